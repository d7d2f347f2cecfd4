package com.renmeno.proobject.logger.handler;

import java.util.logging.Handler;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * 
 * JDBC를 이용한 ProObject 로그의 DB 연동을 위한 핸들러이다.
 * 생성 시 JNDI에서 "jdbc/" 아래의 DataSource를 조회한다.
 * DBHandler는 추상 클래스이기 때문에, 요구사항에 맞게 서브클래스로 확장되어야 한다.
 *
 */
public abstract class DBHandler extends Handler {
	protected DataSource datasource;
	
	/**
	 * Looks up "jdbc/" + datasourceName in the initial context. A failed lookup propagates as
	 * NamingException, so no handler is created.
	 */
	public DBHandler(String datasourceName) throws NamingException {
		Context initCtx = new InitialContext();
		datasource = (DataSource) initCtx.lookup("jdbc/"+datasourceName);
	}	
		
	/**
	 * Datasource를 리턴한다.
	 * 
	 * @return Return configured DataSource for JDBC
	 */
	public DataSource getDataSource() {
		return datasource;
	}
}
