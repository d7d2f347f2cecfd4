/*
 * Holds the outcome of an asynchronous database operation: a list of data objects, a server name
 * and a count, each with its own nullable, invalidation and modified flags. Every setter replaces
 * null with an empty value, then sets both that field's modified flag and the object-wide one.
 * clearAllIsModified resets these flags, and getIsModifiedField reports which ones are set. The
 * name-based get and set route through the same getters and setters, so writes by name are tracked
 * too. clone copies through the setters, so a copy starts with all three fields marked modified
 * and shares the source's list.
 */
package com.renmeno.proobject.engine.system.dto.async;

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
 * Engine's internal DTO: DataSourceRefreshInfo
 */
@SuppressWarnings("serial")
@DataObject
public class AsyncDBOperationResult extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "DataSourceRefreshInfo";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide flag that every setter turns on. Only clearAllIsModified turns it off; the
	 * per-field unModified methods leave it set.
	 */
	@SuppressWarnings("unused") private boolean isModified = false;
	
	/**
	 * object's resultList field<p>
	 * mapping info - dto field type : List<DataObject>
	 */
	private List<com.renmeno.proobject.model.dataobject.DataObject> resultList = new ArrayList<com.renmeno.proobject.model.dataobject.DataObject>();
	
	/**
	 * Has no setter, so isNullableResultList always returns true; resultCnt's counterpart is
	 * always false.
	 */
	private boolean resultList_nullable = true;
	public boolean isNullableResultList() { return resultList_nullable; }
	
	/**
	 * Stored and read back through its accessors only; nothing in this class consults it when
	 * getting, setting or comparing.
	 */
	@SuppressWarnings("unused") private boolean resultList_invalidation = false;
	public void setInvalidationResultList( boolean invalidation ) { resultList_invalidation = invalidation; }
	public boolean isInvalidationResultList() { return resultList_invalidation; }
	
	private boolean resultList_modified = false;
	public boolean isModifiedResultList() { return resultList_modified; }
	/**
	 * Clears only this field's flag, so isModified() can still return true afterwards.
	 */
	public void unModifiedResultList() { resultList_modified = false; }
	
	public List<com.renmeno.proobject.model.dataobject.DataObject> getResultList() { return this.resultList; }
	/**
	 * Returns the stored list itself, not a copy, whenever the field is non-null; a fresh empty
	 * list is built only for a null field.
	 */
	public List<com.renmeno.proobject.model.dataobject.DataObject> getNvlResultList() { if( this.getResultList() == null ) return new ArrayList<com.renmeno.proobject.model.dataobject.DataObject>(); else return this.getResultList(); }
	public void setResultList( List<com.renmeno.proobject.model.dataobject.DataObject> resultList ) { 
		// Storing an empty list instead of null keeps getResultList non-null after any call to
		// this setter. A non-null argument is kept by reference, so later changes the caller makes
		// to it show through here.
		if ( resultList == null ) {
			this.resultList = new ArrayList<com.renmeno.proobject.model.dataobject.DataObject>();
		} else {
			this.resultList = resultList; 
		}
		// Both flags are set even when the new value equals the old one.
		resultList_modified = true;isModified = true; 
	}
		
	/**
	 * object's serverName field<p>
	 * mapping info - dto field type : String
	 */
	private String serverName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	
	private boolean serverName_nullable = true;
	public boolean isNullableServerName() { return serverName_nullable; }
	
	@SuppressWarnings("unused") private boolean serverName_invalidation = false;
	public void setInvalidationServerName( boolean invalidation ) { serverName_invalidation = invalidation; }
	public boolean isInvalidationServerName() { return serverName_invalidation; }
	
	private boolean serverName_modified = false;
	public boolean isModifiedServerName() { return serverName_modified; }
	public void unModifiedServerName() { serverName_modified = false; }
	
	public String getServerName() { return this.serverName; }
	public String getNvlServerName() { if( this.getServerName() == null ) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; else return this.getServerName(); }
	public void setServerName( String serverName ) { 
		if ( serverName == null ) {
			this.serverName = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.serverName = serverName; 
		}
		serverName_modified = true;isModified = true; 
	}
		
	/**
	 * object's resultCnt field<p>
	 * mapping info - dto field type : int
	 */
	private int resultCnt = 0;
	
	private boolean resultCnt_nullable = false;
	public boolean isNullableResultCnt() { return resultCnt_nullable; }
	
	@SuppressWarnings("unused") private boolean resultCnt_invalidation = false;
	public void setInvalidationResultCnt( boolean invalidation ) { resultCnt_invalidation = invalidation; }
	public boolean isInvalidationResultCnt() { return resultCnt_invalidation; }
	
	private boolean resultCnt_modified = false;
	public boolean isModifiedResultCnt() { return resultCnt_modified; }
	public void unModifiedResultCnt() { resultCnt_modified = false; }
	
	public int getResultCnt() { return this.resultCnt; }
	
	/**
	 * A primitive needs no null handling, and nothing checks that the count matches resultList's
	 * size.
	 */
	public void setResultCnt( int resultCnt ) { 
		this.resultCnt = resultCnt; 
		resultCnt_modified = true;isModified = true; 
	}
		
	
	/**
	 * Invalidation flags are left untouched here.
	 */
	@Override
	public void clearAllIsModified() {
		resultList_modified = false;
		serverName_modified = false;
		resultCnt_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// Names come out in declaration order, so with serverName and resultCnt modified the
		// result is ["serverName", "resultCnt"].
		if( resultList_modified ) modifiedFields.add( "resultList" );
		if( serverName_modified ) modifiedFields.add( "serverName" );
		if( resultCnt_modified ) modifiedFields.add( "resultCnt" );
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return isModified; 
	}
	
	@Override
	public Object clone() {
		AsyncDBOperationResult copyObj = new AsyncDBOperationResult();
		// Delegates to the copying overload, which fills the new instance through the public
		// setters.
		copyObj.clone( this );
		return copyObj;
	}
	
	public void clone( com.renmeno.proobject.model.dataobject.DataObject _AsyncDBOperationResult ) {
	    
		// Returning early on self-copy keeps the flags as they were, since the setters below would
		// otherwise mark every field modified.
		if( this == _AsyncDBOperationResult ) return;
		
		// Passing any other DataObject subtype throws ClassCastException here.
		AsyncDBOperationResult __AsyncDBOperationResult = ( AsyncDBOperationResult ) _AsyncDBOperationResult;
		this.setResultList( __AsyncDBOperationResult.getResultList() );
		this.setServerName( __AsyncDBOperationResult.getServerName() );
		this.setResultCnt( __AsyncDBOperationResult.getResultCnt() );
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Produces plain "name : value" lines, one per field, with the list rendered through its
		// own toString.
		buffer.append( "resultList : " ).
		append( resultList ).append( "\n" );
		
		buffer.append( "serverName : " ).
		append( serverName ).append( "\n" );
		
		buffer.append( "resultCnt : " ).
		append( resultCnt ).append( "\n" );
		
		
		return buffer.toString();
	}
	
	/**
	 * A LinkedHashMap keeps insertion order, so the map iterates as resultList, serverName,
	 * resultCnt.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put( "resultList", FieldPropertyFactory.getFieldProperty( "resultList", 2, 50, -1, null, null ) );
		fieldPropertyMap.put( "serverName", FieldPropertyFactory.getFieldProperty( "serverName", 66, 50, -1, null, null ) );
		fieldPropertyMap.put( "resultCnt", FieldPropertyFactory.getFieldProperty( "resultCnt", 130, 50, -1, null, null ) );
		
	}
	@Override
		public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
	  return fieldPropertyMap;
	}
	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		
		// A null fieldName makes the string switch throw NullPointerException before
		// FieldNotFoundException is reached.
		switch (fieldName) {
		  
			case "resultList":
			return getResultList();
			case "serverName":
			return getServerName();
			case "resultCnt":
			// Auto-boxed to Integer because the return type is Object.
			return getResultCnt();
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		  
			case "resultList":
			// The cast requires an ArrayList (or null); any other List implementation throws
			// ClassCastException.
			setResultList((ArrayList<com.renmeno.proobject.model.dataobject.DataObject>)arg);
			return;
			case "serverName":
			setServerName((String)arg);
			return;
			case "resultCnt":
			// A null arg fails on unboxing with NullPointerException rather than falling back to
			// 0.
			setResultCnt((Integer)arg);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public boolean equals( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here.
		if ( ! ( obj instanceof AsyncDBOperationResult) ) {
			return false;
		}

		AsyncDBOperationResult _AsyncDBOperationResult = ( AsyncDBOperationResult ) obj;
		if(resultList == null ) {
			if(_AsyncDBOperationResult.getResultList() != null) {
				return false;
			}
		} else if ( ! resultList.equals(  _AsyncDBOperationResult.getResultList() ) ) return false;
		
		if(serverName == null ) {
			if(_AsyncDBOperationResult.getServerName() != null) {
				return false;
			}
		} else if ( ! serverName.equals(  _AsyncDBOperationResult.getServerName() ) ) return false;
		
		// Modified and invalidation flags take no part, so two objects with equal values compare
		// equal whatever their flag states.
		if(_AsyncDBOperationResult.getResultCnt() != resultCnt ) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Uses the same three fields as equals, so equal objects get equal hash codes.
		result = prime * result + ((resultList == null) ? 0 : resultList.hashCode());
		result = prime * result + ((serverName == null) ? 0 : serverName.hashCode());
		result = prime * result + resultCnt;
		return result;
	}

	/**
	 * Default serialization writes every non-transient field, and here that includes all the
	 * flags.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

	
}
