/*
 * Forwards reading, setting and clearing of the current transaction context to the provider's
 * manager implementation, casting the wrapped TransactionManager on every call.
 */
package com.renmeno.proobject.engine.transaction;

import javax.transaction.TransactionManager;

import jeus.transaction.TransactionManagerImpl;
import jeus.transaction.TransactionRegistrationException;

public class JeusTransactionManagerWrapper extends TransactionManagerWrapper {

	/**
	 * The superclass keeps the manager; each method reads it back through getTransactionManager,
	 * so no cast happens at construction time.
	 */
	public JeusTransactionManagerWrapper(TransactionManager manager) {
		super(manager);
	}

	/**
	 * Both context methods cast the wrapped manager to TransactionManagerImpl. Any other type
	 * throws ClassCastException.
	 */
	@Override
	public byte[] getTransactionContext() throws Exception {
		return ((TransactionManagerImpl)getTransactionManager()).getTransactionContext();
	}

	@Override
	public void setTransactionContext(byte[] context) {
		((TransactionManagerImpl)getTransactionManager()).setTransactionContext(context);
	}

	@Override
	public void clearTransactionContext() throws TransactionRegistrationException {
		((TransactionManagerImpl)getTransactionManager()).clearTransactionContext();
	}
}
