package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.commonbo.util.db.param.DBParamMgr;
import com.renmeno.proobject.commonbo.util.db.result.IResultSetParser;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 일반적인 쿼리를 사용할 수 있는 Layer Class </p>
 *
 */
public class GeneralDAO extends AbstractDAO implements BusinessObject {

    /**
     * When true, every call uses dbConnExternal instead of a connection from PlugMgr.
     */
    private boolean bUsingExternalConn = false;
    /**
     * Only read for an injected connection: true closes it at the end of each call.
     */
    private boolean closeConnection = true;
    private final Connection dbConnExternal ; 
    private static ProObjectLogger logger = ServiceLogger.getLogger();

    // ==========================================================
    // # Constructors
    // ==========================================================

    public GeneralDAO() {
        bUsingExternalConn = false;
        dbConnExternal = null;
    }

    /**
     * Connection을 외부에서 생성하여 주입시키는 생성자
     */
    public GeneralDAO(Connection pdbConn) {
        // An injected connection passed here is closed after every select or execute call. Use the
        // two-argument constructor with false to keep it open across calls and close it yourself.
        this(pdbConn, true);
        bUsingExternalConn = true;
    }

    public GeneralDAO(Connection pdbConn, boolean close) {
        bUsingExternalConn = true;
        dbConnExternal = pdbConn;
        closeConnection = close;
    }

 
    // ==========================================================
    // # Subroutine for Data Manipulation
    // ==========================================================

