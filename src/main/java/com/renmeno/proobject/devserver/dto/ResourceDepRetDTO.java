/*
 * Holds one row of resource data as nine String fields on a DataObject. Each field has a modified
 * flag that its setter sets, an invalidation flag, and a nullable flag that never changes. Values
 * come in through the typed setters, by name through set, from maps through fromPhysicalMap and
 * fromLogicalMap, from another instance through clone, or from a JDBC ResultSet through nextDto.
 * Every one of these paths goes through the setters, so each field it writes ends up marked
 * modified. Callers read the flags with isModified and getIsModifiedField, and reset them with
 * clearAllIsModified, set_Modified or the per-field unModified methods.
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

/**
 * Every field follows the same pattern: a value, a nullable flag, an invalidation flag and a
 * modified flag. Plain getters return the raw value, and the getNvl variants substitute
 * EMPTY_STRING for null.
 */
public class ResourceDepRetDTO extends DataObject{
	private static final String DTO_LOGICAL_NAME = "ResourceDepRetDTO";
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Deserialization accepts a stream only when this value matches the class's value, so change
	 * it only when old serialized instances must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	private String resourceId = null;
	/**
	 * No method in this class reassigns the nullable flags. They are true for every field except
	 * hasRevDep, where the flag is false.
	 */
	private boolean resourceId_nullable = true;
	public boolean isNullableResourceId(){
		return resourceId_nullable;
	}
	/**
	 * Only this field's own setter and getter touch its invalidation flag. clear, clone,
	 * set_Modified and clearAllIsModified all leave it as it was.
	 */
	private boolean resourceId_invalidation = false;
	public void setInvalidationResourceId(boolean invalidation){
		resourceId_invalidation = invalidation;
	}
	public boolean isInvalidationResourceId(){
		return resourceId_invalidation;
	}
	/**
	 * The setter sets this flag to true. unModifiedResourceId, clearAllIsModified and
	 * set_Modified(false) clear it, and set_Modified(true) sets it.
	 */
	private boolean resourceId_modified = false;
	public boolean isModifiedResourceId(){
		return resourceId_modified;
	}
	public void unModifiedResourceId(){
		resourceId_modified = false;
	}
	public String getResourceId(){
		return resourceId;
	}
	/**
	 * Never returns null: for example, when resourceId is null the result is EMPTY_STRING, and
	 * otherwise it is the stored value.
	 */
	public String getNvlResourceId(){
		if(getResourceId() == null) {return EMPTY_STRING;}
		return getResourceId();
	}
	/**
	 * Stores the argument as given, null included, and marks the field modified even when the new
	 * value equals the old one. clone, clear, set, nextDto and both map loaders all write through
	 * this setter.
	 */
	public void setResourceId(String resourceId){
		if(resourceId == null)
			this.resourceId = null;
		else
			this.resourceId = resourceId;
		resourceId_modified = true;
	}


	private String resourcePath = null;
	private boolean resourcePath_nullable = true;
	public boolean isNullableResourcePath(){
		return resourcePath_nullable;
	}
	private boolean resourcePath_invalidation = false;
	public void setInvalidationResourcePath(boolean invalidation){
		resourcePath_invalidation = invalidation;
	}
	public boolean isInvalidationResourcePath(){
		return resourcePath_invalidation;
	}
	private boolean resourcePath_modified = false;
	public boolean isModifiedResourcePath(){
		return resourcePath_modified;
	}
	public void unModifiedResourcePath(){
		resourcePath_modified = false;
	}
	public String getResourcePath(){
		return resourcePath;
	}
	public String getNvlResourcePath(){
		if(getResourcePath() == null) {return EMPTY_STRING;}
		return getResourcePath();
	}
	/**
	 * Like the other nullable fields, a null argument is stored as null, and the modified flag is
	 * raised unconditionally.
	 */
	public void setResourcePath(String resourcePath){
		if(resourcePath == null)
			this.resourcePath = null;
		else
			this.resourcePath = resourcePath;
		resourcePath_modified = true;
	}


