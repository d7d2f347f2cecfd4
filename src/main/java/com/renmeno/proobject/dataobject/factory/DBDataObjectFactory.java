/*
 * Runs JDBC reads and writes for one data-object type. It builds SQL or accepts it, prepares
 * statements on a connection from the thread's DB session, binds values through subclass hooks,
 * and maps result rows back into data objects. Reads go through executeQuery into one select
 * statement and result set: get() consumes and closes them, while the list methods hand them to a
 * list tracked by id in multiSelectResource. Writes go through executeUpdate, which runs the
 * statement at once or queues it as a batch, and keeps reusing the prepared statement while the
 * kind, SQL, condition and generated-key fields stay the same. Per-call query settings (query,
 * condition, user query, dynamic query, paging) are copied to the prev fields and reset after
 * execution, so each call must set them again.
 */
package com.renmeno.proobject.dataobject.factory;

import com.google.common.primitives.Ints;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.dataobject.cache.ProObjectCacheContext;
import com.renmeno.proobject.dataobject.cache.ProObjectSecondCacheManager;
import com.renmeno.proobject.dataobject.cache.SessionCache;
import com.renmeno.proobject.dataobject.cache.SessionCacheManager;
import com.renmeno.proobject.dataobject.dynamic.DynamicQueryPart;
import com.renmeno.proobject.dataobject.dynamic.util.DynamicQueryUtil;
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.exception.MaxRowException;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.dataobject.model.StatementStructure;
import com.renmeno.proobject.dataobject.monitoring.DofMonitoringLoaderFactory;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.dataobject.util.CacheUtil;
import com.renmeno.proobject.dataobject.util.DynamicSqlUtil;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.dataobject.util.ForwardListForMapDataObject;
import com.renmeno.proobject.dataobject.util.NamedParameterStatement;
import com.renmeno.proobject.dataobject.util.ScrollableList;
import com.renmeno.proobject.dataobject.util.ScrollableListForMapDataObject;
import com.renmeno.proobject.dataobject.util.StatementUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.StringTrimStrategy;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.exception.TerminatedServiceException;
import com.renmeno.proobject.util.ServiceUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.UnsupportedEncodingException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;

import org.apache.ibatis.jdbc.SQL;

/**
 * DB용 dataobjectfactory
 *
 * <p>동일한 쿼리로 반복 실행될 때 validation 체크 후 Prepared Statement를 재사용
 * <p>관리해야 할 resultset/statement
 * selectStatement, selectResultSet
 * multiSelectResource
 * userQueryStatement
 * updatableStatement
 * @param <T>
 */
public abstract class DBDataObjectFactory<T extends DataObject> extends DataObjectFactory<T> {

  /**
   * Kind of statement being run. It decides which statement field receives the query timeout and
   * which label the query log uses, and a change of kind between writes forces a new updatable
   * statement.
   */
  public static enum DBType {
    SELECT, INSERT, UPDATE, DELETE, USERQUERY
  }

  /**
   * Helpers owned by this factory: paging settings and query wrapping, field encryption, and the
   * dynamic query together with the hash of the last text built from it.
   */
  private final DBDataObjectFactoryPageQueryPart pageQueryPart = new DBDataObjectFactoryPageQueryPart();
  private final DBDataObjectFactoryEncryptPart encryptPart = new DBDataObjectFactoryEncryptPart();
  private final DynamicQueryPart dynamicQueryPart = new DynamicQueryPart();

  /**
   * Canonical class name of the prototype data object, set in loadDataObjectConfig. It names the
   * session cache and is the key for the second-level cache.
   */
  private String dataObjectName;

  /**
   * The single select statement and its result set. get() and getDataObjectList() close them after
   * reading. The list methods hand them to a list and null these fields, so a later close here
   * leaves the list's cursor open.
   */
  private PreparedStatement selectStatement;
  private ResultSet selectResultSet;
  /**
   * Metadata of the current result. It is filled only when a row is mapped into a MapDataObject
   * and is dropped together with the result set.
   */
  private ResultSetMetaData selectResultSetMeta;
  /**
   * Scroll type passed to prepareStatement for selects. The list methods set it before they
   * execute, so a later get() keeps whatever the last of them chose.
   */
  private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
  /**
   * Fallback used when the configured row limit is 0. When the system parameters load, their value
   * replaces the one from the application parameters.
   */
  private static final int DEFAULT_ROW_MAX_COUNT = 50000;
  private int rowMaxCount = 0;

  /**
   * Open statements and result sets of lists handed out by getForwardList and getScrollableList,
   * keyed by list id. cleanUp(list) closes one entry; closeDataResource closes all of them and
   * sets the map to null after a full close.
   */
  private Map<String, StatementStructure> multiSelectResource = new HashMap<String, StatementStructure>();

  /**
   * Statement shared by insert, update and delete calls while the kind, SQL, condition and
   * generated-key fields repeat. Queued rows stay in it until executeAll, clearBatch, or a change
   * that forces a flush and close.
   */
  private PreparedStatement updatableStatement;
  /**
   * Data object of the write in progress, after trimming and encryption. A delete that binds a
   * null value reads that value from here. It is cleared after every write.
   */
  private T updatableDataObject;
  /**
   * Arrays.hashCode of the field names requested as generated keys when the statement was made. A
   * different array on the next write forces a new statement.
   */
  private int autoIncreasedColumnsHashCode = 0;

  /**
   * Named-parameter statement used for user queries, dynamic queries and their batches. Closing it
   * first runs its pending batch.
   */
  private NamedParameterStatement userQueryStatement;
  private String userQuery = null;

  /**
   * Statements built from the subclass's before-image SQL. The pre statement runs before an
   * immediate update or delete, and the post statement after an immediate update or insert.
   */
  private PreparedStatement beforeImagePreStatement;
  private PreparedStatement beforeImagePostStatement;

  /**
   * Rows fetched per round trip for select and user-query statements. It is replaced by the
   * application parameter when those parameters load.
   */
  private int fetchSize = 300;

  /**
   * When above 0, a batched add, update or remove flushes the session's batches once more than
   * this many rows are queued. batchedCnt counts the rows queued since the last flush.
   */
  private int batchAutoExecuteSize = 0;
  private int batchedCnt = 0;

  /**
   * SQL text and condition text of the call in progress. They are filled from query and condition
   * when those are set, and compared with prevSql and prevCondition to decide whether a statement
   * can be reused.
   */
  protected String currentSql;
  protected String currentCondition;

  /**
   * Query objects a subclass sets for the next call. Their value() supplies currentSql and
   * currentCondition, and both are nulled after a select or an immediate write.
   */
  protected Query query = null; // query
  protected Query condition = null; // condition

  /**
   * Kind of the write in progress. The set(…) overloads read it to choose the encryption path and
   * the delete fallback.
   */
  private DBType currentDBType;
  /**
   * Snapshot of the last executed call, taken by backupQueryStatus. The write path compares
   * against it to reuse or rebuild statements.
   */
  private String prevSql;
  private String prevCondition;
  protected Query prevQuerySql;
  protected Query prevQueryCondition;

  private DBType prevDBType;

  /**
   * Rendered parameter values, stored at ordinal minus one while binding, so the logged SQL can
   * show them. The list is cleared after each log line.
   */
  private List<String> parameterValues = new ArrayList<String>();

  /**
   * Parameters resolved at load time. Any of them may stay null when the thread is not a service
   * worker or a lookup fails, and each reader checks for that.
   */
  private ServiceParameter svcparams = null;
  private ServiceGroupParameter sgparams = null;
  private ApplicationParameter appparams = null;
  private SystemParameter sysparams = null;

  /**
   * When set, a select with no rows throws EmptyResultException, and a single-row get() throws
   * MaxRowException when a second row exists. Service parameters override both at load.
   */
  private boolean emptyResultCheck = false;
  private boolean singleResultCheck = false;

  /**
   * Flags set by subclasses. isDynamicParameter sends the text through getDynamicParameterQuery;
   * it is reset after each execution together with the dynamic strings and variables.
   */
  protected boolean isDefaultCondition = false;
  protected boolean isDynamicCondition = false;
  protected boolean isDynamicParameter = false;

  /**
   * When true, default insert and update SQL leaves out columns whose value in the given data
   * object is null.
   */
  private boolean isIgnoreNullValue = false;

  /**
   * When true, the next get() or getDataObjectList() leaves the select statement open. The flag is
   * reset at the end of that call.
   */
  private boolean asyncExecute = false;
  /**
   * useUserQuery routes execution through userQueryStatement with userQuery as its text.
   * useFullQuery sends currentSql unchanged, and useSeparatedQuery appends the condition as a
   * WHERE clause. User-query mode is cleared after every execution; the other two flags are
   * cleared after a select or an immediate write.
   */
  private boolean useUserQuery = false;
  protected boolean useFullQuery = false;
  protected boolean useSeparatedQuery = false;

  /**
   * Whether selects enforce rowMaxCount. It is set from application parameters.
   */
  private boolean maxRowCheck = false;

  /**
   * Null until resolved. It is then taken from the session's auto-commit mode, unless a
   * constructor or setAutoCommit fixed it.
   */
  private Boolean isAutoCommit = null;
  /**
   * Set by remove(boolean) so that values bound for a delete come from the factory's own fields
   * instead of a data object. It is cleared after every write.
   */
  private boolean removeFactoryParam = false;

  /**
   * 설정값으로 사용할 수 있도록 한다.
   */
  private boolean useSessionCache = false;
  /**
   * Whether before-image statements run around immediate writes. It is taken from the session
   * container when application parameters load.
   */
  private boolean isBeforeImage = false;

  /**
   * banQueryParameter turns true once the system parameters supply a banned-value list. Each bound
   * value is then checked against bannedParameter.
   */
  private boolean banQueryParameter = false;
  private boolean useSecondCache = false;

  private List<String> bannedParameter;

  /**
   * Log level set by setQueryLevel. It overrides the service-group level until the next config
   * load resets it to null.
   */
  private Level userSettingQueryLevel = null;

  /**
   * Prototype used for its class name and field properties. It is created during field
   * initialization, before any subclass constructor body runs, so getDataObject must not rely on
   * subclass fields set in a constructor.
   */
  private T origin = this.getDataObject();

  /**
   * Data source name used to look up the session. It is null for the constructors that use the
   * default session or an explicit one.
   */
  private String dataSourceName;

  /**
   * DataObjectFactory를 사용하시에 유저가 설정했던 바인딩 파라메터 관리
   */
  private Map<String, Object> bindingParameters = new HashMap<String, Object>();
  /**
   * Scratch map exposed to callers through the getter below.
   */
  protected final Map<String, Object> mybatisdynamicVariableTempMap = new HashMap<String, Object>();

  public Map<String, Object> getMybatisdynamicVariableTempMap() {
    return mybatisdynamicVariableTempMap;
  }

  /**
   * Values for dynamic parameters, by field name. dynamicBindingFields[i] lists the fields bound
   * for the i-th string in _dynamicString. All three are cleared after each execution.
   */
  protected Map<String, Object> dynamicVariableMap = new HashMap<String, Object>();
  private List<String> dynamicBindingFields[];
  protected String _dynamicString[];

  /**
   * DataObject에 대한 정보를 관리
   */
  private Map<String, FieldProperty> infoMap = new HashMap<String, FieldProperty>();

  /**
   * mapDataObject 사용시 필드 프로퍼티 구성용 map
   */
  private Map<String, FieldProperty> columnToMeta = new HashMap<String, FieldProperty>();

  /**
   * statement에 대한 parameter ordinal
   */
  protected int index = 1;

  /**
   * 키 필드 정보
   */
  private FieldProperty keyFieldInfo;

  /**
   * 키 필드 존재 여부
   */
  private boolean isExistKey = true;

  /**
   * query에서 사용되는 timeout 설정값
   */
  private Integer configuredTimeout = Integer.valueOf(0);

