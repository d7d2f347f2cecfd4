/*
 * Builds and binds SQL over the deploy history table PO_RSC_DEPLOY_HIS and the PO_DEPLOY_STATUS
 * table, on top of DBDataObjectFactory. A caller picks a FULLQUERY with setFullQuery, which also
 * stores its SQL text in currentSql, and sets filter fields such as deploy_id, node_id, group_id,
 * resource_id or resource_type. onPrepareFullQuery then binds those fields, or for INSERT_HIS the
 * passed data object, into the statement in placeholder order. Most selects use a MAX(ROWID)
 * subquery to keep one row per group. init clears the filter fields before super.init(), so
 * filters from one query do not leak into the next.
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

/**
 * Field values here are filters for the select queries; the insert reads its values from the data
 * object instead.
 */
public class DeployHistoryDof extends DBDataObjectFactory<DeployHisDto> {
  private String _deploy_id;
  private String _group_id;
  private String _node_id;
  private String _resource_id;
  private String _resource_type;

  /**
   * default constructor
   */
  public DeployHistoryDof(){
    super();
  }
  @Deprecated
  public DeployHistoryDof(Session session) {
    super(session);
  }
  /**
   * constructor using the given datasource
   * @param datasource
   */
	public DeployHistoryDof(String datasource){
		super(datasource);
	}
  /*
   * full query models.
   */

