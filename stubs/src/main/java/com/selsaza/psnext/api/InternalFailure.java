/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A failure inside the instance.
 */
public class InternalFailure extends PSException {
	private static final long serialVersionUID = 1L;

	public InternalFailure(String message) {
		super(message);
	}
}
