/*
 * Holds four nullable text templates (history, method, class and license) on top of the fields
 * inherited from CommDTO, and tracks for each one a modified flag, an invalidation flag and a
 * nullable flag. Every typed setter raises its field's modified flag, and the bulk paths all go
 * through those setters after first delegating to the parent: cloning, name-based get/set, map
 * conversion and JDBC row reading. The per-field flags are then summarised by isModified and
 * getIsModifiedField, and cleared by clear, clearAllIsModified or set_Modified. Field metadata
 * lives in one static map that copies the parent's entries and appends the four template entries.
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



public class CommentTemplateServiceDTO extends CommDTO{


	/**
	 * Returned by getDtoLogicalName, and the same for every instance of this class.
	 */
	private static final String DTO_LOGICAL_NAME = "CommentTemplateServiceDTO"; 

	private static final long serialVersionUID = 1L; 

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}


	private String historyTemplate = null;

	/**
	 * No method in this class writes this flag, so isNullableHistoryTemplate returns true for the
	 * object's whole life; the other three _nullable flags follow the same pattern.
	 */
	private boolean historyTemplate_nullable = true;

	public boolean isNullableHistoryTemplate() {
		return this.historyTemplate_nullable;
	}

	/**
	 * Only stored and read through its own setter and getter. clone, clear, the map conversions
	 * and equals never touch it, so a copy starts with the default false.
	 */
	private boolean historyTemplate_invalidation = false;
	public void setInvalidationHistoryTemplate(boolean invalidation){
		this.historyTemplate_invalidation = invalidation;
	}
	public boolean isInvalidationHistoryTemplate(){
		return this.historyTemplate_invalidation;
	}
    /**
     * Raised by setHistoryTemplate on every call, and lowered only by unModifiedHistoryTemplate,
     * clearAllIsModified or set_Modified(false).
     */
    private boolean historyTemplate_modified = false;
    public boolean isModifiedHistoryTemplate(){ return historyTemplate_modified; }
    public void unModifiedHistoryTemplate(){ historyTemplate_modified = false; }
	public String getHistoryTemplate(){
		return this.historyTemplate;
	}
	/**
	 * Returns the parent's EMPTY_STRING constant instead of null, so callers can use the value
	 * without a null check.
	 */
	public String getNvlHistoryTemplate() {
		if (getHistoryTemplate() == null) {
			return EMPTY_STRING;
		} else {
			return getHistoryTemplate();
		}
	}	
	/**
	 * Both branches store the argument unchanged. The flag is raised even when the new value
	 * equals the old one or is null, so setting a field to its current value still counts as a
	 * change.
	 */
	public void setHistoryTemplate(String historyTemplate){
		if (historyTemplate == null) {
			this.historyTemplate = null;
		} else {
			this.historyTemplate = historyTemplate;
		}
        historyTemplate_modified = true;
	}

	private String methodTemplate = null;

	private boolean methodTemplate_nullable = true;

	public boolean isNullableMethodTemplate() {
		return this.methodTemplate_nullable;
	}

	private boolean methodTemplate_invalidation = false;
	public void setInvalidationMethodTemplate(boolean invalidation){
		this.methodTemplate_invalidation = invalidation;
	}
	public boolean isInvalidationMethodTemplate(){
		return this.methodTemplate_invalidation;
	}
    private boolean methodTemplate_modified = false;
    public boolean isModifiedMethodTemplate(){ return methodTemplate_modified; }
    public void unModifiedMethodTemplate(){ methodTemplate_modified = false; }
	public String getMethodTemplate(){
		return this.methodTemplate;
	}
	public String getNvlMethodTemplate() {
		if (getMethodTemplate() == null) {
			return EMPTY_STRING;
		} else {
			return getMethodTemplate();
		}
	}	
	public void setMethodTemplate(String methodTemplate){
		if (methodTemplate == null) {
			this.methodTemplate = null;
		} else {
			this.methodTemplate = methodTemplate;
		}
        methodTemplate_modified = true;
	}

	private String classTemplate = null;

	private boolean classTemplate_nullable = true;

	public boolean isNullableClassTemplate() {
		return this.classTemplate_nullable;
	}

	private boolean classTemplate_invalidation = false;
	public void setInvalidationClassTemplate(boolean invalidation){
		this.classTemplate_invalidation = invalidation;
	}
	public boolean isInvalidationClassTemplate(){
		return this.classTemplate_invalidation;
	}
    private boolean classTemplate_modified = false;
    public boolean isModifiedClassTemplate(){ return classTemplate_modified; }
    public void unModifiedClassTemplate(){ classTemplate_modified = false; }
	public String getClassTemplate(){
		return this.classTemplate;
	}
	public String getNvlClassTemplate() {
		if (getClassTemplate() == null) {
			return EMPTY_STRING;
		} else {
			return getClassTemplate();
		}
	}	
	public void setClassTemplate(String classTemplate){
		if (classTemplate == null) {
			this.classTemplate = null;
		} else {
			this.classTemplate = classTemplate;
		}
        classTemplate_modified = true;
	}

	private String licenseTemplate = null;

	private boolean licenseTemplate_nullable = true;

	public boolean isNullableLicenseTemplate() {
		return this.licenseTemplate_nullable;
	}

	private boolean licenseTemplate_invalidation = false;
	public void setInvalidationLicenseTemplate(boolean invalidation){
		this.licenseTemplate_invalidation = invalidation;
	}
	public boolean isInvalidationLicenseTemplate(){
		return this.licenseTemplate_invalidation;
	}
    private boolean licenseTemplate_modified = false;
    public boolean isModifiedLicenseTemplate(){ return licenseTemplate_modified; }
    public void unModifiedLicenseTemplate(){ licenseTemplate_modified = false; }
	public String getLicenseTemplate(){
		return this.licenseTemplate;
	}
	public String getNvlLicenseTemplate() {
		if (getLicenseTemplate() == null) {
			return EMPTY_STRING;
		} else {
			return getLicenseTemplate();
		}
	}	
	public void setLicenseTemplate(String licenseTemplate){
		if (licenseTemplate == null) {
			this.licenseTemplate = null;
		} else {
			this.licenseTemplate = licenseTemplate;
		}
        licenseTemplate_modified = true;
	}

	/**
	 * Because clone(DataObject) copies through the setters, all four template modified flags on
	 * the returned copy are true, whatever the flags on this object are.
	 */
	public Object clone(){
		CommentTemplateServiceDTO copyObj = new CommentTemplateServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * The cast throws ClassCastException when other is a different DataObject type. The self check
	 * stops an object from copying onto itself. The String references are shared, which is
	 * harmless because String is immutable.
	 */
	public void clone(DataObject other){
		if(this == other) return;
		CommentTemplateServiceDTO source = (CommentTemplateServiceDTO) other;
		super.clone(source);
		setHistoryTemplate( ((source.getHistoryTemplate() == null) ? null : source.getHistoryTemplate()) );
		setMethodTemplate( ((source.getMethodTemplate() == null) ? null : source.getMethodTemplate()) );
		setClassTemplate( ((source.getClassTemplate() == null) ? null : source.getClassTemplate()) );
		setLicenseTemplate( ((source.getLicenseTemplate() == null) ? null : source.getLicenseTemplate()) );
	}

	/**
	 * Null templates are printed as the text "null", one field per line after the parent's output.
	 */
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append( super.toString() );
		buffer.append("historyTemplate : ").append( this.historyTemplate ).append("\n");
		buffer.append("methodTemplate : ").append( this.methodTemplate ).append("\n");
		buffer.append("classTemplate : ").append( this.classTemplate ).append("\n");
		buffer.append("licenseTemplate : ").append( this.licenseTemplate ).append("\n");
		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap, so static initialisation reads the parent map before the
	 * static block below copies it; the block must stay after both declarations.
	 */
	private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the four added below. Being a LinkedHashMap, it iterates
	 * parent fields first and then history, method, class and license.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 4);

	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("historyTemplate", FieldPropertyFactory.getFieldProperty("historyTemplate", 66, 4000, 
												-1, null, null));
		fieldPropertyMap.put("methodTemplate", FieldPropertyFactory.getFieldProperty("methodTemplate", 66, 4000, 
												-1, null, null));
		fieldPropertyMap.put("classTemplate", FieldPropertyFactory.getFieldProperty("classTemplate", 66, 4000, 
												-1, null, null));
		fieldPropertyMap.put("licenseTemplate", FieldPropertyFactory.getFieldProperty("licenseTemplate", 66, 4000, 
												-1, null, null));																																	
	}

	/**
	 * Returns the shared static map and not a copy, so a change made through one instance is seen
	 * by all of them and by getFieldPropertyMapByStatic.
	 */
	public Map getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		return super.getAbstractArrayList(fieldName);
	}

	// case labels are the hash codes of the field names
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException here. Any name that matches none of the
		// four cases goes to the parent, which may throw FieldNotFoundException.
		switch (fieldName.hashCode()) {
			case -1113463845:
				return getLicenseTemplate();
			case -902786949:
				return getMethodTemplate();
			case -406765266:
				return getHistoryTemplate();
			case -216669678:
				return getClassTemplate();
			default:
				return super.get(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		// The (String) casts throw ClassCastException for a non-String argument, while null is
		// accepted and clears the field.
		switch (fieldName.hashCode()) {
			case -1113463845:
				setLicenseTemplate((String)arg);
				break;
			case -902786949:
				setMethodTemplate((String)arg);
				break;
			case -406765266:
				setHistoryTemplate((String)arg);
				break;
			case -216669678:
				setClassTemplate((String)arg);
				break;
			default:
				super.set(fieldName, arg);
				break;
		}
	}
	
	/**
	 * The setters raise the four modified flags, so clearAllIsModified has to run last; if it ran
	 * first, the object would end up reporting all four templates as modified.
	 */
	public void clear() {
		setHistoryTemplate((String) null);
		setMethodTemplate((String) null);
		setClassTemplate((String) null);
		setLicenseTemplate((String) null);
		super.clear();
		clearAllIsModified();
	}

    public void clearAllIsModified() {
        super.clearAllIsModified();
        this.historyTemplate_modified = false;
        this.methodTemplate_modified = false;
        this.classTemplate_modified = false;
        this.licenseTemplate_modified = false;
    }
	
	/**
	 * Forces all four flags to the given value; set_Modified(true) makes getIsModifiedField list
	 * every template whether or not it was ever set.
	 */
	public void set_Modified(boolean modified) {
		super.set_Modified(modified);
		this.historyTemplate_modified = modified;
		this.methodTemplate_modified = modified;
		this.classTemplate_modified = modified;
		this.licenseTemplate_modified = modified;
	}

	/**
	 * Lists the parent's names first, then this class's in declaration order. For example, after
	 * only setMethodTemplate and setLicenseTemplate on a fresh object, the tail is
	 * ["methodTemplate", "licenseTemplate"].
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		fieldList.addAll(super.getIsModifiedField());
		if (this.historyTemplate_modified) {
			fieldList.add("historyTemplate");
		}
		if (this.methodTemplate_modified) {
			fieldList.add("methodTemplate");
		}
		if (this.classTemplate_modified) {
			fieldList.add("classTemplate");
		}
		if (this.licenseTemplate_modified) {
			fieldList.add("licenseTemplate");
		}
		return fieldList;
	}

    /**
     * Stops at the first raised flag, checking the parent's state before this class's fields.
     */
    public boolean isModified(){
        if (super.isModified()) return true;
       	if (this.historyTemplate_modified) return true;
       	if (this.methodTemplate_modified) return true;
       	if (this.classTemplate_modified) return true;
       	if (this.licenseTemplate_modified) return true;
        return false;
    }

    
    /**
     * Writes into the DTO passed as argument, not into this object. A column is read only when its
     * name is a key in columnSet, so absent columns keep their old value and flag. SQL NULL
     * arrives as null from getString.
     */
    public void nextDto(Map columnSet, CommentTemplateServiceDTO commentTemplateServiceDTO, ResultSet dtoRs) throws SQLException {
    	super.nextDto(columnSet, commentTemplateServiceDTO, dtoRs);
		if (columnSet.containsKey("historyTemplate")) {
			commentTemplateServiceDTO.setHistoryTemplate(dtoRs.getString("historyTemplate"));
		}
		if (columnSet.containsKey("methodTemplate")) {
			commentTemplateServiceDTO.setMethodTemplate(dtoRs.getString("methodTemplate"));
		}
		if (columnSet.containsKey("classTemplate")) {
			commentTemplateServiceDTO.setClassTemplate(dtoRs.getString("classTemplate"));
		}
		if (columnSet.containsKey("licenseTemplate")) {
			commentTemplateServiceDTO.setLicenseTemplate(dtoRs.getString("licenseTemplate"));
		}
    }

    /**
     * These four puts come after putAll, so if the parent's map used one of the same keys, this
     * class's value would replace it. Null fields are stored as null values.
     */
    public Map toPhysicalMap() {
		Map map = new HashMap();
		map.putAll(super.toPhysicalMap());
		map.put("historyTemplate", this.historyTemplate);
		map.put("methodTemplate", this.methodTemplate);
		map.put("classTemplate", this.classTemplate);
		map.put("licenseTemplate", this.licenseTemplate);

        return map;
    }

    /**
     * A key missing from the map reads as null, so that field is cleared and marked modified
     * rather than left unchanged.
     */
    public void fromPhysicalMap(Map map) {
        super.fromPhysicalMap(map);
		setHistoryTemplate((String)map.get("historyTemplate"));
		setMethodTemplate((String)map.get("methodTemplate"));
		setClassTemplate((String)map.get("classTemplate"));
		setLicenseTemplate((String)map.get("licenseTemplate"));

    }

    /**
     * Uses the same keys as toPhysicalMap, so the logical and physical maps carry identical
     * template entries.
     */
    public Map toLogicalMap() {
		Map map = new HashMap();
		map.putAll(super.toLogicalMap());
		map.put("historyTemplate", this.historyTemplate);
		map.put("methodTemplate", this.methodTemplate);
		map.put("classTemplate", this.classTemplate);
		map.put("licenseTemplate", this.licenseTemplate);

        return map;
    }

    public void fromLogicalMap(Map map) {
        super.fromLogicalMap(map);
		setHistoryTemplate((String)map.get("historyTemplate"));
		setMethodTemplate((String)map.get("methodTemplate"));
		setClassTemplate((String)map.get("classTemplate"));
		setLicenseTemplate((String)map.get("licenseTemplate"));

    }

    /**
     * Takes CommentTemplateServiceDTO rather than Object, so it overloads Object.equals and is not
     * called by hash-based collections. Each template is compared null-safely, and the modified,
     * invalidation and nullable flags are ignored.
     */
    public boolean equals(CommentTemplateServiceDTO obj){
		if (obj == this) {
			return true;
		}
    	if (!super.equals(obj)) {
    		return false;
    	}
		if (this.historyTemplate != null ? !this.historyTemplate.equals(obj.getHistoryTemplate()) : obj.getHistoryTemplate() != null) {
			return false;
		}
		if (this.methodTemplate != null ? !this.methodTemplate.equals(obj.getMethodTemplate()) : obj.getMethodTemplate() != null) {
			return false;
		}
		if (this.classTemplate != null ? !this.classTemplate.equals(obj.getClassTemplate()) : obj.getClassTemplate() != null) {
			return false;
		}
		if (this.licenseTemplate != null ? !this.licenseTemplate.equals(obj.getLicenseTemplate()) : obj.getLicenseTemplate() != null) {
			return false;
		}

		return true;
    }

    /**
     * Invoked by Java serialization. defaultWriteObject writes every non-transient instance field,
     * including the three flags of each template.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }    

}
