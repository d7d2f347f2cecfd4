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
import com.renmeno.proobject.dataobject.exception.EmptyResultException;
import com.renmeno.proobject.dataobject.exception.MaxRowException;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.dataobject.model.StatementStructure;
import com.renmeno.proobject.dataobject.monitoring.DoMonitor;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.dataobject.security.EncryptUtilProvider;
import com.renmeno.proobject.dataobject.security.IEncryptUtil;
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
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.exception.TerminatedServiceException;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.ServiceUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.apache.ibatis.jdbc.SQL;

/**
 * <pre>
 * 데이터 객체 팩토리 클래스
 * 데이터 객체 팩토리의 getSeparatedQuery, getCondition, getDefaultQuery 등의 메소드를 이용하여 쿼리를 정의할 수 있다.
 * @param &lt;T extends DataObject&gt;
 * T - 테이블 조회 결과를 받을 데이터 객체
 * </pre>
 */
public abstract class DBDataObjectFactory<T extends DataObject> extends DataObjectFactory<T>
{
	/**
	 * <pre>
	 * 데이터 객체 팩토리 쿼리 타입 정의
	 * </pre>
	 */
	public enum DBType
	{
		SELECT, INSERT, UPDATE, DELETE, USERQUERY
	}

	//SELECT
	private String dataObjectName;

	private PreparedStatement selectStatement;
	private ResultSet selectResultSet;
	private ResultSetMetaData selectResultSetMeta;
	private int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
	/**
	 * Used whenever the configured row size is 0.
	 */
	private static final int DEFAULT_ROW_MAX_COUNT = 50000;
	private int rowMaxCount = 0;

	/**
	 * <pre>
	 * select시 dataobject 별 resource 관리 <br>
	 *  - key : listId(String) <br>
	 *  - value: ResultSet, PreparedStatement <br>
	 * </pre>
	 */
	private Map<String, StatementStructure> multiSelectResource = new HashMap<String, StatementStructure>();

	//INSERT,UPDATE,DELETE (공통)
	private PreparedStatement updatableStatement;
	private T updatableDataObject;

	private int autoIncreasedColumnsHashCode = 0;

	//USERQUERY
	private NamedParameterStatement userQueryStatement;
	private String userQuery = null;

	//BEFOREIMAGE
	private PreparedStatement beforeImagePreStatement;
	private PreparedStatement beforeImagePostStatement;

	private int fetchSize = 300;
	private int batchAutoExecuteSize = 0;
	private int batchedCnt = 0;

	//fields

	/**
	 * <pre>
	 * 이번 쿼리 문장
	 * 
	 * @see DBDataObjectFactory#getSeparatedQuery()
	 * </pre>
	 */
	protected String currentSql;

	/**
	 * <pre>
	 * 이번 쿼리 조건문
	 * 
	 * @see DBDataObjectFactory#getCondition()
	 * </pre>
	 */
	protected String currentCondition;

	/**
	 * <pre>
	 * 쿼리 문장 어노테이션 참조 정보
	 * </pre>
	 */
	protected Query query;

	/**
	 * <pre>
	 * 쿼리 조건문 어노테이션 참조 정보
	 * </pre>
	 */
	protected Query condition;

	/**
	 * <pre>
	 * 동적쿼리 객체
	 * </pre>
	 */
	protected DynamicQuery dynamicQuery;

	/**
	 * <pre>
	 * 쿼리 타입(SELECT, INSERT, UPDATE, DELETE ...)
	 * </pre>
	 */
	private DBType currentDBType;

	private String prevSql;
	private String prevCondition;
	protected Query prevQuerySql;
	protected Query prevQueryCondition;
	private DBType prevDBType;

	/**
	 * <pre>
	 * 쿼리 조회를 위한 쿼리 문장
	 * </pre>
	 */
	private String currentQuery = null;

	/**
	 * <pre>
	 * 파라미터의 값을 순차적으로 저장하는 객체
	 * </pre>
	 */
	private List<String> parameterValues = new ArrayList<String>();

	/**
	 * <pre>
	 * 페이징을 위해 사용
	 * page size (입력) - 한 page에서 보여줄 row의 수
	 * startRow(기준점) - 시작 ROW ( (pageNumber - 1) * pageSize )
	 * rowCount (조회갯수)
	 * </pre>
	 */
	private int pageSize = 10;
	/**
	 * -1 means no page is selected; isPagable() requires a start of 0 or more.
	 */
	private int startRow = -1;
	private int rowCount = 0;
	private int pageMaxSize = 0;
	private int pageNumber = 0;

	private String pageQuery;
	private boolean isPaging = false;
	private String sortField;
	private String sortType = "ASC";

	private static final String _COUNT_QUERY_PRE = "SELECT COUNT(*) FROM ( \n";
	private static final String _COUNT_QUERY_POST = "\n ) QUERY";
	private static final String _SORT_QUERY = "ORDER BY";
	private static final String _PAGE_QUERY_PRE_FIRST = "SELECT * FROM ( SELECT ";
	private static final String _PAGE_QUERY_PRE_SECOND = " QUERY.*, ROWNUM RN FROM (\n ";
	/**
	 * The inner filter keeps rows up to startRow + rowCount and the outer filter drops the first
	 * startRow rows. The two placeholders therefore depend on onPreparePagingParameter binding
	 * them in this order.
	 */
	private static final String _PAGE_QUERY_POST = " \n ) QUERY WHERE ROWNUM <= ? ) WHERE RN > ? ";
	private static final String _PAGE_USERQUERY_POST = " \n ) QUERY WHERE ROWNUM <= :PORN1 ) WHERE RN > :PORN2 ";
	/**
	 * One identifier part is a letter or underscore followed by letters, digits, _, $ or #, or any
	 * double-quoted text without an inner quote. _SORT_FIELD_PATTERN joins such parts with dots.
	 */
	private static final String _IDENTIFIER_PART = "(?:[\\p{L}_][\\p{L}\\p{N}_$#]*|\"[^\"]+\")";
	private static final Pattern _SORT_FIELD_PATTERN = Pattern.compile(_IDENTIFIER_PART + "(?:\\." + _IDENTIFIER_PART + ")*");
	private String pageHint = "";

	/**
	 * <pre>
	 * Data Object Factory 실행에 필요한 파라미터(system, application, servicegroup, service)
	 * </pre>
	 */
	private ServiceParameter svcparams = null;
	private ServiceGroupParameter sgparams = null;
	private ApplicationParameter appparams = null;
	private SystemParameter sysparams = null;

	private boolean emptyResultCheck = false;
	private boolean singleResultCheck = false;
	protected boolean isDefaultCondition = false;
	protected boolean isDynamicCondition = false;
	protected boolean isDynamicParameter = false;
	private boolean isIgnoreNullValue = false;
	private boolean asyncExecute = false;
	private boolean useUserQuery = false;
	protected boolean useFullQuery = false;
	protected boolean useSeparatedQuery = false;
	private boolean enableEncryption = false;

	private boolean maxRowCheck = false;

	private Boolean isAutoCommit = null;

	private boolean removeFactoryParam = false;

	private boolean useSessionCache = false;
	private boolean isBeforeImage = false;
	private boolean banQueryParameter = false;
	private boolean useSecondCache = false;
	private List<String> bannedParameter;

	private Level userSettingQueryLevel = null;

	/**
	 * Assigned while this class is constructed, before subclass field initializers run.
	 * getDataObject() must therefore not rely on subclass instance fields.
	 */
	private T origin = getDataObject();

	private String dataSourceName;

	//encryption
	private String encryptUtilPath = null;

	//UserQuery Binding용 파라미터 리스트
	private Map<String, Object> bindingParameters = new HashMap<String, Object>();
	
	//dynamicQuery binding용 파라미터 map
	protected Map<String, Object> dynamicVariableMap = new HashMap<String, Object>();
	
	private List<String>[] dynamicBindingFields;
	protected String[] _dynamicString;

	private Map<String, FieldProperty> infoMap = new HashMap<String, FieldProperty>();
	private Map<String, FieldProperty> columnToMeta = new HashMap<String, FieldProperty>();
	protected int index = 1;

	private FieldProperty keyFieldInfo;

	private boolean isExistKey = true;

	private EncryptUtilProvider encryptProvider = EncryptUtilProvider.getInstance();
	private IEncryptUtil encryptUtil = null;
	private EncryptKeyProvider encryptKeyProvider = EncryptKeyProvider.getInstance();

	/**
	 * <pre>
	 * 특정 데이터 객체를 조회할 때 사용될 쿼리 타임아웃
	 * </pre>
	 */
	private int timeout = 0;
	/**
	 * Falls back to the module logger when no service logger is bound to the thread.
	 */
	protected ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

	/**
	 * <pre>
	 * 현재 세션으로 Data Object Factory를 생성한다.
	 * </pre>
	 */
	public DBDataObjectFactory()
	{
		super(SessionContainer.getInstance().getSession());
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 입력된 autoCommit으로 디비 Connection 얻기위해 지정
	 * 
	 * @param isAutoCommit
	 * 세션의 autocommit 설정값
	 * </pre>
	 */
	public DBDataObjectFactory(boolean isAutoCommit)
	{
		super(SessionContainer.getInstance().getSession());
		this.isAutoCommit = isAutoCommit;
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 입력된 데이터 소스의 세션으로 Data Object Factory를 생성한다.
	 * event loop 스레드에서는 세션 없이 생성하고, Connection을 얻을 때 세션을 구한다.
	 * </pre>
	 * 
	 * @param name
	 * 입력된 dataSourceName으로 디비 Connection 설정
	 */
	public DBDataObjectFactory(String name)
	{
		// Event loop threads get no session here; getConnection() looks it up when a connection is
		// first needed.
		super(ProObjectThread.isEventLoopThread() ? null : SessionContainer.getInstance().getSession(name));
		this.dataSourceName = name;
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 입력된 데이터 소스의 세션으로 Data Object Factory를 생성한다.
	 * </pre>
	 * 
	 * @param name
	 * 입력된 dataSourceName으로 디비 Connection 설정
	 * @param isAutoCommit
	 * 세션의 autocommit 설정값
	 */
	public DBDataObjectFactory(String name, boolean isAutoCommit)
	{
		super(SessionContainer.getInstance().getSession(name));
		this.isAutoCommit = isAutoCommit;
		this.dataSourceName = name;
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 입력되는 세션에서 Connection을 얻어오는 Data Object Factory의 생성자
	 * @param session
	 * Connection을 얻어오기 위한 Connection의 wrapper인 DBSession
	 * </pre>
	 */
	@Deprecated
	public DBDataObjectFactory(Session session)
	{
		super(session);
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 데이터 소스 명을 반환
	 * @return 데이터 소스 명
	 * </pre>
	 */
	public String getDataSourceName()
	{
		return dataSourceName;
	}

	/**
	 * <pre>
	 * DBDataObjectFactory Connection 생성
	 * 세션이 없으면 event loop 스레드가 아닌 경우 SessionContainer에서 세션을 얻어온다.
	 * 
	 * @return Connection
	 * </pre>
	 */
	private Connection getConnection()
	{
		DBSession dbSession = (DBSession) getSession();
		if (dbSession == null)
		{
			// An event loop thread looks up no session, and the call then fails with
			// DATAOBJECT_DBSESSION_CREATE_FAIL.
			dbSession = (DBSession) (ProObjectThread.isEventLoopThread() ? null : SessionContainer.getInstance().getSession(dataSourceName));
			setSession(dbSession);
		}

		if (dbSession == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] dataobjectfactory get session, {0} fail. ", dataSourceName);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_DBSESSION_CREATE_FAIL);
		}

		Connection con = dbSession.getConnection(isAutoCommit());
		logger.finest("[DATAOBJECT_FACTORY] dataobjectfactory get connection {0}", con);
		return con;
	}

	/**
	 * <pre>
	 * dof 객체를 세션에 종속시킨다.
	 * </pre>
	 */
	private boolean attachToSession()
	{
		DBSession dbSession = (DBSession) getSession();
		return dbSession.addUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
	}

	/**
	 * <pre>
	 * dof 객체의 세션종속을 제거한다.
	 * </pre>
	 */
	private boolean detachFromSession()
	{
		DBSession dbSession = (DBSession) getSession();
		return dbSession.removeUsedDbDataObject((DataObjectFactory<DataObject>) (DataObjectFactory) this);
	}

	/**
	 * <pre>
	 * Select에 대한 결과 체크 유/무 설정
	 * 
	 * @param emptyResultCheck
	 * 결과가 없을경우 Exception 발생 여부
	 * </pre>
	 */
	public void setEmptyResultCheck(boolean emptyResultCheck)
	{
		this.emptyResultCheck = emptyResultCheck;
	}

	/**
	 * <pre>
	 * Select에 대한 결과 체크 유/무 조회
	 * 
	 * @return 결과 체크 유/무
	 * </pre>
	 */
	public boolean isEmptyResultCheck()
	{
		return emptyResultCheck;
	}

	/**
	 * <pre>
	 * Select에 대한 단일 결과 체크 유/무 설정
	 * 
	 * @param singleResultCheck
	 * 결과가 2건 이상일 경우 Exception 발생 여부
	 * </pre>
	 */
	public void setSingleResultCheck(boolean singleResultCheck)
	{
		this.singleResultCheck = singleResultCheck;
	}

	/**
	 * <pre>
	 * Select에 대한 단일 결과 체크 유/무 조회
	 * 
	 * @return 결과 체크 유/무
	 * </pre>
	 */
	public boolean isSingleResultCheck()
	{
		return singleResultCheck;
	}

	/**
	 * <pre>
	 * 필드에 대한 암호화 여부 설정
	 * 
	 * @param useEncryptField
	 * 필드 암호화 여부
	 * </pre>
	 */
	public void setFieldEncryption(boolean useEncryptField)
	{
		this.enableEncryption = useEncryptField;
	}

	/**
	 * <pre>
	 * 필드 암호화 여부 조회
	 * </pre>
	 * 
	 * @return 필드 암호화 여부
	 */
	public boolean isEnableFieldEncryption()
	{
		return enableEncryption;
	}

	/**
	 * <pre>
	 * BeforeImage 로깅 사용여부 조회
	 * 
	 * @return BeforeImage 로깅 사용여부
	 * </pre>
	 */
	public boolean isBeforeImageLogging()
	{
		return isBeforeImage;
	}

	/**
	 * <pre>
	 * 이후의 모든 쿼리 실행에 대해 AutoCommit 설정 여부 지정
	 * 
	 * @param isAutoCommit
	 * 세션의 autocommit 설정값
	 * </pre>
	 */
	@Deprecated
	public void setAutoCommit(boolean isAutoCommit)
	{
		this.isAutoCommit = isAutoCommit;
	}

	/**
	 * <pre>
	 * AutoCommit 설정 여부 조회
	 * 
	 * @return AutoCommit 설정 여부
	 * </pre>
	 */
	public boolean isAutoCommit()
	{
		// Resolved once from the session and cached; without a session it is false.
		if (isAutoCommit == null)
		{
			isAutoCommit = getSession() == null ? false : ((DBSession) getSession()).isAutoCommit();
		}
		return isAutoCommit;
	}

	/**
	 * <pre>
	 * Paging Size 입력
	 * 
	 * @param size
	 * 한 page에서 보여줄 row의 수
	 * </pre>
	 */
	public void setPageSize(int size)
	{
		// A negative or zero size becomes 0, which disables paging.
		pageSize = size > 0 ? size : 0;
	}

	/**
	 * <pre>
	 * Paging Max Size 입력
	 * 
	 * @param sizeMax
	 * 페이지의 최대 사이즈
	 * </pre>
	 */
	public void setPageSizeMax(int sizeMax)
	{
		pageMaxSize = sizeMax > 0 ? sizeMax : 0;
	}

	/**
	 * <pre>
	 * 페이지 쿼리 설정 메소드
	 * getPage(int pageNumber) 호출하기 전에 불러주어야 하며, 페이지 조회를 위한 쿼리를 설정한다.
	 * </pre>
	 * 
	 * @param pageQuery
	 * 페이지 쿼리
	 */
	public void setPageQuery(String pageQuery)
	{
		this.pageQuery = pageQuery;
	}

	/**
	 * <pre>
	 * 현재 페이지 번호 설정 메소드
	 * 
	 * @param pageNumber
	 * 페이지 번호
	 * </pre>
	 **/
	public void setPageNumber(int pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	/**
	 * <pre>
	 * 현재 페이지 번호 설정
	 * 
	 * @param pageNumber
	 * 페이지 번호
	 * @param sortField
	 * 정렬할 필드명
	 * @param sortType
	 * 정렬 타입 (DESC or ASC)
	 * </pre>
	 * 
	 * <pre>
	 * ex) setPageNumber(10, sortField, "DESC");
	 * </pre>
	 */
	public void setPageNumber(int pageNumber, String sortField, String sortType)
	{
		// Only DESC, in any case, changes sortType. Any other value, including "ASC", leaves the
		// current sortType as it is. The field starts as "ASC".
		if ("DESC".equalsIgnoreCase(sortType))
		{
			this.sortType = sortType;
		}
		if (sortField == null)
		{
			//pk로 소팅시 해당 필드(infoMap)가 존재하는지 확인 && 키필드가 두개이상인 경우 소팅하지 않음
			if (findKeyField())
			{
				this.sortField = keyFieldInfo.getColumnName();
			}
		}
		else
		{
			// sortField is written into the ORDER BY text, not bound as a parameter, so only
			// identifier-shaped values are accepted. Those are letters, digits, _, $ and #,
			// optionally dot-qualified, or double-quoted names. "T.EMP_NO" passes; "EMP_NO DESC"
			// or "1" throws IllegalArgumentException. The value is trimmed before the check and
			// before it is stored.
			if (!_SORT_FIELD_PATTERN.matcher(sortField.trim()).matches())
			{
				throw new IllegalArgumentException("invalid sort field : " + sortField);
			}
			this.sortField = sortField.trim();
		}
		setPageNumber(pageNumber);
	}

	/**
	 * <pre>
	 * 페이징을 위해 사용
	 * page size (입력) - 한 page에서 보여줄 row의 수
	 * startRow(기준점) - 시작 ROW ( (pageNumber - 1) * pageSize )
	 * rowCount (조회갯수)
	 * </pre>
	 */
	private void applyPageNumber()
	{
		if (pageNumber == 0)
		{
			return;
		}
		/* pageNumber n 을 기반으로 StartRow계산 : (n-1) * pageSize */
		if (pageNumber == 1)
		{
			startRow = 0;
		}
		else
		{
			// startRow uses the same capped page size, so a page starts at (pageNumber - 1) *
			// effective size. Page 3 with pageSize 20 and pageMaxSize 15 starts at row offset 30,
			// not 40. A negative pageNumber gives a negative startRow, which isPagable() treats as
			// no paging.
			startRow = (pageNumber - 1) * ((pageMaxSize > 0) ? (pageSize > pageMaxSize ? pageMaxSize : pageSize) : pageSize);
		}

		// rowCount is the effective page size: pageSize, capped at pageMaxSize when a cap is set.
		// With pageSize 20 and pageMaxSize 15 it is 15; with pageMaxSize 0 it is 20. A pageSize of
		// 0 gives rowCount 0, and isPagable() then turns paging off.
		rowCount = pageMaxSize > 0 ? (pageMaxSize > 0 ? (pageSize > pageMaxSize ? pageMaxSize : pageSize) : pageSize) : pageSize;
		isPaging = isPagable();
	}

	/**
	 * <pre>
	 * 현재 페이지 번호의 데이터를 반환
	 * 
	 * @param pageNumber
	 * pageNumber
	 * 
	 * @return 현재 페이지 번호의 데이터 반환
	 * </pre>
	 */
	public ForwardList<T> getPage(int pageNumber)
	{
		setPageNumber(pageNumber);
		return getForwardList();
	}

	/**
	 * <pre>
	 * Paging 처리 여부
	 * Select execute 시 해당 조건에 의해 paging 처리를 진행한다.
	 * 
	 * @return Paging 처리 여부
	 * </pre>
	 */
	private boolean isPagable()
	{
		if (startRow > -1 && rowCount > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * <pre>
	 * Paging 초기화
	 * </pre>
	 */
	private void initPageConfig()
	{
		this.startRow = -1;
		this.rowCount = 0;
		this.pageNumber = 0;
		this.isPaging = false;
	}


	/**
	 * <pre>
	 * 특정 데이터 객체를 조회할 때 사용될 타임아웃 설정 메소드
	 * @param timeout
	 * 쿼리별 타임아웃
	 * </pre>
	 */
	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	/**
	 * <pre>
	 * 동적쿼리 여부 확인
	 * @return 동적 쿼리 여부
	 * </pre>
	 */
	public boolean isDynamicQuery()
	{
		return isDynamicParameter;
	}

	/**
	 * <pre>
	 * Data Object Fatory의 기본적인 설정값 초기화 및 리로드하는 메소드.
	 * </pre>
	 */
	@Override
	public void init()
	{
		batchedCnt = 0;
		initPageConfig();
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 팩토리가 이용하는 데이터 객체명을 구한다.
	 * @return 데이터 객체 클래스명
	 * </pre>
	 */
	public String getTargetDataObjectName()
	{
		return this.dataObjectName;
	}

	/**
	 * <pre>
	 * 하나의 DataObjectFactory 객체로 여러 개의 쿼리까지 발생한 경우에 대한 리소스 클리닝용 메소드
	 * 실행되지 않은 배치를 수행한 후 모든 리소스를 정리한다.
	 * </pre>
	 */
	@Override
	public void cleanUp()
	{
		// 수행되지 못한 쿼리들에 대해서 처리
		try
		{
			// Pending batches run before resources close. A failure is logged and cleanup
			// continues.
			executeAll();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] executeBatch fail.");
		}

		closeDataResource();
		closeFactoryResources();
	}

	/**
	 * <pre>
	 * 하나의 DataObjectFactory 객체로 select에 대한 리소스 클린업
	 * getForwardList를 통해 가져온 forwardlist로 데이터를 모두 읽었으면 해당 메소드를 불러 리소스를 정리한다.
	 * </pre>
	 * 
	 * @param forwardlist
	 * select로 데이터가 담긴 forwardlist
	 */
	public void cleanUp(ForwardList<T> forwardlist)
	{
		String listId = forwardlist.getListId();
		// A list without an id has no registered resources here.
		if (listId == null)
		{
			return;
		}

		if (multiSelectResource == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] there is no select resources.");
			return;
		}

		StatementStructure resources = multiSelectResource.get(listId);
		try
		{
			if (resources != null)
			{
				// The entry is removed only after its resources closed, so a failed close leaves
				// it registered.
				resources.close();
				multiSelectResource.remove(listId);
			}
		}
		catch (ProObjectRuntimeException e)
		{
			throw e;
		}


		// The factory leaves the session only when no other list and no batch statement remain.
		if ((multiSelectResource == null || multiSelectResource.isEmpty()) && (updatableStatement == null))
		{
			boolean isRemoved = detachFromSession();
			logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved);
		}
	}

	/**
	 * <pre>
	 * 하나의 DataObjectFactory 객체로 select에 대한 리소스 클린업
	 * getScrollableList를 통해 가져온 scrollablelist로 데이터를 모두 읽었으면 해당 메소드를 불러 리소스를 정리한다.
	 * </pre>
	 * 
	 * @param scrollablelist
	 * select로 데이터가 담긴 scrollable
	 */
	public void cleanUp(ScrollableList<T> scrollablelist)
	{
		String listId = scrollablelist.getListId();
		if (listId == null)
		{
			return;
		}

		if (multiSelectResource == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] there is no select resources.");
			return;
		}

		StatementStructure resources = multiSelectResource.get(listId);
		try
		{
			if (resources != null)
			{
				resources.close();
				multiSelectResource.remove(listId);
			}
		}
		catch (ProObjectRuntimeException e)
		{
			throw e;
		}

		if ((multiSelectResource == null || multiSelectResource.isEmpty()) && (updatableStatement == null))
		{
			boolean isRemoved = detachFromSession();
			logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved);
		}
	}

	/**
	 * <pre>
	 * DataObjectFactory 객체의 Data access와 관련된 리소스 정리
	 * </pre>
	 */
	public void closeDataResource()
	{
		//SELECT
		try
		{
			// Each close runs in its own try, so one failure does not leave the others open.
			selectStatementClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] select statement close fail.");
		}

		try
		{
			multiSelectResourceClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] select statement close fail.");
		}

		//INSERT,UPDATE,DELETE
		try
		{
			updatableStatementClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] update statement close fail.");
		}

		//USERQUERY
		try
		{
			userQueryStatementClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] user query statement close fail.");
		}

