/*
 * Holds an ordered list of AppInfoDto as a data object, with flags that record whether the list or
 * the object has changed. The add, set and remove methods raise both appInfoDtos_modified and
 * isModified, while create and fill raise only the list flag. isModifiedAppInfoDtos also asks each
 * element whether it changed, and clearAllIsModified resets the flags down through every element.
 * A static field-property map plus get and set by name let generic code reach the list as the
 * field appInfoDtos, and clone builds a copy with each element cloned.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class AppInfoDtos extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final long serialVersionUID = 1L;
	
	private static final String DTO_LOGICAL_NAME = "AppInfoDtos";
	
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	
	private boolean isModified = false;
	
		
	/**
	 * The field is never reassigned; the setters clear and refill it instead. A reference from
	 * getAppInfoDtosList therefore stays live, and the ArrayList casts below hold. Adding through
	 * that reference raises no flag.
	 */
	private List<AppInfoDto> appInfoDtos = new java.util.ArrayList<AppInfoDto>(100);
	public List<AppInfoDto> getAppInfoDtosList() {
		return this.appInfoDtos;
	}
	
	private boolean appInfoDtos_invalidation = false;
	public void setInvalidationAppInfoDtos(boolean invalidation)	{ appInfoDtos_invalidation = invalidation;	}
	public boolean isInvalidationAppInfoDtos(){	return appInfoDtos_invalidation; }
	
	private boolean appInfoDtos_modified = false;
	
	/**
	 * True if the list itself changed or any element reports a change. For example, editing a
	 * field of element 2 in place can make this true while appInfoDtos_modified is still false.
	 */
	public boolean isModifiedAppInfoDtos() {
		if (appInfoDtos_modified) return true;
		
		for (int index = 0; index < this.sizeAppInfoDtos(); index++) {
			if (this.getAppInfoDtos(index).isModified()) return true;
		}
	    
		return false;
	}
		
   	/**
   	 * Resets only the list flag; element flags and isModified are left as they are, so
   	 * isModifiedAppInfoDtos can still return true.
   	 */
   	public void unModifiedAppInfoDtos() {
		appInfoDtos_modified = false;
	}

    public void clearAppInfoDtos() {
		this.appInfoDtos.clear();
		appInfoDtos_modified = false;
	}

    public void ensureCapacityAppInfoDtos(int minCapacity) {
    	((java.util.ArrayList) appInfoDtos).ensureCapacity(minCapacity);
    }

    /**
     * Only grows the list: with size 3 and _size 5, two blank AppInfoDto are appended. When _size
     * is not above the size, nothing changes and no flag is set.
     */
    public void createAppInfoDtos(int _size) {
    	((java.util.ArrayList) appInfoDtos).ensureCapacity(_size);
		for(int i = appInfoDtos.size(); i < _size; i++) {
			appInfoDtos.add(new AppInfoDto());
			appInfoDtos_modified = true;
		}
	}

    /**
     * Pads with blanks so that _index becomes valid: with size 2 and _index 4, three entries are
     * added and getAppInfoDtos(4) works. Returns this for chaining.
     */
    public AppInfoDtos fillAppInfoDtos(int _index) {
    	ensureCapacityAppInfoDtos(_index + 1);

    	for (int i = sizeAppInfoDtos(); i < _index + 1; i++) {
    		appInfoDtos.add(i, new AppInfoDto());
    		appInfoDtos_modified = true;
    		}

    	return this;
    }
    
    public int sizeAppInfoDtos() {
        return this.appInfoDtos.size();
    }
		
    /**
     * The array is a separate copy, so replacing its slots does not affect the list, but the
     * elements themselves are shared.
     */
    public AppInfoDto[] getAppInfoDtos() {
        return this.appInfoDtos.toArray(new AppInfoDto[this.appInfoDtos.size()]);
    }
	
    public AppInfoDto getAppInfoDtos(int _index) {
            return this.appInfoDtos.get(_index);
    }
	
    public void setAppInfoDtos(List<AppInfoDto> appInfoDtos) {
		// When the caller passes the live list itself, it is copied first, because the clear below
		// would otherwise empty the source before anything is copied back.
		if (appInfoDtos == this.appInfoDtos) {
			appInfoDtos = new java.util.ArrayList<AppInfoDto>(appInfoDtos);
		}
		this.appInfoDtos.clear();
            
        // A null argument leaves the list empty and returns before the flags are set.
        if (appInfoDtos == null) return;
        	
		int n = appInfoDtos.size();
    	
		for (int i = 0; i < n; i++) {
			// Null entries are replaced with a blank AppInfoDto, so these setters never store
			// null.
			if(appInfoDtos.get(i) == null) {
				this.appInfoDtos.add(new AppInfoDto());
			} else {
				this.appInfoDtos.add(appInfoDtos.get(i));
			}
		}
		
		appInfoDtos_modified = true;
     	isModified = true;
	}

    public void setAppInfoDtos(AppInfoDto[] appInfoDtos) {
            this.appInfoDtos.clear();
            
            if (appInfoDtos == null) return;
            
            ((java.util.ArrayList) this.appInfoDtos).ensureCapacity(appInfoDtos.length);
            
            int n = appInfoDtos.length;
            for (int i = 0; i < n; i++) {
                    if(appInfoDtos[i] == null) {
                            this.appInfoDtos.add(new AppInfoDto());
                    } else {
                            this.appInfoDtos.add(appInfoDtos[i]);
                    }
            }
            appInfoDtos_modified = true;
            isModified = true;
    }

    /**
     * _index must be below the current size, or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void setAppInfoDtos(int _index, AppInfoDto appInfoDtos) {
		if(appInfoDtos == null) {
	    	this.appInfoDtos.set(_index, new AppInfoDto());
		} else {
	    	this.appInfoDtos.set(_index, appInfoDtos);
		}
					
		appInfoDtos_modified = true;
     	isModified = true;
	}
    
    /**
     * _index may range from 0 to the current size; later elements shift right.
     */
    public void addAppInfoDtos(int _index, AppInfoDto appInfoDtos) {
		if(appInfoDtos == null) {
	    	this.appInfoDtos.add(_index, new AppInfoDto());
		} else {
	    	this.appInfoDtos.add(_index, appInfoDtos);
		}
					
		appInfoDtos_modified = true;
     	isModified = true;
	}

    public void addAppInfoDtos(AppInfoDto appInfoDtos) {
		if(appInfoDtos == null) {
	    	this.appInfoDtos.add(new AppInfoDto());
		} else {
	    	this.appInfoDtos.add(appInfoDtos);
		}
					
		appInfoDtos_modified = true;
     	isModified = true;
	}

    public AppInfoDto removeAppInfoDtos(int _index) {
        appInfoDtos_modified = true;
     	isModified = true;
        return appInfoDtos.remove(_index);
    }

    
    /**
     * Resets both own flags and recurses into each element, so afterwards isModified and
     * isModifiedAppInfoDtos both report false.
     */
    public void clearAllIsModified() {
    	appInfoDtos_modified = false;

    	for (int index = 0; index < sizeAppInfoDtos(); index++){
    		getAppInfoDtos(index).clearAllIsModified();
    	}

    	isModified = false;
	}
	
	/**
	 * Reports only structural changes to the list, not edits inside elements; returns an empty
	 * list when the list flag is clear.
	 */
	public java.util.List<String> getIsModifiedField(){
    	java.util.List<String> modifiedFields = new java.util.ArrayList<String>();

    	if(appInfoDtos_modified) modifiedFields.add("appInfoDtos");
	
    	return modifiedFields;
	}
    
    public boolean isModified(){
    	return isModified;
	}
    
    public Object clone() {
        AppInfoDtos copyObj = new AppInfoDtos();
        
        copyObj.clone(this);

        return copyObj;
    }

    /**
     * Copying onto itself returns early, because clearAppInfoDtos would otherwise empty the
     * source. Each element is cloned, and because addAppInfoDtos raises the flags, the copy
     * reports itself as modified.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _appInfoDtos) {

        if(this == _appInfoDtos) return;
        
        AppInfoDtos __appInfoDtos = (AppInfoDtos)_appInfoDtos;
            
        this.clearAppInfoDtos();

        for(int index=0; index < __appInfoDtos.sizeAppInfoDtos(); index++){
            this.addAppInfoDtos(index, (AppInfoDto)__appInfoDtos.getAppInfoDtos(index).clone());
        }    
    }
    
    /**
     * Produces text such as "appInfoDtos [(0) : x (1) : y ]" followed by a newline, where x and y
     * are each element's toString.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("appInfoDtos [");
        for (int index = 0; index < sizeAppInfoDtos(); index++) {
                buffer.append("(").append(index).append(") : ").append(getAppInfoDtos(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
    return buffer.toString();
    }
    
    /**
     * Built once at class load and shared by all instances; the LinkedHashMap keeps insertion
     * order for its single entry.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put("appInfoDtos", FieldPropertyFactory.getFieldProperty("appInfoDtos", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.managerops.monitoring.dto.AppInfoDto" )); 
	}
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
	
	/**
	 * Returns the live list rather than a copy.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
		case "appInfoDtos": return getAppInfoDtosList();

		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * The cast is unchecked: a non-List argument throws ClassCastException, while a List of other
	 * types is only caught when its elements are used.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
     	case "appInfoDtos": 
     		setAppInfoDtos((List<AppInfoDto>)arg);
     		break;

     	default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compares elements pairwise in order using AppInfoDto.equals; the modification flags play no
	 * part.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)	return true;
		if(!(obj instanceof AppInfoDtos)) return false;
		AppInfoDtos _AppInfoDtos = (AppInfoDtos)obj;
		
		if (this.appInfoDtos.size() != _AppInfoDtos.sizeAppInfoDtos()) {
			return false;
		} else {
			int n = this.appInfoDtos.size();
			for (int i = 0; i < n; i++) {
				if (!this.getAppInfoDtos(i).equals(_AppInfoDtos.getAppInfoDtos(i))) {
					return false;
				}
			}
		}
		return true;
	}
	
	@Override
    public int hashCode() {
        final int prime = 31; 
        int result = 1; 
        
        int n = this.appInfoDtos.size();
        for (int i = 0; i < n; i++) result = prime * result + getAppInfoDtos(i).hashCode();
        
        return result; 
    }
	
	/**
	 * Default serialization writes every non-transient field, the flags included.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
	{
		out.defaultWriteObject();
	}
}
