/*
 * Holds a deployment result made of an int count, a list of boolean success values and a list of
 * exception strings. Each field has its own modified and invalidation flags, and there is also an
 * object-wide isModified flag. Most setters and add/remove methods set the field flag together
 * with isModified. clearAllIsModified resets those flags, and getIsModifiedField reports which
 * fields changed. get and set give name-based access to the three fields, a static field property
 * map shared by all instances describes them, and clone, equals, hashCode and toString all work on
 * the same three fields.
 */
package com.renmeno.proobject.engine.system.dto.deploy;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.BooleanArrayList;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DeployResult extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned by getDtoLogicalName and passed as the logical name for every entry in the field
	 * property map.
	 */
	private static final String DTO_LOGICAL_NAME = "null";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/** 직렬화 UID　*/
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide change flag, set by mutators together with the per-field flag and cleared only
	 * by clearAllIsModified.
	 */
	private boolean isModified = false;
	
	/**	count 데이터 타입 정보 :  int */	 				
		 		 
	private int count;//primitive
	/**
	 * Invalidation flags are only stored and returned; nothing else in this class reads them.
	 */
	private boolean count_invalidation = false;
	public void setInvalidationCount(boolean invalidation)
	{
		this.count_invalidation = invalidation;
	}
	
	public boolean isInvalidationCount()
	{
		return this.count_invalidation;
	}
	
	
	/**
	 * Cleared by unModifiedCount or clearAllIsModified; unModifiedCount leaves isModified set.
	 */
	private boolean count_modified = false;
	
	public boolean isModifiedCount()
	{
		return this.count_modified;
	}

	public void unModifiedCount()
	{
		this.count_modified = false;
	}
	
	public int getCount()
	{
		return this.count;
	}	


	public void setCount(int count)
	{
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}
		/**
		 * A null Integer stores 0 and still marks the field modified.
		 */
		public void setCount(Integer count)
		{
			if(count == null)
				this.count = 0;
			else 
				this.count = count.intValue();		
				
			this.count_modified = true;
			this.isModified = true;
					
		}

	/**
	 * Null or empty text stores 0. Any other text goes through Integer.valueOf, so non-numeric
	 * text throws NumberFormatException and leaves count and the flags unchanged.
	 */
	public void setCount(String count)
	{	
		if(count == null || count.length() == 0 )
			this.count = 0;
		else 
			this.count = Integer.valueOf(count);
		
		this.count_modified = true;

		this.isModified = true;
		
	}

	/**	success 데이터 타입 정보 :  boolean */				
	private BooleanArrayList success = new BooleanArrayList();

	/**
	 * Returns the list field itself, so changes made through it bypass the modified flags.
	 */
	public BooleanArrayList getSuccessList(){
		return success;
	}
	
	private boolean success_invalidation = false;
	public void setInvalidationSuccess(boolean invalidation)
	{
		this.success_invalidation = invalidation;
	}
	
	public boolean isInvalidationSuccess()
	{
		return this.success_invalidation;
	}
	
	
	private boolean success_modified = false;
	
	public boolean isModifiedSuccess()
	{
		return this.success_modified;
	}

	public void unModifiedSuccess()
	{
		this.success_modified = false;
	}
	
	/**
	 * Resets success_modified but not isModified, so the object may still report a change.
	 */
	public void clearSuccess()
	{        
		success.clear();
		success_modified = false;
	}	
	
	public void ensureCapacitySuccess(int minCapacity)
	{
		success.ensureCapacity(minCapacity);
	}	
	
	/**
	 * Sets only success_modified, not isModified.
	 */
	public void createSuccess(int _size)	{
		success.create(_size);
	
		success_modified = true;

	}		
	
	/**
	 * Pads the list with false up to and including _index and returns this for chaining. For
	 * example, size 1 and _index 3 adds false at 1, 2 and 3, giving size 4. An index below the
	 * current size adds nothing and sets no flag.
	 */
	public DeployResult fillSuccess(int _index){
		ensureCapacitySuccess(_index + 1);
		for(int i=sizeSuccess(); i<(_index+1); i++)					
		{
			
			success.add(i, false);
			success_modified = true;
		}
		return this;
	}
	
	public int sizeSuccess()
	{
		return success.size();
	}	
	
	public boolean[] getSuccess()
	{
		return  success.toArray();
	}		
	
	public boolean getSuccess(int _index)
	{
		return success.get(_index);
	}		
	
	/**
	 * A null array clears the list and returns before any flag is set, so the emptied list is not
	 * reported as modified.
	 */
	public void setSuccess(boolean[] success)  
	{
		this.success.clear(); 
		
		if(success == null)
			return;
		this.success.addAll(success);
		
		success_modified = true;
		this.isModified = true;
	}	

	public void setSuccess(int _index, boolean success)  
	{ 
		this.success.set(_index,success);
		
		success_modified = true;
		this.isModified = true;
	}
		/**
		 * Null elements become false, so the stored length matches the array; {true, null} stores
		 * true, false.
		 */
		public void setSuccess(Boolean[] success)  
		{
			this.success.clear();
			
			if(success == null)
				return;
			this.success.ensureCapacity(success.length);
			for(int i = 0, n = success.length; i < n; i++)
			{
					
				if( success[i] == null)
					this.success.add(false);
				else 
					this.success.add(success[i].booleanValue());
			}					
			
			success_modified = true;
			this.isModified = true;
		}	
		public void setSuccess(int _index, Boolean success)
		{			
								
			if( success == null)
				this.success.set(_index, false);
			else 
				this.success.set(_index, success.booleanValue());
				
			success_modified = true;
			this.isModified = true;
		}	
		/**
		 * A null value is inserted as false at _index.
		 */
		public void addSuccess(int _index, Boolean success) 
		{
			if( success == null)
				this.success.add(_index, false);
			else
				this.success.add(_index, success.booleanValue());
			success_modified = true;
			this.isModified = true;
		}		
		
		public void addSuccess(Boolean success)
		{
			if( success == null)
				this.success.add(false);
			else
				this.success.add(success.booleanValue());
			success_modified = true;
			this.isModified = true;
		}
	
	public void addSuccess(int _index, boolean success) 
	{
		this.success.add(_index,success);
		success_modified = true;
		this.isModified = true;
	}		
	
	public void addSuccess(boolean success)
	{
		this.success.add(success);
		success_modified = true;
		this.isModified = true;
	}		
	
	/**
	 * Returns the removed value.
	 */
	public boolean removeSuccess(int _index)
	{
		success_modified = true;
		this.isModified = true;
		return success.remove(_index);
	}
		
	/**	exception 데이터 타입 정보 :  String */				
	private StringArrayList exception = new StringArrayList();

	public StringArrayList getExceptionList(){
		return exception;
	}
	/**
	 * Only reported through isNullableException; nothing in this class changes it.
	 */
	private  boolean exception_nullable = true;
	public boolean isNullableException()
	{
		return exception_nullable;
	}
	
	
	private boolean exception_invalidation = false;
	public void setInvalidationException(boolean invalidation)
	{
		this.exception_invalidation = invalidation;
	}
	
	public boolean isInvalidationException()
	{
		return this.exception_invalidation;
	}
	
	
	private boolean exception_modified = false;
	
	public boolean isModifiedException()
	{
		return this.exception_modified;
	}

	public void unModifiedException()
	{
		this.exception_modified = false;
	}
	
	public void clearException()
	{        
		exception.clear();
		exception_modified = false;
	}	
	
	public void ensureCapacityException(int minCapacity)
	{
		exception.ensureCapacity(minCapacity);
	}	
	
	public void createException(int _size)	{
		exception.create(_size);
	
		exception_modified = true;

	}		
	
	/**
	 * Pads with EMPTY_STRING exactly as fillSuccess pads with false, setting only
	 * exception_modified.
	 */
	public DeployResult fillException(int _index){
		ensureCapacityException(_index + 1);
		for(int i=sizeException(); i<(_index+1); i++)					
		{
			
			exception.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			exception_modified = true;
		}
		return this;
	}
	
	public int sizeException()
	{
		return exception.size();
	}	
	
	public String[] getException()
	{
		return  exception.toArray();
	}		
	
	public String getException(int _index)
	{
		return exception.get(_index);
	}		

	/**
	 * Substitutes EMPTY_STRING for a null entry; the setters here replace null, but an entry added
	 * straight through getExceptionList can still be null.
	 */
	public String getNvlException(int _index)
	{
		if(getException(_index) == null){
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		}else{
			return getException(_index);
		}
	}		
	
	/**
	 * Null elements are stored as EMPTY_STRING; a null array clears the list without setting any
	 * flag.
	 */
	public void setException(String[] exception)  
	{
		this.exception.clear(); 
		
		if(exception == null)
			return;
		this.exception.ensureCapacity(exception.length);
		for(int i = 0, n = exception.length; i < n; i++)
		{
				
			if( exception[i] == null)
				this.exception.add(com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
			else 
				this.exception.add(exception[i]);
		}					
		
		exception_modified = true;
		this.isModified = true;
	}	

	public void setException(int _index, String exception)  
	{ 
								
		if( exception == null)
			this.exception.set(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		else 
			this.exception.set(_index, exception);
		
		exception_modified = true;
		this.isModified = true;
	}	

	public void addException(int _index, String exception) 
	{
		if( exception == null)
			this.exception.add(_index, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		else
			this.exception.add(_index, exception);
		exception_modified = true;
		this.isModified = true;
	}		
	
	public void addException(String exception)
	{
		if( exception == null)
			this.exception.add( com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
		else
			this.exception.add(exception);
		exception_modified = true;
		this.isModified = true;
	}		
	
	public String removeException(int _index)
	{
		exception_modified = true;
		this.isModified = true;
		return exception.remove(_index);
	}
		
	/**
	 * Resets the three field flags and isModified; the invalidation flags are left as they are.
	 */
	@Override
	public void clearAllIsModified(){
	        count_modified = false;
	        success_modified = false;
	        exception_modified = false;
			    	
		this.isModified = false;
	}

	/**
	 * Names come out in the fixed order count, success, exception, e.g. count and exception when
	 * only those two changed.
	 */
	@Override
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
        if(count_modified){
			modifiedFields.add("count");
		}
        if(success_modified){
			modifiedFields.add("success");
		}
        if(exception_modified){
			modifiedFields.add("exception");
		}
		return modifiedFields;
	}
	
	@Override
	public boolean isModified(){
		return this.isModified;
	}
	
	
	/**
	 * Builds an empty DeployResult and fills it through clone(DataObject).
	 */
	@Override
	public Object clone()
	{
		DeployResult copyObj = new DeployResult();
		copyObj.clone(this);
		
		return copyObj;
	}
	
	/**
	 * Copies through the public setters, so the target ends with count_modified and isModified
	 * set, and with the success and exception flags set only when the source lists are non-empty.
	 * A null exception entry in the source becomes EMPTY_STRING through addException. Copying onto
	 * itself returns early, which stops clearSuccess from emptying the source before it is read.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployResult)
	{
		
					if(this == _deployResult)
					return;
							
		DeployResult __deployResult = (DeployResult)_deployResult;
		
		this.setCount(__deployResult.getCount());
		
		this.clearSuccess();
		for(int index = 0; index < __deployResult.sizeSuccess(); index++){
			this.addSuccess(index, __deployResult.getSuccess(index));
		}
		
		this.clearException();
		for(int index = 0; index < __deployResult.sizeException(); index++){
			this.addException(index, __deployResult.getException(index));
		}
	}

	/**
	 * Produces lines such as "count : 2" and "success [(0) : true ]", one line per field.
	 */
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("count").append(" : ").append(this.count).append("\n");

		buffer.append("success").append(" [");
		for(int index = 0; index < this.sizeSuccess(); index++){
			buffer.append("(").append(index).append(")").append(" : ").append(this.getSuccess(index)).append(" ");
		}
		buffer.append("]");
		


		buffer.append("\n");
		buffer.append("exception").append(" [");
		for(int index = 0; index < this.sizeException(); index++){
			buffer.append("(").append(index).append(")").append(" : ").append(this.getException(index)).append(" ");
		}
		buffer.append("]");

		buffer.append("\n");

		return buffer.toString();
	}

	/** FieldPropertyMap 선언부 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static{				
		
		// The LinkedHashMap keeps the insertion order count, success, exception.
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME, 130, 4, -1, null, null));
							
		fieldPropertyMap.put("success", FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME, 33, 4, -1, "2", null));
					
		fieldPropertyMap.put("exception", FieldPropertyFactory.getFieldProperty(DTO_LOGICAL_NAME, 66, 4, -1, "2", null));
	}	
                          
	/**
	 * The map is static, so every instance returns the same map object.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;		
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;		
	}
		
	
	/**
	 * count comes back as a boxed Integer and the lists as arrays via toArray; an unknown name
	 * throws FieldNotFoundException.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		Object  returnObject = null;
		switch (fieldName){
			case "count" :returnObject = getCount(); break;									
			case "success" :returnObject = getSuccess(); break;									
			case "exception" :returnObject = getException(); break;									
			default : throw new FieldNotFoundException(fieldName);
		}
		return returnObject;
	}
	
	/**
	 * arg must be an Integer, boolean[] or String[] matching the name, or the cast throws
	 * ClassCastException. A null count stores 0, and a null array clears the list without setting
	 * flags.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {		
		switch (fieldName){
			case "count" :setCount((Integer) arg); break;		
			case "success" :setSuccess((boolean[] ) arg); break;		
			case "exception" :setException((String[] ) arg); break;		
			default : throw new FieldNotFoundException(fieldName);
		}
	}	
	
	
	/**
	 * Compares count by value and both lists with their own equals; the modified and invalidation
	 * flags play no part.
	 */
	@Override
	public boolean equals(Object obj)
	{           
		if ( obj == this )return true;
		if ( !(obj instanceof DeployResult ))return false;

		DeployResult _DeployResult = (DeployResult)obj;
		//count
		
		if(count != _DeployResult.getCount())
			return false;
		//success
			
		if (success == null) {
			if (_DeployResult.getSuccessList() != null)
				return false;
		} else if (!success.equals(_DeployResult.getSuccessList()))
			return false;
		//exception
			
		if (exception == null) {
			if (_DeployResult.getExceptionList() != null)
				return false;
		} else if (!exception.equals(_DeployResult.getExceptionList()))
			return false;
		return true;
	}
	
	/**
	 * Combines the same three fields as equals using multiplier 31; count 2 makes result 31 * 1 +
	 * 2 = 33 before the list hashes are folded in.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		//count
		
		result = prime * result + count;
		
		//success
		
		result = prime * result + success.hashCode();
		
		//exception
		
		result = prime * result + exception.hashCode();
		
		return result;
	}
	
	/**
	 * Writes only the default serialized form of the non-transient fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		
	}
	
}
