/*
 * Defines the deferred marker name and the text commands that deferred listeners compare against.
 */
package com.renmeno.proobject.engine.service.deferred.jms;

public class JmsDeferrendConst {
    public static final String DEFERRED= "DEFERRED";
  
    public static enum DeferredMsgType {
      FETCH, FLUSH_ALL, SCHEDULE_REGIST, SCHEDULE_UNREGIST
    }
  
    public JmsDeferrendConst() {
    }
  
  }
