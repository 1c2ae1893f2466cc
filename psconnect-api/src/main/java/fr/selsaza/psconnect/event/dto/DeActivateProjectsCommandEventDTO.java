package fr.selsaza.psconnect.event.dto;

/**
 * The de-activate projects command event pojo
 */
public class DeActivateProjectsCommandEventDTO extends BaseProjectsCommandEventDTO
{
	/**
	 * Changing this value stops older serialized instances of this class from deserializing.
	 */
	private static final long serialVersionUID = -620627363397272506L;
}
