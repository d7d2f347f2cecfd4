/*
 * Holds one metadata record as 28 String properties and keeps track of which of them have been
 * written since the last reset. Every property has the same parts: a value whose setter replaces
 * null with the inherited EMPTY_STRING constant, a per-property modified flag, an invalidation
 * flag and a nullable flag. Every setter also raises a class-wide isModified flag. The name-based
 * get and set, clone, equals, hashCode, toString and clear all walk the 28 names in one fixed
 * order and pass anything else to ProManagerCommDto. A static LinkedHashMap merges the parent's
 * FieldProperty entries with one entry per own property, and every instance shares it.
 */
package com.renmeno.proobject.manager.dev.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dto for Meta
 */
@DataObject

public class MetaDto extends ProManagerCommDto {
	/**
	 * getDtoLogicalName returns this constant, so every MetaDto reports the same logical name
	 * whatever its contents.
	 */
	private static final String DTO_LOGICAL_NAME = "MetaDto";
	/**
	 * Fixes the stream version at 1. Every flag declared in this class is transient, so a
	 * serialized MetaDto carries the 28 String values and none of these flags.
	 */
	private static final long serialVersionUID = 0x01;

	/**
	 * Uses no instance state, so the answer is the same before and after clear() or clone().
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Class-wide dirty marker. Each of the 28 setters sets it, clearAllIsModified resets it
	 * (clear() reaches it through that method), and the per-property unModified methods leave it
	 * alone. isModified() combines it with the superclass answer. Because it is transient, it
	 * reads false after deserialization.
	 */
	private transient boolean isModified = false;

//==============================================================================
// resource_id
//==============================================================================
	// isNullable index
	private transient boolean resource_id_nullable = false;

	public boolean isNullableResource_id() {
		return this.resource_id_nullable;
	}

	/**
	 * Only setInvalidationResource_id changes this transient flag. clear, clearAllIsModified,
	 * clone, equals and hashCode all ignore it, so it survives a clear and is not carried into a
	 * copy.
	 */
	private transient boolean resource_id_invalidation = false; // invalidation index

	/**
	 * Stores the caller's value as given. No method in this class derives the flag from the
	 * property's content.
	 */
	public void setInvalidationResource_id(boolean invalidation) {
		resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}

	/**
	 * Per-property dirty flag. setResource_id raises it, unModifiedResource_id and
	 * clearAllIsModified lower it, and getIsModifiedField turns it into the name "resource_id".
	 */
	private transient boolean resource_id_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}

	/**
	 * Lowers only this property's flag, while the class-wide isModified stays true. So
	 * isModified() can still report a change after every per-property flag has been lowered one at
	 * a time.
	 */
	public void unModifiedResource_id() {
		resource_id_modified = false;
	}

	/**
	 * Starts at the inherited EMPTY_STRING constant rather than null, and clear() assigns that
	 * same constant again.
	 */
	private String resource_id = EMPTY_STRING;

	/**
	 * Returns the stored reference directly. Strings are immutable, so a caller cannot change the
	 * DTO through the returned value.
	 */
	public String getResource_id() {
		return resource_id;
	}

	/**
	 * Returns EMPTY_STRING when the getter yields null and the stored value otherwise. It reads
	 * through getResource_id rather than the field, so an override of that getter is honoured here
	 * as well.
	 */
	public String getNvlResource_id() {
		if (getResource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_id();
		}
	}

	/**
	 * Replaces null with EMPTY_STRING, then raises both dirty flags unconditionally. Writing the
	 * current value again still counts as a change. For example, setResource_id(null) on a fresh
	 * object leaves the value at EMPTY_STRING, yet getIsModifiedField now includes "resource_id".
	 */
	public void setResource_id(String resource_id) {
		if (resource_id == null) {
			this.resource_id = EMPTY_STRING;
		} else {
			this.resource_id = resource_id;
		}
		// fieldPropertyMap registers this property with length 64, but this setter stores a String
		// of any length. The map entry is only data describing the field.
		resource_id_modified = true;
		isModified = true;
	}

//==============================================================================
// field_type
//==============================================================================
	// isNullable index
	private transient boolean field_type_nullable = false;

	public boolean isNullableField_type() {
		return this.field_type_nullable;
	}

	private transient boolean field_type_invalidation = false; // invalidation index

	/**
	 * Like every setInvalidation method in this class, it only stores the argument; clear() leaves
	 * field_type_invalidation as it was.
	 */
	public void setInvalidationField_type(boolean invalidation) {
		field_type_invalidation = invalidation;
	}

	public boolean isInvalidationField_type() {
		return field_type_invalidation;
	}

	private transient boolean field_type_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedField_type() {
		return field_type_modified;
	}

	public void unModifiedField_type() {
		field_type_modified = false;
	}

	private String field_type = EMPTY_STRING;

	public String getField_type() {
		return field_type;
	}

	public String getNvlField_type() {
		if (getField_type() == null) {
			return EMPTY_STRING;
		} else {
			return getField_type();
		}
	}

	/**
	 * Reached directly or through set("field_type", arg) after a String cast. A null still becomes
	 * EMPTY_STRING, and field_type_modified and isModified are raised even if the value did not
	 * change. The FieldProperty entry for field_type gives length 16, which this setter never
	 * reads.
	 */
	public void setField_type(String field_type) {
		if (field_type == null) {
			this.field_type = EMPTY_STRING;
		} else {
			this.field_type = field_type;
		}
		field_type_modified = true;
		isModified = true;
	}

//==============================================================================
// physical_name
//==============================================================================
	// isNullable index
	private transient boolean physical_name_nullable = false;

	public boolean isNullablePhysical_name() {
		return this.physical_name_nullable;
	}

	private transient boolean physical_name_invalidation = false; // invalidation index

	public void setInvalidationPhysical_name(boolean invalidation) {
		physical_name_invalidation = invalidation;
	}

	public boolean isInvalidationPhysical_name() {
		return physical_name_invalidation;
	}

	private transient boolean physical_name_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedPhysical_name() {
		return physical_name_modified;
	}

	/**
	 * Clears only physical_name_modified. getIsModifiedField then drops "physical_name", while
	 * isModified() keeps returning true until clearAllIsModified runs.
	 */
	public void unModifiedPhysical_name() {
		physical_name_modified = false;
	}

	private String physical_name = EMPTY_STRING;

	public String getPhysical_name() {
		return physical_name;
	}

	public String getNvlPhysical_name() {
		if (getPhysical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysical_name();
		}
	}

	/**
	 * clone(DataObject) copies this value through this setter. A fresh copy therefore reports
	 * physical_name as modified even when the source never set it. The registered length is 128.
	 */
	public void setPhysical_name(String physical_name) {
		if (physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} else {
			this.physical_name = physical_name;
		}
		physical_name_modified = true;
		isModified = true;
	}

//==============================================================================
// logical_name
//==============================================================================
	// isNullable index
	private transient boolean logical_name_nullable = false;

	public boolean isNullableLogical_name() {
		return this.logical_name_nullable;
	}

	private transient boolean logical_name_invalidation = false; // invalidation index

	public void setInvalidationLogical_name(boolean invalidation) {
		logical_name_invalidation = invalidation;
	}

	public boolean isInvalidationLogical_name() {
		return logical_name_invalidation;
	}

	private transient boolean logical_name_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedLogical_name() {
		return logical_name_modified;
	}

	public void unModifiedLogical_name() {
		logical_name_modified = false;
	}

	private String logical_name = EMPTY_STRING;

	public String getLogical_name() {
		return logical_name;
	}

	/**
	 * Substitutes EMPTY_STRING only when getLogical_name returns null; a blank or whitespace value
	 * is returned unchanged.
	 */
	public String getNvlLogical_name() {
		if (getLogical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getLogical_name();
		}
	}

	/**
	 * Registered with length 128. The setter stores any String, and equals later compares it with
	 * String.equals, so a difference in case or whitespace alone makes two DTOs unequal.
	 */
	public void setLogical_name(String logical_name) {
		if (logical_name == null) {
			this.logical_name = EMPTY_STRING;
		} else {
			this.logical_name = logical_name;
		}
		logical_name_modified = true;
		isModified = true;
	}

