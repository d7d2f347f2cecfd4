/*
 * Builds and binds parameterized SQL for node-scoped configuration properties, on top of
 * DBDataObjectFactory. The properties sit in four tables (system, application, group and resource
 * scopes), and some queries also read a deployment-status table. A caller fills the six filter
 * fields and picks a statement with setFullQuery; the base class then calls onPrepareFullQuery,
 * which matches the chosen FULLQUERY constant and hands off to one binder method per statement.
 * Each binder fills the statement's ? markers in text order through the inherited set and index,
 * taking key values from this factory's fields and row values from the ConfigDto passed in. init
 * clears the filters so one instance can be reused for another query.
 */
package com.renmeno.proobject.managerops.settings.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.settings.dto.ConfigDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds per-query filter state, so an instance should serve one query at a time; filter fields
 * live here, while values for inserts and the SET part of updates come from the ConfigDto
 * argument.
 */
public class ConfigDof extends DBDataObjectFactory<ConfigDto> {
  /**
   * Filter values bound into WHERE and ON clauses; each is null until set and again after init,
   * and is passed to set unchanged.
   */
  private String _group_id;
  private String _key_parameter;
  private String _node_id;
  private String _property_key;
  private String _resource_id;
  private String _resource_type;

  /**
   * Each constructor only forwards to the matching DBDataObjectFactory constructor; the filter
   * fields start out null.
   */
  public ConfigDof() {
    super();
  }

  @Deprecated
  public ConfigDof(Session session) {
    super(session);
  }

  public ConfigDof(String databaseName) {
    super(databaseName);
  }

  /**
   * Statement catalogue; each constant's text is what value() returns, and the ? markers in it
   * must line up one to one, in order, with the set calls in the binder that onPrepareFullQuery
   * picks for that constant.
   */
  public enum FULLQUERY implements Query {

      /**
       * Scope reads return whole rows: system scope filters by node only, application adds
       * resource_id, and group and resource scopes add group_id and resource_id.
       */
      SELECT_SYS_PROP("SELECT * \nFROM PO_CFG_SYS \nWHERE node_id = ?"),
      SELECT_APP_PROP("SELECT * \nFROM PO_CFG_APP \nWHERE node_id = ? \nAND resource_id = ?"),
      SELECT_SG_PROP("SELECT * \nFROM PO_CFG_SG \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ?"),
      SELECT_RSC_PROP("SELECT * \nFROM PO_CFG_RSC \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ?"),
      
      /**
       * Column list and VALUES list must keep the same length and order; here three markers take
       * node_id, property_key and property_value from the ConfigDto.
       */
      INSERT_SYS_PROP("INSERT INTO PO_CFG_SYS \n"
                  + "( \n"
                  + "node_id, \n"
                  + "property_key, \n"
                  + "property_value \n"
                  + ") \n"
                  + "VALUES \n"
                  + "( \n"
                  + "?, \n"
                  + "?, \n"
                  + "? \n"
                  + ")"),
      /**
       * Six markers; the binder supplies node_id, resource_id, physical_name, logical_name,
       * property_key and property_value in this order.
       */
      INSERT_APP_PROP("INSERT INTO PO_CFG_APP \n"
                  + "( \n"
                  + "node_id, \n"
                  + "resource_id, \n"
                  + "physical_name, \n"
                  + "logical_name, \n"
                  + "property_key, \n"
                  + "property_value \n"
                  + ") \n"
                  + "VALUES \n"
                  + "( \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "? \n"
                  + ")"),
      /**
       * Seven markers, like the application insert with group_id placed second.
       */
      INSERT_SG_PROP("INSERT INTO PO_CFG_SG \n"
                  + "( \n"
                  + "node_id, \n"
                  + "group_id, \n"
                  + "resource_id, \n"
                  + "physical_name, \n"
                  + "logical_name, \n"
                  + "property_key, \n"
                  + "property_value \n"
                  + ") \n"
                  + "VALUES \n"
                  + "( \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "? \n"
                  + ")"),
      /**
       * Eight markers; resource_type is fourth, right after resource_id, matching
       * onPrepareFullQueryInsert_rsc_prop.
       */
      INSERT_RSC_PROP("INSERT INTO PO_CFG_RSC \n"
                  + "( \n"
                  + "node_id, \n"
                  + "group_id, \n"
                  + "resource_id, \n"
                  + "resource_type, \n"
                  + "physical_name, \n"
                  + "logical_name, \n"
                  + "property_key, \n"
                  + "property_value \n"
                  + ") \n"
                  + "VALUES \n"
                  + "( \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "?, \n"
                  + "? \n"
                  + ")"),

