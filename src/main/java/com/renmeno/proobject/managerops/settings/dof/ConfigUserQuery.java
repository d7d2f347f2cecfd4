/*
 * Holds a named SQL query that returns every deployment status row for one node, group and
 * resource type, joined with the matching resource property. Because it is a right join, rows
 * without that property key still appear, with null property columns.
 */
package com.renmeno.proobject.managerops.settings.dof;

public enum ConfigUserQuery {
	SELECT_RSC_PROP_BY_KEY_RSCTYPE(
			"SELECT A.property_key, A.property_value, B.* \n"
					+ "FROM PO_CFG_RSC A \n" + "RIGHT JOIN \n" + "( \n"
					+ "SELECT * \n" + "FROM po_deploy_status \n"
					+ "WHERE node_id = :node_id \n" + "AND group_id = :group_id \n"
					+ "AND resource_type = :resource_type \n" + ") B \n"
					+ "ON A.resource_id = B.resource_id \n"
					+ "AND A.node_id = B.node_id \n"
					+ "AND A.property_key = :property_key");
	
	private final String value;
	
	ConfigUserQuery(String query) {
		this.value = query;
	}
    
    public String value() {
    	return this.value;
    }
}
