package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory over DEV_DEPLOY_NODE that fills DeployNodeDTO objects. Its only factory field is
 * nodeName, which is bound when GET_TEST_NODE_DATA or NODE_EXIST_CHECK is the current query.
 */
public class NodeNameDof extends DBDataObjectFactory<DeployNodeDTO>{
    /** for nodeName */    
    private String  _nodeName;
    
    public enum FULLQUERY 
    {
        /**
        * condition = 가져오고자 하는 노드의 NODE_ID 값이 테이블에 이미 존재하는지 확인하기 위함.
        * parameter = 1. nodeId
        */
        NODE_EXIST_CHECK("SELECT * FROM DEV_DEPLOY_NODE WHERE NODE_ID = ?"),
        
        /**
        * condition = NODE_NAME 값을 이용해 필요한 테스트서버의 NODE_TYPE, NODE_ID 과 같은 데이터를 가져오기 위함.
        * parameter = 1. nodeName
        */        
        GET_TEST_NODE_DATA("SELECT \nNODE_ID as nodeId, \nNODE_TYPE as nodeType, \nNODE_NAME as nodeName, \nNODE_IP as nodeIp, \nNODE_FILE_PORT as nodeFilePort, \nNODE_TCP_PORT as nodeTcpPort, \nNODE_PATH as nodePath, \nNODE_ADMIN as nodeAdmin, \nNODE_HTTP_PORT as nodeHttpPort \nFROM DEV_DEPLOY_NODE WHERE NODE_TYPE = 'TEST' AND NODE_NAME = ?"),

        /**
        * condition = 테스트 서버 모두 가져오기
        */
        ALL_TEST_NODE_LIST("SELECT \nNODE_ID as nodeId, \nNODE_TYPE as nodeType, \nNODE_NAME as nodeName, \nNODE_IP as nodeIp, \nNODE_FILE_PORT as nodeFilePort, \nNODE_TCP_PORT as nodeTcpPort, \nNODE_PATH as nodePath, \nNODE_ADMIN as nodeAdmin, \nNODE_HTTP_PORT as nodeHttpPort \nFROM DEV_DEPLOY_NODE WHERE NODE_TYPE = 'TEST'");


        /**
         * After setFullQuery these constants are known only by their SQL text in currentSql, so
         * each text must stay distinct for onPrepareFullQuery to match the right one.
         */
        private final String value;
        
        FULLQUERY(String v) { value = v; }

        public String value() { return value; }

        /**
         * Looks up by constant name, not by SQL text. An unknown name throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }
    }
    /**
    * @fn
    * default constructor
    */
    public NodeNameDof()
    {
        super();
    }

    /**
    * @deprecated
    * @fn
    * @param session
    */
    @Deprecated
    public NodeNameDof(Session session)
    {
        super(session);
    }

    /**
    * @fn
    * @param datasource
    */
    public NodeNameDof(String datasource)
    {
        super(datasource);
    }
    
    // Query Tables
    private static String[] _QUERY_TABLES =
    { "DEV_DEPLOY_NODE" };
    
    // Factory Fields
    private static List<MetaField> _FACTORY_FIELDS;

    // DataObject Fields
    private static List<MetaField> _DATAOBJECT_FIELDS;
    
    static{
        // inheritance initialization
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        // Both lists are filled here and wrapped as unmodifiable below. The getters hand out these
        // shared instances.
        _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
        // factoryFields initialization
        _FACTORY_FIELDS.add(new MetaField("nodeName", String.class, "", "", "", false, false));
        // dataObjectFields initialization
        _DATAOBJECT_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false, false));
        // The column aliases in GET_TEST_NODE_DATA and ALL_TEST_NODE_LIST use these same names.
        // Port fields are declared as String, not as numeric types.
        _DATAOBJECT_FIELDS.add(new MetaField("nodeType", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeName", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeIp", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeFilePort", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeTcpPort", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodePath", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeAdmin", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("nodeHttpPort", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
        // unmodifiable list
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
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
        // keep the previous nodeName.
        _nodeName = null;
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
    * This is used to get the DeployNodeDTO instance
    * @fn
    * @return
    *         DeployNodeDTO
    */
    @Override
    public DeployNodeDTO getDataObject()
    {
        return new DeployNodeDTO();
    }
    
    
    /**
    * This is used to set SQL as fullquery
    *
    * @fn setFullQuery
    * @param query
    */
    public void setFullQuery(FULLQUERY query)
    {
        useFullQuery = true;
        // Stores the SQL text, not the constant, so onPrepareFullQuery has to match by string
        // equality.
        this.currentSql = query.value();
    }
    

    /**
    * This is used to get all dataObject-fields of the DataObjectFactory.
    *
    * @fn getDataObjectFields
    * @return
    *         List<MetaField>
    */
    @Override
    public List<MetaField> getDataObjectFields()
    {
        return _DATAOBJECT_FIELDS;
    }
    
    /**
    * This is used to get all factory-fields of the DataObjectFactory.
    *
    * @fn getFactoryFields
    * @return
    *         List<MetaField>
    */

    @Override
    public List<MetaField> getFactoryFields()
    {
        return _FACTORY_FIELDS;
    }

    /**
    * true when nodeName is not set.
    * @fn
    * @return
    *         boolean
    */
    @Override
    public boolean isPrepareKey()
    {
        // True exactly when nodeName is unset or was cleared by init. An empty string counts as
        // set.
        if(_nodeName == null)
        {
            return true;
        }
        return false;
    }

    
    /**
    * get nodeName. 
    *  
    * @fn
    * @return String   nodeName value.
    */
    
    public String getNodeName() {
        return _nodeName;
    }
    
    /**
    * set nodeName. 
    *  
    * @fn
    * @param _nodeName   nodeName to be set.
    */
    
    public void setNodeName(String _nodeName ) {                
        this._nodeName = _nodeName;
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
        // The hash narrows the match and equals confirms it, so a colliding name still throws. A
        // null fieldName throws NullPointerException. The case constant must stay the String hash
        // of the name tested under it.
        switch(key.hashCode())
        {
            case 1122880429:  // nodeName
                if(key.equals("nodeName"))
                {
                    return _nodeName;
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
            case 1122880429:  // nodeName
                if(key.equals("nodeName"))
                {
                    // Null is accepted and clears the key; a non-String value throws
                    // ClassCastException.
                    _nodeName = (String)value;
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
            case 1122880429:  // nodeName
                if(key.equals("nodeName"))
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
            // GET_TEST_NODE_DATA's one placeholder, NODE_NAME = ?, and NODE_EXIST_CHECK's, NODE_ID = ?,
            // both receive _nodeName, this factory's one key. ALL_TEST_NODE_LIST has no placeholder.
            if(this.currentSql.equals(FULLQUERY.GET_TEST_NODE_DATA.value) || this.currentSql.equals(FULLQUERY.NODE_EXIST_CHECK.value))
            {
                // The helper binds _nodeName held by this factory; dataObject is passed along but
                // not read.
                onPrepareFullQueryNode_exist_check(ps, dataObject);
            }
        }
    }
    
    /**
    * binds nodeName to the GET_TEST_NODE_DATA or NODE_EXIST_CHECK query.
    * @fn
    * @param ps
    * @param dataObject
    */
    public void onPrepareFullQueryNode_exist_check(PreparedStatement ps,DataObject dataObject)
    {
        set(index++, String.class, _nodeName, ps);
    }
    
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NodeNameDof [");
        builder.append(super.toString());
        builder.append(", nodeName=");
        builder.append(_nodeName);
        builder.append("]");
        return builder.toString();
    }
}
