/*
 * Sends a String parameter in the database character set behind a length header of one byte (up to
 * 250) or three bytes (0xfe plus a two-byte length). The header width is first guessed from a
 * worst-case size, then fixed once the real encoded length is known.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class StringBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    String str = pc.getParamString(index);

    // send String encoded in the database character set to the server
    int length = str.length() * converter.getMaxBytesPerChar();
    int pos = writer.getBufOffset();
    int len;
    int fsl;

    writer.makeBufferAvailable(length + 3);
    byte[] buffer = writer.getByteBuffer().array();

    if (length <= 250) {
      len = converter.fromString(buffer, pos + 1, str);
      buffer[pos] = (byte) len;
      fsl = 1;
    } else {
      // Leaves three bytes free in case the long header is needed. If the real length turns out to
      // be 250 or less, the bytes are moved two places left so that they sit right after a
      // one-byte header.
      len = converter.fromString(buffer, pos + 3, str);
      if (len <= 250) {
        buffer[pos] = (byte) len;
        fsl = 1;
        System.arraycopy(buffer, pos + 3, buffer, pos + 1, len);
      } else {
        buffer[pos] = (byte) 0xfe;
        // The length is stored high byte first. A 280-byte encoding gets fe 01 18, and 283 bytes
        // are consumed in all.
        buffer[pos + 1] = (byte) (0xff & (len >> 8));
        buffer[pos + 2] = (byte) (0xff & len);
        fsl = 3;
      }
    }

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
