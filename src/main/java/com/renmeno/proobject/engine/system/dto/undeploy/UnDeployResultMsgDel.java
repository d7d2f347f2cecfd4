/*
 * Writes and reads an UnDeployResult as a single delimited int field holding count, using the
 * engine's delimiter field helpers. Every unmarshal overload ends in the InputStream form, which
 * parses the field, stores it through setCount and clears the modification flags. Byte arrays are
 * wrapped in a ByteArrayInputStream, so both kinds of input parse the same way.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;

public class UnDeployResultMsgDel extends Message 
{
	public byte[] marshal(DataObject obj) throws Exception 
	{	    
	    DelimiterMarshalField delimFld = new DelimiterMarshalField();
	    
		UnDeployResult __root = (UnDeployResult) obj;
		
		if (__root == null) {
			// A null object still produces a field, written as a null string, so the message keeps
			// its single field.
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		} else {
			delimFld.setIntField(this, __root.getCount(), "null", -1, true, false, 1);
		}

	    return delimFld.getMessage();
	}

	@Override
	public void marshal(DataObject obj, Node domOut) 
    {
	}

	
	public DataObject unmarshal(InputStream input, int startOffset) throws Exception 
	{
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(input, startOffset, dataObject);
		return dataObject;
	}
	
	public int unmarshal(InputStream input, int startOffset, DataObject dataObject) throws Exception 
	{
		UnDeployResult __root = (UnDeployResult) dataObject;
		
		DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField(input, startOffset);
		__root.setCount(delimFld.getIntField(this, "null", -1, true, false, 1, true));
		
		// setCount marks count as modified, so the flags are cleared to make a freshly read object
		// report no changes.
		__root.clearAllIsModified();
		// Returns the helper's offset after reading, which a caller can use to continue with
		// whatever follows.
		return delimFld.getOffset();
	}

	
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception 
	{
		UnDeployResult dataObject = new UnDeployResult();
		unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
		return dataObject;
	}
	
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception 
	{
		return unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
	}

	@Override
	public DataObject unmarshal(Node message) throws Exception {
		
		return null;
	}

}
