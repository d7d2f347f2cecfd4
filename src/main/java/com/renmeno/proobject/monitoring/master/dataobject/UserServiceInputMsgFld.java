/*
 * Converts a UserServiceInput to and from one fixed-length 256-byte text field padded with spaces.
 * marshal and unmarshal pass the same width, pad character and options to the library field
 * helpers. The DOM Node variants do no work.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class UserServiceInputMsgFld extends Message{
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		FixedLengthMarshalField flFld = new FixedLengthMarshalField();
		UserServiceInput __root = (UserServiceInput) obj;
		// With no object or no value, the output is still 256 bytes of space padding, so the field
		// keeps its fixed width.
		if (__root == null || __root.getValue() == null) {
			flFld.padByteArrayField(this, 256L, " ");
		}
		else {
			flFld.setStringField(this, __root.getValue(), 256, 0, " ", -1, true, false, 1);
		}
		return flFld.getMessage();
	}

	public void marshal(DataObject obj, Node domOut) {
	}
	
	@Override
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		UserServiceInput dataObject = new UserServiceInput();
		unmarshal(message, startOffset, dataObject);
		return dataObject;
	}

	@Override
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception {
		UserServiceInput __root = (UserServiceInput) dataObject;
		FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, startOffset); 
		String value = flFld.getStringField(this, 256, 0, " ", -1, true, false, 1, 1);
	    __root.setValue(value);
		return flFld.getOffset();
	}
	
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}
	
}
