/*
 * Base for command events on several projects, holding their ProjectDTO list.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * The base of the command event pojos on several projects
 */
public abstract class BaseProjectsCommandEventDTO extends BaseCommandEventDTO
{
	private static final long serialVersionUID = -4725046105318957611L;

	/**
	 * Starts empty, so a fresh event has no projects rather than a null list.
	 */
	private List<ProjectDTO> projects = new LinkedList<>();

	public List<ProjectDTO> getProjects()
	{
		return this.projects;
	}

	public void setProjects(List<ProjectDTO> projects)
	{
		this.projects = projects;
	}
}
