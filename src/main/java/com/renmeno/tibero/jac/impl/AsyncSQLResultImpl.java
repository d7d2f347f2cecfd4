/*
 * Holds the outcome of one statement execution read from the connection's AsyncComm: either an
 * update count or a cursor described by SQLResultMetaDataImpl. The caller polls isExecuteComplete
 * until it returns true; for a cursor it then calls fetch and polls isFetchComplete, which hands
 * this object to the comm's reply reader. Navigation moves currentRowIndex over buffered Row
 * objects. Typed getters check state and index, record nullness for wasNull, then pass the
 * column's chunk, offset, length and type to the DataTypeConverter. User column numbers are
 * 1-based and skip the leading hidden columns.
 */
package com.renmeno.tibero.jac.impl;

import com.renmeno.tibero.jac.AsyncSQLResult;
import com.renmeno.tibero.jac.SQLResultMetaData;
import com.renmeno.tibero.jac.data.Column;
import com.renmeno.tibero.jac.data.Row;
import com.renmeno.tibero.jac.data.TbDate;
import com.renmeno.tibero.jac.data.TbTimestamp;
import com.renmeno.tibero.jac.err.TbError;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;

public class AsyncSQLResultImpl implements AsyncSQLResult
{
	/**
	 * Sentinel for csrID. A real id is stored only inside fetch, so every typed getter fails with
	 * -90607 until fetch has run.
	 */
	public static final int EMPTY_CURSOR_ID = -1;
	
	private AsyncConnectionImpl conn;
	
	/**
	 * -1 means no update count; it is set only when the execute reply is a Long, so it also stays
	 * -1 for cursor results.
	 */
	private long updateCnt = -1;

	private SQLResultMetaDataImpl metaData;
	
	private int csrID = EMPTY_CURSOR_ID;
	private LinkedList<Row> rows = null;
	/**
	 * Zero-based index into rows; -1 means before the first row.
	 */
	private int currentRowIndex = -1;

	private int rowsFetchedCount = 0;
	private int totalColumnCount = 0;
	/**
	 * Count of hidden leading columns taken from the metadata. User column n maps to cols[n +
	 * beginColumnIndex - 1] and to row column n + beginColumnIndex.
	 */
	private int beginColumnIndex = 0;
	private Column[] cols;
	
	private boolean lastColumnWasNull = false;

	private HashMap<String, Integer> columnNameMap;

	/**
	 * Set by isFetchComplete; while it is false, moving past the buffered rows throws instead of
	 * returning false.
	 */
	private boolean fetchComplete = false;
	protected boolean isRsetClosed = false;
	protected boolean isSvrCsrClosed = false;
	
	protected AsyncSQLResultImpl(AsyncConnectionImpl conn)
	{
		this.conn = conn;
		rows = new LinkedList<Row>();
	}
	
	public boolean absolute(int position) throws SQLException
	{
		if (isRSEmpty())
			return false;
		
		// Example: with 10 rows fetched, absolute(3) targets index 2, absolute(-1) targets index 9
		// (the last row), and absolute(0) gives -1, which reports false.
		if(position >= 0)
			this.currentRowIndex = position - 1;
		else
			this.currentRowIndex = rowsFetchedCount + position;
			
		return isValidRowIndex(currentRowIndex);
	}

	public void buildRowTable(int rowCount, byte[] b) throws SQLException
	{
		Row[] rows = new Row[rowCount];

		// Parsing starts at byte 1 of b. Each Row reads all totalColumnCount columns described by
		// cols and returns the bytes it used, which moves offset to the next row.
		int offset = 1;

		// guards against overflow of the fetched row count
		if ((rowsFetchedCount + rowCount) < 0)
			throw TbError.newSQLException(-90613);
		
		// The check above catches int wrap-around: for example, 2147483640 rows already fetched
		// plus 10 more sums to a negative value.
		this.rowsFetchedCount += rowCount;

		for (int rowNo = 0; rowNo < rowCount; rowNo++) {
			rows[rowNo] = new Row(this.totalColumnCount);
			offset += rows[rowNo].buildRowData(b, offset, cols);
			this.rows.add(rows[rowNo]);
		}
		
	}
	
