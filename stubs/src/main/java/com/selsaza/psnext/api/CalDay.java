/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A day of a calendar and its work periods (none for a day off); its date for a special day.
 */
public class CalDay {
	private final Date day;
	final List<WorkPeriod> workPeriods = new ArrayList<WorkPeriod>();

	CalDay(Date day) {
		this.day = day;
	}

	public Date getDay() {
		return day;
	}

	public List<WorkPeriod> getWorkPeriods() {
		return workPeriods;
	}
}
