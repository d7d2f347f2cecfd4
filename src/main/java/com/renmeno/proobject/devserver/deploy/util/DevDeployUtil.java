/*
 * Records development-server deployments in the database and stores their build outputs.
 * storeDeployHistory resolves the node id and writes a history row for the application or service
 * group. On SUCCESS it also replaces that row's deploy-status entry, then calls insertRscHistory,
 * which scans the build's meta and META-INF folders and writes one history/status row per
 * recognized resource file. InsertBinHistory stores the descriptor and binaries as blobs, rebuilds
 * the service table for service groups, and empties the build meta folder. insertRscHistory reuses
 * the requestHisDof created by storeDeployHistory, and InsertBinHistory deletes the meta files
 * insertRscHistory reads, so storeDeployHistory must run first on the same instance.
 */
package com.renmeno.proobject.devserver.deploy.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.devserver.dof.util.DeployBlobDevDof;
import com.renmeno.proobject.devserver.dof.util.DeployBlobMstDof;
import com.renmeno.proobject.devserver.dof.util.DeployHistoryDevDof;
import com.renmeno.proobject.devserver.dof.util.FrismPoServiceDof;
import com.renmeno.proobject.devserver.dto.DeployBlobDevDTO;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.devserver.dto.DeployHistoryDevDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.devserver.dto.SlmAppSgDeployServiceDTO;
import com.renmeno.proobject.devserver.master.dof.NodeForGdvDof;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.NodeInfoGdvDTO;
import com.renmeno.proobject.master.dto.PoServiceDTO;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DevDeployUtil {
	/**
	 * Info-level logger used for every failure and status message in this class, including the
	 * stack traces rethrown by getServiceInfoFromServiceGroupMeta.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/* Declaration Section */
	String dataSource = ConfigUtil.get_CfgMgr_datasource();
	String appId = null;
	String appLogicalName = null;
	String appName = null;
	String deployRequestId = null;
	/**
	 * Set from the service group meta each time getServiceInfoFromServiceGroupMeta parses a
	 * descriptor.
	 */
	String sgResourceId = null;
	List<DeployBlobDevDTO> blobList = new ArrayList<DeployBlobDevDTO>();	
	List<DeployBlobDevDTO> appBlobList = new ArrayList<DeployBlobDevDTO>();
	String resourceId = null;
	String deployId = null;
	/**
	 * Created by storeDeployHistory and reused by insertRscHistory for each resource row; it is
	 * null until storeDeployHistory has run on this instance.
	 */
	DeployHistoryDevDof requestHisDof = null;
	DeployBlobMstDof blobDof = null;
	
	/**
	 * Rebuilds the service rows for one service group from its descriptor XML. Existing rows for
	 * sgId are deleted first, then one row is inserted per service in the meta. A delete or insert
	 * that affects zero rows throws a RuntimeException, and any throwable is logged and rethrown
	 * unchanged.
	 */
	private void getServiceInfoFromServiceGroupMeta(String sgId, File sgXml) throws Throwable{
		try {
			String physicalName = null;		
			String resourcePath = null;
			// This local shadows the resourceId field, so the GUIDs computed below never reach the
			// field.
			String resourceId = null;

			/*load meta file(xml) for Service info*/
			ServiceGroupMeta sgMeta = JaxbUtil.unmarshalServiceGroupMeta(sgXml);
			List<ServiceMeta> soList = sgMeta.getServiceObject();
			sgResourceId = sgMeta.getResourceId();
			String msg = null;
			
			/*Check existed Service Group info before insert*/
			FrismPoServiceDof exDof = new FrismPoServiceDof(dataSource);
			exDof.setFullQuery(FrismPoServiceDof.FULLQUERY.CHECK_GROUP_EXIST);
			exDof.setGroup_id(sgId);		
			// A non-null result means rows for the group already exist; they are removed so
			// re-inserting the meta's services replaces them instead of adding duplicates.
			if(exDof.get()!=null){
				exDof.setFullQuery(FrismPoServiceDof.FULLQUERY.DELETE_SERVICE_INFO);
				exDof.setGroup_id(sgId);
				if(exDof.remove(true)==0){
					msg = "Service info can't be deleted";
					throw new RuntimeException(msg);
				}
			}
			PoServiceDTO exDto = null;
			
			// exDof is reused for each insert; setFullQuery switches it from the delete query to
			// the insert query, and the group id set above stays on it.
			for(ServiceMeta so : soList) {
				/* Make DTO to insert */
				exDto = new PoServiceDTO();				
				// The class name splits at its last dot: "com.a.b.FooSO" gives physicalName
				// "FooSO" and resourcePath "com/a/b". A name with no dot gives index -1, and
				// substring(0, -1) then throws StringIndexOutOfBoundsException.
				int index = so.getClassName().lastIndexOf(".");
				physicalName = so.getClassName().substring(index+1);
				String logicalName = so.getLogicalName();
				resourcePath = so.getClassName().substring(0,index).replace(".", "/");
				String resourceType = null;
				// A service with no batch type is recorded as a service object. One with a batch
				// type is recorded as a job object and keeps its batch type value.
				if(so.getBatchType() == null){
					resourceType = ResourceBasicType.SERVICE_OBJECT.value();
				} else{
					resourceType = ResourceBasicType.JOB_OBJECT.value();
					exDto.setBatchType(so.getBatchType().value());
				}

				// The GUID is derived from path, physical name and resource type, so the same
				// class recorded as a job object gets a different id than as a service object.
				resourceId = SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType);

				exDto.setResourceId(resourceId);
				exDto.setPhysicalName(physicalName);
				exDto.setLogicalName(logicalName);
				exDto.setGroupId(sgId);
				String serviceName = so.getName();
				exDto.setServiceName(serviceName);
				exDto.setClassName(so.getClassName());
				exDto.setInputDto(so.getInputDto());
				exDto.setOutputDto(so.getOutputDto());
				exDto.setServiceType(so.getServiceType().value());

				/* Sql operation */
				exDof.setFullQuery(FrismPoServiceDof.FULLQUERY.INSERT_SERVICE_INFO);
				// The first insert that reports zero rows aborts the loop with an exception; later
				// services are not inserted.
				if(exDof.add(exDto, true)==0){
					msg = "Service info can't be inserted";
					throw new RuntimeException(msg);
				}
			}	
		} catch (Throwable e) {
			// The trace is logged before rethrowing so the caller still receives the original
			// throwable.
			logger.info(Throwables.getStackTraceAsString(e));
			throw e;
		}
	}	
	/**
	 * Writes the group-level deploy history for one node. It resolves the node id and builds a
	 * history row from the deploy stat and request DTOs, then inserts it. On SUCCESS it replaces
	 * the node's deploy-status row and finally delegates per-resource rows to insertRscHistory.
	 * Insert failures are only logged, while a failed node lookup or null argument surfaces as an
	 * exception.
	 */
	public void storeDeployHistory(String groupType, String deployType, String deployResult, SlmAppSgDeployServiceDTO inputDeployServiceDto,DeployStatDTO deployStatDto, DeployNodeDTO node) throws Throwable{
		
		 String nodeId = null;
		 NodeForGdvDof nodeDof =  new NodeForGdvDof(dataSource);
		 nodeDof.setFullQuery(NodeForGdvDof.FULLQUERY.SELECT_NODEID);
		 nodeDof.setHost(node.getNodeIp());
		 nodeDof.setFile_port(node.getNodeFilePort());
		 nodeDof.setTcp_port(node.getNodeTcpPort());
		 // The node is identified by host plus file port plus TCP port; the lookup result is
		 // dereferenced directly, so the node must already be registered.
		 nodeId = nodeDof.get().getNode_id(); 
		 
		 /*Dof & DTO History table*/
		 DeployHistoryDevDTO history = new DeployHistoryDevDTO();
		 history.setDeployType(deployType);
		 
		 // Exact, case-sensitive match; every other groupType value, not only a service-group
		 // name, takes the service-group branch.
		 if(groupType.equals("APPLICATION")){
			 /*set application value*/
			 history.setDeployResult(deployResult);
			 history.setNodeId(nodeId);
			 history.setDeployId(deployStatDto.getDeploy_id());
			 history.setDeployUnit(deployStatDto.getDeploy_unit());
			 history.setDeployFinishTime(deployStatDto.getDeploy_finish_time());
			 history.setProjectName(inputDeployServiceDto.getJenkinsJobName());
			 history.setBuildNumber(inputDeployServiceDto.getJobBuildNumber());
			 // For an application the resource and the group are the same entity, so resourceId
			 // and groupId both hold the application id.
			 history.setResourceId(inputDeployServiceDto.getApplicationId());
			 history.setPhysicalName(inputDeployServiceDto.getApplicationName());
			 history.setLogicalName(inputDeployServiceDto.getApplicationName());
			 history.setResourceType(ResourceBasicType.APPLICATION.value());		
			 history.setGroupId(inputDeployServiceDto.getApplicationId());
			 history.setGroupName(inputDeployServiceDto.getApplicationName());
			 
			 history.setDeployRequestId(deployStatDto.getDeploy_id());
			 // Request name joins job name, build number and finish time with colons, e.g.
			 // "build-job:42:<finish time>".
			 history.setDeployRequestName(inputDeployServiceDto.getJenkinsJobName() + ":"+inputDeployServiceDto.getJobBuildNumber()+":"+ deployStatDto.getDeploy_finish_time());
			 
			 /*insert request history*/
			 requestHisDof = new DeployHistoryDevDof(dataSource);
			 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_HIS);
				 // A zero-row insert is logged but not thrown, so status and resource rows are
				 // still attempted.
				 if(requestHisDof.add(history, true) == 0) {
						logger.info("[DevDeployUtil] - {0} insert History Fail !!", new Object[]{history.getPhysicalName()});
				}	
			 
			 /*if deploy succeeded, update deploy_status*/
			 if(deployResult.equals("SUCCESS")) {
				 /*delete deploy_status before insert*/	
				 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.DELETE_DEPLOY_STATUS);
				 // Delete-then-insert keeps at most one status row per resource id and node id;
				 // the remove result is ignored because zero deleted rows is normal on a first
				 // deploy.
				 requestHisDof.setResourceId(history.getResourceId());
				 requestHisDof.setNodeId(nodeId);
				 requestHisDof.remove(true);
				 
				 /*insert deploy_status*/
				 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_STATUS);
				 
					 if(requestHisDof.add(history, true) == 0) {
						logger.info("[DevDeployUtil] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
					}
			}
			 // Resource rows are written whatever the result, carrying the same deployResult as
			 // the group row.
			 insertRscHistory(groupType, inputDeployServiceDto, deployStatDto, deployResult,nodeId,deployType);
		 }else{
			 
			 /*set value to send service group history*/
			 history.setDeployResult(deployResult);
			 history.setNodeId(nodeId);
			 history.setDeployId(deployStatDto.getDeploy_id());
			 history.setDeployUnit(deployStatDto.getDeploy_unit());
			 history.setDeployFinishTime(deployStatDto.getDeploy_finish_time());
			 history.setProjectName(inputDeployServiceDto.getJenkinsJobName());
			 history.setBuildNumber(inputDeployServiceDto.getJobBuildNumber());
			 history.setResourceId(inputDeployServiceDto.getServiceGroupId());
			 history.setPhysicalName(inputDeployServiceDto.getServiceGroupName());
			 history.setLogicalName(inputDeployServiceDto.getServiceGroupName());
			 history.setResourceType(ResourceBasicType.SERVICE_GROUP.value());
			 // For a service group the group columns name the parent application, while the
			 // resource columns name the service group itself.
			 history.setGroupId(inputDeployServiceDto.getApplicationId());
			 history.setGroupName(inputDeployServiceDto.getApplicationName());
			 
			 history.setDeployRequestId(deployStatDto.getDeploy_id());
			 history.setDeployRequestName(inputDeployServiceDto.getJenkinsJobName() + ":"+inputDeployServiceDto.getJobBuildNumber()+":"+ deployStatDto.getDeploy_finish_time());
			 	 
			 /*insert request history*/
			 requestHisDof = new DeployHistoryDevDof(dataSource);
			 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_HIS);
				 if(requestHisDof.add(history, true) == 0) {
						logger.info("[DevDeployUtil] - {0} insert History Fail !!", new Object[]{history.getPhysicalName()});
				}
		
			 /*if deploy succeeded, update deploy_status*/
			 if(deployResult.equals("SUCCESS")) {
				 /*delete deploy_status before insert*/	
				 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.DELETE_DEPLOY_STATUS);
				 requestHisDof.setResourceId(history.getResourceId());
				 requestHisDof.setNodeId(nodeId);
				 requestHisDof.remove(true);
				 
				 /*insert deploy_status*/
				 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_STATUS);
				 
					 if(requestHisDof.add(history, true) == 0) {
						logger.info("[DevDeployUtil] - {0} insert deploy Status Fail !!", new Object[]{history.getPhysicalName()});
					}
			}
			 // Same delegation as the application branch, with the service group's folder chosen
			 // inside insertRscHistory by groupType.
			 insertRscHistory(groupType, inputDeployServiceDto, deployStatDto, deployResult,nodeId,deployType);
		 }
		}

	
	/**
	 * Writes one history row, and on SUCCESS one status row, for each meta file of the deployed
	 * unit. Files are collected from the build's meta folder and its META-INF folder under the
	 * ProObject home devbuild path. One DTO is reused, with shared deploy fields set once and
	 * identity fields overwritten per file.
	 */
	private void insertRscHistory(String groupType, SlmAppSgDeployServiceDTO inputDeployServiceDto, DeployStatDTO deployStatDto, String deployResult, String nodeId, String deployType) throws Exception{
		 /*resource value*/
		 String targetPath = ProObjectPath.getProObjectHomePath() + "/system/devops/devbuild/"; 
		 ArrayList<String> metaPathArray = new ArrayList<String>();  
		 File metaFile = null; 
		 File metaDir = null;
		 /*insert Resource History*/
		 DeployHistoryDevDTO rscDto = new DeployHistoryDevDTO();		
		 	
		 /*make Resource Table Value*/
		 if(groupType.equals("APPLICATION")){
			 
			 // A missing meta folder is created empty instead of searched, because searchMetaFile
			 // needs an existing directory to list.
			 metaDir = new File(targetPath+inputDeployServiceDto.getApplicationName()+"/meta");
			 if(metaDir.exists()) {
				 searchMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/meta", metaPathArray);
			 }else {
				 metaDir.mkdirs();
			 }
						
			 rscDto.setGroupId(inputDeployServiceDto.getApplicationId());
			 rscDto.setGroupName(inputDeployServiceDto.getApplicationName());
			 // META-INF is searched unconditionally, so it must exist under the application build
			 // folder or the listing in searchMetaFile fails.
			 searchMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/META-INF", metaPathArray);
		 } else {
			 
			 // Service-group builds live one level deeper: devbuild/<application>/<service
			 // group>/meta.
			 metaDir = new File(targetPath+inputDeployServiceDto.getApplicationName()+"/"+inputDeployServiceDto.getServiceGroupName()+"/meta");
			 if(metaDir.exists()) {
				 searchMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/"+inputDeployServiceDto.getServiceGroupName()+"/meta", metaPathArray);
			 }else {
				 metaDir.mkdirs();
			 }
							
			 rscDto.setGroupId(inputDeployServiceDto.getServiceGroupId());
			 rscDto.setGroupName(inputDeployServiceDto.getServiceGroupName());
			 searchMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/"+inputDeployServiceDto.getServiceGroupName()+"/META-INF", metaPathArray);
		 }
		 
		 // Deploy id and request id both come from the same deploy_id, matching the group-level
		 // row written by storeDeployHistory.
		 rscDto.setDeployId(deployStatDto.getDeploy_id());	
		 rscDto.setDeployRequestId(deployStatDto.getDeploy_id());
		 rscDto.setDeployRequestName(inputDeployServiceDto.getJenkinsJobName() + ":"+inputDeployServiceDto.getJobBuildNumber()+":"+ deployStatDto.getDeploy_finish_time());
		 rscDto.setNodeId(nodeId);
		 rscDto.setProjectName(inputDeployServiceDto.getJenkinsJobName());
		 rscDto.setBuildNumber(inputDeployServiceDto.getJobBuildNumber());
		 // deployUnit "RESOURCE" distinguishes these per-file rows from the group-level row, which
		 // takes its unit from the deploy stat.
		 rscDto.setDeployUnit("RESOURCE");
		 rscDto.setDeployType(deployType);
		 rscDto.setDeployFinishTime(deployStatDto.getDeploy_finish_time());
		 rscDto.setDeployResult(deployResult);
		 
		 // Every path here already passed searchMetaFile's extension filter, so exactly one branch
		 // below sets the identity fields for each file.
		 for(String metaPath : metaPathArray){		
			 metaFile = new File(metaPath);
	         String fileName = metaFile.getName();
			 int index = fileName.lastIndexOf(".");
			 // Extension is the text after the last dot: "Order.bo" gives "bo"; a name with no dot
			 // yields the whole name.
			 String ext = fileName.substring(index+1);
			 if(ext.equals("bo")){
				BizObjectType model = JaxbUtil.unmarshalBizObject(metaFile);
				rscDto.setResourceId(SystemUtil.genResourceGuid( model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
				rscDto.setPhysicalName(model.getPhysicalName());
				rscDto.setLogicalName(model.getLogicalName());
				rscDto.setResourceType(model.getResourceType().toString());
				rscDto.setResourcePath(model.getResourcePath());	
			 } else if (ext.equals("dto")){
				// dto and msg files are both parsed by the codegen JaxbUtil into a generic
				// ProObjectResource.
				ProObjectResource  model = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(metaFile);
				rscDto.setResourceId(SystemUtil.genResourceGuid( model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
				rscDto.setPhysicalName(model.getPhysicalName());
				rscDto.setLogicalName(model.getLogicalName());
				rscDto.setResourceType(model.getResourceType().toString());
				rscDto.setResourcePath(model.getResourcePath());
			 } else if (ext.equals("msg")){
				ProObjectResource  model = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(metaFile);			
				rscDto.setResourceId(SystemUtil.genResourceGuid( model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
				rscDto.setPhysicalName(model.getPhysicalName());
				rscDto.setLogicalName(model.getLogicalName());
				rscDto.setResourceType(model.getResourceType().toString());
				rscDto.setResourcePath(model.getResourcePath());
			 } else if(ext.equals("factory")) {
				DataObjectfactoryType dofModel = JaxbUtil.unmarshalDataObjectFactory(metaFile);
				rscDto.setResourceId(SystemUtil.genResourceGuid(dofModel.getResourcePath(), dofModel.getPhysicalName(), dofModel.getResourceType().toString()));
				rscDto.setPhysicalName(dofModel.getPhysicalName());
				rscDto.setLogicalName(dofModel.getLogicalName());
				rscDto.setResourceType(dofModel.getResourceType().toString());
				rscDto.setResourcePath(dofModel.getResourcePath());
			 }else if(ext.equals("so")){
				ServiceObjectType soModel = JaxbUtil.unmarshalServiceObject(metaFile);		
				rscDto.setResourceId(SystemUtil.genResourceGuid(soModel.getResourcePath(), soModel.getPhysicalName(), soModel.getResourceType().toString()));
				rscDto.setPhysicalName(soModel.getPhysicalName());
				rscDto.setLogicalName(soModel.getLogicalName());
				rscDto.setResourceType(soModel.getResourceType().toString());
				rscDto.setResourcePath(soModel.getResourcePath());
			 } else if(ext.equals("qo")) {
				QueryObjectType queryObjectModel = JaxbUtil.unmarshalQueryObject(metaFile);
				rscDto.setResourceId(SystemUtil.genResourceGuid(queryObjectModel.getResourcePath(), queryObjectModel.getPhysicalName(), queryObjectModel.getResourceType().toString()));		
				rscDto.setPhysicalName(queryObjectModel.getPhysicalName());
				rscDto.setLogicalName(queryObjectModel.getLogicalName());
				rscDto.setResourceType(queryObjectModel.getResourceType().toString());
				rscDto.setResourcePath(queryObjectModel.getResourcePath());
			 } else if(ext.equals("jo")) {
				JobObjectType jobObjectModel = JaxbUtil.unmarshalJobObject(metaFile);
				rscDto.setResourceId(SystemUtil.genResourceGuid(jobObjectModel.getResourcePath(), jobObjectModel.getPhysicalName(), jobObjectModel.getResourceType().toString()));
				 
				 rscDto.setPhysicalName(jobObjectModel.getPhysicalName());
				 rscDto.setLogicalName(jobObjectModel.getLogicalName());
				 rscDto.setResourceType(jobObjectModel.getResourceType().toString());
				 rscDto.setResourcePath(jobObjectModel.getResourcePath());
			 } else if(ext.equals("xml")) {
				if(groupType.equals("APPLICATION")) {
					 rscDto.setPhysicalName("application.xml");
					 rscDto.setLogicalName("application.xml");
					 rscDto.setResourceType("XML");
					 rscDto.setResourcePath("META-INF");
					 rscDto.setResourceId(SystemUtil.genResourceGuid(rscDto.getResourcePath(), rscDto.getPhysicalName(), rscDto.getResourceType()));
				}else {
					 rscDto.setPhysicalName("servicegroup.xml");
					 rscDto.setLogicalName("servicegroup.xml");
					 rscDto.setResourceType("XML");
					 rscDto.setResourcePath("META-INF");
					 rscDto.setResourceId(SystemUtil.genResourceGuid(rscDto.getResourcePath(), rscDto.getPhysicalName(), rscDto.getResourceType()));
				}
			 }
				
			 /*insert request history*/
			 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_HIS);
				 // Uses the DOF created in storeDeployHistory; called without it, requestHisDof is
				 // null and this line fails.
				 if(requestHisDof.add(rscDto, true) == 0) {
						logger.info("[DevDeployUtil] - {0} insert History Fail !!", new Object[]{rscDto.getPhysicalName()});
				}						
				 
				 /*if deploy succeeded, update deploy_status*/
				 if(deployResult.equals("SUCCESS")) {
					
					 /*delete deploy_status before insert*/	
					 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.DELETE_DEPLOY_STATUS);
					 // The node id comes from rscDto, which holds the same nodeId passed into this
					 // method.
					 requestHisDof.setResourceId(rscDto.getResourceId());
					 requestHisDof.setNodeId(rscDto.getNodeId());
					 requestHisDof.remove(true);
					 
					 /*insert deploy_status*/
					 requestHisDof.setFullQuery(DeployHistoryDevDof.FULLQUERY.INSERT_DEPLOY_STATUS);
					
						 if(requestHisDof.add(rscDto, true) == 0) {
							logger.info("[DevDeployUtil] - {0} insert deploy Status Fail !!", new Object[]{rscDto.getPhysicalName()});
						}
				}
		 }
	}

	/**
	 * Stores the deployed files of one application or service group as blobs. The list must have
	 * at least three entries: index 0 is the descriptor, 1 the main binary, 2 the DTO binary; null
	 * entries are skipped. Service groups also get their service rows rebuilt from the descriptor.
	 * The build meta folder is emptied last.
	 */
	public void InsertBinHistory(String groupType, SlmAppSgDeployServiceDTO inputDeployServiceDto, DeployBlobMstDTO deployBlobMstDto, List<File> AppSgResources) throws Throwable {
		
		DeployBlobDevDTO deployBlobDevDto = new DeployBlobDevDTO();
		// This local shadows the blobDof field, which this method never touches.
		DeployBlobDevDof blobDof = new DeployBlobDevDof(dataSource);
		// Deploy id and request id are both the master's deployId, tying the blob row to that
		// master record.
		deployBlobDevDto.setDeployId(deployBlobMstDto.getDeployId()); 
		deployBlobDevDto.setDeployRequestId(deployBlobMstDto.getDeployId());
		deployBlobDevDto.setResourceId(deployBlobMstDto.getResourceId());
		
		if(groupType.equals("APPLICATION")) {
			if(AppSgResources.get(0) != null){
				deployBlobDevDto.setAppDeployDescriptionBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(0)));
			}
			if(AppSgResources.get(1) != null){
				deployBlobDevDto.setAppBinaryBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(1)));
			}
			if(AppSgResources.get(2) != null){
				deployBlobDevDto.setAppDtoBinaryBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(2)));
			}
			try {
				blobDof.setFullQuery(DeployBlobDevDof.FULLQUERY.INSERTAPPBLOB);
			
				// A zero-row insert is only logged; an exception from the insert is printed and
				// rethrown.
				if(blobDof.add(deployBlobDevDto, true) == 0) {
					logger.info("[" + this.getClass().getName() + "] - DeployId [" + deployBlobMstDto.getDeployId() + "] insert Binary History Fail." );
				} else{
					logger.info("[" + this.getClass().getName() + "] - DeployId [" + deployBlobMstDto.getDeployId() + "] insert Binary History Success. " );	
				}
			}catch(Exception e ) {
				e.printStackTrace();
				throw e;
			}
		
		}else {
			if(AppSgResources.get(0) != null){
				deployBlobDevDto.setDeployDescriptionBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(0)));
			}
			if(AppSgResources.get(1) != null){
				deployBlobDevDto.setSgBinaryBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(1)));
			}
			if(AppSgResources.get(2) != null){
				deployBlobDevDto.setDtoBinaryBytes(DeployFileUtil.fileToByteArr(AppSgResources.get(2)));
			}
			try {
				blobDof.setFullQuery(DeployBlobDevDof.FULLQUERY.INSERTSGBLOB);
				if(blobDof.add(deployBlobDevDto, true) == 0) {
					logger.info("[" + this.getClass().getName() + "] - DeployId [" + deployBlobMstDto.getDeployId() + "] insert Binary History Fail." );
				} else{
					logger.info("[" + this.getClass().getName() + "] - DeployId [" + deployBlobMstDto.getDeployId() + "] insert Binary History Success. " );	
				}
			}catch(Exception e ) {
				e.printStackTrace();
				throw e;
			}
			// The descriptor at index 0 is parsed as service-group meta, so for service groups it
			// must be non-null and a valid servicegroup descriptor.
			getServiceInfoFromServiceGroupMeta(inputDeployServiceDto.getServiceGroupId(), AppSgResources.get(0));
		}
		
		// Runs after the blobs are stored; the folder emptied here is the one insertRscHistory
		// scans, so resource history must already be written.
		String targetPath = ProObjectPath.getProObjectHomePath() + "/system/devops/devbuild/"; 
		if(groupType.equals("APPLICATION")){
			deleteMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/meta");	
		} else {
			deleteMetaFile(targetPath+inputDeployServiceDto.getApplicationName()+"/"+inputDeployServiceDto.getServiceGroupName()+"/meta");
		}
	}
		
	/**
	 * Recursively collects paths of files whose extension is bo, factory, dto, msg, so, jo, qo or
	 * xml, appending to the caller's list in listFiles order. The directory must exist, because a
	 * null listing makes the loop throw NullPointerException.
	 */
	private void searchMetaFile(String dirName, ArrayList<String> metaPathArray) throws IOException{
		File dir = new File(dirName);
		File[] fileList = dir.listFiles();
		for(File file : fileList){
			if(file.isFile()){
				String fileName = file.getName();
				int index = fileName.lastIndexOf(".");
				String ext = fileName.substring(index+1);
				if(ext.equals("bo") || ext.equals("factory") || ext.equals("dto") || ext.equals("msg") || ext.equals("so") || ext.equals("jo") || ext.equals("qo") || ext.equals("xml")){
					metaPathArray.add(file.getPath());
				}
			} else {
				String folderName = file.getName();
				// The child path is rebuilt from the parent name plus the folder name, giving the
				// same path as file.getPath().
				String newDir = dirName + File.separatorChar +folderName;
				searchMetaFile(newDir, metaPathArray);
			}
		}
	}
	
	/**
	 * Empties a directory tree but keeps the top directory itself; a missing path or a regular
	 * file returns without doing anything.
	 */
	private void deleteMetaFile(String dirName){			
		File file = new File(dirName);			
		if( file.exists() == false || file.isDirectory() == false){				
			return;			
		}	
		
		File[] files = file.listFiles();			
		// Subdirectories are emptied first so File.delete can remove them. Failures are ignored.
		for (int i = 0; i < files.length; i++) {
			if(files[i].isDirectory()){
				deleteMetaFile(files[i].getPath());
			}
			// Called for files and directories alike; for a directory it runs after the recursive
			// call has emptied it.
			files[i].delete();			
		}	
	}
}