      /**
       * In each update the SET marker comes first, so its binder puts the DTO's property_value
       * before the key filters; e.g. UPDATE_SYS_PROP binds property_value, then node_id, then
       * property_key.
       */
      UPDATE_SYS_PROP("UPDATE PO_CFG_SYS \nSET property_value = ? \nWHERE node_id = ? \nAND property_key = ?"),
      UPDATE_APP_PROP("UPDATE PO_CFG_APP \nSET property_value = ? \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
      UPDATE_SG_PROP("UPDATE PO_CFG_SG \nSET property_value = ? \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ? \nAND property_key = ?"),
      UPDATE_RSC_PROP("UPDATE PO_CFG_RSC \nSET property_value = ? \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ? \nAND property_key = ?"),

      /**
       * Deletes match one property by the full key of its scope, so a row is removed only when
       * every bound key column is equal.
       */
      DELETE_SYS_PROP("DELETE FROM PO_CFG_SYS \nWHERE node_id = ? \nAND property_key = ?"),
      DELETE_APP_PROP("DELETE FROM PO_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
      DELETE_SG_PROP("DELETE FROM PO_CFG_SG \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ? \nAND property_key = ?"),
      DELETE_RSC_PROP("DELETE FROM PO_CFG_RSC \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ? \nAND property_key = ?"),

      /**
       * Same text as SELECT_APP_KEY; both bind node_id, resource_id and property_key.
       */
      SELECT_APP_PROP_VALUE("SELECT * \nFROM PO_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
      /**
       * The RIGHT JOIN keeps every deployment-status row of the given node, group and type even
       * when no resource property matches; such rows come back with null property_key and
       * property_value. The property_key marker sits in the ON clause rather than WHERE, which is
       * what keeps those unmatched rows. Markers in order: node_id, group_id, resource_type,
       * property_key.
       */
      SELECT_RSC_PROP_BY_KEY_RSCTYPE("SELECT A.property_key, A.property_value, B.* \n"
              + "FROM PO_CFG_RSC A \n"
              + "RIGHT JOIN \n"
              + "( \n"
              + "SELECT * \n"
              + "FROM po_deploy_status \n"
              + "WHERE node_id = ? \n"
              + "AND group_id = ? \n"
              + "AND resource_type = ? \n"
              + ") B \n"
              + "ON A.resource_id = B.resource_id \n"
              + "AND A.node_id = B.node_id \n"
              + "AND A.property_key = ?"),

      /**
       * Only two markers: node_id, then group_id, which is used inside the first subquery. The
       * resource type and the cache key with value 'true' are literals in the text, so binding
       * cannot change them. Rows returned are deployment rows of that node whose group_id appears
       * as a resource_id under the given group and whose resource has the cache property set to
       * 'true'.
       */
      SELECT_DO_CACHE_PROP_BY_APP_NODE("SELECT * \n"
              + "FROM PO_DEPLOY_STATUS \n"
              + "WHERE resource_type = 'DATA_OBJECT_FACTORY' \n"
              + "AND node_id = ? \n"
              + "AND group_id IN \n"
              + "( \n"
              + "SELECT resource_id \n"
              + "FROM PO_DEPLOY_STATUS \n"
              + "WHERE group_id = ? \n"
              + ") \n"
              + "AND resource_id IN \n"
              + "( \n"
              + "SELECT resource_id \n"
              + "FROM PO_CFG_RSC \n"
              + "WHERE property_key = 'APPLICATION_DATAOBJECT_CACHE' \n"
              + "AND property_value = 'true' \n"
              + ")"),
      /**
       * Fetches system property rows for node_id, then property_key.
       */
      SELECT_SYS_PROP_BY_KEY_NODE("SELECT * \n"
              + "FROM PO_CFG_SYS \n"
              + "WHERE node_id = ? \n"
              + "AND property_key = ?"),
      
      SELECT_APP_KEY("SELECT * \n"
              + "FROM PO_CFG_APP \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ?"),
      /**
       * The key-parameter variants add key_parameter as a fourth filter, or as a seventh inserted
       * column; the plain forms don't filter on it, so they match rows with any key_parameter.
       */
      SELECT_APP_KEY_PARAMETER("SELECT * \n"
              + "FROM PO_CFG_APP \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ? \n"
              + "AND key_parameter = ?"),
      
      UPDATE_APP_KEY("UPDATE PO_CFG_APP \n"
              + "SET property_value = ? \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ?"),
      UPDATE_APP_KEY_PARAMETER("UPDATE PO_CFG_APP \n"
              + "SET property_value = ? \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ? \n"
              + "AND key_parameter = ?"),
      
      /**
       * Same columns and order as INSERT_APP_PROP, written on one line; bound by
       * onPrepareFullQueryInsert_app_key.
       */
      INSERT_APP_KEY("INSERT INTO PO_CFG_APP \n"
              + "(node_id, resource_id, physical_name, logical_name, property_key, property_value) \n"
              + "VALUES \n"
              + "(?, ?, ?, ?, ?, ?)"),
      INSERT_APP_KEY_PARAMETER("INSERT INTO PO_CFG_APP \n"
              + "(node_id, resource_id, physical_name, logical_name, property_key, property_value, key_parameter) \n"
              + "VALUES \n"
              + "(?, ?, ?, ?, ?, ?, ?)"),
      
      DELETE_APP_KEY("DELETE FROM PO_CFG_APP \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ?"),
      DELETE_APP_KEY_PARAMETER("DELETE FROM PO_CFG_APP \n"
              + "WHERE node_id = ? \n"
              + "AND resource_id = ? \n"
              + "AND property_key = ? \n"
              + "AND key_parameter = ?");

      /**
       * SQL text, fixed when the constant is built.
       */
      private final String value;

      private FULLQUERY(final String v) {
          value = v;
      }

      public String value() {
          return value;
      }

      /**
       * Looks up by constant name, not by SQL text; as with Enum.valueOf, an unknown name throws
       * IllegalArgumentException and a null one throws NullPointerException.
       */
      public static FULLQUERY fromValue(final String v) {
          return valueOf(v);
      }
  }


  /**
   * Returned by getQueryTables; the deployment-status table is listed in both spellings used in
   * the statements.
   */
  private static String[] _QUERY_TABLES = { "PO_CFG_SYS", "PO_CFG_APP", "PO_CFG_SG", "PO_CFG_RSC", "po_deploy_status", "PO_DEPLOY_STATUS"};


  /**
   * Describes the six filter fields as String columns; it is filled once here and then wrapped
   * read-only.
   */
  private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

  static {
      _FACTORY_FIELDS.add(new MetaField("group_id",String.class,"","","",false,false));
      _FACTORY_FIELDS.add(new MetaField("key_parameter",String.class,"","","",false,false));
      _FACTORY_FIELDS.add(new MetaField("node_id",String.class,"","","",false,false));
      _FACTORY_FIELDS.add(new MetaField("property_key",String.class,"","","",false,false));
      _FACTORY_FIELDS.add(new MetaField("resource_id",String.class,"","","",false,false));
      _FACTORY_FIELDS.add(new MetaField("resource_type",String.class,"","","",false,false));
      // The wrap must follow the adds. After it, the list rejects changes with
      // UnsupportedOperationException, so getFactoryFields can hand out this shared static list.
      _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
  }

  /**
   * Clears every filter before the base state is reset, so values from a previous query cannot
   * leak into the next binding; call it between uses of a reused instance.
   */
  public void init() {
      _group_id = null;
      _key_parameter = null;
      _node_id = null;
      _property_key = null;
      _resource_id = null;
      _resource_type = null;
      super.init();
  }

  /**
   * Returns a copy so callers cannot change the shared static array.
   */
  public String[] getQueryTables() {
      return _QUERY_TABLES.clone();
  }

  /**
   * Gives a fresh, empty ConfigDto on each call; no filter values are copied into it.
   */
  public ConfigDto getDataObject() {
      return new ConfigDto();
  }

  /**
   * Set the full query to be executed.
   *
   * @param query an instance of the Query enum instance.
   */
  public void setFullQuery(final FULLQUERY query) {
      // Marks the factory to run this fixed statement; onPrepareFullQuery binds nothing unless
      // this flag is set.
      useFullQuery = true;
      this.query = query;
  }

  /**
   * Set the full query to be executed.
   *
   * @param name The full query id to be executed.
   */
  public void setFullQuery(final String name) {
      // Resolves by constant name such as "SELECT_SYS_PROP"; a bad or null name throws before any
      // state changes.
      final FULLQUERY query = FULLQUERY.valueOf(name);
      setFullQuery(query);
  }

  ////////////////////////////////////////////////////////////////////////////
  // fields
  ////////////////////////////////////////////////////////////////////////////


  public List<MetaField> getFactoryFields() {
      // The same read-only list for every instance.
      return _FACTORY_FIELDS;
  }

  public String getGroup_id() {
      return _group_id;
  }

  /**
   * Setters store the value unchecked; null is allowed and is later passed to set unchanged.
   */
  public void setGroup_id(final String _group_id) {
      this._group_id = _group_id;
  }

  public String getKey_parameter() {
      return _key_parameter;
  }

  public void setKey_parameter(final String _key_parameter) {
      this._key_parameter = _key_parameter;
  }

  public String getNode_id() {
      return _node_id;
  }

  public void setNode_id(final String _node_id) {
      this._node_id = _node_id;
  }

  public String getProperty_key() {
      return _property_key;
  }

  public void setProperty_key(final String _property_key) {
      this._property_key = _property_key;
  }

  public String getResource_id() {
      return _resource_id;
  }

  public void setResource_id(final String _resource_id) {
      this._resource_id = _resource_id;
  }

  public String getResource_type() {
      return _resource_type;
  }

  public void setResource_type(final String _resource_type) {
      this._resource_type = _resource_type;
  }

  /**
   * Name-based access to the six filters, using the column spellings in _FACTORY_FIELDS. A switch
   * on a String throws NullPointerException for a null name before any case is tried.
   */
  public Object getField(final String fieldName) throws FieldNotFoundException {
                    switch(fieldName) {
          case "group_id":
              return _group_id;
          case "key_parameter":
              return _key_parameter;
          case "node_id":
              return _node_id;
          case "property_key":
              return _property_key;
          case "resource_id":
              return _resource_id;
          case "resource_type":
              return _resource_type;
      default:
          // The error text carries the name and its hashCode; e.g. "groupId" matches no case and
          // lands here.
          throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
      }
  }

  /**
   * Casts to String, so a non-String value throws ClassCastException and leaves the field
   * unchanged; null is accepted.
   */
  public void setField(final String fieldName, final Object value) throws FieldNotFoundException {
                    switch(fieldName) {
          case "group_id":
              _group_id = (String)value;
              break;
          case "key_parameter":
              _key_parameter = (String)value;
              break;
          case "node_id":
              _node_id = (String)value;
              break;
          case "property_key":
              _property_key = (String)value;
              break;
          case "resource_id":
              _resource_id = (String)value;
              break;
          case "resource_type":
              _resource_type = (String)value;
              break;
      default:
          throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
      }
  }

  /**
   * Every known field is a String, matching the types declared in _FACTORY_FIELDS.
   */
  public Class<?> getFieldClassType(final String fieldName) throws FieldNotFoundException {
                    switch(fieldName) {
          case "group_id":
              return String.class;
          case "key_parameter":
              return String.class;
          case "node_id":
              return String.class;
          case "property_key":
              return String.class;
          case "resource_id":
              return String.class;
          case "resource_type":
              return String.class;
      default:
          throw new FieldNotFoundException("unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");
      }
  }
  // query
  public void onPrepareFullQuery(final PreparedStatement ps, final DataObject dataObject) {
      // With no full query chosen, or a query that has no branch below, nothing is bound here.
      if(useFullQuery) {
          // Constants are compared by identity, which is exact for enum values. The cast to
          // ConfigDto throws ClassCastException for any other DataObject. A new FULLQUERY constant
          // needs its own branch here and a binder, or this method binds nothing for it.
          if(query == FULLQUERY.SELECT_SYS_PROP) {
              onPrepareFullQuerySelect_sys_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_APP_PROP) {
              onPrepareFullQuerySelect_app_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_SG_PROP) {
              onPrepareFullQuerySelect_sg_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_RSC_PROP) {
              onPrepareFullQuerySelect_rsc_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_SYS_PROP) {
              onPrepareFullQueryInsert_sys_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_APP_PROP) {
              onPrepareFullQueryInsert_app_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_SG_PROP) {
              onPrepareFullQueryInsert_sg_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_RSC_PROP) {
              onPrepareFullQueryInsert_rsc_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_SYS_PROP) {
              onPrepareFullQueryUpdate_sys_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_APP_PROP) {
              onPrepareFullQueryUpdate_app_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_SG_PROP) {
              onPrepareFullQueryUpdate_sg_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_RSC_PROP) {
              onPrepareFullQueryUpdate_rsc_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_SYS_PROP) {
              onPrepareFullQueryDelete_sys_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_APP_PROP) {
              onPrepareFullQueryDelete_app_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_SG_PROP) {
              onPrepareFullQueryDelete_sg_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_RSC_PROP) {
              onPrepareFullQueryDelete_rsc_prop(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_APP_PROP_VALUE) {
              onPrepareFullQuerySelect_app_prop_value(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_RSC_PROP_BY_KEY_RSCTYPE) {
              onPrepareFullQuerySelect_rsc_prop_by_key_rsctype(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_DO_CACHE_PROP_BY_APP_NODE) {
              onPrepareFullQuerySelect_do_cache_prop_by_app_node(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_SYS_PROP_BY_KEY_NODE) {
              onPrepareFullQuerySelect_sys_prop_by_key_node(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_APP_KEY) {
              onPrepareFullQuerySelect_app_key(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.SELECT_APP_KEY_PARAMETER) {
              onPrepareFullQuerySelect_app_key_parameter(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_APP_KEY) {
              onPrepareFullQueryUpdate_app_key(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.UPDATE_APP_KEY_PARAMETER) {
              onPrepareFullQueryUpdate_app_key_parameter(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_APP_KEY) {
              onPrepareFullQueryInsert_app_key(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.INSERT_APP_KEY_PARAMETER) {
              onPrepareFullQueryInsert_app_key_parameter(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_APP_KEY) {
              onPrepareFullQueryDelete_app_key(ps, (ConfigDto)dataObject);
          } else if(query == FULLQUERY.DELETE_APP_KEY_PARAMETER) {
              onPrepareFullQueryDelete_app_key_parameter(ps, (ConfigDto)dataObject);
          }
      }
  }

  /**
   * Each binder uses the inherited index: each set call binds at the current index and then
   * advances it, so the call order is the marker order. One marker here: node_id.
   */
  public void onPrepareFullQuerySelect_sys_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
  }

  /**
   * Three markers, node_id, group_id and resource_id, all taken from the filter fields; the
   * dataObject argument is not read.
   */
  public void onPrepareFullQuerySelect_rsc_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
  }

  /**
   * Insert values all come from the ConfigDto rather than the filter fields, each passed with its
   * column name; six markers, as in INSERT_APP_KEY.
   */
  public void onPrepareFullQueryInsert_app_key(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
      set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
      set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
  }

  /**
   * The DTO's property_value fills the SET marker, then node_id, resource_id and property_key from
   * the filters fill the WHERE markers; four in total.
   */
  public void onPrepareFullQueryUpdate_app_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * node_id, then resource_id.
   */
  public void onPrepareFullQuerySelect_app_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
  }

  /**
   * Order follows the text: node_id, group_id and resource_type in the subquery, then property_key
   * in the ON clause.
   */
  public void onPrepareFullQuerySelect_rsc_prop_by_key_rsctype(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_type, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Five markers: the DTO's property_value, then node_id, group_id, resource_id and property_key
   * from the filters.
   */
  public void onPrepareFullQueryUpdate_rsc_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * node_id, resource_id, then property_key.
   */
  public void onPrepareFullQuerySelect_app_prop_value(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Eight DTO values; resource_type comes from the ConfigDto here, not from the _resource_type
   * filter.
   */
  public void onPrepareFullQueryInsert_rsc_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getGroup_id(), "group_id", ps);
      set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
      set(index++, String.class, dataObject.getResource_type(), "resource_type", ps);
      set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
      set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
  }

  /**
   * Same binding as onPrepareFullQuerySelect_app_prop_value.
   */
  public void onPrepareFullQuerySelect_app_key(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Binds only node_id and group_id; _resource_type and _property_key are not used, since those
   * values are literals in the SQL.
   */
  public void onPrepareFullQuerySelect_do_cache_prop_by_app_node(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
  }

  /**
   * node_id, then property_key.
   */
  public void onPrepareFullQuerySelect_sys_prop_by_key_node(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Three filter values, in the order of the WHERE clause.
   */
  public void onPrepareFullQueryDelete_app_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Same six DTO values, in the same order, as onPrepareFullQueryInsert_app_key.
   */
  public void onPrepareFullQueryInsert_app_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
      set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
      set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
  }

  /**
   * Four filter markers, with _key_parameter last, matching DELETE_APP_KEY_PARAMETER.
   */
  public void onPrepareFullQueryDelete_app_key_parameter(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
      set(index++, String.class, _key_parameter, ps);
  }

  /**
   * property_value first, then node_id, group_id, resource_id and property_key; five markers.
   */
  public void onPrepareFullQueryUpdate_sg_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * node_id, then property_key.
   */
  public void onPrepareFullQueryDelete_sys_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Five markers: the DTO's property_value, then node_id, resource_id, property_key and
   * _key_parameter.
   */
  public void onPrepareFullQueryUpdate_app_key_parameter(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
      set(index++, String.class, _key_parameter, ps);
  }

  /**
   * Three filters, in the same order as the resource-scope select.
   */
  public void onPrepareFullQuerySelect_sg_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
  }

  /**
   * Four filters, ending with _key_parameter.
   */
  public void onPrepareFullQuerySelect_app_key_parameter(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
      set(index++, String.class, _key_parameter, ps);
  }

  /**
   * Three filters; rows are not narrowed by key_parameter.
   */
  public void onPrepareFullQueryDelete_app_key(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Three DTO values, in column order.
   */
  public void onPrepareFullQueryInsert_sys_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
  }

  /**
   * Same binding as onPrepareFullQueryUpdate_app_prop.
   */
  public void onPrepareFullQueryUpdate_app_key(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Seven DTO values, with group_id second as in INSERT_SG_PROP.
   */
  public void onPrepareFullQueryInsert_sg_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getGroup_id(), "group_id", ps);
      set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
      set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
      set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
  }

  /**
   * Three markers: property_value, node_id, property_key.
   */
  public void onPrepareFullQueryUpdate_sys_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Four filters: node_id, group_id, resource_id, property_key.
   */
  public void onPrepareFullQueryDelete_sg_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Same four filters as the group-scope delete, against the resource table.
   */
  public void onPrepareFullQueryDelete_rsc_prop(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, _node_id, ps);
      set(index++, String.class, _group_id, ps);
      set(index++, String.class, _resource_id, ps);
      set(index++, String.class, _property_key, ps);
  }

  /**
   * Seven DTO values, with key_parameter last as in INSERT_APP_KEY_PARAMETER.
   */
  public void onPrepareFullQueryInsert_app_key_parameter(final PreparedStatement ps, final ConfigDto dataObject) {
      set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
      set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
      set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
      set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
      set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
      set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
      set(index++, String.class, dataObject.getKey_parameter(), "key_parameter", ps);
  }

  /**
   * Appends the six filter values after the base text; null values print as "null".
   */
  public String toString() {
      return "ConfigDof [" + super.toString()
          + ", group_id=" + _group_id
          + ", key_parameter=" + _key_parameter
          + ", node_id=" + _node_id
          + ", property_key=" + _property_key
          + ", resource_id=" + _resource_id
          + ", resource_type=" + _resource_type
      + "]";
  }
}
