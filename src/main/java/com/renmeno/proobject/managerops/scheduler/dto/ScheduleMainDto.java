/*
 * Holds one schedule record as nine string fields with per-field change tracking, for generic
 * access by field name. Every setter stores its value, marks that field's modified flag and sets
 * the object-wide isModified flag. clearAllIsModified resets all of these flags, and
 * getIsModifiedField reports which fields are set. The by-name get and set methods, clone, equals,
 * hashCode and toString each handle this class's nine fields and call the parent class for its own
 * fields. A static, ordered field-property map lists the parent's properties followed by these
 * nine, each with a type code and length.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field except nodeId starts as EMPTY_STRING, and its setter turns null into EMPTY_STRING.
 * nodeId is the only field that starts as null and can be set back to null.
 */
@DataObject
public class ScheduleMainDto extends ProManagerCommDto {
	/**
	 * Returned by getDtoLogicalName, so every instance reports the same logical name.
	 */
	private static final String DTO_LOGICAL_NAME = "ScheduleMainDto";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

    /**
     * Object-wide change flag. It is set by every field setter and cleared only by
     * clearAllIsModified; the per-field unModified methods leave it set. Being transient, it is
     * not written by default serialization, so a deserialized object has it as false.
     */
    private transient  boolean isModified = false;	
	
	/**
	*  ID
	*/
	private String sId = EMPTY_STRING;

	/**
	*  sId nullible
	*/
	private transient boolean sId_nullable = false;

	/**
	*  sId nullible
	*/ 
	public boolean isNullableSId() {
		// None of the nullable flags are ever changed in this class. sId's flag stays false, and
		// only nodeId's starts as true.
		return this.sId_nullable;
	}

	/**
	*  sId invalidation
	*/
	private transient boolean sId_invalidation = false;

	/**
	*  SId set invalidate API
	*/
	public void setInvalidationSId(boolean invalidation) {
		// The invalidation flags are only stored and read here; no method in this class consults
		// them.
		this.sId_invalidation = invalidation;
	}

	/**
	*  SId get invalidate API
	*/
	public boolean isInvalidationSId() {
		return this.sId_invalidation;
	}

	/**
	*  sId modified
	*/
	private transient boolean sId_modified = false;

	/**
	*  sId modified
	*/ 
	public boolean isModifiedSId() {
		return sId_modified;
	}

	/**
	*  clear sId modified 
	*/
	public void unModifiedSId() {
		// Clears only sId's own flag. If sId was the only change, isModified() still returns true
		// until clearAllIsModified runs.
		sId_modified = false;
	}

	/**
	*  get ID
	*  @return ID
	*/
	public String getSId() {	
		return sId;
	}

	/**
	*  if null return ''
	*/
	public String getNvlSId() {
		// sId is only ever assigned EMPTY_STRING or a non-null argument, so this normally returns
		// the same value as getSId. The null branch matters mainly for nodeId.
		if (getSId() == null) {
			return EMPTY_STRING;
		} else {
			return getSId();
		}			
	}

	/**
	*  set ID
	*  @param ID
	*/
	public void setSId(String sId) {	
		// Null is normalised rather than stored. For example, setSId(null) makes getSId() return
		// EMPTY_STRING and makes isModifiedSId() return true.
		if (sId == null) {
			 this.sId = EMPTY_STRING;
		 } else {
			this.sId = sId;
		 }		
		 // The flags are set even when the new value equals the old one. Setting the same id again
		 // still counts as a modification.
		 sId_modified = true;
		 isModified = true;
	}
	/**
	*  sName
	*/
	private String sName = EMPTY_STRING;

	/**
	*  sName nullible
	*/
	private transient boolean sName_nullable = false;

	/**
	*  sName nullible
	*/ 
	public boolean isNullableSName() {
		return this.sName_nullable;
	}

	/**
	*  sName invalidation
	*/
	private transient boolean sName_invalidation = false;

	/**
	*  SName set invalidate API
	*/
	public void setInvalidationSName(boolean invalidation) {
		this.sName_invalidation = invalidation;
	}

	/**
	*  SName get invalidate API
	*/
	public boolean isInvalidationSName() {
		return this.sName_invalidation;
	}

	/**
	*  sName modified
	*/
	private transient boolean sName_modified = false;

	/**
	*  sName modified
	*/ 
	public boolean isModifiedSName() {
		return sName_modified;
	}

