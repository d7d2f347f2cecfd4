/*
 * Stores, updates and deletes data object factory resources. The JAXB DataObjectfactoryType model
 * arrives in the input VO under "jaxbObj". upload and update stamp that model with id, revision,
 * times and users, then marshal it as the resource meta. They write the resource and contents
 * rows, then write one property row per data field. On success, ResourceCPS.setResult receives the
 * model, the input and the resource VO. update can instead stop early and record a revision
 * mismatch in result. delete removes the resource, its data-object properties and its group link.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectFactoryFieldType;
import com.renmeno.proobject.model.dataobjectfactory.DataObjectfactoryType;
import com.renmeno.proobject.model.dataobjectfactory.ObjectFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class DataObjectFactoryWorker
{
			
	public static void delete(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		// The input is tagged with the user and history kind "D" before the deletes run.
		AbstractVO inputVo = (AbstractVO) params.get("input");
		inputVo.set("USER_ID", (String)params.get("USER_ID"));
		inputVo.set("HISTORY_DIV", "D");
		try
		{
			ResourceCPS.deleteResource(inputVo);
			
			ResourceDAS.deleteDataObjectProperty(inputVo);
			ResourceDAS.deleteGroupResource(inputVo);
		}
		catch (Exception e)
		{
			// Any failure from the three deletes is printed, and a message text is stored as the
			// error code; later deletes in the block are skipped.
			e.printStackTrace();
			result.setErrorCode("Failed to delete resource.");
		}
	}
	
	public static void upload(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		
		//duplication check
		String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
		if(dupCheck!=null && dupCheck.equalsIgnoreCase("true"))
		{ 
			 if (ListWorker.wasSelectResource(inputVo.getPhysicalName())) 
			 {
				result.setErrorMsg("duplicate physical name: " + inputVo.getPhysicalName());
				return;
			}
		}
		
    	DevResourceVO resourcesVo = new DevResourceVO();
		
		// The id is built by SystemUtil.genResourceGuid from path, physical name and type, not
		// taken from the input.
		String resourceId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(), inputVo.getResourceType());
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());
		
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);

		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		DataObjectfactoryType dataObj= (DataObjectfactoryType)inputVo.get("jaxbObj");
		dataObj.setResourceId(resourceId);
		dataObj.setResourceType(ResourceBasicType.DATA_OBJECT_FACTORY);
		dataObj.setRevision("1");
		resourcesVo.setResourceId(resourceId);
		
		// Created and last-updated get the same moment, formatted as "yyyy-MM-dd HH:mm:ss", for
		// example "2020-01-02 13:04:05".
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long currentTime = System.currentTimeMillis();
		time.setTimeInMillis(currentTime);
		dataObj.setCreated(timeFormat.format(time.getTime()).toString());
		dataObj.setLastUpdated(timeFormat.format(time.getTime()).toString());
		dataObj.setResourcePath(inputVo.getResourcePath());
		dataObj.setCreator((String)params.get("USER_ID"));
		dataObj.setModifier(dataObj.getCreator());
		dataObj.setOwner((String)params.get("USER_ID"));
	
		//setting comment
		if ( inputVo.get("USER_COMMENT") != null){
        	resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
        }
        else{
        	resourcesVo.set("USER_COMMENT", "NoComments");
        }
		ResourceCPS.setResourceInfo(resourcesVo, dataObj, "upload");
		// These two are set after setResourceInfo, so the generated id and the creator are what
		// get stored, whatever that call filled in.
		resourcesVo.set("RESOURCE_ID",resourceId);
		resourcesVo.setModifier(dataObj.getCreator());
		
		if (ResourceDAS.insertResource(resourcesVo)==0)
		{
			result.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		
		contentsVo.setResourceId(resourceId);
		ObjectFactory jaxbObjFactory=new ObjectFactory();
		// The stored meta is the marshalled model with the new id, revision and times, not the
		// meta bytes from the input.
		byte[] xml = XMLUtil.marshall(jaxbObjFactory.createDataObjectfactory(dataObj));
		contentsVo.setMeta(xml);
		
		if (ResourceDAS.insertResourceContents(contentsVo)==0)
		{
			result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table.Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		
		//save field start
		List<DataObjectFactoryFieldType> fields= dataObj.getDataFields();
		DevPropertyVL memberVl = new DevPropertyVL();
		int count = fields.size();
		for(int i=0 ; i < count ; i++)
		{
			DataObjectFactoryFieldType field=fields.get(i);
			DevPropertyVO dvo = new DevPropertyVO();
			memberVl.add(dvo);
			dvo.setResourceId(resourceId);
			
			// Sequences are zero-padded from the loop index: index 3 gives "0003" and index 12
			// gives "0012".
			if (i<10)
				dvo.setSeq("000"+i);
			else
				dvo.setSeq("00"+i);
			dvo.setFieldType("INCLUDE");			
			dvo.setPhysicalName(field.getPhysicalName());
			dvo.setLogicalName(field.getLogicalName());
			dvo.setNodeType(ResourceBasicType.PROPERTY.value());
			dvo.setComments(field.getComments());
			dvo.setDefaultValue("FIELD");
		}
		
		// Every field must produce exactly one inserted row. With no fields, both counts are zero
		// and the check passes.
		if (ResourceDAS.insertProperty(memberVl) != memberVl.size()){
			result.setErrorCode("SVRT-E1001");
			return;
		}
		inputVo.set("USER_ID", params.getString("USER_ID"));
		inputVo.setResourceId(resourceId);
		// The input's own meta is put on the resource VO only for setResult, after all inserts are
		// done.
		resourcesVo.set("META", inputVo.getMeta());
	
		String isSourceGen = null;
		// IS_SOURCE_GEN is passed on as a string, or as null when absent.
		if ( inputVo.get("IS_SOURCE_GEN")!= null)
			isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
	
		ResourceCPS.setResult(dataObj.getResourcePath(),
				dataObj.getRevision()+"", resourceId, dataObj.getPhysicalName(), 
				dataObj.getLogicalName(), ResourceBasicType.DATA_OBJECT_FACTORY.value(), 
				contentsVo.getMeta(), result, isSourceGen,dataObj,inputVo,resourcesVo);
	}
	
	
	public static void update(SimpleBuffer params, SimpleBuffer result, Map commitFailList) throws Exception
	{
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		// The input is replaced by the VO returned from WasResourceUtil.convertResourceContentVo
		// before any field is read.
		inputVo = WasResourceUtil.convertResourceContentVo(inputVo);
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);

		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		DataObjectfactoryType dataObj= (DataObjectfactoryType)inputVo.get("jaxbObj");
		
		//revision validation
		String revision = ResourceDAS.selectRevision(inputVo);
		// The check runs when REVISION_CHECK is absent or equals Boolean true; any other value
		// skips it.
		if (params.get("REVISION_CHECK") == null || ( params.get("REVISION_CHECK") != null && params.get("REVISION_CHECK").equals(true) ) ){
    		// A studio revision that differs from the stored one aborts the update with no writes.
    		// commitFailList is put under "errorRsc", and the input is appended to the
    		// "revisionDiscord" list in result, which is created on first use. Its "jaxbObj" is
    		// cleared before it is added.
    		if(!inputVo.getStudioRevision().equals(revision)) {
    			result.set("errorRsc", commitFailList);
    			ResourceContentVL revisionDiscordList = (ResourceContentVL)result.get("revisionDiscord");
    	   		if (revisionDiscordList == null){
    	   			ResourceContentVL contentVL = new ResourceContentVL();
    	   			inputVo.set("jaxbObj", null);
    	   			contentVL.add(inputVo);
    	   			result.set("revisionDiscord", contentVL);
    	   		}else {
    	   			inputVo.set("jaxbObj", null);
    	   			revisionDiscordList.add(inputVo);
    	   			result.set("revisionDiscord", revisionDiscordList);
    	   		}
    			return;
    		}
    	}
		// The stored revision plus one becomes the new revision, for example "5" to "6", on both
		// the input and the model.
		String newRevision = String.valueOf(Integer.parseInt(revision)+1);
		inputVo.setRevision(newRevision);
		dataObj.setRevision(newRevision);
		
		dataObj.setResourcePath(inputVo.getResourcePath());
		dataObj.setPhysicalName(inputVo.getPhysicalName());
		dataObj.setResourceType(ResourceBasicType.DATA_OBJECT_FACTORY);
		// Creator and creation time are copied from the stored row, so an update keeps the
		// original author and date.
		ResourceVO serverVO = ResourceDAS.selectResourceVO(inputVo);
		dataObj.setCreator(serverVO.getCreator());
		
		//setting time
		dataObj.setCreated(serverVO.getCreateTime().toString());
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long updateTime = System.currentTimeMillis();
		time.setTimeInMillis(updateTime);
		dataObj.setLastUpdated(timeFormat.format(time.getTime()).toString());
		dataObj.setModifier((String)params.get("USER_ID"));
		
		ObjectFactory jaxbObjFactory=new ObjectFactory();
		byte[] xml = XMLUtil.marshall(jaxbObjFactory.createDataObjectfactory(dataObj));
		inputVo.setMeta(xml);
		inputVo.set("HISTORY_DIV", "U");
		inputVo.set("MODIFIER", params.getString("USER_ID"));
		inputVo.set("UPDATE_TIME", timeFormat.format(time.getTime()).toString());
		
		//setting comment
		if ( inputVo.get("USER_COMMENT") != null){
        	resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
        }
        else{
        	resourcesVo.set("USER_COMMENT", "NoComments");
        }
		
		ResourceCPS.setResourceInfo(resourcesVo, dataObj, "update");
		resourcesVo.setModifier(params.getString("USER_ID"));
		
		contentsVo.setResourceId(resourceId);
		contentsVo.setMeta(inputVo.getMeta());
		
		//property delete first
		ResourceDAS.deleteDataObjectProperty(inputVo);
		
		// Short-circuit: the contents row is updated only if the resource update changed a row; a
		// zero from either stops with an error message.
		if (ResourceDAS.updateResource(resourcesVo)==0 || ResourceDAS.updateResourceContents(contentsVo)==0)
		{
			result.setErrorCode("Resource update is Failed! Check this resourece id is exist in DEV_RSC and DEV_RSC_CON Table. Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		
		//save field start
		List<DataObjectFactoryFieldType> fields= dataObj.getDataFields();
		DevPropertyVL memberVl = new DevPropertyVL();
		int count = fields.size();
		for(int i=0 ; i < count ; i++)
		{
			DataObjectFactoryFieldType field=fields.get(i);
			DevPropertyVO dvo = new DevPropertyVO();
			memberVl.add(dvo);
			dvo.setResourceId(resourceId);
			
			// Same zero-padded sequence as in upload: index 7 gives "0007" and index 15 gives
			// "0015".
			if (i<10)
				dvo.setSeq("000"+i);
			else
				dvo.setSeq("00"+i);
			dvo.setFieldType("INCLUDE");			
			dvo.setPhysicalName(field.getPhysicalName());
			dvo.setLogicalName(field.getLogicalName());
			dvo.setNodeType(ResourceBasicType.PROPERTY.value());
			dvo.setComments(field.getComments());
			dvo.setDefaultValue("FIELD");
		}
		if(memberVl!=null){
			if (ResourceDAS.insertProperty(memberVl) != memberVl.size())
			{
				result.setErrorCode("Resource update is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: "+resourcesVo.getResourceId());
				return;
			}
		}
		
		String isSourceGen = null;
		if ( inputVo.get("IS_SOURCE_GEN")!= null)
			isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
		
		ResourceCPS.setResult(dataObj.getResourcePath(), dataObj.getRevision()+"", 
				resourceId, dataObj.getPhysicalName(), dataObj.getLogicalName(), 
				ResourceBasicType.DATA_OBJECT_FACTORY.value(), contentsVo.getMeta(), result, isSourceGen,dataObj,inputVo,resourcesVo);
	}
}
