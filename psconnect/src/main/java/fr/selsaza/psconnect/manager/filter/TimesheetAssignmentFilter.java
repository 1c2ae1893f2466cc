/*
 * Base class binding Filter to TimesheetAssignment; subclasses supply filter().
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.TimesheetAssignment;

public abstract class TimesheetAssignmentFilter implements Filter<TimesheetAssignment> {

	
}
