package com.renmeno.proobject.monitoring.master.dataobject.manager;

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

public class ActiveServiceMsgJson extends Message {

    public byte[] marshal(DataObject obj) throws Exception {
        ActiveService _ActiveService = (ActiveService) obj;
        if (_ActiveService == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_ActiveService, jw);
            jw.endObject();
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

    public void marshal(ActiveService _ActiveService, JsonWriter writer) throws Exception {
        writer.name("intResultArray");
        IntResultMsgJson __intResultArray = new IntResultMsgJson();
        writer.beginArray();
        int array_len_intResultArray = _ActiveService.sizeIntResultArray();
        for (int i = 0; i < array_len_intResultArray; i++) {
            if (_ActiveService.getIntResultArray(i) != null) {
                writer.beginObject();
                __intResultArray.marshal(_ActiveService.getIntResultArray(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        String changeString = sb.toString();
        return changeString;
    }

    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ActiveService _ActiveService = new ActiveService();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
             return new ActiveService();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveService = (ActiveService)unmarshal(jr, _ActiveService);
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
        return _ActiveService;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ActiveService _ActiveService = (ActiveService) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new ActiveService();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _ActiveService = (ActiveService)unmarshal(jr, _ActiveService);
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
        return _ActiveService;
    }

    public DataObject unmarshal(JsonReader reader, ActiveService dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ActiveService dto, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "intResultArray":
                if (reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    IntResultMsgJson __intResultArray = new IntResultMsgJson();
                    while(reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        IntResult ___IntResult = new IntResult();
                        reader.beginObject();
                        dto.addIntResultArray((IntResult)__intResultArray.unmarshal(reader, ___IntResult));
                        reader.endObject();
                    }
                    reader.endArray();
                    break;
                }
                reader.nextNull();
                break;
            default:
                reader.skipValue();
        }
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject){
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    
}
