/*
 * Holds one field description as a nested TestDataObject plus seven text values, and tracks which
 * of them have been written since the last reset. Every setter stores its value, with null
 * replaced by a fresh TestDataObject or by EMPTY_STRING. It then raises that field's modified flag
 * and the object-wide isModified flag, and clearAllIsModified lowers them all. The name-keyed get
 * and set switches and the static fieldPropertyMap share the same eight keys, so generic code can
 * address fields by name. clone, equals and hashCode cover the data values but not the modified,
 * invalidation or nullable flags.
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

/**
 * Extends the model DataObject base, which supplies the EMPTY_STRING constant that every setter
 * here stores in place of null.
 */
@DataObject
public class TestDataField extends com.renmeno.proobject.model.dataobject.DataObject {
    private final static String DTO_LOGICAL_NAME = "TestDataField";
    public String getDtoLogicalName() {
       return DTO_LOGICAL_NAME;
    }

private static final long serialVersionUID = 1L;


	/**
	 * Object-wide dirty flag: each setter sets it, but the per-field unModified methods leave it
	 * alone, so it stays true until clearAllIsModified runs, even after every field flag has been
	 * lowered one by one.
	 */
	private boolean isModified = false;


    /**
     * Starts as an empty TestDataObject, and setTestDataObject never stores null, so
     * getTestDataObject, equals, hashCode and clone dereference it without checks.
     */
    private TestDataObject TestDataObject = new TestDataObject();
    /**
     * Invalidation flags change only through their own setters; clone, equals, hashCode, toString
     * and clearAllIsModified neither read nor copy them.
     */
    private boolean TestDataObject_invalidation = false;
    public void setInvalidationTestDataObject(boolean invalidation) {
        this.TestDataObject_invalidation = invalidation;
    }

    public boolean isInvalidationTestDataObject() {
        return this.TestDataObject_invalidation;
    }

    private boolean TestDataObject_modified = false;
    /**
     * Also reports true when the nested object says it is modified, so edits made directly on the
     * object from getTestDataObject() are seen here even though they bypass setTestDataObject;
     * getIsModifiedField, by contrast, looks only at the local flag.
     */
    public boolean isModifiedTestDataObject() {
        if(this.TestDataObject_modified) {
            return true;
        }
        if(this.TestDataObject.isModified()) {
            return true;
        }
        return false;
    }    

    /**
     * Lowers only the local flag; if the nested object still reports itself modified,
     * isModifiedTestDataObject keeps returning true.
     */
    public void unModifiedTestDataObject() {
        this.TestDataObject_modified = false;
    }

    public TestDataObject getTestDataObject() {
       return this.TestDataObject;
    }

    /**
     * A null argument is replaced with a new empty TestDataObject rather than stored, keeping the
     * non-null rule above; a non-null argument is stored by reference, so later changes to it show
     * through this object.
     */
    public void setTestDataObject(TestDataObject TestDataObject) {
        if(TestDataObject == null) {
            this.TestDataObject = new TestDataObject();
        } else {
            this.TestDataObject = TestDataObject;
        }
        this.TestDataObject_modified = true;
        this.isModified = true;
    }

        /**
         * Each string field from here on follows the same pattern: value, nullable flag,
         * invalidation flag and modified flag, with a setter that swaps null for EMPTY_STRING.
         */
        private String physicalName = EMPTY_STRING;
    private boolean physicalName_nullable = false;
    public boolean isNullablePhysicalName() {
        return this.physicalName_nullable;
    }
    private boolean physicalName_invalidation = false;
    public void setInvalidationPhysicalName(boolean invalidation) {
        this.physicalName_invalidation = invalidation;
    }

    public boolean isInvalidationPhysicalName() {
        return this.physicalName_invalidation;
    }

    private boolean physicalName_modified = false;
    public boolean isModifiedPhysicalName() {
        return this.physicalName_modified;
    }
    public void unModifiedPhysicalName() {
        this.physicalName_modified = false;
    }

    public String getPhysicalName() {
       return this.physicalName;
    }
        