	/**
	*  clear sName modified 
	*/
	public void unModifiedSName() {
		sName_modified = false;
	}

	/**
	*  get sName
	*  @return sName
	*/
	public String getSName() {	
		return sName;
	}

	/**
	*  if null return ''
	*/
	public String getNvlSName() {
		if (getSName() == null) {
			return EMPTY_STRING;
		} else {
			return getSName();
		}			
	}

	/**
	*  set sName
	*  @param sName
	*/
	public void setSName(String sName) {	
		// This uses the same normalisation as the other string setters. The text is not checked
		// against the length of 100 that the field-property map records for sName.
		if (sName == null) {
			 this.sName = EMPTY_STRING;
		 } else {
			this.sName = sName;
		 }		
		 sName_modified = true;
		 isModified = true;
	}
	/**
	*  userYn
	*/
	private String userYn = EMPTY_STRING;

	/**
	*  userYn nullible
	*/
	private transient boolean userYn_nullable = false;

	/**
	*  userYn nullible
	*/ 
	public boolean isNullableUserYn() {
		return this.userYn_nullable;
	}

	/**
	*  userYn invalidation
	*/
	private transient boolean userYn_invalidation = false;

	/**
	*  UserYn set invalidate API
	*/
	public void setInvalidationUserYn(boolean invalidation) {
		this.userYn_invalidation = invalidation;
	}

	/**
	*  UserYn get invalidate API
	*/
	public boolean isInvalidationUserYn() {
		return this.userYn_invalidation;
	}

	/**
	*  userYn modified
	*/
	private transient boolean userYn_modified = false;

	/**
	*  userYn modified
	*/ 
	public boolean isModifiedUserYn() {
		return userYn_modified;
	}

	/**
	*  clear userYn modified 
	*/
	public void unModifiedUserYn() {
		userYn_modified = false;
	}

	/**
	*  get userYn
	*  @return userYn
	*/
	public String getUserYn() {	
		return userYn;
	}

	/**
	*  if null return ''
	*/
	public String getNvlUserYn() {
		if (getUserYn() == null) {
			return EMPTY_STRING;
		} else {
			return getUserYn();
		}			
	}

	/**
	*  set userYn
	*  @param userYn
	*/
	public void setUserYn(String userYn) {	
		// Any string is accepted here, including values other than a yes/no code; no validation is
		// done.
		if (userYn == null) {
			 this.userYn = EMPTY_STRING;
		 } else {
			this.userYn = userYn;
		 }		
		 userYn_modified = true;
		 isModified = true;
	}
	/**
	*  startTime
	*/
	private String startTime = EMPTY_STRING;

	/**
	*  startTime nullible
	*/
	private transient boolean startTime_nullable = false;

	/**
	*  startTime nullible
	*/ 
	public boolean isNullableStartTime() {
		return this.startTime_nullable;
	}

	/**
	*  startTime invalidation
	*/
	private transient boolean startTime_invalidation = false;

	/**
	*  StartTime set invalidate API
	*/
	public void setInvalidationStartTime(boolean invalidation) {
		this.startTime_invalidation = invalidation;
	}

	/**
	*  StartTime get invalidate API
	*/
	public boolean isInvalidationStartTime() {
		return this.startTime_invalidation;
	}

	/**
	*  startTime modified
	*/
	private transient boolean startTime_modified = false;

	/**
	*  startTime modified
	*/ 
	public boolean isModifiedStartTime() {
		return startTime_modified;
	}

	/**
	*  clear startTime modified 
	*/
	public void unModifiedStartTime() {
		startTime_modified = false;
	}

	/**
	*  get startTime
	*  @return startTime
	*/
	public String getStartTime() {	
		return startTime;
	}

	/**
	*  if null return ''
	*/
	public String getNvlStartTime() {
		if (getStartTime() == null) {
			return EMPTY_STRING;
		} else {
			return getStartTime();
		}			
	}

	/**
	*  set startTime
	*  @param startTime
	*/
	public void setStartTime(String startTime) {	
		// The time is stored as raw text without parsing or format checks. Ordering against
		// endTime is not enforced anywhere in this class.
		if (startTime == null) {
			 this.startTime = EMPTY_STRING;
		 } else {
			this.startTime = startTime;
		 }		
		 startTime_modified = true;
		 isModified = true;
	}
	/**
	*  endTime
	*/
	private String endTime = EMPTY_STRING;

