/*
 * Holds compile-time constants shared across the engine: status codes, binding and naming strings,
 * numeric message and command identifiers, transaction-mode codes with their string forms, lock
 * and audit flags, and property keys. Every field is static final and set from a literal or
 * another constant, so the compiler inlines the value into each class that reads it. A changed
 * value therefore reaches an already compiled caller only after that caller is recompiled. The
 * nested Service class and the MESSAGE_TYPE enum keep service-call values and message formats
 * under their own names.
 */
package com.renmeno.proobject.engine;

public final class ProObjectConstants {

    /**
     * Status type codes are 0 and 9, not adjacent values, so code must compare against these names
     * rather than assume a consecutive range.
     */
    public static final int    STATYPE_NORMAL    = 0;
    public static final int    STATYPE_DELETED   = 9;

    /**
     * Standard Java EE JNDI name under which the container binds its UserTransaction.
     */
    public static final String USERTRANSACTION_BINDNAME = "java:comp/UserTransaction";
    public static final String EJB_IPPR_BINDNAME        = "poIppr";

    public static final String DEFERRED_APP_NAME = "DEFERRED_APP";
    public static final String DEFERRED_SVC_NAME = "DEFERRED_SVC";
    public static final String BATCH_APPLICATION_CTX_NAME = "proobject_batch";

    public static final String GZIPFILE_SUFFIX  = ";compressed";
    public static final byte   NULL_BYTE        = (byte) 0;

    /**
     * Integer identifiers for separate message channels; every value in this block differs from
     * the others, so a receiver can tell them apart by equality alone.
     */
    public static final int SYSTEM_MAGIC_NUMBER   = 12233;
    public static final int COMMON_MAGIC_NUMBER   = 22331;
    public static final int DEPLOY_MAGIC_NUMBER   = 32331;
    public static final int CACHE_MAGIC_NUMBER    = 251662348;
    public static final int REGISTRY_MAGIC_NUMBER = 34993;
    public static final int ONDEMAND_MAGIC_NUMBER = 34887;
    public static final int LOG_MAGIC_NUMBER      = 35993;
    public static final int LOG_UPSERT_MSG        = 359931;
    public static final int SOPOOL_MAGIC_NUMBER   = 35994;
    public static final int STATUS_MAGIC_NUMBER   = 35995;
    public static final int DATASOURCE_MAGIC_NUMBER = 35996;

    /**
     * Request and reply strings for a registry health check, one answering the other.
     */
    public static final String REGISTRY_HEALTH_REQ = "PING";
    public static final String REGISTRY_HEALTH_RES = "PONG";

    public static final String SEND_SUCCUESS = "SUCCESS";

    public static final int    RULE_CALL_ERROR_NUMNBER = 9038;
    public static final String CUSTOM_ERROR_CODE       = "CSTE";
    public static final String CODE_SEPERATOR          = ":";
    

    public static final String DS_EXPORT_NAME = "proobject";
    public static final String RSCACHE_DS_EXPORT_NAME = "proobjectCache";
    
    public static final String  TIBERO_FSDRIVER             = "com.renmeno.tiberofiledb.jdbc.TbDriver";
    /**
     * This line holds two declarations: the file data-source name and the key of the DBIO session
     * property.
     */
    public static final String  TIBERO_FSDS_NAME            = "fileDS";    public static final String DBIO_SESSION_PROP = "po.dbioSession";
    public static final String DBIO_BATCH_GLOBAL_PROP = "po.dbioGlobalSession";

    public static final String LOCAL_DEBUG_PROP = "po.localdebug";
    public static final String LOCAL_DEBUG_COMMIT_PROP = "po.localdebugCommit";
    public static final String LOCAL_APPLDESC_PATH_PROP = "po.localdescpath";

    /**
     * Transaction modes as int codes 0 to 2, each with a matching string form below and a
     * module-name prefix further down; a new mode needs an entry in all three groups.
     */
    public static final int TRAN_REQUIRED = 0;
    public static final int TRAN_REQUIRESNEW = 1;
    public static final int TRAN_NOTSUPPORTED = 2;
    public static final String TRAN_REQUIREDSTR = "Required";
    public static final String TRAN_REQUIRESNEWSTR = "RequiresNew";
    public static final String TRAN_NOTSUPPORTEDSTR = "NotSupported";    
    
    /**
     * typeR is itself a prefix of typeRN, so a startsWith test for typeR also matches names that
     * begin with typeRN; the longer prefix has to be tested first.
     */
    public static final String MODULE_NOTSUPPORTED_PREFIX = "typeN";
    public static final String MODULE_REQUIRED_PREFIX     = "typeR";  
    public static final String MODULE_REQUIRESNEW_PREFIX     = "typeRN";
    
    /**
     * The flags through this block use 1 for allow, lock or check, and 0 for deny, unlock or no
     * check.
     */
    public static final int BRNALLTXFLAG_ALLOW = 1;
    public static final int BRNALLTXFLAG_DENY = 0; 
    
    public static final int HQALLTXFLAG_ALLOW = 1;
    public static final int HQALLTXFLAG_DENY = 0;
    
    public static final int TRLOCK = 1;

    public static final int AUTHCHK = 1;
    public static final int INTERNAL_SVC_LOCK = 1;    
    
    public static final int TRUNLOCK = 0;
    
