/*
 * Data-object factory for DeployBinaryDto whose single full query reads the stored application
 * deploy description of the latest successful APPLICATION deploy for one node and resource. A
 * caller sets node_id and resource_id, through the typed setters or through setField by name, then
 * chooses SELECT_APP_XML with setFullQuery. onPrepareFullQuery binds those two values into the
 * three placeholders. init clears both keys, so they must be set again after it runs.
 */
package com.renmeno.proobject.managerops.deploy.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.deploy.dto.DeployBinaryDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Factory for the application.xml that was last deployed with success to a node.
 */
public class DeployBinaryDof extends DBDataObjectFactory<DeployBinaryDto> {
    /**
     * In SELECT_APP_XML the subquery takes the highest deploy_id among matching history rows. If
     * none succeeded, MAX yields NULL, deploy_id = NULL matches nothing, and the result is empty.
     */
    public enum FULLQUERY implements Query {
        /**
         * Binds node_id, resource_id, then resource_id again.
         */
        SELECT_APP_XML("SELECT app_deploy_description  \n" +
            "FROM PO_RSC_DEPLOY_HIS_BIN  \n" +
            "WHERE deploy_id = (  \n" +
            "SELECT MAX(deploy_id)  \n" +
            "FROM PO_RSC_DEPLOY_HIS  \n" +
            "WHERE node_id = ? AND resource_id = ? AND resource_type = 'APPLICATION' AND deploy_result = 'SUCCESS'  \n" +
            ")  \n" +
            "AND resource_id = ?");

        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }

    private static String[] _QUERY_TABLES = new String[] {};
    /**
     * Query keys; both start null, init resets them, and a null key is bound as it stands.
     */
    private String _node_id;
    private String _resource_id;
    private static List<MetaField> _FACTORY_FIELDS;

    public DeployBinaryDof() {
        super();
    }

    @Deprecated
    public DeployBinaryDof(Session session) {
        super(session);
    }

    public DeployBinaryDof(String datasource) {
        super(datasource);
    }

    @Override
    public void init() {
        // Keys are cleared before super.init so values from an earlier use are not bound into the
        // next query.
        this._node_id = null;
        this._resource_id = null;
        super.init();
    }

    static {
        // Lists node_id and resource_id in the same order and with the same String type as the
        // switches in getField, setField and getFieldClassType; the list is then wrapped
        // read-only.
        _FACTORY_FIELDS = new ArrayList<MetaField>();
        _FACTORY_FIELDS.add(new MetaField("node_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
    }

    @Override
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    @Override
    public DeployBinaryDto getDataObject() {
        return new DeployBinaryDto();
    }

    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        currentSql = query.value();
        this.query = query;
    }

    /**
     * Takes the constant name, for example "SELECT_APP_XML"; any other name throws
     * IllegalArgumentException from Enum.valueOf.
     */
    public void setFullQuery(String name) {
        setFullQuery(FULLQUERY.valueOf(name));
    }

    @Override
    public List<MetaField> getFactoryFields() {
        return DeployBinaryDof._FACTORY_FIELDS;
    }

    public String getNode_id() {
        return this._node_id;
    }

    public void setNode_id(String _node_id) {
        this._node_id = _node_id;
    }

    public String getResource_id() {
        return this._resource_id;
    }

    public void setResource_id(String _resource_id) {
        this._resource_id = _resource_id;
    }

    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "node_id":
                return _node_id;
            case "resource_id":
                return _resource_id;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * A non-String value throws ClassCastException; null is accepted and later bound as null.
     * Unknown names throw FieldNotFoundException.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            case "node_id":
                _node_id = (String) value;
                return;
            case "resource_id":
                _resource_id = (String) value;
                return;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "node_id":
                return String.class;
            case "resource_id":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Uses the inherited index counter, advanced once per bind. For node "N1" and resource "R1"
     * the three ? receive N1, R1, R1. With full-query mode off nothing is bound.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            if (query == FULLQUERY.SELECT_APP_XML) {
                set(index++, String.class, _node_id, ps);
                set(index++, String.class, _resource_id, ps);
                set(index++, String.class, _resource_id, ps);
            }
        }
    }
}
