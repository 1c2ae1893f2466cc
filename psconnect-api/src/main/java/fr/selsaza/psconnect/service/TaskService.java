package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

/**
 * The Service TaskService represents the API to configure the
 * project management workspace.
 *
 */
public interface TaskService<TASKBEAN> {

	/**
	 * Enum <b>TaskServiceErrorEnum</b> used for sort the TaskService Exceptions.
	 */
	public enum TaskServiceErrorEnum {
		
		/** The project id not valid (exception). */
		ER_PROJECT_ID_NOT_VALID,

		/**The workpackage is not valid (exception). */
		ER_WORKPACKAGE_NOT_VALID, 
		
		/** The taskService id not valide (exception). */
		ER_TASK_ID_NOT_VALID,

		/** The taskService name not valide (exception). */
		ER_TASK_NAME_NOT_VALID,

		/** The project locked (exception). */
		ER_PROJECT_LOCKED;
		
	}

	/**
	 * Create a TaskService.
	 *
	 * @param id the short TaskService id
	 * @param name the unique TaskService name
	 * @param task the task bean
	 * @return the general information of the TaskService identified by id
	 */
	TASKBEAN createTask(final String projectId, final String workPackageId, final String id, final String name,
			final TASKBEAN task) throws BusinessException, TechnicalException;

	/**
	 * Updates a TaskService.
	 *
	 * @param id the task id
	 * @param task the task bean
	 * @throws BusinessException the business exception
	 */
	TASKBEAN updateTask(final String projectId, final String workPackageId, final String id, final TASKBEAN task)
			throws BusinessException, TechnicalException;

	/**
	 * Get a task by id.
	 *
	 * @param id the task id
	 * @return general information of the TaskService identified by id
	 */
	TASKBEAN getTaskById(final String projectId, final String workPackageId, final String id)
			throws BusinessException, TechnicalException;

	/**
	 * Delete a list of TaskService by Ids.
	 *
	 * @param ids the task ids.
	 * @throws BusinessException the business exception
	 */
	void deleteTaskById(final String projectId, final String workPackageId, final String... ids)
			throws BusinessException, TechnicalException;

}
