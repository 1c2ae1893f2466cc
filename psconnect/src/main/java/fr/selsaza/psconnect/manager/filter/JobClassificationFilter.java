/*
 * Base filter for job classifications; deep() returns 0 unless overridden.
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.JobClassification;

public abstract class JobClassificationFilter implements Filter<JobClassification> {
	
	public int deep() {
		return 0;
	}

}
