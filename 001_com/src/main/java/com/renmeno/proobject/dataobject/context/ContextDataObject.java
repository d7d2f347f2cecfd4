/*
 * Stores arbitrary named values in one hash map and resolves path-style names such as
 * contacts[0].name against it. The public get, set and remove first turn the name into a chain of
 * parsed segments, each with a name, an array index (-1 when none) and a child. The private
 * versions walk that chain segment by segment and finish with a single read, write or removal on
 * the last segment. Writes create missing intermediate objects and lists and pad lists with nulls,
 * while reads give null for most absent parts. After setReadOnly the map and the collections it
 * holds are wrapped as unmodifiable.
 */
package com.renmeno.proobject.dataobject.context;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.context.ContextObject;
import com.renmeno.proobject.model.context.VariableNameParser;
import com.renmeno.proobject.model.context.VariableNameParser.ParseResult;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *
 * <p>
 * Generic DataObject whose structure is open and unspecified in advance.<br>
 * In other words, {@link ContextDataObject} doesn't have field properties<br>
 * in contrast to static DataObjects like below:<br>
 *  
 * <xmp> public class Person extends DataObject {
 *     private static Map<String, FieldProperty> localFieldPropertyMap = new LinkedHashMap<String, FieldProperty>() {
 *          {
 *              put("name", new FieldProperty("name", String.class));
 *              put("age", new FieldProperty("age", Number.class);
 *              put("emails", new FieldProperty("emails", ListPrimitive.class);
 *          }
 *     };
 * 
 *     private String name;      // name is String type field
 *     private Number age;       // age is Number type field
 *     private List<String> emails;  // emails is List type field
 *     ...
 * 
 *     public Map<String, FieldProperty> getFieldPropertyMap() {
 *         return localFieldPropertyMap;
 *     }
 * }</xmp>
 * 
 * <p>
 * Field access to the DataObject is done by {@link get} and {@link set} methods with<br>
 * a field name as a parameter like {@link DataObject}.<br>
 * Using a field name, you can set/get any kind of value to/from field<br>
 * such as primitive value(String, Number, Boolean), list, map and even DataObject.<br>  
 * The field name is not a simple string but a complex format<br>
 * for more flexible data structure as below:<br>
 * 
 * <xmp>set("POJO", new Person()); // "POJO" is a field name of Person DataObject type.
 * set("POJO.age", 31);      // "age" is a field name of Person class.
 * set("POJO.emails", emails); // "emails" is a field name of Person class.
 * set("String[0]", "hello"); // a list will be stored in the ContextDataObject.
 * 
 * get("POJO.age"); // get the age field value from Person class.
 * get("POJO.emails[0]"); // get the first element of emails field value.
 * get("String[0]");  
 * </xmp>
 * 
 * Elements of a list of objects can be accessed like below:
 * <xmp>
 * set("contacts[0].name", name);
 * set("contacts[0].emails[0]", email);
 * </xmp>
 * ContextDataObject type field can be though as a map with String type key.  
 */
public class ContextDataObject extends DataObject implements ContextObject {
    
    /** serial version id. */
    private static final long serialVersionUID = 1L;
    
    /** static FieldPropetyMap variable. */
    private static Map<String, FieldProperty> fieldProperties;
    
    static {
        // One map shared by every instance, and nothing in this class adds to it, so set always
        // creates a plain ContextDataObject when a path passes through a missing field of this
        // type.
        fieldProperties = new LinkedHashMap<String, FieldProperty>();
    }
    
    /** Map of context variables, including string, number, list, map and even DataObject. */
    private Map<String, Object> contextVariables = new HashMap<String, Object>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReadOnly() {
        setReadOnlyContext(this);
    }
    
    /**
     * Freezes a tree recursively: nested ContextDataObject values are frozen by their own call,
     * and collection values are replaced by unmodifiable views. Only then is this object's map
     * wrapped, because once the map is an unmodifiable view any put, including the one done by
     * set, throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    protected void setReadOnlyContext(ContextDataObject contextDataObject) {
        // For a plain key each write here replaces an existing entry, which is not a structural
        // change to a HashMap, so the loop over the entry set can go on.
        for (Map.Entry<String, Object> field : contextDataObject.getFieldEntries()) {
            if (field.getValue() instanceof ContextDataObject) {
                ContextDataObject child = (ContextDataObject) field.getValue();
                contextDataObject.set(field.getKey(), child);
                setReadOnlyContext(child);
            } else if (field.getValue() instanceof Collection) {
                Collection<Object> collection = (Collection<Object>) field.getValue();
                // Lists keep their List type so that the List casts in get and getVariable still
                // succeed on frozen values.
                if (collection instanceof List)
                    collection = Collections.unmodifiableList((List<Object>) collection);
                else
                    collection = Collections.unmodifiableCollection(collection);
                contextDataObject.set(field.getKey(), collection);
            }
        }
        // Only the field is replaced, so entry, key or value views taken before this call still
        // belong to the previous map.
        contextDataObject.contextVariables = Collections.unmodifiableMap(contextDataObject.contextVariables);
    }
    
 // dto interface
    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        // The copy gets a fresh HashMap and is writable even when the source is read-only, while
        // nested objects and lists are the same instances as in the source.
        ContextDataObject clone = new ContextDataObject();
        clone.clone(this);
        return clone;
    }

    /**
     * The argument is cast to ContextDataObject, so any other DataObject type throws
     * ClassCastException.
     */
    public void clone(DataObject clone) {
        if (this == clone) {
            return;
        }
        this.contextVariables = new HashMap<String, Object>(((ContextDataObject) clone).contextVariables);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return contextVariables.toString() + ", "; 
    }
    
 // ContextObject interface
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String fieldName) throws FieldNotFoundException {
        ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
        return (T) get(parsed);
    }
    
    /**
     * Every segment but the last moves currentDataObject down one level, and the last is read by
     * getVariable. For contacts[0].name, the first segment takes element 0 of the contacts list
     * and the final read takes name from that element. A missing plain segment makes
     * currentDataObject null, which ends the loop and yields null.
     */
    private <T> T get(ParseResult parsed) {
        DataObject currentDataObject = this;
        while (parsed.getChild() != null && currentDataObject != null) {
            if (parsed.getArrayIndex() == -1) {
                Object value = getVariable(currentDataObject, parsed);
                currentDataObject = (DataObject) value;
            } else {
                // Indexed segments on the way are read straight from the map, so currentDataObject
                // must be a ContextDataObject here. An index past the end throws
                // IndexOutOfBoundsException, unlike the last segment, which gives null.
                @SuppressWarnings("unchecked")
                Object value = ((ContextDataObject) currentDataObject).contextVariables.get(parsed.getName());
                if (value != null) {
                    List<DataObject> array = (List<DataObject>) value;
                    if (array != null) {
                        DataObject target = array.get(parsed.getArrayIndex());
                        currentDataObject = target;
                    }
                }
            }
            parsed = parsed.getChild();
        }
        if (currentDataObject == null)
            return null;
        return (T) getVariable(currentDataObject, parsed);
    }

    /**
     * Reads the last segment from a ContextDataObject's map or through any other DataObject's own
     * get. For an index, a missing list or an index at or past the size gives null: with two
     * items, index 1 gives the second item and index 2 gives null.
     */
    @SuppressWarnings("unchecked")
    private <T> T getVariable(DataObject target, ParseResult parsed) {
        if (parsed.getArrayIndex() == -1) {
            if (target instanceof ContextDataObject) { 
                @SuppressWarnings("unchecked")
                Object value =  ((ContextDataObject) target).contextVariables.get(parsed.getName());
                if (value != null)
                    return (T) value;
            } else {
                return (T) target.get(parsed.getName());
            }
        } else {
            List<T> array = null;
            if (target instanceof ContextDataObject) {
                Object value = ((ContextDataObject)target).contextVariables.get(parsed.getName());
                if (value != null)
                    array = (List<T>) value;
            } else {
                array = (List<T>) target.get(parsed.getName());
            }
            
            if (array == null) {
                return null;
            } else {
                if (array.size() <= parsed.getArrayIndex()) {
                    return null;
                }
                return (T) array.get(parsed.getArrayIndex());
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
        ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
        set(parsed, fieldValue);
    }
    
    /**
     * Every segment but the last is walked and created where missing, and the last goes to
     * setVariable. A missing plain child becomes an instance of the class listed in the current
     * object's field property map, or a new ContextDataObject when none is listed.
     */
    @SuppressWarnings("unchecked")
    private <T> void set(ParseResult parsed, T value) throws FieldNotFoundException {
        DataObject currentDataObject = this;
        while (parsed.getChild() != null) {
            if (parsed.getArrayIndex() == -1) {
                DataObject child = (DataObject) currentDataObject.get(parsed.getName());
                if (child == null) {
                    FieldProperty property = currentDataObject.getFieldPropertyMap().get(parsed.getName());
                    if (property != null)
                        try {
                            // The listed class needs an accessible no-argument constructor;
                            // reflective failures are rethrown unchecked.
                            child = (DataObject) property.getJavaClassType().newInstance();
                        } catch (InstantiationException | IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    else
                        child = new ContextDataObject();
                    currentDataObject.set(parsed.getName(), child);
                }
                currentDataObject = (DataObject) currentDataObject.get(parsed.getName());
            } else {
                // An indexed segment needs a list of ContextDataObject elements under that name. A
                // new list goes straight into a ContextDataObject's map, without the path parsing
                // done by set.
                List<ContextDataObject> array = (List<ContextDataObject>) currentDataObject.get(parsed.getName());
                if (array == null) {
                    array = new ArrayList<ContextDataObject>();
                    if (currentDataObject instanceof ContextDataObject)
                        ((ContextDataObject) currentDataObject).contextVariables.put(parsed.getName(), array);
                    else
                        currentDataObject.set(parsed.getName(), array);
                }
                
                ContextDataObject target = null;
                // Pads with nulls up to the index and puts a new element there. With size 1 and
                // index 3, the loop adds nulls at positions 1, 2 and 3, giving size 4, and
                // position 3 then gets the new element. A null slot is filled the same way, and an
                // existing element is reused.
                if (array.size() <= parsed.getArrayIndex()) {
                    for (int i = array.size(); i <= parsed.getArrayIndex(); i++) {
                        array.add(null);
                    }
                    target = new ContextDataObject();
                    array.set(parsed.getArrayIndex(), target);
                } else {
                    target = array.get(parsed.getArrayIndex());
                    if (target == null) {
                        target = new ContextDataObject();
                        array.set(parsed.getArrayIndex(), target);
                    }
                }
                // The rest of the path is written into the element at once; the loop then moves
                // into that element and walks the same remainder again.
                target.set(parsed.getChild(), value);
                currentDataObject = target;
            }
            parsed = parsed.getChild();
        }
        
        setVariable(currentDataObject, parsed, value);
    }
    
    /**
     * A plain name on a ContextDataObject is put into the map, where a null value stays as an
     * entry rather than removing the key; other DataObjects take the value through their own set.
     */
    @SuppressWarnings("unchecked")
    private <T> void setVariable(DataObject target, ParseResult parsed, T value) throws FieldNotFoundException {
        if (parsed.getArrayIndex() == -1) {
            if (target instanceof ContextDataObject) { 
                ((ContextDataObject) target).contextVariables.put(parsed.getName(), value);
            } else {
                Object variableValue = value;
                if (value instanceof Number) {
                    variableValue = (Number) value;
                }                
                target.set(parsed.getName(), variableValue);
            }
        } else {
            List<T> array = (List<T>) target.get(parsed.getName());
            int arrayIndex = parsed.getArrayIndex();
            if (array == null) {
                if (value instanceof Number) {
                    array = new ArrayList<T>();
                } else {
                    array = new ArrayList<T>();
                }
                if (target instanceof ContextDataObject) 
                    ((ContextDataObject) target).contextVariables.put(parsed.getName(), array);
                else
                    target.set(parsed.getName(), array);
            }
            
            // Padding makes the index exist before writing: set("x[2]", v) on an empty object
            // leaves x as [null, null, v], and writing over an existing slot leaves the other
            // elements in place.
            if (array.size() <= parsed.getArrayIndex()) {
                for (int i = array.size(); i <= parsed.getArrayIndex(); i++) {
                    array.add(null);
                }
            }
            array.set(arrayIndex, value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T remove(String fieldName) throws FieldNotFoundException {
        ParseResult parsed = VariableNameParser.parseVariableName(fieldName);
        return remove(parsed);
    }
    
    /**
     * Unlike get, any missing segment on the way throws FieldNotFoundException, and every step is
     * cast to ContextDataObject.
     */
    @SuppressWarnings("unchecked")
    private <T> T remove(ParseResult parsed) throws FieldNotFoundException {
        ContextDataObject currentDataObject = this;
        while (parsed.getChild() != null && currentDataObject != null) {
            if (parsed.getArrayIndex() == -1) {
                Object value = currentDataObject.contextVariables.get(parsed.getName());
                if (value == null)
                    throw new FieldNotFoundException(parsed.getName());
                currentDataObject = (ContextDataObject) value;
            } else {
                Object value = currentDataObject.contextVariables.get(parsed.getName());
                if (value == null)
                    throw new FieldNotFoundException(parsed.getName());
                List<ContextDataObject> array = (List<ContextDataObject>) value;
                if (array != null) {
                    ContextDataObject target = array.get(parsed.getArrayIndex());
                    currentDataObject = target;
                }
            }
            parsed = parsed.getChild();
        }
        if (currentDataObject == null)
            throw new FieldNotFoundException(parsed.getName());
        // A plain last segment removes the key and returns its old value, or null when there was
        // none, without throwing.
        if (parsed.getArrayIndex() == -1)
            return (T) currentDataObject.contextVariables.remove(parsed.getName());
        else {
            // List.remove(int) shifts later elements down, so removing a[0] from [x, y] leaves
            // [y], and y is now at index 0.
            List list = (List) currentDataObject.contextVariables.get(parsed.getName());
            return (T) list.remove(parsed.getArrayIndex());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // This is the shared static map, so a change made through it is seen by every instance.
        return fieldProperties;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldProperties;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Set<Map.Entry<String, Object>> getFieldEntries() {
        // These accessors return live views of the current map and only see top-level names, so
        // containField("a.b") looks for a key spelled exactly a.b and does not follow a path.
        return contextVariables.entrySet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getFieldNames() {
        return contextVariables.keySet();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Object> getFieldValues() {
        return contextVariables.values();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containField(String fieldName) {
        return contextVariables.containsKey(fieldName);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containFieldValue(Object fieldValue) {
        return contextVariables.containsValue(fieldValue);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return contextVariables.size();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEmpty() {
        return contextVariables.isEmpty();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        contextVariables.clear();
    }
    
 // Object override
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hash and equality depend only on the map contents. An unmodifiable view compares by
        // contents, so a read-only object equals a writable one holding the same entries.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contextVariables == null) ? 0 : contextVariables.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The classes must match exactly, so a subclass instance never equals a ContextDataObject,
        // even with the same contents.
        if (getClass() != obj.getClass())
            return false;
        ContextDataObject other = (ContextDataObject) obj;
        if (contextVariables == null) {
            if (other.contextVariables != null)
                return false;
        } else if (!contextVariables.equals(other.contextVariables))
            return false;
        return true;
    }

}
