package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.LongArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Deferred Flush 데이터 Trace 객체
 */
@DataObject
public class DeferredFlushTrace extends com.renmeno.proobject.model.dataobject.DataObject {
    /** define serialversionuid because of serialization */
    private static final long serialVersionUID = 1L;

    /**
     * Kept alongside getDtoLogicalName, which returns the same literal rather than reading this
     * constant, so a rename must change both.
     */
    private static final String DTO_LOGICAL_NAME   = "DeferredFlushTrace";

    public String getDtoLogicalName() {
        return "DeferredFlushTrace";
    }

    /**
     * modified flag for whole object
     */
    private transient boolean isModified = false;


    /** (CHARACTER,  ,  ,  ,  ,  ) 서비스 명 **/
    private String DeferredFlushedSVCName = EMPTY_STRING;
    private transient boolean DeferredFlushedSVCName_nullable = false;

    /**
     * check nullable of field
     * @return boolean
     */
    public boolean isNullableDeferredFlushedSVCName() {
        return DeferredFlushedSVCName_nullable;
    }

    private transient boolean DeferredFlushedSVCName_invalidation = false;

    /**
     * set invalid value
     * @param valid
     */
    public void setInvalidationDeferredFlushedSVCName(boolean valid) {
        this.DeferredFlushedSVCName_invalidation = valid;
    }

    /**
     * if true, field value is invalid.
     * @return boolean
     */
    public boolean isInvalidationDeferredFlushedSVCName() {
        return DeferredFlushedSVCName_invalidation;
    }

    private transient boolean DeferredFlushedSVCName_modified = false;

    /**
     * if true, field value is modified.
     * @return boolean
     */
    public boolean isModifiedDeferredFlushedSVCName() {
        return DeferredFlushedSVCName_modified;
    }

    /**
     * set unModified of DeferredFlushedSVCName value
     */
    public void unModifiedDeferredFlushedSVCName() {
        this.DeferredFlushedSVCName_modified = false;
    }

    /**
     * get DeferredFlushedSVCName value
     * @return String
     */
    public String getDeferredFlushedSVCName() {
        return this.DeferredFlushedSVCName;
    }

    /**
     * rule
     * default value
     * @return String
     */
    public String getNvlDeferredFlushedSVCName() {
        // The setter stores EMPTY_STRING for null, so this fallback matters only if the field gets
        // null by some other path.
        if (getDeferredFlushedSVCName() == null) {
            return EMPTY_STRING;
        }
        return getDeferredFlushedSVCName();
    }


    /**
     * set DeferredFlushedSVCName value
     * @param value set DeferredFlushedSVCName value
     */
    public void setDeferredFlushedSVCName(String value) {
        // Null is stored as EMPTY_STRING, so a null input and an empty string end up equal. Both
        // flags are set even when the value does not change.
        if (value == null) {
            this.DeferredFlushedSVCName = EMPTY_STRING;
        } else {
            this.DeferredFlushedSVCName = value;
        }
        this.DeferredFlushedSVCName_modified = true;
        this.isModified = true;
    }


    /** (LONG,  ,  ,  , true,  ) 타임스탬프 목록 **/
    private LongArrayList timeStamp = new LongArrayList();

    /**
     * Returns the live list, so changes made through it set no modified flag.
     */
    public LongArrayList getTimeStampList() {
        return this.timeStamp;
    }


    private transient boolean timeStamp_invalidation = false;

    /**
     * set invalid value
     * @param valid
     */
    public void setInvalidationTimeStamp(boolean valid) {
        this.timeStamp_invalidation = valid;
    }

    /**
     * if true, field value is invalid.
     * @return boolean
     */
    public boolean isInvalidationTimeStamp() {
        return timeStamp_invalidation;
    }

    private transient boolean timeStamp_modified = false;

    /**
     * If modified is true, timeStamp is modified.
     * @return boolean
     */
    public boolean isModifiedTimeStamp() {
        return timeStamp_modified;
    }



    /**
     * set timeStamp value unModified
     */
    public void unModifiedTimeStamp() {
        this.timeStamp_modified = false;
    }

    /**
     * clear timeStamp value
     */
    public void clearTimeStamp() {
        // Clearing resets the field flag but leaves isModified alone. After this, isModified() can
        // be true while getIsModifiedField() leaves out "timeStamp".
        this.timeStamp.clear();
        this.timeStamp_modified = false;
    }


    public void ensureCapacityTimeStamp(int minCapacity) {
        this.timeStamp.ensureCapacity(minCapacity);
    }

    /**
     * fill timeStamp capacity
     * @param _size
     */
    public void createTimeStamp(int _size) {
        // Sets only the field flag; isModified stays as it was.
        this.timeStamp.create(_size);
        this.timeStamp_modified = true;
    }

