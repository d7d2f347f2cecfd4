/*
 * Builds and runs the background threads of one application's deferred service. When a config is
 * given, the constructor writes the table and sequence names into the shared query templates. It
 * then creates the asynchronous store thread, plus a fetch thread and an executor thread when the
 * parameters enable those roles. All three sit in a fixed array, where absent ones stay null.
 * startThread starts the present threads, and release terminates and then joins them.
 */
package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.dataobject.DatabaseProvider;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.service.deferred.event.DeferredPipeHandler;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.thread.DeferredServiceAsyncStoreThread;
import com.renmeno.proobject.engine.service.deferred.thread.DeferredServiceExecutorThread;
import com.renmeno.proobject.engine.service.deferred.thread.DeferredServiceFetchThread;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.List;

public class DeferredServiceManager {
	private String application;
	private DeferredServiceConfig config;
	
	private DeferredServiceAsyncStoreThread asyncStorer;
	private DeferredServiceExecutorThread executor;
	private DeferredServiceFetchThread fetcher;

	private Thread[] threads;
	
	public DeferredServiceManager(String application, DeferredServiceConfig deferredService, ApplicationParameter parameter) 
	throws Throwable {
		this.config = deferredService;
		// With no config no thread is created, so the array below holds only nulls and startThread
		// and release do nothing.
		if (this.config != null) {
			String serverName = ProObject.getProObjectConfig().getServerName();
			
			DatabaseProvider databaseProvider = parameter.getDeferredServiceDatabaseProvider();
			String datasource 	= parameter.getDeferredServiceDataSource();
			
			String requestTableName = deferredService.getRequestTable();
			String requestTableSequence = deferredService.getRequestTableSequence();
			String historyTableName = deferredService.getHistoryTable();
			
			// The templates are rewritten before the data source check, so they are already
			// changed even if the exception below is thrown.
			DeferredServiceDOFInitializer.initializeRequest(requestTableName, requestTableSequence);
			DeferredServiceDOFInitializer.initializeHistory(historyTableName);
			
			if (datasource == null) {
				throw new ProObjectException(ProObjectExceptionCode.RUNTIME_DEFERRED_SERVICE_DATASOURCE_NOT_VALID);
			}
			
			int bufferSize = parameter.getDeferredServiceAsyncStoreBufferSize();
			this.asyncStorer = new DeferredServiceAsyncStoreThread(application, databaseProvider, datasource, bufferSize);
			
			// Only a fetch server builds an executor map, with one entry and its own counter for
			// each configured requesting server.
			if (parameter.isDeferredServiceFetchServer()) {
				long period = parameter.getDeferredServiceFetchPeriod();
				
				List<String> requestServers = parameter.getDeferredServiceRequesters();
				DeferredServiceExecutorMap serverExecutors = new DeferredServiceExecutorMap(requestServers.size());
				for (String server:requestServers) {
					String executorValue = parameter.getDeferredServiceExecutors(server);
					serverExecutors.put(server, executorValue);
				}
				
				this.fetcher = new DeferredServiceFetchThread(application, 
										datasource, 
										period, 
										serverExecutors);
			}
		
			// An executor server gets a thread that receives this server's name along with the
			// data source and period.
			if (parameter.isDeferredServiceExecutorServer()) {
				long period = parameter.getDeferredServiceExecutorPeriod();
				
				DeferredPipeHandler channelHandler = new DeferredPipeHandler();
				this.executor = new DeferredServiceExecutorThread(
											application,
											serverName, 
											datasource, 
											period, 
											channelHandler);
			}
		}
		
		// The order is fixed as store, fetch, executor, and any role not built stays null here.
		this.threads = new Thread[] {
			asyncStorer,
			fetcher,
			executor
		};
	}

	@Override
	public String toString() {
		return new StringBuilder()
					.append("[DeferredServiceManager - ")
					.append(application)
					.append("]")
					.toString();
	}
	
	public void startThread() {
		for (Thread thread:threads) {
			if (thread != null) {
				thread.start();
			}
		}
	}
	
	/**
	 * Every present thread is asked to terminate before any is joined, so they wind down together.
	 * An interrupted join is ignored and the loop moves on to the next thread.
	 */
	public void release() {
		for (Thread thread:threads) {
			if (thread != null) {
				((ProObjectThread)thread).terminate();
			}
		}
		
		for (Thread thread:threads) {
			if (thread != null) {
				try {
					thread.join();
				} catch (InterruptedException ignore) {
				}
			}
		}
	}
	
	/**
	 * The enable flag only matters here; the constructor builds threads whenever a config object
	 * exists, enabled or not.
	 */
	public boolean isActivated() {
		if ((this.config != null) && (this.config.isEnable())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * This is only valid when a config was supplied, because asyncStorer is otherwise never
	 * created.
	 */
	public void asyncStore(DeferredServiceRequest request) {
		this.asyncStorer.requestStore(request);
	}
}