//==============================================================================
// resource_group
//==============================================================================
	// isNullable index
	private transient boolean resource_group_nullable = false;

	public boolean isNullableResource_group() {
		return this.resource_group_nullable;
	}

	private transient boolean resource_group_invalidation = false; // invalidation index

	public void setInvalidationResource_group(boolean invalidation) {
		resource_group_invalidation = invalidation;
	}

	public boolean isInvalidationResource_group() {
		return resource_group_invalidation;
	}

	private transient boolean resource_group_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedResource_group() {
		return resource_group_modified;
	}

	public void unModifiedResource_group() {
		resource_group_modified = false;
	}

	private String resource_group = EMPTY_STRING;

	public String getResource_group() {
		return resource_group;
	}

	public String getNvlResource_group() {
		if (getResource_group() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_group();
		}
	}

	/**
	 * toString prints this value on its own line after "resource_group : ". hashCode folds its
	 * String hash in as the fifth property term, after the superclass hash. The registered length
	 * is 128.
	 */
	public void setResource_group(String resource_group) {
		if (resource_group == null) {
			this.resource_group = EMPTY_STRING;
		} else {
			this.resource_group = resource_group;
		}
		resource_group_modified = true;
		isModified = true;
	}

//==============================================================================
// length
//==============================================================================
	// isNullable index
	private transient boolean length_nullable = false;

	public boolean isNullableLength() {
		return this.length_nullable;
	}

	private transient boolean length_invalidation = false; // invalidation index

	public void setInvalidationLength(boolean invalidation) {
		length_invalidation = invalidation;
	}

	public boolean isInvalidationLength() {
		return length_invalidation;
	}

	private transient boolean length_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedLength() {
		return length_modified;
	}

	public void unModifiedLength() {
		length_modified = false;
	}

	private String length = EMPTY_STRING;

	/**
	 * Returns the property named length, a String, not the size of anything in this object.
	 */
	public String getLength() {
		return length;
	}

	public String getNvlLength() {
		if (getLength() == null) {
			return EMPTY_STRING;
		} else {
			return getLength();
		}
	}

	/**
	 * The value is kept as text with no numeric parsing, so "12", "0012" and "abc" are all stored
	 * as given, and equals treats "12" and "012" as different. The registered length is 128.
	 */
	public void setLength(String length) {
		if (length == null) {
			this.length = EMPTY_STRING;
		} else {
			this.length = length;
		}
		length_modified = true;
		isModified = true;
	}

//==============================================================================
// array
//==============================================================================
	// isNullable index
	private transient boolean array_nullable = false;

	public boolean isNullableArray() {
		return this.array_nullable;
	}

	private transient boolean array_invalidation = false; // invalidation index

	public void setInvalidationArray(boolean invalidation) {
		array_invalidation = invalidation;
	}

	public boolean isInvalidationArray() {
		return array_invalidation;
	}

	private transient boolean array_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedArray() {
		return array_modified;
	}

	public void unModifiedArray() {
		array_modified = false;
	}

	private String array = EMPTY_STRING;

	public String getArray() {
		return array;
	}

	public String getNvlArray() {
		if (getArray() == null) {
			return EMPTY_STRING;
		} else {
			return getArray();
		}
	}

	/**
	 * Also plain text with registered length 128. The DTO does not read it as a count or a flag,
	 * and get("array") returns this same String.
	 */
	public void setArray(String array) {
		if (array == null) {
			this.array = EMPTY_STRING;
		} else {
			this.array = array;
		}
		array_modified = true;
		isModified = true;
	}

//==============================================================================
// comments
//==============================================================================
	// isNullable index
	private transient boolean comments_nullable = false;

	public boolean isNullableComments() {
		return this.comments_nullable;
	}

	private transient boolean comments_invalidation = false; // invalidation index

	public void setInvalidationComments(boolean invalidation) {
		comments_invalidation = invalidation;
	}

	public boolean isInvalidationComments() {
		return comments_invalidation;
	}

	private transient boolean comments_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedComments() {
		return comments_modified;
	}

	public void unModifiedComments() {
		comments_modified = false;
	}

	private String comments = EMPTY_STRING;

	public String getComments() {
		return comments;
	}

	public String getNvlComments() {
		if (getComments() == null) {
			return EMPTY_STRING;
		} else {
			return getComments();
		}
	}

	/**
	 * Registered length 128. toString appends the value verbatim, so a comment that contains a
	 * line break splits its "comments : " line in the output.
	 */
	public void setComments(String comments) {
		if (comments == null) {
			this.comments = EMPTY_STRING;
		} else {
			this.comments = comments;
		}
		comments_modified = true;
		isModified = true;
	}

//==============================================================================
// is_pk
//==============================================================================
	// isNullable index
	private transient boolean is_pk_nullable = false;

	public boolean isNullableIs_pk() {
		return this.is_pk_nullable;
	}

	private transient boolean is_pk_invalidation = false; // invalidation index

	public void setInvalidationIs_pk(boolean invalidation) {
		is_pk_invalidation = invalidation;
	}

	public boolean isInvalidationIs_pk() {
		return is_pk_invalidation;
	}

	private transient boolean is_pk_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedIs_pk() {
		return is_pk_modified;
	}

	public void unModifiedIs_pk() {
		is_pk_modified = false;
	}

	private String is_pk = EMPTY_STRING;

	public String getIs_pk() {
		return is_pk;
	}

	public String getNvlIs_pk() {
		if (getIs_pk() == null) {
			return EMPTY_STRING;
		} else {
			return getIs_pk();
		}
	}

	/**
	 * Registered with length 1, but any String is stored and the DTO gives no meaning to
	 * particular values. equals compares exactly, so values that differ only in case are unequal.
	 */
	public void setIs_pk(String is_pk) {
		if (is_pk == null) {
			this.is_pk = EMPTY_STRING;
		} else {
			this.is_pk = is_pk;
		}
		is_pk_modified = true;
		isModified = true;
	}

//==============================================================================
// is_key
//==============================================================================
	// isNullable index
	private transient boolean is_key_nullable = false;

	public boolean isNullableIs_key() {
		return this.is_key_nullable;
	}

	private transient boolean is_key_invalidation = false; // invalidation index

	public void setInvalidationIs_key(boolean invalidation) {
		is_key_invalidation = invalidation;
	}

	public boolean isInvalidationIs_key() {
		return is_key_invalidation;
	}

	private transient boolean is_key_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedIs_key() {
		return is_key_modified;
	}

	public void unModifiedIs_key() {
		is_key_modified = false;
	}

	private String is_key = EMPTY_STRING;

	public String getIs_key() {
		return is_key;
	}

	public String getNvlIs_key() {
		if (getIs_key() == null) {
			return EMPTY_STRING;
		} else {
			return getIs_key();
		}
	}

	/**
	 * Has the same one-character registered length as is_pk. The two are independent here: setting
	 * one neither sets nor checks the other.
	 */
	public void setIs_key(String is_key) {
		if (is_key == null) {
			this.is_key = EMPTY_STRING;
		} else {
			this.is_key = is_key;
		}
		is_key_modified = true;
		isModified = true;
	}

//==============================================================================
// is_index
//==============================================================================
	// isNullable index
	private transient boolean is_index_nullable = false;

	public boolean isNullableIs_index() {
		return this.is_index_nullable;
	}

	private transient boolean is_index_invalidation = false; // invalidation index

	public void setInvalidationIs_index(boolean invalidation) {
		is_index_invalidation = invalidation;
	}

	public boolean isInvalidationIs_index() {
		return is_index_invalidation;
	}

	private transient boolean is_index_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedIs_index() {
		return is_index_modified;
	}

	public void unModifiedIs_index() {
		is_index_modified = false;
	}

	private String is_index = EMPTY_STRING;

	public String getIs_index() {
		return is_index;
	}

	public String getNvlIs_index() {
		if (getIs_index() == null) {
			return EMPTY_STRING;
		} else {
			return getIs_index();
		}
	}

	/**
	 * The third of the length-1 entries. Whenever both flags are raised, getIsModifiedField lists
	 * "is_index" right after "is_key", whatever order the setters ran in.
	 */
	public void setIs_index(String is_index) {
		if (is_index == null) {
			this.is_index = EMPTY_STRING;
		} else {
			this.is_index = is_index;
		}
		is_index_modified = true;
		isModified = true;
	}

