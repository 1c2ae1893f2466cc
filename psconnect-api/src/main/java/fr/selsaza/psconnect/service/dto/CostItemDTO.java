/*
 * Transfer object for a cost item: each instance gets an internal ID and a fresh CategoryDTO built
 * from COST_ITEM, matching its @Category annotation.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

@Category(category = CategoryEnum.COST_ITEM)
public class CostItemDTO extends BaseObjectDTO {

	/** the serialVersionUID 7619341166760605559 */
	private static final long serialVersionUID = 7619341166760605559L;

	public CostItemDTO(final Long internalID) {
		super(internalID, new CategoryDTO(CategoryEnum.COST_ITEM));
	}
}
