/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The field definitions of the instance, for every category.
 */
public class FieldDefinitions {
	final List<FieldDefinition> fields = new ArrayList<FieldDefinition>();

	/**
	 * @param type
	 *            1 built-in, 2 formula, 4 filter, 8 user-defined
	 */
	public List<FieldDefinition> getFieldList(int category, int type) throws InvalidDataException {
		List<FieldDefinition> list = new ArrayList<FieldDefinition>();
		for (FieldDefinition field : fields) {
			if (field.category == category && (field.type & type) != 0) {
				list.add(field);
			}
		}
		return list;
	}

	public FieldDefinition getField(int category, String name) throws PSException {
		FieldDefinition field = find(category, name);
		if (field == null) {
			throw new InvalidDataException("No field <" + name + "> in the category " + category);
		}
		return field;
	}

	FieldDefinition find(int category, String name) {
		for (FieldDefinition field : fields) {
			if (field.category == category && field.name.equals(name)) {
				return field;
			}
		}
		return null;
	}

	/**
	 * Adds the definition, or puts it in the place of the one of the same category and name.
	 */
	void put(FieldDefinition field) {
		FieldDefinition old = find(field.category, field.name);
		if (old == null) {
			fields.add(field);
		} else {
			fields.set(fields.indexOf(old), field);
		}
	}
}
