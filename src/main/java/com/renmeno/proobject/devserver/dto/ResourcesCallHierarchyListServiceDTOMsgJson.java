/*
 * Converts the DTO to and from JSON bytes with Gson's streaming JsonWriter and JsonReader, using
 * the encoding inherited from CommDTOMsgJson. The byte-level marshal and unmarshal methods open
 * the outer JSON object and delegate to the stream-level methods. Those let the parent handle
 * inherited fields and handle the MethodInformationDTOArray array here through
 * MethodInformationDTOMsgJson. The XML node variants and the offset-with-target variant do no
 * parsing or writing.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * ResourcesCallHierarchyListServiceDTOMsgJson
 * 
 * DTO to JSON
 */
public class ResourcesCallHierarchyListServiceDTOMsgJson extends CommDTOMsgJson {

	public ResourcesCallHierarchyListServiceDTOMsgJson() {
		super();
	}

	public byte[] marshal(DataObject dataObject) throws Exception {
	    if(dataObject == null) return null;
		ResourcesCallHierarchyListServiceDTO dto = (ResourcesCallHierarchyListServiceDTO) dataObject;
	    
	    BufferedWriter bw =null;
	    JsonWriter jw = null;
	    byte[] msg = null;
	    try{
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
    		jw = new JsonWriter(bw);
    		
    		jw.beginObject();
    		
    		this.marshal(dto,jw);		
    		
    		jw.endObject();
    		// Closing before toByteArray flushes the buffered writer, so the bytes hold the whole
    		// JSON text.
    		jw.close();
    		
    		msg = out.toByteArray();
	    } finally {
	        if (jw != null) jw.close();
	        if (bw != null) bw.close();
	    }

		return msg;
	}
	
	public void marshal(ResourcesCallHierarchyListServiceDTO dto, JsonWriter jw) throws Exception {
		
		// The parent writes its fields first, so inherited names come before the array inside the
		// same object.
		super.marshal(dto, jw);
		jw.name("MethodInformationDTOArray");
		MethodInformationDTOMsgJson MethodInformationDTOArrayArrayRecordMapper = new MethodInformationDTOMsgJson();

		jw.beginArray();
		for(int j = 0 ; j < dto.sizeMethodInformationDTOArray(); j++) {
			 // Null entries are skipped, so the JSON array can hold fewer objects than
			 // sizeMethodInformationDTOArray reports. Each written entry is wrapped in its own
			 // object.
			 if (dto.getMethodInformationDTOArrayList().get(j) != null) {
				jw.beginObject();
				MethodInformationDTOArrayArrayRecordMapper.marshal(dto.getMethodInformationDTOArray(j), jw); 	
				jw.endObject();
			 }
		}
		jw.endArray();
	}
	
	/**
	 * Has an empty body, so no XML is produced.
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	/**
	 * drops NUL characters from the given string; null becomes an empty string.
	 */
	@Override
	public String removeNullChar(String charString) {
		// Copies the string character by character; appending an empty string for each NUL is what
		// drops it, so a\0b becomes ab.
		if (charString == null) return "";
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

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Returns -1 without reading msg.
	 */
	public int unmarshal(byte[] msg, int firstOffset, DataObject dataObject) {
		return -1;
	}

	public DataObject unmarshal(byte[] msg, int firstOffset) throws Exception {
		ResourcesCallHierarchyListServiceDTO dto = new ResourcesCallHierarchyListServiceDTO();
		BufferedReader br =null;
		JsonReader jr = null;	
		// firstOffset is not used and parsing starts at the first byte. An empty array yields a
		// new empty DTO.
		if(msg.length <=0) return new ResourcesCallHierarchyListServiceDTO(); 
		try{
			br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg),encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			
			dto = (ResourcesCallHierarchyListServiceDTO)unmarshal(jr, dto);		
			
			jr.endObject();
			jr.close();
		} finally {
            if (jr != null) jr.close();
            if (br != null) br.close();
		}
		return dto;
	}
	
    public DataObject unmarshal(byte[] msg, DataObject dataObject) throws Exception {
        ResourcesCallHierarchyListServiceDTO dto = (ResourcesCallHierarchyListServiceDTO) dataObject;
        BufferedReader br =null;
        JsonReader jr = null;   
        // An empty array returns a new DTO rather than the one passed in, so callers must use the
        // return value.
        if(msg.length <=0) return new ResourcesCallHierarchyListServiceDTO(); 
        try{
            br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg),encoding));
            jr = new JsonReader(br);
            jr.beginObject();
            
            // Parsed elements are appended to the given DTO's existing list, not put in place of
            // it.
            dto = (ResourcesCallHierarchyListServiceDTO)unmarshal(jr, dto);        
            
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (br != null) br.close();
        }
        return dto;
    }

	
	public DataObject unmarshal(JsonReader jr, ResourcesCallHierarchyListServiceDTO dto) throws Exception {
		while (jr.hasNext()) {
			//Unmarshals data to class and inserts it into fields
			String fieldName = jr.nextName(); 
			setField(dto, jr, fieldName);	

		}
		// Lowers the change flags after reading, so a freshly parsed DTO reports itself
		// unmodified.
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ResourcesCallHierarchyListServiceDTO dto, JsonReader jr, String fieldName) throws Exception {
		switch (fieldName) { 
		case "MethodInformationDTOArray" : {
				jr.beginArray();
				MethodInformationDTOMsgJson MethodInformationDTOArrayArrayRecordMapper = new MethodInformationDTOMsgJson();

				while (jr.hasNext()) {
					MethodInformationDTO MethodInformationDTOArrayClass = new MethodInformationDTO();	
					jr.beginObject();
					// Each array entry must be a JSON object. It is parsed into a new element and
					// added straight to the live list, bypassing the add method and its flags.
					dto.getMethodInformationDTOArrayList().add((MethodInformationDTO)MethodInformationDTOArrayArrayRecordMapper.unmarshal(jr, MethodInformationDTOArrayClass));
					jr.endObject();
				}
				jr.endArray();
			}
					
			break;
			// Names not handled here, including inherited fields, go to the parent's setField.
			default : super.setField(dto, jr, fieldName);
		}
	}
	
}
