package fr.selsaza.psconnect.session;

import com.selsaza.psnext.api.Session;

import java.util.NoSuchElementException;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

/**
 * Pool of PSNext session.
 */
public class SessionPool {
    /** log */
    private static final Logger log = Logger.getLogger(SessionPool.class);

    /** Maximum time to wait of borrowing to the pool (ms). */
    public static final int MAXIMUM_WAIT = 30 * 1000;

    /** Minimum of inactive PSNext session */
    private int minimum;

    /** pool of objet, here PSNext sessions */
    private ObjectPool objectPool;

    /**
     * Create a new {@link SessionPool}.
     * 
     * @param sessionFactory
     *            a factory of {@link Session}
     * @param minimum
     *            minimum of inactive PSNext session in the pool
     * @param maximum
     *            maximum of (active and inactive) PSNext in the pool
     */
    public SessionPool(final SessionFactory sessionFactory, int minimum, final int maximum) {
	super();
	if (log.isDebugEnabled()) {
	    log.debug("creation the pool");
	}
	GenericObjectPool genericObjectPool = new GenericObjectPool(sessionFactory);
	genericObjectPool.setMinIdle(minimum);
	// When all sessions are in use, a borrower blocks for up to MAXIMUM_WAIT (30 s), then gets
	// NoSuchElementException.
	genericObjectPool.setWhenExhaustedAction(GenericObjectPool.WHEN_EXHAUSTED_BLOCK);
	// A negative value disables eviction by idle age. No evictor interval is set, so minIdle is
	// topped up only through prepare().
	genericObjectPool.setMinEvictableIdleTimeMillis(-1);
	genericObjectPool.setMaxWait(MAXIMUM_WAIT);
	// maxIdle = maximum / 2 (integer division) + 1. For example, 4 gives 3, 5 gives 3, and 1 gives
	// 1.
	genericObjectPool.setMaxIdle(Math.round(maximum / 2 + 0.5f));
	genericObjectPool.setMaxActive(maximum);

	this.minimum = minimum;
	this.objectPool = genericObjectPool;
	if (log.isDebugEnabled()) {
	    log.debug("the pool is created " + getInfo());
	}
	log.debug("PSNext session pool opened");
    }

    /**
     * Add the minimum the PSNext session in the pool
     */
    public void prepare() {
	if (log.isDebugEnabled()) {
	    log.debug("prepare the pool :" + getInfo());
	}

	int missing = minimum - getNumberIdleSession() - getNumberActiveSession();
	for (int i = 0; i < missing; i++) {
	    // Each failure is logged as a warning and the loop goes on, so prepare never throws.
	    try {
		addSession();
	    } catch (IllegalStateException e) {
		log.warn("pool exhauted in prepare", e);
	    } catch (UnsupportedOperationException e) {
		log.warn("pool non init in prepare", e);
	    } catch (Exception e) {
		log.warn("error in prepare", e);
	    }
	}

	if (log.isDebugEnabled()) {
	    log.debug("the pool is prepared :" + getInfo());
	}
    }

    /**
     * Add a session if the pool is not exhaust.<br />
     * The session in the pool are not activated. The activation is done when they are retrieved of
     * the pool in {@link #borrowSession()}.
     * 
     * @throws IllegalStateException,
     *             UnsupportedOperationException, Exception
     */
    public void addSession() throws IllegalStateException, UnsupportedOperationException, Exception {
	if (log.isDebugEnabled()) {
	    log.debug("add a session :" + getInfo());
	}
	// Creates the session through SessionFactory.makeObject, which logs it in and leaves it
	// paused.
	objectPool.addObject();
	if (log.isDebugEnabled()) {
	    log.debug("session added :" + getInfo());
	}
    }

    /**
     * Retrieve a PSNext session of the pool. The state of activation is process by the
     * {@link SessionFactory}. If no PSNext session is available, either a new session is create by
     * the SessionFactory (number of session in the pool is lower that the maximum) either this method
     * block until their is inactive session available in the pool.
     * 
     * @return PSNext session
     * @throws Exception,
     *             NoSuchElementException, IllegalStateException
     */
    public Session borrowSession() throws Exception, NoSuchElementException, IllegalStateException {
	if (log.isDebugEnabled()) {
	    log.debug("borrow a session :" + getInfo());
	}
	// Before the session is handed out, the factory resumes and refreshes it. If no session frees
	// up within MAXIMUM_WAIT, NoSuchElementException is thrown.
	Session session = (Session) objectPool.borrowObject();
	if (log.isDebugEnabled()) {
	    log.debug("session <" + session + "> borrown :" + getInfo());
	}
	return session;
    }

    /**
     * Destroy all PSNext sessions contains in the pool. Use this method in case of extreme problem
     * because of the cost to recreate PSNext session
     * 
     * @throws Exception
     *             , UnsupportedOperationException
     */
    public void clear() throws Exception, UnsupportedOperationException {
	if (log.isDebugEnabled()) {
	    log.debug("clear pool :" + getInfo());
	}
	// Destroys only idle sessions. Borrowed sessions are not affected.
	objectPool.clear();
	if (log.isDebugEnabled()) {
	    log.debug("pool cleared :" + getInfo());
	}
    }

    /**
     * Close the pool and all associated resources. <br />
     * After the pool is closed, that instance cannot be reused to service calls to any of the
     * {@link #borrowSession()} or {@link #addSession()} method. To use the pool aftre closing, a
     * new pool instance must be created.
     * 
     * @throws Exception
     */
    public void close() throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("close pool :" + getInfo());
	}
	objectPool.close();
	if (log.isDebugEnabled()) {
	    log.debug("pool closed :" + getInfo());
	}
	log.debug("PSNext session pool closed");
    }

    /**
     * Return the number of session in use in the pool.
     * 
     * @return number of session in use in the pool
     */
    public int getNumberActiveSession() {
	return objectPool.getNumActive();
    }

    /**
     * Return the number of PSNext session in idle state.
     * 
     * @return number of PSNext session in idle state
     */
    public int getNumberIdleSession() {
	return objectPool.getNumIdle();
    }

    /**
     * Invalidate an object from the pool. By invalidating an object, that object will be removed
     * from the pool and destroyed. <br />
     * This method should be used when an object that has been borrowed is determined (due to an
     * exception or other problem) to be non-viable.
     * 
     * @param session
     *            PSNext session
     * @throws Exception
     */
    public void invalidateSession(final Session session) throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("invalidate session <" + session + "> :" + getInfo());
	}
	// Destroys the session through the factory (resume, clear caches, logout) and frees its slot
	// in the active count.
	objectPool.invalidateObject(session);
	if (log.isDebugEnabled()) {
	    log.debug("session <" + session + "> invalidated :" + getInfo());
	}
    }

    /**
     * Return a PSNext session of the pool.
     * 
     * @param session
     *            PSNext session
     * @throws Exception
     */
    public void returnSession(final Session session) throws Exception {
	if (log.isDebugEnabled()) {
	    log.debug("return session <" + session + "> :" + getInfo());
	}
	// The factory pauses the session as it goes back to the pool. The session must have been
	// borrowed from this pool.
	objectPool.returnObject(session);
	if (log.isDebugEnabled()) {
	    log.debug("session <" + session + "> returned :" + getInfo());
	}
    }

    /**
     * The two counts are read separately, so they may not match a single instant. The result is
     * used only for log messages.
     */
    public String getInfo() {
	return "number of active session: " + getNumberActiveSession() + " - number of inactive session:" + getNumberIdleSession();
    }

}
