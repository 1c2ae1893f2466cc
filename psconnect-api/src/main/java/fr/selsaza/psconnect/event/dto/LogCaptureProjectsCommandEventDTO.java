package fr.selsaza.psconnect.event.dto;

/**
 * The log capture projects command event pojo
 */
public class LogCaptureProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{

	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = -621127363397272506L;
}
