/*
 * Handles data object resources: deleting them, uploading them for the first time, and updating
 * them after a revision check. Each data object is stored as three things: a resource row, a
 * contents row holding the DTO marshalled to XML, and a list of property rows. Upload and update
 * both take the DtoType from the "input" VO under "jaxbObj" and stamp it with id, revision and
 * timestamps. When INSERT_PROPERTY is "YES" they call setPropertyInfo, and only then marshal and
 * write through ResourceDAS. getFieldList turns fields, message infos and the superclass into
 * sequenced property rows. Failures are reported through the result's error code or message.
 */
package com.renmeno.proobject.commonbo.act.worker;

import com.renmeno.proobject.commonbo.act.cps.ResourceCPS;
import com.renmeno.proobject.commonbo.act.das.PropertyDAS;
import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.das.ServerCmdDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevPropertyVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceContentsVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DevResourceVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceContentVO;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.commonjava.SimpleBuffer;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;
import com.renmeno.proobject.model.dto.MessageInfoType;
import com.renmeno.proobject.model.dto.ObjectFactory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 *
 * <pre>
 * <b>Description:</b>
 * 데이터 객체 리소스 생성, 삭제, 다운로드, 업로드 로직
 * </pre>
 */
public class DataObjectWorker
{
	/**
	 * Stamps the input VO with the caller's USER_ID and HISTORY_DIV "D", then removes the
	 * resource, its data object properties and its group link, in that order. On any failure the
	 * error code is set and the exception is rethrown. Deletes that already ran are not undone in
	 * this method.
	 */
	public static void delete(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		AbstractVO inputVo = ((AbstractVO) params.get("input"));
		inputVo.set("USER_ID", (String) params.get("USER_ID"));
		inputVo.set("HISTORY_DIV", "D");

		try {
			ResourceCPS.deleteResource(inputVo);
			ResourceDAS.deleteDataObjectProperty(inputVo);
			ResourceDAS.deleteGroupResource(inputVo);
		} catch (Exception e) {
			result.setErrorCode("Resource delete is failed");
			throw e;
		}
	}

	public static void download(SimpleBuffer params, SimpleBuffer result) throws Exception
	{

	}
	
