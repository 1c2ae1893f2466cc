package fr.selsaza.psconnect.event.dto;

/**
 * The purge resources command event pojo
 */
public class PurgeResourcesCommandEventDTO extends BaseResourcesCommandEventDTO
{

	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = 4224564925951755534L;
}
