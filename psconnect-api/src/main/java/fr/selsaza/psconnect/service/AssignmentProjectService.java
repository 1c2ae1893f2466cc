package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;
import fr.selsaza.psconnect.service.criteria.DateRange;

import java.util.Date;
import java.util.Map;

/**
 * The Service AssignmentProjectService represents the API to configure the
 * project management workspace..
 *
 */
public interface AssignmentProjectService {

	/**
	 * As a member of an interface this enum is public and static. It is a separate type from
	 * TimeSheetResourceService.MODE, even with the same constants, so a value of one cannot be
	 * passed where the other is expected.
	 */
	static enum MODE {
		/**
		 * The effort maps key days by Date, which compares to the millisecond, so two times on one
		 * day are two keys. The read methods return one map level fewer than updateActualEffort
		 * takes, so a read result cannot be passed back to it as is.
		 */
		ONLY_PLANNED, AUTO_AFFECTATION
	};

	/**
	 * Set actualEffort for the input assignment UID for a given resource identified by
	 * resourceID and for each date.
	 * 
	 * @param resourceID
	 * @param actualEffort a Map containing login and AssignmentBean as key and Date as entry
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	public void updateActualEffort(final String resourceID,
			final Map<String, Map<String, Map<Date, Double>>> actualEffort) throws BusinessException, TechnicalException;

	/**
	 * Read the actual efforts of a resource for a given time range.
	 * 
	 * @param resourceID
	 * @param range
	 *            a Date range
	 * 
	 * @return a map containing all efforts for each assignment. Key are composed
	 *         of RSC_LOGIN extracted from ResourceBean of input resourceID and
	 *         assignment values extracted from AssignmentBean of input
	 *         assignment UID. Keys of sub Map are dates, values are assocated
	 *         efforts.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	public Map<String, Map<Date, Double>> readActualEffort(final String resourceID, final DateRange range)
			throws BusinessException, TechnicalException;

	/**
	 * Read the planned efforts of a resource for a given time range.
	 * 
	 * @param resourceID
	 * @param range
	 *            a Date range
	 * 
	 * @return a map containing all efforts for each assignment. Key are composed
	 *         of RSC_LOGIN extracted from ResourceBean of input resourceID and
	 *         assignment values extracted from AssignmentBean of input
	 *         assignment UID. Keys of sub Map are dates, values are assocated
	 *         efforts.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	public Map<String, Map<Date, Double>> readPlannedEffort(final String resourceID, final DateRange range)
			throws BusinessException, TechnicalException;

	/**
	 * set actualEffort to plannedEffort for a given resource and for a given
	 * time range.
	 * 
	 * @param resourceId
	 * @param criteria  a Date range
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	public void cleanActualEffort(String resourceId, DateRange criteria)
			throws BusinessException, TechnicalException;
}
