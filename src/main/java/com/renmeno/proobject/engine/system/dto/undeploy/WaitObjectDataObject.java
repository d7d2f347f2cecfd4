/*
 * Carries one WaitObject inside a DataObject, so it can be passed where a DataObject is expected;
 * the wrapped object is read and replaced through getWaitobject and setWaitobject.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class WaitObjectDataObject extends DataObject {

	private static final long serialVersionUID = 4368662113263222414L;
	/**
	 * Package-private, so code in this package can also reach it directly; it stays null until
	 * setWaitobject is called.
	 */
	WaitObject waitobject;
	
	public WaitObject getWaitobject() {
		return waitobject;
	}
	public void setWaitobject(WaitObject waitobject) {
		this.waitobject = waitobject;
	}
	@Override
	public Object clone() {		
		return null;
	}
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		return null;
	}
	@Override
	public void set(String fieldName, Object fieldValue)
			throws FieldNotFoundException {
		
	}
	@Override
	public Map getFieldPropertyMap() {
		return null;
	}
}
