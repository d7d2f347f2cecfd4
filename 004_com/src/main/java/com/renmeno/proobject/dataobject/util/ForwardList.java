package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.FileDataObjectFactory;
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
 * List view over a forward-only source: a JDBC ResultSet mapped row by row into clones of a
 * template DataObject, or a FileDataObjectFactory. Only iterator() and get() read it and clear()
 * releases it. Every other List method throws UnsupportedOperationException, and rows can be read
 * once, in order.
 */
public class ForwardList<E extends DataObject> implements List<E> {

    private final String objectId;


    private ResultSet cursor;
    /**
     * Counts rows returned by get() only; the iterator does not advance it.
     */
    private long index;
    private String prefix;
    /**
     * Template row that makeDataObject clones for every row.
     */
    private E dataObject;
    private DBDataObjectFactory<E> factory;
    private List<MetaField> dataObjectFields = new ArrayList<>();

    private boolean isEmptyResultCheck = false;
    private boolean printResultSet = false;

    /**
     * Stays true until makeDataObject builds a row. The end-of-data paths combine it with
     * isEmptyResultCheck to detect a result with no rows.
     */
    private boolean isFirstRow = true;
    private ResultSetMetaData rsmd;

    private FileDataObjectFactory<? extends DataObject> file;

    /**
     * Uses the current service logger when one is bound, otherwise the PROOBJECT module logger.
     */
    private ProObjectLogger logger = (ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger());

    /**
     * A null or already closed cursor is rejected up front. A failure while asking isClosed is
     * reported with the same empty-result code.
     */
    public ForwardList(String objectId, DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, List<MetaField> fields) {
        try {
            if (cursor == null || cursor.isClosed()) {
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
    }

    public ForwardList(DBDataObjectFactory<E> factory, ResultSet cursor, E dataObject, List<MetaField> fields) {
        try {
            // An AsyncSQLResultRsAdapter is accepted without asking isClosed, so only null rejects
            // it. This constructor leaves the list id null.
            if (cursor == null || !(cursor instanceof AsyncSQLResultRsAdapter) && cursor.isClosed()) {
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
    }

    public ForwardList(FileDataObjectFactory<? extends DataObject> fileFactory) {
        // File-backed lists have no cursor or DB factory and use the fixed id "0".
        this.objectId = "0";
        file = fileFactory;
    }

    public ForwardList(FileDataObjectFactory<? extends DataObject> fileFactory, String prefix) {
        this.objectId = "0";
        this.file = fileFactory;
        this.prefix = prefix;
    }

    protected ForwardList() {
        objectId = "0";
    }

    public final String getListId() {
        return objectId;
    }


    public void setEmptyResultCheck(boolean isEmptyResultCheck) {
        this.isEmptyResultCheck = isEmptyResultCheck;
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
        // Releases the cursor through the factory only while it is open, and an
        // AsyncSQLResultRsAdapter counts as open regardless. It then drops the row template,
        // fields and metadata. For file-backed lists it only drops the file factory and prefix.
        try {
            if (cursor != null) {
                if (cursor instanceof AsyncSQLResultRsAdapter || !cursor.isClosed()) {
                    this.close();
                    this.dataObject = null;
                    this.dataObjectFields = null;
                    this.rsmd = null;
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
        // The factory is released after cleanUp and not restored.
        factory.cleanUp(this);
        factory = null;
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
     * Builds one row by cloning the template and copying each mapped column. A null column value
     * leaves the cloned field as it was.
     */
    protected E makeDataObject() {
        if (isFirstRow) {
            isFirstRow = false;
        }
        E object = (E) dataObject.clone();

        String exception = null;
        String classType = null;
        for (MetaField field : dataObjectFields) {
            try {
                Object value = get(field, field.getFieldType(), cursor);
                if (value == null)
                    continue;
                // exception and classType record the current field for the error messages below.
                exception = field.getFieldName();
                classType = field.getFieldType().toString();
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
     * alias, then column name, then field name. With none of these set it returns null and the
     * field is skipped.
     */
    protected <T> T get(MetaField field, Class<T> clazz, ResultSet rs) {
        try {
            // Metadata is fetched once per list and cached. With printing on, every column of the
            // current row is logged for each field read, so 3 fields over a 5-column row log 15
            // lines per row.
            if (this.printResultSet && this.rsmd == null) {
                this.rsmd = rs.getMetaData();
            }
            if (this.printResultSet) {
                for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                    ServiceLogger.getLogger().fine(
                            "[DATAOBJECT_FACTORY][RESULTSET] schema name \"{0}\"  table name \"{1}\" column name \"{2}\" column lable \"{3}\" column type \"{4}\" column type name \"{5}\" column display size \"{6}\" resultset value \"{7}\"", rsmd.getSchemaName(i),
                            rsmd.getTableName(i), rsmd.getColumnName(i), rsmd.getColumnLabel(i), rsmd.getColumnType(i), rsmd.getColumnTypeName(i), rsmd.getColumnDisplaySize(i), rs.getObject(i));
                }
            }
            if (field.getAlias() != null && !field.getAlias().isEmpty()) {
                return StatementUtil.getValue(rs, field.getAlias().toUpperCase(), clazz);
            } else if (field.getColumnName() != null && !field.getColumnName().isEmpty()) {
                return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
            } else if (field.getFieldName() != null && !field.getFieldName().isEmpty()) {
                return StatementUtil.getValue(rs, field.getFieldName().toUpperCase(), clazz);
            } else
                return null;
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
        }
    }

}
