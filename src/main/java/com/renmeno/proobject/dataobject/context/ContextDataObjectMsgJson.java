/*
 * Converts ContextDataObject trees to and from JSON bytes with Gson, in the character set held by
 * the inherited encoding field. Decoding normally parses the whole input into a Gson tree and
 * walks it, turning nested objects into child data objects, primitives into Number, String or
 * Boolean values and arrays into type-checked ArrayLists. A reader already positioned inside an
 * object is instead read token by token through setField. Encoding writes each field entry through
 * a JsonWriter, recursing into child objects and lists. Two per-field maps let a named field be
 * handed either to a generated codec class, found by appending MsgJson to a registered class name,
 * or to a DataObjectAdapter, and the registered class is checked first.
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
import com.renmeno.promapper.engine.exception.MarshalException;
import com.renmeno.promapper.engine.exception.UnmarshalException;
import com.renmeno.proobject.core.exception.ProObjectDataObjectMarshalException;
import com.renmeno.proobject.core.exception.ProObjectDataObjectUnMarshalException;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.adapter.DataObjectAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Its only state is the two registration maps, which every decode and encode call on the same
 * instance reads, so registrations made between calls change how later calls treat fields of that
 * name.
 */
public class ContextDataObjectMsgJson extends Message {
    /**
     * Maps a field name to the class whose generated codec, named by the class name plus MsgJson,
     * decodes and encodes that field's object value; the key is the bare name, so it matches a
     * field of that name in any nested object this instance itself walks.
     */
    private Map<String, Class<?>> mapFieldTypes;
    /**
     * Maps a field name to an adapter for that field's object value; consulted only when
     * mapFieldTypes has no entry for the same name.
     */
    private Map<String, DataObjectAdapter> typeAdapters;

    /**
     * Starts with no registrations, so object members decode as plain ContextDataObject children
     * until registerType or registerTypeAdapter is called.
     */
    public ContextDataObjectMsgJson() {
        mapFieldTypes = new HashMap<String, Class<?>>();
        typeAdapters = new HashMap<String, DataObjectAdapter>();
    }

    /**
     * Decodes a JSON byte array into a data object built by createObject, wrapping every failure
     * in UnmarshalException.
     */
    public DataObject unmarshal(byte[] objData, int bytesUsed) throws UnmarshalException {
        ContextDataObject contextDataObject = createObject();
        BufferedReader br = null;
        JsonReader jr = null;

        // Zero-length input returns the empty object created above, so no reader is opened for it.
        if (objData.length <= 0)
            return contextDataObject;

        try {
            // Bytes are decoded with the inherited encoding, so callers must supply data in that
            // character set; marshal writes with the same setting.
            br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(objData), encoding));
            jr = new JsonReader(br);

