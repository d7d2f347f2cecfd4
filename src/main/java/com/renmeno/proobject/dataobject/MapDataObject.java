/*
 * Stores field values by name on top of ContextDataObject, keeps a modified flag and describes its
 * current contents as FieldProperty metadata. Writes through set, setAll, setIfAbsent or clone
 * raise isModified, and clear lowers it, so a caller can tell whether anything was set since the
 * last clear. getFieldPropertyMap derives its metadata from each value's runtime class through
 * isArrayValue, getArraySize and returnFieldPropertyType, which all match classes exactly rather
 * than by subtype.
 */
package com.renmeno.proobject.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MapDataObject is a map-like data structure to store field values by name. MapDataObject is a
 * ContextDataObject.
 */
public class MapDataObject extends ContextDataObject {

    /**
     * auto generated uid.
     */
    private static final long serialVersionUID = 8699626454340371783L;

    /**
     * data object logical name.
     */
    private static final String DTO_LOGICAL_NAME = "MapDataObject";

    /**
     * flag value for is the dto was changed(set value).
     */
    private transient boolean isModified = false;

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    @Override
    public <T> void set(String fieldName, T fieldValue)
            throws FieldNotFoundException, NullPointerException, IllegalArgumentException {
        // Null names are rejected before the parent's set runs.
        if (fieldName == null) {
            throw new NullPointerException("fieldName can not be null.");
        }
        super.set(fieldName, fieldValue);
        // The flag is raised only after the parent accepts the value, so a set that throws leaves
        // isModified unchanged.
        isModified = true;
    }

    /**
     * put all containing value in given map to this instance's field value map. like HashMap, if
     * specified key(field name) already existed in this instance, then value will be overwritten.
     *
     * @param fieldValue
     *            The field value map to set.
     * @param <V>
     *            The type of the field value.
     */
    public <V> void setAll(Map<String, ? extends V> fieldValue) {
        // Each entry goes through set, so a null key throws NullPointerException partway through,
        // after the earlier entries were already stored; a null map throws at keySet.
        for (String fieldName : fieldValue.keySet()) {
            set(fieldName, fieldValue.get(fieldName));
        }
        // Raised even for an empty map, so setAll with no entries still marks the object as
        // modified.
        isModified = true;
    }

    /**
     * set field value by specified key name, if field name is not existed, then set and return not
     * existed, else if field name is already existed, then return existed field value without
     * changing anything.
     *
     * @param fieldName
     *            field name.
     * @param fieldValue
     *            field value.
     * @param <V>
     *            generic type.
     * @return existed field value.
     */
    public <V> V setIfAbsent(String fieldName, V fieldValue) {
        // Absence is judged by a null value, so a field stored with null counts as absent and is
        // overwritten.
        Object item = get(fieldName);
        if (item == null) {
            set(fieldName, fieldValue);
        }
        // Returns the value found before the call, which is null when the new value was stored;
        // for example, with "a"=1, setIfAbsent("a", 2) returns 1 and leaves the 1 in place.
        return (V) item;
    }

    /**
     * clear field name and field value map of this instance.
     */
    @Override
    public void clear() {
        super.clear();
        // Lowering the flag after the parent clears leaves the now empty object reporting no
        // modification.
        clearAllIsModified();
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Builds one FieldProperty per field in entry order, kept by the LinkedHashMap, using the
        // field name for both names. For example, "ids" holding int[]{1,2,3} gets the int[] type
        // code and array size "3". A field holding null gets type 0 and no size. An ArrayList of
        // two items matches no class in returnFieldPropertyType and so gets 70, but isArrayValue
        // accepts it as a List and its size is "2".
        int originSize = size();
        Set<Map.Entry<String, Object>> entrySet = super.getFieldEntries();
        int entrySize = entrySet.size();
        Map.Entry<String, Object>[] entries = (Map.Entry<String, Object>[]) entrySet.toArray(new Map.Entry[entrySize]);
        
        Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(originSize);
        for (int i = 0; i < originSize; i++) {
            Map.Entry<String, Object> entry = entries[i];
            Object fieldValue = entry.getValue();
            String fieldName = entry.getKey();
            boolean isArray = isArrayValue(fieldValue);
            FieldProperty.FieldPropertyBuilder builder = new FieldProperty.FieldPropertyBuilder(fieldName,
                    fieldName,
                    returnFieldPropertyType(fieldValue == null ? null : fieldValue.getClass()));
            if (isArray) {
                builder.setArray(getArraySize(fieldValue));
            }
            fieldPropertyMap.put(fieldName, builder.build());
        }
        return fieldPropertyMap;
    }

