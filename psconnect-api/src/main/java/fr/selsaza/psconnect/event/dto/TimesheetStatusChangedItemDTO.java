package fr.selsaza.psconnect.event.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class TimesheetStatusChangedItemDTO.
 */
public class TimesheetStatusChangedItemDTO implements Serializable {
	private static final long serialVersionUID = 5528547449099487712L;

	private Integer newStatus;
	private String resourceID;
	private Date start;
	private Date stop;

	/**
	 * Starts empty, so a new item returns an empty list rather than null until
	 * setProjectTaskStatus replaces it.
	 */
	private List<ProjectTaskStatusDTO> projectTaskStatus = new LinkedList<>();

	/**
	 * Gets the newStatus.
	 *
	 * @return the newStatus
	 */
	public Integer getNewStatus() {
		return newStatus;
	}

	/**
	 * Sets the newStatus.
	 *
	 * @param newStatus
	 *            the newStatus to set
	 */
	public void setNewStatus(Integer newStatus) {
		this.newStatus = newStatus;
	}

	/**
	 * Gets the resourceID.
	 *
	 * @return the resourceID
	 */
	public String getResourceID() {
		return resourceID;
	}

	/**
	 * Sets the resource id.
	 *
	 * @param resourceID
	 *            the resourceID to set
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * Gets the start.
	 *
	 * @return the start
	 */
	public Date getStart() {
		return start;
	}

	/**
	 * Sets the start.
	 *
	 * @param start
	 *            the start to set
	 */
	public void setStart(Date start) {
		this.start = start;
	}

	/**
	 * Gets the stop.
	 *
	 * @return the stop
	 */
	public Date getStop() {
		return stop;
	}

	/**
	 * Sets the stop.
	 *
	 * @param stop
	 *            the stop to set
	 */
	public void setStop(Date stop) {
		this.stop = stop;
	}

	/**
	 * Gets the project task status.
	 *
	 * @return the projectTaskStatus
	 */
	public List<ProjectTaskStatusDTO> getProjectTaskStatus() {
		// Returns the held list itself, so changes made by the caller alter this item.
		return projectTaskStatus;
	}

	/**
	 * Sets the project task status.
	 *
	 * @param projectTaskStatus
	 *            the projectTaskStatus to set
	 */
	public void setProjectTaskStatus(List<ProjectTaskStatusDTO> projectTaskStatus) {
		// Keeps the given reference; a null argument makes the getter return null.
		this.projectTaskStatus = projectTaskStatus;
	}

	@Override
	public String toString() {
		// No comma separates stop from the task list: resource "r1", status 2, null dates and no
		// tasks give "[r1,2,null,null[[]]]".
		return "[" + resourceID + "," + newStatus + "," + start + "," + stop + "[" + projectTaskStatus + "]]";
	}

}
