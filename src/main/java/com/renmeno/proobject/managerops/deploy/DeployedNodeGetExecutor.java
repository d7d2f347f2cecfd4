/*
 * Binds DeployedNodeGet to the service engine, passing each input directly to service, ignoring
 * methodName and giving null as the rendezvous name.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeployedNodeGetExecutor extends ServiceExecutor
{
  public DeployedNodeGetExecutor()
  {
    serviceObject = new DeployedNodeGet();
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
