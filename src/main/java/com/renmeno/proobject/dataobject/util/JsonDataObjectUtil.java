package com.renmeno.proobject.dataobject.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.dataobject.JsonDataObject;

import java.util.List;
import java.util.Map;

/**
 * Json Object 변환 및 타입 처리를 위한 Utility <br>
 * </p>
 * List, Map 등의 복잡한 타입을 {@link com.google.gson.JsonArray JsonArray} 및
 * {@link com.google.gson.JsonObject JsonObject} 로 변환한다.
 */
public class JsonDataObjectUtil {

    /**
     * Private so that instances come only from getInstance().
     */
    private JsonDataObjectUtil() {
    }

    /**
     * JsonDataObjectUtil 객체를 반환한다.<br>
     * JsonDataObjectUtil은 Singleton 으로 관리된다.
     * 
     * @return {@link JsonDataObjectUtil} 객체
     */
    public static final JsonDataObjectUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE is built when LazyHolder is first loaded, on the first
     * getInstance() call. JVM class initialisation then yields a single instance without explicit
     * locking.
     */
    private static class LazyHolder {
        private static final JsonDataObjectUtil INSTANCE = new JsonDataObjectUtil();
    }

    /**
     * {@link List} 객체를 {@link JsonArray} 객체로 변환한다. <br>
     * List 객체의 Element type에 따라 JsonArray Element 타입으로 변환한다. <br>
     * 
     * @param <T>        타입명, 원소의 타입
     * @param fieldValue List 객체
     * @return {@link JsonArray}
     */
    @SuppressWarnings("unchecked")
    public <T> JsonArray convertListToJsonArray(List<T> fieldValue) {
        if (fieldValue == null) {
            return null;
        }

        // Only the first non-null element picks the conversion path. The remaining elements are
        // cast to that element's type by the chosen converter.
        Object item = null;
        for (Object element : fieldValue) {
            if (element != null) {
                item = element;
                break;
            }
        }
        // An empty list and a list holding only nulls both return null, not an empty JsonArray.
        if (item == null) {
            return null;
        }

        if (item instanceof JsonElement) {
            return setJsonElementList((List<JsonElement>) fieldValue);
        } else if (item.getClass() == JsonDataObject.class) {
            return setJsonList((List<JsonDataObject>) fieldValue);
        } else {
            return setListValue(fieldValue, item);
        }
    }

    /**
     * {@link Map} 객체를 {@link JsonObject} 객체로 변환한다. <br>
     * Map 객체의 Element type에 따라 JsonObject Element 타입으로 변환한다. <br>
     * 
     * @param <V>        타입명, Map의 value 타입
     * @param fieldValue Map 객체
     * @return {@link JsonObject}
     */
    @SuppressWarnings("unchecked")
    public <V> JsonObject convertMapToJsonObject(Map<String, V> fieldValue) {
        if (fieldValue == null) {
            return null;
        }

        Object item = null;
        for (Map.Entry<String, V> entry : fieldValue.entrySet()) {
            if (entry.getValue() != null) {
                item = entry.getValue();
                break;
            }
        }
        // An empty map and a map whose values are all null both return null, not an empty
        // JsonObject.
        if (item == null) {
            return null;
        }

        // Same dispatch rule as for lists: only the first non-null value decides the converter for
        // every entry.
        if (item instanceof JsonElement) {
            return setJsonElementMap((Map<String, JsonElement>) fieldValue);
        } else if (item.getClass() == JsonDataObject.class) {
            return setJsonMap((Map<String, JsonDataObject>) fieldValue);
        } else {
            return setMapValue(fieldValue, item);
        }
    }

    /**
     * 요소가 {@link JsonElement} 타입인 List 객체 변환 <br>
     * (이미 변환된 JsonElement 리스트를 관리한다.)
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setJsonElementList(List<JsonElement> value) {
        JsonArray arrayValue = new JsonArray();
        for (JsonElement data : value) {
            // Gson's JsonArray.add stores a null element as JsonNull.INSTANCE.
            arrayValue.add(data);
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link JsonDataObject} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setJsonList(List<JsonDataObject> value) {
        JsonArray arrayValue = new JsonArray();
        for (JsonDataObject item : value) {
            // Each object is re-parsed from its toString() text, so that text must be a JSON
            // object; otherwise the JsonObject cast fails. Null elements become JsonNull.
            arrayValue.add(item == null ? JsonNull.INSTANCE : (JsonObject) new JsonParser().parse(item.toString()));
        }
        return arrayValue;
    }

    /**
     * 요소가 일반 타입인 List 객체 변환
     * 
     * @param fieldValue List 객체
     * @param item       타입 확인용 객체
     * @return {@link JsonArray}
     */
    @SuppressWarnings("unchecked")
    protected <T> JsonArray setListValue(List<T> fieldValue, Object item) {
        // Element types other than these six end in IllegalArgumentException.
        if (item instanceof String) {
            return setStringList((List<String>) fieldValue);
        } else if (item instanceof Number) {
            return setNumberList((List<Number>) fieldValue);
        } else if (item instanceof Boolean) {
            return setBooleanList((List<Boolean>) fieldValue);
        } else if (item instanceof Character) {
            return setCharacterList((List<Character>) fieldValue);
        } else if (item instanceof List) {
            return setListRecursive((List<List<T>>) fieldValue);
        } else if (item instanceof Map) {
            return setListMap((List<Map<String, ?>>) fieldValue);
        } else {
            throw new IllegalArgumentException("List can'not be JsonElement.");
        }
    }

