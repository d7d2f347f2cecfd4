/*
 * Builds the manager for the system application from metadata read out of config/application.xml
 * under that application's home directory. The name-based constructor resolves the home, loads the
 * metadata and chains to the metadata constructor, which passes the superclass a fixed id, the
 * class loader from ProObjectThread and true.
 */
package com.renmeno.proobject.engine.system.application;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;

import javax.xml.bind.JAXBElement;

public class SystemApplicationManager  extends ApplicationManager {
	protected static ApplicationMeta loadSystemMeta(String applicationName) throws Throwable {
		return loadSystemMeta(new File(ProObjectPath.getSystemApplicationPath(applicationName)));
	}
	
	protected static ApplicationMeta loadSystemMeta(File home) throws Throwable {
		// Only this one path under home is read, so the descriptor must sit at exactly
		// config/application.xml.
		File      config = new File(home, "config/application.xml");
		@SuppressWarnings("rawtypes")
		JAXBElement jaxb = (JAXBElement) ProObjectBootLoader.loadConfiguration(config, ApplicationMeta.class.getPackage().getName(), ProObjectThread.getClassLoader());      	 
		// The loader returns a JAXBElement wrapper; getValue() unwraps it, and the cast throws
		// ClassCastException if the root is not an ApplicationMeta.
		ApplicationMeta meta = (ApplicationMeta) jaxb.getValue();
		return meta;
	}

	public SystemApplicationManager() {
	};
	
	public SystemApplicationManager(String applicationName) throws Throwable {
		this(loadSystemMeta(applicationName));
	}
    
	public SystemApplicationManager(ApplicationMeta meta) throws Throwable {
		// fixed application id reserved for the system application
		super(-369858119397801984L, meta, ProObjectThread.getClassLoader(), true);
	}
}