	/**
	 * 데이터객체 Update
	 * @param params (ResourceGuid, Resource Path, Revision, USER_ID가 들어있다)
	 * @param result
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static void update(SimpleBuffer params, SimpleBuffer result, Map commitFailList) throws Exception
	{
		// The "input" entry must be a ResourceContentVO that holds a DtoType under "jaxbObj", or
		// the casts below throw.
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");

		String resourceId = inputVo.getResourceId();

		// DB insert용
		DevResourceVO resourcesVo = new DevResourceVO();
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());

		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);

		DevResourceContentsVO contentsVo = new DevResourceContentsVO();

		DtoType dataObj = (DtoType) inputVo.get("jaxbObj");
		
		// The stored revision is parsed and turned back into a string, so "007" becomes "7". A
		// non-numeric or null value throws NumberFormatException.
		String revision = ResourceDAS.selectRevision(inputVo);
		Integer newRevisoin = new Integer(revision);
		int newRev = newRevisoin.intValue();
		newRevisoin = new Integer(newRev);
		revision = newRevisoin.toString();
		
		// inputVo keeps the stored revision for the comparison below. Because the DTO revision was
		// just set, it is never null at the next test, so the increment branch runs: stored "3"
		// leaves inputVo at "3" and makes the DTO "4".
		inputVo.setRevision(revision);
		dataObj.setRevision(revision);
		
		if (dataObj.getRevision() == null)
			dataObj.setRevision(ResourceDAS.selectRevision(inputVo)); // set new Revision
		else
			dataObj.setRevision((Integer.parseInt(dataObj.getRevision())+1) + ""); // set new Revision
		
		// The update goes ahead in two cases: REVISION_CHECK is present and is not Boolean true,
		// or the studio's revision equals the stored one. A String "true" does not count as true.
		// Example: with no REVISION_CHECK, studio "3" against stored "3" updates, while studio "2"
		// falls to the discord branch. getStudioRevision must be non-null whenever the first test
		// fails.
		if (((params.get("REVISION_CHECK") != null) && (params.get("REVISION_CHECK") == null || !params
				.get("REVISION_CHECK").equals(true)))
				|| inputVo.getStudioRevision().equals(revision)) {
			// The timestamp uses the JVM's default time zone, formatted to the second.
			Calendar time = Calendar.getInstance();
			DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long uploadTime = System.currentTimeMillis();
			time.setTimeInMillis(uploadTime);
			dataObj.setLastUpdated(timeFormat.format(time.getTime()).toString());

			// Properties are registered only when INSERT_PROPERTY is "YES". setPropertyInfo writes
			// reference and meta ids into the DTO fields, so it must run before marshalling.
			if(CommUtil.isNull(params.get("INSERT_PROPERTY")).equals("YES")){
				setPropertyInfo(dataObj, resourceId);
			}

			// Marshalled after the new revision and timestamp and the ids set by setPropertyInfo,
			// so the stored XML carries them.
			inputVo.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dataObj)));// jaxb 객체를 xml로 바꾼후 inputVo의 meta에
																						// set

			inputVo.set("HISTORY_DIV", "U");
			// LAST_UPDATE and UPDATE_TIME both take the DTO's LastUpdated string, so they always
			// match.
			inputVo.set("MODIFIER", params.getString("USER_ID"));
			inputVo.set("LAST_UPDATE", dataObj.getLastUpdated());
			inputVo.set("UPDATE_TIME", dataObj.getLastUpdated());
			
			// commit 사유
			resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
			// The modifier is assigned after setResourceInfo, so resourcesVo holds the caller's
			// USER_ID for the write whatever that call set.
			ResourceCPS.setResourceInfo(resourcesVo, dataObj, "update");
			resourcesVo.setModifier(params.getString("USER_ID")); // userId가 들어온다.
			
			contentsVo.setResourceId(resourceId);

			contentsVo.setMeta(inputVo.getMeta());
			
			// The new property list is built from the DTO before the old property rows are
			// deleted. It is inserted in both branches below.
			DevPropertyVL memberVl = getFieldList(resourceId, dataObj);
			ResourceDAS.deleteProperty(inputVo);

			// Zero updated rows means no resource row exists yet, so one is inserted. If that
			// insert also fails, the method returns with SVRT-E1008 before any contents or
			// properties are written.
			int updateCount = ResourceDAS.updateResource(resourcesVo);
			if (updateCount == 0) {
				int insertCount = ResourceDAS.insertResource(resourcesVo);
				if (insertCount <= 0) {
					result.setErrorCode("SVRT-E1008");
					return;
				}

				// Contents are replaced by deleting the old row and inserting the new XML, the
				// same way in both branches.
				ResourceDAS.deleteResourceContents(resourcesVo);
				ResourceDAS.insertResourceContents(contentsVo);
				ResourceDAS.insertProperty(memberVl);
			}

			else {

				ResourceDAS.deleteResourceContents(resourcesVo);
				ResourceDAS.insertResourceContents(contentsVo);
				ResourceDAS.insertProperty(memberVl);
			}
			// isSourceGen stays null when the input has no IS_SOURCE_GEN entry.
			String isSourceGen = null;
			if(inputVo.get("IS_SOURCE_GEN") != null)
			{
				isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
			}

			// The result is filled from the updated DTO. Its revision here is the incremented
			// value.
			ResourceCPS.setResult(dataObj.getResourcePath(), dataObj.getRevision(), resourceId, dataObj.getPhysicalName(),
												dataObj.getLogicalName(), dataObj.getResourceType().toString(), contentsVo.getMeta(), result, isSourceGen, dataObj, 
												inputVo, resourcesVo );
		}
		else {
			// Nothing is written on a revision mismatch. commitFailList goes under "errorRsc", and
			// the input is appended to the "revisionDiscord" list, which is created on first use.
			// jaxbObj is cleared so the list holds the VO without the DTO.
			result.set("errorRsc", commitFailList);

			// revision 불일치 목록에 추가
			ResourceContentVL revisionDiscordList = (ResourceContentVL) result.get("revisionDiscord");
			if (revisionDiscordList == null) {
				ResourceContentVL contentVL = new ResourceContentVL();
				inputVo.set("jaxbObj", null);
				contentVL.add(inputVo);
				result.set("revisionDiscord", contentVL);
			}
			else {
				inputVo.set("jaxbObj", null);
				revisionDiscordList.add(inputVo);
				result.set("revisionDiscord", revisionDiscordList);
			}
		}
	}
	
	/**
	 * 데이터 객체 업로드
	 * @param params
	 * @param result
	 * @throws Exception
	 */
	public static void upload(SimpleBuffer params, SimpleBuffer result) throws Exception
	{
		ResourceContentVO inputVo = (ResourceContentVO) params.get("input");

		// The physical name check runs only when the setting is "true" in any letter case; the
		// default is "false". A duplicate sets an error message and returns before any write.
		String dupCheck = ConfigMgr.getString("PHYSICAL_NAME_DUPLICATION_CHECK","false");
		if(dupCheck != null && dupCheck.equalsIgnoreCase("true"))
		{
			if(ListWorker.wasSelectResource(inputVo.getPhysicalName())){
				result.setErrorMsg("duplicate physical name: "+inputVo.getPhysicalName());
				return;
			}
		}
		
		// DB insert용
		DevResourceVO resourcesVo = new DevResourceVO();
		// resourceId 생성
		String resourceId = SystemUtil.genResourceGuid(inputVo.getResourcePath(),inputVo. getPhysicalName(),inputVo. getResourceType());
		// The resource id is generated from path, physical name and type. It is used for the DTO,
		// the contents, the properties and the group link.
		resourcesVo.setResourceId(resourceId);
		resourcesVo.setGroupId(inputVo.getGroupId());
		resourcesVo.setVersionId(inputVo.getVersionId());
		resourcesVo.setFileId(inputVo.getFileId());

		String fileFullPath = WasResourceUtil.getFileMetaFullPath(inputVo);
		resourcesVo.setMetaFilePath(fileFullPath);

		DevResourceContentsVO contentsVo = new DevResourceContentsVO();

		// A new upload always starts at revision "1" with type DATA_OBJECT, whatever the DTO
		// carried.
		DtoType dataObj = (DtoType) inputVo.get("jaxbObj");
		dataObj.setResourceId(resourceId);
		dataObj.setResourceType(ResourceBasicType.DATA_OBJECT); //resourceType setting
		dataObj.setRevision("1"); //newly generated revision
		resourcesVo.setResourceId(resourceId);
		//Format Date
		Calendar time = Calendar.getInstance();
		DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long uploadTime = System.currentTimeMillis();
		time.setTimeInMillis(uploadTime);
		// Created and LastUpdated share one formatted instant.
		dataObj.setCreated(timeFormat.format(time.getTime()).toString());
		dataObj.setLastUpdated(timeFormat.format(time.getTime()).toString());
		dataObj.setResourcePath(inputVo.getResourcePath());
		// The uploading user becomes both creator and owner.
		dataObj.setCreator(	(String) params.get("USER_ID")); // userId가 들어온다.
		dataObj.setOwner((String) params.get("USER_ID"));
		
		if(CommUtil.isNull(params.get("INSERT_PROPERTY")).equals("YES")){
			setPropertyInfo(dataObj, resourceId);
		}

		// commit 사유
		resourcesVo.set("USER_COMMENT", inputVo.get("USER_COMMENT"));
		// RESOURCE_DIV is copied only when present, so otherwise resourcesVo keeps its default.
		if(inputVo.get("RESOURCE_DIV") != null)
			resourcesVo.setResourceDiv((String)inputVo.get("RESOURCE_DIV"));
		ResourceCPS.setResourceInfo(resourcesVo, dataObj, "upload");
		// Each insert below returns SVRT-E1001 when it writes nothing. Earlier writes are not
		// undone in this method.
		if (ResourceDAS.insertResource(resourcesVo) == 0) { // insertResource 되는것이 없다면
			result.setErrorCode("SVRT-E1001"); //set Error Code
			return;
		}

		contentsVo.setResourceId(resourceId);
		// Marshalling happens after setPropertyInfo, so the stored XML includes the reference and
		// meta ids it set.
		contentsVo.setMeta(XMLUtil.marshall(new ObjectFactory().createDto(dataObj)));
		if (ResourceDAS.insertResourceContents(contentsVo) == 0) { // insertResourceContents 되는것이 없다면
			result.setErrorCode("SVRT-E1001"); //set Error Code
			return;
		}

		DevPropertyVL memberVl = getFieldList(resourceId, dataObj);

		// Every property row must be inserted. For example, 3 fields plus a superclass give 4
		// rows, and any other count is an error.
		if (ResourceDAS.insertProperty(memberVl) != memberVl.size()) { // insertProperty 된것과 list 수가 같은지 비교
			result.setErrorCode("SVRT-E1001"); //set Error Code
			return;
		}
		
		// The group link needs the caller's USER_ID and the generated id on inputVo.
		inputVo.set("USER_ID", params.getString("USER_ID"));
		inputVo.setResourceId(resourceId);

		int insertGrpSrcCnt = ResourceDAS.insertGroupResource(inputVo); // group resource 등록
		if (insertGrpSrcCnt < 1) {
			result.setErrorCode("SVRT-E1001");
			return;
		}

		resourcesVo.set("META", inputVo.getMeta());

		// SVRT-E1033 marks a failure of this insert, as distinct from the earlier SVRT-E1001
		// failures.
		if (ResourceDAS.insertApproveReturns(resourcesVo) == 0) {// insertApproveReturns 되는것이 없다면
			result.setErrorCode("SVRT-E1033");
			return;
		}
		String isSourceGen = null;
		if(inputVo.get("IS_SOURCE_GEN") != null)
		{
			isSourceGen = (String)inputVo.get("IS_SOURCE_GEN");
		}

		ResourceCPS.setResult(dataObj.getResourcePath(), dataObj.getRevision(), resourceId, dataObj.getPhysicalName(),
				dataObj.getLogicalName(), dataObj.getResourceType().toString(), contentsVo.getMeta(), result, isSourceGen, dataObj, 
				inputVo, resourcesVo );

	}

