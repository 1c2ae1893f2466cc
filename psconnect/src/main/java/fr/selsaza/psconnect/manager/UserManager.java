/*
 * Contract for finding a user by id and listing the users a UserFilter accepts, with failures
 * reported as BusinessException or TechnicalException.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.User;

import fr.selsaza.psconnect.manager.filter.UserFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.List;

public interface UserManager {
  User findUserById(String id) throws BusinessException, TechnicalException;

  List<User> findUserByCriteria(UserFilter userFilter) throws BusinessException, TechnicalException;
}
