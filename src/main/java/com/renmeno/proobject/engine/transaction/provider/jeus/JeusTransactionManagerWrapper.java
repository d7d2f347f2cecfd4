/*
 * Adapts a JEUS TransactionManager for the engine. Each override casts the wrapped manager to
 * TransactionManagerImpl so the transaction context can be read as bytes, set from bytes, or
 * cleared.
 */
package com.renmeno.proobject.engine.transaction.provider.jeus;

import com.renmeno.proobject.engine.transaction.TransactionManagerWrapper;

import javax.transaction.TransactionManager;

import jeus.transaction.TransactionManagerImpl;
import jeus.transaction.TransactionRegistrationException;

public class JeusTransactionManagerWrapper extends TransactionManagerWrapper{

	
	public JeusTransactionManagerWrapper(TransactionManager manager) {
		super(manager);
	}

    @Override
	public byte[] getTransactionContext() throws Exception {
		// Throws ClassCastException if the wrapped manager is not a TransactionManagerImpl.
		return ((TransactionManagerImpl)getTransactionManager()).getTransactionContext();
	}

    @Override
	public void setTransactionContext(byte[] tid) {
	    ((TransactionManagerImpl)getTransactionManager()).setTransactionContext(tid);
	}
    
    @Override
	public void clearTransactionContext() throws TransactionRegistrationException {
	    ((TransactionManagerImpl)getTransactionManager()).clearTransactionContext();
	}
}
