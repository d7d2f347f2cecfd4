/*
 * Handles delete, update and upload of application meta resources. Each entry point takes its
 * request VO from the "input" key of params and the acting user from "USER_ID", and reports
 * through result. The update and upload paths parse the meta bytes with JaxbUtil, stamp identity,
 * revision, times and users onto the ApplicationMeta, and marshal it back. They then write
 * resource and contents rows through ResourceDAS and finish with ResourceCPS.setResult. Update
 * bumps the stored revision. Upload always starts at revision "1".
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ApplicationAttributeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ApplicationAttributeVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

/**
 * Application meta operations. Unlike AppJarWorker, some failures put a readable message in the
 * error code instead of an SVRT code.
 */
public class ApplicationWorker {
	
	/**
	 * Shared by every method here to log caught exceptions before they are swallowed or turned
	 * into error codes.
	 */
	static ProObjectLogger logger = ServiceLogger.getLogger();
	/*
	 * delete application meta
	 * */
	public static void delete(SimpleBuffer params, SimpleBuffer result)
			throws Exception {

		AbstractVO inputVo = (AbstractVO) params.get("input");

		// These keys are set on the one VO before any call, because the same object is passed to
		// all three removal calls below.
		inputVo.set("USER_ID", (String) params.get("USER_ID"));
		inputVo.set("HISTORY_DIV", "D");

		try
		{
			// The three removals run in this order, and the first exception skips the rest. The
			// caught exception is not rethrown, so callers see only the text error code.
			ResourceCPS.deleteResource(inputVo);
			ResourceDAS.deleteProperty(inputVo);
			ResourceDAS.deleteGroupResource(inputVo);
		} catch (Exception e)
		{
			logger.severe("[ApplicationWorker] delete() - ",e);
			e.printStackTrace();
			result.setErrorCode("Delete Application Meta is failed.");
		}
	}
	
