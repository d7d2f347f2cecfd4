/*
 * Marks a DbCommonTrace as DbSessionTrace through its logical name and type checks. clone creates
 * a DbSessionTrace and lets the inherited clone(DataObject) copy the parent fields. equals refuses
 * any object that is not a DbSessionTrace before comparing through the parent. hashCode reuses the
 * parent's, which keeps it consistent with equals.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.DbCommonTrace;

/**
 * DbSessionTrace: a DbCommonTrace with no fields of its own; DbSessionTraceMsgJson reads and writes it.
 */
@DataObject
public class DbSessionTrace extends DbCommonTrace {
	private static final String DTO_LOGICAL_NAME = "DbSessionTrace";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	@Override
	public Object clone() {
		DbSessionTrace copyObj = new DbSessionTrace();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DbSessionTrace)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
