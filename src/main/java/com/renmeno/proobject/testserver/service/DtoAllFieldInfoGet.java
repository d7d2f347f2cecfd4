/*
 * Collects a DTO's fields plus, one level deep, the fields of each DTO it includes, calling the
 * DoFieldInfoGet service through the service manager. The first call's list is wrapped; then every
 * DTO or DTO[] entry whose included type differs from the first entry's DTO name triggers another
 * call whose fields are appended.
 */
package com.renmeno.proobject.testserver.service;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.testserver.dto.DoInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoDto;
import com.renmeno.proobject.testserver.dto.FieldInfoListDto;
import com.renmeno.proobject.testserver.dto.ServiceInfoDto;

import java.util.List;

public class DtoAllFieldInfoGet implements ServiceObject 
{
	/**
	 * Name under which the service manager dispatches to DoFieldInfoGet.
	 */
	private static String DoFieldInfoGetService = "proobject.proobject-testserver.DoFieldInfoGet";
	@Override
	public Object service(Object input) throws Throwable
	{
		ServiceInfoDto dtoIn = (ServiceInfoDto) input;
		DoInfoDto doFieldInfo = (DoInfoDto) ServiceManager.call(DoFieldInfoGetService, dtoIn);
		List<FieldInfoDto> list = doFieldInfo.getFieldInfoDtoList();
		
		FieldInfoListDto fieldInfos = new FieldInfoListDto();
		fieldInfos.setFieldInfoDto(list);
		
		// The size is taken before appending, so fields added by nested calls are never expanded
		// again.
		int size = list.size();
		if(size == 0) return fieldInfos;
		
		// DoFieldInfoGet stamps every entry with the requested name, so this is the top DTO's
		// name, used to skip self-references.
		String targetDtoName = fieldInfos.getFieldInfoDto(0).getDto_name();
		
		for(int i = 0; i < size; ++i)
		{
			FieldInfoDto targetInfo = fieldInfos.getFieldInfoDto(i);
			if("DTO".equals(targetInfo.getField_value()) || "DTO[]".equals(targetInfo.getField_value())){
				
				String dtoName = targetInfo.getField_type();
				if(!targetDtoName.equals(dtoName)){ 			// 이전 정보와 대상 dtoName이 다른 경우(같아서는 안되는 경우) 
					// The request object is overwritten and reused, so after the loop it holds the
					// last included DTO's name and path.
					dtoIn.setDto_name(dtoName);
					dtoIn.setDto_path(targetInfo.getDto_path());
					DoInfoDto subFieldInfos = (DoInfoDto) ServiceManager.call(DoFieldInfoGetService, dtoIn);
					
					// 이전에 얻어놓은 field info에 넣기
					for(int j = 0; j < subFieldInfos.sizeFieldInfoDto(); ++j) 
						fieldInfos.addFieldInfoDto(subFieldInfos.getFieldInfoDto(j));		
				}
			} 
		}
			
		return fieldInfos;
	}
}
