/*
 * Holds a file path, a file name and an optional update time as a data object whose setters record
 * a per-field modified flag and an object-wide one. The setters, clear and the field initializers
 * never leave filePath or fileName null, but updateTime starts as null and may be null again after
 * a set. Generic access by field name goes through get, set and the static field property map.
 * clearAllIsModified resets every flag, so a loader can fill values through the setters and then
 * mark the object unchanged. equals and hashCode cover the three values only and ignore the flags.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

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
public class FileImageLogInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject{
	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "FileImageLogInnerInfo";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide flag set by every setter. Only clearAllIsModified and clear reset it; the
	 * per-field unModified methods leave it true.
	 */
	private transient boolean isModified = false;

	private String filePath = EMPTY_STRING;

	/**
	 * Like every flag here it is transient, so it is not written by Java serialization and comes
	 * back false after deserialization, even though it starts as true.
	 */
	private transient boolean filePath_nullable = true;

	public boolean isNullableFilePath() {
		return filePath_nullable;
	}

	/**
	 * Only this setter and getter touch the flag; nothing else in the class reads it.
	 */
	private transient boolean filePath_invalidation = false;

	public void setInvalidationFilePath(boolean invalidation) {
		filePath_invalidation = invalidation;
	}

	public boolean isInvalidationFilePath() {
		return filePath_invalidation;
	}

	private transient boolean filePath_modified = false;

	public boolean isModifiedFilePath() {
		return filePath_modified;
	}

	/**
	 * Clears only this field's flag, so isModified() can still return true while
	 * getIsModifiedField() returns an empty list.
	 */
	public void unModifiedFilePath() {
		filePath_modified = false;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * The setter stores EMPTY_STRING in place of null, so this fallback matters only if filePath
	 * became null some other way.
	 */
	public String getNvlFilePath() {
		if (getFilePath() == null) {
			return EMPTY_STRING;
		} else {
			return getFilePath();
		}
	}

	/**
	 * Both flags are raised even when the new value equals the old one.
	 */
	public void setFilePath(String filePath) {
		if (filePath == null) {
			this.filePath = EMPTY_STRING;
		} else {
			this.filePath = filePath;
		}
		filePath_modified = true;
		isModified = true;
	}

	/**
	 * Same rules as filePath: null is stored as EMPTY_STRING, and the same flags apply.
	 */
	private String fileName = EMPTY_STRING;

	private transient boolean fileName_nullable = true;

	public boolean isNullableFileName() {
		return fileName_nullable;
	}

	private transient boolean fileName_invalidation = false;

	public void setInvalidationFileName(boolean invalidation) {
		fileName_invalidation = invalidation;
	}

	public boolean isInvalidationFileName() {
		return fileName_invalidation;
	}

	private transient boolean fileName_modified = false;

	public boolean isModifiedFileName() {
		return fileName_modified;
	}

	public void unModifiedFileName() {
		fileName_modified = false;
	}

	public String getFileName() {
		return fileName;
	}

	public String getNvlFileName() {
		if (getFileName() == null) {
			return EMPTY_STRING;
		} else {
			return getFileName();
		}
	}

	public void setFileName(String fileName) {
		if (fileName == null) {
			this.fileName = EMPTY_STRING;
		} else {
			this.fileName = fileName;
		}
		fileName_modified = true;
		isModified = true;
	}

	/**
	 * Unlike the two strings, this field starts as null and keeps null, so callers that need a
	 * number should use getNvlUpdateTime.
	 */
	private Long updateTime = null;

	private transient boolean updateTime_nullable = true;

	public boolean isNullableUpdateTime() {
		return updateTime_nullable;
	}

	private transient boolean updateTime_invalidation = false;

	public void setInvalidationUpdateTime(boolean invalidation) {
		updateTime_invalidation = invalidation;
	}

	public boolean isInvalidationUpdateTime() {
		return updateTime_invalidation;
	}

	private transient boolean updateTime_modified = false;

	public boolean isModifiedUpdateTime() {
		return updateTime_modified;
	}

	public void unModifiedUpdateTime() {
		updateTime_modified = false;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	/**
	 * Returns ZERO_LONG when no time is set.
	 */
	public Long getNvlUpdateTime() {
		if (getUpdateTime() == null) {
			return ZERO_LONG;
		} else {
			return getUpdateTime();
		}
	}

	public void setUpdateTime(Long updateTime) {
		if (updateTime == null) {
			this.updateTime = null;
		} else {
			this.updateTime = updateTime;
		}
		updateTime_modified = true;
		isModified = true;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = new Long(updateTime);
		updateTime_modified = true;
		isModified = true;
	}

	/**
	 * Null or "" clears the value. Any other text is parsed as a decimal long, so "42" gives 42L.
	 * Text such as "12a" throws NumberFormatException before any flag changes.
	 */
	public void setUpdateTime(String updateTime) {
		if (updateTime == null || (updateTime != null && updateTime.length() == 0)) {
			this.updateTime = null;
		} else {
			this.updateTime = new Long(updateTime);
		}
		updateTime_modified = true;
		isModified = true;
	}

	/**
	 * Resets only the flags. The values and the invalidation flags are left as they are.
	 */
	@Override
	public void clearAllIsModified() {

		filePath_modified = false;

		fileName_modified = false;

		updateTime_modified = false;

		isModified = false;
	}

	/**
	 * Names are listed in the fixed order filePath, fileName, updateTime. For example, after
	 * setFileName and setUpdateTime the result is [fileName, updateTime].
	 */
	@Override
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<>();
		if (filePath_modified) {
			modifiedFields.add("filePath");
		}

		if (fileName_modified) {
			modifiedFields.add("fileName");
		}

		if (updateTime_modified) {
			modifiedFields.add("updateTime");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy is filled through the setters, so all three of its modified flags and isModified
	 * are true whatever the source's flags were.
	 */
	@Override
	public Object clone() {
		FileImageLogInnerInfo copyObj = new FileImageLogInnerInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * The argument must be a FileImageLogInnerInfo, otherwise the cast throws ClassCastException.
	 * A null argument fails with NullPointerException at the first getter.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _fileImageLogInnerInfo) {
		if (this == _fileImageLogInnerInfo) {
			return;
		}

		FileImageLogInnerInfo __fileImageLogInnerInfo = (FileImageLogInnerInfo) _fileImageLogInnerInfo;

		this.setFilePath(__fileImageLogInnerInfo.getFilePath());

		this.setFileName(__fileImageLogInnerInfo.getFileName());

		this.setUpdateTime(__fileImageLogInnerInfo.getUpdateTime());

	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("filePath").append(" : ").append(this.filePath).append("\n");
		buffer.append("fileName").append(" : ").append(this.fileName).append("\n");
		buffer.append("updateTime").append(" : ").append(this.updateTime).append("\n");
		return buffer.toString();
	}

	/**
	 * The LinkedHashMap keeps the order filePath, fileName, updateTime. It is a single static map
	 * shared by every instance and returned directly by both getters.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);

	static {
		fieldPropertyMap.put("filePath", FieldProperty//
				.builder().setPhysicalName("filePath").setLogicalName("filePath").setType(66).setLength(256)//
				.setDecimal(-1).build());
		fieldPropertyMap.put("fileName", FieldProperty//
				.builder().setPhysicalName("fileName").setLogicalName("fileName").setType(66).setLength(256)//
				.setDecimal(-1).build());
		fieldPropertyMap.put("updateTime", FieldProperty//
				.builder().setPhysicalName("updateTime").setLogicalName("updateTime").setType(163)//
				.setLength(256).setDecimal(-1).build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the raw values, so updateTime may be null. A null fieldName makes the string switch
	 * throw NullPointerException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "filePath": return getFilePath();
			case "fileName": return getFileName();
			case "updateTime": return getUpdateTime();
			default: break;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Each value is cast to the field's exact type. For example, set("updateTime", 5) autoboxes 5
	 * to Integer and throws ClassCastException.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "filePath": setFilePath((String) arg); break;
			case "fileName": setFileName((String) arg); break;
			case "updateTime": setUpdateTime((Long) arg); break;
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The classes must match exactly, so a subclass instance is never equal to this one.
	 */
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
		FileImageLogInnerInfo _FileImageLogInnerInfo = (FileImageLogInnerInfo) obj;
		if (this.filePath == null) {
			if (_FileImageLogInnerInfo.getFilePath() != null) {
				return false;
			}
		} else if (!filePath.equals(_FileImageLogInnerInfo.getFilePath())) {
			return false;
		}
		if (this.fileName == null) {
			if (_FileImageLogInnerInfo.getFileName() != null) {
				return false;
			}
		} else if (!fileName.equals(_FileImageLogInnerInfo.getFileName())) {
			return false;
		}
		if (this.updateTime == null) {
			if (_FileImageLogInnerInfo.getUpdateTime() != null) {
				return false;
			}
		} else if (!updateTime.equals(_FileImageLogInnerInfo.getUpdateTime())) {
			return false;
		}
		return true;
	}

	/**
	 * A fresh instance hashes both empty strings and the null time to 0, which gives 31*31*31 =
	 * 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.filePath == null) ? 0 : filePath.hashCode());
		result = prime * result + ((this.fileName == null) ? 0 : fileName.hashCode());
		result = prime * result + ((this.updateTime == null) ? 0 : updateTime.hashCode());
		return result;
	}

	/**
	 * The fields are assigned directly rather than through the setters, so no modified flag is
	 * raised before clearAllIsModified runs.
	 */
	@Override
	public void clear() {
		filePath = EMPTY_STRING;
		fileName = EMPTY_STRING;
		updateTime = null;
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
