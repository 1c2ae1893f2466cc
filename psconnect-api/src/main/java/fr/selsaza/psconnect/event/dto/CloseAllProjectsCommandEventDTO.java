package fr.selsaza.psconnect.event.dto;

/**
 * The close all projects command event pojo
 */
public class CloseAllProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{
	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = 4224148925951755534L;
}
