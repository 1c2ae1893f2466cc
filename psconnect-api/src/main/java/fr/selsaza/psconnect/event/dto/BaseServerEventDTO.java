package fr.selsaza.psconnect.event.dto;

/**
 * The base of the server event pojos
 */
public abstract class BaseServerEventDTO implements EventDTO
{
	private static final long serialVersionUID = -7146390217685524913L;
}
