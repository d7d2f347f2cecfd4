/*
 * Converts ReTryDto objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the charset held in the encoding field. The byte-array marshal opens the outer
 * object and passes field writing to marshal(ReTryDto, JsonWriter). The byte-array unmarshal
 * overloads open the outer object and pass to unmarshal(JsonReader, ReTryDto), which sends each
 * name through setField. The two byte arrays travel as JSON number arrays, and serviceName travels
 * as an optional string.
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

public class ReTryDtoMsgJson extends com.renmeno.promapper.engine.base.Message {

    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        ReTryDto reTryDto = (ReTryDto)obj;
        // A null object yields null rather than an empty JSON object.
        if(reTryDto==null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(reTryDto, jw);

            jw.endObject();
            // Closing the writer flushes the BufferedWriter into out; reading out before this
            // would miss buffered characters.
            jw.close();
            return out.toByteArray();
        } finally{
            if(jw!=null)
                jw.close();
            if(bw!=null)
                bw.close();
        }
    }

    public void marshal(ReTryDto reTryDto, JsonWriter writer) throws Exception {

        int i;
        
        // Both arrays are always written, as [] when empty, and each byte is emitted as a JSON
        // number, e.g. bytes 1 and -2 give [1,-2].
        writer.name("inputData");
        writer.beginArray();
        
        for(i = 0; i < reTryDto.sizeInputData(); i++)
        {
            writer.value(reTryDto.getInputData(i));
        }
        
        writer.endArray();

        writer.name("headerData");
        writer.beginArray();
        
        for(i = 0; i < reTryDto.sizeHeaderData(); i++)
        {
            writer.value(reTryDto.getHeaderData(i));
        }
        
        writer.endArray();
        
        // serviceName is omitted when null, so unmarshalling such output leaves the target's
        // serviceName as it was.
        if(reTryDto.getServiceName()!=null){
        writer.name("serviceName");         
        writer.value(reTryDto.getServiceName());
        }
    }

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
        ReTryDto reTryDto = new ReTryDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array returns a fresh ReTryDto without any parsing.
        if(bytes.length<=0) return new ReTryDto();
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // The braces are consumed around this call so the nested unmarshal sees only
            // name/value pairs.
            reTryDto = (ReTryDto)unmarshal(jr, reTryDto);
            jr.endObject();
            jr.close();
        } finally{
            if(jr!=null)
                jr.close();
            if(reader!=null)
                reader.close();
        }
        return reTryDto;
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
        ReTryDto reTryDto = (ReTryDto) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a new ReTryDto instead of the supplied dto, so callers must use the
        // return value.
        if(bytes.length<=0) return new ReTryDto();
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            // Array elements go through addInputData and addHeaderData on the supplied dto, and
            // fields absent from the JSON keep their existing values.
            reTryDto = (ReTryDto)unmarshal(jr, reTryDto);
            jr.endObject();
            jr.close();
        } finally{
            if(jr!=null)
                jr.close();
            if(reader!=null)
                reader.close();
        }
        return reTryDto;
    }


    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, ReTryDto dto)
            throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // reset value modified
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ReTryDto dto, JsonReader reader, String name) throws Exception {
        String key = name;
        // Each case constant only narrows the match; the equals check confirms the name, and a
        // mismatch breaks out to skipValue.
        switch (key.hashCode()) {
        case -1928572192 :
            if (!key.equals("serviceName")) {
            } else {
                dto.setServiceName(reader.nextString());
                return;
            }
            break;     
        case 1706477204 :
            if (!key.equals("inputData")) {
            } else {
                
                reader.beginArray();
                while (reader.hasNext()) {
                    // nextString also accepts JSON numbers, so [1,-2] reads back; Byte.parseByte
                    // throws NumberFormatException for values outside -128..127 or for
                    // non-integers like 1.5.
                    dto.addInputData(Byte.parseByte(reader.nextString()));
                }
                reader.endArray();
                return;
            }
            break;
            
        case 1977038807 :
            if (!key.equals("headerData")) {
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    dto.addHeaderData(Byte.parseByte(reader.nextString()));
                }
                reader.endArray();
                return;
            }
            break;
        }
        // Unknown names, and colliding names that fail equals, have their whole value skipped so
        // the next nextName stays aligned.
        reader.skipValue();
    }

}
