/*
 * Serializable holder of one task's new status in one project; `toString` prints it as
 * `[projectID,taskID,newStatus]`.
 */
package fr.selsaza.psconnect.event.dto;

import java.io.Serializable;

/**
 * The status of one task of a project in a time sheet, the item of TimesheetStatusChangedItemDTO
 */
public class ProjectTaskStatusDTO implements Serializable
{
	private static final long serialVersionUID = 4466019532917042818L;

	private String projectID;

	private String taskID;

	/**
	 * An `Integer` rather than an `int`, so the status can be unset, and `toString` then prints
	 * null in its place.
	 */
	private Integer newStatus;

	public String getProjectID()
	{
		return this.projectID;
	}

	public void setProjectID(String projectID)
	{
		this.projectID = projectID;
	}

	public String getTaskID()
	{
		return this.taskID;
	}

	public void setTaskID(String taskID)
	{
		this.taskID = taskID;
	}

	public Integer getNewStatus()
	{
		return this.newStatus;
	}

	public void setNewStatus(Integer newStatus)
	{
		this.newStatus = newStatus;
	}

	@Override
	public String toString()
	{
		return "[" + this.projectID + "," + this.taskID + "," + this.newStatus + "]";
	}
}
