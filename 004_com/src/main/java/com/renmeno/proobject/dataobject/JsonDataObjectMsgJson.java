/*
 * Converts between JSON bytes and JsonDataObject instances, decoding and encoding with the
 * inherited encoding. The byte-array unmarshal overloads wrap the input in a reader chain and pass
 * the JsonReader to the JsonParser-based unmarshal, which builds the result from one top-level
 * object. marshal turns the object into a JsonObject through toJsonObject and writes it with Gson.
 * setField and marshalSuperClass work field by field instead, through the recursive
 * deserializeJsonReader and serializeJsonWriter. The Node-based methods return null or do nothing.
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Node;

public class JsonDataObjectMsgJson extends Message{

    @Override
    public int unmarshal(byte[] msg, int offset, DataObject obj) throws Exception {
        // Always reports 0 and leaves obj untouched.
        return 0;
    }
    
    @Override
    public DataObject unmarshal(byte[] msg, int offset) throws Exception {
        
        JsonDataObject jsonDataObject = new JsonDataObject();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // An empty array skips parsing and yields an empty JsonDataObject; a null array throws
        // NullPointerException here.
        if(msg.length <= 0){
            return new JsonDataObject();
        }
        
        try {
            
            // The bytes are decoded with the inherited encoding, so input must use the same
            // charset that marshal writes with.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
            
            jr = new JsonReader(reader);
            
            // The parsed object replaces the empty instance created above.
            jsonDataObject = (JsonDataObject)this.unmarshal(jr, jsonDataObject);
            
            jr.close();
            
        } finally {

            // The finally block closes both readers even when parsing throws before the close
            // above.
            if(jr != null){
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }
        
        return jsonDataObject;
    }
    
    @Override
    public DataObject unmarshal(Node msg) throws Exception {
        return null;
    }

    @Override
    public void marshal(DataObject obj, Node Domout) throws Exception {
    }

    /**
     * Same path as the offset overload; the dto argument is not read, and a new object is
     * returned.
     */
    public DataObject unmarshal(byte[] adptiveSerialized, DataObject dto) throws Exception{
        
        JsonDataObject jsonDataObject = new JsonDataObject();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(adptiveSerialized.length <= 0){
            return new JsonDataObject();
        }
        
        try {
            
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(adptiveSerialized), encoding));
            
            jr = new JsonReader(reader);
            
            jsonDataObject = (JsonDataObject)this.unmarshal(jr, jsonDataObject);
            
            jr.close();
            
        } finally {

            if(jr != null){
                jr.close();
            }
            
            if(reader != null){
                reader.close();
            }
        }
        
        return jsonDataObject;
        
    }

    public DataObject unmarshal(JsonReader reader, JsonDataObject dto) throws Exception {
        
        // Parses exactly one JSON value; a top-level array, primitive or null is not a JsonObject
        // and fails the cast with ClassCastException, and the passed dto is replaced, not filled.
        dto = new JsonDataObject((JsonObject)new JsonParser().parse(reader));
        
        return dto;
        
    }
    
    public void setField(DataObject dto, JsonReader reader, String fieldName) throws Exception{
        // Reads the next value from reader and stores it under fieldName; dto must be a
        // JsonDataObject or the cast throws.
        dto.set(fieldName, deserializeJsonReader(reader, (JsonDataObject)dto));
    }

    /**
     * Recursively consumes exactly one value at the reader's position and returns it as a
     * JsonElement tree, e.g. [1, 2.5] becomes a JsonArray holding 1L and 2.5.
     */
    private Object deserializeJsonReader(JsonReader jr, JsonDataObject dto) throws IOException {
        
        JsonToken token = jr.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                JsonArray list = new JsonArray();
                jr.beginArray();
                while (jr.hasNext()) {
                    list.add((JsonElement)deserializeJsonReader(jr, dto));
                }
                jr.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                // Nested objects are built in a fresh JsonDataObject, not in dto, then converted
                // back to a JsonObject.
                JsonDataObject object = new JsonDataObject();
                jr.beginObject();
                while (jr.hasNext()) {
                    String fieldName = jr.nextName();
                    JsonElement value = (JsonElement)deserializeJsonReader(jr, object);

                    object.set(fieldName, value);
                }
                jr.endObject();
                return object.toJsonObject();
            }
            case STRING:
                return new JsonPrimitive(jr.nextString());
            case NUMBER: {
                /**
                 * Numbers containing a decimal point become doubles, all others longs.
                 */
                String n = jr.nextString();
                // For example "12.50" becomes the double 12.5, while "-7" becomes the long -7.
                if (n.indexOf('.') != -1) {
                    return new JsonPrimitive(Double.parseDouble(n));
                }
                return new JsonPrimitive(Long.parseLong(n));
            }
            case BOOLEAN:
                return new JsonPrimitive(jr.nextBoolean());
            case NULL:
                jr.nextNull();
                return JsonNull.INSTANCE;
            case NAME: {
                Map<String, Object> map = new LinkedTreeMap<String, Object>();
                String fieldName = jr.nextName();
                Object value = deserializeJsonReader(jr, null);

                map.put(fieldName, value);
                break;
            }
            default:
                break;
        }
        // Reached for a name or any end token, so callers must position the reader on a value
        // before calling.
        throw new IllegalStateException();
    }

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        
        // The cast runs before the null check; null passes the cast and returns null, while any
        // other DataObject type throws ClassCastException outside the try.
        JsonDataObject jsonDataObject = (JsonDataObject)obj;
        Gson gson = new Gson();
        
        if(jsonDataObject == null){
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            gson.toJson(jsonDataObject.toJsonObject(), jw);
            
            // Closing the JsonWriter flushes the BufferedWriter into out; reading the bytes before
            // this could return partial or empty output.
            jw.close();
            return out.toByteArray();
        } catch (Exception e) {
            // Write failures are printed and reported as a null result rather than thrown.
            e.printStackTrace();
            return null;
        } finally{
            
            if(jw != null){
                jw.close();
            }
            
            if(bw != null){
                bw.close();
            }
        }

    }
    
    /**
     * Writes into the caller's writer without closing it, so the caller owns flushing and closing.
     */
    public void marshal(JsonDataObject jsonDataObject, JsonWriter writer) throws Exception{
        Gson gson = new Gson();
        gson.toJson(jsonDataObject.toJsonObject(), writer);
    }
    
    public void marshalSuperClass(JsonDataObject jsonDataObject, JsonWriter writer) throws Exception{
        // Emits only name/value pairs without beginObject or endObject, so the caller must already
        // have opened an object on writer.
        Iterator<String> fieldNames = jsonDataObject.getFieldNames().iterator();

        while(fieldNames.hasNext()){
            String fieldName = fieldNames.next();
            JsonElement item = jsonDataObject.get(fieldName);
            
            // null fields are not written
            if(item != null && !item.isJsonNull()){
                
                writer.name(fieldName);
                serializeJsonWriter(writer, item);
                
            }
        }
    }
    
    /**
     * Walks the element tree recursively; object members with null values are skipped, and a
     * JsonNull element matches no branch and writes nothing.
     */
    private void serializeJsonWriter(JsonWriter writer, JsonElement item) throws Exception{
        if (item.isJsonArray()) {
           
            writer.beginArray();

            for (JsonElement element : item.getAsJsonArray()) {
                serializeJsonWriter(writer, element);
            }
            
            writer.endArray();
            
        } else if (item.isJsonObject()) {
                
            writer.beginObject();

            for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject().entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isJsonNull()) {
                    writer.name(entry.getKey());
                    serializeJsonWriter(writer, entry.getValue());
                }
            }
            
            writer.endObject();
            
        } else if (item.isJsonPrimitive()) {
                
            JsonPrimitive primitive = item.getAsJsonPrimitive();
            
            if(primitive.isBoolean()){
                
                writer.value(primitive.getAsBoolean());
                
            }else if(primitive.isNumber()){
                
                // Writing through value(Number) keeps longs and doubles in their own numeric form.
                writer.value(primitive.getAsNumber());
                
            }else if(primitive.isString()){
                
                writer.value(primitive.getAsString());
                
            }
        }
    }

}
