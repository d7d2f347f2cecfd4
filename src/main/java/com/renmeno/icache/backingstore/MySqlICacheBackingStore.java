/*
 * Keeps cache entries in a MySQL table through JDBC, one row per cache name and key, holding the
 * value, owning node, state byte and clock. store and storeAll write rows as upserts, and the
 * three loaders read them back, passing each key and value column through getStoredObject to turn
 * Java-serialized bytes into objects again. Every data method takes a connection from the
 * inherited getConnection and hands it back through closeConnection in a finally block. SQL
 * failures are logged and swallowed, so callers see null, an empty map or a partial map rather
 * than an exception. One shared instance is built by getInstance and dropped by stop.
 */
package com.renmeno.icache.backingstore;

import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntryWithValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

public class MySqlICacheBackingStore extends ICacheBackingStore{

	protected static Logger logger   = Logger.getLogger(MySqlICacheBackingStore.class.getName());

	private MySqlICacheBackingStore(Configuration configuration) {
		super(configuration);
	}

	/**
     * @createConnectionStatement() - load the mysql driver and build the connection URL.
     */
	protected void createConnectionStatement() {
		try {
			// A missing driver is only logged, so the URL is still built and any failure shows up
			// later, when a connection is requested.
			Class.forName("com.mysql.jdbc.Driver");
		}
		catch(ClassNotFoundException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "createConnectionStatement - ClassNotFoundException!", e);
		}

		// DB_URL is rebuilt from scratch on each call, so calling this twice does not append the
		// server twice.
		DB_URL = new StringBuilder("");
		DB_URL.append("jdbc:mysql://").append(backingServer);

