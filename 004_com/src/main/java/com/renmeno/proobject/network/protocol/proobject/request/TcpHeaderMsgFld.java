/*
 * Encodes and decodes a fixed-length TCP header for a TcpHeader data object, using the promapper
 * fixed-length field helpers. marshal writes the magic number, header length and body length as
 * 4-byte integers, then a 32-byte message type and 20 reserved bytes, 64 bytes in all. unmarshal
 * reads the same fields in the same order, so the two methods must be changed together.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class TcpHeaderMsgFld extends Message
{

	@Override
	public byte[] marshal (DataObject dataObject)
		throws Exception
	{
		FixedLengthMarshalField flFld = new FixedLengthMarshalField();
		TcpHeader _this = (TcpHeader) dataObject;
		// A null object still yields a full-size header: each integer slot is padded with "0" and
		// the text slots with spaces, so later fields stay at their fixed offsets.
		if (_this == null)
			flFld.padByteArrayField (this, 4L, "0");
		else
			flFld.setIntField (this, _this.getMagicNumber (), 4, 0, " ", -1,
				true, false, 1);
		if (_this == null)
			flFld.padByteArrayField (this, 4L, "0");
		else
			flFld.setIntField (this, _this.getHeaderLength (), 4, 0, " ", -1,
				true, false, 1);
		if (_this == null)
			flFld.padByteArrayField (this, 4L, "0");
		else
			flFld.setIntField (this, _this.getBodyLength (), 4, 0, " ", -1,
				true, false, 1);
		// A missing message type is written as 32 spaces instead of failing.
		if (_this == null || _this.getMsgType () == null)
			flFld.padByteArrayField (this, 32L, " ");
		else
			flFld.setStringField (this, _this.getMsgType (), 32, 0, " ", -1,
				true, false, 1);
		if (_this == null)
			flFld.padByteArrayField (this, 20L, " ");
		else if (_this.sizeReserved () <= 20)
		{
			for (int i = 0; i < _this.sizeReserved (); i++)
				flFld.setByteField (this, _this.getReserved (i), 1, 0, " ", -1,
					true, false, 1);

			flFld.padByteArrayField (this, (20 - _this.sizeReserved ()) * 1L, " ");
		}
		else
		{
			for (int i = 0; i < 20; i++)
				flFld.setByteField (this, _this.getReserved (i), 1, 0, " ", -1,
					true, false, 1);

		}
		return flFld.getMessage ();
	}

	@Override
	public void marshal (DataObject dataObject, Node domOut)
	{

	}

	@Override
	public DataObject unmarshal (byte[] message, int startOffset)
		throws Exception
	{
		TcpHeader dataObject = new TcpHeader ();
		unmarshal (message, startOffset, dataObject);
		return dataObject;
	}

	@Override
	public int unmarshal (byte[] message, int startOffset,
		DataObject dataObject)
		throws Exception
	{
		TcpHeader _this = (TcpHeader) dataObject;
		FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField (message, startOffset);
		_this.setMagicNumber (flFld.getIntField (this, 4, 0, " ", -1, true, false, 1, 1));
		_this.setHeaderLength (flFld.getIntField (this, 4, 0, " ", -1, true, false, 1, 1));
		_this.setBodyLength (flFld.getIntField (this, 4, 0, " ", -1, true, false, 1, 1));
		_this.setMsgType (flFld.getStringField (this, 32, 0, " ", -1, true, false, 1, 1));
		// Always reads exactly 20 reserved bytes and adds each one at its own index, whatever the
		// stored reserved count was when it was written.
		for (int i = 0; i < 20; i++)
			_this.addReserved (i, flFld.getByteField (this, 1, 0, " ", -1, true, false, 1, 1));

		// Clears the modified flags that the setters above may have raised, then returns the
		// reader's offset just past the reserved bytes.
		_this.clearAllIsModified ();
		return flFld.getOffset ();
	}

	@Override
	public DataObject unmarshal (Node message)
		throws Exception
	{
		return null;
	}

}
