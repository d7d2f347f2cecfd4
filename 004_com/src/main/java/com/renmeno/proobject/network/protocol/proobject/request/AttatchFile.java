/*
 * Holds an attached file's name and contents as two nullable strings, with a modified flag per
 * field and a whole-object flag that each setter raises and clearAllIsModified lowers. The by-name
 * get/set, clone, equals, hashCode and the static field-property map each handle both fields by
 * hand, so a new field must be added to each of them. Equality and hashing compare only the two
 * string values and ignore the flags.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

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

@DataObject
public class AttatchFile extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;
	/**
	 * Returns the literal text "null", the same text as DTO_LOGICAL_NAME, and not a null
	 * reference.
	 */
	public String getDtoLogicalName() {
		return "null";
	}
	
	/**
	 * Set by either setter and cleared only by clearAllIsModified, so calling unModifiedFilename
	 * or unModifiedContents alone leaves it true.
	 */
	private boolean isModified = false;

	private boolean filename_modified = false;
	public boolean isModifiedFilename() { return filename_modified; }
	public void unModifiedFilename() { filename_modified = false; }

	private String filename = null; 
	private boolean filename_nullable  = false;
	public boolean isNullableFilename() { return filename_nullable; }
	private boolean filename_invalidation = false;
	public void setInvalidationFilename(boolean invalidation) { this.filename_invalidation = invalidation; }
	public boolean isInvalidationFilename() { return this.filename_invalidation; }
	public java.lang.String getFilename() { return filename; }
	public java.lang.String getNvlFilename() { 
		if (getFilename() == null) { 
			return EMPTY_STRING; 
		} else {  
			return getFilename();
	} }
	/**
	 * Marks the field modified even when the value is null or unchanged, so setFilename(null) on a
	 * fresh object still lists "filename" as modified.
	 */
	public void setFilename(java.lang.String filename) { 
		if (filename == null) { 
			this.filename = null; 
		} else { 
			this.filename = filename;
		} 
		filename_modified = true;
		isModified = true;
	}

	private boolean contents_modified = false;
	public boolean isModifiedContents() { return contents_modified; }
	public void unModifiedContents() { contents_modified = false; }

	private String contents = null; 
	private boolean contents_nullable  = false;
	public boolean isNullableContents() { return contents_nullable; }
	private boolean contents_invalidation = false;
	public void setInvalidationContents(boolean invalidation) { this.contents_invalidation = invalidation; }
	public boolean isInvalidationContents() { return this.contents_invalidation; }
	public java.lang.String getContents() { return contents; }
	public java.lang.String getNvlContents() { 
		if (getContents() == null) { 
			return EMPTY_STRING; 
		} else {  
			return getContents();
	} }
	public void setContents(java.lang.String contents) { 
		if (contents == null) { 
			this.contents = null; 
		} else { 
			this.contents = contents;
		} 
		contents_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		filename_modified = false;
		contents_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on each call in fixed order, filename before contents; after only
		// setContents("x") the result is ["contents"].
		List<String> modifiedFields = new ArrayList<String>();

		if(filename_modified) {
			modifiedFields.add("filename");
		}

		if(contents_modified) {
			modifiedFields.add("contents");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() { 
		return isModified;
	}

    @Override
    public Object clone() {
        // The copy is filled through the setters, so both of its fields are flagged modified
        // whatever the source's flags were.
        AttatchFile copyObj = new AttatchFile();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying onto itself returns at once; any other argument must be an AttatchFile or the cast
     * throws ClassCastException.
     */
    public void clone( com.renmeno.proobject.model.dataobject.DataObject _attatchFile) {
        if (this == _attatchFile) {
            return;
        }
        
    	AttatchFile __attatchFile = (AttatchFile)_attatchFile;
        	{
	setFilename(__attatchFile.getFilename());
}
        	{
	setContents(__attatchFile.getContents());
}
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("filename").append(" : ").append(this.filename).append("\n");
        buffer.append("contents").append(" : ").append(this.contents).append("\n");

        return buffer.toString(); 
    }
	
	/**
	 * 필드의 메타 정보를 제공하기위해 사용
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);

    /**
     * 필드의 메타 정보를 제공하기위해 사용
     */
	static {
		fieldPropertyMap.put("filename", FieldPropertyFactory.getFieldProperty("filename", 66, 64, -1, null, null));
		fieldPropertyMap.put("contents", FieldPropertyFactory.getFieldProperty("contents", 66, 8192, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the shared static map itself, the same instance getFieldPropertyMapByStatic
		// returns, so a change through either is seen by every AttatchFile.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Names are matched exactly and case-sensitively, so "fileName" throws FieldNotFoundException,
	 * and a null name makes the string switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "filename":
			return getFilename();
		case "contents":
			return getContents();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * A non-String arg throws ClassCastException; a null arg clears the field and still marks it
	 * modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "filename":
			setFilename((String)arg);
			break;
		case "contents":
			setContents((String)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {

		 if (obj == this) {
			 return true;
		}
		 
		if (!(obj instanceof AttatchFile)) {
			return false;
		}
		  
		AttatchFile _AttatchFile = (AttatchFile)obj;

		// filename
		if (this.filename == null) {
			if (_AttatchFile.getFilename() != null) {
				return false;
			}
		} else if (!this.filename.equals(_AttatchFile.getFilename())) {
			return false;
		}

		// contents
		if (this.contents == null) {
			if (_AttatchFile.getContents() != null) {
				return false;
			}
		} else if (!this.contents.equals(_AttatchFile.getContents())) {
			return false;
		}

		return true;

	}

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 1;
		// Uses the same two fields as equals, so equal objects hash alike; with both fields null
		// the result is 31*(31*1+0)+0 = 961.
		result = prime * result + ((filename == null) ? 0 : filename.hashCode());
		result = prime * result + ((contents == null) ? 0 : contents.hashCode());

        return result;
    }

	/**
	 * defaultWriteObject writes every non-transient instance field, the flags included, so a
	 * deserialized copy keeps them.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
