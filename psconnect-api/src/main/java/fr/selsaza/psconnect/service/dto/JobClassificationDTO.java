/*
 * Node of the job classification tree: the parent and children come from `BaseParentChildrenDTO`,
 * and this class adds only the name that `Named` requires.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Cette classe permet de définir des objets de transfer JobClassificationDTO
 * 
 */
@Category(category = CategoryEnum.JOB_CLASSIFICATION)
public class JobClassificationDTO extends BaseParentChildrenDTO<JobClassificationDTO> {
	/** the serialVersionUID 6120903853165380249 */
	private static final long serialVersionUID = 6120903853165380249L;

	private String name;

	public JobClassificationDTO() {
		// Every instance gets the `JOB_CLASSIFICATION` category, the same one the class annotation
		// declares.
		super(new CategoryDTO(CategoryEnum.JOB_CLASSIFICATION));
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