    /**
     * 해당 쿼리를 사용하여 해당 Data를 insert한다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int insert(String psSqlStr, Object poParam)
    throws SQLException {

        // The SQL and parameters go through DBParamMgr.parse before running.
        return execute(psSqlStr, poParam);
    }

    /**
     * 다음 insert문을 동시에 실행시킨다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int insert(String [] psSqlStr, Object poParam)
    throws SQLException {

        // The statements and parameters are passed unparsed, so poParam must already hold
        // positional values per statement.
        return execute(psSqlStr, poParam);
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data를 update한다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int update(String psSqlStr, Object poParam)
    throws SQLException{

        return execute(psSqlStr, poParam);
    }

    /**
     * 다음 update문을 동시에 실행시킨다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int update(String [] psSqlStr, Object poParam)
    throws SQLException{

        return execute(psSqlStr, poParam);
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data를 delete한다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int delete(String psSqlStr, Object poParam)
    throws SQLException{

        return execute(psSqlStr, poParam);
    }

    /**
     * 다음 delete문을 동시에 실행시킨다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public int delete(String [] psSqlStr, Object poParam)
    throws SQLException{

        return execute(psSqlStr, poParam);
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data를 Select한다. 
     *
     * @param pIParser : 실행할 IParser
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    public Object select(IResultSetParser pIParser, String psSqlStr, Object poParam)
    throws SQLException {

        Connection dbConn = null;
        Object oParam = null;
        Object result = null;
        // DBParamMgr.parse may rewrite the SQL in this builder, so the text is read only after
        // parsing.
        StringBuilder sbSqlStr = new StringBuilder(psSqlStr);
        try {
            dbConn = getConnection();
            oParam = DBParamMgr.parse(sbSqlStr, poParam);

            result = this.select(dbConn, pIParser, sbSqlStr.toString(), oParam);
        }catch(Exception e) {
            // Every failure, SQLException included, is logged and rethrown as a new SQLException
            // carrying only the message.
            logger.severe("[GeneralDAO] select() - ", e);
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        }finally{
            // Runs on success and failure alike, so a pooled connection is always handed back.
            closeConnection(dbConn);
        }

        return result;
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data를 Execute한다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    private int execute(String psSqlStr, Object poParam)
    throws SQLException {

        Connection dbConn = null;
        Object oParam     = null;
        int result        = -1;

        StringBuilder sbSqlStr = new StringBuilder(psSqlStr);
        try {
            dbConn = getConnection();
            oParam = DBParamMgr.parse(sbSqlStr, poParam);

            result = execute(dbConn, sbSqlStr.toString(), oParam);
        }catch(SQLException e) {
            // Database errors pass through unchanged. Other errors are wrapped with their message
            // only.
            throw e ;
        }catch(Exception e) {
            logger.severe("[GeneralDAO] execute() - ", e);
            throw new SQLException(e.getMessage());
        }finally{
            logger.finest("[GenaralDAO] dbConn: "+dbConn);

            closeConnection(dbConn);
        }
        return result;
    }

    /**
     * Parameters are flattened to a positional list. An array or a List is used as given without
     * parsing. Any other object is parsed, which may rewrite the SQL.
     */
    public Object selectPage(IResultSetParser pIParser, String psSqlStr, Object poParam, int piPageSize, int piPageNo)
    throws SQLException {

        Connection dbConn = null;
        ArrayList alParam = new ArrayList();
        try {
            dbConn = getConnection();

            if(poParam != null) {
                if (!(poParam instanceof Object[])) {
                    if (poParam instanceof List) { // parsing 필요없음
                        alParam.addAll((List)poParam);
                    } else {
                        Object oParam = null;
                        StringBuilder sbSqlStr = new StringBuilder(psSqlStr);
                        oParam = DBParamMgr.parse(sbSqlStr, poParam);
                        psSqlStr = sbSqlStr.toString();

                        if (oParam instanceof List) {
                            alParam = (ArrayList)oParam;
                        } else if (oParam instanceof Object[]) {
                            Object[] paramArray = (Object[]) oParam;
                            for (int i=0; i < paramArray.length; i++) {
                                alParam.add(paramArray[i]);
                            }
                        } else {
                            alParam.add(oParam);
                        }
                    }
                } else {
                    Object[] oParam = (Object[]) poParam;
                    for (int i=0; i < oParam.length; i++) {
                        alParam.add(oParam[i]);
                    }
                }
            }

            // Page number is passed before page size here, the reverse of this method's own
            // parameters.
            return this.selectPage(dbConn, pIParser, psSqlStr, alParam, piPageNo, piPageSize);
        }catch(Exception e) {
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        }finally{
            closeConnection(dbConn);
        }
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data를 Execute한다.
     * @param psSqlStr : 실행할 Query
     * @param poParam : Param
     * @throws SQLException 
     */
    private int execute(String [] psSqlStr, Object poParam)
    throws SQLException {

        // The statements are not parsed. Each one runs with its matching element of poParam.
        int result;
        Connection dbConn = null;
        try {
            dbConn = getConnection();

            result = execute(dbConn, psSqlStr, poParam);
        }catch(Exception e) {
            throw new SQLException(e.getMessage());
        }finally{
            closeConnection(dbConn);
        }
        return result;
    }

    /**
     * 해당 쿼리를 사용하여 해당 Data의 개수명을 반환한다.
     * @param pIParser 
     * @param psSqlStr
     * @param poParam
     * @return Object 
     * @throws SQLException
     */
    public Object selectCount(IResultSetParser pIParser, String psSqlStr, Object poParam) throws SQLException {

        Object oParam = null;
        Connection dbConn = null;

        StringBuilder sbSqlStr = new StringBuilder(psSqlStr);
        try {
            dbConn = getConnection();
            oParam = DBParamMgr.parse(sbSqlStr, poParam);
            return this.selectCount(dbConn, pIParser, sbSqlStr.toString(), oParam);
        }catch(Exception e) {
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        }finally{
            closeConnection(dbConn);
        }
    }

    /**
     * Connection 생성
     * @return
     * @throws SQLException
     */
    public final Connection getConnection() throws SQLException {
    	// An injected connection is returned as is, without the null check below.
    	if ( bUsingExternalConn == true )
    		return dbConnExternal;
    	
        Connection dbConn = null;
        if ( bUsingExternalConn == true){
            dbConn = dbConnExternal;
        }else {
            dbConn = PlugMgr.getPlug().getConnection();
        }

        // Only a PlugMgr connection reaches this check.
        if (dbConn == null) {
            throw new SQLException(this.getClass().getName() + " getConnection - connection is null");
        }

        return dbConn;
    }

    /**
     * connection을 Release함
     * @param dbConn
     * @throws SQLException 
     */
    public final void closeConnection(Connection dbConn) throws SQLException {
    	// Pooled connections go back to PlugMgr. An injected one is closed only when
    	// closeConnection is true.
    	if ( !bUsingExternalConn )
    		PlugMgr.getPlug().close(dbConn);
    	else if ( closeConnection == true )
    		dbConn.close();
    }
}
