package fr.selsaza.psconnect.service;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.exception.TechnicalException;

import java.io.Serializable;
import java.util.Map;

/**
 * The Service TableLookupService represents the API to configure the
 * project management workspace..
 *
 */
 public interface TableLookupService{
   
   /**
    * Gets a table lookup by id.
    *
    * @return the table lookup as a map of rows to columns to values
    */
   public <L extends Serializable, C extends Serializable, V extends Serializable> Map<L, Map<C, V>> getTableLookupById(String code) throws BusinessException, TechnicalException;

}