		//BEFOREIMAGE
		try
		{
			beforeImagePreStatementClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] before image pre statement close fail.");
		}

		try
		{
			beforeImagePostStatementClose();
		}
		catch (ProObjectRuntimeException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] before image post statement close fail.");
		}
	}

	/**
	 * <pre>
	 * DataObjectFactory 객체의 모든 리소스 초기화
	 * 현재 connection은 dbsession에서 관리
	 * </pre>
	 */
	protected void closeFactoryResources()
	{
		if (parameterValues != null)
		{
			parameterValues.clear();
			// Afterwards parameterValues, bindingParameters, infoMap and columnToMeta are null.
			// saveQueryParamValue and setBindParameter recreate theirs, and buildDataObjectInfoMap
			// recreates infoMap.
			parameterValues = null;
		}

		if (bindingParameters != null)
		{
			bindingParameters.clear();
			bindingParameters = null;
		}

		if (infoMap != null)
		{
			infoMap.clear();
			infoMap = null;
		}

		if (columnToMeta != null)
		{
			columnToMeta.clear();
			columnToMeta = null;
		}

		boolean isRemoved = detachFromSession();
		logger.fine("[DATAOBJECT_FACTORY] dof is removed from session. {0}", isRemoved);
	}

	/**
	 * <pre>
	 * Select문에 대한 PreparedStatement 생성
	 * 
	 * @param query
	 * Select문 쿼리
	 * @param isMulti
	 * 다중 select 동작 여부 ( true - 다중 select 동작, 접속된 DBSession에 DataObject 등록... )
	 * @return PreparedStatement 객체
	 * </pre>
	 */
	private PreparedStatement createSelectStatement(String query, boolean isMulti)
	{
		PreparedStatement ps = null;
		try
		{
			Connection con = getConnection();

			if (isMulti)
			{
				// Lists returned by getForwardList and getScrollableList keep the statement open
				// after the call. The factory is registered with the session for as long as those
				// resources exist.
				attachToSession();
			}
			ps = con.prepareStatement(query, resultSetType, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()}, e);
		}
		return ps;
	}

	/**
	 * <pre>
	 * Select 쿼리 반환 및 preparedStatement 셋팅
	 * 
	 * @param isMulti
	 * 다중 select 동작 여부
	 * 
	 * @return query문
	 * </pre>
	 */
	private String getSelectStatement(boolean isMulti) throws ProObjectRuntimeException
	{
		if (selectStatement != null)
		{
			// Any earlier select statement and its result set are closed first, so a new statement
			// is prepared on every call.
			selectStatementClose();
		}

		String query = null;
		if (selectStatement == null)
		{
			query = getSelectQuery();

			// 동적쿼리
			if (isDynamicParameter)
			{
				query = getDynamicParameterQuery(query);
			}

			//paging query
			if (isPaging)
			{
				// Paging wraps the query after dynamic text is substituted, so the wrapper
				// encloses the finished SQL.
				query = getPagingQuery(query);
			}

			selectStatement = createSelectStatement(query, isMulti);

			logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for Select {0}", getClass().getCanonicalName());
			try
			{
				logger.fine("[DATAOBJECT_FACTORY] set FetchSize to PreparedStatement {0}", fetchSize);
				selectStatement.setFetchSize(fetchSize);

				setQueryTimeout(DBType.SELECT);
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
			}
		}

		if (query != null)
		{
			currentQuery = query;
		}
		return currentQuery;
	}

	/**
	 * <pre>
	 * 동적쿼리 파라메터에 대한 쿼리 재생성
	 * </pre>
	 * 
	 * @param query 기존의 쿼리
	 * @return 재생성된 동적쿼리
	 */
	private String getDynamicParameterQuery(String query)
	{
		if (!isDynamicParameter)
		{
			return query;
		}

		// 동적문자열 처리..
		query = StringUtil.replace(query, ":_dynamic", "", _dynamicString);

		// 동적문자열에 포함된 :로 시작하는 변수들에 대해서 list로 생성
		dynamicBindingFields = new ArrayList[_dynamicString.length];

		// One list of bind variable names per dynamic fragment, in fragment order, read later by
		// onPrepareDynamicParameterBinding.
		for (int i = 0; i < _dynamicString.length; i++)
		{
			dynamicBindingFields[i] = DynamicSqlUtil.extractDynamicVarForBinding(_dynamicString[i]);
		}

		// if나 for문에 조건값이 @로 선언되어질 경우..
		String dynamicParameterQuery = DynamicSqlUtil.makeDynamicSqlToStatic(query);

		// A null result means nothing was converted, so the substituted query is used as is.
		return dynamicParameterQuery == null ? query : dynamicParameterQuery;
	}

	/**
	 * <pre>
	 * 페이징 쿼리 생성
	 * pageQuery가 설정된 경우 쿼리 뒤에 붙이고, 아니면 ROWNUM 기반으로 감싼다.
	 * </pre>
	 * 
	 * @param query 원본 쿼리
	 * @return 페이징 쿼리
	 */
	private String getPagingQuery(String query)
	{
		StringBuilder sb = new StringBuilder();
		if (pageQuery != null)
		{
			sb.append(query);
			sb.append(" ");
			sb.append(pageQuery);
		}
		else
		{
			sb.append(_PAGE_QUERY_PRE_FIRST);
			sb.append(pageHint);
			sb.append(_PAGE_QUERY_PRE_SECOND);
			sb.append(query);
			if (sortField != null)
			{
				logger.finer("[DATAOBJECT_FACTORY] page sort type {0}", sortType);
				logger.finer("[DATAOBJECT_FACTORY] page sort by {0}", sortField);
				sb.append("    ");
				sb.append(_SORT_QUERY);
				sb.append(" ");
				sb.append(sortField);
				sb.append(" ");
				sb.append(sortType);
			}
			if (useUserQuery)
			{
				sb.append(_PAGE_USERQUERY_POST);
			}
			else
			{
				sb.append(_PAGE_QUERY_POST);
			}


		}
		query = sb.toString();
		logger.finest("[DATAOBJECT_FACTORY] Paging Query {0} ", query);
		return query;
	}

	/**
	 * <pre>
	 * UpdatableQuery 유효성 체크
	 * dbtype과 쿼리가 이전과 다른지 체크
	 * columns존재할 경우, 전달한 파라미터(AutoIncresedColumns)에 대한 hashcode와 previous hashcode를 비교한다.
	 * </pre>
	 * 
	 * @param type
	 * DBType(SELECT, INSERT, UPDATE, DELETE)
	 * @param autoGeneratedColumns
	 * AutoIncreased Columns
	 * @return 기존 statement를 무효화해야 하는지 여부
	 */
	private boolean validateUpdatableStatement(DBType type, String[] autoGeneratedColumns)
	{
		if (updatableStatement == null)
		{
			return false;
		}
		if (autoGeneratedColumns == null)
		{
			return checkValidationUpdatableStatement(type);
		}
		return checkValidationUpdatableStatement(type, autoGeneratedColumns);
	}

	/**
	 * 쿼리 타입, 쿼리 또는 auto increased 컬럼이 이전과 달라졌는지 확인한다.
	 */
	private boolean checkValidationUpdatableStatement(DBType type, String[] autoGeneratedColumns)
	{
		// The hash covers the field names passed in. That matches the value stored when the
		// statement was created from autoIncreasedFields, not the resolved column names.
		return checkValidationUpdatableStatement(type) || Arrays.hashCode(autoGeneratedColumns) != this.autoIncreasedColumnsHashCode;
	}

	/**
	 * 쿼리 타입 또는 쿼리가 이전과 달라졌는지 확인한다.
	 */
	private boolean checkValidationUpdatableStatement(DBType type)
	{
		// Strings are compared with != (reference identity), not equals(). The same String
		// instance, such as an unchanged annotation value, keeps the cached statement. An equal
		// but separately built string counts as a change: the pending batch runs and the statement
		// is rebuilt.
		return type != this.prevDBType || this.currentSql != this.prevSql || this.currentCondition != this.prevCondition;
	}

	
	/**
	 * <pre>
	 * 이전 UpdatableStatement 무효화
	 * 쌓여있는 배치를 수행한 후 이전 statement를 닫는다.
	 * </pre>
	 */
	private void invalidUpdatableStatement()
	{
		// The batch queued on the old statement is executed before it is closed. Closing first
		// would drop every row added since the last executeBatch.
		executeAll();
		updatableStatementClose();
	}

	/**
	 * <pre>
	 * INSERT, UPDATE, DELETE문 생성 
	 * 모든 데이터 액세스에 대해서 동일한 updatableStatement를 생성한다.
	 * </pre>
	 *
	 * @param type
	 * DBType(SELECT, INSERT, UPDATE, DELETE)
	 * @param immediate
	 * immediate값이 true인 경우 즉시 실행, 아닌 경우 batch 동작
	 * @param autoIncreasedFields
	 * 값이 존재하면 keyGen 된 키값을 반환하는 형태의 preparedStatement 생성
	 *
	 * @return 이번에 사용된 쿼리문
	 */
	private String getUpdatableStatement(DBType type, boolean immediate, String[] autoIncreasedFields) throws ProObjectRuntimeException
	{
		if (currentSql == null && this.query != null)
		{
			// The query annotation fills currentSql only when no SQL was set directly.
			currentSql = this.query.value();
		}

		if (validateUpdatableStatement(type, autoIncreasedFields))
		{
			invalidUpdatableStatement();
		}

		String query = null;
		if (updatableStatement == null)
		{

			// full query check
			if (useFullQuery)
			{
				query = currentSql;
			}
			else
			{
				if (currentSql != null)
				{
					// Any SQL text set on the factory switches to separated mode, with the
					// condition appended after WHERE.
					useSeparatedQuery = true;
				}
				// separated query check
				if (useSeparatedQuery)
				{
					if (condition != null)
					{
						currentCondition = condition.value();
					}

					// user condition check
					if (currentCondition != null)
					{
						query = currentSql + "\n WHERE \n" + getCondition();
					}
					else
					{
						// 조건문 없는 UPDATE, DELETE는 허용하지 않음
						if (DBType.UPDATE == type || DBType.DELETE == type)
						{
							throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[]{getClass().getCanonicalName()});
						}
						else if (DBType.INSERT == type)
						{
							query = currentSql;
						}
					}
				}
			}

			// 동적쿼리 교체
			if (isDynamicParameter)
			{
				query = getDynamicParameterQuery(query);
			}

			String[] autoIncreasedColumns = getAutoIncreasedColumns(autoIncreasedFields);

			updatableStatement = createUpdatableStatement(query, immediate, autoIncreasedColumns);
			setQueryTimeout(type);

			if (autoIncreasedFields != null)
			{
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", Arrays.toString(autoIncreasedFields));
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", Arrays.toString(autoIncreasedColumns));
				// The field-name hash is kept so the next call can detect a different list of
				// generated-key fields.
				autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
			}

			logger.finest("[DATAOBJECT_FACTORY] create PreparedStatement for {0} {1}", type, getClass().getCanonicalName());
		}

		if (query != null)
		{
			currentQuery = query;
		}

		return currentQuery;
	}

	/**
	 * <pre>
	 * UpdatableStatement 생성
	 * autoGeneratedColumns가 있으면 생성된 키를 반환하는 statement를 만든다.
	 * </pre>
	 * 
	 * @param query 쿼리문
	 * @param immediate 즉시 수행 여부
	 * @param autoGeneratedColumns keyGen 컬럼들
	 */
	private PreparedStatement createUpdatableStatement(String query, boolean immediate, String[] autoGeneratedColumns)
	{
		PreparedStatement ps = null;

		try
		{
			Connection con = getConnection();

			if (!immediate)
			{
				// A batched statement outlives this call, so the factory is registered with the
				// session while the statement exists. It is detached in executeAll, clearBatch or
				// cleanUp(list) once no select list and no updatable statement remain.
				attachToSession();
			}
			if (autoGeneratedColumns == null)
			{
				ps = con.prepareStatement(query);
			}
			else
			{
				ps = con.prepareStatement(query, autoGeneratedColumns);
			}
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()}, e);
		}

		return ps;
	}

	/**
	 * <pre>
	 * 변경로그 PreStatement 생성
	 * </pre>
	 * 
	 * @param beforeImagePreSql
	 * 변경 전 이미지 기록을 위한 쿼리
	 * 
	 */
	private PreparedStatement createBeforeImagePreStatement(String beforeImagePreSql)
	{
		PreparedStatement ps = null;
		try
		{
			Connection con = getConnection();
			ps = con.prepareStatement(beforeImagePreSql);
		}
		catch (SQLException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePreStatement for {0}", getClass().getCanonicalName());
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()}, e);
		}
		return ps;
	}

	/**
	 * <pre>
	 * 변경로그 PostStatement 생성
	 * </pre>
	 * 
	 * @param beforeImagePostSql
	 * 변경 후 이미지 기록을 위한 쿼리
	 * 
	 */
	private PreparedStatement createBeforeImagePostStatement(String beforeImagePostSql)
	{
		PreparedStatement ps = null;
		try
		{
			Connection con = getConnection();
			ps = con.prepareStatement(beforeImagePostSql);
		}
		catch (SQLException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] failed to create BeforeImagePostStatement for {0}", getClass().getCanonicalName());
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()}, e);
		}
		return ps;
	}

	/**
	 * <pre>
	 * 변경로그 PreStatement 준비
	 * </pre>
	 * 
	 * @param type
	 * 쿼리 타입
	 * @return 새로 생성한 경우 사용된 쿼리, 아니면 null
	 */
	private String getBeforeImagePreStatement(DBType type)
	{
		if (beforeImagePreStatement != null)
		{
			if (type != prevDBType || this.currentSql != this.prevSql)
			{
				beforeImagePreStatementClose();
			}
		}

		String beforeImagePreSql = null;
		if (beforeImagePreStatement == null)
		{
			beforeImagePreSql = getBeforeImagePreStatement();
			if (beforeImagePreSql != null)
			{
				beforeImagePreStatement = createBeforeImagePreStatement(beforeImagePreSql);
			}
		}
		return beforeImagePreSql;
	}

	/**
	 * <pre>
	 * 변경로그 PostStatement 준비
	 * </pre>
	 * 
	 * @param type
	 * 쿼리 타입
	 * @return 새로 생성한 경우 사용된 쿼리, 아니면 null
	 */
	private String getBeforeImagePostStatement(DBType type)
	{
		if (beforeImagePostStatement != null)
		{
			if (type != prevDBType || this.currentSql != this.prevSql)
			{
				beforeImagePostStatementClose();
			}
		}

		String beforeImagePostSql = null;
		if (beforeImagePostStatement == null)
		{
			beforeImagePostSql = getBeforeImagePostStatement();
			if (beforeImagePostSql != null)
			{
				beforeImagePostStatement = createBeforeImagePostStatement(beforeImagePostSql);
			}
		}

		return beforeImagePostSql;
	}

	/**
	 * <pre>
	 * BeforeImage preStatement 종료
	 * </pre>
	 */
	private void beforeImagePreStatementClose()
	{
		// 동일 트랜잭션에서 insert, update, delete 요청이 연이어 들어올 경우
		// 기존의 PreparedStatement를 close함(preparedstatement는 연이어 들어오는 요청에 대해 대응하기위해 cache되어있음)
		if (beforeImagePreStatement != null)
		{
			try
			{
				beforeImagePreStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] beforeimage prestatement close {0}", beforeImagePreStatement);
				beforeImagePreStatement = null;
			}
			catch (SQLException se)
			{
				logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePreStatement for {0}", getClass().getCanonicalName());
				try
				{
					beforeImagePreStatement.close();
				}
				catch (SQLException e)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e);
				}

				throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, se);
			}
		}
	}

	/**
	 * <pre>
	 * BeforeImage postStatement 종료
	 * </pre>
	 */
	private void beforeImagePostStatementClose()
	{
		// 동일 트랜잭션에서 insert, update, delete 요청이 연이어 들어올 경우
		// 기존의 PreparedStatement를 close함(preparedstatement는 연이어 들어오는 요청에 대해 대응하기위해 cache되어있음)
		if (beforeImagePostStatement != null)
		{
			try
			{
				beforeImagePostStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] beforeimage poststatement close {0}", beforeImagePostStatement);
				beforeImagePostStatement = null;
			}
			catch (SQLException se)
			{
				logger.severe("[DATAOBJECT_FACTORY] failed to close BeforeImagePostStatement for {0}", getClass().getCanonicalName());
				try
				{
					beforeImagePostStatement.close();
				}
				catch (SQLException e)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e);
				}

				throw new ProObjectRuntimeException(ProObjectExceptionCode.BEFOREIMAGE_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, se);
			}
		}
	}

	/**
	 * @param resultSetType
	 * Forward형식인지 ScrollableType인지를 구분하는 resultSetType
	 */
	private void setResultSetType(int resultSetType)
	{
		this.resultSetType = resultSetType;
	}

	/**
	 * <pre>
	 * 자동으로 executeBatch가 이루어지는 쿼리 개수 크기 지정
	 * </pre>
	 * 
	 * @param batchAutoExecuteSize
	 * 실행 배치 개수
	 */
	public void setBatchAutoExecuteSize(int batchAutoExecuteSize)
	{
		this.batchAutoExecuteSize = batchAutoExecuteSize;
	}

	/**
	 * <pre>
	 * fetchSize 를 지정 (Statement fetch size)
	 * 
	 * @param fetchSize
	 * fetch size(default 300)
	 * </pre>
	 */
	public void setFetchSize(int fetchSize)
	{
		this.fetchSize = fetchSize;
	}

	/**
	 * <pre>
	 * select문에 대한 PreparedStatement 및 ResultSet close
	 * </pre>
	 */
	private void selectStatementClose()
	{
		// Statement를 close하기전 resultset은 close해줘야 한다.
		selectResultSetClose();
		if (selectStatement != null)
		{
			try
			{
				selectStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] select statement close {0}", selectStatement);
				selectStatement = null;
			}
			catch (SQLException se)
			{
				// freePreparedStatement
				try
				{
					if (selectStatement != null)
					{
						selectStatement.close();
					}
				}
				catch (SQLException e)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e);
				}

				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, se);
			}
		}
	}

	/**
	 * <pre>
	 * select문에 대한 ResultSet close
	 * </pre>
	 */
	private void selectResultSetClose()
	{
		try
		{
			if (selectResultSet != null)
			{
				// Metadata is dropped together with the result set it describes.
				selectResultSet.close();
				selectResultSet = null;
				selectResultSetMeta = null;
			}
		}
		catch (SQLException e1)
		{
			// freePreparedStatement
			try
			{
				if (selectResultSet != null)
				{
					selectResultSet.close();
				}
				selectResultSetMeta = null;
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e);
			}

			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULTSET_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e1);
		}
	}

	/**
	 * <pre>
	 * multiSelectResource close
	 * </pre>
	 */
	private void multiSelectResourceClose()
	{
		if (multiSelectResource != null)
		{
			boolean isSuccess = false;
			try
			{
				for (Map.Entry<String, StatementStructure> entry : multiSelectResource.entrySet())
				{
					StatementStructure structure = entry.getValue();
					structure.close();
				}
				isSuccess = true;
			}
			catch (ProObjectRuntimeException e)
			{
				throw e;
			}
			finally
			{
				// The map is cleared and set to null only if every close succeeded; after a
				// failure the remaining entries are kept. registListKey recreates the map later.
				if (isSuccess)
				{
					multiSelectResource.clear();
					multiSelectResource = null;
				}
			}
		}
	}

	/**
	 * <pre>
	 * UPDATE, DELETE, INSERT 문에 대한 PreparedStatement close 
	 * </pre>
	 */
	private void updatableStatementClose()
	{
		if (updatableStatement != null)
		{
			try
			{
				logger.finest("[DATAOBJECT_FACTORY] update statement close {0}", updatableStatement);
				updatableStatement.close();
				updatableStatement = null;
			}
			catch (SQLException se)
			{
				// freePreparedStatement
				try
				{
					if (updatableStatement != null)
					{
						updatableStatement.close();
					}
				}
				catch (SQLException e)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, e);
				}

				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()}, se);
			}
		}
	}

	/**
	 * <pre>
	 * autoIncreased된 필드명이 아닌, DB의 실제 컬럼명을 얻기위해 사용
	 * </pre>
	 *
	 * @return 대문자 컬럼명 배열
	 */
	private String[] getAutoIncreasedColumns(String[] autoIncreasedFields)
	{
		if (autoIncreasedFields == null)
		{
			return null;
		}
		String[] autoIncreasedColumns = new String[autoIncreasedFields.length];
		int index = 0;
		for (String fieldName : autoIncreasedFields)
		{
			FieldProperty meta = infoMap.get(fieldName);
			// An unknown field name throws FieldNotFoundException before any statement is
			// prepared.
			if (meta == null)
			{
				throw new FieldNotFoundException(fieldName);
			}

			// A field without a column name uses its own name, upper-cased.
			if (meta.getColumnName() == null || meta.getColumnName().isEmpty())
			{
				autoIncreasedColumns[index++] = fieldName.toUpperCase();
			}
			else
			{
				autoIncreasedColumns[index++] = meta.getColumnName().toUpperCase();
			}
		}
		return autoIncreasedColumns;
	}


	/**
	 * <pre>
	 * INSERT, UPDATE, DELETE문에 대한 공통처리 로직
	 * </pre>
	 *
	 * @param type
	 * DBType(SELECT, INSERT, UPDATE, DELETE)
	 * @param dataObject
	 * 업데이트 대상 데이터객체
	 * @param immediate
	 * immediate값이 true인 경우 즉시 실행, 아닌 경우 batch 동작
	 * @param autoIncreasedFields
	 * 생성된 키값을 받아올 필드들
	 *
	 * @return 처리 건수
	 */
	private int executeUpdate(DBType type, DataObject dataObject, boolean immediate, String[] autoIncreasedFields)
	{
		// 쿼리 실행-전 로그
		logger.finest("[DATAOBJECT_FACTORY] start execute query for {0} from {1}", type, getClass().getCanonicalName());
		logger.finest("[DATAOBJECT_FACTORY] execute Type immediate is {0}", immediate);
		// When no query mode is chosen, the subclass default query is used as a full query.
		if (!useFullQuery && !useUserQuery && !useSeparatedQuery && currentSql == null)
		{
			this.query = getDefaultQuery(type);
			useFullQuery = true;
		}

		updatableDataObject = (T) dataObject;
		this.currentDBType = type;
		// Cache settings are evaluated before execution, since the reset afterwards may clear the
		// query state they depend on.
		boolean cacheable = isCacheable();

		String query = null;
		String queryString = "";

		if (dynamicQuery != null)
		{
			query = dynamicQuery.getDynamicQuery(this);
			userQueryStatementClose();
			try
			{
				userQueryStatement = new NamedParameterStatement(getConnection(), query);
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
			}
		}
		else if (!useUserQuery)
		{

			query = getUpdatableStatement(type, immediate, autoIncreasedFields);
		}
		else
		{
			query = createUserQueryStaetment(userQuery, autoIncreasedFields);
		}

		int cnt = 0;
		this.index = 1;

		try
		{
			if (enableEncryption)
			{
				// The clone is encrypted and bound, so the caller's object keeps plain values.
				// Generated keys are still written to the caller's object.
				if (dataObject != null)
				{
					// 원본 데이터 객체가 암호화되지 않도록 복제본을 사용
					updatableDataObject = (T) dataObject.clone();
				}
				if (updatableDataObject != null && (type == DBType.INSERT || type == DBType.UPDATE))
				{
					// n:1 referece fields제외
					for (String fieldName : infoMap.keySet())
					{
						FieldProperty field = infoMap.get(fieldName);
						if (field.isTransient())
						{
							continue;
						}
						if (field.getType() != 2 && !StringUtil.isNotEmpty(field.getReference()))
						{
							String fieldKey = fieldName;

							Class<?> fieldClass = field.getJavaClassType();
							if (fieldClass == null)
							{
								continue;
							}

							// 암호화 행위시 암호화 활성화 true + 암호화대상 필드 + 필드타입 스트링타입만 암호화
							if (this.enableEncryption && field.isEncrypt())
							{
								if (field.getJavaClassType() == String.class)
								{
									Object value = updatableDataObject.get(fieldKey);
									if (value != null)
									{
										updatableDataObject.set(fieldKey, encryptUtil.encrypt((String) value));
									}
								}
							}
						}
						else
						{
							logger.fine("[DATAOBJECT_FACTORY] unacceptable type fieldname {0}", fieldName);
						}
					}
				}
				else if (type == DBType.DELETE)
				{
					// For DELETE, the factory's own encrypted fields are replaced in place by
					// their encrypted form and are not restored afterwards.
					for (MetaField field : getFactoryFields())
					{
						if (field.isEncrypt())
						{
							Object value = getField(field.getFieldName());
							if (value == null)
							{
								continue;
							}
							setField(field.getFieldName(), encryptUtil.encrypt((String) value));
						}
					}
				}
			}

			if (dynamicQuery != null)
			{
				DBDataObjectUtil.getInstance().onPrepareNamedPsDof(userQueryStatement, this);
			}
			else if (useUserQuery)
			{
				onPrepareUserQuery(userQueryStatement);
			}
			else if (useFullQuery)
			{
				onPrepareFullQuery(updatableStatement, updatableDataObject);
			}
			else
			{
				if (useSeparatedQuery || currentSql != null)
				{
					onPrepareSeparatedQuery(updatableStatement, updatableDataObject);
					if (condition != null || currentCondition != null)
					{
						onPrepareCondition(updatableStatement);
					}
				}
			}

			queryString = logQuery(query);

			DBSession dbSession = (DBSession) getSession();
			Level queryLevel = null;

			if (immediate)
			{
				dbSession.execute();
				queryLevel = getQueryLogLevel();
				// The before image is written ahead of the change for UPDATE and DELETE, and after
				// the change for UPDATE and INSERT. Each restarts the bind index at 1 because it
				// is a separate statement.
				if (this.isBeforeImage && (DBType.UPDATE == type || DBType.DELETE == type))
				{
					query = getBeforeImagePreStatement(type);
					if (beforeImagePreStatement != null && query != null)
					{
						this.index = 1;
						onPrepareBeforeImage(beforeImagePreStatement, updatableDataObject);
						if (query != null && logger.isLoggable(queryLevel))
						{
							logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Prequery : \n{0}", com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameterValues));
							parameterValues.clear();
						}

						try
						{
							int bfcnt = beforeImagePreStatement.executeUpdate();
							if (bfcnt == 0)
							{
								logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
							}
							logger.fine("[DATAOBJECT_FACTORY] beforeImagePre query execute cnt {0}", bfcnt);
						}
						catch (SQLException e)
						{
							throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
						}
					}

				}
				if (useUserQuery)
				{
					if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
					{
						cnt = DoMonitor.executeUpdateUserQuery(userQueryStatement.getStatement(), this, queryString, type);
					}
					else
					{
						cnt = userQueryStatement.executeUpdate();
					}
				}
				else
				{
					if (updatableStatement != null)
					{

						if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
						{
							cnt = DoMonitor.executeUpdate(updatableStatement, this, queryString, type);
						}
						else
						{
							if (updatableStatement != null)
							{
								cnt = updatableStatement.executeUpdate();
							}
						}

						if (this.isBeforeImage && (DBType.UPDATE == type || DBType.INSERT == type))
						{
							query = getBeforeImagePostStatement(type);
							if (beforeImagePostStatement != null && query != null)
							{
								this.index = 1;
								onPrepareBeforeImage(beforeImagePostStatement, updatableDataObject);

								if (query != null && logger.isLoggable(queryLevel))
								{
									logger.log(queryLevel, "[DATAOBJECT_FACTORY] beforeImage Postquery : \n{0}", com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameterValues));
									parameterValues.clear();
								}

								try
								{
									int bfcnt = beforeImagePostStatement.executeUpdate();
									if (bfcnt == 0)
									{
										logger.severe("[DATAOBJECT_FACTORY] in origin table update value is not exist!");
									}
									logger.fine("[DATAOBJECT_FACTORY] beforeImagePost query execute cnt {0}", bfcnt);
								}
								catch (SQLException e)
								{
									throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
								}
							}

						}
					}
					else
					{
						if (dynamicQuery != null)
						{
							cnt = userQueryStatement.executeUpdate();
						}
						else
						{
							currentCondition = null;
							throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "preparedStatement is empty");
						}

					}
				}
				if (autoIncreasedFields != null)
				{
					// Generated keys are read only when a row was affected, and only from the
					// first generated row. Each column maps in order onto autoIncreasedFields and
					// is read as Integer; null values leave the field untouched.
					if (cnt > 0)
					{
						ResultSet rs = null;
						if (useUserQuery)
						{
							rs = userQueryStatement.getGeneratedKeys();
						}
						else
						{
							rs = updatableStatement.getGeneratedKeys();
						}
						boolean isSuccess = rs.next();
						if (isSuccess)
						{
							List<Integer> values = getAutoIncreasedValue(rs, autoIncreasedFields.length);
							if (values != null)
							{
								for (int index = 0; index < autoIncreasedFields.length; index++)
								{
									Integer value = values.get(index);
									if (value != null)
									{
										dataObject.set(autoIncreasedFields[index], value);
									}
								}
							}
						}
						rs.close();
					}
				}
			}
			else
			{
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
				{
					DoMonitor.addBatch(updatableStatement, this, queryString, type);
				}
				else
				{
					if (updatableStatement != null)
					{
						updatableStatement.addBatch();
					}

				}
				batchedCnt++;
				// Auto-flush triggers only when the count exceeds the limit. With
				// batchAutoExecuteSize 100, the session's execute() runs on the 101st add and that
				// call returns 101. A size of 0 or less never flushes here. Otherwise the return
				// value is the number of rows queued so far, not rows changed.
				if (this.batchAutoExecuteSize > 0 && batchedCnt > this.batchAutoExecuteSize)
				{
					dbSession.execute();
					cnt = batchedCnt;
					batchedCnt = 0;
				}
				else
				{
					cnt = batchedCnt;
				}
			}

		}
		catch (SQLException se)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, se);
		}
		finally
		{
			// prev* are recorded even when execution failed. They drive the next call's decision
			// to reuse or rebuild the updatable and before-image statements.
			prevDBType = type;
			prevSql = currentSql;
			prevCondition = currentCondition;
			prevQuerySql = this.query;
			prevQueryCondition = condition;

			// Only immediate execution discards the statement and the current query text. In batch
			// mode updatableStatement stays open with its queued rows. The next add, update or
			// remove then joins the same batch until executeAll, clearBatch or cleanUp.
			if (immediate)
			{
				currentCondition = null;
				currentSql = null;
				currentDBType = null;
				useFullQuery = false;

				updatableStatementClose();
			}
			// These settings reset after every call, batch or immediate. User query, dynamic
			// query, bind parameters and per-query timeout apply to one call only.
			removeFactoryParam = false;
			useUserQuery = false;
			userQuery = null;
			dynamicQuery = null;
			if (bindingParameters != null)
			{
				bindingParameters.clear();
			}
			timeout = 0;

			// 동적쿼리 필드 초기화
			if (isDynamicParameter)
			{
				isDynamicParameter = false;
				_dynamicString = null;
				dynamicBindingFields = null;
				dynamicVariableMap.clear();
			}
		}

		// Cache invalidation runs after the statement and only when rows were counted. In batch
		// mode that count is the number queued, not rows changed.
		if (cacheable)
		{
			if (useSessionCache && findKeyField())
			{
				if (cnt != 0)
				{
					logger.fine("[DATAOBJECT_FACTORY] start invalidate session cache for dataobject [{0}] from [{1}].", this.dataObjectName,
							getClass().getCanonicalName());
					SessionCache sessionCache = getSessionCache();

					T cachedContent = null;
					if (sessionCache == null)
					{
						logger.severe("[DATAOBJECT_FACTORY] there is not exist session cache manager.");
					}
					else
					{
						// UPDATE drops the cached entry under the factory's key field value.
						// DELETE drops it under the passed object's key when one was given.
						if (type == DBType.UPDATE)
						{
							if (getField(keyFieldInfo.getPhysicalName()) != null)
							{
								cachedContent = (T) sessionCache.get(getField(keyFieldInfo.getPhysicalName()));
							}

							if (cachedContent != null)
							{
								sessionCache.remove(getField(keyFieldInfo.getPhysicalName()));
							}
						}
						else if (type == DBType.DELETE)
						{
							if (this.updatableDataObject != null)
							{
								sessionCache.remove(this.updatableDataObject.get(keyFieldInfo.getPhysicalName()));
							}
							else
							{
								sessionCache.remove(getField(keyFieldInfo.getPhysicalName()));
							}
						}

						// Any change other than INSERT marks the query tables dirty. A dirty cache
						// is neither read nor filled by get().
						if (type != DBType.INSERT && !sessionCache.isDirty())
						{
							SessionCacheManager sessionCacheManager = getSessionCacheManager();
							if (sessionCacheManager != null)
							{
								sessionCacheManager.setDirty(this.getQueryTables());
							}
							else
							{
								sessionCache.setDirty(true);
							}
						}
					}
				}
			}
		}
		logger.finest("[DATAOBJECT_FACTORY] end execute query {0}", getClass().getCanonicalName());
		logger.fine("[DATAOBJECT_FACTORY] result Count {0}", cnt);

		return cnt;
	}

	/**
	 * <pre>
	 * SELECT문에 대한 공통처리 로직
	 * preparedstatement를 생성하고, executeQuery를 수행하여 결과 resultset을 얻는다.
	 * </pre>
	 *
	 * @return 쿼리 수행 여부
	 */
	private boolean executeQuery()
	{
		return executeQuery(false);
	}

	/**
	 * <pre>
	 * SELECT문에 대한 공통처리 로직
	 * preparedstatement를 생성하고, executeQuery를 수행하여 결과 resultset을 얻는다.
	 * </pre>
	 *
	 * @param isMulti
	 * 다중 select 동작 여부(세션에 DataObjectFactory 등록)
	 *
	 * @return 쿼리 수행 여부
	 */
	private boolean executeQuery(boolean isMulti)
	{
		// 쿼리 실행-전 로그
		logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}", DBType.SELECT, getClass().getCanonicalName());

		// applyPageNumber() runs before the query text is built because isPaging decides whether
		// the statement is wrapped.
		String query = null;

		// 페이징 값 계산
		applyPageNumber();

		if (dynamicQuery != null)
		{
			query = dynamicQuery.getDynamicQuery(this);
			try
			{
				userQueryStatement = new NamedParameterStatement(getConnection(), query);
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
			}
		}
		else if (!useUserQuery)
		{
			// preparedstatement 생성
			query = getSelectStatement(isMulti);
		}
		else
		{
			query = createUserQueryStaetment(userQuery);
		}

		index = 1;
		// When neither statement exists, false is returned without running anything.
		if (selectStatement == null && userQueryStatement == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] {0} : selectstatement is null", getClass().getCanonicalName());
			return false;
		}

		boolean isSuccess = false;
		try
		{
			if (dynamicQuery != null)
			{
				DBDataObjectUtil.getInstance().onPrepareNamedPsDof(userQueryStatement, this);
			}
			else if (useUserQuery)
			{
				onPrepareUserQuery(userQueryStatement);
			}
			else
			{
				if (useFullQuery)
				{
					onPrepareFullQuery(selectStatement, null);
				}
				else
				{
					if (useSeparatedQuery || currentSql != null)
					{
						onPrepareSeparatedQuery(selectStatement, null);
						if (condition != null || currentCondition != null)
						{
							onPrepareCondition(selectStatement);
						}
					}
				}
			}

			if (isPaging)
			{
				if (this.useUserQuery)
				{
					onPreparePagingParameter(userQueryStatement);
				}
				else
				{
					onPreparePagingParameter(selectStatement);
				}
			}

			DBSession dbSession = (DBSession) getSession();
			dbSession.execute();
			if (dynamicQuery != null)
			{
				executeUserSelectStatement(query);
			}
			else if (useUserQuery)
			{
				executeUserSelectStatement(query);
			}
			else
			{

				executeSelectStatement(query);

			}

			isSuccess = true;
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		finally
		{
			// The query state is reset even when execution failed, so each select starts from a
			// clean setup.
			backupSelectExcuteQueryAfterSelect();
			//동적쿼리 처리
			if (isDynamicParameter)
			{
				isDynamicParameter = false;
				_dynamicString = null;
				dynamicBindingFields = null;
				dynamicVariableMap.clear();
			}
			logger.finest("[DATAOBJECT_FACTORY] End execute query {0}", getClass().getCanonicalName());
		}

		return isSuccess;
	}

	/**
	 * <pre>
	 * selectStatement 수행 및 recordset 받기위한 수행
	 * </pre>
	 * 
	 * @param query 쿼리문
	 * @throws SQLException resultSet 얻기위해 { @link PreparedStatement#executeQuery() } 수행
	 */
	private void executeSelectStatement(String query) throws SQLException
	{
		String queryString = "";
		Level queryLevel = getQueryLogLevel();
		if (query != null && logger.isLoggable(queryLevel))
		{
			queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameterValues);
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] selectStatement query {0}", queryString);

		}
		if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
		{
			selectResultSet = DoMonitor.executeQuery(selectStatement, this, queryString);
		}
		else
		{
			selectResultSet = selectStatement.executeQuery();
		}
	}

	/**
	 * <pre>
	 * userQuery용 selectStatement 수행 및 recordset 받기위한 수행
	 * </pre>
	 * 
	 * @param query 쿼리문
	 * @throws SQLException resultSet 얻기위해 { @link PreparedStatement#executeQuery() } 수행
	 */
	private void executeUserSelectStatement(String query) throws SQLException
	{
		String queryString = "";
		Level queryLevel = getQueryLogLevel();
		if (logger.isLoggable(queryLevel))
		{
			queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, userQueryStatement.getParameters());
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
		}

		if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
		{
			selectResultSet = DoMonitor.executeQuery(userQueryStatement.getStatement(), this, queryString);
		}
		else
		{
			selectResultSet = userQueryStatement.executeQuery();
		}
	}

	/**
	 * Paging Parameter 바인딩
	 **/
	private void onPreparePagingParameter(PreparedStatement ps)
	{
		logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
		// The ROWNUM wrapper reads "ROWNUM <= ? ) WHERE RN > ?", so the upper bound must be bound
		// first and the lower bound second. Page 3 of 10 rows gives startRow 20 and binds 30, then
		// 20, which selects rows 21 to 30. A configured pageQuery instead receives startRow and
		// then rowCount, so its first placeholder must be the offset and its second the row count.
		// Both use the running index, so paging placeholders always come after the query's own
		// parameters.
		if (pageQuery == null)
		{
			set(index++, Integer.class, startRow + rowCount, ps);
			set(index, Integer.class, startRow, ps);
		}
		else
		{
			set(index++, Integer.class, startRow, ps);
			set(index, Integer.class, rowCount, ps);
		}
	}

	/**
	 * 사용자 정의 쿼리의 Paging Parameter 바인딩
	 **/
	private void onPreparePagingParameter(NamedParameterStatement ps) throws SQLException
	{
		logger.finest("[DATAOBJECT_FACTORY] Paging parameter set");
		if (pageQuery == null)
		{
			// The named binding follows the same order as the positional version. PORN1 is the
			// ROWNUM upper bound and PORN2 the lower bound in _PAGE_USERQUERY_POST. A pageQuery
			// used with a user query must name the offset PORN1 and the row count PORN2.
			ps.setInt("PORN1", startRow + rowCount);
			ps.setInt("PORN2", startRow);
		}
		else
		{
			ps.setInt("PORN1", startRow);
			ps.setInt("PORN2", rowCount);
		}
	}

	/**
	 * <pre>
	 * Named Parameter 를 활용한 사용자 정의 쿼리에 Binding
	 * </pre>
	 * 
	 * @param statement
	 * Named Parameter 형태의 쿼리
	 * @return 성공 유무
	 */
	private boolean onPrepareUserQuery(NamedParameterStatement statement)
	{
		// With no bound parameters nothing is set and false is returned. Named binding does not
		// depend on map order.
		if (bindingParameters == null || bindingParameters.isEmpty())
		{
			return false;
		}

		String fieldName = null;
		Object fieldValue = null;
		try
		{
			Iterator<String> it = bindingParameters.keySet().iterator();
			index = 1;
			while (it.hasNext())
			{
				fieldName = it.next();
				fieldValue = bindingParameters.get(fieldName);

				if (fieldValue == null)
				{
					statement.setNull(fieldName);
				}
				else
				{
					statement.setObject(fieldName, fieldValue);
				}
				index++;
			}
			return true;
		}
		catch (SQLException e)
		{
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION, getClass().getCanonicalName(), e);
		}
		catch (IllegalArgumentException e)
		{
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER,
					new String[]{fieldName, fieldValue != null ? fieldValue.toString() : "null"}, e);
		}
		// 상위에서 체크하지 않은 예외처리가 발생할 경우
		catch (Exception e)
		{
			logger.severe("Parameter name {0}, value {1}: ", fieldName, fieldValue);
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_EXCEPTION, getClass().getCanonicalName(), e);
		}
	}

	/**
	 * <pre>
	 * Named Parameter 를 활용한 사용자 정의 쿼리의 결과를 DO에 Binding
	 * </pre>
	 * 
	 * @param rs
	 * RecordSet (쿼리의 결과)
	 * @return 해당 Result를 포함하고 있는 Do객체
	 * @throws FieldNotFoundException DO에 해당되지 않는 필드가 있을경우 해당 익셉션을 발생
	 * @throws SQLException
	 */
	private T mappingUserQueryResult(ResultSet rs) throws FieldNotFoundException, SQLException
	{
		T dataObject = getDataObject();
		if (dataObject instanceof MapDataObject)
		{
			return bindResultToMapDataObject(dataObject, rs);
		}
		String fieldKey = null;

		try
		{
			for (String fieldName : infoMap.keySet())
			{
				FieldProperty field = infoMap.get(fieldName);
				Object value = get(field, field.getJavaClassType(), selectResultSet);

				if (value == null)
				{
					continue;
				}

				dataObject.set(fieldName, value);
			}
			return dataObject;
		}
		catch (Exception e)
		{
			throw new FieldNotFoundException(fieldKey);
		}
	}

	/**
	 * <pre>
	 * 동적쿼리 파라미터를 PreparedStatement에 Binding
	 * </pre>
	 */
	protected void onPrepareDynamicParameterBinding(int index, PreparedStatement statement)
	{
		onPrepareDynamicParameterBinding(index, statement, null);
	}

	/**
	 * <pre>
	 * 동적쿼리 파라미터를 PreparedStatement에 Binding
	 * 동적 변수 map에 값이 없으면 데이터 객체의 값을 사용한다.
	 * </pre>
	 */
	protected void onPrepareDynamicParameterBinding(int index, PreparedStatement statement, DataObject dataobject)
	{
		try
		{
			// index selects the dynamic fragment here. Parameter positions come from this.index,
			// which keeps counting across the whole statement.
			for (String fieldName : dynamicBindingFields[index])
			{
				
				Object fieldValue = null;
				
                // The dynamic variable map takes precedence. The data object is consulted only for
                // names missing from the map; a name it lacks is bound as NULL.
                if(dynamicVariableMap!=null)
                {
                	fieldValue = dynamicVariableMap.get(fieldName);                	
                }
				
				try
				{
					if((fieldValue==null)&&dataobject!=null)
						fieldValue = dataobject.get(fieldName);
				}
				catch(FieldNotFoundException e)
				{
					
				}
				if (fieldValue == null)
				{
					statement.setNull(this.index++, java.sql.Types.NULL);
				}
				else
				{
					set(this.index++, fieldValue.getClass(), fieldValue, statement);
				}
			}
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_PARAMETER_BINDING_FAIL, e);
		}
	}

	/**
	 * <pre>
	 * 실행할 쿼리를 파라미터 값과 함께 로깅
	 * </pre>
	 * 
	 * @param query
	 * 쿼리 문장
	 * @return 로깅된 쿼리 문장
	 */
	private String logQuery(String query)
	{
		if (query == null)
		{
			return "";
		}
		Level queryLevel = getQueryLogLevel();
		if (!logger.isLoggable(queryLevel))
		{
			return "";
		}

		String queryString = null;
		if (useUserQuery)
		{
			queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, userQueryStatement.getParameters());
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
		}
		else
		{
			queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameterValues);
			logger.log(queryLevel, "[DATAOBJECT_FACTORY] updatableStatement query : \n{0}", queryString);
			parameterValues.clear();
		}

		return queryString;
	}

	/**
	 * <pre>
	 * 쿼리 수행결과가 여러건이어도 첫번째 Row만을 받는다.
	 * 세션 캐시를 사용할 수 있으면 캐시에서 먼저 조회한다.
	 * </pre>
	 * 
	 * @return DataObject<T> 데이터 객체
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T get() throws ProObjectRuntimeException
	{
		validateServiceBeforeExecute();

		try
		{
			T cachedContent = null;
			SessionCache sessionCache = null;

			boolean cacheable = isCacheable();
			// cache 검색
			if (cacheable)
			{
				if (keyFieldInfo == null)
				{
					findKeyField();
				}

				if (useSessionCache)
				{
					sessionCache = getSessionCache();
					if (sessionCache != null)
					{
						if (!sessionCache.isDirty())
						{
							cachedContent = getCacheContent(sessionCache);
						}
					}
					else
					{
						logger.severe("[DATAOBJECT_FACTORY] there is not exist session cache manager");
					}
				}

				if (cachedContent != null)
				{
					return cachedContent;
				}
			}

			// select statement and connection get
			if (selectResultSet == null)
			{
				// A result set already held is read without running the query again.
				executeQuery();
			}

			boolean hasNext = selectResultSet.next();
			if (emptyResultCheck && !hasNext)
			{
				throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
			}

			if (!hasNext)
			{
				return null;
			}

			if (useUserQuery)
			{
				cachedContent = mappingUserQueryResult(selectResultSet);
			}
			else
			{
				cachedContent = bindResult(selectResultSet);
			}

			// Reads one row past the first to detect a second row. When singleResultCheck is on
			// and that row exists, MaxRowException(2, 1) is thrown instead of returning the first
			// row.
			if (singleResultCheck && selectResultSet.next())
			{
				throw new MaxRowException(2, 1);
			}

			if (cacheable)
			{
				if (keyFieldInfo != null)
				{
					if (sessionCache != null)
					{
						if (!sessionCache.isDirty())
						{
							sessionCache.put(getField(keyFieldInfo.getPhysicalName()), cachedContent);
						}
					}
				}
			}
			return cachedContent;
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		finally
		{
			// In async mode the statement and result set are not closed here; only the field is
			// cleared below. Otherwise both are closed before returning.
			if (!asyncExecute)
			{
				selectStatementClose();
			}

			if (useUserQuery)
			{
				useUserQuery = false;
				bindingParameters.clear();
				userQueryStatementClose();
			}
			if (useFullQuery)
			{
				useFullQuery = false;
			}

			if (asyncExecute)
			{
				asyncExecute = false;
				selectResultSet = null;
			}
		}
	}

	/**
	 * <pre>
	 * 한개의 Query 결과를 forward 방향으로만 접근 가능한 리스트로 반환한다.
	 * 결과셋과 statement는 리스트에 넘겨지며, 다 읽은 후 cleanUp(ForwardList)으로 정리한다.
	 * </pre>
	 * 
	 * @return forwardlist(Forward형의 결과집합)
	 */
	@Override
	public ForwardList<T> getForwardList()
	{
		validateServiceBeforeExecute();

		setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

		if (prevCondition != null && currentCondition != null)
		{
			if (!currentCondition.equals(prevCondition))
			{
				prevCondition = null;
			}
		}

		if (selectResultSet == null)
		{
			executeQuery(true);
		}

		// A fresh data object decides whether a map-based list is built; getScrollableList checks
		// the origin field instead.
		T origin = getDataObject();

		ForwardList<T> list;
		String listId = createUniqueKey();

		StatementStructure resources = null;
		if (useUserQuery)
		{
			resources = new StatementStructure(userQueryStatement, selectResultSet);
		}
		else
		{
			resources = new StatementStructure(selectStatement, selectResultSet);
		}

		registListKey(listId, resources);
		if (origin instanceof MapDataObject)
		{
			list = (ForwardList<T>) new ForwardListForMapDataObject<T>(listId, this, selectResultSet, (MapDataObject) origin, infoMap);
		}
		else
		{
			list = new ForwardList<T>(listId, this, selectResultSet, getDataObject(), infoMap);
		}
		list.setEmptyResultCheck(emptyResultCheck);
		list.setMaxRowCount(rowMaxCount);
		list.setLimitMaxRowCount(maxRowCheck);

		if (encryptUtil != null)
		{
			list.setEncryptUtil(encryptUtil);
		}

		// The result set and statement now belong to the list through multiSelectResource.
		// Clearing the fields keeps later closes in this factory, such as the next query's
		// selectStatementClose, from closing the list's cursor. The caller releases them with
		// cleanUp(list).
		selectResultSet = null;
		selectStatement = null;

		if (useUserQuery)
		{
			useUserQuery = false;
			bindingParameters.clear();
			userQueryStatement = null;
		}

		return list;
	}

	/**
	 * <pre>
	 * Scrollable Type 결과 셋을 반환하는 메소드. 커서를 유지하므로 다 읽은 후 cleanUp(ScrollableList)으로 정리한다.
	 * </pre>
	 * 
	 * @return 스크롤 가능한 결과집합(forward, backward)
	 */
	public ScrollableList<T> getScrollableList()
	{
		validateServiceBeforeExecute();

		setResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE);

		if (prevCondition != null && currentCondition != null)
		{
			if (!currentCondition.equals(prevCondition))
			{
				prevCondition = null;
			}
		}

		if (selectResultSet == null)
		{
			executeQuery(true);
		}

		ScrollableList<T> list;
		String listId = createUniqueKey();

		StatementStructure resources = null;
		if (useUserQuery)
		{
			resources = new StatementStructure(userQueryStatement, selectResultSet);
		}
		else
		{
			resources = new StatementStructure(selectStatement, selectResultSet);
		}

		registListKey(listId, resources);
		if (origin instanceof MapDataObject)
		{
			list = (ScrollableList<T>) new ScrollableListForMapDataObject<T>(listId, this, selectResultSet, (MapDataObject) origin, infoMap);
		}
		else
		{
			list = new ScrollableList<T>(listId, this, selectResultSet, getDataObject(), infoMap);
		}

		list.setEmptyResultCheck(emptyResultCheck);
		list.setMaxRowCount(rowMaxCount);
		list.setLimitMaxRowCount(maxRowCheck);

		if (encryptUtil != null)
		{
			list.setEncryptUtil(encryptUtil);
		}

		selectResultSet = null;
		selectStatement = null;

		if (useUserQuery)
		{
			useUserQuery = false;
			bindingParameters.clear();
			userQueryStatement = null;
		}

		return list;
	}

	/**
	 * <pre>
	 * 쿼리 수행 후 모든 결과를 List에 저장하는 메소드
	 * </pre>
	 * 
	 * @return ArrayList(테이블의 Row별 자료형과 일치하는 객체를 저장한 List)
	 */
	public ArrayList<T> getDataObjectList() throws FieldNotFoundException
	{
		validateServiceBeforeExecute();

		setResultSetType(ResultSet.TYPE_FORWARD_ONLY);

		if (prevCondition != null && currentCondition != null)
		{
			if (!currentCondition.equals(prevCondition))
			{
				prevCondition = null;
			}
		}

		if (selectResultSet == null)
		{
			executeQuery();
		}

		ArrayList<T> list = new ArrayList<T>();

		boolean hasNext = false;
		int rowCount = 0;
		try
		{
			hasNext = selectResultSet.next();
			if (emptyResultCheck && !hasNext)
			{
				throw new EmptyResultException(ProObjectExceptionCode.DATAOBJECT_EMPTY_RESULT);
			}
			while (hasNext)
			{
				if (maxRowCheck)
				{
					// The check runs before a row is bound, using the number of rows already
					// added, so rowMaxCount + 1 rows still pass. With rowMaxCount 3, the fifth row
					// throws.
					if (rowCount > rowMaxCount)
					{
						throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION, new String[]{Integer.toString(rowCount), Integer.toString(rowMaxCount)});
					}
				}
				list.add(bindResult(selectResultSet));
				hasNext = selectResultSet.next();
				rowCount++;
			}
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		finally
		{
			if (!asyncExecute)
			{
				selectStatementClose();
			}

			if (useUserQuery)
			{
				useUserQuery = false;
				bindingParameters.clear();
				userQueryStatementClose();
			}
			if (useFullQuery)
			{
				useFullQuery = false;
			}

			if (asyncExecute)
			{
				asyncExecute = false;
			}
		}
		return list;
	}

	/**
	 * <pre> 
	 * 데이터를 즉시 INSERT한다. 사용자 쿼리나 동적쿼리가 없으면 수행하지 않는다.
	 * @return 쿼리 실행 결과
	 * </pre>
	 */
	public int add()
	{
		// With neither a user query nor a dynamic query, nothing runs and 0 is returned.
		if (dynamicQueryCheck())
		{
			return 0;
		}
		return add(null, true);
	}

	/**
	 * Batch로 쌓는다.
	 * @param insert Insert 대상 Do
	 */
	public void add(DataObject insert)
	{
		add(insert, false);
	}

	/**
	 * 
	 * @param insert Insert 대상 Do
	 * @param immediate boolean - true : 즉시 실행 , false : Batch로 쌓음
	 * @return 처리 건수
	 */
	public int add(DataObject insert, boolean immediate)
	{
		validateServiceBeforeExecute();
		return executeUpdate(DBType.INSERT, insert, immediate, null);
	}

	/**
	 * 리스트로 데이터를 INSERT한다. Batch로 쌓은 후 executeAll을 호출한다.
	 * @param insertList
	 * List<DataObject>각 요소별 Row 단위 데이터 객체가 리스트 형태로 저장되어 있음.
	 * @return 쿼리 실행 결과
	 */
	public int add(List<T> insertList)
	{
		for (T input : insertList)
		{
			// Each row is queued and the batch then runs. The count is the number of batch
			// entries, so an empty list returns 0 unless a batch was already pending.
			add(input);
		}
		return executeAll();
	}

	/**
	 * <pre>
	 * 데이터를 INSERT하며, 데이터베이스에 의해 자동증가( ex. auto increase or sequence) 된 필드를 조회할때 사용한다.
	 * 하나의 쿼리를 수행하는 데 사용한다.
	 * </pre>
	 * 
	 * @param insert
	 * insert 대상 데이터 객체
	 * @param autoIncreasedFields
	 * auto increase or sequence 필드의 이름 배열
	 * @return int execute results(executeUpdate value result)
	 */
	public int add(T insert, String... autoIncreasedFields)
	{
		validateServiceBeforeExecute();
		return executeUpdate(DBType.INSERT, insert, true, autoIncreasedFields);
	}

	/**
	 * <pre>
	 * 데이터를 즉시 삭제한다. 사용자 쿼리나 동적쿼리가 없으면 수행하지 않는다.
	 * </pre>
	 * 
	 * @return execution results (executeUpdate value result)
	 */
	public int remove()
	{
		if (dynamicQueryCheck())
		{
			return 0;
		}
		return remove(null, true);
	}

	/**
	 * @param immediate true - 즉시 실행 , false - batch로 쌓음
	 * @return int execution results (executeUpdate value result)
	 */
	public int remove(boolean immediate)
	{
		// Factory fields, not a data object, supply the bind values.
		removeFactoryParam = true;
		validateServiceBeforeExecute();
		return executeUpdate(DBType.DELETE, null, immediate, null);
	}

	/**
	 * <pre> 
	 * 데이터 삭제를 Batch로 쌓는다.
	 * </pre>
	 * 
	 * @param delete
	 * 데이터 객체 타입으로 삭제될 데이터에 대한 DO, 단 하나의 오브젝트만 넘겨야 함
	 */
	@Deprecated
	public void remove(DataObject delete)
	{
		remove(delete, false);
	}

	/**
	 * <pre>
	 * 데이터를 삭제
	 * </pre>
	 * 
	 * @param delete
	 * 데이터 객체 타입으로 삭제될 데이터에 대한 DO, 단 하나의 오브젝트만 넘겨야 함
	 * @param immediate
	 * 해당 쿼리에 대한 배치 여부(true : 즉시 실행, false : Batch로 쌓음)
	 * 
	 */
	@Deprecated
	public int remove(DataObject delete, boolean immediate)
	{
		validateServiceBeforeExecute();
		return executeUpdate(DBType.DELETE, delete, immediate, null);
	}

	/**
	 * <pre>
	 * 데이터 수정 즉시 실행. 사용자 쿼리나 동적쿼리가 없으면 수행하지 않는다.
	 * </pre>
	 * 
	 * @return 쿼리 수행 결과
	 */
	public int update()
	{
		if (dynamicQueryCheck())
		{
			return 0;
		}
		return update(null, true);
	}

	/**
	 * <pre>
	 * 데이터 수정을 Batch로 쌓는다.
	 * </pre>
	 * 
	 * @param update
	 * 업데이트 대상의 데이터를 사용자가 직접 설정
	 * 
	 */
	public void update(DataObject update)
	{
		update(update, false);
	}

	/**
	 * <pre>
	 * 데이터를 수정
	 * </pre>
	 * 
	 * @param update 업데이트 대상 데이터
	 * @param immediate true : 즉시 실행, false : Batch로 쌓음
	 * @return 처리 건수
	 */
	public int update(DataObject update, boolean immediate)
	{
		validateServiceBeforeExecute();
		return executeUpdate(DBType.UPDATE, update, immediate, null);
	}

	/**
	 * <pre>
	 * 데이터를 즉시 UPDATE하며, 자동으로 증가된 필드의 값을 조회할때 사용한다.
	 * </pre>
	 * 
	 * @param update
	 * update 대상 데이터 객체
	 * @param autoIncreasedColumns
	 * auto increase or sequence 필드의 이름
	 * 
	 * @return int execute results (executeUpdate value result)
	 */
	public int update(DataObject update, String... autoIncreasedColumns)
	{
		validateServiceBeforeExecute();
		return executeUpdate(DBType.UPDATE, update, true, autoIncreasedColumns);
	}

	/**
	 * <pre>
	 * 쌓여있는 배치 작업을 수행한다.
	 * </pre>
	 * 
	 * @return 배치 수행 결과 건수
	 */
	public int executeAll()
	{
		int[] cnt = null;
		if (updatableStatement != null)
		{
			try
			{
				if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.DATAOBJECT))
				{
					cnt = DoMonitor.executeBatch(updatableStatement, this, prevDBType, batchedCnt);
				}
				else
				{
					cnt = updatableStatement.executeBatch();
				}

				// The statement is closed only when the batch returned entries. The return value
				// is the number of batch entries, not the rows they changed.
				if (cnt.length > 0)
				{
					logger.fine("[DATAOBJECT_FACTORY] executeBatch end. batch count : {0}", batchedCnt);
					batchedCnt = 0;
					updatableStatementClose();
				}

				// The factory leaves the session only when no select result, select statement or
				// open list remains.
				if ((selectResultSet == null && selectStatement == null) && (multiSelectResource == null || multiSelectResource.isEmpty()))
				{
					boolean isRemoved = detachFromSession();
					logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", this, isRemoved);
				}
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to execute batch.", e);
			}
			catch (ProObjectRuntimeException e)
			{
				throw e;
			}
		}

		if (cnt == null)
		{
			return 0;
		}
		else
		{
			return cnt.length;
		}
	}

	/**
	 * <pre>
	 * Clear the batch.
	 * </pre>
	 */
	public void clearBatch()
	{
		if (updatableStatement != null)
		{
			try
			{
				updatableStatement.clearBatch();
				logger.fine("[DATAOBJECT_FACTORY] clearBatch end. clear count : {0}", batchedCnt);
				batchedCnt = 0;
				updatableStatementClose();

				if ((selectResultSet == null && selectStatement == null) && (multiSelectResource == null || multiSelectResource.isEmpty()))
				{
					boolean isRemoved = detachFromSession();
					logger.fine("[DATAOBJECT_FACTORY] {0} is removed from session. {1}", this, isRemoved);
				}
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, "Failed to clear batch.", e);
			}
			catch (ProObjectRuntimeException e)
			{
				throw e;
			}
		}
	}

	/**
	 * <pre>
	 * Select 결과 Row 수 출력 (Count(*) 사용)
	 * </pre>
	 * 
	 * @return 결과 Row 수
	 */
	public long getResultCount()
	{
		logger.finest("[DATAOBJECT_FACTORY] Start execute query for {0} from {1}", DBType.SELECT, getClass().getCanonicalName());
		String query = null;
		PreparedStatement countStatement = null;
		NamedParameterStatement countNamedStatement = null;
		ResultSet rs = null;
		Level queryLevel = getQueryLogLevel();
		// 페이징 값 계산
		applyPageNumber();

		if (!useUserQuery)
		{
			query = getSelectQuery();
			if (isPaging)
			{
				query = getPagingQuery(query);
			}
			// The select, already wrapped for paging when paging is set, becomes "SELECT COUNT(*)
			// FROM ( ... ) QUERY". The count therefore takes the same binds as the select, and
			// with paging it counts at most one page.
			query = _COUNT_QUERY_PRE + query + _COUNT_QUERY_POST;
			countStatement = createSelectStatement(query, false);
		}
		else
		{
			query = userQuery;
			if (isPaging)
			{
				query = getPagingQuery(query);
			}
			query = _COUNT_QUERY_PRE + query + _COUNT_QUERY_POST;
			try
			{
				countNamedStatement = new NamedParameterStatement(getConnection(), query);
			}
			catch (SQLException e)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()});
			}
		}
		index = 1;
		if (countStatement == null && countNamedStatement == null)
		{
			return 0;
		}
		try
		{

			if (useUserQuery)
			{
				onPrepareUserQuery(countNamedStatement);
			}
			else
			{
				if (useFullQuery)
				{
					onPrepareFullQuery(countStatement, null);
				}
				else if (useSeparatedQuery || currentSql != null)
				{
					onPrepareSeparatedQuery(countStatement, null);
					if (condition != null || currentCondition != null)
					{
						onPrepareCondition(countStatement);
					}
				}
			}

			if (isPaging)
			{
				if (this.useUserQuery)
				{
					onPreparePagingParameter(countNamedStatement);
				}
				else
				{
					onPreparePagingParameter(countStatement);
				}
			}

			String queryString = "";
			if (this.useUserQuery)
			{
				if (countNamedStatement != null)
				{
					if (logger.isLoggable(queryLevel))
					{
						queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, countNamedStatement.getParameters());
						logger.log(queryLevel, "[DATAOBJECT_FACTORY] userquery {0}", queryString);
					}
					rs = countNamedStatement.executeQuery();
				}
			}
			else
			{
				if (countStatement != null)
				{
					if (query != null && logger.isLoggable(queryLevel))
					{
						queryString = com.renmeno.proobject.dataobject.util.StringUtil.getQueryString(query, parameterValues);
						logger.log(queryLevel, "[DATAOBJECT_FACTORY] selectStatement query {0}", queryString);

					}
					rs = countStatement.executeQuery();
				}
			}


			if (rs != null)
			{
				if (rs.next())
				{
					return rs.getLong(1);
				}
			}
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		finally
		{
			if (rs != null)
			{
				try
				{
					rs.close();
				}
				catch (SQLException e)
				{
				}
			}
			if (countStatement != null)
			{
				try
				{
					countStatement.close();
				}
				catch (SQLException e)
				{
				}
			}
			if (countNamedStatement != null)
			{
				try
				{
					countNamedStatement.close();
				}
				catch (SQLException e)
				{
				}
			}
			// Like a select, this resets the current SQL, condition, user query, paging and
			// timeout. The query must be set up again before the following select.
			backupSelectExcuteQueryAfterSelect();
		}
		return 0;
	}

	/**
	 * <pre>
	 * 세션 캐시(또는 2차 캐시)에서 키 필드 값으로 데이터 객체를 조회하는 메소드 
	 * @param sessionCache 세션 캐시
	 * @return 데이터 객체
	 * </pre>
	 */
	@SuppressWarnings("unchecked")
	private T getCacheContent(SessionCache sessionCache)
	{
		T cachedContent = null;

		if (sessionCache == null)
		{
			return null;
		}

		if (keyFieldInfo == null)
		{
			if (!findKeyField())
			{
				return null;
			}
		}

		Object keyValue = getField(keyFieldInfo.getPhysicalName());

		if (keyValue != null)
		{
			cachedContent = (T) sessionCache.get(keyValue);

			if (cachedContent != null)
			{
				logger.info("[DATAOBJECT_FACTORY] find data from session cache.");
				return cachedContent;
			}

			if (useSecondCache)
			{
				if (cachedContent == null)
				{

					ProObjectSecondCacheManager second = ProObjectSecondCacheManager.getInstance();
					if (second == null)
					{
						return null;
					}
					// On a session cache miss, the second cache is asked under the data object's
					// cache key.
					cachedContent = (T) second.get(CacheUtil.getInstance().getCacheKey(this.dataObjectName), keyValue);
				}
			}

			if (cachedContent != null)
			{
				// A hit from the second cache is copied into the session cache so the next lookup
				// stays local.
				sessionCache.put(keyValue, cachedContent);
				logger.info("[DATAOBJECT_FACTORY] find data from second layer cache.");
			}

			return cachedContent;
		}
		return null;
	}

	/**
	 * <pre>
	 * 세션으로부터 SessionCache 검색	
	 * @return 세션 캐시 
	 * </pre>
	 */
	private SessionCache getSessionCache()
	{
		DBSession session = (DBSession) getSession();
		if (session == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] there is no session.");
			return null;
		}
		return session.getSessionCache(this.dataObjectName, this.getQueryTables());
	}

	/**
	 * <pre>
	 * 세션으로부터 SessionCacheManager 검색	
	 * @return 세션 캐시 매니저
	 * </pre>
	 */
	private SessionCacheManager getSessionCacheManager()
	{
		DBSession session = (DBSession) getSession();
		if (session == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] there is no session.");
			return null;
		}
		return session.getSessionCacheManager();
	}

	/**
	 * <pre>
	 * 단일 key 필드 유무를 판단하고 keyField 정보를 저장한다.
	 * @return keyField존재 여부	
	 * </pre>
	 */
	private boolean findKeyField()
	{
		int keyCount = 0;
		// 없다고판단한 이상 do의 키 정보 파싱을 중단.
		if (!isExistKey)
		{
			return false;
		}

		// 이미 조회후 있으면 키 있다고리턴.
		if (keyFieldInfo != null)
		{
			return true;
		}

		// 받아온 do에서 key 정보 얻어오는 부분
		if (keyFieldInfo == null && isExistKey)
		{
			for (FieldProperty f : infoMap.values())
			{
				if (f.iskey())
				{
					// 캐시 로직 적용에서 키가 두개이상일 경우 판단하지 않음..
					if (keyCount >= 1)
					{
						// Two or more key fields mark the object as keyless for good (isExistKey
						// false). Caching and the default sort by key are then skipped without
						// scanning again. The same happens when no key exists.
						this.isExistKey = false;
						this.keyFieldInfo = null;
						return false;
					}
					keyFieldInfo = f;
					keyCount++;
				}
			}

			// 키가 없을때
			if (keyCount == 0)
			{
				this.isExistKey = false;
				this.keyFieldInfo = null;
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * <pre>
	 * DataObjectFactory를 이용하여 CUD(등록,변경,삭제) 처리 시 Null값을 무시할 것인지에 대해 설정한다
	 * </pre>
	 * 
	 * @param isIgnore
	 * true-Null값 무시. false-무시하지 않음
	 */
	public void setIgnoreNull(boolean isIgnore)
	{
		isIgnoreNullValue = isIgnore;
	}


	/**
	 * <pre>
	 * Select 전체 쿼리 생성 메소드
	 * @return query Select 전체 쿼리
	 * </pre>
	 */
	private String getSelectQuery()
	{
		StringBuilder query = new StringBuilder();

		// full query check
		if (this.useFullQuery)
		{
			if (this.currentSql == null)
			{
				// Full mode without directly set SQL uses the query annotation value.
				return this.query.value();
			}
			else
			{
				return currentSql;
			}
		}
		else
		{
			if (this.currentSql == null && this.query != null)
			{
				currentSql = this.query.value();
			}
		}
		// separated query check
		if (currentSql != null)
		{
			query.append(getSeparatedQuery());

			// user condition check
			if (currentCondition != null)
			{
				query.append("\n");
				query.append("WHERE \n" + getCondition());
			}
		}
		else
		{
			logger.fine("[DATAOBJECT_FACTORY] select default query type {0}", DBType.SELECT);
			Query defaultQuery = getDefaultQuery(DBType.SELECT);
			String defaultSelectQuery = defaultQuery == null ? null : defaultQuery.value();
			if (defaultSelectQuery == null)
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[]{getClass().getCanonicalName()});
			}
			// The default query switches to full mode so binding goes through onPrepareFullQuery.
			this.useFullQuery = true;
			query.append(defaultSelectQuery);
		}
		return query.toString();
	}

	/**
	 * <pre>
	 * INSERT, DELETE, UPDATE 기본 쿼리 생성
	 * </pre>
	 * 
	 * @param dataObject
	 * 타입에 따른 쿼리를 생성할 데이터 객체
	 * @param type
	 * DBType(SELECT, INSERT, UPDATE, DELETE)
	 * @return query문
	 */
	protected String makeDefaultUpdatableQuery(DataObject dataObject, DBType type)
	{
		String[] tables = getQueryTables();
		List<MetaField> fields = getDataObjectFields();
		MetaField key = null;

		String query = null;
		// For data objects spanning several tables, each table is built in turn and the last
		// non-empty statement wins.
		for (String table : tables)
		{
			SQL queryBuilder = new SQL();
			key = null;
			boolean usedTable = false;

			if (DBType.INSERT.equals(type))
			{
				for (MetaField field : fields)
				{
					if (field.getColumnName() == null)
					{
						continue;
					}
					if (table.equals(field.getTableName()))
					{
						if (this.isIgnoreNullValue)
						{
							// With setIgnoreNull(true), null-valued fields are left out of the
							// column list. The generated SQL therefore depends on which fields of
							// this object are set.
							if (dataObject.get(field.getFieldName()) == null)
							{
								continue;
							}
						}
						usedTable = true;
						queryBuilder.VALUES(field.getColumnName(), "?");
					}
				}
				if (usedTable)
				{
					queryBuilder.INSERT_INTO(table);
				}
			}
			else if (DBType.UPDATE.equals(type))
			{
				for (MetaField field : fields)
				{
					if (field.getColumnName() == null)
					{
						continue;
					}
					if (table.equals(field.getTableName()))
					{
						if (!field.isIskey())
						{
							if (this.isIgnoreNullValue)
							{
								if (dataObject.get(field.getFieldName()) == null)
								{
									continue;
								}
							}
							usedTable = true;
							queryBuilder.SET(field.getColumnName() + " = " + "?");
						}
						else
						{
							key = field;
						}
					}
				}
				if (usedTable)
				{
					queryBuilder.UPDATE(table);
				}
				// UPDATE sets every non-key column and filters by the last key column seen. DELETE
				// filters by the first key column of the table only.
				if (key != null)
				{
					queryBuilder.WHERE(key.getColumnName() + " = " + "?");
				}
			}
			else if (DBType.DELETE.equals(type))
			{
				for (MetaField field : fields)
				{
					if (field.getColumnName() == null)
					{
						continue;
					}
					if (table.equals(field.getTableName()))
					{
						if (field.isIskey())
						{
							key = field;
							usedTable = true;
							break;
						}
					}
				}
				if (usedTable)
				{
					queryBuilder.DELETE_FROM(table);
				}
				if (key != null)
				{
					queryBuilder.WHERE(key.getColumnName() + " = " + "?");
				}
			}

			if (!queryBuilder.toString().isEmpty())
			{
				query = queryBuilder.toString();
			}
		}
		return query;
	}

	private String makeDefaultUpdatableQueryWithCondition(DataObject dataObject, DBType type)
	{
		String[] tables = getQueryTables();
		List<MetaField> fields = getDataObjectFields();
		String query = null;
		for (String table : tables)
		{
			SQL queryBuilder = new SQL();
			StringBuilder preparedQuery = new StringBuilder();
			boolean usedTable = false;

			if (DBType.INSERT.equals(type))
			{
				for (MetaField field : fields)
				{
					if (field.getColumnName() == null)
					{
						continue;
					}
					if (table.equals(field.getTableName()))
					{
						if (this.isIgnoreNullValue)
						{
							if (dataObject.get(field.getFieldName()) == null)
							{
								continue;
							}
						}
						usedTable = true;
						queryBuilder.VALUES(field.getColumnName(), "?");
					}
				}
				if (usedTable)
				{
					queryBuilder.INSERT_INTO(table);
				}
			}
			else if (DBType.UPDATE.equals(type))
			{
				for (MetaField field : fields)
				{
					if (field.getColumnName() == null)
					{
						continue;
					}
					if (table.equals(field.getTableName()))
					{
						if (!field.isIskey())
						{
							if (this.isIgnoreNullValue)
							{
								if (dataObject.get(field.getFieldName()) == null)
								{
									continue;
								}
							}
							usedTable = true;
							queryBuilder.SET(field.getColumnName() + " = " + "?");
						}
					}
				}
				if (usedTable)
				{
					queryBuilder.UPDATE(table);
					preparedQuery.append(queryBuilder.toString());
					preparedQuery.append(" WHERE ");
					preparedQuery.append(getCondition());
				}
			}
			else if (DBType.DELETE.equals(type))
			{
				queryBuilder.DELETE_FROM(table);
				preparedQuery.append(queryBuilder.toString());
				// DELETE with a condition wraps the condition in parentheses; UPDATE appends it as
				// is.
				preparedQuery.append("\n WHERE ( ");
				preparedQuery.append(getCondition());
				preparedQuery.append(")");
			}

			if (!preparedQuery.toString().isEmpty())
			{
				System.out.println(preparedQuery.toString());
				query = preparedQuery.toString();
			}
		}
		return query;
	}

	/**
	 * <pre>
	 * 사용자 쿼리 개발을 위한 메소드
	 * 쿼리를 생성하기 위해 사용
	 * </pre>
	 * 
	 * @param query
	 * 사용자 쿼리 문장
	 */
	public void setUserQuery(String query)
	{
		useUserQuery = true;
		userQuery = query;
	}

	/**
	 * <pre>
	 * 사용자 정의 쿼리에서 파라미터 생성하는 메소드
	 * </pre>
	 * 
	 * @param parameterName
	 * named parameter Field
	 * @param value
	 * named parameter Value
	 */
	public void setBindParameter(String parameterName, Object value)
	{
		if (parameterName == null)
		{
			// A null parameter name is rejected; a null value is allowed and bound as SQL NULL.
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER, new String[]{"null", "null"});
		}
		if (bindingParameters == null)
		{
			bindingParameters = new HashMap<String, Object>();
		}
		bindingParameters.put(parameterName, value);
	}

	/**
	 * <pre>
	 * UserQuery preparedStatement 생성 
	 * </pre>
	 * 
	 * @param query 사용자 쿼리 문자열
	 * @return 쿼리 문자열
	 */
	private String createUserQueryStaetment(String query)
	{
		return createUserQueryStaetment(query, null);
	}

	/**
	 * <pre>
	 * UserQuery preparedStatement 생성
	 * </pre>
	 * 
	 * @param query 사용자 쿼리 문자열
	 * @param autoIncreasedFields autoIncreased Field들
	 * 
	 * @return query 쿼리문
	 */
	private String createUserQueryStaetment(String query, String[] autoIncreasedFields)
	{
		if (userQueryStatement != null)
		{
			userQueryStatementClose();
		}
		Connection con = getConnection();
		try
		{
			// With auto-increased fields, the paging wrapper is not applied.
			if (autoIncreasedFields != null)
			{
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedFields {0}", Arrays.toString(autoIncreasedFields));
				String[] autoIncreasedColumns = getAutoIncreasedColumns(autoIncreasedFields);
				this.userQueryStatement = new NamedParameterStatement(con, query, autoIncreasedColumns);
				logger.fine("[DATAOBJECT_FACTORY] autoIncreasedColumns {0}", Arrays.toString(autoIncreasedColumns));
				autoIncreasedColumnsHashCode = Arrays.hashCode(autoIncreasedFields);
			}
			else
			{
				if (isPaging)
				{
					query = getPagingQuery(query);
				}
				this.userQueryStatement = new NamedParameterStatement(con, query);
			}

			setQueryTimeout(DBType.USERQUERY);
			userQueryStatement.setFetchSize(fetchSize);
			return query;
		}
		catch (SQLException e)
		{
			logger.severe("[DATAOBJECT_FACTORY]  can't create userquery preparedstatement.");
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CREATE_FAIL, new String[]{getClass().getCanonicalName()});
		}
	}

	/**
	 * <pre>
	 * userQuery에 대한 PreparedStatement를 종료한다.
	 * </pre>
	 */
	private void userQueryStatementClose()
	{
		try
		{
			if (userQueryStatement != null)
			{
				userQueryStatement.close();
				logger.finest("[DATAOBJECT_FACTORY] userquery statement close {0}", userQueryStatement);
				userQueryStatement = null;
			}
		}
		catch (SQLException e)
		{
			logger.severe("[DATAOBJECT_FACTORY] close userquery preparedstatement close is fail.");
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_STATEMENT_CLOSE_FAIL, new String[]{getClass().getCanonicalName()});
		}
	}

	/**
	 * <pre>
	 * 파라미터 값에 금지된 문자열이 포함되어 있는지 검사한다.
	 * </pre>
	 * 
	 * @param param 검사할 파라미터
	 * @return 금지 파라미터 포함 여부
	 */
	private boolean validateBannedParams(Object param)
	{
		if (param == null)
		{
			return false;
		}

		// Matching ignores case and also finds a banned word inside a longer value. With "DROP"
		// banned, "x; drop table" is rejected.
		for (String banned : bannedParameter)
		{
			if (banned != null)
			{
				banned = banned.toUpperCase();
				if (banned.equalsIgnoreCase(param.toString()))
				{
					logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", param);
					logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", banned);
					return true;
				}

				String target = param.toString().toUpperCase();
				if (target.contains(banned))
				{
					logger.finer("[DATAOBJECT_FACTORY] Input parameter : {0}", param);
					logger.finer("[DATAOBJECT_FACTORY] BannedParameters : {0}", banned);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * <pre>
	 * 현재 서비스가 이미 종료되었으면 쿼리를 실행하지 않도록 예외를 발생시킨다.
	 * 서비스 워커 스레드가 아니면 검사하지 않는다.
	 * </pre>
	 */
	private void validateServiceBeforeExecute()
	{
		try
		{
			if (ServiceUtil.isTerminated())
			{
				String serviceName = ServiceUtil.getCurrentServiceName();
				if (com.renmeno.proobject.dataobject.util.StringUtil.isEmpty(serviceName))
				{
					throw new TerminatedServiceException();
				}
				else
				{
					throw new TerminatedServiceException(serviceName);
				}
			}

		}
		catch (IllegalAccessException e)
		{
			// Outside a service worker thread, no termination check is made and the query runs.
			logger.fine("[DATAOBJECT_FACTORY] not service worker thread.");
		}
	}

	/**
	 * <pre>
	 * 설정값을 참고하여 캐쉬를 이용할 수 있는지에 대한 여부를 판단한다
	 * @return boolean 캐쉬 이용가능 여부
	 * </pre>
	 */
	private boolean validateCacheable()
	{
		if (sysparams == null)
		{
			logger.severe("[DATAOBJECT_FACTORY] failed to load system parameters.");
			return false;
		}

		boolean cacheable = sysparams.getDataObjectCacheable();
		if (cacheable)
		{
			if (appparams == null)
			{
				logger.severe("[DATAOBJECT_FACTORY] failed to load application parameters.");
				return false;
			}

			String cachedName = getClass().getCanonicalName();
			// Each call re-reads useSessionCache from application configuration.
			useSessionCache = appparams.getDataObjectCache(cachedName);

			if (!useSessionCache)
			{
				return false;
			}
			SessionCacheManager sessionCacheManager = getSessionCacheManager();
			if (sessionCacheManager != null)
			{
				// The invalidation flag is shared. The first factory that sees it invalidates
				// every session cache and clears the flag.
				if (ProObjectCacheContext.INSTANCE.isCacheInvalidate())
				{
					sessionCacheManager.invalidateAll();
					ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
				}
			}
		}
		return cacheable;
	}

	/**
	 * <pre>
	 * 서비스 잔여처리 시간을 고려하여 쿼리 타임아웃을 설정한다.
	 * 서비스 타임아웃이 지났으면 예외를 발생시킨다.
	 * </pre>
	 * 
	 * @param dbType (SELECT,INSERT,DELETE,UPDATE...) 쿼리타입
	 */
	private void setQueryTimeout(DBType dbType)
	{
		try
		{
			boolean hasTimeout = ServiceUtil.hasTimeout();
			long remaining = ServiceUtil.getRemainingTime();
			// A service past its deadline stops here, before any timeout is applied to a
			// statement.
			if (hasTimeout && remaining <= 0)
			{
				throw new TerminatedServiceException(ServiceUtil.getCurrentServiceName());
			}

			if (!hasTimeout)
			{
				remaining = 0;
			}
			else
			{
				// A service deadline lowers a larger configured timeout to the remaining time.
				// Without a deadline, remaining is forced to 0, so an unset timeout becomes 0,
				// which JDBC treats as no limit.
				if (remaining < timeout)
				{
					// Saturating cast: a remaining value beyond int range becomes
					// Integer.MAX_VALUE instead of wrapping to a negative number.
					timeout = longToInt(remaining);
				}
			}

			switch (dbType)
			{
				case SELECT:
				{
					if (timeout > 0)
					{
						selectStatement.setQueryTimeout(timeout);
					}
					else
					{
						// With no per-query timeout, the remaining time itself becomes the
						// timeout. It stays in the field until the reset after the query.
						timeout = longToInt(remaining);
						selectStatement.setQueryTimeout(timeout);
					}
					break;
				}
				case INSERT:
				case DELETE:
				case UPDATE:
				{
					if (timeout > 0)
					{
						updatableStatement.setQueryTimeout(timeout);
					}
					else
					{
						timeout = longToInt(remaining);
						updatableStatement.setQueryTimeout(timeout);
					}
					break;
				}
				case USERQUERY:
				{
					if (timeout > 0)
					{
						userQueryStatement.setQueryTimeout(timeout);
					}
					else
					{
						timeout = longToInt(remaining);
						userQueryStatement.setQueryTimeout(timeout);
					}
					break;
				}
				default:
					break;
			}

			if (!isSystem())
			{
				logger.fine("[DATAOBJECT_FACTORY] set query timeout seconds to PreparedStatement {0}", timeout);
			}
		}
		catch (SQLException e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
		catch (IllegalAccessException e)
		{
			// ServiceUtil signals a thread that is not a service worker with
			// IllegalAccessException; no timeout is set on the statement then.
			if (!isSystem())
			{
				logger.severe("[DATAOBJECT_FACTORY] not service worker thread.");
			}
		}
	}

	/**
	 * <pre>
	 * PreparedStatement에 타입에 맞게 값을 바인딩한다.
	 * </pre>
	 * 
	 * @param index 파라미터 위치
	 * @param clazz 바인딩 값의 자바 타입
	 * @param value 값
	 * @param ps 값을 바인딩할 preparedStatement
	 */
	protected void set(int index, Class<?> clazz, Object value, PreparedStatement ps)
	{
		if (ps != null)
		{
			// Values are checked against the banned list before binding; null values always pass.
			if (banQueryParameter)
			{
				boolean isBanned = validateBannedParams(value);
				if (isBanned)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[]{value.toString()});
				}
			}
			StatementUtil.setParam(ps, index, clazz, value);
			saveQueryParamValue(index, value);
		}
	}

	/**
	 * <pre>
	 * PreparedStatement에 타입에 맞게 값을 바인딩한다.
	 * DELETE 시 값이 없으면 대상 데이터 객체의 필드 값을 사용한다.
	 * </pre>
	 * 
	 * @param index 파라미터 위치
	 * @param clazz 바인딩 값의 자바 타입
	 * @param value 값
	 * @param parameterName 데이터 객체의 필드명
	 * @param ps 값을 바인딩할 preparedStatement
	 */
	protected void set(int index, Class<?> clazz, Object value, String parameterName, PreparedStatement ps)
	{
		if (this.currentDBType == DBType.DELETE)
		{
			// For DELETE, a null value falls back to the same-named field of the object passed to
			// remove(...).
			if (value == null)
			{
				value = this.updatableDataObject.get(parameterName);
			}
		}
		set(index, clazz, value, ps);
	}

	/**
	 * <pre>
	 * 데이터 객체의 필드 값을 PreparedStatement에 타입에 맞게 바인딩한다.
	 * </pre>
	 * 
	 * @param index 파라미터 위치
	 * @param clazz 바인딩 값의 자바 타입
	 * @param dataObject value source DataObject
	 * @param parameter table의 column에 대한 필드
	 * @param ps 값을 바인딩할 preparedStatement
	 */
	protected void set(int index, Class<?> clazz, DataObject dataObject, String parameter, PreparedStatement ps)
	{
		if (ps != null)
		{
			Object value = null;
			// With encryption on for INSERT or UPDATE, the object passed in is the already
			// encrypted clone. Parameters unknown to infoMap are skipped without binding.
			if (enableEncryption && (currentDBType == DBType.INSERT || currentDBType == DBType.UPDATE))
			{
				FieldProperty field = null;
				field = infoMap.get(parameter);
				if (field == null)
				{
					return;
				}

				value = dataObject.get(parameter);
				set(index, clazz, value, ps);
			}
			else
			{
				if (dataObject != null)
				{
					value = dataObject.get(parameter);
				}

				// remove(boolean) sets removeFactoryParam, so the factory's own field values
				// replace any data object value.
				if (removeFactoryParam)
				{
					value = getField(parameter);
				}
				set(index, clazz, value, ps);
			}

		}
	}

	/**
	 * <pre>
	 * PreparedStatement에 타입에 맞게 값을 바인딩한다.
	 * </pre>
	 * 
	 * @param index 파라미터 위치
	 * @param clazz 바인딩 값의 자바 타입
	 * @param value value
	 * @param param 바인딩 부가 정보
	 * @param ps 값을 바인딩할 preparedStatement
	 */
	protected void set(int index, Class<?> clazz, Object value, Object param, PreparedStatement ps)
	{
		if (ps != null)
		{
			if (banQueryParameter)
			{
				boolean isBanned = validateBannedParams(value);
				if (isBanned)
				{
					throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BANNED_PARAMETER, new String[]{value.toString()});
				}
			}
			StatementUtil.setValue(ps, index, clazz, value, param);
			saveQueryParamValue(index, value);
		}
	}

	/**
	 * @param dataObject DataObject
	 * @return query String
	 */
	protected String getInsertQuery(DataObject dataObject)
	{
		String query = null;
		if (useUserQuery)
		{
			query = currentSql;
			return query;
		}
		else
		{
			if (currentSql != null)
			{
				query = currentSql;
				return query;
			}
		}
		return makeDefaultUpdatableQuery(dataObject, DBType.INSERT);
	}

	protected String getUpdateQuery(DataObject dataObject)
	{
		String query = null;
		if (useUserQuery)
		{
			query = currentSql;
			return query;
		}
		StringBuilder queryBuilder = new StringBuilder();

		// separated query check
		if (currentSql != null)
		{
			// user condition check
			if (currentCondition != null)
			{
				queryBuilder.append(currentSql);
				queryBuilder.append("   \n");
				queryBuilder.append("WHERE");
				queryBuilder.append("   \n");
				queryBuilder.append(getCondition());
				query = queryBuilder.toString();
			}
			else
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[]{getClass().getCanonicalName()});
			}
			return query;
		}
		else
		{
			if (currentCondition != null)
			{
				return makeDefaultUpdatableQueryWithCondition(dataObject, DBType.UPDATE);
			}
			else
			{
				return makeDefaultUpdatableQuery(dataObject, DBType.UPDATE);
			}
		}

	}

	protected String getDeleteQuery(DataObject dataObject)
	{
		String query = null;
		if (useUserQuery)
		{
			query = currentSql;
			return query;
		}
		StringBuilder queryBuilder = new StringBuilder();

		// separated query check
		if (currentSql != null)
		{
			// user condition check
			if (currentCondition != null)
			{
				queryBuilder.append(currentSql);
				queryBuilder.append("   \n");
				queryBuilder.append("WHERE");
				queryBuilder.append("   \n");
				queryBuilder.append(getCondition());
				query = queryBuilder.toString();
			}
			else
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.QUERY_BUILD_FAIL, new String[]{getClass().getCanonicalName()});
			}
			return query;
		}
		else
		{
			if (currentCondition != null)
			{
				return makeDefaultUpdatableQueryWithCondition(dataObject, DBType.DELETE);
			}
			else
			{
				return makeDefaultUpdatableQuery(dataObject, DBType.DELETE);
			}
		}
	}

	/**
	 * @param number long value
	 * @return corrected int value of long
	 */
	private int longToInt(long number)
	{
		return Ints.saturatedCast(number);
	}

	/**
	 * <pre>
	 * ResultSet에서 값을 얻어내는 메소드
	 * 컬럼명이 있으면 컬럼명으로, 없으면 필드의 물리명으로 값을 조회한다.
	 * 
	 * @param field 필드 정보
	 * @param clazz 반환 자료형
	 * @param rs 결과셋
	 * @return E인 자료형
	 * </pre>
	 */
	protected <E> E get(FieldProperty field, Class<E> clazz, ResultSet rs)
	{
		try
		{
			// Column names are upper-cased for lookup. The physical name is the fallback, and null
			// is returned when neither is set.
			if (StringUtil.isNotEmpty(field.getColumnName()))
			{
				return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
			}
			else
			{
				if (StringUtil.isNotEmpty(field.getPhysicalName()))
				{
					return StatementUtil.getValue(rs, field.getPhysicalName().toUpperCase(), clazz);
				}
				else
				{
					return null;
				}
			}
		}
		catch (Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}	
	}
	
	@Deprecated
	protected <E> E get(MetaField field, Class<E> clazz, ResultSet rs)
	{
		try
		{
			if (StringUtil.isNotEmpty(field.getColumnName()))
			{
				return StatementUtil.getValue(rs, field.getColumnName().toUpperCase(), clazz);
			}
			else
			{
				if (StringUtil.isNotEmpty(field.getFieldName()))
				{
					return StatementUtil.getValue(rs, field.getFieldName().toUpperCase(), clazz);
				}
				else
				{
					return null;
				}
			}
		}
		catch (Exception e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_SQL_EXCEPTION, e);
		}
	}

	/**
	 * <pre>
	 * ResultSet으로 부터 Auto Generate Primary Key(Auto Increased Primary Key)값을 반환한다.
	 * </pre>
	 * 
	 * @param rs
	 * ResultSet
	 * @param columnCnt
	 * Column 개수
	 * @return Auto Increased Key
	 */
	private List<Integer> getAutoIncreasedValue(ResultSet rs, int columnCnt)
	{
		List<Integer> values = new ArrayList<Integer>();
		// Zero columns yields null, which the caller skips.
		if (columnCnt <= 0)
		{
			return null;
		}

		for (int i = 1; i <= columnCnt; i++)
		{
			values.add(StatementUtil.getValue(rs, i, Integer.class));
		}

		return values;
	}

	/**
	 * <pre>
	 * Cursor의 현재 위치에서의 값을 DataObject에 저장하며 해당 객체를 반환한다.
	 * </pre>
	 * 
	 * @param rs 결과셋
	 * 
	 * @return DataObject 타입의 Result가 들어간 DataObject 객체
	 */
	protected T bindResult(ResultSet rs)
	{
		T dataObject = getDataObject();
		if (dataObject instanceof MapDataObject)
		{
			return bindResultToMapDataObject(dataObject, rs);
		}
		String fieldKey = null;
		String classTypeString = null;
		try
		{
			for (String fieldName : infoMap.keySet())
			{
				FieldProperty field = infoMap.get(fieldName);
				if (field.isTransient())
				{
					continue;
				}
				// n:1 referece fields제외
				if (field.getType() == 2 || StringUtil.isNotEmpty(field.getReference()))
				{
					logger.fine("[DATAOBJECT_FACTORY] unacceptable type fieldname {0}", fieldName);
					continue;
				}

				fieldKey = fieldName;

				Class<?> fieldClass = field.getJavaClassType();
				if (fieldClass == null)
				{
					logger.severe("[DATAOBJECT_FACTORY] undefined type dataobject {0} fieldname {1}", origin.getClass().getCanonicalName(), fieldName);
					continue;
				}

				classTypeString = fieldClass.toString();
				Object value = get(field, field.getJavaClassType(), rs);
				if (value == null)
				{
					continue;
				}
				// 복구 행위시 암호화 true + 암호화대상 필드 + 필드타입 스트링타입만 복호화
				if (enableEncryption && field.isEncrypt() && field.getJavaClassType() == String.class)
				{
					dataObject.set(fieldKey, encryptUtil.decrypt((String) value));
				}
				else
				{
					dataObject.set(fieldKey, value);
				}
			}
		}
		catch (FieldNotFoundException e)
		{
			throw new FieldNotFoundException(fieldKey);
		}
		catch (ClassCastException ce)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION, new String[]{fieldKey, classTypeString}, ce);
		}
		catch (Throwable e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
		return dataObject;
	}

	/**
	 * <pre>
	 * Cursor의 현재 위치에서의 값을 MapDataObject에 저장하며 해당 객체를 반환한다.
	 * </pre>
	 * 
	 * @param dataObject
	 * T타입의 DataObject
	 * @param rs 결과셋
	 * 
	 * @return DataObject 타입의 Result가 들어간 DataObject 객체
	 */
	private T bindResultToMapDataObject(T dataObject, ResultSet rs)
	{
		try
		{
			selectResultSetMeta = rs.getMetaData();
			int resultColumnCount = selectResultSetMeta.getColumnCount();

			// Built once per factory and reused for later rows. Keys are the declared column name,
			// or the field name upper-cased when none is declared.
			if (columnToMeta == null || columnToMeta.isEmpty())
			{
				columnToMeta = new HashMap<String, FieldProperty>();
				Map<String, FieldProperty> propertyMap = origin.getFieldPropertyMap();

				for (Map.Entry<String, FieldProperty> entry : propertyMap.entrySet())
				{
					String columnName = null;
					
					String fieldName = entry.getKey();
					FieldProperty property = entry.getValue();
					if (StringUtil.isEmpty(property.getPhysicalName()))
					{
						property = FieldProperty.builder().setProperty(property).setPhysicalName(fieldName).build();
					}
					
					if (StringUtil.isNotEmpty(property.getColumnName()))
					{
						columnName = property.getColumnName();
					}
					else
					{
						columnName = fieldName.toUpperCase();
					}
					columnToMeta.put(columnName, property);
				}
			}

			for (int index = 1; index <= resultColumnCount; index++)
			{
				String columnName = selectResultSetMeta.getColumnLabel(index);
				int columnType = selectResultSetMeta.getColumnType(index);
				FieldProperty meta = columnToMeta.get(columnName);

				// Columns without metadata are stored under the camel-cased label. Known columns
				// use the field's physical name instead.
				String fieldName = com.renmeno.proobject.dataobject.util.StringUtil.toCamelCase(columnName);


				if (meta == null)
				{
					// 필드 정보가 없는 컬럼은 결과셋 메타데이터로 타입을 결정한다.
					int precision = selectResultSetMeta.getPrecision(index);
					int scale = selectResultSetMeta.getScale(index);
					Class<?> clazz = StatementUtil.columTypeToJavaType(columnType, precision, scale);
					dataObject.set(fieldName, StatementUtil.getValue(selectResultSet, columnName, clazz));
				}
				else
				{
					fieldName = meta.getPhysicalName();
					dataObject.set(fieldName, (Object) get(meta, meta.getJavaClassType(), selectResultSet));
				}
			}
		}
		catch (Throwable e)
		{
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_MAKE_RESULT_OBJECT_FAIL, e);
		}
		return dataObject;
	}

	/**
	 * <pre>
	 * 파라미터 값을 순차적으로 저장
	 * </pre>
	 * 
	 * @param position
	 * 파라미터 설정된 위치
	 * @param obj
	 * 해당 위치에 설정된 값
	 */
	private void saveQueryParamValue(int position, Object obj)
	{
		if (parameterValues == null)
		{
			parameterValues = new ArrayList<String>();
		}

		String strValue;

		// Strings and dates are quoted only for the logged query text; the bound value is
		// unaffected.
		if (obj instanceof String || obj instanceof Date)
		{
			strValue = "'" + obj + "'";
		}
		else
		{
			if (obj == null)
			{
				strValue = "null";
			}
			else
			{
				strValue = obj.toString();
			}
		}

		// Pads with nulls until the list is longer than position, so index position - 1 exists.
		// Binding position 3 on an empty list grows it to four entries.
		while (position >= parameterValues.size())
		{
			parameterValues.add(null);
		}
		parameterValues.set(position - 1, strValue);
	}

	/**
	 * <pre>
	 * DataObject의 환경 설정을 불러오는 메소드
	 * dataObject configuration load
	 * </pre>
	 */
	private void loadDataObjectConfig()
	{
		dataObjectName = origin.getClass().getCanonicalName();
		buildDataObjectInfoMap();

		if (getSession() == null)
		{
			return;
		}

		if (isAutoCommit == null)
		{
			isAutoCommit = ((DBSession) getSession()).isAutoCommit();
		}

		// Service group parameters load before service parameters because loadServiceParameter
		// reads sgparams. They also load before application parameters because the application
		// encryption flag is only consulted when the service group left encryption off.
		loadServiceGroupParameter();
		loadServiceParameter();
		loadApplicationParameters();
		// System parameters load last, so the system row size limit replaces the application one.
		// At both levels 0 means DEFAULT_ROW_MAX_COUNT.
		loadSystemParameters();
		userSettingQueryLevel = null;
		
		Level configLevel = getConfigLogLevel();
		if (configLevel == null)
		{
			configLevel = Level.CONFIG;
		}

		if (logger.isLoggable(configLevel))
		{
			boolean cacheable = isCacheable();
			logger.log(configLevel, "[DATAOBJECT_FACTORY] setting dataobject factory configurations.");
			logger.log(configLevel, "[DATAOBJECT_FACTORY] cache enable {0}", cacheable);
			if (cacheable)
			{
				logger.log(configLevel, "[DATAOBJECT_FACTORY] session cache {0}", useSessionCache);
				if (useSessionCache)
				{
					if (useSecondCache)
					{
						logger.log(configLevel, "[DATAOBJECT_FACTORY] second cache product name {0}", ProObjectSecondCacheManager.getInstance().getProductName());
					}
				}
			}
			logger.log(configLevel, "[DATAOBJECT_FACTORY] beforeImage {0}", isBeforeImage);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] fetchSize {0}", fetchSize);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] queryTimeout {0}", timeout);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] addBatch maximum size {0}", batchAutoExecuteSize);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] queryLogLevel {0}", getQueryLogLevel());
			logger.log(configLevel, "[DATAOBJECT_FACTORY] bannedParameter {0}", bannedParameter);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] pageSize {0}", pageSize);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] pageMaxSize {0}", pageMaxSize);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] pageQuery {0}",pageQuery );
			logger.log(configLevel, "[DATAOBJECT_FACTORY] pageHint {0}", pageHint);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] maxRowCheck {0}", maxRowCheck);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] emptyRowCheck {0}", emptyResultCheck);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] singleRowCheck {0}", singleResultCheck);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] rowMaxCount {0}", rowMaxCount);
			logger.log(configLevel, "[DATAOBJECT_FACTORY] enableFieldEncryption {0}", enableEncryption);
		}
	}

	/**
	 * <pre>
	 * dataobject configuration reload
	 * </pre>
	 */
	public void reloadDataObjectConfig()
	{
		logger.config("[DATAOBJECT_FACTORY] reload configs.");
		loadDataObjectConfig();
	}

	/**
	 * <pre>
	 * 애플리케이션 레벨 설정값 로드
	 * </pre>
	 */
	protected void loadApplicationParameters()
	{
		appparams = ApplicationParameter.getParameter(ProObjectThread.getApplication());
		if (appparams == null)
		{
			logger.config("[DATAOBJECT_FACTORY] failed to load application parameters.");
			return;
		}
		isBeforeImage = SessionContainer.getInstance().getBeforeImage();

		String cachedName = getClass().getCanonicalName();
		useSessionCache = appparams.getDataObjectCache(cachedName);
		fetchSize = appparams.getDataObjectFactoryFetchSize();

		pageSize = appparams.getDataObjectFactoryPageSize();
		pageQuery = appparams.getDataObjectFactoryPageQuery();
		pageHint = appparams.getDataObjectFactoryPageHint();

		if (StringUtil.isNotEmpty(pageHint))
		{
			pageHint = "/*+ " + pageHint + " */";
		}

		rowMaxCount = appparams.getDataObjectFactoryRowSize();
		if(rowMaxCount==0)
		{
			rowMaxCount = DEFAULT_ROW_MAX_COUNT;
		}

		maxRowCheck = appparams.getDataObjectLimitRowSize();

		boolean _enableEncryption = false;
		if (!enableEncryption)
		{
			// The application flag is read only when the service group did not enable encryption.
			_enableEncryption = appparams.getDataObjectFactoryEncryptModuleEnable();
		}

		if (_enableEncryption)
		{
			this.enableEncryption = _enableEncryption;
			String encryptType = appparams.getDataObjectFactoryEncryptType();
			if (encryptType == null)
			{
				encryptUtilPath = appparams.getDataObjectFactoryEncryptModulePath();
				encryptUtil = encryptProvider.newEncryptUtilInstance(encryptUtilPath);
			}
			else
			{
				switch (encryptType)
				{
					case "AES256":
					case "aes256":
						{
							encryptUtil = encryptProvider.newAESEncryptUtilInstance(encryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
							break;
						}
					case "SEED128":
					case "seed128":
						{
							encryptUtil = encryptProvider.newSeedEncryptUtilInstance(encryptKeyProvider.getApplicationkey("SEED128", ProObjectThread.getApplication()));
							break;
						}
					// An unrecognised type falls back to AES256 with the application key.
					default:
						encryptUtil = encryptProvider.newAESEncryptUtilInstance(encryptKeyProvider.getApplicationkey("AES256", ProObjectThread.getApplication()));
						break;
				}
			}
		}
	}

	/**
	 * <pre>
	 * 시스템 레벨 설정값 로드
	 * </pre>
	 */
	protected void loadSystemParameters()
	{
		sysparams = SystemParameter.getSystemParameter();
		if (sysparams == null)
		{
			logger.config("[DATAOBJECT_FACTORY] failed to load system parameters.");
			return;
		}

		boolean cacheable = sysparams.getDataObjectCacheable();
		if (cacheable)
		{
			SessionCacheManager sessionCacheManager = getSessionCacheManager();
			if (sessionCacheManager != null)
			{
				if (ProObjectCacheContext.INSTANCE.isCacheInvalidate())
				{
					sessionCacheManager.invalidateAll();
					ProObjectCacheContext.INSTANCE.setCacheInvalidate(false);
				}
			}
		}

		batchAutoExecuteSize = sysparams.getDataObjectBatchMaxSize();
		bannedParameter = sysparams.getDataObjectBannedParameter();
		// Any configured list, even an empty one, turns the banned-value check on.
		if (bannedParameter != null)
		{
			banQueryParameter = true;
		}
		rowMaxCount = sysparams.getDataObjectRowSize();
		if(rowMaxCount==0)
		{
			rowMaxCount = DEFAULT_ROW_MAX_COUNT;
		}

		if (cacheable)
		{
			ProObjectSecondCacheManager cacheManager = ProObjectSecondCacheManager.getInstance();
			if (cacheManager != null)
			{
				// The second cache is used whenever caching is on and a second cache manager
				// exists.
				useSecondCache = true;
			}
		}
	}

	/**
	 * <pre>
	 * 서비스 그룹 레벨 설정값 로드
	 * </pre>
	 */
	protected void loadServiceGroupParameter()
	{
		if (ProObjectThread.isServiceWorkerThread())
		{
			ProObjectThread worker = (ProObjectThread) Thread.currentThread();
			ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();

			if (serviceInfo == null)
			{
				logger.config("[DATAOBJECT_FACTORY] failed to load service information.");
				return;
			}

			String sgName = serviceInfo.getServiceGroupName();
			sgparams = ServiceGroupParameter.getServiceGroupParameter(ProObjectThread.getApplication(), sgName);
			if (sgparams == null)
			{
				logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameters.");
				return;
			}

			enableEncryption = sgparams.getDataObjectFactoryEncryptModuleEnable();
			if (enableEncryption)
			{
				String encryptType = sgparams.getDataObjectFactoryEncryptType();
				if (encryptType == null)
				{
					encryptUtilPath = sgparams.getDataObjectFactoryEncryptModulePath();
					encryptUtil = encryptProvider.newEncryptUtilInstance(encryptUtilPath);
				}
				else
				{
					switch (encryptType)
					{
						case "AES256":
						case "aes256":
						{
							encryptUtil = encryptProvider.newAESEncryptUtilInstance(encryptKeyProvider.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
							break;
						}
						case "SEED128":
						case "seed128":
						{
							encryptUtil = encryptProvider.newSeedEncryptUtilInstance(encryptKeyProvider.getServiceGroupKey("SEED128", ProObjectThread.getApplication(), sgName));
							break;
						}
						default:
							encryptUtil = encryptProvider.newAESEncryptUtilInstance(encryptKeyProvider.getServiceGroupKey("AES256", ProObjectThread.getApplication(), sgName));
							break;
					}
				}
			}
		}
	}

	/**
	 * <pre>
	 * 서비스 레벨 설정값 로드
	 * </pre>
	 */
	protected void loadServiceParameter()
	{
		if (ProObjectThread.isServiceWorkerThread())
		{
			ProObjectThread worker = (ProObjectThread) Thread.currentThread();
			ExecutingServiceInfo serviceInfo = worker.getExecutingServiceInfo();
			if (serviceInfo == null)
			{
				this.logger.config("[DATAOBJECT_FACTORY] failed to load service information.");
				return;
			}

			if (sgparams == null)
			{
				this.logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameter.");
				return;
			}

			String svcName = serviceInfo.getServiceNameOnly();
			try
			{
				svcparams = sgparams.getServiceParameter(svcName);
			}
			catch (Exception e)
			{
				this.logger.config("[DATAOBJECT_FACTORY] failed to load service parameter caused by {0}", e);
				return;
			}

			if (svcparams == null)
			{
				logger.config("[DATAOBJECT_FACTORY] failed to load service parameters.");
				return;
			}

			singleResultCheck = svcparams.getDataObjectFactorySingleResultCheck();
			emptyResultCheck = svcparams.getDataObjectFactoryEmptyResultCheck();
			timeout = svcparams.getDataObjectFactoryQueryTimeout();
		}
	}

	/**
	 * <pre>
	 * 데이터베이스 쿼리 로그 레벨을 반환한다.
	 * </pre>
	 * @return 로그 레벨
	 */
	public Level getQueryLogLevel()
	{
		// A level set with setQueryLevel wins over the service group level; INFO applies when
		// neither is set.
		if (userSettingQueryLevel != null)
		{
			return userSettingQueryLevel;
		}

		if (this.sgparams == null)
		{
			logger.config("[DATAOBJECT_FACTORY] failed to load servicegroup parameters.");
			return Level.INFO;
		}

		Level queryLevel = stringToLogLevel(sgparams.getDataObjectFactoryQueryLoggingLevel());
		if (queryLevel == null)
		{
			queryLevel = Level.INFO;
		}

		return queryLevel;
	}

	/**
	 * <pre>
	 * 캐쉬를 사용할 수 있는지에 대한 여부를 반환한다.
	 * </pre>
	 * 
	 * @return boolean 캐쉬 사용 가능 여부
	 */
	private boolean isCacheable()
	{
		return validateCacheable();
	}

	/**
	 * <pre>
	 * 애플리케이션에 설정된 데이터 객체 팩토리의 설정 로그 레벨을 반환한다.
	 * </pre>
	 * 
	 * @return 로그 레벨
	 */
	protected Level getConfigLogLevel()
	{
		ApplicationParameter params = ApplicationParameter.getParameter(ProObjectThread.getApplication());
		if (params == null)
		{
			return Level.CONFIG;
		}
		// Returns null when the level is not configured; loadDataObjectConfig then uses CONFIG.
		return stringToLogLevel(params.getDataObjectFactoryConfigLoggerLevel());
	}

	/**
	 * <pre>
	 * String 형의 로그 레벨을 Level형의 로그레벨로 변경한다.
	 * </pre>
	 * 
	 * @param level String형의 로그 레벨
	 * 
	 * @return Level형의 로그 레벨
	 */
	private Level stringToLogLevel(String level)
	{
		if (StringUtil.isEmpty(level))
		{
			return null;
		}
		// Level.parse accepts level names or numeric strings; unknown names throw
		// IllegalArgumentException.
		return Level.parse(level.toUpperCase());
	}

	/**
	 * <pre>
	 * 해당 데이터객체팩토리객체의 쿼리 로그 레벨을 설정한다.
	 * 설정하면 서비스 그룹 레벨의 쿼리 로깅 레벨보다 우선한다.
	 * </pre>
	 * 
	 * @param logLevel 로그 레벨
	 */
	public void setQueryLevel(Level logLevel)
	{
		userSettingQueryLevel = logLevel;
	}

	/**
	 * <pre>
	 * dataobject의 필드에 대한 매핑 정보(infoMap)를 구성한다.
	 * </pre>
	 */
	private void buildDataObjectInfoMap()
	{
		if (infoMap == null)
		{
			infoMap = new HashMap<String, FieldProperty>();
		}
		else
		{
			infoMap.clear();
		}

		Map<String, FieldProperty> propertyMap = origin.getFieldPropertyMap();
		// Without a property map, field info comes from getDataObjectFields(). If that is null
		// too, infoMap stays empty and results bind no fields.
		if (propertyMap == null || propertyMap.isEmpty())
		{
			if (getDataObjectFields() == null)
			{
				return;
			}
			for (MetaField meta : getDataObjectFields())
			{
				String fieldName = meta.getFieldName();

				infoMap.put(fieldName, FieldProperty.builder()
						.setPhysicalName(fieldName)
						.setLogicalName(fieldName)
						.setType(meta.getFieldType())
						.setColumnName(meta.getColumnName())
						.setTableName(meta.getTableName())
						.setSchema(meta.getSchema())
						.build());
			}
		}
		else
		{
			for (Map.Entry<String, FieldProperty> entry : propertyMap.entrySet())
			{
				String fieldName = entry.getKey();
				FieldProperty property = entry.getValue();
				// A missing physical name defaults to the map key, which get() uses as the
				// fallback result set column.
				if (StringUtil.isEmpty(property.getPhysicalName()))
				{
					property = FieldProperty.builder().setProperty(property).setPhysicalName(fieldName).build();
				}

				infoMap.put(fieldName, property);
			}
		}
	}

	/**
	 * <pre>
	 * UUID를 반환한다.
	 * </pre>
	 * 
	 * @return UUID string.
	 */
	private String createUniqueKey()
	{
		UUID uid = UUID.randomUUID();
		// Dashes are removed, leaving 32 hex characters.
		return uid.toString().replace("-", "");
	}

	/**
	 * <pre>
	 * multi select resource(listid, statementStructure)를 저장하는 메소드
	 * </pre>
	 * 
	 * @param listId 리스트 고유 id
	 * @param resources statement structure(statement, resultset)
	 */
	private void registListKey(String listId, StatementStructure resources)
	{
		if (multiSelectResource == null)
		{
			multiSelectResource = new HashMap<String, StatementStructure>();
		}

		// A collision with an existing list id gets a fresh id; the retry recurses until a free id
		// is found.
		StatementStructure value = multiSelectResource.get(listId);
		if (value != null)
		{
			listId = createUniqueKey();
			registListKey(listId, resources);
		}
		else
		{
			multiSelectResource.put(listId, resources);
		}
	}

	// factory가 가지고 있는 기본 쿼리문들... 재정의 해주면됨.
	/**
	 * <pre>
	 * Query문 반환
	 * @return query문
	 * </pre>
	 */
	public String getSeparatedQuery()
	{
		return currentSql;
	}

	public boolean isPrepareKey()
	{
		return false;
	}

	public void onPrepareCondition(PreparedStatement ps)
	{
	}

	/**
	 * <pre>
	 * Prepare the separated query.
	 * </pre>
	 * 
	 * @param ps 쿼리문에 대한 preparedStatement객체
	 * @param dataObject query문에 대한 데이터 객체
	 */
	public void onPrepareSeparatedQuery(PreparedStatement ps, DataObject dataObject)
	{
	}

	/**
	 * <pre>
	 * Prepare the full query.
	 * </pre>
	 * 
	 * @param ps 쿼리문에 대한 preparedStatement객체
	 * @param dataObject 쿼리문에 대한 데이터 객체
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
	}

	/**
	 * <pre>
	 * 이번 쿼리문의 조건문을 반환한다.
	 * </pre>
	 * 
	 * @return 이번 쿼리문의 조건문
	 */
	public String getCondition()
	{
		if (currentCondition == null)
		{
			if (condition != null)
			{
				currentCondition = condition.value();
			}
		}
		return currentCondition;
	}

	/**
	 * <pre>
	 * BeforeImage 로깅을 위해 변경 후 실행할 쿼리. 필요하면 재정의한다.
	 * </pre>
	 * 
	 * @return 쿼리 문장
	 */
	public String getBeforeImagePostStatement()
	{
		return null;
	}

	public String getBeforeImagePreStatement()
	{
		return null;
	}

	public void onPrepareBeforeImage(PreparedStatement ps, DataObject dataObject)
	{
	}

	/**
	 * <pre>
	 * 데이터 객체를 반환한다.
	 * </pre>
	 * 
	 * @return T(DataObject)
	 */
	public abstract T getDataObject();

	/**
	 * <pre>
	 * 쿼리가 이용하는 테이블 목록을 반환한다.
	 * </pre>
	 * 
	 * @return DO에서 사용되고 있는 테이블 정보
	 */
	public abstract String[] getQueryTables();

	/**
	 * <pre>
	 * DO fields정보
	 * </pre>
	 * 
	 * @return 필드 정보
	 */
	public List<MetaField> getDataObjectFields()
	{
		return null;
	}

	/**
	 * <pre>
	 * 동적 쿼리( Dynamic Query )를 반환한다.
	 * </pre>
	 * 
	 * @return DynamicQuery 객체
	 */
	public DynamicQuery getDynamicQuery()
	{
		return this.dynamicQuery;
	}

	/**
	 * <pre>
	 * 동적 쿼리( Dynamic Query )를 설정한다.
	 * </pre>
	 * 
	 * @param dynamicQuery 동적 쿼리 객체
	 */
	public void setDynamicQuery(DynamicQuery dynamicQuery)
	{
		this.dynamicQuery = dynamicQuery;
	}

	/**
	 * <pre>
	 * select 문장 수행 이후에 처리하기 위한 작업(일부 필드 초기화)
	 * </pre>
	 */
	private void backupSelectExcuteQueryAfterSelect()
	{
		// currentDBType is set to SELECT only so that prevDBType records a select. The next update
		// then sees a type change and rebuilds its statement.
		this.currentDBType = DBType.SELECT;
		// 이전 쿼리 정보 backup
		prevDBType = currentDBType;
		prevSql = currentSql;
		prevCondition = currentCondition;

		currentCondition = null;
		currentSql = null;
		this.useFullQuery = false;

		useUserQuery = false;
		currentDBType = null;
		userQuery = null;

		initPageConfig();
		timeout = 0;
	}

	/**
	 * <pre>
	 * 사용자 쿼리와 동적쿼리가 모두 없는지 체크
	 * </pre>
	 * 
	 * @return boolean 사용자 쿼리와 동적 쿼리가 모두 없으면 true
	 */
	private boolean dynamicQueryCheck()
	{
		// True when neither a user query nor a dynamic query is set. add(), remove() and update()
		// without arguments then return 0 without running anything.
		return !useUserQuery && dynamicQuery == null;
	}

	public abstract List<MetaField> getFactoryFields();
	public abstract Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException;
	
	public Query getDefaultQuery(DBType type)
	{
		return null;
	}
}
