/*
 * Defines the fixed set of error codes shared across modules. Each code pairs a module, a number
 * and a short name or message. The constructor runs once per constant when the enum class
 * initializes. It turns the module and number into a single code string made of the module
 * abbreviation, a hyphen and the number left-padded with zeros to at least four digits. Both
 * strings are stored, and the two getters from ExceptionCode return them unchanged. Numbers repeat
 * across modules (2000 appears under CORE, RUNTIME and DATAOBJECT), so a number alone does not
 * pick out an entry. Within each module every number used here is distinct.
 */
package com.renmeno.proobject.core.constant;

public enum ProObjectExceptionCode implements ExceptionCode
{
	/**
	 * Number 0 has one digit, so the constructor adds three zeros and the stored code ends in
	 * "-0000". JVM_EXCEPTION and NORMAL below share this module and pad to "0100" and "0200".
	 */
	NONE(ProObjectModuleCode.NONE, 0, "None"),
	
	JVM_EXCEPTION(ProObjectModuleCode.NONE, 100, "JVM Exception"),
	
	NORMAL(ProObjectModuleCode.NONE, 200, "Normal"),

	// core module exceptions
	CORE_CONFIGURATION_NOT_VALID(ProObjectModuleCode.CORE, 2000, "ConfigurationNotValid"),
	/**
	 * The core numbers already have four digits, so the padding loop does nothing and the digits
	 * are kept as written. The same 2000 also marks the first runtime hot-deploy entry and
	 * QUERY_BUILD_FAIL, so only the module abbreviation in front tells these codes apart.
	 */
	CORE_INVALID_LAYER_OPERATION(ProObjectModuleCode.CORE, 3000, "InvalidLayerOperationException"),
	CORE_LOAD_CONFIGURATION_FAIL(ProObjectModuleCode.CORE, 4000, "LoadConfigurationFail"),
	
	// model module exceptions
	MODEL_DTO_FIELD_NOT_FOUND(ProObjectModuleCode.MODEL, 1000, "DataObjectFieldNotFound"),

	// network module exceptions
	NETWORK_CONNECTION_TIMEOUT(ProObjectModuleCode.NETWORK, 1, "ConnectionTimeout"),
	/**
	 * Together with the timeout entry just above, this shows the padding at work. Number 1 becomes
	 * "0001" and 100 becomes "0100", while 1000, 2000, 5000 and 5001 are left as they are.
	 */
	NETWORK_EVENT_CHAIN_START_FAILED(ProObjectModuleCode.NETWORK, 100, "StartEventChainFailed"),
	NETWORK_PO_PROTOCOL_MAGICNUMBER_NOT_MATCHED(ProObjectModuleCode.NETWORK, 1000, "MagicNumberNotMatched"),
	NETWORK_NODEJAVA_WEBCONNECTION_NOT_FOUND(ProObjectModuleCode.NETWORK, 2000, "NodeJAVAWebConnectionNotFoundException"),
	NETWORK_CHANNEL_NOT_READABLE(ProObjectModuleCode.NETWORK, 5000, "ChannelNotReadable"),
	NETWORK_CHANNEL_NOT_WRITABLE(ProObjectModuleCode.NETWORK, 5001, "ChannelNotWritable"),

	// runtime module exceptions
	RUNTIME_PROOBJECT_NOT_READY(ProObjectModuleCode.RUNTIME, 0, "ProObjectNotReadyException"),
	RUNTIME_SECURITY_LOGIN_FAILED(ProObjectModuleCode.RUNTIME, 1, "LoginFailed"),
	RUNTIME_SECURITY_SERVICE_NOT_PERMITTED(ProObjectModuleCode.RUNTIME, 2, "ServiceNotPermitted"),
	RUNTIME_NOT_AUTHENTICATED(ProObjectModuleCode.RUNTIME, 3, "NotAuthenticated"),
	RUNTIME_AUTHENTICATED_KEY_IS_NOT_VALID(ProObjectModuleCode.RUNTIME, 4, "AuthenticatedKeyIsNotValid"),
	RUNTIME_SECURITY_AUTHORIZATION_FAILED(ProObjectModuleCode.RUNTIME, 5, "AuthorizationFailed"),

