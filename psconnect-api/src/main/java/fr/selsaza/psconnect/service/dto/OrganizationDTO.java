/*
 * Node of the organization tree: the parent and children come from `BaseParentChildrenDTO`, and
 * this class adds only the name that `Named` requires.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Cette classe permet de définir des objets de transfer OrganizationDTO
 * 
 */
@Category(category = CategoryEnum.ORGANIZATION)
public class OrganizationDTO extends BaseParentChildrenDTO<OrganizationDTO> {
	/** the serialVersionUID -1830772946170529437 */
	private static final long serialVersionUID = -1830772946170529437L;

	private String name;

	public OrganizationDTO() {
		// Every instance gets the `ORGANIZATION` category, the same one the class annotation
		// declares.
		super(new CategoryDTO(CategoryEnum.ORGANIZATION));
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