    /**
     * Returns EMPTY_STRING in place of null; for values written through setPhysicalName it gives
     * the same result as getPhysicalName.
     */
    public String getNvlPhysicalName() {
        if(getPhysicalName() == null) {
            return EMPTY_STRING;
        }
        return getPhysicalName();
    }

    /**
     * Marks the field modified even when the new value equals the old one, so writing the same
     * text again still shows up in getIsModifiedField.
     */
    public void setPhysicalName(String physicalName) {
        if(physicalName == null) {
            this.physicalName = EMPTY_STRING;
        } else {
            this.physicalName = physicalName;
        }
        this.physicalName_modified = true;
        this.isModified = true;
    }
    
    private String logicalName = EMPTY_STRING;
    private boolean logicalName_nullable = false;
    public boolean isNullableLogicalName() {
        return this.logicalName_nullable;
    }
    private boolean logicalName_invalidation = false;
    public void setInvalidationLogicalName(boolean invalidation) {
        this.logicalName_invalidation = invalidation;
    }

    public boolean isInvalidationLogicalName() {
        return this.logicalName_invalidation;
    }

    private boolean logicalName_modified = false;
    public boolean isModifiedLogicalName() {
        return this.logicalName_modified;
    }
    public void unModifiedLogicalName() {
        this.logicalName_modified = false;
    }

    public String getLogicalName() {
       return this.logicalName;
    }
        
    public String getNvlLogicalName() {
        if(getLogicalName() == null) {
            return EMPTY_STRING;
        }
        return getLogicalName();
    }

    public void setLogicalName(String logicalName) {
        if(logicalName == null) {
            this.logicalName = EMPTY_STRING;
        } else {
            this.logicalName = logicalName;
        }
        this.logicalName_modified = true;
        this.isModified = true;
    }
    
    private String type = EMPTY_STRING;
    private boolean type_nullable = false;
    public boolean isNullableType() {
        return this.type_nullable;
    }
    private boolean type_invalidation = false;
    public void setInvalidationType(boolean invalidation) {
        this.type_invalidation = invalidation;
    }

    public boolean isInvalidationType() {
        return this.type_invalidation;
    }

    private boolean type_modified = false;
    public boolean isModifiedType() {
        return this.type_modified;
    }
    public void unModifiedType() {
        this.type_modified = false;
    }

    public String getType() {
       return this.type;
    }
        
    public String getNvlType() {
        if(getType() == null) {
            return EMPTY_STRING;
        }
        return getType();
    }

    public void setType(String type) {
        if(type == null) {
            this.type = EMPTY_STRING;
        } else {
            this.type = type;
        }
        this.type_modified = true;
        this.isModified = true;
    }
    
    private String includePackage = EMPTY_STRING;
    private boolean includePackage_nullable = false;
    public boolean isNullableIncludePackage() {
        return this.includePackage_nullable;
    }
    private boolean includePackage_invalidation = false;
    public void setInvalidationIncludePackage(boolean invalidation) {
        this.includePackage_invalidation = invalidation;
    }

    public boolean isInvalidationIncludePackage() {
        return this.includePackage_invalidation;
    }

    private boolean includePackage_modified = false;
    public boolean isModifiedIncludePackage() {
        return this.includePackage_modified;
    }
    public void unModifiedIncludePackage() {
        this.includePackage_modified = false;
    }

    public String getIncludePackage() {
       return this.includePackage;
    }
        
    public String getNvlIncludePackage() {
        if(getIncludePackage() == null) {
            return EMPTY_STRING;
        }
        return getIncludePackage();
    }

    public void setIncludePackage(String includePackage) {
        if(includePackage == null) {
            this.includePackage = EMPTY_STRING;
        } else {
            this.includePackage = includePackage;
        }
        this.includePackage_modified = true;
        this.isModified = true;
    }
    
    private String includeClassName = EMPTY_STRING;
    private boolean includeClassName_nullable = false;
    public boolean isNullableIncludeClassName() {
        return this.includeClassName_nullable;
    }
    private boolean includeClassName_invalidation = false;
    public void setInvalidationIncludeClassName(boolean invalidation) {
        this.includeClassName_invalidation = invalidation;
    }

