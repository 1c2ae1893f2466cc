package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * The PendingOrganizationService returns the proposed organization resource.
 * You have to log on a Server Professional Server as an administrator to get
 * the proposed organization resource.
 * 
 *
 */

public interface PendingOrganizationService<PENDINGORGANIZATIONBEAN> {

	/**
	 * The Enum errors.
	 */
	public enum PendingOrganizationErrorService {

		/** The organization code already exist (exception). */
		ER_ORGANIZATION_ALREADY_EXISTS,

		/** The organization code not valid not valid (exception). */
		ER_ORGANIZATION_CODE_NOT_VALID,

		/** The parent organization code not valid (exception). */
		ER_PARENT_ORGANIZATION_CODE_NOT_VALID,

		/** The organization path not valid (exception). */
		ER_ORGANIZATION_PATH_NOT_VALID;

	}

	/**
	 * Creates the pending organization.
	 *
	 * @param code
	 *            : the pending organization code
	 * @param name
	 *            : the short pending organization name
	 * @param target
	 *            : the parent pending organization code
	 * @param pending
	 *            : a pending organization using format as follow :xxxxxxxx.xxxx or empty
	 * @return the created pending organization bean
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	PENDINGORGANIZATIONBEAN createPendingOrganization(String code, String name, String target,
			PENDINGORGANIZATIONBEAN pending) throws BusinessException, TechnicalException;

	/**
	 * Updates the pending organization.
	 * 
	 * @param code
	 *            : the pending organization code
	 * @param pending
	 *            : a pending organization using format as follow :xxxxxxxx.xxxx or empty
	 * 
	 * @throws BusinessException
	 *             the business exception
	 * @throws TechnicalException
	 */
	PENDINGORGANIZATIONBEAN updatePendingOrganization(String code, PENDINGORGANIZATIONBEAN pending)
			throws BusinessException, TechnicalException;

	/**
	 * Moves a pending organization to an other organization.
	 * 
	 * @param code
	 *            the pending organization code
	 * @param target
	 *            the parent organization code
	 * @throws BusinessException
	 *             the business exception
	 * @throws TechnicalException
	 */
	void movePendingOrganization(String code, String target) throws BusinessException, TechnicalException;

	/**
	 * Delete the pending organization identified by <b>code</b>.
	 * 
	 * @param code
	 *            the organization code
	 * @throws BusinessException
	 *             the business exception
	 * @throws TechnicalException
	 */
	void deletePendingOrganizationsByCode(String code) throws BusinessException, TechnicalException;

	/**
	 * Gets the pending organization for the given code.
	 * 
	 * @param code
	 *            the pending organization code
	 * @return the pending organization
	 * @throws BusinessException
	 *             the business exception
	 * @throws TechnicalException
	 */
	PENDINGORGANIZATIONBEAN getPendingOrganization(String code) throws BusinessException, TechnicalException;

	/**
	 * Merge source pending organizations in target pending organization.
	 *
	 * @param targetId
	 *            : the target pending organization code
	 * @param sourceIds
	 *            : the source pending organization codes to merge in target
	 */
	void mergePendingOrganization(String targetId, String... sourceIds);

}
