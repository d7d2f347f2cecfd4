/*
 * Startup hook that loads ConfigMgr and reports success with true. A failure in load() propagates
 * out of init() and skips the end message.
 */
package com.renmeno.proobject.deployserver;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;

public class DeployServerBootLoader implements ServiceGroupInitializer {

  public boolean init() throws Throwable {

    System.out.println("[PoObject][DEPLOY] ConfigMgr init");
    ConfigMgr.load();

    System.out.println("[PoObject][DEPLOY] ConfigMgr init End");
    return true;
  }

}
