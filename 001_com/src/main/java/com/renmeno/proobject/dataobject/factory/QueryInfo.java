/*
 * Declares query metadata on top of Query: the target database type, the DataObject class results
 * map to, named parameter info, the tables involved, and dynamic-keyword details.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.dataobject.model.Parameter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;
import java.util.Map;

public interface QueryInfo extends Query {
	DBDataObjectFactory.DBType getType();
	Class<? extends DataObject> getResultType();
	Map<String, Parameter> getParameterInfo();
	List<String> getTableList();
	int getDynamicKeywordCount();
	boolean isDynamicQuery();
}
