/*
 * Marks a ChannelContextTrace as ChannelReadTrace through its logical name and type checks. clone
 * creates a ChannelReadTrace and lets the inherited clone(DataObject) copy the parent fields.
 * equals refuses any object that is not a ChannelReadTrace and then defers to the parent. hashCode
 * reuses the parent's, which keeps it consistent with equals.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ChannelContextTrace;

/**
 * ChannelReadTrace: a ChannelContextTrace with no fields of its own; ChannelReadTraceMsgJson reads and writes it.
 */
@DataObject
public class ChannelReadTrace extends ChannelContextTrace {
	private static final String DTO_LOGICAL_NAME = "ChannelReadTrace";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	@Override
	public Object clone() {
		ChannelReadTrace copyObj = new ChannelReadTrace();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ChannelReadTrace)) return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
