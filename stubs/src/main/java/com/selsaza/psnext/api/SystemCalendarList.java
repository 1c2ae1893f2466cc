/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;

/**
 * The calendars of the instance.
 */
public class SystemCalendarList extends ArrayList<Cal> {
	private static final long serialVersionUID = 1L;
}
