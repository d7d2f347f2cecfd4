/*
 * Converts DeployInfo objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the charset held in the inherited encoding field. The byte-level marshal opens
 * the outer object and hands the writer to marshal(DeployInfo, JsonWriter), which writes the
 * scalar fields and then each DeployServiceGroupInfo through a DeployServiceGroupInfoMsgJson. Both
 * byte-level unmarshal methods open the outer object and delegate to unmarshal(JsonReader,
 * DeployInfo), which passes each name to setField and then clears the modified flags. The DOM Node
 * variants do nothing or return null.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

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

public class DeployInfoMsgJson extends Message { 


@Override
public byte[] marshal(DataObject obj) throws Exception {

// A DataObject of another type fails here with ClassCastException; a null passes the cast and
// makes the method return null instead of bytes.
DeployInfo _DeployInfo = (DeployInfo) obj;

if (_DeployInfo == null) return null;

BufferedWriter bw = null;
        JsonWriter jw = null;
try {
ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            // The outer braces are written here because the field-level marshal writes only
            // name/value pairs into an object that is already open.
            jw.beginObject();
            marshal(_DeployInfo, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
} finally {
if (jw != null) jw.close();
            if (bw != null) bw.close();
}
}

/**
 * Writes fields into an object the caller has already begun and will end; each group entry gets
 * its own braces, and a null list entry is written as JSON null.
 */
public void marshal(DeployInfo _DeployInfo, JsonWriter writer) throws Exception {

//marshal globalDeployVersion
writer.name("globalDeployVersion");
writer.value(_DeployInfo.getGlobalDeployVersion());

//marshal applicationName
writer.name("applicationName");
if (_DeployInfo.getApplicationName() != null) {writer.value(_DeployInfo.getApplicationName());} else { writer.nullValue(); }

//marshal applicationConfigIndex
writer.name("applicationConfigIndex");
if (_DeployInfo.getApplicationConfigIndex() != null) {writer.value(_DeployInfo.getApplicationConfigIndex());} else { writer.nullValue(); }

//marshal systemParameterIndex
writer.name("systemParameterIndex");
if (_DeployInfo.getSystemParameterIndex() != null) {writer.value(_DeployInfo.getSystemParameterIndex());} else { writer.nullValue(); }

//marshal deployServiceGroupInfo
writer.name("deployServiceGroupInfo");
// One converter instance is reused for every list entry.
DeployServiceGroupInfoMsgJson __deployServiceGroupInfo  = new DeployServiceGroupInfoMsgJson();
writer.beginArray();
for (int i = 0;i < _DeployInfo.sizeDeployServiceGroupInfo(); i++) {
if (_DeployInfo.getDeployServiceGroupInfoList().get(i)!= null) {
writer.beginObject();
__deployServiceGroupInfo.marshal(_DeployInfo.getDeployServiceGroupInfo(i), writer);
writer.endObject();
} else {
writer.nullValue();
}
}
writer.endArray();

}

@Override
public void marshal(DataObject dataobject, Node node)
        throws Exception {
}

/**
 * Returns a copy with every NUL character dropped, so a, NUL, b becomes ab; null input gives an
 * empty string.
 */
public String removeNullChar(String charString) {
if (charString == null) return "";
StringBuffer sb = new StringBuffer();
for (int i = 0; i < charString.length(); i++) {
if (charString.charAt(i) == 0) {
sb.append("");
} else {
sb.append(charString.charAt(i));
}
}
return sb.toString();
}



@Override
public DataObject unmarshal(byte[] bytes, int index) throws Exception {
DeployInfo _DeployInfo = new DeployInfo();
BufferedReader reader = null;
JsonReader jr = null;
// The index argument is never used; an empty array returns a new DeployInfo without parsing
// anything.
if (bytes.length <= 0) return new DeployInfo();
try {
reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
jr = new JsonReader(reader);
jr.beginObject();
_DeployInfo = (DeployInfo) unmarshal(jr, _DeployInfo);
jr.endObject();
jr.close();
} finally {
if (jr != null) jr.close();
            if (reader != null) reader.close();
}
return _DeployInfo;
}



/**
 * Always returns -1 without reading the bytes or touching the given object.
 */
@Override
public int unmarshal(byte[] bytes, int index, DataObject arg2) {
return -1;
}



/**
 * Parses the same way as the indexed variant but fills the caller's dto, so values absent from the
 * JSON are kept; an empty array still returns a fresh DeployInfo rather than dto.
 */
public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
DeployInfo _DeployInfo = (DeployInfo) dto;
BufferedReader reader = null;
JsonReader jr = null;
if (bytes.length <= 0) return new DeployInfo();
try {
reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
jr = new JsonReader(reader);
jr.beginObject();
_DeployInfo = (DeployInfo) unmarshal(jr, _DeployInfo);
jr.endObject();
jr.close();
} finally {
if (jr != null) jr.close();
            if (reader != null) reader.close();
}
return _DeployInfo;
}

/**
 * Reads name/value pairs until the current object ends, then clears all modified flags so the
 * freshly loaded object reports no changes.
 */
public DataObject unmarshal(JsonReader reader, DeployInfo dto) throws Exception {
String name = null;
while (reader.hasNext()) {
name = reader.nextName();
setField(dto, reader, name);
}
dto.clearAllIsModified();
return dto;
}


/**
 * Each known name consumes exactly one value, and a JSON null is consumed with nextNull, leaving
 * the field as it was. Unknown names fall through the switch to skipValue, which keeps the reader
 * aligned on the next name.
 */
protected void setField(DeployInfo dto, JsonReader reader, String name) throws Exception {
switch (name) {
case "globalDeployVersion":
if (reader.peek() != JsonToken.NULL) {
dto.setGlobalDeployVersion(reader.nextLong());
} else {
reader.nextNull();
}
return;
case "applicationName":
if (reader.peek() != JsonToken.NULL) {
dto.setApplicationName(reader.nextString());
} else {
reader.nextNull();
}
return;
case "applicationConfigIndex":
if (reader.peek() != JsonToken.NULL) {
dto.setApplicationConfigIndex(reader.nextInt());
} else {
reader.nextNull();
}
return;
case "systemParameterIndex":
if (reader.peek() != JsonToken.NULL) {
dto.setSystemParameterIndex(reader.nextInt());
} else {
reader.nextNull();
}
return;
case "deployServiceGroupInfo":
// Parsed groups are appended to the existing list, so reading into a dto that already has entries
// adds to them; null array entries are consumed and not added.
if (reader.peek() != JsonToken.NULL) {
reader.beginArray();
DeployServiceGroupInfoMsgJson __deployServiceGroupInfo  = new DeployServiceGroupInfoMsgJson();
while (reader.hasNext()) {
if (reader.peek() != JsonToken.NULL) {
DeployServiceGroupInfo ___DeployServiceGroupInfo = new DeployServiceGroupInfo();
reader.beginObject();
dto.getDeployServiceGroupInfoList().add((DeployServiceGroupInfo)__deployServiceGroupInfo.unmarshal(reader, ___DeployServiceGroupInfo));
reader.endObject();
} else { 
reader.nextNull();
}
}
reader.endArray();
} else {
reader.nextNull();
}
return;
}
reader.skipValue();
}


/**
 * Always returns null.
 */
@Override
public DataObject unmarshal(Node arg0) throws Exception {
return null;
}


}
