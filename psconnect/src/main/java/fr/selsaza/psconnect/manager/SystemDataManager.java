/*
 * Contract for reading an instance's system data: the calendar list, field definitions and table
 * lookup definitions, with failures reported as BusinessException or TechnicalException.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.FieldDefinitions;
import com.selsaza.psnext.api.SystemCalendarList;
import com.selsaza.psnext.api.SystemTableLookupList;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

public interface SystemDataManager {

  SystemCalendarList getSystemCalendarList() throws BusinessException, TechnicalException;

  FieldDefinitions getFieldDefinitions() throws BusinessException, TechnicalException;

  SystemTableLookupList getTableLookupDefinition() throws BusinessException, TechnicalException;
}
