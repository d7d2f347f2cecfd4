/*
 * Holds a list of ScheduleHistoryDto records on top of the ProManagerCommDto fields, with its own
 * change tracking. Mutators set a list-level flag and, for most of them, an object-wide flag.
 * isModifiedScheduleHistoryDto also asks each element whether it has changed. Generic access by
 * field name goes through get, set and a static property map that adds one entry to the parent's
 * map. clone copies each element through the element's own clone, and equals and hashCode combine
 * parent state with the list contents.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ScheduleHistoryDtos  extends ProManagerCommDto {

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "ScheduleHistoryDtos";
    
    private static final long serialVersionUID = 1L;
    
    /**
     * This object-wide flag is set by the setters, add and remove, but not by clear, create or
     * fill. Only clearAllIsModified resets it, and as a transient field it is not serialized.
     */
    private transient boolean isModified = false;
    
    /**
     * A null list is kept distinct from an empty one. Only the add, fill and ensureCapacity
     * methods create it. Indexed get, set and remove need it to exist already.
     */
    private List<ScheduleHistoryDto> ScheduleHistoryDto = null;
    
    /**
     * Returns the live list, not a copy. Adding or removing through it sets no modified flag.
     */
    public List<ScheduleHistoryDto> getScheduleHistoryDtoList() {
        return ScheduleHistoryDto;
    }
    
    
    /**
     * No method in this class changes this flag, so isNullableScheduleHistoryDto reports true for
     * any instance created by a constructor.
     */
    private transient boolean ScheduleHistoryDto_nullable =true ;
    
    
    public boolean isNullableScheduleHistoryDto() {
        return ScheduleHistoryDto_nullable;
    }
    
    /**
     * Only stored and reported back; nothing else in this class reads it.
     */
    private transient boolean ScheduleHistoryDto_invalidation = false;
    public void setInvalidationScheduleHistoryDto(boolean invalidation) {
        this.ScheduleHistoryDto_invalidation = invalidation;
    }
    public boolean isInvalidationScheduleHistoryDto() {
        return ScheduleHistoryDto_invalidation;
    }
    
    private transient boolean ScheduleHistoryDto_modified = false;
    
    /**
     * Returns true if the list flag is set or any non-null element reports itself modified. This
     * means an element edited in place counts as a change even though no list mutator ran.
     */
    public 
    boolean isModifiedScheduleHistoryDto() {
        if (ScheduleHistoryDto_modified) {
            return true;
        }
    
        for (int index = 0; index < sizeScheduleHistoryDto(); index++) {
            if (getScheduleHistoryDto(index) != null && getScheduleHistoryDto(index).isModified()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Resets only the list flag. The object-wide flag and the elements' own flags stay as they
     * were.
     */
    public 
     void unModifiedScheduleHistoryDto() {
        this.ScheduleHistoryDto_modified = false;
    }
    
    
    /**
     * Empties an existing list but keeps it non-null, so equals still tells it apart from a null
     * list. It does not set the object-wide flag, and a null list stays null.
     */
    public 
    void clearScheduleHistoryDto() {
        if (ScheduleHistoryDto != null) {
            ScheduleHistoryDto.clear();
        }
        this.ScheduleHistoryDto_modified = false;
    }
    
    /**
     * The cast holds because each path in this class that creates the list makes an ArrayList. The
     * setters copy their input into a new list instead of keeping the caller's. A negative
     * minCapacity on a null list throws IllegalArgumentException.
     */
    public 
     void ensureCapacityScheduleHistoryDto(int minCapacity) {
        if (ScheduleHistoryDto == null) {
            ScheduleHistoryDto = new ArrayList<ScheduleHistoryDto>(minCapacity);
        }
        else {
            ((ArrayList<ScheduleHistoryDto>)ScheduleHistoryDto).ensureCapacity(minCapacity); 
        }
    }
    
    /**
     * Pads the list with new empty elements until it holds _size of them, and never shrinks it.
     * For example, size 2 and _size 5 adds 3 elements. The list flag is set only if something was
     * added.
     */
    public 
    void createScheduleHistoryDto(int _size){
        ensureCapacityScheduleHistoryDto(_size);
        for(int i = ScheduleHistoryDto.size(); i < _size; i++){
            ScheduleHistoryDto.add(new ScheduleHistoryDto());
            this.ScheduleHistoryDto_modified = true;
        }
    }
    
    /**
     * Makes _index a valid position by padding to _index + 1 elements. For example, an empty list
     * with _index 2 gains elements at 0, 1 and 2. Adding at i equals the current size, so each add
     * appends. Returns this for chaining.
     */
    public
     ScheduleHistoryDtos fillScheduleHistoryDto(int _index) {
        ensureCapacityScheduleHistoryDto(_index + 1);
        for(int i = sizeScheduleHistoryDto(); i < _index + 1; i++){
            ScheduleHistoryDto.add(i, new ScheduleHistoryDto());
            this.ScheduleHistoryDto_modified = true;
        }
        return this;
    }
    
    public 
    int sizeScheduleHistoryDto() {
        if (ScheduleHistoryDto == null) { 
            return 0;
        }
        return ScheduleHistoryDto.size();		
    }
    
    /**
     * Returns a new array each call, but the elements themselves are shared with the list.
     */
    public 
    ScheduleHistoryDto [] getScheduleHistoryDto() {
        if (ScheduleHistoryDto == null) { 
            return null;	
        }
        return ScheduleHistoryDto.toArray(new ScheduleHistoryDto[ScheduleHistoryDto.size()]);
    }
    
    /**
     * Throws NullPointerException while the list is null, and IndexOutOfBoundsException outside 0
     * to size-1.
     */
    public 
    ScheduleHistoryDto  getScheduleHistoryDto(int _index) {
        return ScheduleHistoryDto.get(_index);		
    }
    
    /**
        * The elements replace the current list.
        */
    public 
    void setScheduleHistoryDto(List<ScheduleHistoryDto> ScheduleHistoryDto) {
        
        // A null argument drops the list to null instead of replacing it. Element references are
        // shared with the caller, not cloned.
        if(ScheduleHistoryDto == null) {
            this.ScheduleHistoryDto = null;
        }
        else{
            // Dropping the old list first makes ensureCapacity allocate a fresh ArrayList sized to
            // the input.
            this.ScheduleHistoryDto = null;
            ensureCapacityScheduleHistoryDto(ScheduleHistoryDto.size());
            int n = ScheduleHistoryDto.size();	
            
            for (int i = 0; i < n; i++) {
                if (ScheduleHistoryDto.get(i) == null ) {
                    this.ScheduleHistoryDto.add(null);				
                }
                else { 
                    this.ScheduleHistoryDto.add(ScheduleHistoryDto.get(i));
                }
            }
        }
        
        // Both flags are set even when the argument was null and the list was dropped.
        this.ScheduleHistoryDto_modified = true;
        this.isModified = true;	
    }
    public void setScheduleHistoryDto(ScheduleHistoryDto[] s) {
        if (s == null) { 
            this.ScheduleHistoryDto = null;
        }
        else {
            this.ScheduleHistoryDto = null;
            ensureCapacityScheduleHistoryDto(s.length);
            int n = s.length;
            
            for (int i = 0; i < n; i++) {
                if (s[i] == null) { 
                    this.ScheduleHistoryDto.add(null);					
                }
                else { 
                    this.ScheduleHistoryDto.add(s[i]); 
                }
            }
        }
        
        this.ScheduleHistoryDto_modified = true;
        this.isModified = true;
    }
    
    /**
     * Replaces an existing position only; the list must already exist and _index must be within 0
     * to size-1.
     */
    public 
    void setScheduleHistoryDto(int _index, ScheduleHistoryDto ScheduleHistoryDto ) {
        if(ScheduleHistoryDto == null) {
            this.ScheduleHistoryDto.set(_index, null);
        }
        else{
            this.ScheduleHistoryDto.set(_index, ScheduleHistoryDto);
        }
        
        this.ScheduleHistoryDto_modified = true; 
        this.isModified = true;
    }
    
    public 
    void addScheduleHistoryDto(int _index, ScheduleHistoryDto ScheduleHistoryDto) {
        // A missing list is created with initial capacity 100. _index may range from 0 to size,
        // and later elements shift up by one.
        if(this.ScheduleHistoryDto == null) {this.ScheduleHistoryDto = new ArrayList<ScheduleHistoryDto>(100);} 
        
        if(ScheduleHistoryDto == null) {
            this.ScheduleHistoryDto.add(_index, null);
        }
        else {
            this.ScheduleHistoryDto.add(_index, ScheduleHistoryDto);
        }
        
        this.ScheduleHistoryDto_modified = true; 
        this.isModified = true;
    }
    
    public 
    void addScheduleHistoryDto(ScheduleHistoryDto ScheduleHistoryDto) {
        if(this.ScheduleHistoryDto == null) {
            this.ScheduleHistoryDto = new ArrayList<ScheduleHistoryDto>(100);} 
        
        if(ScheduleHistoryDto == null) {
            this.ScheduleHistoryDto.add(null);
        }
        else {
            this.ScheduleHistoryDto.add(ScheduleHistoryDto);
        }
        
        this.ScheduleHistoryDto_modified = true; 
        this.isModified = true;
    }
    
    public 
    ScheduleHistoryDto  removeScheduleHistoryDto(int _index) {
        // The flags are set before the removal, so a removal that throws still leaves the object
        // marked as modified.
        this.ScheduleHistoryDto_modified = true; 
        this.isModified = true;
        return ScheduleHistoryDto.remove(_index);
    }
    
    
    
    
    
    
    /**
     * Clears the parent's flags, the list flag, each non-null element's flags through its own
     * clearAllIsModified, and finally the object-wide flag.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();	
        this.ScheduleHistoryDto_modified = false;
        for (int index = 0; index<sizeScheduleHistoryDto();index++) {
            if (getScheduleHistoryDto(index) != null ) {
                getScheduleHistoryDto(index).clearAllIsModified();
            }
        }
        this.isModified = false;
    }
    
    /**
     * Reports the list as a whole, by its field name, only when the list flag is set. Element
     * changes made in place are not listed here.
     */
    public List<String> getIsModifiedField(){
        List<String> modifiedFields = new ArrayList<>();
        
        if(super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }
        
        if (ScheduleHistoryDto_modified) {
            modifiedFields.add( "ScheduleHistoryDto");
        }
        
        
        return modifiedFields;
    }
    
    /**
     * Unlike isModifiedScheduleHistoryDto, this does not look inside elements.
     */
    public boolean isModified() {
        if (super.isModified()) {
            return true;
        }
        return isModified;
    }
    
    
    public Object clone() {
        ScheduleHistoryDtos copyObj = new ScheduleHistoryDtos();
        copyObj.clone(this);	
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleHistoryDtos) {
        // Without this guard, clearScheduleHistoryDto would empty the source list before the loop
        // could copy from it.
        if (this == _scheduleHistoryDtos ) { return; }
        
        ScheduleHistoryDtos __scheduleHistoryDtos = (ScheduleHistoryDtos) _scheduleHistoryDtos; 
        super.clone(__scheduleHistoryDtos);

        // The copy is rebuilt with addScheduleHistoryDto, so it ends with both modified flags set
        // whenever at least one element was copied. Null elements are copied as null.
        clearScheduleHistoryDto();
        for (int index = 0;  index < __scheduleHistoryDtos.sizeScheduleHistoryDto(); index++) {
            addScheduleHistoryDto(index, __scheduleHistoryDtos.getScheduleHistoryDto(index) == null ? null : (com.renmeno.proobject.managerops.scheduler.dto.ScheduleHistoryDto) __scheduleHistoryDtos.getScheduleHistoryDto(index).clone());
        }
        
    }
    
    /**
     * Prints the parent text, then each element with its index, such as "ScheduleHistoryDto [(0) :
     * ... (1) : ... ]", followed by a newline. A null or empty list prints empty brackets.
     */
    public String toString() {	
        StringBuilder buffer = new StringBuilder();
        
        buffer.append(super.toString());       
        buffer.append("ScheduleHistoryDto [");
        for (int index = 0; index < sizeScheduleHistoryDto(); index++) {
            buffer.append("(").append(index).append(") : ").append(getScheduleHistoryDto(index)).append(" ");
        } 
        buffer.append("]");
        buffer.append("\n");
        
        return buffer.toString();
    }
    
    /**
     * Static fields initialize in textual order, so the parent map is already loaded when the next
     * line reads its size.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    
    /**
     * The map is sized for the parent's entries plus one. It is a LinkedHashMap, so iteration
     * lists the parent's fields first and this class's list entry last.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 1 );    
    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("ScheduleHistoryDto" ,  
                FieldProperty.builder()
                        .setPhysicalName("ScheduleHistoryDto")
                        .setLogicalName("ScheduleHistoryDto")
                        .setType(2)
                        .setDecimal(-1)
                        .setArray("100")
                        .build());
    }
            
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * The named field returns the live list, which may be null. Any other name goes to the parent,
     * which may throw FieldNotFoundException.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException{ 
        switch(fieldName)	{
             case "ScheduleHistoryDto" :
            return getScheduleHistoryDtoList();
            default : return super.get(fieldName);
        } 
    }	

    @Override
    public void set(String fieldName, Object arg)  throws FieldNotFoundException{	
        switch(fieldName)	{
             case "ScheduleHistoryDto" :
            // arg must be a List of ScheduleHistoryDto or null. Like the setter, it replaces the
            // list.
            setScheduleHistoryDto( (List<com.renmeno.proobject.managerops.scheduler.dto.ScheduleHistoryDto>) arg);
            break;
            default : 
                super.set(fieldName, arg);
        }
                            
    }
    
    
    /**
     * Requires parent equality, the same nullness of the list, the same size and equal elements
     * position by position. A null list and an empty list are therefore not equal, and modified
     * flags play no part.
     */
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (!(obj instanceof ScheduleHistoryDtos)) { return false; }
        if (!super.equals(obj)) { return false; }
        ScheduleHistoryDtos _ScheduleHistoryDtos = (ScheduleHistoryDtos)obj;
        
        
        if ((ScheduleHistoryDto == null) != (_ScheduleHistoryDtos.getScheduleHistoryDtoList() == null) ) { return false; }
        if (this.sizeScheduleHistoryDto() != _ScheduleHistoryDtos.sizeScheduleHistoryDto()) { return false; }
        int n = sizeScheduleHistoryDto();
        for ( int i =0; i < n; i++) {
            if (!java.util.Objects.equals(this.getScheduleHistoryDto(i), _ScheduleHistoryDtos.getScheduleHistoryDto(i))) {
                return false;
            }
        }
        
        return true;
    }	
    
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        
        // A null list adds 0 and an empty ArrayList adds its list hash of 1, matching the
        // difference equals draws between them.
        result = prime * result	+ ((ScheduleHistoryDto == null) ? 0 :ScheduleHistoryDto.hashCode());
        return result;
    }
    
    /**
     * Uses only default serialization, so the transient flags are not written and come back with
     * Java default values.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }
    
    
    
    
}
