/*
 * Binds the generic task executor to CCTaskWrapperService by setting the inherited serviceObject
 * field in its constructor.
 */
package com.renmeno.proobject.batch.service.cc;

import com.renmeno.proobject.batch.service.TaskWrapperServiceExecutor;

/**
 * Task Service 를 실행한다.
 */
public class CCTaskWrapperServiceExecutor extends TaskWrapperServiceExecutor {

    public CCTaskWrapperServiceExecutor() {
        serviceObject = new CCTaskWrapperService();
    }

}
