/*
 * Binds an SQL null by handing writeRpcolData a null array and a zero length. It skips the
 * hand-built length-prefixed layout that the other binders use, and it reads nothing from the
 * container.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

public class NullBinder implements Binder {

  @Override
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException {
    writer.writeRpcolData(null, 0);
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
