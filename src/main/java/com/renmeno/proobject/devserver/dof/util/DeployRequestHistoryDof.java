/*
 * Builds and binds SQL for deploy request and deploy history records, with DeployHistoryDTO as the
 * row type of the inherited DBDataObjectFactory. A caller fills the key fields with setters or the
 * name-based setField, then picks a statement with setFullQuery, which stores its SQL text in
 * currentSql. onPrepareFullQuery compares that text with each FULLQUERY constant and passes the
 * PreparedStatement to one binder, which fills the placeholders in order by advancing the
 * inherited index counter. Insert binders pass the data object and a DTO field name for each
 * placeholder, while select binders bind the factory's own key fields. init clears those keys so
 * one instance can be reused between queries.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployHistoryDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployRequestHistoryDof extends DBDataObjectFactory<DeployHistoryDTO>
{
	/**
	 * Key fields, read and written by name through getField and setField; the select binders bind
	 * them as query parameters, and init sets every one back to null.
	 */
	private String _resourceId;
	private String _projectName;
	private String _buildNumber;
	private String _groupName;
	private String _physicalName;
	private String _resourcePath;
	
	@Override
	public void init()
	{
		// Clears every key before super.init() so a reused factory cannot bind a value left from
		// an earlier query, such as a stale group name in the per-group select.
		_resourceId = null;
		_projectName = null;
		_buildNumber = null;
		_groupName = null;
		_physicalName = null;
		_resourcePath = null;
		super.init();
	}

	/**
	 * Each constant holds a complete SQL statement, and value() returns it; onPrepareFullQuery
	 * finds the active statement by exact String.equals on this text, so the text itself is the
	 * key for choosing a binder.
	 */
	public enum FULLQUERY
	{
		/**
		 * 17 columns and 17 placeholders; onPrepareFullQueryInsertrequesthis binds them in this
		 * same column order, so adding or moving a column needs the same change in that binder.
		 */
		INSERTREQUESTHIS(
				"insert into DEV_RSC_DEPLOY_REQUEST_HIS  \n"
				+ "( \n"
				+ "DEPLOY_REQUEST_ID        , \n"
				+ "DEPLOY_REQUEST_NAME  , \n"
				+ "PROJECT_NAME     , \n"
				+ "BUILD_NUMBER         , \n"
				+ "RESOURCE_ID          , \n"
				+ "PHYSICAL_NAME            , \n"
				+ "LOGICAL_NAME            , \n"
				+ "RESOURCE_TYPE            , \n"
				+ "RESOURCE_PATH            , \n"
				+ "RESOURCE_VERSION_ID  , \n"
				+ "RESOURCE_FILE_ID         , \n"
				+ "GROUP_ID                 , \n"
				+ "GROUP_NAME               , \n"
				+ "DEPLOY_UNIT          , \n"
				+ "DEPLOY_REQUEST_TIME, \n"
				+ "DESCRIPTION  , \n"
				+ "DEPLOY_DESCRIPTION_FLAG \n"
				+ ")values( \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "? \n"
				+ ")"),

		/**
		 * 19 columns and 19 placeholders, bound in this order by onPrepareFullQueryInserthis;
		 * NODE_ID sits third here, so its binder binds nodeId third as well.
		 */
		INSERTHIS(
				"insert into PO_RSC_DEPLOY_HIS  \n"
				+ "( \n"
				+ "DEPLOY_ID                , \n"
				+ "DEPLOY_REQUEST_ID      , \n"
				+ "NODE_ID, \n"
				+ "PROJECT_NAME     , \n"
				+ "BUILD_NUMBER         , \n"
				+ "GLOBAL_DEPLOY_VERSION    , \n"
				+ "RESOURCE_ID          , \n"
				+ "PHYSICAL_NAME            , \n"
				+ "LOGICAL_NAME            , \n"
				+ "RESOURCE_TYPE            , \n"
				+ "RESOURCE_PATH            , \n"
				+ "RESOURCE_VERSION_ID  , \n"
				+ "RESOURCE_FILE_ID         , \n"
				+ "GROUP_ID                 , \n"
				+ "GROUP_NAME               , \n"
				+ "DEPLOY_UNIT          , \n"
				+ "DEPLOY_TYPE          , \n"
				+ "DEPLOY_FINISH_TIME, \n"
				+ "DEPLOY_RESULT \n"
				+ ")values( \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "? \n"
				+ ")"),
		/**
		 * Returns one count aliased resourceCount, which matches the Integer field of that name in
		 * _DATAOBJECT_FIELDS; its binder puts _resourceId into both placeholders, so a row is
		 * counted if either its resource_id or its group_id equals that id.
		 */
		SELECTFIRSTDEPLOY(
				"select count(*) as resourceCount \n"
				+ "from PO_RSC_DEPLOY_HIS \n"
				+ "where (resource_id = ? or group_id = ?)"
		),
		/**
		 * Same table and columns as INSERTREQUESTHIS, with different whitespace padding; because
		 * dispatch compares exact text, the padding is what tells the two apart, and both binders
		 * bind the same 17 values in the same order.
		 */
		JKS_INSERT_REQUEST_HIS(
				"insert into DEV_RSC_DEPLOY_REQUEST_HIS  \n"
				+ "( \n"
				+ "DEPLOY_REQUEST_ID                , \n"
				+ "DEPLOY_REQUEST_NAME          , \n"
				+ "PROJECT_NAME          , \n"
				+ "BUILD_NUMBER               , \n"
				+ "RESOURCE_ID          , \n"
				+ "PHYSICAL_NAME            , \n"
				+ "LOGICAL_NAME            , \n"
				+ "RESOURCE_TYPE            , \n"
				+ "RESOURCE_PATH            , \n"
				+ "RESOURCE_VERSION_ID  , \n"
				+ "RESOURCE_FILE_ID         , \n"
				+ "GROUP_ID                 , \n"
				+ "GROUP_NAME               , \n"
				+ "DEPLOY_UNIT          , \n"
				+ "DEPLOY_REQUEST_TIME, \n"
				+ "DESCRIPTION  , \n"
				+ "DEPLOY_DESCRIPTION_FLAG \n"
				+ ")values( \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "? \n"
				+ ")"),
		/**
		 * The aliases resourceId, groupName, physicalName, logicalName, resourceType and
		 * resourcePath all match names in _DATAOBJECT_FIELDS; the two parameters are _projectName
		 * and then _buildNumber.
		 */
		SELECT_DEPLOYED_RSC_INFO(
				"SELECT RESOURCE_ID as resourceId, \n"
				+ "GROUP_NAME as groupName, \n"
				+ "PHYSICAL_NAME as physicalName, \n"
				+ "LOGICAL_NAME as logicalName, \n"
				+ "RESOURCE_TYPE as resourceType, \n"
				+ "RESOURCE_PATH as resourcePath \n"
				+ "from DEV_JENKINS_BUILD_RSC_INFO \n"
				+ "where (project_name = ? and build_number = ?)"),
		/**
		 * Narrows the previous select by group, with parameters _projectName, _buildNumber and
		 * _groupName in that order.
		 */
		SELECT_DEPLOYED_EACH_RSC_TYPE_INFO(
				"SELECT RESOURCE_ID as resourceId, \n"
				+ "RESOURCE_TYPE as resourceType, \n"
				+ "PHYSICAL_NAME as physicalName, \n"
				+ "LOGICAL_NAME as logicalName, \n"
				+ "RESOURCE_TYPE as resourceType, \n"
				+ "RESOURCE_PATH as resourcePath, \n"
				+ "GROUP_NAME as groupName \n"
				+ "from DEV_JENKINS_BUILD_RSC_INFO \n"
				+ "where (project_name = ? and build_number = ? and group_Name = ?)");


		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks a constant up by its name through valueOf, not by its SQL text:
		 * fromValue("INSERTHIS") returns INSERTHIS, while passing a statement's text throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * Every case, default included, breaks to the final return, so the result is null for any
		 * DBType.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch (type) {
			case SELECT:
				break;
			case INSERT:
				break;
			case UPDATE:
				break;
			case DELETE:
				break;
			case USERQUERY:
				break;
			default:
				break;
			}

			return null;
		}
	}

	@Deprecated
	public DeployRequestHistoryDof(Session session){
		super(session);
	}

	public DeployRequestHistoryDof(){}

	public DeployRequestHistoryDof(String datasource){
		super(datasource);
	}

	/**
	 * Tables the statements touch; getQueryTables hands out a clone, so a caller changing the
	 * returned array cannot alter this shared static one.
	 */
	private static String[] _QUERY_TABLES = { "DEV_RSC_DEPLOY_REQUEST_HIS", "PO_RSC_DEPLOY_HIS" , "DEV_JENKINS_BUILD_RSC_INFO"};

	/**
	 * Reads the six key fields by name; any other name throws FieldNotFoundException carrying the
	 * name and its hashCode, and a null name throws NullPointerException from the String switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName)
		{
		case "resourceId":
			return _resourceId;
		case "projectName":
			return _projectName;
		case "buildNumber":
			return _buildNumber;
		case "groupName":
			return _groupName;
		case "physicalName":
			return _physicalName;
		case "resourcePath":
			return _resourcePath;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Writes by the same six names; the value is cast to String, so a non-String value throws
	 * ClassCastException, while null is accepted and clears the field.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName)
		{
		case "resourceId":
			_resourceId = (String) value;
			return;
		case "projectName":
			_projectName = (String) value;
			return;
		case "buildNumber":
			_buildNumber = (String) value;
			return;
		case "groupName":
			_groupName = (String) value;
			return;
		case "physicalName":
			_physicalName = (String) value;
			return;
		case "resourcePath":
			_resourcePath = (String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Reports String for all six key names, matching their entries in _FACTORY_FIELDS; unknown
	 * names throw just as in getField.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName)
		{
		case "resourceId":
			return String.class;
		case "projectName":
			return String.class;
		case "buildNumber":
			return String.class;
		case "groupName":
			return String.class;
		case "physicalName":
			return String.class;
		case "resourcePath": { 
			return String.class; 
		             }
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	public DeployHistoryDTO getDataObject() {
		return new DeployHistoryDTO();
	}

	/**
	 * Does nothing unless setFullQuery has set useFullQuery, and binds no parameter when
	 * currentSql matches none of the constants.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			// The comparisons run in declaration order and only the first match runs; for example,
			// after setFullQuery(SELECTFIRSTDEPLOY) the third test succeeds and both placeholders
			// receive _resourceId.
			if (currentSql.equals(FULLQUERY.INSERTREQUESTHIS.value)) onPrepareFullQueryInsertrequesthis(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.INSERTHIS.value)) onPrepareFullQueryInserthis(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECTFIRSTDEPLOY.value)) onPrepareFullQuerySelectfirstdeploy(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.JKS_INSERT_REQUEST_HIS.value)) onPrepareFullQueryJks_insert_request_his(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_DEPLOYED_RSC_INFO.value)) onPrepareFullQueryselect_deployed_rsc(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO.value)) onPrepareFullQueryselect_deploye_each_rsc_type_info(ps, dataObject);
		}
	}

	/**
	 * Metadata for the six key fields, under the names getField and setField accept; the static
	 * block fills it and then replaces it with an unmodifiable view, so the adds must come before
	 * the wrap.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();

	static {
		_FACTORY_FIELDS.add(new MetaField("resourceId", 	String.class,		"", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("projectName", 	String.class,		"", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("buildNumber", 	String.class,		"", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("groupName", 	String.class,		"", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("physicalName", 	String.class,		"", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resourcePath", 	String.class,		"", "", "", false, false));

		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * Metadata for the DTO fields named by the binders and the select aliases; resourceCount is
	 * the only Integer entry, every other one is String, and the list is made unmodifiable after
	 * filling.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();

	static {
		_DATAOBJECT_FIELDS.add(new MetaField("deployId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("buildNumber", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("projectName", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physicalName", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("logicalName", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceType", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceVersionId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceFileId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("groupId", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("groupName", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployUnit", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployType", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployRequestTime", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployResult", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployFinishTime", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceCount", 	Integer.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployRequestName", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourcePath", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("description", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("ddFlag", 	String.class,		"", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeId", 	String.class,		"", "", "", false, false, false));

		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * Both getters return the shared unmodifiable lists without copying, so a caller's add or
	 * remove throws UnsupportedOperationException.
	 */
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * Returns true exactly when _resourceId is null; no other key field is checked.
	 */
	public boolean isPrepareKey() {
		if (_resourceId == null) return true;
		return false;
	}

	public String getResourceId() {
		return _resourceId;
	}

	public void setResourceId(String _resourceId) {
		this._resourceId = _resourceId;
	}

	public String getProjectName() {
		return _projectName;
	}

	public void setProjectName(String _projectName) {
		this._projectName = _projectName;
	}

	public String getBuildNumber() {
		return _buildNumber;
	}

	public void setBuildNumber(String _buildNumber) {
		this._buildNumber = _buildNumber;
	}

	public String getGroupName() {
		return _groupName;
	}

	public void setGroupName(String _groupName) {
		this._groupName = _groupName;
	}

	public String getPhysicalName() {
		return _physicalName;
	}

	public void setPhysicalName(String _physicalName) {
		this._physicalName = _physicalName;
	}

	public String getResourcePath() {
		return _resourcePath;
	}

	public void setResourcePath(String _resourcePath) {
		this._resourcePath = _resourcePath;
	}

	/**
	 * Must be called before parameters are prepared, since onPrepareFullQuery does nothing while
	 * useFullQuery is false and picks its binder from currentSql.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	@Override
	public String toString() {
		// Adds only resourceId to the base description; the other key fields are left out.
		return "DeployRequestHistoryDof [" + super.toString() 
			+ ", resourceId=" + _resourceId
			+ "]";
	}

	/**
	 * Binds the 17 INSERTREQUESTHIS placeholders by DTO field name; each call advances the
	 * inherited index, so the call order must match the column list exactly, for example the ninth
	 * call binds resourcePath to RESOURCE_PATH.
	 */
	public void onPrepareFullQueryInsertrequesthis(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "deployRequestName", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployRequestTime", ps);
		set(index++, String.class, dataObject, "description", ps);
		set(index++, String.class, dataObject, "ddFlag", ps);
	}

	/**
	 * Binds all 19 INSERTHIS placeholders; nodeId comes third, between deployRequestId and
	 * projectName, matching where NODE_ID stands in the column list.
	 */
	public void onPrepareFullQueryInserthis(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deployId", ps);
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "nodeId", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		set(index++, String.class, dataObject, "globalDeployVersion", ps);
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployType", ps);
		set(index++, String.class, dataObject, "deployFinishTime", ps);
		set(index++, String.class, dataObject, "deployResult", ps);
	}

	/**
	 * Ignores dataObject and binds _resourceId twice, once for resource_id and once for group_id;
	 * with _resourceId set to R1, the count covers rows whose resource_id is R1 or whose group_id
	 * is R1.
	 */
	public void onPrepareFullQuerySelectfirstdeploy(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _resourceId, ps);
		set(index++, String.class, _resourceId, ps);
	}

	/**
	 * Same 17 bindings as onPrepareFullQueryInsertrequesthis, because JKS_INSERT_REQUEST_HIS lists
	 * the same columns in the same order.
	 */
	public void onPrepareFullQueryJks_insert_request_his(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "deployRequestName", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployRequestTime", ps);
		set(index++, String.class, dataObject, "description", ps);
		set(index++, String.class, dataObject, "ddFlag", ps);
	}

	/**
	 * Ignores dataObject and binds the factory's own keys; with project p and build 12 the select
	 * reads rows where project_name is p and build_number is 12.
	 */
	public void onPrepareFullQueryselect_deployed_rsc(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _projectName, ps);
		set(index++, String.class, _buildNumber, ps);
	}
	/**
	 * Adds _groupName as a third parameter after project and build, matching the group_Name
	 * condition that closes the WHERE clause.
	 */
	public void onPrepareFullQueryselect_deploye_each_rsc_type_info(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _projectName, ps);
		set(index++, String.class, _buildNumber, ps);
		set(index++, String.class, _groupName, ps);
	}
}
