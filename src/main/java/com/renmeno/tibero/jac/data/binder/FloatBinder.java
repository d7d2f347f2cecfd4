/*
 * Sends a float parameter through the converter's number encoding. The encoded size goes in a
 * single byte at the current offset, and the encoded bytes follow it.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class FloatBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    float fnum = pc.getParamFloat(index);

    int pos = writer.getBufOffset();

    // send float encoded as TbNumber to the server
    writer.makeBufferAvailable(23);
    byte[] buffer = writer.getByteBuffer().array();
    // fromFloat returns how many bytes it wrote from pos + 1. That count becomes the header, so it
    // must fit in one byte.
    int len = converter.fromFloat(buffer, pos + 1, fnum);

    buffer[pos] = (byte) len;
    // Adds one for the header byte. If fromFloat returned 4, the offset moves by 5.
    len++;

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
