/*
 * Data object factory for center-cut records that pairs named SQL statements with the code that
 * binds their placeholders. A caller picks a statement with setFullQuery and sets the key fields
 * used in WHERE clauses. The base factory later calls onPrepareFullQuery, which dispatches on the
 * chosen statement to one of the onPrepare methods. Those methods bind WHERE keys from this
 * factory's own fields and column values from the CenterCutDto passed in, advancing the inherited
 * index once per placeholder. The field accessors let the base class read and write the three key
 * fields by name.
 */
package com.renmeno.proobject.managerops.centercut.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CenterCutDof extends DBDataObjectFactory<CenterCutDto>
{
	// full query statement enum
	public enum FULLQUERY implements Query
	{
		/**
		 * The number of ? placeholders in each statement must equal the number of set calls in its
		 * matching onPrepare method. The three SELECT_ALL statements contain no ?, so no binding
		 * method handles them.
		 */
		SELECT_CC("SELECT CC_ID, APP_NAME, SVC_GRP_NAME, SVC_NAME, concurrent_num, CHUNK_SIZE , handler_class, CALL_RETRY_CNT \nFROM P_CC_MAIN \nWHERE CC_ID =?"),
		SELECT_ALL_CC("SELECT  \nCC_ID , \nAPP_NAME , \nSVC_GRP_NAME , \nSVC_NAME , \nhandler_class , \nconcurrent_num , \nCHUNK_SIZE  , \nCALL_RETRY_CNT \nFROM P_CC_MAIN "),
		INSERT_CC("INSERT INTO PO_CC_MAIN \n(CC_ID, APP_NAME, SVC_GRP_NAME, SVC_NAME,  CONCURRENT_NUM, CHUNK_SIZE, HANDLER_CLASS,INPUT_CLZ,CALL_RETRY_CNT) \nVALUES( \n?, \n?, \n? , \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		DELETE_CC("DELETE  \nfrom PO_CC_MAIN \nWHERE CC_ID  =?"),
		UPDATE_CC("UPDATE PO_CC_MAIN  \nSET APP_NAME =?  , \nSVC_GRP_NAME  =? , \nSVC_NAME  =?  , \nconcurrent_num =?  , \nCHUNK_SIZE =?  , \nCALL_RETRY_CNT =?  , \nhandler_class =? \nWHERE CC_ID =?"),
		SELECT_ALL_CC_SUMR("SELECT  \ncc.CC_ID , \ncc.CC_EXE_ID , \ncc.CC_STATUS , \ncc.CC_STT_TIME , \ncc.CC_END_TIME , \ncc.tot_dscnt , \ncc.NML_CNT , \ncc.NML_AMT , \ncc.ERR_CNT , \ncc.ERR_AMT , \ncc.tot_dsamt, \nnode.node_id, \nnode.node_name, \nnode.host, \nnode.tcp_port as port \nFROM PO_CC_SUMR cc , PO_NODE node \nWHERE cc.node_id = node.node_name(+)"),
		SELECT_ALL_CC_SVCM("SELECT  \nCC_ID         , \ntask_no     , \nstart_seq        , \nend_seq        , \nnow_seq       , \nstatus , \nNML_CNT        , \nNML_AMT        , \nERR_CNT  , \nERR_AMT \nFROM P_CC_SVCM "),
		SELECT_SVC_INPUTDO("SELECT distinct input_dto \nFROM po_service svc, po_rsc_deploy_his dep \nwhere svc.group_id = dep.resource_id \nand svc.SERVICE_NAME =?"),
		SELECT_CC_SVCM_BY_CCID_CCEXEID("SELECT   \nCC_ID         , \nCC_EXE_ID         , \nTASK_SER     , \nSTT_SER        , \nEND_SER        , \nCPLT_SER       , \nNODE_ID       , \nCC_TASK_STATUS , \nNML_CNT        , \nNML_AMT        , \nERR_CNT  , \nERR_AMT \nFROM PO_CC_SVCM \nwhere cc_id =? \nand cc_exe_id =?"),
		;

		private final String value;
		FULLQUERY(String v) {value = v;}
		public String value() {return value;}
		/**
		 * Enum.valueOf throws IllegalArgumentException for an unknown name and
		 * NullPointerException for a null one.
		 */
		public static FULLQUERY fromValue(String v) {return Enum.valueOf(FULLQUERY.class, v);}
		/**
		 * Only INSERT, UPDATE and DELETE map to a statement; any other DBType yields null.
		 */
		public static Query getDefaultQuery(DBType type)
		{
		   switch(type)
		   {
			case INSERT:
				return INSERT_CC;
			case UPDATE:
				return UPDATE_CC;
			case DELETE:
				return DELETE_CC;
			default:
				return null;
		   }
		}
	}

	private static String [] _QUERY_TABLES = {
		"P_CC_MAIN",
		"PO_CC_MAIN",
		"PO_CC_SUMR",
		"P_CC_SVCM",
		"po_service",
		"PO_CC_SVCM",
	};

	@Override
	public String[] getQueryTables()
	{
		// Returns a copy of the array, so callers cannot change the shared static one.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBType type)
	{
		return FULLQUERY.getDefaultQuery(type);
	}


	/**
	 * Creates a new instance of <code>CenterCutDof</code>.
	 */
	public CenterCutDof()
	{
	}

	/**
	 * Creates a new instance of <code>CenterCutDof</code>.
	 * @param session the session
	 * @deprecated <code>Session</code> has been deprecated. use one argument constructor <code>{@link #CenterCutDof(String)}</code>.
	 */
	@Deprecated
	public CenterCutDof(Session session)
	{
		super(session);
	}

	/**
	 * Creates a new instance of <code>CenterCutDof</code>.
	 * @param dataSourceName the dataSource Name where data object stored
	 */
	public CenterCutDof(String dataSourceName)
	{
		super(dataSourceName);
	}

	// DataObject
	public CenterCutDto getDataObject()
	{
		// Returns a new, empty CenterCutDto on each call.
		return new CenterCutDto();
	}

	// full query statement
	public void setFullQuery(FULLQUERY query)
	{
		// Setting useFullQuery is what makes onPrepareFullQuery bind anything; without it that
		// method returns at once.
		this.useFullQuery = true;
		this.query = query;
	}
	public void setFullQuery(String name)
	{
		// An unknown name throws IllegalArgumentException before any state is changed.
		FULLQUERY query = Enum.valueOf(FULLQUERY.class, name);
		setFullQuery(query);
	}

	// Field Item
	private String _cc_exe_id;
	/**
	 * These three fields are WHERE-clause keys, not row data: cc_id serves SELECT_CC, UPDATE_CC,
	 * DELETE_CC and the SVCM lookup, cc_exe_id serves only that lookup, and svc_name serves only
	 * SELECT_SVC_INPUTDO.
	 */
	private String _cc_id;
	private String _svc_name;

	// Factory Fields
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}
	static
	{
		_FACTORY_FIELDS.add(new MetaField("cc_exe_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("cc_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("svc_name", String.class, "", "", "", false, false));
		// The list is wrapped only after the three entries are added; any later add throws
		// UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	// Setter/Getter
	public String getCc_exe_id()
	{
		return _cc_exe_id;
	}

	public void setCc_exe_id(String _cc_exe_id)
	{
		this._cc_exe_id = _cc_exe_id;
	}

	public String getCc_id()
	{
		return _cc_id;
	}

	public void setCc_id(String _cc_id)
	{
		this._cc_id = _cc_id;
	}

	public String getSvc_name()
	{
		return _svc_name;
	}

	public void setSvc_name(String _svc_name)
	{
		this._svc_name = _svc_name;
	}

	@Override
	public void init()
	{
		// Clears the keys before the base reset, so a reused factory does not bind values left
		// over from an earlier query.
		this._cc_exe_id = null; /* CC_EXE_ID */
		this._cc_id = null; /* CC_ID */
		this._svc_name = null; /* SVC_NAME */
		super.init();
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)  
		{
		case "cc_exe_id":{return _cc_exe_id;}/* CC_EXE_ID */
		case "cc_id":{return _cc_id;}/* CC_ID */
		case "svc_name":{return _svc_name;}/* SVC_NAME */
		// A switch on a null String throws NullPointerException. An unknown name such as "x" fails
		// with the message "unknown fieldName : x(120)", where 120 is its hashCode.
		default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object val) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		// A value that is not a String throws ClassCastException; null is accepted.
		case "cc_exe_id":{this._cc_exe_id = (String)val; return;}/* CC_EXE_ID */
		case "cc_id":{this._cc_id = (String)val; return;}/* CC_ID */
		case "svc_name":{this._svc_name = (String)val; return;}/* SVC_NAME */
		default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		case "cc_exe_id": return String.class;/* CC_EXE_ID */
		case "cc_id": return String.class;/* CC_ID */
		case "svc_name": return String.class;/* SVC_NAME */
		default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
 
 

	@Override
	public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject)
	{
		// Statements with no matching branch below fall through and bind nothing.
		if (useFullQuery == false) return;
		if (query == FULLQUERY.SELECT_CC) 
		{
			onPrepareFullQuerySelect_cc(ps, (CenterCutDto)dataObject);
		}
		else if (query == FULLQUERY.INSERT_CC) 
		{
			onPrepareFullQueryInsert_cc(ps, (CenterCutDto)dataObject);
		}
		else if (query == FULLQUERY.DELETE_CC) 
		{
			onPrepareFullQueryDelete_cc(ps, (CenterCutDto)dataObject);
		}
		else if (query == FULLQUERY.UPDATE_CC) 
		{
			onPrepareFullQueryUpdate_cc(ps, (CenterCutDto)dataObject);
		}
		else if (query == FULLQUERY.SELECT_SVC_INPUTDO) 
		{
			onPrepareFullQuerySelect_svc_inputdo(ps, (CenterCutDto)dataObject);
		}
		else if (query == FULLQUERY.SELECT_CC_SVCM_BY_CCID_CCEXEID) 
		{
			onPrepareFullQuerySelect_cc_svcm_by_ccid_ccexeid(ps, (CenterCutDto)dataObject);
		}
	}
	/**
	 * Binds nine values in the exact column order of INSERT_CC, starting at the current index. For
	 * example, cc_id goes to index n and call_retry_cnt to n+8.
	 */
	public void onPrepareFullQueryInsert_cc(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, dataObject.getCc_id(), "cc_id", ps); /* CC_ID :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getApp_name(), "app_name", ps); /* APP_NAME :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getSvc_grp_name(), "svc_grp_name", ps); /* SVC_GRP_NAME :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getSvc_name(), "svc_name", ps); /* SVC_NAME :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getConcurrent_num(), "concurrent_num", ps); /* CONCURRENT_NUM :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getChunk_size(), "chunk_size", ps); /* CHUNK_SIZE :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getHandler_class(), "handler_class", ps); /* HANDLER_CLASS :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getInput_clz(), "input_clz", ps); /* INPUT_CLZ :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getCall_retry_cnt(), "call_retry_cnt", ps); /* CALL_RETRY_CNT :  FIELD ITEM */
	}
	/**
	 * The two keys come from the factory's fields, not from dataObject, and are bound in WHERE
	 * order: cc_id first, then cc_exe_id.
	 */
	public void onPrepareFullQuerySelect_cc_svcm_by_ccid_ccexeid(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, this._cc_id, ps); /* CC_ID :  WHERE ITEM */
		set(this.index++, String.class, this._cc_exe_id, ps); /* CC_EXE_ID :  WHERE ITEM */
	}
	/**
	 * Binds the seven SET values from dataObject in the order of the SET clause, where
	 * CALL_RETRY_CNT comes before handler_class, and then the WHERE key. The row updated is
	 * therefore chosen by setCc_id on this factory, not by the cc_id held in dataObject.
	 */
	public void onPrepareFullQueryUpdate_cc(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, dataObject.getApp_name(), "app_name", ps); /* APP_NAME :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getSvc_grp_name(), "svc_grp_name", ps); /* SVC_GRP_NAME :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getSvc_name(), "svc_name", ps); /* SVC_NAME :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getConcurrent_num(), "concurrent_num", ps); /* CONCURRENT_NUM :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getChunk_size(), "chunk_size", ps); /* CHUNK_SIZE :  FIELD ITEM */
		set(this.index++, Integer.class, dataObject.getCall_retry_cnt(), "call_retry_cnt", ps); /* CALL_RETRY_CNT :  FIELD ITEM */
		set(this.index++, String.class, dataObject.getHandler_class(), "handler_class", ps); /* HANDLER_CLASS :  FIELD ITEM */
		set(this.index++, String.class, this._cc_id, ps); /* CC_ID :  WHERE ITEM */
	}
	/**
	 * Only the key set by setCc_id decides which row is deleted; dataObject is not read.
	 */
	public void onPrepareFullQueryDelete_cc(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, this._cc_id, ps); /* CC_ID :  WHERE ITEM */
	}
	/**
	 * Binds the service name set by setSvc_name to the single placeholder of SELECT_SVC_INPUTDO.
	 */
	public void onPrepareFullQuerySelect_svc_inputdo(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, this._svc_name, ps); /* SVC_NAME :  WHERE ITEM */
	}
	/**
	 * Binds the key set by setCc_id to the single placeholder of SELECT_CC.
	 */
	public void onPrepareFullQuerySelect_cc(java.sql.PreparedStatement ps, CenterCutDto dataObject)
	{
		set(this.index++, String.class, this._cc_id, ps); /* CC_ID :  WHERE ITEM */
	}

	public String toString()
	{
		// Appends the three key fields after the base description, for example "CenterCutDof [...,
		// cc_exe_id=null, cc_id=C1, svc_name=null]".
		StringBuilder dofStr = new StringBuilder("CenterCutDof [").append(super.toString());
		dofStr.append(", cc_exe_id=").append(_cc_exe_id).append(", cc_id=").append(_cc_id).append(", svc_name=").append(_svc_name).append("]");
		return dofStr.toString();
	}
}
