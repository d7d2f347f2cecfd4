/*
 * Builds and parameterizes SQL for application records on top of DBDataObjectFactory. A caller
 * chooses a FULLQUERY with setFullQuery and sets the key fields that query needs;
 * onPrepareFullQuery then picks the matching binder by comparing the current SQL text. Binders
 * take row values from the DataObject they receive for insert, update and delete, and take key
 * values from this factory's fields for WHERE clauses and counts. The static metadata lists
 * describe those key fields and the columns of ApplicationDto. init clears every key field before
 * super.init, so a reused factory carries no keys from an earlier query.
 */
package com.renmeno.proobject.manager.dev.overview.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApplicationDof extends DBDataObjectFactory<ApplicationDto> {
	/**
	 * Application resource id, bound only by SELECT_RSC_CNT, where its subquery matches it against
	 * DEV_SG.group_id.
	 */
	private String _appRscId;
	
	/**
	 * Bound only by SELECT_SG_CNT, to count the DEV_SG rows of one application.
	 */
	private String _group_id;
	
	/**
	 * Bound only by SELECT_BY_PHYSICAL_NAME.
	 */
	private String _physical_name;
	
	/**
	 * WHERE key for UPDATE_APP and SELECT_BY_RESOURCE_ID; DELETE_APP reads its key from the data
	 * object instead of this field.
	 */
	private String _resource_id;
	
	/**
	 * First parameter of SELECT_RSC_CNT, limiting which DEV_RSC rows are counted.
	 */
	private String _resource_type;
	
	public ApplicationDof() {
	}
	
	@Deprecated
	public ApplicationDof(Session session) {
		super(session);
	}
	
	public ApplicationDof(String sourceName) {
		super(sourceName);
	}
	
	/**
	 * init 메소드.
	 */
	@Override
	public void init() {
		this._appRscId = null;
		this._group_id = null;
		this._physical_name = null;
		this._resource_id = null;
		this._resource_type = null;
		super.init();
	}
	
	/**
	 * Each constant carries a complete SQL statement. setFullQuery stores its text in currentSql,
	 * and onPrepareFullQuery finds the binder by string equality with these texts. Editing a query
	 * here therefore keeps dispatch working, but its count and order of ? must still match its
	 * binder.
	 */
	public enum FULLQUERY {
		INSERT_APP("INSERT INTO DEV_APP \n( \nresource_id, \nphysical_name, \nlogical_name, \ncreate_time, \npackage_prefix, \ncreator, \ndescription \n"
				+ ") VALUES ( \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		UPDATE_APP("UPDATE DEV_APP SET \nlogical_name = ?, \npackage_prefix = ?, \ncreator = ?, \ndescription = ? \nWHERE resource_id = ?"),
		DELETE_APP("DELETE FROM DEV_APP \nWHERE resource_id = ?"),
		/**
		 * Has no placeholders and no branch in onPrepareFullQuery, so it needs no key fields.
		 */
		SELECT("SELECT * \nFROM DEV_APP"),
		/**
		 * Counts resources of one type that sit in any service group of one application. With
		 * resource_type T and appRscId A, the subquery yields the resource_id of each DEV_SG row
		 * whose group_id is A. Only DEV_RSC rows of type T whose group_id is among those ids are
		 * counted into rscCnt.
		 */
		SELECT_RSC_CNT("SELECT COUNT(*) AS rscCnt \nFROM DEV_RSC \nWHERE resource_type = ? \nAND group_id \nIN \n( \nSELECT resource_id AS group_id \nFROM DEV_SG \nWHERE group_id = ? \n)"),
		SELECT_SG_CNT("SELECT COUNT(*) AS sgCnt \nFROM DEV_SG \nWHERE group_id = ?"),
		SELECT_BY_PHYSICAL_NAME("SELECT * \nFROM DEV_APP \nWHERE physical_name = ?"),
		SELECT_BY_RESOURCE_ID("SELECT * \nFROM DEV_APP \nWHERE resource_id = ?");
		private final String value;
		
		private FULLQUERY(String v) {
			value = v;
		}
		
		public String value() {
			return value;
		}
		
		/**
		 * valueOf matches the constant name, such as "SELECT_SG_CNT", not the SQL returned by
		 * value(); an unknown name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}
	
	private static String[] _QUERY_TABLES = { "DEV_APP", "DEV_RSC", "DEV_SG" };
	
	private static List<MetaField> _FACTORY_FIELDS;
	
	private static List<MetaField> _DATAOBJECT_FIELDS;
	
	/**
	 * Returns a copy, so callers cannot change the shared static array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public ApplicationDto getDataObject() {
		return new ApplicationDto();
	}
	
	/**
	 * useFullQuery must be true, or onPrepareFullQuery binds nothing.
	 */
	public void setFullQuery(ApplicationDof.FULLQUERY query) {
		this.useFullQuery = true;
		this.currentSql = query.value();
	}
	
	@Override
	public List<MetaField> getDataObjectFields() {
		return ApplicationDof._DATAOBJECT_FIELDS;
	}
	
	@Override
	public List<MetaField> getFactoryFields() {
		return ApplicationDof._FACTORY_FIELDS;
	}
	
	/**
	 * True only when all five key fields are null, as right after init. Setting any one of them,
	 * for example the resource id before SELECT_BY_RESOURCE_ID, makes it false.
	 */
	@Override
	public boolean isPrepareKey() {
		boolean result = ( 
				_appRscId == null 
				&& _group_id == null 
				&& _physical_name == null 
				&& _resource_id == null 
				&& _resource_type == null
		);
		return result;
	}
	
	public String getAppRscId() {
		return _appRscId;
	}
	
	public void setAppRscId(String _appRscId) {
		this._appRscId = _appRscId;
	}
	
	public String getGroup_id() {
		return _group_id;
	}
	
	public void setGroup_id(String _group_id) {
		this._group_id = _group_id;
	}
	
	public String getPhysical_name() {
		return _physical_name;
	}
	
	public void setPhysical_name(String _physical_name) {
		this._physical_name = _physical_name;
	}
	
	public String getResource_id() {
		return _resource_id;
	}
	
	public void setResource_id(String _resource_id) {
		this._resource_id = _resource_id;
	}
	
	public String getResource_type() {
		return _resource_type;
	}
	
	public void setResource_type(String _resource_type) {
		this._resource_type = _resource_type;
	}
	
	/**
	 * Reads the key fields by name, using the same names as _FACTORY_FIELDS. Any other name throws
	 * FieldNotFoundException with the name and its hashCode in the message. A null name throws
	 * NullPointerException from the String switch.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId": {
				return _appRscId;
			}
			case "group_id": {
				return _group_id;
			}
			case "physical_name": {
				return _physical_name;
			}
			case "resource_id": {
				return _resource_id;
			}
			case "resource_type": {
				return _resource_type;
			}
			default: {
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
		}
	}
	
	/**
	 * Each value is cast to String, so a value of another type fails with ClassCastException
	 * before anything is stored; unknown names throw as in getField.
	 */
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId": {
				_appRscId = (String)value;
				break;
			}
			case "group_id": {
				_group_id = (String)value;
				break;
			}
			case "physical_name": {
				_physical_name = (String)value;
				break;
			}
			case "resource_id": {
				_resource_id = (String)value;
				break;
			}
			case "resource_type": {
				_resource_type = (String)value;
				break;
			}
			default: {
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
		}
	}
	
	/**
	 * All five key fields are String-typed, matching their MetaField entries.
	 */
	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId": {
				return String.class;
			}
			case "group_id": {
				return String.class;
			}
			case "physical_name": {
				return String.class;
			}
			case "resource_id": {
				return String.class;
			}
			case "resource_type": {
				return String.class;
			}
			default: {
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
			}
		}
	}
	
	/**
	 * Does nothing unless setFullQuery was used; SELECT and any unmatched SQL fall through with no
	 * binding. Each binder advances this.index once per set call, so the order of its calls must
	 * follow the order of ? in the SQL.
	 */
	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (this.useFullQuery) {
			if (this.currentSql.equals(FULLQUERY.INSERT_APP.value)) {
				onPrepareFullQueryInsert_app(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.UPDATE_APP.value)) {
				onPrepareFullQueryUpdate_app(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.DELETE_APP.value)) {
				onPrepareFullQueryDelete_app(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.SELECT_RSC_CNT.value)) {
				onPrepareFullQuerySelect_rsc_cnt(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.SELECT_SG_CNT.value)) {
				onPrepareFullQuerySelect_sg_cnt(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.SELECT_BY_PHYSICAL_NAME.value)) {
				onPrepareFullQuerySelect_by_physical_name(ps, dataObject);
			} else if (this.currentSql.equals(FULLQUERY.SELECT_BY_RESOURCE_ID.value)) {
				onPrepareFullQuerySelect_by_resource_id(ps, dataObject);
			}
		}
	}
	
	/**
	 * Binds seven values from the data object in the same order as the INSERT column list, so a
	 * change to either side must be mirrored in the other.
	 */
	public void onPrepareFullQueryInsert_app(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, dataObject, "resource_id", ps);
		set(this.index++, String.class, dataObject, "physical_name", ps);
		set(this.index++, String.class, dataObject, "logical_name", ps);
		set(this.index++, String.class, dataObject, "create_time", ps);
		set(this.index++, String.class, dataObject, "package_prefix", ps);
		set(this.index++, String.class, dataObject, "creator", ps);
		set(this.index++, String.class, dataObject, "description", ps);
	}
	
	/**
	 * The four SET values come from the data object, but the WHERE key comes from this factory's
	 * _resource_id, so setResource_id must be called first. A resource_id inside the data object
	 * is not used here.
	 */
	public void onPrepareFullQueryUpdate_app(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, dataObject, "logical_name", ps);
		set(this.index++, String.class, dataObject, "package_prefix", ps);
		set(this.index++, String.class, dataObject, "creator", ps);
		set(this.index++, String.class, dataObject, "description", ps);
		set(this.index++, String.class, this._resource_id, ps);
	}
	
	/**
	 * Unlike UPDATE_APP, this delete reads its key from the data object, so _resource_id plays no
	 * part in it.
	 */
	public void onPrepareFullQueryDelete_app(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, dataObject, "resource_id", ps);
	}
	
	/**
	 * Binds the type first, then the application id, matching the two placeholders in
	 * SELECT_RSC_CNT.
	 */
	public void onPrepareFullQuerySelect_rsc_cnt(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, this._resource_type, ps);
		set(this.index++, String.class, this._appRscId, ps);
	}
	
	/**
	 * Single parameter: the application id whose service groups are counted into sgCnt.
	 */
	public void onPrepareFullQuerySelect_sg_cnt(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, this._group_id, ps);
	}
	
	public void onPrepareFullQuerySelect_by_physical_name(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, this._physical_name, ps);
	}
	
	public void onPrepareFullQuerySelect_by_resource_id(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, this._resource_id, ps);
	}
	
	@Override
	public String toString() {
		return "ApplicationDof [" + super.toString() + ", appRscId=" + _appRscId + ", group_id=" + _group_id + ", physical_name=" + _physical_name + ", resource_id=" + _resource_id + ", resource_type="
				+ _resource_type + "]";
	}
	
	static {
		// _FACTORY_FIELDS describes the five key fields. _DATAOBJECT_FIELDS describes the
		// ApplicationDto columns, including the sgCnt and rscCnt aliases returned by the two count
		// queries.
		_FACTORY_FIELDS = new ArrayList<>();
		_DATAOBJECT_FIELDS = new ArrayList<>();
		
		_FACTORY_FIELDS.add(
				new MetaField("appRscId", String.class, "", "", "", false, false)
		);
		_FACTORY_FIELDS.add(
				new MetaField("group_id", String.class, "", "", "", false, false)
		);
		_FACTORY_FIELDS.add(
				new MetaField("physical_name", String.class, "", "", "", false, false)
		);
		_FACTORY_FIELDS.add(
				new MetaField("resource_id", String.class, "", "", "", false, false)
		);
		_FACTORY_FIELDS.add(
				new MetaField("resource_type", String.class, "", "", "", false, false)
		);
		
		_DATAOBJECT_FIELDS.add(
				new MetaField("resource_id", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("physical_name", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("logical_name", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("create_time", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("package_prefix", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("commit_type", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("creator", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("manager", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("description", String.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("sgCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("soCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("joCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("boCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("dofCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("doCnt", Integer.class, "", "", "", false, false, false)
		);
		_DATAOBJECT_FIELDS.add(
				new MetaField("rscCnt", Integer.class, "", "", "", false, false, false)
		);
		
		// Frozen only after every add, so getDataObjectFields and getFactoryFields hand out shared
		// lists that reject modification.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}
}
