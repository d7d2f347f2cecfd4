/*
 * Builds and binds SQL for application records in DEV_APP, with lookups into DEV_SG and DEV_RSC,
 * on top of DBDataObjectFactory. A caller picks a statement with setFullQuery, which raises the
 * inherited useFullQuery flag and stores the query. onPrepareFullQuery then routes to the binder
 * for that query, and the binder fills the placeholders in order through the inherited set method
 * and index counter. Insert and update values come from the ApplicationDto passed in. Lookup keys
 * come from five String fields held on the factory itself; they are set by setters or by name
 * through setField, and init clears them.
 */
package com.renmeno.proobject.master.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApplicationDof extends DBDataObjectFactory<ApplicationDto> {
	public ApplicationDof() {
		super();
	}

	@Deprecated
	public ApplicationDof(Session session) {
		super(session);
	}
	
	public ApplicationDof(String datasource) {
		super(datasource);
	}
	
	/**
	 * Named SQL statements this factory can run; value returns each constant's SQL text, and the
	 * matching onPrepareFullQuery binder fills its ? placeholders from left to right.
	 */
	public enum FULLQUERY implements Query {
	/**
	 * SELECT has no placeholders and so no binder. SELECT_APP first reads the group_id of the
	 * DEV_SG row with the bound resource_id, then matches it against DEV_APP.resource_id.
	 * SELECT_RSC_CNT counts DEV_RSC rows of one resource_type whose group_id is the resource_id of
	 * any DEV_SG row belonging to the given group.
	 */
	INSERT_APP("INSERT INTO DEV_APP \n( \nresource_id, \nphysical_name, \nlogical_name, \ncreate_time, \npackage_prefix, \ncreator, \ndescription \n) VALUES ( \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)")
,UPDATE_APP("UPDATE DEV_APP SET \nlogical_name = ?, \npackage_prefix = ?, \ncreator = ?, \ndescription = ? \nWHERE resource_id = ?")
,DELETE_APP("DELETE FROM DEV_APP \nWHERE resource_id = ?")
,SELECT("SELECT * \nFROM DEV_APP")
,SELECT_APP("SELECT * FROM DEV_APP \nWHERE resource_id =(SELECT group_id FROM DEV_SG WHERE resource_id=?)")
,SELECT_SG("SELECT * FROM DEV_SG \nWHERE resource_id =?")
,SELECT_RSC_CNT("SELECT COUNT(*) AS rscCnt \nFROM DEV_RSC \nWHERE resource_type = ? \nAND group_id \nIN \n( \nSELECT resource_id AS group_id \nFROM DEV_SG \nWHERE group_id = ? \n)")
,SELECT_SG_CNT("SELECT COUNT(*) AS sgCnt \nFROM DEV_SG \nWHERE group_id = ?")
,SELECT_BY_PHYSICAL_NAME("SELECT * \nFROM DEV_APP \nWHERE physical_name = ?")
,SELECT_BY_RESOURCE_ID("SELECT * \nFROM DEV_APP \nWHERE resource_id = ?");
		private final String value;
		FULLQUERY(String v) {
			value=v;
		}
		public String value() {
			return value;
		}
		/**
		 * Looks up by constant name, as valueOf does, not by SQL text; an unknown name throws
		 * IllegalArgumentException and null throws NullPointerException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}	
		/**
		 * Maps the basic operation kinds to their statements: reads go by resource_id, and writes
		 * go to the insert, update and delete statements; any other type yields null.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
				case SELECT : return SELECT_BY_RESOURCE_ID;
			case INSERT : return INSERT_APP;
			case UPDATE : return UPDATE_APP;
			case DELETE : return DELETE_APP;
				default : return null;
			}
		}
	}
	
	/**
	 * Returns a copy of the array, so callers cannot change the shared static table list.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
		
	private static String[] _QUERY_TABLES = {"DEV_APP","DEV_RSC","DEV_SG",};
	/**
	 * The static block below fills this list and then replaces it with an unmodifiable view, so
	 * getFactoryFields hands every caller the same read-only list.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();

	
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}
	@Override
	public ApplicationDto getDataObject() {
		return new ApplicationDto();
	}
	
	/**
	 * Both assignments are needed: onPrepareFullQuery binds nothing unless useFullQuery is true,
	 * and it picks the binder by comparing this.query with the constants.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		this.query = query;
	}

	/**
	 * Resolves by constant name, e.g. "UPDATE_APP"; a name not in FULLQUERY throws
	 * IllegalArgumentException before any state changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}
	
		
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	/**
	 * Lookup keys held on the factory rather than on the data object. The update, delete and
	 * select binders read one or two of these, so they must be set before the statement is
	 * prepared.
	 */
	private String _appRscId;
	private String _group_id;
	private String _physical_name;
	private String _resource_id;
	private String _resource_type;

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
	
	@Override
	public void init() {
		// Clears every key field before delegating to super.init(), so a reused factory does not
		// bind keys left from an earlier query.
		_appRscId = null;
		_group_id = null;
		_physical_name = null;
		_resource_id = null;
		_resource_type = null;
		super.init();		
	}
	/**
	 * Reads a key field by the name registered in _FACTORY_FIELDS. An unknown name throws
	 * FieldNotFoundException carrying the name and its hash code, and a null name throws
	 * NullPointerException from the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId":
			return _appRscId;
			case "group_id":
			return _group_id;
			case "physical_name":
			return _physical_name;
			case "resource_id":
			return _resource_id;
			case "resource_type":
			return _resource_type;
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Casts value to String, so a non-String value throws ClassCastException, while null simply
	 * clears the field; it accepts the same names as getField.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId":
			this._appRscId = (String)value;
			break;
			case "group_id":
			this._group_id = (String)value;
			break;
			case "physical_name":
			this._physical_name = (String)value;
			break;
			case "resource_id":
			this._resource_id = (String)value;
			break;
			case "resource_type":
			this._resource_type = (String)value;
			break;
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * All five key fields are Strings, which matches the casts in setField.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "appRscId" :
			return String.class;
			case "group_id" :
			return String.class;
			case "physical_name" :
			return String.class;
			case "resource_id" :
			return String.class;
			case "resource_type" :
			return String.class;
			default : 
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	static {
		// Registers the five key fields under the same names that getField, setField and
		// getFieldClassType accept.
		_FACTORY_FIELDS.add(new MetaField("appRscId",String.class, "","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("group_id",String.class, "","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("physical_name",String.class, "","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("resource_id",String.class, "","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("resource_type",String.class, "","","",false,false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	

	/**
	 * Dispatches on the stored query by identity; SELECT has no branch because it has no
	 * placeholders, and nothing is bound when useFullQuery is false. Every branch casts dataObject
	 * to ApplicationDto, so any other DataObject type throws ClassCastException, even for binders
	 * that ignore it.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(useFullQuery) {
			if (query == FULLQUERY.INSERT_APP) {
			onPrepareFullQueryInsert_app(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.UPDATE_APP) {
			onPrepareFullQueryUpdate_app(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.DELETE_APP) {
			onPrepareFullQueryDelete_app(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_APP) {
			onPrepareFullQuerySelect_app(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_SG) {
			onPrepareFullQuerySelect_sg(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_RSC_CNT) {
			onPrepareFullQuerySelect_rsc_cnt(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_SG_CNT) {
			onPrepareFullQuerySelect_sg_cnt(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_BY_PHYSICAL_NAME) {
			onPrepareFullQuerySelect_by_physical_name(ps, (ApplicationDto)dataObject);
			}
			else if (query == FULLQUERY.SELECT_BY_RESOURCE_ID) {
			onPrepareFullQuerySelect_by_resource_id(ps, (ApplicationDto)dataObject);
			}

		}
	}

	/**
	 * The call order must match the SQL: four SET values from the DTO, then the WHERE key. That
	 * key comes from the factory's _resource_id, not from the DTO, so setResource_id must be
	 * called first.
	 */
	public void onPrepareFullQueryUpdate_app(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , dataObject.getLogical_name() , "logical_name" , ps );
		set( index++ ,String.class , dataObject.getPackage_prefix() , "package_prefix" , ps );
		set( index++ ,String.class , dataObject.getCreator() , "creator" , ps );
		set( index++ ,String.class , dataObject.getDescription() , "description" , ps );
		set( index++ ,String.class , _resource_id , ps );

	}
	/**
	 * Deletes by the factory's _resource_id; the DTO is not read.
	 */
	public void onPrepareFullQueryDelete_app(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _resource_id , ps );

	}
	/**
	 * Binds the DEV_SG resource_id; the query returns the DEV_APP row whose resource_id equals
	 * that row's group_id.
	 */
	public void onPrepareFullQuerySelect_app(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _resource_id , ps );
	
	}
	/**
	 * Binds _resource_id again, here as the key of the DEV_SG row itself.
	 */
	public void onPrepareFullQuerySelect_sg(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _resource_id , ps );
	
	}
	public void onPrepareFullQuerySelect_by_physical_name(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _physical_name , ps );

	}
	/**
	 * Binds all seven DTO values in the column order of INSERT_APP, with create_time bound as a
	 * String like the rest; reordering these calls would put values into the wrong columns.
	 */
	public void onPrepareFullQueryInsert_app(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , dataObject.getResource_id() , "resource_id" , ps );
		set( index++ ,String.class , dataObject.getPhysical_name() , "physical_name" , ps );
		set( index++ ,String.class , dataObject.getLogical_name() , "logical_name" , ps );
		set( index++ ,String.class , dataObject.getCreate_time() , "create_time" , ps );
		set( index++ ,String.class , dataObject.getPackage_prefix() , "package_prefix" , ps );
		set( index++ ,String.class , dataObject.getCreator() , "creator" , ps );
		set( index++ ,String.class , dataObject.getDescription() , "description" , ps );

	}
	public void onPrepareFullQuerySelect_by_resource_id(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _resource_id , ps );

	}
	/**
	 * Order matters: resource_type fills the first placeholder, and _appRscId fills the DEV_SG
	 * group_id. For example, type "X" and appRscId "A1" count the DEV_RSC rows of type X in any
	 * DEV_SG row whose group_id is A1.
	 */
	public void onPrepareFullQuerySelect_rsc_cnt(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _resource_type , ps );
		set( index++ ,String.class , _appRscId , ps );
	
	}
	/**
	 * Counts the DEV_SG rows whose group_id equals _group_id.
	 */
	public void onPrepareFullQuerySelect_sg_cnt(PreparedStatement ps, ApplicationDto dataObject) {

		set( index++ ,String.class , _group_id , ps );

	}
	
	@Override
	public String toString() {
		return "ApplicationDof [" 
				+ super.toString()
				+ ", appRscId=" + _appRscId
				+ ", group_id=" + _group_id
				+ ", physical_name=" + _physical_name
				+ ", resource_id=" + _resource_id
				+ ", resource_type=" + _resource_type
				+ "]";
	}
}
