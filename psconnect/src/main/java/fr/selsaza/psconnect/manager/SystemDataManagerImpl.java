/*
 * Each getter asks the session for system data afresh on every call by passing a fixed selector to
 * getSystemData. It casts the result to the expected type, so nothing is cached here. A
 * PSException is wrapped in TechnicalException.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.FieldDefinitions;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;
import com.selsaza.psnext.api.SystemCalendarList;
import com.selsaza.psnext.api.SystemTableLookupList;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

public class SystemDataManagerImpl extends  AbstractManagerImpl implements SystemDataManager {

  public SystemDataManagerImpl(Session session) {
    super(session);
  }

  @Override
  public SystemCalendarList getSystemCalendarList() throws BusinessException, TechnicalException {
    try {
      return (SystemCalendarList) session.getSystemData(2);
    } catch (PSException e) {
      throw new TechnicalException(e);
    }
  }

  @Override
  public FieldDefinitions getFieldDefinitions() throws BusinessException, TechnicalException {
    try {
      // Selector 1 is the same one PickListItemManagerImpl casts to FieldDefinitions.
      return (FieldDefinitions) session.getSystemData(1);
    } catch (PSException e) {
      throw new TechnicalException(e);
    }
  }

  @Override
  public SystemTableLookupList getTableLookupDefinition() throws BusinessException, TechnicalException {
    try {
      return (SystemTableLookupList) session.getSystemData(3);
    } catch (PSException e) {
      throw new TechnicalException(e);
    }
  }
}
