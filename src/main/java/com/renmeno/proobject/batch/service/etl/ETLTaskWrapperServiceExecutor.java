/*
 * Executor whose service object is the ETL task service, so the tasks it runs follow the reader,
 * processor and writer flow.
 */
package com.renmeno.proobject.batch.service.etl;

import com.renmeno.proobject.batch.service.TaskWrapperServiceExecutor;

public class ETLTaskWrapperServiceExecutor extends TaskWrapperServiceExecutor {
	public ETLTaskWrapperServiceExecutor() {
		serviceObject = new ETLTaskWrapperService();
	}
}
