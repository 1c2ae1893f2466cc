/*
 * Transfer object for a resource, identified either by a Long internal ID or by a String id, each
 * optionally paired with a ResourceVersionEnum. The constructors that take a version first chain
 * to the matching single-argument constructor, then overwrite the PUBLISHED default version.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.annotation.FieldDefinition;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;
import fr.selsaza.psconnect.service.enumeration.ResourceVersionEnum;

/**
 * Transfer object used to retrieve/modify information of a {@link ResourceDTO}
 *
 */
@Category(category = CategoryEnum.RESOURCE)
public class ResourceDTO extends BaseObjectDTO {

	/** the serialVersionUID 4239881712707648701 */
	private static final long serialVersionUID = 4239881712707648701L;

	/**
	 * RUNTIME-retained FieldDefinition lets reflection map this field to the API field named "id";
	 * version has no such mapping.
	 */
	@FieldDefinition(name = "id")
	private String id;

	private ResourceVersionEnum version = ResourceVersionEnum.PUBLISHED;

	public ResourceDTO(final Long internalID) {
		super(internalID, new CategoryDTO(CategoryEnum.RESOURCE));
	}

	public ResourceDTO(final Long internalID, final ResourceVersionEnum version) {
		this(internalID);
		this.version = version;
	}

	/**
	 * Leaves internalID null, so this resource is known only by its String id.
	 */
	public ResourceDTO(final String id) {
		super(new CategoryDTO(CategoryEnum.RESOURCE));
		this.id = id;
	}

	public ResourceDTO(final String id, final ResourceVersionEnum version) {
		this(id);
		this.version = version;
	}

	public String getId() {
		return this.id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public ResourceVersionEnum getVersion() {
		return this.version;
	}

	public void setVersion(final ResourceVersionEnum version) {
		this.version = version;
	}

}
