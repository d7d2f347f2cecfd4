package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message rows are read through this factory. Only a SELECT default query exists, and it reads the
 * LOCALE table.
 */
public class ProObjectMessageBundleWell extends
		SystemDBDataObjectFactory<ProObjectMessageBundleBucket>{

	/**
	 * FULLQUERY Enumeration Defines the valid FULLQUERY names for the
	 * ProObjectMessageBundleWell data store. The default FULLQUERY
	 * with the desired name is to be set by a call to the
	 * setFullQuery(s) method.
	 */
	public enum FULLQUERY implements Query {
		/**
		 * Provided FULLQUERY: Select
		 */
		SELECT_MESSAGES("SELECT * FROM {SCHEMA}.{TABLE}");

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}	
		
		/**
		 * Any type other than SELECT returns null, so this factory defines no default insert,
		 * update or delete query.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch (type) {
			case SELECT:
				return SELECT_MESSAGES;
			default:
				return null;
			}
		}  		
	}
	
	public ProObjectMessageBundleWell(){
		super();
	}
	
	@Deprecated
	public ProObjectMessageBundleWell(Session session){
		super(session);
	}
	
	public ProObjectMessageBundleWell(String datasource){
		super(datasource);
	}

	/**
	 * The table list is shared by all instances, so getQueryTables returns a copy that callers
	 * cannot use to change it.
	 */
	private static String[] _QUERY_TABLES = { "LOCALE" };
	public void init() {
		super.init();
	}
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	static {
		// The field list is always empty and read-only. getFactoryFields hands out this one shared
		// instance, so adding to it throws.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	@Override
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	@Override
	public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return ProObjectMessageBundleWell.FULLQUERY.getDefaultQuery(type);
	}
	@Override
	public ProObjectMessageBundleBucket getDataObject() {
		// Each call returns a new, empty bucket.
		return new ProObjectMessageBundleBucket();
	}
	/**
	 * Method setFullQuery(FULLQUERY query)
	 * 
	 * Specifies that a FULLQUERY is to be used rather than the default Query.
	 * 
	 * Once set it is used for all queries made for records in the entire 
	 * ProObjectMessageBundleWell .
	 * @param query the requested FULLQUERY .
	 */
	public void setFullQuery(FULLQUERY query) {
		// The flag is set together with the query, so the chosen FULLQUERY replaces the default
		// query for every later read.
		useFullQuery = true;
		this.query = query;
	}
	/**
	 * Setter for the desired ProObjectMessageBundleWell  FullQuery.
	 * @param name 	FullQuery to use, must be a valid FULLQUERY name or IllegalArgumentException is thrown.
	 */	
	public void setFullQuery(String name) {
		// An unknown name throws IllegalArgumentException and a null name throws
		// NullPointerException, both before any state changes.
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
		
	/**
	 * ProObjectMessageBundleWell.getField(String fieldName)
	 *
	 * This factory has no fields, so every name is rejected.
	 * @param fieldName the field requested.
	 * @return never returns normally.
	 * @exception FieldNotFoundException always.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Only the default branch exists. A null fieldName throws NullPointerException here
		// instead of FieldNotFoundException.
		switch (fieldName.hashCode()) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
        /**
	 * ProObjectMessageBundleWell.setField(String fieldName)
	 *
	 * This factory has no fields, so every name is rejected.
	 * @param fieldName the field to be set.
	 * @param value the value to set.
	 * @exception FieldNotFoundException always.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}		
	}
	/**
	 * ProObjectMessageBundleWell.getFieldClassType(String fieldName)
	 *
	 * This factory has no fields, so every name is rejected.
	 * @param fieldName the field requested.
	 * @return never returns normally.
	 * @exception FieldNotFoundException always.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
	
		sb.append("ProObjectMessageBundleWell ");
		sb.append("[");
		sb.append(super.toString());
		sb.append("]");
		
		return sb.toString();		
	}
}
