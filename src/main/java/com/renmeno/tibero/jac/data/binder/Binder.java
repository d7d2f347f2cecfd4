/*
 * Defines how one bound parameter of a given Java type is written into an outgoing message buffer,
 * and holds one shared instance for each type. A caller picks the constant that matches the
 * parameter's type and calls bind with the converter, the parameter container, the writer and the
 * parameter's index.
 */
package com.renmeno.tibero.jac.data.binder;

import com.renmeno.tibero.jac.comm.MsgBufWriter;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.impl.AsyncConnectionImpl;

import java.sql.SQLException;

/**
 * <p> Binder implementations for each target type.
 */

public interface Binder {

  /**
   * These are shared singletons. None of the implementations keeps instance fields, so one object
   * per type can serve every call.
   */
  public static final Binder NULL_BINDER = new NullBinder();
  public static final Binder STRING_BINDER = new StringBinder();
  public static final Binder INT_BINDER = new IntBinder();
  public static final Binder LONG_BINDER = new LongBinder();
  public static final Binder FLOAT_BINDER = new FloatBinder();
  public static final Binder DOUBLE_BINDER = new DoubleBinder();
  public static final Binder BIGDECIMAL_BINDER = new BigDecimalBinder();
  public static final Binder DATE_BINDER = new DateBinder();
  public static final Binder TIME_BINDER = new TimeBinder();
  public static final Binder TIMESTAMP_BINDER = new TimestampBinder();
  public static final Binder TBDATE_BINDER = new TbDateBinder();
  public static final Binder TBTIMESTAMP_BINDER = new TbTimestampBinder();
  public static final Binder TBTIMESTAMPTZ_BINDER = new TbTimestampTZBinder();
  public static final Binder BYTES_BINDER = new BytesBinder();
  public static final Binder NSTRING_BINDER = new NStringBinder();

  /**
   * Reads parameter index from pc, writes its encoding at the writer's current offset and advances
   * the offset. Of these implementations, only BytesBinder reads bindSize, which it uses as the
   * byte count.
   */
  public void bind(
      DataTypeConverter converter,
      ParamContainer pc,
      MsgBufWriter writer,
      int index,
      int bindSize) throws SQLException;

  /**
   * Every implementation here leaves this method empty.
   */
  public void bindDFR(
      AsyncConnectionImpl asyncConnection,
      ParamContainer pc,
      MsgBufWriter mbw,
      int index,
      long dfrNum) throws SQLException;
}
