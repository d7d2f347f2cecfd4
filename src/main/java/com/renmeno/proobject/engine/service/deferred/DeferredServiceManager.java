package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.deferred.InvalidDeferredServiceDataSource;
import com.renmeno.proobject.engine.service.deferred.event.DeferredPipeHandler;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.thread.DeferredServiceAsyncStoreThread;
import com.renmeno.proobject.engine.service.deferred.thread.DeferredServiceFetchThread;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.meta.application.DeferredServiceConfig;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

/**
 * 
 * 
 * 
 *         <p>
 *         DeferredService를 관리하는 Manager이다. 다음과 같은 기능을 제공한다.
 *         <li>비동기호출관리
 *         <li>기타응용서비스 생성 및 호출
 *         <li>Pipe 생성
 *         </p>
 */
public class DeferredServiceManager {

	/**
	 * OOTB에서 제공하는 DeferredService에서 사용하는 ServiceGroup의 이름
	 */
	public static final String SERVICE_GROUP_NAME = "proobject-deferred";

	/**
	 * OOTB에서 제공하는 Deferred Request를위한 Service의 이름
	 */
	public static final String SERVICE_NAME_REQUESTER = "DeferredRequest";

	/**
	 * OOTB에서 제공하는 Deferred Execute를위한 Service의 이름
	 */
	public static final String SERVICE_NAME_EXECUTOR = "DeferredExecute";

	/**
	 * Deferred Service Manager과 Application Manager의 관계 mapping
	 */
	private ApplicationManager application;

	/**
	 * metadata에 설정하는 Deferred Service Configuraiton Reference
	 */
	private DeferredServiceConfig config;

	/**
	 * 동기화된 비동기 호출 Request를 Deferred Table에 insert 해주는 thread
	 */
	private DeferredServiceAsyncStoreThread asyncStorer;

	/**
	 * Pipe를 관리하는 handler
	 */
	private DeferredPipeHandler pipeHandler;

	/**
	 * Deferred Table을 지속적으로 읽어와서 queue에 push하는 thread
	 */
	private DeferredServiceFetchThread fetcher;

	/**
	 * 서비스별 executor를 선택하는 map
	 */
	private DeferredServiceExecutorMap executors;
	
	/**
	 * deferred Request용 ServiceName
	 */
	private ServiceName deferredRequestService;
	
	/**
	 * deferred Execute Service용 ServiceName
	 */
	private ServiceName deferredExecuteService;
	/**
	 * Manager가 관리하는 thread 목록
	 */
	private Thread[] threads;

	/**
	 * Deferred Service의 서버 설정 데이터를 주어 생성한다.
	 * 
	 * @param application Deferred Service를 사용하는 Application Manager
	 * @param deferredService metadata의 Deferred Service 설정. null이면 사용하지 않는다.
	 * @param parameter Deferred Service를 생성하기 위한 서버 설정
	 * @throws Throwable 
	 */
	public DeferredServiceManager(ApplicationManager application, DeferredServiceConfig deferredService, ApplicationParameter parameter) throws Throwable {
		// With a null config no threads are created and every getter below returns null.
		this.application = application;
		this.config = deferredService;

		if ( this.config != null) {
			
			String datasource = parameter.getDeferredServiceDataSource();
			
			int bufferSize = parameter.getDeferredServiceAsyncStoreBufferSize();
			
			// Only a null data source is rejected; the buffer size is read first.
			if( datasource == null)
			{
				throw new InvalidDeferredServiceDataSource(application.getName(), datasource);
			}	
			
			// Created whenever config is non-null, whether or not the enable flag is set.
			this.asyncStorer = 
					new DeferredServiceAsyncStoreThread(
							application,
							datasource,
							this.getRequestTable(),
							this.getRequestSequence(),
							bufferSize
							);
			
			
			// Deferred Table을 fetch 할 지 결정 
			if (parameter.isDeferredServiceFetchServer()) {
				
				// Only a fetch-server node builds the executor map, service names, pipe handler
				// and fetcher; elsewhere their getters return null.
				long period = parameter.getDeferredServiceFetchPeriod(); 
				
				this.executors = new DeferredServiceExecutorMap(application.getName(), parameter);
				
				this.deferredRequestService = new ServiceName(application.getName(), SERVICE_GROUP_NAME, SERVICE_NAME_REQUESTER);
				this.deferredExecuteService = new ServiceName(application.getName(), SERVICE_GROUP_NAME, SERVICE_NAME_EXECUTOR);
				this.pipeHandler = new DeferredPipeHandler();
				
				this.fetcher = new DeferredServiceFetchThread(
						application
						, datasource
						, this
						, period
						, this.executors
				);
				
			}
		}

		// Always two slots, and either may be null; startThread and release skip the nulls.
		threads = new Thread[] { this.asyncStorer, this.fetcher };
	}

