/*
 * Holds one mock record (an integer id, a service name and two binary payloads, input and output),
 * and fieldPropertyMap maps these fields to columns of the PO_RTE_MOCK_INFO table. Each typed
 * setter sets that field's modified flag and the object-wide isModified flag. clearAllIsModified
 * and clear reset those flags, and getIsModifiedField reports them. Each binary payload can be
 * given as a Blob, a byte array or an InputStream; the setter used records a lob flag and a
 * length, which get, getLobFlag and getLobLength return by field name. Name-based get and set
 * switch on the field-name string and throw FieldNotFoundException for any other name.
 */
package com.renmeno.proobject.engine.system.service.test;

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
 * mock 정보를 저장하고 있는 DataObject
 */
@DataObject
public class MockDataObject extends com.renmeno.proobject.model.dataobject.DataObject {
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final String DTO_LOGICAL_NAME = "null";
	
	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide dirty flag, set by every setter, including the byte-array and stream ones that
	 * leave the per-field flags alone; it is transient, so a deserialized object starts with it
	 * false.
	 */
	private transient boolean isModified = false;
	
	private Integer mockinfoId = null;
	/* mockinfoId nullable (dto에서 nullable 설정)*/
	private transient boolean mockinfoId_nullable = true;
	public boolean isNullableMockinfoId() { return mockinfoId_nullable; }
	private transient boolean mockinfoId_invalidation = false;
	public void setInvalidationMockinfoId(boolean invalidation) {
		mockinfoId_invalidation = invalidation;
	}
	public boolean isInvalidationMockinfoId() {
		return mockinfoId_invalidation;
	}
	private transient boolean mockinfoId_modified = false;
	/* mockinfoId property */
	public boolean isModifiedMockinfoId() { return mockinfoId_modified; }
	public void unModifiedMockinfoId() { mockinfoId_modified = false; }
	public Integer getMockinfoId() { return mockinfoId; }
	/**
	 * Returns ZERO_INTEGER in place of a null id, so callers that need a number never see null.
	 */
	public Integer getNvlMockinfoId() {
		if (getMockinfoId() == null) {
			return ZERO_INTEGER;
		}
		else {
			return getMockinfoId();
		}
	}
	public void setMockinfoId(Integer mockinfoId) {
		if (mockinfoId == null) {
			this.mockinfoId = null;
		}
		else {
			this.mockinfoId = mockinfoId ;
		}
		mockinfoId_modified = true;
		this.isModified = true;
	}
	public void setMockinfoId(int mockinfoId) {
			this.mockinfoId = Integer.valueOf(mockinfoId);
		mockinfoId_modified = true;
		this.isModified = true;
	}
	/**
	 * Maps null or a zero-length string to a null id, and parses anything else with
	 * Integer.valueOf, so "42" stores 42 and a non-numeric string throws NumberFormatException
	 * before any flag is set.
	 */
	public void setMockinfoId(String mockinfoId) {
		if (mockinfoId == null || mockinfoId.length() == 0) {
			this.mockinfoId = null;
		}
		else {
			this.mockinfoId = Integer.valueOf(mockinfoId) ;
		}
		mockinfoId_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Starts as EMPTY_STRING rather than null, and setServicename and clear also store
	 * EMPTY_STRING for null, so within this class the field only holds what a setter passed in or
	 * that constant.
	 */
	private String servicename = EMPTY_STRING;
	/* servicename nullable (dto에서 nullable 설정)*/
	private transient boolean servicename_nullable = true;
	public boolean isNullableServicename() { return servicename_nullable; }
	private transient boolean servicename_invalidation = false;
	public void setInvalidationServicename(boolean invalidation) {
		servicename_invalidation = invalidation;
	}
	public boolean isInvalidationServicename() {
		return servicename_invalidation;
	}
	private transient boolean servicename_modified = false;
	/* servicename property */
	public boolean isModifiedServicename() { return servicename_modified; }
	public void unModifiedServicename() { servicename_modified = false; }
	public String getServicename() { return servicename; }
	public String getNvlServicename() {
		if (getServicename() == null) {
			return EMPTY_STRING;
		}
		else {
			return getServicename();
		}
	}
	public void setServicename(String servicename) {
		if (servicename == null) {
			this.servicename = EMPTY_STRING;
		}
		else {
			this.servicename = servicename ;
		}
		servicename_modified = true;
		this.isModified = true;
	}
	
	private Blob input = null;
	/* input nullable (dto에서 nullable 설정)*/
	private transient boolean input_nullable = true;
	public boolean isNullableInput() { return input_nullable; }
	private transient boolean input_invalidation = false;
	public void setInvalidationInput(boolean invalidation) {
		input_invalidation = invalidation;
	}
	public boolean isInvalidationInput() {
		return input_invalidation;
	}
	private transient boolean input_modified = false;
	/* input property */
	public boolean isModifiedInput() { return input_modified; }
	public void unModifiedInput() { input_modified = false; }
	public Blob getInput() { return input; }
	/**
	 * Storing a Blob resets the lob flag and length to 0, so get("input") returns this Blob
	 * afterwards, even if bytes or a stream were set earlier.
	 */
	public void setInput(Blob input) {
		this.input = input;
		input_modified = true;
		this.isModified = true;
		this.inputFlag = 0;
		this.inputLength = 0;
	}
	/**
	 * Alternative sources for the input payload; inputFlag records which one was set last: 0 Blob,
	 * 1 bytes, 2 stream with int length, 3 stream with long length, 4 stream without length.
	 */
	private byte[] inputBytes = null;
	private InputStream inputInputStream = null;
	private long inputLength;
	private byte inputFlag;
	/**
	 * Prefers the Blob whenever it is non-null, so a stream given by setInputInputStream is only
	 * returned while input is null; a Blob read failure is rethrown as ProObjectRuntimeException
	 * with the DATAOBJECT_BLOB_CLOB_FAIL code.
	 */
	public InputStream getInputInputStream() {
		try{
			return (this.input==null?(this.inputInputStream==null?null:this.inputInputStream):this.input.getBinaryStream());
		} catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	/**
	 * Reads the whole Blob from position 1 (Blob positions are 1-based) after passing its length
	 * to checkLength; with no Blob it returns the stored byte array or null, and any exception
	 * becomes DATAOBJECT_BLOB_CLOB_FAIL.
	 */
	public byte[] getInputBytes() {
		try{
			if(this.input != null){
				checkLength("input",this.input.length());
			}
			return (this.input==null?(this.inputBytes==null?null:this.inputBytes):input.getBytes(1,(int)this.input.length()));
		} catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	/**
	 * Sets the lob flag to 1 and isModified but not input_modified, so "input" is not listed by
	 * getIsModifiedField after this call.
	 */
	public void setInputBytes(byte[] inputBytes) {
		this.inputBytes = inputBytes;
		this.inputLength = 0;
		this.inputFlag = 1;
		this.isModified = true;
	}
	/**
	 * The int and long overloads differ only in the flag they record (2 or 3), so getLobFlag tells
	 * a reader which length form was given.
	 */
	public void setInputInputStream(InputStream inputInputStream, int length) {
		this.inputInputStream = inputInputStream;
		this.inputLength = length;
		this.inputFlag = 2;
		this.isModified = true;
	}
	public void setInputInputStream(InputStream inputInputStream, long length) {
		this.inputInputStream = inputInputStream;
		this.inputLength = length;
		this.inputFlag = 3;
		this.isModified = true;
	}
	public void setInputInputStream(InputStream inputInputStream) {
		this.inputInputStream = inputInputStream;
		this.inputLength = 0;
		this.inputFlag = 4;
		this.isModified = true;
	}
	
	private Blob output = null;
	/* output nullable (dto에서 nullable 설정)*/
	private transient boolean output_nullable = true;
	public boolean isNullableOutput() { return output_nullable; }
	private transient boolean output_invalidation = false;
	public void setInvalidationOutput(boolean invalidation) {
		output_invalidation = invalidation;
	}
	public boolean isInvalidationOutput() {
		return output_invalidation;
	}
	private transient boolean output_modified = false;
	/* output property */
	public boolean isModifiedOutput() { return output_modified; }
	public void unModifiedOutput() { output_modified = false; }
	public Blob getOutput() { return output; }
	public void setOutput(Blob output) {
		this.output = output;
		output_modified = true;
		this.isModified = true;
		this.outputFlag = 0;
		this.outputLength = 0;
	}
	private byte[] outputBytes = null;
	private InputStream outputInputStream = null;
	private long outputLength;
	private byte outputFlag;
	/**
	 * Same precedence as the input reader: a non-null output Blob wins over any stored stream.
	 */
	public InputStream getOutputInputStream() {
		try{
			return (this.output==null?(this.outputInputStream==null?null:this.outputInputStream):this.output.getBinaryStream());
		} catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	/**
	 * Same as getInputBytes for output: checkLength runs first, then the full Blob is copied from
	 * position 1.
	 */
	public byte[] getOutputBytes() {
		try{
			if(this.output != null){
				checkLength("output",this.output.length());
			}
			return (this.output==null?(this.outputBytes==null?null:this.outputBytes):output.getBytes(1,(int)this.output.length()));
		} catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
		}
	}
	public void setOutputBytes(byte[] outputBytes) {
		this.outputBytes = outputBytes;
		this.outputLength = 0;
		this.outputFlag = 1;
		this.isModified = true;
	}
	public void setOutputInputStream(InputStream outputInputStream, int length) {
		this.outputInputStream = outputInputStream;
		this.outputLength = length;
		this.outputFlag = 2;
		this.isModified = true;
	}
	public void setOutputInputStream(InputStream outputInputStream, long length) {
		this.outputInputStream = outputInputStream;
		this.outputLength = length;
		this.outputFlag = 3;
		this.isModified = true;
	}
	public void setOutputInputStream(InputStream outputInputStream) {
		this.outputInputStream = outputInputStream;
		this.outputLength = 0;
		this.outputFlag = 4;
		this.isModified = true;
	}
	
	/**
	 * Resets only the modified flags; field values, lob flags and lengths stay as they are.
	 */
	@Override
	public void clearAllIsModified() {
		this.mockinfoId_modified = false;
		this.servicename_modified = false;
		this.input_modified = false;
		this.output_modified = false;
		this.isModified = false;
	}
	/**
	 * The order of the names follows the declaration order of the fields, whatever order they were
	 * set in.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.mockinfoId_modified) modifiedFields.add("mockinfoId");
		if (this.servicename_modified) modifiedFields.add("servicename");
		if (this.input_modified) modifiedFields.add("input");
		if (this.output_modified) modifiedFields.add("output");
		return modifiedFields;
	}
	@Override
	public boolean isModified() {
		return isModified;
	}
	@Override
	public Object clone() {
		MockDataObject copyObj = new MockDataObject();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copies through the public setters, so the copy has every per-field modified flag and
	 * isModified set, and both lob flags at 0. Only the Blob references are copied; stored byte
	 * arrays and streams are not. Passing a DataObject of another class throws ClassCastException
	 * at the cast, and passing this object returns without change.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		if(this == other)
			return;
		
		MockDataObject source = null;
		source = (MockDataObject)other;
		this.setMockinfoId(source.getMockinfoId());
		this.setServicename(source.getServicename());
		this.setInput(source.getInput());
		this.setOutput(source.getOutput());
		
	}
	
	@Override
	public String toString() {
		// Prints the Blob fields through their own toString and leaves out any byte array or
		// stream source.
		StringBuilder buffer= new StringBuilder();
		buffer.append("mockinfoId : ").append(this.mockinfoId).append("\n");
		buffer.append("servicename : ").append(this.servicename).append("\n");
		buffer.append("input : ").append(this.input).append("\n");
		buffer.append("output : ").append(this.output).append("\n");
		return buffer.toString(); 
	}
	
	/**
	 * Shared by every instance and returned directly by both getters; LinkedHashMap keeps the
	 * insertion order mockinfoId, servicename, input, output. Only mockinfoId is marked as key,
	 * and all four entries point at table PO_RTE_MOCK_INFO in schema PO7.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(4);
	static {
		fieldPropertyMap.put(("mockinfoId"), FieldProperty.builder().setPhysicalName("mockinfoId").setLogicalName("mockinfoId").setType(162).setDecimal(-1).setColumnName("MOCKINFO_ID").setTableName("PO_RTE_MOCK_INFO").setSchema("PO7").setIskey(true).build());
		fieldPropertyMap.put(("servicename"), FieldProperty.builder().setPhysicalName("servicename").setLogicalName("servicename").setType(66).setDecimal(-1).setColumnName("SERVICENAME").setTableName("PO_RTE_MOCK_INFO").setSchema("PO7").build());
		fieldPropertyMap.put(("input"), FieldProperty.builder().setPhysicalName("input").setLogicalName("input").setType(68).setDecimal(-1).setColumnName("INPUT").setTableName("PO_RTE_MOCK_INFO").setSchema("PO7").build());
		fieldPropertyMap.put(("output"), FieldProperty.builder().setPhysicalName("output").setLogicalName("output").setType(68).setDecimal(-1).setColumnName("OUPUT").setTableName("PO_RTE_MOCK_INFO").setSchema("PO7").build());
	};
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return MockDataObject.fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return MockDataObject.fieldPropertyMap;
	}
	
	/**
	 * For the binary fields the lob flag picks the source: after setInputBytes(b), get("input")
	 * returns b even if an older Blob is still stored, while getInputBytes would return the Blob.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		
		switch(fieldName) {
		case "mockinfoId":
			return this.getMockinfoId();
		case "servicename":
			return this.getServicename();
		case "input":
			// Flags 2 to 4 all return the stored stream; the length that goes with it is available
			// from getLobLength.
			return this.inputFlag == 1? this.inputBytes : (this.inputFlag == 2 || this.inputFlag == 3 || this.inputFlag == 4 ? this.inputInputStream:this.input) ;
		case "output":
			return this.outputFlag == 1? this.outputBytes : (this.outputFlag == 2 || this.outputFlag == 3 || this.outputFlag == 4 ? this.outputInputStream:this.output) ;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Only the two binary fields have a lob flag; "mockinfoId" and "servicename" throw
	 * FieldNotFoundException here just like an unknown name.
	 */
	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "input":
			return this.inputFlag;
		case "output":
			return this.outputFlag;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "input":
			return this.inputLength;
		case "output":
			return this.outputLength;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Values are cast without conversion, so set("mockinfoId", "5") throws ClassCastException; use
	 * setMockinfoId(String) for text input.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
		switch(fieldName) {
		case "mockinfoId":
			this.setMockinfoId((Integer) arg);
			break;
		case "servicename":
			this.setServicename((String) arg);
			break;
		case "input":
			// Anything that is neither byte[] nor InputStream goes to the Blob setter, so
			// set("input", null) clears the Blob and sets the flag back to 0. A stream given here
			// uses the no-length overload (flag 4).
			if(arg instanceof byte[]) {
				this.setInputBytes((byte[]) arg);
			} else if (arg instanceof java.io.InputStream){
				this.setInputInputStream((java.io.InputStream) arg);
			} else{
				this.setInput((Blob) arg);
			}
			break;
		case "output":
			if(arg instanceof byte[]) {
				this.setOutputBytes((byte[]) arg);
			} else if (arg instanceof java.io.InputStream){
				this.setOutputInputStream((java.io.InputStream) arg);
			} else{
				this.setOutput((Blob) arg);
			}
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Compares only the id, the service name and the two Blob references through their own equals;
	 * byte arrays, streams, lob flags and modified flags do not take part, which keeps equals
	 * consistent with hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true; 
		}
		
		if (obj == null) {
			return false; 
		}
		
		if (getClass() != obj.getClass()) {
			return false; 
		}
		MockDataObject other = (MockDataObject) obj; 
		if (mockinfoId == null) {
			if (other.getMockinfoId() != null) {
				return false; 
			}
		}
		else if (!mockinfoId.equals(other.getMockinfoId())) {
			return false; 
		}
		if (servicename == null) {
			if (other.getServicename() != null) {
				return false; 
			}
		}
		else if (!servicename.equals(other.getServicename())) {
			return false; 
		}
		if (input == null) {
			if (other.getInput() != null) {
				return false; 
			}
		}
		else if (!input.equals(other.getInput())) {
			return false; 
		}
		if (output == null) {
			if (other.getOutput() != null) {
				return false; 
			}
		}
		else if (!output.equals(other.getOutput())) {
			return false; 
		}
		return true; 
	}
	/**
	 * Folds the same four fields with multiplier 31, starting from 1, each null field adding 0;
	 * for example, with every field null the result is 31 * 31 * 31 * 31 = 923521.
	 */
	@Override
	public int hashCode() {
		final int prime = 31; 
		int result = 1; 
		result = prime * result
		+ ((mockinfoId == null) ? 0 : mockinfoId.hashCode());
		result = prime * result
		+ ((servicename == null) ? 0 :servicename.hashCode());
		result = prime * result
		+ ((input == null) ? 0 : input.hashCode());
		result = prime * result
		+ ((output == null) ? 0 : output.hashCode());
		return result; 
	}
	/**
	 * Leaves inputBytes, outputBytes, the streams and the lob flags and lengths in place, so
	 * get("input") can still return an old byte array or stream after clear if its flag was
	 * non-zero.
	 */
	@Override
	public void clear() {
		this.mockinfoId = null;
		this.servicename = EMPTY_STRING;
		this.input = null;
		this.output = null;
		clearAllIsModified();
	}
	/**
	 * Writes only the non-transient fields; the modified, nullable and invalidation flags are
	 * transient, so after deserialization they all read false regardless of their initializers.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
