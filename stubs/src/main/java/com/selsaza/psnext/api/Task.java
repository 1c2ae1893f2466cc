/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A task of a project; it lives in its project's outline list.
 */
public class Task extends FieldAccessor {
	final Project project;

	public Task(String name, String id, Project project) throws PSException {
		super(project.instance, 2);
		this.project = project;
		setStringField("Name", name);
		setStringField("ID", id);
	}
}
