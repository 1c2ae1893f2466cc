package fr.selsaza.psconnect.event.dto;

import java.io.Serializable;

/**
 * The event pojo
 */
public interface EventDTO extends Serializable
{
}
