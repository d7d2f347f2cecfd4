package com.renmeno.proobject.engine.service.deferred;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.dataobject.DatabaseProvider;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.util.SystemUtil;

/**
 * syncStore inserts the request at once on the deferred datasource's session. asyncStore hands it
 * to the application's DeferredServiceManager, which needs a non-null deferred-service config.
 */
public class DeferredServiceUtil {

	private byte[] result;
	private String InOutType;

	/**
	 * syncStore method
	 *	[STEP 1] get serviceGroupManager from parameter
	 *	[STEP 2] get applicationManager from serviceGroupManager
	 *  [STEP 3] GET session 
	 *  [STEP 4] store deferred Service Request data
	 */
	public static void syncStore(ComplexServiceRequestEvent requester,
			DeferredServiceRequest request) {

		// [STEP 1] get serviceGroupManager from parameter
		ServiceGroupManager serviceManager = requester.getServiceManager();

		// [STEP 2] get applicationManager from serviceGroupManager
		ApplicationManager applicationManager = serviceManager
				.getApplicationManager();

		// [STEP 3] GET session
		Session session = SessionContainer.getInstance().getSession(
				applicationManager.getParameter()
						.getDeferredServiceDataSource());

		// [STEP 4] store deferred Service Request data
		DeferredServiceUtil.store(session, request, applicationManager
				.getParameter().getDeferredServiceDatabaseProvider());
	}

	/**
	 * store method [STEP 1] made DeferredServiceRequestDOF
	 * [STEP 2] initialize Deferred Service Request data [STEP 3] set FULL QUERY
	 * for database [STEP 4] insert deferred data
	 */
	public static void store(Session session, DeferredServiceRequest request,
			DatabaseProvider provider) {
		// [STEP 1] made DeferredServiceRequestDOF
		final DeferredServiceRequestDOF dof = new DeferredServiceRequestDOF(
				session);

		// [STEP 2] initialize DeferredServiceRequest data
		request.setServer(ProObject.getProObjectConfig().getServerName());
		// Together with the server name above, these overwrite whatever the caller set. Every
		// stored request starts as REGISTERED, stamped with this server and the current time in
		// milliseconds.
		request.setStatus(DeferredServiceStatus.REGISTERED.toString());
		request.setRequestTime(System.currentTimeMillis());

		// [STEP 3] set FULL QUERY for database
		switch (provider) {
		// MySQL and MSSQL insert without a sequence. Every other provider uses the sequence
		// template, whose {SEQUENCE} placeholder DeferredServiceDOFInitializer must have filled.
		case MYSQL:
		case MSSQL:
			dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.INSERT_REQUEST_WITHOUT_SEQUENCE);
			break;
		default:
			dof.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.INSERT_REQUEST_WITH_SEQUENCE);
			break;
		}

		// [STEP 4] insert deferred data
		dof.add(request, true);
	}

	/**
	 * asyncStore method [STEP 1] get serviceGroupManaer from parameter [STEP 2]
	 * get applicationManager from serviceManager [STEP 3] store Deferred Data
	 * asynchronously
	 */
	public static void asyncStore(ComplexServiceRequestEvent requester,
			DeferredServiceRequest request) {

		// [STEP 1] get serviceGroupManager from parameter
		ServiceGroupManager serviceManager = requester.getServiceManager();

		// [STEP 2] get applicationManager from serviceManager
		ApplicationManager applicationManager = serviceManager
				.getApplicationManager();

		// [STEP 3] store Deferred Data asynchronously
		applicationManager.getDeferredService().asyncStore(request);
	}

	/**
	 * Turns the input into payload bytes and records the matching InOutType. Both are kept on this
	 * instance for getResult and getInOutType, so one instance holds only the last call's result.
	 */
	public byte[] marshal(ProMapperMessageType messageFactoryType,
			long globalDeployVersion, ServiceName serviceName, Object input) {
		if (messageFactoryType != ProMapperMessageType.NONE) {
			try {
				// With any type other than NONE, the result is tagged DATAOBJECT, even for
				// SERIALIZE.
				if (messageFactoryType == ProMapperMessageType.SERIALIZE) {
					this.result = SystemUtil.serialize(input);
				} else {
					// Other types require a DataObject input. A wrong type or a null input fails
					// inside the try and surfaces as a RuntimeException.
					this.result = (byte[]) ProMapperUtil.marshalDataObject(
							globalDeployVersion, serviceName,
							messageFactoryType, input.getClass().getName(),
							(DataObject) input);
				}
				InOutType = DeferredServiceInOutType.DATAOBJECT.toString();
			} catch (Throwable e) {
				throw new RuntimeException(e);
			}
		} else {
			// NONE: a byte array is passed through as is, without copying. Anything else is
			// Java-serialized and tagged OBJECT.
			if (input instanceof byte[]) {
				InOutType = DeferredServiceInOutType.BYTEARRAY.toString();
				this.result = (byte[]) input;
			} else {
				InOutType = DeferredServiceInOutType.OBJECT.toString();
				this.result = SystemUtil.serialize(input);
			}
		}

		return this.result;
	}

	public byte[] getResult() {
		return result;
	}

	public String getInOutType() {
		return InOutType;
	}
}
