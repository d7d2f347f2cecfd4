/*
 * Handles server-side writes of job-object resources: delete, update and upload read the resource
 * from the "input" entry of the in buffer and report through the out buffer. update and upload
 * follow the same path: fill the JAXB job object from the entity, marshal it to XML, write the
 * resource row, contents row and member properties through ResourceDAS, then pass everything to
 * ResourceCPS.setResult. Failures are reported as error codes on out with an early return, except
 * in delete, which also rethrows. makeCommitedJobScript is separate; it writes the job's shell
 * text to a file under a configured directory.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.google.common.base.Strings;
import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.jobobject.ObjectFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class JobObjectWorker {

	/******************************************************** 
	 * FUNC : delete 
	 * DESC : delete job.
	 ********************************************************/
	public static void delete(SimpleBuffer in, SimpleBuffer out) throws Exception{
		// Tags the entity with the caller and history mark "D" before the three deletes so they
		// all see the same values; if any delete fails, the error code is set and the exception is
		// rethrown to the caller.
		AbstractVO entity = (AbstractVO) in.get("input");
		entity.set("USER_ID", (String) in.get("USER_ID"));
		entity.set("HISTORY_DIV", "D");
		try{
			ResourceCPS.deleteResource(entity);
			ResourceDAS.deleteProperty(entity);
			ResourceDAS.deleteGroupResource(entity);
		}catch (Exception e) {
			out.setErrorCode("Resource delete is failed");
			throw e;
		}
	}
	
	/******************************************************** 
	 * FUNC : update 
	 * DESC : update Job Object.
	 ********************************************************/
	@SuppressWarnings("unchecked")
	public static void update(SimpleBuffer in, SimpleBuffer out, Map commitFailList) throws Exception{
		ResourceContentVO entity = (ResourceContentVO) in.get("input");
		
		String resourceId = entity.getResourceId();
		DevResourceVO resourceVO = new DevResourceVO();
		resourceVO.setResourceId(resourceId);				//resource ID
		resourceVO.setGroupId(entity.getGroupId());			//group ID
		resourceVO.setVersionId(entity.getVersionId());		//version ID
		resourceVO.setFileId(entity.getFileId());			//file ID
		DevResourceContentsVO resourceContentsVO = new DevResourceContentsVO();
		
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(entity);
		resourceVO.setMetaFilePath(fileFullPath);
		JobObjectType jobObj = (JobObjectType) entity.get("jaxbObj");
		
		// The stored revision is read before any change; it decides below whether this update may
		// go ahead.
		String currRevision = ResourceDAS.selectRevision(entity);
		 
		// The update runs when REVISION_CHECK is present and is anything but Boolean true (the
		// check is skipped), or when the studio's revision equals the stored one; otherwise the
		// entity goes to the revision-discord list.
		if((in.get("REVISION_CHECK") != null && (in.get("REVISION_CHECK") == null || !in.get("REVISION_CHECK").equals(true))) || entity.getStudioRevision().equals(currRevision)) {
			// The stored revision must be numeric text, or parseInt throws; for example "4"
			// becomes "5", and the new value goes on both the entity and the XML.
			String revision = String.valueOf(Integer.parseInt(currRevision) + 1);
			entity.setRevision(revision);
			jobObj.setRevision(revision);		
			jobObj.setResourcePath(entity.getResourcePath());
			jobObj.setPhysicalName(entity.getPhysicalName());
			jobObj.setResourceType(ResourceBasicType.JOB_OBJECT);

			ResourceVO serverVO = ResourceDAS.selectResourceVO(entity);
			// Creator and creation time come from the stored row, so an update never changes who
			// created the resource.
			jobObj.setCreator(serverVO.getCreator());
			jobObj.setCreated(serverVO.getCreateTime().toString());
			
			Calendar time = Calendar.getInstance();
			DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long uploadTime = System.currentTimeMillis();
			time.setTimeInMillis(uploadTime);
			// Last-update time is second precision, "yyyy-MM-dd HH:mm:ss"; upload instead uses
			// Timestamp.toString, which adds fractional seconds.
			jobObj.setLastUpdated(timeFormat.format(time.getTime()).toString());
			
			jobObj.setModifier((String) in.get("USER_ID"));
			
			byte[] xml = XMLUtil.marshall(new com.renmeno.proobject.model.jobobject.ObjectFactory().createJobObject(jobObj));
			entity.setMeta(xml);	
			
			/*resource contents*/
			entity.set("HISTORY_DIV", "U");
			entity.set("MODIFIER", in.getString("USER_ID"));
			entity.set("LAST_UPDATE", jobObj.getLastUpdated());
			// LAST_UPDATE and UPDATE_TIME take the same text as the XML's lastUpdated, so the row
			// and the metadata agree.
			entity.set("UPDATE_TIME", jobObj.getLastUpdated());
			if(entity.get("USER_COMMENT") != null){
				resourceVO.set("USER_COMMENT", entity.get("USER_COMMENT"));
			}else{
				resourceVO.set("USER_COMMENT","NoComments");					
			}
			ResourceCPS.setResourceInfo(resourceVO, jobObj, "update");
			
			resourceVO.setModifier(in.getString("USER_ID"));	//modifier set 
			resourceContentsVO.setResourceId(resourceId);		//resource ID
			resourceContentsVO.setMeta(entity.getMeta());		//BLOB TO SQL PREPARE

			DevPropertyVL memberVl = getFieldList(resourceId, jobObj);		//member list		
			
			//update resource
			ResourceDAS.deleteProperty(entity);			//delete member list
			// With ||, the contents update runs only if the resource update changed at least one
			// row; a zero count from either gives SVRT-E1008.
			if(ResourceDAS.updateResource(resourceVO) == 0 || ResourceDAS.updateResourceContents(resourceContentsVO) == 0){
				out.setErrorCode("SVRT-E1008");
				return;
			}else{
				// The member insert must report exactly one row per list entry; getFieldList
				// returns an empty list, so the expected count is zero.
				if (memberVl != null && ResourceDAS.insertProperty(memberVl) != memberVl.size()) {		//insert member list
					out.setErrorCode("SVRT-E1008");
					return;	
				}
			}
			
			String isSourceGen = null;
			if(entity.get("IS_SOURCE_GEN") != null)
				isSourceGen = (String) entity.get("IS_SOURCE_GEN");
			
			ResourceCPS.setResult(jobObj.getResourcePath(), jobObj.getRevision() + "", resourceId, jobObj.getPhysicalName(), 
					jobObj.getLogicalName(), ResourceBasicType.JOB_OBJECT.value(), resourceContentsVO.getMeta(), out, isSourceGen,
					jobObj, entity, resourceVO);
			
		} else {
			// Mismatched revisions are not an exception: the entity is collected on out so one
			// response can list every discordant resource across several update calls on the same
			// out buffer.
			out.set("errorRsc", commitFailList);
			
			ResourceContentVL revisionDiscordList = (ResourceContentVL) out.get("revisionDiscord");
			if(revisionDiscordList == null){
				// ResourceContentVL(DataBundle) 생성
				ResourceContentVL ccl = new ResourceContentVL();
				// 2) ResourceContentVL에 ResourceContentVO를 삽입
				entity.set("jaxbObj", null);
				ccl.add(entity);
				out.set("revisionDiscord", ccl);
			}else{
				// 2) ResourceContentVL에 ResourceContentVO를 삽입
				entity.set("jaxbObj", null);
				revisionDiscordList.add(entity);
				out.set("revisionDiscord", revisionDiscordList);
			}
		}
	}
	/******************************************************** 
	 * FUNC : upload 
	 * DESC : upload job.
	 ********************************************************/
	public static void upload(SimpleBuffer in, SimpleBuffer out) throws Exception{
		ResourceContentVO vo = (ResourceContentVO) in.get("input");
		
		// The duplicate physical-name check runs only when the config value is "true" in any
		// letter case; it defaults to "false".
		String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK", "false");
		if(dupCheck != null && dupCheck.equalsIgnoreCase("true")){
			if (ListWorker.wasSelectResource(vo.getPhysicalName())){
				out.setErrorMsg("duplicate physical name: " + vo.getPhysicalName());
				return;
			}
		}
		
		String resourceId = vo.getResourceId();
		
		// A new resource ID is generated from path, physical name and type when the given ID is
		// null or empty.
		if(CommUtil.isNull(vo.getResourceId()).equals("")){					//resource ID
			resourceId = SystemUtil.genResourceGuid
					(vo.getResourcePath(), vo.getPhysicalName(), vo.getResourceType());
		}else{
			if(!(resourceId.startsWith("I") || resourceId.startsWith("O"))){
				resourceId = vo.getResourceId();
			}	
		}
		DevResourceContentsVO resourceContentsVO = null;
		DevResourceVO resourceVO = new DevResourceVO();
		resourceVO.setResourceId(resourceId);				//resource ID
		resourceVO.setGroupId(vo.getGroupId());			//group ID
		resourceVO.setVersionId(vo.getVersionId());		//version ID
		resourceVO.setFileId(vo.getFileId());			//file ID
		resourceContentsVO = new DevResourceContentsVO();
		
		
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(vo);
		resourceVO.setMetaFilePath(fileFullPath);
		JobObjectType jobObject = (JobObjectType) vo.get("jaxbObj");
		
		
		jobObject.setResourceId(resourceId);
		jobObject.setResourceType(ResourceBasicType.JOB_OBJECT);
		// Every upload starts the resource at revision "1"; update later raises it by one per
		// successful commit.
		jobObject.setRevision("1");	
		
		Timestamp now = new Timestamp(System.currentTimeMillis());
		jobObject.setCreated(now.toString());
		jobObject.setLastUpdated(now.toString());
		
		jobObject.setResourcePath(vo.getResourcePath());
		
		jobObject.setCreator((String) in.get("USER_ID"));
		jobObject.setModifier(jobObject.getCreator());
		jobObject.setOwner((String) in.get("USER_ID"));

		if(vo.get("USER_COMMENT") != null){
			resourceVO.set("USER_COMMENT", vo.get("USER_COMMENT"));
		}else{
			resourceVO.set("USER_COMMENT","NoComments");					
		}
		ResourceCPS.setResourceInfo(resourceVO, jobObject, "upload");
		resourceVO.set("RESOURCE_ID", resourceId);					//resource ID
		
		resourceVO.setModifier(jobObject.getCreator());				//modifier set 
		
		// The resource row is inserted first; the contents row is written only if that insert
		// changed a row, and either failure gives SVRT-E1001.
		if (ResourceDAS.insertResource(resourceVO) == 0){
			out.setErrorCode("SVRT-E1001");
			return;
		}else{
			resourceContentsVO.setResourceId(resourceId);	//resource ID
			
			// Upload marshals the XML as UTF-8 and stores it as the contents BLOB.
			byte[] xml = XMLUtil.marshall(new ObjectFactory().createJobObject(jobObject), "UTF-8");
			resourceContentsVO.setMeta(xml);	//BLOB TO SQL PREPARE
			if(ResourceDAS.insertResourceContents(resourceContentsVO) == 0){
				out.setErrorCode("SVRT-E1001");
				return;
			}
		}
		
		DevPropertyVL memberVl = getFieldList(resourceId, jobObject);		//member list		
		if (ResourceDAS.insertProperty(memberVl) != memberVl.size()) {		//insert member list
			out.setErrorCode("SVRT-E1001");
			return;
		}
		
		vo.set("USER_ID", in.getString("USER_ID"));
		vo.setResourceId(resourceId);
		resourceVO.set("META", vo.getMeta());
		

		String isSourceGen = null;
		if(vo.get("IS_SOURCE_GEN") != null)
			isSourceGen = (String) vo.get("IS_SOURCE_GEN");
		
		ResourceCPS.setResult(jobObject.getResourcePath(), jobObject.getRevision() + "", resourceId, jobObject.getPhysicalName(), 
				jobObject.getLogicalName(), ResourceBasicType.JOB_OBJECT.value(), resourceContentsVO.getMeta(), out, isSourceGen,
				jobObject, vo, resourceVO);
	}
	
	/**
	 * Always returns a new empty DevPropertyVL, whatever arguments are passed.
	 */
	public static DevPropertyVL getFieldList(String resourceId, JobObjectType svcObject) throws Exception{
		return new DevPropertyVL();
	}
		
	/**
	 * Returns false without writing when GENERATE_JOB_SCRIPT_COMMIT_LOC is unset or empty, or when
	 * writing the file fails.
	 */
	public static boolean makeCommitedJobScript(JobObjectType jobObj){
		String path = ConfigMgr.getString("GENERATE_JOB_SCRIPT_COMMIT_LOC", "");
		
		if(Strings.isNullOrEmpty(path)){
			return false;
		}
		File file = null;
		StringBuilder fileNameBuilder = new StringBuilder();
		
		// The parts are joined as given, so the separator between path and resource path comes
		// from the values themselves: "/jobs" plus "/a/b" and "X" gives "/jobs/a/b/X.sh".
		fileNameBuilder.append(path)
						.append(jobObj.getResourcePath())
						.append("/")
						.append(jobObj.getPhysicalName())
						.append(".sh");
		
		file = new File(fileNameBuilder.toString());
		File dir = file.getParentFile();
			
		dir.mkdirs();
		
		// Carriage returns are removed so the script has Unix line endings; the cleaned text is
		// also written back onto jobObj.
		String newJobShell = jobObj.getJobShell().replaceAll("\r", "");
		jobObj.setJobShell(newJobShell);
		
		OutputStreamWriter jobScriptWriter = null;
		try {
			// The writer uses the platform default charset.
			jobScriptWriter = new OutputStreamWriter(new FileOutputStream(file));
			jobScriptWriter.write(jobObj.getJobShell());
			jobScriptWriter.flush();
			jobScriptWriter.close();
			
			// When GENERATE_JOB_SCRIPT_PERMISSION is set, for example "755", a chmod with that
			// value is run on the absolute file path; exec returns without waiting for the command
			// to finish.
			String filePermit = ConfigMgr.getString("GENERATE_JOB_SCRIPT_PERMISSION", "");
			if(!Strings.isNullOrEmpty(filePermit)){
				StringBuilder permitCommandBuilder = new StringBuilder();
				
				permitCommandBuilder.append("chmod ");
				permitCommandBuilder.append(filePermit);
				permitCommandBuilder.append(" ");
				permitCommandBuilder.append(file.getAbsoluteFile());
				
				Runtime.getRuntime().exec(permitCommandBuilder.toString());
			}
			
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
