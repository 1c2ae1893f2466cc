/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of the instance that keeps its values by field name. Its fields are those that the
 * instance's field definitions give its category; an unset field reads as null.
 */
public abstract class FieldAccessor {
	private static final String[] CATEGORY_NAMES = { "Global", "Project", "Task", "Task Link", "Task Step",
			"Labor Assignment", "Resource", "Organization", "Job Classification", "Skill", "User", "Cost Item",
			"Cost Item Assignment", "Pending Organization", "Timesheet Assignment" };

	final Instance instance;
	final int category;
	final Map<String, Object> values = new HashMap<String, Object>();

	FieldAccessor(Instance instance, int category) {
		this.instance = instance;
		this.category = category;
	}

	public String getCategoryName() {
		return category < CATEGORY_NAMES.length ? CATEGORY_NAMES[category] : "Category " + category;
	}

	public Object getValue(String name) throws PSException {
		if (instance.fieldDefinitions.find(category, name) == null) {
			throw new PSException("No field <" + name + "> in the category " + getCategoryName());
		}
		return values.get(name);
	}

	public String getStringField(String name) throws PSException {
		Object value = getValue(name);
		return value == null ? null : value.toString();
	}

	void set(String name, Object value) throws InvalidDataException {
		if (instance.fieldDefinitions.find(category, name) == null) {
			throw new InvalidDataException("No field <" + name + "> in the category " + getCategoryName());
		}
		values.put(name, value);
	}

	public void setStringField(String name, String value) throws PSException {
		set(name, value);
	}

	public void setIntField(String name, int value) throws PSException {
		set(name, value);
	}

	public void setLongField(String name, long value) throws PSException {
		set(name, value);
	}

	public void setDoubleField(String name, double value) throws PSException {
		set(name, value);
	}

	public void setBooleanField(String name, boolean value) throws PSException {
		set(name, value);
	}

	public void setDateField(String name, Date value) throws PSException {
		set(name, value);
	}

	public void setListField(String name, List<?> value) throws PSException {
		set(name, value);
	}

	public void setStringListField(String name, List<?> value) throws PSException {
		set(name, value);
	}

	/**
	 * @param value
	 *            a list of {@link DatedData}
	 */
	public void setDatedData(String name, List<?> value) throws PSException {
		set(name, value);
	}
}
