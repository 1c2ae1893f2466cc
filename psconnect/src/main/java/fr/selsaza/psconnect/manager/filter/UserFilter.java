/*
 * Base class binding Filter to User; subclasses supply filter().
 */
package fr.selsaza.psconnect.manager.filter;

import com.selsaza.psnext.api.User;

public abstract class UserFilter implements Filter<User> {

	
}
