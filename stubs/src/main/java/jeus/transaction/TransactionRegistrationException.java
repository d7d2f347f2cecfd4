/*
 * Stand-in for the application server's jeus.transaction.TransactionRegistrationException:
 * thrown when the current thread cannot be joined to or detached from a global transaction.
 */
package jeus.transaction;

public class TransactionRegistrationException extends Exception {
	private static final long serialVersionUID = 1L;

	public TransactionRegistrationException(String message, Throwable cause) {
		super(message, cause);
	}
}
