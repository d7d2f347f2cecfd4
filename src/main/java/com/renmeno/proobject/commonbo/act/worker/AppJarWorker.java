package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.devserver.core.model.servicegroup.ServiceGroupDef;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.util.SystemUtil;

import java.sql.Timestamp;

public class AppJarWorker {
	
	/**
	 * Shared by update and upload to create each ProObjectResource.
	 */
	protected static final ObjectFactory xmlObj = new ObjectFactory();

	public static void delete(SimpleBuffer params, SimpleBuffer result)
			throws Exception {

		AbstractVO inputVo = (AbstractVO) params.get("input");

		// USER_ID and HISTORY_DIV D are written into the caller's VO so they travel with it to
		// deleteResource and deleteProperty.
		inputVo.set("USER_ID", (String) params.get("USER_ID"));
		inputVo.set("HISTORY_DIV", "D");

		try
		{
			// If deleteResource throws, deleteProperty is skipped; an exception from either is
			// caught below, so the caller gets error code SVRT-E1009 rather than an exception.
			ResourceCPS.deleteResource(inputVo);
			ResourceDAS.deleteProperty(inputVo);

		} catch (Exception e)
		{
			e.printStackTrace();
			result.setErrorCode("SVRT-E1009");
		}
	}

	public static void update(SimpleBuffer params, SimpleBuffer result)
			throws Exception {

		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		// The incoming type is overwritten, so every update is stored as SERVICE_GROUP, and the
		// valueOf call below depends on this name.
		inputVo.setResourceType(ResourceBasicType.SERVICE_GROUP.value());
		
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		pfmRsc.setResourceId(inputVo.getResourceId());
		pfmRsc.setPhysicalName(inputVo.getPhysicalName());
		pfmRsc.setLogicalName(inputVo.getLogicalName());
		pfmRsc.setResourceType(ResourceBasicType.valueOf(inputVo.getResourceType()));
		pfmRsc.setResourcePath(inputVo.getResourcePath());			

		pfmRsc.setCreator((String) params.get("USER_ID"));
		pfmRsc.setOwner((String) params.get("USER_ID"));
			
		// Worked case: stored revision 3 leaves inputVo's revision at 3 and, after the else branch
		// below adds one, pfmRsc's revision at 4. A null or non-numeric stored revision makes the
		// Integer constructor throw NumberFormatException, which leaves update uncaught.
		String revision = ResourceDAS.selectRevision(inputVo);
		//String 2 int		
		Integer revNum=new Integer(revision);
		int nextRevNum=revNum+1;
		String newRevision = new String(new Integer(nextRevNum).toString());
		pfmRsc.setRevision(newRevision);
		Integer newRevisoin = new Integer(revision);
		int newRev2 = newRevisoin;
		newRevisoin = new Integer(newRev2);	
		revision = newRevisoin.toString();

		// inputVo keeps the current revision for the history row while pfmRsc moves on to the next
		// one.
		inputVo.setRevision(revision);
		pfmRsc.setRevision(revision);

		if (pfmRsc.getRevision() == null) {
				
			pfmRsc.setRevision(ResourceDAS.selectRevision(inputVo));
				
		} else {
				
			pfmRsc.setRevision(""
			+ (Integer.parseInt(pfmRsc.getRevision()) + 1));
		}

		// The same timestamp string is reused as UPDATE_TIME, so the history row matches the
		// resource's last-updated value.
		pfmRsc.setLastUpdated(new Timestamp(System.currentTimeMillis())
		.toString());
		pfmRsc.setModifier((String) params.get("USER_ID"));
			
		inputVo.set("HISTORY_DIV", "U");
		inputVo.set("MODIFIER", params.getString("USER_ID"));
		inputVo.set("UPDATE_TIME", pfmRsc.getLastUpdated());
			
			// USER_COMMENT defaults to NoComments when the input has none.
			if(inputVo.get("USER_COMMENT") != null){
				resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
			}else{
				resourcesVo.set("USER_COMMENT", "NoComments");
			}
			
			// setResourceInfo fills resourcesVo from pfmRsc in update mode, so pfmRsc must be
			// complete before this call.
			ResourceCPS.setResourceInfo(resourcesVo,pfmRsc,"update");
			
			contentsVo.setResourceId(resourceId);
			contentsVo.setContent(inputVo.getContent());
			// Meta is copied only when present; content is copied even when null.
			if(inputVo.getMeta()!= null){
				contentsVo.setMeta(inputVo.getMeta());
			}
			
			// The || short-circuits: if the resource update reports zero rows, contents and
			// history are not touched, and the history row is written only after both updates
			// report a non-zero count.
			if(ResourceDAS.updateResource(resourcesVo) == 0 || ResourceDAS.updateResourceContents(contentsVo) ==0 || ResourceDAS.insertResourceHistory(inputVo) == 0){
				result.setErrorCode("SVRT-E1008");
				return;
			}
		
		ResourceCPS.setResult(pfmRsc.getResourcePath(),
				pfmRsc.getRevision(), 
				resourceId, 
				pfmRsc.getPhysicalName(), 
				pfmRsc.getLogicalName(), 
				pfmRsc.getResourceType().value(),
				contentsVo.getMeta(), 
				contentsVo.getContent(),
				result);
	}

