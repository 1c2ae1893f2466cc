package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

import java.util.List;

/**
 * The Service UserService represents the API to configure the project
 * management workspace.
 *
 */
public interface UserService<USERBEAN> {

	/**
	 * Create a user.
	 *
	 * @param uid the user login
	 * @param name the user name
	 * @param user the user bean
	 * @return the general information of the created user
	 */
	USERBEAN createUser(final String uid, final String name, final USERBEAN user)
			throws BusinessException, TechnicalException;

	/**
	 * update a user.
	 *
	 * @param id the user login
	 * @param user the user bean
	 * @throws BusinessException the business exception
	 */
	USERBEAN updateUser(final String id, final USERBEAN user)
			throws BusinessException, TechnicalException;

	/**
	 * Gets a user bean by id.
	 *
	 * @param id the user id
	 * @return the general information of the user identified by id
	 * @throws BusinessException the business exception
	 */
	USERBEAN getUserById(final String id)
			throws BusinessException, TechnicalException;

	/**
	 * Gets a user bean by name.
	 *
	 * @param name the user name
	 * @return the general information of the user identified by name
	 * @throws BusinessException the business exception
	 */
	USERBEAN getUserByName(final String name)
			throws BusinessException, TechnicalException;

	/**
	 * Bulk user by user name.
	 *
	 * @param users the users
	 * @return the list
	 */
	List<USERBEAN> bulkUsers(List<USERBEAN> users, boolean allOrNothing)
			throws BusinessException, TechnicalException;

}
