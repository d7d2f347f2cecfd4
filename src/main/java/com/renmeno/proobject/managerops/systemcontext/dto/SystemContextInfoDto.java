/*
 * Holds three optional string fields and one list of strings as a serializable data object, and
 * tracks per field and for the whole object whether a setter has changed it since the flags were
 * last cleared. Setters and list mutators raise the matching field flag and usually the object
 * flag. clearAllIsModified, clear and the JSON reader reset them, and getIsModifiedField reports
 * the raised names after the parent's. The static field-property map, get and set expose the same
 * four fields by name and pass unknown names to the parent. equals, hashCode, clone and toString
 * each chain to the parent before handling these fields.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

@DataObject 
public class SystemContextInfoDto extends com.renmeno.proobject.managerops.common.dto.ProManagerCommDto { 
    private static final String DT_LOGICAL_NAME = "SystemContextInfoDto";
    public String getDtoLogicalName() {
        return DT_LOGICAL_NAME;
    }
    private static final long serialVersionUID = 1L;
    
    /**
     * Object-level change flag; isModified combines it with the parent's. Being transient, it is
     * not written when the object is serialized.
     */
    private transient boolean isModified = false;
    
    private String node_id = null;
    private transient boolean node_id_nullable = true;
    public boolean isNullableNode_id() { return node_id_nullable; }
    /**
     * Invalidation flags are only stored and read back by their accessors; nothing in this class
     * acts on them.
     */
    private transient boolean node_id_invalidation = false;
    public void setInvalidationNode_id(boolean invalidation) { this.node_id_invalidation = invalidation; }
    public boolean isInvalidationNode_id() { return this.node_id_invalidation; }
    private transient boolean node_id_modified = false;
    public boolean isModifiedNode_id() { return node_id_modified; }
    public void unModifiedNode_id() { this.node_id_modified = false; }
    public String getNode_id()
    {
        return node_id;
    }
    
    /**
     * Substitutes the inherited EMPTY_STRING for null so callers need no null check.
     */
    public String getNvlNode_id()
    {
        if (getNode_id() == null)
            return EMPTY_STRING;
        else
            return getNode_id();
    }
    
    /**
     * Both branches store the argument as given; the call marks the field and the object modified
     * even when the value is unchanged.
     */
    public void setNode_id(String node_id)
    {
        if(node_id == null) {
            this.node_id = null;
        }
        else {
            this.node_id = node_id;
        }
        node_id_modified = true;
        isModified = true;
    }
    
    private String resource_id = null;
    private transient boolean resource_id_nullable = true;
    public boolean isNullableResource_id() { return resource_id_nullable; }
    private transient boolean resource_id_invalidation = false;
    public void setInvalidationResource_id(boolean invalidation) { this.resource_id_invalidation = invalidation; }
    public boolean isInvalidationResource_id() { return this.resource_id_invalidation; }
    private transient boolean resource_id_modified = false;
    public boolean isModifiedResource_id() { return resource_id_modified; }
    public void unModifiedResource_id() { this.resource_id_modified = false; }
    public String getResource_id()
    {
        return resource_id;
    }
    
    public String getNvlResource_id()
    {
        if (getResource_id() == null)
            return EMPTY_STRING;
        else
            return getResource_id();
    }
    
    public void setResource_id(String resource_id)
    {
        if(resource_id == null) {
            this.resource_id = null;
        }
        else {
            this.resource_id = resource_id;
        }
        resource_id_modified = true;
        isModified = true;
    }
    
    private String physical_name = null;
    private transient boolean physical_name_nullable = true;
    public boolean isNullablePhysical_name() { return physical_name_nullable; }
    private transient boolean physical_name_invalidation = false;
    public void setInvalidationPhysical_name(boolean invalidation) { this.physical_name_invalidation = invalidation; }
    public boolean isInvalidationPhysical_name() { return this.physical_name_invalidation; }
    private transient boolean physical_name_modified = false;
    public boolean isModifiedPhysical_name() { return physical_name_modified; }
    public void unModifiedPhysical_name() { this.physical_name_modified = false; }
    public String getPhysical_name()
    {
        return physical_name;
    }
    
    public String getNvlPhysical_name()
    {
        if (getPhysical_name() == null)
            return EMPTY_STRING;
        else
            return getPhysical_name();
    }
    
    public void setPhysical_name(String physical_name)
    {
        if(physical_name == null) {
            this.physical_name = null;
        }
        else {
            this.physical_name = physical_name;
        }
        physical_name_modified = true;
        isModified = true;
    }
    
    /**
     * Null until a setter, add, fill or ensureCapacity call creates it. equals and hashCode treat
     * a null list and an empty list as different states.
     */
    private StringArrayList systemContextName = null; 
    /**
     * Returns the field itself rather than a copy, so changes made through it do not raise the
     * modified flags.
     */
    public StringArrayList getSystemContextNameList() { return systemContextName; }
    private transient boolean systemContextName_nullable = true;
    public boolean isNullableSystemContextName() { return systemContextName_nullable; }
    private transient boolean systemContextName_invalidation = false;
    public void setInvalidationSystemContextName(boolean invalidation) { this.systemContextName_invalidation = invalidation; }
    public boolean isInvalidationSystemContextName() { return this.systemContextName_invalidation; }
    private transient boolean systemContextName_modified = false;
    public boolean isModifiedSystemContextName() { return systemContextName_modified; }
    public void unModifiedSystemContextName() { this.systemContextName_modified = false; }
    
    /**
     * Empties the list but keeps it non-null, and resets only the field flag; the object-level
     * flag keeps its value.
     */
    public void clearSystemContextName() { 
        if (systemContextName!=null) systemContextName.clear(); 
        systemContextName_modified = false;
    }    
    /**
     * Creates the list with minCapacity as its initial capacity when absent, otherwise asks the
     * existing list to grow; either way the list is non-null afterwards.
     */
    public void ensureCapacitySystemContextName(int minCapacity) {
        if (systemContextName==null) systemContextName = new StringArrayList(minCapacity);
        else systemContextName.ensureCapacity(minCapacity);
    }    
    /**
     * Goes through ensureCapacity first so the list exists before create is invoked on it.
     */
    public void createSystemContextName(int _size) {
        ensureCapacitySystemContextName(_size);
        systemContextName.create(_size); 
        systemContextName_modified = true;
    }    
    /**
     * Pads with nulls until the list holds _index+1 entries, giving a later indexed set a slot.
     * Example: size 1 and _index 3 adds nulls at 1, 2 and 3, for size 4; a longer list is left
     * unchanged. Returns this for chaining.
     */
    public SystemContextInfoDto fillSystemContextName(int _index) {
        ensureCapacitySystemContextName(_index+1);
        for (int i=sizeSystemContextName(); i<_index+1; i++) {
            systemContextName.add(i, null);
            systemContextName_modified = true;
        }
        return this;
    }     
    /**
     * A null list counts as size 0, so loops bounded by this run zero times before the list
     * exists.
     */
    public int sizeSystemContextName() {
        if (systemContextName==null) return 0;
        else return systemContextName.size();
    }               
    /**
     * Returns null, not an empty array, when the list was never created.
     */
    public String[] getSystemContextName() {
        if (systemContextName==null) return null;
        else return systemContextName.toArray();
    }   
    /**
     * Throws NullPointerException while the list is null; bound the index with
     * sizeSystemContextName.
     */
    public String getSystemContextName(int _index) { return systemContextName.get(_index); }
    public String getNvlSystemContextName(int _index) {
        if (getSystemContextName(_index) == null) 
            return EMPTY_STRING;
        else
            return getSystemContextName(_index);
    }
    /**
     * Replaces any entries already present. A null array sets the list to null. Example: list
     * [a] with argument [b, c] gives [b, c].
     */
    public void setSystemContextName(String[] systemContextName) {
        if(systemContextName == null) {
            this.systemContextName = null;
        }
        else {
            // Dropping the old list first makes ensureCapacity build a new one sized to the array,
            // which is why this replaces entries instead of appending to them.
            this.systemContextName = null;
            ensureCapacitySystemContextName(systemContextName.length);
            for (int _index=0, n=systemContextName.length; _index<n; _index++) {
                if (systemContextName[_index] == null) this.systemContextName.add(null);
                else this.systemContextName.add(systemContextName[_index]);
            }
        }
        systemContextName_modified = true;
        isModified = true;
    }
    /**
     * Writes into an existing slot, so the list must already exist and reach _index;
     * fillSystemContextName(_index) can pad it beforehand.
     */
    public void setSystemContextName(int _index, String systemContextName) { 
        if (systemContextName == null) this.systemContextName.set(_index, null);
        else this.systemContextName.set(_index, systemContextName);
        systemContextName_modified = true;
        isModified = true;
    }
    /**
     * Inserts at _index and shifts later entries right, creating a list with capacity 2 first if
     * none exists; clone uses this to rebuild the list in order.
     */
    public void addSystemContextName(int _index, String systemContextName) {
        if (this.systemContextName == null) this.systemContextName = new StringArrayList(2);
        if (systemContextName == null) this.systemContextName.add(_index, null);
        else this.systemContextName.add(_index, systemContextName);
        systemContextName_modified = true;
        isModified = true;
    }
    public void addSystemContextName(String systemContextName) {
        if (this.systemContextName == null) this.systemContextName = new StringArrayList(2);
        if (systemContextName == null) this.systemContextName.add(null);
        else this.systemContextName.add(systemContextName);
        systemContextName_modified = true;
        isModified = true;
    }
    /**
     * The flags are raised before the removal, so they stay raised even if remove throws; the
     * removed entry is returned.
     */
    public String removeSystemContextName(int _index) { 
        this.systemContextName_modified = true;
        isModified = true;
        return this.systemContextName.remove(_index); 
    }    
    
    /**
     * Resets the parent's flags and every per-field and object flag here, so afterwards isModified
     * and getIsModifiedField reflect only what the parent reports.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        node_id_modified = false;
        resource_id_modified = false;
        physical_name_modified = false;
        systemContextName_modified = false;
        this.isModified = false;
    } 
    
    /**
     * Builds a new list on each call: the parent's names first, then these fields in declaration
     * order. Example: after setNode_id and addSystemContextName the tail is [node_id,
     * systemContextName]. A null parent result adds nothing.
     */
    public java.util.List<String> getIsModifiedField() {
        java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
        if (super.getIsModifiedField() != null)
            modifiedFields.addAll(super.getIsModifiedField());
        if (node_id_modified) {
            modifiedFields.add("node_id");
        }
        if (resource_id_modified) {
            modifiedFields.add("resource_id");
        }
        if (physical_name_modified) {
            modifiedFields.add("physical_name");
        }
        if (systemContextName_modified) {
            modifiedFields.add("systemContextName");
        }
        
        return modifiedFields;
        
    }
    public boolean isModified() {
        if (super.isModified()) return true; 
        return this.isModified;
    }
    
    @java.lang.Override
    public Object clone()
    {
        // Fills an empty instance through clone(DataObject); because that method uses the setters,
        // the copy's fields read as modified.
        SystemContextInfoDto copyObj = new SystemContextInfoDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * The argument must be a SystemContextInfoDto or the cast throws ClassCastException. Strings
     * are shared by reference, while the list is rebuilt entry by entry. Copying from itself
     * returns at once, because clearing the list first would otherwise erase the entries being
     * copied.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextInfoDto)
    {
        if( this == _systemContextInfoDto )
            return;

        SystemContextInfoDto __systemContextInfoDto = (SystemContextInfoDto)_systemContextInfoDto;
        super.clone(__systemContextInfoDto);
        setNode_id((__systemContextInfoDto.getNode_id()));
        setResource_id((__systemContextInfoDto.getResource_id()));
        setPhysical_name((__systemContextInfoDto.getPhysical_name()));
        // If the source list is null, the loop adds nothing, so this list ends up empty if it
        // existed or stays null if it did not.
        clearSystemContextName();
        
        
        
        
        
        for (int index=0; index<__systemContextInfoDto.sizeSystemContextName(); index++) {
            addSystemContextName(index, __systemContextInfoDto.getSystemContextName(index));
        }
        

        
    }
    
    @java.lang.Override
    public String toString()
    {
        // Starts with the parent's text, then one "name : value" line per string field and the
        // list on one line as (index) : value pairs; nulls print as null.
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("node_id : ").append(node_id).append("\n");
        buffer.append("resource_id : ").append(resource_id).append("\n");
        buffer.append("physical_name : ").append(physical_name).append("\n");
        buffer.append("systemContextName [");
        for (int index=0; index<sizeSystemContextName(); index++) {
            buffer.append("(").append(index).append(") : ").append(getSystemContextName(index)).append(" ");
        } 
        buffer.append("]");	
        buffer.append("\n");

        return buffer.toString();
    }
    
        /**
         * Read once at class initialization; it must be declared before the static block, which
         * copies it, because static initializers run in textual order.
         */
        private final static java.util.Map<String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    private final static java.util.Map<String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap;    
     
    static {
        // LinkedHashMap keeps insertion order, so the parent's descriptors come first and these
        // four follow. The initial capacity is the parent's size plus 4 for the added entries.
        fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(SystemContextInfoDto.parentfieldPropertyMap.size()+4);
        fieldPropertyMap.putAll(SystemContextInfoDto.parentfieldPropertyMap);
        fieldPropertyMap.put( "node_id", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put( "resource_id", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(64).setDecimal(-1).build());
        fieldPropertyMap.put( "physical_name", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("physical_name").setLogicalName("physical_name").setType(66).setLength(128).setDecimal(-1).build());
        // Only the list field is marked as an array, through setArray; the lengths set for the
        // four fields are 64, 64, 128 and 256.
        fieldPropertyMap.put( "systemContextName", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder().setPhysicalName("systemContextName").setLogicalName("systemContextName").setType(66).setLength(256).setDecimal(-1).setArray("2").build());
    }
    
    @java.lang.Override
    public java.util.Map<String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap()
    {
        // Returns the shared static map, so every instance sees the same descriptors and a change
        // to the map affects all of them.
        return this.fieldPropertyMap;
    }
    
    public static java.util.Map<String,com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic(){
        return SystemContextInfoDto.fieldPropertyMap;
    }      

    /**
     * The list field is returned as a String[], or as null when the list was never created.
     * Unknown names go to the parent, which decides whether FieldNotFoundException is thrown.
     */
    public Object get(String fieldName) throws FieldNotFoundException {

        switch( fieldName )
        {
        case "node_id":
            return getNode_id();
        case "resource_id":
            return getResource_id();
        case "physical_name":
            return getPhysical_name();
        case "systemContextName":
            return getSystemContextName();

        default:
            return super.get(fieldName);
        }
    }

    /**
     * arg must be a String, or a String[] for systemContextName; any other type throws
     * ClassCastException. Unknown names go to the parent. The array case replaces the list, as
     * setSystemContextName does.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch( fieldName )
        {
        case "node_id":
            setNode_id((String) arg);
            break;
        case "resource_id":
            setResource_id((String) arg);
            break;
        case "physical_name":
            setPhysical_name((String) arg);
            break;
        case "systemContextName":
            setSystemContextName(( (String[]) arg));
            break;

        default:
            super.set( fieldName, arg );
            break;
        }
    }    
        /**
         * Requires an instance of this class or a subclass with an equal parent part, then
         * compares each field so that null equals only null. The list is compared with
         * StringArrayList.equals.
         */
        public boolean equals(Object obj) 
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if( obj instanceof SystemContextInfoDto == false )
            return false;
        if (!super.equals(obj))
            return false;        

        SystemContextInfoDto _SystemContextInfoDto = (SystemContextInfoDto) obj;
        if (node_id == null) {
            if (_SystemContextInfoDto.getNode_id() != null)
                return false;
        } else if (!node_id.equals(_SystemContextInfoDto.getNode_id()))
            return false;
        
        if (resource_id == null) {
            if (_SystemContextInfoDto.getResource_id() != null)
                return false;
        } else if (!resource_id.equals(_SystemContextInfoDto.getResource_id()))
            return false;
        
        if (physical_name == null) {
            if (_SystemContextInfoDto.getPhysical_name() != null)
                return false;
        } else if (!physical_name.equals(_SystemContextInfoDto.getPhysical_name()))
            return false;
        
        if (systemContextName == null) {
            if (_SystemContextInfoDto.getSystemContextNameList() != null)
                return false;
        } else if (!systemContextName.equals(_SystemContextInfoDto.getSystemContextNameList()))
            return false;
        
        return true;
    }

    /**
     * Folds in the parent hash and each field with multiplier 31, in the same order equals checks
     * them; null fields contribute 0.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
        result = prime * result + ((physical_name == null) ? 0 : physical_name.hashCode());
        result = prime * result + ((systemContextName == null) ? 0 : systemContextName.hashCode());
        
        return result;
    }

    /**
     * Sets all four fields to null, discarding the list rather than emptying it, then clears the
     * parent and finally every flag, so the object reads as unmodified.
     */
    public void clear()
    {
        this.node_id = null;
        this.resource_id = null;
        this.physical_name = null;
        this.systemContextName = null;
        
        
        super.clear();
        clearAllIsModified();
    }

    /**
     * Default serialization writes the value fields and the list but skips every transient flag;
     * after deserialization those flags hold Java's default values.
     */
    private void writeObject( java.io.ObjectOutputStream stream ) throws java.io.IOException
    {
        stream.defaultWriteObject();
    }
}
