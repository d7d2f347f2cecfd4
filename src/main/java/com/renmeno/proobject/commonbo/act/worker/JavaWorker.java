/*
 * Uploads, revises and deletes Java source resources in the development repository. Each call
 * reads the resource value object from the "input" entry of a param SimpleBuffer and reports
 * through a result SimpleBuffer. Upload and update copy the input into a DevResourceVO, a
 * DevResourceContentsVO and a ProObjectResource of type JAVA, write them through ResourceDAS, then
 * pass the outcome, the input and the resource object to ResourceCPS.setResult. Update writes only
 * when the studio revision matches the stored one or the check is turned off; otherwise it lists
 * the input under "revisionDiscord".
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class JavaWorker {
	/**
	 * Shared by every call; each upload or update asks it for a new ProObjectResource.
	 */
	protected final static ObjectFactory	xmlObj = new ObjectFactory();

	/**
	 * Resource 를 삭제한다.
	 */
	public static void delete(SimpleBuffer param, SimpleBuffer result) throws Exception {
		AbstractVO	ivo=(AbstractVO)param.get("input");

		ivo.set(	"USER_ID",		(String)param.get("USER_ID"));
		ivo.set(	"HISTORY_DIV",	"D");

		// The resource is removed first, then its properties, then its group links; a failure sets
		// a generic error code and is rethrown to the caller.
		try{
			ResourceCPS.deleteResource(ivo);
			ResourceDAS.deleteProperty(ivo);
			ResourceDAS.deleteGroupResource(ivo);
		}catch(Exception e){
			result.setErrorCode("Resource delete is failed");
			throw e;

		}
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
				ivo.getStudioRevision().equals(dbRevision) )	{

			// Reached when REVISION_CHECK is present but not Boolean true, or when the studio
			// revision equals the stored one, e.g. studio "7" and DB "7" gives "8"; a non-numeric
			// stored revision makes parseInt throw NumberFormatException.
			String newRevision = String.valueOf(Integer.parseInt(dbRevision)+1);		// DB revision + 1

			//set revision
			ivo.setRevision(newRevision);
			poRsc.setRevision(newRevision);

			poRsc.setResourceId(ivo.getResourceId());
			poRsc.setResourcePath(ivo.getResourcePath());
			poRsc.setPhysicalName(ivo.getPhysicalName());
			poRsc.setResourceType(ResourceBasicType.JAVA);

	        String logicalNm =	ivo.getLogicalName();
	        if ( logicalNm == null )	logicalNm = "";

			poRsc.setLogicalName(logicalNm);

			// Creator and creation time are kept from the stored row; owner and modifier become
			// the current USER_ID.
			ResourceVO serverVO = ResourceDAS.selectResourceVO(ivo);
			poRsc.setCreator(serverVO.getCreator());

			poRsc.setCreated(serverVO.getCreateTime().toString()); //DB의 값을 우선 그대로 사용
			poRsc.setOwner((String)param.get("USER_ID"));
			Calendar now = Calendar.getInstance();
			DateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			long unixTime = System.currentTimeMillis();

			now.setTimeInMillis(unixTime);
			// Local time in yyyy-MM-dd HH:mm:ss form, reused as UPDATE_TIME on the input.
			poRsc.setLastUpdated(dformat.format(now.getTime()).toString());

			poRsc.setModifier((String)param.get("USER_ID"));
			ivo.set("HISTORY_DIV", "U");
			ivo.set("MODIFIER", param.getString("USER_ID"));
			ivo.set("UPDATE_TIME", poRsc.getLastUpdated());
			// The "NoComments" default goes only to the resource row; the input keeps no comment.
			if(ivo.get("USER_COMMENT") != null ){
				resourcesVo.set("USER_COMMENT", ivo.get("USER_COMMENT"));
			}else{
				resourcesVo.set("USER_COMMENT", "NoComments");
			}
			ResourceCPS.setResourceInfo(resourcesVo,poRsc,"update");

			// Set after setResourceInfo, so these values are the ones updateResource writes; owner
			// is taken from the stored creator.
			resourcesVo.setModifier((String)param.get("USER_ID"));
			resourcesVo.setCreator(poRsc.getCreator());
			resourcesVo.setDescription(poRsc.getDescription());
			resourcesVo.setOwner(poRsc.getCreator());

			contentsVo.setResourceId(poRsc.getResourceId());
			// Content and meta columns get the same text; when both are given, meta wins, e.g.
			// content "A" and meta "B" store "B" in both columns.
			if(ivo.getContent() != null){ contentsVo.setContent(ivo.getContent()); contentsVo.setMeta(ivo.getContent()); }
			if(ivo.getMeta() != null){ contentsVo.setContent(ivo.getMeta());contentsVo.setMeta(ivo.getMeta());}
			// Short-circuits: if the resource update touches no row, the contents update is
			// skipped. Either zero count sets SVRT-E1008 and skips setResult.
			if(ResourceDAS.updateResource(resourcesVo)==0 ||
					ResourceDAS.updateResourceContents(contentsVo)==0 
					){
				result.setErrorCode("SVRT-E1008");
				return;
			}else{
				ResourceCPS.setResult(poRsc.getResourcePath(),poRsc.getRevision(), resourceId, poRsc.getPhysicalName(),poRsc.getLogicalName(),ResourceBasicType.JAVA.value(),
						contentsVo.getMeta(),contentsVo.getContent(),result,ivo, resourcesVo);
				return;
			}

		}else{	//revision discord case
			// Mismatch path: nothing is written. commitFailList is exposed as errorRsc, and the
			// input, with jaxbObj cleared, is appended to the revisionDiscord list, which is
			// created on the first mismatch in this result.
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
		// Runs only when PHYSICAL_NAME_DUPLICATION_CHECK equals "true" ignoring case; a duplicate
		// sets an error message and nothing is inserted.
		if( use_physical_duplicate_check!=null && use_physical_duplicate_check.equalsIgnoreCase("true")){
			if(ListWorker.wasSelectResource(ivo.getPhysicalName())){

				result.setErrorMsg("duplicate physical name: "+ivo.getPhysicalName());
				return;
			}
		}

		String resourceId =	ivo.getResourceId();
		if(CommUtil.isNull(resourceId).equals("")){
			// When CommUtil.isNull yields an empty string, the id is derived from resource path,
			// physical name and resource type instead of being random.
			resourceId = SystemUtil.genResourceGuid(ivo.getResourcePath(), ivo.getPhysicalName(),ivo.getResourceType() );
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
		poRsc.setResourceType(ResourceBasicType.JAVA);
		poRsc.setRevision("1");

		Calendar now = Calendar.getInstance();

        DateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long unixTime = System.currentTimeMillis();
		now.setTimeInMillis(unixTime);

		poRsc.setCreated(dformat.format(now.getTime()).toString());
		poRsc.setLastUpdated(dformat.format(now.getTime()).toString());
		poRsc.setCreator((String) param.get("USER_ID"));
		poRsc.setResourcePath(ivo.getResourcePath());
		poRsc.setModifier(poRsc.getCreator());
		poRsc.setServiceGroupName(resourcesVo.getGroupName());

		if(ivo.get("USER_COMMENT") != null ){
			resourcesVo.set("USER_COMMENT", ivo.get("USER_COMMENT"));
		}else{
			resourcesVo.set("USER_COMMENT", "NoComments");
		}
		ResourceCPS.setResourceInfo(resourcesVo, poRsc, "upload");

		// Resource row first, then contents; the first insert reporting zero rows sets an error
		// code naming its table and returns before setResult.
		if(ResourceDAS.insertResource(resourcesVo)==0){
			result.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table."+
					" Resource Id: "+resourcesVo.getResourceId());
			return;
		}
		contentsVo.setResourceId(resourceId);
		// Content is stored in both the content and meta columns.
		if(ivo.getContent() != null){ contentsVo.setContent(ivo.getContent());contentsVo.setMeta(ivo.getContent());}
	
		if(ResourceDAS.insertResourceContents(contentsVo)==0){
			result.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table."+
					"Resource Id: "+resourcesVo.getResourceId());
			return;
		}

		ivo.set("USER_ID", param.getString("USER_ID"));
		// The input gets the final id, user and history fields before it is passed to setResult.
		ivo.setResourceId(resourceId);
		ivo.set("MODIFIER", param.getString("USER_ID"));
		ivo.set("UPDATE_TIME", poRsc.getLastUpdated());
		ivo.set("HISTORY_DIV", "I");

		ResourceCPS.setResult(poRsc.getResourcePath(),poRsc.getRevision(), resourceId, poRsc.getPhysicalName(),poRsc.getLogicalName(),ResourceBasicType.JAVA.value(),
				contentsVo.getMeta(),contentsVo.getContent(),result,ivo, resourcesVo);

		return;
	}


}
