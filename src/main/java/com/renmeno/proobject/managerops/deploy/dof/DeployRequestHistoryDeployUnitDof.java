/*
 * Runs queries and deletes against the deploy-request history tables, keyed by deploy request id,
 * deploy unit or build number. A caller picks one FULLQUERY constant with setFullQuery and fills
 * the matching key fields through the setters or setField. The superclass then calls
 * onPrepareFullQuery, which routes to one binding method per query. Each binding method writes the
 * key fields into the statement's placeholders in SQL order, advancing the inherited index
 * counter. The key fields are instance state shared by all binding methods, and init clears them
 * back to null.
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
 * deploy_request_id, deploy_unit 단위로 조회/삭제한다.
 */

public class DeployRequestHistoryDeployUnitDof extends DBDataObjectFactory<DeployRequestHisDto> {

	/**
	 *  사용할 수 있는 fullquery를 열거한다.<br>
	 *
	 */
	public enum FULLQUERY implements Query{
		/**
		 * Returns one row per (deploy_request_id, deploy_unit) pair, because the subquery keeps
		 * only the greatest ROWID in each group. For example, if request R1 has three rows for
		 * unit U1 and two for unit U2, two rows come back. It has no placeholders, which is why
		 * onPrepareFullQuery binds nothing for it.
		 */
		SELECT_REQ_ALL("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE ROWID \nIN \n( \nSELECT MAX(ROWID) \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nGROUP BY deploy_request_id , deploy_unit \n)"),
		
		SELECT_REQ_DETAIL("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ?"),
		SELECT_REQ_DETAIL_BUILD_NUM("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE build_number = ?"),
		SELECT_REQ_DETAIL_DEPLOY_UNIT("SELECT *  \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ? \n   AND deploy_unit = ?"),
		
		DELETE_REQ("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ?"),
		DELETE_REQ_DEPLOY_UNIT("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS \nWHERE deploy_request_id = ? \n   AND deploy_unit = ?"),
		
		//deploy 대상 / hotdeploy 대상 resource 구하기
		SELECT_DEPLOY_RSC("select * \nfrom po_rsc_deploy_request_his \nwhere deploy_request_id = ? \nand deploy_unit =? \nand resource_id not in \n( \nselect resource_id \nfrom po_deploy_status \n) "),
		/**
		 * Uses the same filter as the deploy-target query above, but keeps only resources whose
		 * resource_id does appear in po_deploy_status. Both take the request id first and the
		 * deploy unit second.
		 */
		SELECT_HOTDEPLOY_RSC("select * \nfrom po_rsc_deploy_request_his \nwhere deploy_request_id = ? \nand deploy_unit =? \nand resource_id in \n( \nselect resource_id \nfrom po_deploy_status \n) "),
		/**
		 * The two DELETE_REQ_BIN queries target the separate _BIN table with the same keys, so
		 * removing a request's rows there needs its own statement besides DELETE_REQ or
		 * DELETE_REQ_DEPLOY_UNIT.
		 */
		DELETE_REQ_BIN("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id = ?"),
		DELETE_REQ_BIN_DEPLOY_UNIT("DELETE \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id = ? \n AND deploy_unit=?");

		private final String value;
		FULLQUERY (String v) {
			value = v;
		}

		@Override
		public String value() {
			return value;
		}

		/**
		 * Looks the constant up by its enum name, not by its SQL text. Passing the string from
		 * value() throws IllegalArgumentException, and null throws NullPointerException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		/**
		 * 지정한 statement의 기본 쿼리를 반환함.
		 */
		public static Query getDefaultQuery(DBType type) {
			// Only the SELECT statement type has a default here: the hot-deploy query, which needs
			// both request id and deploy unit bound. Every other type yields null.
			switch(type){
				case SELECT:
					return SELECT_HOTDEPLOY_RSC;
				default:
					return null;
			}

		}
	}

	/**
	 * Lists every table the queries touch, in both the upper-case and lower-case spellings used in
	 * the SQL strings.
	 */
	private static String[] _QUERY_TABLES = {
		"PO_RSC_DEPLOY_REQUEST_HIS",
		"po_rsc_deploy_request_his",
		"po_deploy_status",
		"PO_RSC_DEPLOY_REQUEST_HIS_BIN"
	};

