/*
 * Maps the DEV_CFG_DSC table to ModelDbioDto records through the DBDataObjectFactory base class. A
 * caller picks one of the FULLQUERY statements with setFullQuery, sets the ALIAS key with setAlias
 * when the statement has a WHERE clause, and then runs it through inherited factory calls. Before
 * the statement runs, onPrepareFullQuery binds its parameters. Row values come from the DTO, and
 * the WHERE alias comes from this factory's own _alias field. The alias is state held on the
 * instance, so init clears it between uses.
 */
package com.renmeno.proobject.manager.config.model.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.config.model.dto.ModelDbioDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DOF for the DEV_CFG_DSC table<br>
 * @see ModelDbioDto
 */
public class ModelDbioDof extends DBDataObjectFactory<ModelDbioDto>
{
	/**
	 * 이 DOF서 사용하는 쿼리 정의<br>
	 */
	public enum FULLQUERY implements Query {
		/**
		 * Placeholder order in these statements must match the set calls in the onPrepareFullQuery
		 * methods below, so UPDATE binds VENDER, ID, PW, IP, PORT and then ALIAS, six values in
		 * all.
		 */
		SELECT_ALL ("SELECT\t* \nFROM \n    DEV_CFG_DSC")
,		UPDATE ("UPDATE \nDEV_CFG_DSC \nSET \nVENDER = ?, \nID = ?, \nPW = ?, \nIP = ?, \nPORT = ? \nWHERE \n    ALIAS = ?")
,		INSERT ("INSERT INTO DEV_CFG_DSC ( \nALIAS, \nVENDER, \nID, \nPW, \nIP, \nPORT \n) VALUES ( \n?, \n?, \n?, \n?, \n?, \n? \n)")
,		DELETE ("DELETE FROM  \nDEV_CFG_DSC \nWHERE \n    ALIAS = ?")
,		SELECT_BY_ALIAS ("SELECT\t* \nFROM \nDEV_CFG_DSC \nWHERE \n\tALIAS = ?")
		;

		private final String value;

		FULLQUERY(String v)
		{
			value = v;
		}

		public String value()
		{
			return value;
		}

		/**
		 * Delegates to Enum.valueOf, so it expects a constant name such as "DELETE", not the SQL
		 * text, and throws IllegalArgumentException for an unknown name.
		 */
		public static FULLQUERY fromValue(String v)
		{
			return valueOf(v);
		}

		/**
		 * Only INSERT, UPDATE and DELETE have defaults; every other DBType gets null, so reads
		 * must choose a statement explicitly with setFullQuery.
		 */
		public static Query getDefaultQuery(DBDataObjectFactory.DBType type)
		{
			switch (type) {
			case INSERT: return INSERT;
			case UPDATE: return UPDATE;
			case DELETE: return DELETE;
			default: return null;
			}
		}
	}

	/**
	 * WHERE key bound into DELETE, UPDATE and SELECT_BY_ALIAS; it is null after construction or
	 * init until setAlias or setField("alias") is called.
	 */
	private String _alias;
	private static String []_QUERY_TABLES		= {"DEV_CFG_DSC"};
	/**
	 * Holds a single entry for alias, the one key field this factory exposes through getField and
	 * setField.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList();
	static {
		_FACTORY_FIELDS.add (new MetaField("alias", String.class, "", "", "", false, false));
		// After being filled, the list is replaced with an unmodifiable view, so callers of
		// getFactoryFields cannot add to or remove from it.
		_FACTORY_FIELDS = Collections.unmodifiableList (_FACTORY_FIELDS);
	}

	/**
	 * DOF 생성
	 */
	public ModelDbioDof() {
		super();
	}

	/**
	 * <b>!!! Deprecated !!!</b><br>
	 * <b>Use ModelDbioDof(String datasource) instead !!!</b>
	 */
	@Deprecated
	public ModelDbioDof(Session session) {
		super(session);
	}

	/**
	 * 지정한 DB에 연결한 DOF 생성
	 * @param datasource DB 장비명칭
	 */
	public ModelDbioDof(String datasource) {
		super(datasource);
	}

	/**
	 * DOF의 상태를 초기화
	 */
	@Override
	public void init() {
		// The alias is cleared before the base reset, so a reused factory does not carry an old
		// key into the next query.
		_alias = null;
		super.init();
	}

	@Override
	public String[] getQueryTables()
	{
		// Returns a copy so callers cannot change the shared static table list.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public ModelDbioDto getDataObject() {
		return new ModelDbioDto();
	}

