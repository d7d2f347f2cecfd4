/*
 * Holds four String values and two Integer values as a framework data object, each with a setter
 * that marks the field modified, plus per-field nullable and invalidation flags. The object can be
 * read or written by field name through get and set, copied with clone, filled from a JDBC row by
 * nextDto, or converted to and from maps. Modified flags build up from setter calls until clear,
 * clearAllIsModified, set_Modified or the per-field unModified methods reset them, and
 * getIsModifiedField and isModified report them. The static fieldPropertyMap describes every field
 * in declaration order and is shared by all instances.
 */
package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class CCExtractParameter extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Logical name returned by getDtoLogicalName; it equals the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME 			= "CCExtractParameter";	
	private static final long serialVersionUID = 1L;	
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	
    /** 커스텀 코드 */
	private String in_cc_id = null;
	/**
	 * No method in this class changes this flag, so isNullableIn_cc_id always reports true; the
	 * other five nullable fields follow the same pattern.
	 */
	private boolean in_cc_id_nullable = true;
	public boolean isNullableIn_cc_id() 	{ return in_cc_id_nullable; }
	
	/**
	 * Set and read only through its two accessors; no other method here consults it, including
	 * clear and clone, so it survives both.
	 */
	private boolean in_cc_id_invalidation = false;
	public void setInvalidationIn_cc_id(boolean invalidation) 	{ in_cc_id_invalidation = invalidation; }
	public boolean isInvalidationIn_cc_id() 	{ return in_cc_id_invalidation; }

  	/**
  	 * Becomes true on every setIn_cc_id call, even when the value is null or unchanged. It is
  	 * reset only by unModifiedIn_cc_id, clearAllIsModified, clear or set_Modified(false).
  	 */
  	private boolean in_cc_id_modified = false;    
	public boolean isModifiedIn_cc_id() 	{ return in_cc_id_modified; }
	public void unModifiedIn_cc_id() 	 	{ in_cc_id_modified = false; }

	/** 커스텀 코드 */
	public String getIn_cc_id() 	{ return in_cc_id; }
	/**
	 * Returns the inherited EMPTY_STRING constant in place of null so callers can skip a null
	 * check; the stored field itself stays null.
	 */
	public String getNvlIn_cc_id() 	{ if( getIn_cc_id() == null) return EMPTY_STRING;
									  else return getIn_cc_id();
                                    }
	/**
	 * Both branches store the argument as given, so null is kept as null and not converted to
	 * EMPTY_STRING.
	 */
	public void setIn_cc_id(String in_cc_id) {
		if (in_cc_id == null) {
			this.in_cc_id = null;
		} else {
			this.in_cc_id = in_cc_id;
		}
        // Because the flag is set here, clone, clear, set, fromPhysicalMap and nextDto all flag
        // this field, since each of them goes through this setter.
        in_cc_id_modified = true;
	}
						

    /** 커스텀 실행 코드 */
	private String in_cc_exe_id = null;
	private boolean in_cc_exe_id_nullable = true;
	public boolean isNullableIn_cc_exe_id() 	{ return in_cc_exe_id_nullable; }
	
	private boolean in_cc_exe_id_invalidation = false;
	public void setInvalidationIn_cc_exe_id(boolean invalidation) 	{ in_cc_exe_id_invalidation = invalidation; }
	public boolean isInvalidationIn_cc_exe_id() 	{ return in_cc_exe_id_invalidation; }

  	private boolean in_cc_exe_id_modified = false;    
	public boolean isModifiedIn_cc_exe_id() 	{ return in_cc_exe_id_modified; }
	public void unModifiedIn_cc_exe_id() 	 	{ in_cc_exe_id_modified = false; }

	/** 커스텀 실행 코드 */
	public String getIn_cc_exe_id() 	{ return in_cc_exe_id; }
	public String getNvlIn_cc_exe_id() 	{ if( getIn_cc_exe_id() == null) return EMPTY_STRING;
									  else return getIn_cc_exe_id();
                                    }
	public void setIn_cc_exe_id(String in_cc_exe_id) {
		if (in_cc_exe_id == null) {
			this.in_cc_exe_id = null;
		} else {
			this.in_cc_exe_id = in_cc_exe_id;
		}
        in_cc_exe_id_modified = true;
	}
						

    /** 데이터 파티셔닝 클래스 경로  */
	private String extract_data_partitioner_clz = null;
	private boolean extract_data_partitioner_clz_nullable = true;
	public boolean isNullableExtract_data_partitioner_clz() 	{ return extract_data_partitioner_clz_nullable; }
	
	private boolean extract_data_partitioner_clz_invalidation = false;
	public void setInvalidationExtract_data_partitioner_clz(boolean invalidation) 	{ extract_data_partitioner_clz_invalidation = invalidation; }
	public boolean isInvalidationExtract_data_partitioner_clz() 	{ return extract_data_partitioner_clz_invalidation; }

  	private boolean extract_data_partitioner_clz_modified = false;    
	public boolean isModifiedExtract_data_partitioner_clz() 	{ return extract_data_partitioner_clz_modified; }
	public void unModifiedExtract_data_partitioner_clz() 	 	{ extract_data_partitioner_clz_modified = false; }

	/** 데이터 파티셔닝 클래스 경로 */
	public String getExtract_data_partitioner_clz() 	{ return extract_data_partitioner_clz; }
	public String getNvlExtract_data_partitioner_clz() 	{ if( getExtract_data_partitioner_clz() == null) return EMPTY_STRING;
									  else return getExtract_data_partitioner_clz();
                                    }
	public void setExtract_data_partitioner_clz(String extract_data_partitioner_clz) {
		if (extract_data_partitioner_clz == null) {
			this.extract_data_partitioner_clz = null;
		} else {
			this.extract_data_partitioner_clz = extract_data_partitioner_clz;
		}
        extract_data_partitioner_clz_modified = true;
	}
						

    /** connector 정보 */
	private String conStr = null;
	private boolean conStr_nullable = true;
	public boolean isNullableConStr() 	{ return conStr_nullable; }
	
	private boolean conStr_invalidation = false;
	public void setInvalidationConStr(boolean invalidation) 	{ conStr_invalidation = invalidation; }
	public boolean isInvalidationConStr() 	{ return conStr_invalidation; }

  	private boolean conStr_modified = false;    
	public boolean isModifiedConStr() 	{ return conStr_modified; }
	public void unModifiedConStr() 	 	{ conStr_modified = false; }

	/** connector 정보 */
	public String getConStr() 	{ return conStr; }
	public String getNvlConStr() 	{ if( getConStr() == null) return EMPTY_STRING;
									  else return getConStr();
                                    }
	public void setConStr(String conStr) {
		if (conStr == null) {
			this.conStr = null;
		} else {
			this.conStr = conStr;
		}
        conStr_modified = true;
	}
						

    /** concurrent_num  */
	private Integer concurrent_num = null;
	private boolean concurrent_num_nullable = true;
	public boolean isNullableConcurrent_num() 	{ return concurrent_num_nullable; }
	
	private boolean concurrent_num_invalidation = false;
	public void setInvalidationConcurrent_num(boolean invalidation) 	{ concurrent_num_invalidation = invalidation; }
	public boolean isInvalidationConcurrent_num() 	{ return concurrent_num_invalidation; }

  	private boolean concurrent_num_modified = false;    
	public boolean isModifiedConcurrent_num() 	{ return concurrent_num_modified; }
	public void unModifiedConcurrent_num() 	 	{ concurrent_num_modified = false; }

	/** concurrent_num */
	public Integer getConcurrent_num() 	{ return concurrent_num; }
	/**
	 * A null value reads as the inherited ZERO_INTEGER constant; getNvlChunk_size follows the same
	 * rule.
	 */
	public Integer getNvlConcurrent_num() 	{ if( getConcurrent_num() == null) return ZERO_INTEGER;
									  else return getConcurrent_num();
                                    }
	public void setConcurrent_num(Integer concurrent_num) {
		if (concurrent_num == null) {
			this.concurrent_num = null;
		} else {
			this.concurrent_num = concurrent_num;
		}
        concurrent_num_modified = true;
	}
	/**
	 * Boxes the primitive; nextDto depends on this overload because ResultSet.getInt returns an
	 * int.
	 */
	public void setConcurrent_num(int concurrent_num) 	{ this.concurrent_num = new Integer(concurrent_num); concurrent_num_modified = true; }
	/**
	 * Null or empty text clears the field to null. Other text is parsed as a decimal integer, so
	 * "8" stores 8, while non-numeric text such as "8a" throws NumberFormatException before the
	 * modified flag is set.
	 */
	public void setConcurrent_num(String concurrent_num) 	{
																	if(concurrent_num == null || concurrent_num.length() == 0)
																		this.concurrent_num = null;
																	else
																		this.concurrent_num = new Integer(concurrent_num);
        																concurrent_num_modified = true;
																}
						

    /** chunk갯수  */
	private Integer chunk_size = null;
	private boolean chunk_size_nullable = true;
	public boolean isNullableChunk_size() 	{ return chunk_size_nullable; }
	
	private boolean chunk_size_invalidation = false;
	public void setInvalidationChunk_size(boolean invalidation) 	{ chunk_size_invalidation = invalidation; }
	public boolean isInvalidationChunk_size() 	{ return chunk_size_invalidation; }

  	private boolean chunk_size_modified = false;    
	public boolean isModifiedChunk_size() 	{ return chunk_size_modified; }
	public void unModifiedChunk_size() 	 	{ chunk_size_modified = false; }

	/** chunk갯수 */
	public Integer getChunk_size() 	{ return chunk_size; }
	public Integer getNvlChunk_size() 	{ if( getChunk_size() == null) return ZERO_INTEGER;
									  else return getChunk_size();
                                    }
	public void setChunk_size(Integer chunk_size) {
		if (chunk_size == null) {
			this.chunk_size = null;
		} else {
			this.chunk_size = chunk_size;
		}
        chunk_size_modified = true;
	}
	public void setChunk_size(int chunk_size) 	{ this.chunk_size = new Integer(chunk_size); chunk_size_modified = true; }
	/**
	 * Same parsing rule as setConcurrent_num(String): "" gives null and "500" gives 500.
	 */
	public void setChunk_size(String chunk_size) 	{
																	if(chunk_size == null || chunk_size.length() == 0)
																		this.chunk_size = null;
																	else
																		this.chunk_size = new Integer(chunk_size);
        																chunk_size_modified = true;
																}
						
	
	/**
	 * Builds a fresh instance and copies the values through clone(DataObject). The copy therefore
	 * has every modified flag set to true regardless of the source's flags, while its nullable and
	 * invalidation flags keep their defaults.
	 */
	public Object clone() {
		CCExtractParameter copyObj=new CCExtractParameter();
		copyObj.clone((com.renmeno.proobject.model.dataobject.DataObject)this);
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// Copying onto itself would only set the modified flags, so the same instance returns
		// early without touching them.
		if (this == dataObject) {
			return;
		}
		
		// The argument must be a CCExtractParameter; any other DataObject subclass throws
		// ClassCastException here.
		CCExtractParameter obj = (CCExtractParameter)dataObject;
		
		setIn_cc_id( obj.getIn_cc_id() );		
		setIn_cc_exe_id( obj.getIn_cc_exe_id() );		
		setExtract_data_partitioner_clz( obj.getExtract_data_partitioner_clz() );		
		setConStr( obj.getConStr() );		
		setConcurrent_num( obj.getConcurrent_num() );		
		setChunk_size( obj.getChunk_size() );		
	}
	
	/**
	 * Writes one "name : value" line per field, each ending in a newline; null fields print as
	 * "null".
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
	
		buffer.append("in_cc_id : ").append((in_cc_id)).append("\n");		
		buffer.append("in_cc_exe_id : ").append((in_cc_exe_id)).append("\n");		
		buffer.append("extract_data_partitioner_clz : ").append((extract_data_partitioner_clz)).append("\n");		
		buffer.append("conStr : ").append((conStr)).append("\n");		
		buffer.append("concurrent_num : ").append((concurrent_num)).append("\n");		
		buffer.append("chunk_size : ").append((chunk_size)).append("\n");		
				
		return buffer.toString();
	}
	
	/**
	 * The LinkedHashMap keeps the insertion order below, so iteration follows field declaration
	 * order. Because the map is static, every instance shares this one map.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(6);
	static {
		
		// Each key is the field name used by get, set and the map conversions. The String fields
		// pass one set of type arguments to the factory and the Integer fields another.
		fieldPropertyMap.put("in_cc_id",				FieldPropertyFactory.getFieldProperty("in_cc_id", 				66, 		10, 	-1, 	null, 	null)); 
		fieldPropertyMap.put("in_cc_exe_id",				FieldPropertyFactory.getFieldProperty("in_cc_exe_id", 				66, 		14, 	-1, 	null, 	null)); 
		fieldPropertyMap.put("extract_data_partitioner_clz",				FieldPropertyFactory.getFieldProperty("extract_data_partitioner_clz", 				66, 		14, 	-1, 	null, 	null)); 
		fieldPropertyMap.put("conStr",				FieldPropertyFactory.getFieldProperty("conStr", 				66, 		14, 	-1, 	null, 	null)); 
		fieldPropertyMap.put("concurrent_num",				FieldPropertyFactory.getFieldProperty("concurrent_num", 				162, 		4, 	-1, 	null, 	null)); 
		fieldPropertyMap.put("chunk_size",				FieldPropertyFactory.getFieldProperty("chunk_size", 				162, 		4, 	-1, 	null, 	null)); 
			}
	
	/**
	 * Returns the shared static map itself, so a change made through it is seen by every instance
	 * and by getFieldPropertyMapByStatic.
	 */
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * No field in this class is a list, so the switch has only a default branch and every name
	 * throws FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String name) throws FieldNotFoundException {
					
		switch (name.hashCode()) {
			
			default:
				throw new FieldNotFoundException(name);
		}
	}
	
	/**
	 * Dispatches on the hash code of the name to the matching getter and returns the raw value,
	 * including null. A name that matches no case throws FieldNotFoundException.
	 */
	public Object get(String name) throws FieldNotFoundException {
						
		switch (name.hashCode()) {
							case -33109568:
				return getIn_cc_id();
							case -1602111347:
				return getIn_cc_exe_id();
							case -950610830:
				return getExtract_data_partitioner_clz();
							case -1354810033:
				return getConStr();
							case 902106366:
				return getConcurrent_num();
							case -1525550445:
				return getChunk_size();
			default:
				throw new FieldNotFoundException(name);
		}
	}
	
	/**
	 * Routes to the typed setter, so the value must be a String for the four text fields and an
	 * Integer for concurrent_num and chunk_size. A wrong type throws ClassCastException, a null
	 * value clears the field, and the modified flag is set as with a direct setter call.
	 */
	public void set(String name, Object value) throws FieldNotFoundException {
						
		switch (name.hashCode()) {
							case -33109568:
				setIn_cc_id((String)value);
				break;
							case -1602111347:
				setIn_cc_exe_id((String)value);
				break;
							case -950610830:
				setExtract_data_partitioner_clz((String)value);
				break;
							case -1354810033:
				setConStr((String)value);
				break;
							case 902106366:
				setConcurrent_num((Integer)value);
				break;
							case -1525550445:
				setChunk_size((Integer)value);
				break;
			default:
				throw new FieldNotFoundException(name);
		}
	}	
	
	/**
	 * Nulls each field through its setter, which flags it modified, and then clears the flags.
	 * Reversing the two steps would leave every field reported as modified.
	 */
	public void clear() {
		// A typed null variable makes each call pick the reference-typed setter overload. A bare
		// null passed to setConcurrent_num would be ambiguous between the Integer and String
		// overloads.
		Object null_data = null;
		
		setIn_cc_id((String)null_data);
		setIn_cc_exe_id((String)null_data);
		setExtract_data_partitioner_clz((String)null_data);
		setConStr((String)null_data);
		setConcurrent_num((Integer)null_data);
		setChunk_size((Integer)null_data);
		clearAllIsModified();
	}	
	
	public void clearAllIsModified() {
		in_cc_id_modified = false;
		
		in_cc_exe_id_modified = false;
		
		extract_data_partitioner_clz_modified = false;
		
		conStr_modified = false;
		
		concurrent_num_modified = false;
		
		chunk_size_modified = false;
		
	}
	
	/**
	 * Forces every modified flag to the same value; passing true makes getIsModifiedField return
	 * all six names.
	 */
	public void set_Modified(boolean value) {
		in_cc_id_modified = value;
		
		in_cc_exe_id_modified = value;
		
		extract_data_partitioner_clz_modified = value;
		
		conStr_modified = value;
		
		concurrent_num_modified = value;
		
		chunk_size_modified = value;
		
	}
	
	/**
	 * Builds a new list on each call, in declaration order. With only conStr and chunk_size
	 * flagged it returns ["conStr", "chunk_size"], and with none flagged it returns an empty list.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		
		if(in_cc_id_modified) {
			fieldList.add("in_cc_id");
		}
		if(in_cc_exe_id_modified) {
			fieldList.add("in_cc_exe_id");
		}
		if(extract_data_partitioner_clz_modified) {
			fieldList.add("extract_data_partitioner_clz");
		}
		if(conStr_modified) {
			fieldList.add("conStr");
		}
		if(concurrent_num_modified) {
			fieldList.add("concurrent_num");
		}
		if(chunk_size_modified) {
			fieldList.add("chunk_size");
		}
		return fieldList;
	}
	
	/**
	 * Stops at the first flagged field, and returns true exactly when getIsModifiedField would
	 * return a non-empty list.
	 */
	public boolean isModified() {
		if(in_cc_id_modified) {
			return true;
		}
		if(in_cc_exe_id_modified) {
			return true;
		}
		if(extract_data_partitioner_clz_modified) {
			return true;
		}
		if(conStr_modified) {
			return true;
		}
		if(concurrent_num_modified) {
			return true;
		}
		if(chunk_size_modified) {
			return true;
		}
		return false;
	}
	
	
	
	
	/**
	 * Fills the dto argument, not this instance, from the current row of rs. columnSet is
	 * consulted only for its keys, so a column absent from it leaves that field and its modified
	 * flag untouched.
	 */
	public void nextDto(Map columnSet, CCExtractParameter dto, ResultSet rs) throws SQLException {
		if( columnSet.containsKey("in_cc_id"))
			dto.setIn_cc_id( rs.getString("in_cc_id") );
		if( columnSet.containsKey("in_cc_exe_id"))
			dto.setIn_cc_exe_id( rs.getString("in_cc_exe_id") );
		if( columnSet.containsKey("extract_data_partitioner_clz"))
			dto.setExtract_data_partitioner_clz( rs.getString("extract_data_partitioner_clz") );
		if( columnSet.containsKey("conStr"))
			dto.setConStr( rs.getString("conStr") );
		// ResultSet.getInt returns 0 for SQL NULL, so a null concurrent_num or chunk_size column
		// arrives as 0 rather than null. The String columns, by contrast, stay null.
		if( columnSet.containsKey("concurrent_num"))
			dto.setConcurrent_num( rs.getInt("concurrent_num") );
		if( columnSet.containsKey("chunk_size"))
			dto.setChunk_size( rs.getInt("chunk_size") );
	}

    /** 프로퍼티명을 키로 map생성 */
	public Map toPhysicalMap(){
		// A HashMap has no fixed order. Every key is present, mapped to null where the field is
		// null.
		Map map = new HashMap();
		map.put("in_cc_id", in_cc_id);
		map.put("in_cc_exe_id", in_cc_exe_id);
		map.put("extract_data_partitioner_clz", extract_data_partitioner_clz);
		map.put("conStr", conStr);
		map.put("concurrent_num", concurrent_num);
		map.put("chunk_size", chunk_size);
		return map;
	}

    /** map을 dto오bject에 set */
	public void fromPhysicalMap(Map map){
		// A missing key yields null, so each absent field is cleared and flagged modified. A value
		// of the wrong type throws ClassCastException.
		setIn_cc_id((String)map.get("in_cc_id"));
		setIn_cc_exe_id((String)map.get("in_cc_exe_id"));
		setExtract_data_partitioner_clz((String)map.get("extract_data_partitioner_clz"));
		setConStr((String)map.get("conStr"));
		setConcurrent_num((Integer)map.get("concurrent_num"));
		setChunk_size((Integer)map.get("chunk_size"));
	}

    /** 프로퍼티 키로 map생성 */
	public Map toLogicalMap(){
		// Produces the same keys and values as toPhysicalMap, because the two naming schemes
		// coincide for this class.
		Map map = new HashMap();
		map.put("in_cc_id", in_cc_id);
		map.put("in_cc_exe_id", in_cc_exe_id);
		map.put("extract_data_partitioner_clz", extract_data_partitioner_clz);
		map.put("conStr", conStr);
		map.put("concurrent_num", concurrent_num);
		map.put("chunk_size", chunk_size);
		return map;
	}

    /** map을 dto오bject에 set */
	public void fromLogicalMap(Map map){
		// Follows the same rules as fromPhysicalMap for missing keys and wrong value types.
		setIn_cc_id((String)map.get("in_cc_id"));
		setIn_cc_exe_id((String)map.get("in_cc_exe_id"));
		setExtract_data_partitioner_clz((String)map.get("extract_data_partitioner_clz"));
		setConStr((String)map.get("conStr"));
		setConcurrent_num((Integer)map.get("concurrent_num"));
		setChunk_size((Integer)map.get("chunk_size"));
	}

	/**
	 * Compares the six values with null-safe equality and ignores the modified, nullable and
	 * invalidation flags. obj must not be null, because every comparison calls its getters.
	 */
	public  boolean equals(CCExtractParameter obj){
		if(obj == this)  return true;
		
		else{

			// A null field matches only a null counterpart; otherwise String.equals decides, so
			// "A" and "a" count as unequal.
			if( in_cc_id == null? (obj.getIn_cc_id()==null?false:true):!in_cc_id.equals(obj.getIn_cc_id()) ){
				return false;
			}

			if( in_cc_exe_id == null? (obj.getIn_cc_exe_id()==null?false:true):!in_cc_exe_id.equals(obj.getIn_cc_exe_id()) ){
				return false;
			}

			if( extract_data_partitioner_clz == null? (obj.getExtract_data_partitioner_clz()==null?false:true):!extract_data_partitioner_clz.equals(obj.getExtract_data_partitioner_clz()) ){
				return false;
			}

			if( conStr == null? (obj.getConStr()==null?false:true):!conStr.equals(obj.getConStr()) ){
				return false;
			}

			if( concurrent_num == null? (obj.getConcurrent_num()==null?false:true):!concurrent_num.equals(obj.getConcurrent_num()) ){
				return false;
			}

			if( chunk_size == null? (obj.getChunk_size()==null?false:true):!chunk_size.equals(obj.getChunk_size()) ){
				return false;
			}

			return true;
		}
	}
	
	/**
	 * Only delegates to default serialization, so the six values and the instance flag fields are
	 * written. The static fieldPropertyMap is never part of the stream.
	 */
	private void writeObject(ObjectOutputStream out ) throws IOException{
		out.defaultWriteObject();
	}
}
