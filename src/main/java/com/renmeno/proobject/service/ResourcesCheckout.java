/*
 * Checks out a batch of resource nodes sent by a client, all within one transaction. Each node DTO
 * becomes a ResourceNodeVO stamped with the application and group. The node is then resolved to
 * its server resource id, validated, and passed to ResourceWorker.checkOutResource. Results
 * collected in the shared result buffer have their meta files attached to the current request for
 * download and are returned as DTOs. An unknown resource or an id mismatch rolls back and returns
 * a failure DTO, anything thrown rolls back and is rethrown, and otherwise the transaction
 * commits.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCheckInOutServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class ResourcesCheckout implements ServiceObject {
	public Object service(Object input) throws Throwable {
		ProObjectLogger logger = ServiceLogger.getLogger();
		logger.info("*********************************** ");
		logger.info("ResourcesCheckout Service Start !!!!!!! ");
		logger.info("*********************************** ");
		RequestContext requestContext = ServiceManager
				.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();

		// The request gets its download base directory before any meta file is added to it further
		// down.
		requestMessage.setDownloadBaseDirectory(ConfigUtil
				.get_CfgMgr_transferDownloadHome());

		// Transaction Start
		TxMgr.getInstance().begin();
		// The transaction begun just above is always closed inside this block: by commit at the
		// end, by rollback before each failure return, or by rollback in the catch.
		try {

		ResourcesCheckInOutServiceDTO inputDTO = (ResourcesCheckInOutServiceDTO) input;
		ResourcesCheckInOutServiceDTO outputDTO = new ResourcesCheckInOutServiceDTO();

		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");

		String userId = inputDTO.getUserId();
		inputDTO.getPasswd();
		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName =  inputDTO.getServiceGroupName();

		// proobject vo
		ResourceNodeVL inputVl = new ResourceNodeVL();

		// devServer dto
		ResourceNodeDTO[] inputResourceNodeArray = null;

		// A null or empty node array means no node is checked out, yet the service still commits
		// and reports success.
		if (inputDTO.getResourceNodeDTOArray() != null
				&& inputDTO.getResourceNodeDTOArray().length > 0) {
			inputResourceNodeArray = inputDTO.getResourceNodeDTOArray();

			for (int i = 0; i < inputResourceNodeArray.length; i++) {
				ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(
						inputResourceNodeArray[i], resourceNodeVo);

				// set ApplicationId, ApplicationName;

				resourceNodeVo.setApplicationId(applicationId);
				resourceNodeVo.setApplicationName(applicationName);
				// An empty serviceGroupId puts the node in a group named after the application.
				// For example, "" with applicationId APP1 gives group id APP1 and group name
				// applicationName.
				if (serviceGroupId.equals("")) {
					resourceNodeVo.setGroupId(applicationId);
					resourceNodeVo.setGroupName(applicationName);
				} else {
					resourceNodeVo.setGroupId(serviceGroupId);
					resourceNodeVo.setGroupName(serviceGroupName);
				}

				inputVl.add(resourceNodeVo);
			}
		}
		SimpleBuffer result = new SimpleBuffer(true);
		SimpleBuffer params = new SimpleBuffer(true);

		ResourceNodeVO inputVo;
		// The same params and result buffers serve every node, and result is read only after the
		// last node.
		for (int i = 0; i < inputVl.size(); i++) {

			inputVo = (ResourceNodeVO) inputVl.get(i);
			
			// Unlike the check-in flow, the APPLICATION test runs on the raw node before
			// conversion, so the id substitution depends on the type the client sent.
			if (ResourceBasicType.APPLICATION.value().equals(
					inputVo.getResourceType()))
				inputVo.setResourceId(applicationId);
			
			inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
			
			// The node's USER_COMMENT goes into the result buffer that checkOutResource receives.
			result.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
			
			// derive the resource type from path and name when it is missing
			if( inputVo.getResourceType() == null){
				inputVo.setResourceType(WasResourceUtil.getResourceExtType(inputVo.getResourcePath(),inputVo.getPhysicalName()));
			}
			
			// Application nodes reuse their (substituted) resource id as the server id. Any other
			// node is looked up through WasResourceUtil, where null means no match.
			String serverRscId = null;
			if (inputVo.getResourceType().equals(
					ResourceBasicType.APPLICATION.value()))
				serverRscId = inputVo.getResourceId();
			else
				serverRscId = WasResourceUtil.getResourceId(inputVo);

			// One unresolved node fails the whole batch. The rollback also undoes checkouts
			// already made for earlier nodes in this transaction.
			if (serverRscId == null) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg("Not Exist Resource : "
						+ inputVo.getResourceId());
				TxMgr.getInstance().rollback();
				logger.info("ResourcesCheckout Service rollback !!!!!!! ");
				logger.info("*********************************** ");
				logger.info("ResourcesCheckout Service End !!!!!!! ");
				logger.info("*********************************** ");
				return outputDTO;
			}

			// The id mismatch check is active only when configuration turns it on, and it is
			// skipped for nodes whose client id is null.
			if (serverRscId != null
					&& inputVo.getResourceId() != null
			&& !inputVo.getResourceId().equals(serverRscId)
			&& ConfigUtil.get_CfgMgr_isChkResourceID()) {
				String errorMsg = WasResourceUtil.getDifferentResourcdIdError(serverRscId,inputVo.getResourcePath(),inputVo.getPhysicalName(),inputVo.getResourceType(),(String)inputVo.get("RESOURCE_DIV"),inputVo.getResourceId());
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(errorMsg);
				TxMgr.getInstance().rollback();
				logger.info("ResourcesCheckout Service rollback !!!!!!! ");
				logger.info("*********************************** ");
				logger.info("ResourcesCheckout Service End !!!!!!! ");
				logger.info("*********************************** ");
				return outputDTO;
			} 

			// These three keys are set again for each node, so checkOutResource sees only the
			// current node's input, user and resource id.
			params.set("input", inputVo);
			params.setString("USER_ID", userId);
			params.set("RESOURCE_ID", inputVo.getResourceId());

			ResourceWorker.checkOutResource(params, result);
		}

		// set Out Data
		ResourceContentVL resultVl = (ResourceContentVL) result.get("result");

		// Results come from the "result" key filled by checkOutResource. With nothing there, the
		// reply carries no contents but still reports success.
		if (resultVl != null && resultVl.size() > 0) {
			ResourceContentVO resultVo;
			ResourceContentDTO resultDto;
			Iterator ir = resultVl.iterator();
			while (ir.hasNext()) {
				resultVo = (ResourceContentVO) ir.next();
				resultDto = new ResourceContentDTO();

				// Existing meta files are queued on the request for download. Absent ones are
				// logged and otherwise ignored.
				List files = WasFileUtil.getResourceMetaFileForDownload(resultVo,applicationName,serviceGroupName);
				
				if (files != null && files.size() > 0) {
					for (int k = 0; k <files.size(); k++) {
						File file = (File)files.get(k);
						if (file != null && file.exists()) {
							logger.info("[ResourcesCheckOut] service() - fileFound. \n : "+ file);
							requestMessage.addDownloadFile(file);
						}else {
							logger.info("[ResourcesCheckOut] service() - fileNotFound : \n" + resultVo.getMetaFilePath());
						}
					}
				}else {
					logger.info("[ResourcesCheckOut] service() - fileNotFound : \n" + resultVo.getMetaFilePath());
				}

				// Every result reaches the reply, even when none of its files exist.
				resultDto = (ResourceContentDTO) WasResourceUtil
						.convertRscContentVo2Dto(resultVo, resultDto);
				outputDTO.addResourceContentDTOArray(resultDto);
			}
		}

		outputDTO.setIsSuccess(true);

		logger.info("============================================");
		logger.info("outputDTO Infomation : \n" + outputDTO);
		logger.info("============================================");

		// The commit is the last step before returning. If it throws, the catch rolls the
		// transaction back.
		TxMgr.getInstance().commit();
		logger.info("ResourcesCheckout Service Commit !!!!!!! ");
		logger.info("*********************************** ");
		logger.info("ResourcesCheckout Service End !!!!!!! ");
		logger.info("*********************************** ");
		return outputDTO;
		} catch (Throwable t) {
			// The rollback happens before the rethrow, so no failed checkout is left uncommitted
			// and open.
			TxMgr.getInstance().rollback();
			throw t;
		}
	}
}
