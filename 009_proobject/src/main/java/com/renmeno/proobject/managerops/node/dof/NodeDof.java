/*
 * Builds and binds the SQL for node records in PO_NODE and their monitoring links in
 * PO_NODE_MONITORING_MAP, with some queries also filtering on PO_DEPLOY_STATUS. A caller sets key
 * fields (node id, name, type, monitoring node id, physical name, resource id) and picks a
 * statement with setFullQuery. onPrepareFullQuery then finds which statement was chosen by
 * comparing SQL text and calls the matching binder. That binder fills the placeholders from the
 * key fields, from a passed DataObject, or from both. Key values stay on the instance until init()
 * clears them, and each row maps into a NodeDto.
 */
package com.renmeno.proobject.managerops.node.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.node.dto.NodeDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * NodeDto is the row type; index, useFullQuery, currentSql and the set(...) helpers used below are
 * not declared here, so they come from DBDataObjectFactory.
 */
public class NodeDof extends DBDataObjectFactory<NodeDto> {

	public NodeDof() {
		super();
	}
	
	//생성자 인자 Session에 대한 사용을 중지함
	@Deprecated
	public NodeDof(Session session) {
		super(session);
	}
	
	public NodeDof(String datasource) {
		super(datasource);
	}
	/**
	 * Key fields that the binders below read for WHERE values; null counts as unset in
	 * isPrepareKey.
	 */
	private String _monitoring_node_id;
	private String _node_id;
	private String _node_name;
	private String _node_type;
	private String _physical_name;
	private String _resource_id;
	
	@Override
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
	 * The text of each constant is both the SQL that runs and the key onPrepareFullQuery matches
	 * on; if two constants ever had identical text, the earlier branch there would win.
	 */
	public enum FULLQUERY {
		/**
		 * SELECTALL has no placeholders, so onPrepareFullQuery has no branch for it; the inner
		 * join returns only nodes that have a row in the monitoring map.
		 */
		SELECTALL("SELECT A.*, B.monitoring_node_id \nFROM PO_NODE A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \n) B \nON A.node_id = B.node_id")
		, INSERT("INSERT INTO PO_NODE \n(node_id, node_name, host, port, file_port, tcp_port, description, node_is_ssl, node_type \n) VALUES ( \n?, ?, ?, ?, ?, ?, ?, ?, ?                                                                                                                                                                                                                                                                                                                                            )")
		, UPDATE("UPDATE PO_NODE \nSET \nnode_name = ?, \nhost = ?, \nport = ?, \nfile_port = ?, \ntcp_port = ?, \ndescription = ?, \nnode_is_ssl = ?, \nnode_type = ? \nWHERE node_id = ?")
		, DELETE("DELETE \nFROM PO_NODE \nWHERE node_id = ?")
		, SELECTID("SELECT * \nFROM PO_NODE \nWHERE node_id = ?")
		, SELECT_DEPLOY_NODE("SELECT * \nFROM PO_NODE A, \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_id = ? \n) B \nwhere A.node_id = B.node_id")
		, SELECT_MONITORING_RUNTIME_NODE("SELECT A.*, B.monitoring_node_id \nFROM \n( \nSELECT * \nFROM PO_NODE \nWHERE node_type = 'RUNTIME' \n) A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \nWHERE monitoring_node_id IS NOT NULL \n) B \nON A.node_id = B.node_id")
		, INSERT_MONITORING_MAPPING("INSERT INTO PO_NODE_MONITORING_MAP \n( \nnode_id, \nmonitoring_node_id \n) \nvalues \n( \n?, \n? \n)")
		, UPDATE_MONITORING_MAPPING("UPDATE PO_NODE_MONITORING_MAP \nSET \nmonitoring_node_id = ? \nWHERE \nnode_id = ?")
		, DELETE_MONITORING_MAPPING("DELETE \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id = ?")
		, UPDATE_MONITORING_NODE_ID("UPDATE PO_NODE_MONITORING_MAP \nSET \nmonitoring_node_id = '' \nWHERE monitoring_node_id = ?")
		, SELECT_MONITORING_NODE_ID("SELECT * \nFROM PO_NODE \nWHERE node_id = \n( \nSELECT B.monitoring_node_id \nFROM PO_NODE A \nINNER JOIN \n( \nSELECT * \nFROM PO_NODE_MONITORING_MAP \n) B \nON A.node_id = B.node_id \nAND A.node_name = ? \n)")
		, SELECT_MONITORING_NODE_BY_DEPLOYED_APP("SELECT * \nFROM PO_NODE \nWHERE node_id \nIN \n( \nSELECT DISTINCT monitoring_node_id \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id \nIN \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_type = 'APPLICATION' \nAND physical_name = ? \n) \n) ")
		, SELECT_MONITORING_NODE_BY_DEPLOYED_SG("SELECT * \nFROM PO_NODE \nWHERE node_id \nIN \n( \nSELECT DISTINCT monitoring_node_id \nFROM PO_NODE_MONITORING_MAP \nWHERE node_id \nIN \n( \nSELECT node_id \nFROM PO_DEPLOY_STATUS \nWHERE resource_type = 'SERVICE_GROUP' \nAND physical_name = ? \n) \n) ")
		, SELECT_NAME("SELECT * \nFROM PO_NODE \nWHERE node_name = ?")
		, SELECT_NODE_BY_TYPE("SELECT * \nFROM PO_NODE \nWHERE node_type = ?")
		;
		
