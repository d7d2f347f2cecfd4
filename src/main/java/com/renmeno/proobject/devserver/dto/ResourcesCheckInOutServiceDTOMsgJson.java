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

public class ResourcesCheckInOutServiceDTOMsgJson extends CommDTOMsgJson {
	
	private static java.text.DecimalFormat nf = (java.text.DecimalFormat) java.text.NumberFormat.getInstance();
	
	public ResourcesCheckInOutServiceDTOMsgJson() {
		super();
		
	}
	
	@Override
	public byte[] marshal( DataObject luo ) throws Exception {

		ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO = (ResourcesCheckInOutServiceDTO) luo;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );
			jw = new JsonWriter( bw ); 
			jw.beginObject();

			marshal( resourcesCheckInOutServiceDTO, jw );
			jw.endObject();
			jw.close();
			
			return out.toByteArray();
		} finally {
			if( jw != null ) {
				jw.close();
			}
			if( bw != null ) {
				bw.close();
			}
		}
	}
	
	public void marshal(ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO, JsonWriter writer) throws Exception {

		// (H) CommDTO Tags
		super.marshal(resourcesCheckInOutServiceDTO, writer);

		
		//(I) resourceNodeDTOArray
		writer.name("ResourceNodeDTOArray");
		
		ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCheckInOutServiceDTO.sizeResourceNodeDTOArray(); i++) {
			if (!(resourcesCheckInOutServiceDTO.getResourceNodeDTOArray(i) == null)) {
				writer.beginObject();
				resourceNodeDTOMsgJson.marshal(resourcesCheckInOutServiceDTO.getResourceNodeDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
			
		
		//(I) resourceContentDTOArray
		writer.name("ResourceContentDTOArray");
		
		ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCheckInOutServiceDTO.sizeResourceContentDTOArray(); i++) {
			if (!(resourcesCheckInOutServiceDTO.getResourceContentDTOArray(i) == null)) {
				writer.beginObject();
				resourceContentDTOMsgJson.marshal(resourcesCheckInOutServiceDTO.getResourceContentDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
			

		
	}
	
    
    @Override
    public void marshal(DataObject luo, Node xml) throws Exception {

    }
    
	
	//Remove Null-Character that is 0x00
	@Override
	public String removeNullChar(String charString) {
		
		if(charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for (int i = 0;i < charString.length(); i++){				
			if(charString.charAt(i) == '\u0000'){
				sb.append(""); 
			}else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
    

	@Override
	public DataObject unmarshal( byte[] buff, int buffSize ) throws Exception {
		
		ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO = new ResourcesCheckInOutServiceDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		//if the byte array length is 0, then return an empty object
		if(buff.length <= 0) {
			return new ResourcesCheckInOutServiceDTO();
		}

		try {
			
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(buff), encoding ) );
			jr = new JsonReader( reader ); 
			
			jr.beginObject();
			resourcesCheckInOutServiceDTO = (ResourcesCheckInOutServiceDTO) unmarshal( jr, resourcesCheckInOutServiceDTO );
			jr.endObject();
			jr.close();
			
		} finally {
			
			if( jr != null ) {
				jr.close();
			}
			if( reader != null ) {
				reader.close();
			}
		}
		
		return (DataObject) resourcesCheckInOutServiceDTO;
	}
	
	
	
	@Override
	public DataObject unmarshal(byte[] buff, DataObject luo) throws Exception {

		ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO = (ResourcesCheckInOutServiceDTO) luo;

		BufferedReader reader = null;
		JsonReader jr = null;
		
		//if the byte array length is 0, then return an empty object
		if(buff.length <= 0) {
			return new ResourcesCheckInOutServiceDTO();
		}
		
		try {
			
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(buff), encoding ) );
			jr = new JsonReader( reader ); 
			
			jr.beginObject();
			while( jr.hasNext() ) {
				String name = jr.nextName();
				
				if (name.equals("dto")) {
					jr.beginObject();
					resourcesCheckInOutServiceDTO = (ResourcesCheckInOutServiceDTO) unmarshal( jr, resourcesCheckInOutServiceDTO );
					jr.endObject();
				} else {
					jr.skipValue();
				}
			}

			jr.endObject();
			jr.close();
			
		} finally {
			
			if( jr != null ) {
				jr.close();
			}
			if( reader != null ) {
				reader.close();
			}
		}
		
		return (DataObject) resourcesCheckInOutServiceDTO;
	}

	
	public DataObject unmarshal(JsonReader reader, ResourcesCheckInOutServiceDTO dto) throws Exception {
		
		while( reader.hasNext() ) {
			String name = reader.nextName();
			setField( dto, reader, name );
		}
		
		return (DataObject) dto;

	}
	
	
	protected void setField(ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO, JsonReader reader, String name) throws Exception {
	
		// The names below are read here; every other name goes to the superclass.
		//(I) resourceNodeDTOArray
		if ("ResourceNodeDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				resourcesCheckInOutServiceDTO.addResourceNodeDTOArray((ResourceNodeDTO)resourceNodeDTOMsgJson.unmarshal(reader, resourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) resourceContentDTOArray
		else if ("ResourceContentDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				resourcesCheckInOutServiceDTO.addResourceContentDTOArray((ResourceContentDTO)resourceContentDTOMsgJson.unmarshal(reader, resourceContentDTO));
				reader.endObject();
			}
			reader.endArray();

		}
		else
			super.setField(resourcesCheckInOutServiceDTO, reader, name);
					

		
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
    
}