    public boolean isInvalidationIncludeClassName() {
        return this.includeClassName_invalidation;
    }

    private boolean includeClassName_modified = false;
    public boolean isModifiedIncludeClassName() {
        return this.includeClassName_modified;
    }
    public void unModifiedIncludeClassName() {
        this.includeClassName_modified = false;
    }

    public String getIncludeClassName() {
       return this.includeClassName;
    }
        
    public String getNvlIncludeClassName() {
        if(getIncludeClassName() == null) {
            return EMPTY_STRING;
        }
        return getIncludeClassName();
    }

    public void setIncludeClassName(String includeClassName) {
        if(includeClassName == null) {
            this.includeClassName = EMPTY_STRING;
        } else {
            this.includeClassName = includeClassName;
        }
        this.includeClassName_modified = true;
        this.isModified = true;
    }
    
    /**
     * length and arraySize are kept as text, not numbers; no parsing or range check happens here,
     * so any string is accepted, including one that is not a number.
     */
    private String length = EMPTY_STRING;
    private boolean length_nullable = false;
    public boolean isNullableLength() {
        return this.length_nullable;
    }
    private boolean length_invalidation = false;
    public void setInvalidationLength(boolean invalidation) {
        this.length_invalidation = invalidation;
    }

    public boolean isInvalidationLength() {
        return this.length_invalidation;
    }

    private boolean length_modified = false;
    public boolean isModifiedLength() {
        return this.length_modified;
    }
    public void unModifiedLength() {
        this.length_modified = false;
    }

    public String getLength() {
       return this.length;
    }
        
    public String getNvlLength() {
        if(getLength() == null) {
            return EMPTY_STRING;
        }
        return getLength();
    }

    public void setLength(String length) {
        if(length == null) {
            this.length = EMPTY_STRING;
        } else {
            this.length = length;
        }
        this.length_modified = true;
        this.isModified = true;
    }
    
    private String arraySize = EMPTY_STRING;
    private boolean arraySize_nullable = false;
    public boolean isNullableArraySize() {
        return this.arraySize_nullable;
    }
    private boolean arraySize_invalidation = false;
    public void setInvalidationArraySize(boolean invalidation) {
        this.arraySize_invalidation = invalidation;
    }

    public boolean isInvalidationArraySize() {
        return this.arraySize_invalidation;
    }

    private boolean arraySize_modified = false;
    public boolean isModifiedArraySize() {
        return this.arraySize_modified;
    }
    public void unModifiedArraySize() {
        this.arraySize_modified = false;
    }

    public String getArraySize() {
       return this.arraySize;
    }
        
    public String getNvlArraySize() {
        if(getArraySize() == null) {
            return EMPTY_STRING;
        }
        return getArraySize();
    }

    public void setArraySize(String arraySize) {
        if(arraySize == null) {
            this.arraySize = EMPTY_STRING;
        } else {
            this.arraySize = arraySize;
        }
        this.arraySize_modified = true;
        this.isModified = true;
    }
    

    /**
     * Resets every per-field flag and the object-wide flag, but not the nested object's own
     * modified state or any invalidation flag; the JSON reader calls this after filling an
     * instance so that parsing does not count as an edit.
     */
    public void clearAllIsModified() {
        this.TestDataObject_modified = false;
        this.physicalName_modified = false;
        this.logicalName_modified = false;
        this.type_modified = false;
        this.includePackage_modified = false;
        this.includeClassName_modified = false;
        this.length_modified = false;
        this.arraySize_modified = false;
        
        this.isModified = false;
    }

