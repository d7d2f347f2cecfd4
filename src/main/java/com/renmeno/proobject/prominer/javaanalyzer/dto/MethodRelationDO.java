/*
 * Holds one caller-to-callee method relation as seven String fields plus one boolean, each with
 * its own nullable, invalidation and modified flags. Every setter replaces a null argument with
 * the inherited EMPTY_STRING (or false for the boolean) and raises both that field's modified flag
 * and the object-wide isModified flag. clearAllIsModified resets those flags and
 * getIsModifiedField lists the ones still raised. get and set reach the same accessors by
 * field-name string, and a static ordered map describes all eight fields for the framework. Copies
 * made through clone go through the setters, so a fresh copy reports every field as modified.
 */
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

/**
 * The annotation is the core DataObject type imported above, while the superclass is the model
 * DataObject of the same simple name, which is why the superclass is written fully qualified.
 */
@DataObject
public class MethodRelationDO extends com.renmeno.proobject.model.dataobject.DataObject 
{
	private static final long serialVersionUID = 1L;
	/** DTO LOGICAL NAME */
	@Override
	public String getDtoLogicalName(){ return DTO_LOGICAL_NAME; }
	/**
	 * Returned by getDtoLogicalName; it always matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "MethodRelationDO";
	

	/** isModified 필드값에 변경이 생겼는지 여부를 나타낸다. true 면,변동이 있는 상태*/
	private boolean isModified = false;


	/** BASE FIELD */
	private String callerClass = MethodRelationDO.EMPTY_STRING;
	/**
	 * Nothing in this class writes the nullable flags, so isNullableCallerClass and its sibling
	 * checks for the other string fields always return true.
	 */
	private boolean callerClass_nullable = true;
	public boolean isNullableCallerClass()
	{
		return callerClass_nullable;
	}

