/*
 * Collects service and DTO field metadata for classes deployed to one service group and sends it,
 * without waiting for a reply, to the master node's UpdateServiceGroupsInfo service. service reads
 * the group's config XML into ServiceMeta entries and matches each deployed class against them by
 * dotted class name. Each match becomes one service row, and findDoInfo may then add field rows
 * taken from the test server. The fields appName, sgName, sgId, buildId and svcMeta are set in
 * service before the helpers read them. svcDto and doDto are only appended to here, so rows build
 * up across calls on the same instance.
 */
package com.renmeno.proobject.devserver.master.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.devserver.master.dof.SgDeployBlobDof;
import com.renmeno.proobject.devserver.master.util.ResourceInfoUtil;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.dto.SvcInfoExtractDTO;
import com.renmeno.proobject.master.dto.SvcInfoExtractListDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployDTO;
import com.renmeno.proobject.master.dto.deploy.clz.ClzDeployListDTO;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoListDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ServiceObject
public class ExtractServicesInfo implements com.renmeno.proobject.model.service.ServiceObject<ClzDeployListDTO, ClzDeployListDTO> {
	
	/** logger */
	private ProObjectLogger	logger = ServiceLogger.getLogger();
	
	/**
	 * These hold request-scoped values shared with the private helpers; they stay null until
	 * service assigns them, so the helpers depend on being called from service.
	 */
	String appName = null;
	String sgName = null;
	String sgId = null;
	String buildId = null;
	String appId = null;
	List<ServiceMeta> svcMeta = null;
	
	/**
	 * doDto holds one field row per DTO field; the dtoName of these rows is what findDoInfo
	 * searches to skip repeat test-server calls.
	 */
	List<SvcInfoExtractDTO> doDto = new ArrayList<SvcInfoExtractDTO>();
	List<SvcInfoExtractDTO> svcDto = new ArrayList<SvcInfoExtractDTO>();
	
	
	@Override
	public ClzDeployListDTO service(ClzDeployListDTO Input) throws Throwable {
		SvcInfoExtractListDTO Output = new SvcInfoExtractListDTO();
		
		String dataSource = ConfigUtil.get_CfgMgr_datasource();
		// ResourceInfoUtil reads the group's physical name, project name and config file through
		// this data-source-backed object.
		SgDeployBlobDof depBlobDof = new SgDeployBlobDof(dataSource);
		SvcInfoExtractDTO Info = null;
		
		
		// These assignments must precede the loop below, because getSvcInfoFromSvcMeta and
		// callTestService read sgName, appName, sgId and buildId.
		appId = Input.getAppResourceId();
		appName = Input.getApplicationName();
		sgName = ResourceInfoUtil.getSgPhysicalName(depBlobDof, Input.getGroupId());
		sgId = Input.getGroupId();
		buildId = ResourceInfoUtil.getSgProjectName(depBlobDof, appId, sgId);
		File sgXml = ResourceInfoUtil.getServiceGroupConfigFile(depBlobDof, sgId);
		
		ServiceGroupMeta target = JaxbUtil.unmarshalServiceGroupMeta(sgXml);
		svcMeta = target.getServiceObject();
		
		String rscName = null;
		String rscPath = null;
		String physicalName = null;
		
		//refine classdeploylist in svcInfoExtractList into svcInfoExtractDTO
		for(ClzDeployDTO input : Input.getClzDeployDTOList()) {
			rscName = input.getPhysicalName();
			rscPath = input.getResourcePath();
			rscPath = rscPath.replace('/', '.');
			// Path "com/a/svc" and name "MySvc" give "com.a.svc.MySvc", the form compared with
			// ServiceMeta class names.
			physicalName = new StringBuilder(rscPath).append(".").append(rscName).toString();
			Info = getSvcInfoFromSvcMeta(physicalName);
			// A deployed class with no matching ServiceMeta adds nothing to the output.
			if(Info != null) {
				svcDto.add(Info);
			}
		}
		
		Output.setSvcDto(svcDto);
		Output.setDoDto(doDto);
		
		
		// The commit is reached only when the master node has an IP; a thrown exception leaves the
		// transaction uncommitted here.
		TxMgr.getInstance().begin();
		MasterNodeInfoServiceDTO masterNode = ResourceDAS.getMasterNodeInfo(new MasterNodeInfoServiceDTO());
		String ip = masterNode.getNodeIp();
		
		if(ip == null || ip.equals("")) {
			throw new ProObjectException("MasterNodeGetException", "MasterNodeInfo doesn't Exist");
		}
		
		int tcpPort = masterNode.getNodeTcpPort();
		int filePort = masterNode.getNodeFilePort();
		
		TxMgr.getInstance().commit();
		
		/** UpdateServiceGroupsInfo service call**/
		RequestContext context = ServiceManager.getServiceRequestContext("proobject.proobject-master.UpdateServiceGroupsInfo");
		ProObjectRequest requestMessage = context.getRequest();
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(tcpPort);
		networkContext.setFilePort(filePort);
		
		// acall_noreply does not wait for a result, so the master's handling of Output does not
		// affect what this service returns.
		ServiceManager.acall_noreply(context, "proobject.proobject-master.UpdateServiceGroupsInfo", Output);
		ResourceInfoUtil.removeRequestFile("temp");
		
		// Callers get their own input list back, not the extracted data.
		return Input;
	}
	
