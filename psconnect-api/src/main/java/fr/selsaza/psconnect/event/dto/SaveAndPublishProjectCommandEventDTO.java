package fr.selsaza.psconnect.event.dto;

/**
 * The save and publish project command event pojo
 */
public class SaveAndPublishProjectCommandEventDTO extends BaseProjectCommandEventDTO
{
	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = 4224148925555175534L;
}
