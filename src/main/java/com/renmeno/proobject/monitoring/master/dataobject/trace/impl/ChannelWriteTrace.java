/*
 * Holds one int field, startChannelId, on top of ChannelContextTrace, and tracks three kinds of
 * state per object: the field value, per-field modified and invalidation flags, and one
 * object-wide isModified flag. Every setter overload stores the value and raises both the field
 * flag and isModified, and clearAllIsModified lowers them. A static field-property map is built
 * once by copying the parent map and adding startChannelId. Name-based get/set, clone, equals,
 * hashCode and toString each handle startChannelId and pass everything else to the superclass.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ChannelContextTrace;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ProObject프레임워크, 도메인 데이터 전송 객체를 위한 java bean.
 */
@DataObject
public class ChannelWriteTrace extends ChannelContextTrace {
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Set true by every startChannelId setter; only clearAllIsModified resets it.
	 */
	private boolean isModified = false;
	
	
	
	private int startChannelId;

	/**
	 * Independent of the modified flags: clearAllIsModified does not reset it, and clone, equals
	 * and hashCode ignore it.
	 */
	private boolean startChannelId_invalidation = false;


	/**
	 * 해당필드{startChannelId} invalidation 여부 설정하는 메서드<br>
	 * @param invalidation - true (무효) 또는 false(유효)
	 * @return void
	 **/
	public void setInvalidationStartChannelId(boolean invalidation) {
		this.startChannelId_invalidation = invalidation;
	}

	/**
	 * 해당필드{startChannelId}이 invalidation여부 확인하는 메서드<br>
	 * @return boolean - true (무효) 또는 false(유효)
	 **/
	public boolean isInvalidationStartChannelId() {
		return this.startChannelId_invalidation;
	}

	
private boolean startChannelId_modified = false;

	/**
	 * 해당필드{startChannelId} modified 여부 확인하는 메서드<br>
	 * @return true(변경) 또는 false(불변)
	 **/
	public boolean isModifiedStartChannelId() {
		return startChannelId_modified;
	}
	/**
	 * 해당필드{startChannelId} modified flag를 false로 초기화한다.
	 **/
	public void unModifiedStartChannelId() {
		this.startChannelId_modified  = false;
	}
	
	/**
	 * 해당필드{startChannelId}의 값을 반환하는 메서드<br>
	 * @return int
	 **/
	public int getStartChannelId() {
		return startChannelId;
	}

	/**
	 * 해당필드{startChannelId}의 값을 변경하는 메서드<br>
	 * @param {startChannelId}의 값 - int
	 * @return void
	 **/
	public void setStartChannelId(int startChannelId) {
		this.startChannelId = startChannelId;
		this.startChannelId_modified = true; 
		
this.isModified = true; 
	}

	/**
	 * 해당필드{startChannelId}의 값을 변경하는 메서드<br>
	 * @param {startChannelId}의 값 - Integer
	 * @return void
	 **/
	public void setStartChannelId(Integer startChannelId) {
		// A null argument is stored as 0, so after this call a missing value and an explicit 0
		// look the same.
		if (startChannelId == null)
			this.startChannelId = 0;
		else
			this.startChannelId = startChannelId;
		this.startChannelId_modified = true; 
		
this.isModified = true; 
	}
	
	/**
	 * 해당필드{startChannelId}의 값을 변경하는 메서드<br>
	 * @param {startChannelId}의 값 - String
	 * @return void
	 **/
	public void setStartChannelId(String startChannelId) {
		// Null or empty gives 0 and "42" gives 42, while "12a" makes parseInt throw
		// NumberFormatException before any flag is set, leaving the object unchanged.
		if (startChannelId == null || startChannelId.length() == 0)
			this.startChannelId = 0;
		else
			this.startChannelId = Integer.parseInt(startChannelId);
		this.startChannelId_modified = true; 
		
this.isModified = true; 
	}
	
	@Override
	public void clearAllIsModified() {
		 
		// Resets only the two flags declared in this class.
		this.startChannelId_modified = false;
		this.isModified = false;
		
	}
	
	@Override
	public List<String> getIsModifiedField() {
		ArrayList<String> modifiedFields = new ArrayList<String>();
		 
		// The list is empty when startChannelId is unchanged and otherwise holds just that one
		// name.
		if (this.startChannelId_modified) modifiedFields.add("startChannelId");
		 
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return this.isModified;
	}
	
	/**
	 * 해당DTO의 복제본(Object 타입)을 반환하는 메서드
	 * @return Object 타입의 복제본
	 **/
	@Override
	public Object clone() {
		ChannelWriteTrace copyObj = new ChannelWriteTrace();
		// The copy goes through setStartChannelId, so the new object reports startChannelId and
		// isModified as modified even when the source did not.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * 해당DataObject에 전달받은 인자값을 복제하는 메서드
	 * @param DataObject 타입의 복제하고싶은 객체의 주소값 
	 **/
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		// Copying an object onto itself would change nothing, so it returns early.
		if (this == other) {
			return;
		}

		// Any other DataObject type fails here with ClassCastException.
		ChannelWriteTrace channelWriteTrace = (ChannelWriteTrace) other;
		
		super.clone(channelWriteTrace);

		
this.setStartChannelId(channelWriteTrace.getStartChannelId());

	}

	/**
	 * 해당DTO를 Buffer에 담아서 toString하는 메서드
	 * @return StringBuilder 타입 -> String 타입
	 **/
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append(super.toString());
		
buffer.append("startChannelId : ").append(this.startChannelId).append("\n");

		return buffer.toString();
	}
	
	private static final String DTO_LOGICAL_NAME = "ChannelWriteTrace";
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ChannelContextTrace.getFieldPropertyMapByStatic(); 
	/**
	 * Sized for the parent entries plus one; insertion order keeps parent fields first and
	 * startChannelId last.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	static {
		// Relies on parentfieldPropertyMap being assigned by the declaration above, since static
		// initializers run in source order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
	
		fieldPropertyMap.put("startChannelId", FieldPropertyFactory.getFieldProperty("startChannelId", "", "", "", false, false, false, 130, 100, -1, null, null));
		
	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		
		
		case "startChannelId":
			return getStartChannelId();
		
		default:
			return super.get(fieldName);
		}
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		
		
		case "startChannelId":
			// The cast selects the Integer overload, so null becomes 0, while a String or Long
			// argument throws ClassCastException.
			setStartChannelId((Integer) arg);
			break;
		
		default:
			super.set(fieldName, arg);
			break;
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		 
		if (obj == this) {
			return true;
		}
		 
		if (!(obj instanceof ChannelWriteTrace)) {
			return false;
		}
		 
		if ( !super.equals(obj) ) {
			return false;
		}
		 
		ChannelWriteTrace other = (ChannelWriteTrace) obj;
		 
		if(startChannelId != other.getStartChannelId()) {
			return false;
		}
		
		 
		return true;
	}
	
	@Override
	public int hashCode() {
		 
		final int prime = 31;
		int result = 1;
		
		result = prime * result + super.hashCode();
		
		// With super.hashCode() as h the result is 961 + 31h + startChannelId; for h = 0 and
		// startChannelId = 5 that gives 966.
		result = prime * result + startChannelId;
		
		return result;
	}
	
	/**
	 * defaultWriteObject also writes the modified and invalidation flags, since none of these
	 * fields is transient.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
	}
}
