/*
 * Holds three string fields (resource_id, physical_name, logical_name) and an ordered list of
 * ResourceInfoDto children in serviceInfoDtos. Each string setter swaps null for EMPTY_STRING and
 * raises its own flag plus the object-wide isModified flag. The list-setting, add and remove
 * methods raise serviceInfoDtos_modified and isModified, and each of them turns a null element
 * into a new ResourceInfoDto. isModifiedServiceInfoDtos also asks every child whether it changed,
 * and clearAllIsModified resets this object's flags and then each child's. Name-based get and set,
 * clone, equals, hashCode and toString all cover the same four fields, and fieldPropertyMap holds
 * their static metadata.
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
public class SgInfoDto extends com.renmeno.proobject.model.dataobject.DataObject{

	// static field start
	
	@Override
    public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "SgInfoDto";

	
    private static final long serialVersionUID = 1L;
	
    // static field end
	
	// base field start
	private boolean isModified = false;
    
	private String resource_id = EMPTY_STRING;
	/**
	 * None of the three nullable flags is changed anywhere in this class, so each isNullable
	 * accessor reports false.
	 */
	private boolean resource_id_nullable = false;

	public boolean isNullableResource_id(){
		return resource_id_nullable;
	}
	
	/**
	 * The invalidation flags are used only through their accessors. clone does not copy them, and
	 * equals and hashCode ignore them.
	 */
	private boolean resource_id_invalidation = false;

	public void setInvalidationResource_id(boolean invalidation){
		this.resource_id_invalidation = invalidation;
	}

	public boolean isInvalidationResource_id(){
		return resource_id_invalidation;
	}
	
    private boolean resource_id_modified = false;

    public boolean isModifiedResource_id(){
      return resource_id_modified;
    }

    /**
     * Lowers only this field's flag, so isModified() may still return true.
     */
    public void unModifiedResource_id() {
      this.resource_id_modified = false;
    }
    
	public String getResource_id() {
		return resource_id;
	}

	public String getNvlResource_id() {
		if ( getResource_id() == null ) {
			return EMPTY_STRING;
		}
		return getResource_id();
	}

	public void setResource_id(String resource_id) {
		if (resource_id == null) {
			this.resource_id = EMPTY_STRING;
		} 
		else {
			this.resource_id = resource_id;
		}
        
        // The flags rise even when the stored value does not change.
        this.resource_id_modified = true;
        this.isModified = true;
    }

    
    private String physical_name = EMPTY_STRING;
	private boolean physical_name_nullable = false;

	public boolean isNullablePhysical_name(){
		return physical_name_nullable;
	}
	
	private boolean physical_name_invalidation = false;

	public void setInvalidationPhysical_name(boolean invalidation){
		this.physical_name_invalidation = invalidation;
	}

	public boolean isInvalidationPhysical_name(){
		return physical_name_invalidation;
	}
	
    private boolean physical_name_modified = false;

    public boolean isModifiedPhysical_name(){
      return physical_name_modified;
    }

    public void unModifiedPhysical_name() {
      this.physical_name_modified = false;
    }
    
	public String getPhysical_name() {
		return physical_name;
	}

	public String getNvlPhysical_name() {
		if ( getPhysical_name() == null ) {
			return EMPTY_STRING;
		}
		return getPhysical_name();
	}

	public void setPhysical_name(String physical_name) {
		if (physical_name == null) {
			this.physical_name = EMPTY_STRING;
		} 
		else {
			this.physical_name = physical_name;
		}
        
        this.physical_name_modified = true;
        this.isModified = true;
    }

    
    private String logical_name = EMPTY_STRING;
	private boolean logical_name_nullable = false;

	public boolean isNullableLogical_name(){
		return logical_name_nullable;
	}
	
	private boolean logical_name_invalidation = false;

	public void setInvalidationLogical_name(boolean invalidation){
		this.logical_name_invalidation = invalidation;
	}

	public boolean isInvalidationLogical_name(){
		return logical_name_invalidation;
	}
	
    private boolean logical_name_modified = false;

    public boolean isModifiedLogical_name(){
      return logical_name_modified;
    }

    public void unModifiedLogical_name() {
      this.logical_name_modified = false;
    }
    
	public String getLogical_name() {
		return logical_name;
	}

	public String getNvlLogical_name() {
		if ( getLogical_name() == null ) {
			return EMPTY_STRING;
		}
		return getLogical_name();
	}

	public void setLogical_name(String logical_name) {
		if (logical_name == null) {
			this.logical_name = EMPTY_STRING;
		} 
		else {
			this.logical_name = logical_name;
		}
        
        this.logical_name_modified = true;
        this.isModified = true;
    }

    
    
    
	/**
	 * The number 100 is an initial capacity, not a size, so the list starts empty. Methods below
	 * cast this field to ArrayList, and every setter copies into this same list rather than
	 * replacing it, so the field keeps holding an ArrayList.
	 */
	private List<ResourceInfoDto> serviceInfoDtos = new ArrayList<com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto>(100);

    
		
	/**
	 * Returns the live list, not a copy. Changes made through it skip the modified flags and the
	 * null-to-new-element replacement.
	 */
	public List<ResourceInfoDto> getServiceInfoDtosList() {
			
			return serviceInfoDtos;
	}
		

	
	private boolean serviceInfoDtos_invalidation = false;

	public void setInvalidationServiceInfoDtos(boolean invalidation) {
		this.serviceInfoDtos_invalidation = invalidation;
	}

	public boolean isInvalidationServiceInfoDtos() {
		return serviceInfoDtos_invalidation;
	}
	
	private boolean serviceInfoDtos_modified = false;
	
	

    /**
     * Returns true if the list's own flag is raised or any child reports isModified(). For
     * example, after clearAllIsModified, calling a setter on child 2 makes this return true, while
     * getIsModifiedField still leaves out "serviceInfoDtos".
     */
    public boolean isModifiedServiceInfoDtos() {
    	if(serviceInfoDtos_modified) {
    		return true;
    	}
    	for(int index = 0 ; index < sizeServiceInfoDtos() ; index++) {
    		if(getServiceInfoDtos(index).isModified()) {
    			return true;
    		}
    	}
        return false;
    }
    
	/**
	 * Lowers only the list's own flag; the children keep their flags.
	 */
	public void unModifiedServiceInfoDtos() {
		this.serviceInfoDtos_modified = false;
	}

	/**
	 * Empties the list and lowers the list flag without touching isModified, so the clearing
	 * itself is not reported as a list change.
	 */
	public void clearServiceInfoDtos() {
			
		this.serviceInfoDtos.clear();
		this.serviceInfoDtos_modified = false;	
	}

	

	
	public void ensureCapacityServiceInfoDtos(int minCapacity) {
		((ArrayList<ResourceInfoDto>)this.serviceInfoDtos).ensureCapacity(minCapacity);
	}

	/**
	 * Grows the list to _size with new children and never shrinks it. With 2 elements and _size 5,
	 * it appends 3 elements at indexes 2 to 4. The list flag rises only when something is added,
	 * and isModified is left alone.
	 */
	public void createServiceInfoDtos(int _size){
		((ArrayList<ResourceInfoDto>)this.serviceInfoDtos).ensureCapacity(_size);
		for(int i = this.serviceInfoDtos.size() ; i< _size; i++){
			this.serviceInfoDtos.add(new ResourceInfoDto());
		  	this.serviceInfoDtos_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes valid, then returns this for chaining. With 2 elements
	 * and _index 4, it appends 3 elements, giving a size of 5. Like createServiceInfoDtos, it
	 * leaves isModified alone.
	 */
	public SgInfoDto fillServiceInfoDtos(int _index) {
		this.ensureCapacityServiceInfoDtos(_index+1);
		for(int i=this.sizeServiceInfoDtos() ; i<_index+1; i++){
			this.serviceInfoDtos.add(i, new ResourceInfoDto());
		  	this.serviceInfoDtos_modified = true;
		}
		return this;
	}

	public int sizeServiceInfoDtos() {
		return serviceInfoDtos.size();
	}

	
	/**
	 * Builds a new array on each call; the array's elements are the same child objects held in the
	 * list.
	 */
	public ResourceInfoDto[] getServiceInfoDtos() {
			
		return serviceInfoDtos.toArray(new ResourceInfoDto[serviceInfoDtos.size()]);
	}
	

	/**
	 * Throws IndexOutOfBoundsException for any index outside 0 to size-1.
	 */
	public ResourceInfoDto getServiceInfoDtos(int _index){
		return this.serviceInfoDtos.get(_index);
	}
		
	public void setServiceInfoDtos(List<ResourceInfoDto> serviceInfoDtos) {
		// When the caller passes this object's own list, it is copied first, because clear() would
		// otherwise empty the source before the loop reads it. A null argument clears the list and
		// returns without raising any flag.
		if ( serviceInfoDtos == this.serviceInfoDtos ) { serviceInfoDtos = new ArrayList<ResourceInfoDto>(serviceInfoDtos); }
		this.serviceInfoDtos.clear();
		if ( serviceInfoDtos == null ) { return; }		
		
		int n = serviceInfoDtos.size();
		for(int i = 0; i < n; i++) {
			// Non-null elements are stored by reference, so the caller and this object share them;
			// null elements become new ResourceInfoDto instances.
			if(serviceInfoDtos.get(i) == null) {
				this.serviceInfoDtos.add(new com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto());
			} else {
				this.serviceInfoDtos.add(serviceInfoDtos.get(i));
			}
		}

		this.serviceInfoDtos_modified = true;
		this.isModified = true;
			
	}

	
	
	/**
	 * Follows the same rules as the List overload. A null array clears the list and returns
	 * without raising flags.
	 */
	public void setServiceInfoDtos(ResourceInfoDto[] serviceInfoDtos) {
		this.serviceInfoDtos.clear();
		if ( serviceInfoDtos == null ) { return; }
		((ArrayList<ResourceInfoDto>)this.serviceInfoDtos).ensureCapacity(serviceInfoDtos.length);
		
		int n = serviceInfoDtos.length;
		for(int i = 0; i < n; i++) {
			if(serviceInfoDtos[i] == null) {
				this.serviceInfoDtos.add(new com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto());
			} else {
				this.serviceInfoDtos.add(serviceInfoDtos[i]);
			}
		}

		this.serviceInfoDtos_modified = true;
		this.isModified = true;

	}

	
	

	/**
	 * Replaces an existing slot, so _index must already be in range; use addServiceInfoDtos or
	 * fillServiceInfoDtos to grow the list.
	 */
	public void setServiceInfoDtos(int _index, ResourceInfoDto serviceInfoDtos) {
			
		if(serviceInfoDtos == null) {
			this.serviceInfoDtos.set(_index, new com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto());
		} else {
			this.serviceInfoDtos.set(_index, serviceInfoDtos);
		}
		this.serviceInfoDtos_modified = true;
		this.isModified = true;

	}

	
	/**
	 * Inserts at _index, which may range from 0 to size, and shifts the later elements one place
	 * to the right.
	 */
	public void addServiceInfoDtos(int _index, ResourceInfoDto serviceInfoDtos) {
			
		if(serviceInfoDtos == null) {
			this.serviceInfoDtos.add(_index, new com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto());
		} else {
			this.serviceInfoDtos.add(_index, serviceInfoDtos);
		}
		this.serviceInfoDtos_modified = true;
		this.isModified = true;

	}

	public void addServiceInfoDtos(ResourceInfoDto serviceInfoDtos) {
			
		if(serviceInfoDtos == null) {
			this.serviceInfoDtos.add( new com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto());
		} else {
			this.serviceInfoDtos.add(serviceInfoDtos);
		}
		this.serviceInfoDtos_modified = true;
		this.isModified = true;

	}

	public ResourceInfoDto removeServiceInfoDtos(int _index) {
		this.serviceInfoDtos_modified = true;
		this.isModified = true;
		
		// Returns the removed child, and the elements after it shift one place to the left.
		return this.serviceInfoDtos.remove(_index);
	}

	
		


	@Override
    public void clearAllIsModified() {
        this.resource_id_modified = false;
        this.physical_name_modified = false;
        this.logical_name_modified = false;
        this.serviceInfoDtos_modified = false;
        // Children are reset as well, so isModifiedServiceInfoDtos returns false until something
        // changes again.
        for(int index = 0 ; index < sizeServiceInfoDtos() ; index++) {
    		getServiceInfoDtos(index).clearAllIsModified();
    	}
        this.isModified = false;
    }

	@Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        
	    
        if ( resource_id_modified ) {
	    	modifiedFields.add("resource_id");
	    }
	    
        if ( physical_name_modified ) {
	    	modifiedFields.add("physical_name");
	    }
	    
        if ( logical_name_modified ) {
	    	modifiedFields.add("logical_name");
	    }
	    // This entry depends only on the list's own flag; changes made inside a child do not add
	    // it.
	    if(serviceInfoDtos_modified) {
	    	modifiedFields.add("serviceInfoDtos");
	    }
        return modifiedFields;
    }
    
    @Override
    public boolean isModified() {
    	return isModified;
    }
    
	@Override
	public Object clone() {
		SgInfoDto copyObj = new SgInfoDto();
		copyObj.clone(this);
		
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgInfoDto) {
		if (this == _sgInfoDto) {return;}
		
		SgInfoDto __sgInfoDto = (SgInfoDto) _sgInfoDto;
		
		
		this.setResource_id(__sgInfoDto.getResource_id());
		this.setPhysical_name(__sgInfoDto.getPhysical_name());
		this.setLogical_name(__sgInfoDto.getLogical_name());
		// The list is rebuilt from each child's clone() result, cast to ResourceInfoDto, so the
		// copy does not share child objects with the source. All three string flags and isModified
		// end up raised. The list flag is raised only if the source had at least one child,
		// because clearServiceInfoDtos lowers it.
		this.clearServiceInfoDtos();
		for(int index=0 ; index < __sgInfoDto.sizeServiceInfoDtos() ; index++ ) {
			this.addServiceInfoDtos(index, (ResourceInfoDto) __sgInfoDto.getServiceInfoDtos(index).clone());
		}
	}


	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("resource_id : ").append(resource_id).append("\n");
		buffer.append("physical_name : ").append(physical_name).append("\n");
		buffer.append("logical_name : ").append(logical_name).append("\n");
		
		buffer.append("serviceInfoDtos [");

		for(int index = 0; index < sizeServiceInfoDtos(); index++) {
			
			// Writes the list as "serviceInfoDtos [(0) : <child> (1) : <child> ]", with each child
			// shown through its own toString.
			buffer.append("(").append(index).append(") : ").append(getServiceInfoDtos(index)).append(" ");
		}
		buffer.append("]");
				
		buffer.append("\n");
		
        return buffer.toString();
	}
	
	// base field end
	
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
    
    static {
    	
    	
    			
        // The three string entries differ only in their key and in one numeric argument: 100 here,
        // 128 for the two name fields. The LinkedHashMap keeps the insertion order resource_id,
        // physical_name, logical_name, serviceInfoDtos, and every instance shares this one static
        // map.
        fieldPropertyMap.put("resource_id" , FieldPropertyFactory.getFieldProperty(
        		"resource_id",
        		"",
        		"",
        		"",
        		false,
        		false,
        		false,
        		66,
        		100,
        		-1,
        		null,
        		null
        ));
    			
        fieldPropertyMap.put("physical_name" , FieldPropertyFactory.getFieldProperty(
        		"physical_name",
        		"",
        		"",
        		"",
        		false,
        		false,
        		false,
        		66,
        		128,
        		-1,
        		null,
        		null
        ));
    			
        fieldPropertyMap.put("logical_name" , FieldPropertyFactory.getFieldProperty(
        		"logical_name",
        		"",
        		"",
        		"",
        		false,
        		false,
        		false,
        		66,
        		128,
        		-1,
        		null,
        		null
        ));
    	    	    	    
    			
				
				
	    	
		// The list entry also names the fully qualified element class, ResourceInfoDto.
		fieldPropertyMap.put("serviceInfoDtos", FieldPropertyFactory.getFieldProperty(
	    			"serviceInfoDtos",
	    			"",
	    			"",
	    			"",
	    			false,
	    			false,
	    			false,
	    			2,
	    			-1,
	    			-1,
	    			"100",
					"com.renmeno.proobject.managerops.monitoring.dto.ResourceInfoDto"
	    	));
	    	
	    
    	    	
    	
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
    	switch(fieldName) {
    		
    		
    		
			case "resource_id":
				return getResource_id();
				
    		
			case "physical_name":
				return getPhysical_name();
				
    		
			case "logical_name":
				return getLogical_name();
				
			
				case "serviceInfoDtos":
					// Returns the live list, the same object that getServiceInfoDtosList returns.
					return getServiceInfoDtosList();
			
			default: 
				throw new FieldNotFoundException(fieldName);
    	}
    	
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    	switch(fieldName) {
    		
    		
			case "resource_id":
				setResource_id((String) arg);
				break;
				
			
			case "physical_name":
				setPhysical_name((String) arg);
				break;
				
			
			case "logical_name":
				setLogical_name((String) arg);
				break;
				
			
		
					case "serviceInfoDtos":
						// This is an unchecked cast, so element types are not verified here. A
						// non-List arg throws ClassCastException, and a null arg clears the list.
						setServiceInfoDtos((List<ResourceInfoDto>) arg);
						break;
				
				
			
			default: 
				throw new FieldNotFoundException(fieldName);
    	}
    }
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {return true;}
		if (!(obj instanceof SgInfoDto)) {return false;}
		
		SgInfoDto _SgInfoDto = (SgInfoDto) obj;
		
		
		if (this.resource_id == null) {
			if (_SgInfoDto.getResource_id() != null) {return false;}
		}
		else {
			if (!this.resource_id.equals(_SgInfoDto.getResource_id())) {return false;}
		}
		
		
		if (this.physical_name == null) {
			if (_SgInfoDto.getPhysical_name() != null) {return false;}
		}
		else {
			if (!this.physical_name.equals(_SgInfoDto.getPhysical_name())) {return false;}
		}
		
		
		if (this.logical_name == null) {
			if (_SgInfoDto.getLogical_name() != null) {return false;}
		}
		else {
			if (!this.logical_name.equals(_SgInfoDto.getLogical_name())) {return false;}
		}
		

		// Children are compared pairwise, in order, using their own equals; a difference in list
		// size alone makes the objects unequal. None of the flags take part in the comparison.
		if (this.serviceInfoDtos.size() != _SgInfoDto.sizeServiceInfoDtos()) {return false;}
		
		int n = this.serviceInfoDtos.size();
		for(int i = 0; i < n; i++) {
			if(!this.getServiceInfoDtos(i).equals(_SgInfoDto.getServiceInfoDtos(i))) {return false;}
		}
		
		
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result
				+ ((resource_id == null) ? 0 : resource_id.hashCode());

		result = prime * result
				+ ((physical_name == null) ? 0 : physical_name.hashCode());

		result = prime * result
				+ ((logical_name == null) ? 0 : logical_name.hashCode());

		// Children are folded in list order. With an empty list the result is
		// 31*(31*(31+h1)+h2)+h3, where h1 to h3 are the three string hashes.
		int n = this.serviceInfoDtos.size();
		for(int i = 0; i < n; i++) {
			result = prime * result
					+ this.getServiceInfoDtos(i).hashCode();
		}
		
		
		return result;
	}

	
	private void writeObject(ObjectOutputStream stream) throws IOException{ 
        // Writes the fields with default serialization only, adding nothing extra to the stream.
        stream.defaultWriteObject();
    }
	
	
}
