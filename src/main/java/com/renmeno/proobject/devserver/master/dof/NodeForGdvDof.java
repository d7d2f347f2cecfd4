/*
 * Builds queries over the PO_NODE table and turns their rows into NodeInfoGdvDTO objects. A caller
 * sets host, file_port and tcp_port on the factory and picks one of the FULLQUERY statements with
 * setFullQuery. When the statement is prepared, onPrepareFullQuery binds those field values to its
 * placeholders. init clears the three values so that a reused factory starts empty.
 */
package com.renmeno.proobject.devserver.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.NodeInfoGdvDTO;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeForGdvDof extends DBDataObjectFactory<NodeInfoGdvDTO> {

	/**
	 * These three fields hold the bind values for the full queries, not values read from a row.
	 */
	private String	_file_port;

	private String	_host;

	private String	_tcp_port;

	public enum FULLQUERY implements Query {

		/**
		 * Has no placeholders, so onPrepareFullQuery binds nothing for it.
		 */
		SELECT_RUNTIME("SELECT * \nFROM PO_NODE \nWHERE NODE_TYPE = 'RUNTIME'"),

		/**
		 * The placeholders run HOST, FILE_PORT, TCP_PORT, and onPrepareFullQuerySelect_nodeid
		 * binds in that order.
		 */
		SELECT_NODEID("SELECT     A.NODE_ID \nFROM \nPO_NODE    A \nWHERE \nA.HOST = ? \nAND A.FILE_PORT = ? \n    AND A.TCP_PORT = ?"),

		SELECT_RUNTIME_NODE("SELECT * \nFROM PO_NODE \nWHERE \nHOST = ? \nAND NODE_TYPE = 'RUNTIME'");

		private final String value;

		FULLQUERY(String v) {

			this.value = v;
		}

		public String value() {

			return this.value;
		}

		/**
		 * Looks up by constant name, not by SQL text, so an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {

			return FULLQUERY.valueOf(v);
		}
	}

	public NodeForGdvDof() {

		super();
	}

	public NodeForGdvDof(Session session) {

		super(session);
	}

	public NodeForGdvDof(String datasource) {

		super(datasource);
	}

	public NodeForGdvDof(String datasource, boolean autocommit) {

		super(datasource, autocommit);
	}

	private static String[] _QUERY_TABLES = { "PO_NODE" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
	static {
		_FACTORY_FIELDS.add(new MetaField("file_port", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("host", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("tcp_port", String.class, "", "", "", false, false));

		// Wrapped after filling so that getFactoryFields can hand out the shared static list
		// without callers changing it.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	@Override
	public void init() {

		// Cleared before the base reset so that host and ports from an earlier query are not bound
		// into the next one.
		_file_port = null;
		_host = null;
		_tcp_port = null;

		super.init();
	}

	public String[] getQueryTables() {

		// A copy, so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public NodeInfoGdvDTO getDataObject() {

		return new NodeInfoGdvDTO();
	}

	public void setFullQuery(FULLQUERY query) {

		this.useFullQuery = true;
		this.query = query;
	}

	public void setFullQuery(String name) {

		// The name must match a constant exactly, such as "SELECT_NODEID"; otherwise valueOf
		// throws before any state changes.
		FULLQUERY query = FULLQUERY.valueOf(name);
		this.setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {

		return _FACTORY_FIELDS;
	}

	public String getFile_port() {

		return _file_port;
	}

	public void setFile_port(String _file_port) {

		this._file_port = _file_port;
	}

	public String getHost() {

		return _host;
	}

	public void setHost(String _host) {

		this._host = _host;
	}

	public String getTcp_port() {

		return _tcp_port;
	}

	public void setTcp_port(String _tcp_port) {

		this._tcp_port = _tcp_port;
	}

	public Object getField(String fieldName) throws FieldNotFoundException {

		// A switch on a null string throws NullPointerException. An unknown name reports its hash
		// code beside the text.
		switch (fieldName) {
		case "file_port":
			return _file_port;
		case "host":
			return _host;
		case "tcp_port":
			return _tcp_port;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void setField(String fieldName, Object value) throws FieldNotFoundException {

		switch (fieldName) {
		case "file_port":
			// A non-String value throws ClassCastException; null is stored as is.
			this._file_port = (String) value;
			return;
		case "host":
			this._host = (String) value;
			return;
		case "tcp_port":
			this._tcp_port = (String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
		case "file_port":
			return String.class;
		case "host":
			return String.class;
		case "tcp_port":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	public void onPrepareFullQuery(java.sql.PreparedStatement ps, com.renmeno.proobject.model.dataobject.DataObject dataObject) {

		// Only these two queries have placeholders; SELECT_RUNTIME falls through with nothing
		// bound.
		if (useFullQuery && this.query == FULLQUERY.SELECT_NODEID) {
			this.onPrepareFullQuerySelect_nodeid(ps, (NodeInfoGdvDTO) dataObject);
		} else if (useFullQuery && this.query == FULLQUERY.SELECT_RUNTIME_NODE) {
			this.onPrepareFullQuerySelect_runtime_node(ps, (NodeInfoGdvDTO) dataObject);
		}
	}

	public void onPrepareFullQuerySelect_nodeid(java.sql.PreparedStatement ps, NodeInfoGdvDTO dataObject) {

		// The values come from the factory's fields, not the dataObject argument. Each index++
		// moves to the next position, so host, file_port and tcp_port fill the first, second and
		// third placeholders.
		this.set(index++, String.class, this._host, ps);
		this.set(index++, String.class, this._file_port, ps);
		this.set(index++, String.class, this._tcp_port, ps);
	}

	public void onPrepareFullQuerySelect_runtime_node(java.sql.PreparedStatement ps, NodeInfoGdvDTO dataObject) {

		// Binds only host for the single HOST placeholder.
		this.set(index++, String.class, this._host, ps);
	}

	@Override
	public String toString() {

		return "NodeForGdvDof [" + super.toString() + ", file_port=" + this._file_port + ", host=" + this._host + ", tcp_port=" + this._tcp_port + "]";
	}
}