  public enum FULLQUERY implements Query {
    /**
     * Twenty-two columns and twenty-two placeholders; onPrepareFullQueryInsert_his binds them in
     * exactly this order, so a new column needs an edit in both places.
     */
    INSERT_HIS ("INSERT INTO PO_RSC_DEPLOY_HIS \n"+
"( \n"+
"DEPLOY_ID, \n"+
"DEPLOY_REQUEST_ID, \n"+
"DEPLOY_REQUEST_NAME, \n"+
"NODE_ID, \n"+
"PROJECT_NAME, \n"+
"BUILD_NUMBER, \n"+
"GLOBAL_DEPLOY_VERSION, \n"+
"RESOURCE_ID, \n"+
"PHYSICAL_NAME, \n"+
"LOGICAL_NAME, \n"+
"RESOURCE_TYPE, \n"+
"RESOURCE_PATH, \n"+
"RESOURCE_VERSION_ID, \n"+
"RESOURCE_FILE_ID, \n"+
"GROUP_ID, \n"+
"GROUP_NAME, \n"+
"DEPLOY_UNIT, \n"+
"DEPLOY_TYPE, \n"+
"DEPLOY_FINISH_TIME, \n"+
"DISTRIBUTOR, \n"+
"DEPLOY_RESULT, \n"+
"DESCRIPTION \n"+
") VALUES ( \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"? )"),
    /**
     * Keeps one row per deploy_id, the one with the highest ROWID: if deploy D1 has rows r1, r2
     * and r3 with r3 highest, only r3 is returned.
     */
    SELECT_DEPLOYHIS_ALL ("SELECT *  \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"GROUP BY deploy_id \n"+
") "),
    /**
     * One row per resource and deploy pair, kept by highest ROWID, then limited to the deploy_id
     * bound from _deploy_id.
     */
    SELECT_RSC_BY_DEPLOYID ("SELECT * \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"GROUP BY resource_id, deploy_id \n"+
") \n"+
"AND deploy_id = ?"),
    /**
     * Like SELECT_RSC_BY_DEPLOYID but grouped by node, giving one row per node for the bound
     * deploy_id.
     */
    SELECT_NODE_BY_DEPLOYID ("SELECT *  \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"GROUP BY node_id, deploy_id \n"+
") \n"+
"AND deploy_id = ?"),
    /**
     * Returns only node_id from PO_DEPLOY_STATUS for the resource_id bound from _resource_id.
     */
    SELECT_DEPLOY_STATUS ("SELECT node_id  \n"+
"FROM PO_DEPLOY_STATUS \n"+
"WHERE resource_id = ?"),
    /**
     * Filters to successful SERVICE_GROUP rows on the bound node first, then keeps the
     * highest-ROWID row per group_id, so each group appears once per node.
     */
    SELECT_APP_BY_NODE ("SELECT *  \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM \n"+
"( \n"+
"SELECT * \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE resource_type = 'SERVICE_GROUP' AND deploy_result = 'SUCCESS' AND node_id = ? \n"+
") \n"+
"GROUP BY \n"+
"group_id \n"+
")"),
    /**
     * Placeholders are resource_type, node_id and group_id in that order; among successful
     * matches, one row per resource_id is kept.
     */
    SELECT_RSC_BY_TYPE ("SELECT * \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM \n"+
"( \n"+
"SELECT * \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE resource_type = ? AND deploy_result = 'SUCCESS' AND node_id = ? AND group_id = ? \n"+
") \n"+
"GROUP BY resource_id \n"+
")"),
    /**
     * No placeholders, so onPrepareFullQuery has no branch for it; DISTINCT collapses repeated
     * deploys of a group to one name and id pair.
     */
    SELECT_ALL_APP ("SELECT DISTINCT group_name, group_id \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE resource_type = 'SERVICE_GROUP' and deploy_result = 'SUCCESS'"),
    /**
     * Returns one row per successful SERVICE_GROUP resource, chosen by highest ROWID, with only
     * the listed columns.
     */
    SELECT_ALL_SG ("SELECT resource_id, physical_name, logical_name, group_id, group_name \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE ROWID \n"+
"IN \n"+
"( \n"+
"SELECT MAX(ROWID) \n"+
"FROM \n"+
"( \n"+
"SELECT * \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE resource_type = 'SERVICE_GROUP' AND deploy_result = 'SUCCESS' \n"+
") \n"+
"GROUP BY resource_id \n"+
")"),
    /**
     * DISTINCT over these three columns removes repeats when a service group under the bound
     * group_id was deployed more than once.
     */
    SELECT_ALL_SG_BY_APP ("SELECT DISTINCT resource_id, physical_name, logical_name \n"+
"FROM PO_RSC_DEPLOY_HIS \n"+
"WHERE resource_type = 'SERVICE_GROUP' AND deploy_result = 'SUCCESS' AND group_id = ?");
    private final String value;
    FULLQUERY(String v){
      this.value = v;
    }
    public String value(){
      return this.value;
    }
    /**
     * Looks a constant up by its enum name, not by its SQL text; an unknown name throws
     * IllegalArgumentException.
     */
    public static FULLQUERY fromValue(String v){
      return FULLQUERY.valueOf(v);
    }
  }
  /**
   * Tables the queries touch, handed out only as copies by getQueryTables.
   */
  private static String _QUERY_TABLES[] = { "PO_RSC_DEPLOY_HIS", "PO_DEPLOY_STATUS" };
  private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
  static {
    _FACTORY_FIELDS.add(new MetaField("deploy_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("group_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("node_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_type", String.class, "","","", false, false));
    // Wrapped after filling, so any later add through getFactoryFields throws
    // UnsupportedOperationException.
    _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
  }
  @Override
  public void init() {
    this._deploy_id = null;
    this._group_id = null;
    this._node_id = null;
    this._resource_id = null;
    this._resource_type = null;
    super.init();
  }
  @Override
  public String[] getQueryTables() {
    // Returns a copy so callers cannot change the shared static array.
    return this._QUERY_TABLES.clone();
  }
  @Override
  public DeployHisDto getDataObject() {
    return new DeployHisDto();
  }
  /**
   * Sets the flag, the SQL text and the query together, so onPrepareFullQuery sees the same query
   * whose text was stored.
   */
  public void setFullQuery(FULLQUERY query){
    this.useFullQuery = true;
    this.currentSql = query.value();
    this.query = query;
  }
  public void setFullQuery(String name){
    FULLQUERY query = FULLQUERY.valueOf(name);
    setFullQuery(query);
  }
  public List<MetaField> getFactoryFields() {
    return this._FACTORY_FIELDS;
  }
  public String getDeploy_id() {
    return this._deploy_id;
  }
  public void setDeploy_id(String _deploy_id) {
    this._deploy_id = _deploy_id;
  }
  public String getGroup_id() {
    return this._group_id;
  }
  public void setGroup_id(String _group_id) {
    this._group_id = _group_id;
  }
  public String getNode_id() {
    return this._node_id;
  }
  public void setNode_id(String _node_id) {
    this._node_id = _node_id;
  }
  public String getResource_id() {
    return this._resource_id;
  }
  public void setResource_id(String _resource_id) {
    this._resource_id = _resource_id;
  }
  public String getResource_type() {
    return this._resource_type;
  }
  public void setResource_type(String _resource_type) {
    this._resource_type = _resource_type;
  }
  /**
   * Unknown names throw FieldNotFoundException with the name and its hash code; a null name throws
   * NullPointerException from the string switch.
   */
  public Object getField(String fieldName) throws FieldNotFoundException {
    switch(fieldName) {
      case "deploy_id":
        return this._deploy_id;
      case "group_id":
        return this._group_id;
      case "node_id":
        return this._node_id;
      case "resource_id":
        return this._resource_id;
      case "resource_type":
        return this._resource_type;
    }
    throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")" );
  }
  /**
   * Each value is cast to String, so a non-String value throws ClassCastException, while null is
   * stored and clears the filter.
   */
  public void setField(String fieldName, Object value) throws FieldNotFoundException {
    switch(fieldName) {
      case "deploy_id":
        this._deploy_id = (String)value;
        return ;
      case "group_id":
        this._group_id = (String)value;
        return ;
      case "node_id":
        this._node_id = (String)value;
        return ;
      case "resource_id":
        this._resource_id = (String)value;
        return ;
      case "resource_type":
        this._resource_type = (String)value;
        return ;
    }
    throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")" );
  }
  public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
    switch(fieldName) {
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
    }
    throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")" );
  }
  @Override
  public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
    // With useFullQuery unset nothing is bound; SELECT_DEPLOYHIS_ALL, SELECT_ALL_APP and
    // SELECT_ALL_SG have no placeholders and so have no branch.
    if(this.useFullQuery) {
      if(query == FULLQUERY.INSERT_HIS) {
        onPrepareFullQueryInsert_his(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_RSC_BY_DEPLOYID) {
        onPrepareFullQuerySelect_rsc_by_deployid(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_NODE_BY_DEPLOYID) {
        onPrepareFullQuerySelect_node_by_deployid(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_DEPLOY_STATUS) {
        onPrepareFullQuerySelect_deploy_status(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_APP_BY_NODE) {
        onPrepareFullQuerySelect_app_by_node(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_RSC_BY_TYPE) {
        onPrepareFullQuerySelect_rsc_by_type(ps, dataObject);
      }else if(query == FULLQUERY.SELECT_ALL_SG_BY_APP) {
        onPrepareFullQuerySelect_all_sg_by_app(ps, dataObject);
      }
    }
  }
  /**
   * Binds _deploy_id as the only placeholder; it is null unless set after the last init.
   */
  public void onPrepareFullQuerySelect_rsc_by_deployid(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._deploy_id, ps);
  }
  public void onPrepareFullQuerySelect_all_sg_by_app(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._group_id, ps);
  }
  /**
   * Bind order follows the WHERE clause: _resource_type, then _node_id, then _group_id.
   */
  public void onPrepareFullQuerySelect_rsc_by_type(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._resource_type, ps);
    set(index++, String.class,  this._node_id, ps);
    set(index++, String.class, this._group_id, ps);
  }
  /**
   * Binds _node_id into the inner filter of SELECT_APP_BY_NODE.
   */
  public void onPrepareFullQuerySelect_app_by_node(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._node_id, ps);
  }
  public void onPrepareFullQuerySelect_deploy_status(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._resource_id, ps);
  }
  public void onPrepareFullQuerySelect_node_by_deployid(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, this._deploy_id, ps);
  }
  /**
   * Unlike the selects, each bind passes the data object and a column name instead of a factory
   * field, one call per INSERT_HIS column in the same order.
   */
  public void onPrepareFullQueryInsert_his(PreparedStatement ps, DataObject dataObject) {
    set(index++, String.class, dataObject, "deploy_id", ps);
    set(index++, String.class, dataObject, "deploy_request_id", ps);
    set(index++, String.class, dataObject, "deploy_request_name", ps);
    set(index++, String.class, dataObject, "node_id", ps);
    set(index++, String.class, dataObject, "project_name", ps);
    set(index++, String.class, dataObject, "build_number", ps);
    set(index++, String.class, dataObject, "global_deploy_version", ps);
    set(index++, String.class, dataObject, "resource_id", ps);
    set(index++, String.class, dataObject, "physical_name", ps);
    set(index++, String.class, dataObject, "logical_name", ps);
    set(index++, String.class, dataObject, "resource_type", ps);
    set(index++, String.class, dataObject, "resource_path", ps);
    set(index++, String.class, dataObject, "resource_version_id", ps);
    set(index++, String.class, dataObject, "resource_file_id", ps);
    set(index++, String.class, dataObject, "group_id", ps);
    set(index++, String.class, dataObject, "group_name", ps);
    set(index++, String.class, dataObject, "deploy_unit", ps);
    set(index++, String.class, dataObject, "deploy_type", ps);
    set(index++, String.class, dataObject, "deploy_finish_time", ps);
    set(index++, String.class, dataObject, "distributor", ps);
    set(index++, String.class, dataObject, "deploy_result", ps);
    set(index++, String.class, dataObject, "description", ps);
  }
  @Override
  public String toString() {
    // Includes the superclass string and all five filter fields, null ones printed as "null".
    return "DeployHistoryDof ["+super.toString()+", deploy_id=" + this._deploy_id + ", group_id=" + this._group_id + ", node_id=" + this._node_id + ", resource_id=" + this._resource_id + ", resource_type=" + this._resource_type + "]";
  }
}
