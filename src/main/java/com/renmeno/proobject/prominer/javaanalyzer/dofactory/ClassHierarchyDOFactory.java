/*
 * Writes and removes rows in DEV_MNR_CLS_HIERA, one per declaring class with its parent class and
 * implemented interfaces, for ClassHierarchyDO objects. setFullQuery selects INSERT1 or DELETE1,
 * and onPrepareFullQuery then binds values read by name from the passed data object rather than
 * from the factory's own key. That key, declaring_class, is reached through getField and setField,
 * cleared by init, and checked by isPrepareKey.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ClassHierarchyDO;

public class ClassHierarchyDOFactory extends SystemDBDataObjectFactory<ClassHierarchyDO> {
	public ClassHierarchyDOFactory() {
		super();
	}

	public ClassHierarchyDOFactory(Session session) {
		super(session);
	}

	public ClassHierarchyDOFactory(String datasource) {
		super(datasource);
	}

	// ------------------- constants ---
	public static enum FULLQUERY {
		// @formatter:off
		INSERT1("INSERT INTO DEV_MNR_CLS_HIERA (CLASS, PARENT_CLASS, IMPL_INTERFACES) VALUES(?, ?, ?)"
		/* declaring_class, extends_class, interfaceList */
		),
		/**
		 * Removes every row for one class, taking the class from the data object; running it
		 * before INSERT1 for the same class leaves only the newly inserted row.
		 */
		DELETE1("DELETE FROM DEV_MNR_CLS_HIERA WHERE CLASS = ?"
		/* declaring_class */
		),
		;
		/**
		 * onPrepareFullQuery matches currentSql against this text by equality to choose between
		 * the insert and delete binders.
		 */
		private final java.lang.String value;

		private FULLQUERY(java.lang.String v) {
			value = v;
		}

		public java.lang.String value() {
			return value;
		}

		/**
		 * Resolves by constant name through valueOf, so SQL text throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(java.lang.String v) {
			return valueOf(v);
		}

		/**
		 * With only a default branch, every DBType returns null.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch (type) {
			default:
				return null;
			}
		}
	}

	// @formatter:on
	private static String[] _QUERY_TABLES = new String[] { "DEV_MNR_CLS_HIERA" };
	// STATIC variables
	private static java.util.List<MetaField> _FACTORY_FIELDS = new java.util.ArrayList<MetaField>();
	/**
	 * Maps each data-object field to a DEV_MNR_CLS_HIERA column; extends_class is the only entry
	 * whose final flag is true.
	 */
	private static java.util.List<MetaField> _DATAOBJECT_FIELDS = new java.util.ArrayList<MetaField>();
	static {
		// declaring_class is the sole factory key and the only name getField, setField and
		// getFieldClassType accept.
		_FACTORY_FIELDS.add(new MetaField("declaring_class", java.lang.String.class, "", "", "", false, false));
		_DATAOBJECT_FIELDS
				.add(new MetaField("declaring_class", java.lang.String.class, "CLASS", "DEV_MNR_CLS_HIERA", "TIBERO", false, false, false));
		_DATAOBJECT_FIELDS
				.add(new MetaField("extends_class", java.lang.String.class, "PARENT_CLASS", "DEV_MNR_CLS_HIERA", "TIBERO", false, false, true));
		_DATAOBJECT_FIELDS
				.add(new MetaField("interfaceList", java.lang.String.class, "IMPL_INTERFACES", "DEV_MNR_CLS_HIERA", "TIBERO", false, false, false));
		// Made read-only so the shared metadata cannot be changed through the getters.
		_FACTORY_FIELDS = java.util.Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = java.util.Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		// Clears the key before super.init() so a reused factory starts without the previous
		// class.
		_declaring_class = null;

		super.init();
	}

	/**
	 * Returns a copy so the static one-entry array stays unchanged.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public ClassHierarchyDO getDataObject() {
		return new ClassHierarchyDO();
	}

	/**
	 * Enables full-query mode and stores the SQL text that onPrepareFullQuery compares; call it
	 * before the statement is prepared.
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
	 * True only while declaring_class is unset.
	 */
	public boolean isPrepareKey() {
		// declaring_class key
		return _declaring_class == null;
	}

	// ------------------- get/setter functions ---
	// field getter/setter
	// field:_declaring_class
	private java.lang.String _declaring_class;

	public java.lang.String getDeclaring_class() {
		return _declaring_class;
	}

	public void setDeclaring_class(java.lang.String aDeclaring_class) {
		this._declaring_class = aDeclaring_class;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "declaring_class":
			return _declaring_class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Casts to String, so a non-String value throws ClassCastException; an unknown or null name
	 * fails as in getField.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "declaring_class":
			_declaring_class = (java.lang.String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch ((fieldName)) {
		case "declaring_class":
			return java.lang.String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Binds nothing when full-query mode is off or the text matches neither constant.
	 */
	public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.INSERT1.value)) {
				onPrepareFullQueryInsert1(ps, dataObject);
			} else if (currentSql.equals(FULLQUERY.DELETE1.value)) {
				onPrepareFullQueryDelete1(ps, dataObject);
			}
		}
	}

	/**
	 * Reads declaring_class, extends_class and interfaceList from the data object in that order,
	 * matching the CLASS, PARENT_CLASS and IMPL_INTERFACES placeholders, with index advancing
	 * after each.
	 */
	public void onPrepareFullQueryInsert1(java.sql.PreparedStatement ps, DataObject dataObject) {
		/* declaring_class, extends_class, interfaceList */
		set(index++, java.lang.String.class, dataObject, "declaring_class", ps);
		set(index++, java.lang.String.class, dataObject, "extends_class", ps);
		set(index++, java.lang.String.class, dataObject, "interfaceList", ps);
	}

	/**
	 * Binds the data object's declaring_class; the factory's own _declaring_class field plays no
	 * part here.
	 */
	public void onPrepareFullQueryDelete1(java.sql.PreparedStatement ps, DataObject dataObject) {
		/* declaring_class */
		set(index++, java.lang.String.class, dataObject, "declaring_class", ps);
	}

	@Override
	public String toString() {
		StringBuilder builder2 = new StringBuilder();
		builder2.append("ClassHierarchyDOFactory [");
		builder2.append(super.toString()).append(", ");
		builder2.append("declaring_class=").append(_declaring_class);
		builder2.append("]");
		return builder2.toString();
	}

}
