/*
 * Reads deferred-history rows through the data-object framework, with server_name as the only
 * filter field and two fixed SQL texts. A caller picks a text with setFullQuery and sets
 * server_name; when the by-server text is active, onPrepareFullQuery binds server_name to its
 * single placeholder. The field-map methods let the base class read and write server_name by name,
 * and any other name raises FieldNotFoundException.
 */
package com.renmeno.proobject.managerops.deferred.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deferred.dto.DeferredHistoryDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeferredHistoryDof
        extends DBDataObjectFactory<DeferredHistoryDto> {
    /**
     * Both SQL texts keep a {TABLE} placeholder instead of a table name; DeferredHistoryListGet
     * swaps in the configured history table before it runs its text.
     */
    public enum FULLQUERY implements Query {
        SELECT_ALL("SELECT * \nFROM {TABLE}"),
        SELECT_DEFERRED_HISTORY_BY_SERVER("SELECT * \nFROM {TABLE} \nWHERE server_name = ?");
        
        private final String value;
        
        private FULLQUERY(String v) {
            value = v;
        }
        
        public String value() {
            return value;
        }
        
        /**
         * Matches the constant name, not the SQL: fromValue("SELECT_ALL") returns SELECT_ALL,
         * while passing the SQL text itself throws IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }
    
    /**
     * Empty and never filled, so getQueryTables always hands out a zero-length copy.
     */
    private static String[] _QUERY_TABLES = new String[] {};
    private String _server_name;
    /**
     * Built once in the static block and wrapped read-only, so getFactoryFields can return the
     * shared list without copying it.
     */
    private static List<MetaField> _FACTORY_FIELDS;
    
    public DeferredHistoryDof() {
        super();
    }
    
    @Deprecated
    public DeferredHistoryDof(Session session) {
        super(session);
    }
    
    public DeferredHistoryDof(String datasource) {
        super(datasource);
    }
    
    @Override
    public void init() {
        // Clears the filter so a reused factory does not carry a server name into its next query.
        this._server_name = null;
        
        super.init();
    }
    
    static {
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        _FACTORY_FIELDS.add(new MetaField("server_name", String.class, "", "", "", false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }
    
    @Override
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }
    
    @Override
    public DeferredHistoryDto getDataObject() {
        return new DeferredHistoryDto();
    }
    
    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        currentSql = query.value();
        this.query = query;
    }
    
    /**
     * Resolves by constant name; an unknown name throws IllegalArgumentException and null throws
     * NullPointerException, before any query state changes.
     */
    public void setFullQuery(String name) {
        FULLQUERY query = FULLQUERY.valueOf(name);
        setFullQuery(query);
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return DeferredHistoryDof._FACTORY_FIELDS;
    }
    
    public String getServer_name() {
        return this._server_name;
    }
    
    public void setServer_name(String _server_name) {
        this._server_name = _server_name;
    }
    
    /**
     * A null fieldName throws NullPointerException from the string switch; the error for an
     * unknown name includes the name's hash code.
     */
    public Object getField(String fieldName)
            throws FieldNotFoundException {
        switch (fieldName) {
            case "server_name":
                return _server_name;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
    
    public void setField(String fieldName, Object value)
            throws FieldNotFoundException {
        switch (fieldName) {
            case "server_name":
                _server_name = (String)value;
                return;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
    
    @Override
    public Class<?> getFieldClassType(String fieldName)
            throws FieldNotFoundException {
        switch (fieldName) {
            case "server_name":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }
    
    /**
     * Only the by-server text has a placeholder, so SELECT_ALL, and any call with the full-query
     * flag off, binds nothing here.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            if (query == FULLQUERY.SELECT_DEFERRED_HISTORY_BY_SERVER) {
                onPrepareFullQuerySelect_deferred_history_by_server(ps, dataObject);
            }
        }
    }
    
    /**
     * Binds server_name at the base class's current index and then advances it, filling the one ?
     * in the WHERE clause; a null server name is passed on to set as is.
     */
    public void onPrepareFullQuerySelect_deferred_history_by_server(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _server_name, ps);
    }
    
    public String toString() {
        return "DeferredHistoryDof [" + super.toString() + ", server_name=" + _server_name + "]";
    }
}
