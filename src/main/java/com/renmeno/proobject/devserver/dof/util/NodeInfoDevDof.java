package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.NodeInfoDevDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data object factory that reads a PO_NODE row into a NodeInfoDevDto, keyed by the node_id set on
 * this factory. node_id is the only factory field, and it fills the single placeholder of
 * SELECTNODE.
 */
public class NodeInfoDevDof extends DBDataObjectFactory<NodeInfoDevDto>{
    /** for node_id */    
    private String  _node_id;
    
    /**
     * Implements Query so a constant can be kept as is in the base class's query field and
     * compared by identity in onPrepareFullQuery.
     */
    public enum FULLQUERY implements Query
    {
        /**
        * id = 노드아이디로 노드 정보 조회
        * from = PO_NODE    A 
        * where = A.NODE_ID = ?
        */
        SELECTNODE("SELECT     A.NODE_ID as nodeId, \nA.NODE_NAME as nodeName, \nA.HOST as nodeIp, \nA.PORT as nodePort, \nA.FILE_PORT as nodeFilePort, \nA.TCP_PORT as nodeTcpPort \n \nFROM \nPO_NODE    A \nWHERE \n        A.NODE_ID = ?");
        private final String value;
        
        FULLQUERY(String v) { value = v; }

        public String value() { return value; }

        /**
         * Looks up by constant name, such as "SELECTNODE", not by SQL text. An unknown name throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }

        /**
         * Only SELECT has a default; every other type yields null. A null type throws
         * NullPointerException from the switch.
         */
        public static Query getDefaultQuery(DBType type)
        {
            switch(type)
            {
                case SELECT:
                    return SELECTNODE;
            }
            return null;
        }
    }
    /**
    * @fn
    * default constructor
    */
    public NodeInfoDevDof()
    {
        super();
    }

    /**
    * @fn
    * @param session
    */
    public NodeInfoDevDof(Session session)
    {
        super(session);
    }

    /**
    * @fn
    * @param datasource
    */
    public NodeInfoDevDof(String datasource)
    {
        super(datasource);
    }
    
    // Query Tables
    private static String[] _QUERY_TABLES =
    { "PO_NODE" };
    
    // Factory Fields
    private static List<MetaField> _FACTORY_FIELDS;

    static{
        // inheritance initialization
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        // factoryField initialization
        _FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
        // unmodifiable list
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }
    
    /**
    * @fn
    * initialize factory
    *
    */
    @Override
    public void init()
    {
        // Clears the key before the base class resets its own state, so a reused factory does not
        // keep the previous node id.
        _node_id = null;
        super.init();
    }

    /**
    * This is used to get the query tables of the DataObjectFactory.
    *
    * @fn getQueryTables
    * @return
    *         String[]
    */
    public String[] getQueryTables()
    {
        // Returns a copy so callers cannot change the shared static array.
        return _QUERY_TABLES.clone();
    }
    /**
    * This is used to get the default query of the DataObjectFactory.
    *
    * @fn getDefaultQuery
    * @param type
    * @return
    *         Query
    */
    @Override
    public Query getDefaultQuery(DBType type)
    {
        return FULLQUERY.getDefaultQuery(type);
    }
    
    /**
    * This is used to get the NodeInfoDevDto instance
    * @fn
    * @return
    *         NodeInfoDevDto
    */
    @Override
    public NodeInfoDevDto getDataObject()
    {
        return new NodeInfoDevDto();
    }
    
    
    /**
    * This is used to set SQL as fullquery
    *
    * @fn setFullQuery
    * @param query
    */
    public void setFullQuery(FULLQUERY query)
    {
        // Both fields are set together. onPrepareFullQuery binds a parameter only when
        // useFullQuery is true and query is SELECTNODE.
        this.useFullQuery = true;
        this.query = query;
    }

    /**
    * This is used to set SQL as fullquery using string value
    *
    * @fn setFullQuery
    * @param name
    */
    public void setFullQuery(String name)
    {
        // Expects a constant name, not SQL. An unknown name throws IllegalArgumentException and
        // null throws NullPointerException; in both cases the current query is left unchanged.
        FULLQUERY query = FULLQUERY.valueOf(name);
        setFullQuery(query);
    }

    /**
    * This is used to get all fields of the DataObjectFactory.
    *
    * @fn getFactoryFields
    * @return
    *         List<MetaField>
    */

    @Override
    public List<MetaField> getFactoryFields()
    {
        // Shared unmodifiable list, so callers cannot add or remove entries.
        return _FACTORY_FIELDS;
    }
    
    /**
    * get node_id. <br>
    *  
    * @fn
    * @return String   node_id value.
    */
    
    public String getNode_id() {
        return _node_id;
    }
    
    /**
    * set node_id. <br>
    *  
    * @fn
    * @param _node_id   node_id to be set.
    */
    
    public void setNode_id(String _node_id ) {                
        this._node_id = _node_id;
    }
    
    
    /**
    * get the value of the corresponding field for the given field name.
    *
    * @fn getField
    * @param fieldName
    * @return
    *         Object
    */
    public Object getField(String fieldName) throws FieldNotFoundException
    {
        String key = fieldName;
        // The hash narrows the match and equals confirms it, so a colliding name falls through to
        // the exception. A null fieldName throws NullPointerException here. Each case constant
        // must stay the String hash of the name tested under it, or that name is never found.
        switch(key.hashCode())
        {
            case 2114448504:  // node_id
                if(key.equals("node_id"))
                {
                    return _node_id;
                }
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    /**
    * set the value of the corresponding field for the given field name.
    *
    * @fn setField
    * @param fieldName
    * @param value
    */
    public void setField(String fieldName, Object value) throws FieldNotFoundException
    {
        String key = fieldName;
        switch(key.hashCode())
        {
            case 2114448504:  // node_id
                if(key.equals("node_id"))
                {
                    // Null is accepted and clears the key; a non-String value throws
                    // ClassCastException.
                    _node_id = (String)value;
                    return;
                }
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    /**
    * get the class type of the corresponding field for the given field name.
    *
    * @fn getFieldClassType
    * @param fieldName
    * @return
    *         Class<?>
    */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
    {
        String key = fieldName;
        switch(key.hashCode())
        {
            case 2114448504:  // node_id
                if(key.equals("node_id"))
                {
                    return String.class;
                }
                break;
        }
        throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
    }
    
    /**
    * define prepare functions before query executing.
    *
    * @fn onPrepareFullQuery
    * @param ps
    * @param dataObject
    *
    */

    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
    {
        if(this.useFullQuery)
        {
            if(this.query == FULLQUERY.SELECTNODE)
            {
                // The bound value is _node_id held by this factory, not a field of dataObject. The
                // cast throws ClassCastException for any other data object type.
                onPrepareFullQuerySelectnode(ps, (NodeInfoDevDto) dataObject);
            }
        }
    }
    
    /**
    * binds node_id to the SELECTNODE query.
    * @fn
    * @param ps
    * @param dataObject
    */
    public void onPrepareFullQuerySelectnode(PreparedStatement ps,NodeInfoDevDto dataObject)
    {
        set(index++, String.class, _node_id, ps);
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NodeInfoDevDof [");
        builder.append(super.toString());
        builder.append(", node_id=");
        builder.append(_node_id);
        builder.append("]");
        return builder.toString();
    }
}
