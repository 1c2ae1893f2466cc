/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * Any failure of a call to the instance.
 */
public class PSException extends Exception {
	private static final long serialVersionUID = 1L;

	public PSException(String message) {
		super(message);
	}

	public PSException(String message, Throwable cause) {
		super(message, cause);
	}
}
