/*
 * Bundles the factory, the data object argument and the operation type that AsyncDBIO reads; all
 * three are set in the constructor and only exposed through getters.
 */
package com.renmeno.proobject.engine.system.service.async;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.model.dataobject.DataObject;

public class AsyncDBIOParameter {
	private DBDataObjectFactory<? extends DataObject> dof;
	/**
	 * Only insert and update in AsyncDBIO read this value; select and delete ignore it.
	 */
	private DataObject parameter;
	private DBType type;
	
	public AsyncDBIOParameter(DBDataObjectFactory<?> dof, DataObject parameter, DBType type) {
		this.dof = dof;
		this.parameter = parameter;
		this.type = type;
	}
	
	public DBDataObjectFactory<? extends DataObject> getDof() {
		return dof;
	}

	public DataObject getParameter() {
		return parameter;
	}

	public DBType getType() {
		return type;
	}
}
