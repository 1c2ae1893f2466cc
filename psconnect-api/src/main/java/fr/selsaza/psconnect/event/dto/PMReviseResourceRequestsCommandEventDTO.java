package fr.selsaza.psconnect.event.dto;

/**
 * THe PM revise resource requests command event pojo
 */
public class PMReviseResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Serialization checks this per class; a new value rejects previously serialized forms.
	 */
	private static final long serialVersionUID = -5183485427890681095L;
}
