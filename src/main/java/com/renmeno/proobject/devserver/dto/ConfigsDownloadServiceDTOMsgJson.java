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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class ConfigsDownloadServiceDTOMsgJson extends CommDTOMsgJson{
	private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();

	@SuppressWarnings("unused")
	public byte[] marshal(DataObject obj) throws Exception
	{
		ConfigsDownloadServiceDTO configsDownloadServiceDTO = (ConfigsDownloadServiceDTO)obj;
        JsonWriter jw = null;
        BufferedWriter bw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding ));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(configsDownloadServiceDTO, jw );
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
	public void marshal(ConfigsDownloadServiceDTO configsDownloadServiceDTO, JsonWriter writer) throws Exception
	{
		super.marshal(configsDownloadServiceDTO, writer);
			
			writer.name("ConfigDTOArray");
			ConfigDTOMsgJson configDTOArrayMsgJson = new ConfigDTOMsgJson();
			writer.beginArray();
			for (int i = 0; i < configsDownloadServiceDTO.sizeConfigDTOArray();i++)
			{
				if(configsDownloadServiceDTO.getConfigDTOArray(i) != null){
					writer.beginObject();
					configDTOArrayMsgJson.marshal(configsDownloadServiceDTO.getConfigDTOArray(i), writer);
					writer.endObject();			
				}
			}
			writer.endArray();
			
			writer.name("ConfigFailDTOArray");
			ConfigDTOMsgJson configFailDTOArrayMsgJson = new ConfigDTOMsgJson();
			writer.beginArray();
			for (int i = 0; i < configsDownloadServiceDTO.sizeConfigFailDTOArray();i++)
			{
				if(configsDownloadServiceDTO.getConfigFailDTOArray(i) != null){
					writer.beginObject();
					configFailDTOArrayMsgJson.marshal(configsDownloadServiceDTO.getConfigFailDTOArray(i), writer);
					writer.endObject();			
				}
			}
			writer.endArray();
		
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
		ConfigsDownloadServiceDTO configsDownloadServiceDTO = new ConfigsDownloadServiceDTO();
		BufferedReader r = null;
        JsonReader jr = null;
        if(buf.length <= 0)
        {
        	return new ConfigsDownloadServiceDTO();
        }
        try {
            r = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf), this.encoding));
            jr = new JsonReader(r);
            jr.beginObject();
            configsDownloadServiceDTO = (ConfigsDownloadServiceDTO)unmarshal(jr, configsDownloadServiceDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (r != null)
                r.close();
        }
        return configsDownloadServiceDTO;
	}

	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigsDownloadServiceDTO configsDownloadServiceDTO = (ConfigsDownloadServiceDTO)dto;
		BufferedReader r = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
        	return new ConfigsDownloadServiceDTO();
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
            		configsDownloadServiceDTO = (ConfigsDownloadServiceDTO)unmarshal(jr, configsDownloadServiceDTO);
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
        return configsDownloadServiceDTO;

	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader jr, ConfigsDownloadServiceDTO configsDownloadServiceDTO) throws Exception {
		while (jr.hasNext()) {
			String name =  jr.nextName();
        	setField(configsDownloadServiceDTO,jr,name);
        }
		return configsDownloadServiceDTO;
	}

	protected void setField(ConfigsDownloadServiceDTO configsDownloadServiceDTO, JsonReader jr, String name) throws Exception{
		if("ConfigDTOArray".equals(name))
		{
			jr.beginArray();
			ConfigDTOMsgJson configDTOArrayMsgJson = new ConfigDTOMsgJson();
			while(jr.hasNext())
			{
			ConfigDTO configDTO = new ConfigDTO();
			jr.beginObject();
			configsDownloadServiceDTO.addConfigDTOArray((ConfigDTO) configDTOArrayMsgJson.unmarshal(jr,configDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else if("ConfigFailDTOArray".equals(name))
		{
			jr.beginArray();
			ConfigDTOMsgJson configFailDTOArrayMsgJson = new ConfigDTOMsgJson();
			while(jr.hasNext())
			{

			ConfigDTO configDTO = new ConfigDTO();
			jr.beginObject();
			configsDownloadServiceDTO.addConfigFailDTOArray((ConfigDTO) configFailDTOArrayMsgJson.unmarshal(jr,configDTO));
			jr.endObject();
			}
			jr.endArray();
		}

		else super.setField(configsDownloadServiceDTO, jr, name);

	}

}
