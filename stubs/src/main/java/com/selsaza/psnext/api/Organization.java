/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

/**
 * A node of the organization tree.
 */
public class Organization extends TreeNode<Organization> {
	Organization(Instance instance, String name, Organization parent) {
		super(instance, 7, name, parent);
	}

	@Override
	Organization newChild(String childName) {
		return new Organization(instance, childName, this);
	}
}
