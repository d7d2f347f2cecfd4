/*
 * Loads a system application's metadata from config/application.xml under its home directory and
 * builds an ApplicationManager from it with the current thread's class loader, while channel
 * settings come from channel.xml in the system application config path.
 */
package com.renmeno.proobject.engine.system.application;

import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ObjectFactory;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;

import javax.xml.bind.JAXBElement;

public class SystemApplicationManager extends ApplicationManager {
	protected static ApplicationMeta loadSystemMeta(String applicationName) throws Throwable {
		return loadSystemMeta(new File(ProObjectPath.getSystemApplicationPath(applicationName)));
	}

	/**
	 * Returns null when loadConfiguration yields null, so the String and File constructor path
	 * then hands null metadata to the superclass.
	 */
	protected static ApplicationMeta loadSystemMeta(File home) throws Throwable {
		File config = new File(home, "config/application.xml");
		@SuppressWarnings("unchecked")
		JAXBElement<ApplicationMeta> jaxb = (JAXBElement<ApplicationMeta>) ProObjectBootLoader.loadConfiguration(config, ApplicationMeta.class.getPackage().getName(), ProObjectThread.getClassLoader());
		if (jaxb != null) {
			return jaxb.getValue();
		}
		return null;
	}

	public SystemApplicationManager() {
	}

	public SystemApplicationManager(String applicationName) throws Throwable {
		this(loadSystemMeta(applicationName));
	}

	public SystemApplicationManager(ApplicationMeta meta) throws Throwable {
		super(-369858119397801984L, meta, ProObjectThread.getClassLoader(), true);
	}

	@Override
	public ChannelConfig loadChannelConfig() throws Exception {
		// Unlike the metadata load, channel.xml is parsed with ObjectFactory's class loader, and
		// the result is cast straight to ChannelConfig instead of being unwrapped from a
		// JAXBElement.
		return (ChannelConfig) ProObjectBootLoader.loadConfiguration(ProObjectPath.getSystemApplicationConfigPath(getName())  + "channel.xml", ChannelConfig.class.getPackage().getName(), ObjectFactory.class.getClassLoader());
	}
}