    /**
     * 요소가 {@link Map} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    private JsonArray setListMap(List<Map<String, ?>> value) {
        JsonArray arrayValue = new JsonArray();
        for (Map<String, ?> mapValue : value) {
            // An empty or all-null inner map converts to null, which JsonArray.add stores as
            // JsonNull.
            arrayValue.add(convertMapToJsonObject(mapValue));
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link List} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    private <T> JsonArray setListRecursive(List<List<T>> value) {
        JsonArray arrayValue = new JsonArray();
        for (List<T> item : value) {
            // Inner lists go through the same first-non-null dispatch, so an empty inner list
            // becomes JsonNull; for example, [[1,2],[]] gives [[1,2],null].
            arrayValue.add(convertListToJsonArray(item));
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link Number} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setNumberList(List<Number> value) {
        JsonArray arrayValue = new JsonArray();
        for (Number item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
                continue;
            }
            arrayValue.add(item);
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link Boolean} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setBooleanList(List<Boolean> value) {
        JsonArray arrayValue = new JsonArray();
        for (Boolean item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
                continue;
            }
            arrayValue.add(item);
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link String} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setStringList(List<String> value) {
        JsonArray arrayValue = new JsonArray();
        for (String item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
                continue;
            }
            arrayValue.add(item);
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link Character} 타입인 List 객체 변환
     * 
     * @param value List 객체
     * @return {@link JsonArray}
     */
    public JsonArray setCharacterList(List<Character> value) {
        JsonArray arrayValue = new JsonArray();
        for (Character item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
                continue;
            }
            // Gson stores a Character as a one-character string primitive, so 'a' is written as
            // "a".
            arrayValue.add(item);
        }
        return arrayValue;
    }

    /**
     * 요소가 {@link JsonElement} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setJsonElementMap(Map<String, JsonElement> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, JsonElement> item : value.entrySet()) {
            // Entries are added in the map's iteration order, and JsonObject keeps insertion
            // order. A null value is stored as JsonNull.
            objectValue.add(item.getKey(), item.getValue());
        }
        return objectValue;
    }

    /**
     * 요소가 {@link JsonDataObject} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setJsonMap(Map<String, JsonDataObject> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, JsonDataObject> item : value.entrySet()) {
            JsonDataObject data = item.getValue();
            // Values are re-parsed from toString(), which must produce a JSON object text. Null
            // values become JsonNull.
            objectValue.add(item.getKey(),
                    data == null ? JsonNull.INSTANCE : (JsonObject) new JsonParser().parse(data.toString()));
        }
        return objectValue;
    }

    /**
     * 요소가 일반 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @param item  타입 확인용 객체
     * @return {@link JsonObject}
     */
    @SuppressWarnings("unchecked")
    private <T> JsonObject setMapValue(Map<String, T> value, Object item) {
        // Value types other than these six end in IllegalArgumentException.
        if (item instanceof String) {
            return setStringMap((Map<String, String>) value);
        } else if (item instanceof Number) {
            return setNumberMap((Map<String, Number>) value);
        } else if (item instanceof Boolean) {
            return setBooleanMap((Map<String, Boolean>) value);
        } else if (item instanceof Character) {
            return setCharacterMap((Map<String, Character>) value);
        } else if (item instanceof Map) {
            return setMapRecursive((Map<String, Map<String, T>>) value);
        } else if (item instanceof List) {
            return setMapList((Map<String, List<?>>) value);
        } else {
            throw new IllegalArgumentException("Map can'not be JsonElement.");
        }
    }

    /**
     * 요소가 {@link List} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    private JsonObject setMapList(Map<String, List<?>> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, List<?>> item : value.entrySet()) {
            // An empty or all-null list value converts to null and is stored as JsonNull; for
            // example, {"a":[]} gives {"a":null}.
            objectValue.add(item.getKey(), convertListToJsonArray(item.getValue()));
        }
        return objectValue;
    }

    /**
     * 요소가 {@link Map} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    private <T> JsonObject setMapRecursive(Map<String, Map<String, T>> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, Map<String, T>> item : value.entrySet()) {
            // An empty or all-null nested map is stored as JsonNull under its key.
            objectValue.add(item.getKey(), convertMapToJsonObject(item.getValue()));
        }
        return objectValue;
    }

    /**
     * 요소가 {@link Number} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setNumberMap(Map<String, Number> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, Number> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
                continue;
            }
            objectValue.addProperty(item.getKey(), item.getValue());
        }
        return objectValue;
    }

    /**
     * 요소가 {@link Boolean} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setBooleanMap(Map<String, Boolean> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, Boolean> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
                continue;
            }
            objectValue.addProperty(item.getKey(), item.getValue());
        }
        return objectValue;
    }

    /**
     * 요소가 {@link String} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setStringMap(Map<String, String> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, String> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
                continue;
            }
            objectValue.addProperty(item.getKey(), item.getValue());
        }
        return objectValue;
    }

    /**
     * 요소가 {@link Character} 타입인 Map 객체 변환
     * 
     * @param value Map 객체
     * @return {@link JsonObject}
     */
    public JsonObject setCharacterMap(Map<String, Character> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, Character> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
                continue;
            }
            // A Character value is written as a one-character JSON string.
            objectValue.addProperty(item.getKey(), item.getValue());
        }
        return objectValue;
    }

}
