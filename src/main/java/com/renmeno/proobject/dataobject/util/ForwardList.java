package com.renmeno.proobject.dataobject.util;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
import com.renmeno.proobject.dataobject.mapper.DataObjectMapper;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * List view over a forward-only source: a JDBC ResultSet mapped row by row into clones of a
 * template DataObject, or a FileDataObjectFactory. Only iterator() and get() read it and clear()
 * releases it. Every other List method throws UnsupportedOperationException, and rows can be read
 * once, in order.
 */
public class ForwardList<E extends DataObject> extends ProObjectAbstractList<E> {

    /**
     * Counts rows returned by get() only; the iterator does not advance it.
     */
    private long index;
    private boolean printResultSet = false;

    /**
     * The cursor, template row, fields, flags and logger are those of ProObjectAbstractList, which
     * rejects a null or already closed cursor up front.
     */
    public ForwardList(String objectId, DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
        super(objectId, factory, cursor, dataObject, fields);
    }

    public ForwardList(String objectId, DataObjectMapper<E> mapper, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
        super(objectId, mapper, cursor, dataObject, fields);
    }

    public ForwardList(DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, Map<String, FieldProperty> fields) {
        super(factory, cursor, dataObject, fields);
    }

    public ForwardList(FileDataObjectFactory<? extends DataObject> fileFactory) {
        // File-backed lists have no cursor or DB factory and use the fixed id "0".
        super(fileFactory);
    }

    public ForwardList(FileDataObjectFactory<? extends DataObject> fileFactory, String prefix) {
        super(fileFactory, prefix);
    }

    protected ForwardList() {
        super();
    }

    public void setPrintResultSet(boolean printResultSet) {
        this.printResultSet = printResultSet;
    }

