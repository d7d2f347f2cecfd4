/*
 * Looks up the deploy id and global deploy version of the latest successful deploy of one resource
 * in DEV_RSC_DEPLOY_HIS, returning rows as DevDeployHistoryDTO objects. A caller sets the resource
 * id and chooses the service-group or application query with setFullQuery. The base's
 * onPrepareFullQuery callback then binds that id into the statement. The chosen query is kept in
 * the inherited query reference and matched by identity, and init clears the resource id so the
 * instance can be reused.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DevDeployHistoryDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevDeployHistoryDof extends DBDataObjectFactory<DevDeployHistoryDTO> {
	
	private String _resource_id;	

	/**
	 * The two queries differ only in RESOURCE_TYPE. The subquery takes the numeric MAX of
	 * GLOBAL_DEPLOY_VERSION over the same successful rows, and the outer select keeps only rows at
	 * that version. For example, versions "9" and "10" give 10, because TO_NUMBER stops the
	 * comparison being by text.
	 */
	public enum FULLQUERY implements Query {
		SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_SG(
				"SELECT DISTINCT DEPLOY_ID , GLOBAL_DEPLOY_VERSION \n" + 
				"FROM DEV_RSC_DEPLOY_HIS \n" + 
				"WHERE RESOURCE_ID=? AND RESOURCE_TYPE = 'SERVICE_GROUP' AND DEPLOY_RESULT = 'SUCCESS' \n" +
				"AND GLOBAL_DEPLOY_VERSION = (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n" +
				"FROM DEV_RSC_DEPLOY_HIS \n" +
				"                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='SERVICE_GROUP' AND DEPLOY_RESULT = 'SUCCESS')"),
		SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_APP(
				"SELECT DISTINCT DEPLOY_ID , GLOBAL_DEPLOY_VERSION \n" + 
				"FROM DEV_RSC_DEPLOY_HIS \n" + 
				"WHERE RESOURCE_ID=? AND RESOURCE_TYPE = 'APPLICATION' AND DEPLOY_RESULT = 'SUCCESS' \n" +
				"AND GLOBAL_DEPLOY_VERSION = (SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) \n" +
				"FROM DEV_RSC_DEPLOY_HIS \n" +
				"                                               WHERE RESOURCE_ID =? AND RESOURCE_TYPE ='APPLICATION' AND DEPLOY_RESULT = 'SUCCESS')");
		private final String value;
		
		FULLQUERY(String text) {
			this.value = text;
		}

		public String value() {
			return value;
		}

		public static FULLQUERY fromValue(String text) {
			return FULLQUERY.valueOf(text);
		}
	}

	public DevDeployHistoryDof() {
		super();
	}
	
	@Deprecated
	public DevDeployHistoryDof(Session session) {
		super(session);
	}
	
	public DevDeployHistoryDof(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES;
	static {
		_QUERY_TABLES = new String[]{"DEV_RSC_DEPLOY_HIS"};
	}
	private static List<MetaField> _FACTORY_FIELDS;
	static {
		_FACTORY_FIELDS = new ArrayList<MetaField>() ;
		_FACTORY_FIELDS.add(new MetaField("resource_id", String.class,"","","",false,false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS );
	}

	@Override
	public void init() {
		// Clears the id before the base reset, so a reused instance cannot bind a previous
		// resource id.
		_resource_id=null;
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public DevDeployHistoryDTO getDataObject() {
		return new DevDeployHistoryDTO();
	}

	/**
	 * Sets only the query reference, not currentSql. onPrepareFullQuery dispatches on this
	 * reference.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		this.query = query;
	}

	/**
	 * Takes the constant name. An unknown name throws IllegalArgumentException before any state
	 * changes.
	 */
	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}
	
	
	 public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS ;
    }

	
	public String getResource_id() { return _resource_id; }

	public void setResource_id(String _resource_id) { this._resource_id = _resource_id; }

	/**
	 * Recognises only "resource_id". Any other name throws FieldNotFoundException, and a null name
	 * throws NullPointerException.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		case "resource_id":
			return _resource_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	public void setField(String fieldName, Object field_value) throws FieldNotFoundException{
		switch(fieldName){
		case "resource_id":
			_resource_id= (String)field_value;
			return ;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		case "resource_id":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	 /**
	  * The data object must be a DevDeployHistoryDTO, or the cast throws ClassCastException. If no
	  * full query was chosen, nothing is bound.
	  */
	 public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		 if(useFullQuery) {
			if(query == FULLQUERY.SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_SG){
				onPrepareFullQuerySelect_deploy_id_from_max_gdv_and_deployed_sg(ps, (DevDeployHistoryDTO)dataObject);
			} else if(query == FULLQUERY.SELECT_DEPLOY_ID_FROM_MAX_GDV_AND_DEPLOYED_APP){
				onPrepareFullQuerySelect_deploy_id_from_max_gdv_and_deployed_app(ps, (DevDeployHistoryDTO)dataObject);
			} 
		}
	}

	/**
	 * Binds the same id twice because the outer WHERE and the subquery each have a placeholder.
	 * Each set advances the shared index, so the two copies land in consecutive positions.
	 */
	public void onPrepareFullQuerySelect_deploy_id_from_max_gdv_and_deployed_sg(PreparedStatement ps, DevDeployHistoryDTO dataObject) {
		set(index++,String.class,_resource_id,ps);
		set(index++,String.class,_resource_id,ps);
	}

	/**
	 * Follows the same double binding as the service-group query, for the same two placeholders.
	 */
	public void onPrepareFullQuerySelect_deploy_id_from_max_gdv_and_deployed_app(PreparedStatement ps, DevDeployHistoryDTO dataObject) {
		set(index++,String.class,_resource_id,ps);
		set(index++,String.class,_resource_id,ps);
	}
	
	@Override
	 public String toString() {
		
		return "DevDeployHistoryDof ["+super.toString()
				+", resource_id="
				+ _resource_id+"]";
	}
}
