/*
 * Sends a TbTimestamp parameter in the converter's TbTimestamp encoding, with the encoded length
 * in one header byte before it.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.TbTimestamp;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class TbTimestampBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    TbTimestamp tbtimestamp = pc.getParamTbTimestamp(index);

    int pos = writer.getBufOffset();

    // send TbTimestamp encoding to the server
    writer.makeBufferAvailable(13);
    byte[] buffer = writer.getByteBuffer().array();
    // Encoding starts one byte past pos because the header at pos depends on how many bytes
    // fromTbTimestamp writes.
    int len = converter.fromTbTimestamp(buffer, pos + 1, tbtimestamp);

    buffer[pos] = (byte) len;
    // Counts the header with the payload. An 11-byte encoding moves the writer by 12, and padding
    // is based on 12.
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
