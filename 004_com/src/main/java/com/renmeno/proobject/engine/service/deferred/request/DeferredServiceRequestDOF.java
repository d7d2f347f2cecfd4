/*
 * Builds and binds SQL for rows of the PROOBJECT_DEFERRED_SERVICE table and creates
 * DeferredServiceRequest objects as its data objects. A caller picks a statement with
 * setFullQuery, which stores the FULLQUERY text in currentSql and turns on full-query mode.
 * onPrepareFullQuery then matches that text and calls the one binder that fills the parameters in
 * placeholder order. Values to write come from the passed data object. The factory's own condition
 * fields (executorServer, requestId, status) feed the WHERE parts of most selects and updates.
 * init clears those fields, so set them after init and before the statement is prepared.
 */
package com.renmeno.proobject.engine.service.deferred.request;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

/**
 * Typed to DeferredServiceRequest, so getDataObject hands the superclass a fresh instance of that
 * class.
 */
public class DeferredServiceRequestDOF extends SystemDBDataObjectFactory<DeferredServiceRequest> {
	
	public static enum FULLQUERY {
		/**
		 * Eight placeholders, because ID is taken from the sequence's NEXTVAL rather than bound;
		 * the WITHOUT_SEQUENCE form omits ID from its column list and still has eight
		 * placeholders.
		 */
		INSERT_REQUEST_WITH_SEQUENCE("INSERT INTO {TABLE}(ID, SERVER, REQUESTER_SERVICE, DEFERRED_SERVICE, INPUT, INPUT_TYPE, MESSAGE_FACTORY_TYPE, STATUS, REQUEST_TIME)  VALUES({SEQUENCE}.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, ?)"),
		
		INSERT_REQUEST_WITHOUT_SEQUENCE("INSERT INTO {TABLE}(SERVER, REQUESTER_SERVICE, DEFERRED_SERVICE, INPUT, INPUT_TYPE, MESSAGE_FACTORY_TYPE, STATUS, REQUEST_TIME)  VALUES(?, ?, ?, ?, ?, ?, ?, ?)"),
		
		/**
		 * Filters on status alone, so rows of every server in that status are returned.
		 */
		SELECT_UNALLOCATED_SERVICE("SELECT ID, SERVER, REQUESTER_SERVICE, DEFERRED_SERVICE, INPUT, INPUT_TYPE, MESSAGE_FACTORY_TYPE, STATUS, REQUEST_TIME FROM {TABLE} WHERE STATUS=?"),
		
		/**
		 * Filters on both status and EXECUTOR_SERVER; its column list ends at STATUS, so
		 * REQUEST_TIME is not selected.
		 */
		SELECT_OWN_SERVICE_WITH_STATE("SELECT ID, SERVER, REQUESTER_SERVICE, DEFERRED_SERVICE, INPUT, INPUT_TYPE, MESSAGE_FACTORY_TYPE, STATUS FROM {TABLE} WHERE STATUS=? AND EXECUTOR_SERVER=?"),
		
		/**
		 * The new executor and status are taken from the data object; the ID is taken from the
		 * factory's requestId.
		 */
		ALLOCATE_SERVER("UPDATE {TABLE} SET EXECUTOR_SERVER=?, STATUS = ? WHERE ID=?"),
		
		UPDATE_STATUS("UPDATE {TABLE} SET STATUS=? WHERE ID=?"),
		
		UPDATE_EXECUTE_TIME("UPDATE {TABLE} SET EXECUTE_TIME=? WHERE ID=?"),
		
		UPDATE_COMPLETE("UPDATE {TABLE} SET COMPLETE_TIME=?, STATUS=? WHERE ID=?"),
		
		;
		
		private final String value;
		FULLQUERY(String v) {
			value = v;
		}
		public String value() {
			return value;
		}
		/**
		 * Looks up by constant name, not by SQL text, so passing a query string makes valueOf
		 * throw IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		/**
		 * Every case breaks and the method returns null for any DBType, so this factory supplies
		 * no default SQL and relies on setFullQuery.
		 */
		public static String getDefaultQuery(DBDataObjectFactory.DBType type) {
			switch(type) {
			case DELETE : break;
			case INSERT : break;
			case SELECT : break;
			case UPDATE : break;
			case USERQUERY : break;
			}
			return null;
		}
	}
	
	/**
	 * 기본 생성자
	 */
	public DeferredServiceRequestDOF() {
		super();
		// Every constructor sets FINER after calling super, so the log level does not depend on
		// which constructor was used.
		super.setLogLevel(Level.FINER);
	}
	
	/**
	 * Session을 이용하는 생성자
	 */
	@Deprecated
	public DeferredServiceRequestDOF(Session session) {
		super(session);
		super.setLogLevel(Level.FINER);
	}
	
	/**
	 * Datasource명을 이용하는 생성자
	 */
	public DeferredServiceRequestDOF(String datasource) {
		super(datasource);
		super.setLogLevel(Level.FINER);
	}
	
