/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A resource: the instance keeps a working one and, once published, a published copy.
 */
public class Resource extends FieldAccessor {
	Resource(Instance instance) {
		super(instance, 6);
	}

	/**
	 * A new resource of the instance of the active session.
	 */
	public Resource(String id) throws PSException {
		this(Session.activeInstance());
		setStringField("ID", id);
	}

	/**
	 * Stores it as the working resource, and a copy of it as the published one when publish is
	 * true.
	 */
	public void save(boolean publish) throws PSException {
		String id = getStringField("ID");
		instance.working.put(id, this);
		if (publish) {
			Resource copy = new Resource(instance);
			copy.values.putAll(values);
			instance.published.put(id, copy);
		}
	}
}
