/*
 * Declares task operations, each scoped to a project id except the criteria searches. Tasks can be
 * created under a parent task id, with or without initial data, then updated, read, searched by
 * TaskCriteria and deleted. Data moves as maps from data name to Serializable value.
 */
package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.criteria.TaskCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface TaskService {

	/**
	 * The variant without a data map creates the task from project, name and parent id alone.
	 */
	String createTask(String projectId, String name, String parentTaskId) throws BusinessException, TechnicalException;

	String createTask(String projectId, String name, String parentTaskId,Map<String, Serializable> dataMap)
			throws BusinessException, TechnicalException;

	String updateTask(String projectId, String taskId, Map<String, Serializable> dataMap)
			throws BusinessException, TechnicalException;

	Map<String, Serializable> getTaskById(String projectId, String taskId, String... dataNames)
			throws BusinessException, TechnicalException;
	
	Map<String, Serializable> getTaskById(String projectId, String taskId, Collection<String> dataNames)
			throws BusinessException, TechnicalException;

	List<Map<String, Serializable>> findTaskByCriteria(TaskCriteria criteria, String... dataNames)
			throws BusinessException, TechnicalException;

	List<Map<String, Serializable>> findTaskByCriteria(TaskCriteria criteria, Collection<String> dataNames)
			throws BusinessException, TechnicalException;

	/**
	 * Takes one project id and any number of task ids, so a single call deletes several tasks of
	 * that project.
	 */
	void deleteTaskById(String projectId, String... taskIds) throws BusinessException, TechnicalException;
}
