/*
 * Declares the project operations of the service layer: create under an OBS id, update, fetch by
 * id, search by ProjectCriteria and delete. Project data travels as maps from data name to
 * Serializable value. Each read takes the names of the data wanted, as varargs or as a collection.
 * Each method declares the checked BusinessException and the unchecked TechnicalException.
 */
package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.criteria.ProjectCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ProjectService {

	String createProject(String OBSId, String name, Map<String, Serializable> data)
			throws BusinessException, TechnicalException;

	String updateProject(String projectId, Map<String, Serializable> data)
			throws BusinessException, TechnicalException;

	Map<String, Serializable> getProjectById(String projectId, String... dataNames) throws BusinessException,
			TechnicalException;

	Map<String, Serializable> getProjectById(String projectId, Collection<String> dataNames)
			throws BusinessException, TechnicalException;
	
	List<Map<String, Serializable>> findProjectByCriteria(ProjectCriteria criteria, String... dataNames)
			throws BusinessException, TechnicalException;

	List<Map<String, Serializable>> findProjectByCriteria(ProjectCriteria criteria, Collection<String> dataNames)
			throws BusinessException, TechnicalException;

	/**
	 * Takes any number of ids. Called with none, it receives an empty array.
	 */
	void deleteProjectById(String... projectIds) throws BusinessException, TechnicalException;
}
