/*
 * Holds one event record with three values, occurrenceTime, eventName and count. Each value has a
 * modified flag and an invalidation flag, and eventName also has a nullable flag. Every setter
 * overload raises the field's modified flag and the object-wide isModified flag,
 * clearAllIsModified resets them all, and getIsModifiedField reports the raised flags by name.
 * Generic access goes through get and set by field name, and a static LinkedHashMap holds
 * per-field properties in a fixed order. equals and hashCode use only the three values, never the
 * flags.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class ActiveEvent extends com.renmeno.proobject.model.dataobject.DataObject
{
    private static final String DTO_LOGICAL_NAME = "ActiveEvent";
    private static final long serialVersionUID = 1L;
    
    @Override
    public String getDtoLogicalName()
    {
        return ActiveEvent.DTO_LOGICAL_NAME;
    }
    
    /**
     * Object-wide change flag: any setter sets it and only clearAllIsModified clears it, so it
     * stays true even after every per-field unModified call.
     */
    private boolean isModified = false;
    
    private int occurrenceTime;
    /**
     * Invalidation flags are plain stored booleans; clone does not copy them, and equals, hashCode
     * and toString ignore them.
     */
    private boolean occurrenceTime_invalidation = false;
    
    public void setInvalidationOccurrenceTime(boolean invalidation)
    {
        occurrenceTime_invalidation = invalidation;
    }
    
    public boolean isInvalidationOccurrenceTime()
    {
        return occurrenceTime_invalidation;
    }
    
    private boolean occurrenceTime_modified = false;
    
    public boolean isModifiedOccurrenceTime()
    {
        return occurrenceTime_modified;
    }
    
    public void unModifiedOccurrenceTime()
    {
        occurrenceTime_modified = false;
    }
    
    public int getOccurrenceTime()
    {
        return occurrenceTime;
    }
    
    /**
     * Each of the three overloads marks the field modified even when the new value equals the old
     * one.
     */
    public void setOccurrenceTime(int occurrenceTime)
    {
        this.occurrenceTime = occurrenceTime;
        occurrenceTime_modified = true;
        isModified = true;
    }
    
    /**
     * A null Integer is stored as 0, so after set("occurrenceTime", null) the getter returns 0 and
     * the field still counts as modified.
     */
    public void setOccurrenceTime(Integer occurrenceTime)
    {
        if(occurrenceTime == null)
        {
            this.occurrenceTime = 0;
        }
        else
        {
            this.occurrenceTime = occurrenceTime.intValue();
        }
        occurrenceTime_modified = true;
        isModified = true;
    }
    /**
     * Null or empty text becomes 0, and other text goes to Integer.parseInt; "12" gives 12, while
     * "1.5" or " 7" throws NumberFormatException before any flag is set.
     */
    public void setOccurrenceTime(String occurrenceTime)
    {
        if(occurrenceTime == null || occurrenceTime.length() == 0)
        {
            this.occurrenceTime = 0;
        }
        else
        {
            this.occurrenceTime = Integer.parseInt(occurrenceTime);
        }
        occurrenceTime_modified = true;
        isModified = true;
    }
    
    /**
     * Starts as EMPTY_STRING, and setEventName stores EMPTY_STRING in place of null, so the
     * setters never leave this field null.
     */
    private String eventName = EMPTY_STRING;
    private boolean eventName_nullable = false;
    
    public boolean isNullableEventName()
    {
        return eventName_nullable;
    }
    private boolean eventName_invalidation = false;
    
    public void setInvalidationEventName(boolean invalidation)
    {
        eventName_invalidation = invalidation;
    }
    
    public boolean isInvalidationEventName()
    {
        return eventName_invalidation;
    }
    
    private boolean eventName_modified = false;
    
    public boolean isModifiedEventName()
    {
        return eventName_modified;
    }
    
    public void unModifiedEventName()
    {
        eventName_modified = false;
    }
    
    public String getEventName()
    {
        return eventName;
    }
    
    /**
     * Falls back to EMPTY_STRING when getEventName returns null.
     */
    public String getNvlEventName()
    {
        if(getEventName() == null)
            return EMPTY_STRING;
        else
            return getEventName();
    }
    
    public void setEventName(String eventName)
    {
        if(eventName == null)
        {
            this.eventName = EMPTY_STRING;
        }
        else
        {
            this.eventName = eventName;
        }
        eventName_modified = true;
        isModified = true;
    }
    private int count;
    private boolean count_invalidation = false;
    
    public void setInvalidationCount(boolean invalidation)
    {
        count_invalidation = invalidation;
    }
    
    public boolean isInvalidationCount()
    {
        return count_invalidation;
    }
    
    private boolean count_modified = false;
    
    public boolean isModifiedCount()
    {
        return count_modified;
    }
    
    public void unModifiedCount()
    {
        count_modified = false;
    }
    
    public int getCount()
    {
        return count;
    }
    
    public void setCount(int count)
    {
        this.count = count;
        count_modified = true;
        isModified = true;
    }
    
    public void setCount(Integer count)
    {
        if(count == null)
        {
            this.count = 0;
        }
        else
        {
            this.count = count.intValue();
        }
        count_modified = true;
        isModified = true;
    }
    public void setCount(String count)
    {
        if(count == null || count.length() == 0)
        {
            this.count = 0;
        }
        else
        {
            this.count = Integer.parseInt(count);
        }
        count_modified = true;
        isModified = true;
    }
    
    /**
     * Resets all three field flags and the object-wide flag; the JSON decoders call it after
     * filling an object, so decoded values do not count as edits.
     */
    public void clearAllIsModified()
    {
        occurrenceTime_modified = false;
        eventName_modified = false;
        count_modified = false;
        isModified = false;
    }
    
    /**
     * Names come back in the fixed order occurrenceTime, eventName, count, whatever order the
     * setters ran in; for example setCount(5) then setOccurrenceTime(1) gives [occurrenceTime,
     * count].
     */
    public List<String> getIsModifiedField()
    {
        List<String> modifiedFields = new ArrayList<>();
        
        if(occurrenceTime_modified)
        {
            modifiedFields.add("occurrenceTime");
        }
        
        if(eventName_modified)
        {
            modifiedFields.add("eventName");
        }
        
        if(count_modified)
        {
            modifiedFields.add("count");
        }
        
        return modifiedFields;
    }
    
    public boolean isModified()
    {
        return isModified;
    }
    
    
    /**
     * Builds a new instance and copies the values through the setters, so the copy starts with all
     * three modified flags and isModified set, while its invalidation flags stay false.
     */
    @Override
    public Object clone()
    {
        ActiveEvent copyObj = new ActiveEvent();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Copying onto itself returns early; otherwise the argument must be an ActiveEvent, or the
     * cast throws ClassCastException. Because the setters do the copying, this object ends up
     * marked modified in all three fields.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject)
    {
        if(this == dataObject)
        {
            return;
        }
        ActiveEvent activeEvent = (ActiveEvent) dataObject;
        setOccurrenceTime(activeEvent.getOccurrenceTime());
        setEventName(activeEvent.getEventName());
        setCount(activeEvent.getCount());
    }
    
    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("occurrenceTime").append(" : ").append(occurrenceTime).append("\n");
        buffer.append("eventName").append(" : ").append(eventName).append("\n");
        buffer.append("count").append(" : ").append(count).append("\n");
        return buffer.toString();
    }
    
    /**
     * One map serves every instance and is filled once in the static block. Its insertion order is
     * occurrenceTime, eventName, count, and both accessors return this same map object.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);
    
    static
    {
        fieldPropertyMap.put("occurrenceTime", FieldPropertyFactory.getFieldProperty("occurrenceTime", "", "", "", false, false, false, 130, 100, -1, null, null));
        fieldPropertyMap.put("eventName", FieldPropertyFactory.getFieldProperty("eventName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 100, -1, null, null));
    }
    
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap()
    {
        return fieldPropertyMap;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }
    
    /**
     * The int fields are boxed to Integer; an unknown name falls out of the switch and throws
     * FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "occurrenceTime":
                return getOccurrenceTime();
            case "eventName":
                return getEventName();
            case "count":
                return getCount();
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    /**
     * The argument is cast, so occurrenceTime and count need an Integer; a Long or a String throws
     * ClassCastException. A null reaches the Integer overloads, which store 0.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "occurrenceTime":
                setOccurrenceTime((Integer) arg);
            break;
            case "eventName":
                setEventName((String) arg);
            break;
            case "count":
                setCount((Integer) arg);
            break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    //  ****************************************************************************************
    //  DEFINITION OF EQUAL (==)
    //  THIS METHOD DETERMINES WHETHER THE DTO INSTANCES HOLD THE SAME VALUES OR NOT.
    //  ****************************************************************************************
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this) return true;
        if(!(obj instanceof ActiveEvent)) return false;
        ActiveEvent other = (ActiveEvent)obj;
        
        if(this.occurrenceTime != other.getOccurrenceTime()) return false;
        if(this.eventName != null ? !this.eventName.equals(other.getEventName()) : other.getEventName() != null) return false;
        if(this.count != other.getCount()) return false;
        return true;
    }
    
    @Override
    public int hashCode()
    {
        // Combines the same three values as equals with the multiplier 31, so equal objects hash
        // alike; for example occurrenceTime 2, count 3 and a name hash h give 31*(31*(31+2)+h)+3 =
        // 31716+31h.
        final int prime = 31;
        int result = 1;
        result = prime * result + occurrenceTime;
        result = prime * result + (eventName == null ? 0 : eventName.hashCode());
        result = prime * result + count;
        
        return result;
    }
    
    /**
     * Only default serialization runs, so every non-static instance field, flags included, is
     * written to the stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();
    }
}
