/*
 * Holds one statistics row (domain, server, queueing, request and complete counts, and a
 * timestamp) and tracks which values have been written since the last reset. Every setter stores
 * the value and raises both that field's modified flag and the object-wide isModified flag.
 * clearAllIsModified lowers all of these flags, and getIsModifiedField reports the raised ones by
 * name. The six names used by get, set, getIsModifiedField and fieldPropertyMap are the same
 * strings that StatisticsDof passes when binding its insert. Each field also keeps nullable and
 * invalidation flags alongside its modified flag.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.proobject.core.DataObject;

@DataObject
public class StatisticsUpdate extends com.renmeno.proobject.model.dataobject.DataObject {

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    /**
     * The logical name is the four-character text "null", not a null reference, so
     * getDtoLogicalName never returns null.
     */
    private static final String DTO_LOGICAL_NAME = "null";
    private static final long serialVersionUID = 1L;
    /**
     * Object-wide dirty flag; each setter raises it, but only clearAllIsModified lowers it, since
     * the per-field unModified methods leave it alone.
     */
    private transient boolean isModified = false;

    private String domain = EMPTY_STRING;
    /**
     * Fixed per field with no setter: true for the two strings and time, false for the three int
     * counts, which cannot hold null.
     */
    private transient boolean domain_nullable = true;
    public boolean isNullableDomain() {
        return domain_nullable;
    }

    /**
     * Only stored and returned here; nothing in this class reads it when setting or comparing
     * values.
     */
    private transient boolean domain_invalidation = false;

    public void setInvalidationDomain(boolean invalidation) {
        this.domain_invalidation = invalidation;
    }

    public boolean isInvalidationDomain() {
        return domain_invalidation;
    }

    private transient boolean domain_modified = false;

    public boolean isModifiedDomain() {
        return domain_modified;
    }

    /**
     * Clears only this field's flag, so isModified can stay true while getIsModifiedField returns
     * an empty list.
     */
    public void unModifiedDomain() {
        domain_modified = false;
    }

    public String getDomain() {
        return domain;
    }

    public String getNvlDomain() {
        if (getDomain() == null) {
            return EMPTY_STRING;
        }
        return getDomain();
    }

    /**
     * A null argument is stored as EMPTY_STRING, and the flags are raised even when the new value
     * equals the old one.
     */
    public void setDomain(String domain) {
        if(domain == null) {
            this.domain = EMPTY_STRING;
        } else {
            this.domain = domain;
        }
        domain_modified = true;
        this.isModified = true;
    }

    private String server = EMPTY_STRING;
    private transient boolean server_nullable = true;
    public boolean isNullableServer() {
        return server_nullable;
    }

    private transient boolean server_invalidation = false;

    public void setInvalidationServer(boolean invalidation) {
        this.server_invalidation = invalidation;
    }

    public boolean isInvalidationServer() {
        return server_invalidation;
    }

    private transient boolean server_modified = false;

    public boolean isModifiedServer() {
        return server_modified;
    }

    public void unModifiedServer() {
        server_modified = false;
    }

    public String getServer() {
        return server;
    }

    public String getNvlServer() {
        if (getServer() == null) {
            return EMPTY_STRING;
        }
        return getServer();
    }

    /**
     * Same rules as setDomain: null becomes EMPTY_STRING, and both flags go up whether or not the
     * value changed.
     */
    public void setServer(String server) {
        if(server == null) {
            this.server = EMPTY_STRING;
        } else {
            this.server = server;
        }
        server_modified = true;
        this.isModified = true;
    }

    /**
     * A primitive int defaults to 0, so an unset count and an explicit zero look the same to get,
     * equals and toString.
     */
    private int queueingCount;
    private transient boolean queueingCount_nullable = false;
    public boolean isNullableQueueingCount() {
        return queueingCount_nullable;
    }

    private transient boolean queueingCount_invalidation = false;

    public void setInvalidationQueueingCount(boolean invalidation) {
        this.queueingCount_invalidation = invalidation;
    }

    public boolean isInvalidationQueueingCount() {
        return queueingCount_invalidation;
    }

    private transient boolean queueingCount_modified = false;

    public boolean isModifiedQueueingCount() {
        return queueingCount_modified;
    }

    public void unModifiedQueueingCount() {
        queueingCount_modified = false;
    }

    public int getQueueingCount() {
        return queueingCount;
    }

    public void setQueueingCount(int queueingCount) {
        this.queueingCount = queueingCount;
        queueingCount_modified = true;
        this.isModified = true;
    }

    /**
     * A null Integer is stored as 0 and still marks the field modified, so callers cannot tell it
     * apart from setting 0.
     */
    public void setQueueingCount(Integer queueingCount) {
        if(queueingCount == null) {
            this.queueingCount = 0;
        } else {
            this.queueingCount = queueingCount;
        }
        queueingCount_modified = true;
        this.isModified = true;
    }

    /**
     * Null or empty text means 0; otherwise Integer.parseInt decides, so "42" gives 42 while " 42"
     * or "4.2" throws NumberFormatException before any flag changes.
     */
    public void setQueueingCount(String queueingCount) {
        if(queueingCount != null && queueingCount.length() != 0) {
            this.queueingCount = Integer.parseInt(queueingCount);
        } else {
            this.queueingCount = 0;
        }
        queueingCount_modified = true;
        this.isModified = true;
    }

    private int requestCount;
    private transient boolean requestCount_nullable = false;
    public boolean isNullableRequestCount() {
        return requestCount_nullable;
    }

    private transient boolean requestCount_invalidation = false;

    public void setInvalidationRequestCount(boolean invalidation) {
        this.requestCount_invalidation = invalidation;
    }

    public boolean isInvalidationRequestCount() {
        return requestCount_invalidation;
    }

    private transient boolean requestCount_modified = false;

    public boolean isModifiedRequestCount() {
        return requestCount_modified;
    }

    public void unModifiedRequestCount() {
        requestCount_modified = false;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
        requestCount_modified = true;
        this.isModified = true;
    }

    public void setRequestCount(Integer requestCount) {
        if(requestCount == null) {
            this.requestCount = 0;
        } else {
            this.requestCount = requestCount;
        }
        requestCount_modified = true;
        this.isModified = true;
    }

    /**
     * Text beyond the int range, such as "3000000000", also throws NumberFormatException from
     * parseInt, leaving the old value and flags.
     */
    public void setRequestCount(String requestCount) {
        if(requestCount != null && requestCount.length() != 0) {
            this.requestCount = Integer.parseInt(requestCount);
        } else {
            this.requestCount = 0;
        }
        requestCount_modified = true;
        this.isModified = true;
    }

    private int completeCount;
    private transient boolean completeCount_nullable = false;
    public boolean isNullableCompleteCount() {
        return completeCount_nullable;
    }

    private transient boolean completeCount_invalidation = false;

    public void setInvalidationCompleteCount(boolean invalidation) {
        this.completeCount_invalidation = invalidation;
    }

    public boolean isInvalidationCompleteCount() {
        return completeCount_invalidation;
    }

    private transient boolean completeCount_modified = false;

    public boolean isModifiedCompleteCount() {
        return completeCount_modified;
    }

    public void unModifiedCompleteCount() {
        completeCount_modified = false;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
        completeCount_modified = true;
        this.isModified = true;
    }

    public void setCompleteCount(Integer completeCount) {
        if(completeCount == null) {
            this.completeCount = 0;
        } else {
            this.completeCount = completeCount;
        }
        completeCount_modified = true;
        this.isModified = true;
    }

    public void setCompleteCount(String completeCount) {
        if(completeCount != null && completeCount.length() != 0) {
            this.completeCount = Integer.parseInt(completeCount);
        } else {
            this.completeCount = 0;
        }
        completeCount_modified = true;
        this.isModified = true;
    }

    /**
     * Starts null and, unlike the two strings, stays null when set to null through either object
     * setter.
     */
    private java.sql.Timestamp time = null;
    private transient boolean time_nullable = true;
    public boolean isNullableTime() {
        return time_nullable;
    }

    private transient boolean time_invalidation = false;

    public void setInvalidationTime(boolean invalidation) {
        this.time_invalidation = invalidation;
    }

    public boolean isInvalidationTime() {
        return time_invalidation;
    }

    private transient boolean time_modified = false;

    public boolean isModifiedTime() {
        return time_modified;
    }

    public void unModifiedTime() {
        time_modified = false;
    }

    public java.sql.Timestamp getTime() {
        return time;
    }

    /**
     * Builds a new java.util.Date from the millisecond value, so the Timestamp's sub-millisecond
     * nanos are dropped.
     */
    public java.util.Date getTimeDate() {
        if (time == null) {
            return null;
        }
        java.util.Date _time = new java.util.Date(time.getTime());
        return _time;
    }

    /**
     * A new formatter is built on every call and uses the default time zone; the pattern separates
     * date parts and time parts with dots, uses a 24-hour clock and drops fractions of a second.
     */
    public String getTimeString() {
        if (time == null) {
            return null;
        }
        java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
        String _time = df.format(time);
        return _time;
    }

    public java.sql.Timestamp getNvlTime() {
        if (getTime() == null) {
            return null;
        }
        return getTime(); 
    }

    public void setTime(java.sql.Timestamp time) {
        if(time == null) {
            this.time = null;
        } else {
            this.time = time;
        }
        time_modified = true;
        this.isModified = true;
    }

    /**
     * Copies only the millisecond value into a fresh Timestamp, so later changes to the passed
     * Date do not reach this object, whereas the Timestamp overload keeps the caller's instance.
     */
    public void setTime(java.util.Date time) {
        if(time == null) {
            this.time = null;
        } else {
            this.time = new java.sql.Timestamp(time.getTime());
        }
        time_modified = true;
        this.isModified = true;
    }

    /**
     * Takes milliseconds since the epoch and has no null case, so 0 stores the epoch rather than
     * clearing the field.
     */
    public void setTime(long time) {
        this.time = new java.sql.Timestamp(time);
        time_modified = true;
        this.isModified = true;
    }

    /**
     * Resets all six field flags and the object-wide flag; invalidation flags are left as they
     * are.
     */
    public void clearAllIsModified() {
        domain_modified = false;
        server_modified = false;
        queueingCount_modified = false;
        requestCount_modified = false;
        completeCount_modified = false;
        time_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on every call in declaration order, so after only setTime and then
     * setDomain it returns [domain, time].
     */
    public java.util.List<String> getIsModifiedField() {
        java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
        if(domain_modified == true) {
            modifiedFields.add("domain");
        }
        if(server_modified == true) {
            modifiedFields.add("server");
        }
        if(queueingCount_modified == true) {
            modifiedFields.add("queueingCount");
        }
        if(requestCount_modified == true) {
            modifiedFields.add("requestCount");
        }
        if(completeCount_modified == true) {
            modifiedFields.add("completeCount");
        }
        if(time_modified == true) {
            modifiedFields.add("time");
        }
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }


    @Override
    public Object clone() {
        // Copies through the setters, so the copy starts with every modified flag and isModified
        // raised, while its invalidation flags stay at their defaults.
        StatisticsUpdate copyObj = new StatisticsUpdate();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _statisticsUpdate) {
        // Returning on self-copy leaves the flags untouched instead of marking every field
        // modified.
        if(this == _statisticsUpdate) { return; }
        // Any other DataObject type fails here with ClassCastException before a field is changed.
        StatisticsUpdate __statisticsUpdate = (StatisticsUpdate) _statisticsUpdate;
        this.setDomain(__statisticsUpdate.getDomain());
        this.setServer(__statisticsUpdate.getServer());
        this.setQueueingCount(__statisticsUpdate.getQueueingCount());
        this.setRequestCount(__statisticsUpdate.getRequestCount());
        this.setCompleteCount(__statisticsUpdate.getCompleteCount());
        // The Timestamp reference is shared with the source, not copied, so mutating it through
        // one object changes both.
        this.setTime(__statisticsUpdate.getTime());
    }

    @Override
    public String toString() {
        // Writes one "name : value" line per field in declaration order; a null time prints as
        // null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("domain : ").append(domain).append("\n");
        buffer.append("server : ").append(server).append("\n");
        buffer.append("queueingCount : ").append(queueingCount).append("\n");
        buffer.append("requestCount : ").append(requestCount).append("\n");
        buffer.append("completeCount : ").append(completeCount).append("\n");
        buffer.append("time : ").append(time).append("\n");
        return buffer.toString();
    }

    /**
     * The LinkedHashMap's insertion order follows field order. The map is static and both getters
     * return it directly, so a change made through one instance is seen by every StatisticsUpdate.
     */
    private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(6);
    static {
        fieldPropertyMap.put("domain", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("domain").setLogicalName("null").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("server", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("server").setLogicalName("null").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("queueingCount", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("queueingCount").setLogicalName("null").setType(130).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("requestCount", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("requestCount").setLogicalName("null").setType(130).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("completeCount", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("completeCount").setLogicalName("null").setType(130).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("time", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("time").setLogicalName("null").setType(71).setLength(256).setDecimal(-1).build());
    }
    public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * The int counts come back boxed as Integer; an unknown or differently cased name throws
     * FieldNotFoundException, and a null name throws NullPointerException from the string switch.
     */
    public Object get(java.lang.String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException { 
        switch(fieldName) {
            case "domain": return getDomain();
            case "server": return getServer();
            case "queueingCount": return getQueueingCount();
            case "requestCount": return getRequestCount();
            case "completeCount": return getCompleteCount();
            case "time": return getTime();
            default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName); 
        }
    }
        
    /**
     * Casts before calling the typed setter, so a count must arrive as Integer and time as
     * java.sql.Timestamp. A String count or a plain java.util.Date throws ClassCastException,
     * while null follows each setter's null rule.
     */
    public void set(java.lang.String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException { 
        switch(fieldName) {
            case "domain": setDomain((String) arg); break;
            case "server": setServer((String) arg); break;
            case "queueingCount": setQueueingCount((Integer) arg); break;
            case "requestCount": setRequestCount((Integer) arg); break;
            case "completeCount": setCompleteCount((Integer) arg); break;
            case "time": setTime((java.sql.Timestamp) arg); break;
            default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName); 
        }
    }
            
    /**
     * Compares only the six values and ignores the modified, nullable and invalidation flags; the
     * getClass check means a subclass instance is never equal to this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        StatisticsUpdate _StatisticsUpdate = (StatisticsUpdate)obj;
        
        if (domain == null) {
            if (_StatisticsUpdate.getDomain() != null) {
                return false;
            }
        } else if (!domain.equals(_StatisticsUpdate.getDomain())) {
            return false;
        }
        if (server == null) {
            if (_StatisticsUpdate.getServer() != null) {
                return false;
            }
        } else if (!server.equals(_StatisticsUpdate.getServer())) {
            return false;
        }
        if (queueingCount != _StatisticsUpdate.getQueueingCount()) {
            return false;
        }
        if (requestCount != _StatisticsUpdate.getRequestCount()) {
            return false;
        }
        if (completeCount != _StatisticsUpdate.getCompleteCount()) {
            return false;
        }
        if (time == null) {
            if (_StatisticsUpdate.getTime() != null) {
                return false;
            }
        } else if (!time.equals(_StatisticsUpdate.getTime())) {
            return false;
        }
        return true;
    }
    
    /**
     * Uses the same six values as equals, so equal objects hash alike. With both strings and time
     * null and all counts 0, the result is 31 to the sixth power, 887503681; larger values wrap
     * silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((domain == null)?0:domain.hashCode());
        result = prime * result + ((server == null)?0:server.hashCode());
        result = prime * result + queueingCount;
        result = prime * result + requestCount;
        result = prime * result + completeCount;
        result = prime * result + ((time == null)?0:time.hashCode());
        return result;
    }

    /**
     * Only default serialization runs, so none of the transient flags are written. When an
     * instance is deserialized they take Java defaults of false, including the nullable flags that
     * start true here, because field initializers do not run.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }
}
