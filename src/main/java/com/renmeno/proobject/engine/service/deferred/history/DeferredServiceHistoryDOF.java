/*
 * Builds DeferredServiceHistory records for the PROOBJECT_DEFERRED_SERVICE table and supplies the
 * SQL run against it. Three fixed statements are defined: an insert for a successful run with its
 * output, an insert for a failed run with its exception details, and a select of rows by status,
 * which is also the default for SELECT. A caller picks a statement with setFullQuery, and
 * onPrepareFullQuery then binds the data object's values to that statement's placeholders. The
 * factory declares no fields of its own, so the name-based field accessors reject every name.
 */
package com.renmeno.proobject.engine.service.deferred.history;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeferredServiceHistoryDOF extends SystemDBDataObjectFactory<DeferredServiceHistory> {
    public DeferredServiceHistoryDOF() {
        super();
    }
    
    @Deprecated
    public DeferredServiceHistoryDOF(Session session) {
        super(session);
    }
    
    public DeferredServiceHistoryDOF(String datasource) {
        super(datasource);
    }

    /**
     * getQueryTables hands out a clone so callers cannot change this shared static array.
     */
    private static String[] _QUERY_TABLES = {"PROOBJECT_DEFERRED_SERVICE"};
    /**
     * Starts empty and is wrapped unmodifiable in the static block, so getFactoryFields returns an
     * empty list that callers cannot add to.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    static {
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }

    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public String[] getQueryTables() { 
        return _QUERY_TABLES.clone(); 
    }

    @Override
    public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
        // Delegates to FULLQUERY, which maps only SELECT; any other type yields null.
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public DeferredServiceHistory getDataObject() {
        return new DeferredServiceHistory();
    }

    // ------------------------------------------------------------- Full Query
    public static enum FULLQUERY implements Query {
        /**
         * Six placeholders, filled in column order by onPrepareFullQueryHistory_insert_success.
         */
        HISTORY_INSERT_SUCCESS(
"                INSERT INTO {SCHEMA}.{TABLE}(GUID, OUTPUT, STATUS, EXECUTION_COUNT, REQUEST_TIME, COMPLETE_TIME)  \n"+
"VALUES(?, ?, ?, ?, ?, ?) \n"+
"            "),
        
        /**
         * Eight placeholders; exception code, message and stack trace take the place of OUTPUT,
         * and onPrepareFullQueryHistory_insert_failed binds them in this column order.
         */
        HISTORY_INSERT_FAILED(
"                INSERT INTO {SCHEMA}.{TABLE}(GUID, EXCEPTION_CODE, EXCEPTION_MSG, EXCEPTION_STACK_TRACE, STATUS, EXECUTION_COUNT, REQUEST_TIME, COMPLETE_TIME)  \n"+
"VALUES(?, ?, ?, ?, ?, ?, ?, ?) \n"+
"            "),
        
        /**
         * The aliases return columns under camel-case labels, for example EXCEPTION_CODE as
         * exceptionCode; the one placeholder is the STATUS filter.
         */
        HISTORY_SELECT_WITH_STATE(
"                SELECT \n"+
"GUID, \n"+
"EXCEPTION_CODE as exceptionCode, \n"+
"EXCEPTION_MSG as exceptionMsg, \n"+
"EXCEPTION_STACK_TRACE as exceptionStackTrace, \n"+
"STATUS, \n"+
"EXECUTION_COUNT as executionCount, \n"+
"REQUEST_TIME as requestTime, \n"+
"COMPLETE_TIME as completeTime \n"+
"FROM {SCHEMA}.{TABLE} \n"+
"WHERE STATUS = ? \n"+
"            ");

        private final String value;

        FULLQUERY(String v) { value = v; }

        public String value() { return value; }

        /**
         * valueOf matches the constant's name, not its SQL text, and throws
         * IllegalArgumentException for an unknown name.
         */
        public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }

        public static Query getDefaultQuery(DBDataObjectFactory.DBType dbType) {
            switch(dbType) {
                case SELECT:
                    return FULLQUERY.HISTORY_SELECT_WITH_STATE;
                    
                default:
                    return null;
            }
        }
    }

    /**
     * Both fields are inherited; onPrepareFullQuery binds parameters only while useFullQuery is
     * true, so this has to be called before the statement is prepared.
     */
    public void setFullQuery(FULLQUERY query) {
        this.useFullQuery = true;
        this.query = query;
    }
    
    public void setFullQuery(String name) {
        // Resolves by constant name, e.g. "HISTORY_INSERT_FAILED"; an unknown name throws
        // IllegalArgumentException before any state changes.
        FULLQUERY query = FULLQUERY.valueOf(name);
        setFullQuery(query);
    }
    
    @Override
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

