/*
 * Holds one resource record of six String fields and tracks, for each field, whether it was set
 * since the last reset, along with its nullable and invalidation flags. Each setter, and each bulk
 * path that goes through setters (clone, set by name, clear, nextDto, the map loaders), marks its
 * field modified. clear and clearAllIsModified reset those marks, and getIsModifiedField and
 * isModified read them. Generic callers reach fields by name through get and set, which dispatch
 * on the name's hash, or through the static field property map, whose insertion order follows the
 * field declaration order.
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

/*-

NOTE:
============================================
- DTO logical Name     : ResourceInfoDTO
============================================
*/

public class ResourceInfoDTO extends DataObject {

	// Class ID
	private static final String DTO_LOGICAL_NAME = "ResourceInfoDTO";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	// Reource 기본 필드
	private String resourceId = null;
	/**
	 * Starts true and no method in this class changes it, so every isNullable accessor reports
	 * true.
	 */
	private boolean resourceId_nullable = true;

	public boolean isNullableResourceId() {
		return resourceId_nullable;

	}

	/**
	 * Changed only through setInvalidationResourceId; clear, clone and set_Modified leave it
	 * untouched, so it survives a reset of the modified marks.
	 */
	private boolean resourceId_invalidation = false;

	public void setInvalidationResourceId(boolean invalidation) {
		this.resourceId_invalidation = invalidation;
	}

	public boolean isInvalidationResourceId() {
		return resourceId_invalidation;
	}

	/**
	 * Raised by setResourceId and lowered by unModifiedResourceId, clearAllIsModified or
	 * set_Modified(false); it records that a set happened, not that the value changed.
	 */
	private boolean resourceId_modified = false;

	public boolean isModifiedResourceId() {
		return resourceId_modified;
	}

	public void unModifiedResourceId() {
		this.resourceId_modified = false;
	}

	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Spares callers a null check: a null field yields the inherited EMPTY_STRING, and any other
	 * value is returned unchanged.
	 */
	public String getNvlResourceId() {
		if (getResourceId() == null)
			return EMPTY_STRING;
		else
			return getResourceId();
	}

	/**
	 * Both branches store the argument as given, so null is kept; the modified mark is raised on
	 * every call, even when the new value equals the old one.
	 */
	public void setResourceId(String resourceId) {
		if (resourceId == null)
			this.resourceId = null;
		else
			this.resourceId = resourceId;
		this.resourceId_modified = true;
	}

	/**
	 * physicalName and the four fields after it follow the same pattern as resourceId: a value, a
	 * nullable flag fixed at true, an invalidation flag, a modified mark, a null-to-empty getter,
	 * and a setter that always marks the field modified.
	 */
	private String physicalName = null;
	private boolean physicalName_nullable = true;

	public boolean isNullablePhysicalName() {
		return physicalName_nullable;

	}

	private boolean physicalName_invalidation = false;

	public void setInvalidationPhysicalName(boolean invalidation) {
		this.physicalName_invalidation = invalidation;
	}

	public boolean isInvalidationPhysicalName() {
		return physicalName_invalidation;
	}

	private boolean physicalName_modified = false;

	public boolean isModifiedPhysicalName() {
		return physicalName_modified;
	}

	public void unModifiedPhysicalName() {
		this.physicalName_modified = false;
	}

	public String getPhysicalName() {
		return physicalName;
	}

	public String getNvlPhysicalName() {
		if (getPhysicalName() == null)
			return EMPTY_STRING;
		else
			return getPhysicalName();
	}

	public void setPhysicalName(String physicalName) {
		if (physicalName == null)
			this.physicalName = null;
		else
			this.physicalName = physicalName;
		this.physicalName_modified = true;
	}

	private String logicalName = null;
	private boolean logicalName_nullable = true;

	public boolean isNullableLogicalName() {
		return logicalName_nullable;

	}

	private boolean logicalName_invalidation = false;

	public void setInvalidationLogicalName(boolean invalidation) {
		this.logicalName_invalidation = invalidation;
	}

	public boolean isInvalidationLogicalName() {
		return logicalName_invalidation;
	}

	private boolean logicalName_modified = false;

	public boolean isModifiedLogicalName() {
		return logicalName_modified;
	}

	public void unModifiedLogicalName() {
		this.logicalName_modified = false;
	}

	public String getLogicalName() {
		return logicalName;
	}

	public String getNvlLogicalName() {
		if (getLogicalName() == null)
			return EMPTY_STRING;
		else
			return getLogicalName();
	}

	public void setLogicalName(String logicalName) {
		if (logicalName == null)
			this.logicalName = null;
		else
			this.logicalName = logicalName;
		this.logicalName_modified = true;
	}

