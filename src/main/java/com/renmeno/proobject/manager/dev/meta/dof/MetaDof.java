/*
 * Builds and binds SQL for the DEV_RSC_PROP metadata table and for the Oracle views USER_TABLES
 * and USER_TAB_COLUMNS. A caller picks a statement with setFullQuery, sets the resource_id or
 * table_name filter field, then runs an inherited factory operation, and onPrepareFullQuery binds
 * the placeholders in order through the inherited index counter. Filter values come from this
 * factory's own fields, while update and insert column values come from the MetaDto passed in.
 * init clears both filters, so a reused instance carries no old key into its next query.
 */
package com.renmeno.proobject.manager.dev.meta.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.meta.dto.MetaDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MetaDof extends DBDataObjectFactory<MetaDto>
{
	public MetaDof()
	{
		super();
	}

	@Deprecated
	public MetaDof(Session session)
	{
		super(session);
	}

	/**
	 * The string selects the data source. MetaUpdate passes the manager's own data source info,
	 * while TableListGet passes the request's db_type, so SELECT_TABLE lists the tables of that
	 * target.
	 */
	public MetaDof(String alias)
	{
		super(alias);
	}

	/**
	 * Each constant holds complete SQL text. Only DELETE_BY_ID, SELECT_BY_RSCID, UPDATE_BY_RSCID,
	 * INSERT and SELECT_COLUMN_BY_TABLE have placeholders, and onPrepareFullQuery binds those
	 * five.
	 */
	public enum FULLQUERY implements Query
	{
		SELECT(		"SELECT * \n" +
					"FROM DEV_RSC_PROP"),
		/* Delete template for deleting entry of list table from resource_id primary key string*/
		DELETE_BY_ID("DELETE  \n" +
					"FROM DEV_RSC_PROP \n" +
					"WHERE resource_id=?"),
		/* Select template for selecting entry of list table from resource_id */
		SELECT_BY_RSCID("SELECT * \n" +
					"FROM DEV_RSC_PROP \n" +
					"WHERE resource_id = ?"),
		/* Update template for updating entry of list table  from targeting the primary key column */
		UPDATE_BY_RSCID("UPDATE DEV_RSC_PROP SET \n" +
					"field_type = ?, \n" +
					"physical_name = ?, \n" +
					"logical_name = ?, \n" +
					"resource_group = ?, \n" +
					"length = ?, \n" +
					"comments = ?, \n" +
					"meta_type = ?, \n" +
					"is_key = ?, \n" +
					"db_type = ?, \n" +
					"default_value = ?, \n" +
					"schema = ?, \n" +
					"table_name = ?, \n" +
					"column_name = ?, \n" +
					"masking = ?, \n" +
					"masking_range = ?, \n" +
					"encrypt = ?, \n" +
					"decimal_size = ?, \n" +
					"update_time = ?, \n" +
					"modifier = ?, \n" +
					"is_use = ? \n" +
					"WHERE resource_id = ?"),
		/* INSERT template for binding the contents of DTO to list table */
		INSERT(		"INSERT INTO DEV_RSC_PROP \n" +
					"( \n" +
					"resource_id, seq, field_type, physical_name, logical_name, resource_group, length, comments, \n" +
					"meta_type, is_key, db_type, default_value, schema, table_name, column_name, \n" +
					"masking, masking_range, encrypt, decimal_size, \n" +
					"create_time, update_time, creator, modifier, is_use \n" +
					") \n" +
					"VALUES \n" +
					"( \n" +
					"?, ?, ?, ?, ?, ?, ?, ?, \n" +
					"?, ?, ?, ?, ?, ?, ?, \n" +
					"?, ?, ?, ?, \n" +
					"?, ?, ?, ?, ? \n" +
					")"),
		/* Select template for fetching the next value of the seq sequence */
		SELECT_SEQ(	"SELECT dev_rsc_prop_SEQ.nextval AS seq \n" +
					"FROM DUAL"),
		/* select all table name from tables. */
		SELECT_TABLE("SELECT table_name  \n" +
				"FROM USER_TABLES"),
		/**
		 * Its one placeholder is bound from the factory's _table_name, so setTable_name must be
		 * called first.
		 */
		SELECT_COLUMN_BY_TABLE("SELECT column_name \n" +
				"FROM USER_TAB_COLUMNS \n" +
				"WHERE table_name = ?");

		private final String value;

		private FULLQUERY(String v)
		{
			value = v;
		}

		/**
		 * Returns the SQL text itself, not the constant's name.
		 */
		public String value()
		{
			return value;
		}

		/**
		 * Expects a constant name such as "INSERT", not SQL text; Enum.valueOf throws
		 * IllegalArgumentException for an unknown name.
		 */
		public static FULLQUERY fromValue(String v)
		{
			return valueOf(v);
		}

		/**
		 * Maps a generic operation to a statement. SELECT maps to the column listing, so a default
		 * select needs table_name set; INSERT, UPDATE and DELETE map to their DEV_RSC_PROP
		 * statements, and any other type yields null.
		 */
		public static Query getDefaultQuery(DBType dbType)
		{
			switch(dbType){
				case SELECT:
					return SELECT_COLUMN_BY_TABLE;
				case INSERT:
					return INSERT;
				case UPDATE:
					return UPDATE_BY_RSCID;
				case DELETE:
					return DELETE_BY_ID;
				default:
					return null;
			}
		}
	}

	/**
	 * Lists every table or view the statements name; getQueryTables hands out copies of it.
	 */
	private static String[] _QUERY_TABLES = new String[] {
			"DEV_RSC_PROP",
		"DUAL",
		"USER_TABLES",
		"USER_TAB_COLUMNS"
	};

	/**
	 * Starts mutable only so the static block can fill it.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static
	{
		// field (including keys)
		_FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false));

		_FACTORY_FIELDS.add(new MetaField("table_name", String.class, "", "", "", false, false));
		// Wrapped after filling, so getFactoryFields can return this one shared list without
		// callers being able to change it.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/** template 관련 변수들 초기화 */
	@Override
	public void init()
	{
		// field
		_resource_id = null;
		// Clearing the filters before super.init means a reset factory binds null rather than a
		// stale key.
		_table_name = null;

		super.init();
	}

	@Override
	public String[] getQueryTables()
	{
		// A copy, so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBType dbType)
	{
		return FULLQUERY.getDefaultQuery(dbType);
	}

	@Override
	public MetaDto getDataObject()
	{
		return new MetaDto();
	}

	public void setFullQuery(FULLQUERY type)
	{
		// Without this flag onPrepareFullQuery binds nothing; query decides which binder runs.
		this.useFullQuery = true;
		this.query = type;
	}

	public void setFullQuery(String type)
	{
		// An unknown name throws IllegalArgumentException and null throws NullPointerException,
		// both before any state changes.
		FULLQUERY ft = FULLQUERY.valueOf(type);
		setFullQuery(ft);
	}

	@Override
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}

	/*************** DSL Method ****************/

	// Field
	private String _resource_id;

	public String getResource_id() {
		return _resource_id;
	}
	/**
	 * This value fills the WHERE placeholder of SELECT_BY_RSCID, DELETE_BY_ID and UPDATE_BY_RSCID.
	 */
	public void setResource_id(String _resource_id) {
		this._resource_id = _resource_id;
	}

	private String _table_name;

	public String getTable_name() {
		return _table_name;
	}
	public void setTable_name(String _table_name) {
		this._table_name = _table_name;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException
	{
		// A switch on a null String throws NullPointerException; any other unknown name throws
		// FieldNotFoundException, with the name's hash code in the message.
		switch(fieldName){
		case "resource_id":
			return _resource_id;
		case "table_name":
			return _table_name;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException
	{
		switch(fieldName){
		case "resource_id":
			// A non-String value throws ClassCastException here, and the field keeps its old
			// value.
			_resource_id = (String)value;
			break;
		case "table_name":
			_table_name = (String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName){
		case "resource_id":
			return String.class;
		case "table_name":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement preparedStatement, DataObject dataObject)
	{
		// The binder is chosen by comparing query with the constants. SELECT, SELECT_SEQ and
		// SELECT_TABLE match none of them and bind nothing, which fits their lack of placeholders.
		if(useFullQuery)
		{
			if(query == FULLQUERY.DELETE_BY_ID)
			{
				// Binds only the factory's _resource_id; the dto's fields are not read.
				onPrepareFullQueryDelete_by_id(preparedStatement, (MetaDto) dataObject);
			}
			if(query == FULLQUERY.SELECT_BY_RSCID)
			{
				onPrepareFullQuerySelect_by_rscid(preparedStatement, (MetaDto) dataObject);
			}
			else if(query == FULLQUERY.UPDATE_BY_RSCID)
			{
				// Binds 21 values: the 20 SET columns from the dto, in the statement's order from
				// field_type to is_use, then the factory's _resource_id for the WHERE. Adding a
				// column means inserting one set call at the matching position.
				onPrepareFullQueryUpdate_by_rscid(preparedStatement, (MetaDto) dataObject);
			}
			else if(query == FULLQUERY.INSERT)
			{
				// Binds 24 values, all from the dto, in the INSERT column order with resource_id
				// and seq first, so the dto's resource_id becomes the new key.
				onPrepareFullQueryInsert(preparedStatement, (MetaDto) dataObject);
			}
			else if(query == FULLQUERY.SELECT_COLUMN_BY_TABLE)
			{
				// Binds the single table_name placeholder from the factory's _table_name.
				onPrepareFullQuerySelect_column_by_table(preparedStatement, (MetaDto)dataObject);
			}
		}
	}

	public void onPrepareFullQuerySelect_column_by_table(PreparedStatement preparedStatement, MetaDto dto)
	{
		set(index++, String.class, _table_name, preparedStatement);
	}

	/* resource_id를 받아와 조회 */
	public void onPrepareFullQuerySelect_by_rscid(PreparedStatement preparedStatement, MetaDto dto)
	{
		set(index++, String.class, _resource_id, preparedStatement);
	}


	/* resource_id를 받아와 삭제  */
	public void onPrepareFullQueryDelete_by_id(PreparedStatement preparedStatement, MetaDto dto)
	{
		set(index++, String.class, _resource_id, preparedStatement);

	}
	/* resource_id를 받아와 컬럼 수정  */
	public void onPrepareFullQueryUpdate_by_rscid(PreparedStatement preparedStatement, MetaDto dto)
	{
		set(index++, String.class, dto.getField_type(), "field_type", preparedStatement);
		set(index++, String.class, dto.getPhysical_name(), "physical_name", preparedStatement);
		set(index++, String.class, dto.getLogical_name(), "logical_name", preparedStatement);
		set(index++, String.class, dto.getResource_group(), "resource_group", preparedStatement);
		set(index++, String.class, dto.getLength(), "length", preparedStatement);
		set(index++, String.class, dto.getComments(), "comments", preparedStatement);
		set(index++, String.class, dto.getMeta_type(), "meta_type", preparedStatement);
		set(index++, String.class, dto.getIs_key(), "is_key", preparedStatement);
		set(index++, String.class, dto.getDb_type(), "db_type", preparedStatement);
		set(index++, String.class, dto.getDefault_value(), "default_value", preparedStatement);
		set(index++, String.class, dto.getSchema(), "schema", preparedStatement);
		set(index++, String.class, dto.getTable_name(), "table_name", preparedStatement);
		set(index++, String.class, dto.getColumn_name(), "column_name", preparedStatement);
		set(index++, String.class, dto.getMasking(), "masking", preparedStatement);
		set(index++, String.class, dto.getMasking_range(), "masking_range", preparedStatement);
		set(index++, String.class, dto.getEncrypt(), "encrypt", preparedStatement);
		set(index++, String.class, dto.getDecimal_size(), "decimal_size", preparedStatement);
		set(index++, String.class, dto.getUpdate_time(), "update_time", preparedStatement);
		set(index++, String.class, dto.getModifier(), "modifier", preparedStatement);
		set(index++, String.class, dto.getIs_use(), "is_use", preparedStatement);
		set(index++, String.class, _resource_id, preparedStatement);
	}

	/* DTO에 담긴 컬럼을 Insert  */
	public void onPrepareFullQueryInsert(PreparedStatement preparedStatement, MetaDto dto)
	{
		set(index++, String.class, dto.getResource_id(), "resource_id", preparedStatement);
		set(index++, String.class, dto.getSeq(), "seq", preparedStatement);
		set(index++, String.class, dto.getField_type(), "field_type", preparedStatement);
		set(index++, String.class, dto.getPhysical_name(), "physical_name", preparedStatement);
		set(index++, String.class, dto.getLogical_name(), "logical_name", preparedStatement);
		set(index++, String.class, dto.getResource_group(), "resource_group", preparedStatement);
		set(index++, String.class, dto.getLength(), "length", preparedStatement);
		set(index++, String.class, dto.getComments(), "comments", preparedStatement);
		set(index++, String.class, dto.getMeta_type(), "meta_type", preparedStatement);
		set(index++, String.class, dto.getIs_key(), "is_key", preparedStatement);
		set(index++, String.class, dto.getDb_type(), "db_type", preparedStatement);
		set(index++, String.class, dto.getDefault_value(), "default_value", preparedStatement);
		set(index++, String.class, dto.getSchema(), "schema", preparedStatement);
		set(index++, String.class, dto.getTable_name(), "table_name", preparedStatement);
		set(index++, String.class, dto.getColumn_name(), "column_name", preparedStatement);
		set(index++, String.class, dto.getMasking(), "masking", preparedStatement);
		set(index++, String.class, dto.getMasking_range(), "masking_range", preparedStatement);
		set(index++, String.class, dto.getEncrypt(), "encrypt", preparedStatement);
		set(index++, String.class, dto.getDecimal_size(), "decimal_size", preparedStatement);
		set(index++, String.class, dto.getCreate_time(), "create_time", preparedStatement);
		set(index++, String.class, dto.getUpdate_time(), "update_time", preparedStatement);
		set(index++, String.class, dto.getCreator(), "creator", preparedStatement);
		set(index++, String.class, dto.getModifier(), "modifier", preparedStatement);
		set(index++, String.class, dto.getIs_use(), "is_use", preparedStatement);
	}

	/**
	 * Includes both filter fields, so a logged factory shows which key or table it would bind.
	 */
	@Override
	public String toString() {
		return "MetaDof [" + super.toString() + ", resource_id=" + _resource_id + ", table_name=" + _table_name + "]";
	}


}
