/*
 * Converts a DeployHisDto to and from a JSON object in the parent's encoding, using Gson's
 * streaming writer and reader. The byte-level marshal and unmarshal methods open the outer object,
 * then hand the open writer or reader to the field-level methods. Those methods handle the
 * parent's fields first, then the deploy history fields under snake_case keys. Null fields are
 * left out when writing and JSON nulls are skipped when reading, so a round trip keeps unset
 * fields at their defaults. Each read ends by clearing the modified flags, so a freshly parsed
 * object reports no changes.
 */
package com.renmeno.proobject.managerops.deploy.dto;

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

/**
 * DeployHisDtoMsgJson
 * JSON message of DeployHisDto, in the layout of its sibling messages.
 */
public class DeployHisDtoMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * A null object gives null rather than an empty JSON object; a DataObject of any other type
     * fails the cast.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        DeployHisDto _DeployHisDto = (DeployHisDto) obj;
        if (_DeployHisDto == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            // Text is encoded with the encoding field inherited from the parent, so whoever reads
            // these bytes must decode with the same one.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_DeployHisDto, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter into the byte stream; taking the bytes before
            // this would return an incomplete or empty array.
            jw.close();
            return out.toByteArray();
        } finally {
            // The finally block also closes the writers when an exception skips the close above.
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Writes members only, with no surrounding braces, so the caller must already have opened an
     * object. DeployHisDtosMsgJson relies on this to write each list element between its own
     * beginObject and endObject. The parent's members come first, then these in a fixed order.
     */
    public void marshal(DeployHisDto _DeployHisDto, JsonWriter writer) throws Exception {
        super.marshal(_DeployHisDto, writer);
        // A null field is omitted rather than written as JSON null; for example, with only
        // deploy_id set to "7", the members after the parent's are just "deploy_id":"7".
        if (_DeployHisDto.getDeploy_id() != null) {
            writer.name("deploy_id");
            writer.value(_DeployHisDto.getDeploy_id());
        }
        if (_DeployHisDto.getDeploy_request_id() != null) {
            writer.name("deploy_request_id");
            writer.value(_DeployHisDto.getDeploy_request_id());
        }
        if (_DeployHisDto.getDeploy_request_name() != null) {
            writer.name("deploy_request_name");
            writer.value(_DeployHisDto.getDeploy_request_name());
        }
        if (_DeployHisDto.getNode_id() != null) {
            writer.name("node_id");
            writer.value(_DeployHisDto.getNode_id());
        }
        if (_DeployHisDto.getProject_name() != null) {
            writer.name("project_name");
            writer.value(_DeployHisDto.getProject_name());
        }
        if (_DeployHisDto.getBuild_number() != null) {
            writer.name("build_number");
            writer.value(_DeployHisDto.getBuild_number());
        }
        if (_DeployHisDto.getGlobal_deploy_version() != null) {
            writer.name("global_deploy_version");
            writer.value(_DeployHisDto.getGlobal_deploy_version());
        }
        if (_DeployHisDto.getResource_id() != null) {
            writer.name("resource_id");
            writer.value(_DeployHisDto.getResource_id());
        }
        if (_DeployHisDto.getPhysical_name() != null) {
            writer.name("physical_name");
            writer.value(_DeployHisDto.getPhysical_name());
        }
        if (_DeployHisDto.getLogical_name() != null) {
            writer.name("logical_name");
            writer.value(_DeployHisDto.getLogical_name());
        }
        if (_DeployHisDto.getResource_type() != null) {
            writer.name("resource_type");
            writer.value(_DeployHisDto.getResource_type());
        }
        if (_DeployHisDto.getResource_path() != null) {
            writer.name("resource_path");
            writer.value(_DeployHisDto.getResource_path());
        }
        if (_DeployHisDto.getResource_version_id() != null) {
            writer.name("resource_version_id");
            writer.value(_DeployHisDto.getResource_version_id());
        }
        if (_DeployHisDto.getResource_file_id() != null) {
            writer.name("resource_file_id");
            writer.value(_DeployHisDto.getResource_file_id());
        }
        if (_DeployHisDto.getGroup_id() != null) {
            writer.name("group_id");
            writer.value(_DeployHisDto.getGroup_id());
        }
        if (_DeployHisDto.getGroup_name() != null) {
            writer.name("group_name");
            writer.value(_DeployHisDto.getGroup_name());
        }
        if (_DeployHisDto.getDeploy_unit() != null) {
            writer.name("deploy_unit");
            writer.value(_DeployHisDto.getDeploy_unit());
        }
        if (_DeployHisDto.getDeploy_type() != null) {
            writer.name("deploy_type");
            writer.value(_DeployHisDto.getDeploy_type());
        }
        if (_DeployHisDto.getDeploy_finish_time() != null) {
            writer.name("deploy_finish_time");
            writer.value(_DeployHisDto.getDeploy_finish_time());
        }
        if (_DeployHisDto.getDistributor() != null) {
            writer.name("distributor");
            writer.value(_DeployHisDto.getDistributor());
        }
        if (_DeployHisDto.getDeploy_result() != null) {
            writer.name("deploy_result");
            writer.value(_DeployHisDto.getDeploy_result());
        }
        if (_DeployHisDto.getDescription() != null) {
            writer.name("description");
            writer.value(_DeployHisDto.getDescription());
        }
    }

    /**
     * Writes nothing to the node; only the JSON methods in this class produce output.
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * Builds a new DeployHisDto; i is not read. An empty array returns the new object untouched
     * without parsing, while any other input must be a single JSON object or beginObject throws.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeployHisDto _DeployHisDto = new DeployHisDto();
        if (bytes.length <= 0) {
            return _DeployHisDto;
        }
        BufferedReader reader = null;
        JsonReader jr = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            unmarshal(jr, _DeployHisDto);
            jr.endObject();
            return _DeployHisDto;
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
    }

    /**
     * Fills the given object instead of a new one, so fields missing from the JSON keep their
     * current values; an empty array returns the object unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
        DeployHisDto _DeployHisDto = (DeployHisDto) dataobject;
        if (bytes.length <= 0) {
            return _DeployHisDto;
        }
        // Closing the JsonReader through try-with-resources also closes the readers it wraps.
        try (JsonReader jr = new JsonReader(new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding)))) {
            jr.beginObject();
            unmarshal(jr, _DeployHisDto);
            jr.endObject();
            return _DeployHisDto;
        }
    }

    /**
     * Reads names until the enclosing object ends and leaves its closing brace to the caller.
     * Example: {"deploy_id":"7","description":null} sets deploy_id to "7", consumes the null and
     * leaves description as it was.
     */
    public DataObject unmarshal(JsonReader reader, DeployHisDto _DeployHisDto) throws Exception {
        while (reader.hasNext()) {
            String key = reader.nextName();
            // The null has to be consumed, or the next nextName call would fail on a value still
            // pending.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            setField(_DeployHisDto, reader, key);
        }
        // The setters mark each field modified; clearing here makes a parsed object report no
        // changes, so later flags reflect only the caller's edits.
        _DeployHisDto.clearAllIsModified();
        return _DeployHisDto;
    }

    /**
     * Every known key is read with nextString, which in Gson also accepts a JSON number and
     * returns its text, so 12 becomes "12"; a boolean, array or object value throws.
     */
    protected void setField(DeployHisDto _DeployHisDto, JsonReader reader, String key) throws Exception {
        switch (key) {
            case "deploy_id": _DeployHisDto.setDeploy_id(reader.nextString()); break;
            case "deploy_request_id": _DeployHisDto.setDeploy_request_id(reader.nextString()); break;
            case "deploy_request_name": _DeployHisDto.setDeploy_request_name(reader.nextString()); break;
            case "node_id": _DeployHisDto.setNode_id(reader.nextString()); break;
            case "project_name": _DeployHisDto.setProject_name(reader.nextString()); break;
            case "build_number": _DeployHisDto.setBuild_number(reader.nextString()); break;
            case "global_deploy_version": _DeployHisDto.setGlobal_deploy_version(reader.nextString()); break;
            case "resource_id": _DeployHisDto.setResource_id(reader.nextString()); break;
            case "physical_name": _DeployHisDto.setPhysical_name(reader.nextString()); break;
            case "logical_name": _DeployHisDto.setLogical_name(reader.nextString()); break;
            case "resource_type": _DeployHisDto.setResource_type(reader.nextString()); break;
            case "resource_path": _DeployHisDto.setResource_path(reader.nextString()); break;
            case "resource_version_id": _DeployHisDto.setResource_version_id(reader.nextString()); break;
            case "resource_file_id": _DeployHisDto.setResource_file_id(reader.nextString()); break;
            case "group_id": _DeployHisDto.setGroup_id(reader.nextString()); break;
            case "group_name": _DeployHisDto.setGroup_name(reader.nextString()); break;
            case "deploy_unit": _DeployHisDto.setDeploy_unit(reader.nextString()); break;
            case "deploy_type": _DeployHisDto.setDeploy_type(reader.nextString()); break;
            case "deploy_finish_time": _DeployHisDto.setDeploy_finish_time(reader.nextString()); break;
            case "distributor": _DeployHisDto.setDistributor(reader.nextString()); break;
            case "deploy_result": _DeployHisDto.setDeploy_result(reader.nextString()); break;
            case "description": _DeployHisDto.setDescription(reader.nextString()); break;
            // Keys not listed here, including the parent's own fields, go to the parent's
            // setField.
            default: super.setField(_DeployHisDto, reader, key);
        }
    }
}
