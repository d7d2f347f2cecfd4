package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deferred of Flush 데이터 Trace Data Object
 */
@DataObject
public class DeferredFlushTraceList extends com.renmeno.proobject.model.dataobject.DataObject {
    /** define serialversionuid because of serialization */
    private static final long serialVersionUID = 1L;

    /**
     * Differs from the class name. getDtoLogicalName returns the same literal rather than reading
     * this constant.
     */
    private static final String DTO_LOGICAL_NAME   = "DeferredFlushServiceTraceList";

    public String getDtoLogicalName() {
        return "DeferredFlushServiceTraceList";
    }

    /**
     * modified flag for whole object
     */
    private transient boolean isModified = false;


    /** (CHARACTER,  ,  ,  ,  ,  ) 서버 명 **/
    private String serverName = EMPTY_STRING;
    private transient boolean serverName_nullable = false;

    /**
     * check nullable of field
     * @return boolean
     */
    public boolean isNullableServerName() {
        return serverName_nullable;
    }

    private transient boolean serverName_invalidation = false;

    /**
     * set invalid value
     * @param valid
     */
    public void setInvalidationServerName(boolean valid) {
        this.serverName_invalidation = valid;
    }

    /**
     * if true, field value is invalid.
     * @return boolean
     */
    public boolean isInvalidationServerName() {
        return serverName_invalidation;
    }

    private transient boolean serverName_modified = false;

    /**
     * if true, field value is modified.
     * @return boolean
     */
    public boolean isModifiedServerName() {
        return serverName_modified;
    }

    /**
     * set unModified of serverName value
     */
    public void unModifiedServerName() {
        this.serverName_modified = false;
    }

    /**
     * get serverName value
     * @return String
     */
    public String getServerName() {
        return this.serverName;
    }

    /**
     * rule
     * default value
     * @return String
     */
    public String getNvlServerName() {
        if (getServerName() == null) {
            return EMPTY_STRING;
        }
        return getServerName();
    }


    /**
     * set serverName value
     * @param value set serverName value
     */
    public void setServerName(String value) {
        // Null is stored as EMPTY_STRING, and both flags are set even when the value does not
        // change.
        if (value == null) {
            this.serverName = EMPTY_STRING;
        } else {
            this.serverName = value;
        }
        this.serverName_modified = true;
        this.isModified = true;
    }


    /** Flush Trace 목록 (type: DeferredFlushTrace) **/
    private List<DeferredFlushTrace> FlushTraceList = new ArrayList<DeferredFlushTrace>(100);

    /**
     * Returns the live list. Adding or removing through it sets no modified flag and skips the
     * null-to-empty-trace replacement.
     */
    public List<DeferredFlushTrace> getFlushTraceListList() {
        return this.FlushTraceList;
    }


    private transient boolean FlushTraceList_invalidation = false;

    /**
     * set invalid value
     * @param valid
     */
    public void setInvalidationFlushTraceList(boolean valid) {
        this.FlushTraceList_invalidation = valid;
    }

    /**
     * if true, field value is invalid.
     * @return boolean
     */
    public boolean isInvalidationFlushTraceList() {
        return FlushTraceList_invalidation;
    }

    private transient boolean FlushTraceList_modified = false;

    /**
     * If modified is true, FlushTraceList is modified.
     * @return boolean
     */
    public boolean isModifiedFlushTraceList() {
        // Unlike the whole-object isModified(), this also reports a change made inside any
        // element.
        if (FlushTraceList_modified) {
            return true;
        }
        for (int index = 0; index < sizeFlushTraceList(); index++) {
            if (getFlushTraceList(index).isModified()) {
                return true;
            }
        }
        return false;
    }



    /**
     * set FlushTraceList value unModified
     */
    public void unModifiedFlushTraceList() {
        this.FlushTraceList_modified = false;
    }

    /**
     * clear FlushTraceList value
     */
    public void clearFlushTraceList() {
        // Resets the list flag, but isModified and the elements' own flags stay as they were.
        this.FlushTraceList.clear();
        this.FlushTraceList_modified = false;
    }

    /**
     * The cast works because FlushTraceList is the ArrayList created at its declaration and is
     * never reassigned here.
     */
    public void ensureCapacityFlushTraceList(int minCapacity) {
        ((ArrayList<DeferredFlushTrace>) this.FlushTraceList).ensureCapacity(minCapacity);
    }

    /**
     * fill FlushTraceList capacity
     * @param _size
     */
    public void createFlushTraceList(int _size) {
        ((ArrayList<DeferredFlushTrace>) this.FlushTraceList).ensureCapacity(_size);
        // Only grows the list. With size 3 and _size 5, two new empty traces are appended, and a
        // _size of 3 or less does nothing. Only the list flag is set.
        for (int i = FlushTraceList.size(); i < _size; i++) {
            this.FlushTraceList.add(new DeferredFlushTrace());
            this.FlushTraceList_modified = true;
        }
    }