            // A fresh reader sits before the top-level brace, so unmarshal(JsonReader, DataObject)
            // takes its tree-parsing branch.
            contextDataObject = (ContextDataObject) unmarshal(jr);
            jr.close();
        } catch (Exception e) {
            // Only this wrapper, raised by unmarshalJsonObject, is unwrapped so the codec or
            // adapter failure becomes the cause; every other exception, including IOException from
            // Gson, becomes the cause directly.
            if (e instanceof ProObjectDataObjectUnMarshalException)
                throw new UnmarshalException(e.getCause());
            throw new UnmarshalException(e);
        } finally {
            // Closing again here covers failures before the close in the try block; an exception
            // thrown from this finally block replaces any exception already propagating.
            if (jr != null) {
                try {
                    jr.close();
                } catch (IOException e) {
                    throw new UnmarshalException(e);
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    throw new UnmarshalException(e);
                }
            }
        }

        return contextDataObject;
    }

    @Override
    public DataObject unmarshal(byte[] objData) throws UnmarshalException {
        // Decodes the whole array through the two-argument overload.
        return unmarshal(objData, 0);
    }

    /**
     * Decodes into a new object from createObject, the hook a subclass can override to supply its
     * own ContextDataObject type.
     */
    private DataObject unmarshal(JsonReader jr) throws IOException {
        return unmarshal(jr, createObject());
    }

    /**
     * Chooses a path by the reader's position. If the next token is a field name, the caller has
     * already entered an object, and fields are read one by one through setField until the object
     * ends; the closing brace is left for the caller to consume. An END_OBJECT token, an empty
     * object already entered, returns dataObject unchanged. Otherwise the next value is parsed
     * into a Gson tree: only a JSON object is copied into dataObject, and an array or primitive is
     * consumed and dropped, leaving dataObject unchanged.
     */
    public DataObject unmarshal(JsonReader jr, DataObject dataObject) throws IOException {
        if (jr.peek() == JsonToken.NAME) {
            while (jr.hasNext()) {
                String name = jr.nextName();
                setField(dataObject, jr, name);
            }
        } else if (jr.peek() != JsonToken.END_OBJECT) {
            // The tree path casts dataObject to ContextDataObject, so callers passing another
            // DataObject type with the reader at a value must expect a ClassCastException.
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(jr);

            if (element.isJsonObject()) {
                return unmarshalJsonObject(element.getAsJsonObject(), (ContextDataObject) dataObject);
            }
        }

        return dataObject;
    }

    /**
     * Decodes a nested object into a fresh createObject instance; used for unregistered object
     * members and for every object element of an array.
     */
    private ContextDataObject unmarshalJsonObject(JsonObject jsonObject) throws IOException {
        ContextDataObject dto = createObject();

        return unmarshalJsonObject(jsonObject, dto);
    }

    /**
     * Copies each member of jsonObject into dto by the kind of its value. Object values go, in
     * order of preference, to the generated codec of a class registered for the member name, to an
     * adapter registered for it, or to a recursive call building a plain child, whose own members
     * are looked up by their names in the same maps. Primitives and arrays are converted and set
     * directly, and a JSON null stores a null field.
     */
    private ContextDataObject unmarshalJsonObject(JsonObject jsonObject, ContextDataObject dto) throws IOException {
        for (Map.Entry<String, JsonElement> field : jsonObject.entrySet()) {
            if (field.getValue().isJsonObject()) {
                Class<?> typeClass = mapFieldTypes.get(field.getKey());
                DataObject child = null;
                try {
                    if (typeClass == null) {
                        DataObjectAdapter adapter = typeAdapters.get(field.getKey());
                        if (adapter == null) {
                            child = unmarshalJsonObject(field.getValue().getAsJsonObject());
                        } else {
                            // The adapter receives the member name and the member re-serialized to
                            // JSON text, encoded with the platform default charset by getBytes().
                            child = adapter.deserialize(field.getKey(),
                                                                            field.getValue().toString().getBytes());
                        }
                    } else {
                        // The codec class is found by appending MsgJson to the registered class
                        // name, loaded through that class's own loader and created with its
                        // no-argument constructor; it must extend Message. For a field registered
                        // as com.example.Order the loaded class is com.example.OrderMsgJson.
                        Message message = (Message) typeClass.getClassLoader()
                                                             .loadClass(typeClass.getName() + "MsgJson").newInstance();
                        // The child codec decodes its own copy of the member's JSON text, so it
                        // sees only that subtree.
                        child = message.unmarshal(field.getValue().toString().getBytes());
                    }
                } catch (Exception e) {
                    // Any failure, from class loading to the child's decoding, is wrapped in
                    // ProObjectDataObjectUnMarshalException so the byte-array unmarshal can
                    // recover the original cause.
                    throw new ProObjectDataObjectUnMarshalException(e);
                }
                dto.set(field.getKey(), child);
            } else if (field.getValue().isJsonPrimitive()) {
                unmarshalJsonElement(dto, field.getKey(), field.getValue());
            } else if (field.getValue().isJsonArray()) {
                JsonArray array = field.getValue().getAsJsonArray();
                ArrayList<?> value = unmarshalJsonArray(array);
                dto.set(field.getKey(), value);
            } else if (field.getValue().isJsonNull()) {
                dto.set(field.getKey(), null);
            }
        }

        return dto;
    }

    /**
     * Stores a primitive under fieldName as a Number, String or Boolean; numbers keep the Number
     * object Gson holds, unlike setField, which picks Long or Double from the text.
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
     * Reports whether two nested lists hold compatible element types, judging each list by its
     * first non-null element; null, empty or all-null lists are compatible with anything. When
     * both representatives are lists it descends, preferring a child that actually holds a
     * non-null leaf. For example [1, 2] against [3] compares Integer with Integer and returns
     * true, [1] against ["a"] returns false, and [[1]] against [[], [2]] recurses from [1] against
     * [2] and returns true.
     */
    private boolean compareArrayListType(final ArrayList<?> arr1, final ArrayList<?> arr2) {
        // 1. null check
        if (arr1 == null || arr2 == null)
            return true;

        // 2. empty array
        if (arr1.size() <= 0 || arr2.size() <= 0)
            return true;

        // 3. find first non-null object's idx
        int i = -1, j = -1;
        for (i = 0; i < arr1.size(); i++) {
            if (arr1.get(i) != null)
                break;
        }

        for (j = 0; j < arr2.size(); j++) {
            if (arr2.get(j) != null)
                break;
        }

        // 4. all-null array
        if (i == arr1.size())
            i = 0;
        if (j == arr2.size())
            j = 0;

        String clsName1 = null;
        String clsName2 = null;

        if (arr1.get(i) != null) {
            clsName1 = arr1.get(i).getClass().getName();
        }

        if (arr2.get(j) != null) {
            clsName2 = arr2.get(j).getClass().getName();
        }

        // 5. all-null array
        if (clsName1 == null || clsName2 == null)
            return true;

        if (clsName1.equals(clsName2)) {
            // 6. base case
            if (clsName1.contains("ArrayList") == false)
                return true;

            // 7. recursive case
            int idx1;
            int idx2;

            // getElementIdx picks a child that contains a real leaf, so empty or all-null sublists
            // do not decide the type.
            idx1 = getElementIdx(arr1);
            idx2 = getElementIdx(arr2);

            // When only one side has such a child, the other side is represented by its deepest
            // child so a depth difference still shows: for [[[]]] against [[1]] the first side
            // uses [[]], and the recursion compares ArrayList with Integer and returns false. When
            // neither side has one, nothing can conflict.
            if (idx1 == -1 && idx2 > -1) {
                idx1 = getDeepestIdx(arr1);
            } else if (idx1 > -1 && idx2 == -1) {
                idx2 = getDeepestIdx(arr2);
            } else if (idx1 == -1 && idx2 == -1) {
                return true;
            }

            return compareArrayListType((ArrayList) arr1.get(idx1), (ArrayList) arr2.get(idx2));
        } else {
            return false;
        }
    }

    /**
     * Returns the index of the child with the greatest nesting depth as measured by getArrayDepth;
     * null and non-list children count as depth 0, ties keep the earliest index, and an empty list
     * yields 0.
     */
    private int getDeepestIdx(final ArrayList<?> arr) {
        int maxDepth = -1;
        int idx = 0;

        for (int i = 0 ; i < arr.size() ; i++) {
            int curDepth = 0;

            if (arr.get(i) instanceof ArrayList)
                curDepth = getArrayDepth((ArrayList)arr.get(i));

            if (curDepth > maxDepth) {
                maxDepth = curDepth;
                idx = i;
            }
        }

        return idx;
    }

    /**
     * Counts list nesting: an empty or flat list is 1, and each level of nested lists adds one
     * along the deepest branch. For [[], [[1]]] the children score 2 and 3, so the result is 3.
     */
    @SuppressWarnings("rawtypes")
    private static int getArrayDepth(final ArrayList<?> arr) {
        int maxdepth = 1;
        int curdepth = 0;

        if (arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i) instanceof ArrayList) {
                    curdepth = 1 + getArrayDepth((ArrayList) arr.get(i));
                } else {
                    curdepth = 1;
                }

                if (curdepth > maxdepth) {
                    maxdepth = curdepth;
                }
            }
        }

        return maxdepth;
    }

    @SuppressWarnings("rawtypes")
    private int getElementIdx(final ArrayList<?> arr) {
        if (arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i) != null) {
                    // if it's not array type then return 'i'
                    if (arr.get(i) instanceof ArrayList == false) {
                        return i;
                    }

                    // if it's array type
                    if (arr.get(i) instanceof ArrayList) {
                        int elemIdx;
                        elemIdx = getElementIdx((ArrayList) arr.get(i));
                        if (elemIdx != -1) {
                            return i;
                        }
                    }
                }
            }
        }

        return -1;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ArrayList<?> unmarshalJsonArray(JsonArray jsonArray) throws IOException {
        ArrayList<?> out = null;

        if (jsonArray.size() == 0) {
            return new ArrayList(0);
        }

        JsonElement represent = null;

        for (int i = 0; i < jsonArray.size(); i++) {
            if (!jsonArray.get(i).isJsonNull()) {
                represent = jsonArray.get(i);
                break;
            }
        }

        // With no non-null element the result is a list of nulls of the same length, so [null,
        // null] becomes a two-entry list of nulls.
        if (represent == null) {
            out = new ArrayList<ContextDataObject>();
            for (int i = 0; i < jsonArray.size(); i++)
                ((ArrayList<ContextDataObject>) out).add(null);

            return out;
        }

        if (represent.isJsonArray()) {
            out = new ArrayList<ArrayList<?>>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement element = jsonArray.get(i);

                if (element.isJsonNull()) {
                    ((ArrayList<ArrayList<?>>) out).add(null);
                } else if (element.isJsonArray()) {
                    JsonArray childArray = element.getAsJsonArray();
                    // Each child array is converted recursively, so the type rule holds at every
                    // nesting level.
                    ArrayList<?> elem = unmarshalJsonArray(childArray);
                    ((ArrayList<ArrayList<?>>) out).add(elem);
                } else {
                    throw new IOException("Array elements' types don't match!");
                }
            }

            // array type check
            for (int i = 0; i < ((ArrayList<ArrayList<?>>) out).size() - 1; i++) {
                for (int j = i + 1; j < ((ArrayList<ArrayList<?>>) out).size(); j++) {
                    if (compareArrayListType(((ArrayList<ArrayList<?>>) out).get(i),
                                             ((ArrayList<ArrayList<?>>) out).get(j)) == false) {
                        throw new IOException("Array elements' types don't match!");
                    }
                }
            }

            // replace empty child arrays according to the first element type found
            String className = null;

            for (int i = 0; i < ((ArrayList<ArrayList<?>>) out).size(); i++) {
                if (((ArrayList<ArrayList<?>>) out).get(i) instanceof ArrayList
                        && ((ArrayList<ArrayList<?>>) out).get(i).size() > 0) {
                    for (int j = 0; j < ((ArrayList<ArrayList<?>>) out).get(i).size(); j++) {
                        if (((ArrayList<ArrayList<?>>) out).get(i).get(j) != null) {
                            className = ((ArrayList<ArrayList<?>>) out).get(i).get(j).getClass().getName();
                            break;
                        }
                    }

                    if (className != null)
                        break;
                }
            }

            // Each empty child list is replaced by a new empty list typed after that class name; a
            // name matching none of the checked types leaves the child as it is.
            if (className != null) {
                for (int i = 0; i < ((ArrayList<ArrayList<?>>) out).size(); i++) {
                    if (((ArrayList<ArrayList<?>>) out).get(i) instanceof ArrayList
                            && ((ArrayList<ArrayList<?>>) out).get(i).size() == 0) {
                        if (className.contains("ContextDataObject")) {
                            ((ArrayList<ArrayList<?>>) out).set(i, new ArrayList<ContextDataObject>());
                        } else if (className.contains("ArrayList")) {
                            ((ArrayList<ArrayList<?>>) out).set(i, new ArrayList<ArrayList<?>>());
                        } else if (className.contains("Integer")) {
                            ((ArrayList<ArrayList<?>>) out).set(i, new ArrayList<Integer>());
                        } else if (className.contains("Boolean")) {
                            ((ArrayList<ArrayList<?>>) out).set(i, new ArrayList<Boolean>());
                        } else if (className.contains("String")) {
                            ((ArrayList<ArrayList<?>>) out).set(i, new ArrayList<String>());
                        }
                    }
                }
            }
        } else if (represent.isJsonObject()) {
            // Object elements are always decoded as plain ContextDataObject children;
            // registrations for this array's field name are not consulted here.
            out = new ArrayList<ContextDataObject>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement element = jsonArray.get(i);

                if (element.isJsonNull()) {
                    ((ArrayList<ContextDataObject>) out).add(null);
                } else if (element.isJsonObject()) {
                    ContextDataObject child = unmarshalJsonObject(element.getAsJsonObject());
                    ((ArrayList<ContextDataObject>) out).add(child);
                } else {
                    throw new IOException("Array elements' types don't match!");
                }
            }
        } else if (represent.isJsonPrimitive()) {
            JsonPrimitive representPrim = represent.getAsJsonPrimitive();
            if (representPrim.isNumber()) {
                out = new ArrayList<Integer>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);

                    if (element.isJsonNull()) {
                        ((ArrayList<Integer>) out).add(null);
                    } else if (element.isJsonPrimitive()) {
                        JsonPrimitive prim = element.getAsJsonPrimitive();
                        if (prim.isNumber()) {
                            // Every number is narrowed with getAsInt, so the list holds only
                            // Integer values.
                            Integer child = prim.getAsInt();
                            ((ArrayList<Integer>) out).add(child);
                        } else {
                            throw new IOException("Array elements' types don't match!");
                        }
                    } else {
                        throw new IOException("Array elements' types don't match!");
                    }
                }
            } else if (representPrim.isBoolean()) {
                out = new ArrayList<Boolean>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);

                    if (element.isJsonNull()) {
                        ((ArrayList<Boolean>) out).add(null);
                    } else if (element.isJsonPrimitive()) {
                        JsonPrimitive prim = element.getAsJsonPrimitive();
                        if (prim.isBoolean()) {
                            Boolean child = prim.getAsBoolean();
                            ((ArrayList<Boolean>) out).add(child);
                        } else {
                            throw new IOException("Array elements' types don't match!");
                        }
                    } else {
                        throw new IOException("Array elements' types don't match!");
                    }
                }
            } else if (representPrim.isString()) {
                out = new ArrayList<String>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement element = jsonArray.get(i);

                    if (element.isJsonNull()) {
                        ((ArrayList<String>) out).add(null);
                    } else if (element.isJsonPrimitive()) {
                        JsonPrimitive prim = element.getAsJsonPrimitive();
                        if (prim.isString()) {
                            String child = prim.getAsString();
                            ((ArrayList<String>) out).add(child);
                        } else {
                            throw new IOException("Array elements' types don't match");
                        }
                    } else {
                        throw new IOException("Array elements' types don't match");
                    }
                }
            }
        }

        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setField(DataObject dataObject, JsonReader jr, String fieldName) throws IOException {
        JsonToken token = jr.peek();

        switch (token) {
            case BEGIN_ARRAY: {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jr);

                if (element.isJsonArray()) {
                    JsonArray jsonArray = element.getAsJsonArray();
                    ArrayList<?> out = unmarshalJsonArray(jsonArray);
                    dataObject.set(fieldName, (ArrayList<?>) out);
                }

                break;
            }
            case BEGIN_OBJECT: {
                ContextDataObject object = createObject();
                // The child is attached before its fields are read, so it is already on the parent
                // if a nested read fails.
                dataObject.set(fieldName, object);
                // beginObject and endObject bracket the loop so the reader ends right after this
                // object, ready for the caller's next nextName.
                jr.beginObject();
                while (jr.hasNext()) {
                    String childName = jr.nextName();
                    setField(object, jr, childName);
                }
                jr.endObject();
                break;
            }
            case STRING:
                dataObject.set(fieldName, jr.nextString());
                break;
            case NUMBER:
                Number number = null;
                // Numbers are read as text and split by the presence of a dot: 42 becomes Long 42
                // and 42.5 becomes Double 42.5.
                String numberString = jr.nextString();
                if (numberString.contains(".")) {
                    number = Double.parseDouble(numberString);
                } else {
                    number = Long.parseLong(numberString);
                }
                dataObject.set(fieldName, number);
                break;
            case BOOLEAN:
                dataObject.set(fieldName, jr.nextBoolean());
                break;
            case NULL:
                // The null token must be consumed, otherwise the reader would stay on it.
                jr.nextNull();
                dataObject.set(fieldName, null);
                break;
            // Only value tokens may follow a field name; a closing bracket, a name or the end of
            // the document here throws IllegalStateException.
            default:
                throw new IllegalStateException();
        }

    }

    @Override
    public byte[] marshal(DataObject dataObject) throws MarshalException {
        ContextDataObject contextDataObject = (ContextDataObject) dataObject;

        if (contextDataObject == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            // The outer braces are written here because the recursive marshal writes only members,
            // which lets it also fill objects nested in arrays and in the fallback path.
            jw.beginObject();
            marshal(contextDataObject, jw);
            jw.endObject();
            // Closing flushes the JsonWriter and BufferedWriter into the byte stream; reading the
            // stream before this would return incomplete output.
            jw.close();

            return out.toByteArray();
        } catch (Exception e) {
            if (e instanceof ProObjectDataObjectMarshalException)
                throw new MarshalException(e.getCause());
            throw new MarshalException(e);
        } finally {
            // Closing again here covers failures before the close above; an exception thrown from
            // this finally block replaces any exception already propagating.
            if (jw != null) {
                try {
                    jw.close();
                } catch (IOException e) {
                    throw new MarshalException(e);
                }
            }
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    throw new MarshalException(e);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void marshal(ContextDataObject contextDataObject, JsonWriter writer) throws IOException {
        for (Map.Entry<String, Object> field : contextDataObject.getFieldEntries()) {
            writer.name(field.getKey());

            Object object = field.getValue();
            if (object == null) {
                writer.nullValue();
            } else if (object instanceof DataObject) {
                DataObject child = (DataObject) object;
                Class<?> typeClass = mapFieldTypes.get(field.getKey());
                if (typeClass == null) {
                    // Without a registration the codec name is the child's runtime class name plus
                    // MsgJson; for a plain ContextDataObject child that is this class's own name,
                    // so when that load succeeds the child is encoded by a new instance of this
                    // class, without this instance's registrations.
                    String className = child.getClass().getName();
                    try {
                        DataObjectAdapter adapter = typeAdapters.get(field.getKey());
                        Message message = null;
                        byte[] bytes;
                        if (adapter == null) {
                            message = (Message) child.getClass().getClassLoader().loadClass(className + "MsgJson")
                                                     .newInstance();
                            bytes = message.marshal(child);
                        } else {
                            bytes = adapter.serialize(child);
                        }
                        // The nested bytes are decoded with this instance's encoding and spliced
                        // in as raw JSON, so they must form one complete JSON value.
                        String jsonString = new String(bytes, getEncoding());
                        writer.jsonValue(jsonString);
                    } catch (Exception e) {
                        // generated marshal class not found so, marshal dto type directly
                        writer.beginObject();
                        // When loading, creating or running the codec or adapter fails, this
                        // instance writes the child member by member instead; the cast requires
                        // the child to be a ContextDataObject.
                        marshal((ContextDataObject) child, writer);
                        writer.endObject();
                    }
                } else {
                    Message message = null;
                    byte[] bytes = null;
                    try {
                        // A registered class must have a loadable codec: unlike the unregistered
                        // path there is no fallback, and any failure is wrapped in
                        // ProObjectDataObjectMarshalException.
                        message = (Message) typeClass.getClassLoader().loadClass(typeClass.getName() + "MsgJson")
                                                     .newInstance();
                        bytes = message.marshal(child);
                    } catch (Exception e) {
                        throw new ProObjectDataObjectMarshalException(e);
                    }
                    writer.jsonValue(new String(bytes, getEncoding()));
                }
            } else if (object instanceof Number || object instanceof String || object instanceof Boolean) {
                marshalPrimitive(object, writer);
            } else if (object instanceof List) {
                List array = (List) object;
                marshalArray(field.getKey(), array, writer);
            } else {
                // Object arrays are viewed as a List through Arrays.asList and written like lists.
                if (object.getClass().isArray()) {
                    Object[] array = (Object[]) object;
                    marshalArray(field.getKey(), Arrays.asList(array), writer);
                }
            }

        }
    }

    /**
     * Writes a Number, String or Boolean with the matching JsonWriter overload.
     */
    private void marshalPrimitive(Object object, JsonWriter writer) throws IOException {
        if (object instanceof Number) {
            writer.value((Number) object);
        } else if (object instanceof String) {
            writer.value((String) object);
        } else if (object instanceof Boolean) {
            writer.value((Boolean) object);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void marshalArray(String fieldName, List array, JsonWriter writer) throws IOException {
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
            } else if (arrayItem instanceof DataObject) {
                DataObject child = (DataObject) arrayItem;
                Class<?> typeClass = mapFieldTypes.get(fieldName);
                if (typeClass == null) {
                    String className = child.getClass().getName();
                    try {
                        DataObjectAdapter adapter = typeAdapters.get(fieldName);
                        Message message = null;
                        byte[] bytes;
                        if (adapter == null) {
                            message = (Message) child.getClass().getClassLoader().loadClass(className + "MsgJson")
                                                     .newInstance();
                            bytes = message.marshal(child);
                        } else {
                            bytes = adapter.serialize(child);
                        }
                        String jsonString = new String(bytes, getEncoding());
                        writer.jsonValue(jsonString);
                    } catch (Exception e) {
                        // generated marshal class not found so, marshal dto type directly
                        writer.beginObject();
                        marshal((ContextDataObject) child, writer);
                        writer.endObject();
                    }
                } else {
                    Message message = null;
                    byte[] bytes = null;
                    try {
                        message = (Message) typeClass.getClassLoader().loadClass(typeClass.getName() + "MsgJson")
                                                     .newInstance();
                        bytes = message.marshal(child);
                    } catch (Exception e) {
                        throw new ProObjectDataObjectMarshalException(e);
                    }
                    writer.jsonValue(new String(bytes, getEncoding()));
                }
            } else if (arrayItem instanceof List) {
                List childArray = (List) arrayItem;
                marshalArray(fieldName, childArray, writer);
            } else {
                marshalPrimitive(arrayItem, writer);
            }
        }

        writer.endArray();
    }

    /**
     * DOM-based and offset-based forms are not supported; these three methods throw
     * UnsupportedOperationException.
     */
    public void marshal(DataObject dataObject, Node domout) throws MarshalException {
        throw new UnsupportedOperationException();
    }

    public DataObject unmarshal(Node msg) throws UnmarshalException {
        throw new UnsupportedOperationException();
    }

    public int unmarshal(byte[] msg, int offset, DataObject dataObject) throws UnmarshalException {
        throw new UnsupportedOperationException();
    }

    /**
     * A later call for the same name replaces the earlier class; a registered class takes
     * precedence over any adapter for that name when decoding object members and when encoding.
     */
    public void registerType(String fieldName, Class<?> fieldClass) {
        mapFieldTypes.put(fieldName, fieldClass);
    }

    /**
     * After removal, an adapter registered under the same name is used again.
     */
    public void unregisterType(String fieldName) {
        mapFieldTypes.remove(fieldName);
    }

    /**
     * The adapter is used only for names with no registered class, when decoding object members
     * and when encoding DataObject fields or array items of that name.
     */
    public void registerTypeAdapter(String fieldName, DataObjectAdapter adapter) {
        typeAdapters.put(fieldName, adapter);
    }

    public void unregisterTypeAdapter(String fieldName) {
        typeAdapters.remove(fieldName);
    }

    /**
     * Every object created while decoding, top-level or nested, comes from this hook, except those
     * built by registered codecs or adapters.
     */
    protected ContextDataObject createObject() {
        return new ContextDataObject();
    }
}
