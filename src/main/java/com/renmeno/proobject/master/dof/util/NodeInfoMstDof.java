/*
 * Reads node records from the po_node table into NodeInfoDTO objects through the base data object
 * factory. The caller sets the single key, nodeId, and chooses a SQL text with setFullQuery.
 * onPrepareFullQuery then binds nodeId for the two queries that filter by node, while the list
 * queries run without parameters. The column aliases in every query match names in the data object
 * field metadata, and that is how result rows reach DTO fields.
 */
package com.renmeno.proobject.master.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NodeInfoMstDof extends DBDataObjectFactory<NodeInfoDTO> {
	
	public NodeInfoMstDof() {
		super();
	}
	
	@Deprecated
	public NodeInfoMstDof(Session session){
		super(session);
	}
	public NodeInfoMstDof(String datasource) {
		super(datasource);
	}
	
	private String _nodeId;
	

	/**
	 * True only while nodeId has not been set.
	 */
	public boolean isPrepareKey() {
		return _nodeId == null;
	}
	
	public String getNodeId() {
		return _nodeId;
	}
	
	public void setNodeId( String _nodeId) {
		this._nodeId = _nodeId;
	}
	
	
	/**
	 * A null fieldName throws NullPointerException from the string switch; any name but nodeId
	 * throws FieldNotFoundException with the name and its hash code.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch( fieldName ) {
		case "nodeId":
			return _nodeId;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * A non-String value throws ClassCastException; null is accepted and clears the key.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch( fieldName ) {
		case "nodeId":
			_nodeId = (String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch( fieldName ) {
		case "nodeId":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * GETALLNODES, GETALLRUNNODES and GETALLMONITORNODES have no placeholders, so they need no
	 * nodeId; their node_type filters are literals written into the SQL.
	 */
	public static enum FULLQUERY {
		SELECTNODE("select node_id as nodeId, node_name as nodeName, host as nodeIp, port as nodePort,  file_port as nodeFilePort, tcp_port as nodeTcpPort \nfrom po_node \nwhere node_id =?"), 
		GETALLNODES("select node_id as nodeId, node_name as nodeName, host as nodeIp, port as nodePort,  file_port as nodeFilePort, tcp_port as nodeTcpPort \nfrom po_node"), 
		GETALLRUNNODES("select node_id as nodeId, node_name as nodeName, host as nodeIp, port as nodePort,  file_port as nodeFilePort, tcp_port as nodeTcpPort \nfrom po_node where node_type='RUNTIME'"), 
		GETALLMONITORNODES("select node_id as nodeId, node_name as nodeName, host as nodeIp, port as nodePort,  file_port as nodeFilePort, tcp_port as nodeTcpPort \nfrom po_node where node_type='MONITORING'"), 
		/**
		 * Same columns as SELECTNODE plus success_gdv, read into successGDV.
		 */
		SELECTNODESTATUS("select node.node_id as nodeId , node.success_gdv as successGDV, \nnode_name as nodeName, node.host as nodeIp, node.port as nodePort,  node.file_port as nodeFilePort, node.tcp_port as nodeTcpPort \nfrom PO_NODE node \nwhere node.node_id =? ");
		 
		private final String value;
		 
		FULLQUERY(String sql) {
			this.value = sql;
		}
		
		public String value() {
	        return value;
	    }
       
	    /**
	     * Looks up by constant name such as "SELECTNODE", not by SQL text; an unknown name throws
	     * IllegalArgumentException.
	     */
	    public static FULLQUERY fromValue(String value) {
	        return valueOf(value);
	    }
	    
	    /**
	     * With only a default branch, every non-null type gives null.
	     */
	    public static Query getDefaultQuery(DBType type) {
			switch(type) {
			default:
				return null;
			}
		}
	};
	
	
	/**
	 * The one table that all five queries read.
	 */
	private static String[] _QUERY_TABLES = new String[] {"PO_NODE"};
		
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	
	static {
		// One factory field for the single key, while the data object list below covers each alias
		// that the queries select.
		_FACTORY_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeIp", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodePort", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeFilePort", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeTcpPort", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("successGDV", Long.class, "", "", "", false, false, false));
		
		// Read-only wrappers, so the getters cannot be used to change the shared static metadata.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	
	@Override
	public void init() {
		// Clears the key so a reused factory does not carry the previous node into the next query.
		_nodeId = null;
		
		super.init();
	}
	
	
	public String[] getQueryTables() {
		// Returns a copy so the static array stays unchanged.
		return _QUERY_TABLES.clone();
	}
	
	
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public NodeInfoDTO getDataObject() {
		// A new, empty DTO on each call.
		return new NodeInfoDTO();
	}

	public void setFullQuery(FULLQUERY query) {
		// onPrepareFullQuery compares currentSql with the constant texts, so SQL has to be
		// selected here to be recognised there.
		useFullQuery = true;
		currentSql = query.value();
	}
	
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}
	
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	
	// Only the parameterized full queries need binding
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// The three list texts match neither branch and so bind nothing, as they have no
		// placeholders.
		if(useFullQuery) {
			if(currentSql.equals(FULLQUERY.SELECTNODE.value)) {	
				onPrepareFullQuerySelectnode(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.SELECTNODESTATUS.value)) {	
				onPrepareFullQuerySelectnodestatus(ps, dataObject);
			}
		} 
	}
	
	/**
	 * Binds nodeId to the single node_id placeholder, advancing the inherited index by one.
	 */
	public void onPrepareFullQuerySelectnode(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _nodeId, ps);
	}
	
	/**
	 * Same single binding as SELECTNODE, since SELECTNODESTATUS also filters only by node_id.
	 */
	public void onPrepareFullQuerySelectnodestatus(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _nodeId, ps);
	}
	
	@Override
	public String toString() {
		// Appends nodeId after the base class's string form.
		return "NodeInfoMstDof [" + 
		       super.toString() + 
		       ", " + "nodeId=" + _nodeId + 
		       "]";
	}	
}
