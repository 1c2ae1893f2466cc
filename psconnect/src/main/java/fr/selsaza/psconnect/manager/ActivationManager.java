/*
 * Contract to activate or deactivate an object of type O, each returning a boolean and failing
 * with business or technical exceptions.
 */
package fr.selsaza.psconnect.manager;

import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

public interface ActivationManager<O> {
	boolean activate(O resourceOrResourceTag) throws BusinessException, TechnicalException;

	boolean desactivate(O resourceOrResourceTag) throws BusinessException, TechnicalException;
}
