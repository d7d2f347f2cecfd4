/*
 * Reads every DEV_CFG_DSC row through the development QueryRunner and gathers the mapped beans
 * into a DataSourceList. service counts rows first, then runs the static SELECT, and turns any
 * exception in either query into a printed stack trace and a null result.
 */
package com.renmeno.proobject.manager.dev.rsc.meta;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.ResultSetCountHandler;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto;
import com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceList;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.ResultSetHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;

/**
 * Lists every registered data source row in DEV_CFG_DSC. The input is cast but not otherwise used.
 */
public class DataSourceListGet implements ServiceObject{
	/**
	 * Built once in the static block and shared by every instance; each fragment is space-padded
	 * so the joined SQL keeps its clauses apart.
	 */
	static String sqlStatement;
	static {
		StringBuilder statement = new StringBuilder();
		statement.append(" SELECT *                 ");
		statement.append(" FROM DEV_CFG_DSC        ");
		sqlStatement = statement.toString();
	}
	
	@Override
	public Object service(Object input) throws Throwable {
		// This cast is outside both try blocks, so input of another type throws ClassCastException
		// out of service.
		ApplicationDto dtoIn = (ApplicationDto) input;
		
		DataSourceList dtoOut = new DataSourceList();
		
		QueryRunner devqueryrunner=QueryRunnerManager.getInstance().getDevQueryRunner();
		// The count runs first, so an empty table or a failed count returns null rather than an
		// empty list.
		try{
			ResultSetHandler<Long> rsh = (ResultSetHandler) new ResultSetCountHandler();
		    long totalRowCount = devqueryrunner.query("SELECT COUNT(*) FROM DEV_CFG_DSC ", rsh);
		    if (totalRowCount ==0){
		    	return null;
		    }
		}catch (Exception e){
			e.printStackTrace();
			return null;
		}

		try{
			// BeanListHandler fills one DataSourceDto per row by matching column names to bean
			// property names.
			ResultSetHandler rsh = new BeanListHandler(DataSourceDto.class);
			
			List<DataSourceDto> list = (List<DataSourceDto>) devqueryrunner.query(sqlStatement, rsh);
			for(DataSourceDto DataSourceInfo : list){
				dtoOut.addDataSourceDto(DataSourceInfo);
			}
			return dtoOut;
		}
		catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
