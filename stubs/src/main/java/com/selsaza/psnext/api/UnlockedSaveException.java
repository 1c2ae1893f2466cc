/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A save of an object that is not locked for writing.
 */
public class UnlockedSaveException extends PSException {
	private static final long serialVersionUID = 1L;

	public UnlockedSaveException(String message) {
		super(message);
	}
}
