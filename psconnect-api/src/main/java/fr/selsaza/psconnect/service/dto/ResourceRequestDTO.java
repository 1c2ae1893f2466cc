/*
 * Transfer object for a resource request with no fields of its own; its only constructor supplies
 * a RESOURCE_REQUEST CategoryDTO and leaves the internal ID unset.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

@Category(category = CategoryEnum.RESOURCE_REQUEST)
public class ResourceRequestDTO extends BaseObjectDTO {

	/** the serialVersionUID -7338037995199327780 */
	private static final long serialVersionUID = -7338037995199327780L;

	public ResourceRequestDTO() {
		super(new CategoryDTO(CategoryEnum.RESOURCE_REQUEST));
	}

}