//==============================================================================
// allow_null
//==============================================================================
	// isNullable index
	private transient boolean allow_null_nullable = false;

	public boolean isNullableAllow_null() {
		return this.allow_null_nullable;
	}

	private transient boolean allow_null_invalidation = false; // invalidation index

	public void setInvalidationAllow_null(boolean invalidation) {
		allow_null_invalidation = invalidation;
	}

	public boolean isInvalidationAllow_null() {
		return allow_null_invalidation;
	}

	private transient boolean allow_null_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedAllow_null() {
		return allow_null_modified;
	}

	public void unModifiedAllow_null() {
		allow_null_modified = false;
	}

	private String allow_null = EMPTY_STRING;

	public String getAllow_null() {
		return allow_null;
	}

	public String getNvlAllow_null() {
		if (getAllow_null() == null) {
			return EMPTY_STRING;
		} else {
			return getAllow_null();
		}
	}

	/**
	 * This property only holds a value; it does not change how this setter treats a null argument,
	 * which still becomes EMPTY_STRING. Its registered length is 1.
	 */
	public void setAllow_null(String allow_null) {
		if (allow_null == null) {
			this.allow_null = EMPTY_STRING;
		} else {
			this.allow_null = allow_null;
		}
		allow_null_modified = true;
		isModified = true;
	}

//==============================================================================
// db_type
//==============================================================================
	// isNullable index
	private transient boolean db_type_nullable = false;

	public boolean isNullableDb_type() {
		return this.db_type_nullable;
	}

	private transient boolean db_type_invalidation = false; // invalidation index

	public void setInvalidationDb_type(boolean invalidation) {
		db_type_invalidation = invalidation;
	}

	public boolean isInvalidationDb_type() {
		return db_type_invalidation;
	}

	private transient boolean db_type_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedDb_type() {
		return db_type_modified;
	}

	public void unModifiedDb_type() {
		db_type_modified = false;
	}

	private String db_type = EMPTY_STRING;

	public String getDb_type() {
		return db_type;
	}

	public String getNvlDb_type() {
		if (getDb_type() == null) {
			return EMPTY_STRING;
		} else {
			return getDb_type();
		}
	}

	/**
	 * Registered length 16. The value is stored verbatim, with no check against any list of known
	 * types.
	 */
	public void setDb_type(String db_type) {
		if (db_type == null) {
			this.db_type = EMPTY_STRING;
		} else {
			this.db_type = db_type;
		}
		db_type_modified = true;
		isModified = true;
	}

//==============================================================================
// default_value
//==============================================================================
	// isNullable index
	private transient boolean default_value_nullable = false;

	public boolean isNullableDefault_value() {
		return this.default_value_nullable;
	}

	private transient boolean default_value_invalidation = false; // invalidation index

	public void setInvalidationDefault_value(boolean invalidation) {
		default_value_invalidation = invalidation;
	}

	public boolean isInvalidationDefault_value() {
		return default_value_invalidation;
	}

	private transient boolean default_value_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedDefault_value() {
		return default_value_modified;
	}

	public void unModifiedDefault_value() {
		default_value_modified = false;
	}

	private String default_value = EMPTY_STRING;

	public String getDefault_value() {
		return default_value;
	}

	public String getNvlDefault_value() {
		if (getDefault_value() == null) {
			return EMPTY_STRING;
		} else {
			return getDefault_value();
		}
	}

	/**
	 * Holds the default as text with registered length 128. A null argument becomes EMPTY_STRING,
	 * so this setter cannot store a null default value.
	 */
	public void setDefault_value(String default_value) {
		if (default_value == null) {
			this.default_value = EMPTY_STRING;
		} else {
			this.default_value = default_value;
		}
		default_value_modified = true;
		isModified = true;
	}

//==============================================================================
// schema
//==============================================================================
	// isNullable index
	private transient boolean schema_nullable = false;

	public boolean isNullableSchema() {
		return this.schema_nullable;
	}

	private transient boolean schema_invalidation = false; // invalidation index

	public void setInvalidationSchema(boolean invalidation) {
		schema_invalidation = invalidation;
	}

	public boolean isInvalidationSchema() {
		return schema_invalidation;
	}

	private transient boolean schema_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedSchema() {
		return schema_modified;
	}

	public void unModifiedSchema() {
		schema_modified = false;
	}

	private String schema = EMPTY_STRING;

	public String getSchema() {
		return schema;
	}

	public String getNvlSchema() {
		if (getSchema() == null) {
			return EMPTY_STRING;
		} else {
			return getSchema();
		}
	}

	/**
	 * Registered length 256. get("schema") and set("schema", arg) route to this getter and setter
	 * through their switches.
	 */
	public void setSchema(String schema) {
		if (schema == null) {
			this.schema = EMPTY_STRING;
		} else {
			this.schema = schema;
		}
		schema_modified = true;
		isModified = true;
	}

//==============================================================================
// meta_type
//==============================================================================
	// isNullable index
	private transient boolean meta_type_nullable = false;

	public boolean isNullableMeta_type() {
		return this.meta_type_nullable;
	}

	private transient boolean meta_type_invalidation = false; // invalidation index

	public void setInvalidationMeta_type(boolean invalidation) {
		meta_type_invalidation = invalidation;
	}

	public boolean isInvalidationMeta_type() {
		return meta_type_invalidation;
	}

	private transient boolean meta_type_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedMeta_type() {
		return meta_type_modified;
	}

	public void unModifiedMeta_type() {
		meta_type_modified = false;
	}

	private String meta_type = EMPTY_STRING;

	public String getMeta_type() {
		return meta_type;
	}

	public String getNvlMeta_type() {
		if (getMeta_type() == null) {
			return EMPTY_STRING;
		} else {
			return getMeta_type();
		}
	}

	/**
	 * Registered length 32; the value is stored verbatim and this class does not interpret it.
	 */
	public void setMeta_type(String meta_type) {
		if (meta_type == null) {
			this.meta_type = EMPTY_STRING;
		} else {
			this.meta_type = meta_type;
		}
		meta_type_modified = true;
		isModified = true;
	}

//==============================================================================
// table_name
//==============================================================================
	// isNullable index
	private transient boolean table_name_nullable = false;

	public boolean isNullableTable_name() {
		return this.table_name_nullable;
	}

	private transient boolean table_name_invalidation = false; // invalidation index

	public void setInvalidationTable_name(boolean invalidation) {
		table_name_invalidation = invalidation;
	}

	public boolean isInvalidationTable_name() {
		return table_name_invalidation;
	}

	private transient boolean table_name_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedTable_name() {
		return table_name_modified;
	}

	public void unModifiedTable_name() {
		table_name_modified = false;
	}

	private String table_name = EMPTY_STRING;

	public String getTable_name() {
		return table_name;
	}

	public String getNvlTable_name() {
		if (getTable_name() == null) {
			return EMPTY_STRING;
		} else {
			return getTable_name();
		}
	}

	/**
	 * One of two properties registered with length 512, the largest in this class. The value is
	 * kept exactly as given.
	 */
	public void setTable_name(String table_name) {
		if (table_name == null) {
			this.table_name = EMPTY_STRING;
		} else {
			this.table_name = table_name;
		}
		table_name_modified = true;
		isModified = true;
	}

