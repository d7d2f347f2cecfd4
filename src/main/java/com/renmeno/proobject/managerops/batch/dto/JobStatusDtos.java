/*
 * Holds an ordered list of JobStatusDto elements on top of the fields inherited from
 * ProManagerCommDto, and tracks changes at two levels: a per-field flag for the list and a
 * whole-object isModified flag. The set, add and remove methods raise both flags.
 * createJobStatusDto and fillJobStatusDto raise only the field flag. isModifiedJobStatusDto also
 * asks each element. clearAllIsModified resets the flags down through every element. A static
 * field-property map, merged from the parent's map, describes the list, and get/set let callers
 * reach it by the name "JobStatusDto".
 */
package com.renmeno.proobject.managerops.batch.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class JobStatusDtos extends ProManagerCommDto {
	



private final static String DTO_LOGICAL_NAME = "JobStatusDtos"; 
    

    public String getDtoLogicalName() {
	return DTO_LOGICAL_NAME;
    }
    
    private static final long serialVersionUID = 1L;
    /**
     * Whole-object flag, transient so default serialization does not write it; clearJobStatusDto
     * resets only the field flag, not this one.
     */
    private transient boolean isModified = false;

    /**
     * Stays null until a setter, an add or ensureCapacityJobStatusDto creates it, and null is kept
     * distinct from an empty list: getJobStatusDto() returns null and equals treats null and empty
     * as different.
     */
    private java.util.List<com.renmeno.proobject.managerops.batch.dto.JobStatusDto> JobStatusDto = null; 
				// Logical_name="JobStatusDto", reference=com.renmeno.proobject.managerops.batch.dto.JobStatusDto
public java.util.List<com.renmeno.proobject.managerops.batch.dto.JobStatusDto> getJobStatusDtoList() { return JobStatusDto; }
 
private transient boolean JobStatusDto_nullable = true;
    public boolean isNullableJobStatusDto() { return this.JobStatusDto_nullable; }
private transient boolean JobStatusDto_invalidation = false;
    public void setInvalidationJobStatusDto(boolean invalidation) {
        this.JobStatusDto_invalidation = invalidation;
    }
    public boolean isInvalidationJobStatusDto() {
		return this.JobStatusDto_invalidation;
	}
private transient boolean JobStatusDto_modified = false;
    /**
     * An element changed through its own setters makes this true even while the field flag is
     * false.
     */
    public boolean isModifiedJobStatusDto() { 
			if (JobStatusDto_modified) return true;
			int _cnt = sizeJobStatusDto();
			for (int _idx = 0 ; _idx < _cnt; _idx++)
				if (getJobStatusDto(_idx) != null && getJobStatusDto(_idx).isModified()) return true;
			return false; 
	}
    public void unModifiedJobStatusDto() { JobStatusDto_modified = false; }
  
    /**
     * Empties the existing list object instead of dropping it, so later adds reuse it.
     */
    public void clearJobStatusDto() {
        if (JobStatusDto != null) JobStatusDto.clear();
        this.JobStatusDto_modified = false;
   }
    
    /**
     * The cast requires the held list to be an ArrayList; every path in this class that creates
     * the list makes one.
     */
    public void ensureCapacityJobStatusDto(int _minimum) {
        if (this.JobStatusDto == null) { 
     		 JobStatusDto = new java.util.ArrayList<com.renmeno.proobject.managerops.batch.dto.JobStatusDto>(_minimum);
                } else {
                    ((java.util.ArrayList<com.renmeno.proobject.managerops.batch.dto.JobStatusDto>) JobStatusDto).ensureCapacity(_minimum); 
                }
    }
 
    /**
     * Creates the list if it is null. Only grows
     * the list, never shrinks it, and sets the field flag only when an element is actually added.
     */
    public void createJobStatusDto(int _size) {
        ensureCapacityJobStatusDto(_size);
        // Example: with 3 elements held and _size 5, the loop appends 2 new empty elements; with
        // _size 2 it adds nothing.
        for (int _i = JobStatusDto.size(); _i < _size; _i++) {
            JobStatusDto.add(new com.renmeno.proobject.managerops.batch.dto.JobStatusDto()); 
 	    JobStatusDto_modified = true;        
        }
    }
    
    /**
     * Pads with empty elements up to and including _index and returns this for chaining. Example:
     * on an empty list, _index 4 yields 5 elements, so getJobStatusDto(4) and setJobStatusDto(4,
     * x) then succeed.
     */
    public JobStatusDtos fillJobStatusDto(int _index) {
        ensureCapacityJobStatusDto(_index+1);
        for (int _i = sizeJobStatusDto(); _i < _index+1; _i++) {
            JobStatusDto.add(_i,new com.renmeno.proobject.managerops.batch.dto.JobStatusDto()); 
 	    JobStatusDto_modified = true;        
        }
        return this;
    }
 
    public int sizeJobStatusDto() { return this.JobStatusDto == null ? 0 : this.JobStatusDto.size(); }
 	/**
 	 * Returns a fresh array; changes to the array do not reach the list, though the elements are
 	 * the same objects.
 	 */
 	public com.renmeno.proobject.managerops.batch.dto.JobStatusDto[] getJobStatusDto() { 
		if(JobStatusDto == null) return null;
		return JobStatusDto.toArray(new com.renmeno.proobject.managerops.batch.dto.JobStatusDto[JobStatusDto.size()]); 
	}
	 
	/**
	 * Requires the list to exist and _index to be within its size, otherwise the list access
	 * throws.
	 */
	public com.renmeno.proobject.managerops.batch.dto.JobStatusDto getJobStatusDto(int _index) { return JobStatusDto.get(_index); }
 
	/**
	 * Replaces whatever list is already held with the given elements. A null argument drops the list entirely.
	 */
	public void setJobStatusDto(java.util.List<com.renmeno.proobject.managerops.batch.dto.JobStatusDto> JobStatusDto) { 	
	if(JobStatusDto == null) this.JobStatusDto = null;
	else {
	    // Clearing the field first makes ensureCapacityJobStatusDto allocate a new ArrayList, so
	    // the caller's list is copied rather than held, while the elements themselves are shared.
	    this.JobStatusDto = null;
	    ensureCapacityJobStatusDto(JobStatusDto.size()); 
		int _size = JobStatusDto.size();	
		for(int _i = 0; _i < _size; _i++) {
			if (JobStatusDto.get(_i) == null) this.JobStatusDto.add(null); else this.JobStatusDto.add( JobStatusDto.get(_i));
		}
	}
 			// Both flags are raised even when the argument is null.
 			JobStatusDto_modified = true;
	    			 
		isModified = true; 
	}
	
	
	public void setJobStatusDto(com.renmeno.proobject.managerops.batch.dto.JobStatusDto[] JobStatusDto) {				
		if(JobStatusDto == null) {
			this.JobStatusDto = null;	
				} else {
	    this.JobStatusDto = null;
	    ensureCapacityJobStatusDto(JobStatusDto.length); 
		int _size = JobStatusDto.length;
		for(int _i = 0; _i < _size; _i++) {
			if (JobStatusDto[_i] == null) this.JobStatusDto.add(null); else this.JobStatusDto.add(JobStatusDto[_i]);
		}		}
		       
		JobStatusDto_modified = true;
		isModified = true; 	      
	}
	
	/**
	 * Replaces an existing slot and never grows the list; call fillJobStatusDto first when the
	 * index may be past the end.
	 */
	public void setJobStatusDto(int _index, com.renmeno.proobject.managerops.batch.dto.JobStatusDto JobStatusDto) {
		if (JobStatusDto == null) this.JobStatusDto.set(_index, null); else this.JobStatusDto.set( _index, JobStatusDto);
		JobStatusDto_modified = true;
		isModified = true; 
	}
	
	
	/**
	 * Inserts at _index, shifting later elements right; _index may equal the current size to
	 * append.
	 */
	public void addJobStatusDto(int _index, com.renmeno.proobject.managerops.batch.dto.JobStatusDto JobStatusDto) {
	    if(this.JobStatusDto == null) {
		     this.JobStatusDto = new java.util.ArrayList<com.renmeno.proobject.managerops.batch.dto.JobStatusDto>(100); 
		}
				if (JobStatusDto == null) this.JobStatusDto.add(_index, null); else this.JobStatusDto.add(_index, JobStatusDto); 
		JobStatusDto_modified = true;
		isModified = true; 
	}
		
	public void addJobStatusDto(com.renmeno.proobject.managerops.batch.dto.JobStatusDto JobStatusDto) {
	    if(this.JobStatusDto == null) 	
		     this.JobStatusDto = new java.util.ArrayList<com.renmeno.proobject.managerops.batch.dto.JobStatusDto>(100); 
				if (JobStatusDto == null) this.JobStatusDto.add(null); else this.JobStatusDto.add(JobStatusDto);
			
		JobStatusDto_modified = true;
		isModified = true; 
	}

    
    
    /**
     * The flags are raised before the removal, so they stay set even if the call throws.
     */
    public com.renmeno.proobject.managerops.batch.dto.JobStatusDto removeJobStatusDto(int _index) { 
	    JobStatusDto_modified = true;
		isModified = true; 
        return JobStatusDto.remove(_index);
	}


	/**
	 * Afterwards both isModified() and isModifiedJobStatusDto() report false until the next
	 * change, since every non-null element is reset as well.
	 */
	@Override
    public void clearAllIsModified() {
		super.clearAllIsModified();
	    JobStatusDto_modified = false;
	    
	    for(int _idx = 0; _idx < sizeJobStatusDto(); _idx++) {
		if(getJobStatusDto(_idx)!=null)	getJobStatusDto(_idx).clearAllIsModified();
	    }
		isModified = false;
	}
    
    @Override
    public java.util.List<String> getIsModifiedField() {
    	java.util.List<String> _modified_field = new java.util.ArrayList<String>();
    	if (super.getIsModifiedField() != null) _modified_field.addAll(super.getIsModifiedField());
		if(JobStatusDto_modified) _modified_field.add("JobStatusDto");
		
		return _modified_field;
	}
	
    
	@Override
	public boolean isModified() {
		if (super.isModified()) return true;
		return isModified;
	}

	@Override
	public Object clone() {
		JobStatusDtos copyObj = new JobStatusDtos();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jobStatusDtos) {
		// Without this guard, clearJobStatusDto would empty the source before its elements could
		// be copied.
		if(this == _jobStatusDtos) return;

		JobStatusDtos __jobStatusDtos = (JobStatusDtos)_jobStatusDtos;
        super.clone(__jobStatusDtos);
        // Each element is cloned on its own and nulls are kept at their positions. Because
        // addJobStatusDto raises the flags, a copy of a non-empty list ends up marked modified.
        this.clearJobStatusDto();
        int _size = __jobStatusDtos.sizeJobStatusDto();
        for(int _idx = 0; _idx < _size; _idx++ ) 
	     this.addJobStatusDto(_idx, __jobStatusDtos.getJobStatusDto(_idx) == null ? null : (com.renmeno.proobject.managerops.batch.dto.JobStatusDto) __jobStatusDtos.getJobStatusDto(_idx).clone());			
	}

    
    @Override
    public String toString() {
		int _idx;
	StringBuilder _buffer = new StringBuilder();
	_buffer.append(super.toString());
	// Example output for two elements: "JobStatusDto [(0) : a (1) : b ]" followed by a newline,
	// after the parent's text.
	_buffer.append("JobStatusDto [");			
	    int _JobStatusDto_val_size= sizeJobStatusDto();
		for(_idx = 0; _idx < _JobStatusDto_val_size; _idx++) {
       	 _buffer.append("(").append(_idx).append(") : ").append(getJobStatusDto(_idx)).append(" ");
		}
	_buffer.append("]"); 
	_buffer.append("\n"); 
        
        return _buffer.toString(); 
    }
    
    /**
     * Read during class initialisation; the LinkedHashMap keeps the parent's entries first and
     * then this class's single entry.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// The reference names the element class of the list.
		fieldPropertyMap.put("JobStatusDto", FieldProperty.builder().setPhysicalName("JobStatusDto").setLogicalName("JobStatusDto").setType(2).setDecimal(-1).setArray( "100").setReference("com.renmeno.proobject.managerops.batch.dto.JobStatusDto").build()); 	
	}
	
	@Override  		
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
		
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
/**
 * Returns the live list, so changes made through it go straight into this object without raising
 * any flag.
 */
public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName)
		{		case ("JobStatusDto"): 				return getJobStatusDtoList(); 					
			default:
				return super.get(fieldName);
		}
	}
	/**
	 * The argument must be a List or null; the cast to List picks the List overload of
	 * setJobStatusDto, and an array argument fails that cast.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
				case ("JobStatusDto"): 
			 				setJobStatusDto((java.util.List<com.renmeno.proobject.managerops.batch.dto.JobStatusDto>) arg);
			 				break;
		default:
			super.set(fieldName, arg);
	}
}
	
   @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof JobStatusDtos))
			return false;

		if (!super.equals(obj))
			return false;

		JobStatusDtos _JobStatusDtos = (JobStatusDtos)obj;

	// Lists are compared position by position with Objects.equals, so both order and null slots
	// must match.
	if (JobStatusDto == null) {
			if (_JobStatusDtos.getJobStatusDtoList() != null)
				return false;
		} else if (_JobStatusDtos.getJobStatusDtoList() == null || sizeJobStatusDto() != _JobStatusDtos.sizeJobStatusDto())
			return false;
		else {
			int _size = sizeJobStatusDto();
			for(int _idx = 0; _idx < _size; _idx++ ) if( !java.util.Objects.equals(getJobStatusDto(_idx), _JobStatusDtos.getJobStatusDto(_idx))) return false;
		}

		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + (super.hashCode());
	// List.hashCode mixes in every element in order, matching the positional comparison in equals.
	result = prime * result + ((JobStatusDto == null) ? 0 : JobStatusDto.hashCode());

		return result;
	}

	@Override
	public void clear() {
		// Drops the list to null rather than emptying it, then clears the parent, and resets all
		// flags last.
		this.JobStatusDto = null;	
		super.clear();				
		clearAllIsModified();
	}
	
	/**
	 * Plain default serialization; the transient flags are not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
