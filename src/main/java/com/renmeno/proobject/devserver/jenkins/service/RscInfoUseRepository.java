/*
 * Synchronizes the resource-info table with a batch of changed resource meta files, all in one
 * transaction. The single service method reads each entry of the input DTO and resolves its
 * application, service group and group id. It skips any entry whose meta file path already
 * appeared earlier in the same batch. For an entry marked AM it parses the meta file by extension
 * and either inserts a row or updates the row found by group id, physical name, resource type and
 * resource path; for an entry marked D it deletes rows by group id and meta file path. All
 * database work commits together after the loop, and a throwable from the loop rolls everything
 * back and is reported through the returned DTO's success flag and error message.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.devserver.dto.RscInfoDetailServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.queryobject.QueryObjectType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;

public class RscInfoUseRepository implements ServiceObject{
	private ProObjectLogger logger = ServiceLogger.getLogger();
	String appName = null;
	
	/**
	 * Returns a new RscInfoDetailServiceDTO whose isSuccess flag is true only when every entry was
	 * processed and the commit call returned. On failure the flag is false and errorMsg holds the
	 * full stack trace of the throwable.
	 */
	@Override
	public Object service(Object input) throws Throwable {
		RscInfoDetailServiceDTO outputDto = null;
		// The input must be a RscInfoDetailServiceDTO. This cast runs before the try block, so an
		// input of another type throws a ClassCastException out of the method instead of being
		// reported in the DTO.
		RscInfoDetailServiceDTO inputDTO = (RscInfoDetailServiceDTO) input;
		outputDto = new RscInfoDetailServiceDTO();
		try {
			// The transaction is opened before any lookup so that selectAppWithName, every select
			// and every insert, update and delete below share it. Nothing is committed until the
			// loop over all entries finishes.
			TxMgr.getInstance().begin();
			logger.info("[" + this.getClass().getName() + "] start");
			// Collects one VO per entry seen, holding only its meta file path, solely so later
			// entries can be checked for a repeated path; this list is never written to the
			// database.
			RscInfoVL inputVl = new RscInfoVL();
			
			// Entries are handled strictly in list order, which matters because the first
			// occurrence of a meta file path is the one that gets processed.
			for(int i=0; i<inputDTO.getRscInfoDetailDTOArrayList().size(); i++){
				RscInfoVO inputVo = new RscInfoVO();
				RscInfoVO dupVo = null;
				
				String applicationName = null;
				String serviceGroupName = null;
				String groupId = null;
	
				// Only the exact string APPLICATION selects the application branch; any other
				// project type, including null, takes the service-group branch.
				if("APPLICATION".equals(inputDTO.getRscInfoDetailDTOArray(i).getProjectType())){
					applicationName = inputDTO.getRscInfoDetailDTOArray(i).getApplicationName();
	                String applicationId = inputDTO.getRscInfoDetailDTOArray(i).getApplicationId();
	                // For an application the service group name is set to the application name,
	                // which later makes the xml branch treat the entry as application.xml.
	                serviceGroupName = inputDTO.getRscInfoDetailDTOArray(i).getApplicationName();
	                groupId = inputDTO.getRscInfoDetailDTOArray(i).getGroupId();
	                // An application uses its own resource id as the group id
	                AppServiceGroupVO appNameVo = new AppServiceGroupVO();
	                appNameVo.setApplicationName(applicationName);
	                // The group id sent in the DTO is discarded and replaced by the application
	                // resource id found by name. If this lookup yields null, reading its id throws
	                // and the whole batch rolls back.
	                AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName(appNameVo);
	                String appGroupId = appInfo.getAppResourceId();
	                groupId = appGroupId;
				}else{
	                applicationName = inputDTO.getRscInfoDetailDTOArray(i).getApplicationName();
	                String applicationId = inputDTO.getRscInfoDetailDTOArray(i).getApplicationId();
	                // A service-group entry keeps the group id and service group name exactly as
	                // sent in the DTO.
	                serviceGroupName = inputDTO.getRscInfoDetailDTOArray(i).getServiceGroupName();
	                groupId = inputDTO.getRscInfoDetailDTOArray(i).getGroupId();
				}
				
				String extension = inputDTO.getRscInfoDetailDTOArray(i).getExtension();
				String metaFilePath = inputDTO.getRscInfoDetailDTOArray(i).getMetaFilePath();
				String modified = inputDTO.getRscInfoDetailDTOArray(i).getModified();
				String createTime = null;
				String updateTime = null;
				String serviceName = null;
				// Set to true when an earlier entry in this request had the same meta file path.
				Boolean isDup = false;
				
				inputVo.setMetaFilePath(metaFilePath);
	
				// Skip meta files already handled earlier in this request
				for(int t=0; t<inputVl.size(); t++) {
					// Compares against every VO collected so far without stopping at a match. With
					// paths A, B, A the third entry matches index 0, so isDup becomes true and
					// only the first A reaches the database.
					dupVo = (RscInfoVO)inputVl.get(t);
					String filePath = dupVo.getMetaFilePath();
					if(filePath.equals(metaFilePath)) {
						isDup = true;
					}
				}
	
				// The current entry is recorded even when it is a duplicate. Only entries appended
				// before this line are compared above, so an entry never matches itself.
				inputVl.add(inputVo);
				
				// A duplicate path is skipped for both AM and D, so a batch holding AM and then D
				// for one path performs only the AM upsert.
				if(!isDup){
					// AM means upsert from the meta file on disk. Any value other than AM or D
					// causes no database call, though it still claims its path for the duplicate
					// check. Both checks call equals on modified, so a null value throws and rolls
					// back the batch.
					if(modified.equals("AM")){
						logger.info("[" + this.getClass().getName() + "] metaFilePath : " + metaFilePath);
				
						// Each extension branch below parses this same file with its own JAXB
						// unmarshaller; the xml branch never reads it.
						File metaFile = new File(metaFilePath);
						RscInfoVO storedRscVo = null;								
			
						// Lookup key for the existing row: group id, physical name, resource type
						// and resource path. Each branch fills it before calling selectRscId. The
						// extensions are distinct strings, so at most one branch runs, and an
						// unmatched extension leaves the entry without any database call.
						RscInfoVO rscIdVo = new RscInfoVO();
				
						// BizObject
						if(extension.equals("bo")){
							BizObjectType model = JaxbUtil.unmarshalBizObject(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
							// A null result means no row exists for this key yet, so a new row is
							// inserted. Otherwise the stored row's resource id is reused for the
							// update.
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								// The new id is generated from resource path, physical name and
								// resource type, the same model values that, with the group id,
								// form the lookup key.
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
										// serviceName is still null here; only the so branch
										// stores a service name.
										rscInfoInsertVo.setGroupId(groupId);
										rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
										rscInfoInsertVo.setLogicalName(model.getLogicalName());
										rscInfoInsertVo.setResourceType(model.getResourceType().toString());
										rscInfoInsertVo.setDescription(model.getDescription());
										rscInfoInsertVo.setCreator(model.getCreator());
										rscInfoInsertVo.setCreateTime(createTime);
										rscInfoInsertVo.setUpdateTime(updateTime);
										rscInfoInsertVo.setResourcePath(model.getResourcePath());
										rscInfoInsertVo.setMetaFilePath(metaFilePath);
										rscInfoInsertVo.setServiceName(serviceName);
		
										ResourceDAS.insertRscInfo(rscInfoInsertVo);
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
									
								updateTime = TimeUtil.getCurrentTime();
					
								// The update keeps the stored resource id and creation time, so
								// repeated uploads of one file move only updateTime forward. Every
								// other column is refreshed from the parsed model.
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(serviceName);
					
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
									
							}
						}
				
						// QueryObject
						if(extension.equals("qo")){
							// Follows the same select, then insert-or-update sequence as the bo
							// branch, driven by the parsed query object model.
							QueryObjectType model = JaxbUtil.unmarshalQueryObject(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
					
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
				
										rscInfoInsertVo.setGroupId(groupId);
										rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
										rscInfoInsertVo.setLogicalName(model.getLogicalName());
										rscInfoInsertVo.setResourceType(model.getResourceType().toString());
										rscInfoInsertVo.setDescription(model.getDescription());
										rscInfoInsertVo.setCreator(model.getCreator());
										rscInfoInsertVo.setCreateTime(createTime);
										rscInfoInsertVo.setUpdateTime(updateTime);
										rscInfoInsertVo.setResourcePath(model.getResourcePath());
										rscInfoInsertVo.setMetaFilePath(metaFilePath);
										rscInfoInsertVo.setServiceName(serviceName);
				
										ResourceDAS.insertRscInfo(rscInfoInsertVo);
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
									
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(serviceName);
					
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
									
							}
						}
				
						// DTO
						if(extension.equals("dto") || extension.equals("msg")){
							// Both dto and msg files are parsed into a generic ProObjectResource
							// by the codegen JaxbUtil's unmarshalDto, not by the commonbo JaxbUtil
							// that the other branches use.
							ProObjectResource model = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
				
										rscInfoInsertVo.setGroupId(groupId);
										rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
										rscInfoInsertVo.setLogicalName(model.getLogicalName());
										rscInfoInsertVo.setResourceType(model.getResourceType().toString());
										rscInfoInsertVo.setDescription(model.getDescription());
										rscInfoInsertVo.setCreator(model.getCreator());
										rscInfoInsertVo.setCreateTime(createTime);
										rscInfoInsertVo.setUpdateTime(updateTime);
										rscInfoInsertVo.setResourcePath(model.getResourcePath());
										rscInfoInsertVo.setMetaFilePath(metaFilePath);
										rscInfoInsertVo.setServiceName(serviceName);
				
										ResourceDAS.insertRscInfo(rscInfoInsertVo);
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
									
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(serviceName);
				
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
									
							}
						}

						// Service
						if(extension.equals("so")){
							// Service objects differ from the other branches only in the service
							// name, which comes from model.getName() on both insert and update.
							ServiceObjectType model = JaxbUtil.unmarshalServiceObject(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
										rscInfoInsertVo.setGroupId(groupId);
										rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
										rscInfoInsertVo.setLogicalName(model.getLogicalName());
										rscInfoInsertVo.setResourceType(model.getResourceType().toString());
										rscInfoInsertVo.setDescription(model.getDescription());
										rscInfoInsertVo.setCreator(model.getCreator());
										rscInfoInsertVo.setCreateTime(createTime);
										rscInfoInsertVo.setUpdateTime(updateTime);
										rscInfoInsertVo.setResourcePath(model.getResourcePath());
										rscInfoInsertVo.setMetaFilePath(metaFilePath);
										rscInfoInsertVo.setServiceName(model.getName());
					
										ResourceDAS.insertRscInfo(rscInfoInsertVo);
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
					
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(model.getName());
					
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
							}
						}

						// Factory
						if(extension.equals("factory")){
							// Data object factory files follow the same upsert sequence and leave
							// the service name null.
							DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){ 
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
						
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
									rscInfoInsertVo.setGroupId(groupId);
									rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
									rscInfoInsertVo.setLogicalName(model.getLogicalName());
									rscInfoInsertVo.setResourceType(model.getResourceType().toString());
									rscInfoInsertVo.setDescription(model.getDescription());
									rscInfoInsertVo.setCreator(model.getCreator());
									rscInfoInsertVo.setCreateTime(createTime);
									rscInfoInsertVo.setUpdateTime(updateTime);
									rscInfoInsertVo.setResourcePath(model.getResourcePath());
									rscInfoInsertVo.setMetaFilePath(metaFilePath);
									rscInfoInsertVo.setServiceName(serviceName);
				
									ResourceDAS.insertRscInfo(rscInfoInsertVo);
							} else {
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
							
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(serviceName);	
				
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
							}
						}

						// JobObject
						if(extension.equals("jo")){
							// Job object files follow the same upsert sequence and leave the
							// service name null.
							JobObjectType model = JaxbUtil.unmarshalJobObject(metaFile);
							rscIdVo.setGroupId(groupId);
							rscIdVo.setPhysicalName(model.getPhysicalName());
							rscIdVo.setResourceType(model.getResourceType().toString());
							rscIdVo.setResourcePath(model.getResourcePath());
				
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										model.getResourcePath(),
										model.getPhysicalName(), model.getResourceType().toString()));
									rscInfoInsertVo.setGroupId(groupId);
									rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
									rscInfoInsertVo.setLogicalName(model.getLogicalName());
									rscInfoInsertVo.setResourceType(model.getResourceType().toString());
									rscInfoInsertVo.setDescription(model.getDescription());
									rscInfoInsertVo.setCreator(model.getCreator());
									rscInfoInsertVo.setCreateTime(createTime);
									rscInfoInsertVo.setUpdateTime(updateTime);
									rscInfoInsertVo.setResourcePath(model.getResourcePath());
									rscInfoInsertVo.setMetaFilePath(metaFilePath);
									rscInfoInsertVo.setServiceName(serviceName);
						
									ResourceDAS.insertRscInfo(rscInfoInsertVo);
					
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
									
								updateTime = TimeUtil.getCurrentTime();
					
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(model.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(model.getLogicalName());
								rscInfoUpdateVo.setResourceType(model.getResourceType().toString());
								rscInfoUpdateVo.setDescription(model.getDescription());
								rscInfoUpdateVo.setCreator(model.getCreator());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(model.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
								rscInfoUpdateVo.setServiceName(serviceName);
				
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
							}
						} 
				
						// XML descriptor (application.xml or servicegroup.xml)
						if(extension.equals("xml")){
							// Xml descriptors are not parsed. The key is built from the entry's
							// names alone, with the fixed resource type XML and the fixed resource
							// path META-INF.
							rscIdVo.setGroupId(groupId);
							// Equal names mark an application descriptor. An APPLICATION entry
							// named app1 has service group name app1 and yields application.xml,
							// while a service group sg1 under app1 yields servicegroup.xml. This
							// calls equals on applicationName, so a null application name throws
							// and rolls back the batch.
							if(applicationName.equals(serviceGroupName)) {
								rscIdVo.setPhysicalName("application.xml");
							} else {
								rscIdVo.setPhysicalName("servicegroup.xml");
							}
							rscIdVo.setResourceType("XML");
							rscIdVo.setResourcePath("META-INF");
			
							storedRscVo = ResourceDAS.selectRscId(rscIdVo);
							if(storedRscVo == null){
								
								RscInfoVO rscInfoInsertVo = new RscInfoVO();
					
								createTime = TimeUtil.getCurrentTime();
								updateTime = TimeUtil.getCurrentTime();
					
								// Unlike the other branches, the new id comes from application
								// name, service group name and XML. For example, app1 with sg1
								// gives genResourceGuid("app1", "sg1", "XML").
								rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
										applicationName,
										serviceGroupName, "XML"));
				
									// The logical name repeats the physical file name.
									// Description, creator and service name are set on neither the
									// insert nor the update.
									rscInfoInsertVo.setGroupId(groupId);
									rscInfoInsertVo.setPhysicalName(rscIdVo.getPhysicalName());
									rscInfoInsertVo.setLogicalName(rscIdVo.getPhysicalName());
									rscInfoInsertVo.setResourceType(rscIdVo.getResourceType());
									rscInfoInsertVo.setCreateTime(createTime);
									rscInfoInsertVo.setUpdateTime(updateTime);
									rscInfoInsertVo.setResourcePath(rscIdVo.getResourcePath());
									rscInfoInsertVo.setMetaFilePath(metaFilePath);
				
									ResourceDAS.insertRscInfo(rscInfoInsertVo);
							}else{
								RscInfoVO rscInfoUpdateVo = new RscInfoVO();
									
								updateTime = TimeUtil.getCurrentTime();
					
								// The update reuses the stored id and creation time and rewrites
								// the fixed XML key values and the meta file path.
								rscInfoUpdateVo.setResourceId(storedRscVo.getResourceId());
								rscInfoUpdateVo.setGroupId(groupId);
								rscInfoUpdateVo.setPhysicalName(rscIdVo.getPhysicalName());
								rscInfoUpdateVo.setLogicalName(rscIdVo.getPhysicalName());
								rscInfoUpdateVo.setResourceType(rscIdVo.getResourceType());
								rscInfoUpdateVo.setCreateTime(storedRscVo.getCreateTime());
								rscInfoUpdateVo.setUpdateTime(updateTime);
								rscInfoUpdateVo.setResourcePath(rscIdVo.getResourcePath());
								rscInfoUpdateVo.setMetaFilePath(metaFilePath);
				
								ResourceDAS.updateRscInfo(rscInfoUpdateVo);
							}
						}
					}
					
					// Deletion needs neither the file on disk nor the extension. It removes rows
					// by group id and meta file path, so for an APPLICATION entry the group id
					// used is the one looked up by application name.
					if(modified.equals("D")){
						logger.info("metaFilePath : " + metaFilePath);
						
						RscInfoVO rscInfoDeletetVo = new RscInfoVO();
						rscInfoDeletetVo.setGroupId(groupId);
						rscInfoDeletetVo.setMetaFilePath(metaFilePath);
						ResourceDAS.deleteRscInfo(rscInfoDeletetVo);
					}
				}
		}
			// Reached only when every entry succeeded. One commit covers all inserts, updates and
			// deletes of the batch.
			TxMgr.getInstance().commit();
			outputDto.setIsSuccess(true);
			logger.info("[" + this.getClass().getName() + "] is finished");
		}catch (Throwable e) {
			// Any throwable from the loop lands here, including parse failures and lookups that
			// return null. The flag and message are set before the rollback, and the error is
			// reported through the DTO rather than rethrown.
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			// Rollback undoes every change made since begin, including entries that completed
			// before the failing one.
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}
		// The same DTO object is returned on both paths, so callers must check isSuccess rather
		// than wait for an exception.
		return outputDto;
	}
}
