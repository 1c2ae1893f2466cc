/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A field of a category: its name, type, data type and pick list.
 */
public class FieldDefinition {
	final int category;
	final String name;
	final int type;
	final int dataType;
	final List<PickListItem> pickList = new ArrayList<PickListItem>();

	FieldDefinition(int category, String name, int type, int dataType) {
		this.category = category;
		this.name = name;
		this.type = type;
		this.dataType = dataType;
	}

	public String getName() {
		return name;
	}

	/**
	 * Every item of the pick list, each before its children.
	 */
	public List<PickListItem> getOutlinePickList() {
		List<PickListItem> outline = new ArrayList<PickListItem>();
		for (PickListItem item : pickList) {
			item.outline(outline);
		}
		return outline;
	}
}