	/**
	*  endTime nullible
	*/
	private transient boolean endTime_nullable = false;

	/**
	*  endTime nullible
	*/ 
	public boolean isNullableEndTime() {
		return this.endTime_nullable;
	}

	/**
	*  endTime invalidation
	*/
	private transient boolean endTime_invalidation = false;

	/**
	*  EndTime set invalidate API
	*/
	public void setInvalidationEndTime(boolean invalidation) {
		this.endTime_invalidation = invalidation;
	}

	/**
	*  EndTime get invalidate API
	*/
	public boolean isInvalidationEndTime() {
		return this.endTime_invalidation;
	}

	/**
	*  endTime modified
	*/
	private transient boolean endTime_modified = false;

	/**
	*  endTime modified
	*/ 
	public boolean isModifiedEndTime() {
		return endTime_modified;
	}

	/**
	*  clear endTime modified 
	*/
	public void unModifiedEndTime() {
		endTime_modified = false;
	}

	/**
	*  get endTime
	*  @return endTime
	*/
	public String getEndTime() {	
		return endTime;
	}

	/**
	*  if null return ''
	*/
	public String getNvlEndTime() {
		if (getEndTime() == null) {
			return EMPTY_STRING;
		} else {
			return getEndTime();
		}			
	}

	/**
	*  set endTime
	*  @param endTime
	*/
	public void setEndTime(String endTime) {	
		// endTime is not compared with startTime, so an end earlier than the start is stored as
		// given.
		if (endTime == null) {
			 this.endTime = EMPTY_STRING;
		 } else {
			this.endTime = endTime;
		 }		
		 endTime_modified = true;
		 isModified = true;
	}
	/**
	*  sTrigerId
	*/
	private String sTrigerId = EMPTY_STRING;

	/**
	*  sTrigerId nullible
	*/
	private transient boolean sTrigerId_nullable = false;

	/**
	*  sTrigerId nullible
	*/ 
	public boolean isNullableSTrigerId() {
		return this.sTrigerId_nullable;
	}

	/**
	*  sTrigerId invalidation
	*/
	private transient boolean sTrigerId_invalidation = false;

	/**
	*  STrigerId set invalidate API
	*/
	public void setInvalidationSTrigerId(boolean invalidation) {
		this.sTrigerId_invalidation = invalidation;
	}

	/**
	*  STrigerId get invalidate API
	*/
	public boolean isInvalidationSTrigerId() {
		return this.sTrigerId_invalidation;
	}

	/**
	*  sTrigerId modified
	*/
	private transient boolean sTrigerId_modified = false;

	/**
	*  sTrigerId modified
	*/ 
	public boolean isModifiedSTrigerId() {
		return sTrigerId_modified;
	}

	/**
	*  clear sTrigerId modified 
	*/
	public void unModifiedSTrigerId() {
		sTrigerId_modified = false;
	}

	/**
	*  get sTrigerId
	*  @return sTrigerId
	*/
	public String getSTrigerId() {	
		return sTrigerId;
	}

	/**
	*  if null return ''
	*/
	public String getNvlSTrigerId() {
		if (getSTrigerId() == null) {
			return EMPTY_STRING;
		} else {
			return getSTrigerId();
		}			
	}

	/**
	*  set sTrigerId
	*  @param sTrigerId
	*/
	public void setSTrigerId(String sTrigerId) {	
		// This follows the same null-to-empty rule as the other setters, so a cleared trigger id
		// reads back as EMPTY_STRING, not null.
		if (sTrigerId == null) {
			 this.sTrigerId = EMPTY_STRING;
		 } else {
			this.sTrigerId = sTrigerId;
		 }		
		 sTrigerId_modified = true;
		 isModified = true;
	}
	/**
	*  targetId
	*/
	private String targetId = EMPTY_STRING;

	/**
	*  targetId nullible
	*/
	private transient boolean targetId_nullable = false;

	/**
	*  targetId nullible
	*/ 
	public boolean isNullableTargetId() {
		return this.targetId_nullable;
	}

	/**
	*  targetId invalidation
	*/
	private transient boolean targetId_invalidation = false;

	/**
	*  TargetId set invalidate API
	*/
	public void setInvalidationTargetId(boolean invalidation) {
		this.targetId_invalidation = invalidation;
	}

	/**
	*  TargetId get invalidate API
	*/
	public boolean isInvalidationTargetId() {
		return this.targetId_invalidation;
	}

