/*
 * Holds one image-log record of eleven string fields on top of the fields inherited from
 * ProManagerCommDto, and tracks which of them have been written since the last reset. Every setter
 * stores its value and raises both a per-field modified flag and the object-wide isModified flag.
 * getIsModifiedField, isModified and clearAllIsModified read or reset those flags, handling the
 * parent class first. The same fields can be reached by name through get and set, are described by
 * the static fieldPropertyMap, and are compared, hashed, copied and printed one by one after the
 * parent's part. Only resource_id may hold null; the other setters replace null with EMPTY_STRING.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field follows one pattern: the value, a constant nullable flag, an invalidation flag with
 * its own setter and getter, a modified flag, a plain getter, a getNvl getter and a setter that
 * normalises null. Changing a field means keeping all of these in step, along with
 * clearAllIsModified, getIsModifiedField, clone, toString, fieldPropertyMap, get, set, equals and
 * hashCode.
 */
@DataObject
public class ImageLoggingDto extends ProManagerCommDto {
    

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final String DTO_LOGICAL_NAME = "ImageLoggingDto";

	/** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide flag raised by every setter in this class. The per-field unModified methods do
     * not clear it, so only clearAllIsModified returns it to false.
     */
    private boolean isModified = false;

    /**
     * resource_id starts as null rather than EMPTY_STRING. Its nullable flag is the only one set
     * to true, and its setter is the only one that keeps a null argument.
     */
    private String resource_id = null;
    private boolean resource_id_nullable = true;