	/**
	 * Deferred Request Table의 스키마를 반환한다.
	 * 
	 * @return Deferred Request Table의 스키마. null 일 수 있다.
	 */
	public String getRequestSchema() {
		if (this.config == null) {
			return null;
		} else {
			return this.config.getRequestSchema();
		}
	}

	/**
	 * Deferred Request Table의 테이블 이름을 반환한다.
	 * 
	 * @return Deferred Request Table의 이름. null 일 수 있다.
	 */
	public String getRequestTable() {
		if (this.config == null) {
			return null;
		} else {
			return this.config.getRequestTable();
		}
	}

	/**
	 * Deferred History Table의 스키마를 반환한다.
	 * 
	 * @return Deferred History Table의 스키마. null 일 수 있다.
	 */
	public String getHistorySchema() {
		if (this.config == null) {
			return null;
		} else {
			return this.config.getHistorySchema();
		}
	}

	/**
	 * Deferred History Table의 테이블 이름을 반환한다.
	 * 
	 * @return Deferred History Table의 이름. null 일 수 있다.
	 */
	public String getHistoryTable() {
		if (this.config == null) {
			return null;
		} else {
			return this.config.getHistoryTable();
		}
	}

	public String getRequestSequence() {
		if (this.config == null) {
			return null;
		} else {
			return this.config.getRequestTableSequence();
		}
	}

	/**
	 * Pipe를 관리해주는 Handler를 반환한다.
	 * 
	 * @return Pipe Handler
	 */
	public DeferredPipeHandler getPipeHandler() {
		return pipeHandler;
	}

	/**
	 * Deferred Request를 위한 ServiceName을 반환한다.
	 * 
	 * @return
	 */
	public ServiceName getDeferredRequestServiceName() {
		return this.deferredRequestService;
	}

	/**
	 * Deferred Execute를 위한 ServiceName을 반환한다.
	 * 
	 * @return
	 */
	public ServiceName getDeferredExecuteServiceName() {
		return this.deferredExecuteService;
	}

	@Override
	public String toString() {
		return "[DeferredServiceManager - " + this.application + "]";
	}

	/**
	 * Call at most once, since Thread.start on a started thread throws
	 * IllegalThreadStateException.
	 */
	public void startThread() {
		for( Thread thread : threads) {
			if( thread != null)
			{
				thread.start();
			}
		}
	}

	/**
	 * All threads are told to terminate before any join, so they shut down together instead of one
	 * after another. Each is cast to ProObjectThread.
	 */
	public void release() {
		for( Thread thread : threads) {
			if( thread != null)
			{
				((ProObjectThread) thread).terminate();
			}
		}
		
		for( Thread thread : threads) {
			if( thread != null)
			{
				try {
					// An interrupt during join is ignored and the next thread is joined.
					thread.join();
				} catch (InterruptedException ignore) {}	
			}
		}
	}

	/**
	 * Deferred Service의 사용상태를 반환한다. config 설정이 되어있고 enable의 값이 true인 경우에만 활성화된다.
	 * 그렇지 않은경우 비활성화된다.
	 * 
	 * @return 활성화 되어 있으면 true, 아니면 false
	 */
	public boolean isActivated() {
		// The enable flag is checked only here, not when the threads are built.
		if (config != null && config.isEnable()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Deferred Request를 비동기로 Storing 한다.
	 * 
	 * @param request
	 */
	public void asyncStore(DeferredServiceRequest request) {
		// asyncStorer exists only when a config was given to the constructor.
		this.asyncStorer.requestStore(request);
	}	
	
}
