/*
 * Converts an AttatchFile to and from a delimited byte message, writing and reading filename then
 * contents in that fixed order through the delimiter field helpers. Byte-array input is wrapped in
 * a stream and passed to the stream-based unmarshal, which does the parsing.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;

public class AttatchFileMsgDel extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		DelimiterMarshalField delimFld = new DelimiterMarshalField();
		AttatchFile __root = (AttatchFile)obj;
		
		// A null object or null field still writes a field with a null value, so contents always
		// stays in the second position.
		if( __root != null && __root.getFilename() != null )
		{
		delimFld.setStringField( this, __root.getFilename(), "null", -1, true, false, 1 );
		}
		else
		{
		delimFld.setStringField( this, null, "null", -1, true, false, 1 );
		}
		if( __root != null && __root.getContents() != null )
		{
		delimFld.setStringField( this, __root.getContents(), "null", -1, true, false, 1 );
		}
		else
		{
		delimFld.setStringField( this, null, "null", -1, true, false, 1 );
		}
		
		return delimFld.getMessage();
	}

	@Override
	public void marshal(DataObject obj , Node domOut) {
	}

	@Override
	public DataObject unmarshal(InputStream inputStream, int startOffset) throws Exception {
		AttatchFile dataObject = new AttatchFile();
		unmarshal(inputStream, startOffset, dataObject);
		return dataObject;
	}

	@Override
	public int unmarshal(InputStream inputStream, int startOffset, DataObject dataObject) throws Exception {
		AttatchFile __root = (AttatchFile)dataObject;
		DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField(inputStream, startOffset);
		
		// Reads in the same order marshal writes; the setters mark both fields modified, which
		// clearAllIsModified below undoes.
		__root.setFilename(delimFld.getStringField( this,  "null", -1, true, false, 1 ));
		__root.setContents(delimFld.getStringField( this,  "null", -1, true, false, 1, true ));
		
		__root.clearAllIsModified();

		// Returns the reader's offset after the last field, so a caller can go on parsing after
		// this record.
		return delimFld.getOffset();
	}

	@Override
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		AttatchFile dataObject = new AttatchFile();
		unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
		return dataObject;
	}
	
	@Override
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception {
		return unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
	}
	
	@Override
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}
}