	private String physicalName = null;
	private boolean physicalName_nullable = true;
	public boolean isNullablePhysicalName(){
		return physicalName_nullable;
	}
	private boolean physicalName_invalidation = false;
	public void setInvalidationPhysicalName(boolean invalidation){
		physicalName_invalidation = invalidation;
	}
	public boolean isInvalidationPhysicalName(){
		return physicalName_invalidation;
	}
	private boolean physicalName_modified = false;
	public boolean isModifiedPhysicalName(){
		return physicalName_modified;
	}
	public void unModifiedPhysicalName(){
		physicalName_modified = false;
	}
	public String getPhysicalName(){
		return physicalName;
	}
	public String getNvlPhysicalName(){
		if(getPhysicalName() == null) {return EMPTY_STRING;}
		return getPhysicalName();
	}
	/**
	 * Assigning the same name twice still leaves physicalName_modified true until a caller resets
	 * it.
	 */
	public void setPhysicalName(String physicalName){
		if(physicalName == null)
			this.physicalName = null;
		else
			this.physicalName = physicalName;
		physicalName_modified = true;
	}


	private String logicalName = null;
	private boolean logicalName_nullable = true;
	public boolean isNullableLogicalName(){
		return logicalName_nullable;
	}
	private boolean logicalName_invalidation = false;
	public void setInvalidationLogicalName(boolean invalidation){
		logicalName_invalidation = invalidation;
	}
	public boolean isInvalidationLogicalName(){
		return logicalName_invalidation;
	}
	private boolean logicalName_modified = false;
	public boolean isModifiedLogicalName(){
		return logicalName_modified;
	}
	public void unModifiedLogicalName(){
		logicalName_modified = false;
	}
	public String getLogicalName(){
		return logicalName;
	}
	public String getNvlLogicalName(){
		if(getLogicalName() == null) {return EMPTY_STRING;}
		return getLogicalName();
	}
	public void setLogicalName(String logicalName){
		if(logicalName == null)
			this.logicalName = null;
		else
			this.logicalName = logicalName;
		logicalName_modified = true;
	}


	private String resourceType = null;
	private boolean resourceType_nullable = true;
	public boolean isNullableResourceType(){
		return resourceType_nullable;
	}
	private boolean resourceType_invalidation = false;
	public void setInvalidationResourceType(boolean invalidation){
		resourceType_invalidation = invalidation;
	}
	public boolean isInvalidationResourceType(){
		return resourceType_invalidation;
	}
	private boolean resourceType_modified = false;
	public boolean isModifiedResourceType(){
		return resourceType_modified;
	}
	public void unModifiedResourceType(){
		resourceType_modified = false;
	}
	public String getResourceType(){
		return resourceType;
	}
	public String getNvlResourceType(){
		if(getResourceType() == null) {return EMPTY_STRING;}
		return getResourceType();
	}
	public void setResourceType(String resourceType){
		if(resourceType == null)
			this.resourceType = null;
		else
			this.resourceType = resourceType;
		resourceType_modified = true;
	}


	private String owner = null;
	private boolean owner_nullable = true;
	public boolean isNullableOwner(){
		return owner_nullable;
	}
	private boolean owner_invalidation = false;
	public void setInvalidationOwner(boolean invalidation){
		owner_invalidation = invalidation;
	}
	public boolean isInvalidationOwner(){
		return owner_invalidation;
	}
	private boolean owner_modified = false;
	public boolean isModifiedOwner(){
		return owner_modified;
	}
	public void unModifiedOwner(){
		owner_modified = false;
	}
	public String getOwner(){
		return owner;
	}
	public String getNvlOwner(){
		if(getOwner() == null) {return EMPTY_STRING;}
		return getOwner();
	}
	public void setOwner(String owner){
		if(owner == null)
			this.owner = null;
		else
			this.owner = owner;
		owner_modified = true;
	}


