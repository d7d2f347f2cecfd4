/*
 * Provides a base for typed factories that read and write one kind of data object through JDBC on
 * the connection of a session. Subclasses supply the data object, its tables and field metadata,
 * and optionally SQL text, a condition and binding hooks. Each select, insert, update or delete
 * picks one of four query sources: a named-parameter user query, a full query, SQL plus condition,
 * or a generated default query. It binds parameters through a shared running index, calls the
 * session's execute, and then runs its own statement. Immediate calls and selects copy the current
 * sql, condition and type into prev fields and clear them, so most settings last for one call
 * only. Batched writes collect on one updatable statement until executeAll, and paging, the
 * session cache, before-image statements and banned-parameter checks join this same path.
 */
package com.renmeno.proobject.dataobject.factory;

import com.google.common.primitives.Ints;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.cache.CacheManager;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.jdbc.AsyncSQLResultRsAdapter;
import com.renmeno.proobject.dataobject.jdbc.PreparedStatementIntercepter;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.dataobject.model.StatementStructure;
import com.renmeno.proobject.dataobject.monitoring.DoMonitor;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.dataobject.util.AESEncryptUtil;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.dataobject.util.IEncryptUtil;
import com.renmeno.proobject.dataobject.util.NamedParameterStatement;
import com.renmeno.proobject.dataobject.util.ScrollableList;
import com.renmeno.proobject.dataobject.util.StatementUtil;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.exception.TerminatedServiceException;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.ServiceUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import org.apache.ibatis.jdbc.SQL;

/**
 * Abstract class for querying with the database.
 */
public abstract class DBDataObjectFactory<T extends DataObject> extends DataObjectFactory<T>	{

	/**
	 * Query kind passed through the execution path; it selects the default query shape, the binder
	 * and which statement setQueryTimeout targets, where USERQUERY means the named-parameter
	 * statement.
	 */
	public enum DBType {
		SELECT,
		INSERT,
		UPDATE,
		DELETE,
		USERQUERY
	}

	/*
	 * select resources.
	 */
	private PreparedStatement selectStatement;
	/**
	 * Cursor of the current select. get and getDataObjectList run a new query only while it is
	 * null, so a result set installed by setResultSet is read instead of executing. The list
	 * getters hand it to the list and null it.
	 */
	private ResultSet selectResultSet;
	private ResultSetMetaData selectResultSetMeta;
	/**
	 * Set by getForwardList, getScrollableList and getDataObjectList just before executing; get()
	 * reuses whatever type the previous call left here.
	 */
	private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
	/**
	 * Fallback limit for getDataObjectList, used when the configured row size is 0.
	 */
	private static final int DEFAULT_ROW_MAX_COUNT = 50000;
	/**
	 * Only read when maxRowCheck is on; loadDataObjectConfig replaces 0 with
	 * DEFAULT_ROW_MAX_COUNT.
	 */
	private int rowMaxCount = 0;
	/**
	 * Statement and result set pairs owned by open ForwardList and ScrollableList objects, keyed
	 * by list id. cleanUp(list) closes one entry. multiSelectResourceClose closes all of them and
	 * sets the map to null, and registListKey recreates it.
	 */
	private Map<String, StatementStructure> multiSelectResource = new HashMap<>();

	/**
	 * Shared by successive batched add, update and remove calls while type, sql, condition and
	 * generated-key fields stay the same; immediate calls close it in their finally block.
	 */
	private PreparedStatement updatableStatement;
	/**
	 * Data object of the write in progress, read by the insert, update and delete binders and by
	 * the session-cache update.
	 */
	private DataObject updatableDataObject;
	/**
	 * Arrays.hashCode of the last generated-key field list; a different list forces the updatable
	 * statement to be rebuilt.
	 */
	private int autoIncreasedColumnsHashCode = 0;

	/**
	 * Named-parameter statement for setUserQuery; recreated on every execution and closed by get,
	 * getDataObjectList or closeDataResource.
	 */
	private NamedParameterStatement userQueryStatement;
	private String userQuery = null;

	/**
	 * Optional statements from getBeforeImagePreStatement and getBeforeImagePostStatement, run
	 * around the main UPDATE, DELETE or INSERT on the same session connection.
	 */
	private PreparedStatement beforeImagePreStatement;
	private PreparedStatement beforeImagePostStatement;

	/**
	 * Default of 300 rows per round trip, replaced by the configured value in
	 * loadDataObjectConfig.
	 */
	private int fetchSize = 300;
	/**
	 * 0 turns automatic flushing off, so batched rows wait for executeAll.
	 */
	private int batchAutoExecuteSize = 0;
	/**
	 * Rows queued since the last flush; reset by executeAll, clearBatch, init and the auto-flush
	 * in executeUpdate.
	 */
	private int batchedCnt = 0;
	/**
	 * Query and condition set by the subclass.
	 * <p>
	 * 둘 다 없으면 select/insert/update/delete 모두 default 쿼리를 만든다.
	 */
	public String currentSql;
	/**
	 * Text appended after WHERE through getCondition; subclasses bind its placeholders in
	 * onPrepareCondition.
	 */
	public String currentCondition;
	/**
	 * Type of the call in progress; set(…) reads it to choose the DELETE fallback and the
	 * encryption path.
	 */
	private DBType currentDBType;
	/**
	 * Snapshot of the last executed sql, condition and type. The next write compares these with
	 * the current values to decide whether the cached updatable and before-image statements can be
	 * reused.
	 */
	private String prevSql;
	private String prevCondition;
	private DBType prevDBType;
	/**
	 * Last SQL text built by a statement builder; returned unchanged when an existing statement is
	 * reused, so logging still has text.
	 */
	private String currentQuery = null;

	/*
	 * Parameter
	 */
	private List<String> parameterValues = new ArrayList<>();
	/*
	 * Paging field
	 */
	private int pageSize = 10;
	/**
	 * -1 means no window; isPagable needs startRow > -1 and rowCount > 0.
	 */
	private int startRow = -1;
	/**
	 * Rows per page for the running query, computed by applyPageNumber.
	 */
	private int rowCount = 0;
	/**
	 * 0 means no cap; a positive value limits the effective page size.
	 */
	private int pageMaxSize = 0;
	/**
	 * 0 turns paging off. applyPageNumber turns it into startRow and rowCount just before a select
	 * or count, and initPageConfig resets it afterwards, so a page number applies to one query
	 * only.
	 */
	private int pageNumber = 0;
	/**
	 * When set, it is appended after the query in place of the ROWNUM wrapper, and its two ?
	 * receive startRow then rowCount.
	 */
	private String pageQuery;
	private boolean isPaging = false;
	/**
	 * Column text put straight into ORDER BY; setPageNumber with a sort field checks it against
	 * known columns first.
	 */
	private String sortField;
	private String sortType = "ASC";
	/**
	 * Wraps any select as a subquery so getResultCount can read COUNT(*) from one row.
	 */
	private static final String _COUNT_QUERY_PRE = "SELECT COUNT(*) FROM ( \n";
	private static final String _COUNT_QUERY_POST = "\n ) QUERY";
	private static final String _SORT_QUERY = "ORDER BY";
	/**
	 * ROWNUM window templates: the inner bound is the last row wanted and the outer one is the row
	 * before the first. Page 3 of 10 binds 30 and 20 and returns rows 21 to 30.
	 */
	private static final String _PAGE_QUERY_PRE_FIRST = "SELECT * FROM ( SELECT ";
	private static final String _PAGE_QUERY_PRE_SECOND = " QUERY.*, ROWNUM RN FROM (\n ";
	private static final String _PAGE_QUERY_POST = " \n ) QUERY WHERE ROWNUM <= ? ) WHERE RN > ? ";
	/**
	 * Same window for user queries, which bind by name, so the bounds are PORN1 and PORN2 instead
	 * of ?.
	 */
	private static final String _PAGE_USERQUERY_POST = " \n ) QUERY WHERE ROWNUM <= :PORN1 ) WHERE RN > :PORN2 ";
	private String pageHint = "";

	/**
	 * When true, get and getDataObjectList throw EmptyResultException on zero rows, and each list
	 * built by the list getters receives the flag.
	 */
	private boolean emptyResultCheck = false;

	/**
	 * Set to true when makeDefaultSelectQuery generates the key-based WHERE.
	 */
	protected boolean isDefaultCondition = false;
	protected boolean isDynamicCondition = false;
	/**
	 * When true, the generated INSERT and UPDATE column lists and their binders all skip fields
	 * whose value in the data object is null, so placeholders and bound values keep the same
	 * count.
	 */
	private boolean isIgnoreNullValue = false;
	/**
	 * Set by setResultSet. While true, get and getDataObjectList do not close the select statement
	 * and only drop the result set reference.
	 */
	private boolean asyncExecute = false;
	/**
	 * Set by setUserQuery and cleared after the next execution, so a user query serves one call.
	 */
	private boolean useUserQuery = false;
	/**
	 * Subclass switch: currentSql is used verbatim and onPrepareFullQuery binds it; cleared after
	 * each execution.
	 */
	protected boolean useFullQuery = false;

	/**
	 * When on, String fields flagged encrypted are encrypted before binding and decrypted in
	 * bindResult.
	 */
	public boolean useEncryptField = false;
	/**
	 * Enables the rowMaxCount limit in getDataObjectList.
	 */
	private boolean maxRowCheck = false;
	/**
	 * Null until resolved; isAutoCommit() fills it from the session on first use.
	 */
	private Boolean isAutoCommit = null;
	/**
	 * Set by remove(boolean). While true, set(…, DataObject, parameter, …) binds the factory field
	 * value instead of the data object's, because that remove has no data object; cleared after
	 * each write.
	 */
	private boolean removeFactoryParam = false;
	private boolean useSessionCache = false;
	private boolean isBeforeImage = false;
	/**
	 * Turned on by loadDataObjectConfig when the configuration supplies a banned list; every bound
	 * value is then checked by validateBannedParams.
	 */
	private boolean banQueryParameter = false;
	/**
	 * Level at which rendered SQL is logged and computed; when the logger is below it, the
	 * rendering is skipped.
	 */
	private Level queryLevel = Level.INFO;
	/**
	 * When true, get(field, …) logs metadata of the first result column for every field read.
	 */
	private boolean printResultSet = false;
	private List<String> bannedParameter;

	/**
	 * DataObject instance whose class name identifies the session cache.
	 */
	private T origin = getDataObject();
	/**
	 * Only set by the name-based constructors.
	 */
	private String dataSourceName;
	/**
	 * Key values this factory put into the session cache; inserts and updates add to it, deletes
	 * remove from it.
	 */
	private Set<Object> cacheKeySet = new HashSet<>();

	/**
	 * UserQuery, Parameter
	 */
	private Map<String, Object> bindingParameters = new HashMap<>();

	/**
	 * Data-object fields by field name, filled by buildDataObjectInfoMap; getAutoIncreasedColumns
	 * resolves generated-key field names here.
	 */
	private Map<String, MetaField> infoMap = new HashMap<>();

	/*
	 * Parameter index used while binding.
	 */
	protected int index = 1;

	/**
	 * Resolved once by findKeyField and then cached. isExistKey false records that no usable key
	 * was found, so later lookups return false at once.
	 */
	private MetaField keyFieldInfo;
	private boolean isExistKey = true;

	/*
	 * encrypt
	 */
	private String encryptKey = "ENCRYPTION_KEY_PLACEHOLDER";
	private IEncryptUtil encryptModule = new AESEncryptUtil(encryptKey);

	/*
	 * timeout
	 */
	private int timeout = 0;

	/*
	 * logger module
	 */
	private ProObjectLogger logger = (ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger());

	/**
	 * 	constructor
	 */
	public DBDataObjectFactory() {
		// Binds to the default session of SessionContainer and then loads configuration, which
		// needs that session.
		super(((SessionContainer.getInstance()).getSession()));
		loadDataObjectConfig();
	}

	/**
	 * @param isAutoCommit
	 * 		true if commit after execute.
	 * 		false if not commit after execute.
	 */
	public DBDataObjectFactory(boolean isAutoCommit) {
		super(((SessionContainer.getInstance()).getSession()));
		this.isAutoCommit = isAutoCommit;
		loadDataObjectConfig();
	}

	/**
	 * @param name
	 * 		data source name.
	 */
	public DBDataObjectFactory(String name) {
		// On an event-loop thread no session is fetched, so super receives null and
		// loadDataObjectConfig returns early, leaving field defaults in place.
		super(((ProObjectThread.isEventLoopThread()) ? null : (SessionContainer.getInstance()).getSession(name)));
		dataSourceName = name;
		loadDataObjectConfig();
	}

	/**
	 * @param name
	 * 		data source name.
	 * @param isAutoCommit
	 * 		true if commit after execute.
	 * 		false if not commit after execute.
	 */
	public DBDataObjectFactory(String name, boolean isAutoCommit) {
		super(((SessionContainer.getInstance()).getSession(name)));
		this.isAutoCommit = isAutoCommit;
		dataSourceName = name;
		loadDataObjectConfig();
	}

	/**
	 * @param session
	 * 		DBSession. <br>
	 * 		system used.
	 */
	@Deprecated
	public DBDataObjectFactory(Session session) {
		super(session);
		loadDataObjectConfig();
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	private Connection getConnection() {
		DBSession dbSession = (DBSession) getSession();
		// The connection is requested with the auto-commit flag that isAutoCommit() resolves.
		Connection con = dbSession.getConnection(isAutoCommit());
		logger.finest("[DATAOBJECT_FACTORY] dataobjectfactory get connection {0}", con); //$NON-NLS-1$
		return con;
	}

	private boolean attachToSession() {
		DBSession dbSession = (DBSession) getSession();
		// Registers this factory with the session as holding open statements; the double cast only
		// satisfies the generic signature.
		return dbSession.addUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
	}

	private boolean detachFromSession() {
		DBSession dbSession = (DBSession) getSession();
		return dbSession.removeUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
	}

	public void setEmptyResultCheck(boolean emptyResultCheck) {
		this.emptyResultCheck = emptyResultCheck;
	}

	public boolean getEmptyResultCheck() {
		return emptyResultCheck;
	}

	public void setFieldEncryption(boolean useEncryptField) {
		this.useEncryptField = useEncryptField;
	}

	/**
	 * @param isAutoCommit
	 * 		deprecated 된 메서드이므로 왠만하면 생성자에서 직접 입력해서 사용할 것.
	 * 		true if commit after execute.
	 * 		false if not commit after execute.
	 * 
	 */
	@Deprecated
	public void setAutoCommit(boolean isAutoCommit) {
		this.isAutoCommit = isAutoCommit;
	}

	/**
	 * getAutoCommit.
	 * sytem used.
	 * @return boolean <br>
	 */
	public boolean isAutoCommit() {
		// Resolved once and cached, so later changes to the session's auto-commit are not seen.
		if (this.isAutoCommit == null) {
			// session이 없으면 false.
			this.isAutoCommit = (getSession() == null) ? false : ((DBSession) getSession()).isAutoCommit();
		}
		return this.isAutoCommit;
	}

	/**
	 * @param size
	 * 		paging size
	 */
	public void setPageSize(int size) {
		// Zero or negative becomes 0; applyPageNumber then yields rowCount 0, isPagable is false,
		// and no window is applied.
		pageSize = (size > 0) ? size : 0;
	}

	public void setPageSizeMax(int sizeMax) {
		// Zero or negative becomes 0, which applyPageNumber treats as no cap.
		pageMaxSize = (sizeMax > 0) ? sizeMax : 0;
	}

	public void setPageQuery(String pageQuery) {
		this.pageQuery = pageQuery;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageNumber(int pageNumber, String sortField, String sortType) {
		// Only DESC changes sortType, and a later call with ASC does not reset it.
		if ("DESC".equalsIgnoreCase(sortType)) {
			this.sortType = sortType;
		}
		// Without a sort field, the single key column of the factory fields is used if
		// findKeyField finds one; otherwise the previous sortField stays.
		if (sortField == null) {
			if (this.keyFieldInfo == null && findKeyField()) {
				this.sortField = this.keyFieldInfo.getColumnName();
			}
		} else {
			// The name is put straight into ORDER BY, so it must match a known field, column or
			// table.column first.
			if (!isSortableField(sortField)) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[] { this.getClass().getName() });
			}
			this.sortField = sortField;
		}
		setPageNumber(pageNumber);
	}

