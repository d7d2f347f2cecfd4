/*
 * Maps a key to a server by taking the absolute value of its hashCode modulo the length of a
 * server array: either the configuration's current server list or a history array the caller
 * passes. One process-wide instance is created lazily with double-checked locking on a volatile
 * field.
 */
package com.renmeno.icache.partitioned;

import com.renmeno.icache.ICacheManagerContext;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyPartitioning {

    private static Logger logger = Logger.getLogger(KeyPartitioning.class.getName());
    
    private ICacheManagerContext managerContext;
    private static volatile KeyPartitioning keyPartitioning = null;

    private KeyPartitioning(ICacheManagerContext managerContext){
        this.managerContext = managerContext;
    }
    
    /**
     * Only the first caller's context is stored; contexts passed on later calls are ignored.
     */
    public static KeyPartitioning getInstance(ICacheManagerContext managerContext) {
        if (keyPartitioning == null) {
            synchronized (KeyPartitioning.class) {
                if (keyPartitioning == null) { 
                    keyPartitioning = new KeyPartitioning(managerContext);
                }
            }
        }
        return keyPartitioning;
    }

    public String getKeyPartition(Object key) {
        // The index is computed over getServerList() and then turned into a name by
        // getServerFromPosition, so the result depends on both reading the same list order.
        return managerContext.getConfiguration().getServerFromPosition(
                        getKeyPartitionNum(key, managerContext.getConfiguration().getServerList()));
    }

    public String getKeyPartitionFromHistory(Object key, String[] serverHistory) {
        String targetMember = null;

        // Example: hashCode 17 with a history of length 3 gives 17 % 3 = 2, so serverHistory[2] is
        // returned. An empty array throws ArithmeticException from the division by zero.
        int serverPosition = getKeyPartitionNum(key, serverHistory);
        targetMember = serverHistory[serverPosition];

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "getKeyPartitionFromHistory - serverHistory = " + Arrays.toString(serverHistory) + ", targetMember = " + targetMember);
        }

        return targetMember;

    }

    public int getKeyPartitionIndex(Object key, int targetSize) {
        // abs after the remainder so Integer.MIN_VALUE hash codes stay non-negative
        return Math.abs(key.hashCode() % targetSize);
    }
    
    public int getKeyPartitionNum(Object key, String[] serverList) {
        // Example: hashCode -7 with 3 servers gives -7 % 3 = -1, and Math.abs makes it index 1.
        return Math.abs(key.hashCode() % serverList.length);
    }



}