    public static final int AUTH_UNCHK = 0;    
    
    public static final int INTERNAL_SVC_UNLOCK = 0;    
    
    public final static String AUDIT_LEVEL_N = "N";    
    public final static String AUDIT_LEVEL_C = "C";    
    public final static String AUDIT_LEVEL_I = "I";    
    
    /**
     * Refers to a constant, so the default is itself a compile-time constant and is inlined like
     * the values above.
     */
    public final static String DEFAULT_AUDIT_LEVEL =  AUDIT_LEVEL_N; 
    

    
    /**
     * Pattern of twelve digits with no separators: four-digit year, month, day, 24-hour hour and
     * minute, so seconds are dropped.
     */
    public final static String TRDATE_FORMAT = "yyyyMMddHHmm";   
    
    
    public static final int PROOBJECT_MSG_CLASS_MODIFIED = 1001;
	public static final int VARIBLE_SIZE = 2000;
	
	
    /**
     * Context and deploy message codes; 4014 lies outside the 4001 to 4009 run, so a range check
     * over this block would not include it.
     */
    public static final int PROOBJECT_IOCTX_MODIFIED = 4001;
    public static final int PROOBJECT_DBIOCTX_MODIFIED = 4002;
    public static final int PROOBJECT_RULECTX_MODIFIED = 4003;
    public static final int PROOBJECT_SVCCTX_MODIFIED = 4004;
    public static final int PROOBJECT_SVCCTX_MULTI_MODIFIED = 4014;
    public static final int PROOBJECT_SVCCTX_REFRESHALL = 4005;
    public static final int PROOBJECT_IOMAP_MODIFIED = 4006;
    public static final int PROOBJECT_PREDEPLOY_CMD = 4007;
    public static final int PROOBJECT_UPLOAD_CMD    = 4008;
    public static final int PROOBJECT_DEPLOY_CMD    = 4009;
	
    public static final int PROOBJECT_CACHE_INVALIDATION = 1000;

    public static final int PROOBJECT_APPLICATION_DD_MODIFIED 	 = 5001;
    public static final int PROOBJECT_APPLICATION_DD_FORCED = 50011;
    public static final int PROOBJECT_COMMSG_MODIFIED 	 		 = 5002;    
    public static final int PROOBJECT_SERVICE_CTRL_MODIFIED = 5003;
    public static final int PROOBJECT_APPLICATION_DD_MODIFIED_ALL = 5004;
    public static final int PROOBJECT_DEFERED_SERVICE_MODIFIED    = 5005;
    public static final int PROOBJECT_SVC_TIME_OUT_MODIFIED = 5006;


    public static final int PROOBJECT_LINK_CONFIG_RELOAD = 6001;

    /**
     * On-demand control codes run consecutively from 9986 to 9991.
     */
    public static final int ONDEMAND_START_CTRL = 9986;
    public static final int ONDEMAND_STOP_CTRL = 9987;
    public static final int ONDEMAND_SUSPEND_CTRL = 9988;
    public static final int ONDEMAND_RESUME_CTRL = 9989;
    public static final int ONDEMAND_INTERVAL_CTRL = 9990;
    public static final int ONDEMAND_PARALLELCNT_CTRL = 9991;
    

    
    public static final int STATUS_TERMINATE = 6661;
    public static final int STATUS_MATRIX = 6662;
    

    
    public static final String RESOURCE_PARAM_NAME = "res";

	/**
	 * Keys of the session attributes that hold user and authentication info.
	 */
	public static final String SESSION_USERINFO_ID = "proobject.session.userInfo";
	public static final String SESSION_AUTHINFO_ID = "proobject.session.authInfo";

    /**
     * Class names are kept as strings, so these loaders can be resolved by name at runtime with no
     * compile-time dependency on them.
     */
    public static final String BATCH_SERVICE_GROUP_LOADER_CLASS 
        = "com.renmeno.proobject.batch.servicegroup.BatchServiceGroupLoader";
    public static final String SCHEDULE_SERVICE_GROUP_LOADER_CLASS 
    = "com.renmeno.proobject.schedule.servicegroup.ScheduleServiceGroupLoader";

    /**
     * Groups service-call constants so callers write ProObjectConstants.Service with the constant
     * name.
     */
    public static final class Service {
    	
        /**
         * One-letter codes that tell a pooled call (P) from a packaged call (C).
         */
        public static final String POOLED_SVC_CALL = "P";
        public static final String PACKAGED_SVC_CALL = "C";
    	
    	/**
    	 * Return values of an async service: 0 on success, -1 on failure.
    	 */
    	public static final int ASYNCSERVICE_RETURN_OK =  0;
    	public static final int ASYNCSERVICE_RETURN_FAILED = -1;
    	
        /**
         * These int fields hold character codes, not the numbers 1 and 2: '1' is stored as 49 and
         * '2' as 50, so they match a char or those codes.
         */
        public static final int LINK_GLOBAL_TRANSACTION = '1';
        public static final int LINK_SEPARATED_TRANSACTION = '2';

        
        public Service() {
        }
    }

    /**
     * Enum of message formats; ordinals follow declaration order, with FLD at 0 and OTHERS at 5.
     */
    public enum MESSAGE_TYPE {
        FLD, VO, XML, DELIMITER, JSON, OTHERS
    }
}
