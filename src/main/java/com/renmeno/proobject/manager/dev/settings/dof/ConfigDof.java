/*
 * Reads and writes configuration rows held in four tables (system, app, group and resource level)
 * through named SQL statements. A caller sets filter values such as node and resource ids on the
 * factory, picks a statement with setFullQuery, and the superclass then asks onPrepareFullQuery to
 * bind parameters. That method routes to the binder for the chosen statement. Each binder fills
 * placeholders with the superclass's set helper and the shared index counter. WHERE values come
 * from this factory's own fields, while values to be written come from the ConfigDto passed in.
 */
package com.renmeno.proobject.manager.dev.settings.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.settings.dto.ConfigDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("serial")
public class ConfigDof extends DBDataObjectFactory<ConfigDto> {
	public ConfigDof() {}
	
	@Deprecated
	public ConfigDof (Session session) {
	    super(session);
	}
	
	public ConfigDof (String datasource) {
	    super(datasource);
	}
	
	/**
	 * Each constant holds SQL text with ? placeholders. The order of those placeholders is the
	 * order its onPrepareFullQuery binder must follow, so editing a statement means editing its
	 * binder too.
	 */
	public static enum FULLQUERY implements Query {
		SELECT_SYS("SELECT * \nFROM DEV_CFG_SYS \nWHERE node_id = ?"),
		SELECT_APP("SELECT * \nFROM DEV_CFG_APP \nWHERE node_id = ? \nAND resource_id = ?"),
		SELECT_SG("SELECT * \nFROM DEV_CFG_SG \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ?"),
		SELECT_RSC("SELECT * \nFROM DEV_CFG_RSC \nWHERE node_id = ? \nAND group_id = ? \nAND resource_id = ? \nAND resource_type = ?"),
		SELECT_APP_KEY("SELECT * \nFROM DEV_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
		SELECT_APP_KEY_PARAMETER("SELECT * \nFROM DEV_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ? \nAND key_parameter = ?"),
		UPDATE_APP_KEY_PARAMETER("UPDATE DEV_CFG_APP \nSET property_value = ? \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ? \nAND key_parameter = ?"),
		DELETE_APP_KEY_PARAMETER("DELETE FROM DEV_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ? \nAND key_parameter = ?"),
		UPDATE_APP_KEY("UPDATE DEV_CFG_APP \nSET property_value = ? \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
		DELETE_APP_KEY("DELETE FROM DEV_CFG_APP \nWHERE node_id = ? \nAND resource_id = ? \nAND property_key = ?"),
		INSERT_APP_KEY("INSERT INTO DEV_CFG_APP \n(node_id, resource_id, physical_name, logical_name, property_key, property_value) \nVALUES \n(?, ?, ?, ?, ?, ?)"),
		INSERT_APP_KEY_PARAMETER("INSERT INTO DEV_CFG_APP \n(node_id, resource_id, physical_name, logical_name, property_key, property_value, key_parameter) \nVALUES \n(?, ?, ?, ?, ?, ?, ?)");

		private final String value;
			
		FULLQUERY(String v) {
		    value = v;
		}

		public String value() {
		    return value;
		}

		/**
		 * Looks up by constant name, not by SQL text: fromValue("SELECT_SYS") returns SELECT_SYS,
		 * while passing the query string throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) {
		    return valueOf(v);
		}
	}
	
	/**
	 * Filter values bound into WHERE clauses. They stay null until set, and a null filter is still
	 * bound as a parameter.
	 */
	private String _group_id;
	private String _key_parameter;
	private String _node_id;
	private String _property_key;
	private String _resource_id;
	private String _resource_type;
	
	/**
	 * Clears every filter before the superclass reset, so a reused factory cannot carry a previous
	 * query's keys into the next one.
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
	 * The four configuration tables the full queries read from or write to.
	 */
	private static String[] _QUERY_TABLES = new String[] { "DEV_CFG_SYS","DEV_CFG_APP","DEV_CFG_SG","DEV_CFG_RSC" };
	
	/**
	 * Returns a copy so callers cannot alter the shared static array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	
	/**
	 * Supplies a fresh, empty ConfigDto on every call.
	 */
	@Override
	public ConfigDto getDataObject() {
		return new ConfigDto();
	}
	
	/**
	 * Raising useFullQuery is what makes onPrepareFullQuery bind anything; the stored constant
	 * picks which binder runs.
	 */
	public void setFullQuery(FULLQUERY query) {
	    useFullQuery = true;
	    this.query = query;
	}
	
	/**
	 * An unknown name makes valueOf throw IllegalArgumentException before any state changes, and a
	 * null name throws NullPointerException.
	 */
	public void setFullQuery(String name) {
	    FULLQUERY query = FULLQUERY.valueOf(name);
	    setFullQuery(query);
	}
	
	/**
	 * Describes the six filter properties by the same names getField and setField accept. After
	 * the static block the list is wrapped as unmodifiable, so later add calls throw
	 * UnsupportedOperationException.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

	static {
		_FACTORY_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("key_parameter", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("property_key", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false));
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	
	public String getGroup_id() {
		return _group_id;
	}
	
	public void setGroup_id(String _group_id) {
		this._group_id = _group_id;
	}
	
	public String getKey_parameter() {
		return _key_parameter;
	}
	
	public void setKey_parameter(String _key_parameter) {
		this._key_parameter = _key_parameter;
	}
	
	public String getNode_id() {
		return _node_id;
	}
	
	public void setNode_id(String _node_id) {
		this._node_id = _node_id;
	}
	
	public String getProperty_key() {
		return _property_key;
	}
	
	public void setProperty_key(String _property_key) {
		this._property_key = _property_key;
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
	 * Gives name-based access to the filter fields. An unknown name throws FieldNotFoundException
	 * carrying the name and its hash code. A null name throws NullPointerException from the string
	 * switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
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
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}
	
	/**
	 * The value is cast to String, so a non-String value throws ClassCastException, while null is
	 * accepted and clears the field.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
		case "group_id":
			_group_id = (String)value;
			return;
		case "key_parameter":
			_key_parameter = (String)value;
			return;
		case "node_id":
			_node_id = (String)value;
			return;
		case "property_key":
			_property_key = (String)value;
			return;
		case "resource_id":
			_resource_id = (String)value;
			return;
		case "resource_type":
			_resource_type = (String)value;
			return;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}
	
	/**
	 * All six recognised fields report String; other names fail as in getField.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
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
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}
	
    /**
     * Compares the stored constant by identity and calls at most one binder. If useFullQuery is
     * false, nothing is bound. The ConfigDto cast happens only inside the chosen branch, so a
     * different DataObject type fails with ClassCastException there.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {

        if (useFullQuery) {
            if (query == FULLQUERY.SELECT_SYS) {
                onPrepareFullQuerySelect_sys(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.SELECT_APP) {
                onPrepareFullQuerySelect_app(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.SELECT_SG) {
                onPrepareFullQuerySelect_sg(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.SELECT_RSC) {
                onPrepareFullQuerySelect_rsc(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.SELECT_APP_KEY) {
                onPrepareFullQuerySelect_app_key(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.SELECT_APP_KEY_PARAMETER) {
                onPrepareFullQuerySelect_app_key_parameter(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.UPDATE_APP_KEY_PARAMETER) {
                onPrepareFullQueryUpdate_app_key_parameter(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.DELETE_APP_KEY_PARAMETER) {
                onPrepareFullQueryDelete_app_key_parameter(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.UPDATE_APP_KEY) {
                onPrepareFullQueryUpdate_app_key(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.DELETE_APP_KEY) {
                onPrepareFullQueryDelete_app_key(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.INSERT_APP_KEY) {
                onPrepareFullQueryInsert_app_key(ps, (ConfigDto)dataObject);
            } else if (query == FULLQUERY.INSERT_APP_KEY_PARAMETER) {
                onPrepareFullQueryInsert_app_key_parameter(ps, (ConfigDto)dataObject);
            }
        }
    }

	/**
	 * Binds the single node_id placeholder of SELECT_SYS.
	 */
	public void onPrepareFullQuerySelect_sys(PreparedStatement ps, ConfigDto dataObject) {
	    
	    // where 절에서 사용할 key 값 지정.
	    set(index++, String.class, _node_id, ps);
	}
	/**
	 * Binds node_id, resource_id, property_key and key_parameter, matching the WHERE order of
	 * DELETE_APP_KEY_PARAMETER.
	 */
	public void onPrepareFullQueryDelete_app_key_parameter(PreparedStatement ps, ConfigDto dataObject) {	
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);
        set(index++, String.class, _key_parameter, ps);
	}

	/**
	 * The new property_value comes from the DTO and is bound first because SET precedes WHERE. The
	 * three key filters follow, so for node "n1", resource "r1", key "k1" and value "v" the
	 * parameters are v, n1, r1, k1.
	 */
	public void onPrepareFullQueryUpdate_app_key(PreparedStatement ps, ConfigDto dataObject) {	
        set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);
	}
	
