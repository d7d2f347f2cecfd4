/*
 * Lists the value classes a context variable may hold, matching a class by assignability so
 * subclasses and implementations also count.
 */
package com.renmeno.proobject.model.context;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;

/**
 * ContextVariable으로 사용할 수 있는 데이터 타입에 대한 Enumeration
 */
public enum ContextVariableType {
	BYTE(Byte.class), 
	SHORT(Short.class), 
	INT(Integer.class), 
	LONG(Long.class), 
	FLOAT(Float.class), 
	DOUBLE(Double.class), 
	BIG_INTEGER(BigInteger.class), 
	BIG_DECIMAL(BigDecimal.class), 
	STRING(String.class), 
	BOOLEAN(Boolean.class), 
	DATE(Date.class), 
	TIMESTAMP(Timestamp.class), 
	OBJECT(DataObject.class);
	
	private Class<?> typeClass;
	
	/**
	 * Returns the first constant, in declaration order, that accepts the class, or null if none
	 * does; a Timestamp, for example, skips DATE and matches TIMESTAMP.
	 */
	public static ContextVariableType typeOf(Class<?> targetClass) {
		
		for (ContextVariableType type : ContextVariableType.values()) {
			
			if (type.isVariableTypeClass(targetClass)) { 
				
				return type;
			}
		}
		
		return null;
	}
	
	private ContextVariableType(Class<?> typeClass) {
		
		this.typeClass = typeClass;
	}
	
	public Class<?> getTypeClass() {
		
		return typeClass;
	}
	
	public boolean isVariableTypeClass(Class<?> targetClass) {
		
		// Timestamp extends Date, so DATE excludes it here; without this, typeOf would return DATE
		// because DATE is declared before TIMESTAMP.
		return typeClass.isAssignableFrom(targetClass)
				&& !(this == DATE && Timestamp.class.isAssignableFrom(targetClass));
	}
}
