/*
 * Declares the resource operations: create under an OBS id, update, fetch by id or by name, and
 * search by ResourceCriteria. Data is passed and returned as maps from data name to Serializable
 * value. Reads name the data they want.
 */
package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.criteria.ResourceCriteria;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ResourceService {
	
    String createResource(String OBSId, String name, Map<String, Serializable> data) throws BusinessException, TechnicalException;

    String updateResource(String resourceId, Map<String, Serializable> data) throws BusinessException, TechnicalException;

    Map<String, Serializable> getResourceById(String resourceId, String... dataNames) throws BusinessException, TechnicalException;

    /**
     * Looks up by resource name, not id, with the same varargs selection of data names as
     * getResourceById.
     */
    Map<String, Serializable> getResourceByName(String resourceName, String... dataNames) throws BusinessException, TechnicalException;

    List<Map<String, Serializable>> findResourceByCriteria( ResourceCriteria criteria, String... dataNames) throws BusinessException, TechnicalException;

    /**
     * Only the search has a Collection overload. Each single lookup takes varargs only.
     */
    List<Map<String, Serializable>> findResourceByCriteria(ResourceCriteria criteria, Collection<String> dataNames ) throws BusinessException, TechnicalException;
    
}
