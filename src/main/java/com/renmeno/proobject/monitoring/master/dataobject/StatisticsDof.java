/*
 * Builds and binds a single SQL insert that writes one StatisticsUpdate row into
 * PO_STATISTICS_MONITORING. A caller picks the statement through setFullQuery, which records it in
 * the inherited full-query state. onPrepareFullQuery later checks that state and binds the six
 * values from the data object to the prepared statement. The factory declares no fields of its
 * own, so all of its own field lookups fail.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsDof extends SystemDBDataObjectFactory<StatisticsUpdate> {
    public static enum FULLQUERY implements Query {
        INSERT_REQUEST("                INSERT INTO PO_STATISTICS_MONITORING (DOMAIN, SERVER, QUEUEINGCOUNT, REQUESTCOUNT, COMPLETECOUNT, TIME) \nVALUES( ?, ?, ?, ?, ?, ?) \n            ");
        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Looks up by constant name, not by SQL text, so passing the statement string throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }
	
	private static String[] _QUERY_TABLES = new String[]{"PO_STATISTICS_MONITORING"};
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList();

	static {
		// Wraps the empty list so that getFactoryFields hands out a view that callers cannot add
		// to.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	
	@Override
    public void init() {
        super.init();
	}
	
    public String[] getQueryTables() {
    	// Returns a copy so callers cannot overwrite the shared static table name array.
    	return _QUERY_TABLES.clone();
    }
    
    @Override
    public StatisticsUpdate getDataObject() {
    	return new StatisticsUpdate();
    } 
    
    /**
     * Call this before onPrepareFullQuery, which binds nothing unless useFullQuery is true and
     * query is INSERT_REQUEST.
     */
    public void setFullQuery(FULLQUERY query) {
        this.useFullQuery = true;
        this.currentSql = query.value();
        this.query = query;
    }
    
    public void setFullQuery(String name) {
    	// A name other than INSERT_REQUEST throws IllegalArgumentException and leaves the current
    	// query unchanged.
    	FULLQUERY query = FULLQUERY.valueOf(name);
        this.setFullQuery(query);
    }
    
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    public Object getField(String fieldName) throws FieldNotFoundException { 
        // With no case labels, every name throws; the message adds the name's hash code, and a
        // null name throws NullPointerException from the string switch.
        switch(fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(useFullQuery && query == FULLQUERY.INSERT_REQUEST)
		{
			onPrepareFullQueryInsert_request(ps, dataObject);
			return ;
		}
	}
		
	
	/**
	 * Each set call takes the next placeholder through index++, so the call order must match the
	 * column list in INSERT_REQUEST.
	 */
	public void onPrepareFullQueryInsert_request(PreparedStatement ps, DataObject dataObject) {
		
		set(index++, java.lang.String.class, dataObject,  "domain",  ps);
		
		set(index++, java.lang.String.class, dataObject,  "server",  ps);
		
		set(index++, java.lang.Integer.class, dataObject,  "queueingCount",  ps);
		
		set(index++, java.lang.Integer.class, dataObject,  "requestCount",  ps);
		
		set(index++, java.lang.Integer.class, dataObject,  "completeCount",  ps);
		
		set(index++, java.sql.Timestamp.class, dataObject,  "time",  ps);
		
	}
	
	

	@Override
	public String toString() {
		return "StatisticsDof [" + super.toString() + "]";
	}


    public StatisticsDof() {
    }
    @Deprecated
    public StatisticsDof(Session session) {
        super(session);
    }
    public StatisticsDof(String datasource) {
        super(datasource);
    }
}
