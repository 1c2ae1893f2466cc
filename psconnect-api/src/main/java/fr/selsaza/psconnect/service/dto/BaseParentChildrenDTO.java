package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.feature.Named;

import java.util.LinkedList;
import java.util.List;

/**
 * Transfer object of a named element of a tree, with its parent and its children
 *
 * @param <T>
 *            type of the parent and of the children
 */
public abstract class BaseParentChildrenDTO<T extends BaseParentChildrenDTO<T>> extends BaseObjectDTO implements Named {
	/** the serialVersionUID -2154408391846325874 */
	private static final long serialVersionUID = -2154408391846325874L;

	/**
	 * Null for the root of the tree.
	 */
	private T parent;

	/**
	 * Starts empty, not null; the setter keeps the caller's list without copying it.
	 */
	private List<T> children = new LinkedList<T>();

	public BaseParentChildrenDTO(final CategoryDTO category) {
		super(category);
	}

	public T getParent() {
		return this.parent;
	}

	public void setParent(final T parent) {
		this.parent = parent;
	}

	public List<T> getChildren() {
		return this.children;
	}

	public void setChildren(final List<T> children) {
		this.children = children;
	}
}
