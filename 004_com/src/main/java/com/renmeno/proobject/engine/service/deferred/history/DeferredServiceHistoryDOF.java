/*
 * Maps rows of the PROOBJECT_DEFERRED_SERVICE_HISTORY table to DeferredServiceHistory objects
 * through a fixed list of nine field definitions, and binds parameters for two insert statements
 * held in the FULLQUERY enum. A caller picks a statement with setFullQuery, which sets the
 * inherited useFullQuery and currentSql state. onPrepareFullQuery then compares currentSql with
 * each statement's text and calls the matching binder. Each binder fills placeholders in column
 * order through the shared index counter. The factory defines no fields of its own, so every
 * by-name field accessor throws.
 */
package com.renmeno.proobject.engine.service.deferred.history;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

public class DeferredServiceHistoryDOF extends SystemDBDataObjectFactory<DeferredServiceHistory> {
    public DeferredServiceHistoryDOF() {
        super();
        // Each constructor lowers the log level to FINER after the superclass constructor has run.
        setLogLevel(Level.FINER);
    }

    public DeferredServiceHistoryDOF(Session session) {
        super(session);
        setLogLevel(Level.FINER);
    }

    public DeferredServiceHistoryDOF(String datasource) {
        super(datasource);
        setLogLevel(Level.FINER);
    }

    /**
     * Holds the single table this factory queries; getQueryTables hands out a copy of this array.
     */
    private static String _QUERY_TABLES[] = {
            "PROOBJECT_DEFERRED_SERVICE_HISTORY"
    };
    /**
     * Stays empty, so getFactoryFields returns an empty unmodifiable list.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();

    static {
        // Each entry gives the property name, its Java type, the column and the table; the four
        // trailing arguments are the same for every field.
        _DATAOBJECT_FIELDS.add(new MetaField("requestId", Long.class, "ID", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("output", Blob.class, "OUTPUT", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("outputType", String.class, "OUTPUT_TYPE", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("messageFactoryType", String.class, "MESSAGE_FACTORY_TYPE", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("exceptionCode", String.class, "EXCEPTION_CODE", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("exceptionMsg", String.class, "EXCEPTION_MSG", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("exceptionStackTrace", String.class, "EXCEPTION_STACK_TRACE", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "STATUS", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("completeTime", Long.class, "COMPLETE_TIME", "PROOBJECT_DEFERRED_SERVICE_HISTORY", "", false, false, false));

        // Wrapping the lists only after they are filled makes any later add throw
        // UnsupportedOperationException.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }


    @Override
    public void init() {
        super.init();
    }


    public String[] getQueryTables() {
        // Cloning keeps callers from changing the static array.
        return _QUERY_TABLES.clone();
    }

    /**
     * @param type - query type
     * @return - return default query for the type (none is defined, so null)
     */
    public String getDefaultQuery(DBDataObjectFactory.DBType type) {
        // Delegates to the enum, which returns null for every database type.
        return FULLQUERY.getDefaultQuery(type);
    }

    /**
     * @return - return instance of dataObject
     */
    public DeferredServiceHistory getDataObject() {
        return new DeferredServiceHistory();
    }

