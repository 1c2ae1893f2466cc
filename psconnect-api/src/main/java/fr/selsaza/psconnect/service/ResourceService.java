package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * The Service ResourceService represents the API to configure the
 * project management workspace.
 *
 */
public interface ResourceService<RESOURCEBEAN> {

	/**
	 * Create a ResourceService.
	 *
	 * @param login the ResourceService login (uid for psintegrator)
	 * @param name the ResourceService name
	 * @param resource the ResourceService bean
	 * @return the general information of the created ResourceService.
	 */
	RESOURCEBEAN createResource(final String login, final String name, final RESOURCEBEAN resource)
			throws BusinessException, TechnicalException;

	/**
	 * update a ResourceService.
	 *
	 * @param id the ResourceService id
	 * @param resource the ResourceService bean
	 * @throws BusinessException the business exception
	 */
	RESOURCEBEAN updateResource(final String id, final RESOURCEBEAN resource)
			throws BusinessException, TechnicalException;

	/**
	 * Gets a ResourceService bean by id.
	 *
	 * @param id the ResourceService id
	 * @return the general information of ResourceService identify by code
	 * @throws BusinessException the business exception
	 */
	RESOURCEBEAN getResourceById(final String id)
			throws BusinessException, TechnicalException;
	
	/**
	 * Gets a ResourceService bean by name.
	 *
	 * @param name the ResourceService name
	 * @return the general information of ResourceService identify by name
	 * @throws BusinessException the business exception
	 */
	RESOURCEBEAN getResourceByName(final String name)
			throws BusinessException, TechnicalException;
	

}
