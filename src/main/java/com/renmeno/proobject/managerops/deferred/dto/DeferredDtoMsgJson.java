/*
 * Converts a DeferredDto to and from a JSON object, extending ProManagerCommDtoMsgJson for the
 * fields that parent handles. marshal(dto, writer) calls the parent writer first, then emits each
 * DeferredDto field, writing JSON null for a null field. On the read side, the byte-array
 * unmarshal methods open the object and call unmarshal(reader, dto), which passes every name
 * through setField. Names this class does not list go to the parent setField, and
 * clearAllIsModified runs once the object is filled.
 */
package com.renmeno.proobject.managerops.deferred.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeferredDtoMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * A null DTO returns null; otherwise one JSON object is written and returned as bytes in the
     * inherited encoding.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        DeferredDto _DeferredDto = (DeferredDto)obj;
        if (_DeferredDto == null) {
            return null;
        }

        BufferedWriter bw = null; 
        JsonWriter jw = null;
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_DeferredDto, jw);
            jw.endObject();

            // Closing the JsonWriter flushes it and the BufferedWriter into out; toByteArray
            // before this could miss buffered output.
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
    }

    public void marshal(DeferredDto _DeferredDto,
            JsonWriter writer) throws Exception {
        // The parent writes its own name/value pairs into the already open object first, so they
        // come before the DeferredDto fields in the output; no beginObject is called here.
        super.marshal(_DeferredDto, writer);
            // Unlike the ServiceResultDto writer, a null field is kept as an explicit JSON null,
            // so every key below appears in each output object.
            writer.name ("guid");
            if (_DeferredDto.getGuid() != null) {
                writer.value ((_DeferredDto.getGuid()));
            } else {
                writer.nullValue ();
            }
            writer.name ("euid");
            if (_DeferredDto.getEuid() != null) {
                writer.value ((_DeferredDto.getEuid()));
            } else {
                writer.nullValue ();
            }
            writer.name ("seq");
            if (_DeferredDto.getSeq() != null) {
                writer.value ((_DeferredDto.getSeq()));
            } else {
                writer.nullValue ();
            }
            writer.name ("svc");
            if (_DeferredDto.getSvc() != null) {
                writer.value ((_DeferredDto.getSvc()));
            } else {
                writer.nullValue ();
            }
            writer.name ("status");
            if (_DeferredDto.getStatus() != null) {
                writer.value ((_DeferredDto.getStatus()));
            } else {
                writer.nullValue ();
            }
            writer.name ("type");
            if (_DeferredDto.getType() != null) {
                writer.value ((_DeferredDto.getType()));
            } else {
                writer.nullValue ();
            }
                // retry_cnt is written without a null check and is read back with nextInt, so the
                // reader expects an integer under this key.
                writer.name ("retry_cnt");
                writer.value ((_DeferredDto.getRetry_cnt()));
            writer.name ("input_time");
            if (_DeferredDto.getInput_time() != null) {
                writer.value ((_DeferredDto.getInput_time()));
            } else {
                writer.nullValue ();
            }
            writer.name ("modify_time");
            if (_DeferredDto.getModify_time() != null) {
                writer.value ((_DeferredDto.getModify_time()));
            } else {
                writer.nullValue ();
            }
            writer.name ("data_1");
            if (_DeferredDto.getData_1() != null) {
                writer.value ((_DeferredDto.getData_1()));
            } else {
                writer.nullValue ();
            }
            writer.name ("data_2");
            if (_DeferredDto.getData_2() != null) {
                writer.value ((_DeferredDto.getData_2()));
            } else {
                writer.nullValue ();
            }
            writer.name ("data_3");
            if (_DeferredDto.getData_3() != null) {
                writer.value ((_DeferredDto.getData_3()));
            } else {
                writer.nullValue ();
            }
            writer.name ("data_4");
            if (_DeferredDto.getData_4() != null) {
                writer.value ((_DeferredDto.getData_4()));
            } else {
                writer.nullValue ();
            }
            writer.name ("data_5");
            if (_DeferredDto.getData_5() != null) {
                writer.value ((_DeferredDto.getData_5()));
            } else {
                writer.nullValue ();
            }
            writer.name ("err_msg");
            if (_DeferredDto.getErr_msg() != null) {
                writer.value ((_DeferredDto.getErr_msg()));
            } else {
                writer.nullValue ();
            }

    }

    public void marshal(DataObject dataobject, Node node)
            throws Exception {
        // currently not supported
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char)0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    /**
     * The int argument is ignored and a new DeferredDto is filled. Input that is not one JSON
     * object makes beginObject throw.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeferredDto _DeferredDto = new DeferredDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        // The length check runs before any reader is opened; a null array throws
        // NullPointerException here.
        if (bytes.length <= 0) {
            return new DeferredDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DeferredDto = (DeferredDto) unmarshal(jr, _DeferredDto);
            // endObject throws if unread content remains inside the object, so setField must
            // consume exactly one value for each name.
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _DeferredDto;
    }

    /**
     * Decodes into the DTO passed in; for an empty array a new DTO is returned and the passed one
     * is not touched.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeferredDto _DeferredDto = (DeferredDto)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeferredDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DeferredDto = (DeferredDto) unmarshal(jr, _DeferredDto);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _DeferredDto;
    }

    /**
     * Field order in the input does not matter, because each name is dispatched on its own. A
     * repeated name with a non-null value overwrites the earlier one.
     */
    public DataObject unmarshal(JsonReader reader, DeferredDto dto) throws Exception {
        String name;

        while(reader.hasNext()) {
            name = reader.nextName();

            setField(dto, reader, name);
        }
        // Called only after the loop, so it comes after every setter call made while decoding.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(DeferredDto dto, JsonReader reader, String name) throws Exception {
        switch(name){
             case "guid": 
                // A JSON null is consumed with nextNull and the setter is not called, so the field
                // keeps the value the DTO already had. For example, "guid":null leaves a new DTO's
                // guid at its initial value. Without nextNull, the null token would stay unread
                // and the next nextName would fail.
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setGuid (reader.nextString());
                } 
                 break; 
             case "euid": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setEuid (reader.nextString());
                } 
                 break; 
             case "seq": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setSeq (reader.nextString());
                } 
                 break; 
             case "svc": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setSvc (reader.nextString());
                } 
                 break; 
             case "status": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setStatus (reader.nextString());
                } 
                 break; 
             case "type": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setType (reader.nextString());
                } 
                 break; 
             case "retry_cnt": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // nextInt accepts an integral number or a numeric string; a value such as 1.5
                    // or "abc" throws NumberFormatException.
                    dto.setRetry_cnt (reader.nextInt());
                } 
                 break; 
             case "input_time": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setInput_time (reader.nextString());
                } 
                 break; 
             case "modify_time": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setModify_time (reader.nextString());
                } 
                 break; 
             case "data_1": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setData_1 (reader.nextString());
                } 
                 break; 
             case "data_2": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setData_2 (reader.nextString());
                } 
                 break; 
             case "data_3": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setData_3 (reader.nextString());
                } 
                 break; 
             case "data_4": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setData_4 (reader.nextString());
                } 
                 break; 
             case "data_5": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setData_5 (reader.nextString());
                } 
                 break; 
             case "err_msg": 
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    dto.setErr_msg (reader.nextString());
                } 
                 break; 

            default:
                // Names not listed here are passed to ProManagerCommDtoMsgJson.setField, which
                // decides how they are read or skipped.
                super.setField(dto, reader, name);
                break;
        }
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        //currently not supported
        return -1;
    }
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
