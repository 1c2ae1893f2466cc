package fr.selsaza.psconnect.event.dto;

/**
 * The RM recall resource requests command event pojo
 */
public class RMRecallResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = -6183485427890681095L;
}
