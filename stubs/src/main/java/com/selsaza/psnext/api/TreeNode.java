/*
 * Part of the stand-in for the server's client API (stubs/), written from the calls of this
 * project's code; it is not the server's own API.
 */
package com.selsaza.psnext.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A named node of a tree of the instance (organizations, job classifications).
 */
abstract class TreeNode<T extends TreeNode<T>> extends FieldAccessor {
	final String name;
	final T parent;
	final List<T> children = new ArrayList<T>();

	TreeNode(Instance instance, int category, String name, T parent) {
		super(instance, category);
		this.name = name;
		this.parent = parent;
	}

	public List<T> getChildren() {
		return children;
	}

	abstract T newChild(String childName);

	/**
	 * The child of that name, made when there is none.
	 */
	T child(String childName) {
		for (T node : children) {
			if (node.name.equals(childName)) {
				return node;
			}
		}
		T node = newChild(childName);
		children.add(node);
		return node;
	}

	/**
	 * The qualified name, the names from the top joined with "/": "/Organization Root/Dev".
	 */
	@Override
	public String toString() {
		return (parent == null ? "" : parent.toString()) + "/" + name;
	}
}