	/**
	 * The single table the queries use; getQueryTables hands out a copy.
	 */
	private static String[] _QUERY_TABLES = new String[]{"PROOBJECT_DEFERRED_SERVICE"};
	/**
	 * Condition fields held on the factory itself; requestId has an empty column name, and the
	 * binders here use it as the value for WHERE ID=?.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	/**
	 * Column mapping for each DeferredServiceRequest property, returned by getDataObjectFields.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	
	static {
		_FACTORY_FIELDS.add(new MetaField("executorServer", String.class, "EXECUTOR_SERVER", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("requestId", Long.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("status", String.class, "STATUS", "", "", false, false));
		
		_DATAOBJECT_FIELDS.add(new MetaField("requestId", Long.class, "ID", "PROOBJECT_DEFERRED_SERVICE", "", true, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("server", String.class, "SERVER", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("executorServer", String.class, "EXECUTOR_SERVER", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("requesterService", String.class, "REQUESTER_SERVICE", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deferredService", String.class, "DEFERRED_SERVICE", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("input", Blob.class, "INPUT", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("inputType", String.class, "INPUT_TYPE", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("messageFactoryType", String.class, "MESSAGE_FACTORY_TYPE", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "STATUS", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("requestTime", Long.class, "REQUEST_TIME", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("completeTime", Long.class, "COMPLETE_TIME", "PROOBJECT_DEFERRED_SERVICE", "", false, false, false));
		
		// Wrapping after filling makes the shared static lists read-only, so the getters can
		// return them directly without callers altering them for every instance.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}
	
	@Override
	public void init()
	{
		// Clears the condition fields before super.init so a reused factory does not carry a
		// previous request's WHERE values; afterwards isPrepareKey reports true.
		_executorServer = null;
		_requestId = null;
		_status = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Returns a clone so callers cannot change the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public String getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public DeferredServiceRequest getDataObject()
	{
		return new DeferredServiceRequest();
	} 

	/**
	 * The enum text is stored as is; onPrepareFullQuery finds the binder by comparing currentSql
	 * with each constant's text, so currentSql must equal one of them for any parameter to be
	 * bound.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}
	
	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}
	
	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	
	/**
	 * 조건 필드가 하나도 설정되지 않았는지 알려주는 함수
	 */	
	@Override
	public boolean isPrepareKey()
	{
		// Example: after setStatus("REGISTERED") alone this returns false; only all three fields
		// null gives true.
		if(_executorServer == null && _requestId == null && _status == null)
		{
			return true;
		}
		else
		  return false;
	}
   
	// Field별 선언
	private String _executorServer;
	public String getExecutorServer()
	{
		return _executorServer;
	}
	public void setExecutorServer(String _executorServer)
	{
		this._executorServer = _executorServer;
	}	

	private Long _requestId;
	public Long getRequestId()
	{
		return _requestId;
	}
	public void setRequestId(Long _requestId)
	{
		this._requestId = _requestId;
	}	

