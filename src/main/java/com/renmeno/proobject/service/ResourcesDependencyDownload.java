/*
 * Builds the file set for a resource download request and attaches the files to the current engine
 * request. Each requested node is turned into a stored resource record. For a DTO it also gathers
 * four companion records named with a suffix. For a DTO or business object it adds the superclass
 * record, and when a call depth is given it adds the callee classes reported by a call-graph
 * service. The collected records then go through content lookup and file lookup, and existing
 * files are queued for download. All work runs in one transaction that is begun first, committed
 * on a normal return and rolled back on any Throwable.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.AppServiceGroupVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ClassHieraVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.file.WasFileUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.ResourceContentDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDownloadServiceDTO;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.prominer.javaanalyzer.dto.CallGraphCheckerInputDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.FetchResourcesDO;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO;

import java.io.File;
import java.util.List;

/**
 * Invoked by the engine through ServiceObject; the only instance state is the logger, which is
 * reassigned on every call.
 */
public class ResourcesDependencyDownload implements ServiceObject{
	/**
	 * Null until service() runs for the first time.
	 */
	ProObjectLogger logger = null;

	@Override
	public Object service(Object input) throws Throwable {

		logger = ServiceLogger.getLogger();
		// Opened before the try block, so the catch at the end can roll it back and the normal
		// path can commit it.
		TxMgr.getInstance().begin();
		logger.info("*********************************** ");
		logger.info("[" + this.getClass().getName() + "]Service Start !!!!!!! ");
		logger.info("*********************************** ");

		// The cast comes before the try block, so a non-matching input type is thrown to the
		// caller instead of being reported through outputDTO.
		ResourcesDownloadServiceDTO inputDTO = (ResourcesDownloadServiceDTO) input;
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n"
				+ "userId=" + inputDTO.getUserId()
				+ ", applicationId=" + inputDTO.getApplicationId()
				+ ", applicationName=" + inputDTO.getApplicationName()
				+ ", serviceGroupId=" + inputDTO.getServiceGroupId()
				+ ", serviceGroupName=" + inputDTO.getServiceGroupName()
				+ ", callDepth=" + inputDTO.getCallDepth());
		logger.info("============================================");

		String userId = inputDTO.getUserId();
		String userPw = inputDTO.getPasswd();

		String applicationId = inputDTO.getApplicationId();
		String applicationName = inputDTO.getApplicationName();
		String serviceGroupId = inputDTO.getServiceGroupId();
		String serviceGroupName = inputDTO.getServiceGroupName();
		String callDepth = inputDTO.getCallDepth();
		// Used only when a call depth is given, and is then replaced from configuration unless the
		// configured value is null or empty.
		String dataSource = "LOCAL_DB";

