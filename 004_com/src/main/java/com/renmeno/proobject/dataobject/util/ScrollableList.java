/*
 * Exposes a JDBC ResultSet as a forward-reading List of DataObjects that are built one row at a
 * time. For each row, makeDataObject clones the prototype dataObject and fills it by asking
 * get(MetaField, Class, ResultSet) for each mapped column. Rows can be pulled three ways: through
 * iterator(), whose hasNext advances the cursor; through get(), which advances and returns null at
 * the end; or by absolute position through get(int). When the rows run out on the iterator path,
 * or clear is called, the factory's cleanUp releases the list. isFirstRow together with
 * isEmptyResultCheck lets an empty result raise EmptyResultException instead of ending quietly.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.jdbc.AsyncSQLResultRsAdapter;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * ResultSet cursor를 따라가며 DataObject를 하나씩 만들어 반환하는 List.
 * 대부분의 List 연산은 지원하지 않는다.
 */
@SuppressWarnings("unchecked")
public class ScrollableList<E extends DataObject> implements List<E> {

	private final String listId;
	private DBDataObjectFactory<E> factory;
	private ResultSet cursor;
	/**
	 * Prototype that every row is cloned from; a null column value is skipped rather than set, so
	 * that field is left as the clone produced it.
	 */
	private E dataObject;
	/**
	 * Field-to-column mapping walked in order for every row; clear sets it to null.
	 */
	private List<MetaField> dataObjectFields = new ArrayList<MetaField>();
	/**
	 * Counts rows returned by get(); the iterator and get(int) do not change it, and only
	 * outOfBoundsMsg reads it.
	 */
	private long index;
	//현재 ResultSet의 index

	private boolean isEmptyResultCheck = false;
	/**
	 * When true, get(MetaField, ...) logs every column of the row once per mapped field, so a row
	 * with 5 fields and 8 columns writes 40 log lines.
	 */
	private boolean printResultSet = false;

	/**
	 * Stays true until makeDataObject builds the first row; while true with isEmptyResultCheck on,
	 * reaching the end throws EmptyResultException.
	 */
	private boolean isFirstRow = true; //EmptyResult Check시에만 필요
	/**
	 * Read on the first logged column and reused for later rows.
	 */
	private ResultSetMetaData rsmd;

	/**
	 * Uses the service logger when one is available, otherwise the ProObject module logger.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger
			.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();


	private ScrollableList () {
		listId =  "0";
	}


	/**
	 * Rejects a null or already closed cursor with DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, also
	 * wrapping any SQLException raised while checking isClosed.
	 */
	public ScrollableList (String listId, DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, List<MetaField> fields) {
		try {
			if (cursor == null || cursor.isClosed()) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, e);
		}