	/**
	 * Runtime numbers are grouped in bands (0 to 5, 100 to 114, 200 to 211, 400 to 412, then
	 * single values up to 9999). Every runtime number has at most four digits, so each padded code
	 * has exactly four digits after the hyphen. That makes sorting the code strings as text give
	 * the same order as sorting the numbers.
	 */
	RUNTIME_WEBSOCKET_URI_NOT_VALID(ProObjectModuleCode.RUNTIME, 100, "WebSocketUriNotValid"),
	RUNTIME_WEBSOCKET_INITIALIZE_FAILED(ProObjectModuleCode.RUNTIME, 101, "WebSocketInitializeFailed"),
	RUNTIME_WEBSOCKET_NOT_EXIST(ProObjectModuleCode.RUNTIME, 102, "WebSocketNotExist"),
	RUNTIME_WEBSOCKET_WRITE_FAILED(ProObjectModuleCode.RUNTIME, 103, "WebSocketWriteFailed"),
	
	RUNTIME_APPLICATION_NOT_FOUND(ProObjectModuleCode.RUNTIME, 110, "ApplicationNotFound"),
	RUNTIME_SERVICEGROUP_NOT_FOUND(ProObjectModuleCode.RUNTIME, 111, "ServiceGroupNotFound"),
	RUNTIME_SERVICE_NOT_FOUND(ProObjectModuleCode.RUNTIME, 112, "ServiceNotFound"),
	RUNTIME_SERVICE_NAME_FORMAT(ProObjectModuleCode.RUNTIME, 113, "ServiceNameFormatNotValid"),
	RUNTIME_INVALID_GLOBAL_DEPLOY_VERSION(ProObjectModuleCode.RUNTIME, 114, "InvalidGlobalDeployVersion"),
	
	RUNTIME_PROOBEJCT_HOME_NOT_CONFIGURED(ProObjectModuleCode.RUNTIME, 200, "ProObjectHomeNotConfigured"),
	RUNTIME_PROOBEJCT_HOME_NOT_EXIST(ProObjectModuleCode.RUNTIME, 201, "ProObjectHomeNotExist"),
	RUNTIME_INVALID_RUNTIME_BINARY(ProObjectModuleCode.RUNTIME, 202, "InvalidRuntimeBinary"),
	RUNTIME_TRANSACTION_MANAGER_NOT_CONFIGURED(ProObjectModuleCode.RUNTIME, 203, "ProObjectTransactionManagerNotConfigured"),
	RUNTIME_APPLICATION_INIT_FAILED(ProObjectModuleCode.RUNTIME, 204, "ApplicationInitializeFailed"),
	RUNTIME_SERVICEGROUP_INIT_FAILED(ProObjectModuleCode.RUNTIME, 205, "ServiceGroupInitializeFailed"),
	RUNTIME_CREATE_SERVICEGROUP_FAILED(ProObjectModuleCode.RUNTIME, 206, "CreateServiceGroupFailed"),
	RUNTIME_CREATE_SERVICEGROUP_CLASSLOADER_FAILED(ProObjectModuleCode.RUNTIME, 207, "CreateServiceGroupClassLoaderFailed"),
	RUNTIME_SERVICEGROUP_CONFIG_NOT_EXIST(ProObjectModuleCode.RUNTIME, 208, "ServiceGroupConfigNotExist"),
	
	RUNTIME_APPLICATION_MESSAGEBUNDLE_DATASOURCE_NOT_VALID(ProObjectModuleCode.RUNTIME, 211, "ApplicationMessageBundleDatasourceNotValid"),
	