    /**
     * returns true if a value of this dto has been set since it was last cleared.
     * otherwise, returns false.
     *
     * @return is modified.
     */
    public boolean isModified() {
        // The flag is transient, so an instance restored by Java serialization reports false until
        // something is set.
        return isModified;
    }

    /**
     * set is modified value as false. it is used when this dto is cleared.
     */
    public void clearAllIsModified() {
        // Resets only the flag; the field values stay as they are.
        isModified = false;
    }

    /**
     * clone this dto by copying its field entries.
     */
    @Override
    public Object clone() {
        // The copy is filled through set, so a clone of a non-empty object starts with isModified
        // true, while a clone of an empty one starts false.
        MapDataObject copyObj = new MapDataObject();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * MapDataObject clone method implementation.
     *
     * @param _dataObject
     *            target dto.
     */
    @Override
    public void clone(DataObject _dataObject) {
        // Copying from itself returns at once and leaves isModified as it was.
        if (this == _dataObject) {
            return;
        }
        // A source that is not a MapDataObject makes this cast throw ClassCastException. Fields
        // missing from the source are kept, because entries are only added or overwritten.
        MapDataObject __dataObject = (MapDataObject) _dataObject;
        for (Map.Entry<String, Object> entry : __dataObject.getFieldEntries()) {
            set(entry.getKey(), entry.getValue());
        }
    }

    /**
     * check if a field is array or not.
     * 
     * @param fieldValue
     *            field value.
     * @return is array value.
     */
    private boolean isArrayValue(Object fieldValue) {
        // A List counts, and so does each listed boxed or primitive array class; other arrays such
        // as Object[] or char[] do not, and neither does null.
        if (fieldValue == null) {
            return false;
        }
        if (fieldValue instanceof List) {
            return true;
        } else {
            Class<?> clazz = fieldValue.getClass();
            if (clazz == null) {
                return false;
            }
            if (clazz == String[].class) {
                return true;
            }
            if (clazz == Number[].class) {
                return true;
            }
            if (clazz == Integer[].class) {
                return true;
            }
            if (clazz == Short[].class) {
                return true;
            }
            if (clazz == Long[].class) {
                return true;
            }
            if (clazz == Double[].class) {
                return true;
            }
            if (clazz == Float[].class) {
                return true;
            }
            if (clazz == Timestamp[].class) {
                return true;
            }
            if (clazz == Date[].class) {
                return true;
            }
            if (clazz == BigInteger[].class) {
                return true;
            }
            if (clazz == BigDecimal[].class) {
                return true;
            }
            if (clazz == Boolean[].class) {
                return true;
            }
            if (clazz == byte[].class) {
                return true;
            }
            if (clazz == int[].class) {
                return true;
            }
            if (clazz == short[].class) {
                return true;
            }
            if (clazz == long[].class) {
                return true;
            }
            if (clazz == double[].class) {
                return true;
            }
            if (clazz == float[].class) {
                return true;
            }
            if (clazz == boolean[].class) {
                return true;
            }
        }
        return false;
    }

    /**
     * get field value size.
     * 
     * @param fieldValue
     *            field value
     * @return field value size.
     */
    private String getArraySize(Object fieldValue) {
        // Returns the element count as text, for example "3" for new long[3] or for a three-item
        // List, and returns null for null or for any unlisted class.
        if (fieldValue == null) {
            return null;
        }
        if (fieldValue instanceof List) {
            List<?> list = (List<?>) fieldValue;
            return String.valueOf(list.size());
        } else {
            Class<?> clazz = fieldValue.getClass();
            if (clazz == null) {
                return null;
            }
            if (clazz == String[].class) {
                String[] value = (String[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Number[].class) {
                Number[] value = (Number[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Integer[].class) {
                Integer[] value = (Integer[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Short[].class) {
                Short[] value = (Short[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Long[].class) {
                Long[] value = (Long[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Double[].class) {
                Double[] value = (Double[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Float[].class) {
                Float[] value = (Float[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Timestamp[].class) {
                Timestamp[] value = (Timestamp[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Date[].class) {
                Date[] value = (Date[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == BigInteger[].class) {
                BigInteger[] value = (BigInteger[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == BigDecimal[].class) {
                BigDecimal[] value = (BigDecimal[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Boolean[].class) {
                Boolean[] value = (Boolean[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == Byte[].class) {
                Byte[] value = (Byte[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == byte[].class) {
                byte[] value = (byte[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == int[].class) {
                int[] value = (int[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == short[].class) {
                short[] value = (short[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == long[].class) {
                long[] value = (long[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == double[].class) {
                double[] value = (double[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == float[].class) {
                float[] value = (float[]) fieldValue;
                return String.valueOf(value.length);
            }
            if (clazz == boolean[].class) {
                boolean[] value = (boolean[]) fieldValue;
                return String.valueOf(value.length);
            }
        }
        return null;
    }

    /**
     * return field property type.
     * 
     * @param clazz
     *            field clazz value
     * @return field property type
     */
    private int returnFieldPropertyType(Class<?> clazz) {
        // Maps the exact class to a fixed integer code and gives an element type and its array
        // type the same code, so Long and Long[] share one. Null gives 0, and any unlisted class,
        // including List implementations and subclasses of listed types, falls through to 70.
        if (clazz == null) {
            return 0;
        }
        if (clazz == String.class || clazz == String[].class) {
            return 66;
        }
        if (clazz == Number.class || clazz == Number[].class) {
            return 97;
        }
        if (clazz == Integer.class || clazz == Integer[].class) {
            return 162;
        }
        if (clazz == Short.class || clazz == Short[].class) {
            return 161;
        }
        if (clazz == Long.class || clazz == Long[].class) {
            return 163;
        }
        if (clazz == Double.class || clazz == Double[].class) {
            return 165;
        }
        if (clazz == Float.class || clazz == Float[].class) {
            return 164;
        }
        if (clazz == Timestamp.class || clazz == Timestamp[].class) {
            return 71;
        }
        if (clazz == Date.class || clazz == Date[].class) {
            return 65;
        }
        if (clazz == BigInteger.class || clazz == BigInteger[].class) {
            return 166;
        }
        if (clazz == BigDecimal.class || clazz == BigDecimal[].class) {
            return 167;
        }
        if (clazz == Boolean.class || clazz == Boolean[].class) {
            return 67;
        }
        if (clazz == byte[].class) {
            return 3;
        }
        // These primitive branches match only a primitive Class object; getFieldPropertyMap passes
        // boxed runtime classes, so a 5 stored as Integer takes the Integer branch and only the
        // primitive array cases apply there.
        if (clazz == int.class || clazz == int[].class) {
            return 130;
        }
        if (clazz == short.class || clazz == short[].class) {
            return 129;
        }
        if (clazz == long.class || clazz == long[].class) {
            return 131;
        }
        if (clazz == double.class || clazz == double[].class) {
            return 133;
        }
        if (clazz == float.class || clazz == float[].class) {
            return 132;
        }
        if (clazz == boolean.class || clazz == boolean[].class) {
            return 33;
        }
        if (clazz == byte.class) {
            return 34;
        }
        return 70;
    }
}
