/*
 * Coordinates transactions for one instance, choosing between a global (XA) transaction driven
 * through a TransactionManagerWrapper and local commits on a SessionContainer. init must run
 * first: it scans the container's sessions for XA support and obtains the wrapper. begin, commit,
 * rollback, suspend and resume then branch on that XA flag. Batched queries are flushed before
 * either kind of commit. suspend and resume also detach and reattach the session container.
 */
package com.renmeno.proobject.engine.transaction;

import com.renmeno.proobject.dataobject.session.PairSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.util.Iterator;

import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

public class ProObjectTransactionManager {

	public static ProObjectTransactionManager newInstance() {
		return new ProObjectTransactionManager();
	}

	private TransactionManagerWrapper transactionManager = null;
	private SessionContainer sessionContainer = null;
	private boolean isXa = false;
	private boolean isInitialized = false;

	private ProObjectTransactionManager() {

	}

	public boolean isGlobalTransaction() {
		return isXa;
	}

	public byte[] extranctTransactionContext() {
		try {
			byte[] transactionContext = transactionManager.getTransactionContext();
			return transactionContext;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Transaction getTransaction() {
		try {
			return transactionManager.getTransaction();
		} catch (SystemException e) {
			throw new RuntimeException(e);
		}
	}

	public void setTransactionContext(byte[] transactionContext) {
		if (transactionContext != null) {
			transactionManager.setTransactionContext(transactionContext);
		}
	}

	/**
	 * The container reference is replaced on every call, but the XA scan and the manager lookup
	 * run only on the first successful call. Later calls keep the earlier XA decision.
	 */
	public void init(SessionContainer sessionContainer) {
		this.sessionContainer = sessionContainer;
		if (isInitialized) {
			return;
		}

		Iterator<PairSession> iter = sessionContainer.iterator();
		while (iter.hasNext()) {
			PairSession pairSession = iter.next();
			if (pairSession.hasXa()) {
				isXa = true;
				break;
			}
		}

		if (isXa) {
			SessionContainer.getInstance().setXA(true);
		}

		try {
			transactionManager = (TransactionManagerWrapper) ITransactionManagerFactory.getTransactionManager();
		} catch (Throwable e) {
			// Clears the XA flag when the lookup fails, so the instance stays uninitialized and
			// non-global. The error still propagates to the caller.
			isXa = false;
			throw e;
		}

		isInitialized = true;
		return;
	}

	public void begin() throws SystemException, NotSupportedException {
		if (isGlobalTransaction()) {
			// Starts a global transaction only when none is associated yet, so an existing one is
			// joined as is. In non-XA mode begin does nothing.
			if (transactionManager.getStatus() == Status.STATUS_NO_TRANSACTION) {
				transactionManager.begin();
			}
		}
	}

	public void commit() {
		try {
			// Batched queries are flushed in both modes. In XA mode the commit is skipped unless
			// the status is ACTIVE, so a transaction marked rollback-only is left untouched.
			sessionContainer.executeBatchedQueries();
			if (isXa) {
				if (transactionManager.getStatus() == Status.STATUS_ACTIVE) {
					transactionManager.commit();
				}
			} else {
				sessionContainer.commit();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rollback() {
		if (isXa) {
			try {
				if (transactionManager.getStatus() == Status.STATUS_ACTIVE) {
					transactionManager.rollback();
				}
			} catch (IllegalStateException | SecurityException | SystemException e) {
				throw new RuntimeException(e);
			}
		} else {
			// Local rollback uses the SessionContainer singleton rather than the container stored
			// by init.
			SessionContainer.getInstance().rollback();
		}
	}

	public void suspend() {
		if (isGlobalTransaction()) {
			try {
				if (transactionManager.getStatus() == Status.STATUS_ACTIVE) {
					transactionManager.suspend();
				}
			} catch (Throwable e) {
				throw new RuntimeException(e);
			}
		}

		// The session container is suspended in both modes, even when no global transaction was
		// active.
		SessionContainer.suspend();
	}

	public void resume(Transaction transaction) {
		if (isXa) {
			try {
				transactionManager.resume(transaction);
			} catch (InvalidTransactionException | IllegalStateException | SystemException e) {
				throw new RuntimeException(e);
			}
		}

		SessionContainer.resume(sessionContainer);
	}

}
