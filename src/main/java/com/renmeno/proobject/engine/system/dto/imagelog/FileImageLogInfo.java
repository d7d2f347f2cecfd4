/*
 * Holds one list-valued field of FileImageLogInnerInfo rows and tracks whether it has changed.
 * List helpers (create, fill, add, set, remove, size) allocate the ArrayList lazily and raise a
 * field-level modified flag. The setters, adders and remove also raise the object-level isModified
 * flag. isModifiedFileImageLogInnerInfo additionally reports a change when any row does, and
 * clearAllIsModified resets both flags and recurses into the non-null rows. Name-based get/set and
 * a static FieldProperty map expose the field under the name "fileImageLogInnerInfo", and clone
 * copies the rows by cloning each one.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 This class is a DTO Class.
 **/
@DataObject
public class FileImageLogInfo extends com.renmeno.proobject.model.dataobject.DataObject
{
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME="FileImageLogInfo";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-level change flag. It is raised by the setters, adders and remove, but not by create
	 * or fill.
	 */
	private transient boolean isModified = false;
	
	private List<FileImageLogInnerInfo> fileImageLogInnerInfo = null;
	public List<FileImageLogInnerInfo> getFileImageLogInnerInfoList() {
		return fileImageLogInnerInfo;
	}
	
	/**
	 * Transient, and standard deserialization does not run this initializer, so a deserialized
	 * copy reads false. No method in this class changes it.
	 */
	private transient boolean fileImageLogInnerInfo_nullable = true;
	public boolean isNullableFileImageLogInnerInfo() {
		return fileImageLogInnerInfo_nullable;
	}
	
	/**
	 * Only stored and returned; nothing else in this class reads it.
	 */
	private transient boolean fileImageLogInnerInfo_invalidation = false;
	public void setInvalidationFileImageLogInnerInfo(boolean invalidation) {
		this.fileImageLogInnerInfo_invalidation = invalidation;
	}
	public boolean isInvalidationFileImageLogInnerInfo() {
		return fileImageLogInnerInfo_invalidation;
	}
	
