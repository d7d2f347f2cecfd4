/*
 * Converts a DeployServiceGroupInfo to and from a UTF-8 JSON object for the Message framework.
 * marshal(DataObject) opens the object and hands the writer to marshal(info, writer), which writes
 * the scalar fields as strings and the four index lists as arrays of numeric strings. The
 * byte-array unmarshal overloads open the object and pass the reader to unmarshal(reader, dto),
 * which sends each member name to setField. A round trip restores the values only while the names
 * written by marshal match the cases in setField.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.util.StringUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class DeployServiceGroupInfoMsgJson extends Message
{

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();;

    public byte[] marshal(DataObject obj) throws Exception
    {
        // The cast runs before the null check, so null passes through and returns null, but a
        // DataObject of another type throws ClassCastException.
        DeployServiceGroupInfo info = (DeployServiceGroupInfo) obj;
        if (info == null) return null;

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
            // Closing flushes the BufferedWriter into the byte stream; copying the bytes before
            // this could return a truncated or empty document.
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
     * Writes only member names and values, so the caller must already have opened the enclosing
     * object. Null scalars become empty strings and integers are written as quoted strings, so a
     * config path index of 3 becomes "3"; the group name has U+0000 removed.
     */
    public void marshal(DeployServiceGroupInfo info, JsonWriter writer) throws Exception
    {
        writer.name("serviceGroup");
        if(info.getServiceGroup() == null)
            writer.value("");
        else writer.value(removeNullChar(info.getServiceGroup()));

        writer.name("serviceGroupConfigPathIndex");
        if(info.getServiceGroupConfigPathIndex() == null)
            writer.value("");
        else writer.value(info.getServiceGroupConfigPathIndex().toString());

        writer.name("serviceGroupParameterPathIndex");
        if(info.getServiceGroupParameterPathIndex() == null)
            writer.value("");
        else writer.value(info.getServiceGroupParameterPathIndex().toString());


        // Each list becomes an array of quoted numbers in index order, so indexes 4 and 7 give
        // ["4","7"]; an empty list still writes [].
        writer.name("serviceGroupBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < info.sizeServiceGroupBinaryPathIndex(); i++)
        {
            writer.value(Integer.toString(info.getServiceGroupBinaryPathIndex(i)));
        }
        writer.endArray();

        writer.name("asyncServiceGroupBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < info.sizeAsyncServiceGroupBinaryPathIndex(); i++)
        {
            writer.value(Integer.toString(info.getAsyncServiceGroupBinaryPathIndex(i)));
        }
        writer.endArray();

        writer.name("logicalDoBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < info.sizeLogicalDoBinaryPathIndex(); i++)
        {
            writer.value(Integer.toString(info.getLogicalDoBinaryPathIndex(i)));
        }
        writer.endArray();

        writer.name("userLibraryBinaryPathIndex");
        writer.beginArray();
        for (int i = 0; i < info.sizeUserLibraryBinaryPathIndex(); i++)
        {
            writer.value(Integer.toString(info.getUserLibraryBinaryPathIndex(i)));
        }
        writer.endArray();


    }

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

    /**
     * Decodes into a new instance. An empty array returns a fresh, unset object without parsing,
     * and a null array throws NullPointerException on the length check.
     */
    public DataObject unmarshal(byte[] bytes, int index) throws Exception
    {
        DeployServiceGroupInfo info = new DeployServiceGroupInfo();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return  new DeployServiceGroupInfo();

        try
        {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            info = (DeployServiceGroupInfo)unmarshal(jr, info);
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
     * Fills the supplied object and returns it, but an empty array returns a new instance instead,
     * so a caller that keeps only its own reference sees no change in that case.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
    {
        DeployServiceGroupInfo info = (DeployServiceGroupInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return  new DeployServiceGroupInfo();

        try
        {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);

            jr.beginObject();
            info = (DeployServiceGroupInfo)unmarshal(jr, info);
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

    /**
     * Consumes members until the current object runs out and leaves the closing brace for the
     * caller's endObject; setField must consume exactly one value per name or the reader loses its
     * place.
     */
    public DataObject unmarshal(JsonReader reader, DeployServiceGroupInfo dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        return dto;
    }

    /**
     * Reverses marshal. The two scalar indexes were written as strings, so they are read with
     * nextString and parsed, and the empty string that marshal writes for null leaves the field
     * unset. Unknown names are passed to skipValue, so extra members do not break parsing.
     */
    protected void setField(DeployServiceGroupInfo dto, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "serviceGroup":
                dto.setServiceGroup(reader.nextString());
                break;
            case "serviceGroupConfigPathIndex":
                // Integer.parseInt turns "12" into 12 and throws NumberFormatException for text
                // such as "x".
                String value = reader.nextString();
                if(!StringUtil.isEmpty(value))
                    dto.setServiceGroupConfigPathIndex(Integer.parseInt(value));
                break;
            case "serviceGroupParameterPathIndex":
                value = reader.nextString();
                if(!StringUtil.isEmpty(value))
                    dto.setServiceGroupParameterPathIndex(Integer.parseInt(value));
                break;
            case "serviceGroupBinaryPathIndex":
                // The arrays hold quoted numbers; Gson's nextInt parses a quoted numeric string,
                // so "4" is read as 4. Each entry goes to the add method in array order.
                reader.beginArray();
                while (reader.hasNext()) {
                    dto.addServiceGroupBinaryPathIndex(reader.nextInt());
                }
                reader.endArray();
                break;
            case "asyncServiceGroupBinaryPathIndex":
                reader.beginArray();
                while (reader.hasNext()) {
                    dto.addAsyncServiceGroupBinaryPathIndex(reader.nextInt());
                }
                reader.endArray();
                break;
            case "logicalDoBinaryPathIndex":
                reader.beginArray();
                while (reader.hasNext()) {
                    dto.addLogicalDoBinaryPathIndex(reader.nextInt());
                }
                reader.endArray();
                break;
            case "userLibraryBinaryPathIndex":
                reader.beginArray();
                while (reader.hasNext()) {
                    dto.addUserLibraryBinaryPathIndex(reader.nextInt());
                }
                reader.endArray();
                break;
            default:
                reader.skipValue();
        }
    }

    public int unmarshal(byte[] arg0, int arg1, DataObject arg2)
    {

        return -1;
    }
}
