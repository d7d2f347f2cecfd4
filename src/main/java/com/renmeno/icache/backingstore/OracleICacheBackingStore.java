/*
 * Persists cache entries in an Oracle table through JDBC, one row per cache name and serialized
 * key. A single instance, held in the inherited static field, gets connections from the
 * OracleDataSource that setupDataSource builds. Each method that runs SQL takes a connection from
 * getConnection, runs one prepared statement or one batch against the table name, and closes the
 * connection in a finally block. Writes use a MERGE that updates a matching row or inserts a new
 * one; reads turn the stored key and value bytes back into objects wrapped in ViewEntryWithValue
 * with node, state and clock. SQL failures are logged and swallowed, so callers see empty or
 * partial results instead of exceptions.
 */
package com.renmeno.icache.backingstore;

import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.util.HexaDump;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntryWithValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.pool.OracleDataSource;

public class OracleICacheBackingStore extends ICacheBackingStore{

	protected static Logger logger
				= Logger.getLogger(OracleICacheBackingStore.class.getName());

	public OracleICacheBackingStore(Configuration configuration) {
		super(configuration);
	}

	/**
	 * If the driver class cannot be loaded, the failure is only logged and the URL is still built.
	 * The URL takes the thin-driver service form; for example, backingServer "dbhost:1521" and
	 * databaseName "ORCL" give "jdbc:oracle:thin:@//dbhost:1521/ORCL".
	 */
	protected void createConnectionStatement() {
		try {
			Class.forName("oracle.jdbc.driver.OracleDriver");
		} catch (ClassNotFoundException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "createConnectionStatement - ClassNotFoundException!", e);
		}
		DB_URL = new StringBuilder("");
		DB_URL.append("jdbc:oracle:thin:@//").append(backingServer).append("/").append(databaseName);

