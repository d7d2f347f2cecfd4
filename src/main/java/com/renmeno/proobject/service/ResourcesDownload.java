/*
 * Collects the stored resources a client asked for and attaches their files to the current request
 * so they are sent back for download. For each requested node it builds a working list of nodes.
 * That list holds the node itself and its four message sibling nodes when it is a DTO. When a call
 * depth is given, it also holds the parent class and the callees reported by a miner service, each
 * with its own parent and message siblings. Each listed node is then looked up in the database,
 * its meta and source files are resolved through its application and service group, and files that
 * exist are added to the request. The node is reported in either the download array or the fail
 * array. All of this runs in one transaction that is committed on success and rolled back if the
 * loop throws.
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

import java.io.File;
import java.util.List;

/**
 * 소스 파일 다운로드 Service
 */
public class ResourcesDownload implements ServiceObject{

	/**
	 * Reassigned from ServiceLogger at the start of every service call, so it is state shared
	 * between calls on the same instance.
	 */
	ProObjectLogger logger = null;
    /**
     * Service 로직을 수행하는 메소드
     *  - 소스 파일을 다운로드 한다.
     * @param input
     *            Service Parameters
     * @return Object
     *            - ResourcesDownloadServiceDTO
     * @throws Throwable
     */
    @Override
    public Object service(Object input) throws Throwable {

    	logger = ServiceLogger.getLogger();
    	
    	// The transaction opened here is committed at the end of the try block below or rolled
    	// back in its catch.
    	TxMgr.getInstance().begin();
		logger.info("*********************************** ");
		logger.info("ResourcesDownload Service Start !!!!!!! ");
		logger.info("*********************************** ");
		// The input must be a ResourcesDownloadServiceDTO; any other type fails this cast before
		// the try.
		ResourcesDownloadServiceDTO inputDTO = (ResourcesDownloadServiceDTO) input;
        //----------- 1.입력 DTO 로깅 -----------//
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		//----------- 2.입력 DTO에서 값 얻어오기 -----------//
		inputDTO.getUserId();
		inputDTO.getPasswd();
		inputDTO.getApplicationId();
	    String applicationName = inputDTO.getApplicationName();
	    String serviceGroupId = inputDTO.getServiceGroupId();
	    String serviceGroupName = inputDTO.getServiceGroupName();
	    String callDepth = inputDTO.getCallDepth();
	    String dataSource = "LOCAL_DB";
  
	    // When the application name equals the service group name, serviceGroupId is replaced with
	    // the application's resource id. That id is later used as the resource id of SERVICE_GROUP
	    // nodes and as the group for callee and parent lookups.
	    if(applicationName!= null){
	    	
	    if(serviceGroupName !=null){
		if(applicationName.equals(serviceGroupName)){
		AppServiceGroupVO appSgInfo = new AppServiceGroupVO();
		appSgInfo.setApplicationName(applicationName);
		AppServiceGroupVO appInfo = ResourceDAS.selectAppWithName(appSgInfo);
	
		String appRId = appInfo.getAppResourceId();
		serviceGroupId = appRId;
		    }
		  }
	    }
	    //----------- 3.출력 DTO 생성 -----------//
		ResourcesDownloadServiceDTO outputDTO = new ResourcesDownloadServiceDTO();
		// Success starts true, but at the end it is overwritten by minerCallSucceeded, so a single
		// failed miner call marks the whole result false even though other files are still
		// downloaded.
		outputDTO.setIsSuccess(true);
		boolean minerCallSucceeded = true;
	
		//----------- 4.RequestContext에 다운로드 파일을 담아 BE로 전송
		//RequestContext를 얻어와 다운로드 파일들을 input 파일로 요청에 담아 서버로 전송하게 함으로써
		//BE에 있는 파일을 FE로 다운로드하게 됨
		RequestContext requestContext = ServiceManager.getCurrentRequestContext();
		
		ProObjectRequest requestMessage = requestContext.getRequest();
        // Files added later through addDownloadFile are sent from under this configured transfer
        // directory as part of the response to the current request.
        requestMessage.setDownloadBaseDirectory(ConfigUtil.get_CfgMgr_transferDownloadHome());
     
	try{
		//----------- 만들어진 resource tree에서 검색된 resource별로 반복문 시작 -----------//
		for(int i=0; i<inputDTO.getResourceNodeDTOArray().length; i++){
	        
			String applicationNameOfResource = null;
			String serviceGroupNameOfResource = null;
			
			ResourceNodeDTO inputDto = inputDTO.getResourceNodeDTOArray(i);
			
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
			
			// SERVICE_GROUP nodes keep the converted DTO fields but take the service group id
			// resolved above as their resource id; other types go through convertResourceNodeVo
			// instead.
			inputVo = (ResourceNodeVO) WasResourceUtil.convertRscNodeDto2Vo(inputDto, inputVo);
		
			if(inputDto.getResourceType().equals("SERVICE_GROUP") ){
				inputVo.setResourceId(serviceGroupId);
			}
			else{
				inputVo = WasResourceUtil.convertResourceNodeVo(inputVo);
			}
		
			// A DTO resource may have up to four message companions stored beside it with the
			// suffixes MsgDel, MsgFld, MsgJson and MsgXml, in the same path and group. Each is
			// looked up separately, and any that is missing stays null and is not added.
			if(inputVo.getResourceType().equals("DTO")){
				selectRootDelVo.setPhysicalName(inputVo.getPhysicalName()+"MsgDel");
				selectRootDelVo.setResourcePath(inputVo.getResourcePath());
				selectRootDelVo.setGroupId(inputVo.getGroupId());
				rootDelVo = ResourceDAS.selectResourceNodeByGroup(selectRootDelVo);
			}
			
			if(inputVo.getResourceType().equals("DTO")){
				selectRootFldVo.setPhysicalName(inputVo.getPhysicalName()+"MsgFld");
				selectRootFldVo.setResourcePath(inputVo.getResourcePath());
				selectRootFldVo.setGroupId(inputVo.getGroupId());
				rootFldVo = ResourceDAS.selectResourceNodeByGroup(selectRootFldVo);
			}
			
			if(inputVo.getResourceType().equals("DTO")){
				selectRootJsonVo.setPhysicalName(inputVo.getPhysicalName()+"MsgJson");
				selectRootJsonVo.setResourcePath(inputVo.getResourcePath());
				selectRootJsonVo.setGroupId(inputVo.getGroupId());
				rootJsonVo = ResourceDAS.selectResourceNodeByGroup(selectRootJsonVo);
			}
			
			if(inputVo.getResourceType().equals("DTO")){
				selectRootXmlVo.setPhysicalName(inputVo.getPhysicalName()+"MsgXml");
				selectRootXmlVo.setResourcePath(inputVo.getResourcePath());
				selectRootXmlVo.setGroupId(inputVo.getGroupId());
				rootXmlVo = ResourceDAS.selectResourceNodeByGroup(selectRootXmlVo);
			}
		
			// inputVl keeps insertion order: the requested node first, then its message nodes,
			// then its parent and callees. The download loop below follows this order.
			inputVl.add(inputVo);
			
			if(rootDelVo != null){
				inputVl.add(rootDelVo);
			}
			if(rootFldVo != null){
				inputVl.add(rootFldVo);
			}
			if(rootJsonVo != null){
				inputVl.add(rootJsonVo);
			}
			if(rootXmlVo != null){
				inputVl.add(rootXmlVo);
			}
			
			/*---------------------------------컴포넌트가 있는 경우(depth가 있는 경우에만 수행
			 *                                컴포넌트가 없는 경우(depth가 없는 경우 수행하지 않는다.----------------*/
			if(callDepth !=null && !callDepth.equals("")){
			// Turns the slash path into a dotted class name, the form the miner and the class
			// hierarchy table use. For example, path "pkg/order" with physical name "Order" gives
			// "pkg.order.Order".
			String path = inputVo.getResourcePath();
		
			String[] pathParts = path.split("/");
			String rscPath = "";
			for(int index=0; index<pathParts.length;index++){
				rscPath += pathParts[index]+".";
			}
			String callerClass = rscPath + inputVo.getPhysicalName();
			// Only DTO and BIZ_OBJECT nodes are checked for a superclass. A parent equal to the
			// base DataObject class is ignored.
			if(inputVo.getResourceType().equals("DTO") || inputVo.getResourceType().equals("BIZ_OBJECT")){
				
				selectRootParentVo.setClass0(callerClass);
				rootHieraVo = ResourceDAS.selectClassHiera(selectRootParentVo);
				
				if(rootHieraVo != null && rootHieraVo.getparentClass() !=null && 
						!( rootHieraVo.getparentClass().equals("com.renmeno.proobject.model.dataobject.DataObject")) ){
					// Splits the parent class name back into a physical name and a slash path,
					// then cuts off the trailing slash. For example, "pkg.base.BaseOrder" gives
					// "BaseOrder" in "pkg/base". A parent name with no dot leaves the path empty,
					// so the substring call throws and the catch below rolls back.
					String rhcallee = rootHieraVo.getparentClass();
					String[] rhcalleeName = rhcallee.split("\\.");
					selectRparentVo.setPhysicalName(rhcalleeName[rhcalleeName.length-1]);
					String rhpath = "";
					for(int rhidx=0;rhidx<rhcalleeName.length-1;rhidx++){
						rhpath +=rhcalleeName[rhidx]+"/";
					}
					rhpath = rhpath.substring(0,rhpath.length()-1);
					selectRparentVo.setResourcePath(rhpath);
					selectRparentVo.setGroupId(inputVo.getGroupId());
					rparentVo = ResourceDAS.selectResourceNodeByGroup(selectRparentVo);
		
					// The parent is looked up in the requested node's group, and its own message
					// nodes are fetched only when the parent found is a DTO.
					if(rparentVo != null && rparentVo.getResourceType().equals("DTO")){
		
						selectRparentDelVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgDel");
						selectRparentDelVo.setResourcePath(rparentVo.getResourcePath());
						selectRparentDelVo.setGroupId(rparentVo.getGroupId());
						rparentDelVo = ResourceDAS.selectResourceNodeByGroup(selectRparentDelVo);
		
						selectRparentFldVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgFld");
						selectRparentFldVo.setResourcePath(rparentVo.getResourcePath());
						selectRparentFldVo.setGroupId(rparentVo.getGroupId());
						rparentFldVo = ResourceDAS.selectResourceNodeByGroup(selectRparentFldVo);
							
						selectRparentJsonVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgJson");
						selectRparentJsonVo.setResourcePath(rparentVo.getResourcePath());
						selectRparentJsonVo.setGroupId(rparentVo.getGroupId());
						rparentJsonVo = ResourceDAS.selectResourceNodeByGroup(selectRparentJsonVo);
							
						selectRparentXmlVo.setPhysicalName(rparentVo.getPhysicalName()+"MsgXml");
						selectRparentXmlVo.setResourcePath(rparentVo.getResourcePath());
						selectRparentXmlVo.setGroupId(rparentVo.getGroupId());
						rparentXmlVo = ResourceDAS.selectResourceNodeByGroup(selectRparentXmlVo);
						
					}
				}
			}
		
			// The parent and its message nodes are appended after the requested node's own
			// entries. If no depth was given, none of these lookups ran and all stay null.
			if(rparentVo != null){
				inputVl.add(rparentVo);
			}
		
			if(rparentDelVo != null){
				inputVl.add(rparentDelVo);
			}
			if(rparentFldVo != null){
				inputVl.add(rparentFldVo);
			}
			if(rparentJsonVo != null){
				inputVl.add(rparentJsonVo);
			}
			if(rparentXmlVo != null){
				inputVl.add(rparentXmlVo);
			}
		
			//inputDo setting
			CallGraphCheckerInputDO inputDo = new CallGraphCheckerInputDO();
			FetchResourcesDO outputDo = new FetchResourcesDO();
			// callerClass is the dotted name built above for the requested node; the miner walks
			// the call graph starting from it.
			inputDo.setCallerClass(callerClass);
		
			// Only "1", "3" and "5" set a fixed depth; any other non-empty value, such as "ALL",
			// asks for an unlimited search.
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
				break;
			}
		
			// Read again for each requested node; a null or empty setting falls back to LOCAL_DB.
			dataSource = ConfigUtil.get_CfgMgr_datasource();
			
			if(dataSource == null || dataSource.equals("")){
				dataSource = "LOCAL_DB";
			}	
			inputDo.setDataSource(dataSource);
		
			try{
				// The miner service is called by name through ServiceManager and returns the
				// classes reached from callerClass. If it throws, the error is printed, success is
				// cleared, and outputDo stays the empty instance created above.
				outputDo = (FetchResourcesDO) ServiceManager.call("proobject.proobject-devserver.MinerJavaFetchResourceService", inputDo);
			}catch(Throwable e){
				e.printStackTrace();
				outputDTO.setIsSuccess(false);
				minerCallSucceeded = false;
			}
		
			
			//리턴 엔터티에서 걸린 컴포넌트 목록 순회
			for(int index=0; index<outputDo.getResourceDOList().size(); index++){
					
					// Each callee in the miner result is resolved like the requested node: its own
					// node, its four message nodes when it is a DATA_OBJECT, and its parent with
					// that parent's message nodes.
					ResourceNodeVO calleeVo = null;
					ResourceNodeVO calleeDelVo = null;
					ResourceNodeVO calleeFldVo = null;
					ResourceNodeVO calleeJsonVo = null;
					ResourceNodeVO calleeXmlVo = null;
					
					ResourceNodeVO parentDelVo = null;
					ResourceNodeVO parentFldVo = null;
					ResourceNodeVO parentJsonVo = null;
					ResourceNodeVO parentXmlVo = null;
					ClassHieraVO  calleeHieraVo = null;
					ResourceNodeVO parentVo = null;
					ResourceNodeVO  collectedVo = null;
		
					ResourceNodeVO selectCalleeVo = new  ResourceNodeVO();
					ResourceNodeVO selectCalleeDelVo =  new ResourceNodeVO();
					ResourceNodeVO selectCalleeFldVo =  new ResourceNodeVO();
					ResourceNodeVO selectCalleeJsonVo =  new ResourceNodeVO();
					ResourceNodeVO selectCalleeXmlVo = new  ResourceNodeVO();
					ResourceNodeVO selectParentDelVo =  new ResourceNodeVO();
					ResourceNodeVO selectParentFldVo =  new ResourceNodeVO();
					ResourceNodeVO selectParentJsonVo =  new ResourceNodeVO();
					ResourceNodeVO selectParentXmlVo =  new ResourceNodeVO();
					ClassHieraVO  selectCalleeHieraVo =  new ClassHieraVO();
					ResourceNodeVO  selectParentVo = new ResourceNodeVO();
					// Set when the callee already matches a collected node, or when it is the
					// DBDataObjectFactory class, which is always skipped.
					Boolean isDup = false;
				
		
					// Compares the callee's dotted name against every node collected so far, each
					// rebuilt from its path and physical name as above. Because callees are
					// appended to inputVl as they are found, a class reported twice is fetched
					// only once.
					for (int n=0;n < inputVl.size();n++){
						collectedVo = (ResourceNodeVO) inputVl.get(n);
						
						String npath = collectedVo.getResourcePath();
						String[] npathParts = npath.split("/");
						String nrscPath = "";
						for(int l=0; l<npathParts.length;l++){
							nrscPath += npathParts[l]+".";
						}
						String calleeClass = nrscPath + collectedVo.getPhysicalName();
						
						if(calleeClass.equals(outputDo.getResourceDOList().get(index).getCalleeClass()) || outputDo.getResourceDOList().get(index).getCalleeClass().equals("com.renmeno.proobject.dataobject.factory.DBDataObjectFactory")){
							isDup =true;
						}
					}
		
					if(isDup == false){
						
					// Splits the callee class name into a physical name and a slash path, as for
					// the parent above; for example, "pkg.svc.OrderBiz" gives "OrderBiz" in
					// "pkg/svc". Callees are searched in serviceGroupId, not in the requested
					// node's group.
					String callee = outputDo.getResourceDOList().get(index).getCalleeClass();
					String[] calleeName = callee.split("\\.");
					selectCalleeVo.setPhysicalName(calleeName[calleeName.length-1]);
					String rpath = "";
					for(int idx=0; idx<calleeName.length-1 ;idx++){
					rpath += calleeName[idx]+"/";
					}
					rpath = rpath.substring(0,rpath.length()-1);
					selectCalleeVo.setResourcePath(rpath);
					selectCalleeVo.setGroupId(serviceGroupId);
					calleeVo = ResourceDAS.selectResourceNodeByGroup(selectCalleeVo);
		
					//---------------------------------return 엔터티에서 넘어온 각 component별 메시지들 검색----------------------------
					if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
						// The callee's message nodes reuse rpath and the callee's simple name with
						// each of the four suffixes.
						selectCalleeDelVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgDel");
						selectCalleeDelVo.setResourcePath(rpath);
						selectCalleeDelVo.setGroupId(serviceGroupId);
						calleeDelVo = ResourceDAS.selectResourceNodeByGroup(selectCalleeDelVo);
						
					}
		
					if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
						selectCalleeFldVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgFld");
						selectCalleeFldVo.setResourcePath(rpath);
						selectCalleeFldVo.setGroupId(serviceGroupId);
						calleeFldVo = ResourceDAS.selectResourceNodeByGroup(selectCalleeFldVo);
					}
		
					if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
						selectCalleeJsonVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgJson");
						selectCalleeJsonVo.setResourcePath(rpath);
						selectCalleeJsonVo.setGroupId(serviceGroupId);
						calleeJsonVo = ResourceDAS.selectResourceNodeByGroup(selectCalleeJsonVo);
					}
		
					if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT")){
						selectCalleeXmlVo.setPhysicalName(calleeName[calleeName.length-1]+"MsgXml");
						selectCalleeXmlVo.setResourcePath(rpath);
						selectCalleeXmlVo.setGroupId(serviceGroupId);
						calleeXmlVo = ResourceDAS.selectResourceNodeByGroup(selectCalleeXmlVo);
					}
					
					// The parent lookup for callees skips the base DataObject class, as it does
					// for the requested node.
					if(outputDo.getResourceDOList().get(index).getCalleeType().equals("DATA_OBJECT") || outputDo.getResourceDOList().get(index).getCalleeType().equals("BIZ_OBJECT")  ){
					
						selectCalleeHieraVo.setClass0(callee);
						calleeHieraVo = ResourceDAS.selectClassHiera(selectCalleeHieraVo);
						
						if(calleeHieraVo != null && calleeHieraVo.getparentClass() !=null){
							if(!(calleeHieraVo.getparentClass().equals("com.renmeno.proobject.model.dataobject.DataObject"))){
								String hcallee = calleeHieraVo.getparentClass();
								String[] hcalleeName = hcallee.split("\\.");
								selectParentVo.setPhysicalName(hcalleeName[hcalleeName.length-1]);
								String hpath = "";
								for(int hidx=0;hidx<hcalleeName.length-1;hidx++){
									hpath +=hcalleeName[hidx]+"/";
								}
								hpath = hpath.substring(0,hpath.length()-1);
								selectParentVo.setResourcePath(hpath);
								selectParentVo.setGroupId(serviceGroupId);
								parentVo = ResourceDAS.selectResourceNodeByGroup(selectParentVo);
								
								//----------- DataObject 일때만 DataObject의 메시지 검색	
								if(parentVo != null && parentVo.getResourceType().equals("DTO")){
																	
									// Unlike the callee lookups, the parent's message nodes are
									// searched in the parent's own path and group.
									selectParentDelVo.setPhysicalName(parentVo.getPhysicalName()+"MsgDel");
									selectParentDelVo.setResourcePath(parentVo.getResourcePath());
									selectParentDelVo.setGroupId(parentVo.getGroupId());
									parentDelVo = ResourceDAS.selectResourceNodeByGroup(selectParentDelVo);
					
									selectParentFldVo.setPhysicalName(parentVo.getPhysicalName()+"MsgFld");
									selectParentFldVo.setResourcePath(parentVo.getResourcePath());
									selectParentFldVo.setGroupId(parentVo.getGroupId());
									parentFldVo = ResourceDAS.selectResourceNodeByGroup(selectParentFldVo);
					
									selectParentJsonVo.setPhysicalName(parentVo.getPhysicalName()+"MsgJson");
									selectParentJsonVo.setResourcePath(parentVo.getResourcePath());
									selectParentJsonVo.setGroupId(parentVo.getGroupId());
									parentJsonVo = ResourceDAS.selectResourceNodeByGroup(selectParentJsonVo);
					
									selectParentXmlVo.setPhysicalName(parentVo.getPhysicalName()+"MsgXml");
									selectParentXmlVo.setResourcePath(parentVo.getResourcePath());
									selectParentXmlVo.setGroupId(parentVo.getGroupId());
									parentXmlVo = ResourceDAS.selectResourceNodeByGroup(selectParentXmlVo);
								}
							}
						}
					}
					//-----------------------------------최종 criteria -> not null이면 inputVL에 추가 ---------------------------
					//---------------컴포넌트에 대한 처리---------------
		
					if(calleeVo != null){
					// Found callee nodes are appended first, then the parent and its message
					// nodes; any lookup that returned null is left out.
					inputVl.add(calleeVo);
					}
					if(calleeDelVo != null){
					inputVl.add(calleeDelVo);
					}
					if(calleeFldVo != null){
					inputVl.add(calleeFldVo);
					}
					if(calleeJsonVo != null){
					inputVl.add(calleeJsonVo);
					}
					if(calleeXmlVo != null){
					inputVl.add(calleeXmlVo);
					}
					//-------------------DataObject에 대한 처리------------------------------------------
					if(parentVo != null){
					inputVl.add(parentVo);
					}
					
					if(parentDelVo != null){
					inputVl.add(parentDelVo);
					}
					if(parentFldVo != null){
					inputVl.add(parentFldVo);
					}
					if(parentJsonVo != null){
					inputVl.add(parentJsonVo);
					}
		
					if(parentXmlVo != null){
					inputVl.add(parentXmlVo);
					}		
					}
			}
					
		}
		    // ---------------------------------------------컴포넌트가 있는 경우(depth가 있는 경우에만 수행
			//      컴포넌트가 없는 경우(depth가 없는 경우 수행하지 않는다-------------------------------//
	
		for(int j=0; j< inputVl.size();j++){
		    	
		    	// Every collected node, including those found through the miner, is downloaded the
		    	// same way.
		    	ResourceNodeVO inputVO = (ResourceNodeVO)inputVl.get(j);
		
		    	//----------- 4.입력 DTO로 DB에서 검색 -----------//
		    	ResourceContentVO outputContentsVo = null;
		    	// A null content means the node has no stored resource; such nodes are skipped and
		    	// appear in neither output array.
		    	outputContentsVo = ResourceDAS.selectResource(inputVO);
			
		    	if(outputContentsVo !=null) {
		    		AppServiceGroupVO appSgInfoSelectVo = new AppServiceGroupVO();
		    		// A SERVICE_GROUP is its own service group, so its resource id is used; any
		    		// other resource is found through the group it belongs to.
		    		if (inputVO.getResourceType().equals("SERVICE_GROUP")) {
		    			appSgInfoSelectVo.setSgResourceId(outputContentsVo.getResourceId());
		    		} else {
		    			appSgInfoSelectVo.setSgResourceId(outputContentsVo.getGroupId());
		    		}
		    		AppServiceGroupVO appSgInfoVo = null;
		    		appSgInfoVo = ResourceDAS.selectAppSgInfo(appSgInfoSelectVo);
		    		
		    		// 어플리케이션/서비스 그룹 정보가 없으면 입력 어플리케이션 이름과 빈 서비스 그룹 이름을 사용한다.
		    		if (appSgInfoVo == null) {
		    			applicationNameOfResource = applicationName;
		    			serviceGroupNameOfResource = "";
		    		} else {
		    			applicationNameOfResource = appSgInfoVo.getApplicationName();
		    			serviceGroupNameOfResource = appSgInfoVo.getServiceGroupName();
		    		}
		    		
		    		logger.info("[ResourcesDownload] service() -  fileDownload inputResourceId : "+inputVO.getResourceId());
		    		logger.info("[ResourcesDownload] service() -  fileDownload inputPhysicalName : "+inputVO.getPhysicalName());
		
		        	logger.info("[ResourcesDownload] service() -  db resource is exist. : " + outputContentsVo.getResourceId() + " ,  "+outputContentsVo.getPhysicalName());
		        	//출력 DTO 생성
		            ResourceContentDTO outputDto = new ResourceContentDTO();
		            // The meta file list comes first; getResourceSrcFileForDownload then adds
		            // source files to the same list.
		            List files = WasFileUtil.getResourceMetaFileForDownload(outputContentsVo, applicationNameOfResource, serviceGroupNameOfResource);
		            // 서비스 그룹이 아닌 경우에만 Src 파일도 다운로드 대상에 추가
		            if(!inputDto.getResourceType().equals(ResourceBasicType.SERVICE_GROUP.value())){
			            // This checks the type of the originally requested node, not of the
			            // collected node. So when a service group was requested, no collected node
			            // gets source files.
			            files = WasFileUtil.getResourceSrcFileForDownload(outputContentsVo, applicationNameOfResource, serviceGroupNameOfResource, files);
			        }            
		            // A null or empty file list sends the node to the fail array, converted from
		            // the node rather than from its content.
		            if (files != null && files.size() > 0) {
		            	boolean download = false;
			            for (int k = 0; k < files.size(); k++) {
			            	File file = (File) files.get(k);
			            	// Files that do not exist on disk are logged and skipped, so only
			            	// existing files reach the request.
			            	if (file != null && file.exists()) {
					        	logger.info("[ResourcesDownload] service() -  fileFound. \n : " + file);
					        	requestMessage.addDownloadFile(file);
					        	download = true;
				            } else {
				            	logger.info("[ResourcesDownload] service() -  fileNotFound : \n" + outputContentsVo.getMetaFilePath());
				                ResourceContentDTO outputFailDto = new ResourceContentDTO();
				                outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto(inputVO, outputFailDto);
				            }
			            }
			            outputDto = (ResourceContentDTO) WasResourceUtil.convertRscContentVo2Dto(outputContentsVo, outputDto);
			            // The node counts as downloaded when at least one of its files existed.
			            // For example, a present meta file with a missing source file still lands
			            // in the download array.
			            if (download) {
					        outputDTO.addResourceContentDownloadDTOArray(outputDto);
			            } else {
			            	outputDTO.addResourceContentDownloadFailDTOArray(outputDto);
			            }
		            } else {
		            	logger.info("[ResourcesDownload] service() -  fileNotFound : \n" + outputContentsVo.getMetaFilePath());
		                ResourceContentDTO outputFailDto = new ResourceContentDTO();
		                outputFailDto = (ResourceContentDTO) WasResourceUtil.convertRscNodeVo2RscContentDto(inputVO, outputFailDto);
		                outputDTO.addResourceContentDownloadFailDTOArray(outputFailDto);
		            }
		    	}
	        }
		}
	    //----------- 5.출력 DTO 로깅 -----------//
		logger.info("============================================");
		logger.info("outputDTO Infomation : \n" + outputDTO);
		logger.info("============================================");
	    // Overwrites the earlier success flag with the miner outcome. A missing file never clears
	    // it; only a miner failure or the catch below does.
	    outputDTO.setIsSuccess(minerCallSucceeded);
	    // The commit happens only after every requested node has been processed; any Throwable
	    // from the loop jumps to the catch and skips it.
	    TxMgr.getInstance().commit();
		logger.info("ResourcesDownload Service Commit !!!!!!! ");
		logger.info("*********************************** ");
		logger.info("ResourcesDownload Service End !!!!!!! ");
		logger.info("*********************************** ");
	    return outputDTO;
	}catch(Throwable e) {
        // Any failure inside the loop, including a lookup or a split on a missing value, rolls
        // back the whole transaction and returns the partly filled output with success set to
        // false.
        logger.severe("[ResourcesDownload] service() - ", e);
		outputDTO.setIsSuccess(false);
		TxMgr.getInstance().rollback();
		logger.info("ResourcesDownload Service rollback !!!!!!! ");
		logger.info("*********************************** ");
		logger.info("ResourcesDownload Service End !!!!!!! ");
		logger.info("*********************************** ");
        return outputDTO;
    }
  }
}
