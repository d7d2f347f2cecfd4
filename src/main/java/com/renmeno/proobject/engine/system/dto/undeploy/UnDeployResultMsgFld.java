/*
 * Writes and reads an UnDeployResult as one fixed-length field of width 16 holding count. The same
 * width appears in the null-padding branch, in marshal and in unmarshal, so all three must change
 * together. unmarshal stores the parsed value through setCount and then clears the modification
 * flags.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class UnDeployResultMsgFld extends Message 
{
	public byte[] marshal(DataObject obj) throws Exception 
	{
        FixedLengthMarshalField flFld = new FixedLengthMarshalField();
        
		UnDeployResult __root = (UnDeployResult) obj;
		
		if (__root == null) {
			// A null object is written as padding of the same width 16, so any later fields keep
			// their positions.
			flFld.padByteArrayField(this, 16L, "0");
		} else {
			flFld.setIntField(this, __root.getCount(), 16, 0, " ", -1, true, false, 1);
		}

        return flFld.getMessage();
	}

	@Override
	public void marshal(DataObject obj, Node domOut) 
    {
	}

	
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception 
	{
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(message, startOffset, dataObject);
		return dataObject;
	}
	
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception 
	{
		UnDeployResult __root = (UnDeployResult) dataObject;
		
		FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, startOffset);
		__root.setCount(flFld.getIntField(this, 16, 0, " ", -1, true, false, 1, 1));
		
		__root.clearAllIsModified();
		// The returned offset lets a caller continue with any field that follows this one.
		return flFld.getOffset();
	}

	@Override
	public DataObject unmarshal(Node message) throws Exception {
		
		return null;
	}
}
