/*
 * Saves edited property values back to one of four tables chosen by the config type (System, App,
 * Sg, So), changing only PROPERTY_VALUE on rows found by key. service dispatches to the matching
 * update method and maps its boolean to SUCCESS or FAIL. Each update method runs its whole batch
 * on one connection with auto-commit off, committing only when every statement changed at least
 * one row. The conn field is shared by these methods and reassigned per call.
 */
package com.renmeno.proobject.manager.config.settings;

import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.config.settings.dto.ConfigDto;
import com.renmeno.proobject.manager.config.settings.dto.ConfigDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.model.service.ServiceObject;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.dbutils.QueryRunner;

/**
 * 수정된 Properties를 DB에 저장하는 서비스
 *
 **/
public class PropertiesUpdate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		ConfigDtos dtoIn = (ConfigDtos)input;
		UserServiceOutput dtoOut = new UserServiceOutput();

		boolean result = false;
		
		String type = dtoIn.getConfig_type();
		
		// Exact, case-sensitive match; an unknown type throws ProObjectException and no update
		// runs.
		if(type.equals("System")){
			result = updateSystemProperties(dtoIn.getAllConfigs());
		} else if (type.equals("App")) {
			result = updateAppProperties(dtoIn.getAllConfigs());
		} else if (type.equals("Sg")) {
			result = updateSgProperties(dtoIn.getAllConfigs());
		} else if (type.equals("So")) {
			result = updateSoProperties(dtoIn.getAllConfigs());
		} else {
			  throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DO_EMPTY.getCode(), "Property Type is invalid. (valid type : System, App, Sg, So)");
		}
		
		// FAIL means some entry matched no row and the batch was rolled back; SQL errors are
		// rethrown rather than mapped to FAIL.
		if(result)
		{
			dtoOut.setValue("SUCCESS");			
		}
		else
		{
			dtoOut.setValue("FAIL");
		}

		return dtoOut;
	}
	
	QueryRunner devqueryrunner = QueryRunnerManager.getInstance().getDevQueryRunner();
	
	Connection conn = null;


	private boolean updateSystemProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("UPDATE DEV_CFG_SYS SET\t\t\t");
		statement.append("\tPROPERTY_VALUE = ?\t\t\t\t");
		statement.append("WHERE PROPERTY_KEY = ?\t\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		// Value comes first because placeholders follow the statement text, SET before
		 		// WHERE; for key a.b with value 10 this binds 10 then a.b.
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getProperty_value(), cfg.getProperty_key());
		 		// A zero count means no row has this key; the update does not insert it, so the
		 		// entire batch is rolled back and false is returned.
		 		if (cnt <= 0) {
		 			conn.rollback();
					return false;
				}
			}
			conn.commit();
			
	    } catch (Exception e) {
	    	// Rolls back the statements already run in the batch and rethrows the exception, while
	    	// the finally block still closes the connection.
	    	if (conn != null) conn.rollback();
	    	result = false;
	    	throw e;
	    } finally{
	    	if (conn != null) conn.close();
	    }
		
	    return result;
		
	}

	private boolean updateAppProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("UPDATE DEV_CFG_APP SET\t\t\t\t\t\t\t\t");
		statement.append("\tPROPERTY_VALUE = ?\t\t\t\t\t\t\t\t\t");
		// Rows are matched on both resource id and key, so the same key under another
		// APP_RESOURCE_ID is left alone.
		statement.append("WHERE APP_RESOURCE_ID = ? AND PROPERTY_KEY = ?\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		// Binding order value, resource id, key mirrors the SET then WHERE placeholder
		 		// order.
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getProperty_value(), cfg.getResource_id(), cfg.getProperty_key());
		 		if (cnt <= 0) {
		 			conn.rollback();
					return false;
				}
			}
			conn.commit();
			
	    } catch (Exception e) {
	    	if (conn != null) conn.rollback();
	    	result = false;
	    	throw e;
	    } finally{
	    	if (conn != null) conn.close();
	    }
		
	    return result;
		
	}

	private boolean updateSgProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("UPDATE DEV_CFG_SG SET\t\t\t\t\t\t\t\t");
		statement.append("\tPROPERTY_VALUE = ?\t\t\t\t\t\t\t\t");
		// Group id is not part of the match and is never changed here; only SG_RESOURCE_ID and
		// PROPERTY_KEY select the row.
		statement.append("WHERE SG_RESOURCE_ID = ? AND PROPERTY_KEY = ?\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getProperty_value(), cfg.getResource_id(), cfg.getProperty_key());
		 		if (cnt <= 0) {
		 			conn.rollback();
					return false;
				}
			}
			conn.commit();
			
	    } catch (Exception e) {
	    	if (conn != null) conn.rollback();
	    	result = false;
	    	throw e;
	    } finally{
	    	if (conn != null) conn.close();
	    }
		
	    return result;
		
	}
	
	private boolean updateSoProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("UPDATE DEV_CFG_SO SET\t\t\t\t\t\t\t\t");
		statement.append("\tPROPERTY_VALUE = ?\t\t\t\t\t\t\t\t");
		// Same as the Sg update against DEV_CFG_SO, with RESOURCE_ID as the resource column.
		statement.append("WHERE RESOURCE_ID = ? AND PROPERTY_KEY = ?\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getProperty_value(), cfg.getResource_id(), cfg.getProperty_key());
		 		if (cnt <= 0) {
		 			conn.rollback();
					return false;
				}
			}
			// Reached only when every entry matched at least one row; an empty configs array
			// commits nothing and returns true.
			conn.commit();
			
	    } catch (Exception e) {
	    	if (conn != null) conn.rollback();
	    	result = false;
	    	throw e;
	    } finally{
	    	if (conn != null) conn.close();
	    }
		
	    return result;
		
	}

}
