/*
 * A shared singleton that binds a factory's values into a named-parameter statement. It first
 * binds every factory field by its field name, then every entry of the factory's dynamic variable
 * map. A null value is bound with setNull. A name that throws IllegalArgumentException is skipped
 * and binding continues. The same statement is returned after binding.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.dataobject.util.NamedParameterStatement;

import java.sql.SQLException;
import java.util.Map;

public class DBDataObjectUtil {
	
    private static final DBDataObjectUtil INSTANCE = new DBDataObjectUtil();
	
    private DBDataObjectUtil() { }

    public static DBDataObjectUtil getInstance() {
        return DBDataObjectUtil.INSTANCE;
    }

    public NamedParameterStatement onPrepareNamedPsDof(NamedParameterStatement namedParameterStatement,
            DBDataObjectFactory<?> factory) throws SQLException {

        for(MetaField meta : factory.getFactoryFields()) {
            String fieldName = meta.getFieldName();
            Object value = factory.getField(fieldName);
            try {
                if(value == null) {
                    namedParameterStatement.setNull(fieldName);
                } else {
                    namedParameterStatement.setObject(fieldName,value);
                }
            } catch (IllegalArgumentException e) { }
        }

        // These entries are bound after the fields, so an entry whose key matches a field name is
        // set second.
        for(Map.Entry<String,Object> entry:factory.getMybatisdynamicVariableTempMap().entrySet()) {
            String fieldName = entry.getKey();
            Object value = entry.getValue();
            try {
                if(value == null) {
                    namedParameterStatement.setNull(fieldName);
                } else {
                    namedParameterStatement.setObject(fieldName,value);
                }
            } catch (IllegalArgumentException e) { }
        }

        return namedParameterStatement;
    }

}
