/*
 * Builds schedule status rows for the scheduler with one fixed full query and hands each row to a
 * new ScheduleStatusDto. The query joins PO_SCHEDULE_STATUS to PO_SCHEDULE_MAIN on sId, then to
 * PO_SCHEDULE_TARGET on targetId. A caller picks the query with setFullQuery, which records the
 * SQL text and the chosen constant in inherited state (useFullQuery, currentSql, query). The
 * factory declares no key fields, and its only query has no ? placeholders, so there is nothing to
 * bind before it runs.
 */
package com.renmeno.proobject.managerops.scheduler.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleStatusDto;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleStatusDof extends DBDataObjectFactory<ScheduleStatusDto> {

	public ScheduleStatusDof() {
		super();
	}

	/**
	 * Deprecated
	 */
	@Deprecated
	public ScheduleStatusDof(Session session) {
		super(session);
	}

	public ScheduleStatusDof(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY implements Query {

		/**
		 * The inner select adds each status row's sName and targetId from the main table, and the
		 * outer join then adds the target's exJobType and exName3. Because both joins are inner
		 * joins, a status row is dropped if it has no matching main row or if its main row has no
		 * matching target. The SQL has no ? placeholders, so this class defines no
		 * parameter-binding hook.
		 */
		SELECTALL ("SELECT status_main.*, target.exJobType, target.exName3 \n" + 
				"FROM \n" + 
				"( \n" + 
				"SELECT status.*, main.sName, main.targetId \n" + 
				"FROM PO_SCHEDULE_STATUS status \n" + 
				"INNER JOIN PO_SCHEDULE_MAIN main \n" + 
				"ON \n" + 
				"status.sId = main.sId \n" + 
				") status_main \n" + 
				"INNER JOIN \n" + 
				"PO_SCHEDULE_TARGET target \n" + 
				"ON \n" + 
				"status_main.targetId = target.targetId");

		private final String value;
		private FULLQUERY (String v) {
			value = v;
		}

		public String value() { return value; }

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	/**
	 * getQueryTables hands out a clone of this array, so callers cannot change the shared static
	 * copy.
	 */
	private static String[] _QUERY_TABLES = { "PO_SCHEDULE_MAIN" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		// The wrap replaces the static reference while the list is still empty, so the factory
		// exposes no fields and any later add throws UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList (_FACTORY_FIELDS);
	}

	/*
	 ******************************************************************
	 * Initialize Method
	 ******************************************************************
	 */
	public void init() {

		super.init();
	}

	/*
	 ******************************************************************
	 * Query Method
	 ******************************************************************
	 */

	public String[] getQueryTables() {
		return ScheduleStatusDof._QUERY_TABLES.clone(); }

	public ScheduleStatusDto getDataObject() {
		return new ScheduleStatusDto();
	}

	/**
	 * The SQL text and the constant are stored in the same call, so the constant held in query
	 * always matches currentSql.
	 */
	public void setFullQuery(FULLQUERY query){
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	/**
	 * FULLQUERY.valueOf needs the exact constant name, e.g. "SELECTALL". Any other name throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setFullQuery(String name){
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {
		return ScheduleStatusDof._FACTORY_FIELDS;
	}

	/*
	 ******************************************************************
	 * Field Method
	 ******************************************************************
	 */
	// This factory has no fields, so every name is unknown.
	public Object getField(String fieldName) throws FieldNotFoundException {
		// A null fieldName makes the String switch throw NullPointerException before the default
		// branch is reached. Otherwise the message carries both the name and its hashCode.
		switch (fieldName) {
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value)
			throws FieldNotFoundException {
		switch (fieldName) {
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName)
			throws FieldNotFoundException {
		switch (fieldName) {
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "(" + fieldName.hashCode() + ")");
		}
	}

	public String toString() {

		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return "ScheduleStatusDof [" + sb.toString() + "]";
	}
}
