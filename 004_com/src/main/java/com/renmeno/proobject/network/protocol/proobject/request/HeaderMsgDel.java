/*
 * Converts a Header to and from a delimited message, one field at a time through the promapper
 * delimiter helpers. Marshalling writes service, inputMsgType, outputMsgType, transferKey,
 * fileBaseDirectory, exactly two file slots and responseCode, in that order; length is not
 * written. Unmarshalling reads the same sequence back into a Header, clears its modified flags and
 * returns the offset reached.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;

public class HeaderMsgDel extends Message {//Deliminator
	
	/**
	 * A null object or a null value is written as a null field rather than skipped, so the field
	 * count stays fixed at eight.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		DelimiterMarshalField delimFld = new DelimiterMarshalField();
		Header __root = (Header) obj;
		if(__root != null && __root.getService() != null)
			delimFld.setStringField(this, __root.getService(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		if(__root != null && __root.getInputMsgType() != null)
			delimFld.setStringField(this, __root.getInputMsgType(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		if(__root != null && __root.getOutputMsgType() != null)
			delimFld.setStringField(this, __root.getOutputMsgType(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		if(__root != null && __root.getTransferKey() != null)
			delimFld.setStringField(this, __root.getTransferKey(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		if(__root != null && __root.getFileBaseDirectory() != null)
			delimFld.setStringField(this, __root.getFileBaseDirectory(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		if (__root == null){
			for(int i=0; i < 2; i++) {
				delimFld.setStringField(this, null, "null", -1, true, false, 1);
			}
		}
		else {
			// At most two files are written: with three entries only the first two go out, and
			// with one entry the loop below adds one null slot.
			int min = __root.sizeFiles() <= 2 ? __root.sizeFiles() : 2;
			for(int i=0; i < min; i++)
				delimFld.setStringField(this, __root.getFiles(i), "null", -1, true, false, 1);
			for(int i=min; i < 2; i++)//배열의 크기가 2보다 작은 경우 null 채우기
				delimFld.setStringField(this, null, "null", -1, true, false, 1);
		}
		if(__root != null && __root.getResponseCode() != null)
			delimFld.setStringField(this, __root.getResponseCode(), "null", -1, true, false, 1);
		else
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		return delimFld.getMessage();
	}
	
	public void marshal(DataObject obj, Node domOut) {
	}
	
	public DataObject unmarshal(InputStream input, int startOffset) throws Exception {
		Header dataObject = new Header();
		unmarshal(input, startOffset, dataObject);
		return dataObject;
	}
	
	/**
	 * Reads into the given object, which must be a Header; fields arrive in the order marshal
	 * writes them.
	 */
	public int unmarshal(InputStream input, int startOffset, DataObject dataObject) throws Exception {
		Header __root = (Header) dataObject;
		DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField(input, startOffset);
		__root.setService(delimFld.getStringField(this, "null", -1, true, false, 1));
		__root.setInputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
		__root.setOutputMsgType(delimFld.getStringField(this, "null", -1, true, false, 1));
		__root.setTransferKey(delimFld.getStringField(this, "null", -1, true, false, 1));
		__root.setFileBaseDirectory(delimFld.getStringField(this, "null", -1, true, false, 1));
		// Exactly two file entries are read, matching the marshaller's fixed slots, and inserted
		// at positions 0 and 1.
		int n = 2;
		for(int i=0; i < n; i++)
			__root.addFiles(i, delimFld.getStringField(this, "null", -1, true, false, 1));
		__root.setResponseCode(delimFld.getStringField(this, "null", -1, true, false, 1, true));
		// Done last, so the flags raised by the setters while decoding do not mark the result as
		// changed.
		__root.clearAllIsModified();
		return delimFld.getOffset();
	}
	
	/**
	 * The byte-array forms wrap the message in a ByteArrayInputStream and hand it to the stream
	 * form.
	 */
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
		Header dataObject = new Header();
		unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
		return dataObject;
	}
	
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception {
		return unmarshal(new ByteArrayInputStream(message), startOffset, dataObject);
	}
	
	public DataObject unmarshal(Node message) throws Exception {
		return null;
	}
}