	/**
	*  targetId modified
	*/
	private transient boolean targetId_modified = false;

	/**
	*  targetId modified
	*/ 
	public boolean isModifiedTargetId() {
		return targetId_modified;
	}

	/**
	*  clear targetId modified 
	*/
	public void unModifiedTargetId() {
		targetId_modified = false;
	}

	/**
	*  get targetId
	*  @return targetId
	*/
	public String getTargetId() {	
		return targetId;
	}

	/**
	*  if null return ''
	*/
	public String getNvlTargetId() {
		if (getTargetId() == null) {
			return EMPTY_STRING;
		} else {
			return getTargetId();
		}			
	}

	/**
	*  set targetId
	*  @param targetId
	*/
	public void setTargetId(String targetId) {	
		if (targetId == null) {
			 this.targetId = EMPTY_STRING;
		 } else {
			this.targetId = targetId;
		 }		
		 targetId_modified = true;
		 isModified = true;
	}
	/**
	*  modifyTime
	*/
	private String modifyTime = EMPTY_STRING;

	/**
	*  modifyTime nullible
	*/
	private transient boolean modifyTime_nullable = false;

	/**
	*  modifyTime nullible
	*/ 
	public boolean isNullableModifyTime() {
		return this.modifyTime_nullable;
	}

	/**
	*  modifyTime invalidation
	*/
	private transient boolean modifyTime_invalidation = false;

	/**
	*  ModifyTime set invalidate API
	*/
	public void setInvalidationModifyTime(boolean invalidation) {
		this.modifyTime_invalidation = invalidation;
	}

	/**
	*  ModifyTime get invalidate API
	*/
	public boolean isInvalidationModifyTime() {
		return this.modifyTime_invalidation;
	}

	/**
	*  modifyTime modified
	*/
	private transient boolean modifyTime_modified = false;

	/**
	*  modifyTime modified
	*/ 
	public boolean isModifiedModifyTime() {
		return modifyTime_modified;
	}

	/**
	*  clear modifyTime modified 
	*/
	public void unModifiedModifyTime() {
		modifyTime_modified = false;
	}

	/**
	*  get modifyTime
	*  @return modifyTime
	*/
	public String getModifyTime() {	
		return modifyTime;
	}

	/**
	*  if null return ''
	*/
	public String getNvlModifyTime() {
		if (getModifyTime() == null) {
			return EMPTY_STRING;
		} else {
			return getModifyTime();
		}			
	}

	/**
	*  set modifyTime
	*  @param modifyTime
	*/
	public void setModifyTime(String modifyTime) {	
		// modifyTime is set only by callers. Changing other fields does not update it
		// automatically.
		if (modifyTime == null) {
			 this.modifyTime = EMPTY_STRING;
		 } else {
			this.modifyTime = modifyTime;
		 }		
		 modifyTime_modified = true;
		 isModified = true;
	}
	/**
	*  nodeId
	*/
	private String nodeId = null;

	/**
	*  nodeId nullible
	*/
	private transient boolean nodeId_nullable = true;

	/**
	*  nodeId nullible
	*/ 
	public boolean isNullableNodeId() {
		// Returns true unless changed, matching nodeId's null default. It is the only field here
		// whose nullable flag is true.
		return this.nodeId_nullable;
	}

	/**
	*  nodeId invalidation
	*/
	private transient boolean nodeId_invalidation = false;

	/**
	*  NodeId set invalidate API
	*/
	public void setInvalidationNodeId(boolean invalidation) {
		this.nodeId_invalidation = invalidation;
	}

	/**
	*  NodeId get invalidate API
	*/
	public boolean isInvalidationNodeId() {
		return this.nodeId_invalidation;
	}

	/**
	*  nodeId modified
	*/
	private transient boolean nodeId_modified = false;

	/**
	*  nodeId modified
	*/ 
	public boolean isModifiedNodeId() {
		return nodeId_modified;
	}

	/**
	*  clear nodeId modified 
	*/
	public void unModifiedNodeId() {
		nodeId_modified = false;
	}

	/**
	*  get nodeId
	*  @return nodeId
	*/
	public String getNodeId() {	
		return nodeId;
	}

	/**
	*  if null return ''
	*/
	public String getNvlNodeId() {
		// This is the accessor that differs from its plain getter. When nodeId is null it returns
		// EMPTY_STRING, while getNodeId returns null.
		if (getNodeId() == null) {
			return EMPTY_STRING;
		} else {
			return getNodeId();
		}			
	}

