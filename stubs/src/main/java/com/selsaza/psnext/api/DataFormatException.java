/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A value in a format the instance cannot read.
 */
public class DataFormatException extends PSException {
	private static final long serialVersionUID = 1L;

	public DataFormatException(String message) {
		super(message);
	}
}
