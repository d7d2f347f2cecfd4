/*
 * Reads IMAGE_LOG rows into ImageLogDto objects through the DBDataObjectFactory base class. Three
 * key fields (guid, service, status) hold the filter values for the parameterised query.
 * setFullQuery picks the SQL text, and onPrepareFullQuery later binds the keys to its
 * placeholders. The services set the query and the keys first and then call get(). getField,
 * setField and getFieldClassType give access to the same three keys by name.
 */
package com.renmeno.proobject.managerops.imagelog.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.imagelog.dto.ImageLogDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class ImageLogDof extends DBDataObjectFactory<ImageLogDto> {

	@Override
	public void init() {
		// Clears the three keys before the base init, so that filter values set for an earlier
		// query do not remain.
		_guid = null;
		_service = null;
		_status = null;
		super.init();
	}		

	public enum FULLQUERY {
		/**
		 * Returns the row with the highest ROWID for each guid and service pair. DECODE gives
		 * SUCCESS when the right join finds no 'error' row for that pair, which leaves A.service
		 * null, and FAIL otherwise. ROWID and DECODE are Oracle SQL.
		 */
		SELECT_ALL("SELECT DECODE(A.service, null, 'SUCCESS', 'FAIL') status, \n" + 
				"B.application, B.servicegroup, B.service, B.header, B.data, \n" + 
				"B.insert_time, B.datatype, B.guid, B.headerstring, B.datastring \n" + 
				"FROM ( \n" + 
				"SELECT DISTINCT guid, service \n" + 
				"FROM IMAGE_LOG \n" + 
				"WHERE status = 'error' \n" + 
				") A \n" + 
				"RIGHT JOIN ( \n" + 
				"SELECT * \n" + 
				"FROM IMAGE_LOG \n" + 
				"WHERE ROWID \n" + 
				"IN ( \n" + 
				"SELECT MAX(ROWID) \n" + 
				"FROM IMAGE_LOG \n" + 
				"GROUP BY guid, service \n" + 
				") \n" + 
				") B \n" + 
				"ON A.guid = B.guid AND A.service = B.service "),
		/**
		 * The three placeholders must be bound in the order guid, service, status, which is the
		 * order used by onPrepareFullQuerySelect_by_guid_service_status.
		 */
		SELECT_BY_GUID_SERVICE_STATUS("SELECT * \n" + 
				"FROM IMAGE_LOG \n" + 
				"WHERE guid = ? \n" + 
				"AND service = ? \n" + 
				"AND status = ?");

		private final String value;

		private FULLQUERY(String value) {
			this.value = value;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks up the enum by its constant name, such as "SELECT_ALL", and not by its SQL text. A
		 * name with no matching constant makes valueOf throw IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String value) {
			return FULLQUERY.valueOf(value);
		}
	}

	private static String[] _QUERY_TABLES = { "IMAGE_LOG" };

	private String _guid;

	private String _service;

	private String _status;

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// The factory fields are the three filter keys. The data object fields list the columns
		// mapped into ImageLogDto, with header and data typed as Blob. Both lists are made
		// unmodifiable once they are filled.
		_FACTORY_FIELDS.add(new MetaField("guid", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("service", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("status", String.class, "", "", "", false, false));

		_DATAOBJECT_FIELDS.add(new MetaField("application", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("servicegroup", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("service", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("header", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("data", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("insert_time", Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("guid", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("datatype", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("headerstring", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("datastring", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("count", Integer.class, "", "", "", false, false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	public ImageLogDof() {
		super();
	}

	@Deprecated
	public ImageLogDof(Session session) {
		super(session);
	}

	public ImageLogDof(String datasource) {
		super(datasource);
	}

	/**
	 * Returns a copy, so callers cannot change the shared static array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public ImageLogDto getDataObject() {
		return new ImageLogDto();
	}

	public void setFullQuery(FULLQUERY query) {
		// onPrepareFullQuery compares the stored SQL text with each query's text to decide which
		// binder to run.
		useFullQuery = true;
		currentSql = query.value();
	}

	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public boolean isPrepareKey() { 
		// True only when all three keys are null.
		return (_guid == null) && (_service == null) && (_status == null); 
	}

	public String getGuid() {
		return this._guid;
	}

	public void setGuid(String _guid) {
		this._guid = _guid;
	}

	public String getService() {
		return this._service;
	}

	public void setService(String _service) {
		this._service = _service;
	}

	public String getStatus() {
		return this._status;
	}

	public void setStatus(String _status) {
		this._status = _status;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {
		// A null fieldName makes the switch on a String throw NullPointerException before any case
		// is tested.
		switch (fieldName) {
		case "guid" : return _guid;
		case "service" : return _service;
		case "status" : return _status;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "guid" : _guid = (String) value; break;
		case "service" : _service = (String) value; break;
		case "status" : _status = (String) value; break;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "guid" : return String.class;
		case "service" : return String.class;
		case "status" : return String.class;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// Nothing is bound when full-query mode is off or when the query is SELECT_ALL, which has
		// no placeholders.
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.SELECT_BY_GUID_SERVICE_STATUS.value)) {
				onPrepareFullQuerySelect_by_guid_service_status(ps, dataObject);
				return;
			}
		}
	}

	/**
	 * index is the base class's parameter counter and is incremented after each bind. The order
	 * guid, service, status must match the placeholders of SELECT_BY_GUID_SERVICE_STATUS.
	 */
	@SuppressWarnings("unchecked")
	public void onPrepareFullQuerySelect_by_guid_service_status(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, this._guid, ps);
		set(index++, String.class, this._service, ps);
		set(index++, String.class, this._status, ps);
	}

	@Override
	public String toString() {
		return "ImageLogDof" + " [" + super.toString() 
				+ ", guid=" + _guid
				+ ", service=" + _service
				+ ", status=" + _status + "]";
	}

}
