/*
 * Encodes a HotDeployPrepareServiceGroupInfo as a flat UTF-8 JSON object and decodes it back. The
 * object holds two version numbers, a count, a config path and three string lists.
 * marshal(DataObject) delegates the members to marshal(info, writer). unmarshal(bytes, index)
 * reads those members from the top-level object, while unmarshal(bytes, dto) expects them under a
 * "dto" member. Both decode paths end in unmarshal(reader, dto), which passes each name to
 * setField, so a member added to the writer needs a matching branch there.
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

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
import java.nio.charset.Charset;

import org.w3c.dom.Node;

public class HotDeployPrepareServiceGroupInfoMsgJson extends Message
{

    public byte[] marshal(DataObject obj) throws Exception
    {
        // A DataObject of another type makes this cast throw ClassCastException.
        HotDeployPrepareServiceGroupInfo info = (HotDeployPrepareServiceGroupInfo) obj;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(info, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter so the byte stream holds the full document before
            // it is copied.
            jw.close();

            return out.toByteArray();
        }
        finally
        {
            if (jw != null)
                jw.close();

            if (bw != null)
                bw.close();
        }

    }

    public void marshal(DataObject arg0, Node arg1) throws Exception
    {

    }

    /**
     * Null version numbers are written as 0 and a null config path as an empty string, so the
     * decoder never meets a JSON null for these members.
     */
    public void marshal(HotDeployPrepareServiceGroupInfo info, JsonWriter writer) throws Exception
    {
        writer.name("buildVersion");
        if(info.getBuildVersion() == null)
             writer.value(0L);
        else writer.value(info.getBuildVersion()); 

        writer.name("deployRevision");
        if(info.getDeployRevision() == null)
            writer.value(0L);
       else writer.value(info.getDeployRevision()); 

        writer.name("count");
        writer.value(info.getCount());

        writer.name("applicationConfigPath");
        if(info.getApplicationConfigPath() == null)
            writer.value("");
        else writer.value(removeNullChar(info.getApplicationConfigPath()));

        // Null list entries are left out, so an array can be shorter than the list: entries "a",
        // null, "b" become ["a","b"]. The remaining strings have U+0000 removed.
        writer.name("serviceGroup");
        writer.beginArray();
        for (int i = 0; i < info.sizeServiceGroup(); ++i)
        {
            if (info.getServiceGroup(i) != null)
            {
                if(info.getServiceGroup(i) == null)
                     writer.value("");
                else writer.value(removeNullChar(info.getServiceGroup(i)));
            }
        }


        writer.endArray();

        writer.name("serviceGroupBinaryPath");
        writer.beginArray();
        for (int i = 0; i < info.sizeServiceGroupBinaryPath(); i++)
        {
            if (info.getServiceGroupBinaryPath(i) != null)
            {
                if(info.getServiceGroupBinaryPath(i) == null)
                    writer.value("");
               else writer.value(removeNullChar(info.getServiceGroupBinaryPath(i)));
            }
        }

        writer.endArray();
        
        writer.name("dtoBinaryPath");
        writer.beginArray();
        for (int i = 0; i < info.sizeDtoBinaryPath(); i++)
        {
            if (info.getDtoBinaryPath(i) != null)
            {
                if(info.getDtoBinaryPath(i) == null)
                    writer.value("");
               else writer.value(removeNullChar(info.getDtoBinaryPath(i)));
            }
        }

        writer.endArray();

    }

    /**
     * Copies every character except U+0000 into a new string; null gives an empty string.
     */
    public String removeNullChar(String charString)
    {

        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++)
        {
            if (charString.charAt(i) == (char) 0)
            {
                sb.append("");
            }
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int index) throws Exception
    {
        HotDeployPrepareServiceGroupInfo info = new HotDeployPrepareServiceGroupInfo();
        BufferedReader reader = null;
        JsonReader jr = null;
       
        // An empty array returns a fresh, unset object without parsing.
        if (bytes.length <= 0) return  new HotDeployPrepareServiceGroupInfo();

        try
        {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            // unmarshal(jr, info) already reads up to the end of the object, so this body normally
            // runs once before endObject.
            while(jr.hasNext())
            {
                info = (HotDeployPrepareServiceGroupInfo)unmarshal(jr, info);
            }
            
            jr.endObject();
            jr.close();
        }
        finally
        {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return info;
    }

    public DataObject unmarshal(Node arg0) throws Exception
    {
        return null;
    }

    /**
     * Expects a wrapper such as {"dto":{"count":2}}, which sets count to 2 on the supplied object
     * and returns it.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
    {

        HotDeployPrepareServiceGroupInfo info = (HotDeployPrepareServiceGroupInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
           
        // An empty array returns a new instance, not the object passed in.
        if (bytes.length <= 0) return  new HotDeployPrepareServiceGroupInfo();
        
        try
        {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            // only the nested "dto" object is read; other members are skipped
            while(jr.hasNext())
            {
                String name = jr.nextName();
                if (name.equals("dto"))
                {
                    jr.beginObject();
                    info = (HotDeployPrepareServiceGroupInfo)unmarshal(jr, info);
                    jr.endObject();
                }
                else
                {
                    jr.skipValue();
                }
            }

            jr.endObject();
            jr.close();
        }
        finally
        {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return info;
    }

    public DataObject unmarshal(JsonReader reader, HotDeployPrepareServiceGroupInfo dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Each branch consumes the value for its own name. The version fields use nextString, which
     * also returns a JSON number as text, so both 5 and " 5 " parse to 5 after trimming.
     * Non-numeric text throws NumberFormatException.
     */
    protected void setField(HotDeployPrepareServiceGroupInfo dto, JsonReader reader, String name) throws Exception {

        if ("buildVersion".equals(name)) {
            dto.setBuildVersion(new Long(reader.nextString().trim()));
        }

        if ("deployRevision".equals(name)) {            
            dto.setDeployRevision(new Integer(reader.nextString().trim()));
        }

        if ("count".equals(name)) {
            // nextInt accepts a number or a quoted integer within int range and throws
            // NumberFormatException otherwise.
            dto.setCount(reader.nextInt());
        }

        if ("applicationConfigPath".equals(name)) {
            dto.setApplicationConfigPath(reader.nextString());
        }

        // Each string in the array goes to the add method in array order, and the array is closed
        // before the next member is read.
        if ("serviceGroup".equals(name)) {
            reader.beginArray();
            while (reader.hasNext()) {
                dto.addServiceGroup(reader.nextString());                
            }
            reader.endArray();
        }
        
        if ("serviceGroupBinaryPath".equals(name)) {
            reader.beginArray();
            while (reader.hasNext()) {
                dto.addServiceGroupBinaryPath(reader.nextString());                
            }
            reader.endArray();
        }
        
        if ("dtoBinaryPath".equals(name)) {
            reader.beginArray();
            while (reader.hasNext()) {
                dto.addDtoBinaryPath(reader.nextString());                
            }
            reader.endArray();
        }
    }

    public int unmarshal(byte[] arg0, int arg1, DataObject arg2)
    {
        return -1;
    }
}