	/**
	 * Trims the name and accepts it when it matches a data-object field's column, field name or
	 * alias. It also accepts the column or table.column of any data-object or factory field, all
	 * compared without case. Fields without a column are ignored.
	 */
	private boolean isSortableField(String name) {
		String target = name.trim();
		if (findColumnToDataObjectField(target) != null) {
			return true;
		}
		List<MetaField> candidates = new ArrayList<>(getDataObjectFields());
		candidates.addAll(getFactoryFields());
		for (MetaField field : candidates) {
			if (field.getColumnName() == null) {
				continue;
			}
			if (target.equalsIgnoreCase(field.getColumnName())) {
				return true;
			}
			if (field.getTableName() != null && target.equalsIgnoreCase(field.getTableName() + "." + field.getColumnName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Computes the row window from pageNumber, using min(pageSize, pageMaxSize) when a cap is set.
	 * With pageSize 30, pageMaxSize 20 and page 3, startRow is 2 * 20 = 40 and rowCount is 20.
	 */
	private void applyPageNumber() {
		if (pageNumber == 0) {
			return;
		}
		if (pageNumber == 1) {
			startRow = 0;
		} else {
			// Page 1 starts at row 0; page n skips (n - 1) full pages of the effective size.
			startRow = (pageNumber - 1) * ((pageMaxSize > 0) ? (pageSize > pageMaxSize) ? pageMaxSize : pageSize : pageSize);
		}
		// Same effective size as above: pageSize, capped by pageMaxSize when that is positive.
		rowCount = (pageMaxSize > 0) ? (pageMaxSize > 0) ? (pageSize > pageMaxSize) ? pageMaxSize : pageSize : pageSize : pageSize;
		isPaging = isPagable();
	}

	/**
	 * Fetches one page as a forward list; the page number is used once and then reset by
	 * executeQuery.
	 */
	public ForwardList<T> getPage(int pageNumber) {
		setPageNumber(pageNumber);
		return getForwardList();
	}

	private boolean isPagable() {
		return startRow > -1 && rowCount > 0;
	}

	/**
	 * Resets only the window. pageSize, pageMaxSize, sortField and sortType keep their values for
	 * later pages.
	 */
	private void initPageConfig() {
		startRow    = -1;
		rowCount    = 0;
		pageNumber  = 0;
		isPaging    = false;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Prepares the factory for reuse after cleanUp, recreating bindingParameters and reloading
	 * configuration and the field map.
	 */
	@Override
	public void init() {
		batchedCnt = 0;
		initPageConfig();
		if (bindingParameters == null) {
			bindingParameters = new HashMap<>();
		}
		loadDataObjectConfig();
	}

	@Override
	public void cleanUp() {
		// Pending batch rows are executed before statements are closed. A failure is logged rather
		// than thrown, so closing still happens.
		try {
			executeAll();
		} catch (ProObjectRuntimeException e) {
			logger.severe("[DATAOBJECT_FACTORY] executeBatch fail."); //$NON-NLS-1$
		}
		closeDataResource();
		closeFactoryResources();
	}

	/**
	 * Release resources used by the given ForwardList.
	 */
	public void cleanUp(ForwardList<T> forwardlist) {
		// Async lists carry no id and were never registered, so there is nothing to release.
		String listId = forwardlist.getListId();
		if (listId == null) {
			return;
		}
		if (multiSelectResource == null) {
			logger.severe("[DATAOBJECT_FACTORY] there is no select resources."); //$NON-NLS-1$
			return;
		}
		// Only this list's statement and result set are closed; other open lists keep theirs.
		StatementStructure resources = multiSelectResource.get(listId);
		try {
			if (resources != null) {
				resources.close();
				multiSelectResource.remove(listId);
			}
		} catch (ProObjectRuntimeException e) {
			throw e;
		}
		/*
		 * multi resource와 updatable statement가 모두 없으면 세션에서 detach해준다.
		 */
		if ((multiSelectResource == null || multiSelectResource.isEmpty()) && (updatableStatement == null)) {
			boolean isRemoved = detachFromSession();
			logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved); //$NON-NLS-1$
		}
	}

	/**
	 * Release resources used by the given ScrollableList.
	 */
	public void cleanUp(ScrollableList<T> scrollablelist) {
		// Same release path as the ForwardList overload, for scrollable cursors.
		String listId = scrollablelist.getListId();
		if (listId == null) {
			return;
		}
		if (multiSelectResource == null) {
			logger.severe("[DATAOBJECT_FACTORY] there is no select resources."); //$NON-NLS-1$
			return;
		}
		StatementStructure resources = multiSelectResource.get(listId);
		try {
			if (resources != null) {
				resources.close();
				multiSelectResource.remove(listId);
			}
		} catch (ProObjectRuntimeException e) {
			throw e;
		}
		/*
		 * multi resource와 updatable statement가 모두 없으면 세션에서 detach해준다.
		 */
		if ((multiSelectResource == null || multiSelectResource.isEmpty()) && (updatableStatement == null)) {
			boolean isRemoved = detachFromSession();
			logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved); //$NON-NLS-1$
		}
	}


	/**
	 * Release statements and result sets used by this factory.
	 */
	public void closeDataResource() {
		// Each close runs in its own try, so one failing close does not stop the remaining ones.
		try {
			selectStatementClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] select statement close fail."); //$NON-NLS-1$
		}
		try {
			multiSelectResourceClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] select statement close fail."); //$NON-NLS-1$
		}
		try {
			updatableStatementClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] update statement close fail."); //$NON-NLS-1$
		}
		try {
			userQueryStatementClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] user query statement close fail."); //$NON-NLS-1$
		}
		try {
			beforeImagePreStatementClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] before image pre statement close fail."); //$NON-NLS-1$
		}
		try {
			beforeImagePostStatementClose();
		} catch (ProObjectRuntimeException e) {
			logger.severe("DATAOBJECT_FACTORY] before image post statement close fail."); //$NON-NLS-1$
		}
	}

	protected void closeFactoryResources() {
		// parameterValues and infoMap are recreated on demand by saveQueryParamValue and
		// buildDataObjectInfoMap. bindingParameters is recreated by setBindParameter and init.
		if (parameterValues != null) {
			parameterValues.clear();
			parameterValues = null;
		}
		if (bindingParameters != null) {
			bindingParameters.clear();
			bindingParameters = null;
		}
		if (infoMap != null) {
			infoMap.clear();
			infoMap = null;
		}
		/*
		 * 모든 resource를 정리했으므로 세션에서 detach해준다.
		 */
		boolean isRemoved = detachFromSession();
		logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved); //$NON-NLS-1$
	}

	/**
	 * A statement for a list outlives the call, so with isMulti the factory is attached to the
	 * session first. The cursor type comes from resultSetType and is always read-only.
	 */
	private PreparedStatement createSelectStatement(String query, boolean isMulti) {
		PreparedStatement ps = null;
		try {
			Connection con = getConnection();
			if (isMulti) {
				attachToSession();
			}
			ps = con.prepareStatement(query, resultSetType, ResultSet.CONCUR_READ_ONLY);
			return ps;
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAILE, 
					new String[] { this.getClass().getName() },
					e);
		}
	}

	/**
	 * Any previous select statement and result set are closed, so each call prepares a fresh
	 * statement. It applies the paging wrapper when isPaging and returns the final SQL text.
	 */
	private String getSelectStatement(boolean isMulti) throws ProObjectRuntimeException {
		if (selectStatement != null) {
			selectStatementClose();
		}
		String query = null;
		if (selectStatement == null) {
			query = getSelectQuery();
			if (isPaging) {
				query = getPagingQuery(query);
			}
			selectStatement = createSelectStatement(query, isMulti);
			logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for Select {0}", this.getClass().getName()); //$NON-NLS-1$

			try {
				logger.fine("[DATAOBJECT_FACTORY] set FetchSize to PreparedStatement {0}", fetchSize); //$NON-NLS-1$
				selectStatement.setFetchSize(fetchSize);
				// Runs after the field is assigned, because setQueryTimeout works on
				// selectStatement.
				setQueryTimeout(DBType.SELECT);
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
			}
		}
		if (query != null) {
			currentQuery = query;
		}
		return currentQuery;
	}

	/**
	 * Example with no pageQuery, an empty hint and sortField ID: "SELECT * FROM ( SELECT  QUERY.*,
	 * ROWNUM RN FROM (\n <query>    ORDER BY ID ASC \n ) QUERY WHERE ROWNUM <= ? ) WHERE RN > ? ".
	 * The sort sits inside the inner query, so rows are numbered after ordering.
	 */
	private String getPagingQuery(String query) {
		StringBuilder sb = new StringBuilder();
		/**
		 * generic paging query
		 */
		if (pageQuery != null) {
			sb.append(query);
			sb.append(" ");
			sb.append(pageQuery); /* including parameter holder */
		} else {
			sb.append(_PAGE_QUERY_PRE_FIRST);
			sb.append(pageHint);
			sb.append(_PAGE_QUERY_PRE_SECOND);
			sb.append(query);
			if (sortField != null) {
				logger.finer("[DATAOBJECT_FACTORY] page sort type {0}", sortType); //$NON-NLS-1$
				logger.finer("[DATAOBJECT_FACTORY] page sort by {0}", sortField); //$NON-NLS-1$

				sb.append("    ");
				sb.append(_SORT_QUERY);
				sb.append(" ");
				sb.append(sortField);
				sb.append(" ");
				sb.append(sortType);
			}
			// User queries bind by name, so they need the PORN1 and PORN2 placeholders instead of
			// positional ?.
			if (useUserQuery) {
				sb.append(_PAGE_USERQUERY_POST);
			} else {
				sb.append(_PAGE_QUERY_POST);
			}
		}
		query = sb.toString();
		logger.finest("[DATAOBJECT_FACTORY] Paging Query {0} ", query); //$NON-NLS-1$
		return query;
	}

	/**
	 * True when the existing updatable statement must be replaced: its type, sql or condition
	 * changed, or, with generated keys, the field list changed.
	 */
	private boolean validateUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
		if (updatableStatement == null) {
			return false;
		}
		if (autoGeneratedColumns == null) {
			return checkValidationUpdatableStatement(type);
		} else {
			return checkValidationUpdatableStatement(type, autoGeneratedColumns);
		}
	}

	private boolean checkValidationUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
		return checkValidationUpdatableStatement(type) || (Arrays.hashCode(autoGeneratedColumns) != this.autoIncreasedColumnsHashCode);
	}

	private boolean checkValidationUpdatableStatement(DBType type) {
		// Sql and condition are compared as references with !=, so they match only when the same
		// String objects are reused.
		return (type != prevDBType) || (currentSql != prevSql || currentCondition != prevCondition);
	}

	/**
	 * Queued rows are executed before the old statement is closed, so switching the statement does
	 * not drop them.
	 */
	private void invalidUpdatableStatement() {
		executeAll();
		updatableStatementClose();
	}

	/**
	 * Builds the write statement only when none is cached. The query comes from currentSql,
	 * currentSql plus condition, a generated default with condition, getDefaultQuery, or a
	 * generated default, in that order of precedence.
	 */
	private String getUpdatableStatement(DBType type, boolean immediate, String[] autoIncreasedFields) throws ProObjectRuntimeException {
		if (validateUpdatableStatement(type, autoIncreasedFields)) {
			invalidUpdatableStatement();
		}
		String query = null;
		if (updatableStatement == null) {
			// Full and user queries use currentSql as written, with no WHERE appended.
			if (useFullQuery || useUserQuery) {
				query = currentSql;
			} else {
				// With currentSql the condition is appended after WHERE. Without a condition,
				// UPDATE and DELETE throw QUERY_BUILD_FAIL and INSERT uses the SQL alone.
				if (currentSql != null) {
					if (currentCondition != null) {
						query = currentSql + "\n WHERE \n" + getCondition();
					} else {
						if (DBType.UPDATE == type || DBType.DELETE == type) {
							throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[] { this.getClass().getName() });
						} else if (DBType.INSERT == type) {
							query = currentSql;
						}
					}
				} else {
					if (currentCondition != null) {
						/*
						 * currentSql 은 없지만 condition이 있는 경우에는 getDefaultQuery()와 상관없이
						 * condition을 붙인 default query를 생성한다.
						 */
						query = makeDefaultUpdatableQueryWithCondition(updatableDataObject, type);
					} else {
						/*
						 * subclass에서 getDefaultQuery() method를 정의한 경우 getDefaultQuery()를 사용하고,
						 * 정의하지 않은 경우 default query를 생성한다.
						 */
						logger.finer("[DATAOBJECT_FACTORY] select default query type {0}", type); //$NON-NLS-1$
						query = getDefaultQuery(type);
						if (query == null) {
							query = makeDefaultUpdatableQuery(updatableDataObject, type);
						}
					}
				}
			}
			/**
			 * autoIncreasedFields != null 일경우 execute 후 생성된 값을 돌려받을 column 목록.
			 */
			String[] autoIncreasedColumns = getAutoIncreasedColumns(autoIncreasedFields);
			// A batched call (immediate false) attaches the factory to the session, since the
			// statement stays open after the call.
			updatableStatement = createUpdatableStatement(query, immediate, autoIncreasedColumns);
			setQueryTimeout(type);

			if (autoIncreasedFields != null) {
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", autoIncreasedFields.toString()); //$NON-NLS-1$
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", autoIncreasedColumns.toString()); //$NON-NLS-1$
				// Remembered so checkValidationUpdatableStatement can see a changed field list on
				// the next call.
				this.autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
			}
			logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for {0} {1}", type, this.getClass().getName()); //$NON-NLS-1$
		}
		// When a cached statement was reused, query stays null and the previous text is returned.
		if (query != null) {
			currentQuery = query;
		}
		return currentQuery;
	}

	/**
	 * Passing column names asks the driver to return those generated values through
	 * getGeneratedKeys.
	 */
	private PreparedStatement createUpdatableStatement(String query, boolean immediate, String[] autoGeneratedColumns) {
		PreparedStatement ps = null;
		try {
			Connection con = getConnection();
			if (!immediate) {
				// batch 실행 시에는 세션에 등록한다.
				attachToSession();
			}
			if (autoGeneratedColumns == null) {
				ps = con.prepareStatement(query);
			} else {
				ps = con.prepareStatement(query, autoGeneratedColumns);
			}
			return ps;
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAILE, 
					new String[] { this.getClass().getName() },
					e);
		}
	}

	/**
	 * Prepared on the same session connection as the main statement; a failure is logged and
	 * rethrown with BEFOREIMAGE_STATEMENT_CREATE_FAIL.
	 */
	private PreparedStatement createBeforeImagePreStatement(String beforeImagePreSql) {
		try {
			Connection con = getConnection();
			PreparedStatement ps = con.prepareStatement(beforeImagePreSql);
			return ps;
		} catch (SQLException e) {
			logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePreStatement for {0}", this.getClass().getName()); //$NON-NLS-1$
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL, 
					new String [] { this.getClass().getName() },
					e);
		}
	}

	private PreparedStatement createBeforeImagePostStatement(String beforeImagePostSql) {
		try {
			Connection con = getConnection();
			PreparedStatement ps = con.prepareStatement(beforeImagePostSql);
			return ps;
		} catch (SQLException e) {
			logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePostStatement for {0}", this.getClass().getName()); //$NON-NLS-1$
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL, 
					new String [] { this.getClass().getName() },
					e);
		}
	}

	/**
	 * Rebuilds the pre statement when type or sql changed. It returns the SQL text only when it
	 * prepares a new statement, and null when it keeps an existing one or the subclass supplies no
	 * SQL.
	 */
	private String getBeforeImagePreStatement(DBType type) {

		if (beforeImagePreStatement != null && (type != prevDBType || currentSql != prevSql)) { 
			/**
			 * 	type 또는 sql이 바뀌면 statement를 다시 만든다.
			 */ 
			beforeImagePreStatementClose();
		}

		String beforeImagePreSql = null;
		if (beforeImagePreStatement == null) {
			beforeImagePreSql = getBeforeImagePreStatement();
			if (beforeImagePreSql != null) {
				beforeImagePreStatement = createBeforeImagePreStatement(beforeImagePreSql);
			}
		}

		return beforeImagePreSql;
	}

	/**
	 * Same lifecycle as the pre statement, for the statement run after the main write.
	 */
	private String getBeforeImagePostStatement(DBType type) {

		if (beforeImagePostStatement != null && (type != prevDBType || currentSql != prevSql)) { 
			/**
			 * 	type 또는 sql이 바뀌면 statement를 다시 만든다.
			 */ 
			beforeImagePostStatementClose();
		}

		String beforeImagePostSql = null;
		if (beforeImagePostStatement == null) {
			beforeImagePostSql = getBeforeImagePostStatement();
			if (beforeImagePostSql != null) {
				beforeImagePostStatement = createBeforeImagePostStatement(beforeImagePostSql);
			}
		}

		return beforeImagePostSql;
	}

	/**
	 * On failure close is tried once more and the code is thrown either way; the field keeps its
	 * reference because it is nulled only after a successful close.
	 */
	private void beforeImagePreStatementClose() {
		if (beforeImagePreStatement != null) {
			try {
				beforeImagePreStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] beforeimage prestatement close {0}", beforeImagePreStatement); //$NON-NLS-1$
				beforeImagePreStatement = null;
			} catch (SQLException se) {
				logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePreStatement for {0}", this.getClass().getName()); //$NON-NLS-1$
				try {
					beforeImagePreStatement.close();
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
							new String[] { this.getClass().getName() },
							e);
				}
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
						new String[] { this.getClass().getName() },
						se);
			}
		}
	}

	/**
	 * Same close-and-retry rule as the pre statement.
	 */
	private void beforeImagePostStatementClose() {
		if (beforeImagePostStatement != null) {
			try {
				beforeImagePostStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] beforeimage poststatement close {0}", beforeImagePostStatement); //$NON-NLS-1$
				beforeImagePostStatement = null;
			} catch (SQLException se) {
				logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePostStatement for {0}", this.getClass().getName()); //$NON-NLS-1$
				try {
					beforeImagePostStatement.close();
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
							new String[] { this.getClass().getName() },
							e);
				}
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
						new String[] { this.getClass().getName() },
						se);
			}
		}
	}

	/**
	 * TYPE_SCROLL_INSENSITIVE는 cursor 이동이 양방향이 가능하다.
	 * ForwardList에서는 자동으로 TYPE_FORWARD_ONLY로 바꾸고,
	 * ScrollableList에서는 자동으로 TYPE_SCROLL_INSENSITIVE로 바꾼다.
	 * @param resultSetType
	 * 		the resultset type. <br>
	 */
	private void setResultSetType(int resultSetType) {
		// Read by createSelectStatement when the next select statement is prepared.
		this.resultSetType = resultSetType;
	}

	/**
	 * set maximum execute batch size.
	 * must run before using addBatch.
	 * If set 0, disable auto execute.
	 * Type=update
	 * @param batchAutoExecuteSize
	 */
	public void setBatchAutoExecuteSize(int batchAutoExecuteSize) {
		// Example: with 100, the 101st queued row triggers the session's execute (see
		// executeUpdate).
		this.batchAutoExecuteSize = batchAutoExecuteSize;
	}

	/**
	 * set FetchSize.
	 * default is 300.
	 * must run before selecting(getDataObjectList, getForwardList, getScrollableList).
	 * Type=select
	 * @param fetchSize
	 */
	public void setFetchSize(int fetchSize) {
		// Applied to the select statement and the user-query statement when they are created.
		this.fetchSize = fetchSize;
	}

	/**
	 * close PrepareStatement
	 */
	private void selectStatementClose() {
		// The result set is closed before its statement, and selectStatement is nulled only after
		// a successful close.
		selectResultSetClose();
		if (selectStatement != null) {
			try {
				selectStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] select statement close {0}", selectStatement); //$NON-NLS-1$
				selectStatement = null;
			} catch (SQLException se) {
				try {
					if (selectStatement != null) {
						selectStatement.close();
					}
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE,
							new String[] { this.getClass().getName() },
							e);
				}
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE,
						new String[] { this.getClass().getName() },
						se);
			}
		}
	}

	/**
	 * Clears the cached metadata with the cursor so get(field, …) cannot read metadata of a closed
	 * result.
	 */
	private void selectResultSetClose() {
		try {
			if (selectResultSet != null) {
				selectResultSet.close();

				selectResultSet = null;
				selectResultSetMeta = null;
			}
		} catch (SQLException e1) {
			try {
				if (selectResultSet != null) {
					selectResultSet.close();
				}
				selectResultSetMeta = null;
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL,
						new String[] { this.getClass().getName() },
						e);
			}
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL,
					new String[] { this.getClass().getName() },
					e1);
		}
	}

	/**
	 * Closes every registered list's resources. The map is cleared and nulled only when all closes
	 * succeed; a failure rethrows and leaves the map in place, with entries after the failing one
	 * still open.
	 */
	private void multiSelectResourceClose() {
		if (multiSelectResource != null) {
			boolean isSuccess = false;
			try {
				Iterator<Map.Entry<String, StatementStructure>> iterator = multiSelectResource.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, StatementStructure> entry = iterator.next();
					StatementStructure structure = entry.getValue();
					structure.close();
				}
				isSuccess = true;
			} catch (ProObjectRuntimeException e) {
				throw e;
			} finally {
				if (isSuccess) {
					multiSelectResource.clear();
					multiSelectResource = null;
				}
			}
		}
	}

	/**
	 * The reference is nulled only after a successful close; on failure close is tried once more
	 * and the error is thrown.
	 */
	private void updatableStatementClose() {
		if (updatableStatement != null) {
			try {
				logger.finest("[DATAOBJECT_FACTORY] update statement close {0}", updatableStatement); //$NON-NLS-1$
				updatableStatement.close();
				updatableStatement = null;
			} catch (SQLException se) {
				try {
					if (updatableStatement != null) {
						updatableStatement.close();
					}
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(
							ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE,
							new String [] { this.getClass().getName() },
							e);
				}
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE,
						new String [] { this.getClass().getName() },
						se);
			}
		}
	}

	/**
	 * Maps generated-key field names to upper-case column names through infoMap. For a field seq
	 * with column seq_no the result is SEQ_NO; with no column it is SEQ. An unknown field throws
	 * FieldNotFoundException.
	 */
	private String[] getAutoIncreasedColumns(String[] autoIncreasedFields) {
		if (autoIncreasedFields == null) {
			return null;
		}
		String[] autoIncreasedColumns = new String[autoIncreasedFields.length];
		int index = 0;

		for (String field : autoIncreasedFields) {
			MetaField meta = this.infoMap.get(field);
			if (meta == null) {
				throw new FieldNotFoundException(field);
			}
			if (meta.getColumnName() == null || meta.getColumnName().isEmpty()) {
				/**
				 * column 명이 없으면 field 명을 사용한다.
				 */
				autoIncreasedColumns[index++] = meta.getFieldName().toUpperCase();
			} else {
				autoIncreasedColumns[index++] = meta.getColumnName().toUpperCase();
			}
		}
		return autoIncreasedColumns;
	}

	/**
	 * Immediate write that also returns generated keys. It prepares or reuses the statement,
	 * binds, calls the session's execute, runs the pre image, executes, runs the post image,
	 * copies generated values into the data object, and then maintains the session cache.
	 */
	private int executeUpdate(DBType type, DataObject dataObject, String[] autoIncreasedFields) {
		logger.finest("[DATAOBJECT_FACTORY] start execute query for {0} from {1}", type, this.getClass().getName()); //$NON-NLS-1$
		updatableDataObject = dataObject;
		currentDBType = type;
		String query = null;
		String queryString = "";

		String exception = null;
		String classType = null;

		if (useUserQuery == false) {
			query = getUpdatableStatement(type, true, autoIncreasedFields);
		} else {
			query = createUserQueryStaetment(userQuery, autoIncreasedFields);
		}

		int cnt = 0;
		// Binders advance this shared counter, so it must restart at the first placeholder for
		// every execution.
		index = 1;
		try {
			// The binder follows the query source: named parameters for user queries, the subclass
			// hook for full queries, otherwise the type-specific binder.
			if (useUserQuery) {
				onPrepareUserQuery(userQueryStatement);
			} else if (useFullQuery) {
				onPrepareFullQuery(updatableStatement, dataObject);
			} else {
				bindParameter(type, dataObject);
			}

			// Logged after binding because the rendering reads the recorded parameterValues;
			// logQuery then clears them for the next statement.
			queryString = logQuery(query);
			DBSession dbSession = (DBSession)getSession();
			// The session's execute runs before this statement, so work already pending on the
			// session runs first.
			dbSession.execute();

			// For UPDATE and DELETE the subclass's pre statement runs before the main statement,
			// bound by onPrepareBeforeImage with index reset to 1.
			if (isBeforeImage && ((DBType.UPDATE == type) || (DBType.DELETE == type))) {
				query = getBeforeImagePreStatement(type);
				if (beforeImagePreStatement != null && query != null) {
					this.index = 1;
					onPrepareBeforeImage(beforeImagePreStatement, dataObject);
					if (query != null && logger.isLoggable(queryLevel) == true) {
						// parameterValues is cleared after rendering, so the pre statement's
						// values do not mix into later logs.
						logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Prequery : \n{0}", StringUtil.getQueryString(query, parameterValues));
						parameterValues.clear();
					}
					try {
						int bfcnt = beforeImagePreStatement.executeUpdate();
						if (bfcnt == 0) {
							logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
						}
						logger.fine("[DATAOBJECT_FACTORY] beforeImagePre query execute cnt {0}", bfcnt);
					} catch (SQLException e) {
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, StringUtil.getQueryString(query, parameterValues), e);
					}
				}
			}

			// With DATAOBJECT monitoring on, execution goes through DoMonitor with the rendered
			// query; otherwise the statement runs directly.
			if (useUserQuery) {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					cnt = DoMonitor.executeUpdateUserQuery(userQueryStatement.getStatement(), this, queryString, type);
				} else {
					cnt = userQueryStatement.executeUpdate();
				}
			} else {
				if (updatableStatement == null) {
					currentCondition = null;
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "preparedStatement is empty"); //$NON-NLS-1$
				}

				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					cnt = DoMonitor.executeUpdate(updatableStatement, this, queryString, type);
				} else {
					if (updatableStatement != null) {
						cnt = updatableStatement.executeUpdate();
					}
				}

				// Post image runs after the main statement for UPDATE and INSERT, and not for user
				// queries.
				if (isBeforeImage && ((DBType.UPDATE == type) || (DBType.INSERT == type))) {
					query = getBeforeImagePostStatement(type);
					if (beforeImagePostStatement != null && query != null) {
						this.index = 1;
						onPrepareBeforeImage(beforeImagePostStatement, dataObject);
						if (query != null && logger.isLoggable(queryLevel) == true) {
							logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Postquery : \n{0}", StringUtil.getQueryString(query, parameterValues));
							parameterValues.clear();
						}
						try {
							int bfcnt = beforeImagePostStatement.executeUpdate();
							if (bfcnt == 0) {
								logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
							}
							logger.fine("[DATAOBJECT_FACTORY] beforeImagePost query execute cnt {0}", bfcnt);
						} catch (SQLException e) {
							throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, StringUtil.getQueryString(query, parameterValues), e);
						}
					}
				}
			}

			// When rows changed, the first generated-keys row is read and its columns are matched
			// to autoIncreasedFields by position. Null values leave the data object's field
			// unchanged.
			if (cnt > 0) {
				/*
				 *  autoIncreasedFields 값에 따라 dataObject에 자동으로 증가된 내역을 set 해준다.
				 */
				ResultSet rs = null;
				if (useUserQuery) {
					rs = userQueryStatement.getGeneratedKeys();
				} else {
					rs = updatableStatement.getGeneratedKeys();
				}
				boolean isSuccess = rs.next();
				if (isSuccess) {
					List<Integer> values = getAutoIncreasedValue(rs, autoIncreasedFields.length);
					for (int index = 0; index < autoIncreasedFields.length; index++) {
						Integer value = values.get(index);
						if (value != null) {
							dataObject.set(autoIncreasedFields[index], value);
						}
					}
				}
				rs.close();
			}

		} catch (SQLException se) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, se);
		} catch (FieldNotFoundException e) {
			throw new FieldNotFoundException(exception);
		} catch (ClassCastException ce) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, 
					new String[] { exception, classType },
					ce);
		} catch (Throwable e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		} finally {
			// Runs even when execution fails: it snapshots type, sql and condition for statement
			// reuse and clears the one-shot settings, so they do not leak into the next call.
			this.prevDBType = type;
			this.prevSql = this.currentSql;
			this.prevCondition = this.currentCondition;

			this.currentCondition = null;
			this.currentSql = null;
			this.currentDBType = null;
			this.useFullQuery = false;
			this.removeFactoryParam = false;

			this.useUserQuery = false;
			this.userQuery = null;
			this.bindingParameters.clear();
			this.timeout = 0;
		}
		// The cache is touched only when rows changed and the session cache is enabled.
		if (useSessionCache && !useUserQuery && cnt != 0) {
			DataObject cachedContent = null;
			CacheManager sessionCache = this.getSessionCache();
			if (sessionCache == null) {
				this.getSessionCache();
				logger.finest("create 1-level cache {0}", this.getClass().getName()); //$NON-NLS-1$
			}
			// The cache is kept only when a key field is found. INSERT stores the object under its
			// key value, UPDATE merges non-null fields into the cached copy, and DELETE removes
			// the entry.
			if (findKeyField()) {
				if (sessionCache == null || keyFieldInfo == null || !isExistKey) {
					return cnt;
				} else {
					if (type == DBType.INSERT) {
						// The key's column is mapped back to a data-object field, so the key value
						// is read from the inserted object.
						String key = findColumnToDataObjectField(keyFieldInfo.getColumnName()).getFieldName();
						Object keyValue = dataObject.get(key);
						if (keyValue != null) {
							sessionCache.cacheContent(keyValue, dataObject);
							cacheKeySet.add(keyValue);
						}
					} else if (type == DBType.UPDATE) {
						// The update cache key is read from the factory field named by the key,
						// not from the updated data object.
						if (getField(keyFieldInfo.getFieldName()) != null) {
							cachedContent = sessionCache.getContent(getField(keyFieldInfo.getFieldName()));
						}
						if (cachedContent != null) {
							for (MetaField f : getDataObjectFields()) {
								Object value = dataObject.get(f.getFieldName());
								if (value != null) {
									cachedContent.set(f.getFieldName(), value);
								}
							}
							sessionCache.cacheContent(getField(keyFieldInfo.getFieldName()), cachedContent);
							cacheKeySet.add(getField(keyFieldInfo.getFieldName()));
						}
					} else if (type == DBType.DELETE) {
						// Delete takes the key from the deleted data object when there is one,
						// otherwise from the factory field, as remove(boolean) does.
						if (updatableDataObject != null) {
							sessionCache.removeContent(updatableDataObject.get(keyFieldInfo.getFieldName()));
							cacheKeySet.remove(updatableDataObject.get(keyFieldInfo.getFieldName()));
						} else {
							sessionCache.removeContent(getField(keyFieldInfo.getFieldName()));
							if (cacheKeySet != null) {
								cacheKeySet.remove(getField(keyFieldInfo.getFieldName()));
							}
						}
					}
				}
			}
		}
		logger.finest("[DATAOBJECT_FACTORY] end execute query {0}", this.getClass().getName()); //$NON-NLS-1$
		logger.fine("[DATAOBJECT_FACTORY] result Count {0}", cnt); //$NON-NLS-1$
		return cnt;
	}

	/**
	 * Write path for add, update and remove. Immediate calls run like the generated-key variant
	 * without key retrieval; batched calls add the bound row to the shared statement and may flush
	 * automatically.
	 */
	private int executeUpdate(DBType type, DataObject dataObject, boolean immediate) {
		logger.finest("[DATAOBJECT_FACTORY] start execute query for {0} from {1}", type, this.getClass().getName()); //$NON-NLS-1$
		logger.finest("[DATAOBJECT_FACTORY] execute Type immediate is {0}", immediate); //$NON-NLS-1$

		updatableDataObject = dataObject;
		currentDBType = type;
		String query = null;
		String queryString = "";

		if (useUserQuery == false) {
			// A batched call asks getUpdatableStatement not to close anything, so rows keep
			// collecting on the same prepared statement.
			query = getUpdatableStatement(type, immediate, null);
		} else {
			query = createUserQueryStaetment(userQuery);
		}

		int cnt = 0;
		index = 1;
		try {
			if (useUserQuery) {
				onPrepareUserQuery(userQueryStatement);
			} else if (useFullQuery) {
				onPrepareFullQuery(updatableStatement, dataObject);
			} else {
				bindParameter(type, dataObject);
			}

			queryString = logQuery(query);
			DBSession dbSession = (DBSession)getSession();
			// Only immediate calls call the session's execute and run before images; batched rows
			// wait for a flush.
			if (immediate) {
				/*
				 *  Execute all statement in dbSession.
				 */
				dbSession.execute();

				if (isBeforeImage && ((DBType.UPDATE == type) || (DBType.DELETE == type))) {
					query = getBeforeImagePreStatement(type);
					if (beforeImagePreStatement != null && query != null) {
						index = 1;
						onPrepareBeforeImage(beforeImagePreStatement, dataObject);
						if (query != null && logger.isLoggable(queryLevel) == true) {
							logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Prequery : \n{0}", StringUtil.getQueryString(query, parameterValues));
							parameterValues.clear();
						}
						try {
							int bfcnt = beforeImagePreStatement.executeUpdate();
							if (bfcnt == 0) {
								logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
							}
							logger.fine("[DATAOBJECT_FACTORY] beforeImagePre query execute cnt {0}", bfcnt);
						} catch (SQLException e) {
							throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, StringUtil.getQueryString(query, parameterValues), e);
						}
					}
				}

				if (useUserQuery) {
					if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
						cnt = DoMonitor.executeUpdateUserQuery(userQueryStatement.getStatement(), this, queryString, type);
					} else {
						cnt = userQueryStatement.executeUpdate();
					}
				} else {
					if (updatableStatement == null) {
						currentCondition = null;
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "preparedStatement is empty"); //$NON-NLS-1$
					}

					if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
						cnt = DoMonitor.executeUpdate(updatableStatement, this, queryString, type);
					} else {
						if (updatableStatement != null) {
							cnt = updatableStatement.executeUpdate();
						}
					}

					if (isBeforeImage && ((DBType.UPDATE == type) || (DBType.INSERT == type))) {
						query = getBeforeImagePostStatement(type);
						if (beforeImagePostStatement != null && query != null) {
							index = 1;
							onPrepareBeforeImage(beforeImagePostStatement, dataObject);
							if (query != null && logger.isLoggable(queryLevel) == true) {
								logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Postquery : \n{0}", StringUtil.getQueryString(query, parameterValues));
								parameterValues.clear();
							}
							try {
								int bfcnt = beforeImagePostStatement.executeUpdate();
								if (bfcnt == 0) {
									logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
								}
								logger.fine("[DATAOBJECT_FACTORY] beforeImagePost query execute cnt {0}", bfcnt);
							} catch (SQLException e) {
								throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, StringUtil.getQueryString(query, parameterValues), e);
							}
						}
					}
				}
			} else {
				// Queued rows are not executed here; the return value is the running batch count,
				// not an update count.
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					DoMonitor.addBatch(updatableStatement, this, queryString, type);
				} else {
					if (updatableStatement != null) {
						updatableStatement.addBatch();
					}
				}
				batchedCnt++;

				// The flush starts when the count passes the limit. With batchAutoExecuteSize 100,
				// the 101st row calls the session's execute, returns 101 and resets the count to
				// 0.
				if (batchAutoExecuteSize > 0 &&  batchedCnt > batchAutoExecuteSize) {
					dbSession.execute();
					cnt = batchedCnt;
					batchedCnt = 0;
				} else {
					cnt = batchedCnt;
				}
			}
		} catch (SQLException se) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, se);
		} finally {
			this.prevDBType = type;
			this.prevSql = this.currentSql;
			this.prevCondition = this.currentCondition;
			// Batched calls keep sql, condition, type and statement, so the next add with the same
			// settings reuses the statement; immediate calls clear them and close it.
			if (immediate) {
				this.currentCondition = null;
				this.currentSql = null;
				this.currentDBType = null;
				this.useFullQuery = false;
				updatableStatementClose();
			}
			this.removeFactoryParam = false;

			this.useUserQuery = false;
			this.userQuery = null;
			this.bindingParameters.clear();
			this.timeout = 0;
		}

		// Same cache maintenance as the generated-key variant, using cnt, which for batched calls
		// is the queued count.
		if (useSessionCache && !useUserQuery && cnt != 0) {
			DataObject cachedContent = null;
			CacheManager sessionCache = this.getSessionCache();
			if (sessionCache == null) {
				sessionCache = this.getSessionCache();
				logger.finest("create 1-level cache {0}", this.getClass().getName()); //$NON-NLS-1$
			}
			if (findKeyField()) {
				if (sessionCache == null || keyFieldInfo == null || !isExistKey) {
					return cnt;
				} else {
					if (type == DBType.INSERT) {
						String key = findColumnToDataObjectField(keyFieldInfo.getColumnName()).getFieldName();
						Object keyValue = dataObject.get(key);
						if (keyValue != null) {
							sessionCache.cacheContent(keyValue, dataObject);
							cacheKeySet.add(keyValue);
						}
					} else if (type == DBType.UPDATE) {
						if (getField(keyFieldInfo.getFieldName()) != null) {
							cachedContent = sessionCache.getContent(getField(keyFieldInfo.getFieldName()));
						}
						if (cachedContent != null) {
							for (MetaField f : getDataObjectFields()) {
								Object value = dataObject.get(f.getFieldName());
								if (value != null) {
									cachedContent.set(f.getFieldName(), value);
								}
							}
							sessionCache.cacheContent(getField(keyFieldInfo.getFieldName()), cachedContent);
							cacheKeySet.add(getField(keyFieldInfo.getFieldName()));
						}
					} else if (type == DBType.DELETE) {
						if (updatableDataObject != null) {
							sessionCache.removeContent(updatableDataObject.get(keyFieldInfo.getFieldName()));
							cacheKeySet.remove(updatableDataObject.get(keyFieldInfo.getFieldName()));
						} else {
							sessionCache.removeContent(getField(keyFieldInfo.getFieldName()));
							if (cacheKeySet != null) {
								cacheKeySet.remove(getField(keyFieldInfo.getFieldName()));
							}
						}
					}
				}
			}
		}
		logger.finest("[DATAOBJECT_FACTORY] end execute query {0}", this.getClass().getName()); //$NON-NLS-1$
		logger.fine("[DATAOBJECT_FACTORY] result Count {0}", cnt); //$NON-NLS-1$
		return cnt;
	}

	/**
	 * Single-result select; the statement is not attached to the session.
	 */
	private boolean executeQuery() {
		return executeQuery(false);
	}

	/**
	 * execute query for select.
	 * @param isMulti
	 * 		true if don't auto-release resources.
	 * 		false if auto-release data resources after GET mehod execute.
	 * @return boolean
	 * 		true if successful execute.
	 * 		false if fail execute.
	 */
	private boolean executeQuery(boolean isMulti) {
		// Paging is applied first, because getSelectStatement and createUserQueryStaetment read
		// isPaging when building the SQL.
		logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}", DBType.SELECT, this.getClass().getName()); //$NON-NLS-1$
		String query = null;
		applyPageNumber();
		if (useUserQuery == false) {
			query = getSelectStatement(isMulti);
		} else {
			query = createUserQueryStaetment(userQuery);
		}

		index = 1;
		// Returns false when no statement could be prepared.
		if (selectStatement == null && userQueryStatement == null) {
			logger.severe("[DATAOBJECT_FACTORY] {0} : selectstatement is null", this.getClass().getName()); //$NON-NLS-1$
			return false;
		}
		try {
			// Query parameters are bound first. The paging bounds come after because the window
			// placeholders follow the query's own in the wrapped SQL.
			if (useUserQuery) {
				onPrepareUserQuery(userQueryStatement);
			} else if (useFullQuery) {
				onPrepareFullQuery(selectStatement, null);
			} else if (currentSql != null) {
				onPrepareSeparatedQuery(selectStatement, null);
				if (currentCondition != null) {
					onPrepareCondition(selectStatement);
				}
			} else {
				if (currentCondition != null) {
					onPrepareCondition(selectStatement);
				} else {
					onPrepareDefaultSelect(selectStatement);
				}
			}

			if (isPaging) {
				if (useUserQuery) {
					onPreparePagingParameter(userQueryStatement);
				} else {
					onPreparePagingParameter(selectStatement);
				}
			}
			// The session's execute runs before the select, so writes pending on the session come
			// before the read.
			DBSession dbSession = (DBSession)getSession();
			/*
			 *  Execute all pending statements in the session before selecting.
			 */
			dbSession.execute();

			if (useUserQuery) {
				executeUserSelectStatement(query);
			} else {
				executeSelectStatement(query);
			}

		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		} finally {
			// Clears the one-shot state, but not useUserQuery, because get() still checks it to
			// pick the row mapper; the callers reset it afterwards.
			this.currentDBType = DBType.SELECT;
			this.prevDBType = this.currentDBType;
			this.prevSql = this.currentSql;
			this.prevCondition = this.currentCondition;
			this.currentCondition = null;
			this.currentSql = null;
			this.useFullQuery = false;
			this.currentDBType = null;
			this.userQuery = null;
			initPageConfig();
			this.timeout = 0;
			logger.finest("[DATAOBJECT_FACTORY] End execute query {0}", this.getClass().getName()); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * The rendered SQL is built only when loggable and is passed to DoMonitor even when empty.
	 */
	private void executeSelectStatement(String query) throws SQLException {
		String queryString = "";
		if (query != null && logger.isLoggable(queryLevel)) {
			queryString = StringUtil.getQueryString(query, this.parameterValues);
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] selectStatement query {0}", queryString);
		}

		if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
			selectResultSet = DoMonitor.executeQuery(this.selectStatement, this, queryString);
		} else {
			selectResultSet = selectStatement.executeQuery();
		}
	}

	/**
	 * The rendered text uses the named statement's own parameters, not parameterValues.
	 */
	private void executeUserSelectStatement(String query) throws SQLException {
		String queryString = "";
		if (logger.isLoggable(queryLevel)) {
			queryString = StringUtil.getQueryString(query, this.userQueryStatement.getParameters());
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
		}

		if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
			selectResultSet = DoMonitor.executeQuery(this.userQueryStatement.getStatement(), this, queryString);
		} else {
			selectResultSet = userQueryStatement.executeQuery();
		}
	}

	/**
	 * For the ROWNUM template the first ? is the last row (startRow + rowCount) and the second is
	 * startRow; a custom pageQuery receives startRow then rowCount. With startRow 20 and rowCount
	 * 10 this binds 30 and 20, or 20 and 10.
	 */
	private void onPreparePagingParameter(PreparedStatement ps) {
		logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
		if (pageQuery == null) {
			set(index++, Integer.class, (startRow + rowCount), ps);
			set(index, Integer.class, startRow, ps);
		} else {
			set(index++, Integer.class, startRow, ps);
			set(index, Integer.class, rowCount, ps);
		}
	}

	/**
	 * Named equivalent of the positional binder, with the same value order.
	 */
	private void onPreparePagingParameter(NamedParameterStatement ps) throws SQLException {
		logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
		if (pageQuery == null) {
			ps.setInt("PORN1", (startRow + rowCount));
			ps.setInt("PORN2", startRow);
		} else {
			ps.setInt("PORN1", startRow);
			ps.setInt("PORN2", rowCount);
		}
	}

	/**
	 * Binds every entry of bindingParameters by name, using setNull for null values, and returns
	 * false when the map is empty. index is counted but not used by name binding.
	 */
	private boolean onPrepareUserQuery(NamedParameterStatement statement) {
		if (bindingParameters.isEmpty()) {
			return false;
		}
		String fieldName = null;
		Object fieldValue = null;

		try {
			Iterator<String> it = bindingParameters.keySet().iterator();
			index = 1;
			while (it.hasNext()) {
				fieldName = it.next();
				fieldValue = bindingParameters.get(fieldName);

				if (fieldValue == null) {
					statement.setNull(fieldName);
				} else {
					statement.setObject(fieldName, fieldValue);
				}
				index++;
			}
		} catch (SQLException e) {
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION, this.getClass().getName(), e);
		} catch (IllegalArgumentException e) {
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER, new String[] { fieldName, fieldValue.toString() }, e);
		} catch (Exception e) {
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION, this.getClass().getName(), e);
		}
		return true;
	}

	/**
	 * Maps one row of selectResultSet onto a new data object, skipping null values; any failure
	 * becomes FieldNotFoundException.
	 */
	private DataObject mappingUserQueryResult(ResultSet rs) throws FieldNotFoundException, SQLException {
		DataObject dataObject = getDataObject();

		String exception = null;
		try {
			for (MetaField field : getDataObjectFields()) {
				Object value = get(field, field.getFieldType(), selectResultSet);
				if (value == null) {
					continue;
				} else {
					dataObject.set(field.getFieldName(), value);
				}
			}
		} catch (Exception e) {
			throw new FieldNotFoundException(exception);
		}
		return dataObject;
	}

	/**
	 * Returns the rendered SQL for DoMonitor, or an empty string when the query is null or the
	 * logger is below queryLevel.
	 */
	private String logQuery(String query) {
		if (query == null) {
			return "";
		}
		if (logger.isLoggable(queryLevel) == false) {
			return "";
		}
		String queryString = null;
		if (useUserQuery) {
			queryString = StringUtil.getQueryString(query, this.userQueryStatement.getParameters());
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
		} else {
			queryString = StringUtil.getQueryString(query, this.parameterValues);
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] updatableStatement query : \n{0}", queryString);
			parameterValues.clear();
		}
		return queryString;
	}

	/**
	 * Get data object from one query.
	 * @return DataObject
	 * @throws ProObjectRuntimeException
	 */
	@Override
	public T get() throws ProObjectRuntimeException {
		// Returns one mapped row. With the session cache and isPrepareKey it first looks up the
		// cache by the factory's key value. Otherwise it runs the query, unless a result set is
		// already waiting, and maps only the first row.
		validateServiceBeforeExecute();

		try {
			T cachedContent = null;
			CacheManager sessionCache = this.getSessionCache();
			boolean cacheNotFount = false;
			if (useSessionCache && isPrepareKey()) {
				if (keyFieldInfo == null) {
					findKeyField();
				}
				if (sessionCache != null) {
					cachedContent = getCacheContent(sessionCache);
				}
				if (cachedContent != null) {
					return cachedContent;
				}
				if (cachedContent == null) {
					cacheNotFount = true;
				}
			}
			if (selectResultSet == null) {
				executeQuery();
			}
			// Only the first row is read; remaining rows are discarded when the statement is
			// closed in finally.
			boolean hasNext = selectResultSet.next();
			if (emptyResultCheck && !hasNext) {
				throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
			}
			if (hasNext) {
				if (useUserQuery) {
					cachedContent = (T) mappingUserQueryResult(selectResultSet);
				} else {
					cachedContent = bindResult(selectResultSet);
				}
				// A fetched row is cached under the factory key value only when caching and
				// isPrepareKey both apply.
				if (useSessionCache && keyFieldInfo != null && isPrepareKey()) {
					if (sessionCache != null) {
						sessionCache.cacheContent(getField(keyFieldInfo.getFieldName()), cachedContent);
					}
				}
				return cachedContent;
			} else {
				return null;
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		} finally {
			// A normal select closes its statement and cursor, so the next get queries again. An
			// async result is only dropped, because this factory did not create it.
			if (asyncExecute == false) {
				selectStatementClose();
			}
			if (useUserQuery) {
				useUserQuery = false;
				bindingParameters.clear();
				userQueryStatementClose();
			}
			if (useFullQuery) {
				useFullQuery = false;
			}
			if (asyncExecute) {
				asyncExecute = false;
				selectResultSet = null;
			}
		}
	}

	/**
	 * Return List<DataObject> The data object is forward only.
	 * @return List<T>
	 * @throws FieldNotFoundException
	 */
	@Override
	public ForwardList<T> getForwardList() {
		// Returns a lazy forward-only list that owns the statement and cursor. They are registered
		// under a new list id and the fields are nulled, so the next select does not close them;
		// cleanUp(list) releases them.
		validateServiceBeforeExecute();
		setResultSetType(ResultSet.TYPE_FORWARD_ONLY);
		// When the condition text differs from the last one, prevCondition is dropped.
		if (prevCondition != null && currentCondition != null) {
			if (!currentCondition.equals(prevCondition)) {
				prevCondition = null;
			}
		}
		if (selectResultSet == null) {
			executeQuery(true);
		}

		ForwardList<T> list ;
		// Async results are not registered and the list gets no id, so cleanUp(list) returns early
		// for them.
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			list = new ForwardList<T>(this, selectResultSet, getDataObject(), getDataObjectFields());
		} else {
			String listId = createUniqueKey();
			StatementStructure resources = new StatementStructure(selectStatement, selectResultSet);
			registListKey(listId, resources);
			list = new ForwardList<T>(listId, this, selectResultSet, getDataObject(), getDataObjectFields());
		}
		list.setEmptyResultCheck(emptyResultCheck);
		selectResultSet = null;
		selectStatement = null;

		if (useUserQuery) {
			useUserQuery = false;
			bindingParameters.clear();
		}

		return list;
	}

	/**
	 * Return List<DataObject> The data object is scrollable.
	 * @return List<DataObject>
	 */
	public ScrollableList<T> getScrollableList() {
		// Same ownership handover as getForwardList, with a scroll-insensitive cursor so the list
		// can move both ways.
		validateServiceBeforeExecute();
		setResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE);
		if (prevCondition != null && currentCondition != null) {
			if (!currentCondition.equals(prevCondition)) {
				prevCondition = null;
			}
		}
		if (selectResultSet == null) {
			executeQuery(true);
		}

		ScrollableList<T> list;
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			list = new ScrollableList<T>(this, selectResultSet, getDataObject(), getDataObjectFields());
		} else {
			String listId = createUniqueKey();
			StatementStructure resources = new StatementStructure(selectStatement, selectResultSet);
			registListKey(listId, resources);
			list = new ScrollableList<T>(listId, this, selectResultSet, getDataObject(), getDataObjectFields());
		}
		list.setEmptyResultCheck(emptyResultCheck);
		selectResultSet = null;
		selectStatement = null;

		if (useUserQuery) {
			useUserQuery = false;
			bindingParameters.clear();
		}

		return list;
	}

	/**
	 * Return List<DataObject>.
	 * @return List<DataObject>
	 * @throws FieldNotFoundException
	 */
	public ArrayList<T> getDataObjectList() throws FieldNotFoundException {
		// Reads every row into memory at once, then closes the statement as get() does.
		validateServiceBeforeExecute();
		setResultSetType(ResultSet.TYPE_FORWARD_ONLY);
		if (prevCondition != null && currentCondition != null) {
			if (!currentCondition.equals(prevCondition)) {
				prevCondition = null;
			}
		}
		if (selectResultSet == null) {
			executeQuery();
		}

		ArrayList<T> list = new ArrayList<>();
		boolean hasNext = false;
		int rowCount = 0;
		try {
			hasNext = selectResultSet.next();
			if (emptyResultCheck && !hasNext) {
				throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
			}

			while (hasNext) {
				// The check runs before each add against the rows already added. With rowMaxCount
				// 50000, a result of 50001 rows passes and one of 50002 throws.
				if (maxRowCheck) {
					if (rowCount > rowMaxCount) {
						throw new ProObjectRuntimeException(
								ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION,
								new String [] { Integer.toString(rowCount), Integer.toString(rowMaxCount)});
					}
				}
				list.add(bindResult(selectResultSet));
				hasNext = selectResultSet.next();
				rowCount++;
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		} finally {
			if (asyncExecute == false) {
				selectStatementClose();
			}
			if (useUserQuery) {
				useUserQuery = false;
				bindingParameters.clear();
				userQueryStatementClose();
			}
			if (useFullQuery) {
				useFullQuery = false;
			}
			if (asyncExecute) {
				asyncExecute = false;
				selectResultSet = null;
			}
		}
		return list;
	}

	/**
	 * Returns the update count of an async result, or executes the user query immediately.
	 * @return int
	 */
	public int add() {
		if (useUserQuery == false) {
			if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
				try {
					// saturatedCast clamps, so 3,000,000,000 becomes 2,147,483,647 instead of
					// wrapping.
					return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
				} catch (SQLException e) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
				} finally {
					selectResultSet = null;
				}
			} else {
				return 0;
			}
		} else {
			return add(null, true);
		}
	}

	/**
	 * Add DataObject to batch query. The batch query is executed when executeBatch() method is invoked.
	 * @param insert
	 * 		DataObject to insert.
	 */
	public void add(DataObject insert) {
		// Queues the row on the shared statement; nothing runs until executeAll, an auto-flush or
		// cleanUp.
		add(insert, false);
	}

	/**
	 * Add DataObject to batch query. or Add DataObject to query
	 * @param insert
	 * 		DataObject to insert.
	 * @param immediate
	 * 		true if execute query immediately.
	 * 		false if add query to batch query.
	 * 		The batch query is executed when executeBatch() method is invoked.
	 */
	public int add(DataObject insert, boolean immediate) {
		// A waiting async result short-circuits the call, returning its update count and consuming
		// it instead of executing.
		validateServiceBeforeExecute();
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			try {
				return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
			} finally {
				selectResultSet = null;
			}
		}
		return executeUpdate(DBType.INSERT, insert, immediate);
	}

	/**
	 * Add DataObject list to batch query. and execute batch query.
	 * @param insertList
	 * 		DataObject List to insert.
	 * @return int
	 * 		batch execute result
	 */
	public int add(List<DataObject> insertList) {
		// Queues each object, then runs the batch; the return value is the length of executeAll's
		// result array.
		for (DataObject input : insertList) {
			add(input);
		}
		return executeAll();
	}

	/**
	 * Add DataObject and execute query immediately.
	 * And add StringArray(autoIncreasedFields)'s fields to dataObject.
	 * @param insert
	 * 		DataObject to insert.
	 * @param autoIncreasedFields
	 * 		automatically increased field list.
	 * @return int
	 */
	public int add(DataObject insert, String... autoIncreasedFields) {
		// Always immediate, because generated keys can only be read after execution.
		validateServiceBeforeExecute();
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			try {
				return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
			} finally {
				selectResultSet = null;
			}
		}
		return executeUpdate(DBType.INSERT, insert, autoIncreasedFields);
	}

	/**
	 * Does nothing and returns 0 unless a user query is set.
	 */
	public int remove() {
		if (useUserQuery == false) {
			return 0;
		} else {
			return remove(null, true);
		}
	}

	/**
	 * With no data object, bound values come from factory fields through removeFactoryParam.
	 */
	public int remove(boolean immediate) {
		removeFactoryParam = true;
		return remove(null, immediate);
	}

	/**
	 * Add DataObject to batch query. The batch query is executed when executeBatch() method is invoked.
	 * @param delete
	 * 		DataObject to delete.
	 */
	public void remove(DataObject delete) {
		remove(delete, false);
	}

	/**
	 * Add DataObject to batch query. or Add DataObject to query
	 * @param delete
	 * 		DataObject to delete.
	 * @param immediate
	 * 		true if execute query immediately.
	 * 		false if add query to batch query.
	 * 		The batch query is executed when executeBatch() method is invoked.
	 */
	public int remove(DataObject delete, boolean immediate) {
		// A waiting async result is returned instead of executing, as in add.
		validateServiceBeforeExecute();
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			try {
				return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
			} finally {
				selectResultSet = null;
			}
		}
		return executeUpdate(DBType.DELETE, delete, immediate);
	}

	/**
	 * Does nothing and returns 0 unless a user query is set.
	 */
	public int update() {
		if (useUserQuery == false) {
			return 0;
		} else {
			return update(null, true);
		}
	}

	/**
	 * Add DataObject to batch query. This batch update query is executed when executeBatch() method is invoked.
	 * @param update
	 * 		DataObject to update
	 */
	public void update(DataObject update) {
		update(update, false);
	}

	/**
	 * Add DataObject to batch query. or Add DataObject to query
	 * @param update
	 * 		DataObject to update
	 * @param immediate
	 * 		true if execute query immediately.
	 * 		false if add query to batch query.
	 * 		The batch query is executed when executeBatch() method is invoked.
	 */
	public int update(DataObject update, boolean immediate) {
		validateServiceBeforeExecute();
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			try {
				return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
			} finally {
				selectResultSet = null;
			}
		}
		return executeUpdate(DBType.UPDATE, update, immediate);
	}

	/**
	 * Add DataObject to query and execute query immediately.
	 * @param update
	 * 		DataObject to update.
	 * @param autoIncreasedColumns
	 * 		modify automatically increased column list.
	 * @return int
	 */
	public int update(DataObject update, String... autoIncreasedColumns) {
		// Same immediate generated-key path as add(DataObject, String...), run as UPDATE.
		validateServiceBeforeExecute();
		if (selectResultSet != null && selectResultSet instanceof AsyncSQLResultRsAdapter) {
			try {
				return longToInt(((AsyncSQLResultRsAdapter) selectResultSet).getUpdateCount());
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
			} finally {
				selectResultSet = null;
			}
		}
		return executeUpdate(DBType.UPDATE, update, autoIncreasedColumns);
	}

	/**
	 * Execute the batched statements.
	 * @return number of executed batch entries
	 */
	public int executeAll() {
		// Executes the queued rows of the shared statement and returns the number of batch result
		// entries, or 0 when no statement is pending. After a non-empty result the statement is
		// closed and the counter reset.
		int[] cnt = null;

		if (this.updatableStatement != null) {
			try {
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT)) {
					cnt = DoMonitor.executeBatch(updatableStatement, this, prevDBType, batchedCnt);
				} else {
					cnt = this.updatableStatement.executeBatch();
				}
				if (cnt.length > 0) {
					logger.fine("[DATAOBJECT_FACTORY] executeBatch end. batch count : {0}", batchedCnt); //$NON-NLS-1$
					batchedCnt = 0;
					updatableStatementClose();
				}
				/**
				 * select 리소스가 모두 닫힌 경우에만 세션에서 detach한다.
				 */
				if (selectResultSet == null && selectStatement == null && (multiSelectResource == null || multiSelectResource.isEmpty())) {
					boolean isRemoved = detachFromSession();
					logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", this, isRemoved);
				}
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to execute batch.", e);
			} catch (ProObjectRuntimeException e) {
				throw e;
			}
		}
		if (cnt == null) {
			return 0;
		} else {
			return cnt.length;
		}
	}

	/**
	 * clearBatch.
	 */
	public void clearBatch() {
		// Discards queued rows without executing them, then closes the statement under the same
		// detach rule as executeAll.
		if (this.updatableStatement != null) {
			try {
				updatableStatement.clearBatch();
				logger.fine("[DATAOBJECT_FACTORY] clearBatch end. clear count : {0}", batchedCnt); //$NON-NLS-1$
				batchedCnt = 0;
				updatableStatementClose();
				/**
				 * select 리소스가 모두 닫힌 경우에만 세션에서 detach한다.
				 */
				if (selectResultSet == null && selectStatement == null && (multiSelectResource == null || multiSelectResource.isEmpty())) {
					boolean isRemoved = detachFromSession();
					logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", this, isRemoved);
				}
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to clear batch.", e);
			} catch (ProObjectRuntimeException e) {
				throw e;
			}
		}
	}

	/**
	 * Retrieve the row count of the SELECT query with COUNT(*).
	 * @return long
	 * 		row count, 0 if none.
	 */
	public long getResultCount() {

		// Counts rows by wrapping the same select, paged if a page is set, as "SELECT COUNT(*)
		// FROM ( \n<query>\n ) QUERY" on a separate statement. It binds as executeQuery does and
		// closes everything in finally.
		logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}", DBType.SELECT, this.getClass().getName()); //$NON-NLS-1$

		String query = null;
		PreparedStatement countStatement = null;
		NamedParameterStatement countNamedStatement = null;
		ResultSet rs = null;
		applyPageNumber();

		if (useUserQuery == false) {
			query = this.getSelectQuery();
			if (isPaging) {
				query = getPagingQuery(query);
			}
			query = _COUNT_QUERY_PRE + query + _COUNT_QUERY_POST;
			// Not attached to the session, because this statement is closed before the method
			// returns.
			countStatement = createSelectStatement(query, false);
		} else {
			query = userQuery;
			if (isPaging) {
				query = getPagingQuery(query);
			}
			query = _COUNT_QUERY_PRE + query + _COUNT_QUERY_POST;
			try {
				countNamedStatement = new NamedParameterStatement(getConnection(), query);
			} catch (SQLException e) {
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAILE, 
						new String[] { this.getClass().getName() } );
			}
		}

		index = 1;
		if (countStatement == null && countNamedStatement == null) {
			return 0L;
		}
		try {
			if (useUserQuery) {
				onPrepareUserQuery(countNamedStatement);
			} else if (useFullQuery) {
				onPrepareFullQuery(countStatement, null);
			} else if (currentSql != null) {
				onPrepareSeparatedQuery(countStatement, null);
				if (currentCondition != null) {
					onPrepareCondition(countStatement);
				}
			} else {
				if (currentCondition != null) {
					onPrepareCondition(countStatement);
				} else {
					onPrepareDefaultSelect(countStatement);
				}
			}

			if (isPaging) {
				if (useUserQuery) {
					onPreparePagingParameter(countNamedStatement);
				} else {
					onPreparePagingParameter(countStatement);

				}
			}

			String queryString = "";
			if (useUserQuery) {
				if (logger.isLoggable(queryLevel)) {
					queryString = StringUtil.getQueryString(query, countNamedStatement.getParameters());
					logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
				}

				rs = countNamedStatement.executeQuery();
			} else {
				if (query != null && logger.isLoggable(queryLevel)) {
					queryString = StringUtil.getQueryString(query, this.parameterValues);
					logger.log(queryLevel, "[DATAOBJECT_FACTORY] selectStatement query {0}", queryString);
				}
				rs = countStatement.executeQuery();
			}
			// Returns the first column of the single row; 0L when there is no row.
			if (rs.next()) {
				return rs.getLong(1);
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, 
					e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					// when fail to close result set, no exception.
				}
			}
			if (countStatement != null) {
				try {
					countStatement.close();
				} catch (SQLException e) {
					// when fail to close selectStatement, no exception.
				}
			}
			if (countNamedStatement != null) {
				try {
					countNamedStatement.close();
				} catch (SQLException e) {
					// when fail to close selectStatement, no exception.
				}
			}
			this.currentDBType = DBType.SELECT;
			this.prevDBType = this.currentDBType;
			this.prevSql = this.currentSql;
			this.prevCondition = this.currentCondition;
			this.currentCondition = null;
			this.currentSql = null;
			this.useFullQuery = false;

			this.useUserQuery = false;
			this.currentDBType = null;
			this.userQuery = null;
			initPageConfig();
			this.timeout = 0;
		}
		return 0L;
	}

	/**
	 * Looks up the cache with the factory field value of the key; null when there is no key field,
	 * no key value or no entry.
	 */
	private T getCacheContent(CacheManager sessionCache) {
		T cachedContent = null;
		if (sessionCache == null) {
			return null;
		}
		if (keyFieldInfo == null) {
			if (!findKeyField()) {
				return null;
			}
		}
		Object keyValue = getField(keyFieldInfo.getFieldName());
		if (keyValue != null) {
			cachedContent = (T) sessionCache.getContent(keyValue);
		}
		if (cachedContent == null) {
			return null;
		} else {
			return cachedContent;
		}
	}

	/**
	 * Session-level cache chosen by query tables and the data-object class name; null without a
	 * session.
	 */
	private CacheManager getSessionCache() {
		DBSession session = (DBSession) getSession();
		if (session == null) {
			logger.severe("[DATAOBJECT_FACTORY] there is no session."); //$NON-NLS-1$
			return null;
		}
		return session.getSessionCache(getQueryTables(), origin.getClass().getName());
	}

	/**
	 * Finds the key field among the factory fields and caches it. With none, isExistKey becomes
	 * false and later calls return false without scanning.
	 */
	private boolean findKeyField() {
		int keyCount = 0;

		if (!isExistKey) {
			return false;
		}
		if (this.keyFieldInfo != null) {
			return true;
		}

		if (this.keyFieldInfo == null && isExistKey) {
			for (MetaField f : getFactoryFields()) {
				if (f.isIskey()) {
					if (keyCount > 1) {
						isExistKey = false;
						return false;
					}
					this.keyFieldInfo = f;
					keyCount++;
				}
			}
			if (keyCount == 0) {
				isExistKey = false;
				keyFieldInfo = null;
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * If the field value is NULL, do not set it as a parameter.
	 * @param isIgnore
	 * if true, ignore null field.
     * if false, do not ignore null field.
	 */
	public void setIgnoreNull(boolean isIgnore) {
		this.isIgnoreNullValue = isIgnore;
	}

	/**
	 * @return String
	 */
	private String getSelectQuery() {
		// Builds the select text. User and full queries use currentSql; currentSql needs a
		// condition and gets WHERE getCondition(). A lone condition gets a generated column list,
		// and otherwise getDefaultQuery or a generated key query is used.
		StringBuilder query = new StringBuilder();
		SQL queryBuilder = new SQL();

		// case 1.
		if (useUserQuery) {
			return currentSql;
		}

		// case 2.
		if (useFullQuery) {
			return currentSql;
		}

		Set<String> usedTables = new HashSet<>();
		// case 3.
		if (currentSql != null) {
			// getSeparatedQuery defaults to currentSql, so subclasses can override the SELECT
			// part.
			query.append(getSeparatedQuery());
			if (currentCondition == null) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[] { this.getClass().getName() });
			}
			query.append("\n");
			query.append("WHERE \n"+getCondition());
		} else if (currentCondition != null) {
			// case 4.
			for (MetaField field : getDataObjectFields()) {
				StringBuilder column = new StringBuilder();
				usedTables.add(field.getTableName());
				column.append(field.getTableName());
				column.append(".");
				column.append(field.getColumnName());
				queryBuilder.SELECT(column.toString());
			}
			for (String table : usedTables) {
				queryBuilder.FROM(table);
			}
			query.append(queryBuilder.toString() + "\n");
			query.append("WHERE \n"+getCondition());
		} else {
			// case 5. getDefaultQuery() or generated default select query.
			logger.fine("[DATAOBJECT_FACTORY] select default query type {0}", DBType.SELECT); //$NON-NLS-1$
			String defaultQuery = getDefaultQuery(DBType.SELECT);
			if (defaultQuery == null) {
				defaultQuery = makeDefaultSelectQuery();
			}
			query.append(defaultQuery);
		}
		return query.toString();
	}

	/**
	 * A statement is built per table, but only the last table that yields SQL is returned. UPDATE
	 * moves the key column into WHERE, and DELETE uses every key column of the table. With
	 * isIgnoreNullValue, null-valued fields are left out of the column list.
	 */
	protected String makeDefaultUpdatableQuery(DataObject dataObject, DBType type) {
		String[] tables = getQueryTables();
		List<MetaField> fields = getDataObjectFields();

		MetaField key = null;

		String query = null;

		for (String table : tables) {
			SQL queryBuilder = new SQL();
			key = null;
			boolean usedTable = false;
			if (DBType.INSERT.equals(type)) {
				for (MetaField field : fields) {

					if (field.getColumnName() == null) {
						continue;
					}
					if (!table.equals(field.getTableName())) {
						continue;
					}

					// The same null check appears in onInsertPrepare, so a skipped column also
					// skips its bound value.
					if (isIgnoreNullValue) {
						if (dataObject.get(field.getFieldName()) == null) {
							continue;
						}
					}
					usedTable = true;
					queryBuilder.VALUES(field.getColumnName(), "?");
				}
				if (usedTable) {
					queryBuilder.INSERT_INTO(table);
				}
			} else if (DBType.UPDATE.equals(type)) {
				for (MetaField field : fields) {

					if (field.getColumnName() == null) {
						continue;
					}
					if (!table.equals(field.getTableName())) {
						continue;
					}

					// The key column is kept out of SET and used in the WHERE below; if a table
					// has several keys, only the last one is used.
					if (field.isIskey()) {
						key = field;
						continue;
					}

					if (isIgnoreNullValue) {
						if (dataObject.get(field.getFieldName()) == null) {
							continue;
						}
					}
					usedTable = true;
					queryBuilder.SET(field.getColumnName() + " = " + "?");
				}
				if (usedTable) {
					queryBuilder.UPDATE(table);
				}
				if (key != null) {
					queryBuilder.WHERE(key.getColumnName() + " = " + "?");
				}
			} else if (DBType.DELETE.equals(type)) {
				for (MetaField field : fields) {

					if (field.getColumnName() == null) {
						continue;
					}
					if (!table.equals(field.getTableName())) {
						continue;
					}
					// Each later key adds the previous key's predicate, and the last key is added
					// after the loop. Keys A and B give WHERE A = ? AND B = ?, each key once.
					if (field.isIskey()) {
						if (key != null) {
							queryBuilder.WHERE(key.getColumnName() + " = " + "?");
						}
						key = field;
						usedTable = true;
					}
				}
				if (usedTable) {
					queryBuilder.DELETE_FROM(table);
				}
				if (key != null) {
					queryBuilder.WHERE(key.getColumnName() + " = " + "?");
				}
			}
			// Each table overwrites query, so only the last table that produced SQL is returned.
			if (!queryBuilder.toString().isEmpty()) {
				query = queryBuilder.toString();
			}
		}
		return query;
	}

	/**
	 * Generated write with the subclass condition. UPDATE sets every non-key column of the table
	 * and appends WHERE getCondition(); DELETE gives DELETE FROM table WHERE ( condition ). The
	 * last table with text wins.
	 */
	private String makeDefaultUpdatableQueryWithCondition(DataObject dataObject, DBType type) {
		String[] tables = getQueryTables();
		List<MetaField> fields = getDataObjectFields();

		String query = null;

		for (String table : tables) {
			SQL queryBuilder = new SQL();
			StringBuilder preparedQuery = new StringBuilder();
			boolean usedTable = false;
			if (DBType.INSERT.equals(type)) {
				for (MetaField field : fields) {
					if (field.getColumnName() == null) {
						continue;
					}
					if (!table.equals(field.getTableName())) {
						continue;
					}

					if (isIgnoreNullValue) {
						if (dataObject.get(field.getFieldName()) == null) {
							continue;
						}
					}
					usedTable = true;
					queryBuilder.VALUES(field.getColumnName(), "?");
				}
				if (usedTable) {
					queryBuilder.INSERT_INTO(table);
				}
			} else if (DBType.UPDATE.equals(type)) {
				for (MetaField field : fields) {

					if (field.getColumnName() == null) {
						continue;
					}
					if (!table.equals(field.getTableName())) {
						continue;
					}

					if (field.isIskey()) {
						continue;
					}

					if (isIgnoreNullValue) {
						if (dataObject.get(field.getFieldName()) == null) {
							continue;
						}
					}
					usedTable = true;
					queryBuilder.SET(field.getColumnName() + " = " + "?");
				}
				if (usedTable) {
					queryBuilder.UPDATE(table);
					preparedQuery.append(queryBuilder.toString());
					preparedQuery.append(" WHERE ");
					preparedQuery.append(getCondition());
				}
			} else if (DBType.DELETE.equals(type)) {
				queryBuilder.DELETE_FROM(table);
				preparedQuery.append(queryBuilder.toString());
				preparedQuery.append("\n WHERE ( ");
				preparedQuery.append(getCondition());
				preparedQuery.append(")");
			}
			if (!preparedQuery.toString().isEmpty()) {
				System.out.println(preparedQuery.toString());
				query = preparedQuery.toString();
			}
		}
		return query;
	}

	/**
	 * Generated select over all mapped columns. With one table, each key adds table.column = ?;
	 * with several, keys are paired across tables. Example: table T with key ID and column NAME
	 * gives SELECT T.ID, T.NAME FROM T WHERE (T.ID = ?).
	 */
	private String makeDefaultSelectQuery() {

		SQL query = new SQL();
		isDefaultCondition = true;
		List<MetaField> keys = new ArrayList<MetaField>();
		Set<String> tables = new HashSet<String>();
		for (MetaField field : getDataObjectFields()) {
			if (field.getColumnName() == null) {
				continue;
			}
			tables.add(field.getTableName());
			if (field.isIskey()) {
				keys.add(field);
			}
			StringBuilder column = new StringBuilder();
			column.append(field.getTableName());
			column.append(".");
			column.append(field.getColumnName());
			query.SELECT(column.toString());
		}
		for (String table : tables) {
			query.FROM(table);
		}
		// With a single table the key predicates follow field order, which is the order
		// onPrepareDefaultSelect binds them.
		if (tables.size() == 1) {
			for (MetaField key : keys) {
				query.WHERE(key.getTableName() + "." + key.getColumnName() + " = ?");
			}
		} else {
			for (int i=0; i<keys.size(); i++) {
				MetaField source = keys.get(i);
				for (int j=i+1; j< keys.size(); j++) {
					MetaField des   = keys.get(j);
					if (!source.getTableName().equals(des.getTableName())) {
						query.WHERE(source.getTableName() + "." + source.getColumnName() + " = ?");
						query.WHERE(des.getTableName() + "." + des.getColumnName()     + " = ?");
					} else {
						if (source.getColumnName().equals(des.getColumnName())) {
							query.WHERE(source.getTableName() + "." + source.getColumnName() + " = " + des.getTableName() + "." + des.getColumnName());
							query.WHERE(source.getTableName() + "." + source.getColumnName() + " = ?");
							query.WHERE(des.getTableName() + "." + des.getColumnName()     + " = ?");
						}
					}
				}
			}
		}
		return query.toString();
	}

	/**
	 * Binds one value per key field in data-object field order; each value is read from the
	 * factory field whose column matches the key's column.
	 */
	private void onPrepareDefaultSelect(PreparedStatement ps) {
		this.index = 1;
		for (MetaField field : getDataObjectFields()) {
			if (field.isIskey()) {
				set(index++, field.getFieldType(), getField(findColumnToFactoryField(field.getColumnName())), ps);
			}
		}
	}

	/**
	 * @param query
	 * 		User Custom Query.
	 */
	public void setUserQuery(String query) {
		// One-shot: cleared after the next execution; values come from setBindParameter.
		this.useUserQuery = true;
		this.userQuery    = query;
	}

	/**
	 * @param parameterName
	 * 		named parameter name.
	 * @param value
	 * 		named parameter value.
	 */
	public void setBindParameter(String parameterName, Object value) {
		// Null names are rejected and null values are later bound as SQL NULL; a repeated name
		// replaces the earlier value.
		if (parameterName == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER, new String[] { "null", "null" });
		}
		if (this.bindingParameters == null) {
			this.bindingParameters = new HashMap<String, Object>();
		}
		this.bindingParameters.put(parameterName, value);
	}

	private String createUserQueryStaetment(String query) {
		return createUserQueryStaetment(query, null);
	}

	/**
	 * Replaces any previous named statement. With generated-key fields it asks for those columns
	 * and skips paging; otherwise it wraps the SQL for paging when isPaging. It returns the SQL
	 * actually prepared.
	 */
	private String createUserQueryStaetment(String query, String[] autoIncreasedFields) {
		if (userQueryStatement != null) {
			userQueryStatementClose();
		}
		Connection con = getConnection();
		try {
			if (autoIncreasedFields != null) {
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", autoIncreasedFields.toString()); //$NON-NLS-1$
				String[] autoIncreasedColumns = getAutoIncreasedColumns(autoIncreasedFields);
				this.userQueryStatement = new NamedParameterStatement(con, query, autoIncreasedColumns);
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", autoIncreasedColumns.toString()); //$NON-NLS-1$
				this.autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
			} else {
				if (isPaging) {
					query = getPagingQuery(query);
				}
				this.userQueryStatement = new NamedParameterStatement(con, query);
			}
			// The timeout uses the freshly created statement, so it must follow the assignment
			// above.
			setQueryTimeout(DBType.USERQUERY);
			userQueryStatement.setFetchSize(fetchSize);

			return query;
		} catch (SQLException e) {
			logger.severe("[DATAOBJECT_FACTORY]  can't create userquery preparedstatement."); //$NON-NLS-1$
			throw new ProObjectRuntimeException( 
					ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAILE, 
					new String[] { this.getClass().getName() });
		}
	}

	private void userQueryStatementClose() {
		try {
			if (this.userQueryStatement != null) {
				userQueryStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] userquery statement close {0}", userQueryStatement); //$NON-NLS-1$
				this.userQueryStatement = null;
			}
		} catch (SQLException e) {
			logger.severe("[DATAOBJECT_FACTORY] close userquery preparedstatement close is fail."); //$NON-NLS-1$
			throw new ProObjectRuntimeException( 
					ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAILE, 
					new String[] { this.getClass().getName() });
		}
	}

	/**
	 * Bind parameter value.
	 * @param type
	 * 		DOF Query Type.
	 * @param dataObject
	 * 		insert or update or delete dataObject.
	 */
	private void bindParameter(DBType type, DataObject dataObject) {
		// Chooses the write binder. INSERT uses the separated hook when currentSql is set, else
		// field order. UPDATE uses the separated and condition hooks, or field order without
		// currentSql. DELETE always goes through onDeletePrepare.
		try {
			if (DBType.SELECT.equals(type)) {
				onSelectPrepare(selectStatement);
			} else if (DBType.INSERT.equals(type)) {
				if (updatableStatement != null) {
					if (currentSql != null) {
						onPrepareSeparatedQuery(updatableStatement, dataObject);
					} else {
						onInsertPrepare(updatableStatement);
					}
				}
			} else if (DBType.UPDATE.equals(type)) {
				if (updatableStatement != null) {
					if (currentSql != null && currentCondition != null) {
						onPrepareSeparatedQuery(updatableStatement, dataObject);
						onPrepareCondition(updatableStatement);
					}
					if (currentSql == null) {
						onUpdatePrepare(updatableStatement);
					}
				}
			} else if (DBType.DELETE.equals(type)) {
				if (updatableStatement != null) {
					onDeletePrepare(updatableStatement);
				}
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, 
					e);
		}
	}

	/**
	 * Same choice as executeQuery; getPrepareData uses it to capture select parameters without
	 * executing.
	 */
	private void onSelectPrepare(PreparedStatement ps) {
		try {
			if (!useUserQuery) {
				if (useFullQuery) {
					onPrepareFullQuery(ps, null);
				} else if (currentSql != null) {
					onPrepareSeparatedQuery(ps, null);
					if (currentCondition != null) {
						onPrepareCondition(ps);
					}
				} else {
					if (currentCondition != null) {
						onPrepareCondition(ps);
					} else {
						onPrepareDefaultSelect(ps);
					}
				}
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, 
					e);
		}
	}

	/**
	 * if you want to set parameter, implement this method.
	 * @param ps
	 */
	public void onPrepareCondition(PreparedStatement ps) {
	}

	/**
	 * if you want to use condition.
	 * @return String
	 */
	public String getCondition() {
		// Overridable; by default the text after WHERE is whatever currentCondition holds for this
		// call.
		return this.currentCondition;
	}

	/**
	 * Must be implemented if you want to use before image.
	 * @param dataObject
	 * @param ps
	 */
	public void onPrepareBeforeImage(PreparedStatement ps, DataObject dataObject) {

	}

	/**
	 * return BeforeImage post statement, if you want to use before image.
	 * @return String
	 */
	public String getBeforeImagePostStatement() {
		// Null turns off the post image.
		return null;
	}

	/**
	 * return BeforeImage pre statement, if you want to use before image.
	 * @return String
	 */
	public String getBeforeImagePreStatement() {
		// Null turns off the pre image.
		return null;
	}

	/**
	 * Binds data-object fields in list order, matching the column order of the generated INSERT.
	 * Encrypted String fields are encrypted first.
	 */
	private void onInsertPrepare(PreparedStatement ps) {
		for (MetaField field : getDataObjectFields()) {
			if (isIgnoreNullValue) {
				if (updatableDataObject.get(field.getFieldName()) == null) {
					continue;
				}
			}
			if (useEncryptField && field.isEncrypt() && field.getFieldType() == String.class) {
				set(index++, field.getFieldType(), encryptModule.encrypt((String) updatableDataObject.get(field.getFieldName())), ps);
			} else {
				set(index++, field.getFieldType(), updatableDataObject.get(field.getFieldName()), ps);
			}
		}
	}

	/**
	 * Binds SET values in field order, skipping the key. Without a condition the key value comes
	 * last from the matching factory field; fields id (key), name and age bind name, age, id for
	 * SET NAME = ?, AGE = ? WHERE ID = ?.
	 */
	private void onUpdatePrepare(PreparedStatement ps) {
		MetaField key = null;
		for (MetaField field : getDataObjectFields()) {
			if (field.isIskey()) {
				key = field;
				continue;
			}
			if (isIgnoreNullValue) {
				if (updatableDataObject.get(field.getFieldName()) == null) {
					continue;
				}
			}
			if (useEncryptField && field.isEncrypt() && field.getFieldType() == String.class) {
				set(index++, field.getFieldType(), encryptModule.encrypt((String) updatableDataObject.get(field.getFieldName())), ps);
			} else {
				set(index++, field.getFieldType(), updatableDataObject.get(field.getFieldName()), ps);
			}
		}

		if (key != null && currentCondition == null) {
			set(index++, key.getFieldType(), getField(findColumnToFactoryField(key.getColumnName())), ps);
		}

		// With a condition, the subclass binds its placeholders after the SET values.
		if (currentCondition != null) {
			onPrepareCondition(ps);
		}
	}

	/**
	 * With a condition the subclass binds everything; otherwise each key value is read from the
	 * data object in field order, matching the generated DELETE's WHERE.
	 */
	private void onDeletePrepare(PreparedStatement ps) {
		if (this.currentCondition != null) {
			onPrepareCondition(ps);
		} else {
			MetaField key = null;
			for (MetaField field : getDataObjectFields()) {
				if (field.isIskey()) {
					key = field;
					String fieldName = key.getFieldName();
					set(index++, key.getFieldType(), updatableDataObject.get(fieldName), ps);
				}
			}
		}
	}

	/**
	 * Exact, case-sensitive column match; returns the factory field's name, or null.
	 */
	private String findColumnToFactoryField(String column) {
		for (MetaField field : getFactoryFields()) {
			if (column.equals(field.getColumnName())) {
				return field.getFieldName();
			}
		}
		return null;
	}

	/**
	 * Matches a column, field name or alias without case; the first field that matches any of them
	 * wins.
	 */
	private MetaField findColumnToDataObjectField(String column) {
		for (MetaField field : getDataObjectFields()) {
			if (column.equalsIgnoreCase(field.getColumnName())) {
				return field;
			} else if (column.equalsIgnoreCase(field.getFieldName())) {
				return field;
			} else if (column.equalsIgnoreCase(field.getAlias())) {
				return field;
			}
		}
		return null;
	}

	/**
	 * A value is banned when its text equals a banned entry or contains it, ignoring case. Banned
	 * DROP flags "x; drop table". Null values are never banned.
	 */
	private boolean validateBannedParams(Object param) {
		if (param == null) {
			return false;
		}
		for (String banned : bannedParameter) {
			if (banned == null) {
				continue;
			}
			banned = banned.toUpperCase();
			if (banned.equalsIgnoreCase(param.toString())) {
				logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", param);
				logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", banned);
				return true;
			}
			String target = param.toString().toUpperCase();
			if (target.contains(banned)) {
				logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", param);
				logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", banned);
				return true;
			}
		}
		return false;
	}

	/**
	 * Throws TerminatedServiceException when the current service has ended. An
	 * IllegalAccessException means the thread is not a service worker, so the call goes ahead.
	 */
	private void validateServiceBeforeExecute() {
		try {
			if (ServiceUtil.isTerminated()) {
				String serviceName = ServiceUtil.getCurrentServiceName();
				if (StringUtil.isEmpty(serviceName)) {
					throw new TerminatedServiceException();
				} else {
					throw new TerminatedServiceException(serviceName);
				}
			}
		} catch (IllegalAccessException e) {
			logger.fine("[DATAOBJECT_FACTORY] not service worker thread.");
		}
	}

	/**
	 * Set query timeout.
	 * 
	 *     If user set timeout seconds using setTimeout(), user configuration is applied.
	 *     Otherwise the remaining service time is applied.
	 * @param dbType
	 */
	private void setQueryTimeout(DBType dbType) {
		try {
			boolean hasTimeout = ServiceUtil.hasTimeout();
			long remaining = ServiceUtil.getRemainingTime();

			if (hasTimeout && remaining <= 0) {
				throw new TerminatedServiceException(ServiceUtil.getCurrentServiceName());
			}
			if (!hasTimeout) {
				remaining = 0;
			}
			switch (dbType) {
			case SELECT:
				if (timeout > 0) {
					selectStatement.setQueryTimeout(timeout);
				} else {
					// The derived value is stored in timeout for logging; each execution resets it
					// to 0 in finally.
					timeout = longToInt(remaining);
					selectStatement.setQueryTimeout(timeout);
				}
				break;

			case UPDATE:
			case INSERT:
			case DELETE:
				if (timeout > 0) {
					updatableStatement.setQueryTimeout(timeout);
				} else {
					timeout = longToInt(remaining);
					updatableStatement.setQueryTimeout(timeout);
				}
				break;
			case USERQUERY:
				if (timeout > 0) {
					userQueryStatement.setQueryTimeout(timeout);
				} else {
					timeout = longToInt(remaining);
					userQueryStatement.setQueryTimeout(timeout);
				}
				break;
			default:
				break;
			}
			if (!isSystem()) {
				logger.fine("[DATAOBJECT_FACTORY] set query timeout seconds to PreparedStatement {0}", timeout); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		} catch (IllegalAccessException e) {
			if (!isSystem()) {
				logger.severe("[DATAOBJECT_FACTORY] not service worker thread.");
			}
		}
	}

	/**
	 * Central binder. It rejects banned values, binds through StatementUtil.setParam and records
	 * the rendered value at the same position for logging.
	 */
	protected void set(int index, Class<?> clazz, Object value, PreparedStatement ps) {
		if (ps != null) {
			if (banQueryParameter) {
				if (validateBannedParams(value)) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[] { value.toString() });
				}
			}
			StatementUtil.setParam(ps, index, clazz, value);
			saveQueryParamValue(index, value);
		}
	}

	/**
	 * For DELETE, a null value falls back to the data object's value of the same name.
	 */
	protected void set(int index, Class<?> clazz, Object value, String parameterName, PreparedStatement ps) {
		/*
		 * delete 시 값이 없으면 data object의 값을 사용한다.
		 */
		if (currentDBType == DBType.DELETE) {
			if (value == null) {
				value = this.updatableDataObject.get(parameterName);
			}
		}
		set(index, clazz, value, ps);
	}

	/**
	 * For INSERT and UPDATE with encryption on, the parameter must name a data-object field;
	 * otherwise nothing is bound. Otherwise the value comes from the data object, or from the
	 * factory field when removeFactoryParam is set.
	 */
	protected void set(int index, Class<?> clazz, DataObject dataObject, String parameter, PreparedStatement ps) {
		if (ps != null) {

			Object value = null;
			if (useEncryptField && (currentDBType == DBType.INSERT || currentDBType == DBType.UPDATE)) {
				MetaField field = null;
				for (MetaField f : getDataObjectFields()) {
					if (f.getFieldName().equals(parameter)) {
						field = f;
						break;
					}
				}
				if (field == null) {
					return;
				}
				value = dataObject.get(parameter);
				if (field.isEncrypt() && clazz == String.class) {
					set(index, clazz, encryptModule.encrypt((String) value), ps);
					return;
				} else {
					set(index, clazz, value, ps);
					return;
				}
			}
			if (dataObject != null) {
				value = dataObject.get(parameter);
			}
			if (removeFactoryParam) {
				value = getField(parameter);
			}
			set(index, clazz, value, ps);
		}
	}

	/**
	 * Same checks and logging as the basic binder, but binding through StatementUtil.setValue with
	 * the extra param.
	 */
	protected void set(int index, Class<?> clazz, Object value, Object param, PreparedStatement ps) {
		if (ps != null) {
			if (banQueryParameter) {
				if (validateBannedParams(value)) {
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[] { value.toString() });
				}
			}
			StatementUtil.setValue(ps, index, clazz, value, param);
			saveQueryParamValue(index, value);
		}
	}

	/**
	 * Text-only counterpart of getUpdatableStatement for INSERT, used by getQuery without
	 * preparing anything.
	 */
	protected String getInsertQuery(DataObject dataObject) {
		String query = null;
		/*
		 * case 1. useUserQuery 사용중.
		 */
		if (useUserQuery) {
			query = currentSql;
			return query;
		}
		/*
		 * case 2. currentSql 사용중.
		 */
		if (currentSql != null) {
			query = currentSql;
			return query;
		}
		/*
		 * case 3.
		 * insert에서는 currentSql, userquery 다 없으면 default query.
		 */
		return makeDefaultUpdatableQuery(dataObject, DBType.INSERT);
	}

	/**
	 * UPDATE text: currentSql needs a condition or it throws; a lone condition uses the generated
	 * query with condition; otherwise the key-based default is used.
	 */
	protected String getUpdateQuery(DataObject dataObject) {
		String query = null;
		if (useUserQuery) {
			query = currentSql;
			return query;
		}
		StringBuilder queryBuilder = new StringBuilder();
		if (currentSql != null) {
			if (currentCondition != null) {
				queryBuilder.append(currentSql);
				queryBuilder.append("\t\n");
				queryBuilder.append("WHERE");
				queryBuilder.append("\t\n");
				queryBuilder.append(getCondition());
				query = queryBuilder.toString();
				return query;
			} else {
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.QUERY_BUILD_FAIL, 
						new String[] { this.getClass().getName() });
			}
		} else if (currentCondition != null) {
			/*
			 * default update with condition, key field excluded.
			 */
			return makeDefaultUpdatableQueryWithCondition(dataObject, DBType.UPDATE);
		}
		return makeDefaultUpdatableQuery(dataObject, DBType.UPDATE);
	}

	/**
	 * DELETE text with the same rules as getUpdateQuery.
	 */
	protected String getDeleteQuery(DataObject dataObject) {
		String query = null;
		if (useUserQuery) {
			query = currentSql;
			return query;
		}
		StringBuilder queryBuilder = new StringBuilder();
		if (currentSql != null) {
			if (currentCondition != null) {
				queryBuilder.append(currentSql);
				queryBuilder.append("\t\n");
				queryBuilder.append("WHERE");
				queryBuilder.append("\t\n");
				queryBuilder.append(getCondition());
				query = queryBuilder.toString();
				return query;
			} else {
				throw new ProObjectRuntimeException(
						ProObjectExceptionCode.QUERY_BUILD_FAIL, 
						new String[] { this.getClass().getName() });
			}
		} else if (currentCondition != null) {
			/*
			 * default delete with condition.
			 */
			return makeDefaultUpdatableQueryWithCondition(dataObject, DBType.DELETE);
		}
		return makeDefaultUpdatableQuery(dataObject, DBType.DELETE);
	}

	/**
	 * Returns the query for the given type.
	 * @param type
	 * 		DOF Query Type.
	 * @return String
	 */
	public String getQuery(DataObject dataObject, DBType type) {
		// Returns SQL text only; user and full queries return currentSql as set.
		String query = null;
		if (useUserQuery || useFullQuery) {
			query = currentSql;
			return query;
		}
		switch (type) {
		case INSERT:
			return getInsertQuery(dataObject);
		case UPDATE:
			return getUpdateQuery(dataObject);
		case DELETE:
			return getDeleteQuery(dataObject);
		case SELECT:
			return getSelectQuery();
		default:
			break;
		}
		return null;
	}

	/**
	 * set result set from async execution.
	 * @param rs
	 */
	public void setResultSet(ResultSet rs) {
		// Installs an externally produced result. The next get or list consumes it instead of
		// executing, and a non-async result replacing an existing cursor closes the old statement
		// first.
		if (selectResultSet != null) {
			if (!(rs instanceof AsyncSQLResultRsAdapter)) {
				selectStatementClose();
			}
		}
		this.asyncExecute = true;
		selectResultSet = rs;
	}

	/**
	 * after prepare, getQuery.
	 * @param dataObject
	 * @param type
	 * @return Object[]
	 * @throws ProObjectRuntimeException
	 */
	public Object[] getPrepareData(DataObject dataObject, DBType type) {
		// Runs the binders against a PreparedStatementIntercepter instead of a real statement and
		// returns the captured values, so the query's parameters can be read without executing.
		if (updatableDataObject == null) {
			updatableDataObject = dataObject;
		}
		PreparedStatementIntercepter ps = null;
		Object[] resultObjs = null;
		if (getQuery(dataObject, type) != null) {
			ps = new PreparedStatementIntercepter();
		}
		try {
			if (useUserQuery == false) {
				if (useFullQuery) {
					onPrepareFullQuery(ps, dataObject);
				} else {
					switch (type) {
					case SELECT:
						onSelectPrepare(ps);
						break;
					case UPDATE:
						if (ps != null) {
							onUpdatePrepare(ps);
						}
						break;
					case INSERT:
						if (ps != null) {
							onInsertPrepare(ps);
						}
						break;
					case DELETE:
						if (ps != null) {
							onDeletePrepare(ps);
						}
						break;
					default:
						break;
					}
				}
			}
			if (ps != null) {
				resultObjs = ps.getSettedMap();
			}
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.ASYNCDATAOBJECT_SQL_EXCEPTION, e);
		}
		return resultObjs;
	}

	/**
	 * Clamps to the int range instead of truncating bits.
	 */
	private int longToInt(long number){
		return Ints.saturatedCast(number);
	}

	/**
	 * get data from result set.
	 * @param field
	 * 		MetaField.
	 * @param clazz
	 * 		MetaField field class type.
	 * @param rs
	 * 		result set.
	 * @return Object
	 * @throws ProObjectRuntimeException
	 */
	protected <E> E get(MetaField field, Class<E> clazz, ResultSet rs) {
		// Reads one field from the current row by label: alias, else column, else field name,
		// upper-cased. Alias cnt reads CNT; with none of them it returns null.
		try {
			if (this.printResultSet) {
				logger.fine("[DATAOBJECT_FACTORY] get dataobject from resultset \"{0}\"", this.getClass().getName());
				selectResultSetMeta = rs.getMetaData();
				logger.fine("[DATAOBJECT_FACTORY] total column count \"{0}\"", selectResultSetMeta.getColumnCount());
				logger.fine("[DATAOBJECT_FACTORY][RESULTSET] schema name \"{0}\"  table name \"{1}\" column name \"{2}\" column lable \"{3}\" column type \"{4}\" column type name \"{5}\" column display size \"{6}\" resultset value \"{7}\"", 
						selectResultSetMeta.getSchemaName(1),
						selectResultSetMeta.getTableName(1),
						selectResultSetMeta.getColumnName(1),
						selectResultSetMeta.getColumnLabel(1),
						selectResultSetMeta.getColumnType(1),
						selectResultSetMeta.getColumnTypeName(1),
						selectResultSetMeta.getColumnDisplaySize(1),
						rs.getObject(1));
			}
			//MetaField 에 alias가 존재하면 alias를
			//존재하지 않는다면 columnName을, 그것도 없으면 fieldName을 사용한다.
			//모두 대문자로 조회한다.
			if (field.getAlias() != null && !field.getAlias().isEmpty()) {
				return StatementUtil.getValue(rs, field.getAlias().toUpperCase(), clazz);
			} else if (field.getColumnName() != null && !field.getColumnName().isEmpty()) {
				return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
			} else if (field.getFieldName() != null && !field.getFieldName().isEmpty()) {
				return StatementUtil.getValue(rs, field.getFieldName().toUpperCase(), clazz);
			} else {
				return null;
			}

		} catch (SQLException e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);

		}
	}

	/**
	 * Reads the first columnCnt columns of the generated-keys row as Integer, in the order the
	 * columns were requested.
	 */
	private List<Integer> getAutoIncreasedValue(ResultSet rs, int columnCnt) {
		List<Integer> values = new ArrayList<Integer>();
		if (columnCnt <= 0) {
			return null;
		}
		for (int i=1; i<=columnCnt; i++) {
			values.add(StatementUtil.getValue(rs, i, Integer.class));
		}
		return values;
	}

	/**
	 * set to DataObject.
	 * @param rs
	 * @return DataObject
	 * @throws FieldNotFoundException
	 */
	protected T bindResult(ResultSet rs) {
		// Maps the current row onto a new data object. Transient fields and null values are
		// skipped, and encrypted String fields are decrypted; the field name being read is kept
		// for the error report.
		T dataObject = getDataObject();
		String exception = null;
		String classType = null;
		try {
			for (MetaField field : getDataObjectFields()) {
				if (field.isTransient()) {
					continue;
				}
				exception = field.getFieldName();
				classType = field.getFieldType().toString();
				Object value = get(field, field.getFieldType(), rs);
				if (value == null) {
					continue;
				} else {
					if (useEncryptField && field.isEncrypt() && field.getFieldType() == String.class) {
						dataObject.set(exception, encryptModule.decrypt((String)value));
					} else {
						dataObject.set(exception, value);
					}
				}
			}
		} catch (FieldNotFoundException e) {
			throw new FieldNotFoundException(exception);
		} catch (ClassCastException ce) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, 
					new String[] { exception, classType }, 
					ce);
		} catch (Throwable e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
		return dataObject;
	}

	/**
	 * Stores the rendered value at position - 1, growing the list with nulls as needed. Strings
	 * and dates are quoted, and null is shown as null.
	 */
	private void saveQueryParamValue(int position, Object obj) {
		if (parameterValues == null) {
			parameterValues = new ArrayList<>();
		}
		String strValue;
		if (obj instanceof String || obj instanceof Date) {
			strValue = "'" + obj + "'";
		} else {
			if (obj == null) {
				strValue = "null";
			} else {
				strValue = obj.toString();
			}
		}
		while (position >= parameterValues.size()) {
			parameterValues.add(null);
		}
		parameterValues.set(position-1, strValue);
	}

	/**
	 * load dataobject configuration from system parameters.
	 */
	private void loadDataObjectConfig() {
		if (getSession() == null) {
			return;
		}
		isAutoCommit = ((DBSession) getSession()).isAutoCommit();
		/*
		 * load DataObject config.
		 */
		SystemParameter params = SystemParameter.getSystemParameter();
		if (params == null) {
			logger.severe("[DATAOBJECT_FACTORY] failed to load system parameters."); //$NON-NLS-1$
			return;
		}
		isBeforeImage  = SessionContainer.getInstance().getBeforeImage();
		fetchSize      = params.getDataObjectFetchSize();
		batchAutoExecuteSize   = params.getDataObjectBatchMaxSize();
		queryLevel = getQueryLevel(params.getDataObjectQueryLoggingLevel());
		if(queryLevel == null) {
			queryLevel = Level.INFO;
		}
		printResultSet  = params.getDataObjectResultSetLog();
		bannedParameter = params.getDataObjectBannedParameter();
		if (bannedParameter != null) {
			this.banQueryParameter = true;
		}
		pageSize        = params.getDataObjectPageSize();
		pageMaxSize     = params.getDataObjectPageMaxSize();
		pageQuery       = params.getDataObjectPageQuery();

		pageHint        = params.getDataObjectPageHint();
		// A configured hint is wrapped into an optimizer comment placed after SELECT in the ROWNUM
		// wrapper.
		if (!pageHint.isEmpty()) {
			pageHint    = "/*+ " + pageHint + " */";
		}
		maxRowCheck = params.getDataObjectLimitRowSize();
		rowMaxCount = params.getDataObjectRowSize();
		// 0 in the configuration means DEFAULT_ROW_MAX_COUNT, 50000.
		if (rowMaxCount == 0) {
			rowMaxCount = DEFAULT_ROW_MAX_COUNT;
		}
		useSessionCache = params.getDataObjectSessionCache();

		logger.config("[DATAOBJECT_FACTORY] Session cache {0}", useSessionCache);
		logger.config("[DATAOBJECT_FACTORY] beforeImage {0}", isBeforeImage);
		logger.config("[DATAOBJECT_FACTORY] fetchSize {0}", this.fetchSize);
		logger.config("[DATAOBJECT_FACTORY] addBatch maximum size {0}", this.batchAutoExecuteSize);
		logger.config("[DATAOBJECT_FACTORY] queryLogLevel {0}", this.queryLevel);
		logger.config("[DATAOBJECT_FACTORY] printResultSet {0}", this.printResultSet);
		logger.config("[DATAOBJECT_FACTORY] bannedParameter {0}", this.bannedParameter);
		logger.config("[DATAOBJECT_FACTORY] pageSize {0}", this.pageSize);
		logger.config("[DATAOBJECT_FACTORY] pageMaxSize {0}", this.pageMaxSize);
		logger.config("[DATAOBJECT_FACTORY] pageQuery {0}", this.pageQuery);
		logger.config("[DATAOBJECT_FACTORY] pageHint {0}", this.pageHint);
		logger.config("[DATAOBJECT_FACTORY] maxRowCheck {0}", this.maxRowCheck);
		logger.config("[DATAOBJECT_FACTORY] setting dataobject factory configurations.");
		logger.config("[DATAOBJECT_FACTORY] rowMaxCount {0}", this.rowMaxCount);
		// Refills infoMap, which closeFactoryResources nulls, so generated-key lookups work again.
		buildDataObjectInfoMap();
	}

	public void reloadDataObjectConfig() {
		logger.config("[DATAOBJECT_FACTORY] reload configs.");
		loadDataObjectConfig();
	}

	/**
	 * Only all upper-case or all lower-case level names match; anything else returns null, and the
	 * caller falls back to INFO.
	 */
	private Level getQueryLevel(String level) {
		switch (level) {
		case "SEVERE":
		case "severe":
			return Level.SEVERE;
		case "WARNING":
		case "warning":
			return Level.WARNING;
		case "INFO":
		case "info":
			return Level.INFO;
		case "CONFIG":
		case "config":
			return Level.CONFIG;
		case "FINE":
		case "fine":
			return Level.FINE;
		case "FINER":
		case "finer":
			return Level.FINER;
		case "FINEST":
		case "finest":
			return Level.FINEST;
		default:
			return null;
		}
	}

	public void setQueryLevel(Level logLevel) {
		this.queryLevel = logLevel;
	}

	/**
	 * Adds fields to the existing map; a field with the same name replaces the earlier entry.
	 */
	private void buildDataObjectInfoMap() {
		if (this.infoMap == null) {
			this.infoMap = new HashMap<>();
		}
		for (MetaField field : getDataObjectFields()) {
			infoMap.put(field.getFieldName(), field);

		}
	}

	/**
	 * A random UUID without hyphens, 32 hex characters.
	 */
	private String createUniqueKey() {
		UUID uid = UUID.randomUUID();
		return uid.toString().replace("-", "");
	}

	/**
	 * On an id collision a new id is generated and tried again, so an existing list's resources
	 * are never replaced.
	 */
	private void registListKey(String listId, StatementStructure resources) {
		if (multiSelectResource == null) {
			multiSelectResource = new HashMap<String, StatementStructure>();
		}
		StatementStructure value = multiSelectResource.get(listId);
		if (value != null) {
			listId = createUniqueKey();
			registListKey(listId, resources);
		} else {
			multiSelectResource.put(listId, resources);
		}
	}

	/**
	 * Overridable SELECT part for currentSql-based selects; defaults to currentSql.
	 */
	public String getSeparatedQuery() {
		return this.currentSql;
	}

	/**
	 * Default false keeps get() from using the session cache; subclasses return true when key
	 * fields are set before get().
	 */
	public boolean isPrepareKey() {
		return false;
	}

	public void onPrepareSeparatedQuery(PreparedStatement ps, DataObject dataObject) {

	}

	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {

	}

	/**
	 * DataObject instance를 return해 주어야 한다.
	 * @return DataObject
	 */
	public abstract T getDataObject();

	/**
	 * Tables used by the query. <br>
	 * @return String[]
	 */
	public abstract String[] getQueryTables();

	/**
	 * meta info to be mapped to parameter. <br>
	 * data field must define the Meta info. <br>
	 * @return List MetaField. <br>
	 */
	public abstract List<MetaField> getDataObjectFields();

	/**
	 * meta info to be used to insert, update, delete. <br>
	 * only define the column condition. <br>
	 * @return List MetaField. <br>
	 */
	public abstract List<MetaField> getFactoryFields();

	/**
	 * find class type of dataobject.
	 * @param fieldName
	 * @return Class<?>
	 * @throws FieldNotFoundException
	 */
	public abstract Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException;

	/**
	 * get default query to be used. <br>
	 * @param type
	 * 		DOF Query Type.
	 * @return string query.
	 * @deprecated 쿼리를 직접 정의해서 사용할 경우, override하여 사용할 일이 없다.
	 */
	@Deprecated
	public String getDefaultQuery(DBType type) {
		// Null makes the callers generate a default query.
		return null;
	}
}