	/**
	 * Field-level change flag, kept separate from the rows' own flags.
	 */
	private transient boolean fileImageLogInnerInfo_modified = false;
	/**
	 * Checks its own flag first, then asks each row in order. After clearAllIsModified, it returns
	 * true only once this flag or some row's flag is raised again.
	 */
	public boolean isModifiedFileImageLogInnerInfo() {
		if (fileImageLogInnerInfo_modified) return true;
		for (int i = 0; i < sizeFileImageLogInnerInfo(); i++)
		{
			if (getFileImageLogInnerInfo(i).isModified()) return true;
		}
		return false;
	}
	/**
	 * Resets only this flag. The rows' flags and isModified are untouched, so
	 * isModifiedFileImageLogInnerInfo can still return true.
	 */
	public void unModifiedFileImageLogInnerInfo() {
		fileImageLogInnerInfo_modified = false;
	}
	/**
	 * Empties the list in place and keeps the list object, so size becomes 0 rather than the list
	 * becoming null. isModified is left as it was.
	 */
	public void clearFileImageLogInnerInfo() {
		if (fileImageLogInnerInfo != null) {
					fileImageLogInnerInfo.clear();
				}
		fileImageLogInnerInfo_modified = false;
	}
	/**
	 * Every assignment to the list in this class stores either an ArrayList or null, and the cast
	 * in the else branch relies on that.
	 */
	public void ensureCapacityFileImageLogInnerInfo(int minCapacity) {
		if (fileImageLogInnerInfo == null) {
					fileImageLogInnerInfo = new ArrayList<FileImageLogInnerInfo>(minCapacity);
				} else {
					((ArrayList<FileImageLogInnerInfo>)fileImageLogInnerInfo).ensureCapacity(minCapacity);
				}
	}
	/**
	 * Creates the list if it is missing. It pads with new elements up to _size and never shrinks,
	 * e.g. size 2 and _size 5 adds 3 elements.
	 */
	public void createFileImageLogInnerInfo(int _size) {
		// Allocating first guarantees the list is non-null before its size is read in the loop.
		ensureCapacityFileImageLogInnerInfo(_size);
		for(int i = fileImageLogInnerInfo.size(); i < _size; i++) {
					fileImageLogInnerInfo.add(new FileImageLogInnerInfo());
					fileImageLogInnerInfo_modified = true;
		}
	}
	/**
	 * Makes position _index exist without replacing existing rows. For example, size 1 with _index
	 * 3 appends rows at positions 1, 2 and 3. It returns this so calls can be chained.
	 */
	public FileImageLogInfo fillFileImageLogInnerInfo(int _index) {
		ensureCapacityFileImageLogInnerInfo(_index + 1);
		for (int i = sizeFileImageLogInnerInfo(); i < (_index + 1); i++)
		{
		fileImageLogInnerInfo.add(i, new FileImageLogInnerInfo());
		fileImageLogInnerInfo_modified = true;
		}
		return this;
	}
	public int sizeFileImageLogInnerInfo() {
		if (fileImageLogInnerInfo == null) {
					return 0;
				} else {
					return fileImageLogInnerInfo.size();
				}
	}
	/**
	 * Returns a fresh array copy of the rows: null if the list was never created, and an empty
	 * array if it exists but is empty.
	 */
	public FileImageLogInnerInfo[] getFileImageLogInnerInfo() {
		if (fileImageLogInnerInfo == null) {
					return null;
				} else {
					return fileImageLogInnerInfo.toArray(new FileImageLogInnerInfo[fileImageLogInnerInfo.size()]);
				}
	}
	/**
	 * Precondition: the list must exist and _index must be in 0..size-1, otherwise the list access
	 * throws.
	 */
	public FileImageLogInnerInfo getFileImageLogInnerInfo(int _index) {
		return fileImageLogInnerInfo.get(_index);
	}
	/**
	 * Replaces the current contents, e.g. 2 existing and 3 given leaves 3.
	 * The elements are shared, not cloned. A null argument drops the list, and the change
	 * flags are set either way.
	 */
	public void setFileImageLogInnerInfo(List<FileImageLogInnerInfo> fileImageLogInnerInfo) {
		if (fileImageLogInnerInfo != null) {
					this.fileImageLogInnerInfo = new ArrayList<FileImageLogInnerInfo>(fileImageLogInnerInfo.size());
					int n = fileImageLogInnerInfo.size();
					
					for (int i = 0; i < n; i++) {
						if (fileImageLogInnerInfo.get(i) == null) {
							this.fileImageLogInnerInfo.add(null);
						} else {
							this.fileImageLogInnerInfo.add(fileImageLogInnerInfo.get(i));
						}
					}
				} else {
					this.fileImageLogInnerInfo = null;
				}
		fileImageLogInnerInfo_modified = true;isModified = true;}
	/**
	 * Same semantics as the List overload. For example, an array of 3 gives a new list of 3 that
	 * shares the same row objects.
	 */
	public void setFileImageLogInnerInfo(FileImageLogInnerInfo[] fileImageLogInnerInfo) {
		if (fileImageLogInnerInfo != null) {
					this.fileImageLogInnerInfo = new ArrayList<FileImageLogInnerInfo>(fileImageLogInnerInfo.length);
					int n = fileImageLogInnerInfo.length;
					
					for (int i = 0; i < n; i++) {
						if (fileImageLogInnerInfo[i] == null) {
							this.fileImageLogInnerInfo.add(null);
						} else {
							this.fileImageLogInnerInfo.add(fileImageLogInnerInfo[i]);
						}
					}
				} else {
					this.fileImageLogInnerInfo = null;
				}
		fileImageLogInnerInfo_modified = true;isModified = true;}
	/**
	 * Replaces a row in place with no padding, unlike fill. The list must exist and _index must be
	 * below its size.
	 */
	public void setFileImageLogInnerInfo(int _index, FileImageLogInnerInfo fileImageLogInnerInfo) {
		if (fileImageLogInnerInfo == null) {
					this.fileImageLogInnerInfo.set(_index, null);
				} else {
					this.fileImageLogInnerInfo.set(_index, fileImageLogInnerInfo);
				}
		fileImageLogInnerInfo_modified = true;isModified = true;}
	/**
	 * Creates the list with capacity 10 if missing. _index may equal the current size to append;
	 * any larger value throws.
	 */
	public void addFileImageLogInnerInfo(int _index, FileImageLogInnerInfo fileImageLogInnerInfo) {
		if (this.fileImageLogInnerInfo == null) {
					this.fileImageLogInnerInfo = new ArrayList<FileImageLogInnerInfo>(10);
				}
				if (fileImageLogInnerInfo == null) {
					this.fileImageLogInnerInfo.add(_index, null);
				} else {
					this.fileImageLogInnerInfo.add(_index, fileImageLogInnerInfo);
				}
		fileImageLogInnerInfo_modified = true;isModified = true;}
	public void addFileImageLogInnerInfo(FileImageLogInnerInfo fileImageLogInnerInfo) {
		if (this.fileImageLogInnerInfo == null) {
					this.fileImageLogInnerInfo = new ArrayList<FileImageLogInnerInfo>(10);
				}
				if (fileImageLogInnerInfo == null) {
					this.fileImageLogInnerInfo.add(null);
				} else {
					this.fileImageLogInnerInfo.add(fileImageLogInnerInfo);
				}
		fileImageLogInnerInfo_modified = true;isModified = true;}
	/**
	 * The flags are raised before the removal runs, so an out-of-range index still leaves them
	 * set.
	 */
	public FileImageLogInnerInfo removeFileImageLogInnerInfo(int _index) {
		fileImageLogInnerInfo_modified = true;isModified = true;
		return fileImageLogInnerInfo.remove(_index);
	}
	/**
	 * The field flag is reset first, then each non-null row is reset recursively, and isModified
	 * is reset last.
	 */
	public void clearAllIsModified()
	{
		fileImageLogInnerInfo_modified = false;
		for (int i = 0; i < sizeFileImageLogInnerInfo(); i++) {
						if (getFileImageLogInnerInfo(i) != null) {
							getFileImageLogInnerInfo(i).clearAllIsModified();
						}
					}
		isModified = false;
	}
	