	/**
	 * Walks the DTO fields. A field that names an included data object and has no reference id
	 * gets the id of that object, built by looking it up by physical name. Every other field gets
	 * metaId set to the owning resource id. If no property with its physical name exists, a new
	 * property is queued. A null field list does nothing.
	 */
	public static void setPropertyInfo(DtoType dataObj, String resourceId) throws Exception
	{
		List dataField = dataObj.getDtoField(); // 그리드 리스트에서 들어온 field리스트 받아옴
		if (dataField == null)
			return;

		DevResourceVL resourcesVl = new DevResourceVL();
		DevPropertyVL propertyVl = new DevPropertyVL();

		for (int i = 0; i < dataField.size(); i++) {
			DevResourceVO inputVo = new DevResourceVO();
			DtoFieldType field = (DtoFieldType) dataField.get(i);
			
			if (!CommUtil.isNull(field.getIncludeDtoName()).equals("") && CommUtil.isNull(field.getReferenceId()).equals("")) {

				// include된 Data Object가 존재하면 reference id 설정
				inputVo.setPhysicalName(field.getIncludeDtoName());
				inputVo.setResourceType(ResourceBasicType.DATA_OBJECT.value());
				// inputVo is replaced by the lookup result. When nothing is found it is null and
				// the reference id stays unset.
				inputVo = ServerCmdDAS.selectResourceInfo(inputVo);
				if (inputVo != null) {
					String refRscId = SystemUtil.genResourceGuid(inputVo.getResourcePath(), inputVo.getPhysicalName(),
							inputVo.getResourceType());
					field.setReferenceId(refRscId);
				}
			} else {
				inputVo.setPhysicalName(field.getPhysicalName());
				inputVo.setResourceType(ResourceBasicType.PROPERTY.value());
				inputVo = ServerCmdDAS.selectResourceInfo(inputVo);
				if (inputVo == null) {
					insertProperty(field, resourceId, resourcesVl, propertyVl);
				}
				field.setMetaId(resourceId);
			}
		}
		// The batch is written only when new properties were queued. If either insert count
		// differs from its list size, the method throws. Because of short-circuiting,
		// insertMetaProperty is skipped when insertMeta already mismatched.
		if (resourcesVl.size() > 0
				&& (PropertyDAS.insertMeta(resourcesVl) != resourcesVl.size() || PropertyDAS
						.insertMetaProperty(propertyVl) != propertyVl.size())) {
			throw new Exception("Property exists already.");
		}
	}

