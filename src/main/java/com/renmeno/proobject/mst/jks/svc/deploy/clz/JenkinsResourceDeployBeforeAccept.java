/*
 * Records a resource deploy request from Jenkins that may cover both service groups and the
 * application: one history row per resource, then two blob rows, one for service-group files and
 * one for application files. getDeployBaseInfo copies the header into fields first. Each row's
 * request id and deploy unit depend on whether its group name equals the application name.
 * Uploaded files are consumed in a fixed order, and a zero-row insert or any blob error ends the
 * call with a ProObjectException; on success an empty ResourceDeployDTO is returned.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.clz;

import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dof.AppDeployBlobMstDof;
import com.renmeno.proobject.master.dof.DeployRequestHistoryMstDof;
import com.renmeno.proobject.master.dto.DeployHistoryMstDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ResourceDeployListDTO;
import com.renmeno.proobject.master.util.FileUtil;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class JenkinsResourceDeployBeforeAccept implements com.renmeno.proobject.model.service.ServiceObject<ResourceDeployListDTO, ResourceDeployDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	List<File> uploadFiles = null;
	String deployRequestTime =null;
	String deployRequestId =null;
	/**
	 * Request id used for the rows and the blob that belong to the application rather than to a
	 * service group.
	 */
	String appDeployRequestId = null;
	String deployRequestName =null;
	String description =null;
	String groupName =  null;
	String groupId = null;
	String resourceId = null;
	String appId = null;
	String appName = null;
	


	@Override
	public ResourceDeployDTO service(ResourceDeployListDTO Input) throws Throwable {

		
		
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();		
		// Files are taken from this list by position; see the index walk below.
		uploadFiles = requestContext.getRequest().getUploadFiles();
	
		String dataSource  = ConfigOpsMgrUtil.getConfigMgrdatasource();
		AppDeployBlobMstDof blobDof = new AppDeployBlobMstDof(dataSource);// insert the blob infor table 
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);//insert the common info table
		

		// setting the information 
		getDeployBaseInfo(Input);
		
		

			for(ResourceDeployDTO input : Input.getResourceDeployDTOList()) {
				// The query is set again on each pass because the same data object is reused.
				requestHisDof.setFullQuery(DeployRequestHistoryMstDof.FULLQUERY.JKS_INSERT_REQUEST_HIS);
				DeployHistoryMstDTO history = new DeployHistoryMstDTO();
				
				history.setDeployRequestTime(deployRequestTime);
				// appName must be non-null here or equals throws. A match means the entry belongs
				// to the application. For example, with application name app1 and entries in
				// groups app1 and sg1, the first row gets appDeployRequestId and unit
				// APP_RESOURCE, while the second gets deployRequestId and unit RESOURCE.
				if(appName.equals(input.getGroupName())) {
					history.setDeployRequestId(appDeployRequestId);
				} else {
					history.setDeployRequestId(this.deployRequestId);
				}
				
				history.setDeployRequestName(deployRequestName);
				history.setDescription(this.description);
				history.setDdFlag("TRUE");
				
				
				history.setPhysicalName(input.getPhysicalName());
				history.setLogicalName(input.getLogicalName());
				history.setResourcePath(input.getResourcePath());
				history.setResourceId(input.getResourceId());
				history.setBuildNumber(input.getBuildNumber());
				history.setProjectName(input.getProjectName());
				history.setResourceType(input.getResourceType());
				// Group columns come from each entry rather than the request header, since one
				// request can span several groups.
				history.setGroupName(input.getGroupName());
				history.setGroupId(input.getGroupId());
				
				
				//deployUnit for Application resource
				if(appName.equals(input.getGroupName())) { //application
					history.setDeployUnit("APP_RESOURCE");
				} else { //service group
					history.setDeployUnit("RESOURCE");
				}
				
				// A zero-row insert stops the whole request before any blob is written.
				if(requestHisDof.add(history, true)==0){
					if(logger.isLoggable(Level.INFO)){
						logger.info("[JenkinsResourceDeployBeforeAccept] - {0}PO_RSC_DEPLOY_REQUEST_HIS insert Fail !!",new Object[]{input.getPhysicalName()});
					}
					throw new ProObjectException("JenkinsResourceDeployBeforeAccept", "["+this.getClass().getName()+"][" +input.getPhysicalName()+"] PO_RSC_DEPLOY_REQUEST_HIS insert");
				}
			}


			// Files are taken from uploadFiles in this fixed order: group config, group resource,
			// group data object, app config, app resource, app data object. The index values only
			// decide whether a slot is present, and each present slot takes the next position. For
			// example, if the config is absent but resource and data object are present, the
			// resource is file 0 and the data object file 1.
			int index=0;
			
			Integer configIndex = Input.getServiceGroupConfigPathIndex();
			File sgConfigFile = null;
			if(configIndex!=null) {
				sgConfigFile = uploadFiles.get(index);
				index++;
			}
			
			Integer[] rscIndex = Input.getJksRscBinPathIndex();
			File sgRscFile = null;
			if(rscIndex!=null) {
				sgRscFile = uploadFiles.get(index);
				index++;
			}
			
			Integer[] doIndex = Input.getJksDoBinPathIndex();
			File sgDoFile = null;
			if(doIndex!=null) {
				sgDoFile = uploadFiles.get(index);
				index++;
			}
			
			// application인 경우
			Integer appConfigIndex = Input.getApplicationConfigIndex();
			File appConfigFile = null;
			if(appConfigIndex !=null) {
				appConfigFile = uploadFiles.get(index);
				index++;
			}
			
			Integer[] appRscIndex = Input.getJksAppRscBinPathIndex();
			File appRscFile = null;
			if(appRscIndex!=null) {
				appRscFile = uploadFiles.get(index);
				index++;
			}
			
			Integer[] appDoIndex = Input.getJksAppDoBinPathIndex();
			File appDoFile = null;
			if(appDoIndex!=null) {
				appDoFile = uploadFiles.get(index);
				index++;
			}
			
		
		// The service-group blob is written before the application blob, and both go through the
		// same data object.
		InsertBinHistory(blobDof,sgConfigFile,sgRscFile,sgDoFile);
		InsertAppBinHistory(blobDof,appConfigFile,appRscFile,appDoFile);
		
		
		
		return new ResourceDeployDTO();
	}
	
	/**
	 * Builds one blob row for the service-group files, keyed by deployRequestId and setting only
	 * arrays that were read. A zero-row insert throws inside the try, so the catch rewraps it,
	 * like any read error, as a ProObjectException carrying the original message.
	 */
	private void InsertBinHistory(AppDeployBlobMstDof blobDof,File confID,File rscFile, File doFile) throws Throwable {

		
		try {
		byte[] sgXmlByteArr = FileUtil.fileToByteArr(confID);
		byte[] sgRscFileByteArr = FileUtil.fileToByteArr(rscFile);
		byte[] doFileByteArr = FileUtil.fileToByteArr(doFile);
		
		AppDeployBlobMstDTO target = new AppDeployBlobMstDTO();
		target.setDeployRequestId(this.deployRequestId);
		if(sgXmlByteArr!=null){
			target.setDeployDescriptionBytes(sgXmlByteArr);
		}
		
		if(sgRscFileByteArr!=null){
			target.setSgBinaryBytes(sgRscFileByteArr);
		}
		
		if(doFileByteArr!=null){
			target.setDtoBinaryBytes(doFileByteArr);
		}

		blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.INSERTREQAPPSGRSCBLOB);
		if(blobDof.add(target, true)==0){
			if(logger.isLoggable(Level.INFO)){
				logger.info("[JenkinsResourceDeployBeforeAccept] - PO_RSC_DEPLOY_REQUEST_HIS_BIN insert Request Binary History Fail !!");
				
			}
			throw new ProObjectException("JenkinsResourceDeployBeforeAccept", "["+this.getClass().getName()+"] PO_RSC_DEPLOY_REQUEST_HIS insert fail");
		}
		} catch (Throwable e) {
			if(logger.isLoggable(Level.INFO)){
				logger.info("[JenkinsResourceDeployBeforeAccept] - PO_RSC_DEPLOY_REQUEST_HIS_BIN insert Request History Binary Fail !!");
			}
			throw new ProObjectException("JenkinsResourceDeployBeforeAccept", "["+this.getClass().getName()+"]PO_RSC_DEPLOY_REQUEST_HIS_BIN insert fail"+e.getMessage());
		}
		
		
	}
	
	
	
	
	/**
	 * Same steps as InsertBinHistory, but keyed by appDeployRequestId and filling the application
	 * descriptor, binary and data-object columns.
	 */
	private void InsertAppBinHistory(AppDeployBlobMstDof blobDof,File appConfID,File appRscFile, File appDoFile) throws Throwable {

		
		try {
		byte[] appXmlByteArr = FileUtil.fileToByteArr(appConfID);
		byte[] appRscFileByteArr = FileUtil.fileToByteArr(appRscFile);
		byte[] appDoFileByteArr = FileUtil.fileToByteArr(appDoFile);
		
		AppDeployBlobMstDTO target = new AppDeployBlobMstDTO();
		target.setDeployRequestId(this.appDeployRequestId);
		if(appXmlByteArr!=null){
			target.setAppDeployDescriptionBytes(appXmlByteArr);
		}
		
		if(appRscFileByteArr!=null){
			target.setAppBinaryBytes(appRscFileByteArr);
		}
		
		if(appDoFileByteArr!=null){
			target.setAppDtoBinaryBytes(appDoFileByteArr);
		}

		blobDof.setFullQuery(AppDeployBlobMstDof.FULLQUERY.INSERTREQAPPSGRSCBLOB);
		if(blobDof.add(target, true)==0){
			if(logger.isLoggable(Level.INFO)){
				logger.info("[JenkinsResourceDeployBeforeAccept] - PO_RSC_DEPLOY_REQUEST_HIS_BIN insert Request Binary History Fail !!");
				
			}
			throw new ProObjectException("JenkinsResourceDeployBeforeAccept", "["+this.getClass().getName()+"] PO_RSC_DEPLOY_REQUEST_HIS insert fail");
		}
		} catch (Throwable e) {
			if(logger.isLoggable(Level.INFO)){
				logger.info("[JenkinsResourceDeployBeforeAccept] - PO_RSC_DEPLOY_REQUEST_HIS_BIN insert Request History Binary Fail !!");
			}
			throw new ProObjectException("JenkinsResourceDeployBeforeAccept", "["+this.getClass().getName()+"]PO_RSC_DEPLOY_REQUEST_HIS_BIN insert fail"+e.getMessage());
		}
		
		
	}
	

	
	
	
	/**
	 * Must run first: service and both blob writers read the fields set here, including appName,
	 * which the row loop compares against.
	 */
	private void getDeployBaseInfo(ResourceDeployListDTO Input) {
		this.deployRequestTime = Input.getDeployRequestTime();
        this.deployRequestId = Input.getDeployRequestId();
        this.appDeployRequestId = Input.getAppDeployRequestId();
		this.deployRequestName = Input.getDeployRequestName();
		this.groupName = Input.getGroupName();
		this.groupId = Input.getGroupId();
		this.appId = Input.getAppResourceId();
		this.appName = Input.getApplicationName();
		this.description = Input.getDescription();
	}
	
	
	
}
