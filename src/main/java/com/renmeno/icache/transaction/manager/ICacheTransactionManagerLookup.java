/*
 * Resolves a JTA TransactionManager lazily from the cache manager's configuration, and registers
 * cache XA resources with it. getTransactionManager reads a selection type (JNDI, CLASS or METHOD)
 * and a name, then hands off to one of three private loaders. Each loader stores its result in the
 * shared volatile field instead of returning it. Once that field is set, later calls return it
 * directly; while it is null, each call tries again. register and unregister act only after the
 * field holds a Bitronix manager, so getTransactionManager must have succeeded first.
 */
package com.renmeno.icache.transaction.manager;

import bitronix.tm.BitronixTransactionManager;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.transaction.xa.ICacheXAResource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;

public class ICacheTransactionManagerLookup implements TransactionManagerLookup
{
	private static final Logger LOG = Logger.getLogger(ICacheTransactionManagerLookup.class.getName());

	/**
	 * Written by the three loaders and read by getTransactionManager, register and unregister;
	 * volatile so a manager set by one thread is visible to others.
	 */
	protected volatile TransactionManager transactionManager;

	/**
	 * Does nothing, like setProperties; the loaders take all settings from the ICacheManager
	 * configuration instead.
	 */
	@Override
	public void init()
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TransactionManager getTransactionManager()
	{
		// If no loader succeeds, or the selection type matches none of the three strings, the
		// field stays null and null is returned.
		if (transactionManager == null) {
			String tmSelectionType = ICacheManager.getInstance().getConfiguration().getTMSelectionType();
			String transactionManagerName = ICacheManager.getInstance().getConfiguration().getTransactionManager();
			if (tmSelectionType.equals("JNDI"))
				getJndiTransactionManager(transactionManagerName);
			else if (tmSelectionType.equals("CLASS"))
				getClassTransactionManager(transactionManagerName);
			else if (tmSelectionType.equals("METHOD"))
				getMethodTransactionManager(transactionManagerName);
		}
		return transactionManager;
	}
	
	/**
	 * CLASS mode expects a fully qualified class name whose public no-argument constructor yields
	 * a TransactionManager; any reflection failure is printed and leaves the field null.
	 */
	private void getClassTransactionManager(String transactionManagerName)
	{
		try 
		{
    		Class userClass = Class.forName(transactionManagerName);
    	    transactionManager = (TransactionManager) userClass.newInstance();
		}
		catch (ClassNotFoundException e)
		{
		    e.printStackTrace();
		}
	    catch (InstantiationException e)
		{
		    e.printStackTrace();
		}
	    catch (IllegalAccessException e)
		{
		    e.printStackTrace();
		}
	}
	
    /**
     * Load TransactionManager from a static factory method
     * @param transactionManagerName class name followed by the factory method name
     */
    private void getMethodTransactionManager(String transactionManagerName)
    {
		if (transactionManager == null)
		{
			if (transactionManagerName != null)
			{
				// Splits at the last dot: "com.example.TmFactory.getTm" gives class
				// "com.example.TmFactory" and method "getTm".
				int ind = transactionManagerName.lastIndexOf(".");
				String classname = transactionManagerName.substring(0, ind);
				String methodname = transactionManagerName.substring(ind + 1, transactionManagerName.length());
				try 
				{
		    		Class userClass = Class.forName(classname);
		    		// Null parameter types select the method with no parameters, and invoking it
		    		// with a null target requires it to be static.
		    		Class[] argsClass = null;
		    		Object[] arglist = null;
		    		Method method = userClass.getMethod(methodname, argsClass);
		    	    transactionManager = (TransactionManager) method.invoke(null, arglist);
				}
				catch (ClassNotFoundException e)
				{
				    e.printStackTrace();
				}
			    catch (IllegalAccessException e)
				{
				    e.printStackTrace();
				}
			    catch (NoSuchMethodException e) 
				{
				    e.printStackTrace();
				}
			    catch (InvocationTargetException e) 
				{
				    e.printStackTrace();
				}
			}
		}
    }

	private TransactionManager getJndiTransactionManager(String transactionManagerName) 
	{
		TransactionManager tm = null;
		try
		{
			InitialContext ctx = new InitialContext();
			try
			{
				Object jndiObject = ctx.lookup(transactionManagerName);
				// An object bound under the name that is not a TransactionManager is skipped
				// without a warning, so the field stays null.
				if (jndiObject instanceof TransactionManager)
				{
					transactionManager = (TransactionManager) jndiObject;
				}
			}
			catch (NamingException e)
			{
				LOG.warning("Couldn't locate TransactionManager for " + transactionManagerName);
			}
			finally
			{
				try
				{
					ctx.close();
				}
				catch (NamingException ex)
				{
					LOG.log(Level.WARNING, "error closing initial context", ex);
				}
			}
		}
		catch (NamingException e) 
		{
			// Reached only when the InitialContext itself cannot be created; a failed lookup is
			// logged by the inner handler instead.
			return null;
		}
		return tm;
	}

   @Override
   public void register(ICacheXAResource iCacheXAResource, boolean forRecovery)
   {
      // Registration happens only for a Bitronix manager; for any other manager, or before one is
      // resolved, the call does nothing.
      if (transactionManager instanceof BitronixTransactionManager)
      {
         // calls the static registerXAResource(String uniqueName, XAResource xaResource) reflectively
         String uniqueName = iCacheXAResource.getCacheName();
         try
         {
            // The producer class is loaded through the system class loader and called
            // reflectively, so it is needed only at run time; any failure, including a missing
            // class, is logged and not thrown.
            Class<?> factory = ClassLoader.getSystemClassLoader().loadClass("bitronix.tm.resource.ehcache.EhCacheXAResourceProducer");
            Class<?> arg1Class = String.class;
            Class<?> arg2Class = XAResource.class;
            Class<?>[] argsClass = {arg1Class, arg2Class};
            Object[] arglist = {uniqueName, iCacheXAResource};
            Method method = factory.getMethod("registerXAResource", argsClass);
            method.invoke(null, arglist);
         }
         catch (Exception e)
         {
            LOG.log(Level.WARNING, "unable to register resource of cache " + uniqueName + " with BTM", e);
         }
      }
   }

   @Override
   public void unregister(ICacheXAResource iCacheXAResource, boolean forRecovery)
   {
      if (transactionManager instanceof BitronixTransactionManager)
      {
         // calls the static unregisterXAResource(String uniqueName, XAResource xaResource) reflectively
         String uniqueName = iCacheXAResource.getCacheName();
         try
         {
            Class<?> factory = ClassLoader.getSystemClassLoader().loadClass("bitronix.tm.resource.ehcache.EhCacheXAResourceProducer");
            Class<?> arg1Class = String.class;
            Class<?> arg2Class = XAResource.class;
            Class<?>[] argsClass = {arg1Class, arg2Class};
            Object[] arglist = {uniqueName, iCacheXAResource};
            Method method = factory.getMethod("unregisterXAResource", argsClass);
            method.invoke(null, arglist);
         }
         catch (Exception e)
         {
            LOG.log(Level.WARNING, "unable to unregister resource of cache " + uniqueName + " with BTM", e);
         }
      }
   }

   @Override
   public void setProperties(Properties properties) 
	{
	}
}
