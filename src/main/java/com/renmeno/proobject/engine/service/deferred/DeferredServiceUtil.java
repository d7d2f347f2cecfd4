/*
 * Static helpers that persist a deferred request, either immediately or by handing it to a
 * background store thread, and that turn a deferred input into bytes. syncStore and asyncStore
 * both reach the application's DeferredServiceManager through the requesting event's service group
 * manager. syncStore opens a session on the deferred data source and calls store, which inserts
 * through DeferredServiceRequestDOF into the manager's request table. asyncStore passes the
 * request to the manager's store thread.
 */
package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.SystemUtil;

/**
 * deferred service를 위한 각종 유틸리티 class
 *
 */
public class DeferredServiceUtil {
	
	/**
	 * 비동기 요청을 Deferred Request Table에 동기로 Insert 한다.
	 * @param requester
	 * @param request
	 */
	public static void syncStore(ComplexServiceRequestEvent requester, DeferredServiceRequest request) {
		ServiceGroupManager serviceManager = requester.getServiceManager();
		ApplicationManager applicationManager = serviceManager.getApplicationManager();
		
		// 설정된 Request Table, Sequence의 정보를 가져온다.
		DeferredServiceManager manager = applicationManager.getDeferredServiceManager();
		
		// Deferred Service용 datasource의 session을 가져온다.
        Session session = SessionContainer.getInstance().getSession(applicationManager.getParameter().getDeferredServiceDataSource());
		
		// The table comes from the manager's config and is null when the manager has no deferred
		// config.
		DeferredServiceUtil.store(session, request, manager.getRequestTable(), manager.getRequestSequence());
	}

	public static void store(Session session, DeferredServiceRequest request, String table, String sequence) {
		DeferredServiceRequestDOF dof = new DeferredServiceRequestDOF(session);
		// The DOF is set to the INSERT_REQUEST query and bound to the given session, so the insert
		// runs on the deferred data source's session.
		dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.INSERT_REQUEST);
		dof.setTableInformation(null, table);
		dof.add(request, true);
	}
	
	public static void asyncStore(ComplexServiceRequestEvent requester, DeferredServiceRequest request) {
		ServiceGroupManager serviceManager = requester.getServiceManager();
		ApplicationManager applicationManager = serviceManager.getApplicationManager();
		
		DeferredServiceManager manager = applicationManager.getDeferredServiceManager();
		// The manager creates its store thread only when it has a deferred config, so this path
		// relies on that config being present.
		manager.asyncStore(request);
		
	}
	
	/**
	 * 입력이 byte[]이면 그대로 반환하고,
	 * 아닐경우 직렬화한 byte[]를 반환한다.
	 * @param input
	 * @return
	 */
    public static byte[] serializeDeferredObject(Object input) {
    	// A byte[] is returned as the same array. Anything else, null included, goes to
    	// SystemUtil.serialize.
    	if( input instanceof byte[]) {
    		return (byte[]) input;
    	}
    	else {
    		return SystemUtil.serialize(input);
    	}
    }
}
