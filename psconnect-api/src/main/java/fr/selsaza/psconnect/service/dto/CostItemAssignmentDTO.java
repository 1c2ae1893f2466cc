package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Transfer object used to retrieve information of a cost item assignment
 *
 */
@Category(category = CategoryEnum.COST_ITEM_ASSIGNMENT)
public class CostItemAssignmentDTO extends BaseObjectDTO {

	/** the serialVersionUID 9127881793065797120 */
	private static final long serialVersionUID = 9127881793065797120L;

	/**
	 * Each instance gets its own CategoryDTO with no name and an empty field map, matching the
	 * Category annotation.
	 */
	public CostItemAssignmentDTO(final Long internalID) {
		super(internalID, new CategoryDTO(CategoryEnum.COST_ITEM_ASSIGNMENT));
	}
}