    /**
     * Must be called before onPrepareFullQuery, because the dispatch there reads useFullQuery and
     * currentSql.
     */
    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        currentSql = query.value();
    }


    /**
     * return MetaFields(definition fields for DataObject)
     *
     * @return - return MetaFields of DataObject
     */
    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    /**
     * return MetaFields(definition fields for DataObjectFactory)
     *
     * @return - return MetaFields of DataObjectFactory
     */
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }


    /**
     * @return - return true if we need prepare key before execute
     */
    public boolean isPrepareKey() {
        return false;
    }

    /**
     * getter for factory fields
     *
     * @param fieldName - field name
     * @return - return field value of factory
     * @throws FieldNotFoundException - if no corresponding field exists
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        // The switch has no cases, so every name reaches the throw; a null name makes the switch
        // itself throw NullPointerException.
        switch (fieldName) {
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    /**
     * setter for factory fields
     *
     * @param fieldName - field name
     * @param value     - field value
     * @throws FieldNotFoundException - if no corresponding field exists
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }


    /**
     * returns the type of a factory field
     *
     * @param fieldName - field name
     * @return - return type of field
     * @throws FieldNotFoundException - if no corresponding field exists
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    /**
     * Binds nothing when useFullQuery is false or when currentSql differs from both statement
     * texts, for example after the {TABLE} placeholder has been replaced in currentSql.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            if (currentSql.equals(FULLQUERY.HISTORY_INSERT_SUCCESS.value)) {
                onPrepareFullQueryHistory_insert_success(ps, dataObject);
            } else if (currentSql.equals(FULLQUERY.HISTORY_INSERT_FAILED.value)) {
                onPrepareFullQueryHistory_insert_failed(ps, dataObject);
            }
        }
    }

    /**
     * Binds six values in the column order of HISTORY_INSERT_SUCCESS (ID, OUTPUT, OUTPUT_TYPE,
     * MESSAGE_FACTORY_TYPE, STATUS, COMPLETE_TIME); reordering these calls would bind values to
     * the wrong placeholders.
     */
    public void onPrepareFullQueryHistory_insert_success(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, dataObject, "requestId", ps);
        // The LOB flag picks the set overload: flags 1 and 4 pass only the value, 2 passes the
        // length cast to int, 3 passes it as a long, and any other flag binds null.
        byte flag = dataObject.getLobFlag("output");
        if (flag == 1) {
            set(index++, Blob.class, dataObject.get("output"), ps);
        } else if (flag == 2) {
            set(index++, Blob.class, dataObject.get("output"), (int) dataObject.getLobLength("output"), ps);
        } else if (flag == 3) {
            set(index++, Blob.class, dataObject.get("output"), dataObject.getLobLength("output"), ps);
        } else if (flag == 4) {
            set(index++, Blob.class, dataObject.get("output"), ps);
        } else {
            set(index++, Blob.class, null, ps);
        }
        set(index++, String.class, dataObject, "outputType", ps);
        set(index++, String.class, dataObject, "messageFactoryType", ps);
        set(index++, String.class, dataObject, "status", ps);
        set(index++, Long.class, dataObject, "completeTime", ps);
    }

    /**
     * Binds six values in the column order of HISTORY_INSERT_FAILED; the exception text takes the
     * place of the output columns, which this statement does not insert.
     */
    public void onPrepareFullQueryHistory_insert_failed(PreparedStatement ps, DataObject dataObject) {
        set(index++, Long.class, dataObject, "requestId", ps);
        set(index++, String.class, dataObject, "exceptionCode", ps);
        set(index++, String.class, dataObject, "exceptionMsg", ps);
        set(index++, String.class, dataObject, "exceptionStackTrace", ps);
        set(index++, String.class, dataObject, "status", ps);
        set(index++, Long.class, dataObject, "completeTime", ps);
    }

    @Override
    public String toString() {
        return "DeferredServiceHistoryDOF [" + super.toString() + "]";
    }

    public enum FULLQUERY {
        /**
         * {TABLE} is left as literal text in both statements; this factory never replaces it.
         */
        HISTORY_INSERT_SUCCESS("INSERT INTO {TABLE}(ID, OUTPUT, OUTPUT_TYPE, MESSAGE_FACTORY_TYPE, STATUS, COMPLETE_TIME) VALUES(?, ?, ?, ?, ?, ?)"), HISTORY_INSERT_FAILED("INSERT INTO {TABLE}(ID, EXCEPTION_CODE, EXCEPTION_MSG, EXCEPTION_STACK_TRACE, STATUS, COMPLETE_TIME) VALUES(?, ?, ?, ?, ?, ?)"),;

        private final String value;

        FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        public static FULLQUERY fromValue(String v) {
            // Looks a constant up by its name, not its SQL: "HISTORY_INSERT_FAILED" resolves, but
            // passing the statement text throws IllegalArgumentException.
            return valueOf(v);
        }

        public static String getDefaultQuery(DBDataObjectFactory.DBType type) {
            // The switch has only a default branch, so every type, including null, falls through
            // to return null.
            switch (type) {
                default:
                    break;
            }
            return null;
        }
    }
}
