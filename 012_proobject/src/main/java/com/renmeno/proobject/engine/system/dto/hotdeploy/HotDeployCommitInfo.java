/*
 * Holds a single long value, reachable through typed accessors and through name-based get and set
 * that recognise only the name "value".
 */
package com.renmeno.proobject.engine.system.dto.hotdeploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class HotDeployCommitInfo extends DataObject {

    private static final long serialVersionUID = -3282478827862957481L;
    private long value;

    public Object clone() {
        return null;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public Object get(String fieldName) {
        switch(fieldName) {
            case "value":
                return value;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The cast unboxes a Long, so an Integer argument throws ClassCastException and null throws
     * NullPointerException; an unknown name throws FieldNotFoundException.
     */
    public void set(String fieldName, Object fieldValue) {
        switch(fieldName) {
            case "value":
                setValue((long)fieldValue);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return null;
    }
}
