/*
 * Returns header DTO fields. For the built-in Header class, the fields come from its static
 * field-property map. For a custom header DTO, they are those Header fields plus the DTO's own
 * fields from its meta file, returned with the parent DTO's dotted name. The custom DTO's meta
 * path is looked up in the resource table by group id and name, then unmarshalled. Fields are
 * merged by name in a hash map, so a custom field replaces a Header field of the same name. All
 * work runs in a transaction committed before returning and rolled back on any throwable.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.codegen.util.JaxbUtil;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import com.renmeno.proobject.testserver.dto.DoInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderDoFieldInfoGet implements ServiceObject {
	
	ProObjectLogger logger = null;
	
	/**
	 * Holds the request's group id, used as the resource lookup key.
	 */
	private String appId= null;
	private String dtoName = null;
	private String dtoPath = null;
	
	@Override
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();
		
		// begin
		TxMgr.getInstance().begin();
		try {
		
		ServiceInfoDto inputDTO = (ServiceInfoDto) input;
		
		this.appId= inputDTO.getGroup_id();
		this.dtoName = inputDTO.getDto_name();
		this.dtoPath = inputDTO.getDto_path();
		
		DoInfoDto output = new DoInfoDto();
		
		List<FieldInfoDto> headerDoFieldList = null;
		// Only an exact match with Header's simple class name takes the built-in path; any other
		// name is looked up as a custom DTO.
		if(Header.class.getSimpleName().equals(this.dtoName)){
			// info. do info dto에 parent do name 설정은 하지 않습니다. 값이 없습니다.
			// plain object_header(Header)의 모든 필드정보를 설정,
			headerDoFieldList = getPoHeaderDoFieldList();
		} else {
			// do meta file path 조회.
			String customHeaderDoMetaFilePath = getDoMetaFilePath(this.appId, this.dtoName);
			// DO meta xml로 부터 field를 얻는다.
			File customHeaderDoMetaFile = new File(customHeaderDoMetaFilePath);
			ProObjectResource customHeaderDoModel = JaxbUtil.unmarshalDto(customHeaderDoMetaFile);
			// The cast assumes a DtoType; any other model throws and triggers the rollback.
			DtoType customHeaderDo = (DtoType) (Object) customHeaderDoModel;
			String parentDtoFullName = "";
			
			// 상속관계에 있는 header d/o 가능성 고려.
			String superClassName = customHeaderDo.getSuperClassName();
			if(null != superClassName && !"".equals(superClassName)){
				String superClassResourcePath = customHeaderDo.getSuperClassResourcePath().replace("/", ".");
				// For example, path "com/a/hdr" and superclass "BaseHeader" give
				// "com.a.hdr.BaseHeader".
				parentDtoFullName = superClassResourcePath + "." + superClassName;
			}
			output.setParent_dto(parentDtoFullName);
			
			// 사용자정의 해더 d/o 의 모든 필드정보를 설정한다.(plain object_header(Header)의 모든 필드정보 포함..)
			headerDoFieldList = getCustomHeaderDoFieldList(this.appId, customHeaderDo);
		}
		// In the Header branch the parent DTO is never set on the output.
		output.setFieldInfoDto(headerDoFieldList);
		
		// commit
		TxMgr.getInstance().commit();
		return output;
		} catch(Throwable t) {
			TxMgr.getInstance().rollback();
			throw t;
		}
	}
	
	private String getDoMetaFilePath(String groupId, String physicalName) throws Throwable
	{
		RscInfoVO metaFilePathVO = new RscInfoVO();
		metaFilePathVO.setGroupId(groupId);
		metaFilePathVO.setPhysicalName(physicalName);

		try {
			RscInfoVO dtoRscInfoVO = TestDAS.selectDtoMetaPath(metaFilePathVO);
			return dtoRscInfoVO.getMetaFilePath();
		} catch(Exception e) { 
			// Any exception from the lookup, including a null result dereferenced above, is logged
			// with the name and rethrown.
			logger.info("[HeaderDoFieldInfoGet] DO Meta file path does not exist in DEV_RSC, physical_name: " + physicalName);
			throw e; 
		}
	}
	
	private List<FieldInfoDto> getPoHeaderDoFieldList(){
		List<FieldInfoDto> headerDoFieldList = new ArrayList<>();
		// Read from Header's static map, so no meta file or database lookup is needed for the
		// built-in header.
		Map<String, FieldProperty> map = Header.getFieldPropertyMapByStatic();
		for(String fieldName : map.keySet()){
			FieldProperty field = map.get(fieldName);
			
			FieldInfoDto fieldInfo = new FieldInfoDto();
			fieldInfo.setField_name(fieldName);
			fieldInfo.setDto_name(this.dtoName);
			fieldInfo.setDto_path(this.dtoPath);
			// The type is the field's Java class simple name, for example "String".
			fieldInfo.setField_type(field.getJavaClassType().getSimpleName());
			
			String fieldValue;
			String arrSize = field.getArray();
			// Here a null or empty array value both mean a single value, unlike the meta-file
			// fields below.
			if(null != arrSize && !"".equals(arrSize)) fieldValue = "META[]";
			else fieldValue = "META";
			fieldInfo.setField_value(fieldValue);
			
			headerDoFieldList.add(fieldInfo);
		}
		return headerDoFieldList;
	}
	
	private List<FieldInfoDto> getCustomHeaderDoFieldList(String groupId, DtoType dtoType) throws Throwable{
		// Header fields go in first, so custom fields with the same name overwrite them.
		Map<String, FieldInfoDto> fieldMap = new HashMap<>();
		
		List<FieldInfoDto> superDoFieldList = getPoHeaderDoFieldList();
		for(FieldInfoDto fieldInfo: superDoFieldList) {
			fieldMap.put(fieldInfo.getField_name(), fieldInfo);
		}
		
		// 2. 각 필드에 대해 정보를 추출 
		for(DtoFieldType field : dtoType.getDtoField())
		{
			FieldInfoDto fieldInfo = new FieldInfoDto();
			fieldInfo.setField_name(field.getPhysicalName());
			fieldInfo.setDto_name(this.dtoName);
			fieldInfo.setDto_path(this.dtoPath);
			
			if("include".equals(field.getFieldType()))
			{
				/* DTO or DTO[] */
				fieldInfo.setField_type(field.getIncludeDtoName());
				// A null array value counts as an array, because only an empty string means a
				// single value.
				if(!"".equals(field.getArray())) fieldInfo.setField_value("DTO[]");
				else fieldInfo.setField_value("DTO");
			} else 
			{
				/* META or META[] */
				fieldInfo.setField_type(field.getFieldType());
				if(!"".equals(field.getArray())) fieldInfo.setField_value("META[]");
				else fieldInfo.setField_value("META");
			}
			fieldMap.put(fieldInfo.getField_name(), fieldInfo);
		}
		
		// Order follows the hash map's iteration, not Header or declaration order.
		List<FieldInfoDto> list = new ArrayList<>();
		list.addAll(fieldMap.values());
		
		return list;
	}
}
