/*
 * Converts DeployServiceGroupInfo objects to and from JSON bytes with Gson's streaming JsonReader
 * and JsonWriter, encoding text with the inherited encoding. marshal(DataObject) opens the outer
 * object and marshal(DeployServiceGroupInfo, JsonWriter) writes a string "serviceGroup", two
 * nullable integer path indexes, and four integer arrays of binary path indexes, in a fixed order.
 * The byte-array unmarshal methods open the outer object and pass the reader to
 * unmarshal(JsonReader, DeployServiceGroupInfo), which applies each member through setField and
 * then calls clearAllIsModified. The Node-based overrides and the three-argument unmarshal return
 * nothing, -1 or null without reading.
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

public class DeployServiceGroupInfoMsgJson extends Message
{
    @Override
    public byte[] marshal(DataObject obj) throws Exception
    {
        // The cast runs before the null check, so null input returns null while an object of
        // another type throws ClassCastException.
        DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo) obj;
        
        if (_DeployServiceGroupInfo == null)
        {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try
        {
            // Output collects in memory and is only read after the writers are closed.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            // Only the outer braces are written here; the two-argument marshal writes the members
            // and so depends on this open object.
            jw.beginObject();
            marshal(_DeployServiceGroupInfo, jw);
            jw.endObject();
            
            // Closing flushes the BufferedWriter into out; without it toByteArray could return
            // bytes with the end of the JSON still buffered.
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
     * Scalar members are always present, written as null when unset, and each list becomes an
     * array even when empty. For example, serviceGroup "sg", config index 3, no parameter index
     * and binary indexes 0 and 2 write
     * "serviceGroup":"sg","serviceGroupConfigPathIndex":3,"serviceGroupParameterPathIndex":null,"serviceGroupBinaryPathIndex":[0,2],
     * followed by three arrays.
     */
    public void marshal(DeployServiceGroupInfo _DeployServiceGroupInfo,
                        JsonWriter writer) throws Exception
    {
        
        writer.name("serviceGroup");
        // The explicit nullValue branch keeps the member name paired with a value; a name written
        // with no value would leave the JSON incomplete.
        if (_DeployServiceGroupInfo.getServiceGroup() != null)
        {
            writer.value(_DeployServiceGroupInfo.getServiceGroup());
        }
        else
        {
            writer.nullValue();
        }
        
        writer.name("serviceGroupConfigPathIndex");
        if (_DeployServiceGroupInfo.getServiceGroupConfigPathIndex() != null)
        {
            writer.value(_DeployServiceGroupInfo.getServiceGroupConfigPathIndex());
        }
        else
        {
            writer.nullValue();
        }
        
        writer.name("serviceGroupParameterPathIndex");
        if (_DeployServiceGroupInfo.getServiceGroupParameterPathIndex() != null)
        {
            writer.value(_DeployServiceGroupInfo.getServiceGroupParameterPathIndex());
        }
        else
        {
            writer.nullValue();
        }
        
        // The four list members below share one shape: the array length is the matching size
        // method and each element is written in index order.
        writer.name("serviceGroupBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < _DeployServiceGroupInfo.sizeServiceGroupBinaryPathIndex(); i++)
        {
            writer.value(_DeployServiceGroupInfo.getServiceGroupBinaryPathIndex(i));
        }
        writer.endArray();
        
        writer.name("asyncServiceGroupBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < _DeployServiceGroupInfo.sizeAsyncServiceGroupBinaryPathIndex(); i++)
        {
            writer.value(_DeployServiceGroupInfo.getAsyncServiceGroupBinaryPathIndex(i));
        }
        writer.endArray();
        
        writer.name("logicalDoBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < _DeployServiceGroupInfo.sizeLogicalDoBinaryPathIndex(); i++)
        {
            writer.value(_DeployServiceGroupInfo.getLogicalDoBinaryPathIndex(i));
        }
        writer.endArray();
        
        writer.name("userLibraryBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < _DeployServiceGroupInfo.sizeUserLibraryBinaryPathIndex(); i++)
        {
            writer.value(_DeployServiceGroupInfo.getUserLibraryBinaryPathIndex(i));
        }
        writer.endArray();
    }
    
    @Override
    public void marshal(DataObject dataObject,
                        Node node) throws Exception
    {
    }
    
    /**
     * Gives "" for null and otherwise keeps every character except U+0000, so "x\0y" becomes "xy".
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
     * index is never read. Empty input returns a fresh empty DeployServiceGroupInfo without
     * parsing; otherwise the bytes must hold exactly one JSON object, which fills a fresh
     * instance.
     */
    @Override
    public DataObject unmarshal(byte[] bytes,
                                int index)
            throws Exception
    {
        
        DeployServiceGroupInfo _DeployServiceGroupInfo = new DeployServiceGroupInfo();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)
        {
            return new DeployServiceGroupInfo();
        }
        
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),
                                                              encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            
            _DeployServiceGroupInfo = (DeployServiceGroupInfo) unmarshal(jr, _DeployServiceGroupInfo);
            
            // The loop in the helper stops at the closing brace, so this call must follow it to
            // consume that brace; with extra members left unread it would throw.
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
        
        return _DeployServiceGroupInfo;
    }
    
    /**
     * Fills and returns the supplied dto; on empty input it returns a new empty instance instead,
     * and dto is not changed.
     */
    public DataObject unmarshal(byte[] bytes,
                                DataObject dto)
            throws Exception
    {
        
        DeployServiceGroupInfo _DeployServiceGroupInfo = (DeployServiceGroupInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0)
        {
            return new DeployServiceGroupInfo();
        }
        
        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),
                                                              encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            
            _DeployServiceGroupInfo = (DeployServiceGroupInfo) unmarshal(jr, _DeployServiceGroupInfo);
            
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
        
        return _DeployServiceGroupInfo;
    }
    
    /**
     * Expects the reader positioned just after beginObject and returns with it at the object's
     * closing brace. Each name is read here and its value is consumed by setField, so the two
     * alternate and the reader stays in step.
     */
    public DataObject unmarshal(final JsonReader reader,
                                final DeployServiceGroupInfo _DeployServiceGroupInfo)
            throws Exception
    {
        while (reader.hasNext())
        {
            String name = reader.nextName();
            setField(_DeployServiceGroupInfo, reader, name);
        }
        // Runs once per object, after every member has passed through the setters and add calls.
        _DeployServiceGroupInfo.clearAllIsModified();
        
        return _DeployServiceGroupInfo;
    }
    
    /**
     * Dispatches on the member name. For scalars, a JSON null is consumed and the field keeps its
     * previous value; for arrays, a JSON null array adds nothing, while a null element adds a null
     * Integer. Elements are appended to the existing lists, so filling a reused dto extends rather
     * than replaces them.
     */
    protected void setField(DeployServiceGroupInfo _DeployServiceGroupInfo,
                            JsonReader reader,
                            String name)
            throws Exception
    {
        switch (name)
        {
            case "serviceGroup":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    _DeployServiceGroupInfo.setServiceGroup(reader.nextString());
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
            case "serviceGroupConfigPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    // nextInt throws NumberFormatException when the value is not a whole int, such
                    // as 2.5 or a number beyond the int range.
                    _DeployServiceGroupInfo.setServiceGroupConfigPathIndex(reader.nextInt());
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
            case "serviceGroupParameterPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    _DeployServiceGroupInfo.setServiceGroupParameterPathIndex(reader.nextInt());
                }
                else
                {
                    reader.nextNull();
                }
                
                return;
            }
            
            // A null element is stored as null instead of dropped, so [4,null,6] yields three
            // entries and index 2 still maps to 6.
            case "serviceGroupBinaryPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployServiceGroupInfo.addServiceGroupBinaryPathIndex(reader.nextInt());
                        }
                        else
                        {
                            // The cast picks the Integer overload of the add method, and nextNull
                            // then consumes the null so the loop moves to the next element.
                            _DeployServiceGroupInfo.addServiceGroupBinaryPathIndex((Integer) null);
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
            
            // Parsed the same way as serviceGroupBinaryPathIndex, into the async list.
            case "asyncServiceGroupBinaryPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployServiceGroupInfo.addAsyncServiceGroupBinaryPathIndex(reader.nextInt());
                        }
                        else
                        {
                            _DeployServiceGroupInfo.addAsyncServiceGroupBinaryPathIndex((Integer) null);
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
            
            // Same parsing as the other index arrays; [1,null] gives two entries, the second being
            // null.
            case "logicalDoBinaryPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployServiceGroupInfo.addLogicalDoBinaryPathIndex(reader.nextInt());
                        }
                        else
                        {
                            _DeployServiceGroupInfo.addLogicalDoBinaryPathIndex((Integer) null);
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
            
            // Last known member; its entries are appended after any already held by
            // userLibraryBinaryPathIndex.
            case "userLibraryBinaryPathIndex":
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    reader.beginArray();
                    
                    while (reader.hasNext())
                    {
                        if (reader.peek() != JsonToken.NULL)
                        {
                            _DeployServiceGroupInfo.addUserLibraryBinaryPathIndex(reader.nextInt());
                        }
                        else
                        {
                            _DeployServiceGroupInfo.addUserLibraryBinaryPathIndex((Integer) null);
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
        
        // Reached only for unknown names; skipValue discards the entire value, nested structures
        // included, so unexpected members don't stop parsing.
        reader.skipValue();
    }
    
    /**
     * Returns -1 and leaves the bytes and dataObject untouched.
     */
    @Override
    public int unmarshal(byte[] bytes,
                         int index,
                         DataObject dataObject)
    {
        return -1;
    }
    
    /**
     * Returns null without reading node.
     */
    @Override
    public DataObject unmarshal(Node node) throws Exception
    {
        return null;
    }
    
}
