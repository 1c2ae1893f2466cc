package fr.selsaza.psconnect.event.dto;

/**
 * The base of the command event pojos
 */
public abstract class BaseCommandEventDTO implements EventDTO
{
	private static final long serialVersionUID = 2390746123857261310L;
}
