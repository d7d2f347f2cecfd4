/*
 * Maps rows of one request table to DeferredServiceRequest objects and supplies the named SQL
 * statements that register, select, allocate, retry, re-status and finish those requests. A caller
 * picks a statement with setFullQuery and sets the factory's own guid, requestTime, status or
 * executorServer as filter values. When onPrepareFullQuery is invoked with the prepared statement,
 * it routes to one binder per statement. Each binder fills the placeholders in SQL order: SET
 * values come from the passed data object, and WHERE keys come from the factory's fields.
 * getField, setField and getFieldClassType give string-keyed access to those same four fields.
 */
package com.renmeno.proobject.engine.service.deferred.request;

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
import java.util.Date;
import java.util.List;

public class DeferredServiceRequestDOF extends SystemDBDataObjectFactory<DeferredServiceRequest> {
    /**
     * The four fields below are query parameters held by the factory itself, not row data; the
     * binders use them in WHERE clauses, while values to be written are read from the data object.
     */
    private String _executorServer;
    private String _guid;
    private Timestamp _requestTime;
    private String _status;
    
    /**
     * Named SQL statements with {SCHEMA} and {TABLE} left as placeholders in the text; each
     * constant's question marks are filled by its matching onPrepareFullQuery method, in the same
     * order.
     */
    public static enum FULLQUERY implements Query {
        /**
         * Nine columns but eight placeholders: EXECUTION_COUNT always starts at the literal 0, so
         * the insert binder supplies exactly eight values.
         */
        INSERT_REQUEST 
        ("                INSERT INTO {SCHEMA}.{TABLE}(GUID, REQUEST_TIME, CALLER_EUID, CALLER_SEQUENCE, DEFERRED_SERVICE, INPUT, STATUS, RETRY_COUNT, EXECUTION_COUNT) \n" +
        		"VALUES(?, ?, ?, ?, ?, ?, ?, ?, 0) \n            "),
        SELECT_UNALLOCATED_SERVICE 
        ("                SELECT  \n" +
        		"GUID, \n" +
        		"CALLER_EUID as callerEuid, \n" +
        		"CALLER_SEQUENCE as callerSequence, \n" +
        		"DEFERRED_SERVICE as deferredService, \n" +
        		"INPUT, \n" +
        		"STATUS, \n" +
        		"RETRY_COUNT as retryCount, \n" +
        		"REQUEST_TIME as requestTime \n" +
                "FROM {SCHEMA}.{TABLE} \n" +
                "WHERE STATUS=? \n            "),
        /**
         * Picks rows in the given status whose retries are not used up, or whose RETRY_COUNT is
         * negative; for example RETRY_COUNT 3 with EXECUTION_COUNT 1 qualifies, 2 with 2 does not,
         * and -1 qualifies whatever the execution count.
         */
        SELECT_RETRY_SERVICE
        ("                 \n"+
        		"SELECT \n" +
        		"GUID, \n" +
        		"CALLER_EUID as callerEuid, \n" +
        		"CALLER_SEQUENCE as callerSequence, \n" +
        		"DEFERRED_SERVICE as deferredService, \n" +
        		"INPUT, \n" +
        		"STATUS, \n" +
        		"RETRY_COUNT as retryCount, \n" +
        		"EXECUTOR_SERVER as executorServer, \n" +
        		"EXECUTION_COUNT as executionCount, \n" +
                "REQUEST_TIME as requestTime \n" +
                "FROM {SCHEMA}.{TABLE} \n" +
                "WHERE STATUS=? AND (RETRY_COUNT > EXECUTION_COUNT OR RETRY_COUNT < 0) \n" +
                " \n            "),
        /**
         * Claims a row for a server and increments EXECUTION_COUNT in the same statement; the row
         * is identified by GUID plus REQUEST_TIME, so both factory fields must be set before
         * binding.
         */
        ALLOCATE_SERVER 
        ("                UPDATE {SCHEMA}.{TABLE} SET EXECUTOR_SERVER=?, STATUS=?, EXECUTION_COUNT=EXECUTION_COUNT+1  \n" +
                "WHERE GUID=? AND REQUEST_TIME=? \n            "),
        /**
         * Same as ALLOCATE_SERVER but leaves EXECUTOR_SERVER unchanged, so only the status and the
         * execution count change.
         */
        REALLOCATE_SERVER
        ("                UPDATE {SCHEMA}.{TABLE} SET STATUS=?, EXECUTION_COUNT=EXECUTION_COUNT+1  \n" +
                "WHERE GUID=? AND REQUEST_TIME=? \n            "),
        UPDATE_STATUS
        ("                UPDATE {SCHEMA}.{TABLE} SET STATUS=? WHERE GUID=? AND REQUEST_TIME=? \n            "),
        UPDATE_RETRY_COUNT
        ("                UPDATE {SCHEMA}.{TABLE} SET RETRY_COUNT=? WHERE GUID=? AND REQUEST_TIME=? \n            "),
        UPDATE_FINISHED_SERVICE
        ("UPDATE {SCHEMA}.{TABLE} SET COMPLETE_TIME=?, STATUS=? WHERE GUID=? AND REQUEST_TIME=?"),
        /**
         * Default SELECT, returning only three columns for rows in one status on one executor
         * server.
         */
        SELECT_ALLOCATED_SERVICES
        ("                SELECT \n" +
        		"DEFERRED_SERVICE as deferredService, \n" +
        		"INPUT, \n" +
        		"STATUS \n" +
        		"FROM {SCHEMA}.{TABLE} \n" +
                "                WHERE STATUS=? AND EXECUTOR_SERVER=?"); // And servername
        
