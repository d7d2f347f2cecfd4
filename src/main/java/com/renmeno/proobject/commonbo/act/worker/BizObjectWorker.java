/*
 * Handles deletion, update and upload of business-object resources. Each method reads its input
 * from pBuf under "input" and reports into pRsltBuf. Delete tags the input with the user and
 * history flag "D", then removes the resource, its properties and its group links. Update compares
 * the studio revision with the stored one, bumps it, re-marshals the JAXB object and rewrites both
 * rows before passing everything to ResourceCPS.setResult. Upload can reject duplicate physical
 * names, assigns an id, builds a revision-1 DEV object, inserts both rows and then calls
 * setResult.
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
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonbo.util.zip.GZIPUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.StatusType;
import com.renmeno.proobject.model.bizobject.BizObjectType;
import com.renmeno.proobject.model.bizobject.ObjectFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Has no fields: every method is static and works only through the buffers and map passed in.
 */
public class BizObjectWorker {
	
	/** 
	* 
	* 비지니스객체 리소스 Delete Worker
	* @param pBuf Buffer
	* @param pRsltBuf RsltBuf
	*/
	public static void delete(SimpleBuffer pBuf, SimpleBuffer pRsltBuf) throws Exception{
		
		// USER_ID and HISTORY_DIV "D" are put on the VO before it is handed to the three delete
		// calls below.
		AbstractVO resourceVO = (AbstractVO)pBuf.get("input");
		resourceVO.set("USER_ID",(String) pBuf.get("USER_ID"));
		resourceVO.set("HISTORY_DIV","D");
		try{
			// Runs in order resource, properties, group links; if one throws, the later ones are
			// skipped.
			ResourceCPS.deleteResource(resourceVO);	
			ResourceDAS.deleteProperty(resourceVO);
			ResourceDAS.deleteGroupResource(resourceVO);
		}catch (Exception e){
			// Records an error code and still rethrows, so the caller gets both the buffer error
			// and the exception.
			pRsltBuf.setErrorCode("Resource delete is failed");
			throw e;
		}
	}

