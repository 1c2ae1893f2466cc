package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.annotation.FieldDefinition;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;
import fr.selsaza.psconnect.service.enumeration.ProjectVersionEnum;

/**
 * Cette classe permet de définir des objets de transfer ProjectDTO
 * 
 * Les projets sont récupérés grâce à leur {@link #id}. De ce fait un projet
 * DTO peut avoir des attributs à <i>null</i>.
 *
 */
@Category(category = CategoryEnum.PROJECT)
public class ProjectDTO extends BaseObjectDTO {

	/** the serialVersionUID -3850267439309320443 */
	private static final long serialVersionUID = -3850267439309320443L;

	@FieldDefinition(name = "ID")
	private String id;

	@FieldDefinition(name = "Name")
	private String name;

	/**
	 * Defaults to WORKING, and only the constructors taking a version override it.
	 */
	@FieldDefinition(name = "Version Id")
	private ProjectVersionEnum version = ProjectVersionEnum.WORKING;

	public ProjectDTO() {
		super(new CategoryDTO(CategoryEnum.PROJECT));
	}

	public ProjectDTO(final Long internalID) {
		super(internalID, new CategoryDTO(CategoryEnum.PROJECT));
	}

	public ProjectDTO(final ProjectVersionEnum version) {
		super(new CategoryDTO(CategoryEnum.PROJECT));
		this.version = version;
	}

	/**
	 * this(internalID) runs first and sets category, then version replaces the WORKING default,
	 * even with null.
	 */
	public ProjectDTO(final Long internalID, final ProjectVersionEnum version) {
		this(internalID);
		this.version = version;
	}

	/**
	 * Retrieves a project with the given id using the given version.
	 * 
	 * @param id
	 *            the id of the project
	 * @param version
	 *            the version of the project
	 */
	public ProjectDTO(final String id, final ProjectVersionEnum version) {
		// Goes through the version constructor, so category is set as well as id.
		this(version);
		this.id = id;
	}

	/**
	 * For lookup by id, internalID stays null.
	 */
	public ProjectDTO(final String id) {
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

	public ProjectVersionEnum getVersion() {
		return this.version;
	}

	public void setVersion(final ProjectVersionEnum version) {
		this.version = version;
	}

}
