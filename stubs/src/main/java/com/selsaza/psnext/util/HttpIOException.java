/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.util;

import java.io.IOException;

/**
 * The instance cannot be reached.
 */
public class HttpIOException extends IOException {
	private static final long serialVersionUID = 1L;

	public HttpIOException(String message) {
		super(message);
	}
}
