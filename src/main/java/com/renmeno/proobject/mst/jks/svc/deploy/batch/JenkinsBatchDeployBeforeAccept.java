/*
 * Records a batch deploy request received from Jenkins: one request-history row for the service
 * group itself, then one for each listed class, then one blob row holding the uploaded archive.
 * service first copies the request header into instance fields with getDeployBaseInfo.
 * setBatchGroupInfo and setDeployBaseInfo then stamp those fields onto each row, so that copy must
 * come first. A history insert that reports zero rows aborts the call with a ProObjectException,
 * and the blob step wraps any thrown error the same way; on success an empty ClzDeployDTO is
 * returned.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.batch;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.DeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.ResourceInfoUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;

import java.io.File;
import java.util.List;

public class JenkinsBatchDeployBeforeAccept implements ServiceObject<ClzDeployListDTO,ClzDeployDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Header values copied from the input by getDeployBaseInfo and read by the row builders; they
	 * stay null until service runs.
	 */
	String deployRequestTime = null;
	String deployRequestId = null;
	String deployRequestName = null;
	String description = null;
	String resourceType = null;
	String appName = null;
	String appId = null;
	String deployType = null;
	String groupName = null;
	String groupId = null;

	@Override
	public ClzDeployDTO service(ClzDeployListDTO Input) throws Throwable {
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();		
		List<File> uploadFiles = requestContext.getRequest().getUploadFiles();
		
		String dataSource  = ConfigOpsMgrUtil.getConfigMgrdatasource();
		
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);
		DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);
		
		// Must run before the row builders below, which read the fields it fills.
		getDeployBaseInfo(Input);
		
		requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
		
		// The group row describes the service group as a resource: the group name and id fill the
		// physical name and resource id, while the application name and id fill the group columns.
		DeployHistoryMstDTO batchGroup = new DeployHistoryMstDTO();
		//deploy pro batch시 그룹이름 히스토리 저장
		batchGroup = setBatchGroupInfo(batchGroup);
		
		// Build number and project name come from the first class entry, so the list must hold at
		// least one element or get(0) throws before anything is inserted.
		ClzDeployDTO clzDto = Input.getClzDeployDTOList().get(0);
		batchGroup.setBuildNumber(clzDto.getBuildNumber());
		batchGroup.setProjectName(clzDto.getProjectName());
		// A result of 0 means no row was written, so the request stops here before any class row
		// is added.
		if(requestHisDof.add(batchGroup, true)==0){
			ResourceInfoUtil.setLogable("[JenkinsBatchDeployBeforeAccept] - {0} insert Request History Fail !! - "+batchGroup.getPhysicalName());
			throw new ProObjectException("insertRequestHistoryFail", "[JenkinsBatchDeployBeforeAccept] insert Request History Fail !!");
		}
		
		for(ClzDeployDTO input : Input.getClzDeployDTOList()) {
			// The query is set again on each pass because the same data object is reused; each
			// class becomes its own row sharing the request id, time and name.
			requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
			DeployHistoryMstDTO history = new DeployHistoryMstDTO();
			history = setDeployBaseInfo(history);
			
			history.setPhysicalName(input.getPhysicalName());
			history.setLogicalName(input.getLogicalName());
			history.setResourcePath(input.getResourcePath());
			history.setResourceId(input.getResourceId());
			history.setBuildNumber(input.getBuildNumber());
			history.setProjectName(input.getProjectName());
			history.setResourceType(input.getResourceType());
			if(requestHisDof.add(history, true)==0){
				ResourceInfoUtil.setLogable("[JenkinsBatchDeployBeforeAccept] - {0} insert Request History Fail !! - "+input.getPhysicalName());
				throw new ProObjectException("insertRequestHistoryFail", "[JenkinsBatchDeployBeforeAccept] insert Request History Fail !!");
			}
		}
		
		// With no index the archive stays null and is still passed on to InsertBinHistory.
		Integer rscIndex = Input.getJksRscBinPathIndex();
		File sgZip=null;
		if(rscIndex!=null) {
			sgZip = uploadFiles.get(rscIndex);
		}
		
		InsertBinHistory(Input, blobDof, sgZip);
		logger.info("[JenkinsBatchDeployBeforeAccept] - {0} insert Request History Binary !!",new Object[]{Input.getGroupName()});
		return new ClzDeployDTO();
	}
	
	/**
	 * Deploy History Binary Insert
	 */
	private void InsertBinHistory(ClzDeployListDTO input, DeployBlobMstDof blobDof, File sgZip) throws Throwable {
		// Writes one blob row keyed by the request id and the group id, setting the bytes only
		// when reading returned data. A zero-row insert is only logged, but any thrown error is
		// rewrapped as a ProObjectException whose message holds the full stack trace text, and the
		// outer catch passes it on unchanged.
		try {
			try {
				byte[] sgRscFileByteArr = FileUtil.fileToByteArr(sgZip);
				DeployBlobMstDTO target = new DeployBlobMstDTO();
				target.setDeployRequestId(deployRequestId);
				target.setResourceId(input.getGroupId());
				if(sgRscFileByteArr!=null){
					target.setSgBinaryBytes(sgRscFileByteArr);
				}
				blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.INSERTREQSGBLOB);
				if(blobDof.add(target, true)==0){
					logger.info("[JenkinsBatchDeployBeforeAccept] - {0} insert Request Binary History Fail !!");
				}
			} catch (Throwable e) {
				throw new ProObjectException("insertBatchZipFail", "[JenkinsBatchDeployBeforeAccept] - "+ Throwables.getStackTraceAsString(e));
			}
		} catch (Throwable e) {
			throw e;
		}
	}
	
	private void getDeployBaseInfo(ClzDeployListDTO Input) {
		this.deployRequestTime = Input.getDeployRequestTime();
		this.deployRequestId = Input.getDeployRequestId();
		this.deployRequestName = Input.getDeployRequestName();
		this.groupName = Input.getGroupName();
		this.groupId = Input.getGroupId();
		this.appId = Input.getAppResourceId();
		this.appName = Input.getApplicationName();
		this.description = Input.getDescription();
	}
	
	/**
	 * 히스토리 기본정보 set
	 * @return history
	 */
	private DeployHistoryMstDTO setDeployBaseInfo(DeployHistoryMstDTO history) {
		// Stamps the shared header onto a class row with unit RESOURCE and the pro-batch flag
		// TRUE; the caller sets the per-class fields.
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setGroupName(groupName);
		history.setGroupId(groupId);
		history.setDeployUnit("RESOURCE");
		history.setDescription(description);
		history.setIsProBatch("TRUE");
		
		return history;
	}
	
	private DeployHistoryMstDTO setBatchGroupInfo(DeployHistoryMstDTO batchGroup) {
		// Unlike setDeployBaseInfo, the group columns get the application name and id, and the
		// service group fills the physical name, resource id and type SERVICE_GROUP.
		batchGroup.setDeployRequestTime(deployRequestTime);
		batchGroup.setDeployRequestId(deployRequestId);
		batchGroup.setDeployRequestName(deployRequestName);
		batchGroup.setGroupName(appName);
		batchGroup.setGroupId(appId);
		batchGroup.setDeployUnit("RESOURCE");
		batchGroup.setDescription(description);
		batchGroup.setPhysicalName(groupName);
		batchGroup.setResourceId(groupId);
		batchGroup.setResourceType("SERVICE_GROUP"); // 자원유형 그룹 셋팅 
		batchGroup.setIsProBatch("TRUE");
		
		return batchGroup;
	}

}