	/** 
	* 
	* 비지니스객체 리소스 update Worker
	* @param pBuf Buffer
	* @param pRsltBuf RsltBuf
	*/
	public static void update(SimpleBuffer pBuf, SimpleBuffer pRsltBuf, Map commitFailList) throws Exception{
		
		//inputObject
		ResourceContentVO resourceVO = (ResourceContentVO)pBuf.get("input");
		String resourceId = resourceVO.getResourceId();
		DevResourceVO vo = new DevResourceVO();
		vo.setResourceId(resourceId);
		vo.setGroupId(resourceVO.getGroupId());
		vo.setVersionId(resourceVO.getVersionId());
		vo.setFileId(resourceVO.getFileId());
		// The meta file path is derived from the incoming VO and stored on the DEV_RSC update VO.
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(resourceVO);
		vo.setMetaFilePath(fileFullPath);
		DevResourceContentsVO contentsVO = new DevResourceContentsVO();
		BizObjectType bizObj = (BizObjectType)resourceVO.get("jaxbObj");
		// The stored revision comes back as a string and is later parsed as an int.
		String revision = ResourceDAS.selectRevision(resourceVO);
		
		// Revision check : Update전에 Revision이 같으면 try, 다르면, fail 처리.
		if(pBuf.get("REVISION_CHECK") == null || (pBuf.get("REVISION_CHECK") != null && pBuf.get("REVISION_CHECK").equals(true)) ){
			// A mismatch, e.g. studio "3" against stored "4", stops the update before anything is
			// written.
			if(!resourceVO.getStudioRevision().equals(revision)){
				// Puts the caller's commitFailList into the result as-is; this method never adds
				// to it.
				pRsltBuf.set("errorRsc", commitFailList);
				ResourceContentVL vl = (ResourceContentVL)pRsltBuf.get("revisionDiscord");
				// Both branches clear jaxbObj and append the VO, so mismatches from several calls
				// sharing pRsltBuf gather in one list; only the first creates it.
				if(vl == null){
					vl = new ResourceContentVL();
					resourceVO.set("jaxbObj", null);
					vl.add(resourceVO);
					pRsltBuf.set("revisionDiscord", vl);
				}else{
					resourceVO.set("jaxbObj", null);
					vl.add(resourceVO);
					pRsltBuf.set("revisionDiscord", vl);
				}
				// Returns without an error code, so the caller must check "revisionDiscord" to see
				// the skip.
				return;
			}
		}
		// For example, stored "4" becomes "5"; a non-numeric revision throws
		// NumberFormatException.
		String newRevision = String.valueOf(Integer.parseInt(revision) + 1);
		resourceVO.setRevision(newRevision); //현재의 Revision을 새로 증가시킨다.
		
		// Table DEV_RSC, DEV_RSC_CON Update Data Setting up
		bizObj.setRevision(newRevision);
		bizObj.setResourceType(ResourceBasicType.BIZ_OBJECT);
		bizObj.setResourcePath(resourceVO.getResourcePath());
		bizObj.setPhysicalName(resourceVO.getPhysicalName());
		// Creator and creation time come from the stored record and replace whatever the client
		// object held.
		ResourceVO serverVO = ResourceDAS.selectResourceVO(resourceVO);
		bizObj.setCreator(serverVO.getCreator());
		bizObj.setCreated(serverVO.getCreateTime().toString());	
		Calendar time = Calendar.getInstance();
		// The time is read once, so LastUpdated and UPDATE_TIME get the same formatted value.
		DateFormat df= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		time.setTimeInMillis(now);
		bizObj.setLastUpdated(df.format(time.getTime()).toString());
		bizObj.setModifier(pBuf.getString("USER_ID"));
		
		// Marshalled only after every field is set, because the bytes are a snapshot stored as the
		// new meta.
		byte[] bizobjarr = XMLUtil.marshall((new ObjectFactory()).createBizObject(bizObj));

		resourceVO.setMeta(bizobjarr);
		resourceVO.set("HISTORY_DIV", "U");
		resourceVO.set("MODIFIER", pBuf.getString("USER_ID"));
		resourceVO.set("UPDATE_TIME", df.format(time.getTime()).toString());
		
		// A missing comment is stored as "NoComments".
		if(resourceVO.get("USER_COMMENT") != null)  vo.set("USER_COMMENT", resourceVO.get("USER_COMMENT"));
		else vo.set("USER_COMMENT", "NoComments");
		
		ResourceCPS.setResourceInfo(vo,bizObj,"update");
		// Set after setResourceInfo, so vo ends up with USER_ID as modifier whatever that call
		// assigned.
		vo.setModifier(pBuf.getString("USER_ID"));
		
// Table DEV_RSC, DEV_RSC_CON Update		
		contentsVO.setResourceId(resourceId);
		contentsVO.setMeta(resourceVO.getMeta());
		// Properties are deleted before the row updates, whatever their outcome.
		ResourceDAS.deleteProperty(resourceVO);
		// Short-circuits: if the DEV_RSC update reports zero rows, the contents update is not
		// attempted.
		if(Integer.valueOf(ResourceDAS.updateResource(vo)) == 0 || Integer.valueOf(ResourceDAS.updateResourceContents(contentsVO)) == 0) {
			pRsltBuf.setErrorCode("Resource update is Failed! Check this resourece id is exist in DEV_RSC and DEV_RSC_CON Table. Resource Id: " + vo.getResourceId());
			return;
		}else{			
			String isSourceGen = null;
			if(resourceVO.get("IS_SOURCE_GEN") != null) {
				isSourceGen = (String) resourceVO.get("IS_SOURCE_GEN");
			}
			// Passes the new revision, marshalled meta and IS_SOURCE_GEN (or null) on to build the
			// result.
			ResourceCPS.setResult(bizObj.getResourcePath(), bizObj.getRevision() + "", resourceId, bizObj.getPhysicalName(), bizObj.getLogicalName(), ResourceBasicType.BIZ_OBJECT.value(), contentsVO.getMeta(), pRsltBuf, isSourceGen, bizObj, resourceVO, vo);
		}
	}

