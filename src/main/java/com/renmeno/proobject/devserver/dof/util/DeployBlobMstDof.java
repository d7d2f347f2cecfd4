/*
 * Binds parameters for a fixed set of SQL statements that read and write binary deploy records in
 * the deploy history and deploy request tables. A caller picks a statement with setFullQuery,
 * which stores its text in the inherited currentSql and sets useFullQuery. onPrepareFullQuery then
 * matches that text against each FULLQUERY constant and calls exactly one binder, which fills the
 * placeholders in order through the inherited index counter. Select binders take their keys from
 * this factory's four String fields, so those setters must run before the query executes. Insert
 * binders take every value, blobs included, from the DataObject passed in.
 */
package com.renmeno.proobject.devserver.dof.util;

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
 * Typed to DeployBlobMstDTO. The only per-instance state is the four key fields below. The SQL,
 * the table list and the field metadata are static and shared by every instance.
 */
public class DeployBlobMstDof extends DBDataObjectFactory<DeployBlobMstDTO> {  

	/**
	 * Each constant holds complete SQL text, and onPrepareFullQuery uses that text as its lookup
	 * key. Two constants with identical text would both route to whichever branch is tested first.
	 * Column aliases such as sg_binary as sgBinary give result columns the names listed in
	 * _DATAOBJECT_FIELDS.
	 */
	public static enum FULLQUERY { 
		/**
		 * One placeholder, filled from _deployId by onPrepareFullQuerySelectsgblob.
		 */
		SELECTSGBLOB("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary,  \nDEPLOY_DESCRIPTION as deployDescription  \nFROM DEV_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =?"), 
		SELECTAPPBLOB("SELECT app_binary as appBinary ,  app_dto_binary as appDtoBinary,  \nAPP_DEPLOY_DESCRIPTION as appDeployDescription \nFROM DEV_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =?"), 
		/**
		 * Two placeholders in the order deploy_request_id, then resource_id, matching the order in
		 * which onPrepareFullQuerySelectclzblob binds _deployRequestId and _resourceId.
		 */
		SELECTCLZBLOB("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \nDEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId, resource_id as resourceId \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id  =? \nAnd resource_id =?"), 
		/**
		 * Nine columns and nine placeholders. onPrepareFullQueryInsertclzblob binds five blobs and
		 * then four keys in exactly this column order, so reordering columns here means reordering
		 * the binder too.
		 */
		INSERTCLZBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n( \nresource_binary, \ninjector, \nprovider, \nso_executor , \nDEPLOY_DESCRIPTION, \ndeploy_request_id , \nresource_id , \ndeploy_id, \nglobal_deploy_version \n)values \n(? , \n? , \n?, \n?, \n? , \n?, \n?, \n?, \n? \n)"), 
		/**
		 * Filled by the deployId then resourceId binder, which is the same binding that
		 * SELECTCLZBLOB_DEID uses.
		 */
		SELECTSGBLOB_DEID("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \nDEPLOY_DESCRIPTION as deployDescription \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =? \nAnd resource_id =?"), 
		SELECTCLZBLOB_DEID("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId, resource_id as resourceId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =? \nAnd resource_id =?"), 
		/**
		 * The first placeholder is filled from the String field _globalDeployVerion, not from a
		 * Long, unlike the inserts, which bind globalDeployVersion as Long.
		 */
		SELECTSGBLOB_GDV("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE global_deploy_version  =? \nAnd resource_id =? \n "), 
		/**
		 * Ten placeholders. INSERTAPPBLOB below differs only in naming APP_BINARY and
		 * APP_DTO_BINARY where this one names SG_BINARY and DTO_BINARY, both at positions five and
		 * six.
		 */
		INSERTSGBLOB("insert into DEV_RSC_DEPLOY_HIS_BIN \n( \nAPP_DEPLOY_DESCRIPTION, \nSYS_PROPERTIES, \nDEPLOY_DESCRIPTION, \nPROPERTIES , \nSG_BINARY, \nDTO_BINARY, \ndeploy_request_id , \nresource_id , \ndeploy_id, \nglobal_deploy_version \n)values \n(? , \n? , \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		INSERTAPPBLOB("insert into DEV_RSC_DEPLOY_HIS_BIN \n( \nAPP_DEPLOY_DESCRIPTION, \nSYS_PROPERTIES, \nDEPLOY_DESCRIPTION, \nPROPERTIES , \nAPP_BINARY, \nAPP_DTO_BINARY, \ndeploy_request_id , \nresource_id , \ndeploy_id, \nglobal_deploy_version \n)values \n(? , \n? , \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),  
		/**
		 * The request table inserts have no deploy_id or global_deploy_version columns, so their
		 * binders stop after resourceId: eight placeholders here.
		 */
		INSERTREQSGBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nAPP_DEPLOY_DESCRIPTION, \nSYS_PROPERTIES, \nDEPLOY_DESCRIPTION, \nPROPERTIES , \nSG_BINARY, \nDTO_BINARY, \ndeploy_request_id , \nresource_id \n)values \n(? , \n? , \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		/**
		 * Seven placeholders: five blobs, then deploy_request_id and resource_id.
		 */
		INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nresource_binary, \ninjector, \nprovider, \nso_executor , \nDEPLOY_DESCRIPTION, \ndeploy_request_id , \nresource_id \n)values \n(? , \n? , \n?, \n?, \n? , \n?, \n? \n)"),
		/**
		 * Four placeholders, filled from resourceBinary, dtoBinary, deployDescription and
		 * deployRequestId in that order.
		 */
		JKS_INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n( \nresource_binary, \nDTO_BINARY, \nDEPLOY_DESCRIPTION, \ndeploy_request_id \n)values \n(? , \n?, \n? , \n? \n)"),
		/**
		 * Keyed by deploy_request_id alone; the binder fills it from _deployRequestId.
		 */
		JKS_SELECTCLZ_BLOB("SELECT resource_binary as resourceBinary , DTO_BINARY as dtoBinary, DEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId \nFROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \nWHERE deploy_request_id  =?"), 
		/**
		 * Keyed by deploy_id alone; the binder fills it from _deployId.
		 */
		JKS_SELECTCLZ_BLOB_DEID("SELECT resource_binary as resourceBinary ,  \nDEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \nFROM PO_RSC_DEPLOY_HIS_BIN \nWHERE deploy_id  =?");


		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		/**
		 * Returns the same text that onPrepareFullQuery reads through the private value field
		 * directly, so setFullQuery and the dispatcher always compare identical strings.
		 */
		public String value() {
			return value;
		}