	/**
	 * These are the key fields bound into the placeholders. They start null and are read by the
	 * binding methods, getField, the getters and toString.
	 */
	private String _build_num;
	private String _deploy_request_id;
	private String _deploy_unit;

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


	/**
	 * Describes the three key fields for the superclass. It is filled once in the static block and
	 * then swapped for an unmodifiable view, so getFactoryFields can hand out the shared list
	 * without callers altering it.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		_FACTORY_FIELDS.add(new MetaField("build_num", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("deploy_request_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("deploy_unit", String.class, "", "", "", false, false));

		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}



	public DeployRequestHistoryDeployUnitDof() { }

	@Deprecated
	public DeployRequestHistoryDeployUnitDof(Session session) {
		super(session);
	}

	public DeployRequestHistoryDeployUnitDof(String datasource) {
		super(datasource);
	}

	@Override
	public void init(){
		// Resets every key field so a value from an earlier query cannot be bound into the next
		// one, then lets the superclass reset its own state.
		_deploy_request_id = null;
		_deploy_unit = null;
		_build_num = null;
		super.init();
	}

	/**
	 *  사용할 table을 열거한다.
	 *
	 * @return this Factory가 사용할 table name들의 배열
	 */
	@Override
	public String[] getQueryTables() {
		// Returns a copy, so a caller editing the array cannot change the static array seen by
		// every instance.
		return _QUERY_TABLES.clone();
	}

