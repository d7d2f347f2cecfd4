/*
 * Builds and binds JDBC statements that read and write binary deployment records in two tables,
 * PO_RSC_DEPLOY_REQUEST_HIS_BIN and PO_RSC_DEPLOY_HIS_BIN. A caller picks one of the fixed
 * FULLQUERY statements with setFullQuery and fills the key fields through the setters or setField.
 * It then hands a PreparedStatement to onPrepareFullQuery, which finds the matching statement by
 * its SQL text and calls one per-statement binder. Select binders read the four key fields held on
 * this factory; insert binders read column values from the passed DataObject. Every binder
 * advances the shared index counter, so the order of its set calls must follow the order of the ?
 * marks in its SQL.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployBlobMstDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory typed to DeployBlobMstDTO. Per-query state is the four key fields plus the inherited
 * useFullQuery, currentSql and index, so one instance prepares one statement at a time and should
 * be reset with init between uses.
 */
public class DeployBlobMstDof extends DBDataObjectFactory<DeployBlobMstDTO> {
	
	/**
	 * Query keys for the select statements. Selects bind these fields rather than DataObject
	 * values, and init clears all four to null.
	 */
	private String _deployId;
	private String _deployRequestId;
	/**
	 * Bound as a String only by SELECTSGBLOB_GDV; the row field globalDeployVersion written by the
	 * inserts is declared Long in _DATAOBJECT_FIELDS.
	 */
	private String _globalDeployVerion;
	private String _resourceId;

	public DeployBlobMstDof() {
		super();
	}

	/**
	 * Delegates straight to the Session-based parent constructor; the other constructors are not
	 * marked deprecated.
	 */
	@Deprecated
	public DeployBlobMstDof(Session session) {
		super(session);
	}

	/**
	 * Passes the datasource name to the parent constructor, which decides how it is used.
	 */
	public DeployBlobMstDof(String datasource) {
		super(datasource);
	}

