/*
 * Looks up a DTO's meta file through the resource table, unmarshals it and returns one field-info
 * entry per declared field, tagged META, META[], DTO or DTO[]. When the request gives an empty DTO
 * name, the service object's own meta file is read first to find its input DTO, and that DTO is
 * used instead. All work runs inside a transaction begun at the start, committed just before
 * returning and rolled back on any throwable, which is then rethrown. Request values are kept in
 * instance fields that each call overwrites.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.serviceobject.ServiceObjectType;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoListDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;
import com.renmeno.proobject.testserver.util.JaxbUtil;

import java.io.File;

public class DoFieldInfo implements ServiceObject {

	/**
	 * Set at the start of each service call.
	 */
	ProObjectLogger logger = null;	
		
	/**
	 * Filled from the request on each call; dtoName and dtoPath may later be replaced by the
	 * service object's input DTO.
	 */
	public String appName = null;
	public String resourceId = null;
	public String sgName = null;
	public String sName = null;
	public String dtoName = null;
	public String dtoPath = null;
	public String buildDefId = null;
	
	
	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		
		// begin
		TxMgr.getInstance().begin();
		try {
				
		logger.info("[debug] *********************************** ");		
		logger.info("[debug] DoFieldInfo Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");
		
		ServiceInfoDto inputDTO = (ServiceInfoDto) input;
		
		FieldInfoListDto outputDTO = new FieldInfoListDto();
				
		logger.info("[debug] ============================================");		
		logger.info("[debug] inputDTO Infomation : \n" + inputDTO);		
		logger.info("[debug] ============================================");
		
		// read input values
		appName = inputDTO.getApplication_name();
		resourceId = inputDTO.getResource_id();
		sgName = inputDTO.getService_group_name();
		sName = inputDTO.getService_object_name();
		dtoName = inputDTO.getDto_name();
		dtoPath = inputDTO.getDto_path();
		buildDefId = inputDTO.getProject_name();
		
		// dto meta 정보 조회
		if(dtoName.equals(""))
		{
			String soMetaPath = null;
			RscInfoVO soRscInfoVo = null;
			RscInfoVO soMetaPathVo = new RscInfoVO();
			soMetaPathVo.setGroupId(resourceId);
			soMetaPathVo.setPhysicalName(sName);
			
			// Finds the service object's meta file path by group id (the resource id) and physical
			// name (the service object name).
			soRscInfoVo = TestDAS.selectSoMetaPath(soMetaPathVo);
			soMetaPath = soRscInfoVo.getMetaFilePath();
			
			// SO meta xml로 부터 inputDo name을 얻는다.
			File metaFile = new File(soMetaPath);
			ServiceObjectType model = JaxbUtil.unmarshalServiceObject(metaFile);

			// Replaces both request values, so every entry below carries the input DTO's name and
			// path.
			dtoName = model.getInputDo().getPhysicalName();
			dtoPath = model.getInputDo().getResourcePath();
		}
			
		String dtoMetaPath = null;
		RscInfoVO dtoRscInfoVo = null;
		RscInfoVO dtoMetaPathVo = new RscInfoVO();
		dtoMetaPathVo.setGroupId(resourceId);
		dtoMetaPathVo.setPhysicalName(dtoName);
		
		// The same lookup by resource id and DTO name gives the DTO meta file path.
		dtoRscInfoVo = TestDAS.selectDtoMetaPath(dtoMetaPathVo);
		dtoMetaPath = dtoRscInfoVo.getMetaFilePath();
			
		// DTO meta xml로 부터 field name, type을 얻는다.
		File dtoMetaFile = new File(dtoMetaPath);
		ProObjectResource dtoModel = com.renmeno.proobject.codegen.util.JaxbUtil.unmarshalDto(dtoMetaFile);
		// Only a DtoType model produces entries; any other model leaves the output list empty.
		if((Object) dtoModel instanceof DtoType)
		{
			DtoType dtoType = (DtoType) (Object) dtoModel;
			// The four tests below split on two questions, whether the type is "include" and
			// whether the array value is empty, so each field matches exactly one; for example
			// type "include" with array "10" becomes DTO[] with the included DTO name as its type.
			for(int i = 0; i < dtoType.getDtoField().size(); ++i)
			{
				FieldInfoDto outputDto = new FieldInfoDto();
				
				if(!dtoType.getDtoField().get(i).getFieldType().equals("include") 
					&& dtoType.getDtoField().get(i).getArray().equals(""))
				{
					// META
					outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
					outputDto.setField_type(dtoType.getDtoField().get(i).getFieldType());
					outputDto.setField_value("META");
					outputDto.setDto_name(dtoName);
					outputDto.setDto_path(dtoPath);
					// Each index adds one entry in order, so position i is always the current end
					// of the list.
					outputDTO.addFieldInfoDto(i, outputDto);
				}
				if(!dtoType.getDtoField().get(i).getFieldType().equals("include") 
						&& !dtoType.getDtoField().get(i).getArray().equals(""))
				{
					// META[]
					outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
					outputDto.setField_type(dtoType.getDtoField().get(i).getFieldType());
					outputDto.setField_value("META[]");
					outputDto.setDto_name(dtoName);
					outputDto.setDto_path(dtoPath);
					outputDTO.addFieldInfoDto(i, outputDto);
				}
				if (dtoType.getDtoField().get(i).getFieldType().equals("include") 
						&& dtoType.getDtoField().get(i).getArray().equals(""))
				{
					// DTO
					outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
					outputDto.setField_type(dtoType.getDtoField().get(i).getIncludeDtoName());
					outputDto.setField_value("DTO");
					outputDto.setDto_name(dtoName);
					outputDto.setDto_path(dtoPath);
					outputDTO.addFieldInfoDto(i, outputDto);
				}
				if(dtoType.getDtoField().get(i).getFieldType().equals("include") 
						&& !dtoType.getDtoField().get(i).getArray().equals(""))
				{
					// DTO[]
					outputDto.setField_name(dtoType.getDtoField().get(i).getPhysicalName());
					outputDto.setField_type(dtoType.getDtoField().get(i).getIncludeDtoName());
					outputDto.setField_value("DTO[]");
					outputDto.setDto_name(dtoName);
					outputDto.setDto_path(dtoPath);
					outputDTO.addFieldInfoDto(i, outputDto);
				}
			}
		}
				
		System.out.println("[debug] ============================================");		
		System.out.println("[debug] outputDTO Infomation : \n" + outputDTO);		
		System.out.println("[debug] ============================================");
		
		// commit
		TxMgr.getInstance().commit();
		System.out.println("[debug] DoFieldInfo Service Commit !!!!!!! ");
		System.out.println("[debug] *********************************** ");
		System.out.println("[debug] DoFieldInfo Service End !!!!!!! ");
		System.out.println("[debug] *********************************** ");
		
		return outputDTO;
		} catch(Throwable t) {
			// Rolls back and rethrows the same throwable, so the caller still sees the failure.
			TxMgr.getInstance().rollback();
			throw t;
		}
	}
}
