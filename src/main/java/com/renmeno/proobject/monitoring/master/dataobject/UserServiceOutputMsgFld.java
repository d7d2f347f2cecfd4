/*
 * Converts a UserServiceOutput to and from a fixed-length record holding one string field 256
 * bytes wide, padded with spaces. The byte-array marshal and the offset-based unmarshal carry the
 * data, while the DOM marshal is empty and the DOM unmarshal returns null.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class UserServiceOutputMsgFld extends Message {
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		FixedLengthMarshalField flFld = new FixedLengthMarshalField();
		UserServiceOutput root = (UserServiceOutput) obj;

		// A null object or a null value still produces a field, written as 256 bytes of space
		// padding.
		if (root != null && root.getValue() != null) {
			flFld.setStringField(this, root.getValue(), 256,
				0, " ",
				-1, true,
				false, 1);
		} else {
			flFld.padByteArrayField(this, 256L, " ");
		}
		return flFld.getMessage();
	}
	
	@Override
	public void marshal(DataObject obj, Node domOut) {
		
	}
	
	@Override
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		UserServiceOutput dataObject = new UserServiceOutput();
		// Delegates to the offset-based overload to fill the new object, and discards the end
		// offset that overload returns.
		unmarshal(message, startOffset, dataObject);
		return dataObject;
	}
	@Override
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception  {

		UserServiceOutput root = (UserServiceOutput) dataObject;
		FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, startOffset);

		root.setValue(flFld.getStringField(this, 256,
			0, " ",
			-1, true,
			false, 1, 1));
		// Returns the offset after the 256-byte field as tracked by the reader, so a caller can
		// continue parsing from there.
		return flFld.getOffset();
	}

	@Override
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}
}
