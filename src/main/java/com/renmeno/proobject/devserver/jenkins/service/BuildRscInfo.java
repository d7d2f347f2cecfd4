/*
 * Records, in one transaction, a row for each changed resource meta file named in a build request.
 * service walks the request's entries and keeps those marked "AM" whose meta file path has not
 * already appeared earlier in the same request. For each kept entry it reads the meta file with
 * the unmarshaller chosen by its extension and builds a BuildRscInfoVO from the resource's names,
 * type and path plus the request's application, group, project and build number. It then passes
 * that object to ResourceDAS.insertBuildRscInfo. All inserts commit together after the loop; any
 * Throwable rolls them all back and is returned in the DTO, not thrown.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildRscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.BuildRscInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.JaxbUtil;
import com.renmeno.proobject.devserver.dto.BuildRscInfoServiceDTO;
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

public class BuildRscInfo implements ServiceObject {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	/**
	 * Set from the request at the start of each service call and read by every branch below; as an
	 * instance field it keeps the last request's value between calls.
	 */
	String appName = null;

	@Override
	public Object service(Object input) throws Throwable {
		
		BuildRscInfoServiceDTO inputDTO = (BuildRscInfoServiceDTO) input;
		BuildRscInfoServiceDTO outputDto = new BuildRscInfoServiceDTO();
		
		try {
			
			// The transaction opens before any insert so that every row of this request commits or
			// rolls back as one unit.
			TxMgr.getInstance().begin();
			
			logger.info("BuildRscInfo start");			
			
			appName = inputDTO.getApplicationName();
			
			// Holds one entry per "AM" item seen so far, duplicates included, and is used only for
			// the duplicate check; nothing in it is written to the database.
			BuildRscInfoVL inputVl = new BuildRscInfoVL();
			
			// Entries are handled in request order, so when two entries share a meta file path,
			// the group, project and build number of the first one are the ones stored.
			for (int i = 0; i < inputDTO.getBuildRscInfoDTOArrayList().size(); i++) {
				
				BuildRscInfoVO inputVo = new BuildRscInfoVO();
				BuildRscInfoVO dupVo = null;
				
				String metaFilePath = inputDTO.getBuildRscInfoDTOArray(i).getMetaFilePath();
				String extension = inputDTO.getBuildRscInfoDTOArray(i).getExtension();
				String sgName = inputDTO.getBuildRscInfoDTOArray(i).getGroupName();
				String projectName = inputDTO.getBuildRscInfoDTOArray(i).getProjectName();
				String buildNum = inputDTO.getBuildRscInfoDTOArray(i).getBuildNumber();
				String modified = inputDTO.getBuildRscInfoDTOArray(i).getModified();
				String serviceName = null;
				
				// Only entries whose modified flag is "AM" are recorded; any other value skips the
				// entry. A null flag throws here, which rolls back the whole request.
				if (modified.equals("AM")) {
					
					Boolean isDup = false;
					
					inputVo.setMetaFilePath(metaFilePath);
					
					// a meta file already seen in this request is registered only once
					for (int n = 0; n < inputVl.size(); n++) {
						dupVo = (BuildRscInfoVO) inputVl.get(n);
						String filePath = dupVo.getMetaFilePath();
						// The scan does not stop at a match; isDup stays true once set.
						if (filePath.equals(metaFilePath))
							isDup = true;
					}
					
					// The entry is added even when it is a duplicate, so the list grows by one for
					// every "AM" entry.
					inputVl.add(inputVo);
					
					if(!isDup) {
						
						logger.info("metaFilePath : " + metaFilePath);
						File  metaFile= new File(metaFilePath);						
						
						// The extension picks the unmarshaller. The checks are separate ifs, but
						// the values differ, so at most one branch runs. An unknown extension
						// inserts nothing, yet its path still counts in later duplicate checks.
						if (extension.equals("bo")) {
							
							BizObjectType model = JaxbUtil.unmarshalBizObject(metaFile);
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							// The resource id is derived from the model's resource path, physical
							// name and resource type.
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							// serviceName is still null here; only the "so" branch stores a
							// service name.
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
							
						}
						
						if (extension.equals("qo")) {
							
							QueryObjectType model = JaxbUtil.unmarshalQueryObject(metaFile);
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
						
						if (extension.equals("dto") || extension.equals("msg")) {
							
							// dto and msg files share one unmarshaller from the codegen JaxbUtil,
							// which returns the general ProObjectResource model.
							ProObjectResource model = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(metaFile);
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
						
						if (extension.equals("so")) {
							
							ServiceObjectType model =  JaxbUtil.unmarshalServiceObject(metaFile);
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							// For service objects the model's name is stored as the service name.
							rscInfoInsertVo.setServiceName(model.getName());
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
						
						if (extension.equals("factory")) {
							
							DataObjectfactoryType model = JaxbUtil.unmarshalDataObjectFactory(metaFile);
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(model.getResourcePath(), model.getPhysicalName(), model.getResourceType().toString()));	
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
						
						if (extension.equals("jo")) {

							JobObjectType model = JaxbUtil.unmarshalJobObject(metaFile);

							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(
									model.getResourcePath(), 
									model.getPhysicalName(),
									model.getResourceType().toString()));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setPhysicalName(model.getPhysicalName());
							rscInfoInsertVo.setLogicalName(model.getLogicalName());
							rscInfoInsertVo.setResourceType(model.getResourceType().toString());
							rscInfoInsertVo.setResourcePath(model.getResourcePath());
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);

							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
						
						// Descriptor XML files are not unmarshalled; the row is built from the
						// request values alone.
						if (extension.equals("xml")) {
							
							BuildRscInfoVO rscInfoInsertVo = new BuildRscInfoVO();
							
							// A group named like the application counts as the application
							// descriptor: with appName "app1", group "app1" gives application.xml
							// and group "sg1" gives servicegroup.xml. A null appName throws here
							// and rolls back the request.
							if (appName.equals(sgName)) {
								rscInfoInsertVo.setPhysicalName("application.xml");
								rscInfoInsertVo.setLogicalName("application.xml");
							} else
							{
								rscInfoInsertVo.setPhysicalName("servicegroup.xml");
								rscInfoInsertVo.setLogicalName("servicegroup.xml");
							}
							
							// The id comes from the application, the group and the fixed type
							// "XML", so each application and group pair maps to a single
							// descriptor id.
							rscInfoInsertVo.setResourceId(SystemUtil.genResourceGuid(appName, sgName, "XML"));
							rscInfoInsertVo.setApplicationName(appName);
							rscInfoInsertVo.setGroupName(sgName);
							rscInfoInsertVo.setResourceType("XML");
							rscInfoInsertVo.setResourcePath("META-INF");
							rscInfoInsertVo.setMetaFilePath(metaFilePath);
							rscInfoInsertVo.setServiceName(serviceName);
							rscInfoInsertVo.setProjectName(projectName);
							rscInfoInsertVo.setBuildNumber(buildNum);
							
							ResourceDAS.insertBuildRscInfo(rscInfoInsertVo);
						}
							
						
					}
				}
			}
			
			// Commit runs only after every entry is processed, so a failure on the last entry also
			// discards the rows inserted for the earlier ones.
			TxMgr.getInstance().commit();
			
			outputDto.setIsSuccess(true);
			
			logger.info("BuildRscInfo is finished");
			
			return outputDto;
			
		} catch (Throwable e) {
			
			// Failures are reported in the returned DTO rather than thrown, so callers must check
			// isSuccess.
			outputDto.setIsSuccess(false);
			outputDto.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
			return outputDto;
		}
	}
}
