/*
 * Converts DeployResult objects to and from JSON bytes using Gson's streaming JsonReader and
 * JsonWriter, with text encoded by the inherited encoding. On output, marshal(DataObject) opens
 * the outer object and marshal(DeployResult, JsonWriter) writes the members "count", "success" and
 * "exception" in that order. On input, both byte-array unmarshal methods open the outer object and
 * hand the reader to unmarshal(JsonReader, DeployResult), which passes each member name to
 * setField. The Node-based overrides and the three-argument unmarshal do no work and return
 * nothing, -1 or null.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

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

public class DeployResultMsgJson extends Message
{
    @Override
    public byte[] marshal(DataObject obj) throws Exception
    {
        // The cast comes before the null check, so a null obj gets a null result, while an object
        // of another type throws ClassCastException.
        DeployResult _DeployResult = (DeployResult) obj;
        
        if (_DeployResult == null)
        {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {
            // The JSON is built fully in memory; out is only read after the writers have been
            // closed.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            // The braces are written here, not in the two-argument marshal, so that method writes
            // only the member list.
            jw.beginObject();
            marshal(_DeployResult, jw);
            jw.endObject();
            
            // Closing flushes the BufferedWriter into out, so toByteArray below sees every
            // character; if the bytes were read before this close, buffered text could be missing.
            jw.close();
            
            return out.toByteArray();
        }
        finally
        {
            if (jw != null)
            {
                jw.close();
            }
            
            if (bw != null)
            {
                bw.close();
            }
        }
    }
    
    /**
     * Writes the three members without surrounding braces and needs an object already open on
     * writer. For example, count 2, successes true and false, and exceptions null and "x" give
     * "count":2,"success":[true,false],"exception":[null,"x"].
     */
    public void marshal(DeployResult _DeployResult,
                        JsonWriter writer) throws Exception
    {
        
        writer.name("count");
        writer.value(_DeployResult.getCount());
        
        writer.name("success");
        writer.beginArray();
        for (int i = 0; i < _DeployResult.sizeSuccess(); i++)
        {
            writer.value(_DeployResult.getSuccess(i));
        }
        writer.endArray();
        
        writer.name("exception");
        writer.beginArray();
        // A null entry is written as JSON null rather than skipped, so the array length always
        // equals sizeException and positions still match their indexes.
        for (int i = 0; i < _DeployResult.sizeException(); i++)
        {
            if (_DeployResult.getException(i) != null)
            {
                writer.value(_DeployResult.getException(i));
            }
            else
            {
                writer.nullValue();
            }
        }
        writer.endArray();
    }
    
    @Override
    public void marshal(DataObject dataObject,
                        Node node) throws Exception
    {
    }
    
    /**
     * Returns "" for null and otherwise copies every character except U+0000, so "a\0b" becomes
     * "ab".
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
            if (charString.charAt(i) == 0x00)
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
     * The index argument is not read. Empty input yields a fresh empty DeployResult without
     * parsing; any other input must be a single JSON object, and a fresh instance is filled from
     * it.
     */
    @Override
    public DataObject unmarshal(byte[] bytes,
                                int index)
            throws Exception
    {
        
        DeployResult _DeployResult = new DeployResult();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)
        {
            return new DeployResult();
        }
        
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),
                                                              encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            
            _DeployResult = (DeployResult) unmarshal(jr, _DeployResult);
            
            jr.endObject();
            jr.close();
        }
        finally
        {
            if (jr != null)
            {
                jr.close();
            }
            
            if (reader != null)
            {
                reader.close();
            }
        }
        
        return _DeployResult;
    }
    
    /**
     * Fills the given dto in place and returns it, except on empty input, where a new empty
     * DeployResult is returned and dto is left untouched.
     */
    public DataObject unmarshal(byte[] bytes,
                                DataObject dto)
            throws Exception
    {
        
        DeployResult _DeployResult = (DeployResult) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)
        {
            return new DeployResult();
        }
    
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),
                                                              encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            
            _DeployResult = (DeployResult) unmarshal(jr, _DeployResult);
            
            jr.endObject();
            jr.close();
        }
        finally
        {
            if (jr != null)
            {
                jr.close();
            }
            
            if (reader != null)
            {
                reader.close();
            }
        }
        
        return _DeployResult;
    }
    
    /**
     * The reader must sit just inside an object, after beginObject; the loop reads members until
     * hasNext is false and leaves the reader before the closing brace so the caller's endObject
     * succeeds.
     */
    public DataObject unmarshal(final JsonReader reader,
                                final DeployResult _DeployResult)
            throws Exception
    {
        while (reader.hasNext())
        {
            String name = reader.nextName();
            setField(_DeployResult, reader, name);
        }
        // Runs once, after every member has been applied through the setters and add calls.
        _DeployResult.clearAllIsModified();
        
        return _DeployResult;
    }
    
    /**
     * A member set to JSON null leaves count unchanged and adds no list entries, whereas a null
     * inside an array adds a null entry. Entries are appended to whatever lists already hold, so
     * reading into a reused dto extends them.
     */
    protected void setField(DeployResult _DeployResult,
                            JsonReader reader,
                            String name)
            throws Exception
    {
        switch (name)
        {
            case "count":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    // nextInt throws NumberFormatException for a value like 1.5 that is not a
                    // whole int.
                    _DeployResult.setCount(reader.nextInt());
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
            case "success":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployResult.addSuccess(reader.nextBoolean());
                        }
                        else
                        {
                            _DeployResult.addSuccess((Boolean) null);
                            reader.nextNull();
                        }
                    }
                    
                    reader.endArray();
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
            case "exception":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployResult.addException(reader.nextString());
                        }
                        else
                        {
                            _DeployResult.addException((String) null);
                            reader.nextNull();
                        }
                    }
                    
                    reader.endArray();
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
        }
        
        // Reached only for names no case handled; skipValue discards the whole value, nested
        // arrays or objects included, so later members still parse.
        reader.skipValue();
    }
    
    /**
     * Returns -1 without reading bytes or filling dataObject.
     */
    @Override
    public int unmarshal(byte[] bytes,
                         int index,
                         DataObject dataObject)
    {
        return -1;
    }
    
    @Override
    public DataObject unmarshal(Node node) throws Exception
    {
        return null;
    }
    
}
