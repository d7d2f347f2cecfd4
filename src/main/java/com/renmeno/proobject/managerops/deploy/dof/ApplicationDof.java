/*
 * Builds and binds SQL for the DEV_APP table and for lookups through DEV_SG and DEV_RSC, on top of
 * DBDataObjectFactory. A caller picks a FULLQUERY with setFullQuery and fills the factory's own
 * filter fields through the setters or setField. When onPrepareFullQuery is called with the
 * statement, it sends the chosen query to a method that binds parameters in placeholder order.
 * Insert and update values come from the ApplicationDto passed in, while WHERE-clause values come
 * from the factory's fields. init clears those fields before super.init(), so a reused instance
 * carries no filters into its next query.
 */
package com.renmeno.proobject.managerops.deploy.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field values here are query filters kept apart from the ApplicationDto rows that the queries
 * read or write.
 */
public class ApplicationDof extends DBDataObjectFactory<ApplicationDto> {
  private String _appRscId;
  private String _group_id;
  private String _physical_name;
  private String _resource_id;
  private String _resource_type;
  /**
   * default constructor
   */
  public ApplicationDof(){
    super();
  }
  @Deprecated
  public ApplicationDof(Session session) {
    super(session);
  }
  /**
   * constructor using the given datasource
   * @param datasource
   */
	public ApplicationDof(String datasource){
		super(datasource);
	}
  /*
   * full query models.
   */
  public enum FULLQUERY implements Query {
    /**
     * Seven placeholders in this column order; onPrepareFullQueryInsert_app binds them in the same
     * order, so adding a column means changing both.
     */
    INSERT_APP ("INSERT INTO DEV_APP \n"+
"( \n"+
"resource_id, \n"+
"physical_name, \n"+
"logical_name, \n"+
"create_time, \n"+
"package_prefix, \n"+
"creator, \n"+
"description \n"+
") VALUES ( \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"?, \n"+
"? \n"+
")"),
    /**
     * The four SET values come from the DTO, but the WHERE resource_id comes from the factory's
     * _resource_id, so setResource_id must be called before this runs.
     */
    UPDATE_APP ("UPDATE DEV_APP SET \n"+
"logical_name = ?, \n"+
"package_prefix = ?, \n"+
"creator = ?, \n"+
"description = ? \n"+
"WHERE resource_id = ?"),
    DELETE_APP ("DELETE FROM DEV_APP \n"+
"WHERE resource_id = ?"),
    SELECT("SELECT * \n"+
"FROM DEV_APP"),
    /**
     * The inner query turns the given DEV_SG resource_id into its group_id, and that id is matched
     * against DEV_APP.resource_id, giving the application that owns the service group.
     */
    SELECT_APP ("SELECT * FROM DEV_APP \n"+
"WHERE resource_id =(SELECT group_id FROM DEV_SG WHERE resource_id=?)"),
    /**
     * Counts DEV_RSC rows of one resource_type whose group_id is any DEV_SG resource_id under the
     * given group; binding order is resource_type first, then _appRscId.
     */
    SELECT_RSC_CNT ("SELECT COUNT(*) AS rscCnt \n"+
"FROM DEV_RSC \n"+
"WHERE resource_type = ? \n"+
"AND group_id \n"+
"IN \n"+
"( \n"+
"SELECT resource_id AS group_id \n"+
"FROM DEV_SG \n"+
"WHERE group_id = ? \n"+
")"),
    /**
     * Counts DEV_SG rows whose group_id equals the factory's _group_id.
     */
    SELECT_SG_CNT ("SELECT COUNT(*) AS sgCnt \n"+
"FROM DEV_SG \n"+
"WHERE group_id = ?"),
    SELECT_BY_PHYSICAL_NAME ("SELECT * \n"+
"FROM DEV_APP \n"+
"WHERE physical_name = ?"),
    SELECT_BY_RESOURCE_ID ("SELECT * \n"+
"FROM DEV_APP \n"+
"WHERE resource_id = ?");
    private final String value;
    FULLQUERY(String v){
      this.value = v;
    }
    public String value(){
      return this.value;
    }
    /**
     * Looks a constant up by its enum name, such as "SELECT_APP", not by its SQL text; an unknown
     * name throws IllegalArgumentException.
     */
    public static FULLQUERY fromValue(String v){
      return FULLQUERY.valueOf(v);
    }
		/**
		 * Only SELECT, INSERT, UPDATE and DELETE have a default; any other DBType gets null.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
				case SELECT: return SELECT_BY_RESOURCE_ID;
				case INSERT: return INSERT_APP;
				case UPDATE: return UPDATE_APP;
				case DELETE: return DELETE_APP;
				default :
					return null;
			}
		}
  }
  /**
   * Tables the factory's queries touch, handed out only as copies by getQueryTables.
   */
  private static String _QUERY_TABLES[] = { "DEV_APP", "DEV_RSC", "DEV_SG" };
  private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
  static {
    _FACTORY_FIELDS.add(new MetaField("appRscId", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("group_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("physical_name", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "","","", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_type", String.class, "","","", false, false));
    // Wrapped after filling, so any later add through getFactoryFields throws
    // UnsupportedOperationException.
    _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
  }
  @Override
  public void init() {
    this._appRscId = null;
    this._group_id = null;
    this._physical_name = null;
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
  public Query getDefaultQuery(DBType type){
    return FULLQUERY.getDefaultQuery(type);
  }
  @Override
  public ApplicationDto getDataObject() {
    return new ApplicationDto();
  }
  /**
   * Setting useFullQuery is what lets onPrepareFullQuery bind anything; without it that method
   * returns without binding.
   */
  public void setFullQuery(FULLQUERY query){
    this.useFullQuery = true;
    this.query = query;
  }
  /**
   * Same name lookup as fromValue, so an unknown name throws IllegalArgumentException before any
   * state changes.
   */
  public void setFullQuery(String name){
    FULLQUERY query = FULLQUERY.valueOf(name);
    setFullQuery(query);
  }
  public List<MetaField> getFactoryFields() {
    return this._FACTORY_FIELDS;
  }
  public String getAppRscId() {
    return this._appRscId;
  }
  public void setAppRscId(String _appRscId) {
    this._appRscId = _appRscId;
  }
  public String getGroup_id() {
    return this._group_id;
  }
  public void setGroup_id(String _group_id) {
    this._group_id = _group_id;
  }
  public String getPhysical_name() {
    return this._physical_name;
  }
  public void setPhysical_name(String _physical_name) {
    this._physical_name = _physical_name;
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
      case "appRscId":
        return this._appRscId;
      case "group_id":
        return this._group_id;
      case "physical_name":
        return this._physical_name;
      case "resource_id":
        return this._resource_id;
      case "resource_type":
        return this._resource_type;
    }
    throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")" );
  }
  /**
   * Each value is cast to String, so a non-String value throws ClassCastException, while null is
   * stored and clears the field.
   */
  public void setField(String fieldName, Object value) throws FieldNotFoundException {
    switch(fieldName) {
      case "appRscId":
        this._appRscId = (String)value;
        return ;
      case "group_id":
        this._group_id = (String)value;
        return ;
      case "physical_name":
        this._physical_name = (String)value;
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
  /**
   * Every known field is a String, matching the MetaField list.
   */
  public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
    switch(fieldName) {
      case "appRscId":
        return String.class;
      case "group_id":
        return String.class;
      case "physical_name":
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
    if(this.useFullQuery) {
      // Each branch casts to ApplicationDto, so another DataObject type throws ClassCastException;
      // SELECT has no branch because it has no placeholders.
      if(query == FULLQUERY.INSERT_APP) {
        onPrepareFullQueryInsert_app(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.UPDATE_APP) {
        onPrepareFullQueryUpdate_app(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.DELETE_APP) {
        onPrepareFullQueryDelete_app(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.SELECT_APP) {
        onPrepareFullQuerySelect_app(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.SELECT_RSC_CNT) {
        onPrepareFullQuerySelect_rsc_cnt(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.SELECT_SG_CNT) {
        onPrepareFullQuerySelect_sg_cnt(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.SELECT_BY_PHYSICAL_NAME) {
        onPrepareFullQuerySelect_by_physical_name(ps, (ApplicationDto)dataObject);
      }else if(query == FULLQUERY.SELECT_BY_RESOURCE_ID) {
        onPrepareFullQuerySelect_by_resource_id(ps, (ApplicationDto)dataObject);
      }
    }
  }
  /**
   * Binds logical_name, package_prefix, creator, description from the DTO, then _resource_id for
   * the WHERE clause, matching UPDATE_APP's five placeholders.
   */
  public void onPrepareFullQueryUpdate_app(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
    set(index++, String.class, dataObject.getPackage_prefix(), "package_prefix", ps);
    set(index++, String.class, dataObject.getCreator(), "creator", ps);
    set(index++, String.class, dataObject.getDescription(), "description", ps);
    set(index++, String.class, this._resource_id, ps);
  }
  public void onPrepareFullQueryDelete_app(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._resource_id, ps);
  }
  public void onPrepareFullQuerySelect_app(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._resource_id, ps);
  }
  public void onPrepareFullQuerySelect_by_physical_name(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._physical_name, ps);
  }
  /**
   * Binds all seven values from the DTO in INSERT_APP's column order; none of the factory's filter
   * fields are used.
   */
  public void onPrepareFullQueryInsert_app(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
    set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
    set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
    set(index++, String.class, dataObject.getCreate_time(), "create_time", ps);
    set(index++, String.class, dataObject.getPackage_prefix(), "package_prefix", ps);
    set(index++, String.class, dataObject.getCreator(), "creator", ps);
    set(index++, String.class, dataObject.getDescription(), "description", ps);
  }
  public void onPrepareFullQuerySelect_by_resource_id(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._resource_id, ps);
  }
  /**
   * Order matters: _resource_type fills the first placeholder and _appRscId the second, inside the
   * subquery.
   */
  public void onPrepareFullQuerySelect_rsc_cnt(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._resource_type, ps);
    set(index++, String.class, this._appRscId, ps);
  }
  public void onPrepareFullQuerySelect_sg_cnt(PreparedStatement ps, ApplicationDto dataObject) {
    set(index++, String.class, this._group_id, ps);
  }
  @Override
  public String toString() {
    // Includes the superclass string and all five filter fields, null ones printed as "null".
    return "ApplicationDof ["+super.toString()+", appRscId=" + this._appRscId + ", group_id=" + this._group_id + ", physical_name=" + this._physical_name + ", resource_id=" + this._resource_id + ", resource_type=" + this._resource_type + "]";
  }
}
