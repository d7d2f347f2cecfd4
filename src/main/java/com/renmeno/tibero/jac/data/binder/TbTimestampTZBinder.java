/*
 * Sends a TbTimestampTZ parameter: its instant is expanded into UTC calendar fields, and the
 * converter combines those fields with the nanoseconds and the value's own time zone, behind a
 * one-byte length header.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.TbTimestampTZ;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

public class TbTimestampTZBinder implements Binder {

  /**
   * A single shared TimeZone for UTC is used only to build a fresh Calendar on each call.
   */
  private static final TimeZone TZ_UTC = TimeZone.getTimeZone("UTC");

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    TbTimestampTZ tbtimestamp = pc.getParamTbTimestampTZ(index);

    int pos = writer.getBufOffset();

    // send TbTimestampTZ encoding to the server;
    // the time is taken in UTC and the time zone is passed separately
    writer.makeBufferAvailable(13);
    byte[] buffer = writer.getByteBuffer().array();
    // A new Calendar is made for every call because Calendar is mutable, which keeps the shared
    // binder instance free of per-call state.
    Calendar gmtCal = Calendar.getInstance(TZ_UTC);
    gmtCal.setTimeInMillis(tbtimestamp.getTime());
    // The calendar holds UTC wall-clock fields and nanos carries the sub-millisecond part. The
    // zone is passed on its own rather than being applied to the calendar.
    int len = converter.fromTimestampTZ(buffer, pos + 1, gmtCal, tbtimestamp.getNanos(), tbtimestamp.getTimeZone());

    buffer[pos] = (byte) len;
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
