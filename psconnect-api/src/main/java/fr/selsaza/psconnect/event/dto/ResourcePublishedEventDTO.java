/*
 * Carries a server event listing published resources, handed to
 * requestPerformedResourcePublishedEvent; items start as an empty list that callers can fill
 * through the getter.
 */
package fr.selsaza.psconnect.event.dto;

import java.util.LinkedList;
import java.util.List;

/**
 * The resource published event pojo
 */
public class ResourcePublishedEventDTO extends BaseServerEventDTO
{
	private static final long serialVersionUID = -6042830404400687295L;
	private List<ResourcePublishedItemDTO> resourcePublishedItems = new LinkedList<>();

	public List<ResourcePublishedItemDTO> getResourcePublishedItems()
	{
		return this.resourcePublishedItems;
	}

	public void setResourcePublishedItems(
			List<ResourcePublishedItemDTO> resourcePublishedItems)
	{
		this.resourcePublishedItems = resourcePublishedItems;
	}

	@Override
	public String toString()
	{
		// The list prints through its own toString, so an empty one shows as resources <[]>.
		return "resources <" + this.resourcePublishedItems + "> published event <" + super.toString() + ">";
	}

}
