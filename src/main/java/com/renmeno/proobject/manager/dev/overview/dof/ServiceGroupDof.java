/*
 * Maps the DEV_SG table for ServiceGroupDto rows: it holds four fixed SQL statements, the field
 * metadata used to turn rows into ServiceGroupDto objects, and the code that binds each
 * statement's parameters. A caller picks a statement with setFullQuery and sets the group_id or
 * resource_id key. onPrepareFullQuery then finds the statement by comparing currentSql with each
 * constant's text and calls the matching binder. Each binder uses the inherited index counter and
 * increments it once per value, so values must be bound in the order the placeholders appear. The
 * two key fields keep their values between queries until init clears them.
 */
package com.renmeno.proobject.manager.dev.overview.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class ServiceGroupDof extends DBDataObjectFactory<ServiceGroupDto>{

	/**
	 * The SQL text of each constant also identifies it, because onPrepareFullQuery matches
	 * currentSql against these strings with equals. Editing a statement changes both the SQL and
	 * that match, and the placeholder numbering in the comments must stay in step with the binder
	 * methods below.
	 */
	public static enum FULLQUERY {
		INSERT_SG("INSERT INTO DEV_SG \n"
				+ "( \n"
                + "resource_id, \n"
                + "group_id, \n"
                + "physical_name, \n"
                + "logical_name, \n"
                + "creator, \n"
                + "manager, \n"
                + "create_time, \n"
                + "description \n"
				+ ") VALUES ( \n"
		        + "?, \n" /* 1: resource_id */
		        + "?, \n" /* 2: group_id */
		        + "?, \n" /* 3: physical_name */
		        + "?, \n" /* 4: logical_name */
		        + "?, \n" /* 5: creator */
		        + "?, \n" /* 6: manager */
		        + "?, \n" /* 7: create_time */
				+ "? \n" /* 8: description */
				+ ")"),
		DELETE_SG("DELETE FROM DEV_SG \n"
				+ "WHERE resource_id = ?"), /* 1: resource_id */
		/**
		 * The first four placeholders come from the data object, but the resource_id in the WHERE
		 * clause is bound from this factory's _resource_id field rather than from the data object.
		 */
		UPDATE_SG("UPDATE DEV_SG SET \n"
		        + "physical_name = ?, \n" /* 1: physical_name */
				+ "logical_name =?, \n" /* 2: logical_name */
				+ "manager = ?, \n" /* 3: manager */
				+ "description =? \n" /* 4: description */
				+ "WHERE resource_id = ?"),
		/**
		 * Selects every column of the service groups whose group_id equals the factory's _group_id
		 * field, bound by onPrepareFullQuerySelect_sg_by_app.
		 */
		SELECT_SG_BY_APP("SELECT * \n"
				+ "FROM DEV_SG \n"
				+ "WHERE group_id = ?"); /* 1: group_id */
		
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Resolves by constant name through valueOf, not by SQL text: fromValue("DELETE_SG")
		 * returns DELETE_SG, and an unknown name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

	}

	/**
	 * Key values used as query conditions; null means the key has not been set.
	 */
	private String _group_id;
	private String _resource_id;

	public ServiceGroupDof(){
		super();
	}

	@Deprecated
	public ServiceGroupDof(Session session){
		super(session);
	}

	public ServiceGroupDof(String datasource){
		super(datasource);
	}



	/**
	 * Clears both keys before the base reset, so a reused factory does not carry an old group or
	 * resource id into isPrepareKey or into the update and select binders.
	 */
	@Override
	public void init(){
		this._group_id = null;
		this._resource_id = null;
		super.init();
	}


	/**
	 * Shared by all instances, so getQueryTables returns a clone to keep callers from changing it.
	 */
	private static String[] _QUERY_TABLES = { "DEV_SG" };

	/**
	 * Static metadata shared by every instance: the factory fields are the two keys, and the data
	 * object fields are the nine ServiceGroupDto columns, including group_name, which none of the
	 * four statements writes.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static{

		_FACTORY_FIELDS.add(new MetaField( "group_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField( "resource_id", String.class, "", "", "", false, false));

		_DATAOBJECT_FIELDS.add(new MetaField( "resource_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "group_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "physical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "logical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "creator", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "manager", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "create_time", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "description", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField( "group_name", String.class, "", "", "", false, false, false));
		
		
		// The lists are wrapped as unmodifiable only after they are filled, so the getters can
		// hand out the shared lists, and any later add by a caller throws
		// UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	public String[] getQueryTables(){
		return _QUERY_TABLES.clone();
	}
	@Override
	public ServiceGroupDto getDataObject() {
		return new ServiceGroupDto();
	}
	/**
	 * Sets both inherited fields that onPrepareFullQuery checks: useFullQuery must be true and
	 * currentSql must equal one constant's text for a binder to run.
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
	 * True only when neither key is set, for example right after init; setting either key makes it
	 * false.
	 */
	@Override
	public boolean isPrepareKey() {
		return _group_id == null && _resource_id == null;
	}
	
	
	public String getGroup_id(){
		return this._group_id;
	}

	public void setGroup_id(String _group_id){
		this._group_id = _group_id;
	}
	
	public String getResource_id(){
		return this._resource_id;
	}

	public void setResource_id(String _resource_id){
		this._resource_id = _resource_id;
	}


	/**
	 * Only the two key names are known, and any other name throws FieldNotFoundException with the
	 * name and its hash code.
	 */
	@Override
	public Object getField( String fieldName) throws FieldNotFoundException {
		switch(fieldName) { 
		case "group_id":
			return this._group_id;
		case "resource_id":
			return this._resource_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField( String fieldName, Object value) throws FieldNotFoundException{
		switch(fieldName) { 

		case "group_id":
			this._group_id = (java.lang.String)value;
			break;
		case "resource_id":
			this._resource_id = (java.lang.String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}


	@Override
	public Class<?> getFieldClassType( String fieldName) throws FieldNotFoundException{
		Class<?> classType = null;
		switch(fieldName) { 

		case "group_id":
			classType = java.lang.String.class;
			break;
		case "resource_id":
			classType =  java.lang.String.class;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");

		}

		return classType;
	}


	/**
	 * If useFullQuery is false or currentSql matches none of the four texts, no parameter is bound
	 * here.
	 */
	@Override
	public void onPrepareFullQuery( PreparedStatement ps, DataObject dataObject){

		if( this.useFullQuery ){
			if(currentSql.equals(FULLQUERY.INSERT_SG.value)) {
				onPrepareFullQueryInsert_sg( ps, dataObject );
			} else if(currentSql.equals(FULLQUERY.DELETE_SG.value)) {
				onPrepareFullQueryDelete_sg( ps, dataObject );
			} else if(currentSql.equals(FULLQUERY.UPDATE_SG.value)) {
				onPrepareFullQueryUpdate_sg( ps, dataObject );
			} else if(currentSql.equals(FULLQUERY.SELECT_SG_BY_APP.value)) {
				onPrepareFullQuerySelect_sg_by_app( ps, dataObject );
			} 
		}

	}

	/**
	 * Binds the eight columns in the same order as the INSERT placeholders, resource_id first and
	 * description last, and advances index by eight in total.
	 */
	public void onPrepareFullQueryInsert_sg( PreparedStatement ps, DataObject dataObject){
		super.set(index++, String.class, dataObject, "resource_id", ps);
		super.set(index++, String.class, dataObject, "group_id", ps);
		super.set(index++, String.class, dataObject, "physical_name", ps);
		super.set(index++, String.class, dataObject, "logical_name", ps);
		super.set(index++, String.class, dataObject, "creator", ps);
		super.set(index++, String.class, dataObject, "manager", ps);
		super.set(index++, String.class, dataObject, "create_time", ps);
		super.set(index++, String.class, dataObject, "description", ps);
	}

	public void onPrepareFullQueryDelete_sg( PreparedStatement ps, DataObject dataObject){
		super.set(index++, String.class, dataObject, "resource_id", ps);
	}

	/**
	 * The fifth value is taken from _resource_id, not from the data object, so setResource_id must
	 * be called before the update is prepared.
	 */
	public void onPrepareFullQueryUpdate_sg( PreparedStatement ps, DataObject dataObject){
		super.set(index++, String.class, dataObject, "physical_name", ps);
		super.set(index++, String.class, dataObject, "logical_name", ps);
		super.set(index++, String.class, dataObject, "manager", ps);
		super.set(index++, String.class, dataObject, "description", ps);
        super.set(index++, String.class, this._resource_id, ps);
	}

	/**
	 * Binds only the factory's _group_id, so setGroup_id must be called first; the data object
	 * argument is not read.
	 */
	public void onPrepareFullQuerySelect_sg_by_app( PreparedStatement ps, DataObject dataObject){
        super.set(index++, String.class, this._group_id, ps);
	}


	@Override
	public String toString() {
		/**
		 * overriding toString to trace all parameters for debugging
		 */
		return "ServiceGroupDof ["+super.toString()
			+ ", group_id=" + _group_id
			+ ", resource_id=" + _resource_id
			+ "]";
	}
}
