/*
 * Converts a TcpHeader to and from a fixed-length byte layout of five fields in order, with widths
 * 4, 4, 4, 32 and 20, for 64 in all. Marshalling writes each value through FixedLengthMarshalField
 * and pads any field whose header or value is null. Unmarshalling reads the same widths in the
 * same order into a TcpHeader, clears its modified flags and returns the reader's offset. The
 * DOM-based variants do no work.
 */
package com.renmeno.proobject.network.protocol.proobject.request;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.util.FixedLengthMarshalField;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class TcpHeaderMsgFld extends Message {

  @Override
  public byte[] marshal(DataObject obj) throws Exception {

    FixedLengthMarshalField flFld = new FixedLengthMarshalField();
    // Any DataObject that is not a TcpHeader throws ClassCastException; a null obj still produces
    // a full-width message made only of padding.
    TcpHeader __root = (TcpHeader) obj;

    if (__root == null) {
      // A missing header fills the 4-byte width of each int field with "0" padding, while the
      // String and byte fields are padded with spaces.
      flFld.padByteArrayField(this, 4L, "0");
    }
    else {
      flFld.setIntField(this, __root.getMagicNumber(), 4, 0, " ", -1, true, false, 1);
    }
    if (__root == null) {
      flFld.padByteArrayField(this, 4L, "0");
    }
    else {
      flFld.setIntField(this, __root.getHeaderLength(), 4, 0, " ", -1, true, false, 1);
    }
    if (__root == null) {
      flFld.padByteArrayField(this, 4L, "0");
    }
    else {
      flFld.setIntField(this, __root.getBodyLength(), 4, 0, " ", -1, true, false, 1);
    }
    if ((__root == null) || (__root.getMsgType() == null)) {
      flFld.padByteArrayField(this, 32L, " ");
    }
    else {
      flFld.setStringField(this, __root.getMsgType(), 32, 0, " ", -1, true, false, 1);
    }
    // At most 20 bytes are written: with 5 reserved bytes, 5 are written and 15 are padded, and
    // with 25 only the first 20 are written and the rest are dropped.
    if ((__root == null) || (__root.getReserved() == null)) {
      flFld.padByteArrayField(this, 20L, " ");
    }
    else
      if (__root.sizeReserved() <= 20) {
        for (int i = 0; i < __root.sizeReserved(); i++) {
          flFld.setByteField(this, __root.getReserved(i), 1, 0, " ", -1, true, false, 1);
        }
        flFld.padByteArrayField(this, (20 - __root.sizeReserved()) * 1, " ");
      }
      else {
        for (int i = 0; i < 20; i++) {
          flFld.setByteField(this, __root.getReserved(i), 1, 0, " ", -1, true, false, 1);
        }
      }
    return flFld.getMessage();
  }

  /**
   * The DOM output variant writes nothing.
   */
  @Override
  public void marshal(DataObject obj, Node domOut) {}

  @Override
  public DataObject unmarshal(byte[] message, int startOffset) throws Exception {
    DataObject dataObject = new TcpHeader();
    unmarshal(message, startOffset, dataObject);
    return dataObject;
  }

  @Override
  public int unmarshal(byte[] message, int startOffset, DataObject dataObject) throws Exception {
    TcpHeader __root = (TcpHeader) dataObject;
    FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, startOffset);
    __root.setMagicNumber(flFld.getIntField(this, 4, 0, " ", -1, true, false, 1, 1));
    __root.setHeaderLength(flFld.getIntField(this, 4, 0, " ", -1, true, false, 1, 1));
    __root.setBodyLength(flFld.getIntField(this, 4, 0, " ", -1, true, false, 1, 1));
    __root.setMsgType(flFld.getStringField(this, 32, 0, " ", -1, true, false, 1, 1));
    // addReserved inserts at index i rather than replacing, so a reused header that already holds
    // reserved bytes ends up with the 20 parsed bytes in front of its old ones.
    for (int i = 0; i < 20; i++) {
      __root.addReserved(i, flFld.getByteField(this, 1, 0, " ", -1, true, false, 1, 1));
    }
    // The setters above marked every field as modified, so the flags are reset to make a freshly
    // parsed header report no changes.
    __root.clearAllIsModified();
    return flFld.getOffset();
  }

  /**
   * The DOM input variant always returns null.
   */
  @Override
  public DataObject unmarshal(Node message) throws Exception {
    return null;
  }

}
