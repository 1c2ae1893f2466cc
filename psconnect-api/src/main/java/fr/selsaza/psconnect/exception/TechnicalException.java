/*
 * Unchecked exception carrying a message, a cause, or both, so callers need not declare it.
 */
package fr.selsaza.psconnect.exception;

public class TechnicalException extends RuntimeException {

	private static final long serialVersionUID = 5327837082727322924L;

	/**
	 * Arguments are reordered to RuntimeException's (message, cause) order.
	 */
	public TechnicalException(final Throwable th, final String msg) {
		super(msg, th);
	}

	public TechnicalException(final Throwable th) {
		super(th);
	}

	public TechnicalException(final String msg) {
		super(msg);
	}

}
