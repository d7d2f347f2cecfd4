/*
 * Records a deployment result in DEV_RSC_DEPLOY_STAT and DEV_RSC_DEPLOY_HIS, binding statement
 * parameters from a DeployStatDTO. setFullQuery turns on full-query mode and stores the chosen
 * statement's SQL text in currentSql. onPrepareFullQuery then compares that text with each
 * constant to pick one of three binders. The two inserts bind seventeen values from the data
 * object, while the update binds the same seventeen and then the factory's own resourceId as the
 * WHERE key. That key is the single factory field: getField and setField reach it by name, and
 * init clears it.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployHisDof extends DBDataObjectFactory<DeployStatDTO> {
	/**
	 * The constants are not kept after selection; setFullQuery copies their SQL text into
	 * currentSql, and that text is what identifies the statement later.
	 */
	public enum FULLQUERY {
		INSERT_DEPLOY_STAT("" +
			"INSERT INTO DEV_RSC_DEPLOY_STAT ( \n" +
			"DEPLOY_ID, \n" +
			"NODE_ID, \n" +
			"PROJECT_NAME, \n" +
			"BUILD_NUMBER, \n" +
			"GLOBAL_DEPLOY_VERSION, \n" +
			"RESOURCE_ID, \n" +
			"PHYSICAL_NAME, \n" +
			"LOGICAL_NAME, \n" +
			"RESOURCE_TYPE, \n" +
			"GROUP_ID, \n" +
			"GROUP_NAME, \n" +
			"DEPLOY_UNIT, \n" +
			"DEPLOY_TYPE, \n" +
			"DEPLOY_FINISH_TIME, \n" +
			"DISTRIBUTOR, \n" +
			"DEPLOY_RESULT, \n" +
			"DESCRIPTION) \n" +
			"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" +
			""),
		/**
		 * Has the same column list and placeholder count as INSERT_DEPLOY_STAT; only the target
		 * table differs, which keeps the two SQL strings distinct for the text comparison in
		 * onPrepareFullQuery.
		 */
		INSERT_DEPLOY_HIS("" +
			"INSERT INTO DEV_RSC_DEPLOY_HIS( \n" +
			"DEPLOY_ID, \n" +
			"NODE_ID, \n" +
			"PROJECT_NAME, \n" +
			"BUILD_NUMBER, \n" +
			"GLOBAL_DEPLOY_VERSION, \n" +
			"RESOURCE_ID, \n" +
			"PHYSICAL_NAME, \n" +
			"LOGICAL_NAME, \n" +
			"RESOURCE_TYPE, \n" +
			"GROUP_ID, \n" +
			"GROUP_NAME, \n" +
			"DEPLOY_UNIT, \n" +
			"DEPLOY_TYPE, \n" +
			"DEPLOY_FINISH_TIME, \n" +
			"DISTRIBUTOR, \n" +
			"DEPLOY_RESULT, \n" +
			"DESCRIPTION) \n" +
			"VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" +
			""),
		/**
		 * Has eighteen placeholders, seventeen in the SET list and one in the WHERE clause.
		 * RESOURCE_ID appears in both, so the row found by the key can receive a different
		 * resource id from the data object.
		 */
		UPDATE_DEPLOY_STAT("" +
			"UPDATE DEV_RSC_DEPLOY_STAT SET \n" +
			"DEPLOY_ID = ?, \n" +
			"NODE_ID = ?, \n" +
			"PROJECT_NAME = ?, \n" +
			"BUILD_NUMBER = ?, \n" +
			"GLOBAL_DEPLOY_VERSION = ?, \n" +
			"RESOURCE_ID = ?, \n" +
			"PHYSICAL_NAME = ?, \n" +
			"LOGICAL_NAME = ?, \n" +
			"RESOURCE_TYPE = ?, \n" +
			"GROUP_ID = ?, \n" +
			"GROUP_NAME = ?, \n" +
			"DEPLOY_UNIT = ?, \n" +
			"DEPLOY_TYPE = ?, \n" +
			"DEPLOY_FINISH_TIME = ?, \n" +
			"DISTRIBUTOR = ?, \n" +
			"DEPLOY_RESULT = ?, \n" +
			"DESCRIPTION = ? \n" +
			"WHERE RESOURCE_ID = ?" +
			""),;
		
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Takes a constant name, not SQL text; an unknown name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	public DeployHisDof() {
	}

	@Deprecated
	public DeployHisDof(Session session) {
		super(session);
	}
	
	public DeployHisDof(String datasource) {
		super(datasource);
	}

	/**
	 * Returned to callers only as a clone, so getQueryTables cannot be used to change this shared
	 * array.
	 */
	private static String[] _QUERY_TABLES = new String[] {
		"DEV_RSC_DEPLOY_STAT",
	};

	/**
	 * Holds the one factory-level field, resourceId, which getField, setField and
	 * getFieldClassType also recognise by that exact name.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	/**
	 * Describes the data object's columns by lower-case underscore names, the same names the
	 * binders read; both lists become read-only at the end of the static block.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));

		_DATAOBJECT_FIELDS.add(new MetaField("deploy_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("project_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("build_number", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("global_deploy_version", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("logical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_path", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("group_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_unit", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_finish_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("distributor", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_result", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
		
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * Key for the WHERE clause of UPDATE_DEPLOY_STAT; it is bound as the last parameter and is
	 * separate from the data object's resource_id.
	 */
	private String _resourceId;

	@Override
	public void init() {
		// Cleared before the parent reset, so a reused factory does not carry a previous key into
		// the next statement.
		_resourceId = null;
		super.init();
	}

	
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public DeployStatDTO getDataObject() {
		return new DeployStatDTO();
	}

	/**
	 * Stores the SQL text rather than the constant; onPrepareFullQuery works out which statement
	 * it is by comparing strings.
	 */
	public void setFullQuery(FULLQUERY query) {
		this.useFullQuery = true;
		this.currentSql  = query.value();
	}

	public List<MetaField> getDataObjectFields(){
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields(){
		return _FACTORY_FIELDS;
	}
	
	/**
	 * True exactly when no resourceId has been set, whether since construction or since init
	 * cleared it.
	 */
	public boolean isPrepareKey() {
		
			if(_resourceId == null) {
			return true;
			}
		
		return false;
	}

	public String get_resourceId() {
		return _resourceId;
	}
	public void set_resourceId(String _resourceId) {
		this._resourceId = _resourceId;
	}

	/**
	 * Only resourceId is recognised; any other name throws FieldNotFoundException, and a null name
	 * throws NullPointerException from the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "resourceId": return _resourceId;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			// The cast throws ClassCastException for a value that is not a String; null is
			// accepted and clears the key, which makes isPrepareKey true again.
			case "resourceId": this._resourceId = (String)value; return;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "resourceId": return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}


	/**
	 * Nothing is bound unless full-query mode is on and currentSql exactly equals one of the three
	 * constant texts, so SQL set any other way leaves the parameters untouched.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(useFullQuery) {
				if(currentSql.equals(FULLQUERY.INSERT_DEPLOY_STAT.value)) {
				onPrepareFullQueryInsert_deploy_stat(ps, dataObject);
				}else if(currentSql.equals(FULLQUERY.INSERT_DEPLOY_HIS.value)) {
				onPrepareFullQueryInsert_deploy_his(ps, dataObject);
				}else if(currentSql.equals(FULLQUERY.UPDATE_DEPLOY_STAT.value)) {
				onPrepareFullQueryUpdate_deploy_stat(ps, dataObject);
			}
		}
	}

	/**
	 * Binds the data object's fields in the order of the INSERT columns, deploy_id first and
	 * description seventeenth, each as a string. Each index++ uses the counter and then advances
	 * it, so the order of these calls fixes each placeholder position.
	 */
	public void onPrepareFullQueryInsert_deploy_stat(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deploy_id", ps);
		set(index++, String.class, dataObject, "node_id", ps);
		set(index++, String.class, dataObject, "project_name", ps);
		set(index++, String.class, dataObject, "build_number", ps);
		set(index++, String.class, dataObject, "global_deploy_version", ps);
		set(index++, String.class, dataObject, "resource_id", ps);
		set(index++, String.class, dataObject, "physical_name", ps);
		set(index++, String.class, dataObject, "logical_name", ps);
		set(index++, String.class, dataObject, "resource_type", ps);
		set(index++, String.class, dataObject, "group_id", ps);
		set(index++, String.class, dataObject, "group_name", ps);
		set(index++, String.class, dataObject, "deploy_unit", ps);
		set(index++, String.class, dataObject, "deploy_type", ps);
		set(index++, String.class, dataObject, "deploy_finish_time", ps);
		set(index++, String.class, dataObject, "distributor", ps);
		set(index++, String.class, dataObject, "deploy_result", ps);
		set(index++, String.class, dataObject, "description", ps);
	}
	/**
	 * Makes the same seventeen bindings as the stat insert, in the same order, because the two
	 * INSERT statements share one column list.
	 */
	public void onPrepareFullQueryInsert_deploy_his(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deploy_id", ps);
		set(index++, String.class, dataObject, "node_id", ps);
		set(index++, String.class, dataObject, "project_name", ps);
		set(index++, String.class, dataObject, "build_number", ps);
		set(index++, String.class, dataObject, "global_deploy_version", ps);
		set(index++, String.class, dataObject, "resource_id", ps);
		set(index++, String.class, dataObject, "physical_name", ps);
		set(index++, String.class, dataObject, "logical_name", ps);
		set(index++, String.class, dataObject, "resource_type", ps);
		set(index++, String.class, dataObject, "group_id", ps);
		set(index++, String.class, dataObject, "group_name", ps);
		set(index++, String.class, dataObject, "deploy_unit", ps);
		set(index++, String.class, dataObject, "deploy_type", ps);
		set(index++, String.class, dataObject, "deploy_finish_time", ps);
		set(index++, String.class, dataObject, "distributor", ps);
		set(index++, String.class, dataObject, "deploy_result", ps);
		set(index++, String.class, dataObject, "description", ps);
	}

	/**
	 * Binds the seventeen SET values from the data object and then _resourceId for the WHERE
	 * clause. If the counter starts at 1, resource_id goes to position 6 as the new column value
	 * and _resourceId to position 18 as the key, so the two can differ.
	 */
	public void onPrepareFullQueryUpdate_deploy_stat(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deploy_id", ps);
		set(index++, String.class, dataObject, "node_id", ps);
		set(index++, String.class, dataObject, "project_name", ps);
		set(index++, String.class, dataObject, "build_number", ps);
		set(index++, String.class, dataObject, "global_deploy_version", ps);
		set(index++, String.class, dataObject, "resource_id", ps);
		set(index++, String.class, dataObject, "physical_name", ps);
		set(index++, String.class, dataObject, "logical_name", ps);
		set(index++, String.class, dataObject, "resource_type", ps);
		set(index++, String.class, dataObject, "group_id", ps);
		set(index++, String.class, dataObject, "group_name", ps);
		set(index++, String.class, dataObject, "deploy_unit", ps);
		set(index++, String.class, dataObject, "deploy_type", ps);
		set(index++, String.class, dataObject, "deploy_finish_time", ps);
		set(index++, String.class, dataObject, "distributor", ps);
		set(index++, String.class, dataObject, "deploy_result", ps);
		set(index++, String.class, dataObject, "description", ps);

		set(index++, String.class, _resourceId, ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("DeployHisDof [")
			.append(super.toString()).append(", ")
			.append("resourceId=")
			.append(_resourceId)
			.append("]").toString();
	}
}
