/*
 * Holds one resource record as twelve String fields plus an int count, on top of the fields
 * inherited from ProManagerCommDto. Each field has its own nullable, invalidation and modified
 * flags. Every setter raises its field's modified flag and the object-wide isModified flag, and
 * clearAllIsModified lowers them again. getIsModifiedField reports the names of the changed
 * fields, and get and set reach fields by name through the same names used as keys in the static
 * fieldPropertyMap. clone copies through the setters, and equals, hashCode and toString all handle
 * the superclass fields first, then these fields in declaration order.
 */
package com.renmeno.proobject.managerops.common.dto;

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
public class ResourceDto extends ProManagerCommDto {
/**
 * Returns the class constant rather than a computed name, so every instance reports the same
 * logical name.
 */
@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME="ResourceDto";
	
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide change flag, raised by every setter in this class. Only clearAllIsModified
	 * lowers it, so calling the per-field unModified methods leaves it set and isModified() can
	 * still return true afterwards.
	 */
	private boolean isModified = false;


	/**
	 * Starts as null, and the nullable flag below is fixed at true because the class has no setter
	 * for it.
	 */
	private String resource_type = null;
	private boolean resource_type_nullable =  true;
	public boolean isNullableResource_type() {
		return resource_type_nullable;
	}

	/**
	 * Kept apart from the value and the modified flag: setResource_type, clearAllIsModified,
	 * clone, equals and hashCode never read or change it, so it only changes through
	 * setInvalidationResource_type.
	 */
	private boolean resource_type_invalidation = false;
	public void setInvalidationResource_type(boolean invalidation) {
		this.resource_type_invalidation = invalidation;
	}
	public boolean isInvalidationResource_type() {
		return resource_type_invalidation;
	}

	/**
	 * Raised on every setter call, even when the new value equals the old one. For example,
	 * setResource_type(getResource_type()) still marks the field as changed.
	 */
	private boolean resource_type_modified = false;
	public boolean isModifiedResource_type() {
		return resource_type_modified;
	}
	/**
	 * Clears only this field's flag; the object-wide isModified flag stays as it was.
	 */
	public void unModifiedResource_type() {
		resource_type_modified = false;
	}

	public String getResource_type() {
		return resource_type;
	}
	/**
	 * Replaces null with EMPTY_STRING, so callers that need a non-null String can use this instead
	 * of checking getResource_type themselves.
	 */
	public String getNvlResource_type() {
		if(getResource_type() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_type();
		}
	}		
	/**
	 * Both branches store the argument unchanged, so passing null stores null, which this field
	 * allows. Marking the field and the object changed comes after the assignment, on every call.
	 */
	public void setResource_type(String resource_type) {
		if(resource_type == null) {
			this.resource_type = null;
		} else {
			this.resource_type = resource_type;
		}
		resource_type_modified = true;
		isModified = true;
	}

	/**
	 * Follows the same pattern as resource_type: starts null, nullable fixed true, setter keeps
	 * null as null and always marks batch_type and the object changed.
	 */
	private String batch_type = null;
	private boolean batch_type_nullable =  true;
	public boolean isNullableBatch_type() {
		return batch_type_nullable;
	}

	private boolean batch_type_invalidation = false;
	public void setInvalidationBatch_type(boolean invalidation) {
		this.batch_type_invalidation = invalidation;
	}
	public boolean isInvalidationBatch_type() {
		return batch_type_invalidation;
	}

	private boolean batch_type_modified = false;
	public boolean isModifiedBatch_type() {
		return batch_type_modified;
	}
	public void unModifiedBatch_type() {
		batch_type_modified = false;
	}

