/*
 * Holds filter values for job-status lookups and binds them into two fixed SQL queries over
 * PO_JOB_STATUS, one of them joined with PO_NODE. A caller picks a query with setFullQuery and
 * fills the matching filters through the setters or setField. The inherited DBDataObjectFactory
 * logic then calls onPrepareFullQuery, which chooses a binder by comparing currentSql with each
 * FULLQUERY text. Each binder writes its filters in placeholder order through the inherited set
 * and index. Rows are described by the static field lists and created as JobStatusDto objects by
 * getDataObject, and init clears the filters so the instance can be reused.
 */
package com.renmeno.proobject.managerops.batch.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.batch.dto.JobStatusDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobStatusDof extends DBDataObjectFactory<JobStatusDto> {

	public JobStatusDof () {
		super();
	}

	/**
	 * Constructor of this DataObjectFactory
	 * @param session Session
	 */
	@Deprecated
	public JobStatusDof(Session session) {
		super(session);
	}

	public JobStatusDof(String datasource) {
		super(datasource);
	}

	/**
	 * Each constant's text is both the SQL that setFullQuery installs and the key that
	 * onPrepareFullQuery compares currentSql with. The number of ? placeholders in a text must
	 * equal the number of values its binder sets.
	 */
	public enum FULLQUERY {
		/**
		 * Matches each PO_NODE row whose node_name equals the status row's node_id, limited to one
		 * job_execution_id. The node columns come first, followed by every PO_JOB_STATUS column.
		 * Its single placeholder is filled by onPrepareFullQuerySelect_job.
		 */
		SELECT_JOB("SELECT A.node_id, A.node_name, A.host, A.port, A.node_is_ssl, B.* \nFROM PO_NODE A \nINNER JOIN \n( \nSELECT * \nFROM PO_JOB_STATUS \nWHERE job_execution_id = ? \n) B \nON A.node_name = B.node_id"),
		/**
		 * Has three placeholders in the order app_name, svc_grp_name, node_id, which matches the
		 * order of the set calls in onPrepareFullQuerySelect_job_status_by_node_app_sg.
		 */
		SELECT_JOB_STATUS_BY_NODE_APP_SG("SELECT * \nFROM PO_JOB_STATUS \nWHERE app_name = ? \nAND svc_grp_name = ? \nAND node_id = ?");

		private final String value;
		FULLQUERY(String v) {
			this.value = v;
		}

		public String value() {
			return this.value;
		}

		/**
		 * Resolves a constant by its enum name through valueOf, not by its SQL text. A name that
		 * matches no constant throws IllegalArgumentException, and null throws
		 * NullPointerException.
		 */
		static public FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	// Query Tables
	private static String[] _QUERY_TABLES = {"PO_NODE","PO_JOB_STATUS"};

	/**
	 * Factory fields are the four filter values this object carries. Data-object fields list the
	 * columns a result row holds, including the node columns that come from the PO_NODE join.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// _FACTORY_FIELDS
		_FACTORY_FIELDS.add(new MetaField("app_name", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("job_execution_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("svc_grp_name", String.class, "", "", "", false, false));
		// _DATAOBJECT_FIELDS
		_DATAOBJECT_FIELDS.add(new MetaField("app_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("svc_grp_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("job_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("instance_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("job_execution_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("start_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("end_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("host", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("port", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("file_port", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("tcp_port", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_is_ssl", String.class, "", "", "", false, false, false));

		// The lists are wrapped only after every add above has run; any add after this point would
		// throw UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * Clears the four filters before the inherited reset, so a reused factory does not bind values
	 * left over from its previous query.
	 */
	public void init() {
		_app_name = null;
		_job_execution_id = null;
		_node_id = null;
		_svc_grp_name = null;
		super.init();
	}

	/**
	 * Returns a copy so callers cannot change the shared static table array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public JobStatusDto getDataObject() {
		return new JobStatusDto();
	}

	/**
	 * Marks the factory as running a fixed query and stores the enum's SQL text as currentSql,
	 * which onPrepareFullQuery later matches by string equality.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * True only when all four filters are null; setting any one makes it false. For example, after
	 * setJob_execution_id("x") alone, this returns false.
	 */
	public boolean isPrepareKey() {
		return _app_name == null && _job_execution_id == null && _node_id == null && _svc_grp_name == null;
	}

	public String getApp_name() {
		return _app_name;
	}

	public void setApp_name(String _app_name) {
		this._app_name = _app_name;
	}
	/**
	 * Filter bound only by the node, application and service-group query.
	 */
	private String _app_name;

	public String getJob_execution_id() {
		return _job_execution_id;
	}

	public void setJob_execution_id(String _job_execution_id) {
		this._job_execution_id = _job_execution_id;
	}
	/**
	 * Filter bound by SELECT_JOB; the other query ignores it.
	 */
	private String _job_execution_id;

	public String getNode_id() {
		return _node_id;
	}

	public void setNode_id(String _node_id) {
		this._node_id = _node_id;
	}
	private String _node_id;

	public String getSvc_grp_name() {
		return _svc_grp_name;
	}

	public void setSvc_grp_name(String _svc_grp_name) {
		this._svc_grp_name = _svc_grp_name;
	}
	private String _svc_grp_name;

	/**
	 * Maps a factory field name to its filter value. A name other than the four listed throws
	 * FieldNotFoundException carrying the name and its hash code. A null name throws
	 * NullPointerException from the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "app_name" :
				return this._app_name;
			case "job_execution_id" :
				return this._job_execution_id;
			case "node_id" :
				return this._node_id;
			case "svc_grp_name" :
				return this._svc_grp_name;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
	}

	/**
	 * Assigns by field name with a cast to String. A non-String value throws ClassCastException,
	 * while null simply clears the field. Unknown names throw as in getField.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "app_name" :
				 this._app_name = (String)value;
				 break;
			case "job_execution_id" :
				 this._job_execution_id = (String)value;
				 break;
			case "node_id" :
				 this._node_id = (String)value;
				 break;
			case "svc_grp_name" :
				 this._svc_grp_name = (String)value;
				 break;
			default :
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}

	/**
	 * Every known field is a String, matching the types registered in _FACTORY_FIELDS.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "app_name" :
				return String.class;
			case "job_execution_id" :
				return String.class;
			case "node_id" :
				return String.class;
			case "svc_grp_name" :
				return String.class;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
	}

	/**
	 * Binds nothing unless setFullQuery has been called and currentSql equals one of the FULLQUERY
	 * texts. The return after each binder stops any further matching.
	 */
	public void onPrepareFullQuery(PreparedStatement ps,DataObject dataObject) {
		if ( useFullQuery ) {
			if ( currentSql.equals(FULLQUERY.SELECT_JOB.value())) {
				onPrepareFullQuerySelect_job(ps, dataObject); return;
			}
			if ( currentSql.equals(FULLQUERY.SELECT_JOB_STATUS_BY_NODE_APP_SG.value())) {
				onPrepareFullQuerySelect_job_status_by_node_app_sg(ps, dataObject); return;
			}
		}
	}

	/**
	 * Binds _job_execution_id at the current shared index and advances it, filling the single
	 * placeholder of SELECT_JOB.
	 */
	public void onPrepareFullQuerySelect_job(PreparedStatement ps,DataObject dataObject) {
		set(index++, String.class, _job_execution_id, ps);
	}

	/**
	 * Binds app_name, svc_grp_name and node_id at consecutive indexes. Reordering these calls
	 * would bind values to the wrong conditions of the WHERE clause.
	 */
	public void onPrepareFullQuerySelect_job_status_by_node_app_sg(PreparedStatement ps,DataObject dataObject) {
		set(index++, String.class, _app_name, ps);
		set(index++, String.class, _svc_grp_name, ps);
		set(index++, String.class, _node_id, ps);
	}

	/**
	 * Appends the inherited description followed by the four filter values; unset filters print as
	 * null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("JobStatusDof [");
		builder.append(super.toString());
		builder.append(", app_name=");
		builder.append(_app_name);
		builder.append(", job_execution_id=");
		builder.append(_job_execution_id);
		builder.append(", node_id=");
		builder.append(_node_id);
		builder.append(", svc_grp_name=");
		builder.append(_svc_grp_name);
		builder.append("]");
		return builder.toString();
	}
}
