package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Transfer object used to retrieve information from {@link ResourceDTO}
 *
 */
public class ResourceAssignmentDTO extends BaseObjectDTO {

	/** the serialVersionUID 2480524622599295102 */
	private static final long serialVersionUID = 2480524622599295102L;

	/**
	 * Category is LABOR_ASSIGNMENT, with no Category annotation, and internalID stays null.
	 */
	public ResourceAssignmentDTO() {
		super(new CategoryDTO(CategoryEnum.LABOR_ASSIGNMENT));
	}

}
