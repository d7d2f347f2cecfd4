/*
 * Stores, revises and removes resources of the generic OTHER type in the development repository.
 * Each call reads the resource value object from the "input" entry of a param SimpleBuffer and
 * writes error codes or outcome data into a result SimpleBuffer. Uploads and updates copy the
 * input into a DevResourceVO, a DevResourceContentsVO and a ProObjectResource, then write
 * resource, contents and history rows through ResourceDAS. Updates first compare the studio
 * revision with the stored one and either write the next revision or queue the input under
 * "revisionDiscord". On success both paths hand the collected fields to ResourceCPS.setResult.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.util.SystemUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class EtcWorker {
	/**
	 * Shared by every call; each upload or update asks it for a new ProObjectResource rather than
	 * reusing one.
	 */
	protected final static ObjectFactory	xmlObj = new ObjectFactory();

	/**
	 * Resource 를 삭제한다.
	 */
	public static void delete(SimpleBuffer param, SimpleBuffer result) throws Exception {
		AbstractVO	ivo=(AbstractVO)param.get("input");

		// The user and the delete marker "D" are stamped onto the input before the delete calls
		// run, so those calls receive both values with the input.
		ivo.set(	"USER_ID",		(String)param.get("USER_ID"));
		ivo.set(	"HISTORY_DIV",	"D");

		// The resource is removed first, then its properties, then its group links; any failure
		// sets a generic error code on result and is rethrown, so the caller still gets the
		// exception.
		try{
			ResourceCPS.deleteResource(ivo);
			ResourceDAS.deleteProperty(ivo);
			ResourceDAS.deleteGroupResource(ivo);
		}catch(Exception e){
			result.setErrorCode("Resource delete is failed");
			throw e;

		}
	}

    public static DevPropertyVL getFieldList(String resourceId , ServiceGroupDef application){
    	return null;

    }
	/**
     * Returns the value of the targetPhysicalName attribute in the given meta XML.
     */
	public static String getServiceId(String att){
	    // Takes the text between the first targetPhysicalName=" and the next quote, e.g. <m
	    // targetPhysicalName="SvcA" x="1"/> gives SvcA; without that attribute the split has one
	    // element and index 1 throws ArrayIndexOutOfBoundsException.
	    return att.split("targetPhysicalName=\"")[1].split("\"")[0];
	}

	public static void updateDatabase(SimpleBuffer param, SimpleBuffer result,Map commitFailList) throws Exception {
		ResourceContentVO	ivo = (ResourceContentVO)param.get("input");
		String resourceId = ivo.getResourceId();
		DevResourceVO  resourcesVo   =	new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(ivo.getGroupId());
		resourcesVo.setVersionId(ivo.getVersionId());
		resourcesVo.setFileId(ivo.getFileId());
		DevResourceContentsVO	contentsVo   =	new DevResourceContentsVO();
		ProObjectResource poRsc = xmlObj.createProObjectResource();

		//DB revision select
		String dbRevision = ResourceDAS.selectRevision(ivo);

		// revision is compared unless REVISION_CHECK is given with a value other than true
		if ( (  param.get("REVISION_CHECK") != null && !param.get("REVISION_CHECK").equals(true) ) ||
				ivo.getStudioRevision().equals(dbRevision) ){

			// Reached when REVISION_CHECK is present but not Boolean true, or when the studio
			// revision equals the stored one, e.g. studio "3" and DB "3" gives "4"; a non-numeric
			// stored revision makes parseInt throw NumberFormatException.
			String newRevision = String.valueOf(Integer.parseInt(dbRevision)+1);		// DB revision + 1
			//set revision
			ivo.setRevision(newRevision);
			poRsc.setRevision(newRevision);

			poRsc.setResourceId(ivo.getResourceId());
			poRsc.setResourcePath(ivo.getResourcePath());
			poRsc.setPhysicalName(ivo.getPhysicalName());
			poRsc.setResourceType(ResourceBasicType.OTHER);

	        String logicalNm =	ivo.getLogicalName();
	        if ( logicalNm == null )	logicalNm = "";

			poRsc.setLogicalName(logicalNm);

			// Creator and creation time come from the stored row, not the input, so an update
			// keeps the original author while owner and modifier become the current USER_ID.
			ResourceVO serverVO = ResourceDAS.selectResourceVO(ivo);
			poRsc.setCreator(serverVO.getCreator());

			poRsc.setCreated(serverVO.getCreateTime().toString()); //DB의 값을 우선 그대로 사용
			poRsc.setOwner((String)param.get("USER_ID"));
			Calendar now = Calendar.getInstance();
			DateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long unixTime = System.currentTimeMillis();

			now.setTimeInMillis(unixTime);
			// Local time in yyyy-MM-dd HH:mm:ss form; the same string becomes UPDATE_TIME on the
			// history row.
			poRsc.setLastUpdated(dformat.format(now.getTime()).toString());

			poRsc.setModifier((String)param.get("USER_ID"));
			ivo.set("HISTORY_DIV", "U");
			ivo.set("MODIFIER", param.getString("USER_ID"));
			ivo.set("UPDATE_TIME", poRsc.getLastUpdated());
			// A missing comment defaults to "NoComments" and is copied back to the input, so the
			// resource row and the history row carry the same text.
			if(ivo.get("USER_COMMENT") != null ){
				resourcesVo.set("USER_COMMENT", ivo.get("USER_COMMENT"));
			}else{
				resourcesVo.set("USER_COMMENT", "NoComments");
				ivo.set("USER_COMMENT", resourcesVo.get("USER_COMMENT"));
			}
			ResourceCPS.setResourceInfo(resourcesVo,poRsc,"update");

			// Set after setResourceInfo, so these are the values updateResource writes; the
			// resource owner is taken from the stored creator, not from USER_ID.
			resourcesVo.setModifier((String)param.get("USER_ID"));
			resourcesVo.setCreator(poRsc.getCreator());
			resourcesVo.setDescription(poRsc.getDescription());
			resourcesVo.setOwner(poRsc.getCreator());
			resourcesVo.setMetaFilePath(ivo.getMetaFilePath());

			contentsVo.setResourceId(poRsc.getResourceId());
			if(ivo.getMeta() != null){ contentsVo.setMeta(ivo.getMeta());}

			// The three writes run left to right and short-circuit: if the resource update touches
			// no row, contents and history are not written. Any zero count sets SVRT-E1008 and
			// skips setResult.
			if(ResourceDAS.updateResource(resourcesVo)==0 ||
					ResourceDAS.updateResourceContents(contentsVo)==0 ||
					ResourceDAS.insertResourceHistory(ivo)==0){
				result.setErrorCode("SVRT-E1008");
				return;
			}else{
				Boolean bAddToClassPath = false;
				// Stays false unless the input carries a Boolean under ADD_TO_CLASSPATH; a value
				// of another type fails the cast.
				if(ivo.get("ADD_TO_CLASSPATH") != null ){
					bAddToClassPath = (Boolean)ivo.get("ADD_TO_CLASSPATH");
				}
				ResourceCPS.setResult(poRsc.getResourcePath(),poRsc.getRevision(), resourceId, poRsc.getPhysicalName(),poRsc.getLogicalName(),poRsc.getResourceType().value(),
						ivo.getMetaFilePath(),contentsVo.getMeta(),contentsVo.getContent(),result,(String)ivo.get("RESOURCE_DIV"), bAddToClassPath);
				return;
			}

		}else{	//revision discord case
			// Mismatch path: nothing is written. The caller's commitFailList is exposed as
			// errorRsc, and the input is appended to a ResourceContentVL under revisionDiscord,
			// created on first use so calls sharing one result collect into one list; jaxbObj is
			// cleared before the input is added.
			result.set("errorRsc",commitFailList);
			ResourceContentVL revisionDiscordList = (ResourceContentVL)result.get("revisionDiscord");
			if(revisionDiscordList == null){
				ResourceContentVL contentVL = new ResourceContentVL();
				ivo.set("jaxbObj", null);
				contentVL.add(ivo);
				result.set("revisionDiscord", contentVL);
			}else{
				ivo.set("jaxbObj", null);
				revisionDiscordList.add(ivo);
				result.set("revisionDiscord", revisionDiscordList);
			}
			return;


		}
	}

	public static void uploadDatabase(SimpleBuffer param, SimpleBuffer result) throws Exception {
		ResourceContentVO	ivo = (ResourceContentVO)param.get("input");
		
		//physical duplicate check
		String use_physical_duplicate_check =
			ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
		// Runs only when PHYSICAL_NAME_DUPLICATION_CHECK equals "true" ignoring case; the default
		// "false" skips it. A hit sets an error message and nothing is inserted.
		if( use_physical_duplicate_check!=null && use_physical_duplicate_check.equalsIgnoreCase("true")){
			if(ListWorker.wasSelectResource(ivo.getPhysicalName())){

				result.setErrorMsg("duplicate physical name: "+ivo.getPhysicalName());
				return;
			}
		}

		String resourceId =	ivo.getResourceId();
		// A new id from SystemUtil.generateGUID replaces the caller's id when CommUtil.isNull of
		// it returns an empty string; every upload starts at revision "1".
		if(CommUtil.isNull(ivo.getResourceId()).equals("")){
			 resourceId = SystemUtil.generateGUID(new Object());

		}
		ivo.setRevision("1");

		DevResourceVO		resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(ivo.getGroupId());
		resourcesVo.setVersionId(ivo.getVersionId());
		resourcesVo.setFileId(ivo.getFileId());
		DevResourceContentsVO	contentsVo   =	new DevResourceContentsVO();
		ProObjectResource poRsc = xmlObj.createProObjectResource();

		poRsc.setPhysicalName(ivo.getPhysicalName());

		java.lang.String logicalNm			=	ivo.getLogicalName();
        if ( logicalNm == null )	logicalNm = "";

		poRsc.setLogicalName(logicalNm);
		poRsc.setResourceId(resourceId);
		poRsc.setResourceType(ResourceBasicType.OTHER);
		poRsc.setRevision("1");

		Calendar now = Calendar.getInstance();

        DateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long unixTime = System.currentTimeMillis();
		now.setTimeInMillis(unixTime);

		// Created and last-updated are formatted from the same instant, so a fresh resource has
		// equal timestamps.
		poRsc.setCreated(dformat.format(now.getTime()).toString());
		poRsc.setLastUpdated(dformat.format(now.getTime()).toString());
		poRsc.setCreator((String) param.get("USER_ID"));
		poRsc.setResourcePath(ivo.getResourcePath());
		poRsc.setModifier(poRsc.getCreator());
		poRsc.setServiceGroupName(resourcesVo.getGroupName());
		poRsc.setOwner((String) param.get("USER_ID"));

		if(ivo.get("USER_COMMENT") != null ){
			resourcesVo.set("USER_COMMENT", ivo.get("USER_COMMENT"));
		}else{
			// Defaulted comment is copied back to the input so the history row inserted below
			// carries it too.
			resourcesVo.set("USER_COMMENT", "NoComments");
			ivo.set("USER_COMMENT", resourcesVo.get("USER_COMMENT"));
		}

		
		resourcesVo.setMetaFilePath(ivo.getMetaFilePath());

		ResourceCPS.setResourceInfo(resourcesVo, poRsc, "upload");

		// Inserts run in the order resource, contents, history; the first one reporting zero rows
		// sets an error code naming its table and returns, so later inserts and setResult are not
		// reached.
		if(ResourceDAS.insertResource(resourcesVo)==0){
			result.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table."+
					" Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		contentsVo.setResourceId(resourceId);
		if(ivo.getMeta() != null){ contentsVo.setMeta(ivo.getMeta());}
	
		if(ResourceDAS.insertResourceContents(contentsVo)==0){
			result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table."+
					"Resource Id: "+resourcesVo.getResourceId());
			return;
		}

		ivo.set("USER_ID", param.getString("USER_ID"));
		// Writing the id back here makes the history row and the result use the generated id when
		// one was created.
		ivo.setResourceId(resourceId);
		ivo.set("MODIFIER", param.getString("USER_ID"));
		ivo.set("UPDATE_TIME", poRsc.getLastUpdated());
		ivo.set("HISTORY_DIV", "I");

		if(ResourceDAS.insertResourceHistory(ivo)==0){
			result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_HIS Table."+
					"Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		Boolean bAddToClassPath = false;
		if(ivo.get("ADD_TO_CLASSPATH") != null ){
			bAddToClassPath = (Boolean)ivo.get("ADD_TO_CLASSPATH");
		}
		ResourceCPS.setResult(poRsc.getResourcePath(),poRsc.getRevision(), resourceId, poRsc.getPhysicalName(),poRsc.getLogicalName(),poRsc.getResourceType().value(),
				ivo.getMetaFilePath(),contentsVo.getMeta(),contentsVo.getContent(),result, (String)ivo.get("RESOURCE_DIV"), bAddToClassPath);

		return;
	}
	
	
}
