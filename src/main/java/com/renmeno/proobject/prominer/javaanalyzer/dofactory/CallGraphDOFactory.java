/*
 * Builds and binds the call-graph lookup queries over dev_mnr_mod_rel, whose rows fill
 * CallGraphCheckerInputDO objects. A caller picks one of the two FULLQUERY statements with
 * setFullQuery, then sets callerClass and, for the level-limited statement, maxLevel. When the
 * statement is prepared, onPrepareFullQuery compares the stored SQL text with each constant and
 * binds the keys in placeholder order. The two static metadata lists describe the factory's key
 * fields and how data-object fields map to result columns. init clears both keys before the
 * inherited reset.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.CallGraphCheckerInputDO;

/**
 * Both queries start from rows whose caller_class equals the first parameter and whose callee is a
 * different class, then follow each callee_class to the rows where it is the caller. NOCYCLE stops
 * the walk at a revisited row. In the level-limited query, LEVEL <= ? caps the depth, so maxLevel
 * 2 returns direct callees at depth 1 and their callees at depth 2. Rows whose callee_type is
 * OTHER or SERVICE_OBJECT are left out of the result, and ROOT_CLASS repeats the start class on
 * each row.
 */
public class CallGraphDOFactory extends SystemDBDataObjectFactory<CallGraphCheckerInputDO> {
	public CallGraphDOFactory() {
		super();
	}

	public CallGraphDOFactory(Session session) {
		super(session);
	}

	public CallGraphDOFactory(String datasource) {
		super(datasource);
	}

	// ------------------- constants ---
	public static enum FULLQUERY {
		// @formatter:off
		SELECT_USING_LEVEL_FOR_FETCH("SELECT DISTINCT Level as depth"
				+ " , caller_class"
				+ " , callee_class"
				+ " , callee_type"
				+ " , CONNECT_BY_ROOT caller_class \"ROOT_CLASS\""
				+ " FROM"
				+ " dev_mnr_mod_rel"
				+ " WHERE"
				+ " callee_type != 'OTHER'"
				+ " AND callee_type != 'SERVICE_OBJECT'"
				+ " START WITH"
				+ " caller_class = ?" /*caller_class*/
				+ " AND callee_type != 'SERVICE_OBJECT'"
				+ " AND callee_class != caller_class"
				+ " CONNECT BY NOCYCLE"
				+ " PRIOR callee_class = caller_class"
				+ " AND LEVEL <= ?"/*maxLevel*/
		),
		/**
		 * Same walk as the level-limited query but with no LEVEL bound, so it has one placeholder,
		 * the start class, and keeps following links until NOCYCLE meets a repeat; depth still
		 * reports each edge's distance from the start.
		 */
		SELECT_ALL_FOR_FETCH(
				"SELECT DISTINCT Level as depth"
						+ " , caller_class"
						+ " , callee_class"
						+ " , callee_type"
						+ " , CONNECT_BY_ROOT caller_class \"ROOT_CLASS\""
						+ " FROM"
						+ " dev_mnr_mod_rel"
						+ " WHERE"
						+ " callee_type != 'OTHER'"
						+ " AND callee_type != 'SERVICE_OBJECT'"
						+ " START WITH"
						+ " caller_class = ?" /* caller_class */
						+ " AND callee_type != 'SERVICE_OBJECT'"
						+ " AND callee_class != caller_class"
						+ " CONNECT BY NOCYCLE"
						+ " PRIOR callee_class = caller_class"),
		;
		/**
		 * onPrepareFullQuery matches currentSql against this text by string equality, so each
		 * constant's text must stay distinct for the right binder to run.
		 */
		private final java.lang.String value;

		private FULLQUERY(java.lang.String v) {
			value = v;
		}

		public java.lang.String value() {
			return value;
		}

