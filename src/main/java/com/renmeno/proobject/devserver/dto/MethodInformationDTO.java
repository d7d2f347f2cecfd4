/*
 * Holds one method's description (methodName, className, returnType and isForward) as a data
 * object that tracks changes field by field. Each setter raises that field's modified flag
 * together with the object-wide isModified flag. Each field also has an invalidation flag, changed
 * only through its own setter, and each string field has a nullable flag that stays true. clone
 * and set go through the setters, so they raise the flags too; clearAllIsModified and the
 * unModified methods lower them. equals, hashCode and toString look only at the four values, and a
 * static ordered map supplies per-field properties by name.
 */
package com.renmeno.proobject.devserver.dto;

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
public class MethodInformationDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "MethodInformationDTO";
	
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
	/**
	 *  Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	
	/** 필드 변경 여부 */
	private boolean isModified = false;
	/** methodName */
	private String methodName = null;
	/**
	 * Initialised to true and never changed in this class, so isNullableMethodName always returns
	 * true; the same holds for the other string fields.
	 */
	private boolean methodName_nullable = true;
	public boolean isNullableMethodName(){
		return methodName_nullable;
	}
	
	/**
	 * Changed only through its own setter; clearAllIsModified does not reset it.
	 */
	private boolean methodName_invalidation =false;
	public void setInvalidationMethodName(boolean invalidation) {
		this.methodName_invalidation = invalidation;
	}
	public boolean isInvalidationMethodName() {
		return methodName_invalidation;		
	}
	
	private boolean methodName_modified = false;
	public boolean isModifiedMethodName() {
		return methodName_modified;
	}
	/**
	 * Lowers only this field's flag and leaves isModified set, so isModified() can be true while
	 * getIsModifiedField returns an empty list.
	 */
	public void unModifiedMethodName() {
		this.methodName_modified = false;
	}
	public String getMethodName() {
		return this.methodName;
	}
	
	/**
	 * Null-safe read: gives the inherited EMPTY_STRING instead of null.
	 */
	public String getNvlMethodName() {
		if ( getMethodName() == null )
		{ 
			return EMPTY_STRING;
		}
		return getMethodName();
	}
	
	
	/**
	 * Both branches store the argument, so null stays null. The field is marked modified even when
	 * the new value equals the old one.
	 */
	public void setMethodName(String methodName ) {
		if ( methodName == null )
		{
			this.methodName = null;
		}
		else
		{
			this.methodName = methodName;
		}
		
		this.methodName_modified = true;
		this.isModified = true;
		
	}
	/** className */
	private String className = null;
	private boolean className_nullable = true;
	public boolean isNullableClassName(){
		return className_nullable;
	}
	
	private boolean className_invalidation =false;
	public void setInvalidationClassName(boolean invalidation) {
		this.className_invalidation = invalidation;
	}
	public boolean isInvalidationClassName() {
		return className_invalidation;		
	}
	
	private boolean className_modified = false;
	public boolean isModifiedClassName() {
		return className_modified;
	}
	public void unModifiedClassName() {
		this.className_modified = false;
	}
	public String getClassName() {
		return this.className;
	}
	
	public String getNvlClassName() {
		if ( getClassName() == null )
		{ 
			return EMPTY_STRING;
		}
		return getClassName();
	}
	
	
	public void setClassName(String className ) {
		if ( className == null )
		{
			this.className = null;
		}
		else
		{
			this.className = className;
		}
		
		this.className_modified = true;
		this.isModified = true;
		
	}
	/** returnType */
	private String returnType = null;
	private boolean returnType_nullable = true;
	public boolean isNullableReturnType(){
		return returnType_nullable;
	}
	
	private boolean returnType_invalidation =false;
	public void setInvalidationReturnType(boolean invalidation) {
		this.returnType_invalidation = invalidation;
	}
	public boolean isInvalidationReturnType() {
		return returnType_invalidation;		
	}
	
	private boolean returnType_modified = false;
	public boolean isModifiedReturnType() {
		return returnType_modified;
	}
	public void unModifiedReturnType() {
		this.returnType_modified = false;
	}
	public String getReturnType() {
		return this.returnType;
	}
	
	public String getNvlReturnType() {
		if ( getReturnType() == null )
		{ 
			return EMPTY_STRING;
		}
		return getReturnType();
	}
	
	
	public void setReturnType(String returnType ) {
		if ( returnType == null )
		{
			this.returnType = null;
		}
		else
		{
			this.returnType = returnType;
		}
		
		this.returnType_modified = true;
		this.isModified = true;
		
	}
	/** isForward */
	private boolean isForward;
	
	private boolean isForward_invalidation =false;
	public void setInvalidationIsForward(boolean invalidation) {
		this.isForward_invalidation = invalidation;
	}
	public boolean isInvalidationIsForward() {
		return isForward_invalidation;		
	}
	
	private boolean isForward_modified = false;
	public boolean isModifiedIsForward() {
		return isForward_modified;
	}
	public void unModifiedIsForward() {
		this.isForward_modified = false;
	}
	/**
	 * The field is a primitive, so it starts as false and has neither a nullable flag nor an Nvl
	 * getter.
	 */
	public boolean getIsForward() {
		return this.isForward;
	}
	
	public void setIsForward(boolean isForward ) {
		this.isForward = isForward;
		this.isForward_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Boxed overload, used by set(); a null argument stores false, and the field is still marked
	 * modified.
	 */
	public void setIsForward(Boolean isForward ) {
		if ( isForward == null )
		{
			this.isForward = false;
		}
		else
		{
			this.isForward = isForward;
		}
		
		this.isForward_modified = true;
		this.isModified = true;
		
	}
	
	
	
	/**
	 * Resets all five change flags; the invalidation flags keep their values.
	 */
	public void clearAllIsModified() {
		methodName_modified = false;
		className_modified = false;
		returnType_modified = false;
		isForward_modified = false;
		isModified= false;
	}
	
	/**
	 * Names come back in declaration order, so after setReturnType then setMethodName the list is
	 * [methodName, returnType].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if ( methodName_modified )
		{ 
			modifiedFields.add("methodName");
		}
		if ( className_modified )
		{ 
			modifiedFields.add("className");
		}
		if ( returnType_modified )
		{ 
			modifiedFields.add("returnType");
		}
		if ( isForward_modified )
		{ 
			modifiedFields.add("isForward");
		}
		return modifiedFields;
	}
	public boolean isModified() {
		return isModified;
	}
	
	/**
	 * The copy is filled through the setters, so it reports isModified() as true and lists all
	 * four fields as modified, whatever the source's flags were.
	 */
	public Object clone() {
		MethodInformationDTO methodInformationDTO = new MethodInformationDTO();
		methodInformationDTO.clone(this);
		return methodInformationDTO;
	}
	/**
	 * Copying from itself returns at once; any type other than MethodInformationDTO fails with
	 * ClassCastException.
	 */
	public void clone (com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		if(this == dataObject ) {
			return;
		}
		final MethodInformationDTO methodInformationDTO = (MethodInformationDTO) dataObject;
		
		setMethodName(methodInformationDTO.getMethodName());
		setClassName(methodInformationDTO.getClassName());
		setReturnType(methodInformationDTO.getReturnType());
		setIsForward(methodInformationDTO.getIsForward());
	}
	/**
	 * Gives one "name : value" line per field in declaration order; null strings print as "null".
	 */
	@Override
	public String toString() {
        
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("methodName" + " : " ).append(methodName).append("\n");
		buffer.append("className" + " : " ).append(className).append("\n");
		buffer.append("returnType" + " : " ).append(returnType).append("\n");
		buffer.append("isForward" + " : " ).append(isForward).append("\n");
		
		return buffer.toString();
	}

	/**
	 * One map is shared by all instances, and both getters return it as is, so a caller that
	 * changes it changes it for every instance. LinkedHashMap keeps the order methodName,
	 * className, returnType, isForward.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;  
	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(4);
		
		FieldProperty fieldProperty;
		fieldProperty = FieldPropertyFactory.getFieldProperty("methodName", "","","",false,false,false,66,1000,-1,null,null); 
		fieldPropertyMap.put("methodName", fieldProperty);
		
		fieldProperty = FieldPropertyFactory.getFieldProperty("className", "","","",false,false,false,66,200,-1,null,null); 
		fieldPropertyMap.put("className", fieldProperty);
		
		fieldProperty = FieldPropertyFactory.getFieldProperty("returnType", "","","",false,false,false,66,200,-1,null,null); 
		fieldPropertyMap.put("returnType", fieldProperty);
		
		fieldProperty = FieldPropertyFactory.getFieldProperty("isForward", "","","",false,false,false,33,16,-1,null,null); 
		fieldPropertyMap.put("isForward", fieldProperty);
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;

    }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
            return fieldPropertyMap;

        }
  
	/**
	 * isForward comes back boxed as a Boolean; an unknown name throws FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "methodName": return getMethodName();
            case "className": return getClassName();
            case "returnType": return getReturnType();
            case "isForward": return getIsForward();
            default: throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * arg is cast to the field's type, so a wrong type throws ClassCastException. null clears a
     * string field and sets isForward to false.
     */
    public void set(String fieldName,Object arg)  throws FieldNotFoundException
    {
		 switch (fieldName)
		 {
		 case "methodName":
	    	  setMethodName((String)arg);
	     	  return;
		 case "className":
	    	  setClassName((String)arg);
	     	  return;
		 case "returnType":
	    	  setReturnType((String)arg);
	     	  return;
		 case "isForward":
	    	  setIsForward((Boolean)arg);
	     	  return;
			default: 
					throw new FieldNotFoundException(fieldName);
	   }
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		
		//동일 객체인지 확인한다.
        if (obj == this) { 
            return true; 
        } 
        
        // 객체가 MethodInformationDTO 타입인지 instanceof로 확인한다.
        if (!(obj instanceof MethodInformationDTO)) {
            return false;
        } 
        
        //타입 변환 후 파라메터와 비교
        final MethodInformationDTO that = (MethodInformationDTO) obj;
		
		// Null-safe comparison: two nulls match, but null against a value does not. The change and
		// invalidation flags take no part, so objects with equal values are equal however they
		// were modified.
		if( this.methodName != null ) {
			if( !this.methodName.equals(that.getMethodName())) {
				return false;
			}
		} else if( that.getMethodName() != null ) {
				return false;
		}
		if( this.className != null ) {
			if( !this.className.equals(that.getClassName())) {
				return false;
			}
		} else if( that.getClassName() != null ) {
				return false;
		}
		if( this.returnType != null ) {
			if( !this.returnType.equals(that.getReturnType())) {
				return false;
			}
		} else if( that.getReturnType() != null ) {
				return false;
		}
		if( this.isForward != that.getIsForward() ) return false;
        
        return true;
        
	}
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		//자바에서 기본적으로 제공하는 해쉬코드의 구현이 아닌 구현에 필요한 멤버 필드의 해쉬코드를 계산한다.
		final int prime = 31;
		// With every string null, the steps run 1, 31, 961, 29791, then 923521 for isForward false
		// or 923522 for true. The same four fields as in equals are used, so equal objects hash
		// alike.
		int result = 1;

		result = prime * result + (methodName == null ? 0 : methodName.hashCode());
		result = prime * result + (className == null ? 0 : className.hashCode());
		result = prime * result + (returnType == null ? 0 : returnType.hashCode());
		result = prime * result + (isForward ? 1 : 0);
		
		return result;
	}
	/**
	 * Only default serialization runs, so the change and invalidation flags are written along with
	 * the values.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
