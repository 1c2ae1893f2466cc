package fr.selsaza.psconnect.event.dto;

/**
 * The publish projects command event pojo
 */
public class PublishProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{
	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = 4224414925951755534L;
}