//==============================================================================
// column_name
//==============================================================================
	// isNullable index
	private transient boolean column_name_nullable = false;

	public boolean isNullableColumn_name() {
		return this.column_name_nullable;
	}

	private transient boolean column_name_invalidation = false; // invalidation index

	public void setInvalidationColumn_name(boolean invalidation) {
		column_name_invalidation = invalidation;
	}

	public boolean isInvalidationColumn_name() {
		return column_name_invalidation;
	}

	private transient boolean column_name_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedColumn_name() {
		return column_name_modified;
	}

	public void unModifiedColumn_name() {
		column_name_modified = false;
	}

	private String column_name = EMPTY_STRING;

	public String getColumn_name() {
		return column_name;
	}

	public String getNvlColumn_name() {
		if (getColumn_name() == null) {
			return EMPTY_STRING;
		} else {
			return getColumn_name();
		}
	}

	/**
	 * Also registered with length 512. equals compares it after table_name, so a mismatch in any
	 * earlier property returns false before column_name is looked at.
	 */
	public void setColumn_name(String column_name) {
		if (column_name == null) {
			this.column_name = EMPTY_STRING;
		} else {
			this.column_name = column_name;
		}
		column_name_modified = true;
		isModified = true;
	}

//==============================================================================
// masking
//==============================================================================
	// isNullable index
	private transient boolean masking_nullable = false;

	public boolean isNullableMasking() {
		return this.masking_nullable;
	}

	private transient boolean masking_invalidation = false; // invalidation index

	public void setInvalidationMasking(boolean invalidation) {
		masking_invalidation = invalidation;
	}

	public boolean isInvalidationMasking() {
		return masking_invalidation;
	}

	private transient boolean masking_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedMasking() {
		return masking_modified;
	}

	public void unModifiedMasking() {
		masking_modified = false;
	}

	private String masking = EMPTY_STRING;

	public String getMasking() {
		return masking;
	}

	public String getNvlMasking() {
		if (getMasking() == null) {
			return EMPTY_STRING;
		} else {
			return getMasking();
		}
	}

	/**
	 * Registered length 128. The DTO only stores this setting and applies no masking to any of its
	 * own values.
	 */
	public void setMasking(String masking) {
		if (masking == null) {
			this.masking = EMPTY_STRING;
		} else {
			this.masking = masking;
		}
		masking_modified = true;
		isModified = true;
	}

//==============================================================================
// masking_range
//==============================================================================
	// isNullable index
	private transient boolean masking_range_nullable = false;

	public boolean isNullableMasking_range() {
		return this.masking_range_nullable;
	}

	private transient boolean masking_range_invalidation = false; // invalidation index

	public void setInvalidationMasking_range(boolean invalidation) {
		masking_range_invalidation = invalidation;
	}

	public boolean isInvalidationMasking_range() {
		return masking_range_invalidation;
	}

	private transient boolean masking_range_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedMasking_range() {
		return masking_range_modified;
	}

	public void unModifiedMasking_range() {
		masking_range_modified = false;
	}

	private String masking_range = EMPTY_STRING;

	public String getMasking_range() {
		return masking_range;
	}

	public String getNvlMasking_range() {
		if (getMasking_range() == null) {
			return EMPTY_STRING;
		} else {
			return getMasking_range();
		}
	}

	/**
	 * Stored as text with registered length 128 and not parsed into positions or numbers.
	 */
	public void setMasking_range(String masking_range) {
		if (masking_range == null) {
			this.masking_range = EMPTY_STRING;
		} else {
			this.masking_range = masking_range;
		}
		masking_range_modified = true;
		isModified = true;
	}

//==============================================================================
// encrypt
//==============================================================================
	// isNullable index
	private transient boolean encrypt_nullable = false;

	public boolean isNullableEncrypt() {
		return this.encrypt_nullable;
	}

	private transient boolean encrypt_invalidation = false; // invalidation index

	public void setInvalidationEncrypt(boolean invalidation) {
		encrypt_invalidation = invalidation;
	}

	public boolean isInvalidationEncrypt() {
		return encrypt_invalidation;
	}

	private transient boolean encrypt_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedEncrypt() {
		return encrypt_modified;
	}

	public void unModifiedEncrypt() {
		encrypt_modified = false;
	}

	private String encrypt = EMPTY_STRING;

	public String getEncrypt() {
		return encrypt;
	}

	public String getNvlEncrypt() {
		if (getEncrypt() == null) {
			return EMPTY_STRING;
		} else {
			return getEncrypt();
		}
	}

	/**
	 * Stores the value as given and encrypts nothing itself. The registered length is 128.
	 */
	public void setEncrypt(String encrypt) {
		if (encrypt == null) {
			this.encrypt = EMPTY_STRING;
		} else {
			this.encrypt = encrypt;
		}
		encrypt_modified = true;
		isModified = true;
	}

//==============================================================================
// decimal_size
//==============================================================================
	// isNullable index
	private transient boolean decimal_size_nullable = false;

	public boolean isNullableDecimal_size() {
		return this.decimal_size_nullable;
	}

	private transient boolean decimal_size_invalidation = false; // invalidation index

	public void setInvalidationDecimal_size(boolean invalidation) {
		decimal_size_invalidation = invalidation;
	}

	public boolean isInvalidationDecimal_size() {
		return decimal_size_invalidation;
	}

	private transient boolean decimal_size_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedDecimal_size() {
		return decimal_size_modified;
	}

	public void unModifiedDecimal_size() {
		decimal_size_modified = false;
	}

	private String decimal_size = EMPTY_STRING;

	public String getDecimal_size() {
		return decimal_size;
	}

	public String getNvlDecimal_size() {
		if (getDecimal_size() == null) {
			return EMPTY_STRING;
		} else {
			return getDecimal_size();
		}
	}

	/**
	 * Kept as text, not as a number. Each FieldProperty built in the static block, this one
	 * included, uses setDecimal(-1) whatever value is stored here.
	 */
	public void setDecimal_size(String decimal_size) {
		if (decimal_size == null) {
			this.decimal_size = EMPTY_STRING;
		} else {
			this.decimal_size = decimal_size;
		}
		decimal_size_modified = true;
		isModified = true;
	}

//==============================================================================
// seq
//==============================================================================
	// isNullable index
	private transient boolean seq_nullable = false;

	public boolean isNullableSeq() {
		return this.seq_nullable;
	}

	private transient boolean seq_invalidation = false; // invalidation index

	public void setInvalidationSeq(boolean invalidation) {
		seq_invalidation = invalidation;
	}

	public boolean isInvalidationSeq() {
		return seq_invalidation;
	}

	private transient boolean seq_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedSeq() {
		return seq_modified;
	}

	public void unModifiedSeq() {
		seq_modified = false;
	}

	private String seq = EMPTY_STRING;

	public String getSeq() {
		return seq;
	}

	public String getNvlSeq() {
		if (getSeq() == null) {
			return EMPTY_STRING;
		} else {
			return getSeq();
		}
	}

	/**
	 * Registered length 10. The value is kept as text, so "007" keeps its leading zeros, and
	 * nothing here orders or increments it.
	 */
	public void setSeq(String seq) {
		if (seq == null) {
			this.seq = EMPTY_STRING;
		} else {
			this.seq = seq;
		}
		seq_modified = true;
		isModified = true;
	}

//==============================================================================
// create_time
//==============================================================================
	// isNullable index
	private transient boolean create_time_nullable = false;

	public boolean isNullableCreate_time() {
		return this.create_time_nullable;
	}

	private transient boolean create_time_invalidation = false; // invalidation index

	public void setInvalidationCreate_time(boolean invalidation) {
		create_time_invalidation = invalidation;
	}

	public boolean isInvalidationCreate_time() {
		return create_time_invalidation;
	}

	private transient boolean create_time_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedCreate_time() {
		return create_time_modified;
	}

	public void unModifiedCreate_time() {
		create_time_modified = false;
	}

	private String create_time = EMPTY_STRING;

	public String getCreate_time() {
		return create_time;
	}

	public String getNvlCreate_time() {
		if (getCreate_time() == null) {
			return EMPTY_STRING;
		} else {
			return getCreate_time();
		}
	}

	/**
	 * The time is kept as a String with registered length 32. Nothing parses or formats it, so any
	 * text is accepted.
	 */
	public void setCreate_time(String create_time) {
		if (create_time == null) {
			this.create_time = EMPTY_STRING;
		} else {
			this.create_time = create_time;
		}
		create_time_modified = true;
		isModified = true;
	}

