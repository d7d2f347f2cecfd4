/*
 * Keeps one lazily created, shared store of live traces, which TraceUnitFactory reads through its
 * constructor.
 */
package com.renmeno.proobject.monitoring.master.service.active.datastructure;

public class ActiveAliveServices extends ActiveServices {

    private static ActiveAliveServices instance;
    
    public static ActiveAliveServices getInstance() {
        if(instance == null) {
            instance = new ActiveAliveServices();
        }
        return instance;
    }

}