	/**
	 * 지정한 statement의 기본 쿼리를 반환함.
	 */
	@Override
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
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
		// Full-query mode is what makes onPrepareFullQuery do any binding, and the stored constant
		// selects which binding method runs.
		this.useFullQuery = true;
		this.query = query;
	}

	/**
	 * FullQuery를 지정한다.
	 * <br>지정한 후에 setter으로 query의 parameter를 지정해야한다.
	 *
	 * @param name {@link FULLQUERY}의 이름(String)
	 */
	public void setFullQuery(String name) {
		// An unknown name throws IllegalArgumentException before any state changes, so the factory
		// keeps its previous query.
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

	/**Deploy unit name	 * */
	public String getDeploy_unit() {
		return _deploy_unit;
	}

	/**Deploy unit name	 * */
	public void setDeploy_unit(String _deploy_unit) {
		this._deploy_unit = _deploy_unit;
	}




	public String getBuild_num() {
		return _build_num;
	}

	public void setBuild_num(String _build_num) {
		this._build_num = _build_num;
	}


	/**
	 * this Factory의 field의 값을 반환함.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		// Looks up a key field by the same names listed in _FACTORY_FIELDS. Any other name throws
		// FieldNotFoundException carrying the name and its hash code, and a null name throws
		// NullPointerException from the String switch.
		switch(fieldName) {
		case "build_num":
			return _build_num;
		case "deploy_request_id":
			return _deploy_request_id;
		case "deploy_unit":
			return _deploy_unit;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * this Factory의 field의 값을 설정함.
	 */
	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		// Each value is cast to String, so a non-String value throws ClassCastException and leaves
		// the field unchanged.
		switch(fieldName) {
		case "build_num":
			this._build_num = (String) value;
			break;
		case "deploy_request_id":
			this._deploy_request_id = (String) value;
			break;
		case "deploy_unit":
			this._deploy_unit = (String) value;
			break;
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
		case "build_num":
			return String.class;
		case "deploy_request_id":
			return String.class;
		case "deploy_unit":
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
		// Nothing is bound unless setFullQuery ran. The query is matched by identity against each
		// constant, and SELECT_REQ_ALL falls through every branch because it has no placeholders.
		// The cast requires the data object to be a DeployRequestHisDto.
		if (useFullQuery) {
			if(query == FULLQUERY.SELECT_REQ_DETAIL){
				onPrepareFullQuerySelect_req_detail(ps, (DeployRequestHisDto) dataObject);
			}else if(query == FULLQUERY.SELECT_REQ_DETAIL_BUILD_NUM){
				onPrepareFullQuerySelect_req_detail_build_num(ps, (DeployRequestHisDto) dataObject);
			} else if(query == FULLQUERY.SELECT_REQ_DETAIL_DEPLOY_UNIT){
				onPrepareFullQuerySelect_req_detail_deploy_unit(ps, (DeployRequestHisDto) dataObject);
			}else if(query==FULLQUERY.DELETE_REQ){
				onPrepareFullQueryDelete_req(ps, (DeployRequestHisDto)dataObject);
			}else if(query==FULLQUERY.DELETE_REQ_DEPLOY_UNIT){
				onPrepareFullQueryDelete_req_deploy_unit(ps, (DeployRequestHisDto)dataObject);
			}else if (query==FULLQUERY.SELECT_DEPLOY_RSC){
				onPrepareFullQuerySelect_deploy_rsc(ps, (DeployRequestHisDto)dataObject);
			}else if (query==FULLQUERY.SELECT_HOTDEPLOY_RSC){
				onPrepareFullQuerySelect_hotdeploy_rsc(ps, (DeployRequestHisDto)dataObject);
			}else if (query==FULLQUERY.DELETE_REQ_BIN){
				onPrepareFullQueryDelete_req_bin(ps, (DeployRequestHisDto)dataObject);
			}else if (query==FULLQUERY.DELETE_REQ_BIN_DEPLOY_UNIT){
				onPrepareFullQueryDelete_req_bin_deploy_unit(ps, (DeployRequestHisDto)dataObject);
			}
		}
	}

	/**
	 * The bound values come from this factory's key fields, not from the passed data object.
	 */
	public void onPrepareFullQueryDelete_req(PreparedStatement ps,	DeployRequestHisDto dataObject) {
    	set(index++, String.class, _deploy_request_id, ps);
	}

  	/**
  	 * Binding order must match the SQL. With request id R1 and unit U1, R1 goes to the current
  	 * index and U1 to the next, since each index++ advances the shared counter after use.
  	 */
  	public void onPrepareFullQueryDelete_req_deploy_unit(PreparedStatement ps,	DeployRequestHisDto dataObject) {
        set(index++, String.class, _deploy_request_id, ps);
        set(index++, String.class, _deploy_unit, ps);
    }

	public void onPrepareFullQuerySelect_req_detail(PreparedStatement ps,	DeployRequestHisDto dataObject) {
    	set(index++, String.class, _deploy_request_id, ps);
	}

	public void onPrepareFullQuerySelect_req_detail_deploy_unit(PreparedStatement ps,	DeployRequestHisDto dataObject) {
    	set(index++, String.class, _deploy_request_id, ps);
    	set(index++, String.class, _deploy_unit, ps);
	}
	/**
	 * Binds only the build number, so the request id and deploy unit fields play no part in this
	 * query.
	 */
	public void onPrepareFullQuerySelect_req_detail_build_num(PreparedStatement ps,	DeployRequestHisDto dataObject) {
    	set(index++, String.class, _build_num, ps);
	}
    public void onPrepareFullQuerySelect_deploy_rsc(PreparedStatement ps,DeployRequestHisDto dataObject){
        set(index++,String.class,_deploy_request_id, ps);
        set(index++,String.class,_deploy_unit,ps);
    }
    public void onPrepareFullQueryDelete_req_bin(PreparedStatement ps,DeployRequestHisDto dataObject){
        set(index++,String.class,_deploy_request_id, ps);
    }

    /**
     * Binds the same way as the deploy-target query, because both SQL strings place the request id
     * before the deploy unit.
     */
    public void onPrepareFullQuerySelect_hotdeploy_rsc(PreparedStatement ps,	DeployRequestHisDto dataObject) {
		set(index++, String.class, _deploy_request_id, ps);
		set(index++, String.class, _deploy_unit, ps);

    }
    /**
     * The _BIN delete takes the same two keys in the same order as DELETE_REQ_DEPLOY_UNIT.
     */
    public void onPrepareFullQueryDelete_req_bin_deploy_unit(PreparedStatement ps,DeployRequestHisDto dataObject){
        set(index++,String.class,_deploy_request_id, ps);
        set(index++,String.class,_deploy_unit,ps);
    }
    @Override
	public String toString() {
		return "DeployRequestHistoryDeployUnitDof [" + super.toString() +
				", build_num=" + _build_num  +
				", deploy_request_id=" + _deploy_request_id +
				", deploy_unit=" + _deploy_unit + "]";
	}


}
