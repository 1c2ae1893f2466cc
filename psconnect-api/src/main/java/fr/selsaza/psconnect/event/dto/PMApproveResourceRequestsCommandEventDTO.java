package fr.selsaza.psconnect.event.dto;

/**
 * The PM approve resource requests command event pojo
 */
public class PMApproveResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = -6183497427890681095L;
}