  /**
   * Uses the service logger when the current thread has one, otherwise the module logger.
   */
  protected ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName())
      : ServiceLogger.getLogger();

  /**
   * Each constructor takes its session from the container, by data source name when one is given,
   * and then loads configuration. If that session is null, loadDataObjectConfig stops after
   * building the field map, and getConnection retries the lookup later.
   */
  public DBDataObjectFactory() {
    super(SessionContainer.getInstance().getSession());
    this.loadDataObjectConfig();
  }

  public DBDataObjectFactory(boolean isAutoCommit) {
    super(SessionContainer.getInstance().getSession());
    this.isAutoCommit = isAutoCommit;
    this.loadDataObjectConfig();
  }

  public DBDataObjectFactory(String name) {
    // On an event-loop thread no session is fetched. getConnection then fails with a message
    // pointing to the async data object.
    super(ProObjectThread.isEventLoopThread() ? null : SessionContainer.getInstance().getSession(name));
    this.dataSourceName = name;
    this.loadDataObjectConfig();
  }

  public DBDataObjectFactory(String name, boolean isAutoCommit) {
    super(SessionContainer.getInstance().getSession(name));
    this.isAutoCommit = isAutoCommit;
    this.dataSourceName = name;
    this.loadDataObjectConfig();
  }

  public DBDataObjectFactory(Session session) {
    super(session);
    this.loadDataObjectConfig();
  }

  public String getDataSourceName() {
    return this.dataSourceName;
  }

  /**
   * Returns the connection of the current DB session. The session is fetched by data source name
   * on first use and stored. The connection is opened in this factory's auto-commit mode. When no
   * session is found the call always throws, with a message that tells event-loop use apart from a
   * lookup failure.
   */
  private Connection getConnection() {
    DBSession dbSession = (DBSession) this.getSession();
    if (dbSession == null) {
      dbSession = (ProObjectThread.isEventLoopThread() ? null
          : (DBSession) SessionContainer.getInstance().getSession(this.dataSourceName));

      this.setSession(dbSession);
    }

    if (dbSession == null) {

      String exceptionDescription = "[" + this.dataSourceName + "]";

      if (ProObjectThread.isEventLoopThread()) {
        exceptionDescription = "DBDataObjectFactory can't use from event loop. Please use AsyncDataObject.";
      } else {
        exceptionDescription = "There is a problem getting the DBSession from datasource " + exceptionDescription
            + " in application [" + ProObjectThread.getApplication() + "]";
      }
      logger.severe("[DATAOBJECT_FACTORY] dataobjectfactory get session, {0} fail. ", new Object[] { this.dataSourceName });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_DBSESSION_CREATE_FAIL, exceptionDescription);
    }

    Connection con = dbSession.getConnection(this.isAutoCommit());
    logger.finest("[DATAOBJECT_FACTORY] dataobjectfactory get connection {0}", new Object[] { con });
    return con;
  }

  /**
   * Adds this factory to the session's set of factories in use. This happens whenever a statement
   * will outlive the call that made it: a queued batch or an open list.
   */
  private boolean attachToSession() {
    DBSession dbSession = (DBSession) this.getSession();
    return dbSession.addUsedDbDataObject(this);
  }

  /**
   * Removes this factory from that set. It is called once no list, batch or select resource is
   * left open.
   */
  private boolean detachFromSession() {
    DBSession dbSession = (DBSession) this.getSession();
    return dbSession.removeUsedDbDataObject(this);
  }

  public void setEmptyResultCheck(boolean emptyResultCheck) {
    this.emptyResultCheck = emptyResultCheck;
  }

  public boolean isEmptyResultCheck() {
    return this.emptyResultCheck;
  }

  public void setSingleResultCheck(boolean singleResultCheck) {
    this.singleResultCheck = singleResultCheck;
  }

  public boolean isSingleResultCheck() {
    return this.singleResultCheck;
  }

  /**
   * 암호화가 설정된 필드의 암호화 사용 여부 설정
   * @param useEncryptField
   */
  public void setFieldEncryption(boolean useEncryptField) {
    // Delegates to the encryption part. bindResult decrypts encrypted string fields only while
    // this is on.
    this.encryptPart.setEnableEncryption(useEncryptField);
  }

  /**
   * encryptField 적용 여부 반환
   * @return true : 사용 false : 미사용 (default)
   */
  public boolean isEnableFieldEncryption() {
    return this.encryptPart.isEnableEncryption();
  }

  public boolean isBeforeImageLogging() {
    return this.isBeforeImage;
  }

  /**
   * isAutoCommit 값을 명시적으로 수정필요시 사용(deprecated)
   *
   * @param isAutoCommit
   */
  @Deprecated
  public void setAutoCommit(boolean isAutoCommit) {
    this.isAutoCommit = isAutoCommit;
  }

  public boolean isAutoCommit() {
    if (this.isAutoCommit == null) {
      // A factory without a session reports false, and that answer is cached, so a session found
      // later does not change it.
      this.isAutoCommit = this.getSession() == null ? false : ((DBSession) this.getSession()).isAutoCommit();
    }
    return this.isAutoCommit;
  }

  public void setPageSize(int size) {
    this.pageQueryPart.setPageSize(size);
  }

  public void setPageSizeMax(int sizeMax) {
    this.pageQueryPart.setPageMaxSize(sizeMax);
  }

  public void setPageQuery(String pageQuery) {
    this.pageQueryPart.setPageQuery(pageQuery);
  }

  public void setPageNumber(int pageNumber) {
    this.pageQueryPart.setPageNumber(pageNumber);
  }

  public void setPageNumber(int pageNumber, String sortField, String sortType) {

    // Only DESC is passed on. Any other value keeps the paging part's current sort type.
    if ("DESC".equalsIgnoreCase(sortType)) {
      this.pageQueryPart.setSortType(sortType);
    }

    // With no sort field, the single key column is used when exactly one key field exists.
    // Otherwise no sort field is set.
    if (sortField == null) {

      if (this.findKeyField()) {
        this.pageQueryPart.setSortField(this.keyFieldInfo.getColumnName());
      }

    } else {
      this.pageQueryPart.setSortField(sortField);
    }

    this.setPageNumber(pageNumber);
  }

  public ForwardList<T> getPage(int pageNumber) {
    // The paging part is re-initialised after every select, so each page needs this call to set
    // the number again.
    this.setPageNumber(pageNumber);
    return this.getForwardList();
  }

  /**
   * QueryTimeout(초 단위)설정
   * 기본 service 설정을 오버라이딩 해야할 경우 사용
   *
   * @param timeout
   */
  public void setTimeout(Integer timeout) {
    // applyTimeout uses this value as it is. With null, applyTimeout falls back to the remaining
    // service time. A service parameter overwrites the value on the next config load, and
    // setQueryTimeout may lower it.
    this.configuredTimeout = timeout;
  }

  public int getTimeout() {
    return this.configuredTimeout;
  }

  public boolean isDynamicQuery() {

    return this.isDynamicParameter;
  }

  /**
   * 배치 카운트와 페이지 설정을 초기화하고 설정 값을 다시 읽어들임.
   */
  public void init() {
    // Also rebuilds infoMap through loadDataObjectConfig, so calling init() after cleanUp restores
    // the field map that closeFactoryResources dropped.
    this.batchedCnt = 0;
    this.pageQueryPart.initPageConfig();
    this.loadDataObjectConfig();
  }

  public String getTargetDataObjectName() {
    return this.dataObjectName;
  }

  /**
   * 작업이 끝났을때 리소스 정리
   * 1. update statement 있을 경우 배치 실행 후 닫음
   * 2. statement 및 resultset 전체 닫기
   * 3. 가지고 있는 파라메터 전체 삭제 후 세션에서 분리
   */
  public void cleanUp() {

    try {
      // Pending batches are sent first, so closing the statements below does not drop queued rows.
      // A failure here is only logged, so cleanup always goes on to close everything.
      this.executeAll();

    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] executeBatch fail.");
    }

    // Statements are closed before the factory resources, because closeFactoryResources detaches
    // the factory from the session.
    this.closeDataResource();
    this.closeFactoryResources();
  }

  /**
   * 별도 종료처리할 forwardlist를 인자로 받아 해당 statement 및 resultset을 close.
   *
   * @param forwardlist
   */
  public void cleanUp(ForwardList<T> forwardlist) {

    // A list without an id has nothing registered here.
    String listId = forwardlist.getListId();

    if (listId == null) {
      return;
    }

    if (this.multiSelectResource == null) {
      logger.severe("[DATAOBJECT_FACTORY] there is no select resources.");
      return;
    }

    // Only this list's statement and result set are closed. Other lists from the same factory stay
    // open.
    StatementStructure resources = this.multiSelectResource.get(listId);

    try {

      if (resources != null) {
        resources.close();
        this.multiSelectResource.remove(listId);
      }

    } catch (ProObjectRuntimeException e) {
      throw e;
    }

    // The factory leaves the session only when no list is open and no batch statement is waiting.
    if ((this.multiSelectResource == null || this.multiSelectResource.isEmpty()) && this.updatableStatement == null) {
      boolean isRemoved = this.detachFromSession();
      logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", new Object[] { isRemoved });
    }
  }

  public void cleanUp(ScrollableList<T> scrollablelist) {

    // Same steps as the ForwardList overload, for scrollable lists.
    String listId = scrollablelist.getListId();

    if (listId == null) {
      return;
    }

    if (this.multiSelectResource == null) {
      logger.severe("[DATAOBJECT_FACTORY] there is no select resources.");
      return;
    }

    StatementStructure resources = this.multiSelectResource.get(listId);

    try {

      if (resources != null) {
        resources.close();
        this.multiSelectResource.remove(listId);
      }

    } catch (ProObjectRuntimeException e) {
      throw e;
    }

    if ((this.multiSelectResource == null || this.multiSelectResource.isEmpty()) && this.updatableStatement == null) {
      boolean isRemoved = this.detachFromSession();
      logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", new Object[] { isRemoved });
    }
  }

  /**
   * Each close runs in its own try, so one failure is logged and does not stop the others. The
   * updatable statement is closed without running its batch, so callers must flush it first.
   */
  public void closeDataResource() {

    try {
      this.selectStatementClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] select statement close fail.");
    }

    try {
      this.multiSelectResourceClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] select statement close fail.");
    }

    try {
      this.updatableStatementClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] update statement close fail.");
    }

    try {
      this.userQueryStatementClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] user query statement close fail.");
    }

    try {
      this.beforeImagePreStatementClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] before image pre statement close fail.");
    }

    try {
      this.beforeImagePostStatementClose();
    } catch (ProObjectRuntimeException e) {
      logger.severe("[DATAOBJECT_FACTORY] before image post statement close fail.");
    }
  }

  /**
   * factory closing process
   * 사용한 리소스를 종료
   */
  protected void closeFactoryResources() {
    // Drops the per-call maps and lists. Later calls recreate parameterValues, bindingParameters
    // and columnToMeta when needed. buildDataObjectInfoMap recreates infoMap, so the factory works
    // again after init().
    if (this.parameterValues != null) {
      this.parameterValues.clear();
      this.parameterValues = null;
    }

    if (this.bindingParameters != null) {
      this.bindingParameters.clear();
      this.bindingParameters = null;
    }

    if (this.infoMap != null) {
      this.infoMap.clear();
      this.infoMap = null;
    }

    if (this.columnToMeta != null) {
      this.columnToMeta.clear();
      this.columnToMeta = null;
    }

    // Detaching comes last, so the session keeps no reference to this factory.
    boolean isRemoved = this.detachFromSession();
    logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", new Object[] { isRemoved });
  }

  /**
   * Prepares a select on the session connection with the current resultSetType and read-only
   * concurrency. For list use the factory is attached to the session first, because the statement
   * will outlive this call.
   */
  private PreparedStatement createSelectStatement(String query, boolean isMulti) {

    PreparedStatement ps = null;
    try {
      Connection con = this.getConnection();

      if (isMulti) {
        this.attachToSession();
      }
      ps = con.prepareStatement(query, this.resultSetType, ResultSet.CONCUR_READ_ONLY);

      return ps;
    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
          new String[] { this.getClass().getCanonicalName() }, e);
    }
  }

  private String getSelectStatement(boolean isMulti) throws ProObjectRuntimeException {

    // Any previous select statement and result set are closed. The text is then built from the
    // base select query, rewritten for dynamic parameters, and finally wrapped for paging; paging
    // comes last because it wraps the finished statement. Fetch size and timeout are set on the
    // new statement, and the returned text is used for logging.
    if (this.selectStatement != null) {
      this.selectStatementClose();
    }

    // currentSql always follows the query object when one is set, so a subclass that changes query
    // between calls gets the new SQL.
    if (this.query != null) {
      currentSql = query.value();
    }

    String query = null;
    if (selectStatement == null) {
      query = getSelectQuery();
      if (this.isDynamicParameter) {
        query = this.getDynamicParameterQuery(query);
      }

      if (pageQueryPart.isPaging()) {
        query = pageQueryPart.getPagingQuery(query, this);
      }

      selectStatement = createSelectStatement(query, isMulti);
      logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for Select {0}", new Object[] { this.getClass().getCanonicalName() });

      try {
        logger.fine("[DATAOBJECT_FACTORY] set FetchSize to PreparedStatement {0}", new Object[] { this.fetchSize });
        selectStatement.setFetchSize(this.fetchSize);
        // Must run after selectStatement is assigned, because setQueryTimeout reads that field.
        this.setQueryTimeout(DBType.SELECT);
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
      }
    }
    return query;
  }

  /**
   * Dynamic parameter용 쿼리 형식으로 변환
   * _dynamic 을 제거하지 않을 경우 쿼리에서 정상적으로 인식이 안됨.
   *
   * @param query
   * @return
   */
  private String getDynamicParameterQuery(String query) {
    if (!this.isDynamicParameter) {
      return query;
    }

    // The i-th entry of dynamicBindingFields holds the fields for the i-th dynamic string, which
    // onPrepareDynamicParameterBinding(i, …) binds in order. If making the SQL static returns
    // null, the text after placeholder replacement is used instead.
    query = StringUtil.replace(query, ":_dynamic", "", _dynamicString);
    this.dynamicBindingFields = new ArrayList[_dynamicString.length];

    // binding 할 필드 추출
    for (int i = 0; i < _dynamicString.length; i++) {
      this.dynamicBindingFields[i] = DynamicSqlUtil.extractDynamicVarForBinding(_dynamicString[i]);
    }

    //동적으로 선언된 변수를 정적으로 고치기
    String dynamicParameterQuery = DynamicSqlUtil.makeDynamicSqlToStatic(query);

    return dynamicParameterQuery == null ? query : dynamicParameterQuery;
  }

  /**
   * preparedStatement를 재사용할 수 있는지 체크
   * 이전 쿼리와 현재 쿼리가 다르면 바로 쿼리 실행 후 다시 생성하도록 처리
   *
   * @param type
   * @return
   */
  private boolean validateUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
    // Returns true when the existing statement can't be reused and must be flushed and closed.
    // Returns false when there is no statement or it still matches.
    if (this.updatableStatement == null) {
      return false;
    }

    if (autoGeneratedColumns == null) {
      return this.checkValidationUpdatableStatement(type);
    }
    return this.checkValidationUpdatableStatement(type, autoGeneratedColumns);
  }

  private boolean checkValidationUpdatableStatement(DBType type, String[] autoGeneratedColumns) {
    // Example: a first insert with fields {id} and a second with {id, seq} hash differently, so
    // the second call gets a new statement that reports both columns.
    return this.checkValidationUpdatableStatement(type) || Arrays.hashCode(autoGeneratedColumns) != this.autoIncreasedColumnsHashCode;
  }

  /**
   * Rebuild when the kind changed, the SQL text changed, or the condition went from null to set,
   * from set to null, or to different text. Example: two update() calls with the same SQL but
   * conditions 'A = ?' and 'B = ?' return true on the second call.
   */
  private boolean checkValidationUpdatableStatement(DBType type) {
    if (type != this.prevDBType) {
      return true;
    }

    if (!this.currentSql.equals(this.prevSql)) {
      return true;
    }

    if (this.currentCondition == null) {
      if (this.prevCondition == null) {
        return false;
      }
      return true;
    } else {
      if (this.currentCondition.equals(this.prevCondition)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Queued rows of the old statement are run before it closes, so switching to a new query does
   * not lose them.
   */
  private void invalidUpdatableStatement() {
    this.executeAll();
    this.updatableStatementClose();
  }

  private String getUpdatableStatement(DBType type, boolean immediate, String[] autoIncreasedFields)
      throws ProObjectRuntimeException {

    // Returns the SQL text when a new statement was made, and null when the existing one is
    // reused. executeUpdate uses the text only for logging.
    if (this.query != null) {
      currentSql = query.value();
    }

    // The rebuild check runs before the null test below, so a mismatch closes the old statement
    // and falls through to creation.
    if (this.validateUpdatableStatement(type, autoIncreasedFields)) {
      this.invalidUpdatableStatement();
    }

    String query = null;
    if (this.updatableStatement == null) {

      // Full query mode sends currentSql unchanged. Otherwise any currentSql switches to separated
      // mode, which adds the condition as a WHERE clause.
      if (this.useFullQuery) {
        query = this.currentSql;
      } else {
        if (currentSql != null) {
          this.useSeparatedQuery = true;
        }

        if (this.useSeparatedQuery) {
          if (this.condition != null) {
            this.currentCondition = this.condition.value();
          }

          // 조건문이 있는 statement를 생성하는 처리
          if (currentCondition != null) {
            // Example: 'UPDATE T SET A = ?' with condition 'ID = ?' becomes 'UPDATE T SET A = ?',
            // a newline, ' WHERE ', a newline, then 'ID = ?'.
            query = this.currentSql + "\n WHERE \n" + getCondition();
          } else {
            // 조건문이 필수인 쿼리에서는 에러 처리
            if (DBType.UPDATE == type || DBType.DELETE == type) {
              throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL,
                  new String[] { this.getClass().getCanonicalName() });
            } else if (DBType.INSERT == type) {
              query = this.currentSql;
            }
          }
        }
      }

      if (this.isDynamicParameter) {
        query = this.getDynamicParameterQuery(query);
      }

      // Field names become upper-cased column names for the driver. The hash stored below is taken
      // from the field names, which matches the comparison in checkValidationUpdatableStatement.
      String[] autoIncreasedColumns = this.getAutoIncreasedColumns(autoIncreasedFields);

      // The statement is created before the timeout, so setQueryTimeout finds it in
      // updatableStatement.
      this.updatableStatement = this.createUpdatableStatement(query, immediate, autoIncreasedColumns);

      this.setQueryTimeout(type);

      if (autoIncreasedFields != null) {
        logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", new Object[] { Arrays.toString(autoIncreasedFields) });
        logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", new Object[] { Arrays.toString(autoIncreasedColumns) });
        this.autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
      }

      logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for {0} {1}",
          new Object[] { type, this.getClass().getCanonicalName() });
    }

    return query;
  }

  /**
   * Attached to the session unless run immediately, because a batched statement must stay open
   * until the session or executeAll sends it. When generated-key columns are given, the driver is
   * asked to return those columns.
   */
  private PreparedStatement createUpdatableStatement(String query, boolean immediate, String[] autoGeneratedColumns) {

    PreparedStatement ps = null;
    try {
      Connection con = this.getConnection();

      if (!immediate) {
        this.attachToSession();
      }
      if (autoGeneratedColumns == null) {
        ps = con.prepareStatement(query);
      } else {
        ps = con.prepareStatement(query, autoGeneratedColumns);
      }

      return ps;
    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
          new String[] { this.getClass().getCanonicalName() }, e);
    }
  }

  /**
   * Before-image statements are not attached to the session. closeDataResource closes them.
   */
  private PreparedStatement createBeforeImagePreStatement(String beforeImagePreSql) {
    try {
      Connection con = this.getConnection();

      return con.prepareStatement(beforeImagePreSql);
    } catch (SQLException e) {
      logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePreStatement for {0}",
          new Object[] { this.getClass().getCanonicalName() });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL,
          new String[] { this.getClass().getCanonicalName() }, e);
    }
  }

  private PreparedStatement createBeforeImagePostStatement(String beforeImagePostSql) {
    try {
      Connection con = this.getConnection();

      return con.prepareStatement(beforeImagePostSql);
    } catch (SQLException e) {
      logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePostStatement for {0}",
          new Object[] { this.getClass().getCanonicalName() });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL,
          new String[] { this.getClass().getCanonicalName() }, e);
    }
  }

  /**
   * Prepares the pre statement from the subclass SQL when none is open. It returns that SQL only
   * when a new statement was made, and executeUpdate runs the statement only when the returned
   * text is non-null.
   */
  private String getBeforeImagePreStatement(DBType type) {

    if (this.beforeImagePreStatement != null) {
      if (type != this.prevDBType || this.currentSql.equals(this.prevSql)) {
        this.beforeImagePreStatementClose();
      }
    }

    String beforeImagePreSql = null;
    if (this.beforeImagePreStatement == null) {

      beforeImagePreSql = this.getBeforeImagePreStatement();

      if (beforeImagePreSql != null) {
        this.beforeImagePreStatement = createBeforeImagePreStatement(beforeImagePreSql);
      }
    }
    return beforeImagePreSql;
  }

  private String getBeforeImagePostStatement(DBType type) {

    if (this.beforeImagePostStatement != null) {
      if (type != this.prevDBType || this.currentSql.equals(this.prevSql)) {
        this.beforeImagePostStatementClose();
      }
    }

    String beforeImagePostSql = null;
    if (this.beforeImagePostStatement == null) {

      beforeImagePostSql = this.getBeforeImagePostStatement();

      if (beforeImagePostSql != null) {
        this.beforeImagePostStatement = createBeforeImagePostStatement(beforeImagePostSql);
      }
    }
    return beforeImagePostSql;
  }

  /**
   * On a close failure one more close is tried. Either way a runtime exception is thrown, and the
   * field keeps the statement.
   */
  private void beforeImagePreStatementClose() {

    if (this.beforeImagePreStatement != null) {

      try {
        this.beforeImagePreStatement.close();
        logger.finest("[DATAOBJECT_FACTORY] beforeimage prestatement close {0}", new Object[] { this.beforeImagePreStatement });
        this.beforeImagePreStatement = null;
      } catch (SQLException se) {
        logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePreStatement for {0}",
            new Object[] { this.getClass().getCanonicalName() });
        try {
          this.beforeImagePreStatement.close();
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
              new String[] { this.getClass().getCanonicalName() }, e);
        }
        throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
            new String[] { this.getClass().getCanonicalName() }, se);
      }
    }
  }

  private void beforeImagePostStatementClose() {

    if (this.beforeImagePostStatement != null) {

      try {
        this.beforeImagePostStatement.close();
        logger.finest("[DATAOBJECT_FACTORY] beforeimage poststatement close {0}", new Object[] { this.beforeImagePostStatement });
        this.beforeImagePostStatement = null;
      } catch (SQLException se) {
        logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePostStatement for {0}",
            new Object[] { this.getClass().getCanonicalName() });
        try {
          this.beforeImagePostStatement.close();
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
              new String[] { this.getClass().getCanonicalName() }, e);
        }
        throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL,
            new String[] { this.getClass().getCanonicalName() }, se);
      }
    }
  }

  /**
   * select query result scroll 방향설정
   *
   * @param resultSetType
   */
  private void setResultSetType(int resultSetType) {
    this.resultSetType = resultSetType;
  }

  /**
   * addBatch() 후 자동 실행할 갯수를 설정(0 이하인 경우 자동 실행하지 않음)
   *
   * @param batchAutoExecuteSize
   */
  public void setBatchAutoExecuteSize(int batchAutoExecuteSize) {
    // Example: with a size of 100, the 101st queued row flushes the session's batches and the
    // count restarts at 0.
    this.batchAutoExecuteSize = batchAutoExecuteSize;
  }

  /**
   * default값
   * 300
   * @param fetchSize
   */
  public void setFetchSize(int fetchSize) {
    // Takes effect when the next select or user-query statement is prepared. A config load
    // replaces it with the application value.
    this.fetchSize = fetchSize;
  }

  /**
   * select statement 및 resultSet close
   */
  private void selectStatementClose() {

    // The result set is closed before its statement. A failure there throws and leaves the
    // statement open.
    this.selectResultSetClose();

    if (this.selectStatement != null) {

      try {
        this.selectStatement.close();
        logger.finest("[DATAOBJECT_FACTORY] select statement close {0}", new Object[] { this.selectStatement });
        this.selectStatement = null;
      } catch (SQLException se) {
        try {
          if (this.selectStatement != null) {
            this.selectStatement.close();
          }
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL,
              new String[] { this.getClass().getCanonicalName() }, e);
        }

        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL,
            new String[] { this.getClass().getCanonicalName() }, se);
      }
    }
  }

  /**
   * The metadata reference is dropped together with the result set, so MapDataObject mapping reads
   * fresh metadata.
   */
  private void selectResultSetClose() {
    try {
      if (this.selectResultSet != null) {
        this.selectResultSet.close();
        this.selectResultSet = null;
        this.selectResultSetMeta = null;
      }
    } catch (SQLException e1) {
      try {
        if (this.selectResultSet != null) {
          this.selectResultSet.close();
        }
        this.selectResultSetMeta = null;
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL,
            new String[] { this.getClass().getCanonicalName() }, e);
      }

      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL,
          new String[] { this.getClass().getCanonicalName() }, e1);
    }
  }

  /**
   * The map is cleared and set to null only when every close succeeded; after a failure the
   * remaining entries stay registered. registListKey recreates the map for the next list.
   */
  private void multiSelectResourceClose() {

    if (this.multiSelectResource != null) {
      boolean isSuccess = false;
      try {
        for (Map.Entry<String, StatementStructure> entry : multiSelectResource.entrySet()) {
          StatementStructure structure = entry.getValue();

          structure.close();
        }
        isSuccess = true;
      } catch (ProObjectRuntimeException e) {
        throw e;
      } finally {
        if (isSuccess) {
          this.multiSelectResource.clear();
          this.multiSelectResource = null;
        }
      }
    }
  }

  /**
   * update statement
   */
  private void updatableStatementClose() {

    // Pending batch rows are not sent here. Callers that need them run executeAll first.
    if (this.updatableStatement != null) {

      try {
        logger.finest("[DATAOBJECT_FACTORY] update statement close {0}", new Object[] { this.updatableStatement });
        this.updatableStatement.close();
        this.updatableStatement = null;
      } catch (SQLException se) {
        try {
          if (this.updatableStatement != null) {
            this.updatableStatement.close();
          }
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL,
              new String[] { this.getClass().getCanonicalName() }, e);
        }

        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL,
            new String[] { this.getClass().getCanonicalName() }, se);
      }
    }
  }

  /**
   * updatableStatement(insert) autogenerated field 설정 column 명 변환
   *
   * @param autoIncreasedFields
   * @return
   */
  private String[] getAutoIncreasedColumns(String[] autoIncreasedFields) {
    // Example: field 'seqNo' with column name 'SEQ_NO' gives 'SEQ_NO', and with no column name
    // gives 'SEQNO'. A field not in infoMap throws FieldNotFoundException.
    if (autoIncreasedFields == null) {
      return null;
    }

    String[] autoIncreasedColumns = new String[autoIncreasedFields.length];
    int index = 0;
    for (String fieldName : autoIncreasedFields) {
      FieldProperty meta = this.infoMap.get(fieldName);
      if (meta == null) {
        throw new FieldNotFoundException(fieldName);
      }

      if (meta.getColumnName() == null || meta.getColumnName().isEmpty()) {
        autoIncreasedColumns[index++] = fieldName.toUpperCase();
      } else {
        autoIncreasedColumns[index++] = meta.getColumnName().toUpperCase();
      }
    }

    return autoIncreasedColumns;
  }

  /**
   * Runs one insert, update or delete and returns a count: rows affected when immediate, or rows
   * queued so far in batch mode. The statement comes from the dynamic query, else the user query,
   * else the reusable updatable statement. Values are trimmed, encrypted, bound through the
   * matching hook, and then executed or queued. Afterwards the query state is backed up and reset,
   * the session cache is invalidated for the written key, and monitoring is told of the end.
   */
  private int executeUpdate(DBType type, DataObject dataObject, boolean immediate, String[] autoIncreasedFields) {

    // 1. query 생성
    // 2. bean에 세팅된 값을 가져옴
    // 3. 바인딩
    // 4. execute

    try {
      logger.finest("[DATAOBJECT_FACTORY] start execute query for {0} from {1}", new Object[] { type, this.getClass().getCanonicalName() });
      logger.finest("[DATAOBJECT_FACTORY] execute Type immediate is {0}", new Object[] { immediate });

      // 쿼리가 지정되지 않은 경우 기본 쿼리 사용
      if ((!this.useFullQuery && !this.useUserQuery && !this.useSeparatedQuery) && this.currentSql == null) {
        this.query = this.getDefaultQuery(type);
        this.useFullQuery = true;
      }

      this.currentDBType = type;
      // Evaluated before execution, because validateCacheable also sets useSessionCache, which the
      // invalidation below reads.
      boolean cacheable = this.isCacheable();

      String query = null;
      DynamicQuery dynamicQuery = dynamicQueryPart.getDynamicQuery();

      if (dynamicQuery != null) {

        query = DynamicQueryUtil.getInstance().getDynmaicQuery(dynamicQueryPart.getDynamicQuery(), this, dataObject);
        try {
          // The dynamic statement is rebuilt only when the generated text hashes differently from
          // the last one or no statement is open. Example: two batched adds that produce the same
          // text share one statement and one batch.
          int queryHash = query.hashCode();

          if (queryHash != dynamicQueryPart.getPrevQueryHash() || this.userQueryStatement == null) {

            if (this.userQueryStatement != null) {
              this.detachFromSession(); // batch process 중 같은 query 형태가 아닐경우 close 됨.
              this.userQueryStatementClose();
            }

            //PreparedStatement -> NamedParameterStatement
            this.userQueryStatement = new NamedParameterStatement(this.getConnection(), query);

            // The hash is stored only after the new statement exists, so a failed creation is
            // attempted again on the next call.
            dynamicQueryPart.setPrevQueryHash(queryHash);
            if (!immediate) {
              this.attachToSession();
            } else {
              this.detachFromSession();
            }
          }
        } catch (SQLException e) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
        }
      } else {

        if (!this.useUserQuery) {
          query = this.getUpdatableStatement(type, immediate, autoIncreasedFields);
        } else {
          // The user-query statement is always new; closing the previous one sends its pending
          // batch first.
          query = this.createUserQueryStaetment(this.userQuery, autoIncreasedFields);
          // A batched user-query statement stays attached to the session until flushed, as a
          // dynamic one does.
          if (!immediate) {
            this.attachToSession();
          }
        }
      }

      int cnt = 0;
      // Ordinal counter for the subclass binding hooks, restarted for every statement.
      index = 1;

      // 정보가 모두 존재할 경우 Statement에 Binding진행
      try {

        // Trimming works on a fresh data object, so the caller's object is not changed. Most
        // fields are copied as they are; string fields with a STRING or BYTE strategy are
        // shortened first.
        if (this.useStringTrim() && dataObject != null && (type == DBType.INSERT || type == DBType.UPDATE)) {

          T trimed = this.getDataObject();

          for (String fieldName : infoMap.keySet()) {
            FieldProperty field = infoMap.get(fieldName);
            if (field == null) {
              logger.fine("[DATAOBJECT_FACTORY] fieldProperty is null. filedName : {0}", new Object[] { fieldName });
              continue;
            }

            if (field.getType() != FieldProperty.TYPE_OBJECT_STRING) {
              trimed.set(field.getPhysicalName(), dataObject.get(field.getPhysicalName()));
              continue;
            }

            String value = (String) dataObject.get(field.getPhysicalName());
            if (value == null) {
              logger.finest("[DATAOBJECT_FACTORY] null value can't trim. fieldname {0}", new Object[] { fieldName });
              trimed.set(field.getPhysicalName(), dataObject.get(field.getPhysicalName()));
              continue;
            }

            // The limit is the field's declared length. It is counted in characters for STRING and
            // in bytes of the system charset for BYTE.
            int length = field.getLength();
            StringTrimStrategy strategy = this.getStringFieldTrimStrategy(field.getPhysicalName());
            if (strategy == null) {
              logger.finest("[DATAOBJECT_FACTORY] fieldname {0} has no trim strategy", new Object[] { fieldName });
              trimed.set(field.getPhysicalName(), dataObject.get(field.getPhysicalName()));
              continue;
            }

            switch (strategy) {
            case STRING:
              logger.finest("[DATAOBJECT_FACTORY] value {0}, value length {1}, trim length {2}",
                  new Object[] { value, value.length(), length });

              // Example: 'ABCDEFG' with length 5 becomes 'ABCDE'; 'ABC' is kept as it is.
              if (value.length() <= length) {
                break;
              }

              value = value.substring(0, length);
              break;
            case BYTE:
              byte[] bytes = null;
              try {
                bytes = value.getBytes(this.sysparams.getCharset());
                logger.finest("[DATAOBJECT_FACTORY] trim encoding charset {0}", new Object[] { this.sysparams.getCharset() });
                logger.finest("[DATAOBJECT_FACTORY] value {0}, byte length {1}, trim length {2}",
                    new Object[] { value, bytes.length, length });

                if (bytes.length <= length) {
                  break;
                }

                // 문자가 깨지지 않는 최대 길이까지 줄여가며 자름
                for (int trimLength = length; trimLength > 0; trimLength--) {

                  // Shortens one byte at a time until the prefix, read back as text, is still a
                  // prefix of the original, so no character is cut in half. Example in UTF-8: two
                  // 3-byte characters (6 bytes) with length 5 fail at 5 and 4 bytes, because the
                  // partial character reads back as a replacement, and keep the first character at
                  // 3 bytes.
                  byte[] copyBytes = Arrays.copyOfRange(bytes, 0, trimLength);
                  String copyString = new String(copyBytes, this.sysparams.getCharset());

                  logger.finest("[DATAOBJECT_FACTORY] trimed value {0}, byte length {1}",
                      new Object[] { copyString, copyBytes.length });

                  if (copyBytes.length <= length && value.startsWith(copyString)) {

                    value = copyString;
                    break;
                  }
                }

              } catch (UnsupportedEncodingException e) {
                // With an unknown charset the value is logged and written untrimmed.
                logger.severe(
                    "[DATAOBJECT_FACTORY] can not trim string value {0} by encoding charset {1}. check your encoding charset.",
                    new Object[] { value, this.sysparams.getCharset() });
              }
              break;
            default:
              continue;
            }
            trimed.set(field.getPhysicalName(), value);
          }
          // From here on the trimmed copy replaces the caller's object for binding and for
          // generated keys.
          dataObject = trimed;
        }

        // Encryption runs after trimming, so lengths are checked on the plain text.
        dataObject = encryptPart.encrytedDataObject(dataObject, this, type, this.infoMap);

        // Kept so that a delete binding a null value can read that value through set(…,
        // parameterName, ps).
        this.updatableDataObject = (T) dataObject;

        // The binding hook is chosen in the same order as statement creation above. Separated mode
        // also binds the condition when one exists.
        if (dynamicQuery != null) {

          // dynamicQuery 기반 파라메터 바인딩
          DBDataObjectUtil.getInstance().onPrepareNamedPsDof(this.userQueryStatement, this);

        } else if (this.useUserQuery) {

          // userQuery 기반 파라메터 바인딩
          this.onPrepareUserQuery(this.userQueryStatement);

        } else if (this.useFullQuery) {

          this.onPrepareFullQuery(this.updatableStatement, dataObject);

        } else if (this.useSeparatedQuery || this.currentSql != null) {
          // QueryTemplate 기반 파라메터 바인딩
          this.onPrepareSeparatedQuery(this.updatableStatement, dataObject);
          if (this.condition != null || this.currentCondition != null) {
            this.onPrepareCondition(this.updatableStatement);
          }
        }

        // Logged after binding, so the saved parameter values appear in the SQL text.
        this.logQuery(query, type);

        DBSession dbSession = (DBSession) this.getSession();

        if (immediate) {
          // Pending session batches are sent before this immediate write.
          dbSession.execute();

          Level queryLevel = this.getQueryLogLevel();

          // Before-image pre SQL runs only for immediate updates and deletes, before the write,
          // with its own binding through onPrepareBeforeImage.
          if (this.isBeforeImage && (DBType.UPDATE == type || DBType.DELETE == type)) {

            // BeforeImagePreLogging
            query = this.getBeforeImagePreStatement(type);
            if (this.beforeImagePreStatement != null && query != null) {
              // The ordinal restarts because the before-image statement has its own placeholders.
              this.index = 1;
              this.onPrepareBeforeImage(this.beforeImagePreStatement, dataObject);
              if (query != null && logger.isLoggable(queryLevel)) {
                logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Prequery : \n{0}",
                    com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, this.parameterValues));
                this.parameterValues.clear();
              }

              try {
                int bfcnt = this.beforeImagePreStatement.executeUpdate();

                // Zero rows is only logged; the write still goes on.
                if (bfcnt == 0) {
                  logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
                }

                logger.fine("[DATAOBJECT_FACTORY] beforeImagePre query execute cnt {0}", new Object[] { bfcnt });
              } catch (SQLException e) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
              }
            }
          }

          // User-query writes run on the named statement. A dynamic query without user-query mode
          // runs in a later branch.
          if (this.useUserQuery) {

            cnt = this.userQueryStatement.executeUpdate();

          } else if (dynamicQuery == null && this.updatableStatement != null) {

            if (this.updatableStatement != null) {
              cnt = this.updatableStatement.executeUpdate();
            }

            // The post statement runs after the write, for updates and inserts.
            if (this.isBeforeImage && (DBType.UPDATE == type || DBType.INSERT == type)) {

              // BeforeImagePostLogging
              query = this.getBeforeImagePostStatement(type);
              if (this.beforeImagePostStatement != null && query != null) {
                this.index = 1;
                this.onPrepareBeforeImage(this.beforeImagePostStatement, dataObject);

                if (query != null && logger.isLoggable(queryLevel)) {
                  logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Postquery : \n{0}",
                      com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, this.parameterValues));
                  this.parameterValues.clear();
                }

                try {
                  int bfcnt = this.beforeImagePostStatement.executeUpdate();

                  if (bfcnt == 0) {
                    logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
                  }

                  logger.fine("[DATAOBJECT_FACTORY] beforeImagePost query execute cnt {0}", new Object[] { bfcnt });
                } catch (SQLException e) {
                  throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
                }
              }
            }
          } else if (dynamicQuery != null) {

            if (this.userQueryStatement != null) {
              cnt = this.userQueryStatement.executeUpdate();
            }
          } else {

            // There is no statement to run, so the condition is dropped and the call fails.
            this.currentCondition = null;
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "preparedStatement is empty");
          }

          // Generated keys are read only when rows were affected. The values are Integer and are
          // written back by field name into the bound data object, which is the trimmed copy when
          // trimming ran.
          if (autoIncreasedFields != null && cnt > 0) {
            boolean isSuccess;
            ResultSet rs = null;

            if (this.useUserQuery) {

              rs = this.userQueryStatement.getGeneratedKeys();
            } else {

              rs = this.updatableStatement.getGeneratedKeys();
            }
            // Only the first generated-key row is read, so one data object receives one set of
            // keys.
            isSuccess = rs.next();

            if (isSuccess) {
              List<Integer> values = this.getAutoIncreasedValue(rs, autoIncreasedFields.length);

              if (values != null) {
                for (int index = 0; index < autoIncreasedFields.length; index++) {
                  Integer value = values.get(index);
                  if (value != null && dataObject != null) {
                    dataObject.set(autoIncreasedFields[index], value);
                  }
                }
              }
            }
            rs.close();
          }
        } else {
          if (dynamicQuery != null || this.useUserQuery) {
            // Batch mode queues the row on whichever statement was bound.
            this.userQueryStatement.addBatch();
          } else if (this.updatableStatement != null) {
            this.updatableStatement.addBatch();
          }

          this.batchedCnt++;

          // Example: with an auto size of 100, calls 1 to 100 return 1 to 100. Call 101 flushes
          // the session's batches, returns 101 and restarts the count.
          if (this.batchAutoExecuteSize > 0 && this.batchedCnt > this.batchAutoExecuteSize) {
            dbSession.execute();

            cnt = this.batchedCnt;
            this.batchedCnt = 0;
          } else {
            cnt = this.batchedCnt;
          }
        }
      } catch (SQLException se) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, se);
      } finally {
        // Runs even when binding or execution fails, so a failed call does not carry its
        // user-query mode, bound parameters or dynamic-parameter state into the next call.
        this.backupUpdateExecuteQuery(type, immediate);
        if (this.isDynamicParameter) {
          this.isDynamicParameter = false;
          this._dynamicString = null;
          this.dynamicBindingFields = null;
          this.dynamicVariableMap.clear();
        }
      }

      // cache invalidation
      if (cacheable && this.useSessionCache && this.findKeyField() && cnt != 0) {

        logger.fine("[DATAOBJECT_FACTORY] start invalidate session cache for dataobject [{0}] from [{1}].",
            new Object[] { this.dataObjectName, this.getClass().getCanonicalName() });

        SessionCache sessionCache = this.getSessionCache();
        T cachedContent = null;

        if (sessionCache == null) {
          logger.severe("[DATAOBJECT_FACTORY] there is not exist session cache manager.");
        } else {

          // 업데이트의 경우 기존 캐시 데이터 삭제
          if (type == DBType.UPDATE) {
            // For updates the key value comes from getField, not from the data object.
            if (this.getField(this.keyFieldInfo.getPhysicalName()) != null) {
              cachedContent = (T) sessionCache.get(this.getField(this.keyFieldInfo.getPhysicalName()));
            }

            if (cachedContent != null) {
              sessionCache.remove(this.getField(this.keyFieldInfo.getPhysicalName()));
            }
          }
          // 삭제의 경우 dataobject가 있으면 그 키값으로, 없으면 factory 필드의 키값으로 캐시 삭제
          else if (type == DBType.DELETE) {
            if (dataObject != null) {
              sessionCache.remove(dataObject.get(this.keyFieldInfo.getPhysicalName()));
            } else {
              sessionCache.remove(this.getField(this.keyFieldInfo.getPhysicalName()));
            }
          }

          // insert 외의 변경이 있으면 관련 테이블 캐시를 dirty 처리
          if (type != DBType.INSERT && !sessionCache.isDirty()) {

            SessionCacheManager sessionCacheManager = this.getSessionCacheManager();

            if (sessionCacheManager != null) {
              sessionCacheManager.setDirty(this.getQueryTables());
            } else {
              sessionCache.setDirty(true); // 혹시 로컬 세션 캐시 매니저에서 등록이 안됬을경우 로컬 캐시를 dirty 처리
            }
          }
        }
      }

      // Success is reported only when the write returns normally. The catch below reports failures
      // and rethrows them unchanged.
      if (SystemParameter.getSystemParameter().getMonitoringTraceEnable()) {
        DofMonitoringLoaderFactory.getManager().traceDofEndSuccess(this.getClass().getName(), this.dataSourceName);
      }

      logger.finest("[DATAOBJECT_FACTORY] end execute query {0}", new Object[] { this.getClass().getCanonicalName() });
      logger.fine("[DATAOBJECT_FACTORY] result Count {0}", new Object[] { cnt });
      return cnt;
    } catch (Exception e) {
      if (SystemParameter.getSystemParameter().getMonitoringTraceEnable()) {
        DofMonitoringLoaderFactory.getManager().traceDofEndException(this.getClass().getName(), e, this.dataSourceName);
      }
      throw e;
    }

  }

  /**
   * select query selectResultSet을 생성후 execute
   *
   * @return statement 생성 및 실행 여부
   */
  private boolean executeQuery() {

    return this.executeQuery(false);
  }

  /**
   * Builds and runs the select, leaving the result in selectResultSet. The statement is the
   * dynamic query, the user query or the select statement. Without a statement it returns false
   * and executes nothing. Per-call query state is backed up and reset in finally, so callers read
   * selectResultSet before setting up a new query.
   */
  private boolean executeQuery(boolean isMulti) {

    logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}",
        new Object[] { DBType.SELECT, this.getClass().getCanonicalName() });

    String query = null;
    // The page number is fixed before the text is built, because paging wraps the query and binds
    // row bounds from it.
    this.pageQueryPart.applyPageNumber();

    DynamicQuery dynamicQuery = this.dynamicQueryPart.getDynamicQuery();

    // Pending batches are sent before the statement is made, because sending them closes this
    // factory's user-query statement.
    this.getConnection();
    DBSession dbSession = (DBSession) this.getSession();
    dbSession.execute();

    if (dynamicQuery != null) {
      query = DynamicQueryUtil.getInstance().getDynmaicQuery(dynamicQuery, this, null);
      // A fresh named statement is made for every select. Closing the previous one also sends its
      // pending batch.
      this.userQueryStatementClose();
      try {
        this.userQueryStatement = new NamedParameterStatement(this.getConnection(), query);
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
      }
    } else if (!this.useUserQuery) {
      // isMulti attaches the factory to the session, because a list will hold the statement after
      // this call.
      query = this.getSelectStatement(isMulti);
    } else {
      query = this.createUserQueryStaetment(this.userQuery);
    }

    // Reset so the binding hooks start at the first placeholder.
    index = 1;

    if (this.selectStatement == null && this.userQueryStatement == null) {
      logger.severe("[DATAOBJECT_FACTORY] {0} : selectstatement is null",
          new Object[] { this.getClass().getCanonicalName() });
      return false;
    }

    try {

      if (dynamicQuery != null) {

        // dynamicQuery 기반 파라메터 바인딩
        DBDataObjectUtil.getInstance().onPrepareNamedPsDof(this.userQueryStatement, this);

      } else if (this.useUserQuery) {

        // userQuery 기반 파라메터 바인딩
        this.onPrepareUserQuery(this.userQueryStatement);

      } else if (this.useFullQuery) {

        this.onPrepareFullQuery(this.selectStatement, null);
      } else if (this.useSeparatedQuery || this.currentSql != null) {

        this.onPrepareSeparatedQuery(this.selectStatement, null);
        if (this.condition != null || this.currentCondition != null) {
          this.onPrepareCondition(this.selectStatement);
        }
      }

      // Row bounds take the ordinals that follow the ones the hooks used.
      if (this.pageQueryPart.isPaging()) {

        if (this.useUserQuery) {
          this.onPreparePagingParameter(this.userQueryStatement);
        } else {

          this.onPreparePagingParameter(this.selectStatement);
        }
      }

      if (dynamicQuery != null) {

        this.executeUserSelectStatement(query);

      } else if (this.useUserQuery) {

        this.executeUserSelectStatement(query);

      } else {

        this.executeSelectStatement(query);
      }

      if (SystemParameter.getSystemParameter().getMonitoringTraceEnable()) {
        DofMonitoringLoaderFactory.getManager().traceDofEndSuccess(this.getClass().getName(), this.dataSourceName);
      }
    } catch (SQLException e) {
      if (SystemParameter.getSystemParameter().getMonitoringTraceEnable()) {
        DofMonitoringLoaderFactory.getManager().traceDofEndException(this.getClass().getName(), e, this.dataSourceName);
      }

      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    } finally {
      // Runs even when execution fails. It saves the query as previous, clears the current
      // settings, leaves user-query mode, drops the dynamic query and resets paging.
      this.backupSelectExcuteQueryAfterSelect();
      if (this.isDynamicParameter) {
        this.isDynamicParameter = false;
        this._dynamicString = null;
        this.dynamicBindingFields = null;
        this.dynamicVariableMap.clear();
      }
      logger.finest("[DATAOBJECT_FACTORY] End execute query {0}", new Object[] { this.getClass().getCanonicalName() });
    }
    return true;
  }

  private void executeSelectStatement(String query) throws SQLException {

    // Logged before execution, so the trace start is recorded even if the statement fails.
    this.logQuery(query, DBType.SELECT);
    this.selectResultSet = selectStatement.executeQuery();
  }

  private void executeUserSelectStatement(String query) throws SQLException {

    this.logQuery(query, DBType.USERQUERY);
    this.selectResultSet = this.userQueryStatement.executeQuery();
  }

  /**
   * Binds the two row bounds from the paging part. Without a custom page query, the first
   * placeholder gets the end row and the second the start row; with one, the start row and then
   * the row count. Example: start 20, count 10 gives 30 and 20 by default, or 20 and 10 with a
   * custom query. The field index ends on the second ordinal and is not advanced past it.
   */
  private void onPreparePagingParameter(PreparedStatement ps) {

    logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
    int startRow = pageQueryPart.getStartRow();
    int rowCount = pageQueryPart.getRowCount();

    if (pageQueryPart.getPageQuery() == null) {

      set(this.index++, Integer.class, Integer.valueOf(startRow + rowCount), ps);
      set(this.index, Integer.class, Integer.valueOf(startRow), ps);
    } else {

      set(this.index++, Integer.class, Integer.valueOf(startRow), ps);
      set(this.index, Integer.class, Integer.valueOf(rowCount), ps);
    }
  }

  /**
   * Same bounds for named statements, bound by placeholder name instead of ordinal.
   */
  private void onPreparePagingParameter(NamedParameterStatement ps) throws SQLException {

    logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
    int startRow = pageQueryPart.getStartRow();
    int rowCount = pageQueryPart.getRowCount();

    if (pageQueryPart.getPageQuery() == null) {

      ps.setInt("PORN1", startRow + rowCount);
      ps.setInt("PORN2", startRow);
    } else {

      ps.setInt("PORN1", startRow);
      ps.setInt("PORN2", rowCount);
    }
  }

  /**
   * userquery preparedstatement 파라메터 바인딩
   *
   * @param statement
   * @return
   */
  private boolean onPrepareUserQuery(NamedParameterStatement statement) {

    if (this.bindingParameters == null || this.bindingParameters.isEmpty()) {
      return false;
    }

    String fieldName = null;
    Object fieldValue = null;

    try {

      // Binds by name, so map order does not matter. A null value binds SQL NULL; other values go
      // through setObject with driver conversion.
      Iterator<String> it = this.bindingParameters.keySet().iterator();
      this.index = 1;

      while (it.hasNext()) {

        fieldName = it.next();

        // 파라메터 값을 가져옴
        fieldValue = this.bindingParameters.get(fieldName);

        // 고정값 parameter binding
        if (fieldValue == null) {
          statement.setNull(fieldName);
        } else {
          // Object 자동형변환만 적용
          statement.setObject(fieldName, fieldValue);
        }

        index++;
      }

      return true;
    } catch (SQLException e) {
      logger.severe("Parameter name {0}, value {1}: ", new Object[] { fieldName, fieldValue });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION,
          this.getClass().getCanonicalName(), e);
    } catch (IllegalArgumentException e) {
      logger.severe("Parameter name {0}, value {1}: ", new Object[] { fieldName, fieldValue });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER,
          new String[] { fieldName, fieldValue != null ? fieldValue.toString() : "null" }, e);
    } catch (Exception e) {
      logger.severe("Parameter name {0}, value {1}: ", new Object[] { fieldName, fieldValue });
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION,
          this.getClass().getCanonicalName(), e);
    }
  }

  /**
   * MapDataObject targets take every result column. Other targets take each infoMap field whose
   * column holds a non-null value and leave the rest unchanged. Any failure is reported as
   * FieldNotFoundException.
   */
  private T mappingUserQueryResult(ResultSet rs, T dataObject) throws FieldNotFoundException, SQLException {

    if (dataObject == null) {
      dataObject = this.getDataObject();
    }

    if (dataObject instanceof MapDataObject) {
      return this.bindResultToMapDataObject(dataObject, rs);
    }

    String exception = null;
    try {

      for (String fieldName : infoMap.keySet()) {
        FieldProperty field = infoMap.get(fieldName);
        Object value = this.get(field, field.getJavaClassType(), this.selectResultSet);

        if (value == null) {
          continue;
        }

        dataObject.set(fieldName, value);
      }
      return dataObject;
    } catch (Exception e) {
      throw new FieldNotFoundException(exception);
    }
  }

  /**
   * dynamicQuery binding 처리
   *
   * @param index
   * @param statement
   */
  protected void onPrepareDynamicParameterBinding(int index, PreparedStatement statement) {
    // Same binding, with no data object to fall back on.
    this.onPrepareDynamicParameterBinding(index, statement, null);
  }

  /**
   * dynamicQuery binding 처리
   *
   * @param index
   * @param statement
   *
   */
  protected void onPrepareDynamicParameterBinding(int index, PreparedStatement statement, DataObject dataobject) {

    // The index argument picks a dynamic string. The ordinal is the field this.index, which the
    // caller's other set(…) calls share and which advances once per bound field. A value comes
    // from dynamicVariableMap, then from the data object; a field the data object lacks counts as
    // null and is bound as SQL NULL.
    try {

      // 현재 쿼리에 바인딩될 필드 추출
      for (String fieldName : this.dynamicBindingFields[index]) {
        Object fieldValue = null;

        // factory 의 동적쿼리용 변수에서 추출
        if (this.dynamicVariableMap != null) {
          fieldValue = this.dynamicVariableMap.get(fieldName);
        }

        // 파라메터로 고정선언된 데이터에서 추출
        try {
          if (fieldValue == null && dataobject != null) {
            fieldValue = dataobject.get(fieldName);
          }
        } catch (FieldNotFoundException e) {

        }

        if (fieldValue == null) {
          statement.setNull(this.index++, Types.NULL);
          continue;
        }

        set(this.index++, fieldValue.getClass(), fieldValue, statement);
      }

    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, e);
    }
  }

  /**
   * 입력된 쿼리를 로깅
   *
   * @param query
   * @param dbType
   * @return
   */
  private String logQuery(String query, DBType dbType) {

    // Monitoring start is reported with the parameter values gathered so far. Calls in user-query
    // mode or of USERQUERY kind are not traced here.
    if (SystemParameter.getSystemParameter().getMonitoringTraceEnable() && (!this.useUserQuery && dbType != DBType.USERQUERY)) {
      DofMonitoringLoaderFactory.getManager().traceDofStart(this.parameterValues, this.getClass().getName(), query, this.dataSourceName);
    }
    // 서비스 정보에 따라 로그 출력이 가능한 상태인지 체크
    if (query == null) {
      return "";
    }

    // Nothing is formatted unless the query level is enabled, which keeps parameter rendering off
    // the normal path.
    Level queryLevel = this.getQueryLogLevel();
    if (!logger.isLoggable(queryLevel)) {
      return "";
    }

    String queryString = null;
    if (!this.useUserQuery && dbType != DBType.USERQUERY && this.dynamicQueryPart.getDynamicQuery() == null) {
      // Placeholders are filled from parameterValues, which are then cleared so the next
      // statement's log does not show these values.
      queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, this.parameterValues);

      String logeText = "";

      switch (dbType) {

      case INSERT:
      case DELETE:
      case UPDATE:
        logeText = "[DATAOBJECT_FACTORY] updatableStatement query : \n{0}";
        break;
      case SELECT:
        logeText = "[DATAOBJECT_FACTORY] selectStatement query : \n{0}";
        break;

      default:
        break;
      }

      logger.log(queryLevel, logeText, queryString);
      this.parameterValues.clear();
    } else {

      // User Query type 로그
      queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, this.userQueryStatement.getParameters());
      // User and dynamic queries take the values for this line from the named statement, not from
      // parameterValues.
      logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
    }

    return queryString;
  }

  /**
   * select query 실행 후 결과값을 반환(조건에 맞는 첫번째 레코드)
   *
   * @return result
   */
  public T get() throws ProObjectRuntimeException {
    return this.get(null);
  }

  /**
   * select query 실행 후 결과값을 반환(조건에 맞는 첫번째 레코드)
   *
   * @return result
   */
  public T get(T dataobject) throws ProObjectRuntimeException {
    // Returns the first row, or null. With caching on, the key field is looked up first in a clean
    // session cache and then in the second-level cache, and a hit skips the query. An empty result
    // throws when emptyResultCheck is set, and a second row throws when singleResultCheck is set.
    // The mapped row is cached under its key while the cache is clean.
    this.validateServiceBeforeExecute();
    // Captured because executeQuery resets useUserQuery. The finally block restores it, so
    // useUserQueryCheckAndclear closes the user statement and clears the bound parameters.
    boolean isUserQuery = this.useUserQuery;

    try {
      T cachedContent = null;
      SessionCache sessionCache = null;
      boolean cacheable = this.isCacheable();

      if (cacheable) {

        // 캐시 사용중일때는 여기서 키필드체크 선처리 하여 쿼리 실행전에 캐시아이템 있는지 가져옴
        if (this.keyFieldInfo == null) {
          this.findKeyField();
        }

        if (this.useSessionCache) {

          sessionCache = this.getSessionCache();
          if (sessionCache != null) {

            if (!sessionCache.isDirty()) {
              cachedContent = this.getCacheContent(sessionCache);
            }
          } else {
            logger.severe("[DATAOBJECT_FACTORY] there is not exist session cache manager");
          }
        }

        if (cachedContent != null) {
          return cachedContent;
        }
      }

      // An existing result set is read from its current position instead of running the query
      // again.
      if (this.selectResultSet == null) {
        this.executeQuery();
      }

      // 결과가 없는 경우 처리
      boolean hasNext = selectResultSet.next();

      if (this.emptyResultCheck && !hasNext) {
        throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
      } else if (!hasNext) {
        return null;
      }

      if (this.useUserQuery) {

        cachedContent = this.mappingUserQueryResult(this.selectResultSet, dataobject);
      } else {
        cachedContent = this.bindResult(this.selectResultSet, dataobject);
      }

      // statement 조회하여 결과가 1개가 아닐때 예외 처리
      if (this.singleResultCheck && selectResultSet.next()) {
        throw new MaxRowException(2, 1);
      }

      // Cached under the key value from getField, the same key getCacheContent looks up.
      if (cacheable && this.keyFieldInfo != null && sessionCache != null && !sessionCache.isDirty()) {
        sessionCache.put(this.getField(this.keyFieldInfo.getPhysicalName()), cachedContent);
      }
      return cachedContent;
    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    } finally {
      // The statement and result set are closed after every ordinary get(), so each non-cached
      // call runs the query again.
      if (!this.asyncExecute) {
        this.selectStatementClose();
      }
      if (isUserQuery) {
        this.useUserQuery = true;
      }
      this.useUserQueryCheckAndclear();

      if (this.useFullQuery) {
        this.useFullQuery = false;
      }

      // An async call leaves the statement open once and drops the result-set reference.
      if (this.asyncExecute) {
        this.asyncExecute = false;
        this.selectResultSet = null;
      }
    }
  }

  protected void useUserQueryCheckAndclear() {
    // Called after reads. It acts only while user-query mode is on, and clears the mode, the bound
    // parameters and the statement.
    if (this.useUserQuery) {
      // non-dynamic, userquery 종료 (set)
      this.useUserQuery = false;
      if (this.bindingParameters != null)
        this.bindingParameters.clear();
      this.userQueryStatementClose();
    }
  }

  /**
   * select query 실행 후 결과를 ForwardList로 반환
   * ResultSet.TYPE_FORWARD_ONLY 사용
   */
  @Override
  public ForwardList<T> getForwardList() {
    return getForwardList(null);
  }

  /**
   * select query 실행 후 결과를 ForwardList로 반환
   * ResultSet.TYPE_FORWARD_ONLY 사용
   */
  public ForwardList<T> getForwardList(T dataobject) {
    // Runs the select with a forward-only cursor and hands the open statement and result set to a
    // new list. They are registered under a random id, so cleanUp(list) or closeDataResource can
    // close them later. The list does the row reading and receives the row limit, the empty check
    // and the encryption helper.
    this.validateServiceBeforeExecute();

    this.setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

    if (this.prevCondition != null && this.currentCondition != null) {

      if (!this.currentCondition.equals(this.prevCondition)) {
        this.prevCondition = null;
      }
    }

    // Dynamic queries also run on the named statement, so both count as user queries when choosing
    // which statement to hand over.
    boolean isUserQuery = this.useUserQuery || this.dynamicQueryPart.getDynamicQuery() != null;
    if (this.selectResultSet == null) {
      this.executeQuery(true); // statement close 하지 않도록 처리
    }

    // resultset managing
    String listId = this.createUniqueKey();

    StatementStructure resources = null;
    if (isUserQuery) {
      resources = new StatementStructure(this.userQueryStatement, selectResultSet);
    } else {
      resources = new StatementStructure(this.selectStatement, selectResultSet);
    }

    this.registListKey(listId, resources);

    // retainDataObject(true) is passed only when the caller supplied the object. Otherwise a new
    // one from getDataObject is given to the list.
    boolean retainDataObject = false;
    if (dataobject == null) {
      dataobject = this.getDataObject();
    } else {
      retainDataObject = true;
    }

    ForwardList<T> list;

    // MapDataObject targets get the list subtype that maps columns by result metadata.
    if (dataobject instanceof MapDataObject) {
      list = new ForwardListForMapDataObject<T>(listId, this, this.selectResultSet, dataobject, infoMap);
    } else {
      list = new ForwardList<T>(listId, this, this.selectResultSet, dataobject, infoMap);
    }
    list.setEmptyResultCheck(this.emptyResultCheck);
    list.setMaxRowCount(this.rowMaxCount);
    list.setLimitMaxRowCount(this.maxRowCheck);
    list.retainDataObject(retainDataObject);

    if (this.encryptPart.getEncryptUtil() != null) {
      list.setEncryptUtil(this.encryptPart.getEncryptUtil());
    }

    // Ownership passes to the list here. Clearing these fields keeps closeDataResource and the
    // next select from closing the list's cursor.
    this.selectResultSet = null;
    this.selectStatement = null;
    if (isUserQuery) {
      this.userQueryStatement = null;
    }
    this.useUserQueryCheckAndclear();
    return list;
  }

  /**
   * select query 실행 후 결과를 ScrollableList로 반환
   * ResultSet.TYPE_SCROLL_INSENSITIVE 사용
   */
  public ScrollableList<T> getScrollableList() {
    return getScrollableList(null);
  }

  /**
   * select query 실행 후 결과를 ScrollableList로 반환
   * ResultSet.TYPE_SCROLL_INSENSITIVE 사용
   */
  public ScrollableList<T> getScrollableList(T dataobject) {
    this.validateServiceBeforeExecute();

    // A scroll-insensitive cursor lets the list move in both directions. The rest of the flow
    // matches getForwardList.
    this.setResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE);

    if (this.prevCondition != null && this.currentCondition != null) {

      if (!this.currentCondition.equals(this.prevCondition)) {
        this.prevCondition = null;
      }
    }

    boolean isUserQuery = this.useUserQuery || this.dynamicQueryPart.getDynamicQuery() != null;
    if (this.selectResultSet == null) {
      this.executeQuery(true); // statement close 하지 않도록 처리
    }

    // resultset managing
    String listId = this.createUniqueKey();

    StatementStructure resources = null;
    if (isUserQuery) {
      resources = new StatementStructure(this.userQueryStatement, this.selectResultSet);
    } else {
      resources = new StatementStructure(this.selectStatement, this.selectResultSet);
    }

    this.registListKey(listId, resources);

    boolean retainDataObject = false;
    if (dataobject == null) {
      dataobject = this.getDataObject();
    } else {
      retainDataObject = true;
    }

    ScrollableList<T> list;

    if (dataobject instanceof MapDataObject) {
      list = new ScrollableListForMapDataObject<T>(listId, this, this.selectResultSet, dataobject, infoMap);
    } else {
      list = new ScrollableList<T>(listId, this, this.selectResultSet, dataobject, infoMap);
    }
    list.setEmptyResultCheck(this.emptyResultCheck);
    list.setMaxRowCount(this.rowMaxCount);
    list.setLimitMaxRowCount(this.maxRowCheck);
    list.retainDataObject(retainDataObject);

    if (this.encryptPart.getEncryptUtil() != null) {
      list.setEncryptUtil(this.encryptPart.getEncryptUtil());
    }

    this.selectResultSet = null;
    this.selectStatement = null;
    if (isUserQuery) {
      this.userQueryStatement = null;
    }
    this.useUserQueryCheckAndclear();

    return list;
  }

  /**
   * select query를 실행 후 결과값을 ArrayList<T>로 반환
   *
   * @return ArrayList<T></T>
   * @throws FieldNotFoundException
   */
  public ArrayList<T> getDataObjectList() throws FieldNotFoundException {
    // Reads every row into a new ArrayList, mapping each one with bindResult, then closes the
    // statement. With maxRowCheck on, the running count is compared with rowMaxCount before each
    // row, and exceeding it throws.
    this.validateServiceBeforeExecute();
    boolean isUserQuery = this.useUserQuery;
    this.setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

    if (this.prevCondition != null && this.currentCondition != null) {

      if (!this.currentCondition.equals(this.prevCondition)) {
        this.prevCondition = null;
      }
    }

    if (this.selectResultSet == null) {
      this.executeQuery();
    }

    ArrayList<T> list = new ArrayList<T>();
    boolean hasNext = false;
    int rowCount = 0;

    try {
      hasNext = this.selectResultSet.next();

      if (this.emptyResultCheck && !hasNext) {
        throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
      }

      while (hasNext) {
        if (this.maxRowCheck && rowCount > this.rowMaxCount) {
          throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION,
              new String[] { Integer.toString(rowCount), Integer.toString(this.rowMaxCount) });
        }

        list.add(this.bindResult(this.selectResultSet, null));
        hasNext = this.selectResultSet.next();
        rowCount++;
      }
    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    } finally {
      if (!this.asyncExecute) {
        this.selectStatementClose();
      }
      if (isUserQuery) {
        this.useUserQuery = true;
      }
      this.useUserQueryCheckAndclear();

      if (this.useFullQuery) {
        this.useFullQuery = false;
      }

      if (this.asyncExecute) {
        this.asyncExecute = false;
      }
    }

    return list;
  }

  // INSERT 관련 기본 함수

  /**
   * add statement로 insert 쿼리문 execution
   */
  public int add() {
    // Without a user query or a dynamic query nothing is run and 0 is returned.
    if (this.dynamicQueryCheck()) {
      return 0;
    }
    return this.add(null, true);
  }

  public void add(DataObject insert) {
    // Queues the row in batch mode. It is sent by executeAll, by the auto-execute size, by a
    // statement change or by the session.
    this.add(insert, false);
  }

  public int add(DataObject insert, boolean immediate) {
    this.validateServiceBeforeExecute();
    return this.executeUpdate(DBType.INSERT, insert, immediate, null);
  }

  /**
   * Queues each element and then sends the batch. Returns the number of statements in the batch
   * result, not a sum of affected rows.
   */
  public int add(List<T> insertList) {
    for (T input : insertList) {
      this.add(input);
    }
    return this.executeAll();
  }

  /**
   * InsertQuery실행 후 autoincreased field 값을 dataObject에 set
   *
   * @param insert
   * @param autoIncreasedFields
   * @return
   */
  public int add(T insert, String... autoIncreasedFields) {
    this.validateServiceBeforeExecute();
    // Always immediate, because generated keys can only be read after the statement runs.
    return this.executeUpdate(DBType.INSERT, insert, true, autoIncreasedFields);
  }

  // DELETE 관련 기본 함수
  /**
   * delete statement로 delete 쿼리문 execution
   */
  public int remove() {
    if (this.dynamicQueryCheck()) {
      return 0;
    }
    return this.remove(null, true);
  }

  public int remove(boolean immediate) {
    // 바인딩 시 factory 필드 값을 사용
    this.removeFactoryParam = true;
    this.validateServiceBeforeExecute();

    return this.executeUpdate(DBType.DELETE, null, immediate, null);
  }

  @Deprecated
  public void remove(DataObject delete) {
    this.remove(delete, false);
  }

  /**
   * 사용하지 말것
   * @param delete
   * @param immediate
   */
  @Deprecated
  public int remove(DataObject delete, boolean immediate) {
    this.validateServiceBeforeExecute();
    return this.executeUpdate(DBType.DELETE, delete, immediate, null);
  }

  // UPDATE 관련 기본 함수
  /**
   * update statement로 update 쿼리문 execution
   */
  public int update() {
    if (this.dynamicQueryCheck()) {
      return 0;
    }
    return this.update(null, true);
  }

  public void update(DataObject update) {
    this.update(update, false);
  }

  public int update(DataObject update, boolean immediate) {
    this.validateServiceBeforeExecute();
    return this.executeUpdate(DBType.UPDATE, update, immediate, null);
  }

  /**
   * Update that reads back generated keys; it always runs immediately.
   */
  public int update(DataObject update, String... autoIncreasedColumns) {
    this.validateServiceBeforeExecute();
    return this.executeUpdate(DBType.UPDATE, update, true, autoIncreasedColumns);
  }

  /**
   * Sends the queued updatable batch and closes that statement, then detaches from the session
   * when no select resource is open. Last, it closes the user-query statement, which sends that
   * statement's own batch. Returns the length of the updatable batch result, or 0 when there was
   * none. Rows queued on the user-query statement are not counted.
   */
  public int executeAll() {

    int[] cnt = null;
    try {
      if (this.updatableStatement != null) {

        cnt = this.updatableStatement.executeBatch();

        // An empty result keeps the statement open and the count unchanged.
        if (cnt.length > 0) {
          logger.fine("[DATAOBJECT_FACTORY] executeBatch end. batch count : {0}", new Object[] { this.batchedCnt });
          this.batchedCnt = 0;
          this.updatableStatementClose();
        }

        // Only then may the factory leave the session, because an open list still needs it.
        if (this.selectResultSet == null && this.selectStatement == null
            && (this.multiSelectResource == null || this.multiSelectResource.isEmpty())) {
          boolean isRemoved = this.detachFromSession();
          logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", new Object[] { this, isRemoved });
        }
      }

      if (this.userQueryStatement != null) {
        this.userQueryStatementClose();
      }

    } catch (SQLException e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to execute batch.", e);
    } catch (ProObjectRuntimeException e) {
      throw e;
    }

    if (cnt == null) {
      return 0;
    }

    return cnt.length;
  }

  public void clearBatch() {
    // Discards queued updatable rows without sending them, then closes the statement and detaches
    // when nothing else is open. Rows queued on the user-query statement are untouched.
    if (this.updatableStatement != null) {

      try {
        this.updatableStatement.clearBatch();
        logger.fine("[DATAOBJECT_FACTORY] clearBatch end. clear count : {0}", new Object[] { this.batchedCnt });
        this.batchedCnt = 0;
        this.updatableStatementClose();

        if (this.selectResultSet == null && this.selectStatement == null
            && (this.multiSelectResource == null || this.multiSelectResource.isEmpty())) {
          boolean isRemoved = this.detachFromSession();
          logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", new Object[] { this, isRemoved });
        }
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to clear batch.", e);
      } catch (ProObjectRuntimeException e) {
        throw e;
      }
    }
  }

  /**
   * count query 로 검색된 총 결과값 갯수를 fetch
   *
   * @return
   */
  public long getResultCount() {
    // Counts rows for the current query. The text is built as for a select, wrapped by the paging
    // part's pre/post query, and run on a statement that is closed in finally. Returns the first
    // column of the first row, or 0 when there is no row. Query state is reset afterwards as after
    // a select, so set the query again before fetching rows.
    logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}",
        new Object[] { DBType.SELECT, this.getClass().getCanonicalName() });

    String query = null;
    PreparedStatement countStatement = null;
    NamedParameterStatement countNamedStatement = null;
    ResultSet rs = null;
    Level queryLevel = this.getQueryLogLevel();

    // The page number is fixed before the text is built, as for a select.
    this.pageQueryPart.applyPageNumber();

    if (this.dynamicQueryPart.getDynamicQuery() != null) {
      query = DynamicQueryUtil.getInstance().getDynmaicQuery(this.dynamicQueryPart.getDynamicQuery(), this, null);
      query = this.pageQueryPart.makePrePostQuery(query, this);
      try {

        countNamedStatement = new NamedParameterStatement(this.getConnection(), query);
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
            new String[] { this.getClass().getCanonicalName() });
      }

    } else if (!this.useUserQuery) {
      query = this.getSelectQuery();

      if (this.isDynamicParameter) {
        query = this.getDynamicParameterQuery(query);
      }

      query = this.pageQueryPart.makePrePostQuery(query, this);
      // Not attached to the session; the statement lives only for this call.
      countStatement = this.createSelectStatement(query, false);
    } else {

      query = this.userQuery;

      if (this.isDynamicParameter) {
        query = this.getDynamicParameterQuery(query);
      }

      query = this.pageQueryPart.makePrePostQuery(query, this);
      try {
        countNamedStatement = new NamedParameterStatement(this.getConnection(), query);
      } catch (SQLException e) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
            new String[] { this.getClass().getCanonicalName() });
      }
    }

    index = 1;

    if (countStatement == null && countNamedStatement == null) {
      return 0;
    }

    try {

      if (this.dynamicQueryPart.getDynamicQuery() != null) {

        // dynamicQuery 기반 파라메터 바인딩
        DBDataObjectUtil.getInstance().onPrepareNamedPsDof(countNamedStatement, this);

      } else if (this.useUserQuery) {

        // userQuery 기반 파라메터 바인딩
        this.onPrepareUserQuery(countNamedStatement);

      } else if (this.useFullQuery) {

        this.onPrepareFullQuery(countStatement, null);
      } else if (this.useSeparatedQuery || this.currentSql != null) {

        this.onPrepareSeparatedQuery(countStatement, null);
        if (this.condition != null || this.currentCondition != null) {
          this.onPrepareCondition(countStatement);
        }
      }

      if (this.pageQueryPart.isPaging()) {

        if (this.useUserQuery || this.dynamicQueryPart.getDynamicQuery() != null) {
          this.onPreparePagingParameter(countNamedStatement);
        } else {

          this.onPreparePagingParameter(countStatement);
        }
      }

      String queryString = "";
      if (!this.useUserQuery && this.dynamicQueryPart.getDynamicQuery() == null) {
        if (countStatement != null) {

          if (query != null && logger.isLoggable(queryLevel)) {
            queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, this.parameterValues);
            logger.log(queryLevel, "[DATAOBJECT_FACTORY] selectStatement query {0}", queryString);
          }
          rs = countStatement.executeQuery();
        }
      } else {
        if (countNamedStatement != null) {

          if (logger.isLoggable(queryLevel)) {
            queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, countNamedStatement.getParameters());
            logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
          }

          rs = countNamedStatement.executeQuery();
        }
      }

      if (rs != null && rs.next()) {

        return rs.getLong(1);
      }
    } catch (SQLException e) {

      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    } finally {
      // Close failures are ignored, so the count or the original exception reaches the caller.
      if (rs != null) {
        try {
          rs.close();
        } catch (SQLException e) {

        }
      }

      if (countStatement != null) {
        try {
          countStatement.close();
        } catch (SQLException e) {

        }
      }

      if (countNamedStatement != null) {
        try {
          countNamedStatement.close();
        } catch (SQLException e) {

        }
      }

      if (this.isDynamicParameter) {
        this.isDynamicParameter = false;
        this._dynamicString = null;
        this.dynamicBindingFields = null;
        this.dynamicVariableMap.clear();
      }
      this.backupSelectExcuteQueryAfterSelect();
    }
    return 0;
  }

  // cache 사용시 내부 메서드

  /**
   * cache 사용시 key field로 조회 후 캐싱된 item이 없을 경우 null 반환
   *
   * @param sessionCache
   *
   * @return
   */
  private T getCacheContent(SessionCache sessionCache) {
    // Looks up the factory's key value in the session cache, then in the second-level cache when
    // that is enabled, and copies a second-level hit into the session cache. Returns null when
    // there is no single key field, no key value or no hit.
    T cachedContent = null;

    if (sessionCache == null) {
      return null;
    }

    if (this.keyFieldInfo == null && !this.findKeyField()) {
      return null;
    }

    Object keyValue = this.getField(this.keyFieldInfo.getPhysicalName());

    if (keyValue != null) {

      cachedContent = (T) sessionCache.get(keyValue);

      if (cachedContent != null) {
        logger.fine("[DATAOBJECT_FACTORY] find data from session cache.");
        return cachedContent;
      }

      if (this.useSecondCache && cachedContent == null) {
        ProObjectSecondCacheManager second = ProObjectSecondCacheManager.getInstance();

        if (second == null) {
          return null;
        }

        cachedContent = second.get(CacheUtil.getInstance().getCacheKey(this.dataObjectName), keyValue);
      }

      if (cachedContent != null) {
        sessionCache.put(keyValue, cachedContent);
        logger.fine("[DATAOBJECT_FACTORY] find data from second layer cache.");
      }
    }

    return cachedContent;
  }

  /**
   * 현재 세션 캐시 가져오기
   *
   * @return
   */
  private SessionCache getSessionCache() {
    // The cache is chosen by data object name and by the tables the query uses.
    DBSession session = (DBSession) this.getSession();

    if (session == null) {
      logger.severe("[DATAOBJECT_FACTORY] there is no session.");
      return null;
    }

    return session.getSessionCache(this.dataObjectName, this.getQueryTables());
  }

  private SessionCacheManager getSessionCacheManager() {
    DBSession session = (DBSession) this.getSession();

    if (session == null) {
      logger.severe("[DATAOBJECT_FACTORY] there is no session.");
      return null;
    }

    return session.getSessionCacheManager();
  }

  /**
   * keyField가 존재하고 하나인지 체크
   * 정보는 infoMap에서 추출
   *
   * @return
   */
  private boolean findKeyField() {

    // Succeeds only when exactly one field in infoMap is a key, and stores it in keyFieldInfo. The
    // answer is cached: once false, isExistKey stays false, since no code in this class sets it
    // back. Example: two key fields give false when the second one is found, and later calls
    // return false at once.
    int keyCount = 0;

    if (!this.isExistKey) {
      return false;
    }

    if (this.keyFieldInfo != null) {
      return true;
    }

    if (this.keyFieldInfo == null && this.isExistKey) {

      for (FieldProperty f : infoMap.values()) {

        if (f.iskey()) {
          if (keyCount > 0) {
            this.keyFieldInfo = null;
            this.isExistKey = false;
            return false;
          }

          this.keyFieldInfo = f;
          keyCount++;
        }
      }

      if (keyCount == 0) {
        this.isExistKey = false;
        this.keyFieldInfo = null;
        return false;
      }

      return true;
    }

    return false;
  }

  // 조건문 동적 설정시 사용

  /**
   * null 값을 무시할 것인가 설정
   *
   * @param isIgnore
   */
  public void setIgnoreNull(boolean isIgnore) {
    this.isIgnoreNullValue = isIgnore;
  }

  /**
   * set query / set condition set을 이용해 select 쿼리를 구성한다.
   * 쿼리가 없는 경우 기본 쿼리를 사용
   *
   * @return
   */
  private String getSelectQuery() {

    // Full query mode returns the SQL unchanged. Otherwise the query and condition objects fill
    // the current text, and a condition is joined as a WHERE clause. With no SQL at all, the
    // subclass default select is used and full mode is switched on, so binding goes through
    // onPrepareFullQuery.
    StringBuilder query = new StringBuilder();

    if (this.useFullQuery) {

      if (this.currentSql == null) {
        return this.query.value();
      }

      return this.currentSql;
    }

    if (this.currentSql == null && this.query != null) {
      this.currentSql = this.query.value();
    }

    if (this.currentCondition == null && this.condition != null) {
      this.currentCondition = this.condition.value();
    }

    if (this.currentSql != null) {

      query.append(this.getSeparatedQuery());
      // condition 이 있는경우 append 한다.
      if (this.currentCondition != null) {

        query.append("\n");
        // Example: 'SELECT * FROM T' with condition 'ID = ?' becomes 'SELECT * FROM T', a newline,
        // 'WHERE ', a newline, then 'ID = ?'.
        query.append("WHERE \n" + this.getCondition());
      }

    } else {

      logger.fine("[DATAOBJECT_FACTORY] select default query type {0}", new Object[] { DBType.SELECT });
      String defaultQuery = this.getDefaultQuery(DBType.SELECT).value();

      if (defaultQuery == null) {
        throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL,
            new String[] { this.getClass().getCanonicalName() });
      }

      this.useFullQuery = true;
      query.append(defaultQuery);
    }

    return query.toString();
  }

  /**
   * input parameter 있는 쿼리문 생성용
   * 프리페어 statement를 사용함
   *
   * @param dataObject
   * @param type
   * @return
   */
  protected String makeDefaultUpdatableQuery(DataObject dataObject, DBType type) {

    // Builds positional SQL with the MyBatis SQL builder for each query table, using fields that
    // have a column and belong to that table. The text of the last table that produced any SQL is
    // returned. Placeholders follow the field order of getDataObjectFields, so the binding hook
    // must bind in that order, with the key last for updates.
    String tables[] = this.getQueryTables();
    List<MetaField> fields = this.getDataObjectFields();

    MetaField key = null;

    String query = null;

    for (String table : tables) {

      SQL queryBuilder = new SQL();

      key = null;
      boolean usedTable = false;

      if (DBType.INSERT.equals(type)) {

        for (MetaField field : fields) {
          if (field.getColumnName() == null || !table.equals(field.getTableName())) {
            continue;
          }
          // With ignore-null on, dataObject must not be null. Each skipped column also moves every
          // later placeholder one ordinal down.
          if (this.isIgnoreNullValue && dataObject.get(field.getFieldName()) == null) {
            continue;
          }

          usedTable = true;
          queryBuilder.VALUES(field.getColumnName(), "?");
        }

        if (usedTable) {
          queryBuilder.INSERT_INTO(table);
        }

      } else if (DBType.UPDATE.equals(type)) {

        for (MetaField field : fields) {
          if (field.getColumnName() == null || !table.equals(field.getTableName())) {
            continue;
          }
          // Key fields are kept out of SET and used for the WHERE clause. With several keys, the
          // last one seen is used.
          if (field.isIskey()) {
            key = field;
            continue;
          }

          if (this.isIgnoreNullValue && dataObject.get(field.getFieldName()) == null) {
            continue;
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
          if (field.getColumnName() == null || !table.equals(field.getTableName())) {
            continue;
          }
          // A delete uses the table's first key column. Without one, no SQL is made for that
          // table.
          if (field.isIskey()) {
            key = field;
            usedTable = true;
            break;
          }
        }

        if (usedTable) {
          queryBuilder.DELETE_FROM(table);
        }

        if (key != null) {
          queryBuilder.WHERE(key.getColumnName() + " = " + "?");
        }

      }

      // A table with no matching columns builds an empty string and does not replace the result.
      // Example: tables {A, B} with columns only in A return A's SQL.
      if (!queryBuilder.toString().isEmpty()) {
        query = queryBuilder.toString();
      }
    }

    return query;
  }

  /**
   * input paramter binding 있는 with condition 쿼리문용
   * condition을 where 절로 사용함
   *
   * @param dataObject
   * @param type
   * @return
   */
  private String makeDefaultUpdatableQueryWithCondition(DataObject dataObject, DBType type) {

    // Same field selection as the key-based builder, but the WHERE clause is getCondition().
    // Updates always skip key fields, and a delete wraps the condition in parentheses.
    String tables[] = this.getQueryTables();
    List<MetaField> fields = this.getDataObjectFields();

    String query = null;

    for (String table : tables) {

      SQL queryBuilder = new SQL();

      StringBuilder preparedQuery = new StringBuilder();

      boolean usedTable = false;

      if (DBType.INSERT.equals(type)) {

        for (MetaField field : fields) {
          if (field.getColumnName() == null || !table.equals(field.getTableName())) {
            continue;
          }
          if (this.isIgnoreNullValue && dataObject.get(field.getFieldName()) == null) {
            continue;
          }

          usedTable = true;
          queryBuilder.VALUES(field.getColumnName(), "?");
        }

        if (usedTable) {
          queryBuilder.INSERT_INTO(table);
        }

      } else if (DBType.UPDATE.equals(type)) {

        for (MetaField field : fields) {
          if (field.getColumnName() == null || !table.equals(field.getTableName()) || (field.isIskey())) {
            continue;
          }
          if (this.isIgnoreNullValue && dataObject.get(field.getFieldName()) == null) {
            continue;
          }

          usedTable = true;
          queryBuilder.SET(field.getColumnName() + " = " + "?");
        }

        if (usedTable) {
          queryBuilder.UPDATE(table);
          preparedQuery.append(queryBuilder.toString());
          preparedQuery.append(" WHERE ");
          preparedQuery.append(this.getCondition());
        }
      } else if (DBType.DELETE.equals(type)) {

        queryBuilder.DELETE_FROM(table);
        preparedQuery.append(queryBuilder.toString());
        preparedQuery.append("\n WHERE ( ");
        preparedQuery.append(this.getCondition());
        preparedQuery.append(")");
      }

      if (!preparedQuery.toString().isEmpty()) {
        query = preparedQuery.toString();
      }
    }

    return query;
  }

  public void setUserQuery(String query) {

    // The named-parameter text is used by the next call only. Execution clears both the text and
    // user-query mode.
    this.useUserQuery = true;
    this.userQuery = query;
  }

  /**
   * userquery에 바인딩할 파라메터 설정
   *
   * @param parameterName
   * @param value
   */
  public void setBindParameter(String parameterName, Object value) {
    // A null name is rejected at once. Null values are allowed and bind SQL NULL.
    if (parameterName == null) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER, new String[] { "null", "null" });
    }

    // Recreated when closeFactoryResources has dropped the map.
    if (this.bindingParameters == null) {
      this.bindingParameters = new HashMap<String, Object>();
    }

    bindingParameters.put(parameterName, value);
  }

  // private method

  /**
   * userquery preparedstatement 생성
   *
   * @param query
   * @return
   */
  private String createUserQueryStaetment(String query) {
    return this.createUserQueryStaetment(query, null);
  }

  /**
   * userquery preparedstatement 생성
   *
   * @param query
   * @param autoIncreasedFields
   * @return
   */
  private String createUserQueryStaetment(String query, String[] autoIncreasedFields) {
    // Replaces the user-query statement; closing the old one sends its pending batch. With
    // generated-key fields the statement reports those columns and no paging is applied. Otherwise
    // a paging wrapper is added when paging is on. Returns the final SQL text for logging.
    if (this.userQueryStatement != null) {
      this.userQueryStatementClose();
    }

    Connection con = this.getConnection();

    try {

      if (autoIncreasedFields != null) {

        logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", new Object[] { Arrays.toString(autoIncreasedFields) });
        String[] autoIncreasedColumns = this.getAutoIncreasedColumns(autoIncreasedFields);
        userQueryStatement = new NamedParameterStatement(con, query, autoIncreasedColumns);
        logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", new Object[] { Arrays.toString(autoIncreasedColumns) });
        this.autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
      } else {

        if (this.pageQueryPart.isPaging()) {
          query = this.pageQueryPart.getPagingQuery(query, this);
        }

        userQueryStatement = new NamedParameterStatement(con, query);
      }

      // The timeout needs the new statement to exist, because setQueryTimeout reads
      // userQueryStatement.
      this.setQueryTimeout(DBType.USERQUERY);
      this.userQueryStatement.setFetchSize(this.fetchSize);
      return query;

    } catch (SQLException e) {
      logger.severe("[DATAOBJECT_FACTORY]  can't create userquery preparedstatement.");
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL,
          new String[] { this.getClass().getCanonicalName() });
    }
  }

  private void userQueryStatementClose() {

    try {
      if (this.userQueryStatement != null) {
        // Queued rows are sent before closing. A batch failure closes the statement and is thrown,
        // and batchedCnt is reset only on success.
        try {
          this.userQueryStatement.executeBatch();
          this.batchedCnt = 0;
        } catch (SQLException e) {
          this.userQueryStatement.close();
          this.userQueryStatement = null;
          throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to execute batch.", e);
        }
        this.userQueryStatement.close();
        logger.finest("[DATAOBJECT_FACTORY] userquery statement close {0}", new Object[] { this.userQueryStatement });
        this.userQueryStatement = null;
      }
    } catch (SQLException e) {
      logger.severe("[DATAOBJECT_FACTORY] close userquery preparedstatement close is fail.");
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL,
          new String[] { this.getClass().getCanonicalName() });
    }
  }

  private boolean validateBannedParams(Object param) {

    // True when the value's text equals a banned entry ignoring case, or contains it once both are
    // upper-cased. Null values and null entries never match. Example: banned 'drop' rejects 'x;
    // DROP TABLE t', because 'X; DROP TABLE T' contains 'DROP'.
    if (param == null) {
      return false;
    }

    for (String banned : bannedParameter) {

      if (banned == null) {
        continue;
      }
      banned = banned.toUpperCase();

      if (banned.equalsIgnoreCase(param.toString())) {

        logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", new Object[] { param });
        logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", new Object[] { banned });
        return true;
      }

      String target = param.toString().toUpperCase();
      if (target.contains(banned)) {

        logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", new Object[] { param });
        logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", new Object[] { banned });

        return true;
      }
    }

    return false;
  }

  /**
   * 터미네이트 상태에서 실행불가를위해
   * 체크
   */
  private void validateServiceBeforeExecute() {

    // Terminated services fail before any SQL runs. An IllegalAccessException from ServiceUtil,
    // which the log ties to a non-worker thread, is only logged.
    try {
      if (ServiceUtil.isTerminated()) {
        String serviceName = ServiceUtil.getCurrentServiceName();

        if (com.renmeno.proobject.dataobject.util.StringUtil.isEmpty(serviceName)) {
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
   * dataobject cache 사용여부를 검증 후 반환
   *
   * @return
   */
  private boolean validateCacheable() {
    // True only when the system allows data-object caching. It also sets useSessionCache from the
    // application setting for this class, and returns false when that is off. When the global
    // cache context requests invalidation, every session cache is invalidated once and the request
    // is cleared.
    if (this.sysparams == null) {
      logger.severe("[DATAOBJECT_FACTORY] failed to load system parameters.");
      return false;
    }

    boolean cacheable = this.sysparams.getDataObjectCacheable();

    if (cacheable) {
      if (this.appparams == null) {
        logger.severe("[DATAOBJECT_FACTORY] failed to load application parameters.");
        return false;
      }

      String cachedName = this.getClass().getCanonicalName();

      this.useSessionCache = this.appparams.getDataObjectCache(cachedName);

      if (!this.useSessionCache) {
        return false;
      }

      SessionCacheManager sessionCacheManager = getSessionCacheManager();

      if (sessionCacheManager != null && ProObjectCacheContext.INSTANCE.isCacheInvalidate()) {
        sessionCacheManager.invalidateAll();
        ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
      }
    }

    return cacheable;
  }

  /**
   * 쿼리 실행 전 preparedStatement에 query timeout setting
   * 설정된 timeout은 서비스의 남은 시간을 넘지 않도록 제한
   *
   * @param dbType
   */
  private void setQueryTimeout(DBType dbType) {

    // Checks the service's remaining time before each statement; with none left it throws
    // TerminatedServiceException. A configured timeout larger than the remaining time is lowered
    // to it, and the lowered value stays in the field for later statements. Example: configured 30
    // and remaining 12 give 12 from then on; configured 0 stays 0.
    try {

      if (this.configuredTimeout != null) {
        if (logger.isLoggable(Level.FINE)) {
          logger.fine("[DATAOBJECT_FACTORY] dataobject configuration query-timeout {0}s", new Object[] { this.configuredTimeout });
        }
      }

      String currentServiceName = ServiceUtil.getCurrentServiceName();
      boolean hasTimeout = ServiceUtil.hasTimeout();
      Long remaining = ServiceUtil.getRemainingTime();

      if (hasTimeout && remaining <= 0L) {
        throw new TerminatedServiceException(ServiceUtil.getCurrentServiceName());
      }

      if (!hasTimeout) {
        remaining = null;
      } else if (this.configuredTimeout != null && remaining != null
          && remaining.intValue() < this.configuredTimeout.intValue()) {
        this.configuredTimeout = remaining.intValue();
      }

      if (logger.isLoggable(Level.FINE)) {
        logger.fine("[DATAOBJECT_FACTORY] {0} remaining service timeout {1}s", new Object[] { currentServiceName, remaining });
      }

      switch (dbType) {
      case INSERT:
      case DELETE:
      case UPDATE:
        this.applyTimeout(remaining, this.updatableStatement);
        break;
      case SELECT:
        this.applyTimeout(remaining, this.selectStatement);
        break;
      case USERQUERY:
        // For user queries the timeout goes on the statement wrapped by the named statement.
        this.applyTimeout(remaining, this.userQueryStatement.getStatement());
        break;
      default:
        break;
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
   * A configured value, including 0, is used as it is. Only when it is null is the smaller of the
   * remaining time and the statement's earlier positive timeout taken. Example: with nothing
   * configured, remaining 20 and earlier 5 give 5. A result of 0 or less sets 0, which JDBC treats
   * as no limit.
   */
  private void applyTimeout(Long remaining, PreparedStatement statement) throws SQLException {
    int wasTimeout = statement.getQueryTimeout();

    int timeout = 0;
    if (logger.isLoggable(Level.FINE)) {
      logger.fine("[DATAOBJECT_FACTORY] was configuration query-timeout {0}s", new Object[] { wasTimeout });
    }

    if (this.configuredTimeout != null) {
      timeout = configuredTimeout.intValue();
    } else {
      if (remaining != null) {
        timeout = remaining.intValue();
      }

      if (wasTimeout > 0 && wasTimeout < timeout) { // 기 설정값이 0 보다 크고 서비스 timeout 보다 작으면
        timeout = wasTimeout;
      }

      if (remaining != null && remaining.intValue() < timeout) {
        timeout = remaining.intValue();
      }
    }

    if (timeout > 0) {
      statement.setQueryTimeout(timeout);
    } else {
      statement.setQueryTimeout(0);
    }

    if (!isSystem() && logger.isLoggable(Level.FINE)) {
      logger.fine("[DATAOBJECT_FACTORY] set query timeout seconds to PreparedStatement {0}s", new Object[] { timeout });
    }
  }

  // set

  /**
   * dataobject field type이 primitive일 경우 값을 직접 전달
   *
   * @param index
   * @param clazz
   * @param value
   * @param ps
   */
  protected void set(int index, Class<?> clazz, Object value, PreparedStatement ps) {
    // With no statement nothing is bound. A banned value throws before binding. Otherwise
    // StatementUtil binds the value using the given class, and its text is saved for the query
    // log.
    if (ps == null) {
      return;
    }

    if (this.banQueryParameter && this.validateBannedParams(value)) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[] { value.toString() });
    }

    logger.fine("[DATAOBJECT_FACTORY][DEBUG] parameter setting prepared. parameter index : {0}, value : {1}, class : {2}",
        new Object[] { index, value, clazz.toString() });

    StatementUtil.setParam(ps, index, clazz, value);
    this.saveQueryParamValue(index, value);
  }

  /**
   * delete 시 값이 없으면 갱신 대상 dataobject에서 값을 가져와 처리
   *
   * @param index
   * @param clazz
   * @param value
   * @param parameterName
   * @param ps
   */
  protected void set(int index, Class<?> clazz, Object value, String parameterName, PreparedStatement ps) {
    // Deletes fill a missing value from the data object being written. Other kinds bind the null.
    if (this.currentDBType == DBType.DELETE && value == null) {
      value = this.updatableDataObject.get(parameterName);
    }
    this.set(index, clazz, value, ps);
  }

  /**
   * dataobject field type이 object형 일 경우 dof에 저장된 값을 전달
   *
   * @param index
   * @param clazz
   * @param dataObject
   * @param parameter
   * @param ps
   */
  protected void set(int index, Class<?> clazz, DataObject dataObject, String parameter, PreparedStatement ps) {

    if (ps != null) {

      Object value = null;
      // For inserts and updates with encryption on, the value is read from the data object that
      // went through encrytedDataObject. A parameter missing from infoMap is skipped without
      // binding, which leaves that ordinal unset.
      if (this.encryptPart.isEnableEncryption() && (this.currentDBType == DBType.INSERT || this.currentDBType == DBType.UPDATE)) {

        FieldProperty field = null;
        field = this.infoMap.get(parameter);
        if (field == null) {
          return;
        }

        value = dataObject.get(parameter);
        this.set(index, clazz, value, ps);
      } else {
        if (dataObject != null) {
          value = dataObject.get(parameter);
        }

        // The factory's own field takes precedence over the data object once remove(boolean) has
        // set this flag.
        if (this.removeFactoryParam) {
          value = this.getField(parameter);
        }

        this.set(index, clazz, value, ps);
      }
    }
  }

  /**
   * set object value
   *
   * @param index
   * @param value
   * @param ps
   */
  protected void set(int index, Class<?> clazz, Object value, Object param, PreparedStatement ps) {
    if (ps == null) {
      return;
    }

    if (this.banQueryParameter && this.validateBannedParams(value)) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[] { value.toString() });
    }

    logger.fine("[DATAOBJECT_FACTORY][DEBUG] parameter setting prepared. parameter index : {0}, value : {1}, class : {2}",
        new Object[] { index, value, clazz.toString() });

    // Same as the primitive overload, except that StatementUtil.setValue also receives the extra
    // param argument.
    StatementUtil.setValue(ps, index, clazz, value, param);
    this.saveQueryParamValue(index, value);
  }

  /**
   * INSERT QUERY 구성
   */
  protected String getInsertQuery(DataObject dataObject) {

    // Set SQL is returned as is in user-query mode or whenever currentSql exists. Otherwise a
    // default insert is built from the fields.
    if (this.useUserQuery) {
      String query = null;
      query = this.currentSql;

      return query;
    }

    if (this.currentSql != null) {

      String query = null;
      query = this.currentSql;

      return query;
    }

    return this.makeDefaultUpdatableQuery(dataObject, DBType.INSERT);
  }

  /**
   * UPDATE QUERY 구성
   *
   * @param dataObject
   * @return
   */
  protected String getUpdateQuery(DataObject dataObject) {
    // Set SQL needs a condition, which is added as a WHERE clause; without one, QUERY_BUILD_FAIL
    // is thrown. A condition without SQL uses the condition builder, and with neither the
    // key-based default is built.
    String query = null;

    if (this.useUserQuery) {
      query = this.currentSql;

      return query;
    }

    StringBuilder queryBuilder = new StringBuilder();

    if (this.currentSql != null) {

      if (this.currentCondition != null) {

        queryBuilder.append(this.currentSql);
        queryBuilder.append("   \n");
        queryBuilder.append("WHERE");
        queryBuilder.append("   \n");
        queryBuilder.append(this.getCondition());

        query = queryBuilder.toString();

      } else {

        throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL,
            new String[] { this.getClass().getCanonicalName() });
      }
    } else if (this.currentCondition != null) {
      return this.makeDefaultUpdatableQueryWithCondition(dataObject, DBType.UPDATE);
    } else {
      return this.makeDefaultUpdatableQuery(dataObject, DBType.UPDATE);
    }
    return query;
  }

  /**
   * DELETE QUERY 구성
   *
   * @param dataObject
   * @return
   */
  protected String getDeleteQuery(DataObject dataObject) {
    // Same rules as getUpdateQuery, for deletes.
    String query = null;

    if (this.useUserQuery) {
      query = this.currentSql;

      return query;
    }

    StringBuilder queryBuilder = new StringBuilder();
    if (this.currentSql != null) {
      if (this.currentCondition != null) {

        queryBuilder.append(this.currentSql);
        queryBuilder.append("   \n");
        queryBuilder.append("WHERE");
        queryBuilder.append("   \n");
        queryBuilder.append(this.getCondition());

        query = queryBuilder.toString();
      } else {

        throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL,
            new String[] { this.getClass().getCanonicalName() });
      }
    } else if (this.currentCondition != null) {
      return this.makeDefaultUpdatableQueryWithCondition(dataObject, DBType.DELETE);
    } else {
      return this.makeDefaultUpdatableQuery(dataObject, DBType.DELETE);
    }

    return query;
  }

  /**
   * Example: 3,000,000,000 becomes Integer.MAX_VALUE instead of wrapping around to a negative
   * number.
   */
  private int longToInt(long number) {
    return Ints.saturatedCast(number);
  }

  // get field
  /**
   * dataobject 에서 정의된 지정된 column정보나 필드로 값을 가져옴
   *
   * @param <E>
   * @param field
   * @param clazz
   * @param rs
   * @return
   */
  protected <E> E get(FieldProperty field, Class<E> clazz, ResultSet rs) {

    // Reads by column name, else by physical name, upper-cased in both cases. A field with neither
    // yields null, and any error is wrapped as an SQL exception.
    try {
      if (StringUtil.isNotEmpty(field.getColumnName())) {

        return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
      } else if (StringUtil.isNotEmpty(field.getPhysicalName())) {

        return StatementUtil.getValue(rs, field.getPhysicalName().toUpperCase(), clazz);
      } else {
        return null;
      }
    } catch (Exception e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    }
  }

  /**
   * MetaField에 정의된 column정보나 필드로 resultset에서 값을 가져옴
   *
   * @return
   */
  @Deprecated
  protected <E> E get(MetaField field, Class<E> clazz, ResultSet rs) {

    // Same lookup for the older MetaField description, with the field name as fallback.
    try {
      if (StringUtil.isNotEmpty(field.getColumnName())) {

        return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
      } else if (StringUtil.isNotEmpty(field.getFieldName())) {

        return StatementUtil.getValue(rs, field.getFieldName().toUpperCase(), clazz);
      } else {

        return null;
      }
    } catch (Exception e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
    }
  }

  /**
   * resultset statement에 autogenerated 설정 시 값 반환
   *
   * @param rs
   * @param columnCnt
   * @return
   */
  private List<Integer> getAutoIncreasedValue(ResultSet rs, int columnCnt) {
    // Reads columns 1 to columnCnt of the current generated-key row as Integer; a count of 0 or
    // less gives null. Example: two generated fields read columns 1 and 2.
    List<Integer> values = new ArrayList<Integer>();

    if (columnCnt <= 0) {
      return null;
    }

    for (int i = 1; i <= columnCnt; i++) {
      values.add(StatementUtil.getValue(rs, i, Integer.class));
    }

    return values;
  }

  /**
   * resultSet에 담겨있는 데이터들을 dataObjectField로 불러오는 함수
   *
   * @param rs
   * @param dataObject
   * @return
   */
  protected T bindResult(ResultSet rs, T dataObject) {

    // Fills the data object from the current row, using a new one when none is given. Transient,
    // included and referenced fields are skipped, and fields without a Java type are logged and
    // skipped. Null column values leave the field unchanged. Encrypted string fields are decrypted
    // while encryption is enabled.
    if (dataObject == null) {
      dataObject = this.getDataObject();
    }

    if (dataObject instanceof MapDataObject) {
      return this.bindResultToMapDataObject(dataObject, rs);
    }

    String exception = null;
    String classTypeString = null;
    try {
      for (String fieldName : infoMap.keySet()) {
        FieldProperty field = infoMap.get(fieldName);

        if (field.isTransient()) {
          continue;
        }

        if (field.getType() == FieldProperty.TYPE_ABSTRACT_INCLUDE || StringUtil.isNotEmpty(field.getReference())) {
          logger.fine("[DATAOBJECT_FACTORY] unacceptable type fieldname {0}", new Object[] { fieldName });
          continue;
        }

        // Tracks the field in progress so error messages can name it.
        exception = fieldName;

        Class<?> fieldClass = field.getJavaClassType();

        if (fieldClass == null) {

          logger.severe("[DATAOBJECT_FACTORY] undefined type dataobject {0} fieldname {1}",
              new Object[] { this.origin.getClass().getCanonicalName(), fieldName });
          continue;
        }

        classTypeString = fieldClass.toString();
        Object value = this.get(field, field.getJavaClassType(), rs);

        if (value == null) {
          continue;
        }

        if (this.encryptPart.isEnableEncryption() && field.isEncrypt() && field.getJavaClassType() == String.class) {
          dataObject.set(exception, this.encryptPart.getEncryptUtil().decrypt((String) value));
        } else {
          dataObject.set(exception, value);
        }
      }

      return dataObject;

    } catch (FieldNotFoundException e) {
      throw new FieldNotFoundException(exception);
    } catch (ClassCastException ce) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION,
          new String[] { exception, classTypeString }, ce);
    } catch (Throwable e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
    }
  }

  /**
   * Maps every result column into a MapDataObject. A label found in columnToMeta uses that field's
   * name and type. Any other label becomes a camel-case field name, with a Java type derived from
   * the column's SQL type, size, precision and scale. columnToMeta is built once from the
   * prototype's field properties, keyed by column name or by upper-cased field name, and reused
   * for later rows.
   */
  private T bindResultToMapDataObject(T dataObject, ResultSet rs) {

    try {
      this.selectResultSetMeta = rs.getMetaData();
      int resultColumnCount = this.selectResultSetMeta.getColumnCount();

      if (columnToMeta == null || columnToMeta.isEmpty()) {

        columnToMeta = new HashMap<String, FieldProperty>();
        Map<String, FieldProperty> propertyMap = origin.getFieldPropertyMap();
        for (Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()) {
          String columnName = null;
          String fieldName = entry.getKey();
          FieldProperty property = entry.getValue();
          if (StringUtil.isEmpty(property.getPhysicalName())) {
            property = FieldProperty.builder().setProperty(property).setPhysicalName(fieldName).build();
          }

          if (StringUtil.isNotEmpty(property.getColumnName())) {
            columnName = property.getColumnName();
          } else {
            columnName = fieldName.toUpperCase();
          }

          columnToMeta.put(columnName, property);
        }
      }

      for (int index = 1; index <= resultColumnCount; index++) {

        String columnName = this.selectResultSetMeta.getColumnLabel(index);
        int columnType = this.selectResultSetMeta.getColumnType(index);
        int columnSize = this.selectResultSetMeta.getColumnDisplaySize(index);
        // The label must match the key exactly, so the case in which the driver returns labels
        // matters.
        FieldProperty meta = columnToMeta.get(columnName);
        String fieldName = com.renmeno.proobject.dataobject.util.StringUtil.toCamelCase(columnName);

        if (meta == null) {
          int precision = this.selectResultSetMeta.getPrecision(index);
          int scale = this.selectResultSetMeta.getScale(index);
          Class<?> clazz = StatementUtil.columTypeToJavaType(columnType, columnSize, precision, scale);

          dataObject.set(fieldName, StatementUtil.getValue(this.selectResultSet, columnName, clazz));
        } else {
          fieldName = meta.getPhysicalName();
          dataObject.set(fieldName, this.get(meta, meta.getJavaClassType(), this.selectResultSet));
        }
      }

      return dataObject;
    } catch (Throwable e) {
      throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
    }
  }

  /**
   * 현재 쿼리 실행에 대한 logging시 sql문의 물음표 부분에 들어가는 parameter 값을 저장
   * 제대로된 로깅결과가 출력되도록 함.
   *
   * @param position
   * @param obj
   */
  private void saveQueryParamValue(int position, Object obj) {

    // Strings and SQL dates are quoted, null becomes the word null, and other values use toString.
    // The list is padded with nulls so slot position - 1 exists. Example: position 3 on an empty
    // list stores the text at index 2.
    if (this.parameterValues == null) {
      parameterValues = new ArrayList<String>();
    }

    String strValue;
    if (obj instanceof String) {
      strValue = "'" + obj.toString() + "'";
    } else if (obj instanceof Date) {
      strValue = "'" + obj.toString() + "'";
    } else if (obj == null) {
      strValue = "null";
    } else {
      strValue = obj.toString();
    }

    while (position >= parameterValues.size()) {
      parameterValues.add(null);
    }

    parameterValues.set(position - 1, strValue);
  }

  /**
   * dataobject 정보와 서비스그룹/서비스/어플리케이션/시스템 파라메터를 읽어 factory 설정을 구성
   */
  private void loadDataObjectConfig() {

    // Builds the field map first, which needs no session, and stops if there is no session.
    // Service group parameters load before service parameters, because the service lookup goes
    // through the group. System parameters load after application parameters, so the system row
    // limit replaces the application one. The user's query log level is reset, and the resulting
    // settings are logged at the configured level.
    this.dataObjectName = this.origin.getClass().getCanonicalName();

    buildDataObjectInfoMap();

    if (this.getSession() == null) {
      return;
    }

    // Auto-commit comes from the session only when no constructor fixed it.
    if (this.isAutoCommit == null) {
      this.isAutoCommit = ((DBSession) this.getSession()).isAutoCommit();
    }

    this.loadServiceGroupParameter();
    this.loadServiceParameter();
    this.loadApplicationParameters();
    this.loadSystemParameters();

    //flush user setting query log level
    this.userSettingQueryLevel = null;

    Level configLevel = this.getConfigLogLevel();

    if (configLevel == null) {
      configLevel = Level.CONFIG;
    }

    if (logger.isLoggable(configLevel)) {

      // isCacheable also refreshes useSessionCache, so the value logged next is current.
      boolean cacheable = this.isCacheable();

      logger.log(configLevel, "[DATAOBJECT_FACTORY] setting dataobject factory configurations.");
      logger.log(configLevel, "[DATAOBJECT_FACTORY] cache enable {0}", Boolean.valueOf(cacheable));
      if (cacheable) {
        logger.log(configLevel, "[DATAOBJECT_FACTORY] session cache {0}", Boolean.valueOf(this.useSessionCache));
        if (this.useSessionCache && this.useSecondCache) {
          logger.log(configLevel, "[DATAOBJECT_FACTORY] second cache product name {0}",
              ProObjectSecondCacheManager.getInstance().getProductName());
        }
      }
      logger.log(configLevel, "[DATAOBJECT_FACTORY] beforeImage {0}", Boolean.valueOf(this.isBeforeImage));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] fetchSize {0}", Integer.valueOf(this.fetchSize));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] queryTimeout {0}", configuredTimeout);
      logger.log(configLevel, "[DATAOBJECT_FACTORY] addBatch maximum size {0}", Integer.valueOf(this.batchAutoExecuteSize));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] queryLogLevel {0}", this.getQueryLogLevel());
      logger.log(configLevel, "[DATAOBJECT_FACTORY] bannedParameter {0}", this.bannedParameter);
      logger.log(configLevel, "[DATAOBJECT_FACTORY] pageSize {0}", Integer.valueOf(this.pageQueryPart.getPageSize()));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] pageMaxSize {0}", Integer.valueOf(this.pageQueryPart.getPageMaxSize()));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] pageQuery {0}", this.pageQueryPart.getPageQuery());
      logger.log(configLevel, "[DATAOBJECT_FACTORY] pageHint {0}", this.pageQueryPart.getPageHint());
      logger.log(configLevel, "[DATAOBJECT_FACTORY] maxRowCheck {0}", Boolean.valueOf(this.maxRowCheck));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] emptyRowCheck {0}", Boolean.valueOf(this.emptyResultCheck));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] singleRowCheck {0}", Boolean.valueOf(this.singleResultCheck));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] rowMaxCount {0}", Integer.valueOf(this.rowMaxCount));
      logger.log(configLevel, "[DATAOBJECT_FACTORY] enableFieldEncryption {0}",
          Boolean.valueOf(this.encryptPart.isEnableEncryption()));
    }

  }

  /**
   * dataobjectfactory configurations 갱신
   * prepared statement가 실행되지 않은상태에서 호출해야함
   */
  public void reloadDataObjectConfig() {
    logger.config("[DATAOBJECT_FACTORY] reload configs.");
    this.loadDataObjectConfig();
  }

  protected void loadApplicationParameters() {

    this.appparams = ApplicationParameter.getParameter(ProObjectThread.getApplication());

    if (this.appparams == null) {
      logger.config("[DATAOBJECT_FACTORY] failed to load application parameters.");
      return;
    }

    this.isBeforeImage = SessionContainer.getInstance().getBeforeImage();

    String cachedName = this.getClass().getCanonicalName();
    this.useSessionCache = this.appparams.getDataObjectCache(cachedName);

    this.fetchSize = this.appparams.getDataObjectFactoryFetchSize();

    this.pageQueryPart.setPageSize(this.appparams.getDataObjectFactoryPageSize());
    this.pageQueryPart.setPageQuery(this.appparams.getDataObjectFactoryPageQuery());
    this.pageQueryPart.setPageHint(this.appparams.getDataObjectFactoryPageHint());
    String pageHint = this.pageQueryPart.getPageHint();

    if (StringUtil.isNotEmpty(pageHint)) {
      pageHint = "/*+ " + pageHint + " */";
    }

    this.pageQueryPart.setPageHint(pageHint);

    this.rowMaxCount = this.appparams.getDataObjectFactoryRowSize();

    if (this.rowMaxCount == 0) {
      this.rowMaxCount = DEFAULT_ROW_MAX_COUNT;
    }
    this.maxRowCheck = this.appparams.getDataObjectLimitRowSize();

    this.encryptPart.loadParam(this.appparams);
  }

  protected void loadSystemParameters() {

    // Sets the batch auto size, the banned values, the row limit and second-level cache use. A row
    // limit of 0 falls back to the default.
    this.sysparams = SystemParameter.getSystemParameter();

    if (this.sysparams == null) {
      logger.config("[DATAOBJECT_FACTORY] failed to load system parameters.");
      return;
    }

    boolean cacheable = this.sysparams.getDataObjectCacheable();

    if (cacheable) {
      SessionCacheManager sessionCacheManager = getSessionCacheManager();
      if (sessionCacheManager != null && ProObjectCacheContext.INSTANCE.isCacheInvalidate()) {
        sessionCacheManager.invalidateAll();
        ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
      }
    }

    this.batchAutoExecuteSize = this.sysparams.getDataObjectBatchMaxSize();
    this.bannedParameter = this.sysparams.getDataObjectBannedParameter();
    if (this.bannedParameter != null) {
      this.banQueryParameter = true;
    }
    this.rowMaxCount = this.sysparams.getDataObjectRowSize();

    if (this.rowMaxCount == 0) {
      this.rowMaxCount = DEFAULT_ROW_MAX_COUNT;
    }

    if (cacheable && ProObjectSecondCacheManager.getInstance() != null) {
      this.useSecondCache = true;
    }
  }

  protected void loadServiceGroupParameter() {

    // Only service worker threads have a running service whose group can be read. Other threads
    // keep the defaults.
    if (ProObjectThread.isServiceWorkerThread()) {

      ProObjectThread worker = (ProObjectThread) Thread.currentThread();

      ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();

      if (serviceInfo == null) {
        logger.config("[DATAOBJECT_FACTORY] failed to load service information.");
        return;
      }

      String sgName = serviceInfo.getServiceGroupName();
      this.sgparams = ServiceGroupParameter.getServiceGroupParameter(ProObjectThread.getApplication(), sgName);

      if (this.sgparams == null) {
        logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameters.");
        return;
      }

      this.encryptPart.loadParam(sgparams, sgName);
    }
  }

  protected void loadServiceParameter() {
    if (ProObjectThread.isServiceWorkerThread()) {

      ProObjectThread worker = (ProObjectThread) Thread.currentThread();

      ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();

      if (serviceInfo == null) {
        logger.config("[DATAOBJECT_FACTORY] failed to load service information.");
        return;
      }

      // Service parameters are read through the group's parameters, so a missing group stops here.
      if (this.sgparams == null) {
        logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameter.");
        return;
      }

      String svcName = serviceInfo.getServiceNameOnly();

      try {
        this.svcparams = this.sgparams.getServiceParameter(svcName);
      } catch (Exception e) {
        logger.config("[DATAOBJECT_FACTORY] failed to load service parameter caused by {0}", new Object[] { e });
        return;
      }

      if (this.svcparams == null) {
        logger.config("[DATAOBJECT_FACTORY] failed to load service parameters.");
        return;
      }

      // These replace the factory defaults, including values from setter calls made before a
      // reload.
      this.singleResultCheck = this.svcparams.getDataObjectFactorySingleResultCheck();
      this.emptyResultCheck = this.svcparams.getDataObjectFactoryEmptyResultCheck();

      this.configuredTimeout = this.svcparams.getDataObjectFactoryQueryTimeout();
    }
  }

  public Level getQueryLogLevel() {

    // The user setting comes first, then the service group's configured level name. With no group
    // or no name the result is OFF, which turns query logging off.
    if (this.userSettingQueryLevel != null) {
      return this.userSettingQueryLevel;
    }

    if (this.sgparams == null) {
      logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameters.");
      return Level.OFF;
    }

    Level queryLevel = this.stringToLogLevel(this.sgparams.getDataObjectFactoryQueryLoggingLevel());

    if (queryLevel == null) {
      queryLevel = Level.OFF;
    }

    return queryLevel;
  }

  private boolean isCacheable() {
    return this.validateCacheable();
  }

  protected Level getConfigLogLevel() {

    // Config logging level of the application. loadDataObjectConfig uses CONFIG when this returns
    // null.
    ApplicationParameter params = ApplicationParameter.getParameter(ProObjectThread.getApplication());

    if (params == null) {
      return Level.OFF;
    }

    return this.stringToLogLevel(params.getDataObjectFactoryConfigLoggerLevel());
  }

  private Level stringToLogLevel(String level) {

    // Empty text gives null. Other text is upper-cased for Level.parse, which throws
    // IllegalArgumentException for unknown names. Example: 'fine' gives Level.FINE.
    if (StringUtil.isEmpty(level)) {
      return null;
    }

    return Level.parse(level.toUpperCase());
  }

  public void setQueryLevel(Level logLevel) {
    this.userSettingQueryLevel = logLevel;
  }

  /**
   * 현재 dataobject 정보를 infomap 에 로드시킴.
   */
  @SuppressWarnings("deprecation")
  private void buildDataObjectInfoMap() {

    // Prefers the prototype's field property map, and gives a property without a physical name the
    // map key as one. When that map is empty, it falls back to the deprecated MetaField list and
    // builds properties from name, type, column, table and schema. With neither source, infoMap
    // stays empty.
    if (infoMap == null) {
      infoMap = new HashMap<String, FieldProperty>();
    } else {
      infoMap.clear();
    }

    Map<String, FieldProperty> propertyMap = origin.getFieldPropertyMap();

    if (propertyMap == null || propertyMap.isEmpty()) {

      if (this.getDataObjectFields() == null) {
        return;
      }

      String fieldName;

      for (MetaField meta : this.getDataObjectFields()) {
        fieldName = meta.getFieldName();
        infoMap.put(fieldName,
            FieldProperty.builder().setPhysicalName(fieldName).setLogicalName(fieldName).setType(meta.getFieldType())
                .setColumnName(meta.getColumnName()).setTableName(meta.getTableName()).setSchema(meta.getSchema()).build());
      }

    } else {
      for (Map.Entry<String, FieldProperty> entry : propertyMap.entrySet()) {
        String fieldName = entry.getKey();
        FieldProperty property = entry.getValue();
        if (StringUtil.isEmpty(property.getPhysicalName())) {
          property = FieldProperty.builder().setProperty(property).setPhysicalName(fieldName).build();
        }
        infoMap.put(fieldName, property);
      }
    }
  }

  //resource key
  private String createUniqueKey() {
    // 32 hex characters: a random UUID without its hyphens.
    UUID uid = UUID.randomUUID();
    return uid.toString().replace("-", "");
  }

  private void registListKey(String listId, StatementStructure resources) {

    // Recreated when closeDataResource has set the map to null.
    if (this.multiSelectResource == null) {
      this.multiSelectResource = new HashMap<String, StatementStructure>();
    }

    StatementStructure value = this.multiSelectResource.get(listId);

    if (value != null) {
      listId = createUniqueKey();
      registListKey(listId, resources);
    } else {
      this.multiSelectResource.put(listId, resources);
    }
  }

  // DataObjectFactory 에서 사용하는 메서드
  // 서브클래스에서 오버라이딩해서 사용

  /**
   * QueryTemplate 적용 시(useSeparatedQuery) Default 쿼리 before change user query
   *
   * @return
   */
  public String getSeparatedQuery() {
    // By default returns currentSql unchanged; subclasses may return a rewritten text.
    return this.currentSql;
  }

  /**
   * 조건에 따라 쿼리를 구성할때 조건문에 bind 해야하는것들을 메서드 오버라이딩하여 직접 작성
   *
   * @return
   */
  public boolean isPrepareKey() {
    return false;
  }

  /**
   * QueryTemplate 적용 시(useSeparatedQuery) 오버라이딩할 PreparedStatement set 메서드
   * @param ps
   *
   */
  public void onPrepareCondition(PreparedStatement ps) {
  }

  /**
   * QueryTemplate 적용 시(useSeparatedQuery) 오버라이딩할 PreparedStatement set 메서드
   * @param ps
   *
   */
  public void onPrepareSeparatedQuery(PreparedStatement ps, DataObject dataObject) {
  }

  /**
   * FullQuery 적용 시(useFullQuery) 오버라이딩할 PreparedStatement set 메서드
   * @param ps
   *
   */
  public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
  }

  /**
   * query condition을 제작할 메소드
   * 사용시에는 해당 class내부에서 getCondition()을 오버라이드해서 처리한다.
   *
   * @return
   */
  public String getCondition() {

    // Fills currentCondition from the condition object on first use in a call.
    // clearCurrentQueryStatus resets it.
    if (this.currentCondition == null && this.condition != null) {
      this.currentCondition = this.condition.value();
    }

    return this.currentCondition;
  }

  public String getBeforeImagePostStatement() {

    // No before-image SQL by default, so the before-image statements are never made.
    return null;
  }

  public String getBeforeImagePreStatement() {

    return null;
  }

  public void onPrepareBeforeImage(PreparedStatement ps, DataObject dataObject) {

  }

  public abstract T getDataObject();

  /**
   * dataobject에서 필요한 table 정보를 반환
   *
   * @return
   */

  public abstract String[] getQueryTables();

  @Deprecated
  public List<MetaField> getDataObjectFields() {
    // The default null makes buildDataObjectInfoMap stop when the prototype has no property map.
    return null;
  }

  /**
   * 쿼리를 동적으로 설정하기 위한 parameter
   * @return
   */
  public DynamicQuery getDynamicQuery() {
    return this.dynamicQueryPart.getDynamicQuery();
  }

  /**
   * 쿼리를 동적으로 설정하기 위한 parameter setter
   * @param dynamicQuery
   */
  public void setDynamicQuery(DynamicQuery dynamicQuery) {
    // A select or getResultCount clears it afterwards. A write leaves it set.
    this.dynamicQueryPart.setDynamicQuery(dynamicQuery);
  }

  /**
   * select를 실행 했을때 queryStatement, currentSql 등의 상태를 리셋
   */
  private void backupSelectExcuteQueryAfterSelect() {

    // The snapshot is taken before the current fields are cleared, so the write path can still
    // compare against this select.
    this.currentDBType = DBType.SELECT;
    this.backupQueryStatus(this.currentDBType);
    this.clearCurrentQueryStatus();
    this.useFullQuery = false;
    this.useSeparatedQuery = false;

    // user query 모드 해제
    this.useUserQuery = false;
    this.userQuery = null;

    // dynamic query 실행했었을경우 리셋
    this.dynamicQueryPart.setDynamicQuery(null);
    this.pageQueryPart.initPageConfig();
  }

  private void backupUpdateExecuteQuery(DBType type, boolean immediate) {
    // Immediate writes clear the current query and close their statement. Batched writes keep the
    // query, so the next call with the same SQL reuses the statement and joins the batch.
    // User-query mode, bound parameters, the factory-field delete mode and the written data object
    // are always cleared.
    this.backupQueryStatus(type);

    if (immediate) {
      this.clearCurrentQueryStatus();
      this.useFullQuery = false;
      this.useSeparatedQuery = false;
      this.updatableStatementClose();
    }
    this.updatableDataObject = null;
    this.removeFactoryParam = false;

    // user query 모드 해제
    this.useUserQuery = false;
    this.userQuery = null;
    if (this.bindingParameters != null)
      this.bindingParameters.clear();
  }

  /**
   * 현재 쿼리에 대하여 백업시킴
   * @param type
   */
  private void backupQueryStatus(DBType type) {
    this.prevDBType = type;
    this.prevSql = this.currentSql;
    this.prevCondition = this.currentCondition;
    this.prevQuerySql = this.query;
    this.prevQueryCondition = this.condition;
  }

  /**
   * 현재 쿼리 관련 세팅값을 초기화 (baseQuery 제외)
   */
  private void clearCurrentQueryStatus() {

    // The SQL text and condition are dropped along with their query objects, so a subclass must
    // set them again before the next call.
    this.query = null;
    this.condition = null;
    this.currentCondition = null;
    this.currentSql = null;
    this.currentDBType = null;
  }

  /**
   * userQuery와 dynamicQuery가 모두 설정되지 않았는지 체크
   * @return true일 경우 호출한 메소드는 0을 반환한다.
   */
  private boolean dynamicQueryCheck() {

    return !this.useUserQuery && this.dynamicQueryPart.getDynamicQuery() == null;
  }

  // 서브클래스에서 의무적 구현

  /**
   * dataobject 필드 정보를 리스트로 반환
   * @return
   */
  public abstract List<MetaField> getFactoryFields();

  /**
   * Factory 의 dataobject에 해당하는 필드의 클래스 타입을 VO 정보에서 매칭해서 가져옴
   * VO클래스 정보 매칭 실패시 exception 발생
   * @param fieldName
   * @return
   */
  public abstract Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException;

  /**
   * 만일 쿼리 구성을 완전히 오버라이딩해서 사용할 경우 dbtype 별로 오버라이딩해서 사용할 것
   * @param type
   * @return
   */
  public Query getDefaultQuery(DBType type) {
    // The default null leaves no fallback query. Subclasses that rely on default queries must
    // override this for each kind.
    return null;
  }

  /**
   * insert/update 전에 string 타입 필드 값을 필드 길이에 맞게 자르려는 경우 true로 오버라이딩하여 사용
   * @return default false
   */
  protected boolean useStringTrim() {
    // Trimming in executeUpdate runs only when this returns true.
    return false;
  }

  /**
   * dataobject factory가 dataobject 값을 바인딩 하기전에 필드 데이터를 trimming 할때 trimmming 하려는 전략을 반환
   * byte 단위 또는 문자열 단위로 자를 수 있다.
   * @return
   */
  protected StringTrimStrategy getStringFieldTrimStrategy(String fieldName) {
    // A null strategy leaves the field untrimmed.
    return null;
  }

  public boolean isUseUserQuery() {
    return this.useUserQuery;
  }
}
