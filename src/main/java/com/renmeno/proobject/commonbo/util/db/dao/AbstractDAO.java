/*
 * Static JDBC helpers for subclasses. They run updates over a caller-supplied Connection, either
 * one SQL with a parameter that may be null, an AbstractVL, a List or a single value, or an array
 * of SQLs paired with parameters by index. They also run queries whose ResultSet is handed whole
 * or paged to an IResultSetParser, read a count, and wrap DatabaseMetaData lookups keyed by a Map
 * of CATALOG, SCHEMA and TABLE_NAME. Statement-based methods bind through DBParamMgr.set, log the
 * rendered SQL, and close statement and result set in finally via closeSqlResources. Non-SQL
 * exceptions become SQLException with only the message. The Connection is never closed or
 * committed here.
 */
package com.renmeno.proobject.commonbo.util.db.dao;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.ent.AbstractVL;
import com.renmeno.proobject.commonbo.util.db.param.DBParamMgr;
import com.renmeno.proobject.commonbo.util.db.result.IResultSetParser;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.business.BusinessObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every member is static, so subclasses call these helpers directly
 * without creating an instance.
 */
public class AbstractDAO implements BusinessObject {
	
	protected static final ProObjectLogger logger = ServiceLogger.getLogger();;


	/**
	 * Runs each SQL in array order, binding the parameter at the same index, and returns the sum
	 * of the update counts; for example, statements updating 3 and 1 rows return 4. Statements
	 * already run are not rolled back here when a later one fails.
	 */
	protected static int execute(Connection pdbConn, String[] psSqlStr, Object poParam) 
	throws SQLException {
		int i = 0;
		int iCount = 0;
		ResultSet rsResult = null;
		PreparedStatement psSqlStmt = null;
		try {
			// The index lives outside the loop so the catch blocks can render and log the exact
			// statement that failed.
			for(i=0; i<psSqlStr.length; i++) {
				psSqlStmt = pdbConn.prepareStatement(psSqlStr[i]);
				// A null parameter is passed through unbound; a List is read by index, and
				// anything else is cast to Object[], so any other type raises ClassCastException,
				// which the generic catch rethrows as SQLException.
				DBParamMgr.set(psSqlStmt, poParam == null ? poParam :
					(poParam instanceof List ? ((List)poParam).get(i) : ((Object[])poParam)[i]));
				iCount = iCount + psSqlStmt.executeUpdate();
				logger.finest("[AbstractDAO] execute SQL Statement : \n" + 
					DBParamMgr.getSQLWithParamType2(psSqlStr[i], 
					poParam == null ? poParam :
					(poParam instanceof List ? ((List)poParam).get(i) : ((Object[])poParam)[i])));
				// Closing inside the loop keeps only one statement open at a time; the finally
				// block closes the last one again, which JDBC treats as a no-op.
				closeSqlResources(psSqlStmt, rsResult);
			}
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParamType2(psSqlStr[i], 
				poParam == null ? poParam :
				(poParam instanceof List ? ((List)poParam).get(i) : ((Object[])poParam)[i])));
			throw se;
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParamType2(psSqlStr[i], 
				poParam == null ? poParam :
				(poParam instanceof List ? ((List)poParam).get(i) : ((Object[])poParam)[i])));
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, rsResult);
		}
		return iCount;
	}

	/**
	 * Chooses how to bind from the runtime type of poParam. With null, nothing is bound and the
	 * update runs once. An AbstractVL or a non-empty List queues one batch entry per element. An
	 * empty List is bound as a whole and run once. Any other value is bound as one parameter set.
	 */
	protected static int execute(Connection pdbConn, String psSqlStr, Object poParam) 
	throws SQLException {
		int iCount = 0;
		ResultSet rsResult = null;
		PreparedStatement psSqlStmt = null;
		// An empty string marks that nothing was rendered yet, so the catch blocks fall back to
		// logging the raw SQL.
		String sRenderedSql = "";
		try {
			psSqlStmt = pdbConn.prepareStatement(psSqlStr);
			if(poParam == null) {
				sRenderedSql = psSqlStr;		
				iCount = iCount + psSqlStmt.executeUpdate();
			}
			else if(poParam instanceof AbstractVL) {
				AbstractVL paramVl = (AbstractVL)poParam;
				// An empty AbstractVL executes nothing and returns 0, unlike an empty List, which
				// still runs the statement once.
				if(paramVl != null && paramVl.size() > 0) {
					for(int i=0; i<paramVl.size(); i++) {
						DBParamMgr.set(psSqlStmt, paramVl.get(i));
						psSqlStmt.addBatch();
						sRenderedSql = DBParamMgr.getSQLWithParamType2(psSqlStr, paramVl.get(i));
						// The debug flag is reread from ConfigMgr for every row; any casing of
						// "true" promotes the rendered SQL from finest to info.
						if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
							logger.info("[AbstractDAO] execute - SQL : \n" + sRenderedSql);
						}
						else {
							logger.finest("[AbstractDAO] execute - SQL : \n" + sRenderedSql);
						}
					}
					// The returned count is the number of queued rows, not the driver's per-row
					// update counts; three entries that each match no row still return 3.
					psSqlStmt.executeBatch();
					iCount = paramVl.size();
				}
				else {		
					return iCount;
				}
			}
			else if(poParam instanceof List) {
				List lstParam = (List)poParam;
				if(lstParam.size() != 0) {
					for(int i=0; i<lstParam.size(); i++) {
						DBParamMgr.set(psSqlStmt, lstParam.get(i));
						sRenderedSql = DBParamMgr.getSQLWithParamType2(psSqlStr, lstParam.get(i));
						if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
							logger.info("[AbstractDAO] execute - SQL : \n" + sRenderedSql);
						}
						else {
							logger.finest("[AbstractDAO] execute - SQL : \n" + sRenderedSql);
						}
						// Here addBatch follows the logging, whereas the AbstractVL branch queues
						// first; either way each element becomes exactly one batch entry.
						psSqlStmt.addBatch();
					}
					psSqlStmt.executeBatch();
					// As in the AbstractVL branch, this counts list elements, not affected rows.
					iCount = lstParam.size();
				}
				else {		
					// The empty list itself is handed to DBParamMgr for binding and rendering, and
					// the statement runs as a single update.
					sRenderedSql = DBParamMgr.getSQLWithParamType2(psSqlStr, lstParam);
					if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
						logger.info("[AbstractDAO] execute SQL Statement : \n" + sRenderedSql);
					}
					else {
						logger.finest("[AbstractDAO] execute SQL Statement : \n" + sRenderedSql);
					}
					iCount = iCount + psSqlStmt.executeUpdate();
				}
			}
			else {
				// Maps, beans or scalars land here and are bound as one parameter set for a single
				// executeUpdate.
				DBParamMgr.set(psSqlStmt, poParam);
				sRenderedSql = DBParamMgr.getSQLWithParamType2(psSqlStr, poParam);
				if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
					logger.info("[AbstractDAO] execute SQL Statement : \n" + sRenderedSql);
				}
				else {
					logger.finest("[AbstractDAO] execute SQL Statement : \n" + sRenderedSql);
				}
				iCount = iCount + psSqlStmt.executeUpdate();
			}
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
					(sRenderedSql.equals("") ? psSqlStr : sRenderedSql));
			throw se;
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				(sRenderedSql.equals("") ? psSqlStr : sRenderedSql));
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, rsResult);
		}
		return iCount;
	}

	/**
	 * Binds, executes, then passes the open ResultSet to pIParser.parse and returns whatever it
	 * builds. The parser must read everything it needs before returning, because the finally block
	 * closes the result set. Query time and parse time are logged separately at finest.
	 */
	protected static Object select(Connection pdbConn, IResultSetParser pIParser, String psSqlStr, Object poParam) 
	throws SQLException {
		Object oResult = null;
		ResultSet rsResult = null;
		PreparedStatement psSqlStmt = null;
		try {
			psSqlStmt = pdbConn.prepareStatement(psSqlStr);
			DBParamMgr.set(psSqlStmt, poParam);
			
			long laptime = System.currentTimeMillis();
			rsResult = psSqlStmt.executeQuery();
			logger.finest("[AbstractDAO] select executeQuery(" + (System.currentTimeMillis()-laptime) +  "ms)");
			laptime = System.currentTimeMillis();
			oResult = pIParser.parse(rsResult);
			logger.finest("[AbstractDAO] select parse(" + (System.currentTimeMillis()-laptime) +  "ms)");
			// The SQL is logged only after parsing succeeds; failures are logged by the catch
			// blocks instead.
			if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
				logger.info("[AbstractDAO] select SQL Statement : \n" + 
					DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			}
			else {
				logger.finest("[AbstractDAO] select SQL Statement : \n" + 
					DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			}
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw se;
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, rsResult);
		}
		return oResult;
	}

	/**
	 * Reads column 1 of every row as an int and keeps the last one. A single COUNT(*) row of 42
	 * yields Integer 42, and no rows yields null.
	 */
	protected static Object selectCount(Connection pdbConn, IResultSetParser pIParser, String psSqlStr, Object poParam) 
	throws SQLException {
		Object oResult = null;
		ResultSet rsResult = null;
		PreparedStatement psSqlStmt = null;
		try {
			psSqlStmt = pdbConn.prepareStatement(psSqlStr);
			DBParamMgr.set(psSqlStmt, poParam);
			long laptime = System.currentTimeMillis();
			rsResult = psSqlStmt.executeQuery();
			while(rsResult.next()) {
				oResult = rsResult.getInt(1);
			}
			logger.finest("[AbstractDAO] select executeQuery(" + (System.currentTimeMillis()-laptime) +  "ms)");
			laptime = System.currentTimeMillis();
			logger.finest("[AbstractDAO] select parse(" + (System.currentTimeMillis()-laptime) +  "ms)");
			logger.finest("[AbstractDAO] select SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw se;
		}
		catch(Exception e) {
			e.printStackTrace();
			logger.info("[AbstractDAO] execute error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, rsResult);
		}
		return oResult;
	}

	/**
	 * Runs the SQL exactly as given and leaves paging to pIParser.parse with page size and page
	 * number, so the database returns the full result and the parser picks the page.
	 */
	protected static Object selectPage(Connection pdbConn, IResultSetParser pIParser, String psSqlStr, Object poParam, int piPageSize, int piPageNo) 
	throws SQLException {
		Object oResult = null;
		ResultSet rsResult = null;
		PreparedStatement psSqlStmt = null;
		try {
			
			logger.finest("query :"+psSqlStr);
			psSqlStmt = pdbConn.prepareStatement(psSqlStr);
			DBParamMgr.set(psSqlStmt, poParam);
			
			rsResult = psSqlStmt.executeQuery();
			oResult = pIParser.parse(rsResult, piPageSize, piPageNo);
			if(ConfigMgr.getString("USE_SQL_DEBUG", "false").toLowerCase().equals("true")) {
				logger.info("[AbstractDAO] selectPage SQL Statement : \n" + 
					DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			}
			else {
				logger.finest("[AbstractDAO] selectPage SQL Statement : \n" + 
					DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			}
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] selectPage error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw se;
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] selectPage error SQL Statement : \n" + 
				DBParamMgr.getSQLWithParam(psSqlStr, poParam));
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, rsResult);
		}
		return oResult;
	}
	
	
	/**
	 * Each overload fills its missing slots with null and delegates to the three-argument form,
	 * which skips nulls.
	 */
	protected static void closeSqlResources(PreparedStatement ppsSQLStmt) throws SQLException {
		closeSqlResources(null, ppsSQLStmt, null);
	}

	protected static void closeSqlResources(Statement pstSQLStmt) throws SQLException {
		closeSqlResources(pstSQLStmt, null, null);
	}

	protected static void closeSqlResources(PreparedStatement ppsSQLStmt, ResultSet prsResult) throws SQLException {
		closeSqlResources(null, ppsSQLStmt, prsResult);
	}

	protected static void closeSqlResources(Statement pstSQLStmt, ResultSet prsResult) throws SQLException {
		closeSqlResources(pstSQLStmt, null, prsResult);
	}

	/**
	 * Closes the result set first, then the plain statement, then the prepared statement. Each
	 * close sits in its own try, so one failure does not leave the others open. If any close
	 * fails, a single SQLException is thrown carrying the message of the last failure; if both the
	 * result set and prepared statement fail, the prepared statement's message is reported.
	 */
	protected static void closeSqlResources(Statement pstSQLStmt, PreparedStatement ppsSQLStmt, ResultSet prsResult) 
	throws SQLException {
		boolean bIsOccuredError = false;
		String sErrorMsg = "";

		try {
			if(prsResult != null) {
				prsResult.close();
			}
		}
		catch(Exception ee) {		
			bIsOccuredError = true;
			sErrorMsg = ee.getMessage();
		}

		try {
			if(pstSQLStmt != null) {
				pstSQLStmt.close();
			}
		}
		catch(Exception ee) {		
			bIsOccuredError = true;
			sErrorMsg = ee.getMessage();
		}

		try {
			if(ppsSQLStmt != null) {
				ppsSQLStmt.close();
			}
		}
		catch(Exception ee) {		
			bIsOccuredError = true;
			sErrorMsg = ee.getMessage();
		}

		if(bIsOccuredError) {
			throw new SQLException(sErrorMsg);
		}
	}

	
	/**
	 * poParam must be a Map; absent keys yield null arguments to the driver. Passing null as the
	 * types filter returns all table types.
	 */
	protected static Object getTables(Connection pdbConn, IResultSetParser pIParser, Object poParam)
		throws SQLException {
		
		Map paramMap = (Map)poParam;
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		
		return getResult(pdbConn.getMetaData().getTables(catalog, schema, table, null), pIParser);
		
	}

	protected static Object getCatalog(Connection pdbConn, IResultSetParser pIParser)
		throws SQLException {
		
		return getResult(pdbConn.getMetaData().getCatalogs(), pIParser);		
		
	}		
	
	protected static Object getSchema(Connection pdbConn, IResultSetParser pIParser)
		throws SQLException {
		
		return getResult(pdbConn.getMetaData().getSchemas(), pIParser);		

	}
	
	
	
	/**
	 * Asks for unique indexes only, with approximate statistics allowed. Rows are flattened into
	 * one list of COLUMN_NAME strings, so columns of different unique indexes are not grouped, and
	 * statistic rows contribute null entries.
	 */
	protected static Object getUniqueKeysInternal(Connection pdbConn, IResultSetParser pIParser, Object poParam)
		throws SQLException {

		Map paramMap = (Map)poParam;

		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		
		return getResultList(pdbConn.getMetaData().getIndexInfo(catalog, schema, table, true, true), new String[] {"COLUMN_NAME"});
	}
	
	/**
	 * Returns primary key column names as a flat list of strings, one entry per key column row.
	 */
	protected static Object getPrimaryKeysInternal(Connection pdbConn, IResultSetParser pIParser, Object poParam) 
		throws SQLException {
	
		Map paramMap = (Map)poParam;
		
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		
		return getResultList(pdbConn.getMetaData().getPrimaryKeys(catalog, schema, table), new String[] {"COLUMN_NAME"});
	}
	
	protected static Object getColumns(Connection pdbConn, IResultSetParser pIParser, Object poParam) 
		throws SQLException {
		
		Map paramMap = (Map)poParam;
		
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		
		// The "%" pattern matches every column of the matched tables.
		return getResult(pdbConn.getMetaData().getColumns(catalog, schema, table, "%"), pIParser);
		
	}
	
	
	/**
	 * Same unique, approximate index lookup as the unique-key helper, but returns the parser's
	 * view of the full metadata rows.
	 */
	protected static Object getIndex(Connection pdbConn, IResultSetParser pIParser, Object poParam) 
		throws SQLException {
		
		Map paramMap = (Map)poParam;
		
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		
		return getResult(pdbConn.getMetaData().getIndexInfo(catalog, schema, table, true, true), pIParser);
		
	}
	
	
	/**
	 * SQL 문을 실행시켜서 Table 의 Columns 객체를 가져온다
	 */
	protected static Object getColumns(Connection pdbConn, String sSql) throws SQLException {
		ResultSet resultSet = null;
		PreparedStatement psSqlStmt = null;
		List resultList = new ArrayList();
		try {
			psSqlStmt = pdbConn.prepareStatement(sSql);
			// The SQL is executed only to obtain ResultSetMetaData; no rows are read, so a query
			// that returns no rows still describes its columns.
			resultSet = psSqlStmt.executeQuery();
			ResultSetMetaData meta = resultSet.getMetaData();
			// Builds one map per result column, shaped like getColumns metadata rows, so callers
			// can treat both sources alike. Key flags are always false and REMARKS is always
			// empty, because this metadata carries no such information.
			for(int i=1; i<=meta.getColumnCount(); i++) {
				Map resultMap = new HashMap();
				resultMap.put("COLUMN_NAME", meta.getColumnName(i));
				resultMap.put("COLUMN_SIZE", new BigDecimal(meta.getColumnDisplaySize(i)));
				resultMap.put("TYPE_NAME", meta.getColumnTypeName(i));
				resultMap.put("PRIMARY_KEY", new Boolean(false));
				resultMap.put("UNIQUE_KEY", new Boolean(false));
				// A negative scale reported by the driver is clamped to 0; for example, -2 becomes
				// 0.
				resultMap.put("DECIMAL_DIGITS", new BigDecimal(meta.getScale(i)<0 ? 0 : meta.getScale(i)));
				// Only columnNullable (1) maps to "YES"; columnNoNulls (0) and
				// columnNullableUnknown (2) both map to "NO".
				resultMap.put("IS_NULLABLE", meta.isNullable(i)==1 ? "YES" : "NO");
				resultMap.put("REMARKS", "");
				resultList.add(resultMap);
			}
			
			logger.finest("[AbstractDAO] getColumns SQL Statement : \n" + sSql);
			
			return resultList;
		}	
		catch(SQLException se) {
			logger.info("[AbstractDAO] getColumns error SQL Statement : \n" + sSql);
			throw se;
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] getColumns error SQL Statement : \n" + sSql);
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(psSqlStmt, resultSet);
		}

		
	}	
	
	/**
	 * Collects identifier casing, catalog and schema usage, quoting and string-function
	 * capabilities into one Map, so callers can build dialect-aware SQL without keeping the
	 * metadata object.
	 */
	protected static Object getDatabaseMeta(Connection pdbConn) 
	throws SQLException {
		Map result = new HashMap();
		
		DatabaseMetaData meta = pdbConn.getMetaData();
		
		result.put("LOWER_CASE_IDENTIFIERS", new Boolean(meta.storesLowerCaseIdentifiers()));
		result.put("UPPER_CASE_IDENTIFIERS", new Boolean(meta.storesUpperCaseIdentifiers()));
		result.put("MIXED_CASE_IDENTIFIERS", new Boolean(meta.storesMixedCaseIdentifiers()));
		result.put("CATALOG_SEPARATOR", meta.getCatalogSeparator());
		result.put("CATALOGS_IN_DATA_MANIPULATION", new Boolean(meta.supportsCatalogsInDataManipulation()));
		result.put("SCHEMAS_IN_DATA_MANIPULATION", new Boolean(meta.supportsSchemasInDataManipulation()));
		result.put("IDENTIFIER_QUOTE_STRING", meta.getIdentifierQuoteString());
		result.put("STRING_FUNCTIONS", meta.getStringFunctions());
		
		return result;
	}
	
	/**
	 * COLUMN_NAME is passed as the driver's column-name pattern, so it may contain SQL wildcards.
	 */
	protected static Object getColumnPrevileges(Connection pdbConn, 
		IResultSetParser pIParser, Object poParam) 
		throws SQLException {
		
		Map paramMap = (Map)poParam;
		
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		String column = (String) paramMap.get("COLUMN_NAME");

		
		return getResult(pdbConn.getMetaData().getColumnPrivileges(catalog, schema, table, column), pIParser);
	}	

	protected static Object getTablePrevileges(Connection pdbConn, 
		IResultSetParser pIParser, Object poParam) 
		throws SQLException {
		
		Map paramMap = (Map)poParam;
		
		String catalog = (String) paramMap.get("CATALOG");
		String schema = (String) paramMap.get("SCHEMA");
		String table = (String) paramMap.get("TABLE_NAME");
		

		
		return getResult(pdbConn.getMetaData().getTablePrivileges(catalog, schema, table), pIParser);		
	}	
	
	
	
	
	/**
	 * Parses the metadata ResultSet and then closes it; the statement slot is always null here, so
	 * only the result set is closed. Parse errors are logged with their message and rethrown as
	 * SQLException.
	 */
	private static Object getResult(ResultSet resultSet, IResultSetParser pIParser) throws SQLException {
		Object result = null;
		PreparedStatement preparedStmt = null;
		try {				
			result = pIParser.parse(resultSet);
			logger.finest("[AbstractDAO] getResult");
		}
		catch(SQLException se) {
			logger.info(new StringBuilder().append("[AbstractDAO] getResult error ").append(se.getMessage()).toString());
			throw se;
		}
		catch(Exception e) {
			logger.info(new StringBuilder().append("[AbstractDAO] getResult error ").append(e.getMessage()).toString());
			throw new SQLException(e.getMessage());
		}
		finally {
			closeSqlResources(preparedStmt, resultSet);
		}
		
		return result;
	}
	
	
	/**
	 * Collects the named columns of every row in row order; with two names, each row adds two
	 * entries. SQL and other errors are logged and not rethrown, so the caller gets whatever was
	 * collected before the failure. A failure while closing the result set is still thrown.
	 */
	private static List getResultList(ResultSet resultSet, String[] columnNames) throws SQLException {
		List result = new ArrayList();
		PreparedStatement preparedStmt = null;
		try {				
			while(resultSet.next()) {				
				for(int i=0; i<columnNames.length; i++) {
					result.add(resultSet.getString(columnNames[i]));
				}						
			}
			
			logger.finest("[AbstractDAO] getResult");
		}
		catch(SQLException se) {
			logger.info("[AbstractDAO] getResult error " + se.getMessage());
		}
		catch(Exception e) {
			logger.info("[AbstractDAO] getResult error " + e.getMessage());
		}
		finally {
			closeSqlResources(preparedStmt, resultSet);
		}
		
		return result;
	}
	
	

}
