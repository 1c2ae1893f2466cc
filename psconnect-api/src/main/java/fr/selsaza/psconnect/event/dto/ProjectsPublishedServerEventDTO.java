/*
 * Server event whose only content is a list of ProjectDTO.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * The projects published server event pojo
 */
public class ProjectsPublishedServerEventDTO extends BaseServerEventDTO
{
	private static final long serialVersionUID = 3340812790535061427L;

	/**
	 * Starts empty, so an event whose projects were never set still gives a list.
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
