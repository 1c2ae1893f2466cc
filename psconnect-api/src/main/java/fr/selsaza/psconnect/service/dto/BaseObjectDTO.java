package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.FieldDefinition;

import java.io.Serializable;

/**
 * Transfer object representing a base object
 */
public abstract class BaseObjectDTO implements Serializable {

	/** the serialVersionUID 6372731031227815195 */
	private static final long serialVersionUID = 6372731031227815195L;

	/**
	 * FieldDefinition has RUNTIME retention, so these API names can be read by runtime
	 * reflection.
	 */
	@FieldDefinition(name = "Internal ID")
	private Long internalID;

	@FieldDefinition(name = "Category")
	private CategoryDTO category;

	/**
	 * Leaves internalID and category null, and there are no setters to fill them later.
	 */
	public BaseObjectDTO() {
	}

	public BaseObjectDTO(final CategoryDTO category) {
		this.category = category;
	}

	public BaseObjectDTO(final Long internalID, final CategoryDTO category) {
		this.internalID = internalID;
		this.category = category;
	}

	public Long getInternalID() {
		return this.internalID;
	}

	public CategoryDTO getCategory() {
		return this.category;
	}
}
