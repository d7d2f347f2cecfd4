/*
 * Holds nine string values that describe a service (resource, group, application, service group
 * and object, DTO name and path, project) as a data object, read and written either through typed
 * getters and setters or by field name through get and set. Every setter raises a per-field
 * modified flag and a shared object-level flag; callers read these through getIsModifiedField and
 * isModified and reset them with clearAllIsModified or the per-field unModified methods. A static
 * ordered map of FieldProperty entries, shared by all instances, gives each field's names, type
 * code and length. Only the nine values are serialized, because every flag is transient.
 */
package com.renmeno.proobject.testserver.dto;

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
 * Equality, hash code, cloning and toString cover only the nine value fields, so two objects with
 * the same values but different flag states compare equal.
 */
@DataObject
public class ServiceInfoDto extends com.renmeno.proobject.model.dataobject.DataObject{
	/**
	 * Fixed stream version: serialized forms stay loadable while it is unchanged, and changing it
	 * makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

 	/**
 	 * Returned by getDtoLogicalName for every instance, whatever values the object holds.
 	 */
 	private static final String DTO_LOGICAL_NAME = "ServiceInfoDto";
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }


	/**
	 * Any setter raises this flag, and only clearAllIsModified lowers it. The per-field unModified
	 * methods leave it untouched, so isModified can stay true after every field flag has been
	 * reset one by one.
	 */
	private transient boolean isModified = false;

	
	/**
	 * Starts as EMPTY_STRING and cannot become null through its setter, set or clone, because a
	 * null argument is replaced by EMPTY_STRING. The same rule holds for every field below except
	 * group_id.
	 */
	private java.lang.String resource_id = EMPTY_STRING;		
	/**
	 * Read only by isNullableResource_id, and nothing in this class changes it.
	 */
	private transient boolean resource_id_nullable = false;
	public boolean isNullableResource_id(){ return resource_id_nullable;}
	/**
	 * Used only by its own accessor pair; no other method here checks it, and clone does not copy
	 * it.
	 */
	private transient boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation){ resource_id_invalidation=invalidation;}
	public boolean isInvalidationResource_id(){ return resource_id_invalidation;}
	/**
	 * Cleared by unModifiedResource_id or clearAllIsModified; getIsModifiedField lists resource_id
	 * while this is true.
	 */
	private transient boolean resource_id_modified = false;
	public boolean isModifiedResource_id(){ return resource_id_modified;}
	public void unModifiedResource_id(){ resource_id_modified = false;}
	public java.lang.String getResource_id() { return resource_id; }
	/**
	 * The setter already replaces null, so after any setter call this returns the same value as
	 * getResource_id.
	 */
	public java.lang.String getNvlResource_id() { if (getResource_id() == null) return EMPTY_STRING; else return getResource_id(); }
	/**
	 * Flags are raised on every call, even when the new value equals the current one or the
	 * argument is null.
	 */
	public void setResource_id(java.lang.String resource_id) {
		if(resource_id == null) this.resource_id = EMPTY_STRING;
		else this.resource_id = resource_id;
		this.resource_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Unlike the other eight fields, this starts as null and keeps null, so getGroup_id may return
	 * null and toString prints it as "null".
	 */
	private java.lang.String group_id = null;		
	/**
	 * The only nullable flag initialised to true. It is transient, so an object rebuilt by Java
	 * deserialization holds false here, because field initialisers do not run on that path.
	 */
	private transient boolean group_id_nullable = true;
	public boolean isNullableGroup_id(){ return group_id_nullable;}
	private transient boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation){ group_id_invalidation=invalidation;}
	public boolean isInvalidationGroup_id(){ return group_id_invalidation;}
	private transient boolean group_id_modified = false;
	public boolean isModifiedGroup_id(){ return group_id_modified;}
	public void unModifiedGroup_id(){ group_id_modified = false;}
	public java.lang.String getGroup_id() { return group_id; }
	/**
	 * The only Nvl getter whose fallback can take effect through the setters shown, since group_id
	 * is the one field that can hold null.
	 */
	public java.lang.String getNvlGroup_id() { if (getGroup_id() == null) return EMPTY_STRING; else return getGroup_id(); }
	public void setGroup_id(java.lang.String group_id) {
		// Both branches store the argument as given, so a null stays null instead of becoming
		// EMPTY_STRING.
		if(group_id == null) this.group_id = null;
		else this.group_id = group_id;
		this.group_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Follows the same null-to-EMPTY_STRING rule as resource_id; the property map gives it length
	 * 128 rather than 64.
	 */
	private java.lang.String application_name = EMPTY_STRING;		
	private transient boolean application_name_nullable = false;
	public boolean isNullableApplication_name(){ return application_name_nullable;}
	private transient boolean application_name_invalidation = false;
	public void setInvalidationApplication_name(boolean invalidation){ application_name_invalidation=invalidation;}
	public boolean isInvalidationApplication_name(){ return application_name_invalidation;}
	private transient boolean application_name_modified = false;
	public boolean isModifiedApplication_name(){ return application_name_modified;}
	public void unModifiedApplication_name(){ application_name_modified = false;}
	public java.lang.String getApplication_name() { return application_name; }
	public java.lang.String getNvlApplication_name() { if (getApplication_name() == null) return EMPTY_STRING; else return getApplication_name(); }
	public void setApplication_name(java.lang.String application_name) {
		if(application_name == null) this.application_name = EMPTY_STRING;
		else this.application_name = application_name;
		this.application_name_modified = true;
		isModified = true;
	}
	
	private java.lang.String application_id = EMPTY_STRING;		
	private transient boolean application_id_nullable = false;
	public boolean isNullableApplication_id(){ return application_id_nullable;}
	private transient boolean application_id_invalidation = false;
	public void setInvalidationApplication_id(boolean invalidation){ application_id_invalidation=invalidation;}
	public boolean isInvalidationApplication_id(){ return application_id_invalidation;}
	private transient boolean application_id_modified = false;
	public boolean isModifiedApplication_id(){ return application_id_modified;}
	public void unModifiedApplication_id(){ application_id_modified = false;}
	public java.lang.String getApplication_id() { return application_id; }
	public java.lang.String getNvlApplication_id() { if (getApplication_id() == null) return EMPTY_STRING; else return getApplication_id(); }
	public void setApplication_id(java.lang.String application_id) {
		if(application_id == null) this.application_id = EMPTY_STRING;
		else this.application_id = application_id;
		this.application_id_modified = true;
		isModified = true;
	}
	
	private java.lang.String service_group_name = EMPTY_STRING;		
	private transient boolean service_group_name_nullable = false;
	public boolean isNullableService_group_name(){ return service_group_name_nullable;}
	private transient boolean service_group_name_invalidation = false;
	public void setInvalidationService_group_name(boolean invalidation){ service_group_name_invalidation=invalidation;}
	public boolean isInvalidationService_group_name(){ return service_group_name_invalidation;}
	private transient boolean service_group_name_modified = false;
	public boolean isModifiedService_group_name(){ return service_group_name_modified;}
	public void unModifiedService_group_name(){ service_group_name_modified = false;}
	public java.lang.String getService_group_name() { return service_group_name; }
	public java.lang.String getNvlService_group_name() { if (getService_group_name() == null) return EMPTY_STRING; else return getService_group_name(); }
	public void setService_group_name(java.lang.String service_group_name) {
		if(service_group_name == null) this.service_group_name = EMPTY_STRING;
		else this.service_group_name = service_group_name;
		this.service_group_name_modified = true;
		isModified = true;
	}
	
	private java.lang.String service_object_name = EMPTY_STRING;		
	private transient boolean service_object_name_nullable = false;
	public boolean isNullableService_object_name(){ return service_object_name_nullable;}
	private transient boolean service_object_name_invalidation = false;
	public void setInvalidationService_object_name(boolean invalidation){ service_object_name_invalidation=invalidation;}
	public boolean isInvalidationService_object_name(){ return service_object_name_invalidation;}
	private transient boolean service_object_name_modified = false;
	public boolean isModifiedService_object_name(){ return service_object_name_modified;}
	public void unModifiedService_object_name(){ service_object_name_modified = false;}
	public java.lang.String getService_object_name() { return service_object_name; }
	public java.lang.String getNvlService_object_name() { if (getService_object_name() == null) return EMPTY_STRING; else return getService_object_name(); }
	public void setService_object_name(java.lang.String service_object_name) {
		if(service_object_name == null) this.service_object_name = EMPTY_STRING;
		else this.service_object_name = service_object_name;
		this.service_object_name_modified = true;
		isModified = true;
	}
	
	private java.lang.String dto_name = EMPTY_STRING;		
	private transient boolean dto_name_nullable = false;
	public boolean isNullableDto_name(){ return dto_name_nullable;}
	private transient boolean dto_name_invalidation = false;
	public void setInvalidationDto_name(boolean invalidation){ dto_name_invalidation=invalidation;}
	public boolean isInvalidationDto_name(){ return dto_name_invalidation;}
	private transient boolean dto_name_modified = false;
	public boolean isModifiedDto_name(){ return dto_name_modified;}
	public void unModifiedDto_name(){ dto_name_modified = false;}
	public java.lang.String getDto_name() { return dto_name; }
	public java.lang.String getNvlDto_name() { if (getDto_name() == null) return EMPTY_STRING; else return getDto_name(); }
	public void setDto_name(java.lang.String dto_name) {
		if(dto_name == null) this.dto_name = EMPTY_STRING;
		else this.dto_name = dto_name;
		this.dto_name_modified = true;
		isModified = true;
	}
	
	private java.lang.String dto_path = EMPTY_STRING;		
	private transient boolean dto_path_nullable = false;
	public boolean isNullableDto_path(){ return dto_path_nullable;}
	private transient boolean dto_path_invalidation = false;
	public void setInvalidationDto_path(boolean invalidation){ dto_path_invalidation=invalidation;}
	public boolean isInvalidationDto_path(){ return dto_path_invalidation;}
	private transient boolean dto_path_modified = false;
	public boolean isModifiedDto_path(){ return dto_path_modified;}
	public void unModifiedDto_path(){ dto_path_modified = false;}
	public java.lang.String getDto_path() { return dto_path; }
	public java.lang.String getNvlDto_path() { if (getDto_path() == null) return EMPTY_STRING; else return getDto_path(); }
	public void setDto_path(java.lang.String dto_path) {
		if(dto_path == null) this.dto_path = EMPTY_STRING;
		else this.dto_path = dto_path;
		this.dto_path_modified = true;
		isModified = true;
	}
	
	private java.lang.String project_name = EMPTY_STRING;		
	private transient boolean project_name_nullable = false;
	public boolean isNullableProject_name(){ return project_name_nullable;}
	private transient boolean project_name_invalidation = false;
	public void setInvalidationProject_name(boolean invalidation){ project_name_invalidation=invalidation;}
	public boolean isInvalidationProject_name(){ return project_name_invalidation;}
	private transient boolean project_name_modified = false;
	public boolean isModifiedProject_name(){ return project_name_modified;}
	public void unModifiedProject_name(){ project_name_modified = false;}
	public java.lang.String getProject_name() { return project_name; }
	public java.lang.String getNvlProject_name() { if (getProject_name() == null) return EMPTY_STRING; else return getProject_name(); }
	public void setProject_name(java.lang.String project_name) {
		if(project_name == null) this.project_name = EMPTY_STRING;
		else this.project_name = project_name;
		this.project_name_modified = true;
		isModified = true;
	}
	


	/**
	 * Resets all nine field flags and the object flag. A new field must also be added here, in
	 * getIsModifiedField, clone, toString, equals, hashCode, get, set and the property map, or it
	 * drops out of those paths.
	 */
	public void clearAllIsModified() {
		this.resource_id_modified = false; 
		this.group_id_modified = false; 
		this.application_name_modified = false; 
		this.application_id_modified = false; 
		this.service_group_name_modified = false; 
		this.service_object_name_modified = false; 
		this.dto_name_modified = false; 
		this.dto_path_modified = false; 
		this.project_name_modified = false; 
		this.isModified = false;
	}
		
	
	/**
	 * Builds a new list on each call, in declaration order, and returns it empty when no flag is
	 * set. For example, on a fresh object, setGroup_id(null) followed by setDto_path("x") gives
	 * [group_id, dto_path], because setting null still counts as a change.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(this.resource_id_modified) modifiedFields.add("resource_id");
		if(this.group_id_modified) modifiedFields.add("group_id");
		if(this.application_name_modified) modifiedFields.add("application_name");
		if(this.application_id_modified) modifiedFields.add("application_id");
		if(this.service_group_name_modified) modifiedFields.add("service_group_name");
		if(this.service_object_name_modified) modifiedFields.add("service_object_name");
		if(this.dto_name_modified) modifiedFields.add("dto_name");
		if(this.dto_path_modified) modifiedFields.add("dto_path");
		if(this.project_name_modified) modifiedFields.add("project_name");

		return modifiedFields;
	}
	
	
	/**
	 * Can be true while getIsModifiedField returns an empty list, if every field was reset through
	 * its unModified method.
	 */
	public boolean isModified() {
		return this.isModified;
	}
	
	/**
	 * Copies into a new object through the setters, so every modified flag and isModified are true
	 * in the copy. Nullable and invalidation flags keep their initial values instead of taking the
	 * source's.
	 */
	public java.lang.Object clone(){
		ServiceInfoDto copyObj = new ServiceInfoDto();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject d){
		// A self-copy is skipped, which also keeps the object from marking all its fields
		// modified.
		if(this == d) return;
		// Throws ClassCastException when d is another DataObject type; a null d passes the cast
		// and then fails with NullPointerException at the first getter.
		ServiceInfoDto serviceInfoDto = (ServiceInfoDto) d;
		// Values pass through the setters, so a null source value becomes EMPTY_STRING in a
		// non-nullable field, while group_id keeps null.
		this.setResource_id(serviceInfoDto.getResource_id());
		this.setGroup_id(serviceInfoDto.getGroup_id());
		this.setApplication_name(serviceInfoDto.getApplication_name());
		this.setApplication_id(serviceInfoDto.getApplication_id());
		this.setService_group_name(serviceInfoDto.getService_group_name());
		this.setService_object_name(serviceInfoDto.getService_object_name());
		this.setDto_name(serviceInfoDto.getDto_name());
		this.setDto_path(serviceInfoDto.getDto_path());
		this.setProject_name(serviceInfoDto.getProject_name());
	}
	
	/**
	 * Writes one "name : value" line per field, each ending in a newline, in declaration order; no
	 * flags are printed.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("group_id : ").append(this.group_id).append("\n");
		buffer.append("application_name : ").append(this.application_name).append("\n");
		buffer.append("application_id : ").append(this.application_id).append("\n");
		buffer.append("service_group_name : ").append(this.service_group_name).append("\n");
		buffer.append("service_object_name : ").append(this.service_object_name).append("\n");
		buffer.append("dto_name : ").append(this.dto_name).append("\n");
		buffer.append("dto_path : ").append(this.dto_path).append("\n");
		buffer.append("project_name : ").append(this.project_name).append("\n");
		return buffer.toString();
	}
	
	/**
	 * The capacity of 9 matches the nine entries, and LinkedHashMap keeps insertion order, so
	 * iteration follows the field declaration order.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(9);
	static {
		// Every entry repeats the field name as both physical and logical name and uses type code
		// 66 with decimal -1. Only the length differs: 64 for resource_id and group_id, and 128
		// for the rest.
		fieldPropertyMap.put("resource_id", FieldProperty.builder()
			.setPhysicalName("resource_id")
			.setLogicalName("resource_id")
			.setType(66)
			.setLength(64)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("group_id", FieldProperty.builder()
			.setPhysicalName("group_id")
			.setLogicalName("group_id")
			.setType(66)
			.setLength(64)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("application_name", FieldProperty.builder()
			.setPhysicalName("application_name")
			.setLogicalName("application_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("application_id", FieldProperty.builder()
			.setPhysicalName("application_id")
			.setLogicalName("application_id")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("service_group_name", FieldProperty.builder()
			.setPhysicalName("service_group_name")
			.setLogicalName("service_group_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("service_object_name", FieldProperty.builder()
			.setPhysicalName("service_object_name")
			.setLogicalName("service_object_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("dto_name", FieldProperty.builder()
			.setPhysicalName("dto_name")
			.setLogicalName("dto_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("dto_path", FieldProperty.builder()
			.setPhysicalName("dto_path")
			.setLogicalName("dto_path")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("project_name", FieldProperty.builder()
			.setPhysicalName("project_name")
			.setLogicalName("project_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
	}

	/**
	 * Every caller and instance gets the same static map with no copy, so a change made through it
	 * is visible everywhere.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives the same map as getFieldPropertyMap without needing an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Keys are the physical names used in the property map. An unknown name throws
	 * FieldNotFoundException, and a null name throws NullPointerException because switching on a
	 * null String does.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "resource_id": return this.getResource_id();
			case "group_id": return this.getGroup_id();
			case "application_name": return this.getApplication_name();
			case "application_id": return this.getApplication_id();
			case "service_group_name": return this.getService_group_name();
			case "service_object_name": return this.getService_object_name();
			case "dto_name": return this.getDto_name();
			case "dto_path": return this.getDto_path();
			case "project_name": return this.getProject_name();
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Casts arg to String before calling the matching setter, so a non-String value throws
	 * ClassCastException before any flag changes. A null arg reaches the setter and follows that
	 * field's null rule. A successful call marks the field modified just as a direct setter call
	 * does.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "resource_id": this.setResource_id((java.lang.String) arg);break;
			case "group_id": this.setGroup_id((java.lang.String) arg);break;
			case "application_name": this.setApplication_name((java.lang.String) arg);break;
			case "application_id": this.setApplication_id((java.lang.String) arg);break;
			case "service_group_name": this.setService_group_name((java.lang.String) arg);break;
			case "service_object_name": this.setService_object_name((java.lang.String) arg);break;
			case "dto_name": this.setDto_name((java.lang.String) arg);break;
			case "dto_path": this.setDto_path((java.lang.String) arg);break;
			case "project_name": this.setProject_name((java.lang.String) arg);break;
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The getClass check means an instance of a subclass never equals a ServiceInfoDto, even when
	 * the values match.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ServiceInfoDto other = (ServiceInfoDto) obj;
		// Each field is compared null-safely: two nulls match, a null against a value fails, and
		// otherwise String.equals decides.
		if(resource_id == null) {
			if(other.getResource_id() != null) return false;
		}else if(!resource_id.equals(other.getResource_id())) return false;
		if(group_id == null) {
			if(other.getGroup_id() != null) return false;
		}else if(!group_id.equals(other.getGroup_id())) return false;
		if(application_name == null) {
			if(other.getApplication_name() != null) return false;
		}else if(!application_name.equals(other.getApplication_name())) return false;
		if(application_id == null) {
			if(other.getApplication_id() != null) return false;
		}else if(!application_id.equals(other.getApplication_id())) return false;
		if(service_group_name == null) {
			if(other.getService_group_name() != null) return false;
		}else if(!service_group_name.equals(other.getService_group_name())) return false;
		if(service_object_name == null) {
			if(other.getService_object_name() != null) return false;
		}else if(!service_object_name.equals(other.getService_object_name())) return false;
		if(dto_name == null) {
			if(other.getDto_name() != null) return false;
		}else if(!dto_name.equals(other.getDto_name())) return false;
		if(dto_path == null) {
			if(other.getDto_path() != null) return false;
		}else if(!dto_path.equals(other.getDto_path())) return false;
		if(project_name == null) {
			if(other.getProject_name() != null) return false;
		}else if(!project_name.equals(other.getProject_name())) return false;
		return true;
	}

	/**
	 * Hashes the same nine fields that equals compares, so equal objects get equal hashes. Each
	 * step computes result = 31 * result + h, with a null field counted as 0 and int overflow
	 * wrapping. For example, with resource_id "a" (hash 97) the first step gives 31 * 1 + 97 =
	 * 128, and a null group_id then gives 31 * 128 + 0 = 3968.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (resource_id == null ? 0 : resource_id.hashCode());
		result = prime * result + (group_id == null ? 0 : group_id.hashCode());
		result = prime * result + (application_name == null ? 0 : application_name.hashCode());
		result = prime * result + (application_id == null ? 0 : application_id.hashCode());
		result = prime * result + (service_group_name == null ? 0 : service_group_name.hashCode());
		result = prime * result + (service_object_name == null ? 0 : service_object_name.hashCode());
		result = prime * result + (dto_name == null ? 0 : dto_name.hashCode());
		result = prime * result + (dto_path == null ? 0 : dto_path.hashCode());
		result = prime * result + (project_name == null ? 0 : project_name.hashCode());

		return result;
	}

	/**
	 * defaultWriteObject writes the nine non-transient String fields; the transient flags,
	 * including isModified, are not written.
	 */
	private void writeObject(ObjectOutputStream stream)
		throws IOException {
		stream.defaultWriteObject();
	}
}
