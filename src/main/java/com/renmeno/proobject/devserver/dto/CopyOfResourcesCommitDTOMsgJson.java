package com.renmeno.proobject.devserver.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CopyOfResourcesCommitDTOMsgJson extends Message {
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	@SuppressWarnings("unused")
	public byte[] marshal(DataObject obj) throws Exception
	{
		ResourcesCommitDTO resourcesCommitDTO = (ResourcesCommitDTO)obj;
        JsonWriter jw = null;
        BufferedWriter bw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding ));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(resourcesCommitDTO, jw );
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null)
                jw.close();
            if (bw != null)
                bw.close();
        }
	}
	
	@SuppressWarnings("unused")
	public void marshal(ResourcesCommitDTO resourcesCommitDTO, JsonWriter writer) throws Exception
	{
		writer.name("applicationName");
		if(resourcesCommitDTO.getApplicationName()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getApplicationName()));
    
             	
	
		writer.name("serviceGroupName");
		if(resourcesCommitDTO.getServiceGroupName()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getServiceGroupName()));
    
             	
	
		writer.name("userId");
		if(resourcesCommitDTO.getUserId()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getUserId()));
    
             	
	
		writer.name("passwd");
		if(resourcesCommitDTO.getPasswd()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getPasswd()));
    
             	
	
		writer.name("isSuccess");
        writer.value(resourcesCommitDTO.getIsSuccess());
    		
	
		writer.name("errorMsg");
		if(resourcesCommitDTO.getErrorMsg()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getErrorMsg()));
    
             	
	
		writer.name("subCommand");
		if(resourcesCommitDTO.getSubCommand()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getSubCommand()));
    
             	
	
	    
	    
	    
		writer.name("DelResourceNodeDTOArray");
		ResourceNodeDTOMsgJson delResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeDelResourceNodeDTOArray();i++)
		{
			if(resourcesCommitDTO.getDelResourceNodeDTOArray(i)!=null){
				writer.beginObject();
				delResourceNodeDTOArrayMsgJson.marshal(resourcesCommitDTO.getDelResourceNodeDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
	    
		writer.name("ModResourceContentDTOArray");
		ResourceContentDTOMsgJson modResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeModResourceContentDTOArray();i++)
		{
			if(resourcesCommitDTO.getModResourceContentDTOArray(i)!=null){
				writer.beginObject();
				modResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getModResourceContentDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
	    
		writer.name("DepDelResourceNodeDTOArray");
		ResourceNodeDTOMsgJson depDelResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeDepDelResourceNodeDTOArray();i++)
		{
			if(resourcesCommitDTO.getDepDelResourceNodeDTOArray(i)!=null){
				writer.beginObject();
				depDelResourceNodeDTOArrayMsgJson.marshal(resourcesCommitDTO.getDepDelResourceNodeDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
	    
		writer.name("DepModResourceContentDTOArray");
		ResourceContentDTOMsgJson depModResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeDepModResourceContentDTOArray();i++)
		{
			if(resourcesCommitDTO.getDepModResourceContentDTOArray(i)!=null){
				writer.beginObject();
				depModResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getDepModResourceContentDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
	    
		writer.name("ToBeCheckedInResourceContentDTOArray");
		ResourceContentDTOMsgJson toBeCheckedInResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeToBeCheckedInResourceContentDTOArray();i++)
		{
			if(resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(i)!=null){
				writer.beginObject();
				toBeCheckedInResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getToBeCheckedInResourceContentDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
	    
		writer.name("RevisionDiscordListResourceContentDTOArray");
		ResourceContentDTOMsgJson revisionDiscordListResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
		writer.beginArray();
		for (int i = 0; i < resourcesCommitDTO.sizeRevisionDiscordListResourceContentDTOArray();i++)
		{
			if(resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(i)!=null){
				writer.beginObject();
				revisionDiscordListResourceContentDTOArrayMsgJson.marshal(resourcesCommitDTO.getRevisionDiscordListResourceContentDTOArray(i), writer);
				writer.endObject();			
			}
		}
		writer.endArray();
	    
	    
		writer.name("affectedAppList");
		if(resourcesCommitDTO.getAffectedAppList()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getAffectedAppList()));
    
             	
	
		writer.name("commitFailList");
		if(resourcesCommitDTO.getCommitFailList()==null)
			writer.value("");
		else
        writer.value(this.removeNullChar(resourcesCommitDTO.getCommitFailList()));
    
             	
	
	}

	public void marshal(DataObject dataobject, Node n) throws Exception
	{
		return;
	}	

	public String removeNullChar(String charString){
    	if(charString==null)
    		return "";
    	StringBuffer sb = new StringBuffer();
    	for(int k=0; k < charString.length() ; k++ ) {
    		if(charString.charAt(k) =='\u0000') sb.append("");
    		else sb.append(charString.charAt(k));
    	}
    	return sb.toString();
    }

	
	public DataObject unmarshal(byte [] buf, int length) throws Exception
	{ 
		ResourcesCommitDTO resourcesCommitDTO = new ResourcesCommitDTO();
		BufferedReader r = null;
        JsonReader jr = null;
        if(buf.length <= 0)
        {
        	return new ResourcesCommitDTO();
        }
        try {
            r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf), this.encoding));
            jr = new JsonReader(r);
            jr.beginObject();
            resourcesCommitDTO = (ResourcesCommitDTO)unmarshal(jr, resourcesCommitDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (r != null)
                r.close();
        }
        return resourcesCommitDTO;
	}

	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ResourcesCommitDTO resourcesCommitDTO = (ResourcesCommitDTO)dto;
		BufferedReader r = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
        	return new ResourcesCommitDTO();
        }
        try {
            r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(r);
            jr.beginObject();
            // only the "dto" member is read, every other member is skipped
            while (jr.hasNext()) {
                String name =  jr.nextName();
            	if(name.equals("dto"))
            	{
            		jr.beginObject();
            		resourcesCommitDTO = (ResourcesCommitDTO)unmarshal(jr, resourcesCommitDTO);
            		jr.endObject();	
            	}
            	else
            	{
            		jr.skipValue();
            	}
            }
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (r != null)
                r.close();
        }
        return resourcesCommitDTO;

	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader jr, ResourcesCommitDTO resourcesCommitDTO) throws Exception {
		while (jr.hasNext()) {
			String name =  jr.nextName();
        	setField(resourcesCommitDTO,jr,name);
        }
		return resourcesCommitDTO;
	}

	protected void setField(ResourcesCommitDTO resourcesCommitDTO, JsonReader jr, String name) throws Exception{
		if("applicationName".equals(name))
	    	resourcesCommitDTO.setApplicationName(jr.nextString());
	    	 	else if("serviceGroupName".equals(name))
	    	resourcesCommitDTO.setServiceGroupName(jr.nextString());
	    	 	else if("userId".equals(name))
	    	resourcesCommitDTO.setUserId(jr.nextString());
	    	 	else if("passwd".equals(name))
	    	resourcesCommitDTO.setPasswd(jr.nextString());
	    	 	else if("isSuccess".equals(name))
	    	resourcesCommitDTO.setIsSuccess(jr.nextBoolean());
	    	 	else if("errorMsg".equals(name))
	    	resourcesCommitDTO.setErrorMsg(jr.nextString());
	    	 	else if("subCommand".equals(name))
	    	resourcesCommitDTO.setSubCommand(jr.nextString());
	    		
		else if("DelResourceNodeDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceNodeDTOMsgJson delResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
			jr.beginObject();
			resourcesCommitDTO.addDelResourceNodeDTOArray((ResourceNodeDTO) delResourceNodeDTOArrayMsgJson.unmarshal(jr,resourceNodeDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("ModResourceContentDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceContentDTOMsgJson modResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
			jr.beginObject();
			resourcesCommitDTO.addModResourceContentDTOArray((ResourceContentDTO) modResourceContentDTOArrayMsgJson.unmarshal(jr,resourceContentDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("DepDelResourceNodeDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceNodeDTOMsgJson depDelResourceNodeDTOArrayMsgJson = new ResourceNodeDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceNodeDTO resourceNodeDTO = new ResourceNodeDTO();
			jr.beginObject();
			resourcesCommitDTO.addDepDelResourceNodeDTOArray((ResourceNodeDTO) depDelResourceNodeDTOArrayMsgJson.unmarshal(jr,resourceNodeDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("DepModResourceContentDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceContentDTOMsgJson depModResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
			jr.beginObject();
			resourcesCommitDTO.addDepModResourceContentDTOArray((ResourceContentDTO) depModResourceContentDTOArrayMsgJson.unmarshal(jr,resourceContentDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("ToBeCheckedInResourceContentDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceContentDTOMsgJson toBeCheckedInResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
			jr.beginObject();
			resourcesCommitDTO.addToBeCheckedInResourceContentDTOArray((ResourceContentDTO) toBeCheckedInResourceContentDTOArrayMsgJson.unmarshal(jr,resourceContentDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("RevisionDiscordListResourceContentDTOArray".equals(name))
		{
			jr.beginArray();
			ResourceContentDTOMsgJson revisionDiscordListResourceContentDTOArrayMsgJson = new ResourceContentDTOMsgJson();
			while(jr.hasNext())
			{
			ResourceContentDTO resourceContentDTO = new ResourceContentDTO();
			jr.beginObject();
			resourcesCommitDTO.addRevisionDiscordListResourceContentDTOArray((ResourceContentDTO) revisionDiscordListResourceContentDTOArrayMsgJson.unmarshal(jr,resourceContentDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("affectedAppList".equals(name))
	    	resourcesCommitDTO.setAffectedAppList(jr.nextString());
	    	 	else if("commitFailList".equals(name))
	    	resourcesCommitDTO.setCommitFailList(jr.nextString());
		else
			jr.skipValue();
	}
}
