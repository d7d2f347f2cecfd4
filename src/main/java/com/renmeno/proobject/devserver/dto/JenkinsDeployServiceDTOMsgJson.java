/*
 * Converts JenkinsDeployServiceDTO objects to and from JSON bytes with Gson's streaming writer and
 * reader, using the inherited encoding. Writing opens one JSON object, lets the parent class emit
 * its members, then adds whichever of the three string fields are non-null. Reading walks the
 * object's name-value pairs and hands each to setField, which fills the three own fields and
 * defers other names to the parent. Afterwards every change flag is cleared, so a decoded object
 * starts unmodified.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class JenkinsDeployServiceDTOMsgJson extends CommDTOMsgJson
{
    public JenkinsDeployServiceDTOMsgJson() 
    {
    }

    /**
     * Returns null for a null argument; casting null does not fail.
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        JenkinsDeployServiceDTO _JenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)obj;
        if (_JenkinsDeployServiceDTO == null) return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            this.marshal(_JenkinsDeployServiceDTO, jw);
            jw.endObject();
            // Closing here flushes the buffered writer into the byte stream before toByteArray
            // reads it; without this step, text still held in the buffer would be missing from the
            // result.
            jw.close();
            return out.toByteArray();
        }
        finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Parent members are written first. A null value is left out entirely rather than written as
     * JSON null, so a DTO with only jobBuildNumber set to "17" adds just "jobBuildNumber":"17"
     * after the parent's members.
     */
    public void marshal(JenkinsDeployServiceDTO _JenkinsDeployServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(_JenkinsDeployServiceDTO, writer);
        if (_JenkinsDeployServiceDTO.getJenkinsJobName() != null) {
            writer.name("jenkinsJobName");
            writer.value(_JenkinsDeployServiceDTO.getJenkinsJobName());
        }
        if (_JenkinsDeployServiceDTO.getJobBuildNumber() != null) {
            writer.name("jobBuildNumber");
            writer.value(_JenkinsDeployServiceDTO.getJobBuildNumber());
        }
        if (_JenkinsDeployServiceDTO.getServiceGroupNameProperty() != null) {
            writer.name("serviceGroupNameProperty");
            writer.value(_JenkinsDeployServiceDTO.getServiceGroupNameProperty());
        }
    }


	@Override
    public void marshal(final DataObject dataobject, final Node node) throws Exception {
		return;
    }

    // Removes null characters from the string
    public String removeNullChar(String charString) {

        if (charString == null) return "";

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0) {
                sb.append("");
            }
            else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }
    
    /**
     * Decodes into a new DTO; an empty array returns an empty DTO without parsing. Otherwise the
     * bytes must hold one JSON object, or beginObject or endObject throws.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        JenkinsDeployServiceDTO _JenkinsDeployServiceDTO = new JenkinsDeployServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new JenkinsDeployServiceDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _JenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)unmarshal(jr, _JenkinsDeployServiceDTO);
            jr.endObject();
            jr.close();
        }
        finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return _JenkinsDeployServiceDTO;
    }

    @Override
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        return -1;
    }

    /**
     * Like the method above but fills the supplied DTO, which must be a JenkinsDeployServiceDTO;
     * for an empty array a new empty DTO is returned instead of the one passed in.
     */
    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        JenkinsDeployServiceDTO _JenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new JenkinsDeployServiceDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _JenkinsDeployServiceDTO = (JenkinsDeployServiceDTO)unmarshal(jr, _JenkinsDeployServiceDTO);
            jr.endObject();
            jr.close();
        }
        finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return _JenkinsDeployServiceDTO;
    }

    /**
     * Consumes names up to the end of the current object but leaves the closing brace to the
     * caller. clearAllIsModified runs last because each setter used by setField has just marked
     * its field as changed.
     */
    public DataObject unmarshal(JsonReader reader, JenkinsDeployServiceDTO dto) throws Exception {
        String name = null;

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    /**
     * Gson's nextString accepts string and numeric tokens, so a number such as 42 for
     * jobBuildNumber is stored as "42"; a JSON null or any other token type throws
     * IllegalStateException. Unknown names go to the parent's setField.
     */
    protected void setField(JenkinsDeployServiceDTO dto, JsonReader reader, String name) throws Exception {
        switch(name) {
            case "jenkinsJobName":
                    dto.setJenkinsJobName(reader.nextString());
                    break;
            case "jobBuildNumber":
                    dto.setJobBuildNumber(reader.nextString());
                    break;
            case "serviceGroupNameProperty":
                    dto.setServiceGroupNameProperty(reader.nextString());
                    break;
            default:
                    super.setField(dto, reader, name);
                    break;
        }
    }
    
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
