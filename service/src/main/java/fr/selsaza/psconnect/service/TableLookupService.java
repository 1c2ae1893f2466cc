/*
 * Fetches a table lookup by id as a two-level map, each outer Serializable key leading to an inner
 * key-to-value map.
 */
package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.io.Serializable;
import java.util.Map;

public interface TableLookupService {
	
    Map<Serializable, Map<Serializable, Serializable>> getTableLookupById(String tableLookupID) throws BusinessException, TechnicalException;

}