        private final String value;
        
        FULLQUERY(String sql) {
            this.value = sql;
        }

        public String value() {
            return value;
        }
        
        /**
         * Looks up by constant name, not by SQL text, so valueOf throws IllegalArgumentException
         * for any other string.
         */
        public static FULLQUERY fromValue(String value) {
            return FULLQUERY.valueOf(value);
        }
        
        /**
         * Maps only SELECT, INSERT and UPDATE; any other type leaves the switch and yields null.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
            switch(type) {
            case SELECT:
                return SELECT_ALLOCATED_SERVICES;
            case INSERT:
                return INSERT_REQUEST;
            case UPDATE:
                return UPDATE_FINISHED_SERVICE;
            }
            return null;
        }
    }
    
    public DeferredServiceRequestDOF() {
        super();
    }

    /**
     * @deprecated 이 생성자를 직접 사용해선 안 됨. datasource명을 사용하도록.
     */
    @Deprecated
    public DeferredServiceRequestDOF(Session session) {
        super(session);
    }

    /**
     * @param datasource DB에 접속 할때 사용할 DataSource명
     */
    public DeferredServiceRequestDOF(String datasource) {
        super(datasource);
    }

    /**
     * Single target table; getQueryTables returns a clone so callers cannot alter this shared
     * array.
     */
    private static String[] _QUERY_TABLES = { "PROOBJECT_DEFERRED_SERVICE" };
    private static List<MetaField> _FACTORY_FIELDS;
    static {
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        _FACTORY_FIELDS.add(new MetaField("executorServer", String.class
                , "EXECUTOR_SERVER", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("guid", String.class
                , "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("requestTime", Timestamp.class
                , "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("status", String.class
                , "STATUS", "", "", false, false));
        // Wrapped read-only so getFactoryFields can hand out the shared list directly;
        // executorServer and status carry column names here, while guid and requestTime are
        // registered with empty strings.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }
    
    /**
     * Clears the four filter values before the inherited reset, so a reused factory does not bind
     * a previous request's keys.
     */
    @Override
    public void init() {
        _executorServer = null; 
        _guid = null; 
        _requestTime = null; 
        _status = null; 
        super.init();
    }

    @Override
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    @Override
    public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public DeferredServiceRequest getDataObject() {
        return new DeferredServiceRequest();
    }

    /**
     * Switches the factory to full-query mode; onPrepareFullQuery binds nothing unless this flag
     * is set.
     */
    public void setFullQuery(FULLQUERY query) {
        this.useFullQuery = true;
        this.query = query;
    }

    /**
     * Resolves by enum constant name; an unknown name throws IllegalArgumentException and null
     * throws NullPointerException, both before the mode changes.
     */
    public void setFullQuery(String name) {
        FULLQUERY query = FULLQUERY.valueOf(name);
        setFullQuery(query);
    }
    
    @Override
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    public String getExecutorServer() {
        return _executorServer;
    }

    public void setExecutorServer(String _executorServer) {
        this._executorServer = _executorServer;
    }

    public String getGuid() {
        return _guid;
    }

    public void setGuid(String _guid) {
        this._guid = _guid;
    }

    public Timestamp getRequestTime() {
        return _requestTime;
    }

    public void setRequestTime(Timestamp _requestTime) {
        this._requestTime = _requestTime;
    }
    
    /**
     * Parses with Timestamp.valueOf, which accepts only the JDBC form yyyy-mm-dd
     * hh:mm:ss[.fffffffff] and throws IllegalArgumentException otherwise.
     */
    public void setRequestTime(String _requestTimeStr) {
        setRequestTime(Timestamp.valueOf(_requestTimeStr));
    }
    
    /**
     * Copies the millisecond value into a new Timestamp; a null argument throws
     * NullPointerException.
     */
    public void setRequestTime(Date _requestTime) {
        this._requestTime = new Timestamp(_requestTime.getTime());
    }
    
    public String getStatus() {
        return _status;
    }

    public void setStatus(String _status) {
        this._status = _status;
    }

    /**
     * Switches on the name's hash, then confirms with equals; a matching hash whose equals check
     * fails falls through the later cases to the default, which throws.
     */
    @Override
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case -2003441162: if(fieldName.equals("executorServer")) return this._executorServer; 
        case 3184265: if(fieldName.equals("guid")) return this._guid; 
        case 1150081532: if(fieldName.equals("requestTime")) return this._requestTime; 
        case -892481550: if(fieldName.equals("status")) return this._status; 
        
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("
                + fieldName.hashCode() + ")");
        }
    }

