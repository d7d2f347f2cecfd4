/*
 * Records a class deploy request received from Jenkins: one history row per listed class, then one
 * blob row holding the uploaded deployment descriptor, resource binary and data-object binary.
 * service first copies the request header into instance fields with getDeployBaseInfo, and
 * setDeployBaseInfo and InsertBinHistory then read those fields. Failures here are logged rather
 * than thrown. A zero-row history insert only logs, and any exception in the blob step is printed
 * and logged, so the call returns an empty ClzDeployDTO either way.
 */
package com.renmeno.proobject.mst.jks.svc.deploy.clz;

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
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

@ServiceObject
public class JenkinsClzDeployBeforeAccept implements com.renmeno.proobject.model.service.ServiceObject<ClzDeployListDTO, ClzDeployDTO> {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	List<File> uploadFiles = null;
	String deployRequestTime =null;
	String deployRequestId =null;
	String deployRequestName =null;
	String description =null;
	String groupName =  null;
	String groupId = null;
	String resourceId = null;
	String appId = null;
	String appName = null;
	


	@Override
	public ClzDeployDTO service(ClzDeployListDTO Input) throws Throwable {

		
		
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();		
		// Kept in a field; the three files are later looked up in it by the indexes the input
		// carries.
		uploadFiles = requestContext.getRequest().getUploadFiles();
	
		String dataSource  = ConfigOpsMgrUtil.getConfigMgrdatasource();
		DeployBlobMstDof blobDof = new DeployBlobMstDof(dataSource);// insert the blob infor table 
		DeployRequestHistoryMstDof requestHisDof = new DeployRequestHistoryMstDof(dataSource);//insert the common info table
		

		// setting the information 
		getDeployBaseInfo(Input);
		
		

			// Each class entry becomes its own history row; the query is set again on each pass
			// because the same data object is reused.
			for(ClzDeployDTO input : Input.getClzDeployDTOList()) {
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
				
				// The failure is logged only when INFO is enabled, and the loop goes on with the
				// next entry.
				if(requestHisDof.add(history, true)==0 && logger.isLoggable(Level.INFO)){
					logger.info("[JenkinsClzDeployBeforeAccept] - {0} insert Request History Fail !!",new Object[]{input.getPhysicalName()});
				}
			}


			// Each index is optional and a null one leaves that file null; an index past the end
			// of the list makes get throw after the history rows are already inserted.
			Integer configIndex = Input.getServiceGroupConfigPathIndex();
			File configFile = null;
			if(configIndex!=null) {
				configFile = uploadFiles.get(configIndex);
			}
			
			Integer rscIndex = Input.getJksRscBinPathIndex();
			File rscFile = null;
			if(rscIndex!=null) {
				rscFile = uploadFiles.get(rscIndex);
			}
			
			Integer doIndex = Input.getJksDoBinPathIndex();
			File doFile = null;
			if(doIndex!=null) {
				doFile = uploadFiles.get(doIndex);
			}
			
			
			InsertBinHistory(blobDof,configFile,rscFile,doFile);// insert the binary file
			
		
		
		
		return new ClzDeployDTO();
	}
	
	/**
	 * Reads each file into bytes and sets only the non-null arrays on one blob row keyed by the
	 * request id. Any Exception, including one from reading, is caught here and not rethrown.
	 */
	private void InsertBinHistory(DeployBlobMstDof blobDof,File confID,File rscFile, File doFile) {

		
		try {
		byte[] sgXmlByteArr = FileUtil.fileToByteArr(confID);
		byte[] rscFileByteArr = FileUtil.fileToByteArr(rscFile);
		byte[] doFileByteArr = FileUtil.fileToByteArr(doFile);
		
		DeployBlobMstDTO target = new DeployBlobMstDTO();
		target.setDeployRequestId(this.deployRequestId);
		if(sgXmlByteArr!=null){
			target.setDeployDescriptionBytes(sgXmlByteArr);
		}
		
		if(rscFileByteArr!=null){
			target.setResourceBinaryBytes(rscFileByteArr);
		}
		
		if(doFileByteArr!=null){
			target.setDtoBinaryBytes(doFileByteArr);
		}
		
		blobDof.setFullQuery(DeployBlobMstDof.FULLQUERY.JKS_INSERTREQCLZBLOB);
		if(blobDof.add(target, true)==0 && logger.isLoggable(Level.INFO)){
			logger.info("[JenkinsClzDeployBeforeAccept] - {0} insert Request Binary History Fail !!");
		}
		} catch (Exception e) {
			e.printStackTrace();
			if(logger.isLoggable(Level.INFO)) {
				logger.info("[JenkinsClzDeployBeforeAccept] - insert Request History Binary Fail !!");
			}
		}
		
	}
	
	
	/**
	 * Header stamped onto each class row: unit RESOURCE and ddFlag TRUE, with the service group
	 * name and id taken from the request.
	 */
	private DeployHistoryMstDTO setDeployBaseInfo(DeployHistoryMstDTO history) {
		history.setDeployRequestTime(deployRequestTime);
		history.setDeployRequestId(deployRequestId);
		history.setDeployRequestName(deployRequestName);
		history.setGroupName(groupName);
		history.setGroupId(this.groupId);
		history.setDeployUnit("RESOURCE");
		history.setDescription(this.description);
		history.setDdFlag("TRUE");
		
		return history;
	}
	
	/**
	 * Copies the request header into fields; service calls it before building any row so the other
	 * methods see this request's values.
	 */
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
	
	
	
}
