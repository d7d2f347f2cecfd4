/*
 * Converts a ConditionDto to and from a JSON object with two optional string members, key and
 * value, using Gson's streaming JsonWriter and JsonReader in the encoding inherited from Message.
 * The byte-level marshal and unmarshal open the stream and bracket the object, while the writer
 * and reader overloads handle only the members, so another converter can embed a ConditionDto in
 * its own JSON. Parsed objects have clearAllIsModified called once all members are set, and the
 * Node-based methods and the offset-based unmarshal do no conversion.
 */
package com.renmeno.proobject.managerops.common.dto;

import com.renmeno.proobject.manager.common.dto.ConditionDto;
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
 * ConditionDtoMsgJson
 * ConditionDto 의 JSON 변환 메시지
 *
 */

public class ConditionDtoMsgJson  extends Message
{
    /**
     * A null argument returns null instead of bytes, and any type other than ConditionDto fails at
     * the cast.
     */
    public byte[] marshal(DataObject obj) throws Exception
    {
        ConditionDto _ConditionDto = (ConditionDto) obj;
        
        if (_ConditionDto == null)
        {
            return null;
        }
        else
        {
            BufferedWriter bw = null;
            JsonWriter jw = null;
            try
            {
                ByteArrayOutputStream out = new ByteArrayOutputStream() ;
                bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
                jw = new JsonWriter(bw);
                
                jw.beginObject();
                marshal(_ConditionDto, jw);
                jw.endObject();
                
                // Closing flushes the buffered characters into out before toByteArray reads them.
                jw.close();
                
                return out.toByteArray();
            }
            finally
            {
                if(jw != null)
                    jw.close();
                if(bw != null)
                    bw.close();
            }
        }
        
       
    }

    public void marshal(ConditionDto _ConditionDto, JsonWriter writer)  throws Exception
    {
        // A null key or value is left out rather than written as JSON null, so a ConditionDto with
        // both unset becomes {}.
        if (_ConditionDto.getKey() != null)
        {
            writer.name("key");
            writer.value(_ConditionDto.getKey());
        }
        if (_ConditionDto.getValue() != null)
        {
            writer.name("value");
            writer.value(_ConditionDto.getValue());
        }               
    }

    public void marshal(DataObject dataobject, Node node) throws Exception
    {
    
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject)
    {
        
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception
    {
        
        return null;
    }
    
    public String removeNullChar(String charString)
    {
        if (charString == null)
        {
            return "";
        }
        
        StringBuffer sb = new StringBuffer();
        
        for (int i = 0; i < charString.length(); i++)
        {
            if (charString.charAt(i) == '\0')
            {
                sb.append("");
            }
            else
            {
                sb.append(charString.charAt(i));
            }
        }   
        
        return sb.toString();
    }
    
    /**
     * The int argument is not read, and empty input returns a new ConditionDto without parsing.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception
    {
        ConditionDto _ConditionDto = new ConditionDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
            return new ConditionDto();
        }
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
           
            jr.beginObject();
            _ConditionDto = (ConditionDto) unmarshal(jr, _ConditionDto);
            jr.endObject();

            jr.close();
        }
        finally
        {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        
        return _ConditionDto;
    }
    
    
    /**
     * Parses into the given dto and returns it, except that empty input returns a new ConditionDto
     * and leaves dto unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
    {
        ConditionDto _ConditionDto = (ConditionDto)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
            return new ConditionDto();
        }
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
           
            jr.beginObject();
            _ConditionDto = (ConditionDto) unmarshal(jr, _ConditionDto);
            jr.endObject();

            jr.close();
        }
        finally
        {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        
        return _ConditionDto;
    }
    
    
    /**
     * Consumes members up to the end of the current object, and the caller then reads the closing
     * brace.
     */
    public DataObject unmarshal(JsonReader reader, ConditionDto dto) throws Exception
    {
                    
        while (reader.hasNext())
        {
            String name = reader.nextName();            
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();
        
        return dto;
    } 
   
    
    /**
     * A missing member leaves its setter uncalled; key and value are read with nextString without
     * a NULL check, so a JSON null there makes Gson throw IllegalStateException, while a JSON
     * number is returned as its text.
     */
    protected void setField(ConditionDto dto, JsonReader reader, String name) throws Exception
    {
        switch(name)
        {
            case "key"           : dto.setKey(reader.nextString()); break;
            case "value"         : dto.setValue(reader.nextString()); break;            
            default :
                // Unknown members are skipped so the loop lands on the next name.
                reader.skipValue();
        }
    }
}
