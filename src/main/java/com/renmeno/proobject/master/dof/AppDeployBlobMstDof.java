/*
 * Binds parameters for a fixed set of hand-written SQL statements that read and write binary
 * deploy artifacts in two tables, one keyed by deploy request id and one by deploy id. A caller
 * picks a statement with setFullQuery, which stores that statement's text and turns on full-query
 * mode. onPrepareFullQuery later matches the stored text against each FULLQUERY constant and
 * passes the PreparedStatement to the matching binder method. Select binders read the four key
 * fields held on this factory, set through the setters or setField, while insert binders read
 * every value from the DataObject they are given. All binders share the index counter and
 * post-increment it once per placeholder, so values land in the placeholder order of the SQL text.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.AppDeployBlobMstDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory for AppDeployBlobMstDTO rows whose own state is the four key strings declared below;
 * init clears all of them, after which isPrepareKey reports true until a key is set again.
 */
public class AppDeployBlobMstDof extends DBDataObjectFactory<AppDeployBlobMstDTO> {

    /**
     * Deploy-table key, bound by the two *_DEID selects, by JKS_SELECTCLZ_BLOB_DEID and as the
     * second parameter of the three *_GDV selects; insert binders never read it, because they take
     * deployId from the DataObject instead.
     */
    private String _deployId;
    /**
     * Request-table key, bound as the first parameter of SELECTSGBLOB, SELECTAPPBLOB,
     * SELECTCLZBLOB and SELECTRESOURCEBLOB, and as the only parameter of JKS_SELECTCLZ_BLOB.
     */
    private String _deployRequestId;
    /**
     * Held and bound as a String, with String.class, for the first parameter of the three *_GDV
     * selects, while the data-object field globalDeployVersion is declared Long; the name accepted
     * for it by getField, setField and getFieldClassType is globalDeployVerion exactly.
     */
    private String _globalDeployVerion;
    /**
     * Second parameter of SELECTSGBLOB, SELECTAPPBLOB, SELECTCLZBLOB and the two *_DEID selects;
     * SELECTRESOURCEBLOB and both JKS selects never bind it, so any value set here has no effect
     * on them.
     */
    private String _resourceId;

    /**
     * Leaves the base factory in the state its own no-argument constructor gives it; all four keys
     * start as null, so isPrepareKey is true on a new instance.
     */
    public AppDeployBlobMstDof() {
    }

    /**
     * @deprecated use {@link #AppDeployBlobMstDof(String)} instead.
     */
    @Deprecated
    public AppDeployBlobMstDof(Session session) {
        // Hands the session to the base class unchanged; nothing in this class depends on which
        // constructor was used.
        super(session);
    }

    /**
     * @param datasource Database Connection Resource ID
     */
    public AppDeployBlobMstDof(String datasource) {
        // Passes the datasource resource id to the base class; the four key fields stay null until
        // they are set.
        super(datasource);
    }

