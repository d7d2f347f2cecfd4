/*
 * Holds one test-case record as a mapped data object with seventeen String columns and three Blob
 * columns. Each column has its own modified, invalidation and nullable flags, and a record-wide
 * isModified flag is raised by every setter. Callers fill the record through typed setters or the
 * name-based set, and read it back through typed getters or get; the cases in get and set mirror
 * the static fieldPropertyMap, which lists each column's name, type code and length after the
 * parent's entries. Each Blob column can instead carry a byte array or an InputStream, and a
 * per-column flag byte and length record which source was chosen last. getIsModifiedField and
 * clearAllIsModified report and reset change tracking, handling the parent's state first, and
 * clone copies through the setters, so a copy starts with every column marked modified.
 */
package com.renmeno.proobject.manager.dev.test.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Most overrides below handle this class's twenty columns and pass inherited state or unknown
 * names to ProManagerCommDto, so parent and child tracking stay combined.
 */
@DataObject
public class TestCase extends ProManagerCommDto {
	/**
	 * Same text that getDtoLogicalName returns, but that method returns its own literal and does
	 * not read this constant, so changing one does not change the other.
	 */
	private static final String DTO_LOGICAL_NAME = "TestCase";
	/**
	 * Fixed serialization version for the default serialization used by writeObject at the end of
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the literal "TestCase" directly instead of reading DTO_LOGICAL_NAME.
	 */
	@Override
	public String getDtoLogicalName() {
		return "TestCase";
	}

	/** 수정 여부 */
	private transient boolean isModified = false;

	/**
	 * Each String column follows the pattern shown here: it starts as EMPTY_STRING, its setter
	 * turns null into EMPTY_STRING, and three transient flags sit beside it. fieldPropertyMap
	 * declares this column with length 64.
	 */
	private String testcase_id = EMPTY_STRING;
	/**
	 * Starts false, and nothing in this class assigns it afterwards, so isNullableTestcase_id
	 * returns false here.
	 */
	private transient boolean testcase_id_nullable = false;
	public boolean isNullableTestcase_id() {
		return testcase_id_nullable;
	}
	/**
	 * Written and read only through its own setter and getter in this class. clone, equals,
	 * hashCode and clearAllIsModified do not touch it, and because it is transient it is not
	 * serialized.
	 */
	private transient boolean testcase_id_invalidation = false;
	public void setInvalidationTestcase_id(boolean invalidation) {
		this.testcase_id_invalidation = invalidation;
	}
	public boolean isInvalidationTestcase_id() {
		return testcase_id_invalidation;
	}

	/**
	 * Raised by setTestcase_id, including the calls that clone makes. It is cleared by
	 * unModifiedTestcase_id or clearAllIsModified and turned into the name "testcase_id" by
	 * getIsModifiedField.
	 */
	private transient boolean testcase_id_modified = false;
	public boolean isModifiedTestcase_id() {
		return testcase_id_modified;
	}

	/**
	 * Clears only this column's flag and leaves the record-wide isModified set, so isModified()
	 * can still return true after every per-column flag is cleared; clearAllIsModified resets
	 * both.
	 */
	public void unModifiedTestcase_id() {
		this.testcase_id_modified = false;
	}
	public String getTestcase_id() {
		return this.testcase_id;
	}
	/**
	 * Reads through the getter, so an overriding getter is honoured, and substitutes EMPTY_STRING
	 * for null. Because setTestcase_id never stores null, the result differs from getTestcase_id
	 * only if the field became null without going through the setter.
	 */
	public String getNvlTestcase_id() {
		if (getTestcase_id() == null) {
			return EMPTY_STRING;
		} else {
			return getTestcase_id();
		}
	}
	/**
	 * Marks the column and the record as modified even when the new value equals the old one,
	 * because there is no comparison. Example: setTestcase_id(null) stores EMPTY_STRING and makes
	 * getIsModifiedField include "testcase_id".
	 */
	public void setTestcase_id(String testcase_id) {
		if (testcase_id == null) {
			this.testcase_id = EMPTY_STRING;
		} else {
			this.testcase_id = testcase_id;
		}
		this.testcase_id_modified = true;
		this.isModified = true;
	}

	/**
	 * fieldPropertyMap declares this column with length 128. It has the same null-to-EMPTY_STRING
	 * and flag handling as testcase_id.
	 */
	private String testcase_name = EMPTY_STRING;
	private transient boolean testcase_name_nullable = false;
	public boolean isNullableTestcase_name() {
		return testcase_name_nullable;
	}
	private transient boolean testcase_name_invalidation = false;
	public void setInvalidationTestcase_name(boolean invalidation) {
		this.testcase_name_invalidation = invalidation;
	}
	public boolean isInvalidationTestcase_name() {
		return testcase_name_invalidation;
	}

	private transient boolean testcase_name_modified = false;
	public boolean isModifiedTestcase_name() {
		return testcase_name_modified;
	}

