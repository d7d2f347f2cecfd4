/*
 * Holds one row of four fields (mockinfoId, servicename, input, output), each with its own
 * modified and invalidation flags, plus an object-wide isModified flag. Every setter marks its
 * field and the object as modified; clearAllIsModified resets all of these flags, and
 * getIsModifiedField reports the names that are still marked. The two Blob fields can also be
 * supplied as byte arrays or streams. A flag byte per field records which form was set last, and
 * the generic get, getLobFlag and getLobLength return the matching value. A static map ties each
 * field to a column of PO_RTE_MOCK_INFO.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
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

@DataObject
public class MockDataObject extends com.renmeno.proobject.model.dataobject.DataObject
{
	/**
	 * The logical name is the four-character string "null", not a null reference.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Set by every setter, including the byte and stream LOB setters; the per-field unModified
	 * methods leave it alone, and only clearAllIsModified resets it.
	 */
	private boolean isModified = false;
	private Integer mockinfoId = null;
	/**
	 * No member here changes this flag, so it stays true.
	 */
	private boolean mockinfoId_nullable = true;

	public boolean isNullableMockinfoId(){
		return mockinfoId_nullable;
	}

	/**
	 * Independent of the modified flag; only its own setter changes it, and clearAllIsModified
	 * does not reset it.
	 */
	private boolean mockinfoId_invalidation = false;

	public void setInvalidationMockinfoId(boolean invalidation){
		mockinfoId_invalidation = invalidation;
	}

	public boolean isInvalidationMockinfoId(){
		return mockinfoId_invalidation;
	}

	private boolean mockinfoId_modified = false;

	public boolean isModifiedMockinfoId(){
		return mockinfoId_modified;
	}

	public void unModifiedMockinfoId(){
		mockinfoId_modified = false;
	}

	public Integer getMockinfoId(){
		return mockinfoId;
	}

	/**
	 * Substitutes the inherited ZERO_INTEGER when the field is null.
	 */
	public Integer getNvlMockinfoId(){
		if( getMockinfoId() == null )
			return ZERO_INTEGER;
		else
			return getMockinfoId();
	}

	/**
	 * The field is marked modified even when the new value equals the old one.
	 */
	public void setMockinfoId(Integer mockinfoId){
		if(mockinfoId == null)
			this.mockinfoId = null;
		else
			this.mockinfoId = mockinfoId;

		mockinfoId_modified = true;
		isModified = true;
	}

	public void setMockinfoId(int mockinfoId){
		this.mockinfoId = new Integer(mockinfoId);
		mockinfoId_modified = true;
		isModified = true;
	}

	/**
	 * A null or empty string clears the field; anything else is parsed, so "42" stores 42 and
	 * "abc" throws NumberFormatException.
	 */
	public void setMockinfoId(String mockinfoId){
		if(mockinfoId == null || mockinfoId.length() == 0)
			this.mockinfoId = null;
		else
			this.mockinfoId = new Integer(mockinfoId);

		mockinfoId_modified = true;
		isModified = true;
	}

	/**
	 * Starts as EMPTY_STRING, and setServicename stores EMPTY_STRING when given null.
	 */
	private String servicename = EMPTY_STRING;
	private boolean servicename_nullable = true;

	public boolean isNullableServicename(){
		return servicename_nullable;
	}

	private boolean servicename_invalidation = false;

	public void setInvalidationServicename(boolean invalidation){
		servicename_invalidation = invalidation;
	}

	public boolean isInvalidationServicename(){
		return servicename_invalidation;
	}

	private boolean servicename_modified = false;

	public boolean isModifiedServicename(){
		return servicename_modified;
	}

	public void unModifiedServicename(){
		servicename_modified = false;
	}

	public String getServicename(){
		return servicename;
	}

	public String getNvlServicename(){
		if( getServicename() == null )
			return EMPTY_STRING;
		else
			return getServicename();
	}

	public void setServicename(String servicename){
		if(servicename == null)
			this.servicename = EMPTY_STRING;
		else
			this.servicename = servicename;

		servicename_modified = true;
		isModified = true;
	}

	/**
	 * The LOB fields have no nullable flag, unlike the two scalar fields.
	 */
	private Blob input = null;
	private boolean input_invalidation = false;

	public void setInvalidationInput(boolean invalidation){
		input_invalidation = invalidation;
	}

	public boolean isInvalidationInput(){
		return input_invalidation;
	}

	private boolean input_modified = false;

	public boolean isModifiedInput(){
		return input_modified;
	}

	public void unModifiedInput(){
		input_modified = false;
	}

	public Blob getInput(){
		return input;
	}

	/**
	 * Resets the form flag to 0 and the length to 0, so get("input") returns this Blob again even
	 * after bytes or a stream were set. The earlier bytes or stream reference is kept but no
	 * longer returned.
	 */
	public void setInput(Blob input){
		this.input = input;
		this.input_modified = true;
		this.isModified = true;
		this.inputFlag = 0;
		this.inputLength = 0;

	}

	/**
	 * These are alternative forms of input; inputFlag picks which one get returns, and inputLength
	 * holds the length passed to a stream setter.
	 */
	private byte[] inputBytes = null;
	private InputStream inputInputStream = null;
	private long inputLength;
	// 0: Blob, 1: bytes, 2: stream with int length, 3: stream with long length, 4: stream
	private byte inputFlag;
	/**
	 * Reads only the Blob field, not a stream given to setInputInputStream. Any failure is
	 * rethrown as ProObjectRuntimeException with the DATAOBJECT_BLOB_CLOB_FAILE code.
	 */
	public InputStream getInputInputStream(){
		try{
			return input == null ? null : input.getBinaryStream();
		}catch(Exception ee){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * The inherited checkLength runs first, and anything it throws is wrapped like a read failure.
	 * Blob positions start at 1, so getBytes(1, length) reads the whole value, with the length
	 * cast to int.
	 */
	public byte[] getInputBytes(){
		try{
			if(input != null)
				checkLength("input", input.length());

			return input == null ? null : input.getBytes(1, (int)input.length());
		}catch(Exception ee){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Sets only the object-wide flag, not input_modified, so getIsModifiedField does not list
	 * "input" after this call.
	 */
	public void setInputBytes(byte[] inputBytes){
		this.inputBytes = inputBytes;
		this.inputLength = 0;
		this.inputFlag = 1;

		this.isModified = true;
	}

	/**
	 * Flag 2 marks a stream with an int length, which getLobLength later returns widened to long.
	 */
	public void setInputInputStream(InputStream inputInputStream, int length){
		this.inputInputStream = inputInputStream;
		this.inputLength = length;
		this.inputFlag = 2;

		this.isModified = true;
	}

	/**
	 * Flag 3 marks a stream with a long length.
	 */
	public void setInputInputStream(InputStream inputInputStream, long length){
		this.inputInputStream = inputInputStream;
		this.inputLength = length;
		this.inputFlag = 3;

		this.isModified = true;
	}

	/**
	 * Flag 4 marks a stream of unknown length, which is recorded as 0.
	 */
	public void setInputInputStream(InputStream inputInputStream){
		this.inputInputStream = inputInputStream;
		this.inputLength = 0;
		this.inputFlag = 4;

		this.isModified = true;
	}

	/**
	 * Output mirrors input in every respect: the same form flags, the same length handling and the
	 * same error wrapping.
	 */
	private Blob output = null;
	private boolean output_invalidation = false;

	public void setInvalidationOutput(boolean invalidation){
		output_invalidation = invalidation;
	}

	public boolean isInvalidationOutput(){
		return output_invalidation;
	}

	private boolean output_modified = false;

	public boolean isModifiedOutput(){
		return output_modified;
	}

	public void unModifiedOutput(){
		output_modified = false;
	}

	public Blob getOutput(){
		return output;
	}

	public void setOutput(Blob output){
		this.output = output;
		this.output_modified = true;
		this.isModified = true;
		this.outputFlag = 0;
		this.outputLength = 0;

	}

	private byte[] outputBytes = null;
	private InputStream outputInputStream = null;
	private long outputLength;
	// same encoding as inputFlag
	private byte outputFlag;
	public InputStream getOutputInputStream(){
		try{
			return output == null ? null : output.getBinaryStream();
		}catch(Exception ee){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Reads the whole Blob from position 1 after checkLength, as getInputBytes does.
	 */
	public byte[] getOutputBytes(){
		try{
			if(output != null)
				checkLength("output", output.length());

			return output == null ? null : output.getBytes(1, (int)output.length());
		}catch(Exception ee){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Like setInputBytes, this leaves output_modified unchanged.
	 */
	public void setOutputBytes(byte[] outputBytes){
		this.outputBytes = outputBytes;
		this.outputLength = 0;
		this.outputFlag = 1;

		this.isModified = true;
	}

	public void setOutputInputStream(InputStream outputInputStream, int length){
		this.outputInputStream = outputInputStream;
		this.outputLength = length;
		this.outputFlag = 2;

		this.isModified = true;
	}

	public void setOutputInputStream(InputStream outputInputStream, long length){
		this.outputInputStream = outputInputStream;
		this.outputLength = length;
		this.outputFlag = 3;

		this.isModified = true;
	}

	public void setOutputInputStream(InputStream outputInputStream){
		this.outputInputStream = outputInputStream;
		this.outputLength = 0;
		this.outputFlag = 4;

		this.isModified = true;
	}


	/**
	 * Leaves the invalidation flags and the LOB form flags and lengths unchanged.
	 */
	@Override
	public void clearAllIsModified(){
		mockinfoId_modified = false;
		servicename_modified = false;
		input_modified = false;
		output_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<>();
		if(mockinfoId_modified) modifiedFields.add("mockinfoId");
		if(servicename_modified) modifiedFields.add("servicename");
		if(input_modified) modifiedFields.add("input");
		if(output_modified) modifiedFields.add("output");
		return modifiedFields;
	}

	@Override
	public boolean isModified(){
		return isModified;
	}

	/**
	 * The copy is filled through the setters, so all four of its modified flags and its object
	 * flag start out true.
	 */
	@Override
	public Object clone(){
		MockDataObject copyObj = new MockDataObject();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone( com.renmeno.proobject.model.dataobject.DataObject _mockDataObject ) {
		// Copying from itself would change nothing, so it returns early. An argument of any other
		// DataObject type fails the cast with ClassCastException. Only the Blob references are
		// copied; byte or stream forms are not, and setInput resets the copy's form flags to 0.
		if( this == _mockDataObject ){ return; }
		MockDataObject __mockDataObject = (MockDataObject)_mockDataObject;
		setMockinfoId( __mockDataObject.getMockinfoId());
		setServicename( __mockDataObject.getServicename());
		setInput( __mockDataObject.getInput());
		setOutput( __mockDataObject.getOutput());
	}

	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append( "mockinfoId" + " : " ).append( mockinfoId ).append("\n");
		buffer.append( "servicename" + " : " ).append( servicename ).append("\n");
		buffer.append( "input" + " : " ).append( input ).append("\n");
		buffer.append( "output" + " : " ).append( output ).append("\n");
		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so iteration follows the field order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static{
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
		fieldPropertyMap.put("mockinfoId", FieldPropertyFactory.getFieldProperty("mockinfoId", "MOCKINFO_ID", "PO_RTE_MOCK_INFO", "PO7", true, false, false, 162, -1, -1, null, null));
		fieldPropertyMap.put("servicename", FieldPropertyFactory.getFieldProperty("servicename", "SERVICENAME", "PO_RTE_MOCK_INFO", "PO7", true, false, false, 66, -1, -1, null, null));
		fieldPropertyMap.put("input", FieldPropertyFactory.getFieldProperty("input", "INPUT", "PO_RTE_MOCK_INFO", "PO7", true, false, false, 68, -1, -1, null, null));
		fieldPropertyMap.put("output", FieldPropertyFactory.getFieldProperty("output", "OUPUT", "PO_RTE_MOCK_INFO", "PO7", true, false, false, 68, -1, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	/**
	 * Returns the same shared map instance without needing an object.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * For a LOB the returned value depends on the form flag: 1 gives the bytes, 2 to 4 give the
	 * stream, and anything else gives the Blob. For example, after setInputInputStream(s, 10L) the
	 * flag is 3, get("input") returns s and getLobLength("input") returns 10. An unknown name
	 * throws FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "mockinfoId" :
			return getMockinfoId();
		case "servicename" :
			return getServicename();
		case "input" :
			if(inputFlag == 1){
				return inputBytes;
			}else if(inputFlag == 2 || inputFlag == 3 || inputFlag == 4){
				return inputInputStream;
			}else
				return input;
		case "output" :
			if(outputFlag == 1){
				return outputBytes;
			}else if(outputFlag == 2 || outputFlag == 3 || outputFlag == 4){
				return outputInputStream;
			}else
				return output;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "input" :
			return inputFlag;
		case "output" :
			return outputFlag;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "input" :
			return inputLength;
		case "output" :
			return outputLength;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
		case "mockinfoId" :
			setMockinfoId((Integer)arg);
			return;
		case "servicename" :
			setServicename((String)arg);
			return;
		case "input" :
			if(arg instanceof byte[])
				setInputBytes((byte[])arg);
			else
				setInput((Blob)arg);
			return;
		case "output" :
			if(arg instanceof byte[])
				setOutputBytes((byte[])arg);
			else
				setOutput((Blob)arg);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}	


	/**
	 * Compares only the four stored field values; byte and stream forms, flags and lengths are
	 * ignored. Blob equality is whatever the Blob implementation defines.
	 */
	@Override
	public boolean equals( Object obj )
	{
		if( obj == this )
			return true;
		if( obj instanceof MockDataObject == false )
			return false;

		MockDataObject _MockDataObject = (MockDataObject)obj;

		if( this.mockinfoId == null ){
			if( _MockDataObject.getMockinfoId() != null ){ return false; }
		} else {
			if( this.mockinfoId.equals( _MockDataObject.getMockinfoId() ) == false ){ return false; }
		}
		if( this.servicename == null ){
			if( _MockDataObject.getServicename() != null ){ return false; }
		} else {
			if( this.servicename.equals( _MockDataObject.getServicename() ) == false ){ return false; }
		}
		if( this.input == null ){
			if( _MockDataObject.getInput() != null ){ return false; }
		} else {
			if( this.input.equals( _MockDataObject.getInput() ) == false ){ return false; }
		}
		if( this.output == null ){
			if( _MockDataObject.getOutput() != null ){ return false; }
		} else {
			if( this.output.equals( _MockDataObject.getOutput() ) == false ){ return false; }
		}
		return true;
	}

	/**
	 * Combines the same four fields that equals compares, so objects that are equal have the same
	 * hash.
	 */
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( this.mockinfoId == null ) ? 0 : this.mockinfoId.hashCode() );
		result = prime * result + ( ( this.servicename == null ) ? 0 : this.servicename.hashCode() );
		result = prime * result + ( ( this.input == null ) ? 0 : this.input.hashCode() );
		result = prime * result + ( ( this.output == null ) ? 0 : this.output.hashCode() );
		return result;
	}

	private void writeObject( ObjectOutputStream out ) throws IOException {
		out.defaultWriteObject();
	}
}
