/*
 * Records a service-group deploy request in two passes over the input entries. The first pass
 * inserts one request-history row per entry and aborts with an exception if any insert reports
 * zero rows. The second pass picks each entry's uploaded files by index from the current request
 * and stores their bytes as one blob row per entry. Request-wide values are first copied into
 * instance fields, and the later steps read them from there, so that copy has to happen first.
 */
package com.renmeno.proobject.master.service.deploy.sg;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployListDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;

@ServiceObject
public class SgDeployBeforeAccept implements com.renmeno.proobject.model.service.ServiceObject<SgDeployListDTO, SgDeployListDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * These fields are filled by getDeployBaseInfo and read by setDeployBaseInfo and
	 * InsertBinHistory. Because they live on the instance, they hold whatever the last service
	 * call copied into them.
	 */
	String deployRequestTime = null;
	String deployRequestId = null;
	String deployRequestName = null;
	String description = null;
	String resourceType = null;
	String appName = null;
	String appId = null;
	String deployType = null;
	
	@Override
	public SgDeployListDTO service(SgDeployListDTO Input) throws Throwable {
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		// The index fields in the input DTOs are positions in this list; for example, an index of
		// 3 selects uploadFiles.get(3).
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
		
		String dataSource = ConfigOpsMgrUtil.getConfigMgrdatasource();
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
		
		// This must run before both loops, because the history rows and the blob rows take their
		// request id and other shared values from the fields it fills.
		getDeployBaseInfo(Input);
		
		for (SgDeployDTO input : Input.getSgDeployDTOList()) {
			// The full query is set again before every add, so each insert in this loop uses the
			// request-history statement.
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.INSERTREQUESTHIS);			
			DeployHistoryMstDTO history = new DeployHistoryMstDTO();
						
			// setDeployBaseInfo fills the request-wide values; the following setters add the
			// values that differ per entry.
			history = setDeployBaseInfo(history);
			history.setProjectName(input.getProjectName());
			history.setBuildNumber(input.getBuildNumber());
			history.setResourceId(input.getSgResourceId());
			history.setPhysicalName(input.getServiceGroupName());
			history.setLogicalName(input.getServiceGroupLogicalName());
			
			// 2. 배포요청이력관리 master catalog 테이블 등록처리
			if (requestHisDof.add(history, true) == 0) {
				// Unlike the blob insert, a failed history insert stops the whole request; entries
				// after this one get neither history nor blob rows.
				ResourceInfoUtil.setLogable("[SgDeployBeforeAccept] - {0} insert Request History Fail !! - "+input.getServiceGroupName());
				throw new ProObjectException("insertRequestHistoryFail","[SgDeployBeforeAccept] insert Request History Fail !!");
			}
			
			
		}
		
		File applicationXml = null;
		File sysProperties = null;

		// The application XML and the system properties are resolved once, and the same two files
		// are passed for every entry. A null index leaves the file null.
		if(Input.getApplicationConfigIndex() != null){
			int configIndex = Input.getApplicationConfigIndex();
			applicationXml = uploadFiles.get(configIndex);
		}
		if(Input.getSystemParameterIndex() != null){
			int configIndex = Input.getSystemParameterIndex();
			sysProperties = uploadFiles.get(configIndex);
		}
		for (SgDeployDTO input : Input.getSgDeployDTOList()) {
			
			// These are declared inside the loop, so an entry with no index for a file gets null
			// rather than the previous entry's file.
			File configFile = null;
			File propertiesFile = null;
			File sgJar = null;
			File dtoJar = null;

			Integer paramterIndex = input.getServiceGroupParameterPathIndex();
			if (paramterIndex != null) {
				propertiesFile = uploadFiles.get(paramterIndex);
			}
			Integer configIndex = input.getServiceGroupConfigPathIndex();
			if (configIndex != null) {
				configFile = uploadFiles.get(configIndex);
			}
			Integer[] dtoBinaryPathIndex = input.getLogicalDoBinaryPathIndex();
			if (dtoBinaryPathIndex != null && dtoBinaryPathIndex.length > 0) {
				for (Integer index : dtoBinaryPathIndex) {
					// Each index overwrites dtoJar, so only the last listed file is kept; with
					// indexes {2, 5}, uploadFiles.get(5) is stored.
					dtoJar = uploadFiles.get(index);
				}
			}	
			
			Integer[] serviceGroupBinaryPathIndex = input.getServiceGroupBinaryPathIndex();
			if (serviceGroupBinaryPathIndex != null && serviceGroupBinaryPathIndex.length > 0) {
				for (Integer index : serviceGroupBinaryPathIndex) {
					sgJar = uploadFiles.get(index);
				}
			}
			// Each entry produces one blob row, keyed by the shared deployRequestId and the
			// entry's own resource id.
			InsertBinHistory(input, blobDof, applicationXml, sysProperties, configFile, propertiesFile, sgJar, dtoJar);
			logger.info("[SgDeployBeforeAccept] - {0} insert Request History Binary !!",new Object[]{input.getServiceGroupName()});
		}
		
		return Input;
	}
	// 업로드 파일을 blob 테이블에 저장
	private void InsertBinHistory(SgDeployDTO input, DeployBlobMstDof blobDof, File applicationXml, File sysProperties, File configFile, 
											File propertiesFile, File sgJar, File dtoJar) throws Throwable {
		// The inner catch prints the stack trace of an Exception and rethrows it. The outer catch
		// rethrows any Throwable unchanged, so every failure reaches the caller.
		try {
			try {
				byte[] appXmlBy = FileUtil.fileToByteArr(applicationXml);
				byte[] sysProBy = FileUtil.fileToByteArr(sysProperties);
				byte[] sgXmlBy = FileUtil.fileToByteArr(configFile);
				byte[] sgProBy = FileUtil.fileToByteArr(propertiesFile);
				byte[] sgJarBy = FileUtil.fileToByteArr(sgJar);
				byte[] dtoJarBy = FileUtil.fileToByteArr(dtoJar);
									
				DeployBlobMstDTO target = new DeployBlobMstDTO();

				target.setDeployRequestId(deployRequestId);
				target.setResourceId(input.getSgResourceId());
				
				// Only non-null byte arrays are set; any other field keeps the DTO's default.
				if(appXmlBy != null) target.setAppDeployDescriptionBytes(appXmlBy);
				if(sysProBy != null) target.setSysPropertiesBytes(sysProBy);
				if(sgXmlBy != null)	target.setDeployDescriptionBytes(sgXmlBy);
				if(sgProBy != null) target.setPropertiesBytes(sgProBy);
				if(sgJarBy != null) target.setSgBinaryBytes(sgJarBy);
				if(dtoJarBy != null) target.setDtoBinaryBytes(dtoJarBy);
				
				blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTREQSGBLOB);
				// A zero row count here is only logged and does not stop the request, unlike the
				// history insert.
				if(blobDof.add(target,true) == 0)
					logger.info("[SgDeployBeforeAccept] - {0} insert Request Binary History Fail !!");
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		} catch (Throwable e) {
			throw e;
		}
	}
	private void getDeployBaseInfo(SgDeployListDTO Input)
	{
		// Copies eight request-wide values from the list DTO; the per-entry values are read later
		// from each SgDeployDTO.
		this.deployRequestTime = Input.getDeployRequestTime();
		this.deployRequestId = Input.getDeployRequestId();
		this.deployRequestName = Input.getDeployRequestName();
		this.resourceType = Input.getResourceType();
		this.appName = Input.getApplicationName();
		this.appId = Input.getAppResourceId();
		this.deployType = Input.getDeployType();
		this.description = Input.getDescription();
	}
	private DeployHistoryMstDTO setDeployBaseInfo(DeployHistoryMstDTO history){
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(this.deployRequestId);
		history.setDeployRequestName(this.deployRequestName);
		history.setResourceType(this.resourceType);
		history.setGroupName(this.appName);
		history.setGroupId(this.appId);
		// The deploy unit gets the same value as the resource type, and DdFlag is always "TRUE".
		// The method returns the same object it was given.
		history.setDeployUnit(this.resourceType);
		history.setDescription(this.description);
		history.setDdFlag("TRUE");
		return history;
	}
}