    /**
     * fill FlushTraceList value for defined index, when FlushTraceList value is not exist
     * @param _index
     * @return this object
     */
    public DeferredFlushTraceList fillFlushTraceList(int _index) {
        ensureCapacityFlushTraceList(_index + 1);
        // Pads with new empty traces up to and including _index. With size 1 and _index 2, traces
        // go in at 1 and 2. Only the list flag is set.
        for (int i = sizeFlushTraceList(); i < _index + 1; i++) {
            FlushTraceList.add(i, new DeferredFlushTrace());
            this.FlushTraceList_modified = true;
        }
        return this;
    }


    /**
     * get size of FlushTraceList
     * @return int
     */
    public int sizeFlushTraceList() {
        return this.FlushTraceList.size();
    }


    /**
     * get FlushTraceList list
     * @return DeferredFlushTrace[]
     */
    public DeferredFlushTrace[] getFlushTraceList() {
        // A new array, but its elements are the same trace objects held in the list.
        return this.FlushTraceList.toArray(new DeferredFlushTrace[FlushTraceList.size()]);
    }

    /**
     * get FlushTraceList value for defined index
     * @param _index
     * @return DeferredFlushTrace
     */
    public DeferredFlushTrace getFlushTraceList(int _index) {
        return this.FlushTraceList.get(_index);
    }

    /**
     * set FlushTraceList value
     * @param value set FlushTraceList value
     */
    public void setFlushTraceList(List<DeferredFlushTrace> value) {
        if (value == this.FlushTraceList) value = new ArrayList<DeferredFlushTrace>(value);
        this.FlushTraceList.clear();
        if (value == null) {
            return;
        }

        final int n = value.size();
        // Null elements become new empty traces, so these setters never store null. equals,
        // hashCode and clearAllIsModified call methods on every element without a null check.
        // Other elements are kept by reference, not copied.
        for (int i = 0; i < n; i++) {
            // array of object don't have validator
            if (value.get(i) == null) {
                this.FlushTraceList.add(new DeferredFlushTrace());
                continue;
            }
            this.FlushTraceList.add(value.get(i));
        }

        this.FlushTraceList_modified = true;
        this.isModified = true;
    }

    /**
     * set FlushTraceList value
     * @param value set FlushTraceList value
     */
    public void setFlushTraceList(DeferredFlushTrace[] value) {
        // A null array leaves the list empty and does not touch either flag.
        this.FlushTraceList.clear();
        if (value == null) {
            return;
        }

        ((ArrayList<DeferredFlushTrace>) this.FlushTraceList).ensureCapacity(value.length); // not null check is done
        final int n = value.length;
        for (int i = 0; i < n; i++) {
            // array of object don't have validator
            if (value[i] == null) {
                this.FlushTraceList.add(new DeferredFlushTrace());
                continue;
            }
            this.FlushTraceList.add(value[i]);
        }
        this.FlushTraceList_modified = true;
        this.isModified = true;
    }

    /**
     * set FlushTraceList value for defined index
     * @param _index   list index
     * @param value    set FlushTraceList value
     */
    public void setFlushTraceList(int _index, DeferredFlushTrace value) {
        // array of object don't have validator
        if (value == null) {
            // Null is replaced by an empty trace, keeping the list free of nulls.
            this.FlushTraceList.set(_index, new DeferredFlushTrace());
        } else {
            this.FlushTraceList.set(_index, value);
        }
        this.FlushTraceList_modified = true;
        this.isModified = true;
    }

    /**
     * add FlushTraceList value for defined index
     * @param _index   list index
     * @param value    add FlushTraceList value
     */
    public void addFlushTraceList(int _index, DeferredFlushTrace value) {
        // array of object don't have validator
        if (value == null) {
            this.FlushTraceList.add(_index, new DeferredFlushTrace());
        } else {
            this.FlushTraceList.add(_index, value);
        }
        this.FlushTraceList_modified = true;
        this.isModified = true;
    }

    public void addFlushTraceList(DeferredFlushTrace value) {
        // array of object don't have validator
        if (value == null) {
            this.FlushTraceList.add(new DeferredFlushTrace());
        } else {
            this.FlushTraceList.add(value);
        }
        this.FlushTraceList_modified = true;
        this.isModified = true;
    }

    /**
     * The flags are set before the removal, so they stay set even if remove throws for a bad
     * index.
     */
    public DeferredFlushTrace removeFlushTraceList(int _index) {
        this.FlushTraceList_modified = true;
        this.isModified = true;
        return this.FlushTraceList.remove(_index);
    }




