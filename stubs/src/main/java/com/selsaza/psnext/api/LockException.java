/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * An object locked by another session.
 */
public class LockException extends PSException {
	private static final long serialVersionUID = 1L;

	public LockException(String message) {
		super(message);
	}
}
