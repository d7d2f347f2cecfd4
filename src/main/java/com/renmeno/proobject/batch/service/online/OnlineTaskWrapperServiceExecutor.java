/*
 * Executor whose service object is the online task service, which sends each item to an online
 * service call.
 */
package com.renmeno.proobject.batch.service.online;

import com.renmeno.proobject.batch.service.TaskWrapperServiceExecutor;

public class OnlineTaskWrapperServiceExecutor extends TaskWrapperServiceExecutor{
	public OnlineTaskWrapperServiceExecutor() {
		this.serviceObject = new OnlineTaskWrapperService();
	}
}
