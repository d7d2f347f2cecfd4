/*
 * Records a class deploy request before it is accepted. It first writes one request-history row
 * per resource in the list. It then picks each resource's uploaded files by index and stores their
 * bytes in a blob row keyed by request id and resource id. service copies the request-level fields
 * into instance fields that setDeployBaseInfo later reads. The extract methods and
 * InsertBinHistory pass files through the four File fields, so for each resource the fields are
 * cleared, then filled, then read, in that order. A zero insert count is logged rather than
 * thrown, and the method returns an empty ClzDeployDTO.
 */
package com.renmeno.proobject.master.service.deploy.clz;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.io.IOException;
import java.util.List;

@ServiceObject
public class ClzDeployBeforeAccept implements com.renmeno.proobject.model.service.ServiceObject<ClzDeployListDTO, ClzDeployDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Request-level values, filled once per call by getDeployBaseInfo and copied onto every
	 * history row by setDeployBaseInfo.
	 */
	String		deployRequestTime = null;
	String		deployRequestId = null;
	String		deployRequestName = null;
	String		description = null;
	String 		resourceType = null;
	String 		groupName = null;
	String 		groupId = null;
	String		deployUnit = null;
	String 		appId = null;
	String 		appName = null;
	
	/**
	 * Uploads chosen for the resource being processed. They stay null when the resource's type or
	 * its DTO supplies no index for them.
	 */
	File rscFile = null;
	File injectorFile = null;
	File providerFile = null;
	File executorFile	= null;
	
	boolean ddFlag = false;

	/**
	 * Upload list of the current request. Every *PathIndex value in the input DTOs is a position
	 * in this list, so an index outside its size makes get throw IndexOutOfBoundsException.
	 */
	List<File> uploadFiles = null;
	
	@Override
	public ClzDeployDTO service(ClzDeployListDTO Input) throws Throwable {
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		
		uploadFiles = requestContext.getRequest().getUploadFiles();

		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
		

		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		
		// Must run before the loops so that each history row and blob row carries this request's
		// id, time and group.
		getDeployBaseInfo(Input);
		
		for (ClzDeployDTO input : Input.getClzDeployDTOList()) {

			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.INSERTREQUESTHIS);

			DeployHistoryMstDTO history = new DeployHistoryMstDTO();
			history = setDeployBaseInfo(history);
			
			history.setResourceId(input.getResourceId());
			history.setPhysicalName(input.getPhysicalName());
			history.setLogicalName(input.getLogicalName());
			history.setResourceType(input.getResourceType());
			history.setResourcePath(input.getResourcePath());
			history.setResourceVersionId(input.getResourceVersionId());
			history.setResourceFileId(input.getResourceFileId());



			// add returns the inserted row count. A count of 0 is only logged with the physical
			// name, and the remaining resources are still inserted.
			if (requestHisDof.add(history, true) == 0) {
				logger.info("[ClzDeployBeforeAccept] - {0} insert Request History Fail !!", new Object[]{input.getPhysicalName()});
			}
		}
		
		// One config file is shared by all resources. When the index is null, configFile stays
		// null and no resource gets deploy-description bytes set.
		Integer configIndex = Input.getServiceGroupConfigPathIndex();
		File configFile = null;
		if(configIndex != null){
			configFile = uploadFiles.get(configIndex);
		}
				
		for (ClzDeployDTO input : Input.getClzDeployDTOList()) {
			// Cleared on each pass so that a resource with no provider, injector or executor index
			// does not reuse the file picked for the previous resource.
			rscFile = null; injectorFile = null; providerFile = null; executorFile = null;
			//1. resource file 
			String rscType = input.getResourceType();
			// DTO and MESSAGE take the resource binary and provider. BIZ_OBJECT and JAVA add the
			// injector. SERVICE_OBJECT adds the executor as well. Any other type takes only the
			// resource binary.
			if(rscType.equals(ResourceBasicType.DTO.value()) || rscType.equals(ResourceBasicType.MESSAGE.value())){
				extractDTOFiles(input);
			} else if(rscType.equals(ResourceBasicType.BIZ_OBJECT.value()) || rscType.equals(ResourceBasicType.JAVA.value())){
				extractClzFiles(input);
			} else if(rscType.equals(ResourceBasicType.SERVICE_OBJECT.value())){
				extractSoFiles(input);
			} else {
				extractRscFiles(input);
			}		
			
			// Runs after the extract call so that the File fields hold this resource's uploads.
			InsertBinHistory(input, blobDof, configFile);
			
		}
		
		return new ClzDeployDTO();
	}


	/**
	 * Each byte array is set on the target only when it is non-null, so absent files leave those
	 * blob columns unset. An Exception is printed and logged with the physical name but not
	 * rethrown, so the loop in service goes on with the next resource.
	 */
	private void InsertBinHistory(ClzDeployDTO input, DeployBlobMstDof blobDof, File configFile) throws Throwable {
		try {
			byte[] sgXmlByteArr = FileUtil.fileToByteArr(configFile);
			byte[] rscFileByteArr = FileUtil.fileToByteArr(rscFile);
			byte[] injectorFileByteArr = FileUtil.fileToByteArr(injectorFile);
			byte[] providerFileByteArr = FileUtil.fileToByteArr(providerFile);
			byte[] executorFileByteArr = FileUtil.fileToByteArr(executorFile);
			 
			DeployBlobMstDTO target = new DeployBlobMstDTO();
			target.setDeployRequestId(deployRequestId);
			target.setResourceId(input.getResourceId());
			if(sgXmlByteArr != null){
				target.setDeployDescriptionBytes(sgXmlByteArr);
			}
			if(rscFileByteArr != null){
				target.setResourceBinaryBytes(rscFileByteArr);
			}
			if(injectorFileByteArr != null){
				target.setInjectorBytes(injectorFileByteArr);
			}
			if(providerFileByteArr != null){
				target.setProviderBytes(providerFileByteArr);
			}
			if(executorFileByteArr != null){
				target.setSoExecutorBytes(executorFileByteArr);
			}

			blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTREQCLZBLOB);
			if (blobDof.add(target, true) == 0) {
				logger.info("[ClzDeployBeforeAccept] - {0} insert Request Binary History Fail !!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("[ClzDeployBeforeAccept] - {0} insert Request History Binary Fail !!", new Object[]{input.getPhysicalName()});
		}
	}


	/**
	 * Used for resource types without dedicated handling. It takes only the resource binary, and a
	 * null index leaves rscFile null.
	 */
	private void extractRscFiles(ClzDeployDTO input) throws IOException {
		Integer rscIndex = input.getResourceBinaryPathIndex();
		if(rscIndex != null){
			rscFile = uploadFiles.get(rscIndex);
		}
	}


	private void extractClzFiles(ClzDeployDTO input) throws IOException {
		Integer rscIndex = input.getResourceBinaryPathIndex();
		if(rscIndex != null){
			rscFile = uploadFiles.get(rscIndex);
		}
		Integer providerIndex = input.getProviderPathIndex();
		if(providerIndex != null){
			providerFile = uploadFiles.get(providerIndex);
		}
		Integer injectorIndex = input.getInjectorPathIndex();
		if(injectorIndex != null){
			injectorFile = uploadFiles.get(injectorIndex);
		}
	}


	private void extractSoFiles(ClzDeployDTO input) throws IOException {
		Integer rscIndex = input.getResourceBinaryPathIndex();
		if(rscIndex != null){
			rscFile = uploadFiles.get(rscIndex);
		}
		Integer providerIndex = input.getProviderPathIndex();
		if(providerIndex != null){
			providerFile = uploadFiles.get(providerIndex);
		}
		Integer injectorIndex = input.getInjectorPathIndex();
		if(injectorIndex != null){
			injectorFile = uploadFiles.get(injectorIndex);
		}
		Integer exectorIndex = input.getSoExecutorPathIndex();
		if(exectorIndex != null){
			executorFile = uploadFiles.get(exectorIndex);
		}
	}


	private void extractDTOFiles(ClzDeployDTO input) throws IOException {
		Integer rscIndex = input.getResourceBinaryPathIndex();
		if(rscIndex != null){
			rscFile = uploadFiles.get(rscIndex);
		}
		Integer providerIndex = input.getProviderPathIndex();
		if(providerIndex != null){
			providerFile = uploadFiles.get(providerIndex);
		}

	}



	/**
	 * Returns the same object it was given, after filling in the request-level fields. ddFlag is
	 * stored as the text "true" or "false".
	 */
	private DeployHistoryMstDTO setDeployBaseInfo(DeployHistoryMstDTO history) {
		
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setGroupName(groupName);
		history.setGroupId(groupId);
		history.setDeployUnit(deployUnit);
		history.setDescription(description);
		history.setDdFlag(Boolean.toString(ddFlag));
		
		return history;
	}


	private void getDeployBaseInfo(ClzDeployListDTO Input) {
		
		deployRequestTime = Input.getDeployRequestTime();		
		deployRequestId = Input.getDeployRequestId();
		deployRequestName = Input.getDeployRequestName();
		groupName = Input.getGroupName();
		groupId = Input.getGroupId();
		deployUnit = Input.getDeployUnit();
		appId = Input.getAppResourceId();
		appName = Input.getApplicationName();
		description = Input.getDescription();
		ddFlag = Input.getSgXmlDeploy();

	}


}
