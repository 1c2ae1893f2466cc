package fr.selsaza.psconnect.event.dto;

/**
 * The project save as command event pojo
 */
public class ProjectSaveAsCommandEventDTO extends BaseProjectCommandEventDTO
{
	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = 4224148925599175534L;
}