    /**
     * fill timeStamp value for defined index, when timeStamp value is not exist
     * @param _index
     * @return this object
     */
    public DeferredFlushTrace fillTimeStamp(int _index) {
        // Pads with 0L up to and including _index. With size 2 and _index 4, zeros go in at 2, 3
        // and 4, giving size 5. An index already in range changes nothing. Padding sets only the
        // field flag, not isModified.
        ensureCapacityTimeStamp(_index + 1);
        for (int i = sizeTimeStamp(); i < _index + 1; i++) {
            timeStamp.add(i, 0L);
            this.timeStamp_modified = true;
        }
        return this;
    }


    /**
     * get size of timeStamp
     * @return int
     */
    public int sizeTimeStamp() {
        return this.timeStamp.size();
    }


    /**
     * get timeStamp list
     * @return long[]
     */
    public long[] getTimeStamp() {
        return this.timeStamp.toArray();
    }

    /**
     * get timeStamp value for defined index
     * @param _index
     * @return long
     */
    public long getTimeStamp(int _index) {
        return this.timeStamp.get(_index);
    }

    /**
     * set timeStamp value
     * @param value set timeStamp value
     */
    public void setTimeStamp(long[] value) {
        // The list is emptied first. A null array leaves it empty and does not touch either flag.
        this.timeStamp.clear();
        if (value == null) {
            return;
        }
        this.timeStamp.addAll(value);
        this.timeStamp_modified = true;
        this.isModified = true;
    }