	/**
	 * update application meta
	 * */
	public static void update(SimpleBuffer params, SimpleBuffer result, Map commitFailList)
			throws Exception {

		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId("00000000000000000000000000000000");
		resourcesVo.setVersionId(inputVo.getVersionId()); 
		resourcesVo.setFileId(inputVo.getFileId());
		
		// Unlike upload, the path here comes from getFileDDMetaFullPath, called with the physical
		// name and a null third argument.
		String fileFullPath = WasResourceUtil.getFileDDMetaFullPath(inputVo, inputVo.getPhysicalName(), null);
		resourcesVo.setMetaFilePath(fileFullPath); 
		
		Calendar time = Calendar.getInstance();
		// This format has no fractional seconds, e.g. "2000-01-01 10:00:00". upload uses
		// Timestamp.toString(), which appends fractional seconds, so the two paths store
		// differently shaped times.
		DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long currentTime = System.currentTimeMillis();
		time.setTimeInMillis(currentTime);
		
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		ByteArrayInputStream in = null;
		try{
			
			in = new ByteArrayInputStream(inputVo.getMeta());
			ApplicationMeta application = JaxbUtil.unmarshalApplicationMeta(in);
			// The new revision is the stored revision plus one, so a stored "3" gives "4".
			String revision = ResourceDAS.selectRevision(inputVo);
			
			// A non-numeric stored revision throws NumberFormatException. The finally block still
			// closes the stream.
			String newRevision = String.valueOf(Integer.parseInt(revision)+1);
			
			// The revision goes onto both inputVo and the meta object, so the row written through
			// resourcesVo (copied at 123) and the marshalled XML carry the same number.
			inputVo.setRevision(newRevision);
			application.setResourceId(resourceId);
			application.setRevision(newRevision);
			application.setResourceType(ResourceBasicType.APPLICATION);
			application.setLastUpdated(timeFormat.format(time.getTime()).toString());
			application.setModifier((String) params.get("USER_ID"));
			
			// The meta is re-marshalled after the edits above, so contentsVo at 132 stores the XML
			// with the new revision, time and modifier.
			inputVo.setMeta(JaxbUtil.marshalApplicationMetaByte(application));
				
			inputVo.set("HISTORY_DIV", "U");
			inputVo.set("MODIFIER", params.getString("USER_ID"));
			// UPDATE_TIME reuses the formatted lastUpdated string, so the row time and the meta
			// time match.
			inputVo.set("UPDATE_TIME", application.getLastUpdated());
			
			if(inputVo.get("USER_COMMENT") != null){
				resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
			}else{
				resourcesVo.set("USER_COMMENT", "NoComments");
			}
			
			resourcesVo.setResourceId(inputVo.getResourceId());
			resourcesVo.setPhysicalName(inputVo.getPhysicalName());
			resourcesVo.setLogicalName(inputVo.getLogicalName());
			resourcesVo.setResourceType(inputVo.getResourceType());
			resourcesVo.setRevision(inputVo.getRevision());
			resourcesVo.setResourcePath(inputVo.getResourcePath());
			String userCmt =(String)resourcesVo.get("USER_COMMENT");
			// The comment, possibly the "NoComments" default, passes through
			// getRestrictionStringPer500 before it is stored again.
			userCmt = WasResourceUtil.getRestrictionStringPer500(userCmt);
			resourcesVo.set("USER_COMMENT", userCmt);
			resourcesVo.setUpdateTime((String)inputVo.get("UPDATE_TIME"));
			resourcesVo.setModifier((String) params.get("USER_ID"));
			
			contentsVo.setResourceId(resourceId);
			contentsVo.setMeta(inputVo.getMeta());
			getAppAttribute(application);
			
			// An exception here sets an error code but does not return, so setResult below still
			// runs. A zero row count returns before setResult.
			try{
				// The || short-circuits, so a zero from updateResource skips the contents update
				// entirely.
				if(ResourceDAS.updateResource(resourcesVo) == 0 || ResourceDAS.updateResourceContents(contentsVo) == 0 ){
					result.setErrorCode("Resource update is Failed! Check this resourece id exist in DEV_RSC and DEV_RSC_CON Table. ");//ApplicationMeta update error
					return;
				}
			}catch(Exception e) {
				logger.severe("[ApplicationWorker] update() - ",e);
				e.printStackTrace();
				result.setErrorCode("Update Application Meta is failed.");
			}
			// This fills result from the updated meta and the three VOs.
			ResourceCPS.setResult(application.getResourcePath(),
					application.getRevision(), 
					resourceId, 
					application.getPhysicalName(), 
					application.getLogicalName(), 
					application.getResourceType().value(),
					contentsVo.getMeta(), 
					contentsVo.getContent(),
					result,
					application,
					inputVo,
					resourcesVo);
	
			}finally {
				// The stream is closed whether the update returns early, succeeds or throws.
				in.close();
			}
		
		}

	/**
	 * upload application meta
	 * */
	public static void upload(SimpleBuffer params, SimpleBuffer result)
			throws Exception {

		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");
		String resourceId = inputVo.getResourceId();
	
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId("00000000000000000000000000000000");
		resourcesVo.setVersionId(inputVo.getVersionId()); 
		resourcesVo.setFileId(inputVo.getFileId());
		
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath); 
		
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		ByteArrayInputStream in = null;
		
		in = new ByteArrayInputStream(inputVo.getMeta());
		// Exceptions from parsing are not caught here and propagate to the caller.
		ApplicationMeta serviceGroup = JaxbUtil.unmarshalApplicationMeta(in);
		
		// An empty id is replaced with one from ResourceDAS.newResourceId; otherwise the supplied
		// id is kept.
		if(CommUtil.isNull(inputVo.getResourceId()).equals("")){
			resourceId = ResourceDAS.newResourceId(inputVo);
		} else if(!resourceId.startsWith("I") && !resourceId.startsWith("O")) {
			resourceId = inputVo.getResourceId();
		}
		
