/*
 * Declares timesheet operations: add an assignment that links a project, task and resource on a
 * date, and list timesheets for a resource within a DateRange. Listing can be narrowed by
 * TimesheetCriteria. The requested data names come as varargs or a collection.
 */
package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.criteria.DateRange;
import fr.selsaza.psconnect.service.criteria.TimesheetCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface TimeSheetService {
	
	String addTimeSheetAssignment(String projectId, String taskId, String resourceId, Date date,
			Map<String, Serializable> dataMap) throws BusinessException, TechnicalException;

	/**
	 * The criteria variant filters the same range as findAllTimeSheetInRange, further restricted
	 * by the TimesheetCriteria.
	 */
	List<Map<String, Serializable>> findAllTimeSheetInRangeByCriteria(String resource, DateRange dr, TimesheetCriteria criteria, String... dataNames) throws BusinessException, TechnicalException;
	List<Map<String, Serializable>> findAllTimeSheetInRangeByCriteria(String resource, DateRange dr, TimesheetCriteria criteria, Collection<String> dataNames) throws BusinessException, TechnicalException;
	
	List<Map<String, Serializable>> findAllTimeSheetInRange(String resource, DateRange dr, String... dataNames) throws BusinessException, TechnicalException;
	List<Map<String, Serializable>> findAllTimeSheetInRange(String resource, DateRange dr, Collection<String> dataNames) throws BusinessException, TechnicalException;
	
}
