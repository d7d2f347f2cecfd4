/*
 * Converts ContextDataObject trees to and from JSON bytes with Gson, using the encoding held by
 * the Message base. Reading parses the input into a Gson tree and copies each member into a
 * ContextDataObject through its path-style set, with array elements stored under names such as
 * tags[0]. A streaming reader path serves callers that already stand inside an object. Writing
 * walks the map entries and emits objects, arrays and primitives. Two per-instance maps, keyed by
 * bare field name, let a member be handled either by a companion class named after a registered
 * type plus MsgJson or, when reading, by a DataObjectAdapter.
 */
package com.renmeno.proobject.dataobject.context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.adapter.DataObjectAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class ContextDataObjectMsgJson extends Message {

    /**
     * A registered name matches at any depth of objects reached through unmarshalJsonObject or
     * marshal. Array elements themselves are not matched, though their members are.
     */
    private Map<String, Class<?>> mapFieldTypes = new HashMap<String, Class<?>>();
    
    /**
     * An adapter's deserialize is called only when reading, and only if no type is registered
     * under the same name.
     */
    private Map<String, DataObjectAdapter> typeAdapters = new HashMap<String, DataObjectAdapter>();
    
    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        ContextDataObject contextDataObject = new ContextDataObject();
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input yields an empty object instead of a parse error.
        if (bytes.length <= 0)
            return contextDataObject;
        
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            // A fresh reader stands before the first token, so this always takes the tree path,
            // and a top-level value that is not an object, such as an array, gives null.
            contextDataObject = (ContextDataObject) unmarshal(jr);
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return contextDataObject;
    }
    @Override
    public DataObject unmarshal(byte[] bytes) throws Exception {
        return unmarshal(bytes, 0);
    }
    
    @Override
    public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
        throw new UnsupportedOperationException();
    }
    
    private DataObject unmarshal(JsonReader reader) throws Exception {
        return unmarshal(reader, new ContextDataObject());
    }
    
    /**
     * If the next token is a member name, the caller has already entered an object. Members are
     * then streamed into dataObject through setField, and null is returned, so the result lives in
     * the caller's object. Otherwise the next value is parsed as a tree; an object is copied into
     * dataObject, which must be a ContextDataObject, and anything else gives null.
     */
    public DataObject unmarshal(JsonReader reader, DataObject dataObject) throws Exception {
        if (reader.peek() == JsonToken.NAME) {
            while (reader.hasNext()) {
                String name = reader.nextName();
                setField(dataObject, reader, name);
            }
        } else {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(reader);
            if (element.isJsonObject()) {
                return unmarshalJsonObject(element.getAsJsonObject(), (ContextDataObject) dataObject);
            }
        }
        return null;
    }
    
    private ContextDataObject unmarshalJsonObject(JsonObject object) throws Exception {
        ContextDataObject dto = new ContextDataObject();
        return unmarshalJsonObject(object, dto);
    }

    /**
     * A nested object uses a registered type first, then an adapter, and otherwise becomes a new
     * ContextDataObject. Keys are passed to set, so they go through the same path parsing as any
     * other name.
     */
    private ContextDataObject unmarshalJsonObject(JsonObject object, ContextDataObject dto) throws Exception {
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            if (field.getValue().isJsonObject()) {
                Class<?> typeClass = mapFieldTypes.get(field.getKey());
                DataObject child = null;
                if (typeClass == null) {
                    DataObjectAdapter adapter = typeAdapters.get(field.getKey());
                    if (adapter == null) {
                        child = unmarshalJsonObject(field.getValue().getAsJsonObject());
                    } else {
                        child = (DataObject) adapter.deserialize(field.getKey(), field.getValue().toString().getBytes());
                    }
                } else {
                    // The companion is found by appending MsgJson to the registered class name,
                    // loaded through that class's loader and built with its no-argument
                    // constructor. The child is turned back into JSON text for it to parse.
                    Message message = (Message) typeClass.getClassLoader().loadClass(typeClass.getName() + "MsgJson").newInstance();
                    child = message.unmarshal(field.getValue().toString().getBytes());       
                }
                dto.set(field.getKey(), child);
            } else if (field.getValue().isJsonPrimitive()) {
                unmarshalJsonElement(dto, field.getKey(), field.getValue());
            } else if (field.getValue().isJsonArray()) {
                JsonArray array = field.getValue().getAsJsonArray();
                unmarshalJsonArray(dto, field.getKey(), array);
            } else if (field.getValue().isJsonNull()) {
                // A JSON null is stored as a key with a null value, so containField reports it.
                dto.set(field.getKey(), null);
            }
        }
        return dto;
    }
    
    /**
     * A non-primitive element, such as a JSON null inside an array, sets nothing.
     */
    private void unmarshalJsonElement(ContextDataObject dto, String fieldName, JsonElement element) {
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                dto.set(fieldName, primitive.getAsNumber());
            } else if (primitive.isString()) {
                dto.set(fieldName, primitive.getAsString());
            } else if (primitive.isBoolean()) {
                dto.set(fieldName, primitive.getAsBoolean());
            }
        }
    }
    
    /**
     * Each element is set under fieldName[i], so set builds and pads the list. A null element sets
     * nothing, but later indexes pad over it: [1, null, 3] ends as [1, null, 3], while [1, null]
     * ends as [1]. An empty array creates no field.
     */
    private void unmarshalJsonArray(ContextDataObject dto, String fieldName, JsonArray array) throws Exception {
        for (int i = 0; i < array.size(); i++) {
            JsonElement element = array.get(i);
            if (element.isJsonObject()) {
                ContextDataObject child = unmarshalJsonObject(element.getAsJsonObject());
                dto.set(fieldName + "[" + i + "]", child);
            } else if (element.isJsonArray()) {
                JsonArray childArray = element.getAsJsonArray();
                unmarshalJsonArray(dto, fieldName + "[" + i + "]", childArray);
            } else {
                unmarshalJsonElement(dto, fieldName + "[" + i + "]", element);
            }
        }
    }
    
    /**
     * Reads one value and stores it under fieldName, recursing with fieldName[i] for array
     * elements. For an object, the child is attached first and its members are then written into
     * the instance the parent already holds.
     */
    public void setField(DataObject dto, JsonReader jr, String fieldName) throws Exception {
        JsonToken token = jr.peek();
        switch(token) {
            case BEGIN_ARRAY:
                int arrayIndex = 0;
                jr.beginArray();
                while (jr.hasNext()) { // array of primitive or object ex) [1,2,3,4,5] or [{"name": "popo1"}, {"name": "popo2"}]
                    setField(dto, jr, fieldName + "[" + arrayIndex +  "]");
                    arrayIndex++;
                }
                jr.endArray();
                break;
            case BEGIN_OBJECT:
                ContextDataObject object = new ContextDataObject();
                dto.set(fieldName, object);
                jr.beginObject();
                while (jr.hasNext()) {
                    String childName = jr.nextName();
                    setField(object, jr, childName);
                }
                jr.endObject();
                break;
            case STRING:
                dto.set(fieldName, jr.nextString());
                break;
            case NUMBER:
                Number number = null;
                // The type comes from the text: 42 becomes a Long and 3.0 a Double, whereas the
                // tree path keeps whatever Number Gson returns.
                String numberString = jr.nextString();
                if (numberString.contains("."))
                    number = Double.parseDouble(numberString);
                else
                    number = Long.parseLong(numberString);
                dto.set(fieldName, number);
                break;
            case BOOLEAN:
                dto.set(fieldName, jr.nextBoolean());
                break;
            case NULL:
                jr.nextNull();
                dto.set(fieldName, null);
                break;
            // Tokens that end a structure, names and the end of the document are not values, so
            // the reader is in the wrong place.
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        ContextDataObject contextDataObject = (ContextDataObject) obj;
        if (contextDataObject == null)
            return null;
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(contextDataObject, jw);
            jw.endObject();
            
            // Closing flushes the buffered writers into out; reading out before this would miss
            // text still in the buffers.
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
    
    /**
     * Writes each entry as a member of an object the caller has already opened. A child with a
     * registered type is written by that type's MsgJson companion. Otherwise the child's own class
     * name plus MsgJson is loaded, and a fresh instance without this instance's registrations
     * produces the text. If that fails, the child is written inline by this instance.
     */
    public void marshal(ContextDataObject contextDataObject, JsonWriter writer) throws Exception {
        for (Map.Entry<String, Object> field : contextDataObject.getFieldEntries()) {
            writer.name(field.getKey());
            Object object = field.getValue(); 
            if (object == null) {
                writer.nullValue();
            } else if (object instanceof ContextDataObject) {
                ContextDataObject child = (ContextDataObject) object;
                Class<?> typeClass = mapFieldTypes.get(field.getKey());
                if (typeClass == null) {
                    String className = child.getClass().getName();
                    try {
                        DataObjectAdapter adapter = typeAdapters.get(field.getKey());
                        Message message = null;
                        if (adapter == null)
                            message = (Message) child.getClass().getClassLoader().loadClass(className + "MsgJson").newInstance();
                        byte[] bytes = message.marshal(child);
                        String jsonString = new String(bytes, getEncoding());
                        // jsonValue puts the text into the output as it is.
                        writer.jsonValue(jsonString);
                    } catch (Exception e) {
                        writer.beginObject();
                        marshal(child, writer);
                        writer.endObject();
                    }
                } else {
                    Message message = (Message) typeClass.getClassLoader().loadClass(typeClass.getName() + "MsgJson").newInstance();
                    byte[] bytes = message.marshal(child);
                    writer.jsonValue(new String(bytes, getEncoding()));
                }
                    
            } else if (object instanceof Number || object instanceof String || object instanceof Boolean) {
                marshalPrimitive(object, writer);
            } else if (object instanceof List) {
                List array = (List) object;
                marshalArray(array, writer);
            }
        }
    }

    private void marshalPrimitive(Object object, JsonWriter writer) throws IOException {
        if (object instanceof Number)
            writer.value((Number) object);
        else if (object instanceof String)
            writer.value((String) object);
        else if (object instanceof Boolean)
            writer.value((Boolean) object);
    }
    
    /**
     * Objects inside arrays are always written inline by this instance, without a registered-type
     * lookup, and nested lists recurse.
     */
    private void marshalArray(List array, JsonWriter writer) throws Exception {
        writer.beginArray();
        for (int i = 0; i < array.size(); i++) {
            Object arrayItem = array.get(i);
            if (arrayItem == null) {
                writer.nullValue();
            } else if (arrayItem instanceof ContextDataObject) {
                ContextDataObject child = (ContextDataObject) arrayItem;
                writer.beginObject();
                marshal(child, writer);
                writer.endObject();
            } else if (arrayItem instanceof List) {
                List childArray = (List) arrayItem;
                marshalArray(childArray, writer);
            } else {
                marshalPrimitive(arrayItem, writer);
            }
        }
        writer.endArray();    
    }

    @Override
    public void marshal(DataObject obj, Node domout) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public DataObject unmarshal(Node msg) throws Exception {
        throw new UnsupportedOperationException();
    }

    /**
     * Registrations are per instance and by bare name, and only affect marshal or unmarshal calls
     * made after them.
     */
    public void registerType(String fieldName, Class<?> fieldClass) {
        mapFieldTypes.put(fieldName, fieldClass);
    }
    
    public void unregisterType(String fieldName) {
        mapFieldTypes.remove(fieldName);
    }
    
    public void registerTypeAdapter(String fieldName, DataObjectAdapter adapter) {
        typeAdapters.put(fieldName, adapter);
    }
    
    public void unregisterTypeAdapter(String fieldName) {
        typeAdapters.remove(fieldName);
    }
}