	private String description = null;
	private boolean description_nullable = true;
	public boolean isNullableDescription(){
		return description_nullable;
	}
	private boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation){
		description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription(){
		return description_invalidation;
	}
	private boolean description_modified = false;
	public boolean isModifiedDescription(){
		return description_modified;
	}
	public void unModifiedDescription(){
		description_modified = false;
	}
	public String getDescription(){
		return description;
	}
	public String getNvlDescription(){
		if(getDescription() == null) {return EMPTY_STRING;}
		return getDescription();
	}
	public void setDescription(String description){
		if(description == null)
			this.description = null;
		else
			this.description = description;
		description_modified = true;
	}


	/**
	 * updateTime is held as a String. No parsing or format check happens here, so any text is kept
	 * verbatim.
	 */
	private String updateTime = null;
	private boolean updateTime_nullable = true;
	public boolean isNullableUpdateTime(){
		return updateTime_nullable;
	}
	private boolean updateTime_invalidation = false;
	public void setInvalidationUpdateTime(boolean invalidation){
		updateTime_invalidation = invalidation;
	}
	public boolean isInvalidationUpdateTime(){
		return updateTime_invalidation;
	}
	private boolean updateTime_modified = false;
	public boolean isModifiedUpdateTime(){
		return updateTime_modified;
	}
	public void unModifiedUpdateTime(){
		updateTime_modified = false;
	}
	public String getUpdateTime(){
		return updateTime;
	}
	public String getNvlUpdateTime(){
		if(getUpdateTime() == null) {return EMPTY_STRING;}
		return getUpdateTime();
	}
	public void setUpdateTime(String updateTime){
		if(updateTime == null)
			this.updateTime = null;
		else
			this.updateTime = updateTime;
		updateTime_modified = true;
	}


	/**
	 * This is the only field that starts at EMPTY_STRING rather than null, and the only one whose
	 * nullable flag is false.
	 */
	private String hasRevDep = EMPTY_STRING;
	private boolean hasRevDep_nullable = false;
	public boolean isNullableHasRevDep(){
		return hasRevDep_nullable;
	}
	private boolean hasRevDep_invalidation = false;
	public void setInvalidationHasRevDep(boolean invalidation){
		hasRevDep_invalidation = invalidation;
	}
	public boolean isInvalidationHasRevDep(){
		return hasRevDep_invalidation;
	}
	private boolean hasRevDep_modified = false;
	public boolean isModifiedHasRevDep(){
		return hasRevDep_modified;
	}
	public void unModifiedHasRevDep(){
		hasRevDep_modified = false;
	}
	public String getHasRevDep(){
		return hasRevDep;
	}
	public String getNvlHasRevDep(){
		if(getHasRevDep() == null) {return EMPTY_STRING;}
		return getHasRevDep();
	}
	/**
	 * A null argument is replaced by EMPTY_STRING, so after any setter call this field is
	 * non-null. As a result, clear, fromPhysicalMap with a missing key, or a SQL NULL in nextDto
	 * all leave it as EMPTY_STRING rather than null.
	 */
	public void setHasRevDep(String hasRevDep){
		if(hasRevDep == null)
			this.hasRevDep = EMPTY_STRING;
		else
			this.hasRevDep = hasRevDep;
		hasRevDep_modified = true;
	}



	@Override
	public Object clone(){
		// The copy is built by writing through the setters, so all nine modified flags on the
		// returned object are true. Its invalidation flags stay at their false defaults whatever
		// the source holds.
		ResourceDepRetDTO copyObj = new ResourceDepRetDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(DataObject dataObject){
		// Same id skip
		if(this == dataObject) return;
		// The cast throws ClassCastException if another DataObject subclass is passed. Only values
		// are copied: the source's flags are ignored, and every field on this object becomes
		// modified.
		ResourceDepRetDTO resourceDepRetDTO = (ResourceDepRetDTO)dataObject;
		this.setResourceId(resourceDepRetDTO.getResourceId());
		this.setResourcePath(resourceDepRetDTO.getResourcePath());
		this.setPhysicalName(resourceDepRetDTO.getPhysicalName());
		this.setLogicalName(resourceDepRetDTO.getLogicalName());
		this.setResourceType(resourceDepRetDTO.getResourceType());
		this.setOwner(resourceDepRetDTO.getOwner());
		this.setDescription(resourceDepRetDTO.getDescription());
		this.setUpdateTime(resourceDepRetDTO.getUpdateTime());
		this.setHasRevDep(resourceDepRetDTO.getHasRevDep());
	}



	@Override
	public String toString()
	{
		// Fields are read directly, so a null value prints as "null". The output has one "name :
		// value" line per field in declaration order, each ending in a newline.
		StringBuilder buffer = new StringBuilder();
		buffer.append("resourceId").append(" : ").append(resourceId).append("\n");
		buffer.append("resourcePath").append(" : ").append(resourcePath).append("\n");
		buffer.append("physicalName").append(" : ").append(physicalName).append("\n");
		buffer.append("logicalName").append(" : ").append(logicalName).append("\n");
		buffer.append("resourceType").append(" : ").append(resourceType).append("\n");
		buffer.append("owner").append(" : ").append(owner).append("\n");
		buffer.append("description").append(" : ").append(description).append("\n");
		buffer.append("updateTime").append(" : ").append(updateTime).append("\n");
		buffer.append("hasRevDep").append(" : ").append(hasRevDep).append("\n");
		return buffer.toString();
	}

	/**
	 * A LinkedHashMap keeps insertion order, so iteration yields the fields in declaration order.
	 * The map is static, so all instances share it.
	 */
	private final static Map fieldPropertyMap = new LinkedHashMap(9);
	static{
		// The static block runs once when the class loads and builds one property entry per field.
		// Each call passes the field name plus that field's arguments unchanged to
		// FieldPropertyFactory.
		fieldPropertyMap.put("resourceId", FieldPropertyFactory.getFieldProperty("resourceId", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourcePath", FieldPropertyFactory.getFieldProperty("resourcePath", 66, 1024, -1, null, null));
		fieldPropertyMap.put("physicalName", FieldPropertyFactory.getFieldProperty("physicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("logicalName", FieldPropertyFactory.getFieldProperty("logicalName", 66, 128, -1, null, null));
		fieldPropertyMap.put("resourceType", FieldPropertyFactory.getFieldProperty("resourceType", 66, 32, -1, null, null));
		fieldPropertyMap.put("owner", FieldPropertyFactory.getFieldProperty("owner", 66, 10, -1, null, null));
		fieldPropertyMap.put("description", FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1, null, null));
		fieldPropertyMap.put("updateTime", FieldPropertyFactory.getFieldProperty("updateTime", 66, 19, -1, null, null));
		fieldPropertyMap.put("hasRevDep", FieldPropertyFactory.getFieldProperty("hasRevDep", 66, 20, -1, null, null));
	}
	@Override
	public Map getFieldPropertyMap(){
		// Returns the shared static map object itself, so a change made through the returned
		// reference is seen by every instance and by getFieldPropertyMapByStatic.
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	@Override
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// The switch has no case, only default, so every field name, valid or not, ends in
		// FieldNotFoundException.
		switch(fieldName.hashCode()){
			default:
				throw new FieldNotFoundException(fieldName);

		}
	}


	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches on fieldName.hashCode(), with each case constant routed to one field's
		// getter. Names outside these cases throw FieldNotFoundException, and a null fieldName
		// throws NullPointerException from hashCode.
		switch(fieldName.hashCode()){
		case 534601268: return getLogicalName();
		case 106164915: return getOwner();
		case -384364440: return getResourceType();
		case -314634330: return getHasRevDep();
		case -1474917374: return getPhysicalName();
		case -295931082: return getUpdateTime();
		case -1345650231: return getResourceId();
		case -384506541: return getResourcePath();
		case -1724546052: return getDescription();
		default: throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Uses the same hash dispatch as get. arg is cast to String, so a non-String value throws
		// ClassCastException before anything is stored. A null arg passes the cast and goes to the
		// setter, which marks the field modified.
		switch(fieldName.hashCode()){
		case 534601268: setLogicalName((String)arg); return;
		case 106164915: setOwner((String)arg); return;
		case -384364440: setResourceType((String)arg); return;
		case -314634330: setHasRevDep((String)arg); return;
		case -1474917374: setPhysicalName((String)arg); return;
		case -295931082: setUpdateTime((String)arg); return;
		case -1345650231: setResourceId((String)arg); return;
		case -384506541: setResourcePath((String)arg); return;
		case -1724546052: setDescription((String)arg); return;
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void clear()
	{
		// Each call resets a value through its setter, which also raises that field's modified
		// flag. hasRevDep ends up as EMPTY_STRING, not null.
		this.setResourceId((String)null);
		this.setResourcePath((String)null);
		this.setPhysicalName((String)null);
		this.setLogicalName((String)null);
		this.setResourceType((String)null);
		this.setOwner((String)null);
		this.setDescription((String)null);
		this.setUpdateTime((String)null);
		this.setHasRevDep((String)null);
		// This call must come after the setters above, because they just flagged all nine fields.
		// Without it, a freshly cleared object would report every field modified.
		clearAllIsModified();
	}

	@Override
	public void clearAllIsModified(){
		// Only the modified flags are reset here. Field values and invalidation flags keep their
		// current state.
		resourceId_modified = false;
		resourcePath_modified = false;
		physicalName_modified = false;
		logicalName_modified = false;
		resourceType_modified = false;
		owner_modified = false;
		description_modified = false;
		updateTime_modified = false;
		hasRevDep_modified = false;
	}


	@Override
	public void set_Modified(boolean modified)
	{
		// Passing true marks all nine fields, so getIsModifiedField then returns the full list.
		// Passing false has the same effect as clearAllIsModified.
		resourceId_modified = modified;
		resourcePath_modified = modified;
		physicalName_modified = modified;
		logicalName_modified = modified;
		resourceType_modified = modified;
		owner_modified = modified;
		description_modified = modified;
		updateTime_modified = modified;
		hasRevDep_modified = modified;
	}

	@Override
	public List getIsModifiedField(){
		// Names are added in declaration order, so with resourceId and owner flagged the result is
		// [resourceId, owner]. When nothing is flagged the result is an empty list, never null.
		List fieldList = new ArrayList();
		if(resourceId_modified)fieldList.add("resourceId");
		if(resourcePath_modified)fieldList.add("resourcePath");
		if(physicalName_modified)fieldList.add("physicalName");
		if(logicalName_modified)fieldList.add("logicalName");
		if(resourceType_modified)fieldList.add("resourceType");
		if(owner_modified)fieldList.add("owner");
		if(description_modified)fieldList.add("description");
		if(updateTime_modified)fieldList.add("updateTime");
		if(hasRevDep_modified)fieldList.add("hasRevDep");
		return fieldList;
	}

	@Override
	public boolean isModified()
	{
		// Returns at the first raised flag in declaration order, and returns false only when all
		// nine flags are clear.
		if(resourceId_modified)return true;
		if(resourcePath_modified)return true;
		if(physicalName_modified)return true;
		if(logicalName_modified)return true;
		if(resourceType_modified)return true;
		if(owner_modified)return true;
		if(description_modified)return true;
		if(updateTime_modified)return true;
		if(hasRevDep_modified)return true;
		return false;
	}




	/**
	 * Fills the DTO passed as an argument, not this object. columnSet is consulted only for key
	 * presence, and its values are ignored. For each listed name, the column with the same label
	 * is read from the ResultSet's current row, so the caller must position the cursor first. A
	 * SQL NULL arrives as null, or as EMPTY_STRING for hasRevDep.
	 */
	public void nextDto(Map columnSet, ResourceDepRetDTO resourceDepRetDTO, ResultSet dtoRs) throws SQLException
	{
		// A field whose name is absent from columnSet keeps its previous value and flag. A field
		// that is read is marked modified even if the value is null.
		if(columnSet.containsKey("resourceId") ){resourceDepRetDTO.setResourceId(dtoRs.getString("resourceId"));}
		if(columnSet.containsKey("resourcePath") ){resourceDepRetDTO.setResourcePath(dtoRs.getString("resourcePath"));}
		if(columnSet.containsKey("physicalName") ){resourceDepRetDTO.setPhysicalName(dtoRs.getString("physicalName"));}
		if(columnSet.containsKey("logicalName") ){resourceDepRetDTO.setLogicalName(dtoRs.getString("logicalName"));}
		if(columnSet.containsKey("resourceType") ){resourceDepRetDTO.setResourceType(dtoRs.getString("resourceType"));}
		if(columnSet.containsKey("owner") ){resourceDepRetDTO.setOwner(dtoRs.getString("owner"));}
		if(columnSet.containsKey("description") ){resourceDepRetDTO.setDescription(dtoRs.getString("description"));}
		if(columnSet.containsKey("updateTime") ){resourceDepRetDTO.setUpdateTime(dtoRs.getString("updateTime"));}
		if(columnSet.containsKey("hasRevDep") ){resourceDepRetDTO.setHasRevDep(dtoRs.getString("hasRevDep"));}
	}

	@Override
	public Map toPhysicalMap(){
		// Fields are read directly, so null values appear as entries mapped to null. This is a new
		// HashMap each call, so its iteration order is not defined.
		Map map = new HashMap();
		map.put("resourceId", resourceId);
		map.put("resourcePath", resourcePath);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("owner", owner);
		map.put("description", description);
		map.put("updateTime", updateTime);
		map.put("hasRevDep", hasRevDep);
		return map;
	}

	@Override
	public void fromPhysicalMap(Map map){
		// map.get returns null for an absent key, so a missing entry clears that field and still
		// marks it modified. A value that is not a String throws ClassCastException, and fields
		// listed before the failing one stay updated.
		this.setResourceId((String)map.get("resourceId"));
		this.setResourcePath((String)map.get("resourcePath"));
		this.setPhysicalName((String)map.get("physicalName"));
		this.setLogicalName((String)map.get("logicalName"));
		this.setResourceType((String)map.get("resourceType"));
		this.setOwner((String)map.get("owner"));
		this.setDescription((String)map.get("description"));
		this.setUpdateTime((String)map.get("updateTime"));
		this.setHasRevDep((String)map.get("hasRevDep"));
	}

	@Override
	public Map toLogicalMap(){
		// Builds the same entries as toPhysicalMap: both maps use the Java field names as keys.
		Map map = new HashMap();
		map.put("resourceId", resourceId);
		map.put("resourcePath", resourcePath);
		map.put("physicalName", physicalName);
		map.put("logicalName", logicalName);
		map.put("resourceType", resourceType);
		map.put("owner", owner);
		map.put("description", description);
		map.put("updateTime", updateTime);
		map.put("hasRevDep", hasRevDep);
		return map;
	}

	@Override
	public void fromLogicalMap(Map map){
		// Behaves exactly like fromPhysicalMap, with the same keys, the same null handling and the
		// same effect on the modified flags.
		this.setResourceId((String)map.get("resourceId"));
		this.setResourcePath((String)map.get("resourcePath"));
		this.setPhysicalName((String)map.get("physicalName"));
		this.setLogicalName((String)map.get("logicalName"));
		this.setResourceType((String)map.get("resourceType"));
		this.setOwner((String)map.get("owner"));
		this.setDescription((String)map.get("description"));
		this.setUpdateTime((String)map.get("updateTime"));
		this.setHasRevDep((String)map.get("hasRevDep"));
	}

	/**
	 * The parameter is typed ResourceDepRetDTO, so this overloads rather than overrides
	 * equals(Object). It is chosen only when the argument's static type is this class. Only the
	 * nine values are compared, not the flags. A null argument throws NullPointerException at the
	 * first getter call.
	 */
	public boolean equals( ResourceDepRetDTO obj ) {
		if ( obj == this ) {
			return true;
		}
		// Each check is null-safe in both directions. If both values are null the field matches;
		// if this one is null and the other is "a", or the reverse, the method returns false.
		if ( resourceId == null ? obj.getResourceId() != null : !resourceId.equals(obj.getResourceId()) ) {
			return false;
		}
		if ( resourcePath == null ? obj.getResourcePath() != null : !resourcePath.equals(obj.getResourcePath()) ) {
			return false;
		}
		if ( physicalName == null ? obj.getPhysicalName() != null : !physicalName.equals(obj.getPhysicalName()) ) {
			return false;
		}
		if ( logicalName == null ? obj.getLogicalName() != null : !logicalName.equals(obj.getLogicalName()) ) {
			return false;
		}
		if ( resourceType == null ? obj.getResourceType() != null : !resourceType.equals(obj.getResourceType()) ) {
			return false;
		}
		if ( owner == null ? obj.getOwner() != null : !owner.equals(obj.getOwner()) ) {
			return false;
		}
		if ( description == null ? obj.getDescription() != null : !description.equals(obj.getDescription()) ) {
			return false;
		}
		if ( updateTime == null ? obj.getUpdateTime() != null : !updateTime.equals(obj.getUpdateTime()) ) {
			return false;
		}
		if ( hasRevDep == null ? obj.getHasRevDep() != null : !hasRevDep.equals(obj.getHasRevDep()) ) {
			return false;
		}
		return true;

	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// Writes all non-transient instance fields, including every nullable, invalidation and
		// modified flag. The static property map and the constants are not part of the stream.
		out.defaultWriteObject();
	}


}
