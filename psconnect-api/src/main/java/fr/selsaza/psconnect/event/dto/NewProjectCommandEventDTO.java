package fr.selsaza.psconnect.event.dto;

/**
 * The new project command event pojo
 */
public class NewProjectCommandEventDTO extends BaseProjectCommandEventDTO
{

	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = -6211273635597272506L;
}
