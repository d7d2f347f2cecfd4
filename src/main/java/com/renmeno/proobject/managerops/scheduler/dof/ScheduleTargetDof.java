/*
 * Reads, inserts, updates and deletes rows of PO_SCHEDULE_TARGET keyed by targetId, using one of
 * four fixed SQL statements chosen through setFullQuery. The chosen constant is kept in the
 * inherited query field. onPrepareFullQuery later dispatches on it to a method that binds values
 * through the inherited set helper and index counter, in the order of the statement's ?
 * placeholders. SELECTALL, UPDATE and DELETE take the key from this factory's own targetId field,
 * so setTargetId or setField("targetId", ...) must be called first. INSERT reads every column, key
 * included, from the passed data object.
 */
package com.renmeno.proobject.managerops.scheduler.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTargetDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleTargetDof extends
		DBDataObjectFactory<ScheduleTargetDto> {

	public ScheduleTargetDof() {
		super();
	}

	/**
	 * Deprecated
	 */
	@Deprecated
	public ScheduleTargetDof(Session session) {
		super(session);
	}

	public ScheduleTargetDof(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY implements Query {

		/**
		 * The placeholder order in each constant must match the order of the set calls in its
		 * onPrepareFullQuery method. Reordering columns here without changing those calls binds
		 * values to the wrong columns.
		 */
		SELECTALL ("SELECT * FROM PO_SCHEDULE_TARGET WHERE targetId = ?"),
		INSERT ("INSERT INTO PO_SCHEDULE_TARGET  \n" + 
				"( \n" + 
				"targetId, \n" + 
				"exJobType, \n" + 
				"exInputData, \n" + 
				"exName1, \n" + 
				"exName2, \n" + 
				"exName3 \n" + 
				") VALUES ( \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")"),
		UPDATE ("UPDATE PO_SCHEDULE_TARGET SET \n" + 
				"exJobType = ?, \n" + 
				"exInputData = ?, \n" + 
				"exName1 = ?, \n" + 
				"exName2 = ?, \n" + 
				"exName3 = ? \n" + 
				"WHERE \n" + 
				"targetId = ?"),
		DELETE ("DELETE FROM PO_SCHEDULE_TARGET WHERE targetId = ?");

		private final String value;
		private FULLQUERY (String v) {
			value = v;
		}

		public String value() { return value; }

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	/*
	 ******************************************************************
	 * fields
	 ******************************************************************
	 */
	private String _targetId;

	/**
	 * getQueryTables returns a clone of this array, so the shared static array stays unchanged.
	 */
	private static String[] _QUERY_TABLES = { "PO_SCHEDULE_TARGET" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		// targetId is the only declared factory field, matching the single case in getField,
		// setField and getFieldClassType. The list is frozen right after this add.
		_FACTORY_FIELDS.add(new MetaField("targetId", String.class, "", "", "",
				false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList (_FACTORY_FIELDS);
	}

	/*
	 ******************************************************************
	 * Initialize Method
	 ******************************************************************
	 */
	public void init() {
		// Clearing the key means a reused factory does not bind an old targetId into its next
		// select, update or delete.
		_targetId = null;

		super.init();
	}

	/*
	 ******************************************************************
	 * Query Method
	 ******************************************************************
	 */

	public String[] getQueryTables() {
		return ScheduleTargetDof._QUERY_TABLES.clone(); }

	public ScheduleTargetDto getDataObject() {
		return new ScheduleTargetDto();
	}

	public void setFullQuery(FULLQUERY query){
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	/**
	 * Only exact constant names resolve, e.g. "UPDATE". Other names throw
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public void setFullQuery(String name){
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {
		return ScheduleTargetDof._FACTORY_FIELDS;
	}

	public String getTargetId() {
		return _targetId;
	}

	public void setTargetId(String _targetId) {
		this._targetId = _targetId;
	}

	/**
	 * PreparedStatement 에 Data 를 세팅
	 *
	 * @param ps
	 *            PreparedStatement to be used to perform query
	 * @param dataObject
	 *            Value to be inserted to the PreparedStatement
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// Nothing is bound unless setFullQuery has set useFullQuery. Constants are compared by
		// identity, which holds for enum values, and a query other than these four leaves the
		// statement unbound.
		if (this.useFullQuery) {
			if (this.query ==  ScheduleTargetDof.FULLQUERY.SELECTALL) {
				onPrepareFullQuerySelectall(ps, dataObject);
			} else
			
			if (this.query ==  ScheduleTargetDof.FULLQUERY.INSERT) {
				onPrepareFullQueryInsert(ps, dataObject);
			} else
			if (this.query ==  ScheduleTargetDof.FULLQUERY.UPDATE) {
				onPrepareFullQueryUpdate(ps, dataObject);
			} else
			if (this.query ==  ScheduleTargetDof.FULLQUERY.DELETE) {
				onPrepareFullQueryDelete(ps, dataObject);
			}
		}
	}

	/**
	 * Binds the single DELETE placeholder from the factory's _targetId, not from dataObject, which
	 * this method ignores. A null key is handed to set unchanged.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps,
			DataObject dataObject) {
					set(index++, String.class, this._targetId, ps);
					
	}	
	
	/**
	 * Uses the same single-key binding as delete, for the WHERE placeholder of the select.
	 */
	public void onPrepareFullQuerySelectall(PreparedStatement ps,
			DataObject dataObject) {
		set(index++, String.class, this._targetId, ps);
	}

	
		/**
		 * Binds six values read by name from dataObject, in the column order of the INSERT:
		 * targetId goes to the first placeholder and exName3 to the sixth. The factory's own
		 * _targetId is not used here.
		 */
		public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
	    	set(index++, String.class, dataObject, "targetId", ps);
	    	set(index++, String.class, dataObject, "exJobType", ps);
	    	set(index++, String.class, dataObject, "exInputData", ps);
	    	set(index++, String.class, dataObject, "exName1", ps);
	    	set(index++, String.class, dataObject, "exName2", ps);
	    	set(index++, String.class, dataObject, "exName3", ps);
	
		}	
		/**
		 * The five SET columns are bound first and the key last, because WHERE targetId = ? is the
		 * sixth placeholder; for example, exJobType fills the first and _targetId the sixth. The
		 * key comes from the factory field, so any targetId inside dataObject is ignored.
		 */
		public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject dataObject) {
					set(index++, String.class, dataObject, "exJobType", ps);
		    	set(index++, String.class, dataObject, "exInputData", ps);
		    	set(index++, String.class, dataObject, "exName1", ps);
		    	set(index++, String.class, dataObject, "exName2", ps);
		    	set(index++, String.class, dataObject, "exName3", ps);
		    	set(index++, String.class, this._targetId, ps);
		    	
	
		}	

		/*
	 ******************************************************************
	 * Field Method
	 ******************************************************************
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		Object objectValue = null;

		// Only targetId is recognised here. A null fieldName makes the String switch throw
		// NullPointerException.
		switch (fieldName) {
			case "targetId":
				objectValue = _targetId;
				break;
			default:
				throw new FieldNotFoundException("unknown fieldName : "
						+ fieldName + "(" + fieldName.hashCode() + ")");
		}

		return objectValue;
	}

	public void setField(String fieldName, Object value)
			throws FieldNotFoundException {
		switch (fieldName) {
			case "targetId":
				// The cast throws ClassCastException for a non-String value. Passing null is
				// accepted and clears the key.
				_targetId = (String) value;
				break;
			default:
				throw new FieldNotFoundException("unknown fieldName : "
						+ fieldName + "(" + fieldName.hashCode() + ")");
		}

	}

	public Class<?> getFieldClassType(String fieldName)
			throws FieldNotFoundException {
		switch (fieldName) {
			case "targetId":
				return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : "
						+ fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public String toString() {

		// Appends the key to the base description, e.g. ScheduleTargetDof [<base text>,
		// targetId=T1].
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(", ");
		sb.append("targetId");
		sb.append("=");
		sb.append(this._targetId);

		return "ScheduleTargetDof [" + sb.toString() + "]";
	}
}
