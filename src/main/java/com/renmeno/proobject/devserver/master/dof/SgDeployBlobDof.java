/*
 * Runs one of a fixed set of SQL statements over build-binary, service-group, application,
 * resource, deploy-version and configuration tables, and maps the result columns onto
 * SgDeployBlobDTO. A caller stores key values in this factory's fields through setters or
 * setField, then picks a statement with setFullQuery. onPrepareFullQuery matches the chosen SQL
 * text back to its enum constant and hands off to a binder that fills the placeholders in SQL
 * order, advancing the inherited index counter. Most binders read the factory's key fields; the
 * deploy-version update and insert read globalDeployVersion from the passed data object instead.
 * init clears most keys so the factory can be reused, and the two static metadata lists describe
 * the settable keys and the result columns.
 */
package com.renmeno.proobject.devserver.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.master.dto.SgDeployBlobDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DataObjectFactory producing [SgDeployBlobDTO] results.<br>
 * The SQL to run is chosen with {@link #setFullQuery(FULLQUERY)}; no default queries are provided.
 */

public class SgDeployBlobDof extends DBDataObjectFactory<SgDeployBlobDTO> {
	/**
	 * Bound into SELECTBLOBS and SELECTAPPINFO, and into the group_id placeholder of
	 * SELECTBUILDDFID.
	 */
	private String _appResourceId;
	/**
	 * Feeds only SELECTAPPID. init does not reset it, so a value set for one query carries over
	 * into the next use.
	 */
	private String _applicationName;
	private String _projectName;
	private String _buildNumber;
	private String _resourceId;
	/**
	 * A separate field from _sgResourceId. Only SELECTSGCONFIG reads it, so setting _sgResourceId
	 * does not affect that query.
	 */
	private String _sgResourcId;
	private String _sgResourceId;
	/**
	 * Feeds only SELECTSGID. Like _applicationName, init leaves it unchanged.
	 */
	private String _serviceGroupName;
	
	/**
	 * Each constant carries literal SQL. onPrepareFullQuery identifies the active statement by
	 * comparing this text, so two constants with identical SQL would both route to whichever is
	 * tested first.
	 */
	public enum FULLQUERY {
		SELECTBLOBS("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary \nFROM DEV_RSC_BUILD_BINARY \nWHERE app_resource_id = ? \nAND resource_id =? \nAND project_name = ? \nAND build_number =?")
		,
		SELECTSGINFO("SELECT  physical_name as serviceGroupName, \nlogical_name as logicalName \nFROM DEV_SG \nWHERE RESOURCE_ID = ?")
		,
		SELECTXML("select con.meta \nfrom dev_rsc_con con \nLEFT JOIN dev_rsc rsc \nON rsc.resource_id = con.resource_id \nwhere rsc.resource_id = ?")
		,
		SELECTAPPINFO("SELECT  physical_name as applicationName, \nlogical_name as logicalName \nFROM DEV_APP \nWHERE RESOURCE_ID = ?")
		,
		SELECTAPPID("SELECT  resource_id as appResourceId \nFROM DEV_APP \nWHERE PHYSICAL_NAME = ?")
		,
		SELECTSGID("SELECT  resource_id as sgResourceId \nFROM DEV_SG \nWHERE PHYSICAL_NAME = ?")
		,
		SELECTRSCINFO("SELECT  resource_path as resourcePath, \nphysical_name as physicalName, \nresource_type as resourceType, \nmeta_file_path as metaFilePath \nFROM DEV_RSC \nWHERE RESOURCE_ID = ?")
		,
		/**
		 * Has no placeholders and no matching branch in onPrepareFullQuery, so it runs with
		 * nothing bound. SELECTSYSCONFIG behaves the same way.
		 */
		SELECTGDV("select version_number as globalDeployVersion \nfrom DEV_DEPLOY_GEN_GDV ")
		,
		/**
		 * The row key 'GLOBAL_DEPLOY_VERSION_ID' is fixed in the SQL. Only the new version number
		 * is bound, taken from the data object's globalDeployVersion.
		 */
		UPDATEGDV("update DEV_DEPLOY_GEN_GDV  \nSET version_number = ? \nwhere GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID'")
		,
		INSERTGDV("insert into DEV_DEPLOY_GEN_GDV \n(VERSION_NUMBER, GLOBAL_DEPLOY_VERSION) \nvalues ( ?, 'GLOBAL_DEPLOY_VERSION_ID')")
		,
		SELECTRSCFILEINFO("SELECT  VERSION_ID as resourceVersionId, \nFILE_ID as resourceFileId \nFROM DEV_RSC \nWHERE RESOURCE_ID = ?")
		,
		/**
		 * Rows come back newest first by deploy_request_time. resource_id is bound to
		 * _sgResourceId and group_id to _appResourceId.
		 */
		SELECTBUILDDFID("select project_name as projectName , deploy_request_time \nfrom DEV_RSC_DEPLOY_REQUEST_HIS \nwhere resource_id =? \nand group_id =? \nand deploy_unit = 'SERVICE_GROUP' \norder by deploy_request_time desc")
		,
		SELECTSGCONFIG("SELECT       PROPERTY_KEY as propertyKey, PROPERTY_VALUE as propertyValue \nFROM DEV_CFG_SG \n  WHERE RESOURCE_ID =?")
		,
		SELECTSYSCONFIG("SELECT PROPERTY_KEY as propertyKey, PROPERTY_VALUE as propertyValue \nFROM DEV_CFG_SYS")
;

		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Expects the constant's name, such as "SELECTGDV", not its SQL text. An unknown name
		 * makes valueOf throw IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * Every branch and the fall-through return null, so no DBType yields a built-in statement.
		 * Queries run only through setFullQuery.
		 */
		public static Query getDefaultQuery(DBType dbType) {
			switch (dbType) {
			case SELECT:
				return null;
			case INSERT:
				return null;
			case UPDATE:
				return null;
			case DELETE:
				return null;
			case USERQUERY:
				return null;
			}
			return null;
		}

	}

	/**
	 * Creates a factory using the default data source.
	 */
	public SgDeployBlobDof() {
		super();
	}

	/**
	 * Creates a factory bound to the given session.
	 *
	 * @param session
	 */
	@Deprecated
	public SgDeployBlobDof(Session session) {
		super(session);
	}

	/**
	 * Creates a factory using the named data source.
	 *
	 * @param datasource
	 *            data source name
	 */
	public SgDeployBlobDof(String datasource) {
		super(datasource);
	}

	/**
	 * [FULL QUERY] <br>
	 * a set of tables used in sql
	 * 
	 */
	private static String[] _QUERY_TABLES = { "DEV_RSC_BUILD_BINARY", "DEV_SG", "dev_rsc_con", "dev_rsc", "DEV_APP", "DEV_RSC", "DEV_DEPLOY_GEN_GDV", "DEV_RSC_DEPLOY_REQUEST_HIS", "DEV_CFG_SG",
			"DEV_CFG_SYS" };

	/**
	 * The set of metadata information for the Factory Fields
	 */
	@SuppressWarnings("serial")
	private static List<MetaField> _FACTORY_FIELDS;

	static {
		// Lists the eight settable keys, in the same set that getField, setField and
		// getFieldClassType accept.
		_FACTORY_FIELDS = new ArrayList<MetaField>(8) {
			{
				add(new MetaField("appResourceId", String.class, "", "", "", false, false));
				add(new MetaField("applicationName", String.class, "", "", "", false, false));
				add(new MetaField("projectName", String.class, "", "", "", false, false));
				add(new MetaField("buildNumber", String.class, "", "", "", false, false));
				add(new MetaField("resourceId", String.class, "", "", "", false, false));
				add(new MetaField("sgResourcId", String.class, "", "", "", false, false));
				add(new MetaField("sgResourceId", String.class, "", "", "", false, false));
				add(new MetaField("serviceGroupName", String.class, "", "", "", false, false));
			}
		};
		// Wrapping the list makes any later add or remove throw UnsupportedOperationException, so
		// the shared static metadata cannot be changed through the getter.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * The set of metadata information given by the results.
	 */
	@SuppressWarnings("serial")
	private static List<MetaField> _DATAOBJECT_FIELDS;

	static {
		// Entries match the column aliases the queries produce, such as sgBinary and dtoBinary
		// from SELECTBLOBS, so results can be mapped onto the DTO by name.
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>(24) {
			{
				add(new MetaField("buildNumber", String.class, "", "", "", false, false, false));
				add(new MetaField("projectName", String.class, "", "", "", false, false, false));
				add(new MetaField("appResourceId", String.class, "", "", "", false, false, false));
				add(new MetaField("dtoBinary", Blob.class, "", "", "", false, false, false));
				add(new MetaField("sgBinary", Blob.class, "", "", "", false, false, false));
				add(new MetaField("serviceGroupName", String.class, "", "", "", false, false, false));
				add(new MetaField("meta", Blob.class, "", "", "", false, false, false));
				add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
				add(new MetaField("propertyValue", String.class, "", "", "", false, false, false));
				add(new MetaField("propertyKey", String.class, "", "", "", false, false, false));
				add(new MetaField("applicationName", String.class, "", "", "", false, false, false));
				add(new MetaField("resourcePath", String.class, "", "", "", false, false, false));
				add(new MetaField("physicalName", String.class, "", "", "", false, false, false));
				add(new MetaField("logicalName", String.class, "", "", "", false, false, false));
				add(new MetaField("resourceType", String.class, "", "", "", false, false, false));
				add(new MetaField("metaFilePath", String.class, "", "", "", false, false, false));
				// Typed Long to match the Long.class binding used by UPDATEGDV and INSERTGDV.
				add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));
				add(new MetaField("resourceFileId", String.class, "", "", "", false, false, false));
				add(new MetaField("resourceVersionId", String.class, "", "", "", false, false, false));
				add(new MetaField("sgResourceId", String.class, "", "", "", false, false, false));
			}
		};
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * Override factory init
	 */
	@Override
	public void init() {
		// Resets six keys but leaves _applicationName and _serviceGroupName as they are.
		// super.init runs after the fields are cleared.
		_appResourceId = null;
		_projectName = null;
		_buildNumber = null;
		_resourceId = null;
		_sgResourcId = null;
		_sgResourceId = null;
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBType dbType) {
		return FULLQUERY.getDefaultQuery(dbType);
	}

	@Override
	public SgDeployBlobDTO getDataObject() {
		return new SgDeployBlobDTO();
	}

	/**
	 * Selects the full query SQL to run.
	 *
	 * @param query
	 *            FULLQUERY
	 */
	public void setFullQuery(FULLQUERY query) {
		// Both fields are inherited. useFullQuery must be true or onPrepareFullQuery binds
		// nothing, and currentSql keeps the SQL text that the dispatch compares.
		this.useFullQuery = true;
		this.currentSql = query.value();
	}

	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * Returns true when none of the key parameters are set.
	 *
	 * @return boolean
	 */
	public boolean isPrepareKey() {
		// Checks only six keys. A factory with only serviceGroupName = "X" set still returns true,
		// because _applicationName and _serviceGroupName are not tested.
		return (_appResourceId == null && _projectName == null && _buildNumber == null && _resourceId == null && _sgResourcId == null && _sgResourceId == null);
	}

	// Getter / Setter for field information

	public String getAppResourceId() {
		return _appResourceId;
	}

	public void setAppResourceId(String appResourceId) {
		this._appResourceId = appResourceId;
	}

	public String getApplicationName() {
		return _applicationName;
	}

	public void setApplicationName(String applicationName) {
		this._applicationName = applicationName;
	}

	public String getProjectName() {
		return _projectName;
	}

	public void setProjectName(String projectName) {
		this._projectName = projectName;
	}

	public String getBuildNumber() {
		return _buildNumber;
	}

	public void setBuildNumber(String buildNumber) {
		this._buildNumber = buildNumber;
	}

	public String getResourceId() {
		return _resourceId;
	}

	public void setResourceId(String resourceId) {
		this._resourceId = resourceId;
	}

	public String getSgResourcId() {
		return _sgResourcId;
	}

	public void setSgResourcId(String sgResourcId) {
		this._sgResourcId = sgResourcId;
	}

	public String getSgResourceId() {
		return _sgResourceId;
	}

	public void setSgResourceId(String sgResourceId) {
		this._sgResourceId = sgResourceId;
	}

	public String getServiceGroupName() {
		return _serviceGroupName;
	}

	public void setServiceGroupName(String serviceGroupName) {
		this._serviceGroupName = serviceGroupName;
	}

	/**
	 * @param fieldName
	 * @throws FieldNotFoundException
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Names are case-sensitive. A null name throws NullPointerException from the string switch
		// before the FieldNotFoundException line is reached.
		switch (fieldName) {
		case "appResourceId":
			return this._appResourceId;
		case "applicationName":
			return this._applicationName;
		case "projectName":
			return this._projectName;
		case "buildNumber":
			return this._buildNumber;
		case "resourceId":
			return this._resourceId;
		case "sgResourcId":
			return this._sgResourcId;
		case "sgResourceId":
			return this._sgResourceId;
		case "serviceGroupName":
			return this._serviceGroupName;
		}
		// The hash code is appended to the name, so "foo" produces a message ending in
		// "foo(101574)".
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * @param fieldName
	 * @param value
	 * @throws FieldNotFoundException
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "appResourceId":
			// A non-String value throws ClassCastException here, while null is accepted and clears
			// the key.
			this._appResourceId = (String) value;
			return;
		case "applicationName":
			this._applicationName = (String) value;
			return;
		case "projectName":
			this._projectName = (String) value;
			return;
		case "buildNumber":
			this._buildNumber = (String) value;
			return;
		case "resourceId":
			this._resourceId = (String) value;
			return;
		case "sgResourcId":
			this._sgResourcId = (String) value;
			return;
		case "sgResourceId":
			this._sgResourceId = (String) value;
			return;
		case "serviceGroupName":
			this._serviceGroupName = (String) value;
			return;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * [String]
	 *
	 * @param fieldName
	 * @throws FieldNotFoundException
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		// All eight keys report String, matching the types declared in _FACTORY_FIELDS.
		switch (fieldName) {
		case "appResourceId":
			return String.class;
		case "applicationName":
			return String.class;
		case "projectName":
			return String.class;
		case "buildNumber":
			return String.class;
		case "resourceId":
			return String.class;
		case "sgResourcId":
			return String.class;
		case "sgResourceId":
			return String.class;
		case "serviceGroupName":
			return String.class;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	@SuppressWarnings("deprecation")
	public void onPrepareFullQuery(PreparedStatement ps, DataObject pdo) {
		// Statements without a branch here, namely SELECTGDV and SELECTSYSCONFIG, leave the
		// statement unbound, which fits their lack of placeholders.
		if (useFullQuery) {
			// Reads the enum's private value field directly, which Java allows from the enclosing
			// class. Matching is exact text equality against the stored SQL.
			if (currentSql.equals(FULLQUERY.SELECTBLOBS.value)) {
				onPrepareFullQuerySelectblobs(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTSGINFO.value)) {
				onPrepareFullQuerySelectsginfo(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTXML.value)) {
				onPrepareFullQuerySelectxml(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTAPPINFO.value)) {
				onPrepareFullQuerySelectappinfo(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTAPPID.value)) {
				onPrepareFullQuerySelectappid(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTSGID.value)) {
				onPrepareFullQuerySelectsgid(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTRSCINFO.value)) {
				onPrepareFullQuerySelectrscinfo(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.UPDATEGDV.value)) {
				onPrepareFullQueryUpdategdv(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.INSERTGDV.value)) {
				onPrepareFullQueryInsertgdv(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTRSCFILEINFO.value)) {
				onPrepareFullQuerySelectrscfileinfo(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTBUILDDFID.value)) {
				onPrepareFullQuerySelectbuilddfid(ps, pdo);
			} else if (currentSql.equals(FULLQUERY.SELECTSGCONFIG.value)) {
				onPrepareFullQuerySelectsgconfig(ps, pdo);
			}
		}
	}

	/**
	 * Binds the four placeholders in SQL order: app_resource_id gets appResourceId and resource_id
	 * gets sgResourceId, followed by project_name and build_number. Reordering these calls shifts
	 * every value onto the wrong column.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectblobs(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _appResourceId, ps);
		set(index++, String.class, _sgResourceId, ps);
		set(index++, String.class, _projectName, ps);
		set(index++, String.class, _buildNumber, ps);
	}

	/**
	 * Binds DEV_SG.RESOURCE_ID from _sgResourceId, not _sgResourcId.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectsginfo(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _sgResourceId, ps);
	}

	/**
	 * The single placeholder filters rsc.resource_id in the join, bound from _resourceId.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectxml(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _resourceId, ps);
	}

	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectappinfo(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _appResourceId, ps);
	}

	/**
	 * Looks up an application by physical name, so it reads _applicationName rather than an id
	 * field.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectappid(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _applicationName, ps);
	}

	/**
	 * Looks up a service group by physical name from _serviceGroupName. The result arrives under
	 * the sgResourceId alias.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectsgid(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _serviceGroupName, ps);
	}

	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectrscinfo(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _resourceId, ps);
	}

	/**
	 * Reads the value from pdo rather than from a factory field, so the caller must pass a data
	 * object carrying globalDeployVersion.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQueryUpdategdv(PreparedStatement ps, DataObject pdo) {
		set(index++, Long.class, pdo, "globalDeployVersion", ps);
	}

	/**
	 * Binds the same pdo field as the update, filling VERSION_NUMBER, the only placeholder in the
	 * insert.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQueryInsertgdv(PreparedStatement ps, DataObject pdo) {
		set(index++, Long.class, pdo, "globalDeployVersion", ps);
	}

	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectrscfileinfo(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _resourceId, ps);
	}

	/**
	 * The order follows the SQL, resource_id first and then group_id. Swapping the two calls would
	 * match the ids against the wrong columns.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectbuilddfid(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _sgResourceId, ps);
		set(index++, String.class, _appResourceId, ps);
	}

	/**
	 * Reads _sgResourcId, the key that only this query uses.
	 */
	@SuppressWarnings("deprecation")
	public void onPrepareFullQuerySelectsgconfig(PreparedStatement ps, DataObject pdo) {
		set(index++, String.class, _sgResourcId, ps);
	}

	@Override
	public String toString() {
		// Includes super.toString and all eight keys, including the two that init does not reset.
		return ("SgDeployBlobDof [" + super.toString() + ", " + "appResourceId=" + _appResourceId + ", applicationName=" + _applicationName + ", projectName=" + _projectName + ", buildNumber="
				+ _buildNumber + ", resourceId=" + _resourceId + ", sgResourcId=" + _sgResourcId + ", sgResourceId=" + _sgResourceId + ", serviceGroupName=" + _serviceGroupName + "]");
	}

}