	/**
	 * Fixed SQL statements. The binder for each constant must set exactly as many values as the
	 * constant has ? marks, and in the same order, because binding is positional.
	 */
	public enum FULLQUERY {
		/**
		 * Reads sg and dto binaries from the request history table; its two ? marks take
		 * _deployRequestId, then _resourceId.
		 */
		SELECTSGBLOB("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \nDEPLOY_DESCRIPTION as deployDescription  , deploy_request_id as deployRequestId, resource_id as resourceId \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id  =? \nAnd resource_id =?"),
		/**
		 * Same table and keys as SELECTSGBLOB, but it returns the class-related blobs:
		 * resource_binary, injector, provider and so_executor.
		 */
		SELECTCLZBLOB("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \nDEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId, resource_id as resourceId \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id  =? \nAnd resource_id =?"),
		/**
		 * Nine ? marks filled from the DataObject: five blobs, then deployRequestId, resourceId,
		 * deployId and the Long globalDeployVersion, in column order.
		 */
		INSERTCLZBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n( \nresource_binary, \ninjector, \nprovider, \nso_executor , \nDEPLOY_DESCRIPTION, \ndeploy_request_id , \nresource_id , \ndeploy_id, \nglobal_deploy_version \n)values \n(? , \n? , \n?, \n?, \n? , \n?, \n?, \n?, \n? \n)"),
		/**
		 * Looks up deploy history by deploy_id instead of request id; the ? marks take _deployId,
		 * then _resourceId.
		 */
		SELECTSGBLOB_DEID("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \nDEPLOY_DESCRIPTION as deployDescription \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =? \nAnd resource_id =?"),
		/**
		 * Class blobs from deploy history, keyed by _deployId and _resourceId in that order.
		 */
		SELECTCLZBLOB_DEID("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId, resource_id as resourceId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =? \nAnd resource_id =?"),
		/**
		 * Keyed by global_deploy_version; the binder fills the first ? with the String
		 * _globalDeployVerion and the second with _resourceId.
		 */
		SELECTSGBLOB_GDV("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE global_deploy_version  =? \nAnd resource_id =? \n "),
		/**
		 * Ten ? marks: six blobs starting with APP_DEPLOY_DESCRIPTION, then deployRequestId,
		 * resourceId, deployId and globalDeployVersion. Swapping SYS_PROPERTIES and
		 * DEPLOY_DESCRIPTION here would require the same swap in its binder.
		 */
		INSERTSGBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n( \nAPP_DEPLOY_DESCRIPTION, \nSYS_PROPERTIES, \nDEPLOY_DESCRIPTION, \nPROPERTIES , \nSG_BINARY, \nDTO_BINARY, \ndeploy_request_id , \nresource_id , \ndeploy_id, \nglobal_deploy_version \n)values \n(? , \n? , \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		/**
		 * The request-table form of INSERTSGBLOB, with eight ? marks. There is no deploy_id or
		 * global_deploy_version column, so its binder stops after resourceId.
		 */
		INSERTREQSGBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nAPP_DEPLOY_DESCRIPTION, \nSYS_PROPERTIES, \nDEPLOY_DESCRIPTION, \nPROPERTIES , \nSG_BINARY, \nDTO_BINARY, \ndeploy_request_id , \nresource_id \n)values \n(? , \n? , \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		/**
		 * Request-table form of INSERTCLZBLOB, with seven ? marks: five blobs, then
		 * deployRequestId and resourceId.
		 */
		INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nresource_binary, \ninjector, \nprovider, \nso_executor , \nDEPLOY_DESCRIPTION, \ndeploy_request_id , \nresource_id \n)values \n(? , \n? , \n?, \n?, \n? , \n?, \n? \n)"),
		/**
		 * Four ? marks: resource_binary, DTO_BINARY and DEPLOY_DESCRIPTION blobs, then
		 * deployRequestId. No resource_id column is written.
		 */
		JKS_INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nresource_binary, \nDTO_BINARY, \nDEPLOY_DESCRIPTION, \ndeploy_request_id \n)values \n(? , \n?, \n? , \n? \n)"),
		/**
		 * Single-key select: its one ? takes _deployRequestId, so _resourceId is ignored for this
		 * statement.
		 */
		JKS_SELECTCLZ_BLOB("SELECT resource_binary as resourceBinary , DTO_BINARY as dtoBinary, DEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id  =?"),
		/**
		 * Single-key select on deploy history; its one ? takes _deployId.
		 */
		JKS_SELECTCLZ_BLOB_DEID("SELECT resource_binary as resourceBinary ,  \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =?");
		
		/**
		 * Full SQL text. onPrepareFullQuery compares currentSql to this string, so the text itself
		 * identifies the statement.
		 */
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Resolves by constant name through valueOf, not by SQL text. For example, "SELECTSGBLOB"
		 * returns that constant, while a SQL string or an unknown name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		
		
		/**
		 * The switch has only a default branch, so it returns null for every non-null type. A null
		 * type makes the enum switch throw NullPointerException.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
			default:
				return null;
			}
		}
	}

	/**
	 * Both tables that the statements read or write. getQueryTables hands out copies of this
	 * array, so the shared array stays unchanged.
	 */
	private static String[] _QUERY_TABLES = {
		"PO_RSC_DEPLOY_REQUEST_HIS_BIN",
		"PO_RSC_DEPLOY_HIS_BIN",
	};

	/**
	 * Metadata for the four key fields, in the same names that getField, setField and
	 * getFieldClassType accept.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	/**
	 * Column metadata for DTO rows. Names match the SQL aliases in FULLQUERY, such as sgBinary for
	 * sg_binary.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	static{
		// Factory-field names must match the case labels in getField and setField exactly,
		// including globalDeployVerion; a name listed here but missing there would throw
		// FieldNotFoundException.
		_FACTORY_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("globalDeployVerion", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));
		
		// Ten blob columns, then the String ids and a Long version. These fields use an
		// eight-argument MetaField constructor, while the factory fields use seven arguments.
		_DATAOBJECT_FIELDS.add(new MetaField("sysProperties", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("appDeployDescription", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("sgBinary", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("dtoBinary", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceBinary", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("provider", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("injector", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("soExecutor", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployDescription", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("properties", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));
		
		// Wrapping happens after all adds, so the block can still fill the lists. Afterwards the
		// getters return read-only views, and any add through them throws
		// UnsupportedOperationException.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		// Clears the keys before the parent reset, so after init, isPrepareKey returns true until
		// a setter or setField assigns a key.
		this._deployId = null;
		this._deployRequestId = null;
		this._globalDeployVerion = null;
		this._resourceId = null;
	
		// The parent reset runs last; any state it manages, such as the full-query settings, is
		// handled there.
		super.init();
	}

	/**
	 * <code>getQueryTables</code> 정보를 반환한다.
	 */
	public String[] getQueryTables() {
		// Returns a copy, so a caller that edits the returned array does not change the table list
		// used by other instances.
		return _QUERY_TABLES.clone();
	}
	
