/*
 * Unchecked exception, so callers need not catch it, though the service interfaces still declare
 * it. Its constructors forward a message, a cause, or both.
 */
package fr.selsaza.psconnect.service.exception;

public class TechnicalException extends RuntimeException {
	private static final long serialVersionUID = 5327837082727322924L;

	/**
	 * Takes the cause before the message, the reverse of RuntimeException's order.
	 */
	public TechnicalException(final Throwable throwable, final String msg) {
		super(msg, throwable);
	}
	public TechnicalException(final Throwable throwable) {
		super(throwable);
	}
	public TechnicalException( final String msg) {
		super(msg);
	}

	
	
}
