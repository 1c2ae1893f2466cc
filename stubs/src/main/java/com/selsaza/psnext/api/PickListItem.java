/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a field's pick list, with its children.
 */
public class PickListItem {
	final String name;
	private final PickListItem parent;
	final List<PickListItem> children = new ArrayList<PickListItem>();

	PickListItem(String name, PickListItem parent) {
		this.name = name;
		this.parent = parent;
	}

	/**
	 * The names from the top joined with "/": "/Europe/France".
	 */
	public String getFullyQualifiedName() {
		return (parent == null ? "" : parent.getFullyQualifiedName()) + "/" + name;
	}

	void outline(List<PickListItem> outline) {
		outline.add(this);
		for (PickListItem child : children) {
			child.outline(outline);
		}
	}
}
