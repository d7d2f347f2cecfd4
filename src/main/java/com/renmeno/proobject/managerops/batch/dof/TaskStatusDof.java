/*
 * Holds a job execution id and binds it into one fixed query that reads the PO_TASK_STATUS rows
 * for that execution, ordered by task_seq. A caller installs the query with setFullQuery and sets
 * the id. The inherited DBDataObjectFactory logic then calls onPrepareFullQuery, which matches
 * currentSql against the enum text and binds the id through the inherited set and index. Rows are
 * described by the static field lists and created as TaskStatus objects by getDataObject, and init
 * clears the id so the instance can be reused.
 */
package com.renmeno.proobject.managerops.batch.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.batch.dto.TaskStatus;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskStatusDof extends DBDataObjectFactory<TaskStatus> {

	public TaskStatusDof () {
		super();
	}

	/**
	 * Constructor of this DataObjectFactory
	 * @param session Session
	 */
	@Deprecated
	public TaskStatusDof(Session session) {
		super(session);
	}

	public TaskStatusDof(String datasource) {
		super(datasource);
	}

	/**
	 * The constant's text is both the SQL that setFullQuery installs and the key that
	 * onPrepareFullQuery compares with. Its one placeholder is filled by
	 * onPrepareFullQuerySelect_by_jobexeid.
	 */
	public enum FULLQUERY {
		/**
		 * ORDER BY task_seq returns the tasks of the given execution in sequence order.
		 */
		SELECT_BY_JOBEXEID("SELECT * \nFROM PO_TASK_STATUS \nWHERE job_execution_id = ? \nORDER BY task_seq");

		private final String value;
		FULLQUERY(String v) {
			this.value = v;
		}

		public String value() {
			return this.value;
		}

		/**
		 * Looks up a constant by its name, not by its SQL text. An unknown name throws
		 * IllegalArgumentException, and null throws NullPointerException.
		 */
		static public FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	// Query Tables
	private static String[] _QUERY_TABLES = {"PO_TASK_STATUS"};

	/**
	 * The factory carries a single filter, job_execution_id. The data-object list mixes String,
	 * Integer and Clob column types, with error_message registered as a Clob.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// _FACTORY_FIELDS
		_FACTORY_FIELDS.add(new MetaField("job_execution_id", String.class, "", "", "", false, false));
		// _DATAOBJECT_FIELDS
		_DATAOBJECT_FIELDS.add(new MetaField("job_execution_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("task_seq", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("step_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("task_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("task_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("modification_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("start_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("end_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nml_cnt", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("err_cnt", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("error_message", Clob.class, "", "", "", false, false, false));

		// The lists are wrapped only after all adds have run; a later add would throw
		// UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * Clears the filter before the inherited reset, so a reused factory does not keep the previous
	 * execution id.
	 */
	public void init() {
		_job_execution_id = null;
		super.init();
	}

	/**
	 * Returns a copy so callers cannot change the shared static table array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public TaskStatus getDataObject() {
		return new TaskStatus();
	}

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
	 * True exactly when no execution id has been set.
	 */
	public boolean isPrepareKey() {
		if (_job_execution_id == null ) return true;
		return false;
	}

	public String getJob_execution_id() {
		return _job_execution_id;
	}

	public void setJob_execution_id(String _job_execution_id) {
		this._job_execution_id = _job_execution_id;
	}
	private String _job_execution_id;

	/**
	 * Only job_execution_id is known. Any other name throws FieldNotFoundException carrying the
	 * name's hash code, and a null name throws NullPointerException from the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "job_execution_id" :
				return this._job_execution_id;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
	}

	/**
	 * Casts the value to String, so a non-String value throws ClassCastException and null clears
	 * the id.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "job_execution_id" :
				 this._job_execution_id = (String)value;
				 break;
			default :
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "job_execution_id" :
				return String.class;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
	}

	/**
	 * Binds nothing unless setFullQuery was called and currentSql equals the SELECT_BY_JOBEXEID
	 * text.
	 */
	public void onPrepareFullQuery(PreparedStatement ps,DataObject dataObject) {
		if ( useFullQuery ) {
			if ( currentSql.equals(FULLQUERY.SELECT_BY_JOBEXEID.value())) {
				onPrepareFullQuerySelect_by_jobexeid(ps, dataObject); return;
			}
		}
	}

	/**
	 * Binds the execution id at the current shared index and advances that index.
	 */
	public void onPrepareFullQuerySelect_by_jobexeid(PreparedStatement ps,DataObject dataObject) {
		set(index++, String.class, _job_execution_id, ps);
	}

	/**
	 * Prints the inherited description followed by the id; an unset id prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TaskStatusDof [");
		builder.append(super.toString());
		builder.append(", job_execution_id=");
		builder.append(_job_execution_id);
		builder.append("]");
		return builder.toString();
	}
}