    /**
     * Casts the value to the field's type, so a value of the wrong type throws ClassCastException;
     * each branch returns explicitly so it does not fall into the next case.
     */
    @Override
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case -2003441162: if(fieldName.equals("executorServer")) { this._executorServer = (String) value; return; } 
        case 3184265: if(fieldName.equals("guid")) { this._guid = (String) value; return; } 
        case 1150081532: if(fieldName.equals("requestTime")) { this._requestTime = (Timestamp) value; return; } 
        case -892481550: if(fieldName.equals("status")) { this._status = (String) value; return; }
        
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("
                + fieldName.hashCode() + ")");
        }
    }

    /**
     * Reports the same types that setField casts to.
     */
    @Override
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case -2003441162: if(fieldName.equals("executorServer")) return String.class; 
        case 3184265: if(fieldName.equals("guid")) return String.class; 
        case 1150081532: if(fieldName.equals("requestTime")) return Timestamp.class; 
        case -892481550: if(fieldName.equals("status")) return String.class; 
        
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("
                + fieldName.hashCode() + ")");
        }
    }

    /**
     * Compares the current query by identity against each constant and forwards to its binder,
     * casting the data object to DeferredServiceRequest; with full-query mode off or an unmatched
     * query nothing is bound.
     */
    @Override
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        
        if(useFullQuery) {
            if(query == FULLQUERY.INSERT_REQUEST)
                onPrepareFullQueryInsert_request(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.SELECT_UNALLOCATED_SERVICE)
                onPrepareFullQuerySelect_unallocated_service(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.SELECT_RETRY_SERVICE)
                onPrepareFullQuerySelect_retry_service(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.ALLOCATE_SERVER)
                onPrepareFullQueryAllocate_server(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.REALLOCATE_SERVER)
                onPrepareFullQueryReallocate_server(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.UPDATE_STATUS)
                onPrepareFullQueryUpdate_status(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.UPDATE_RETRY_COUNT)
                onPrepareFullQueryUpdate_retry_count(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.UPDATE_FINISHED_SERVICE)
                onPrepareFullQueryUpdate_finished_service(ps, (DeferredServiceRequest)dataObject);
            else if(query == FULLQUERY.SELECT_ALLOCATED_SERVICES)
                onPrepareFullQuerySelect_allocated_services(ps, (DeferredServiceRequest)dataObject);
        }
    }
    
    /**
     * Binds the factory's status filter, not the data object's, to the single WHERE placeholder.
     */
    public void onPrepareFullQuerySelect_unallocated_service(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, this._status, ps);
    }
    
    /**
     * Also binds only the status; the retry and execution count comparison is done entirely in
     * SQL.
     */
    public void onPrepareFullQuerySelect_retry_service(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, this._status, ps);
    }
    
    /**
     * Binds eight values in the column order of INSERT_REQUEST; the input column is bound as a
     * Blob, with its length taken from the data object's LOB length for that field.
     */
    public void onPrepareFullQueryInsert_request(PreparedStatement ps, DeferredServiceRequest dataObject) {
        set(index++, String.class, dataObject.getGuid(), "guid", ps);
        set(index++, Timestamp.class, dataObject.getRequestTime(), "requestTime", ps);
        set(index++, Integer.class, dataObject.getCallerEuid(), "callerEuid", ps);
        set(index++, Short.class, dataObject.getCallerSequence(), "callerSequence", ps);
        set(index++, String.class, dataObject.getDeferredService(), "deferredService", ps);
        set(index++, Blob.class, dataObject.get("input"), dataObject.getLobLength("input"), ps);
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, Integer.class, dataObject.getRetryCount(), "retryCount", ps);
    }

    /**
     * SET values come from the data object and WHERE keys from the factory: a data object with
     * server A and status ALLOCATED, plus factory guid G and time T, binds A, ALLOCATED, G, T to
     * positions 1 to 4.
     */
    public void onPrepareFullQueryAllocate_server(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, dataObject.getExecutorServer(), "executorServer", ps);
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, String.class, this._guid, ps);
        set(index++, Timestamp.class, this._requestTime, ps);
    }
    
    /**
     * Three placeholders: the new status from the data object, then the factory's guid and request
     * time.
     */
    public void onPrepareFullQueryReallocate_server(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, String.class, this._guid, ps);
        set(index++, Timestamp.class, this._requestTime, ps);
    }
    
    /**
     * Same shape as the reallocate binder, because both statements set only STATUS by the same
     * key.
     */
    public void onPrepareFullQueryUpdate_status(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, String.class, this._guid, ps);
        set(index++, Timestamp.class, this._requestTime, ps);
    }
    
    /**
     * Binds the data object's retry count, then the factory's row key.
     */
    public void onPrepareFullQueryUpdate_retry_count(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, Integer.class, dataObject.getRetryCount(), "retryCount", ps);
        set(index++, String.class, this._guid, ps);
        set(index++, Timestamp.class, this._requestTime, ps);
    }
    
    /**
     * Both values are factory filters; the data object is not read.
     */
    public void onPrepareFullQuerySelect_allocated_services(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, String.class, this._status, ps);
        set(index++, String.class, this._executorServer, ps);
    }
    
    /**
     * Completion time and status come from the data object; the row key is the factory's guid and
     * request time, in that order.
     */
    public void onPrepareFullQueryUpdate_finished_service(PreparedStatement ps
            , DeferredServiceRequest dataObject) {
        set(index++, Timestamp.class, dataObject.getCompleteTime(), "completeTime", ps);
        set(index++, String.class, dataObject.getStatus(), "status", ps);
        set(index++, String.class, this._guid, ps);
        set(index++, Timestamp.class, this._requestTime, ps);
    }
    
    /**
     * Includes the inherited description plus the four filter values.
     */
    @Override
    public String toString() {
        return "DeferredServiceRequestDOF [" + super.toString() + ", executorServer=" + _executorServer
                + ", guid=" + _guid + ", requestTime=" + _requestTime + ", status="
                + _status + "]";
    }
}
