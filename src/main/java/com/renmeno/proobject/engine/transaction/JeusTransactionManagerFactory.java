/*
 * Default factory that wraps the Jeus transaction manager in a JeusTransactionManagerWrapper,
 * creating a new wrapper on each call.
 */
package com.renmeno.proobject.engine.transaction;

import javax.transaction.TransactionManager;

import jeus.transaction.TransactionManagerImpl;

public class JeusTransactionManagerFactory extends ITransactionManagerFactory {

	@Override
	public TransactionManager getTransactionManagerLogic() {
		return new JeusTransactionManagerWrapper(TransactionManagerImpl.getTransactionManager());
	}
}
