/*
 * Per-node pool of connections of type T with round-robin selection. add and remove serialize on a
 * ReentrantLock and replace connectionList with a new copy, so get, size and getAllConnections
 * read a volatile snapshot without locking. Each connection is added as active or passive; only
 * active ones count against maxActiveConnection and are also kept in activeConnectionList, which
 * remove checks to decide which counter to decrement.
 */
package com.renmeno.icache.network.gms;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Line<T> {
	private static Logger logger = Logger.getLogger(Line.class.getName());	

	private String nodeName;
	/**
	 * Index last returned by get, starting at 0; get updates it without the lock, so concurrent
	 * callers may pick the same connection.
	 */
	private volatile int offset;

	private int maxActiveConnection;
	private volatile int activeCount;
	private volatile int passiveCount;
	/**
	 * Replaced whole on every change and not modified after publication; getAllConnections returns
	 * this live snapshot, so callers must not modify it.
	 */
	private volatile ArrayList<T> connectionList =  new ArrayList<T>();
	/**
	 * Changed in place, and only while the lock is held.
	 */
	private volatile ArrayList<T> activeConnectionList = new ArrayList<T>();

	private final ReentrantLock lock = new ReentrantLock();

	/**
	 * With maxActiveConnection 0, every active add is refused and full is true from the start.
	 */
	public Line(String nodeName, int maxActiveConnection) {
		this.nodeName = nodeName;
		this.maxActiveConnection = maxActiveConnection;
		
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("Constructor - initial offset value = " + offset);
        }
	}

	public String getNodeName() {
		return nodeName;
	}

	public boolean add(final T conn, boolean active) {
		final ReentrantLock lock = this.lock;
		lock.lock();

		try {
			ArrayList<T> current = connectionList;

			// --------------------------------------------
			// Do not allow NUM activeConnection > maxActiveConneciton
			// passive connection is not limited by maxActiveConnection
			// --------------------------------------------
			if ( active && (activeCount == maxActiveConnection) ) {
			    if (logger.isLoggable(Level.FINER)) {
                    logger.finer("add - ActiveCount reaches maxActiveConnection! Adding a line has been failed. nodeName = " + nodeName
                            + ", active count = " + activeCount + ", current size = " + current.size() + ", maxActiveConnection = " + maxActiveConnection);
			    }
				return false;
			}

			// Passive connections are counted but not kept in activeConnectionList.
			if (active) {
				activeCount++;
				activeConnectionList.add(conn);
			}
			else {
				passiveCount++;
			}

			// copy-on-write so readers can use the list without locking
			ArrayList<T> newList = new ArrayList<T>(current);
			newList.add(conn);
			connectionList = newList;

			return true;
		}
		finally {
			lock.unlock();
		}
	}

	public boolean remove(final T conn) {
		final ReentrantLock lock = this.lock;
		lock.lock();

		try {
			// Work on a copy so that concurrent get calls keep seeing the old list until the
			// assignment below.
			ArrayList<T> newList = new ArrayList<T>(connectionList);
			boolean deleted = newList.remove(conn);

			// If a connection was removed from activeConnectionList, the active count is decremented.
			// Otherwise the removed connection was passive and the passive count is decremented.
            boolean isActiveDeleted = false;
			if ( deleted && activeConnectionList.contains(conn) ) {
				activeCount--;
				activeConnectionList.remove(conn);
				isActiveDeleted = true;
			} else if ( deleted && !activeConnectionList.contains(conn) ) {
                passiveCount--;
                isActiveDeleted = false;
			}

			// Assigned even when nothing was removed; the copy then has the same contents.
			connectionList = newList;

	        if (logger.isLoggable(Level.INFO) ) {
	            if (deleted) {
	                logger.info("Removing a connection has been done successfully! - nodeName = " + nodeName + ", conn = " + conn
	                        + ", active count = " + activeCount + ", current size = " + connectionList.size() + ", maxActiveConnection = " + maxActiveConnection + ", isActiveDeleted = " + isActiveDeleted);
	                // size reads the list just assigned, so this reports the count after removal.
	                if (size() == 0) {
	                   logger.info("Now all connections to this line have been disconnected! nodeName = " + nodeName );
	                }
	            } else {
	                if (logger.isLoggable(Level.INFO) ) {
                        logger.info("Removing a connection has failed! The connection might have been already removed. - nodeName = " + nodeName + ", conn = " + conn
                                + ", active count = " + activeCount + ", current size = " + connectionList.size() + ", maxActiveConnection = " + maxActiveConnection + ", isActiveDeleted = " + isActiveDeleted);
	                }
	            }
	        }
			return deleted;
		}
		finally {
			lock.unlock();
		}
	}

	public T get() {
		// Read the field once so the size check and the indexed get use the same list even if a
		// writer swaps it meanwhile.
		ArrayList<T> current = connectionList;

		if (current.size() == 0) {
	        if (logger.isLoggable(Level.FINER) ) {
                logger.finer("There is no connection. Current connection size is 0. connectionList = " + connectionList);
	        }
			return null;
		}

		// round-robin over the current connections
		int offsetCopy = offset;
		offsetCopy++;

		// Masking keeps the value non-negative before the modulo; with offset 2 and 3 connections,
		// 3 % 3 wraps to index 0, and if the list shrank to 2, an offset of 4 gives 5 % 2 = 1.
		offsetCopy = (offsetCopy & 0x7FFFFFFF) % current.size();
		T value = current.get(offsetCopy);

	    if (logger.isLoggable(Level.FINER) ) {
            logger.finer("get - Gets a current connection. value = " + value + ", offsetCopy = " + offsetCopy
                    + ", current.size() = " + current.size());
	    }

		// The stored offset is already reduced modulo the list size seen by this call.
		offset = offsetCopy;
		return value;
	}

	public ArrayList<T> getAllConnections() {
		return connectionList;
	}

	public int size() {
		return connectionList.size();
	}

	/**
	 * Uses >= while add refuses at ==, so full is true as soon as activeCount reaches the maximum.
	 */
	public boolean full() {
		return (activeCount >= maxActiveConnection);
	}

	public String toString() {
		return "Line(nodeName - " + nodeName + ", offset - " + offset
		+ ", maxActiveConnection - " + maxActiveConnection + ", passiveCount - " + passiveCount
		+ ", activeCount - " + activeCount + ", connectionList size = " + connectionList.size() + ")";
	}
}
