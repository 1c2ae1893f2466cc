/*
 * Base for command events on several resource requests, holding their ResourceRequestDTO list.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ResourceRequestDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * The base of the command event pojos on several resource requests
 */
public abstract class BaseResourceRequestsCommandEventDTO extends BaseCommandEventDTO
{
	private static final long serialVersionUID = -1093768420582265139L;

	/**
	 * Starts empty, not null; the getter returns this list itself, so callers can fill it in
	 * place.
	 */
	private List<ResourceRequestDTO> resourceRequests = new LinkedList<>();

	public List<ResourceRequestDTO> getResourceRequests()
	{
		return this.resourceRequests;
	}

	public void setResourceRequests(List<ResourceRequestDTO> resourceRequests)
	{
		this.resourceRequests = resourceRequests;
	}
}
