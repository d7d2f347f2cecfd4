/*
 * Holds one image-log record on top of the fields inherited from ProManagerCommDto: several String
 * fields, two binary fields (header and data), a long insert_time and an int count. Each setter
 * raises a per-field modified flag and the class-wide one, and clearAllIsModified,
 * getIsModifiedField and isModified read these back together with the parent's flags. The binary
 * fields can hold a Blob or, in its place, a byte array or an InputStream, and a per-field flag
 * byte records which setter ran last. The generic get, getLobFlag and getLobLength read that flag,
 * so a caller can tell which source to take. Name-based access goes through get and set, backed by
 * a static field-property map that lists the parent's fields first and this class's twelve after
 * them, and names not handled here are passed to the parent.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
@SuppressWarnings("all")
public class ImageLogDto extends ProManagerCommDto {
	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "ImageLogDto";

	/**
	 * Reports the fixed name held in DTO_LOGICAL_NAME rather than deriving it from the runtime
	 * class, so a subclass reports the same name unless it overrides this too.
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Class-wide dirty flag. Every setter sets it along with its own per-field flag, the
	 * unModifiedX methods clear only their per-field flag and leave this one set, and only
	 * clearAllIsModified resets it.
	 */
	private boolean isModified = false;

	// application field..
	private String application = EMPTY_STRING;
	
	/**
	 * Nothing in this class assigns this after its initializer, so isNullableApplication returns
	 * false; the same holds for every other _nullable flag here.
	 */
	private boolean application_nullable = false;
	
	public boolean isNullableApplication() {
		return application_nullable;
	}

	/**
	 * Stored and read back only: get, set, equals, hashCode, toString and getIsModifiedField never
	 * consult the invalidation flags, and clone does not copy them.
	 */
	private boolean application_invalidation = false;

	public void setInvalidationApplication(boolean invalidation) {
		this.application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return application_invalidation;
	}

	private boolean application_modified = false;

	public boolean isModifiedApplication() {
		return application_modified;
	}

	public void unModifiedApplication() {
		this.application_modified = false;
	}

	public String getApplication() {
		return this.application;
	}

	/**
	 * Returns EMPTY_STRING in place of a null value; the other getNvl methods follow the same rule
	 * for their fields.
	 */
	public String getNvlApplication() {
		if (getApplication() == null) {
			return EMPTY_STRING;
		}
		return getApplication();
	}

	/**
	 * A null argument is stored as EMPTY_STRING, and the field counts as modified even when the
	 * new value equals the old one; the other String setters in this class work the same way.
	 */
	public void setApplication(String application) {
		if (application == null) {
			this.application = EMPTY_STRING;
		} else {
		this.application = application;
		}
		this.application_modified = true;
		this.isModified = true;
	}

	// servicegroup field..
	private String servicegroup = EMPTY_STRING;
	
	private boolean servicegroup_nullable = false;
	
	public boolean isNullableServicegroup() {
		return servicegroup_nullable;
	}

	private boolean servicegroup_invalidation = false;

	public void setInvalidationServicegroup(boolean invalidation) {
		this.servicegroup_invalidation = invalidation;
	}

	public boolean isInvalidationServicegroup() {
		return servicegroup_invalidation;
	}

	private boolean servicegroup_modified = false;

	public boolean isModifiedServicegroup() {
		return servicegroup_modified;
	}

	public void unModifiedServicegroup() {
		this.servicegroup_modified = false;
	}

	public String getServicegroup() {
		return this.servicegroup;
	}

	public String getNvlServicegroup() {
		if (getServicegroup() == null) {
			return EMPTY_STRING;
		}
		return getServicegroup();
	}

	public void setServicegroup(String servicegroup) {
		if (servicegroup == null) {
			this.servicegroup = EMPTY_STRING;
		} else {
		this.servicegroup = servicegroup;
		}
		this.servicegroup_modified = true;
		this.isModified = true;
	}

	// service field..
	private String service = EMPTY_STRING;
	
	private boolean service_nullable = false;
	
	public boolean isNullableService() {
		return service_nullable;
	}

	private boolean service_invalidation = false;

	public void setInvalidationService(boolean invalidation) {
		this.service_invalidation = invalidation;
	}

	public boolean isInvalidationService() {
		return service_invalidation;
	}

	private boolean service_modified = false;

	public boolean isModifiedService() {
		return service_modified;
	}

	public void unModifiedService() {
		this.service_modified = false;
	}

	public String getService() {
		return this.service;
	}

	public String getNvlService() {
		if (getService() == null) {
			return EMPTY_STRING;
		}
		return getService();
	}

	public void setService(String service) {
		if (service == null) {
			this.service = EMPTY_STRING;
		} else {
		this.service = service;
		}
		this.service_modified = true;
		this.isModified = true;
	}

	// header field..
	private Blob header = null;

	private boolean header_invalidation = false;

	public void setInvalidationHeader(boolean invalidation) {
		this.header_invalidation = invalidation;
	}

	public boolean isInvalidationHeader() {
		return header_invalidation;
	}

	private boolean header_modified = false;

	public boolean isModifiedHeader() {
		return header_modified;
	}

	public void unModifiedHeader() {
		this.header_modified = false;
	}

	public Blob getHeader() {
		return header;
	}

	/**
	 * Sets the flag and length back to 0, which makes get("header") return the Blob again, but
	 * leaves headerBytes and headerInputStream in place; they are ignored only while the flag
	 * stays 0.
	 */
	public void setHeader(Blob header) {
		this.header = header;
		this.header_modified = true;
		this.isModified = true;
		this.headerFlag = 0;
		this.headerLength = 0;
	}

	/**
	 * Alternative sources for header. get("header") uses them only while headerFlag selects them:
	 * 0 means the Blob, 1 these bytes, and 2, 3 or 4 the stream.
	 */
	private byte[] headerBytes = null;

	private InputStream headerInputStream = null;

	/**
	 * Holds the length passed to the stream overloads. It is 0 after setHeader, setHeaderBytes and
	 * the stream setter that takes no length.
	 */
	private long headerLength;

	/**
	 * Records which setter ran last and is read by get and getLobFlag. For example,
	 * setHeaderInputStream(in, 500) picks the int overload and stores flag 2 with length 500,
	 * while setHeaderInputStream(in, 500L) stores flag 3 with the same length.
	 */
	private byte headerFlag;

	/**
	 * Reads only the Blob, never headerBytes or headerInputStream, so after setHeaderInputStream
	 * this still returns the Blob's stream or null. Any failure is rethrown as
	 * ProObjectRuntimeException with the BLOB/CLOB failure code.
	 */
	public InputStream getHeaderInputStream() {
		try {
		return header == null ? null : header.getBinaryStream();
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode()
                    , ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	public byte[] getHeaderBytes() {
		try {
			if (header != null) {
				// The parent's checkLength sees the full long length before it is cast to int
				// below. Anything checkLength throws is caught below and turned into the same
				// ProObjectRuntimeException as a Blob failure.
				checkLength("header", header.length());
			}
			// Blob positions start at 1, so this copies the whole Blob; a length of 300 gives
			// bytes 1 through 300. Like getHeaderInputStream, it ignores headerBytes, so after
			// setHeaderBytes with no Blob set it returns null.
			return header == null ? null : header.getBytes(1, (int) header.length());
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode()
                    , ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Flag 1 makes get("header") return these bytes instead of the Blob.
	 */
	public void setHeaderBytes(byte[] headerBytes) {
		this.headerBytes = headerBytes;
		// The length stays 0 because the array carries its own size, and the Blob reference is
		// left as it was.
		this.headerLength = 0;
		this.headerFlag = 1;
		this.header_modified = true;
		this.isModified = true;
	}

	/**
	 * Flag 2 records that the length arrived as an int. The length is widened into the shared long
	 * field, so only the flag tells this overload apart from the long one.
	 */
	public void setHeaderInputStream(InputStream headerInputStream, int headerLength) {
		this.headerInputStream = headerInputStream;
		this.headerLength = headerLength;
		this.headerFlag = 2;
		this.header_modified = true;
		this.isModified = true;
	}

	public void setHeaderInputStream(InputStream headerInputStream, long headerLength) {
		this.headerInputStream = headerInputStream;
		this.headerLength = headerLength;
		this.headerFlag = 3;
		this.header_modified = true;
		this.isModified = true;
	}

	/**
	 * Flag 4 with length 0 marks a stream of unknown length. getLobLength then returns 0, as it
	 * does for the Blob and byte-array cases, so callers need getLobFlag to tell these cases
	 * apart.
	 */
	public void setHeaderInputStream(InputStream headerInputStream) {
		this.headerInputStream = headerInputStream;
		this.headerLength = 0;
		this.headerFlag = 4;
		this.header_modified = true;
		this.isModified = true;
	}

	// data field..
	private Blob data = null;

	private boolean data_invalidation = false;

	public void setInvalidationData(boolean invalidation) {
		this.data_invalidation = invalidation;
	}

	public boolean isInvalidationData() {
		return data_invalidation;
	}

	private boolean data_modified = false;

	public boolean isModifiedData() {
		return data_modified;
	}

	public void unModifiedData() {
		this.data_modified = false;
	}

	public Blob getData() {
		return data;
	}

	/**
	 * Follows the same rules as setHeader: the flag and length go back to 0, while dataBytes and
	 * dataInputStream stay set but unused.
	 */
	public void setData(Blob data) {
		this.data = data;
		this.data_modified = true;
		this.isModified = true;
		this.dataFlag = 0;
		this.dataLength = 0;
	}

	/**
	 * dataFlag selects among data, dataBytes and dataInputStream for get("data"), using the same
	 * codes as headerFlag.
	 */
	private byte[] dataBytes = null;

	private InputStream dataInputStream = null;

	private long dataLength;

	private byte dataFlag;

	public InputStream getDataInputStream() {
		try {
		return data == null ? null : data.getBinaryStream();
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode()
                    , ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Reads only the Blob: it passes the length through the parent's checkLength and then copies
	 * from position 1. Bytes set through setDataBytes are not returned here.
	 */
	public byte[] getDataBytes() {
		try {
			if (data != null) {
				checkLength("data", data.length());
			}
			return data == null ? null : data.getBytes(1, (int) data.length());
		} catch(Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode()
                    , ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Flag 1 makes get("data") return these bytes.
	 */
	public void setDataBytes(byte[] dataBytes) {
		this.dataBytes = dataBytes;
		this.dataLength = 0;
		this.dataFlag = 1;
		this.data_modified = true;
		this.isModified = true;
	}

	/**
	 * Flags 2, 3 and 4 differ only in which overload stored the stream and whether a length was
	 * given; get("data") returns the stream for all three.
	 */
	public void setDataInputStream(InputStream dataInputStream, int dataLength) {
		this.dataInputStream = dataInputStream;
		this.dataLength = dataLength;
		this.dataFlag = 2;
		this.data_modified = true;
		this.isModified = true;
	}

	public void setDataInputStream(InputStream dataInputStream, long dataLength) {
		this.dataInputStream = dataInputStream;
		this.dataLength = dataLength;
		this.dataFlag = 3;
		this.data_modified = true;
		this.isModified = true;
	}

	public void setDataInputStream(InputStream dataInputStream) {
		this.dataInputStream = dataInputStream;
		this.dataLength = 0;
		this.dataFlag = 4;
		this.data_modified = true;
		this.isModified = true;
	}

	// insert_time field..
	private long insert_time;

	private boolean insert_time_invalidation = false;

	public void setInvalidationInsert_time(boolean invalidation) {
		this.insert_time_invalidation = invalidation;
	}

	public boolean isInvalidationInsert_time() {
		return insert_time_invalidation;
	}

	private boolean insert_time_modified = false;

	public boolean isModifiedInsert_time() {
		return insert_time_modified;
	}

	public void unModifiedInsert_time() {
		this.insert_time_modified = false;
	}

	public long getInsert_time() {
		return insert_time;
	}

	/**
	 * Primitive overload. The boxed and String overloads below write to the same field and raise
	 * the same flags.
	 */
	public void setInsert_time(long insert_time) {
		this.insert_time = insert_time;
		this.insert_time_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Long stores 0, so 0 stands both for an explicit zero and for no value.
	 */
	public void setInsert_time(Long insert_time) {
		if (insert_time == null) {
			this.insert_time = 0L;
		} else {
			this.insert_time = insert_time.longValue();
		}
		this.insert_time_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or empty text stores 0, and other text goes through Long.parseLong. For example, "1700"
	 * stores 1700, while "17a" throws NumberFormatException before any flag is set.
	 */
	public void setInsert_time(String insert_time) {
		if(insert_time == null || insert_time.length() == 0) {
			this.insert_time = 0L;
		} else {
			this.insert_time = Long.parseLong(insert_time);
		}
		this.insert_time_modified = true;
		this.isModified = true;
	}

	// status field..
	private String status = EMPTY_STRING;
	
	private boolean status_nullable = false;
	
	public boolean isNullableStatus() {
		return status_nullable;
	}

	private boolean status_invalidation = false;

	public void setInvalidationStatus(boolean invalidation) {
		this.status_invalidation = invalidation;
	}

	public boolean isInvalidationStatus() {
		return status_invalidation;
	}

	private boolean status_modified = false;

	public boolean isModifiedStatus() {
		return status_modified;
	}

	public void unModifiedStatus() {
		this.status_modified = false;
	}

	public String getStatus() {
		return this.status;
	}

	public String getNvlStatus() {
		if (getStatus() == null) {
			return EMPTY_STRING;
		}
		return getStatus();
	}

	public void setStatus(String status) {
		if (status == null) {
			this.status = EMPTY_STRING;
		} else {
		this.status = status;
		}
		this.status_modified = true;
		this.isModified = true;
	}

	// guid field..
	private String guid = EMPTY_STRING;
	
	private boolean guid_nullable = false;
	
	public boolean isNullableGuid() {
		return guid_nullable;
	}

	private boolean guid_invalidation = false;

	public void setInvalidationGuid(boolean invalidation) {
		this.guid_invalidation = invalidation;
	}

	public boolean isInvalidationGuid() {
		return guid_invalidation;
	}

	private boolean guid_modified = false;

	public boolean isModifiedGuid() {
		return guid_modified;
	}

	public void unModifiedGuid() {
		this.guid_modified = false;
	}

	public String getGuid() {
		return this.guid;
	}

	public String getNvlGuid() {
		if (getGuid() == null) {
			return EMPTY_STRING;
		}
		return getGuid();
	}

	public void setGuid(String guid) {
		if (guid == null) {
			this.guid = EMPTY_STRING;
		} else {
		this.guid = guid;
		}
		this.guid_modified = true;
		this.isModified = true;
	}

	// datatype field..
	private String datatype = EMPTY_STRING;
	
	private boolean datatype_nullable = false;
	
	public boolean isNullableDatatype() {
		return datatype_nullable;
	}

	private boolean datatype_invalidation = false;

	public void setInvalidationDatatype(boolean invalidation) {
		this.datatype_invalidation = invalidation;
	}

	public boolean isInvalidationDatatype() {
		return datatype_invalidation;
	}

	private boolean datatype_modified = false;

	public boolean isModifiedDatatype() {
		return datatype_modified;
	}

	public void unModifiedDatatype() {
		this.datatype_modified = false;
	}

	public String getDatatype() {
		return this.datatype;
	}

	public String getNvlDatatype() {
		if (getDatatype() == null) {
			return EMPTY_STRING;
		}
		return getDatatype();
	}

	public void setDatatype(String datatype) {
		if (datatype == null) {
			this.datatype = EMPTY_STRING;
		} else {
		this.datatype = datatype;
		}
		this.datatype_modified = true;
		this.isModified = true;
	}

	// headerstring field..
	private String headerstring = EMPTY_STRING;
	
	private boolean headerstring_nullable = false;
	
	public boolean isNullableHeaderstring() {
		return headerstring_nullable;
	}

	private boolean headerstring_invalidation = false;

	public void setInvalidationHeaderstring(boolean invalidation) {
		this.headerstring_invalidation = invalidation;
	}

	public boolean isInvalidationHeaderstring() {
		return headerstring_invalidation;
	}

	private boolean headerstring_modified = false;

	public boolean isModifiedHeaderstring() {
		return headerstring_modified;
	}

	public void unModifiedHeaderstring() {
		this.headerstring_modified = false;
	}

	public String getHeaderstring() {
		return this.headerstring;
	}

	public String getNvlHeaderstring() {
		if (getHeaderstring() == null) {
			return EMPTY_STRING;
		}
		return getHeaderstring();
	}

	public void setHeaderstring(String headerstring) {
		if (headerstring == null) {
			this.headerstring = EMPTY_STRING;
		} else {
		this.headerstring = headerstring;
		}
		this.headerstring_modified = true;
		this.isModified = true;
	}

	// datastring field..
	private String datastring = EMPTY_STRING;
	
	private boolean datastring_nullable = false;
	
	public boolean isNullableDatastring() {
		return datastring_nullable;
	}

	private boolean datastring_invalidation = false;

	public void setInvalidationDatastring(boolean invalidation) {
		this.datastring_invalidation = invalidation;
	}

	public boolean isInvalidationDatastring() {
		return datastring_invalidation;
	}

	private boolean datastring_modified = false;

	public boolean isModifiedDatastring() {
		return datastring_modified;
	}

	public void unModifiedDatastring() {
		this.datastring_modified = false;
	}

	public String getDatastring() {
		return this.datastring;
	}

	public String getNvlDatastring() {
		if (getDatastring() == null) {
			return EMPTY_STRING;
		}
		return getDatastring();
	}

	public void setDatastring(String datastring) {
		if (datastring == null) {
			this.datastring = EMPTY_STRING;
		} else {
		this.datastring = datastring;
		}
		this.datastring_modified = true;
		this.isModified = true;
	}

	// count field..
	private int count;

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
		this.count_modified = false;
	}

	@Override
	public int getCount() {
		return count;
	}

	/**
	 * These count members override the parent's accessors, so calls through a ProManagerCommDto
	 * reference reach this field. getIsModifiedField and clearAllIsModified below also cover it.
	 */
	@Override
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}

	@Override
	public void setCount(Integer count) {
		if (count == null) {
			this.count = 0;
		} else {
			this.count = count.intValue();
		}
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Follows the same rule as setInsert_time(String): null or empty text gives 0, while text such
	 * as "3.5" makes Integer.parseInt throw NumberFormatException and leaves the flags unchanged.
	 */
	@Override
	public void setCount(String count) {
		if(count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Clears the parent's flags first, then every per-field flag of this class and the class-wide
	 * flag, so afterwards isModified depends only on what the parent reports.
	 */
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		this.application_modified = false;
		this.servicegroup_modified = false;
		this.service_modified = false;
		this.header_modified = false;
		this.data_modified = false;
		this.insert_time_modified = false;
		this.status_modified = false;
		this.guid_modified = false;
		this.datatype_modified = false;
		this.headerstring_modified = false;
		this.datastring_modified = false;
		this.count_modified = false;
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on each call, with the parent's field names first and then this
		// class's modified fields in declaration order. For example, after only setStatus and
		// setCount, the list ends with status, count.
		List<String> modifiedFields = new ArrayList<String>();
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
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
		if (header_modified) {
			modifiedFields.add("header");
		}
		if (data_modified) {
			modifiedFields.add("data");
		}
		if (insert_time_modified) {
			modifiedFields.add("insert_time");
		}
		if (status_modified) {
			modifiedFields.add("status");
		}
		if (guid_modified) {
			modifiedFields.add("guid");
		}
		if (datatype_modified) {
			modifiedFields.add("datatype");
		}
		if (headerstring_modified) {
			modifiedFields.add("headerstring");
		}
		if (datastring_modified) {
			modifiedFields.add("datastring");
		}
		if (count_modified) {
			modifiedFields.add("count");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// Returns true if the parent reports a change and otherwise returns the class-wide flag.
		// Because unModifiedX calls never lower that flag, this can stay true after every
		// per-field flag has been cleared one by one.
		if (super.isModified()) {
			return true;
		}
		return this.isModified;
	}

	@Override
	public Object clone() {
		// Fills the copy through the setters, so it comes back with every field of this class
		// marked modified and isModified true, whatever the source's flags were.
		ImageLogDto copyObj = new ImageLogDto();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _imageLogDto) {
		// Copying an object into itself is skipped. An argument that is not an ImageLogDto fails
		// the cast below with ClassCastException.
		if (this == _imageLogDto) {
			return;
		}
		ImageLogDto __imageLogDto = (ImageLogDto) _imageLogDto;
		super.clone(__imageLogDto);
		setApplication(__imageLogDto.getApplication());
		setServicegroup(__imageLogDto.getServicegroup());
		setService(__imageLogDto.getService());
		// The Blob references are shared, not copied. The setters reset the copy's flags to 0, so
		// the bytes or streams set on the source are carried over after them with their flags.
		setHeader(__imageLogDto.getHeader());
		setData(__imageLogDto.getData());
		this.headerBytes = __imageLogDto.headerBytes;
		this.headerInputStream = __imageLogDto.headerInputStream;
		this.headerLength = __imageLogDto.headerLength;
		this.headerFlag = __imageLogDto.headerFlag;
		this.dataBytes = __imageLogDto.dataBytes;
		this.dataInputStream = __imageLogDto.dataInputStream;
		this.dataLength = __imageLogDto.dataLength;
		this.dataFlag = __imageLogDto.dataFlag;
		setInsert_time(__imageLogDto.getInsert_time());
		setStatus(__imageLogDto.getStatus());
		setGuid(__imageLogDto.getGuid());
		setDatatype(__imageLogDto.getDatatype());
		setHeaderstring(__imageLogDto.getHeaderstring());
		setDatastring(__imageLogDto.getDatastring());
		setCount(__imageLogDto.getCount());
	}

	/**
	 * Prints each Blob with its own toString rather than its contents, and does not print the byte
	 * arrays and streams that can stand in for the Blobs.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("application").append(" : ").append(this.application).append("\n");
		buffer.append("servicegroup").append(" : ").append(this.servicegroup).append("\n");
		buffer.append("service").append(" : ").append(this.service).append("\n");
		buffer.append("header").append(" : ").append(this.header).append("\n");
		buffer.append("data").append(" : ").append(this.data).append("\n");
		buffer.append("insert_time").append(" : ").append(this.insert_time).append("\n");
		buffer.append("status").append(" : ").append(this.status).append("\n");
		buffer.append("guid").append(" : ").append(this.guid).append("\n");
		buffer.append("datatype").append(" : ").append(this.datatype).append("\n");
		buffer.append("headerstring").append(" : ").append(this.headerstring).append("\n");
		buffer.append("datastring").append(" : ").append(this.datastring).append("\n");
		buffer.append("count").append(" : ").append(this.count).append("\n");
		return buffer.toString();
	}

	/**
	 * Must be declared before fieldPropertyMap, whose initializer reads its size, because static
	 * initializers run in source order.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the twelve added below. LinkedHashMap keeps the parent's
	 * entries first and this class's after them in the order they are put. If the parent map
	 * already holds one of these keys, put replaces its property but keeps the parent's position.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 12);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The String fields share one set of arguments apart from 100 versus 1024, header and data
		// share another, and insert_time and count each use their own.
		fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("application", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("servicegroup", FieldPropertyFactory.getFieldProperty("servicegroup", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("service", FieldPropertyFactory.getFieldProperty("service", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("header", FieldPropertyFactory.getFieldProperty("header", "", "", "", false, false, false, 68, 1024, -1, null, null));
		fieldPropertyMap.put("data", FieldPropertyFactory.getFieldProperty("data", "", "", "", false, false, false, 68, 1024, -1, null, null));
		fieldPropertyMap.put("insert_time", FieldPropertyFactory.getFieldProperty("insert_time", "", "", "", false, false, false, 131, 1024, -1, null, null));
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("guid", FieldPropertyFactory.getFieldProperty("guid", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("datatype", FieldPropertyFactory.getFieldProperty("datatype", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("headerstring", FieldPropertyFactory.getFieldProperty("headerstring", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("datastring", FieldPropertyFactory.getFieldProperty("datastring", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, the same object getFieldPropertyMapByStatic returns,
	 * so a change made through either one is seen by every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Boxes primitive values, so insert_time comes back as a Long and count as an Integer. Names
	 * not listed are passed to the parent's get.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "application" :
				return getApplication();
			case "servicegroup" :
				return getServicegroup();
			case "service" :
				return getService();
			case "header" :
				// The flag decides what comes back: 1 gives headerBytes, 2 to 4 the stream, and
				// anything else the Blob. A caller may therefore receive a byte[], an InputStream
				// or a Blob and should check getLobFlag first.
				if (headerFlag == (byte) 1) {
					return headerBytes;
				} else if (headerFlag == (byte) 2 || headerFlag == (byte) 3 || headerFlag == (byte) 4) {
					return headerInputStream;
				} else {
					return header;
				}
			case "data" :
				if (dataFlag == (byte) 1) {
					return dataBytes;
				} else if (dataFlag == (byte) 2 || dataFlag == (byte) 3 || dataFlag == (byte) 4) {
					return dataInputStream;
				} else {
					return data;
				}
			case "insert_time" :
				return getInsert_time();
			case "status" :
				return getStatus();
			case "guid" :
				return getGuid();
			case "datatype" :
				return getDatatype();
			case "headerstring" :
				return getHeaderstring();
			case "datastring" :
				return getDatastring();
			case "count" :
				return getCount();
			default :
				return super.get(fieldName);
		}
	}

	/**
	 * Only header and data are handled here. Any other name, including a parent field, throws
	 * FieldNotFoundException without asking the parent.
	 */
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "header" :
				return headerFlag;
			case "data" :
				return dataFlag;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Returns 0 both when no length applies and when the stream was set without a length;
	 * getLobFlag tells these cases apart.
	 */
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "header" :
				return headerLength;
			case "data" :
				return dataLength;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Each value is cast to the type its setter takes, so a wrong type throws ClassCastException.
	 * insert_time needs a Long and count an Integer, so an Integer passed for insert_time fails.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "application" :
				setApplication((String) arg);
				break;
			case "servicegroup" :
				setServicegroup((String) arg);
				break;
			case "service" :
				setService((String) arg);
				break;
			case "header" :
				// A null or non-array argument goes to setHeader, which for null clears the Blob
				// and sets flag 0. An InputStream would fail the cast to Blob, so streams can only
				// be set with setHeaderInputStream.
				if (arg instanceof byte[]) {
					setHeaderBytes((byte[]) arg);
				} else {
					setHeader((Blob) arg);
				}
				break;
			case "data" :
				if (arg instanceof byte[]) {
					setDataBytes((byte[]) arg);
				} else {
					setData((Blob) arg);
				}
				break;
			case "insert_time" :
				setInsert_time((Long) arg);
				break;
			case "status" :
				setStatus((String) arg);
				break;
			case "guid" :
				setGuid((String) arg);
				break;
			case "datatype" :
				setDatatype((String) arg);
				break;
			case "headerstring" :
				setHeaderstring((String) arg);
				break;
			case "datastring" :
				setDatastring((String) arg);
				break;
			case "count" :
				setCount((Integer) arg);
				break;
			default :
				super.set(fieldName, arg);
		}
	}

	/**
	 * Compares the parent's fields and this class's values, including the Blob references through
	 * Blob.equals. It ignores the byte arrays, streams, LOB flags, lengths and every modified,
	 * nullable or invalidation flag.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ImageLogDto)) {
			return false;
		}

		if (!super.equals(obj)) {
			return false;
		}

		ImageLogDto _ImageLogDto = (ImageLogDto) obj;

		if (application == null) {
			if (_ImageLogDto.getApplication() != null) {
				return false;
			}
		} else if (! application.equals(_ImageLogDto.getApplication())) {
			return false;
		}
		if (servicegroup == null) {
			if (_ImageLogDto.getServicegroup() != null) {
				return false;
			}
		} else if (! servicegroup.equals(_ImageLogDto.getServicegroup())) {
			return false;
		}
		if (service == null) {
			if (_ImageLogDto.getService() != null) {
				return false;
			}
		} else if (! service.equals(_ImageLogDto.getService())) {
			return false;
		}
		if (header == null) {
			if (_ImageLogDto.getHeader() != null) {
				return false;
			}
		} else if (! header.equals(_ImageLogDto.getHeader())) {
			return false;
		}
		if (data == null) {
			if (_ImageLogDto.getData() != null) {
				return false;
			}
		} else if (! data.equals(_ImageLogDto.getData())) {
			return false;
		}
		if (insert_time != _ImageLogDto.getInsert_time()) {
			return false;
		}
		if (status == null) {
			if (_ImageLogDto.getStatus() != null) {
				return false;
			}
		} else if (! status.equals(_ImageLogDto.getStatus())) {
			return false;
		}
		if (guid == null) {
			if (_ImageLogDto.getGuid() != null) {
				return false;
			}
		} else if (! guid.equals(_ImageLogDto.getGuid())) {
			return false;
		}
		if (datatype == null) {
			if (_ImageLogDto.getDatatype() != null) {
				return false;
			}
		} else if (! datatype.equals(_ImageLogDto.getDatatype())) {
			return false;
		}
		if (headerstring == null) {
			if (_ImageLogDto.getHeaderstring() != null) {
				return false;
			}
		} else if (! headerstring.equals(_ImageLogDto.getHeaderstring())) {
			return false;
		}
		if (datastring == null) {
			if (_ImageLogDto.getDatastring() != null) {
				return false;
			}
		} else if (! datastring.equals(_ImageLogDto.getDatastring())) {
			return false;
		}
		if (count != _ImageLogDto.getCount()) {
			return false;
		}

		return true;
	}

	/**
	 * Mixes in the same fields that equals compares, so equal objects get equal hashes.
	 * insert_time is folded by XOR-ing its two 32-bit halves; for example, (1L << 32) | 1
	 * contributes 0.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + super.hashCode();
		result = prime * result + (application == null ? 0 : application.hashCode());
		result = prime * result + (servicegroup == null ? 0 : servicegroup.hashCode());
		result = prime * result + (service == null ? 0 : service.hashCode());
		result = prime * result + (header == null ? 0 : header.hashCode());
		result = prime * result + (data == null ? 0 : data.hashCode());
		result = prime * result + (int) (insert_time ^ (insert_time >>> 32));
		result = prime * result + (status == null ? 0 : status.hashCode());
		result = prime * result + (guid == null ? 0 : guid.hashCode());
		result = prime * result + (datatype == null ? 0 : datatype.hashCode());
		result = prime * result + (headerstring == null ? 0 : headerstring.hashCode());
		result = prime * result + (datastring == null ? 0 : datastring.hashCode());
		result = prime * result + count;

		return result;
	}

	/**
	 * Uses default serialization, so the Blob and stream references are written as well; one that
	 * is not Serializable makes this throw NotSerializableException.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
	}
}
