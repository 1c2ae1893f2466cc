/*
 * Transfer object for a user whose id and login map to the API fields "ID" and "login id" through
 * FieldDefinition; it declares no constructor or accessor, so these fields are reached only by
 * reflection.
 */
package fr.selsaza.psconnect.service.dto;

import fr.selsaza.psconnect.service.annotation.Category;
import fr.selsaza.psconnect.service.annotation.FieldDefinition;
import fr.selsaza.psconnect.service.enumeration.CategoryEnum;

/**
 * Transfer object to retrieve information from {@link UserDTO}
 *
 */
@Category(category = CategoryEnum.USER)
public class UserDTO extends BaseObjectDTO {

	/** the serialVersionUID -7850873744598615095 */
	private static final long serialVersionUID = -7850873744598615095L;

	@FieldDefinition(name = "ID")
	private String id;

	@FieldDefinition(name = "login id")
	private String login;
}
