/*
 * Sends a byte-array parameter as raw bytes behind a length header. The header is one byte or
 * three bytes, chosen by size, and the array is copied directly after it.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class BytesBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    byte[] bytes = pc.getParamBytes(index);

    // bindSize, not bytes.length, sets how many bytes are sent, so the array must hold at least
    // that many or arraycopy throws.
    int len = bindSize;
    int pos = writer.getBufOffset();
    int fsl;

    // send byte Array to the server
    writer.makeBufferAvailable(len + 3);
    byte[] buffer = writer.getByteBuffer().array();
    if (len <= 250) {
      buffer[pos] = (byte)len;
      fsl = 1;
    } else {
      // Lengths over 250 use the marker 0xfe followed by the length, high byte first. For 300
      // (0x012C) the header is fe 01 2C, and 303 bytes are consumed in all.
      buffer[pos] = (byte)0xfe;
      buffer[pos + 1] = (byte)(0xff & (len >> 8));
      buffer[pos + 2] = (byte)(0xff & len);
      fsl = 3;
    }

    System.arraycopy(bytes, 0, buffer, pos + fsl, len);

    len += fsl;
    writer.moveOffset(len);
    writer.writePadding(len);
  }

  @Override
  public void bindDFR(
      AsyncConnectionImpl asyncConnection,
      ParamContainer pc,
      MsgBufWriter mbw,
      int index,
      long dfrNum) throws SQLException {
  }
}
