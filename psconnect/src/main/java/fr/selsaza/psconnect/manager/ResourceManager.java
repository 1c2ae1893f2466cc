/*
 * Contract for creating a resource from a code, looking one up by that code, and listing the
 * resources a ResourceFilter accepts, with failures reported as BusinessException or
 * TechnicalException.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.Resource;

import fr.selsaza.psconnect.manager.filter.ResourceFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

public interface ResourceManager {

  Resource createResource(String code) throws BusinessException, TechnicalException;

  Resource findRessourceById(String code) throws BusinessException, TechnicalException;

  List<Resource> findRessourceByCriteria(ResourceFilter resourceFilter) throws BusinessException, TechnicalException;
}
