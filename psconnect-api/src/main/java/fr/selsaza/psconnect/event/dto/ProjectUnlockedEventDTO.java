/*
 * Server event carrying the project that was unlocked; the project stays null until `setProject`
 * is called.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

/**
 * The project unlocked event pojo
 */
public class ProjectUnlockedEventDTO extends BaseServerEventDTO
{
	private static final long serialVersionUID = -2863019981702513276L;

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
