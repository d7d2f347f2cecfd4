/*
 * Converts an SgDeployListDTO to and from a JSON object with Gson's streaming JsonWriter and
 * JsonReader, turning characters into bytes with the inherited encoding field. Writing goes from
 * marshal(DataObject) to marshal(dto, writer), which hands each nested SgDeployDTO entry to
 * SgDeployDTOMsgJson. Reading goes from a byte-array unmarshal to unmarshal(reader, dto), which
 * calls setField once per key, and setField uses the same helper class for nested entries. The two
 * streaming methods expect the caller to open the enclosing JSON object and to close it
 * afterwards. The Node-based and offset-based methods neither read nor write anything.
 */
package com.renmeno.proobject.master.dto.deploy.sg;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * JSON message converter for SgDeployListDTO.
 */
public class SgDeployListDTOMsgJson extends Message  {

	/**
	 * A null input returns null; otherwise the result is one JSON object whose members come from
	 * marshal(dto, writer).
	 */
	public byte[] marshal(DataObject pO) throws Exception {
		SgDeployListDTO _SgDeployListDTO = (SgDeployListDTO) pO;
		if(_SgDeployListDTO == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The characters are encoded with the inherited encoding, so the bytes must be decoded
			// with that same encoding when unmarshal reads them.
			bw = new BufferedWriter (new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_SgDeployListDTO, jw);
			jw.endObject();
			// Closing here flushes the buffered writers into out; calling out.toByteArray() before
			// this step could return a truncated document.
			jw.close();

			return out.toByteArray();
		}finally{
			// This also runs when marshalling throws, so the writers are released on the error
			// path as well.
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	
	/**
	 * Writes the fields of the DTO to the JSON writer.
	 * 
	 * @param _SgDeployListDTO the _ SgDeployListDTO
	 * @param writer the writer
	 */
	public void marshal(SgDeployListDTO _SgDeployListDTO, JsonWriter writer) throws Exception {
		// The SgDeployDTO array is always written, even when it is empty, and null entries are
		// dropped: a list [a, null, b] becomes a two-element array.
		writer.name("SgDeployDTO");
		SgDeployDTOMsgJson __SgDeployDTO = new SgDeployDTOMsgJson();
		writer.beginArray();
		for( int i = 0 ; i < _SgDeployListDTO.sizeSgDeployDTO(); i++ ){
			if(_SgDeployListDTO.getSgDeployDTOList().get(i) != null){
				writer.beginObject();
				// The nested helper writes only the element's members; the braces around each
				// element come from this loop.
				__SgDeployDTO.marshal(_SgDeployListDTO.getSgDeployDTO(i),writer);
				writer.endObject();
			}
		}
		writer.endArray();

		// A nullable field is left out when it is null rather than written as JSON null, so on a
		// round trip setField never meets a null for these keys.
		if( _SgDeployListDTO.getDeployRequestId() != null ) {
			writer.name("deployRequestId");
			writer.value(_SgDeployListDTO.getDeployRequestId() );
		}

		if( _SgDeployListDTO.getDeployRequestName() != null ) {
			writer.name("deployRequestName");
			writer.value(_SgDeployListDTO.getDeployRequestName() );
		}

		if( _SgDeployListDTO.getDeployRequestTime() != null ) {
			writer.name("deployRequestTime");
			writer.value(_SgDeployListDTO.getDeployRequestTime() );
		}

		if( _SgDeployListDTO.getResourceType() != null ) {
			writer.name("resourceType");
			writer.value(_SgDeployListDTO.getResourceType() );
		}

		if( _SgDeployListDTO.getDeployUnit() != null ) {
			writer.name("deployUnit");
			writer.value(_SgDeployListDTO.getDeployUnit() );
		}

		if( _SgDeployListDTO.getDeployType() != null ) {
			writer.name("deployType");
			writer.value(_SgDeployListDTO.getDeployType() );
		}

		if( _SgDeployListDTO.getApplicationConfigIndex() != null ) {
			writer.name("applicationConfigIndex");
			writer.value(_SgDeployListDTO.getApplicationConfigIndex() );
		}

		if( _SgDeployListDTO.getApplicationName() != null ) {
			writer.name("applicationName");
			writer.value(_SgDeployListDTO.getApplicationName() );
		}

		if( _SgDeployListDTO.getApplicationLogicalName() != null ) {
			writer.name("applicationLogicalName");
			writer.value(_SgDeployListDTO.getApplicationLogicalName() );
		}

		if( _SgDeployListDTO.getAppResourceId() != null ) {
			writer.name("appResourceId");
			writer.value(_SgDeployListDTO.getAppResourceId() );
		}

		// globalDeployVersion is written with no null check, and setField reads it back with
		// nextLong.
		writer.name("globalDeployVersion");
		writer.value(_SgDeployListDTO.getGlobalDeployVersion() );

		if( _SgDeployListDTO.getSystemParameterIndex() != null ) {
			writer.name("systemParameterIndex");
			writer.value(_SgDeployListDTO.getSystemParameterIndex() );
		}


		// The nodeId array is always present and null ids are skipped, so the ids ["n1", null] are
		// written as ["n1"].
		writer.name("nodeId");
		writer.beginArray();
		for( int i = 0 ; i < _SgDeployListDTO.sizeNodeId(); i++ ){
			if(_SgDeployListDTO.getNodeId(i) != null){
				if(_SgDeployListDTO.getNodeId(i) != null) writer.value(_SgDeployListDTO.getNodeId(i)); 
			} 
		}
		writer.endArray();
		// appXmlDeploy is also written unconditionally, and setField reads it back with
		// nextBoolean.
		writer.name("appXmlDeploy");
		writer.value(_SgDeployListDTO.getAppXmlDeploy());

		if( _SgDeployListDTO.getDescription() != null ) {
			writer.name("description");
			writer.value(_SgDeployListDTO.getDescription() );
		}

		if( _SgDeployListDTO.getSvcFlag() != null ) {
			writer.name("svcFlag");
			writer.value(_SgDeployListDTO.getSvcFlag() );
		}

	}


	/**
	 * Leaves the node unchanged; no DOM output is produced.
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	/**
	 * The method remove null character
	 * 
	 * @param charString the char string
	 * 
	 * @return new string
	 */
	public String removeNullChar(String charString){
		// A null input gives an empty string; otherwise every U+0000 character is dropped and the
		// others keep their order, so "a\0b" becomes "ab".
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++){
			if(charString.charAt(i) == (char)0x00){   // remove \0
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The index argument is never read, and a new DTO is always filled. An empty array returns a
	 * fresh DTO without parsing, and a null array throws NullPointerException at the length check.
	 */
	public DataObject unmarshal(byte[] pO, int index) throws Exception {
		SgDeployListDTO _SgDeployListDTO = new SgDeployListDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(pO.length <= 0) return new SgDeployListDTO();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(pO), encoding));
			jr = new JsonReader(reader);
			// The outer braces are consumed here because unmarshal(reader, dto) reads only the
			// members of an object that is already open.
			jr.beginObject();
			_SgDeployListDTO = (SgDeployListDTO) unmarshal(jr, _SgDeployListDTO);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _SgDeployListDTO; 
	}

	/**
	 * Fills the DTO passed as index, so entries already in its lists are kept and new ones are
	 * appended. An empty array instead returns a new DTO and leaves index untouched.
	 */
	public DataObject unmarshal(byte[] pO, DataObject index) throws Exception {
		SgDeployListDTO _SgDeployListDTO = (SgDeployListDTO) index;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(pO.length <= 0) return new SgDeployListDTO();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(pO), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_SgDeployListDTO = (SgDeployListDTO) unmarshal(jr, _SgDeployListDTO);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _SgDeployListDTO; 
	}

	/**
	 * Reads all fields of the current JSON object into the DTO.
	 * 
	 * @param reader the reader
	 * @param _SgDeployListDTO the _ SgDeployListDTO
	 * 
	 * @return the data object
	 */
	public DataObject unmarshal(JsonReader reader, SgDeployListDTO _SgDeployListDTO)throws Exception {
		// The loop stops at the end of the current object and leaves its closing brace for the
		// caller's endObject.
		while(reader.hasNext()) {
			String key = reader.nextName();
			setField(_SgDeployListDTO, reader, key);
		}
		// Runs only after every setter above has been called, so the state it clears includes
		// whatever those calls changed.
		_SgDeployListDTO.clearAllIsModified();
		return _SgDeployListDTO;
	}

	/**
	 * Sets the field named by the key from the next JSON value.
	 * 
	 * @param _SgDeployListDTO the _ SgDeployListDTO
	 * @param reader the reader
	 * @param key the key
	 */
	protected void setField(SgDeployListDTO _SgDeployListDTO, JsonReader reader, String key)throws Exception {
		switch (key) {
		case  "SgDeployDTO":
			{
				// Each array element is decoded into a new SgDeployDTO by the nested helper and
				// then appended; existing entries in the list are not cleared.
				reader.beginArray();
				SgDeployDTOMsgJson __SgDeployDTO = new SgDeployDTOMsgJson();
				while(reader.hasNext()) {
				SgDeployDTO ___SgDeployDTO = new SgDeployDTO();
				reader.beginObject();
				_SgDeployListDTO.getSgDeployDTOList().add((SgDeployDTO) __SgDeployDTO.unmarshal(reader,___SgDeployDTO));
				reader.endObject();
			}
				reader.endArray();
				break;
			}
		case  "deployRequestId":
			// Gson's nextString also accepts a number token, but it throws IllegalStateException
			// on a JSON null.
			_SgDeployListDTO.setDeployRequestId(reader.nextString());
			break;
		case  "deployRequestName":
			_SgDeployListDTO.setDeployRequestName(reader.nextString());
			break;
		case  "deployRequestTime":
			_SgDeployListDTO.setDeployRequestTime(reader.nextString());
			break;
		case  "resourceType":
			_SgDeployListDTO.setResourceType(reader.nextString());
			break;
		case  "deployUnit":
			_SgDeployListDTO.setDeployUnit(reader.nextString());
			break;
		case  "deployType":
			_SgDeployListDTO.setDeployType(reader.nextString());
			break;
		case  "applicationConfigIndex":
			// nextInt throws NumberFormatException for a number that is not an exact int, such as
			// 1.5.
			_SgDeployListDTO.setApplicationConfigIndex(reader.nextInt());
			break;
		case  "applicationName":
			_SgDeployListDTO.setApplicationName(reader.nextString());
			break;
		case  "applicationLogicalName":
			_SgDeployListDTO.setApplicationLogicalName(reader.nextString());
			break;
		case  "appResourceId":
			_SgDeployListDTO.setAppResourceId(reader.nextString());
			break;
		case  "globalDeployVersion":
			_SgDeployListDTO.setGlobalDeployVersion(reader.nextLong());
			break;
		case  "systemParameterIndex":
			_SgDeployListDTO.setSystemParameterIndex(reader.nextInt());
			break;
		case  "nodeId":
			{
				reader.beginArray();
				while(reader.hasNext()) {
				// Ids are appended one by one through addNodeId, so a reused DTO keeps the ids it
				// already had.
				_SgDeployListDTO.addNodeId(reader.nextString());
			}
				reader.endArray();
				break;
			}
		case  "appXmlDeploy":
			_SgDeployListDTO.setAppXmlDeploy(reader.nextBoolean());
			break;
		case  "description":
			_SgDeployListDTO.setDescription(reader.nextString());
			break;
		case  "svcFlag":
			_SgDeployListDTO.setSvcFlag(reader.nextString());
			break;
		default:
			// Unknown keys are tolerated: skipValue consumes the whole value, including any nested
			// object or array.
			reader.skipValue();
			break;
		}

	}

	/**
	 * Always returns -1 without reading the bytes or touching dataObject.
	 */
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}


	/**
	 * Always returns null, so DOM input produces no object.
	 */
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
