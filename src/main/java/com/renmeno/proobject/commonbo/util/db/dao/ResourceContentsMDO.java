/*
 * Binds the generic CRUD, paging and count routines of AbstractMDO to the DEV_RSC_CON table by
 * supplying its name, its three columns and fixed SQL texts, with RESOURCE_ID as the key in every
 * WHERE clause.
 */
package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;

public class ResourceContentsMDO extends AbstractMDO implements BusinessObject {

    public ResourceContentsMDO(){
        super();
    }

    public ResourceContentsMDO(Connection pdbConn){
        super(pdbConn);
    }

    @Override
    public String getTableName() {
        return "DEV_RSC_CON";
    }

    @Override
    public String getColumnList() {
    	return "RESOURCE_ID, META, CONTENT";
    }
    @Override
    public String getWhereClause() {
        // The leading space matters because makeUpdateNotNull appends this directly after the last
        // "col = ?" and then adds the key values last.
        return " WHERE RESOURCE_ID = ?";
    }


    @Override
    public String getInsertSQL() {
        return "INSERT INTO DEV_RSC_CON (RESOURCE_ID, META, CONTENT) VALUES (?, ?, ?)";
    }

    @Override
    public String getUpdateSQL() {
        return "UPDATE DEV_RSC_CON SET META = ?, CONTENT = ? WHERE RESOURCE_ID = ?";
    }


    @Override
    public String getDeleteSQL() {
        return "DELETE FROM DEV_RSC_CON WHERE RESOURCE_ID = ?";
    }

    @Override
    public String getSelectSQL() {
        return "SELECT RESOURCE_ID, META, CONTENT FROM DEV_RSC_CON ";
    }

    @Override
    public String getSelectSQLByPk() {
        return "SELECT RESOURCE_ID, META, CONTENT FROM DEV_RSC_CON WHERE RESOURCE_ID = ?";
    }
}
