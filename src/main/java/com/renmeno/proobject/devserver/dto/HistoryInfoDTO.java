/*
 * Holds one history record of a resource as fourteen string fields. Each field has a getter, a
 * setter, a null-to-EMPTY_STRING getter and three per-field flags: nullable, invalidation and
 * modified. Every setter stores its value, turning null into the inherited EMPTY_STRING except for
 * the nullable fields versionNo, resourcePath and comment. It also raises both that field's
 * modified flag and an object-wide isModified flag. Callers read the changed fields through
 * getIsModifiedField and reset tracking with clearAllIsModified or the per-field unModified
 * methods. Name-based access goes through get, set and a static, insertion-ordered property map,
 * and clone, equals, hashCode and toString read only the fourteen values, never the flags.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class HistoryInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returns the constant declared just below, so every instance reports the same logical name.
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private final static String DTO_LOGICAL_NAME = "HistoryInfoDTO";

	/**
	 * Kept fixed so instances written by writeObject at the end of the class can be read back;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;


	/**@Description 리소스의 ProID
	isNullable일 경우  Null을 set가능.
	**/
	private boolean isModified = false;
	/**
	 * resourceId starts as EMPTY_STRING rather than null, matching what setResourceId stores for
	 * null. The boolean just above is the object-wide change flag: every setter raises it, and
	 * among the methods here only clearAllIsModified lowers it.
	 */
	private String resourceId = EMPTY_STRING;


	/**
	 * No method in this class assigns this flag after its declaration, so isNullableResourceId
	 * reports false and null input to setResourceId is replaced rather than stored.
	 */
	private boolean resourceId_nullable =false;

	public boolean isNullableResourceId() {
		return this.resourceId_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean resourceId_invalidation = false;

	/**
	 * Invalidation flags are plain switches set by callers: no value setter, clone,
	 * clearAllIsModified, equals, hashCode or toString reads or changes them.
	 */
	public void setInvalidationResourceId(boolean isInvalidation)  {
		this.resourceId_invalidation = isInvalidation;
	}

	public boolean isInvalidationResourceId() {
		return this.resourceId_invalidation;
	}

	private boolean resourceId_modified = false;
	public boolean isModifiedResourceId(){
		return this.resourceId_modified;
	}
	/**
	 * Clears only this field's flag. The object-wide isModified stays true, so isModified() can
	 * still report a change after each per-field flag has been cleared one by one.
	 */
	public void unModifiedResourceId(){
		this.resourceId_modified = false;
	}


	public String getResourceId() {
		return resourceId;
	}

	/**
	 * The null branch is reached only if the field holds null. The initializer and setResourceId
	 * both avoid that, unlike for versionNo, resourcePath and comment further down.
	 */
	public String getNvlResourceId() {
		if(getResourceId() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceId();
		}
	}

	/**
	 * Always marks the field and the whole object modified, even when the new value equals the old
	 * one. For example, setResourceId(null) on a fresh object leaves resourceId at EMPTY_STRING,
	 * yet getIsModifiedField then returns [resourceId].
	 */
	public void setResourceId(String resourceId) {
		if(resourceId == null) {
			this.resourceId = EMPTY_STRING;
		}else {
			this.resourceId = resourceId;
		}
		resourceId_modified = true;
		isModified=true;
	}
	/**@Description 결과 이력의 특정 자원 히스토리 ID (TMAX 자원의 경우 ProID)
	isNullable일 경우  Null을 set가능.
	**/

	private String historyId = EMPTY_STRING;


	private boolean historyId_nullable =false;

	public boolean isNullableHistoryId() {
		return this.historyId_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean historyId_invalidation = false;

	public void setInvalidationHistoryId(boolean isInvalidation)  {
		this.historyId_invalidation = isInvalidation;
	}

	public boolean isInvalidationHistoryId() {
		return this.historyId_invalidation;
	}

	private boolean historyId_modified = false;
	public boolean isModifiedHistoryId(){
		return this.historyId_modified;
	}
	public void unModifiedHistoryId(){
		this.historyId_modified = false;
	}


	public String getHistoryId() {
		return historyId;
	}

	public String getNvlHistoryId() {
		if(getHistoryId() == null) {
			return EMPTY_STRING;
		} else {
			return getHistoryId();
		}
	}

	/**
	 * Same rule as setResourceId: null becomes EMPTY_STRING, and both modified flags are raised
	 * without comparing old and new values.
	 */
	public void setHistoryId(String historyId) {
		if(historyId == null) {
			this.historyId = EMPTY_STRING;
		}else {
			this.historyId = historyId;
		}
		historyId_modified = true;
		isModified=true;
	}
	/**@Description 리소스 물리적인 이름
	isNullable일 경우  Null을 set가능.
	**/

	private String physicalName = EMPTY_STRING;


	private boolean physicalName_nullable =false;

	public boolean isNullablePhysicalName() {
		return this.physicalName_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean isInvalidation)  {
		this.physicalName_invalidation = isInvalidation;
	}

	public boolean isInvalidationPhysicalName() {
		return this.physicalName_invalidation;
	}

	private boolean physicalName_modified = false;
	public boolean isModifiedPhysicalName(){
		return this.physicalName_modified;
	}
	public void unModifiedPhysicalName(){
		this.physicalName_modified = false;
	}


	public String getPhysicalName() {
		return physicalName;
	}

	public String getNvlPhysicalName() {
		if(getPhysicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysicalName();
		}
	}

	/**
	 * Because null is stored as EMPTY_STRING, equals later treats a physicalName set to null and
	 * one set to EMPTY_STRING as the same value.
	 */
	public void setPhysicalName(String physicalName) {
		if(physicalName == null) {
			this.physicalName = EMPTY_STRING;
		}else {
			this.physicalName = physicalName;
		}
		physicalName_modified = true;
		isModified=true;
	}
	/**@Description 리소스 사용자가 인식하는 이름
	isNullable일 경우  Null을 set가능.
	**/

	private String logicalName = EMPTY_STRING;


	private boolean logicalName_nullable =false;

	public boolean isNullableLogicalName() {
		return this.logicalName_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean isInvalidation)  {
		this.logicalName_invalidation = isInvalidation;
	}

	public boolean isInvalidationLogicalName() {
		return this.logicalName_invalidation;
	}

	private boolean logicalName_modified = false;
	public boolean isModifiedLogicalName(){
		return this.logicalName_modified;
	}
	public void unModifiedLogicalName(){
		this.logicalName_modified = false;
	}


	public String getLogicalName() {
		return logicalName;
	}

	public String getNvlLogicalName() {
		if(getLogicalName() == null) {
			return EMPTY_STRING;
		} else {
			return getLogicalName();
		}
	}

	/**
	 * When clone calls this, it copies the source value but also flags logicalName as modified in
	 * the target, which is why a fresh copy reports every field as changed.
	 */
	public void setLogicalName(String logicalName) {
		if(logicalName == null) {
			this.logicalName = EMPTY_STRING;
		}else {
			this.logicalName = logicalName;
		}
		logicalName_modified = true;
		isModified=true;
	}
	/**@Description 자원의 타입
	isNullable일 경우  Null을 set가능.
	**/

	private String resourceType = EMPTY_STRING;


	private boolean resourceType_nullable =false;

	public boolean isNullableResourceType() {
		return this.resourceType_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean isInvalidation)  {
		this.resourceType_invalidation = isInvalidation;
	}

	public boolean isInvalidationResourceType() {
		return this.resourceType_invalidation;
	}

	private boolean resourceType_modified = false;
	public boolean isModifiedResourceType(){
		return this.resourceType_modified;
	}
	public void unModifiedResourceType(){
		this.resourceType_modified = false;
	}


	public String getResourceType() {
		return resourceType;
	}

	public String getNvlResourceType() {
		if(getResourceType() == null) {
			return EMPTY_STRING;
		} else {
			return getResourceType();
		}
	}

	/**
	 * Any String is accepted as given; no length or content check is made here.
	 */
	public void setResourceType(String resourceType) {
		if(resourceType == null) {
			this.resourceType = EMPTY_STRING;
		}else {
			this.resourceType = resourceType;
		}
		resourceType_modified = true;
		isModified=true;
	}
	/**@Description 리소스에 대한 설명
	isNullable일 경우  Null을 set가능.
	**/

	private String description = EMPTY_STRING;


	private boolean description_nullable =false;

	public boolean isNullableDescription() {
		return this.description_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean description_invalidation = false;

	public void setInvalidationDescription(boolean isInvalidation)  {
		this.description_invalidation = isInvalidation;
	}

	public boolean isInvalidationDescription() {
		return this.description_invalidation;
	}

	private boolean description_modified = false;
	public boolean isModifiedDescription(){
		return this.description_modified;
	}
	public void unModifiedDescription(){
		this.description_modified = false;
	}


	public String getDescription() {
		return description;
	}

	public String getNvlDescription() {
		if(getDescription() == null) {
			return EMPTY_STRING;
		} else {
			return getDescription();
		}
	}

	public void setDescription(String description) {
		if(description == null) {
			this.description = EMPTY_STRING;
		}else {
			this.description = description;
		}
		description_modified = true;
		isModified=true;
	}
	/**@Description 자원의 owner ID
	isNullable일 경우  Null을 set가능.
	**/

	private String owner = EMPTY_STRING;


	private boolean owner_nullable =false;

	public boolean isNullableOwner() {
		return this.owner_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean owner_invalidation = false;

	public void setInvalidationOwner(boolean isInvalidation)  {
		this.owner_invalidation = isInvalidation;
	}

	public boolean isInvalidationOwner() {
		return this.owner_invalidation;
	}

	private boolean owner_modified = false;
	public boolean isModifiedOwner(){
		return this.owner_modified;
	}
	public void unModifiedOwner(){
		this.owner_modified = false;
	}


	public String getOwner() {
		return owner;
	}

	public String getNvlOwner() {
		if(getOwner() == null) {
			return EMPTY_STRING;
		} else {
			return getOwner();
		}
	}

	/**
	 * As with the other non-nullable fields, getOwner never returns null after this call, so the
	 * Nvl getter and the plain getter agree.
	 */
	public void setOwner(String owner) {
		if(owner == null) {
			this.owner = EMPTY_STRING;
		}else {
			this.owner = owner;
		}
		owner_modified = true;
		isModified=true;
	}
	/**@Description 리소스의 업데이트 정보 날짜
	isNullable일 경우  Null을 set가능.
	**/

	private String updateTime = EMPTY_STRING;


	private boolean updateTime_nullable =false;

	public boolean isNullableUpdateTime() {
		return this.updateTime_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean updateTime_invalidation = false;

	public void setInvalidationUpdateTime(boolean isInvalidation)  {
		this.updateTime_invalidation = isInvalidation;
	}

	public boolean isInvalidationUpdateTime() {
		return this.updateTime_invalidation;
	}

	private boolean updateTime_modified = false;
	public boolean isModifiedUpdateTime(){
		return this.updateTime_modified;
	}
	public void unModifiedUpdateTime(){
		this.updateTime_modified = false;
	}


	public String getUpdateTime() {
		return updateTime;
	}

	public String getNvlUpdateTime() {
		if(getUpdateTime() == null) {
			return EMPTY_STRING;
		} else {
			return getUpdateTime();
		}
	}

	/**
	 * updateTime is held as plain text; nothing is parsed or format-checked, so any string is kept
	 * exactly as passed.
	 */
	public void setUpdateTime(String updateTime) {
		if(updateTime == null) {
			this.updateTime = EMPTY_STRING;
		}else {
			this.updateTime = updateTime;
		}
		updateTime_modified = true;
		isModified=true;
	}
	/**@Description revision
	isNullable일 경우  Null을 set가능.
	**/

	private String revision = EMPTY_STRING;


	private boolean revision_nullable =false;

	public boolean isNullableRevision() {
		return this.revision_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean revision_invalidation = false;

	public void setInvalidationRevision(boolean isInvalidation)  {
		this.revision_invalidation = isInvalidation;
	}

	public boolean isInvalidationRevision() {
		return this.revision_invalidation;
	}

	private boolean revision_modified = false;
	public boolean isModifiedRevision(){
		return this.revision_modified;
	}
	public void unModifiedRevision(){
		this.revision_modified = false;
	}


	public String getRevision() {
		return revision;
	}

	public String getNvlRevision() {
		if(getRevision() == null) {
			return EMPTY_STRING;
		} else {
			return getRevision();
		}
	}

	public void setRevision(String revision) {
		if(revision == null) {
			this.revision = EMPTY_STRING;
		}else {
			this.revision = revision;
		}
		revision_modified = true;
		isModified=true;
	}
	/**@Description version number
	isNullable일 경우  Null을 set가능.
	**/

	private String versionNo = null;


	/**
	 * True for versionNo. Unlike the fields above, the field starts as null and a null passed to
	 * setVersionNo is stored as null.
	 */
	private boolean versionNo_nullable =true;

	public boolean isNullableVersionNo() {
		return this.versionNo_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean versionNo_invalidation = false;

	public void setInvalidationVersionNo(boolean isInvalidation)  {
		this.versionNo_invalidation = isInvalidation;
	}

	public boolean isInvalidationVersionNo() {
		return this.versionNo_invalidation;
	}

	private boolean versionNo_modified = false;
	public boolean isModifiedVersionNo(){
		return this.versionNo_modified;
	}
	public void unModifiedVersionNo(){
		this.versionNo_modified = false;
	}


	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * Here the null branch is the usual case: a fresh object or setVersionNo(null) leaves null,
	 * which this turns into EMPTY_STRING while getVersionNo returns the null itself.
	 */
	public String getNvlVersionNo() {
		if(getVersionNo() == null) {
			return EMPTY_STRING;
		} else {
			return getVersionNo();
		}
	}

	/**
	 * Both branches store the argument unchanged, so null is kept, yet the field is still flagged.
	 * getIsModifiedField therefore lists versionNo after setVersionNo(null).
	 */
	public void setVersionNo(String versionNo) {
		if(versionNo == null) {
			this.versionNo = null;
		}else {
			this.versionNo = versionNo;
		}
		versionNo_modified = true;
		isModified=true;
	}
	/**@Description 히스토리 타입 (프로젝트에 지정한 히스토리 타입에 타입에 따른 code)
	isNullable일 경우  Null을 set가능.
	**/

	private String historyDiv = EMPTY_STRING;


	private boolean historyDiv_nullable =false;

	public boolean isNullableHistoryDiv() {
		return this.historyDiv_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean historyDiv_invalidation = false;

	public void setInvalidationHistoryDiv(boolean isInvalidation)  {
		this.historyDiv_invalidation = isInvalidation;
	}

	public boolean isInvalidationHistoryDiv() {
		return this.historyDiv_invalidation;
	}

	private boolean historyDiv_modified = false;
	public boolean isModifiedHistoryDiv(){
		return this.historyDiv_modified;
	}
	public void unModifiedHistoryDiv(){
		this.historyDiv_modified = false;
	}


	public String getHistoryDiv() {
		return historyDiv;
	}

	public String getNvlHistoryDiv() {
		if(getHistoryDiv() == null) {
			return EMPTY_STRING;
		} else {
			return getHistoryDiv();
		}
	}

	/**
	 * Non-nullable like most fields: a null code becomes EMPTY_STRING before it is stored.
	 */
	public void setHistoryDiv(String historyDiv) {
		if(historyDiv == null) {
			this.historyDiv = EMPTY_STRING;
		}else {
			this.historyDiv = historyDiv;
		}
		historyDiv_modified = true;
		isModified=true;
	}
	/**@Description 리소스가 저장되어 있는 레파지토리에서의 상하위 관계로 나열한 경로
	isNullable일 경우  Null을 set가능.
	**/

	private String resourcePath = null;


	/**
	 * Nullable, like versionNo. resourcePath starts as null, and the setter below keeps a null
	 * argument instead of replacing it.
	 */
	private boolean resourcePath_nullable =true;

	public boolean isNullableResourcePath() {
		return this.resourcePath_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean resourcePath_invalidation = false;

	public void setInvalidationResourcePath(boolean isInvalidation)  {
		this.resourcePath_invalidation = isInvalidation;
	}

	public boolean isInvalidationResourcePath() {
		return this.resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;
	public boolean isModifiedResourcePath(){
		return this.resourcePath_modified;
	}
	public void unModifiedResourcePath(){
		this.resourcePath_modified = false;
	}


	public String getResourcePath() {
		return resourcePath;
	}

	/**
	 * Returns EMPTY_STRING for a fresh object or after setResourcePath(null), so callers needing a
	 * non-null path should use this rather than getResourcePath.
	 */
	public String getNvlResourcePath() {
		if(getResourcePath() == null) {
			return EMPTY_STRING;
		} else {
			return getResourcePath();
		}
	}

	public void setResourcePath(String resourcePath) {
		if(resourcePath == null) {
			this.resourcePath = null;
		}else {
			this.resourcePath = resourcePath;
		}
		resourcePath_modified = true;
		isModified=true;
	}
	/**@Description 수정자
	isNullable일 경우  Null을 set가능.
	**/

	private String modifier = EMPTY_STRING;


	private boolean modifier_nullable =false;

	public boolean isNullableModifier() {
		return this.modifier_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean modifier_invalidation = false;

	public void setInvalidationModifier(boolean isInvalidation)  {
		this.modifier_invalidation = isInvalidation;
	}

	public boolean isInvalidationModifier() {
		return this.modifier_invalidation;
	}

	private boolean modifier_modified = false;
	public boolean isModifiedModifier(){
		return this.modifier_modified;
	}
	public void unModifiedModifier(){
		this.modifier_modified = false;
	}


	public String getModifier() {
		return modifier;
	}

	public String getNvlModifier() {
		if(getModifier() == null) {
			return EMPTY_STRING;
		} else {
			return getModifier();
		}
	}

	/**
	 * Null becomes EMPTY_STRING. The modified flag is raised even if the same modifier is set
	 * again.
	 */
	public void setModifier(String modifier) {
		if(modifier == null) {
			this.modifier = EMPTY_STRING;
		}else {
			this.modifier = modifier;
		}
		modifier_modified = true;
		isModified=true;
	}
	/**@Description 수정 이유
	isNullable일 경우  Null을 set가능.
	**/

	private String comment = null;


	/**
	 * Nullable: comment starts as null, setComment keeps null, and toString prints it as the text
	 * null.
	 */
	private boolean comment_nullable =true;

	public boolean isNullableComment() {
		return this.comment_nullable;
	}

	/**리부스가 invalidation상태를 가지는 variable
	**/
	/*초기값은 invalidation false 이다.*/
	private boolean comment_invalidation = false;

	public void setInvalidationComment(boolean isInvalidation)  {
		this.comment_invalidation = isInvalidation;
	}

	public boolean isInvalidationComment() {
		return this.comment_invalidation;
	}

	private boolean comment_modified = false;
	public boolean isModifiedComment(){
		return this.comment_modified;
	}
	public void unModifiedComment(){
		this.comment_modified = false;
	}


	public String getComment() {
		return comment;
	}

	public String getNvlComment() {
		if(getComment() == null) {
			return EMPTY_STRING;
		} else {
			return getComment();
		}
	}

	/**
	 * Null is stored as null rather than EMPTY_STRING, so equals tells apart a comment set to null
	 * from one set to EMPTY_STRING.
	 */
	public void setComment(String comment) {
		if(comment == null) {
			this.comment = null;
		}else {
			this.comment = comment;
		}
		comment_modified = true;
		isModified=true;
	}


	/**
	 * Resets all fourteen per-field modified flags and the object-wide flag together; values and
	 * invalidation flags are left as they are. For example, a copy made by clone reports all
	 * fourteen fields as changed until this is called.
	 */
	public void clearAllIsModified(){
		resourceId_modified = false;
		historyId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		description_modified = false;
		owner_modified = false;
		updateTime_modified = false;
		revision_modified = false;
		versionNo_modified = false;
		historyDiv_modified = false;
		resourcePath_modified = false;
		modifier_modified = false;
		comment_modified = false;
		isModified=false;
	}

	/**
	 * Builds a new list on each call, in field declaration order rather than the order the setters
	 * ran. For example, setOwner then setResourceId yields [resourceId, owner]. The list is empty
	 * when nothing is flagged, as right after clearAllIsModified.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(resourceId_modified){
			modifiedFields.add("resourceId");
		}
		if(historyId_modified){
			modifiedFields.add("historyId");
		}
		if(physicalName_modified){
			modifiedFields.add("physicalName");
		}
		if(logicalName_modified){
			modifiedFields.add("logicalName");
		}
		if(resourceType_modified){
			modifiedFields.add("resourceType");
		}
		if(description_modified){
			modifiedFields.add("description");
		}
		if(owner_modified){
			modifiedFields.add("owner");
		}
		if(updateTime_modified){
			modifiedFields.add("updateTime");
		}
		if(revision_modified){
			modifiedFields.add("revision");
		}
		if(versionNo_modified){
			modifiedFields.add("versionNo");
		}
		if(historyDiv_modified){
			modifiedFields.add("historyDiv");
		}
		if(resourcePath_modified){
			modifiedFields.add("resourcePath");
		}
		if(modifier_modified){
			modifiedFields.add("modifier");
		}
		if(comment_modified){
			modifiedFields.add("comment");
		}
		return modifiedFields;
	}


	 /**
	  * Reports the object-wide flag. It can stay true after every per-field flag has been cleared
	  * through the unModified methods, so it may disagree with an empty getIsModifiedField result.
	  */
	 public boolean isModified(){
		return this.isModified;
	 }

	/**
	 * Creates a blank instance and fills it through clone(src). The copy holds the same values but
	 * has every modified flag raised and all invalidation flags false, whatever the source's flags
	 * were.
	 */
	public Object clone() {
		HistoryInfoDTO copyObj = new HistoryInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies by passing each getter's result to the matching setter, so a null in a nullable field
	 * stays null and the target is flagged as any setter would flag it. Copying onto itself
	 * returns early and changes nothing. A source of another DataObject type fails the cast with
	 * ClassCastException, and a null source fails with NullPointerException at the first getter.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject src) {
		if(this == src) {
			return;
		}
		HistoryInfoDTO copyDto1 = (HistoryInfoDTO)src;
		setResourceId(copyDto1.getResourceId());
		setHistoryId(copyDto1.getHistoryId());
		setPhysicalName(copyDto1.getPhysicalName());
		setLogicalName(copyDto1.getLogicalName());
		setResourceType(copyDto1.getResourceType());
		setDescription(copyDto1.getDescription());
		setOwner(copyDto1.getOwner());
		setUpdateTime(copyDto1.getUpdateTime());
		setRevision(copyDto1.getRevision());
		setVersionNo(copyDto1.getVersionNo());
		setHistoryDiv(copyDto1.getHistoryDiv());
		setResourcePath(copyDto1.getResourcePath());
		setModifier(copyDto1.getModifier());
		setComment(copyDto1.getComment());

	}

	/**
	 * Writes one "name : value" line per field in declaration order, each ending with a newline,
	 * so fourteen lines in all. No flags are included.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("historyId : ").append(historyId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("owner : ").append(owner).append("\n");
		buffer.append("updateTime : ").append(updateTime).append("\n");
		buffer.append("revision : ").append(revision).append("\n");
		buffer.append("versionNo : ").append(versionNo).append("\n");
		buffer.append("historyDiv : ").append(historyDiv).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("modifier : ").append(modifier).append("\n");
		buffer.append("comment : ").append(comment).append("\n");
		return buffer.toString();
	}

	/**
	 * One static map shared by all instances, from field name to property descriptor, filled once
	 * by the static block below. LinkedHashMap keeps entries in insertion order, which follows
	 * field declaration order.
	 */
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(13);
	static {
		// Every entry passes the same arguments apart from the name, so all fields are described
		// alike. The key, the first argument and the case labels in get and set all use the same
		// field name.
		fieldPropertyMap.put("resourceId" 	, FieldPropertyFactory.getFieldProperty("resourceId", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("historyId" 	, FieldPropertyFactory.getFieldProperty("historyId", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("physicalName" 	, FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("logicalName" 	, FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("resourceType" 	, FieldPropertyFactory.getFieldProperty("resourceType", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("description" 	, FieldPropertyFactory.getFieldProperty("description", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("owner" 	, FieldPropertyFactory.getFieldProperty("owner", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("updateTime" 	, FieldPropertyFactory.getFieldProperty("updateTime", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("revision" 	, FieldPropertyFactory.getFieldProperty("revision", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("versionNo" 	, FieldPropertyFactory.getFieldProperty("versionNo", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("historyDiv" 	, FieldPropertyFactory.getFieldProperty("historyDiv", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("resourcePath" 	, FieldPropertyFactory.getFieldProperty("resourcePath", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("modifier" 	, FieldPropertyFactory.getFieldProperty("modifier", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("comment" 	, FieldPropertyFactory.getFieldProperty("comment", "", "", "", false, false, false, 66, 1024, -1, null, null));

	}

	/**
	 * Returns the shared static map itself, not a copy, so a change made through one instance's
	 * result is seen by every instance and by getFieldPropertyMapByStatic.
	 */
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives the same map as the instance method without needing an object.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Maps a field name to its plain getter, so nullable fields can return null here rather than
	 * the Nvl form. Matching is exact and case-sensitive. An unknown name throws
	 * FieldNotFoundException, and a null name throws NullPointerException from the string switch.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "resourceId":
				return getResourceId();
			case "historyId":
				return getHistoryId();
			case "physicalName":
				return getPhysicalName();
			case "logicalName":
				return getLogicalName();
			case "resourceType":
				return getResourceType();
			case "description":
				return getDescription();
			case "owner":
				return getOwner();
			case "updateTime":
				return getUpdateTime();
			case "revision":
				return getRevision();
			case "versionNo":
				return getVersionNo();
			case "historyDiv":
				return getHistoryDiv();
			case "resourcePath":
				return getResourcePath();
			case "modifier":
				return getModifier();
			case "comment":
				return getComment();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Routes to the typed setter, so null handling and modified flags match a direct call. A null
	 * arg passes the String cast and is handled by the setter. Any other non-String type throws
	 * ClassCastException before anything changes, and an unknown name throws
	 * FieldNotFoundException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "resourceId":
				setResourceId((String)arg);
				return;
			case "historyId":
				setHistoryId((String)arg);
				return;
			case "physicalName":
				setPhysicalName((String)arg);
				return;
			case "logicalName":
				setLogicalName((String)arg);
				return;
			case "resourceType":
				setResourceType((String)arg);
				return;
			case "description":
				setDescription((String)arg);
				return;
			case "owner":
				setOwner((String)arg);
				return;
			case "updateTime":
				setUpdateTime((String)arg);
				return;
			case "revision":
				setRevision((String)arg);
				return;
			case "versionNo":
				setVersionNo((String)arg);
				return;
			case "historyDiv":
				setHistoryDiv((String)arg);
				return;
			case "resourcePath":
				setResourcePath((String)arg);
				return;
			case "modifier":
				setModifier((String)arg);
				return;
			case "comment":
				setComment((String)arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Compares only the fourteen values; modified, invalidation and nullable flags play no part.
	 * So an object and its clone are equal even though the clone has every field flagged. Because
	 * the type check uses instanceof, a subclass instance holding the same values also compares
	 * equal.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HistoryInfoDTO))
			return false;

		HistoryInfoDTO other = (HistoryInfoDTO) obj;

		// Two nulls count as equal, and one null against a value counts as unequal; otherwise
		// String.equals decides. Each later field repeats this check, stopping at the first
		// difference.
		if (resourceId != null ? !resourceId.equals(other.getResourceId()) : other.getResourceId() != null) {
			return false;
		}
		if (historyId != null ? !historyId.equals(other.getHistoryId()) : other.getHistoryId() != null) {
			return false;
		}
		if (physicalName != null ? !physicalName.equals(other.getPhysicalName()) : other.getPhysicalName() != null) {
			return false;
		}
		if (logicalName != null ? !logicalName.equals(other.getLogicalName()) : other.getLogicalName() != null) {
			return false;
		}
		if (resourceType != null ? !resourceType.equals(other.getResourceType()) : other.getResourceType() != null) {
			return false;
		}
		if (description != null ? !description.equals(other.getDescription()) : other.getDescription() != null) {
			return false;
		}
		if (owner != null ? !owner.equals(other.getOwner()) : other.getOwner() != null) {
			return false;
		}
		if (updateTime != null ? !updateTime.equals(other.getUpdateTime()) : other.getUpdateTime() != null) {
			return false;
		}
		if (revision != null ? !revision.equals(other.getRevision()) : other.getRevision() != null) {
			return false;
		}
		if (versionNo != null ? !versionNo.equals(other.getVersionNo()) : other.getVersionNo() != null) {
			return false;
		}
		if (historyDiv != null ? !historyDiv.equals(other.getHistoryDiv()) : other.getHistoryDiv() != null) {
			return false;
		}
		if (resourcePath != null ? !resourcePath.equals(other.getResourcePath()) : other.getResourcePath() != null) {
			return false;
		}
		if (modifier != null ? !modifier.equals(other.getModifier()) : other.getModifier() != null) {
			return false;
		}
		if (comment != null ? !comment.equals(other.getComment()) : other.getComment() != null) {
			return false;
		}


		return true;
	}

	/**
	 * Combines the same fourteen values as equals with the usual multiply-by-31 scheme, so equal
	 * objects get equal hashes, and a null adds 0. With h1 and h2 the hashes of resourceId and
	 * historyId, the first two steps give 31*1+h1, then 31*(31+h1)+h2, with int overflow wrapping
	 * silently.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (resourceId == null ? 0 : resourceId.hashCode());
		result = prime * result + (historyId == null ? 0 : historyId.hashCode());
		result = prime * result + (physicalName == null ? 0 : physicalName.hashCode());
		result = prime * result + (logicalName == null ? 0 : logicalName.hashCode());
		result = prime * result + (resourceType == null ? 0 : resourceType.hashCode());
		result = prime * result + (description == null ? 0 : description.hashCode());
		result = prime * result + (owner == null ? 0 : owner.hashCode());
		result = prime * result + (updateTime == null ? 0 : updateTime.hashCode());
		result = prime * result + (revision == null ? 0 : revision.hashCode());
		result = prime * result + (versionNo == null ? 0 : versionNo.hashCode());
		result = prime * result + (historyDiv == null ? 0 : historyDiv.hashCode());
		result = prime * result + (resourcePath == null ? 0 : resourcePath.hashCode());
		result = prime * result + (modifier == null ? 0 : modifier.hashCode());
		result = prime * result + (comment == null ? 0 : comment.hashCode());

		return result;
	}

	/**
	 * Uses default serialization, which writes every value and all per-field flags. A deserialized
	 * copy therefore keeps its modified and invalidation state, while the static property map is
	 * not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
