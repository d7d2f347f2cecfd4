/*
 * Holds an ordered list of ConditionDto entries as a data object, with change tracking on two
 * levels: a list flag for changes to the list's shape and an isModified flag set by the setters,
 * adders and remove. Edits inside an element are seen only by asking that element. A null passed
 * as an entry to any setter or adder is replaced with a new empty ConditionDto. A static
 * field-property map and the name-based get and set expose the list under the key ConditionDto,
 * and clone, equals and hashCode all work element by element.
 */
package com.renmeno.proobject.managerops.common.dto;

import com.renmeno.proobject.manager.common.dto.ConditionDto;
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

/**
 * ConditionDtos
 * 조건 정보 리스트 VO
 *
 */

@DataObject
public class ConditionDtos extends com.renmeno.proobject.model.dataobject.DataObject {

	//DTO Name
	/**
	 * DTO Logical Name
	 */
	private static final String DTO_LOGICAL_NAME = "ConditionDtos";

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * is Modified Flag
	 */
	private boolean isModified = false;

    // Field info start

    // public method.start_ConditionDto 

    private List<ConditionDto> ConditionDto = new ArrayList<>(100);

    /**
     * Returns the backing list itself, not a copy, so changes made through it bypass both modified
     * flags and the null replacement done by the setters.
     */
    public List<ConditionDto> getConditionDtoList() { 
        return this.ConditionDto; 
    }

    /////////////////////////////////////////////////////////////////
    ///////////////////// ConditionDto List method  /////////////////
    /////////////////////////////////////////////////////////////////

    ////////////////////////// Property  public /////////////////////

    private boolean ConditionDto_invalidation = false;

    public void setInvalidationConditionDto(boolean invalidation) { this.ConditionDto_invalidation = invalidation; }

    public boolean isInvalidationConditionDto() { return this.ConditionDto_invalidation; }

    /**
     * Set by the mutators that change the list and cleared by unModifiedConditionDto,
     * clearConditionDto and clearAllIsModified; it is separate from isModified, which only
     * clearAllIsModified resets.
     */
    private boolean ConditionDto_modified = false;

	/**
	 * isModified All
	 * @return boolean
	 */
    public boolean isModifiedConditionDto() {
		// True if the list itself changed or any element reports isModified, so an edit inside an
		// element counts even when the list is unchanged.
		if(this.ConditionDto_modified){
			return true;
		}

		for (int index = 0 ; index < this.sizeConditionDto() ; index++)
		{
			if(this.getConditionDto(index).isModified())
				return true;
		}

		return false;
    }

	/**
	 * Modified Set False
	 */
    public void unModifiedConditionDto() {
    	// Only the list flag is reset, so isModified and each element's own flags stay set and
    	// isModifiedConditionDto can still return true.
    	this.ConditionDto_modified = false;
    }

    public void clearConditionDto() {
        this.ConditionDto.clear();
        // Emptying the list resets the list flag instead of setting it, and isModified is left as
        // it was.
        this.ConditionDto_modified = false;
    }

    public void ensureCapacityConditionDto(int minCapacity) {
        ((ArrayList<ConditionDto>)this.ConditionDto).ensureCapacity(minCapacity);
    }

	/**
	 * Grows the list to _size with new empty elements and never shrinks it; with size 2 and _size
	 * 5 it appends 3 and sets only the list flag, not isModified.
	 */
	public void createConditionDto (int _size){

		((ArrayList<ConditionDto>)this.ConditionDto).ensureCapacity(_size);

		for (int i = this.ConditionDto.size() ; i < _size ; i++)
		{
			this.ConditionDto.add(new ConditionDto());
			this.ConditionDto_modified = true;
		}
	}

	/**
	 * Pads the list so _index becomes valid, for example size 2 and _index 4 adds entries at 2, 3
	 * and 4, and returns this for chaining without setting isModified.
	 */
	public ConditionDtos fillConditionDto (int _index){

		ensureCapacityConditionDto(_index+1);

		for (int i = this.sizeConditionDto() ; i < _index+1 ; i++)
		{
			this.ConditionDto.add(i, new ConditionDto());
			this.ConditionDto_modified = true;
		}

		return this;
	}

