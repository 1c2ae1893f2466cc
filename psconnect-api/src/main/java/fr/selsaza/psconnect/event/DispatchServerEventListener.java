package fr.selsaza.psconnect.event;

import fr.selsaza.psconnect.event.dto.CalendarStatusChangedServerEventDTO;
import fr.selsaza.psconnect.event.dto.ProjectSavedServerEventDTO;
import fr.selsaza.psconnect.event.dto.ProjectUnlockedEventDTO;
import fr.selsaza.psconnect.event.dto.ProjectsPublishedServerEventDTO;
import fr.selsaza.psconnect.event.dto.ResourcePublishedEventDTO;
import fr.selsaza.psconnect.event.dto.TimesheetStatusChangedEventDTO;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * Declares the server event methods to be implemented by services.
 */
public interface DispatchServerEventListener
{
	/**
	 * Performs a calendar<br>
	 * status changed event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedCalendarStatusChangedEvent(CalendarStatusChangedServerEventDTO event) throws BusinessException,
			TechnicalException;

	/**
	 * Performs a project published event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedProjectPublishedEvent(ProjectsPublishedServerEventDTO event) throws BusinessException,
			TechnicalException;

	/**
	 * Performs a project saved event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedProjectSavedEvent(ProjectSavedServerEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a project unlocked event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedProjectUnlockedEvent(ProjectUnlockedEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a published resources event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedResourcePublishedEvent(ResourcePublishedEventDTO event) throws BusinessException, TechnicalException;

	/**
	 * Performs a time sheet<br>
	 * status changed event
	 * 
	 * @param event :
	 *            the event details
	 * @throws BusinessException
	 *             if business errors
	 * @throws TechnicalException
	 *             if technical errors
	 */
	void requestPerformedTimesheetStatusChangedEvent(TimesheetStatusChangedEventDTO event) throws BusinessException,
			TechnicalException;
}
