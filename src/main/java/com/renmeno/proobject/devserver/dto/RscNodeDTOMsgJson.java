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

/**
 * <PRE>
 * Descriptions
 *    JSON Marshaling Class
 * </PRE>
 */
public class RscNodeDTOMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();
    
    @Override
    public byte[] marshal(DataObject dataObject) throws Exception {
        RscNodeDTO dto = (RscNodeDTO) dataObject;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(dto, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();

        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
     
    public void marshal(RscNodeDTO dto, JsonWriter writer) throws Exception{
            writer.name("resourceId");
            if(dto.getResourceId() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getResourceId()));
            }
            writer.name("serviceGroupId");
            if(dto.getServiceGroupId() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getServiceGroupId()));
            }
            writer.name("versionId");
            if(dto.getVersionId() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getVersionId()));
            }
            writer.name("fileId");
            if(dto.getFileId() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getFileId()));
            }
            writer.name("metaFilePath");
            if(dto.getMetaFilePath() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getMetaFilePath()));
            }
            writer.name("physicalName");
            if(dto.getPhysicalName() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getPhysicalName()));
            }
            writer.name("logicalName");
            if(dto.getLogicalName() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getLogicalName()));
            }
            writer.name("resourceType");
            if(dto.getResourceType() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getResourceType()));
            }
            writer.name("creator");
            if(dto.getCreator() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getCreator()));
            }
            writer.name("owner");
            if(dto.getOwner() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getOwner()));
            }
            writer.name("createTime");
            if(dto.getCreateTime() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getCreateTime()));
            }
            writer.name("updateTime");
            if(dto.getUpdateTime() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getUpdateTime()));
            }
            writer.name("revision");
            if(dto.getRevision() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getRevision()));
            }
            writer.name("resourcePath");
            if(dto.getResourcePath() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getResourcePath()));
            }
            writer.name("resourceGroup");
            if(dto.getResourceGroup() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getResourceGroup()));
            }
            writer.name("resourceDiv");
            if(dto.getResourceDiv() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getResourceDiv()));
            }
            writer.name("hasContent");
            if(dto.getHasContent() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getHasContent()));
            }
            writer.name("userRight");
            if(dto.getUserRight() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getUserRight()));
            }
            writer.name("platform");
            if(dto.getPlatform() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getPlatform()));
            }
            writer.name("modifier");
            if(dto.getModifier() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getModifier()));
            }
            writer.name("location");
            if(dto.getLocation() == null) {
                writer.value("");
            }else {
                writer.value(removeNullChar(dto.getLocation()));
            }
            writer.name("addToClassPath");
            writer.value(dto.getAddToClassPath());            
    }

    @Override
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public String removeNullChar(String charString) {
        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();
        for(int i=0; i < charString.length(); i++) {
            if(charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
                
            }
        }
        return sb.toString();
    }  
    
    
    @Override
    public DataObject unmarshal(byte[] target, int start)
            throws Exception {
        RscNodeDTO dto = new RscNodeDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        if(target.length <= 0){
            return new RscNodeDTO();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(target), this.encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            dto = (RscNodeDTO) unmarshal(jr, dto);
            jr.endObject();
            jr.close();

        }finally{
            if(jr != null){jr.close();}
            if(reader != null){reader.close();}
        }
        return dto;
    }

    @Override
    public DataObject unmarshal(byte[] target, DataObject dataObject) throws Exception {
        RscNodeDTO dto = (RscNodeDTO) dataObject;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(target.length <= 0){
            return new RscNodeDTO();
        }
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(target), this.encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            while(jr.hasNext()){

                String name = jr.nextName();
                if (name.equals("dto")) {
                    jr.beginObject();
                    dto = (RscNodeDTO) unmarshal(jr, dto);
                    jr.endObject();

                }else{
                    jr.skipValue();
                }
            }
            jr.endObject();
            jr.close();

        }finally{
            if(jr != null){jr.close();}
            if(reader != null){reader.close();}
        }

        return dto;
    }

    public DataObject unmarshal(JsonReader reader, RscNodeDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();

            setField(dto, reader, name);
            JsonToken next = reader.peek();
            if (next != JsonToken.NAME && next != JsonToken.END_OBJECT) reader.skipValue();
        }
        return dto;
    }

    /**
     * Common fieldName setter
     * 
     * @param dto
     *            target dto
     * @param reader
     *            JsonReader
     * @param name
     *            fieldName
     * @throws Exception
     *             all
     */
    
    protected void setField(RscNodeDTO dto, JsonReader reader, String name)
            throws Exception {

            if("resourceId".equals(name)){
                dto.setResourceId(reader.nextString());
            }
            if("serviceGroupId".equals(name)){
                dto.setServiceGroupId(reader.nextString());
            }
            if("versionId".equals(name)){
                dto.setVersionId(reader.nextString());
            }
            if("fileId".equals(name)){
                dto.setFileId(reader.nextString());
            }
            if("metaFilePath".equals(name)){
                dto.setMetaFilePath(reader.nextString());
            }
            if("physicalName".equals(name)){
                dto.setPhysicalName(reader.nextString());
            }
            if("logicalName".equals(name)){
                dto.setLogicalName(reader.nextString());
            }
            if("resourceType".equals(name)){
                dto.setResourceType(reader.nextString());
            }
            if("creator".equals(name)){
                dto.setCreator(reader.nextString());
            }
            if("owner".equals(name)){
                dto.setOwner(reader.nextString());
            }
            if("createTime".equals(name)){
                dto.setCreateTime(reader.nextString());
            }
            if("updateTime".equals(name)){
                dto.setUpdateTime(reader.nextString());
            }
            if("revision".equals(name)){
                dto.setRevision(reader.nextString());
            }
            if("resourcePath".equals(name)){
                dto.setResourcePath(reader.nextString());
            }
            if("resourceGroup".equals(name)){
                dto.setResourceGroup(reader.nextString());
            }
            if("resourceDiv".equals(name)){
                dto.setResourceDiv(reader.nextString());
            }
            if("hasContent".equals(name)){
                dto.setHasContent(reader.nextString());
            }
            if("userRight".equals(name)){
                dto.setUserRight(reader.nextString());
            }
            if("platform".equals(name)){
                dto.setPlatform(reader.nextString());
            }
            if("modifier".equals(name)){
                dto.setModifier(reader.nextString());
            }
            if("location".equals(name)){
                dto.setLocation(reader.nextString());
            }
            if("addToClassPath".equals(name)){
                dto.setAddToClassPath(reader.nextBoolean());
            }
    }

    @Override
    public int unmarshal(byte[] target, int start, DataObject dataObject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
