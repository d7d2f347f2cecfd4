/*
 * Holds one message bundle entry as three string fields, key, value and locale, on the framework's
 * data object base. Each field has a setter that turns null into the base class's EMPTY_STRING and
 * marks both the field and the object as modified. Each field also has transient nullable,
 * invalidation and modified flags. Name-based get and set, the field property map, equals,
 * hashCode and toString all cover the same three fields in the same order.
 */
package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject // BPO (지우지 말거)
public class ProObjectMessageBundleBucket extends com.renmeno.proobject.model.dataobject.DataObject {
private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;	
	}

	private static final long serialVersionUID = 1L;
	

	/**
	 * Object-wide modified flag, set by any setter and cleared only by clearAllIsModified, which
	 * clear also calls.
	 */
	private transient boolean isModified = false;

	private String key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/** key is nullable Attribute */
	private transient boolean key_nullable =  true ;
	/**
	 * Nullable flags start true and have no setter in this class.
	 */
	public boolean isNullableKey() {
		return key_nullable;
	}
	
	/** key is invalidation Attribute */
	private transient boolean key_invalidation =  false ; 
	/**
	 * Invalidation flags are only stored and reported here; nothing in this class reads them.
	 */
	public void setInvalidationKey(boolean value) {
		key_invalidation =  value;
	}
	public boolean isInvalidationKey() {
		return key_invalidation;
	}
	

	/**
	 * Set by setKey and cleared by unModifiedKey or clearAllIsModified; unModifiedKey leaves the
	 * object-wide flag set.
	 */
	private transient boolean key_modified = false;
	
	public boolean isModifiedKey() {
		return key_modified;
	}
	
	public void unModifiedKey() {
		key_modified = false;
	}
	
	public String getKey() {
		return this.key;
	}

	public String getNvlKey() {
		if (getKey() == null)
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			return getKey();
	}


	/**
	 * Passing null stores EMPTY_STRING, so getKey does not return null after a setter call. The
	 * value and locale setters follow the same rule.
	 */
	public void setKey(String key) {
		if (key == null)
			this.key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.key = key;
		
		key_modified = true;
		isModified = true;
	}


	private String value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/** value is nullable Attribute */
	private transient boolean value_nullable =  true ;
	public boolean isNullableValue() {
		return value_nullable;
	}
	
	/** value is invalidation Attribute */
	private transient boolean value_invalidation =  false ; 
	public void setInvalidationValue(boolean value) {
		value_invalidation =  value;
	}
	public boolean isInvalidationValue() {
		return value_invalidation;
	}
	

	private transient boolean value_modified = false;
	
	public boolean isModifiedValue() {
		return value_modified;
	}
	
	public void unModifiedValue() {
		value_modified = false;
	}
	
	public String getValue() {
		return this.value;
	}

	public String getNvlValue() {
		if (getValue() == null)
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			return getValue();
	}


	public void setValue(String value) {
		if (value == null)
			this.value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.value = value;
		
		value_modified = true;
		isModified = true;
	}


	private String locale = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/** locale is nullable Attribute */
	private transient boolean locale_nullable =  true ;
	public boolean isNullableLocale() {
		return locale_nullable;
	}
	
	/** locale is invalidation Attribute */
	private transient boolean locale_invalidation =  false ; 
	public void setInvalidationLocale(boolean value) {
		locale_invalidation =  value;
	}
	public boolean isInvalidationLocale() {
		return locale_invalidation;
	}
	

	private transient boolean locale_modified = false;
	
	public boolean isModifiedLocale() {
		return locale_modified;
	}
	
	public void unModifiedLocale() {
		locale_modified = false;
	}
	
	public String getLocale() {
		return this.locale;
	}

	public String getNvlLocale() {
		if (getLocale() == null)
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			return getLocale();
	}


	public void setLocale(String locale) {
		if (locale == null)
			this.locale = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.locale = locale;
		
		locale_modified = true;
		isModified = true;
	}




	/**
	 * Resets every per-field modified flag and the object flag; nullable and invalidation flags
	 * are left as they are.
	 */
	@Override
	public void clearAllIsModified() {
		key_modified = false;
		value_modified = false;
		locale_modified = false;
		isModified = false;
	}

	/**
	 * Lists names in key, value, locale order. For example, after setLocale and setKey the result
	 * is [key, locale].
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields =  new ArrayList<String>();
		if (key_modified)
			modifiedFields.add("key");
		if (value_modified)
			modifiedFields.add("value");
		if (locale_modified)
			modifiedFields.add("locale");
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * deep copy
	 */
	@Override
	public Object clone() {
		// Copies through the setters, so the new object reports all three fields, and itself, as
		// modified.
		ProObjectMessageBundleBucket copyObj = new ProObjectMessageBundleBucket(); 
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * deep copy
	 * @param _proObjectMessageBundleBucket
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _proObjectMessageBundleBucket) {
		// Copying onto itself returns early; any other argument must be a
		// ProObjectMessageBundleBucket or the cast throws ClassCastException.
		if (this == _proObjectMessageBundleBucket)
			return;

		ProObjectMessageBundleBucket __proObjectMessageBundleBucket = (ProObjectMessageBundleBucket) _proObjectMessageBundleBucket;

		setKey(__proObjectMessageBundleBucket.getKey());
		setValue(__proObjectMessageBundleBucket.getValue());
		setLocale(__proObjectMessageBundleBucket.getLocale());
	}
	

	/**
	 * Produces one "name : value" line per field, for example key : greeting followed by a
	 * newline.
	 */
	@Override 
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("key" + " : " + key).append("\n");
		buffer.append("value" + " : " + value).append("\n");
		buffer.append("locale" + " : " + locale).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Static and shared by all instances; LinkedHashMap keeps the key, value, locale insertion
	 * order for callers iterating the properties. Each entry uses the same type code, length 256
	 * and decimal -1.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3); 
    static 
    { 
    	fieldPropertyMap.put("key", FieldProperty.builder().setPhysicalName("key").setLogicalName("key").setType(66).setLength(256).setDecimal(-1).build()); 
    	fieldPropertyMap.put("value", FieldProperty.builder().setPhysicalName("value").setLogicalName("value").setType(66).setLength(256).setDecimal(-1).build()); 
    	fieldPropertyMap.put("locale", FieldProperty.builder().setPhysicalName("locale").setLogicalName("locale").setType(66).setLength(256).setDecimal(-1).build()); 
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
		// A null fieldName makes the string switch throw NullPointerException; any unknown name
		// reaches FieldNotFoundException.
		switch (fieldName)
		{
			case "key":
				return getKey();
			case "value":
				return getValue();
			case "locale":
				return getLocale();
		}
		throw new FieldNotFoundException(fieldName); 	}


	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		// Values are cast to String, so a non-String arg throws ClassCastException, while null is
		// stored as EMPTY_STRING by the setter.
		switch (fieldName)
		{
			case "key":														
				setKey((String) arg);
				return;
			case "value":														
				setValue((String) arg);
				return;
			case "locale":														
				setLocale((String) arg);
				return;
		}
		throw new FieldNotFoundException(fieldName); 	}
	

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
            return true;
		if (obj == null)
            return false;
		if (getClass() != obj.getClass())
            return false;
		
		ProObjectMessageBundleBucket _ProObjectMessageBundleBucket = (ProObjectMessageBundleBucket) obj;
		
		// Null-safe comparison per field, matching hashCode's treatment of null as 0.
		if (key == null) {
			if (_ProObjectMessageBundleBucket.getKey() != null)
                return false;
		} else if (!key.equals(_ProObjectMessageBundleBucket.getKey()))
            return false;
		if (value == null) {
			if (_ProObjectMessageBundleBucket.getValue() != null)
                return false;
		} else if (!value.equals(_ProObjectMessageBundleBucket.getValue()))
            return false;
		if (locale == null) {
			if (_ProObjectMessageBundleBucket.getLocale() != null)
                return false;
		} else if (!locale.equals(_ProObjectMessageBundleBucket.getLocale()))
            return false;
                        
        return true;
	}
	
	

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination over the same three fields that equals compares, so
		// equal objects hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((key  == null)  ? 0 : key.hashCode()); 
		result = prime * result + ((value  == null)  ? 0 : value.hashCode()); 
		result = prime * result + ((locale  == null)  ? 0 : locale.hashCode()); 
		return result;
	}
	

	@Override
	public void clear() {
		// Resets the three values and the modified flags but not the nullable or invalidation
		// flags.
		key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		locale = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
	    // Default serialization writes only the non-transient fields, so the nullable,
	    // invalidation and modified flags are not written.
	    stream.defaultWriteObject();
	}
}
