/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A project: listed by the instance once saved. The stand-in keeps one version of it and no locks,
 * so open, close and publish have nothing to do.
 */
public class Project extends FieldAccessor {
	private final List<Task> tasks = new ArrayList<Task>();

	Project(Instance instance) {
		super(instance, 1);
	}

	/**
	 * A new, unsaved and active project of the instance of the active session.
	 */
	public Project(String name, String id) throws PSException {
		this(Session.activeInstance());
		setStringField("Name", name);
		setStringField("ID", id);
		setBooleanField("Active", true);
	}

	public void open(boolean readOnly) throws PSException {
	}

	public void close() throws PSException {
	}

	public void publish() throws PSException {
	}

	public void save() throws PSException {
		if (this != instance.nonProject && !instance.projects.contains(this)) {
			instance.projects.add(this);
		}
	}

	public void saveAs(int version) throws PSException {
		save();
	}

	public void delete() throws PSException {
		instance.projects.remove(this);
	}

	/**
	 * The task of the outline whose "ID" is id, or null.
	 */
	public Task getTask(String id) throws PSException {
		for (Task task : tasks) {
			if (id.equals(task.getStringField("ID"))) {
				return task;
			}
		}
		return null;
	}

	public List<Task> getTaskOutlineList() {
		return tasks;
	}
}