	/**
	 * Consults only the field flag, not the rows. After a change made solely inside a row, it
	 * returns an empty list.
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if (fileImageLogInnerInfo_modified) modifiedFields.add("fileImageLogInnerInfo");
		return modifiedFields;
		}
	@Override
	public boolean isModified() {
		return isModified;
	}
	public Object clone()
	{
		FileImageLogInfo copyObj = new FileImageLogInfo();
		copyObj.clone(this);
	
		return copyObj;
	}
	/**
	 * The self check stops clearFileImageLogInnerInfo from emptying the very source being copied.
	 * Each row is copied through its own clone, and because addFileImageLogInnerInfo raises the
	 * flags, a copy with rows reports itself modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _fileImageLogInfo)
	{
	   if (this == _fileImageLogInfo) {
				return;
			}
	    FileImageLogInfo __fileImageLogInfo = (FileImageLogInfo) _fileImageLogInfo;
	
			clearFileImageLogInnerInfo();
			for (int i = 0; i < __fileImageLogInfo.sizeFileImageLogInnerInfo(); i++) {
						addFileImageLogInnerInfo(i, (FileImageLogInnerInfo) __fileImageLogInfo.getFileImageLogInnerInfo(i).clone());
					}
	}
	/**
	 * For two rows this produces "fileImageLogInnerInfo [(0) : r0 (1) : r1 ]" followed by a
	 * newline.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("fileImageLogInnerInfo [");
		for (int i=0 ; i < sizeFileImageLogInnerInfo() ;i++) {
		buffer.append("(").append(i).append(") : ").append(getFileImageLogInnerInfo(i)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	// row 별 속성 정보를 가지는 맵
	private static final Map<String, FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, FieldProperty>(1);

	static
	{
		// Registers the list field with its physical and logical names and the row class it refers
		// to.
		fieldPropertyMap.put("fileImageLogInnerInfo", FieldProperty.builder().setPhysicalName("fileImageLogInnerInfo").setLogicalName("fileImageLogInnerInfo").setType(2).setLength(10).setDecimal(-1).setArray("10").setReference("com.renmeno.proobject.engine.system.dto.imagelog.FileImageLogInnerInfo").build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
		}
	/**
	 * Returns the same map instance as getFieldPropertyMap.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	/**
	 * Returns the live list rather than a copy; any other name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
			case "fileImageLogInnerInfo":
				return getFileImageLogInnerInfoList();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * The value must be a List, or the cast throws. Going through the List setter copies the list
	 * and raises both flags.
	 */
	public void set(String fieldName, Object fieldValue) throws FieldNotFoundException
	{
		switch(fieldName)
		{
			case "fileImageLogInnerInfo":
				setFileImageLogInnerInfo((java.util.List) fieldValue);
				return;
			default:
				throw new FieldNotFoundException(fieldName);
		} 
	}
	/**
	 * Equality compares the rows pairwise with equals and ignores every change flag.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FileImageLogInfo _FileImageLogInfo = (FileImageLogInfo) obj;
		// When this side has no list, the other side must have none either.
		if (this.fileImageLogInnerInfo == null) {
			if (_FileImageLogInfo.getFileImageLogInnerInfoList() == null) {
			} else {
				return false;
			}
		}
		if (sizeFileImageLogInnerInfo() != _FileImageLogInfo.sizeFileImageLogInnerInfo()) {
			return false;
		}
		int n = sizeFileImageLogInnerInfo();
		for (int i = 0; i < n; i++) {
			if (!getFileImageLogInnerInfo(i).equals(_FileImageLogInfo.getFileImageLogInnerInfo(i))) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Uses the list's own hashCode, which for ArrayList combines the row hashes in order; a null
	 * list yields 31*1+0 = 31.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (fileImageLogInnerInfo == null ? 0 : fileImageLogInnerInfo.hashCode());
		return result;
	}
	/**
	 * The list is dropped before clearAllIsModified runs, so its loop sees size 0 and only this
	 * object's two flags are reset, not the old rows' flags.
	 */
	public void clear()
	{
		fileImageLogInnerInfo = null;clearAllIsModified();
	}
	/**
	 * Writes only the non-transient state, so none of the change or nullable flags are serialized.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
