/*
 * Holds four string fields for a file entry, and each field has its own modified, nullable and
 * invalidation flags. Every setter stores the value and marks both that field and the whole object
 * as modified; clearAllIsModified resets all of these flags. The static fieldPropertyMap together
 * with get and set lets callers reach the fields by name. clone, equals, hashCode and toString all
 * work on the same four values. All flags are transient, so only the field values survive Java
 * serialization.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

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
 * Each field follows the same pattern: a value, a nullable flag with only a getter, an
 * invalidation flag with a getter and setter, and a modified flag. The value has a getter, an Nvl
 * getter and a setter that marks it modified.
 */
@DataObject
public class ImageLogFileDto extends com.renmeno.proobject.model.dataobject.DataObject {
	
	/**
	 * Fixed name returned to callers through getDtoLogicalName, independent of the class's actual
	 * name.
	 */
	private static final String DTO_LOGICAL_NAME = "ImageLogFileDto";
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	
	/** SerialVersionUID */
	private static final long serialVersionUID = 1L;
	// Check If Modified
	private transient boolean isModified = false;

	// Field : fileName
	private String fileName = EMPTY_STRING;
	/**
	 * Only its initializer assigns this private flag, so isNullableFileName returns false.
	 */
	private transient boolean fileName_nullable = false;
	public boolean isNullableFileName() { return fileName_nullable; }

    /**
     * Set and read only by callers; nothing in this class consults it, and clone does not copy it.
     */
    private transient boolean fileName_invalidation = false;
    public void setInvalidationFileName(boolean invalidation) { this.fileName_invalidation = invalidation; }
    public boolean isInvalidationFileName() { return fileName_invalidation; }
	
	private transient boolean fileName_modified = false;
	public boolean isModifiedFileName() { return fileName_modified; }
	/**
	 * Clears only this field's flag; the object-wide isModified stays true until
	 * clearAllIsModified runs.
	 */
	public void unModifiedFileName() { fileName_modified = false; }
	public String getFileName() { return fileName; }
	/**
	 * Returns EMPTY_STRING in place of null, so callers get a non-null result whenever
	 * EMPTY_STRING itself is non-null.
	 */
	public String getNvlFileName() { return getFileName() == null ? EMPTY_STRING : getFileName(); }
	/**
	 * A null argument is stored as EMPTY_STRING; the modified flags are set even when the new
	 * value equals the old one.
	 */
	public void setFileName(String fileName) {
		if (fileName == null) {
			this.fileName = EMPTY_STRING;
		} else {
			this.fileName = fileName;
		}
		fileName_modified = true;
		isModified = true;
	}

	// Field : filePath
	private String filePath = EMPTY_STRING;
	private transient boolean filePath_nullable = false;
	public boolean isNullableFilePath() { return filePath_nullable; }

    private transient boolean filePath_invalidation = false;
    public void setInvalidationFilePath(boolean invalidation) { this.filePath_invalidation = invalidation; }
    public boolean isInvalidationFilePath() { return filePath_invalidation; }
	
	private transient boolean filePath_modified = false;
	public boolean isModifiedFilePath() { return filePath_modified; }
	public void unModifiedFilePath() { filePath_modified = false; }
	public String getFilePath() { return filePath; }
	public String getNvlFilePath() { return getFilePath() == null ? EMPTY_STRING : getFilePath(); }
	public void setFilePath(String filePath) {
		if (filePath == null) {
			this.filePath = EMPTY_STRING;
		} else {
			this.filePath = filePath;
		}
		filePath_modified = true;
		isModified = true;
	}

	// Field : updateTime
	private String updateTime = EMPTY_STRING;
	private transient boolean updateTime_nullable = false;
	public boolean isNullableUpdateTime() { return updateTime_nullable; }

    private transient boolean updateTime_invalidation = false;
    public void setInvalidationUpdateTime(boolean invalidation) { this.updateTime_invalidation = invalidation; }
    public boolean isInvalidationUpdateTime() { return updateTime_invalidation; }
	
	private transient boolean updateTime_modified = false;
	public boolean isModifiedUpdateTime() { return updateTime_modified; }
	public void unModifiedUpdateTime() { updateTime_modified = false; }
	public String getUpdateTime() { return updateTime; }
	public String getNvlUpdateTime() { return getUpdateTime() == null ? EMPTY_STRING : getUpdateTime(); }
	public void setUpdateTime(String updateTime) {
		if (updateTime == null) {
			this.updateTime = EMPTY_STRING;
		} else {
			this.updateTime = updateTime;
		}
		updateTime_modified = true;
		isModified = true;
	}

	// Field : node_id
	private String node_id = EMPTY_STRING;
	private transient boolean node_id_nullable = false;
	public boolean isNullableNode_id() { return node_id_nullable; }

    private transient boolean node_id_invalidation = false;
    public void setInvalidationNode_id(boolean invalidation) { this.node_id_invalidation = invalidation; }
    public boolean isInvalidationNode_id() { return node_id_invalidation; }
	
	private transient boolean node_id_modified = false;
	public boolean isModifiedNode_id() { return node_id_modified; }
	public void unModifiedNode_id() { node_id_modified = false; }
	public String getNode_id() { return node_id; }
	public String getNvlNode_id() { return getNode_id() == null ? EMPTY_STRING : getNode_id(); }
	public void setNode_id(String node_id) {
		if (node_id == null) {
			this.node_id = EMPTY_STRING;
		} else {
			this.node_id = node_id;
		}
		node_id_modified = true;
		isModified = true;
	}


