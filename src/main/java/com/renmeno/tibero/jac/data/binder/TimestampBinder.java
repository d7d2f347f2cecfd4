/*
 * Sends a java.sql.Timestamp parameter in the TbTimestamp encoding. The value is split into
 * Calendar fields plus a separate nanosecond count, which the converter writes behind a one-byte
 * length header.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

public class TimestampBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    Timestamp timestamp = pc.getParamTimestamp(index);

    int pos = writer.getBufOffset();
    // Nanos are read separately because Calendar keeps only millisecond precision and would drop
    // the rest of the fraction.
    int nanos = timestamp.getNanos();
    // Calendar.getInstance() uses the JVM's default time zone, so the fields sent are local
    // wall-clock values in that zone.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(timestamp);

    // send Timestamp transffered as TbTimestamp encoding to the server
    writer.makeBufferAvailable(13);
    byte[] buffer = writer.getByteBuffer().array();
    int len = converter.fromTimestamp(buffer, pos + 1, calendar, nanos);

    buffer[pos] = (byte) len;
    // Includes the header in the total. For a 12-byte encoding the writer moves 13 bytes.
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
