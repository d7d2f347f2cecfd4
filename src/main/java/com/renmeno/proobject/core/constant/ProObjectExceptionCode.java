/*
 * Defines a fixed catalogue of exception codes, each pairing a ProObjectModuleCode with a number
 * and a readable name. While the enum class initializes, the constructor runs once per constant.
 * It turns the number into a string of at least four digits, left-padded with zeros, and prefixes
 * it with the module's abbreviation and a hyphen. Each constant stores that code string and the
 * given name, and getCode and getCodeName return them through the ExceptionCode interface. Numbers
 * are scoped by module, so the same number reappears under different modules and only the prefix
 * tells those codes apart.
 */
package com.renmeno.proobject.core.constant;

/**
 * 자주 발생하거나 미리 정의된 Exception code 값을 enum 으로 관리
 * Exception code 는 *-xxxx 형태로 되어 있으며 '*' 는 Exception code 에 해당하는 모듈, 
 * 'xxxx' 는 4자리수의 code 번호를 의미한다.
 */
public enum ProObjectExceptionCode implements ExceptionCode {
	
	/** Normal **/
	NONE(ProObjectModuleCode.NONE,0,"None"),
	/** Jvm Exception **/
	JVM_EXCEPTION(ProObjectModuleCode.NONE,100,"JVM Exception"),
	/** Normal **/
	NORMAL(ProObjectModuleCode.NONE,200,"Normal"),
	
	/** CoreConfiguration Not Valid **/
	CORE_CONFIGURATION_NOT_VALID(ProObjectModuleCode.CORE,2000,"ConfigurationNotValid"),
	
	/** Not Valid Layer Operation Exception **/
	CORE_INVALID_LAYER_OPERATION(ProObjectModuleCode.CORE, 3000,"InvalidLayerOperationException"),
	
	/**
	 * The CORE numbers used here step by thousands (2000, 3000, 4000), so each already has four
	 * digits and the constructor adds no padding.
	 */
	CORE_LOAD_CONFIGURATION_FAIL(ProObjectModuleCode.CORE, 4000,"LoadConfigurationFail"),
	
	/** DataObject Field not found Exception **/
	MODEL_DTO_FIELD_NOT_FOUND(ProObjectModuleCode.MODEL, 1000,"DataObjectFieldNotFound"),
	
	/** NETWORKING **/
	NETWORK_CONNECTION_TIMEOUT(ProObjectModuleCode.NETWORK, 1,"ConnectionTimeout"),
	/**
	 * NETWORK numbers are small here: ConnectionTimeout's 1 pads to 0001 and this entry's 100 pads
	 * to 0100, giving the abbreviation followed by -0001 and -0100.
	 */
	NETWORK_EVENT_CHAIN_START_FAILED(ProObjectModuleCode.NETWORK, 100,"StartEventChainFailed"),
	/**
	 * Shares the number 1000 with MODEL_DTO_FIELD_NOT_FOUND; the two code strings differ only in
	 * the module prefix the constructor puts in front.
	 */
	NETWORK_PO_PROTOCOL_MAGICNUMBER_NOT_MATCHED(ProObjectModuleCode.NETWORK, 1000,"MagicNumberNotMatched"),
	NETWORK_NODEJAVA_WEBCONNECTION_NOT_FOUND(ProObjectModuleCode.NETWORK, 2000,"NodeJAVAWebConnectionNotFoundException"),
	/**
	 * 5000 and 5001 put the read and write channel failures on adjacent numbers under the NETWORK
	 * prefix.
	 */
	NETWORK_CHANNEL_NOT_READABLE(ProObjectModuleCode.NETWORK, 5000,"ChannelNotReadable"),
	NETWORK_CHANNEL_NOT_WRITABLE(ProObjectModuleCode.NETWORK, 5001,"ChannelNotWritable"),
	
	
	/** RUNTIME **/
	RUNTIME_PROOBJECT_NOT_READY(ProObjectModuleCode.RUNTIME, 0,"ProObjectNotReadyException"),
	
	
	/**
	 * The RUNTIME security codes use the numbers 1 to 6, which the constructor pads to 0001
	 * through 0006. RUNTIME_PROOBJECT_NOT_READY sits just before them at 0000.
	 */
	RUNTIME_SECURITY_LOGIN_FAILED(ProObjectModuleCode.RUNTIME, 1,"LoginFailed"),
	RUNTIME_SECURITY_SERVICE_NOT_PERMITTED(ProObjectModuleCode.RUNTIME, 2,"ServiceNotPermitted"),
	RUNTIME_SECURITY_NOT_AUTHENTICATED(ProObjectModuleCode.RUNTIME, 3,"NotAuthenticated"),
	/**
	 * getCodeName returns the string passed here ("AuthenticatedKeyIsNotValid"), not the
	 * constant's name(), so callers matching on names must use the short form.
	 */
	RUNTIME_SECURITY_AUTHENTICATED_KEY_IS_NOT_VALID(ProObjectModuleCode.RUNTIME, 4,"AuthenticatedKeyIsNotValid"),
	RUNTIME_SECURITY_AUTHORIZATION_FAILED(ProObjectModuleCode.RUNTIME, 5,"AuthorizationFailed"),
	/**
	 * Code 6 pads to 0006; it is the last of the single-digit security numbers declared under
	 * RUNTIME.
	 */
	RUNTIME_SECURITY_TOKEN_EXPIRED(ProObjectModuleCode.RUNTIME, 6,"TokenExpired"),
	/** The names the engine's authentication exceptions use for codes 3 and 4 **/
	RUNTIME_NOT_AUTHENTICATED(ProObjectModuleCode.RUNTIME, 3,"NotAuthenticated"),
	/**
	 * Gives the same code string and code name as RUNTIME_SECURITY_AUTHENTICATED_KEY_IS_NOT_VALID,
	 * and the previous line does the same for code 3. Comparing getCode() results cannot tell such
	 * a pair apart; comparing the enum constants can.
	 */
	RUNTIME_AUTHENTICATED_KEY_IS_NOT_VALID(ProObjectModuleCode.RUNTIME, 4,"AuthenticatedKeyIsNotValid"),
	
