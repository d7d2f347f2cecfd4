/*
 * Holds an ordered list of SystemContextDto elements and tracks edits to it on top of the parent
 * DTO's own change tracking. The set, add and remove methods raise both a field flag and an
 * object-wide flag, and isModifiedSystemContextDto also looks inside each element.
 * clearAllIsModified resets these flags down through every element. A static field-property map
 * extends the parent's, and get/set resolve fields by name. clone makes deep copies, and
 * equals/hashCode compare the list element by element.
 */
package com.renmeno.proobject.manager.dev.systemcontext.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class SystemContextDtos extends ProManagerCommDto {

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME ;
    }
    private final static String DTO_LOGICAL_NAME = "SystemContextDtos";
    private static final long serialVersionUID = 1L;

    /**
     * Object-wide change flag. Being transient, it is not serialized and comes back false after
     * deserialization.
     */
    private transient boolean isModified = false;

    /**
     * Null means absent, which equals treats as different from empty. Every assignment in this
     * class is either null or a new ArrayList, and the cast in ensureCapacitySystemContextDto
     * relies on that.
     */
    private java.util.List<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> SystemContextDto = null;

    public List<SystemContextDto> getSystemContextDtoList()
    {
        return SystemContextDto;
    }
    /**
     * Private and assigned nowhere else, so isNullableSystemContextDto always reports true.
     */
    private transient boolean SystemContextDto_nullable = true;
    public boolean isNullableSystemContextDto()
    {
        return SystemContextDto_nullable;
    }
    private transient boolean SystemContextDto_invalidation = false;
    public void setInvalidationSystemContextDto(boolean invalidation)
    {
        SystemContextDto_invalidation = invalidation;
    }
    public boolean isInvalidationSystemContextDto()
    {
        return SystemContextDto_invalidation;
    }
    private transient boolean SystemContextDto_modified = false;
    /**
     * Also reports a change when any non-null element reports its own, so an edit inside an
     * element counts even though this field flag stays false.
     */
    public boolean isModifiedSystemContextDto()
    {
        if( SystemContextDto_modified ) return true;
        for( int signal = 0; signal < sizeSystemContextDto(); signal++ ){
            if( getSystemContextDto(signal) != null && getSystemContextDto(signal).isModified() ) return true;
        }
        return false;
    }
    /**
     * Resets only the field flag; a modified element still makes isModifiedSystemContextDto return
     * true.
     */
    public void unModifiedSystemContextDto()
    {
        SystemContextDto_modified = false;
    }
    /**
     * Keeps the list object, leaving it empty rather than null. It resets the field flag but not
     * the object-wide flag.
     */
    public void clearSystemContextDto()
    {
        if( this.SystemContextDto != null ) {
            this.SystemContextDto.clear();
        }
        SystemContextDto_modified = false;
    }
    /**
     * Creates the list with the given initial capacity when it is absent; otherwise it only
     * reserves room and never changes the size.
     */
    public void ensureCapacitySystemContextDto(int size)
    {
        if( SystemContextDto == null) {
            this.SystemContextDto = new java.util.ArrayList<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> (size);
        }
        else{
            ((java.util.ArrayList<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> ) this.SystemContextDto).ensureCapacity(size);
        }
    }
    /**
     * Grows the list to size with new elements and never shrinks it, creating it if needed.
     */
    public void createSystemContextDto( int size )
    {
        ensureCapacitySystemContextDto(size);
        // Starts at the current size so existing elements are kept: size 3 on a list of 1 adds two
        // elements. Only the field flag is raised, and only if something was added.
        for( int signal = this.SystemContextDto.size(); signal < size; signal++ ){
            this.SystemContextDto.add( new com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto() );
            SystemContextDto_modified = true;
        }
    }
    /**
     * Pads the list with new elements until index is valid; index 2 on an empty list adds three.
     * Inserting at position signal equals appending because signal is the current size. Returns
     * this for chaining.
     */
    public com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos fillSystemContextDto(int index)
    {
        ensureCapacitySystemContextDto(index+1);
        for( int signal = this.sizeSystemContextDto(); signal < (index+1); signal++ ){
            this.SystemContextDto.add(signal,  new com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto() );
            SystemContextDto_modified = true;
        }
        return this;
    }
    public int sizeSystemContextDto()
    {
        // Returning 0 for an absent list lets every size-bounded loop in the class run safely when
        // the list is null.
        if( SystemContextDto == null) return 0;
        return SystemContextDto.size();
    }
    public com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto[] getSystemContextDto()
    {
        // Gives a fresh array, which is empty for an empty list but null for an absent one.
        if( SystemContextDto == null ) return null;
        return SystemContextDto.toArray(new com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto[this.SystemContextDto.size()]);
    }
    public com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto getSystemContextDto(int index)
    {
        // Requires the list to exist and index to be in 0..size-1.
        return SystemContextDto.get(index);
    }
    public void setSystemContextDto( java.util.List<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> value)
    {
        if( value != null ){
            // The elements replace any already held, so setting [a, b] on a list holding [x] gives
            // [a, b]. A null value drops the list entirely.
            SystemContextDto = null;
            ensureCapacitySystemContextDto(value.size() );
            for( int signal = 0, length = value.size(); signal < length; signal++) {
                if( value.get(signal) == null ) this.SystemContextDto.add(null);
                else this.SystemContextDto.add(value.get(signal));
            }
        }
        else {
            SystemContextDto = null;
        }
        // Both flags are raised even when value is null.
        SystemContextDto_modified = true;
        isModified = true;
    }
    public void setSystemContextDto( com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto[] value)
    {
        if( value != null ){
            SystemContextDto = null;
            ensureCapacitySystemContextDto(value.length );
            for( int signal = 0, length = value.length; signal < length; signal++) {
                if( value[signal] == null ) this.SystemContextDto.add(null);
                else this.SystemContextDto.add(value[signal]);
            }
        }
        else {
            SystemContextDto = null;
        }
        SystemContextDto_modified = true;
        isModified = true;
    }
    public void setSystemContextDto( int index, com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto value)
    {
        // Replaces in place without shifting, so the list must exist and index must already be in
        // range.
        if( value == null ) this.SystemContextDto.set(index,null);
        else this.SystemContextDto.set(index, value);
        SystemContextDto_modified = true;
        isModified = true;
    }
    public void addSystemContextDto(int index, com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto value)
    {
        // Creates a small list when absent; in that case only index 0 is valid.
        if( this.SystemContextDto == null) {
            this.SystemContextDto = new java.util.ArrayList<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> (2);
        }
        if( value == null ) this.SystemContextDto.add(index,null);
        else this.SystemContextDto.add(index, value);
        SystemContextDto_modified = true;
        isModified = true;
    }
    public void addSystemContextDto(com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto value)
    {
        if( this.SystemContextDto == null) {
            this.SystemContextDto = new java.util.ArrayList<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto> (2);
        }
        if( value == null ) this.SystemContextDto.add(null);
        else this.SystemContextDto.add(value);
        SystemContextDto_modified = true;
        isModified = true;
    }
    public com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto removeSystemContextDto(int index)
    {
        // The flags are raised before removal, so an out-of-range index throws with them already
        // set.
        SystemContextDto_modified = true;
        isModified = true;
        return SystemContextDto.remove(index);

    }
    @Override
    public void clearAllIsModified()
    {
        // Resets the parent, then this field, then each non-null element recursively, and finally
        // the object-wide flag. The JSON reader calls this after filling an object, so freshly
        // read data reports no change.
        super.clearAllIsModified();
        SystemContextDto_modified = false;
        for( int signal = 0; signal < sizeSystemContextDto(); signal ++ ){
            if( getSystemContextDto(signal) != null ) getSystemContextDto(signal).clearAllIsModified();
        }
        isModified = false;
    }
    @Override
    public java.util.List<java.lang.String> getIsModifiedField()
    {
        java.util.List<java.lang.String> enabledFields = new java.util.ArrayList<java.lang.String>();
        if( super.getIsModifiedField() != null) enabledFields.addAll(super.getIsModifiedField());
        // Only the field flag counts here, so an edit that exists only inside an element is not
        // listed.
        if( SystemContextDto_modified ) {
            enabledFields.add("SystemContextDto");
        }
        return enabledFields;
    }
    public boolean isModified()
    {
        // Does not consult the elements, unlike isModifiedSystemContextDto.
        if( super.isModified()) return true;
        return isModified;
    }
    public Object clone()
    {
        SystemContextDtos copyObj = new SystemContextDtos();
        copyObj.clone(this);
        return copyObj;
    }
    public void clone(com.renmeno.proobject.model.dataobject.DataObject object)
    {
        // Copying onto itself would clear the list before reading it, so self-copy returns early.
        // A non-SystemContextDtos argument fails the cast.
        if( this == object ) return;
        com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos __systemcontextdtos = (com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos) object;
        super.clone(__systemcontextdtos);
        // If the source list is absent, an existing target list ends up empty rather than null.
        // Each copied element is added through addSystemContextDto, which marks the copy modified.
        clearSystemContextDto();
        for( int signal = 0; signal < __systemcontextdtos.sizeSystemContextDto(); signal ++ ) {
            // Each element is cloned separately and null slots stay null.
            addSystemContextDto(signal, __systemcontextdtos.getSystemContextDto(signal) == null ? null : (com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto) __systemcontextdtos.getSystemContextDto(signal).clone());
        }
    }
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("SystemContextDto [");
        for( int signal = 0; signal < sizeSystemContextDto() ; signal ++) {
            // Produces text like "SystemContextDto [(0) : a (1) : b ]" followed by a newline.
            buffer.append("(").append(signal).append(")").append(" : ").append(getSystemContextDto(signal)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {

        // Parent entries go in first and this field last; the LinkedHashMap keeps that order, and
        // its size is the parent count plus one.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty> ( parentfieldPropertyMap.size()+1 );

        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // The reference names the element class.
        fieldPropertyMap.put("SystemContextDto", FieldProperty.builder().setPhysicalName("SystemContextDto").setLogicalName("SystemContextDto").setType(2).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto").build());
    }
    public Map<String, FieldProperty> getFieldPropertyMap()
    {
        // Every instance shares this one static map.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }
    public Object get(String fieldName) throws FieldNotFoundException
    {
        switch (fieldName) {
            // Returns the live list, not a copy.
            case "SystemContextDto" : return getSystemContextDtoList();
            default : return super.get(fieldName);
        }
    }
    public void set(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            // The unchecked cast means a value that is not a List throws ClassCastException, while
            // a List is copied by setSystemContextDto.
            case "SystemContextDto" : setSystemContextDto((java.util.List<com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto>)value); return ;
            default : super.set(fieldName, value); return ;
        }
    }
    public boolean equals(Object obj) {
        if( this == obj ) return true;
        if( obj == null ) return false;
        if( !(obj instanceof com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos)) return false;
        if( !super.equals(obj)) return false;
        com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos _SystemContextDtos = (com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDtos) obj;
        // An absent list never equals an empty one. Elements are compared with Objects.equals, so
        // null slots match only nulls.
        if( (SystemContextDto == null) != (_SystemContextDtos.getSystemContextDtoList() == null) ) return false;
        if( sizeSystemContextDto() != _SystemContextDtos.sizeSystemContextDto()) return false;
        for( int signal = 0, length = sizeSystemContextDto(); signal < length; signal++) {
            if( !java.util.Objects.equals(getSystemContextDto(signal), _SystemContextDtos.getSystemContextDto(signal))) return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // An absent list contributes 0 and an empty one contributes 1, consistent with equals.
        result = prime * result + ((SystemContextDto == null) ? 0 : SystemContextDto.hashCode());
        return result;
    }
    @Override
    public void clear() {
        // The list goes to null, not empty. The flags are cleared last so the cleared object
        // reports no change.
        this.SystemContextDto = null;
        super.clear();
        this.clearAllIsModified();
    }
    
    private void writeObject( ObjectOutputStream out ) throws IOException{
        // Default serialization writes the list; the transient flags are skipped.
        out.defaultWriteObject();
    }

}
