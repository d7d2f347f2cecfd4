package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * ImageLog File Get Executor
 */
public class FileImageLogGetExecutor extends ServiceExecutor {
    /**
     * constructor
     */
    public FileImageLogGetExecutor() {
        super();
        // Each executor owns one FileImageLogGet instance, created here and reused for every call.
        this.serviceObject = new FileImageLogGet();
    }

    /**
     * Service 실행
     * 
     * @param input
     *                FileImageLogInfo
     * @param methodName
     *                not used
     * @return FileImageLogInfo
     * @see FileImageLogGet#service(FileImageLogInfo)
     */
    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        // methodName is ignored; the input goes straight to the service.
        return this.serviceObject.service(input);
    }
}