		if(logger.isLoggable(Level.INFO)) {
			logger.info("DB_URL = " + DB_URL + ", DB_USERNAME = " + DB_USERNAME);
		}
	}

	/**
	 * Double-checked locking on the class object makes concurrent first calls create only one
	 * instance. The configuration argument is used only by the call that creates it; later calls
	 * return the existing instance and ignore their argument until stop clears the field.
	 */
	public static ICacheBackingStore getInstance(Configuration configuration) {
		if(iCacheBackingStore == null) {
			synchronized(OracleICacheBackingStore.class) {
				if(iCacheBackingStore == null) {
					iCacheBackingStore = new OracleICacheBackingStore(configuration);
				}
			}
		}
		return iCacheBackingStore;
	}

	/**
	 * Finds the row by cache name and the key's bytes from ICacheUtils.objectToBytes, so a stored
	 * row matches only if those bytes equal the bytes written for the key. Only the first matching
	 * row is read. The method returns null when no row matches or a SQLException occurs.
	 */
	public Object load(String cacheName, Object key ) {

		Object value = null;

		Connection conn = getConnection();

		getTableName();

		String sSQL = "SELECT " + " OKEY_TYPE, " +
				" OKEY_OBJECT, " + " OVALUE_TYPE, " + " OVALUE " +
				" FROM " + tableName +
				" WHERE  CACHE_NAME = ? AND OKEY_OBJECT = ?";

		try	{
			PreparedStatement stmt = conn.prepareStatement(sSQL);

			byte[] keyBytes = null;
			byte[] valueBytes = null;
			Object keyObj = null;

			stmt.setString(1, cacheName);
			stmt.setBytes(2, ICacheUtils.objectToBytes(key));

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "load(String cacheName, Object key) -- " + stmt);

			ResultSet rst = stmt.executeQuery();

			if (rst.next()) {
				keyBytes = rst.getBytes(2);
				valueBytes = rst.getBytes(4);

				value = ICacheUtils.bytesToObject( valueBytes);
			}

			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "load SQLException!", e);

			return value;
		}
		finally	{
			closeConnection(conn);
		}
		return value;
	}

	/**
	 * Builds a map from each deserialized key to a fresh ViewEntryWithValue holding the value,
	 * node, state and clock, limited to rows of one cache owned by one node. If two rows
	 * deserialize to equal keys, the later row overwrites the earlier. On SQLException the rows
	 * read so far are returned.
	 */
	public Map loadAll(String cacheName, String nodeName) {
		if(logger.isLoggable(Level.FINEST))
			logger.log(Level.FINEST, "loadAll cacheName =" + cacheName + " || nodeName = " + nodeName);

		Map eachNodeEntry = new HashMap();
		ViewEntryWithValue viewEntryWithValue
			= new ViewEntryWithValue(null, 0L, (byte)120, null, null);

		Connection conn = getConnection();

		String sSQL = "SELECT " + " OKEY_IS_STRING, " + " OKEY_TYPE, " +
					" OKEY_OBJECT, " + " OVALUE_TYPE, " + " OVALUE, " + " ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK " +
					" FROM " + tableName +
					" WHERE  CACHE_NAME = ? AND ENTRY_NODE = ?";

		try	{
			PreparedStatement stmt = conn.prepareStatement(sSQL);

			stmt.setString(1, cacheName);
			stmt.setString(2, nodeName);

			ResultSet rst = stmt.executeQuery();

			byte[] keyBytes = null;
			byte[] valueBytes = null;
			Object keyObj = null;
			Object valueObj = null;

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "loadAll(String cacheName, String nodeName) PreparedStatement stmt -- "+stmt);

			int i = 0;

			while (rst.next()) {

				// A new entry per row is needed because the map stores the reference; reusing one
				// object would make every key point at the last row's data.
				viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte)120, null, null);

				keyBytes = rst.getBytes(3);
				valueBytes = rst.getBytes(5);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll keyBytes = " + HexaDump.dump(keyBytes) + " // valueBytes = " + HexaDump.dump(valueBytes));

				keyObj = ICacheUtils.bytesToObject(keyBytes);
				valueObj = ICacheUtils.bytesToObject(valueBytes);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll keyObj = " + keyObj + " // valueObj = " + valueObj);

				viewEntryWithValue.setValue(valueObj);

				if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "loadAll rst.getObject(3) class = " + valueBytes.getClass().getCanonicalName());

				viewEntryWithValue.setNode(rst.getString(6));

				// The state is the first byte of the one-character ENTRY_STATUS string, the
				// reverse of the char cast used in store; an ASCII state keeps its value through
				// the round trip. An empty status string throws ArrayIndexOutOfBoundsException,
				// which the SQLException handler does not catch.
				byte[] state = rst.getString(7).getBytes();
				viewEntryWithValue.setState(state[0]);
				// ENTRY_CLOCK is read as text and parsed, so a non-numeric value throws
				// NumberFormatException out of the method.
				viewEntryWithValue.setClock(Long.parseLong(rst.getString(8)));

				eachNodeEntry.put(keyObj, viewEntryWithValue);

				i++;
			}

			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "loadAll ver.2 SQLException!", e);
			return eachNodeEntry;
		}
		finally	{
			closeConnection(conn);
		}

		return eachNodeEntry;
	}

	/**
	 * Same mapping as the node-filtered overload, but over every row of the cache whatever its
	 * owning node.
	 */
	public Map<Object, ViewEntryWithValue> loadAll(String cacheName) {

		Map eachNodeEntry = new HashMap();
		ViewEntryWithValue viewEntryWithValue
			= new ViewEntryWithValue(null, 0L, (byte)120, null, null);

		Connection conn = getConnection();

		String sSQL = "SELECT " + " OKEY_IS_STRING, " + " OKEY_TYPE, " +
					" OKEY_OBJECT, " + " OVALUE_TYPE, " + " OVALUE, " + " ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK " +
					" FROM " + tableName +
					" WHERE  CACHE_NAME = ? ";

		try	{
			PreparedStatement stmt = conn.prepareStatement(sSQL);

			stmt.setString(1, cacheName);

			ResultSet rst = stmt.executeQuery();

			byte[] keyBytes = null;
			byte[] valueBytes = null;
			Object keyObj = null;
			Object valueObj = null;

			if(logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "loadAll(String cacheName) PreparedStatement stmt -- "+stmt);

			int i = 0;

			while (rst.next()) {

				viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte)120, null, null);

				keyBytes = rst.getBytes(3);
				valueBytes = rst.getBytes(5);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll cacheName keyBytes = " + HexaDump.dump(keyBytes) + " // valueBytes = " + HexaDump.dump(valueBytes));

				keyObj = ICacheUtils.bytesToObject(keyBytes);
				valueObj = ICacheUtils.bytesToObject(valueBytes);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll cacheName keyObj = " + keyObj + " // valueObj = " + valueObj);

				// Putting the entry before filling it is harmless because the map holds the same
				// object that the following setters change.
				eachNodeEntry.put(keyObj, viewEntryWithValue);

				viewEntryWithValue.setValue(valueObj);

				if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "loadAll rst.getObject(3) class = " + valueBytes.getClass().getCanonicalName());

				viewEntryWithValue.setNode(rst.getString(6));

				byte[] state = rst.getString(7).getBytes();
				viewEntryWithValue.setState(state[0]);
				viewEntryWithValue.setClock(Long.parseLong(rst.getString(8)));
				i++;
			}

			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "loadAll ver.1 SQLException!", e);
			return eachNodeEntry;
		}
		finally	{
			closeConnection(conn);
		}

		return eachNodeEntry;
	}

	/**
	 * Returns one page of at most 2000 rows owned by the member, across all caches. The result
	 * holds "cacheEntry" for the entries and "nextVal" for the paging marker. Pass null for the
	 * first page, then pass back the ROWID stored in the "nextVal" map to continue after it.
	 */
	public Map<String, Map> loadAllFromMember(String memberName, String nextVal) {

		Map<String, Map> retMap				= new HashMap();

		// Keys here are maps of cache name and key, so the same key stored in two caches produces
		// two separate entries; HashMap keys compare by content.
		Map<Map<String, Object>, ViewEntryWithValue> cacheEntryFinal = new HashMap();

		Connection conn = getConnection();

		StringBuilder sSQL = new StringBuilder("SELECT OKEY_IS_STRING, OKEY_TYPE, OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK, CACHE_NAME, ROWID FROM ").append(tableName);

		try	{
			PreparedStatement stmt;

			// The ROWID bound is a string compared with ROWID > ?, so each call resumes after the
			// marker returned by the previous call.
			if(nextVal == null) {
				sSQL.append(" WHERE ENTRY_NODE = ? AND ROWNUM <= 2000");

				stmt = conn.prepareStatement(sSQL.toString());

				stmt.setString(1, memberName);

			} else {

				sSQL.append(" WHERE ENTRY_NODE = ? AND ROWID > ? AND ROWNUM <= 2000");

				stmt = conn.prepareStatement(sSQL.toString());

				stmt.setString(1, memberName);
				stmt.setString(2, nextVal);
			}

			ResultSet rst = stmt.executeQuery();

			byte[] keyBytes = null;
			byte[] valueBytes = null;
			Object keyObj = null;
			Object valueObj = null;

			String rowId = null;

			Map<String, String> nextValMap = new HashMap(1);

			if(logger.isLoggable(Level.INFO))
				logger.log(Level.INFO, "loadAllFromMember - PreparedStatement stmt = " + stmt);

			int i = 0;

			while (rst.next()) {

				Map<String, Object> derivedKeyMap = new HashMap();

				ViewEntryWithValue viewEntryWithValue = new ViewEntryWithValue(null, 0L, (byte)120, null, null);

				keyBytes = rst.getBytes(3);
				valueBytes = rst.getBytes(5);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll cacheName keyBytes = " + HexaDump.dump(keyBytes) + " // valueBytes = " + HexaDump.dump(valueBytes));

				keyObj = ICacheUtils.bytesToObject(keyBytes);
				valueObj = ICacheUtils.bytesToObject(valueBytes);

				if(logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "loadAll cacheName keyObj = " + keyObj + " // valueObj = " + valueObj);

				viewEntryWithValue.setValue(valueObj);

				if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "loadAll rst.getObject(3) class = " + valueBytes.getClass().getCanonicalName());

				viewEntryWithValue.setNode(rst.getString(6));

				byte[] state = rst.getString(7).getBytes();
				viewEntryWithValue.setState(state[0]);

				viewEntryWithValue.setClock(Long.parseLong(rst.getString(8)));

				derivedKeyMap.put("cacheName", rst.getString(9));
				derivedKeyMap.put("key", keyObj);

				cacheEntryFinal.put(derivedKeyMap, viewEntryWithValue);

				// Only the last row's ROWID is kept, and it becomes the next marker. When no rows
				// match it stays null.
				rowId = rst.getString(10);
				i++;
			}

			// These puts run only when the query succeeds; after a SQLException the result has a
			// "cacheEntry" map but no "nextVal" entry.
			nextValMap.put("tmax.icache.nextval", rowId);
			retMap.put("nextVal", nextValMap);

			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "loadAll ver.1 SQLException!", e);
		}
		finally	{
			closeConnection(conn);
		}

		retMap.put("cacheEntry", cacheEntryFinal);

		return retMap;
	}

	/**
	 * Upserts one entry with a MERGE that has 18 parameters: 1-2 for the ON match, 3-7 for the
	 * UPDATE SET values, 8-9 for the UPDATE WHERE, and 10-18 for the INSERT VALUES. The key bytes
	 * go into 2, 9 and 13, so the update and the insert address the same row.
	 */
	public void store(String cacheName, Object key, ViewEntryWithValue viewEntryWithValue) {

		Connection conn = getConnection();
		PreparedStatement stmt = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ObjectOutputStream outputStream = null;

		String sTableName= getTableName();
		String sSQL = new StringBuilder()
				.append("MERGE INTO ").append(sTableName).append(" USING DUAL ")
				.append(" ON (CACHE_NAME = ? AND OKEY_OBJECT = ?) ")
				.append(" WHEN MATCHED THEN ")
				.append(" UPDATE SET OVALUE_TYPE = ?, OVALUE = ?,  ENTRY_NODE = ?, ENTRY_STATUS = ?, ENTRY_CLOCK = ? ")
				.append(" WHERE CACHE_NAME = ? AND OKEY_OBJECT = ? ")
				.append(" WHEN NOT MATCHED THEN ")
				.append(" INSERT (CACHE_NAME, OKEY_IS_STRING, OKEY_TYPE,  OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK) ")
				.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ").toString();

		try	{
			stmt = conn.prepareStatement(sSQL);
			if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "store stmt = " + sSQL );

			// The key is serialized with a new ObjectOutputStream here, not through
			// ICacheUtils.objectToBytes, which load and remove use to build their match bytes.
			byteArrayOutputStream = new ByteArrayOutputStream();
			outputStream = new ObjectOutputStream(byteArrayOutputStream);

			outputStream.writeObject( key);
			byte[] keyBytes = byteArrayOutputStream.toByteArray();
			outputStream.flush();
			byteArrayOutputStream.flush();

			// Serialize the value into its own stream so it does not carry the key bytes
			byteArrayOutputStream = new ByteArrayOutputStream();
			outputStream = new ObjectOutputStream(byteArrayOutputStream);
			outputStream.writeObject(viewEntryWithValue.getValue());
			outputStream.flush();
			byte[] valueBytes = byteArrayOutputStream.toByteArray();

			stmt.setString(1, cacheName);
			stmt.setBytes(2, keyBytes);
			// A null value throws NullPointerException at getClass; the RuntimeException handler
			// below logs it and returns without writing.
			stmt.setString(3, viewEntryWithValue.getValue().getClass().getName() );
			stmt.setBytes(4, valueBytes);
			stmt.setString(5, viewEntryWithValue.getNode());		// Node info

			// The byte state is stored as a one-character string; loading reads it back with
			// getBytes()[0].
			char state = (char)viewEntryWithValue.getState();

			stmt.setString(6, String.valueOf(state)); 				// setState
			stmt.setLong(7, viewEntryWithValue.getClock());			// setClock

			stmt.setString(8, cacheName);
			stmt.setBytes(9, keyBytes);

			stmt.setString(10, cacheName);
			//insert시 okey_is_string 설정
			if(key.getClass().getName().equals("java.lang.String")) {
			    stmt.setInt(11, 1);
			} else {
				stmt.setInt(11, 0);
			}

			stmt.setString(12, key.getClass().getName());
			stmt.setBytes(13, keyBytes);
			stmt.setString(14, viewEntryWithValue.getValue().getClass().getName());
			stmt.setBytes(15, valueBytes);
			stmt.setString(16, viewEntryWithValue.getNode());

			state = (char)viewEntryWithValue.getState();

			stmt.setString(17, String.valueOf(state));
			stmt.setLong(18, viewEntryWithValue.getClock());

			if(logger.isLoggable(Level.FINEST))logger.log(Level.FINEST, "store (String cacheName, Map entries) IN || " + stmt);

			stmt.executeUpdate();
			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "store SQLException!", e);
			return;
		}
		catch (RuntimeException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "store RuntimeException!", e);
			return;
		}
		catch (IOException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "store IOException ", e);
			return;
		}
		finally {
			closeConnection(conn);
		}
	}

	/**
	 * On the first SQLException it retries up to 300 times, waiting one second before each try, so
	 * a dead database blocks the caller for about five minutes. It returns null if every try fails
	 * or the wait is interrupted. Because wait releases this object's monitor, other threads can
	 * enter the method while one is retrying.
	 */
	public synchronized Connection getConnection()	{

		Connection conn = null;
		OracleDataSource ods = null;

		int tryCnt = 0;

		try	{
			ods = (OracleDataSource)dataSource;
			conn = ods.getConnection();
			conn.setCatalog(databaseName);

			if(logger.isLoggable(Level.FINER))
				logger.log(Level.FINER, "BackingStore connection has been established.  conn = "+conn);

		} catch(SQLException e)	{
			while(conn == null && tryCnt <300){

				try {
					this.wait(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
					return conn;
				}
				try	{
					if(logger.isLoggable(Level.INFO))
						logger.log(Level.INFO, "getConnection - While try. tryCnt = "+tryCnt);
					conn = ods.getConnection();
					conn.setCatalog(databaseName);
				}catch(SQLException e1){

				}
				tryCnt++;
			}
		}

		return conn;
	}


	/**
	 * Upserts every entry of the map in one JDBC batch with the same 18-parameter MERGE as store,
	 * executed once after the loop. A SQLException is logged with the last entry processed. A null
	 * value in the map throws NullPointerException out of the method after the connection is
	 * closed.
	 */
	public void storeAll(String cacheName, Map entries) {

		String sTableName = getTableName();
		ViewEntryWithValue viewEntryWithValue = null;

		PreparedStatement stmt = null;
		Connection conn =  getConnection();
		try	{

			String sSQL = new StringBuilder()
					.append("MERGE INTO ").append(sTableName).append(" USING DUAL ")
					.append(" ON (CACHE_NAME = ? AND OKEY_OBJECT = ?) ")
					.append(" WHEN MATCHED THEN ")
					.append(" UPDATE SET OVALUE_TYPE = ?, OVALUE = ?, ENTRY_NODE = ?, ENTRY_STATUS = ?, ENTRY_CLOCK = ? ")
					.append(" WHERE CACHE_NAME = ? AND OKEY_OBJECT = ? ")
					.append(" WHEN NOT MATCHED THEN ")
					.append(" INSERT (CACHE_NAME, OKEY_IS_STRING, OKEY_TYPE,  OKEY_OBJECT, OVALUE_TYPE, OVALUE, ENTRY_NODE, ENTRY_STATUS, ENTRY_CLOCK) ")
					.append(" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ").toString();
			stmt = conn.prepareStatement(sSQL);
			if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "storeAll stmt = " + sSQL );

			Set<Map.Entry<Object, Object>> entrySet = entries.entrySet();
			for(Map.Entry<Object, Object> cacheEntry : entrySet) {
				viewEntryWithValue = (ViewEntryWithValue)cacheEntry.getValue();
				// Unlike store, both key and value bytes come from ICacheUtils.objectToBytes.
				byte[] keyBytes   = ICacheUtils.objectToBytes(cacheEntry.getKey());
				byte[] valueBytes = ICacheUtils.objectToBytes(viewEntryWithValue.getValue());
				// For MERGE statement
				stmt.setString(1, cacheName);
				stmt.setBytes(2, keyBytes);

				stmt.setString(3, viewEntryWithValue.getValue().getClass().getName() );
				stmt.setBytes(4, valueBytes);
				stmt.setString(5, viewEntryWithValue.getNode());		// Node info

				char state = (char)viewEntryWithValue.getState();

				stmt.setString(6, String.valueOf(state)); 				// setState
				stmt.setLong(7, viewEntryWithValue.getClock());			// setClock

				stmt.setString(8, cacheName);
				stmt.setBytes(9, keyBytes);
				// For INSERT statement setting
				stmt.setString(10, cacheName);
				if(cacheEntry.getKey().getClass().getName().equals("java.lang.String")) {
					stmt.setInt(11, 1);
				} else {
					stmt.setInt(11, 0);
				}
				stmt.setString(12, cacheEntry.getKey().getClass().getName());
				stmt.setBytes(13, keyBytes);
				stmt.setString(14, viewEntryWithValue.getValue().getClass().getName());
				stmt.setBytes(15, valueBytes);

				stmt.setString(16, viewEntryWithValue.getNode());		// Node info

				state = (char)viewEntryWithValue.getState();

				stmt.setString(17, String.valueOf(state)); 				// setState
				stmt.setLong(18, viewEntryWithValue.getClock());			// setClock

				stmt.addBatch();
			}
			if(logger.isLoggable(Level.FINEST))logger.log(Level.FINEST, "storeAll(String cacheName, Map entries) IN || "+stmt);

			stmt.executeBatch();
			stmt.clearBatch();
			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "storeAll SQLException! viewEntryWithValue = " + viewEntryWithValue, e);
			return;
		}
		finally	{
			closeConnection(conn);
		}
	}

	/**
	 * Deletes by cache name and the key's objectToBytes bytes. A key with no row deletes nothing
	 * and reports nothing.
	 */
	public void remove(String cacheName, Object key) {
		Connection conn = getConnection();

		getTableName();

		String sSQL = "DELETE FROM " + tableName +
					" WHERE CACHE_NAME = ? AND OKEY_OBJECT = ?";

		try	{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.setString(1, cacheName);
			stmt.setBytes(2, ICacheUtils.objectToBytes(key));
			stmt.executeUpdate();
			stmt.close();
		}
		catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "remove Exception!", e);
			return;
		}
		finally	{
			closeConnection(conn);
		}
	}

	/**
	 * Removes entries one at a time, and each remove opens and closes its own connection. The
	 * first exception that escapes remove, such as one from the iterator, stops the loop and
	 * leaves the remaining keys in place.
	 */
	public void removeAll(String cacheName, Collection entries) {
		try	{
			Iterator it = entries.iterator();
			while (it.hasNext())
				remove(cacheName, it.next());
		}
		catch (Exception e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "removeAll Exception!", e);
		}
	}

	/**
	 * Deletes every row in the table for all caches, not just one. It returns 0 whether or not the
	 * delete succeeds, so the result does not report a row count.
	 */
	public int resetCacheData() {
		Connection conn = getConnection();

		String sTableName = getTableName();
		String sSQL = "DELETE FROM " + sTableName;

		try	{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.executeUpdate();
			stmt.close();
		}

		catch (Exception e) {
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "resetCacheData Exception!", e);
			return 0;
		}finally	{
			closeConnection(conn);
		}
		return 0;
	}

	/**
	 * Builds the data source that getConnection casts and uses; the caller must store it in the
	 * inherited dataSource field. If the constructor itself throws, the method returns null.
	 */
	public DataSource setupDataSource(String connectURL, String userName, String passWord)	{
		OracleDataSource ods = null;
		try	{
			ods = new OracleDataSource();
			ods.setURL(connectURL);
			ods.setUser(userName);
			ods.setPassword(passWord);
			// If an SQLException is thrown after construction, the data source is still returned
			// with whatever settings were applied before the failure.
			// The served driver has no implicit connection cache (no cache name, no fast failover):
			// connections open on demand, and the limits below reach it as connection properties.
			ods.setExplicitCachingEnabled(true);

			/* Connection pool size settings */
			Properties cacheProps = new Properties();
			// The pool allows between 10 and 100 connections and starts with 20;
			// ConnectionWaitTimeout and ValidateConnection are passed to the driver as given.
			cacheProps.setProperty("MinLimit", "10");
			cacheProps.setProperty("MaxLimit", "100");
			cacheProps.setProperty("InitialLimit", "20");
			cacheProps.setProperty("ConnectionWaitTimeout", "1000");
			cacheProps.setProperty("ValidateConnection", "true");
			ods.setConnectionProperties(cacheProps);

			if(logger.isLoggable(Level.INFO))
				logger.log(Level.INFO, "setupDataSource - Oracle data source has been set. cacheProps = " + cacheProps, ", ods = " + ods);
		}
		catch (SQLException e)	{
			if(logger.isLoggable(Level.WARNING))
				logger.log(Level.WARNING, "setupDataSource - SQLException occurred!", e);
		}
		return ods;
	}

	/**
	 * Clears the shared instance so the next getInstance call builds a new store from its own
	 * configuration; instances callers still hold keep working.
	 */
	public void stop() {

		// The data source holds no connection cache, so there is nothing to close.

		iCacheBackingStore = null;

		if(logger.isLoggable(Level.INFO))
			logger.log(Level.INFO, "BackingStore has been stopped!");
	}
}
