/*
 * Base handler that holds a DataSource looked up once in JNDI at construction, so the name "logdb"
 * is looked up as "jdbc/logdb"; naming failures propagate to the caller.
 */
package com.renmeno.proobject.logger.handler;

import java.util.logging.Handler;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class DBHandler extends Handler {
	protected DataSource datasource;
	public DBHandler(String datasourceName ) throws NamingException {
		Context initCtx = new InitialContext();
		datasource = (DataSource) initCtx.lookup("jdbc/"+datasourceName);
	}
	
	public DataSource getDataSource() {
		return datasource;
	}
}