		/**
		 * Looks a constant up by its name through valueOf, not by its SQL text.
		 * fromValue("SELECTSGBLOB") returns that constant, while passing a SQL string throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}

		/**
		 * The switch holds only a default branch, so every non-null type yields null. A null type
		 * throws NullPointerException when the switch evaluates it.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch (type) {
			default:
				return null; 
			}
		} 
	};

	/**
	 * Query keys read by the select binders and exposed through getField and setField. The
	 * spelling globalDeployVerion is the key used by getField, setField and _FACTORY_FIELDS. The
	 * data object field globalDeployVersion is a separate name with a Long type.
	 */
	private  String        _deployId;
	private  String        _deployRequestId;
	private  String        _globalDeployVerion;
	private  String        _resourceId;

	public DeployBlobMstDof() {
		super();
	}

	@Deprecated 
	public DeployBlobMstDof(Session session) {
		super(session);
	}

	/**
	 * Passes the datasource name straight to the superclass; this class keeps no copy of it.
	 */
	public DeployBlobMstDof(String datasource) {
		super(datasource); 
	} 
	/**
	 * Returned only through getQueryTables, which hands out a clone so callers cannot alter this
	 * shared array.
	 */
	private static String[] _QUERY_TABLES = new String[] { 
		"PO_RSC_DEPLOY_REQUEST_HIS_BIN",
		"PO_RSC_DEPLOY_HIS_BIN"
	}; 
	/**
	 * Both lists are filled once in the static block and then replaced by unmodifiable views, so
	 * every instance returns the same shared list objects.
	 */
	private static List<MetaField> _FACTORY_FIELDS=new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS=new ArrayList<MetaField>();
	static {
		
		// Factory fields use the seven-argument MetaField constructor. Their names must match the
		// case labels in getField, setField and getFieldClassType, or lookups through the metadata
		// fail with FieldNotFoundException.
		_FACTORY_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false));    
		_FACTORY_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false));    
		_FACTORY_FIELDS.add(new MetaField("globalDeployVerion", String.class, "", "", "", false, false));    
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));  
		
		// Data object fields use the eight-argument constructor. Twelve are Blob, description and
		// properties fields included, three are String keys, and globalDeployVersion is Long. The
		// inserts bind each field with the same class listed here.
		_DATAOBJECT_FIELDS.add(new MetaField("sysProperties", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("appDeployDescription", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("sgBinary", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("dtoBinary", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("appBinary", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("appDtoBinary", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceBinary", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("provider", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("injector", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("soExecutor", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployDescription", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("properties", Blob.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
    	_DATAOBJECT_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false, false));    
    	// Long here, matching the Long.class binding of globalDeployVersion in every insert that
    	// writes global_deploy_version.
    	_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));
    	
    	// The wrapping must come after all adds. Once the static fields point at the unmodifiable
    	// views, any later add throws UnsupportedOperationException.
    	_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    	_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);		 
	}
	
	@Override
	public void init() {	
		// Clears all four keys so a reused factory cannot carry one query's keys into the next
		// select binding, then lets the superclass reset its own state.
		_deployId = null;
		_deployRequestId = null;
		_globalDeployVerion = null;
		_resourceId = null;
		super.init();
	}
	
	public String[] getQueryTables() { 
		// Clone gives each caller its own array; with two table names, a caller that edits the
		// copy leaves _QUERY_TABLES unchanged.
		return _QUERY_TABLES.clone(); 
	} 
	
	public Query getDefaultQuery(DBType type) {
		// Delegates to FULLQUERY.getDefaultQuery, so the result is null for any non-null type.
		return FULLQUERY.getDefaultQuery(type); 
	} 

	public DeployBlobMstDTO getDataObject() {
		// A new, empty DTO on each call; nothing is cached or shared between calls.
		return new DeployBlobMstDTO(); 
	} 

	/**
	 * Only records the choice by setting the inherited useFullQuery and currentSql. No parameter
	 * is bound until onPrepareFullQuery runs, and a null query throws NullPointerException at
	 * query.value().
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value(); 
	}  
	
	public List<MetaField> getDataObjectFields(){
		// Returns the shared unmodifiable list itself, not a copy; callers can read it but not add
		// to it.
		return _DATAOBJECT_FIELDS;
	}
	
	public List<MetaField> getFactoryFields(){
		return _FACTORY_FIELDS;
	} 

	/**
	 * True only when all four keys are null. For example, with only _resourceId set the result is
	 * false, and after init() it is true again.
	 */
	public boolean isPrepareKey() {
		if (
		_deployId == null &&
		_deployRequestId == null &&
		_globalDeployVerion == null &&
		_resourceId == null) {
			return true;
		} else { 
			return false;
		}
	}
	public  String getDeployId() {
		return _deployId;
	}

	/**
	 * Stores the value as given, with no check. Passing null clears the key, and the select
	 * binders will then bind null for it.
	 */
	public  void setDeployId(String _deployId) {
		this._deployId = _deployId;
	}

	public  String getDeployRequestId() {
		return _deployRequestId;
	}

	public  void setDeployRequestId(String _deployRequestId) {
		this._deployRequestId = _deployRequestId;
	}

	public  String getGlobalDeployVerion() {
		return _globalDeployVerion;
	}

	public  void setGlobalDeployVerion(String _globalDeployVerion) {
		this._globalDeployVerion = _globalDeployVerion;
	}

	public  String getResourceId() {
		return _resourceId;
	}

	public  void setResourceId(String _resourceId) {
		this._resourceId = _resourceId;
	}

	
	
	/**
	 * Maps the four key names to their fields by exact, case-sensitive match. A null fieldName
	 * throws NullPointerException from the string switch before the throw below is reached.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {    
		
	switch (fieldName) {  
			
			case "deployId": return _deployId;
			case "deployRequestId": return _deployRequestId;
			case "globalDeployVerion": return _globalDeployVerion;
			case "resourceId": return _resourceId;
		} 
		// Reached for any unmatched name. For example, "deployid" differs from "deployId" only in
		// case and still lands here; the message appends the name's hashCode.
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")"); 
	}

	/**
	 * Casts value to String, so a non-String value throws ClassCastException, while null is
	 * accepted and clears the key. Names follow the same exact-match rule as getField.
	 */
	public void setField(String fieldName,  Object value) throws FieldNotFoundException {
	    
	
	switch (fieldName) {  
			
			case "deployId": this._deployId = (String) value; return;
			case "deployRequestId": this._deployRequestId = (String) value; return;
			case "globalDeployVerion": this._globalDeployVerion = (String) value; return;
			case "resourceId": this._resourceId = (String) value; return;
		} 
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");  
	}

	/**
	 * All four keys report String.class, consistent with their declared types and with the String
	 * entries in _FACTORY_FIELDS.
	 */
	public Class< ? >  getFieldClassType(String fieldName)  throws FieldNotFoundException {
	     
	
	switch (fieldName) {  
			
			case "deployId": return String.class;
			case "deployRequestId": return String.class;
			case "globalDeployVerion": return String.class;
			case "resourceId": return String.class;
		} 
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");   
	} 

	/**
	 * Called with the statement and data object. It binds nothing unless setFullQuery was called
	 * first, and only the branch whose constant text equals currentSql runs.
	 */
	public void onPrepareFullQuery(PreparedStatement ps,  DataObject dataObject) { 
		if (useFullQuery) { 
				 // Compares full SQL text with equals. currentSql text that matches no constant
				 // falls through every branch and leaves the statement unbound.
				 if (currentSql.equals(FULLQUERY.SELECTSGBLOB.value)) {
					 onPrepareFullQuerySelectsgblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.SELECTAPPBLOB.value)) {
					 onPrepareFullQuerySelectappblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.SELECTCLZBLOB.value)) {
					 onPrepareFullQuerySelectclzblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.INSERTCLZBLOB.value)) {
					 onPrepareFullQueryInsertclzblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.SELECTSGBLOB_DEID.value)) {
					 onPrepareFullQuerySelectsgblob_deid(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.SELECTCLZBLOB_DEID.value)) {
					 onPrepareFullQuerySelectclzblob_deid(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.SELECTSGBLOB_GDV.value)) {
					 onPrepareFullQuerySelectsgblob_gdv(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.INSERTSGBLOB.value)) {
					 onPrepareFullQueryInsertsgblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.INSERTAPPBLOB.value)) {
					 onPrepareFullQueryInsertappblob(ps ,  dataObject);
				} else if (currentSql.equals(FULLQUERY.INSERTREQSGBLOB.value)) {
					 onPrepareFullQueryInsertreqsgblob(ps, dataObject);
				} else if (currentSql.equals(FULLQUERY.INSERTREQCLZBLOB.value)) {
					 onPrepareFullQueryInsertreqclzblob(ps, dataObject);
				}else if (currentSql.equals(FULLQUERY.JKS_INSERTREQCLZBLOB.value)) {
					 onPrepareFullQueryJks_insertreqclzblob(ps, dataObject);
				}else if (currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB.value)) {
					 onPrepareFullQueryJks_selectclz_blob(ps, dataObject);
				}else if (currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB_DEID.value)) {
					 onPrepareFullQueryJks_selectclz_blob_deid(ps, dataObject);
				}
			}  
	}  
            

	/**
	 * Every binder writes at the inherited index and advances it with each placeholder, so it
	 * relies on index pointing at the first placeholder when the binder starts.
	 */
	public void onPrepareFullQuerySelectsgblob(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployId, ps); 
	}
	public void onPrepareFullQuerySelectappblob(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployId, ps); 
	}
	/**
	 * The order matters: deploy_request_id comes first in the WHERE clause, so _deployRequestId
	 * must be bound before _resourceId.
	 */
	public void onPrepareFullQuerySelectclzblob(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployRequestId, ps);
		this.set(index++, String.class, _resourceId, ps); 
	}
	public void onPrepareFullQueryInsertclzblob(PreparedStatement ps ,  DataObject dataObject) { 
		  // Each blob's lob flag picks the set overload. Flags 1 and 4 and any other value all
		  // bind without a length, flag 2 passes the length as an int, and flag 3 passes it as a
		  // long.
		  byte flag = dataObject.getLobFlag("resourceBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		 }else if(flag == 2) {
		   // The length is narrowed to int. For example, a recorded length of 5000 arrives as
		   // 5000, so flag 2 suits lengths that fit in an int.
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
		 }else if(flag == 3) {
		   // The long length is passed unchanged, so flag 3 carries lengths beyond the int range.
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		 }else{
		  // A flag outside 1 to 4, such as 0, binds exactly as flags 1 and 4 do, so every field
		  // still consumes one placeholder.
		  this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		 }
		 // The flag variable is reused, but each blob reads its own flag, so one field's flag
		 // never affects another's binding.
		 flag = dataObject.getLobFlag("injector");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("injector"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("injector"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("injector"), ps);
		 }
		 flag = dataObject.getLobFlag("provider");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("provider"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("provider"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("provider"), ps);
		 }
		 flag = dataObject.getLobFlag("soExecutor");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		 }
		 flag = dataObject.getLobFlag("deployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 } 
		// After the five blobs at positions one through five, the four keys fill positions six
		// through nine by data object field name, not from this factory's key fields.
		this.set(index++, String.class, dataObject, "deployRequestId", ps); 
		this.set(index++, String.class, dataObject, "resourceId", ps); 
		this.set(index++, String.class, dataObject, "deployId", ps); 
		// Bound as Long, the class declared for globalDeployVersion in _DATAOBJECT_FIELDS.
		this.set(index++, Long.class, dataObject, "globalDeployVersion", ps); 
	}
	/**
	 * Binds _deployId, then _resourceId, matching the deploy_id and resource_id order of
	 * SELECTSGBLOB_DEID.
	 */
	public void onPrepareFullQuerySelectsgblob_deid(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployId, ps); 
		this.set(index++, String.class, _resourceId, ps); 
	}
	/**
	 * Identical binding to the method above, because SELECTCLZBLOB_DEID puts the same two keys in
	 * the same order.
	 */
	public void onPrepareFullQuerySelectclzblob_deid(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployId, ps); 
		this.set(index++, String.class, _resourceId, ps); 
	}
	/**
	 * Binds the String key _globalDeployVerion, then _resourceId. Setting only _deployId leaves
	 * both placeholders null.
	 */
	public void onPrepareFullQuerySelectsgblob_gdv(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _globalDeployVerion, ps); 
		this.set(index++, String.class, _resourceId, ps); 
	}
	/**
	 * Follows INSERTAPPBLOB's column order: appDeployDescription, sysProperties, deployDescription
	 * and properties, then appBinary and appDtoBinary, then the four keys at positions seven
	 * through ten.
	 */
	public void onPrepareFullQueryInsertappblob(PreparedStatement ps ,  DataObject dataObject) { 
		byte flag  = dataObject.getLobFlag("appDeployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("sysProperties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }
		 flag = dataObject.getLobFlag("deployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("properties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }
		 // appBinary fills position five, which is APP_BINARY in INSERTAPPBLOB.
		 flag = dataObject.getLobFlag("appBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("appBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("appBinary"), (int)dataObject.getLobLength("appBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("appBinary"), dataObject.getLobLength("appBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("appBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("appBinary"), ps);
		 }
		 flag = dataObject.getLobFlag("appDtoBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("appDtoBinary"), (int)dataObject.getLobLength("appDtoBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("appDtoBinary"), dataObject.getLobLength("appDtoBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
		 }
		
		this.set(index++, String.class, dataObject, "deployRequestId", ps); 
		this.set(index++, String.class, dataObject, "resourceId", ps); 
		this.set(index++, String.class, dataObject, "deployId", ps); 
		this.set(index++, Long.class, dataObject, "globalDeployVersion", ps); 
	}
	/**
	 * Identical to the app binder except that sgBinary and dtoBinary fill positions five and six,
	 * matching SG_BINARY and DTO_BINARY in INSERTSGBLOB.
	 */
	public void onPrepareFullQueryInsertsgblob(PreparedStatement ps ,  DataObject dataObject) { 
		byte flag  = dataObject.getLobFlag("appDeployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("sysProperties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }
		 flag = dataObject.getLobFlag("deployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("properties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }
		 flag = dataObject.getLobFlag("sgBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }
		 flag = dataObject.getLobFlag("dtoBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 }
		
		this.set(index++, String.class, dataObject, "deployRequestId", ps); 
		this.set(index++, String.class, dataObject, "resourceId", ps); 
		this.set(index++, String.class, dataObject, "deployId", ps); 
		this.set(index++, Long.class, dataObject, "globalDeployVersion", ps); 
	}
	
	/**
	 * Same six blobs in the same order as the insert above, but for the request table, so it ends
	 * with two keys for eight placeholders in all.
	 */
	public void onPrepareFullQueryInsertreqsgblob(PreparedStatement ps ,  DataObject dataObject) { 
		byte flag  = dataObject.getLobFlag("appDeployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("sysProperties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("sysProperties"), ps);
		 }
		 flag = dataObject.getLobFlag("deployDescription");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		 }
		 flag = dataObject.getLobFlag("properties");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("properties"), ps);
		 }
		 flag = dataObject.getLobFlag("sgBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("sgBinary"), ps);
		 }
		 flag = dataObject.getLobFlag("dtoBinary");
		 if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 }else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
		 }else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
		 }else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 }else{
		  this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		 } 
		// Ends at resourceId because INSERTREQSGBLOB has no deploy_id or global_deploy_version
		// placeholder; binding more would go past the statement's eight positions.
		this.set(index++, String.class, dataObject, "deployRequestId", ps); 
		this.set(index++, String.class, dataObject, "resourceId", ps); 
	}
	
	/**
	 * Same five blobs and order as onPrepareFullQueryInsertclzblob, followed by only
	 * deployRequestId and resourceId, for seven placeholders.
	 */
	public void onPrepareFullQueryInsertreqclzblob(PreparedStatement ps ,  DataObject dataObject) { 
		byte flag  = dataObject.getLobFlag("resourceBinary");
		if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}
		flag = dataObject.getLobFlag("injector");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("injector"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("injector"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("injector"), ps);
		}
		flag = dataObject.getLobFlag("provider");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("provider"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("provider"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("provider"), ps);
		}
		flag = dataObject.getLobFlag("soExecutor");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("soExecutor"), ps);
		}
		flag = dataObject.getLobFlag("deployDescription");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		} 
		this.set(index++, String.class, dataObject, "deployRequestId", ps); 
		this.set(index++, String.class, dataObject, "resourceId", ps); 
	}
	
	/**
	 * Binds three blobs, resourceBinary, dtoBinary and deployDescription, then deployRequestId,
	 * matching the four placeholders of JKS_INSERTREQCLZBLOB.
	 */
	public void onPrepareFullQueryJks_insertreqclzblob(PreparedStatement ps, DataObject dataObject) { 
		byte flag  = dataObject.getLobFlag("resourceBinary");
		if(flag == 1) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
		}
		flag = dataObject.getLobFlag("dtoBinary");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
		}
		
		flag = dataObject.getLobFlag("deployDescription");
		if(flag == 1) {
	   		this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		}else if(flag == 2) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
		}else if(flag == 3) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
		}else if(flag == 4) {
		   this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		}else{
		  this.set(index++, Blob.class, dataObject.get("deployDescription"), ps);
		} 
		// The only key this statement takes; resourceId and deployId are not written by this
		// insert.
		this.set(index++, String.class, dataObject, "deployRequestId", ps);  
	}
	
	/**
	 * Reads the factory's _deployRequestId, so setDeployRequestId must be called before the query
	 * runs.
	 */
	public void onPrepareFullQueryJks_selectclz_blob(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployRequestId, ps); 
	}
	
	/**
	 * Reads the factory's _deployId, so setDeployId must be called before the query runs.
	 */
	public void onPrepareFullQueryJks_selectclz_blob_deid(PreparedStatement ps ,  DataObject dataObject) { 
		this.set(index++, String.class, _deployId, ps); 
	}

    @Override 
    public String toString() {
        // Lists the superclass text and the four keys only; no blob content appears, since the
        // blobs live in the data object rather than in this factory.
        return new StringBuilder()
        .append("DeployBlobMstDof [")
        .append(super.toString())
        .append(", deployId=" + this._deployId)
        .append(", deployRequestId=" + this._deployRequestId)
        .append(", globalDeployVerion=" + this._globalDeployVerion)
        .append(", resourceId=" + this._resourceId)

        .append("]").toString();
    } 
}