	/**
	*  set nodeId
	*  @param nodeId
	*/
	public void setNodeId(String nodeId) {	
		// Unlike every other setter, both branches store the argument unchanged, so
		// setNodeId(null) leaves nodeId null while still marking it modified.
		if (nodeId == null) {
			 this.nodeId = null;
		 } else {
			this.nodeId = nodeId;
		 }		
		 nodeId_modified = true;
		 isModified = true;
	}

	/**
	*  All Field IsModified Remove
	*/
	@Override
	public void clearAllIsModified() {
		// Clears the parent's flags first, then each field flag, and finally the object-wide flag,
		// so isModified() returns false afterwards unless the parent still reports a change.
		super.clearAllIsModified();
		sId_modified = false; 
		sName_modified = false; 
		userYn_modified = false; 
		startTime_modified = false; 
		endTime_modified = false; 
		sTrigerId_modified = false; 
		targetId_modified = false; 
		modifyTime_modified = false; 
		nodeId_modified = false; 
		this.isModified = false;
	}

	/**
	*  IsModified Field Name Return
	*/
	@Override
	public List<String> getIsModifiedField() {
		// Builds a fresh list each call, so callers may change it freely. The parent's names come
		// first, then this class's names in declaration order.
		List<String> modifiedFields = new ArrayList<String>();
		// Calls the parent method twice, once to test for null and once to copy. For example,
		// after setSName and setNodeId on a new object whose parent reports nothing, the result is
		// [sName, nodeId].
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());
		if (sId_modified) modifiedFields.add("sId");
		if (sName_modified) modifiedFields.add("sName");
		if (userYn_modified) modifiedFields.add("userYn");
		if (startTime_modified) modifiedFields.add("startTime");
		if (endTime_modified) modifiedFields.add("endTime");
		if (sTrigerId_modified) modifiedFields.add("sTrigerId");
		if (targetId_modified) modifiedFields.add("targetId");
		if (modifyTime_modified) modifiedFields.add("modifyTime");
		if (nodeId_modified) modifiedFields.add("nodeId");

