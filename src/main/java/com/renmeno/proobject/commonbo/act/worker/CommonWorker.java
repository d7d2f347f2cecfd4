/*
 * Builds DevPropertyVO rows and appends them to a caller-supplied DevPropertyVL, one row per
 * reference the resource makes: a DTO, a service definition, an operation's input or output DTO, a
 * mapping, or another resource. Every add method takes the running insertCnt, uses it as the row's
 * sequence, and returns it incremented, so callers must feed each returned count into the next
 * call to keep sequences ordered and distinct. Reference ids come either from
 * SystemUtil.genResourceGuid over path, physical name and resource type, or from a
 * ResourceWorker.wasSelectResourceId lookup. The get methods build only that lookup parameter and
 * leave the list alone.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceIdVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.devserver.core.model.servicegroup.Operation;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceDef;
import com.renmeno.proobject.model.MappingResourceType;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.dto.DtoType;

import java.util.List;

public class CommonWorker{
	

	
	// Structure Information Set 
	public static int addStructureInfo(ProObjectResource pub, DevPropertyVL puVl, String resourceId, String structureNm, String parentNm, int insertCnt){		
		// The post-increment stores the current count as the sequence, so insertCnt 7 gives seq
		// "0007" if lpad left-pads with "0" to width 4, and the method returns 8.
		DevPropertyVO puVo = new DevPropertyVO();			
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));	
		puVo.setResourceId(resourceId);
		// The reference is derived rather than looked up: the id is generated from the resource's
		// path and physical name with the DTO type, so no query is made.
		String refStrRscId = SystemUtil.genResourceGuid(pub.getResourcePath(), pub.getPhysicalName(), ResourceBasicType.DTO.value());			
		puVo.setReferenceId(refStrRscId);			
		puVo.setPhysicalName(pub.getPhysicalName());
		puVo.setLogicalName(pub.getLogicalName());
		puVo.setFieldType("DTO");
		puVo.setNodeType(structureNm);
		// The parent name is carried in the default-value column, which this row uses as a label
		// rather than a default.
		puVo.setDefaultValue(parentNm);
		puVl.add(puVo);
		return insertCnt;
	}
	
	// ServiceDef Information Set 
	public static int addServiceDefInfo(ServiceDef svcDef, DevPropertyVL puVl, String resourceId, String structureNm, String operationNm, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		String svcMdlNm = svcDef.getSvcMdlname();
		String resourcePath = null;
		String physicalName = null;
		
		// A dot is tried before a slash, so "com.a.SvcX" splits into path "com.a" and name "SvcX",
		// and "com/a/SvcX" into "com/a" and "SvcX". When a name holds both, the last dot decides.
		if (svcMdlNm.lastIndexOf('.') != -1){
			resourcePath = svcMdlNm.substring(0, svcMdlNm.lastIndexOf('.'));
			physicalName = svcMdlNm.substring(svcMdlNm.lastIndexOf('.')+1);
		} else if (svcMdlNm.lastIndexOf('/') != -1){
			resourcePath = svcMdlNm.substring(0, svcMdlNm.lastIndexOf('/'));
			physicalName = svcMdlNm.substring(svcMdlNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		// Dotted paths are turned into slash form before the lookup, so "com.a" is queried as
		// "com/a".
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		inputParam.set("RESOURCE_TYPE", ResourceBasicType.SERVICE_OBJECT);
		inputParam.set("RESOURCE_DIV", null);
		
		String svcResourceId = null;
		try{
			// If the lookup throws, the stack trace is printed and the row is still added, with
			// its reference id left null.
			svcResourceId = ResourceWorker.wasSelectResourceId(inputParam);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		puVo.setReferenceId(svcResourceId);
		puVo.setFieldType("SVC_DEF");
		puVo.setNodeType(structureNm);
		// The operation name fills the default-value column, which links the row to its operation.
		puVo.setDefaultValue(operationNm);
		puVl.add(puVo);
		return insertCnt;
	}
	
	// ServiceDef resource lookup parameter 
	public static ResourceIdVO getServiceDefInfo(ServiceDef svcDef, String resourceId, String structureNm, String operationNm){		
		DevPropertyVO puVo = new DevPropertyVO();
		puVo.setResourceId(resourceId);
		String svcMdlNm = svcDef.getSvcMdlname();
		String resourcePath = null;
		String physicalName = null;
		
		if (svcMdlNm.lastIndexOf('.') != -1){
			resourcePath = svcMdlNm.substring(0, svcMdlNm.lastIndexOf('.'));
			physicalName = svcMdlNm.substring(svcMdlNm.lastIndexOf('.')+1);
		} else if (svcMdlNm.lastIndexOf('/') != -1){
			resourcePath = svcMdlNm.substring(0, svcMdlNm.lastIndexOf('/'));
			physicalName = svcMdlNm.substring(svcMdlNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		
		return inputParam;
	}
	
	// Operation Input Information Set 
	public static int addOperationInputInfo(Operation operation, DevPropertyVL puVl, String resourceId, String structureNm, String operationNm, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();					
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		// Same as the service-definition case, except the split name is the operation's input DTO
		// name and the lookup is typed as DTO.
		String inputDtoNm = operation.getInputdtoName();
		String resourcePath = null;
		String physicalName = null;
		
		if (inputDtoNm.lastIndexOf('.') != -1){
			resourcePath = inputDtoNm.substring(0, inputDtoNm.lastIndexOf('.'));
			physicalName = inputDtoNm.substring(inputDtoNm.lastIndexOf('.')+1);
		} else if (inputDtoNm.lastIndexOf('/') != -1){
			resourcePath = inputDtoNm.substring(0, inputDtoNm.lastIndexOf('/'));
			physicalName = inputDtoNm.substring(inputDtoNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		inputParam.set("RESOURCE_TYPE",ResourceBasicType.DTO);
		inputParam.set("RESOURCE_DIV", null);
		String inDtoResourceId = null;
		try{
			inDtoResourceId = ResourceWorker.wasSelectResourceId(inputParam);
		}catch(Exception ex){
			ex.printStackTrace();
		}

		puVo.setReferenceId(inDtoResourceId);
		puVo.setFieldType("DTO");
		puVo.setNodeType(structureNm);
		puVo.setDefaultValue(operationNm);
		puVl.add(puVo);
		return insertCnt;
	}

	// Operation input DTO resource lookup parameter 
	public static ResourceIdVO getOperationInputInfo(Operation operation, String resourceId, String structureNm, String operationNm){		
		DevPropertyVO puVo = new DevPropertyVO();					
		puVo.setResourceId(resourceId);
		String inputDtoNm = operation.getInputdtoName();
		String resourcePath = null;
		String physicalName = null;
		
		if (inputDtoNm.lastIndexOf('.') != -1){
			resourcePath = inputDtoNm.substring(0, inputDtoNm.lastIndexOf('.'));
			physicalName = inputDtoNm.substring(inputDtoNm.lastIndexOf('.')+1);
		} else if (inputDtoNm.lastIndexOf('/') != -1){
			resourcePath = inputDtoNm.substring(0, inputDtoNm.lastIndexOf('/'));
			physicalName = inputDtoNm.substring(inputDtoNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		
		return inputParam;
	}
	
	// Operation Output Information Set 
	public static int addOperationOutputInfo(Operation operation, DevPropertyVL puVl, String resourceId, String structureNm, String operationNm, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();					
	
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		String outputDtoNm = operation.getOutputdtoName();
		String resourcePath = null;
		String physicalName = null;
		
		if (outputDtoNm.lastIndexOf('.') != -1){
			resourcePath = outputDtoNm.substring(0, outputDtoNm.lastIndexOf('.'));
			physicalName = outputDtoNm.substring(outputDtoNm.lastIndexOf('.')+1);
		} else if (outputDtoNm.lastIndexOf('/') != -1){
			resourcePath = outputDtoNm.substring(0, outputDtoNm.lastIndexOf('/'));
			physicalName = outputDtoNm.substring(outputDtoNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		inputParam.set("RESOURCE_TYPE",ResourceBasicType.DTO);
		inputParam.set("RESOURCE_DIV", null);
		String outDtoResourceId = null;
		try{
			outDtoResourceId = ResourceWorker.wasSelectResourceId(inputParam);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		puVo.setReferenceId(outDtoResourceId);
		puVo.setFieldType("DTO");
		puVo.setNodeType(structureNm);
		puVo.setDefaultValue(operationNm);
		puVl.add(puVo);
		return insertCnt;
	}

	// Operation output DTO resource lookup parameter 
	public static ResourceIdVO getOperationOutputInfo(Operation operation, String resourceId, String structureNm, String operationNm){		
		DevPropertyVO puVo = new DevPropertyVO();					
		puVo.setResourceId(resourceId);
		String outputDtoNm = operation.getOutputdtoName();
		String resourcePath = null;
		String physicalName = null;
		
		if (outputDtoNm.lastIndexOf('.') != -1){
			resourcePath = outputDtoNm.substring(0, outputDtoNm.lastIndexOf('.'));
			physicalName = outputDtoNm.substring(outputDtoNm.lastIndexOf('.')+1);
		} else if (outputDtoNm.lastIndexOf('/') != -1){
			resourcePath = outputDtoNm.substring(0, outputDtoNm.lastIndexOf('/'));
			physicalName = outputDtoNm.substring(outputDtoNm.lastIndexOf('/')+1);
		}
		
		ResourceIdVO inputParam = new ResourceIdVO();
		inputParam.setResourcePath(resourcePath.replace('.', '/'));
		inputParam.setPhysicalName(physicalName);
		
		return inputParam;
	}
	
	// Etc Reference Resource Information Set 
	public static int addEtcObjInfo(String refRscId, DevPropertyVL puVl, String resourceId, String structureNm, String parentNm, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();			
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		puVo.setPhysicalName("EtcRefRsc");
		puVo.setLogicalName("EtcRefRsc");
		puVo.setReferenceId(refRscId);
		puVo.setFieldType("ETC_REF_RSC");
		puVo.setNodeType(structureNm);
		puVo.setDefaultValue(parentNm);
		puVl.add(puVo);
		
		return insertCnt;
	}
	
	
	/**
	 * Adds one DTO row per element, so the count rises by structList.size(). An empty list adds
	 * nothing and returns insertCnt unchanged. Each element is cast to DtoType, so any other
	 * element type fails with ClassCastException partway through, leaving earlier rows in puVl.
	 */
	public static int addStructInfo(List structList, DevPropertyVL puVl, String resourceId,
			String type, int insertCnt){		
		for (int i = 0; i < structList.size(); i++) {
			DtoType dtoType = (DtoType)structList.get(i);
			DevPropertyVO puVo = new DevPropertyVO();
			
			puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
			puVo.setResourceId(resourceId);
			String referenceId = SystemUtil.genResourceGuid(dtoType.getResourcePath() , dtoType.getPhysicalName(), ResourceBasicType.DTO.value());	
			puVo.setReferenceId(referenceId);
			puVo.setPhysicalName(dtoType.getPhysicalName());
			puVo.setLogicalName(dtoType.getLogicalName());
			puVo.setFieldType("DTO");
			puVo.setNodeType(type);
			// Every structure row gets the literal "DTO" as its default value, unlike the
			// single-row methods, which take it from the caller.
			puVo.setDefaultValue("DTO");
			puVl.add(puVo);
		}
		return insertCnt;
	}
	/**
	 * Unpacks the DtoType into path, physical name and logical name, then delegates to the string
	 * overload.
	 */
	public static int addDtoInfo( DtoType dtoType, DevPropertyVL puVl,
			String resourceId, String opCallArgType, String type, String defaultValue, int insertCnt){		
		return addDtoInfo(dtoType.getResourcePath(),
				dtoType.getPhysicalName(),
				dtoType.getLogicalName(),
				puVl,resourceId, opCallArgType, type, defaultValue, insertCnt);

		
	}
	
	public static int addDtoInfo(String resourcePath,String physicalName, String logicalName, DevPropertyVL puVl,
			String resourceId, String opCallArgType, String type, String defaultValue, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();					
		puVo.setResourceId(resourceId);
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setFieldType("DTO");
		puVo.setPhysicalName(physicalName);
		puVo.setLogicalName(logicalName);
		// Include is set only when an argument type is given, so a null leaves the row's include
		// field as the new VO holds it.
		if(opCallArgType != null) {
			puVo.setInclude(opCallArgType);
		}
		
		puVo.setNodeType(type);
		String refResourceId = SystemUtil.genResourceGuid(resourcePath, physicalName, ResourceBasicType.DTO.value());
		puVo.setReferenceId(refResourceId);
		puVo.setDefaultValue(defaultValue);
		puVl.add(puVo);
		return insertCnt;
	}
	
	/**
	 * Same delegation as the DtoType overload, for a ProObjectResource operation-call argument.
	 */
	public static int addDtoInfo( ProObjectResource opCallArg, DevPropertyVL puVl,
			String resourceId, String opCallArgType, String type, String defaultValue, int insertCnt){		

		return addDtoInfo(opCallArg.getResourcePath(),
				opCallArg.getPhysicalName(),
				opCallArg.getLogicalName(),
				puVl,resourceId, opCallArgType, type, defaultValue, insertCnt);

		
	}
	
	public static int addMappingInfo(MappingResourceType mappingResourceType, DevPropertyVL puVl, String resourceId,
			String prowasType, String type, int insertCnt){		
		// A null mapping, or one whose resource id is empty, adds no row and returns the count
		// unchanged.
		if(mappingResourceType == null || CommUtil.isNull(mappingResourceType.getResourceId()).equals("")){
			return insertCnt;
		}
		DevPropertyVO puVo = new DevPropertyVO();		
		puVo = new DevPropertyVO();			
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		if (mappingResourceType.getResourceId() != null) {	
			// The id is generated from path and physical name with the MAP type; the mapping's own
			// resource id is checked here but not used in the id.
			String referenceId =SystemUtil.genResourceGuid(mappingResourceType.getResourcePath(), mappingResourceType.getPhysicalName(), ResourceBasicType.MAP.value());
			puVo.setReferenceId(referenceId);
		}
		puVo.setFieldType("MAP");
		puVo.setNodeType(prowasType);
		puVo.setPhysicalName(mappingResourceType.getPhysicalName());
		puVo.setLogicalName(mappingResourceType.getLogicalName());
		// Joins the two type strings into the default value: prowasType "IN" and type "SVC" give
		// "IN-SVC-MAP".
		puVo.setDefaultValue(prowasType+"-"+type+"-MAP");
		puVl.add(puVo);
		
		return insertCnt;
	}
	
	// Structure Information Set 
	private static int addStructType( DtoType dtoType, DevPropertyVL puVl, String resourceId, String structureNm, String nodeId, String parentNm, int insertCnt){		
		DevPropertyVO puVo = new DevPropertyVO();					
		puVo.setSeq(CommUtil.lpad(insertCnt++ +"", "0", 4));
		puVo.setResourceId(resourceId);
		String referenceId = SystemUtil.genResourceGuid(dtoType.getResourcePath() , dtoType.getPhysicalName(), ResourceBasicType.DTO.value());		
		puVo.setReferenceId(referenceId);
		puVo.setPhysicalName(dtoType.getPhysicalName());
		puVo.setLogicalName(dtoType.getLogicalName());
		puVo.setFieldType("DTO");
		puVo.setNodeType(nodeId);
		// Here the node type is the given nodeId, and the default value joins structure and parent
		// names, so "S1" and "P1" give "S1-P1".
		puVo.setDefaultValue(structureNm+"-"+parentNm);
		puVl.add(puVo);
		return insertCnt;
	}
}
