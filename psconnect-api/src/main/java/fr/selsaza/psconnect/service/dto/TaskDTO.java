package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.annotation.FieldDefinition;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Cette classe permet de définir des objets de transfer TaskDTO
 * 
 * Les tâches sont récupérées grâce à leur {@link #id}.
 *
 */
@Category(category = CategoryEnum.TASK)
public class TaskDTO extends BaseObjectDTO {
	/** the serialVersionUID 1466252920176334875 */
	private static final long serialVersionUID = 1466252920176334875L;

	@FieldDefinition(name = "ID")
	private String id;

	@FieldDefinition(name = "Name")
	private String name;

	public TaskDTO() {
		super(new CategoryDTO(CategoryEnum.TASK));
	}

	public TaskDTO(final String id) {
		this();
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}
}