    /**
     * Builds a new list on each call, ordered by the checks below rather than by the order of the
     * setter calls; e.g. calling setType and then setPhysicalName yields [physicalName, type].
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(this.TestDataObject_modified){ modifiedFields.add("TestDataObject"); }
        if(this.physicalName_modified){ modifiedFields.add("physicalName"); }
        if(this.logicalName_modified){ modifiedFields.add("logicalName"); }
        if(this.type_modified){ modifiedFields.add("type"); }
        if(this.includePackage_modified){ modifiedFields.add("includePackage"); }
        if(this.includeClassName_modified){ modifiedFields.add("includeClassName"); }
        if(this.length_modified){ modifiedFields.add("length"); }
        if(this.arraySize_modified){ modifiedFields.add("arraySize"); }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }

    /**
     * Copies through the setters of a fresh instance, so the copy has every modified flag and
     * isModified set to true, while its invalidation flags start false.
     */
    public Object clone() {
        TestDataField copyObj = new TestDataField();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Returns at once when asked to copy onto itself; otherwise the argument must be a
     * TestDataField or the cast throws ClassCastException. The nested object is cloned, so the two
     * instances do not share it, while the strings are shared because they cannot change.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _testDataField) {
        if(this == _testDataField) {
            return;
        }

        TestDataField __testDataField = (TestDataField)_testDataField;
        this.setTestDataObject((TestDataObject)__testDataField.getTestDataObject().clone());
        this.setPhysicalName(__testDataField.getPhysicalName());
        this.setLogicalName(__testDataField.getLogicalName());
        this.setType(__testDataField.getType());
        this.setIncludePackage(__testDataField.getIncludePackage());
        this.setIncludeClassName(__testDataField.getIncludeClassName());
        this.setLength(__testDataField.getLength());
        this.setArraySize(__testDataField.getArraySize());
    }

