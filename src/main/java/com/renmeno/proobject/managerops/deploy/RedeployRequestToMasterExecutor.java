/*
 * Binds RedeployRequestToMaster to the service engine, sending each input to service regardless of
 * methodName, and giving no rendezvous method name.
 */
package com.renmeno.proobject.managerops.deploy;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RedeployRequestToMasterExecutor extends ServiceExecutor
{
  public RedeployRequestToMasterExecutor()
  {
    serviceObject = new RedeployRequestToMaster();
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
