/*
 * Converts a ScheduleHistoryDto to and from JSON bytes using Gson's streaming JsonWriter and
 * JsonReader, with the character set taken from the inherited encoding field. On output, the
 * parent class's fields are written first, then eleven string fields in a fixed order, all inside
 * one JSON object. On input, each name in the object goes through setField, which hands names it
 * does not know to the parent class. The modified flags are then cleared, so a freshly read object
 * starts with no fields marked as changed. The XML overloads do no work in this class.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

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

public class ScheduleHistoryDtoMsgJson extends ProManagerCommDtoMsgJson {


    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // The cast comes before the null check, so a null argument returns null, but an object of
        // another type throws ClassCastException.
        ScheduleHistoryDto _ScheduleHistoryDto = (ScheduleHistoryDto)obj;
        if (_ScheduleHistoryDto == null) {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            // Output builds up in memory; the writer chain only encodes characters into this
            // buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            // The object is opened here and not in the two-argument marshal, so that method writes
            // only name/value pairs and can be used inside an object a caller has already opened.
            jw.beginObject();
        
            marshal(_ScheduleHistoryDto, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter into the byte stream. Without it, toByteArray
            // could return output that is cut short.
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
    
    /**
     * Every key is written even when its getter returns null, as an explicit JSON null. For
     * example, a missing errMsg produces "errMsg":null rather than leaving the key out. The
     * parent's pairs come first because super.marshal runs before the first name is written.
     */
    public void marshal(ScheduleHistoryDto _ScheduleHistoryDto, JsonWriter writer) throws Exception {
        super.marshal(_ScheduleHistoryDto, writer);
        
        writer.name("sId");
        if (_ScheduleHistoryDto.getSId() != null) {
            writer.value(_ScheduleHistoryDto.getSId());
        } else {
            writer.nullValue();
        }
        
        writer.name("sExNum");
        if (_ScheduleHistoryDto.getSExNum() != null) {
            writer.value(_ScheduleHistoryDto.getSExNum());
        } else {
            writer.nullValue();
        }
        
        writer.name("status");
        if (_ScheduleHistoryDto.getStatus() != null) {
            writer.value(_ScheduleHistoryDto.getStatus());
        } else {
            writer.nullValue();
        }
        
        writer.name("startTime");
        if (_ScheduleHistoryDto.getStartTime() != null) {
            writer.value(_ScheduleHistoryDto.getStartTime());
        } else {
            writer.nullValue();
        }
        
        writer.name("endTime");
        if (_ScheduleHistoryDto.getEndTime() != null) {
            writer.value(_ScheduleHistoryDto.getEndTime());
        } else {
            writer.nullValue();
        }
        
        writer.name("errMsg");
        if (_ScheduleHistoryDto.getErrMsg() != null) {
            writer.value(_ScheduleHistoryDto.getErrMsg());
        } else {
            writer.nullValue();
        }
        
        writer.name("sName");
        if (_ScheduleHistoryDto.getSName() != null) {
            writer.value(_ScheduleHistoryDto.getSName());
        } else {
            writer.nullValue();
        }
        
        writer.name("targetId");
        if (_ScheduleHistoryDto.getTargetId() != null) {
            writer.value(_ScheduleHistoryDto.getTargetId());
        } else {
            writer.nullValue();
        }
        
        writer.name("exName3");
        if (_ScheduleHistoryDto.getExName3() != null) {
            writer.value(_ScheduleHistoryDto.getExName3());
        } else {
            writer.nullValue();
        }
        
        writer.name("nodeId");
        if (_ScheduleHistoryDto.getNodeId() != null) {
            writer.value(_ScheduleHistoryDto.getNodeId());
        } else {
            writer.nullValue();
        }
        
        writer.name("exJobType");
        if (_ScheduleHistoryDto.getExJobType() != null) {
            writer.value(_ScheduleHistoryDto.getExJobType());
        } else {
           writer.nullValue();
        }
    }
    
    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
        //this function is used for XML
    }
    
    @Override
    public String removeNullChar(String charString) {
        if (charString == null ) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i <charString.length(); i++) {
            // Appending an empty string adds nothing; the continue is what leaves the null
            // character out.
            if (charString.charAt(i) == 0x00) {
                sb.append("");
                continue;
            }
            sb.append(charString.charAt(i));
        }
        return sb.toString();
    }
    
    /**
     * The OFFSET argument is not read. The result is always a new object, and the input must be
     * exactly one top-level JSON object. A null array throws NullPointerException at the length
     * check.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int OFFSET) throws Exception {
        ScheduleHistoryDto _ScheduleHistoryDto = new ScheduleHistoryDto();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array skips parsing and returns a default object.
        if (bytes.length <= 0) {
            return new ScheduleHistoryDto();
        }
        
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            // beginObject and endObject frame the member loop in the inner unmarshal, which stops
            // at the closing brace. Input that is not a JSON object fails here with an
            // IllegalStateException from Gson.
            jr.beginObject();
            _ScheduleHistoryDto = (ScheduleHistoryDto)unmarshal(jr, _ScheduleHistoryDto);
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

        return _ScheduleHistoryDto;
    }
    
    /**
     * This byte-offset form does no decoding; it returns -1 and leaves dataobject unchanged.
     */
    @Override
    public int unmarshal(byte[] bytes, int OFFSET, DataObject dataobject) {
        return -1;
    }

    /**
     * Fills the caller's dto in place and returns it, so fields missing from the JSON keep their
     * current values. For empty input, though, a new object is returned instead of dto, so callers
     * should use the return value.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ScheduleHistoryDto _ScheduleHistoryDto = (ScheduleHistoryDto)dto;
              
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new ScheduleHistoryDto();
        }
        
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ScheduleHistoryDto = (ScheduleHistoryDto)unmarshal(jr, _ScheduleHistoryDto);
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

        return _ScheduleHistoryDto;
    }
    
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        //this function is used for XML
        return null;
    }
    
    /**
     * Must be called just after beginObject; it reads names until the current object has none
     * left. Clearing the flags afterwards means values read from the wire are not reported as
     * local changes.
     */
    public DataObject unmarshal(JsonReader reader, ScheduleHistoryDto dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }
    
    /**
     * A JSON null is consumed with nextNull and leaves the field as it was, rather than setting it
     * to null. nextString also accepts a number token and returns its text, so "status": 3 sets
     * status to "3". A boolean, array or object value throws IllegalStateException.
     */
    protected void setField(ScheduleHistoryDto dto, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "sId" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setSId(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "sExNum" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setSExNum(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "status" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setStatus(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "startTime" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setStartTime(reader.nextString());
                } else {
                    reader.nextNull();
                }
           break;
            
            case "endTime" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setEndTime(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "errMsg" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setErrMsg(reader.nextString());
                } else {
                    reader.nextNull();
                }
           break;
            
            case "sName" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setSName(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "targetId" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setTargetId(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "exName3" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setExName3(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "nodeId" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setNodeId(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            case "exJobType" :
                if (reader.peek() != JsonToken.NULL) {
                    dto.setExJobType(reader.nextString());
                } else {
                    reader.nextNull();
                }
            break;
            
            // The parent must consume the value for an unknown name. Otherwise the next nextName
            // call in the loop would meet a value instead of a name.
            default :
                super.setField(dto, reader, name);
            break;
        }
    }
    
}