//==============================================================================
// update_time
//==============================================================================
	// isNullable index
	private transient boolean update_time_nullable = false;

	public boolean isNullableUpdate_time() {
		return this.update_time_nullable;
	}

	private transient boolean update_time_invalidation = false; // invalidation index

	public void setInvalidationUpdate_time(boolean invalidation) {
		update_time_invalidation = invalidation;
	}

	public boolean isInvalidationUpdate_time() {
		return update_time_invalidation;
	}

	private transient boolean update_time_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedUpdate_time() {
		return update_time_modified;
	}

	public void unModifiedUpdate_time() {
		update_time_modified = false;
	}

	private String update_time = EMPTY_STRING;

	public String getUpdate_time() {
		return update_time;
	}

	public String getNvlUpdate_time() {
		if (getUpdate_time() == null) {
			return EMPTY_STRING;
		} else {
			return getUpdate_time();
		}
	}

	/**
	 * Like create_time, it has length 32 and is not parsed. The setter does not touch create_time
	 * or any other property.
	 */
	public void setUpdate_time(String update_time) {
		if (update_time == null) {
			this.update_time = EMPTY_STRING;
		} else {
			this.update_time = update_time;
		}
		update_time_modified = true;
		isModified = true;
	}

//==============================================================================
// creator
//==============================================================================
	// isNullable index
	private transient boolean creator_nullable = false;

	public boolean isNullableCreator() {
		return this.creator_nullable;
	}

	private transient boolean creator_invalidation = false; // invalidation index

	public void setInvalidationCreator(boolean invalidation) {
		creator_invalidation = invalidation;
	}

	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}

	private transient boolean creator_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedCreator() {
		return creator_modified;
	}

	public void unModifiedCreator() {
		creator_modified = false;
	}

	private String creator = EMPTY_STRING;

	public String getCreator() {
		return creator;
	}

	public String getNvlCreator() {
		if (getCreator() == null) {
			return EMPTY_STRING;
		} else {
			return getCreator();
		}
	}

	/**
	 * Registered length 128. Only its own flag and isModified are raised; modifier is left
	 * untouched.
	 */
	public void setCreator(String creator) {
		if (creator == null) {
			this.creator = EMPTY_STRING;
		} else {
			this.creator = creator;
		}
		creator_modified = true;
		isModified = true;
	}

//==============================================================================
// modifier
//==============================================================================
	// isNullable index
	private transient boolean modifier_nullable = false;

	public boolean isNullableModifier() {
		return this.modifier_nullable;
	}

	private transient boolean modifier_invalidation = false; // invalidation index

	public void setInvalidationModifier(boolean invalidation) {
		modifier_invalidation = invalidation;
	}

	public boolean isInvalidationModifier() {
		return modifier_invalidation;
	}

	private transient boolean modifier_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedModifier() {
		return modifier_modified;
	}

	public void unModifiedModifier() {
		modifier_modified = false;
	}

	private String modifier = EMPTY_STRING;

	public String getModifier() {
		return modifier;
	}

	public String getNvlModifier() {
		if (getModifier() == null) {
			return EMPTY_STRING;
		} else {
			return getModifier();
		}
	}

	/**
	 * Registered length 128. It is copied in clone and compared in equals like every other
	 * property.
	 */
	public void setModifier(String modifier) {
		if (modifier == null) {
			this.modifier = EMPTY_STRING;
		} else {
			this.modifier = modifier;
		}
		modifier_modified = true;
		isModified = true;
	}