	/** 
	* 
	* 비지니스객체 리소스 UPLOAD Worker
	* @param pBuf Buffer
	* @param pRsltBuf RsltBuf
	*/
	public static void upload(SimpleBuffer pBuf, SimpleBuffer pRsltBuf) throws Exception{
		//inputObject object 및 물리명 중복 체크
		
		ResourceContentVO resourceVO = (ResourceContentVO)pBuf.get("input");
		// Defaults to "false", so the duplicate check runs only when the setting is "true" in any
		// case.
		String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
		if(dupCheck != null && dupCheck.equalsIgnoreCase("true")) {
			boolean dupVal = ListWorker.wasSelectResource(resourceVO.getPhysicalName());
			if (dupVal){
				// Returns before any insert; this path uses setErrorMsg, not setErrorCode.
				pRsltBuf.setErrorMsg("duplicate physical name: "+resourceVO.getPhysicalName());
				return;
			}
		}

		DevResourceVO resource = new DevResourceVO();
		DevResourceContentsVO resourceContents = new DevResourceContentsVO();
		
		// Table DEV_RSC Insert Data Setting up
		String resourceId = resourceVO.getResourceId();
		resource.setResourceId(resourceId);
		resource.setGroupId(resourceVO.getGroupId());
		resource.setVersionId(resourceVO.getVersionId());
		resource.setFileId(resourceVO.getFileId());
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(resourceVO);
		resource.setMetaFilePath(fileFullPath);

		BizObjectType bizObj = (BizObjectType) resourceVO.get("jaxbObj");
		
		// Table DEV_RSC_CON Insert Data Setting up
		if(CommUtil.isNull(resourceVO.getResourceId()).equals("")){
			resourceId = ResourceDAS.newResourceId(resourceVO);
		} else {
			if(!resourceId.startsWith("I") && !resourceId.startsWith("O")){
				resourceId = resourceVO.getResourceId();
			}
		}
		bizObj.setResourceId(resourceId);
		bizObj.setResourceType(ResourceBasicType.BIZ_OBJECT);
		// Every upload starts at revision "1" and status DEV, so the first update moves it to "2".
		bizObj.setRevision("1");
		bizObj.setStatus(StatusType.DEV);
		Calendar time = Calendar.getInstance();
		DateFormat df= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		time.setTimeInMillis(now);
		bizObj.setCreated(df.format(time.getTime()).toString());
		bizObj.setLastUpdated(df.format(time.getTime()).toString());
		bizObj.setResourcePath(resourceVO.getResourcePath());
		bizObj.setCreator((String) pBuf.get("USER_ID"));
		bizObj.setModifier(bizObj.getCreator());
		bizObj.setServiceGroupName(resource.getGroupName());
		bizObj.setOwner((String) pBuf.get("USER_ID"));
		if(resourceVO.get("USER_COMMENT") != null)  resource.set("USER_COMMENT", resourceVO.get("USER_COMMENT"));
		else resource.set("USER_COMMENT", "NoComments");
		
		ResourceCPS.setResourceInfo(resource,bizObj,"upload");

		// Table DEV_RSC Insert 
		resource.set("RESOURCE_ID",resourceId);
		resource.setModifier(bizObj.getModifier());
		// DEV_RSC is inserted first; on zero rows the method returns and no contents row is
		// written.
		if(Integer.valueOf(ResourceDAS.insertResource(resource)) == 0) {
			pRsltBuf.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: " + resource.getResourceId());
			return;
		}

		// Table DEV_RSC_CON Insert 
		resourceContents.setResourceId(resourceId);
		// The meta bytes are marshalled from the fully populated object for the DEV_RSC_CON row.
		byte[] bizobjarr = XMLUtil.marshall((new ObjectFactory()).createBizObject(bizObj));
		resourceContents.setMeta(bizobjarr);

		// If this insert reports zero rows, the DEV_RSC row inserted above stays in place.
		if(Integer.valueOf(ResourceDAS.insertResourceContents(resourceContents)) == 0) {
			pRsltBuf.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table." + "Resource Id: " + resource.getResourceId());
			return;
				
		}

		resourceVO.set("USER_ID",pBuf.getString("USER_ID"));
		
		//테이블에 등록하는 임시값 
		resource.set("META", resourceVO.getMeta());
		// Byte arrays are gzipped directly, Strings are gzipped from getBytes() in the platform
		// charset, and any other value, including null, is stored unchanged.
		Object content = resourceVO.get("CONTENT");
		if ( content instanceof byte[]) {
			resource.set("CONTENT", GZIPUtil.gzipByteArray((byte[])content));			
		}else if (content instanceof String) {
			resource.set("CONTENT", GZIPUtil.gzipByteArray(((String)content).getBytes()));
		}else {
			resource.set("CONTENT", content);			
		}
		String isSourceGen = null;
		if(resourceVO.get("IS_SOURCE_GEN") != null) {
			isSourceGen = (String) resourceVO.get("IS_SOURCE_GEN");
		}
		
		// Unlike META above, the result receives the freshly marshalled bytes from the contents
		// row.
		ResourceCPS.setResult(bizObj.getResourcePath(), bizObj.getRevision() + "", resourceId, bizObj.getPhysicalName(), bizObj.getLogicalName(), ResourceBasicType.BIZ_OBJECT.value(), resourceContents.getMeta(), pRsltBuf, isSourceGen, bizObj, resourceVO, resource);
	}

}
