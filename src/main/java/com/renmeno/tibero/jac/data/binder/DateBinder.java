/*
 * Sends a date parameter, taken as a Calendar, in the TbDate encoding that the converter produces,
 * with a one-byte length in front.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;
import java.util.Calendar;

public class DateBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    Calendar calendar = pc.getParamCalendar(index);

    int pos = writer.getBufOffset();

    // send Calendar transffered as TbDate encoding to the server
    writer.makeBufferAvailable(9);
    byte[] buffer = writer.getByteBuffer().array();
    // Encoding starts at pos + 1 so that pos stays free for the length byte, which is written once
    // the encoded size is known.
    int len = converter.fromDate(buffer, pos + 1, calendar);

    buffer[pos] = (byte) len;
    // Counts the length byte itself. A 7-byte encoding advances the writer by 8, and padding is
    // computed from 8.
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
