/*
 * Locks a batch of resources for the requesting user and returns their contents, attaching each
 * resource's meta files to the response for download. service turns the input node DTOs into
 * ResourceNodeVOs tagged with the request's application and group. It checks each one for group
 * access, existence and a matching resource ID, then hands it to ResourceWorker to lock and
 * select, all within one transaction. The same params and result buffers are reused across the
 * loop, and afterwards the contents under "result" are converted to DTOs. Any rejection or
 * Throwable rolls back and returns a failed DTO.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ListWorker;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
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
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LockSynchronization implements ServiceObject {
	/**
	 * Method service.
	 * @param input
	 * @return Object
	 * @throws Throwable
	 */
  
	public Object service(Object input) throws Throwable {
        ProObjectLogger logger = ServiceLogger.getLogger();
	    logger.info("*********************************** ");
        logger.info("LockSynchronization Service Start !!!!!!! ");
        logger.info("*********************************** ");
        
        RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
        // The download base directory is set on the current request before any meta file is added
        // to it at the end of service.
        requestMessage.setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());
        
		// Every exit from the try below ends this transaction. The three per-resource rejections
		// and the catch roll it back, and only the normal path commits, after the response has
		// been built.
		TxMgr.getInstance().begin();
		
		ResourcesCheckInOutServiceDTO inputDTO = (ResourcesCheckInOutServiceDTO) input;
		ResourcesCheckInOutServiceDTO outputDTO = new ResourcesCheckInOutServiceDTO();
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		
		
        String userId = inputDTO.getUserId();
        inputDTO.getPasswd();
        String applicationId   = inputDTO.getApplicationId();
        String applicationName = inputDTO.getApplicationName();
        String serviceGroupId   = inputDTO.getServiceGroupId();
        String serviceGroupName = inputDTO.getServiceGroupName();
        
        ResourceNodeVL inputVl = new ResourceNodeVL();
        ResourceNodeDTO[] inputResourceNodeArray = null; 

        try {
        	 // With a null or empty array, inputVl stays empty and the loop below does nothing;
        	 // the service then goes on to commit and report success.
        	 if(inputDTO.getResourceNodeDTOArray() != null && inputDTO.getResourceNodeDTOArray().length > 0) {
        		 inputResourceNodeArray = inputDTO.getResourceNodeDTOArray();
   
			 for(int i=0; i< inputResourceNodeArray.length; i++)
			 {
				 ResourceNodeVO resourceNodeVo = new ResourceNodeVO();
				 resourceNodeVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(inputResourceNodeArray[i],resourceNodeVo); 
				 // These values are set after the DTO-to-VO conversion, so every resource in the
				 // batch carries the request's application and group.
				 resourceNodeVo.setApplicationId(applicationId);
				 resourceNodeVo.setApplicationName(applicationName);
				 resourceNodeVo.setGroupId(serviceGroupId);
				 resourceNodeVo.setGroupName(serviceGroupName);

				 inputVl.add(resourceNodeVo);
			}
		}

        SimpleBuffer result = new SimpleBuffer(true);
        SimpleBuffer params = new SimpleBuffer(true);
        
        for(int i=0;i<inputVl.size();i++){ 

			ResourceNodeVO inputVo = (ResourceNodeVO) inputVl.get(i); 
			inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);	
			// The comment is set before the workers run so they see the current resource's value.
			// result is reused, so the next iteration overwrites it.
			result.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
						
			// The flag is read on every iteration and compared case-insensitively, so "TRUE" also
			// turns the check on; without an applicationId the check is skipped.
			String canOnlyAccessApplicationGroupResources = ConfigMgr.getString("CAN_ONLY_ACCESS_APPLICATION_GROUP_RESOURCES");
			if (	canOnlyAccessApplicationGroupResources != null 
					&& canOnlyAccessApplicationGroupResources.equalsIgnoreCase("true")
					&& applicationId != null
					)
			{
				// A rejection here rolls back the transaction for the whole batch, so resources
				// handled in earlier iterations are never committed either.
				if (!isAccessibleResourceInApplication(applicationId,inputVo.getResourceId()))
				{
					outputDTO.setIsSuccess(false);
					outputDTO.setErrorMsg("프로젝트 " + applicationName + "이(가) 그룹에 등록되어 있지 않습니다. 그룹 리소스에 대한 체크아웃 권한을 얻으시려면 "
											+ "먼저 애플리케이션을 커밋 해주세요.");
				 	TxMgr.getInstance().rollback();
				 	logger.info("LockSynchronization Service rollback !!!!!!! ");
				    logger.info("*********************************** ");
				 	logger.info("LockSynchronization Service End !!!!!!! ");
				    logger.info("*********************************** ");
					return outputDTO;
				}
			}
			// A missing resource type is derived from the path and physical name before
			// getResourceId is called with this VO.
			if(inputVo.getResourceType() == null) {
				inputVo.setResourceType(WasResourceUtil.getResourceExtType(inputVo.getResourcePath(), inputVo.getPhysicalName()));
			}
			
			String serverRscId = null;
			
			serverRscId = WasResourceUtil.getResourceId(inputVo);
			
			if(serverRscId == null) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg("Not Exist Resource : " + inputVo.getResourceId());
			 	TxMgr.getInstance().rollback();
			 	logger.info("LockSynchronization Service rollback !!!!!!! ");
			    logger.info("*********************************** ");
			 	logger.info("LockSynchronization Service End !!!!!!! ");
			    logger.info("*********************************** ");
				return outputDTO;
			}
			
			// A mismatch between the client's and the server's resource ID fails the call only
			// when the resource-ID check is enabled in config. Otherwise the resource goes on to
			// the workers under the client's ID.
			if ((serverRscId != null) && (inputVo.getResourceId() != null) && (! inputVo.getResourceId().equals(serverRscId)) && ConfigUtil.get_CfgMgr_isChkResourceID()) {

                String errorMsg = WasResourceUtil.getDifferentResourcdIdError(serverRscId, inputVo.getResourcePath(), inputVo
                    .getPhysicalName(), inputVo.getResourceType(), (String) inputVo.get("RESOURCE_DIV"), inputVo.getResourceId());
                
                outputDTO.setIsSuccess(false);
                outputDTO.setErrorMsg(errorMsg);
                TxMgr.getInstance().rollback();
                logger.info("LockSynchronization Service rollback !!!!!!! ");
                logger.info("*********************************** ");
                logger.info("LockSynchronization Service End !!!!!!! ");
                logger.info("*********************************** ");
                return outputDTO;
			}

			// These three keys are overwritten for each resource, then LockSynchronization and
			// selectResource run in that order on the shared buffers.
			params.set("input",inputVo);
        	params.setString("USER_ID",userId);
			params.set("RESOURCE_ID",inputVo.getResourceId());
			
			ResourceWorker.LockSynchronization(params,result);
			ResourceWorker.selectResource(params, result); 	
        }
        	
    // Only the value the workers left under "result" after the last iteration is read here; this
    // method does not merge results per resource.
    ResourceContentVL resultVl = (ResourceContentVL) result.get("result");
    if(resultVl != null && resultVl.size() > 0) {
    	Iterator ir = resultVl.iterator(); 
    	while(ir.hasNext()) {
    		ResourceContentVO resultVo = (ResourceContentVO) ir.next();
    		ResourceContentDTO resultDto = new ResourceContentDTO();
    		
            
			// Files are attached only when they exist on disk. Missing meta files are only logged,
			// and the resource's content DTO is still added.
			List list = WasFileUtil.getResourceMetaFileForDownload(resultVo, applicationName, serviceGroupName);
			if(list != null && list.size() > 0) {
				for(int k=0;k<list.size();k++) {
					File file = (File)list.get(k);
					
					if(file != null && file.exists()){
						logger.info("[LockSynchronization] service() -  fileFound. \n : " + file);
						requestMessage.addDownloadFile(file);
					}else{
						logger.info("[LockSynchronization] service() -  fileNotFound : \n" + resultVo.getMetaFilePath());
					}
				}
			} else {
				logger.info("[LockSynchronization] service() -  fileNotFound : \n" + resultVo.getMetaFilePath());
			}
						
    		resultDto = (ResourceContentDTO)WasResourceUtil.convertRscContentVo2Dto(resultVo,resultDto);
    		outputDTO.addResourceContentDTOArray(resultDto);
    	}

    }
			
	     outputDTO.setIsSuccess(true);
		 logger.info("============================================");
		 logger.info("outputDTO Infomation : \n" + outputDTO);
		 logger.info("============================================");

		 TxMgr.getInstance().commit();
		 logger.info("LockSynchronization Service Commit !!!!!!! ");
		 logger.info("*********************************** ");
 		 logger.info("LockSynchronization Service End !!!!!!! ");
		 logger.info("*********************************** ");
		 return (outputDTO);
		 } 
		catch (Throwable e) {
			logger.severe("[LockSynchronization] service() - ", e);
			outputDTO.setIsSuccess(false);
			// The exception message becomes the error text, which is null for exceptions created
			// without a message.
			outputDTO.setErrorMsg(e.getMessage());
			TxMgr.getInstance().rollback();
			logger.info("LockSynchronization Service rollback !!!!!!! ");
		    logger.info("*********************************** ");
 			logger.info("LockSynchronization Service End !!!!!!! ");
		    logger.info("*********************************** ");
			return outputDTO;
		}
	}
	
	/**
	 * Returns true as soon as any group listed for the application equals any group listed for the
	 * resource. For example, application groups [G1, G2] and resource groups [G3, G2] match at G2;
	 * lists with no common entry give false.
	 */
	private boolean isAccessibleResourceInApplication(String applicationID, String resourceId)
	{
		ArrayList<String> applicationGroupList = null;
		ArrayList<String> resourceGroupList = null;
		try
		{
			applicationGroupList = ListWorker.getGroupListFromResourceID(applicationID);
			resourceGroupList = ListWorker.getGroupListFromResourceID(resourceId);
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		
		for (String applicationGroupId : applicationGroupList)
		{
			for (String resourceGroupId : resourceGroupList)
			{
				if (applicationGroupId.equals(resourceGroupId))
				{
					return true;
				}
			}
		}
		
		return false;	
	}
	
}
