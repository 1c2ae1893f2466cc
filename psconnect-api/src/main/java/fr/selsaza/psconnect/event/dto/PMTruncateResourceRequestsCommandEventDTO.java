package fr.selsaza.psconnect.event.dto;

/**
 * The PM truncate resource requests command event pojo
 */
public class PMTruncateResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = -5183485488855681095L;
}
