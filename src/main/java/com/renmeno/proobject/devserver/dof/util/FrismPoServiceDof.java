/*
 * Builds and binds the SQL that reads, inserts and deletes PO_SERVICE rows as PoServiceDTO
 * objects, through the inherited DBDataObjectFactory machinery. A caller fixes a statement with
 * setFullQuery, or the base class asks getDefaultQuery for one by DBType. When the statement is
 * prepared, onPrepareFullQuery hands it to a per-query binder that fills placeholders through the
 * inherited set method and index counter. The select and delete take their one value from the
 * factory's group_id field, so it must be set before they run. The insert takes all ten values
 * from the DTO.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.PoServiceDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrismPoServiceDof extends DBDataObjectFactory<PoServiceDTO> {

	/**
	 * Fixed statements this factory can run; setFullQuery stores the constant itself as the
	 * current query, and onPrepareFullQuery compares it by identity.
	 */
	public enum FULLQUERY implements Query {
		/**
		 * Returns every service column for one group rather than a count; its single placeholder
		 * is bound from the factory's group id.
		 */
		CHECK_GROUP_EXIST("SELECT     PO_SERVICE.RESOURCE_ID, \nPO_SERVICE.PHYSICAL_NAME, \nPO_SERVICE.LOGICAL_NAME, \nPO_SERVICE.GROUP_ID, \nPO_SERVICE.SERVICE_NAME, \nPO_SERVICE.CLASS_NAME, \nPO_SERVICE.INPUT_DTO, \nPO_SERVICE.OUTPUT_DTO, \nPO_SERVICE.SERVICE_TYPE, \nPO_SERVICE.BATCH_TYPE \nFROM \nPO_SERVICE    PO_SERVICE \nWHERE \n    PO_SERVICE.GROUP_ID = ?"), 
		/**
		 * The ten placeholders follow the column list order, which
		 * onPrepareFullQueryInsert_service_info mirrors one for one.
		 */
		INSERT_SERVICE_INFO("INSERT INTO PO_SERVICE ( \nRESOURCE_ID, \nPHYSICAL_NAME, \nLOGICAL_NAME, \nGROUP_ID, \nSERVICE_NAME, \nCLASS_NAME, \nINPUT_DTO, \nOUTPUT_DTO, \nSERVICE_TYPE, \nBATCH_TYPE \n) VALUES ( \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"), 
		DELETE_SERVICE_INFO("DELETE FROM PO_SERVICE \nWHERE \n    PO_SERVICE.GROUP_ID = ?");
		
		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		@Override
		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * Maps a statement kind to its query; any DBType other than SELECT, INSERT or DELETE falls
		 * through to null.
		 */
		public static Query getDefaultQuery(final DBType type) {
			switch (type){
				case SELECT:
					return CHECK_GROUP_EXIST;
				case INSERT:
					return INSERT_SERVICE_INFO;
				case DELETE:
					return DELETE_SERVICE_INFO;
			}
			return null;
		}
	}

	public FrismPoServiceDof() {
		super();
	}

	public FrismPoServiceDof(Session session) {
		super(session);
	}

	public FrismPoServiceDof(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES = { "PO_SERVICE" };

	private static List<MetaField> _FACTORY_FIELDS;

	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		// group_id is the only factory-level field, so getField, setField and getFieldClassType
		// accept only that name.
		_FACTORY_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false));
		// Wrapped read-only after filling, so the list handed out by getFactoryFields cannot be
		// altered by callers.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	private String _group_id;

	@Override
	public void init() {
		// Clears the group id before the base reset so a reused factory does not carry the
		// previous group into the next select or delete.
		_group_id = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Returns a copy so callers cannot change the shared static table list.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(final DBType type){
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public PoServiceDTO getDataObject() {
		return new PoServiceDTO();
	}

	public void setFullQuery(final FULLQUERY query) {
		this.useFullQuery = true;
		this.query = query;
	}

	/**
	 * Looks the constant up by its exact enum name. An unknown name makes valueOf throw
	 * IllegalArgumentException and a null name throws NullPointerException, both before any state
	 * changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public String getGroup_id() {
		return this._group_id;
	}

	public void setGroup_id(String _group_id) {
		this._group_id = _group_id;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "group_id":		return this._group_id;
			default:
				// The message appends the name's hash code; a null name never reaches here because
				// switching on a null string throws NullPointerException.
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			// A value that is not a String fails the cast with ClassCastException.
			case "group_id":		this._group_id = (String) value; break;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "group_id":		return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(final PreparedStatement ps, final DataObject dataObject) {
		// Binding happens only when useFullQuery is set, which setFullQuery does; for any other
		// query no parameters are bound here.
		if (useFullQuery && query == FULLQUERY.CHECK_GROUP_EXIST) {
			onPrepareFullQueryCheck_group_exist(ps, (PoServiceDTO) dataObject);
		} else if (useFullQuery && query == FULLQUERY.INSERT_SERVICE_INFO) {
			onPrepareFullQueryInsert_service_info(ps, (PoServiceDTO) dataObject);
		} else if (useFullQuery && query == FULLQUERY.DELETE_SERVICE_INFO) {
			onPrepareFullQueryDelete_service_info(ps, (PoServiceDTO) dataObject);
		}
	}

	/**
	 * Binds ten values in INSERT column order, with resource id first and batch type tenth, each
	 * call advancing the inherited index. The group id here comes from the DTO, not from the
	 * factory field.
	 */
	public void onPrepareFullQueryInsert_service_info(final PreparedStatement ps, final PoServiceDTO dataObject) {
		set(index++, String.class, dataObject.getResourceId(), "resource_id", ps);
		set(index++, String.class, dataObject.getPhysicalName(), "physical_name", ps);
		set(index++, String.class, dataObject.getLogicalName(), "logical_name", ps);
		set(index++, String.class, dataObject.getGroupId(), "group_id", ps);
		set(index++, String.class, dataObject.getServiceName(), "service_name", ps);
		set(index++, String.class, dataObject.getClassName(), "class_name", ps);
		set(index++, String.class, dataObject.getInputDto(), "input_dto", ps);
		set(index++, String.class, dataObject.getOutputDto(), "output_dto", ps);
		set(index++, String.class, dataObject.getServiceType(), "service_type", ps);
		set(index++, String.class, dataObject.getBatchType(), "batch_type", ps);
	}

	/**
	 * The DTO is ignored; the single placeholder takes the factory's group id, so setGroup_id must
	 * be called first or the value passed is null.
	 */
	public void onPrepareFullQueryCheck_group_exist(final PreparedStatement ps, final PoServiceDTO dataObject) {
		set(index++, String.class, this._group_id, ps);
	}

	/**
	 * Like the existence check, binds only the factory's group id, so the delete removes every
	 * service row of that group.
	 */
	public void onPrepareFullQueryDelete_service_info(final PreparedStatement ps, final PoServiceDTO dataObject) {
		set(index++, String.class, this._group_id, ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("FrismPoServiceDof [")
			.append(super.toString())
			.append(", group_id=")
			.append(_group_id).append("]")
			.toString();
	}
}
