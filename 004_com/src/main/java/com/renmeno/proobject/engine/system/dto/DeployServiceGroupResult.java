/*
 * Holds a deployment result made of an integer count, a boolean success list and a string
 * exception list. Each field has a dirty flag that its typed setters, adders and removers raise,
 * and an object-wide isModified flag is raised alongside. The framework base class reads these
 * flags through getIsModifiedField and resets them with clearAllIsModified, which is what the JSON
 * message class does after decoding. Name-based get and set switch on the same three names that
 * key the static property map, so the map, both switches and getIsModifiedField must be kept in
 * step. Null inputs are normalised: count becomes 0, success entries become false and exception
 * entries become the inherited EMPTY_STRING.
 */
package com.renmeno.proobject.engine.system.dto;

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

/* LinkedHashMap사용으로 생성된 DTO객체에 대한 멤버 순서 관리 */
@DataObject
public class DeployServiceGroupResult extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "DeployServiceGroupResult"; // DTO logical Name
    public String getDtoLogicalName() {                 
       return DTO_LOGICAL_NAME;         
    }

    /**
     * Object-wide dirty flag, raised by every mutating setter, adder and remover together with the
     * field's own flag. The clear, create and fill methods change only the per-field flags and
     * leave this one as it is.
     */
    private boolean isModified;
	
	private int  count;
	/**
	 * Invalidation flags are only stored and returned in this class; no method here reads them to
	 * decide anything, and clearAllIsModified does not reset them.
	 */
	private boolean count_invalidation = false;
	public void setInvalidationCount( boolean invalidation ) { 
		 this.count_invalidation = invalidation; 
	}
	public boolean isInvalidationCount(){ 
		return this.count_invalidation;
	}	
	private boolean  count_modified = false;
	public boolean isModifiedCount() {
		return this.count_modified;
	}
	public void unModifiedCount() {
		this.count_modified = false;
	}
	public int getCount() {
		return this.count;
	}
	public void setCount( int count) {
		this.count =  count;
		count_modified = true;
		isModified = true;
	}
	public void setCount( Integer count ) {
		if ( count == null ) this.count = 0;
		else this.count =  count;
		count_modified = true;
		isModified = true;
	}
	/**
	 * Null or empty text yields 0, and anything else goes through Integer.parseInt, so "12" sets
	 * 12. A non-numeric string throws NumberFormatException before either flag is raised, leaving
	 * the old count in place.
	 */
	public void setCount( String count ) {
		if ( count == null ) this.count = 0;
		else if ( count.length() == 0 ) this.count = 0;
		else this.count = Integer.parseInt( count );
		count_modified = true;
		isModified = true;
	}
			
	private BooleanArrayList success = new BooleanArrayList();
	public BooleanArrayList getSuccessList() {  
		return this.success;
	}
	private boolean success_invalidation = false;
	public void setInvalidationSuccess( boolean invalidation ) {
		 this.success_invalidation = invalidation;
	}
	public boolean isInvalidationSuccess(){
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
	 * Empties the list and lowers only the success flag. isModified keeps its value, and
	 * getIsModifiedField no longer lists success after a clear.
	 */
	public void clearSuccess()
	{
		this.success.clear();
		success_modified = false;
	}
	public void ensureCapacitySuccess( int minCapacity )
	{
		this.success.ensureCapacity(minCapacity);           		  
	}           		  
	/**
	 * Raises the success flag but not isModified, so the object can report success as modified
	 * while isModified() is still false.
	 */
	public void createSuccess( int _size ) {
 		this.success.create(_size);
 		success_modified = true;           		
	}
	/**
	 * Pads with false up to and including _index. For example, with size 2 and _index 4 it adds
	 * false at 2, 3 and 4, giving size 5. When the list is already longer, nothing is added and
	 * the flag is untouched. Returns this so that calls can be chained.
	 */
	public DeployServiceGroupResult fillSuccess(int _index) {
		ensureCapacitySuccess(_index+1);
		for(int i = sizeSuccess(); i < _index +1; i++ ) {
			this.success.add(i, false);
			success_modified = true;
		}           		   
		return this;
	}
	public int sizeSuccess(){
		return success.size();
	}
	/**
	 * Array form of the list; the name-based get("success") returns this.
	 */
	public boolean[] getSuccess() {
		return this.success.toArray();
	}
	public boolean getSuccess( int _index ) {
		return this.success.get(_index);
	}
	/**
	 * A null array clears the list without raising any flag. Otherwise the contents are replaced
	 * through addAll and both flags are raised.
	 */
	public void setSuccess( boolean[] success ) {
        if(success == null) {
        	this.success.clear();
 			return;
		}
		this.success.clear();
		this.success.addAll(success);
		success_modified = true;
		isModified = true;		
	}
	public void setSuccess( int _index, boolean success ) {
		this.success.set(_index, success);
		success_modified = true;	
		isModified = true;
	}
	/**
	 * Clears first, even when the argument is null. A null element becomes false, so {TRUE, null}
	 * stores [true, false]. Capacity is reserved up front so that appending n values does not
	 * regrow the list.
	 */
	public void setSuccess(Boolean[] success) {
		this.success.clear();
		if(success == null) {
			return;
		}
        this.success.ensureCapacity(success.length);

		int n = success.length;    	
		for (int i=0; i < n; i++) { 
			if(success[i] == null) {
				this.success.add(false);
			} else {
				this.success.add((boolean) success[i]);
			}
		} 
		success_modified = true;
		isModified = true;
		
	}
	public void setSuccess( int _index, Boolean success ) {
		if ( success == null ) this.success.set(_index, false);
		else this.success.set(_index, success );
		success_modified = true;
		isModified = true;
	}
	/**
	 * Inserts at _index and shifts later entries right, unlike setSuccess, which overwrites. A
	 * null becomes false.
	 */
	public void addSuccess( int _index, Boolean success ) {
		if ( success == null )  this.success.add(_index, false);
		else this.success.add(_index, success.booleanValue());
		success_modified = true;		
		isModified = true;
	}
	/**
	 * This overload is the one the JSON reader reaches when it passes a literal null for a JSON
	 * null element; the null is stored as false.
	 */
	public void addSuccess( Boolean success ) {
		if ( success == null ) this.success.add(false);
		else this.success.add( success.booleanValue() );
		success_modified = true;		
		isModified = true;
		
	}
	public void addSuccess( int _index, boolean success ) {
		this.success.add(_index, success);
		success_modified = true;
		isModified = true;
	}
	public void addSuccess( boolean success ) {
		this.success.add( success );
		success_modified = true;
		isModified = true;
	}
	/**
	 * Both flags are raised before the removal runs, so they stay set even when an out-of-range
	 * index makes the removal throw.
	 */
	public boolean removeSuccess( int _index ) {
		success_modified = true;
		isModified = true;		        
		return success.remove(_index);
	}
				
	private StringArrayList exception = new StringArrayList();
	public StringArrayList getExceptionList() {  
		return this.exception;
	}
	private boolean exception_nullable = false;
	public boolean isNullableException() {
		return this.exception_nullable;
	}	
	private boolean exception_invalidation = false;
	public void setInvalidationException( boolean invalidation ) {
		 this.exception_invalidation = invalidation;
	}
	public boolean isInvalidationException(){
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
		this.exception.clear();
		exception_modified = false;
	}
	public void ensureCapacityException( int minCapacity )
	{
		this.exception.ensureCapacity(minCapacity);           		  
	}           		  
	public void createException( int _size ) {
 		this.exception.create(_size);
 		exception_modified = true;           		
	}
	/**
	 * Same padding rule as fillSuccess, but the filler is EMPTY_STRING instead of false.
	 */
	public DeployServiceGroupResult fillException(int _index) {
		ensureCapacityException(_index+1);
		for(int i = sizeException(); i < _index +1; i++ ) {
			this.exception.add(i, (String) EMPTY_STRING);
			exception_modified = true;
		}           		   
		return this;
	}
	public int sizeException(){
		return exception.size();
	}
	public String[] getException() {
		return this.exception.toArray();
	}
	public String getException( int _index ) {
		return this.exception.get(_index);
	}
	/**
	 * Returns EMPTY_STRING when the stored entry is null, and otherwise the entry. The non-null
	 * case reads the list twice.
	 */
	public String getNvlException( int _index ) {
		if ( getException( _index ) == null ) { return ( String ) EMPTY_STRING; }
		else return getException( _index );
	}
	/**
	 * A null array clears the list without raising flags. Null elements are replaced, so {"a",
	 * null} stores "a" followed by EMPTY_STRING. Unlike setSuccess(boolean[]), this copies element
	 * by element.
	 */
	public void setException( String[] exception ) {
        if(exception == null) {
        	this.exception.clear();
 			return;
		}
		this.exception.clear();
        this.exception.ensureCapacity(exception.length);

		int n = exception.length;    	
		for (int i=0; i < n; i++) { 
			if(exception[i] == null) {
				this.exception.add((String) EMPTY_STRING);
			} else {
				this.exception.add(exception[i]);
			}
		} 
		exception_modified = true;
		isModified = true;		
	}
	public void setException( int _index, String exception ) {
		if ( exception == null ) this.exception.set(_index, (String) EMPTY_STRING );
		else this.exception.set(_index, exception );
		exception_modified = true;	
		isModified = true;
	}
	public void addException( int _index, String exception ) {
		if ( exception == null )  this.exception.add(_index, (String) EMPTY_STRING);
		else this.exception.add(_index, exception);
		exception_modified = true;		
		isModified = true;
	}
	public void addException( String exception ) {
		if ( exception == null ) this.exception.add((String) EMPTY_STRING);
		else this.exception.add( exception );
		exception_modified = true;		
		isModified = true;		
	}
					        
	public String removeException( int _index ) {
		exception_modified = true;
		isModified = true;		        
		return exception.remove(_index);
	}
	
	/**
	 * Resets all three field flags and isModified; the invalidation flags are left unchanged.
	 */
	@Override
	public void clearAllIsModified() {		
        count_modified = false;
         
        success_modified = false;
         
        exception_modified = false;
 		
		isModified = false;
	}
	/**
	 * Lists names in the fixed order count, success, exception. For example, setCount(3) followed
	 * by addException("x") yields [count, exception].
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
         
		if (count_modified) {
			modifiedFields.add("count");
		}
         
        if (success_modified) {
            modifiedFields.add("success");
        }
         
        if (exception_modified) {
            modifiedFields.add("exception");
        }
         
		return modifiedFields;
	}	
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Builds the copy through clone(DataObject), which goes through setCount and the add methods.
	 * The new object therefore always reports count as modified and isModified as true.
	 */
	public Object clone() {
		DeployServiceGroupResult copyObj = new DeployServiceGroupResult();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * The self-check matters because clearSuccess and clearException would otherwise empty the
	 * very lists being copied. An argument of another type fails the cast with ClassCastException.
	 * Elements are inserted index by index, so each copied list matches the source's order.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceGroupResult ) { 
		if ( this == _deployServiceGroupResult ) return;

		DeployServiceGroupResult __deployServiceGroupResult = ( DeployServiceGroupResult ) _deployServiceGroupResult;
		setCount(  __deployServiceGroupResult.getCount() );

		clearSuccess();
		for( int index = 0; index <  __deployServiceGroupResult.sizeSuccess(); index++ ){
			addSuccess( index, __deployServiceGroupResult.getSuccess(index) );
		}

		clearException();
		for( int index = 0; index <  __deployServiceGroupResult.sizeException(); index++ ){
			addException( index, __deployServiceGroupResult.getException(index) );
		}

	} 

	/**
	 * With count 2 and success [true, false], the first two lines are "count : 2" and "success
	 * [(0) : true (1) : false ]". Exception follows in the same form, and each section ends with a
	 * newline.
	 */
	@Override
	public String toString(){
		final StringBuilder buffer = new StringBuilder();

    	buffer.append( "count : ").append( count     ).append( "\n" ); 	

    	buffer.append( "success [");

    	for( int index=0; index < sizeSuccess(); ++index )
    	{
    		buffer.append("(").append( index ).append(") : ").append(  getSuccess(index) ).append( " " );
    	}
    	buffer.append("]");
    	buffer.append( "\n" );            



    	buffer.append( "exception [");

    	for( int index=0; index < sizeException(); ++index )
    	{
    		buffer.append("(").append( index ).append(") : ").append(  getException(index) ).append( " " );
    	}
    	buffer.append("]");
    	buffer.append( "\n" );            

		return buffer.toString();
	}


	/**
	 * Static and shared by every instance, so puts happen once at class load. Insertion order
	 * fixes the iteration order count, success, exception. The success and exception entries pass
	 * the field name "count" in the position where count passes null.
	 */
	private static final Map< String, FieldProperty > fieldPropertyMap = 
			                                                    new LinkedHashMap< String, FieldProperty >(3); 	
	static{
		fieldPropertyMap.put( "count", FieldPropertyFactory.getFieldProperty( "count", 130, 4, -1,  null, null ) );
		fieldPropertyMap.put( "success", FieldPropertyFactory.getFieldProperty( "success", 33, 1, -1,  "count", null ) );
		fieldPropertyMap.put( "exception", FieldPropertyFactory.getFieldProperty( "exception", 66, 2048, -1,  "count", null ) );
	}

	@Override
	public Map< String, FieldProperty > getFieldPropertyMap(){ 
		// Returns the shared static map itself. This accessor and getFieldPropertyMapByStatic hand
		// out the same object, so a change made through either one is seen by all instances.
		return fieldPropertyMap; 
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Count comes back boxed and the lists come back as arrays from toArray. An unknown name
	 * throws FieldNotFoundException, and a null name throws NullPointerException from the string
	 * switch.
	 */
	@Override
	public Object get( String fieldName ) throws FieldNotFoundException{
		switch( fieldName ){
            case "count":
			    return getCount();
            case "success":
			    return getSuccess();
            case "exception":
			    return getException();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Each value must already have the cast type: count an Integer (null becomes 0), success a
	 * primitive boolean[] rather than Boolean[], and exception a String[]. Any other type throws
	 * ClassCastException.
	 */
	@Override
	public void set( String fieldName, Object arg ) throws FieldNotFoundException{
		switch ( fieldName ){
            case "count":
			    setCount( (Integer)arg );
			    return;
            case "success":
			    setSuccess( (boolean[])arg );
			    return;
            case "exception":
			    setException( (String[])arg );
			    return;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	
	/**
	 * Compares count and both lists by their equals; dirty and invalidation flags do not take part
	 * in the comparison.
	 */
	public boolean equals( Object obj ) {
		if ( obj == this) return true;
		if(!( obj instanceof DeployServiceGroupResult )) return false;
		
		DeployServiceGroupResult _DeployServiceGroupResult = ( DeployServiceGroupResult ) obj;

		if ( count != _DeployServiceGroupResult.getCount() ) return false;

		if(this.getSuccessList() == null) {
		    if(_DeployServiceGroupResult.getSuccessList() != null) {
			return false;
		    }
		} else if(!this.getSuccessList().equals(_DeployServiceGroupResult.getSuccessList())) {	  
		    return false;
		}

		if(this.getExceptionList() == null) {
		    if(_DeployServiceGroupResult.getExceptionList() != null) {
			return false;
		    }
		} else if(!this.getExceptionList().equals(_DeployServiceGroupResult.getExceptionList())) {	  
		    return false;
		}
		return true;
	}
	/**
	 * Combines the same three values that equals compares, so objects that are equal produce equal
	 * hashes.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + count;
		result = prime * result + success.hashCode();
		result = prime * result + exception.hashCode();
		return result;
	}

	/**
	 * Writes the default serialized form, so the dirty and invalidation flags travel with count
	 * and both lists. The static property map is not part of this form.
	 */
	private void writeObject( ObjectOutputStream stream ) throws IOException {
		stream.defaultWriteObject();
	}

}
