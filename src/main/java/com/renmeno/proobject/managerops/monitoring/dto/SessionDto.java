/*
 * Holds a single string field, session_id, as a data object that records which fields were written
 * since the last reset. The setter swaps null for the inherited EMPTY_STRING constant and raises
 * both a per-field flag and the object-wide isModified flag. clearAllIsModified lowers both flags,
 * and getIsModifiedField reports the names of the fields whose flags are raised. Name-based get
 * and set use the same key as the static fieldPropertyMap, and clone, equals, hashCode and
 * toString each cover that one field.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
public class SessionDto extends com.renmeno.proobject.model.dataobject.DataObject{

	// static field start
	
	@Override
    public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "SessionDto";

	
    private static final long serialVersionUID = 1L;
	
    // static field end
	
	// base field start
	private boolean isModified = false;
    
	private String session_id = EMPTY_STRING;
	/**
	 * The nullable flag starts false, and nothing in this class changes it, so
	 * isNullableSession_id only ever reports false.
	 */
	private boolean session_id_nullable = false;

	public boolean isNullableSession_id(){
		return session_id_nullable;
	}
	
	/**
	 * The invalidation flag is read and written only through its two accessors. clone does not
	 * copy it, and equals does not compare it.
	 */
	private boolean session_id_invalidation = false;

	public void setInvalidationSession_id(boolean invalidation){
		this.session_id_invalidation = invalidation;
	}

	public boolean isInvalidationSession_id(){
		return session_id_invalidation;
	}
	
    private boolean session_id_modified = false;

    public boolean isModifiedSession_id(){
      return session_id_modified;
    }

    /**
     * Lowers only the per-field flag, so isModified() can still return true afterwards.
     */
    public void unModifiedSession_id() {
      this.session_id_modified = false;
    }
    
	public String getSession_id() {
		return session_id;
	}

	public String getNvlSession_id() {
		if ( getSession_id() == null ) {
			return EMPTY_STRING;
		}
		return getSession_id();
	}

	public void setSession_id(String session_id) {
		if (session_id == null) {
			this.session_id = EMPTY_STRING;
		} 
		else {
			this.session_id = session_id;
		}
        
        // The flags rise even when the new value equals the old one, so re-setting the same id
        // still counts as a modification.
        this.session_id_modified = true;
        this.isModified = true;
    }

    
    

	@Override
    public void clearAllIsModified() {
        this.session_id_modified = false;
        this.isModified = false;
    }

	@Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        
	    
        // Returns ["session_id"] after any setSession_id call and an empty list after
        // clearAllIsModified.
        if ( session_id_modified ) {
	    	modifiedFields.add("session_id");
	    }

        return modifiedFields;
    }
    
    @Override
    public boolean isModified() {
    	return isModified;
    }
    
	@Override
	public Object clone() {
		SessionDto copyObj = new SessionDto();
		// The value is copied through the setter, so a new copy starts with session_id_modified
		// and isModified both true.
		copyObj.clone(this);
		
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sessionDto) {
		// Cloning an object into itself returns at once. The cast below throws ClassCastException
		// for any other DataObject type.
		if (this == _sessionDto) {return;}
		
		SessionDto __sessionDto = (SessionDto) _sessionDto;
		
		
		this.setSession_id(__sessionDto.getSession_id());
	}


	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("session_id : ").append(session_id).append("\n");
		
        return buffer.toString();
	}
	
	// base field end
	
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    
    static {
    	
    	
    			
        // Registers metadata under the same key that get, set and getIsModifiedField use. Both map
        // accessors hand out this one static map, which every instance shares.
        fieldPropertyMap.put("session_id" , FieldPropertyFactory.getFieldProperty(
        		"session_id",
        		"",
        		"",
        		"",
        		false,
        		false,
        		false,
        		66,
        		100,
        		-1,
        		null,
        		null
        ));
    	    	    	    
    	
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
    	switch(fieldName) {
    		
    		
    		
			case "session_id":
				return getSession_id();
				
			
			default: 
				// Field names must match exactly, since switching on a String is case-sensitive.
				throw new FieldNotFoundException(fieldName);
    	}
    	
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    	switch(fieldName) {
    		
    		
			case "session_id":
				// A non-String arg throws ClassCastException. A null arg ends up stored as
				// EMPTY_STRING by the setter.
				setSession_id((String) arg);
				return;
				
			
			default: 
				throw new FieldNotFoundException(fieldName);
    	}
    }
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {return true;}
		if (!(obj instanceof SessionDto)) {return false;}
		
		SessionDto _SessionDto = (SessionDto) obj;
		
		
		// Equality depends only on session_id; the modified, nullable and invalidation flags are
		// ignored.
		if (this.session_id == null) {
			if (_SessionDto.getSession_id() != null) {return false;}
		}
		else {
			if (!this.session_id.equals(_SessionDto.getSession_id())) {return false;}
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Yields 31 + session_id.hashCode(), which stays consistent with equals because both use
		// the same single field.
		result = prime * result
				+ ((session_id == null) ? 0 : session_id.hashCode());

		
		return result;
	}

	
	private void writeObject(ObjectOutputStream stream) throws IOException{ 
        stream.defaultWriteObject();
    }
	
	
}
