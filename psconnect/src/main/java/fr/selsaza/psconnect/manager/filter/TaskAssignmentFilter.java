/*
 * Base class binding Filter to Task; subclasses supply filter().
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.Task;

public abstract class TaskAssignmentFilter implements Filter<Task> {

	
}