	/**
	 * Resets only testcase_name's flag and leaves the record-wide isModified as it was.
	 */
	public void unModifiedTestcase_name() {
		this.testcase_name_modified = false;
	}
	public String getTestcase_name() {
		return this.testcase_name;
	}
	/**
	 * Returns the same value as getTestcase_name whenever the setter has been the only writer of
	 * the field.
	 */
	public String getNvlTestcase_name() {
		if (getTestcase_name() == null) {
			return EMPTY_STRING;
		} else {
			return getTestcase_name();
		}
	}
	/**
	 * Any call marks the column as changed, so calling it with the current value still lists
	 * "testcase_name" in getIsModifiedField.
	 */
	public void setTestcase_name(String testcase_name) {
		if (testcase_name == null) {
			this.testcase_name = EMPTY_STRING;
		} else {
			this.testcase_name = testcase_name;
		}
		this.testcase_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 64 in fieldPropertyMap. No check against that length is made here; the
	 * setter stores any non-null text as given.
	 */
	private String node_id = EMPTY_STRING;
	private transient boolean node_id_nullable = false;
	public boolean isNullableNode_id() {
		return node_id_nullable;
	}
	private transient boolean node_id_invalidation = false;
	public void setInvalidationNode_id(boolean invalidation) {
		this.node_id_invalidation = invalidation;
	}
	public boolean isInvalidationNode_id() {
		return node_id_invalidation;
	}

	private transient boolean node_id_modified = false;
	public boolean isModifiedNode_id() {
		return node_id_modified;
	}

	public void unModifiedNode_id() {
		this.node_id_modified = false;
	}
	public String getNode_id() {
		return this.node_id;
	}
	public String getNvlNode_id() {
		if (getNode_id() == null) {
			return EMPTY_STRING;
		} else {
			return getNode_id();
		}
	}
	/**
	 * A null argument is stored as EMPTY_STRING, so get("node_id") does not return null after this
	 * setter runs.
	 */
	public void setNode_id(String node_id) {
		if (node_id == null) {
			this.node_id = EMPTY_STRING;
		} else {
			this.node_id = node_id;
		}
		this.node_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap and handled like the other String columns.
	 */
	private String node_name = EMPTY_STRING;
	private transient boolean node_name_nullable = false;
	public boolean isNullableNode_name() {
		return node_name_nullable;
	}
	private transient boolean node_name_invalidation = false;
	public void setInvalidationNode_name(boolean invalidation) {
		this.node_name_invalidation = invalidation;
	}
	public boolean isInvalidationNode_name() {
		return node_name_invalidation;
	}

	private transient boolean node_name_modified = false;
	public boolean isModifiedNode_name() {
		return node_name_modified;
	}

	public void unModifiedNode_name() {
		this.node_name_modified = false;
	}
	public String getNode_name() {
		return this.node_name;
	}
	public String getNvlNode_name() {
		if (getNode_name() == null) {
			return EMPTY_STRING;
		} else {
			return getNode_name();
		}
	}
	/**
	 * Raises node_name_modified and the record-wide flag in that order; both stay set until
	 * unModifiedNode_name or clearAllIsModified, and unModifiedNode_name clears only the first.
	 */
	public void setNode_name(String node_name) {
		if (node_name == null) {
			this.node_name = EMPTY_STRING;
		} else {
			this.node_name = node_name;
		}
		this.node_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 64 in fieldPropertyMap and tracked by app_resource_id_modified.
	 */
	private String app_resource_id = EMPTY_STRING;
	private transient boolean app_resource_id_nullable = false;
	public boolean isNullableApp_resource_id() {
		return app_resource_id_nullable;
	}
	private transient boolean app_resource_id_invalidation = false;
	public void setInvalidationApp_resource_id(boolean invalidation) {
		this.app_resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationApp_resource_id() {
		return app_resource_id_invalidation;
	}

	private transient boolean app_resource_id_modified = false;
	public boolean isModifiedApp_resource_id() {
		return app_resource_id_modified;
	}

	public void unModifiedApp_resource_id() {
		this.app_resource_id_modified = false;
	}
	public String getApp_resource_id() {
		return this.app_resource_id;
	}
	public String getNvlApp_resource_id() {
		if (getApp_resource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getApp_resource_id();
		}
	}
	/**
	 * Like every String setter here, it never rejects a value, and the length in fieldPropertyMap
	 * is not enforced by this method.
	 */
	public void setApp_resource_id(String app_resource_id) {
		if (app_resource_id == null) {
			this.app_resource_id = EMPTY_STRING;
		} else {
			this.app_resource_id = app_resource_id;
		}
		this.app_resource_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap.
	 */
	private String application_name = EMPTY_STRING;
	private transient boolean application_name_nullable = false;
	public boolean isNullableApplication_name() {
		return application_name_nullable;
	}
	private transient boolean application_name_invalidation = false;
	public void setInvalidationApplication_name(boolean invalidation) {
		this.application_name_invalidation = invalidation;
	}
	public boolean isInvalidationApplication_name() {
		return application_name_invalidation;
	}

	private transient boolean application_name_modified = false;
	public boolean isModifiedApplication_name() {
		return application_name_modified;
	}

	public void unModifiedApplication_name() {
		this.application_name_modified = false;
	}
	public String getApplication_name() {
		return this.application_name;
	}
	public String getNvlApplication_name() {
		if (getApplication_name() == null) {
			return EMPTY_STRING;
		} else {
			return getApplication_name();
		}
	}
	public void setApplication_name(String application_name) {
		if (application_name == null) {
			this.application_name = EMPTY_STRING;
		} else {
			this.application_name = application_name;
		}
		this.application_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 64 in fieldPropertyMap. It is kept as plain text with no link checked
	 * against any other column.
	 */
	private String sg_resource_id = EMPTY_STRING;
	private transient boolean sg_resource_id_nullable = false;
	public boolean isNullableSg_resource_id() {
		return sg_resource_id_nullable;
	}
	private transient boolean sg_resource_id_invalidation = false;
	public void setInvalidationSg_resource_id(boolean invalidation) {
		this.sg_resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationSg_resource_id() {
		return sg_resource_id_invalidation;
	}

	private transient boolean sg_resource_id_modified = false;
	public boolean isModifiedSg_resource_id() {
		return sg_resource_id_modified;
	}

	public void unModifiedSg_resource_id() {
		this.sg_resource_id_modified = false;
	}
	public String getSg_resource_id() {
		return this.sg_resource_id;
	}
	public String getNvlSg_resource_id() {
		if (getSg_resource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getSg_resource_id();
		}
	}
	public void setSg_resource_id(String sg_resource_id) {
		if (sg_resource_id == null) {
			this.sg_resource_id = EMPTY_STRING;
		} else {
			this.sg_resource_id = sg_resource_id;
		}
		this.sg_resource_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap.
	 */
	private String service_group_name = EMPTY_STRING;
	private transient boolean service_group_name_nullable = false;
	public boolean isNullableService_group_name() {
		return service_group_name_nullable;
	}
	private transient boolean service_group_name_invalidation = false;
	public void setInvalidationService_group_name(boolean invalidation) {
		this.service_group_name_invalidation = invalidation;
	}
	public boolean isInvalidationService_group_name() {
		return service_group_name_invalidation;
	}

	private transient boolean service_group_name_modified = false;
	public boolean isModifiedService_group_name() {
		return service_group_name_modified;
	}

	public void unModifiedService_group_name() {
		this.service_group_name_modified = false;
	}
	public String getService_group_name() {
		return this.service_group_name;
	}
	public String getNvlService_group_name() {
		if (getService_group_name() == null) {
			return EMPTY_STRING;
		} else {
			return getService_group_name();
		}
	}
	public void setService_group_name(String service_group_name) {
		if (service_group_name == null) {
			this.service_group_name = EMPTY_STRING;
		} else {
			this.service_group_name = service_group_name;
		}
		this.service_group_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 64 in fieldPropertyMap. It is listed as "resource_id" by
	 * getIsModifiedField when its flag is set.
	 */
	private String resource_id = EMPTY_STRING;
	private transient boolean resource_id_nullable = false;
	public boolean isNullableResource_id() {
		return resource_id_nullable;
	}
	private transient boolean resource_id_invalidation = false;
	public void setInvalidationResource_id(boolean invalidation) {
		this.resource_id_invalidation = invalidation;
	}
	public boolean isInvalidationResource_id() {
		return resource_id_invalidation;
	}

	private transient boolean resource_id_modified = false;
	public boolean isModifiedResource_id() {
		return resource_id_modified;
	}

	public void unModifiedResource_id() {
		this.resource_id_modified = false;
	}
	public String getResource_id() {
		return this.resource_id;
	}
	public String getNvlResource_id() {
		if (getResource_id() == null) {
			return EMPTY_STRING;
		} else {
			return getResource_id();
		}
	}
	public void setResource_id(String resource_id) {
		if (resource_id == null) {
			this.resource_id = EMPTY_STRING;
		} else {
			this.resource_id = resource_id;
		}
		this.resource_id_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap.
	 */
	private String physical_name = EMPTY_STRING;
	private transient boolean physical_name_nullable = false;
	public boolean isNullablePhysical_name() {
		return physical_name_nullable;
	}
	private transient boolean physical_name_invalidation = false;
	public void setInvalidationPhysical_name(boolean invalidation) {
		this.physical_name_invalidation = invalidation;
	}
	public boolean isInvalidationPhysical_name() {
		return physical_name_invalidation;
	}

	private transient boolean physical_name_modified = false;
	public boolean isModifiedPhysical_name() {
		return physical_name_modified;
	}

	public void unModifiedPhysical_name() {
		this.physical_name_modified = false;
	}
	public String getPhysical_name() {
		return this.physical_name;
	}
	public String getNvlPhysical_name() {
		if (getPhysical_name() == null) {
			return EMPTY_STRING;
		} else {
			return getPhysical_name();
		}
	}
	public void setPhysical_name(String physical_name) {
		if (physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} else {
			this.physical_name = physical_name;
		}
		this.physical_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap. It is a plain String, and nothing here
	 * resolves or checks the name it holds.
	 */
	private String input_dto_name = EMPTY_STRING;
	private transient boolean input_dto_name_nullable = false;
	public boolean isNullableInput_dto_name() {
		return input_dto_name_nullable;
	}
	private transient boolean input_dto_name_invalidation = false;
	public void setInvalidationInput_dto_name(boolean invalidation) {
		this.input_dto_name_invalidation = invalidation;
	}
	public boolean isInvalidationInput_dto_name() {
		return input_dto_name_invalidation;
	}

	private transient boolean input_dto_name_modified = false;
	public boolean isModifiedInput_dto_name() {
		return input_dto_name_modified;
	}

	public void unModifiedInput_dto_name() {
		this.input_dto_name_modified = false;
	}
	public String getInput_dto_name() {
		return this.input_dto_name;
	}
	public String getNvlInput_dto_name() {
		if (getInput_dto_name() == null) {
			return EMPTY_STRING;
		} else {
			return getInput_dto_name();
		}
	}
	public void setInput_dto_name(String input_dto_name) {
		if (input_dto_name == null) {
			this.input_dto_name = EMPTY_STRING;
		} else {
			this.input_dto_name = input_dto_name;
		}
		this.input_dto_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 32 in fieldPropertyMap. The time is kept as a String; no parsing or
	 * format check happens in this class, and no setter fills it automatically.
	 */
	private String create_time = EMPTY_STRING;
	private transient boolean create_time_nullable = false;
	public boolean isNullableCreate_time() {
		return create_time_nullable;
	}
	private transient boolean create_time_invalidation = false;
	public void setInvalidationCreate_time(boolean invalidation) {
		this.create_time_invalidation = invalidation;
	}
	public boolean isInvalidationCreate_time() {
		return create_time_invalidation;
	}

	private transient boolean create_time_modified = false;
	public boolean isModifiedCreate_time() {
		return create_time_modified;
	}

	public void unModifiedCreate_time() {
		this.create_time_modified = false;
	}
	public String getCreate_time() {
		return this.create_time;
	}
	public String getNvlCreate_time() {
		if (getCreate_time() == null) {
			return EMPTY_STRING;
		} else {
			return getCreate_time();
		}
	}
	public void setCreate_time(String create_time) {
		if (create_time == null) {
			this.create_time = EMPTY_STRING;
		} else {
			this.create_time = create_time;
		}
		this.create_time_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 32 in fieldPropertyMap. Like create_time it is free text and is changed
	 * only by its setter, set or clone.
	 */
	private String update_time = EMPTY_STRING;
	private transient boolean update_time_nullable = false;
	public boolean isNullableUpdate_time() {
		return update_time_nullable;
	}
	private transient boolean update_time_invalidation = false;
	public void setInvalidationUpdate_time(boolean invalidation) {
		this.update_time_invalidation = invalidation;
	}
	public boolean isInvalidationUpdate_time() {
		return update_time_invalidation;
	}

	private transient boolean update_time_modified = false;
	public boolean isModifiedUpdate_time() {
		return update_time_modified;
	}

	public void unModifiedUpdate_time() {
		this.update_time_modified = false;
	}
	public String getUpdate_time() {
		return this.update_time;
	}
	public String getNvlUpdate_time() {
		if (getUpdate_time() == null) {
			return EMPTY_STRING;
		} else {
			return getUpdate_time();
		}
	}
	public void setUpdate_time(String update_time) {
		if (update_time == null) {
			this.update_time = EMPTY_STRING;
		} else {
			this.update_time = update_time;
		}
		this.update_time_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap.
	 */
	private String creator = EMPTY_STRING;
	private transient boolean creator_nullable = false;
	public boolean isNullableCreator() {
		return creator_nullable;
	}
	private transient boolean creator_invalidation = false;
	public void setInvalidationCreator(boolean invalidation) {
		this.creator_invalidation = invalidation;
	}
	public boolean isInvalidationCreator() {
		return creator_invalidation;
	}

	private transient boolean creator_modified = false;
	public boolean isModifiedCreator() {
		return creator_modified;
	}

	public void unModifiedCreator() {
		this.creator_modified = false;
	}
	public String getCreator() {
		return this.creator;
	}
	public String getNvlCreator() {
		if (getCreator() == null) {
			return EMPTY_STRING;
		} else {
			return getCreator();
		}
	}
	public void setCreator(String creator) {
		if (creator == null) {
			this.creator = EMPTY_STRING;
		} else {
			this.creator = creator;
		}
		this.creator_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap, alongside the header_data Blob column further
	 * down.
	 */
	private String header_dto_name = EMPTY_STRING;
	private transient boolean header_dto_name_nullable = false;
	public boolean isNullableHeader_dto_name() {
		return header_dto_name_nullable;
	}
	private transient boolean header_dto_name_invalidation = false;
	public void setInvalidationHeader_dto_name(boolean invalidation) {
		this.header_dto_name_invalidation = invalidation;
	}
	public boolean isInvalidationHeader_dto_name() {
		return header_dto_name_invalidation;
	}

	private transient boolean header_dto_name_modified = false;
	public boolean isModifiedHeader_dto_name() {
		return header_dto_name_modified;
	}

	public void unModifiedHeader_dto_name() {
		this.header_dto_name_modified = false;
	}
	public String getHeader_dto_name() {
		return this.header_dto_name;
	}
	public String getNvlHeader_dto_name() {
		if (getHeader_dto_name() == null) {
			return EMPTY_STRING;
		} else {
			return getHeader_dto_name();
		}
	}
	public void setHeader_dto_name(String header_dto_name) {
		if (header_dto_name == null) {
			this.header_dto_name = EMPTY_STRING;
		} else {
			this.header_dto_name = header_dto_name;
		}
		this.header_dto_name_modified = true;
		this.isModified = true;
	}

	/**
	 * First Blob column, declared with type code 68 and length 4000 in fieldPropertyMap. Unlike
	 * the String columns it starts as null, and its setter stores null as given. Three alternative
	 * sources share this column: this Blob, input_dataBytes or input_dataInputStream, and
	 * input_dataFlag decides which one counts.
	 */
	private Blob input_data = null;
	private transient boolean input_data_nullable = false;
	public boolean isNullableInput_data() {
		return input_data_nullable;
	}
	private transient boolean input_data_invalidation = false;
	public void setInvalidationInput_data(boolean invalidation) {
		this.input_data_invalidation = invalidation;
	}
	public boolean isInvalidationInput_data() {
		return input_data_invalidation;
	}

	private transient boolean input_data_modified = false;
	public boolean isModifiedInput_data() {
		return input_data_modified;
	}

	public void unModifiedInput_data() {
		this.input_data_modified = false;
	}
	public Blob getInput_data() {
		return this.input_data;
	}
	/**
	 * Choosing the Blob resets input_dataFlag and input_dataLength to 0, so get("input_data")
	 * returns this Blob afterwards. Bytes or a stream stored earlier stay referenced but are no
	 * longer returned. Of the input_data setters, only this one raises input_data_modified.
	 */
	public void setInput_data(Blob input_data) {
		this.input_data = input_data;
		this.input_data_modified = true;
		this.isModified = true;
		this.input_dataFlag = 0;
		this.input_dataLength = 0;
	}
	/**
	 * Alternative payloads held instead of a Blob. Which one get returns is decided by
	 * input_dataFlag, not by which reference is non-null.
	 */
	private byte[] input_dataBytes = null;
	private java.io.InputStream input_dataInputStream = null;
	/**
	 * Length supplied with a stream. It is 0 when the Blob or byte source is chosen or when a
	 * stream was given without a length.
	 */
	private long input_dataLength;
	/**
	 * Source selector read by get and getLobFlag: 0 means the Blob, 0x01 bytes, 0x02 a stream with
	 * an int length, 0x03 a stream with a long length, and 0x04 a stream with no length. A new
	 * instance starts at 0, so get returns the still-null Blob until a setter runs.
	 */
	private byte input_dataFlag;
	/**
	 * Opens a stream on the stored Blob only; a stream passed to setInput_dataInputStream is
	 * returned by get("input_data"), not here. Returns null when no Blob is set. Any failure from
	 * getBinaryStream becomes a ProObjectRuntimeException with the DATAOBJECT_BLOB_CLOB_FAILE
	 * code, and the original exception is not attached.
	 */
	public java.io.InputStream getInput_dataInputStream() {
		try {
			return (input_data == null) ? null : input_data.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Reads the whole stored Blob. checkLength, inherited from the parent, is called with the
	 * Blob's length first. getBytes then starts at position 1 because JDBC Blob positions are
	 * 1-based, and the length is cast to int because getBytes takes an int. Example: a 10-byte
	 * Blob is read as getBytes(1, 10). Any exception, including one from checkLength, is wrapped
	 * the same way, and bytes set through setInput_dataBytes are not read here.
	 */
	public byte[] getInput_dataBytes() {
		try {
			if (input_data != null) {
				checkLength("input_data", input_data.length());
			}
			return (input_data == null) ? null : input_data.getBytes(1,
					(int) input_data.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Chooses the byte source (flag 0x01, length 0) and raises only the record-wide isModified.
	 * After this call getIsModifiedField does not list input_data, while isModified() returns
	 * true. The array is kept by reference.
	 */
	public void setInput_dataBytes(byte[] input_dataBytes) {
		this.input_dataBytes = input_dataBytes;
		this.input_dataLength = 0;
		this.input_dataFlag = 0x01;
		this.isModified = true;
	}
	/**
	 * Chooses a stream with an int length (flag 0x02); the int is widened into the long length
	 * field. The stream is stored without being read.
	 */
	public void setInput_dataInputStream(java.io.InputStream input_dataInputStream, int input_dataLength) {
		this.input_dataInputStream = input_dataInputStream;
		this.input_dataLength = input_dataLength;
		this.input_dataFlag = 0x02;
		this.isModified = true;
	}
	/**
	 * Same as the int overload but records flag 0x03, so getLobFlag shows which overload supplied
	 * the length. Example: setInput_dataInputStream(in, 5000L) gives flag 0x03, and
	 * getLobLength("input_data") returns 5000.
	 */
	public void setInput_dataInputStream(java.io.InputStream input_dataInputStream, long input_dataLength) {
		this.input_dataInputStream = input_dataInputStream;
		this.input_dataLength = input_dataLength;
		this.input_dataFlag = 0x03;
		this.isModified = true;
	}
	/**
	 * Stream without a known length: flag 0x04 and length 0. getLobLength alone cannot tell this
	 * case from the Blob or byte cases, but getLobFlag can.
	 */
	public void setInput_dataInputStream(java.io.InputStream input_dataInputStream) {
		this.input_dataInputStream = input_dataInputStream;
		this.input_dataLength = 0;
		this.input_dataFlag = 0x04;
		this.isModified = true;
	}

	/**
	 * Second Blob column, handled like input_data, with the same type code 68, length 4000, flag
	 * values and getter behaviour; only the field names differ.
	 */
	private Blob output_data = null;
	private transient boolean output_data_nullable = false;
	public boolean isNullableOutput_data() {
		return output_data_nullable;
	}
	private transient boolean output_data_invalidation = false;
	public void setInvalidationOutput_data(boolean invalidation) {
		this.output_data_invalidation = invalidation;
	}
	public boolean isInvalidationOutput_data() {
		return output_data_invalidation;
	}

	private transient boolean output_data_modified = false;
	public boolean isModifiedOutput_data() {
		return output_data_modified;
	}

	public void unModifiedOutput_data() {
		this.output_data_modified = false;
	}
	public Blob getOutput_data() {
		return this.output_data;
	}
	/**
	 * Resets the source to the Blob (flag 0, length 0). This is the only output_data setter that
	 * raises output_data_modified.
	 */
	public void setOutput_data(Blob output_data) {
		this.output_data = output_data;
		this.output_data_modified = true;
		this.isModified = true;
		this.output_dataFlag = 0;
		this.output_dataLength = 0;
	}
	private byte[] output_dataBytes = null;
	private java.io.InputStream output_dataInputStream = null;
	private long output_dataLength;
	private byte output_dataFlag;
	/**
	 * Like getInput_dataInputStream, it reads the stored Blob and returns null when there is none.
	 */
	public java.io.InputStream getOutput_dataInputStream() {
		try {
			return (output_data == null) ? null : output_data.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Reads the whole Blob from position 1 after checkLength and wraps any failure in the same
	 * ProObjectRuntimeException code.
	 */
	public byte[] getOutput_dataBytes() {
		try {
			if (output_data != null) {
				checkLength("output_data", output_data.length());
			}
			return (output_data == null) ? null : output_data.getBytes(1,
					(int) output_data.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Flag 0x01 and the record-wide flag only; output_data_modified keeps its previous value.
	 */
	public void setOutput_dataBytes(byte[] output_dataBytes) {
		this.output_dataBytes = output_dataBytes;
		this.output_dataLength = 0;
		this.output_dataFlag = 0x01;
		this.isModified = true;
	}
	/**
	 * Flag 0x02; the int length is stored in the long field.
	 */
	public void setOutput_dataInputStream(java.io.InputStream output_dataInputStream, int output_dataLength) {
		this.output_dataInputStream = output_dataInputStream;
		this.output_dataLength = output_dataLength;
		this.output_dataFlag = 0x02;
		this.isModified = true;
	}
	/**
	 * Flag 0x03 with the long length as given.
	 */
	public void setOutput_dataInputStream(java.io.InputStream output_dataInputStream, long output_dataLength) {
		this.output_dataInputStream = output_dataInputStream;
		this.output_dataLength = output_dataLength;
		this.output_dataFlag = 0x03;
		this.isModified = true;
	}
	/**
	 * Flag 0x04 with length 0 for a stream whose size is not supplied.
	 */
	public void setOutput_dataInputStream(java.io.InputStream output_dataInputStream) {
		this.output_dataInputStream = output_dataInputStream;
		this.output_dataLength = 0;
		this.output_dataFlag = 0x04;
		this.isModified = true;
	}

	/**
	 * Third Blob column, with the same type code, length, flag values and source rules as
	 * input_data.
	 */
	private Blob header_data = null;
	private transient boolean header_data_nullable = false;
	public boolean isNullableHeader_data() {
		return header_data_nullable;
	}
	private transient boolean header_data_invalidation = false;
	public void setInvalidationHeader_data(boolean invalidation) {
		this.header_data_invalidation = invalidation;
	}
	public boolean isInvalidationHeader_data() {
		return header_data_invalidation;
	}

	private transient boolean header_data_modified = false;
	public boolean isModifiedHeader_data() {
		return header_data_modified;
	}

	public void unModifiedHeader_data() {
		this.header_data_modified = false;
	}
	public Blob getHeader_data() {
		return this.header_data;
	}
	/**
	 * Choosing the Blob clears header_dataFlag and header_dataLength, so a byte array or stream
	 * chosen earlier is no longer returned by get.
	 */
	public void setHeader_data(Blob header_data) {
		this.header_data = header_data;
		this.header_data_modified = true;
		this.isModified = true;
		this.header_dataFlag = 0;
		this.header_dataLength = 0;
	}
	private byte[] header_dataBytes = null;
	private java.io.InputStream header_dataInputStream = null;
	private long header_dataLength;
	private byte header_dataFlag;
	public java.io.InputStream getHeader_dataInputStream() {
		try {
			return (header_data == null) ? null : header_data.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Reads the Blob only, starting at position 1, after the inherited checkLength call; a null
	 * Blob yields null.
	 */
	public byte[] getHeader_dataBytes() {
		try {
			if (header_data != null) {
				checkLength("header_data", header_data.length());
			}
			return (header_data == null) ? null : header_data.getBytes(1,
					(int) header_data.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Stores the array by reference with flag 0x01; header_data_modified is not raised.
	 */
	public void setHeader_dataBytes(byte[] header_dataBytes) {
		this.header_dataBytes = header_dataBytes;
		this.header_dataLength = 0;
		this.header_dataFlag = 0x01;
		this.isModified = true;
	}
	/**
	 * Flag 0x02 with the int length widened to long.
	 */
	public void setHeader_dataInputStream(java.io.InputStream header_dataInputStream, int header_dataLength) {
		this.header_dataInputStream = header_dataInputStream;
		this.header_dataLength = header_dataLength;
		this.header_dataFlag = 0x02;
		this.isModified = true;
	}
	public void setHeader_dataInputStream(java.io.InputStream header_dataInputStream, long header_dataLength) {
		this.header_dataInputStream = header_dataInputStream;
		this.header_dataLength = header_dataLength;
		this.header_dataFlag = 0x03;
		this.isModified = true;
	}
	/**
	 * Flag 0x04 with length 0.
	 */
	public void setHeader_dataInputStream(java.io.InputStream header_dataInputStream) {
		this.header_dataInputStream = header_dataInputStream;
		this.header_dataLength = 0;
		this.header_dataFlag = 0x04;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap.
	 */
	private String service_name = EMPTY_STRING;
	private transient boolean service_name_nullable = false;
	public boolean isNullableService_name() {
		return service_name_nullable;
	}
	private transient boolean service_name_invalidation = false;
	public void setInvalidationService_name(boolean invalidation) {
		this.service_name_invalidation = invalidation;
	}
	public boolean isInvalidationService_name() {
		return service_name_invalidation;
	}

	private transient boolean service_name_modified = false;
	public boolean isModifiedService_name() {
		return service_name_modified;
	}

	public void unModifiedService_name() {
		this.service_name_modified = false;
	}
	public String getService_name() {
		return this.service_name;
	}
	public String getNvlService_name() {
		if (getService_name() == null) {
			return EMPTY_STRING;
		} else {
			return getService_name();
		}
	}
	public void setService_name(String service_name) {
		if (service_name == null) {
			this.service_name = EMPTY_STRING;
		} else {
			this.service_name = service_name;
		}
		this.service_name_modified = true;
		this.isModified = true;
	}

	/**
	 * Declared with length 128 in fieldPropertyMap. It is the last of the twenty columns in every
	 * list, switch and map in this class.
	 */
	private String super_dto_name = EMPTY_STRING;
	private transient boolean super_dto_name_nullable = false;
	public boolean isNullableSuper_dto_name() {
		return super_dto_name_nullable;
	}
	private transient boolean super_dto_name_invalidation = false;
	public void setInvalidationSuper_dto_name(boolean invalidation) {
		this.super_dto_name_invalidation = invalidation;
	}
	public boolean isInvalidationSuper_dto_name() {
		return super_dto_name_invalidation;
	}

	private transient boolean super_dto_name_modified = false;
	public boolean isModifiedSuper_dto_name() {
		return super_dto_name_modified;
	}

	public void unModifiedSuper_dto_name() {
		this.super_dto_name_modified = false;
	}
	public String getSuper_dto_name() {
		return this.super_dto_name;
	}
	public String getNvlSuper_dto_name() {
		if (getSuper_dto_name() == null) {
			return EMPTY_STRING;
		} else {
			return getSuper_dto_name();
		}
	}
	public void setSuper_dto_name(String super_dto_name) {
		if (super_dto_name == null) {
			this.super_dto_name = EMPTY_STRING;
		} else {
			this.super_dto_name = super_dto_name;
		}
		this.super_dto_name_modified = true;
		this.isModified = true;
	}

	/** {@inheritDoc} */
	@Override
	public void clearAllIsModified() {
		// The parent's flags are cleared first, then each per-column flag and the record-wide
		// isModified. LOB source flags, lengths and invalidation flags are left alone, so get
		// still returns a byte array or stream chosen earlier.
		super.clearAllIsModified();
		testcase_id_modified = false;
		testcase_name_modified = false;
		node_id_modified = false;
		node_name_modified = false;
		app_resource_id_modified = false;
		application_name_modified = false;
		sg_resource_id_modified = false;
		service_group_name_modified = false;
		resource_id_modified = false;
		physical_name_modified = false;
		input_dto_name_modified = false;
		create_time_modified = false;
		update_time_modified = false;
		creator_modified = false;
		header_dto_name_modified = false;
		input_data_modified = false;
		output_data_modified = false;
		header_data_modified = false;
		service_name_modified = false;
		super_dto_name_modified = false;
			// Clearing this flag as well is what lets isModified() return false, provided the
			// parent also reports no change.
			isModified = false;
	}

	/** {@inheritDoc} */
	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on each call: the parent's names first, then this class's names in
		// declaration order. Example: after setNode_id and setCreator on a new object with no
		// parent changes, the result is [node_id, creator]. Byte and stream setters for the three
		// Blob columns add no entries here.
		List<String> modifiedFields = new ArrayList<String>();
		// The parent list is fetched once for the null check and again for addAll; a null from the
		// parent contributes nothing.
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if (testcase_id_modified) {
			modifiedFields.add("testcase_id");
		}
		if (testcase_name_modified) {
			modifiedFields.add("testcase_name");
		}
		if (node_id_modified) {
			modifiedFields.add("node_id");
		}
		if (node_name_modified) {
			modifiedFields.add("node_name");
		}
		if (app_resource_id_modified) {
			modifiedFields.add("app_resource_id");
		}
		if (application_name_modified) {
			modifiedFields.add("application_name");
		}
		if (sg_resource_id_modified) {
			modifiedFields.add("sg_resource_id");
		}
		if (service_group_name_modified) {
			modifiedFields.add("service_group_name");
		}
		if (resource_id_modified) {
			modifiedFields.add("resource_id");
		}
		if (physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if (input_dto_name_modified) {
			modifiedFields.add("input_dto_name");
		}
		if (create_time_modified) {
			modifiedFields.add("create_time");
		}
		if (update_time_modified) {
			modifiedFields.add("update_time");
		}
		if (creator_modified) {
			modifiedFields.add("creator");
		}
		if (header_dto_name_modified) {
			modifiedFields.add("header_dto_name");
		}
		if (input_data_modified) {
			modifiedFields.add("input_data");
		}
		if (output_data_modified) {
			modifiedFields.add("output_data");
		}
		if (header_data_modified) {
			modifiedFields.add("header_data");
		}
		if (service_name_modified) {
			modifiedFields.add("service_name");
		}
		if (super_dto_name_modified) {
			modifiedFields.add("super_dto_name");
		}
	return modifiedFields;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isModified() {
		// True if the parent reports a change; otherwise returns the record-wide flag, which every
		// setter in this class raises, including the byte and stream setters that leave per-column
		// flags untouched.
		if (super.isModified()) {
			return true;
		} else {
			return isModified;
		}
	}

	/** {@inheritDoc} */
	@Override
	public Object clone() {
		// Builds an empty TestCase and copies into it through clone(DataObject), so the copy ends
		// with every column flag and isModified set.
		TestCase copyObj = new TestCase();
		copyObj.clone(this);
		return copyObj;
	}

	/** {@inheritDoc} */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _TestCase) {
		// Copying onto itself would re-run every setter and mark all columns modified; the
		// identity check skips that.
		if(this == _TestCase) {
			return;
		}
		// Any other DataObject type throws ClassCastException here. The parent's state is copied
		// before this class's columns.
		TestCase __TestCase = (TestCase) _TestCase;
		super.clone(__TestCase);
		// Each value passes through the public setter, which turns a null String into EMPTY_STRING
		// and raises that column's modified flag.
		this.setTestcase_id(__TestCase.getTestcase_id());
		this.setTestcase_name(__TestCase.getTestcase_name());
		this.setNode_id(__TestCase.getNode_id());
		this.setNode_name(__TestCase.getNode_name());
		this.setApp_resource_id(__TestCase.getApp_resource_id());
		this.setApplication_name(__TestCase.getApplication_name());
		this.setSg_resource_id(__TestCase.getSg_resource_id());
		this.setService_group_name(__TestCase.getService_group_name());
		this.setResource_id(__TestCase.getResource_id());
		this.setPhysical_name(__TestCase.getPhysical_name());
		this.setInput_dto_name(__TestCase.getInput_dto_name());
		this.setCreate_time(__TestCase.getCreate_time());
		this.setUpdate_time(__TestCase.getUpdate_time());
		this.setCreator(__TestCase.getCreator());
		this.setHeader_dto_name(__TestCase.getHeader_dto_name());
		// Blobs are shared by reference, not duplicated. setInput_data also resets the copy's
		// source flag to 0, so byte arrays or streams chosen on the source object are not carried
		// over; the same holds for the two calls below.
		this.setInput_data(__TestCase.getInput_data());
		this.setOutput_data(__TestCase.getOutput_data());
		this.setHeader_data(__TestCase.getHeader_data());
		this.setService_name(__TestCase.getService_name());
		this.setSuper_dto_name(__TestCase.getSuper_dto_name());
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// Appends one "name : value" line per column after the parent's text. Blob columns print
		// through the Blob's own toString, and byte or stream sources are not shown.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("testcase_id : ").append(this.testcase_id).append("\n");
		buffer.append("testcase_name : ").append(this.testcase_name).append("\n");
		buffer.append("node_id : ").append(this.node_id).append("\n");
		buffer.append("node_name : ").append(this.node_name).append("\n");
		buffer.append("app_resource_id : ").append(this.app_resource_id).append("\n");
		buffer.append("application_name : ").append(this.application_name).append("\n");
		buffer.append("sg_resource_id : ").append(this.sg_resource_id).append("\n");
		buffer.append("service_group_name : ").append(this.service_group_name).append("\n");
		buffer.append("resource_id : ").append(this.resource_id).append("\n");
		buffer.append("physical_name : ").append(this.physical_name).append("\n");
		buffer.append("input_dto_name : ").append(this.input_dto_name).append("\n");
		buffer.append("create_time : ").append(this.create_time).append("\n");
		buffer.append("update_time : ").append(this.update_time).append("\n");
		buffer.append("creator : ").append(this.creator).append("\n");
		buffer.append("header_dto_name : ").append(this.header_dto_name).append("\n");
		buffer.append("input_data : ").append(this.input_data).append("\n");
		buffer.append("output_data : ").append(this.output_data).append("\n");
		buffer.append("header_data : ").append(this.header_data).append("\n");
		buffer.append("service_name : ").append(this.service_name).append("\n");
		buffer.append("super_dto_name : ").append(this.super_dto_name).append("\n");
		return buffer.toString();
	}

/**
 * Static initializers run in source order, so the parent's map is fetched before fieldPropertyMap
 * is sized and filled below.
 */
private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
/**
 * LinkedHashMap keeps insertion order, so the parent's entries come first, then this class's
 * twenty columns in the order added below. The initial capacity is the parent's size plus 20, one
 * per column added here.
 */
private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 20);
static {
// The parent's entries are copied first. A put below with a name the parent already uses would
// replace that entry in this map only.
fieldPropertyMap.putAll(parentfieldPropertyMap);
// Each entry uses the column name as both physical and logical name, with decimal -1. The String
// columns carry type code 66 and lengths of 32, 64 or 128.
fieldPropertyMap.put("testcase_id", FieldProperty.builder().setPhysicalName("testcase_id").setLogicalName("testcase_id").setType(66).setLength(64).setDecimal(-1).build());
fieldPropertyMap.put("testcase_name", FieldProperty.builder().setPhysicalName("testcase_name").setLogicalName("testcase_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(64).setDecimal(-1).build());
fieldPropertyMap.put("node_name", FieldProperty.builder().setPhysicalName("node_name").setLogicalName("node_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("app_resource_id", FieldProperty.builder().setPhysicalName("app_resource_id").setLogicalName("app_resource_id").setType(66).setLength(64).setDecimal(-1).build());
fieldPropertyMap.put("application_name", FieldProperty.builder().setPhysicalName("application_name").setLogicalName("application_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("sg_resource_id", FieldProperty.builder().setPhysicalName("sg_resource_id").setLogicalName("sg_resource_id").setType(66).setLength(64).setDecimal(-1).build());
fieldPropertyMap.put("service_group_name", FieldProperty.builder().setPhysicalName("service_group_name").setLogicalName("service_group_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
fieldPropertyMap.put("physical_name", FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("input_dto_name", FieldProperty.builder().setPhysicalName("input_dto_name").setLogicalName("input_dto_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("create_time", FieldProperty.builder().setPhysicalName("create_time").setLogicalName("create_time").setType(66).setLength(32).setDecimal(-1).build());
fieldPropertyMap.put("update_time", FieldProperty.builder().setPhysicalName("update_time").setLogicalName("update_time").setType(66).setLength(32).setDecimal(-1).build());
fieldPropertyMap.put("creator", FieldProperty.builder().setPhysicalName("creator").setLogicalName("creator").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("header_dto_name", FieldProperty.builder().setPhysicalName("header_dto_name").setLogicalName("header_dto_name").setType(66).setLength(128).setDecimal(-1).build());
// The three Blob columns carry type code 68 and length 4000.
fieldPropertyMap.put("input_data", FieldProperty.builder().setPhysicalName("input_data").setLogicalName("input_data").setType(68).setLength(4000).setDecimal(-1).build());
fieldPropertyMap.put("output_data", FieldProperty.builder().setPhysicalName("output_data").setLogicalName("output_data").setType(68).setLength(4000).setDecimal(-1).build());
fieldPropertyMap.put("header_data", FieldProperty.builder().setPhysicalName("header_data").setLogicalName("header_data").setType(68).setLength(4000).setDecimal(-1).build());
fieldPropertyMap.put("service_name", FieldProperty.builder().setPhysicalName("service_name").setLogicalName("service_name").setType(66).setLength(128).setDecimal(-1).build());
fieldPropertyMap.put("super_dto_name", FieldProperty.builder().setPhysicalName("super_dto_name").setLogicalName("super_dto_name").setType(66).setLength(128).setDecimal(-1).build());
}

@Override
public Map<String, FieldProperty> getFieldPropertyMap() {
	// Returns the shared static map itself, not a copy, so every TestCase instance sees the same
	// map, including any change a caller makes to it.
	return fieldPropertyMap;
}

/**
 * Static access to the same map. As a static method it hides the parent's
 * getFieldPropertyMapByStatic rather than overriding it, so the class named in the call decides
 * which map is returned.
 */
public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
	return fieldPropertyMap;
}

@Override
public Object get(String fieldName) throws FieldNotFoundException {
	// A switch on a String throws NullPointerException for a null fieldName, and names not listed
	// here go to super.get. String columns return the typed getter's value.
	switch(fieldName) {
		case "testcase_id":
			return this.getTestcase_id();
		case "testcase_name":
			return this.getTestcase_name();
		case "node_id":
			return this.getNode_id();
		case "node_name":
			return this.getNode_name();
		case "app_resource_id":
			return this.getApp_resource_id();
		case "application_name":
			return this.getApplication_name();
		case "sg_resource_id":
			return this.getSg_resource_id();
		case "service_group_name":
			return this.getService_group_name();
		case "resource_id":
			return this.getResource_id();
		case "physical_name":
			return this.getPhysical_name();
		case "input_dto_name":
			return this.getInput_dto_name();
		case "create_time":
			return this.getCreate_time();
		case "update_time":
			return this.getUpdate_time();
		case "creator":
			return this.getCreator();
		case "header_dto_name":
			return this.getHeader_dto_name();
		case "input_data":
			// For LOB columns the returned object follows input_dataFlag: the byte array for 0x01,
			// the stored stream for 0x02 to 0x04, and the Blob for 0 or any other value. Example:
			// after setInput_dataBytes(b), get returns b even if a Blob was set earlier.
			if(this.input_dataFlag == 0x01) {
				return this.input_dataBytes;
			} else if(this.input_dataFlag == 0x02 || this.input_dataFlag == 0x03 || this.input_dataFlag == 0x04) {
				return this.input_dataInputStream;
			} else {
			return this.input_data;
			}
		case "output_data":
			// Same flag-based choice for output_data; getLobFlag tells which kind of object came
			// back.
			if(this.output_dataFlag == 0x01) {
				return this.output_dataBytes;
			} else if(this.output_dataFlag == 0x02 || this.output_dataFlag == 0x03 || this.output_dataFlag == 0x04) {
				return this.output_dataInputStream;
			} else {
			return this.output_data;
			}
		case "header_data":
			// Same flag-based choice for header_data.
			if(this.header_dataFlag == 0x01) {
				return this.header_dataBytes;
			} else if(this.header_dataFlag == 0x02 || this.header_dataFlag == 0x03 || this.header_dataFlag == 0x04) {
				return this.header_dataInputStream;
			} else {
			return this.header_data;
			}
		case "service_name":
			return this.getService_name();
		case "super_dto_name":
			return this.getSuper_dto_name();
		default :
		return super.get(fieldName);
	}
}

/**
 * Pairs with get by telling whether get returned a Blob, a byte array or a stream. Only the three
 * Blob columns are accepted; every other name, including the parent's columns, throws
 * FieldNotFoundException.
 */
public byte getLobFlag(String fieldName) throws FieldNotFoundException {
	byte flag;
	switch(fieldName) {
		case "input_data":
			flag = this.input_dataFlag;
			break;
		case "output_data":
			flag = this.output_dataFlag;
			break;
		case "header_data":
			flag = this.header_dataFlag;
			break;
		default :
		throw new FieldNotFoundException(fieldName);
	}
	return flag;
}
/**
 * Returns the length recorded with a stream source, and 0 for Blob, byte and length-less stream
 * sources. Example: after setHeader_dataInputStream(in, 512) this returns 512, and getLobFlag
 * returns 0x02. Other names throw FieldNotFoundException.
 */
public long getLobLength(String fieldName) throws FieldNotFoundException {
	long length;
	switch(fieldName) {
		case "input_data":
			length = this.input_dataLength;
			break;
		case "output_data":
			length = this.output_dataLength;
			break;
		case "header_data":
			length = this.header_dataLength;
			break;
		default :
		throw new FieldNotFoundException(fieldName);
	}
	return length;
}

@Override
public void set(String fieldName, Object arg) throws FieldNotFoundException {
	// String columns cast arg directly, so a non-String value throws ClassCastException, while
	// null is accepted and stored as EMPTY_STRING. Unknown names go to super.set.
	switch(fieldName) {
		case "testcase_id":
			this.setTestcase_id((java.lang.String) arg);
			break;
		case "testcase_name":
			this.setTestcase_name((java.lang.String) arg);
			break;
		case "node_id":
			this.setNode_id((java.lang.String) arg);
			break;
		case "node_name":
			this.setNode_name((java.lang.String) arg);
			break;
		case "app_resource_id":
			this.setApp_resource_id((java.lang.String) arg);
			break;
		case "application_name":
			this.setApplication_name((java.lang.String) arg);
			break;
		case "sg_resource_id":
			this.setSg_resource_id((java.lang.String) arg);
			break;
		case "service_group_name":
			this.setService_group_name((java.lang.String) arg);
			break;
		case "resource_id":
			this.setResource_id((java.lang.String) arg);
			break;
		case "physical_name":
			this.setPhysical_name((java.lang.String) arg);
			break;
		case "input_dto_name":
			this.setInput_dto_name((java.lang.String) arg);
			break;
		case "create_time":
			this.setCreate_time((java.lang.String) arg);
			break;
		case "update_time":
			this.setUpdate_time((java.lang.String) arg);
			break;
		case "creator":
			this.setCreator((java.lang.String) arg);
			break;
		case "header_dto_name":
			this.setHeader_dto_name((java.lang.String) arg);
			break;
		case "input_data":
			// A byte[] chooses the byte source. Anything else is cast to Blob, so null clears the
			// Blob and resets the flag to 0, while an InputStream throws ClassCastException;
			// stream sources can be set only through the setInput_dataInputStream overloads.
			if (arg instanceof byte[]) {
				setInput_dataBytes((byte[]) arg);
			} else {
			setInput_data((Blob) arg);
			}
			break;
		case "output_data":
			// Same byte-array-or-Blob choice for output_data.
			if (arg instanceof byte[]) {
				setOutput_dataBytes((byte[]) arg);
			} else {
			setOutput_data((Blob) arg);
			}
			break;
		case "header_data":
			// Same byte-array-or-Blob choice for header_data.
			if (arg instanceof byte[]) {
				setHeader_dataBytes((byte[]) arg);
			} else {
			setHeader_data((Blob) arg);
			}
			break;
		case "service_name":
			this.setService_name((java.lang.String) arg);
			break;
		case "super_dto_name":
			this.setSuper_dto_name((java.lang.String) arg);
			break;
		default :
		super.set(fieldName, arg);
	}
}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		// Compares the parent state first, then each column's value. Change-tracking, invalidation
		// and nullable flags are ignored, as are LOB byte arrays, streams, flags and lengths, so
		// two objects that choose different byte arrays but share the same Blob are equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof TestCase))
			return false;
		if (!super.equals(obj))
			return false;
		// Fields of this object are read directly, while the other object is read through its
		// getters, so a subclass that overrides a getter affects only the right-hand side.
		TestCase _TestCase = (TestCase) obj;
		if (testcase_id == null) {
			if (_TestCase.getTestcase_id() != null)
				return false;
		} else if (!testcase_id.equals(_TestCase
				.getTestcase_id()))
			return false;
		if (testcase_name == null) {
			if (_TestCase.getTestcase_name() != null)
				return false;
		} else if (!testcase_name.equals(_TestCase
				.getTestcase_name()))
			return false;
		if (node_id == null) {
			if (_TestCase.getNode_id() != null)
				return false;
		} else if (!node_id.equals(_TestCase
				.getNode_id()))
			return false;
		if (node_name == null) {
			if (_TestCase.getNode_name() != null)
				return false;
		} else if (!node_name.equals(_TestCase
				.getNode_name()))
			return false;
		if (app_resource_id == null) {
			if (_TestCase.getApp_resource_id() != null)
				return false;
		} else if (!app_resource_id.equals(_TestCase
				.getApp_resource_id()))
			return false;
		if (application_name == null) {
			if (_TestCase.getApplication_name() != null)
				return false;
		} else if (!application_name.equals(_TestCase
				.getApplication_name()))
			return false;
		if (sg_resource_id == null) {
			if (_TestCase.getSg_resource_id() != null)
				return false;
		} else if (!sg_resource_id.equals(_TestCase
				.getSg_resource_id()))
			return false;
		if (service_group_name == null) {
			if (_TestCase.getService_group_name() != null)
				return false;
		} else if (!service_group_name.equals(_TestCase
				.getService_group_name()))
			return false;
		if (resource_id == null) {
			if (_TestCase.getResource_id() != null)
				return false;
		} else if (!resource_id.equals(_TestCase
				.getResource_id()))
			return false;
		if (physical_name == null) {
			if (_TestCase.getPhysical_name() != null)
				return false;
		} else if (!physical_name.equals(_TestCase
				.getPhysical_name()))
			return false;
		if (input_dto_name == null) {
			if (_TestCase.getInput_dto_name() != null)
				return false;
		} else if (!input_dto_name.equals(_TestCase
				.getInput_dto_name()))
			return false;
		if (create_time == null) {
			if (_TestCase.getCreate_time() != null)
				return false;
		} else if (!create_time.equals(_TestCase
				.getCreate_time()))
			return false;
		if (update_time == null) {
			if (_TestCase.getUpdate_time() != null)
				return false;
		} else if (!update_time.equals(_TestCase
				.getUpdate_time()))
			return false;
		if (creator == null) {
			if (_TestCase.getCreator() != null)
				return false;
		} else if (!creator.equals(_TestCase
				.getCreator()))
			return false;
		if (header_dto_name == null) {
			if (_TestCase.getHeader_dto_name() != null)
				return false;
		} else if (!header_dto_name.equals(_TestCase
				.getHeader_dto_name()))
			return false;
		// Blob columns compare with whatever equals the Blob implementation defines.
		if (input_data == null) {
			if (_TestCase.getInput_data() != null)
				return false;
		} else if (!input_data.equals(_TestCase
				.getInput_data()))
			return false;
		if (output_data == null) {
			if (_TestCase.getOutput_data() != null)
				return false;
		} else if (!output_data.equals(_TestCase
				.getOutput_data()))
			return false;
		if (header_data == null) {
			if (_TestCase.getHeader_data() != null)
				return false;
		} else if (!header_data.equals(_TestCase
				.getHeader_data()))
			return false;
		if (service_name == null) {
			if (_TestCase.getService_name() != null)
				return false;
		} else if (!service_name.equals(_TestCase
				.getService_name()))
			return false;
		if (super_dto_name == null) {
			if (_TestCase.getSuper_dto_name() != null)
				return false;
		} else if (!super_dto_name.equals(_TestCase
				.getSuper_dto_name()))
			return false;
		return true;
	}


	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// Combines the parent hash with the same twenty columns that equals compares, so equal
		// objects hash alike; null columns contribute 0, and int overflow wraps. Example: result
		// starts at 1, the parent hash h gives 31 + h, and each later column multiplies by 31
		// before adding its own hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((testcase_id == null) ? 0 : testcase_id.hashCode());
		result = prime * result + ((testcase_name == null) ? 0 : testcase_name.hashCode());
		result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
		result = prime * result + ((node_name == null) ? 0 : node_name.hashCode());
		result = prime * result + ((app_resource_id == null) ? 0 : app_resource_id.hashCode());
		result = prime * result + ((application_name == null) ? 0 : application_name.hashCode());
		result = prime * result + ((sg_resource_id == null) ? 0 : sg_resource_id.hashCode());
		result = prime * result + ((service_group_name == null) ? 0 : service_group_name.hashCode());
		result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
		result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
		result = prime * result + ((input_dto_name == null) ? 0 : input_dto_name.hashCode());
		result = prime * result + ((create_time == null) ? 0 : create_time.hashCode());
		result = prime * result + ((update_time == null) ? 0 : update_time.hashCode());
		result = prime * result + ((creator == null) ? 0 : creator.hashCode());
		result = prime * result + ((header_dto_name == null) ? 0 : header_dto_name.hashCode());
		// Blob hashes come from the Blob implementation, matching the Blob comparison in equals.
		result = prime * result + ((input_data == null) ? 0 : input_data.hashCode());
		result = prime * result + ((output_data == null) ? 0 : output_data.hashCode());
		result = prime * result + ((header_data == null) ? 0 : header_data.hashCode());
		result = prime * result + ((service_name == null) ? 0 : service_name.hashCode());
		result = prime * result + ((super_dto_name == null) ? 0 : super_dto_name.hashCode());
		return result;
	}

/**
 * Default serialization only: non-transient fields are written, including the LOB flags, lengths
 * and payload fields. The transient flags are skipped and read back as false, which matches their
 * initial values.
 */
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
	stream.defaultWriteObject();
}

}
