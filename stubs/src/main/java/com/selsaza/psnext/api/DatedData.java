/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.Date;

/**
 * A value with its start and finish dates.
 */
public class DatedData {
	private final Object value;
	private final Date start;
	private final Date finish;

	public DatedData(Object value, Date start, Date finish) {
		this.value = value;
		this.start = start;
		this.finish = finish;
	}

	public Object getValue() {
		return value;
	}

	public Date getStart() {
		return start;
	}

	public Date getFinish() {
		return finish;
	}
}
