/*
 * Database data-object factory for the DEV_MNR_SQL_COL table, offering two fixed statements. One
 * inserts a column row; the other deletes every column row whose SQL belongs to a given resource,
 * found through DEV_MNR_SQL_REL. Callers choose a statement with setFullQuery, which stores its
 * SQL text. onPrepareFullQuery later matches that text against the enum and binds parameters from
 * the data object through the inherited set and index. resourceId is the only factory-level key,
 * reachable both through its accessor pair and through the name-based field switches.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.sqlanalyzer.dto.SqlColumnDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqlColumnDOFactory extends DBDataObjectFactory {
	
	public SqlColumnDOFactory() {
	}
	
	public SqlColumnDOFactory(Session session) {
		super(session);
	}
	
	public SqlColumnDOFactory(String datasource) {
		super(datasource);
	}
	
	/**
	 * fromValue goes through valueOf, so it looks up by constant name: fromValue("DELETE1") works,
	 * while passing the SQL text throws IllegalArgumentException.
	 */
	public static enum FULLQUERY {
		
		/**
		 * No column list is given, so the six placeholders take the table's own column order.
		 */
		INSERT1("insert into DEV_MNR_SQL_COL values (?, ?, ?, ?, ?, ?)"),
		
		/**
		 * This statement reads DEV_MNR_SQL_REL, so it only finds rows while the resource's
		 * relation rows still exist.
		 */
		DELETE1("delete from DEV_MNR_SQL_COL where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)");
		
		private final String value;

		private FULLQUERY(String v) {
		    value = v;
		}

		public String value() {
		    return value;
		}

		public static FULLQUERY fromValue(String v) {
		    return FULLQUERY.valueOf(v);
		}	
	}
	
	// =============================================================================
	// Do not modify these values manually --ProObject----------------------------
	// =============================================================================
	private static String[] _QUERY_TABLES = { "DEV_MNR_SQL_COL" };
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// resourceId has no column or table here; it is the factory-level value that the DELETE1
		// parameter names.
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false)); 

		_DATAOBJECT_FIELDS.add(new MetaField("sqlId", String.class, "SQL_ID", "DEV_MNR_SQL_COL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("clauseType", String.class, "CLAUSE_TYPE", "DEV_MNR_SQL_COL", "TIBERO", false, false, true)); 
		_DATAOBJECT_FIELDS.add(new MetaField("columnName", String.class, "COLUMN_NAME", "DEV_MNR_SQL_COL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("tableName", String.class, "TABLE_NAME", "DEV_MNR_SQL_COL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("schemaName", String.class, "SCHEMA_NAME", "DEV_MNR_SQL_COL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("isAmbiguous", String.class, "IS_AMBIGUOUS", "DEV_MNR_SQL_COL", "TIBERO", false, false, false));

		// Both lists are replaced by unmodifiable views once filled, so callers of the two getters
		// cannot add or remove metadata.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	private String _resourceid;

	/**
	 * Clears the key before the inherited reset, so a reused factory starts with no resourceId and
	 * isPrepareKey returns true.
	 */
	@Override
	public void init() {
		_resourceid = null;
		super.init();
	}

	public String[] getQueryTables() {
		// Returns a copy so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	public DataObject getDataObject() {
		return new SqlColumnDO();
	}

	/**
	 * Must be called before the statement is prepared; onPrepareFullQuery binds nothing unless
	 * this has set useFullQuery and a matching currentSql.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	/** Returns the data object field metadata. */
	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	/** Returns the factory field metadata. */
	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey() {
		return (_resourceid == null) ? true : false;
	}

	public String getResourceid() {
		return _resourceid;
	}

	public void setResourceid(String _resourceid) {
		this._resourceid = _resourceid;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {
		// Only "resourceId" is recognised; any other name throws FieldNotFoundException, with the
		// name and its hash code in the message.
		switch (fieldName.hashCode()) {
		case (-1345649239):/* resourceId */
			return _resourceid;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
		case (-1345649239): /* resourceId */
			// A value that is not a String fails this cast with ClassCastException.
			_resourceid = (String) value;
			break;

		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
		case (-1345649239):/* resourceId */
			return String.class;

		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			// Matching is by exact SQL text, so SQL assigned to currentSql by other means binds
			// nothing.
			if (currentSql.equals(FULLQUERY.INSERT1.value)) {
				onPrepareFullQueryInsert1(ps, dataObject);
			
			} else if (currentSql.equals(FULLQUERY.DELETE1.value)) {
				onPrepareFullQueryDelete1(ps, dataObject);

			}
		}
	}

	/**
	 * Binds six values from consecutive positions of the shared index, in the data object field
	 * order; e.g. an index of 1 fills parameters 1 to 6 and leaves it at 7.
	 */
	public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject) {

		set(index++, String.class, dataObject, "sqlId", ps); 
		set(index++, String.class, dataObject, "clauseType", ps); 
		set(index++, String.class, dataObject, "columnName", ps); 
		set(index++, String.class, dataObject, "tableName", ps); 
		set(index++, String.class, dataObject, "schemaName", ps); 
		set(index++, String.class, dataObject, "isAmbiguous", ps); 

	}
	
	/**
	 * A single placeholder, the resource whose SQL column rows are removed.
	 */
	public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject) {

		set(index++, String.class, dataObject, "resourceId", ps); 

	}

	@Override
	public String toString() {
		return "SqlColumnDOFactory [" + super.toString() + ", resourceId=" + _resourceid + "]";
	}

}
