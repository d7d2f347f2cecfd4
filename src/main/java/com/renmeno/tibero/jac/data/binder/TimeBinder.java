/*
 * Sends a time parameter, read as a Calendar, through the same TbDate encoding that DateBinder
 * uses, with a one-byte length in front.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;
import java.util.Calendar;

public class TimeBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    Calendar calendar = pc.getParamCalendar(index);

    int pos = writer.getBufOffset();

    // send Time transffered as TbDate encoding to the server
    writer.makeBufferAvailable(9);
    byte[] buffer = writer.getByteBuffer().array();
    // Uses fromDate, the same call as for dates. The time-of-day fields are whatever that encoding
    // keeps from the calendar.
    int len = converter.fromDate(buffer, pos + 1, calendar);

    buffer[pos] = (byte) len;
    // The header records the payload size only, and the next line adds one so that the advance
    // covers the header too.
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
