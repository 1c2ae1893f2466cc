package fr.selsaza.psconnect.session;

import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;
import com.selsaza.psnext.util.HttpIOException;

import java.util.Locale;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.log4j.Logger;

/**
 * Factory of PSNext session (see {@link Session} : create, manage and dispose PSNext session).
 * 
 */
public class SessionFactory implements PoolableObjectFactory {
    /** log */
    private Logger log = Logger.getLogger(SessionFactory.class);

    /** PSNext URL */
    private String url;
    /** PSNext administrator login */
    private String login;
    /** PSNext administrator password */
    private String password;
    /** Password is encrypted text data */
    private boolean encode;

    /**
     * Create a new {@link SessionFactory} whitout paramerters.
     */
    public SessionFactory() {
	// Fields stay unset until the setters run, and encode defaults to false. The url, login and
	// password must be set before the pool creates a session.
	super();
    }

    /**
     * Create a new {@link SessionFactory}.
     * 
     * @param url
     *            PSNext URL
     * @param login
     *            PSNext administrator login
     * @param password
     *            PSNext administrator password
     */
    public SessionFactory(final String url, final String login, final String password) {
	super();
	this.url = url;
	this.login = login;
	this.password = password;
	this.encode = false;
    }

    /**
     * Create a new {@link SessionFactory}.
     * 
     * @param url
     *            PSNext URL
     * @param login
     *            PSNext administrator login
     * @param password
     *            PSNext administrator password
     * @param encode
     *            true if the password is encrypted text data
     */
    public SessionFactory(final String url, final String login, final String password, final boolean encode) {
	super();
	this.url = url;
	this.login = login;
	this.password = password;
	this.encode = encode;
    }

    /**
     * Set the PSNext URL.
     * 
     * @param url
     *            PSNext URL
     */
    public void setUrl(final String url) {
	this.url = url;
    }

    /**
     * Set the PSNext administrator login.
     * 
     * @param login
     *            PSNext administrator login
     */
    public void setLogin(final String login) {
	this.login = login;
    }

    /**
     * Set the PSNext administrator password.
     * 
     * @param password
     *            PSNext administrator password
     */
    public void setPassword(final String password) {
	this.password = password;
    }

    /**
     * Set whether the password is encrypted text data.
     * 
     * @param encode
     *            true if the password is encrypted text data
     */
    public void setEncode(final boolean encode) {
	this.encode = encode;
    }

    /**
     * Create a new PSNext session: connect, log in and pause it. It is resumed when borrowed (see
     * {@link #activateObject(Object)}).
     * 
     * @return a new PSNext session
     * @throws RuntimeException
     *             if the session cannot be created or logged in
     */
    public Object makeObject() {
	if (log.isDebugEnabled()) {
	    log.debug("make a new session");
	}
	log.info("locale" + Locale.getDefault());
	if (log.isDebugEnabled()) {
	    log.debug("init the new session to <" + url + ">");
	}
	Session session;
	try {
	    session = new Session(url);
	} catch (PSException e) {
	    log.error("init the new session pserror <" + e.getMessage() + ">", e);
	    throw new RuntimeException(e);
	} catch (RuntimeException e) {
	    log.error("init the new session error <" + e.getMessage() + ">", e);
	    throw new RuntimeException(e);
	}

	// Dialogs are turned off before login, so the session never waits on an information or input
	// dialog.
	session.setDisplayInfoDialogs(false);
	session.setDisplayInputDialogs(false);

	try {
	    // encode selects encryptedLogin over login. password must be non-null here, or toCharArray
	    // throws.
	    if (encode) {
		if (log.isDebugEnabled()) {
		    log.debug("login encrypted the new session");
		}
		session.encryptedLogin(login, password.toCharArray());
	    } else {
		if (log.isDebugEnabled()) {
		    log.debug("login the new session");
		}
		session.login(login, password.toCharArray());
	    }

	    if (log.isDebugEnabled()) {
		log.debug("pause the new session");
	    }
	    // A new session is left paused, like every idle session in the pool. activateObject
	    // resumes it when it is borrowed.
	    session.pause();
	} catch (PSException e) {
	    /* Erreur dans l'acces a l'instance PSNext */
	    if (e.getCause() != null && e.getCause().getClass().equals(HttpIOException.class)) {
		String message = "La connexion à l'instance PSNext <" + url + " n'est pas possible.";
		log.error(message, e);
		throw new RuntimeException(message, e);
	    } else {
		log.error(e.getMessage(), e);
		throw new RuntimeException(e.getMessage(), e);
	    }
	}

	if (log.isDebugEnabled()) {
	    log.debug("return the new session");
	}
	return session;
    }