	/**
	 * Invalidation flags change only through their own setter; the value setter,
	 * clearAllIsModified and clone leave them as they are.
	 */
	private boolean callerClass_invalidation = false;
	public void setInvalidationCallerClass(boolean invalidation){ callerClass_invalidation = invalidation; }
	public boolean isInvalidationCallerClass(){ return callerClass_invalidation; }
	/**
	 * Raised by setCallerClass and lowered by unModifiedCallerClass or clearAllIsModified;
	 * lowering it does not lower the object-wide isModified flag.
	 */
	private boolean callerClass_modified = false;
	public boolean isModifiedCallerClass(){ return callerClass_modified; }
	public void unModifiedCallerClass(){ callerClass_modified = false; }
	public String getCallerClass(){ return callerClass; }
	/**
	 * The null branch is a fallback: setCallerClass never stores a null argument, and the field
	 * starts at EMPTY_STRING.
	 */
	public String getNvlCallerClass(){ if(getCallerClass()==null){ return EMPTY_STRING; } return getCallerClass(); }
	/**
	 * Marks the field modified even when the new value equals the old one, so a repeated set still
	 * shows up in getIsModifiedField.
	 */
	public void setCallerClass(String callerClass) {
		if(callerClass==null) this.callerClass = EMPTY_STRING;
		else this.callerClass = callerClass;
		callerClass_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String callerMethod = MethodRelationDO.EMPTY_STRING;
	private boolean callerMethod_nullable = true;
	public boolean isNullableCallerMethod()
	{
		return callerMethod_nullable;
	}

	private boolean callerMethod_invalidation = false;
	public void setInvalidationCallerMethod(boolean invalidation){ callerMethod_invalidation = invalidation; }
	public boolean isInvalidationCallerMethod(){ return callerMethod_invalidation; }
	private boolean callerMethod_modified = false;
	public boolean isModifiedCallerMethod(){ return callerMethod_modified; }
	public void unModifiedCallerMethod(){ callerMethod_modified = false; }
	public String getCallerMethod(){ return callerMethod; }
	public String getNvlCallerMethod(){ if(getCallerMethod()==null){ return EMPTY_STRING; } return getCallerMethod(); }
	/**
	 * Same pattern as setCallerClass: a null argument becomes EMPTY_STRING and both modified flags
	 * are raised.
	 */
	public void setCallerMethod(String callerMethod) {
		if(callerMethod==null) this.callerMethod = EMPTY_STRING;
		else this.callerMethod = callerMethod;
		callerMethod_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String calleeClass = MethodRelationDO.EMPTY_STRING;
	private boolean calleeClass_nullable = true;
	public boolean isNullableCalleeClass()
	{
		return calleeClass_nullable;
	}

	private boolean calleeClass_invalidation = false;
	public void setInvalidationCalleeClass(boolean invalidation){ calleeClass_invalidation = invalidation; }
	public boolean isInvalidationCalleeClass(){ return calleeClass_invalidation; }
	private boolean calleeClass_modified = false;
	public boolean isModifiedCalleeClass(){ return calleeClass_modified; }
	public void unModifiedCalleeClass(){ calleeClass_modified = false; }
	public String getCalleeClass(){ return calleeClass; }
	public String getNvlCalleeClass(){ if(getCalleeClass()==null){ return EMPTY_STRING; } return getCalleeClass(); }
	public void setCalleeClass(String calleeClass) {
		if(calleeClass==null) this.calleeClass = EMPTY_STRING;
		else this.calleeClass = calleeClass;
		calleeClass_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String calleeMethod = MethodRelationDO.EMPTY_STRING;
	private boolean calleeMethod_nullable = true;
	public boolean isNullableCalleeMethod()
	{
		return calleeMethod_nullable;
	}

	private boolean calleeMethod_invalidation = false;
	public void setInvalidationCalleeMethod(boolean invalidation){ calleeMethod_invalidation = invalidation; }
	public boolean isInvalidationCalleeMethod(){ return calleeMethod_invalidation; }
	private boolean calleeMethod_modified = false;
	public boolean isModifiedCalleeMethod(){ return calleeMethod_modified; }
	public void unModifiedCalleeMethod(){ calleeMethod_modified = false; }
	public String getCalleeMethod(){ return calleeMethod; }
	public String getNvlCalleeMethod(){ if(getCalleeMethod()==null){ return EMPTY_STRING; } return getCalleeMethod(); }
	/**
	 * Passing null here followed by getCalleeMethod returns EMPTY_STRING, not null.
	 */
	public void setCalleeMethod(String calleeMethod) {
		if(calleeMethod==null) this.calleeMethod = EMPTY_STRING;
		else this.calleeMethod = calleeMethod;
		calleeMethod_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String calleeType = MethodRelationDO.EMPTY_STRING;
	private boolean calleeType_nullable = true;
	public boolean isNullableCalleeType()
	{
		return calleeType_nullable;
	}

	private boolean calleeType_invalidation = false;
	public void setInvalidationCalleeType(boolean invalidation){ calleeType_invalidation = invalidation; }
	public boolean isInvalidationCalleeType(){ return calleeType_invalidation; }
	private boolean calleeType_modified = false;
	public boolean isModifiedCalleeType(){ return calleeType_modified; }
	public void unModifiedCalleeType(){ calleeType_modified = false; }
	public String getCalleeType(){ return calleeType; }
	public String getNvlCalleeType(){ if(getCalleeType()==null){ return EMPTY_STRING; } return getCalleeType(); }
	public void setCalleeType(String calleeType) {
		if(calleeType==null) this.calleeType = EMPTY_STRING;
		else this.calleeType = calleeType;
		calleeType_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String svcCallMethod = MethodRelationDO.EMPTY_STRING;
	private boolean svcCallMethod_nullable = true;
	public boolean isNullableSvcCallMethod()
	{
		return svcCallMethod_nullable;
	}

	private boolean svcCallMethod_invalidation = false;
	public void setInvalidationSvcCallMethod(boolean invalidation){ svcCallMethod_invalidation = invalidation; }
	public boolean isInvalidationSvcCallMethod(){ return svcCallMethod_invalidation; }
	private boolean svcCallMethod_modified = false;
	public boolean isModifiedSvcCallMethod(){ return svcCallMethod_modified; }
	public void unModifiedSvcCallMethod(){ svcCallMethod_modified = false; }
	public String getSvcCallMethod(){ return svcCallMethod; }
	public String getNvlSvcCallMethod(){ if(getSvcCallMethod()==null){ return EMPTY_STRING; } return getSvcCallMethod(); }
	/**
	 * Like the other string setters, this raises svcCallMethod_modified and isModified
	 * unconditionally.
	 */
	public void setSvcCallMethod(String svcCallMethod) {
		if(svcCallMethod==null) this.svcCallMethod = EMPTY_STRING;
		else this.svcCallMethod = svcCallMethod;
		svcCallMethod_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private String callerType = MethodRelationDO.EMPTY_STRING;
	private boolean callerType_nullable = true;
	public boolean isNullableCallerType()
	{
		return callerType_nullable;
	}

	private boolean callerType_invalidation = false;
	public void setInvalidationCallerType(boolean invalidation){ callerType_invalidation = invalidation; }
	public boolean isInvalidationCallerType(){ return callerType_invalidation; }
	private boolean callerType_modified = false;
	public boolean isModifiedCallerType(){ return callerType_modified; }
	public void unModifiedCallerType(){ callerType_modified = false; }
	public String getCallerType(){ return callerType; }
	public String getNvlCallerType(){ if(getCallerType()==null){ return EMPTY_STRING; } return getCallerType(); }
	public void setCallerType(String callerType) {
		if(callerType==null) this.callerType = EMPTY_STRING;
		else this.callerType = callerType;
		callerType_modified = true;
		isModified = true;
	}
	/** BASE FIELD */
	private boolean isCalleeSVCCalledBySVCName;
	private boolean isCalleeSVCCalledBySVCName_invalidation = false;
	public void setInvalidationIsCalleeSVCCalledBySVCName(boolean invalidation){ isCalleeSVCCalledBySVCName_invalidation = invalidation; }
	public boolean isInvalidationIsCalleeSVCCalledBySVCName(){ return isCalleeSVCCalledBySVCName_invalidation; }
	private boolean isCalleeSVCCalledBySVCName_modified = false;
	public boolean isModifiedIsCalleeSVCCalledBySVCName(){ return isCalleeSVCCalledBySVCName_modified; }
	public void unModifiedIsCalleeSVCCalledBySVCName(){ isCalleeSVCCalledBySVCName_modified = false; }
	public boolean getIsCalleeSVCCalledBySVCName(){ return isCalleeSVCCalledBySVCName; }
	/**
	 * Chosen when the caller passes a primitive, as clone does, because
	 * getIsCalleeSVCCalledBySVCName returns a primitive boolean.
	 */
	public void setIsCalleeSVCCalledBySVCName(boolean isCalleeSVCCalledBySVCName) {
		this.isCalleeSVCCalledBySVCName = isCalleeSVCCalledBySVCName;
		isCalleeSVCCalledBySVCName_modified = true;
		isModified = true;
	}
	/**
	 * Boxed overload used by set(String, Object); a null Boolean is stored as false, so
	 * set("isCalleeSVCCalledBySVCName", null) leaves getIsCalleeSVCCalledBySVCName() returning
	 * false.
	 */
	public void setIsCalleeSVCCalledBySVCName(Boolean isCalleeSVCCalledBySVCName) {
		if(isCalleeSVCCalledBySVCName==null) this.isCalleeSVCCalledBySVCName = false;
		else this.isCalleeSVCCalledBySVCName = isCalleeSVCCalledBySVCName;
		isCalleeSVCCalledBySVCName_modified = true;
		isModified = true;
	}

	/**
	 * clear all isModified<strong>clearAllIsModified()</strong> - Description
	 *
	 */
	public void clearAllIsModified()
	{

		// Only modified flags are reset here; field values and invalidation flags keep their
		// current state.
		callerClass_modified = false;
		callerMethod_modified = false;
		calleeClass_modified = false;
		calleeMethod_modified = false;
		calleeType_modified = false;
		svcCallMethod_modified = false;
		callerType_modified = false;
		isCalleeSVCCalledBySVCName_modified = false;
		isModified = false;
	}

	public List<String> getIsModifiedField()
	{
		// The names are added in field declaration order, so the list order is fixed. For example,
		// setting callerType and then callerClass still yields [callerClass, callerType].
		List<String> modifiedFields = new ArrayList<String>();

		if(callerClass_modified) modifiedFields.add("callerClass");
		if(callerMethod_modified) modifiedFields.add("callerMethod");
		if(calleeClass_modified) modifiedFields.add("calleeClass");
		if(calleeMethod_modified) modifiedFields.add("calleeMethod");
		if(calleeType_modified) modifiedFields.add("calleeType");
		if(svcCallMethod_modified) modifiedFields.add("svcCallMethod");
		if(callerType_modified) modifiedFields.add("callerType");
		if(isCalleeSVCCalledBySVCName_modified) modifiedFields.add("isCalleeSVCCalledBySVCName");
		return modifiedFields;
	}

    public boolean isModified()
    {
        // Raised by any setter and lowered only by clearAllIsModified; the per-field unModified
        // methods never lower it.
        return isModified;
    }


	/**
	 * <strong>clone()</strong> -  객체를 clone한다.
	 *
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		// The copy is filled through clone(DataObject), which calls the setters, so every modified
		// flag and isModified start true on the copy and its invalidation flags start false.
		MethodRelationDO copyObj = new MethodRelationDO();
		copyObj.clone(this);
		return copyObj;
	}

    /**
     * <strong>clone(Object)</strong> - Object를 clone한다.
     *
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _methodRelationDO)
    {
        // Returning early for self-copy keeps the object's modified flags from being raised by
        // setting fields to their own values.
        if(this == _methodRelationDO)
            return;
        // Passing any other DataObject subtype fails here with a ClassCastException before any
        // field is copied.
        MethodRelationDO __methodRelationDO = (MethodRelationDO)_methodRelationDO;
		setCallerClass(__methodRelationDO.getCallerClass());
		setCallerMethod(__methodRelationDO.getCallerMethod());
		setCalleeClass(__methodRelationDO.getCalleeClass());
		setCalleeMethod(__methodRelationDO.getCalleeMethod());
		setCalleeType(__methodRelationDO.getCalleeType());
		setSvcCallMethod(__methodRelationDO.getSvcCallMethod());
		setCallerType(__methodRelationDO.getCallerType());
		setIsCalleeSVCCalledBySVCName(__methodRelationDO.getIsCalleeSVCCalledBySVCName());
    }


	/**
	 * <strong>toString()</strong> -  toString() 구현
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{		
		// One "name : value" line per field, in declaration order; flags are not included.
		StringBuilder buffer = new StringBuilder();
		buffer.append("callerClass : ").append(callerClass).append("\n");
		buffer.append("callerMethod : ").append(callerMethod).append("\n");
		buffer.append("calleeClass : ").append(calleeClass).append("\n");
		buffer.append("calleeMethod : ").append(calleeMethod).append("\n");
		buffer.append("calleeType : ").append(calleeType).append("\n");
		buffer.append("svcCallMethod : ").append(svcCallMethod).append("\n");
		buffer.append("callerType : ").append(callerType).append("\n");
		buffer.append("isCalleeSVCCalledBySVCName : ").append(isCalleeSVCCalledBySVCName).append("\n");
		return buffer.toString();
	}


	

	/**
	 * LinkedHashMap keeps the fields in insertion order; the initial capacity of 8 matches the
	 * eight entries put in the static block.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(8);
	static
	{


		// The seven String fields register identical property arguments; only the boolean entry
		// below uses different ones.
		fieldPropertyMap.put( "callerClass", FieldPropertyFactory.getFieldProperty("callerClass", 66, 200, -1, null, null));
		fieldPropertyMap.put( "callerMethod", FieldPropertyFactory.getFieldProperty("callerMethod", 66, 200, -1, null, null));
		fieldPropertyMap.put( "calleeClass", FieldPropertyFactory.getFieldProperty("calleeClass", 66, 200, -1, null, null));
		fieldPropertyMap.put( "calleeMethod", FieldPropertyFactory.getFieldProperty("calleeMethod", 66, 200, -1, null, null));
		fieldPropertyMap.put( "calleeType", FieldPropertyFactory.getFieldProperty("calleeType", 66, 200, -1, null, null));
		fieldPropertyMap.put( "svcCallMethod", FieldPropertyFactory.getFieldProperty("svcCallMethod", 66, 200, -1, null, null));
		fieldPropertyMap.put( "callerType", FieldPropertyFactory.getFieldProperty("callerType", 66, 200, -1, null, null));
		fieldPropertyMap.put( "isCalleeSVCCalledBySVCName", FieldPropertyFactory.getFieldProperty("isCalleeSVCCalledBySVCName", 33, 5, -1, null, null));
	}
	
	@Override
	public  Map<String, FieldProperty> getFieldPropertyMap()
	{
		// The shared static map itself is returned, so a change made through it is seen by every
		// instance and by getFieldPropertyMapByStatic.
		return fieldPropertyMap;
	}

    public static  Map<String, FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }

    	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{
		// Switching on a String throws NullPointerException when fieldName is null, before the
		// default branch can throw FieldNotFoundException.
		String _name = fieldName;
		switch (_name){

			case "callerClass":
				return getCallerClass();

			case "callerMethod":
				return getCallerMethod();

			case "calleeClass":
				return getCalleeClass();

			case "calleeMethod":
				return getCalleeMethod();

			case "calleeType":
				return getCalleeType();

			case "svcCallMethod":
				return getSvcCallMethod();

			case "callerType":
				return getCallerType();

			case "isCalleeSVCCalledBySVCName":
				// The primitive boolean is autoboxed to Boolean for the Object return type.
				return getIsCalleeSVCCalledBySVCName();

			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		// Each String case casts arg, so a non-String value throws ClassCastException; a null arg
		// passes the cast and is stored as EMPTY_STRING by the setter.
		String _name = fieldName;
		switch (_name){
			case "callerClass":
				setCallerClass((String) arg);
				break;
			case "callerMethod":
				setCallerMethod((String) arg);
				break;
			case "calleeClass":
				setCalleeClass((String) arg);
				break;
			case "calleeMethod":
				setCalleeMethod((String) arg);
				break;
			case "calleeType":
				setCalleeType((String) arg);
				break;
			case "svcCallMethod":
				setSvcCallMethod((String) arg);
				break;
			case "callerType":
				setCallerType((String) arg);
				break;
			case "isCalleeSVCCalledBySVCName":
				// The cast to Boolean selects the boxed overload, which turns null into false.
				setIsCalleeSVCCalledBySVCName((Boolean) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}


	/**
	 * This overloads rather than overrides Object.equals, so a call through an Object-typed
	 * reference uses the inherited equals instead. Only field values are compared; modified and
	 * invalidation flags are ignored.
	 */
	public boolean equals(MethodRelationDO obj)
	{
	    if(obj == this)
	        return true;
        // Null-safe comparison: equal when both values are null or when equals holds; the same
        // form repeats for each string field below.
        if(callerClass != null ? !callerClass.equals(obj.getCallerClass()) : obj.getCallerClass() != null)
            return false;
        if(callerMethod != null ? !callerMethod.equals(obj.getCallerMethod()) : obj.getCallerMethod() != null)
            return false;
        if(calleeClass != null ? !calleeClass.equals(obj.getCalleeClass()) : obj.getCalleeClass() != null)
            return false;
        if(calleeMethod != null ? !calleeMethod.equals(obj.getCalleeMethod()) : obj.getCalleeMethod() != null)
            return false;
        if(calleeType != null ? !calleeType.equals(obj.getCalleeType()) : obj.getCalleeType() != null)
            return false;
        if(svcCallMethod != null ? !svcCallMethod.equals(obj.getSvcCallMethod()) : obj.getSvcCallMethod() != null)
            return false;
        if(callerType != null ? !callerType.equals(obj.getCallerType()) : obj.getCallerType() != null)
            return false;
        // Primitive booleans compare directly with !=.
        if(isCalleeSVCCalledBySVCName != obj.getIsCalleeSVCCalledBySVCName())
            return false;
	    return true;
	}

	/**
	 * Delegates entirely to default serialization, so every non-transient instance field, flags
	 * included, is written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Invoke default serialization.
		stream.defaultWriteObject();
	}
}