	private String _status;
	public String getStatus()
	{
		return _status;
	}
	public void setStatus(String _status)
	{
		this._status = _status;
	}	

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Switches on the String.hashCode of the name and confirms with equals, so only these
		// three names return a value; any other name ends in FieldNotFoundException carrying the
		// name and its hash.
		final String name = fieldName; switch(fieldName.hashCode()) {
		case -2003441162:
			if (name.equals("executorServer")) {
				return this._executorServer;
			}
		case -892481550:
				if (name.equals("status")) {
					return this._status;
				}
		case 693933066:
			if (name.equals("requestId")) {
				return this._requestId;
			}

		} throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		// Uses the same hash-then-equals lookup as getField; the value is cast to the field's
		// type, so an object of the wrong type raises ClassCastException.
		final String name = fieldName; switch(fieldName.hashCode()) {
		case -2003441162:
			if (name.equals("executorServer")) {
				this._executorServer = (java.lang.String)value;
				return;
			}
		case -892481550:
				if (name.equals("status")) {
					this._status = (java.lang.String)value;
					return;
				}
		case 693933066:
			if (name.equals("requestId")) {
				this._requestId = (java.lang.Long)value;
				return;
			}

		} throw new com.renmeno.proobject.model.exception.FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		// Reports String for executorServer and status and Long for requestId, matching the casts
		// in setField.
		final String name=fieldName ; switch(fieldName.hashCode()) {
		case -2003441162:
			if (name.equals("executorServer")) {
				return java.lang.String.class;
			}
		case -892481550:
				if (name.equals("status")) {
					return java.lang.String.class;
				}
		case 693933066:
			if (name.equals("requestId")) {
				return java.lang.Long.class;
			}

		} throw new com.renmeno.proobject.model.exception.FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
		// Does nothing when full-query mode is off or when currentSql matches no constant.
		if(useFullQuery)
		{
			if(currentSql.equals(FULLQUERY.INSERT_REQUEST_WITH_SEQUENCE.value))
				onPrepareFullQueryInsert_request_with_sequence(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.INSERT_REQUEST_WITHOUT_SEQUENCE.value))
				onPrepareFullQueryInsert_request_without_sequence(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.SELECT_UNALLOCATED_SERVICE.value))
				onPrepareFullQuerySelect_unallocated_service(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.SELECT_OWN_SERVICE_WITH_STATE.value))
				onPrepareFullQuerySelect_own_service_with_state(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.ALLOCATE_SERVER.value))
				onPrepareFullQueryAllocate_server(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.UPDATE_STATUS.value))
				onPrepareFullQueryUpdate_status(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.UPDATE_EXECUTE_TIME.value))
				onPrepareFullQueryUpdate_execute_time(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.UPDATE_COMPLETE.value))
				onPrepareFullQueryUpdate_complete(ps, dataObject);
		}
	}
	/**
	 * Binds in the INSERT's placeholder order through the inherited index counter, which each set
	 * call advances once, so reordering these calls shifts every later value into the wrong
	 * column.
	 */
	public void onPrepareFullQueryInsert_request_with_sequence(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "server", ps);
		set(index++, String.class, dataObject, "requesterService", ps);
		set(index++, String.class, dataObject, "deferredService", ps);
		// The input LOB flag chooses the bind form: 2 passes the LOB length narrowed to int, 3
		// passes it unnarrowed, 1 and 4 bind the value without a length, and any other flag binds
		// null.
		byte flag = dataObject.getLobFlag("input");
		if(flag == 1)
			set(index++, Blob.class, dataObject.get("input"), ps);
		else if(flag == 2)
			set(index++, Blob.class, dataObject.get("input"), (int)dataObject.getLobLength("input"), ps);
		else if(flag == 3)
			set(index++, Blob.class, dataObject.get("input"), dataObject.getLobLength("input"),ps);
		else if(flag == 4)
			set(index++, Blob.class, dataObject.get("input"), ps);
		else
			set(index++, Blob.class, null, ps);
		set(index++, String.class, dataObject, "inputType", ps);
		set(index++, String.class, dataObject, "messageFactoryType", ps);
		set(index++, String.class, dataObject, "status", ps);
		set(index++, Long.class, dataObject, "requestTime", ps);
	}
	/**
	 * Makes the same eight binds as the sequence form, because both statements have the same eight
	 * placeholders.
	 */
	public void onPrepareFullQueryInsert_request_without_sequence(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "server", ps);
		set(index++, String.class, dataObject, "requesterService", ps);
		set(index++, String.class, dataObject, "deferredService", ps);
		byte flag = dataObject.getLobFlag("input");
		if(flag == 1)
			set(index++, Blob.class, dataObject.get("input"), ps);
		else if(flag == 2)
			set(index++, Blob.class, dataObject.get("input"), (int)dataObject.getLobLength("input"), ps);
		else if(flag == 3)
			set(index++, Blob.class, dataObject.get("input"), dataObject.getLobLength("input"),ps);
		else if(flag == 4)
			set(index++, Blob.class, dataObject.get("input"), ps);
		else
			set(index++, Blob.class, null, ps);
		set(index++, String.class, dataObject, "inputType", ps);
		set(index++, String.class, dataObject, "messageFactoryType", ps);
		set(index++, String.class, dataObject, "status", ps);
		set(index++, Long.class, dataObject, "requestTime", ps);
	}
	/**
	 * Takes status from the factory, not from the data object, so setStatus must be called first.
	 */
	public void onPrepareFullQuerySelect_unallocated_service(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, _status, ps);
	}
	/**
	 * Binds status and then executor server, matching STATUS=? AND EXECUTOR_SERVER=?, both from
	 * the factory.
	 */
	public void onPrepareFullQuerySelect_own_service_with_state(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, _status, ps);
		set(index++, String.class, _executorServer, ps);
	}
	/**
	 * The new values come from the data object, while WHERE ID comes from the factory's requestId,
	 * so setRequestId must be called before preparing.
	 */
	public void onPrepareFullQueryAllocate_server(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "executorServer", ps);
		set(index++, String.class, dataObject, "status", ps);
		set(index++, Long.class, _requestId, ps);
	}
	public void onPrepareFullQueryUpdate_status(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "status", ps);
		set(index++, Long.class, _requestId, ps);
	}
	/**
	 * Unlike the other updates, both values come from the data object, including the requestId
	 * used for WHERE ID.
	 */
	public void onPrepareFullQueryUpdate_execute_time(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, Long.class, dataObject, "executeTime", ps);
		set(index++, Long.class, dataObject, "requestId", ps);
	}
	/**
	 * Completion time and status come from the data object; the row ID comes from the factory.
	 */
	public void onPrepareFullQueryUpdate_complete(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, Long.class, dataObject, "completeTime", ps);
		set(index++, String.class, dataObject, "status", ps);
		set(index++, Long.class, _requestId, ps);
	}

	@Override
	public String toString()
	{
		// Includes the three condition fields, so a log line shows which rows a query targets.
		return "DeferredServiceRequestDOF [" + super.toString() + ", executorServer=" + _executorServer + ", requestId=" + _requestId + ", status=" + _status + "]"; 
	}

}
