/*
 * Persists cache entries in a single Oracle table, TEST_INSA. The key goes in the SABUN column and
 * the value in NAME, both bound as byte arrays from ICacheUtils. The constructor first builds the
 * static JDBC URL, then creates a pooled Oracle data source from it. Every store, erase and load
 * call then gets a connection through getConnection and hands it to closeConnection in a finally
 * block. Writes use an Oracle MERGE so one statement either updates an existing key or inserts a
 * new one, and the bulk variants send all rows as one JDBC batch. Checked SQL and I/O failures are
 * logged or printed rather than thrown to the caller.
 */
package com.renmeno.icache.backingstore;

import com.renmeno.icache.util.ICacheUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.pool.OracleConnectionPoolDataSource;

/**
 * 단일 테이블 이용시의 예제입니다.<br/>
 */
public class TmaxTestSampleICacheStore implements ICacheStore {

	/* Logger */
	protected static Logger logger = Logger
			.getLogger(TmaxTestSampleICacheStore.class.getName());

	/**
	 * Shared by all instances and null until createConnectionStatement fills it, so that call must
	 * come before the URL is read; each new instance rebuilds it from scratch.
	 */
	private static StringBuilder DB_URL = null;

	private static final String SERVER_NAME = "localhost:1521";
	private static final String DB_NAME = "backing_store"; // 데이터베이스 이름
	private static final String DB_USERNAME = "cache_admin";
	private static final String DB_PASSWORD = "CHANGE_ME";
	private static final String TB_NAME = "TEST_INSA";

	/* Database DataSource */
	private DataSource dataSource = null;

	/**
	 * default constructor
	 */
	public TmaxTestSampleICacheStore() {
		// 데이터베이스 정보를 생성한다.
		createConnectionStatement();

		// DataSource를 생성한다.
		dataSource = setupDataSource(DB_URL.toString(), DB_USERNAME,
				DB_PASSWORD);
	}

	/**
	 * Binds the key bytes to placeholders 1, 3 and 4 (the ON match, the UPDATE's WHERE and the
	 * INSERT's SABUN) and the value bytes to 2 and 5 (the UPDATE and INSERT NAME), so changing the
	 * MERGE text means re-checking these five positions.
	 */
	@Override
	public void store(Object key, Object value) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ObjectOutputStream outputStream = null;
		byte[] keyBytes = null, valueBytes = null;