    public void clearAllIsModified() {
        this.serverName_modified = false;
        this.FlushTraceList_modified = false;
        // Clearing cascades into every element, so isModifiedFlushTraceList() returns false
        // afterwards.
        for (int index = 0; index < sizeFlushTraceList(); index++) {
            getFlushTraceList(index).clearAllIsModified();
        }
        this.isModified = false;
    }


    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (serverName_modified) {
            modifiedFields.add("serverName");
        }
        // Checks only the list's own flag. A change inside an element does not add
        // "FlushTraceList" here.
        if (FlushTraceList_modified) {
            modifiedFields.add("FlushTraceList");
        }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }



    /**
     * clone
     * @return Object of com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceList
     */
    @Override
    public Object clone() {
        DeferredFlushTraceList copyObj = new DeferredFlushTraceList();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * copy field values from the given object, cloning each trace element
     * @param _deferredFlushTraceList DeferredFlushTraceList
     */

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredFlushTraceList) {
        // Without this check, clearFlushTraceList below would empty the source before it is
        // copied.
        if (this == _deferredFlushTraceList) {
            return;
        }

        DeferredFlushTraceList __deferredFlushTraceList = (DeferredFlushTraceList)_deferredFlushTraceList;

        // serverName
        this.setServerName(__deferredFlushTraceList.getServerName());


        // FlushTraceList
        this.clearFlushTraceList();
        for (int index = 0; index < __deferredFlushTraceList.sizeFlushTraceList(); index++) {
            // Each element is cloned, so the copy shares no trace objects with the source, unlike
            // setFlushTraceList, which keeps references.
            this.addFlushTraceList(index, (DeferredFlushTrace)__deferredFlushTraceList.getFlushTraceList(index).clone());
        }

    }

    /**
     * Object to String String of com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceList
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("serverName : ").append(this.serverName).append("\n");

        buffer.append("FlushTraceList [");
        for (int index = 0; index < sizeFlushTraceList(); index++) {
            // Each element's toString ends with a newline, so the nested traces print over several
            // lines.
            buffer.append("(").append(index).append(") : ").append(getFlushTraceList(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }


    /**
     * One static map shared by every instance. Both entries declare an array size of "100", the
     * same as the list's initial capacity.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(2);
    static {
    fieldPropertyMap.put("serverName", new FieldProperty.FieldPropertyBuilder("serverName", 66)
        .setLength(100)
        .setDecimal(-1)
        .build());

    fieldPropertyMap.put("FlushTraceList", new FieldProperty.FieldPropertyBuilder("FlushTraceList", 2)
        .setDecimal(-1)
        .setArray("100")
        .build());

    }

    /**
     * get field properties
     * @return Map<String,FieldProperty>
     */
    public Map<String,FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * get field properties without an instance
     * @return Map<String,FieldProperty>
     */
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }


    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "serverName":
            return this.getServerName();
        case "FlushTraceList":
            // Returns the live List, while the DeferredFlushTrace get returns an array for its
            // list field.
            return this.getFlushTraceListList();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "serverName":
            setServerName((String)arg);
            break;
        case "FlushTraceList":
            // Unchecked cast: a DeferredFlushTrace[] here throws ClassCastException, so pass
            // arrays to setFlushTraceList directly.
            setFlushTraceList((List<DeferredFlushTrace>)arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }


    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeferredFlushTraceList)) {
            return false;
        }

        DeferredFlushTraceList _DeferredFlushTraceList = (DeferredFlushTraceList)obj;

        if (this.serverName == null) {
            if (_DeferredFlushTraceList.getServerName() != null) {
                return false;
            }
        } else if (!this.serverName.equals(_DeferredFlushTraceList.getServerName())) {
            return false;
        }

        // Element-wise, in order; lists holding the same traces in a different order are not
        // equal. Flags are not compared.
        if (this.FlushTraceList.size() != _DeferredFlushTraceList.sizeFlushTraceList()) {
            return false;
        } else {
            final int n = FlushTraceList.size();
            for (int i = 0; i < n; i++) {
                if (!this.getFlushTraceList(i).equals(_DeferredFlushTraceList.getFlushTraceList(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = prime * result + (serverName == null ? 0 : serverName.hashCode());
        // Folds the element hashes in order with prime 31. Since the size is compared in equals,
        // equal lists hash alike.
        final int n = FlushTraceList.size();
        for (int i = 0; i < n; i++) {
            result = prime * result + getFlushTraceList(i).hashCode();
        }
        return result;
    }


    private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
        // Writes only serverName and FlushTraceList, with each trace serialized in turn. All flags
        // are transient and read back as false.
        paramObjectOutputStream.defaultWriteObject();
    }

}
