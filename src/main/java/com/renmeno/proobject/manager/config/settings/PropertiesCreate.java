/*
 * Saves a batch of configuration properties into one of four tables chosen by the config type:
 * System to DEV_CFG_SYS, App to DEV_CFG_APP, Sg to DEV_CFG_SG, So to DEV_CFG_SO. service
 * dispatches to the matching insert method and turns its boolean into SUCCESS or FAIL. Each insert
 * method takes a connection from the dev QueryRunner's data source, turns auto-commit off and runs
 * all inserts in one transaction, so a batch is stored whole or not at all. The insert methods
 * share the conn field.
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
 * 추가(임시)로 등록된 Properties를 DB에 저장하는 서비스  
 *
 **/
public class PropertiesCreate implements ServiceObject {

	@Override
	public Object service(Object input) throws Throwable {
		ConfigDtos dtoIn = (ConfigDtos)input;
		UserServiceOutput dtoOut = new UserServiceOutput();
		
		boolean result = false;
		
		// Type matching is exact and case-sensitive: System, App, Sg or So; anything else, for
		// example system, throws ProObjectException before the database is touched. A null type
		// fails on equals with NullPointerException.
		String type = dtoIn.getConfig_type();
		
		if(type.equals("System")){
			result = insertSystemProperties(dtoIn.getAllConfigs());
		} else if (type.equals("App")) {
			result = insertAppProperties(dtoIn.getAllConfigs());
		} else if (type.equals("Sg")) {
			result = insertSgProperties(dtoIn.getAllConfigs());
		} else if (type.equals("So")) {
			result = insertSoProperties(dtoIn.getAllConfigs());
		} else {
			  throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DO_EMPTY.getCode(), "Property Type is invalid. (valid type : System, App, Sg, So)");
		}
				
		// Exceptions from the insert methods are not caught here, so they leave service after the
		// rollback instead of producing FAIL; FAIL comes only from a row count of zero or less.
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
	
	/**
	 * Reassigned by each insert method and closed in its finally block, so it holds an open
	 * connection only during one of those calls.
	 */
	Connection conn = null;

	private boolean insertSystemProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("INSERT INTO DEV_CFG_SYS\t\t");
		statement.append("(\t\t\t\t\t\t\t\t");
		statement.append("\tPROPERTY_KEY,\t\t\t\t");
		statement.append("\tPROPERTY_VALUE\t\t\t\t");
		statement.append(")\t\t\t\t\t\t\t\t");
		statement.append("VALUES (?, ?)\t\t\t\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			// A dedicated connection is used because QueryRunner.update without a Connection
			// argument would run each row on its own connection, outside this transaction.
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			// An empty configs array skips the loop and commits nothing, so the method returns
			// true and service reports SUCCESS.
			for(ConfigDto cfg : configs){
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getProperty_key(), cfg.getProperty_value());
		 		// A row count of zero or less rolls back every row inserted so far in this batch
		 		// and returns false; finally still closes the connection.
		 		if (cnt <= 0) {
		 			conn.rollback();
					return false;
				}
			}
			conn.commit();
			
	    } catch (Exception e) {
	    	// The rollback undoes the partial batch, then the original exception is rethrown, so
	    	// the return below is not reached on this path.
	    	if (conn != null) conn.rollback();
	    	result = false;
	    	throw e;
	    } finally{
	    	if (conn != null) conn.close();
	    }
		
	    return result;
		
	}
	
	private boolean insertAppProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("INSERT INTO DEV_CFG_APP\t\t");
		statement.append("(\t\t\t\t\t\t\t\t");
		statement.append("\tAPP_RESOURCE_ID,\t\t\t");
		statement.append("\tPROPERTY_KEY,\t\t\t\t");
		statement.append("\tPROPERTY_VALUE\t\t\t\t");
		statement.append(")\t\t\t\t\t\t\t\t");
		statement.append("VALUES (?, ?, ?)\t\t\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		// Binds resource id, key and value in the column order APP_RESOURCE_ID,
		 		// PROPERTY_KEY, PROPERTY_VALUE.
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getResource_id(), cfg.getProperty_key(), cfg.getProperty_value());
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
	
	private boolean insertSgProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("INSERT INTO DEV_CFG_SG\t\t");
		statement.append("(\t\t\t\t\t\t\t\t");
		statement.append("\tSG_RESOURCE_ID,\t\t\t\t");
		statement.append("\tGROUP_ID,\t\t\t\t\t");
		statement.append("\tPROPERTY_KEY,\t\t\t\t");
		statement.append("\tPROPERTY_VALUE\t\t\t\t");
		statement.append(")\t\t\t\t\t\t\t\t");
		statement.append("VALUES (?, ?, ?, ?)\t\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		// Same transaction pattern as insertSystemProperties; group id goes in the second
		 		// placeholder, between SG_RESOURCE_ID and the key.
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getResource_id(), cfg.getGroup_id(), cfg.getProperty_key(), cfg.getProperty_value());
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
	
	private boolean insertSoProperties(ConfigDto[] configs) throws SQLException {
		StringBuilder statement = new StringBuilder();
		statement.append("INSERT INTO DEV_CFG_SO\t\t");
		statement.append("(\t\t\t\t\t\t\t\t");
		statement.append("\tRESOURCE_ID,\t\t\t\t");
		statement.append("\tGROUP_ID,\t\t\t\t\t");
		statement.append("\tPROPERTY_KEY,\t\t\t\t");
		statement.append("\tPROPERTY_VALUE\t\t\t\t");
		statement.append(")\t\t\t\t\t\t\t\t");
		statement.append("VALUES (?, ?, ?, ?)\t\t\t");
		String sqlStatement = statement.toString();
		
		boolean result = true;
		
		try {
			conn = devqueryrunner.getDataSource().getConnection();
			conn.setAutoCommit(false);

			int cnt = 0;
			for(ConfigDto cfg : configs){
		 		// Same as the Sg insert except for the target table DEV_CFG_SO and its first
		 		// column RESOURCE_ID.
		 		cnt = devqueryrunner.update(conn, sqlStatement, cfg.getResource_id(), cfg.getGroup_id(), cfg.getProperty_key(), cfg.getProperty_value());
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
	
}
