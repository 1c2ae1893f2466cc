package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * The Service ProjectService represents the API to configure the
 * project management workspace.
 *
 */
public interface ProjectService <PROJECTBEAN>{

	/**
	 * Enum <b>ProjectServiceErrorEnum</b> used for sort the ProjectService Exceptions.
	 */
	public enum ProjectServiceErrorEnum {
		
		/** The ProjectService code not valid (exception). */
		ER_PROJECT_ID_NOT_VALIDE,

		/** The ProjectService name not valide (exception). */
		ER_PROJECT_NAME_NOT_VALIDE,

		/** The ProjectService already exists (exception). */
		ER_PROJECT_ALREADY_EXISTS;
	}

	/**
	 * Create a ProjectService.
	 *
	 * @param id the short ProjectService name
	 * @param name the ProjectService name
	 * @param project the project bean
	 * @return the a ProjectService containing the information defines in PROJECT
	 */
	PROJECTBEAN createProject(final String id, final String name, final PROJECTBEAN project)
			throws BusinessException, TechnicalException;

	/**
	 * update a ProjectService.
	 *
	 * @param id the short ProjectService name
	 * @param project the project bean
	 * @throws BusinessException the business exception
	 */
	PROJECTBEAN updateProject(final String id, final PROJECTBEAN project)
			throws BusinessException, TechnicalException;

	/**
	 * Gets the ProjectService by id.
	 *
	 * @param id the short ProjectService name
	 * @return the a ProjectService containing the information defines in PROJECT
	 * @throws BusinessException the business exception
	 */
	PROJECTBEAN getProjectById(final String id)
			throws BusinessException, TechnicalException;
	
	/**
	 * Delete ProjectServices by id.
	 *
	 * @param ids the short ProjectService ids.
	 * @throws BusinessException the business exception
	 */
	void deleteProjectById(final String... ids)
			throws BusinessException, TechnicalException;

	

}
