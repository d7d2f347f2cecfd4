/*
 * Holds five comment-template settings (four strings and one Boolean) and tracks, per field,
 * whether it was set since the last reset, alongside a nullable flag and an invalidation flag.
 * Each setter stores the value and raises both its own modified flag and the object-wide
 * isModified flag; clearAllIsModified and clear reset them, and getIsModifiedField reports which
 * are set. Name-based access through get, set and the static fieldPropertyMap lets generic code
 * work on the fields by name. equals and hashCode compare only the five values, so tracking flags
 * never affect equality.
 */
package com.renmeno.proobject.devserver.dto;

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
 * Class for CommentTemplateDTO
 */
@DataObject
public class CommentTemplateDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "CommentTemplateDTO";
	public String getDtoLogicalName() { return "CommentTemplateDTO"; }
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide flag: raised by every setter and lowered only by clearAllIsModified (and so by
	 * clear); the unModifiedX methods reset one field flag but leave this one true.
	 */
	private transient boolean isModified = false;
	
	private String licenseType = null;
	/**
	 * Starts true and no code in this class changes it, so isNullableLicenseType always reports
	 * true; the same holds for the other four _nullable flags.
	 */
	private transient boolean licenseType_nullable = true;
	
	public boolean isNullableLicenseType() { return licenseType_nullable; }
	
	/**
	 * Only stored and returned by its setter and getter; clear, clone and clearAllIsModified leave
	 * it as it is, and the same applies to each field's invalidation flag.
	 */
	private transient boolean licenseType_invalidation = false;
	
	public void setInvalidationLicenseType(boolean invalidation) {
		this.licenseType_invalidation = invalidation;
	}
	
	public boolean isInvalidationLicenseType() {
		return licenseType_invalidation;
	}
	
	/**
	 * Raised by setLicenseType and lowered by unModifiedLicenseType or clearAllIsModified; it
	 * records calls, not changes, so setting the same value again still marks the field.
	 */
	private transient boolean licenseType_modified = false;
	
	public boolean isModifiedLicenseType() {
		return this.licenseType_modified;
	}
	
	public void unModifiedLicenseType() {
		this.licenseType_modified = false;
	}
	
	public String getLicenseType() {
		return this.licenseType;
	}
	
	/**
	 * Null-to-default view: a null licenseType reads as the inherited EMPTY_STRING, and any other
	 * value is returned as is; the other string fields follow the same pattern.
	 */
	public String getNvlLicenseType() {
		if (getLicenseType() == null)
			return EMPTY_STRING;
		return getLicenseType();
	}
	
	/**
	 * Both branches store the argument unchanged, so passing null clears the field; the modified
	 * flags are raised in either case.
	 */
	public void setLicenseType(String licenseType) {
		if (licenseType == null) {
			this.licenseType = null;
		} else {
			this.licenseType = licenseType;
		}
		licenseType_modified = true;
		isModified = true;
	}
	
	private String classType = null;
	private transient boolean classType_nullable = true;
	
	public boolean isNullableClassType() { return classType_nullable; }
	
	private transient boolean classType_invalidation = false;
	
	public void setInvalidationClassType(boolean invalidation) {
		this.classType_invalidation = invalidation;
	}
	
	public boolean isInvalidationClassType() {
		return classType_invalidation;
	}
	
	private transient boolean classType_modified = false;
	
	public boolean isModifiedClassType() {
		return this.classType_modified;
	}
	
	public void unModifiedClassType() {
		this.classType_modified = false;
	}
	
	public String getClassType() {
		return this.classType;
	}
	
	public String getNvlClassType() {
		if (getClassType() == null)
			return EMPTY_STRING;
		return getClassType();
	}
	
	public void setClassType(String classType) {
		if (classType == null) {
			this.classType = null;
		} else {
			this.classType = classType;
		}
		classType_modified = true;
		isModified = true;
	}
	
	private String methodType = null;
	private transient boolean methodType_nullable = true;
	
	public boolean isNullableMethodType() { return methodType_nullable; }
	
	private transient boolean methodType_invalidation = false;
	
	public void setInvalidationMethodType(boolean invalidation) {
		this.methodType_invalidation = invalidation;
	}
	
	public boolean isInvalidationMethodType() {
		return methodType_invalidation;
	}
	
	private transient boolean methodType_modified = false;
	
	public boolean isModifiedMethodType() {
		return this.methodType_modified;
	}
	
	public void unModifiedMethodType() {
		this.methodType_modified = false;
	}
	
	public String getMethodType() {
		return this.methodType;
	}
	
	public String getNvlMethodType() {
		if (getMethodType() == null)
			return EMPTY_STRING;
		return getMethodType();
	}
	
	public void setMethodType(String methodType) {
		if (methodType == null) {
			this.methodType = null;
		} else {
			this.methodType = methodType;
		}
		methodType_modified = true;
		isModified = true;
	}
	
	private String historyType = null;
	private transient boolean historyType_nullable = true;
	
	public boolean isNullableHistoryType() { return historyType_nullable; }
	
	private transient boolean historyType_invalidation = false;
	
	public void setInvalidationHistoryType(boolean invalidation) {
		this.historyType_invalidation = invalidation;
	}
	
	public boolean isInvalidationHistoryType() {
		return historyType_invalidation;
	}
	
	private transient boolean historyType_modified = false;
	
	public boolean isModifiedHistoryType() {
		return this.historyType_modified;
	}
	
	public void unModifiedHistoryType() {
		this.historyType_modified = false;
	}
	
	public String getHistoryType() {
		return this.historyType;
	}
	
	public String getNvlHistoryType() {
		if (getHistoryType() == null)
			return EMPTY_STRING;
		return getHistoryType();
	}
	
	public void setHistoryType(String historyType) {
		if (historyType == null) {
			this.historyType = null;
		} else {
			this.historyType = historyType;
		}
		historyType_modified = true;
		isModified = true;
	}
	
	/**
	 * The only non-string field; its Nvl getter falls back to the inherited FALSE_BOOLEAN instead
	 * of an empty string.
	 */
	private Boolean useTemplate = null;
	private transient boolean useTemplate_nullable = true;
	
	public boolean isNullableUseTemplate() { return useTemplate_nullable; }
	
	private transient boolean useTemplate_invalidation = false;
	
	public void setInvalidationUseTemplate(boolean invalidation) {
		this.useTemplate_invalidation = invalidation;
	}
	
	public boolean isInvalidationUseTemplate() {
		return useTemplate_invalidation;
	}
	
	private transient boolean useTemplate_modified = false;
	
	public boolean isModifiedUseTemplate() {
		return this.useTemplate_modified;
	}
	
	public void unModifiedUseTemplate() {
		this.useTemplate_modified = false;
	}
	
	public Boolean getUseTemplate() {
		return this.useTemplate;
	}
	
	public Boolean getNvlUseTemplate() {
		if (getUseTemplate() == null)
			return FALSE_BOOLEAN;
		return getUseTemplate();
	}
	
	public void setUseTemplate(Boolean useTemplate) {
		if (useTemplate == null) {
			this.useTemplate = null;
		} else {
			this.useTemplate = useTemplate;
		}
		useTemplate_modified = true;
		isModified = true;
	}
	
	/**
	 * Resets the five per-field flags and isModified but leaves values and invalidation flags.
	 * CommentTemplateDTOMsgJson calls this after loading, so a freshly read object reports no
	 * changes.
	 */
	public void clearAllIsModified () {
		licenseType_modified = false;
		classType_modified = false;
		methodType_modified = false;
		historyType_modified = false;
		useTemplate_modified = false;
		isModified = false;
	}
	
	/**
	 * Lists modified field names in declaration order regardless of the order the setters ran:
	 * after setMethodType then setLicenseType the result is [licenseType, methodType]. A new list
	 * is built on each call.
	 */
	public List<String> getIsModifiedField () {
		List<String> isModifiedFieldList = new ArrayList<String>();
		if (licenseType_modified)
			isModifiedFieldList.add("licenseType");
		if (classType_modified)
			isModifiedFieldList.add("classType");
		if (methodType_modified)
			isModifiedFieldList.add("methodType");
		if (historyType_modified)
			isModifiedFieldList.add("historyType");
		if (useTemplate_modified)
			isModifiedFieldList.add("useTemplate");
		return isModifiedFieldList;
	}
	
	public boolean isModified() {
		return isModified;
	}
	
	/**
	 * Copies through clone(DataObject), so the copy holds the same values but every field is
	 * marked modified, because copying goes through the setters; invalidation flags are not
	 * copied.
	 */
	@Override
	public Object clone() {
		CommentTemplateDTO copyObj = new CommentTemplateDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dto) {
		
		// Self-copy is a no-op; without this guard the setters would still run and mark every
		// field modified.
		if (this == dto) 
			return;
		
		// Any DataObject other than a CommentTemplateDTO fails this cast with ClassCastException.
		CommentTemplateDTO source = (CommentTemplateDTO)dto;
		
		setLicenseType(source.getLicenseType());
		setClassType(source.getClassType());
		setMethodType(source.getMethodType());
		setHistoryType(source.getHistoryType());
		setUseTemplate(source.getUseTemplate());
		
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("licenseType : ").append(licenseType).append("\n");
		buffer.append("classType : ").append(classType).append("\n");
		buffer.append("methodType : ").append(methodType).append("\n");
		buffer.append("historyType : ").append(historyType).append("\n");
		buffer.append("useTemplate : ").append(useTemplate).append("\n");
		
		return buffer.toString();
	}
	
	/**
	 * LinkedHashMap keeps insertion order, so iteration yields the fields in declaration order;
	 * the map is static and shared by every instance.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);
	static 
	{
		// Physical and logical names equal the Java field names, which are also the keys get and
		// set switch on.
		fieldPropertyMap.put("licenseType", FieldProperty.builder().setPhysicalName("licenseType").setLogicalName("licenseType").setType(66).setLength(3999).setDecimal(-1).build());
		fieldPropertyMap.put("classType", FieldProperty.builder().setPhysicalName("classType").setLogicalName("classType").setType(66).setLength(3999).setDecimal(-1).build());
		fieldPropertyMap.put("methodType", FieldProperty.builder().setPhysicalName("methodType").setLogicalName("methodType").setType(66).setLength(3999).setDecimal(-1).build());
		fieldPropertyMap.put("historyType", FieldProperty.builder().setPhysicalName("historyType").setLogicalName("historyType").setType(66).setLength(3999).setDecimal(-1).build());
		fieldPropertyMap.put("useTemplate", FieldProperty.builder().setPhysicalName("useTemplate").setLogicalName("useTemplate").setType(67).setLength(8).setDecimal(-1).build());
	}
	
	@Override
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
		return CommentTemplateDTO.fieldPropertyMap;
	}
	
	public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return CommentTemplateDTO.fieldPropertyMap;
	}
	
	/**
	 * Switches on the exact, case-sensitive field name; anything else falls through to
	 * FieldNotFoundException, and a null fieldName makes the String switch throw
	 * NullPointerException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "licenseType":
				return getLicenseType();
			case "classType":
				return getClassType();
			case "methodType":
				return getMethodType();
			case "historyType":
				return getHistoryType();
			case "useTemplate":
				return getUseTemplate();
			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	/**
	 * Casts arg to the field's type, so a wrong type raises ClassCastException before anything is
	 * stored; null is accepted and clears the field while marking it modified.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "licenseType":
				this.setLicenseType((String)arg);
				return;
			case "classType":
				this.setClassType((String)arg);
				return;
			case "methodType":
				this.setMethodType((String)arg);
				return;
			case "historyType":
				this.setHistoryType((String)arg);
				return;
			case "useTemplate":
				this.setUseTemplate((Boolean)arg);
				return;
			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Requires the exact same runtime class, so a subclass instance never equals a
		// CommentTemplateDTO; all tracking flags are ignored.
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		if (getClass() != obj.getClass())
			return false;
		
		CommentTemplateDTO commentTemplateDTO = (CommentTemplateDTO)obj;
		
		if (licenseType == null) {
			if (commentTemplateDTO.getLicenseType() != null)
				return false;
		} else if (!licenseType.equals(commentTemplateDTO.getLicenseType())) {
			return false;
		}
		
		if (classType == null) {
			if (commentTemplateDTO.getClassType() != null)
				return false;
		} else if (!classType.equals(commentTemplateDTO.getClassType())) {
			return false;
		}
		
		if (methodType == null) {
			if (commentTemplateDTO.getMethodType() != null)
				return false;
		} else if (!methodType.equals(commentTemplateDTO.getMethodType())) {
			return false;
		}
		
		if (historyType == null) {
			if (commentTemplateDTO.getHistoryType() != null)
				return false;
		} else if (!historyType.equals(commentTemplateDTO.getHistoryType())) {
			return false;
		}
		
		if (useTemplate == null) {
			if (commentTemplateDTO.getUseTemplate() != null)
				return false;
		} else if (!useTemplate.equals(commentTemplateDTO.getUseTemplate())) {
			return false;
		}
		
		return true;
	}
	
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((licenseType == null) ? 0 : licenseType.hashCode());
		result = prime * result + ((classType == null) ? 0 : classType.hashCode());
		result = prime * result + ((methodType == null) ? 0 : methodType.hashCode());
		result = prime * result + ((historyType == null) ? 0 : historyType.hashCode());
		result = prime * result + ((useTemplate == null) ? 0 : useTemplate.hashCode());
		return result;
	}
	
	
	/**
	 * Nulls all five values directly, bypassing the setters, then resets the flags, so the object
	 * ends unmodified; invalidation flags keep their values.
	 */
	public void clear() {
		
		licenseType = null;
		classType = null;
		methodType = null;
		historyType = null;
		useTemplate = null;
		clearAllIsModified();
		
	}
	
	/**
	 * Default serialization writes the non-static, non-transient state, i.e. the five values;
	 * every tracking flag is transient and is not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
