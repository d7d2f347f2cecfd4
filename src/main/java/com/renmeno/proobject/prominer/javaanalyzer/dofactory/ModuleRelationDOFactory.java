/*
 * Stores caller-to-callee class links in the DEV_MNR_MOD_REL table for ModuleRelationDO objects,
 * building on SystemDBDataObjectFactory. setFullQuery picks one of the two SQL texts in FULLQUERY
 * and records it in the inherited useFullQuery and currentSql fields. onPrepareFullQuery then
 * matches that text and binds placeholders from the DataObject in order through the inherited
 * index counter. The single key, callerClass, lives on the factory and is reached by name through
 * getField and setField.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.ModuleRelationDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModuleRelationDOFactory extends SystemDBDataObjectFactory<ModuleRelationDO> {
    public ModuleRelationDOFactory()
    {
        super();
    }

    public ModuleRelationDOFactory(Session session)
    {
        super(session);
    }

    public ModuleRelationDOFactory(String datasource)
    {
        super(datasource);
    }

    /**
     * Statements are told apart by their SQL text, so the texts have to stay distinct. Only insert
     * and delete are defined here.
     */
    public enum FULLQUERY {
        INSERT1("INSERT INTO DEV_MNR_MOD_REL(caller_class, callee_class, caller_type, callee_type) VALUES(?, ?, ?, ?)"),
        DELETE1("DELETE FROM DEV_MNR_MOD_REL WHERE CALLER_CLASS = ?");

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
         * Looks up by constant name such as "DELETE1", not by SQL text. Any other string throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v)
        {
            return valueOf(v);
        }

        /**
         * With only a default branch, every database type yields null.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type)
        {
            switch(type) {
                default:
                    return null;
            }
        }
    }

    private static String[] _QUERY_TABLES = new String[] { "DEV_MNR_MOD_REL" };
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();
    static {
        // callerClass is the only factory key. The row fields below follow the INSERT1 column
        // order: caller_class, callee_class, caller_type, callee_type.
        _FACTORY_FIELDS.add(new MetaField("callerClass", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("callerClass", String.class, "CALLER_CLASS", "DEV_MNR_MOD_REL", "TIBERO", false, false,false));
        _DATAOBJECT_FIELDS.add(new MetaField("calleeClass", String.class, "CALLEE_CLASS", "DEV_MNR_MOD_REL", "TIBERO", false, false, true));
        _DATAOBJECT_FIELDS.add(new MetaField("callerType", String.class, "CALLER_TYPE", "DEV_MNR_MOD_REL", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("calleeType", String.class, "CALLEE_TYPE", "DEV_MNR_MOD_REL", "TIBERO", false, false, false));

        // The getters return these read-only views, so the shared metadata cannot be changed
        // through them.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    private String _callerClass;

    @Override
    public void init()
    {
        // The key is cleared before the base reset, so a reused factory starts with no caller
        // class.
        _callerClass = null;
        super.init();
    }

	public String[] getQueryTables()
    {
        // A copy keeps callers from altering the shared static array.
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBDataObjectFactory.DBType type)
    {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public ModuleRelationDO getDataObject()
    {
        return new ModuleRelationDO();
    }

    public void setFullQuery(FULLQUERY query)
    {
        // onPrepareFullQuery only binds when useFullQuery is true, and it dispatches on
        // currentSql, so both fields are set here.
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
        // True only while callerClass is unset.
        return (_callerClass == null);
    }

    public String getCallerClass()
    {
        return this._callerClass;
    }

    public void setCallerClass(String _callerClass)
    {
        this._callerClass = _callerClass;
    }


    public Object getField(String fieldName) throws FieldNotFoundException
    {
        // Only "callerClass" is known; any other name throws FieldNotFoundException. A null name
        // throws NullPointerException from the string switch.
        switch(fieldName)
        {
            case "callerClass":
                return _callerClass;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "callerClass":
                // A non-String value fails the cast with ClassCastException.
                _callerClass = (String)value;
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
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
    {
        if(!useFullQuery)
            return;

        // When useFullQuery is set but currentSql matches neither constant, no parameters are
        // bound.
        if(currentSql.equals(FULLQUERY.INSERT1.value))
            onPrepareFullQueryInsert1(ps, dataObject);
        else if(currentSql.equals(FULLQUERY.DELETE1.value))
            onPrepareFullQueryDelete1(ps, dataObject);
    }

    /**
     * Each call consumes the current index and advances it, so the order must match the four
     * placeholders in INSERT1.
     */
    public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "callerClass", ps);
        set(index++, String.class, dataObject, "calleeClass", ps);
        set(index++, String.class, dataObject, "callerType", ps);
        set(index++, String.class, dataObject, "calleeType", ps);
    }

    /**
     * Binds the data object's callerClass, so every link stored for that caller class is deleted.
     */
    public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "callerClass", ps);
    }



    @Override
    public String toString()
    {
        return "FieldDeclarationFactory [" + super.toString() + ", callerClass=" + _callerClass 
            + "]";
    }

}
