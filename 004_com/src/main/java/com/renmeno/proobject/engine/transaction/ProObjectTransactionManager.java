package com.renmeno.proobject.engine.transaction;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.transaction.provider.ProviderTransactionManagerFactory;
import com.renmeno.proobject.meta.servicegroup.DatasourceType;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.meta.servicegroup.TransactionScope;
import com.renmeno.proobject.model.transaction.TransactionContext;

import javax.transaction.InvalidTransactionException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import jeus.transaction.TransactionRegistrationException;

/**
 * This class is not thread-safe.
 *
 */
public class ProObjectTransactionManager {
	
	/**
	 * Factory method to create new ProObjectTransactionManager instance
	 * 
	 * @param context
	 * @param transactionConfig
	 * @return new ProObjectTransactionManager instance
	 * @throws Exception
	 */
	public static ProObjectTransactionManager newInstance(TransactionContext context, TransactionConfig transactionConfig)
			throws Exception {
		return new ProObjectTransactionManager(context, transactionConfig);
	}
	
	
	private TransactionManagerWrapper providerTxManager = null;
	private TransactionContext context = null;
	private TransactionScope scope = null;
	private boolean suspended = false;

	
	/**
	 * Order matters: get the provider manager, begin or join, then attach sessions. The context is
	 * marked initiated only after all of these succeed.
	 */
	private ProObjectTransactionManager(TransactionContext context, TransactionConfig transactionConfig)
			throws Exception {
		this.context = context;
		scope = context.getScope();

		try {
			// The cast requires the configured factory to return a TransactionManagerWrapper, as
			// the JEUS factory does.
			providerTxManager = (TransactionManagerWrapper) ProviderTransactionManagerFactory.getTransactionManager();
		} catch (Throwable t) {
			throw t;
		}

		// Begin or join the transaction before sessions are acquired.
		begin();
		
		// A container already on the context, such as one handed over by tie for a joined local
		// transaction, is resumed instead of acquiring new sessions.
		SessionContainer container = (SessionContainer) context.getSessionContainer();
		
		// If no session container exists yet, create one.
		if(container == null) {
		    container = SessionContainer.getInstance();
	
		    // Set XA flag that determines prepare is requried when commited.
		    if(isGlobalTransaction() )
		        container.setXA(true);
			
		    // Acquire a session for each configured datasource.
			if (transactionConfig != null) {
				// Global scope takes XA sessions. Otherwise a non-XA session is autocommit if
				// either the datasource or the context marks it so.
				for (DatasourceType datasource : transactionConfig.getDatasource()) {
					if (scope == TransactionScope.GLOBAL)
						// get(assinge) glboal session from pool or make new one
						container.getXASession(datasource.getDatasource());
					else {
						// get(assign) local session from pool or make it. 
						boolean isAutoCommit = (datasource.isAutocommit() == Boolean.TRUE) 
								|| context.isAutoCommitDatasource(datasource.getDatasource());
						container.getNonXASession(datasource.getDatasource(), isAutoCommit);
					}
				}
			}
		    context.setSessionContainer(container);
		}else 
		    // Otherwise resume the existing session container.
			SessionContainer.resume(container);
		
		context.setInitiated(true);
	}
	
	public boolean isGlobalTransaction() {
	    if (scope == TransactionScope.GLOBAL)
	        return true;
	    return false;
	}
	