    /**
     * Each constant holds one complete statement. Its column aliases name the data-object fields
     * that the result columns fill, and its placeholder count must equal the number of set calls
     * in the binder that onPrepareFullQuery picks for it by exact text comparison.
     */
    public enum FULLQUERY
    {
        /**
         * Reads the sg_binary and dto_binary blobs and both descriptions from the request table
         * for one request and one resource; its binder sets deployRequestId and then resourceId
         * from this factory's key fields.
         */
        SELECTSGBLOB("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription  , deploy_request_id as deployRequestId, resource_id as resourceId \n" + 
            "FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "WHERE deploy_request_id  =? \n" + 
            "And resource_id =?"),
        /**
         * Same shape and WHERE clause as SELECTSGBLOB, but returns app_binary and app_dto_binary
         * under the aliases appBinary and appDtoBinary, so its binder sets the same two keys in
         * the same order.
         */
        SELECTAPPBLOB("SELECT app_binary as appBinary ,  app_dto_binary as appDtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription  , deploy_request_id as deployRequestId, resource_id as resourceId \n" + 
            "FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "WHERE deploy_request_id  =? \n" + 
            "And resource_id =?"),
        /**
         * Returns all four binaries for every resource row of one deploy request. The statement
         * has one placeholder, so its binder sets deployRequestId alone and _resourceId plays no
         * part.
         */
        SELECTRESOURCEBLOB("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, app_binary as appBinary ,  app_dto_binary as appDtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription  , deploy_request_id as deployRequestId, resource_id as resourceId \n" + 
            "FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "WHERE deploy_request_id  =?"),
        /**
         * Reads the resource_binary, injector, provider and so_executor blobs of one request and
         * resource; injector and provider need no alias because the column names already equal the
         * field names.
         */
        SELECTCLZBLOB("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId, resource_id as resourceId \n" + 
            "FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "WHERE deploy_request_id  =? \n" + 
            "And resource_id =?"),
        /**
         * Writes class-level binaries into the deploy table. Its nine placeholders take five blobs
         * and then deployRequestId, resourceId, deployId and globalDeployVersion, and the binder
         * reads all nine from the DataObject in exactly this column order.
         */
        INSERTCLZBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n" + 
            "( \n" + 
            "resource_binary, \n" + 
            "injector, \n" + 
            "provider, \n" + 
            "so_executor , \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "deploy_request_id , \n" + 
            "resource_id , \n" + 
            "deploy_id, \n" + 
            "global_deploy_version \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Reads the sg and dto blobs from the deploy table by deploy_id and resource_id; unlike
         * the request-table form it selects no id columns, only the binaries and the two
         * descriptions.
         */
        SELECTSGBLOB_DEID("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE deploy_id  =? \n" + 
            "And resource_id =?"),
        /**
         * Deploy-table counterpart of SELECTCLZBLOB: it filters on deploy_id instead of
         * deploy_request_id and returns deployId where the request form returns deployRequestId.
         */
        SELECTCLZBLOB_DEID("SELECT resource_binary as resourceBinary ,  injector , provider, so_executor as soExecutor, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId, resource_id as resourceId \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE deploy_id  =? \n" + 
            "And resource_id =?"),
        /**
         * Filters on global_deploy_version first and deploy_id second, and the binder follows that
         * order. The three *_GDV constants share this WHERE clause and differ only in their select
         * lists; if two constants ever had identical text, the first matching branch in
         * onPrepareFullQuery would be used for both.
         */
        SELECTSGBLOB_GDV("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE global_deploy_version  =? \n" + 
            "And deploy_id =? \n" + 
            " "),
        /**
         * App-binary variant of SELECTSGBLOB_GDV; it has the same WHERE clause and therefore the
         * same two bound values.
         */
        SELECTAPPBLOB_GDV("SELECT app_binary as appBinary ,  app_dto_binary as appDtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE global_deploy_version  =? \n" + 
            "And deploy_id =? \n" + 
            " "),
        /**
         * Returns all four binaries plus GLOBAL_DEPLOY_VERSION, aliased to globalDeployVersion,
         * the field declared Long in the data-object list, for one global version and one deploy
         * id.
         */
        SELECTRESOURCEBLOB_GDV("SELECT sg_binary as sgBinary ,  dto_binary as dtoBinary, app_binary as appBinary ,  app_dto_binary as appDtoBinary, APP_DEPLOY_DESCRIPTION as appDeployDescription, GLOBAL_DEPLOY_VERSION as globalDeployVersion, \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE global_deploy_version  =? \n" + 
            "And deploy_id =? \n" + 
            " "),
        /**
         * Ten placeholders: six blobs in the order appDeployDescription, sysProperties,
         * deployDescription, properties, sgBinary and dtoBinary, then four ids. The binder follows
         * this column list, not the order of the data-object field list, which begins with
         * sysProperties.
         */
        INSERTSGBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n" + 
            "( \n" + 
            "APP_DEPLOY_DESCRIPTION, \n" + 
            "SYS_PROPERTIES, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "PROPERTIES , \n" + 
            "SG_BINARY, \n" + 
            "DTO_BINARY, \n" + 
            "deploy_request_id , \n" + 
            "resource_id , \n" + 
            "deploy_id, \n" + 
            "global_deploy_version \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Same as INSERTSGBLOB except that APP_BINARY and APP_DTO_BINARY take the fifth and sixth
         * places, so its binder reads appBinary and appDtoBinary where the sg binder reads
         * sgBinary and dtoBinary.
         */
        INSERTAPPBLOB("insert into PO_RSC_DEPLOY_HIS_BIN \n" + 
            "( \n" + 
            "APP_DEPLOY_DESCRIPTION, \n" + 
            "SYS_PROPERTIES, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "PROPERTIES , \n" + 
            "APP_BINARY, \n" + 
            "APP_DTO_BINARY, \n" + 
            "deploy_request_id , \n" + 
            "resource_id , \n" + 
            "deploy_id, \n" + 
            "global_deploy_version \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Request-table insert of the sg blobs. It has eight placeholders because this table is
         * written with only deploy_request_id and resource_id as keys, without deploy_id or a
         * global version.
         */
        INSERTREQSGBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "( \n" + 
            "APP_DEPLOY_DESCRIPTION, \n" + 
            "SYS_PROPERTIES, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "PROPERTIES , \n" + 
            "SG_BINARY, \n" + 
            "DTO_BINARY, \n" + 
            "deploy_request_id , \n" + 
            "resource_id \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * App-binary counterpart of INSERTREQSGBLOB; it also has eight placeholders ending with
         * the two request keys.
         */
        INSERTREQAPPBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "( \n" + 
            "APP_DEPLOY_DESCRIPTION, \n" + 
            "SYS_PROPERTIES, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "PROPERTIES , \n" + 
            "APP_BINARY, \n" + 
            "APP_DTO_BINARY, \n" + 
            "deploy_request_id , \n" + 
            "resource_id \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Writes sg and app binaries into one request-table row: ten placeholders, eight blobs
         * followed by deploy_request_id and resource_id.
         */
        INSERTREQAPPSGRSCBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "( \n" + 
            "APP_DEPLOY_DESCRIPTION, \n" + 
            "SYS_PROPERTIES, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "PROPERTIES , \n" + 
            "SG_BINARY, \n" + 
            "DTO_BINARY, \n" + 
            "APP_BINARY, \n" + 
            "APP_DTO_BINARY, \n" + 
            "deploy_request_id , \n" + 
            "resource_id \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Request-table version of INSERTCLZBLOB: five blobs and then only the two request keys,
         * seven placeholders in all.
         */
        INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "( \n" + 
            "resource_binary, \n" + 
            "injector, \n" + 
            "provider, \n" + 
            "so_executor , \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "deploy_request_id , \n" + 
            "resource_id \n" + 
            ")values \n" + 
            "(? , \n" + 
            "? , \n" + 
            "?, \n" + 
            "?, \n" + 
            "? , \n" + 
            "?, \n" + 
            "? \n" + 
            ")"),
        /**
         * Four-column insert keyed by deploy_request_id alone; resource_binary, DTO_BINARY and
         * DEPLOY_DESCRIPTION are bound as blobs before the id, and no resource_id is written.
         */
        JKS_INSERTREQCLZBLOB("insert into PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "( \n" + 
            "resource_binary, \n" + 
            "DTO_BINARY, \n" + 
            "DEPLOY_DESCRIPTION, \n" + 
            "deploy_request_id \n" + 
            ")values \n" + 
            "(? , \n" + 
            "?, \n" + 
            "? , \n" + 
            "? \n" + 
            ")"),
        /**
         * Reads back, by deploy_request_id only, the four columns that JKS_INSERTREQCLZBLOB
         * writes.
         */
        JKS_SELECTCLZ_BLOB("SELECT resource_binary as resourceBinary , DTO_BINARY as dtoBinary, DEPLOY_DESCRIPTION as deployDescription , deploy_request_id as deployRequestId \n" + 
            "FROM PO_RSC_DEPLOY_REQUEST_HIS_BIN \n" + 
            "WHERE deploy_request_id  =?"),
        /**
         * Deploy-table read of resource_binary and the description by deploy_id alone; its binder
         * sets _deployId once.
         */
        JKS_SELECTCLZ_BLOB_DEID("SELECT resource_binary as resourceBinary ,  \n" + 
            "DEPLOY_DESCRIPTION as deployDescription , deploy_id as deployId \n" + 
            "FROM PO_RSC_DEPLOY_HIS_BIN \n" + 
            "WHERE deploy_id  =?");
        /**
         * The full statement text; setFullQuery copies it into currentSql, and onPrepareFullQuery
         * later finds the constant again by comparing against this field.
         */
        private final String value;
        private FULLQUERY(String v) 
        {
            value = v;
        }
        public String value() 
        {
            return value;
        }
        /**
         * Resolves by constant name through Enum.valueOf, not by SQL text:
         * fromValue("SELECTSGBLOB") returns SELECTSGBLOB, while an unknown name or the statement
         * text itself throws IllegalArgumentException, and null throws NullPointerException.
         */
        public static FULLQUERY fromValue(String v) 
        {
           return valueOf(v);
        }
        /**
        * getDefaultQuery()
        * @param    type    DBTYPE
        * @return    Query
        */
        public static Query getDefaultQuery(DBType type)
        {
            // The switch has only a default branch, so every DBType yields null; a null type
            // throws NullPointerException, as any switch on a null enum does.
            switch(type)
            {
                default: return null;
            }
        }     
        
    }
    
    /**
     * Both tables the statements touch; getQueryTables returns a clone, so callers cannot change
     * this shared array.
     */
    private static String[]    _QUERY_TABLES = {"PO_RSC_DEPLOY_REQUEST_HIS_BIN" ,"PO_RSC_DEPLOY_HIS_BIN"};
    
    /**
     * Describes the four key fields this factory holds, under the same names that getField,
     * setField and getFieldClassType accept.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    /**
     * Describes the data-object fields the statements read or fill: Blob for binaries, properties
     * and descriptions, String for the three ids and Long for globalDeployVersion.
     */
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();    
    static {
        // These names must stay in step with the switch cases below, including the spelling
        // globalDeployVerion; a name that differs from its case makes the by-name accessors throw
        // FieldNotFoundException for it.
        _FACTORY_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("globalDeployVerion", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));
        // Ten Blob entries come first, then three String ids and the Long version, fourteen
        // entries in all.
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
        // Declared Long, matching the Long.class binding that the deploy-table insert binders use
        // for globalDeployVersion.
        _DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));

