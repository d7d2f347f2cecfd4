/*
 * Holds one integer count and records whether it has been written since the flags were last
 * cleared. Each setCount overload stores the value and raises both the count flag and the
 * object-wide flag. clearAllIsModified and clear lower both flags. Generic code can read and write
 * the value by the name "count" through get, set and the shared field-property map. clone copies
 * through setCount, and equals and hashCode compare only the count.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class UnDeployResult extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "UnDeployResult";

	private static final long serialVersionUID = 1L;

    /**
     * Object-wide flag that every setCount overload raises. Only clearAllIsModified, and clear
     * through it, lower it, and isModified reports it.
     */
    private transient boolean isModified = false;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private int count = 0;
    private transient boolean count_nullable = false;

    public boolean isNullableCount() {
        return this.count_nullable;
    }

    /**
     * Its only writer here is setInvalidationCount. clear and clearAllIsModified leave it as it
     * is.
     */
    private transient boolean count_invalidation = false;

    public void setInvalidationCount(boolean invalidation) {
        this.count_invalidation = invalidation;
    }

    public boolean isInvalidationCount() {
        return this.count_invalidation;
    }

    /**
     * Per-field flag; while it is set, getIsModifiedField reports "count".
     */
    private transient boolean count_modified = false;

    public boolean isModifiedCount() {
        return this.count_modified;
    }

    /**
     * Lowers only the per-field flag, so isModified can still return true afterwards.
     */
    public void unModifiedCount() {
        this.count_modified = false;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
        count_modified = true;
        isModified = true;
    }

    /**
     * A null Integer stores 0 but still counts as a write: setCount((Integer) null) leaves count 0
     * with both flags true.
     */
    public void setCount(Integer count) {
        if (count == null) {
            this.count = 0;
        } else {
            this.count = count;
        }
        count_modified = true;
        isModified = true;
    }

    /**
     * A null or empty string stores 0. Any other text goes to Integer.parseInt, which throws
     * NumberFormatException for input such as "12a" before any field or flag changes.
     */
    public void setCount(String count) {
        if (count == null || count.length() == 0) {
            this.count = 0;
        }
        else {
            this.count = Integer.parseInt(count);
        }
        count_modified = true;
        isModified = true;
    }

    @Override
    public void clearAllIsModified() {
        count_modified = false;
        isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(count_modified) {modifiedFields.add("count");}
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }

    @Override
    public Object clone() {
        UnDeployResult copyObj = new UnDeployResult();
        // Copying through setCount marks the new copy as modified, even when the source's flags
        // are clear.
        copyObj.clone(this);

        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _unDeployResult) {
        // Cloning onto itself returns early, so the flags are not raised.
        if (this == _unDeployResult) {
            return ;
        }

        // A DataObject of any other class makes this cast throw ClassCastException.
        UnDeployResult __unDeployResult = (UnDeployResult)_unDeployResult;
        setCount(__unDeployResult.getCount());
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("count : ").append(this.count).append("\n");
        return buffer.toString();
    }

    /**
     * One static map shared by every instance; both getters return this same map, not a copy.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

    static {
        fieldPropertyMap.put("count",
                FieldProperty.builder()
				        .setPhysicalName("count")
				        .setLogicalName("count")
				        .setType(130)
				        .setLength(16)
				        .setDecimal(-1)
				        .build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // A null fieldName makes the string switch throw NullPointerException; unknown names fall
        // through to FieldNotFoundException.
        switch (fieldName) {
            case "count":
                return getCount();
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "count":
                // The cast accepts only Integer or null. Null becomes 0 through setCount(Integer),
                // and a Long or String argument throws ClassCastException.
                setCount((Integer)arg);
                return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Requires the exact same class, so an instance of a subclass never compares equal.
        if(getClass() != obj.getClass()) {
	            return false;
	    }

        UnDeployResult _UnDeployResult = (UnDeployResult)obj;
        if (this.count != _UnDeployResult.getCount()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 + count, for example 36 for count 5, so equal counts always hash alike.
        result = prime * result + count;
        return result;
    }

    @Override
    public void clear() {
        // Resets the value and both modified flags but not the invalidation flag.
        this.count = 0;
        clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
 		// Only non-transient state is written. After deserialization every transient flag is
 		// false, because field initializers do not run then.
 		stream.defaultWriteObject();
 	}
}