		/**
		 * Looks up by constant name through valueOf, not by SQL text, so passing the output of
		 * value() throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(java.lang.String v) {
			return valueOf(v);
		}

		/**
		 * The switch has only a default branch, so every DBType yields null and no default query
		 * exists.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch (type) {
			default:
				return null;
			}
		}
	}

	// @formatter:on
	private static String[] _QUERY_TABLES = new String[] {};
	// STATIC variables
	private static java.util.List<MetaField> _FACTORY_FIELDS = new java.util.ArrayList<MetaField>();
	/**
	 * Maps each data-object field to a result column; maxDepth and dataSource have an empty column
	 * and so get no column mapping here.
	 */
	private static java.util.List<MetaField> _DATAOBJECT_FIELDS = new java.util.ArrayList<MetaField>();
	static {
		// These are the only two names that getField, setField and getFieldClassType accept, and
		// both are typed String, maxLevel included.
		_FACTORY_FIELDS.add(new MetaField("callerClass", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("maxLevel", java.lang.String.class, "", "", "", false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("callerClass", java.lang.String.class, "caller_class", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("callerMethod", java.lang.String.class, "caller_method", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("callerType", java.lang.String.class, "caller_type", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("calleeClass", java.lang.String.class, "callee_class", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("calleeMethod", java.lang.String.class, "callee_method", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("calleeType", java.lang.String.class, "callee_type", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("maxDepth", java.lang.Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("detectCycle", java.lang.Boolean.class, "cycle", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("dataSource", java.lang.String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("depth", java.lang.Integer.class, "depth", "", "", false, false, false));
		// Wrapped read-only after filling, so callers of the list getters cannot change the shared
		// static metadata.
		_FACTORY_FIELDS = java.util.Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = java.util.Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		// Clearing the keys before super.init() keeps a reused factory from carrying the previous
		// start class or depth limit into the next query.
		_callerClass = null;
		_maxLevel = null;

		super.init();
	}

	public String[] getQueryTables() {
		// Returns a copy so the shared static array cannot be changed through it; for this factory
		// the array is empty.
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public CallGraphCheckerInputDO getDataObject() {
		return new CallGraphCheckerInputDO();
	}

	/**
	 * Puts the factory in full-query mode and stores the SQL text that onPrepareFullQuery later
	 * compares; this must run before the statement is prepared.
	 */
	public void setFullQuery(FULLQUERY fullSql) {
		this.useFullQuery = true;
		this.currentSql = fullSql.value();
	}

	public java.util.List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public java.util.List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * True only while neither callerClass nor maxLevel is set; setting either one makes it false.
	 */
	public boolean isPrepareKey() {
		// caller key
		return _callerClass == null && _maxLevel == null;
	}

	// ------------------- get/setter functions ---
	// field getter/setter
	// field:callerClass
	private java.lang.String _callerClass;
	// field:maxLevel
	private java.lang.String _maxLevel;

	public java.lang.String getCallerClass() {
		return _callerClass;
	}

	public void setCallerClass(java.lang.String aCallerClass) {
		this._callerClass = aCallerClass;
	}

	public java.lang.String getMaxLevel() {
		return _maxLevel;
	}

	public void setMaxLevel(java.lang.String aMaxLevel) {
		this._maxLevel = aMaxLevel;
	}

	/**
	 * A name other than the two keys throws FieldNotFoundException carrying the name and its
	 * hashCode; a null name throws NullPointerException from the String switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "callerClass":
			return _callerClass;
		case "maxLevel":
			return _maxLevel;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * The value is cast to String, so a non-String value for a known name throws
	 * ClassCastException, while null clears the key.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "callerClass":
			_callerClass = (java.lang.String) value;
			return;
		case "maxLevel":
			_maxLevel = (java.lang.String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "callerClass":
			return java.lang.String.class;
		case "maxLevel":
			return java.lang.String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * When useFullQuery is false or the text matches neither constant, nothing is bound.
	 */
	public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.SELECT_USING_LEVEL_FOR_FETCH.value)) {
				onPrepareFullQuerySelect_using_level_for_fetch(ps, dataObject);
			} else if (currentSql.equals(FULLQUERY.SELECT_ALL_FOR_FETCH.value)) {
				onPrepareFullQuerySelect_all_for_fetch(ps, dataObject);
			}
		}
	}

	/**
	 * Binds callerClass for START WITH and then maxLevel for the LEVEL bound, advancing index
	 * after each so the positions follow the placeholders.
	 */
	public void onPrepareFullQuerySelect_using_level_for_fetch(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, java.lang.String.class, _callerClass, ps);
		set(index++, java.lang.String.class, _maxLevel, ps);
	}

	/**
	 * Binds only the start class, which fills the single placeholder of SELECT_ALL_FOR_FETCH.
	 */
	public void onPrepareFullQuerySelect_all_for_fetch(java.sql.PreparedStatement ps, DataObject dataObject) {
		set(index++, java.lang.String.class, _callerClass, ps);
	}

	@Override
	public String toString() {
		StringBuilder builder2 = new StringBuilder();
		builder2.append("CallGraphDOFactory [");
		builder2.append(super.toString()).append(", ");
		builder2.append("callerClass=").append(_callerClass).append(", ");
		builder2.append("maxLevel=").append(_maxLevel);
		builder2.append("]");
		return builder2.toString();
	}

}
