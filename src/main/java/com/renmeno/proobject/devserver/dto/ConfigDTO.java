/*
 * Holds one configuration record of five nullable string columns and tracks, per column, whether
 * it has been set since the last reset. Every setter marks its column modified, so clone, clear,
 * nextDto and the from*Map methods all leave flags set because they go through the setters.
 * clearAllIsModified and set_Modified reset or force all five flags at once. Name-keyed access
 * through get and set dispatches on the string's hash code. The static field-property map,
 * toString, the map conversions and equals all cover the same five columns.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigDTO extends DataObject
{
	private static final String DTO_LOGICAL_NAME = "ConfigDTO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

    /**
     * getter/setter for configGroup
     */
    private String configGroup = null;
    /**
     * This flag is set only here and never reassigned in this class, so isNullableConfigGroup
     * always returns true; the other four columns follow the same pattern.
     */
    private boolean configGroup_nullable=true;
    
    public boolean isNullableConfigGroup() { return configGroup_nullable; }

    // logical name : configGroup  
    private boolean configGroup_invalidation = false;
    /**
     * The flag is stored and returned as is: no other method here reads it, and clone, clear and
     * the map methods neither copy nor reset it.
     */
    public void setInvalidationConfigGroup(boolean invalidation)
    {
        this.configGroup_invalidation = invalidation;
    }
    
    public boolean isInvalidationConfigGroup()
    {
        return this.configGroup_invalidation;
    }
        
    /**
     * setConfigGroup sets this on every call, even when the new value equals the old one or is
     * null. It is cleared only by unModifiedConfigGroup, clearAllIsModified, clear or
     * set_Modified(false).
     */
    private boolean configGroup_modified = false;
    public boolean isModifiedConfigGroup()
    {
    	return this.configGroup_modified;
    }
    
    /**
     * Clears only this column's flag; the value and the other columns' flags stay as they are.
     */
    public void unModifiedConfigGroup()
    {
    	this.configGroup_modified = false;
    }
    public String getConfigGroup() { return this.configGroup; }

    /**
     * Substitutes the inherited EMPTY_STRING constant for null so callers need no null check; a
     * stored non-null value is returned unchanged.
     */
    public String getNvlConfigGroup() {
    	if( getConfigGroup() == null ) {
    		return EMPTY_STRING;
    	}
    	return getConfigGroup();
    }

    /**
     * Both branches store the argument as given, so null is accepted and stored, and the column is
     * marked modified either way.
     */
    public void setConfigGroup(String configGroup) {
    	if( configGroup == null )
    	{
    		this.configGroup = null;
    	 	
    	}
    	else
    	{
    		this.configGroup = configGroup;
    	 	
    	}
    	this.configGroup_modified = true;
    }
    
    /**
     * getter/setter for configName
     */
    private String configName = null;
    private boolean configName_nullable=true;
    
    public boolean isNullableConfigName() { return configName_nullable; }

    // logical name : configName  
    private boolean configName_invalidation = false;
    public void setInvalidationConfigName(boolean invalidation)
    {
        this.configName_invalidation = invalidation;
    }
    
    public boolean isInvalidationConfigName()
    {
        return this.configName_invalidation;
    }
        
    private boolean configName_modified = false;
    public boolean isModifiedConfigName()
    {
    	return this.configName_modified;
    }
    
    public void unModifiedConfigName()
    {
    	this.configName_modified = false;
    }
    public String getConfigName() { return this.configName; }

    public String getNvlConfigName() {
    	if( getConfigName() == null ) {
    		return EMPTY_STRING;
    	}
    	return getConfigName();
    }

    public void setConfigName(String configName) {
    	if( configName == null )
    	{
    		this.configName = null;
    	 	
    	}
    	else
    	{
    		this.configName = configName;
    	 	
    	}
    	this.configName_modified = true;
    }
    
    /**
     * getter/setter for useYn
     */
    private String useYn = null;
    private boolean useYn_nullable=true;
    
    public boolean isNullableUseYn() { return useYn_nullable; }

    // logical name : useYn  
    private boolean useYn_invalidation = false;
    public void setInvalidationUseYn(boolean invalidation)
    {
        this.useYn_invalidation = invalidation;
    }
    
    public boolean isInvalidationUseYn()
    {
        return this.useYn_invalidation;
    }
        
    private boolean useYn_modified = false;
    public boolean isModifiedUseYn()
    {
    	return this.useYn_modified;
    }
    
    public void unModifiedUseYn()
    {
    	this.useYn_modified = false;
    }
    public String getUseYn() { return this.useYn; }

    public String getNvlUseYn() {
    	if( getUseYn() == null ) {
    		return EMPTY_STRING;
    	}
    	return getUseYn();
    }

    public void setUseYn(String useYn) {
    	if( useYn == null )
    	{
    		this.useYn = null;
    	 	
    	}
    	else
    	{
    		this.useYn = useYn;
    	 	
    	}
    	this.useYn_modified = true;
    }
    
    /**
     * getter/setter for description
     */
    private String description = null;
    private boolean description_nullable=true;
    
    public boolean isNullableDescription() { return description_nullable; }

    // logical name : description  
    private boolean description_invalidation = false;
    public void setInvalidationDescription(boolean invalidation)
    {
        this.description_invalidation = invalidation;
    }
    
    public boolean isInvalidationDescription()
    {
        return this.description_invalidation;
    }
        
    private boolean description_modified = false;
    public boolean isModifiedDescription()
    {
    	return this.description_modified;
    }
    
    public void unModifiedDescription()
    {
    	this.description_modified = false;
    }
    public String getDescription() { return this.description; }

    public String getNvlDescription() {
    	if( getDescription() == null ) {
    		return EMPTY_STRING;
    	}
    	return getDescription();
    }

    public void setDescription(String description) {
    	if( description == null )
    	{
    		this.description = null;
    	 	
    	}
    	else
    	{
    		this.description = description;
    	 	
    	}
    	this.description_modified = true;
    }
    
    /**
     * getter/setter for metaFilePath
     */
    private String metaFilePath = null;
    private boolean metaFilePath_nullable=true;
    
    public boolean isNullableMetaFilePath() { return metaFilePath_nullable; }

    // logical name : metaFilePath  
    private boolean metaFilePath_invalidation = false;
    public void setInvalidationMetaFilePath(boolean invalidation)
    {
        this.metaFilePath_invalidation = invalidation;
    }
    
    public boolean isInvalidationMetaFilePath()
    {
        return this.metaFilePath_invalidation;
    }
        
    private boolean metaFilePath_modified = false;
    public boolean isModifiedMetaFilePath()
    {
    	return this.metaFilePath_modified;
    }
    
    public void unModifiedMetaFilePath()
    {
    	this.metaFilePath_modified = false;
    }
    public String getMetaFilePath() { return this.metaFilePath; }

    public String getNvlMetaFilePath() {
    	if( getMetaFilePath() == null ) {
    		return EMPTY_STRING;
    	}
    	return getMetaFilePath();
    }

    public void setMetaFilePath(String metaFilePath) {
    	if( metaFilePath == null )
    	{
    		this.metaFilePath = null;
    	 	
    	}
    	else
    	{
    		this.metaFilePath = metaFilePath;
    	 	
    	}
    	this.metaFilePath_modified = true;
    }
    
	/**
	 * Copies through the setters, so the copy holds the same five values but every modified flag
	 * on it is true, whatever the source's flags were. Invalidation flags stay false on the copy.
	 */
	public Object clone() {
		ConfigDTO copyObj = new ConfigDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(DataObject _configDTO)
	{        
		// Copying onto itself is skipped; otherwise it would needlessly mark all five columns
		// modified.
		if( this == _configDTO ) return;
		// The cast throws ClassCastException when given any other DataObject type.
		ConfigDTO __configDTO = (ConfigDTO)_configDTO;
		
		this.setConfigGroup(__configDTO.getConfigGroup());
		this.setConfigName(__configDTO.getConfigName());
		this.setUseYn(__configDTO.getUseYn());
		this.setDescription(__configDTO.getDescription());
		this.setMetaFilePath(__configDTO.getMetaFilePath());
	}
    
    /**
     * Writes one "name : value" line per column in declaration order, with a null value printed as
     * the text null.
     */
    public String toString() {
    	StringBuilder buffer = new StringBuilder();	
    	buffer.append("configGroup").append(" : ").append(this.configGroup).append("\n");	
    	buffer.append("configName").append(" : ").append(this.configName).append("\n");	
    	buffer.append("useYn").append(" : ").append(this.useYn).append("\n");	
    	buffer.append("description").append(" : ").append(this.description).append("\n");	
    	buffer.append("metaFilePath").append(" : ").append(this.metaFilePath).append("\n");	
    	
		return buffer.toString();
	}

    /** Field Property. */
	private static final Map fieldPropertyMap = new LinkedHashMap(5);
    /**
     * Filled once at class load, with one entry per column keyed by the same names that get, set
     * and the map conversions use.
     */
    static
    {
                
		fieldPropertyMap.put("configGroup", FieldPropertyFactory.getFieldProperty("configGroup", 66, 32, -1, null, null));
		fieldPropertyMap.put("configName", FieldPropertyFactory.getFieldProperty("configName", 66, 128, -1, null, null));
		fieldPropertyMap.put("useYn", FieldPropertyFactory.getFieldProperty("useYn", 66, 1, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1, null, null));
		fieldPropertyMap.put("metaFilePath", FieldPropertyFactory.getFieldProperty("metaFilePath", 66, 256, -1, null, null));
    }
 

    /**
     * Returns the shared static map, not a per-instance copy, so a change made through one
     * instance is seen by all of them.
     */
    public Map getFieldPropertyMap(){ return this.fieldPropertyMap; } 
    public static Map getFieldPropertyMapByStatic(){ return fieldPropertyMap; } 

    /**
     * If you call unknown field, throws FieldNotFoundException.
     */
    public Object getAbstractArrayList(String fieldName)
    throws FieldNotFoundException
    {
	    	// No column here is a list, so every name, known or not, ends in
	    	// FieldNotFoundException; a null name throws NullPointerException from hashCode.
	    	switch(fieldName.hashCode())
        {
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * If you call unknown field, throws FieldNotFoundException.
     */
    public Object get(String fieldName)
    throws FieldNotFoundException
    {
        // Dispatches on the name's hashCode, with one case per column returning its current value.
        // Callers must pass the exact field names, such as configGroup. An unknown name throws
        // FieldNotFoundException and a null name throws NullPointerException.
        switch(fieldName.hashCode())
        {
            
            case -4703139:
                return this.getConfigGroup();
                
            case 831324397:
                return this.getConfigName();
                
            case 111577852:
                return this.getUseYn();
                
            case -1724546052:
                return this.getDescription();
                
            case -1139518234:
                return this.getMetaFilePath();
                
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void set(final String fieldName, Object arg)
    throws FieldNotFoundException
    {
        // Uses the same hash-code dispatch as get. arg is cast to String, so a value of another
        // type throws ClassCastException, while null is accepted and stored. The chosen setter
        // marks that column modified.
        switch(fieldName.hashCode())
        {
            
            case -4703139:
                setConfigGroup((String)arg);
                break;
                
            case 831324397:
                setConfigName((String)arg);
                break;
                
            case 111577852:
                setUseYn((String)arg);
                break;
                
            case -1724546052:
                setDescription((String)arg);
                break;
                
            case -1139518234:
                setMetaFilePath((String)arg);
                break;
                
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void clear()
    {
		// A null Object cast to String lets each setter store null.
		Object arg = null;
        setConfigGroup((String)arg);	
        setConfigName((String)arg);	
        setUseYn((String)arg);	
        setDescription((String)arg);	
        setMetaFilePath((String)arg);	
        // Must follow the setters: each of them has just marked its column modified, so calling
        // this first would leave all five flags true.
        clearAllIsModified();
    }

    /**
     * Resets only the five modified flags; the values and the invalidation flags are untouched.
     */
    public void clearAllIsModified()
    {
        this.configGroup_modified = false;	
        this.configName_modified = false;	
        this.useYn_modified = false;	
        this.description_modified = false;	
        this.metaFilePath_modified = false;	
    }

	/**
	 * Sets all five flags to the given value; set_Modified(false) has the same effect as
	 * clearAllIsModified.
	 */
	public void set_Modified( boolean modified )
	{
        this.configGroup_modified = modified;	
        this.configName_modified = modified;	
        this.useYn_modified = modified;	
        this.description_modified = modified;	
        this.metaFilePath_modified = modified;	
	}
    
    /**
     * Lists the names of modified columns in declaration order. For example, after setUseYn then
     * setConfigGroup it returns [configGroup, useYn]; it is empty when no column is modified.
     */
    public List getIsModifiedField()
    {
		List fieldList = new ArrayList();
		if( this.configGroup_modified ) fieldList.add("configGroup");	
		if( this.configName_modified ) fieldList.add("configName");	
		if( this.useYn_modified ) fieldList.add("useYn");	
		if( this.description_modified ) fieldList.add("description");	
		if( this.metaFilePath_modified ) fieldList.add("metaFilePath");	
		return fieldList;
    }
    
    /**
     * Returns true as soon as any one of the five flags is set, and false only when all are clear,
     * matching an empty getIsModifiedField.
     */
    public boolean isModified()
    {
        if( this.configGroup_modified ) return true;	
        if( this.configName_modified ) return true;	
        if( this.useYn_modified ) return true;	
        if( this.description_modified ) return true;	
        if( this.metaFilePath_modified ) return true;	
        return false;
    }
    
    /**
     * Copies the columns present in columnSet from the result set into configDTO.
     * @param columnSet available column names
     * @param configDTO target DTO
     * @param dtoRs source result set
     */   
    public void nextDto(Map columnSet, ConfigDTO configDTO, ResultSet dtoRs)
    throws SQLException
	{
        
        // Writes into the configDTO argument, not this instance, and tests only whether the key is
        // present in columnSet, ignoring its value. A column missing from columnSet leaves that
        // field and its flag as they were. A SQL NULL comes back from getString as null and is
        // stored, marking the column modified.
        if (columnSet.containsKey("configGroup"))
        {
            configDTO.setConfigGroup(dtoRs.getString("configGroup"));
        }
        
        if (columnSet.containsKey("configName"))
        {
            configDTO.setConfigName(dtoRs.getString("configName"));
        }
        
        if (columnSet.containsKey("useYn"))
        {
            configDTO.setUseYn(dtoRs.getString("useYn"));
        }
        
        if (columnSet.containsKey("description"))
        {
            configDTO.setDescription(dtoRs.getString("description"));
        }
        
        if (columnSet.containsKey("metaFilePath"))
        {
            configDTO.setMetaFilePath(dtoRs.getString("metaFilePath"));
        }
        
    }

	/**
	 * Always holds all five keys, with null values kept as entries, and HashMap gives no iteration
	 * order. toLogicalMap builds an identical map because the physical and logical names are the
	 * same here.
	 */
	public Map toPhysicalMap(){
		Map map = new HashMap();

		map.put("configGroup", this.configGroup);
		map.put("configName", this.configName);
		map.put("useYn", this.useYn);
		map.put("description", this.description);
		map.put("metaFilePath", this.metaFilePath);
		return map;
	}

	/**
	 * Every column is set, so a key missing from the map stores null and still marks that column
	 * modified; a non-String value throws ClassCastException.
	 */
	public void fromPhysicalMap( Map map ){
		this.setConfigGroup((String)map.get("configGroup"));
		this.setConfigName((String)map.get("configName"));
		this.setUseYn((String)map.get("useYn"));
		this.setDescription((String)map.get("description"));
		this.setMetaFilePath((String)map.get("metaFilePath"));
	}
	
	public Map toLogicalMap()
	{
		Map map = new HashMap();

		map.put("configGroup", this.configGroup);
		map.put("configName", this.configName);
		map.put("useYn", this.useYn);
		map.put("description", this.description);
		map.put("metaFilePath", this.metaFilePath);
		return map;
	}

	/**
	 * Reads the same keys as fromPhysicalMap, with the same null and cast behaviour.
	 */
	public void fromLogicalMap( Map map )
	{
		this.setConfigGroup((String)map.get("configGroup"));
		this.setConfigName((String)map.get("configName"));
		this.setUseYn((String)map.get("useYn"));
		this.setDescription((String)map.get("description"));
		this.setMetaFilePath((String)map.get("metaFilePath"));
	}
	
	/**
	 * Compares the five values null-safely, with two nulls counting as equal; modified and
	 * invalidation flags are ignored. Because the parameter type is ConfigDTO, this overloads
	 * Object.equals rather than overriding it, so a call through an Object-typed argument does not
	 * reach it.
	 */
	public boolean equals( ConfigDTO obj )
	{
		if( obj == this ) return true;
		
		// Each check either falls through on a match or returns false, so the first column that
		// differs ends the comparison.
		if( this.configGroup != null ? this.configGroup.equals(obj.getConfigGroup()) : obj.getConfigGroup() == null )
		{ } else { return false; }
		
		if( this.configName != null ? this.configName.equals(obj.getConfigName()) : obj.getConfigName() == null )
		{ } else { return false; }
		
		if( this.useYn != null ? this.useYn.equals(obj.getUseYn()) : obj.getUseYn() == null )
		{ } else { return false; }
		
		if( this.description != null ? this.description.equals(obj.getDescription()) : obj.getDescription() == null )
		{ } else { return false; }
		
		if( this.metaFilePath != null ? this.metaFilePath.equals(obj.getMetaFilePath()) : obj.getMetaFilePath() == null )
		{ } else { return false; }
		
		return true;
	}
	
    /**
     * Serializes with the default mechanism, so all non-transient instance fields, including the
     * modified and invalidation flags, go into the stream.
     */
    private void writeObject(ObjectOutputStream stream)
    throws IOException 
    {
        stream.defaultWriteObject();
    }
}
