/*
 * Supplies the javax.transaction TransactionManager through a pluggable factory. The engine config
 * names the factory class, and the Jeus factory is used when that setting is empty. The factory is
 * loaded by reflection and asked for the manager, which is then cached in a static field and
 * returned on later calls.
 */
package com.renmeno.proobject.engine.transaction;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.StringUtil;

import javax.transaction.TransactionManager;

public abstract class ITransactionManagerFactory {
	private static TransactionManager manager;

	private static ITransactionManagerFactory getTransationManagerFactory() {
		ProObjectLogger logger = SystemLogger.getLogger(Module.PROOBJECT);
		String factoryClz = ProObject.getEngineConfig().getTransactionManagerFactoryClass();
		if (StringUtil.isEmpty(factoryClz)) {
			factoryClz = "com.renmeno.proobject.engine.transaction.JeusTransactionManagerFactory";
		}

		try {
			logger.config("  -- [TRANSACTION_MANAGER] Factory is configured as {0}", new Object[] {factoryClz});
			Class<?> clz = Class.forName(factoryClz);
			return (ITransactionManagerFactory) clz.newInstance();
		} catch (Exception e) {
			// Any failure to load, instantiate or cast the factory becomes a
			// ProObjectRuntimeException that carries the configured class name.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_TRANSACTION_MANAGER_NOT_CONFIGURED, new String[] {factoryClz}, e);
		}
	}

	public static TransactionManager getTransactionManager() {
		// The factory is loaded and asked only while no manager is cached, so later changes to the
		// configured class have no effect.
		if (manager == null) {
			manager = getTransationManagerFactory().getTransactionManagerLogic();
		}
		return manager;
	}

	public abstract TransactionManager getTransactionManagerLogic();
}
