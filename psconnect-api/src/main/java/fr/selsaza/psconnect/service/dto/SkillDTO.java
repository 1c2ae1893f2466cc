package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Cette classe permet de définir des objets de transfer SkillDTO
 * 
 */
@Category(category = CategoryEnum.SKILL)
public class SkillDTO extends BaseParentChildrenDTO<SkillDTO> {

	/** the serialVersionUID -6744037557510299200 */
	private static final long serialVersionUID = -6744037557510299200L;

	/**
	 * Nothing in this class assigns name, so getName returns null.
	 */
	private String name;

	public SkillDTO() {
		super(new CategoryDTO(CategoryEnum.SKILL));
	}

	@Override
	public String getName() {
		return this.name;
	}

}