	/**
	 * The code names in this group start with "JMSMessage" rather than matching the constant
	 * names. Anything that looks entries up or filters them by getCodeName must use these strings,
	 * not the constant identifiers.
	 */
	RUNTIME_MESSAGEQUEUE_CONFIGURATION_INVALID(ProObjectModuleCode.RUNTIME, 400, "JMSMessageConfigurationNotValid"),
	RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVOCATION_FAILED(ProObjectModuleCode.RUNTIME, 401, "JMSMessageAutomaticHandlerInvocationFailed"),
	RUNTIME_MESSAGEQUEUE_AUTOMATIC_HANDLER_INVALID_ACK(ProObjectModuleCode.RUNTIME, 402, "JMSMessageAutomaticHandlerInvalidAck"),
	RUNTIME_MESSAGEQUEUE_CREATE_FAILED(ProObjectModuleCode.RUNTIME, 403, "JMSMessageCreateFailed"),
	RUNTIME_MESSAGEQUEUE_RECEIVE_FAILED(ProObjectModuleCode.RUNTIME, 404, "JMSMessageReceivedFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_MESSAGE_FAILED(ProObjectModuleCode.RUNTIME, 405, "JMSMessageCreateMessageFailed"),
	RUNTIME_MESSAGEQUEUE_SEND_FAILED(ProObjectModuleCode.RUNTIME, 406, "JMSMessageSendFailed"),
	RUNTIME_MESSAGEQUEUE_INVALID_OPERATION(ProObjectModuleCode.RUNTIME, 407, "JMSMessageInvalidOperation"),
	RUNTIME_MESSAGEQUEUE_CREATE_JMS_OBJECT_FAILED(ProObjectModuleCode.RUNTIME, 408, "JMSMessageCreateJMSObjectFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_SESSION_FAILED(ProObjectModuleCode.RUNTIME, 409, "JMSMessageCreateSessionFailed"),
	RUNTIME_MESSAGEQUEUE_CREATE_CONNECTION_FAILED(ProObjectModuleCode.RUNTIME, 410, "JMSMessageCreateConnectionFailed"),
	RUNTIME_MESSAGEQUEUE_TRANSACTION_FAILED(ProObjectModuleCode.RUNTIME, 411, "JMSMessageTransactionFailed"),
	RUNTIME_MESSAGEQUEUE_SET_CLEINID_FAILED(ProObjectModuleCode.RUNTIME, 412, "JMSMessageSetClientIdFailed"),

	RUNTIME_JNDI_LOOKUP_FAIELD(ProObjectModuleCode.RUNTIME, 500, "JNDILookUpFailed"),

	RUNTIME_REMOTE_SERVICE_CALL_FAILED(ProObjectModuleCode.RUNTIME, 1000, "RemoteServiceCallFailed"),

	RUNTIME_EVENT_MANAGER_POST_EVENT_FAILED(ProObjectModuleCode.RUNTIME, 1500, "PostEventFailed"),

	RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING(ProObjectModuleCode.RUNTIME, 2000, "HotDeployGlobalDeployVersionNotValidWhilePreparing"),
	RUNTIME_HOTDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT(ProObjectModuleCode.RUNTIME, 2001, "HotDeployGlobalDeployVersionNotValidWhileCommit"),
	RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_PREPARING(ProObjectModuleCode.RUNTIME, 2002, "HotUnDeployGlobalDeployVersionNotValidWhilePreparing"),
	RUNTIME_HOTUNDEPLOY_GLOBAL_DEPLOY_VERSION_NOT_VALID_WHILE_COMMIT(ProObjectModuleCode.RUNTIME, 2003, "HotUnDeployGlobalDeployVersionNotValidWhileCommit"),

	RUNTIME_SERVICE_RECOGNIZE_FAILED(ProObjectModuleCode.RUNTIME, 2005, "ServiceRecognizeFailedException"),
	RUNTIME_SERVICE_WORKER_THREAD_TERMINATED(ProObjectModuleCode.RUNTIME, 2006, "ServiceWorkerThreadTerminatedException"),
	RUNTIME_SERVICE_OUTBOUND_CALL_FAILED(ProObjectModuleCode.RUNTIME, 2007, "OutboundServiceCallFailed"),

	RUNTIME_SERVICE_INVALID_CALL(ProObjectModuleCode.RUNTIME, 2008, "InvalidServiceCall"),
	RUNTIME_SERVICE_RCALL_EMPTY_WAITOBJECT(ProObjectModuleCode.RUNTIME, 2009, "EmptyWaitObjectRCall"),

	RUNTIME_SERVICE_RENDEZVOUS_WRONG_PARTICIPANTS(ProObjectModuleCode.RUNTIME, 2020, "WrongRendezvousParticipants"),
	RUNTIME_SERVICE_RENDEZVOUS_DUPLICATED_KEY(ProObjectModuleCode.RUNTIME, 2021, "RendezvousDuplicatedKey"),
	RUNTIME_SERVICE_RENDEZVOUS_NOT_HOST(ProObjectModuleCode.RUNTIME, 2022, "NotRendezvousHost"),
	RUNTIME_SERVICE_RENDEZVOUS_FAILED(ProObjectModuleCode.RUNTIME, 2050, "RendezvousFailed"),
	
	RUTNIME_SERVICE_CALL_FAILED(ProObjectModuleCode.RUNTIME, 2100, "ServiceCallFailed"),

	RUNTIME_OBJECT_CLASS_NOT_FOUND(ProObjectModuleCode.RUNTIME, 3000, "ObjectClassNotFound"),
	RUNTIME_OBJECT_INJECTION_FAILED(ProObjectModuleCode.RUNTIME, 3001, "ObjectInjectionFailed"),

	RUNTIME_SERVICE_TIMEOUT(ProObjectModuleCode.RUNTIME, 8000, "ServiceTimeOutException"),
	RUNTIME_SERVICE_METHOD_NOT_FOUND(ProObjectModuleCode.RUNTIME, 8001, "ServiceMethodNotFoundException"),

	RUNTIME_DEFERRED_SERVICE_DATASOURCE_NOT_VALID(ProObjectModuleCode.RUNTIME, 8303, "DeferredServiceDatasourceNotValid"),
	RUNTIME_DEFERRED_SERVICE_NOT_ENABLED(ProObjectModuleCode.RUNTIME, 8305, "DeferredServiceNotEnabled"),

	RUNTIME_EVENT_LAYER_IPC_FAILED(ProObjectModuleCode.RUNTIME, 8400, "EventManagerIPCFailed"),
	RUNTIME_EVENT_LAYER_IPC_INVALID_REQUEST(ProObjectModuleCode.RUNTIME, 8401, "ServiceWorkerThreadIPCInvalidRequest"),
	RUNTIME_EVENT_LAYER_IPC_INVALID_ACK(ProObjectModuleCode.RUNTIME, 8402, "ServiceWorkerThreadIPCInvalidAck"),

	RUNTIME_EVENT_CHAIN_ALREADY_ENDED(ProObjectModuleCode.RUNTIME, 8500, "EventChainAlreadyEnded"),
	
	RUNTIME_DOWNLOAD_FILE_LIMIT_EXCEED(ProObjectModuleCode.RUNTIME, 9000, "DownloadFileLimitExceedException"),
	RUNTIME_MEMORY_CACULATOR_LIMIT_EXCEED(ProObjectModuleCode.RUNTIME, 9200, "MemoryCalculatorLimitExceed"),

	/**
	 * 9999 is the largest four-digit value, so this is the highest runtime number that still fits
	 * the four-digit format with no extra digits. It needs no padding.
	 */
	RUNTIME_ENGINE_EXCEPTION(ProObjectModuleCode.RUNTIME, 9999, "EngineException"),
	
	// DataObject Exception Code
	QUERY_BUILD_FAIL(ProObjectModuleCode.DATAOBJECT, 2000, "QueryBuildFail"),
	DATAOBJECT_EMPTY_RESULT(ProObjectModuleCode.DATAOBJECT, 2001, "QueryResultIsEmpty"),
	DATAOBJECT_SQL_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2002, "SQLException"),
	DATAOBJECT_STATEMENT_CLOSE_FAILE(ProObjectModuleCode.DATAOBJECT, 2003, "StatementCloseFail"),
	DATAOBJECT_STATEMENT_CREATE_FAILE(ProObjectModuleCode.DATAOBJECT, 2004, "StatementCreateFail"),
	/**
	 * From here on, many DATAOBJECT names are free text with spaces and punctuation, such as
	 * "MaxRowCount Exceed!". They are not identifier-style names like the earlier ones, so code
	 * that reads getCodeName cannot assume it contains no spaces.
	 */
	ASYNCDATAOBJECT_SQL_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2005, "AsyncDataObject SQLException"),
	DATAOBJECT_MAX_ROW_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2006, "MaxRowCount Exceed!"),
	DATAOBJECT_BUFFER_OVERFLOW(ProObjectModuleCode.DATAOBJECT, 2007, "Buffer Overflow!"),
	DATAOBJECT_BLOB_CLOB_FAILE(ProObjectModuleCode.DATAOBJECT, 2008, "CreateBlob,ClobValueFail"),
	DATAOBJECT_BANNED_PARAMETER(ProObjectModuleCode.DATAOBJECT, 2009, "Invalidate Parameters"),
	DATAOBJECT_USERQUERY_RESULT_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2010, "UserQueryException"),
	DATAOBJECT_USERQUERY_EXECUTE_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2011, "Please, Set UserQuery."),
	DATAOBJECT_EMPTY_RESULTSET_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2012, "your resultset is empty"),
	DATAOBJECT_USERQUERY_ILLEGAL_PARAMETER(ProObjectModuleCode.DATAOBJECT, 2013, "Check your parameters"),
	DATAOBJECT_USERQUERY_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2014, "Exception is occured in UserQuery"),
	DATAOBJECT_RESULTSET_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 2015, "Failed to close ResultSet"),
	DATAOBJECT_PARAMETER_BINDING_FAIL(ProObjectModuleCode.DATAOBJECT, 2016, "Failed to bind parameters"),
	DATAOBJECT_MAKE_RESULT_OBJECT_FAIL(ProObjectModuleCode.DATAOBJECT, 2050, "Failed to make dataobject"),
	DATAOBJECT_RESULT_CLASS_CAST_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2051, "ClassCastException was occurred"),
	DATAOBJECT_CURSOR_MOVE_FAIL(ProObjectModuleCode.DATAOBJECT, 2060, "Failed to move cursor"),
	DATAOBJECT_UNSUPPORTED_SQL_TYPE(ProObjectModuleCode.DATAOBJECT, 2070, "Unsupported SQL type"),
	DATAOBJECT_USERQUERY_UNSUPPORTED_OPERATION_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2080, "Unsupported operation with userquery"),
	
	DATAOBJECT_ENDLINE_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2101, "File End Line Exception"),
	DATAOBJECT_FILE_FLUSH_FAIL(ProObjectModuleCode.DATAOBJECT, 2102, "File flush Fail"),
	DATAOBJECT_FILE_INVALID_LENGTH(ProObjectModuleCode.DATAOBJECT, 2103, "File length is invalid"),
	DATAOBJECT_FILE_READ_FAIL(ProObjectModuleCode.DATAOBJECT, 2104, "File DataObjectFactory can't read a file"),
	DATAOBJECT_FILE_WRITE_FAIL(ProObjectModuleCode.DATAOBJECT, 2105, "File DataObjectFactory can't write a file"),
	DATAOBJECT_FILE_CONTENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT, 2106, "File DataObjectFactory can't create a read/write content"),
	DATAOBJECT_FILE_READ_WRITE_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 2107, "File DataObjectFactory try to read, write the same file."),

	DATASOURCE_LOOKUP_FAIL(ProObjectModuleCode.DATAOBJECT, 2200, "DataSource Look-Up Fail."),
	DATASOURCE_CREATE_SESSION_FAIL(ProObjectModuleCode.DATAOBJECT, 2201, "Create ProObject Session Fail."),
	DATASOURCE_NOT_EXIST(ProObjectModuleCode.DATAOBJECT, 2202, "NotExistDataSource"),
	
	DBSESSION_COMMIT_FAIL(ProObjectModuleCode.DATAOBJECT, 2301, "Session commit Fail."),
	DBSESSION_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 2302, "Session close Fail"),
	DBSESSION_ROLLBACK_FAIL(ProObjectModuleCode.DATAOBJECT, 2303, "Session rollback Fail"),
	DBSESSION_CREATE_CONNECTION_FAIL(ProObjectModuleCode.DATAOBJECT, 2304, "Get Connection Fail"),

	BEFOREIMAGE_STATEMENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT, 2410, "Failed to create preparedstatement for before image"),
	BEFOREIMAGE_STATEMENT_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 2420, "Failed to close preparedstatement for before image"),
	
	TUNNELJDBC_INVALID_ACTTYPE(ProObjectModuleCode.DATAOBJECT, 3001, "Tunnel JDBC Command Type is invalid"),
	TUNNELJDBC_INVALID_SQLTYPE(ProObjectModuleCode.DATAOBJECT, 3010, "Tunnel JDBC Sql Type is invalid"),
	TUNNELJDBC_CREATE_CONNECTION_FAIL(ProObjectModuleCode.DATAOBJECT, 3020, "Tunnel JDBC Create connection pool Fail."),
	TUNNELJDBC_CONNTION_COMMIT_FAIL(ProObjectModuleCode.DATAOBJECT, 3030, "Tunnel JDBC Connection Cmmit Fail."),
	TUNNELJDBC_CONNECTION_ROLLBACK_FAIL(ProObjectModuleCode.DATAOBJECT, 3040, "Tunnel JDBC Connection rollback Fail."),
	TUNNELJDBC_CONNECTION_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3050, "Tunnel JDBC Connection close Fail."),
	TUNNELJDBC_SQLEXCEPTION(ProObjectModuleCode.DATAOBJECT, 3060, "Tunnel JDBC PreparedStatement execute Fail."),
	TUNNELJDBC_PREPAREDSTATEMENT_CREATE_FAIL(ProObjectModuleCode.DATAOBJECT, 3070, "Failed to create PreparedStatement for tunnel jdbc."),
	TUNNELJDBC_PREPAREDSTATEMENT_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3080, "Failed to close PreparedStatement for tunnel jdbc."),
	TUNNELJDBC_RESULTSET_NEXT_FAIL(ProObjectModuleCode.DATAOBJECT, 3090, "Failed to move next resultset cursor."),
	TUNNELJDBC_RESULTSET_CLOSE_FAIL(ProObjectModuleCode.DATAOBJECT, 3100, "Failed to close resultset for tunnel jdbc."),
	
	/**
	 * This code name is a full sentence addressed to the user. The constructor stores it exactly
	 * as given, so getCodeName returns the sentence word for word.
	 */
	TUNNELJDBC_USER_ACCESS_FAIL(ProObjectModuleCode.DATAOBJECT, 3500, "User authentication failed. Please check your ID and password."),
	TUNNELJDBC_HISTORY_LOG_FAIL(ProObjectModuleCode.DATAOBJECT, 3550, "Failed to log tunnel jdbc history."),
	
	TUNNELJDBC_UNAUTHORIZED_DATASOURCE(ProObjectModuleCode.DATAOBJECT, 3600, "Unauthorized datasources can not be accessed."),
	
	DATAOBJECT_VALIDATION_EMPTY_TARGET(ProObjectModuleCode.DATAOBJECT, 4000, "Validation target must not be null."),
	DATAOBJECT_VALIDATION_EMPTY_PARAMETER(ProObjectModuleCode.DATAOBJECT, 4010, "Validation method parameter may be null."),
	DATAOBJECT_VALIDATION_INVALIDE_TYPE(ProObjectModuleCode.DATAOBJECT, 4020, "Invalid Java type."),
	DATAOBJECT_VALIDATION_INVALIDE_NUMBERFORMAT(ProObjectModuleCode.DATAOBJECT, 4030, "Validation method parameter may be invalid number format."),
	DATAOBJECT_VALIDATION_INVALIDE_PATTERNFORMAT(ProObjectModuleCode.DATAOBJECT, 4050, "Pattern expression may be invalid."),
	DATAOBJECT_VALIDATION_EMPTY_FIELD_VALUE(ProObjectModuleCode.DATAOBJECT, 4100, "DataObject field value may be null."),
	
	DATAOBJECT_VALIDATIONUTIL_EMPTY_REJECTOR(ProObjectModuleCode.DATAOBJECT, 4500, "Rejector must not be null."),
	
	ASYNCDATAOBJECT_UNSUPPORTED_OPERATION(ProObjectModuleCode.DATAOBJECT, 4550, "Unsupported async dataobject operation."),

	DATAOBJECT_LOGIN_FAIL(ProObjectModuleCode.DATAOBJECT, 4560, "DB Login failed."),
	
	ASYNCDATAOBJECT_DATASOURCE_NOT_EXIST_EXCEPTION(ProObjectModuleCode.DATAOBJECT, 4570, "AsyncDatasourceNotExistException"),
	
	BATCH_PARTITIONER_PROCESS_EXCEPTION(ProObjectModuleCode.BATCH, 5021, "PartitionerProcessException"),
	BATCH_PARTITIONER_CLASS_INIT_EXCEPTION(ProObjectModuleCode.BATCH, 5022, "PartitionerClassInitException"),
	/**
	 * Declaration order, not the number, sets ordinal() and the order of values(). So 5033 comes
	 * before 5031 here, and iterating the constants does not yield the numbers in ascending order.
	 */
	BATCH_TASK_CLASS_INIT_EXCEPTION(ProObjectModuleCode.BATCH, 5033, "Task Class Not Found"),
	BATCH_TASK_PROCESS_EXCEPTION(ProObjectModuleCode.BATCH, 5031, "TaskProcessException"),
	
	BATCH_SCHEDULE_INVALID_EXCEPTION(ProObjectModuleCode.BATCH, 5200, "ScheduleInvalidException"),
	BATCH_ENGINE_DATASOURCE_NOT_EXIST_EXCEPTION(ProObjectModuleCode.BATCH, 5201, "EngineDatasourceNotExistException"),
	BATCH_SCHEDULE_RUNTIME_EXCEPTION(ProObjectModuleCode.BATCH, 5202, "ScheduleRuntimeException"),
	BATCH_SCHEDULE_MASTER_ALREADY_EXECUTED_EXCEPTION(ProObjectModuleCode.BATCH, 5203, "ScheduleAlreadyExecutedException"),
	
	/**
	 * 70001 has five digits, so remainingLength is 4 - 5 = -1 and the loop body never runs. The
	 * code keeps all five digits, which is why the field comment says "at least" four. These
	 * monitor codes are one character longer than the four-digit ones.
	 */
	MONITOR_JNI_TRACE_FAIL(ProObjectModuleCode.MONITOR, 70001, "JNI trace method fail"),
	/**
	 * Last constant, and its semicolon is required because the enum goes on to declare fields and
	 * a constructor. A new constant must be added before this semicolon, with a comma after the
	 * previous entry.
	 */
	MONITOR_OTHER_EXCEPTION_DURING_MONTIROING(ProObjectModuleCode.MONITOR, 79999, "Other Exception during on Monitoring");

	/** 예외처리 코드 명 */
	private String codeName = null;

	/** 예외처리 코드. ProObjectModuleCode에서 정의한 약어와 최소 4자리로 채운 정수에 '-'로 구분된 문자열로 정의된다. */
	private String code = null;

	/**
	 * Called only by the constant declarations above, once each during class initialization. The
	 * moduleCode is not stored: only the string from its getAbbreviation() is kept in code.
	 * Calling getAbbreviation() on a null moduleCode would throw a NullPointerException while the
	 * class is initializing.
	 */
	private ProObjectExceptionCode(final ProObjectModuleCode moduleCode, int codeNumber, String codeName)
	{
		// Integer.toString gives plain decimal digits with no leading zeros, so its length is the
		// digit count used for padding. A negative number would start with '-' and the zeros would
		// go before the sign, so -5 would become "00-5". Every number declared here is zero or
		// positive.
		String codeNumberString = Integer.toString(codeNumber);

		/* 예외처리 코드 번호를 4자리로 표현한다.
		   ex) 4 -> 0004 */
		int remainingLength = 4 - codeNumberString.length();

		// Adds as many zeros as needed to reach four characters. For example, 0 needs 3 and gives
		// "0000", 112 needs 1 and gives "0112", and 2000 needs 0. If remainingLength is zero or
		// negative, the condition fails on the first check and the string is kept whole.
		for (int i = 0; i < remainingLength; i++)
		{
			// Each pass puts one zero in front and builds a new String. For non-negative input
			// there are at most three passes, so the cost stays small.
			codeNumberString = "0" + codeNumberString;
		}

		this.codeName = codeName;
		// The hyphen always sits between the abbreviation and the padded digits. For
		// NETWORK_CONNECTION_TIMEOUT the code is the network abbreviation followed by "-0001". The
		// result is built once here and not rebuilt later.
		this.code = moduleCode.getAbbreviation() + "-" + codeNumberString;
	}

	/**
	 * Returns the string built in the constructor, so each call returns the same String object
	 * with no formatting work. It is never null, because the constructor always assigns it.
	 */
	@Override
	public String getCode()
	{
		return code;
	}

	/**
	 * Returns the third constructor argument exactly as written in the constant list. Its form
	 * varies from identifier-like names to full sentences, so it suits display better than
	 * matching.
	 */
	@Override
	public String getCodeName()
	{
		return codeName;
	}
}
