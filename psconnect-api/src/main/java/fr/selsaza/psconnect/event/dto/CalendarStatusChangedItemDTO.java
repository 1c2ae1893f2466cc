package fr.selsaza.psconnect.event.dto;

import fr.selsaza.psconnect.service.enumeration.CalendarStatusEnum;

import java.io.Serializable;

/**
 * The calendar status changed item pojo
 */
public class CalendarStatusChangedItemDTO implements Serializable
{
	private static final long serialVersionUID = 7228921720592661050L;
	private CalendarStatusEnum newStatus;
	private String resourceID;

	public void setNewStatus(CalendarStatusEnum newStatus)
	{
		this.newStatus = newStatus;
	}

	public String getResourceID()
	{
		return this.resourceID;
	}

	public void setResourceID(String resourceID)
	{
		this.resourceID = resourceID;
	}

	/**
	 * @return the newStatus
	 */
	public CalendarStatusEnum getNewStatus()
	{
		return this.newStatus;
	}

	@Override
	public String toString()
	{
		// For resource ID "R1" with no status set this prints "[R1,null]".
		return "[" + this.resourceID + "," + this.newStatus + "]";
	}
}
