/*
 * Converts a ResourcesDepListServiceDTO to and from JSON bytes in the inherited encoding, using
 * Gson's streaming JsonWriter and JsonReader. The byte-level marshal and unmarshal open and close
 * the outer JSON object and hand the stream to the typed overloads. On writing, the typed marshal
 * lets CommDTOMsgJson write its part first and then writes two arrays, delegating each element to
 * ResourceDepDTOMsgJson or ResourceDepRetDTOMsgJson. On reading, each property name goes through
 * setField, which passes names it does not handle to the base class. The DOM Node overloads and
 * the offset-based unmarshal do no conversion.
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

@SuppressWarnings("restriction")
public class ResourcesDepListServiceDTOMsgJson extends CommDTOMsgJson {
    public ResourcesDepListServiceDTOMsgJson() 
    {
    }

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // The cast comes before the null check, so a DTO of another type throws ClassCastException
        // here, while null passes the cast and yields a null result.
        ResourcesDepListServiceDTO _ResourcesDepListServiceDTO = ((ResourcesDepListServiceDTO)obj);

        if(_ResourcesDepListServiceDTO == null)
            return null;   

        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Characters are encoded with the inherited encoding field, and the unmarshal methods
            // decode with the same field, so both sides must agree on it.
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(_ResourcesDepListServiceDTO, jw);
            jw.endObject();
        
            // Closing here flushes the BufferedWriter into out; without it toByteArray could
            // return a truncated or empty array. The finally block closes again after a completed
            // document, which these writers accept.
            jw.close();

            return out.toByteArray();
        }
        finally
        {
            if(jw != null)
            {
                jw.close();
            }

            if(bw != null)
            {
                bw.close();
            }
        }        
    }

    public void marshal(ResourcesDepListServiceDTO _ResourcesDepListServiceDTO, JsonWriter writer) throws Exception
    {
    	// Base-class properties go first, into the same object the caller opened, followed by the
    	// two arrays below.
    	super.marshal(_ResourcesDepListServiceDTO, writer);
    	
        // The index i is shared by both loops and reset by each for statement.
        int i = 0;
                {
            // The array is written even when the list is empty, giving an empty JSON array, and
            // null entries are skipped. For example, a list of [a, null, b] produces a two-object
            // array, and reading it back yields a list of size 2.
            writer.name("ResourceDepDTOArray");
            
            ResourceDepDTOMsgJson __ResourceDepDTOArray = new ResourceDepDTOMsgJson();
            writer.beginArray();
            for(i = 0; i < _ResourcesDepListServiceDTO.sizeResourceDepDTOArray(); i++)
            {
                if(_ResourcesDepListServiceDTO.getResourceDepDTOArrayList().get(i) != null)
                {
                    writer.beginObject();
                    __ResourceDepDTOArray.marshal(_ResourcesDepListServiceDTO.getResourceDepDTOArray(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
        }

                {
            // Same pattern as above for the return entries, each encoded by
            // ResourceDepRetDTOMsgJson inside its own object.
            writer.name("ResourceDepRetDTOArray");
            
            ResourceDepRetDTOMsgJson __ResourceDepRetDTOArray = new ResourceDepRetDTOMsgJson();
            writer.beginArray();
            for(i = 0; i < _ResourcesDepListServiceDTO.sizeResourceDepRetDTOArray(); i++)
            {
                if(_ResourcesDepListServiceDTO.getResourceDepRetDTOArrayList().get(i) != null)
                {
                    writer.beginObject();
                    __ResourceDepRetDTOArray.marshal(_ResourcesDepListServiceDTO.getResourceDepRetDTOArray(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
        }
    }
    
    /**
     * Does nothing, so no DOM output is produced for this DTO.
     */
    @Override
    public void marshal(DataObject dataObject, Node node) throws Exception 
    {

    }

    @Override
    public String removeNullChar(String charString) {
        if(charString == null)
            return "";
        
        StringBuffer sb = new StringBuffer();
        
        for(int i=0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char)0x00) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception 
    {
        ResourcesDepListServiceDTO _ResourcesDepListServiceDTO = new ResourcesDepListServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
            return new ResourcesDepListServiceDTO();

        try
        {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            // The input must be one top-level JSON object; beginObject throws if it starts with
            // anything else.
            jr.beginObject();
            _ResourcesDepListServiceDTO = (ResourcesDepListServiceDTO)unmarshal(jr, _ResourcesDepListServiceDTO);
            jr.endObject();

            jr.close();
        }
        finally
        {
            if(jr != null)
            {
                jr.close();
            }

            if(reader != null)
            {
                reader.close();
            }
        }             
        
        return _ResourcesDepListServiceDTO;        
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataObject) 
    {

        return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception 
    {
        ResourcesDepListServiceDTO _ResourcesDepListServiceDTO = (ResourcesDepListServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ResourcesDepListServiceDTO();

        try
        {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ResourcesDepListServiceDTO = (ResourcesDepListServiceDTO)unmarshal(jr, _ResourcesDepListServiceDTO);
            jr.endObject();

            jr.close();
        }
        finally
        {
            if(jr != null)
            {
                jr.close();
            }

            if(reader != null)
            {
                reader.close();
            }
        }

        return _ResourcesDepListServiceDTO;
    }
    
    public DataObject unmarshal(JsonReader reader , ResourcesDepListServiceDTO dto) throws Exception
    {
    	String name;
    	
        while(reader.hasNext())
        {
            name = reader.nextName();

            setField(dto, reader, name);
        }
        
        // Runs only after every property has been applied, so it acts on the fully populated DTO.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ResourcesDepListServiceDTO dto, JsonReader reader, String name) throws Exception
    {
        switch(name)
        {
            case "ResourceDepDTOArray":
            {
                        reader.beginArray();
        
                        ResourceDepDTOMsgJson __ResourceDepDTOArray = new ResourceDepDTOMsgJson();
            
                        while(reader.hasNext())
                        {
                            ResourceDepDTO ___ResourceDepDTO = new ResourceDepDTO();
                            reader.beginObject();
                            dto.getResourceDepDTOArrayList().add((ResourceDepDTO)__ResourceDepDTOArray.unmarshal(reader, ___ResourceDepDTO));
                            reader.endObject();
                        }
        
                reader.endArray();
            }
                break;
            case "ResourceDepRetDTOArray":
            {
                        reader.beginArray();
        
                        ResourceDepRetDTOMsgJson __ResourceDepRetDTOArray = new ResourceDepRetDTOMsgJson();
            
                        while(reader.hasNext())
                        {
                            ResourceDepRetDTO ___ResourceDepRetDTO = new ResourceDepRetDTO();
                            reader.beginObject();
                            dto.getResourceDepRetDTOArrayList().add((ResourceDepRetDTO)__ResourceDepRetDTOArray.unmarshal(reader, ___ResourceDepRetDTO));
                            reader.endObject();
                        }
        
                reader.endArray();
            }
                break;
            default:
            	super.setField(dto, reader, name);
                break;
        }
    }    

    @Override
    public DataObject unmarshal(Node node) throws Exception 
    {

        // No DOM input is parsed; the result is always null.
        return null;
    }    
}