		this.listId = listId;
		this.factory = factory;
		this.cursor = cursor;
		this.dataObject = dataObject;
		this.dataObjectFields = fields;
	}


	/**
	 * Same checks as the id-taking constructor, but leaves listId null and skips the isClosed
	 * check for an AsyncSQLResultRsAdapter, so such a cursor is accepted even if it reports
	 * closed.
	 */
	public ScrollableList (DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, List<MetaField> fields) {
		try {
			if (cursor == null || (!(cursor instanceof AsyncSQLResultRsAdapter) && cursor.isClosed())) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, e);
		}

		this.listId = null;
		this.factory = factory;
		this.cursor = cursor;
		this.dataObject = dataObject;
		this.dataObjectFields = fields;
	}


	/**
	 * Enables the rule shared by hasNext, next and get(): ending before any row was built throws
	 * EmptyResultException.
	 */
	public void setEmptyResultCheck(boolean isEmptyResultCheck) {
		this.isEmptyResultCheck = isEmptyResultCheck;
	}


	public void setPrintResultSet(boolean printResultSet) {
		this.printResultSet = printResultSet;
	}


	public String getListId() {
		return this.listId;
	}


	@Override
	@Deprecated
	public boolean add(E e) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public void add(int index, E element) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean addAll(Collection<? extends E> c) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean addAll(int index, Collection<? extends E> c) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	/**
	 * Releases the cursor through the factory and drops all row state; an AsyncSQLResultRsAdapter
	 * is released whether or not it reports closed. A failure from isClosed or cleanUp is rethrown
	 * as DATAOBJECT_RESULTSET_CLOSE_FAIL with this class name. A second call finds cursor null and
	 * does nothing.
	 */
	@Override
	public void clear() {
		try {
			if (cursor != null && (cursor instanceof AsyncSQLResultRsAdapter || !cursor.isClosed())) {
				this.close();
				cursor = null;
				dataObject = null;
				dataObjectFields = null;
				rsmd = null;
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{this.getClass().getName()}, e);
		} catch (ProObjectRuntimeException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{this.getClass().getName()}, e.getCause());
		}

	}


	/**
	 * Must run at most once, since factory is null afterwards.
	 */
	private void close() {
		factory.cleanUp(this);
		factory = null;
	}


	@Override
	@Deprecated
	public boolean contains(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean containsAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	/**
	 * Uses ResultSet.absolute, which counts rows from 1 and negative values from the end. get(1)
	 * is therefore the first row, while get(0) lands before it and throws NoSuchElementException.
	 * This needs a scrollable cursor, and it moves the position the iterator and get() continue
	 * from.
	 */
	@Override
	public E get(int index) {
		try {
			if (cursor.absolute(index)) {
				return makeDataObject();
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}

		throw new NoSuchElementException();
	}


	@Override
	@Deprecated
	public int indexOf(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean isEmpty() {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	public Iterator<E> iterator() {
		return new Itr();
	}


	@Override
	@Deprecated
	public int lastIndexOf(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public ListIterator<E> listIterator() {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public ListIterator<E> listIterator(int index) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean remove(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public E remove(int index) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public E set(int index, E element) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public int size() {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public List<E> subList(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public Object[] toArray() {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	@Override
	@Deprecated
	public <T> T[] toArray(T[] a) {
		throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
	}


	/////////////////////////////
	//     Iterator class
	/////////////////////////////

	private class Itr implements Iterator<E> {
		/**
		 * Result of the latest cursor.next(); next() returns a row only while this is true.
		 */
		boolean hasNext = false;


		/**
		 * Each call advances the cursor one row, so exactly one hasNext must precede each next;
		 * calling it twice skips a row. At the end it releases the list through the factory and
		 * clears the cursor. It then throws EmptyResultException if no row was built and the check
		 * is on.
		 */
		public boolean hasNext() {
			try {
				if (cursor != null) {
					hasNext = cursor.next(); //cursor move to next
				}
			} catch (SQLException e) {
				logger.severe("[ScrollableList] failed to move cursor.");
				logger.severe("[ScrollableList] error msg -> " + e.getMessage());

				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_CURSOR_MOVE_FAIL, e);
			}

			if (!hasNext) {
				try {
					if (cursor != null) {
						ScrollableList.this.close();
					}
				} catch (ProObjectRuntimeException e) {
					throw e;
				}
				cursor = null;

				if (isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				}
			}

			return hasNext;
		}


		/**
		 * Builds the row under the cursor without moving it. If hasNext last returned false, it
		 * closes any remaining cursor directly and throws EmptyResultException or
		 * NoSuchElementException.
		 */
		@Override
		public E next() {
			if (!hasNext) {
				//close resultset
				try {
					if (cursor != null) {
						cursor.close();
					}
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{dataObject.getClass().getName()}, e);
				}
				cursor = null;

				if (isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				} else {
					throw new NoSuchElementException();
				}
			} else {
				return makeDataObject();
			}
		}


		public void remove() {
			throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
		}
	}

	/**
	 * Pull-style alternative to the iterator: advances one row, builds it and counts it in index.
	 * At the end it closes the cursor directly rather than through the factory and returns null.
	 * It throws EmptyResultException instead when no row was built and the check is on; later
	 * calls behave the same way.
	 */
	public E get() {
		try {
			if (cursor == null || !cursor.next()) {
				if (cursor != null) {
					cursor.close();
				}
				cursor = null;

				if (isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				} else {
					return null;
				}
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, e);
		}

		index++;

		return makeDataObject();
	}


	/**
	 * Marks the first row as built, clones the prototype and copies each mapped column value into
	 * it by field name.
	 */
	private E makeDataObject() {
		if (isFirstRow) {
			isFirstRow = false;
		}

		@SuppressWarnings("rawtypes")
		DataObject object = (DataObject) dataObject.clone();
		String exception = null;
		String classType = null;

		for (MetaField field : this.dataObjectFields) {
			try {
				Object value = get(field, field.getFieldType(), cursor);
				if (value == null) {
					continue;
				}
				// Name and type are recorded just before set, so a failure inside set reports the
				// field and type being set.
				exception = field.getFieldName();
				classType = field.getFieldType().toString();
				object.set(exception, value);
			} catch (FieldNotFoundException e) {
				throw new FieldNotFoundException(exception);
			} catch (ClassCastException ce) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, new String[]{exception, classType}, ce);
			} catch (Throwable e) {
				// Any other failure, including a SQLException already wrapped by get, becomes
				// DATAOBJECT_MAKE_RESULT_OBJECT_FAIL.
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
			}
		}

		return (E) object;
	}


	private String outOfBoundsMsg() {
		return "Index: " + index;
	}


	/**
	 * Replaces the cursor without closing the current one or resetting isFirstRow, index or the
	 * cached metadata.
	 */
	public void setCursor(ResultSet cursor) {
		this.cursor = cursor;
	}


	/**
	 * Reads one column of the current row as clazz, using the first non-empty of alias, column
	 * name and field name, upper-cased; an empty alias with column name emp_no reads EMP_NO. It
	 * returns null when none is set, which makeDataObject treats as nothing to copy.
	 */
	protected <T> T get(MetaField field, Class<T> clazz, ResultSet rs) {
		try {
			if (printResultSet && rsmd == null) {
				rsmd = rs.getMetaData();
			}
			if (printResultSet) {
				// JDBC numbers columns from 1.
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					logger
					.fine("[DATAOBJECT_FACTORY][RESULTSET] schema name \"{0}\"  table name \"{1}\" column name \"{2}\" column lable \"{3}\" column type \"{4}\" column type name \"{5}\" column display size \"{6}\" resultset value \"{7}\"",
							rsmd.getSchemaName(i), rsmd.getTableName(i), rsmd.getColumnName(i), rsmd.getColumnLabel(i),
							rsmd.getColumnType(i), rsmd.getColumnTypeName(i), rsmd.getColumnDisplaySize(i), rs.getObject(i));
				}
			}
			if (field.getAlias() != null && !field.getAlias().isEmpty()) { // CustomAlias 제일 우선
				return StatementUtil.getValue(rs, field.getAlias().toUpperCase(), clazz);
			}
			if (field.getColumnName() != null && !field.getColumnName().isEmpty()) { // 그다음 column name
				return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
			}
			if (field.getFieldName() != null && !field.getFieldName().isEmpty()) { // 그다음 field name
				return StatementUtil.getValue(rs, field.getFieldName().toUpperCase(), clazz);
			}
			return null; // mapping 정보가 없는 경우

		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
	}

}
