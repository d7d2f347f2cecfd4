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

public class RscDTOMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    public byte[] marshal(DataObject msg) throws Exception {

        RscDTO rscDTO = (RscDTO) msg;
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            this.marshal(rscDTO, jw);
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

    public void marshal(RscDTO rscDTO, JsonWriter writer) throws Exception {

        writer.name("resourceId");
        if (rscDTO.getResourceId() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getResourceId()));
        }
        writer.name("serviceGroupId");
        if (rscDTO.getServiceGroupId() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getServiceGroupId()));
        }
        writer.name("versionId");
        if (rscDTO.getVersionId() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getVersionId()));
        }
        writer.name("fileId");
        if (rscDTO.getFileId() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getFileId()));
        }
        writer.name("metaFilePath");
        if (rscDTO.getMetaFilePath() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getMetaFilePath()));
        }
        writer.name("physicalName");
        if (rscDTO.getPhysicalName() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getPhysicalName()));
        }
        writer.name("logicalName");
        if (rscDTO.getLogicalName() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getLogicalName()));
        }
        writer.name("resourceType");
        if (rscDTO.getResourceType() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getResourceType()));
        }
        writer.name("description");
        if (rscDTO.getDescription() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getDescription()));
        }
        writer.name("creator");
        if (rscDTO.getCreator() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getCreator()));
        }
        writer.name("owner");
        if (rscDTO.getOwner() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getOwner()));
        }
        writer.name("createTime");
        if (rscDTO.getCreateTime() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getCreateTime()));
        }
        writer.name("updateTime");
        if (rscDTO.getUpdateTime() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getUpdateTime()));
        }
        writer.name("buildTime");
        if (rscDTO.getBuildTime() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getBuildTime()));
        }
        writer.name("revision");
        if (rscDTO.getRevision() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getRevision()));
        }
        writer.name("resourcePath");
        if (rscDTO.getResourcePath() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getResourcePath()));
        }
        writer.name("resourceGroup");
        if (rscDTO.getResourceGroup() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getResourceGroup()));
        }
        writer.name("isContainer");
        if (rscDTO.getIsContainer() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getIsContainer()));
        }
        writer.name("resourceDiv");
        if (rscDTO.getResourceDiv() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getResourceDiv()));
        }
        writer.name("hasContent");
        if (rscDTO.getHasContent() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getHasContent()));
        }
        writer.name("userRight");
        if (rscDTO.getUserRight() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getUserRight()));
        }
        writer.name("groupRight");
        if (rscDTO.getGroupRight() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getGroupRight()));
        }
        writer.name("otherRight");
        if (rscDTO.getOtherRight() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getOtherRight()));
        }
        writer.name("platform");
        if (rscDTO.getPlatform() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getPlatform()));
        }
        writer.name("modifier");
        if (rscDTO.getModifier() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getModifier()));
        }
        writer.name("userComment");
        if (rscDTO.getUserComment() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getUserComment()));
        }
        writer.name("useYn");
        if (rscDTO.getUseYn() == null) {
            writer.value("");
        } else {
            writer.value(this.removeNullChar(rscDTO.getUseYn()));
        }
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

        RscDTO rscDTO = new RscDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new RscDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            rscDTO = (RscDTO) this.unmarshal(jr, rscDTO);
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

        return rscDTO;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        RscDTO rscDTO = (RscDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new RscDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            while (jr.hasNext()) {
                String name = jr.nextName();

                if (name.equals("dto")) {
                    jr.beginObject();
                    rscDTO = (RscDTO) this.unmarshal(jr, rscDTO);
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

        return rscDTO;
    }

    public DataObject unmarshal(JsonReader reader, RscDTO dto) throws Exception {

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

    protected void setField(RscDTO dto, JsonReader reader, String name) throws Exception {
        if ("resourceId".equals(name)) {
            dto.setResourceId(reader.nextString());
        }
        if ("serviceGroupId".equals(name)) {
            dto.setServiceGroupId(reader.nextString());
        }
        if ("versionId".equals(name)) {
            dto.setVersionId(reader.nextString());
        }
        if ("fileId".equals(name)) {
            dto.setFileId(reader.nextString());
        }
        if ("metaFilePath".equals(name)) {
            dto.setMetaFilePath(reader.nextString());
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
        if ("description".equals(name)) {
            dto.setDescription(reader.nextString());
        }
        if ("creator".equals(name)) {
            dto.setCreator(reader.nextString());
        }
        if ("owner".equals(name)) {
            dto.setOwner(reader.nextString());
        }
        if ("createTime".equals(name)) {
            dto.setCreateTime(reader.nextString());
        }
        if ("updateTime".equals(name)) {
            dto.setUpdateTime(reader.nextString());
        }
        if ("buildTime".equals(name)) {
            dto.setBuildTime(reader.nextString());
        }
        if ("revision".equals(name)) {
            dto.setRevision(reader.nextString());
        }
        if ("resourcePath".equals(name)) {
            dto.setResourcePath(reader.nextString());
        }
        if ("resourceGroup".equals(name)) {
            dto.setResourceGroup(reader.nextString());
        }
        if ("isContainer".equals(name)) {
            dto.setIsContainer(reader.nextString());
        }
        if ("resourceDiv".equals(name)) {
            dto.setResourceDiv(reader.nextString());
        }
        if ("hasContent".equals(name)) {
            dto.setHasContent(reader.nextString());
        }
        if ("userRight".equals(name)) {
            dto.setUserRight(reader.nextString());
        }
        if ("groupRight".equals(name)) {
            dto.setGroupRight(reader.nextString());
        }
        if ("otherRight".equals(name)) {
            dto.setOtherRight(reader.nextString());
        }
        if ("platform".equals(name)) {
            dto.setPlatform(reader.nextString());
        }
        if ("modifier".equals(name)) {
            dto.setModifier(reader.nextString());
        }
        if ("userComment".equals(name)) {
            dto.setUserComment(reader.nextString());
        }
        if ("useYn".equals(name)) {
            dto.setUseYn(reader.nextString());
        }
    }

    public int unmarshal(byte[] bytes, int offset, DataObject dto) {

        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {

        return null;
    }
}
