/*
 * Base filter for organizations; deep() returns 0 unless a subclass overrides it.
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.Organization;

public abstract class OrganizationFilter implements Filter<Organization> {

	public int deep() {
		return 0;
	}

}
