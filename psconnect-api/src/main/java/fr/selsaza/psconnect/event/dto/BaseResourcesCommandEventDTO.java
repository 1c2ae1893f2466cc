/*
 * Base for command events on several resources, holding their ResourceDTO list.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ResourceDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * The base of the command event pojos on several resources
 */
public abstract class BaseResourcesCommandEventDTO extends BaseCommandEventDTO
{
	private static final long serialVersionUID = 8156930077294161583L;

	/**
	 * Starts empty, not null; setResources swaps in the caller's list as it is.
	 */
	private List<ResourceDTO> resources = new LinkedList<>();

	public List<ResourceDTO> getResources()
	{
		return this.resources;
	}

	public void setResources(List<ResourceDTO> resources)
	{
		this.resources = resources;
	}
}
