/*
 * Holds one deferred-wait record of three values, a service name, a long timeStamp and an int
 * index, and tracks which of them changed since the last reset. Every setter marks its field's
 * modified flag and the object-wide isModified flag, clearAllIsModified resets them, and
 * getIsModifiedField reports the ones still set. Name-based get and set dispatch to the typed
 * accessors, and a static ordered map describes each field's properties.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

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
public class DeferredWaitTrace extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getDtoLogicalName, so the logical name differs from the class name.
	 */
	private static final String DTO_LOGICAL_NAME = "ActiveDeferredWaitTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private transient boolean isModified = false;

	/**
	 * Starts as the inherited EMPTY_STRING, and the setter substitutes that same constant for
	 * null.
	 */
	private String DeferredWaitingService = EMPTY_STRING;

	private transient boolean DeferredWaitingService_nullable = false;

	public boolean isNullableDeferredWaitingService() {
		return DeferredWaitingService_nullable;
	}

	private transient boolean DeferredWaitingService_invalidation = false;

	public void setInvalidationDeferredWaitingService(boolean arg) {
		DeferredWaitingService_invalidation = arg;
	}
	public boolean isInvalidationDeferredWaitingService() {
		return DeferredWaitingService_invalidation;
	}

	private transient boolean DeferredWaitingService_modified = false;

	public boolean isModifiedDeferredWaitingService() {
		return DeferredWaitingService_modified;
	}

	public void unModifiedDeferredWaitingService() {
		this.DeferredWaitingService_modified = false;
	}
	public String getDeferredWaitingService() {
		return DeferredWaitingService;
	}

    public String getNvlDeferredWaitingService() {
		if(getDeferredWaitingService() == null) {
			return EMPTY_STRING;
		} else { 
			return getDeferredWaitingService();
		}
	}


	public void setDeferredWaitingService(String arg) {
		if(arg == null) {
			 this.DeferredWaitingService = EMPTY_STRING;	
		} else { 
			this.DeferredWaitingService = arg;
		}
		this.DeferredWaitingService_modified = true;

		isModified = true;
	}

	private long timeStamp;

	private transient boolean timeStamp_invalidation = false;

	public void setInvalidationTimeStamp(boolean arg) {
		timeStamp_invalidation = arg;
	}
	public boolean isInvalidationTimeStamp() {
		return timeStamp_invalidation;
	}

	private transient boolean timeStamp_modified = false;

	public boolean isModifiedTimeStamp() {
		return timeStamp_modified;
	}

	public void unModifiedTimeStamp() {
		this.timeStamp_modified = false;
	}
	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long arg) {
		this.timeStamp = arg;
		this.timeStamp_modified = true;

		isModified = true;
	}

	/**
	 * Null maps to 0 rather than throwing, which set("timeStamp", null) relies on through this
	 * Long overload.
	 */
	public void setTimeStamp(Long arg) {
		if(arg == null) {
			 this.timeStamp = 0;	
		} else { 
			this.timeStamp = arg;
		}
		this.timeStamp_modified = true;

		isModified = true;
	}

	/**
	 * Empty or null text gives 0; other text goes through Long.parseLong, so "1500" stores 1500
	 * while "15x" throws NumberFormatException before any flag is touched.
	 */
	public void setTimeStamp(String arg) {
		if(arg == null || arg.length() == 0) {
			 this.timeStamp = 0;
		} else { 
			this.timeStamp = Long.parseLong(arg);
		}
		this.timeStamp_modified = true;

		isModified = true;
	}

	private int DeferredWaitingIndex;

	private transient boolean DeferredWaitingIndex_invalidation = false;

	public void setInvalidationDeferredWaitingIndex(boolean arg) {
		DeferredWaitingIndex_invalidation = arg;
	}
	public boolean isInvalidationDeferredWaitingIndex() {
		return DeferredWaitingIndex_invalidation;
	}

	private transient boolean DeferredWaitingIndex_modified = false;

	public boolean isModifiedDeferredWaitingIndex() {
		return DeferredWaitingIndex_modified;
	}

	public void unModifiedDeferredWaitingIndex() {
		this.DeferredWaitingIndex_modified = false;
	}
	public int getDeferredWaitingIndex() {
		return DeferredWaitingIndex;
	}

	public void setDeferredWaitingIndex(int arg) {
		this.DeferredWaitingIndex = arg;
		this.DeferredWaitingIndex_modified = true;

		isModified = true;
	}

	public void setDeferredWaitingIndex(Integer arg) {
		if(arg == null) {
			 this.DeferredWaitingIndex = 0;	
		} else { 
			this.DeferredWaitingIndex = arg;
		}
		this.DeferredWaitingIndex_modified = true;

		isModified = true;
	}

	/**
	 * Same rules as the String timeStamp setter but with Integer.parseInt, so a value past the int
	 * range such as "3000000000" throws NumberFormatException.
	 */
	public void setDeferredWaitingIndex(String arg) {
		if(arg == null || arg.length() == 0) {
			 this.DeferredWaitingIndex = 0;
		} else { 
			this.DeferredWaitingIndex = Integer.parseInt(arg);
		}
		this.DeferredWaitingIndex_modified = true;

		isModified = true;
	}

	/**
	 * Resets only the modified flags; invalidation flags and field values stay as they are.
	 */
	public void clearAllIsModified() {
		this.DeferredWaitingService_modified = false;
		this.timeStamp_modified = false;
		this.DeferredWaitingIndex_modified = false;
		this.isModified = false;
	}

	/**
	 * Names come out in declaration order whatever the order of the setter calls, e.g. setting the
	 * index and then the service gives [DeferredWaitingService, DeferredWaitingIndex].
	 */
	public List<String> getIsModifiedField() {
		List<String> fieldRet = new ArrayList<String>();
		if (DeferredWaitingService_modified) {
			fieldRet.add("DeferredWaitingService");
		}
		if (timeStamp_modified) {
			fieldRet.add("timeStamp");
		}
		if (DeferredWaitingIndex_modified) {
			fieldRet.add("DeferredWaitingIndex");
		}
		return fieldRet;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	public Object clone() {
		DeferredWaitTrace cloneObj = new DeferredWaitTrace();
		cloneObj.clone(this);
		return cloneObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject obj) {
		// Cloning into itself returns early.
		if (this == obj) {
			return;
		}
		// An argument that is not a DeferredWaitTrace fails this cast with ClassCastException.
		DeferredWaitTrace src = (DeferredWaitTrace) obj;
		// Copying through the setters leaves the target with every modified flag set even when the
		// source has none; invalidation flags are not copied.
		this.setDeferredWaitingService(src.getDeferredWaitingService());
		this.setTimeStamp(src.getTimeStamp());
		this.setDeferredWaitingIndex(src.getDeferredWaitingIndex());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("DeferredWaitingService : ").append(DeferredWaitingService).append("\n");
		buffer.append("timeStamp : ").append(timeStamp).append("\n");
		buffer.append("DeferredWaitingIndex : ").append(DeferredWaitingIndex).append("\n");
		return buffer.toString();
	}

	// field property
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// The LinkedHashMap keeps the three entries in declaration order for iteration; both
		// getters below return this one static instance, so it is shared by all objects.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
		fieldPropertyMap.put("DeferredWaitingService", new FieldProperty.FieldPropertyBuilder("DeferredWaitingService", 66)
				.setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("timeStamp", new FieldProperty.FieldPropertyBuilder("timeStamp", 131)
				.setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("DeferredWaitingIndex", new FieldProperty.FieldPropertyBuilder("DeferredWaitingIndex", 130)
				.setLength(10).setDecimal(-1).build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Primitive fields come back boxed as Long and Integer; an unknown name throws
	 * FieldNotFoundException.
	 */
	public Object get(String name) throws FieldNotFoundException {
		switch (name) {
		case "DeferredWaitingService": return getDeferredWaitingService();
		case "timeStamp": return getTimeStamp();
		case "DeferredWaitingIndex": return getDeferredWaitingIndex();
			default: throw new FieldNotFoundException(name);
		}
	}

	/**
	 * The argument must match the boxed type exactly: an Integer passed for timeStamp fails the
	 * cast with ClassCastException, while null is accepted for every field and resets it to
	 * EMPTY_STRING or 0.
	 */
	public void set(String name, Object arg) throws FieldNotFoundException {
		switch (name) {
			case "DeferredWaitingService": setDeferredWaitingService((String) arg); break;
			case "timeStamp": setTimeStamp((Long) arg); break;
			case "DeferredWaitingIndex": setDeferredWaitingIndex((Integer) arg); break;
			default: throw new FieldNotFoundException(name);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof DeferredWaitTrace))
			return false;
		DeferredWaitTrace sobj = (DeferredWaitTrace) obj;
		if (this.DeferredWaitingService == null) {
			if (sobj.getDeferredWaitingService() != null)
				return false;
		} else if (!this.DeferredWaitingService.equals(sobj.getDeferredWaitingService()))
			return false;
		if (this.timeStamp != sobj.getTimeStamp())
			return false;
		if (this.DeferredWaitingIndex != sobj.getDeferredWaitingIndex())
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.DeferredWaitingService == null) ? 0 : this.DeferredWaitingService.hashCode());
		result = prime * result + ((int) (this.timeStamp ^  (this.timeStamp >>> 32)));
		result = prime * result + this.DeferredWaitingIndex;
		return result;
	}

	/**
	 * Only non-transient state is written, so the modified, invalidation and nullable flags read
	 * back as false after deserialization.
	 */
	private void writeObject(ObjectOutputStream o) throws IOException {
		o.defaultWriteObject();
	}
}
