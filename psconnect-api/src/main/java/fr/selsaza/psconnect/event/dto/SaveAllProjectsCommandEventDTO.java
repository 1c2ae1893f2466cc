package fr.selsaza.psconnect.event.dto;

/**
 * The save all projects command event pojo
 */
public class SaveAllProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{
	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = 4224148925958755534L;
}
