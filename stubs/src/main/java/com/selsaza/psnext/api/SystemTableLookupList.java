/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;

/**
 * The table lookups of the instance.
 */
public class SystemTableLookupList extends ArrayList<TableLookupDefinition> {
	private static final long serialVersionUID = 1L;
}
