/*
 * Result of a statement run through the asynchronous driver, read in stages. Completion of
 * execution is checked first, then either an update count or, for a cursor, metadata and rows
 * obtained through fetch. Row positioning and the typed getters follow the shape of
 * java.sql.ResultSet, with each value readable by column name or by index, and Calendar overloads
 * like those of ResultSet for dates and times. The driver-specific TbDate and TbTimestamp getters
 * exist only in index form.
 */
package com.renmeno.tibero.jac;

import com.renmeno.tibero.jac.data.TbDate;
import com.renmeno.tibero.jac.data.TbTimestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public interface AsyncSQLResult {

	/**
	 * Separates completion of execution from reading its outcome. isCursorResult then tells
	 * whether getUpdateCount or the metadata and rows describe that outcome.
	 */
	public boolean isExecuteComplete() throws SQLException;
	public boolean isCursorResult() throws SQLException;
	public long getUpdateCount() throws SQLException;
	public SQLResultMetaData getMetaData() throws SQLException;
	/**
	 * fetch asks for rows and isFetchComplete reports whether fetching has finished; next,
	 * absolute and relative then move over the fetched rows.
	 */
	public void fetch() throws SQLException;
	public boolean isFetchComplete() throws SQLException;
	public boolean next() throws SQLException;
	public boolean absolute(int rowIndex) throws SQLException;
	public boolean relative(int rowDelta) throws SQLException;
	public BigDecimal getBigDecimal(String fieldName) throws SQLException;
	public BigDecimal getBigDecimal(int fieldIndex) throws SQLException;
	public boolean getBoolean(String fieldName) throws SQLException;
	public boolean getBoolean(int fieldIndex) throws SQLException;
	public byte getByte(String fieldName) throws SQLException;
	public byte getByte(int fieldIndex) throws SQLException;
	public byte[] getBytes(String fieldName) throws SQLException;
	public byte[] getBytes(int fieldIndex) throws SQLException;
	public short getShort(String fieldName) throws SQLException;
	public short getShort(int fieldIndex) throws SQLException;
	public int getInt(String fieldName) throws SQLException;
	public int getInt(int fieldIndex) throws SQLException;
	public long getLong(String fieldName) throws SQLException;
	public long getLong(int fieldIndex) throws SQLException;
	public float getFloat(String fieldName) throws SQLException;
	public float getFloat(int fieldIndex) throws SQLException;
	public double getDouble(String fieldName) throws SQLException;
	public double getDouble(int fieldIndex) throws SQLException;
	public String getString(String fieldName) throws SQLException;
	public String getString(int fieldIndex) throws SQLException;
	public Time getTime(String fieldName) throws SQLException;
	public Time getTime(int fieldIndex) throws SQLException;
	public Time getTime(String fieldName, Calendar cal) throws SQLException;
	public Time getTime(int fieldIndex, Calendar cal) throws SQLException;
	public Date getDate(String fieldName) throws SQLException;
	public Date getDate(int fieldIndex) throws SQLException;
	public Date getDate(String fieldName, Calendar cal) throws SQLException;
	public Date getDate(int fieldIndex, Calendar cal) throws SQLException;
	public TbDate getTbDate(int fieldIndex) throws SQLException;
	public Timestamp getTimestamp(String fieldName) throws SQLException;
	public Timestamp getTimestamp(int fieldIndex) throws SQLException;
	public Timestamp getTimestamp(String fieldName, Calendar cal) throws SQLException;
	public Timestamp getTimestamp(int fieldIndex, Calendar cal) throws SQLException;
	public TbTimestamp getTbTimestamp(int fieldIndex) throws SQLException;
	public Object getObject(String fieldName) throws SQLException;
	public Object getObject(int fieldIndex) throws SQLException;
	/**
	 * As in JDBC, reports whether the last value read by a getter was SQL NULL, which the
	 * primitive getters cannot show on their own.
	 */
	public boolean wasNull() throws SQLException;
	public void close() throws SQLException;
}
