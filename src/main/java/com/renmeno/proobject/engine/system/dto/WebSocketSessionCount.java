/*
 * Holds one int field, sessionCount, with the same modified, nullable and invalidation flags as
 * the other data objects. There are three setter overloads, for int, Integer and String. Each
 * raises the field flag and the object flag. A null Integer becomes 0, a null or empty String
 * becomes 0, and any other String is parsed. The name-based set always goes through the Integer
 * overload. equals and hashCode use only the count value.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class WebSocketSessionCount extends com.renmeno.proobject.model.dataobject.DataObject{
	private static final String DTO_LOGICAL_NAME = "null";
	
	private static final long serialVersionUID = 1L;


	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Raised by every setter overload and lowered only in clearAllIsModified, which clear also
	 * calls.
	 */
	private transient boolean isModified = false;

	/**
	 * Starts at 0, the same value that null or empty input to the setters produces.
	 */
	private int         sessionCount = 0;

	private transient boolean sessionCount_nullable = false;
	public boolean isNullableSessionCount() {
		return sessionCount_nullable;
	}

	private transient boolean sessionCount_invalidation = false;
	public void setInvalidationSessionCount(boolean invalidation) {
		sessionCount_invalidation = invalidation;
	}
	public boolean isInvalidationSessionCount() {
		return sessionCount_invalidation;
	}

	/**
	 * unModifiedSessionCount lowers only this flag; isModified stays as it was.
	 */
	private transient boolean sessionCount_modified = false;
	public boolean isModifiedSessionCount() {
		return sessionCount_modified;
	}
	
	public void unModifiedSessionCount() {
		sessionCount_modified = false;
	}

	/*===== getter / setter method block =====*/
	
	public int getSessionCount() {
		return sessionCount;
	}
	
	/**
	 * The flags are raised even when the value does not change.
	 */
	public void setSessionCount(int sessionCount) {
		this.sessionCount = sessionCount;
		sessionCount_modified = true;
		isModified = true;
	}

	public void setSessionCount(Integer sessionCount) {
		// setSessionCount((Integer) null) stores 0 rather than throwing on unboxing.
		if (sessionCount == null) {
			this.sessionCount = 0;
		} else {
			this.sessionCount = sessionCount;
		}
		sessionCount_modified = true;
		isModified = true;
	}


	public void setSessionCount(String sessionCount) {
		if (sessionCount == null || sessionCount.length() == 0) {
			this.sessionCount = 0;
		} else {
			// Integer.parseInt rejects input such as " 5" or "5.0" with NumberFormatException.
			// That happens before the flags are set, so failed input leaves the object unchanged.
			this.sessionCount = Integer.parseInt(sessionCount);
		}
		sessionCount_modified = true;
		isModified = true;
	}

	/**
	 * Only modified flags are reset; sessionCount and the other flags stay as they are.
	 */
	@Override
	public void clearAllIsModified() {
		
		sessionCount_modified = false;
		isModified = false;
		
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		
		if (sessionCount_modified) {
			modifiedFields.add("sessionCount");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	/*===== clone method block =====*/
	@Override
	public Object clone() {
		WebSocketSessionCount copyObj = new WebSocketSessionCount();

		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _webSocketSessionCount) {
		if (this == _webSocketSessionCount) return;
		WebSocketSessionCount __webSocketSessionCount = (WebSocketSessionCount) _webSocketSessionCount;

		// getSessionCount returns int, so the int overload is chosen, and it raises the copy's
		// flags.
		setSessionCount(__webSocketSessionCount.getSessionCount());
	}

	/*===== toString method block =====*/
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("sessionCount : ").append(sessionCount).append("\n");
		
		return buffer.toString();
	}

	/**
	 * Static and shared; both getters return this single-entry map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

	static {
		
		fieldPropertyMap.put("sessionCount", FieldProperty.builder()
				.setPhysicalName("sessionCount")
				.setLogicalName("null")
				.setType(130)
				.setLength(4)
				.setDecimal(-1)
				.build());
		
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	
	/*===== get / set by field name block =====*/
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		String key = fieldName;
		switch (key) {
			case "sessionCount":
				// The int is returned boxed as an Integer.
				return getSessionCount();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}	

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		String key = fieldName;
		switch (key) {
			case "sessionCount":
				// The Integer cast means a String arg throws ClassCastException instead of
				// reaching the String overload; a null arg gives 0.
				setSessionCount((Integer) arg);
				return;
			default:
				throw new FieldNotFoundException(fieldName);		
		}
	}	

	/*===== equal method block =====*/
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		WebSocketSessionCount _WebSocketSessionCount = (WebSocketSessionCount)obj;
		
		if (sessionCount != _WebSocketSessionCount.getSessionCount()) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// For a count of 5: 31*1+5=36.
		result = prime * result + sessionCount;
		
		return result;
	}

	@Override
	public void clear() {
		
		// Resets to 0 and then lowers every modified flag.
		sessionCount = 0;
		
		clearAllIsModified();
	}

	/**
	 * Only the non-transient sessionCount is written; the transient flags come back false.
	 */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.defaultWriteObject();
	}

}