	/**
	 * Returns a fixed flag; nothing in this class changes it after initialisation.
	 */
	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}

	/**
	 * The invalidation flags are only stored and returned through their own accessors. clone,
	 * equals, hashCode and clearAllIsModified leave them out, so a copy made by clone starts with
	 * every one false.
	 */
	private boolean resource_id_invalidation = false;

	public void setInvalidationResource_id(boolean invalidation) {
		resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}

	/**
	 * Raised by setResource_id even when the new value equals the old one, and cleared by
	 * unModifiedResource_id or clearAllIsModified.
	 */
	private boolean resource_id_modified = false;

	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}

	/**
	 * Clears only this field's flag; isModified stays true, so isModified() can still report a
	 * change after every per-field flag has been cleared.
	 */
	public void unModifiedResource_id() {
		resource_id_modified = false;
	}

	/** get resource_id. */
	public String getResource_id() {
		return resource_id;
	}

	/**
	 * Because resource_id starts as null, this returns EMPTY_STRING on a fresh object until a
	 * non-null value is set, while getResource_id returns null.
	 */
	public String getNvlResource_id() {
		if (getResource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_id();
		}
	}

	/** set resource_id.*/
	public void setResource_id(String resource_id) {
		// Null is stored as given, so setResource_id(null) leaves the field null yet still marks
		// it modified.
		if (resource_id == null) {
			this.resource_id = null;
		} else {
			this.resource_id = resource_id;
		}
		resource_id_modified = true;
		isModified = true;
	}

    /**
     * From here on each field starts as EMPTY_STRING and its setter maps null to EMPTY_STRING. Set
     * only through the setters, its getter never returns null and its getNvl variant returns the
     * same value.
     */
    private String node_id = EMPTY_STRING;
    private boolean node_id_nullable = false;

	public boolean isNullableNode_id() {
		return node_id_nullable;
	}

	private boolean node_id_invalidation = false;

	public void setInvalidationNode_id(boolean invalidation) {
		node_id_invalidation = invalidation;
	}

	public boolean isInvalidationNode_id() {
		return node_id_invalidation;
	}

	private boolean node_id_modified = false;

	public boolean isModifiedNode_id() {
		return node_id_modified;
	}

	public void unModifiedNode_id() {
		node_id_modified = false;
	}

	/** get node_id. */
	public String getNode_id() {
		return node_id;
	}

	public String getNvlNode_id() {
		if (getNode_id() == null) {
			return EMPTY_STRING;
		} else {
			return getNode_id();
		}
	}

	/** set node_id.*/
	public void setNode_id(String node_id) {
		// For example, setNode_id(null) followed by getNode_id() yields EMPTY_STRING, not null,
		// and node_id still counts as modified.
		if (node_id == null) {
			this.node_id = EMPTY_STRING;
		} else {
			this.node_id = node_id;
		}
		node_id_modified = true;
		isModified = true;
	}

    private String application = EMPTY_STRING;
    private boolean application_nullable = false;

	public boolean isNullableApplication() {
		return application_nullable;
	}

	private boolean application_invalidation = false;

	public void setInvalidationApplication(boolean invalidation) {
		application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return application_invalidation;
	}

	private boolean application_modified = false;

	public boolean isModifiedApplication() {
		return application_modified;
	}

	public void unModifiedApplication() {
		application_modified = false;
	}

	/** get application. */
	public String getApplication() {
		return application;
	}

	public String getNvlApplication() {
		if (getApplication() == null) {
			return EMPTY_STRING;
		} else {
			return getApplication();
		}
	}

	/** set application.*/
	public void setApplication(String application) {
		if (application == null) {
			this.application = EMPTY_STRING;
		} else {
			this.application = application;
		}
		application_modified = true;
		isModified = true;
	}

    private String servicegroup = EMPTY_STRING;
    private boolean servicegroup_nullable = false;

	public boolean isNullableServicegroup() {
		return servicegroup_nullable;
	}

	private boolean servicegroup_invalidation = false;

	public void setInvalidationServicegroup(boolean invalidation) {
		servicegroup_invalidation = invalidation;
	}

	public boolean isInvalidationServicegroup() {
		return servicegroup_invalidation;
	}

	private boolean servicegroup_modified = false;

	public boolean isModifiedServicegroup() {
		return servicegroup_modified;
	}

	public void unModifiedServicegroup() {
		servicegroup_modified = false;
	}

	/** get servicegroup. */
	public String getServicegroup() {
		return servicegroup;
	}

	public String getNvlServicegroup() {
		if (getServicegroup() == null) {
			return EMPTY_STRING;
		} else {
			return getServicegroup();
		}
	}

	/** set servicegroup.*/
	public void setServicegroup(String servicegroup) {
		if (servicegroup == null) {
			this.servicegroup = EMPTY_STRING;
		} else {
			this.servicegroup = servicegroup;
		}
		servicegroup_modified = true;
		isModified = true;
	}

    private String service = EMPTY_STRING;
    private boolean service_nullable = false;

	public boolean isNullableService() {
		return service_nullable;
	}

	private boolean service_invalidation = false;

	public void setInvalidationService(boolean invalidation) {
		service_invalidation = invalidation;
	}

	public boolean isInvalidationService() {
		return service_invalidation;
	}

	private boolean service_modified = false;

	public boolean isModifiedService() {
		return service_modified;
	}

	public void unModifiedService() {
		service_modified = false;
	}

	/** get service. */
	public String getService() {
		return service;
	}

	public String getNvlService() {
		if (getService() == null) {
			return EMPTY_STRING;
		} else {
			return getService();
		}
	}

	/** set service.*/
	public void setService(String service) {
		if (service == null) {
			this.service = EMPTY_STRING;
		} else {
			this.service = service;
		}
		service_modified = true;
		isModified = true;
	}

    /**
     * Held as plain text like every other field; the setter does no format check on the value.
     */
    private String insert_time = EMPTY_STRING;
    private boolean insert_time_nullable = false;

	public boolean isNullableInsert_time() {
		return insert_time_nullable;
	}

	private boolean insert_time_invalidation = false;

	public void setInvalidationInsert_time(boolean invalidation) {
		insert_time_invalidation = invalidation;
	}

	public boolean isInvalidationInsert_time() {
		return insert_time_invalidation;
	}

	private boolean insert_time_modified = false;

	public boolean isModifiedInsert_time() {
		return insert_time_modified;
	}

	public void unModifiedInsert_time() {
		insert_time_modified = false;
	}

	/** get insert_time. */
	public String getInsert_time() {
		return insert_time;
	}

	public String getNvlInsert_time() {
		if (getInsert_time() == null) {
			return EMPTY_STRING;
		} else {
			return getInsert_time();
		}
	}

	/** set insert_time.*/
	public void setInsert_time(String insert_time) {
		if (insert_time == null) {
			this.insert_time = EMPTY_STRING;
		} else {
			this.insert_time = insert_time;
		}
		insert_time_modified = true;
		isModified = true;
	}

    private String datatype = EMPTY_STRING;
    private boolean datatype_nullable = false;

	public boolean isNullableDatatype() {
		return datatype_nullable;
	}

	private boolean datatype_invalidation = false;

	public void setInvalidationDatatype(boolean invalidation) {
		datatype_invalidation = invalidation;
	}

	public boolean isInvalidationDatatype() {
		return datatype_invalidation;
	}

	private boolean datatype_modified = false;

	public boolean isModifiedDatatype() {
		return datatype_modified;
	}

	public void unModifiedDatatype() {
		datatype_modified = false;
	}

	/** get datatype. */
	public String getDatatype() {
		return datatype;
	}

	public String getNvlDatatype() {
		if (getDatatype() == null) {
			return EMPTY_STRING;
		} else {
			return getDatatype();
		}
	}

	/** set datatype.*/
	public void setDatatype(String datatype) {
		if (datatype == null) {
			this.datatype = EMPTY_STRING;
		} else {
			this.datatype = datatype;
		}
		datatype_modified = true;
		isModified = true;
	}

    private String status = EMPTY_STRING;
    private boolean status_nullable = false;

	public boolean isNullableStatus() {
		return status_nullable;
	}

	private boolean status_invalidation = false;

	public void setInvalidationStatus(boolean invalidation) {
		status_invalidation = invalidation;
	}

	public boolean isInvalidationStatus() {
		return status_invalidation;
	}

	private boolean status_modified = false;

	public boolean isModifiedStatus() {
		return status_modified;
	}

	public void unModifiedStatus() {
		status_modified = false;
	}

	/** get status. */
	public String getStatus() {
		return status;
	}

	public String getNvlStatus() {
		if (getStatus() == null) {
			return EMPTY_STRING;
		} else {
			return getStatus();
		}
	}

	/** set status.*/
	public void setStatus(String status) {
		if (status == null) {
			this.status = EMPTY_STRING;
		} else {
			this.status = status;
		}
		status_modified = true;
		isModified = true;
	}

    private String guid = EMPTY_STRING;
    private boolean guid_nullable = false;

	public boolean isNullableGuid() {
		return guid_nullable;
	}

	private boolean guid_invalidation = false;

	public void setInvalidationGuid(boolean invalidation) {
		guid_invalidation = invalidation;
	}

	public boolean isInvalidationGuid() {
		return guid_invalidation;
	}

	private boolean guid_modified = false;

	public boolean isModifiedGuid() {
		return guid_modified;
	}

	public void unModifiedGuid() {
		guid_modified = false;
	}

	/** get guid. */
	public String getGuid() {
		return guid;
	}

	public String getNvlGuid() {
		if (getGuid() == null) {
			return EMPTY_STRING;
		} else {
			return getGuid();
		}
	}

	/** set guid.*/
	public void setGuid(String guid) {
		if (guid == null) {
			this.guid = EMPTY_STRING;
		} else {
			this.guid = guid;
		}
		guid_modified = true;
		isModified = true;
	}

    private String headerstring = EMPTY_STRING;
    private boolean headerstring_nullable = false;

	public boolean isNullableHeaderstring() {
		return headerstring_nullable;
	}

	private boolean headerstring_invalidation = false;

	public void setInvalidationHeaderstring(boolean invalidation) {
		headerstring_invalidation = invalidation;
	}

	public boolean isInvalidationHeaderstring() {
		return headerstring_invalidation;
	}

	private boolean headerstring_modified = false;

	public boolean isModifiedHeaderstring() {
		return headerstring_modified;
	}

	public void unModifiedHeaderstring() {
		headerstring_modified = false;
	}

	/** get headerstring. */
	public String getHeaderstring() {
		return headerstring;
	}

	public String getNvlHeaderstring() {
		if (getHeaderstring() == null) {
			return EMPTY_STRING;
		} else {
			return getHeaderstring();
		}
	}

	/** set headerstring.*/
	public void setHeaderstring(String headerstring) {
		if (headerstring == null) {
			this.headerstring = EMPTY_STRING;
		} else {
			this.headerstring = headerstring;
		}
		headerstring_modified = true;
		isModified = true;
	}

    private String datastring = EMPTY_STRING;
    private boolean datastring_nullable = false;

	public boolean isNullableDatastring() {
		return datastring_nullable;
	}

	private boolean datastring_invalidation = false;

	public void setInvalidationDatastring(boolean invalidation) {
		datastring_invalidation = invalidation;
	}

	public boolean isInvalidationDatastring() {
		return datastring_invalidation;
	}

	private boolean datastring_modified = false;

	public boolean isModifiedDatastring() {
		return datastring_modified;
	}

	public void unModifiedDatastring() {
		datastring_modified = false;
	}

	/** get datastring. */
	public String getDatastring() {
		return datastring;
	}

	public String getNvlDatastring() {
		if (getDatastring() == null) {
			return EMPTY_STRING;
		} else {
			return getDatastring();
		}
	}

	/** set datastring.*/
	public void setDatastring(String datastring) {
		if (datastring == null) {
			this.datastring = EMPTY_STRING;
		} else {
			this.datastring = datastring;
		}
		datastring_modified = true;
		isModified = true;
	}

	@java.lang.Override
	public void clearAllIsModified() {
		// The parent's flags are reset first, then the per-field flags, then isModified. After
		// this call isModified() returns whatever the parent's isModified() returns.
		super.clearAllIsModified();
		resource_id_modified = false;
		node_id_modified = false;
		application_modified = false;
		servicegroup_modified = false;
		service_modified = false;
		insert_time_modified = false;
		datatype_modified = false;
		status_modified = false;
		guid_modified = false;
		headerstring_modified = false;
		datastring_modified = false;
		isModified = false;
	}

	@java.lang.Override
	public List<java.lang.String> getIsModifiedField() {
		// A new list is built on each call, so changing it does not touch the flags. The parent's
		// names come first; super.getIsModifiedField() is called twice, once for the null check
		// and once to copy.
		List<java.lang.String> modifiedFields = new ArrayList<java.lang.String>();
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		// Names are appended in declaration order, not in the order the setters ran. For example,
		// after setStatus then setNode_id on a fresh object whose parent reports nothing, the
		// result is [node_id, status].
		if (resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if (node_id_modified) {
			modifiedFields.add("node_id");
		}
		if (application_modified) {
			modifiedFields.add("application");
		}
		if (servicegroup_modified) {
			modifiedFields.add("servicegroup");
		}
		if (service_modified) {
			modifiedFields.add("service");
		}
		if (insert_time_modified) {
			modifiedFields.add("insert_time");
		}
		if (datatype_modified) {
			modifiedFields.add("datatype");
		}
		if (status_modified) {
			modifiedFields.add("status");
		}
		if (guid_modified) {
			modifiedFields.add("guid");
		}
		if (headerstring_modified) {
			modifiedFields.add("headerstring");
		}
		if (datastring_modified) {
			modifiedFields.add("datastring");
		}
		return modifiedFields;
	}

	@java.lang.Override
	public boolean isModified() {
		// The parent is asked first; this class's own flag decides only when the parent reports no
		// change.
		if (super.isModified()) {
			return true;
		}
		return isModified;
	}

	@java.lang.Override
	public java.lang.Object clone() {
		// The copy is filled through clone(DataObject), which uses the setters. Every one of this
		// class's modified flags and isModified therefore end true on the copy, whatever the
		// source's flags were.
		ImageLoggingDto copyObj = new ImageLoggingDto();
		copyObj.clone(this);
		return copyObj;
	}

	@java.lang.Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// Copying into itself would only re-mark every field as modified, so it returns early and
		// leaves all flags as they were.
		if (this == dataObject) {
			return;
		}

		// The cast throws ClassCastException, before anything is copied, when the argument is a
		// DataObject of another type.
		ImageLoggingDto source = (ImageLoggingDto) dataObject;

		// Parent fields are copied before this class's fields.
		super.clone(source);

		// Values pass through the setters, so each field's null rule applies and each modified
		// flag is raised.
		setResource_id(source.getResource_id());
		setNode_id(source.getNode_id());
		setApplication(source.getApplication());
		setServicegroup(source.getServicegroup());
		setService(source.getService());
		setInsert_time(source.getInsert_time());
		setDatatype(source.getDatatype());
		setStatus(source.getStatus());
		setGuid(source.getGuid());
		setHeaderstring(source.getHeaderstring());
		setDatastring(source.getDatastring());
	}

	@java.lang.Override
	public java.lang.String toString() {
		// Starts with the parent's text, then appends one "name : value" line per field in
		// declaration order. A null resource_id prints as null.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("resource_id : ").append(resource_id).append("\n");
		buffer.append("node_id : ").append(node_id).append("\n");
		buffer.append("application : ").append(application).append("\n");
		buffer.append("servicegroup : ").append(servicegroup).append("\n");
		buffer.append("service : ").append(service).append("\n");
		buffer.append("insert_time : ").append(insert_time).append("\n");
		buffer.append("datatype : ").append(datatype).append("\n");
		buffer.append("status : ").append(status).append("\n");
		buffer.append("guid : ").append(guid).append("\n");
		buffer.append("headerstring : ").append(headerstring).append("\n");
		buffer.append("datastring : ").append(datastring).append("\n");
		return buffer.toString();
	}

	/**
	 * Static initialisers run top to bottom, so this parent map must be assigned before the block
	 * below reads it. Moved after the block, it would still be null there and class initialisation
	 * would fail.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// The capacity is the parent's entry count plus the eleven fields added here. As a
		// LinkedHashMap it keeps the parent's entries first, then this class's fields in the order
		// put. A name already present in the parent map would keep its parent position but take
		// the value given here.
		fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 11);
		fieldPropertyMap.putAll(parentfieldPropertyMap);
 		// The entries differ only in name and in the ninth argument: 64 for resource_id and
 		// node_id, 100 for the seven fields after them, and 1024 for headerstring and datastring.
 		fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 64, -1, null, null));
 		fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 64, -1, null, null));
 		fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("application", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("servicegroup", FieldPropertyFactory.getFieldProperty("servicegroup", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("service", FieldPropertyFactory.getFieldProperty("service", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("insert_time", FieldPropertyFactory.getFieldProperty("insert_time", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("datatype", FieldPropertyFactory.getFieldProperty("datatype", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("guid", FieldPropertyFactory.getFieldProperty("guid", "", "", "", false, false, false, 66, 100, -1, null, null));
 		fieldPropertyMap.put("headerstring", FieldPropertyFactory.getFieldProperty("headerstring", "", "", "", false, false, false, 66, 1024, -1, null, null));
 		fieldPropertyMap.put("datastring", FieldPropertyFactory.getFieldProperty("datastring", "", "", "", false, false, false, 66, 1024, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so every instance and
	 * getFieldPropertyMapByStatic hand out the same object.
	 */
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static form of the same map, the counterpart of the
	 * ProManagerCommDto.getFieldPropertyMapByStatic call used above to seed this class's map.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	public java.lang.Object get(java.lang.String fieldName)
			throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// Field names are matched exactly and case-sensitively, and values come straight from the
		// getters, so resource_id may come back null. Any other name goes to the parent, which may
		// throw FieldNotFoundException. A null fieldName throws NullPointerException from the
		// switch itself.
		switch (fieldName) {
			case "resource_id":
				return getResource_id();
			case "node_id":
				return getNode_id();
			case "application":
				return getApplication();
			case "servicegroup":
				return getServicegroup();
			case "service":
				return getService();
			case "insert_time":
				return getInsert_time();
			case "datatype":
				return getDatatype();
			case "status":
				return getStatus();
			case "guid":
				return getGuid();
			case "headerstring":
				return getHeaderstring();
			case "datastring":
				return getDatastring();
			default:
				return super.get(fieldName);
		}
	}

	public void set(java.lang.String fieldName, java.lang.Object arg)
			throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		// arg is cast to String before the setter runs, so a non-String value throws
		// ClassCastException and nothing changes. A null passes the cast and follows that setter's
		// null rule. Names not listed go to the parent.
		switch (fieldName) {
			case "resource_id":
				setResource_id((java.lang.String)arg);
				break;
			case "node_id":
				setNode_id((java.lang.String)arg);
				break;
			case "application":
				setApplication((java.lang.String)arg);
				break;
			case "servicegroup":
				setServicegroup((java.lang.String)arg);
				break;
			case "service":
				setService((java.lang.String)arg);
				break;
			case "insert_time":
				setInsert_time((java.lang.String)arg);
				break;
			case "datatype":
				setDatatype((java.lang.String)arg);
				break;
			case "status":
				setStatus((java.lang.String)arg);
				break;
			case "guid":
				setGuid((java.lang.String)arg);
				break;
			case "headerstring":
				setHeaderstring((java.lang.String)arg);
				break;
			case "datastring":
				setDatastring((java.lang.String)arg);
				break;
			default:
				super.set(fieldName, arg);
		}
	}

	@java.lang.Override
	public boolean equals(java.lang.Object obj) {

		// Equality covers the parent's equals plus the eleven values. Modified and invalidation
		// flags are ignored, so two objects with equal values compare equal even if only one has
		// pending changes.
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ImageLoggingDto)) {
			return false;
		}

		if (!super.equals(obj)) {
			return false;
		}

		ImageLoggingDto other = (ImageLoggingDto) obj;

		// Each field is compared null-safely: null on both sides counts as equal, and null on one
		// side only counts as different.
		if (resource_id == null)  {
			if (other.getResource_id() != null)
				return false;
		} else if (!resource_id.equals(other.getResource_id())) {
			return false;
		}
		if (node_id == null)  {
			if (other.getNode_id() != null)
				return false;
		} else if (!node_id.equals(other.getNode_id())) {
			return false;
		}
		if (application == null)  {
			if (other.getApplication() != null)
				return false;
		} else if (!application.equals(other.getApplication())) {
			return false;
		}
		if (servicegroup == null)  {
			if (other.getServicegroup() != null)
				return false;
		} else if (!servicegroup.equals(other.getServicegroup())) {
			return false;
		}
		if (service == null)  {
			if (other.getService() != null)
				return false;
		} else if (!service.equals(other.getService())) {
			return false;
		}
		if (insert_time == null)  {
			if (other.getInsert_time() != null)
				return false;
		} else if (!insert_time.equals(other.getInsert_time())) {
			return false;
		}
		if (datatype == null)  {
			if (other.getDatatype() != null)
				return false;
		} else if (!datatype.equals(other.getDatatype())) {
			return false;
		}
		if (status == null)  {
			if (other.getStatus() != null)
				return false;
		} else if (!status.equals(other.getStatus())) {
			return false;
		}
		if (guid == null)  {
			if (other.getGuid() != null)
				return false;
		} else if (!guid.equals(other.getGuid())) {
			return false;
		}
		if (headerstring == null)  {
			if (other.getHeaderstring() != null)
				return false;
		} else if (!headerstring.equals(other.getHeaderstring())) {
			return false;
		}
		if (datastring == null)  {
			if (other.getDatastring() != null)
				return false;
		} else if (!datastring.equals(other.getDatastring())) {
			return false;
		}
		return true;
	}

	@java.lang.Override
	public int hashCode() {
		// Uses the same parts as equals, so equal objects hash alike. Starting from 1, the super
		// step gives 31 + super.hashCode(). Each field then multiplies the running value by 31 and
		// adds its own hash, or 0 for null, with int overflow wrapping silently.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();

		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		result = prime * result + ((servicegroup == null) ? 0 : servicegroup.hashCode());
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + ((insert_time == null) ? 0 : insert_time.hashCode());
		result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((guid == null) ? 0 : guid.hashCode());
		result = prime * result + ((headerstring == null) ? 0 : headerstring.hashCode());
		result = prime * result + ((datastring == null) ? 0 : datastring.hashCode());
		return result;
	}


    /**
     * Only defaultWriteObject is called, so all instance fields, including the modified and
     * invalidation flags, are written in the standard serialized form. The static fieldPropertyMap
     * is not part of the stream.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }

    

}