    public int sizeConditionDto(){
        return this.ConditionDto.size();
    }

    /**
     * Returns a new array each call, so writing into it does not change the list.
     */
    public ConditionDto[] getConditionDto() {
        return this.ConditionDto.toArray(new ConditionDto[this.ConditionDto.size()]);
    }

    public ConditionDto getConditionDto(int _index) {
        return this.ConditionDto.get(_index);
    }

    public void setConditionDto(List<ConditionDto> ConditionDto){
        // When the argument is this very list it is copied first, otherwise clear() would empty it
        // before its entries are read.
        if (ConditionDto == this.ConditionDto) {
            ConditionDto = new ArrayList<>(ConditionDto);
        }
        this.ConditionDto.clear();

        // A null argument empties the list but returns before either modified flag is set.
        if(ConditionDto == null){
            return;
        }

        int n = ConditionDto.size();
        for (int i = 0 ; i < n  ; i++)
        {
            // Null entries become new empty ConditionDto objects, so this setter never stores a
            // null.
            if (ConditionDto.get(i) == null) {
                this.ConditionDto.add(new ConditionDto());
            } else {
                this.ConditionDto.add(ConditionDto.get(i));
            }
        }

        this.ConditionDto_modified = true;
		this.isModified = true;
    }

    /**
     * Follows the same rules as the List overload: null clears without flagging, and null entries
     * are replaced.
     */
    public void setConditionDto(ConditionDto[] ConditionDto){
        this.ConditionDto.clear();

        if(ConditionDto == null){
            return;
        }

        ((ArrayList<ConditionDto>)this.ConditionDto).ensureCapacity(ConditionDto.length);
        int n = ConditionDto.length;
        for (int i = 0 ; i < n  ; i++)
        {
            if (ConditionDto[i] == null) {
                this.ConditionDto.add(new ConditionDto());
            } else {
                this.ConditionDto.add(ConditionDto[i]);
            }
        }
        this.ConditionDto_modified = true;
		this.isModified = true;
    }

    /**
     * Replaces an existing slot, so _index must be below sizeConditionDto or ArrayList.set throws
     * IndexOutOfBoundsException; null stores a new empty element.
     */
    public void setConditionDto(int _index, ConditionDto ConditionDto){

        if (ConditionDto == null) {
            this.ConditionDto.set(_index, new ConditionDto());
        } else {
            this.ConditionDto.set(_index, ConditionDto);
        }
        this.ConditionDto_modified = true;
		this.isModified = true;
    }

	/**
	 * Inserts and shifts later entries up by one; _index may equal the current size to append.
	 */
	public void addConditionDto(int _index, ConditionDto ConditionDto){

        if (ConditionDto == null) {
            this.ConditionDto.add(_index, new ConditionDto());
        } else {
            this.ConditionDto.add(_index, ConditionDto);
        }
        this.ConditionDto_modified = true;
		this.isModified = true;
    }

    public void addConditionDto(ConditionDto ConditionDto){
        if (ConditionDto == null) {
            this.ConditionDto.add(new ConditionDto());
        } else {
            this.ConditionDto.add(ConditionDto);
        }
        this.ConditionDto_modified = true;
		this.isModified = true;

    }

    /**
     * Returns the removed element, and every later entry moves down one index.
     */
    public ConditionDto removeConditionDto(int _index){

		this.ConditionDto_modified = true;
		this.isModified = true;

        return this.ConditionDto.remove(_index);
    }

	/**
	 * Resets the list flag, each element's flags through that element's own clearAllIsModified,
	 * and isModified.
	 */
	public void clearAllIsModified() {

		this.ConditionDto_modified = false;

		for(int index = 0; index < this.sizeConditionDto() ; index ++){
			this.getConditionDto(index).clearAllIsModified();
		}

		this.isModified = false;

	}

