/*
 * Base project filter; onlyActived() returns true unless a subclass overrides it.
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.Project;

public abstract class ProjectFilter implements Filter<Project> {
	
	public boolean onlyActived() {
		return true;
	}

}
