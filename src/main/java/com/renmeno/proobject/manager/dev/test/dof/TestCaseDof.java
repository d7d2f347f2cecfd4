/*
 * Binds the DEV_TEST_CASE SQL statements to a JDBC PreparedStatement for the data-object factory
 * framework. A caller picks one FULLQUERY statement with setFullQuery, which stores its SQL and
 * constant in inherited state. When the framework later calls onPrepareFullQuery, that constant
 * chooses which binder fills the placeholders. Row values for insert and update come from the
 * passed DataObject. The key for delete and update, and the filter for the app query, come from
 * the two factory fields instead: these must be set before the statement is prepared, and init
 * clears them.
 */
package com.renmeno.proobject.manager.dev.test.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.test.dto.TestCase;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestCaseDof extends DBDataObjectFactory<TestCase> {

	/**
	 * Filter bound to the single placeholder of SELECT_BY_APP, and reached by the framework under
	 * the name "app_resource_id".
	 */
	private String _app_resource_id;
	/**
	 * Key bound to the WHERE placeholder of DELETE and UPDATE; those binders take it from here,
	 * not from the DataObject they are passed.
	 */
	private String _testcase_id;
	
	public TestCaseDof() {
	}

	@Deprecated
	public TestCaseDof(Session session) {
		super(session);
	}

	public TestCaseDof(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY implements Query {

		/**
		 * Nineteen placeholders in column order; onPrepareFullQueryInsert must bind exactly this
		 * list in this order.
		 */
		INSERT("INSERT INTO DEV_TEST_CASE \n( \nTESTCASE_ID, \nTESTCASE_NAME, \nNODE_ID, \nAPP_RESOURCE_ID, \nAPPLICATION_NAME, \nSG_RESOURCE_ID, \nSERVICE_GROUP_NAME, \nRESOURCE_ID, \nPHYSICAL_NAME, \nINPUT_DTO_NAME, \nCREATE_TIME, \nUPDATE_TIME, \nCREATOR, \nINPUT_DATA, \nOUTPUT_DATA, \nHEADER_DATA, \nHEADER_DTO_NAME, \nSERVICE_NAME, \nSUPER_DTO_NAME \n) \nVALUES \n( \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),

		/**
		 * Sixteen SET placeholders plus the key; create_time and creator are left out, so an
		 * update never changes them.
		 */
		UPDATE("UPDATE DEV_TEST_CASE SET \ntestcase_name = ?, \nnode_id = ?, \napp_resource_id = ?, \napplication_name = ?, \nsg_resource_id = ?, \nservice_group_name = ?, \nresource_id = ?, \nphysical_name = ?, \ninput_dto_name = ?, \nupdate_time = ?, \ninput_data = ?, \noutput_data = ?, \nheader_data = ?, \nheader_dto_name = ?, \nservice_name = ?, \nsuper_dto_name = ? \nWHERE TESTCASE_ID = ?"),

		DELETE("DELETE FROM DEV_TEST_CASE \nWHERE TESTCASE_ID = ?"),

		/**
		 * The inner join adds node_name, so a test case whose node_id matches no DEV_DEPLOY_NODE
		 * row is not returned.
		 */
		SELECT_BY_APP("SELECT TC.*, DN.node_name \nFROM DEV_TEST_CASE TC \nINNER JOIN \n( \nSELECT node_name, node_id \nFROM DEV_DEPLOY_NODE \n) DN \nON TC.node_id = DN.node_id \nAND TC.app_resource_id = ?");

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
	}

	/**
	 * Both tables read by SELECT_BY_APP; getQueryTables hands out a clone so callers cannot alter
	 * this shared array.
	 */
	private static String[] _QUERY_TABLES = { "DEV_TEST_CASE",
			"DEV_DEPLOY_NODE" };

	/**
	 * Lists the two filter fields that getField, setField and getFieldClassType accept; the static
	 * block wraps it unmodifiable once it is filled.
	 */
	private static List<MetaField> _FACTORY_FIELDS;
	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_FACTORY_FIELDS.add(new MetaField("app_resource_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("testcase_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	@Override
	public void init() {
		// Cleared before super.init so a reused factory does not bind a key or filter left over
		// from the previous statement.
		_app_resource_id = null;
		_testcase_id = null;
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public TestCase getDataObject() {
		return new TestCase();
	}

	/**
	 * Must run before the statement is prepared, because onPrepareFullQuery dispatches only when
	 * useFullQuery is true, comparing against the query stored here.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	/**
	 * Resolves a constant name such as "DELETE"; valueOf throws on a null name or one outside the
	 * four constants, before any state changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public String getApp_resource_id() {
		return _app_resource_id;
	}

	public void setApp_resource_id(String _app_resource_id) {
		this._app_resource_id = _app_resource_id;
	}

	public String getTestcase_id() {
		return _testcase_id;
	}

	public void setTestcase_id(String _testcase_id) {
		this._testcase_id = _testcase_id;
	}

	/**
	 * The String switch throws NullPointerException for a null name; any other unknown name throws
	 * FieldNotFoundException carrying the name and its hash code.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			return _app_resource_id;
		case "testcase_id":
			return _testcase_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Takes the same two names as getField; the cast throws ClassCastException if value is neither
	 * a String nor null.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			_app_resource_id = (String)value;
			break;
		case "testcase_id":
			_testcase_id = (String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			return String.class;
		case "testcase_id":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Each binder advances the inherited index once per placeholder, so bind order must follow the
	 * SQL text exactly; while useFullQuery is false nothing is bound here.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			if(query == FULLQUERY.INSERT) onPrepareFullQueryInsert(ps, dataObject);
			else if(query == FULLQUERY.UPDATE) onPrepareFullQueryUpdate(ps, dataObject);
			else if(query == FULLQUERY.DELETE) onPrepareFullQueryDelete(ps, dataObject);
			else if(query == FULLQUERY.SELECT_BY_APP) onPrepareFullQuerySelect_by_app(ps, dataObject);
		}
	}

	/**
	 * Binds only the factory's testcase_id; the dataObject argument is not read.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _testcase_id, ps);
	}

	public void onPrepareFullQuerySelect_by_app(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _app_resource_id, ps);
	}

	/**
	 * String columns are bound by field name, while the three blob columns pass their value and
	 * lob length read separately from the data object.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "testcase_id", ps);
		set(index++, String.class, dataObject, "testcase_name", ps);
		set(index++, String.class, dataObject, "node_id", ps);
		set(index++, String.class, dataObject, "app_resource_id", ps);
		set(index++, String.class, dataObject, "application_name", ps);
		set(index++, String.class, dataObject, "sg_resource_id", ps);
		set(index++, String.class, dataObject, "service_group_name", ps);
		set(index++, String.class, dataObject, "resource_id", ps);
		set(index++, String.class, dataObject, "physical_name", ps);
		set(index++, String.class, dataObject, "input_dto_name", ps);
		set(index++, String.class, dataObject, "create_time", ps);
		set(index++, String.class, dataObject, "update_time", ps);
		set(index++, String.class, dataObject, "creator", ps);
		set(index++, Blob.class, dataObject.get("input_data"), dataObject.getLobLength("input_data"), ps);
		set(index++, Blob.class, dataObject.get("output_data"), dataObject.getLobLength("output_data"), ps);
		set(index++, Blob.class, dataObject.get("header_data"), dataObject.getLobLength("header_data"), ps);
		set(index++, String.class, dataObject, "header_dto_name", ps);
		set(index++, String.class, dataObject, "service_name", ps);
		set(index++, String.class, dataObject, "super_dto_name", ps);
	}

	/**
	 * Binds in the SET order, then the factory's testcase_id last; after the sixteen SET values it
	 * fills the seventeenth and final placeholder, the WHERE key.
	 */
	public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "testcase_name", ps);
		set(index++, String.class, dataObject, "node_id", ps);
		set(index++, String.class, dataObject, "app_resource_id", ps);
		set(index++, String.class, dataObject, "application_name", ps);
		set(index++, String.class, dataObject, "sg_resource_id", ps);
		set(index++, String.class, dataObject, "service_group_name", ps);
		set(index++, String.class, dataObject, "resource_id", ps);
		set(index++, String.class, dataObject, "physical_name", ps);
		set(index++, String.class, dataObject, "input_dto_name", ps);
		set(index++, String.class, dataObject, "update_time", ps);
		set(index++, Blob.class, dataObject.get("input_data"), dataObject.getLobLength("input_data"), ps);
		set(index++, Blob.class, dataObject.get("output_data"), dataObject.getLobLength("output_data"), ps);
		set(index++, Blob.class, dataObject.get("header_data"), dataObject.getLobLength("header_data"), ps);
		set(index++, String.class, dataObject, "header_dto_name", ps);
		set(index++, String.class, dataObject, "service_name", ps);
		set(index++, String.class, dataObject, "super_dto_name", ps);
		set(index++, String.class, _testcase_id, ps);
	}

	@Override
	public String toString() {
		return "TestCaseDof ["
				+ super.toString()
				+ ", app_resource_id=" + _app_resource_id 
				+ ", testcase_id=" + _testcase_id 
				+ "]";
	}
}
