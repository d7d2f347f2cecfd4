/*
 * Stores and reads caller-to-callee method links in the DEV_MNR_MET_REL table for MethodRelationDO
 * objects, building on SystemDBDataObjectFactory. A caller picks one of the fixed SQL texts in
 * FULLQUERY through setFullQuery, which records it in the inherited useFullQuery and currentSql
 * fields. When the statement is prepared, onPrepareFullQuery matches currentSql against each
 * constant and binds the placeholders in order through the inherited index counter. Insert and
 * delete take their values from the DataObject passed in. The select takes its start point from
 * the factory's own callerClass and callerMethod, so those must be set before a select runs.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.MethodRelationDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MethodRelationDOFactory extends SystemDBDataObjectFactory<MethodRelationDO> {
    public MethodRelationDOFactory()
    {
        super();
    }

    public MethodRelationDOFactory(Session session)
    {
        super(session);
    }

    public MethodRelationDOFactory(String datasource)
    {
        super(datasource);
    }

    /**
     * onPrepareFullQuery tells the statements apart only by comparing SQL text with equals, so
     * each constant's text has to stay distinct.
     */
    public enum FULLQUERY {
        INSERT1("INSERT INTO DEV_MNR_MET_REL(CALLER_CLASS, CALLER_METHOD, CALLEE_CLASS, CALLEE_METHOD, CALLEE_TYPE, SVC_CALL_METHOD, CALLER_TYPE, IS_SVC_NAME_CALLED) VALUES(?, ?, ?, ?, ?, ?, ?, ?)"),
        
        DELETE1("DELETE FROM DEV_MNR_MET_REL WHERE caller_class = ?"),
      
        /**
         * Walks the call graph downward: CONNECT BY makes each callee the next caller. For
         * example, if A.m calls B.n and B.n calls C.o, starting at (A, m) yields A.m→B.n and
         * B.n→C.o. Rows whose callee_type is 'OTHER' are dropped from the result, and distinct
         * collapses links reached along more than one path.
         */
        SELECT1("SELECT distinct caller_class, caller_method, callee_class, callee_method, callee_type "
    			+ "FROM dev_mnr_met_rel "
    			+ "WHERE callee_type != 'OTHER' "
    			+ "CONNECT BY PRIOR callee_class = caller_class "
    			+ "AND PRIOR callee_method = caller_method "
    			+ "START WITH caller_class = ? and caller_method = ?");
      

    	
        private final String value;
        private FULLQUERY(String v)
        {
            this.value = v;
        }

        public String value()
        {
            return this.value;
        }

        /**
         * valueOf matches the constant name, for example "INSERT1", not the SQL text, and throws
         * IllegalArgumentException for any other string.
         */
        public static FULLQUERY fromValue(String v)
        {
            return valueOf(v);
        }

        /**
         * The switch has only a default branch, so every database type yields null.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type)
        {
            switch(type) {
                default:
                    return null;
            }
        }
    }

    private static String[] _QUERY_TABLES = new String[] { "DEV_MNR_MET_REL" };
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();
    static {
        // Factory fields are the key values that getField and setField serve. The data object
        // fields map each MethodRelationDO property to its column, in the same order as the
        // INSERT1 column list.
        _FACTORY_FIELDS.add(new MetaField("callerClass", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("callerMethod", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("callerClass", String.class, "CALLER_CLASS", "DEV_MNR_MET_REL", "TIBERO", false, false,false));
        _DATAOBJECT_FIELDS.add(new MetaField("callerMethod", String.class, "CALLER_METHOD", "DEV_MNR_MET_REL", "TIBERO", false, false, true));
        _DATAOBJECT_FIELDS.add(new MetaField("calleeClass", String.class, "CALLEE_CLASS", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("calleeMethod", String.class, "CALLEE_METHOD", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("calleeType", String.class, "CALLEE_TYPE", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("svcCallMethod", String.class, "SVC_CALL_METHOD", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("callerType", String.class, "CALLER_TYPE", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("isCalleeSVCCalledBySVCName", String.class, "IS_SVC_NAME_CALLED", "DEV_MNR_MET_REL", "TIBERO", false, false, false));
        
        // Replacing the filled lists with unmodifiable views lets the getters hand out the shared
        // static instances without callers being able to change them.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    /**
     * Start point for SELECT1. It is null until set and is reset by init.
     */
    private String _callerClass;

    private String _callerMethod;

    @Override
    public void init()
    {
        // Keys are cleared before the base reset, so a reused factory does not carry an earlier
        // caller into the next select.
        _callerClass = null;
        _callerMethod = null;
        super.init();
    }

	public String[] getQueryTables()
    {
        // Returns a copy so callers cannot alter the shared static array.
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBDataObjectFactory.DBType type)
    {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public MethodRelationDO getDataObject()
    {
        return new MethodRelationDO();
    }

    public void setFullQuery(FULLQUERY query)
    {
        // Both inherited fields are set together, because onPrepareFullQuery does nothing unless
        // useFullQuery is true and then dispatches on currentSql.
        this.useFullQuery = true;
        this.currentSql = query.value();
    }

    public List<MetaField> getDataObjectFields()
    {
        return _DATAOBJECT_FIELDS;
    }

    public List<MetaField> getFactoryFields()
    {
        return _FACTORY_FIELDS;
    }

    public boolean isPrepareKey()
    {
        // True only while neither key is set. Assigning either one makes this false.
        return (_callerClass == null) && (_callerMethod == null);
    }

    public String getCallerClass()
    {
        return this._callerClass;
    }

    public void setCallerClass(String _callerClass)
    {
        this._callerClass = _callerClass;
    }
    public String getCallerMethod()
    {
        return this._callerMethod;
    }

    public void setCallerMethod(String _callerMethod)
    {
        this._callerMethod = _callerMethod;
    }


    public Object getField(String fieldName) throws FieldNotFoundException
    {
        // A name other than the two keys throws FieldNotFoundException carrying the name and its
        // hash code. A null name throws NullPointerException from the string switch.
        switch(fieldName)
        {
            case "callerClass":
                return _callerClass;
            case "callerMethod":
                return _callerMethod;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "callerClass":
                // The cast means a non-String value throws ClassCastException, while null is
                // stored as null.
                _callerClass = (String)value;
                break;
            case "callerMethod":
                _callerMethod = (String)value;
                break;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "callerClass":
                return String.class;
            case "callerMethod":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
    {
        if(!useFullQuery)
            return;

        // SQL text that matches no constant binds no parameters.
        if(currentSql.equals(FULLQUERY.INSERT1.value))
            onPrepareFullQueryInsert1(ps, dataObject);
        else if(currentSql.equals(FULLQUERY.DELETE1.value))
            onPrepareFullQueryDelete1(ps, dataObject);
        else if(currentSql.equals(FULLQUERY.SELECT1.value)) {
        	onPrepareFullQuerySelect1(ps, dataObject);
        }
            
    }

    /**
     * Each set call uses the inherited index and then advances it, so this call order must match
     * the eight ? placeholders in INSERT1. The last value is bound as Boolean.
     */
    public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "callerClass", ps);
        set(index++, String.class, dataObject, "callerMethod", ps);
        set(index++, String.class, dataObject, "calleeClass", ps);
        set(index++, String.class, dataObject, "calleeMethod", ps);
        set(index++, String.class, dataObject, "calleeType", ps);
        set(index++, String.class, dataObject, "svcCallMethod", ps);
        set(index++, String.class, dataObject, "callerType", ps);
        set(index++, Boolean.class, dataObject, "isCalleeSVCCalledBySVCName", ps);

    }

    /**
     * The single placeholder takes the data object's callerClass, so every row recorded for that
     * caller class is removed.
     */
    public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "callerClass", ps);

    }

    /**
     * These values come from this factory's callerClass and callerMethod, not from dataObject,
     * which is not read here. They fill the two START WITH placeholders in order.
     */
    public void onPrepareFullQuerySelect1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, this._callerClass, ps);
        set(index++, String.class, this._callerMethod, ps);

    }
    
    
    @Override
    public String toString()
    {
        return "MethodRelationDOFactory [" + super.toString() + ", callerClass=" + _callerClass + ", callerMethod=" + _callerMethod
            + "]";
    }

}
