/*
 * Returns the fields of one DTO, including those inherited through its superclass chain, together
 * with the parent DTO's dotted full name. The request's group id and DTO name find the meta file
 * path in the resource table, the file is unmarshalled, and getDoFieldList works up through each
 * superclass before adding the DTO's own fields. Fields are keyed by name, so a subclass field
 * replaces an inherited one of the same name, and the returned order follows the hash map rather
 * than the declarations. The work runs in a transaction committed on success and rolled back on
 * any throwable.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.codegen.util.JaxbUtil;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.service.ServiceObject;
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

public class DoFieldInfoGet implements ServiceObject{

	ProObjectLogger logger = null;
	/**
	 * Set per call; getDoFieldList reads dtoName and dtoPath from here, so inherited fields are
	 * also stamped with the requested DTO's name and path.
	 */
	private String groupId = null;
	private String dtoName = null;
	private String dtoPath = null;

	@Override
	public Object service(Object input) throws Throwable 
	{
		logger = ServiceLogger.getLogger();
		
		TxMgr.getInstance().begin();
		try {
				
		ServiceInfoDto inputDTO = (ServiceInfoDto) input;
		
		this.groupId	 = inputDTO.getGroup_id();
		this.dtoName  	 = inputDTO.getDto_name();
		this.dtoPath  	 = inputDTO.getDto_path();
		logger.info("[" + this.getClass().getName() + "]groupId :" + this.groupId);
		logger.info("[" + this.getClass().getName() + "]dtoName :" + this.dtoName);
		logger.info("[" + this.getClass().getName() + "]dtoPath :" + this.dtoPath);
		
		// dto meta file path 조회.
		String metaFilePath = getDoMetaFilePath(this.groupId, this.dtoName);
			
		// DO meta xml로 부터 field를 얻는다.
		File dtoMetaFile = new File(metaFilePath);
		ProObjectResource dtoModel = JaxbUtil.unmarshalDto(dtoMetaFile);
		
		List<FieldInfoDto> dtoFieldList = null;
		String parentDtoFullName = "";
		
		// The cast assumes a DtoType; any other model throws here and triggers the rollback.
		DtoType dtoType = (DtoType) (Object) dtoModel;
		
		// 1. Parent Do name
		String superClassName = dtoType.getSuperClassName();
		if(null != superClassName && !"".equals(superClassName)){
			// For example, resource path "com/a/dto" and superclass "BaseDo" give
			// "com.a.dto.BaseDo"; with no superclass the parent stays empty.
			String superClassResourcePath = dtoType.getSuperClassResourcePath().replace("/", ".");
			parentDtoFullName = superClassResourcePath + "." + superClassName;
		}
		
		// 2. field 목록
		dtoFieldList = getDoFieldList(this.groupId, dtoType);
		
		// 3. set output
		DoInfoDto output = new DoInfoDto();
		output.setParent_dto(parentDtoFullName);
		output.setFieldInfoDto(dtoFieldList);
		
		// commit
		TxMgr.getInstance().commit();
		return output;
		} catch(Throwable t) {
			TxMgr.getInstance().rollback();
			throw t;
		}
	}
	
	/**
	 * Any exception from the lookup, including a null result dereferenced here, is logged with the
	 * name and rethrown.
	 */
	private String getDoMetaFilePath(String groupId, String physicalName) throws Throwable
	{
		RscInfoVO metaFilePathVO = new RscInfoVO();
		metaFilePathVO.setGroupId(groupId);
		metaFilePathVO.setPhysicalName(physicalName);

		try {
			RscInfoVO dtoRscInfoVO = TestDAS.selectDtoMetaPath(metaFilePathVO);
			return dtoRscInfoVO.getMetaFilePath();
		} catch(Exception e) { 
			logger.info("[DoFieldInfoGet] DO Meta file path does not exist in DEV_RSC, physical_name: " + physicalName);
			throw e; 
		}
	}
	
	private List<FieldInfoDto> getDoFieldList(String groupId, DtoType dtoType) throws Throwable{
		// Keyed by field name, so later puts replace earlier ones.
		Map<String, FieldInfoDto> fieldMap = new HashMap<>();
		
		String superDoName =  dtoType.getSuperClassName();
		if(null != superDoName && !"".equals(superDoName)) {
			// super class의 do meta file path 조회.
			String superDoMetaFilePath = getDoMetaFilePath(groupId, superDoName);
			File superDoMetaFile = new File(superDoMetaFilePath);
			
			ProObjectResource superDoModel = null;
			superDoModel = JaxbUtil.unmarshalDto(superDoMetaFile);
			List<FieldInfoDto> superDoFieldList = getDoFieldList(groupId, (DtoType) (Object) superDoModel);
			for(FieldInfoDto fieldInfo : superDoFieldList) {
				fieldMap.put(fieldInfo.getField_name(), fieldInfo);
			}
		}
		
		// 2. 각 필드에 대해 정보를 추출 
		for(DtoFieldType field : dtoType.getDtoField())
		{
			FieldInfoDto fieldInfo = new FieldInfoDto();
			fieldInfo.setField_name(field.getPhysicalName());
			fieldInfo.setDto_name(dtoName);
			fieldInfo.setDto_path(dtoPath);
			
			if("include".equals(field.getFieldType()))
			{
				/* DTO or DTO[] */
				fieldInfo.setField_type(field.getIncludeDtoName());
				// A null array value also counts as an array here, because only an empty string
				// means a single value.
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
		
		// Order follows the hash map's iteration, not field declaration order.
		List<FieldInfoDto> list = new ArrayList<>();
		list.addAll(fieldMap.values());
		
		return list;
	}
}
