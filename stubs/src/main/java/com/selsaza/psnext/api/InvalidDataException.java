/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A field or value the object does not have.
 */
public class InvalidDataException extends PSException {
	private static final long serialVersionUID = 1L;

	public InvalidDataException(String message) {
		super(message);
	}
}
