package com.renmeno.proobject.devserver.master.dof;

import com.renmeno.proobject.devserver.master.dto.SvcInfoExtractForBlob;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;

/********************
 * <pre>
 * proobject
 * com.renmeno.proobject.devserver.master.dof
 * SvcInfoExtractBlobDof.java
 * </pre>
 *
 * <pre>
 * DevResource / DevResourceContent 에서 리소스의 meta Blob 과 리소스 아이디를 읽어오는 DOF
 * </pre>
 *
 ********************/
public class SvcInfoExtractBlobDof extends
		com.renmeno.proobject.dataobject.factory.DBDataObjectFactory<SvcInfoExtractForBlob> {

	/**
	 * Key values for the queries. All three null means no key is set (see isPrepareKey).
	 */
	private String _grId;
	private String _phy;
	private String _rscId;

	/**
	 * <pre>
	 * 생성자
	 * </pre>
	 */
	public SvcInfoExtractBlobDof() {
		// Default constructor
	}

	/**
	 * <pre>
	 * Session이 있는 생성자
	 * </pre>
	 *
	 * @param session
	 *            the session
	 */
	public SvcInfoExtractBlobDof(com.renmeno.proobject.model.dataobject.Session session) {
		super(session);
	}

	/**
	 * <pre>
	 * DataSource를 명시할 수 있는 생성자
	 * </pre>
	 *
	 * @param datasource
	 *            the datasource
	 */
	public SvcInfoExtractBlobDof(String datasource) {
		super(datasource);
	}

	/**
	 * <pre>
	 * default 초기화
	 * </pre>
	 */
	@Override
	public void init() {
		// Resetting all three keys to null makes isPrepareKey return true until a setter or
		// setField assigns one.
		_grId = null;
		_phy = null;
		_rscId = null;
		super.init();
	}

	/** The Constant _QUERY_TABLES. */
	private static String[] _QUERY_TABLES = { "dev_rsc_con" , "dev_rsc"};

	/**
	 * <pre>
	 * Query가 실행되는 테이블명을 반환한다.
	 * </pre>
	 *
	 * @return the query tables
	 */
	public String[] getQueryTables() {
		// A copy is returned, so callers cannot change the shared static table list.
		return _QUERY_TABLES.clone();
	}

	/** The Constant _FACTORY_FIELDS. */
	private static java.util.List<com.renmeno.proobject.dataobject.model.MetaField> _FACTORY_FIELDS;

	/** The Constant _DATAOBJECT_FIELDS. */
	private static java.util.List<com.renmeno.proobject.dataobject.model.MetaField> _DATAOBJECT_FIELDS;

	static {
		_FACTORY_FIELDS = new java.util.ArrayList<com.renmeno.proobject.dataobject.model.MetaField>();
		_DATAOBJECT_FIELDS = new java.util.ArrayList<com.renmeno.proobject.dataobject.model.MetaField>();

		// The factory fields mirror the three key setters. getField, setField and
		// getFieldClassType accept exactly these names.
		_FACTORY_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("grId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("phy", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("rscId", String.class, "", "", "", false, false));

		// "resourceId" matches the column alias used in SOIDGET.
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("meta", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("resourceId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("serviceGroupId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("serviceGroupName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("applicationName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new com.renmeno.proobject.dataobject.model.MetaField("appResourceId", String.class, "", "", "", false, false, false));

		// The lists are wrapped after they are filled, so the lists handed out by the getters
		// reject modification.
		_FACTORY_FIELDS = java.util.Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = java.util.Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	/**
	 * <pre>
	 * getDefaultQuery
	 * </pre>
	 *
	 * @param type
	 *            the type
	 * @return the default query
	 */
	public com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(
			com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType type) {
		// FULLQUERY.getDefaultQuery returns null for every DBType, so this factory gets SQL only
		// through setFullQuery.
		return FULLQUERY.getDefaultQuery(type);
	}

	/**
	 * <pre>
	 * 반환할 DataObject 객체를 새로 생성한다.
	 * </pre>
	 *
	 * @return the data object
	 */
	public SvcInfoExtractForBlob getDataObject() {
		return new SvcInfoExtractForBlob();
	}

	/**
	 * <pre>
	 * setFullQuery
	 * </pre>
	 *
	 * @param query
	 *            the new full query
	 */
	public void setFullQuery(FULLQUERY query) {
		// onPrepareFullQuery compares currentSql with the enum text using equals, so the SQL must
		// be set here for any parameter to be bound.
		useFullQuery = true;
		currentSql = query.value();
	}

	/**
	 * <pre>
	 * Returns the dataobject fields.
	 * </pre>
	 *
	 * @return java.util.List
	 */
	public java.util.List<com.renmeno.proobject.dataobject.model.MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	/**
	 * <pre>
	 * Returns the factory fields.
	 * </pre>
	 *
	 * @return java.util.List
	 */
	public java.util.List<com.renmeno.proobject.dataobject.model.MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * <pre>
	 * Returns the isPrepareKey.
	 * </pre>
	 *
	 * @return boolean
	 */
	public boolean isPrepareKey() {
		// True only when no key is set at all. Setting any single key makes it false.
		if (_grId == null && _phy == null && _rscId == null) {
			return true;
		}
		return false;
	}

	/**
	 * <pre>
	 * Returns the grId.
	 * </pre>
	 *
	 * @return _grId
	 */
	public String getGrId() {
		return _grId;
	}

	/**
	 * <pre>
	 * Sets the grId.
	 * </pre>
	 *
	 * @param _grId
	 *            the _grId to set
	 */
	public void setGrId(String _grId) {
		this._grId = _grId;
	}

	/**
	 * <pre>
	 * Returns the phy.
	 * </pre>
	 *
	 * @return _phy
	 */
	public String getPhy() {
		return _phy;
	}

	/**
	 * <pre>
	 * Sets the phy.
	 * </pre>
	 *
	 * @param _phy
	 *            the _phy to set
	 */
	public void setPhy(String _phy) {
		this._phy = _phy;
	}

	/**
	 * <pre>
	 * Returns the rscId.
	 * </pre>
	 *
	 * @return _rscId
	 */
	public String getRscId() {
		return _rscId;
	}

	/**
	 * <pre>
	 * Sets the rscId.
	 * </pre>
	 *
	 * @param _rscId
	 *            the _rscId to set
	 */
	public void setRscId(String _rscId) {
		this._rscId = _rscId;
	}

	/**
	 * <pre>
	 * getField
	 * </pre>
	 *
	 * @param fieldName
	 *            the field name
	 * @return the field
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Switches on hashCode, then equals confirms the name. Each case must be the hashCode of
		// the name compared below it, or that name falls through to FieldNotFoundException. A null
		// fieldName throws NullPointerException here.
		switch (fieldName.hashCode()) {
		case 3180390:
			if (fieldName.equals("grId"))
				return _grId;
			break;

		case 110977:
			if (fieldName.equals("phy"))
				return _phy;
			break;

		case 108804861:
			if (fieldName.equals("rscId"))
				return _rscId;
			break;

		default:
			break;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * <pre>
	 * setField
	 * </pre>
	 *
	 * @param fieldName
	 *            the field name
	 * @param value
	 *            the value
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
		case 3180390:
			if (fieldName.equals("grId")) {
				// A value that is not a String throws ClassCastException.
				_grId = (String) value;
				return;
			}
			break;

		case 110977:
			if (fieldName.equals("phy")) {
				_phy = (String) value;
				return;
			}
			break;

		case 108804861:
			if (fieldName.equals("rscId")) {
				_rscId = (String) value;
				return;
			}
			break;

		default:
			break;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * <pre>
	 * getFieldClassType
	 * </pre>
	 *
	 * @param fieldName
	 *            the field name
	 * @return the field class type
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
		case 3180390:
			if (fieldName.equals("grId"))
				return String.class;
			break;

		case 110977:
			if (fieldName.equals("phy"))
				return String.class;
			break;

		case 108804861:
			if (fieldName.equals("rscId"))
				return String.class;
			break;

		default:
			break;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * <pre>
	 * onPrepareFullQuery
	 * </pre>
	 *
	 * @param ps
	 *            the ps
	 * @param dataObject
	 *            the data object
	 */
	public void onPrepareFullQuery(PreparedStatement ps, com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// If useFullQuery is false, or the SQL matches neither constant, no parameter is bound.
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.METAGET.value())) {
				onPrepareFullQueryMetaget(ps, dataObject);
			} else if (currentSql.equals(FULLQUERY.SOIDGET.value())) {
				onPrepareFullQuerySoidget(ps, dataObject);
			}
		}
	}

	/**
	 * <pre>
	 * onPrepareFullQueryMetaget
	 * </pre>
	 *
	 * @param ps
	 *            the ps
	 * @param dataObject
	 *            the data object
	 */
	public void onPrepareFullQueryMetaget(PreparedStatement ps,
			com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		set(index++, String.class, _rscId, ps);
	}

	/**
	 * <pre>
	 * onPrepareFullQuerySoidget
	 * </pre>
	 *
	 * @param ps
	 *            the ps
	 * @param dataObject
	 *            the data object
	 */
	public void onPrepareFullQuerySoidget(PreparedStatement ps,
			com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		set(index++, String.class, _grId, ps);
		set(index++, String.class, _phy, ps);
	}

	/**
	 * <pre>
	 * toString
	 * </pre>
	 *
	 * @return the string
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("SvcInfoExtractBlobDof [");
		sb.append(super.toString()).append(", grId=").append(_grId).append(", phy=").append(_phy).append(", rscId=")
				.append(_rscId).append("]");
		return sb.toString();
	}

	/**
	 * <pre>
	 * FULLQUERY
	 * </pre>
	 */
	public static enum FULLQUERY {

		/**
		 * The single placeholder is bound from rscId. Only con.meta and con.resource_id are
		 * selected.
		 */
		METAGET("select con.meta, con.resource_id  \n" + "from dev_rsc_con con \n" + "LEFT JOIN dev_rsc rsc \n"
				+ "ON rsc.resource_id = con.resource_id \n" + "where rsc.resource_id = ?" ),

	      /**
	       * Placeholders are bound grId first, then phy, in onPrepareFullQuerySoidget. Reordering
	       * these conditions requires reordering those set calls.
	       */
	      SOIDGET("select resource_id as resourceId from dev_rsc \n"
	            + "where group_id = ? \n"
	            + "and physical_name = ?" );

		;

		/** The value. */
		private final String value;

		/**
		 * Instantiates a new fulQuery.
		 *
		 * @param value
		 *            the value
		 */
		private FULLQUERY(String value) {
			this.value = value;
		}

		/**
		 * <pre>
		 * Value of constant.
		 * </pre>
		 *
		 * @return the query string
		 */
		public String value() {
			return value;
		}

		/**
		 * <pre>
		 * Value of fromValue.
		 * </pre>
		 *
		 * @param value
		 *            the value
		 * @return the matching constant
		 */
		public static FULLQUERY fromValue(String value) {
			// Matches the constant name, such as "METAGET", not the SQL text. Any other string
			// throws IllegalArgumentException.
			return FULLQUERY.valueOf(value);
		}

		/**
		 * <pre>
		 * getDefaultQuery
		 * </pre>
		 *
		 * @param type
		 *            the type
		 */
		public static com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(DBType type) {
			// A null type throws NullPointerException at this switch.
			switch (type) {

			}

			return null;
		}
	}

}
