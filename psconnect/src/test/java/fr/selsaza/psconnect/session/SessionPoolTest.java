/*
 * Tests the session pool: a factory logs sessions in, the pool lends them out and takes them back,
 * and a template borrows a session around one execute call. It also checks how refused logins and
 * bad addresses are reported.
 */
package fr.selsaza.psconnect.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.selsaza.psnext.api.AccessException;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.SampleInstance;
import fr.selsaza.psconnect.manager.SystemDataManagerImpl;
import fr.selsaza.psconnect.service.exception.BusinessException;

import org.junit.Test;

public class SessionPoolTest {

	@Test
	public void thePoolLendsLoggedInSessionsToTheTemplate() throws Exception {
		final SessionPool pool = new SessionPool(new SessionFactory(SampleInstance.url(), "admin", "admin"), 4, 6);
		pool.prepare();
		// prepare fills the pool with as many logged-in idle sessions as the second constructor
		// argument, four here.
		assertEquals(4, pool.getNumberIdleSession());

		// A one-element array, so the anonymous template can hand its session out for the check
		// after clear.
		final Session[] used = new Session[1];
		new AbstractSessionTemplate(pool) {
			@Override
			protected void execute(Session session) {
				used[0] = session;
				assertEquals(1, pool.getNumberActiveSession());
				try {
					assertFalse(new SystemDataManagerImpl(session).getSystemCalendarList().isEmpty());
				} catch (BusinessException e) {
					throw new AssertionError(e);
				}
			}
		}.doExecute();
		// After doExecute the session is back in the pool: none active and four idle again.
		assertEquals(0, pool.getNumberActiveSession());
		assertEquals(4, pool.getNumberIdleSession());

		Session session = pool.borrowSession();
		pool.invalidateSession(session);
		assertFalse(session.isLoggedIn());
		// An invalidated session is logged out and not returned, so the idle count drops from four
		// to three.
		assertEquals(3, pool.getNumberIdleSession());
		pool.clear();
		assertEquals(0, pool.getNumberIdleSession());
		assertFalse(used[0].isLoggedIn());
		pool.close();
		assertThrows(IllegalStateException.class, () -> pool.borrowSession());
	}

	@Test
	public void anEncryptedPasswordLogsIn() throws Exception {
		// The fourth argument marks the password as encrypted.
		Session session = (Session) new SessionFactory(SampleInstance.url(), "admin", "3f9a1c07e2", true).makeObject();
		assertTrue(session.isLoggedIn());
	}

	@Test
	public void anUnreachableInstanceAndAWrongPasswordAreReported() throws Exception {
		SessionPool unreachable = new SessionPool(new SessionFactory("http://localhost/psnext", "admin", "admin"), 1, 1);
		RuntimeException e = assertThrows(RuntimeException.class, () -> unreachable.addSession());
		assertTrue(e.getMessage(), e.getMessage().contains("n'est pas possible"));

		SessionPool wrongPassword = new SessionPool(new SessionFactory(SampleInstance.url(), "admin", "nimda"), 1, 1);
		e = assertThrows(RuntimeException.class, () -> wrongPassword.borrowSession());
		// The cause must be exactly AccessException, since the check compares classes rather than
		// accepting a subclass.
		assertSame(AccessException.class, e.getCause().getClass());

		e = assertThrows(RuntimeException.class, () -> new SessionFactory("no url", "admin", "admin").makeObject());
		assertSame(PSException.class, e.getCause().getClass());
	}
}
