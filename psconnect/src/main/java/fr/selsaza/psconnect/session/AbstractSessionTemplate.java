package fr.selsaza.psconnect.session;

import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.NoSuchElementException;

/**
 * Template for managing PSNext sessions.
 */
public abstract class AbstractSessionTemplate {
    /** session pool */
    private SessionPool sessionPool;

    /**
     * Create a new {@link AbstractSessionTemplate}.
     * 
     * @param sessionPool
     *            session pool
     */
    public AbstractSessionTemplate(final SessionPool sessionPool) {
        super();
        this.sessionPool = sessionPool;
    }

    /**
     * Execute the PSNext actions.
     * 
     * @param session
     *            PSNext session
     */
    protected abstract void execute(final Session session);

    /**
     * Do the PSNext actions : borrow a session, execute the PSNext actions and return the session.
     * 
     * @throws Exception
     *             if a error occur
     */
    public void doExecute() throws Exception {

        Session session = null;
        try {
            session = sessionPool.borrowSession();
        } catch (NoSuchElementException e) {
            // Raised when the pool stays exhausted beyond its maximum wait. It is reported as a
            // TechnicalException.
            throw new TechnicalException(e, "il n'y a pas de session disponible pour la demande");
        }

        // The session is returned in finally, so it goes back to the pool even when execute
        // throws. Borrow failures exit above, so a null session is never returned.
        try {
            execute(session);
        } finally {
            sessionPool.returnSession(session);
        }
    }
}