    protected DataObject getDataObject() {
        return dataObject;
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public void add(int index, E element) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    @Override
    public void clear() {
        // Releases the cursor through the factory only while it is open. It then drops the row
        // template, fields and metadata. For file-backed lists it only drops the file factory and prefix.
        try {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    this.close();
                    this.dataObject = null;
                    this.dataObjectFields = null;
                    this.selectResultSetMeta = null;
                }
            }
            if (file != null) {
                this.file = null;
                this.prefix = null;
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{getClass().getName()}, e);
        } catch (ProObjectRuntimeException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{getClass().getName()}, e.getCause());
        }
    }

    private void close() {
        // The factory or mapper is released after cleanUp and not restored.
        if (factory != null) {
            factory.cleanUp(this);
            factory = null;
        }
        if (mapper != null) {
            mapper.cleanUp(this);
            mapper = null;
        }
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean contains(Object o) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean containsAll(Collection<?> c) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public E get(int index) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public int indexOf(Object o) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean isEmpty() {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    @Override
    public java.util.Iterator<E> iterator() {
        return new Itr();
    }

    /**
     * Each hasNext() call advances the source by one row, so callers must alternate hasNext() and
     * next(). Two hasNext() calls in a row skip a row, and next() only reads the flag left by the
     * last hasNext().
     */
    private class Itr implements Iterator<E> {
        boolean hasNext = false;

        public boolean hasNext() {
            try {
                if (cursor != null)
                    this.hasNext = cursor.next();
                // With both a cursor and a file factory set, the file's answer decides hasNext.
                if (file != null) {
                    this.hasNext = file.next();
                }
            } catch (SQLException e) {
                this.hasNext = false;
                logger.severe("[ForwardList] failed to move cursor.");
                logger.severe("[ForwardList] error msg -> " + e.getMessage());
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_CURSOR_MOVE_FAIL, e);
            } catch (Exception e) {
                this.hasNext = false;
                logger.severe("[ForwardList] failed to move cursor.");
                logger.severe("[ForwardList] error msg -> " + e.getMessage());
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_CURSOR_MOVE_FAIL, e);
            }
            // At end of data, resources are released and cursor is set to null, so later calls
            // neither move nor close it again.
            if (!hasNext) {
                try {
                    if (cursor != null)
                        close();
                    if (file != null) {
                        clear();
                    }
                } catch (ProObjectRuntimeException e) {
                    throw e;
                }
                logger.fine("[FORWARDLIST] end of cursor");
                cursor = null;

                // An empty result throws EmptyResultException only when setEmptyResultCheck(true)
                // was called; otherwise iteration just ends.
                if (isFirstRow) {
                    if (isEmptyResultCheck) {
                        throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
                    }
                }
            }
            return hasNext;
        }

        public E next() {
            // Without a prior true hasNext() the source counts as exhausted. It is released and
            // NoSuchElementException is thrown, or EmptyResultException if no row was ever built
            // and the check is on.
            if (!hasNext) {
                try {
                    if (cursor != null)
                        close();
                    if (file != null)
                        clear();
                } catch (ProObjectRuntimeException e) {
                    throw e;
                }

                logger.fine("[FORWARDLIST] end of cursor");
                cursor = null;
                if (isFirstRow) {
                    if (isEmptyResultCheck) {
                        throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
                    }
                }
                throw new NoSuchElementException();
            }
            if (cursor != null)
                return makeDataObject();
            else if (file != null) {
                // File elements bypass makeDataObject and so leave isFirstRow unchanged.
                return (E) file.getElemet(prefix);
            }
            return null;
        }

        public void remove() {
            throw new UnsupportedOperationException("This method is not supported in ForwardList.");
        }

    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public int lastIndexOf(Object o) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public ListIterator<E> listIterator() {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public ListIterator<E> listIterator(int index) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public E remove(int index) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public E set(int index, E element) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public int size() {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * This method is not supported in ForwardList.
     *
     * @deprecated : This method is not supported in ForwardList.
     */
    @Deprecated
    @Override
    public <T> T[] toArray(T[] a) {
        throw new UnsupportedOperationException("This method is not supported in ForwardList.");
    }

    /**
     * Pull-style read without an iterator: moves the cursor one row and returns it. At end it
     * releases the cursor and returns null, and keeps returning null afterwards.
     */
    public E get() {
        try {
            if (cursor == null || !cursor.next()) {
                logger.fine("[FORWARDLIST] end of cursor");
                if (cursor != null)
                    close();
                cursor = null;

                if (isFirstRow) {
                    if (isEmptyResultCheck) {
                        throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
                    }
                }
                return null;
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, e);
        }
        this.index++;
        return makeDataObject();
    }

    /**
     * Builds one row by cloning the template (or refilling it when it is retained) and copying
     * each mapped column, decrypting encrypted String fields. A null column value leaves the
     * field as it was.
     */
    protected E makeDataObject() {
        if (isFirstRow) {
            isFirstRow = false;
        }
        maxRowCheck();
        E object = retainDataObject ? dataObject : (E) dataObject.clone();

        String exception = null;
        String classType = null;
        for (Map.Entry<String, FieldProperty> entry : dataObjectFields.entrySet()) {
            FieldProperty field = entry.getValue();
            if (field.isTransient() || field.getType() == FieldProperty.TYPE_ABSTRACT_INCLUDE || com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getReference())
                    || field.getJavaClassType() == null) {
                continue;
            }
            try {
                Object value = get(field, field.getJavaClassType(), cursor);
                if (value == null)
                    continue;
                // exception and classType record the current field for the error messages below.
                exception = entry.getKey();
                classType = field.getJavaClassType().toString();
                if (enableEncryption && field.isEncrypt() && field.getJavaClassType() == String.class) {
                    value = encryptUtil.decrypt((String) value);
                }
                object.set(exception, value);
            } catch (FieldNotFoundException e) {
                throw new FieldNotFoundException(exception);
            } catch (ClassCastException ce) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, new String[]{exception, classType}, ce);
            } catch (Throwable e) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
            }
        }
        return object;
    }

    private String outOfBoundsMsg() {
        return "Index: " + index;
    }

    public void setCursor(ResultSet cursor) {
        this.cursor = cursor;
    }

    /**
     * Reads one field from the current row. The column label is looked up upper-cased, preferring
     * the column name, then the physical name. With neither set it returns null and the field is
     * skipped.
     */
    protected <T> T get(FieldProperty field, Class<T> clazz, ResultSet rs) {
        try {
            // Metadata is fetched once per list and cached. With printing on, every column of the
            // current row is logged for each field read, so 3 fields over a 5-column row log 15
            // lines per row.
            if (this.printResultSet && this.selectResultSetMeta == null) {
                this.selectResultSetMeta = rs.getMetaData();
            }
            if (this.printResultSet) {
                ResultSetMetaData rsmd = this.selectResultSetMeta;
                for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                    ServiceLogger.getLogger().fine(
                            "[DATAOBJECT_FACTORY][RESULTSET] schema name \"{0}\"  table name \"{1}\" column name \"{2}\" column lable \"{3}\" column type \"{4}\" column type name \"{5}\" column display size \"{6}\" resultset value \"{7}\"", rsmd.getSchemaName(i),
                            rsmd.getTableName(i), rsmd.getColumnName(i), rsmd.getColumnLabel(i), rsmd.getColumnType(i), rsmd.getColumnTypeName(i), rsmd.getColumnDisplaySize(i), rs.getObject(i));
                }
            }
            if (field.getColumnName() != null && !field.getColumnName().isEmpty()) {
                return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
            } else if (field.getPhysicalName() != null && !field.getPhysicalName().isEmpty()) {
                return StatementUtil.getValue(rs, field.getPhysicalName().toUpperCase(), clazz);
            } else
                return null;
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
        }
    }

}