    /**
     * Writes one "name : value" line per field, each ending in a newline; the nested object is
     * rendered through its own toString.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("TestDataObject : ").append(this.TestDataObject).append("\n");        
        buffer.append("physicalName : ").append(this.physicalName).append("\n");        
        buffer.append("logicalName : ").append(this.logicalName).append("\n");        
        buffer.append("type : ").append(this.type).append("\n");        
        buffer.append("includePackage : ").append(this.includePackage).append("\n");        
        buffer.append("includeClassName : ").append(this.includeClassName).append("\n");        
        buffer.append("length : ").append(this.length).append("\n");        
        buffer.append("arraySize : ").append(this.arraySize).append("\n");        
        return buffer.toString();
    }

    /**
     * Built once per class and shared by every instance; both getters below hand out this same
     * map, so a change made through either one reaches all callers. LinkedHashMap keeps insertion
     * order, which matches the field order used by get, set and getIsModifiedField.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(8);
	static {
		// Only this entry passes a class name, the nested object's fully qualified type; the
		// string entries pass null in that position.
		fieldPropertyMap.put("TestDataObject", FieldPropertyFactory.getFieldProperty("TestDataObject", "", "", "", false, false, false, 2, -1, -1,
				null, "com.renmeno.proobject.devserver.dto.TestDataObject"));
		fieldPropertyMap.put("physicalName",
				FieldPropertyFactory.getFieldProperty("physicalName", "", "", "", false, false, false, 66, 1024, -1, null,null));
		fieldPropertyMap.put("logicalName",
				FieldPropertyFactory.getFieldProperty("logicalName", "", "", "", false, false, false, 66, 1024, -1, null,null));
		fieldPropertyMap.put("type",
				FieldPropertyFactory.getFieldProperty("type", "", "", "", false, false, false, 66, 512, -1, null,null));
		fieldPropertyMap.put("includePackage",
				FieldPropertyFactory.getFieldProperty("includePackage", "", "", "", false, false, false, 66, 1024, -1, null,null));
		fieldPropertyMap.put("includeClassName",
				FieldPropertyFactory.getFieldProperty("includeClassName", "", "", "", false, false, false, 66, 1024, -1, null,null));
		fieldPropertyMap.put("length",
				FieldPropertyFactory.getFieldProperty("length", "", "", "", false, false, false, 66, 512, -1, null,null));
		fieldPropertyMap.put("arraySize",
				FieldPropertyFactory.getFieldProperty("arraySize", "", "", "", false, false, false, 66, 512, -1, null,null));
	}		

    public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
    }
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * A null name makes the String switch throw NullPointerException, and any unmatched name,
	 * compared case-sensitively, throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "TestDataObject" :
				return getTestDataObject();
			case "physicalName" :
				return getPhysicalName();
			case "logicalName" :
				return getLogicalName();
			case "type" :
				return getType();
			case "includePackage" :
				return getIncludePackage();
			case "includeClassName" :
				return getIncludeClassName();
			case "length" :
				return getLength();
			case "arraySize" :
				return getArraySize();
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * The argument is cast to the field's type, so a value of the wrong type throws
	 * ClassCastException; a null goes through to the setter, which stores EMPTY_STRING or a new
	 * TestDataObject and marks the field modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "TestDataObject" :
				setTestDataObject((TestDataObject) arg);
				break;
			case "physicalName" :
				setPhysicalName((String) arg);
				break;
			case "logicalName" :
				setLogicalName((String) arg);
				break;
			case "type" :
				setType((String) arg);
				break;
			case "includePackage" :
				setIncludePackage((String) arg);
				break;
			case "includeClassName" :
				setIncludeClassName((String) arg);
				break;
			case "length" :
				setLength((String) arg);
				break;
			case "arraySize" :
				setArraySize((String) arg);
				break;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

    /**
     * Compares the nested object and the seven strings; modified, invalidation and nullable flags
     * play no part, so a copy made by clone equals its source even though the copy's flags are
     * raised.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TestDataField)) {
            return false;
        }

        TestDataField _TestDataField = (TestDataField) obj;

            if(!this.getTestDataObject().equals(_TestDataField.getTestDataObject()))
            {
                return false;
            }

            if(this.physicalName != null ? !this.physicalName.equals(_TestDataField.getPhysicalName()) : _TestDataField.getPhysicalName() != null)
            {
                return false;
            }

            if(this.logicalName != null ? !this.logicalName.equals(_TestDataField.getLogicalName()) : _TestDataField.getLogicalName() != null)
            {
                return false;
            }

            if(this.type != null ? !this.type.equals(_TestDataField.getType()) : _TestDataField.getType() != null)
            {
                return false;
            }

            if(this.includePackage != null ? !this.includePackage.equals(_TestDataField.getIncludePackage()) : _TestDataField.getIncludePackage() != null)
            {
                return false;
            }

            if(this.includeClassName != null ? !this.includeClassName.equals(_TestDataField.getIncludeClassName()) : _TestDataField.getIncludeClassName() != null)
            {
                return false;
            }

            if(this.length != null ? !this.length.equals(_TestDataField.getLength()) : _TestDataField.getLength() != null)
            {
                return false;
            }

            if(this.arraySize != null ? !this.arraySize.equals(_TestDataField.getArraySize()) : _TestDataField.getArraySize() != null)
            {
                return false;
            }

        return true;
    }

    /**
     * Mixes the same eight values that equals compares, so equal objects give equal hashes. Each
     * step computes result = 31 * result + h, starting from 1; e.g. a nested hash of 5 gives 31 *
     * 1 + 5 = 36, and a next field hash of 2 gives 31 * 36 + 2 = 1118. Overflow wraps as int
     * arithmetic does. Because the hash depends on mutable fields, changing a field alters the
     * hash of an instance already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

            result = prime * result + this.TestDataObject.hashCode();
            result = prime * result + (this.physicalName == null ? 0 : this.physicalName.hashCode());
            result = prime * result + (this.logicalName == null ? 0 : this.logicalName.hashCode());
            result = prime * result + (this.type == null ? 0 : this.type.hashCode());
            result = prime * result + (this.includePackage == null ? 0 : this.includePackage.hashCode());
            result = prime * result + (this.includeClassName == null ? 0 : this.includeClassName.hashCode());
            result = prime * result + (this.length == null ? 0 : this.length.hashCode());
            result = prime * result + (this.arraySize == null ? 0 : this.arraySize.hashCode());
        return result;
    }

    /**
     * Writes the default serialized form, which covers every non-static field, including the
     * nested object and all modified, invalidation and nullable flags; the static fieldPropertyMap
     * is not written.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        stream.defaultWriteObject();
    }

}
