/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A user of the instance; the stand-in keeps users for sign-in only and makes none of these.
 */
public class User extends FieldAccessor {
	private User(Instance instance) {
		super(instance, 10);
	}
}