	/** WebSocket **/
	RUNTIME_WEBSOCKET_URI_NOT_VALID(ProObjectModuleCode.RUNTIME,100,"WebSocketUriNotValid"),
	/**
	 * The WebSocket numbers 100 to 103 each gain one leading zero, e.g. 101 becomes 0101.
	 */
	RUNTIME_WEBSOCKET_INITIALIZE_FAILED(ProObjectModuleCode.RUNTIME,101,"WebSocketInitializeFailed"),
	RUNTIME_WEBSOCKET_NOT_EXIST(ProObjectModuleCode.RUNTIME,102,"WebSocketNotExist"),
	RUNTIME_WEBSOCKET_WRITE_FAILED(ProObjectModuleCode.RUNTIME,103,"WebSocketWriteFailed"),
	
	/** APPLICATION **/
	RUNTIME_APPLICATION_NOT_FOUND(ProObjectModuleCode.RUNTIME,110,"ApplicationNotFound"),
	
	/** SERVICE GROUP **/
	RUNTIME_SERVICEGROUP_NOT_FOUND(ProObjectModuleCode.RUNTIME,111,"ServiceGroupNotFound"),

	/** SERVICE **/
	RUNTIME_SERVICE_NOT_FOUND(ProObjectModuleCode.RUNTIME,112,"ServiceNotFound"),
	/**
	 * The code name "ServiceNameFormatNotValid" is longer than the constant's own suffix;
	 * getCodeName always yields the constructor argument, never a name derived from the
	 * identifier.
	 */
	RUNTIME_SERVICE_NAME_FORMAT(ProObjectModuleCode.RUNTIME,113,"ServiceNameFormatNotValid"),
	
	/**
	 * 114 pads to 0114 and continues the run 110 to 116 used for application, service group,
	 * service and out-process lookups.
	 */
	RUNTIME_INVALID_GLOBAL_DEPLOY_VERSION(ProObjectModuleCode.RUNTIME, 114, "InvalidGlobalDeployVersion"),
	
	/** OUT PROCESS **/
	RUNTIME_OUTPROC_NOT_FOUND(ProObjectModuleCode.RUNTIME,115,"OutprocNotFound"),
	/**
	 * 116 is the highest number in the 110 run; the next RUNTIME group starts at 200.
	 */
	RUNTIME_NO_AVAILABLE_CHANNEL(ProObjectModuleCode.RUNTIME,116,"NoAvailableChannel"),
	
	/**
	 * The 200 group covers startup and configuration problems; each three-digit number gains one
	 * zero, e.g. 200 becomes 0200.
	 */
	RUNTIME_PROOBEJCT_HOME_NOT_CONFIGURED(ProObjectModuleCode.RUNTIME,200,"ProObjectHomeNotConfigured"),
	RUNTIME_PROOBEJCT_HOME_NOT_EXIST(ProObjectModuleCode.RUNTIME,201,"ProObjectHomeNotExist"),
	RUNTIME_INVALID_RUNTIME_BINARY(ProObjectModuleCode.RUNTIME,202,"InvalidRuntimeBinary"),
	RUNTIME_TRANSACTION_MANAGER_NOT_CONFIGURED(ProObjectModuleCode.RUNTIME,203,"ProObjectTransactionManagerNotConfigured"),
	RUNTIME_APPLICATION_INIT_FAILED(ProObjectModuleCode.RUNTIME,204,"ApplicationInitializeFailed"),
	RUNTIME_SERVICEGROUP_INIT_FAILED(ProObjectModuleCode.RUNTIME, 205,"ServiceGroupInitializeFailed"),
	RUNTIME_CREATE_SERVICEGROUP_FAILED(ProObjectModuleCode.RUNTIME, 206,"CreateServiceGroupFailed"),
	/**
	 * 207 pads to 0207; its code name is the constructor argument, not the constant's name.
	 */
	RUNTIME_CREATE_SERVICEGROUP_CLASSLOADER_FAILED(ProObjectModuleCode.RUNTIME,207,"CreateServiceGroupClassLoaderFailed"),
	RUNTIME_SERVICEGROUP_CONFIG_NOT_EXIST(ProObjectModuleCode.RUNTIME,208,"ServiceGroupConfigNotExist"),
	RUNTIME_INVALID_SERVER_NAME(ProObjectModuleCode.RUNTIME,209,"InvalidServerName"),
	/**
	 * 211 and 212 continue the 200 group after 209; both name a message bundle datasource problem.
	 */
	RUNTIME_APPLICATION_MESSAGEBUNDLE_DATASOURCE_NOT_VALID(ProObjectModuleCode.RUNTIME, 211, "ApplicationMessageBundleDatasourceNotValid"),
	RUNTIME_SERVICEGROUP_MESSAGEBUNDLE_DATASOURCE_NOT_VALID(ProObjectModuleCode.RUNTIME, 212, "ServicegroupMessageBundleDatasourceNotValid"),
	
