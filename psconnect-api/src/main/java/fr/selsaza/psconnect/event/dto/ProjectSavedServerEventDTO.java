/*
 * Carries the server event raised when a project is saved, holding that project for
 * requestPerformedProjectSavedEvent.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

/**
 * The project saved server event pojo
 */
public class ProjectSavedServerEventDTO extends BaseServerEventDTO
{
	private static final long serialVersionUID = -3482283828205373666L;
	private ProjectDTO project;

	public void setProject(ProjectDTO proj)
	{
		this.project = proj;
	}

	public ProjectDTO getProject()
	{
		return this.project;
	}

	@Override
	public String toString()
	{
		// Nests the parent event's text after the project's, so a null project prints as project
		// <null>.
		return "project <" + this.project + "> saved event <" + super.toString() + ">";
	}

}