    /**
     * This method is called before a pooled object is borrowed from the pool. The implementation of
     * this method is expected to bring the object into a state where it is ready to be used.<br />
     * Bring the PSNext session into a state where it is ready to be used.
     * 
     * @param obj
     *            A PSNext session.
     * @exception java.lang.Exception
     *                if there is a problem activing the object, this will be propagated to the code
     *                requesting an object
     */
    public void activateObject(final Object obj) throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("activate a session");
	}
	Session s = (Session) obj;

	if (log.isDebugEnabled()) {
	    log.debug("resume the session to activate");
	}
	// Resume must come before refresh, because an idle session is paused. An exception here
	// propagates to the pool.
	s.resume();
	if (log.isDebugEnabled()) {
	    log.debug("refresh the session to activate");
	}
	s.refresh();
	if (log.isDebugEnabled()) {
	    log.debug("the session is activated");
	}
    }

    /**
     * Called before the return of a object to the pool. The implementation of this method is
     * expected to put the object into a state where it will be activated again where necessary.
     * <br />
     * To passivate the PSNext session : pause it.
     * 
     * @param obj
     *            A PSNext session.
     * @exception java.lang.Exception
     *                if there is a problem passivating the object, this will bepropagated to the
     *                code using the object
     */
    public void passivateObject(final Object obj) throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("passivate a session");
	}
	Session s = (Session) obj;

	try {
	    if (log.isDebugEnabled()) {
		log.debug("pause the session to passivate");
	    }
	    // A failed pause is only logged, so returning the session to the pool never fails for this
	    // reason.
	    s.pause();
	} catch (PSException e) {
	    log.warn(e.getMessage());
	}
	if (log.isDebugEnabled()) {
	    log.debug("the session is passivate");
	}

    }

    /**
     * Close the PSNext session (clear caches and logout).
     * 
     * @param obj
     *            PSNext session
     * @exception java.lang.Exception
     *                if there is a problem destroy the object, this will be propagated to the code
     *                requesting an object
     */
    public void destroyObject(final Object obj) throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("destroy a session");
	}
	Session s = (Session) obj;

	try {
	    if (log.isDebugEnabled()) {
		log.debug("resume the session to destroy");
	    }
	    // A failed resume is only logged, and the clear and logout steps are still attempted.
	    // Errors from those two steps propagate.
	    s.resume();
	} catch (PSException e) {
	    log.warn(e.getMessage());
	}
	if (log.isDebugEnabled()) {
	    log.debug("clear caches of the session to destroy");
	}
	s.clearCaches();
	if (log.isDebugEnabled()) {
	    log.debug("logout the session to destroy");
	}
	s.logout();
	if (log.isDebugEnabled()) {
	    log.debug("the session is destroyed");
	}
    }

    /**
     * Ensure that the PSNext session is still valid.
     * 
     * @param obj
     *            PSNext session
     */
    public boolean validateObject(final Object obj) {
	if (log.isDebugEnabled()) {
	    log.debug("validate a session");
	}
	Session s = (Session) obj;

	if (log.isDebugEnabled()) {
	    log.debug("return is loggedin of the session to validate");
	}
	// The only check is whether the session is still logged in. The pool calls this only when one
	// of its test options is enabled.
	return s.isLoggedIn();
    }

}
