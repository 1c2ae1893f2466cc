/*
 * Carries a project command event together with the template project to insert, for
 * requestPerformedInsertTemplateProject.
 */
package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.dto.ProjectDTO;

/**
 * The InsertTemplateProjectCommandEvent pojo
 */
public class InsertTemplateProjectCommandEventDTO extends BaseProjectCommandEventDTO
{

	private static final long serialVersionUID = 4121148925555175534L;

	/**
	 * Stays null until setProjectTemplate is called, since no default is built.
	 */
	private ProjectDTO projectTemplate;

	public ProjectDTO getProjectTemplate()
	{
		return this.projectTemplate;
	}

	public void setProjectTemplate(ProjectDTO projectTemplate)
	{
		this.projectTemplate = projectTemplate;
	}

}
