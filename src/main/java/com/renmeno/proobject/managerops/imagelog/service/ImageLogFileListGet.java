/*
 * Lists the image log files on one node. The node's host and ports are looked up in the config
 * database, and the FileImageLogGet system service on that node is called with a JSON message.
 * Each returned file entry becomes an ImageLogFileDto tagged with the node id and a formatted
 * update time.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInfo;
import com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInnerInfo;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogFileDto;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogFileDtos;
import com.renmeno.proobject.managerops.node.dof.NodeDof;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.master.util.TimeUtil;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class ImageLogFileListGet implements ServiceObject {

	private static final String SystemFileImageLogGetService = "proobject.proobject-managerops.FileImageLogGet";

	@Override
	public Object service(Object input) throws Throwable {

		// Flow Control
		ImageLogFileDto dtoIn = (ImageLogFileDto) input;

		// Get node_id
		String nodeId = dtoIn.getNode_id();

		// Call SystemFileImageLogGetService
		ImageLogFileDtos dtoOut = new ImageLogFileDtos();
		FileImageLogInfo fileImageLogInfo = fileImageLogGetServiceCall(nodeId);

		// Set Response
		List<FileImageLogInnerInfo> fileList = fileImageLogInfo.getFileImageLogInnerInfoList();

		// A null file list from the node gives an empty result instead of an error.
		if (fileList != null) {

			for (FileImageLogInnerInfo fileInfo : fileList) {
				ImageLogFileDto dto = new ImageLogFileDto();
				dto.setFileName(fileInfo.getFileName());
				dto.setFilePath(fileInfo.getFilePath());
				// The node returns the update time as a raw value, and TimeUtil turns it into a
				// display string.
				dto.setUpdateTime(TimeUtil.getTimeToString(fileInfo.getUpdateTime()));
				dto.setNode_id(nodeId);
				dtoOut.addImageLogFileDto(dto);
			}
		}

		return dtoOut;
	}

	FileImageLogInfo fileImageLogGetServiceCall(String nodeId) throws ProObjectException {

		// Config DB - Get Node Info
		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		nodeDof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		nodeDof.setNode_id(nodeId);
		NodeDto nodeDto = nodeDof.get();

		// Call SystemFileImageLogGetService
		RequestContext context = ServiceManager.getServiceRequestContext(SystemFileImageLogGetService);

		ProObjectRequest request = context.getRequest();
		request.setMessageType(ProMapperMessageType.JSON);
		// Points the request at the node's host, TCP port and file port. Ports are stored as
		// strings and parsed with Integer.valueOf, so a non-numeric value throws
		// NumberFormatException before the call is made.
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		FileImageLogInfo output;

		try {
			// Sends an empty FileImageLogInfo as input. Any exception from the call is replaced by
			// a PROMANAGEROPS_SERVICE_CALL_FAIL error without the original cause.
			output = (FileImageLogInfo) ServiceManager.call(context, SystemFileImageLogGetService, new FileImageLogInfo());

		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[ImageLogFileListGet] -- SystemFileImageLogGetService service call fail !");
		}

		return output;
	}
}