	/**
	 * <code>getDefaultQuery</code> 정보를 반환한다.
	 */
	public Query	getDefaultQuery(DBType type) {
		// Delegates to the enum, which currently yields null for every type.
		return FULLQUERY.getDefaultQuery(type);
	}
	

	@Override
	public DeployBlobMstDTO getDataObject() {
		// Returns a fresh DTO on each call, so rows never share one instance.
		return new DeployBlobMstDTO();
	}

	/**
	 * Must be called before onPrepareFullQuery. It stores the constant's exact SQL text, which is
	 * what the dispatcher later compares against.
	 */
	public void setFullQuery(FULLQUERY query) {
		// Marks this factory as running a fixed statement; without it, onPrepareFullQuery binds
		// nothing.
		useFullQuery = true;
		currentSql = query.value();
	}

	/**
	 * <code>getDataObjectFields</code> 정보를 반환한다.
	 */
	public List<MetaField> getDataObjectFields() {
		// Returns the shared unmodifiable list itself, not a copy.
		return _DATAOBJECT_FIELDS;
	}
	
	/**
	 * <code>getFactoryFields</code> 정보를 반환한다.
	 */
	public List<MetaField> getFactoryFields() {
		// Shared unmodifiable list of the four key-field descriptors.
		return _FACTORY_FIELDS;
	}
	
	public boolean isPrepareKey() {
		// True only when none of the four keys is set. For example, it is true right after init
		// and false once setResourceId("r1") runs, even if the other three are still null.
		return _deployId == null && _deployRequestId == null && _globalDeployVerion == null && _resourceId == null ;
	}

	public String getDeployId() {
		return _deployId;
	}
	
	/**
	 * The setters store the value as given, with no check; null is accepted and makes the matching
	 * select bind a null parameter.
	 */
	public void setDeployId(String _deployId) {
		this._deployId = _deployId;
	}

		public String getDeployRequestId() {
		return _deployRequestId;
	}
	
	public void setDeployRequestId(String _deployRequestId) {
		this._deployRequestId = _deployRequestId;
	}

		public String getGlobalDeployVerion() {
		return _globalDeployVerion;
	}
	
	public void setGlobalDeployVerion(String _globalDeployVerion) {
		this._globalDeployVerion = _globalDeployVerion;
	}

		public String getResourceId() {
		return _resourceId;
	}
	
	public void setResourceId(String _resourceId) {
		this._resourceId = _resourceId;
	}

		/**
		 * Reads a key by its metadata name. The String switch throws NullPointerException for a
		 * null name before any case is tested.
		 */
		public Object getField(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "deployId": return this._deployId;
			case "deployRequestId": return this._deployRequestId;
			case "globalDeployVerion": return this._globalDeployVerion;
			case "resourceId": return this._resourceId;
			// The message carries the name and its hashCode, for example "abc(96354)". Names are
			// matched case-sensitively, so "DeployId" also lands here.
			default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}