		// 쿼리 수정하면 아래 로직들도 맞는지 한번 더 체크해라.
		String sSQL = "MERGE INTO TEST_INSA USING DUAL  "
				+ "ON (SABUN = ?)  " + "WHEN MATCHED THEN  "
				+ "UPDATE SET NAME = ?  " + "WHERE SABUN = ?  "
				+ "WHEN NOT MATCHED THEN  "
				+ "INSERT (SABUN, NAME)  " + "VALUES (?, ?) ";

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sSQL);

			byteArrayOutputStream = new ByteArrayOutputStream();
			// The ObjectOutputStream constructor is what can raise the IOException caught below,
			// since erase calls objectToBytes without catching IOException.
			outputStream = new ObjectOutputStream(byteArrayOutputStream);
			keyBytes = ICacheUtils.objectToBytes(key);
			valueBytes = ICacheUtils.objectToBytes(value);

			stmt.setBytes(1, keyBytes);
			stmt.setBytes(2, valueBytes);
			stmt.setBytes(3, keyBytes);
			stmt.setBytes(4, keyBytes);
			stmt.setBytes(5, valueBytes);

			stmt.executeUpdate();
			stmt.close();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "store SQLException! Server name = "
						+ SERVER_NAME + ", DB name = " + DB_NAME, e);
			}
		} catch (IOException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "store IOException ", e);
			}
		} finally {
			// Runs whether or not the MERGE succeeded, so the connection is closed even after a
			// logged failure.
			closeConnection(conn);
		}
	}

	/**
	 * Reuses one prepared MERGE with the same five bindings as store, adding one batch entry per
	 * map entry and sending them together with a single executeBatch; an empty map yields an empty
	 * batch. Unlike the other methods, failures go to standard error through printStackTrace
	 * rather than the logger.
	 */
	@Override
	public void storeAll(Map entries) {
		Connection conn = null;
		PreparedStatement stmt = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		ObjectOutputStream outputStream = null;
		byte[] keyBytes = null, valueBytes = null;
		Object key = null, value = null;
		String sTableName = "TEST_INSA";

		String sSQL = new StringBuilder().append("MERGE INTO ")
				.append(sTableName).append(" USING DUAL ")
				.append(" ON (SABUN = ?) ").append(" WHEN MATCHED THEN ")
				.append(" UPDATE SET NAME = ? ")
				.append(" WHERE SABUN = ? ").append(" WHEN NOT MATCHED THEN ")
				.append(" INSERT (SABUN, NAME) ")
				.append(" VALUES (?, ?) ").toString();

		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sSQL);

			Iterator itr = entries.entrySet().iterator();
			Map.Entry entry = null;
			while (itr.hasNext()) {
				entry = (Map.Entry) itr.next();
				key = entry.getKey();
				value = entry.getValue();

				byteArrayOutputStream = new ByteArrayOutputStream();
				outputStream = new ObjectOutputStream(
						byteArrayOutputStream);

				keyBytes = ICacheUtils.objectToBytes(key);
				valueBytes = ICacheUtils.objectToBytes(value);

				stmt.setBytes(1, keyBytes);
				stmt.setBytes(2, valueBytes);
				stmt.setBytes(3, keyBytes);
				stmt.setBytes(4, keyBytes);
				stmt.setBytes(5, valueBytes);

				stmt.addBatch();
			}

			stmt.executeBatch();
			stmt.clearBatch();
			stmt.close();

		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Deletes the row whose SABUN equals the key bytes; a key with no row deletes nothing and
	 * reports nothing.
	 */
	@Override
	public void erase(Object key) {
		Connection conn = null;
		String sSQL = "DELETE FROM TEST_INSA WHERE SABUN = ?";
		try {
			conn = getConnection();

			PreparedStatement stmt = conn.prepareStatement(sSQL);
			stmt.setBytes(1, ICacheUtils.objectToBytes(key));
			stmt.executeUpdate();
			stmt.close();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "remove Exception!", e);
			}
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Adds one DELETE per key to a single batch, so a collection of three keys sends three
	 * parameter sets in one executeBatch call.
	 */
	@Override
	public void eraseAll(Collection keyCollection) {
		Connection conn = null;
		String sSQL = "DELETE FROM TEST_INSA WHERE SABUN = ?";
		try {
			conn = getConnection();

			PreparedStatement stmt = conn.prepareStatement(sSQL);

			Iterator itr = keyCollection.iterator();
			while (itr.hasNext()) {
				stmt.setBytes(1, ICacheUtils.objectToBytes(itr.next()));
				stmt.addBatch();
			}
			stmt.executeBatch();
			stmt.clearBatch();
			stmt.close();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "remove Exception!", e);
			}
		} finally {
			closeConnection(conn);
		}

	}

	/**
	 * Matches on the key bytes and rebuilds the value from column 2 (NAME); a missing row and a
	 * logged SQL failure both return null, so callers cannot tell them apart.
	 */
	@Override
	public Object load(Object key) {
		Object value = null;
		Connection conn = null;

		String sTableName = "TEST_INSA";
		String sSQL = "SELECT SABUN, NAME FROM " + sTableName + " WHERE SABUN = ?" ;

		try {
			conn = getConnection();
			PreparedStatement stmt = conn.prepareStatement(sSQL);
			byte[] valueBytes = null;

			stmt.setBytes(1, ICacheUtils.objectToBytes(key));
			ResultSet rst = stmt.executeQuery();

			// Only the first matching row is read.
			if (rst.next()) {
				valueBytes = rst.getBytes(2);
				value = ICacheUtils.bytesToObject(valueBytes);
			}

			stmt.close();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "load SQLException!", e);
			}
		} finally {
			closeConnection(conn);
		}

		return value;
	}

	/**
	 * Returns null for any collection, without touching the database.
	 */
	@Override
	public Map loadAll(Collection keyCollection) {
		return null;
	}

	/**
	 * Sets URL and credentials on an Oracle pooled data source and passes pool limits as
	 * connection properties: at least 5 and at most 100 connections, 15 at start, a wait timeout
	 * of 240 and connection validation on. If a setter throws SQLException, a warning is logged
	 * and the object is still returned in whatever state it reached.
	 */
	public DataSource setupDataSource(String connectURL, String userName,
			String passWord) {
		OracleConnectionPoolDataSource ods = null;

		try {
			ods = new oracle.jdbc.pool.OracleConnectionPoolDataSource();
			ods.setURL(connectURL);
			ods.setUser(userName);
			ods.setPassword(passWord);

			// The served driver has no implicit connection cache: the limits below reach it as
			// connection properties.
			ods.setImplicitCachingEnabled(true);

			Properties cacheProps = new Properties();
			cacheProps.setProperty("MinLimit", "5");
			cacheProps.setProperty("MaxLimit", "100");
			cacheProps.setProperty("InitialLimit", "15");
			cacheProps.setProperty("ConnectionWaitTimeout", "240");
			cacheProps.setProperty("ValidateConnection", "true");
			ods.setConnectionProperties(cacheProps);

			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO,
						"setupDataSource - Oracle data sources has been set. cacheProps = "
								+ cacheProps, ", ods = " + ods);
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING,
						"setupDataSource - SQLException occurred!", e);
			}
		}

		return ods;
	}

	/**
	 * 데이터베이스 연결 정보 문자열을 생성한다.
	 */
	protected void createConnectionStatement() {
		/* Oracle DB URL */
		DB_URL = new StringBuilder("");
		try {
			// Loads the Oracle driver class so DriverManager can find it; a missing driver is only
			// logged and the URL is still built.
			Class.forName("oracle.jdbc.driver.OracleDriver");
		} catch (ClassNotFoundException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(
						Level.WARNING,
						"createConnectionStatement - ClassNotFoundException!",
						e);
			}
		}

		// Produces the thin-driver service form jdbc:oracle:thin:@//server/database from
		// SERVER_NAME and DB_NAME.
		DB_URL.append("jdbc:oracle:thin:@//");
		DB_URL.append(SERVER_NAME).append("/");
		DB_URL.append(DB_NAME);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("DB_URL = " + DB_URL + ", DB_USERNAME = "
					+ DB_USERNAME);
		}
	}

	/**
	 * Establishing the Connection
	 * 
	 * @return Connection
	 * @throws SQLException
	 */
	public Connection getConnection() throws SQLException {
		Connection conn = null;

		/* 데이터베이스 연결을 생성한다. */
		try {
			// The cast holds only because the constructor stores the
			// OracleConnectionPoolDataSource returned by setupDataSource in dataSource.
			OracleConnectionPoolDataSource ods = (OracleConnectionPoolDataSource) dataSource;
			conn = ods.getConnection();
			conn.setCatalog(DB_NAME);

			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER,
						"BackingStore connection has been established.  conn = "
								+ conn);
			}
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getConnection SQLException!", e);
			}
		}

		// Null when the connection attempt failed; the failure is logged rather than thrown.
		return conn;
	}

	/**
	 * 데이터베이스 연결을 끊는다.
	 * 
	 * @param conn
	 *            데이터베이스 연결
	 */
	public void closeConnection(Connection conn) {
		// A null connection, as getConnection returns after a failure, is logged and ignored
		// instead of causing an exception.
		if (conn == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING,
						"closeConnection - The specified parameter conn is null.");
			}

			return;
		}

		/* 연결을 끊는다. */
		try {
			conn.close();
		} catch (SQLException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "closeConnection SQLException!", e);
			}
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "BaskingStore Connection has been closed!");
		}
	}
}
