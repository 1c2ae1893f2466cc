/*
 * Checked exception declared by the service interfaces. Its constructors forward a message, a
 * cause, or both to Exception.
 */
package fr.selsaza.psconnect.service.exception;

public class BusinessException extends Exception {
	private static final long serialVersionUID = -5980477211664716473L;

	/**
	 * Takes the cause before the message, the reverse of Exception's own argument order.
	 */
	public BusinessException(final Exception ex, final String msg) {
		super(msg, ex);
	}
	public BusinessException( final String msg) {
		super(msg);
	}
	public BusinessException( final Exception ex) {
		super(ex);
	}

	
	
}
