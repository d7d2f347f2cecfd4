/*
 * Maps rows of the DEV_MNR_SQL_TAB table (SQL id, clause type, table name, schema name) to
 * SqlTableDO objects on top of DBDataObjectFactory. Static metadata lists describe the one factory
 * field and the four data object fields, and the resource id is the only per-instance state. A
 * caller picks a fixed statement with setFullQuery, which sets the inherited useFullQuery and
 * currentSql. onPrepareFullQuery then compares currentSql with each enum text to choose the binder
 * that fills the PreparedStatement placeholders through the inherited index counter.
 */
package com.renmeno.proobject.prominer.sqlanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.sqlanalyzer.dto.SqlTableDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqlTableDOFactory extends DBDataObjectFactory {
	
	/**
	 * Holds the resource id. Null means none is set, which is what init restores and what
	 * isPrepareKey reports as true.
	 */
	private String _resourceid;
	
	//---------------------------------------------------------
	// constructor

	public SqlTableDOFactory() {
	}

	public SqlTableDOFactory(final Session session) {
		super(session);
	}

	public SqlTableDOFactory(String datasource) {
		super(datasource);
	}

	//---------------------------------------------------------
	// full query type

	public enum FULLQUERY {
		INSERT1("insert into DEV_MNR_SQL_TAB values (?, ?, ?, ?)"),
		/**
		 * Removes the table rows of every SQL id linked to the given resource in DEV_MNR_SQL_REL,
		 * so one bound value clears a whole resource.
		 */
		DELETE1("delete from DEV_MNR_SQL_TAB where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)");

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks up by constant name such as "INSERT1", not by SQL text. Any other string makes
		 * valueOf throw IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

//---------------------------------------------------------
// Factory 내부 고유 정보 설정

	private static String[] _QUERY_TABLES = { "DEV_MNR_SQL_TAB" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();

	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();
	static {
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));

		_DATAOBJECT_FIELDS.add(new MetaField("sqlId", String.class, "SQL_ID", "DEV_MNR_SQL_TAB", "TIBERO", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("clauseType", String.class, "CLAUSE_TYPE", "DEV_MNR_SQL_TAB", "TIBERO", false, false, true));
		_DATAOBJECT_FIELDS.add(new MetaField("tableName", String.class, "TABLE_NAME", "DEV_MNR_SQL_TAB", "TIBERO", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("schemaName", String.class, "SCHEMA_NAME", "DEV_MNR_SQL_TAB", "TIBERO", false, false, false));

		// The lists are wrapped only after all entries are added, so the getters below hand out
		// read-only views of the shared lists.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		_resourceid = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Cloned so that a caller changing the returned array cannot alter the shared static one.
		return _QUERY_TABLES.clone();
	}

	@Override
	public DataObject getDataObject() {
		return new SqlTableDO();
	}

	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

//---------------------------------------------------------
// Factory Field

	@Override
	public boolean isPrepareKey() {
		// True only while no resource id is set. Any non-null id makes it false.
		return _resourceid == null;
	}
	
	public String getResourceid() {
		return _resourceid;
	}

	public void setResourceid(String _resourceid) {
		this._resourceid = _resourceid;
	}

	// fields are matched by the hash code of their name
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
			switch (fieldName.hashCode()) {
				case -1345649239:
					return _resourceid;
				default:
					// Any name without a matching hash ends here, including names from the data
					// object field list. The message carries the hash so a mismatch can be traced.
					throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
			switch (fieldName.hashCode()) {
				case -1345649239:
					// The cast throws ClassCastException for a non-String value. A null value is
					// stored and clears the id.
					this._resourceid = (String) value;
					return;
				default:
					throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			case -1345649239:
				return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

//---------------------------------------------------------
// Factory Logic

	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			// Selection is by exact text equality, so a currentSql that matches neither enum text
			// binds nothing.
			if (currentSql.equals(FULLQUERY.INSERT1.value)) {
				onPrepareFullQueryInsert1(ps, dataObject);
			}else if (currentSql.equals(FULLQUERY.DELETE1.value)) {
				onPrepareFullQueryDelete1(ps, dataObject);
			}
		}
	}
	
	/**
	 * INSERT1 lists no columns, so these four values bind by position and must follow the column
	 * order of DEV_MNR_SQL_TAB.
	 */
	public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject d) {
		set(index++, String.class, d, "sqlId", ps);
		set(index++, String.class, d, "clauseType", ps);
		set(index++, String.class, d, "tableName", ps);
		set(index++, String.class, d, "schemaName", ps);
	}

	/**
	 * Binds the single placeholder of DELETE1 from the resourceId value of the given data object.
	 */
	public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject d) {
		set(index++, String.class, d, "resourceId", ps);
	}

//---------------------------------------------------------
// etc

	@Override
	public String toString() {
		// Adds the resource id to the parent's text, so a logged factory shows which resource it
		// targets.
		return "SqlTableDOFactory [" + super.toString() + ", resourceId=" + _resourceid + "]";
	}
}
