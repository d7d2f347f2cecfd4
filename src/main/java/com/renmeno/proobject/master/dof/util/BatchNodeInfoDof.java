/*
 * Reads a server's name, ip and port from P_SERVER by server name, on top of DBDataObjectFactory,
 * producing BatchNodeInfoDTO objects. setFullQuery raises useFullQuery and records both the query
 * and its SQL text in currentSql. onPrepareFullQuery then binds the single placeholder from the
 * factory's _server_name, but only when that text matches SELECT_BATCH_NODE_INFO. The key is set
 * with set_server_name or setField("server_name", ...), and init clears it.
 */
package com.renmeno.proobject.master.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.BatchNodeInfoDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatchNodeInfoDof extends DBDataObjectFactory<BatchNodeInfoDTO> {
	public BatchNodeInfoDof() {
		super();
	}

	@Deprecated
	public BatchNodeInfoDof(Session session) {
		super(session);
	}
	
	public BatchNodeInfoDof(String datasource) {
		super(datasource);
	}
	
	public enum FULLQUERY implements Query {
	SELECT_BATCH_NODE_INFO("SELECT server_name, ip, port FROM P_SERVER WHERE server_name=?");
		private final String value;
		FULLQUERY(String v) {
			value=v;
		}
		public String value() {
			return value;
		}
		/**
		 * Takes the constant name, not the SQL text; an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}	
	}
	
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
		
	private static String[] _QUERY_TABLES = {"P_SERVER",};
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
	/**
	 * Describes seven fields of the data object, with port as the one Integer field;
	 * SELECT_BATCH_NODE_INFO itself returns only server_name, ip and port.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();

	
	
	@Override
	public BatchNodeInfoDTO getDataObject() {
		return new BatchNodeInfoDTO();
	}
	
	/**
	 * currentSql must be stored here because onPrepareFullQuery matches on the SQL text, not on
	 * this.query.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}
	
		
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	
	/**
	 * Returns true while _server_name is null, that is, before the lookup key has been supplied;
	 * any non-null value gives false.
	 */
	public boolean isPrepareKey() {
		if(_server_name == null) return true;
		return false;
	}
	private String _server_name;

	public String get_server_name() {
		return _server_name;
	}
	
	public void set_server_name(String _server_name) {
		this._server_name = _server_name;
	}
	
	@Override
	public void init() {
		// Clears the key before delegating to super.init(), so a factory reused after init does
		// not bind an earlier server name.
		_server_name = null;
		super.init();		
	}
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * server_name is the only accepted name; a non-String value throws ClassCastException, and
	 * null clears the key.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "server_name":
			this._server_name = (String)value;
			break;
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "server_name" :
			return String.class;
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	static {
		// The factory list holds the one lookup key, and the data-object list uses the
		// eight-argument MetaField constructor; both lists become read-only views once filled.
		_FACTORY_FIELDS.add(new MetaField("server_name",String.class, "","","",false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("server_name", String.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("ip", String.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("port", Integer.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("update_time", String.class, "","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("server_type", String.class, "","","",false,false,false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}
	

	/**
	 * Compares currentSql with the constant's SQL by content; && short-circuits, so currentSql is
	 * not read when useFullQuery is false, and any other SQL binds nothing.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(useFullQuery && currentSql.equals(FULLQUERY.SELECT_BATCH_NODE_INFO.value)) {
			onPrepareFullQuerySelectBatchNodeInfo(ps, dataObject);

		}
	}

	/**
	 * Binds _server_name as the only placeholder; the data object is not read, so the key must be
	 * set before preparing.
	 */
	public void onPrepareFullQuerySelectBatchNodeInfo(PreparedStatement ps, DataObject dataObject) {

		set( index++ ,String.class , _server_name , ps );
	
	}
	
	@Override
	public String toString() {
		return "BatchNodeInfoDof [" 
				+ super.toString()
				+ ", server_name=" + _server_name
				+ "]";
	}
}
