/*
 * Database data-object factory for the DEV_MNR_SQL_REL table, which ties SQL ids to resources.
 * Like the column factory, it offers a fixed insert and a fixed delete by resource id.
 * setFullQuery records the chosen SQL, and onPrepareFullQuery compares that text with the enum to
 * pick a binder, which fills placeholders in order from the data object through the inherited set
 * and index. The factory key resourceId is held in one field, reset by init and exposed through
 * both accessors and the name-based switches.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.sqlanalyzer.dto.SqlRelationDO;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqlRelationDOFactory extends DBDataObjectFactory {
	
	public SqlRelationDOFactory() {
	}
	
	public SqlRelationDOFactory(Session session) {
		super(session);
	}
	
	public SqlRelationDOFactory(String datasource) {
		super(datasource);
	}
	
	/**
	 * Each constant holds its SQL text; fromValue resolves constant names through valueOf, not SQL
	 * strings.
	 */
	public static enum FULLQUERY {
		
		/**
		 * The explicit column list names five columns, leaving CREATE_TIME out of the insert even
		 * though it appears in the field metadata.
		 */
		INSERT1("insert into DEV_MNR_SQL_REL(sql_id, resource_id, sql_query, query_type, original_sql_query ) values (?, ?, ?, ?, ?)"),
		
		/**
		 * The column factory's delete finds its rows through this table, so running that delete
		 * after this one for the same resource removes no column rows.
		 */
		DELETE1("delete from DEV_MNR_SQL_REL where resource_id = ?");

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
	private static String[] _QUERY_TABLES = { "DEV_MNR_SQL_REL" };
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// resourceId is declared twice: here as the factory parameter with no column, and below as
		// the RESOURCE_ID column of each row.
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false)); 

		_DATAOBJECT_FIELDS.add(new MetaField("sqlId", String.class, "SQL_ID", "DEV_MNR_SQL_REL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "RESOURCE_ID", "DEV_MNR_SQL_REL", "TIBERO", false, false, true)); 
		_DATAOBJECT_FIELDS.add(new MetaField("sqlQuery", Clob.class, "SQL_QUERY", "DEV_MNR_SQL_REL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("queryType", String.class, "QUERY_TYPE", "DEV_MNR_SQL_REL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("createTime", String.class, "CREATE_TIME", "DEV_MNR_SQL_REL", "TIBERO", false, false, false)); 
		_DATAOBJECT_FIELDS.add(new MetaField("originalSqlQuery", Clob.class, "ORIGINAL_SQL_QUERY", "DEV_MNR_SQL_REL", "TIBERO", false, false, false));

		// Wrapping in unmodifiable views stops callers of the getters from changing the shared
		// static metadata.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	private String _resourceid;

	/**
	 * Resets the key to null ahead of the inherited reset, so isPrepareKey reports true again.
	 */
	@Override
	public void init() {
		_resourceid = null;
		super.init();
	}

	public String[] getQueryTables() {
		// A copy is returned so the static array stays unchanged.
		return _QUERY_TABLES.clone();
	}

	public DataObject getDataObject() {
		return new SqlRelationDO();
	}

	/**
	 * The stored text is what onPrepareFullQuery compares, so this must come before preparation.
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
		// True exactly when no resourceId has been set.
		return (_resourceid == null) ? true : false;
	}

	public String getResourceid() {
		return _resourceid;
	}

	public void setResourceid(String _resourceid) {
		this._resourceid = _resourceid;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {
		// Any name other than "resourceId" throws FieldNotFoundException, reporting the name and
		// its hash code.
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
			// Non-String values fail this cast with ClassCastException.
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
			// When useFullQuery is false, or the SQL matches neither constant, no parameter is
			// bound.
			if (currentSql.equals(FULLQUERY.INSERT1.value)) {
				onPrepareFullQueryInsert1(ps, dataObject);
			
			} else if (currentSql.equals(FULLQUERY.DELETE1.value)) {
				onPrepareFullQueryDelete1(ps, dataObject);

			}
		}
	}

	/**
	 * Five values from consecutive index positions, in the insert's column-list order; e.g.
	 * starting at 1 fills parameters 1 to 5 and leaves index at 6.
	 */
	public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject) {

		set(index++, String.class, dataObject, "sqlId", ps); 
		set(index++, String.class, dataObject, "resourceId", ps); 
		set(index++, String.class, dataObject, "sqlQuery", ps); 
		set(index++, String.class, dataObject, "queryType", ps); 
		set(index++, String.class, dataObject, "originalSqlQuery", ps); 

	}
	
	/**
	 * One placeholder, the resource whose relation rows are deleted.
	 */
	public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject) {

		set(index++, String.class, dataObject, "resourceId", ps); 

	}

	@Override
	public String toString() {
		return "SqlRelationDOFactory [" + super.toString() + ", resourceId=" + _resourceid + "]";
	}

}
