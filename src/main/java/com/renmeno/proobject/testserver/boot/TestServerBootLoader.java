/*
 * Startup hook for a service group: it loads ConfigMgr configuration and prints a console line
 * before and after loading.
 */
package com.renmeno.proobject.testserver.boot;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;

public class TestServerBootLoader implements ServiceGroupInitializer {

    public boolean init() throws Throwable {
        System.out.println("[PoObject][TEST] ConfigMgr init");
        ConfigMgr.load();
        System.out.println("[PoObject][TEST] ConfigMgr init End");
        // Any exception from ConfigMgr.load propagates out of init, so true is returned only after
        // loading has completed.
        return true;
    }
}
