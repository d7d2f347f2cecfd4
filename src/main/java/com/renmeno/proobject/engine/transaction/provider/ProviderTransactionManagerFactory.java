package com.renmeno.proobject.engine.transaction.provider;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.StringUtil;

import javax.transaction.TransactionManager;

/**
 * Provides the provider's <code>TransactionManager</code> for proobject. The
 * factory class is taken from the engine configuration, and the created
 * <code>TransactionManager</code> is held as a single instance.
 * 
 */
public abstract class ProviderTransactionManagerFactory {

	/** Holds single transaction manager instance. */
	private static TransactionManager manager;
	
	/**
	 * Builds a new factory by reflection. The class needs a no-arg constructor and must extend
	 * this class, or a ProObjectRuntimeException naming it is thrown.
	 */
	private static ProviderTransactionManagerFactory getTransationManagerFactory(){
		ProObjectLogger logger = SystemLogger.getLogger(Module.PROOBJECT);
		String factoryClz = ProObject.getEngineConfig().getTransactionManagerFactoryClass();
		// A null or empty setting falls back to the JEUS factory.
		if(StringUtil.isEmpty(factoryClz))
			factoryClz = "com.renmeno.proobject.engine.transaction.provider.jeus.JeusTransactionManagerFactory";
		
		try {
			logger.config("  -- [TRANSACTION_MANAGER] Factory is configured as {0}", factoryClz);
			Class<?> clz = Class.forName(factoryClz);
			return (ProviderTransactionManagerFactory) clz.newInstance();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_TRANSACTION_MANAGER_NOT_CONFIGURED, new String[]{factoryClz}, e);
		}
	}
	
	/**
	 * @return TransactionManager vender specific transaction manager.
	 */
	public static TransactionManager getTransactionManager(){
		// The first call creates and caches the manager. Later calls return the same instance
		// without rereading the configuration.
		if(manager == null)
			manager = getTransationManagerFactory().getTransactionManagerLogic();

		return manager;
	}

	/**
	 * Get TransactionManager implementation.
	 * 
	 * @return TransactionManager implementation.
	 */
	public abstract TransactionManager getTransactionManagerLogic();
	
}
