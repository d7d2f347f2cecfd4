package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * StatisticsMonitoringDtos Dto
 *   
 */
@DataObject
public class StatisticsMonitoringDtos extends com.renmeno.proobject.model.dataobject.DataObject {
    
	private static final String DTO_LOGICAL_NAME = "StatisticsMonitoringDtos";
    @Override
    public String getDtoLogicalName()
    {
    	return DTO_LOGICAL_NAME;
    }
    
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the set, add and remove methods; create and fill set only the list flag, so
	 * isModified() can stay false after them.
	 */
	private transient boolean isModified = false;

	/*
	 * Field
	 */
	private List<StatisticsMonitoringDto> StatisticsMonitoringDto = null;

	/**
	 * Returns the live list, not a copy; changes made through it set no modified flag.
	 */
	public List<StatisticsMonitoringDto> getStatisticsMonitoringDtoList() { return this.StatisticsMonitoringDto ; }

	/*
	 * private Meta field
	 */
	transient private boolean StatisticsMonitoringDto_nullable = true;
	/**
	 * These flags are transient, so writeObject writes only the list. A deserialized instance has
	 * every flag false, including the nullable flag that starts true above.
	 */
	transient private boolean StatisticsMonitoringDto_invalidation = false;
	transient private boolean StatisticsMonitoringDto_modified = false;

	/* method for StatisticsMonitoringDto */
	public boolean isNullableStatisticsMonitoringDto() 
	       {
	        return StatisticsMonitoringDto_nullable;
	    }
	
	/**
	 * @param invalidation StatisticsMonitoringDto invalidation
	 */
	public void setInvalidationStatisticsMonitoringDto(boolean invalidation){
		StatisticsMonitoringDto_invalidation = invalidation;
	}
	
	/**
	 * get StatisticsMonitoringDto invalidation
	 * @return StatisticsMonitoringDto invalidation
	 */
	public boolean isInvalidationStatisticsMonitoringDto(){
		return StatisticsMonitoringDto_invalidation;
	}
	
    /**
     * 목록 자체 또는 목록의 항목 중 하나라도 수정되었는지 반환한다
     * @return 배열필드의 변경여부
     */
    public boolean isModifiedStatisticsMonitoringDto() {
        // The list flag covers adding, removing and replacing items; the loop catches edits inside
        // an item that left the list itself alone.
        if (StatisticsMonitoringDto_modified) {
            return true;
        }
        for (int _i = 0; _i < sizeStatisticsMonitoringDto(); _i++) {
            if (getStatisticsMonitoringDto(_i) != null && getStatisticsMonitoringDto(_i).isModified()) {
                return true;
            }
        }
        return false;
    }

	/*
	 * public void unModifiedStatisticsMonitoringDto() : 최상위 변경여부 정보를 초기화 하는 method (StatisticsMonitoringDto)
	 * public void clearStatisticsMonitoringDto() : List 초기화 method (StatisticsMonitoringDto)
	 */
    public void unModifiedStatisticsMonitoringDto() {
        this.StatisticsMonitoringDto_modified = false;
    }

    public void clearStatisticsMonitoringDto() {
        if(StatisticsMonitoringDto != null){
            StatisticsMonitoringDto.clear() ;
        }
        this.StatisticsMonitoringDto_modified = false;
    }



	/*
	 * public void ensureCapacityStatisticsMonitoringDto(int _size) :
	 * Memory allocation 을 수행 method (StatisticsMonitoringDto)
	 * public void createStatisticsMonitoringDto(int _size) : Memory allocation 과 실제
	 * Object 생성을 수행 method (StatisticsMonitoringDto)
	 * public StatisticsMonitoringDtos fillStatisticsMonitoringDto(int _index) : 지정된 index 까지 allocation
	 * 및 Object 생성을 수행 method (StatisticsMonitoringDto)
	 */
    public void ensureCapacityStatisticsMonitoringDto(int _size) {
        // The field is only ever null or an ArrayList made in this class, because the setters copy
        // elements in rather than keep the caller's list. The casts here and in
        // createStatisticsMonitoringDto rely on that.
        if (StatisticsMonitoringDto == null) {
            StatisticsMonitoringDto = new ArrayList<StatisticsMonitoringDto>(_size);
        } else {
            ((ArrayList<StatisticsMonitoringDto>) StatisticsMonitoringDto).ensureCapacity(_size);
        }
    }

