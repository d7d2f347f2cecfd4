/*
 * Runs data-object queries over JDBC. After setQuery and setParameter, reads go through get,
 * getDataObjectList, getForwardList or getScrollableList. Writes go through add, update and
 * remove, which execute at once or are batched until executeAll. Each execution takes the
 * QueryInfo SQL, may expand dynamic keywords and wrap it for paging, binds values through set,
 * then clears queryInfo, so setQuery must come before the next run; prevQueryInfo decides whether
 * a prepared statement is reused. Returned lists own their statements through multiSelectResource.
 * Parameters loaded in init set paging, row limits, timeouts, logging, encryption and session
 * caching.
 */
package com.renmeno.proobject.dataobject.mapper;

import static com.renmeno.proobject.core.constant.ProObjectExceptionCode.*;

import com.google.common.primitives.Ints;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.dataobject.cache.ProObjectCacheContext;
import com.renmeno.proobject.dataobject.cache.ProObjectSecondCacheManager;
import com.renmeno.proobject.dataobject.cache.SessionCache;
import com.renmeno.proobject.dataobject.cache.SessionCacheManager;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.exception.MaxRowException;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.dataobject.factory.QueryInfo;
import com.renmeno.proobject.dataobject.model.Parameter;
import com.renmeno.proobject.dataobject.model.StatementStructure;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.dataobject.security.EncryptUtilProvider;
import com.renmeno.proobject.dataobject.security.IEncryptUtil;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.dataobject.util.CacheUtil;
import com.renmeno.proobject.dataobject.util.DynamicSqlUtil;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.dataobject.util.ForwardListForMapDataObject;
import com.renmeno.proobject.dataobject.util.ScrollableList;
import com.renmeno.proobject.dataobject.util.ScrollableListForMapDataObject;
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
import com.renmeno.proobject.util.ServiceUtil;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;

public class DataObjectMapper<T extends DataObject> extends DataObjectFactory<T> {
    /**
     * Uses the service logger when the current context provides one and falls back to the module
     * logger otherwise; the choice is made once per mapper instance.
     */
    protected ProObjectLogger logger = (ServiceLogger.getLogger() == null) ? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

    // Select Query
    // PreparedStatement : Prepare for Querying
    private PreparedStatement selectStatement = null;
    // ResultSet : set result of Query
    private ResultSet selectResultSet = null;
    /**
     * Metadata of the last result set bound into a MapDataObject; it is overwritten on every such
     * row.
     */
    private ResultSetMetaData selectResultSetMeta = null;
    /**
     * Scroll type passed to prepareStatement; getForwardList, getScrollableList and
     * getDataObjectList set it, while get uses whatever the previous call left.
     */
    private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;

    //RowMaxCount, default : 50000
    private static final int DEFAULT_ROW_MAX_COUNT = 50000;
    /**
     * Row limit enforced by getDataObjectList and handed to the lists when maxRowCheck is on;
     * configuration turns a zero value into DEFAULT_ROW_MAX_COUNT.
     */
    private int rowMaxCount = 0;

    /**
     * Statement and result set pairs owned by lists returned from getForwardList and
     * getScrollableList, keyed by list id. The map is null after multiSelectResourceClose
     * succeeds, and registListKey recreates it lazily.
     */
    private Map<String, StatementStructure> multiSelectResource = new HashMap<String, StatementStructure>();

    // Update Query (Insert, Update, Delete)
    // PreparedStatement : Prepare for Querying
    private PreparedStatement updatableStatement = null;
    /**
     * Arrays.hashCode of the auto-increased field names the current updatable statement was
     * prepared with. It is compared before reuse, so a different set of generated-key fields
     * forces a new statement.
     */
    private int autoIncreasedColumnsHashCode = 0;

    // Before Image Pre Query
    private PreparedStatement beforeImagePreStatement = null;

    // Before Image Post Query
    private PreparedStatement beforeImagePostStatement = null;

    //pstmt fetchsize config, default:300
    private int fetchSize = 300;

    //batch maximum size config, default:0(not limit)
    private int batchAutoExecuteSize = 0;

    // record count of addBatch()
    private int batchedCnt = 0;

    //previous queryInfo field
    protected QueryInfo prevQueryInfo = null;

    // paging
    private int pageSize = 10;
    /**
     * Zero-based offset of the first row of the requested page, or -1 when no page is selected;
     * applyPageNumber derives it.
     */
    private int startRow = -1;
    /**
     * Number of rows in the requested page; paging is active only when this is positive and
     * startRow is at least zero.
     */
    private int rowCount = 0;
    private int pageMaxSize = 0;
    private int pageNumber = 0;
    /**
     * Optional custom paging suffix from application parameters. When set, it replaces the ROWNUM
     * wrapper and receives startRow and rowCount as its two bind values.
     */
    private String pageQuery;
    private boolean isPaging = false;

    // paging sorting
    private String sortField;
    /**
     * Only ASC or a case-insensitive DESC reaches this field, and it is appended verbatim after
     * the sort column.
     */
    private String sortType = "ASC";
    /**
     * Wraps the select, or its paged form, so getResultCount can read a single COUNT(*) value.
     */
    private static final String _COUNT_QUERY_PRE = "SELECT COUNT(*) FROM ( \n" ;
    private static final String _COUNT_QUERY_POST = "\n ) QUERY";

    private static final String _SORT_QUERY = "ORDER BY";

    // Paging Query
    private static final String _PAGE_QUERY_PRE_FIRST = "SELECT * FROM ( SELECT ";
    /**
     * Together with the first prefix and pageHint, numbers the inner query's rows with ROWNUM
     * under the alias RN; the post fragment's two placeholders take the upper bound and then the
     * offset.
     */
    private static final String _PAGE_QUERY_PRE_SECOND = " QUERY.*, ROWNUM RN FROM (\n ";
    private static final String _PAGE_QUERY_POST = " \n ) QUERY WHERE ROWNUM <= ? ) WHERE RN > ? ";
    private String pageHint = "";

    //system configuration
    private ServiceParameter svcparams = null;
    private ServiceGroupParameter sgparams = null;
    private ApplicationParameter appparams = null;
    private SystemParameter sysparams = null;

    /**
     * Set only by the name-based constructors; getConnection uses it to look up a session when
     * none is attached yet.
     */
    private String dataSourceName = null;
    /**
     * Null means unknown, and isAutoCommit then reads the session's setting once and caches it;
     * loadDataObjectConfig overwrites it from the session.
     */
    private Boolean isAutoCommit = null;

    //QueryInfo
    private QueryInfo queryInfo = null;

    //parameter map
    private Map<String, Object> parameterMap = new HashMap<String, Object>();

    //dataObjectInfo
    private Map<String, FieldProperty> infoMap = new HashMap<String, FieldProperty>();
    /**
     * Column-name to property lookup used only for MapDataObject results; it is built on the first
     * row and reused afterwards.
     */
    private Map<String, FieldProperty> columnToMeta = new HashMap<String, FieldProperty>();

    //query parameter values
    private List<String> parameterValues = new ArrayList<String>();

    // empty row check
    private boolean emptyResultCheck = false;

    // single row check
    private boolean singleResultCheck = false;

    // max row check
    private boolean maxRowCheck = false;

    /**
     * Turned on when system parameters supply a banned list; set then checks every bound value
     * against that list.
     */
    private boolean banQueryParameter = false;

    /**
     * isCacheable refreshes this from system parameters; get and executeUpdate consult it before
     * touching the session cache.
     */
    private boolean cacheable = false;
    /**
     * True when a second-level cache manager instance exists; getCacheContent then falls back to
     * it when the session cache misses.
     */
    private boolean useSecondCache = false;

    /**
     * Set by setQuery when the QueryInfo is a BeforeImage; it enables the pre and post image
     * statements around immediate updates.
     */
    private boolean useBeforeImage = false;

    /**
     * Enabled by service group or application parameters. It controls, through encryptUtil,
     * encryption of flagged String fields on write and their decryption on read.
     */
    private boolean enableEncryption = false;
    private EncryptUtilProvider encryptProvider = EncryptUtilProvider.getInstance();
    private String encryptUtilPath = null;
    private IEncryptUtil encryptUtil = null;
    private EncryptKeyProvider encryptKeyProvider = EncryptKeyProvider.getInstance();

    //bannedParameter
    private List<String> bannedParameter;

    // query log Level
    private Level userSettingQueryLevel = null;

    /**
     * True from setQuery of a dynamic QueryInfo until the end of the next execution, which resets
     * it together with the keyword array and the binding fields.
     */
    private boolean dynamicParameter = false;
    /**
     * For each dynamic keyword, the bind variable names getDynamicParameterQuery extracted from
     * its text; they are consumed in keyword order during binding.
     */
    private List<String>[] dynamicBindingFields = null;
    private int dynamicVariableFieldsCount = 0;
    /**
     * Caller-supplied keyword text for each dynamic slot, sized from QueryInfo in setQuery. Each
     * setQuery allocates a fresh array, so keywords must be set after it.
     */
    protected String[] _dynamicString = null;

    //QueryTimeout config
    private int timeout = 0;

    /**
     * Next JDBC parameter position. Each execution resets it to 1 and every bind helper advances
     * it, so binding order equals placeholder order.
     */
    private int index = 1;

    /**
     * The single key field found by findKeyField; it serves as the cache key and as the default
     * sort column.
     */
    private FieldProperty keyFieldInfo = null;
    /**
     * Becomes false once findKeyField finds zero key fields or several; no shown code sets it
     * back, so the search is not repeated.
     */
    private boolean isExistKey = true;

    /**
     * Optional result class that overrides QueryInfo's result type; it is cleared after each
     * execution, like queryInfo.
     */
    private Class<T> returnType = null;

    /**
     * Simple class name used in cache invalidation logs.
     */
    private String dataObjectName = null;

    /**
     * Event-loop threads get no session here; when the mapper later runs on another thread,
     * getConnection attaches one by dataSourceName.
     */
    public DataObjectMapper(String dataSourceName) {
        super((ProObjectThread.isEventLoopThread()) ? null
                : (SessionContainer.getInstance().getSession(dataSourceName)));

        this.dataSourceName = dataSourceName;
    }

    /**
     * The session-based constructors leave dataSourceName null, so getConnection cannot look up a
     * session later if this one is null.
     */
    public DataObjectMapper(Session session) {
        super(session);
    }

    /**
     * Same session lookup as the single-argument constructor, but the auto-commit flag is fixed
     * here instead of read from the session; loadDataObjectConfig replaces it when init finds a
     * session.
     */
    public DataObjectMapper(String dataSourceName, boolean isAutoCommit) {
        super((ProObjectThread.isEventLoopThread()) ? null
                : (SessionContainer.getInstance().getSession(dataSourceName)));

        this.dataSourceName = dataSourceName;
        this.isAutoCommit = isAutoCommit;
    }

    public DataObjectMapper(Session session, boolean isAutoCommit) {
        super(session);
        this.isAutoCommit = isAutoCommit;
    }

    public String getDataSourceName() {
        return this.dataSourceName;
    }

    /**
     * Resets batch counting and the page selection, then reloads every configuration layer, so
     * limits, timeouts and encryption reflect the current service before anything executes.
     */
    @Override
    public void init() {
        //초기화
        batchedCnt = 0;

        initPageConfig();

        loadDataObjectConfig();
    }

    /**
     * Registers the query for the next execution. A dynamic QueryInfo gets a fresh null-filled
     * keyword array sized to its keyword count, so earlier setDynamicKeyword values are dropped.
     * The field map is built only when the QueryInfo differs from the last executed one, and even
     * then buildDataObjectInfoMap does nothing if the map is already filled.
     */
    public DataObjectMapper<T> setQuery(QueryInfo query) {
        queryInfo = query;

        if (queryInfo.isDynamicQuery()) {
            dynamicParameter = true;
            dynamicVariableFieldsCount = queryInfo.getDynamicKeywordCount();

            _dynamicString = new String[dynamicVariableFieldsCount];
        }

        if (queryInfo instanceof BeforeImage) {
            useBeforeImage = true;
        } else {
            useBeforeImage = false;
        }

        if (prevQueryInfo != queryInfo) {
            //queryInfo가 바뀌면 infoMap이 비어 있을 때 새로 생성한다.
            buildDataObjectInfoMap();
        }

        this.dataObjectName = queryInfo.getResultType().getSimpleName();

        return this;
    }

