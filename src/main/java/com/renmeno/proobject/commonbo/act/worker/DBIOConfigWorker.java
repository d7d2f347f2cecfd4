/*
 * Stores, updates and deletes resource records through ResourceDAS and ResourceCPS, building a
 * ProObjectResource model from the ResourceContentVO passed under "input" in params. Each entry
 * point reads USER_ID from params and reports failure by setting an error code on result. When
 * they succeed, update and upload pass the resource's path, revision, id, names, type, meta and
 * content to ResourceCPS.setResult.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.log.Logger;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;

import java.sql.Timestamp;

public class DBIOConfigWorker
{
	/**
	 * Shared factory for creating the ProObjectResource models used by update and upload.
	 */
	protected static final ObjectFactory xmlObj = new ObjectFactory();	
	
	/**
	 * delete Resource
	 * @param params
	 * @param result
	 * @throws Exception
	 */
	public static void delete(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		// The input is tagged with the user and history kind "D" before any delete runs.
		AbstractVO inputVo = (AbstractVO) params.get("input");
		inputVo.set("USER_ID", (String)params.get("USER_ID"));
		inputVo.set("HISTORY_DIV", "D");
		try
		{
			// The resource rows go first, then its properties, then its group link; a throw at any
			// step skips the later ones, and the catch turns it into error SVRT-E1009.
			ResourceCPS.deleteResource(inputVo);
			
			ResourceDAS.deleteProperty(inputVo);
			ResourceDAS.deleteGroupResource(inputVo); 
		}
		catch (Exception e)
		{
			Logger.error(e.getMessage());
			result.setErrorCode("SVRT-E1009");
		}
	}
	
	/**
	 * update Resource
	 * @param params
	 * @param result
	 * @throws Exception
	 */
	public static void update(SimpleBuffer params, SimpleBuffer result) throws Exception
	{		
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		pfmRsc.setResourceId(inputVo.getResourceId());
		pfmRsc.setPhysicalName(inputVo.getPhysicalName());
		pfmRsc.setLogicalName(inputVo.getLogicalName());
		pfmRsc.setResourceType(ResourceBasicType.valueOf(inputVo.getResourceType()));
		pfmRsc.setResourcePath(inputVo.getResourcePath());
		
		String revision = ResourceDAS.selectRevision(inputVo);

		// The stored revision string is parsed to an Integer and turned back into a string, so it
		// keeps the same number, for example "3".
		Integer newRevisoin = new Integer(revision);
		int newRev2 = newRevisoin.valueOf(newRevisoin);
		newRevisoin = new Integer(newRev2);
		revision = newRevisoin.toString();
		inputVo.setRevision(revision);
		pfmRsc.setRevision(revision);
		
		// The revision was just set, so the else branch runs and adds one, for example "3"
		// becoming "4".
		if (pfmRsc.getRevision() == null)
			pfmRsc.setRevision(ResourceDAS.selectRevision(inputVo));
		else
			pfmRsc.setRevision("" + (Integer.parseInt(pfmRsc.getRevision()) + 1));
		pfmRsc.setLastUpdated(new Timestamp(System.currentTimeMillis()).toString());
		pfmRsc.setModifier((String)params.get("USER_ID"));
		// The marshalled model becomes the input's meta, which is then copied into the contents
		// row.
		inputVo.setMeta(XMLUtil.marshall(pfmRsc));
		
		inputVo.set("HISTORY_DIV", "U");
		inputVo.set("MODIFIER", params.getString("USER_ID"));
		inputVo.set("UPDATE_TIME", pfmRsc.getLastUpdated());
		
		ResourceCPS.setResourceInfo(resourcesVo, pfmRsc, "update");
		contentsVo.setResourceId(resourceId);
		contentsVo.setMeta(inputVo.getMeta());
		contentsVo.setContent(inputVo.getContent());
		
		// The calls short-circuit: the history row is inserted first, and the resource and
		// contents updates run only while each earlier call returns a nonzero count. Any zero
		// gives SVRT-E1008.
		if ( ResourceDAS.insertResourceHistory(inputVo)==0 || ResourceDAS.updateResource(resourcesVo)==0 ||  ResourceDAS.updateResourceContents(contentsVo)==0)
			result.setErrorCode("SVRT-E1008");
		else
			ResourceCPS.setResult(pfmRsc.getResourcePath(), pfmRsc.getRevision(), resourceId, pfmRsc.getPhysicalName(), pfmRsc.getLogicalName(), pfmRsc.getResourceType().value(), contentsVo.getMeta(), contentsVo.getContent(), result);
	}

	/**
	 * upload Resource
	 * @param params
	 * @param result
	 * @throws Exception
	 */
	public static void upload(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		String resourceId = inputVo.getResourceId();
		
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		
		// 저장시
		if(CommUtil.isNull(inputVo.getResourceId()).equals("") ){
			resourceId = ResourceDAS.newResourceId(inputVo);
    	}
		else if(!resourceId.startsWith("I") && !resourceId.startsWith("O")){
			resourceId = inputVo.getResourceId();
		}
		
		
		pfmRsc.setResourceId(resourceId);
		pfmRsc.setResourceType(ResourceBasicType.DBIO_CONFIG);
		pfmRsc.setRevision("1");
		// The input's type replaces the DBIO_CONFIG type set two lines above.
		pfmRsc.setResourceType(ResourceBasicType.valueOf(inputVo.getResourceType()));
		pfmRsc.setPhysicalName(inputVo.getPhysicalName());
		pfmRsc.setLogicalName(inputVo.getLogicalName());
		pfmRsc.setResourcePath(inputVo.getResourcePath());
		pfmRsc.setCreated(new Timestamp(System.currentTimeMillis()).toString());
		
		//setting comment
		if ( inputVo.get("USER_COMMENT") != null){
        	resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
        }
        else{
        	resourcesVo.set("USER_COMMENT", "NoComments");
        }
		
		ResourceCPS.setResourceInfo(resourcesVo, pfmRsc, "upload");
		
		// Inserts run in the order resource, contents, group link, and each one that reports no
		// rows stops the method with SVRT-E1001 before the next.
		if (ResourceDAS.insertResource(resourcesVo) == 0)
		{
			result.setErrorCode("SVRT-E1001");
			return;
		}
		
		contentsVo.setResourceId(resourceId);
		contentsVo.setMeta(inputVo.getMeta());
		if (inputVo.getContent() != null) 
			Logger.debug("insert resource contents : " + new String(inputVo.getContent()));
		Logger.debug("insert resource contents start");
		
		contentsVo.setContent(inputVo.getContent());
		
		if (ResourceDAS.insertResourceContents(contentsVo) == 0)
		{
			result.setErrorCode("SVRT-E1001");
			return;
		}
		Logger.debug("insert resource contents end");
		inputVo.set("USER_ID", params.getString("USER_ID"));
		inputVo.setResourceId(resourceId);
		// The group link is written with the final resource id and the calling user, which are set
		// on the input just above.
		int count = ResourceDAS.insertGroupResource(inputVo); 
		
		if (count<1){
			result.setErrorCode("SVRT-E1001");
			return;
		}
		ResourceCPS.setResult(pfmRsc.getResourcePath(), pfmRsc.getRevision(), resourceId, pfmRsc.getPhysicalName(), pfmRsc.getLogicalName(), pfmRsc.getResourceType().value(), contentsVo.getMeta(), contentsVo.getContent(), result);
	}
	
	/**
	 * 
	 * @param resourceId
	 * @param application
	 * @return DevPropertyVL
	 */
	public static DevPropertyVL getFieldList(String resourceId, ServiceGroupDef application)
	{		
		return null;
	} 
}
