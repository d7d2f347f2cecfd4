/*
 * Carries a single string member, serverName, and records whether it has been set since the last
 * reset. setServerName stores its argument, or EMPTY_STRING for null, and raises both the member
 * flag and the object-wide isModified flag, which clearAllIsModified lowers together;
 * unModifiedServerName lowers only the member flag. The name-based get and set, the static field
 * property map, equals and hashCode all cover serverName alone, and the nullable, invalidation and
 * modified flags are left out of equality.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ProObjectXmlUpdateDo extends com.renmeno.proobject.model.dataobject.DataObject {
    public String getDtoLogicalName() {
        return "ProObjectXmlUpdateDo";
    }

    private static final String DTO_LOGICAL_NAME = "ProObjectXmlUpdateDo";
    private static final long serialVersionUID = 1L;

    private boolean isModified = false;
    private String serverName = EMPTY_STRING;
    /**
     * Fixed at false with no setter here; isNullableServerName reports it, but setServerName does
     * not consult it.
     */
    private boolean serverName_nullable = false;

    public boolean isNullableServerName() {
        return this.serverName_nullable;
    }

    private boolean serverName_invalidation = false;

    public void setInvalidationServerName(boolean invalidation) {
        this.serverName_invalidation = invalidation;
    }

    public boolean isInvalidationServerName() {
        return this.serverName_invalidation;
    }

    private boolean serverName_modified = false;

    public boolean isModifiedServerName() {
        return this.serverName_modified;
    }

    public void unModifiedServerName() {
        this.serverName_modified = false;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getNvlServerName() {
        if (getServerName() == null) {
            return EMPTY_STRING;
        } else {
            return getServerName();
        }
    }

    public void setServerName(String serverName) {
        if (serverName == null) {
            this.serverName = EMPTY_STRING;
        } else {
            this.serverName = serverName;
        }
        this.serverName_modified = true;
        this.isModified = true;
    }

    public void clearAllIsModified() {
        this.serverName_modified = false;
        this.isModified = false;
    }

    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.serverName_modified)
            modifiedFields.add("serverName");
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    /**
     * The copy is filled through the setter, so it starts with serverName_modified and isModified
     * raised, and the invalidation flag is not copied.
     */
    public Object clone() {
        ProObjectXmlUpdateDo copyObj = new ProObjectXmlUpdateDo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * An argument of another type fails the cast with ClassCastException, and copying onto itself
     * returns early.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
        if (this == other)
            return;
        ProObjectXmlUpdateDo source = (ProObjectXmlUpdateDo) other;
        setServerName(source.getServerName());
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("serverName : ").append(this.serverName).append("\n");
        return buffer.toString();
    }
    /**
     * A shared static map with one entry, built with the longer factory overload that takes three
     * string and three boolean arguments ahead of the numeric ones; both getters return this same
     * map object.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            1);
    static {
        fieldPropertyMap.put("serverName", FieldPropertyFactory.getFieldProperty("serverName", "", "", "", false,
                false, false, 66, 50, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Only the exact name "serverName" is accepted, and any other name throws
     * FieldNotFoundException; set also casts its argument to String.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "serverName":
            return this.getServerName();
        }
        throw (new FieldNotFoundException(fieldName));
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "serverName":
            this.setServerName((String) arg);
            return;
        }
        throw (new FieldNotFoundException(fieldName));
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProObjectXmlUpdateDo))
            return false;
        ProObjectXmlUpdateDo that = (ProObjectXmlUpdateDo) obj;
        if (this.serverName != null ? !this.serverName.equals(that.getServerName()) : that.getServerName() != null)
            return false;
        return true;
    }

    /**
     * For a serverName hash h the result is 31 + h, with 0 for null, which agrees with equals
     * since both look only at serverName.
     */
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (this.serverName == null ? 0 : this.serverName.hashCode());
        return result;
    }

    /**
     * Default serialization writes serverName together with every flag.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
