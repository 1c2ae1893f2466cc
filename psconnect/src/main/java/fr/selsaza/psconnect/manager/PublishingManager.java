/*
 * Generic contract to publish or unpublish an object of type O, each returning a boolean.
 */
package fr.selsaza.psconnect.manager;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

public interface PublishingManager<O> {
  boolean publish(O object) throws TechnicalException, BusinessException;
  boolean unPublish(O object) throws TechnicalException, BusinessException;
}
