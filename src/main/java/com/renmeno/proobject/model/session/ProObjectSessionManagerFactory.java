/*
 * Builds the session manager, loading the JEUS implementation by class name through reflection, so
 * this class has no compile-time link to it.
 */
package com.renmeno.proobject.model.session;

import javax.servlet.http.HttpServlet;

public class ProObjectSessionManagerFactory {

    public static ProObjectSessionManager create(HttpServlet servlet, boolean hasNodeJava) throws Exception {
        if ( hasNodeJava ) {
            return (ProObjectSessionManager)ProObjectSessionManager.class.getClassLoader().loadClass("com.renmeno.proobject.model.session.JeusSessionManager")
            .getConstructor(HttpServlet.class).newInstance(servlet);
        }
        // Without hasNodeJava there is no manager, and boot leaves the instance null.
        return null;
    }
}
