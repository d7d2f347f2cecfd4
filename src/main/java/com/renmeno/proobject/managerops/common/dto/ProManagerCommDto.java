/*
 * Holds a page info object, an ordered list of condition entries, a paging result object and an
 * integer count. Each field has its own modified flag and invalidation flag, and the object has
 * one more modified flag of its own. Setters never store null: they put in a new empty instance
 * (or 0 for count) and raise both the field flag and the object flag. The per-field modified
 * checks also ask the nested object, and clearAllIsModified resets every flag down through the
 * nested objects. A static field-property map and the name-based get and set let generic code
 * reach the four fields without knowing this class.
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

@DataObject
public class ProManagerCommDto extends com.renmeno.proobject.model.dataobject.DataObject
{

	private static final String DTO_LOGICAL_NAME = "ProManagerCommDto";
	private static final long serialVersionUID = 1L;
    public String getDtoLogicalName() { return "ProManagerCommDto"; }

	/**
	 * Object-wide change flag, raised by the set, add and remove methods that store a value (not
	 * by create, fill or clear of the list) and lowered only by clearAllIsModified.
	 */
	private boolean isModified = false;
	
	/**
	 * Starts as an empty instance, and setPageInfoDto swaps null for a new one, so getPageInfoDto,
	 * the modified check and hashCode can use it without a null check.
	 */
	private PageInfoDto pageInfoDto = new PageInfoDto();
	/**
	 * Invalidation flags are only stored and returned; clearAllIsModified, clone, equals and
	 * hashCode leave them out, so a clone starts with all of them false.
	 */
	private boolean pageInfoDto_invalidation = false;
	public void setInvalidationPageInfoDto(boolean invalidation) {
	    pageInfoDto_invalidation = invalidation;
	}
	public boolean isInvalidationPageInfoDto() {
	    return pageInfoDto_invalidation;
	}
	private boolean pageInfoDto_modified = false;
	/**
	 * True when a setter replaced this field or when the current nested object reports its own
	 * change, so edits made inside the object returned by getPageInfoDto count too.
	 */
	public boolean isModifiedPageInfoDto() { 
		if (pageInfoDto_modified) return true; 
		if (pageInfoDto.isModified()) return true; 
		return false; 
	}
	/**
	 * Resets only the replacement flag; a change recorded inside the nested object still makes
	 * isModifiedPageInfoDto return true.
	 */
	public void unModifiedPageInfoDto() { pageInfoDto_modified = false; }
	public PageInfoDto getPageInfoDto() { return pageInfoDto; }
	public void setPageInfoDto(PageInfoDto pageInfoDto) { 
		if (pageInfoDto == null ) {
			this.pageInfoDto = new PageInfoDto();
		}
		else {
			this.pageInfoDto = pageInfoDto;
		}
		pageInfoDto_modified = true;  
		isModified = true;
	}
	/**
	 * Created as an ArrayList, and the bulk setters clear and refill this same list instead of
	 * replacing it, which keeps the ArrayList casts in the capacity methods valid.
	 */
	private List<ConditionDto> conditionDto = new ArrayList<ConditionDto>(100);
	/**
	 * Returns the live list: adds or removals made through it change the contents without raising
	 * conditionDto_modified or isModified.
	 */
	public List<ConditionDto> getConditionDtoList() { return conditionDto; }
	
	private boolean conditionDto_invalidation = false;
	public void setInvalidationConditionDto(boolean invalidation) {
	    conditionDto_invalidation = invalidation;
	}
	public boolean isInvalidationConditionDto() {
	    return conditionDto_invalidation;
	}
	
	private boolean conditionDto_modified = false;
	public boolean isModifiedConditionDto() { 
		if (conditionDto_modified) return true; 
		for ( int index=0 ; index < sizeConditionDto() ; index++ ) {
			if ( getConditionDto(index).isModified() ) return true;
		}
		return false; 
	}
	public void unModifiedConditionDto() { conditionDto_modified = false; }
  	
	/**
	 * Empties the list and lowers the list flag rather than raising it; isModified is left as it
	 * was.
	 */
	public void clearConditionDto() { conditionDto.clear(); conditionDto_modified = false; }
	public void ensureCapacityConditionDto( int minCapacity ) { ((ArrayList<ConditionDto>)conditionDto).ensureCapacity(minCapacity); }
	/**
	 * Only grows the list: existing entries stay, and empty ConditionDto objects are appended
	 * until the size reaches _size. For example, size 3 with _size 5 appends two. A _size at or
	 * below the current size adds nothing, and isModified is never raised here.
	 */
	public void createConditionDto( int _size ) { 
		((ArrayList<ConditionDto>)conditionDto).ensureCapacity(_size); 
		for (int i=conditionDto.size() ; i < _size ; i++ ) { conditionDto.add( new ConditionDto()); conditionDto_modified = true; }
	}
	/**
	 * Pads the list so that _index becomes a valid slot; size 2 with _index 4 adds entries at 2, 3
	 * and 4, giving size 5. Returning this allows a chained setConditionDto(_index, ...).
	 */
	public ProManagerCommDto fillConditionDto( int _index ) {
		this.ensureCapacityConditionDto( _index + 1 );
		for (int i=this.sizeConditionDto() ; i < _index + 1 ; i++ ) { conditionDto.add(i, new ConditionDto()); conditionDto_modified = true; }
		return this;
	}
	public int sizeConditionDto() { return conditionDto.size(); }
	public ConditionDto[] getConditionDto() { return conditionDto.toArray( new ConditionDto[conditionDto.size()]); }
	public ConditionDto getConditionDto( int _index ) { 
		return conditionDto.get(_index);
	}
	public void setConditionDto( List<ConditionDto> conditionDto ) {
		// The clear below would empty this object's own list before it is read, so that list is
		// copied first.
		if (conditionDto == this.conditionDto) { conditionDto = new ArrayList<ConditionDto>(conditionDto); }
		this.conditionDto.clear();
		// A null list leaves this list empty and returns before either flag is raised.
		if (conditionDto == null) return;
		int n = conditionDto.size();
		for (int i=0; i<n; i++) {
			// Null entries become new empty ConditionDto objects, so the list holds no nulls after
			// this call; non-null entries are stored as the same references.
			if (conditionDto.get(i) == null) { this.conditionDto.add(new ConditionDto()); }
			else { this.conditionDto.add(conditionDto.get(i)); }
		}
		conditionDto_modified = true;
		isModified = true;
	}
	/**
	 * Follows the same rules as the List overload: a null array empties the list without touching
	 * the flags, and null elements become empty entries.
	 */
	public void setConditionDto( ConditionDto conditionDto[] ) {
		this.conditionDto.clear();
		if (conditionDto == null) return;
		((ArrayList<ConditionDto>)this.conditionDto).ensureCapacity(conditionDto.length);
		int n = conditionDto.length;
		for (int i=0; i<n; i++) {
			if ( conditionDto[i]==null ) { this.conditionDto.add(new ConditionDto()); }
			else { this.conditionDto.add(conditionDto[i]); }
		}
		conditionDto_modified = true;
		isModified = true;
	}
	/**
	 * Replaces an existing slot only. _index must be below sizeConditionDto(), or List.set throws
	 * IndexOutOfBoundsException, so call fillConditionDto first when the slot may not exist.
	 */
	public void setConditionDto( int _index, ConditionDto conditionDto ) { 
		if ( conditionDto==null ) { this.conditionDto.set(_index, new ConditionDto()); }
		else { this.conditionDto.set(_index, conditionDto); }
		conditionDto_modified = true; 
		isModified = true;
	}
	public void addConditionDto( int _index, ConditionDto conditionDto ) { 
		if ( conditionDto==null ) { this.conditionDto.add(_index, new ConditionDto()); }
		else { this.conditionDto.add(_index, conditionDto); }
		conditionDto_modified = true; 
		isModified = true;
	}
	public void addConditionDto( ConditionDto conditionDto ) { 
		if ( conditionDto==null ) { this.conditionDto.add(new ConditionDto()); }
		else { this.conditionDto.add(conditionDto); }
		conditionDto_modified = true; 
		isModified = true;
	}
	/**
	 * The flags are raised before the removal, so they stay set even when an out-of-range index
	 * makes remove throw.
	 */
	public ConditionDto removeConditionDto(int _index){
		conditionDto_modified = true; 	
		isModified = true;
		return conditionDto.remove(_index);
	}

	
	private PagingResultDto pagingResultDto = new PagingResultDto();
	private boolean pagingResultDto_invalidation = false;
	public void setInvalidationPagingResultDto(boolean invalidation) {
	    pagingResultDto_invalidation = invalidation;
	}
	public boolean isInvalidationPagingResultDto() {
	    return pagingResultDto_invalidation;
	}
	private boolean pagingResultDto_modified = false;
	public boolean isModifiedPagingResultDto() { 
		if (pagingResultDto_modified) return true; 
		if (pagingResultDto.isModified()) return true; 
		return false; 
	}
	public void unModifiedPagingResultDto() { pagingResultDto_modified = false; }
	public PagingResultDto getPagingResultDto() { return pagingResultDto; }
	public void setPagingResultDto(PagingResultDto pagingResultDto) { 
		if (pagingResultDto == null ) {
			this.pagingResultDto = new PagingResultDto();
		}
		else {
			this.pagingResultDto = pagingResultDto;
		}
		pagingResultDto_modified = true; 
		isModified = true;
	}
	private int count;
	private boolean count_invalidation = false;
	public void setInvalidationCount(boolean invalidation) {
	    count_invalidation = invalidation;
	}
	public boolean isInvalidationCount() {
	    return count_invalidation;
	}
	private boolean count_modified = false;
	public boolean isModifiedCount() { return count_modified; }
	public void unModifiedCount() { count_modified = false; }
	public int getCount() { return count; }
	public void setCount(int count) { 
		this.count = count; 
		count_modified = true; isModified = true; 
	}
	public void setCount(Integer count) { 
		if (count == null ) {
			this.count = 0; 
		}
		else {
			this.count = count; 
		}
		count_modified = true; isModified = true; 
	}
	/**
	 * Null or empty text gives 0; other text goes through Integer.parseInt, so "12" gives 12 while
	 * " 12" or "1.5" throws NumberFormatException before any flag is raised.
	 */
	public void setCount(String count) { 
		if ( count == null || count.length() == 0 )
			this.count = 0;
		else 
			this.count = Integer.parseInt(count);
		count_modified = true; 
		isModified = true; 
	}
   /**
    * 수정 Flag 값들을 초기화
    */
   public void clearAllIsModified() {
        
      // Lowers each field flag and then cascades into the nested objects, so every isModified...
      // check returns false afterwards.
      pageInfoDto_modified = false;
      pageInfoDto.clearAllIsModified();

      conditionDto_modified = false;
      // Only entries still in the list are reset; an entry removed earlier keeps its own flags.
      for ( int index=0 ; index < sizeConditionDto() ; index++ ) {
      	getConditionDto(index).clearAllIsModified();
      }

      pagingResultDto_modified = false;
      pagingResultDto.clearAllIsModified();

      count_modified = false;

      isModified = false;
   }
   /**
    * 수정된 Field 이름을 반환.
    */
   public List<String> getIsModifiedField() {
	   // Lists, in declaration order, only the fields replaced through this object's setters. A
	   // change made inside a nested object without replacing it is not reported here, unlike in
	   // isModifiedPageInfoDto.
	   List<String> modifiedFields = new ArrayList<String>();
	   if ( pageInfoDto_modified == true ) modifiedFields.add( "pageInfoDto" );
	   if ( conditionDto_modified == true ) modifiedFields.add( "conditionDto" );
	   if ( pagingResultDto_modified == true ) modifiedFields.add( "pagingResultDto" );
	   if ( count_modified == true ) modifiedFields.add( "count" );
	   return modifiedFields;
   }
   
   /**
    * 수정된 값이 있는지 체크
    */
   public boolean isModified() {
      // Does not ask the nested objects, so an edit made only inside getPageInfoDto() leaves this
      // false.
      return isModified;
   }
   
   
	@Override
	public Object clone() {
		// Fills the fresh instance through its setters, so the copy ends up with its modified
		// flags raised.
		ProManagerCommDto copyObj = new ProManagerCommDto();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _proManagerCommDto) {
		// Copying into itself is skipped, because clearConditionDto would otherwise empty the list
		// being read.
		if (this == _proManagerCommDto) {
		    return;
		}
		ProManagerCommDto __proManagerCommDto = (ProManagerCommDto) _proManagerCommDto;

        // Nested objects and each list entry are copied through their own clone, so later edits to
        // the copy do not reach the source.
        setPageInfoDto((PageInfoDto) __proManagerCommDto.getPageInfoDto().clone());
		
		// With an empty source list, the list flag ends up false after this clear; otherwise
		// addConditionDto raises it.
		clearConditionDto();
		for (int index=0; index < __proManagerCommDto.sizeConditionDto(); index++) {
			addConditionDto( index, (ConditionDto) __proManagerCommDto.getConditionDto(index).clone());
		}
        setPagingResultDto((PagingResultDto) __proManagerCommDto.getPagingResultDto().clone());
        setCount(__proManagerCommDto.getCount());
	}
	
   
   /**
    * Field Value를 String 타입으로 반환.
    */
   @Override
   public String toString() {
      // Writes one line per field, with list entries shown as (index) : value pairs, e.g.
      // conditionDto [(0) : ... (1) : ... ].
      StringBuilder buffer = new StringBuilder();
      buffer.append("pageInfoDto").append(" : ").append(pageInfoDto).append("\n");
      buffer.append("conditionDto").append(" [" );
      for ( int index=0 ; index < sizeConditionDto() ; index++ ) {
      	buffer.append("(").append(index).append(")").append(" : ").append(getConditionDto(index)).append(" ");
      }
      buffer.append("]");
      buffer.append("\n");
      buffer.append("pagingResultDto").append(" : ").append(pagingResultDto).append("\n");
      buffer.append("count").append(" : ").append(count).append("\n");
      return buffer.toString();
   }

	/**
	 * One static map shared by all instances, filled once in the order pageInfoDto, conditionDto,
	 * pagingResultDto, count; both getters below return this same mutable map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);

	static {
        fieldPropertyMap.put("pageInfoDto",FieldPropertyFactory.getFieldProperty("pageInfoDto",		/* java field name */
												                                   "",
												                                   "",
												                                   "",
																				   false,
																				   false,
																				   false,
																				   2,
																				   -1,
																				   -1,
																				   null,
																				   "com.renmeno.proobject.managerops.common.dto.PageInfoDto") );		/* java class name */
        fieldPropertyMap.put("conditionDto",FieldPropertyFactory.getFieldProperty("conditionDto",		/* java field name */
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
																				   "com.renmeno.proobject.manager.common.dto.ConditionDto") );		/* java class name */
        fieldPropertyMap.put("pagingResultDto",FieldPropertyFactory.getFieldProperty("pagingResultDto",		/* java field name */
												                                   "",
												                                   "",
												                                   "",
																				   false,
																				   false,
																				   false,
																				   2,
																				   -1,
																				   -1,
																				   null,
																				   "com.renmeno.proobject.managerops.common.dto.PagingResultDto") );		/* java class name */
        fieldPropertyMap.put("count",FieldPropertyFactory.getFieldProperty("count",		/* java field name */
												                                   "",
												                                   "",
												                                   "",
																				   false,
																				   false,
																				   false,
																				   130,
																				   50,
																				   -1,
																				   null,
																				   null) );		/* java class name */
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * Returns count boxed as an Integer and the list as the live list. Any other name, including
	 * one that differs only in case, throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
	    switch(fieldName) 
	    {
	        case "pageInfoDto": return getPageInfoDto();
	        case "conditionDto": return getConditionDtoList();
	        case "pagingResultDto": return getPagingResultDto();
	        case "count": return getCount();
	    }
	    throw new FieldNotFoundException(fieldName);
	}


	/**
	 * The casts are unchecked: a value of the wrong type throws ClassCastException, and count
	 * needs an Integer (a Long fails). Null is accepted for every field and becomes an empty
	 * object, an empty list or 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
	    switch(fieldName) 
	    {
	        case "pageInfoDto": setPageInfoDto((PageInfoDto) arg); return;
	        case "conditionDto": setConditionDto((List<ConditionDto>) arg); return;
	        case "pagingResultDto": setPagingResultDto((PagingResultDto) arg); return;
	        case "count": setCount((Integer) arg); return;
	    }
	    throw new FieldNotFoundException(fieldName);
	}
	
	/**
	 * Compares the four values in order, with list entries compared position by position. Modified
	 * and invalidation flags are ignored, so equal data with different flags is equal.
	 */
	@Override
	public boolean equals( Object obj ) {
		if ( obj == this )
			return true;
		if ( !(obj instanceof ProManagerCommDto) )
			return false;
		ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto) obj;

		if ( !getPageInfoDto().equals(_ProManagerCommDto.getPageInfoDto()) ) {
			return false;
		}

		//List
		if ( conditionDto.size() != _ProManagerCommDto.sizeConditionDto() ) {
			return false;
		}

		int n = conditionDto.size();
		for ( int i=0 ; i<n ; i++ ) {
			if ( !getConditionDto(i).equals(_ProManagerCommDto.getConditionDto(i)) ) {
				return false;
			}
		}

		if ( !getPagingResultDto().equals(_ProManagerCommDto.getPagingResultDto()) ) {
			return false;
		}

		if ( count != _ProManagerCommDto.getCount() ) {
			return false;
		}

		return true;
	}
	
	@Override
	public int hashCode() {
		// Combines the same values that equals compares, in the same order, so equal objects hash
		// alike; the hash changes whenever a field or nested object changes.
		final int prime = 31;
		int result = 1;
		result = prime * result + pageInfoDto.hashCode();

		int n = conditionDto.size();
		for ( int i=0 ; i<n ; i++ ) {
			result = prime * result + getConditionDto(i).hashCode();
		}
		result = prime * result + pagingResultDto.hashCode();
		result = prime * result + count;

		return result;
	}
	
	/**
	 * Default serialization writes every non-static field, the modified and invalidation flags
	 * included.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
