/*
 * Gives ResourceCommon its own logical name and a type-specific clone, equality and hash. clone
 * creates a ServiceCondition and lets the inherited clone(DataObject) fill it. equals first
 * requires a ServiceCondition and then defers to the parent's comparison. hashCode stays the
 * parent's, so equal objects hash alike.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.proobject.core.DataObject;

/**
 * ServiceCondition: a ResourceCommon with no fields of its own; ServiceConditionMsgJson reads and writes it.
 */
@DataObject
public class ServiceCondition extends ResourceCommon {
	private static final String DTO_LOGICAL_NAME = "ServiceCondition";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	@Override
	public Object clone() {
		ServiceCondition copyObj = new ServiceCondition();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ServiceCondition)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
