/*
 * Carries a server event listing calendar status changes, one item per resource, for
 * requestPerformedCalendarStatusChangedEvent; the item list starts empty.
 */
package fr.selsaza.psconnect.event.dto;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The calendar status changed server event pojo
 */
public class CalendarStatusChangedServerEventDTO extends BaseServerEventDTO implements Serializable
{
	private static final long serialVersionUID = -4868777770701173433L;
	private List<CalendarStatusChangedItemDTO> calendarStatusChangedItems = new LinkedList<>();

	public List<CalendarStatusChangedItemDTO> getCalendarStatusChangedItems()
	{
		return this.calendarStatusChangedItems;
	}

	public void setCalendarStatusChangedItems(
			List<CalendarStatusChangedItemDTO> calStatusChangedItems)
	{
		// Keeps the caller's list itself rather than a copy, and a null argument replaces the
		// empty default.
		this.calendarStatusChangedItems = calStatusChangedItems;
	}

}
