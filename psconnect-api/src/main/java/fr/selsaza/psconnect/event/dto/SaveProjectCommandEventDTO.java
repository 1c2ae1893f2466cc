package fr.selsaza.psconnect.event.dto;

/**
 * the save project command event pojo
 */
public class SaveProjectCommandEventDTO extends BaseProjectCommandEventDTO
{
	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = 4224148925555175534L;
}
