/*
 * Marks a database data object factory as system-owned: every constructor sets isSystem to true.
 * customizingTable retargets the concrete subclass's generated queries and field metadata to
 * another table and optional schema through reflection. Its changes are written to static and enum
 * state, so they apply to every instance of that subclass.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.StringUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.logging.Level;

public abstract class SystemDBDataObjectFactory<T extends DataObject> extends DBDataObjectFactory<T>{

    public SystemDBDataObjectFactory() {
        this.isSystem = true;
    }
    public SystemDBDataObjectFactory(String datasource) {
        super(datasource);
        this.isSystem = true;
    }
    public SystemDBDataObjectFactory(Session session) {
        super(session);
        this.isSystem = true;
    }
    
    /**
     * Delegates to the query log level.
     */
    public void setLogLevel(Level logLevel) {
        this.setQueryLevel(logLevel);
    }
    
    @SuppressWarnings("unchecked")
    public void customizingTable(String table, String schema) {

        try {
            // Loads and initializes the subclass's nested FULLQUERY type. Its constants each hold
            // a query string in a field named value.
            Class<?> fullQuery = Class.forName(this.getClass().getName() + "$FULLQUERY", true,
                    this.getClass().getClassLoader());
            Object[] queries = fullQuery.getEnumConstants();
            
            for (Object query : queries) {
                Field keyField = query.getClass().getDeclaredField("value");
                keyField.setAccessible(true);
                String queryString = (String) keyField.get(query);
                // Placeholders are replaced in place. For example, "SELECT * FROM
                // {SCHEMA}.{TABLE}" with table EMP and an empty schema becomes "SELECT * FROM
                // EMP", and a second call finds no placeholders left to replace.
                queryString = queryString.replace("{TABLE}", table);
                if (StringUtil.isNotEmpty(schema)) {
                    queryString = queryString.replace("{SCHEMA}", schema);
                }else {
                    queryString = queryString.replace("{SCHEMA}.", "");
                }
                keyField.set(query, queryString);
            }

            String[] tables = { table };
            // getField finds only public fields, and passing null as the target sets the static
            // value.
            Field tablesField = this.getClass().getField("_QUERY_TABLES");
            tablesField.setAccessible(true);
            tablesField.set(null, tables);
            
            Field dataObjectFields = this.getClass().getField("_DATAOBJECT_FIELDS");
            dataObjectFields.setAccessible(true);
            List<MetaField> metaFields = (List<MetaField>) dataObjectFields.get(null);
            
            // Points every MetaField at the new table. An empty or null schema is stored as an
            // empty string.
            for (MetaField field : metaFields) {
                field.setTableName(table);
                if (StringUtil.isEmpty(schema)) {
                    field.setSchema("");
                }else {
                    field.setSchema(schema);
                }
            }
            
            tablesField.set(null, tables);
            
        } catch (ClassNotFoundException | NoSuchFieldException | SecurityException
                | IllegalArgumentException | IllegalAccessException e) {
            //do nothing
        }
    }
}