    /**
     * Creates the list if it is null. Grows the list to _size with empty items and never
     * shrinks it; size 1 with _size 3 adds two items.
     */
    public void createStatisticsMonitoringDto(int _size) {
        ensureCapacityStatisticsMonitoringDto(_size);
        for (int i = StatisticsMonitoringDto.size(); i < _size; i++) {
            StatisticsMonitoringDto.add(new StatisticsMonitoringDto());
            this.StatisticsMonitoringDto_modified = true;
        }
    }

    public StatisticsMonitoringDtos fillStatisticsMonitoringDto(int _index) {
        // Pads with empty items through _index inclusive and leaves existing items alone. Size 2
        // with _index 4 adds items at 2, 3 and 4, giving size 5. Returns this for chaining.
        ensureCapacityStatisticsMonitoringDto(_index + 1);
        for (int i = sizeStatisticsMonitoringDto(); i < (_index + 1); i++) {
            StatisticsMonitoringDto.add(i, new StatisticsMonitoringDto());

            this.StatisticsMonitoringDto_modified = true;
        }
        return this;
    }


	/*
	 * public int sizeStatisticsMonitoringDto() : 하부 Collection 에 포함된 항목 개수를 반환 method
	 * (StatisticsMonitoringDto)
	 */
    public int sizeStatisticsMonitoringDto() {
        if (StatisticsMonitoringDto == null)
            return 0;
        else
            return this.StatisticsMonitoringDto.size();
    }


	/*
	 * public StatisticsMonitoringDto[] getStatisticsMonitoringDto() : collection을 StatisticsMonitoringDto
	 * array로 반환 method(StatisticsMonitoringDto)
	 */
	public StatisticsMonitoringDto[] getStatisticsMonitoringDto() {
		// Returns a new array on each call: null when no list exists, empty when the list is
		// empty.
		if( StatisticsMonitoringDto == null ) { return null; }
		return this.StatisticsMonitoringDto.toArray((new StatisticsMonitoringDto[this.StatisticsMonitoringDto.size()]));
	}


	/**
	 * @param _index StatisticsMonitoringDto index
	 * @return statisticsMonitoringDto
	 */
	public StatisticsMonitoringDto getStatisticsMonitoringDto(int _index){
 		return this.StatisticsMonitoringDto.get(_index);
	}
	
	/*
	 * public void setStatisticsMonitoringDto(List<StatisticsMonitoringDto> _StatisticsMonitoringDtos) :
	 * StatisticsMonitoringDto List의 항목을 collection에 추가 method(StatisticsMonitoringDto)
	 */
	public void setStatisticsMonitoringDto(List<StatisticsMonitoringDto> _StatisticsMonitoringDtos) {
		// A null argument discards the whole list. Otherwise the items replace what the list
		// already holds, so two calls with two items each leave two. The caller's list itself is
		// not kept.
		if( _StatisticsMonitoringDtos == null ) { this.StatisticsMonitoringDto = null; }
		else
		{
			this.StatisticsMonitoringDto = null;
			ensureCapacityStatisticsMonitoringDto( _StatisticsMonitoringDtos.size() );
			int n = _StatisticsMonitoringDtos.size();
			for( int i=0; i<n; i++ )
			{
                if( _StatisticsMonitoringDtos.get(i) == null ) { this.StatisticsMonitoringDto.add(null); }
                else { this.StatisticsMonitoringDto.add(_StatisticsMonitoringDtos.get(i)); }
			}
		}
		this.StatisticsMonitoringDto_modified = true;
		this.isModified = true;
	}
	
	/* StatisticsMonitoringDto array의 항목을 collection에 추가하는 메소드 */
	public void setStatisticsMonitoringDto( StatisticsMonitoringDto[] _StatisticsMonitoringDtos) {
		// Same rules as the List overload: null discards the list, anything else replaces it.
		if( _StatisticsMonitoringDtos == null) { this.StatisticsMonitoringDto = null; }
		else
		{
			this.StatisticsMonitoringDto = null;
			ensureCapacityStatisticsMonitoringDto( _StatisticsMonitoringDtos.length);
			int n = _StatisticsMonitoringDtos.length;
			for( int i=0; i<n; i++ )
			{
				if( _StatisticsMonitoringDtos[i] == null ) { this.StatisticsMonitoringDto.add(null); }
				else
				{
				    this.StatisticsMonitoringDto.add( _StatisticsMonitoringDtos[i] );
				}
			}
		}
		this.StatisticsMonitoringDto_modified = true;
		this.isModified = true;
	}