//==============================================================================
// is_use
//==============================================================================
	// isNullable index
	private transient boolean is_use_nullable = false;

	public boolean isNullableIs_use() {
		return this.is_use_nullable;
	}

	private transient boolean is_use_invalidation = false; // invalidation index

	public void setInvalidationIs_use(boolean invalidation) {
		is_use_invalidation = invalidation;
	}

	public boolean isInvalidationIs_use() {
		return is_use_invalidation;
	}

	private transient boolean is_use_modified = false; // elementary item(String,Double,Long,Date) modified index

	public boolean isModifiedIs_use() {
		return is_use_modified;
	}

	public void unModifiedIs_use() {
		is_use_modified = false;
	}

	private String is_use = EMPTY_STRING;

	public String getIs_use() {
		return is_use;
	}

	public String getNvlIs_use() {
		if (getIs_use() == null) {
			return EMPTY_STRING;
		} else {
			return getIs_use();
		}
	}

	/**
	 * Last property in every walk: the final name getIsModifiedField adds, the final line of
	 * toString, the final hash term and the final case in get and set. Its registered length is 8.
	 */
	public void setIs_use(String is_use) {
		if (is_use == null) {
			this.is_use = EMPTY_STRING;
		} else {
			this.is_use = is_use;
		}
		is_use_modified = true;
		isModified = true;
	}

	/**
	 * Resets the superclass flags first, then lowers all 28 per-property flags and the class-wide
	 * isModified. Values and invalidation flags stay as they are. Afterwards getIsModifiedField
	 * adds no names from this class, and isModified() depends only on the superclass.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		this.resource_id_modified = false;
		this.field_type_modified = false;
		this.physical_name_modified = false;
		this.logical_name_modified = false;
		this.resource_group_modified = false;
		this.length_modified = false;
		this.array_modified = false;
		this.comments_modified = false;
		this.is_pk_modified = false;
		this.is_key_modified = false;
		this.is_index_modified = false;
		this.allow_null_modified = false;
		this.db_type_modified = false;
		this.default_value_modified = false;
		this.schema_modified = false;
		this.meta_type_modified = false;
		this.table_name_modified = false;
		this.column_name_modified = false;
		this.masking_modified = false;
		this.masking_range_modified = false;
		this.encrypt_modified = false;
		this.decimal_size_modified = false;
		this.seq_modified = false;
		this.create_time_modified = false;
		this.update_time_modified = false;
		this.creator_modified = false;
		this.modifier_modified = false;
		this.is_use_modified = false;
		// Lowering isModified is what lets isModified() return false again; clearing the
		// per-property flags alone would leave it true.
		this.isModified = false;
	}

	/**
	 * Builds a new list on each call, with the superclass names first and then each raised flag in
	 * declaration order. Example: after setIs_use("Y") and then setSeq("1") on a reset object,
	 * this class adds "seq" and then "is_use" after the parent's names, because the order follows
	 * the declarations, not the calls.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		// Skips the superclass part when it returns null, so addAll is never given null. The
		// parent method runs twice, once for the check and once for the copy.
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if (this.resource_id_modified)
			modifiedFields.add("resource_id");
		if (this.field_type_modified)
			modifiedFields.add("field_type");
		if (this.physical_name_modified)
			modifiedFields.add("physical_name");
		if (this.logical_name_modified)
			modifiedFields.add("logical_name");
		if (this.resource_group_modified)
			modifiedFields.add("resource_group");
		if (this.length_modified)
			modifiedFields.add("length");
		if (this.array_modified)
			modifiedFields.add("array");
		if (this.comments_modified)
			modifiedFields.add("comments");
		if (this.is_pk_modified)
			modifiedFields.add("is_pk");
		if (this.is_key_modified)
			modifiedFields.add("is_key");
		if (this.is_index_modified)
			modifiedFields.add("is_index");
		if (this.allow_null_modified)
			modifiedFields.add("allow_null");
		if (this.db_type_modified)
			modifiedFields.add("db_type");
		if (this.default_value_modified)
			modifiedFields.add("default_value");
		if (this.schema_modified)
			modifiedFields.add("schema");
		if (this.meta_type_modified)
			modifiedFields.add("meta_type");
		if (this.table_name_modified)
			modifiedFields.add("table_name");
		if (this.column_name_modified)
			modifiedFields.add("column_name");
		if (this.masking_modified)
			modifiedFields.add("masking");
		if (this.masking_range_modified)
			modifiedFields.add("masking_range");
		if (this.encrypt_modified)
			modifiedFields.add("encrypt");
		if (this.decimal_size_modified)
			modifiedFields.add("decimal_size");
		if (this.seq_modified)
			modifiedFields.add("seq");
		if (this.create_time_modified)
			modifiedFields.add("create_time");
		if (this.update_time_modified)
			modifiedFields.add("update_time");
		if (this.creator_modified)
			modifiedFields.add("creator");
		if (this.modifier_modified)
			modifiedFields.add("modifier");
		if (this.is_use_modified)
			modifiedFields.add("is_use");
		// The returned list is never null and may be empty. It is a fresh ArrayList, so changing
		// it does not affect any flag.
		return modifiedFields;

	}

	/**
	 * The superclass is asked first and a true answer returns immediately. Otherwise the result is
	 * whether any setter here has run since the last clearAllIsModified.
	 */
	@Override
	public boolean isModified() {
		if (super.isModified()) {
			return true;
		}
		return this.isModified;
	}

	/**
	 * Builds an empty MetaDto and fills it through clone(DataObject). The copy's values match, but
	 * because it is filled through the setters, all 28 of its modified flags and its isModified
	 * are raised.
	 */
	@Override
	public Object clone() {
		MetaDto copyObj = new MetaDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the superclass state, then each property through its setter, into this instance. A
	 * non-MetaDto argument makes the cast throw ClassCastException. A null argument passes the
	 * cast, but the getter calls that follow fail with NullPointerException at the latest.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _metaDto) {
		// Copying from itself is skipped; otherwise the setters would raise every modified flag
		// without changing a single value.
		if (this == _metaDto) {
			return;
		}
		MetaDto __metaDto = (MetaDto) _metaDto;
		// The superclass part is filled before this class's properties, in the same order used by
		// equals and hashCode.
		super.clone(__metaDto);
		// The String references are shared with the source, which is harmless because Strings are
		// immutable. Invalidation and nullable flags are not carried over.
		this.setResource_id(__metaDto.getResource_id());
		this.setField_type(__metaDto.getField_type());
		this.setPhysical_name(__metaDto.getPhysical_name());
		this.setLogical_name(__metaDto.getLogical_name());
		this.setResource_group(__metaDto.getResource_group());
		this.setLength(__metaDto.getLength());
		this.setArray(__metaDto.getArray());
		this.setComments(__metaDto.getComments());
		this.setIs_pk(__metaDto.getIs_pk());
		this.setIs_key(__metaDto.getIs_key());
		this.setIs_index(__metaDto.getIs_index());
		this.setAllow_null(__metaDto.getAllow_null());
		this.setDb_type(__metaDto.getDb_type());
		this.setDefault_value(__metaDto.getDefault_value());
		this.setSchema(__metaDto.getSchema());
		this.setMeta_type(__metaDto.getMeta_type());
		this.setTable_name(__metaDto.getTable_name());
		this.setColumn_name(__metaDto.getColumn_name());
		this.setMasking(__metaDto.getMasking());
		this.setMasking_range(__metaDto.getMasking_range());
		this.setEncrypt(__metaDto.getEncrypt());
		this.setDecimal_size(__metaDto.getDecimal_size());
		this.setSeq(__metaDto.getSeq());
		this.setCreate_time(__metaDto.getCreate_time());
		this.setUpdate_time(__metaDto.getUpdate_time());
		this.setCreator(__metaDto.getCreator());
		this.setModifier(__metaDto.getModifier());
		this.setIs_use(__metaDto.getIs_use());
	}

	/**
	 * Starts with the superclass text, then adds one "name : value" line per property in
	 * declaration order, each ending in a newline. For example, resource_id "R1" adds the line
	 * "resource_id : R1".
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());

		buffer.append("resource_id : ").append(resource_id).append("\n");

		buffer.append("field_type : ").append(field_type).append("\n");

		buffer.append("physical_name : ").append(physical_name).append("\n");

		buffer.append("logical_name : ").append(logical_name).append("\n");

		buffer.append("resource_group : ").append(resource_group).append("\n");

		buffer.append("length : ").append(length).append("\n");

		buffer.append("array : ").append(array).append("\n");

		buffer.append("comments : ").append(comments).append("\n");

		buffer.append("is_pk : ").append(is_pk).append("\n");

		buffer.append("is_key : ").append(is_key).append("\n");

		buffer.append("is_index : ").append(is_index).append("\n");

		buffer.append("allow_null : ").append(allow_null).append("\n");

		buffer.append("db_type : ").append(db_type).append("\n");

		buffer.append("default_value : ").append(default_value).append("\n");

		buffer.append("schema : ").append(schema).append("\n");

		buffer.append("meta_type : ").append(meta_type).append("\n");

		buffer.append("table_name : ").append(table_name).append("\n");

		buffer.append("column_name : ").append(column_name).append("\n");

		buffer.append("masking : ").append(masking).append("\n");

		buffer.append("masking_range : ").append(masking_range).append("\n");

		buffer.append("encrypt : ").append(encrypt).append("\n");

		buffer.append("decimal_size : ").append(decimal_size).append("\n");

		buffer.append("seq : ").append(seq).append("\n");

		buffer.append("create_time : ").append(create_time).append("\n");

		buffer.append("update_time : ").append(update_time).append("\n");

		buffer.append("creator : ").append(creator).append("\n");

		buffer.append("modifier : ").append(modifier).append("\n");

		buffer.append("is_use : ").append(is_use).append("\n");

		// The result ends with the newline after is_use; nothing trims it.
		return buffer.toString();
	}

	/**
	 * Read once during class initialization from the superclass's static accessor. It is declared
	 * before fieldPropertyMap because that map's initializer uses its size.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto
			.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus this class's 28. LinkedHashMap keeps insertion order, so
	 * iteration gives the parent's entries first and then this class's in the order of the puts
	 * below.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(
			parentfieldPropertyMap.size() + 28);

	static {
		// Parent entries go in first. If a name below matched a parent key, put would replace the
		// value but keep the parent's position in the iteration order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// Every entry here uses the property name as both physical and logical name, the same type
		// code 66 and decimal -1; only the length varies, and here it is 64.
		fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id")
				.setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());

		fieldPropertyMap.put("field_type", FieldProperty.builder().setPhysicalName("field_type")
				.setLogicalName("field_type").setType(66).setLength(16).setDecimal(-1).build());

		fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name")
				.setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("logical_name", FieldProperty.builder().setPhysicalName("logical_name")
				.setLogicalName("logical_name").setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("resource_group", FieldProperty.builder().setPhysicalName("resource_group")
				.setLogicalName("resource_group").setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("length", FieldProperty.builder().setPhysicalName("length").setLogicalName("length")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("array", FieldProperty.builder().setPhysicalName("array").setLogicalName("array")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("comments", FieldProperty.builder().setPhysicalName("comments").setLogicalName("comments")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("is_pk", FieldProperty.builder().setPhysicalName("is_pk").setLogicalName("is_pk")
				.setType(66).setLength(1).setDecimal(-1).build());

		fieldPropertyMap.put("is_key", FieldProperty.builder().setPhysicalName("is_key").setLogicalName("is_key")
				.setType(66).setLength(1).setDecimal(-1).build());

		fieldPropertyMap.put("is_index", FieldProperty.builder().setPhysicalName("is_index").setLogicalName("is_index")
				.setType(66).setLength(1).setDecimal(-1).build());

		fieldPropertyMap.put("allow_null", FieldProperty.builder().setPhysicalName("allow_null")
				.setLogicalName("allow_null").setType(66).setLength(1).setDecimal(-1).build());

		fieldPropertyMap.put("db_type", FieldProperty.builder().setPhysicalName("db_type").setLogicalName("db_type")
				.setType(66).setLength(16).setDecimal(-1).build());

		fieldPropertyMap.put("default_value",
				FieldProperty.builder().setPhysicalName("default_value").setLogicalName("default_value")
						.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("schema", FieldProperty.builder().setPhysicalName("schema").setLogicalName("schema")
				.setType(66).setLength(256).setDecimal(-1).build());

		fieldPropertyMap.put("meta_type", FieldProperty.builder().setPhysicalName("meta_type")
				.setLogicalName("meta_type").setType(66).setLength(32).setDecimal(-1).build());

		fieldPropertyMap.put("table_name", FieldProperty.builder().setPhysicalName("table_name")
				.setLogicalName("table_name").setType(66).setLength(512).setDecimal(-1).build());

		fieldPropertyMap.put("column_name", FieldProperty.builder().setPhysicalName("column_name")
				.setLogicalName("column_name").setType(66).setLength(512).setDecimal(-1).build());

		fieldPropertyMap.put("masking", FieldProperty.builder().setPhysicalName("masking").setLogicalName("masking")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("masking_range", FieldProperty.builder().setPhysicalName("masking_range")
				.setLogicalName("masking_range").setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("encrypt", FieldProperty.builder().setPhysicalName("encrypt").setLogicalName("encrypt")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("decimal_size", FieldProperty.builder().setPhysicalName("decimal_size")
				.setLogicalName("decimal_size").setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("seq", FieldProperty.builder().setPhysicalName("seq").setLogicalName("seq")
				.setType(66).setLength(10).setDecimal(-1).build());

		fieldPropertyMap.put("create_time", FieldProperty.builder().setPhysicalName("create_time")
				.setLogicalName("create_time").setType(66).setLength(32).setDecimal(-1).build());

		fieldPropertyMap.put("update_time", FieldProperty.builder().setPhysicalName("update_time")
				.setLogicalName("update_time").setType(66).setLength(32).setDecimal(-1).build());

		fieldPropertyMap.put("creator", FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("modifier", FieldProperty.builder().setPhysicalName("modifier").setLogicalName("modifier")
				.setType(66).setLength(128).setDecimal(-1).build());

		fieldPropertyMap.put("is_use", FieldProperty.builder().setPhysicalName("is_use").setLogicalName("is_use")
				.setType(66).setLength(8).setDecimal(-1).build());

	}

	/**
	 * Returns the shared static map itself, not a copy, so any change a caller makes is seen by
	 * every MetaDto.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives code that has no instance the same map object that getFieldPropertyMap returns.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Maps each of the 28 names to its getter. Matching is an exact, case-sensitive String
	 * comparison, and a null name makes the switch throw NullPointerException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "resource_id":
				return getResource_id();
			case "field_type":
				return getField_type();
			case "physical_name":
				return getPhysical_name();
			case "logical_name":
				return getLogical_name();
			case "resource_group":
				return getResource_group();
			case "length":
				return getLength();
			case "array":
				return getArray();
			case "comments":
				return getComments();
			case "is_pk":
				return getIs_pk();
			case "is_key":
				return getIs_key();
			case "is_index":
				return getIs_index();
			case "allow_null":
				return getAllow_null();
			case "db_type":
				return getDb_type();
			case "default_value":
				return getDefault_value();
			case "schema":
				return getSchema();
			case "meta_type":
				return getMeta_type();
			case "table_name":
				return getTable_name();
			case "column_name":
				return getColumn_name();
			case "masking":
				return getMasking();
			case "masking_range":
				return getMasking_range();
			case "encrypt":
				return getEncrypt();
			case "decimal_size":
				return getDecimal_size();
			case "seq":
				return getSeq();
			case "create_time":
				return getCreate_time();
			case "update_time":
				return getUpdate_time();
			case "creator":
				return getCreator();
			case "modifier":
				return getModifier();
			case "is_use":
				return getIs_use();

			// The empty default lets unmatched names leave the switch and reach the superclass
			// call below.
			default:

		}
		// Reached only for names not listed above. Whatever the superclass does with the name,
		// including throwing FieldNotFoundException, passes straight through.
		return super.get(fieldName);

	}

	/**
	 * Mirrors get: each known name casts arg to String and calls the matching setter. A non-String
	 * arg throws ClassCastException, and a null arg becomes EMPTY_STRING with both flags raised.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "resource_id":
				setResource_id((String) arg);
				// Each return leaves the switch, so the default branch runs only for names with no
				// case here.
				return;
			case "field_type":
				setField_type((String) arg);
				return;
			case "physical_name":
				setPhysical_name((String) arg);
				return;
			case "logical_name":
				setLogical_name((String) arg);
				return;
			case "resource_group":
				setResource_group((String) arg);
				return;
			case "length":
				setLength((String) arg);
				return;
			case "array":
				setArray((String) arg);
				return;
			case "comments":
				setComments((String) arg);
				return;
			case "is_pk":
				setIs_pk((String) arg);
				return;
			case "is_key":
				setIs_key((String) arg);
				return;
			case "is_index":
				setIs_index((String) arg);
				return;
			case "allow_null":
				setAllow_null((String) arg);
				return;
			case "db_type":
				setDb_type((String) arg);
				return;
			case "default_value":
				setDefault_value((String) arg);
				return;
			case "schema":
				setSchema((String) arg);
				return;
			case "meta_type":
				setMeta_type((String) arg);
				return;
			case "table_name":
				setTable_name((String) arg);
				return;
			case "column_name":
				setColumn_name((String) arg);
				return;
			case "masking":
				setMasking((String) arg);
				return;
			case "masking_range":
				setMasking_range((String) arg);
				return;
			case "encrypt":
				setEncrypt((String) arg);
				return;
			case "decimal_size":
				setDecimal_size((String) arg);
				return;
			case "seq":
				setSeq((String) arg);
				return;
			case "create_time":
				setCreate_time((String) arg);
				return;
			case "update_time":
				setUpdate_time((String) arg);
				return;
			case "creator":
				setCreator((String) arg);
				return;
			case "modifier":
				setModifier((String) arg);
				return;
			case "is_use":
				setIs_use((String) arg);
				return;

			default:
				// Unknown names, including any owned by the superclass, go to the superclass set
				// unchanged.
				super.set(fieldName, arg);
		}
	}

	/**
	 * Same instance gives true; null or a non-MetaDto gives false. Otherwise the superclass must
	 * agree and then each property must match under String.equals in declaration order, returning
	 * false at the first mismatch. Flags are ignored, so a clone equals its source even though
	 * their flags differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// instanceof also accepts subclass instances, which are then compared on the 28 properties
		// and the superclass state.
		if (!(obj instanceof MetaDto)) {
			return false;
		}

		// The superclass comparison runs before the 28 checks, so any difference there ends the
		// comparison early.
		if (!super.equals(obj)) {
			return false;
		}
		MetaDto _MetaDto = (MetaDto) obj;
		// Compares this object's field with the other object's getter, so a getter override on the
		// other side decides what is compared.
		if (resource_id == null) {
			if (_MetaDto.getResource_id() != null) {
				return false;
			}
		} else if (!resource_id.equals(_MetaDto.getResource_id())) {
			return false;
		}
		if (field_type == null) {
			if (_MetaDto.getField_type() != null) {
				return false;
			}
		} else if (!field_type.equals(_MetaDto.getField_type())) {
			return false;
		}
		if (physical_name == null) {
			if (_MetaDto.getPhysical_name() != null) {
				return false;
			}
		} else if (!physical_name.equals(_MetaDto.getPhysical_name())) {
			return false;
		}
		if (logical_name == null) {
			if (_MetaDto.getLogical_name() != null) {
				return false;
			}
		} else if (!logical_name.equals(_MetaDto.getLogical_name())) {
			return false;
		}
		if (resource_group == null) {
			if (_MetaDto.getResource_group() != null) {
				return false;
			}
		} else if (!resource_group.equals(_MetaDto.getResource_group())) {
			return false;
		}
		if (length == null) {
			if (_MetaDto.getLength() != null) {
				return false;
			}
		} else if (!length.equals(_MetaDto.getLength())) {
			return false;
		}
		if (array == null) {
			if (_MetaDto.getArray() != null) {
				return false;
			}
		} else if (!array.equals(_MetaDto.getArray())) {
			return false;
		}
		if (comments == null) {
			if (_MetaDto.getComments() != null) {
				return false;
			}
		} else if (!comments.equals(_MetaDto.getComments())) {
			return false;
		}
		if (is_pk == null) {
			if (_MetaDto.getIs_pk() != null) {
				return false;
			}
		} else if (!is_pk.equals(_MetaDto.getIs_pk())) {
			return false;
		}
		if (is_key == null) {
			if (_MetaDto.getIs_key() != null) {
				return false;
			}
		} else if (!is_key.equals(_MetaDto.getIs_key())) {
			return false;
		}
		if (is_index == null) {
			if (_MetaDto.getIs_index() != null) {
				return false;
			}
		} else if (!is_index.equals(_MetaDto.getIs_index())) {
			return false;
		}
		if (allow_null == null) {
			if (_MetaDto.getAllow_null() != null) {
				return false;
			}
		} else if (!allow_null.equals(_MetaDto.getAllow_null())) {
			return false;
		}
		if (db_type == null) {
			if (_MetaDto.getDb_type() != null) {
				return false;
			}
		} else if (!db_type.equals(_MetaDto.getDb_type())) {
			return false;
		}
		if (default_value == null) {
			if (_MetaDto.getDefault_value() != null) {
				return false;
			}
		} else if (!default_value.equals(_MetaDto.getDefault_value())) {
			return false;
		}
		if (schema == null) {
			if (_MetaDto.getSchema() != null) {
				return false;
			}
		} else if (!schema.equals(_MetaDto.getSchema())) {
			return false;
		}
		if (meta_type == null) {
			if (_MetaDto.getMeta_type() != null) {
				return false;
			}
		} else if (!meta_type.equals(_MetaDto.getMeta_type())) {
			return false;
		}
		if (table_name == null) {
			if (_MetaDto.getTable_name() != null) {
				return false;
			}
		} else if (!table_name.equals(_MetaDto.getTable_name())) {
			return false;
		}
		if (column_name == null) {
			if (_MetaDto.getColumn_name() != null) {
				return false;
			}
		} else if (!column_name.equals(_MetaDto.getColumn_name())) {
			return false;
		}
		if (masking == null) {
			if (_MetaDto.getMasking() != null) {
				return false;
			}
		} else if (!masking.equals(_MetaDto.getMasking())) {
			return false;
		}
		if (masking_range == null) {
			if (_MetaDto.getMasking_range() != null) {
				return false;
			}
		} else if (!masking_range.equals(_MetaDto.getMasking_range())) {
			return false;
		}
		if (encrypt == null) {
			if (_MetaDto.getEncrypt() != null) {
				return false;
			}
		} else if (!encrypt.equals(_MetaDto.getEncrypt())) {
			return false;
		}
		if (decimal_size == null) {
			if (_MetaDto.getDecimal_size() != null) {
				return false;
			}
		} else if (!decimal_size.equals(_MetaDto.getDecimal_size())) {
			return false;
		}
		if (seq == null) {
			if (_MetaDto.getSeq() != null) {
				return false;
			}
		} else if (!seq.equals(_MetaDto.getSeq())) {
			return false;
		}
		if (create_time == null) {
			if (_MetaDto.getCreate_time() != null) {
				return false;
			}
		} else if (!create_time.equals(_MetaDto.getCreate_time())) {
			return false;
		}
		if (update_time == null) {
			if (_MetaDto.getUpdate_time() != null) {
				return false;
			}
		} else if (!update_time.equals(_MetaDto.getUpdate_time())) {
			return false;
		}
		if (creator == null) {
			if (_MetaDto.getCreator() != null) {
				return false;
			}
		} else if (!creator.equals(_MetaDto.getCreator())) {
			return false;
		}
		if (modifier == null) {
			if (_MetaDto.getModifier() != null) {
				return false;
			}
		} else if (!modifier.equals(_MetaDto.getModifier())) {
			return false;
		}
		if (is_use == null) {
			if (_MetaDto.getIs_use() != null) {
				return false;
			}
		} else if (!is_use.equals(_MetaDto.getIs_use())) {
			return false;
		}
		// Reached only when the superclass and all 28 properties match.
		return true;

	}

	/**
	 * Folds the superclass hash and the 28 values with multiplier 31, using the same properties
	 * equals compares, so equal objects get equal codes. A null value counts as 0, and int
	 * overflow simply wraps around.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Worked example: result starts at 1 and becomes 31 + h here for a superclass hash h. If
		// resource_id is "A" (hash 65), the next line gives 31 × (31 + h) + 65.
		result = prime * result + super.hashCode();
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((field_type == null) ? 0 : field_type.hashCode());
		result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
		result = prime * result + ((logical_name == null) ? 0 : logical_name.hashCode());
		result = prime * result + ((resource_group == null) ? 0 : resource_group.hashCode());
		result = prime * result + ((length == null) ? 0 : length.hashCode());
		result = prime * result + ((array == null) ? 0 : array.hashCode());
		result = prime * result + ((comments == null) ? 0 : comments.hashCode());
		result = prime * result + ((is_pk == null) ? 0 : is_pk.hashCode());
		result = prime * result + ((is_key == null) ? 0 : is_key.hashCode());
		result = prime * result + ((is_index == null) ? 0 : is_index.hashCode());
		result = prime * result + ((allow_null == null) ? 0 : allow_null.hashCode());
		result = prime * result + ((db_type == null) ? 0 : db_type.hashCode());
		result = prime * result + ((default_value == null) ? 0 : default_value.hashCode());
		result = prime * result + ((schema == null) ? 0 : schema.hashCode());
		result = prime * result + ((meta_type == null) ? 0 : meta_type.hashCode());
		result = prime * result + ((table_name == null) ? 0 : table_name.hashCode());
		result = prime * result + ((column_name == null) ? 0 : column_name.hashCode());
		result = prime * result + ((masking == null) ? 0 : masking.hashCode());
		result = prime * result + ((masking_range == null) ? 0 : masking_range.hashCode());
		result = prime * result + ((encrypt == null) ? 0 : encrypt.hashCode());
		result = prime * result + ((decimal_size == null) ? 0 : decimal_size.hashCode());
		result = prime * result + ((seq == null) ? 0 : seq.hashCode());
		result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());
		result = prime * result + ((update_time == null) ? 0 : update_time.hashCode());
		result = prime * result + ((creator == null) ? 0 : creator.hashCode());
		result = prime * result + ((modifier == null) ? 0 : modifier.hashCode());
		result = prime * result + ((is_use == null) ? 0 : is_use.hashCode());

		// Flags and invalidation markers do not contribute, so calling a setter with the same
		// value leaves the hash unchanged.
		return result;
	}

	/**
	 * Assigns EMPTY_STRING to every property directly rather than through the setters, so no flag
	 * is raised along the way. Then it clears the superclass and resets all modified flags.
	 * Invalidation flags keep their values.
	 */
	@Override
	public void clear() {
		this.resource_id = EMPTY_STRING;
		this.field_type = EMPTY_STRING;
		this.physical_name = EMPTY_STRING;
		this.logical_name = EMPTY_STRING;
		this.resource_group = EMPTY_STRING;
		this.length = EMPTY_STRING;
		this.array = EMPTY_STRING;
		this.comments = EMPTY_STRING;
		this.is_pk = EMPTY_STRING;
		this.is_key = EMPTY_STRING;
		this.is_index = EMPTY_STRING;
		this.allow_null = EMPTY_STRING;
		this.db_type = EMPTY_STRING;
		this.default_value = EMPTY_STRING;
		this.schema = EMPTY_STRING;
		this.meta_type = EMPTY_STRING;
		this.table_name = EMPTY_STRING;
		this.column_name = EMPTY_STRING;
		this.masking = EMPTY_STRING;
		this.masking_range = EMPTY_STRING;
		this.encrypt = EMPTY_STRING;
		this.decimal_size = EMPTY_STRING;
		this.seq = EMPTY_STRING;
		this.create_time = EMPTY_STRING;
		this.update_time = EMPTY_STRING;
		this.creator = EMPTY_STRING;
		this.modifier = EMPTY_STRING;
		this.is_use = EMPTY_STRING;
		// Superclass values are cleared after this class's own, and before the flags are reset.
		super.clear();
		// Runs last, so the object ends with no modified flags in this class or the superclass,
		// whatever super.clear left behind.
		this.clearAllIsModified();
	}

	/**
	 * Java serialization calls this private hook instead of its default behaviour. It only
	 * performs the default write, so the 28 values are written and the transient flags are left
	 * out.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();

	}

}