		ResourcesDownloadServiceDTO outputDTO = new ResourcesDownloadServiceDTO();
		// Starts as true; it is cleared by a failed call-graph call or by any Throwable caught at
		// the end.
		outputDTO.setIsSuccess(true);
		try {
		boolean applicationResource = false;
		// When the application name equals the service group name, the request targets the
		// application itself. Both IDs are replaced by the application's resource ID from the
		// database. A null appInfo would throw here, and the outer catch turns that into a failed,
		// rolled-back result.
		if(applicationName !=null && serviceGroupName!=null && applicationName.equals(serviceGroupName)){
			AppServiceGroupVO appSgInfo = new AppServiceGroupVO();
			appSgInfo.setApplicationName(applicationName);
			AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName(appSgInfo);
			applicationId = appInfo.getAppResourceId();
			serviceGroupId = appInfo.getAppResourceId();
			applicationResource=true;
		}

		// Files are not returned inside the DTO; they are attached to the current engine request,
		// whose download base directory is set here from configuration.
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		ProObjectRequest requestMessage = requestContext.getRequest();
		requestMessage.setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());
		// Each requested node gets its own collection list inputVl, so the duplicate check further
		// down compares only within that node's list.
		for(int i=0;i<inputDTO.getResourceNodeDTOArray().length;i++){
			String applicationNameOfResource = null;
			String serviceGroupNameOfResource = null;

			ResourceNodeDTO inputDto =inputDTO.getResourceNodeDTOArray(i);
			ResourceNodeVO inputVo = new ResourceNodeVO();
			ResourceNodeVL inputVl = new ResourceNodeVL();

			ResourceNodeVO rootDelVo = null;
			ResourceNodeVO rootFldVo = null;
			ResourceNodeVO rootJsonVo = null;
			ResourceNodeVO rootXmlVo = null;

			ResourceNodeVO rparentDelVo = null;
			ResourceNodeVO rparentFldVo = null;
			ResourceNodeVO rparentJsonVo = null;
			ResourceNodeVO rparentXmlVo = null;

			ClassHieraVO rootHieraVo = null;
			ResourceNodeVO rparentVo = null;	

			ResourceNodeVO selectRootDelVo = new ResourceNodeVO();
			ResourceNodeVO selectRootFldVo = new ResourceNodeVO();
			ResourceNodeVO selectRootJsonVo = new ResourceNodeVO();
			ResourceNodeVO selectRootXmlVo = new ResourceNodeVO();

			ResourceNodeVO selectRparentDelVo = new ResourceNodeVO();
			ResourceNodeVO selectRparentFldVo = new ResourceNodeVO();
			ResourceNodeVO selectRparentJsonVo = new ResourceNodeVO();
			ResourceNodeVO selectRparentXmlVo = new ResourceNodeVO();
			ClassHieraVO selectRootParentVo = new ClassHieraVO();
			ResourceNodeVO selectRparentVo = new ResourceNodeVO();
					
			// In an application-level request serviceGroupId and applicationId hold the same
			// value, so either branch gives the node the application's resource ID.
			if(applicationResource){
				inputDto.setGroupId(serviceGroupId);
			}else{
				inputDto.setGroupId(applicationId);
			}

			inputVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(inputDto , inputVo);
			// A SERVICE_GROUP node takes the service group ID as its resource ID; every other type
			// goes through convertResourceNodeVo instead.
			if(inputDto.getResourceType().equals("SERVICE_GROUP")){
				inputVo.setResourceId(serviceGroupId);
			}else{
				inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
			}


			
			// For a DTO named Order at path com/x, four lookups at the same path and group look
			// for OrderMsgDel, OrderMsgFld, OrderMsgJson and OrderMsgXml; lookups that return null
			// are skipped below.
			if(inputVo.getResourceType().equals("DTO")) {
				selectRootDelVo.setPhysicalName(inputVo.getPhysicalName()+"MsgDel");
				selectRootDelVo.setResourcePath(inputVo.getResourcePath());		    
				selectRootDelVo.setGroupId(inputVo.getGroupId());
				rootDelVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRootDelVo);
			}
			if(inputVo.getResourceType().equals("DTO")) {
				selectRootFldVo.setPhysicalName(inputVo.getPhysicalName()+"MsgFld");
				selectRootFldVo.setResourcePath(inputVo.getResourcePath());		    
				selectRootFldVo.setGroupId(inputVo.getGroupId());
				rootFldVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRootFldVo);
			}
			if(inputVo.getResourceType().equals("DTO")) {
				selectRootJsonVo.setPhysicalName(inputVo.getPhysicalName()+"MsgJson");
				selectRootJsonVo.setResourcePath(inputVo.getResourcePath());		    
				selectRootJsonVo.setGroupId(inputVo.getGroupId());
				rootJsonVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRootJsonVo);
			}
			if(inputVo.getResourceType().equals("DTO")) {
				selectRootXmlVo.setPhysicalName(inputVo.getPhysicalName()+"MsgXml");
				selectRootXmlVo.setResourcePath(inputVo.getResourcePath());		    
				selectRootXmlVo.setGroupId(inputVo.getGroupId());
				rootXmlVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRootXmlVo);
			}
			// The list always starts with the requested node, followed by whichever companions
			// were found; the superclass records and callees are appended later.
			inputVl.add(inputVo);
			if(rootDelVo != null) inputVl.add(rootDelVo);
			if(rootFldVo != null) inputVl.add(rootFldVo);
			if(rootJsonVo != null) inputVl.add(rootJsonVo);
			if(rootXmlVo != null) inputVl.add(rootXmlVo);

			// Dependency expansion runs only for a non-null, non-empty callDepth; otherwise only
			// the node and its companions reach the download phase.
			if(callDepth != null &&  !callDepth.equals("")){

				String path = inputVo.getResourcePath();
				// Turns the slash path into a dotted class name: path com/x/dto with physical name
				// Order gives com.x.dto. plus Order, that is com.x.dto.Order.
				String pathParts[] = path.split("/");
				String rscPath = "";
				for(int index = 0 ; index < pathParts.length ; index++) {
					rscPath += pathParts[index]+".";
				}
				String callerClass = rscPath + inputVo.getPhysicalName();
				// Only DTO and BIZ_OBJECT nodes get a superclass lookup, and the DataObject base
				// class is excluded from it.
				if(inputVo.getResourceType().equals("DTO")||inputVo.getResourceType().equals("BIZ_OBJECT")) {
					selectRootParentVo.setClass0(callerClass);	
					rootHieraVo = ResourceDAS.selectClassHiera(selectRootParentVo);
					if(rootHieraVo != null && rootHieraVo.getparentClass() != null && !rootHieraVo.getparentClass().equals("com.renmeno.proobject.model.dataobject.DataObject")) {
						//parent parsing
						String rhcallee = rootHieraVo.getparentClass();
						// Reverses the conversion: com.x.dto.Base becomes name Base and path
						// com/x/dto. A parent class name with no dot leaves rhpath empty, so
						// substring(0, -1) throws and the whole request fails through the outer
						// catch.
						String rhcalleeName[] = rhcallee.split("\\.");
						selectRparentVo.setPhysicalName(rhcalleeName[rhcalleeName.length-1]);
						String rhpath = "";
						for(int rhidx = 0 ; rhidx < rhcalleeName.length-1 ; rhidx++) {
							rhpath = rhpath + rhcalleeName[rhidx] + "/";
						}
						rhpath = rhpath.substring(0, rhpath.length()-1);
						selectRparentVo.setResourcePath(rhpath);		    
						// The superclass is searched in the requested node's group; its companions
						// use the group of the record that was found.
						selectRparentVo.setGroupId(inputVo.getGroupId());
						rparentVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRparentVo);
						// Companion records are added for the superclass only when it is itself a
						// DTO.
						if(rparentVo != null && rparentVo.getResourceType().equals("DTO") ){
							
							selectRparentDelVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgDel");
							selectRparentDelVo.setResourcePath(rparentVo.getResourcePath());		    
							selectRparentDelVo.setGroupId(rparentVo.getGroupId());
							rparentDelVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRparentDelVo);
							
							selectRparentFldVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgFld");
							selectRparentFldVo.setResourcePath(rparentVo.getResourcePath());		    
							selectRparentFldVo.setGroupId(rparentVo.getGroupId());
							rparentFldVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRparentFldVo);
							
							selectRparentJsonVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgJson");
							selectRparentJsonVo.setResourcePath(rparentVo.getResourcePath());		    
							selectRparentJsonVo.setGroupId(rparentVo.getGroupId());
							rparentJsonVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRparentJsonVo);

							selectRparentXmlVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgXml");
							selectRparentXmlVo.setResourcePath(rparentVo.getResourcePath());		    
							selectRparentXmlVo.setGroupId(rparentVo.getGroupId());
							rparentXmlVo = ResourceDAS.selectResourceNodeByGroupForGit(selectRparentXmlVo);
							
						}

					}
				}

				// Superclass records are appended only inside this call-depth branch, after the
				// node and its companions.
				if(rparentVo != null) inputVl.add(rparentVo);
				if(rparentDelVo != null) inputVl.add(rparentDelVo);
				if(rparentFldVo != null) inputVl.add(rparentFldVo);
				if(rparentJsonVo != null) inputVl.add(rparentJsonVo);
				if(rparentXmlVo != null) inputVl.add(rparentXmlVo);



				CallGraphCheckerInputDO inputDo = new CallGraphCheckerInputDO();
				FetchResourcesDO outputDo = new FetchResourcesDO();
				inputDo.setCallerClass(callerClass);
				
				// The strings 1, 3 and 5 set a fixed depth; any other non-empty value, such as 2
				// or all, asks for an unlimited depth.
				switch (callDepth) {
				case "1":
					inputDo.setDepth(1);
					inputDo.setIsUnlimitedLevel(false);
					break;
				case "3":
					inputDo.setDepth(3);
					inputDo.setIsUnlimitedLevel(false);
					break;
				case "5":
					inputDo.setDepth(5);
					inputDo.setIsUnlimitedLevel(false);
					break;
				default:
					inputDo.setIsUnlimitedLevel(true);
				}

				// Read only here, so the configured data source is used only when a call-graph
				// query is made.
				dataSource = ConfigUtil.get_CfgMgr_datasource();
				if(dataSource == null ||dataSource.equals("")) dataSource = "LOCAL_DB";
				inputDo.setDataSource(dataSource);

				// A failed call is printed and flags the result. Processing continues with outputDo
				// as it was created above.
				try {
					// The fetch service receives the caller class, the depth settings and the data
					// source, and returns the callee list that the loop below walks.
					outputDo = (FetchResourcesDO)ServiceManager.call("proobject.proobject-devserver.MinerJavaFetchResourceService", inputDo);
				}catch(Throwable e){
					e.printStackTrace();
					outputDTO.setIsSuccess(false);
				}

				// The list size is read again on each iteration, and every entry is checked
				// against everything collected so far.
				for(int index = 0 ; index < outputDo.getResourceDOList().size() ; index++) {
					ResourceNodeVO calleeVo = null;	
					ResourceNodeVO calleeDelVo = null;
					ResourceNodeVO calleeFldVo = null;
					ResourceNodeVO calleeJsonVo = null;
					ResourceNodeVO calleeXmlVo = null;

					ResourceNodeVO parentDelVo = null;
					ResourceNodeVO parentFldVo = null;
					ResourceNodeVO parentJsonVo = null;
					ResourceNodeVO parentXmlVo = null;

					ClassHieraVO calleeHieraVo = null;
					ResourceNodeVO parentVo = null;

					ResourceNodeVO collectedVo = null;			
					ResourceNodeVO selectCalleeVo = new ResourceNodeVO();
					ResourceNodeVO selectCalleeDelVo = new ResourceNodeVO();
					ResourceNodeVO selectCalleeFldVo = new ResourceNodeVO();
					ResourceNodeVO selectCalleeJsonVo = new ResourceNodeVO();
					ResourceNodeVO selectCalleeXmlVo = new ResourceNodeVO();
					ResourceNodeVO selectParentDelVo = new ResourceNodeVO();
					ResourceNodeVO selectParentFldVo = new ResourceNodeVO();
					ResourceNodeVO selectParentJsonVo = new ResourceNodeVO();
					ResourceNodeVO selectParentXmlVo = new ResourceNodeVO();
					ClassHieraVO selectCalleeHieraVo = new ClassHieraVO();
					ResourceNodeVO selectParentVo = new ResourceNodeVO();
					Boolean isDup = false;										
					// A callee is skipped if its dotted name matches any record already in
					// inputVl, including callees added on earlier iterations, or if it is
					// DBDataObjectFactory. The scan does not stop at the first match, so isDup is
					// the OR over all records.
					for(int n = 0 ; n < inputVl.size() ; n++) {
						collectedVo = (ResourceNodeVO)inputVl.get(n);
						String npath = collectedVo.getResourcePath();
						String npathParts[] = npath.split("/");
						String nrscPath = "";
						for(int l = 0 ; l < npathParts.length ; l++) {
							nrscPath += npathParts[l]+".";
						}
						String calleeClass = nrscPath + collectedVo.getPhysicalName();
						if(calleeClass.equals(outputDo.getResourceDOList().get(index).getCalleeClass()) || outputDo.getResourceDOList().get(index).getCalleeClass().equals("com.renmeno.proobject.dataobject.factory.DBDataObjectFactory")) {
							isDup = true;
						}
					}

					if(!isDup) {
						
						String callee = outputDo.getResourceDOList().get(index).getCalleeClass();
						// Splits the callee class name the same way as for the superclass, so a
						// callee name with no dot also makes substring(0, -1) throw.
						String calleeName[] = callee.split("\\.");
						selectCalleeVo.setPhysicalName(calleeName[calleeName.length-1]);
						String rpath = "";
						for(int idx = 0 ; idx < calleeName.length-1 ; idx++) {
							rpath = rpath + calleeName[idx] + "/";
						}
						rpath = rpath.substring(0, rpath.length()-1);
						selectCalleeVo.setResourcePath(rpath);		    
						// Callee lookups use serviceGroupId directly, whereas the requested node's
						// superclass lookup used the node's own group ID.
						selectCalleeVo.setGroupId(serviceGroupId);
						calleeVo = ResourceDAS.selectResourceNodeByGroupForGit(selectCalleeVo);
						
						
						// The four suffixed companion lookups run for any DATA_OBJECT callee, even
						// when the callee's own record was not found.
						if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
							selectCalleeDelVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgDel");
							selectCalleeDelVo.setResourcePath(rpath);		    
							selectCalleeDelVo.setGroupId(serviceGroupId);
							calleeDelVo = ResourceDAS.selectResourceNodeByGroupForGit(selectCalleeDelVo);
						}
						if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
							selectCalleeFldVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgFld");
							selectCalleeFldVo.setResourcePath(rpath);		    
							selectCalleeFldVo.setGroupId(serviceGroupId);
							calleeFldVo = ResourceDAS.selectResourceNodeByGroupForGit(selectCalleeFldVo);
						}
						if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
							selectCalleeJsonVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgJson");
							selectCalleeJsonVo.setResourcePath(rpath);		    
							selectCalleeJsonVo.setGroupId(serviceGroupId);
							calleeJsonVo = ResourceDAS.selectResourceNodeByGroupForGit(selectCalleeJsonVo);
						}
						if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
							selectCalleeXmlVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgXml");
							selectCalleeXmlVo.setResourcePath(rpath);		    
							selectCalleeXmlVo.setGroupId(serviceGroupId);
							calleeXmlVo =ResourceDAS. selectResourceNodeByGroupForGit(selectCalleeXmlVo);
						}
						// The superclass handling for a callee mirrors the requested node's:
						// DATA_OBJECT or BIZ_OBJECT callees only, DataObject excluded, and
						// companions added only when the parent is a DTO.
						if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")||outputDo.getResourceDOList().get(index).getCalleeType().equals("BIZ_OBJECT")) {
							selectCalleeHieraVo.setClass0(callee);	
							calleeHieraVo = ResourceDAS.selectClassHiera(selectCalleeHieraVo);
							if(calleeHieraVo != null && calleeHieraVo.getparentClass() != null && !calleeHieraVo.getparentClass().equals("com.renmeno.proobject.model.dataobject.DataObject")) {
								//parent parsing
								String hcallee = calleeHieraVo.getparentClass();
								String hcalleeName[] = hcallee.split("\\.");
								selectParentVo.setPhysicalName(hcalleeName[hcalleeName.length-1]);
								String hpath = "";
								for(int hidx = 0 ; hidx < hcalleeName.length-1 ; hidx++) {
									hpath = hpath + hcalleeName[hidx] + "/";
								}
								hpath = hpath.substring(0, hpath.length()-1);
								selectParentVo.setResourcePath(hpath);		    
								selectParentVo.setGroupId(serviceGroupId);
								parentVo = ResourceDAS.selectResourceNodeByGroupForGit(selectParentVo);
								if(parentVo != null && parentVo.getResourceType().equals("DTO") ) {
									
									selectParentDelVo.setPhysicalName(parentVo.getPhysicalName()+"MsgDel");
									selectParentDelVo.setResourcePath(parentVo.getResourcePath());		    
									selectParentDelVo.setGroupId(parentVo.getGroupId());
									parentDelVo = ResourceDAS.selectResourceNodeByGroupForGit(selectParentDelVo);
									
									selectParentFldVo.setPhysicalName(parentVo.getPhysicalName()+"MsgFld");
									selectParentFldVo.setResourcePath(parentVo.getResourcePath());		    
									selectParentFldVo.setGroupId(parentVo.getGroupId());
									parentFldVo = ResourceDAS.selectResourceNodeByGroupForGit(selectParentFldVo);
									
									selectParentJsonVo.setPhysicalName(parentVo.getPhysicalName()+"MsgJson");
									selectParentJsonVo.setResourcePath(parentVo.getResourcePath());		    
									selectParentJsonVo.setGroupId(parentVo.getGroupId());
									parentJsonVo = ResourceDAS.selectResourceNodeByGroupForGit(selectParentJsonVo);

									selectParentXmlVo.setPhysicalName(parentVo.getPhysicalName()+"MsgXml");
									selectParentXmlVo.setResourcePath(parentVo.getResourcePath());		    
									selectParentXmlVo.setGroupId(parentVo.getGroupId());
									parentXmlVo = ResourceDAS.selectResourceNodeByGroupForGit(selectParentXmlVo);
									
								}
							}
						}

						// Appended in the order callee, callee companions, superclass, superclass
						// companions, so later callees are checked for duplicates against all of
						// these.
						if(calleeVo != null) inputVl.add(calleeVo);
						if(calleeDelVo != null) inputVl.add(calleeDelVo);
						if(calleeFldVo != null) inputVl.add(calleeFldVo);
						if(calleeJsonVo != null) inputVl.add(calleeJsonVo);
						if(calleeXmlVo != null) inputVl.add(calleeXmlVo);

						if(parentVo != null) inputVl.add(parentVo);
						if(parentDelVo != null) inputVl.add(parentDelVo);
						if(parentFldVo != null) inputVl.add(parentFldVo);
						if(parentJsonVo != null) inputVl.add(parentJsonVo);
						if(parentXmlVo != null) inputVl.add(parentXmlVo);

					}

				}	
			}

			// Download phase: each collected node is looked up as stored content, and a node with
			// no content record is skipped without adding anything to the success or fail arrays.
			for(int j=0;j<inputVl.size();j++){
				ResourceNodeVO inputVO = (ResourceNodeVO)inputVl.get(j);
				ResourceContentVO outputContentsVo = null;
				outputContentsVo = ResourceDAS.selectResource(inputVO);
				if(outputContentsVo != null){
					AppServiceGroupVO appSgInfoSelectVo = new AppServiceGroupVO();
					// A service group is matched by its own resource ID, while any other resource
					// is matched by the group it belongs to, to find its application and service
					// group names.
					if(inputVO.getResourceType().equals("SERVICE_GROUP")){
						appSgInfoSelectVo.setSgResourceId(outputContentsVo.getResourceId());
					}else{
						appSgInfoSelectVo.setSgResourceId(outputContentsVo.getGroupId());
					}

					AppServiceGroupVO appSgInfoVo = null;
					appSgInfoVo =  ResourceDAS.selectAppSgInfo(appSgInfoSelectVo);

					// With no matching record, the request's application name and an empty service
					// group name are used for locating files.
					if(appSgInfoVo == null){
						applicationNameOfResource = applicationName;
						serviceGroupNameOfResource = "";
					}else{
						applicationNameOfResource = appSgInfoVo.getApplicationName();
						serviceGroupNameOfResource = appSgInfoVo.getServiceGroupName();
					}

					logger.info("[" + this.getClass().getName()
							+ "] service() -  fileDownload inputResourceId : "
							+ inputVO.getResourceId());

					logger.info("[" + this.getClass().getName()
							+ "] service() -  fileDownload inputPhysicalName : "
							+ inputVO.getPhysicalName());


					logger.info("[" + this.getClass().getName()
							+ "] service() -  db resource is exist. : "
							+ outputContentsVo.getResourceId() + " ,  "
							+ outputContentsVo.getPhysicalName());

					ResourceContentDTO outputDto = new ResourceContentDTO();

					//get file
					
					List<File> files = WasFileUtil.getResourceMetaFileForDownload(outputContentsVo, applicationNameOfResource,
							serviceGroupNameOfResource
							);
					
					// The test uses the type of the requested node, not the collected record, so a
					// SERVICE_GROUP request collects only meta files for every record in its list.
					if(!(inputDto.getResourceType().equals(ResourceBasicType.SERVICE_GROUP.value()))){
						files = WasFileUtil.getResourceSrcFileForDownload(outputContentsVo, applicationNameOfResource,
								serviceGroupNameOfResource, files
								);
					}

			

					// A resource counts as downloaded if at least one of its files exists and was
					// attached to the request; each missing file is only logged, with the meta
					// file path.
					if(files!= null && files.size() >0  ){
						boolean download = false;
						for(int k=0; k<files.size();k++){
							File file = files.get(k);

							if(file != null && file.exists()){
								logger.info("[" + this.getClass().getName()
										+ "] service() -  fileFound. \n : " + file);
								requestMessage.addDownloadFile(file);
								download = true;
							}else{
								logger.info("[" + this.getClass().getName()
										+ "] service() -  fileNotFound : \n"
										+ outputContentsVo.getMetaFilePath());
								ResourceContentDTO outputFailDto = new ResourceContentDTO();
								outputFailDto = (ResourceContentDTO) WasResourceUtil
										.convertRscNodeVo2RscContentDto(inputVO,
												outputFailDto);
							}
						}
						outputDto = (ResourceContentDTO) WasResourceUtil
								.convertRscContentVo2Dto(outputContentsVo, outputDto);

						// The converted content record goes to the success array if any file was
						// attached, and otherwise to the fail array.
						if(download){
							outputDTO.addResourceContentDownloadDTOArray(outputDto);
						}else{
							outputDTO.addResourceContentDownloadFailDTOArray(outputDto);
						}
					}else{
						logger.info("[" + this.getClass().getName()
								+ "] service() -  fileNotFound : \n"
								+ outputContentsVo.getMetaFilePath());
						ResourceContentDTO outputFailDto = new ResourceContentDTO();
						outputFailDto = (ResourceContentDTO) WasResourceUtil
								.convertRscNodeVo2RscContentDto(inputVO,
										outputFailDto);
						outputDTO.addResourceContentDownloadFailDTOArray(outputFailDto);
					}
				}
			}

		}




		logger.info("============================================");
		logger.info("outputDTO Infomation : \n" + outputDTO);
		logger.info("============================================");

		// Reached only if nothing threw; the commit still happens when a failed call-graph call
		// has already set isSuccess to false.
		TxMgr.getInstance().commit();
		logger.info("["+this.getClass().getName() + "]Service Commit !!!!!!! " );
		logger.info("*********************************** ");
		logger.info("["+this.getClass().getName() + "]Service End !!!!!!! ");
		logger.info("*********************************** ");
		return outputDTO;


	} catch (Throwable e) {
		// Any Throwable from the try block lands here: it is logged, the flag is cleared, the
		// transaction is rolled back, and the DTO is returned holding whatever entries were added
		// before the failure.
		logger.severe("[" + this.getClass().getName() + "] service() - ", e);
		outputDTO.setIsSuccess(false);

		TxMgr.getInstance().rollback();
		logger.info("["+this.getClass().getName() + "]Service rollback !!!!!!! ");
		logger.info("*********************************** ");
		logger.info("["+this.getClass().getName() + "]Service End !!!!!!! ");
		logger.info("*********************************** ");
		return outputDTO;
	}

}

}
