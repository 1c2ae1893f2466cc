package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

/**
 * The base of the command event pojos on one project
 */
public abstract class BaseProjectCommandEventDTO extends BaseCommandEventDTO
{
	private static final long serialVersionUID = 5318290432117459822L;

	private ProjectDTO project;

	public ProjectDTO getProject()
	{
		return this.project;
	}

	public void setProject(ProjectDTO project)
	{
		this.project = project;
	}
}
