/*
 * Converts a message resource, held as a JAXB MessageType under the "jaxbObj" key of the
 * ResourceContentVO passed as "input", into rows of the resource, contents and property tables.
 * upload stores a new resource at revision 1. update compares the stored revision with the
 * caller's, then bumps it and rewrites contents and properties, or on mismatch appends the input
 * to "revisionDiscord" in the outbuffer. delete removes the resource, its properties and its group
 * data. getFieldList builds the property rows for both upload and update, and both finish through
 * ResourceCPS.setResult, which fills the outbuffer.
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
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ObjectFactory;
import com.renmeno.proobject.model.ResourceBasicType;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Class Name   : MessageWorker
 * Description  : Message Worker
 *
**/
public class MessageWorker {

	/**
	 * Expects "input" to be a ResourceContentVO whose "jaxbObj" is a MessageType, plus a "USER_ID"
	 * entry. Each insert is checked in turn; the first failure sets an error code and returns
	 * before setResult, and rows inserted by earlier steps are not removed here.
	 */
	public static void upload(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
		
		ResourceContentVO inputVo = (ResourceContentVO) inbuffer.get("input");
		
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());
		
		// The metadata file path is derived from the input VO and stored on the resource row.
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);
		
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
			
		MessageType message = (MessageType) inputVo.get("jaxbObj");
		
		// A null or empty resource id is treated as a new resource, and ResourceDAS.newResourceId
		// allocates an id from the input VO; otherwise the caller's id is kept.
		if ( CommUtil.isNull(inputVo.getResourceId()).equals("")) {
			resourceId = ResourceDAS.newResourceId(inputVo);
		}
		message.setResourceId(resourceId);
		message.setResourceType(ResourceBasicType.MESSAGE);
		// A freshly uploaded message always starts at revision "1"; update later increments from
		// the value stored in the database.
		message.setRevision("1");
		
	 	// DB에 등록할 현재 시간을 만듬
	 	Calendar time = Calendar.getInstance();
	 	// The pattern gives year-month-day and 24-hour hour:minute:second; created and
	 	// last-updated are formatted from the same instant, so they are equal on upload.
	 	DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	 	long currentTime = System.currentTimeMillis();
		time.setTimeInMillis(currentTime);
		
		//멤버 변수 셋팅
		message.setCreated(		timeFormat.format(time.getTime()).toString());
		message.setLastUpdated(	timeFormat.format(time.getTime()).toString());	
		message.setCreator((String)inbuffer.get("USER_ID"));
		message.setPhysicalName(inputVo.getPhysicalName());
		message.setResourcePath(inputVo.getResourcePath());
		message.setCreator((String)inbuffer.get("USER_ID"));
		message.setModifier(message.getCreator());
		message.setServiceGroupName(resourcesVo.getGroupName());
		
		/*************************************************************************************************************
		 * 2. DTO Resource Guid 생성
		 * 2-1. DTO Path + "," + DTO Physical Name + "," + 17(DTO)
		**************************************************************************************************************/
		SystemUtil.genResourceGuid(message.getDtoPath(), message.getDtoName(), ResourceBasicType.DTO.value());
		
		/*************************************************************************************************************
		* 3. RESOURCE table에 데이터 입력
		**************************************************************************************************************/
		/*************************************************************************************************************
		 * 3-1. DEV_RSC table에 데이터 입력
		**************************************************************************************************************/
		resourcesVo.setModifier(message.getCreator());
		// When the caller sends no USER_COMMENT, the fixed text "NoComments" is stored instead.
		if(inputVo.get("USER_COMMENT") != null)
		{
			resourcesVo.set("USER_COMMENT", 		inputVo.get("USER_COMMENT"));
		}
		else
		{
			resourcesVo.set("USER_COMMENT", 		"NoComments");	
		}

		// The mode string "upload" tells ResourceCPS which kind of save is filling the resource
		// row from the message.
		ResourceCPS.setResourceInfo(resourcesVo,message,"upload");
		
		// Zero inserted rows is reported as the id already existing; the error text carries the
		// resource id, and contents and properties are not written.
		if(ResourceDAS.insertResource(resourcesVo) == 0) {
			outbuffer.setErrorCode("Resource Insert is Failed! Check this resourece id is exist in DEV_RSC Table. Resource Id: " + resourcesVo.getResourceId());
			return;
		}
		
		/*************************************************************************************************************
		 * 3-2. DEV_RSC_CON table에 데이터 입력
		**************************************************************************************************************/
		contentsVo.setResourceId(resourceId);
		// The message is marshalled only after its id, revision, timestamps and names are set, so
		// the stored XML carries those values.
		contentsVo.setMeta(XMLUtil.marshall(new ObjectFactory().createMessage(message)));

		if(ResourceDAS.insertResourceContents(contentsVo) == 0){
			outbuffer.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_CON Table.Resource Id: " + resourcesVo.getResourceId());
			return;
		}

		/*************************************************************************************************************
		 * 3-3. DEV_RSC_PROP table에 데이터 입력
		**************************************************************************************************************/
		DevPropertyVL memberVl  = getFieldList(resourceId,message);
		// The insert must report one row per list entry; for example, a message with three fields
		// and no parent yields four rows, so anything other than 4 is an error.
		if(ResourceDAS.insertProperty(memberVl) != memberVl.size()) {
			outbuffer.setErrorCode("Resource Insert is Failed! Check this resourece is exist in DEV_RSC_PROP Table.Resource Id: " + resourcesVo.getResourceId());
			return;
		}//insertPropertyList
		
		/*************************************************************************************************************
		*  5. Output set
		**************************************************************************************************************/	
		inputVo.set("USER_ID", inbuffer.getString("USER_ID"));
		// The input VO gets the final id, which may be newly generated, so setResult and the
		// caller see it.
		inputVo.setResourceId(resourceId);
		
		resourcesVo.set("META", 				inputVo.getMeta());	

	 //6. Result set
	 String isSourceGen= null;
	 
	 // IS_SOURCE_GEN is optional, and null is passed on when it is absent.
	 if(inputVo.get("IS_SOURCE_GEN") != null)
	 {
		 isSourceGen = 			(String)inputVo.get("IS_SOURCE_GEN");
	 }
	 ResourceCPS.setResult(	message.getResourcePath(),
							message.getRevision(),
							resourceId,
							message.getPhysicalName(),
							message.getLogicalName(),
							message.getResourceType().toString(),
							contentsVo.getMeta(),
							outbuffer,
							isSourceGen,
							message,
							inputVo,
							resourcesVo);
		
	}
	
	/**
	 * commitFailList is used only when the revision check fails, where it is placed in the
	 * outbuffer under "errorRsc".
	 */
	public static void update(SimpleBuffer inbuffer, SimpleBuffer outbuffer,Map commitFailList ) throws Exception {
		ResourceContentVO inputVo = (ResourceContentVO) inbuffer.get("input");
		String resourceId = inputVo.getResourceId();
		
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());
		
		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);
		
		DevResourceContentsVO contentsVo = new DevResourceContentsVO();
		
		MessageType message = (MessageType) inputVo.get("jaxbObj");
		// The comparison with the caller's studio revision is bypassed when REVISION_CHECK is
		// present and not equal to Boolean TRUE. Because equals(true) compares against a boxed
		// Boolean, a String "true" also bypasses it.
		String revision = ResourceDAS.selectRevision(inputVo);
		//Resource Revision 체크
		//REVISION_CHECK값이 null이 아니면서 true가 아닌 경우에는 revision 비교를 하지 않는다.
		boolean skipRevisionCheck = inbuffer.get("REVISION_CHECK") != null && !inbuffer.get("REVISION_CHECK").equals(true);
		
		//두 revision이 다르면 SaveAll Commit Failed가 발생해야 함..
		if(skipRevisionCheck || inputVo.getStudioRevision().equals(revision))
		{
			// The stored revision must be an integer string; for example, "3" becomes "4", and a
			// non-numeric value throws NumberFormatException.
			String newRevision = String.valueOf(Integer.parseInt(revision)+1);
			
			inputVo.setRevision(newRevision);
			
			message.setRevision(newRevision);
			
			//OM객체 Last_Update시간 및 Modifier 설정
			Calendar time = Calendar.getInstance();
		 	DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long buildStartTime = System.currentTimeMillis();			
			time.setTimeInMillis(buildStartTime);
			
			message.setLastUpdated(timeFormat.format(time.getTime()).toString());
			message.setModifier((String) inbuffer.get("USER_ID"));
			
			// The meta is marshalled after the revision, last-updated time and modifier are set,
			// so the stored XML matches the new revision.
			inputVo.setMeta(XMLUtil.marshall(new ObjectFactory().createMessage(message)));

			//History 구분, Modifier, Last_Updated 설정
			inputVo.set("HISTORY_DIV", 		"U");	
			// HISTORY_DIV "U" marks an update for history, as "D" marks a deletion in delete.
			inputVo.set("MODIFIER",					inbuffer.getString("USER_ID"));
			inputVo.set("LAST_UPDATED",				message.getLastUpdated());
			
			SystemUtil.genResourceGuid(message.getDtoPath(), message.getDtoName(), ResourceBasicType.DTO.value());


			
			
			if(inputVo.get("USER_COMMENT") != null)
			{
				resourcesVo.set("USER_COMMENT", 		inputVo.get("USER_COMMENT"));
			}
			else
			{
				resourcesVo.set("USER_COMMENT", 		"NoComments");	
			}
			
			// This runs with mode "update"; the modifier is assigned afterwards, so the request's
			// USER_ID is the value that ends up on the row.
			ResourceCPS.setResourceInfo(resourcesVo,message,"update");

			resourcesVo.setModifier(inbuffer.getString("USER_ID"));

			/*************************************************************************************************************
			 * 3-2. DEV_RSC_CON table 데이터 준비
			 **************************************************************************************************************/
			contentsVo.setResourceId(resourceId);
			contentsVo.setMeta(inputVo.getMeta());

			/*************************************************************************************************************
			 * 3-3. DEV_RSC_PROP table 데이터 준비
			 **************************************************************************************************************/
			DevPropertyVL memberVl  = getFieldList(resourceId,message);
			//3-4.Update처리
			ResourceDAS.deleteProperty(inputVo);
			// Properties are deleted first, then the row is updated. An update count of zero means
			// the resource has no row yet, so it is inserted instead.
			int updateCount = ResourceDAS.updateResource(resourcesVo);

			if(updateCount == 0){
				//처음으로 생성되는 리소스일 경우
				int insertCount = ResourceDAS.insertResource(resourcesVo);
				// A failed insert sets SVRT-E1008 and returns before the contents and properties
				// are written again.
				if( insertCount <= 0 )
				{
					outbuffer.setErrorCode("SVRT-E1008");
					return;
				}
				// Both branches replace the contents by deleting and re-inserting them, then
				// insert the freshly built property rows; the counts returned by these calls are
				// not examined.
				ResourceDAS.deleteResourceContents(resourcesVo);
				ResourceDAS.insertResourceContents(contentsVo);
				
				ResourceDAS.insertProperty(memberVl);

			}else{
				//삭제처리
				ResourceDAS.deleteResourceContents(resourcesVo);
				
				ResourceDAS.insertResourceContents(contentsVo);
				
				//프로퍼티 생성
				ResourceDAS.insertProperty(memberVl);
			}
			
			/*************************************************************************************************************
			 * 5. Result set
			 **************************************************************************************************************/
		String isSourceGen = null;
		 
		if(inputVo.get("IS_SOURCE_GEN") != null)
		{
			isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
		}
		
		// The resource type is passed through value() here, while upload passes toString().
		ResourceCPS.setResult(	message.getResourcePath(),
								message.getRevision(),
								resourceId,
								message.getPhysicalName(),
								message.getLogicalName(),
								message.getResourceType().value(),
								contentsVo.getMeta(),
								outbuffer,
								isSourceGen,
								message,
								inputVo,
								resourcesVo);

	}
		else
		{
			//revision 불일치로 저장에 실패한 리소스 정보를 전달한다.
			outbuffer.set("errorRsc", commitFailList);
			
			// The "revisionDiscord" list builds up across calls that share one outbuffer. The
			// first mismatch creates the list, and later ones append to it, each with its JAXB
			// object cleared so only the resource fields travel back.
			ResourceContentVL revisionDiscordList = (ResourceContentVL)outbuffer.get("revisionDiscord");
			
			if(revisionDiscordList == null)
			{
				ResourceContentVL contentVL = new ResourceContentVL();
				
				//리소스 정보만 넘기기 위해 JAXB오브젝트를 NULL처리한다
				inputVo.set("jaxbObj", null);
				
				contentVL.add(inputVo);
				
				outbuffer.set("revisionDiscord", contentVL);
				
			}
			else
			{
				inputVo.set("jaxbObj", null);
				
				revisionDiscordList.add(inputVo);
				
				outbuffer.set("revisionDiscord", revisionDiscordList);
			}
		}//else
	}//update with commitFailList
	
	/**
	 * Deletion runs in a fixed order: the resource through ResourceCPS, then its properties, then
	 * its group data. On any failure the error text is set and the exception is rethrown, so the
	 * caller gets both.
	 */
	public static void delete(SimpleBuffer inbuffer, SimpleBuffer outbuffer) throws Exception {
	
		AbstractVO inputVo = (AbstractVO) inbuffer.get("input");		
		inputVo.set("USER_ID",	(String)inbuffer.get("USER_ID"));
		inputVo.set("HISTORY_DIV","D");

		try
		{
			//1.개발리소스테이블 삭제 
			ResourceCPS.deleteResource(inputVo);
			
			//2. 개발리소스프로퍼티 삭제
			ResourceDAS.deleteProperty(inputVo);
			
			//3.User생성 그룹데이터 삭제
			ResourceDAS.deleteGroupResource(inputVo);
			
		}catch(Exception e){
			outbuffer.setErrorCode("Resource delete is failed");
			throw e;
		}
	}

	/**
	 * Builds one header STRUCT row for the message, one PROPERTY row per field, and an optional
	 * SUPERMSG row. Each row's seq is built with CommUtil.lpad, pad "0" and length 4.
	 */
	public static DevPropertyVL getFieldList(String resourceId, MessageType message) {
									
		//DEV_RSC_PROP table 입력용 목록 생성
		DevPropertyVL memberVl = new DevPropertyVL();
		
		List messageField = message.getMessageField();
		
		//메시지 자체정보 입력
		DevPropertyVO propertyVo = new DevPropertyVO();
		// The header row takes seq value 0, fields take 1 onward, and its field type is the
		// message type value.
		propertyVo.setSeq(CommUtil.lpad("0","0",4));
		propertyVo.setResourceId(resourceId);
		propertyVo.setLogicalName(message.getLogicalName());
		propertyVo.setPhysicalName(message.getDtoName());
		propertyVo.setFieldType(message.getMessageType().value());
		
		// The header's reference id comes from the DTO path and name combined with the MESSAGE
		// type value.
		String referenceId = SystemUtil.genResourceGuid(message.getDtoPath(), message.getDtoName(), ResourceBasicType.MESSAGE.value());
		propertyVo.setReferenceId(referenceId);	
		
		propertyVo.setNodeType("STRUCT");
		propertyVo.setDefaultValue("MESSAGE-STRUCT");
		memberVl.add(propertyVo);
		
		int maxCnt = 0;
		
		//메시지 필드정보 입력
		for(int i = 0; i< messageField.size() ; i++){
			propertyVo = new DevPropertyVO();
			MessageFieldType field = (MessageFieldType) messageField.get(i);
			propertyVo.setSeq(CommUtil.lpad(""+(i+1),"0",4));
			propertyVo.setResourceId(resourceId);
		
			propertyVo.setMetaId(field.getMetaId());
									 
			propertyVo.setLogicalName(field.getLogicalName());
			propertyVo.setPhysicalName(field.getPhysicalName());
			propertyVo.setComments(field.getComments());
			propertyVo.setArray(field.getArray());
			propertyVo.setLength(field.getLength());
			
			
			String includeMessageName = field.getIncludeMessageName();
			
			propertyVo.setInclude(includeMessageName);
			// A field that names an included message is typed INCLUDE; otherwise it keeps its own
			// field type.
			if(includeMessageName != null) 
			{
				propertyVo.setFieldType("INCLUDE");
			}
			else 
			{
				propertyVo.setFieldType(field.getFieldType());
			}
			// This reference id is built from the include path and name even for a plain field,
			// where both may be null.
			String msgReferenceId = SystemUtil.genResourceGuid(field.getIncludeMessagePath(), field.getIncludeMessageName(), ResourceBasicType.MESSAGE.toString());		
			propertyVo.setReferenceId(msgReferenceId);
			propertyVo.setNodeType("PROPERTY");
			propertyVo.setDefaultValue("FIELD");
			
			memberVl.add(propertyVo);
			// After the loop, maxCnt is the field count plus one; for three fields it is 4, so the
			// parent row's seq value is 5. With no fields, it stays 0 and the parent row gets 1.
			maxCnt = i+1+1;
			
		}
		
		// The parent-message row is added only when the message names a non-null, non-empty
		// superclass resource id.
		if (message.getSuperClassResourceId()!=null && !message.getSuperClassResourceId().equals(""))
		{
			//부모 메시지 정보 입력
			DevPropertyVO propertyVo2 = new DevPropertyVO();
			propertyVo2.setSeq(CommUtil.lpad(""+(maxCnt+1),"0",4));
			propertyVo2.setResourceId(resourceId);
			propertyVo2.setPhysicalName(message.getSuperClassName());
		
			String superReferenceId = SystemUtil.genResourceGuid(message.getSuperClassResourcePath(), message.getSuperClassName(), ResourceBasicType.MESSAGE.value());	
			propertyVo2.setReferenceId(superReferenceId);	
		
			propertyVo2.setNodeType("SUPERMSG");
			propertyVo2.setDefaultValue("MSG");
			memberVl.add(propertyVo2);
		}
		
		return memberVl;	
	}

}
