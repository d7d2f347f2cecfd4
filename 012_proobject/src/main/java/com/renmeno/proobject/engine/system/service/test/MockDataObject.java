/*
 * Holds one row of the mock-info table: an Integer id, a service name and two binary columns,
 * input and output. Each binary column is read as a java.sql.Blob, but for writing it can instead
 * hold a byte array or a stream, and a one-byte flag records which. The name-based get, getLobFlag
 * and getLobLength expose that choice so a factory can bind the matching JDBC value.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class MockDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

    private final static String DTO_LOGICAL_NAME = "MockDataObject";

    private final static long serialVersionUID = 1;

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    // MockInfo ID
    private Integer mockinfoId = null;

    public Integer getMockinfoId() {
        return mockinfoId;
    }
    public void setMockinfoId(Integer mockinfoId) {
        this.mockinfoId = mockinfoId;
    }


    // Service Name
    private java.lang.String servicename = MockDataObject.EMPTY_STRING;

    public String getServicename() {
        return servicename;
    }
    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    // input
    private java.sql.Blob input = null;

    public java.sql.Blob getInput() {
        return input;
    }

    /**
     * Returns a new stream over the stored Blob, or null when no Blob is set. Bytes or streams
     * given through the write-side setters are not seen here, and any failure becomes a
     * ProObjectRuntimeException with the BLOB/CLOB failure code.
     */
    public java.io.InputStream getInputInputStream() {
        try {
            return input == null ? null : input.getBinaryStream();
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
   
    /**
     * Runs checkLength on the Blob length first and then reads the whole Blob. getBytes starts at
     * 1 because JDBC Blob positions are 1-based, and the long length is cast to int. Any
     * exception, including one from checkLength, is rethrown as a ProObjectRuntimeException.
     */
    public byte[] getInputBytes() {
        try {
            if(null != this.input)
                checkLength("input", this.input.length());
            return input == null ? null : input.getBytes(1, (int) input.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    /**
     * Replaces only the Blob and leaves inputFlag as it was. After setInputBytes or
     * setInputInputStream, get("input") therefore still returns those bytes or that stream instead
     * of this Blob.
     */
    public void setInput(java.sql.Blob input){
        this.input = input;
    }

    // flag: 1 = bytes, 2 = stream with int length, 3 = stream with long length, 4 = stream
    public void setInputBytes(byte[] bytes){
        this.inputBytes = bytes;
        this.inputFlag = 1;
    }
    
    public void setInputInputStream(java.io.InputStream inputStream, int length){
        this.inputInputStream = inputStream;
        this.inputLength = length;
        this.inputFlag = 2;
    }

    public void setInputInputStream(java.io.InputStream inputStream, long length){
        this.inputInputStream = inputStream;
        this.inputLength = length;
        this.inputFlag = 3;
    }
    
    /**
     * Flag 4 leaves inputLength at its earlier value, 0 if never set; the length is not read for
     * this flag.
     */
    public void setInputInputStream(java.io.InputStream inputStream){
        this.inputInputStream = inputStream;
        this.inputFlag = 4;
    }
    
    /**
     * Write-side state for input. With the default inputFlag of 0, only the Blob, possibly null,
     * is in use.
     */
    private byte[] inputBytes = null;
    private java.io.InputStream inputInputStream = null;
    private long inputLength;
    private byte inputFlag;

    // output
    private java.sql.Blob output = null;

    public java.sql.Blob getOutput() {
        return output;
    }

    public java.io.InputStream getOutputInputStream() {
        try {
            return output == null ? null : output.getBinaryStream();
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }
   
    public byte[] getOutputBytes() {
        try {
            if(null != this.output)
                checkLength("output", this.output.length());
            return output == null ? null : output.getBytes(1, (int) output.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
        }
    }

    public void setOutput(java.sql.Blob output){
        this.output = output;
    }

    public void setOutputBytes(byte[] bytes){
        this.outputBytes = bytes;
        this.outputFlag = 1;
    }
    
    public void setOutputInputStream(java.io.InputStream inputStream, int length){
        this.outputInputStream = inputStream;
        this.outputLength = length;
        this.outputFlag = 2;
    }

    public void setOutputInputStream(java.io.InputStream inputStream, long length){
        this.outputInputStream = inputStream;
        this.outputLength = length;
        this.outputFlag = 3;
    }
    
    public void setOutputInputStream(java.io.InputStream inputStream){
        this.outputInputStream = inputStream;
        this.outputFlag = 4;
    }
    
    private byte[] outputBytes = null;
    private java.io.InputStream outputInputStream = null;
    private long outputLength;
    private byte outputFlag;

    public Object clone() {
        MockDataObject copyObj = new MockDataObject();

        copyObj.clone(this);

        return copyObj;
    }


    /**
     * Copies the id, the service name and both Blobs from another MockDataObject. Bytes, streams,
     * lengths and flags are not copied, so a copy of an object filled by setInputBytes has flag 0
     * and returns its Blob. Copying from itself does nothing, and a DataObject of another class
     * throws ClassCastException at the cast.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject paramDataObject) {

        if(this == paramDataObject) {
            return;
        }

        MockDataObject dataObject = (MockDataObject) paramDataObject;

        this.setMockinfoId(dataObject.getMockinfoId());
        this.setServicename(dataObject.getServicename());
        this.setInput(dataObject.getInput());
        this.setOutput(dataObject.getOutput());
    }


    /**
     * Blobs are appended through their own toString, so the text shows the Blob object, not its
     * bytes.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("mockinfoId : ").append(this.mockinfoId).append("\n");
        buffer.append("servicename : ").append(this.servicename).append("\n");
        buffer.append("input : ").append(this.input).append("\n");
        buffer.append("output : ").append(this.output).append("\n");
        return buffer.toString();
    }


    /**
     * One map is shared by all instances, and both getters return it as is, so a change one caller
     * makes is seen by every caller. LinkedHashMap keeps the order mockinfoId, servicename, input,
     * output.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty> (4);

        fieldPropertyMap.put("mockinfoId", FieldPropertyFactory.getFieldProperty("mockinfoId", 162, -1, -1, null, null));

        fieldPropertyMap.put("servicename", FieldPropertyFactory.getFieldProperty("servicename", 66, -1, -1, null, null));

        fieldPropertyMap.put("input", FieldPropertyFactory.getFieldProperty("input", 68, -1, -1, null, null));

        fieldPropertyMap.put("output", FieldPropertyFactory.getFieldProperty("output", 68, -1, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }


    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }


    /**
     * Picks the field by fieldName.hashCode(), so a null name throws NullPointerException and an
     * unmatched hash throws FieldNotFoundException. For input and output the flag decides: 1
     * returns the byte array, 2, 3 or 4 return the stream, and any other value returns the Blob.
     */
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        int hashCode = fieldName.hashCode();
        switch(hashCode) {
        case 1319855219:
            return getMockinfoId();
        case -1927618880:
            return getServicename();
        case 100358090:
            if(inputFlag == 1) {
                return inputBytes;
            } else if(inputFlag == 4 || inputFlag == 2 || inputFlag == 3) {
                return inputInputStream;
            } else {
                return input;
            }
        case -1005512447:
            if(outputFlag == 1) {
                return outputBytes;
            } else if(outputFlag == 4 || outputFlag == 2 || outputFlag == 3) {
                return outputInputStream;
            } else {
                return output;
            }
        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        } //end switch
    }

    public byte getLobFlag(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
        int hashCode = fieldName.hashCode();
        switch(hashCode){
            case 100358090:
                return inputFlag;
            case -1005512447:
                return outputFlag;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Returns the length stored by the length-taking stream setters, for example 2048 after
     * setInputInputStream(stream, 2048). Other setters leave the length unchanged, starting from
     * 0.
     */
    public long getLobLength(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
        int hashCode = fieldName.hashCode();
        switch(hashCode){
            case 100358090:
                return inputLength;
            case -1005512447:
                return outputLength;
            default:
                throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }


    /**
     * A byte array goes to the bytes setter and sets flag 1. Any other value for input or output
     * is cast to Blob: null clears the Blob without touching the flag, and a stream throws
     * ClassCastException.
     */
    public void set(String fieldName, Object value) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        int hashCode = fieldName.hashCode();
        switch(hashCode) {
        case 1319855219:
            setMockinfoId((Integer) value);
            break;
        case -1927618880:
            setServicename((java.lang.String) value);
            break;
        case 100358090:
            if(value instanceof byte[]){
                setInputBytes((byte[])value);
            }else{
                setInput((java.sql.Blob) value);
            }
            break;
        case -1005512447:
            if(value instanceof byte[]){
                setOutputBytes((byte[])value);
            }else{
                setOutput((java.sql.Blob) value);
            }
            break;
        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        } // end switch
    }

    /**
     * Overloads Object.equals instead of overriding it, so collections never call it. It compares
     * the id, the service name and both Blobs null-safely and ignores bytes, streams and flags. A
     * null argument throws NullPointerException.
     */
    public boolean equals(MockDataObject dataObject) {
        if(dataObject == this) {
            return true;
        }

        if(this.mockinfoId != null ? !this.mockinfoId.equals(dataObject.getMockinfoId()) : dataObject.getMockinfoId() != null) {
            return false;
        }

        if(this.servicename != null ? !this.servicename.equals(dataObject.getServicename()): dataObject.getServicename() != null ) {
            return false;
        }

        if(this.input != null ? !this.input.equals(dataObject.getInput()) : dataObject.getInput() != null) {
            return false;
        }

        if(this.output != null ? !this.output.equals(dataObject.getOutput()) : dataObject.getOutput() != null) {
            return false;
        }

        return true;
    }

    /**
     * Writes the default form only, so any non-null Blob or stream held here must be Serializable,
     * or NotSerializableException is thrown.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException{
        stream.defaultWriteObject();
    }

}
