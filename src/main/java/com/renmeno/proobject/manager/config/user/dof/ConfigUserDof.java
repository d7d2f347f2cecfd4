/*
 * Data-access factory for the DEV_USR user table that binds values into the fixed statements of
 * FULLQUERY. A caller picks a statement with setFullQuery and, where the statement filters by
 * user, sets the key with setUser_id. The inherited execution then calls onPrepareFullQuery, which
 * routes to the matching onPrepareFullQuery* method to fill the PreparedStatement from the
 * ConfigUserDto and the factory's own user_id. The only factory field is user_id, reached by name
 * through getField, setField and getFieldClassType. Per-query state lives in _user_id, query and
 * useFullQuery, and init clears the key before the base reset.
 */
package com.renmeno.proobject.manager.config.user.dof;

import com.renmeno.proobject.commonbo.util.PasswordHash;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.config.user.dto.ConfigUserDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigUserDof extends DBDataObjectFactory<ConfigUserDto> {

	
    /**
     * Fixed SQL for setFullQuery. The placeholder order in each string must match the set(...)
     * order in its onPrepareFullQuery* method. UPDATE binds its eight SET columns first and
     * USER_ID last, because its WHERE clause comes after SET. INSERT and UPDATE bind the password
     * hashed, UPDATE keeps the stored one when none is given, and the selects leave it out.
     */
    public static enum FULLQUERY implements Query {
        SELECT_ALL("SELECT  \nUSER_ID, \nUSER_NAME, \nDESCRIPTION, \nUSER_DIV, \nDEPT_CODE, \nEMAIL, \nTEL_NO, \nTEAM_LEADER \nFROM \n\tDEV_USR"), // GET  
        UPDATE("UPDATE\t \nDEV_USR \nSET \nUSER_NAME = ?, \nUSER_PASSWD = COALESCE(?, USER_PASSWD), \nDESCRIPTION = ?, \nUSER_DIV = ?, \nDEPT_CODE = ?, \nEMAIL = ?, \nTEL_NO = ?, \nTEAM_LEADER = ? \nWHERE \n    USER_ID = ?"), // UPDATE  
        INSERT("INSERT INTO DEV_USR ( \nUSER_ID, \nUSER_NAME, \nUSER_PASSWD, \nDESCRIPTION, \nUSER_DIV, \nDEPT_CODE, \nEMAIL, \nTEL_NO, \nTEAM_LEADER \n) VALUES ( \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"), // NEW  
        DELETE("DELETE FROM  \nDEV_USR \nWHERE \n    USER_ID = ?"), // DELETE  
        SELECT_BY_ID("SELECT  \nUSER_ID, \nUSER_NAME, \nDESCRIPTION, \nUSER_DIV, \nDEPT_CODE, \nEMAIL, \nTEL_NO, \nTEAM_LEADER \nFROM \nDEV_USR \nWHERE \n\tUSER_ID = ?"); // GET  

        /**
         * SQL text handed to the base class through value().
         */
        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }
        
        @Override
        public String value() {
            return value;
        }

        /**
         * Looks up by constant name, not by SQL text, so fromValue("INSERT") works but passing the
         * INSERT statement string throws IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
        
        /**
         * Maps the base class's operation kinds to the INSERT, UPDATE and DELETE statements; any
         * other DBType falls through the switch and yields null.
         */
        public static Query getDefaultQuery(DBType type) {
            switch (type) {
            case INSERT:
                return INSERT;
            case UPDATE:
                return UPDATE;
            case DELETE:
                return DELETE;
            }
            return null;
        }
    }

    /**
     * The single table these queries touch; getQueryTables hands out a clone, so callers cannot
     * change this shared static array.
     */
    private static String [] _QUERY_TABLES = {"DEV_USR"};
    /**
     * Metadata for the one key field, user_id; the static block wraps it as unmodifiable, so
     * getFactoryFields returns the same read-only list to every instance.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    static {
        _FACTORY_FIELDS.add(new MetaField("user_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }
    
    /**
     * Key bound to the WHERE placeholder of SELECT_BY_ID, UPDATE and DELETE; those binders take it
     * from the factory, not from the ConfigUserDto passed to them.
     */
    private String _user_id;
    // end of field definition.
    
    public ConfigUserDof() {
    }
     
    @Deprecated
    public ConfigUserDof(Session session) {
        super(session);
    }
    
	public ConfigUserDof(String datasource) {
		super(datasource);
	}
    
    
    /**
     * Clears the key before the base reset, so a reused factory does not bind a previous user's
     * id.
     */
    @Override
    public void init() {
        _user_id = null;
        super.init();
    }
       
    @Override
    public String [] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    @Override
    public Query getDefaultQuery(DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

	@Override
	public ConfigUserDto getDataObject() {
		return new ConfigUserDto();
	}
    /**
     * Switches the factory into full-query mode; onPrepareFullQuery binds nothing unless this flag
     * is set.
     */
    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        this.query = query;
    }
    
    /**
     * Resolves by enum constant name such as "UPDATE"; an unknown name throws
     * IllegalArgumentException and null throws NullPointerException, in both cases before the
     * current query is changed.
     */
    public void setFullQuery(String name) {
        FULLQUERY query = FULLQUERY.valueOf(name);
        setFullQuery(query);
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }


    public String getUser_id() {
        return _user_id;
    }
    public void setUser_id(String _user_id) {
        this._user_id = _user_id;
    }


    /**
     * Only "user_id" is known; any other name throws FieldNotFoundException carrying the name and
     * its hash code, and a null name throws NullPointerException from the string switch.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
                case "user_id":
                    return(_user_id);
                default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Casts the value to String, so a non-String value for user_id throws ClassCastException; null
     * is accepted and clears the key.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
                case "user_id":
                    _user_id = (String) value;
                    return;
                default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
                case "user_id":
                    return String.class;
                default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Routes binding by the chosen statement; SELECT_ALL has no placeholders, so it has no branch.
     * For the routed statements the DTO is cast to ConfigUserDto, so the caller must supply one.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
        	if(query == FULLQUERY.UPDATE) {
				ConfigUserDof.this.onPrepareFullQueryUpdate(ps, (ConfigUserDto)dataObject);
			} else if(query == FULLQUERY.INSERT) {
				ConfigUserDof.this.onPrepareFullQueryInsert(ps, (ConfigUserDto)dataObject);
			} else if(query == FULLQUERY.DELETE) {
				ConfigUserDof.this.onPrepareFullQueryDelete(ps, (ConfigUserDto)dataObject);
			} else if(query == FULLQUERY.SELECT_BY_ID) {
				ConfigUserDof.this.onPrepareFullQuerySelect_by_id(ps, (ConfigUserDto)dataObject);
			}
        }
    }
   
	/**
	 * Binds the single WHERE placeholder from the factory key; the passed DTO is not read.
	 */
	public void onPrepareFullQueryDelete(PreparedStatement ps,
			ConfigUserDto dataObject) {
    	set(index++, String.class, _user_id, ps);
	}

	/**
	 * Each set advances the shared index by one, so for key u1 positions 1 to 8 take user_name
	 * through team_leader and position 9 takes u1 for the WHERE.
	 */
	public void onPrepareFullQueryUpdate(PreparedStatement ps,
			ConfigUserDto dataObject) {
        set(index++, String.class, dataObject.getUser_name(), "user_name", ps);
        set(index++, String.class, PasswordHash.hash(dataObject.getUser_passwd()), "user_passwd", ps);
        set(index++, String.class, dataObject.getDescription(), "description", ps);
        set(index++, String.class, dataObject.getUser_div(), "user_div", ps);
        set(index++, String.class, dataObject.getDept_code(), "dept_code", ps);
        set(index++, String.class, dataObject.getEmail(), "email", ps);
        set(index++, String.class, dataObject.getTel_no(), "tel_no", ps);
        set(index++, String.class, dataObject.getTeam_leader(), "team_leader", ps);
        set(index++, String.class, _user_id, ps);
	}

	/**
	 * Binds nine columns in INSERT order, taking user_id from the DTO rather than from the factory
	 * key, so setUser_id has no effect on an insert.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps,
			ConfigUserDto dataObject) {
        set(index++, String.class, dataObject.getUser_id(), "user_id", ps);
        set(index++, String.class, dataObject.getUser_name(), "user_name", ps);
        set(index++, String.class, PasswordHash.hash(dataObject.getUser_passwd()), "user_passwd", ps);
        set(index++, String.class, dataObject.getDescription(), "description", ps);
        set(index++, String.class, dataObject.getUser_div(), "user_div", ps);
        set(index++, String.class, dataObject.getDept_code(), "dept_code", ps);
        set(index++, String.class, dataObject.getEmail(), "email", ps);
        set(index++, String.class, dataObject.getTel_no(), "tel_no", ps);
        set(index++, String.class, dataObject.getTeam_leader(), "team_leader", ps);
	}

	/**
	 * Same single binding as the delete: the factory key fills the WHERE placeholder.
	 */
	public void onPrepareFullQuerySelect_by_id(PreparedStatement ps,
			ConfigUserDto dataObject) {
    	set(index++, String.class, _user_id, ps);
	}

    @Override
    public String toString() {
        return "ConfigUserDof [" + super.toString() + ", user_id=" + _user_id + "]";
    }

}
