/*
 * Runs the deploy-request history queries keyed by deploy request id alone. A caller selects a
 * FULLQUERY constant through setFullQuery, which also records its SQL text in currentSql, and sets
 * the id through setDeploy_request_id or setField. When the statement is prepared,
 * onPrepareFullQuery routes to a binding method that writes the id into the query's single
 * placeholder using the inherited index counter. init clears the id back to null.
 */
package com.renmeno.proobject.managerops.deploy.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 테이블 명  : PO_RSC_DEPLOY_REQUEST_HIS<br>
 * deploy_request_id 단위로 조회/삭제한다.
 */



public class DeployRequestHistoryDof extends DBDataObjectFactory<DeployRequestHisDto> {

	/**
	 *  사용할 수 있는 fullquery를 열거한다.<br>
	 *
	 */
	public enum FULLQUERY implements Query{
		/**
		 * Groups only by deploy_request_id, so one row per request comes back (the one with the
		 * greatest ROWID), even when the request spans several deploy units. For example, a
		 * request with rows for units U1 and U2 yields a single row.
		 */
		SELECT_REQ_ALL("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE ROWID \nIN \n( \nSELECT MAX(ROWID) \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nGROUP BY deploy_request_id \n)"),
		SELECT_REQ_DETAIL("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ?"),
		DELETE_REQ("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ?"),
	 
		//deploy 대상 / hotdeploy 대상 resource 구하기
		 SELECT_DEPLOY_RSC("select * \nfrom po_rsc_deploy_request_his \nwhere deploy_request_id = ? \nand resource_id not in \n( \nselect resource_id \nfrom po_deploy_status \n) "),
		 /**
		  * Keeps the request's rows whose resource_id appears in po_deploy_status, the complement
		  * of the deploy-target query above for the same request id.
		  */
		 SELECT_HOTDEPLOY_RSC("select * \nfrom po_rsc_deploy_request_his \nwhere deploy_request_id = ? \nand resource_id in \n( \nselect resource_id \nfrom po_deploy_status \n) "),
		 /**
		  * Clears the request's rows from the separate _BIN table, which DELETE_REQ does not
		  * touch.
		  */
		 DELETE_REQ_BIN("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id = ?");
		 
		private final String value;
		FULLQUERY (String v) {
			value = v;
		}
		
		@Override
		public String value() {
			return value;
		}

		/**
		 * Resolves by constant name, not by SQL text, so an unmatched name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
	
	}

	private static String[] _QUERY_TABLES = {
		"PO_RSC_DEPLOY_REQUEST_HIS",
		"po_rsc_deploy_request_his", 
		"po_deploy_status",
		"PO_RSC_DEPLOY_REQUEST_HIS_BIN"				
	};
	
	/**
	 * This is the only parameter any query here binds, and each constant that has a placeholder
	 * uses it once.
	 */
	private String _deploy_request_id;
	
	/**DEPLOY_REQUEST_ID<br>
	 * */
	public String getDeploy_request_id() {
		return _deploy_request_id;
	}

	/**DEPLOY_REQUEST_ID<br>
	 * */
	public void setDeploy_request_id(String _deploy_request_id) {
		this._deploy_request_id = _deploy_request_id;
	}

	
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		_FACTORY_FIELDS.add(new MetaField("deploy_request_id", String.class, "", "", "", false, false));
		
		// The list is wrapped as unmodifiable after filling, so the shared list returned by
		// getFactoryFields cannot be altered by callers.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}
	

	
	public DeployRequestHistoryDof() { }

	@Deprecated
	public DeployRequestHistoryDof(Session session) {
		super(session);
	}

	public DeployRequestHistoryDof(String datasource) {
		super(datasource);
	}
	
	@Override
	public void init(){
		// Clearing the id first keeps a value from an earlier query from being bound into the next
		// one.
		_deploy_request_id = null;
		
		super.init();
	}
	
	/**
	 *  사용할 table을 열거한다.
	 *  
	 * @return this Factory가 사용할 table name들의 배열
	 */
	@Override
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	
	/**
	 * 이 object(DeployRequestHisDto)의 객체를 만들어 반환한다.
	 */
	@Override
	public DeployRequestHisDto getDataObject() {
		return new DeployRequestHisDto();
	}
	
