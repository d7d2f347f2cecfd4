/*
 * Database data-object factory for node records that holds the SQL for the node table, the
 * node-to-monitoring-node map and deployment status, and binds parameters for whichever query is
 * selected. Callers pick a query with setFullQuery and fill the factory fields that the query
 * reads through the setters. The inherited query machinery then calls onPrepareFullQuery, which
 * routes to one handler per parameterized query. Handlers bind either those factory fields or, for
 * inserts and updates, named values from the DataObject being written. getField, setField and
 * getFieldClassType give name-based access to the same six fields.
 */
package com.renmeno.proobject.managerops.node.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeDof extends DBDataObjectFactory<NodeDto> {

	/**
	 * These six fields are query parameters, not row data: handlers bind them into placeholders,
	 * and init resets them all to null.
	 */
	private String _monitoring_node_id;
	private String _node_id;
	private String _node_name;
	private String _node_type;
	private String _physical_name;
	private String _resource_id;
	
	/**
	 * full query declaration
	 */
	public static enum FULLQUERY implements Query {
		/**
		 * The inner join keeps only nodes that have a monitoring map row and adds each one's
		 * monitoring_node_id; there are no placeholders, so nothing is bound for it.
		 */
		SELECTALL("SELECT A.*, B.monitoring_node_id \nFROM PO_NODE A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \n) B \nON A.node_id = B.node_id"),
		/**
		 * Nine placeholders, filled in column order by onPrepareFullQueryInsert from the
		 * DataObject being inserted.
		 */
		INSERT("INSERT INTO PO_NODE \n(node_id, node_name, host, port, file_port, tcp_port, description, node_is_ssl, node_type \n) VALUES ( \n?, ?, ?, ?, ?, ?, ?, ?, ?                                                                                                                                                                                                                                                                                                                                            )"),
		/**
		 * The eight SET values come from the DataObject, while the WHERE node_id comes from the
		 * factory's own _node_id, so setNode_id must be called first.
		 */
		UPDATE("UPDATE PO_NODE \nSET \nnode_name = ?, \nhost = ?, \nport = ?, \nfile_port = ?, \ntcp_port = ?, \ndescription = ?, \nnode_is_ssl = ?, \nnode_type = ? \nWHERE node_id = ?"),
		DELETE("DELETE \nFROM PO_NODE \nWHERE node_id = ?"),
		SELECTID("SELECT * \nFROM PO_NODE \nWHERE node_id = ?"),
		/**
		 * Returns the nodes that have a deployment status row for the resource id set through
		 * setResource_id.
		 */
		SELECT_DEPLOY_NODE("SELECT * \nFROM PO_NODE A, \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_id = ? \n) B \nwhere A.node_id = B.node_id"),
		/**
		 * Like SELECTALL but limited to RUNTIME nodes, and likewise bound with nothing.
		 */
		SELECT_MONITORING_RUNTIME_NODE("SELECT A.*, B.monitoring_node_id \nFROM \n( \nSELECT * \nFROM PO_NODE \nWHERE node_type = 'RUNTIME' \n) A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \n) B \nON A.node_id = B.node_id"),
		INSERT_MONITORING_MAPPING("INSERT INTO PO_NODE_MONITORING_MAP \n( \nnode_id, \nmonitoring_node_id \n) \nvalues \n( \n?, \n? \n)"),
		UPDATE_MONITORING_MAPPING("UPDATE PO_NODE_MONITORING_MAP \nSET \nmonitoring_node_id = ? \nWHERE \nnode_id = ?"),
		DELETE_MONITORING_MAPPING("DELETE \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id = ?"),
		UPDATE_MONITORING_NODE_ID("UPDATE PO_NODE_MONITORING_MAP \nSET \nmonitoring_node_id = '' \nWHERE monitoring_node_id = ?"),
		/**
		 * The subquery is compared with =, so the given node name must match at most one mapped
		 * node; the row returned is that node's monitoring node, not the named node itself.
		 */
		SELECT_MONITORING_NODE_ID ("SELECT * \nFROM PO_NODE \nWHERE node_id = \n( \nSELECT B.monitoring_node_id \nFROM PO_NODE A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \n) B \nON A.node_id = B.node_id \nAND A.node_name = ? \n)"),
		/**
		 * Collects the distinct monitoring nodes of every node on which an application with the
		 * given physical name is deployed.
		 */
		SELECT_MONITORING_NODE_BY_DEPLOYED_APP("SELECT * \nFROM PO_NODE \nWHERE node_id \nIN \n( \nSELECT DISTINCT monitoring_node_id \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id \nIN \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_type = 'APPLICATION' \nAND physical_name = ? \n) \n) "),
		/**
		 * Same shape as the application lookup, but matching deployed service groups by physical
		 * name.
		 */
		SELECT_MONITORING_NODE_BY_DEPLOYED_SG("SELECT * \nFROM PO_NODE \nWHERE node_id \nIN \n( \nSELECT DISTINCT monitoring_node_id \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id \nIN \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_type = 'SERVICE_GROUP' \nAND physical_name = ? \n) \n) "),
		SELECT_NAME("SELECT * \nFROM PO_NODE \nWHERE node_name = ?"),
		SELECT_NODE_BY_TYPE("SELECT * \nFROM PO_NODE \nWHERE node_type = ?");
		
		private final String value;

		private FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * valueOf matches the constant's name, not its SQL text: "SELECTID" returns SELECTID, and
		 * any unknown name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	}
	/**
	 * query tables declaration
	 */
	private static String[] _QUERY_TABLES = { "PO_NODE", "PO_NODE_MONITORING_MAP", "PO_DEPLOY_STATUS",  };
	
	/**
	 * static factory fields meta data
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	/**
	 * The list is filled once and then replaced by an unmodifiable view, so callers of
	 * getFactoryFields cannot change it; all six fields are declared as String.
	 */
	static
	{
		_FACTORY_FIELDS.add(new MetaField("monitoring_node_id", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_id", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_name", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_type", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("physical_name", java.lang.String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resource_id", java.lang.String.class, "", "", "", false, false));
		
		// make unmodifiable
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * Clears every query parameter before the base reset, so a reused factory does not bind values
	 * left over from an earlier query.
	 */
	public void init() {
		_monitoring_node_id = null;
		_node_id = null;
		_node_name = null;
		_node_type = null;
		_physical_name = null;
		_resource_id = null;
		super.init();
	}

	/**
	 * default constructor 
	 */
	public NodeDof() {
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public NodeDof(Session session) {
		super(session);
	}

	public NodeDof(String dataSourceKey) {
		super(dataSourceKey);
	}

	/**
	 * Returns a copy so callers cannot change the shared static array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	/**
	 * Returns a new, empty NodeDto on each call.
	 */
	public NodeDto getDataObject() {
		return new NodeDto();
	}
	
	/**
	 * The three inherited fields are set together: useFullQuery turns on the routing in
	 * onPrepareFullQuery, currentSql holds the text, and query is the constant that the routing
	 * compares against.
	 */
	public void setFullQuery(FULLQUERY fullquery) {
		useFullQuery = true;
		currentSql = fullquery.value();
		query = fullquery;
	}

	/**
	 * Takes a constant name, for example "SELECT_NAME", which then binds _node_name; an unknown
	 * name throws before any state is changed.
	 */
	public void setFullQuery(String fullquery) {
		FULLQUERY query = FULLQUERY.fromValue(fullquery);
		setFullQuery(query);
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	public java.lang.String getMonitoring_node_id() { return _monitoring_node_id; }
	
	public void setMonitoring_node_id(java.lang.String _monitoring_node_id) { this._monitoring_node_id = _monitoring_node_id; }

	public java.lang.String getNode_id() { return _node_id; }
	
	public void setNode_id(java.lang.String _node_id) { this._node_id = _node_id; }

	public java.lang.String getNode_name() { return _node_name; }
	
	public void setNode_name(java.lang.String _node_name) { this._node_name = _node_name; }

	public java.lang.String getNode_type() { return _node_type; }
	
	public void setNode_type(java.lang.String _node_type) { this._node_type = _node_type; }

	public java.lang.String getPhysical_name() { return _physical_name; }
	
	public void setPhysical_name(java.lang.String _physical_name) { this._physical_name = _physical_name; }

	public java.lang.String getResource_id() { return _resource_id; }
	
	public void setResource_id(java.lang.String _resource_id) { this._resource_id = _resource_id; }

	/**
	 * Looks fields up by exact name; any other name throws FieldNotFoundException carrying the
	 * name and its hash code, and a null name fails with NullPointerException in the string
	 * switch.
	 */
	public Object getField(String name) throws FieldNotFoundException {
		Object r = null;
		switch (name) {
			case "monitoring_node_id":
				r = _monitoring_node_id;
				break;
			case "node_id":
				r = _node_id;
				break;
			case "node_name":
				r = _node_name;
				break;
			case "node_type":
				r = _node_type;
				break;
			case "physical_name":
				r = _physical_name;
				break;
			case "resource_id":
				r = _resource_id;
				break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
		return r;
	}
	
	/**
	 * Casts the value to String, so a non-String value throws ClassCastException and leaves the
	 * field unchanged; null is stored as null.
	 */
	public void setField(String name, Object value) throws FieldNotFoundException {
		switch (name) {
			case "monitoring_node_id":
				_monitoring_node_id = (java.lang.String)value;
				break;
			case "node_id":
				_node_id = (java.lang.String)value;
				break;
			case "node_name":
				_node_name = (java.lang.String)value;
				break;
			case "node_type":
				_node_type = (java.lang.String)value;
				break;
			case "physical_name":
				_physical_name = (java.lang.String)value;
				break;
			case "resource_id":
				_resource_id = (java.lang.String)value;
				break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
	}
	
	/**
	 * Every known field reports String; unknown names throw as in getField.
	 */
	public Class<?> getFieldClassType(String name) throws FieldNotFoundException {
		Class<?> r = null;
		switch (name) {
			case "monitoring_node_id":
				r = java.lang.String.class;
				break;
			case "node_id":
				r = java.lang.String.class;
				break;
			case "node_name":
				r = java.lang.String.class;
				break;
			case "node_type":
				r = java.lang.String.class;
				break;
			case "physical_name":
				r = java.lang.String.class;
				break;
			case "resource_id":
				r = java.lang.String.class;
				break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
		return r;
	}
	
	/**
	 * Does nothing unless setFullQuery has been used. Queries without placeholders, SELECTALL and
	 * SELECT_MONITORING_RUNTIME_NODE, have no branch, so nothing is bound for them.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject data) {
		if (useFullQuery) {
			if (query == FULLQUERY.INSERT) {
				onPrepareFullQueryInsert(ps, data);
			} else if (query == FULLQUERY.UPDATE) {
				onPrepareFullQueryUpdate(ps, data);
			} else if (query == FULLQUERY.DELETE) {
				onPrepareFullQueryDelete(ps, data);
			} else if (query == FULLQUERY.SELECTID) {
				onPrepareFullQuerySelectid(ps, data);
			}else if (query == FULLQUERY.SELECT_DEPLOY_NODE) {
				onPrepareFullQuerySelect_deploy_node(ps, data);
			}else if (query == FULLQUERY.INSERT_MONITORING_MAPPING) {
				onPrepareFullQueryInsert_monitoring_mapping(ps, data);
			}else if (query == FULLQUERY.UPDATE_MONITORING_MAPPING) {
				onPrepareFullQueryUpdate_monitoring_mapping(ps, data);
			}else if (query == FULLQUERY.DELETE_MONITORING_MAPPING) {
				onPrepareFullQueryDelete_monitoring_mapping(ps, data);
			}else if (query == FULLQUERY.UPDATE_MONITORING_NODE_ID) {
				onPrepareFullQueryUpdate_monitoring_node_id(ps, data);
			}else if (query == FULLQUERY.SELECT_MONITORING_NODE_ID) {
				onPrepareFullQuerySelect_monitoring_node_id(ps, data);
			}else if (query == FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_APP) {
				onPrepareFullQuerySelect_monitoring_node_by_deployed_app(ps, data);
			}else if (query == FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_SG) {
				onPrepareFullQuerySelect_monitoring_node_by_deployed_sg(ps, data);
			}else if (query == FULLQUERY.SELECT_NAME) {
				onPrepareFullQuerySelect_name(ps, data);
			}else if (query == FULLQUERY.SELECT_NODE_BY_TYPE) {
				onPrepareFullQuerySelect_node_by_type(ps, data);
			}
		}
	}


	/**
	 * Binds _physical_name as the deployed application's name, so it must be set with
	 * setPhysical_name beforehand.
	 */
	public void onPrepareFullQuerySelect_monitoring_node_by_deployed_app(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _physical_name, ps);
	}


	/**
	 * Binds the monitoring node id whose map rows are rewritten, set through
	 * setMonitoring_node_id.
	 */
	public void onPrepareFullQueryUpdate_monitoring_node_id(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _monitoring_node_id, ps);
	}


	/**
	 * Binds _node_name for an exact-name lookup.
	 */
	public void onPrepareFullQuerySelect_name(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_name, ps);
	}


	/**
	 * Both values come from the DataObject being inserted, node_id first and monitoring_node_id
	 * second, matching the column list; the factory fields are not used.
	 */
	public void onPrepareFullQueryInsert_monitoring_mapping(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, data, "node_id", ps);
			set(index++,java.lang.String.class, data, "monitoring_node_id", ps);
	}


	/**
	 * Binds the factory's _node_id, not the DataObject's, as the node to delete.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_id, ps);
	}


	/**
	 * Binds _node_name to select the node whose monitoring node is returned.
	 */
	public void onPrepareFullQuerySelect_monitoring_node_id(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_name, ps);
	}


	/**
	 * The values come from two sources: the new monitoring_node_id is read from the DataObject and
	 * the node to update from _node_id, in the order SET before WHERE.
	 */
	public void onPrepareFullQueryUpdate_monitoring_mapping(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, data, "monitoring_node_id", ps);
			set(index++,java.lang.String.class, _node_id, ps);
	}


	/**
	 * Binds _node_id; only the map row is removed, and the PO_NODE row stays.
	 */
	public void onPrepareFullQueryDelete_monitoring_mapping(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_id, ps);
	}


	/**
	 * Binds _resource_id for the deployment status lookup.
	 */
	public void onPrepareFullQuerySelect_deploy_node(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _resource_id, ps);
	}


	/**
	 * Each set call uses the inherited index and then advances it, so the nine calls must stay in
	 * the INSERT column order. Every value, the port fields included, is read from the DataObject
	 * and bound as a String.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, data, "node_id", ps);
			set(index++,java.lang.String.class, data, "node_name", ps);
			set(index++,java.lang.String.class, data, "host", ps);
			set(index++,java.lang.String.class, data, "port", ps);
			set(index++,java.lang.String.class, data, "file_port", ps);
			set(index++,java.lang.String.class, data, "tcp_port", ps);
			set(index++,java.lang.String.class, data, "description", ps);
			set(index++,java.lang.String.class, data, "node_is_ssl", ps);
			set(index++,java.lang.String.class, data, "node_type", ps);
	}


	/**
	 * Binds the same eight values as the insert without node_id, then _node_id last for the WHERE
	 * clause; reordering the calls would write values into the wrong columns.
	 */
	public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, data, "node_name", ps);
			set(index++,java.lang.String.class, data, "host", ps);
			set(index++,java.lang.String.class, data, "port", ps);
			set(index++,java.lang.String.class, data, "file_port", ps);
			set(index++,java.lang.String.class, data, "tcp_port", ps);
			set(index++,java.lang.String.class, data, "description", ps);
			set(index++,java.lang.String.class, data, "node_is_ssl", ps);
			set(index++,java.lang.String.class, data, "node_type", ps);
			set(index++,java.lang.String.class, _node_id, ps);
	}


	/**
	 * Binds _physical_name as the deployed service group's name.
	 */
	public void onPrepareFullQuerySelect_monitoring_node_by_deployed_sg(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _physical_name, ps);
	}


	/**
	 * Binds _node_id for a single-node lookup.
	 */
	public void onPrepareFullQuerySelectid(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_id, ps);
	}


	/**
	 * Binds _node_type, for example 'RUNTIME' to list runtime nodes.
	 */
	public void onPrepareFullQuerySelect_node_by_type(PreparedStatement ps, DataObject data) {
			set(index++,java.lang.String.class, _node_type, ps);
	}

	/**
	 * Prints the base state followed by the six query parameters, with unset ones shown as "null".
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		
		buf.append("NodeDof").append(" [");
		buf.append(super.toString());
		buf.append(", monitoring_node_id=").append(_monitoring_node_id);
		buf.append(", node_id=").append(_node_id);
		buf.append(", node_name=").append(_node_name);
		buf.append(", node_type=").append(_node_type);
		buf.append(", physical_name=").append(_physical_name);
		buf.append(", resource_id=").append(_resource_id);
		buf.append("]");
		
		return buf.toString();
	}
}
