/*
 * Stand-in for the application server's jeus.transaction.TransactionManagerImpl, the
 * server's JTA transaction manager. The transactions themselves are run by Bitronix (btm, from
 * Maven Central); this class adds the server's transaction context: an id for the thread's global
 * transaction that a callee on this server joins with setTransactionContext.
 */
package jeus.transaction;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import bitronix.tm.TransactionManagerServices;

public class TransactionManagerImpl implements TransactionManager {

	private static volatile TransactionManagerImpl instance;

	private final TransactionManager delegate;
	private final Map<ByteBuffer, Transaction> transactions = new ConcurrentHashMap<ByteBuffer, Transaction>();
	private final Map<Transaction, byte[]> ids = new ConcurrentHashMap<Transaction, byte[]>();

	private TransactionManagerImpl(TransactionManager delegate) {
		this.delegate = delegate;
	}

	public static TransactionManagerImpl getTransactionManager() {
		if (instance == null) {
			synchronized (TransactionManagerImpl.class) {
				if (instance == null) {
					// the journal goes to the engine's log folder, not the working directory
					String logHome = com.renmeno.proobject.core.config.ProObjectPath.getLogHomePath();
					if (logHome != null && System.getProperty("bitronix.tm.journal.disk.logPart1Filename") == null) {
						TransactionManagerServices.getConfiguration().setLogPart1Filename(logHome + "/btm1.tlog");
						TransactionManagerServices.getConfiguration().setLogPart2Filename(logHome + "/btm2.tlog");
					}
					instance = new TransactionManagerImpl(TransactionManagerServices.getTransactionManager());
				}
			}
		}
		return instance;
	}

	/**
	 * @return the id of the current thread's transaction, or null when there is none
	 */
	public byte[] getTransactionContext() throws SystemException {
		final Transaction tx = delegate.getTransaction();
		if (tx == null)
			return null;
		byte[] id = ids.get(tx);
		if (id == null) {
			UUID uuid = UUID.randomUUID();
			id = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
			ids.put(tx, id);
			transactions.put(ByteBuffer.wrap(id), tx);
			try {
				tx.registerSynchronization(new Synchronization() {
					public void beforeCompletion() {
					}

					public void afterCompletion(int status) {
						byte[] done = ids.remove(tx);
						if (done != null)
							transactions.remove(ByteBuffer.wrap(done));
					}
				});
			} catch (RollbackException e) {
				throw new SystemException(e.getMessage());
			}
		}
		return id;
	}

	public void setTransactionContext(byte[] tid) {
		Transaction tx = tid == null ? null : transactions.get(ByteBuffer.wrap(tid));
		if (tx == null)
			throw new IllegalStateException("no active transaction for the given context");
		try {
			delegate.resume(tx);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public void clearTransactionContext() throws TransactionRegistrationException {
		try {
			if (delegate.getStatus() != Status.STATUS_NO_TRANSACTION)
				delegate.suspend();
		} catch (SystemException e) {
			throw new TransactionRegistrationException(e.getMessage(), e);
		}
	}

	public void begin() throws NotSupportedException, SystemException {
		delegate.begin();
	}

	public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
			SecurityException, IllegalStateException, SystemException {
		delegate.commit();
	}

	public int getStatus() throws SystemException {
		return delegate.getStatus();
	}

	public Transaction getTransaction() throws SystemException {
		return delegate.getTransaction();
	}

	public void resume(Transaction tobj) throws InvalidTransactionException, IllegalStateException, SystemException {
		delegate.resume(tobj);
	}

	public void rollback() throws IllegalStateException, SecurityException, SystemException {
		delegate.rollback();
	}

	public void setRollbackOnly() throws IllegalStateException, SystemException {
		delegate.setRollbackOnly();
	}

	public void setTransactionTimeout(int seconds) throws SystemException {
		delegate.setTransactionTimeout(seconds);
	}

	public Transaction suspend() throws SystemException {
		return delegate.suspend();
	}
}