	/*
	* DOF에서 사용할 상세가 작성된 쿼리를 설정
	*/
	public void setFullQuery(FULLQUERY query) {
		// Setting the flag is what makes onPrepareFullQuery bind parameters; if only query were
		// set, no values would be bound.
		this.useFullQuery = true;
		this.query = query;
	}
	/**
	 * Takes a constant name such as "SELECT_ALL"; an unknown name throws IllegalArgumentException
	 * before any state changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}
	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * WHERE 조건 기본 키인 ALIAS 값 반환
	 * @return ALIAS 값
	 */
	public String getAlias() { return _alias; }
	/**
	 * WHERE 조건 기본 키인 ALIAS 값 설정
	 * @param _alias ALIAS 값
	 */
	public void setAlias(final String _alias) { this._alias = _alias; }

	/**
	 * Name-based access that recognises only "alias"; any other name throws
	 * FieldNotFoundException, whose message includes the name's hashCode, and a null name throws
	 * NullPointerException from the string switch.
	 */
	@Override
	public Object getField(final String fieldName) throws FieldNotFoundException
	{
		switch(fieldName) {
		case "alias": return _alias;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	@Override
	public void setField(final String fieldName, final Object value) throws FieldNotFoundException
	{
		switch(fieldName) {
		// The cast means a non-String value fails with ClassCastException and leaves _alias
		// unchanged.
		case "alias": _alias = (String)value; break;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	@Override
	public Class<?> getFieldClassType(final String fieldName) throws FieldNotFoundException
	{
		switch(fieldName) {
		case "alias": return String.class;
		default : throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() +")");
		}
	}


	/* ------------------------ prepareFullQuery User Function --------------------------- */


	@Override
	public void onPrepareFullQuery(final PreparedStatement ps, final DataObject dataObject) {
		// Parameters are bound only in full-query mode and only for the four statements with
		// placeholders; SELECT_ALL binds nothing, and each branch casts the object to
		// ModelDbioDto.
		if (useFullQuery) {
			if (query == FULLQUERY.UPDATE) onPrepareFullQueryUpdate(ps, (ModelDbioDto)dataObject);
			else if (query == FULLQUERY.INSERT) onPrepareFullQueryInsert(ps, (ModelDbioDto)dataObject);
			else if (query == FULLQUERY.DELETE) onPrepareFullQueryDelete(ps, (ModelDbioDto)dataObject);
			else if (query == FULLQUERY.SELECT_BY_ALIAS) onPrepareFullQuerySelect_by_alias(ps, (ModelDbioDto)dataObject);
		}
	}
	/**
	 * The delete key comes from this factory's _alias, not from the passed DTO.
	 */
	public void onPrepareFullQueryDelete(final PreparedStatement ps, final ModelDbioDto dataObject) {
			set(index++, String.class, _alias, ps);
	}
	/**
	 * Five column values come from the DTO, and the sixth placeholder, the WHERE ALIAS, comes from
	 * _alias, so the DTO's own alias is not used here.
	 */
	public void onPrepareFullQueryUpdate(final PreparedStatement ps, final ModelDbioDto dataObject) {
			set(index++, String.class, dataObject.getVender(), "vender", ps);
			set(index++, String.class, dataObject.getId(), "id", ps);
			set(index++, String.class, dataObject.getPw(), "pw", ps);
			set(index++, String.class, dataObject.getIp(), "ip", ps);
			set(index++, String.class, dataObject.getPort(), "port", ps);
			set(index++, String.class, _alias, ps);
	}
	/**
	 * All six values, including the alias, come from the DTO, in the INSERT column order.
	 */
	public void onPrepareFullQueryInsert(final PreparedStatement ps, final ModelDbioDto dataObject) {
			set(index++, String.class, dataObject.getAlias(), "alias", ps);
			set(index++, String.class, dataObject.getVender(), "vender", ps);
			set(index++, String.class, dataObject.getId(), "id", ps);
			set(index++, String.class, dataObject.getPw(), "pw", ps);
			set(index++, String.class, dataObject.getIp(), "ip", ps);
			set(index++, String.class, dataObject.getPort(), "port", ps);
	}
	public void onPrepareFullQuerySelect_by_alias(final PreparedStatement ps, final ModelDbioDto dataObject) {
			set(index++, String.class, _alias, ps);
	}

	@Override
	public String toString()
	{
		return "ModelDbioDof [" + super.toString() + ", alias=" + _alias + "]";
	}
}
