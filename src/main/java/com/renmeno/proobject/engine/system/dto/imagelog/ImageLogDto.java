/*
 * Holds one image-log record of eleven fields as a data object that the framework reads and writes
 * by field name or through typed accessors. Each field has a value plus transient flags for
 * nullability, invalidation and modification, and every setter also raises an object-wide
 * isModified flag. The two binary fields, header and data, can each be fed a JDBC Blob, a byte
 * array or an InputStream; a per-field flag records which form was set last, and get, getLobFlag
 * and getLobLength report that form and its length. The static fieldPropertyMap supplies per-field
 * metadata in declaration order for name-based access.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Value class whose setters never throw on null for String fields and whose state is reset as a
 * whole by clear(), so one instance can be refilled and reused.
 */
@DataObject
public class ImageLogDto extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "ImageLogDto";
    /**
     * Returns the fixed DTO_LOGICAL_NAME constant, the same for every instance.
     */
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    
    private static final long serialVersionUID = 1L;
    

    /**
     * Object-wide dirty flag; every setter, including the byte-array and stream setters that leave
     * the per-field flags alone, sets it to true, and only clearAllIsModified (also called by
     * clear) resets it. Being transient, it reads false on a deserialized copy.
     */
    private transient boolean isModified = false;
    
    /**
     * Starts as EMPTY_STRING, and setApplication turns null into EMPTY_STRING, so getApplication
     * does not return null for this field.
     */
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * Transient with no setter in this class, so it keeps its initial value; like every transient
     * boolean here it reads false after Java deserialization.
     */
    private transient boolean application_nullable = false;
    public boolean isNullableApplication() { return application_nullable; }
    /**
     * Stored and returned as given by setInvalidationApplication; nothing else in this class reads
     * or changes it.
     */
    private transient boolean application_invalidation = false;
    public void setInvalidationApplication(boolean invalidation) {
        application_invalidation = invalidation;
    }
    public boolean isInvalidationApplication() { return application_invalidation ; }
    /**
     * Per-field dirty flag set by setApplication; cleared by unModifiedApplication or
     * clearAllIsModified, and read by getIsModifiedField to report the name "application".
     */
    private transient boolean application_modified = false;
    public boolean isModifiedApplication() { return application_modified; }
    public void unModifiedApplication() { application_modified = false; }
    
    public String getApplication() { 
         return application;
    }
    /**
     * Because the field never holds null, this returns the same value as getApplication; the null
     * branch only matters if that rule is broken.
     */
    public String getNvlApplication() {
        
        if(getApplication() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getApplication();
    }
    
    /**
     * Maps null to EMPTY_STRING, so setApplication(null) followed by getApplication() yields
     * EMPTY_STRING, not null; both dirty flags are raised even when the value is unchanged.
     */
    public void setApplication(String application) {
        if(application == null) this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.application = application;
        
        application_modified = true;
        isModified = true;
    }
    
     /**
      * Follows the same pattern as application: default EMPTY_STRING, null mapped to EMPTY_STRING,
      * and its own nullable, invalidation and modified flags.
      */
     private String servicegroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean servicegroup_nullable = false;
    public boolean isNullableServicegroup() { return servicegroup_nullable; }
    private transient boolean servicegroup_invalidation = false;
    public void setInvalidationServicegroup(boolean invalidation) {
        servicegroup_invalidation = invalidation;
    }
    public boolean isInvalidationServicegroup() { return servicegroup_invalidation ; }
    private transient boolean servicegroup_modified = false;
    public boolean isModifiedServicegroup() { return servicegroup_modified; }
    public void unModifiedServicegroup() { servicegroup_modified = false; }
    
    public String getServicegroup() { 
         return servicegroup;
    }
    public String getNvlServicegroup() {
        
        if(getServicegroup() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getServicegroup();
    }
    
    public void setServicegroup(String servicegroup) {
        if(servicegroup == null) this.servicegroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.servicegroup = servicegroup;
        
        servicegroup_modified = true;
        isModified = true;
    }
    
     /**
      * Same pattern as application and servicegroup; getService and getNvlService return the same
      * value.
      */
     private String service = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean service_nullable = false;
    public boolean isNullableService() { return service_nullable; }
    private transient boolean service_invalidation = false;
    public void setInvalidationService(boolean invalidation) {
        service_invalidation = invalidation;
    }
    public boolean isInvalidationService() { return service_invalidation ; }
    private transient boolean service_modified = false;
    public boolean isModifiedService() { return service_modified; }
    public void unModifiedService() { service_modified = false; }
    
    public String getService() { 
         return service;
    }
    public String getNvlService() {
        
        if(getService() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getService();
    }
    
    public void setService(String service) {
        if(service == null) this.service = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.service = service;
        
        service_modified = true;
        isModified = true;
    }
    
     /**
      * Binary field held as a JDBC Blob; null by default and, unlike the String fields, allowed to
      * stay null, which is why header_nullable starts true.
      */
     private Blob header = null;
    private transient boolean header_nullable = true;
    public boolean isNullableHeader() { return header_nullable; }
    private transient boolean header_invalidation = false;
    public void setInvalidationHeader(boolean invalidation) {
        header_invalidation = invalidation;
    }
    public boolean isInvalidationHeader() { return header_invalidation ; }
    private transient boolean header_modified = false;
    public boolean isModifiedHeader() { return header_modified; }
    public void unModifiedHeader() { header_modified = false; }
    
    public Blob getHeader() { 
         return header;
    }

    /**
     * Setting a Blob puts headerFlag back to 0 and headerLength to 0, so get("header") returns
     * this Blob again even after earlier byte or stream setters. The headerBytes and
     * headerInputStream fields are left as they were.
     */
    public void setHeader(Blob header) {
        this.header = header;
        header_modified = true;
        isModified = true;  
        headerFlag = 0;
        headerLength = 0;
    }
    
    /**
     * Alternate holders for header content; get("header") chooses among header, headerBytes and
     * headerInputStream by headerFlag.
     */
    private byte[] headerBytes = null;
    private InputStream headerInputStream = null;
    /**
     * Only the two length-taking stream setters store a real value here; setHeader, setHeaderBytes
     * and the length-less stream setter store 0, which getLobLength then reports.
     */
    private long headerLength;
    
    /**
     * Records the last form set: 0 for a Blob or the default, 1 for bytes, 2 for a stream with an
     * int length, 3 for a stream with a long length, 4 for a stream with no length.
     */
    private byte headerFlag; 
    /**
     * Prefers the Blob: if header is non-null, a new binary stream is opened from it whatever
     * headerFlag says; otherwise the stored stream is returned, which may be null. Any failure is
     * rethrown as a runtime exception with the BLOB/CLOB failure code.
     */
    public InputStream getHeaderInputStream() {
        try {
            return header == null ? headerInputStream == null ? null : headerInputStream : header.getBinaryStream();
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    
    /**
     * With a Blob present, its length is passed to checkLength first and the full content is read
     * with getBytes starting at position 1, since Blob positions are 1-based; the length is cast
     * to int for that call. Without a Blob, the stored headerBytes array is returned, possibly
     * null.
     */
    public byte[] getHeaderBytes() {
        try {
            if(header != null) checkLength("header", header.length());
            return header == null ? headerBytes == null ? null : headerBytes : header.getBytes(1, (int)header.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    
    /**
     * Stores the array as given and sets headerFlag to 1, but only the object-wide isModified is
     * raised; header_modified keeps its value, so getIsModifiedField lists "header" only after
     * setHeader.
     */
    public void setHeaderBytes(byte[] headerBytes) {
        this.headerBytes = headerBytes;
        headerLength = 0L;
        headerFlag = 1;
        isModified = true;
    }
    
    /**
     * The int length is widened into the long headerLength; flag 2 lets getLobFlag tell callers
     * the length was given as an int.
     */
    public void setHeaderInputStream(InputStream headerInputStream, int headerLength) {
        this.headerInputStream = headerInputStream;
        this.headerLength = headerLength;
        headerFlag = 2;
        isModified = true;

    }
    
    /**
     * Same as the int overload, but flag 3 marks the length as given as a long.
     */
    public void setHeaderInputStream(InputStream headerInputStream, long headerLength) {
        this.headerInputStream = headerInputStream;
        this.headerLength = headerLength;
        headerFlag = 3;
        isModified = true;

    }
    
    /**
     * No length is known, so headerLength is 0 and flag 4 is set; set("header", stream) takes this
     * path.
     */
    public void setHeaderInputStream(InputStream headerInputStream) {
        this.headerInputStream = headerInputStream;
        headerLength = 0L;
        headerFlag = 4;
        isModified = true;
    }
    
     /**
      * Second binary field, identical in behavior to header: Blob default null, nullable true, and
      * dataBytes, dataInputStream, dataLength and dataFlag as alternates chosen by get("data").
      */
     private Blob data = null;
    private transient boolean data_nullable = true;
    public boolean isNullableData() { return data_nullable; }
    private transient boolean data_invalidation = false;
    public void setInvalidationData(boolean invalidation) {
        data_invalidation = invalidation;
    }
    public boolean isInvalidationData() { return data_invalidation ; }
    private transient boolean data_modified = false;
    public boolean isModifiedData() { return data_modified; }
    public void unModifiedData() { data_modified = false; }
    
    public Blob getData() { 
         return data;
    }

    /**
     * Resets dataFlag and dataLength to 0, so the Blob becomes the value get("data") returns;
     * dataBytes and dataInputStream are not cleared.
     */
    public void setData(Blob data) {
        this.data = data;
        data_modified = true;
        isModified = true;  
        dataFlag = 0;
        dataLength = 0;
    }
    
    private byte[] dataBytes = null;
    private InputStream dataInputStream = null;
    private long dataLength;
    
    private byte dataFlag; 
    /**
     * Opens a new stream from the Blob whenever data is non-null; otherwise it returns
     * dataInputStream, which may be null.
     */
    public InputStream getDataInputStream() {
        try {
            return data == null ? dataInputStream == null ? null : dataInputStream : data.getBinaryStream();
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    
    /**
     * A non-null Blob wins over dataBytes: its length goes through checkLength and its bytes are
     * read from position 1 with the length cast to int.
     */
    public byte[] getDataBytes() {
        try {
            if(data != null) checkLength("data", data.length());
            return data == null ? dataBytes == null ? null : dataBytes : data.getBytes(1, (int)data.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    
    /**
     * Flag 1 and length 0; data_modified is left alone, only isModified is raised.
     */
    public void setDataBytes(byte[] dataBytes) {
        this.dataBytes = dataBytes;
        dataLength = 0L;
        dataFlag = 1;
        isModified = true;
    }
    
    /**
     * Example: setDataInputStream(in, 2048) makes getLobFlag("data") return 2 and
     * getLobLength("data") return 2048.
     */
    public void setDataInputStream(InputStream dataInputStream, int dataLength) {
        this.dataInputStream = dataInputStream;
        this.dataLength = dataLength;
        dataFlag = 2;
        isModified = true;

    }
    
    /**
     * Example: a long length of 5000000000L is kept whole in dataLength, and dataFlag becomes 3.
     */
    public void setDataInputStream(InputStream dataInputStream, long dataLength) {
        this.dataInputStream = dataInputStream;
        this.dataLength = dataLength;
        dataFlag = 3;
        isModified = true;

    }
    
    /**
     * Flag 4 with dataLength 0; this is the overload set("data", stream) calls.
     */
    public void setDataInputStream(InputStream dataInputStream) {
        this.dataInputStream = dataInputStream;
        dataLength = 0L;
        dataFlag = 4;
        isModified = true;
    }
    
     /**
      * Primitive long, so it cannot be null; 0L is both the default and what null or empty input
      * maps to.
      */
     private long insertTime = 0L;
    private transient boolean insertTime_nullable = false;
    public boolean isNullableInsertTime() { return insertTime_nullable; }
    private transient boolean insertTime_invalidation = false;
    public void setInvalidationInsertTime(boolean invalidation) {
        insertTime_invalidation = invalidation;
    }
    public boolean isInvalidationInsertTime() { return insertTime_invalidation ; }
    private transient boolean insertTime_modified = false;
    public boolean isModifiedInsertTime() { return insertTime_modified; }
    public void unModifiedInsertTime() { insertTime_modified = false; }
    
    public long getInsertTime() { 
         return insertTime;
    }
    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
        
        insertTime_modified = true;
        isModified = true;
    }
    
    /**
     * Unboxes the value; a null Long stores 0L rather than throwing. set("insertTime", null)
     * reaches this overload.
     */
    public void setInsertTime(Long insertTime) {
        if(insertTime == null) this.insertTime = 0L;
        else this.insertTime = insertTime;
        
        insertTime_modified = true;
        isModified = true;
    }
    
    /**
     * Null or "" gives 0L; other text goes to Long.parseLong, so "1700" stores 1700 and "12a"
     * throws NumberFormatException before any flag is raised.
     */
    public void setInsertTime(String insertTime) {
        if(insertTime == null || insertTime.length() == 0) this.insertTime = 0L;
        else this.insertTime = Long.parseLong(insertTime);
        
        insertTime_modified = true;
        isModified = true;
    }
    
     private String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean status_nullable = false;
    public boolean isNullableStatus() { return status_nullable; }
    private transient boolean status_invalidation = false;
    public void setInvalidationStatus(boolean invalidation) {
        status_invalidation = invalidation;
    }
    public boolean isInvalidationStatus() { return status_invalidation ; }
    private transient boolean status_modified = false;
    public boolean isModifiedStatus() { return status_modified; }
    public void unModifiedStatus() { status_modified = false; }
    
    public String getStatus() { 
         return status;
    }
    public String getNvlStatus() {
        
        if(getStatus() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getStatus();
    }
    
    public void setStatus(String status) {
        if(status == null) this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.status = status;
        
        status_modified = true;
        isModified = true;
    }
    
     private String datatype = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean datatype_nullable = false;
    public boolean isNullableDatatype() { return datatype_nullable; }
    private transient boolean datatype_invalidation = false;
    public void setInvalidationDatatype(boolean invalidation) {
        datatype_invalidation = invalidation;
    }
    public boolean isInvalidationDatatype() { return datatype_invalidation ; }
    private transient boolean datatype_modified = false;
    public boolean isModifiedDatatype() { return datatype_modified; }
    public void unModifiedDatatype() { datatype_modified = false; }
    
    public String getDatatype() { 
         return datatype;
    }
    public String getNvlDatatype() {
        
        if(getDatatype() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getDatatype();
    }
    
    public void setDatatype(String datatype) {
        if(datatype == null) this.datatype = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.datatype = datatype;
        
        datatype_modified = true;
        isModified = true;
    }
    
     private String guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean guid_nullable = false;
    public boolean isNullableGuid() { return guid_nullable; }
    private transient boolean guid_invalidation = false;
    public void setInvalidationGuid(boolean invalidation) {
        guid_invalidation = invalidation;
    }
    public boolean isInvalidationGuid() { return guid_invalidation ; }
    private transient boolean guid_modified = false;
    public boolean isModifiedGuid() { return guid_modified; }
    public void unModifiedGuid() { guid_modified = false; }
    
    public String getGuid() { 
         return guid;
    }
    public String getNvlGuid() {
        
        if(getGuid() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getGuid();
    }
    
    public void setGuid(String guid) {
        if(guid == null) this.guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.guid = guid;
        
        guid_modified = true;
        isModified = true;
    }
    
     /**
      * Same String pattern as application; fieldPropertyMap gives it a length of 10000 instead of
      * 100.
      */
     private String headerstring = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean headerstring_nullable = false;
    public boolean isNullableHeaderstring() { return headerstring_nullable; }
    private transient boolean headerstring_invalidation = false;
    public void setInvalidationHeaderstring(boolean invalidation) {
        headerstring_invalidation = invalidation;
    }
    public boolean isInvalidationHeaderstring() { return headerstring_invalidation ; }
    private transient boolean headerstring_modified = false;
    public boolean isModifiedHeaderstring() { return headerstring_modified; }
    public void unModifiedHeaderstring() { headerstring_modified = false; }
    
    public String getHeaderstring() { 
         return headerstring;
    }
    public String getNvlHeaderstring() {
        
        if(getHeaderstring() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getHeaderstring();
    }
    
    public void setHeaderstring(String headerstring) {
        if(headerstring == null) this.headerstring = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else this.headerstring = headerstring;
        
        headerstring_modified = true;
        isModified = true;
    }
    
     /**
      * The only String field allowed to hold null: default null, nullable true, and setDatastring
      * keeps null rather than mapping it.
      */
     private String datastring = null;
    private transient boolean datastring_nullable = true;
    public boolean isNullableDatastring() { return datastring_nullable; }
    private transient boolean datastring_invalidation = false;
    public void setInvalidationDatastring(boolean invalidation) {
        datastring_invalidation = invalidation;
    }
    public boolean isInvalidationDatastring() { return datastring_invalidation ; }
    private transient boolean datastring_modified = false;
    public boolean isModifiedDatastring() { return datastring_modified; }
    public void unModifiedDatastring() { datastring_modified = false; }
    
    public String getDatastring() { 
         return datastring;
    }
    /**
     * The one getNvl method whose null branch is reachable under the setters: a null datastring
     * comes back as EMPTY_STRING here but as null from getDatastring.
     */
    public String getNvlDatastring() {
        
        if(getDatastring() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return getDatastring();
    }
    
    /**
     * Both branches store the argument unchanged, so null is kept as null.
     */
    public void setDatastring(String datastring) {
        if(datastring == null) this.datastring = null;
        else this.datastring = datastring;
        
        datastring_modified = true;
        isModified = true;
    }
    
    
    /**
     * Clears all eleven per-field modified flags and the object-wide flag; field values,
     * invalidation flags and LOB flags are untouched.
     */
    @Override
    public void clearAllIsModified() {
     application_modified = false;
     servicegroup_modified = false;
     service_modified = false;
     header_modified = false;
     data_modified = false;
     insertTime_modified = false;
     status_modified = false;
     datatype_modified = false;
     guid_modified = false;
     headerstring_modified = false;
     datastring_modified = false;
     isModified = false;
    }
    
    /**
     * Builds a new list on each call in declaration order, whatever order the setters were called
     * in. Example: setStatus then setApplication gives ["application", "status"].
     */
    @Override
    public List<String> getIsModifiedField(){
        List<String> modifiedFields = new ArrayList<String>();
        if(application_modified) modifiedFields.add("application");
        if(servicegroup_modified) modifiedFields.add("servicegroup");
        if(service_modified) modifiedFields.add("service");
        if(header_modified) modifiedFields.add("header");
        if(data_modified) modifiedFields.add("data");
        if(insertTime_modified) modifiedFields.add("insertTime");
        if(status_modified) modifiedFields.add("status");
        if(datatype_modified) modifiedFields.add("datatype");
        if(guid_modified) modifiedFields.add("guid");
        if(headerstring_modified) modifiedFields.add("headerstring");
        if(datastring_modified) modifiedFields.add("datastring");
        return modifiedFields;
    }
    
    @Override
    public boolean isModified() {
        return isModified;
    }
    
    /**
     * Fills a fresh instance through clone(DataObject); because the copy goes through the setters,
     * the copy reports every field as modified.
     */
    @Override
    public Object clone(){
        ImageLogDto copyObj = new ImageLogDto();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Returns at once when asked to copy itself. Otherwise it calls each setter with the source's
     * getter value, so Blob references are shared rather than duplicated, LOB flags end at 0, and
     * headerBytes, dataBytes and the streams are not copied.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _imageLogDto) {
        if(this == _imageLogDto){
            return;
        }
        // A source of any other DataObject subclass fails here with ClassCastException, before any
        // field is changed.
        ImageLogDto __imageLogDto = (ImageLogDto) _imageLogDto;
        setApplication(__imageLogDto.getApplication());
        setServicegroup(__imageLogDto.getServicegroup());
        setService(__imageLogDto.getService());
        // setHeader also resets headerFlag and headerLength on the copy, so an earlier byte or
        // stream form on the target is replaced by the source's Blob.
        setHeader(__imageLogDto.getHeader());
        setData(__imageLogDto.getData());
        setInsertTime(__imageLogDto.getInsertTime());
        setStatus(__imageLogDto.getStatus());
        setDatatype(__imageLogDto.getDatatype());
        setGuid(__imageLogDto.getGuid());
        setHeaderstring(__imageLogDto.getHeaderstring());
        setDatastring(__imageLogDto.getDatastring());
    }
    
    /**
     * One "name : value" line per field in declaration order; Blob fields print through the Blob's
     * own toString, not its content, and the byte and stream holders are not printed.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("application : ").append(application).append("\n");
        buffer.append("servicegroup : ").append(servicegroup).append("\n");
        buffer.append("service : ").append(service).append("\n");
        buffer.append("header : ").append(header).append("\n");
        buffer.append("data : ").append(data).append("\n");
        buffer.append("insertTime : ").append(insertTime).append("\n");
        buffer.append("status : ").append(status).append("\n");
        buffer.append("datatype : ").append(datatype).append("\n");
        buffer.append("guid : ").append(guid).append("\n");
        buffer.append("headerstring : ").append(headerstring).append("\n");
        buffer.append("datastring : ").append(datastring).append("\n");
        return buffer.toString();
    }
    
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the field order below; the initial
     * capacity of 11 matches the field count. One instance is shared by all objects of this class.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(11);
    static {
        // Every entry uses the field name as both physical and logical name and a decimal of -1;
        // lengths are 100, or 10000 for header, data, headerstring and datastring.
        fieldPropertyMap.put("application", FieldProperty.builder().setPhysicalName("application").setLogicalName("application").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("servicegroup", FieldProperty.builder().setPhysicalName("servicegroup").setLogicalName("servicegroup").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("service", FieldProperty.builder().setPhysicalName("service").setLogicalName("service").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("header", FieldProperty.builder().setPhysicalName("header").setLogicalName("header").setType(68).setLength(10000).setDecimal(-1).build());
        fieldPropertyMap.put("data", FieldProperty.builder().setPhysicalName("data").setLogicalName("data").setType(68).setLength(10000).setDecimal(-1).build());
        fieldPropertyMap.put("insertTime", FieldProperty.builder().setPhysicalName("insertTime").setLogicalName("insertTime").setType(131).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("status", FieldProperty.builder().setPhysicalName("status").setLogicalName("status").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("datatype", FieldProperty.builder().setPhysicalName("datatype").setLogicalName("datatype").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("guid", FieldProperty.builder().setPhysicalName("guid").setLogicalName("guid").setType(66).setLength(100).setDecimal(-1).build());
        fieldPropertyMap.put("headerstring", FieldProperty.builder().setPhysicalName("headerstring").setLogicalName("headerstring").setType(66).setLength(10000).setDecimal(-1).build());
        fieldPropertyMap.put("datastring", FieldProperty.builder().setPhysicalName("datastring").setLogicalName("datastring").setType(66).setLength(10000).setDecimal(-1).build());
    }
    /**
     * Returns the shared static map itself, the same instance as getFieldPropertyMapByStatic.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * Name-based read used with set; names must match the fieldPropertyMap keys exactly, and
     * insertTime comes back boxed as a Long.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "application" :
            return getApplication();
        case "servicegroup" :
            return getServicegroup();
        case "service" :
            return getService();
        case "header" :
            // Returns the form named by headerFlag rather than calling getHeaderBytes or
            // getHeaderInputStream. Example: after setHeaderBytes(b), this returns b even when a
            // Blob is also stored; after setHeader(blob), it returns blob.
            if(headerFlag == 1) {
                return headerBytes;
            } else if(headerFlag == 2 || headerFlag == 3 || headerFlag == 4) {
                return headerInputStream;
            } else {
                return header;
            }
        case "data" :
            if(dataFlag == 1) {
                return dataBytes;
            } else if(dataFlag == 2 || dataFlag == 3 || dataFlag == 4) {
                return dataInputStream;
            } else {
                return data;
            }
        case "insertTime" :
            return getInsertTime();
        case "status" :
            return getStatus();
        case "datatype" :
            return getDatatype();
        case "guid" :
            return getGuid();
        case "headerstring" :
            return getHeaderstring();
        case "datastring" :
            return getDatastring();
        // Any other name, including null-free misspellings or different letter case, throws
        // FieldNotFoundException.
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * Only header and data have LOB flags; any other name throws FieldNotFoundException. The value
     * is one of 0 to 4, as set by the setters above.
     */
    @Override
    public byte getLobFlag(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "header" :
            return headerFlag;
        case "data" :
            return dataFlag;
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * Reports the stored length, which is 0 unless a length-taking stream setter was last used for
     * that field.
     */
    @Override
    public long getLobLength(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "header" :
            return headerLength;
        case "data" :
            return dataLength;
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * Name-based write; each String field casts arg to String, so a non-String argument throws
     * ClassCastException, while null follows each setter's null rule.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "application" :
            setApplication((String)arg);
            break;
        case "servicegroup" :
            setServicegroup((String)arg);
            break;
        case "service" :
            setService((String)arg);
            break;
        // The runtime type picks the form: byte[] goes to setHeaderBytes, any InputStream to the
        // length-less stream setter, and everything else, including null, is cast to Blob, so null
        // clears the Blob and resets the flag to 0.
        case "header" :
            if(arg instanceof byte[]){
                setHeaderBytes((byte[])arg);
            } else if (arg instanceof InputStream){
                setHeaderInputStream((InputStream)arg);
            } else {
                setHeader((Blob)arg);
            }
            break;
        case "data" :
            if(arg instanceof byte[]){
                setDataBytes((byte[])arg);
            } else if (arg instanceof InputStream){
                setDataInputStream((InputStream)arg);
            } else {
                setData((Blob)arg);
            }
            break;
        case "insertTime" :
            // The cast to Long selects the Long overload, so null stores 0L, but an Integer or
            // String argument throws ClassCastException.
            setInsertTime((Long)arg);
            break;
        case "status" :
            setStatus((String)arg);
            break;
        case "datatype" :
            setDatatype((String)arg);
            break;
        case "guid" :
            setGuid((String)arg);
            break;
        case "headerstring" :
            setHeaderstring((String)arg);
            break;
        case "datastring" :
            setDatastring((String)arg);
            break;
        default :
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    
    /**
     * Requires the exact same class, then compares the eleven stored fields; headerBytes,
     * dataBytes, the streams and all flags take no part. Blobs are compared with their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
                return true;
        if (obj == null)
                return false;
        if (getClass() != obj.getClass())
                return false;
        ImageLogDto _ImageLogDto = (ImageLogDto) obj;
        if (application == null) {
            if (_ImageLogDto.getApplication() != null)
                return false;
        } else if (!application.equals(_ImageLogDto.getApplication()))
                return false;
        if (servicegroup == null) {
            if (_ImageLogDto.getServicegroup() != null)
                return false;
        } else if (!servicegroup.equals(_ImageLogDto.getServicegroup()))
                return false;
        if (service == null) {
            if (_ImageLogDto.getService() != null)
                return false;
        } else if (!service.equals(_ImageLogDto.getService()))
                return false;
        if (header == null) {
            if (_ImageLogDto.getHeader() != null)
                return false;
        } else if (!header.equals(_ImageLogDto.getHeader()))
                return false;
        if (data == null) {
            if (_ImageLogDto.getData() != null)
                return false;
        } else if (!data.equals(_ImageLogDto.getData()))
                return false;
        // Compared as a primitive, so 0L from a null or empty input equals an explicit 0.
        if (insertTime != _ImageLogDto.getInsertTime())
            return false;
        if (status == null) {
            if (_ImageLogDto.getStatus() != null)
                return false;
        } else if (!status.equals(_ImageLogDto.getStatus()))
                return false;
        if (datatype == null) {
            if (_ImageLogDto.getDatatype() != null)
                return false;
        } else if (!datatype.equals(_ImageLogDto.getDatatype()))
                return false;
        if (guid == null) {
            if (_ImageLogDto.getGuid() != null)
                return false;
        } else if (!guid.equals(_ImageLogDto.getGuid()))
                return false;
        if (headerstring == null) {
            if (_ImageLogDto.getHeaderstring() != null)
                return false;
        } else if (!headerstring.equals(_ImageLogDto.getHeaderstring()))
                return false;
        if (datastring == null) {
            if (_ImageLogDto.getDatastring() != null)
                return false;
        } else if (!datastring.equals(_ImageLogDto.getDatastring()))
                return false;
        return true;
    }
    /**
     * Standard 31-based hash over the same eleven fields equals uses, so equal objects get equal
     * hashes; null fields contribute 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((application == null) ? 0 : application.hashCode());
        result = prime * result + ((servicegroup == null) ? 0 : servicegroup.hashCode());
        result = prime * result + ((service == null) ? 0 : service.hashCode());
        result = prime * result + ((header == null) ? 0 : header.hashCode());
        result = prime * result + ((data == null) ? 0 : data.hashCode());
        // Folds the long into an int by XOR of its high and low halves. Example: insertTime = (1L
        // << 32) | 5 has high half 1 and low half 5, giving 5 ^ 1 = 4.
        result = prime * result + (int) (insertTime ^ (insertTime >>> 32));
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((datatype == null) ? 0 : datatype.hashCode());
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((headerstring == null) ? 0 : headerstring.hashCode());
        result = prime * result + ((datastring == null) ? 0 : datastring.hashCode());
        return result;
    }
    

    /**
     * Restores each field to its declared default, EMPTY_STRING for most Strings and null for
     * header, data and datastring, then clears the modified flags. LOB flags, lengths, byte arrays
     * and streams keep their values, so get("header") still follows the old headerFlag.
     */
    @Override
    public void clear() {
        application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        servicegroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        service = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        header = null;
        data = null;
        insertTime = 0L;
        status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        datatype = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        headerstring = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        datastring = null;
        // Called last so that the flags end cleared, with no setter run afterwards to raise them
        // again.
        clearAllIsModified();
    }
    
    /**
     * Writes only the non-transient fields, the values plus the LOB holders, flags and lengths,
     * through default serialization; all transient boolean flags come back as false on reading.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
