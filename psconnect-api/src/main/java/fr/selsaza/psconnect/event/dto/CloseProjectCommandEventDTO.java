package fr.selsaza.psconnect.event.dto;

/**
 * the close project command event pojo
 */
public class CloseProjectCommandEventDTO extends BaseProjectCommandEventDTO
{
	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = 4224148925555175534L;
}
