/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table lookup: values by row and column.
 */
public class TableLookupDefinition {
	private final String name;
	final Map<String, Map<String, Object>> rows = new LinkedHashMap<String, Map<String, Object>>();

	TableLookupDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<String> getRowIdentifiers() {
		return new ArrayList<String>(rows.keySet());
	}

	public List<String> getColIdentifiers() {
		Set<String> columns = new LinkedHashSet<String>();
		for (Map<String, Object> row : rows.values()) {
			columns.addAll(row.keySet());
		}
		return new ArrayList<String>(columns);
	}

	public Object getValue(Object row, Object column) throws PSException {
		Map<String, Object> values = rows.get(row);
		if (values == null) {
			throw new InvalidDataException("No row <" + row + "> in the table lookup " + name);
		}
		return values.get(column);
	}
}
