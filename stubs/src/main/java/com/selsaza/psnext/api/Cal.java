/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar: a default day for each day of the week and its special days.
 */
public class Cal {
	private final String name;
	/**
	 * Indexed by java.util.Calendar.DAY_OF_WEEK (1 Sunday to 7 Saturday); null for a day off.
	 */
	final CalDay[] defaultDays = new CalDay[8];
	final List<CalDay> specialDays = new ArrayList<CalDay>();

	Cal(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public CalDay getDefaultDay(int day) {
		return defaultDays[day];
	}

	public List<CalDay> getSpecialDays() {
		return specialDays;
	}
}