	/**
	 * Extract transaction id
	 * 
	 * @return transaction context of the provider
	 */
	public byte[] extractTransactionId() {
		try {
			return providerTxManager.getTransactionContext();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Begin transaction ONLY through this method to support provider's
	 * transaction engienering
	 * 
	 * @throws Exception
	 */
	public void begin() throws Exception {
		// A propagated id joins the existing global transaction instead of starting a new one. A
		// transaction held in the context is resumed whatever the scope.
		if (isGlobalTransaction()) {
			if (context.getTransactionId() != null)
				providerTxManager.setTransactionContext(context.getTransactionId());
			else
				providerTxManager.begin();
		}

		if (context.getTransaction() != null)
			providerTxManager.resume(context.getTransaction());

	}

	/**
	 * Batched queries are flushed on every call, but only a decider that is not suspended actually
	 * commits.
	 */
	public void commit() {
		try {
			SessionContainer container = (SessionContainer) context.getSessionContainer();
			
			// execute batched queries related to all sessions of this container.
			container.executeBatchedQueries();
						
			// This is the decider session container, commit transaction.
			if (context.isDecider() && !suspended) {
				// Do XA commit.
				if (isGlobalTransaction())
					providerTxManager.commit();
				// Do local commit.
				else
				    container.commit();
			}
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Does nothing unless this manager is the decider and not suspended. Batched queries are not
	 * executed here.
	 */
	public void rollback() {
		try {
			// The session container is the decider, rollback transaction.
			if (context.isDecider() && !suspended) {
				// Do XA rollback
				if (isGlobalTransaction())
					providerTxManager.rollback();
				else {
					// Do local rollback
				    SessionContainer container = (SessionContainer) context.getSessionContainer();
				    container.rollback();
				}
			}
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Tie transaction context of the callee to this transaction.
	 * 
	 * @param calleeTxContext
	 * @param isDecierCallee 
	 * @param skipDecision
	 * @param isNewTransaction
	 */
	public void tie(TransactionContext calleeTxContext, boolean isDecierCallee, boolean skipDecision, boolean isNewTransaction) {
		calleeTxContext.setBeginer(isNewTransaction);
		calleeTxContext.setDecider(isDecierCallee);
		calleeTxContext.setScope(context.getScope());
		// While suspended, commit and rollback do nothing and clear takes the suspended path.
		suspended = !skipDecision;
		
		// The xid is captured before handing off so the context still holds it after the
		// suspension.
		if(suspended && isGlobalTransaction() && context.getTransactionId() == null) {
			// Voluntarily get XID, even though current caller do NOT allowed to publish it to remote node.
			context.setTransactionId(extractTransactionId());
		}
		
		// transfer transaction context
		if (!isNewTransaction) {
			if (isGlobalTransaction()) {
				if (context.getTransactionId() == null)
					context.setTransactionId(extractTransactionId());
				calleeTxContext.setTransactionId(context.getTransactionId());  // id
			} else
				calleeTxContext.setSessionContainer(context.getSessionContainer()); // session
		}
	}

	/**
	 * Suspend current global transaction.
	 */
	public Transaction suspend() {
		// Only the provider transaction is suspended; sessions are restored only by resume.
		Transaction transaction = null;
		try {
			transaction = providerTxManager.suspend();
		} catch (SystemException e) {
			throw new RuntimeException(e);
		}
		return transaction;
	}
	
	/**
	 * Resume global or local transaction.
	 * @param transaction
	 */
	public void resume(Transaction transaction) {
		try {
			providerTxManager.resume(transaction);
		} catch (InvalidTransactionException | IllegalStateException | SystemException e) {
			throw new RuntimeException(e);
		}
		
		SessionContainer.resume((SessionContainer) context.getSessionContainer());
	}

	/**
	 * Clear this transaction to refresh current thread's transaction status
	 * when the transaction finishes its own job.
	 * 
	 * @throws TransactionRegistrationException
	 */
	public void clear() throws TransactionRegistrationException {
		
		// The decider drops its sessions. A non-decider in a global transaction also drops the
		// provider context, while a local non-decider only suspends its container.
		if(!suspended) {
			if (context != null && context.isDecider())
				SessionContainer.clear();
			else if (isGlobalTransaction()) {
				SessionContainer.clear();
				providerTxManager.clearTransactionContext();
			} else 
				SessionContainer.suspend();
		}
		else {
			// When suspended, sessions are always suspended rather than cleared.
			if (isGlobalTransaction())
				providerTxManager.clearTransactionContext();
			
			SessionContainer.suspend();
		}
	}
}
