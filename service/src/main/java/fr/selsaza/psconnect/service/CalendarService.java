package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.criteria.DateRange;
import fr.selsaza.psconnect.service.enumeration.MatinApresMidiJourneeEnum;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * TechnicalException is unchecked, so only BusinessException must be handled by callers of these
 * methods.
 */
public interface CalendarService {
	void addWorkPeriodOnRange(String calendarId, DateRange dr,String workPeriodName) throws TechnicalException, BusinessException;	
	void removeWorkPeriodOnRange(String calendarId, DateRange dr) throws TechnicalException, BusinessException;	
	
	/**
	 * Retrieves non work periods in range for the calendar of given id.
	 * @param calendarId the calendar id
	 * @param dr the considered date range
	 * @return a map indexed on date. Each element of the map is itself a map from
	 * 	the part of the day to the non work period name.
	 * @throws TechnicalException For any technical error during retrieval
	 * @throws BusinessException When the calendar cannot be processed
	 */
	Map<Date, Map<MatinApresMidiJourneeEnum, String>> findAllNonWorkPeriodInRange(String calendarId, DateRange dr) throws TechnicalException, BusinessException;
	
	/**
	 * Each element of workPeriods is a two-dimensional int array; this interface does not fix its
	 * layout.
	 */
	void addNoWorkPeriods(String calendarId, Date calendarMaxDate, String periodName, Collection<int[][]> workPeriods) 
			throws TechnicalException, BusinessException;
}
