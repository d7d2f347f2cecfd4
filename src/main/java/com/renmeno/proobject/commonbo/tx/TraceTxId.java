/*
 * Keeps one trace record per thread, holding a transaction id, an optional action id, an SQL id
 * and a client IP, plus timestamps for measuring elapsed and lap times. All static methods work on
 * the current thread's record through a ThreadLocal. get creates and binds a record with id
 * "NO_TXID" when none is bound, so the accessors never see null. The SQL id and IP accessors are
 * read-once handoffs, and clear unbinds the record so the next get on that thread starts fresh.
 */
package com.renmeno.proobject.commonbo.tx;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.Serializable;

public class TraceTxId implements BusinessObject
{
    public static class TxId implements Serializable{
        public TxId(String TxId){
            this.sTxId = TxId;
        }
        public TxId(String TxId, String ActionId){
            this.sTxId = TxId;
            this.sActionId = ActionId;
        }
        public String sTxId = "";
        public String sActionId = "";
        public String sSqlId = "";
        public String sIp = "";
        public boolean isPrivateLog = false;
        /**
         * lStartTime stays fixed once the record is created; lBaseTime is the moving reference
         * point for lap timing and starts equal to it.
         */
        public long lStartTime = System.currentTimeMillis();
        public long lBaseTime = this.lStartTime;
        public long lLapTime = 0;
    }

    /**
     * Raw ThreadLocal holding a TxId; each thread sees only its own value.
     */
    private static ThreadLocal threadTx = new ThreadLocal();

    public static TxId get()
    {
        TxId ptxId = (TxId)threadTx.get();
        if(ptxId == null)
        {
            ptxId = regist("NO_TXID");
        }
        return ptxId;
    }
    public static TxId regist(String pstxId)
    {
        TxId ptxId = new TxId(pstxId);

        threadTx.set(ptxId);

        return ptxId;
    }

    public static TxId regist(String pstxId, String actionId)
    {
        TxId ptxId = new TxId(pstxId, actionId);

        threadTx.set(ptxId);

        return ptxId;
    }

    public static void set(TxId ptxId)
    {
        threadTx.set(ptxId);
    }

    public static void setSqlId(String sqlId)
    {
        get().sSqlId = sqlId;
    }

    public static String getSqlId()
    {
        // Read-and-clear: a second call returns "" until setSqlId stores a value again.
        String retStr = get().sSqlId;
        get().sSqlId = "";
        return retStr;
    }

    public static void setIp(String ip)
    {
        get().sIp = ip;
    }

    public static String getIp()
    {
        // Same read-and-clear rule as getSqlId.
        String retStr = get().sIp;
        get().sIp = "";
        return retStr;
    }

    public static void clear()
    {
        threadTx.set(null);
    }

    public static long getExecuteTime() {
    	TxId txId = get();
    	return System.currentTimeMillis() - txId.lStartTime;
    }

    public static void setTraceTime() {
    	TxId txId = get();
    	txId.lBaseTime = System.currentTimeMillis();
    	set( txId );
    }

    public static long getLapTime() {
    	TxId txId = get();
    	// Example: with the base at 1000 and the clock at 1250, the lap is 250 and the base moves
    	// to the current time; getSequenceTime reads the same difference without moving the base.
    	txId.lLapTime = (System.currentTimeMillis() - txId.lBaseTime);
    	txId.lBaseTime = System.currentTimeMillis();
    	set( txId );
    	return txId.lLapTime;
    }

    public static long getSequenceTime() {
    	TxId txId = get();
    	return (System.currentTimeMillis() - txId.lBaseTime);
    }
}
