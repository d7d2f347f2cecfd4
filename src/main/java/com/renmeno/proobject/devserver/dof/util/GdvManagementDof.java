/*
 * Reads, initialises and updates one global deploy version counter row in DEV_DEPLOY_GEN_GDV and
 * maps it to GlobalDeployVersionDTO. Here setFullQuery stores the chosen statement's SQL text in
 * the inherited currentSql, not a query constant. onPrepareFullQuery then spots the update by
 * comparing that text. The update's value comes from the data object's version_number field, while
 * the factory's own versionNumber field only decides isPrepareKey.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.GlobalDeployVersionDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GdvManagementDof extends DBDataObjectFactory<GlobalDeployVersionDTO> {

	/**
	 * Each statement works on the row keyed by the literal 'GLOBAL_DEPLOY_VERSION', so there is
	 * one counter row. INIT_GDV creates it with '0', and only UPDATE_GDV has a placeholder.
	 */
	public enum FULLQUERY {
		SELECT_GDV("SELECT VERSION_NUMBER FROM DEV_DEPLOY_GEN_GDV \nWHERE GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION'"), INIT_GDV(
				"INSERT INTO DEV_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER) VALUES ('GLOBAL_DEPLOY_VERSION', '0')"), UPDATE_GDV(
				"UPDATE DEV_DEPLOY_GEN_GDV \nSET VERSION_NUMBER = ? \nWHERE GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION'");

		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	public GdvManagementDof(){
		super();
	}

	@Deprecated
	public GdvManagementDof(Session session){
		super(session);
	}

	public GdvManagementDof(String dataSource){
		super(dataSource);
	}

	private static String[] _QUERY_TABLES = { "DEV_DEPLOY_GEN_GDV" };

	private static List<MetaField> _FACTORY_FIELDS;
	private static List<MetaField> _DATAOBJECT_FIELDS;

	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>();

		_FACTORY_FIELDS.add(new MetaField("versionNumber", java.lang.String.class, "", "", "", false, false));

		// Of the data object fields, only version_number maps to a column, VERSION_NUMBER, which
		// is what SELECT_GDV returns; global_deploy_version has an empty column name.
		_DATAOBJECT_FIELDS.add(new MetaField("global_deploy_version", java.lang.String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(
				new MetaField("version_number", java.lang.String.class, "VERSION_NUMBER", "", "", false, false, false));

		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	private String _versionNumber;

	@Override
	public void init() {
		_versionNumber = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public GlobalDeployVersionDTO getDataObject() {
		return new GlobalDeployVersionDTO();
	}

	public void setFullQuery(FULLQUERY query) {
		this.useFullQuery = true;
		// Keeps the SQL text rather than the constant, so the check in onPrepareFullQuery must
		// compare strings.
		this.currentSql = query.value();
	}

	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey() {
		// Reports true exactly while no version number has been set on the factory, and false once
		// one is set.
		if (_versionNumber == null)
			return true;

		return false;
	}

	public String get_versionNumber() {
		return this._versionNumber;
	}

	public void set_versionNumber(String _versionNumber) {
		this._versionNumber = _versionNumber;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "versionNumber":
			return this._versionNumber;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "versionNumber":
			this._versionNumber = (String) value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "versionNumber":
		// version_number is also accepted here as String, though getField and setField recognise
		// only versionNumber.
		case "version_number":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(final PreparedStatement ps, final DataObject dataObject) {
		// Compares the current SQL text with the update's. Choosing SELECT_GDV or INIT_GDV binds
		// nothing, which fits their lack of placeholders.
		if (useFullQuery && this.currentSql.equals(FULLQUERY.UPDATE_GDV.value)) {
			onPrepareFullQueryUpdate_gdv(ps, dataObject);
		}
	}

	/**
	 * Binds the data object's version_number value, looked up by field name through the inherited
	 * set overload, to the one SET placeholder.
	 */
	public void onPrepareFullQueryUpdate_gdv(final PreparedStatement ps, final DataObject dataObject) {
		set(index++, String.class, dataObject, "version_number", ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("GdvManagementDof [").append(super.toString()).append(", versionNumber=")
				.append(_versionNumber).append("]").toString();
	}
}
