/*
 * Holds the named SQL statements for deployment history (PO_RSC_DEPLOY_HIS) and deploy status
 * (PO_DEPLOY_STATUS), and binds their parameters. A caller picks a statement with setFullQuery and
 * fills the five filter fields through the setters or setField. onPrepareFullQuery then dispatches
 * on the chosen statement and binds those fields into the placeholders in order. INSERT_HIS is the
 * exception: it takes every value from the passed data object, not from the filter fields. init
 * clears the filters, so a reused factory does not keep values from an earlier call.
 */
package com.renmeno.proobject.managerops.deploy.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deploy.dto.DeployHisDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployStatusDof  extends DBDataObjectFactory<DeployHisDto> {
    /**
     * Filter values bound into the select placeholders; each stays null after init until a setter
     * or setField assigns it.
     */
    private String _deploy_id;
    private String _group_id;
    private String _node_id;
    private String _resource_id;
    private String _resource_type;

    public DeployStatusDof() {
    }

    @Deprecated
    public DeployStatusDof(Session session) {
        super(session);
    }

    /**
     * 지정한 DB Data Source로 생성
     *
     * @param datasource
     */
    public DeployStatusDof(String datasource) {
        super(datasource);
    }

    /**
     * Each constant pairs a name with its SQL text. Most selects keep, per group, only the row
     * with the greatest ROWID. ROWID and TO_NUMBER tie these statements to an Oracle-compatible
     * database. SELECT_DEPLOY_STATUS_ALL takes the highest numeric GLOBAL_DEPLOY_VERSION among
     * successful APPLICATION/APP_RESOURCE rows, then the latest finish time at that version, and
     * selects rows with that finish time. It does the same for RESOURCE/SERVICE_GROUP. For
     * example, with versions '3' and '10', TO_NUMBER picks 10, where a string comparison would
     * pick '3'. SELECT_DEPLOYHIS_ALL, SELECT_DEPLOY_STATUS_ALL, SELECT_ALL_APP and SELECT_ALL_SG
     * have no placeholders.
     */
    public static enum FULLQUERY implements Query {
        /**
         * The 22 columns and 22 placeholders must stay in the same order as the 22 binds in
         * onPrepareFullQueryInsert_his. A column added here without a matching bind leaves a
         * placeholder unset.
         */
        INSERT_HIS("INSERT INTO PO_RSC_DEPLOY_HIS \n"
                + "( \n"
                + "DEPLOY_ID, \n"
                + "DEPLOY_REQUEST_ID, \n"
                + "DEPLOY_REQUEST_NAME, \n"
                + "NODE_ID, \n"
                + "PROJECT_NAME, \n"
                + "BUILD_NUMBER, \n"
                + "GLOBAL_DEPLOY_VERSION, \n"
                + "RESOURCE_ID, \n"
                + "PHYSICAL_NAME, \n"
                + "LOGICAL_NAME, \n"
                + "RESOURCE_TYPE, \n"
                + "RESOURCE_PATH, \n"
                + "RESOURCE_VERSION_ID, \n"
                + "RESOURCE_FILE_ID, \n"
                + "GROUP_ID, \n"
                + "GROUP_NAME, \n"
                + "DEPLOY_UNIT, \n"
                + "DEPLOY_TYPE, \n"
                + "DEPLOY_FINISH_TIME, \n"
                + "DISTRIBUTOR, \n"
                + "DEPLOY_RESULT, \n"
                + "DESCRIPTION \n"
                + ") VALUES ( \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "? )")

        ,SELECT_DEPLOYHIS_ALL("SELECT *  \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE ROWID \n"
                + "IN \n"
                + "( \n"
                + "SELECT MAX(ROWID) \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "GROUP BY deploy_id \n"
                + ") ")

// APPLICATION, APP_RESOURCE 단위와 RESOURCE, SERVICE_GROUP 단위 각각에서
// 가장 최근에 성공한 배포의 row를 조회하여 UNION ALL 로 합침
        ,SELECT_DEPLOY_STATUS_ALL("" +
                " SELECT DISTINCT "
                + "DEPLOY_ID, "
                + "DEPLOY_REQUEST_ID, "
                + "DEPLOY_REQUEST_NAME, "
                + "GROUP_NAME, "
                + "BUILD_NUMBER, "
                + "GLOBAL_DEPLOY_VERSION, "
                + "DEPLOY_UNIT, "
                + "DEPLOY_TYPE, "
                + "DEPLOY_FINISH_TIME \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE ROWID IN ( \n"
                + "SELECT ROWID \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_FINISH_TIME = ( \n"
                + "SELECT MAX(DEPLOY_FINISH_TIME) \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_RESULT ='SUCCESS' \n"
                + "AND DEPLOY_UNIT IN ('APPLICATION', 'APP_RESOURCE') \n"
                + "AND GLOBAL_DEPLOY_VERSION= ( \n"
                + "SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) from PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_RESULT ='SUCCESS' \n"
                + "AND DEPLOY_UNIT IN      ('APPLICATION', 'APP_RESOURCE') \n"
                + ") \n"
                + ") \n"
                + "UNION ALL \n"
                + "SELECT ROWID \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_FINISH_TIME = ( \n"
                + "SELECT MAX(DEPLOY_FINISH_TIME) \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_RESULT ='SUCCESS' \n"
                + "AND DEPLOY_UNIT IN ('RESOURCE', 'SERVICE_GROUP') \n"
                + "AND GLOBAL_DEPLOY_VERSION= ( \n"
                + "SELECT MAX(TO_NUMBER(GLOBAL_DEPLOY_VERSION)) from PO_RSC_DEPLOY_HIS \n"
                + "WHERE DEPLOY_RESULT ='SUCCESS' \n"
                + "AND DEPLOY_UNIT IN      ('RESOURCE', 'SERVICE_GROUP') \n"
                + ") \n"
                + ") \n"
                + ") \n"
                + " ")

        ,SELECT_RSC_BY_DEPLOYID( "SELECT * \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE ROWID \n"
                + "IN \n"
                + "( \n"
                + "SELECT MAX(ROWID) \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "GROUP BY resource_id, deploy_id \n"
                + ") \n"
                + "AND deploy_id = ?")

        ,SELECT_NODE_BY_DEPLOYID( "SELECT *  \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "WHERE ROWID \n"
                + "IN \n"
                + "( \n"
                + "SELECT MAX(ROWID) \n"
                + "FROM PO_RSC_DEPLOY_HIS \n"
                + "GROUP BY node_id, deploy_id \n"
                + ") \n"
                + "AND deploy_id = ?")
        
        ,SELECT_DEPLOY_STATUS( "SELECT node_id  \n"
                + "FROM PO_DEPLOY_STATUS \n"
                + "WHERE resource_id = ?" )

        ,SELECT_APP_BY_NODE("SELECT *  \n"
                            + "FROM PO_RSC_DEPLOY_HIS \n"
                            + "WHERE ROWID \n"
                            + "IN \n"
                            + "( \n"
                            + "SELECT MAX(ROWID) \n"
                            + "FROM \n"
                            + "( \n"
                            + "SELECT * \n"
                            + "FROM PO_RSC_DEPLOY_HIS \n"
                            + "WHERE resource_type = 'SERVICE_GROUP' "
                            + "AND deploy_result = 'SUCCESS' "
                            + "AND node_id = ? \n"
                            + ") \n"
                            + "GROUP BY \n"
                            + "group_id \n"
                            + ")")

        ,SELECT_RSC_BY_TYPE("SELECT * \n"
                            + "FROM PO_RSC_DEPLOY_HIS \n"
                            + "WHERE ROWID \n"
                            + "IN \n"
                            + "( \n"
                            + "SELECT MAX(ROWID) \n"
                            + "FROM \n"
                            + "( \n"
                            + "SELECT * \n"
                            + "FROM PO_RSC_DEPLOY_HIS \n"
                            + "WHERE resource_type = ? "
                            + "AND deploy_result = 'SUCCESS' "
                            + "AND node_id = ? "
                            + "AND group_id = ? \n"
                            + ") \n"
                            + "GROUP BY resource_id \n"
                            + ")")
        
        ,SELECT_ALL_APP("SELECT "
                        + "DISTINCT group_name, group_id \n"
                        + "FROM PO_RSC_DEPLOY_HIS \n"
                        + "WHERE resource_type = 'SERVICE_GROUP' and deploy_result = 'SUCCESS'")

        ,SELECT_ALL_SG("SELECT resource_id, physical_name, logical_name, group_id, group_name \n"
                        + "FROM PO_RSC_DEPLOY_HIS \n"
                        + "WHERE ROWID \n"
                        + "IN \n"
                        + "( \n"
                        + "SELECT MAX(ROWID) \n"
                        + "FROM \n"
                        + "( \n"
                        + "SELECT * \n"
                        + "FROM PO_RSC_DEPLOY_HIS \n"
                        + "WHERE resource_type = 'SERVICE_GROUP' "
                        + "AND deploy_result = 'SUCCESS' \n"
                        + ") \n"
                        + "GROUP BY resource_id \n"
                        + ")")

        ,SELECT_ALL_SG_BY_APP("SELECT "
                                 + "DISTINCT resource_id, physical_name, logical_name \n"
                                  + "FROM PO_RSC_DEPLOY_HIS \n"
                                    + "WHERE resource_type = 'SERVICE_GROUP' "
                                      + "AND deploy_result = 'SUCCESS' "
                                        + "AND group_id = ?")
        ;
        /**
         * Raw SQL text; setFullQuery copies it into currentSql, so the database receives this
         * string exactly as written.
         */
        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Despite its pairing with value(), this resolves a constant by its name, not by its SQL
         * text. An unknown name throws IllegalArgumentException and a null name throws
         * NullPointerException.
         */
        public static FULLQUERY fromValue(String v) {
            return FULLQUERY.valueOf(v);
        }
    }


    /**
     * Tables these statements touch; getQueryTables hands out a clone, so callers cannot change
     * this shared static array.
     */
    private static String[] _QUERY_TABLES = {"PO_RSC_DEPLOY_HIS","PO_DEPLOY_STATUS" };

    /**
     * Names here must match the case labels in getField, setField and getFieldClassType, since
     * those switches accept only these five spellings.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

    static {
        _FACTORY_FIELDS.add(new MetaField("deploy_id", java.lang.String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("group_id", java.lang.String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("node_id", java.lang.String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_id", java.lang.String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_type", java.lang.String.class, "", "", "", false, false));
        // Wrapped only after all five adds, so getFactoryFields can return the shared list without
        // a copy while callers still cannot modify it.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }

     
    /**
     * Clears the filters before the base-class reset, so a statement run after init binds nulls
     * unless the filters are set again.
     */
    @Override
    public void init() {
        _deploy_id = null;
        _group_id = null;
        _node_id = null;
        _resource_id = null;
        _resource_type = null;
        super.init();
    }

     
    public String[] getQueryTables(){
        return _QUERY_TABLES.clone();
    }
     
    @Override
    public DeployHisDto getDataObject(){
        return new DeployHisDto();
    }


    /**
     * useFullQuery gates onPrepareFullQuery, and query is compared by identity there to choose the
     * binder. Setting all three together keeps the SQL text and the binder in step.
     */
    public void setFullQuery(FULLQUERY query) {
        this.useFullQuery = true;
        this.currentSql = query.value();
        this.query = query;
    }

    /**
     * An unknown name throws from valueOf before any field changes, so the previously chosen
     * statement stays in effect.
     */
    public void setFullQuery(String name) {
        DeployStatusDof.FULLQUERY query = DeployStatusDof.FULLQUERY.valueOf(name);
        setFullQuery(query);
    }

    public List<MetaField> getFactoryFields()
    {
        return _FACTORY_FIELDS;
    }

    public String getDeploy_id() {
        return _deploy_id;
    }

    public void setDeploy_id(String _deploy_id) {
        this._deploy_id = _deploy_id;
    }

    public String getGroup_id() {
        return _group_id;
    }

    public void setGroup_id(String _group_id) {
        this._group_id = _group_id;
    }

    public String getNode_id() {
        return _node_id;
    }

    public void setNode_id(String _node_id) {
        this._node_id = _node_id;
    }

    public String getResource_id() {
        return _resource_id;
    }

    public void setResource_id(String _resource_id) {
        this._resource_id = _resource_id;
    }

    public String getResource_type() {
        return _resource_type;
    }

    public void setResource_type(String _resource_type) {
        this._resource_type = _resource_type;
    }

    /**
     * Reads a filter by its column name. A name outside the five throws FieldNotFoundException,
     * whose message carries the name and its hashCode. A null name throws NullPointerException
     * from the string switch.
     */
    public Object getField(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName){
        case "deploy_id":
            return _deploy_id;
        case "group_id":
            return _group_id;
        case "node_id":
            return _node_id;
        case "resource_id":
            return _resource_id;
        case "resource_type":
            return _resource_type;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }
     
    /**
     * The cast accepts null, which clears the filter. A non-String value throws
     * ClassCastException, and in that case the field is not changed.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException
    {
        switch(fieldName){
        case "deploy_id":
            _deploy_id = (String)value;
            break;
        case "group_id":
            _group_id = (String)value;
            break;
        case "node_id":
            _node_id = (String)value;
            break;
        case "resource_id":
            _resource_id = (String)value;
            break;
        case "resource_type":
            _resource_type = (String)value;
            break;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }
     
    /**
     * All five filters are Strings; any other name throws FieldNotFoundException as in getField.
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName){
        case "deploy_id":
            return String.class;
        case "group_id":
            return String.class;
        case "node_id":
            return String.class;
        case "resource_id":
            return String.class;
        case "resource_type":
            return String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }
     
    /**
     * Does nothing unless a statement was chosen through setFullQuery. The four parameter-less
     * selects match no branch and bind nothing. Each binder advances the shared index once per
     * placeholder, so a binder that sets fewer or more values than its statement's placeholders
     * shifts every later bind.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if(useFullQuery){
            // INSERT_HIS is compared through the short enum name and the others through the
            // qualified one; both refer to the same constants.
            if(query == FULLQUERY.INSERT_HIS)
                onPrepareFullQueryInsert_his(ps, dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_RSC_BY_DEPLOYID)
                onPrepareFullQuerySelect_rsc_by_deployid(ps,dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_NODE_BY_DEPLOYID)
                onPrepareFullQuerySelect_node_by_deployid(ps,dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_DEPLOY_STATUS)
                onPrepareFullQuerySelect_deploy_status(ps, dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_APP_BY_NODE)
                onPrepareFullQuerySelect_app_by_node(ps,dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_RSC_BY_TYPE)
                onPrepareFullQuerySelect_rsc_by_type(ps,dataObject);
            else if (query == DeployStatusDof.FULLQUERY.SELECT_ALL_SG_BY_APP)
                onPrepareFullQuerySelect_all_sg_by_app(ps,dataObject);
        }
    }

    /**
     * Binds deploy_id to the single placeholder of SELECT_RSC_BY_DEPLOYID. That query keeps, for
     * each resource in the deploy, the row with the greatest ROWID.
     */
    public void onPrepareFullQuerySelect_rsc_by_deployid(PreparedStatement ps, DataObject dataObject) {
    	set(index++,String.class,_deploy_id,ps);
    }
    
    /**
     * Binds group_id for SELECT_ALL_SG_BY_APP, which lists the distinct successful SERVICE_GROUP
     * resources of that group.
     */
    public void onPrepareFullQuerySelect_all_sg_by_app(PreparedStatement ps, DataObject dataObject) {
    		set(index++,String.class,_group_id,ps);
    }
    
    /**
     * The order resource_type, node_id, group_id matches the WHERE clause of SELECT_RSC_BY_TYPE.
     * All three are Strings, so swapping two would bind silently and filter the wrong columns. For
     * example, type 'SERVICE_GROUP', node 'N1', group 'G1' returns one row per resource_id.
     */
    public void onPrepareFullQuerySelect_rsc_by_type(PreparedStatement ps, DataObject dataObject) {
    		set(index++,String.class,_resource_type,ps);
        	set(index++,String.class,_node_id,ps);
        	set(index++,String.class,_group_id,ps);        	
    }
    
    /**
     * Binds node_id for SELECT_APP_BY_NODE. That query returns, per group_id, the successful
     * SERVICE_GROUP row with the greatest ROWID on that node.
     */
    public void onPrepareFullQuerySelect_app_by_node(PreparedStatement ps, DataObject dataObject) {
    		set(index++,String.class,_node_id,ps);
    }
    
    /**
     * Binds resource_id for SELECT_DEPLOY_STATUS, the only statement that reads PO_DEPLOY_STATUS
     * and the only one that returns just node_id.
     */
    public void onPrepareFullQuerySelect_deploy_status(PreparedStatement ps, DataObject dataObject) {
    		set(index++,String.class,_resource_id,ps);
    }
            
    /**
     * Binds deploy_id for SELECT_NODE_BY_DEPLOYID, which keeps one greatest-ROWID row per node
     * within that deploy.
     */
    public void onPrepareFullQuerySelect_node_by_deployid(PreparedStatement ps, DataObject dataObject) {
    		set(index++,String.class,_deploy_id,ps);
    }

    /**
     * Values come from dataObject by column name, not from the filter fields, so setting the
     * filters has no effect on an insert. Each value, including deploy_finish_time, is bound as a
     * String, in the column order of INSERT_HIS.
     */
    public void onPrepareFullQueryInsert_his(PreparedStatement ps, DataObject dataObject) {
		set(index++,String.class,dataObject,"deploy_id",ps);
		set(index++,String.class,dataObject,"deploy_request_id",ps);
		set(index++,String.class,dataObject,"deploy_request_name",ps);
		set(index++,String.class,dataObject,"node_id",ps);
		set(index++,String.class,dataObject,"project_name",ps);
		set(index++,String.class,dataObject,"build_number",ps);
		set(index++,String.class,dataObject,"global_deploy_version",ps);
		set(index++,String.class,dataObject,"resource_id",ps);
		set(index++,String.class,dataObject,"physical_name",ps);
		set(index++,String.class,dataObject,"logical_name",ps);
		set(index++,String.class,dataObject,"resource_type",ps);
		set(index++,String.class,dataObject,"resource_path",ps);
		set(index++,String.class,dataObject,"resource_version_id",ps);
		set(index++,String.class,dataObject,"resource_file_id",ps);
		set(index++,String.class,dataObject,"group_id",ps);
		set(index++,String.class,dataObject,"group_name",ps);
		set(index++,String.class,dataObject,"deploy_unit",ps);
		set(index++,String.class,dataObject,"deploy_type",ps);
		set(index++,String.class,dataObject,"deploy_finish_time",ps);
		set(index++,String.class,dataObject,"distributor",ps);
		set(index++,String.class,dataObject,"deploy_result",ps);
		set(index++,String.class,dataObject,"description",ps);
    }

    /**
     * Adds the five filter values to the base-class text; a filter that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "DeployStatusDof ["
            + super.toString()
            + ", deploy_id="
            + _deploy_id
            + ", group_id="
            + _group_id
            + ", node_id="
            + _node_id
            + ", resource_id="
            + _resource_id
            + ", resource_type="
            + _resource_type
            + "]";
    }
}
