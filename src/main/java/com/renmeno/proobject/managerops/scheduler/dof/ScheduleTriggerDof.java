/*
 * Reads, inserts, updates and deletes rows of PO_SCHEDULE_TRIGGER keyed by sTrigerId, using one of
 * four fixed SQL statements chosen through setFullQuery. onPrepareFullQuery dispatches on the
 * inherited query field to a method that binds values in placeholder order through the inherited
 * set helper and index counter. It passes String or Integer as the target type for each column.
 * SELECTALL, UPDATE and DELETE take the key from this factory's sTrigerId field, which must be set
 * beforehand, while INSERT reads every bound column from the passed data object.
 */
package com.renmeno.proobject.managerops.scheduler.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.scheduler.dto.ScheduleTriggerDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduleTriggerDof extends
		DBDataObjectFactory<ScheduleTriggerDto> {

	public ScheduleTriggerDof() {
		super();
	}

	/**
	 * Deprecated
	 */
	@Deprecated
	public ScheduleTriggerDof(Session session) {
		super(session);
	}

	public ScheduleTriggerDof(String datasource) {
		super(datasource);
	}

	public enum FULLQUERY implements Query {

		SELECTALL ("SELECT * FROM PO_SCHEDULE_TRIGGER WHERE sTrigerId = ?"),
		/**
		 * scheduleType is written as the literal 'cron' rather than a placeholder, so every
		 * inserted trigger gets that type. The statement therefore has six ? marks for seven
		 * columns.
		 */
		INSERT ("INSERT INTO PO_SCHEDULE_TRIGGER  \n" + 
				"( \n" + 
				"sTrigerId, \n" + 
				"scheduleType, \n" + 
				"cronExpression, \n" + 
				"repeatMaxCnt, \n" + 
				"repeatInterval, \n" + 
				"dupleExeYn, \n" + 
				"invokeDelayTime \n" + 
				") VALUES ( \n" + 
				"?, \n" + 
				"'cron', \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")"),
		/**
		 * UPDATE never changes scheduleType, and its key placeholder comes last, after the five
		 * SET columns.
		 */
		UPDATE ("UPDATE PO_SCHEDULE_TRIGGER SET \n" + 
				"cronExpression = ?, \n" + 
				"repeatMaxCnt = ?, \n" + 
				"repeatInterval = ?, \n" + 
				"dupleExeYn = ?, \n" + 
				"invokeDelayTime = ? \n" + 
				"WHERE \n" + 
				"sTrigerId = ?"),
		/**
		 * Each constant's placeholder order must match the set calls in its binding method below;
		 * changing one without the other shifts every later value.
		 */
		DELETE ("DELETE FROM PO_SCHEDULE_TRIGGER WHERE sTrigerId = ?");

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
	private String _sTrigerId;

	private static String[] _QUERY_TABLES = { "PO_SCHEDULE_TRIGGER" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		// sTrigerId is the only declared factory field, matching the single case in getField,
		// setField and getFieldClassType. The list is made unmodifiable right after this add.
		_FACTORY_FIELDS.add(new MetaField("sTrigerId", String.class, "", "", "",
				false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList (_FACTORY_FIELDS);
	}

	/*
	 ******************************************************************
	 * Initialize Method
	 ******************************************************************
	 */
	public void init() {
		// Clearing the key means a reused factory does not carry the previous trigger id into its
		// next select, update or delete.
		_sTrigerId = null;

		super.init();
	}

	/*
	 ******************************************************************
	 * Query Method
	 ******************************************************************
	 */

	public String[] getQueryTables() {
		return ScheduleTriggerDof._QUERY_TABLES.clone(); }

	public ScheduleTriggerDto getDataObject() {
		return new ScheduleTriggerDto();
	}

	public void setFullQuery(FULLQUERY query){
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	public void setFullQuery(String name){
		// Only exact constant names resolve, e.g. "DELETE". Other names throw
		// IllegalArgumentException, and null throws NullPointerException.
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {
		return ScheduleTriggerDof._FACTORY_FIELDS;
	}

	public String getSTrigerId() {
		return _sTrigerId;
	}

	public void setSTrigerId(String _sTrigerId) {
		this._sTrigerId = _sTrigerId;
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
		// No binding happens unless setFullQuery has set useFullQuery. A query other than these
		// four constants leaves the statement unbound.
		if (this.useFullQuery) {
			if (this.query ==  ScheduleTriggerDof.FULLQUERY.SELECTALL) {
				onPrepareFullQuerySelectall(ps, dataObject);
			} else
			
			if (this.query ==  ScheduleTriggerDof.FULLQUERY.INSERT) {
				onPrepareFullQueryInsert(ps, dataObject);
			} else
			if (this.query ==  ScheduleTriggerDof.FULLQUERY.UPDATE) {
				onPrepareFullQueryUpdate(ps, dataObject);
			} else
			if (this.query ==  ScheduleTriggerDof.FULLQUERY.DELETE) {
				onPrepareFullQueryDelete(ps, dataObject);
			}
		}
	}

	/**
	 * Binds only the factory's _sTrigerId to the WHERE placeholder; dataObject is not read.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps,
			DataObject dataObject) {
					set(index++, String.class, this._sTrigerId, ps);
					
	}	
	
	/**
	 * Uses the same single-key binding as delete, for the WHERE placeholder of the select.
	 */
	public void onPrepareFullQuerySelectall(PreparedStatement ps,
			DataObject dataObject) {
		set(index++, String.class, this._sTrigerId, ps);
	}

	
		/**
		 * Binds six values from dataObject and skips scheduleType because the SQL fixes it to
		 * 'cron'. sTrigerId goes to placeholder 1 and cronExpression to 2; repeatMaxCnt and
		 * repeatInterval go to 3 and 4 as Integer; dupleExeYn goes to 5 as String and
		 * invokeDelayTime to 6 as Integer.
		 */
		public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
	    	set(index++, String.class, dataObject, "sTrigerId", ps);
	    	set(index++, String.class, dataObject, "cronExpression", ps);
	    	set(index++, Integer.class, dataObject, "repeatMaxCnt", ps);
	    	set(index++, Integer.class, dataObject, "repeatInterval", ps);
	    	set(index++, String.class, dataObject, "dupleExeYn", ps);
	    	set(index++, Integer.class, dataObject, "invokeDelayTime", ps);
	
		}	
		/**
		 * Binds the five SET values from dataObject, then the key from the factory field, e.g.
		 * cronExpression to placeholder 1 and _sTrigerId to 6. A sTrigerId inside dataObject is
		 * ignored here.
		 */
		public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject dataObject) {
		    	set(index++, String.class, dataObject, "cronExpression", ps);
		    	set(index++, Integer.class, dataObject, "repeatMaxCnt", ps);
		    	set(index++, Integer.class, dataObject, "repeatInterval", ps);
		    	set(index++, String.class, dataObject, "dupleExeYn", ps);
		    	set(index++, Integer.class, dataObject, "invokeDelayTime", ps);
		    	set(index++, String.class, this._sTrigerId, ps);
		    	
	
		}	

		/*
	 ******************************************************************
	 * Field Method
	 ******************************************************************
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		Object objectValue = null;

		// Only sTrigerId is recognised here. A null fieldName makes the String switch throw
		// NullPointerException.
		switch (fieldName) {
			case "sTrigerId":
				objectValue = _sTrigerId;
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
			case "sTrigerId":
				// The cast throws ClassCastException for a non-String value. Passing null is
				// accepted and clears the key.
				_sTrigerId = (String) value;
				break;
			default:
				throw new FieldNotFoundException("unknown fieldName : "
						+ fieldName + "(" + fieldName.hashCode() + ")");
		}

	}

	public Class<?> getFieldClassType(String fieldName)
			throws FieldNotFoundException {
		switch (fieldName) {
			case "sTrigerId":
				return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : "
						+ fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public String toString() {

		// Appends the key to the base description, e.g. ScheduleTriggerDof [<base text>,
		// sTrigerId=T1].
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(", ");
		sb.append("sTrigerId");
		sb.append("=");
		sb.append(this._sTrigerId);

		return "ScheduleTriggerDof [" + sb.toString() + "]";
	}
}