		private final String value;
		FULLQUERY(String v) {value = v;}
		public String value() {return value;}
		/**
		 * Looks up by constant name through valueOf, not by SQL text; an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {return valueOf(v);}
	}
	
	/**
	 * The tables that the statements above read or write.
	 */
	private static String[] _QUERY_TABLES = {"PO_NODE", "PO_NODE_MONITORING_MAP", "PO_DEPLOY_STATUS"};
	
	/**
	 * Returns a clone, so callers cannot change the shared static array.
	 */
	public String[] getQueryTables()
	{
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public NodeDto getDataObject()
	{
		// Returns a new empty NodeDto on each call, so no two results share one object.
		return new NodeDto();
	}

	/**
	 * Must be called before onPrepareFullQuery, which only binds when useFullQuery is set and
	 * picks its binder from currentSql.
	 */
	public void setFullQuery(FULLQUERY query)
	{
		useFullQuery = true;
		currentSql = query.value();
	}

	/**
	 * Both lists are filled once in the static block and then replaced by read-only wrappers.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	
	static
	{
		// The six key fields, with the same names getField, setField and getFieldClassType accept.
		_FACTORY_FIELDS.add(new MetaField("monitoring_node_id",String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("node_id",String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("node_name",String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("node_type",String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("physical_name",String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("resource_id",String.class,"","","",false,false));

		// The NodeDto columns; monitoring_node_name, job_id, node_weight and status are never set
		// by the INSERT or UPDATE here, and node_weight is the only Integer.
		_DATAOBJECT_FIELDS.add(new MetaField("node_id",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_name",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("host",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("port",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("file_port",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("tcp_port",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("description",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_is_ssl",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_type",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("monitoring_node_id",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("monitoring_node_name",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("job_id",String.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_weight",Integer.class,"","","",false,false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("status",String.class,"","","",false,false,false));
		
		// After this, any add or remove on the lists from the getters throws
		// UnsupportedOperationException.
		_FACTORY_FIELDS =Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS =Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}
	
	public List<MetaField> getDataObjectFields()
	{
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}
	
	/**
	 * True only when all six key fields are null, as right after init(); setting any one makes it
	 * false.
	 */
	public boolean isPrepareKey()
	{
		return (_monitoring_node_id == null && _node_id == null && _node_name == null && _node_type == null && _physical_name == null && _resource_id == null);
	}

	public String getMonitoring_node_id(){
		return _monitoring_node_id;
	}
	public void setMonitoring_node_id(String _monitoring_node_id){
		this._monitoring_node_id = _monitoring_node_id;
	}
	
	public String getNode_id(){
		return _node_id;
	}
	public void setNode_id(String _node_id){
		this._node_id = _node_id;
	}
	
	public String getNode_name(){
		return _node_name;
	}
	public void setNode_name(String _node_name){
		this._node_name = _node_name;
	}
	
	public String getNode_type(){
		return _node_type;
	}
	public void setNode_type(String _node_type){
		this._node_type = _node_type;
	}
	
	public String getPhysical_name(){
		return _physical_name;
	}
	public void setPhysical_name(String _physical_name){
		this._physical_name = _physical_name;
	}
	
	public String getResource_id(){
		return _resource_id;
	}
	public void setResource_id(String _resource_id){
		this._resource_id = _resource_id;
	}
	
	/**
	 * Maps a key name to its field; a null name throws NullPointerException from the string switch
	 * before reaching default.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName)
		{
		case "monitoring_node_id":
			return _monitoring_node_id;
		case "node_id":
			return _node_id;
		case "node_name":
			return _node_name;
		case "node_type":
			return _node_type;
		case "physical_name":
			return _physical_name;
		case "resource_id":
			return _resource_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * The cast accepts null but throws ClassCastException for a non-String value; unknown names
	 * throw FieldNotFoundException with the same message as getField.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException
	{
		switch (fieldName)
		{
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
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * All six key fields are String.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName)
		{
		case "monitoring_node_id":
			return java.lang.String.class;
		case "node_id":
			return java.lang.String.class;
		case "node_name":
			return java.lang.String.class;
		case "node_type":
			return java.lang.String.class;
		case "physical_name":
			return java.lang.String.class;
		case "resource_id":
			return java.lang.String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * Selects the binder by comparing currentSql with each constant's text; SELECTALL and
	 * SELECT_MONITORING_RUNTIME_NODE match no branch, and they take no parameters.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
		// When no full query was chosen with setFullQuery, nothing is bound here.
		if (useFullQuery)
		{
			if (currentSql.equals(FULLQUERY.INSERT.value))
				onPrepareFullQueryInsert(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.UPDATE.value))
				onPrepareFullQueryUpdate(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.DELETE.value))
				onPrepareFullQueryDelete(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECTID.value))
				onPrepareFullQuerySelectid(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_DEPLOY_NODE.value))
				onPrepareFullQuerySelect_deploy_node(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.INSERT_MONITORING_MAPPING.value))
				onPrepareFullQueryInsert_monitoring_mapping(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.UPDATE_MONITORING_MAPPING.value))
				onPrepareFullQueryUpdate_monitoring_mapping(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.DELETE_MONITORING_MAPPING.value))
				onPrepareFullQueryDelete_monitoring_mapping(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.UPDATE_MONITORING_NODE_ID.value))
				onPrepareFullQueryUpdate_monitoring_node_id(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_MONITORING_NODE_ID.value))
				onPrepareFullQuerySelect_monitoring_node_id(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_APP.value))
				onPrepareFullQuerySelect_monitoring_node_by_deployed_app(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_MONITORING_NODE_BY_DEPLOYED_SG.value))
				onPrepareFullQuerySelect_monitoring_node_by_deployed_sg(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_NAME.value))
				onPrepareFullQuerySelect_name(ps, dataObject);
			else if (currentSql.equals(FULLQUERY.SELECT_NODE_BY_TYPE.value))
				onPrepareFullQuerySelect_node_by_type(ps, dataObject);
		}
	}
	
	/**
	 * Each set call takes the next position from the inherited index counter, so the call order
	 * must match the column order of INSERT: node_id goes to the first placeholder and node_type
	 * to the ninth, all read from dataObject.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "node_id", ps);
		set(index++, java.lang.String.class, dataObject, "node_name", ps);
		set(index++, java.lang.String.class, dataObject, "host", ps);
		set(index++, java.lang.String.class, dataObject, "port", ps);
		set(index++, java.lang.String.class, dataObject, "file_port", ps);
		set(index++, java.lang.String.class, dataObject, "tcp_port", ps);
		set(index++, java.lang.String.class, dataObject, "description", ps);
		set(index++, java.lang.String.class, dataObject, "node_is_ssl", ps);
		set(index++, java.lang.String.class, dataObject, "node_type", ps);
	}
	
	/**
	 * The eight SET values come from dataObject, while the ninth placeholder (WHERE node_id) comes
	 * from the factory's own _node_id. setNode_id must therefore be called first, or the WHERE is
	 * bound to whatever _node_id holds.
	 */
	public void onPrepareFullQueryUpdate(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "node_name", ps);
		set(index++, java.lang.String.class, dataObject, "host", ps);
		set(index++, java.lang.String.class, dataObject, "port", ps);
		set(index++, java.lang.String.class, dataObject, "file_port", ps);
		set(index++, java.lang.String.class, dataObject, "tcp_port", ps);
		set(index++, java.lang.String.class, dataObject, "description", ps);
		set(index++, java.lang.String.class, dataObject, "node_is_ssl", ps);
		set(index++, java.lang.String.class, dataObject, "node_type", ps);
		set(index++, java.lang.String.class, _node_id, ps);
	}
	
