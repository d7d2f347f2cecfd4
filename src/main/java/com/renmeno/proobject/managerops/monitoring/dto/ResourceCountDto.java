/*
 * Holds four integer counts (count, appCnt, sgCnt, soCnt) as a data object that tracks which
 * fields have changed. Every setter overload stores the value and raises both that field's
 * modified flag and the object-wide isModified flag. The unModifiedX methods and
 * clearAllIsModified lower those flags, and getIsModifiedField reports which ones are raised.
 * Separate invalidation flags are set and read only through their own accessors; clearing,
 * cloning, equality and hashing leave them alone. Name-based get and set, plus the shared static
 * field-property map, let generic code reach fields by name, and ResourceCountDtoMsgJson converts
 * instances to and from JSON.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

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
public class ResourceCountDto extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Fixed logical name returned by getDtoLogicalName; it matches the simple class name.
     */
    private static final String DTO_LOGICAL_NAME = "ResourceCountDto";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

    /**
     * Object-wide dirty flag: any setter raises it and only clearAllIsModified lowers it, so it
     * stays true after every per-field flag has been lowered with unModifiedX.
     */
    private boolean isModified = false;

    private int count;
    /**
     * Invalidation flag for count; it is independent of the modified flags and is left out of
     * clone, equals, hashCode and clearAllIsModified.
     */
    private boolean count_invalidation = false;
    public void setInvalidationCount(boolean invalidation) {
        this.count_invalidation = invalidation;
    }

    public boolean isInvalidationCount() {
        return this.count_invalidation;
    }

    private boolean count_modified = false;
    private int appCnt;

    public boolean isModifiedCount() {
        return this.count_modified;
    }

    public void unModifiedCount() {
        this.count_modified = false;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Every count setter marks the field and the whole object as modified, even when the new value
     * equals the old one.
     */
    public void setCount(final int count) {
        this.count = count;
        this.count_modified = true;
        this.isModified = true;
    }

    /**
     * A null Integer is stored as 0 rather than rejected, so a later getCount cannot tell null
     * from an explicit zero.
     */
    public void setCount(final Integer count) {
        if (count == null) {
            this.count = 0;
        }
        else {
            this.count = count;
        }
        this.count_modified = true;
        this.isModified = true;
    }

    /**
     * Null or empty text becomes 0; any other text goes through Integer.parseInt, so text such as
     * " 7" or "abc" throws NumberFormatException before either flag is raised.
     */
    public void setCount(final String count) {
        if ((count == null) || count.length() == 0) {
            this.count = 0;
        }
        else {
            this.count = Integer.parseInt(count);
        }
        this.count_modified = true;
        this.isModified = true;
    }
    private boolean appCnt_invalidation = false;
    public void setInvalidationAppCnt(boolean invalidation) {
        this.appCnt_invalidation = invalidation;
    }

    public boolean isInvalidationAppCnt() {
        return this.appCnt_invalidation;
    }

    private boolean appCnt_modified = false;
    private int sgCnt;
    public boolean isModifiedAppCnt() {
        return this.appCnt_modified;
    }

    public void unModifiedAppCnt() {
        this.appCnt_modified = false;
    }

    public int getAppCnt() {
        return this.appCnt;
    }

    /**
     * Same three-overload pattern as count: int is stored directly, Integer maps null to 0, and
     * String maps null or empty to 0 and otherwise parses.
     */
    public void setAppCnt(final int appCnt) {
        this.appCnt = appCnt;
        this.appCnt_modified = true;
        this.isModified = true;
    }

    public void setAppCnt(final Integer appCnt) {
        if (appCnt == null) {
            this.appCnt = 0;
        }
        else {
            this.appCnt = appCnt;
        }
        this.appCnt_modified = true;
        this.isModified = true;
    }

    public void setAppCnt(final String appCnt) {
        if ((appCnt == null) || appCnt.length() == 0) {
            this.appCnt = 0;
        }
        else {
            this.appCnt = Integer.parseInt(appCnt);
        }
        this.appCnt_modified = true;
        this.isModified = true;
    }
    private boolean sgCnt_invalidation = false;
    public void setInvalidationSgCnt(boolean invalidation) {
        this.sgCnt_invalidation = invalidation;
    }

    public boolean isInvalidationSgCnt() {
        return this.sgCnt_invalidation;
    }

    private boolean sgCnt_modified = false;
    private int soCnt;
    public boolean isModifiedSgCnt() {
        return this.sgCnt_modified;
    }

    public void unModifiedSgCnt() {
        this.sgCnt_modified = false;
    }

    public int getSgCnt() {
        return this.sgCnt;
    }

    public void setSgCnt(final int sgCnt) {
        this.sgCnt = sgCnt;
        this.sgCnt_modified = true;
        this.isModified = true;
    }

    public void setSgCnt(final Integer sgCnt) {
        if (sgCnt == null) {
            this.sgCnt = 0;
        }
        else {
            this.sgCnt = sgCnt;
        }
        this.sgCnt_modified = true;
        this.isModified = true;
    }

    public void setSgCnt(final String sgCnt) {
        if ((sgCnt == null) || sgCnt.length() == 0) {
            this.sgCnt = 0;
        }
        else {
            this.sgCnt = Integer.parseInt(sgCnt);
        }
        this.sgCnt_modified = true;
        this.isModified = true;
    }
    private boolean soCnt_invalidation = false;
    public void setInvalidationSoCnt(boolean invalidation) {
        this.soCnt_invalidation = invalidation;
    }

    public boolean isInvalidationSoCnt() {
        return this.soCnt_invalidation;
    }

    private boolean soCnt_modified = false;

    public boolean isModifiedSoCnt() {
        return this.soCnt_modified;
    }

    public void unModifiedSoCnt() {
        this.soCnt_modified = false;
    }

    public int getSoCnt() {
        return this.soCnt;
    }

    public void setSoCnt(final int soCnt) {
        this.soCnt = soCnt;
        this.soCnt_modified = true;
        this.isModified = true;
    }

    public void setSoCnt(final Integer soCnt) {
        if (soCnt == null) {
            this.soCnt = 0;
        }
        else {
            this.soCnt = soCnt;
        }
        this.soCnt_modified = true;
        this.isModified = true;
    }

    public void setSoCnt(final String soCnt) {
        if ((soCnt == null) || soCnt.length() == 0) {
            this.soCnt = 0;
        }
        else {
            this.soCnt = Integer.parseInt(soCnt);
        }
        this.soCnt_modified = true;
        this.isModified = true;
    }

    /**
     * Lowers the four per-field modified flags and the object flag; the invalidation flags keep
     * their values.
     */
    public void clearAllIsModified() {
        this.count_modified = false;
        this.appCnt_modified = false;
        this.sgCnt_modified = false;
        this.soCnt_modified = false;
        this.isModified = false;
    }

    /**
     * Names come out in fixed declaration order, not call order: after setSoCnt(1) then
     * setCount(2) the list is [count, soCnt], and an untouched object yields an empty list.
     */
    public List<String> getIsModifiedField() {
        final List<String> modifiedFields = new ArrayList<String>();
            if (this.count_modified) {
                modifiedFields.add("count");
            }
            if (this.appCnt_modified) {
                modifiedFields.add("appCnt");
            }
            if (this.sgCnt_modified) {
                modifiedFields.add("sgCnt");
            }
            if (this.soCnt_modified) {
                modifiedFields.add("soCnt");
            }
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }
    
    @Override
    public Object clone() {
        // Copies through the setters, so the new copy reports all four fields and itself as
        // modified even when the source has none modified.
        final ResourceCountDto copyObj = new ResourceCountDto();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Copying from itself returns early; an argument that is not a ResourceCountDto fails the cast
     * with ClassCastException, and null fails with NullPointerException at the first getter.
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _resourceCountDto) {
        if (this == _resourceCountDto) {
            return;
        }
        final ResourceCountDto __resourceCountDto = (ResourceCountDto)_resourceCountDto;
        setCount(__resourceCountDto.getCount());
        setAppCnt(__resourceCountDto.getAppCnt());
        setSgCnt(__resourceCountDto.getSgCnt());
        setSoCnt(__resourceCountDto.getSoCnt());
    }
    
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
            buffer.append("count : ").append(this.count).append("\n");
            buffer.append("appCnt : ").append(this.appCnt).append("\n");
            buffer.append("sgCnt : ").append(this.sgCnt).append("\n");
            buffer.append("soCnt : ").append(this.soCnt).append("\n");
        return buffer.toString();
    }

    /**
     * Shared by all instances and kept in insertion order, so iteration follows count, appCnt,
     * sgCnt, soCnt; both accessors return this same map instance.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
    
    static {
        fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
        fieldPropertyMap.put("appCnt", FieldPropertyFactory.getFieldProperty("appCnt", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("sgCnt", FieldPropertyFactory.getFieldProperty("sgCnt", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("soCnt", FieldPropertyFactory.getFieldProperty("soCnt", "", "", "", false, false, false, 130, 100, -1, null, null));
    }
    
    
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /** get the FieldProperty Map */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * Returns the int value boxed; names are case-sensitive and any unknown name throws
     * FieldNotFoundException.
     */
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "count":
            return this.getCount();
        case "appCnt":
            return this.getAppCnt();
        case "sgCnt":
            return this.getSgCnt();
        case "soCnt":
            return this.getSoCnt();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * The argument is cast to Integer, so null stores 0 and a Long or String throws
     * ClassCastException; the matching setter raises the modified flags.
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "count":
            this.setCount((Integer)arg);
            break;
        case "appCnt":
            this.setAppCnt((Integer)arg);
            break;
        case "sgCnt":
            this.setSgCnt((Integer)arg);
            break;
        case "soCnt":
            this.setSoCnt((Integer)arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceCountDto)) {
            return false;
        }
        final ResourceCountDto _ResourceCountDto = (ResourceCountDto)obj;
        if (this.count != _ResourceCountDto.getCount()) {
            return false;
        }
        if (this.appCnt != _ResourceCountDto.getAppCnt()) {
            return false;
        }
        if (this.sgCnt != _ResourceCountDto.getSgCnt()) {
            return false;
        }
        if (this.soCnt != _ResourceCountDto.getSoCnt()) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the four counts in order with multiplier 31, e.g. counts 1,2,3,4 give 32, then
        // 994, then 30817, then 955331; int arithmetic wraps on overflow, and the same fields as
        // equals keep the two consistent.
        final int prime = 31;
        int result = 1;
            result = prime * result + this.count;
            result = prime * result + this.appCnt;
            result = prime * result + this.sgCnt;
            result = prime * result + this.soCnt;
        return result;
    }

    /**
     * Default serialization writes the counts and every modified and invalidation flag; the static
     * field-property map is not part of the stream.
     */
    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