	/**
	 * Reports only the list-level flag, so changes inside elements add no name here.
	 */
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if(this.ConditionDto_modified) {
			modifiedFields.add("ConditionDto");
		}

		return modifiedFields;
	}

    /**
     * Reflects only calls to this object's setters, adders and remove; element edits show up only
     * in isModifiedConditionDto.
     */
    public boolean isModified(){
		return this.isModified;
	}

	/**
	 * Each element is cloned into the copy, not shared with it.
	 */
	public Object clone(){

        ConditionDtos copyObj = new ConditionDtos();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying from itself returns at once, since the clear below would otherwise erase the source;
     * because entries go in through addConditionDto, the copy reports both flags set whenever the
     * source has at least one element.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _conditionDtos){

        if(this == _conditionDtos) return;

        ConditionDtos __conditionDtos = (ConditionDtos)_conditionDtos;

        this.clearConditionDto();
        for (int index = 0; index < __conditionDtos.sizeConditionDto(); index++)
        {
            this.addConditionDto(index, (ConditionDto)__conditionDtos.getConditionDto(index).clone());
        }


    }

	/**
	 * Each element appears as "(index) : " followed by its own toString, and the text ends with a
	 * newline.
	 */
	public String toString(){

        StringBuilder buffer = new StringBuilder();

		buffer.append("ConditionDto [");
			for(int index = 0 ; index < sizeConditionDto() ; index ++){
				buffer.append("(").append(index).append(") : ").append(getConditionDto(index)).append(" ");
			}
		buffer.append("]");

		buffer.append("\n");

        return buffer.toString();
    }

    /**
     * Shared by every instance and filled once by the static blocks, with LinkedHashMap keeping
     * insertion order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;

	static{
		fieldPropertyMap = new LinkedHashMap<>(1);

	};

	// DTO .java 파일에 어떤 DTO를 사용하는지 기록한다.
	static{
	        // Registers the single list field and its element class name under the key that get
	        // and set use.
	        fieldPropertyMap.put("ConditionDto", FieldPropertyFactory.getFieldProperty("ConditionDto", "", "", "", false, false, false, 2, -1, -1, "100", ConditionDto.class.getName()));
	};
        

	public Map<String,FieldProperty> getFieldPropertyMap(){

		return ConditionDtos.fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){

		return ConditionDtos.fieldPropertyMap;
	}

    ////////Field info end//////////

	public Object get(String fieldName) throws FieldNotFoundException{
		// Only the name ConditionDto is known and returns the live list; any other name throws
		// FieldNotFoundException.
		switch(fieldName){
		case "ConditionDto" : return this.getConditionDtoList();
		default : throw new FieldNotFoundException(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException{
		switch(fieldName){
		// The unchecked cast makes a non-List argument throw ClassCastException, and the List
		// setter then copies entries as described for it.
		case "ConditionDto" : this.setConditionDto((List<ConditionDto>)arg); return;
		default : throw new FieldNotFoundException(fieldName);
		}
	}

	public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ConditionDtos)) {
            return false;
        }

        ConditionDtos _ConditionDtos = (ConditionDtos)obj;

        // Equal only with the same size and pairwise equal elements in the same order.
        if (this.ConditionDto.size() != _ConditionDtos.sizeConditionDto()) {
            return false;
        } else {
            for (int index = 0,n=this.ConditionDto.size();index<n;index++) {
                if (!this.getConditionDto(index).equals(_ConditionDtos.getConditionDto(index))) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode(){
        int prime = 31;
        int result = 1;

        // Combines element hashes in order with multiplier 31, so an empty list hashes to 1 and
        // lists that are equal by equals get the same hash.
        for (int index = 0,n=this.ConditionDto.size();index<n;index++)  { result = prime * result + this.getConditionDto(index).hashCode(); }

        return result;
    }

	/**
	 * writeObject
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject( ObjectOutputStream stream ) throws IOException
	{
		// Writes only the default serializable fields; the static property map is not written to
		// the stream.
		stream.defaultWriteObject();
	}
}