	/**
	 * The first ServiceMeta whose class name equals physicalName wins; null is returned when none
	 * match.
	 */
	private SvcInfoExtractDTO getSvcInfoFromSvcMeta(String physicalName) {
		SvcInfoExtractDTO svcInfo = new SvcInfoExtractDTO();
		for(ServiceMeta sm : svcMeta) {
			if(sm.getClassName().equals(physicalName)) {
				String className = sm.getClassName();
				String name = sm.getName();
				String input = sm.getInputDto();
				String output = sm.getOutputDto();
				String servicetype = sm.getServiceType().toString(); 
				String id = SystemUtil.generateGUID(sm);
				String resourcetype;
				// A null batch type marks a plain service object; any batch type makes the row a
				// job object and records that type as a string.
				if(sm.getBatchType() == null) {
					resourcetype = ResourceBasicType.SERVICE_OBJECT.value();
					svcInfo.setBatchType(null);
				}
				else {
					resourcetype = ResourceBasicType.JOB_OBJECT.value();
					String batchtype = sm.getBatchType().toString();
					svcInfo.setBatchType(batchtype);
				}
				
				svcInfo.setPhysicalName(className);
				svcInfo.setServiceName(name);
				svcInfo.setId(id);
				svcInfo.setServiceGroupName(sgName);
				svcInfo.setApplicationName(appName);
				svcInfo.setInputDto(input);
				svcInfo.setOutputDto(output);
				svcInfo.setServiceType(servicetype);
				svcInfo.setResourceType(resourcetype);
				
				// Field rows are collected as a side effect into doDto, not into the returned row.
				findDoInfo(sm);
				return svcInfo;
			}
		}
		return null;
	}
	
	/**
	 * Compares the service's input DTO name with the dtoName of each field row collected so far;
	 * only when none matches is the test server queried.
	 */
	private void findDoInfo(ServiceMeta sm) {
		String inputd = sm.getInputDto();
		String doName = null;
		boolean inflag = true;
		for(SvcInfoExtractDTO doInfo :doDto) {
			doName = doInfo.getDtoName();
			if(doName.equals(inputd)) {
				inflag = false;
				break;
			}
		}
			
		if(inflag) {
			callTestService(sm);
		}
	}
	
	private void callTestService(ServiceMeta sm) {
		ServiceInfoDto inputDTO = new ServiceInfoDto();
		FieldInfoListDto fieldInfoList = null;
		
		inputDTO.setService_group_name(sgName);
		inputDTO.setApplication_name(appName);
		inputDTO.setService_object_name(sm.getName());
		inputDTO.setResource_id(sgId);
		// buildId, the project name resolved in service, tells the test server which build to
		// inspect.
		inputDTO.setProject_name(buildId);
		
		try {
			// A failed call is only printed. fieldInfoList stays null, so that service adds no field rows
			// and the rest still run.
			fieldInfoList = (FieldInfoListDto) ServiceManager.call("proobject.proobject-testserver.DtoAllFieldInfoGet",inputDTO);
		} catch (ServiceNameFormatException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		if(fieldInfoList != null) {
			FieldInfoDto[] fieldList = fieldInfoList.getFieldInfoDto();
			String path = null;
			for(FieldInfoDto fieldInfo : fieldList) {
				SvcInfoExtractDTO fieldSvcInfo = new SvcInfoExtractDTO();
				path = fieldInfo.getDto_path();
				path = path.replace('/', '.');
				// Fields whose value is "DTO" or "DTO[]" get a qualified type, e.g. path
				// "com/a/dto" with type "Addr" gives "com.a.dto.Addr"; other fields keep their raw
				// type.
				if(fieldInfo.getField_value().equals("DTO") || fieldInfo.getField_value().equals("DTO[]"))
					fieldSvcInfo.setFieldType(new StringBuilder(path).append(".").append(fieldInfo.getField_type()).toString());
				else
					fieldSvcInfo.setFieldType(fieldInfo.getField_type());
				fieldSvcInfo.setFieldName(fieldInfo.getField_name());
				fieldSvcInfo.setPropertyType(fieldInfo.getField_value());
				fieldSvcInfo.setSgResourceId(sgId);
				// The dotted path joined with the DTO name forms the key that findDoInfo matches
				// later input DTO names against.
				fieldSvcInfo.setDtoName(new StringBuilder(path).append(".").append(fieldInfo.getDto_name()).toString());
				doDto.add(fieldSvcInfo);
			}
		}
	}
	

}
