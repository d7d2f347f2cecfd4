/*
 * Writes a BigDecimal parameter into the outgoing message as a length-prefixed number. TbNumber
 * encodes the value's string form straight into the writer's backing array just after a one-byte
 * length, and then the writer's offset and padding move past both.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.TbNumber;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.math.BigDecimal;
import java.sql.SQLException;

public class BigDecimalBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {

    BigDecimal bigDecimal = pc.getParamBigDecimal(index);

    int pos = writer.getBufOffset();

    // send BigDecimal.toString to the server
    writer.makeBufferAvailable(23);
    byte[] buffer = writer.getByteBuffer().array();
    // Uses toString, not toPlainString, so a value such as new BigDecimal("1E+10") reaches
    // fromString in exponent form. The converter argument is not used here.
    int len = TbNumber.fromString(buffer, pos + 1, bigDecimal.toString());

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
