package fr.selsaza.psconnect.event.dto;

/**
 * The open projects command event pojo
 */
public class OpenProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{
	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = -620627363398972506L;
}