	// IsModified  
	public void clearAllIsModified() {
		// Resets every per-field flag and the object-wide flag together; the JSON converter calls
		// this after parsing so a freshly read DTO reports nothing modified.
		fileName_modified = false;
		filePath_modified = false;
		updateTime_modified = false;
		node_id_modified = false;
		isModified = false;
	}

	// Get List containning modified IDs.
	public List<String> getIsModifiedField() {
		// Names come out in declaration order, so a DTO after setFilePath and then setFileName
		// still lists fileName before filePath.
		List<String> modifiedFields = new ArrayList<String>();

		if (fileName_modified) modifiedFields.add("fileName");
		if (filePath_modified) modifiedFields.add("filePath");
		if (updateTime_modified) modifiedFields.add("updateTime");
		if (node_id_modified) modifiedFields.add("node_id");
		return modifiedFields;
	}

	// Check If Modified
	public boolean isModified() {
		return isModified;
	}


	// clone
	public Object clone() {
		// Copies through the setters, so the copy starts with all four modified flags and
		// isModified set to true.
		ImageLogFileDto copyObj = new ImageLogFileDto();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _imageLogFileDto) {
		// Cloning onto itself returns early, which skips the setters and leaves the flags
		// unchanged.
		if(this == _imageLogFileDto) {
			return;
		}
		// Passing any DataObject that is not an ImageLogFileDto throws ClassCastException here.
		ImageLogFileDto __imageLogFileDto = (ImageLogFileDto)_imageLogFileDto;
		this.setFileName(__imageLogFileDto.getFileName());
		this.setFilePath(__imageLogFileDto.getFilePath());
		this.setUpdateTime(__imageLogFileDto.getUpdateTime());
		this.setNode_id(__imageLogFileDto.getNode_id());
	}

	// toString
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// One "name : value" line per field, each ending in a newline.
		buffer.append("fileName").append(" : ").append(fileName).append("\n");
		buffer.append("filePath").append(" : ").append(filePath).append("\n");
		buffer.append("updateTime").append(" : ").append(updateTime).append("\n");
		buffer.append("node_id").append(" : ").append(node_id).append("\n");
		return buffer.toString();
	}

	// FieldPropertyMap
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
	static {

		// LinkedHashMap keeps the insertion order fileName, filePath, updateTime, node_id. The map
		// is static, so every instance returns the same map object.
		fieldPropertyMap.put("fileName", FieldProperty.builder()
				.setPhysicalName("fileName")
				.setLogicalName("fileName")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("filePath", FieldProperty.builder()
				.setPhysicalName("filePath")
				.setLogicalName("filePath")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("updateTime", FieldProperty.builder()
				.setPhysicalName("updateTime")
				.setLogicalName("updateTime")
				.setType(66)
				.setLength(100)
				.setDecimal(-1)
				.build());

		fieldPropertyMap.put("node_id", FieldProperty.builder()
				.setPhysicalName("node_id")
				.setLogicalName("node_id")
				.setType(66)
				.setLength(64)
				.setDecimal(-1)
				.build());

	}

	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	// get
	public Object get(String fieldName) throws FieldNotFoundException {
		// Unknown names throw FieldNotFoundException rather than returning null.
		switch (fieldName) {
		case "fileName":
			return getFileName();
		case "filePath":
			return getFilePath();
		case "updateTime":
			return getUpdateTime();
		case "node_id":
			return getNode_id();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	// set
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "fileName":
			// A non-String argument throws ClassCastException; a null one goes through the setter
			// and is stored as EMPTY_STRING. Like the direct setters, this marks the field
			// modified.
			setFileName((String) arg); break;
		case "filePath":
			setFilePath((String) arg); break;
		case "updateTime":
			setUpdateTime((String) arg); break;
		case "node_id":
			setNode_id((String) arg); break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

    @Override
    public boolean equals(Object obj){
    	if (this == obj)
    		return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		ImageLogFileDto _ImageLogFileDto = (ImageLogFileDto)obj;
		// Compares only the four values; modified, nullable and invalidation flags do not affect
		// equality.
		if (fileName == null) {
			if (_ImageLogFileDto.getFileName() != null)
				return false;
		} else if (!fileName.equals(_ImageLogFileDto.getFileName()))
			return false;
		if (filePath == null) {
			if (_ImageLogFileDto.getFilePath() != null)
				return false;
		} else if (!filePath.equals(_ImageLogFileDto.getFilePath()))
			return false;
		if (updateTime == null) {
			if (_ImageLogFileDto.getUpdateTime() != null)
				return false;
		} else if (!updateTime.equals(_ImageLogFileDto.getUpdateTime()))
			return false;
		if (node_id == null) {
			if (_ImageLogFileDto.getNode_id() != null)
				return false;
		} else if (!node_id.equals(_ImageLogFileDto.getNode_id()))
			return false;
		return true;
    }

    @Override
    public int hashCode() {
    	// Uses the same four values as equals so equal objects hash alike; with all four null the
    	// result is 31^4 = 923521.
    	final int prime = 31;
    	int result = 1;
    	result = prime * result + (fileName == null ? 0 : fileName.hashCode());
    	result = prime * result + (filePath == null ? 0 : filePath.hashCode());
    	result = prime * result + (updateTime == null ? 0 : updateTime.hashCode());
    	result = prime * result + (node_id == null ? 0 : node_id.hashCode());
    	return result;
    }

	private void writeObject(ObjectOutputStream stream) throws IOException {
	    // Default serialization writes only non-transient state, so a deserialized copy has every
	    // flag false.
	    stream.defaultWriteObject();
	}

}