	/** JMS Message Exception **/
	RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID(ProObjectModuleCode.RUNTIME,400,"JMSMessageConfigurationNotValid"),
	/**
	 * The JMS group runs from 400 to 414 under RUNTIME, each padded to four digits, e.g. 401
	 * becomes 0401.
	 */
	RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVOCATION_FAILED(ProObjectModuleCode.RUNTIME,401,"JMSMessageAutomaticHandlerInvocationFailed"),
	RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVALID_ACK(ProObjectModuleCode.RUNTIME,402,"JMSMessageAutomaticHandlerInvalidAck"),
	RUNTIME_MESSAGEQUEUE_CREATE_FAILED(ProObjectModuleCode.RUNTIME,403,"JMSMessageCreateFailed"),
	RUNTIME_MESSAGEQUEUE_RECEIVE_FAILED(ProObjectModuleCode.RUNTIME,404,"JMSMessageReceivedFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED(ProObjectModuleCode.RUNTIME,405,"JMSMessageCreateMessageFailed"),
	RUNTIME_MESSAGEQUEUE_SEND_FAILED(ProObjectModuleCode.RUNTIME,406,"JMSMessageSendFailed"),
	RUNTIME_MESSAGEQUEUE_INVALID_OPERATION(ProObjectModuleCode.RUNTIME,407,"JMSMessageInvalidOperation"),
	RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED(ProObjectModuleCode.RUNTIME,408,"JMSMessageCreateJMSObjectFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_SESSION_FAILED(ProObjectModuleCode.RUNTIME,409,"JMSMessageCreateSessionFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_CONNECTION_FAILED(ProObjectModuleCode.RUNTIME,410,"JMSMessageCreateConnectionFailed"),
	RUNTIME_MESSAGEQUEUE_TRANSACTION_FAILED(ProObjectModuleCode.RUNTIME,411,"JMSMessageTransactionFailed"),
	/**
	 * 412 pads to 0412 and carries the code name "JMSMessageSetClientIdFailed".
	 */
	RUNTIME_MESSAGEQUEUE_SET_CLIENTID_FAILED(ProObjectModuleCode.RUNTIME,412,"JMSMessageSetClientIdFailed"),
	RUNTIME_MESSAGEQUEUE_SET_CLEINID_FAILED(ProObjectModuleCode.RUNTIME,0,"JMSMessageSetClientIdFailed"),
	
	/**
	 * Code names in this pair end in "Exception", unlike most RUNTIME names above; getCodeName
	 * returns them exactly as written.
	 */
	RUNTIME_MESSAGEQUEUE_TOPIC_CONFIGURATION_NOT_EXIST(ProObjectModuleCode.RUNTIME, 413, "TopicConfigurationNotExistException"),
	RUNTIME_MESSAGEQUEUE_QUEUE_CONFIGURATION_NOT_EXIST(ProObjectModuleCode.RUNTIME, 414, "MessageQueueConfigurationNotExistException"),
	
	/** JNDI(Java Naming Directory Interface). **/
	RUNTIME_JNDI_LOOKUP_FAIELD(ProObjectModuleCode.RUNTIME,500,"JNDILookUpFailed"),
	
	/** Custom Channel Hander exception by using ProObject configuration **/
	RUNTIME_CHANNELHANDLER_CONFIG_NOT_FOUND(ProObjectModuleCode.RUNTIME, 600, "ChannelHandlerConfigNotFound"),
	/**
	 * 600 and 601 pad to 0600 and 0601; the group covers channel handlers set up from
	 * configuration.
	 */
	RUNTIME_CHANNELHANDLER_CREATE_FAILED(ProObjectModuleCode.RUNTIME, 601, "ChannelHandlerCreateFailed"),
	
	/** Out Proc Handling **/
	RUNTIME_OUT_PROC_REGISTER_FAILED(ProObjectModuleCode.RUNTIME,700,"OutProcRegisterFailed"),
	/**
	 * The code name "DuplicateAppNameExists" is shorter than the constant name; it is what
	 * getCodeName returns.
	 */
	RUNTIME_OUT_PROC_DUPLICATE_APPLICATION_EXISTS(ProObjectModuleCode.RUNTIME,701,"DuplicateAppNameExists"),
	RUNTIME_OUT_PROC_CREATE_WORKER_POOL_FAILED(ProObjectModuleCode.RUNTIME,702,"OutProcWorkerPoolCreateFailed"),
	RUNTIME_OUT_PROC_DEREGISTER_FAILED(ProObjectModuleCode.RUNTIME,703,"OutProcDeRegisterFailed"),
	RUNTIME_OUT_PROC_BIND_FILE_PORT_FAILED(ProObjectModuleCode.RUNTIME,704,"OutProcFilePortFailed"),
	RUNTIME_OUT_PROC_NO_AVAILABLE_CONNECTION(ProObjectModuleCode.RUNTIME,705,"OutProcNoConnection"),
	/**
	 * 706 closes the out-process group that starts at 700, padded to 0706.
	 */
	RUNTIME_OUT_PROC_SERVICEMANAGER_CLOSED(ProObjectModuleCode.RUNTIME, 706, "OutProcServiceManagerClosed"),
	
	/** Remote service call **/
	RUNTIME_REMOTE_SERVICE_CALL_FAILED(ProObjectModuleCode.RUNTIME,1000,"RemoteServiceCallFailed"),
	
	/**
	 * 1500 already has four digits, so the code is the RUNTIME prefix, a hyphen and 1500 with no
	 * padding.
	 */
	RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED(ProObjectModuleCode.RUNTIME, 1500,"PostEventFailed"),
	
	/**
	 * The hot deploy and undeploy codes 2000 to 2003 share their numbers with
	 * CORE_CONFIGURATION_NOT_VALID (2000) and the DATAOBJECT 2000 range. Only the module prefix
	 * separates them.
	 */
	RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING(ProObjectModuleCode.RUNTIME,2000,"HotDeployGlobalDeployVersionNotValidWhilePreparing"),
	RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT(ProObjectModuleCode.RUNTIME,2001,"HotDeployGlobalDeployVersionNotValidWhileCommit"),
	RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING(ProObjectModuleCode.RUNTIME,2002,"HotUnDeployGlobalDeployVersionNotValidWhilePreparing"),
	RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT(ProObjectModuleCode.RUNTIME,2003,"HotUnDeployGlobalDeployVersionNotValidWhileCommit"),
	
	/**
	 * Service execution codes run from 2005 to 2060 under RUNTIME; all are four digits, so they
	 * pass through the constructor unpadded.
	 */
	RUNTIME_SERVICE_RECOGNIZE_FAILED(ProObjectModuleCode.RUNTIME,2005,"ServiceRecognizeFailedException"),
	RUNTIME_SERVICE_WORKER_THREAD_TERMINATED(ProObjectModuleCode.RUNTIME,2006,"ServiceWorkerThreadTerminatedException"),
	RUNTIME_SERVICE_OUTBOUND_CALL_FAILED(ProObjectModuleCode.RUNTIME,2007,"OutboundServiceCallFailed"),
	RUNTIME_SERVICE_INVALID_CALL(ProObjectModuleCode.RUNTIME,2008,"InvalidServiceCall"),
	RUNTIME_SERVICE_RCALL_EMPTY_WAITOBJECT(ProObjectModuleCode.RUNTIME, 2009, "EmptyWaitObjectRCall"),
	RUNTIME_OUTPROC_WORKER_DISCONNECTED_FORCELY(ProObjectModuleCode.RUNTIME, 2010,"OutprocWorkerDisconnectedForcelyException"),
	/**
	 * The rendezvous codes 2020, 2021, 2022 and 2050 are grouped by number but carry their own
	 * free-form code names.
	 */
	RUNTIME_SERVICE_RENDEZVOUS_WRONG_PARTICIPANTS(ProObjectModuleCode.RUNTIME, 2020, "WrongRendezvousParticipants"),
	RUNTIME_SERVICE_RENDEZVOUS_DUPLICATED_KEY(ProObjectModuleCode.RUNTIME, 2021, "RendezvousDuplicatedKey"),
	RUNTIME_SERVICE_RENDEZVOUS_NOT_HOST(ProObjectModuleCode.RUNTIME, 2022, "NotRendezvousHost"),
	RUNTIME_SERVICE_RENDEZVOUS_FAILED(ProObjectModuleCode.RUNTIME, 2050, "RendezvousFailed"),
	RUNTIME_SERVICE_SELF_REQUEST_CONTEXT_FAILED(ProObjectModuleCode.RUNTIME, 2060, "SelfRequestContextFailed"),
	
	/**
	 * The identifier is used as written; its code is the RUNTIME prefix with 2100.
	 */
	RUTNIME_SERVICE_CALL_FAILED(ProObjectModuleCode.RUNTIME, 2100, "ServiceCallFailed"),
	
	/**
	 * The identifier is used as written; its code is the RUNTIME prefix with 2200.
	 */
	RUNIME_SYSTEM_CONTEXT_BOOT_FAILED(ProObjectModuleCode.RUNTIME, 2200, "SystemContextBootFailed"),
	
	/**
	 * 3000 also appears under CORE for CORE_INVALID_LAYER_OPERATION; the prefix keeps the two code
	 * strings distinct.
	 */
	RUNTIME_OBJECT_CLASS_NOT_FOUND(ProObjectModuleCode.RUNTIME, 3000, "ObjectClassNotFound"),
	RUNTIME_OBJECT_INJECTION_FAILED(ProObjectModuleCode.RUNTIME, 3001, "ObjectInjectionFailed"),
	
	/**
	 * 8000 and 8001 open the high RUNTIME range used for service timeout and a missing service
	 * method.
	 */
	RUNTIME_SERVICE_TIMEOUT(ProObjectModuleCode.RUNTIME,8000,"ServiceTimeOutException"),
	RUNTIME_SERVICE_METHOD_NOT_FOUND(ProObjectModuleCode.RUNTIME,8001,"ServiceMethodNotFoundException"),
	
	/** Deferred Service 관련 Exception **/
	RUNTIME_DEFERRED_SERVICE_DATASOURCE_NOT_VALID(ProObjectModuleCode.RUNTIME,8303,"DeferredServiceDatasourceNotValid"),
	/**
	 * 8305 follows 8303 in the deferred service group.
	 */
	RUNTIME_DEFERRED_SERVICE_NOT_ENABLED(ProObjectModuleCode.RUNTIME,8305,"DeferredServiceNotEnabled"),
	
	/** The Event Layer fails to communicate with the service entity threads **/
	RUNTIME_EVENT_LAYER_IPC_FAILED(ProObjectModuleCode.RUNTIME,8400,"EventManagerIPCFailed"),
	/**
	 * 8400 to 8402 cover the IPC failures between the event layer and service worker threads named
	 * in the comment above.
	 */
	RUNTIME_EVENT_LAYER_IPC_INVALID_REQUEST(ProObjectModuleCode.RUNTIME,8401,"ServiceWorkerThreadIPCInvalidRequest"),
	RUNTIME_EVENT_LAYER_IPC_INVALID_ACK(ProObjectModuleCode.RUNTIME,8402,"ServiceWorkerThreadIPCInvalidAck"),
	
	/** Event chain related exception **/
	RUNTIME_EVENT_CHAIN_ALREADY_ENDED(ProObjectModuleCode.RUNTIME,8500,"EventChainAlreadyEnded"),
	
	/**
	 * 9000 is a four-digit number, so no zeros are added.
	 */
	RUNTIME_DOWNLOAD_FILE_LIMIT_EXCEED(ProObjectModuleCode.RUNTIME,9000,"DownloadFileLimitExceedException"),
	/** Memory calculator related exception **/
	RUNTIME_MEMORY_CACULATOR_LIMIT_EXCEED(ProObjectModuleCode.RUNTIME,9200,"MemoryCalculatorLimitExceed"),
	
	/**
	 * 9999 is the largest number that fills exactly four digits. Any larger number keeps all its
	 * digits, as the MONITOR codes below show.
	 */
	RUNTIME_ENGINE_EXCEPTION(ProObjectModuleCode.RUNTIME, 9999, "EngineException"),
	
	/** DataObject 의 Query 를 생성할수 없을 경우 **/
	QUERY_BUILD_FAIL(ProObjectModuleCode.DATAOBJECT,2000,"QueryBuildFail"),
	
	/** select 의 결과로 나온 ResultSet 이 비어있는 경우 **/
	DATAOBJECT_EMPTY_RESULT(ProObjectModuleCode.DATAOBJECT,2001,"QueryResultIsEmpty"),
	
	/** DataObject 가 DB 내에서 실행할때 비정상 **/
	DATAOBJECT_SQL_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2002,"SQLException"),
	/** Statement close 실패**/
	DATAOBJECT_STATEMENT_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT,2003,"StatementCloseFail"),
	/** Statement create 실패**/
	DATAOBJECT_STATEMENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT,2004,"StatementCreateFail"),
	/** DbSession create 실패**/
	DATAOBJECT_DBSESSION_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT,2005,"DBSessionCreateFail"),
	/**
	 * DATAOBJECT code names are often free text with spaces or punctuation, such as "MaxRowCount
	 * Exceed!". Callers should not assume they are identifiers.
	 */
	DATAOBJECT_MAX_ROW_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2006,"MaxRowCount Exceed!"),
	
	/**  DataObjectFactory의 buffer overflow **/
	DATAOBJECT_BUFFER_OVERFLOW(ProObjectModuleCode.DATAOBJECT,2007,"Buffer Overflow!"),
			
	/**
	 * 2008 pads to nothing and carries the code name "CreateBlob,ClobValueFail", which contains a
	 * comma.
	 */
	DATAOBJECT_BLOB_CLOB_FAIL(ProObjectModuleCode.DATAOBJECT, 2008, "CreateBlob,ClobValueFail"),
	DATAOBJECT_BLOB_CLOB_FAILE(ProObjectModuleCode.DATAOBJECT, 0, "CreateBlob,ClobValueFail"),
	/** 금지 query parameter exception **/
	DATAOBJECT_BANNED_PARAMETER(ProObjectModuleCode.DATAOBJECT,2009,"Invalidate Parameters"),
	
	/** UserQuery Exception **/ 
	DATAOBJECT_USERQUERY_RESULT_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2010,"UserQueryException"), 
	/**
	 * This code name is an instruction ("Please, Set UserQuery.") rather than a label; getCodeName
	 * returns it verbatim.
	 */
	DATAOBJECT_USERQUERY_EXECUTE_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2011, "Please, Set UserQuery."),
	DATAOBJECT_EMPTY_RESULTSET_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2012, "your resultset is empty"),
	DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER(ProObjectModuleCode.DATAOBJECT,2013, "Check your parameters"),
	DATAOBJECT_USERQUERY_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2014, "Exception is occured in UserQuery"),
			
	/**
	 * 2015 and 2016 finish the statement and resultset group that runs from 2000 to 2016.
	 */
	DATAOBJECT_RESULTSET_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT,2015,"Failed to close ResultSet"),
	DATAOBJECT_PARAMETER_BINDING_FAIL(ProObjectModuleCode.DATAOBJECT,2016,"Failed to bind parameters"),
	
	/** DataObject 생성 Exception **/
	DATAOBJECT_MAKE_RESULT_OBJECT_FAIL(ProObjectModuleCode.DATAOBJECT,2050,"Failed to make dataobject"),
	
	/** DataObjectFactory's returning object is different from DataModel's defined class **/
	DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2051,"ClassCastException was occurred"),
	
	/** resultset 관련 예외 **/
	DATAOBJECT_CURSOR_MOVE_FAIL(ProObjectModuleCode.DATAOBJECT,2060,"Failed to move cursor"),
	
	/** 지원하지 않는 SQL 타입 **/
	DATAOBJECT_UNSUPPORTED_SQL_TYPE(ProObjectModuleCode.DATAOBJECT,2070,"Unsupported SQL type"),
	
	/** USERQREY로 연산 불가 exception **/
	DATAOBJECT_USERQUERY_UNSUPPORTED_OPERATION_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2080,"Unsupported operation with userquery" ),
	
	/** 필드 길이 유효성 확인 실패 **/
	DATAOBJECT_INVALID_FIELD_LENGTH(ProObjectModuleCode.DATAOBJECT,2090,"InvalidFieldLnegthException"),
	
	/** FileDataObjectFactory 관련 exception **/
	DATAOBJECT_FILE_ACCESS_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2100,"Can not access a file."),
	/**
	 * The file codes 2101 to 2108 follow 2100 one by one, and each name describes the file
	 * operation that failed.
	 */
	DATAOBJECT_ENDLINE_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2101,"File End Line Exception"),
	DATAOBJECT_FILE_FLUSH_FAIL(ProObjectModuleCode.DATAOBJECT,2102,"File flush Fail"),
	DATAOBJECT_FILE_INVALID_LENGTH(ProObjectModuleCode.DATAOBJECT,2103,"File length is invalid"),
	DATAOBJECT_FILE_READ_FAIL(ProObjectModuleCode.DATAOBJECT,2104,"File DataObjectFactory can't read a file"),
	DATAOBJECT_FILE_WRITE_FAIL(ProObjectModuleCode.DATAOBJECT,2105,"File DataObjectFactory can't write a file"),
	DATAOBJECT_FILE_CONTENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT,2106,"File DataObjectFactory can't create a read/write content"),
	DATAOBJECT_FILE_READ_WRITE_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2107,"File DataObjectFactory try to read, write the same file."),
	/**
	 * 2108 is the last file code before the encryption group starts at 2110.
	 */
	DATAOBJECT_FILE_DELETE_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2108,"File DataObjectFactory can not remove the file."),
	
	/** EncryptDataObjectFactory 관련 exception **/
	DATAOBJECT_ENCRYPTION_INITIALIZE_EXCEPTION(ProObjectModuleCode.DATAOBJECT,2110,"EncryptModule initialize fail."),
	/**
	 * Encryption codes step by ten, from 2110 to 2160, unlike the file group's steps of one.
	 */
	DATAOBJECT_ENCRYPTION_ENCRYPT_FAIL(ProObjectModuleCode.DATAOBJECT,2120,"EncryptFail."),
	DATAOBJECT_ENCRYPTION_DECRYPT_FAIL(ProObjectModuleCode.DATAOBJECT,2130,"DecryptFail."),
	DATAOBJECT_ENCRYPTION_KEYNOTFOUND(ProObjectModuleCode.DATAOBJECT,2140,"Key File Not Fount."),
	DATAOBJECT_ENCRYPTION_KEY_OPEN_FAIL(ProObjectModuleCode.DATAOBJECT,2150,"Key file open fail."),
	/**
	 * 2160 ends the encryption group; the datasource codes resume at 2200.
	 */
	DATAOBJECT_ENCRYPTION_IOEXCEPTION(ProObjectModuleCode.DATAOBJECT,2160,"IO Exception was occured."),
	
	/** DataSource 연결 실패 exception **/
	DATASOURCE_LOOKUP_FAIL(ProObjectModuleCode.DATAOBJECT, 2200, "DataSource Look-Up Fail."),
	/**
	 * 2200 to 2202 sit under DATAOBJECT with the same numbers as RUNTIME_SYSTEM context codes
	 * elsewhere; only the prefix separates them.
	 */
	DATASOURCE_CREATE_SESSION_FAIL(ProObjectModuleCode.DATAOBJECT, 2201, "Create ProObject Session Fail."),
	DATASOURCE_NOT_EXIST(ProObjectModuleCode.DATAOBJECT, 2202, "NotExistDataSource"),
	
	/** DBSession 관련  exception **/
	DBSESSION_COMMIT_FAIL(ProObjectModuleCode.DATAOBJECT, 2301, "Session commit Fail."),
	/**
	 * The DBSession codes run from 2301 to 2304.
	 */
	DBSESSION_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 2302, "Session close Fail"),
	DBSESSION_ROLLBACK_FAIL(ProObjectModuleCode.DATAOBJECT, 2303, "Session rollback Fail"),
	DBSESSION_CREATE_CONNECTION_FAIL(ProObjectModuleCode.DATAOBJECT, 2304, "Get Connection Fail"),
	
	
	/** beforeImage 키 리턴 관련 exception **/
	BEFOREIMAGE_STATEMENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT,2410, "Failed to create preparedstatement for before image"),
	/**
	 * The before-image pair uses 2410 and 2420.
	 */
	BEFOREIMAGE_STATEMENT_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT,2420,"Failed to close preparedstatement for before image"),
		
	/** TunnelJDBC 관련 Exception **/
	TUNNELJDBC_INVALID_ACTTYPE(ProObjectModuleCode.DATAOBJECT, 3001,  "Tunnel JDBC Command Type is invalid"),
	/**
	 * The tunnel JDBC codes start at 3001 and 3010, then step by ten from 3020 to 3100.
	 */
	TUNNELJDBC_INVALID_SQLTYPE(ProObjectModuleCode.DATAOBJECT, 3010,  "Tunnel JDBC Sql Type is invalid"),
	
	TUNNELJDBC_CREATE_CONNECTION_FAIL(ProObjectModuleCode.DATAOBJECT, 3020, "Tunnel JDBC Create connection pool Fail."),
	TUNNELJDBC_CONNTION_COMMIT_FAIL(ProObjectModuleCode.DATAOBJECT, 3030, "Tunnel JDBC Connection Cmmit Fail."),
	TUNNELJDBC_CONNECTION_ROLLBACK_FAIL(ProObjectModuleCode.DATAOBJECT, 3040, "Tunnel JDBC Connection rollback Fail."),
	TUNNELJDBC_CONNECTION_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3050, "Tunnel JDBC Connection close Fail."),
	TUNNELJDBC_SQLEXCEPTION(ProObjectModuleCode.DATAOBJECT, 3060, "Tunnel JDBC PreparedStatement execute Fail."),
	/**
	 * 3070 and 3080 pair creating and closing a PreparedStatement, mirroring the before-image pair
	 * above.
	 */
	TUNNELJDBC_PREPAREDSTATEMENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT, 3070, "Failed to create PreparedStatement for tunnel jdbc."),
	TUNNELJDBC_PREPAREDSTATEMENT_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3080, "Failed to close PreparedStatement for tunnel jdbc."),
	
	TUNNELJDBC_RESULTSET_NEXT_FAIL(ProObjectModuleCode.DATAOBJECT, 3090, "Failed to move next resultset cursor."),
	/**
	 * 3100 ends the statement and resultset part of the tunnel JDBC group.
	 */
	TUNNELJDBC_RESULTSET_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3100, "Failed to close resultset for tunnel jdbc."),

	/**
	 * The code name is a full user-facing sentence about checking ID and password, stored and
	 * returned unchanged.
	 */
	TUNNELJDBC_USER_ACCESS_FAIL(ProObjectModuleCode.DATAOBJECT, 3500, "User authentication failed. Please check your ID and password."),
	TUNNELJDBC_HISTORY_LOG_FAIL(ProObjectModuleCode.DATAOBJECT, 3550, "Failed to log tunnel jdbc history."),
	/**
	 * 3600 is the highest tunnel JDBC number; the validation group begins at 4000.
	 */
	TUNNELJDBC_UNAUTHORIZED_DATASOURCE(ProObjectModuleCode.DATAOBJECT, 3600, "Unauthorized datasources can not be accessed."),
	
	/** DataModel ValidationCheck Exception (field null 여부 등 검사) **/
	DATAOBJECT_VALIDATION_EMPTY_TARGET(ProObjectModuleCode.DATAOBJECT, 4000, "Validation target must not be null."), 
	/**
	 * Validation codes step by ten from 4000 to 4060, then continue at 4100 and 4110.
	 */
	DATAOBJECT_VALIDATION_EMPTY_PARAMETER(ProObjectModuleCode.DATAOBJECT, 4010, "Validation method parameter may be null."), 
	DATAOBJECT_VALIDATION_INVALIDE_TYPE(ProObjectModuleCode.DATAOBJECT, 4020, "Invalid Java type."), 
	DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT(ProObjectModuleCode.DATAOBJECT, 4030, "Validation method parameter may be invalid number format."), 
	
	/**
	 * 4050 and 4060 cover pattern expressions and validator lookup within the validation group.
	 */
	DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT(ProObjectModuleCode.DATAOBJECT, 4050, "Pattern expression may be invalid."), 
	DATAOBJECT_VALIDATOR_NOT_EXIST_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 4060, "Validator is not exist."), 
	
	DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE(ProObjectModuleCode.DATAOBJECT, 4100, "DataObject field value may be null."), 
	/**
	 * This code name is a sentence comparing two names; getCodeName returns it as written.
	 */
	DATAOBJECT_VALIDATION_INCONSISTENCY_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 4110, "FieldValidity's DataObjectName is different from DataObjectValidity's Name."), 

	/**
	 * Names starting with ASYNCDATAOBJECT are still built with the DATAOBJECT module, so their
	 * prefix is the same as the other DATAOBJECT codes.
	 */
	ASYNCDATAOBJECT_UNSUPPORTED_OPERATION(ProObjectModuleCode.DATAOBJECT, 4550, "Unsupported async dataobject operation."), 

	DATAOBJECT_LOGIN_FAIL(ProObjectModuleCode.DATAOBJECT, 4560, "DB Login failed."),	
	/**
	 * 4570 follows 4560 and 4550 in the async and login group.
	 */
	ASYNCDATAOBJECT_DATASOURCE_NOT_EXIST_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 4570, "AsyncDatasourceNotExistException"),
	
	/** DataObjectMapper 관련 Exception **/
	DATAOBJECTMAPPER_INITIATION_FAIL(ProObjectModuleCode.DATAOBJECT, 4601, "DataObjectMapperInitiationFail"),
	/**
	 * The mapper codes use 4601, 4610 and 4620, with the first not on a multiple of ten.
	 */
	DATAOBJECTMAPPER_CREATE_DATAOBJECT_FAIL(ProObjectModuleCode.DATAOBJECT, 4610, "DataObjectMapperCreateDOFail"),
	DATAOBJECTMAPPER_ILLEGAL_DATAOBJECT_TYPE(ProObjectModuleCode.DATAOBJECT, 4620, "ChekDataObjectMapperGenericType"),
	
	/** MESSAGE **/
	MESSAGE_MARSHAL_EXCEPTION(ProObjectModuleCode.MESSAGE, 4701,"MessageMarshalException"),
	/**
	 * The MESSAGE module uses 4701 and 4711, numbers that also fall inside the DATAOBJECT range.
	 * The prefix keeps them apart.
	 */
	MESSAGE_UNMARSHAL_EXCEPTION(ProObjectModuleCode.MESSAGE, 4711,"MessageUnMarshalException"),
	
	/** DataObject 의 CacheManager 를 초기화 할수 없을 경우 **/
	DATAOBJECT_CAHEMANAGER_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT,4900,"Cannot Create Manager Class"),
	
	/** BATCH **/
	BATCH_INPUT_INVALID_EXCEPTION(ProObjectModuleCode.BATCH, 5002,"BatchInputInvalidException"),
	/**
	 * BATCH codes start at 5002 and are all four digits, so none are padded.
	 */
	BATCH_TERMINATED_EXCEPTION(ProObjectModuleCode.BATCH, 5005,"BatchTerminatedException"),
	BATCH_CONFIG_EXCEPTION(ProObjectModuleCode.BATCH, 5011,"BatchConfigException"),
	
	BATCH_PARTITIONER_PROCESS_EXCEPTION(ProObjectModuleCode.BATCH, 5021,"PartitionerProcessException"),
	BATCH_PARTITIONER_CLASS_INIT_EXCEPTION(ProObjectModuleCode.BATCH, 5022,"PartitionerClassInitException"),
	/**
	 * 5033 is declared before 5031, so ordinal() and declaration order do not follow code numbers.
	 * Sort on getCode() if numeric order matters.
	 */
	BATCH_TASK_CLASS_INIT_EXCEPTION(ProObjectModuleCode.BATCH, 5033,"Task Class Not Found"),
	BATCH_TASK_PROCESS_EXCEPTION(ProObjectModuleCode.BATCH, 5031,"TaskProcessException"),
	
	/** Schedule **/
	BATCH_SCHEDULE_INVALID_EXCEPTION(ProObjectModuleCode.BATCH, 5200,"ScheduleInvalidException"),
	/**
	 * 5201 is a BATCH code even though its name refers to an engine datasource; the module is
	 * whatever the constructor receives, not what the name suggests.
	 */
	BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION(ProObjectModuleCode.BATCH, 5201,"EngineDatasourceNotExistException"),
	BATCH_SCHEDULE_RUNTIME_EXCEPTION(ProObjectModuleCode.BATCH, 5202,"ScheduleRuntimeException"),
	BATCH_SCHEDULE_MASTER_ALREADY_EXECUTED_EXCEPTION(ProObjectModuleCode.BATCH, 5203,"ScheduleAlreadyExecutedException"),
	
	/**
	 * The calendar, cron and argument validation codes use 5302 to 5304.
	 */
	BATCH_SCHEDULE_CALENDAR_NOT_EXIST_VALID_DATE_EXCEPTION(ProObjectModuleCode.BATCH, 5302,"NotExistValidDateException"),
	BATCH_SCHEDULE_CRON_EXPRESSION_INVALID_EXCEPTION(ProObjectModuleCode.BATCH, 5303,"CronExpressionInValidException"),
	BATCH_SCHEDULE_INVALID_ARGUMENT_EXCEPTION(ProObjectModuleCode.BATCH, 5304,"ScheduleInValidArgsException"),
	
	/** Monitoring **/
	MONITOR_JNI_TRACE_FAIL(ProObjectModuleCode.MONITOR, 70001, "JNI trace method fail"),
	/**
	 * 70002 has five digits, so the padding loop runs zero times and the code keeps all five
	 * digits after the hyphen.
	 */
	MONITOR_HEALTH_CHECK_FAIL(ProObjectModuleCode.MONITOR, 70002, "Health check fail"),
	
	/**
	 * 79999 also has five digits and passes through unpadded; the semicolon ends the constant list
	 * before the fields.
	 */
	MONITOR_OTHER_EXCEPTION_DURING_MONTIROING(ProObjectModuleCode.MONITOR, 79999, "Other Exception during on Monitoring");
	/**
	 * Set only by the constructor; holds the human-readable name exactly as each constant passes
	 * it.
	 */
	private String codeName = null;
	/**
	 * The full code string, built once per constant as the module abbreviation, a hyphen and the
	 * padded number.
	 */
	private String code = null;
	
	/**
	 * Enum constructors are implicitly private, so only the constants above call this, once each,
	 * during class initialization.
	 */
	ProObjectExceptionCode(ProObjectModuleCode moduleCode,int codeNumber,String codeName){
		// left-pad the code number with zeros to four digits
		String codeNumberString = Integer.toString(codeNumber);
		// Zero or negative for numbers of four or more characters, e.g. 70001 gives 4 - 5 = -1, so
		// the loop below does not run. A negative number would be padded in front of its minus
		// sign (-5 would give 00-5); every constant here passes zero or more.
		int remainingLength = 4 - codeNumberString.length();
		for(int i = 0 ; i< remainingLength; i++){
			// One zero is prepended per missing digit. For example, 0 starts as "0" and takes
			// three passes to become "0000", while 100 takes one pass to become "0100".
			codeNumberString="0"+codeNumberString;
		}
		this.codeName = codeName;
		// Concatenation is done once per constant here, so getCode only returns the stored string
		// and does no work per call.
		this.code=moduleCode.getAbbreviation()+"-"+codeNumberString;
	}

	/**
	 * Implements the interface method; returns the precomputed string, e.g. the abbreviation
	 * followed by -0100 for a module number of 100.
	 */
	@Override
	public String getCode() {
		return this.code;
	}

	/**
	 * Returns the constructor's codeName argument, which can differ from name() and may contain
	 * spaces or punctuation.
	 */
	@Override
	public String getCodeName() {
		return this.codeName;

	}

}
