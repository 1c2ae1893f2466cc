package fr.selsaza.psconnect.event.dto;

/**
 * The publish resources command event pojo
 */
public class PublishResourcesCommandEventDTO extends BaseResourcesCommandEventDTO
{
	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = 4224414925951755534L;
}