	/**
	 * Builds a PROPERTY resource VO and a property VO with seq "0000", both keyed by the owning
	 * data object's id. It only appends them to the caller's lists; setPropertyInfo writes the
	 * lists afterwards.
	 */
	public static void insertProperty(DtoFieldType field, String resourceId, DevResourceVL resourcesVl,
			DevPropertyVL propertyVl)
	{
		DevResourceVO resourceVo = new DevResourceVO();
		DevPropertyVO propertyVo = new DevPropertyVO();
		resourceVo.setResourceId(resourceId);
		resourceVo.setPhysicalName(field.getPhysicalName());
		resourceVo.setLogicalName(field.getLogicalName());
		resourceVo.setResourceType(ResourceBasicType.PROPERTY.value());
		resourceVo.setOwner("admin");
		resourceVo.setCreator("admin");
		resourceVo.setCreateTime(new Timestamp(System.currentTimeMillis()).toString());
		resourceVo.setRevision("1");
		resourceVo.setUserRight("F");
		resourceVo.setGroupRight("F");
		resourceVo.setOtherRight("5");
		resourceVo.setOtherRight("5");

		propertyVo.setResourceId(resourceId);
		propertyVo.setSeq("0000");
		propertyVo.setPhysicalName(field.getPhysicalName());
		propertyVo.setLogicalName(field.getLogicalName());
		propertyVo.setFieldType(field.getFieldType());
		propertyVo.setLength(field.getLength());
		propertyVo.setPoint("" + field.getDecimal());

		resourcesVl.add(resourceVo);
		propertyVl.add(propertyVo);
	}

