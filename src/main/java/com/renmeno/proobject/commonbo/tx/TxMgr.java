/*
 * Binds one JDBC connection to each thread so that all work between begin and commit or rollback
 * shares one transaction. getInstance creates a process-wide singleton, reads the plug class and
 * datasource from configuration and registers the plug once. begin takes a connection for that
 * datasource from ConnectionMgr, turns off auto-commit and binds the connection to the calling
 * thread. commit and rollback finish the transaction, unbind the connection and hand it back to
 * ConnectionMgr, while intermediateCommit commits but keeps the connection bound. Calls must
 * follow the order begin, any intermediate commits, then one commit or rollback on the same
 * thread.
 */
package com.renmeno.proobject.commonbo.tx;

import com.renmeno.proobject.commonbo.util.config.ConfigUtil;
import com.renmeno.proobject.commonbo.util.db.ConnectionMgr;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.Connection;

/**
 * 스레드별 DB 커넥션을 보관하여 트랜잭션을 처리하는 Object
 */
public class TxMgr implements BusinessObject {

    private static TxMgr instTxMgr = null;
    /**
     * Static settings written only by getInstance; dataSource stays "LOCAL_DB" unless a plug name
     * is configured and a datasource name is also configured.
     */
    private static String plugName = "";
    private static String dataSource = "LOCAL_DB";

    /**
     * Per instance, but the instance is a singleton, so in practice there is one bound connection
     * per thread.
     */
    private ThreadLocal tlTxMap = new ThreadLocal();

    private TxMgr() {}

    public Connection getConnection() {
        // Returns null on a thread that has not called begin, or after commit or rollback.
        return (Connection) tlTxMap.get();
    }

    /**
     * Has no effect; connections are released only through commit or rollback.
     */
    public void close(Connection boDBConn) {
    }

    public ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * TxMgr를 얻어간다
     * @return
     * @throws Exception
     */
    public static synchronized TxMgr getInstance() throws Exception {
        // instTxMgr is assigned before the configuration is read, so if that step fails, later
        // calls return the existing instance without running this block again.
        if(instTxMgr == null) {
            instTxMgr = new TxMgr();
            try {
                plugName = ConfigUtil.get_CfgMgr_dbPlugName();
                // With no plug configured, the local plug class is used and the datasource keeps
                // its "LOCAL_DB" default.
                if(plugName==null || plugName.equals("")) {
                    plugName = "com.renmeno.proobject.commonbo.util.db.LocalDBPlug";
                } else {
                    dataSource = ConfigUtil.get_CfgMgr_datasource();
                    if(dataSource==null || dataSource.equals("")) {
                        dataSource = "LOCAL_DB";
                    }
                }

                // Registers the plug only if PlugMgr reports that none is active yet.
                if(!PlugMgr.isOnPlug()) {
                    PlugMgr.regist(plugName);
                }
            } catch(Exception pboException) {
                throw new Exception(plugName + " not registered");
            }
        }
        return instTxMgr;
    }

    /**
     * 트랜잭션 시작을 알린다
     * @throws Exception
     */
    public void begin() throws Exception {
        Connection dbConn;
        try {
            dbConn = ConnectionMgr.getConnection(dataSource);
            logger.info("[TxMgr] begin() | opened dbConn={" + dbConn + "}");
            if(dbConn == null) {
                 throw new Exception("[TxMgr] begin() - Connection is null");
            }
            // With auto-commit off, statements stay pending until commit, intermediateCommit or
            // rollback is called.
            if(dbConn.getAutoCommit()) {
                dbConn.setAutoCommit(false);
            }
            // The connection is bound only after the null and auto-commit checks pass, so a failed
            // begin leaves the thread without a connection.
            tlTxMap.set(dbConn);
        } catch(Exception pboException) {
            pboException.printStackTrace();
            throw new Exception(pboException.getMessage());
        }
    }
    /**
     * 현재 트랜잭션을 커밋하고 커넥션을 반환한다.
     * @throws Exception
     */
    public void commit() throws Exception {
        commit(false);
    }

    /**
     * 현재 트랜잭션을 커밋하고 커넥션을 반환한다.
     * @param pbConnClose
     * @throws Exception
     */
    public void commit(boolean pbConnClose) throws Exception {
        // If begin was never called, no commit happens, but the finally block still runs and
        // clears the binding.
        Connection dbConn = (Connection) tlTxMap.get();
        try {
            try {
                if(dbConn != null){
                    dbConn.commit();
                    logger.info("[TxMgr] commit() - commit");
                }
            } catch(Exception pboException) {
                pboException.printStackTrace();
                throw new Exception(pboException.getMessage());
            }
        } finally {
        	// The connection is unbound and returned in the finally block even when commit throws;
        	// if the return also throws, that exception replaces the one from the commit.
        	tlTxMap.set(null);
            try {
                logger.info("[TxMgr] commit() | closed dbConn={" + dbConn + "}");
                if(dbConn != null)
                    ConnectionMgr.close(dataSource,dbConn, pbConnClose);
            } catch(Exception pboException) {
                throw new Exception(pboException.getMessage());
            }
        }
    }

    public void intermediateCommit() throws Exception {
        // Keeps the connection bound, so later statements on this thread join a new transaction on
        // the same connection.
        Connection dbConn = (Connection) tlTxMap.get();
        try {
            if(dbConn != null){
                dbConn.commit();
                logger.info("[TxMgr] intermediateCommit() - commit");
            }
        } catch(Exception pboException) {
            pboException.printStackTrace();
            throw new Exception(pboException.getMessage());
        }
    }

    public void rollback() throws Exception {
        rollback(false);
    }

    public void rollback(boolean pbConnClose) throws Exception {
        // Same structure as commit: roll back if a connection is bound, then always unbind it and
        // return it to ConnectionMgr.
        Connection dbConn = (Connection) tlTxMap.get();
        try {
            try {
                if(dbConn != null){
                    dbConn.rollback();
                    logger.info("[TxMgr] rollback()");
                }
            } catch(Exception pboException) {
                pboException.printStackTrace();
                throw new Exception(pboException.getMessage());
            }
        } finally {
            tlTxMap.set(null);
            try {
                logger.info("[TxMgr] rollback() | closed dbConn={" + dbConn + "}");
                if(dbConn != null)
                    ConnectionMgr.close(dataSource,dbConn, pbConnClose);
            } catch(Exception pboException) {
                throw new Exception(pboException.getMessage());
            }
        }
    }
}