	/**
	 *  FullQuery를 지정한다.
	 * <br>지정한 후에 setter으로 query의 parameter를 지정해야한다.
	 * 
	 * @param query
	 * 
	 *  @see FULLQUERY
	 */
	public void setFullQuery(FULLQUERY query) {
		// Full-query mode gates onPrepareFullQuery; without it no parameter is bound.
		this.useFullQuery = true;
		this.currentSql = query.value();
		this.query = query;
	}

	/**
	 * FullQuery를 지정한다.
	 * <br>지정한 후에 setter으로 query의 parameter를 지정해야한다.
	 * 
	 * @param name {@link FULLQUERY}의 이름(String)
	 */
	public void setFullQuery(String name) {
		// An unknown name throws IllegalArgumentException before any field is changed.
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}

	
	

	/** 
	 * this Factory의 field들을 반환함.
	 */
	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	
	/** 
	 * this Factory의 field의 값을 반환함.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Any name other than deploy_request_id throws FieldNotFoundException with the name and
		// its hash code, and a null name throws NullPointerException.
		switch(fieldName) {
		case "deploy_request_id":
			return _deploy_request_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	/**
	 * this Factory의 field의 값을 설정함.
	 */
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		// A non-String value throws ClassCastException, and returning straight from the case ends
		// the method without reaching the default branch.
		switch(fieldName) {
		case "deploy_request_id":
			this._deploy_request_id = (String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/** 
	 * this Factory의 field의 class type을 반환한다.
	 */
	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "deploy_request_id":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	 
	/** 
	 * Full Query를 사용할 때(setFullQuery()메쏘드를 사용한 이후)
	 * 지정된 query에 맞게 parameter를 설정한다.
	 */
	@Override
	public void onPrepareFullQuery(PreparedStatement ps,	DataObject dataObject) {
		// Binds only after setFullQuery. SELECT_REQ_ALL has no placeholder, so no branch matches
		// it and nothing is bound. The data object is passed on uncast, and the binding methods
		// read the id from this factory instead.
		if (useFullQuery) {
			if(query == FULLQUERY.SELECT_REQ_DETAIL){
				onPrepareFullQuerySelect_req_detail(ps, dataObject);
			}else if(query==FULLQUERY.DELETE_REQ){
				onPrepareFullQueryDelete_req(ps, dataObject);
			}else if (query==FULLQUERY.SELECT_DEPLOY_RSC){
				onPrepareFullQuerySelect_deploy_rsc(ps, dataObject);
			}else if (query==FULLQUERY.SELECT_HOTDEPLOY_RSC){
				onPrepareFullQuerySelect_hotdeploy_rsc(ps, dataObject);
			}else if (query==FULLQUERY.DELETE_REQ_BIN){
				onPrepareFullQueryDelete_req_bin(ps, dataObject);
			}
		}
	}
	
	/**
	 * Each binding method writes _deploy_request_id at the current index and advances it by one,
	 * matching the single placeholder in its SQL.
	 */
	public void onPrepareFullQueryDelete_req(PreparedStatement ps,	DataObject dataObject) {
        set(index++, String.class, _deploy_request_id, ps);
	    
	}

    public void onPrepareFullQuerySelect_req_detail(PreparedStatement ps,	DataObject dataObject) {
	    	set(index++, String.class, _deploy_request_id, ps);
	}
	 
    public void onPrepareFullQuerySelect_deploy_rsc(PreparedStatement ps,	DataObject dataObject) {
	    	set(index++, String.class, _deploy_request_id, ps);
    }
    public void onPrepareFullQueryDelete_req_bin(PreparedStatement ps,	DataObject dataObject) {
        set(index++, String.class, _deploy_request_id, ps);
}
     
    public void onPrepareFullQuerySelect_hotdeploy_rsc(PreparedStatement ps,	DataObject dataObject) {
	    	set(index++, String.class, _deploy_request_id, ps);
    	
    }
    @Override
	public String toString() {
		return "DeployRequestHistoryDof [" + super.toString() +
				", deploy_request_id=" + _deploy_request_id +
				"]";
	}
     
}
