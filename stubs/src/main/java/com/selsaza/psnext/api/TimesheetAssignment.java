/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.Date;

/**
 * A line of a resource's timesheet for one week.
 */
public class TimesheetAssignment extends FieldAccessor {
	final String resourceId;
	final Date week;

	TimesheetAssignment(Instance instance, String resourceId, Date week) {
		super(instance, 14);
		this.resourceId = resourceId;
		this.week = week;
	}
}
