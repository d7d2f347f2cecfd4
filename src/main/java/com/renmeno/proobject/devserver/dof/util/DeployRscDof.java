/*
 * Runs three fixed SQL lookups over resource and deploy tables and returns the rows as
 * DeployStatDTO objects through the DBDataObjectFactory base. A caller first sets the key fields
 * (resource id, path, physical name, node id) with the setters or setField. It then picks a query
 * with setFullQuery. The base then calls onPrepareFullQuery, which matches the stored SQL text and
 * binds the keys into the statement's placeholders in order. The key fields belong to each
 * instance and init clears them, while the table names and field metadata are static and shared.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployStatDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployRscDof extends DBDataObjectFactory<DeployStatDTO> {
	
	private String _resourceId;	
	private String _resourcePath;	
	private String _physicalName;	
	private String _nodeId;	

	public enum FULLQUERY {
		
		/**
		 * Finds the resources that a given class calls. The first placeholder takes a path and the
		 * second a physical name. Slashes in the path become dots before the parts are joined, so
		 * path "com/a/b" and name "Svc" are compared as "com.a.b.Svc" with REL.CALLER_CLASS. Each
		 * DEV_RSC row is joined the same way against REL.CALLEE_CLASS, and DISTINCT drops repeated
		 * callees.
		 */
		SELECT_DEPENDENCY("SELECT DISTINCT  \n" + 
				"RES.RESOURCE_ID AS RESOURCE_ID  , \n" + 
				"RES.RESOURCE_PATH AS RESOURCE_PATH, \n" + 
				"RES.PHYSICAL_NAME AS PHYSICAL_NAME, \n" + 
				"RES.LOGICAL_NAME AS LOGICAL_NAME, \n" + 
				"RES.RESOURCE_TYPE AS RESOURCE_TYPE \n" + 
				"FROM \n" + 
				"DEV_MNR_MOD_REL REL, \n" + 
				"DEV_RSC RES \n" + 
				"WHERE \n" + 
				"CONCAT(CONCAT(REPLACE(?, '/', '.'), '.'), ?) = REL.CALLER_CLASS AND \n" + 
				"CONCAT(CONCAT(REPLACE(RES.RESOURCE_PATH, '/', '.'), '.'), RES.PHYSICAL_NAME) = REL.CALLEE_CLASS"),
		/**
		 * Has a single placeholder, filled with the resource id.
		 */
		SELECT_DEPLOY_HISTORY("SELECT * FROM\n" + 
				"DEV_RSC_DEPLOY_STAT \n" + 
				"WHERE RESOURCE_ID = ?"),
		/**
		 * Has two placeholders, filled with the resource id and then the node id.
		 */
		SELECT_DEPLOY_HISTORY_SLM("SELECT * FROM\n" + 
				"PO_DEPLOY_STATUS \n" + 
				"WHERE \n" + 
				"RESOURCE_ID = ? AND \n" + 
				"NODE_ID = ?");
		

		private final String value;
		
		FULLQUERY(String text) {
			this.value = text;
		}

		public String value() {
			return value;
		}

		/**
		 * Looks up by constant name, such as "SELECT_DEPLOY_HISTORY", not by SQL text. An unknown
		 * name throws IllegalArgumentException and a null name throws NullPointerException.
		 */
		public static FULLQUERY fromValue(String text) {
			return FULLQUERY.valueOf(text);
		}
	}

	public DeployRscDof() {
		super();
	}
	
	@Deprecated
	public DeployRscDof(Session session) {
		super(session);
	}
	
	public DeployRscDof(String datasource) {
		super(datasource);
	}

	/**
	 * These table names are returned by getQueryTables as a copy, so callers cannot change the
	 * shared array.
	 */
	private static String[] _QUERY_TABLES;
	static {
		_QUERY_TABLES = new String[]{"DEV_MNR_MOD_REL","DEV_RSC","DEV_RSC_DEPLOY_STAT","PO_DEPLOY_STATUS"};
	}
	private static List<MetaField> _FACTORY_FIELDS;
	private static List<MetaField> _DATAOBJECT_FIELDS;
	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>() ;
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>() ;
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("resourcePath", String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("physicalName", String.class,"","","",false,false));
		_FACTORY_FIELDS.add(new MetaField("nodeId", String.class,"","","",false,false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_id",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("node_id",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("project_name",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("build_number",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("global_deploy_version",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_id",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physical_name",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("logical_name",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_type",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_path",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("group_id",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("group_name",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_unit",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_type",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_finish_time",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("distributor",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deploy_result",String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("description",String.class, "", "", "", false, false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS );
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		_resourceId=null;
		_resourcePath=null;
		_physicalName=null;
		_nodeId=null;
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public DeployStatDTO getDataObject() {
		return new DeployStatDTO();
	}

	/**
	 * Stores only the SQL text. onPrepareFullQuery later chooses the binder by comparing this text
	 * with each constant's value, so parameters are bound only while currentSql equals one of
	 * them.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}
	
	public List<MetaField> getDataObjectFields(){
		return _DATAOBJECT_FIELDS;
	}

	 public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS ;
    }

	/**
	 * Returns true only when all four key fields are null. Any one key set, even to an empty
	 * string, makes it return false.
	 */
	public boolean isPrepareKey() {
		if(_resourcePath == null && _physicalName == null && _resourceId == null && _nodeId == null){
			return true;
		}
		return false;
	}
	
	public String get_resourceId() { return _resourceId; }

	public void set_resourceId(String _resourceId) { this._resourceId = _resourceId; }
	
	public String get_resourcePath() { return _resourcePath; }

	public void set_resourcePath(String _resourcePath) { this._resourcePath = _resourcePath; }
	
	public String get_physicalName() { return _physicalName; }

	public void set_physicalName(String _physicalName) { this._physicalName = _physicalName; }
	
	public String get_nodeId() { return _nodeId; }

	public void set_nodeId(String _nodeId) { this._nodeId = _nodeId; }

	/**
	 * Accepts the camel-case names listed in _FACTORY_FIELDS. Any other name throws
	 * FieldNotFoundException carrying the name and its hash code, and a null name throws
	 * NullPointerException from the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		case "resourceId":
			return _resourceId;
		case "resourcePath":
			return _resourcePath;
		case "physicalName":
			return _physicalName;
		case "nodeId":
			return _nodeId;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	/**
	 * Casts the value to String, so a value of another type throws ClassCastException. A null
	 * value is accepted and clears that key.
	 */
	public void setField(String fieldName, Object field_value) throws FieldNotFoundException{
		switch(fieldName){
		case "resourceId":
			_resourceId= (String)field_value;
			return ;
		case "resourcePath":
			_resourcePath= (String)field_value;
			return ;
		case "physicalName":
			_physicalName= (String)field_value;
			return ;
		case "nodeId":
			_nodeId= (String)field_value;
			return ;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		case "resourceId":
			return String.class;
		case "resourcePath":
			return String.class;
		case "physicalName":
			return String.class;
		case "nodeId":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	 /**
	  * Does nothing unless a full query was chosen. SQL text that equals no constant binds
	  * nothing.
	  */
	 public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		 if(useFullQuery) {
			if(currentSql.equals(FULLQUERY.SELECT_DEPENDENCY.value)){
				onPrepareFullQuerySelect_dependency(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.SELECT_DEPLOY_HISTORY.value)){
				onPrepareFullQuerySelect_deploy_history(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.SELECT_DEPLOY_HISTORY_SLM.value)){
				onPrepareFullQuerySelect_deploy_history_slm(ps, dataObject);
			}
		}
	}

	/**
	 * Binds the path and then the physical name at the shared running index, in the order of the
	 * two placeholders in SELECT_DEPENDENCY. Swapping the calls would join the name before the
	 * path when building the class name.
	 */
	public void onPrepareFullQuerySelect_dependency(PreparedStatement ps, DataObject dataObject) {
		set(index++,String.class,_resourcePath,ps);
		set(index++,String.class,_physicalName,ps);
	}
	
	public void onPrepareFullQuerySelect_deploy_history(PreparedStatement ps, DataObject dataObject) {
		set(index++,String.class,_resourceId,ps);
	}
	
	/**
	 * Binds the resource id and then the node id, in the order of the placeholders in
	 * SELECT_DEPLOY_HISTORY_SLM.
	 */
	public void onPrepareFullQuerySelect_deploy_history_slm(PreparedStatement ps, DataObject dataObject) {
		set(index++,String.class,_resourceId,ps);
		set(index++,String.class,_nodeId,ps);
	}
	
	@Override
	 public String toString() {
		
		return "DeployRscDof ["+super.toString()
				+", resourceId="
				+ _resourceId+", resourcePath="
				+ _resourcePath+", physicalName="
				+ _physicalName+", nodeId="
				+ _nodeId+"]";
	}
}
