/*
 * Base for a List whose rows come from a JDBC ResultSet or a file factory rather than from stored
 * elements. The three ResultSet constructors reject a null or closed cursor, take the encryption
 * switch from the factory or mapper, and mark the list DB; the file constructors keep the file
 * factory and optional prefix and mark FILE; the protected no-argument constructor marks NONE. The
 * protected fields (cursor, template object, field map, row limit, encryption utility) are state
 * for subclasses, which also supply iterator() and clear(), since they are not defined here. Every
 * other List operation throws UnsupportedOperationException.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.dataobject.model.ProObjectListType;
import com.renmeno.proobject.dataobject.security.IEncryptUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class ProObjectAbstractList<E extends DataObject> implements List<E>{

    /**
     * Final list id: the first two DB constructors take it from the argument, the third sets null,
     * and the file and no-argument constructors set "0".
     */
    private final String objectId;
    
    /**
     * Records which constructor built the list; there is no setter, so it never changes
     * afterwards.
     */
    private ProObjectListType listType;
	
	protected ResultSet cursor;
	protected E dataObject;
	protected DBDataObjectFactory<E> factory;
	protected DataObjectMapper<E> mapper;
	
	/**
	 * The DB constructors replace this empty map with their argument, which may be null; the file
	 * and no-argument constructors keep the empty map.
	 */
	protected Map<String, FieldProperty> dataObjectFields = new LinkedHashMap<>();
	
	/**
	 * Stays null until setEncryptUtil is called, while enableEncryption is fixed by the DB
	 * constructors from the factory or mapper.
	 */
	protected IEncryptUtil encryptUtil 						= null;
	protected boolean enableEncryption 						= false;

	protected boolean isEmptyResultCheck = false;
	
	/**
	 * The row limit applies only when limitMaxRowCount is true and maxRowCount is above 0;
	 * rowCount is never reset in this class.
	 */
	protected boolean          limitMaxRowCount  = false;
	protected boolean retainDataObject = false;
	protected int              maxRowCount       = 0;
	protected int              rowCount          = 0;

	/**
	 * This flag, isEmptyResultCheck, retainDataObject and selectResultSetMeta are only stored
	 * here; this class never reads them.
	 */
	protected boolean isFirstRow = true;
	

	protected ResultSetMetaData selectResultSetMeta;

	protected FileDataObjectFactory<? extends DataObject> file;
	protected String prefix;
	
	/**
	 * Chosen once per instance: the current service logger if there is one, otherwise the
	 * PROOBJECT module logger.
	 */
	protected ProObjectLogger logger = (ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger());
	
	public ProObjectAbstractList(String objectId, DBDataObjectFactory<E> factory, ResultSet cursor,  E dataObject, Map<String, FieldProperty> fields) {
		try {
			// ResultSet.isClosed can throw SQLException, which is wrapped with the same exception
			// code, so a null, closed or unreadable cursor all fail the same way.
			if(cursor == null || cursor.isClosed()) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, e);
		}

		this.factory = factory;
		this.objectId = objectId;
		this.cursor = cursor;
		this.dataObject = dataObject;
		this.dataObjectFields = fields;
		// The factory is dereferenced here, so a null factory fails with NullPointerException
		// after the cursor check has passed.
		this.enableEncryption = this.factory.isEnableFieldEncryption();
		this.listType = ProObjectListType.DB;
	}
	
	public ProObjectAbstractList(String objectId, DataObjectMapper<E> mapper, ResultSet cursor,  E dataObject, Map<String, FieldProperty> fields) {
		try {
			if(cursor == null || cursor.isClosed()) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, e);
		}

		this.mapper = mapper;
		this.objectId = objectId;
		this.cursor = cursor;
		this.dataObject = dataObject;
		this.dataObjectFields = fields;
		// Same as the factory form, but encryption comes from the mapper and factory stays null.
		this.enableEncryption = mapper.isEnableFieldEncryption();
		this.listType = ProObjectListType.DB;
	}
	
	public ProObjectAbstractList(DBDataObjectFactory<E> factory, ResultSet cursor,  E dataObject, Map<String, FieldProperty> fields) {
		try {
			if(cursor == null || cursor.isClosed()) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULTSET_EXCEPTION, e);
		}

		this.factory = factory;
		this.objectId = null;
		this.cursor = cursor;
		this.dataObject = dataObject;
		this.dataObjectFields = fields;
		this.enableEncryption = this.factory.isEnableFieldEncryption();
		this.listType = ProObjectListType.DB;
	}
	
	/**
	 * No cursor is checked or set here, so cursor stays null unless setCursor is called.
	 */
	public ProObjectAbstractList(FileDataObjectFactory<? extends DataObject> fileFactory) {
		this.objectId = "0";
		this.file = fileFactory;
		this.listType = ProObjectListType.FILE;
	}
	
	public ProObjectAbstractList(FileDataObjectFactory<? extends DataObject> fileFactory, String prefix) {
		this.objectId = "0";
		this.file = fileFactory;
		this.prefix = prefix;
		this.listType = ProObjectListType.FILE;
	}
	
	protected ProObjectAbstractList() {
		this.objectId = "0";
		this.listType = ProObjectListType.NONE;
	}

	public ProObjectListType getListType() {
		return this.listType;
	}
	
	public void setLimitMaxRowCount(boolean limitMaxRowCount) {
		this.limitMaxRowCount = limitMaxRowCount;
	}
	
	public void setMaxRowCount(int maxRowCount) {
		this.maxRowCount = maxRowCount;
	}
	
	public final String getListId() {
		return objectId;
	}
	
	public void setEmptyResultCheck(boolean isEmptyResultCheck) {
		this.isEmptyResultCheck = isEmptyResultCheck;
	}
	
	public void setEncryptUtil(IEncryptUtil encryptUtil) {
		this.encryptUtil = encryptUtil;
	}

	protected void maxRowCheck() {
		
		// The count is incremented before the comparison, so the call that takes rowCount past
		// maxRowCount throws. With maxRowCount = 3, calls 1 to 3 pass and call 4 throws.
		rowCount++;
		
		if(limitMaxRowCount && maxRowCount > 0 && rowCount > maxRowCount) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION, new String[] { Integer.toString(rowCount), Integer.toString(maxRowCount) });
		}
	}
	
	/**
	 * Unlike the constructors, this does not check for a null or closed cursor and does not close
	 * the cursor it replaces.
	 */
	public void setCursor(ResultSet cursor) {
		this.cursor = cursor;
	}

	public void retainDataObject(boolean retainDataObject) {
		this.retainDataObject = retainDataObject;
	}

	
	/**
	 * From here on, each mutating, searching, indexed or sizing List method throws; the Deprecated
	 * mark makes the compiler warn callers who use them.
	 */
	@Deprecated
	@Override
	public boolean add(E e) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public void add(int index, E element) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean addAll(Collection<? extends E> c) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean contains(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean containsAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	/**
	 * No elements are held in this class, so indexed access and size are not available; rows can
	 * only be read in order through what subclasses provide.
	 */
	@Deprecated
	@Override
	public E get(int index) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public int indexOf(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean isEmpty() {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public int lastIndexOf(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public ListIterator<E> listIterator() {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public ListIterator<E> listIterator(int index) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean remove(Object o) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public E remove(int index) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public E set(int index, E element) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public int size() {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public List<E> subList(int fromIndex, int toIndex) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public Object[] toArray() {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

	@Deprecated
	@Override
	public <T> T[] toArray(T[] a) {
		throw new UnsupportedOperationException("This method is not supported in ForwardList.");
	}

}
