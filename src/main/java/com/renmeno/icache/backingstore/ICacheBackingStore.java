/*
 * Base class for a relational backing store of cache entries. The constructor copies server,
 * database, table and account settings from the Configuration, lets the subclass build DB_URL,
 * then gets a DataSource from the subclass. Shared helpers open connections from that DataSource
 * with retries, setting the catalog to the configured database. They also list distinct cache
 * names and delete rows by cache name, or by cache name and entry node. Subclasses supply loading,
 * storing, removal and shutdown.
 */
package com.renmeno.icache.backingstore;

import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.view.ViewEntryWithValue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

public abstract class ICacheBackingStore
{
	
	protected static Logger logger = Logger.getLogger(ICacheBackingStore.class.getName());

	protected Configuration config;
	
       protected static volatile ICacheBackingStore iCacheBackingStore = null;
	protected String backingServer = null;
	/**
	 * These defaults are overwritten by the Configuration values in the constructor.
	 */
	protected String tableName = "ICACHE_BACKED";
	protected String databaseName = "BACKING_STORE";
	/**
	 * Built by the subclass in createConnectionStatement. The constructor reads it right after
	 * that call, so it must be set by then.
	 */
	protected StringBuilder DB_URL;

	protected String DB_USERNAME = "cache_admin";
	protected String DB_PASSWORD = "PASSWORD_PLACEHOLDER";
	
        protected DataSource dataSource;
	
	protected static final String CACHE_NAME = "INFINICACHE";

	protected final int pagingSize = 2000;

	protected ICacheBackingStore(Configuration configuration) {

		config = configuration;
		backingServer = config.getBackingServer();
		databaseName = config.getBackingDbName();
		tableName = config.getBackingTableName();
		DB_USERNAME = config.getBackingAccountName();
		DB_PASSWORD = config.getBackingAccountPasswd();

	    // Must run before setupDataSource, which receives DB_URL. Because it is called from this
	    // constructor, a subclass override runs before the subclass's own field initializers.
	    createConnectionStatement();
	    
		dataSource = setupDataSource(DB_URL.toString(), DB_USERNAME, DB_PASSWORD);
		
	}
	
	public Set<String> getCacheNames()
	{
		Set<String> cacheNames = new HashSet<String>();
		Connection conn = null;
                conn = getConnection();
		
		String sTableName = getTableName();		
		// DISTINCT makes each cache name appear once. On an SQLException the names read so far are
		// returned and the failure is only logged.
		String sSQL = "SELECT DISTINCT CACHE_NAME FROM " + sTableName;
				
		try {
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			ResultSet rst = stmt.executeQuery();
			while( rst.next() ) {
				cacheNames.add(rst.getString(1));
			} 			
		} catch (SQLException e) {
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "getGeneralCacheNames SQLException!", e);
		} finally{
			closeConnection(conn);
		}
		return cacheNames;
	}	
	
	
	public Connection getConnection() {
		
		Connection conn = null;
		int tryCnt = 0;
		try {
            // The first attempt is made directly; only if it throws does the once-a-second retry
            // loop begin.
            conn = dataSource.getConnection();
            conn.setCatalog(databaseName);

            if(logger.isLoggable(Level.FINER)) logger.log(Level.FINER, "BackingStore connection has been established. conn = " + conn);

		} catch(SQLException e) {

			// Retry up to 100 times, once a second
			while(true){

				try{
					Thread.sleep(1000); // 1 sec.
				} catch (InterruptedException e1){
					e1.printStackTrace();
					// An interrupt during the wait abandons the retries at once and returns conn
					// unchanged.
					return conn;
				}

				try{
					// After 100 further failures the loop stops and returns conn as it stands,
					// which is still null if every getConnection call threw.
					if(tryCnt < 100){
						if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "getConnection - While try. tryCnt = " + tryCnt);
						conn = dataSource.getConnection();
						conn.setCatalog(databaseName);
						return conn;
					} else return conn;
				} catch(SQLException e1){
					if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "getConnection - While SQLException!", e1);
				}

				tryCnt++;
			}

		}	

		return conn;
		
	}

	protected abstract void createConnectionStatement();

	/**
	 * Accepts null by logging a warning instead of throwing; failures while closing are logged and
	 * swallowed.
	 */
	public void closeConnection(Connection conn){

		if(conn == null){
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "closeConnection - The specified parameter conn is null.");
			return;
		}

		try{
			conn.close();
		} catch(SQLException e){
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "closeConnection SQLException!", e);
		}
		conn = null;
		
		if(logger.isLoggable(Level.FINE)) logger.log(Level.FINE, "BaskingStore Connection has been closed!");
		
	}
	
	public abstract Object load(String cacheName, Object key);	
	
	public abstract Map loadAll(String cacheName, String entryNode);
	
	public abstract Map<String, Map>  loadAllFromMember(String cacheName, String memberName);
	
	public abstract Map<Object,ViewEntryWithValue> loadAll(String cacheName);
	
	public abstract void store(String cacheName, Object key, ViewEntryWithValue value);
	
	public abstract void storeAll(String cacheName, Map entries);
	
	public abstract void remove(String cacheName, Object key);
	
	public abstract void removeAll(String cacheName, Collection keys);
	
	public abstract int resetCacheData();

	/**
	 * Deletes every row of the given cache across all entry nodes. Failures are logged rather than
	 * thrown, and the connection is closed in the finally block.
	 */
	public void invalidateCache(String cacheName){

		Connection conn = null;
                conn = getConnection();
		
		String sTableName = getTableName();

		String sSQL =  "DELETE FROM "+sTableName+" WHERE CACHE_NAME = ? ";
		
		try
		{
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.setString(1, cacheName);
			
			stmt.executeUpdate();

			stmt.close();
		} catch(Exception e)
		{
                    System.out.println("invalidate backing store Exception! conn = " + conn + " \n" + e);
			if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "invalidate backing store Exception!", e);

		}finally{
			closeConnection(conn);
		}	

            System.out.println("Backing store Invalidation has been done successfully! cacheName = " + cacheName);
		if(logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Backing store Invalidation has been done successfully! cacheName = " + cacheName);
	}
	
	 /**
	  * Narrower form that deletes only the rows of one entry node within the named cache.
	  */
	 public void invalidateCache(String cacheName, String entryNode){

			Connection conn = null;
                        conn = getConnection();
			
			String sTableName = getTableName();

			String sSQL =  "DELETE FROM "+sTableName+" WHERE CACHE_NAME = ? AND ENTRY_NODE = ?";
			
			try
			{
				PreparedStatement stmt = conn.prepareStatement(sSQL);
				stmt.setString(1, cacheName);
				stmt.setString(2, entryNode);
				
				stmt.executeUpdate();

				stmt.close();
			} catch(Exception e)
			{
				if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "invalidateCache Exception!", e);

			}finally{
				closeConnection(conn);
			}

		}
	 
	public String getTableName(){
		return tableName;
	}
	
	/**
	 * Called once from the constructor with the URL, user and password gathered there;
	 * getConnection draws every connection from the returned DataSource.
	 */
	public abstract DataSource setupDataSource(String url , String username, String password);

	public abstract void stop();

}
