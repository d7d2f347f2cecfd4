/*
 * Transaction manager that passes every standard JTA call straight to the wrapped manager.
 * Subclasses add three calls that move the global transaction id between threads:
 * getTransactionContext reads it on the caller's side, setTransactionContext joins a thread to it
 * on the callee's side, and clearTransactionContext detaches the thread again. Each set should be
 * paired with a clear so a pooled thread does not keep the transaction.
 */
package com.renmeno.proobject.engine.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import jeus.transaction.TransactionRegistrationException;

/**
 * Wraps the provider's TransactionManager. The standard calls go to the wrapped manager; the
 * provider-specific subclass carries the transaction context (the global transaction id passed
 * between nodes) in and out of the current thread.
 */
public abstract class TransactionManagerWrapper implements TransactionManager {

	/**
	 * Every standard operation below forwards to this manager and adds no logic of its own.
	 */
	private TransactionManager manager;

	public TransactionManagerWrapper(TransactionManager manager) {
		this.manager = manager;
	}

	/**
	 * Exposes the wrapped manager for provider calls outside the TransactionManager interface.
	 */
	public TransactionManager getTransactionManager() {
		return manager;
	}

	/**
	 * @return the id of the thread's global transaction, to be handed to a callee
	 */
	public abstract byte[] getTransactionContext() throws Exception;

	/**
	 * Joins the current thread to the global transaction of the given id.
	 */
	public abstract void setTransactionContext(byte[] tid);

	/**
	 * Detaches the current thread from the global transaction it joined.
	 */
	public abstract void clearTransactionContext() throws TransactionRegistrationException;

	@Override
	public void begin() throws NotSupportedException, SystemException {
		// Begins on the wrapped manager, so the new transaction is bound to the calling thread as
		// that manager binds it.
		manager.begin();
	}

	@Override
	public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SecurityException, IllegalStateException, SystemException {
		manager.commit();
	}

	@Override
	public int getStatus() throws SystemException {
		return manager.getStatus();
	}

	@Override
	public Transaction getTransaction() throws SystemException {
		return manager.getTransaction();
	}

	@Override
	public void resume(Transaction tobj) throws InvalidTransactionException, IllegalStateException, SystemException {
		manager.resume(tobj);
	}

	@Override
	public void rollback() throws IllegalStateException, SecurityException, SystemException {
		manager.rollback();
	}

	@Override
	public void setRollbackOnly() throws IllegalStateException, SystemException {
		manager.setRollbackOnly();
	}

	@Override
	public void setTransactionTimeout(int seconds) throws SystemException {
		manager.setTransactionTimeout(seconds);
	}

	@Override
	public Transaction suspend() throws SystemException {
		// Returns the wrapped manager's own Transaction object, which resume expects back later.
		return manager.suspend();
	}
}
