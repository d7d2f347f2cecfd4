/*
 * Configures a SystemDBDataObjectFactory to read message bundle rows (KEY, VALUE, LOCALE columns)
 * from a table chosen at construction. digWell stores the table name as the query table and
 * registers the key/locale factory fields and the three data-object fields. It then resets key and
 * locale through init. setFullQuery picks the SQL text, and onPrepareFullQuery later binds
 * parameters for that same choice, so setFullQuery must come first. Rows are built as
 * ProObjectMessageBundleBucket instances.
 */
package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.engine.messagebundlee.ProObjectMessageBundleBucket;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * Data object factory reading message bundle entries (key, locale, value) from a table.
 */
public class ProObjectMessageBundleWell extends SystemDBDataObjectFactory<ProObjectMessageBundleBucket> {
	/**
	 * The stored texts name no table; setFullQuery builds the real SQL with makeTableQuery or
	 * makeTableSelectAllQuery, e.g. table MSG gives "SELECT * FROM MSG".
	 */
	public static enum FULLQUERY {
        SELECT1("SELECT VALUE FROM WHERE KEY = ? AND LOCALE = ?"),
        		
        
        SELECT_ALL("SELECT * FROM")
        ;

        private String value;

        FULLQUERY(String v) { value = v; }
        public String value() { return value; }
        public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }

        /**
         * Returns null, so the well's getDefaultQuery also yields no default statement.
         */
        public static String getDefaultQuery(DBDataObjectFactory.DBType type) {
        	return null;
        }
        public String makeTableQuery(String table){
        	String value = "SELECT VALUE FROM "+ table +" WHERE KEY = ? AND LOCALE = ?";
        	return value;
        }
        public String makeTableSelectAllQuery(String table){
        	String value = "SELECT * FROM "+ table;
        	return value;
        }
    }
	
    /**
     * Held per instance, so each well keeps its own fields, table and schema.
     */
    private List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
    
    private String  _key    ;
    private String  _locale ;
    
    /**
     * Starts as {"LOCALE"}; digWell overwrites index 0 with the given table name.
     */
    private String[] _QUERY_TABLES	= {"LOCALE"}	;
    private List<MetaField> _FACTORY_FIELDS			= new ArrayList<MetaField>();

    private FULLQUERY currentFullQuery = null;

    public ProObjectMessageBundleWell(String tableName, String schemaName, Session session) {
    	super(session);
    	
    	digWell(tableName, schemaName);
    	
    }
    
    public void digWell(String tableName, String schemaName){
    	
    	
    	this._QUERY_TABLES[0] = tableName;
    	
    	// On a new instance this list is still empty here, so the loop changes nothing; the fields
    	// added below get table and schema from their constructor arguments instead.
    	for(MetaField mf : _DATAOBJECT_FIELDS){
    		mf.setTableName(tableName);
    		mf.setSchema(schemaName);
    	}
    	
    	
    	// These are the key and locale values bound into SELECT1; their column, table and schema
    	// arguments are empty strings.
    	_FACTORY_FIELDS.add(new MetaField("key"  		, String    .class, ""  		, ""    , ""    , false, false));
        _FACTORY_FIELDS.add(new MetaField("locale"		, String    .class, ""  		, ""    , ""    , false, false));
    	
    	
    	// Only VALUE passes true in the argument marked Null, while KEY and LOCALE pass false.
    	_DATAOBJECT_FIELDS.add(new MetaField("key"      , String    .class, "KEY"   , tableName, schemaName, true , false, /*Null*/false));
        _DATAOBJECT_FIELDS.add(new MetaField("value"    , String    .class, "VALUE" , tableName, schemaName, false, false, /*Null*/true));
        _DATAOBJECT_FIELDS.add(new MetaField("locale"   , String    .class, "LOCALE", tableName, schemaName, false, false, /*Null*/false));

        init();
    	
    	setLogLevel(Level.FINEST);
    }
    
    @Override
    public void init() {
        // 여기는 키값들의 초기화
        _key        = null ;
        _locale     = null ;

        super.init();
    }

    @Override
    public String[] getQueryTables() {
    	// Returns a copy, so callers cannot change the table name held in _QUERY_TABLES.
    	return _QUERY_TABLES.clone();
    }

    @Override
    public String getDefaultQuery(DBDataObjectFactory.DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public ProObjectMessageBundleBucket getDataObject() {
        return new ProObjectMessageBundleBucket();
    }

    public void setFullQuery(FULLQUERY query) {
        // Sets the inherited useFullQuery and currentSql; currentFullQuery is kept so that
        // onPrepareFullQuery binds parameters for the same statement.
        useFullQuery = true;
        currentFullQuery = query;
        switch(query) {
            case SELECT1:
                currentSql = query.makeTableQuery(_QUERY_TABLES[0]);
                break;
            case SELECT_ALL:
                currentSql = query.makeTableSelectAllQuery(_QUERY_TABLES[0]);
                break;
        }
    }

    @Override
    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    @Override
    public boolean isPrepareKey() {
        // True only when both key and locale are null, as right after init; setting either one
        // makes it false.
        return (_key==null&&_locale==null)? true: false;
    }

    //____________________ Getters And Setters ____________________
    
    
    public String getKey() {
        return _key;
    }
    
    public void setKey(String _key) {
        this._key = _key;
    }
    
    public String getLocale() {
        return _locale;
    }
    
    public void setLocale(String _locale) {
        this._locale = _locale;
    }


    @Override
    public Object getField(String fieldName) throws FieldNotFoundException {
        // A name other than "key" or "locale" throws FieldNotFoundException, and a null name
        // throws NullPointerException from the string switch.
        switch(fieldName) {
            case "key": return _key;
            case "locale": return _locale;
            
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    @Override
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
            // value must be a String or null; any other type fails the cast with
            // ClassCastException.
            case "key": this._key = (String)value; break;
            case "locale": this._locale = (String)value; break;
            
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")"); 
            }
    }

    @Override
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "key": return String.class;
            case "locale": return String.class;
            
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    @Override
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        // Nothing is bound unless setFullQuery has been called.
        if(useFullQuery) {
            switch(currentFullQuery) {
                case SELECT1: onPrepareFullQuerySelect1(ps, dataObject);
                    break;
                case SELECT_ALL: onPrepareFullQuerySelectAll(ps, dataObject);
                    break;
            }
        }
    }
    
    /**
     * Binds key and then locale at the inherited index counter, matching the order of the two
     * placeholders in "KEY = ? AND LOCALE = ?".
     */
    public void onPrepareFullQuerySelect1(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _key, ps);
        set(index++, String.class, _locale, ps);
    }
    
    /**
     * The SELECT * statement has no placeholders, so there is nothing to bind.
     */
    public void onPrepareFullQuerySelectAll(PreparedStatement ps, DataObject dataObject) {
    }
    

    @Override
    public String toString() {
        return new StringBuilder("ProObjectMessageBundleWell [")
        .append(super.toString())
        .append(", key=").append(_key)
        .append(", locale=").append(_locale)
        .append("]").toString();
    }
}
