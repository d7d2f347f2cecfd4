/*
 * Converts a CenterCutServerDtos to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the encoding inherited from Message. The byte-level marshal and unmarshal open
 * the stream and the outer object, then hand off to the writer- and reader-based overloads, which
 * handle only the members so the same code can also run nested inside another JSON document.
 * Elements of the CenterCutServerDto list are passed one by one to CenterCutServerDtoMsgJson.
 * Scalar members are written in a fixed order and read back by name in setField. After parsing,
 * clearAllIsModified is called on the filled DTO, and the Node-based methods and the offset-based
 * unmarshal perform no conversion.
 */
package com.renmeno.proobject.managerops.centercut.dto;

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

public class CenterCutServerDtosMsgJson  extends Message
{
    /**
     * Returns null for a null argument, and an object of any other type fails at the cast with
     * ClassCastException; otherwise the result is one JSON object whose members come from the
     * two-argument marshal.
     */
    public byte[] marshal(DataObject obj) throws Exception
    {
        CenterCutServerDtos _CenterCutServerDtos = (CenterCutServerDtos) obj;
        
        if (_CenterCutServerDtos == null)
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
                marshal(_CenterCutServerDtos, jw);
                jw.endObject();
                
                // Closing here flushes the BufferedWriter and the charset encoder into out,
                // without which toByteArray could return a short or empty array.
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

    /**
     * Writes members only, so the caller must already have opened the enclosing object and must
     * close it afterwards; every key is written in this fixed order, with JSON null for an absent
     * string value.
     */
    public void marshal(CenterCutServerDtos _CenterCutServerDtos, JsonWriter writer)  throws Exception
    {
        writer.name("CenterCutServerDto");
        // One converter instance is reused for every element of the list.
        CenterCutServerDtoMsgJson __CenterCutServerDto = new CenterCutServerDtoMsgJson(); 
        writer.beginArray();
        for (int i = 0; i < _CenterCutServerDtos.sizeCenterCutServerDto(); i++)
        {
            // A null element is written as a JSON null so the array length matches
            // sizeCenterCutServerDto; a list of three with the middle one null gives
            // [{...},null,{...}].
            if(_CenterCutServerDtos.getCenterCutServerDto(i) != null)
            {
                writer.beginObject();
                __CenterCutServerDto.marshal(_CenterCutServerDtos.getCenterCutServerDto(i), writer);   
                writer.endObject();
            }
            else
            {
                writer.nullValue();
            }
        }
        writer.endArray();
        writer.name("cc_exe_id");
        if (_CenterCutServerDtos.getCc_exe_id() != null)
        {
            writer.value(_CenterCutServerDtos.getCc_exe_id());
        }
        else
        {
            writer.nullValue();
        }
        writer.name("cmd_name");
        if (_CenterCutServerDtos.getCmd_name() != null)
        {
            writer.value(_CenterCutServerDtos.getCmd_name() );
        }
        else
        {
            writer.nullValue();
        }
        writer.name("host");
        if (_CenterCutServerDtos.getHost() != null)
        {
            writer.value(_CenterCutServerDtos.getHost());
        }
        else
        {
            writer.nullValue();
        }
        writer.name("port");
        if (_CenterCutServerDtos.getPort() != null)
        {
            writer.value(_CenterCutServerDtos.getPort());
        }
        else
        {
            writer.nullValue();
        }        
        // chunk_size and concurrent_num are written straight from their getters, with no null
        // branch like the string members around them.
        writer.name("chunk_size");
        writer.value(_CenterCutServerDtos.getChunk_size());
        
        writer.name("concurrent_num");
        writer.value(_CenterCutServerDtos.getConcurrent_num());
        writer.name("cc_id");
        if (_CenterCutServerDtos.getCc_id() != null)
        {
            writer.value(_CenterCutServerDtos.getCc_id());
        }
        else
        {
            writer.nullValue();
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
    
    /**
     * Returns an empty string for null and otherwise copies every char except NUL in order, so the
     * chars a, b, NUL, c come out as "abc".
     */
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
     * The int argument is not read; an empty array gives a new empty CenterCutServerDtos without
     * parsing, and otherwise the bytes must hold exactly one JSON object, which fills a fresh
     * instance.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception
    {
        CenterCutServerDtos _CenterCutServerDtos = new CenterCutServerDtos();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
            return new CenterCutServerDtos();
        }
        try
        {
            // Decodes with the same inherited encoding that marshal encodes with, so both sides
            // must agree on it.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
           
            jr.beginObject();
            _CenterCutServerDtos = (CenterCutServerDtos) unmarshal(jr, _CenterCutServerDtos);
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
        
        return _CenterCutServerDtos;
    }
    
    
    /**
     * Fills the given dto and returns it, except that empty input returns a new instance and
     * leaves dto untouched; dto must be non-null whenever bytes are non-empty.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
    {
        CenterCutServerDtos _CenterCutServerDtos = (CenterCutServerDtos)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0)
        {
            return new CenterCutServerDtos();
        }
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
           
            jr.beginObject();
            _CenterCutServerDtos = (CenterCutServerDtos) unmarshal(jr, _CenterCutServerDtos);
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
        
        return _CenterCutServerDtos;
    }
    
    
    /**
     * Reads name/value pairs until the current object ends and leaves its closing brace for the
     * caller's endObject; clearAllIsModified is called only once every setter has run, so it sees
     * the fully populated DTO.
     */
    public DataObject unmarshal(JsonReader reader, CenterCutServerDtos dto) throws Exception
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
     * Dispatches one member by key; any key not listed is consumed with skipValue so the reader is
     * positioned at the next name.
     */
    protected void setField(CenterCutServerDtos dto, JsonReader reader, String name) throws Exception
    {
        switch(name)
        {
            case "CenterCutServerDto" :
                // A JSON null for the whole list is consumed and leaves the existing list as it
                // is, while array elements are appended with addCenterCutServerDto, so parsing
                // into a dto that already has entries adds after them.
                if(reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    CenterCutServerDtoMsgJson __CenterCutServerDto = new CenterCutServerDtoMsgJson();
                    while (reader.hasNext())
                    {
                        // Null entries are consumed and dropped, so [{...},null,{...}] as written
                        // by marshal reads back as two entries.
                        if(reader.peek() != JsonToken.NULL)
                        {
                            CenterCutServerDto ___CenterCutServerDto = new CenterCutServerDto();
                            reader.beginObject();
                            dto.addCenterCutServerDto((CenterCutServerDto) __CenterCutServerDto.unmarshal(reader, ___CenterCutServerDto));
                            reader.endObject();
                        }
                        else
                        {
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                }
                else
                {
                    reader.nextNull();
                }
                break;                
            // Each scalar consumes a JSON null with nextNull and never calls its setter, so the
            // field keeps whatever value it held before.
            case "cc_exe_id"        : if(reader.peek() != JsonToken.NULL) dto.setCc_exe_id(reader.nextString()         ); else reader.nextNull(); break;
            case "cmd_name"         : if(reader.peek() != JsonToken.NULL) dto.setCmd_name(reader.nextString()          ); else reader.nextNull(); break;
            case "host"             : if(reader.peek() != JsonToken.NULL) dto.setHost(reader.nextString()              ); else reader.nextNull(); break;
            case "port"             : if(reader.peek() != JsonToken.NULL) dto.setPort(reader.nextString()              ); else reader.nextNull(); break;            
            // Gson's nextInt also accepts a numeric string and throws NumberFormatException when
            // the value cannot be represented exactly as an int.
            case "chunk_size"       : if(reader.peek() != JsonToken.NULL) dto.setChunk_size(reader.nextInt()              ); else reader.nextNull(); break;
            case "concurrent_num"       : if(reader.peek() != JsonToken.NULL) dto.setConcurrent_num(reader.nextInt()              ); else reader.nextNull(); break;
            case "cc_id"             : if(reader.peek() != JsonToken.NULL) dto.setCc_id(reader.nextString()              ); else reader.nextNull(); break;
            default :
                reader.skipValue();
        }
    }

}
