package com.renmeno.icache;

import com.renmeno.icache.util.SimpleUtil;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Equality and hashing use only the key. Two elements with the same key but different values,
 * creation times or counters are equal, so a set or map keeps just one of them.
 */
public class IElement implements java.io.Serializable {
    private static Logger logger = Logger.getLogger(IElement.class.getName());
    private final Object key;
    private final Object value;
    /**
     * Stays 0 until setCreationTime is called, because no constructor assigns it.
     */
    private volatile long creationTime = 0L;
    private volatile long counter = 0L;
    private volatile String creatingServer = null; // Creating server
    private volatile String mainServer = null; // Main server for this entry ( Default main server)
    private volatile String ownerServer = null; // Current owner server
    // This value should not be sent to other cluster server
    // It is used only inner cluster
    private volatile String cacheSource = null;
    private volatile int size;

    public int getSize() {
        return size;
    }

    /**
     * Stores the given size plus a fixed 20, e.g. setSize(100) makes getSize() return 120.
     */
    public void setSize(int _nSize) {
        this.size = _nSize + 20;
    }

    /**
     * It is used to set/get number of version of data.
     * In case of general peer-to-peer cluster topology,
     * continuous couple or combination of remote cluster sites and another inner site
     * can invoke simultaneous job for the key.
     * If other attribute of synchronization information, e.g. createTime and creatingServer/Address
     * for target key object, are same and at the same time these are received by outer cluster,
     * we should distinguish these by the counter value.
     *
     * Receiver site should check the time stamp and counter of sender sites.
     * IF time stamp information is only identical with at least one other object of other sites,
     * we should get one of them, so importantly we should consider the counter information to choose one of values.
     * If counter information of received objects is all identical, we just apply the latest job of received objects.
     * In these situation, althouh data integrity is not guaranteed,
     * we need two types of synchronization information : time stamp and counter information.
     * If this situation is so really problem, we should apply two phases commit protocol.
     *
     * But in most case, using ICache is for the perfect integration case or
     * limited case which have no data integrity problem
     * to be resolved although this situation occur.
     */

    public long getCounter() {
        return counter;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public String getCreatingServer() {
        return creatingServer;
    }

    //if this higher than iElement return true other wise false
    public boolean isHigher(IElement iElement) {
        if(creationTime > iElement.getCreationTime()){
            return true;

        } else if(creationTime < iElement.getCreationTime()){
            return false;

        } else if(creationTime == iElement.getCreationTime()){
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "isHigher - creationTime is identical. counter should be compared. iElement = " + iElement + ", this = " + this);

            // A lower counter falls through to the final false.
            if(counter > iElement.getCounter()){
                return true;

            } else if(counter == iElement.getCounter()){
                if(logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "isHigher - counter is identical. This could be the remote cluster synchronized job" +
                            " or inner cluster restoring job. iElement = " + iElement + ", this = " + this);
            }
        }

        return false;
    }

    public void setCreatingServer(String creatingServer) {
        this.creatingServer = creatingServer;
    }

    public String getCacheSource() {
        return cacheSource;
    }

    public void setCacheSource(String cacheSource) {
        this.cacheSource = cacheSource;
    }

    public String getMainServer() {
        return mainServer;
    }

    public void setMainServer(String mainServer) {
        this.mainServer = mainServer;
    }

    public String getOwnerServer() {
        return ownerServer;
    }

    public void setOwnerServer(String ownerServer) {
        this.ownerServer = ownerServer;
    }

    private IElement(Object key, Object value, long creationTime) {
        this.key                 = key;
        this.value               = value;
    }

    public IElement(java.io.Serializable key, java.io.Serializable value) {
        this(key, value, 1);
    }

    public IElement() {
        this(null, null, 1);
    }

    public IElement(Object key, Object value) {
        this(key, value, 1);
    }

    public final Object getObjectKey() {
        return key;
    }

    public final Object getObjectValue() {
        return value;
    }

    public final boolean equals(Object object) {
        if(logger.isLoggable(Level.FINEST)) logger.finest("IElement equals in object = " + object + ", this = " + this);

        if (object == null || !(object instanceof IElement)) return(false);
        IElement iElement = (IElement)object;
        // A null key on either side is never equal, not even when compared with itself.
        if(key==null || iElement.getObjectKey() == null){
            return false;
        }
        return key.equals(iElement.getObjectKey());
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public final long getCreationTime() {
        return creationTime;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("[ Key = ");
        sb.append(key);
        sb.append(", value = ");
        sb.append(value);
        sb.append(", CreationTime = ");
        sb.append(SimpleUtil.getTimestampFromLong(creationTime));
        sb.append(", Counter = ");
        sb.append(counter);
        sb.append(", Size = ");
        sb.append(size);
        sb.append(" ]");

        return sb.toString();
    }

    public final boolean isSerializable() {
        // A null key or value counts as serializable here.
        return (isKeySerializable() && (value instanceof java.io.Serializable || value == null));
    }

    public final boolean isKeySerializable() {
        return (key instanceof java.io.Serializable || key == null);
    }
}
