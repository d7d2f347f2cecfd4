/*
 * Builds the channel manager implementation for the detected runtime. With NodeJAVA it loads
 * NodeJAVAChannelManager by name through this class's loader and calls its (HttpServlet,
 * ClassLoader, String) constructor reflectively. Otherwise it returns null.
 */
package com.renmeno.proobject.network.manager;

import java.lang.reflect.Constructor;

import javax.servlet.http.HttpServlet;

public class ChannelManagerFactory {
	public static AbstractChannelManagerImpl create(HttpServlet servlet, ClassLoader eventClassLoader, boolean hasNodeJAVA, String listenerName) throws Throwable {
		ClassLoader classLoader = ChannelManagerFactory.class.getClassLoader();
		AbstractChannelManagerImpl instance = null;

		if (hasNodeJAVA) {
			// Reflective failures propagate to the caller, including an exception thrown inside
			// the constructor, which arrives wrapped in InvocationTargetException.
			Constructor<?> constructor = classLoader.loadClass("com.renmeno.proobject.network.manager.NodeJAVAChannelManager").getConstructor(HttpServlet.class, ClassLoader.class, String.class);
			instance = (AbstractChannelManagerImpl) constructor.newInstance(servlet, eventClassLoader, listenerName);
		} else {
			// no channel manager is available without NodeJAVA
			instance = null;
		}

		return instance;
	}
}