	/**
	 * Unlike UPDATE, the node to delete is read from dataObject, not from the key fields.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "node_id", ps);
	}
	
	/**
	 * Binds the key field set through setNode_id, not a value from dataObject.
	 */
	public void onPrepareFullQuerySelectid(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _node_id, ps);
	}
	
	/**
	 * The single placeholder is the resource_id inside the PO_DEPLOY_STATUS subquery.
	 */
	public void onPrepareFullQuerySelect_deploy_node(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _resource_id, ps);
	}
	
	/**
	 * Both values come from dataObject, in the column order of INSERT_MONITORING_MAPPING.
	 */
	public void onPrepareFullQueryInsert_monitoring_mapping(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "node_id", ps);
		set(index++, java.lang.String.class, dataObject, "monitoring_node_id", ps);
	}
	
	/**
	 * Same split as UPDATE: the new monitoring_node_id comes from dataObject, and the WHERE
	 * node_id comes from the key field _node_id.
	 */
	public void onPrepareFullQueryUpdate_monitoring_mapping(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "monitoring_node_id", ps);
		set(index++, java.lang.String.class, _node_id, ps);
	}
	
	public void onPrepareFullQueryDelete_monitoring_mapping(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "node_id", ps);
	}
	
	/**
	 * The WHERE matches on monitoring_node_id, so every mapping row pointing at that monitoring
	 * node is updated, not just one.
	 */
	public void onPrepareFullQueryUpdate_monitoring_node_id(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _monitoring_node_id, ps);
	}
	
	/**
	 * The node name goes into the inner join, which looks up that node's monitoring_node_id before
	 * the outer select.
	 */
	public void onPrepareFullQuerySelect_monitoring_node_id(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _node_name, ps);
	}
	
	/**
	 * Both deployed-resource queries bind the same _physical_name; only the resource_type literal
	 * in their SQL differs.
	 */
	public void onPrepareFullQuerySelect_monitoring_node_by_deployed_app(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _physical_name, ps);
	}
	
	public void onPrepareFullQuerySelect_monitoring_node_by_deployed_sg(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _physical_name, ps);
	}
	
	/**
	 * Matches by node_name instead of node_id, so more than one row can come back if names repeat.
	 */
	public void onPrepareFullQuerySelect_name(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _node_name, ps);
	}
	
	public void onPrepareFullQuerySelect_node_by_type(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _node_type, ps);
	}
	
	@Override
	public String toString() {
		return "NodeDof [" + super.toString() + ", monitoring_node_id=" + _monitoring_node_id + ", node_id=" + _node_id + ", node_name=" + _node_name + ", node_type=" + _node_type + ", physical_name=" + _physical_name + ", resource_id=" + _resource_id + "]";
	}

	
}