	public void close() throws SQLException
	{
		// Repeated calls return early. reset clears isRsetClosed itself, so the flag is set only
		// after reset has run.
		if (isRsetClosed) {
			return;
		}

		reset();

		isRsetClosed		= true;
	}

	public void fetch() throws SQLException
	{
		// The cursor id comes from the metadata stored by isExecuteComplete, so fetch only works
		// after a cursor execute has completed. This only sends; rows arrive through
		// isFetchComplete.
		csrID = metaData.getCursorId();
		conn.getComm().sendFetch(csrID);
	}
	
	public int findColumn(String columnName) throws SQLException
	{
    	return getColumnPosByName(columnName);
	}
	
	public int getBeginColumnIndex()
	{
		return beginColumnIndex;
	}
	
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
    	// Nullness is recorded before conversion so wasNull reflects this call. On null, object
    	// getters return null and numeric ones return 0 or false.
    	if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toBigDecimal(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException
	{
		return getBigDecimal(findColumn(columnName));
	}
	
	public boolean getBoolean(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return false;

		return conn.getTypeConverter().toBoolean(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public boolean getBoolean(String columnName) throws SQLException
	{
		return getBoolean(findColumn(columnName));
	}
	
	public byte getByte(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
			return 0;

		return conn.getTypeConverter().toByte(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public byte getByte(String columnName) throws SQLException
	{
		return getByte(findColumn(columnName));
	}
	
	public byte[] getBytes(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		
		if (setLastColumnIsNull(row, columnIndex))
			return null;

		return conn.getTypeConverter().toBytes(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex),
				false);
	}

	public byte[] getBytes(String columnName) throws SQLException
	{
		return getBytes(findColumn(columnName));
	}
	
	public Column[] getCols() throws SQLException
	{
		return cols;
	}
	
	public int getCsrID()
	{
		return csrID;
	}
	
	public synchronized Date getDate(int columnIndex) throws SQLException
	{
		return getDateInternal(columnIndex);
	}

	public Date getDate(int columnIndex, Calendar cal) throws SQLException
	{
		Date date = getDateInternal(columnIndex);

		if (cal != null && date != null) {
			cal.setTime(date);
			java.util.Date cdate = cal.getTime();
			date = new java.sql.Date(cdate.getTime());
		}

		return date;
	}

	public Date getDate(String columnName) throws SQLException
	{
	    return getDate(findColumn(columnName));
	}
	
	public Date getDate(String columnName, Calendar cal) throws SQLException
	{
    	return getDate(findColumn(columnName), cal);
	}
	
	public double getDouble(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return 0;

		return conn.getTypeConverter().toDouble(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public double getDouble(String columnName) throws SQLException
	{
		return getDouble(findColumn(columnName));
	}
	
	public float getFloat(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return (float)0.0;

		return conn.getTypeConverter().toFloat(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public float getFloat(String columnName) throws SQLException
	{
		return getFloat(findColumn(columnName));
	}
	
	public int getInt(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return 0;

		return conn.getTypeConverter().toInt(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public int getInt(String columnName) throws SQLException
	{
		return getInt(findColumn(columnName));
	}
	
	public long getLong(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return 0;

		return conn.getTypeConverter().toLong(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public long getLong(String columnName) throws SQLException
	{
		return getLong(findColumn(columnName));
	}
	
	public SQLResultMetaData getMetaData() throws SQLException
	{
    	return (SQLResultMetaData) metaData;
	}
	
	
	public byte[] getRowChunk(int columnIndex) {
		return null;
	}
	
	
	public Object getObject(String columnName) throws SQLException
	{
		return getObject(findColumn(columnName));
	}
	
	public Object getObject(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toObject(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex),
				getColumnSqlType(columnIndex),
				getColumnPrecision(columnIndex),
				getColumnScale(columnIndex),
				false);
	}
	
	public short getShort(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return 0;

		return conn.getTypeConverter().toShort(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	public short getShort(String columnName) throws SQLException
	{
		return getShort(findColumn(columnName));
	}
	
	public String getString(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toString(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex),
				getColumnPrecision(columnIndex),
				getColumnScale(columnIndex),
				false);
	}
	
	public String getString(String columnName) throws SQLException
	{
		return getString(findColumn(columnName));
	}
	
	public TbDate getTbDate(int columnIndex) throws SQLException
	{
		return getTbDateInternal(columnIndex);
	}

	public TbTimestamp getTbTimestamp(int columnIndex) throws SQLException
	{
		return getTbTimestampInternal(columnIndex);
	}
	
	public Time getTime(int columnIndex) throws SQLException
	{
		return getTimeInternal(columnIndex);
	}
	
	public Time getTime(int columnIndex, Calendar cal) throws SQLException
	{
		Time time = getTimeInternal(columnIndex);

		if (cal != null && time != null) {
			cal.setTime(time);
			java.util.Date ctime = cal.getTime();
			time = new java.sql.Time(ctime.getTime());
		}

		return time;
	}

	public Time getTime(String columnName) throws SQLException
	{
		return getTime(findColumn(columnName));
	}

	public Time getTime(String columnName, Calendar cal) throws SQLException
	{
		return getTime(findColumn(columnName), cal);
	}
	
	public Timestamp getTimestamp(int columnIndex) throws SQLException
	{
		return getTimestampInternal(columnIndex);
	}
	
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException
	{
		// A null calendar takes the plain path; otherwise the calendar is handed to the converter.
		if (cal == null)
			return getTimestampInternal(columnIndex);
		else
			return getTimestampInternal(columnIndex, cal);
	}

	public Timestamp getTimestamp(String columnName) throws SQLException
	{
    	return getTimestamp(findColumn(columnName));
	}

	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException
	{
    	return getTimestamp(findColumn(columnName), cal);
	}
	
	public long getUpdateCount() throws SQLException
	{
		// Cursor results also keep updateCnt at -1, so this throws for them as well, not only
		// before execution finishes.
		if (updateCnt < 0)
			throw TbError.newSQLException(-90400,
					"execute not complete.");
		return updateCnt;
	}
	
	public boolean isCursorResult() throws SQLException
	{
		// Before any execute reply, both markers are unset and this throws. A Long reply sets
		// updateCnt and a metadata reply sets metaData.
		if(updateCnt < 0 && metaData == null)
			throw TbError.newSQLException(-90400,
					"execute not complete.");
		
		return (updateCnt < 0 && metaData != null);
	}
	
	public boolean isExecuteComplete() throws SQLException
	{
		if(conn != null && conn.isClosed())
			throw TbError.newSQLException(-90603);

		// readExecuteReply returns null while the reply is pending, so callers poll until this
		// returns true. Any reply type other than Long or metadata raises -90402.
		Object obj = conn.getComm().readExecuteReply(this);
		if (obj == null) {
			return false;
		} else if (obj instanceof Long) {
			updateCnt = (Long) obj;
			return true;
		} else if (obj instanceof SQLResultMetaDataImpl) {
			metaData = (SQLResultMetaDataImpl) obj;
			// The hidden column count becomes the offset added to every user column index in the
			// accessors below.
			beginColumnIndex = metaData.getHiddenColumnCnt();
			totalColumnCount = metaData.getTotalColumnCnt();
			cols = metaData.getColumnArray();
			
			return true;
		} else {
			throw TbError.newSQLException(-90402);
		}
	}
	
	public boolean isFetchComplete() throws SQLException
	{
		if(conn != null && conn.isClosed())
			throw TbError.newSQLException(-90603);

		// The stored result decides whether moving past the buffered rows reports false or throws
		// -90509.
		fetchComplete = conn.getComm().readFetchReply(this);

		return fetchComplete;
	}
	
	public boolean next() throws SQLException
	{
		// From the initial -1 the first call lands on index 0. Example: with 3 rows buffered and
		// the fetch incomplete, next from index 2 reaches index 3 and throws rather than returning
		// false.
		if (this.currentRowIndex < 0)
			this.currentRowIndex = 0;
		else
			++this.currentRowIndex;
		
		return isValidRowIndex(this.currentRowIndex);
	}

	public boolean relative(int rows) throws SQLException
	{
		if (isRSEmpty())
			return false;
		
		// A relative move needs a valid current row; from before the first row it throws -90624.
		if(isValidRowIndex(this.currentRowIndex)){
			this.currentRowIndex += rows;
			return isValidRowIndex(this.currentRowIndex);
		}
		
		throw TbError.newSQLException(-90624);
	}
	
	public boolean wasNull() throws SQLException
	{
		return lastColumnWasNull;
	}
	
	private void buildColumnNameMap()
	{
		columnNameMap = new HashMap<String, Integer>();
		
		// Filling from the last column to the first makes the lowest position win when two names
		// match after upper-casing; for example, columns id and ID both map to 1. Stored values
		// are 1-based user positions.
		for(int i = getColumnCount() - 1; i >= 0; i--)
		{
			columnNameMap.put(cols[i + beginColumnIndex].getName().toUpperCase(), new Integer(i + 1));
		}
	}
	
	private void checkColumnIndex(int columnIndex) throws SQLException
	{
    	int columns = getColumnCount();
    	
    	// The count is negative only when beginColumnIndex exceeds totalColumnCount.
    	if(columns < 0)
    		throw TbError.newSQLException(-90607);

    	// Valid user indices run from 1 to the visible count; for example, 5 total columns with 2
    	// hidden allow 1 to 3.
    	if(columnIndex <= 0 || columnIndex > columns)
    		throw TbError.newSQLException(-90609);
	}
	
	private void checkRsetAndConnClosed() throws SQLException
	{
		// The order of these checks decides which error a caller sees: a missing cursor first,
		// then a closed result, then a closed connection.
		if (csrID == EMPTY_CURSOR_ID) {
			throw TbError.newSQLException(-90607);
		} else if (isRsetClosed) {
			throw TbError.newSQLException(-90646);
		}

		if (conn == null || conn.isClosed()) {
			throw TbError.newSQLException(-90603);
		}
	}
	
	private int getColumnCount()
	{
		return totalColumnCount - beginColumnIndex;
	}
	
	private int getColumnDataType(int columnIndex) throws SQLException
	{
		checkColumnIndex(columnIndex);

    	// Example: user index 1 with 2 hidden columns reads cols[2].
    	return cols[columnIndex + beginColumnIndex - 1].getDataType();
	}
	
	private int getColumnLength(Row row, int columnIndex)
	{
    	// Row accessors take the shifted index without the -1 used for the cols array.
    	return row.getColumnLength(columnIndex + beginColumnIndex);
	}
	
	private int getColumnOffset(Row row, int columnIndex)
	{
    	return row.getColumnOffset(columnIndex + beginColumnIndex);
	}
	
	private int getColumnPosByName(String columnName) throws SQLException
	{
    	if(cols == null || getColumnCount() == 0)
    		throw TbError.newSQLException(-90607);

    	if(columnNameMap == null)
    	   	buildColumnNameMap();

    	// A null name is looked up as the empty string.
    	Integer pos = columnNameMap.get(columnName != null ? columnName.toUpperCase() : "");
		
		if (pos == null)
			throw TbError.newSQLException(-90611, columnName);
		else
			return pos.intValue();
	}
	
	private int getColumnPrecision(int columnIndex) throws SQLException
	{
		checkColumnIndex(columnIndex);

    	return cols[columnIndex + beginColumnIndex - 1].getPrecision();
	}

	private int getColumnScale(int columnIndex) throws SQLException
	{
		checkColumnIndex(columnIndex);

    	return cols[columnIndex + beginColumnIndex - 1].getScale();
	}
	
	private int getColumnSqlType(int columnIndex) throws SQLException
	{
    	// No index check here; its only caller, getObject, has already checked.
    	return cols[columnIndex + beginColumnIndex - 1].getSqlType();
	}
	
	private Row getCurrentRow() throws SQLException
	{
		// -90635 means no row has been reached yet; -90624 means the index has run past the
		// fetched count.
		if (this.currentRowIndex < 0)
			throw TbError.newSQLException(-90635);
		else if (this.currentRowIndex >= this.rowsFetchedCount)
			throw TbError.newSQLException(-90624);

		return rows.get(this.currentRowIndex);
	}
	
	private Date getDateInternal(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);

		Row row = getCurrentRow();
    	if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toDate(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}
	
	private Object getRowChunk(Row row, int columnIndex) {
		return row.getRowChunk(columnIndex + beginColumnIndex);
	}
	
	private TbDate getTbDateInternal(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toTbDate(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	private TbTimestamp getTbTimestampInternal(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toTbTimestamp(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}

	private Time getTimeInternal(int columnIndex) throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toTime(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex));
	}
	
	private Timestamp getTimestampInternal(int columnIndex) throws SQLException
	{
		return getTimestampInternal(columnIndex, null);
	}
	
	private Timestamp getTimestampInternal(int columnIndex, Calendar cal) 
		throws SQLException
	{
		checkRsetAndConnClosed();
		checkColumnIndex(columnIndex);
		
		Row row = getCurrentRow();
		if (setLastColumnIsNull(row, columnIndex))
    		return null;

		return conn.getTypeConverter().toTimestamp(getRowChunk(row, columnIndex),
				getColumnOffset(row, columnIndex),
				getColumnLength(row, columnIndex),
				getColumnDataType(columnIndex),
				cal);
	}
	
	private boolean isRSEmpty() throws SQLException {
		// With no rows fetched, the result is empty once the fetch is complete;
		// otherwise checking row 0 throws while more rows are still pending.
		if( rowsFetchedCount ==0 ){
			return fetchComplete ? true: !isValidRowIndex(0);
		}
		
		return false;
	}
	
	private boolean isValidRowIndex(int rowIdx) throws SQLException {
		// A negative index means before the first row. An index past the buffered rows reports
		// false only once the fetch is complete; otherwise it throws -90509 with the current count
		// in the message.
		if (rowIdx < 0) {
			return false;
		} else if(rowIdx >= rowsFetchedCount) {
			if( fetchComplete ) {
				return false;
			} else {
				throw TbError.newSQLException(
						-90509, "Fetch Count = " + rowsFetchedCount);
			}
		} else {
			return true;
		}
	}

	
	private void reset() {
		metaData					= null;
		updateCnt					= -1;
		csrID						= EMPTY_CURSOR_ID;

		currentRowIndex				= -1;
		rowsFetchedCount			= 0;
		
		totalColumnCount			= 0;
		cols						= null;

		fetchComplete				= false;

		isRsetClosed				= false;
		lastColumnWasNull			= false;

		// The buffer is emptied and released rather than kept for reuse.
		if (rows != null) {
			rows.clear();
			rows = null;
		}
	}
	
	private boolean setLastColumnIsNull(Row row, int columnIndex) throws SQLException
	{
		// Uses the same shifted index as the other row accessors. The result is stored so that
		// wasNull reports the most recent getter.
		lastColumnWasNull = row.isNull(columnIndex + beginColumnIndex);
		
		return lastColumnWasNull;

	}

}
