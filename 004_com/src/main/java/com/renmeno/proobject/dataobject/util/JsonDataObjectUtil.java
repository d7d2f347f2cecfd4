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
 * <pre>
 * JsonDataObject 내의 변수에서 List, Map 에 대하여 JsonObject로 변환하는 Util
 * </pre>
 */
public class JsonDataObjectUtil {

    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this class. JVM class
     * initialization makes that creation happen once and thread-safely.
     */
    private static class LazyHolder {
        private static final JsonDataObjectUtil INSTANCE = new JsonDataObjectUtil();
    }

    private JsonDataObjectUtil() {
    }

    /**
     * <pre>
     * JsonDataObjectUtil singleton 으로 만들어 놓았고 getInstance() 통해서 사용하도록 되어 있습니다.
     * </pre>
     *
     * @return : instance.
     */
    public static final JsonDataObjectUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * <pre>
     * List 로 이루어진 변수를 JsonArray로 만들어주는 method 입니다.
     * null 이 아닌 첫번째 원소의 타입에 따라 분기합니다.
     * </pre>
     *
     * @param <T>        : 제네릭입니다.
     * @param fieldValue : 변수를 세팅한 객체입니다.
     * @return : List 내부의 변수를 통해서 분기한 JsonArray입니다.
     */
    public <T> JsonArray convertListToJsonArray(List<T> fieldValue) {
        if (fieldValue == null) {
            return null;
        }

        // Only the first non-null element picks the conversion, and the rest are cast to its type.
        // For example, [null, "a", 1] goes to setStringList and fails on the 1 there.
        Object item = null;
        for (Object tmp : fieldValue) {
            if (tmp != null) {
                item = tmp;
                break;
            }
        }

        // JsonElement is tested with instanceof but JsonDataObject by exact class, so a subclass
        // of JsonDataObject is routed to setListValue instead.
        if (item == null || item instanceof JsonElement) {
            return setJsonElementList((List<JsonElement>) fieldValue);
        } else if (item.getClass() == JsonDataObject.class) {
            return setJsonList((List<JsonDataObject>) fieldValue);
        } else {
            return setListValue(fieldValue, item);
        }
    }

    /**
     * <pre>
     * Map 으로 이루어진 변수를 JsonObject로 만들어주는 method 입니다.
     * null 이 아닌 첫번째 값의 타입에 따라 분기합니다.
     * </pre>
     *
     * @param <V>        : 제네릭입니다.
     * @param fieldValue : 변수를 세팅한 객체입니다.
     * @return : Map 내부의 변수를 통해서 분기한 JsonObject입니다.
     */
    public <V> JsonObject convertMapToJsonObject(Map<String, V> fieldValue) {
        if (fieldValue == null) {
            return null;
        }
        Object item = null;
        // The first non-null value in entrySet order picks the conversion, so for a HashMap the
        // deciding value depends on iteration order.
        for (Map.Entry<String, V> tmp : fieldValue.entrySet()) {
            if (tmp.getValue() != null) {
                item = tmp.getValue();
                break;
            }
        }

        if (item == null || item instanceof JsonElement) {
            return setJsonElementMap((Map<String, JsonElement>) fieldValue);
        } else if (item.getClass() == JsonDataObject.class) {
            return setJsonMap((Map<String, JsonDataObject>) fieldValue);
        } else {
            return setMapValue(fieldValue, item);
        }
    }

    /**
     * <pre>
     * JsonElement 로 이루어진 List를 JsonArray로 만들어주는 method 입니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return JsonArray
     */
    public JsonArray setJsonElementList(List<JsonElement> value) {
        JsonArray arrayValue = new JsonArray();
        for (JsonElement data : value) {
            // Gson's JsonArray.add stores JsonNull for a null element, so nulls keep their
            // positions.
            arrayValue.add(data);
        }
        return arrayValue;
    }

