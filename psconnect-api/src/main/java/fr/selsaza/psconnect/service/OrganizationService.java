package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * The Service OrganizationService represents the API to configure the
 * project management workspace.
 *
 */
public interface OrganizationService<ORGANIZATIONBEAN> {

	/**
	 * create the folder containing organizations.
	 *
	 * @param code
	 *            the organization code
	 * @param name
	 *            the name of the category field
	 * @param parentCode
	 *            the parent code
	 * @return the general organization information
	 */
	ORGANIZATIONBEAN createOrganization(String code, String name, String parentCode, ORGANIZATIONBEAN organization)
			throws BusinessException, TechnicalException;

	/**
	 * Update the folder containing organizations.
	 * 
	 * @param code
	 * @return the updated folder.
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	ORGANIZATIONBEAN updateOrganization(String code, ORGANIZATIONBEAN organization)
			throws BusinessException, TechnicalException;

	/**
	 * Move an organization behind another one
	 * 
	 * @param code
	 *            the organization code
	 * @param codeParent
	 *            the parent organization code
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	void moveOrganization(String code, String codeParent) throws BusinessException, TechnicalException;

	/**
	 * Delete the organization identified by <b>code</b> .
	 *
	 * @param code
	 *            the folder containing organizations code
	 * @throws BusinessException
	 * @throws TechnicalException
	 */
	void deleteOrganizationsByCode(String code) throws BusinessException, TechnicalException;

	/**
	 * Get an organization by code.
	 *
	 * @param code
	 *            the organization code
	 * @return the general information of the organization
	 */
	ORGANIZATIONBEAN getOrganization(final String code) throws BusinessException, TechnicalException;

}