    public DataObjectMapper<T> setQuery(QueryInfo query, Class<T> returnType) {
        // Set before delegating, so buildDataObjectInfoMap, through getReturnType, instantiates
        // the requested class instead of QueryInfo's result type.
        this.returnType = returnType;
        setQuery(query);

        // Overrides the name setQuery just took from QueryInfo's result type.
        this.dataObjectName = returnType.getSimpleName();

        return this;
    }

    public void setFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }

    /**
     * Resolves the flag lazily: false with no session, otherwise the session's value, which is
     * cached in isAutoCommit for later calls.
     */
    public boolean isAutoCommit() {

        if (isAutoCommit == null) {
            isAutoCommit = (getSession() == null) ? false : ((DBSession) getSession()).isAutoCommit();
        }

        return isAutoCommit;
    }

    public boolean isEnableFieldEncryption() {
        return enableEncryption;
    }

    public boolean getEmptyResultCheck() {
        return this.emptyResultCheck;
    }

    public boolean isBeforeImageLogging() {
        return this.useBeforeImage;
    }

    /**
     * Recomputes the flag from system parameters on every call, which also carries out a pending
     * global cache invalidation.
     */
    private boolean isCacheable() {
        this.cacheable = validateCacheable();

        return this.cacheable;
    }

    /**
     * Attaches a session lazily for mappers built on an event-loop thread or given a null session,
     * then asks it for a connection using this mapper's auto-commit setting. If no session can be
     * found, for example on an event-loop thread, it fails with DATAOBJECT_DBSESSION_CREATE_FAIL.
     */
    private Connection getConnection() {

        DBSession dbSession = (DBSession) getSession();
        if(dbSession == null) {
            dbSession = (DBSession) ((ProObjectThread.isEventLoopThread()) ? null
                : (SessionContainer.getInstance().getSession(dataSourceName)));

            setSession(dbSession);
        }

        if(dbSession == null) {
            logger.severe("[DATAOBJECTMAPPER] dataobjectfactory get session, {0} fail. ", dataSourceName);

            throw new ProObjectRuntimeException(DATAOBJECT_DBSESSION_CREATE_FAIL);
        }

        Connection con = dbSession.getConnection(isAutoCommit());

        logger.finest("[DATAOBJECTMAPPER] dataobjectfactory get connection {0}", con);

        return con;
    }

    /**
     * Registers this mapper with the DB session through a raw-type cast, since the session stores
     * DataObjectFactory<DataObject>. This happens when select statements for lists or batched
     * update statements are created.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private boolean attachToSession() {
        DBSession dbSession = (DBSession) getSession();

        return dbSession.addUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
    }

    /**
     * Undoes attachToSession. executeAll, clearBatch, the list cleanUp methods and
     * closeFactoryResources call it once nothing remains open.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private boolean detachFromSession() {
        DBSession dbSession = (DBSession) getSession();

        return dbSession.removeUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
    }

    /**
     * Finds the one field marked as key and caches the outcome both ways: a found field is
     * returned at once, while zero keys, or two or more, set isExistKey to false for good. For
     * example, a class whose properties mark both id and seq as keys yields false and leaves
     * keyFieldInfo null.
     */
    private boolean findKeyField() {
        int keyCount = 0;

        if(!isExistKey) {
            return false;
        }

        if(keyFieldInfo != null) {
            return true;
        }

        if (keyFieldInfo == null && isExistKey) {
            for (FieldProperty f : infoMap.values()) {
                if (f.iskey()) {
                    // more than one key field: no single key to use
                    if(keyCount >= 1) {
                        isExistKey = false;
                        keyFieldInfo = null;
                        return false;
                    } else {
                        keyFieldInfo = f;
                        keyCount++;
                    }
                }
            }

            if(keyCount == 0) {
                isExistKey = false;
                keyFieldInfo = null;
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Non-positive sizes become 0, which makes rowCount 0 and so disables paging in
     * applyPageNumber.
     */
    public void setPageSize(int size) {
        pageSize = size > 0 ? size : 0;
    }

    /**
     * A positive maximum caps pageSize when page offsets are computed; 0 means no cap.
     */
    public void setPageSizeMax(int sizeMax) {
        pageMaxSize = sizeMax > 0 ? sizeMax : 0;
    }

    public void setPageQuery(String pageQuery) {
        this.pageQuery = pageQuery;
    }

    /**
     * Takes effect at the next execution through applyPageNumber. 0 means no paging, and every
     * execution resets the value to 0.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Only a case-insensitive DESC changes sortType; any other value leaves the current one. With
     * no sortField given, the single key column becomes the sort field only when no key is cached
     * yet and findKeyField finds one. The sort field survives executions, because initPageConfig
     * does not reset it.
     */
    public void setPageNumber(int pageNumber, String sortField, String sortType) {
        if ("DESC".equalsIgnoreCase(sortType)) {
            this.sortType = sortType;
        }

        if(sortField == null) {
            if(keyFieldInfo == null) {
                if(findKeyField()) {
                    this.sortField = keyFieldInfo.getColumnName();
                }
            }
        }
        else {
            this.sortField = sortField;
        }

        setPageNumber(pageNumber);
    }

    /**
     * Excludes the unset startRow of -1 and a page size of 0.
     */
    private boolean isPagable() {
      return startRow > -1 && rowCount > 0;
    }

    /**
     * Derives the row window from pageNumber. The effective size is pageSize, or pageMaxSize when
     * that is positive and smaller. For pageNumber 3, pageSize 10 and pageMaxSize 5, the size is
     * 5, startRow is (3-1)*5 = 10 and rowCount is 5; with pageMaxSize 0 they would be 20 and 10.
     * pageNumber 0 returns early and leaves isPaging unchanged.
     */
    private void applyPageNumber() {
        if (pageNumber == 0) {
            return;
        }

        if (pageNumber == 1) {
            startRow = 0;
        } else {
            startRow = (pageNumber - 1) * ((pageMaxSize > 0)
                    ? ((pageSize > pageMaxSize ? pageMaxSize : pageSize)) : pageSize);
        }

        rowCount = ((pageMaxSize > 0)
                ? ((pageMaxSize > 0)
                    ? ((pageSize > pageMaxSize ? pageMaxSize : pageSize)) : pageSize) : pageSize);
        isPaging = isPagable();
    }

    /**
     * Clears the page selection after each execution, so the next query is unpaged unless
     * setPageNumber is called again; pageSize, pageMaxSize, pageQuery and the sort settings are
     * kept.
     */
    private void initPageConfig() {
        startRow = -1;
        rowCount = 0;
        pageNumber = 0;
        isPaging = false;
    }

    /**
     * With a custom pageQuery, the fragment is appended after the query. Otherwise the query is
     * nested in the ROWNUM wrapper, and an optional ORDER BY goes inside the innermost select so
     * rows are sorted before ROWNUM numbers them.
     */
    private String getPagingQuery(String query) {
        StringBuilder sb = new StringBuilder();

        if (pageQuery != null) {
            sb.append(query);
            sb.append(" ");
            sb.append(pageQuery);
        } else {

            sb.append(_PAGE_QUERY_PRE_FIRST);
            sb.append(pageHint);
            sb.append(_PAGE_QUERY_PRE_SECOND);
            sb.append(query);
            if(sortField != null) {   //sort field set via setPageNumber
                // sortField is concatenated into the SQL text instead of bound, so only names
                // matching a data-object field, physical name or column are accepted; anything
                // else fails as a banned parameter.
                if(!isDataObjectField(sortField)) {
                    throw new ProObjectRuntimeException(DATAOBJECT_BANNED_PARAMETER, new String[] { sortField });
                }

                logger.finer("[DATAOBJECTMAPPER] page sort type {0}", sortType);
                logger.finer("[DATAOBJECTMAPPER] page sort by {0}", sortField);

                sb.append("    ");
                sb.append(_SORT_QUERY);
                sb.append(" ");
                sb.append(sortField);
                sb.append(" ");
                sb.append(sortType);
            }

            sb.append(_PAGE_QUERY_POST);
        }

        query = sb.toString();

        logger.finest("[DATAOBJECTMAPPER] Paging Query {0} ", query);

        return query;
    }

    /**
     * Matches case-insensitively against each known field's map key, physical name or column name.
     * A null infoMap, as after closeFactoryResources, matches nothing.
     */
    private boolean isDataObjectField(String name) {
        if(infoMap == null) {
            return false;
        }

        for(Map.Entry<String, FieldProperty> entry : infoMap.entrySet()) {
            FieldProperty property = entry.getValue();
            if(name.equalsIgnoreCase(entry.getKey())
                    || (property != null && (name.equalsIgnoreCase(property.getPhysicalName())
                    || name.equalsIgnoreCase(property.getColumnName())))) {
                return true;
            }
        }

        return false;
    }

    private void setResultSetType(int resultSetType) {
      this.resultSetType = resultSetType;
    }

    /**
     *
     * @param sec - QueryTimeout (seconds)
     */
    public void setTimeout(int sec){
        // A value of 0 lets setQueryTimeout use the service's remaining time instead. Each
        // execution resets this to 0, so set it before every query that needs it.
        timeout = sec;
    }

    /**
     * return은 DataObject 클래스
     * 유저가 정의한 dataobject를 리턴한다.
     *
     * @return T
     */
    @Override
    public T get() {
        // Returns one row mapped to T, or null when there is no row. When caching is enabled and a
        // single key field exists, a clean session cache is checked first using the key
        // parameter's value, and a hit skips the database. isCacheable is called again after
        // findKeyField, which re-reads the flag.
        validateServiceBeforeExecute();

        try {
            T cachedContent = null;

            SessionCache sessionCache = null;
            if(isCacheable()) {
                //cache 사용여부 다시 확인

                if(keyFieldInfo == null) {
                    findKeyField();
                }

                if(isCacheable()) {
                    sessionCache = getSessionCache();
                    if(sessionCache != null) {
                        // 요청들어온 sql문대로 처리하도록 함
                        if(!sessionCache.isDirty()) {
                            cachedContent = getCacheContent(sessionCache);
                        }
                    } else {
                        logger.severe("[DATAOBJECTMAPPER] there is not exist session cache manager");
                    }
                }

                if(cachedContent != null) {
                    return cachedContent;
                }
            }

            // A new query runs when setQuery was called since the last execution or when nothing
            // is open. Because the finally block clears queryInfo, a repeated get without setQuery
            // reads the next row of the result set that is still open.
            if (selectResultSet == null || queryInfo != null) {
                executeQuery(false);
            }

            boolean hasNext = selectResultSet.next();

            if (emptyResultCheck && !hasNext) {
                throw new EmptyResultException(DATAOBJECT_EMPTY_RESULT);
            }

            if(!hasNext) {
                return null;
            }

            cachedContent = bindResult(selectResultSet);

            // With singleResultCheck on, a second row makes the call fail with MaxRowException(2,
            // 1), and the cursor has then moved past that row.
            if (singleResultCheck && selectResultSet.next()) {
                throw new MaxRowException(2 , 1);
            }

            // Only rows fetched with a usable key and a clean cache are stored, keyed by the key
            // field's value taken from parameterMap rather than from the row.
            if(cacheable && keyFieldInfo != null
                    && sessionCache != null && !sessionCache.isDirty()) {

                sessionCache.put(parameterMap.get(keyFieldInfo.getPhysicalName()), cachedContent);
            }

            return cachedContent;
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
        } finally {
            // Clearing queryInfo and returnType forces setQuery before the next new query;
            // executeQuery has already saved prevQueryInfo.
            queryInfo = null;
            returnType = null;
        }
    }

    /**
     * return은 DataObjectList 클래스
     * 유저가 정의한 dataobject 를 담은 list 를 리턴한다.
     * Forward Only ResultSet
     *
     * @return List<T>
     */
    @Override
    public List<T> getForwardList() {
        // Returns a forward-only lazy list over the open result set. The statement and result set
        // move to the list: they are registered in multiSelectResource under a random id and the
        // mapper's own fields are nulled, so later queries and selectStatementClose leave them
        // alone. cleanUp(list) or closeDataResource releases them. A prototype instance of the
        // result class decides whether the MapDataObject variant is used.
        validateServiceBeforeExecute();

        setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

        // Unlike get, the query runs only when no result set is open, so a set left open by an
        // earlier call is handed over instead.
        if (selectResultSet == null) {
            executeQuery(true);
        }

        Class<T> clazz = getReturnType();

        T origin = null;
        try {
            origin = (T)clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(DATAOBJECTMAPPER_CREATE_DATAOBJECT_FAIL, e);
        } finally {
            queryInfo = null;
            returnType= null;
        }

        String listId = createUniqueKey();
        StatementStructure resources = null;

        resources = new StatementStructure(selectStatement, selectResultSet);

        registListKey(listId, resources);

        ForwardList<T> list;
        if(origin instanceof MapDataObject) {
            list = new ForwardListForMapDataObject<T>(listId, this, selectResultSet, (MapDataObject)origin, infoMap);
        } else {
            list = new ForwardList<T>(listId, this, selectResultSet, origin, infoMap);
        }

        // The list receives the same empty-result, row-limit and decryption settings that
        // getDataObjectList applies eagerly.
        list.setEmptyResultCheck(emptyResultCheck);
        list.setMaxRowCount(rowMaxCount);
        list.setLimitMaxRowCount(maxRowCheck);
        if(encryptUtil != null) {
            list.setEncryptUtil(encryptUtil);
        }

        selectResultSet = null;
        selectStatement = null;

        return list;
    }

    /**
     * Same hand-over as getForwardList, but with a scroll-insensitive result set, which lets the
     * list move the cursor in both directions; cleanUp(ScrollableList) or closeDataResource
     * releases its resources.
     */
    public ScrollableList<T> getScrollableList() {
        validateServiceBeforeExecute();

        setResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE);

        if (selectResultSet == null) {
            executeQuery(true);
        }

        Class<T> clazz = getReturnType();

        T origin = null;
        try {
            origin = (T)clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(DATAOBJECTMAPPER_CREATE_DATAOBJECT_FAIL, e);
        } finally {
            queryInfo = null;
            returnType= null;
        }

        String listId = createUniqueKey();
        StatementStructure resources = null;

        resources = new StatementStructure(selectStatement, selectResultSet);

        registListKey(listId, resources);

        ScrollableList<T> list;
        if(origin instanceof MapDataObject) {
            list = new ScrollableListForMapDataObject<T>(listId, this, selectResultSet, (MapDataObject) origin, infoMap);
        } else {
            list = new ScrollableList<T>(listId, this, selectResultSet, origin, infoMap);
        }

        list.setEmptyResultCheck(emptyResultCheck);
        list.setMaxRowCount(rowMaxCount);
        list.setLimitMaxRowCount(maxRowCheck);
        if(encryptUtil != null) {
            list.setEncryptUtil(encryptUtil);
        }

        selectResultSet = null;
        selectStatement = null;

        return list;
    }

    /**
     * Reads every row eagerly into an ArrayList, leaving the result set open on the mapper until
     * the next query or close. The limit check runs before each add and uses the count of rows
     * already added, so with rowMaxCount 2, three rows are added and the attempt at a fourth
     * throws DATAOBJECT_MAX_ROW_EXCEPTION.
     */
    public ArrayList<T> getDataObjectList() {
        validateServiceBeforeExecute();

        setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

        if (selectResultSet == null || queryInfo != null) {
            executeQuery(true);
        }

        ArrayList<T> list = new ArrayList<T>();

        boolean hasNext = false;

        int rowCount = 0;
        try {
          hasNext = selectResultSet.next();

          if (emptyResultCheck && !hasNext) {
              throw new EmptyResultException(DATAOBJECT_EMPTY_RESULT);
          }

          // Save the each DataObject to List
          while (hasNext) {
              if( maxRowCheck && rowCount > rowMaxCount ) {
                  throw new ProObjectRuntimeException(DATAOBJECT_MAX_ROW_EXCEPTION
                      ,new String[]{Integer.toString(rowCount), Integer.toString(rowMaxCount)});
              }

              list.add(bindResult(selectResultSet));

              hasNext = selectResultSet.next();

              rowCount++;
          }
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
        } finally {
            queryInfo = null;
            returnType = null;
        }

        return list;
    }

    /**
     * return은 resultSet cnt
     */
    public long getResultCount() {
      // Counts the rows of the current query by wrapping it, or its paged form, in SELECT
      // COUNT(*). The text comes straight from QueryInfo, without the dynamic keyword expansion
      // that executeQuery applies. Parameters and paging values are bound in the same order as for
      // the select. The statement and result set are closed before returning, and a result with no
      // row yields 0.
      logger.finest("[DATAOBJECTMAPPER] Start execute query for {0} from {1}"
          , DBType.SELECT, this.getClass().getCanonicalName());

      String query = null;
      PreparedStatement countStatement = null;
      ResultSet rs = null;

      Level queryLevel = getQueryLogLevel();

      applyPageNumber();

      query = queryInfo.value();
      if (isPaging) {
          query = getPagingQuery(query);
      }

      query = _COUNT_QUERY_PRE + query + _COUNT_QUERY_POST;

      // isMulti is false because this statement is closed within the call, so the mapper does not
      // register itself with the session.
      countStatement = createSelectStatement(query, false);
      index = 1;
      if(countStatement != null) {
        try {
             onPreparedStatement(countStatement, null);

             if (isPaging) {
               onPreparePagingParameter(countStatement);
             }

            String queryString = "";
            if(countStatement != null) {
                if (query != null && logger.isLoggable(queryLevel) ) {
                    queryString = StringUtil.getQueryString(query, this.parameterValues);
                    logger.log(queryLevel, "[DATAOBJECTMAPPER] selectStatement query {0}", queryString);
                }

                rs = countStatement.executeQuery();
            }

            if (rs != null && rs.next()) {
              return rs.getLong(1);
            }
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
        } finally {

            if(rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {}
            }

            if(countStatement != null) {
                try {
                    countStatement.close();
                } catch (SQLException e) {}
            }

            // Even a count consumes queryInfo and the page selection, so setQuery is needed again
            // before get or a list call; prevQueryInfo keeps the statement reuse checks working.
            this.prevQueryInfo = this.queryInfo;
            queryInfo = null;
            returnType = null;
            initPageConfig();
            timeout = 0;
        }
      }

      return 0;
    }

    /**
     * return은 영향받은 데이터의 Cnt
     *
     * @param insert
     * @return int(update count)
     */
    public int add(T insert, boolean immediate) {
        // With immediate true, the insert executes at once and its update count is returned;
        // otherwise it is added to the batch and the number of rows batched so far is returned.
        validateServiceBeforeExecute();

        return executeUpdate(DBType.INSERT, insert, immediate, null);
    }

    /**
     * Always batches; executeAll, which cleanUp also calls, runs the pending batch.
     */
    public void add(T insert) {
        validateServiceBeforeExecute();

        executeUpdate(DBType.INSERT, insert, false, null);
    }

    /**
     * Generated keys need an immediate execution, so this variant passes immediate as true. After
     * a successful insert, the generated values are written back into the named fields of insert,
     * in the order given.
     */
    public int add(T insert, String... autoIncreasedFields) {
        validateServiceBeforeExecute();

        return executeUpdate(DBType.INSERT, insert, true, autoIncreasedFields);
    }

    /**
     * return은 영향받은 데이터의 Cnt
     *
     * @param update
     * @return int(update count)
     */
    public int update(T update, boolean immediate) {
        // Same immediate-or-batch contract as add; cache entries for the key parameter are
        // invalidated after rows change.
        validateServiceBeforeExecute();

        return executeUpdate(DBType.UPDATE, update, immediate, null);
    }

    /**
     * Batches the update; executeAll sends it.
     */
    public void update(T update) {
        validateServiceBeforeExecute();

        executeUpdate(DBType.UPDATE, update, false, null);
    }

    /**
     * Runs immediately and copies generated key values back into the listed fields of update.
     */
    public int update(T update, String... autoIncreasedFields) {
        validateServiceBeforeExecute();

        return executeUpdate(DBType.UPDATE, update, true, autoIncreasedFields);
    }

    /**
     * return은 영향받은 데이터의 Cnt
     *
     * @return int(update count)
     */
    public int remove(boolean immediate) {
        // No data object is bound, so the delete's values come from parameterMap. Returns the
        // update count when immediate, otherwise the batched count.
        validateServiceBeforeExecute();

        return executeUpdate(DBType.DELETE, null, immediate, null);
    }

    /**
     * Batched delete, sent by executeAll.
     */
    public void remove() {
        validateServiceBeforeExecute();

        executeUpdate(DBType.DELETE, null, false, null);
    }

    /**
     * Sends the pending batch and returns the length of the JDBC result array, which is the number
     * of batched statements, not the sum of affected rows. After a non-empty batch, the statement
     * is closed and the mapper detaches from the session if no select resources remain. With no
     * statement open it returns 0.
     */
    public int executeAll() {
        int[] cnt = null;

        if (updatableStatement != null) {
            try {
                cnt = updatableStatement.executeBatch();
            } catch (SQLException e) {
                throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, "Failed to execute batch.", e);
            } catch (ProObjectRuntimeException e) {
                throw e;
            }

            if(cnt.length > 0) {
                logger.fine("[DATAOBJECTMAPPER] executeBatch end. batch count : {0}", batchedCnt);

                batchedCnt = 0;
                updatableStatementClose();
            }

            if (selectResultSet == null && selectStatement == null
                    && (multiSelectResource == null || multiSelectResource.isEmpty())) {

                boolean isRemoved = detachFromSession();

                logger.fine("[DATAOBJECTMAPPER] {0} is removed from session. {1}", this, isRemoved);
            }
        }

        if(cnt == null){
            return 0;
        }else{
            return cnt.length;
        }
    }

    /**
     * Discards the pending batch without sending it, closes the statement, and detaches from the
     * session if no select resources remain.
     */
    public void clearBatch() {
        if (updatableStatement != null) {
            try {
                updatableStatement.clearBatch();

                logger.fine("[DATAOBJECTMAPPER] clearBatch end. clear count : {0}", batchedCnt);
                batchedCnt = 0;

                updatableStatementClose();

                if (selectResultSet == null && selectStatement == null
                        && (multiSelectResource == null || multiSelectResource.isEmpty())) {

                    boolean isRemoved = detachFromSession();

                    logger.fine("[DATAOBJECTMAPPER] {0} is removed from session. {1}", this, isRemoved);
                }
            } catch (SQLException e) {
                throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, "Failed to clear batch.", e);
            } catch (ProObjectRuntimeException e) {
                throw e;
            }
        }
    }

    /**
     * Returns a parameter value, not a field of any data object.
     */
    @Override
    public Object getField(String fieldName) throws FieldNotFoundException {
        return parameterMap.get(fieldName);
    }

    /**
     * Only an alias of setParameter.
     */
    @Deprecated
    @Override
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        setParameter(fieldName, value);
    }

    /**
     * Binding looks values up by each Parameter's physical name, and a name that was never set
     * binds null. No shown code clears this map between executions, so earlier values stay in
     * effect.
     */
    public DataObjectMapper<T> setParameter(String parameterName, Object value) {
        parameterMap.put(parameterName, value);
        return this;
    }

    /**
     * Indexes at or beyond the keyword count return null instead of failing.
     */
    public String getDynamicKeyword(int index) {
        return (index >= dynamicVariableFieldsCount) ? null : _dynamicString[index];
    }

    public String[] getDynamicKeyword() {
        return _dynamicString;
    }

    /**
     * Indexes at or beyond the keyword count are ignored without an error.
     */
    public void setDynamicKeyword(int index, String value) {
        if(index < dynamicVariableFieldsCount) {
            _dynamicString[index] = value;
        }
    }

    /**
     * Copies values by position up to the keyword count; extra values are ignored, and slots
     * without a value keep their earlier content. For example, with three slots,
     * setDynamicKeyword("a") sets only slot 0.
     */
    public void setDynamicKeyword(String... values) {
        if(values == null || values.length == 0) {
            return;
        }

        for(int i = 0; i < dynamicVariableFieldsCount; ++i) {
            if(i < values.length) {
                _dynamicString[i] = values[i];
            }
        }
    }

    /**
     * Resets every slot to null without reallocating the array.
     */
    public void clearDynamicKeyword() {
        for(int i = 0; i < dynamicVariableFieldsCount; ++i) {
            _dynamicString[i] = null;
        }
    }

    /**
     * Final release: runs the pending batch, logging a failure instead of throwing, closes every
     * statement and result set, drops the field maps, and detaches from the session.
     */
    @Override
    public void cleanUp() {
        try {
            executeAll();
        } catch (ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] executeBatch fail.");
        }

        closeDataResource();
        closeFactoryResources();
    }

    /**
     * Releases a single list: closes that list's statement pair, removes its id, and detaches the
     * mapper from the session once no list resources and no batch statement remain. A list without
     * an id, or with an id that is not registered, closes nothing.
     */
    public void cleanUp(ForwardList<T> forwardlist) {
        String listId = forwardlist.getListId();

        if (listId == null) {
            return;
        }

        if (multiSelectResource == null) {
            logger.severe("[DATAOBJECTMAPPER] there is no select resources.");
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

        if ((multiSelectResource == null || multiSelectResource.isEmpty()) && updatableStatement == null) {
            boolean isRemoved = detachFromSession();

            logger.fine("[DATAOBJECTMAPPER] dof is removed from session. {0}", isRemoved);
        }
    }

    /**
     * Same release path as the forward-list variant, for scrollable lists.
     */
    public void cleanUp(ScrollableList<T> scrollablelist) {
        String listId = scrollablelist.getListId();

        if (listId == null) {
            return;
        }

        if (multiSelectResource == null) {
            logger.severe("[DATAOBJECTMAPPER] there is no select resources.");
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

        if ((multiSelectResource == null || multiSelectResource.isEmpty()) && updatableStatement == null) {
            boolean isRemoved = detachFromSession();

            logger.fine("[DATAOBJECTMAPPER] dof is removed from session. {0}", isRemoved);
        }
    }

    /**
     * close select, update & before image Statements
     */
    public void closeDataResource() {
        // Each close runs in its own try, so a failure is logged and the remaining closes still
        // run. The order is the mapper's select pair, the lists' pairs, the update statement, then
        // the two image statements. Unlike cleanUp, a pending batch statement is closed without
        // executeBatch.
        try {
            selectStatementClose();
        } catch(ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] select statement close fail.");

        }

        try {
            multiSelectResourceClose();
        } catch(ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] select statement close fail.");
        }

        try {
            updatableStatementClose();
        } catch(ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] update statement close fail.");
        }

        try {
            beforeImagePreStatementClose();
        } catch(ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] before image pre statement close fail.");
        }

        try {
            beforeImagePostStatementClose();
        } catch(ProObjectRuntimeException e) {
            logger.severe("[DATAOBJECTMAPPER] before image post statement close fail.");
        }
    }

    /**
     * Clears and nulls the field maps and the recorded log values, then detaches from the session.
     */
    protected void closeFactoryResources() {
        if(parameterValues != null) {
            parameterValues.clear();
            parameterValues = null;
        }

        if(infoMap != null) {
            infoMap.clear();
            infoMap = null;
        }

        if(columnToMeta != null) {
            columnToMeta.clear();
            columnToMeta = null;
        }

        boolean isRemoved = detachFromSession();

        logger.fine("[DATAOBJECTMAPPER] dof is removed from session. {0}", isRemoved);
    }

    /**
     * Builds the statement text for a dynamic query. The util's replace receives the ':_dynamic'
     * marker and the keyword array. The names extractDynamicVarForBinding returns for each keyword
     * are kept per slot for onPreparedDynamicParameterBinding. DynamicSqlUtil then converts the
     * text to static SQL, and its result is used unless it is null. Non-dynamic queries pass
     * through unchanged.
     */
    @SuppressWarnings("unchecked")
    private String getDynamicParameterQuery(String query) {
        if (!dynamicParameter) {
            return query;
        }
        query = com.renmeno.proobject.util.StringUtil.replace(query, ":_dynamic",
                "", _dynamicString);

        this.dynamicBindingFields = new List[_dynamicString.length];
        for(int i = 0; i < _dynamicString.length; ++i) {
            dynamicBindingFields[i] = DynamicSqlUtil.extractDynamicVarForBinding(_dynamicString[i]);
        }

        String dynamicParameterQuery = DynamicSqlUtil.makeDynamicSqlToStatic(query);

        return (dynamicParameterQuery == null) ? query : dynamicParameterQuery;
    }

    /**
     * True means the open batch statement cannot serve this call: its statement type or QueryInfo
     * differs from the last execution, or, when generated-key fields are given, their hash
     * differs. With no statement there is nothing to invalidate.
     */
    private boolean validateUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
        if(updatableStatement == null) {
            return false;
        }
        else {
            if(autoGeneratedColumns == null) {
                return checkValidationUpdatableStatement(type);
            }
            else {
                return checkValidationUpdatableStatement(type, autoGeneratedColumns);
            }
        }
    }

    private boolean checkValidationUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
        return checkValidationUpdatableStatement(type)
                || (Arrays.hashCode(autoGeneratedColumns) != autoIncreasedColumnsHashCode);
    }

    /**
     * Compares QueryInfo by identity, so an equal but distinct QueryInfo object still forces a new
     * statement.
     */
    private boolean checkValidationUpdatableStatement(DBType type) {
        return type != prevQueryInfo.getType() || prevQueryInfo != queryInfo;
    }

    /**
     * Runs any pending batch before closing, so rows queued on the old statement are sent and not
     * lost when the statement changes.
     */
    private void invalidUpdatableStatement() {
        executeAll();

        updatableStatementClose();
    }

    /**
     * Uses the current resultSetType with read-only concurrency. isMulti registers the mapper with
     * the session, because that statement stays open after this call returns.
     */
    private PreparedStatement createSelectStatement(String query, boolean isMulti) {
        PreparedStatement ps = null;
        try {
          Connection con = getConnection();

          if(isMulti) {
              attachToSession();
          }
          ps = con.prepareStatement(query, this.resultSetType, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CREATE_FAIL,
              new String[] { this.getClass().getCanonicalName() }, e);
        }

        return ps;
    }

    /**
     * Batched statements (immediate false) register the mapper with the session, and executeAll
     * and clearBatch later undo that. When column names are given, the statement is prepared to
     * return those generated columns.
     */
    private PreparedStatement createUpdatableStatement(String query, boolean immediate, String[] autoGeneratedColumns) {
        PreparedStatement ps = null;
        try {
            Connection con = getConnection();

            if(!immediate) {
                attachToSession();
            }

            if(autoGeneratedColumns == null) {
                ps = con.prepareStatement(query);
            }
            else {
                ps = con.prepareStatement(query, autoGeneratedColumns);
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CREATE_FAIL,
                    new String[]{ this.getClass().getCanonicalName() }, e);
        }

        return ps;
    }

    /**
     * Prepares the pre image SQL on a connection from getConnection; a failure is logged and
     * raised as BEFOREIMAGE_STATEMENT_CREATE_FAIL.
     */
    private PreparedStatement createBeforeImagePreStatement(String beforeImagePreSql) {
        try {
            Connection con = getConnection();

            PreparedStatement ps = con.prepareStatement(beforeImagePreSql);

            return ps;
        } catch (SQLException e) {
            logger.severe("[DATAOBJECTMAPPER] failed to create BeforeImagePreStatement for {0}", this.getClass().getCanonicalName());

            throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CREATE_FAIL,
                    new String[] { this.getClass().getCanonicalName() }, e);
        }
    }

    private PreparedStatement createBeforeImagePostStatement(String beforeImagePostSql) {
        try {
            Connection con = getConnection();

            PreparedStatement ps = con.prepareStatement(beforeImagePostSql);

            return ps;
        } catch (SQLException e) {
            logger.severe("[DATAOBJECTMAPPER] failed to create BeforeImagePostStatement for {0}", this.getClass().getCanonicalName());

            throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CREATE_FAIL,
                    new String[] { this.getClass().getCanonicalName() }, e);
        }
    }

    /**
     * Closes any earlier select pair first, then builds the text in a fixed order: QueryInfo SQL,
     * dynamic expansion, paging wrapper. This puts the paging placeholders after every query
     * parameter. The new statement gets the fetch size and a query timeout, and the final SQL is
     * returned for logging.
     */
    private String getSelectStatement(boolean isMulti) throws ProObjectRuntimeException {
        if(this.selectStatement != null) {
            this.selectStatementClose();
        }

        String query = null;
        if (selectStatement == null) {
          query = queryInfo.value();

          if(dynamicParameter) {
              query = this.getDynamicParameterQuery(query);
          }

          if (isPaging) {
            query = getPagingQuery(query);
          }

          selectStatement = createSelectStatement(query, isMulti);

          logger.finest("[DATAOBJECTMAPPER] create PreparedStatement for Select {0}"
              , this.getClass().getCanonicalName());

          try {
              logger.fine("[DATAOBJECTMAPPER] set FetchSize to PreparedStatement {0}", fetchSize);
              selectStatement.setFetchSize(fetchSize);
              setQueryTimeout(DBType.SELECT);
          } catch (SQLException e) {
              throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
            }
        }

        return query;
    }

    /**
     * Reuses the open statement across batched calls with the same type and QueryInfo; otherwise
     * it first runs and closes it. Generated-key columns are resolved to uppercase column names,
     * while the reuse hash is taken from the field names, which matches the comparison in
     * checkValidationUpdatableStatement. Returns null when the statement was reused.
     */
    private String getUpdatableStatement(DBType type, boolean immediate, String[] autoIncreasedFields)
            throws ProObjectRuntimeException {
        if (validateUpdatableStatement(type, autoIncreasedFields)) {
            invalidUpdatableStatement();
        }

        String query = null;
        if (updatableStatement == null) {
            query = queryInfo.value();

            if(dynamicParameter) {
                query = this.getDynamicParameterQuery(query);
            }

            String[] autoIncreasedColumns = getAutoIncreasedColumns(autoIncreasedFields);

            updatableStatement = createUpdatableStatement(query, immediate, autoIncreasedColumns);
            setQueryTimeout(type);

            if(autoIncreasedFields != null) {
                logger.fine("[DATAOBJECTMAPPER] autoIncreasedFields {0}", Arrays.toString(autoIncreasedFields));
                logger.fine("[DATAOBJECTMAPPER] autoIncreasedColumns {0}", Arrays.toString(autoIncreasedColumns));

                autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
            }

            logger.finest("[DATAOBJECTMAPPER] create PreparedStatement for {0} {1}"
                    , type, this.getClass().getCanonicalName());
        }

        return query;
    }

    /**
     * Valid only when queryInfo is a BeforeImage, which setQuery guarantees whenever it sets
     * useBeforeImage. The pre statement is prepared again when the QueryInfo instance changed, and
     * a null pre query leaves it unset.
     */
    private String getBeforeImagePreStatement(DBType type) {
        if(beforeImagePreStatement != null) {
            if(prevQueryInfo != queryInfo) {
                beforeImagePreStatementClose();
            }
        }

        String beforeImagePreSql = null;
        BeforeImage beforeImage = (BeforeImage)queryInfo;

        if (beforeImagePreStatement == null) {
            beforeImagePreSql = beforeImage.getBeforeImagePre().value();

            if(beforeImagePreSql != null)
                beforeImagePreStatement = createBeforeImagePreStatement(beforeImagePreSql);
        }

        return beforeImagePreSql;
    }

    /**
     * Counterpart for the post image query, with the same reuse rule.
     */
    private String getBeforeImagePostStatement(DBType type) {
        if(beforeImagePostStatement != null) {
            if(prevQueryInfo != queryInfo) {
                beforeImagePostStatementClose();
            }
        }

        String beforeImagePostSql = null;
        BeforeImage beforeImage = (BeforeImage)queryInfo;

        if (beforeImagePostStatement == null) {
            beforeImagePostSql = beforeImage.getBeforeImagePost().value();

            if(beforeImagePostSql != null)
                beforeImagePostStatement = createBeforeImagePostStatement(beforeImagePostSql);
        }

        return beforeImagePostSql;
    }

    /**
     * Closes the result set before its statement. If the close fails, it is retried once and the
     * original error is raised as DATAOBJECT_STATEMENT_CLOSE_FAIL; the field then stays non-null.
     */
    private void selectStatementClose() {
        selectResultSetClose();

        if (this.selectStatement != null) {
            try {
                selectStatement.close();

                logger.finest("[DATAOBJECTMAPPER] select statement close {0}", selectStatement);
                selectStatement = null;
            } catch (SQLException se) {
                try {
                    if (selectStatement != null) {
                        selectStatement.close();
                    }
                } catch (SQLException e) {
                    throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CLOSE_FAIL,
                            new String[] { this.getClass().getCanonicalName() }, e);
                }

                throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CLOSE_FAIL,
                        new String[] { this.getClass().getCanonicalName() }, se);
            }
        }
    }

    /**
     * The field is nulled only after a successful close; if the retry also fails, the second error
     * is the one raised.
     */
    private void selectResultSetClose() {
        try {
            if (selectResultSet != null) {
                selectResultSet.close();
                selectResultSet = null;
            }
        } catch (SQLException e1) {
            try {
                if (selectResultSet != null) {
                    selectResultSet.close();
                }
            } catch (SQLException e) {
                throw new ProObjectRuntimeException(DATAOBJECT_RESULTSET_CLOSE_FAIL,
                        new String[] { this.getClass().getCanonicalName() }, e);
            }

            throw new ProObjectRuntimeException(DATAOBJECT_RESULTSET_CLOSE_FAIL,
                    new String[] { this.getClass().getCanonicalName() }, e1);
        }
    }

    /**
     * If any pair fails to close, the exception propagates and the map is kept, including pairs
     * already closed. On success the map is cleared and nulled until registListKey recreates it.
     */
    private void multiSelectResourceClose() {
        if(multiSelectResource != null) {
            boolean isSuccess = false;
            try {
                for(Map.Entry<String, StatementStructure> entry: multiSelectResource.entrySet()) {
                    StatementStructure structure = entry.getValue();
                    structure.close();
                }

                isSuccess = true;
            } catch(ProObjectRuntimeException e) {
                throw e;
            } finally {
                if(isSuccess) {
                    multiSelectResource.clear();
                    multiSelectResource = null;
                }
            }
        }
    }

    /**
     * Same retry-then-raise pattern as selectStatementClose; no pending batch is executed here.
     */
    private void updatableStatementClose() {
        if (this.updatableStatement != null) {
            try {
                logger.finest("[DATAOBJECTMAPPER] update statement close {0}", updatableStatement);
                updatableStatement.close();
                updatableStatement = null;
            } catch (SQLException se) {
                try {
                    if (updatableStatement != null) {
                        updatableStatement.close();
                    }
                } catch (SQLException e) {
                  throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CLOSE_FAIL,
                      new String[] { this.getClass().getCanonicalName() }, e);
                }

                throw new ProObjectRuntimeException(DATAOBJECT_STATEMENT_CLOSE_FAIL,
                        new String[] { this.getClass().getCanonicalName() }, se);
            }
        }
    }

    /**
     * Logs the failure, retries once, and raises BEFOREIMAGE_STATEMENT_CLOSE_FAIL.
     */
    private void beforeImagePreStatementClose() {
        if (beforeImagePreStatement != null) {
            try {
                beforeImagePreStatement.close();

                logger.finest("[DATAOBJECTMAPPER] beforeimage prestatement close {0}", beforeImagePreStatement);
                beforeImagePreStatement = null;
            } catch (SQLException se) {
                logger.severe("[DATAOBJECTMAPPER] failed to close BeforeImagePreStatement for {0}", this.getClass().getCanonicalName());

                try {
                    beforeImagePreStatement.close();
                } catch (SQLException e) {
                    throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
                            new String[] { this.getClass().getCanonicalName() }, e);
                }

                throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
                        new String[] { this.getClass().getCanonicalName() }, se);
            }
        }
    }

    private void beforeImagePostStatementClose() {
        if (beforeImagePostStatement != null) {
            try {
                beforeImagePostStatement.close();

                logger.finest("[DATAOBJECTMAPPER] beforeimage poststatement close {0}", beforeImagePostStatement);
                beforeImagePostStatement = null;
            } catch (SQLException se) {
                logger.severe("[DATAOBJECTMAPPER] failed to close BeforeImagePostStatement for {0}", this.getClass().getCanonicalName());

                try {
                    beforeImagePostStatement.close();
                } catch (SQLException e) {
                    throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
                            new String[] { this.getClass().getCanonicalName() }, e);
                }

                throw new ProObjectRuntimeException(BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
                        new String[] { this.getClass().getCanonicalName() }, se);
            }
        }
    }

    /**
     * select 쿼리를 PreparedStatement로 준비하고 파라미터를 바인딩한 뒤 실행하여 selectResultSet을 설정한다.
     *
     * @return selectStatement 생성 여부
     */
    private boolean executeQuery(boolean isMulti) {
      // applyPageNumber must run before getSelectStatement, because isPaging decides whether the
      // SQL is wrapped. Parameters are bound from position 1, and the two paging values go last,
      // matching their place at the end of the wrapped text. The finally block records
      // prevQueryInfo and resets paging, timeout and dynamic state even on failure, so these
      // settings apply to one execution only.
      logger.finest("[DATAOBJECTMAPPER] Start execute query for {0} from {1}"
          , DBType.SELECT, this.getClass().getCanonicalName());

      String query = null;

      applyPageNumber();

      query = getSelectStatement(isMulti);

      index = 1;

      if (selectStatement != null) {
        try {
          onPreparedStatement(selectStatement, null);

          if (isPaging) {
            onPreparePagingParameter(selectStatement);
          }

          DBSession dbSession = (DBSession)getSession();
          dbSession.execute();

          executeSelectStatement(query);
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
        } finally {
            this.prevQueryInfo = this.queryInfo;
            initPageConfig();
            timeout = 0;

            if(dynamicParameter) {
                this.dynamicParameter = false;
                this._dynamicString = null;
                dynamicBindingFields = null;
            }

          logger.finest("[DATAOBJECTMAPPER] End execute query {0}", this.getClass().getCanonicalName());
        }

        return true;
      } else {
        logger.severe("[DATAOBJECTMAPPER] {0} : selectstatement is null"
            , this.getClass().getCanonicalName());

        return false;
      }

    }

    /**
     * Runs or batches one insert, update or delete. It prepares or reuses the statement, encrypts
     * flagged fields if enabled, and binds parameters and values. For immediate calls, the
     * before-image pre and post statements surround the main statement, and generated keys are
     * copied back when requested. When rows changed and caching applies, the session cache is
     * invalidated afterwards using the saved QueryInfo.
     */
    @SuppressWarnings("unchecked")
    private int executeUpdate(DBType type, T dataObject, boolean immediate, String[] autoIncreasedFields) {
        logger.finest("[DATAOBJECTMAPPER] start execute query for {0} from {1}", type, getClass().getCanonicalName());

        String query = null;
        String queryString = "";
        String exception = null;
        String classType = null;
        int cnt = 0;
        ResultSet rs;
        T updatable = dataObject;
        // Saved here because the finally block clears returnType before the cache step needs it.
        Class<T> executedReturnType = returnType;
        Level queryLevel = getQueryLogLevel();

        query = getUpdatableStatement(type, immediate, autoIncreasedFields);
        index = 1;

        try {

            if (enableEncryption) {
                if(dataObject != null) {
                    // Encryption works on a clone, so the caller's object keeps plain values;
                    // binding and the image statements use the clone.
                    updatable = (T) dataObject.clone();
                }

                if (type == DBType.INSERT || type == DBType.UPDATE) {
                    for (String fieldName : infoMap.keySet()) {
                        FieldProperty field = infoMap.get(fieldName);
                        if (field.isTransient()) {
                            continue;
                        }

                        // Fields with type 2 or with a reference are skipped, as in bindResult;
                        // transient and untyped fields are skipped as well.
                        if (field.getType() == 2
                                || com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getReference())) {
                            logger.fine("[DATAOBJECTMAPPER] unacceptable type fieldname {0}", fieldName);
                            continue;
                        }

                        // The current field name is kept in exception so a FieldNotFoundException
                        // can be rethrown naming it.
                        exception = fieldName;
                        Class<?> fieldClass = field.getJavaClassType();

                        if (fieldClass == null) {
                            continue;
                        }

                        if (enableEncryption && field.isEncrypt() && field.getJavaClassType() == String.class) {
                            Object value = updatable.get(exception);

                            updatable.set(exception, encryptUtil.encrypt((String) value));
                        }
                    }

                } else if (type == DBType.DELETE) {
                    // Delete binds no object, so flagged values are encrypted in parameterMap
                    // itself, and the map keeps the encrypted values after the call.
                    for (String fieldName : parameterMap.keySet()) {
                        FieldProperty property = infoMap.get(fieldName);
                        if (property.isEncrypt()) {
                            Object value = parameterMap.get(fieldName);

                            if(value != null) {
                                parameterMap.put(fieldName, encryptUtil.encrypt((String) value));
                            }
                        }
                    }

                }
            }

            // Binds with the clone when encryption is on; for remove the object is null.
            onPreparedStatement(updatableStatement, updatable);

            queryString = logQuery(query);

            DBSession dbSession = (DBSession)getSession();
            if (immediate) {
                dbSession.execute();

                // The pre image statement runs before the main statement and the post image after
                // it, so swapping them changes which state of the rows each one sees. Pre runs for
                // update and delete, post for update and insert, and each rebinds from position 1.
                if (useBeforeImage && (DBType.UPDATE == type || DBType.DELETE == type)) {
                    query = getBeforeImagePreStatement(type);

                    if (beforeImagePreStatement != null && query != null) {
                        index = 1;

                        onPreparedBeforeImageStatement(beforeImagePreStatement, updatable);

                        if(query != null) {
                            if (logger.isLoggable(queryLevel) ) {
                                logger.log(queryLevel, "[DATAOBJECTMAPPER] beforeImage Prequery : \n{0}", StringUtil.getQueryString(query, this.parameterValues) );
                                this.parameterValues.clear();
                            }
                        }

                        try {
                            int bfcnt = beforeImagePreStatement.executeUpdate();

                            if (bfcnt == 0) {
                                logger.severe("[DATAOBJECTMAPPER] in origin table update value is not exist!");
                            }

                            logger.fine("[DATAOBJECTMAPPER] beforeImagePre query execute cnt {0}", bfcnt);
                        } catch (SQLException e) {
                            throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
                        }
                    }
                }

                if (updatableStatement == null) {
                    queryInfo = null;

                    throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION
                        , "preparedStatement is empty");
                }
                else {
                    cnt = updatableStatement.executeUpdate();
                }

                if (useBeforeImage && (DBType.UPDATE == type || DBType.INSERT == type)) {
                    query = getBeforeImagePostStatement(type);
                    if (beforeImagePostStatement != null && query != null) {
                        index = 1;
                        onPreparedBeforeImageStatement(beforeImagePostStatement, updatable);

                        if(query != null) {
                            if (logger.isLoggable(queryLevel) ) {
                                logger.log(queryLevel, "[DATAOBJECTMAPPER] beforeImage Postquery : \n{0}", StringUtil.getQueryString(query, this.parameterValues) );
                                this.parameterValues.clear();
                            }
                        }

                        try {
                            int bfcnt = beforeImagePostStatement.executeUpdate();

                            if (bfcnt == 0) {
                                logger.severe("[DATAOBJECTMAPPER] in origin table update value is not exist!");
                            }

                            logger.fine("[DATAOBJECTMAPPER] beforeImagePost query execute cnt {0}", bfcnt);
                        } catch (SQLException e) {
                            throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
                        }
                    }
                }
            } else {
                // Batch path: the row is queued and the count grows. Once the count passes
                // batchAutoExecuteSize, the session's execute is called and the count restarts.
                // With a size of 100, the 101st queued row triggers this and the call returns 101.
                if (updatableStatement != null)
                    updatableStatement.addBatch();

                batchedCnt++;

                if (batchAutoExecuteSize > 0 && batchedCnt > batchAutoExecuteSize) {
                    dbSession.execute();

                    cnt = batchedCnt;
                    batchedCnt = 0;
                }
                else {
                    cnt = batchedCnt;
                }
            }

            // Only the first generated-key row is read, one Integer per requested field by
            // position, and a null value leaves its field unchanged. Values go into the caller's
            // dataObject, not the encrypted clone.
            if(autoIncreasedFields != null && cnt > 0) {
                rs = updatableStatement.getGeneratedKeys();
                boolean isSuccess = rs.next();

                if(isSuccess) {
                    List<Integer> values = getAutoIncreasedValue(rs, autoIncreasedFields.length);

                    if(values != null) {
                        int index = 0;
                        for(String fieldName : autoIncreasedFields) {
                            Integer value = values.get(index);

                            if(value != null) {
                                dataObject.set(fieldName, value);
                            }

                            ++index;
                        }
                    }
                }

                rs.close();
            }
        } catch (SQLException se) {
            throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, se);
        } catch (FieldNotFoundException e) {
            // Rethrown with the field being processed, so the error names it.
            throw new FieldNotFoundException(exception);
        } catch (ClassCastException ce) {
            throw new ProObjectRuntimeException(
                    DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, new String[] { exception, classType }, ce);
        }  catch (Throwable e) {
            throw new ProObjectRuntimeException(DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
        } finally {
            // Runs on success and on failure. Because the dynamic state is reset, keywords must be
            // set again for the next dynamic query.
            prevQueryInfo = queryInfo;
            timeout = 0;
            queryInfo = null;
            returnType = null;

            if(dynamicParameter) {
                dynamicParameter = false;
                _dynamicString = null;
                dynamicBindingFields = null;
            }
        }

        // Invalidation happens only after a call that changed or queued rows without throwing.
        // queryInfo and returnType are restored briefly because getSessionCache and the table list
        // need them, and they are cleared again at the end.
        if(isCacheable() && this.findKeyField() && cnt != 0) {
            logger.fine("[DATAOBJECTMAPPER] start invalidate session cache for dataobject [{0}] from [{1}].",
                    dataObjectName, getClass().getCanonicalName());

            queryInfo = prevQueryInfo;
            returnType = executedReturnType;
            SessionCache sessionCache = getSessionCache();
            T cachedContent = null;
            if(sessionCache == null) {
                logger.severe("[DATAOBJECTMAPPER] there is not exist session cache manager.");
            } else {
                if (type == DBType.UPDATE) {
                    // The cached row is keyed by the key parameter's value and is removed only if
                    // present.
                    if(parameterMap.get(keyFieldInfo.getPhysicalName()) != null) {
                        cachedContent = (T) sessionCache.get(parameterMap.get(keyFieldInfo.getPhysicalName()));
                    }

                    if(cachedContent != null) {
                        sessionCache.remove(parameterMap.get(keyFieldInfo.getPhysicalName()));
                    }
                }
                else if(type == DBType.DELETE) {
                    // Delete uses the key value of the bound object and falls back to the key
                    // parameter, since remove binds no object.
                    if(updatable != null) {
                        sessionCache.remove(updatable.get(keyFieldInfo.getPhysicalName()));
                    } else {
                        sessionCache.remove(parameterMap.get(keyFieldInfo.getPhysicalName()));
                    }
                }

                if(type != DBType.INSERT
                        && !sessionCache.isDirty()) {
                    //cache invalidation check로, 현재 무효가 아닐경우, 현재 지우는 것으로 인해
                    //다른 다른 dataObject의 cache가 영향을 줄지 알 수 없기 때문에
                    //전체(Sessioncache)를 무효화 시킴.
                    SessionCacheManager sessionCacheManager = getSessionCacheManager();
                    if(sessionCacheManager != null) {
                        List<String> tables = queryInfo.getTableList();

                        String[] array = new String[tables.size()];

                        sessionCacheManager.setDirty(tables.toArray(array));
                    } else {
                        sessionCache.setDirty(true);
                    }
                }
            }
        }

        queryInfo = null;
        returnType = null;

        logger.finest("[DATAOBJECTMAPPER] end execute query {0}", this.getClass().getCanonicalName());
        logger.fine("[DATAOBJECTMAPPER] result Count {0}", cnt);

        return cnt;
    }

    /**
     * The readable query string is built only when the query log level is enabled, so the
     * formatting cost is skipped otherwise.
     */
    private void executeSelectStatement(String query) throws SQLException {
        String queryString = "";
        Level queryLevel = getQueryLogLevel();

        if(query != null) {
            if (logger.isLoggable(queryLevel) ) {
                queryString = StringUtil.getQueryString(query, this.parameterValues);
                logger.log(queryLevel, "[DATAOBJECTMAPPER] selectStatement query {0}", queryString);
            }
        }

        selectResultSet = selectStatement.executeQuery();
    }

    /**
     * Binds the paging values after the query's own parameters. For the ROWNUM wrapper the upper
     * bound comes first, then the offset: page 3 of size 10 binds 30 and 20, which returns rows 21
     * to 30. A custom pageQuery receives startRow, then rowCount. index is left on the last
     * position used.
     */
    private void onPreparePagingParameter(PreparedStatement ps) {
      logger.finest("[DATAOBJECTMAPPER] Paging parameter set");
      if (pageQuery == null) {
        set(index++, Integer.class, startRow + rowCount, ps);
        set(index, Integer.class, startRow, ps);
      } else {
        set(index++, Integer.class, startRow, ps);
        set(index, Integer.class, rowCount, ps);
      }
    }

    /**
     * Stops work for a terminated service with TerminatedServiceException. An
     * IllegalAccessException from ServiceUtil marks a thread that is not a service worker, and the
     * check is then skipped.
     */
    private void validateServiceBeforeExecute() {
        try {
            if (ServiceUtil.isTerminated()) {
                String serviceName = ServiceUtil.getCurrentServiceName();

                if (StringUtil.isEmpty(serviceName)) {
                    throw new TerminatedServiceException();
                }
                else {
                    throw new TerminatedServiceException(serviceName);
                }
            }
        } catch (IllegalAccessException e) {
            logger.fine("[DATAOBJECTMAPPER] not service worker thread.");
            return;
        }
    }

    /**
     * Reads the system cacheable flag. When caching is on and a global invalidation is pending,
     * the mapper that sees it clears every session cache through the manager and resets the
     * pending flag.
     */
    private boolean validateCacheable() {
        if(sysparams == null) {
            logger.severe("[DATAOBJECTMAPPER] failed to load system parameters.");
            return false;
        }

        boolean cacheable = sysparams.getDataObjectCacheable();

        if(cacheable) {
            SessionCacheManager sessionCacheManager = getSessionCacheManager();

            if(sessionCacheManager != null
                    && ProObjectCacheContext.INSTANCE.isCacheInvalidate()) {
                sessionCacheManager.invalidateAll();

                ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
            }
        }

        return cacheable;
    }

    /**
     * Chooses the statement timeout. With a service deadline, an expired one throws
     * TerminatedServiceException, and a configured timeout larger than the remaining time is
     * lowered to it. A zero timeout takes the remaining time; without a deadline that is 0, which
     * JDBC treats as no limit. Ints.saturatedCast keeps large values within int range. Outside a
     * service worker thread, no timeout is set.
     */
    private void setQueryTimeout(DBType dbType) {
        try {
            boolean hasTimeout = ServiceUtil.hasTimeout();
            long remaining = ServiceUtil.getRemainingTime();

            if (hasTimeout && remaining <= 0) {
                throw new TerminatedServiceException(ServiceUtil.getCurrentServiceName());
            }

            if(!hasTimeout) {
                remaining = 0;
            } else {
                if(remaining < timeout) {
                    timeout = Ints.saturatedCast(remaining);
                }
            }

            switch(dbType) {
                case SELECT:
                    if(timeout > 0) {
                        selectStatement.setQueryTimeout(timeout);
                    } else {
                        timeout = Ints.saturatedCast(remaining);
                        selectStatement.setQueryTimeout(timeout);
                    }
                    break;
                case UPDATE:
                case INSERT:
                case DELETE:
                    if(timeout > 0) {
                        updatableStatement.setQueryTimeout(timeout);
                    } else {
                        timeout = Ints.saturatedCast(remaining);
                        updatableStatement.setQueryTimeout(timeout);
                    }
                    break;
                default:
                    break;
            }

            if(!isSystem()) {
                logger.fine("[DATAOBJECTMAPPER] set query timeout seconds to PreparedStatement {0}", timeout);
            }

        } catch (SQLException e) {
            throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
        } catch (IllegalAccessException e) {
            if(!isSystem()) {
                logger.severe("[DATAOBJECTMAPPER] not service worker thread.");
            }

        }
    }

    /**
     * Maps field names to uppercase column names for prepareStatement's generated-key array,
     * falling back to the uppercased field name: a field seqNo with no column name becomes SEQNO.
     * An unknown field throws FieldNotFoundException.
     */
    private String[] getAutoIncreasedColumns(String[] autoIncreasedFields) {
        if(autoIncreasedFields == null) {
            return null;
        }

        String[] autoIncreasedColumns = new String[autoIncreasedFields.length];
        int index = 0;

        for(String fieldName : autoIncreasedFields) {
            FieldProperty meta = this.infoMap.get(fieldName);
            if(meta == null) {
                throw new FieldNotFoundException(fieldName);
            }

            if(meta.getColumnName() == null || meta.getColumnName().isEmpty()) {
                autoIncreasedColumns[index++] = fieldName.toUpperCase();
            }
            else {
                autoIncreasedColumns[index++] = meta.getColumnName().toUpperCase();
            }
        }

        return autoIncreasedColumns;
    }

    /**
     * Reads columns 1 to columnCnt of the current row as Integer; a non-positive count returns
     * null.
     */
    private List<Integer> getAutoIncreasedValue(ResultSet rs, int columnCnt) {
        List<Integer> values = new ArrayList<Integer>();

        if(columnCnt <= 0) {
            return null;
        }

        for(int i = 1; i <= columnCnt; ++i) {
            values.add(StatementUtil.getValue(rs, i, Integer.class));
        }

        return values;
    }

     /**
      * Every bind goes through here. A banned value aborts before binding, and each bound value is
      * recorded for the readable query log. A null statement binds nothing.
      */
     protected void set(int index, Class<?> clazz, Object value, PreparedStatement ps) {
      if (ps != null) {
        if (this.banQueryParameter && this.validateBannedParams(value)) {
          throw new ProObjectRuntimeException(DATAOBJECT_BANNED_PARAMETER, new String[] { value.toString() });
        }

        StatementUtil.setParam(ps, index, clazz, value);
        this.saveQueryParamValue(index, value);
      }
    }

    /**
     * Reads a column by its uppercased column name, or by the uppercased physical name when no
     * column is set; with neither it returns null. Any failure becomes DATAOBJECT_SQL_EXCEPTION.
     */
    protected <E> E get(FieldProperty field, Class<E> clazz, ResultSet rs) {
      try {
        if(com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getColumnName())) {
            return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
        } else if(com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getPhysicalName())){
            return StatementUtil.getValue(rs, field.getPhysicalName().toUpperCase(), clazz);
        }
      } catch (Exception e) {
          throw new ProObjectRuntimeException(DATAOBJECT_SQL_EXCEPTION, e);
      }

      return null;
    }

    /**
     * Binds in the iteration order of getParameterInfo, which therefore has to follow placeholder
     * order. A parameter flagged as both query parameter and updatable takes two positions, first
     * from parameterMap, then from the data object. Each dynamic parameter uses the variables of
     * the next keyword slot.
     */
    protected void onPreparedStatement(PreparedStatement statement, T dataobject) {
        Map<String, Parameter> parameters = queryInfo.getParameterInfo();

        if (parameters == null) {
            return;
        }

        int dynamicKeywordIndex = 0;

        for (Parameter parameter : parameters.values()) {
            if(parameter.isDynamic()) {
                onPreparedDynamicParameterBinding(dynamicKeywordIndex++, statement, dataobject);
            } else {
                if (parameter.isParameter()) {
                    onPreparedParameter(statement, parameter);
                }

                if (parameter.isUpdatable()) {
                    onPreparedValue(statement, parameter, dataobject);
                }
            }
        }

    }

    /**
     * The value comes from parameterMap by physical name; a missing entry passes null with the
     * parameter's declared type.
     */
    protected void onPreparedParameter(PreparedStatement statement, Parameter parameter) {
        set(index++, parameter.getType(),
                parameterMap.get(parameter.getPhysicalName())
            , statement);
    }

    /**
     * Reads the value from the data object by physical name, so a non-null object is required.
     */
    protected void onPreparedValue(PreparedStatement statement, Parameter parameter
        , T dataobject) {
        String fieldName = parameter.getPhysicalName();

        set(index++, parameter.getType()
            , dataobject.get(fieldName)
            , statement);
    }

    /**
     * The index argument selects the keyword slot, while positions come from the field this.index.
     * Each variable name is looked up in parameterMap first, then in the data object, where an
     * unknown field is ignored. A value that is still null is bound with setNull(Types.NULL), any
     * other with its runtime class.
     */
    protected void onPreparedDynamicParameterBinding(int index, PreparedStatement statement, T dataobject) {
        try {
            for(String fieldName : this.dynamicBindingFields[index]) {
                Object fieldValue = null;

                if(this.parameterMap != null) {
                    fieldValue = parameterMap.get(fieldName);
                }

                try {
                    if(fieldValue == null && dataobject != null) {
                        fieldValue = dataobject.get(fieldName);
                    }
                } catch (FieldNotFoundException e) {
                }

                if(fieldValue == null) {
                    statement.setNull(this.index++, Types.NULL);
                }
                else {
                    set(this.index++, fieldValue.getClass(), fieldValue, statement);
                }
            }
        } catch (SQLException e) {
            throw new ProObjectRuntimeException(DATAOBJECT_PARAMETER_BINDING_FAIL, e);
        }
    }

    /**
     * insert / update / delete가 수행되었을때 before image log 저장을 위한 쿼리의 파라미터를 바인딩한다.
     * @param statement
     * @param dataobject
     */
    protected void onPreparedBeforeImageStatement(PreparedStatement statement, T dataobject) {
        // Binds only non-dynamic parameters, and adds object values only when the QueryInfo type
        // is INSERT, so update and delete image queries receive just the query parameters.
        Map<String, Parameter> parameters = queryInfo.getParameterInfo();

        if (parameters == null) {
            return;
        }

        for (Parameter parameter : parameters.values()) {
            if(parameter.isDynamic()) {
                continue;
            }

            if (parameter.isParameter()) {
                onPreparedParameter(statement, parameter);
            }

            if (queryInfo.getType() == DBType.INSERT && parameter.isUpdatable()) {
                onPreparedValue(statement, parameter, dataobject);
            }
        }
    }

    /**
     * Looks up the session cache for the result class's canonical name and the tables QueryInfo
     * lists; returns null when there is no session or no QueryInfo.
     */
    private SessionCache getSessionCache() {
        DBSession session = (DBSession) getSession();

        if(session == null) {
            logger.severe("[DATAOBJECTMAPPER] there is no session.");
            return null;
        }

        String dataObjectName = (returnType != null)
                ? returnType.getCanonicalName()
                : ((queryInfo != null) ? queryInfo.getResultType().getCanonicalName() : null);

        if(queryInfo == null) {
            return null;
        }

        List<String> tables = queryInfo.getTableList();

        String[] tablearray = new String[tables.size()];

        return session.getSessionCache(dataObjectName, tables.toArray(tablearray));
    }

    /**
     * Looks up the key parameter's value in the session cache, then in the second-level cache
     * under CacheUtil's key for the result class's simple name; a second-level hit is copied into
     * the session cache. Returns null without a single key field or a key value.
     */
    @SuppressWarnings("unchecked")
    private T getCacheContent(SessionCache sessionCache) {
        T cachedContent = null;

        if(sessionCache == null) {
            return null;
        }

        if(keyFieldInfo == null) {
            if(!findKeyField()) {
                return null;
            }
        }

        // 요청들어온 sql문대로 처리하도록 함
        Object keyValue = parameterMap.get(keyFieldInfo.getPhysicalName());

        if(keyValue != null) {
            cachedContent = (T) sessionCache.get(keyValue);

            if(cachedContent != null) {
                logger.info("[DATAOBJECTMAPPER] find data from session cache.");
                return cachedContent;
            }

            if(useSecondCache && cachedContent == null) {
                ProObjectSecondCacheManager second = ProObjectSecondCacheManager.getInstance();

                if(second == null) {
                    return null;
                }

                String dataObjectName = (returnType != null)
                        ? returnType.getSimpleName()
                        : ((queryInfo != null) ? queryInfo.getResultType().getSimpleName() : null);

                cachedContent = (T) second.get(CacheUtil.getInstance().getCacheKey(dataObjectName), keyValue);
            }

            if(cachedContent != null) {
                sessionCache.put(keyValue, cachedContent);

                logger.info("[DATAOBJECTMAPPER] find data from second layer cache.");
            }

            return cachedContent;
        }

        return null;
    }

    /**
     * Creates a fresh instance per row, and MapDataObject results take the metadata-driven path.
     * Otherwise each infoMap field is read by column name, skipping transient fields, fields with
     * type 2 or a reference, and untyped fields. A SQL NULL leaves the field at its default, and
     * flagged String fields are decrypted when encryption is on.
     */
    @SuppressWarnings("rawtypes")
    private T bindResult(ResultSet rs) {
        Class<T> clazz = getReturnType();
        T dataobject = null;

        try {
            dataobject = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(DATAOBJECTMAPPER_CREATE_DATAOBJECT_FAIL, e);
        }

        if(dataobject instanceof MapDataObject) {
            return bindResultToMapDataObject(dataobject, rs);
        }

        String exception = null;
        String classTypeString = null;

        try {
            for (String fieldName : infoMap.keySet()) {
                FieldProperty field = infoMap.get(fieldName);

                if (field.isTransient()) {
                    continue;
                }

                if (field.getType() == 2
                        || com.renmeno.proobject.util.StringUtil.isNotEmpty(field.getReference())) {
                    logger.fine("[DATAOBJECTMAPPER] unacceptable type fieldname {0}", fieldName);
                    continue;
                }

                exception = fieldName;
                Class<?> fieldClass = field.getJavaClassType();

                if (fieldClass == null) {
                    logger.severe("[DATAOBJECTMAPPER] undefined type dataobject {0} fieldname {1}", clazz.getCanonicalName(), fieldName);
                    continue;
                }

                classTypeString = fieldClass.toString();

                Object value = get(field,
                    field.getJavaClassType(), rs);

                if(value == null) {
                    continue;
                }

                if (enableEncryption && field.isEncrypt() && field.getJavaClassType() == String.class) {
                    dataobject.set(exception, encryptUtil.decrypt((String) value));
                } else {
                    dataobject.set(exception, value);
                }
            }
        } catch (FieldNotFoundException e) {
            throw new FieldNotFoundException(exception);
        } catch (ClassCastException ce) {
            throw new ProObjectRuntimeException(DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION
                ,new String[] { exception, classTypeString }, ce);
        } catch (Throwable e) {
            throw new ProObjectRuntimeException(DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
        }

        return dataobject;
    }

    /**
     * Maps every result column into the map object. A label found in columnToMeta uses that
     * property's physical name and Java type; any other label becomes a camel-case field whose
     * type is derived from the column's SQL type, precision and scale. Values come from
     * selectResultSet, the same set that get and getDataObjectList pass in. Labels are matched
     * exactly, so map keys must use the driver's label case.
     */
    private T bindResultToMapDataObject(T dataObject, ResultSet rs) {
        try {
            selectResultSetMeta = rs.getMetaData();
            int resultColumnCount = selectResultSetMeta.getColumnCount();

            // columnToMeta maps a column name, or the uppercased field name when no column is set,
            // to its property. It is rebuilt only while the map is null or empty.
            if(this.columnToMeta == null || this.columnToMeta.isEmpty()) {
                columnToMeta = new HashMap<String, FieldProperty>();
                Map<String, FieldProperty> propertyMap = dataObject.getFieldPropertyMap();

                for(Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()) {
                    String columnName = null;
                    String fieldName = entry.getKey();

                    FieldProperty property = entry.getValue();

                    // A property without a physical name is copied with the field name as its
                    // physical name, so the later set call has a name to use.
                    if(com.renmeno.proobject.util.StringUtil.isEmpty(property.getPhysicalName())) {
                        final FieldProperty originalProperty = property;

                        property = null;
                        property = FieldProperty.builder()
                            .setProperty(originalProperty)
                            .setPhysicalName(fieldName).build();
                    }

                    if(com.renmeno.proobject.util.StringUtil.isNotEmpty(property.getColumnName())) {
                        columnName = property.getColumnName();
                    }
                    else {
                        columnName = fieldName.toUpperCase();
                    }

                    columnToMeta.put(columnName, property);
                }
            }

            for(int index = 1; index <= resultColumnCount; ++index) {
                String columnName = selectResultSetMeta.getColumnLabel(index);
                FieldProperty meta = columnToMeta.get(columnName);
                String fieldName = StringUtil.toCamelCase(columnName);

                if(meta == null) {
                    int columnType = selectResultSetMeta.getColumnType(index);
                    int precision = selectResultSetMeta.getPrecision(index);
                    int scale = selectResultSetMeta.getScale(index);

                    Class<?> clazz = StatementUtil.columTypeToJavaType(columnType, precision, scale);
                    dataObject.set(fieldName, StatementUtil.getValue(selectResultSet, columnName, clazz));
                }
                else {
                    fieldName = meta.getPhysicalName();
                    dataObject.set(fieldName, get(meta, meta.getJavaClassType(), selectResultSet));
                }
            }
        } catch (Throwable e) {
            throw new ProObjectRuntimeException(DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
        }

        return dataObject;
    }

    /***
     * update Query log. ( Insert, Update, Delete)
     *
     * @param query
     * @return logged query string, or an empty string if not logged
     */
    private String logQuery(String query) {
        // Recorded values are cleared only after they are logged; when logging is off they stay
        // and are overwritten by position on the next statement.
        if(query == null) {
            return "";
        }

        Level queryLevel = getQueryLogLevel();

        if(!logger.isLoggable(queryLevel) ) {
            return "";
        }

        String queryString = null;
        queryString = StringUtil.getQueryString(query, this.parameterValues);
        logger.log(queryLevel, "[DATAOBJECTMAPPER] updatableStatement query : \n{0}", queryString);

        this.parameterValues.clear();

        return queryString;
    }

    /**
     * Records a printable form for each position: strings and java.sql.Date values are quoted and
     * null becomes the word null. The list is padded with nulls until it is longer than position,
     * and the value is stored at position - 1; for position 3 on an empty list, it grows to four
     * entries and fills index 2.
     */
    private void saveQueryParamValue(int position, Object obj) {
        if(this.parameterValues == null) {
            this.parameterValues = new ArrayList<String>();
        }

        String strValue;

        if (obj instanceof String || obj instanceof Date) {
            strValue = "'" + obj + "'";
        }
        else if(obj == null) {
            strValue = "null";
        }
        else {
            strValue = obj.toString();
        }

        while(position >= this.parameterValues.size()) {
            this.parameterValues.add(null);
        }

        this.parameterValues.set(position - 1, strValue);
    }

    /**
     * Matches a value against each banned entry case-insensitively, as the whole value or as a
     * substring: banned abc rejects xAbCy. It is called only when banQueryParameter is true, which
     * guarantees the list is non-null.
     */
    private boolean validateBannedParams(Object param) {
        if(param == null) {
            return false;
        }

        for (String banned : this.bannedParameter) {
            if(banned == null) {
                continue;
            }

            banned = banned.toUpperCase();
            if (banned.equalsIgnoreCase(param.toString())) {
                logger.finer("[DATAOBJECTMAPPER] Input parameter : {0}", param);
                logger.finer("[DATAOBJECTMAPPER] BannedParameters : {0}", banned);
                return true;
            }

            String target = param.toString().toUpperCase();
            if(target.contains(banned)) {
                logger.finer("[DATAOBJECTMAPPER] Input parameter : {0}", param);
                logger.finer("[DATAOBJECTMAPPER] BannedParameters : {0}", banned);
                return true;
            }
        }

        return false;
    }

    /**
     * A random UUID without its hyphens, 32 hex characters, used as a list id.
     */
    private String createUniqueKey() {
        UUID uid = UUID.randomUUID();

        return uid.toString().replace("-", "");
    }

    /**
     * Stores the pair under listId, drawing a new random id if that one is already taken.
     */
    private void registListKey(String listId, StatementStructure resources) {
        if(this.multiSelectResource == null) {
            this.multiSelectResource = new HashMap<String, StatementStructure>();
        }

        StatementStructure value = this.multiSelectResource.get(listId);

        if(value != null) {
            listId = createUniqueKey();
            registListKey(listId, resources);
        }
        else {
            this.multiSelectResource.put(listId, resources);
        }
    }

    private SessionCacheManager getSessionCacheManager() {
        DBSession session = (DBSession) getSession();

        if(session == null) {
            logger.severe("[DATAOBJECTMAPPER] there is no session.");
            return null;
        }

        return session.getSessionCacheManager();
    }

    /**
     * Loads configuration in dependency order: service group first, because service parameters are
     * read from it and it may enable encryption, then service, application and system. Without a
     * session nothing is loaded and the defaults stay. The summary is logged at the configured
     * level, CONFIG by default.
     */
    private void loadDataObjectConfig() {
        if(getSession() == null) {
            return;
        }

        isAutoCommit = ((DBSession)getSession()).isAutoCommit();

        loadServiceGroupParameter();

        loadServiceParameter();

        loadApplicationParameters();

        loadSystemParameters();

        Level configLevel = getConfigLogLevel();
        if(configLevel == null) {
            configLevel = Level.CONFIG;
        }

        if (logger.isLoggable(configLevel)) {
            logger.log(configLevel, "[DATAOBJECTMAPPER] setting dataobject factory configurations.");
            logger.log(configLevel, "[DATAOBJECTMAPPER] cache enable {0}", cacheable);
            if(cacheable) {
                logger.log(configLevel, "[DATAOBJECTMAPPER] session cache {0}", cacheable);

                if(this.useSecondCache) {
                    logger.log(configLevel, "[DATAOBJECTMAPPER] second cache product name {0}", ProObjectSecondCacheManager.getInstance().getProductName());
                }
            }
            logger.log(configLevel, "[DATAOBJECTMAPPER] fetchSize {0}", fetchSize);
            logger.log(configLevel, "[DATAOBJECTMAPPER] queryTimeout {0}", timeout);
            logger.log(configLevel, "[DATAOBJECTMAPPER] addBatch maximum size {0}", batchAutoExecuteSize);
            logger.log(configLevel, "[DATAOBJECTMAPPER] queryLogLevel {0}", this.getQueryLogLevel());
            logger.log(configLevel, "[DATAOBJECTMAPPER] bannedParameter {0}", bannedParameter);
            logger.log(configLevel, "[DATAOBJECTMAPPER] pageSize {0}", pageSize);
            logger.log(configLevel, "[DATAOBJECTMAPPER] pageMaxSize {0}", pageMaxSize);
            logger.log(configLevel, "[DATAOBJECTMAPPER] pageQuery {0}", this.pageQuery);
            logger.log(configLevel, "[DATAOBJECTMAPPER] pageHint {0}", this.pageHint);
            logger.log(configLevel, "[DATAOBJECTMAPPER] maxRowCheck {0}", maxRowCheck);
            logger.log(configLevel, "[DATAOBJECTMAPPER] emptyRowCheck {0}", emptyResultCheck);
            logger.log(configLevel, "[DATAOBJECTMAPPER] singleRowCheck {0}", singleResultCheck);
            logger.log(configLevel, "[DATAOBJECTMAPPER] rowMaxCount {0}", rowMaxCount);
            logger.log(configLevel, "[DATAOBJECTMAPPER] enableFieldEncryption {0}", enableEncryption);
            if(enableEncryption) {
                logger.log(configLevel, "[DATAOBJECTMAPPER] encryptionUtilPath {0}", this.encryptUtilPath);
            }
        }
    }

    /**
     * Reloads configuration without resetting batch or paging state, unlike init.
     */
    public void reloadDataObjectConfig() {
        logger.severe("[DATAOBJECTMAPPER] reload configs.");
        loadDataObjectConfig();
    }

    protected void loadApplicationParameters() {
        appparams = ApplicationParameter.getParameter(ProObjectThread.getApplication());

        if (appparams == null) {
            logger.config("[DATAOBJECTMAPPER] failed to load application parameters.");
            return;
        }

        fetchSize = appparams.getDataObjectFactoryFetchSize();

        pageSize = appparams.getDataObjectFactoryPageSize();
        pageQuery = appparams.getDataObjectFactoryPageQuery();
        pageHint = appparams.getDataObjectFactoryPageHint();

        if (com.renmeno.proobject.util.StringUtil.isNotEmpty(pageHint)) {
            pageHint = "/*+ " + pageHint + " */";
        }

        rowMaxCount = appparams.getDataObjectFactoryRowSize();

        if (rowMaxCount == 0) {
            rowMaxCount = DEFAULT_ROW_MAX_COUNT;
        }

        maxRowCheck = appparams.getDataObjectLimitRowSize();

        boolean _enableEncryption = false;

        if(!enableEncryption) {
          _enableEncryption = appparams.getDataObjectFactoryEncryptModuleEnable();
        }

        if (_enableEncryption) {
            enableEncryption = _enableEncryption;
            String encryptType = appparams.getDataObjectFactoryEncryptType();
            if (encryptType == null) {
                encryptUtilPath = appparams.getDataObjectFactoryEncryptModulePath();

                encryptUtil = encryptProvider.newEncryptUtilInstance(encryptUtilPath);
            } else {
                // Type names match only in all-upper or all-lower case; any other spelling, such
                // as Aes256, falls to the default AES256 key.
                switch (encryptType) {
                case "AES256":
                case "aes256":
                    encryptUtil = encryptProvider
                            .newAESEncryptUtilInstance(encryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
                    break;

                case "SEED128":
                case "seed128":
                    encryptUtil = encryptProvider
                            .newSeedEncryptUtilInstance(encryptKeyProvider.getApplicationkey("SEED128", ProObjectThread.getApplication()));
                    break;

                default:
                    encryptUtil = encryptProvider
                            .newAESEncryptUtilInstance(encryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
                    break;
                }
            }
        }
    }

    /**
     * System parameters decide caching, the automatic batch size, banned parameters and the page
     * size cap, and trigger any pending global cache invalidation; an existing second-level cache
     * manager instance turns on useSecondCache.
     */
    protected void loadSystemParameters(){
        sysparams = SystemParameter.getSystemParameter();

        if (sysparams == null) {
            logger.config("[DATAOBJECTMAPPER] failed to load system parameters.");
            return;
        }

        cacheable = sysparams.getDataObjectCacheable();
        if(cacheable) {
            SessionCacheManager sessionCacheManager = getSessionCacheManager();

            if(sessionCacheManager != null
                    && ProObjectCacheContext.INSTANCE.isCacheInvalidate()) {
                sessionCacheManager.invalidateAll();

                ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
            }
        }

        batchAutoExecuteSize = sysparams.getDataObjectBatchMaxSize();

        bannedParameter = sysparams.getDataObjectBannedParameter();

        if(bannedParameter != null) {
            this.banQueryParameter = true;
        }

        pageMaxSize = sysparams.getDataObjectPageMaxSize();

        if(rowMaxCount == 0) {
            rowMaxCount = DEFAULT_ROW_MAX_COUNT;
        }

        if(ProObjectSecondCacheManager.getInstance() != null) {
            this.useSecondCache = true;
        }
    }

    /**
     * Only service worker threads have service group settings. They decide encryption first and
     * supply the query log level that getQueryLogLevel uses; on other threads sgparams stays null.
     */
    protected void loadServiceGroupParameter() {
        if (ProObjectThread.isServiceWorkerThread()) {
            ProObjectThread worker = (ProObjectThread) Thread.currentThread();
            ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();

            if (serviceInfo == null) {
                logger.config("[DATAOBJECTMAPPER] failed to load service information.");
                return;
            }

            String sgName = serviceInfo.getServiceGroupName();

            sgparams = ServiceGroupParameter.getServiceGroupParameter(ProObjectThread.getApplication(), sgName);

            if (sgparams == null) {
                logger.config("[DATAOBJECTMAPPER] failed to load servicegroup parameters.");
                return;
            }
            enableEncryption = sgparams.getDataObjectFactoryEncryptModuleEnable();

            if (enableEncryption) {
                String encryptType = sgparams.getDataObjectFactoryEncryptType();
                if (encryptType == null) {
                    encryptUtilPath = sgparams.getDataObjectFactoryEncryptModulePath();

                    encryptUtil = encryptProvider.newEncryptUtilInstance(encryptUtilPath);
                } else {
                    // Same type selection as at application level, but with keys for the service
                    // group.
                    switch (encryptType) {
                    case "AES256":
                    case "aes256":
                        encryptUtil = encryptProvider.newAESEncryptUtilInstance(
                                encryptKeyProvider.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
                        break;

                    case "SEED128":
                    case "seed128":
                        encryptUtil = encryptProvider.newSeedEncryptUtilInstance(
                                encryptKeyProvider.getServiceGroupKey("SEED128", ProObjectThread.getApplication(), sgName));
                        break;

                    default:
                        encryptUtil = encryptProvider.newAESEncryptUtilInstance(
                                encryptKeyProvider.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Needs sgparams from loadServiceGroupParameter. It supplies the single-row and empty-result
     * checks and the default query timeout.
     */
    protected void loadServiceParameter() {
        if (ProObjectThread.isServiceWorkerThread()) {
            ProObjectThread worker = (ProObjectThread) Thread.currentThread();
            ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();

            if (serviceInfo == null) {
                logger.config("[DATAOBJECTMAPPER] failed to load service information.");
                return;
            }

            if (sgparams == null) {
                logger.config("[DATAOBJECTMAPPER] failed to load servicegroup parameter.");
                return;
            }

            String svcName = serviceInfo.getServiceNameOnly();

            try {
                svcparams = sgparams.getServiceParameter(svcName);
            } catch (Exception e) {
                logger.config("[DATAOBJECTMAPPER] failed to load service parameter caused by {0}", e);
                return;
            }

            if (svcparams == null) {
                logger.config("[DATAOBJECTMAPPER] failed to load service parameters.");
                return;
            }

            singleResultCheck = svcparams.getDataObjectFactorySingleResultCheck();
            emptyResultCheck = svcparams.getDataObjectFactoryEmptyResultCheck();

            timeout = svcparams.getDataObjectFactoryQueryTimeout();
        }
    }

    /**
     * Precedence is a level set through setQueryLevel, then the service group's setting, then
     * INFO. An unknown level name makes Level.parse throw IllegalArgumentException.
     */
    public Level getQueryLogLevel() {
        if (userSettingQueryLevel != null) {
            return userSettingQueryLevel;
        }

        if (sgparams == null) {
            logger.severe("[DATAOBJECTMAPPER] failed to load servicegroup parameters.");
            return Level.INFO;
        }

        Level queryLevel = stringToLogLevel(sgparams.getDataObjectFactoryQueryLoggingLevel());

        if(queryLevel == null) {
            queryLevel = Level.INFO;
        }

        return queryLevel;
    }

    public void setQueryLevel(Level logLevel) {
        this.userSettingQueryLevel = logLevel;
    }

    /**
     * Returns null when the application's setting is empty, and loadDataObjectConfig then falls
     * back to CONFIG.
     */
    protected Level getConfigLogLevel() {
        ApplicationParameter params = ApplicationParameter.getParameter(ProObjectThread.getApplication());

        if(params == null) {
            return Level.CONFIG;
        }

        return stringToLogLevel(params.getDataObjectFactoryConfigLoggerLevel());
    }

    /**
     * Uppercases before parsing, so a name such as fine is accepted; empty text gives null.
     */
    private Level stringToLogLevel(String level) {
        if(com.renmeno.proobject.util.StringUtil.isEmpty(level)) {
            return null;
        }

        return Level.parse(level.toUpperCase());
    }

    /**
     * An explicit returnType wins over QueryInfo's result type. Both are cleared after each
     * execution, so setQuery must come first.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Class<T> getReturnType() {
        Class<T> clazz = null;
        if(this.returnType == null) {
            clazz = (Class<T>) (Class) queryInfo.getResultType();
        }
        else {
            clazz = this.returnType;
        }

        return clazz;
    }

    /**
     * Builds the field map once, and a non-empty map is kept even when the QueryInfo changes.
     * Properties lacking a physical name are stored as copies with the field name as physical
     * name, so lookups by physical name work. A class with no properties leaves the map empty, so
     * the next setQuery with a new QueryInfo tries again.
     */
    private void buildDataObjectInfoMap() {
        if(infoMap != null && !infoMap.isEmpty())
            return;

        if(infoMap == null)
            infoMap = new HashMap<String, FieldProperty>();

        Class<T> clazz = getReturnType();
        DataObject dataobject = null;

        try {
            dataobject = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ProObjectRuntimeException(DATAOBJECTMAPPER_INITIATION_FAIL, e);
        }

        Map<String, FieldProperty> propertyMap = dataobject.getFieldPropertyMap();

        if(propertyMap == null || propertyMap.isEmpty()) {
            return;
        }

        for(Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()) {
            String fieldName = entry.getKey();
            FieldProperty property = entry.getValue();

            if(com.renmeno.proobject.util.StringUtil.isEmpty(property.getPhysicalName())) {
                final FieldProperty originalProperty = property;

                property = null;
                property = FieldProperty.builder()
                    .setProperty(originalProperty)
                    .setPhysicalName(fieldName).build();
            }

            infoMap.put(fieldName, property);
        }
    }
}
