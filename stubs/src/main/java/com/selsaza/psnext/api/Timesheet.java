/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A resource's timesheet for a range of dates: the saved assignments whose week meets the range,
 * and those added to it.
 */
public class Timesheet {
	private final Instance instance;
	private final String resourceId;
	private final Date start;
	private final List<TimesheetAssignment> assignments = new ArrayList<TimesheetAssignment>();
	private final List<TimesheetAssignment> added = new ArrayList<TimesheetAssignment>();
	private int status;

	Timesheet(Instance instance, Resource resource, Date start, Date end) throws PSException {
		this.instance = instance;
		this.resourceId = resource.getStringField("ID");
		this.start = start;
		for (TimesheetAssignment assignment : instance.assignments) {
			if (assignment.resourceId.equals(resourceId) && !assignment.week.after(end)
					&& Instance.addDays(assignment.week, 7).after(start)) {
				assignments.add(assignment);
			}
		}
	}

	/**
	 * An assignment of the week of the timesheet's start, whose "Task ID" is the task's and
	 * "Project ID" its project's; its own "ID" comes with the save.
	 */
	public TimesheetAssignment addAssignment(Task task) throws PSException {
		TimesheetAssignment assignment = new TimesheetAssignment(instance, resourceId, Instance.monday(start));
		assignment.setStringField("Task ID", task.getStringField("ID"));
		assignment.setStringField("Project ID", task.project.getStringField("ID"));
		assignments.add(assignment);
		added.add(assignment);
		return assignment;
	}

	public void save() throws PSException {
		for (TimesheetAssignment assignment : added) {
			instance.assignments.add(assignment);
			assignment.setStringField("ID", "A-" + instance.assignments.size());
		}
		added.clear();
	}

	/**
	 * @return the status number, 0 for working
	 */
	public int getStatus() throws PSException {
		return status;
	}

	public List<TimesheetAssignment> getTimesheetAssignmentList() {
		return assignments;
	}
}