    /**
     * <pre>
     * JsonDataObject를 List 로 이루어진 변수를 JsonArray로 만들어주는 method 입니다.
     * 각 JsonDataObject는 toString 후에
     * Json Parser를 통해서 JsonElement로 변환되어서 들어갑니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return : 변환된 JsonArray입니다.
     */
    public JsonArray setJsonList(List<JsonDataObject> value) {
        JsonArray arrayValue = new JsonArray();
        for (JsonDataObject item : value) {
            // Each element round-trips through toString and the JSON parser. The cast needs
            // toString to yield a JSON object, otherwise it throws ClassCastException. A null
            // element becomes JsonNull.
            arrayValue.add(item == null ? JsonNull.INSTANCE : (JsonObject) new JsonParser().parse(item.toString()));
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List 의 원소 타입에 따라 분기하는 method 입니다.
     * </pre>
     *
     * @param <T>        : List 원소의 타입입니다.
     * @param fieldValue : JsonArray로 변환할 List 입니다.
     * @param item       : List 에서 null 이외의 값중에서 첫번째 아이템으로, 분기에 사용됩니다.
     */
    protected <T> JsonArray setListValue(List<T> fieldValue, Object item) {
        // Number covers every boxed numeric type as well as BigDecimal and BigInteger. Anything
        // outside these six kinds is rejected with IllegalArgumentException. Being protected, this
        // dispatch can be overridden to add kinds.
        if (item instanceof String) {
            return setStringList((List<String>) fieldValue);
        } else if (item instanceof Number) {
            return setNumberList((List<Number>) fieldValue);
        } else if (item instanceof Boolean) {
            return setBooleanList((List<Boolean>) fieldValue);
        } else if (item instanceof Character) {
            return setCharacterList((List<Character>) fieldValue);
        } else if (item instanceof List<?>) {
            // Nested lists recurse through convertListToJsonArray, each inner list choosing its
            // own type. A null inner list comes back as null and is stored as JsonNull.
            return setListRecursive((List<List<T>>) fieldValue);
        } else if (item instanceof Map<?, ?>) {
            return setListMap((List<Map<String, ?>>) fieldValue);
        } else {
            throw new IllegalArgumentException("List can'not be JsonElement.");
        }

    }

    /**
     * <pre>
     * Map 으로 이루어진 List를 JsonArray로 만들어주는 method 입니다.
     * </pre>
     *
     * @param value : Map 으로 이루어진 List 입니다.
     */
    private JsonArray setListMap(List<Map<String, ?>> value) {
        JsonArray arrayValue = new JsonArray();
        for (Map<String, ?> mapValue : value) {
            // Each map goes through convertMapToJsonObject, so keys must be Strings, and a null
            // map is stored as JsonNull.
            arrayValue.add(this.convertMapToJsonObject(mapValue));
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List가 중첩된 형태를 처리하기 위한 method 입니다.
     * Array 변수가 다시 한번 Array 안에 있는 상태로 새로운 JsonArray에 List가 들어가게 됩니다.
     * </pre>
     *
     * @param <T>        : 내부 List 원소의 타입입니다.
     * @param value      : List 로 이루어진 List 입니다.
     * @return : List 내부의 변수를 통해서 분기한 JsonArray입니다.
     */
    private <T> JsonArray setListRecursive(List<List<T>> value) {
        JsonArray arrayValue = new JsonArray();
        for (List<T> item : value) {
            arrayValue.add(this.convertListToJsonArray(item));
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List<Number> 형태의 JsonArray를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return : 변환된 JsonArray입니다.
     */
    public JsonArray setNumberList(List<Number> value) {
        JsonArray arrayValue = new JsonArray();
        for (Number item : value) {
            // Null is written explicitly as JsonNull, so [1, null, 3] becomes [1,null,3] with
            // positions kept.
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
            } else {
                arrayValue.add(item);
            }
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List<Boolean> 형태의 JsonArray를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return : 변환된 JsonArray입니다.
     */
    public JsonArray setBooleanList(List<Boolean> value) {
        JsonArray arrayValue = new JsonArray();
        for (Boolean item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
            } else {
                arrayValue.add(item);
            }
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List<String> 형태의 JsonArray를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return : 변환된 JsonArray입니다.
     */
    public JsonArray setStringList(List<String> value) {
        JsonArray arrayValue = new JsonArray();
        for (String item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
            } else {
                arrayValue.add(item);
            }
        }
        return arrayValue;
    }

    /**
     * <pre>
     * List<Character> 형태의 JsonArray를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonArray로 변환할 List 입니다.
     * @return : 변환된 JsonArray입니다.
     */
    public JsonArray setCharacterList(List<Character> value) {
        JsonArray arrayValue = new JsonArray();
        for (Character item : value) {
            if (item == null) {
                arrayValue.add(JsonNull.INSTANCE);
            } else {
                arrayValue.add(item);
            }
        }
        return arrayValue;
    }

    /**
     * <pre>
     * Map<String, JsonElement> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setJsonElementMap(Map<String, JsonElement> value) {

        JsonObject objectValue = new JsonObject();

        // Members are added in entrySet order, which fixes the member order of the resulting JSON
        // object.
        for (Map.Entry<String, JsonElement> item : value.entrySet()) {
            objectValue.add(item.getKey(), item.getValue());
        }

        return objectValue;
    }

    /**
     * <pre>
     * Map<String, JsonDataObject> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setJsonMap(Map<String, JsonDataObject> value) {

        JsonObject objectValue = new JsonObject();

        for (Map.Entry<String, JsonDataObject> item : value.entrySet()) {
            JsonDataObject data = item.getValue();
            // Same toString-and-parse round trip as setJsonList; a null value becomes a JsonNull
            // member.
            objectValue.add(item.getKey(), data == null ? JsonNull.INSTANCE : (JsonObject) new JsonParser().parse(data.toString()));
        }

        return objectValue;
    }

    /**
     * <pre>
     * Map 의 값 타입에 따라 분기하는 method 입니다.
     * </pre>
     *
     * @param <T>        : Map 값의 타입입니다.
     * @param value      : JsonObject로 변환할 Map 입니다.
     * @param item       : Map 에서 null 이외의 값중에서 첫번째 아이템으로, 분기에 사용됩니다.
     */
    private <T> JsonObject setMapValue(Map<String, T> value, Object item) {
        if (item instanceof String) {
            return setStringMap((Map<String, String>) value);
        } else if (item instanceof Number) {
            return setNumberMap((Map<String, Number>) value);
        } else if (item instanceof Boolean) {
            return setBooleanMap((Map<String, Boolean>) value);
        } else if (item instanceof Character) {
            return setCharacterMap((Map<String, Character>) value);
        } else if (item instanceof Map<?, ?>) {
            // Nested maps recurse, each inner map choosing its conversion from its own first
            // non-null value. A null inner map yields a JsonNull member.
            return setMapRecursive((Map<String, Map<String, T>>) value);
        } else if (item instanceof List<?>) {
            return setMapList((Map<String, List<?>>) value);
        } else {
            throw new IllegalArgumentException("Map can'not be JsonElement.");
        }
    }

    /**
     * <pre>
     * List 를 값으로 가지는 Map을 JsonObject로 만들어주는 method 입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    private JsonObject setMapList(Map<String, List<?>> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, List<?>> item : value.entrySet()) {
            // Each list value is converted by convertListToJsonArray, and a null list yields a
            // JsonNull member.
            objectValue.add(item.getKey(), this.convertListToJsonArray(item.getValue()));
        }
        return objectValue;
    }

    /**
     * <pre>
     * Map이 안에 중첩된 형태를 처리하기 위한 method 입니다.
     * Object 변수가 다시 한번 Object 안에 있는 상태로 새로운 JsonObject에 Map이 들어가게 됩니다.
     * </pre>
     *
     * @param <T>        : Map 안의 값에 표기되는 value에 대한 Type입니다.
     * @param value      : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    private <T> JsonObject setMapRecursive(Map<String, Map<String, T>> value) {
        JsonObject objectValue = new JsonObject();
        for (Map.Entry<String, Map<String, T>> item : value.entrySet()) {
            objectValue.add(item.getKey(), this.convertMapToJsonObject(item.getValue()));
        }
        return objectValue;
    }

    /**
     * <pre>
     * Map<String, Number> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setNumberMap(Map<String, Number> value) {

        JsonObject objectValue = new JsonObject();

        for (Map.Entry<String, Number> item : value.entrySet()) {
            // Null values become explicit JsonNull members rather than being dropped, so the key
            // stays in the output.
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
            } else {
                objectValue.addProperty(item.getKey(), item.getValue());
            }
        }

        return objectValue;
    }

    /**
     * <pre>
     * Map<String, Boolean> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setBooleanMap(Map<String, Boolean> value) {

        JsonObject objectValue = new JsonObject();

        for (Map.Entry<String, Boolean> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
            } else {
                objectValue.addProperty(item.getKey(), item.getValue());
            }
        }

        return objectValue;
    }

    /**
     * <pre>
     * Map<String, String> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setStringMap(Map<String, String> value) {

        JsonObject objectValue = new JsonObject();

        for (Map.Entry<String, String> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
            } else {
                objectValue.addProperty(item.getKey(), item.getValue());
            }
        }

        return objectValue;
    }

    /**
     * <pre>
     * Map<String, Character> 형태의 JsonObject를 만들기 위한 함수입니다.
     * </pre>
     *
     * @param value : JsonObject로 변환할 Map 입니다.
     * @return : 변환된 JsonObject입니다.
     */
    public JsonObject setCharacterMap(Map<String, Character> value) {

        JsonObject objectValue = new JsonObject();

        for (Map.Entry<String, Character> item : value.entrySet()) {
            if (item.getValue() == null) {
                objectValue.add(item.getKey(), JsonNull.INSTANCE);
            } else {
                objectValue.addProperty(item.getKey(), item.getValue());
            }
        }

        return objectValue;
    }

}
