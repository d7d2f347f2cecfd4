/*
 * Returns the column names of one table in a data source chosen by alias. The alias must first
 * match a row in DEV_CFG_DSC, read through the dev query runner. Only then is it looked up in
 * JNDI, and the table's columns are read from that data source into the output DTO.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.sql.DataSource;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

public class ColumnListGet implements ServiceObject{
	
	static String sqlStatement;
	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT *                 ");
		statement.append(" FROM DEV_CFG_DSC        ");
		statement.append(" WHERE ALIAS = ?        ");
		sqlStatement = statement.toString();
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		DataSourceDto dtoIn = (DataSourceDto) input;

		DataSourceDto dtoOut = new DataSourceDto();

		InitialContext context = new InitialContext();		
		String dataSourceName = dtoIn.getALIAS();		
		QueryRunner cfgqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
		// BeanHandler yields null when no row matches, so an alias missing from DEV_CFG_DSC ends
		// the call with NameNotFoundException before any JNDI lookup.
		DataSourceDto registered = (DataSourceDto) cfgqueryrunner.query(sqlStatement,
				new BeanHandler(DataSourceDto.class), dataSourceName);
		if(registered == null){
			throw new NameNotFoundException(dataSourceName);
		}
		// The alias itself is the JNDI name; the registered row only gates access, and none of its
		// fields are read.
		DataSource ds = (DataSource)context.lookup(dataSourceName);
		QueryRunner devqueryrunner = new QueryRunner(ds);
		
		ResultSetHandler rrsh = new BeanListHandler(TableList.class);
		
	
		// Only the first table name of the input is used, and it must equal the name as stored in
		// USER_TAB_COLUMNS.
		List<TableList> list = (List<TableList>) devqueryrunner.query("select COLUMN_NAME from USER_TAB_COLUMNS where TABLE_NAME= ?", 
				rrsh,dtoIn.getTABLE_NAME(0));
		
		// Names keep the query's row order; an empty result leaves the output with no column
		// names.
		for(int j=0 ; j< list.size(); j++){
			dtoOut.fillCOLUMN_NAME(j).addCOLUMN_NAME(list.get(j).COLUMN_NAME);
		}
				
		return dtoOut;
	}	
}
