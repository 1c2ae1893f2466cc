package fr.selsaza.psconnect.event.dto;

/**
 * THe RM rework resource requests command event pojo
 */
public class RMReworkResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = -5183485488890681095L;
}
