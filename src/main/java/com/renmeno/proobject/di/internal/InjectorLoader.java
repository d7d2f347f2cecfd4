package com.renmeno.proobject.di.internal;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.logging.Level;

public class InjectorLoader {

	/* ProObject Dependency Injection */
	public static void inject(Object obj){
		Class<?> clazz = null;
		try{
			clazz = obj.getClass();
			// The object's class needs a companion class with the same name plus _Injector, loaded
			// through the ProObject class loader, or through the class's own loader when the class came
			// from another one (the engine's classes on the web application's class path).
			String injectionClassName = clazz.getName()+"_Injector";
			ClassLoader cl = clazz.getClassLoader();
			Injector injector = null;
			
			injector =  (Injector) (cl instanceof ProObjectClassLoader ? ((ProObjectClassLoader)cl).loadDependencyInjectionClass(injectionClassName)
					: Class.forName(injectionClassName, true, cl)).newInstance();
			injector.inject(obj);
			
			if (ServiceLogger.getLogger().isLoggable(Level.FINEST))
				ServiceLogger.getLogger().finest("[INJECTOR] Object [{0} : {1}] is injected successfully", injectionClassName, cl.toString());
		} catch (Throwable e){
			// Every Throwable, including a null obj, becomes one runtime exception naming the
			// running service, or INVALID outside a service worker thread.
			String serviceName = "INVALID";
			String className = clazz == null ? "INVALID" : clazz.getName();
			if (ProObjectThread.isServiceWorkerThread()){
				ProObjectThread thread = (ProObjectThread) Thread.currentThread();
				if (thread.getExecutingServiceInfo() != null)
					serviceName = thread.getExecutingServiceInfo().getServiceFullName();
			}
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_OBJECT_INJECTION_FAILED, new String[]{serviceName, className}, e);
		}
	}
	
	
}
