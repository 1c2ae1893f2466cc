package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Cette classe permet de définir des objets de transfer PickListItemDTO, les éléments de la picklist d'un champ
 * 
 */
public class PickListItemDTO extends BaseParentChildrenDTO<PickListItemDTO> {
	/** the serialVersionUID 3953780297541619452 */
	private static final long serialVersionUID = 3953780297541619452L;

	private String name;

	/**
	 * @param category
	 *            the category of the field whose picklist holds this element
	 */
	public PickListItemDTO(final CategoryEnum category) {
		super(new CategoryDTO(category));
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
