/*
 * Re-runs a service call that was captured in the image log. service resolves the application's
 * image log data source from the settings and loads the logged record with status "input" for the
 * given guid and service. It then sends that record's stored header and data bytes to the
 * ImageLogReTryService system service on the node named in the request. The data source name is
 * kept in an instance field, so getImageLogDataSourceName must run before getImageLogInputData,
 * which reads it. A missing setting, a missing logged input or a failed remote call each end in a
 * ProObjectException.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.imagelog.ReTryDto;
import com.renmeno.proobject.engine.system.dto.imagelog.RetryOutDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.imagelog.dof.ImageLogDof;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogDto;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLoggingDto;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.managerops.settings.dof.ConfigDof;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ImageLogReprocessing implements ServiceObject {

	/**
	 * Name of the system service on the target node; it is used both to build the request context
	 * and as the call target.
	 */
	private static final String SystemImageLogReTryService = "proobject.proobject-managerops.ImageLogReTryService";
	private static final String ImageLogDatasourcePropertyName = "APPLICATION_IMAGELOG_DATASOURCE";
	
	/**
	 * Set at the start of every service call and read by getImageLogInputData, so it always holds
	 * the value from the most recent call.
	 */
	private String ImageLogDatasourceName;
	
	
	@Override
	public Object service(Object input) throws Throwable {
		ImageLoggingDto dtoIn = (ImageLoggingDto) input;

		String nodeID = dtoIn.getNode_id();
		String appID = dtoIn.getResource_id();

		ImageLogDatasourceName = getImageLogDataSourceName(nodeID, appID);
		String guid = dtoIn.getGuid();
		String service = dtoIn.getService();

		ImageLogDto imageLogDto = getImageLogInputData(guid, service);
		
		// dof.get() found no row with this guid, this service and status "input", so there is
		// nothing to resend.
		if (imageLogDto == null) {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT.getCode(),
					"[ImageLogReprocessing] ImageLogDto is null ! ");
		}
		else{
			RetryOutDto outDto = reprocessingServiceCall(nodeID,
					imageLogDto);
			return outDto;
		}
	}
	
	// getImageLogDataSourceName
	private String getImageLogDataSourceName(String nodeID, String appID)
			throws ProObjectException {

		ConfigDof dof = new ConfigDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(ConfigDof.FULLQUERY.SELECT_APP_PROP_VALUE);

		dof.setNode_id(nodeID);
		dof.setResource_id(appID);
		dof.setProperty_key(ImageLogDatasourcePropertyName);

		ConfigDto dto = dof.get();

		if (dto != null && !dto.getProperty_value().isEmpty()) {
			return dto.getProperty_value();
		} else {
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_NO_RESULT
							.getCode(),
					"[ImageLoggingDetailGet] - "
							+ ImageLogDatasourcePropertyName
							+ " is not exist !!");
		}
	}

	private ImageLogDto getImageLogInputData(String guid, String service) {
		ImageLogDof dof = new ImageLogDof(ImageLogDatasourceName);
		dof.setFullQuery(ImageLogDof.FULLQUERY.SELECT_BY_GUID_SERVICE_STATUS);
		dof.setGuid(guid);
		dof.setService(service);
		// Restricts the lookup to the record whose status is "input", the record whose header and
		// data bytes are resent.
		dof.setStatus("input");

		return dof.get();
	}

	private RetryOutDto reprocessingServiceCall(String nodeID,
			ImageLogDto imageLogDto) throws ProObjectException {
		String appName = imageLogDto.getApplication();
		String sgName = imageLogDto.getServicegroup();
		String soName = imageLogDto.getService();

		byte[] headerBytes = imageLogDto.getHeaderBytes();
		byte[] dataBytes = imageLogDto.getDataBytes();

		StringBuilder sb = new StringBuilder();
		sb.append(appName);
		sb.append(".");
		sb.append(sgName);
		sb.append(".");
		sb.append(soName);
		// The target name is application.servicegroup.service; for example, "app1", "sg1" and
		// "svc1" give "app1.sg1.svc1".
		String serviceFullName = sb.toString();

		ReTryDto input = new ReTryDto();
		input.setHeaderData(headerBytes);
		input.setInputData(dataBytes);
		input.setServiceName(serviceFullName);

		// Node host and ports come from the manager data source, keyed by the nodeID from the
		// request rather than by anything in the logged record.
		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		nodeDof.setFullQuery(NodeDof.FULLQUERY.SELECTID);

		nodeDof.setNode_id(nodeID);

		NodeDto nodeDto = nodeDof.get();

		// 1. 주어진 set의 properties들을 이용해서 나를 대표로 하는 client 를 만든다.
		RequestContext context = ServiceManager
				.getServiceRequestContext(SystemImageLogReTryService);

		// 2. 위에서 만들어진 client 의 property 들( node ip, port)을 서비스를 사용할 Set 의
		// property 로 변경한다.
		ProObjectRequest request = context.getRequest();
		// The retry request is sent as JSON.
		request.setMessageType(ProMapperMessageType.JSON);

		NetworkContext networkContext = context.getEditableRequester();
		// The requester is pointed at the chosen node, with the TCP and file port values parsed
		// with Integer.valueOf.
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		RetryOutDto output;
		try {
			output = (RetryOutDto) ServiceManager.call(context,
					SystemImageLogReTryService, input);
		} catch (Exception e) {
			// Any Exception from the remote call is reported to the caller as a service-call-fail
			// ProObjectException instead.
			throw new ProObjectException(
					ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL
							.getCode(),
					"[ImageLogReprocessing] -- SystemImageLogReTryService service call fail !");

		}

		// The retry service's reply is returned unchanged to the caller of service.
		return output;

	}
}
