/*
 * Data-object factory for SystemContextDto that offers one full query and declares no factory
 * fields of its own. A caller picks the query with setFullQuery, which turns on full-query mode
 * and loads the enum's SQL and constant into the inherited currentSql and query fields.
 * onPrepareFullQuery then binds nothing, because SELECT_ALL has no placeholders. Because the field
 * list is empty, getField, setField and getFieldClassType reject every name.
 */
package com.renmeno.proobject.manager.dev.systemcontext.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.systemcontext.dto.SystemContextDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory for the key/value rows of a system context table. The services set the table into the
 * query text and bind key and value as named parameters.
 */
public class SystemContextDof extends DBDataObjectFactory<SystemContextDto> {
    public enum FULLQUERY implements Query {
        /**
         * {SCHEMA} and {TABLE} are replaced with the system context table of application.xml before the
query runs as a user query.
         */
        SELECT_ALL("SELECT *  \n" +
            "FROM {SCHEMA}.{TABLE}");

        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }

    /**
     * Empty and private; getQueryTables hands out a clone, so callers cannot change the shared
     * array.
     */
    private static String[] _QUERY_TABLES = new String[] {};
    private static List<MetaField> _FACTORY_FIELDS;

    public SystemContextDof() {
        super();
    }

    @Deprecated
    public SystemContextDof(Session session) {
        super(session);
    }

    public SystemContextDof(String datasource) {
        super(datasource);
    }

    @Override
    public void init() {
        super.init();
    }

    static {
        // The list is wrapped read-only while still empty, so getFactoryFields always returns an
        // empty list that throws UnsupportedOperationException on any change.
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }

    @Override
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    @Override
    public SystemContextDto getDataObject() {
        return new SystemContextDto();
    }

    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        currentSql = query.value();
        this.query = query;
    }

    /**
     * Enum.valueOf needs the exact constant name: "SELECT_ALL" works, while an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public void setFullQuery(String name) {
        setFullQuery(FULLQUERY.valueOf(name));
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return SystemContextDof._FACTORY_FIELDS;
    }

    /**
     * With no case labels every name reaches default; for "x" the message is "unknown fieldName :
     * x(120)", as "x".hashCode() is 120.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * No statement is bound in either mode, matching a query text with no ? placeholders.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
        }
    }
}
