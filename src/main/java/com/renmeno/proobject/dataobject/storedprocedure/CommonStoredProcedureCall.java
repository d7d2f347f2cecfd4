/*
 * Runs a stored-procedure call whose text names its arguments as ':name' markers, through a JDBC
 * CallableStatement. execute scans the text, numbers the markers from 1, maps names to positions
 * and rewrites each marker to '?'. It then uses the given Session or fetches one, prepares the
 * call, binds each position from the CallParameter added under that name, and runs it. The typed
 * getters read values by the same names from that statement, so they belong between execute and
 * close.
 */
package com.renmeno.proobject.dataobject.storedprocedure;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.model.dataobject.Session;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CommonStoredProcedureCall implements StoredProcedureCall {

	private String dataSourceName;
	/**
	 * Defaults to true, so getSession takes a non-XA session unless a constructor passes false.
	 */
	private boolean isLocal = true;
	private String query;
	private boolean skipUpdatables = false;

	private Session session;
	private HashMap<String, CallParameter> paramMap = new HashMap<>();
	/**
	 * Name to position, keeping the later position when a name repeats; nameMap below maps each
	 * position back to its name.
	 */
	private HashMap<String, Integer> indexMap = new HashMap<>();
	private HashMap<Integer, String> nameMap = new HashMap<>();

	private CallableStatement cstmt = null;

	public CommonStoredProcedureCall(String query) {
		this.query = query;
	}

	public CommonStoredProcedureCall(String dataSourceName, String query) {
		this.dataSourceName = dataSourceName;
		this.query = query;
	}

	public CommonStoredProcedureCall(Session session, String query) {
		this.session = session;
		this.query = query;
	}

	public CommonStoredProcedureCall(String query, boolean isLocal) {
		this.query = query;
		this.isLocal = isLocal;
	}

	public CommonStoredProcedureCall(Session session, String query, boolean isLocal) {
		this.session = session;
		this.isLocal = isLocal;
		this.query = query;
	}

	public CommonStoredProcedureCall(String dataSourceName, String query, boolean isLocal) {
		this.dataSourceName = dataSourceName;
		this.isLocal = isLocal;
		this.query = query;
	}

	public String getQuery() {
		return query;
	}

	public void addParameter(CallParameter param) {
		paramMap.put(param.getParameterName(), param);
	}

	public void setParameters(List<CallParameter> params) {
		// A null or empty list keeps the current parameters; any other list replaces them all.
		if (params == null || params.size() == 0) {
			return;
		}

		clearParameters();
		for (CallParameter param : params) {
			addParameter(param);
		}
	}

	public void clearParameters() {
		paramMap.clear();
	}

	public void execute() throws SQLException {
		Connection conn = null;

		try {
			checkParameters();

			// A session fetched here stays in the field and is reused by a later execute.
			if (null == session) {
				session = getSession();

				if (session == null) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATASOURCE_CREATE_SESSION_FAIL);
				}

				conn = ((DBSession) session).getConnection();
			} else {
				conn = ((DBSession) session).getConnection();
			}
			// query already holds the '?' form here, and getQuery returns that form from now on.
			cstmt = conn.prepareCall(query);

			bindParameters();
			if (!skipUpdatables) {
				((DBSession) session).execute();
			}
			cstmt.execute();

		} catch (Exception e) {
			throw new SQLException(e);
		}
	}

	private Session getSession() {
		// A null name falls back to the engine's configured data source and is kept for later
		// calls.
		if (null == dataSourceName) {
			dataSourceName = ProObject.getEngineConfig().getProObjectDatasource();
		}

		if (isLocal) {
			return SessionContainer.getInstance().getNonXASession(dataSourceName, false);
		} else {
			return SessionContainer.getInstance().getXASession(dataSourceName);
		}
	}

	public void close() {
		if (cstmt != null) {
			try {
				// Only the statement is closed, and a close error is dropped.
				cstmt.close();
			} catch (SQLException e) {
				// Ignore
			}
		}
	}

	public void set(String parameterName, Object value) {
		CallParameter param = paramMap.get(parameterName);
		// A name never added is ignored, so its value is lost without error.
		if (param == null) {
			return;
		}
		param.setValue(value);
	}

	public Object get(String parameterName) throws SQLException {
		Integer index = indexMap.get(parameterName);
		if (index == null) {
			throw new SQLException("Invalid parameter name:" + parameterName);
		}
		return cstmt.getObject(indexMap.get(parameterName));
	}

	public String getString(String parameterName) throws SQLException {
		Integer index = indexMap.get(parameterName);
		if (index == null) {
			throw new SQLException("Invalid parameter name:" + parameterName);
		}
		return cstmt.getString(indexMap.get(parameterName));
	}

	public int getInt(String parameterName) throws SQLException {
		Integer index = indexMap.get(parameterName);
		if (index == null) {
			throw new SQLException("Invalid parameter name:" + parameterName);
		}
		return cstmt.getInt(index);
	}

	public long getLong(String parameterName) throws SQLException {
		Integer index = indexMap.get(parameterName);
		if (index == null) {
			throw new SQLException("Invalid parameter name:" + parameterName);
		}
		return cstmt.getLong(indexMap.get(parameterName));
	}

	public ResultSet getResultSet(String parameterName) throws SQLException {
		try {
			Integer index = indexMap.get(parameterName);
			if (index == null) {
				throw new SQLException("Invalid parameter name:" + parameterName);
			}
			// A value that is not a ResultSet fails the cast and is reported as not a cursor.
			return (ResultSet) cstmt.getObject(index);
		} catch (ClassCastException e) {
			throw new SQLException("Invalid out type, " + parameterName + "is not CURSOR type");
		}
	}

	public boolean isSkipUpdatables() {
		return skipUpdatables;
	}

	public void setSkipUpdatables(boolean skipUpdatables) {
		this.skipUpdatables = skipUpdatables;
	}

	private void checkParameters() {
		Scanner scanner = new Scanner();
		// For '{call p(:a, :b)}' the markers get positions 1 and 2, and the text becomes '{call
		// p(?, ?)}'.
		List<Scanner.SQLToken> tokenList = scanner.stringToTokens(query);

		int index = 1;
		for (Scanner.SQLToken token : tokenList) {
			if (token.getTokenNumber() == Tokens.tk_host_variable) {
				String parameterName = token.getTokenString().substring(1);
				indexMap.put(parameterName, index);
				nameMap.put(index, parameterName);
				// Pattern.quote keeps the name literal, and the (?!\w) lookahead stops ':id' from
				// matching the start of ':idx'.
				query = query.replaceFirst(":" + Pattern.quote(parameterName) + "(?!\\w)", "?");
				index++;
			}
		}
	}

	private void bindParameters() throws SQLException {
		for (Map.Entry<Integer, String> entry : nameMap.entrySet()) {
			int index = entry.getKey();
			CallParameter param = paramMap.get(entry.getValue());

			// Every marker needs a parameter of its name, or binding stops here.
			if (param == null) {
				throw new SQLException("invalid bind parameter - " + entry.getValue());
			}
			// Any type but IN is registered as an output, so a parameter that is neither IN nor
			// OUT is both registered and bound below.
			if (param.getParameterType() != CallParameter.ParameterType.IN) {
				int type = param.getSqlType();
				// marker SQL type for a cursor out parameter
				if (type == -10000001) {
					cstmt.registerOutParameter(index, CallParameter.nativeCursorType(cstmt));
				} else {
					cstmt.registerOutParameter(index, type);
				}
			}

			if (param.getParameterType() != CallParameter.ParameterType.OUT) {
				cstmt.setObject(index, param.getValue(), param.getSqlType());
			}
		}
	}
}
