/*
 * Builds the ProviderChannelManager that ChannelManager.boot stores. With NodeJAVA, it loads
 * JeusNodeJAVAChannelManager by name through this class's loader and calls its (HttpServlet,
 * String) constructor; otherwise it returns null.
 */
package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.network.manager.provider.ProviderChannelManager;

import java.lang.reflect.Constructor;

import javax.servlet.http.HttpServlet;

public class ChannelManagerFactory {
    public static ProviderChannelManager create(HttpServlet servlet, boolean hasNodeJAVA, String listenerName) throws Throwable {
        ProviderChannelManager providerChannelManager;

        ClassLoader classLoader = ChannelManagerFactory.class.getClassLoader();

        if (hasNodeJAVA) {
            // Loading by name keeps that class unresolved unless NodeJAVA was detected; a failure
            // inside the constructor surfaces wrapped in an InvocationTargetException.
            Constructor<?> constructor = classLoader.loadClass("com.renmeno.proobject.network.manager.provider.JeusNodeJAVAChannelManager").getConstructor(HttpServlet.class, String.class);
            providerChannelManager = (ProviderChannelManager) constructor.newInstance(servlet, listenerName);
        } else {
            providerChannelManager = null;
        }

        return providerChannelManager;
    }
}