	private String resourceType = null;
	private boolean resourceType_nullable = true;

	public boolean isNullableResourceType() {
		return resourceType_nullable;

	}

	private boolean resourceType_invalidation = false;

	public void setInvalidationResourceType(boolean invalidation) {
		this.resourceType_invalidation = invalidation;
	}

	public boolean isInvalidationResourceType() {
		return resourceType_invalidation;
	}

	private boolean resourceType_modified = false;

	public boolean isModifiedResourceType() {
		return resourceType_modified;
	}

	public void unModifiedResourceType() {
		this.resourceType_modified = false;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getNvlResourceType() {
		if (getResourceType() == null)
			return EMPTY_STRING;
		else
			return getResourceType();
	}

	public void setResourceType(String resourceType) {
		if (resourceType == null)
			this.resourceType = null;
		else
			this.resourceType = resourceType;
		this.resourceType_modified = true;
	}

	private String resourcePath = null;
	private boolean resourcePath_nullable = true;

	public boolean isNullableResourcePath() {
		return resourcePath_nullable;

	}

	private boolean resourcePath_invalidation = false;

	public void setInvalidationResourcePath(boolean invalidation) {
		this.resourcePath_invalidation = invalidation;
	}

	public boolean isInvalidationResourcePath() {
		return resourcePath_invalidation;
	}

	private boolean resourcePath_modified = false;

	public boolean isModifiedResourcePath() {
		return resourcePath_modified;
	}

	public void unModifiedResourcePath() {
		this.resourcePath_modified = false;
	}

	public String getResourcePath() {
		return resourcePath;
	}

	public String getNvlResourcePath() {
		if (getResourcePath() == null)
			return EMPTY_STRING;
		else
			return getResourcePath();
	}

	public void setResourcePath(String resourcePath) {
		if (resourcePath == null)
			this.resourcePath = null;
		else
			this.resourcePath = resourcePath;
		this.resourcePath_modified = true;
	}

	private String creator = null;
	private boolean creator_nullable = true;

	public boolean isNullableCreator() {
		return creator_nullable;

	}

	private boolean creator_invalidation = false;

	public void setInvalidationCreator(boolean invalidation) {
		this.creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}

	private boolean creator_modified = false;

	public boolean isModifiedCreator() {
		return creator_modified;
	}

	public void unModifiedCreator() {
		this.creator_modified = false;
	}

	public String getCreator() {
		return creator;
	}

	public String getNvlCreator() {
		if (getCreator() == null)
			return EMPTY_STRING;
		else
			return getCreator();
	}

	public void setCreator(String creator) {
		if (creator == null)
			this.creator = null;
		else
			this.creator = creator;
		this.creator_modified = true;
	}

	@Override
	public Object clone() {
		// The copy is filled through setters, so all six of its modified marks end up true, while
		// its invalidation flags stay at their defaults.
		ResourceInfoDTO copyObj = new ResourceInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * clone.
	 * 
	 * @param source
	 *            원본 Object
	 */
	public void clone(DataObject source) {
		// Copying onto itself would only raise the modified marks again, so a self-copy returns at
		// once and leaves the marks as they were.
		if (this == source) {
			return;
		}
		// A source of any other DataObject type fails here with ClassCastException before any
		// field is touched.
		ResourceInfoDTO other = (ResourceInfoDTO) source;
		setResourceId(other.getResourceId());
		setPhysicalName(other.getPhysicalName());
		setLogicalName(other.getLogicalName());
		setResourceType(other.getResourceType());
		setResourcePath(other.getResourcePath());
		setCreator(other.getCreator());
	}

	@Override
	public String toString() {
		// Produces one "name : value" line per field in declaration order; a null field prints as
		// the text null, not as the getNvl empty value.
		StringBuffer buffer = new StringBuffer();
		buffer.append("resourceId : ").append(resourceId).append("\n");
		buffer.append("physicalName : ").append(physicalName).append("\n");
		buffer.append("logicalName : ").append(logicalName).append("\n");
		buffer.append("resourceType : ").append(resourceType).append("\n");
		buffer.append("resourcePath : ").append(resourcePath).append("\n");
		buffer.append("creator : ").append(creator).append("\n");
		return buffer.toString();
	}

	/**
	 * Static and shared by every instance; LinkedHashMap keeps the put order below, so iteration
	 * yields the fields in declaration order. Both getters return this same map object, so a
	 * change made through either one is seen by all instances.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(6);

	static {
		// Each entry pairs a field name with a property from FieldPropertyFactory; only the second
		// numeric argument differs between fields (128, 32, 1024 or 10). The keys are the same
		// strings that getIsModifiedField, toPhysicalMap and nextDto use.
		fieldPropertyMap.put("resourceId",
				FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
		fieldPropertyMap.put("physicalName",
				FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName",
				FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourceType",
				FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
		fieldPropertyMap.put("resourcePath",
				FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
		fieldPropertyMap.put("creator", FieldPropertyFactory.getFieldProperty("creator", 66, 10, -1, null, null));
	}

	/**
	 * Get Field property map.
	 * 
	 * @return Field property map
	 * 
	 */
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Get Field property map by Static.
	 * 
	 * @return Field property map
	 * 
	 */
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Get Field value by field name(ArrayList)
	 * 
	 * @param fieldName
	 *            field name
	 * @return value value
	 * @throws FieldNotFoundException
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// No field of this class is a list, so every name, known or not, ends in
		// FieldNotFoundException.
		switch (fieldName.hashCode()) {
		default:
			throw new FieldNotFoundException(fieldName);

		}
	}

	/**
	 * Get Field value by field name
	 * 
	 * @param fieldName
	 *            field name
	 * @return value value
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches on fieldName.hashCode() instead of comparing strings, and each case constant
		// selects one getter, so a new field needs a matching case here and in set. A null
		// fieldName throws NullPointerException before dispatch.
		switch (fieldName.hashCode()) {
		case 534601268:
			return getLogicalName();
		case -1474917374:
			return getPhysicalName();
		case -384506541:
			return getResourcePath();
		case -384364440:
			return getResourceType();
		case -1345650231:
			return getResourceId();
		case 1028554796:
			return getCreator();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Set Field value by field name
	 * 
	 * @param fieldName
	 *            field name
	 * @param arg
	 *            setting value
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Uses the same hash constants as get. arg is cast to String, so a non-String value throws
		// ClassCastException, while null is stored and marks the field modified.
		switch (fieldName.hashCode()) {
		case 534601268: {
			setLogicalName((String) arg);
			break;
		}
		case -1474917374: {
			setPhysicalName((String) arg);
			break;
		}
		case -384506541: {
			setResourcePath((String) arg);
			break;
		}
		case -384364440: {
			setResourceType((String) arg);
			break;
		}
		case -1345650231: {
			setResourceId((String) arg);
			break;
		}
		case 1028554796: {
			setCreator((String) arg);
			break;
		}
		default: {
			throw new FieldNotFoundException(fieldName);
		}

		}

	}

	/**
	 * Clear Field value.
	 */
	public void clear() {
		// Each setter raises its modified mark, so clearAllIsModified has to run after them; in
		// this order the object ends with all six fields null and no field reported as modified.
		// Invalidation flags are not reset.
		Object arg = null;
		setResourceId((String) arg);
		setPhysicalName((String) arg);
		setLogicalName((String) arg);
		setResourceType((String) arg);
		setResourcePath((String) arg);
		setCreator((String) arg);
		clearAllIsModified();
	}

	public void clearAllIsModified() {
		resourceId_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		resourcePath_modified = false;
		creator_modified = false;
	}

	/**
	 * Forces all six marks to one value; set_Modified(true) makes getIsModifiedField list every
	 * field, whichever setters ran.
	 */
	public void set_Modified(boolean modified) {
		resourceId_modified = modified;
		physicalName_modified = modified;
		logicalName_modified = modified;
		resourceType_modified = modified;
		resourcePath_modified = modified;
		creator_modified = modified;
	}

	/**
	 * Names come out in declaration order, and the list is empty, not null, when nothing is
	 * marked. Example: after setCreator and then setResourceId the result is [resourceId,
	 * creator].
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (resourceId_modified) {
			fieldList.add("resourceId");
		}
		if (physicalName_modified) {
			fieldList.add("physicalName");
		}
		if (logicalName_modified) {
			fieldList.add("logicalName");
		}
		if (resourceType_modified) {
			fieldList.add("resourceType");
		}
		if (resourcePath_modified) {
			fieldList.add("resourcePath");
		}
		if (creator_modified) {
			fieldList.add("creator");
		}
		return fieldList;
	}

	/**
	 * Stops at the first raised mark and returns false only when all six are clear, as right after
	 * clear() or construction.
	 */
	public boolean isModified() {
		if (resourceId_modified) {
			return true;
		}
		if (physicalName_modified) {
			return true;
		}
		if (logicalName_modified) {
			return true;
		}
		if (resourceType_modified) {
			return true;
		}
		if (resourcePath_modified) {
			return true;
		}
		if (creator_modified) {
			return true;
		}

		return false;
	}
	
	/**
	 * Fills the passed resourceInfoDTO, not this instance, from the row the ResultSet cursor is
	 * on, so the caller must have advanced it with next() first. Only names present as keys in
	 * columnSet are read; each read goes through a setter and marks its field modified, while the
	 * other fields keep their values and marks. A key whose column the ResultSet lacks makes
	 * getString throw SQLException.
	 */
	public void nextDto(Map columnSet, ResourceInfoDTO resourceInfoDTO, ResultSet dtoRs) throws SQLException {
		if(columnSet.containsKey("resourceId")){
			resourceInfoDTO.setResourceId(dtoRs.getString("resourceId"));
		}
		if(columnSet.containsKey("physicalName")){
			resourceInfoDTO.setPhysicalName(dtoRs.getString("physicalName"));
		}
		if(columnSet.containsKey("logicalName")){
			resourceInfoDTO.setLogicalName(dtoRs.getString("logicalName"));
		}
		if(columnSet.containsKey("resourceType")){
			resourceInfoDTO.setResourceType(dtoRs.getString("resourceType"));
		}
		if(columnSet.containsKey("resourcePath")){
			resourceInfoDTO.setResourcePath(dtoRs.getString("resourcePath"));
		}
		if(columnSet.containsKey("creator")){
			resourceInfoDTO.setCreator(dtoRs.getString("creator"));
		}
	
		
	}

	/**
	 * Returns a new HashMap of all six fields with null values kept as entries; its iteration
	 * order is not the declaration order.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap(); 
		map.put("resourceId",resourceId);
		map.put("physicalName",physicalName);
		map.put("logicalName",logicalName);
		map.put("resourceType",resourceType);
		map.put("resourcePath",resourcePath);
		map.put("creator",creator);

		return map;
	}

	/**
	 * A missing key reads as null and still goes through the setter, so all six fields are
	 * overwritten and marked modified; a non-String value throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map){
		setResourceId((java.lang.String)map.get("resourceId"));
		setPhysicalName((java.lang.String)map.get("physicalName"));
		setLogicalName((java.lang.String)map.get("logicalName"));
		setResourceType((java.lang.String)map.get("resourceType"));
		setResourcePath((java.lang.String)map.get("resourcePath"));
		setCreator((java.lang.String)map.get("creator"));
	}

	/**
	 * Builds the same keys and values as toPhysicalMap, since each field has a single name here.
	 */
	public Map toLogicalMap() {
		Map map = new HashMap(); 
		map.put("resourceId",resourceId);
		map.put("physicalName",physicalName);
		map.put("logicalName",logicalName);
		map.put("resourceType",resourceType);
		map.put("resourcePath",resourcePath);
		map.put("creator",creator);

		return map;
	}

	/**
	 * Behaves like fromPhysicalMap, including the null overwrite for missing keys.
	 */
	public void fromLogicalMap(Map map){
		setResourceId((java.lang.String)map.get("resourceId"));
		setPhysicalName((java.lang.String)map.get("physicalName"));
		setLogicalName((java.lang.String)map.get("logicalName"));
		setResourceType((java.lang.String)map.get("resourceType"));
		setResourcePath((java.lang.String)map.get("resourcePath"));
		setCreator((java.lang.String)map.get("creator"));
	}




	/**
	 * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
	 * static type is ResourceInfoDTO. It compares the six values null-safely and ignores every
	 * flag, and a null argument throws NullPointerException at the first getter call.
	 */
	public boolean equals(ResourceInfoDTO obj) {
		if(obj==this)	
			return true;
		if(resourceId!=null ? !resourceId.equals(obj.getResourceId()) : obj.getResourceId()!= null)	
			return false;
		if(physicalName!=null ? !physicalName.equals(obj.getPhysicalName()) : obj.getPhysicalName()!= null)	
			return false;
		if(logicalName!=null ? !logicalName.equals(obj.getLogicalName()) : obj.getLogicalName()!= null)	
			return false;
		if(resourceType!=null ? !resourceType.equals(obj.getResourceType()) : obj.getResourceType()!= null)	
			return false;
		if(resourcePath!=null ? !resourcePath.equals(obj.getResourcePath()) : obj.getResourcePath()!= null)	
			return false;
		if(creator!=null ? !creator.equals(obj.getCreator()) : obj.getCreator()!= null)	
			return false;
		return true;
	}

	/**
	 * Delegates to default serialization, which writes each non-static, non-transient field, the
	 * flags included, so a deserialized copy keeps its modified and invalidation marks.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
