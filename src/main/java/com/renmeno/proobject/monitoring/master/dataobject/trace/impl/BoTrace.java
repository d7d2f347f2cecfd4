/*
 * Marks a CpuContentTrace as BoTrace through its logical name and type checks. clone builds a
 * BoTrace and fills it through the inherited clone(DataObject). equals rejects anything that is
 * not a BoTrace before using the parent comparison, and hashCode stays the parent's, so equal
 * objects still hash alike.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.CpuContentTrace;

/**
 * BoTrace: a CpuContentTrace with no fields of its own; BoTraceMsgJson reads and writes it.
 */
@DataObject
public class BoTrace extends CpuContentTrace {
	private static final String DTO_LOGICAL_NAME = "BoTrace";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	@Override
	public Object clone() {
		BoTrace copyObj = new BoTrace();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof BoTrace)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
