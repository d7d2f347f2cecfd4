/*
 * Presents a JDBC ResultSet as a list of DataObjects built one row at a time. Rows are read by
 * absolute position through get(int), sequentially through get(), or through the iterator. Every
 * path first positions the cursor and then calls makeDataObject, which copies each readable
 * field's column value into either the shared template object or a clone of it. The cursor,
 * factory, mapper, template and field map are inherited state shared by all these paths. clear()
 * and the end-of-data branches release them, handing the list to the factory's or mapper's
 * cleanUp.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * 서버로부터 전송된 검색결과가 스크롤가능한 결과셋 형태인 경우 이 클래스를 이용한다.<br>
 * 이 클래스는 반드시 {@link #clear()} 를 호출해야 DB리소스가 반환된다.<br>
 */
public class ScrollableList<E extends DataObject> extends
		ProObjectAbstractList<E> {

	public ScrollableList(String objectId, DBDataObjectFactory<E> factory,
			ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, factory, cursor, dataObject, fields);
	}

	public ScrollableList(String objectId, DataObjectMapper<E> mapper,
			ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
		super(objectId, mapper, cursor, dataObject, fields);
	}

	public ScrollableList(DBDataObjectFactory<E> factory, ResultSet cursor,
			E dataObject, Map<String, FieldProperty> fields) {
		super(factory, cursor, dataObject, fields);
	}

	@Override
	public void clear() {
		try {
			// Only an open cursor triggers release; the references are then dropped, so a second
			// clear() finds a null cursor and does nothing.
			if((cursor != null) && !cursor.isClosed()) {
				close();
				cursor = null;
				dataObject = null;
				dataObjectFields = null;
				selectResultSetMeta = null;
			}
		} catch(SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[] {this.getClass().getName()}, e);
		} catch(ProObjectRuntimeException e) {
			// A failure raised by a cleanUp call is rewrapped with the close-fail code, keeping
			// only its cause.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[] {this.getClass().getName()}, e.getCause());
		}
	}
	
	/**
	 * Calls cleanUp on whichever of factory and mapper is set, or on both if both are, and nulls
	 * each so it is cleaned up at most once.
	 */
	private void close() {
		if(factory != null) {
			factory.cleanUp(this);
			factory = null;
		}
		if(mapper != null) {
			mapper.cleanUp(this);
			mapper = null;
		}
	}
	

	/**
	 * Random access through ResultSet.absolute, whose rows are 1-based: get(1) is the first row,
	 * and get(0) throws NoSuchElementException. With the limit on and maxRowCount 100, get(100)
	 * passes and get(101) throws the max-row error.
	 */
	@Override
	public E get(int index) {
		try {
			if(!cursor.absolute(index)) {
				throw new NoSuchElementException();
			}
		} catch(SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		// The absolute index doubles as the row count, so the limit check compares the requested
		// position, not how many rows were read.
		rowCount = index;
		if(limitMaxRowCount && (maxRowCount > 0) && (rowCount > maxRowCount)) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION, new String[] { Integer.toString(rowCount), Integer.toString(maxRowCount) });
		}
		return makeDataObject();
	}

	public Iterator<E> iterator() {
		return new Itr();
	}

	private class Itr implements Iterator<E> {

		/**
		 * Holds the result of the last cursor.next() made by hasNext(). next() trusts it without
		 * moving the cursor, and every hasNext() call advances one row, so each next() must follow
		 * exactly one hasNext().
		 */
		boolean hasNext = false;

		public boolean hasNext() {
			try {
				if(cursor != null) {
					hasNext = cursor.next();
				}
			} catch(SQLException e) {
				logger.severe("[ScrollableList] failed to move cursor.");
				logger.severe("[ScrollableList] error msg -> " + e.getMessage());
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_CURSOR_MOVE_FAIL, e);
			}
			// At end of data the resources are released and the cursor dropped, so later calls
			// keep returning false. If no row was ever built and empty checking is on, the end is
			// reported as EmptyResultException instead.
			if(!hasNext) {
				try {
					if(cursor != null) {
						close();
					}
				} catch(ProObjectRuntimeException e) { 
					throw e; 
				}
				cursor = null;
				if(isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				}
			}
			return hasNext;
		}

		public E next() {
			// Reached without a true hasNext(): only the ResultSet itself is closed here, then an
			// empty-result exception or NoSuchElementException is thrown.
			if(!hasNext) {
				try {
					if(cursor != null) {
						cursor.close();
					}
				} catch(SQLException e) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[] { dataObject.getClass().getName() }, e);
				}
				cursor = null;
				if(isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				}
				throw new NoSuchElementException();
			}
			maxRowCheck();
			return makeDataObject();
		}

		public void remove() {
			throw new UnsupportedOperationException("This method is not supported in ScrollableList.");
		}
	}

	/**
	 * Returns null at end of data, after closing the ResultSet and running cleanUp, unless the
	 * empty-result rule applies. Any SQLException, including one from next(), is reported with the
	 * close-fail code.
	 */
	public E get() {
		try {
			// The empty branch is the success path: the cursor now sits on a row and control falls
			// through to build it.
			if((cursor != null) && cursor.next()) {
			} else {
				if(cursor != null) {
					cursor.close();
					close();
				}
				cursor = null;
				if(isFirstRow && isEmptyResultCheck) {
					throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
				}
				return null;
			}
		} catch(SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, e);
		}
		maxRowCheck();
		return makeDataObject();
	}

	/**
	 * DataObject 생성
	 * 
	 * @return
	 */
	protected E makeDataObject() {
		// Cleared on the first built row so that a later end of data is not taken for an empty
		// result.
		if (isFirstRow) {
			isFirstRow = false;
		}

		E object = null;
		// With retainDataObject the same template instance is refilled and returned for every row,
		// so an earlier returned row changes too; otherwise each row gets its own clone.
		if (retainDataObject) {
			object = this.dataObject;
		} else {
			object = (E) this.dataObject.clone();
		}
		String exception = null;
		String classTypeString = null;
		try {
			for (String fieldName : this.dataObjectFields.keySet()) {
				FieldProperty field = this.dataObjectFields.get(fieldName);
				if (field.isTransient()) {
					continue;
				}

				// Transient fields, abstract-include fields and fields carrying a reference are
				// not read from the cursor.
				if (field.getType() == FieldProperty.TYPE_ABSTRACT_INCLUDE
						|| com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getReference())) {
					logger.fine("[ScrollableList] unacceptable type fieldname {0}", new Object[] { fieldName });
				} else {
					// The field name is kept in exception, and its type in classTypeString, so the
					// catch blocks can report which field failed.
					exception = fieldName;
					Class<?> fieldClass = field.getJavaClassType();
					if (fieldClass == null) {
						logger.severe("[ScrollableList] undefined type fieldname {0}", new Object[] { fieldName });
						continue;
					}
					classTypeString = fieldClass.toString();
					Object fieldValue = get(field, field.getJavaClassType(), cursor);
					// A null column value is not set, leaving whatever the target object already
					// holds for that field.
					if (fieldValue == null) {
						continue;
					}
					// Decryption applies only when encryption is enabled, the field is marked
					// encrypted and its Java type is exactly String.
					if (enableEncryption && field.isEncrypt() && field.getJavaClassType() == String.class) {
						fieldValue = encryptUtil.decrypt((String)fieldValue);
					}
					object.set(exception, fieldValue);
				}
			}
			return object;
		} catch (FieldNotFoundException e) {
			// Rethrown with the failing field's name. A ClassCastException is reported with the
			// field name and its Java type, and any other Throwable is wrapped with the generic
			// build-failure code.
			throw new FieldNotFoundException(exception);
		} catch (ClassCastException ce) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, new String[] { exception, classTypeString }, ce);
		} catch (Throwable e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}		
	}

	private String outOfBoundsMsg() {
		return "Index: " + this.rowCount;
	}

	/**
	 * Return Data by Column Name or Physical Name
	 * 
	 * @param field
	 * @param clazz
	 * @param rs
	 * @return value
	 */
	protected <T> T get(FieldProperty field, Class<T> clazz, ResultSet rs) {
		try {
			// The column name wins over the physical name, and either is uppercased before lookup;
			// for example, column name emp_no is read as EMP_NO. A field with neither name yields
			// null, and any lookup error is wrapped.
			if (com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getColumnName())) {
				return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
			} else if (com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getPhysicalName())) {
				return StatementUtil.getValue(rs, field.getPhysicalName().toUpperCase(), clazz);
			} else {
				return null;
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
	};

}