    /**
     * set timeStamp value for defined index
     * @param _index   list index
     * @param value    set timeStamp value
     */
    public void setTimeStamp(int _index, long value) {
        this.timeStamp.set(_index, value);
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * set timeStamp value
     * @param value set timeStamp value
     */
    public void setTimeStamp(Long[] value) {
        this.timeStamp.clear();
        if (value == null) {
            return;
        }

        this.timeStamp.ensureCapacity(value.length); // not null check is done
        final int n = value.length;
        for (int i = 0; i < n; i++) {
            // A null element becomes 0L, so the result has as many entries as the input array.
            if (value[i] == null) {
                this.timeStamp.add(0L);
                continue;
            }
            this.timeStamp.add(value[i].longValue());
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * set timeStamp value for defined index
     * @param _index   list index
     * @param value    set timeStamp value
     */
    public void setTimeStamp(int _index, Long value) {
        if (value == null) {
            this.timeStamp.set(_index, 0L);
        } else {
            this.timeStamp.set(_index, value);
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * set timeStamp value
     * @param value set timeStamp value
     */
    public void setTimeStamp(String[] value) {
        this.timeStamp.clear();
        if (value == null) {
            return;
        }

        this.timeStamp.ensureCapacity(value.length); // not null check is done
        final int n = value.length;
        for (int i = 0; i < n; i++) {
            // Null or empty strings become 0L. Long.parseLong throws NumberFormatException on any
            // other non-numeric text. The list was already cleared, so a throw leaves only the
            // earlier parsed values and no flags set.
            if (value[i] == null || value[i].length() == 0) {
                this.timeStamp.add(0L);
                continue;
            }
            this.timeStamp.add(Long.parseLong(value[i]));
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * set timeStamp value for defined index
     * @param _index   list index
     * @param value    set timeStamp value
     */
    public void setTimeStamp(int _index, String value) {
        // Same mapping as the array form: null or "" stores 0L, and other text must parse as a
        // long. This replaces an existing slot; fillTimeStamp pads up to an index first.
        if (value == null || value.length() == 0) {
            this.timeStamp.set(_index, 0L);
        } else {
            this.timeStamp.set(_index, Long.parseLong(value));
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * add timeStamp value for defined index
     * @param _index   list index
     * @param value    add timeStamp value
     */
    public void addTimeStamp(int _index, Long value) {
        if (value == null) {
            this.timeStamp.add(_index, 0L);
        } else {
            this.timeStamp.add(_index, value.longValue());
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    /**
     * add timeStamp value for defined index
     * @param _index   list index
     * @param value    add timeStamp value
     */
    public void addTimeStamp(int _index, String value) {
        if (value == null || value.length() == 0) {
            this.timeStamp.add(_index, 0L);
        } else {
            this.timeStamp.add(_index, Long.parseLong(value));
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    public void addTimeStamp(Long value) {
        if (value == null) {
            this.timeStamp.add(0L);
        } else {
            this.timeStamp.add(value.longValue());
        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }
    public void addTimeStamp(String value) {
        if (value == null || value.length() == 0) {
            this.timeStamp.add(0L);
        } else {
            this.timeStamp.add(Long.parseLong(value));

        }
        this.timeStamp_modified = true;
        this.isModified = true;
    }

    public void addTimeStamp(int _index, long value) {
        this.timeStamp.add(_index, value);
        this.timeStamp_modified = true;
        this.isModified = true;
    }


    public void addTimeStamp(long value) {
        this.timeStamp.add(value);
        this.timeStamp_modified = true;
        this.isModified = true;
    }


    /**
     * The flags are set before the removal, so they stay set even if remove throws for a bad
     * index.
     */
    public long removeTimeStamp(int _index) {
        this.timeStamp_modified = true;
        this.isModified = true;
        return this.timeStamp.remove(_index);
    }




    /**
     * Resets every flag at once. Unlike clearTimeStamp, this leaves the values alone.
     */
    public void clearAllIsModified() {
        this.DeferredFlushedSVCName_modified = false;
        this.timeStamp_modified = false;
        this.isModified = false;
    }


    /**
     * Reports fields by their own flags, in declaration order, using the same names as the
     * fieldPropertyMap keys and the get/set switch.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (DeferredFlushedSVCName_modified) {
            modifiedFields.add("DeferredFlushedSVCName");
        }
        if (timeStamp_modified) {
            modifiedFields.add("timeStamp");
        }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }



    /**
     * clone
     * @return Object of com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTrace
     */
    @Override
    public Object clone() {
        DeferredFlushTrace copyObj = new DeferredFlushTrace();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * copy field values from the given object
     * @param _deferredFlushTrace DeferredFlushTrace
     */

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredFlushTrace) {
        // Without this check, clearTimeStamp below would empty the source list before it is
        // copied, and the copy would end up with no timestamps.
        if (this == _deferredFlushTrace) {
            return;
        }

        // Any other DataObject subtype throws ClassCastException here.
        DeferredFlushTrace __deferredFlushTrace = (DeferredFlushTrace)_deferredFlushTrace;

        // DeferredFlushedSVCName
        this.setDeferredFlushedSVCName(__deferredFlushTrace.getDeferredFlushedSVCName());


        // timeStamp
        this.clearTimeStamp();
        // Copying through the setters marks the copy as modified. With an empty source list,
        // clearTimeStamp leaves timeStamp_modified false, but isModified is already true from the
        // name setter.
        for (int index = 0; index < __deferredFlushTrace.sizeTimeStamp(); index++) {
            this.addTimeStamp(index, __deferredFlushTrace.getTimeStamp(index));
        }

    }

    /**
     * Object to String String of com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTrace
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Output looks like "DeferredFlushedSVCName : A\ntimeStamp [(0) : 5 (1) : 7 ]\n", ending
        // in a newline.
        buffer.append("DeferredFlushedSVCName : ").append(this.DeferredFlushedSVCName).append("\n");

        buffer.append("timeStamp [");
        for (int index = 0; index < sizeTimeStamp(); index++) {
            buffer.append("(").append(index).append(") : ").append(getTimeStamp(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }


    /**
     * One static map shared by every instance and returned directly by both getters. LinkedHashMap
     * keeps the order name first, then timeStamp.
     */
    private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(2);
    static {
    fieldPropertyMap.put("DeferredFlushedSVCName", new FieldProperty.FieldPropertyBuilder("DeferredFlushedSVCName", 66)
        .setLength(100)
        .setDecimal(-1)
        .build());

    fieldPropertyMap.put("timeStamp", new FieldProperty.FieldPropertyBuilder("timeStamp", 131)
        .setLength(100)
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
        case "DeferredFlushedSVCName":
            return this.getDeferredFlushedSVCName();
        case "timeStamp":
            // The timeStamp case returns a long[] from toArray, not the LongArrayList.
            return this.getTimeStamp();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "DeferredFlushedSVCName":
            setDeferredFlushedSVCName((String)arg);
            break;
        case "timeStamp":
            // Only String and long[] are accepted. A Long[] or String[] here throws
            // ClassCastException, so use the typed setters for those.
            setTimeStamp((long[])arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }


    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeferredFlushTrace)) {
            return false;
        }

        DeferredFlushTrace _DeferredFlushTrace = (DeferredFlushTrace)obj;

        // Compares only the name and the timestamp values in order. The modified, invalidation and
        // nullable flags play no part.
        if (this.DeferredFlushedSVCName == null) {
            if (_DeferredFlushTrace.getDeferredFlushedSVCName() != null) {
                return false;
            }
        } else if (!this.DeferredFlushedSVCName.equals(_DeferredFlushTrace.getDeferredFlushedSVCName())) {
            return false;
        }

        if (this.timeStamp == null) {
            if (_DeferredFlushTrace.getTimeStampList() != null) {
                return false;
            }
        } else if (!this.timeStamp.equals(_DeferredFlushTrace.getTimeStampList())) {
            return false;
        }

        return true;
    }

    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = prime * result + (DeferredFlushedSVCName == null ? 0 : DeferredFlushedSVCName.hashCode());
        // Uses the same two fields as equals, so equal objects hash alike.
        result = prime * result + timeStamp.hashCode();
        return result;
    }


    private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
        // Writes only the non-transient fields, the name and timeStamp. Every flag is transient
        // and reads back as false after deserialization.
        paramObjectOutputStream.defaultWriteObject();
    }

}
