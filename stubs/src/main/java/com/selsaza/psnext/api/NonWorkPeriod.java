/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A break listed in a day.
 */
public class NonWorkPeriod extends WorkPeriod {
	NonWorkPeriod(String start, String finish) {
		super(start, finish);
	}
}
