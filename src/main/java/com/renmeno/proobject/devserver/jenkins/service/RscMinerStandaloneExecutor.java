/*
 * Wraps RscMinerStandalone as a ServiceExecutor's service object. execute ignores the method name
 * and passes the input straight to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RscMinerStandaloneExecutor extends ServiceExecutor {

  // 초기 설정(SO 설정)
  public RscMinerStandaloneExecutor() {
    this.serviceObject = new RscMinerStandalone();
  }

  // SO 서비스 콜
  public Object execute(Object input, String methodName) throws Throwable {
    return this.serviceObject.service( input );
  }

  public String getRendezvousMethodName(String methodName) {
    return null;
  }
}
