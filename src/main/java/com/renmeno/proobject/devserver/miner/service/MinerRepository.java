/*
 * Records and clears code-analysis results for classes and their SQL statements in database
 * tables, using one JDBC connection held for the object's life. Insert methods write an SQL
 * statement under an SQL id, then the columns, tables and view mappings it touches under that id.
 * Delete methods remove those rows again by resource id or class name. The SQL-bound deletes find
 * their SQL ids through DEV_MNR_SQL_REL, so dependent rows must go before the relation rows.
 * Helpers strip comments from SQL text, read a view's definition from the database catalog, and
 * keep a table of user class prefixes.
 */
package com.renmeno.proobject.devserver.miner.service;

import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.commonbo.util.db.PlugMgr;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlColumn;
import com.renmeno.proobject.prominer.sqlanalyzer.model.SqlTable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class MinerRepository {

	private final static Logger logger = Logger.getLogger(MinerRepository.class.getName());

	// DEV_MODULE_HIERARCHY Query
	private final static String deleteModuleHierarchy = "delete from dev_module_hierarchy where class_name=?";
	/**
	 * This and the other inserts without a column list bind values by the table's column order, so
	 * each parameter count and order must match that table's layout.
	 */
	private final static String insertModuleHierarchy = "insert into dev_module_hierarchy values (?, ?, ?, ?, ?)";

	// DEV_MODULE_RELATION Query
	private final static String deleteModuleRelation = "delete from dev_module_relation where caller_class=?";
	private final static String insertModuleRelation = "insert into dev_module_relation values (?, ?, ?)";

	// DEV_FIELD_DECLARATION Query
	private final static String deleteFieldDeclaration = "delete from dev_field_declaration where declaring_class=?";
	/**
	 * Unlike most inserts here, this one names its eleven columns, so the parameters follow that
	 * list rather than the table's physical order.
	 */
	private final static String insertFieldDeclaration = "insert into dev_field_declaration (declaring_class, declared_type, field_name, field_type, is_shared, shared_key, ds_name, xa_type, is_tran, is_lazy, lazy_cache_type) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// DEV_METHOD_DECLARATION Query
	private final static String deleteMethodDeclaration = "delete from dev_method_declaration where declaring_class=?";
	private final static String insertMethodDeclaration = "insert into dev_method_declaration values (?, ?, ?, ?)";

	// DEV_VARIABLE_DECLARATION Query
	private final static String deleteVariableDeclaration = "delete from dev_variable_declaration where declaring_class=?";
	private final static String insertVariableDeclaration = "insert into dev_variable_declaration values (?, ?, ?, ?, ?)";

	// VIEW table name
	private static String PO_SQL_VIEW = ConfigMgr.getString("PO_SQL_VIEW", "PO_SQL_VIEW");

	// DEV_MNR_SQL_REL Query
	private final static String deleteSqlRelation = "delete from DEV_MNR_SQL_REL where resource_id = ?";
	/**
	 * The five named columns line up with the five setString calls in insertSqlRelation.
	 */
	private final static String insertSqlRelation = "insert into DEV_MNR_SQL_REL "
			+ "(sql_id, resource_id, sql_query, original_sql_query, query_type) " + "values (?, ?, ?, ?, ?)";
	private final static String checkSqlDup = "select resource_id from DEV_MNR_SQL_REL where DBMS_LOB.compare"
			+ "(sql_query, ?) = 0";

	// DEV_MNR_SQL_COL Query
	private final static String deleteSqlColumns = "delete from DEV_MNR_SQL_COL where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)";
	/**
	 * Parameters are, in order: SQL id, clause type, column name, table name, schema and the Y/N
	 * candidate flag, as bound in insertSqlColumns.
	 */
	private final static String insertSqlColumns = "insert into DEV_MNR_SQL_COL values (?, ?, ?, ?, ?, ?)";

	// DEV_MNR_SQL_TAB Query
	private final static String deleteSqlTables = "delete from DEV_MNR_SQL_TAB where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)";
	private final static String insertSqlTables = "insert into DEV_MNR_SQL_TAB values (?, ?, ?, ?)";

	// SQL VIEW table Query
	private final static String deleteSqlView = "delete from " + PO_SQL_VIEW
			+ " where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)";
	/**
	 * The view table name comes from configuration once, when the class loads, and is joined into
	 * this statement and the matching delete. Changing PO_SQL_VIEW later does not affect either
	 * string.
	 */
	private final static String insertSqlView = "insert into " + PO_SQL_VIEW + " values (?, ?, ?)";

	// VIEW META
	private final static String selectSqlView = "select * from user_views where " + "view_name = ?";

	/**
	 * The constant second column keeps the view text in column 3, the same position
	 * getTextFromView reads from the user_views result used for other database types.
	 */
	private final static String selectSqlView_db2 = "select * from (select NAME, 'trash', TEXT from SYSIBM.SYSVIEWS WHERE CREATOR = CURRENT USER WITH UR) where "
			+ "name = ? WITH UR";

	// DEV_METHOD_RELATION Query
	private final static String deleteMethodRelation = "delete from dev_method_relation where caller_class=?";
	private final static String insertMethodRelation = "insert into dev_method_relation values (?, ?, ?, ?, ?, ?)";

	private final static String updateFieldDeclaration = "update dev_field_declaration set is_tran = ? where declared_type = ? ";

	private HashMap<String, String> tranFieldInfo = null;

	static final public Pattern SQL_INNER_COMMENT_SINGLELINE_PATTERN = Pattern.compile("-{2,}.*");
	static final public Pattern SQL_INNER_COMMENT_MULTILINE_PATTERN = Pattern.compile("/\\*(.*?)\\*/",
			Pattern.DOTALL);
	static final public Pattern SQL_MULTISPACE_PATTERN = Pattern.compile("\\s+", Pattern.DOTALL);

	// RELATIONSHIP list

	private final static String selectCallees = "select callee_class from dev_module_relation where caller_class=?";

	// User Class Prefix
	private List<String> userClassPrefix = new ArrayList<String>();

	/**
	 * Shared by every method. Nothing here commits or rolls back, so changes follow the
	 * connection's existing auto-commit mode.
	 */
	private Connection dbConn = null;

	public MinerRepository() throws SQLException {
		this.dbConn = PlugMgr.getPlug().getConnection();
		logger.info("Connected to DB");
	}

	public MinerRepository(Connection con) throws SQLException {
		this.dbConn = con;
		logger.info("Connected to DB");
	}

	public String removeComment(String sqlString) {
		String curString = sqlString;
		curString = SQL_INNER_COMMENT_SINGLELINE_PATTERN.matcher(curString).replaceAll("");
		curString = SQL_INNER_COMMENT_MULTILINE_PATTERN.matcher(curString).replaceAll("");
		curString = SQL_MULTISPACE_PATTERN.matcher(curString).replaceAll(" ");
		curString = curString.trim();
		return curString;
	}

	/**
	 * Returns the definition text of the named view, or null when no row matches; if several rows
	 * come back, the last one wins. The DB_TYPE setting picks between the DB2 catalog query and
	 * user_views.
	 */
	public String getTextFromView(String name) throws SQLException {
		logger.info("getViewMeta > " + name);

		PreparedStatement stmt = null;
		ResultSet rs = null;
		String res = null;
		try {
			if ("DB2".equalsIgnoreCase(ConfigMgr.getString("DB_TYPE"))) {
				stmt = dbConn.prepareStatement(selectSqlView_db2);
			} else {
				stmt = dbConn.prepareStatement(selectSqlView);
			}
			stmt.setString(1, name);
			rs = stmt.executeQuery();

			if (rs != null) {

				while (rs.next()) {
					logger.info("getViewMeta > View Found: " + rs.getString(1));
					// Column 3 holds the view text in both query variants.
					res = rs.getString(3);
				}

				rs.close();

			} else {
				logger.info("getViewMeta > " + name + "is not view");
			}

			return res;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Reads the first column of every dev_userclass_prefix row and appends it to the in-memory
	 * list; the list is not emptied beforehand.
	 */
	private void readUserClassPrefix() throws SQLException {
		Statement stmt = null;
		ResultSet rs = null;
		String sql = "select * from dev_userclass_prefix";
		try {
			stmt = dbConn.createStatement();
			rs = stmt.executeQuery(sql);

			while (rs.next()) {
				userClassPrefix.add(rs.getString(1));
			}

			rs.close();
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Inserts the prefix only when no stored prefix is a leading part of its trimmed form.
	 * Example: with "com.acme" stored, "com.acme.app" is skipped, while "com" is inserted because
	 * "com" does not start with "com.acme". The untrimmed value is what gets written.
	 */
	public void addUserClassPrefix(String prefix) throws SQLException {
		boolean containsFlag = false;
		String sql = "insert into dev_userclass_prefix values (?)";
		readUserClassPrefix();
		for (String p : userClassPrefix) {
			if (prefix.trim().startsWith(p)) {
				containsFlag = true;
				break;
			}
		}
		if (containsFlag) {
			return;
		}

		PreparedStatement pstmtInsert = null;

		try {
			pstmtInsert = dbConn.prepareStatement(sql);
			pstmtInsert.setString(1, prefix);
			pstmtInsert.addBatch();
			pstmtInsert.executeBatch();

		} finally {
			try {
				if (pstmtInsert != null) {
					pstmtInsert.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Both SQL strings are stored exactly as passed; removeComment is not applied here.
	 */
	public void insertSqlRelation(String sqlId, String resourceId, String sqlString, String originalSqlString,
			String sqlType) throws SQLException {

		PreparedStatement pstmtInsert = null;

		try {
			pstmtInsert = dbConn.prepareStatement(insertSqlRelation);
			pstmtInsert.setString(1, sqlId);
			pstmtInsert.setString(2, resourceId);
			pstmtInsert.setString(3, sqlString);
			pstmtInsert.setString(4, originalSqlString);
			pstmtInsert.setString(5, sqlType);

			pstmtInsert.execute();
		} finally {
			try {
				if (pstmtInsert != null) {
					pstmtInsert.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * By default, unless the case-sensitivity setting is "true", column and table names are
	 * upper-cased. A column with no table is stored with the literal table name "null", and the
	 * caller's SqlColumn object is marked as a candidate. Example: column "id" with no table gives
	 * ("ID", "null", schema, "Y").
	 */
	public void insertSqlColumns(String sqlId, List<SqlColumn> columns) throws SQLException {

		PreparedStatement pstmtInsert = null;
		int cnt = 0;

		try {
			pstmtInsert = dbConn.prepareStatement(insertSqlColumns);
			for (SqlColumn column : columns) {
				logger.info("Insert " + column.toString());
				pstmtInsert.setString(1, sqlId);
				pstmtInsert.setString(2, column.getSqlClauseType().toString());

				// Any setting other than "true", ignoring case, keeps the upper-casing branch.
				if (!ConfigMgr.getString("USE_CASE_SENSITIVITY_SQL_ANALYZE", "false").toLowerCase().equals("true")) {
					pstmtInsert.setString(3, column.getName().toUpperCase());
					String tableName = column.getTable();

					if (tableName == null) {
						tableName = "null";
						column.setCandidate(true);
					} else
						tableName = column.getTable().toUpperCase();

					pstmtInsert.setString(4, tableName);

				} else {
					pstmtInsert.setString(3, column.getName());
					String tableName = column.getTable();

					if (tableName == null) {
						tableName = "null";
						column.setCandidate(true);
					}

					pstmtInsert.setString(4, tableName);

				}

				pstmtInsert.setString(5, column.getSchema());
				pstmtInsert.setString(6, column.isCandidate() ? "Y" : "N");
				pstmtInsert.addBatch();
				cnt++;
			}

			// The batch runs only if the list held at least one column, so an empty list writes
			// nothing.
			if (cnt > 0) {
				pstmtInsert.executeBatch();
			}
		} finally {
			try {
				if (pstmtInsert != null) {
					pstmtInsert.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Writes a single row. When case sensitivity is off, tableName must not be null, because
	 * toUpperCase is called on it.
	 */
	public void insertSqlViews(String sqlId, String tableName, String viewName) throws SQLException {
		logger.info("insertSqlViews > " + "SQL ID: " + sqlId + ", VIEW_NAME: " + viewName + ", TABLE_NAME: "
				+ tableName);

		PreparedStatement pstmtInsert = null;
		int cnt = 0;

		try {
			pstmtInsert = dbConn.prepareStatement(insertSqlView);

			pstmtInsert.setString(1, sqlId);
			pstmtInsert.setString(2, viewName);

			if (!ConfigMgr.getString("USE_CASE_SENSITIVITY_SQL_ANALYZE", "false").toLowerCase().equals("true")) {
				pstmtInsert.setString(3, tableName.toUpperCase());
			} else {
				pstmtInsert.setString(3, tableName);
			}

			pstmtInsert.addBatch();
			cnt++;

			if (cnt > 0) {
				pstmtInsert.executeBatch();
			}
		} finally {
			try {
				if (pstmtInsert != null) {
					pstmtInsert.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Table names follow the same case rule as columns, while schemas are stored as given. An
	 * empty list writes nothing.
	 */
	public void insertSqlTables(String sqlId, List<SqlTable> tables) throws SQLException {

		PreparedStatement pstmtInsert = null;
		int cnt = 0;

		try {
			pstmtInsert = dbConn.prepareStatement(insertSqlTables);
			for (SqlTable table : tables) {
				logger.info("Insert SqlTables > " + table.getName());
				pstmtInsert.setString(1, sqlId);
				pstmtInsert.setString(2, table.getSqlClauseType().toString());

				if (!ConfigMgr.getString("USE_CASE_SENSITIVITY_SQL_ANALYZE", "false").toLowerCase().equals("true")) {
					pstmtInsert.setString(3, table.getName().toUpperCase());
				} else {
					pstmtInsert.setString(3, table.getName());
				}
				pstmtInsert.setString(4, table.getSchema());
				pstmtInsert.addBatch();
				cnt++;
			}

			if (cnt > 0) {
				pstmtInsert.executeBatch();
			}
		} finally {
			try {
				if (pstmtInsert != null) {
					pstmtInsert.close();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * The order is required: the column and table deletes find their rows through sql_id
	 * subqueries on DEV_MNR_SQL_REL. Deleting the relation rows first would leave those rows
	 * unmatched. View rows are not removed here; deleteSqlView needs the relation rows for the
	 * same reason, so it must run first.
	 */
	public void deleteSqlData(String resourceId) throws SQLException {
		deleteSqlColumns(resourceId);
		deleteSqlTables(resourceId);
		deleteSqlRelation(resourceId);
	}

	public void deleteSqlView(String resourceId) throws SQLException {
		PreparedStatement pstmtDelete = null;
		try {
			pstmtDelete = dbConn.prepareStatement(deleteSqlView);
			pstmtDelete.setString(1, resourceId);
			// The affected row count is only logged, not returned.
			int res = pstmtDelete.executeUpdate();
			logger.info("deleteSqlView > RESULT: " + res);
		} finally {
			try {
				if (pstmtDelete != null) {
					pstmtDelete.close();
				}
			} catch (Exception e) {
			}
		}
	}

	public void deleteSqlRelation(String resourceId) throws SQLException {

		PreparedStatement pstmtDelete = null;

		try {
			pstmtDelete = dbConn.prepareStatement(deleteSqlRelation);
			pstmtDelete.setString(1, resourceId);
			pstmtDelete.execute();
		} finally {
			try {
				if (pstmtDelete != null) {
					pstmtDelete.close();
				}
			} catch (Exception e) {
			}
		}
	}

	public void deleteSqlColumns(String resourceId) throws SQLException {

		PreparedStatement pstmtDelete = null;

		try {
			pstmtDelete = dbConn.prepareStatement(deleteSqlColumns);
			pstmtDelete.setString(1, resourceId);
			pstmtDelete.execute();
		} finally {
			try {
				if (pstmtDelete != null) {
					pstmtDelete.close();
				}
			} catch (Exception e) {
			}
		}
	}

	public void deleteSqlTables(String resourceId) throws SQLException {

		PreparedStatement pstmtDelete = null;

		try {
			pstmtDelete = dbConn.prepareStatement(deleteSqlTables);
			pstmtDelete.setString(1, resourceId);
			pstmtDelete.execute();
		} finally {
			try {
				if (pstmtDelete != null) {
					pstmtDelete.close();
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Collects callee_class from each dev_module_relation row whose caller is callerClass, in
	 * result order, and returns an empty list when none match. Closing the statement also closes
	 * its ResultSet.
	 */
	public List<String> relatedResources(String callerClass) throws SQLException {

		ArrayList<String> list = new ArrayList<String>();
		PreparedStatement pstmt = null;

		try {
			pstmt = dbConn.prepareStatement(selectCallees);

			pstmt.setString(1, callerClass);

			ResultSet rs = pstmt.executeQuery();

			while (rs.next()) {
				list.add(rs.getString(1));
			}

			pstmt.close();
		} finally {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
			} catch (Exception e) {
			}
		}

		return list;
	}

	/**
	 * Runs each declaration and relation delete for the class on its own statement. If one throws,
	 * the rest are skipped, while the deletes already run stay in effect unless the connection is
	 * rolled back.
	 */
	public void deleteMinerInfo(String className) throws SQLException {
		logger.info("[MinerRepository] delete miner info > " + className);

		String[] dqs = new String[] {
				"delete from dev_module_relation where caller_class=?",
				"delete from dev_field_declaration where declaring_class=?",
				"delete from dev_method_declaration where declaring_class=?",
				"delete from dev_variable_declaration where declaring_class=?",
				"delete from dev_method_relation where caller_class=?"
		};

		String[] rdqs = new String[] {
				"delete from DEV_MNR_SQL_REL where resource_id = ?",
				"delete from DEV_MNR_SQL_COL where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)",
				"delete from DEV_MNR_SQL_TAB where sql_id in (select sql_id from DEV_MNR_SQL_REL where resource_id = ?)"
		};

		for (String q : dqs) {
			PreparedStatement pstmt = null;
			try {
				pstmt = dbConn.prepareStatement(q);
				pstmt.setString(1, className);
				pstmt.execute();
			} finally {
				try {
					if (pstmt != null) {
						pstmt.close();
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
