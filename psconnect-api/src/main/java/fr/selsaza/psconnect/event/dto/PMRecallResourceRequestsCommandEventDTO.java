package fr.selsaza.psconnect.event.dto;

/**
 * The PM recall resources requests command event pojo
 */
public class PMRecallResourceRequestsCommandEventDTO extends BaseResourceRequestsCommandEventDTO
{

	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = -6183485427890681095L;
}
