package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * [프로그램명] DeployGenGdvDTO.java
 * </pre>
 */
@DataObject
public class DeployGenGdvDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
     * <pre>
     * 설명 : DTO 객체의 논리명
     * </pre>
     */
	private static final String DTO_LOGICAL_NAME = "DeployGenGdvDTO";

	/**
     * <pre>
     * 설명 : DTO 객체의 논리명을 반환한다.
     * </pre>
     * 
     * @return DTO 객체의 논리명
     */	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/** 
	 * <pre>
	 * 설명 : 컬럼 중 하나라도 수정되었는지 여부
	 * </pre> 
	 */ 
	private transient boolean isModified = false;
	/**
	 * Changing this value stops instances serialized under the old value from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Length: 128
     * Nullable: true 
     */
	private String global_deploy_version = null;

	/**
     * <pre>
     * 설명 : global_deploy_version에 대한 nullable 설정 여부를 반환한다.
     * </pre>
     * 
     * @return global_deploy_version 컬럼 nullable 여부
     */	
	public boolean isNullableGlobal_deploy_version() { return this.global_deploy_version_nullable; }
	/**
	 * Transient, so after Java deserialization this reads false, not true, because field
	 * initializers of a serializable class are not rerun.
	 */
	private transient boolean global_deploy_version_nullable = true;
	/**
     * <pre>
     * 설명 : global_deploy_version에 대한 유효성 검사 설정 여부를 설정한다.
     * </pre>
     * 
     * @param invalidation boolean 유효성 검사 설정 여부
     */	
	public void setInvalidationGlobal_deploy_version(boolean invalidation) {
		this.global_deploy_version_invalidation = invalidation;
	}
	
	/**
     * <pre>
     * 설명 : global_deploy_version에 대한 유효성 검사 설정 여부를 반환한다.
     * </pre>
     * 
     * @return boolean global_deploy_version 유효성 검사 설정 여부
     */	
	public boolean isInvalidationGlobal_deploy_version() { return this.global_deploy_version_invalidation; }
	private transient boolean global_deploy_version_invalidation = false;
	/**
     * <pre>
     * 설명 : global_deploy_version 컬럼의 변경 여부를 반환한다.
     * </pre>
     * 
     * @return boolean global_deploy_version 컬럼 변경 여부
     */	
	public boolean isModifiedGlobal_deploy_version() { return this.global_deploy_version_modified; }
	/**
     * <pre>
     * 설명 : global_deploy_version 컬럼의 변경 여부를 false로 변경한다.
     * </pre>
     */	
	public void unModifiedGlobal_deploy_version() { this.global_deploy_version_modified = false; }
	private transient boolean global_deploy_version_modified = false;

	public String getGlobal_deploy_version() { return global_deploy_version; }
	/**
	 * Returns "" in place of null. This is the only column whose setter stores null as given.
	 */
	public String getNvlGlobal_deploy_version() {
		if (getGlobal_deploy_version() == null)
			return EMPTY_STRING;
		return getGlobal_deploy_version();
	}
	
	/**
     * <pre>
     * 설명 : global_deploy_version 컬럼의 값을 설정한다.
     * </pre>
     * 
     * @param global_deploy_version global_deploy_version 컬럼 값
     */	
	public void setGlobal_deploy_version(String global_deploy_version) {
		this.global_deploy_version = global_deploy_version;
		// Every setter raises both the field flag and the object-wide isModified. unModifiedX
		// clears only the field flag and leaves isModified true.
		this.global_deploy_version_modified = true;
		this.isModified = true;
	}

	/**
     * Nullable: false 
     */
	private long version_number;

	/**
     * <pre>
     * 설명 : version_number에 대한 nullable 설정 여부를 반환한다.
     * </pre>
     * 
     * @return version_number 컬럼 nullable 여부
     */	
	public boolean isNullableVersion_number() { return this.version_number_nullable; }
	private transient boolean version_number_nullable = false;
	/**
     * <pre>
     * 설명 : version_number에 대한 유효성 검사 설정 여부를 설정한다.
     * </pre>
     * 
     * @param invalidation boolean 유효성 검사 설정 여부
     */	
	public void setInvalidationVersion_number(boolean invalidation) {
		this.version_number_invalidation = invalidation;
	}
	
	/**
     * <pre>
     * 설명 : version_number에 대한 유효성 검사 설정 여부를 반환한다.
     * </pre>
     * 
     * @return boolean version_number 유효성 검사 설정 여부
     */	
	public boolean isInvalidationVersion_number() { return this.version_number_invalidation; }
	private transient boolean version_number_invalidation = false;
	/**
     * <pre>
     * 설명 : version_number 컬럼의 변경 여부를 반환한다.
     * </pre>
     * 
     * @return boolean version_number 컬럼 변경 여부
     */	
	public boolean isModifiedVersion_number() { return this.version_number_modified; }
	/**
     * <pre>
     * 설명 : version_number 컬럼의 변경 여부를 false로 변경한다.
     * </pre>
     */	
	public void unModifiedVersion_number() { this.version_number_modified = false; }
	private transient boolean version_number_modified = false;

	public long getVersion_number() { return version_number; }
	
	/**
     * <pre>
     * 설명 : version_number 컬럼의 값을 설정한다.
     * </pre>
     * 
     * @param version_number version_number 컬럼 값
     */	
	public void setVersion_number(long version_number) {
		this.version_number = version_number;
		this.version_number_modified = true;
		this.isModified = true;
	}

	/**
	 * setter without primitive data type 
	 * */
	public void setVersion_number(Long version_number) {
		if(version_number == null) {
			// The primitive cannot hold null, so null becomes 0, and the field still counts as
			// modified.
			this.version_number = 0;
		} else {
			this.version_number = version_number;
		}
		this.version_number_modified = true;
		this.isModified = true;
	}
	
	/**
	 * setter without primitive data type 
	 * */
	public void setVersion_number(String version_number) {
		// null or "" give 0, and "12" gives 12. Text such as "1.5" or " 12" makes parseLong throw
		// NumberFormatException before any flag is set.
		if(version_number == null || version_number.length() == 0) {
			this.version_number = 0;
		} else {
			this.version_number = Long.parseLong(version_number);
		}
		this.version_number_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Length: 128
     * Nullable: false 
     */

	private String decision = EMPTY_STRING;

	/**
     * <pre>
     * 설명 : decision에 대한 nullable 설정 여부를 반환한다.
     * </pre>
     * 
     * @return decision 컬럼 nullable 여부
     */	
	public boolean isNullableDecision() { return this.decision_nullable; }
	private transient boolean decision_nullable = false;
	/**
     * <pre>
     * 설명 : decision에 대한 유효성 검사 설정 여부를 설정한다.
     * </pre>
     * 
     * @param invalidation boolean 유효성 검사 설정 여부
     */	
	public void setInvalidationDecision(boolean invalidation) {
		this.decision_invalidation = invalidation;
	}
	
	/**
     * <pre>
     * 설명 : decision에 대한 유효성 검사 설정 여부를 반환한다.
     * </pre>
     * 
     * @return boolean decision 유효성 검사 설정 여부
     */	
	public boolean isInvalidationDecision() { return this.decision_invalidation; }
	private transient boolean decision_invalidation = false;
	/**
     * <pre>
     * 설명 : decision 컬럼의 변경 여부를 반환한다.
     * </pre>
     * 
     * @return boolean decision 컬럼 변경 여부
     */	
	public boolean isModifiedDecision() { return this.decision_modified; }
	/**
     * <pre>
     * 설명 : decision 컬럼의 변경 여부를 false로 변경한다.
     * </pre>
     */	
	public void unModifiedDecision() { this.decision_modified = false; }
	private transient boolean decision_modified = false;

	public String getDecision() { return decision; }
	public String getNvlDecision() {
		if (getDecision() == null)
			return EMPTY_STRING;
		return getDecision();
	}
	
	/**
     * <pre>
     * 설명 : decision 컬럼의 값을 설정한다.
     * </pre>
     * 
     * @param decision decision 컬럼 값
     */	
	public void setDecision(String decision) {
		// Null is stored as "", so this non-nullable column never holds null, and it is still
		// marked modified.
		if (decision == null)
			this.decision = EMPTY_STRING;
		else
			this.decision = decision;
		this.decision_modified = true;
		this.isModified = true;
	}

	/**
	 * Length: 128
     * Nullable: false 
     */

	private String target_node = EMPTY_STRING;

	/**
     * <pre>
     * 설명 : target_node에 대한 nullable 설정 여부를 반환한다.
     * </pre>
     * 
     * @return target_node 컬럼 nullable 여부
     */	
	public boolean isNullableTarget_node() { return this.target_node_nullable; }
	private transient boolean target_node_nullable = false;
	/**
     * <pre>
     * 설명 : target_node에 대한 유효성 검사 설정 여부를 설정한다.
     * </pre>
     * 
     * @param invalidation boolean 유효성 검사 설정 여부
     */	
	public void setInvalidationTarget_node(boolean invalidation) {
		this.target_node_invalidation = invalidation;
	}
	
	/**
     * <pre>
     * 설명 : target_node에 대한 유효성 검사 설정 여부를 반환한다.
     * </pre>
     * 
     * @return boolean target_node 유효성 검사 설정 여부
     */	
	public boolean isInvalidationTarget_node() { return this.target_node_invalidation; }
	private transient boolean target_node_invalidation = false;
	/**
     * <pre>
     * 설명 : target_node 컬럼의 변경 여부를 반환한다.
     * </pre>
     * 
     * @return boolean target_node 컬럼 변경 여부
     */	
	public boolean isModifiedTarget_node() { return this.target_node_modified; }
	/**
     * <pre>
     * 설명 : target_node 컬럼의 변경 여부를 false로 변경한다.
     * </pre>
     */	
	public void unModifiedTarget_node() { this.target_node_modified = false; }
	private transient boolean target_node_modified = false;

	public String getTarget_node() { return target_node; }
	public String getNvlTarget_node() {
		if (getTarget_node() == null)
			return EMPTY_STRING;
		return getTarget_node();
	}
	
	/**
     * <pre>
     * 설명 : target_node 컬럼의 값을 설정한다.
     * </pre>
     * 
     * @param target_node target_node 컬럼 값
     */	
	public void setTarget_node(String target_node) {
		if (target_node == null)
			this.target_node = EMPTY_STRING;
		else
			this.target_node = target_node;
		this.target_node_modified = true;
		this.isModified = true;
	}

	/**
     * <pre>
     * 설명 : DTO의 모든 필드의 modified 값을 초기화한다.
     * </pre>
     * 
     */
	public void clearAllIsModified() {
		// Resets only the modified flags. The nullable and invalidation flags keep their values.
		this.global_deploy_version_modified = false;
		this.version_number_modified = false;
		this.decision_modified = false;
		this.target_node_modified = false;

		this.isModified = false;
	}

	/**
     * <pre>
     * 설명 : modified된 필드의 물리명을 String 리스트에 담아 반환한다.
     * </pre>
     * 
     * @return String modified 값이 true인 필드의 물리명
     */	
	public List<String> getIsModifiedField() {
		// The list follows declaration order, not call order. After setDecision and then
		// setVersion_number it is [version_number, decision].
		List<String> modifiedFields = new ArrayList<String>();
		if (this.global_deploy_version_modified)
			modifiedFields.add("global_deploy_version");
		if (this.version_number_modified)
			modifiedFields.add("version_number");
		if (this.decision_modified)
			modifiedFields.add("decision");
		if (this.target_node_modified)
			modifiedFields.add("target_node");
		return modifiedFields;
	}
    
    /** 
     * <pre>
     * 설명 : 컬럼 중 하나라도 수정되었는지 여부 반환
     * </pre> 
     * @return boolean Modified 여부
     */  
	public boolean isModified() {
		return this.isModified;
	}
	
    /** 
     * <pre>
     * 설명 : 객체를 복제한다.
     * </pre> 
     * @return Object 복제된 객체
     */ 
	@Override
	public Object clone() {
		// The new object starts with every flag false. Copying through the setters then marks all
		// four fields modified and isModified true, even for default values.
		DeployGenGdvDTO copyObj = null;
		copyObj = new DeployGenGdvDTO();
		copyObj.clone(this);
		return copyObj;
	}

    /** 
     * <pre>
     * 설명 : 다른 객체의 필드 값을 복제한다.
     * </pre> 
     */ 
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dto) {
		// Copying onto itself changes nothing, flags included. Passing a DataObject of another
		// class throws ClassCastException.
		if (this == dto)
			return;

		DeployGenGdvDTO source = (DeployGenGdvDTO) dto;
		setGlobal_deploy_version(source.getGlobal_deploy_version());
		// The getter returns a primitive, so this calls the long overload.
		setVersion_number(source.getVersion_number());
		setDecision(source.getDecision());
		setTarget_node(source.getTarget_node());
	}

    /** 
     * <pre>
     * 설명 : DTO field들의 value를 String으로 리턴한다.
     * </pre> 
     * @return String field value
     */ 
	public String toString() {
		// A null global_deploy_version prints as "null".
		StringBuilder buffer = new StringBuilder();

		buffer.append("global_deploy_version" + " : ").append(global_deploy_version).append("\n");
		buffer.append("version_number" + " : ").append(version_number).append("\n");
		buffer.append("decision" + " : ").append(decision).append("\n");
		buffer.append("target_node" + " : ").append(target_node).append("\n");
		return buffer.toString();
	}

	/**
     * <pre>
     * 설명 : FieldProperty를 담은 map
     * </pre>
     */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, which matches the field declaration order. One
		// static map is shared by every instance and is returned by both getters.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);

		fieldPropertyMap.put("global_deploy_version", FieldProperty.builder().setPhysicalName("global_deploy_version")
				.setLogicalName("global_deploy_version").setType(66).setLength(128).setDecimal(-1)
				.build());

		fieldPropertyMap.put("version_number",
				FieldProperty.builder().setPhysicalName("version_number").setLogicalName("version_number")
						.setType(131).setLength(512).setDecimal(-1).build());

		fieldPropertyMap.put("decision", FieldProperty.builder().setPhysicalName("decision").setLogicalName("decision")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("target_node", FieldProperty.builder().setPhysicalName("target_node")
				.setLogicalName("target_node").setType(66).setLength(128).setDecimal(-1).build());

	}
	
    /** 
     * <pre>
     * 설명 : DTO field들의 맵 정보를 얻는다.
     * </pre> 
     * @return LinkedHashMap<String, FieldProperty> DTO field들의 맵 정보
     */ 
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

    /** 
     * <pre>
     * 설명 : DTO field들의 맵 정보를 얻는다.
     * </pre> 
     * @return LinkedHashMap<String, FieldProperty> DTO field들의 맵 정보
     */ 
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
     * <pre>
     * 설명 : 지정된 physical field name 으로 Record의 field value를 Object 로 반환 합니다. 해당 field name 이 해당 Record 범위를 벗어났다면 Exception을 발생시킵니다.
     * </pre>
     * @param 	fieldName : field name
     * @return 	Object: field value
     *        	throws FieldNotFoundException : 해당 field를 찾을 수 없는 경우 체크 예외를 반환
     */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Keys are physical names. version_number comes back boxed as a Long, and an unknown name
		// throws FieldNotFoundException.
		switch (fieldName) {
		case "global_deploy_version":
			return getGlobal_deploy_version();
		case "version_number":
			return getVersion_number();
		case "decision":
			return getDecision();
		case "target_node":
			return getTarget_node();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
     * <pre>
     * 설명 : 지정된 physical field name 으로 Record의 field value를 지정된 값으로 설정 합니다. 해당 field name 이 해당 Record 범위를 벗어났다면 Exception을 발생시킵니다.
     * </pre>
     * @param 	fieldName : field name
     * @param 	arg : field value
     * @return 	void
     *        	throws FieldNotFoundException : 해당 field를 찾을 수 없는 경우 체크 예외를 반환
     */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "global_deploy_version":
			setGlobal_deploy_version((String) arg);
			break;
		case "version_number":
			// The (Long) cast picks the Long overload, so null sets 0. An Integer or String
			// argument throws ClassCastException.
			setVersion_number((Long) arg);
			break;
		case "decision":
			setDecision((String) arg);
			break;
		case "target_node":
			setTarget_node((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
     * <pre>
     * 설명 : 객체간 주요 속성값 일치 여부(식별성)를 비교합니다.
     * </pre>
     * @param 	obj : object
     * @return 	boolean : 일치 여부
     */
	@Override
	public boolean equals(Object obj) {
		// Compares only the four column values, not the modified, nullable or invalidation flags.
		// This matches hashCode.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeployGenGdvDTO _DeployGenGdvDTO = (DeployGenGdvDTO) obj;
		if (global_deploy_version == null) {
			if (_DeployGenGdvDTO.getGlobal_deploy_version() != null)
				return false;
		} else if (!global_deploy_version.equals(_DeployGenGdvDTO.getGlobal_deploy_version()))
			return false;

		if (version_number != _DeployGenGdvDTO.getVersion_number())
			return false;

		if (decision == null) {
			if (_DeployGenGdvDTO.getDecision() != null)
				return false;
		} else if (!decision.equals(_DeployGenGdvDTO.getDecision()))
			return false;

		if (target_node == null) {
			if (_DeployGenGdvDTO.getTarget_node() != null)
				return false;
		} else if (!target_node.equals(_DeployGenGdvDTO.getTarget_node()))
			return false;

		return true;
	}

	/**
     * <pre>
     * 설명 : 필드 값으로 해시 코드를 계산하여 반환한다.
     * </pre>
     * @return 	int 해시 코드
     */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((global_deploy_version == null) ? 0 : global_deploy_version.hashCode());

		// Folds the 64-bit value into 32 bits, the same as Long.hashCode. For example, 1L << 32
		// contributes 1.
		result = prime * result + (int) (version_number ^ (version_number >>> 32));

		result = prime * result + ((decision == null) ? 0 : decision.hashCode());

		result = prime * result + ((target_node == null) ? 0 : target_node.hashCode());

		return result;
	}

	/**
     * <pre>
     * 설명 : 해당 클래스를 직렬화(serialization) 할 때 수행한다.
     * </pre>
     * 
     */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes only non-transient fields: the four values, with no flags
		// and no isModified.
		stream.defaultWriteObject();
	}
}