	/**
	 * Writes a key by its metadata name. Each value is cast to String, so a null value is stored
	 * while a non-String value, such as a Long, throws ClassCastException.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			case "deployId": this._deployId = (String)value; break;
			case "deployRequestId": this._deployRequestId = (String)value; break;
			case "globalDeployVerion": this._globalDeployVerion = (String)value; break;
			case "resourceId": this._resourceId = (String)value; break;
			default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}

	/**
	 * Every key reports String.class, in line with the String type given for each entry in
	 * _FACTORY_FIELDS.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "deployId": return String.class;
			case "deployRequestId": return String.class;
			case "globalDeployVerion": return String.class;
			case "resourceId": return String.class;
			default: throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
		}
	}

	/**
	 * 현재 dof 가 실행되기 위해 fullQuery 와 일치하는지 여부를 판단하여 미리 정의된 명령을 우선 수행한다
	*/
	public void onPrepareFullQuery(PreparedStatement ps,DataObject dataObject) {
				// Does nothing when useFullQuery is false, or when currentSql matches none of the
				// constants. In either case no placeholders are bound here.
				if(useFullQuery) {
					// Matches by string equality on the SQL text. Two constants sharing the same
					// text would always resolve to whichever comes first in this chain.
					if(currentSql.equals(FULLQUERY.SELECTSGBLOB.value)) onPrepareFullQuerySelectsgblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.SELECTCLZBLOB.value)) onPrepareFullQuerySelectclzblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.INSERTCLZBLOB.value)) onPrepareFullQueryInsertclzblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.SELECTSGBLOB_DEID.value)) onPrepareFullQuerySelectsgblob_deid(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.SELECTCLZBLOB_DEID.value)) onPrepareFullQuerySelectclzblob_deid(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.SELECTSGBLOB_GDV.value)) onPrepareFullQuerySelectsgblob_gdv(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.INSERTSGBLOB.value)) onPrepareFullQueryInsertsgblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.INSERTREQSGBLOB.value)) onPrepareFullQueryInsertreqsgblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.INSERTREQCLZBLOB.value)) onPrepareFullQueryInsertreqclzblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.JKS_INSERTREQCLZBLOB.value)) onPrepareFullQueryJks_insertreqclzblob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB.value)) onPrepareFullQueryJks_selectclz_blob(ps,dataObject);
					else if(currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB_DEID.value)) onPrepareFullQueryJks_selectclz_blob_deid(ps,dataObject);
								}
			}
	/**
	 * Each select binder here binds one or two String keys taken from this factory's fields. The
	 * DataObject parameter is unused. Because index is post-incremented, the keys fill consecutive
	 * positions starting from the current index value.
	 */
	public void onPrepareFullQuerySelectsgblob(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployRequestId, ps); 		 set(index++, String.class, this._resourceId, ps); 	}	public void onPrepareFullQuerySelectclzblob(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployRequestId, ps); 		 set(index++, String.class, this._resourceId, ps); 	}	public void onPrepareFullQueryInsertclzblob(PreparedStatement ps,DataObject dataObject) {
		 // Binds the five class blobs in column order. For each one, lob flag 2 passes the length
		 // cast to int, flag 3 passes the length as returned, and flags 1, 4 or any other value
		 // use the call without a length. Moving a block would shift every later position.
		 byte flag = dataObject.getLobFlag("resourceBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       }     flag = dataObject.getLobFlag("injector");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("injector"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("injector"), ps);       } else {         set(index++, Blob.class, dataObject.get("injector"), ps);       }     flag = dataObject.getLobFlag("provider");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("provider"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("provider"), ps);       } else {         set(index++, Blob.class, dataObject.get("provider"), ps);       }     flag = dataObject.getLobFlag("soExecutor");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       } else {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       }     flag = dataObject.getLobFlag("deployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       }
		 set(index++, String.class, dataObject, "deployRequestId", ps); 		 set(index++, String.class, dataObject, "resourceId", ps); 		 set(index++, String.class, dataObject, "deployId", ps); 		 set(index++, Long.class, dataObject, "globalDeployVersion", ps); 	}	public void onPrepareFullQuerySelectsgblob_deid(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployId, ps); 		 set(index++, String.class, this._resourceId, ps); 	}	public void onPrepareFullQuerySelectclzblob_deid(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployId, ps); 		 set(index++, String.class, this._resourceId, ps); 	}	public void onPrepareFullQuerySelectsgblob_gdv(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._globalDeployVerion, ps); 		 set(index++, String.class, this._resourceId, ps); 	}	public void onPrepareFullQueryInsertsgblob(PreparedStatement ps,DataObject dataObject) {
		 // Binds the six blobs for INSERTSGBLOB in column order, using the same flag choice per
		 // column. Then four plain values from the DataObject are bound, ending with
		 // globalDeployVersion bound as Long, for ten placeholders in all.
		 byte flag = dataObject.getLobFlag("appDeployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       }     flag = dataObject.getLobFlag("sysProperties");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       } else {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       }     flag = dataObject.getLobFlag("deployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       }     flag = dataObject.getLobFlag("properties");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("properties"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("properties"), ps);       } else {         set(index++, Blob.class, dataObject.get("properties"), ps);       }     flag = dataObject.getLobFlag("sgBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       }     flag = dataObject.getLobFlag("dtoBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       }
		 set(index++, String.class, dataObject, "deployRequestId", ps); 		 set(index++, String.class, dataObject, "resourceId", ps); 		 set(index++, String.class, dataObject, "deployId", ps); 		 set(index++, Long.class, dataObject, "globalDeployVersion", ps); 	}	public void onPrepareFullQueryInsertreqsgblob(PreparedStatement ps,DataObject dataObject) {
		 // Uses the same six-blob sequence as INSERTSGBLOB, but stops after deployRequestId and
		 // resourceId, since the request table statement has only eight placeholders.
		 byte flag = dataObject.getLobFlag("appDeployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);       }     flag = dataObject.getLobFlag("sysProperties");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       } else {         set(index++, Blob.class, dataObject.get("sysProperties"), ps);       }     flag = dataObject.getLobFlag("deployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       }     flag = dataObject.getLobFlag("properties");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("properties"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("properties"), ps);       } else {         set(index++, Blob.class, dataObject.get("properties"), ps);       }     flag = dataObject.getLobFlag("sgBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("sgBinary"), ps);       }     flag = dataObject.getLobFlag("dtoBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       }
		 set(index++, String.class, dataObject, "deployRequestId", ps); 		 set(index++, String.class, dataObject, "resourceId", ps); 	}	public void onPrepareFullQueryInsertreqclzblob(PreparedStatement ps,DataObject dataObject) {
		 // Binds five class blobs followed by deployRequestId and resourceId, which fills the
		 // seven placeholders of INSERTREQCLZBLOB.
		 byte flag = dataObject.getLobFlag("resourceBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       }     flag = dataObject.getLobFlag("injector");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("injector"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("injector"), ps);       } else {         set(index++, Blob.class, dataObject.get("injector"), ps);       }     flag = dataObject.getLobFlag("provider");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("provider"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("provider"), ps);       } else {         set(index++, Blob.class, dataObject.get("provider"), ps);       }     flag = dataObject.getLobFlag("soExecutor");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       } else {         set(index++, Blob.class, dataObject.get("soExecutor"), ps);       }     flag = dataObject.getLobFlag("deployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       }
		 set(index++, String.class, dataObject, "deployRequestId", ps); 		 set(index++, String.class, dataObject, "resourceId", ps); 	}	public void onPrepareFullQueryJks_insertreqclzblob(PreparedStatement ps,DataObject dataObject) {
		 // Binds resourceBinary, dtoBinary and deployDescription using the per-flag call choice,
		 // then deployRequestId, which fills all four placeholders.
		 byte flag = dataObject.getLobFlag("resourceBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("resourceBinary"), ps);       }     flag = dataObject.getLobFlag("dtoBinary");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       } else {         set(index++, Blob.class, dataObject.get("dtoBinary"), ps);       }     flag = dataObject.getLobFlag("deployDescription");       if(flag == 1) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else if(flag == 2) {         set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 3) {         set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);       } else if(flag == 4) {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       } else {         set(index++, Blob.class, dataObject.get("deployDescription"), ps);       }
		 set(index++, String.class, dataObject, "deployRequestId", ps); 	}	public void onPrepareFullQueryJks_selectclz_blob(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployRequestId, ps); 	}	public void onPrepareFullQueryJks_selectclz_blob_deid(PreparedStatement ps,DataObject dataObject) {
		 set(index++, String.class, this._deployId, ps); 	}
	
	
	@Override
	public String toString() {
		// Adds the four key values after the parent's string, so a null key prints as the text
		// null.
		return "DeployBlobMstDof [" + super.toString() + ", deployId=" + this._deployId + ", deployRequestId=" + this._deployRequestId + ", globalDeployVerion=" + this._globalDeployVerion + ", resourceId=" + this._resourceId + "]";
	}
}
