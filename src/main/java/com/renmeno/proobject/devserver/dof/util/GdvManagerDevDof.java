/*
 * Manages the global deploy version row in PO_DEPLOY_GEN_GDV and records each node's successful
 * version in PO_NODE, mapping results to GdvManagerDTO. The base factory asks getDefaultQuery for
 * a statement by DBType, or a caller fixes one with setFullQuery. onPrepareFullQuery then binds
 * parameters only for the node update. That update takes its version from the DTO and its node id
 * from this factory's nodeId field, which init clears.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.GdvManagerDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GdvManagerDevDof extends DBDataObjectFactory<GdvManagerDTO> {

	public enum FULLQUERY implements Query {
		/**
		 * Reads the single row whose key is the literal 'GLOBAL_DEPLOY_VERSION_ID'. INIT_GDV
		 * creates that row with version '0', and neither statement has placeholders.
		 */
		SELECT_GDV("SELECT     A.GLOBAL_DEPLOY_VERSION, \nA.VERSION_NUMBER, \nA.DECISION, \nA.TARGET_NODE \nFROM \nPO_DEPLOY_GEN_GDV    A \nWHERE \n        A.GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID'"), 
		INIT_GDV("INSERT INTO PO_DEPLOY_GEN_GDV ( \nGLOBAL_DEPLOY_VERSION, \nVERSION_NUMBER \n) VALUES ( \n'GLOBAL_DEPLOY_VERSION_ID', \n'0' \n)"), 
		/**
		 * Targets PO_NODE rather than the version table, which is why both tables are listed in
		 * _QUERY_TABLES.
		 */
		UPDATE_SUC_GDV("UPDATE     PO_NODE \nSET \nSUCCESS_GDV = ? \nWHERE \n    NODE_ID = ?");
		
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
		 * SELECT, INSERT and UPDATE map to the three statements; any other kind, such as DELETE,
		 * yields null.
		 */
		public static Query getDefaultQuery(final DBType type) {
			switch (type){
				case SELECT:
					return SELECT_GDV;
				case INSERT:
					return INIT_GDV;
				case UPDATE:
					return UPDATE_SUC_GDV;
			}
			return null;
		}
	}

	public GdvManagerDevDof() {
		super();
	}

	public GdvManagerDevDof(Session session) {
		super(session);
	}

	public GdvManagerDevDof(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES = { "PO_DEPLOY_GEN_GDV", "PO_NODE" };

	private static List<MetaField> _FACTORY_FIELDS;

	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_FACTORY_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	private String _nodeId;

	@Override
	public void init() {
		// Reset before the base init so a reused factory does not update the previous node.
		_nodeId = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(final DBType type){
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public GdvManagerDTO getDataObject() {
		return new GdvManagerDTO();
	}

	public void setFullQuery(final FULLQUERY query) {
		this.useFullQuery = true;
		this.query = query;
	}

	public void setFullQuery(String name) {
		// valueOf throws IllegalArgumentException for a name that is not one of the three
		// constants.
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public String getNodeId() {
		return this._nodeId;
	}

	public void setNodeId(String _nodeId) {
		this._nodeId = _nodeId;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "nodeId":		return this._nodeId;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
			case "nodeId":		this._nodeId = (String) value; break;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "nodeId":		return String.class;
			default:
				throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(final PreparedStatement ps, final DataObject dataObject) {
		// Only the node update binds values; the other two statements have fixed SQL.
		if (useFullQuery && query == FULLQUERY.UPDATE_SUC_GDV) {
			onPrepareFullQueryUpdate_suc_gdv(ps, (GdvManagerDTO) dataObject);
		}
	}

	/**
	 * Order follows the SQL: the DTO's successGdv fills the SUCCESS_GDV placeholder first, then
	 * the node id from setNodeId fills the NODE_ID one.
	 */
	public void onPrepareFullQueryUpdate_suc_gdv(final PreparedStatement ps, final GdvManagerDTO dataObject) {
		set(index++, String.class, dataObject.getSuccessGdv(), "successGdv", ps);
		set(index++, String.class, this._nodeId, ps);
	}

	@Override
	public String toString() {
		return new StringBuilder("GdvManagerDevDof [")
			.append(super.toString())
			.append(", nodeId=")
			.append(_nodeId).append("]")
			.toString();
	}
}
