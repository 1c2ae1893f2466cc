package fr.selsaza.psconnect.event.dto;

/**
 * The PM submit resource requests command event pojo
 */
public class PMSubmitResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = -5181185488890681095L;
}
