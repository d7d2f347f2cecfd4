/*
 * Contract for a map of named field values that can be cloned, serialized and frozen. The generic
 * accessors let the caller choose the result type, so a wrong choice fails with ClassCastException
 * at the call site.
 */
package com.renmeno.proobject.model.context;

import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * 필드 이름으로 값을 조회, 설정, 삭제할 수 있는 Context Object Interface
 */
public interface ContextObject extends Serializable, Cloneable
{
    
    Object clone();
    
    /**
     * SystemContext calls this on a fresh clone, so the context it copied stays writable.
     */
    void setReadOnly(); 

	<T extends Object> T get(String fieldName) throws FieldNotFoundException;
	<T extends Object> void set(String fieldName, T fieldValue) throws FieldNotFoundException;
	<T extends Object> T remove(String fieldName) throws FieldNotFoundException;
	
	Set<Map.Entry<String, Object>> getFieldEntries();
	Set<String> getFieldNames();
	Collection<Object> getFieldValues();
	boolean containField(String fieldName);
	boolean containFieldValue(Object fieldValue);
	
	int size();
	boolean isEmpty();
	void clear();
}
