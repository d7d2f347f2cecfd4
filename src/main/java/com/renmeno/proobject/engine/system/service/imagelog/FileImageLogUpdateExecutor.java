package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * ImageLog File Update Executor
 */
public class FileImageLogUpdateExecutor extends ServiceExecutor {
    /**
     * constructor
     */
    public FileImageLogUpdateExecutor() {
        super();
        // Each executor owns one FileImageLogUpdate instance, created here and reused for every
        // call.
        this.serviceObject = new FileImageLogUpdate();
    }

    /**
     * Service 실행
     * 
     * @param input
     *                FileImageLogInfo
     * @param methodName
     *                not used
     * @return FileImageLogInfo
     * @see FileImageLogUpdate#service(FileImageLogInfo)
     */
    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        // methodName is ignored; the input goes straight to the service.
        return this.serviceObject.service(input);
    }
}
