/*
 * Sends a TbDate parameter as the converter's TbDate encoding, preceded by a one-byte length, at
 * the writer's current offset.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.TbDate;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class TbDateBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    TbDate tbdate = pc.getParamTbDate(index);

    int pos = writer.getBufOffset();

    // send TbDate encoding to the server
    writer.makeBufferAvailable(9);
    byte[] buffer = writer.getByteBuffer().array();
    // fromTbDate writes from pos + 1 and returns its size. That size is then stored at pos as the
    // header.
    int len = converter.fromTbDate(buffer, pos + 1, tbdate);

    buffer[pos] = (byte) len;
    // Adds the header byte, so the writer advances over the whole field, for example 8 for a
    // 7-byte encoding, before padding is applied.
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
