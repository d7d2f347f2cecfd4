/*
 * Stores variable declaration records in the DEV_MNR_VAR_DEC table for VariableDeclarationDO
 * objects, building on SystemDBDataObjectFactory. setFullQuery selects one of two SQL texts in
 * FULLQUERY and records it in the inherited useFullQuery and currentSql fields. onPrepareFullQuery
 * matches that text and binds placeholders from the DataObject through the inherited index
 * counter. The factory keeps one key value, declaringClass, which is reachable by name through
 * getField and setField and cleared by init.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.VariableDeclarationDO;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VariableDeclarationDOFactory extends SystemDBDataObjectFactory<VariableDeclarationDO> {
    public VariableDeclarationDOFactory()
    {
        super();
    }

    @Deprecated
    public VariableDeclarationDOFactory(Session session)
    {
        super(session);
    }

    public VariableDeclarationDOFactory(String datasource)
    {
        super(datasource);
    }

    public enum FULLQUERY {
        /**
         * No column list is given, so the nine placeholders fill the table's columns in their
         * defined order. Any change to the table's columns or their order changes what each bound
         * value lands in.
         */
        INSERT1("INSERT INTO DEV_MNR_VAR_DEC VALUES(?, ? , ?, ?, ? , ?, ? , ?, ?)"),
        DELETE1("DELETE FROM DEV_MNR_VAR_DEC WHERE DECLARING_CLASS = ?");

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
         * IllegalArgumentException otherwise.
         */
        public static FULLQUERY fromValue(String v)
        {
            return valueOf(v);
        }

        /**
         * The switch has only a default branch, so this is null for every database type.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type)
        {
            switch(type) {
                default:
                    return null;
            }
        }
    }

    private static String[] _QUERY_TABLES = new String[] { "DEV_MNR_VAR_DEC" };
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();
    static {
        // declaringClass is the only factory key. The row fields are listed in the order
        // onPrepareFullQueryInsert1 binds them, and parameterSequence is the one Integer column.
        _FACTORY_FIELDS.add(new MetaField("declaringClass", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("declaringClass", String.class, "DECLARING_CLASS", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("methodMidifier", String.class, "METHOD_MODIFIER", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("declaringMethod", String.class, "DECLARING_METHOD", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("declaredType", String.class, "DECLARED_TYPE", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("variableName", String.class, "VARIABLE_NAME", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("dataSourceName", String.class, "DATASOURCE_NAME", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("isInjection", String.class, "IS_INJECTION", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("variableType", String.class, "VARIABLE_TYPE", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("parameterSequence", Integer.class, "PARAMETER_SEQ", "DEV_MNR_VAR_DEC", "TIBERO", false, false, false));		
        
        // Reassigning to unmodifiable views keeps the shared lists from being changed by callers
        // of the getters.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    private String _declaringClass;

    @Override
    public void init()
    {
        // The key is cleared before the base reset, so a reused factory carries no earlier
        // declaring class.
        _declaringClass = null;
        super.init();
    }

	public String[] getQueryTables()
    {
        // Returns a copy so the static array cannot be altered from outside.
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBDataObjectFactory.DBType type)
    {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public VariableDeclarationDO getDataObject()
    {
        return new VariableDeclarationDO();
    }

    public void setFullQuery(FULLQUERY query)
    {
        // Both inherited fields are needed: useFullQuery enables binding, and currentSql picks
        // which binder runs.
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
        // True only while declaringClass is unset.
        return (_declaringClass == null);
    }

    public String getDeclaringClass()
    {
        return this._declaringClass;
    }

    public void setDeclaringClass(String _declaringClass)
    {
        this._declaringClass = _declaringClass;
    }


    public Object getField(String fieldName) throws FieldNotFoundException
    {
        // Only "declaringClass" is known; any other name throws FieldNotFoundException with the
        // name and its hash code. A null name throws NullPointerException from the switch.
        switch(fieldName)
        {
            case "declaringClass":
                return _declaringClass;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "declaringClass":
                // A non-String value throws ClassCastException, and null is stored as is.
                _declaringClass = (String)value;
                break;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
    {
        switch(fieldName)
        {
            case "declaringClass":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
    {
        if(!useFullQuery)
            return;

        // SQL text matching neither constant leaves the statement unbound.
        if(currentSql.equals(FULLQUERY.INSERT1.value))
            onPrepareFullQueryInsert1(ps, dataObject);
        else if(currentSql.equals(FULLQUERY.DELETE1.value))
            onPrepareFullQueryDelete1(ps, dataObject);
    }

    /**
     * Binds nine values, advancing the inherited index once per call: eight as String and
     * parameterSequence as Integer. Because INSERT1 names no columns, reordering these calls moves
     * values into the wrong columns.
     */
    public void onPrepareFullQueryInsert1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "declaringClass", ps);
        set(index++, String.class, dataObject, "methodMidifier", ps);
        set(index++, String.class, dataObject, "declaringMethod", ps);
        set(index++, String.class, dataObject, "declaredType", ps);
        set(index++, String.class, dataObject, "variableName", ps);
        set(index++, String.class, dataObject, "dataSourceName", ps);
        set(index++, String.class, dataObject, "isInjection", ps);
        set(index++, String.class, dataObject, "variableType", ps);
        set(index++, Integer.class, dataObject, "parameterSequence", ps);
    }

    /**
     * Binds the data object's declaringClass, so every declaration row stored for that class is
     * deleted.
     */
    public void onPrepareFullQueryDelete1(PreparedStatement ps, DataObject dataObject)
    {
        set(index++, String.class, dataObject, "declaringClass", ps);
    }

    @Override
    public String toString()
    {
        return "VariableDeclarationDOFactory [" + super.toString() + ", declaringClass=" + _declaringClass
            + "]";
    }

}
