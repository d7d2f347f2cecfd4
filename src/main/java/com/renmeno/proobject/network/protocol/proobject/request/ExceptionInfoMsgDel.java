/*
 * Converts an ExceptionInfo to and from a delimited byte message. marshal writes code, name,
 * message and stack trace as four string fields, in that order, through a DelimiterMarshalField.
 * The stream unmarshal reads them back in the same order through a DelimiterUnmarshalField. That
 * order is the wire contract, so the two methods must change together. The byte-array overloads
 * wrap their input in a ByteArrayInputStream and hand it, with the start offset, to the stream
 * version.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.DelimiterMarshalField;
import com.renmeno.promapper.engine.util.DelimiterUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;

public class ExceptionInfoMsgDel extends Message
{
	@Override
	public byte[] marshal(DataObject obj) throws Exception 
	{
		DelimiterMarshalField delimFld = new DelimiterMarshalField();
		ExceptionInfo root = (ExceptionInfo) obj;
		
		// A null object or a null field still writes a null field, so four fields always go out
		// and no later field shifts position for the reader.
		if( root != null && root.getCode() != null )
		{
			delimFld.setStringField(this, root.getCode(), "null", -1, true, false, 1);
		}
		else
		{
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		}
		if( root != null && root.getName() != null )
		{
			delimFld.setStringField(this, root.getName(), "null", -1, true, false, 1);
		}
		else
		{
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		}
		if( root != null && root.getMessage() != null )
		{
			delimFld.setStringField(this, root.getMessage(), "null", -1, true, false, 1);
		}
		else
		{
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		}
		if( root != null && root.getStackTrace() != null )
		{
			delimFld.setStringField(this, root.getStackTrace(), "null", -1, true, false, 1);
		}
		else
		{
			delimFld.setStringField(this, null, "null", -1, true, false, 1);
		}
		
		return delimFld.getMessage();
	}
	
	@Override
	public void marshal(DataObject obj, Node domOut) 
	{
		
	}
	
	@Override
	public DataObject unmarshal(InputStream input, int startOffset) throws Exception 
	{
		ExceptionInfo dataObject = new ExceptionInfo();
		unmarshal(input, startOffset, dataObject);
		return dataObject;
	}
	
	@Override
	public int unmarshal(InputStream input, int startOffset, DataObject dataObject) throws Exception 
	{		
		ExceptionInfo root = (ExceptionInfo) dataObject;
		DelimiterUnmarshalField delimFld = new DelimiterUnmarshalField( input, startOffset);
			
		// Reads must follow the marshal order exactly (code, name, message, stackTrace), since
		// fields are taken one after another from the running offset.
		root.setCode(delimFld.getStringField(this, "null", -1, true, false, 1));
		root.setName(delimFld.getStringField(this, "null", -1, true, false, 1));
		root.setMessage(delimFld.getStringField(this, "null", -1, true, false, 1));
		// Only this final field passes the extra trailing true argument; the first three reads use
		// the shorter form.
		root.setStackTrace(delimFld.getStringField(this, "null", -1, true, false, 1, true));
		
		// Runs after all four setters so their calls do not leave the decoded object with fields
		// still flagged as modified.
		root.clearAllIsModified();
		// The offset after the last field lets a caller go on reading data that follows this
		// message.
		return delimFld.getOffset();
	}
	
	@Override
	public DataObject unmarshal(byte[] message, int startOffset) throws Exception 
	{
		ExceptionInfo dataObject = new ExceptionInfo();
		// The new object is filled in place; the offset the stream version returns is dropped
		// here.
		unmarshal( new ByteArrayInputStream(message), startOffset, dataObject);
		
		return dataObject;
	}
	
	@Override
	public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception 
	{
		return unmarshal( new ByteArrayInputStream(message), startOffset, dataObject); 
	}
	
	@Override
	public DataObject unmarshal(Node message) throws Exception 
	{
		return null;
	}
}
