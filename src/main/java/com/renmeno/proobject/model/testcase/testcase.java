/*
 * Abstract base for a test case over one DataObject type: subclasses prepare data in init, return
 * the object from get, read and write its fields by name through getField and setField, and
 * release resources in cleanUp, while the base class only holds the Session they share.
 */
package com.renmeno.proobject.model.testcase;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

public abstract class testcase<T extends DataObject> {
	private Session session;
	
	
	public testcase(Session session) {
		this.session = session;
	}
	

	public testcase() {
		super();
	}

	/**
	 * 테스트케이스 초기화를 위한 메소드
	 */
	public abstract void init();

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public abstract T get() throws ProObjectException;
	
	
	/**
	 * set의 파라미터가 primitive type인 경우 예외처리가 필요한경우 
	 * hashmap등을 이용해서 처리필요.
	 */
	public abstract Object getField(String fieldName) throws FieldNotFoundException;
	
	public abstract void setField(String fieldName, Object data) throws FieldNotFoundException;
	
	/**
	 * Session cleanUp
	 */
	public abstract void cleanUp();	
}