        // After this reassignment both lists are read-only views, so the getters can return them
        // without copying; add or remove on either throws UnsupportedOperationException.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }
    @Override
   public void init() 
   {
       // Clears all four keys before the base reset, so after init isPrepareKey returns true and a
       // select binder would bind nulls until the setters run again.
       _deployId = null;
      _deployRequestId = null;
      _globalDeployVerion = null;
      _resourceId = null;
      super.init();
   }

    public String[] getQueryTables() 
    {
        // Returns a new copy on each call; changes to the returned array never reach
        // _QUERY_TABLES.
        return _QUERY_TABLES.clone();
    }  
    /**
    * getDefaultQuery()
    * @param    type    DBTYPE
    * @return    Query
    */
    public Query getDefaultQuery(DBType type)
    {
        // Delegates to FULLQUERY.getDefaultQuery, which returns null for every type, so no default
        // statement comes from here and statements are chosen through setFullQuery.
        return FULLQUERY.getDefaultQuery(type);
    }     


   @Override 
   public AppDeployBlobMstDTO getDataObject() 
   {
        // Returns a new, empty DTO on each call; nothing is filled in here.
        return new AppDeployBlobMstDTO();
   }

    /**
     * Must run before statement preparation: it sets useFullQuery, without which
     * onPrepareFullQuery binds nothing, and stores the exact text that the dispatcher compares
     * against each constant.
     */
    public void setFullQuery(FULLQUERY query) 
    {
        useFullQuery = true;
        currentSql = query.value(); 
    }

