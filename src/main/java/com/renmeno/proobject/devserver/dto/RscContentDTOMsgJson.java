package com.renmeno.proobject.devserver.dto;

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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class RscContentDTOMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public byte[] marshal(DataObject msg) throws Exception {

        RscContentDTO rscContentDTO = (RscContentDTO) msg;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(rscContentDTO, jw);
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

    public void marshal(RscContentDTO rscContentDTO, JsonWriter writer) throws Exception {

        writer.name("resourceId");
        if (rscContentDTO.getResourceId() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getResourceId()));
        }

        writer.name("physicalName");
        if (rscContentDTO.getPhysicalName() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getPhysicalName()));
        }

        writer.name("logicalName");
        if (rscContentDTO.getLogicalName() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getLogicalName()));
        }

        writer.name("resourceType");
        if (rscContentDTO.getResourceType() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getResourceType()));
        }

        writer.name("resourcePath");
        if (rscContentDTO.getResourcePath() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getResourcePath()));
        }

        writer.name("metaFilePath");
        if (rscContentDTO.getMetaFilePath() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getMetaFilePath()));
        }

        writer.name("creator");
        if (rscContentDTO.getCreator() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscContentDTO.getCreator()));
        }

        writer.name("addToClassPath");
        writer.value(rscContentDTO.getAddToClassPath());
    }

    @Override
    public void marshal(DataObject dto, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {

        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i=0; i < charString.length(); i++) {

            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {

        RscContentDTO rscContentDTO = new RscContentDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new RscContentDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            rscContentDTO = (RscContentDTO) this.unmarshal(jr, rscContentDTO);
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

        return rscContentDTO;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        RscContentDTO rscContentDTO = (RscContentDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new RscContentDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            while (jr.hasNext()) {
                String name = jr.nextName();

                if (name.equals("dto")) {
                    jr.beginObject();
                    rscContentDTO = (RscContentDTO) this.unmarshal(jr, rscContentDTO);
                    jr.endObject();
                } else {
                    jr.skipValue();
                }
            }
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

        return rscContentDTO;
    }

    public DataObject unmarshal(JsonReader reader, RscContentDTO dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            this.setField(dto, reader, name);
            JsonToken next = reader.peek();
            if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) {
                reader.skipValue();
            }
        }

        return dto;
    }

    protected void setField(RscContentDTO dto, JsonReader reader, String name) throws Exception {
        if ("resourceId".equals(name)) {
            dto.setResourceId(reader.nextString());
        }
        if ("physicalName".equals(name)) {
            dto.setPhysicalName(reader.nextString());
        }
        if ("logicalName".equals(name)) {
            dto.setLogicalName(reader.nextString());
        }
        if ("resourceType".equals(name)) {
            dto.setResourceType(reader.nextString());
        }
        if ("resourcePath".equals(name)) {
            dto.setResourcePath(reader.nextString());
        }
        if ("metaFilePath".equals(name)) {
            dto.setMetaFilePath(reader.nextString());
        }
        if ("creator".equals(name)) {
            dto.setCreator(reader.nextString());
        }
        if ("addToClassPath".equals(name)) {
            dto.setAddToClassPath(reader.nextBoolean());
        }
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dto) {

        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {

        return null;
    }
}
