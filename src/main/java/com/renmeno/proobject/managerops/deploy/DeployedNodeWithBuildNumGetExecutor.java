/*
 * Binds DeployedNodeWithBuildNumGet to the service engine; execute ignores methodName and passes
 * the input to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployedNodeWithBuildNumGetExecutor extends ServiceExecutor
{
  public DeployedNodeWithBuildNumGetExecutor()
  {
    serviceObject = new DeployedNodeWithBuildNumGet();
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