	/*
	 * public void setStatisticsMonitoringDto(int _index, StatisticsMonitoringDto _StatisticsMonitoringDto) :
	 * Collection 중 1개 항목에 대한 수정 method(StatisticsMonitoringDto)
	 */
    public void setStatisticsMonitoringDto(int _index, StatisticsMonitoringDto _StatisticsMonitoringDto) {
        // _index must be below the current size, and the list must exist.
        if( _StatisticsMonitoringDto == null)
            this.StatisticsMonitoringDto.set(_index, null);
        else
            this.StatisticsMonitoringDto.set(_index, _StatisticsMonitoringDto);

        this.StatisticsMonitoringDto_modified = true;
        this.isModified = true;
    }

	/*
	 * public void addStatisticsMonitoringDto(StatisticsMonitoringDto _StatisticsMonitoringDtos) :
	 * Collection 중 1개 항목에 대한 추가 method(StatisticsMonitoringDto)
	 */
    public void addStatisticsMonitoringDto(int _index, StatisticsMonitoringDto _StatisticsMonitoringDto) {
        // The list is created with capacity 2 when absent; _index may range from 0 to the current
        // size.
        if( StatisticsMonitoringDto == null ) { this.StatisticsMonitoringDto = new ArrayList<StatisticsMonitoringDto>(2); }
        if( _StatisticsMonitoringDto == null) {
            this.StatisticsMonitoringDto.add(_index, null);
        } else {
            this.StatisticsMonitoringDto.add(_index, _StatisticsMonitoringDto);
       }
        this.StatisticsMonitoringDto_modified = true;
        this.isModified = true;
    }

    public void addStatisticsMonitoringDto(StatisticsMonitoringDto _StatisticsMonitoringDtos) {
		if( StatisticsMonitoringDto == null ) { this.StatisticsMonitoringDto = new ArrayList<StatisticsMonitoringDto>(2); }
		if( _StatisticsMonitoringDtos == null) {
			this.StatisticsMonitoringDto.add(null);
		} else {
		    this.StatisticsMonitoringDto.add( _StatisticsMonitoringDtos );
       }
		this.StatisticsMonitoringDto_modified = true;
		this.isModified = true;
	}
	
	/*
	 * public StatisticsMonitoringDto removeStatisticsMonitoringDto( int index ) :
	 * Collection 중 1개 항목에 대한 삭제 method (StatisticsMonitoringDto)
	 */
    public StatisticsMonitoringDto removeStatisticsMonitoringDto( int _index) {
        // The flags are set before the removal, so an out-of-range index still leaves the object
        // marked modified.
        this.StatisticsMonitoringDto_modified = true;
        this.isModified = true;
        return this.StatisticsMonitoringDto.remove(_index);
    }

    /**
     * 이 객체와 하위 항목의 isModified flag를 모두 초기화 하는 메소드
     */
    public void clearAllIsModified() {
        // Items are reset through their own clearAllIsModified; null items are passed over.
        this.StatisticsMonitoringDto_modified = false;
        for (int i = 0; i < sizeStatisticsMonitoringDto(); i++) {
            if (getStatisticsMonitoringDto(i) != null) {
                getStatisticsMonitoringDto(i).clearAllIsModified();
            }
        }
        this.isModified = false;
    }

    /**
     * 변경된 필드에 대하여 List를 반환
     */
    public List<String> getIsModifiedField() {
        List<String> field = new ArrayList<>();
        // Only the list flag is checked here, unlike isModifiedStatisticsMonitoringDto, so an edit
        // inside an item does not add the name.
        if (this.StatisticsMonitoringDto_modified) {
            field.add("StatisticsMonitoringDto");
        }
        return field;
    }

    public boolean isModified() {
        return this.isModified;
    }

	/**
	 * clone.
	 *
	 * @return object
	 */
	@Override
	public Object clone()
	{
		StatisticsMonitoringDtos copyObj = new StatisticsMonitoringDtos();
		copyObj.clone( this );
		return copyObj;
	}