	public String getBatch_type() {
		return batch_type;
	}
	public String getNvlBatch_type() {
		if(getBatch_type() == null) {
			return EMPTY_STRING;
		} else {
			return getBatch_type();
		}
	}		
	public void setBatch_type(String batch_type) {
		if(batch_type == null) {
			this.batch_type = null;
		} else {
			this.batch_type = batch_type;
		}
		batch_type_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type. Its flags are listed under the key "service_type" in
	 * getIsModifiedField and fieldPropertyMap.
	 */
	private String service_type = null;
	private boolean service_type_nullable =  true;
	public boolean isNullableService_type() {
		return service_type_nullable;
	}

	private boolean service_type_invalidation = false;
	public void setInvalidationService_type(boolean invalidation) {
		this.service_type_invalidation = invalidation;
	}
	public boolean isInvalidationService_type() {
		return service_type_invalidation;
	}

	private boolean service_type_modified = false;
	public boolean isModifiedService_type() {
		return service_type_modified;
	}
	public void unModifiedService_type() {
		service_type_modified = false;
	}

	public String getService_type() {
		return service_type;
	}
	public String getNvlService_type() {
		if(getService_type() == null) {
			return EMPTY_STRING;
		} else {
			return getService_type();
		}
	}		
	public void setService_type(String service_type) {
		if(service_type == null) {
			this.service_type = null;
		} else {
			this.service_type = service_type;
		}
		service_type_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type. The string passed to the setter is stored as given, with no
	 * length or content check in this class.
	 */
	private String output_dto = null;
	private boolean output_dto_nullable =  true;
	public boolean isNullableOutput_dto() {
		return output_dto_nullable;
	}

	private boolean output_dto_invalidation = false;
	public void setInvalidationOutput_dto(boolean invalidation) {
		this.output_dto_invalidation = invalidation;
	}
	public boolean isInvalidationOutput_dto() {
		return output_dto_invalidation;
	}

	private boolean output_dto_modified = false;
	public boolean isModifiedOutput_dto() {
		return output_dto_modified;
	}
	public void unModifiedOutput_dto() {
		output_dto_modified = false;
	}

	public String getOutput_dto() {
		return output_dto;
	}
	public String getNvlOutput_dto() {
		if(getOutput_dto() == null) {
			return EMPTY_STRING;
		} else {
			return getOutput_dto();
		}
	}		
	public void setOutput_dto(String output_dto) {
		if(output_dto == null) {
			this.output_dto = null;
		} else {
			this.output_dto = output_dto;
		}
		output_dto_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as output_dto. The values in fieldPropertyMap are only metadata and are not
	 * enforced by setInput_dto.
	 */
	private String input_dto = null;
	private boolean input_dto_nullable =  true;
	public boolean isNullableInput_dto() {
		return input_dto_nullable;
	}

	private boolean input_dto_invalidation = false;
	public void setInvalidationInput_dto(boolean invalidation) {
		this.input_dto_invalidation = invalidation;
	}
	public boolean isInvalidationInput_dto() {
		return input_dto_invalidation;
	}

	private boolean input_dto_modified = false;
	public boolean isModifiedInput_dto() {
		return input_dto_modified;
	}
	public void unModifiedInput_dto() {
		input_dto_modified = false;
	}

	public String getInput_dto() {
		return input_dto;
	}
	public String getNvlInput_dto() {
		if(getInput_dto() == null) {
			return EMPTY_STRING;
		} else {
			return getInput_dto();
		}
	}		
	public void setInput_dto(String input_dto) {
		if(input_dto == null) {
			this.input_dto = null;
		} else {
			this.input_dto = input_dto;
		}
		input_dto_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type. getClass_name here returns this String field and is unrelated
	 * to Object.getClass.
	 */
	private String class_name = null;
	private boolean class_name_nullable =  true;
	public boolean isNullableClass_name() {
		return class_name_nullable;
	}

	private boolean class_name_invalidation = false;
	public void setInvalidationClass_name(boolean invalidation) {
		this.class_name_invalidation = invalidation;
	}
	public boolean isInvalidationClass_name() {
		return class_name_invalidation;
	}

	private boolean class_name_modified = false;
	public boolean isModifiedClass_name() {
		return class_name_modified;
	}
	public void unModifiedClass_name() {
		class_name_modified = false;
	}

	public String getClass_name() {
		return class_name;
	}
	public String getNvlClass_name() {
		if(getClass_name() == null) {
			return EMPTY_STRING;
		} else {
			return getClass_name();
		}
	}		
	public void setClass_name(String class_name) {
		if(class_name == null) {
			this.class_name = null;
		} else {
			this.class_name = class_name;
		}
		class_name_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type: null is kept as null and getNvlService_name maps it to
	 * EMPTY_STRING.
	 */
	private String service_name = null;
	private boolean service_name_nullable =  true;
	public boolean isNullableService_name() {
		return service_name_nullable;
	}

	private boolean service_name_invalidation = false;
	public void setInvalidationService_name(boolean invalidation) {
		this.service_name_invalidation = invalidation;
	}
	public boolean isInvalidationService_name() {
		return service_name_invalidation;
	}

	private boolean service_name_modified = false;
	public boolean isModifiedService_name() {
		return service_name_modified;
	}
	public void unModifiedService_name() {
		service_name_modified = false;
	}

	public String getService_name() {
		return service_name;
	}
	public String getNvlService_name() {
		if(getService_name() == null) {
			return EMPTY_STRING;
		} else {
			return getService_name();
		}
	}		
	public void setService_name(String service_name) {
		if(service_name == null) {
			this.service_name = null;
		} else {
			this.service_name = service_name;
		}
		service_name_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type, with the key "group_id" used in get, set and
	 * getIsModifiedField.
	 */
	private String group_id = null;
	private boolean group_id_nullable =  true;
	public boolean isNullableGroup_id() {
		return group_id_nullable;
	}

	private boolean group_id_invalidation = false;
	public void setInvalidationGroup_id(boolean invalidation) {
		this.group_id_invalidation = invalidation;
	}
	public boolean isInvalidationGroup_id() {
		return group_id_invalidation;
	}

	private boolean group_id_modified = false;
	public boolean isModifiedGroup_id() {
		return group_id_modified;
	}
	public void unModifiedGroup_id() {
		group_id_modified = false;
	}

	public String getGroup_id() {
		return group_id;
	}
	public String getNvlGroup_id() {
		if(getGroup_id() == null) {
			return EMPTY_STRING;
		} else {
			return getGroup_id();
		}
	}		
	public void setGroup_id(String group_id) {
		if(group_id == null) {
			this.group_id = null;
		} else {
			this.group_id = group_id;
		}
		group_id_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type.
	 */
	private String logical_name = null;
	private boolean logical_name_nullable =  true;
	public boolean isNullableLogical_name() {
		return logical_name_nullable;
	}

	private boolean logical_name_invalidation = false;
	public void setInvalidationLogical_name(boolean invalidation) {
		this.logical_name_invalidation = invalidation;
	}
	public boolean isInvalidationLogical_name() {
		return logical_name_invalidation;
	}

	private boolean logical_name_modified = false;
	public boolean isModifiedLogical_name() {
		return logical_name_modified;
	}
	public void unModifiedLogical_name() {
		logical_name_modified = false;
	}

	public String getLogical_name() {
		return logical_name;
	}
	public String getNvlLogical_name() {
		if(getLogical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getLogical_name();
		}
	}		
	public void setLogical_name(String logical_name) {
		if(logical_name == null) {
			this.logical_name = null;
		} else {
			this.logical_name = logical_name;
		}
		logical_name_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type.
	 */
	private String physical_name = null;
	private boolean physical_name_nullable =  true;
	public boolean isNullablePhysical_name() {
		return physical_name_nullable;
	}

	private boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation) {
		this.physical_name_invalidation = invalidation;
	}
	public boolean isInvalidationPhysical_name() {
		return physical_name_invalidation;
	}

	private boolean physical_name_modified = false;
	public boolean isModifiedPhysical_name() {
		return physical_name_modified;
	}
	public void unModifiedPhysical_name() {
		physical_name_modified = false;
	}

	public String getPhysical_name() {
		return physical_name;
	}
	public String getNvlPhysical_name() {
		if(getPhysical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysical_name();
		}
	}		
	public void setPhysical_name(String physical_name) {
		if(physical_name == null) {
			this.physical_name = null;
		} else {
			this.physical_name = physical_name;
		}
		physical_name_modified = true;
		isModified = true;
	}

	/**
	 * Same pattern as resource_type, with no check that the id is non-empty or unique.
	 */
	private String resource_id = null;
	private boolean resource_id_nullable =  true;
	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}

	private boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) {
		this.resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}

	private boolean resource_id_modified = false;
	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}
	public void unModifiedResource_id() {
		resource_id_modified = false;
	}

	public String getResource_id() {
		return resource_id;
	}
	public String getNvlResource_id() {
		if(getResource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_id();
		}
	}		
	public void setResource_id(String resource_id) {
		if(resource_id == null) {
			this.resource_id = null;
		} else {
			this.resource_id = resource_id;
		}
		resource_id_modified = true;
		isModified = true;
	}

	/**
	 * Unlike the other String fields, this one starts as EMPTY_STRING and reports nullable false.
	 * setNode_id turns null into EMPTY_STRING, so a value set through this class's setter is never
	 * null.
	 */
	private String node_id = EMPTY_STRING;
	private boolean node_id_nullable =  false;
	public boolean isNullableNode_id() {
		return node_id_nullable;
	}

	private boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation) {
		this.node_id_invalidation = invalidation;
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

	public String getNode_id() {
		return node_id;
	}
	/**
	 * The null branch cannot be reached through setNode_id, because that setter already maps null
	 * to EMPTY_STRING. The method still guards against it.
	 */
	public String getNvlNode_id() {
		if(getNode_id() == null) {
			return EMPTY_STRING;
		} else {
			return getNode_id();
		}
	}		
	/**
	 * Null becomes EMPTY_STRING here. As a result, an object given setNode_id(null) and one given
	 * setNode_id(EMPTY_STRING) compare equal and hash alike.
	 */
	public void setNode_id(String node_id) {
		if(node_id == null) {
			this.node_id = EMPTY_STRING;
		} else {
			this.node_id = node_id;
		}
		node_id_modified = true;
		isModified = true;
	}

	/**
	 * The count accessors override the parent's, so these flags, and not any parent ones, decide
	 * what isModifiedCount and isInvalidationCount report for this class.
	 */
	private boolean count_invalidation = false;
	@Override
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}
	@Override
	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	private boolean count_modified = false;
	@Override
	public boolean isModifiedCount() {
		return count_modified;
	}
	@Override
	public void unModifiedCount() {
		count_modified = false;
	}

	/**
	 * A primitive int, so it starts at 0 and can never hold null; each setter overload below has
	 * to decide what a missing value means.
	 */
	private int count;

	@Override
	public int getCount() {
		return count;
	}
	@Override
	public void setCount(int count) {
		this.count = count;
		count_modified = true;
		isModified = true;
	}
	/**
	 * A null Integer is stored as 0, so afterwards getCount cannot tell a null argument apart from
	 * an explicit 0.
	 */
	@Override
	public void setCount(Integer count) {
		if(count == null) {
			this.count = 0;
		} else {
			this.count = count;
		}
		count_modified = true;
		isModified = true;
	}
	/**
	 * Null or an empty string gives 0. Any other text goes through Integer.parseInt: for example
	 * "42" gives 42 and "-5" gives -5. Input such as " 12" or "12a" throws NumberFormatException
	 * before the flags are touched, leaving count and both flags as they were.
	 */
	@Override
	public void setCount(String count) {
		if(count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}
		count_modified = true;
		isModified = true;
	}

	/**
	 * Lowers the superclass flags first and then every modified flag declared here. Invalidation
	 * flags are left untouched.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();


		resource_type_modified = false;
		batch_type_modified = false;
		service_type_modified = false;
		output_dto_modified = false;
		input_dto_modified = false;
		class_name_modified = false;
		service_name_modified = false;
		group_id_modified = false;
		logical_name_modified = false;
		physical_name_modified = false;
		resource_id_modified = false;
		node_id_modified = false;
		count_modified = false;


		isModified = false;
	}
	
	/**
	 * Builds a new list each call. Superclass names come first, then this class's names in the
	 * fixed order below, not in the order the setters were called. For example, calling setCount
	 * and then setResource_type yields the parent's entries followed by "resource_type", "count".
	 */
	@Override
	public List<String> getIsModifiedField(){

		List<String> modifiedFields = new ArrayList<String>();
		
		if(super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}


		if(resource_type_modified) {
			modifiedFields.add("resource_type");
		}
		if(batch_type_modified) {
			modifiedFields.add("batch_type");
		}
		if(service_type_modified) {
			modifiedFields.add("service_type");
		}
		if(output_dto_modified) {
			modifiedFields.add("output_dto");
		}
		if(input_dto_modified) {
			modifiedFields.add("input_dto");
		}
		if(class_name_modified) {
			modifiedFields.add("class_name");
		}
		if(service_name_modified) {
			modifiedFields.add("service_name");
		}
		if(group_id_modified) {
			modifiedFields.add("group_id");
		}
		if(logical_name_modified) {
			modifiedFields.add("logical_name");
		}
		if(physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if(resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if(node_id_modified) {
			modifiedFields.add("node_id");
		}
		if(count_modified) {
			modifiedFields.add("count");
		}
		return modifiedFields;
	}


	/**
	 * True if either the superclass reports a change or this class's isModified flag is set.
	 * Lowering per-field flags alone does not make this return false.
	 */
	@Override
	public boolean isModified() {
		if(super.isModified() == true ) {
			return true;
		}
		return isModified;
	}
	/**
	 * Fills a fresh instance through clone(DataObject). Because the copy is written through
	 * setters, every field of the copy is marked modified whatever the source's flags were, and
	 * invalidation flags are not carried over.
	 */
	@Override
	public Object clone() {
		ResourceDto copyObj = new ResourceDto();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * A self-copy returns at once, so the object's flags are not raised. An argument that is not a
	 * ResourceDto fails the cast with ClassCastException, and only after that do the superclass
	 * fields get copied, before this class's fields.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceDto) {
		if(this == _resourceDto) {
			return;
		}
		ResourceDto __resourceDto = (ResourceDto)_resourceDto;
		super.clone(__resourceDto);


		setResource_type(__resourceDto.getResource_type());


		setBatch_type(__resourceDto.getBatch_type());


		setService_type(__resourceDto.getService_type());


		setOutput_dto(__resourceDto.getOutput_dto());


		setInput_dto(__resourceDto.getInput_dto());


		setClass_name(__resourceDto.getClass_name());


		setService_name(__resourceDto.getService_name());


		setGroup_id(__resourceDto.getGroup_id());


		setLogical_name(__resourceDto.getLogical_name());


		setPhysical_name(__resourceDto.getPhysical_name());


		setResource_id(__resourceDto.getResource_id());


		// setNode_id maps null to EMPTY_STRING, so a source whose node_id is null yields a copy
		// with EMPTY_STRING; the two still compare equal after that mapping only if the source
		// also holds EMPTY_STRING.
		setNode_id(__resourceDto.getNode_id());


		// getCount returns int, so the setCount(int) overload is chosen here and no null or
		// parsing handling is involved.
		setCount(__resourceDto.getCount());

	}


	/**
	 * Appends the superclass text first, then one "name : value" line per field. StringBuilder
	 * writes a null field as the text "null".
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString()); 

		buffer.append("resource_type : ").append(this.resource_type).append("\n");

		buffer.append("batch_type : ").append(this.batch_type).append("\n");

		buffer.append("service_type : ").append(this.service_type).append("\n");

		buffer.append("output_dto : ").append(this.output_dto).append("\n");

		buffer.append("input_dto : ").append(this.input_dto).append("\n");

		buffer.append("class_name : ").append(this.class_name).append("\n");

		buffer.append("service_name : ").append(this.service_name).append("\n");

		buffer.append("group_id : ").append(this.group_id).append("\n");

		buffer.append("logical_name : ").append(this.logical_name).append("\n");

		buffer.append("physical_name : ").append(this.physical_name).append("\n");

		buffer.append("resource_id : ").append(this.resource_id).append("\n");

		buffer.append("node_id : ").append(this.node_id).append("\n");

		buffer.append("count : ").append(this.count).append("\n");

		return buffer.toString();
	}


	/**
	 * Read once during class initialisation, so the parent's map has to be fully built by then.
	 * The combined map below is sized for the parent's entries plus this class's 13.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+13); 
	static{

		fieldPropertyMap.putAll(parentfieldPropertyMap);

		fieldPropertyMap.put("resource_type", FieldPropertyFactory.getFieldProperty("resource_type", "", "", "", false, false, false, 66, 32, -1, null, null));

		fieldPropertyMap.put("batch_type", FieldPropertyFactory.getFieldProperty("batch_type", "", "", "", false, false, false, 66, 32, -1, null, null));

		fieldPropertyMap.put("service_type", FieldPropertyFactory.getFieldProperty("service_type", "", "", "", false, false, false, 66, 32, -1, null, null));

		fieldPropertyMap.put("output_dto", FieldPropertyFactory.getFieldProperty("output_dto", "", "", "", false, false, false, 66, 512, -1, null, null));

		fieldPropertyMap.put("input_dto", FieldPropertyFactory.getFieldProperty("input_dto", "", "", "", false, false, false, 66, 512, -1, null, null));

		fieldPropertyMap.put("class_name", FieldPropertyFactory.getFieldProperty("class_name", "", "", "", false, false, false, 66, 512, -1, null, null));

		fieldPropertyMap.put("service_name", FieldPropertyFactory.getFieldProperty("service_name", "", "", "", false, false, false, 66, 128, -1, null, null));

		fieldPropertyMap.put("group_id", FieldPropertyFactory.getFieldProperty("group_id", "", "", "", false, false, false, 66, 64, -1, null, null));

		fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty("logical_name", "", "", "", false, false, false, 66, 128, -1, null, null));

		fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty("physical_name", "", "", "", false, false, false, 66, 128, -1, null, null));

		fieldPropertyMap.put("resource_id", FieldPropertyFactory.getFieldProperty("resource_id", "", "", "", false, false, false, 66, 64, -1, null, null));

		fieldPropertyMap.put("node_id", FieldPropertyFactory.getFieldProperty("node_id", "", "", "", false, false, false, 66, 64, -1, null, null));

		// The only entry whose arguments differ from the String fields' entries in the eighth and
		// ninth positions, matching count's int type.
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));

	}
	/**
	 * Returns the single static map shared by all instances and by getFieldPropertyMapByStatic,
	 * not a copy, so any change made through it is seen everywhere.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	/**
	 * Uses the same names as the fieldPropertyMap keys. count comes back as a boxed Integer, and
	 * any other name goes to super.get. Because this is a switch on a String, a null fieldName
	 * throws NullPointerException before any case is checked.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		switch(fieldName) {

			case "resource_type":
				return getResource_type();	
			case "batch_type":
				return getBatch_type();	
			case "service_type":
				return getService_type();	
			case "output_dto":
				return getOutput_dto();	
			case "input_dto":
				return getInput_dto();	
			case "class_name":
				return getClass_name();	
			case "service_name":
				return getService_name();	
			case "group_id":
				return getGroup_id();	
			case "logical_name":
				return getLogical_name();	
			case "physical_name":
				return getPhysical_name();	
			case "resource_id":
				return getResource_id();	
			case "node_id":
				return getNode_id();	
			case "count":
				return getCount();	
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * Casts arg to each field's type, so a value of the wrong type throws ClassCastException.
	 * count needs an Integer, where null gives 0; a String argument fails the cast and never
	 * reaches setCount(String). Unknown names go to super.set, and a null fieldName throws
	 * NullPointerException.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName) {
			case "resource_type":
				setResource_type((String) arg);	
			break;
			case "batch_type":
				setBatch_type((String) arg);	
			break;
			case "service_type":
				setService_type((String) arg);	
			break;
			case "output_dto":
				setOutput_dto((String) arg);	
			break;
			case "input_dto":
				setInput_dto((String) arg);	
			break;
			case "class_name":
				setClass_name((String) arg);	
			break;
			case "service_name":
				setService_name((String) arg);	
			break;
			case "group_id":
				setGroup_id((String) arg);	
			break;
			case "logical_name":
				setLogical_name((String) arg);	
			break;
			case "physical_name":
				setPhysical_name((String) arg);	
			break;
			case "resource_id":
				setResource_id((String) arg);	
			break;
			case "node_id":
				setNode_id((String) arg);	
			break;
			case "count":
				setCount((Integer) arg);	
			break;
			default:
				 super.set(fieldName, arg);
			break;
		}
	}


	/**
	 * Requires the other object to be a ResourceDto that the superclass also considers equal, then
	 * compares the values one by one with null-safe checks. Modified and invalidation flags are
	 * ignored, so a clone compares equal to its source.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof ResourceDto)) {
			return false;
		}
		if(super.equals(obj) == false) {
			return false;
		}

		ResourceDto _ResourceDto = (ResourceDto) obj;



		if(getResource_type() == null) {
			if(_ResourceDto.getResource_type() != null) {
				return false;
			}
		} else {
			if(getResource_type().equals(_ResourceDto.getResource_type()) != true) {
				return false;
			}
		}



		if(getBatch_type() == null) {
			if(_ResourceDto.getBatch_type() != null) {
				return false;
			}
		} else {
			if(getBatch_type().equals(_ResourceDto.getBatch_type()) != true) {
				return false;
			}
		}



		if(getService_type() == null) {
			if(_ResourceDto.getService_type() != null) {
				return false;
			}
		} else {
			if(getService_type().equals(_ResourceDto.getService_type()) != true) {
				return false;
			}
		}



		if(getOutput_dto() == null) {
			if(_ResourceDto.getOutput_dto() != null) {
				return false;
			}
		} else {
			if(getOutput_dto().equals(_ResourceDto.getOutput_dto()) != true) {
				return false;
			}
		}



		if(getInput_dto() == null) {
			if(_ResourceDto.getInput_dto() != null) {
				return false;
			}
		} else {
			if(getInput_dto().equals(_ResourceDto.getInput_dto()) != true) {
				return false;
			}
		}



		if(getClass_name() == null) {
			if(_ResourceDto.getClass_name() != null) {
				return false;
			}
		} else {
			if(getClass_name().equals(_ResourceDto.getClass_name()) != true) {
				return false;
			}
		}



		if(getService_name() == null) {
			if(_ResourceDto.getService_name() != null) {
				return false;
			}
		} else {
			if(getService_name().equals(_ResourceDto.getService_name()) != true) {
				return false;
			}
		}



		if(getGroup_id() == null) {
			if(_ResourceDto.getGroup_id() != null) {
				return false;
			}
		} else {
			if(getGroup_id().equals(_ResourceDto.getGroup_id()) != true) {
				return false;
			}
		}



		if(getLogical_name() == null) {
			if(_ResourceDto.getLogical_name() != null) {
				return false;
			}
		} else {
			if(getLogical_name().equals(_ResourceDto.getLogical_name()) != true) {
				return false;
			}
		}



		if(getPhysical_name() == null) {
			if(_ResourceDto.getPhysical_name() != null) {
				return false;
			}
		} else {
			if(getPhysical_name().equals(_ResourceDto.getPhysical_name()) != true) {
				return false;
			}
		}



		if(getResource_id() == null) {
			if(_ResourceDto.getResource_id() != null) {
				return false;
			}
		} else {
			if(getResource_id().equals(_ResourceDto.getResource_id()) != true) {
				return false;
			}
		}



		if(getNode_id() == null) {
			if(_ResourceDto.getNode_id() != null) {
				return false;
			}
		} else {
			if(getNode_id().equals(_ResourceDto.getNode_id()) != true) {
				return false;
			}
		}



		// Compared with != because count is a primitive int.
		if(getCount() != _ResourceDto.getCount()) {
			return false;
		}

		return true;
	}

	/**
	 * Mixes in the superclass hash and then the same fields equals compares, in the same order and
	 * with 0 for null, so objects that are equal also hash alike. Flag changes never change the
	 * hash, but value changes do; an object mutated while stored in a hash-based collection may no
	 * longer be found there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();

		result = prime * result + (getResource_type() == null ? 0 : getResource_type().hashCode()); 

		result = prime * result + (getBatch_type() == null ? 0 : getBatch_type().hashCode()); 

		result = prime * result + (getService_type() == null ? 0 : getService_type().hashCode()); 

		result = prime * result + (getOutput_dto() == null ? 0 : getOutput_dto().hashCode()); 

		result = prime * result + (getInput_dto() == null ? 0 : getInput_dto().hashCode()); 

		result = prime * result + (getClass_name() == null ? 0 : getClass_name().hashCode()); 

		result = prime * result + (getService_name() == null ? 0 : getService_name().hashCode()); 

		result = prime * result + (getGroup_id() == null ? 0 : getGroup_id().hashCode()); 

		result = prime * result + (getLogical_name() == null ? 0 : getLogical_name().hashCode()); 

		result = prime * result + (getPhysical_name() == null ? 0 : getPhysical_name().hashCode()); 

		result = prime * result + (getResource_id() == null ? 0 : getResource_id().hashCode()); 

		result = prime * result + (getNode_id() == null ? 0 : getNode_id().hashCode()); 

		result = prime * result + getCount();
		return result;
	}


	/**
	 * Only performs default serialization, so every instance field, including every flag, is
	 * written. The static fieldPropertyMap is not written and is rebuilt from class initialisation
	 * on the receiving side.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
