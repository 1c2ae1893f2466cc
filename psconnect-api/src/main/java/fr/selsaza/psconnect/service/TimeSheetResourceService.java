package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;
import fr.selsaza.psconnect.service.criteria.DateRange;

import java.util.Date;
import java.util.Map;

/**
 * The Service TimeSheetResourceService represents the API to configure the time
 * sheet.
 *
 */
public interface TimeSheetResourceService {

	/**
	 * Public and static as an interface member; a distinct type from
	 * AssignmentProjectService.MODE.
	 */
	enum MODE {
		/**
		 * Unlike AssignmentProjectService, the read methods here return the same three-level shape
		 * updateActualEffort takes, for example {"r1": {path: {date: 8.0}}}, so a read result fits
		 * its parameter. Inner Date keys compare to the millisecond.
		 */
		ONLY_PLANNED, AUTO_AFFECTATION
	};

	/**
	 * Impacts the planned effort to actual effort for the resource identified
	 * by ID by range.
	 *
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	void cleanActualEffort(String resourceId, DateRange criteria) throws BusinessException, TechnicalException;

	/**
	 * Updates the actual effort for each resource with an time range.
	 *
	 * @param resourceID the resource login. 
	 * @param map
	 *            an hierarchical map containing
	 *            {ResourceID,{URP_PATH,{date,value}}}.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	void updateActualEffort(String resourceID, Map<String, Map<String, Map<Date, Double>>> map)
			throws BusinessException, TechnicalException;

	/**
	 * Gets the planned effort for each resource with a time range.
	 *
	 * @param resourceId the resource login. 
	 * @param criteria
	 *            range date.
	 * @return an hierarchical map containing
	 *         {ResourceID,{URP_PATH,{date,value}}}.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	Map<String, Map<String, Map<Date, Double>>> readPlannedEffort(String resourceId, DateRange criteria)
			throws BusinessException, TechnicalException;

	/**
	 * Gets the actual effort for each resource with a time range.
	 *
	 * @param resourceId the resource login. 
	 * @param range a range date
	 * @return an hierarchical map containing
	 *         {ResourceID,{URP_PATH,{date,value}}}.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	Map<String, Map<String, Map<Date, Double>>> readActualEffort(String resourceId, DateRange range)
			throws BusinessException, TechnicalException;

}
