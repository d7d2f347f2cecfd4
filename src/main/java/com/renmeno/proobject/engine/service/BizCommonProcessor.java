/*
 * Hooks run before and after business logic, each receiving the arguments and context parameters
 * as DataObjects.
 */
package com.renmeno.proobject.engine.service;

import com.renmeno.proobject.model.dataobject.DataObject;

public interface BizCommonProcessor {
	
	void preProcess(DataObject args, DataObject ctxtParams) throws Exception;

	void postProcess(DataObject args, DataObject ctxtParams) throws Exception;
	
}
