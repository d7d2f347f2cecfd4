/*
 * Converts an UnDeployResult to and from a fixed-length message that carries its count, using the
 * framework's fixed-length field helpers. unmarshal reads from startOffset, fills the count and
 * returns the offset it reached.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;

public class UnDeployResultMsgFld extends Message {
	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		FixedLengthMarshalField flFld = new FixedLengthMarshalField();
		UnDeployResult __root = (UnDeployResult)obj;
		if (__root == null) {
			// With a null object, padByteArrayField is called with 16 and "0" in place of the
			// count field.
			flFld.padByteArrayField(this, 16L, "0");
		} else {
			flFld.setIntField(this, __root.getCount(), 16, 0, " ", -1, true, false, 1);
		}
		return flFld.getMessage();
	}
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject obj, org.w3c.dom.Node domOut) {
	}
	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(message, startOffset, dataObject);
		return dataObject;
	}
	public int unmarshal(byte[] message, int startOffset, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
		UnDeployResult __root = (UnDeployResult)dataObject;
		FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, startOffset);
		// Keep the 16 and " " arguments matched with those passed in marshal. setCount raises both
		// modified flags on the target.
		__root.setCount(flFld.getIntField(this, 16, 0, " ", -1, true, false, 1, 1));
		return flFld.getOffset();
	}
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node message) throws Exception {
		return null;
	}
}
