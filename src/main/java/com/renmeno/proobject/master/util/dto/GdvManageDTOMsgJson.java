/*
 * Converts GdvManageDTO to and from a flat JSON object with Gson's streaming API, using the
 * inherited encoding for bytes. Writing goes through marshal(DataObject), which wraps
 * marshal(GdvManageDTO, JsonWriter) in begin and end object. Reading enters through either
 * byte-array unmarshal, which opens the object and delegates to unmarshal(JsonReader,
 * GdvManageDTO). That method assigns keys through setField and then clears all modified flags, so
 * a decoded object looks unchanged.
 */
package com.renmeno.proobject.master.util.dto;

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

/**
 * GdvManageDTOMsgJson
 * JSON message of GdvManageDTO, in the layout of its sibling messages.
 */
public class GdvManageDTOMsgJson extends Message {

    /**
     * Casting null succeeds in Java, so a null object reaches the check and returns null rather
     * than throwing. A non-GdvManageDTO argument fails with ClassCastException.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        GdvManageDTO _GdvManageDTO = (GdvManageDTO) obj;
        if (_GdvManageDTO == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_GdvManageDTO, jw);
            jw.endObject();
            // Closing the writer chain before toByteArray flushes the BufferedWriter into out.
            // Without this, the returned bytes could be cut short. The finally block closes the
            // writers again on both success and failure.
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Both longs are always written, 0 included, so {"globalDeployVersion":0,"successGDV":5}
     * appears even for a mostly unset object. String fields are written only when non-null, so a
     * null field is left out rather than written as JSON null.
     */
    public void marshal(GdvManageDTO _GdvManageDTO, JsonWriter writer) throws Exception {
        writer.name("globalDeployVersion");
        writer.value(_GdvManageDTO.getGlobalDeployVersion());
        writer.name("successGDV");
        writer.value(_GdvManageDTO.getSuccessGDV());
        if (_GdvManageDTO.getTargetNode() != null) {
            writer.name("targetNode");
            writer.value(_GdvManageDTO.getTargetNode());
        }
        if (_GdvManageDTO.getNodeId() != null) {
            writer.name("nodeId");
            writer.value(_GdvManageDTO.getNodeId());
        }
        if (_GdvManageDTO.getDecision() != null) {
            writer.name("decision");
            writer.value(_GdvManageDTO.getDecision());
        }
        if (_GdvManageDTO.getTempGdvNum() != null) {
            writer.name("tempGdvNum");
            writer.value(_GdvManageDTO.getTempGdvNum());
        }
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    /**
     * A zero-length array returns a new object with default values. A null array throws
     * NullPointerException at the length check. The JSON must be a single object, or beginObject
     * and endObject throw.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        GdvManageDTO _GdvManageDTO = new GdvManageDTO();
        if (bytes.length <= 0) {
            return _GdvManageDTO;
        }
        BufferedReader reader = null;
        JsonReader jr = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            unmarshal(jr, _GdvManageDTO);
            jr.endObject();
            return _GdvManageDTO;
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
    }

    /**
     * Fills the caller's object in place and returns that same instance. Fields absent from the
     * JSON keep their current values, and the modified flags end up cleared.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dataobject) throws Exception {
        GdvManageDTO _GdvManageDTO = (GdvManageDTO) dataobject;
        if (bytes.length <= 0) {
            return _GdvManageDTO;
        }
        try (JsonReader jr = new JsonReader(new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding)))) {
            jr.beginObject();
            unmarshal(jr, _GdvManageDTO);
            jr.endObject();
            return _GdvManageDTO;
        }
    }

    /**
     * A JSON null is consumed and skipped, so it leaves the field's current value alone instead of
     * setting null or 0. Duplicate keys are applied in order, so the last one wins. Because the
     * flags are cleared at the end, setters called during parsing do not mark the object modified.
     */
    public DataObject unmarshal(JsonReader reader, GdvManageDTO _GdvManageDTO) throws Exception {
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            setField(_GdvManageDTO, reader, key);
        }
        _GdvManageDTO.clearAllIsModified();
        return _GdvManageDTO;
    }

    /**
     * Unknown keys are skipped with skipValue, so extra properties are tolerated. Gson's nextLong
     * also parses a quoted number such as "7", but it fails on non-numeric text or fractions.
     * nextString returns the text of a bare number.
     */
    protected void setField(GdvManageDTO _GdvManageDTO, JsonReader reader, String key) throws Exception {
        switch (key) {
            case "globalDeployVersion": _GdvManageDTO.setGlobalDeployVersion(reader.nextLong()); break;
            case "successGDV": _GdvManageDTO.setSuccessGDV(reader.nextLong()); break;
            case "targetNode": _GdvManageDTO.setTargetNode(reader.nextString()); break;
            case "nodeId": _GdvManageDTO.setNodeId(reader.nextString()); break;
            case "decision": _GdvManageDTO.setDecision(reader.nextString()); break;
            case "tempGdvNum": _GdvManageDTO.setTempGdvNum(reader.nextString()); break;
            default: reader.skipValue();
        }
    }
}
