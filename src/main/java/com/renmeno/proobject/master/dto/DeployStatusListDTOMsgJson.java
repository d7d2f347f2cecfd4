/*
 * Converts a DeployStatusListDTO to and from a JSON object with Gson's streaming reader and
 * writer. The byte-array methods open and close the outer object and call the stream-level marshal
 * or unmarshal, which expect that object to be open already. Writing emits a DeployStatusDTO
 * array, up to four string fields and a NodeInfoDTO array, and hands each element to
 * DeployStatusDTOMsgJson or NodeInfoDTOMsgJson. Reading matches field names in any order through
 * setField, appends parsed elements to the DTO's lists, and clears the modification flags at the
 * end.
 */
package com.renmeno.proobject.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.master.util.dto.NodeInfoDTOMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployStatusListDTOMsgJson  extends Message {
	
	 @Override
	 public byte[] marshal(DataObject obj)  throws Exception {
		DeployStatusListDTO _DeployStatusListDTO  = (DeployStatusListDTO)obj;
		// A null object yields null rather than the bytes of an empty JSON object.
		if (_DeployStatusListDTO == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DeployStatusListDTO, jw);
			jw.endObject();
			// Closing here flushes the buffered writers into out before toByteArray, so the
			// returned array holds the whole text; the close in finally covers the exception path.
			jw.close();
			return out.toByteArray();	
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}
	
	/**
	 * Both arrays are always written, even when empty, while a scalar field is left out whenever
	 * it is null.
	 */
	public void marshal(DeployStatusListDTO _DeployStatusListDTO, JsonWriter writer) throws Exception {		
		writer.name("DeployStatusDTO");
		DeployStatusDTOMsgJson __DeployStatusDTO  = new DeployStatusDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _DeployStatusListDTO.sizeDeployStatusDTO(); i++) {
			// Null list entries are skipped, so a list [a, null, b] is written as a two-element
			// array and reads back with two entries.
			if (_DeployStatusListDTO.getDeployStatusDTOList().get(i) != null) {						
				writer.beginObject();
				__DeployStatusDTO.marshal(_DeployStatusListDTO.getDeployStatusDTO(i), writer);
				writer.endObject();
			}						
		}
		writer.endArray();
		// Null strings are omitted rather than written as JSON null, so a value never reaches
		// setField's nextString calls as a null token.
		if (_DeployStatusListDTO.getDeployRequestId() != null) {
			writer.name("deployRequestId");
			writer.value(_DeployStatusListDTO.getDeployRequestId());
		}
		if (_DeployStatusListDTO.getDeployType() != null) {
			writer.name("deployType");
			writer.value(_DeployStatusListDTO.getDeployType());
		}
		if (_DeployStatusListDTO.getGlobalDeployVersion() != null) {
			writer.name("globalDeployVersion");
			writer.value(_DeployStatusListDTO.getGlobalDeployVersion());
		}
		if (_DeployStatusListDTO.getResultValue() != null) {
			writer.name("resultValue");
			writer.value(_DeployStatusListDTO.getResultValue());
		}
		writer.name("NodeInfoDTO");
		NodeInfoDTOMsgJson __NodeInfoDTO  = new NodeInfoDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < _DeployStatusListDTO.sizeNodeInfoDTO(); i++) {
			if (_DeployStatusListDTO.getNodeInfoDTOList().get(i) != null) {						
				writer.beginObject();
				__NodeInfoDTO.marshal(_DeployStatusListDTO.getNodeInfoDTO(i), writer);
				writer.endObject();
			}						
		}
		writer.endArray();		
	}
	
	/**
	 * Writes nothing and leaves the node unchanged.
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception { 
		return;
	}
		
	/**
	 * Returns a copy with every NUL character dropped, so "a", NUL, "b" becomes "ab"; a null
	 * argument gives the empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {	
		DeployStatusListDTO _DeployStatusListDTO = new DeployStatusListDTO();
		BufferedReader reader = null;	
		JsonReader jr = null;
		if (bytes.length <= 0) {
			return new DeployStatusListDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeployStatusListDTO = (DeployStatusListDTO)unmarshal(jr, _DeployStatusListDTO);
			jr.endObject(); 
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}	
		return _DeployStatusListDTO;
	}
	
	@Override
	 public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {		
		DeployStatusListDTO _DeployStatusListDTO  = (DeployStatusListDTO)dto;	
		BufferedReader reader = null;	
		JsonReader jr = null;		
		if (bytes.length <= 0) {
			return new DeployStatusListDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeployStatusListDTO = (DeployStatusListDTO)unmarshal(jr, _DeployStatusListDTO);
			jr.endObject(); 
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _DeployStatusListDTO;		
	}	
	
	 /**
	  * Setters mark fields as modified while parsing, and clearing the flags afterwards makes a
	  * freshly read DTO report no modified fields.
	  */
	 public DataObject unmarshal(JsonReader reader, DeployStatusListDTO dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * Any name not listed is consumed with skipValue, so extra fields in the input are ignored
	 * rather than failing.
	 */
	protected void setField(DeployStatusListDTO dto, JsonReader reader, String name) throws Exception  {
		switch (name) {
			case "DeployStatusDTO":	
				reader.beginArray();
				DeployStatusDTOMsgJson __DeployStatusDTO  = new DeployStatusDTOMsgJson();		
				while(reader.hasNext()) {
					DeployStatusDTO ___DeployStatusDTO = new DeployStatusDTO();
					reader.beginObject();	
					// Each element goes into a new DeployStatusDTO; its converter reads only the
					// fields, so the element's braces are opened and closed here.
					dto.getDeployStatusDTOList().add(((DeployStatusDTO)__DeployStatusDTO.unmarshal(reader, ___DeployStatusDTO)));		
					reader.endObject();	
				}
				reader.endArray();	
				break;				
		
			case "deployRequestId":	
				// Gson's nextString accepts a string or number token but throws on a JSON null.
				dto.setDeployRequestId(reader.nextString());
				break;
			case "deployType":	
				dto.setDeployType(reader.nextString());
				break;
			case "globalDeployVersion":	
				dto.setGlobalDeployVersion(reader.nextString());
				break;
			case "resultValue":	
				dto.setResultValue(reader.nextString());
				break;			
			case "NodeInfoDTO":	
				reader.beginArray();
				NodeInfoDTOMsgJson __NodeInfoDTO  = new NodeInfoDTOMsgJson();		
				while(reader.hasNext()) {
					NodeInfoDTO ___NodeInfoDTO = new NodeInfoDTO();
					reader.beginObject();	
					dto.getNodeInfoDTOList().add(((NodeInfoDTO)__NodeInfoDTO.unmarshal(reader, ___NodeInfoDTO)));		
					reader.endObject();	
				}
				reader.endArray();	
				break;				
		
			default : 
				reader.skipValue();
				break;
		}
	}

	@Override
	public int unmarshal(byte[] ch, int ch_off, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