		if (logger.isLoggable(Level.INFO))
			logger.info("DB_URL = " + DB_URL + ", DB_USERNAME = " + DB_USERNAME);
	}

	/**
     * @getInstance() - return the shared backing store, creating it on first use.
     */
	public static ICacheBackingStore getInstance(Configuration configuration) {
		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both passed the outer check from each building an instance. Once an
		// instance exists, the configuration argument of later calls is ignored.
		if (iCacheBackingStore == null) {
			synchronized (MySqlICacheBackingStore.class) {
				if (iCacheBackingStore == null) {
					iCacheBackingStore = new MySqlICacheBackingStore(configuration);
				}
			}
		}
		return iCacheBackingStore;
	}

	/**
	 * @getStoredObject() - read a column as the driver returns it; the Java-serialized bytes that
	 * setObject wrote for a key or value are read back through ICacheUtils.bytesToObject, as the
	 * other backing stores read theirs.
	 */
	private Object getStoredObject(ResultSet rst, int columnIndex) throws SQLException {
		// Values that are not byte arrays, such as driver-typed strings or numbers, are returned
		// unchanged.
		Object stored = rst.getObject(columnIndex);
		if (!(stored instanceof byte[]))
			return stored;
		byte[] bytes = (byte[]) stored;
		// 0xACED opens every Java serialization stream; other bytes were stored as they are.
		if (bytes.length < 2 || bytes[0] != (byte) 0xAC || bytes[1] != (byte) 0xED)
			return bytes;
		return ICacheUtils.bytesToObject(bytes);
	}

	/**
	 * Returns the value of the first row whose cache name and key match. It returns null both when
	 * no row matches and when the query fails. The key is bound with setObject, as store writes
	 * it, so lookups depend on the driver giving equal bytes for equal keys.
	 */
	public Object load(String cacheName, Object key) {
		Object value = null;
		Connection conn = getConnection();
		// The return value is discarded; the SQL below reads the inherited tableName field
		// instead.
		getTableName();
		String sSQL ="SELECT OKEY_OBJECT, OVALUE FROM "+ tableName + " WHERE CACHE_NAME = ? AND OKEY_OBJECT = ?";

		try{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.setString(1, cacheName);
			stmt.setObject(2, key);

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "load(String cacheName, Object key) - "+ stmt);
			ResultSet rst = stmt.executeQuery();

			if (rst.next()) {
				value = getStoredObject(rst, 2);
			}

			// The ResultSet is not closed separately; closing the statement releases it under JDBC
			// rules.
			stmt.close();
		}catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "load SQLException!", e);
		}finally {
			closeConnection(conn);
		}
		return value;
	}

	/**
	 * Builds a map from each stored key to a fresh ViewEntryWithValue, for rows of one cache owned
	 * by one node. If two rows yield equal keys, the later row replaces the earlier one.
	 */
	public Map loadAll(String cacheName, String nodeName) {
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "loadAll cacheName ="+cacheName+" || nodeName = "+nodeName);
		Map eachNodeEntry = new HashMap();
		ViewEntryWithValue viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte) 120, null, null);

        Connection conn = getConnection();
        String sSQL = "SELECT OKEY_IS_STRING, OKEY_OBJECT, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK FROM "+ tableName + " WHERE CACHE_NAME = ? AND ENTRY_NODE = ?";

        try{
        	PreparedStatement stmt = conn.prepareStatement(sSQL);
        	stmt.setString(1, cacheName);
			stmt.setString(2, nodeName);

            ResultSet rst = stmt.executeQuery();
            if(logger.isLoggable(Level.FINEST))
    			logger.log(Level.FINEST, "loadAll(String cacheName, String nodeName) PreparedStatement stmt -- "+stmt);

            int i = 0;
            while (rst.next()) {
            	viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte) 120, null, null);
            	// The entry is put into the map before its fields are set. This is harmless
            	// because the map holds the same reference that the next lines fill in.
            	eachNodeEntry.put(getStoredObject(rst, 2), viewEntryWithValue);
            	viewEntryWithValue.setValue(getStoredObject(rst, 3));
            	viewEntryWithValue.setNode(rst.getString(4));
	            // The state column holds one character written by store. Its first byte restores
	            // the state byte, so an empty string here throws ArrayIndexOutOfBoundsException,
	            // which the SQLException handler does not catch.
	            byte[] state = rst.getString(5).getBytes();
            	viewEntryWithValue.setState(state[0]);
            	// The clock was stored as a decimal string, so a non-numeric value throws
            	// NumberFormatException out of this method.
            	viewEntryWithValue.setClock(Long.parseLong(rst.getString(6)));
            	i++;
            }
            stmt.close();
        }catch (SQLException e) {
        	if (logger.isLoggable(Level.WARNING))
    			logger.log(Level.WARNING, "loadAll ver.2 SQLException!", e);
        }finally {
        	closeConnection(conn);
        }

        return eachNodeEntry;
    }

	/**
	 * Returns up to 2000 rows owned by one member across all caches, as a page. nextVal is the row
	 * offset as a decimal string, and null means start at 0. The result holds "cacheEntry", keyed
	 * by a map of cacheName and key so equal keys in different caches stay distinct, and
	 * "nextVal", the offset for the next call.
	 */
	public Map<String, Map> loadAllFromMember(String memberName, String nextVal) {
		Map<String, Map> retMap = new HashMap<String, Map>();
		Map<Map<String, Object>, ViewEntryWithValue> cacheEntryFinal = new HashMap<Map<String, Object>, ViewEntryWithValue>();
        Connection conn = getConnection();
        // FORCE INDEX(PRIMARY) makes MySQL scan in primary-key order, which keeps LIMIT pages
        // consistent between calls as long as the table is unchanged.
        StringBuilder sSQL = new StringBuilder("SELECT OKEY_IS_STRING, OKEY_TYPE, OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK, CACHE_NAME FROM "+ tableName + " FORCE INDEX(PRIMARY) ");
        try{
        	PreparedStatement stmt = null;
        	if (nextVal == null){
        		sSQL.append(" WHERE ENTRY_NODE = ? LIMIT 0, 2000");
	            stmt = conn.prepareStatement(sSQL.toString());
	            stmt.setString(1, memberName);
        	}
        	else {
        		sSQL.append(" WHERE ENTRY_NODE = ? LIMIT ?, 2000");
	            stmt = conn.prepareStatement(sSQL.toString());
	            stmt.setString(1, memberName);
	            // A nextVal that is not an integer throws NumberFormatException here, and that
	            // exception is not caught by the SQLException handler.
	            stmt.setInt(2, Integer.valueOf(nextVal));
        	}
        	ResultSet rst = stmt.executeQuery();
        	Object keyObj = null;
        	Object valueObj = null;
        	Map<String, String> nextValMap = new HashMap<String, String>(1);
            if(logger.isLoggable(Level.INFO))
    			logger.log(Level.INFO, "loadAllFromMember - PreparedStatement stmt = "+stmt);

            int i = 0;
            while (rst.next()) {
            	Map<String, Object> derivedKeyMap = new HashMap<String, Object>();
            	ViewEntryWithValue viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte) 120, null, null);
            	keyObj = getStoredObject(rst, 3);
            	valueObj = getStoredObject(rst, 5);
            	if(logger.isLoggable(Level.FINEST))
        			logger.log(Level.FINEST, "loadAll cacheName keyObj = "+keyObj + " // valueObj = "+valueObj);
            	viewEntryWithValue.setValue(valueObj);
            	viewEntryWithValue.setNode(rst.getString(6));
	            byte[] state = rst.getString(7).getBytes();
            	viewEntryWithValue.setState(state[0]);
            	viewEntryWithValue.setClock(Long.parseLong(rst.getString(8)));
            	derivedKeyMap.put("cacheName", rst.getString(9));
            	derivedKeyMap.put("key", keyObj);
            	cacheEntryFinal.put(derivedKeyMap, viewEntryWithValue);
            	i++;
            }
            // The next offset is always the current offset plus 2000, whatever the row count. For
            // example, nextVal "4000" reads rows 4000 to 5999 and returns "6000". A page with
            // fewer than 2000 rows is the only sign that the data is exhausted.
            nextValMap.put("tmax.icache.nextval", String.valueOf((Integer.valueOf(nextVal == null?"0":nextVal) + 2000)));
	        retMap.put("nextVal", nextValMap);
            stmt.close();
        }catch (SQLException e) {
        	if (logger.isLoggable(Level.WARNING))
    			logger.log(Level.WARNING, "loadAllFromMember - SQLException occurred!", e);
        }finally {
        	closeConnection(conn);
        }

        // This is added even after an SQLException, so a failed call returns whatever entries were
        // read, with no "nextVal" entry.
        retMap.put("cacheEntry", cacheEntryFinal);
        return retMap;
    }

	/**
	 * Same row mapping as the node-filtered loadAll, but it covers every node's rows for the
	 * cache.
	 */
	public Map<Object, ViewEntryWithValue> loadAll(String cacheName) {
		Map eachNodeEntry = new HashMap();
		ViewEntryWithValue viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte) 120, null, null);

		Connection conn = getConnection();
		String sSQL = "SELECT OKEY_IS_STRING, OKEY_OBJECT, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK FROM "+ tableName + " WHERE CACHE_NAME = ? ";

        try{
        	PreparedStatement stmt = conn.prepareStatement(sSQL);
        	stmt.setString(1, cacheName);

            ResultSet rst= stmt.executeQuery();
            if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "loadAll(String cacheName) PreparedStatement stmt -- "+stmt);

            int i = 0;
            while (rst.next()) {
            	viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte) 120, null, null);
            	eachNodeEntry.put(getStoredObject(rst, 2), viewEntryWithValue);
            	viewEntryWithValue.setValue(getStoredObject(rst, 3));
            	viewEntryWithValue.setNode(rst.getString(4));
            	byte[] state = rst.getString(5).getBytes();
            	viewEntryWithValue.setState(state[0]);
            	viewEntryWithValue.setClock(Long.parseLong(rst.getString(6)));
            	i++;
            }

            stmt.close();
        }catch (SQLException e) {
        	if (logger.isLoggable(Level.WARNING))
    			logger.log(Level.WARNING, "loadAll ver.2 SQLException!", e);
        }finally {
        	closeConnection(conn);
        }
        return eachNodeEntry;
    }

    /**
     * Inserts the entry, or, when the insert collides with an existing row's unique key, rewrites
     * only the value type, value, node, state and clock. The key columns stay as they were. A null
     * key or value throws NullPointerException before any SQL runs.
     */
    public void store(String cacheName, Object key, ViewEntryWithValue viewEntryWithValue) {
    	Connection conn = getConnection();
    	String sTableName = getTableName();
    	String sSQL = new StringBuilder().append("INSERT INTO ").append(sTableName)
	        .append(" (CACHE_NAME, OKEY_IS_STRING, OKEY_TYPE,  OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK) ")
	        .append("VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE OVALUE_TYPE = ?, OVALUE = ?, ENTRY_NODE = ?, ENTRY_STATUS = ?, ENTRY_CLOCK = ?").toString();
    	try{
    		PreparedStatement stmt =  conn.prepareStatement(sSQL);
   			stmt.setString(1, cacheName);
   			// The flag is true only for exact java.lang.String keys, not for subclasses or other
   			// CharSequence types.
   			if(key.getClass().getName().equals("java.lang.String")) stmt.setBoolean(2, true);
   			else stmt.setBoolean(2, false);
   			stmt.setString(3, key.getClass().getName());
   			stmt.setObject(4, key);
   			stmt.setString(5, viewEntryWithValue.getValue().getClass().getName());
   			stmt.setObject(6, viewEntryWithValue.getValue());
   			stmt.setString(7, viewEntryWithValue.getNode());
   			// The state byte is widened to a char and stored as a one-character string. For
   			// example, state 65 is stored as "A", and the loaders read back byte 65.
   			char state = (char) viewEntryWithValue.getState();
   			stmt.setString(8, String.valueOf(state));
   			stmt.setString(9, String.valueOf(viewEntryWithValue.getClock()));

   			// ON DUPLICATE KEY UPDATE
   			stmt.setString(10, viewEntryWithValue.getValue().getClass().getName());
   			stmt.setObject(11, viewEntryWithValue.getValue());
   			stmt.setString(12, viewEntryWithValue.getNode());
   			state = (char) viewEntryWithValue.getState();
   			stmt.setString(13, String.valueOf(state));
   			stmt.setString(14, String.valueOf(viewEntryWithValue.getClock()));
   			if(logger.isLoggable(Level.FINEST))
    			logger.log(Level.FINEST, "store(String cacheName, Object key, ViewEntryWithValue viewEntryWithValue) IN || "+stmt);
   			stmt.executeUpdate();

   			stmt.close();
    	}catch (SQLException e) {
    		if (logger.isLoggable(Level.WARNING))
    			logger.log(Level.WARNING, "store SQLException!", e);
    	}finally {
    		closeConnection(conn);
    	}
    }

	/**
	 * Uses one prepared statement for the whole map and adds one batch row per entry, each with
	 * the same upsert as store. It sends them all in a single executeBatch. Every map value must
	 * be a ViewEntryWithValue, or the cast throws ClassCastException.
	 */
	public void storeAll(String cacheName, Map entries) {
		String sTableName = getTableName();
		PreparedStatement stmt = null;
		Connection conn = getConnection();

		try {
	    	String sSQL = new StringBuilder().append("INSERT INTO ").append(sTableName)
		        .append(" (CACHE_NAME, OKEY_IS_STRING, OKEY_TYPE,  OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK) ")
		        .append("VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE OVALUE_TYPE = ?, OVALUE = ?, ENTRY_NODE = ?, ENTRY_STATUS = ?, ENTRY_CLOCK = ?").toString();

	    	stmt = conn.prepareStatement(sSQL);

			for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry cacheEntry = (Map.Entry) it.next();
				ViewEntryWithValue viewEntryWithValue = (ViewEntryWithValue) cacheEntry.getValue();

				stmt.setString(1, cacheName);
				if(cacheEntry.getKey().getClass().getName().equals("java.lang.String")) stmt.setBoolean(2, true);
				else stmt.setBoolean(2, false);
				stmt.setString(3, cacheEntry.getKey().getClass().getName());
				stmt.setObject(4, cacheEntry.getKey());
				stmt.setString(5, viewEntryWithValue.getValue().getClass().getName());
				stmt.setObject(6, viewEntryWithValue.getValue());
   				stmt.setString(7, viewEntryWithValue.getNode());
   				char state = (char) viewEntryWithValue.getState();
   				stmt.setString(8, String.valueOf(state));
				stmt.setString(9, String.valueOf(viewEntryWithValue.getClock()));

				stmt.setString(10, viewEntryWithValue.getValue().getClass().getName());
				stmt.setObject(11, viewEntryWithValue.getValue());
   				stmt.setString(12, viewEntryWithValue.getNode());
   				state = (char) viewEntryWithValue.getState();
   				stmt.setString(13, String.valueOf(state));
				stmt.setString(14, String.valueOf(viewEntryWithValue.getClock()));

				stmt.addBatch();
			}
			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "storeAll(String cacheName, Map entries) IN || "+stmt);
			// With an empty map this runs an empty batch and writes nothing.
			stmt.executeBatch();

			stmt.close();
		}catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "storeAll SQLException!", e);
		}finally {
			closeConnection(conn);
		}
	}

	/**
	 * Deletes by cache name and key. The key is bound with setObject, as store and load bind it,
	 * so the match depends on the same byte form.
	 */
	public void remove(String cacheName, Object key) {
		Connection conn = getConnection();
		getTableName();
		String sSQL ="DELETE FROM "+ tableName + " WHERE CACHE_NAME = ? AND OKEY_OBJECT = ?";

		try{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.setString(1, cacheName);
			stmt.setObject(2, key);
			stmt.executeUpdate();

			stmt.close();
		} catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "remove SQLException!", e);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Each key opens and closes its own connection through remove, with no shared transaction.
	 * SQLExceptions are already caught inside remove, so the loop continues past them. Only a
	 * runtime failure, such as a ClassCastException, stops the remaining removals.
	 */
	public void removeAll(String cacheName, Collection entries) {
		try {
			for (Iterator it = entries.iterator(); it.hasNext(); ) {
				remove(cacheName, it.next());
			}
		}catch(Exception e){
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "removeAll Exception!", e);
		}
	}

	/**
	 * Deletes every row in the table, for all caches and nodes. The method returns 0 whether the
	 * delete succeeds or fails.
	 */
	public int resetCacheData() {
		Connection conn = getConnection();
		String sTableName = getTableName();
		String sSQL ="DELETE FROM "+ sTableName;

		try{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.executeUpdate();

			stmt.close();
		}catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "resetCacheData SQLException!", e);
			return 0;
		}finally {
			closeConnection(conn);
		}
		return 0;
	}

	/**
	 * Builds a DBCP pool for the given URL and credentials. It allows at most 200 connections in
	 * use, with 50 to 100 idle.
	 */
	public DataSource setupDataSource (String connectURL, String userName, String passWord) {
		BasicDataSource basicDataSource = new BasicDataSource();

		basicDataSource.setUrl(connectURL);
		basicDataSource.setUsername(userName);
		basicDataSource.setPassword(passWord);

		// DBCP Parameter Settings!
		basicDataSource.setMinIdle(50);			// Minimum number of idle connections kept in the pool.
		basicDataSource.setMaxActive(200);		// Maximum number of active connections in the pool.
		
		// When all 200 connections are active, a caller waits up to 180000 ms, which is three
		// minutes, for one to be returned.
		basicDataSource.setMaxWait(180000L);
		basicDataSource.setMaxIdle(100);		// Maximum number of idle connections kept in the pool.
		// Auto-commit is on, so each executeUpdate or executeBatch in this class commits on its
		// own. No method here calls commit.
		basicDataSource.setDefaultAutoCommit(true);
		return basicDataSource;
	}

	public void stop() {
		// Clearing the shared reference makes the next getInstance call build a new store from its
		// configuration.
		iCacheBackingStore = null;
		if (logger.isLoggable(Level.INFO))
			logger.log(Level.INFO, "BackingStore has been stopped!");
	}
}
