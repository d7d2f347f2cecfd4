/*
 * Data-object factory for the PO_SERVICE table with three fixed statements. One finds a group's
 * rows, one inserts a single service row, and one deletes all rows of a group. The two group
 * statements bind the factory's own groupId field. The insert binds ten named fields read from the
 * PoServiceDTO passed in. setFullQuery stores only the SQL text, so onPrepareFullQuery identifies
 * the chosen statement by comparing that text with each constant's SQL.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.PoServiceDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoServiceDof extends DBDataObjectFactory<PoServiceDTO> {

	public PoServiceDof() {
		super();
	}

	@Deprecated
	public PoServiceDof(Session session) {
		super(session);
	}

	public PoServiceDof(String datasource) {
		super(datasource);
	}

	/**
	 * Does not implement Query; setFullQuery uses only each constant's SQL text.
	 */
	public static enum FULLQUERY {
		CHECK_GROUP_EXIST("SELECT * FROM PO_SERVICE WHERE GROUP_ID = ?"),

		/**
		 * Ten placeholders in column order; onPrepareFullQueryInsert_Service_Info binds the DTO
		 * fields in exactly this order.
		 */
		INSERT_SERVICE_INFO("INSERT INTO PO_SERVICE (RESOURCE_ID, \nPHYSICAL_NAME, \nLOGICAL_NAME, \nGROUP_ID, \nSERVICE_NAME, \nCLASS_NAME, \nINPUT_DTO, \nOUTPUT_DTO, \nSERVICE_TYPE, \nBATCH_TYPE) \nVALUES (?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? )"),

		DELETE_SERVICE_INFO("DELETE FROM PO_SERVICE WHERE GROUP_ID =?");

		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks a constant up by name and throws IllegalArgumentException when none matches.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	private static String[] _QUERY_TABLES = new String[]{"PO_SERVICE"};

	@Override
	public String[] getQueryTables(){
		return _QUERY_TABLES.clone();
	}

	/**
	 * Stays empty because the factory's one parameter, groupId, is not declared in it, so
	 * getFactoryFields returns an empty read-only list.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	@Override
	public PoServiceDTO getDataObject() {
		return new PoServiceDTO();
	}

	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	static {
		// Ten String fields describing PoServiceDTO, listed in the same order as the insert
		// columns.
		_DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physicalName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("logicalName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("groupId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("className", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("inputDto", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("outputDto", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("batchType", String.class, "", "", "", false, false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	private String _groupId;

	/**
	 * Clears the group id before the inherited reset, so a reused factory starts without one.
	 */
	@Override
	public void init() {
		_groupId = null;
		super.init();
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
	 * Returns true only while no group id has been set.
	 */
	@Override
	public boolean isPrepareKey(){
		return _groupId == null;
	}

	public String getGroupId() {
		return _groupId;
	}

	/**
	 * Set this before running CHECK_GROUP_EXIST or DELETE_SERVICE_INFO, since each binds this
	 * value to its single placeholder.
	 */
	public void setGroupId(String value) {
		_groupId = value;
	}


	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "groupId" : return this._groupId;

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}
	
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			case "groupId" : this._groupId = (String) value; break;

			default :
		 		throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "groupId" : return String.class;

			default :
			 throw new FieldNotFoundException("unknown fieldName : " + fieldName+ "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Matches by string equality against each constant's SQL; text that matches none binds
	 * nothing.
	 */
	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(!useFullQuery) return;
		if(currentSql.equals(FULLQUERY.CHECK_GROUP_EXIST.value)) {
			this.onPrepareFullQueryCheck_Group_Exist(ps, dataObject); 
		}
		else if(currentSql.equals(FULLQUERY.INSERT_SERVICE_INFO.value)) {
			this.onPrepareFullQueryInsert_Service_Info(ps, dataObject); 
		}
		else if(currentSql.equals(FULLQUERY.DELETE_SERVICE_INFO.value)) {
			this.onPrepareFullQueryDelete_Service_Info(ps, dataObject); 
		}

	}

	/**
	 * Reads each named field from the data object and binds it, advancing the inherited index, in
	 * the insert's column order.
	 */
	public void onPrepareFullQueryInsert_Service_Info(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "serviceName", ps);
		set(index++, String.class, dataObject, "className", ps);
		set(index++, String.class, dataObject, "inputDto", ps);
		set(index++, String.class, dataObject, "outputDto", ps);
		set(index++, String.class, dataObject, "serviceType", ps);
		set(index++, String.class, dataObject, "batchType", ps);
	}

	/**
	 * Binds only the factory's groupId and ignores the data object; the delete binder below works
	 * the same way.
	 */
	public void onPrepareFullQueryCheck_Group_Exist(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, this._groupId, ps);
	}

	public void onPrepareFullQueryDelete_Service_Info(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, this._groupId, ps);
	}

	
	
	@Override
	public String toString() {
		return "PoServiceDof [" + super.toString() + ", groupId=" + this._groupId + "]";
	}
}
