/*
 * Converts RetryOutDto objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, in the charset held by the encoding field. marshal(DataObject) wraps the output
 * field, written by marshal(RetryOutDto, JsonWriter), in an outer object. The byte-array unmarshal
 * overloads parse that object and pass each name to setField through unmarshal(JsonReader,
 * RetryOutDto), which then clears the modification flags. For example, {"output":"done"}
 * round-trips to a dto whose getOutput() is "done" and that has no modified fields.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class RetryOutDtoMsgJson extends com.renmeno.promapper.engine.base.Message {

    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        // The local variable shares its class name; in casts and new expressions the name still
        // resolves to the type, and elsewhere to the variable.
        RetryOutDto RetryOutDto = (RetryOutDto)obj;
        if(RetryOutDto==null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(RetryOutDto, jw);

            jw.endObject();
            // Closing flushes the BufferedWriter into out, so the array read next holds the full
            // text, e.g. {"output":"done"}.
            jw.close();
            return out.toByteArray();
        } finally{
            if(jw!=null)
                jw.close();
            if(bw!=null)
                bw.close();
        }
    }

    public void marshal(RetryOutDto RetryOutDto, JsonWriter writer) throws Exception {

        // A null output is left out, giving {}; since RetryOutDto.setOutput stores null as
        // EMPTY_STRING, values set that way are written as "output":"".
        if(RetryOutDto.getOutput()!=null){
        writer.name("output");
        writer.value(RetryOutDto.getOutput());
        }    }

    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataObject, Node node) throws Exception {
        return;
    }

    public String removeNullChar(String charString) {
        if(charString==null) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++ ) {
            if(charString.charAt(i) == 0x00) {
                sb.append("");
            } else{
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        RetryOutDto RetryOutDto = new RetryOutDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input skips parsing and returns a new dto whose output is EMPTY_STRING.
        if(bytes.length<=0) return new RetryOutDto();
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            RetryOutDto = (RetryOutDto)unmarshal(jr, RetryOutDto);
            jr.endObject();
            jr.close();
        } finally{
            if(jr!=null)
                jr.close();
            if(reader!=null)
                reader.close();
        }
        return RetryOutDto;
    }


    @Override
    public int unmarshal(byte[] bytes, int offset,
            com.renmeno.proobject.model.dataobject.DataObject dataObject){
        return -1;
    }

    /**
     * return dto
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes,
            com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
        RetryOutDto RetryOutDto = (RetryOutDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a new RetryOutDto, not the supplied dto, so the caller must take the
        // return value.
        if(bytes.length<=0) return new RetryOutDto();
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            RetryOutDto = (RetryOutDto)unmarshal(jr, RetryOutDto);
            jr.endObject();
            jr.close();
        } finally{
            if(jr!=null)
                jr.close();
            if(reader!=null)
                reader.close();
        }
        return RetryOutDto;
    }


    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, RetryOutDto dto)
            throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // reset value modified
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(RetryOutDto dto, JsonReader reader, String name) throws Exception {
        String key = name;
        // The hash case only narrows the match; equals confirms "output", and a name that collides
        // but differs breaks out to skipValue.
        switch (key.hashCode()) {
        case -1005512447 :
            if (!key.equals("output")) {
            } else {
                // Gson's nextString also accepts a JSON number, so {"output":5} stores "5"; a JSON
                // null throws IllegalStateException.
                dto.setOutput(reader.nextString());
                return;
            }
            break;    
            }
        // Unknown names such as "extra" have their whole value skipped, nested arrays or objects
        // included, so the reader stays positioned at the next name.
        reader.skipValue();
    }

}
