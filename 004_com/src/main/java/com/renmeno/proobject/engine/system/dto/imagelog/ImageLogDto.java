package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.InputStream;
import java.sql.Blob;

/**
 * 
 * 이미지 로깅을 위한 Data Object Class.
 */
@DataObject
public class ImageLogDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ImageLogDto";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/******************************************************************************************************/
	/*************************** field Modified Flag Judgement for compile start ***************************/
	/******************************************************************************************************/
	/**
	 * True: if any data is modified.
	 * False: if all data is un-modified.
	 */
	private boolean isModified = false;
	
	/**
	 * Rule1 :Field for
	 * application
	 */
	private String application = EMPTY_STRING;
	private boolean application_nullable = false;
	/**
	 * No shown code ever changes this flag, so it always returns false. The same holds for the
	 * other String fields except datastring.
	 */
	public boolean isNullableApplication(){
		return application_nullable;
	}
	
	private boolean application_invalidation = false;
	/**
	 * No setter, copy or clear in this class touches an invalidation flag. It changes only through
	 * this method.
	 */
	public void setInvalidationApplication(boolean invalidation){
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
	
	/**
	 * Getter for application
	 * Rule2 :Returns a application. 
	 * 
	 */
	public String getApplication() {
		return this.application;
	}


	/**
	 * null handling getter for application
	 */
	public String getNvlApplication() {
		return (getApplication() == null) ? EMPTY_STRING : getApplication();
	}

	/**
	 * Setter for application
	 * Rule3 :Sets the given application as a application.
	 * @param application to set as a application.
	 */
	public void setApplication(String application) {
		// A null argument is stored as EMPTY_STRING, so this field is never null after
		// construction or a set. getNvlApplication and equals still handle null.
		if(application == null) {
			this.application = EMPTY_STRING;
		}else {
			this.application = application;
		}
		this.application_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * servicegroup
	 */
	private String servicegroup = EMPTY_STRING;
	private boolean servicegroup_nullable = false;
	public boolean isNullableServicegroup(){
		return servicegroup_nullable;
	}
	
	private boolean servicegroup_invalidation = false;
	public void setInvalidationServicegroup(boolean invalidation){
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
	
	/**
	 * Getter for servicegroup
	 * Rule2 :Returns a servicegroup. 
	 * 
	 */
	public String getServicegroup() {
		return this.servicegroup;
	}


	/**
	 * null handling getter for servicegroup
	 */
	public String getNvlServicegroup() {
		return (getServicegroup() == null) ? EMPTY_STRING : getServicegroup();
	}

	/**
	 * Setter for servicegroup
	 * Rule3 :Sets the given servicegroup as a servicegroup.
	 * @param servicegroup to set as a servicegroup.
	 */
	public void setServicegroup(String servicegroup) {
		if(servicegroup == null) {
			this.servicegroup = EMPTY_STRING;
		}else {
			this.servicegroup = servicegroup;
		}
		this.servicegroup_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * service
	 */
	private String service = EMPTY_STRING;
	private boolean service_nullable = false;
	public boolean isNullableService(){
		return service_nullable;
	}
	
	private boolean service_invalidation = false;
	public void setInvalidationService(boolean invalidation){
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
	
	/**
	 * Getter for service
	 * Rule2 :Returns a service. 
	 * 
	 */
	public String getService() {
		return this.service;
	}


	/**
	 * null handling getter for service
	 */
	public String getNvlService() {
		return (getService() == null) ? EMPTY_STRING : getService();
	}

	/**
	 * Setter for service
	 * Rule3 :Sets the given service as a service.
	 * @param service to set as a service.
	 */
	public void setService(String service) {
		if(service == null) {
			this.service = EMPTY_STRING;
		}else {
			this.service = service;
		}
		this.service_modified = true;
		this.isModified = true;
	}
	
	/**
	 * LOB field
	 * header
	 */
	private Blob header = null;
	private boolean header_invalidation = false;
	public void setInvalidationHeader(boolean invalidation){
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
	
	/**
	 * Getter for header
	 */
	public Blob getHeader() {
		return this.header;
	}
	
	/**
	 * Setter for header
	 * 
	 * @param header to set as a header
	 */

	public void setHeader(Blob header) {
		this.header = header;
		this.header_modified = true;
		this.isModified = true;
		
		// Setting a Blob resets the flag and length to 0, so get() and getLobFlag() report the
		// Blob again. headerBytes and headerInputStream are not cleared; they are only ignored.
		headerFlag = (byte)0;
		headerLength = 0;
	}
	
	/** 
	 * header value given as byte array
	 */
	private byte[] headerBytes = null;
	
	/**
	 * header value given as InputStream 
	 */
	private InputStream headerInputStream = null;

	/** 
	 * header stream length
	 */
	private long headerLength;
	
	/** 
	 * 0: Blob 
	 * 1: byte[]
	 * 2, 3, 4: InputStream
	 */
	private byte headerFlag;
	
	/**
	 * Getter for header with InputStream
	 */
	public InputStream getHeaderInputStream() {
		// This reads only from the Blob. A stream passed to setHeaderInputStream is not returned
		// here; get("header") returns it instead. A null Blob gives null.
		try {
			return (header == null) ? null : header.getBinaryStream();
		} catch (Exception e) {			
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	
	/**
	 * Getter for header with byte array
	 */
	public byte[] getHeaderBytes() {		
		// checkLength runs before header.length() is cast to int for getBytes. JDBC Blob positions
		// start at 1, so getBytes(1, n) reads the whole value. Any failure, including one from
		// checkLength, is rethrown with only the DATAOBJECT_BLOB_CLOB_FAILE code and name, and the
		// cause is not attached.
		try {
			
			if (header != null) {
				checkLength("header", header.length()); // throw exception when data is large
			}
			
			return (header == null) ? null : header.getBytes(1, (int) header.length());
			
		} catch (Exception e) {			
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	
	/**
	 * Setter for header with byte array
	 */
	public void setHeaderBytes(byte[] headerBytes) {
		// This raises isModified but leaves header_modified as it was. So getIsModifiedField()
		// lists "header" only after setHeader, not after a byte array or a stream is set.
		this.headerBytes = headerBytes;
		this.headerLength = 0;
		this.headerFlag = (byte)1;
		this.isModified = true;
	}
	
	/**
	 * This overload stores flag 2 and widens the int length to long. The long overload stores 3,
	 * and the overload without a length stores 4 with length 0. getLobLength() returns whatever
	 * length was given here.
	 */
	public void setHeaderInputStream(InputStream headerInputStream, int headerLength) {
		this.headerInputStream = headerInputStream;
		this.headerLength = (long)headerLength;
		this.headerFlag = 2;
		this.isModified = true;
	}
	
	public void setHeaderInputStream(InputStream headerInputStream, long headerLength) {
		this.headerInputStream = headerInputStream;
		this.headerLength = headerLength;
		this.headerFlag = 3;
		this.isModified = true;
	}
	
	public void setHeaderInputStream(InputStream headerInputStream) {
		this.headerInputStream = headerInputStream;
		this.headerLength = 0;
		this.headerFlag = 4;
		this.isModified = true;
	}
	
	/**
	 * Rule1: LOB field
	 * data
	 */
	private Blob data = null;
	private boolean data_invalidation = false;
	public void setInvalidationData(boolean invalidation){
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
	
	/**
	 * Rule2: Getter for data
	 */
	public Blob getData() {
		return this.data;
	}
	
	/**
	 * Rule3: Setter for data
	 * 
	 * @param data to set as a data
	 */

	public void setData(Blob data) {
		this.data = data;
		this.data_modified = true;
		this.isModified = true;
		
		// This resets data the same way as header: flag and length go back to 0, and dataBytes and
		// dataInputStream stay set but are ignored.
		dataFlag = (byte)0;
		dataLength = 0;
	}
	
	/** 
	 * data value given as byte array
	 */
	private byte[] dataBytes = null;
	
	/**
	 * data value given as InputStream 
	 */
	private InputStream dataInputStream = null;

	/** 
	 * data stream length
	 */
	private long dataLength;
	
	/** 
	 * 0: Blob 
	 * 1: byte[]
	 * 2, 3, 4: InputStream
	 */
	private byte dataFlag;
	
	/**
	 * Getter for data with InputStream
	 */
	public InputStream getDataInputStream() {
		try {
			return (data == null) ? null : data.getBinaryStream();
		} catch (Exception e) {			
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	
	/**
	 * Getter for data with byte array
	 */
	public byte[] getDataBytes() {		
		// This has the same length check, 1-based read and exception wrapping as getHeaderBytes,
		// applied to the data Blob.
		try {
			
			if (data != null) {
				checkLength("data", data.length()); // throw exception when data is large
			}
			
			return (data == null) ? null : data.getBytes(1, (int) data.length());
			
		} catch (Exception e) {			
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	
	/**
	 * Setter for data with byte array
	 */
	public void setDataBytes(byte[] dataBytes) {
		this.dataBytes = dataBytes;
		this.dataLength = 0;
		this.dataFlag = (byte)1;
		this.isModified = true;
	}
	
	/**
	 * The flags and lengths for data follow the header overloads: int length gives 2, long length
	 * gives 3, and no length gives 4 with length 0.
	 */
	public void setDataInputStream(InputStream dataInputStream, int dataLength) {
		this.dataInputStream = dataInputStream;
		this.dataLength = (long)dataLength;
		this.dataFlag = 2;
		this.isModified = true;
	}
	
	public void setDataInputStream(InputStream dataInputStream, long dataLength) {
		this.dataInputStream = dataInputStream;
		this.dataLength = dataLength;
		this.dataFlag = 3;
		this.isModified = true;
	}
	
	public void setDataInputStream(InputStream dataInputStream) {
		this.dataInputStream = dataInputStream;
		this.dataLength = 0;
		this.dataFlag = 4;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * insertTime
	 */
	private long insertTime;
	private boolean insertTime_invalidation = false;
	public void setInvalidationInsertTime(boolean invalidation){
		this.insertTime_invalidation = invalidation;
	}
	
	public boolean isInvalidationInsertTime() {
		return insertTime_invalidation;
	}
	
	private boolean insertTime_modified = false;
	public boolean isModifiedInsertTime() {
		return insertTime_modified;
	}
	public void unModifiedInsertTime() {
		this.insertTime_modified = false;
	}
	
	/**
	 * Getter for insertTime
	 * Rule2 :Returns a insertTime. 
	 * 
	 */
	public long getInsertTime() {
		return this.insertTime;
	}

	/**
	 * Setter for insertTime
	 * Rule3 :Sets the given insertTime as a insertTime.
	 * @param insertTime to set as a insertTime.
	 */
	public void setInsertTime(long insertTime) {
		this.insertTime = insertTime;
		this.insertTime_modified = true;
		this.isModified = true;
	}
	
	/**
	 * null handling setter for insertTime
	 */
	public void setInsertTime(Long insertTime) {
		if(insertTime == null) {
			this.insertTime = 0;
		}else{
			this.insertTime = insertTime;
		}
		
		this.insertTime_modified = true;
		this.isModified = true;
	}
	
	/**
	 * null handling setter for insertTime
	 */
	public void setInsertTime(String insertTime) {
		// Null or "" stores 0. Other text goes through Long.parseLong, so "42" stores 42, while "
		// 42" or "4.2" throws NumberFormatException and leaves the field and its flags unchanged.
		if(insertTime == null || insertTime.length() == 0) {
			this.insertTime = 0;
		}else{
			this.insertTime = Long.parseLong(insertTime);
		}
		
		this.insertTime_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Rule1 :Field for
	 * status
	 */
	private String status = EMPTY_STRING;
	private boolean status_nullable = false;
	public boolean isNullableStatus(){
		return status_nullable;
	}
	
	private boolean status_invalidation = false;
	public void setInvalidationStatus(boolean invalidation){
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
	
	/**
	 * Getter for status
	 * Rule2 :Returns a status. 
	 * 
	 */
	public String getStatus() {
		return this.status;
	}


	/**
	 * null handling getter for status
	 */
	public String getNvlStatus() {
		return (getStatus() == null) ? EMPTY_STRING : getStatus();
	}

	/**
	 * Setter for status
	 * Rule3 :Sets the given status as a status.
	 * @param status to set as a status.
	 */
	public void setStatus(String status) {
		if(status == null) {
			this.status = EMPTY_STRING;
		}else {
			this.status = status;
		}
		this.status_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * datatype
	 */
	private String datatype = EMPTY_STRING;
	private boolean datatype_nullable = false;
	public boolean isNullableDatatype(){
		return datatype_nullable;
	}
	
	private boolean datatype_invalidation = false;
	public void setInvalidationDatatype(boolean invalidation){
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
	
	/**
	 * Getter for datatype
	 * Rule2 :Returns a datatype. 
	 * 
	 */
	public String getDatatype() {
		return this.datatype;
	}


	/**
	 * null handling getter for datatype
	 */
	public String getNvlDatatype() {
		return (getDatatype() == null) ? EMPTY_STRING : getDatatype();
	}

	/**
	 * Setter for datatype
	 * Rule3 :Sets the given datatype as a datatype.
	 * @param datatype to set as a datatype.
	 */
	public void setDatatype(String datatype) {
		if(datatype == null) {
			this.datatype = EMPTY_STRING;
		}else {
			this.datatype = datatype;
		}
		this.datatype_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * guid
	 */
	private long guid;
	private boolean guid_invalidation = false;
	public void setInvalidationGuid(boolean invalidation){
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
	
	/**
	 * Getter for guid
	 * Rule2 :Returns a guid. 
	 * 
	 */
	public long getGuid() {
		return this.guid;
	}

	/**
	 * Setter for guid
	 * Rule3 :Sets the given guid as a guid.
	 * @param guid to set as a guid.
	 */
	public void setGuid(long guid) {
		this.guid = guid;
		this.guid_modified = true;
		this.isModified = true;
	}
	
	/**
	 * null handling setter for guid
	 */
	public void setGuid(Long guid) {
		if(guid == null) {
			this.guid = 0;
		}else{
			this.guid = guid;
		}
		
		this.guid_modified = true;
		this.isModified = true;
	}
	
	/**
	 * null handling setter for guid
	 */
	public void setGuid(String guid) {
		// This parses like setInsertTime(String): null or "" gives 0, and non-numeric text throws
		// NumberFormatException before any flag is set.
		if(guid == null || guid.length() == 0) {
			this.guid = 0;
		}else{
			this.guid = Long.parseLong(guid);
		}
		
		this.guid_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * headerstring
	 */
	private String headerstring = EMPTY_STRING;
	private boolean headerstring_nullable = false;
	public boolean isNullableHeaderstring(){
		return headerstring_nullable;
	}
	
	private boolean headerstring_invalidation = false;
	public void setInvalidationHeaderstring(boolean invalidation){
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
	
	/**
	 * Getter for headerstring
	 * Rule2 :Returns a headerstring. 
	 * 
	 */
	public String getHeaderstring() {
		return this.headerstring;
	}


	/**
	 * null handling getter for headerstring
	 */
	public String getNvlHeaderstring() {
		return (getHeaderstring() == null) ? EMPTY_STRING : getHeaderstring();
	}

	/**
	 * Setter for headerstring
	 * Rule3 :Sets the given headerstring as a headerstring.
	 * @param headerstring to set as a headerstring.
	 */
	public void setHeaderstring(String headerstring) {
		if(headerstring == null) {
			this.headerstring = EMPTY_STRING;
		}else {
			this.headerstring = headerstring;
		}
		this.headerstring_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Rule1 :Field for
	 * datastring
	 */
	private String datastring = null;
	private boolean datastring_nullable = true;
	public boolean isNullableDatastring(){
		return datastring_nullable;
	}
	
	private boolean datastring_invalidation = false;
	public void setInvalidationDatastring(boolean invalidation){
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
	
	/**
	 * Getter for datastring
	 * Rule2 :Returns a datastring. 
	 * 
	 */
	public String getDatastring() {
		return this.datastring;
	}


	/**
	 * null handling getter for datastring
	 */
	public String getNvlDatastring() {
		return (getDatastring() == null) ? EMPTY_STRING : getDatastring();
	}

	/**
	 * Setter for datastring
	 * Rule3 :Sets the given datastring as a datastring.
	 * @param datastring to set as a datastring.
	 */
	public void setDatastring(String datastring) {
		// datastring is the only String field that keeps null. It starts as null and
		// datastring_nullable is true, so getDatastring() can return null where getNvlDatastring()
		// returns EMPTY_STRING.
		if(datastring == null) {
			this.datastring = null;
		}else {
			this.datastring = datastring;
		}
		this.datastring_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Resets every field's modified flag and the overall modified flag to false.
	 */
	@Override
	public void clearAllIsModified() {

		// Invalidation flags, LOB flags and LOB lengths are left as they are. Only the modified
		// state is reset.
		this.application_modified = false;
		this.servicegroup_modified = false;
		this.service_modified = false;
		this.header_modified = false;
		this.data_modified = false;
		this.insertTime_modified = false;
		this.status_modified = false;
		this.datatype_modified = false;
		this.guid_modified = false;
		this.headerstring_modified = false;
		this.datastring_modified = false;
		this.isModified = false;

	}
		
	@Override
	public java.util.List<String> getIsModifiedField(){
		
		// The order of names follows the field order used in fieldPropertyMap, toString and
		// hashCode.
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		
		if (this.application_modified) {
			modifiedFields.add("application");
		}
		if (this.servicegroup_modified) {
			modifiedFields.add("servicegroup");
		}
		if (this.service_modified) {
			modifiedFields.add("service");
		}
		if (this.header_modified) {
			modifiedFields.add("header");
		}
		if (this.data_modified) {
			modifiedFields.add("data");
		}
		if (this.insertTime_modified) {
			modifiedFields.add("insertTime");
		}
		if (this.status_modified) {
			modifiedFields.add("status");
		}
		if (this.datatype_modified) {
			modifiedFields.add("datatype");
		}
		if (this.guid_modified) {
			modifiedFields.add("guid");
		}
		if (this.headerstring_modified) {
			modifiedFields.add("headerstring");
		}
		if (this.datastring_modified) {
			modifiedFields.add("datastring");
		}
	
		return modifiedFields;
	}

	/**
	 * Returns false if all the fields are unmodified,
	 * Otherwise, returns true.
	 */
	@Override
	public boolean isModified() {
		return this.isModified;
	}
	
	/******************************************************************************************************/
	/*************************** field Modified Flag Judgement for compile end******************************/
	/******************************************************************************************************/
	/**
	 * Clone this object.
	 */
	@Override
	public Object clone() {
		
		// The copy is filled through the setters, so every field's modified flag and isModified
		// are true on the copy, whatever the source reported.
		ImageLogDto copyObj = new ImageLogDto();
		copyObj.clone(this);
				
		return copyObj;
	}
	
	/**
	 * Clone source into this.
	 */
	public void clone(final com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		
		// Returning early on self-copy keeps the modified flags untouched, because every setter
		// below would otherwise mark all fields as modified. The cast throws ClassCastException
		// for any other DataObject type.
		if (this == dataObject) {
			return;
		}
		
		final ImageLogDto imageLogDto = (ImageLogDto) dataObject;
		
		setApplication(imageLogDto.getApplication());
		
		setServicegroup(imageLogDto.getServicegroup());
		
		setService(imageLogDto.getService());
		
		// Only the Blob reference is copied, so both objects share it. The source's headerBytes,
		// headerInputStream, flag and length are not carried over, and the copy's flag becomes 0
		// through setHeader.
		setHeader(imageLogDto.getHeader());
		
		setData(imageLogDto.getData());
		
		setInsertTime(imageLogDto.getInsertTime());
		
		setStatus(imageLogDto.getStatus());
		
		setDatatype(imageLogDto.getDatatype());
		
		setGuid(imageLogDto.getGuid());
		
		setHeaderstring(imageLogDto.getHeaderstring());
		
		setDatastring(imageLogDto.getDatastring());
		
	}
	
	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append("application : ").append(this.application).append("\n");
		buffer.append("servicegroup : ").append(this.servicegroup).append("\n");
		buffer.append("service : ").append(this.service).append("\n");
		buffer.append("header : ").append(this.header).append("\n");
		buffer.append("data : ").append(this.data).append("\n");
		buffer.append("insertTime : ").append(this.insertTime).append("\n");
		buffer.append("status : ").append(this.status).append("\n");
		buffer.append("datatype : ").append(this.datatype).append("\n");
		buffer.append("guid : ").append(this.guid).append("\n");
		buffer.append("headerstring : ").append(this.headerstring).append("\n");
		buffer.append("datastring : ").append(this.datastring).append("\n");
		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so iteration follows the declaration order below. Each
	 * key must match a case in get() and set(). The map is static and returned directly, so every
	 * instance shares the same map.
	 */
	private static final java.util.Map<String, FieldProperty> fieldPropertyMap =new java.util.LinkedHashMap<String, FieldProperty>(11);
	static {
		// The property values for each field are passed as they stand. header and data share the
		// same settings, and headerstring and datastring share a size of 10000.
		fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("application", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("servicegroup", FieldPropertyFactory.getFieldProperty("servicegroup", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("service", FieldPropertyFactory.getFieldProperty("service", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("header", FieldPropertyFactory.getFieldProperty("header", "", "", "", false, false, false, 68, 10000, -1, null, null));
		fieldPropertyMap.put("data", FieldPropertyFactory.getFieldProperty("data", "", "", "", false, false, false, 68, 10000, -1, null, null));
		fieldPropertyMap.put("insertTime", FieldPropertyFactory.getFieldProperty("insertTime", "", "", "", false, false, false, 131, 100, -1, null, null));
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("datatype", FieldPropertyFactory.getFieldProperty("datatype", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("guid", FieldPropertyFactory.getFieldProperty("guid", "", "", "", false, false, false, 131, 100, -1, null, null));
		fieldPropertyMap.put("headerstring", FieldPropertyFactory.getFieldProperty("headerstring", "", "", "", false, false, false, 66, 10000, -1, null, null));
		fieldPropertyMap.put("datastring", FieldPropertyFactory.getFieldProperty("datastring", "", "", "", false, false, false, 66, 10000, -1, null, null));
	}
	
	/**
	 * Returns a field property map of this data object.
	 */
	@Override
	public java.util.Map<String, FieldProperty> getFieldPropertyMap() {	
		return fieldPropertyMap;
	}
	
	/**
	 * Returns a field property map of this data object.
	 */
	public static java.util.Map<String, FieldProperty> getFieldPropertyMapByStatic() {	
		return fieldPropertyMap;
	}
	
	/**
	 * Returns a field's value .
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
		
		switch(fieldName) {
			case "application" : return getApplication();
			case "servicegroup" : return getServicegroup();
			case "service" : return getService();
			// A LOB field can hold one of three values, and headerFlag picks which one is
			// returned. Flag 1 returns headerBytes. Flags 2, 3 and 4 return headerInputStream.
			// Anything else, including the initial 0 and the 0 set by setHeader, returns the Blob.
			// A value set by an older setter can still sit in another slot, but it is no longer
			// returned.
			case "header" : {
				if(headerFlag == 1) {
					return headerBytes;
				}else if(headerFlag == 2 || headerFlag == 3 || headerFlag == 4) {
					return headerInputStream;
				}else {
					return header;
				}	
			}
			// This follows the same flag rule as header, using dataFlag to choose among dataBytes,
			// dataInputStream and the data Blob.
			case "data" : {
				if(dataFlag == 1) {
					return dataBytes;
				}else if(dataFlag == 2 || dataFlag == 3 || dataFlag == 4) {
					return dataInputStream;
				}else {
					return data;
				}	
			}
			case "insertTime" : return getInsertTime();
			case "status" : return getStatus();
			case "datatype" : return getDatatype();
			case "guid" : return getGuid();
			case "headerstring" : return getHeaderstring();
			case "datastring" : return getDatastring();
			default : throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Returns the LOB flag of a LOB field.
	 */
	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		
		switch(fieldName) {
			// Only the two LOB fields have a flag. Any other name, including a valid non-LOB
			// field, throws FieldNotFoundException.
			case "header":
				return headerFlag;
				
			case "data":
				return dataFlag;
				
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Returns the stream length of a LOB field.
	 */
	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		
		switch(fieldName) {
			// The length is 0 unless a stream was set with an explicit length through the int or
			// long overload.
			case "header":
				return headerLength;
				
			case "data":
				return dataLength;
				
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Sets a field's value .
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
		switch(fieldName) {
			case "application" :{ 
				setApplication((java.lang.String)arg);
				return;
			}
			
			case "servicegroup" :{ 
				setServicegroup((java.lang.String)arg);
				return;
			}
			
			case "service" :{ 
				setService((java.lang.String)arg);
				return;
			}
			
			case "header" :{ 
				// Only a byte[] goes to setHeaderBytes. Every other value is cast to Blob, so an
				// InputStream or String here throws ClassCastException, while null reaches
				// setHeader(null) and resets the flag to 0. Streams can only be set through
				// setHeaderInputStream.
				if(arg instanceof byte[]) {
					setHeaderBytes((byte[])arg);
				}else {
					setHeader((Blob) arg);
				}
				return;
			}
			
			case "data" :{ 
				if(arg instanceof byte[]) {
					setDataBytes((byte[])arg);
				}else {
					setData((Blob) arg);
				}
				return;
			}
			
			// The value is cast to Long, so an Integer or a String throws ClassCastException. Null
			// reaches the Long overload and stores 0.
			case "insertTime" :{ 
				setInsertTime((java.lang.Long)arg);
				return;
			}
			
			case "status" :{ 
				setStatus((java.lang.String)arg);
				return;
			}
			
			case "datatype" :{ 
				setDatatype((java.lang.String)arg);
				return;
			}
			
			// This has the same rule as insertTime: only a Long or null is accepted, and null
			// stores 0.
			case "guid" :{ 
				setGuid((java.lang.Long)arg);
				return;
			}
			
			case "headerstring" :{ 
				setHeaderstring((java.lang.String)arg);
				return;
			}
			
			case "datastring" :{ 
				setDatastring((java.lang.String)arg);
				return;
			}
			
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compare this object to other object.
	 * Returns true if all field values of these objects are the equal. 
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		// Only field values are compared. Modified, invalidation and LOB flags, as well as
		// headerBytes and the streams, do not affect equality. Blobs are compared with their own
		// equals.
		if (!(obj instanceof ImageLogDto)) {
			return false;
		}
		
		ImageLogDto other = (ImageLogDto) obj;
		
		if (this.application == null) {
			if (other.getApplication() != null) {
				return false;
			}
		} else if (!this.application.equals(other.getApplication())) {
			return false;
		}
		if (this.servicegroup == null) {
			if (other.getServicegroup() != null) {
				return false;
			}
		} else if (!this.servicegroup.equals(other.getServicegroup())) {
			return false;
		}
		if (this.service == null) {
			if (other.getService() != null) {
				return false;
			}
		} else if (!this.service.equals(other.getService())) {
			return false;
		}
		if (this.header == null) {
			if (other.getHeader() != null) {
				return false;
			}
		} else if (!this.header.equals(other.getHeader())) {
			return false;
		}
		if (this.data == null) {
			if (other.getData() != null) {
				return false;
			}
		} else if (!this.data.equals(other.getData())) {
			return false;
		}
		if (this.insertTime != other.getInsertTime()) {
			return false;
		}
		if (this.status == null) {
			if (other.getStatus() != null) {
				return false;
			}
		} else if (!this.status.equals(other.getStatus())) {
			return false;
		}
		if (this.datatype == null) {
			if (other.getDatatype() != null) {
				return false;
			}
		} else if (!this.datatype.equals(other.getDatatype())) {
			return false;
		}
		if (this.guid != other.getGuid()) {
			return false;
		}
		if (this.headerstring == null) {
			if (other.getHeaderstring() != null) {
				return false;
			}
		} else if (!this.headerstring.equals(other.getHeaderstring())) {
			return false;
		}
		if (this.datastring == null) {
			if (other.getDatastring() != null) {
				return false;
			}
		} else if (!this.datastring.equals(other.getDatastring())) {
			return false;
		}
	
		return true;
	}
	
	/**
	 * Returns the hash code value of this object.
	 */
	@Override
	public int hashCode() {
		// The fields used here are the same ones compared in equals, so equal objects get equal
		// hash codes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((application == null) ? 0 : application.hashCode());
		result = prime * result + ((servicegroup == null) ? 0 : servicegroup.hashCode());
		result = prime * result + ((service == null) ? 0 : service.hashCode());
		result = prime * result + ((header == null) ? 0 : header.hashCode());
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		// This folds the long into an int the way Long.hashCode does. For example, 4294967297
		// (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, which casts to 0.
		result = prime * result + (int) (insertTime ^ (insertTime >>> 32));
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
		result = prime * result + (int) (guid ^ (guid >>> 32));
		result = prime * result + ((headerstring == null) ? 0 : headerstring.hashCode());
		result = prime * result + ((datastring == null) ? 0 : datastring.hashCode());
		return result;
	}

	/**
	 * Only default serialization runs, so every non-transient field is written, including the
	 * streams and byte arrays. A non-Serializable stream or Blob held here makes writing fail with
	 * NotSerializableException.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		s.defaultWriteObject();
	}
}
