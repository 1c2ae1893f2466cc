/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * Sign-in refused or access denied.
 */
public class AccessException extends PSException {
	private static final long serialVersionUID = 1L;

	public AccessException(String message) {
		super(message);
	}
}
