/*
 * Sends a list of image log file names to a node's FileImageLogUpdate system service and returns
 * the files the node reports back, each with name and path. The node is found in the config
 * database, and the call goes to its host and ports with a JSON message, in the same way as for
 * the file list service.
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
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageLogFileListUpdate implements ServiceObject {

	private static final String SystemFileImageLogUpdateService = "proobject.proobject-managerops.FileImageLogUpdate";

	@Override
	public Object service(Object input) throws Throwable {

		// Flow Control
		ImageLogFileDtos dtoIn = (ImageLogFileDtos) input;

		// Get node_id
		String nodeId = dtoIn.getImageLogFileDto(0).getNode_id();

		// Call SystemFileImageLogUpdateService
		ImageLogFileDtos dtoOut = new ImageLogFileDtos();
		FileImageLogInfo fileImageLogInfo = fileImageLogUpdateServiceCall(nodeId, dtoIn);

		// Set Response
		List<FileImageLogInnerInfo> successFileList = fileImageLogInfo.getFileImageLogInnerInfoList();

		// A null list from the node gives an empty result.
		if (successFileList != null) {

			for (FileImageLogInnerInfo fileInfo : successFileList) {
				ImageLogFileDto dto = new ImageLogFileDto();
				dto.setFileName(fileInfo.getFileName());
				dto.setFilePath(fileInfo.getFilePath());
				dtoOut.addImageLogFileDto(dto);
			}
		}

		return dtoOut;
	}

	FileImageLogInfo fileImageLogUpdateServiceCall(String nodeId, ImageLogFileDtos dtoIn) throws ProObjectException {

		// Config DB - Get Node Info
		NodeDof nodeDof = new NodeDof(ProManagerPropertyInfo.DataSourceInfo);
		nodeDof.setFullQuery(NodeDof.FULLQUERY.SELECTID);
		nodeDof.setNode_id(nodeId);
		NodeDto nodeDto = nodeDof.get();

		// Make Input
		List<FileImageLogInnerInfo> fileList = new ArrayList<>();

		// Only the file names are forwarded. Paths, times and node ids in the input entries are
		// not sent.
		for (ImageLogFileDto fileDto : dtoIn.getImageLogFileDtoList()) {
			FileImageLogInnerInfo fileInnerInfo = new FileImageLogInnerInfo();
			fileInnerInfo.setFileName(fileDto.getFileName());
			fileList.add(fileInnerInfo);
		}

		FileImageLogInfo input = new FileImageLogInfo();
		input.setFileImageLogInnerInfo(fileList);

		// Call SystemFileImageLogUpdateService
		RequestContext context = ServiceManager.getServiceRequestContext(SystemFileImageLogUpdateService);

		ProObjectRequest request = context.getRequest();
		request.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(nodeDto.getHost());
		// Ports are parsed from strings, so a non-numeric value in the node row throws
		// NumberFormatException here.
		networkContext.setPort(Integer.valueOf(nodeDto.getTcp_port()));
		networkContext.setFilePort(Integer.valueOf(nodeDto.getFile_port()));

		FileImageLogInfo output;

		try {
			// Any exception from the call becomes a PROMANAGEROPS_SERVICE_CALL_FAIL error, and the
			// original cause is dropped.
			output = (FileImageLogInfo) ServiceManager.call(context, SystemFileImageLogUpdateService, input);

		} catch (Exception e) {
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_SERVICE_CALL_FAIL.getCode(), "[ImageLogFileListUpdate] -- SystemFileImageLogUpdateService service call fail !");
		}

		return output;
	}
}
