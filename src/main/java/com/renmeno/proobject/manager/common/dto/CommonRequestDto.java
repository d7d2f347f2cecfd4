/*
 * Holds one request's paging object, an ordered list of condition objects and an integer count,
 * and records which of them have been set since the last reset. Each setter raises a per-field
 * modified flag and the object-wide isModified flag. isModifiedPageInfoDto and
 * isModifiedConditionDto also ask the child objects, while getIsModifiedField reads only this
 * object's own flags. clearAllIsModified resets the flags here and, recursively, in the children;
 * the JSON reader calls it after filling an object. A static field-property map and the
 * string-keyed get and set let generic code reach the three fields by name.
 */
package com.renmeno.proobject.manager.common.dto;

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
 * 이 클래스는 다른 클래스를 요청할 때 조건 및 pageing 정보를 가지고 있습니다.
 * 하위 객체가 Condition Dto형식으로 존재하기 때문에 각 하위 API는 공통객체 안에 포함된 하위 Dto형식을 참조하십시오.
 */

@DataObject()
public class CommonRequestDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "CommonRequestDto";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
    
    
	/**
	 * Object-wide flag, cleared only by clearAllIsModified. The set, add and remove methods raise
	 * it, but createConditionDto and fillConditionDto raise only the list flag. It never looks
	 * into the child objects.
	 */
	private boolean isModified = false;
	
	/**
	 * Kept non-null: it starts as an empty object and setPageInfoDto turns null into a new one.
	 * toString, equals and hashCode call methods on it without a null check.
	 */
	private PageInfoDto PageInfoDto = new PageInfoDto();
    /**
     * The invalidation flags are only stored and read back; nothing in this class changes its
     * behaviour because of them.
     */
    private boolean PageInfoDto_invalidation = false;

    public void setInvalidationPageInfoDto(boolean invalidation) {
        PageInfoDto_invalidation = invalidation;
    }


    public boolean isInvalidationPageInfoDto() {
        return PageInfoDto_invalidation;
    }

    private boolean PageInfoDto_modified = false;

    /**
     * Also true when only the child changed. For example, editing a field of getPageInfoDto()
     * leaves PageInfoDto_modified false, yet this still returns true if the child reports the
     * change.
     */
    public boolean isModifiedPageInfoDto() {
    if (PageInfoDto_modified) {
        return true;
    } else {
        if (PageInfoDto.isModified()) {
            return true;
        }
    }
    return false;
    }

    /**
     * Clears only this object's flag; the child's own flags and isModified stay as they were.
     */
    public void unModifiedPageInfoDto() {
        PageInfoDto_modified = false;
    }

    public PageInfoDto getPageInfoDto() {
        return PageInfoDto;
    }



    public void setPageInfoDto(PageInfoDto PageInfoDto) {
        if (PageInfoDto == null) {
            this.PageInfoDto = new PageInfoDto();
        } else {
            this.PageInfoDto = PageInfoDto;
        }
        PageInfoDto_modified = true;
        isModified = true;
    }

	

	
	
    /**
     * Live list with initial capacity 100. getConditionDtoList hands out this same list, so adding
     * through it raises no modified flag.
     */
    private List<ConditionDto> ConditionDto = new ArrayList<ConditionDto>(100);


    public List<ConditionDto> getConditionDtoList() {
        return ConditionDto;
    }
    
    private boolean ConditionDto_invalidation = false;

    public void setInvalidationConditionDto(boolean invalidation) {
        ConditionDto_invalidation = invalidation;
    }


    public boolean isInvalidationConditionDto() {
        return ConditionDto_invalidation;
    }

    private boolean ConditionDto_modified = false;

    


    /**
     * Scans every element after checking its own flag. An empty list with the flag down gives
     * false.
     */
    public boolean isModifiedConditionDto() {
    if (ConditionDto_modified) {
        return true;
    } else {    	
        for (int index = 0; index < sizeConditionDto(); index++) {
            if (getConditionDto(index).isModified()) {
                return true;
            }
        }
    }
    return false;
    }

    public void unModifiedConditionDto() {
        ConditionDto_modified = false;
    }

    /**
     * The flag is lowered along with the clear, so emptying the list is not itself reported as a
     * change; isModified is untouched.
     */
    public void clearConditionDto() {
        ConditionDto.clear();
        ConditionDto_modified = false;
    }
    
    /**
     * The cast holds because the field is only assigned at its declaration and every setter
     * changes the list in place.
     */
    public void ensureCapacityConditionDto(int minCapacity) {
        ((ArrayList<?>) ConditionDto).ensureCapacity(minCapacity);
    }

    /**
     * Pads the list with new empty conditions until its size reaches _size, and never shrinks it.
     * For example, size 2 and _size 5 adds three; the flag is raised only if something was added.
     */
    public void createConditionDto(int _size) {
        ((ArrayList<?>) ConditionDto).ensureCapacity(_size);
        for (int i = ConditionDto.size(); i < _size; i++) {
            ConditionDto.add(new ConditionDto());
            ConditionDto_modified = true;
        }
    }

    /**
     * Makes index _index reachable. For example, size 1 and _index 3 appends indexes 1 to 3.
     * Returns this so calls can be chained.
     */
    public CommonRequestDto fillConditionDto(int _index) {
        ensureCapacityConditionDto(_index + 1);
        for (int i = sizeConditionDto(); i < _index + 1; i++) {
            ConditionDto.add(i, new ConditionDto());
            ConditionDto_modified = true;
        }
        return this;
    }
    
    public int sizeConditionDto() {
        return ConditionDto.size();
    }

    /**
     * Returns a new array, so changing the array leaves the list unchanged, though the elements
     * are shared.
     */
    public ConditionDto[] getConditionDto() {
        return ConditionDto
                .toArray(new ConditionDto[ConditionDto.size()]);
    }

    public ConditionDto getConditionDto(int _index) {
        return ConditionDto.get(_index);
    }

     /**
      * When the caller passes this object's own list, a copy is taken first; otherwise clear()
      * would empty the source before the copy loop. A null list leaves the list empty and raises
      * no flags, and null elements become empty conditions.
      */
     public void setConditionDto(List<ConditionDto> ConditionDto) {
        if (ConditionDto == this.ConditionDto) {
            ConditionDto = new ArrayList<ConditionDto>(ConditionDto);
        }
        this.ConditionDto.clear();
        if (ConditionDto == null) {
            return;
        }
        int n = ConditionDto.size();
        for (int i = 0; i < n; i++) {
            if (ConditionDto.get(i) == null) {
                this.ConditionDto.add(new ConditionDto());
            } else {
                this.ConditionDto.add(ConditionDto.get(i));
            }
        }
        ConditionDto_modified = true;
        isModified = true;
    }

    /**
     * A null array empties the list and returns before any flag is raised.
     */
    public void setConditionDto(ConditionDto[] ConditionDto) {
        this.ConditionDto.clear();
        if (ConditionDto == null) {
            return;
        }
        ((ArrayList<?>) this.ConditionDto).ensureCapacity(ConditionDto.length);
        int n = ConditionDto.length;
        for (int i = 0; i < n; i++) {
            if (ConditionDto[i] == null) {
                this.ConditionDto.add(new ConditionDto());
            } else {
                this.ConditionDto.add(ConditionDto[i]);
            }
        }
        ConditionDto_modified = true;
        isModified = true;
    }

    /**
     * ArrayList.set needs an index already in range, so fillConditionDto or createConditionDto may
     * be needed first.
     */
    public void setConditionDto(int _index, ConditionDto ConditionDto) {
        if (ConditionDto == null) {
            this.ConditionDto.set(_index, new ConditionDto());
        } else {
            this.ConditionDto.set(_index, ConditionDto);
        }
        ConditionDto_modified = true;
        isModified = true;
    }

    public void addConditionDto(int _index, ConditionDto ConditionDto) {
        if (ConditionDto == null) {
            this.ConditionDto.add(_index, new ConditionDto());
        } else {
            this.ConditionDto.add(_index, ConditionDto);
        }
        ConditionDto_modified = true;
        isModified = true;
    }

    public void addConditionDto(ConditionDto ConditionDto) {
        if (ConditionDto == null) {
            this.ConditionDto.add(new ConditionDto());
        } else {
            this.ConditionDto.add(ConditionDto);
        }
        ConditionDto_modified = true;
        isModified = true;
    }

    /**
     * The flags are raised before the removal, so an out-of-range index marks the object changed
     * and then throws.
     */
    public ConditionDto removeConditionDto(int _index) {
        ConditionDto_modified = true;
        isModified = true;
        return ConditionDto.remove(_index);
    }

	
	
    /**
     * Primitive, so it reads 0 until set.
     */
    private int count;
    
    
    private boolean count_invalidation = false;

    public void setInvalidationCount(boolean invalidation) {
        count_invalidation = invalidation;
    }


    public boolean isInvalidationCount() {
        return count_invalidation;
    }

    private boolean count_modified = false;

    public boolean isModifiedCount() {
        return count_modified;
    }

    public void unModifiedCount() {
        count_modified = false;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        count_modified = true;
        isModified = true;
    }

    /**
     * A null value is stored as 0.
     */
    public void setCount(Integer count) {
        if (count == null) {
            this.count = 0;
        } else {
            this.count = (int) count;
        }
        count_modified = true;
        isModified = true;
    }

    /**
     * Null or empty text gives 0. Other text goes through Integer.parseInt, which throws on input
     * such as "12a" before any flag is raised.
     */
    public void setCount(String count) {
        if (count == null || count.length() == 0) {
            this.count = 0;
        } else {
            this.count = Integer.parseInt(count);
        }
        this.count_modified = true;
        isModified = true;
    }
    
    /**
     * Each condition element is reset as well, so isModifiedConditionDto returns false afterwards.
     */
    public void clearAllIsModified() {
    	
    	PageInfoDto_modified = false;
    	PageInfoDto.clearAllIsModified();
    	
    	ConditionDto_modified = false;
    	
    	for (int index = 0; index < sizeConditionDto(); index++) {
    		getConditionDto(index).clearAllIsModified();
    	}
    	
    	count_modified = false;
    	
    	isModified = false;
    }


    /**
     * Reports only this object's own flags, using the same names as the field-property map. An
     * edit made inside one condition gives an empty list here while isModifiedConditionDto returns
     * true.
     */
    public List<String> getIsModifiedField() {

        List<String> modifiedFields = new ArrayList<String>();
        
        if (PageInfoDto_modified) {
            modifiedFields.add("PageInfoDto");
        }                                                   
        
        if (ConditionDto_modified) {
            modifiedFields.add("ConditionDto");
        } 
        
        if (count_modified) {
            modifiedFields.add("count");
        }                                                   

        return modifiedFields;
    }

	
    public boolean isModified() {
    	return isModified;
    }
	
    /**
     * Deep copy through clone(DataObject). The copy is filled through setters, so it comes back
     * with its modified flags raised.
     */
    @Override
	public Object clone() {
		CommonRequestDto copyObj = new CommonRequestDto();
		copyObj.clone(this);
		return copyObj;
	}
    
	/**
	 * Copying from itself returns at once; without this, clearConditionDto would wipe the source.
	 * An argument that is not a CommonRequestDto fails the cast with ClassCastException. Each
	 * child is cloned rather than shared.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _commonRequestDto) {
		
		if (this == _commonRequestDto) {
			return;
		}		
		
		CommonRequestDto __commonRequestDto = (CommonRequestDto)_commonRequestDto;
		
		this.setPageInfoDto((PageInfoDto)__commonRequestDto.getPageInfoDto().clone());
		this.clearConditionDto();
		for (int index = 0; index < __commonRequestDto.sizeConditionDto(); index++) {
			this.addConditionDto(index, (ConditionDto)__commonRequestDto.getConditionDto(index).clone());
		}

		this.setCount(__commonRequestDto.getCount());

	}
	
	/**
	 * For example: "PageInfoDto : …\nConditionDto [(0) : … ]\ncount : 3\n".
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("PageInfoDto : ").append(this.PageInfoDto).append("\n");
		buffer.append("ConditionDto [");
		for (int index = 0; index < sizeConditionDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getConditionDto(index)).append(" ");	
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("count : ").append(this.count).append("\n");
		return buffer.toString();
	}
	
	// static 멤버 변수들
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	
	static {
		
		// LinkedHashMap keeps the insertion order, so iteration gives PageInfoDto, ConditionDto,
		// count.
		fieldPropertyMap.put("PageInfoDto", FieldPropertyFactory.getFieldProperty("PageInfoDto", "", "", "", false, false, false, 2, -1, -1, null, "com.renmeno.proobject.manager.common.dto.PageInfoDto"));
		fieldPropertyMap.put("ConditionDto", FieldPropertyFactory.getFieldProperty("ConditionDto", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.manager.common.dto.ConditionDto"));
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
		
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * count comes back boxed as an Integer; ConditionDto returns the live list, not a copy.
	 */
	public Object get(String fieldName) throws FieldNotFoundException  {
		
		switch (fieldName) {
			case "PageInfoDto" : 
				return getPageInfoDto();
			case "ConditionDto" : 
				return getConditionDtoList();
			case "count" : 
				return getCount();
			default :
				throw new FieldNotFoundException(fieldName);
			
		}
	}
	
	/**
	 * arg must match the field's type or the cast throws ClassCastException. The List cast is
	 * unchecked, and count goes through the Integer overload, so null becomes 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException  {
		
		switch (fieldName) {
			case "PageInfoDto" :
				setPageInfoDto((PageInfoDto) arg);
				break;
			case "ConditionDto" :
				setConditionDto((List<ConditionDto>) arg);
				break;
			case "count" :
				setCount((Integer) arg);
				break;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Conditions are compared in order, element by element; the modified and invalidation flags
	 * are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof CommonRequestDto)) {
			return false;
		}
		
		CommonRequestDto _CommonRequestDto = (CommonRequestDto)obj;
		
		if (!this.getPageInfoDto().equals(_CommonRequestDto.getPageInfoDto())) {
			return false;
		}

		if (this.ConditionDto.size() != _CommonRequestDto.sizeConditionDto()) {
			return false;
		} else {
			int n = ConditionDto.size();
			for (int i = 0; i < n; i++) {
				if (!this.getConditionDto(i).equals(_CommonRequestDto.getConditionDto(i))) {
					return false;
				}
			}
		}

		if (this.count != _CommonRequestDto.getCount()) {
			return false;
		}

		return true;
	}
	
	/**
	 * Combines the same fields, in the same order, as equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + this.PageInfoDto.hashCode();
		
		int n = ConditionDto.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + this.getConditionDto(i).hashCode();
		}

		result = prime * result + this.count;
		return result;
	}
	
	
	/**
	 * Writes the non-transient fields with default serialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
