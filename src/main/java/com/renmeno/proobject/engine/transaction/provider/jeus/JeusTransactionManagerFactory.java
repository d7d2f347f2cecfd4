/*
 * Supplies the JEUS transaction manager to the provider factory, wrapping JEUS's
 * TransactionManagerImpl instance so its transaction context can be handled as bytes.
 */
package com.renmeno.proobject.engine.transaction.provider.jeus;

import com.renmeno.proobject.engine.transaction.provider.ProviderTransactionManagerFactory;

import javax.transaction.TransactionManager;

import jeus.transaction.TransactionManagerImpl;

public class JeusTransactionManagerFactory extends ProviderTransactionManagerFactory{
	
	@Override
	public TransactionManager getTransactionManagerLogic() {
		return new JeusTransactionManagerWrapper(TransactionManagerImpl.getTransactionManager());
	}
	
}
