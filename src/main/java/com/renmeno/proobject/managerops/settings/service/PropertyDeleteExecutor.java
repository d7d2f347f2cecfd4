/*
 * Adapts PropertyDelete to the engine's ServiceExecutor. The constructor installs it as
 * serviceObject, execute forwards the input to it and ignores methodName, and
 * getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.managerops.settings.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PropertyDeleteExecutor extends ServiceExecutor{

  public PropertyDeleteExecutor() {
    serviceObject = new PropertyDelete();
  }


  @Override
  public Object execute(Object input, String methodName) throws Throwable {
    return serviceObject.service(input);
  }

  @Override
  public String getRendezvousMethodName(String serviceName) {
    return null;
  }

}
