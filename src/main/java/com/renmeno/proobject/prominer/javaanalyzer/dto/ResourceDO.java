package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
public class ResourceDO extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String	DTO_LOGICAL_NAME	= "ResourceDO";
	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	
	public String getDtoLogicalName () {	return	DTO_LOGICAL_NAME;	}
private boolean isModified = false;
private java.lang.String calleeClass = EMPTY_STRING;
private boolean calleeClass_nullable = false;
/**
 * nullable인지 여부를 리턴한다.
 * @return [boolean] - DB nullable여부 
 */
 public boolean isNullableCalleeClass(){return calleeClass_nullable;}

private boolean calleeClass_invalidation = false;
public  void setInvalidationCalleeClass(boolean invalidation) { this.calleeClass_invalidation = invalidation; }

/**
 * invalidation인지 여부를 리턴한다.
 * @return [boolean] - invalidation여부 
 */
 public boolean isInvalidationCalleeClass(){return calleeClass_invalidation;}
private boolean calleeClass_modified = false;
/**
 * calleeClass_modified 여부 - calleeClass가 set 호출 되면 true가 된다.
 * @return [boolean] - true 인경우 수정 되었음을 나타낸다.
 */
public boolean isModifiedCalleeClass() { return calleeClass_modified; }
public void unModifiedCalleeClass() { this.calleeClass_modified = false; }
/**
 * calleeClass의 값을 반환한다.
 * @return [java.lang.String] 
 */
 public  	java.lang.String getCalleeClass() {  return this.calleeClass; }

public java.lang.String getNvlCalleeClass() {
    if (getCalleeClass() == null) {
        return EMPTY_STRING;
    }
    return getCalleeClass();
}

/**
 * calleeClass에 값을 설정한다. null이면 빈 문자열로 설정한다.
 * @param calleeClass [java.lang.String] = 설정값
 */
 public void setCalleeClass (java.lang.String calleeClass ) {
	// The field never holds null after this setter, so getNvlCalleeClass and equals see a non-null
	// value for it.
	if (calleeClass == null) {
		this.calleeClass = EMPTY_STRING;
	}else{
		this.calleeClass = calleeClass ;
	}
    this.calleeClass_modified = true;
    this.isModified = true;
}
private java.lang.String calleeType = EMPTY_STRING;
private boolean calleeType_nullable = false;
/**
 * nullable인지 여부를 리턴한다.
 * @return [boolean] - DB nullable여부 
 */
 public boolean isNullableCalleeType(){return calleeType_nullable;}

private boolean calleeType_invalidation = false;
public  void setInvalidationCalleeType(boolean invalidation) { this.calleeType_invalidation = invalidation; }

/**
 * invalidation인지 여부를 리턴한다.
 * @return [boolean] - invalidation여부 
 */
 public boolean isInvalidationCalleeType(){return calleeType_invalidation;}
private boolean calleeType_modified = false;
/**
 * calleeType_modified 여부 - calleeType가 set 호출 되면 true가 된다.
 * @return [boolean] - true 인경우 수정 되었음을 나타낸다.
 */
public boolean isModifiedCalleeType() { return calleeType_modified; }
public void unModifiedCalleeType() { this.calleeType_modified = false; }
/**
 * calleeType의 값을 반환한다.
 * @return [java.lang.String] 
 */
 public  	java.lang.String getCalleeType() {  return this.calleeType; }

public java.lang.String getNvlCalleeType() {
    if (getCalleeType() == null) {
        return EMPTY_STRING;
    }
    return getCalleeType();
}

