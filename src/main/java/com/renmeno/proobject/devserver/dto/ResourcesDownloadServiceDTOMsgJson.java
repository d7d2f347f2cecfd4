/*
 * Converts a ResourcesDownloadServiceDTO to and from JSON bytes in the inherited encoding with
 * Gson's streaming API. The byte-level entry points open and close the outer object and pass the
 * stream to the typed marshal and unmarshal overloads. Those overloads leave the base-class part
 * to CommDTOMsgJson and then handle four optional fields, one flag and three arrays. The arrays
 * are resource nodes, handled by ResourceNodeDTOMsgJson, and successful and failed content
 * downloads, which both use ResourceContentDTOMsgJson. On reading, setField maps each property
 * name to a setter or list and passes unknown names to the base class. The DOM Node overloads and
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
public class ResourcesDownloadServiceDTOMsgJson extends CommDTOMsgJson {
    public ResourcesDownloadServiceDTOMsgJson() 
    {
    }

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // The cast comes before the null check, so a DTO of another type throws
        // ClassCastException, while null yields a null result.
        ResourcesDownloadServiceDTO _ResourcesDownloadServiceDTO = ((ResourcesDownloadServiceDTO)obj);

        if(_ResourcesDownloadServiceDTO == null)
            return null;   

        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The same inherited encoding is used by the unmarshal methods to decode, so writer
            // and reader must share it.
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(_ResourcesDownloadServiceDTO, jw);
            jw.endObject();
        
            // Closing flushes the BufferedWriter into out before toByteArray; skipping it could
            // lose buffered output. The second close in finally, after a completed document, is
            // accepted by these writers.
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

    public void marshal(ResourcesDownloadServiceDTO _ResourcesDownloadServiceDTO, JsonWriter writer) throws Exception
    {
    	// Base-class properties are written first, into the object the caller opened.
    	super.marshal(_ResourcesDownloadServiceDTO, writer);
    	
        // The index i is reused by all three array loops, and each for statement resets it.
        int i = 0;
                // These four fields are written only when non-null. An omitted field never reaches
                // setField when read back, so it keeps the DTO's default value.
                if(_ResourcesDownloadServiceDTO.getDifferentResourceIdList() != null)
        {
            writer.name("differentResourceIdList");
            writer.value(_ResourcesDownloadServiceDTO.getDifferentResourceIdList());
        }

                if(_ResourcesDownloadServiceDTO.getAuthCheckFailList() != null)
        {
            writer.name("authCheckFailList");
            writer.value(_ResourcesDownloadServiceDTO.getAuthCheckFailList());
        }

                if(_ResourcesDownloadServiceDTO.getNotExistList() != null)
        {
            writer.name("notExistList");
            writer.value(_ResourcesDownloadServiceDTO.getNotExistList());
        }

                if(_ResourcesDownloadServiceDTO.getCallDepth() != null)
        {
            writer.name("callDepth");
            writer.value(_ResourcesDownloadServiceDTO.getCallDepth());
        }

                {
            // This flag has no null check and is always written; setField reads it with
            // nextBoolean, so the value must be JSON true or false.
            writer.name("isGitRepository");
            writer.value(_ResourcesDownloadServiceDTO.getIsGitRepository());
        }

                {
            // The array is written even when empty, and null entries are skipped. For example, a
            // list of [a, null, b] becomes a two-object array, and reading it back gives a list of
            // size 2.
            writer.name("ResourceNodeDTOArray");
            
            ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();
            writer.beginArray();
            for(i = 0; i < _ResourcesDownloadServiceDTO.sizeResourceNodeDTOArray(); i++)
            {
                if(_ResourcesDownloadServiceDTO.getResourceNodeDTOArrayList().get(i) != null)
                {
                    writer.beginObject();
                    __ResourceNodeDTOArray.marshal(_ResourcesDownloadServiceDTO.getResourceNodeDTOArray(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
        }

                {
            // Successful and failed downloads share the element codec ResourceContentDTOMsgJson;
            // the two arrays differ only in property name and backing list.
            writer.name("ResourceContentDownloadDTOArray");
            
            ResourceContentDTOMsgJson __ResourceContentDownloadDTOArray = new ResourceContentDTOMsgJson();
            writer.beginArray();
            for(i = 0; i < _ResourcesDownloadServiceDTO.sizeResourceContentDownloadDTOArray(); i++)
            {
                if(_ResourcesDownloadServiceDTO.getResourceContentDownloadDTOArrayList().get(i) != null)
                {
                    writer.beginObject();
                    __ResourceContentDownloadDTOArray.marshal(_ResourcesDownloadServiceDTO.getResourceContentDownloadDTOArray(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
        }

                {
            writer.name("ResourceContentDownloadFailDTOArray");
            
            ResourceContentDTOMsgJson __ResourceContentDownloadFailDTOArray = new ResourceContentDTOMsgJson();
            writer.beginArray();
            for(i = 0; i < _ResourcesDownloadServiceDTO.sizeResourceContentDownloadFailDTOArray(); i++)
            {
                if(_ResourcesDownloadServiceDTO.getResourceContentDownloadFailDTOArrayList().get(i) != null)
                {
                    writer.beginObject();
                    __ResourceContentDownloadFailDTOArray.marshal(_ResourcesDownloadServiceDTO.getResourceContentDownloadFailDTOArray(i), writer);
                    writer.endObject();
                }
            }
            writer.endArray();
        }
    }
    
    /**
     * Does nothing, so no DOM output is produced.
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
        ResourcesDownloadServiceDTO _ResourcesDownloadServiceDTO = new ResourcesDownloadServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
            return new ResourcesDownloadServiceDTO();

        try
        {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            // The input must be a single top-level JSON object, or beginObject throws.
            jr.beginObject();
            _ResourcesDownloadServiceDTO = (ResourcesDownloadServiceDTO)unmarshal(jr, _ResourcesDownloadServiceDTO);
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
        
        return _ResourcesDownloadServiceDTO;        
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataObject) 
    {

        return -1;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception 
    {
        ResourcesDownloadServiceDTO _ResourcesDownloadServiceDTO = (ResourcesDownloadServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ResourcesDownloadServiceDTO();

        try
        {
            reader = new BufferedReader(new InputStreamReader( new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ResourcesDownloadServiceDTO = (ResourcesDownloadServiceDTO)unmarshal(jr, _ResourcesDownloadServiceDTO);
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

        return _ResourcesDownloadServiceDTO;
    }
    
    public DataObject unmarshal(JsonReader reader , ResourcesDownloadServiceDTO dto) throws Exception
    {
    	String name;
    	
        while(reader.hasNext())
        {
            name = reader.nextName();

            setField(dto, reader, name);
        }
        
        // Called only after all properties are applied, so it acts on the complete DTO.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ResourcesDownloadServiceDTO dto, JsonReader reader, String name) throws Exception
    {
        switch(name)
        {
            case "differentResourceIdList":
                // A JSON null here makes nextString throw. marshal never writes one, because it
                // omits null fields.
                dto.setDifferentResourceIdList(reader.nextString());
                break;
            case "authCheckFailList":
                dto.setAuthCheckFailList(reader.nextString());
                break;
            case "notExistList":
                dto.setNotExistList(reader.nextString());
                break;
            case "callDepth":
                dto.setCallDepth(reader.nextString());
                break;
            case "isGitRepository":
                // A string such as "true" is rejected by nextBoolean under Gson's default strict
                // parsing, so the flag must be a JSON boolean.
                dto.setIsGitRepository(reader.nextBoolean());
                break;
            case "ResourceNodeDTOArray":
            {
                        // Each element must be a JSON object; a null or scalar element makes
                        // beginObject throw. Decoded nodes are appended to the DTO's existing
                        // list.
                        reader.beginArray();
        
                        ResourceNodeDTOMsgJson __ResourceNodeDTOArray = new ResourceNodeDTOMsgJson();
            
                        while(reader.hasNext())
                        {
                            ResourceNodeDTO ___ResourceNodeDTO = new ResourceNodeDTO();
                            reader.beginObject();
                            dto.getResourceNodeDTOArrayList().add((ResourceNodeDTO)__ResourceNodeDTOArray.unmarshal(reader, ___ResourceNodeDTO));
                            reader.endObject();
                        }
        
                reader.endArray();
            }
                break;
            case "ResourceContentDownloadDTOArray":
            {
                        reader.beginArray();
        
                        ResourceContentDTOMsgJson __ResourceContentDownloadDTOArray = new ResourceContentDTOMsgJson();
            
                        while(reader.hasNext())
                        {
                            ResourceContentDTO ___ResourceContentDTO = new ResourceContentDTO();
                            reader.beginObject();
                            dto.getResourceContentDownloadDTOArrayList().add((ResourceContentDTO)__ResourceContentDownloadDTOArray.unmarshal(reader, ___ResourceContentDTO));
                            reader.endObject();
                        }
        
                reader.endArray();
            }
                break;
            case "ResourceContentDownloadFailDTOArray":
            {
                        reader.beginArray();
        
                        ResourceContentDTOMsgJson __ResourceContentDownloadFailDTOArray = new ResourceContentDTOMsgJson();
            
                        while(reader.hasNext())
                        {
                            ResourceContentDTO ___ResourceContentDTO = new ResourceContentDTO();
                            reader.beginObject();
                            // Failed downloads are decoded exactly like successful ones but
                            // appended to their own list, so the two arrays stay separate.
                            dto.getResourceContentDownloadFailDTOArrayList().add((ResourceContentDTO)__ResourceContentDownloadFailDTOArray.unmarshal(reader, ___ResourceContentDTO));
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

        // No DOM parsing is done; the result is always null.
        return null;
    }    
}
