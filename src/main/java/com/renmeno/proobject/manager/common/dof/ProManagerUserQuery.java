/*
 * Holds SQL texts with named parameters such as :node_id, which value() returns unchanged. The
 * four system-context statements also carry {SCHEMA} and {TABLE} markers that this enum never
 * fills, so the caller must substitute a schema and a table name before the text is runnable SQL.
 */
package com.renmeno.proobject.manager.common.dof;

public enum ProManagerUserQuery {

    /**
     * The inner join keeps only test cases whose node_id has a DEV_DEPLOY_NODE row, and the
     * app_resource_id condition in the ON clause filters rows just as a WHERE clause would for an
     * inner join.
     */
    TESTCASEDOF_SELECT_BY_APP("SELECT TC.*, DN.node_name \n"
            + "FROM DEV_TEST_CASE TC \n"
            + "INNER JOIN \n"
            + "( \n"
            + "SELECT node_name, node_id \n"
            + "FROM DEV_DEPLOY_NODE \n"
            + ") DN \n"
            + "ON TC.node_id = DN.node_id \n"
            + "AND TC.app_resource_id = :app_resource_id"),

    /**
     * Matches one property of one resource on one node by all three named parameters.
     */
    CONFIGDOF_SELECT_APP_KEY("SELECT * \n"
            + "FROM DEV_CFG_APP \n"
            + "WHERE node_id = :node_id \n"
            + "AND resource_id = :resource_id \n"
            + "AND property_key = :property_key "),

    /**
     * Same filter as CONFIGDOF_SELECT_APP_KEY plus a key_parameter match.
     */
    CONFIGDOF_SELECT_APP_KEY_PARAMETER("SELECT * \n"
            + "FROM DEV_CFG_APP \n"
            + "WHERE node_id = :node_id \n"
            + "AND resource_id = :resource_id \n"
            + "AND property_key = :property_key \n"
            + "AND key_parameter = :key_parameter"),
    INSERT_SYSTEM_CONTEXT_KEY("INSERT \n"
            +"INTO {SCHEMA}.{TABLE} \n"
            +"(key, value) \n"
            +"VALUES \n"
            +"(:key, :value)"),
    UPDATE_SYSTEM_CONTEXT_VALUE("UPDATE \n"
            +"{SCHEMA}.{TABLE} \n"
            +"SET \n"
            +"value=:value \n"
            +"WHERE \n"
            +"key=:key"),
    DELETE_SYSTEM_CONTEXT_KEY("DELETE FROM \n"
            +"{SCHEMA}.{TABLE} \n"
            +"WHERE \n"
            +"key=:key"),
    CHECK_SYSTEM_CONTEXT_KEY("SELECT KEY \n"
            +"FROM \n"
            +"{SCHEMA}.{TABLE} \n"
            +"WHERE \n"
            +"key=:key");
    ;

    private final String value;

    ProManagerUserQuery(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
