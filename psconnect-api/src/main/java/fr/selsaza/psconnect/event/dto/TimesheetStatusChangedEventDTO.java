/*
 * Carries a server event listing time sheet status changes, passed to
 * requestPerformedTimesheetStatusChangedEvent; the item list starts empty, and callers add items
 * through the getter or replace the list with the setter.
 */
package fr.selsaza.psconnect.event.dto;

import java.util.LinkedList;
import java.util.List;

/**
 * The time sheet status changed event pojo
 */
public class TimesheetStatusChangedEventDTO extends BaseServerEventDTO
{

	private static final long serialVersionUID = 5265562228445148184L;
	private List<TimesheetStatusChangedItemDTO> timesheetStatusChangeItems = new LinkedList<>();

	/**
	 * @param timesheetStatusChangeItems
	 *            the timesheetStatusChangeItems to set
	 */
	public void setTimesheetStatusChangeItems(
			List<TimesheetStatusChangedItemDTO> timesheetStatusChangeItems)
	{
		// Keeps the caller's list reference rather than a copy, so both sides see later changes.
		this.timesheetStatusChangeItems = timesheetStatusChangeItems;
	}

	/**
	 * @return the timesheetStatusChangeItems
	 */
	public List<TimesheetStatusChangedItemDTO> getTimesheetStatusChangeItems()
	{
		return this.timesheetStatusChangeItems;
	}

	@Override
	public String toString()
	{
		// With no items this prints timesheets <[]>, followed by the parent event's text.
		return "timesheets <" + this.timesheetStatusChangeItems + "> status changed event <" + super.toString() + ">";
	}
}
