/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A period of a day, from its start to its finish hour and minute.
 */
public class WorkPeriod {
	private final int startHour;
	private final int startMinute;
	private final int finishHour;
	private final int finishMinute;

	/**
	 * @param start
	 *            "HH:mm"
	 * @param finish
	 *            "HH:mm"
	 */
	WorkPeriod(String start, String finish) {
		this.startHour = Integer.parseInt(start.substring(0, 2));
		this.startMinute = Integer.parseInt(start.substring(3));
		this.finishHour = Integer.parseInt(finish.substring(0, 2));
		this.finishMinute = Integer.parseInt(finish.substring(3));
	}

	public int getStartHour() {
		return startHour;
	}

	public int getStartMinute() {
		return startMinute;
	}

	public int getFinishHour() {
		return finishHour;
	}

	public int getFinishMinute() {
		return finishMinute;
	}
}
