/*
 * Base for managers that keep the PSNext Session given at construction.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.Session;

public abstract class AbstractManagerImpl {
	protected Session session;
	
	public AbstractManagerImpl(Session session) {
		this.session = session;
	}
}
