package com.renmeno.icache.transaction.manager;

import com.renmeno.icache.transaction.xa.ICacheXAResource;

import java.util.Properties;

import javax.transaction.TransactionManager;

/**
 * Strategy for finding the JTA TransactionManager and telling it about cache XA resources. The
 * recovery flag lets implementations treat recovery registration differently.
 */
public interface TransactionManagerLookup
{
   /**
    * Initializes this transaction manager lookup.
    */
   void init();

   /**
    * Access the transaction manager.
    *
    * @return transaction manager
    */
   TransactionManager getTransactionManager();

   /**
    * Register XA resource with the TM
    * @param xaResource to be registered
    */
   void register(ICacheXAResource xaResource, boolean forRecovery);

   /**
    * Unregister XA resource with the TM
    * @param xaResource to be unregistered
    */
   void unregister(ICacheXAResource xaResource, boolean forRecovery);

   /**
    * Interface for configurable implementations
    * @param properties
    */
   void setProperties(Properties properties);
}
