package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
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

public class ResourcesCommitDTOMsgJson extends Message {
	
	private static java.text.DecimalFormat nf = (java.text.DecimalFormat) java.text.NumberFormat.getInstance();	
	
	public ResourcesCommitDTOMsgJson() {
		super();
		
	}
	
	public byte[] marshal( DataObject luo ) throws Exception {

		ResourcesCommitDTO resourcesCommitDTO = (ResourcesCommitDTO) luo;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter( new OutputStreamWriter( out, encoding ) );
			jw = new JsonWriter( bw ); 
			jw.beginObject();

			marshal( resourcesCommitDTO, jw );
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
	
	public void marshal(ResourcesCommitDTO resourcesCommitDTO, JsonWriter writer) throws Exception {

		//(C)String   applicationName
		writer.name("applicationName");
		
		if(resourcesCommitDTO.getApplicationName() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getApplicationName()));
		}
		
		//(C)String   serviceGroupName
		writer.name("serviceGroupName");
		
		if(resourcesCommitDTO.getServiceGroupName() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getServiceGroupName()));
		}
		
		//(C)String   userId
		writer.name("userId");
		
		if(resourcesCommitDTO.getUserId() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getUserId()));
		}
		
		//(C)String   passwd
		writer.name("passwd");
		
		if(resourcesCommitDTO.getPasswd() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getPasswd()));
		}
		
		//(C)boolean   isSuccess
		writer.name("isSuccess");
		writer.value(resourcesCommitDTO.getIsSuccess());		
		
		//(C)String   errorMsg
		writer.name("errorMsg");
		
		if(resourcesCommitDTO.getErrorMsg() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getErrorMsg()));
		}
		
		//(C)String   subCommand
		writer.name("subCommand");
		
		if(resourcesCommitDTO.getSubCommand() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getSubCommand()));
		}
		
		//(I) delResourceNodeDTOArray
		writer.name("DelResourceNodeDTOArray");
		
		ResourceNodeDTOMsgJson delResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeDelResourceNodeDTOArray(); i++) {
			if (!(resourcesCommitDTO.getDelResourceNodeDTOArray(i) == null)) {
				writer.beginObject();
				delResourceNodeDTOArrayMsgJson.marshal(resourcesCommitDTO.getDelResourceNodeDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(I) modResourceContentDTOArray
		writer.name("ModResourceContentDTOArray");
		
		ResourceContentDTOMsgJson modResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeModResourceContentDTOArray(); i++) {
			if (!(resourcesCommitDTO.getModResourceContentDTOArray(i) == null)) {
				writer.beginObject();
				modResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getModResourceContentDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(I) depDelResourceNodeDTOArray
		writer.name("DepDelResourceNodeDTOArray");
		
		ResourceNodeDTOMsgJson depDelResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeDepDelResourceNodeDTOArray(); i++) {
			if (!(resourcesCommitDTO.getDepDelResourceNodeDTOArray(i) == null)) {
				writer.beginObject();
				depDelResourceNodeDTOArrayMsgJson.marshal(resourcesCommitDTO.getDepDelResourceNodeDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(I) depModResourceContentDTOArray
		writer.name("DepModResourceContentDTOArray");
		
		ResourceContentDTOMsgJson depModResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeDepModResourceContentDTOArray(); i++) {
			if (!(resourcesCommitDTO.getDepModResourceContentDTOArray(i) == null)) {
				writer.beginObject();
				depModResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getDepModResourceContentDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(I) toBeCheckedInResourceContentDTOArray
		writer.name("ToBeCheckedInResourceContentDTOArray");
		
		ResourceContentDTOMsgJson toBeCheckedInResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeToBeCheckedInResourceContentDTOArray(); i++) {
			if (!(resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(i) == null)) {
				writer.beginObject();
				toBeCheckedInResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(I) revisionDiscordListResourceContentDTOArray
		writer.name("RevisionDiscordListResourceContentDTOArray");
		
		ResourceContentDTOMsgJson revisionDiscordListResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			
		writer.beginArray();
		
		for (int i=0; i<resourcesCommitDTO.sizeRevisionDiscordListResourceContentDTOArray(); i++) {
			if (!(resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(i) == null)) {
				writer.beginObject();
				revisionDiscordListResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(i), writer);
				writer.endObject();

			}
		}
			
		writer.endArray();
					
		
		//(C)String   affectedAppList
		writer.name("affectedAppList");
		
		if(resourcesCommitDTO.getAffectedAppList() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getAffectedAppList()));
		}
		
		//(C)String   commitFailList
		writer.name("commitFailList");
		
		if(resourcesCommitDTO.getCommitFailList() == null) {
			writer.value("");
		}else {
			writer.value(removeNullChar(resourcesCommitDTO.getCommitFailList()));
		}
		
	}
	
    
    public void marshal(DataObject luo, Node xml) throws Exception {

    }
    
	
	//Remove Null-Character that is 0x00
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
    

	public DataObject unmarshal( byte[] buff, int buffSize ) throws Exception {
		
		ResourcesCommitDTO resourcesCommitDTO = new ResourcesCommitDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		//if the byte array length is 0, then return an empty object
		if(buff.length <= 0) {
			return new ResourcesCommitDTO();
		}

		try {
			
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(buff), encoding ) );
			jr = new JsonReader( reader ); 
			
			jr.beginObject();
			resourcesCommitDTO = (ResourcesCommitDTO) unmarshal( jr, resourcesCommitDTO );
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
		
		return (DataObject) resourcesCommitDTO;
	}
	
	
	
	public DataObject unmarshal(byte[] buff, DataObject luo) throws Exception {

		ResourcesCommitDTO resourcesCommitDTO = (ResourcesCommitDTO) luo;

		BufferedReader reader = null;
		JsonReader jr = null;
		
		//if the byte array length is 0, then return an empty object
		if(buff.length <= 0) {
			return new ResourcesCommitDTO();
		}
		
		try {
			
			reader = new BufferedReader( new InputStreamReader( new ByteArrayInputStream(buff), encoding ) );
			jr = new JsonReader( reader ); 
			
			jr.beginObject();
			while( jr.hasNext() ) {
				String name = jr.nextName();
				
				if (name.equals("dto")) {
					jr.beginObject();
					resourcesCommitDTO = (ResourcesCommitDTO) unmarshal( jr, resourcesCommitDTO );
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
		
		return (DataObject) resourcesCommitDTO;
	}

	
	public DataObject unmarshal(JsonReader reader, ResourcesCommitDTO dto) throws Exception {
		
		while( reader.hasNext() ) {
			String name = reader.nextName();
			setField( dto, reader, name );
			if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
				reader.skipValue();
		}
		
		return (DataObject) dto;

	}
	
	
	protected void setField(ResourcesCommitDTO resourcesCommitDTO, JsonReader reader, String name) throws Exception {
	
		if ("applicationName".equals(name)) {
				resourcesCommitDTO.setApplicationName(reader.nextString());
		}
			
		if ("serviceGroupName".equals(name)) {
				resourcesCommitDTO.setServiceGroupName(reader.nextString());
		}
			
		if ("userId".equals(name)) {
				resourcesCommitDTO.setUserId(reader.nextString());
		}
			
		if ("passwd".equals(name)) {
				resourcesCommitDTO.setPasswd(reader.nextString());
		}
			
		if ("isSuccess".equals(name)) {
				resourcesCommitDTO.setIsSuccess(reader.nextBoolean());
		}
			
		if ("errorMsg".equals(name)) {
				resourcesCommitDTO.setErrorMsg(reader.nextString());
		}
			
		if ("subCommand".equals(name)) {
				resourcesCommitDTO.setSubCommand(reader.nextString());
		}
			
		//(I) delResourceNodeDTOArray
		if ("DelResourceNodeDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				resourcesCommitDTO.addDelResourceNodeDTOArray((ResourceNodeDTO)resourceNodeDTOMsgJson.unmarshal(reader, resourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) modResourceContentDTOArray
		if ("ModResourceContentDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				resourcesCommitDTO.addModResourceContentDTOArray((ResourceContentDTO)resourceContentDTOMsgJson.unmarshal(reader, resourceContentDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) depDelResourceNodeDTOArray
		if ("DepDelResourceNodeDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceNodeDTOMsgJson resourceNodeDTOMsgJson = new ResourceNodeDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
				reader.beginObject();
				resourcesCommitDTO.addDepDelResourceNodeDTOArray((ResourceNodeDTO)resourceNodeDTOMsgJson.unmarshal(reader, resourceNodeDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) depModResourceContentDTOArray
		if ("DepModResourceContentDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				resourcesCommitDTO.addDepModResourceContentDTOArray((ResourceContentDTO)resourceContentDTOMsgJson.unmarshal(reader, resourceContentDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) toBeCheckedInResourceContentDTOArray
		if ("ToBeCheckedInResourceContentDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				resourcesCommitDTO.addToBeCheckedInResourceContentDTOArray((ResourceContentDTO)resourceContentDTOMsgJson.unmarshal(reader, resourceContentDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		//(I) revisionDiscordListResourceContentDTOArray
		if ("RevisionDiscordListResourceContentDTOArray".equals(name)) {

			reader.beginArray();
			
			ResourceContentDTOMsgJson resourceContentDTOMsgJson = new ResourceContentDTOMsgJson();
			while( reader.hasNext() ) {
				ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
				reader.beginObject();
				resourcesCommitDTO.addRevisionDiscordListResourceContentDTOArray((ResourceContentDTO)resourceContentDTOMsgJson.unmarshal(reader, resourceContentDTO));
				reader.endObject();
			}
			reader.endArray();

		}
					
		
		if ("affectedAppList".equals(name)) {
				resourcesCommitDTO.setAffectedAppList(reader.nextString());
		}
			
		if ("commitFailList".equals(name)) {
				resourcesCommitDTO.setCommitFailList(reader.nextString());
		}
			

		
	}

	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
    
}