    public List<MetaField> getDataObjectFields() {
        // Returns the read-only list built in the static block; every caller gets the same
        // instance.
        return _DATAOBJECT_FIELDS;
    }

    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }


    public boolean isPrepareKey() {
        // True only while all four keys are null, for example on a new instance or right after
        // init; setting any one of them, even resourceId alone, makes it false.
        return _deployId == null &&
            _deployRequestId == null &&
            _globalDeployVerion == null &&
            _resourceId == null;
    }

    /**
     * field name = deployId
     * db table column name = DEPLOY_ID
     */
     public String getDeployId() {
     	return _deployId;
     }
     public void setDeployId(String _deployId) {
     	// Only stores the value; it takes effect when a deploy-id select binder reads the field
     	// during onPrepareFullQuery.
     	this._deployId = _deployId;
     }

    /**
     * field name = deployRequestId
     * db table column name = DEPLOY_REQUEST_ID
     */
     public String getDeployRequestId() {
     	return _deployRequestId;
     }
     public void setDeployRequestId(String _deployRequestId) {
     	this._deployRequestId = _deployRequestId;
     }

    /**
     * field name = globalDeployVerion
     * db table column name = GLOBAL_DEPLOY_VERSION
     */
     public String getGlobalDeployVerion() {
     	return _globalDeployVerion;
     }
     public void setGlobalDeployVerion(String _globalDeployVerion) {
     	// Accepts any string and is bound as a String parameter by the *_GDV selects, with no
     	// conversion to a number here.
     	this._globalDeployVerion = _globalDeployVerion;
     }

    /**
     * field name = resourceId
     * db table column name = RESOURCE_ID
     */
     public String getResourceId() {
     	return _resourceId;
     }
     public void setResourceId(String _resourceId) {
     	// Has no effect on SELECTRESOURCEBLOB or the JKS selects, which never bind the resource
     	// id.
     	this._resourceId = _resourceId;
     }


    /**
     * Looks up a key by its name string; the accepted names are exactly those in _FACTORY_FIELDS,
     * and matching is case-sensitive.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        // A null fieldName throws NullPointerException here, before any case is tried, because
        // switching on a null String does.
        switch (fieldName) { 

            case "deployId":
                return _deployId;

            case "deployRequestId":
                return _deployRequestId;

            case "globalDeployVerion":
                return _globalDeployVerion;

            case "resourceId":
                return _resourceId;

            default:
                // An unknown name throws FieldNotFoundException whose message carries the name and
                // its hashCode; for example "deployID" with a capital D lands here, since only
                // "deployId" matches.
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Sets a key by name; value is cast to String, so a non-String value throws
     * ClassCastException, while null is stored and clears the key.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) { 

            case "deployId":
                this._deployId = (String)value;
                break;

            case "deployRequestId":
                this._deployRequestId = (String)value;
                break;

            // Only the spelling globalDeployVerion reaches this field; the data-object name
            // globalDeployVersion falls to the default branch and throws.
            case "globalDeployVerion":
                this._globalDeployVerion = (String)value;
                break;

            case "resourceId":
                this._resourceId = (String)value;
                break;

            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Every known key reports String, which is the only type the casts in setField accept besides
     * null.
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) { 

            case "deployId":
                return String.class;

            case "deployRequestId":
                return String.class;

            case "globalDeployVerion":
                return String.class;

            case "resourceId":
                return String.class;

            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }


        /**
         * Runs after setFullQuery, once per statement preparation. Each binder advances the index
         * counter once per placeholder, so the branch chosen decides both which values are bound
         * and how many.
         */
        public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
        {
            // With useFullQuery false this method binds nothing at all.
            if(useFullQuery == true)
            {
                // Compares the full text with String.equals, top to bottom. A currentSql equal to
                // none of the constants, such as text stored without setFullQuery, falls through
                // every branch and binds nothing.
                if(currentSql.equals(FULLQUERY.SELECTSGBLOB.value)){
                    onPrepareFullQuerySelectsgblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTAPPBLOB.value)){
                    onPrepareFullQuerySelectappblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTCLZBLOB.value)){
                    onPrepareFullQuerySelectclzblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTRESOURCEBLOB.value)){
                    onPrepareFullQuerySelectresourceblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTCLZBLOB.value)){
                    // The insert branches read the DataObject argument; the select branches around
                    // them ignore it and use the factory's own keys.
                    onPrepareFullQueryInsertclzblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTSGBLOB_DEID.value)){
                    onPrepareFullQuerySelectsgblob_deid(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTCLZBLOB_DEID.value)){
                    onPrepareFullQuerySelectclzblob_deid(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTSGBLOB_GDV.value)){
                    onPrepareFullQuerySelectsgblob_gdv(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTAPPBLOB_GDV.value)){
                    onPrepareFullQuerySelectappblob_gdv(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.SELECTRESOURCEBLOB_GDV.value)){
                    onPrepareFullQuerySelectresourceblob_gdv(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTSGBLOB.value)){
                    onPrepareFullQueryInsertsgblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTAPPBLOB.value)){
                    onPrepareFullQueryInsertappblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTREQSGBLOB.value)){
                    onPrepareFullQueryInsertreqsgblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTREQAPPBLOB.value)){
                    onPrepareFullQueryInsertreqappblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTREQAPPSGRSCBLOB.value)){
                    onPrepareFullQueryInsertreqappsgrscblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.INSERTREQCLZBLOB.value)){
                    onPrepareFullQueryInsertreqclzblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.JKS_INSERTREQCLZBLOB.value)){
                    // JKS insert and the two JKS selects come last; each maps one constant to one
                    // binder, like every branch above.
                    onPrepareFullQueryJks_insertreqclzblob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB.value)){
                    onPrepareFullQueryJks_selectclz_blob(ps, dataObject);
                } else  
                if(currentSql.equals(FULLQUERY.JKS_SELECTCLZ_BLOB_DEID.value)){
                    onPrepareFullQueryJks_selectclz_blob_deid(ps, dataObject);
                }
                

            }
        }
        
            /**
             * Binds the request id and then the resource id, matching WHERE deploy_request_id = ?
             * And resource_id = ?; no select binder reads the dataObject argument.
             */
            public void onPrepareFullQuerySelectsgblob(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployRequestId, ps);
                                        set(index++, String.class, _resourceId, ps);
            }
            
            /**
             * Same bindings as the sg select, because both statements share the same WHERE clause.
             */
            public void onPrepareFullQuerySelectappblob(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployRequestId, ps);
                                        set(index++, String.class, _resourceId, ps);
            }
            
            /**
             * Sets one key only: with _deployRequestId set to R and _resourceId set to X, only R
             * is bound and X plays no part.
             */
            public void onPrepareFullQuerySelectresourceblob(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployRequestId, ps);
            }
            
            /**
             * Two keys in WHERE-clause order, request id first, for the class-blob read from the
             * request table.
             */
            public void onPrepareFullQuerySelectclzblob(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployRequestId, ps);
                                        set(index++, String.class, _resourceId, ps);
            }
            
            /**
             * Binds nine values in INSERTCLZBLOB's column order: five blobs taken from the
             * DataObject, each with its own length handling, then deployRequestId, resourceId,
             * deployId and globalDeployVersion through the by-name set overload.
             */
            public void onPrepareFullQueryInsertclzblob(PreparedStatement ps, DataObject dataObject) 
            {
                // flag is reused for each blob field and chooses which set overload receives that
                // field's value.
                byte flag;
                // The flag picks the call form: 0x02 passes the LOB length cast to int, 0x03
                // passes it without a cast, and 0x01, 0x04 and any other value all pass the value
                // with no length.
                flag = dataObject.getLobFlag("resourceBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                }
                // injector is the second value this method binds, matching the second column of
                // the insert.
                flag = dataObject.getLobFlag("injector");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                }
                // provider is the third value bound, matching the third column of the insert.
                flag = dataObject.getLobFlag("provider");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                }
                // soExecutor is the fourth value bound; this field carries the alias soExecutor in
                // the selects that read so_executor.
                flag = dataObject.getLobFlag("soExecutor");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                }
                // deployDescription is the last blob. The four ids after it are read from the
                // DataObject by name, not from this factory's key fields, so setDeployId and the
                // other setters have no effect on this insert.
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
                                        set(index++, String.class, dataObject, "deployId", ps);
                                        set(index++, Long.class, dataObject, "globalDeployVersion", ps);
            }
            
            /**
             * Deploy-table selects bind _deployId first and _resourceId second, in the order of
             * their WHERE clause.
             */
            public void onPrepareFullQuerySelectsgblob_deid(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployId, ps);
                                        set(index++, String.class, _resourceId, ps);
            }
            
            /**
             * Same two keys in the same order as the sg deploy-id select, for the class-blob
             * columns.
             */
            public void onPrepareFullQuerySelectclzblob_deid(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployId, ps);
                                        set(index++, String.class, _resourceId, ps);
            }
            
            /**
             * Binds the version string and then the deploy id; swapping the two would compare
             * global_deploy_version with the deploy id and deploy_id with the version.
             */
            public void onPrepareFullQuerySelectsgblob_gdv(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _globalDeployVerion, ps);
                                        set(index++, String.class, _deployId, ps);
            }
            
            /**
             * Same two values as the sg *_GDV binder, because the WHERE clauses are identical.
             */
            public void onPrepareFullQuerySelectappblob_gdv(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _globalDeployVerion, ps);
                                        set(index++, String.class, _deployId, ps);
            }
            
            /**
             * Same two values again; this statement differs from the other *_GDV reads only in
             * returning all four binaries and the version column.
             */
            public void onPrepareFullQuerySelectresourceblob_gdv(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _globalDeployVerion, ps);
                                        set(index++, String.class, _deployId, ps);
            }
            
            /**
             * Ten bindings for INSERTSGBLOB: six blobs, then deployRequestId, resourceId, deployId
             * and globalDeployVersion, the last bound as Long.
             */
            public void onPrepareFullQueryInsertsgblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                // appDeployDescription is the first value bound, matching APP_DEPLOY_DESCRIPTION
                // at the head of the column list.
                flag = dataObject.getLobFlag("appDeployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                }
                // sysProperties is second, in the SYS_PROPERTIES column, although it comes first
                // in the data-object field list.
                flag = dataObject.getLobFlag("sysProperties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                }
                // deployDescription is third, matching DEPLOY_DESCRIPTION.
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                // properties is fourth, matching PROPERTIES.
                flag = dataObject.getLobFlag("properties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                }
                // sgBinary is fifth, in SG_BINARY; moving this block would shift every later value
                // by one column.
                flag = dataObject.getLobFlag("sgBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                }
                // dtoBinary is the sixth and last blob; the four ids follow from the DataObject.
                flag = dataObject.getLobFlag("dtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
                                        set(index++, String.class, dataObject, "deployId", ps);
                                        set(index++, Long.class, dataObject, "globalDeployVersion", ps);
            }
            
            /**
             * Differs from the sg deploy insert only in blocks five and six, which read appBinary
             * and appDtoBinary; the four trailing ids are the same.
             */
            public void onPrepareFullQueryInsertappblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                // First value again, in the same four-description layout that the deploy-table sg
                // insert uses.
                flag = dataObject.getLobFlag("appDeployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                }
                flag = dataObject.getLobFlag("sysProperties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                }
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                flag = dataObject.getLobFlag("properties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                }
                // appBinary fills the fifth placeholder, APP_BINARY.
                flag = dataObject.getLobFlag("appBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appBinary"), (int)dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appBinary"), dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                }
                // appDtoBinary fills the sixth placeholder, APP_DTO_BINARY, before the four ids.
                flag = dataObject.getLobFlag("appDtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), (int)dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
                                        set(index++, String.class, dataObject, "deployId", ps);
                                        set(index++, Long.class, dataObject, "globalDeployVersion", ps);
            }
            
            /**
             * Same six blobs as INSERTSGBLOB but only two ids, giving eight bindings for the
             * request table.
             */
            public void onPrepareFullQueryInsertreqsgblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                // The first four blocks, through properties, match the deploy-table inserts one
                // for one.
                flag = dataObject.getLobFlag("appDeployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                }
                flag = dataObject.getLobFlag("sysProperties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                }
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                flag = dataObject.getLobFlag("properties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                }
                // sgBinary fills the fifth placeholder.
                flag = dataObject.getLobFlag("sgBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                }
                // Last blob; the two ids that follow come from the DataObject's deployRequestId
                // and resourceId.
                flag = dataObject.getLobFlag("dtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
            }
            
            /**
             * App counterpart of the request sg insert: eight bindings, with blobs five and six
             * taken from appBinary and appDtoBinary.
             */
            public void onPrepareFullQueryInsertreqappblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                flag = dataObject.getLobFlag("appDeployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                }
                flag = dataObject.getLobFlag("sysProperties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                }
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                flag = dataObject.getLobFlag("properties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                }
                // appBinary fills the fifth placeholder in the request-table app insert.
                flag = dataObject.getLobFlag("appBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appBinary"), (int)dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appBinary"), dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                }
                // appDtoBinary is sixth, followed only by the two request ids.
                flag = dataObject.getLobFlag("appDtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), (int)dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
            }
            
            /**
             * Ten bindings: four descriptive blobs, then sgBinary, dtoBinary, appBinary and
             * appDtoBinary, then deployRequestId and resourceId, matching INSERTREQAPPSGRSCBLOB's
             * column list.
             */
            public void onPrepareFullQueryInsertreqappsgrscblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                flag = dataObject.getLobFlag("appDeployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), (int)dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), dataObject.getLobLength("appDeployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDeployDescription"), ps);
                }
                flag = dataObject.getLobFlag("sysProperties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), (int)dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), dataObject.getLobLength("sysProperties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sysProperties"), ps);
                }
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                flag = dataObject.getLobFlag("properties");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("properties"), (int)dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("properties"), dataObject.getLobLength("properties"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("properties"), ps);
                }
                // sgBinary is fifth, the first of the four binaries.
                flag = dataObject.getLobFlag("sgBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), (int)dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), dataObject.getLobLength("sgBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("sgBinary"), ps);
                }
                // dtoBinary is sixth, before the app pair.
                flag = dataObject.getLobFlag("dtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                }
                // appBinary is seventh, since the column list places APP_BINARY after DTO_BINARY.
                flag = dataObject.getLobFlag("appBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appBinary"), (int)dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appBinary"), dataObject.getLobLength("appBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appBinary"), ps);
                }
                // appDtoBinary is eighth and the last blob; the two request ids fill the ninth and
                // tenth places.
                flag = dataObject.getLobFlag("appDtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), (int)dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), dataObject.getLobLength("appDtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("appDtoBinary"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
            }
            
            /**
             * Seven bindings: resourceBinary, injector, provider, soExecutor and
             * deployDescription, then the two request ids.
             */
            public void onPrepareFullQueryInsertreqclzblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                // Same five-blob sequence as the deploy-table class insert, with the same flag
                // handling for each field.
                flag = dataObject.getLobFlag("resourceBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                }
                flag = dataObject.getLobFlag("injector");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("injector"), (int)dataObject.getLobLength("injector"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("injector"), dataObject.getLobLength("injector"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("injector"), ps);
                }
                flag = dataObject.getLobFlag("provider");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("provider"), (int)dataObject.getLobLength("provider"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("provider"), dataObject.getLobLength("provider"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("provider"), ps);
                }
                flag = dataObject.getLobFlag("soExecutor");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), (int)dataObject.getLobLength("soExecutor"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), dataObject.getLobLength("soExecutor"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("soExecutor"), ps);
                }
                // deployDescription is the fifth and last blob; only deployRequestId and
                // resourceId follow.
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
                                        set(index++, String.class, dataObject, "resourceId", ps);
            }
            
            /**
             * Four bindings for JKS_INSERTREQCLZBLOB: resourceBinary, dtoBinary,
             * deployDescription, then deployRequestId alone; resourceId is not written.
             */
            public void onPrepareFullQueryJks_insertreqclzblob(PreparedStatement ps, DataObject dataObject) 
            {
                byte flag;
                flag = dataObject.getLobFlag("resourceBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), (int)dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), dataObject.getLobLength("resourceBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("resourceBinary"), ps);
                }
                // dtoBinary is the second value bound, matching DTO_BINARY in this short column
                // list.
                flag = dataObject.getLobFlag("dtoBinary");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), (int)dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), dataObject.getLobLength("dtoBinary"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("dtoBinary"), ps);
                }
                // deployDescription is third; the single request id from the DataObject fills the
                // fourth placeholder.
                flag = dataObject.getLobFlag("deployDescription");
                if (flag == 0x01){
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else if (flag == 0x02) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), (int)dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x03) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), dataObject.getLobLength("deployDescription"), ps);
                } else if (flag == 0x04) {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                } else  {
                    set(index++, Blob.class, dataObject.get("deployDescription"), ps);
                }
                                        set(index++, String.class, dataObject, "deployRequestId", ps);
            }
            
            /**
             * Single request-id parameter, taken from the factory field.
             */
            public void onPrepareFullQueryJks_selectclz_blob(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployRequestId, ps);
            }
            
            /**
             * Single deploy-id parameter, taken from the factory field.
             */
            public void onPrepareFullQueryJks_selectclz_blob_deid(PreparedStatement ps, DataObject dataObject) 
            {
                                        set(index++, String.class, _deployId, ps);
            }
            

    /**
     * Writes the base state and then the four keys; a null key prints as null, because
     * StringBuilder.append writes "null" for a null String.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeployBlobMstDof [");
        builder.append(super.toString());
        builder.append(", deployId=");
        builder.append(_deployId);
        builder.append(", deployRequestId=");
        builder.append(_deployRequestId);
        builder.append(", globalDeployVerion=");
        builder.append(_globalDeployVerion);
        builder.append(", resourceId=");
        builder.append(_resourceId);
        builder.append("]");
        return builder.toString();
    }
}
