/*
 * Holds one event trace record: three int fields and one String field on top of those inherited
 * from EventContextTrace, with a change flag per field plus an object-wide modified flag. Every
 * typed setter raises both the field flag and the object flag. As a result, clone, the name-based
 * set method and any direct assignment leave the object marked modified until clearAllIsModified
 * runs. The get and set methods dispatch by field name and pass unknown names to the parent. The
 * static field-property map likewise lists the parent's entries first and these four last. equals
 * and hashCode combine the parent's result with the four values and ignore every flag.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.EventContextTrace;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
@SuppressWarnings({ "unused" })
public class EventTrace extends EventContextTrace {
	
	/** @formatter:off */
	/*----------------------------------------------------------
	 * DTO의 Meta Info.
	 ----------------------------------------------------------*/	
	private static final String DTO_LOGICAL_NAME = "EventTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/*----------------------------------------------------------
	 * DTO의 version Info.
	 ----------------------------------------------------------*/
	private static final long serialVersionUID = 1L;

	// Object-wide dirty flag: each setter in this class raises it, and only clearAllIsModified
	// here lowers it.
	private boolean isModified = false;
	
	private int originatingEuid;
	// Invalidation flags are independent of the modified flags: only setInvalidationX changes
	// them, and no setter, clearAllIsModified or clone touches them.
	private boolean originatingEuid_invalidation = false;
	public void setInvalidationOriginatingEuid( boolean invalidation) {originatingEuid_invalidation = invalidation; }
	public boolean isInvalidationOriginatingEuid() {return originatingEuid_invalidation; }
	private boolean originatingEuid_modified = false;
	public boolean isModifiedOriginatingEuid() {return originatingEuid_modified; }
	public void unModifiedOriginatingEuid() {originatingEuid_modified = false; }
	public int getOriginatingEuid() {return originatingEuid; }
	// Each setter overload stores the value, then raises both the field flag and isModified, even
	// when the new value equals the old one.
	public void setOriginatingEuid(int originatingEuid) {this.originatingEuid = originatingEuid;originatingEuid_modified = true;isModified = true;}
	// A null Integer is stored as 0, so a cleared int field cannot be told apart from an explicit
	// zero; set(name, arg) reaches this overload through its (Integer) cast.
	public void setOriginatingEuid(Integer originatingEuid) {if (originatingEuid == null){this.originatingEuid = 0;} else {this.originatingEuid = originatingEuid;} originatingEuid_modified = true;isModified = true; }
	// Empty or null text becomes 0 and "42" becomes 42; non-numeric text such as "4x" makes
	// parseInt throw NumberFormatException before either flag is raised, leaving the object
	// unchanged.
	public void setOriginatingEuid(String originatingEuid) {if (originatingEuid == null || originatingEuid.length() == 0){this.originatingEuid = 0;} else {this.originatingEuid = Integer.parseInt(originatingEuid);} originatingEuid_modified = true;isModified = true; }
	
	private int eventType;
	private boolean eventType_invalidation = false;
	public void setInvalidationEventType( boolean invalidation) {eventType_invalidation = invalidation; }
	public boolean isInvalidationEventType() {return eventType_invalidation; }
	private boolean eventType_modified = false;
	public boolean isModifiedEventType() {return eventType_modified; }
	public void unModifiedEventType() {eventType_modified = false; }
	public int getEventType() {return eventType; }
	public void setEventType(int eventType) {this.eventType = eventType;eventType_modified = true;isModified = true;}
	public void setEventType(Integer eventType) {if (eventType == null){this.eventType = 0;} else {this.eventType = eventType;} eventType_modified = true;isModified = true; }
	public void setEventType(String eventType) {if (eventType == null || eventType.length() == 0){this.eventType = 0;} else {this.eventType = Integer.parseInt(eventType);} eventType_modified = true;isModified = true; }
	
	private int monitoringLevel;
	private boolean monitoringLevel_invalidation = false;
	public void setInvalidationMonitoringLevel( boolean invalidation) {monitoringLevel_invalidation = invalidation; }
	public boolean isInvalidationMonitoringLevel() {return monitoringLevel_invalidation; }
	private boolean monitoringLevel_modified = false;
	public boolean isModifiedMonitoringLevel() {return monitoringLevel_modified; }
	public void unModifiedMonitoringLevel() {monitoringLevel_modified = false; }
	public int getMonitoringLevel() {return monitoringLevel; }
	public void setMonitoringLevel(int monitoringLevel) {this.monitoringLevel = monitoringLevel;monitoringLevel_modified = true;isModified = true;}
	public void setMonitoringLevel(Integer monitoringLevel) {if (monitoringLevel == null){this.monitoringLevel = 0;} else {this.monitoringLevel = monitoringLevel;} monitoringLevel_modified = true;isModified = true; }
	public void setMonitoringLevel(String monitoringLevel) {if (monitoringLevel == null || monitoringLevel.length() == 0){this.monitoringLevel = 0;} else {this.monitoringLevel = Integer.parseInt(monitoringLevel);} monitoringLevel_modified = true;isModified = true; }
	
	private String applicationName = null;
	// Stays true: nothing in this class changes it, so isNullableApplicationName reports true
	// here.
	private boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {return applicationName_nullable; }
	private boolean applicationName_invalidation = false;
	public void setInvalidationApplicationName( boolean invalidation) {applicationName_invalidation = invalidation; }
	public boolean isInvalidationApplicationName() {return applicationName_invalidation; }
	private boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() {return applicationName_modified; }
	public void unModifiedApplicationName() {applicationName_modified = false; }
	public String getApplicationName() {return applicationName; }
	// Null-safe read: returns the inherited EMPTY_STRING constant instead of null, while
	// getApplicationName itself can return null.
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}

		return getApplicationName();
	}

	// Both branches store the argument unchanged, so null is kept as null (unlike the int setters,
	// which map null to 0), and the field is still marked modified.
	public void setApplicationName(String applicationName) {if (applicationName == null){this.applicationName = null;} else {this.applicationName = applicationName;} applicationName_modified = true;isModified = true; }
	
	/*----------------------------------------------------------
	 * 변경여부를 확인 하는 메소드 들.
	 ----------------------------------------------------------*/
	@Override
	public void clearAllIsModified() {
		// Resets only the four flags declared here and isModified; invalidation flags keep their
		// values.
		originatingEuid_modified = false;
		eventType_modified = false;
		monitoringLevel_modified = false;
		applicationName_modified = false;

		isModified = false;
	}
	
	@Override
	public List<String> getIsModifiedField() {
		// Names come out in declaration order; for example, after setEventType(3) and
		// setApplicationName("a") the list is [eventType, applicationName].
		List<String> modifiedFields = new ArrayList<>();

		if (originatingEuid_modified) modifiedFields.add("originatingEuid");
		if (eventType_modified) modifiedFields.add("eventType");
		if (monitoringLevel_modified) modifiedFields.add("monitoringLevel");
		if (applicationName_modified) modifiedFields.add("applicationName");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	/*----------------------------------------------------------
	 * 복사에 관련된 메소드 들.
	 ----------------------------------------------------------*/
	@Override
	public Object clone() {
		// The copy is filled through the setters in clone(DataObject), so it starts with every
		// field flag and isModified set to true rather than with the source's flags.
		EventTrace copyObj = new EventTrace();
		copyObj.clone(this);

		return copyObj;
	}

	/*----------------------------------------------------------
	 * clone(_eventTrace) : _eventTrace 의 값을 복사 <br>
	 ----------------------------------------------------------*/
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _eventTrace) {
		// Copying onto itself is skipped outright; otherwise the cast below throws
		// ClassCastException for any DataObject that is not an EventTrace.
		if (this == _eventTrace) {
			return;
		}

		EventTrace __eventTrace = (EventTrace) _eventTrace;

		// Parent fields are copied first, then the four fields declared here.
		super.clone(__eventTrace);
		
		setOriginatingEuid(__eventTrace.getOriginatingEuid());		
		setEventType(__eventTrace.getEventType());		
		setMonitoringLevel(__eventTrace.getMonitoringLevel());		
		setApplicationName(__eventTrace.getApplicationName());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Parent output comes first, then one "name : value" line per field here; a null
		// applicationName prints as the text null.
		buffer.append(super.toString());
		buffer.append("originatingEuid : ").append(originatingEuid).append("\n");
		buffer.append("eventType : ").append(eventType).append("\n");
		buffer.append("monitoringLevel : ").append(monitoringLevel).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");

		return buffer.toString();
	}

	/*----------------------------------------------------------
	 * getFieldPropertyMap
	 ----------------------------------------------------------*/
	private static final Map<String, FieldProperty> fieldPropertyMap;
	// Static initializers run in textual order, so this field is filled before the static block
	// below, which relies on it being non-null.
	private static final Map<String, FieldProperty> parentfieldPropertyMap = EventContextTrace.getFieldPropertyMapByStatic();

	static {
		// Capacity is the parent size plus the four entries added below; putAll runs first so
		// iteration lists inherited fields before these, and a same-named parent entry would be
		// replaced.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 4);
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		fieldPropertyMap.put("originatingEuid", FieldPropertyFactory.getFieldProperty("originatingEuid", "", "", "", false, false, false,130, 100, -1,null, null));
		fieldPropertyMap.put("eventType", FieldPropertyFactory.getFieldProperty("eventType", "", "", "", false, false, false,130, 101, -1,null, null));
		fieldPropertyMap.put("monitoringLevel", FieldPropertyFactory.getFieldProperty("monitoringLevel", "", "", "", false, false, false,130, 102, -1,null, null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false,66, 100, -1,null, null));

	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, not a copy, so every instance and
		// getFieldPropertyMapByStatic hand out the same object.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/*----------------------------------------------------------
	 * get 
	 ----------------------------------------------------------*/
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Int fields come back boxed as Integer; names not matched here go to the parent's get,
		// which decides what an unknown name does.
		switch (fieldName) {
		case "originatingEuid":
			return getOriginatingEuid();
		case "eventType":
			return getEventType();
		case "monitoringLevel":
			return getMonitoringLevel();
		case "applicationName":
			return getApplicationName();

		default:
			return super.get(fieldName);
		}
	}

	/*----------------------------------------------------------
	 * set 
	 ----------------------------------------------------------*/
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Int fields need an Integer argument: a String or Long fails the cast with
		// ClassCastException, and null reaches the Integer overload and stores 0.
		switch (fieldName) {
		case "originatingEuid":
			setOriginatingEuid((Integer) arg);
			break;
		case "eventType":
			setEventType((Integer) arg);
			break;
		case "monitoringLevel":
			setMonitoringLevel((Integer) arg);
			break;
		case "applicationName":
			setApplicationName((String) arg);
			break;

		default:
			super.set(fieldName, arg);
			break;
		}
	}
	
	/*----------------------------------------------------------
	 * equals 
	 ----------------------------------------------------------*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof EventTrace)) {
			return false;
		}

		// The parent comparison runs before the four fields here; modified and invalidation flags
		// are not compared, so a fresh clone equals its source.
		if (!super.equals(obj)) {
			return false;
		}

		EventTrace _EventTrace = (EventTrace) obj;

		if (originatingEuid != _EventTrace.getOriginatingEuid()) {
			return false;
		}
		if (eventType != _EventTrace.getEventType()) {
			return false;
		}
		if (monitoringLevel != _EventTrace.getMonitoringLevel()) {
			return false;
		}
		
		// Null-safe string check: two null names are equal, while a null and a non-null name are
		// not.
		if (applicationName != null ? !applicationName.equals(_EventTrace.getApplicationName()) : _EventTrace.getApplicationName() != null) {
			return false;
		}

		return true;
	}
	
	/*----------------------------------------------------------
	 * hashCode 
	 ----------------------------------------------------------*/
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, so equal objects hash alike; for example, with a parent
		// hash of 0, all ints 0 and a null name, the result is 31^5 = 28629151.
		result = prime * result + super.hashCode();
		result = prime * result + originatingEuid;
		result = prime * result + eventType;
		result = prime * result + monitoringLevel;
		result = prime * result + ((applicationName == null)? 0 : applicationName.hashCode());

		return result;
	}

	/*----------------------------------------------------------
	 * writeObject 
	 ----------------------------------------------------------*/
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Default serialization writes every non-static, non-transient field, flags included; the
		// static property map is not part of the stream.
		stream.defaultWriteObject();
	}
	/** @formatter:on */
}
