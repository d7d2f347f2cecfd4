/*
 * Holds an ordered, growable list of ModelDbioDto entries as a DataTransferObject, with a
 * list-level modified flag that the mutators set and that isModified, isModifiedModelDbioDto and
 * getIsModifiedField combine with each entry's own isModified result. Entries are reached by
 * index, through the path-keyed get, set and getAbstractArrayList dispatch, or in bulk through
 * array setters and map conversions. Null entries passed to the setters and adders are replaced
 * with fresh ModelDbioDto objects, so those paths never store null. Cloning, equality, clearing
 * and the map conversions walk the entries in order and delegate to each entry.
 */
package com.renmeno.proobject.manager.config.model.dbio.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelDbioList extends com.renmeno.proobject.model.dataobject.DataTransferObject  {
	@Override
	public String getDtoLogicalName() {
		return "ModelDbioList";  
	}
	private static final long serialVersionUID = 1L;
    
	/**
	 * Raw ArrayList, so every read casts the element back to ModelDbioDto.
	 */
	private ArrayList ModelDbioDto = new ArrayList();
	/**
	 * Only stored and returned by its two accessors; no other method in this class reads it.
	 */
	private boolean ModelDbioDto_invalidation = false;
	public void setInvalidationModelDbioDto(boolean _invalidation)  { 
		ModelDbioDto_invalidation = _invalidation;
	}
	public boolean isInvalidationModelDbioDto() {
		return ModelDbioDto_invalidation;
	}
	/**
	 * Set true by the add, set, remove and growth methods, and reset by clearModelDbioDto,
	 * unModifiedModelDbioDto, clearAllIsModified and set_Modified(false).
	 */
	private boolean ModelDbioDto_modified = false;  
	private ArrayList getModelDbioDtoList() { return ModelDbioDto; }
	
	
	/**
	 * True if the list flag is set or any entry reports itself modified; an empty, unflagged list
	 * gives false.
	 */
	public boolean isModifiedModelDbioDto() {
		if( ModelDbioDto_modified == true ) return true;
    	for (int i_idx = 0; i_idx < sizeModelDbioDto(); i_idx++) {
    		if( getModelDbioDto(i_idx).isModified() == true ) return true;
    	}
		return false;
	}
	/**
	 * Resets only the list flag, so entries that are still modified keep isModifiedModelDbioDto
	 * returning true.
	 */
	public void unModifiedModelDbioDto() {
		ModelDbioDto_modified = false;
	}

	public void clearModelDbioDto() {
		ModelDbioDto.clear();
		ModelDbioDto_modified = false;
	}
	public void ensureCapacityModelDbioDto(int minimumCapacity) {
		ModelDbioDto.ensureCapacity(minimumCapacity);
	}

	/**
	 * Appends new entries until the size reaches _size and never shrinks: size 2 with _size 5
	 * appends three, while _size 1 changes nothing and leaves the flag untouched.
	 */
	public void createModelDbioDto(int _size) {
		ModelDbioDto.ensureCapacity(_size);
		for ( int i = ModelDbioDto.size(); i < _size; i++ ) {
			ModelDbioDto.add(new ModelDbioDto());
			ModelDbioDto_modified = true;
		}
	}

	/**
	 * Pads the list so index _idx exists; size 1 with _idx 3 adds entries at 1, 2 and 3. Returns
	 * this for chaining.
	 */
	public ModelDbioList fillModelDbioDto(int _idx) {

		this.ensureCapacityModelDbioDto(_idx + 1);

		for(int idx=sizeModelDbioDto();idx < _idx + 1 ; idx ++) {
			ModelDbioDto.add(idx, new ModelDbioDto());
			ModelDbioDto_modified = true;
		}

		return this;
	}

	public int sizeModelDbioDto() {
		return ModelDbioDto.size();
	}
	/**
	 * Returns a new array, so replacing its slots does not change the list, though the entry
	 * objects are shared.
	 */
	public ModelDbioDto[] getModelDbioDto() {
		return (ModelDbioDto[])ModelDbioDto.toArray(new ModelDbioDto[ModelDbioDto.size()]);
	}
	public ModelDbioDto getModelDbioDto(int _index) {
		return (ModelDbioDto)ModelDbioDto.get(_index);
	}
	/**
	 * A null array leaves the list empty and returns before the flag is set, whereas any non-null
	 * array, even an empty one, marks the list modified.
	 */
	public void setModelDbioDto(ModelDbioDto [] _modelDbioDto) {
		ModelDbioDto.clear();
		if( _modelDbioDto == null ) return;
		ModelDbioDto.ensureCapacity(_modelDbioDto.length);		
		for( int i = 0, n = _modelDbioDto.length; i< n; i++ ) {
			if( _modelDbioDto[i] == null ) {
				ModelDbioDto.add(new ModelDbioDto());
			} else {
				ModelDbioDto.add(_modelDbioDto[i]);
			}
		}
		
		ModelDbioDto_modified = true;
	}
	public void setModelDbioDto(int _index, ModelDbioDto _modelDbioDto){ 
		// ArrayList.set only accepts 0 <= _index < size; anything else throws
		// IndexOutOfBoundsException.
		if( _modelDbioDto == null ) ModelDbioDto.set(_index, new ModelDbioDto());
		else ModelDbioDto.set(_index, _modelDbioDto);
		ModelDbioDto_modified = true;
	}
	public void addModelDbioDto(int _index, ModelDbioDto _modelDbioDto) {
		if( _modelDbioDto == null ) ModelDbioDto.add(_index, new ModelDbioDto());
		else ModelDbioDto.add(_index, _modelDbioDto);
		ModelDbioDto_modified = true;
	}
	public void addModelDbioDto(ModelDbioDto _modelDbioDto) {
		if( _modelDbioDto == null ) ModelDbioDto.add(new ModelDbioDto());
		else ModelDbioDto.add(_modelDbioDto);
		ModelDbioDto_modified = true;
	}
	public ModelDbioDto removeModelDbioDto(int _index) {
		// The flag is set before removal, so it stays true even when remove throws for a bad
		// index.
		ModelDbioDto_modified = true;
		return (ModelDbioDto)ModelDbioDto.remove(_index);
	}
	
	/**
	 * Deep copy: the new list receives a clone of every entry through clone(DataTransferObject).
	 */
	public Object clone() {
		ModelDbioList copyObj = new ModelDbioList();
		copyObj.clone(this);
		return copyObj;
    }
	
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataTransferObject _modelDbioList){
    	// Without this early return, a self-copy would empty the list in clearModelDbioDto before
    	// reading from it.
    	if( this == _modelDbioList ) return ;
    
    	// Any other DataTransferObject type throws ClassCastException here.
    	ModelDbioList __modelDbioList = (ModelDbioList)_modelDbioList;
    	clearModelDbioDto();
		for( int idx=0, n=__modelDbioList.sizeModelDbioDto(); idx< n; idx++) {
			addModelDbioDto(idx, (ModelDbioDto)(__modelDbioList.getModelDbioDto(idx).clone()));
		}
    }
    

    public String toString() {
		StringBuilder buffer = new StringBuilder();
        for( int idx=0, n=sizeModelDbioDto(); idx< n; idx++ ) {
            buffer.append("ModelDbioDto" + "(" + idx + ") : " + getModelDbioDto(idx)).append(" ");
        }
        buffer.append("\n");
		return buffer.toString();
	}
    
	/**
	 * One static map shared by all instances, describing the single list field.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(1);
	static {
		fieldPropertyMap.put("ModelDbioDto", FieldPropertyFactory.getFieldProperty("ModelDbioDto", 2, -1, -1, "20", "com.renmeno.proobject.manager.config.model.dbio.dto.ModelDbioDto"));
	}	

    @Override
    public Map getFieldPropertyMap() {
    	return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
    	return fieldPropertyMap;
    }
    
    @Override
    public Object getAbstractArrayList(String _path) throws FieldNotFoundException
	{ 
		// Dispatches on the path's hash code; only one hash is handled, and every other path
		// throws FieldNotFoundException.
		switch (_path.hashCode()) { 
		
			case 1487206866:
			return (Object)new com.renmeno.proobject.model.dataobject.AbstractDataObjectList(ModelDbioDto);
			default:
			throw new FieldNotFoundException(_path);
		} 
	}
	

    @Override
    public Object get(String _path) throws FieldNotFoundException
	{ 
		switch (_path.hashCode()) { 
		
			case 1487206866:
			// Returns the array snapshot from getModelDbioDto(), not the backing list.
			return (Object)this.getModelDbioDto();
			
			default:
			throw new FieldNotFoundException(_path);
		} 
	}
	
    @Override
    public void set(String _path , Object _value) throws FieldNotFoundException
	{ 
		switch (_path.hashCode()) { 
		
			case 1487206866:
			// The value must be a ModelDbioDto[] or null, otherwise the cast throws
			// ClassCastException; null empties the list.
			this.setModelDbioDto((ModelDbioDto[])_value);

			return;
			default:
			throw new FieldNotFoundException(_path);
		} 
	}
	
    public void clear() {
        Object _Object = null;
		
		// A null array empties the list through setModelDbioDto, and clearAllIsModified then
		// resets the flag that a non-null call would have set.
		setModelDbioDto((ModelDbioDto[])_Object);

		clearAllIsModified();
    }
	
    /**
     * Resets the list flag and asks each entry to reset its own flags.
     */
    public void clearAllIsModified() {
		ModelDbioDto_modified = false;
		for (int i=0; i < sizeModelDbioDto(); i++)
		{
			getModelDbioDto(i).clearAllIsModified();
		}
		
    }

    /**
     * Pushes the same flag value to the list and every entry.
     */
    @Override
    public void set_Modified(boolean _Modifiedflag)
    {
    	ModelDbioDto_modified = _Modifiedflag;
		for (int i=0; i < sizeModelDbioDto(); i++)
		{
			getModelDbioDto(i).set_Modified(_Modifiedflag);
		}
    }

	
	@Override
	public List getIsModifiedField() {
		List _FieldList = new ArrayList();
		
		// Reports the field name at most once: at once when the list flag is set, otherwise only
		// when some entry is modified, with break stopping at the first one.
		if (ModelDbioDto_modified == false){
			for (int i=0; i < sizeModelDbioDto(); i++)
			{
				if( getModelDbioDto(i).isModified() == true ){
					_FieldList.add("ModelDbioDto");
					break;
				}
			}

		} else {
			_FieldList.add("ModelDbioDto");

		}

		return _FieldList;
	}
    
	@Override
	public boolean isModified()
	{
		if( ModelDbioDto_modified == true ) return true;	

		for (int i_idx = 0; i_idx < sizeModelDbioDto(); i_idx++) {
    		if( getModelDbioDto(i_idx).isModified() == true ) return true;
    	}
		
		return false;
	}
	
    public void nextDto( Map _fieldHashMap, ModelDbioList  _com_DmModelDbioList, java.sql.ResultSet _rs) throws java.sql.SQLException 
    {
    
    }
    
    /**
     * Builds {"ModelDbioDto": [entry maps in list order]}; an empty list yields an empty list
     * value.
     */
    public Map toPhysicalMap()
    {
		Map map               = new HashMap();
		List ModelDbioDtoList = new ArrayList();
		for(int i=0;i < ModelDbioDto.size();i++)
		{
			ModelDbioDtoList.add(getModelDbioDto(i).toPhysicalMap());
		}
		map.put("ModelDbioDto", ModelDbioDtoList);
		return map;
    }
    /**
     * Fills existing entries in place and adds none, so the list must already hold at least as
     * many entries as the map's list, or get throws IndexOutOfBoundsException.
     */
    public void fromPhysicalMap(Map map)
    {
		List ModelDbioDtoList = (List)map.get("ModelDbioDto");
		for(int i=0;i < ModelDbioDtoList.size();i++)
		{
			getModelDbioDto(i).fromPhysicalMap((Map)ModelDbioDtoList.get(i));
		}
    }
    public Map toLogicalMap()
    {
		Map map               = new HashMap();
		List ModelDbioDtoList = new ArrayList();
		for(int i=0;i < ModelDbioDto.size();i++)
		{
			ModelDbioDtoList.add(getModelDbioDto(i).toLogicalMap());
		}
		map.put("ModelDbioDto", ModelDbioDtoList);
		return map;
    }
    
    /**
     * Same precondition as fromPhysicalMap: entries are updated in place, never appended.
     */
    public void fromLogicalMap(Map map)
    {
		List ModelDbioDtoList = (List)map.get("ModelDbioDto");
		for(int i=0;i < ModelDbioDtoList.size();i++)
		{
			getModelDbioDto(i).fromLogicalMap((Map)ModelDbioDtoList.get(i));
		}
    }

    /**
     * Equal when sizes match and entries are pairwise equal in order; a null argument throws
     * NullPointerException at the size call.
     */
    public boolean equals(ModelDbioList obj) {

    	if( obj == this ) return true;	

		if(ModelDbioDto.size() != obj.sizeModelDbioDto()) return false;
		for(int idx=0, n = ModelDbioDto.size(); idx< n; idx++ ) {
			if( getModelDbioDto(idx).equals(obj.getModelDbioDto(idx)) != true ) return false;
		}
		return true;
	}
    
    /**
     * Writes only the default serialized fields.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
     	out.defaultWriteObject ();
    }
    

}