		return modifiedFields;
	}

	/**
	*  Parent Field Modified Check
	*/
	@Override
	public boolean isModified() {
		// A change recorded by the parent class alone is enough to report the whole object as
		// modified.
		if (super.isModified() == true) return true;

		return this.isModified;
	}

	/**
	 * ScheduleMainDto Copy
	 * @return 복제된 ScheduleMainDto 객체
	 */
	@Override
	public Object clone() {
		// Copies the values through the setters via clone(this). As a result, every field of the
		// copy is flagged modified and isModified() is true, even if the source had no changes.
		// Invalidation flags are not copied.
		ScheduleMainDto copyObj = new ScheduleMainDto();
		copyObj.clone( this);
		return copyObj;
	}

	/**
	 * ScheduleMainDto Cloning
	 * @param _scheduleMainDto: 복사 대상 ScheduleMainDto 객체
	 */
	@Override
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _scheduleMainDto) {
		// Cloning from itself would only re-mark every field as modified. Returning early leaves
		// the values and flags as they were.
		if (this == _scheduleMainDto)
			return;

		// The argument must be a ScheduleMainDto; any other DataObject type fails this cast with a
		// ClassCastException.
		ScheduleMainDto __scheduleMainDto = (ScheduleMainDto)_scheduleMainDto;
		// Parent fields are copied before this class's fields, so the parent's copy logic runs
		// first.
		super.clone( __scheduleMainDto);
		setSId( __scheduleMainDto.getSId());
		setSName( __scheduleMainDto.getSName());
		setUserYn( __scheduleMainDto.getUserYn());
		setStartTime( __scheduleMainDto.getStartTime());
		setEndTime( __scheduleMainDto.getEndTime());
		setSTrigerId( __scheduleMainDto.getSTrigerId());
		setTargetId( __scheduleMainDto.getTargetId());
		setModifyTime( __scheduleMainDto.getModifyTime());
		// A null nodeId in the source stays null in the copy. The other fields pass through the
		// null-to-empty rule.
		setNodeId( __scheduleMainDto.getNodeId());
		
	}

	/**
	 * ScheduleMainDto toString()
	 *
	 * @return ScheduleMainDto의 Field ToString
	 */
	@Override
	public String toString() {
		// The output has the parent's text first, then one "name : value" line per field. For
		// example, sId "A1" gives "sId : A1\n", and a null nodeId prints as "nodeId : null".
		StringBuilder buffer = new StringBuilder( );
		buffer.append( super.toString());
		buffer.append("sId"+" : ").append( sId).append("\n");
		buffer.append("sName"+" : ").append( sName).append("\n");
		buffer.append("userYn"+" : ").append( userYn).append("\n");
		buffer.append("startTime"+" : ").append( startTime).append("\n");
		buffer.append("endTime"+" : ").append( endTime).append("\n");
		buffer.append("sTrigerId"+" : ").append( sTrigerId).append("\n");
		buffer.append("targetId"+" : ").append( targetId).append("\n");
		buffer.append("modifyTime"+" : ").append( modifyTime).append("\n");
		buffer.append("nodeId"+" : ").append( nodeId).append("\n");

		return buffer.toString();
	}
	//ScheduleMainDto Field Property
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * The capacity of parent size plus 9 fits the merged entries. LinkedHashMap keeps insertion
	 * order: parent entries first, then these fields in declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+9);
	static {
		// The parent's entries go in first, so a parent key with the same name as a field here
		// would be replaced by this class's entry.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put( "sId", FieldProperty.builder()
			.setPhysicalName("sId")
			.setLogicalName("sId")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "sName", FieldProperty.builder()
			.setPhysicalName("sName")
			.setLogicalName("sName")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "userYn", FieldProperty.builder()
			.setPhysicalName("userYn")
			.setLogicalName("userYn")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "startTime", FieldProperty.builder()
			.setPhysicalName("startTime")
			.setLogicalName("startTime")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "endTime", FieldProperty.builder()
			.setPhysicalName("endTime")
			.setLogicalName("endTime")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "sTrigerId", FieldProperty.builder()
			.setPhysicalName("sTrigerId")
			.setLogicalName("sTrigerId")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "targetId", FieldProperty.builder()
			.setPhysicalName("targetId")
			.setLogicalName("targetId")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		fieldPropertyMap.put( "modifyTime", FieldProperty.builder()
			.setPhysicalName("modifyTime")
			.setLogicalName("modifyTime")
			.setType(66)
			.setLength(100)
			.setDecimal(-1)
			.build()
		);
		// nodeId is recorded with length 128, while every other field here uses 100. No setter
		// enforces either length.
		fieldPropertyMap.put( "nodeId", FieldProperty.builder()
			.setPhysicalName("nodeId")
			.setLogicalName("nodeId")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build()
		);
	}

	/**
	 * Constructor
	 */
	public ScheduleMainDto() {}


	/**
	 * Instance FieldPropertyMap Get Method
	 * @return FieldProperty HashMap   
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){
		// Returns the shared static map itself rather than a copy. Any change made through this
		// reference is seen by every instance and by getFieldPropertyMapByStatic.
		return fieldPropertyMap;
	}

	/**
	 * Static FieldPropertyMap Get Method
	 * @return FieldProperty HashMap   
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * get Field Value
	 * 
	 * @param fieldName : return field Name
	 * @return Field Data Value
	 * @throws FieldNotFoundException when inputed Field is not exist
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Matching is exact and case-sensitive. A name not listed is passed to the parent's get,
		// and a null fieldName makes the String switch throw NullPointerException.
		switch (fieldName) {
			case "sId" : 
				return getSId();
			case "sName" : 
				return getSName();
			case "userYn" : 
				return getUserYn();
			case "startTime" : 
				return getStartTime();
			case "endTime" : 
				return getEndTime();
			case "sTrigerId" : 
				return getSTrigerId();
			case "targetId" : 
				return getTargetId();
			case "modifyTime" : 
				return getModifyTime();
			case "nodeId" : 
				return getNodeId();
			default:
        		 return super.get(fieldName);
		}
		
	}
	/**
	 * Set Field value 
	 *
	 * @param fieldName   : set filed Name
	 * @param arg : set field Data Value
	 * @throws FieldNotFoundException when inputed Field is not exist
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "sId" : 
				// A non-String argument throws ClassCastException. A null argument passes the cast
				// and becomes EMPTY_STRING in the setter, except for nodeId, which keeps null.
				setSId((java.lang.String)arg);
				break;
			case "sName" : 
				setSName((java.lang.String)arg);
				break;
			case "userYn" : 
				setUserYn((java.lang.String)arg);
				break;
			case "startTime" : 
				setStartTime((java.lang.String)arg);
				break;
			case "endTime" : 
				setEndTime((java.lang.String)arg);
				break;
			case "sTrigerId" : 
				setSTrigerId((java.lang.String)arg);
				break;
			case "targetId" : 
				setTargetId((java.lang.String)arg);
				break;
			case "modifyTime" : 
				setModifyTime((java.lang.String)arg);
				break;
			case "nodeId" : 
				setNodeId((java.lang.String)arg);
				break;
			default:
        		 // Names not handled here go to the parent's set, so the parent's fields can be
        		 // written through this same method.
        		 super.set(fieldName,arg);
		}
		
	}

	/**
	 * DTO equals	
	 *
	 * @param obj : scheduleMainDto object
	 * @return return equals true/false
	 * 
	 */
	@Override
	public boolean equals(Object obj) {
		// Checks run in order: identity, null, type, parent equality, then each field with
		// null-safe comparison. Change, nullable and invalidation flags are ignored, so two
		// objects with equal values but different modified states are equal.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also accepts subclasses, so equality only inspects the fields declared here
		// and in the parent.
		if (!(obj instanceof ScheduleMainDto)) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		ScheduleMainDto _ScheduleMainDto = (ScheduleMainDto) obj;
		if (null == sId) {
			if (null != _ScheduleMainDto.getSId()) {
				return false;
			}
		} else if (!sId.equals(_ScheduleMainDto.getSId())) {
			return false;
		}
		if (null == sName) {
			if (null != _ScheduleMainDto.getSName()) {
				return false;
			}
		} else if (!sName.equals(_ScheduleMainDto.getSName())) {
			return false;
		}
		if (null == userYn) {
			if (null != _ScheduleMainDto.getUserYn()) {
				return false;
			}
		} else if (!userYn.equals(_ScheduleMainDto.getUserYn())) {
			return false;
		}
		if (null == startTime) {
			if (null != _ScheduleMainDto.getStartTime()) {
				return false;
			}
		} else if (!startTime.equals(_ScheduleMainDto.getStartTime())) {
			return false;
		}
		if (null == endTime) {
			if (null != _ScheduleMainDto.getEndTime()) {
				return false;
			}
		} else if (!endTime.equals(_ScheduleMainDto.getEndTime())) {
			return false;
		}
		if (null == sTrigerId) {
			if (null != _ScheduleMainDto.getSTrigerId()) {
				return false;
			}
		} else if (!sTrigerId.equals(_ScheduleMainDto.getSTrigerId())) {
			return false;
		}
		if (null == targetId) {
			if (null != _ScheduleMainDto.getTargetId()) {
				return false;
			}
		} else if (!targetId.equals(_ScheduleMainDto.getTargetId())) {
			return false;
		}
		if (null == modifyTime) {
			if (null != _ScheduleMainDto.getModifyTime()) {
				return false;
			}
		} else if (!modifyTime.equals(_ScheduleMainDto.getModifyTime())) {
			return false;
		}
		if (null == nodeId) {
			if (null != _ScheduleMainDto.getNodeId()) {
				return false;
			}
		} else if (!nodeId.equals(_ScheduleMainDto.getNodeId())) {
			return false;
		}

		return true;
	}

	/**
	 * DTO hashCode		
	 * @return return DTO hashCode 
	 */
	@Override
	public int hashCode() {
		// Combines the parent hash and each field in the same order as equals, multiplying by 31
		// at each step and using 0 for null. The result starts at 1 and becomes 31 plus
		// super.hashCode() before any field is added. Because the same fields as equals are used,
		// equal objects produce equal hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((sId == null) ? 0 : sId.hashCode());
		result = prime * result + ((sName == null) ? 0 : sName.hashCode());
		result = prime * result + ((userYn == null) ? 0 : userYn.hashCode());
		result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
		result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
		result = prime * result + ((sTrigerId == null) ? 0 : sTrigerId.hashCode());
		result = prime * result + ((targetId == null) ? 0 : targetId.hashCode());
		result = prime * result + ((modifyTime == null) ? 0 : modifyTime.hashCode());
		result = prime * result + ((nodeId == null) ? 0 : nodeId.hashCode());

		return result;
	}

	/**
	 * Writes only the non-transient state through default serialization. All flags are transient,
	 * so after reading back they take Java's default of false, including nodeId's nullable flag.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}


}
