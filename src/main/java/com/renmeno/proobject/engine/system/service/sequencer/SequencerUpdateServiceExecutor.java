/*
 * Runs SequencerUpdateService for the executor framework, passing every input straight to its
 * service method and ignoring the method name.
 */
package com.renmeno.proobject.engine.system.service.sequencer;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SequencerUpdateServiceExecutor extends ServiceExecutor {
    
    public SequencerUpdateServiceExecutor() {
    
        super();
        serviceObject = new SequencerUpdateService();
    }
    
    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        
        return serviceObject.service(input);
    }
}
