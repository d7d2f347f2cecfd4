/*
 * Turns one SQL text and an array of argument values into a prepared call that is ready to send.
 * The constructor first normalizes the SQL and records its scanned statement type. It then checks
 * that the number of placeholders equals the number of arguments, and routes each argument, by the
 * SQL type DataType reports for it, to a setter that fills one slot of the inner Params holder.
 * Each slot gets a typed value entry, a category code, a binder and a bind descriptor, all at the
 * same zero-based position. execute sends the parsed SQL and that holder through the connection in
 * one prepare-and-execute request, and close drops the references so a later execute fails.
 */
package com.renmeno.tibero.jac.impl;

import com.renmeno.tibero.jac.AsyncSQLResult;
import com.renmeno.tibero.jac.AsyncStatement;
import com.renmeno.tibero.jac.data.BindData;
import com.renmeno.tibero.jac.data.DataType;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.data.ParamContainer;
import com.renmeno.tibero.jac.data.TbDate;
import com.renmeno.tibero.jac.data.TbTimestamp;
import com.renmeno.tibero.jac.data.TbTimestampTZ;
import com.renmeno.tibero.jac.data.binder.Binder;
import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.util.TbSQLParser;
import com.renmeno.tibero.jac.util.TbSQLTypeScanner;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class AsyncStatementImpl implements AsyncStatement {
	/**
	 * Parameter store handed to the connection's communication layer. For slot i, getParamType(i)
	 * gives the category code and getBinder(i) gives the binder set with it. For a non-null slot,
	 * only the typed array chosen by its setter holds a value at i; for a null slot, no typed
	 * array does.
	 */
	class Params implements ParamContainer {
		/**
		 * Argument count from initParams; every typed array is allocated with this length, so all
		 * arrays share the same zero-based indexing.
		 */
		private int size;
		private Binder[] binders;				// index represent parameter index
		/**
		 * Category code per slot as the setters write it: 1 from every number setter, 2 from the
		 * boolean setter, 3 for strings, 4 for byte arrays, 5 for dates and times, 7 for
		 * timestamps, 15 for row ids and 19 for national strings; a null slot gets whatever code
		 * was passed to setNullInternal.
		 */
		private byte[] dataTypes;
		/**
		 * Filled through setINParam with a type code and a length: the setters pass -1 for number,
		 * date and timestamp values, the character or byte count for strings and bytes, and 0 for
		 * nulls and times.
		 */
		private BindData bindData;

		/**
		 * Typed arrays stay null until a setter first needs one, so an all-integer call allocates
		 * only paramInt. paramString is shared by booleans and short strings, paramInt by ints and
		 * shorts, paramCalendar by dates and times, and paramBytes by byte arrays, row ids and
		 * long strings.
		 */
		private int[] paramInt;
		private long[] paramLong;
		private float[] paramFloat;
		private double[] paramDouble;
		private BigDecimal[] paramBigDecimal;
		private String[] paramString;
		private java.sql.Timestamp[] paramTimestamp;
		private TbTimestampTZ[] paramTbTimestampTZ;
		private TbTimestamp[] paramTbTimestamp;
		private TbDate[] paramTbDate;
		private Calendar[] paramCalendar;
		private byte[][] paramBytes;

		public BindData getBindData() {
			return bindData;
		}

		public Binder[] getBinders() {
			return binders;
		}

		public Binder getBinder(int i) {
			return binders[i];
		}

		public BigDecimal getParamBigDecimal(int i) {
			return paramBigDecimal[i];
		}

		public byte[] getParamBytes(int i) {
			return paramBytes[i];
		}

		public Calendar getParamCalendar(int i) {
			return paramCalendar[i];
		}

		public double getParamDouble(int i) {
			return paramDouble[i];
		}

		/**
		 * Reads the length of dataTypes rather than size; both equal the argument count once
		 * initParams has run, and dataTypes is null after reset.
		 */
		public int getParameterCnt() {
			return dataTypes.length;
		}

		public float getParamFloat(int i) {
			return paramFloat[i];
		}

		public int getParamInt(int i) {
			return paramInt[i];
		}

		public long getParamLong(int i) {
			return paramLong[i];
		}

		public String getParamString(int i) {
			return paramString[i];
		}

		public TbDate getParamTbDate(int i) {
			return paramTbDate[i];
		}

		public TbTimestamp getParamTbTimestamp(int i) {
			return paramTbTimestamp[i];
		}

		public TbTimestampTZ getParamTbTimestampTZ(int i) {
			return paramTbTimestampTZ[i];
		}

		public java.sql.Timestamp getParamTimestamp(int i) {
			return paramTimestamp[i];
		}

		public byte getParamType(int i) {
			return dataTypes[i];
		}

		public byte[] getParamTypes() {
			return dataTypes;
		}
		
		/**
		 * Lets the BindData reset its own state before the reference is dropped; afterwards every
		 * getter that indexes an array would hit a null array.
		 */
		void reset() {
			binders = null;
			dataTypes = null;
			if (bindData != null) {
				bindData.reset();
				bindData = null;
			}
			paramInt = null;
			paramLong = null;
			paramFloat = null;
			paramDouble = null;
			paramBigDecimal = null;
			paramString = null;
			paramTimestamp = null;
			paramTbTimestampTZ = null;
			paramTbTimestamp = null;
			paramTbDate = null;
			paramCalendar = null;
			paramBytes = null;
		}
	}
	
	private AsyncConnectionImpl conn;
	private DataTypeConverter conv;
	private String userSql;
	private String parsedSql;
	private Params params;
	/**
	 * Byte limit for a single string or byte parameter, fixed at 65532 in the constructor and used
	 * by every length check below.
	 */
	private int varcharMax;
	/**
	 * Character count from which a string is pre-encoded to bytes instead of being bound as a
	 * String; derived from varcharMax and the connection's maximum bytes per character, with a
	 * floor of 2 bytes. The NString variant uses the national character maximum.
	 */
	private int deferrableStrLen; 
	private int deferrableNStrLen;
	/**
	 * Set by the scanner in initSql, passed by initParams to the placeholder counter, and zeroed
	 * by close.
	 */
	private int sqlType;
	/**
	 * Field initializers run before the constructor body, so this is already true when initSql
	 * reads it, and nothing shown changes it.
	 */
	private boolean enableEscapeProcessing = true;

	/**
	 * Order matters here. initSql must run first because it sets parsedSql and sqlType, which
	 * initParams needs for the placeholder count. conv, both length limits and params must all
	 * exist before initParams, because the string setters read them and every setter writes into
	 * params.
	 */
	public AsyncStatementImpl(AsyncConnectionImpl conn, String userSql, Object[] args) throws SQLException {
		this.conn = conn;
		this.userSql = userSql;
		this.initSql(this.userSql);
		varcharMax = 65532;
		conv = conn.getTypeConverter();
		// Worked example: with at most 3 bytes per character, 65532 / 3 + 1 = 21845, so strings of
		// up to 21844 characters are bound directly; a 1-byte character set still divides by 2,
		// giving 32767.
		deferrableStrLen = varcharMax / Math.max(2, conv.getMaxBytesPerChar()) + 1;
		deferrableNStrLen = varcharMax / Math.max(2, conv.getMaxBytesPerNChar()) + 1;
		this.params = new Params();
		this.initParams(args);
	}

	/**
	 * Clears every reference and resets the parameter holder; execute afterwards reaches its error
	 * branch because conn is null. A second close only reassigns nulls, since params is checked
	 * first.
	 */
	@Override
	public void close() throws SQLException {
		conn = null;
		conv = null;
		userSql = null;
		parsedSql = null;
		
		if (params != null) {
			params.reset();
			params = null;
		}

		sqlType = 0;
	}

	/**
	 * Sends parsedSql, the parameter holder and the connection's current auto-commit flag as one
	 * prepare-and-execute request, then returns a result object built from the connection. A
	 * closed statement or closed connection raises -90603 instead.
	 */
	@Override
	public AsyncSQLResult execute() throws SQLException {
		if (conn != null && !conn.isClosed()) {
			conn.getComm().sendPrepareExecute(parsedSql, params, conn.getAutoCommit());
			return new AsyncSQLResultImpl(conn);
		}
		else {
			throw TbError.newSQLException(-90603);
		}
	}

	/**
	 * Binds positions 1 through args.length in order, one setter call per argument. Parse failures
	 * from numeric or date strings, such as NumberFormatException or IllegalArgumentException,
	 * propagate out of the constructor. A null args array counts as zero parameters.
	 */
	private Params initParams(Object[] args) throws SQLException {
		int i = 0;
		Object obj = null;
		params.size = args == null ? 0 : args.length;
		
		/* 문장의 파라미터 개수와 설정된 파라미터 값의 개수가 다르면 에러를 발생시킵니다. */
		int sqlParamCnt = TbSQLParser.getParamCount(parsedSql, sqlType);
		// For example, SQL with 3 placeholders and 2 values raises -90627, and with 4 values
		// raises -90609, each with both counts in the message.
		if(sqlParamCnt > params.size) {
			throw TbError.newSQLException(-90627, "(sqlParamCnt(" + sqlParamCnt + ") > paramValCnt("+ params.size + "))");
		} else if (sqlParamCnt < params.size){
			throw TbError.newSQLException(-90609,  "(sqlParamCnt(" + sqlParamCnt + ") < paramValCnt("+ params.size + "))");
		}
		// Only these three per-slot structures are sized up front; the typed arrays are created
		// later by the setters on demand.
		params.bindData = new BindData(params.size);
		params.binders = new Binder[params.size];
		params.dataTypes = new byte[params.size];
		
		for (i = 1; i <= params.size; i++) {
			obj = args[i - 1];
			// A null argument carries no type, so it binds as null with category code 2 whatever
			// column it targets.
			if (obj == null) {
				setNullInternal(i, 2);
			} 
			else {
				int type = DataType.getSqlType(obj);
				
				switch (type) {
					// new Boolean(String) yields true only for the text "true" in any letter case,
					// so any other object reported under this type binds as "0".
					case java.sql.Types.BIT: {
						setBooleanInternal(i, new Boolean(obj.toString()).booleanValue());
						break;
					}
					case java.sql.Types.LONGVARBINARY:
					case java.sql.Types.BINARY:
					case java.sql.Types.VARBINARY: {
						byte[] var = (byte[]) obj;

						setBytesInternal(i, var);
						break;
					}
					// Numbers are narrowed with shortValue, so 70000 becomes 4464 (70000 - 65536);
					// strings must parse as a short, or Short.parseShort throws.
					case java.sql.Types.TINYINT:
					case java.sql.Types.SMALLINT: {
						if (obj instanceof Number) {
							setShortInternal(i, ((Number) obj).shortValue());
						} else if (obj instanceof String) {
							setShortInternal(i, Short.parseShort((String)obj));
						} else if (obj instanceof Boolean) {
							setShortInternal(i, (short)(((Boolean)obj).booleanValue() ? 1 : 0));
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					case java.sql.Types.BIGINT: {
						if (obj instanceof Number) {
							setLongInternal(i, ((Number) obj).longValue());
						} else if (obj instanceof String) {
							setLongInternal(i, Long.parseLong((String)obj));
						} else if (obj instanceof Boolean) {
							setLongInternal(i, ((Boolean)obj).booleanValue() ? (long)1 : (long)0);
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					case java.sql.Types.INTEGER: {
						if (obj instanceof Number) {
							setIntInternal(i, ((Number) obj).intValue());
						} else if (obj instanceof String) {
							setIntInternal(i, Integer.parseInt((String)obj));
						} else if (obj instanceof Boolean) {
							setIntInternal(i, ((Boolean)obj).booleanValue() ? 1 : 0);
						} else {
							throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// In each numeric case a Boolean becomes 1 or 0, and a String is parsed with
					// the matching wrapper class.
					case java.sql.Types.REAL: {
						if (obj instanceof Number) {
							setFloatInternal(i, ((Number) obj).floatValue());
						} else if (obj instanceof String) {
							setFloatInternal(i, Float.valueOf((String)obj));
						} else if (obj instanceof Boolean) {
							setFloatInternal(i, ((Boolean)obj).booleanValue() ? 1 : 0);
						} else {
							throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					case java.sql.Types.DOUBLE:
					case java.sql.Types.FLOAT: {
						if (obj instanceof Number) {
							setDoubleInternal(i, ((Number) obj).doubleValue());
						} else if (obj instanceof String) {
							setDoubleInternal(i, Double.valueOf((String)obj));
						} else if (obj instanceof Boolean) {
							setDoubleInternal(i, ((Boolean)obj).booleanValue() ? 1 : 0);
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// Dispatches on the exact boxed class so each keeps its own setter and binder;
					// a numeric string goes through BigDecimal, and a Number of any class not
					// listed here reaches the -590704 error.
					case java.sql.Types.NUMERIC: {
						if (obj instanceof Short) {
							setShortInternal(i, (Short) obj);
						} else if (obj instanceof Integer) {
							setIntInternal(i, (Integer) obj);
						} else if (obj instanceof Long) {
							setLongInternal(i, (Long) obj);
						} else if (obj instanceof Float) {
							setFloatInternal(i, (Float) obj);
						} else if (obj instanceof Double) {
							setDoubleInternal(i, (Double) obj);
						} else if (obj instanceof BigDecimal) {
							setBigDecimalInternal(i, (BigDecimal) obj);
						} else if (obj instanceof Boolean) {
							setBooleanInternal(i, (Boolean) obj);
						} else if (obj instanceof String) {
							setBigDecimalInternal(i, new BigDecimal((String)obj));
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					case java.sql.Types.DECIMAL: {
						if (obj instanceof BigDecimal) {
							setBigDecimalInternal(i, (BigDecimal) obj);
						} else if (obj instanceof Number) {
							// new BigDecimal(double) keeps the exact binary value, so a Double 0.1
							// binds as 0.1000000000000000055511151231257827021181583404541015625,
							// while the string "0.1" binds as exactly 0.1.
							setBigDecimalInternal(i, new BigDecimal(((Number) obj).doubleValue()));
						} else if (obj instanceof String) {
							setBigDecimalInternal(i, new BigDecimal((String)obj));
						} else if (obj instanceof Boolean) {
							setBigDecimalInternal(i, new BigDecimal(((Boolean)obj).booleanValue() ? 1.0 : 0.0));
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// A TbDate keeps its own binder, while a java.sql.Date or a yyyy-[m]m-[d]d
					// string is converted into a Calendar by setDateInternal.
					case java.sql.Types.DATE: {
						if (obj instanceof java.sql.Date) {
							setDateInternal(i, (java.sql.Date)obj);
						} else if (obj instanceof java.sql.Timestamp) {
							setDateInternal(i, (java.sql.Date)obj);
						} else if (obj instanceof String) {
							setDateInternal(i, java.sql.Date.valueOf((String)obj));
						} else if (obj instanceof TbDate) {
							setTbDateInternal(i, (TbDate)obj);
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// Timestamps and dates are reduced to their epoch milliseconds and wrapped as
					// Time, so the whole instant is carried into the Calendar.
					case java.sql.Types.TIME: {
						if (obj instanceof java.sql.Time) {
							setTimeInternal(i, (java.sql.Time)obj);
						} else if (obj instanceof java.sql.Timestamp) {
							setTimeInternal(i, new java.sql.Time(((java.sql.Timestamp)obj).getTime()));
						} else if (obj instanceof java.sql.Date) {
							setTimeInternal(i, new java.sql.Time(((java.sql.Date)obj).getTime()));
						} else if (obj instanceof String) {
							setTimeInternal(i, java.sql.Time.valueOf((String)obj));
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					case java.sql.Types.TIMESTAMP: {
						if (obj instanceof java.sql.Timestamp) {
							setTimestampInternal(i, (java.sql.Timestamp)obj);
						} else if (obj instanceof java.sql.Date) {
							setDateInternal(i, (java.sql.Date)obj);
						} else if (obj instanceof String) {
							setTimestampInternal(i, java.sql.Timestamp.valueOf((String)obj));
						} else if (obj instanceof TbTimestamp) {
							setTbTimestampInternal(i, (TbTimestamp)obj);
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// Any object is turned into text with toString, so this case never raises a
					// conversion error.
					case java.sql.Types.NCHAR:
					case java.sql.Types.NVARCHAR: {
						setNStringInternal(i, obj.toString());
						break;
					}
					case java.sql.Types.CHAR:
					case java.sql.Types.LONGVARCHAR: 
					case java.sql.Types.VARCHAR: {
						String stringValue = null;
						
						// Booleans become "1" or "0", not "true" or "false", the same text
						// setBooleanInternal stores.
						if (obj instanceof Boolean) {
							stringValue = (((Boolean)obj).booleanValue() ? "1" : "0");
						} else {
							stringValue = obj.toString();
						}
						setStringInternal(i, stringValue);
						break;
					}
					case java.sql.Types.ROWID: {
						if (obj instanceof RowId) {
							setRowIdInternal(i, (RowId)obj );
						} else {
              throw TbError.newSQLException(-590704, obj.toString() + "," + type);
						}
						break;
					}
					// An unhandled SQL type raises -590703, unlike the -590704 raised when a
					// handled type gets a value it cannot convert.
					default: {
              throw TbError.newSQLException(-590703, obj.toString() + "," + type);
					}
				}
			}
		}
		return params;
	}

	/**
	 * Null or empty SQL raises -590737 before conn is touched. Escape braces and placeholders are
	 * rewritten only when the scanned type is not 136; for that type the text stays as it is after
	 * the optional space replacement.
	 */
	private void initSql(String sql) throws SQLException {
		if (sql == null || sql.length() <= 0) {
			throw TbError.newSQLException(-590737);
		}
		
		String preProcessed = null;
		// The text goes through replaceIDEOGraphicSpace before scanning only when the server
		// character set code is 3.
		if (conn.getServerInfo().getServerCharSet() == 3) {
			preProcessed = TbSQLParser.replaceIDEOGraphicSpace(sql);
		} else {
			preProcessed = sql;
		}
		
		TbSQLParser parser = new TbSQLParser();
		TbSQLTypeScanner scanner = new TbSQLTypeScanner();
		sqlType = scanner.getSQLType(preProcessed);

		if(136 != sqlType) {
			// The escape parser runs only when escape processing is on and the text contains a
			// '{'.
			if (enableEscapeProcessing && preProcessed.indexOf('{') >= 0) {
				preProcessed = parser.parse(preProcessed);
			}
			// indexOf > 0 means the rewrite runs only when a '?' appears after the first
			// character; initParams later counts placeholders in this rewritten text.
			if(preProcessed.indexOf('?') > 0) {
				preProcessed = TbSQLParser.replace(preProcessed);
			}
		}
		
		parsedSql = preProcessed;
	}
	
	/**
	 * Each typed setter works on slot parameterIndex - 1 in the same steps: it allocates its typed
	 * array on first use, records the bind descriptor, stores the value, then sets the category
	 * code and binder. A null value goes to setNullInternal with the setter's own category code.
	 */
	private void setBigDecimalInternal(int parameterIndex, BigDecimal x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 1);      
		} else {
			if (params.paramBigDecimal == null) {
				params.paramBigDecimal = new BigDecimal[params.size];
			}

			params.bindData.setINParam(parameterIndex - 1, -5, -1);
			params.paramBigDecimal[parameterIndex - 1] = x;
			params.dataTypes[parameterIndex - 1] = 1;
			params.binders[parameterIndex - 1] = Binder.BIGDECIMAL_BINDER;
		}
	}

	/**
	 * Booleans are stored as the one-character strings "1" or "0", with the string binder, a
	 * declared length of 1 and category code 2.
	 */
	private void setBooleanInternal(int parameterIndex, boolean x) throws SQLException {
		if (params.paramString == null) {
			params.paramString = new String[params.size];
		}
	
		params.bindData.setINParam(parameterIndex - 1, 1,	1);
		params.paramString[parameterIndex - 1] = (x ? "1" : "0");
		params.dataTypes[parameterIndex - 1] = 2;
		params.binders[parameterIndex - 1] = Binder.STRING_BINDER;
	}

	/**
	 * Arrays of 65532 bytes or more are rejected with -90651 and their length; an accepted array
	 * is stored by reference.
	 */
	private void setBytesInternal(int parameterIndex, byte[] x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 4); 
		} else if (x.length >= varcharMax) {
      throw TbError.newSQLException(-90651, "bytesLen=" + x.length);
		} else {
			if (params.paramBytes == null) {
				params.paramBytes = new byte[params.size][];
			}

			params.bindData.setINParam(parameterIndex - 1, -2, x.length);
			params.paramBytes[parameterIndex - 1] = x;
			params.binders[parameterIndex - 1] = Binder.BYTES_BINDER;
			params.dataTypes[parameterIndex - 1] = 4;
		}
	}

	private void setDateInternal(int parameterIndex, java.sql.Date x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 5);      
		} else {
			if (params.paramCalendar == null) {
				params.paramCalendar = new Calendar[params.size];
			}

			// Calendar.getInstance uses the JVM's default time zone and locale, so the stored
			// fields follow that zone.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(x);

			params.bindData.setINParam(parameterIndex - 1, 91, -1);
			params.paramCalendar[parameterIndex - 1] = calendar;
			params.dataTypes[parameterIndex - 1] = 5;
			params.binders[parameterIndex - 1] = Binder.DATE_BINDER;
		}
	}

	private void setDoubleInternal(int parameterIndex, double x) throws SQLException {
		if (params.paramDouble == null) {
			params.paramDouble = new double[params.size];
		}

		params.bindData.setINParam(parameterIndex - 1, 8, -1);
		params.paramDouble[parameterIndex - 1] = x;
		params.dataTypes[parameterIndex - 1] = 1;
		params.binders[parameterIndex - 1] = Binder.DOUBLE_BINDER;
	}

	private void setFloatInternal(int parameterIndex, float x) throws SQLException {
		if (params.paramFloat == null) {
			params.paramFloat = new float[params.size];
		}

		params.bindData.setINParam(parameterIndex - 1, 6, -1);
		params.paramFloat[parameterIndex - 1] = x;
		params.dataTypes[parameterIndex - 1] = 1;
		params.binders[parameterIndex - 1] = Binder.FLOAT_BINDER;
	}

	private void setIntInternal(int parameterIndex, int x) throws SQLException {
		if (params.paramInt == null) {
			params.paramInt = new int[params.size];
		}

		params.bindData.setINParam(parameterIndex - 1, 4, -1);
		params.paramInt[parameterIndex - 1] = x;
		params.dataTypes[parameterIndex - 1] = 1;
		params.binders[parameterIndex - 1] = Binder.INT_BINDER;
	}

	private void setLongInternal(int parameterIndex, long x) throws SQLException {
		if (params.paramLong == null) {
			params.paramLong = new long[params.size];
		}

		params.bindData.setINParam(parameterIndex - 1, 2,	-1);
		params.paramLong[parameterIndex - 1] = x;
		params.dataTypes[parameterIndex - 1] = 1;
		params.binders[parameterIndex - 1] = Binder.LONG_BINDER;
	}

	/**
	 * Works like setStringInternal but compares against deferrableNStrLen and encodes with
	 * fromNString, with no character-count check before encoding. Short values keep the String and
	 * NSTRING_BINDER, and longer ones switch to bytes and BYTES_BINDER; both keep code 19.
	 */
	private void setNStringInternal(int parameterIndex, String x) throws SQLException {
		if (x == null || x.length() == 0) {
			setNullInternal(parameterIndex, 19);
		} else {
			if (params.paramString == null) {
				params.paramString = new String[params.size];
			}
			if (x.length() < deferrableNStrLen) {
				params.bindData.setINParam(parameterIndex - 1, -9, x.length());
				params.paramString[parameterIndex - 1] = x;
				params.binders[parameterIndex - 1] = Binder.NSTRING_BINDER;
				params.dataTypes[parameterIndex - 1] = 19;
			} else {
				// The buffer allows the maximum bytes per national character for every character;
				// the descriptor records only the len bytes that were written, while the whole
				// buffer is stored.
				byte[] bytes = new byte[x.length() * conv.getMaxBytesPerNChar()];

				int len = conv.fromNString(bytes, 0, x);

				if (len > varcharMax) {
          throw TbError.newSQLException(-90651, "bytesLen=" + len);
				}

				if (params.paramBytes == null)
					params.paramBytes = new byte[params.size][];

				params.bindData.setINParam(parameterIndex - 1, -9, len);
				params.paramBytes[parameterIndex - 1] = bytes;
				params.binders[parameterIndex - 1] = Binder.BYTES_BINDER;
				params.dataTypes[parameterIndex - 1] = 19;
			}
		}
	}

	/**
	 * Leaves the typed arrays untouched; only the descriptor, the caller's category code and
	 * NULL_BINDER mark the slot.
	 */
	private void setNullInternal(int parameterIndex, int sqlType) throws SQLException {
		params.bindData.setINParam(parameterIndex - 1, 0, 0);

		params.dataTypes[parameterIndex - 1] = (byte) sqlType;
		params.binders[parameterIndex - 1] = Binder.NULL_BINDER;
	}

	/**
	 * getBytes is called twice, once for the descriptor length and once for the stored value.
	 */
	private void setRowIdInternal(int parameterIndex, RowId x) throws SQLException {
		if (params.paramBytes == null) {
			params.paramBytes = new byte[params.size][];
		}

		params.bindData.setINParam(parameterIndex - 1, -8, x.getBytes().length);
		params.paramBytes[parameterIndex - 1] = x.getBytes();
		params.dataTypes[parameterIndex - 1] = 15;
		params.binders[parameterIndex - 1] = Binder.BYTES_BINDER;
	}

	/**
	 * Shorts are widened into paramInt and bound exactly like ints, with the same descriptor code
	 * and INT_BINDER.
	 */
	private void setShortInternal(int parameterIndex, short x) throws SQLException {
		if (params.paramInt == null) {
			params.paramInt = new int[params.size];
		}

		params.bindData.setINParam(parameterIndex - 1, 4, -1);
		params.paramInt[parameterIndex - 1] = x;
		params.dataTypes[parameterIndex - 1] = 1;
		params.binders[parameterIndex - 1] = Binder.INT_BINDER;
	}

	/**
	 * An empty string binds as null with code 3, as null does. With 3 bytes per character, 21844
	 * characters stay a String, while 30000 characters are encoded into a 90000-byte buffer and
	 * rejected if the encoding needs more than 65532 bytes.
	 */
	private void setStringInternal(int parameterIndex, String x) throws SQLException {
		if (x == null || x.length() == 0) {
			setNullInternal(parameterIndex, 3);
		} else {
			if (x.length() < deferrableStrLen) {/* 문자열이 너무 길면 byte[]로 바인딩. */
				if (params.paramString == null) {
					params.paramString = new String[params.size];
				}

				params.bindData.setINParam(parameterIndex - 1, 12, x.length());
				params.paramString[parameterIndex - 1] = x;
				params.binders[parameterIndex - 1] = Binder.STRING_BINDER;
				params.dataTypes[parameterIndex - 1] = 3;
			} else {
				// Rejects on character count before the encode buffer is allocated; the byte count
				// is checked again after encoding.
				if (x.length() > varcharMax) {
          throw TbError.newSQLException(-90651, "strLen=" + x.length());
				}

				byte[] bytes = new byte[x.length() * conv.getMaxBytesPerChar()];

				int len = conv.fromString(bytes, 0, x);

				if (len > varcharMax) {
          throw TbError.newSQLException(-90651, "bytesLen=" + len);
				}

				if (params.paramBytes == null) {
					params.paramBytes = new byte[params.size][];
				}
				params.bindData.setINParam(parameterIndex - 1, 12, len);
				params.paramBytes[parameterIndex - 1] = bytes;
				params.binders[parameterIndex - 1] = Binder.BYTES_BINDER;
				params.dataTypes[parameterIndex - 1] = 3;
			}
		}
	}

	/**
	 * TbDate and TbTimestamp values are stored as given, with the same descriptor codes as their
	 * java.sql counterparts but their own binders.
	 */
	private void setTbDateInternal(int parameterIndex, TbDate x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 5);      
		} else {
			if (params.paramTbDate == null) {
				params.paramTbDate = new TbDate[params.size];
			}

			params.bindData.setINParam(parameterIndex - 1, 91,	-1);
			params.paramTbDate[parameterIndex - 1] = x;
			params.dataTypes[parameterIndex - 1] = 5;
			params.binders[parameterIndex - 1] = Binder.TBDATE_BINDER;
		}
	}

	private void setTbTimestampInternal(int parameterIndex, TbTimestamp x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 7);      
		} else {
			if (params.paramTbTimestamp == null) {
				params.paramTbTimestamp = new TbTimestamp[params.size];
			}

			params.bindData.setINParam(parameterIndex - 1, 93, 	-1);
			params.paramTbTimestamp[parameterIndex - 1] = x;
			params.dataTypes[parameterIndex - 1] = 7;
			params.binders[parameterIndex - 1] = Binder.TBTIMESTAMP_BINDER;
		}
	}

	/**
	 * A time is stored as a Calendar like a date and shares category code 5, but uses TIME_BINDER
	 * and a declared length of 0.
	 */
	private void setTimeInternal(int parameterIndex, java.sql.Time x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 5);      
		} else {
			if (params.paramCalendar == null) {
				params.paramCalendar = new Calendar[params.size];
			}

			Calendar calendar = Calendar.getInstance();

			calendar.setTime(x);

			params.bindData.setINParam(parameterIndex - 1, 92, 0);
			params.paramCalendar[parameterIndex - 1] = calendar;
			params.dataTypes[parameterIndex - 1] = 5;
			params.binders[parameterIndex - 1] = Binder.TIME_BINDER;
		}
	}

	/**
	 * Unlike setDateInternal, this stores the Timestamp object itself, so its nanosecond field
	 * stays in the stored value.
	 */
	private void setTimestampInternal(int parameterIndex, java.sql.Timestamp x) throws SQLException {
		if (x == null) {
			setNullInternal(parameterIndex, 7);      
		} else {
			if (params.paramTimestamp == null) {
				params.paramTimestamp = new java.sql.Timestamp[params.size];
			}

			params.bindData.setINParam(parameterIndex - 1, 93, 	-1);
			params.paramTimestamp[parameterIndex - 1] = x;
			params.dataTypes[parameterIndex - 1] = 7;
			params.binders[parameterIndex - 1] = Binder.TIMESTAMP_BINDER;
		}
	}

}