	public static void upload(SimpleBuffer params, SimpleBuffer result)
			throws Exception {

		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");	
		
		DevResourceVO resourcesVo = new DevResourceVO();
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		ProObjectResource pfmRsc = xmlObj.createProObjectResource();
		
		String resourceId = "";
		// A new GUID becomes the id when CommUtil.isNull yields an empty string for the input id;
		// otherwise the caller's id is kept.
		if(CommUtil.isNull(inputVo.getResourceId()).equals("")){
			//resourceId resulting from GUID generator 
			resourceId = SystemUtil.generateGUID(new Object());
		} else {
			resourceId = inputVo.getResourceId();
		}		
		
		
		pfmRsc.setPhysicalName(inputVo.getPhysicalName());
		pfmRsc.setLogicalName(inputVo.getLogicalName());
		pfmRsc.setResourceId(resourceId);
		pfmRsc.setResourceType(ResourceBasicType.SERVICE_GROUP);
		
		// A fresh upload starts at revision 1 and is typed SERVICE_GROUP whatever type inputVo
		// carries.
		pfmRsc.setRevision("1");
		
		pfmRsc.setCreator((String) params.get("USER_ID"));
		pfmRsc.setOwner((String) params.get("USER_ID"));
		
		pfmRsc.setLastUpdated(new Timestamp(System.currentTimeMillis()).toString());
		pfmRsc.setResourcePath(inputVo.getResourcePath());
						
		if(inputVo.get("USER_COMMENT") != null){
						
			resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
		}else{
			resourcesVo.set("USER_COMMENT", "NoComments");
		}
		
		
		ResourceCPS.setResourceInfo(resourcesVo,pfmRsc,"upload");
		
		// Inserts run as resource, contents, group link, history; the first that reports no row
		// sets the error code and returns without filling result.
		if(ResourceDAS.insertResource(resourcesVo) == 0){
			result.setErrorCode("SVRT-E1001");
			return;
		}
		contentsVo.setResourceId(resourceId);
		
		// Content and meta stay unset on contentsVo when the input lacks them.
		if(inputVo.getContent() != null) {
			contentsVo.setContent(inputVo.getContent());
		}
		
		if (inputVo.getMeta() != null) {
			contentsVo.setMeta(inputVo.getMeta());
		}
		
		if(ResourceDAS.insertResourceContents(contentsVo) == 0){
			result.setErrorCode("SVRT-E1001");
			return;
		}
		// inputVo now carries the final id and USER_ID for the group-link and history inserts; the
		// group insert fails on any count below 1, the others only on exactly 0.
		inputVo.set("USER_ID", params.getString("USER_ID"));
		inputVo.setResourceId(resourceId);
		
		if( ResourceDAS.insertGroupResource(inputVo) < 1){
			result.setErrorCode("SVRT-E1001");
			return;
			}
				
		inputVo.set("HISTORY_DIV", "I");
		inputVo.set("MODIFIER", params.getString("USER_ID"));
		inputVo.set("UPDATE_TIME", pfmRsc.getLastUpdated());
		
		//insert History
		if(ResourceDAS.insertResourceHistory(inputVo) == 0){
			result.setErrorCode("SVRT-E1008");
			return;
		}
		
		// The result echoes the final id, revision 1 and the stored meta and content.
		ResourceCPS.setResult(pfmRsc.getResourcePath(),
				pfmRsc.getRevision(), 
				resourceId, 
				pfmRsc.getPhysicalName(), 
				pfmRsc.getLogicalName(), 
				pfmRsc.getResourceType().value(),
				contentsVo.getMeta(), 
				contentsVo.getContent(),
				result);
	}	

	public static DevPropertyVL getFieldList(String resourceId, ServiceGroupDef application) {		
		return null;
	}
	
}