/**
 * calleeType에 값을 설정한다. null이면 빈 문자열로 설정한다.
 * @param calleeType [java.lang.String] = 설정값
 */
 public void setCalleeType (java.lang.String calleeType ) {
	if (calleeType == null) {
		this.calleeType = EMPTY_STRING;
	}else{
		this.calleeType = calleeType ;
	}
    this.calleeType_modified = true;
    this.isModified = true;
}
	private boolean depth_invalidation = false;
	public  void setInvalidationDepth(boolean invalidation) { this.depth_invalidation = invalidation; }
	
	/**
	 * invalidation인지 여부를 리턴한다.
	 * @return [boolean] - invalidation여부 
	 */
	 public boolean isInvalidationDepth(){return depth_invalidation;}
	private boolean depth_modified = false;
	/**
	 * depth_modified 여부 - depth가 set 호출 되면 true가 된다.
	 * @return [boolean] - true 인경우 수정 되었음을 나타낸다.
	 */
	public boolean isModifiedDepth() { return depth_modified; }
    public void unModifiedDepth() { this.depth_modified = false; }
	private int depth;
	/**
	 * depth의 값을 반환한다.
	 * @return [int]
	 */
	 public int getDepth() {  return this.depth; }

	 public void setDepth (int depth ) {
		this.depth = depth ;
		this.depth_modified = true;
		this.isModified = true;
	}	

	/**
	 * depth에 값을 설정한다. null이면 0으로 설정한다.
	 * @param depth [Integer] = 설정값
	 */
	public void setDepth (Integer depth) {
            // A null Integer gives 0 rather than an unboxing NullPointerException.
            if(depth == null){
               this.depth = 0;
            }else{
             this.depth = Integer.valueOf(depth);
            }
	   
		this.depth_modified = true;
		this.isModified = true;
	}


	/**
	 * A null or empty string gives 0. Text that is not a decimal int, such as "1.5" or " 3",
	 * throws NumberFormatException.
	 */
	public void setDepth (java.lang.String depth) {
                if(depth == null || depth.length() == 0){
                   this.depth = 0;
                }else{
                 this.depth = Integer.valueOf(depth).intValue();	   
		}
		this.depth_modified = true;
		this.isModified = true;
	}

	
 
	/**
	 * is_Modified 변수 값을 전체 false로 한다.
	 */
	public void clearAllIsModified() {
		this.calleeClass_modified = false;
		this.calleeType_modified = false;
		this.depth_modified = false;
		this.isModified = false;
	}
 
	/**
	 * Names come out in declaration order. For example, after setDepth and setCalleeClass the list
	 * is ["calleeClass", "depth"].
	 */
	public List<String> getIsModifiedField(){
	    List<String> modifiedFields = new ArrayList<String>();
		if( this.calleeClass_modified) { modifiedFields.add("calleeClass"); }
		if( this.calleeType_modified) { modifiedFields.add("calleeType"); }
		if( this.depth_modified) { modifiedFields.add("depth"); }
    	return modifiedFields;     
	}
 
 
	/**
	 * is_Modified 되었는지 여부를 반환한다.
	 * @return [boolean] - 하나라도 set 호출 되었으면 true가 된다.
	 */
	public boolean isModified() { return isModified; }
 
	/**
	 * 현재 이 객체의 값들을 동일한 형태의 새 객체로 복사하여 반환한다.
	 * @return Object
	 */
	@Override
	public Object clone(){
		com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO copyObj = new com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * 현재 DataObject의 값을 파라미터로 넘어온 DataObject의 값으로 복사한다.
	 * @param _resourceDO [DataObject] - 복사값이 들어있는 DataObject
	 */
 	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourceDO) {
		// Copying onto itself is skipped, so the modified flags stay as they were.
		if (this == _resourceDO) {
			return;
		}
 		
 		// Throws ClassCastException if the argument is any DataObject other than a ResourceDO.
 		com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO __resourceDO = (com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO) _resourceDO;
		
		this.setCalleeClass	(__resourceDO.getCalleeClass() );
		this.setCalleeType	(__resourceDO.getCalleeType() );
		this.setDepth	(__resourceDO.getDepth() );
	}

	/**
	 * ResourceDO 필드 구성에 대한 설명 String 값을 반환한다.
	 * @return ResourceDO 필드 구성에 대한 설명 String
	 */
	@Override
	public String toString() {
			StringBuilder buffer = new StringBuilder();
			buffer.append("calleeClass : ").append(this.calleeClass	).append("\n");
			buffer.append("calleeType : ").append(this.calleeType	).append("\n");
			buffer.append("depth : ").append(this.depth	).append("\n");
			return buffer.toString();
	}


	/**
	 * Field 이름을 key값으로 FieldProperty가 저장된 맵 
	 */
	private static final Map<String , FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3); 

	static {
		fieldPropertyMap.put("calleeClass", 			FieldPropertyFactory.getFieldProperty(        "calleeClass",      "",                               "",        "",     false,     false,     false,     66 ,         200,     -1,null, null));
		fieldPropertyMap.put("calleeType", 			FieldPropertyFactory.getFieldProperty(        "calleeType",      "",                               "",        "",     false,     false,     false,     66 ,         200,     -1,null, null));
		fieldPropertyMap.put("depth", 			FieldPropertyFactory.getFieldProperty(        "depth",      "",                               "",        "",     false,     false,     false,     130 ,         10,     -1,null, null));
	}
	/**
	 * 필드 속성 정보를 포함한 Map Object를 반환한다.
	 * @return Field 이름을 key값으로 FieldProperty가 저장된 맵 
	 */
	public Map<String , FieldProperty> getFieldPropertyMap() {return fieldPropertyMap;}
	/**
	 * 필드 속성 정보를 포함한 Map Object를 반환한다.
	 * @return Field 이름을 key값으로 FieldProperty가 저장된 맵 
	 */
	public static Map<String , FieldProperty> getFieldPropertyMapByStatic() {return fieldPropertyMap;}


	/**
	 * 변수이름으로 해당변수의 값을 얻어올 수 있다.
	 * @param fieldName [String - 변수 이름]
	 * @return [Object - 변수 값]
	 * @throws FieldNotFoundException [변수를 찾을 수 없을 경우 발생]
	 */
		public Object get(String fieldName) throws FieldNotFoundException {
			// A null fieldName throws NullPointerException from the switch. An unknown name falls
			// through to FieldNotFoundException.
			switch (fieldName) {
			case "calleeClass": 
				return getCalleeClass();
			case "calleeType": 
				return getCalleeType();
            case "depth": 
				// The int is autoboxed, so callers get an Integer.
				return getDepth();

	
			}
			throw new FieldNotFoundException(fieldName);
		}


	/**
	 * 변수이름으로 해당변수의 값 설정한다.
	 * @param fieldName [String - 변수 이름]
	 * @param arg [Object - 값]
	 * @throws FieldNotFoundException [변수를 찾을 수 없을 경우 발생]
	 */
		public void set(String fieldName, Object arg) throws FieldNotFoundException {
			switch (fieldName) {
			case "calleeClass": 
				setCalleeClass((java.lang.String)arg);
				return;
			case "calleeType": 
				setCalleeType((java.lang.String)arg);
				return;
			case "depth": 
				// The cast picks the Integer overload, so null becomes 0. Passing a String or Long
				// throws ClassCastException.
				setDepth((Integer)arg);
				return;

	
			}
			throw new FieldNotFoundException(fieldName);
		}
		/**
		 * 매개변수로 넘어온 객체와 현재 객체의 데이타객체 속성들을 비교한뒤 boolean을 반환한다.
		 * @param obj [ResourceDO - 비교대상객체]
		 * @return 모든 필드가 같으면 true , 하나라도 다를 경우 false 
		 */
		public boolean equals( ResourceDO obj) {
			if ( obj == this )
				return true;
			if(!(calleeClass != null ? calleeClass.equals(obj.getCalleeClass()) : obj.getCalleeClass() == null)) return false; 
			if(!(calleeType != null ? calleeType.equals(obj.getCalleeType()) : obj.getCalleeType() == null)) return false; 
			if(depth != obj.getDepth()) return false; 
			return true;
		}
		/**
		 * Only default serialization of the non-transient fields, including all flags.
		 */
		private void writeObject(java.io.ObjectOutputStream stream) throws IOException { 
			stream.defaultWriteObject(); 
		}
	}
