/*
 * Binds DeployTargetResourceGet to the service engine; execute forwards the input to service
 * whatever methodName is given, and no rendezvous method name is provided.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployTargetResourceGetExecutor extends ServiceExecutor
{
  public DeployTargetResourceGetExecutor()
  {
    serviceObject = new DeployTargetResourceGet();
  }
  
  public Object execute( Object input, String methodName ) throws Throwable
  {
    return  serviceObject.service( input );
  }
  
  public String getRendezvousMethodName( String serviceName )
  {
    return null;
  }
}
