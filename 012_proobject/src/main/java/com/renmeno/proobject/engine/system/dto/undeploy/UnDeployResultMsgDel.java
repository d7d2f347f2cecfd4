/*
 * Converts an UnDeployResult to and from a delimiter-separated message that carries its count,
 * using the framework's delimiter field helpers. Each byte-array unmarshal overload wraps the
 * bytes in a ByteArrayInputStream and delegates to the stream version. That version fills the
 * object's count and returns the offset it reached.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class UnDeployResultMsgDel extends Message {
	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		DelimiterMarshalField delimFld = new DelimiterMarshalField();
		UnDeployResult __root = (UnDeployResult)obj;
		// A null object still produces a message: a string field with a null value is written in
		// place of the count.
		if (__root == null) {
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		} else {
			delimFld.setIntField(this, __root.getCount(), "null", -1, true, false, 1);
		}
		return delimFld.getMessage();
	}
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject obj, org.w3c.dom.Node domOut) {
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(InputStream input, int startOffset) throws Exception {
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(input, startOffset, dataObject);
		return dataObject;
	}
	public int unmarshal(InputStream input, int startOffset, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
		UnDeployResult __root = (UnDeployResult)dataObject;
		DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField(input, startOffset);
			// Any setCount overload that completes raises the target's count_modified and
			// isModified flags.
			__root.setCount(delimFld.getIntField(this, "null", -1, true, false, 1, true));
		// The returned offset lets a caller continue reading from the point after this field.
		return delimFld.getOffset();
	}
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
		return dataObject;
	}
	public int unmarshal(byte[] message, int startOffset, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
		return unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node message) throws Exception {
		return null;
	}
}
