/*
 * A set of Criterion for timesheet searches that also carries task criteria for the tasks
 * involved.
 */
package fr.selsaza.psconnect.service.criteria;

import fr.selsaza.psconnect.service.criterion.Criterion;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class TimesheetCriteria extends HashSet<Criterion> implements Serializable, Set<Criterion>{
	private static final long serialVersionUID = -1720007541565936356L;

	/**
	 * Created with each instance and never replaced, since there is no setter. Callers add task
	 * criteria to the returned object.
	 */
	private TaskCriteria taskCriteria = new TaskCriteria();

	public TaskCriteria getTaskCriteria() {
		return taskCriteria;
	}
}