	/**
	 * Builds one property row per field, then one per message info, then one for the superclass.
	 * All rows get 1-based, four-digit seq numbers. Example: 3 fields and 2 messages give fields
	 * 0001 to 0003, messages 0004 to 0005 and the superclass 0006. A null field list returns an
	 * empty list and skips the messages and superclass too. An empty field list does not.
	 */
	public static DevPropertyVL getFieldList(String resourceId, DtoType dto)
	{	
		DevPropertyVL memberVl = new DevPropertyVL();
		List dtoField = dto.getDtoField(); // 그리드 리스트에서 들어온 field리스트 받아옴
		if (dtoField == null)
			return memberVl;
		int maxCnt = 0;
		int structFieldCnt = 0; // 구조체에 속한 field count

		DevPropertyVO propertyVo;
		DtoFieldType field;

		for (int i = 0; i < dtoField.size(); i++) {
			propertyVo = new DevPropertyVO();
			field = (DtoFieldType) dtoField.get(i);

			propertyVo.setSeq(CommUtil.lpad(i + 1 + "", "0", 4));
			propertyVo.setResourceId(resourceId);
			propertyVo.setMetaId(field.getMetaId());

			propertyVo.setLogicalName(field.getLogicalName());
			propertyVo.setPhysicalName(field.getPhysicalName());
			propertyVo.setComments(field.getComments());

			propertyVo.setArray(field.getArray());
			propertyVo.setLength(field.getLength());
			
			// 구조체를 포함하고 있을때
			String IncludeStructureName = field.getIncludeDtoName();
			propertyVo.setInclude(IncludeStructureName);
			// Any non-null include name, even an empty one, marks the row as INCLUDE instead of
			// the field's own type.
			if (IncludeStructureName != null) {
				propertyVo.setFieldType("INCLUDE");
			}
			else {
				propertyVo.setFieldType(field.getFieldType());
			}

			String referencdId = field.getReferenceId();

			propertyVo.setReferenceId(referencdId);

			propertyVo.setNodeType("PROPERTY"); // 해당 node가 무엇을 나타내는지 setting (property)
			propertyVo.setDefaultValue("FIELD"); // field라고 setting
			memberVl.add(propertyVo);

			maxCnt = i + 1;
		}
		// maxCnt ends equal to the number of fields, so message seq numbers continue right after
		// them.
		structFieldCnt = maxCnt; // 구조체에 속한 property count

		List msgInfo = dto.getMessageInfo();
		if (msgInfo != null) {
			for (int i = 0; i < msgInfo.size(); i++) {
				propertyVo = new DevPropertyVO();
				MessageInfoType eashMsgInfo = (MessageInfoType) msgInfo.get(i);

				propertyVo.setSeq(CommUtil.lpad((structFieldCnt + i + 1) + "", "0", 4));
				propertyVo.setResourceId(resourceId);

				// A message reference id is computed from path, name and the MESSAGE type, not
				// looked up, so the message does not have to exist.
				String messageRscId = SystemUtil.genResourceGuid(eashMsgInfo.getMessagePath(), eashMsgInfo
						.getMessagePhysicalName(), ResourceBasicType.MESSAGE.value());
				propertyVo.setPhysicalName(eashMsgInfo.getMessagePhysicalName());
				propertyVo.setReferenceId(messageRscId);

				propertyVo.setNodeType("MSG"); // 해당 node가 무엇을 나타내는지 setting (message)
				propertyVo.setDefaultValue("MSG"); // MSG라고 setting

				memberVl.add(propertyVo);
				maxCnt = structFieldCnt + i + 1;
			}
		}

		// superclass
		if (dto.getSuperClassName() != null) {
			// The superclass row takes the seq after the last field or message row.
			propertyVo = new DevPropertyVO();

			propertyVo.setSeq(CommUtil.lpad((maxCnt + 1) + "", "0", 4));
			propertyVo.setResourceId(resourceId);
			propertyVo.setPhysicalName(dto.getSuperClassName());

			String referenceId = SystemUtil.genResourceGuid(dto.getSuperClassResourcePath(), dto.getSuperClassName(),
					ResourceBasicType.DATA_OBJECT.value());
			propertyVo.setReferenceId(referenceId);

			propertyVo.setNodeType("SUPERSTR"); // 해당 node가 무엇을 나타내는지 setting (superclass)
			propertyVo.setDefaultValue("STR"); // STR라고 setting

			memberVl.add(propertyVo);
		}

		return memberVl;
	}
}
