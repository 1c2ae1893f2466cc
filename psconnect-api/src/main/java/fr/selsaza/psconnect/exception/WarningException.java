package fr.selsaza.psconnect.exception;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class WarningException.
 */
public class WarningException extends Exception {

	private static final long serialVersionUID = -5980488211664716473L;

	/**
	 * When true, hasWarning() reports false even if warnings were added; getMessages() still
	 * returns them.
	 */
	private  boolean ignoreWarning=false;
	/**
	 * Kept in insertion order; getMessages() and getCauses() both walk it by index, so entry i of
	 * each refers to the same warning.
	 */
	private List<Warning> warnings = new LinkedList<>();

	/**
	 * An inner class, so each Warning holds a reference to its enclosing exception and serializing
	 * one also serializes the other.
	 */
	private class Warning implements Serializable {
		
		private static final long serialVersionUID = 5456846538992467344L;
		
		/** The message. */
		private String message;

		/** The cause. */
		private Throwable cause;

		/**
		 * Instantiates a new warning.
		 *
		 * @param message
		 *            the message
		 */
		public Warning(String message) {
			this.message = message;
		}

		/**
		 * Instantiates a new warning.
		 *
		 * @param cause
		 *            the cause
		 * @param message
		 *            the message
		 */
		public Warning(Throwable cause, String message) {
			this.message = message;
			this.cause = cause;
		}

	}

	public WarningException(String msg, boolean ignoreWarning) {
		super(msg);
		this.ignoreWarning=ignoreWarning;
	}

	public void addWarning(String warning) {
		warnings.add(new Warning(warning));
	}

	public void addWarning(String message, Throwable throwable) {
		warnings.add(new Warning(throwable, message));
	}

	/**
	 * Checks for warning.
	 *
	 * @return true, if successful
	 */
	public boolean hasWarning() {
		return ((!ignoreWarning) && (!warnings.isEmpty()));
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	@Override
	public String getMessage() {
		// Appends each warning message straight after the exception message with no separator:
		// "Failed" with warnings "a" and "b" gives "Failedab".
		StringBuilder stringBuilder = new StringBuilder(super.getMessage());
		for (final Warning warn : warnings) {
			stringBuilder.append(warn.message);
		}
		return stringBuilder.toString();
	}

	/**
	 * Gets the messages.
	 *
	 * @return the messages
	 */
	public String[] getMessages() {
		// Returns an empty array, never null, when no warning was added.
		final String[] messages = new String[warnings.size()];
		for (int i = 0; i < messages.length; ++i) {
			messages[i] = warnings.get(i).message;
		}
		return messages;
	}

	/**
	 * Gets the causes.
	 *
	 * @return the causes
	 */
	public Throwable[] getCauses() {
		final Throwable[] causes = new Throwable[warnings.size()];
		for (int i = 0; i < causes.length; ++i) {
			causes[i] = warnings.get(i).cause;
		}
		return causes;
	}

}