	/**
	 * Four filters in the same order as the SELECT_RSC WHERE clause.
	 */
	public void onPrepareFullQuerySelect_rsc(PreparedStatement ps, ConfigDto dataObject) {	
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _group_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _resource_type, ps);
    }

    /**
     * Every insert value is read from the DTO, not from the factory filters, in INSERT_APP_KEY
     * column order. Setting filters here has no effect on what is inserted.
     */
    public void onPrepareFullQueryInsert_app_key(PreparedStatement ps, ConfigDto dataObject) {    
        set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
        set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
        set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
        set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
        set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
        set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
    }

    /**
     * Binds the two filters of SELECT_APP.
     */
    public void onPrepareFullQuerySelect_app(PreparedStatement ps, ConfigDto dataObject) {	
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
    }

    /**
     * Binds the three filters of SELECT_SG, with group_id between node and resource as in the SQL.
     */
    public void onPrepareFullQuerySelect_sg(PreparedStatement ps, ConfigDto dataObject) {   
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _group_id, ps);
        set(index++, String.class, _resource_id, ps);
    }

    /**
     * Like the key update, but with key_parameter as a fourth filter, giving five parameters with
     * property_value first.
     */
    public void onPrepareFullQueryUpdate_app_key_parameter(PreparedStatement ps, ConfigDto dataObject) {    
        set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);
        set(index++, String.class, _key_parameter, ps);
    }

    /**
     * Binds seven DTO values in INSERT_APP_KEY_PARAMETER column order, with key_parameter last.
     */
    public void onPrepareFullQueryInsert_app_key_parameter(PreparedStatement ps, ConfigDto dataObject) {    
        set(index++, String.class, dataObject.getNode_id(), "node_id", ps);
        set(index++, String.class, dataObject.getResource_id(), "resource_id", ps);
        set(index++, String.class, dataObject.getPhysical_name(), "physical_name", ps);
        set(index++, String.class, dataObject.getLogical_name(), "logical_name", ps);
        set(index++, String.class, dataObject.getProperty_key(), "property_key", ps);
        set(index++, String.class, dataObject.getProperty_value(), "property_value", ps);
        set(index++, String.class, dataObject.getKey_parameter(), "key_parameter", ps);
    }

    /**
     * Three filters, with no key_parameter condition, so every parameter variant of the key
     * matches.
     */
    public void onPrepareFullQuerySelect_app_key(PreparedStatement ps, ConfigDto dataObject) {
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);  
    }

    /**
     * Adds key_parameter as a fourth filter to narrow the key lookup to one parameter row.
     */
    public void onPrepareFullQuerySelect_app_key_parameter(PreparedStatement ps, ConfigDto dataObject) { 
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);  
        set(index++, String.class, _key_parameter, ps); 
    }

    /**
     * Deletes by node, resource and key only, so the rows for all key_parameter values of that key
     * are removed.
     */
    public void onPrepareFullQueryDelete_app_key(PreparedStatement ps, ConfigDto dataObject) {  
        set(index++, String.class, _node_id, ps);
        set(index++, String.class, _resource_id, ps);
        set(index++, String.class, _property_key, ps);  
    }
    
	/**
	 * Appends the six filter values to the superclass's text for logging.
	 */
	@Override
	public String toString() {
		return "ConfigDof [" + super.toString() + 
		", group_id=" + _group_id + 
		", key_parameter=" + _key_parameter + 
		", node_id=" + _node_id + 
		", property_key=" + _property_key + 
		", resource_id=" + _resource_id + 
		", resource_type=" + _resource_type + "]";
	}
}
