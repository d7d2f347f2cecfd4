/*
 * Drives one service's transaction: a global one goes through the provider's transaction manager,
 * and a local one goes through the session container's datasource sessions. Creating an instance
 * already begins or joins the transaction and attaches sessions to the TransactionContext, so
 * callers then end with commit or rollback and finally clear. tie hands the transaction to a
 * callee context. Unless the decision is skipped, tie also marks this manager suspended, so its
 * own commit and rollback do nothing. Scope, decider flag, transaction id and session container
 * all live in the shared TransactionContext.
 */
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

public class ProObjectTransactionManager {
	public static ProObjectTransactionManager newInstance(TransactionContext txContext, TransactionConfig txConfig)
		throws Exception {
		
		return new ProObjectTransactionManager(txContext, txConfig);
	}
	
	private TransactionManagerWrapper providerTxManager;
	private TransactionContext context;
	private TransactionScope scope;
	private boolean suspended;
	
	private ProObjectTransactionManager(TransactionContext txContext, TransactionConfig txConfig) throws Exception {
		this.providerTxManager = null;
		this.context = null;
		this.scope = null;
		this.suspended = false;
		
		this.context = txContext;
		this.scope = txContext.getScope();		
		
		try {
			providerTxManager = (TransactionManagerWrapper)ProviderTransactionManagerFactory.getTransactionManager();
		}
		catch(Throwable t) {
			throw t;
		}
		
		this.begin();
		SessionContainer sessionContainer = (SessionContainer)txContext.getSessionContainer();
		
		if(sessionContainer == null) {
			 sessionContainer = SessionContainer.getInstance();
			 if(this.isGlobalTransaction()) {
				 sessionContainer.setXA(true);
			 }
			 if(txConfig != null) {
				 for(DatasourceType dstype : txConfig.getDatasource()) {
					 if(scope == TransactionScope.GLOBAL) {
						 sessionContainer.getXASession(dstype.getDatasource());
					 }
					 else {
						 Boolean autocommit = dstype.isAutocommit();
						 // A datasource runs in autocommit if its config flag is Boolean.TRUE or
						 // the context lists it as an autocommit datasource; a null flag alone
						 // counts as false.
						 boolean isAutoCommitDs = (autocommit == Boolean.TRUE || txContext.isAutoCommitDatasource(dstype.getDatasource()));
						 sessionContainer.getNonXASession(dstype.getDatasource(),
							isAutoCommitDs);
					 }
				 }
			 }			 
			 
			 txContext.setSessionContainer(sessionContainer);
		}
		else {
			SessionContainer.resume(sessionContainer);
		}
		
		txContext.setInitiated(true);
	}

	public boolean isGlobalTransaction() {
		if(this.scope == TransactionScope.GLOBAL) {
			return true;
		}
		return false;
	}
	
	public byte[] extractTransactionId() {
		try {
			return providerTxManager.getTransactionContext();
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void begin() throws Exception {
		// In global scope, a transaction id already in the context means the provider is attached
		// to that transaction instead of beginning a new one; a stored Transaction object is then
		// resumed in either scope.
		if(isGlobalTransaction()) {
			if(context.getTransactionId() != null) {
				providerTxManager.setTransactionContext(context.getTransactionId());
			}
			else {
				providerTxManager.begin();
			}
		}
		if(context.getTransaction() != null) {
			providerTxManager.resume(context.getTransaction());
		}
	}
	
	public void commit() {
		try {
			SessionContainer sessionContainer = (SessionContainer)context.getSessionContainer();
			// Batched queries are executed on every commit call, even when this manager will not
			// decide the outcome.
			sessionContainer.executeBatchedQueries();
			
			// Only a decider that has not handed the decision to a callee ends the transaction;
			// rollback uses the same gate.
			if(context.isDecider() && !suspended) {
					if(isGlobalTransaction()) {
						providerTxManager.commit();
					}
					else {
						sessionContainer.commit();
					}
			}
		}
		catch(Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	public void rollback() {
		try {
			if(context.isDecider() && !suspended) {
				if(isGlobalTransaction()) {
					providerTxManager.rollback();
				}
				else {
					SessionContainer sessionContainer = (SessionContainer)context.getSessionContainer();
					sessionContainer.rollback();
				}
			}
		}
		catch(Throwable t) {
			throw new RuntimeException(t);
		}
	}
	
	/**
	 * Example: tie(callee, false, true, false) in local scope leaves this manager unsuspended and
	 * gives the callee the same session container as a non-deciding participant. With
	 * isNewTransaction true nothing is shared, so the callee's own constructor begins fresh.
	 */
	public void tie(TransactionContext calleeTxContext,
		boolean isDecierCallee, boolean skipDecision, boolean isNewTransaction) {
		
		calleeTxContext.setBeginer(isNewTransaction);
		calleeTxContext.setDecider(isDecierCallee);
		calleeTxContext.setScope(context.getScope());
		
		// When skipDecision is false, this manager stops deciding, and in global scope its
		// transaction id is saved to the context if not already there.
		this.suspended = !skipDecision;
		if(this.suspended && isGlobalTransaction() && context.getTransactionId() == null) {
			context.setTransactionId(this.extractTransactionId());
		}
		
		if(!isNewTransaction) {
			if(isGlobalTransaction()) {
				if(context.getTransactionId() == null) {
					context.setTransactionId(this.extractTransactionId());
				}
				calleeTxContext.setTransactionId(context.getTransactionId());
			}
			else {
				calleeTxContext.setSessionContainer(context.getSessionContainer());
			}
		}
	} 
	
	public Transaction suspend() {
		Transaction tx = null;
		try {
			tx = providerTxManager.suspend();
		}
		catch(SystemException e) {
			throw new RuntimeException(e);
		}
		return tx;
	}
	
	public void resume(Transaction suspended) {
		try {
			providerTxManager.resume(suspended);
		}
		catch(InvalidTransactionException | IllegalStateException | SystemException e) {
			throw new RuntimeException(e);
		}
		SessionContainer.resume((SessionContainer)context.getSessionContainer());
	}
	
	/**
	 * A deciding, unsuspended manager only clears the thread's sessions. A non-decider in global
	 * scope also drops the provider transaction context, while a local non-decider suspends its
	 * sessions. A suspended manager always suspends them, after clearing both first in global
	 * scope.
	 */
	public void clear() throws TransactionRegistrationException {
		if(!suspended) {
			if(this.context != null && this.context.isDecider()) {
				SessionContainer.clear();
			}
			else {
				if(isGlobalTransaction()) {
					SessionContainer.clear();
					providerTxManager.clearTransactionContext();
				}
				else {
					SessionContainer.suspend();
				}
			}
		}
		else {
			if(isGlobalTransaction()) {
				providerTxManager.clearTransactionContext();
				SessionContainer.clear();
			}
			SessionContainer.suspend();
		}
	}
}
