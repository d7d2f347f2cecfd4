/*
 * Holds two text fields, application and websocketPath, and tracks which of them have been set.
 * Each field has its own modified, nullable and invalidation flags, and one object-wide isModified
 * flag covers both fields. The setters swap null for EMPTY_STRING and raise both the field flag
 * and the object flag. clearAllIsModified and clear lower those flags again, and
 * getIsModifiedField reports which are raised. The name-based get and set methods route field-name
 * strings to the typed accessors. A static map shared by all instances describes each field.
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
public class WebSocketInfo extends com.renmeno.proobject.model.dataobject.DataObject{
	/**
	 * The literal four-character text "null", not a null reference; getDtoLogicalName returns it.
	 */
	private static final String DTO_LOGICAL_NAME = "null";
	
	private static final long serialVersionUID = 1L;


	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Raised by each setter and lowered only in clearAllIsModified, which clear also calls.
	 */
	private transient boolean isModified = false;

	/**
	 * Neither setApplication nor clear ever stores null here.
	 */
	private String      application = EMPTY_STRING;

	/**
	 * This class gives it no value beyond its initial false, so isNullableApplication reports
	 * false unless a subclass or reflection changes it.
	 */
	private transient boolean application_nullable = false;
	public boolean isNullableApplication() {
		return application_nullable;
	}

	/**
	 * Only outside callers change this flag; clearAllIsModified and clear leave it as it is.
	 */
	private transient boolean application_invalidation = false;
	public void setInvalidationApplication(boolean invalidation) {
		application_invalidation = invalidation;
	}
	public boolean isInvalidationApplication() {
		return application_invalidation;
	}

	/**
	 * unModifiedApplication lowers only this flag and not isModified, so isModified can stay true
	 * after every field flag is cleared.
	 */
	private transient boolean application_modified = false;
	public boolean isModifiedApplication() {
		return application_modified;
	}
	
	public void unModifiedApplication() {
		application_modified = false;
	}

	/*===== getter / setter method block =====*/
	
	public String getApplication() {
		return application;
	}
	
	/**
	 * Returns EMPTY_STRING when the stored value is null and the stored value otherwise.
	 */
	public String getNvlApplication() {
		if (getApplication() == null) {
			return EMPTY_STRING;
		} else {
			return getApplication();
		}
	}

	/**
	 * setApplication(null) stores EMPTY_STRING. Both flags are raised even when the new value
	 * equals the old one.
	 */
	public void setApplication(String application) {
		if (application == null) {
			this.application = EMPTY_STRING;
		} else {
			this.application = application;
		}
		application_modified = true;
		isModified = true;
	}

	private String      websocketPath = EMPTY_STRING;

	private transient boolean websocketPath_nullable = false;
	public boolean isNullableWebsocketPath() {
		return websocketPath_nullable;
	}

	private transient boolean websocketPath_invalidation = false;
	public void setInvalidationWebsocketPath(boolean invalidation) {
		websocketPath_invalidation = invalidation;
	}
	public boolean isInvalidationWebsocketPath() {
		return websocketPath_invalidation;
	}

	private transient boolean websocketPath_modified = false;
	public boolean isModifiedWebsocketPath() {
		return websocketPath_modified;
	}
	
	public void unModifiedWebsocketPath() {
		websocketPath_modified = false;
	}

	/*===== getter / setter method block =====*/
	
	public String getWebsocketPath() {
		return websocketPath;
	}
	
	public String getNvlWebsocketPath() {
		if (getWebsocketPath() == null) {
			return EMPTY_STRING;
		} else {
			return getWebsocketPath();
		}
	}

	public void setWebsocketPath(String websocketPath) {
		if (websocketPath == null) {
			this.websocketPath = EMPTY_STRING;
		} else {
			this.websocketPath = websocketPath;
		}
		websocketPath_modified = true;
		isModified = true;
	}

	/**
	 * Only modified flags are reset; the field values and the nullable and invalidation flags stay
	 * as they are.
	 */
	@Override
	public void clearAllIsModified() {
		
		application_modified = false;
		websocketPath_modified = false;
		isModified = false;
		
	}

	@Override
	public List<String> getIsModifiedField() {
		// A new list in declaration order; after only setWebsocketPath it is ["websocketPath"].
		List<String> modifiedFields = new ArrayList<>();
		
		if (application_modified) {
			modifiedFields.add("application");
		}
		if (websocketPath_modified) {
			modifiedFields.add("websocketPath");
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
		WebSocketInfo copyObj = new WebSocketInfo();

		// The copy goes through the setters, so the copy has both field flags and isModified set
		// to true, whatever the source's flags were.
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _webSocketInfo) {
		// Copying onto itself returns early. A DataObject of any other subtype makes the cast
		// throw ClassCastException.
		if (this == _webSocketInfo) return;
		WebSocketInfo __webSocketInfo = (WebSocketInfo) _webSocketInfo;

		setApplication(__webSocketInfo.getApplication());
		setWebsocketPath(__webSocketInfo.getWebsocketPath());
	}

	/*===== toString method block =====*/
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("application : ").append(application).append("\n");
		buffer.append("websocketPath : ").append(websocketPath).append("\n");
		
		return buffer.toString();
	}

	/**
	 * Static and shared by every instance, and both getters return this same map. LinkedHashMap
	 * keeps put order, so iteration gives application and then websocketPath.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(2);

	static {
		
		fieldPropertyMap.put("application", FieldProperty.builder()
				.setPhysicalName("application")
				.setLogicalName("null")
				.setType(66)
				.setLength(4)
				.setDecimal(-1)
				.build());
		
		fieldPropertyMap.put("websocketPath", FieldProperty.builder()
				.setPhysicalName("websocketPath")
				.setLogicalName("null")
				.setType(66)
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
		// Names must match exactly, including case; any other name throws FieldNotFoundException.
		String key = fieldName;
		switch (key) {
			case "application":
				return getApplication();
			case "websocketPath":
				return getWebsocketPath();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}	

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// A non-String arg throws ClassCastException at the cast, and a null arg ends up stored as
		// EMPTY_STRING by the setter.
		String key = fieldName;
		switch (key) {
			case "application":
				setApplication((String) arg);
				return;
			case "websocketPath":
				setWebsocketPath((String) arg);
				return;
			default:
				throw new FieldNotFoundException(fieldName);		
		}
	}	

	/*===== equal method block =====*/
	@Override
	public boolean equals(Object obj) {
		// Compares field values only and ignores every flag, so a clone equals its source.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		WebSocketInfo _WebSocketInfo = (WebSocketInfo)obj;
		
		if (application == null) {
			if (_WebSocketInfo.getApplication() != null) {
				return false;
			}
		} else if (!application.equals(_WebSocketInfo.getApplication())) {
			return false;
		}
		
		if (websocketPath == null) {
			if (_WebSocketInfo.getWebsocketPath() != null) {
				return false;
			}
		} else if (!websocketPath.equals(_WebSocketInfo.getWebsocketPath())) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// For application "a" (hash 97) and websocketPath "b" (hash 98): 31*1+97=128, then
		// 31*128+98=4066.
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		
		result = prime * result + ((websocketPath == null) ? 0 : websocketPath.hashCode());
		
		return result;
	}

	@Override
	public void clear() {
		
		application = EMPTY_STRING;
		
		websocketPath = EMPTY_STRING;
		
		// Runs after the values are reset, so a cleared object reports isModified false.
		clearAllIsModified();
	}

	/**
	 * defaultWriteObject writes only the non-transient fields application and websocketPath; the
	 * transient flags are read back as false.
	 */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.defaultWriteObject();
	}

}