	/**
	 * @param _statisticsMonitoringDtos Clone Object
	 */
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _statisticsMonitoringDtos )
	{
	    // Returning early matters: clearing this list first would also empty the source when both
	    // are the same object.
	    if (this == _statisticsMonitoringDtos) {
            return;
        }

	    StatisticsMonitoringDtos __statisticsMonitoringDtos = (StatisticsMonitoringDtos)_statisticsMonitoringDtos;

		this.clearStatisticsMonitoringDto();
		// Each item is cloned, so the copy shares no items with the source. add sets both modified
		// flags, so a copy of a non-empty list reports modified.
		for( int _i = 0 ; _i < __statisticsMonitoringDtos.sizeStatisticsMonitoringDto(); _i++ )
			this.addStatisticsMonitoringDto(_i,__statisticsMonitoringDtos.getStatisticsMonitoringDto(_i) == null ? null : (StatisticsMonitoringDto) __statisticsMonitoringDtos.getStatisticsMonitoringDto(_i).clone());

	}

	/**
	 * toString.
	 *
	 * @return object
	 */
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();

        buffer.append("StatisticsMonitoringDto [");
        for (int _i = 0; _i < sizeStatisticsMonitoringDto(); _i++) {
            // Output looks like "StatisticsMonitoringDto [(0) : item (1) : item ]" followed by a
            // newline.
            buffer.append("(" + _i + ") : " + getStatisticsMonitoringDto(_i) + " ");
        }
        buffer.append("]");

		buffer.append("\n");

		return buffer.toString();
	}


	/**
	 * fieldPropertyMap.
	 */
	private static final Map< String, FieldProperty > fieldPropertyMap = new LinkedHashMap< String, FieldProperty >(1);

	/**
	 *static initial block.
	 */
	static{
		// One static map is shared by all instances and returned as is by both getters, so a
		// change to it is seen everywhere. Its key is the same field name used in get and set.
		fieldPropertyMap.put ("StatisticsMonitoringDto",
			FieldProperty.builder()
				.setPhysicalName ("StatisticsMonitoringDto")
				.setLogicalName ("StatisticsMonitoringDto")
				.setType(2)
				.setDecimal (-1)
				.setArray("2").build());
	}

	/**
	 * fieldPropertyMap을 반환.
	 *
	 * @return object
	 */
    public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	/**
	 *
	 * static method for 'fieldPropertyMap'.
	 *
	 * @return Field Property Map
	 */
	public static Map< String, FieldProperty > getFieldPropertyMapByStatic() { 
		return fieldPropertyMap; 
	}

	/**
	 * 필드 이름으로 값을 반환하는 method.
	 *
	 * @param fieldName Field Name
	 * @return get field value(Object type)
	 * @throws FieldNotFoundException the exception
	 */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "StatisticsMonitoringDto":
                return getStatisticsMonitoringDtoList();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

	/**
	 * set field value
	 *
	 * @param fieldName Field Name
	 * @param arg Set Value
	 * @throws FieldNotFoundException filed가 없을 경우
	 */
	@SuppressWarnings("unchecked")
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "StatisticsMonitoringDto":
                // Unchecked cast: a non-List argument throws ClassCastException, and elements are
                // not checked. Like setStatisticsMonitoringDto, this replaces the list.
                setStatisticsMonitoringDto((List<StatisticsMonitoringDto>) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

	/**
	 * equals.
	 *
	 * @param obj the obj
	 * @return true, if equals
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StatisticsMonitoringDtos _StatisticsMonitoringDtos = (StatisticsMonitoringDtos)obj;

		if((StatisticsMonitoringDto == null) != (_StatisticsMonitoringDtos.getStatisticsMonitoringDtoList() == null)) {
			return false;
		}

		if(this.sizeStatisticsMonitoringDto() != _StatisticsMonitoringDtos.sizeStatisticsMonitoringDto())
			return false;

		int n = sizeStatisticsMonitoringDto();
		// Items are compared pairwise in order, so the same items in another order are unequal.
		for( int i=0; i<n; i++ )
		{
 			if(!(java.util.Objects.equals(this.getStatisticsMonitoringDto(i), _StatisticsMonitoringDtos.getStatisticsMonitoringDto(i)))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * hashcode.
	 *
	 * @return hashcode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// ArrayList hashes its elements, so equal lists give equal codes.
		result = prime* result +((StatisticsMonitoringDto == null) ? 0 : StatisticsMonitoringDto.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream  outputStream) throws IOException{
		// Writes only non-transient state, which is the list.
		outputStream.defaultWriteObject();
	}
	
}
