/*
 * Data object factory for SystemContextBucket rows, specialised with one named full query that
 * selects every row of {SCHEMA}.{TABLE}. Callers pick the query with setFullQuery, which also
 * turns on useFullQuery, and then fetch through the inherited methods. Only the SELECT type has a
 * default query. The factory declares no fields of its own, so its field accessors reject every
 * name.
 */
package com.renmeno.proobject.engine.context;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused","unchecked"})
public class SystemContextWell extends SystemDBDataObjectFactory<SystemContextBucket> {
	public static enum FULLQUERY implements Query {
		/**
		 * The text holds {SCHEMA} and {TABLE} placeholders instead of fixed names.
		 */
		SELECT_ALL_CONTEXT("SELECT * FROM {SCHEMA}.{TABLE}");

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String v) {
			// Matches the constant name, not the SQL text: fromValue("SELECT_ALL_CONTEXT") works,
			// while an unknown name throws IllegalArgumentException.
			return valueOf(v);
		}

		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch (type) {
				// INSERT, UPDATE, DELETE and any other type get null, since only a read query is
				// defined.
				case SELECT : return SELECT_ALL_CONTEXT;

				case INSERT :
				case UPDATE :
				case DELETE :
				default :
					return null;
			}
		}
	}

	public SystemContextWell() { }

	@Deprecated
	public SystemContextWell(Session session) {
		super(session);
	}

	public SystemContextWell(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES = { "SYSTEM_CONTEXT" };

	private static List<MetaField> _FACTORY_FIELDS;

	static {
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        // The list stays empty and is wrapped unmodifiable, so getFactoryFields returns an empty
        // list that rejects changes.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

    public void init() {
		super.init();
	}

    // Returns a clone, so callers cannot alter the shared static array.
    public String[] getQueryTables() { return _QUERY_TABLES.clone(); }

	public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	public SystemContextBucket getDataObject() {
		return new SystemContextBucket();
	}

    /**
	 * FULLQUERY를 명시적으로 설정한다.<p/>
	 *
	 * <pre>
	 * ex) well.setFullQuery(SystemContextWell.FULLQUERY.SELECT_ALL_CONTEXT);
	 * </pre>
	 */
	public void setFullQuery(FULLQUERY query) {
		// Both fields are inherited from the factory base class.
		this.useFullQuery = true;
		this.query = query;
	}

	/**
	 * FULLQUERY를 이름으로 설정한다.<p/>
     *
     * @param name ENUM Name
     * @see #setFullQuery(FULLQUERY)
	 */
	public void setFullQuery(String name) {
			// The name must match a constant exactly; otherwise IllegalArgumentException is thrown
			// before any state changes.
			FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() { return _FACTORY_FIELDS; }

    public Object getField(String fieldName) throws FieldNotFoundException {

        switch (fieldName) {
        }

        // The switch has no cases, so every name reaches this throw; a null name fails earlier
        // with NullPointerException.
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    public void setField(String fieldName, Object value) throws FieldNotFoundException {

    	switch (fieldName) {
    	}

    	throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {

    	switch (fieldName) {
    	}

    	throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }

    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        // Wraps the inherited text, giving "SystemContextWell [" plus super.toString() plus "]".
        buffer.append("SystemContextWell").append(" [")
            .append(super.toString()).append("]");
        return buffer.toString();
    }
}
