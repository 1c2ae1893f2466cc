package fr.selsaza.psconnect.event.dto;

/**
 * The purge projects command event pojo
 */
public class PurgeProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{

	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = 4224148925455755534L;
}