		serviceGroup.setResourceId(resourceId);		
		serviceGroup.setResourceType(ResourceBasicType.APPLICATION);
		// Created and lastUpdated come from the same Timestamp, so a fresh upload shows identical
		// creation and update times.
		serviceGroup.setRevision("1");
		Timestamp now = new Timestamp(System.currentTimeMillis());
		serviceGroup.setCreated(now.toString());
		serviceGroup.setLastUpdated(now.toString());
		serviceGroup.setResourcePath(inputVo.getResourcePath());
		serviceGroup.setOwner((String) params.get("USER_ID"));
		serviceGroup.setCreator((String) params.get("USER_ID"));
		
		inputVo.setMeta(JaxbUtil.marshalApplicationMetaByte(serviceGroup));
		
		// HISTORY_DIV is "U" here as in update, not a distinct upload marker.
		inputVo.set("HISTORY_DIV", "U");
		if(inputVo.get("USER_COMMENT") != null){
			resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
		}else{
			resourcesVo.set("USER_COMMENT", "NoComments");
		}
		
		// The modifier is the creator, which was set from USER_ID just above.
		resourcesVo.setModifier(serviceGroup.getCreator());
		// The "upload" argument is passed so setResourceInfo can fill resourcesVo from the meta
		// for this path.
		ResourceCPS.setResourceInfo(resourcesVo,serviceGroup,"upload");
		
		contentsVo.setResourceId(resourceId);
		// The meta is marshalled again from the same object, so these bytes equal the ones just
		// stored on inputVo.
		contentsVo.setMeta(JaxbUtil.marshalApplicationMetaByte(serviceGroup));
		
		inputVo.getContent();

		// Only the resource and contents rows are inserted here. No history or group row is
		// written on this path.
		if(ResourceDAS.insertResource(resourcesVo) == 0){			
			result.setErrorCode("SVRT-E1001");
			return;
		}
		
		// By this point the resource row insert has already run. A zero count here returns with
		// the same code as a failed resource insert.
		if(ResourceDAS.insertResourceContents(contentsVo) == 0){			
			result.setErrorCode("SVRT-E1001");
			return;
		}
		// These values are set only after both inserts succeed, so setResult sees the final
		// resource id, user and meta.
		inputVo.set("USER_ID", params.getString("USER_ID"));
		inputVo.setResourceId(resourceId);		
		resourcesVo.set("META", inputVo.getMeta());		
		
		ResourceCPS.setResult(serviceGroup.getResourcePath(),
				serviceGroup.getRevision(), 
				resourceId, 
				serviceGroup.getPhysicalName(), 
				serviceGroup.getLogicalName(), 
				serviceGroup.getResourceType().value(),
				contentsVo.getMeta(), 
				contentsVo.getContent(),
				result,
				serviceGroup,
				inputVo,
				resourcesVo);
	}	
	/**
	 * Builds one attribute per declared field of ApplicationMeta, keyed by field name, its value as text.
	 * setAccessible is needed because declared fields include non-public ones.
	 */
	public static ApplicationAttributeVL getAppAttribute(ApplicationMeta application) {
		
		String resourceId = application.getResourceId();
		ApplicationAttributeVL atrVl = new ApplicationAttributeVL(); 
		ApplicationAttributeVO atrVo = null;
		
		Class app = ApplicationMeta.class;
		app.getFields();
		
		// getDeclaredFields returns every field declared on the class, whatever its access, but
		// none inherited. Their order is not guaranteed, so the list order can vary.
		Field[] fields1 = app.getDeclaredFields();
		for( Field field: fields1){
			
			field.setAccessible(true);		  
			atrVo = new ApplicationAttributeVO();
			atrVo.setAppResourceId(resourceId);
			atrVo.setKey(field.getName());
			// A failed read is logged, and the attribute is still added with its value left unset.
			try {
				// Objects.toString with a null default stores a null value, not the text "null",
				// when the field is null.
				atrVo.setValue(Objects.toString(field.get(application), null));
			} catch (IllegalArgumentException | IllegalAccessException e) {
				logger.severe("[ApplicationWorker] getAppAttribute() - ",e);
				e.printStackTrace();
			}
			
			atrVl.add(atrVo);			
		}
		
		return atrVl;
		
	}
	
}
