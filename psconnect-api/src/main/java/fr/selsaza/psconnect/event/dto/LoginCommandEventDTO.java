package fr.selsaza.psconnect.event.dto;

/**
 * The login command event pojo
 */
public class LoginCommandEventDTO extends BaseCommandEventDTO
{

	/**
	 * Keep this stable, or earlier serialized instances of this class become unreadable.
	 */
	private static final long serialVersionUID = -6211273635597272506L;
}
