/*
 * Converts a DeployServiceDTO to and from JSON bytes in the superclass's encoding, nesting
 * resource-info and result DTOs as arrays. The byte-level marshal opens one object and calls the
 * field-level marshal. That method lets the superclass write its members first, then writes this
 * class's strings, two arrays built by DeployResourceInfoDTOMsgJson and DeployResultDTOMsgJson,
 * and the trailing flag and job fields. The byte-level unmarshal methods open a reader, enter the
 * object and pass each name to setField, which builds array elements with the same two converters
 * and hands unmatched names to the superclass. Modified flags are cleared once the whole object
 * has been read.
 */
package com.renmeno.proobject.deployserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.util.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployServiceDTOMsgJson extends CommDTOMsgJson{

    /***************************************************************************
     * Marshal Methods ( OBJECT -> JSON )
     ***************************************************************************/
    public byte[] marshal(DataObject obj) throws Exception {
        // A null DTO returns null instead of bytes; any other DataObject that is not a
        // DeployServiceDTO fails the cast with ClassCastException.
        DeployServiceDTO deployServiceDTO = (DeployServiceDTO)obj;
        if (deployServiceDTO == null) return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deployServiceDTO, jw);
            jw.endObject();
            // Closing flushes the buffered writers into out before toByteArray reads it. The
            // finally block also closes the writers when an exception is thrown.
            jw.close();
            return out.toByteArray();

        }finally{
            if (jw != null)jw.close();
            if (bw != null)bw.close();
        }
    }

    /**
     * Writes into an object the caller has begun and must end. Unlike DeployResultDTOMsgJson, null
     * strings are left out entirely rather than written as empty. As a result, setField never sees
     * their names, and a DTO being filled keeps its prior values for them.
     */
    public void marshal(DeployServiceDTO deployServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(deployServiceDTO, writer);
        if(deployServiceDTO.getAppResourceId() != null){
            writer.name("appResourceId");
            // What is written is the NUL-stripped id. It differs from getAppResourceId() only by
            // any NUL characters, and setField stores whatever is read back as it is.
            writer.value(removeNullChar(deployServiceDTO.getAppResourceId()));
        }
        if(deployServiceDTO.getApplicationName() != null){
            writer.name("applicationName");
            writer.value(deployServiceDTO.getApplicationName());
        }
        if(deployServiceDTO.getProjectName() != null){
            writer.name("projectName");
            writer.value(deployServiceDTO.getProjectName());
        }
        if(deployServiceDTO.getBuildDefinitionName() != null){
            writer.name("buildDefinitionName");
            writer.value(deployServiceDTO.getBuildDefinitionName());
        }
        if(deployServiceDTO.getBuildNumber() != null){
            writer.name("buildNumber");
            writer.value(deployServiceDTO.getBuildNumber());
        }
        if(deployServiceDTO.getDeployNode() != null){
            writer.name("deployNode");
            writer.value(deployServiceDTO.getDeployNode());
        }
        if(deployServiceDTO.getDeployTarget() != null){
            writer.name("deployTarget");
            writer.value(deployServiceDTO.getDeployTarget());
        }
        if(deployServiceDTO.getDeployUnit() != null){
            writer.name("deployUnit");
            writer.value(deployServiceDTO.getDeployUnit());
        }
        if(deployServiceDTO.getDeployId() != null){
            writer.name("deployId");
            writer.value(deployServiceDTO.getDeployId());
        }

        // Both arrays are always written, even when empty, so readers always get both keys. Null
        // slots are skipped: a list of three with a null middle entry gives a two-element array,
        // so indices do not survive a round trip.
        writer.name("DeployResourceInfoDTOArray");
        DeployResourceInfoDTOMsgJson resourceInfoMsg = new DeployResourceInfoDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < deployServiceDTO.sizeDeployResourceInfoDTOArray(); i++) {
            if(deployServiceDTO.getDeployResourceInfoDTOArrayList().get(i) != null){
                writer.beginObject();
                resourceInfoMsg.marshal(deployServiceDTO.getDeployResourceInfoDTOArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();

        writer.name("DeployResultDTOArray");
        // Each result element goes through the field-level marshal, which writes null fields as
        // "". A result with a null deployErrorMsg therefore reads back with "" rather than null.
        DeployResultDTOMsgJson resultMsg = new DeployResultDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < deployServiceDTO.sizeDeployResultDTOArray(); i++) {
            if(deployServiceDTO.getDeployResultDTOArrayList().get(i) != null){
                writer.beginObject();
                resultMsg.marshal(deployServiceDTO.getDeployResultDTOArray(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();


        // Unlike the optional strings, this member is written whatever its value. setField reads
        // it with nextBoolean, which throws IllegalStateException unless the JSON holds true or
        // false.
        writer.name("isOnGitJenkins");
        writer.value(deployServiceDTO.getIsOnGitJenkins());

        if(deployServiceDTO.getJobBuildNumber() != null){
            writer.name("jobBuildNumber");
            writer.value(deployServiceDTO.getJobBuildNumber());
        }
        if(deployServiceDTO.getJenkinsJobName() != null){
            writer.name("jenkinsJobName");
            writer.value(deployServiceDTO.getJenkinsJobName());
        }
        if(deployServiceDTO.getTempDir() != null){
            writer.name("tempDir");
            writer.value(deployServiceDTO.getTempDir());
        }

    }

    public void marshal(DataObject dataObject, Node node) throws Exception {

    }

    /**
     * Follows the same rule as in DeployResultDTOMsgJson: U+0000 characters are dropped and null
     * maps to "". In this class only appResourceId passes through it.
     */
    public String removeNullChar(String charString) {
        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0 ) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return  sb.toString();

    }

    /***************************************************************************
     * Unmarshal Methods ( JSON -> OBJECT )
     ***************************************************************************/
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        DeployServiceDTO deployServiceDTO = new DeployServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // The offset argument is not read. Null bytes throw NullPointerException here, and an
        // empty array returns a new DTO without parsing.
        if(bytes.length <= 0) { return new DeployServiceDTO();}
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr=new JsonReader(reader);
            jr.beginObject();
            deployServiceDTO = (DeployServiceDTO) unmarshal(jr,deployServiceDTO);
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null)jr.close();
            if (reader != null)reader.close();
        }

        return deployServiceDTO;

    }

    /**
     * Unlike DeployResultDTOMsgJson's version, no "dto" wrapper is looked for: the top-level
     * members are the fields, and they are read into the passed DTO. Empty bytes return a new DTO,
     * not the passed one.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        DeployServiceDTO deployServiceDTO = (DeployServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0) { return new DeployServiceDTO();}
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr=new JsonReader(reader);
            jr.beginObject();
            deployServiceDTO = (DeployServiceDTO) unmarshal(jr,deployServiceDTO);
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null)jr.close();
            if (reader != null)reader.close();
        }

        return deployServiceDTO;

    }

    /**
     * The caller must have consumed beginObject and must call endObject afterwards.
     */
    public DataObject unmarshal(JsonReader reader, DeployServiceDTO dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        // Runs after the loop so it covers every setter call made while parsing, the nested arrays
        // included; it does not run if parsing throws.
        dto.clearAllIsModified();
        return dto;
    }

    /**
     * The switch needs a non-null name, which nextName supplies. Each string case reads with
     * nextString, which throws IllegalStateException on a JSON null.
     */
    protected void setField(DeployServiceDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "appResourceId":
                dto.setAppResourceId(reader.nextString());
                break;
            case "applicationName":
                dto.setApplicationName(reader.nextString());
                break;
            case "projectName":
                dto.setProjectName(reader.nextString());
                break;
            case "buildDefinitionName":
                dto.setBuildDefinitionName(reader.nextString());
                break;
            case "buildNumber":
                dto.setBuildNumber(reader.nextString());
                break;
            case "deployNode":
                dto.setDeployNode(reader.nextString());
                break;
            case "deployTarget":
                dto.setDeployTarget(reader.nextString());
                break;
            case "deployUnit":
                dto.setDeployUnit(reader.nextString());
                break;
            case "deployId":
                dto.setDeployId(reader.nextString());
                break;
            // Parsed elements are appended to the DTO's existing list rather than replacing it.
            // Reading a two-element array into a DTO that already holds one entry leaves three,
            // and a repeated key appends again. Each element must be a JSON object, or beginObject
            // throws.
            case "DeployResourceInfoDTOArray": {
                reader.beginArray();
                DeployResourceInfoDTOMsgJson resourceInfoMsg = new DeployResourceInfoDTOMsgJson();
                while (reader.hasNext()) {
                    DeployResourceInfoDTO resourceInfo = new DeployResourceInfoDTO();
                    reader.beginObject();
                    dto.getDeployResourceInfoDTOArrayList().add((DeployResourceInfoDTO) resourceInfoMsg.unmarshal(reader, resourceInfo));
                    reader.endObject();

                }
                reader.endArray();
                break;
            }
            case "DeployResultDTOArray": {
                reader.beginArray();
                DeployResultDTOMsgJson resultMsg = new DeployResultDTOMsgJson();
                while (reader.hasNext()) {
                    // A fresh DTO for each element keeps list entries from aliasing one instance.
                    // The nested unmarshal stops at the element's closing brace, which endObject
                    // then consumes.
                    DeployResultDTO result = new DeployResultDTO();
                    reader.beginObject();
                    dto.getDeployResultDTOArrayList().add((DeployResultDTO) resultMsg.unmarshal(reader, result));
                    reader.endObject();

                }
                reader.endArray();
                break;
            }
            case "isOnGitJenkins":
                dto.setIsOnGitJenkins(reader.nextBoolean());
                break;
            case "jobBuildNumber":
                dto.setJobBuildNumber(reader.nextString());
                break;
            case "jenkinsJobName":
                dto.setJenkinsJobName(reader.nextString());
                break;
            case "tempDir":
                dto.setTempDir(reader.nextString());
                break;
            // Names not matched here go to the superclass's setField.
            default:
                super.setField(dto, reader, name);
                break;
        }

    }

    public int unmarshal(byte[] bytes, int i, DataObject dataObject) {
        return -1;
    }

    
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    
    
}