// ------------------------------------------------------- Setter, Getter methods
    // No fields are declared, so every field name is unknown.
    @Override public Object getField(String fieldName) throws FieldNotFoundException {
        // The message carries both the name and its hash code, the value the switch keys on.
        switch(fieldName.hashCode()) {
            default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    @Override public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    @Override public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    /**
     * Dispatches on the selected query; when useFullQuery is false or no constant matches, nothing
     * is bound. The data object must be a DeferredServiceHistory or the cast throws
     * ClassCastException.
     */
    @Override
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) 
    {
        if (useFullQuery == true) {
            if (query == FULLQUERY.HISTORY_INSERT_SUCCESS) {
                onPrepareFullQueryHistory_insert_success(ps, (DeferredServiceHistory)dataObject);
            } else if (query == FULLQUERY.HISTORY_INSERT_FAILED) {
                onPrepareFullQueryHistory_insert_failed(ps, (DeferredServiceHistory)dataObject);
            } else if (query == FULLQUERY.HISTORY_SELECT_WITH_STATE) {
                onPrepareFullQueryHistory_select_with_state(ps, (DeferredServiceHistory)dataObject);
            }
        }
    }
    
    /**
     * Binds in the same order as the INSERT column list; the output goes in as a Blob sized by the
     * object's LOB length for output, and each call advances the inherited index.
     */
    public void onPrepareFullQueryHistory_insert_success(PreparedStatement ps, DeferredServiceHistory dataObject) {
        set(index++, String.class, dataObject.getGuid(), "guid", ps);
        set(index++, Blob.class, dataObject.get("output"), dataObject.getLobLength("output"), ps);
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, Integer.class, dataObject.getExecutionCount(), "executionCount", ps);
        set(index++, Timestamp.class, dataObject.getRequestTime(), "requestTime", ps);
        set(index++, Timestamp.class, dataObject.getCompleteTime(), "completeTime", ps);
    }

    /**
     * Only the status is bound, matching the single WHERE STATUS = ? placeholder.
     */
    public void onPrepareFullQueryHistory_select_with_state(PreparedStatement ps, DeferredServiceHistory dataObject) {
        set(index++, String.class, dataObject.getStatus(), "status", ps);
    }
    
    /**
     * Eight bindings in INSERT column order; reordering any of them would put values into the
     * wrong columns.
     */
    public void onPrepareFullQueryHistory_insert_failed(PreparedStatement ps, DeferredServiceHistory dataObject) {
        set(index++, String.class, dataObject.getGuid(), "guid", ps);
        set(index++, String.class, dataObject.getExceptionCode(), "exceptionCode", ps);
        set(index++, String.class, dataObject.getExceptionMsg(), "exceptionMsg", ps);
        set(index++, String.class, dataObject.getExceptionStackTrace(), "exceptionStackTrace", ps);
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, Integer.class, dataObject.getExecutionCount(), "executionCount", ps);
        set(index++, Timestamp.class, dataObject.getRequestTime(), "requestTime", ps);
        set(index++, Timestamp.class, dataObject.getCompleteTime(), "completeTime", ps);
    }    
    
    @Override
    public String toString() {
        return new StringBuilder()
                .append("DeferredServiceHistoryDOF [").append(super.toString()).append("]")
                .toString();
    }
}
