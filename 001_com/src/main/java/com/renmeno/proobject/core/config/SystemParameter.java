package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.config.system.ServiceNameType;
import com.renmeno.proobject.logger.application.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ProObject System-level에서 사용되는 각종 설정값 및 Default값을 제공하는 객체
 */
public class SystemParameter extends LoggableParameter {

    /** serialVersionUID. */
    private static final long serialVersionUID = -6026742019950892973L;

    /** SystemParameter 인스턴스*/
    private static SystemParameter systemParameter;

    /**
     * SystemParameterKey<br>
     * SystemParameterKey, Default Value, 설명 등을 포함하고 있다.<br>
     * <br>
     * <b>관리 내용</b><br>
     * ProObject에는 다양한 Parameter가 지원되며, 이들은 ParameterKey를 사용하여 관리한다.<br>
     * ParameterKey 정보는 ParameterKey명, Default Value, 설명정보 등을 포함한다.<br>
     * <br>
     * ProObject에서 제공하는 Parameter Key를 사용하기 위하여 ParameterKey를 상속받은 구현클래스를 아래의 조건을 만족하도록 정의 및 사용한다.<br>
     * <pre>
     * 1. 아래의 Method를 구현하여야 함.
     *    public String getKey();
     *    public String getDefaultValue();
     *    public String getDescription();
     * 2. 파라미터 ParameterKey값은 유일한 값이어야 함.
     * </pre>
     * <br><br>
     *
     */
    public enum SystemParameterKey implements ParameterKey {

        /** 테스트 */
        @Deprecated
        TEST_DEPRECATED
            (
                new ParameterBuilder("TEST_DEPRECATED")
            ),

        /** 테스트 */
        @Changed(recommend="RECOMMEND_PROPERTY")
        TEST_CHANGED
            (
                new ParameterBuilder("TEST_CHANGED")
            ),

        TEST_DATA_ARRAY_RIGHT (
                new ParameterBuilder("TEST_DATA_ARRAY_RIGHT")
                    .addValueCandidates("A", "B", "C")
        ),

        TEST_DATA_RANGE_RIGHT (
                new ParameterBuilder("TEST_DATA_RANGE_RIGHT")
                    .addDataRange("10", "100", "10")
        ),

        TEST_HIDDEN (
                new ParameterBuilder("TEST_HIDDEN")
                    .addHiddenKey(true)
        ),

        /**
         * 1개의 GroupName에 Version이 다른 Module이 배포되는 경우,
         * 사용자 요청 메시지 처리시 Version 별로 분리하여 처리하도록 제한한다.
         * default는 true이다.
         */
        SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY
            (
                new ParameterBuilder("SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY")
                    .addDefaultValue("true")
            ),

        /** 적용할 Application 정보 */
        SYSTEM_APPLICATION
            (
                new ParameterBuilder("SYSTEM_APPLICATION")
                    .addDefaultValue("")
            ),

        /** Log Home 위치 정보 */
        SYSTEM_LOG_HOME
            (
                new ParameterBuilder("SYSTEM_LOG_HOME")
            ),

        /**
         * Module단위로 AsyncHandler가 사용하는 버퍼의 크기설정<br>.
         * {0}: Module명
         */
        SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE
            (
                new ParameterBuilder("SYSTEM_{0}_LOG_ASYNCHANDLER_BUFFER_SIZE")
                    .addDefaultValue("4096")
                    .addVarType(ParameterBuilder.VarType.MODULE)
            ),

        /**
         * System Timeout Parameter.<br>
         * 중요한 기능 (File Delete, ClassLoading 등) 수행 시 타임아웃을 결정하기 위해 제공하는 시간.<br>
         * 기본값 60s
         */
        SYSTEM_TIMEOUT
            (
                new ParameterBuilder("SYSTEM_TIMEOUT")
                    .addDefaultValue("60000")
            ),

        /** ClassLoader의 유형 */
        SYSTEM_CLASSLOADER_UNIT
            (
                new ParameterBuilder("SYSTEM_CLASSLOADER_UNIT")
                    .addDefaultValue("SERVICE_GROUP")
            ),

        /**
         * REST API 주소를 사용시 서비스 주소와 서비스 값을 구분하기 위한 방식을 지정<br>
         * <br>
         * CAMEL : 카멜케이스 서비스명과 동일하게 구분 / ex) getTest<br>
         * SNAKE : 언더바로 서비스명 구분 / ex) get_test
         */
        SYSTEM_SERVICENAME_CASE
            (
                new ParameterBuilder("SYSTEM_SERVICENAME_CASE")
                    .addDefaultValue("CAMEL")
                    .addValueCandidates(ServiceNameType.class))
        ,

        /** Web Service의 Read Buffer Size(byte) */
        SYSTEM_WEB_READ_BUFFER_SIZE
            (
                new ParameterBuilder("SYSTEM_WEB_READ_BUFFER_SIZE")
                    .addDefaultValue("16384")
            ),

        /** Web Service의 Write Buffer Size(byte) */
        SYSTEM_WEB_WRITE_BUFFER_SIZE
            (
                new ParameterBuilder("SYSTEM_WEB_WRITE_BUFFER_SIZE")
                   .addDefaultValue("16384")
            ),

        /** Web UI<->WAS 간의 파라메터 교환 시 사용될 파라메터의 Charset. Default값은  ISO-8859-1이다. */
        SYSTEM_WEB_PARAMETER_CHARSET
            (
                new ParameterBuilder("SYSTEM_WEB_PARAMETER_CHARSET")
                   .addDefaultValue("ISO-8859-1")
            ),

        /** ProObject시스템에서 사용할 Charset. Default값은 UTF-8이다.  */
        SYSTEM_CHARSET
            (
                new ParameterBuilder("SYSTEM_CHARSET")
                   .addDefaultValue("UTF-8")
            ),

        /** Web Service Header allow 설정 */
        SYSTEM_WEB_ALLOW_HEADER
            (
                new ParameterBuilder("SYSTEM_WEB_ALLOW_HEADER")
            ),

        /** Web Service의 Origin allow 설정 */
        SYSTEM_WEB_ALLOW_ORIGIN
            (
                new ParameterBuilder("SYSTEM_WEB_ALLOW_ORIGIN")
            ),

        /** Web Download Client가 서버에 다운로드 요청시 파일 사이즈 제한(kb) 설정 */
        SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT
            (
                new ParameterBuilder("SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT")
                   .addDefaultValue("1024")
            ),

        /** Web UI에서 Exception 발생 시 Client에서 StackTrace 정보 수신 제외 여부. */
        SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE
            (
                new ParameterBuilder("SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE")
                   .addDefaultValue("false")
                   .addValueCandidates(BOOLEAN_VALUE)
            ),

        /** Sequencer 사용 여부 */
        SYSTEM_SEQUENCER_ENABLE
            (
                new ParameterBuilder("SYSTEM_SEQUENCER_ENABLE")
                    .addDefaultValue("false")
                    .addValueCandidates(BOOLEAN_VALUE)
            ),

        /** Sequencer Data Source명 */
        SYSTEM_SEQUENCER_DATA_SOURCE
            (
                new ParameterBuilder("SYSTEM_SEQUENCER_DATA_SOURCE")
            ),

        /** Sequencer의 Range범위 */
        SYSTEM_SEQUENCER_RANGE
            (
                new ParameterBuilder("SYSTEM_SEQUENCER_RANGE")
            ),

        /** Security 전체설정 */
        SYSTEM_SECURITY_ENABLE
            (
                new ParameterBuilder("SYSTEM_SECURITY_ENABLE")
                    .addDefaultValue("false")
                    .addValueCandidates(BOOLEAN_VALUE)
            ),

        /**
         * IDM 인증 서비스 서버 접속 IP
         */
        SYSTEM_AUTHENTICATION_SERVER_IP
            (
                new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_IP")
                    .addDefaultValue("127.0.0.1")
            ),

        /**
         * IDM 인증 서비스 서버 접속 Port
         */
        SYSTEM_AUTHENTICATION_SERVER_PORT
            (
                new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_PORT")
                    .addDefaultValue("6776")
            ),

        /**
         * IDM 권한 서비스 서버 접속 IP
         */
        SYSTEM_AUTHORIZATION_SERVER_IP
            (
                new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_IP")
                    .addDefaultValue("127.0.0.1")
            ),

        /**
         * IDM 권한 서비스 서버 접속 Port
         */
        SYSTEM_AUTHORIZATION_SERVER_PORT
            (
                new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_PORT")
                    .addDefaultValue("6776")
            ),

        /** 현재 적용된 Module 배포 Version(ProObject Temporary Value) */
        SYSTEM_GLOBAL_DEPLOY_VERSION
            (
                new ParameterBuilder("SYSTEM_GLOBAL_DEPLOY_VERSION")
                    .addDefaultValue("0")
            ),

        /** Deferred 기능 사용 여부 */
        SYSTEM_DEFERRED_STATUS
            (
                new ParameterBuilder("SYSTEM_DEFERRED_STATUS")
                    .addDefaultValue("RUNNING")
            ),

        /** Deferred 최대 적재 Size */
        SYSTEM_DEFERRED_FETCH_SIZE
            (
                new ParameterBuilder("SYSTEM_DEFERRED_FETCH_SIZE")
                    .addDefaultValue("100")
            ),

        /** 수행 스케쥴 시간 */
        SYSTEM_DEFERRED_FLUSH_SCHEDULE_EXPRESSION
            (
                new ParameterBuilder("SYSTEM_DEFERRED_FLUSH_SCHEDULE_EXPRESSION")
                    .addDefaultValue("0 0 * ? * * *")
            ),

        /**
         * DataObject Query Log에 대한 Logging Level 설정
         * <pre>
         * 1) INFO   : Logging 기능 사용
         * 2) CONFIG : Config 설정된 Logger 참조 후 Logging
         * 3) Others : Logging 기능 미사용
         * </pre>
         */
        SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_QUERY_LOGGING")
                    .addDefaultValue("INFO")
                    .addValueCandidates(LOG_LEVEL)
            ),

        /**
         * DataObjectFactory Logging 설정 Logger Level
         */
        SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL")
                .addDefaultValue("CONFIG")
                .addValueCandidates(LOG_LEVEL)
            ),

        /**
         * DataObjectKey와 같이 System에서 사용하는 예약 파라미터를 사용자가 설정할 수 없도록 조건에 맞게 설정해준다.<br><br>
         *
         * 콤마(',')를 구분자로 구분되어 있으며 추가 예약 파라미터를 사용하려면 추가해서 다시 저장을 해주면 된다.<br><br>
         *
         * Default Value : Null String
         */
        SYSTEM_DATAOBJECT_BANNED_PARAMETER
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_BANNED_PARAMETER")
                .addDefaultValue(null)
            ),

        /**
         * 페이징 처리 DataObject의 페이징 사이즈 미설정시 기본 Page Size 설정
         *
         * Default Value : 10
         */
        SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE")
                    .addDefaultValue("10")
            ),

        /**
         * 페이징 처리 DataObject의 최대 수행 Page Row Size 설정<br>
         * 0 설정시 무제한.<br>
         * Default Value : 0
         *
         */
        SYSTEM_DATAOBJECT_MAX_PAGE_SIZE
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_PAGE_SIZE")
                    .addDefaultValue("0")
            ),

        /**
         * 페이징에서 페이징으로 변화될 DataObject의 Select-Query.
         */
        SYSTEM_DATAOBJECT_PAGE_QUERY
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_QUERY")
            ),

        /**
         * Hint 적용
         */
        SYSTEM_DATAOBJECT_PAGE_HINT
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_HINT")
                    .addDefaultValue("")
            ),

        /** Caching 되는 WsObject의 기본 Cache Size 설정 */
        SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE
        (
            new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE")
                .addDefaultValue("5000")
        ),

        /**
         * Rownum 스펙이 설정되지 않은 DataObject의 최대 로우 Size 설정<br>
         * 0 설정시 무제한.<br>
         * Default Value : 0
         */
        SYSTEM_DATAOBJECT_MAX_ROW_SIZE
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_ROW_SIZE")
                    .addDefaultValue("0")
            ),

        /**
         * SYSTEM_DATAOBJECT_MAX_ROW_SIZE로 설정된 최대 rownum을 고정할지 여부를 설정.
         * Default Value : false
         */
        SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE
            (
                new ParameterBuilder("SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE")
                    .addDefaultValue("false")
                    .addValueCandidates(BOOLEAN_VALUE)
            ),

        /**
         * DataObject의 SQL수행시 JDBC Default Fetch Size.<br>
         * 설정값이 없는 Data Source에 한하여 적용.<br>
         * Default Value : 300
         */
        SYSTEM_DATAOBJECT_FETCH_SIZE
        (
            new ParameterBuilder("SYSTEM_DATAOBJECT_FETCH_SIZE")
                .addDefaultValue("300")
        ),

        /**
         * DataObjectCollectionTask의 Execute 시 최대 Batch Size Parameter. <br>
         * Default Value : 0
         */
        SYSTEM_DATAOBJECT_BATCH_MAX_SIZE
        (
            new ParameterBuilder("SYSTEM_DATAOBJECT_BATCH_MAX_SIZE")
                .addDefaultValue("0")
        ),

        /** 2nd 캐시 사용 */
        SYSTEM_DATAOBJECT_SECOND_CACHE
        (
            new ParameterBuilder("SYSTEM_DATAOBJECT_SECOND_CACHE")
            .addDefaultValue("")
        ),

        /** 캐시 사용 여부 */
        SYSTEM_DATAOBJECT_CACHE_ENABLE
        (
            new ParameterBuilder("SYSTEM_DATAOBJECT_CACHE_ENABLE")
            .addDefaultValue("false")
        ),

        /**
         * 숫자형이 정의되어 있는 Message Field 중 Marshal시 Fill 을 수행 할 경우 어떤 값으로 할지 설정<br>
         * zero 혹은 space, 즉 '0' 혹은 ' '으로 할지 설정한다.<br>
         *
         * Default Value : zero
         */
        SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE
        (
            new ParameterBuilder("SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE")
                .addDefaultValue("zero")
                .addValueCandidates("ZERO", "zero", "SPACE", "space")

        ),

        /**
         * 숫자형이 정의되어 있는 Message Field 중 UnMarshal시 Fill 을 수행 할 경우 어떤 값으로 할지 설정<br>
         * zero 혹은 space, 즉 '0' 혹은 ' '으로 할지 설정한다.<br>
         *
         * Default Value : zero
         */
        SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE
        (
            new ParameterBuilder("SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE")
                .addDefaultValue("zero")
                .addValueCandidates("ZERO", "zero", "SPACE", "space")

        ),

        /**
         * File DataObject의 Selet 후 Init 시, Flush 되기 전까지 File에 Append 상태로 둘지 여부를 설정.<br>
         * Append 상태로 둘 경우 해당 File은 OutputStream을 통해 열려 있으며, 별도로 Write되어 있지 않아도, Flush 시 해당 Data가 덧붙여져 Write 된다.
         * Default Value : true
         */
        SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND
        (
            new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND")
                .addDefaultValue("true")
                .addValueCandidates(BOOLEAN_VALUE)
        ),

        /**
         * File DataObject에서 사용할 CharSet명.<br>
         * Default Value : UTF-8
         */
        SYSTEM_FILE_DATAOBJECT_CHARSET
        (
            new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_CHARSET")
                .addDefaultValue("UTF-8")
        ),

        /**
         * Allowed values are given as a data array of "true" and "false", with "false" as the
         * default.
         */
        SYSTEM_MONITORING_MASTER_STANDALONE_MODE
        (
            new ParameterBuilder("SYSTEM_MONITORING_MASTER_STANDALONE_MODE")
                .addDefaultValue("false")
                .addDataArray("true", "false")
        ),

        SYSTEM_MONITORING_LOG_LEVEL
        (
            new ParameterBuilder("SYSTEM_MONITORING_LOG_LEVEL")
                .addDefaultValue("INFO")
        ),

        SYSTEM_CHANNEL_MONITORING_LOG_LEVEL
        (
            new ParameterBuilder("SYSTEM_CHANNEL_MONITORING_LOG_LEVEL")
                .addDefaultValue("INFO")
        ),

        SYSTEM_EVENT_MONITORING_LOG_LEVEL
        (
            new ParameterBuilder("SYSTEM_EVENT_MONITORING_LOG_LEVEL")
                .addDefaultValue("INFO")
        ),

        SYSTEM_SERVICE_MONITORING_LOG_LEVEL
        (
            new ParameterBuilder("SYSTEM_SERVICE_MONITORING_LOG_LEVEL")
                .addDefaultValue("INFO")
        ),

        SYSTEM_TRACE_MONITORING_LOG_LEVEL
        (
            new ParameterBuilder("SYSTEM_TRACE_MONITORING_LOG_LEVEL")
                .addDefaultValue("INFO")
        ),

        /**
         * The key contains {0}. The concrete key is obtained through getKey(String...) with the
         * value that should replace the placeholder.
         */
        SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE
        (
            new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL_TYPE")
                .addDefaultValue("DAY")
        ),

        /**
         * Key with a {0} placeholder, resolved through getKey(String...). The default interval is
         * "1".
         */
        SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL
        (
            new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL")
                .addDefaultValue("1")
        ),

        /**
         * Key with a {0} placeholder, resolved through getKey(String...). The default limit is
         * "-1".
         */
        SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_LIMIT
        (
            new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_LIMIT")
                .addDefaultValue("-1")
        );

        /** Parameter Key */
        private String key;

        /** Default Value */
        private String defaultValue;

        private String[] dataArray;

        private Map<String, String> dataRangeMap;

        /** IValueCandidateSpecifier.POParameter */
        private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;

        /**
         * The builder is built once, when the enum constant is initialised. Key, default value,
         * data array and range map are then cached from that single POParameter.
         */
        SystemParameterKey(ParameterBuilder builder) {
            this.parameter = builder.build();
            this.key = parameter.getKey();
            this.defaultValue = parameter.getDefaultValue();
            this.dataArray = parameter.getDataArray();
            this.dataRangeMap = parameter.getDataRangeMap();
        }

        @Override
        public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
            return parameter;
        }

        /**
         * Parameter Key를 반환한다.
         */
        @Override
        public String getKey() {
            return this.key;
        }

        /**
         * Get Key Value by Args
         */
        @Override
        public String getKey(String... arguments) {
            // The key is used as a MessageFormat pattern, so a key containing {0} gets the first
            // argument substituted in its place. For example,
            // "SYSTEM_{0}_LOG_ASYNCHANDLER_BUFFER_SIZE" with "APP" becomes
            // "SYSTEM_APP_LOG_ASYNCHANDLER_BUFFER_SIZE". A key without placeholders comes back
            // unchanged, and a placeholder with no matching argument is left in the result as the
            // literal "{0}".
            String value = MessageFormat.format(key, (Object[])arguments);
            return value;
        }

        /**
        * Parameter의 Default Value를 반환한다.
        */
        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        /**
         * Parameter에 Default Value가 존재하는지 여부를 반환한다.
         */
        @Override
        public boolean hasDefaultValue() {
            // Only null counts as "no default". An empty-string default, as on SYSTEM_APPLICATION
            // or SYSTEM_DATAOBJECT_PAGE_HINT, still counts as a default.
            if (this.defaultValue != null)
                return true;

            return false;
        }

        @Override
        public String[] getDataArray() {
            return dataArray;
        }

        @Override
        public Map<String, String> getDataRangeMap() {
            return dataRangeMap;
        }

        @Override
        public String getDescription(ParameterKey key) {
            // The bundle is looked up by key.toString(), not by getKey(). For a SystemParameterKey
            // this is the constant name, because the enum does not override toString().
            // SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL is therefore looked up under its constant
            // name, while its key string is "SYSTEM_DATAOBJECT_QUERY_LOGGING".
            return ParameterMessageBundle.getMessage(key.toString());
        }

        @Override
        public String getDescription(ParameterKey key, Locale locale) {
            // Same lookup as the overload above, by the constant name of the given key, with an
            // explicit locale.
            return ParameterMessageBundle.getMessage(key.toString(), locale);
        }
    }

    /**
     * SystemParameter 생성 Method.
     * @param systemParemterPropertiesFilePath System Parameter File Path
     * @return SystemParameter 인스턴스
     * @throws Exception Exception
     */
    public static SystemParameter createSystemParameter(String systemParemterPropertiesFilePath) throws Exception {
        // Every call builds a new instance and replaces the one returned by getSystemParameter().
        // The previous instance is no longer reachable through this class.
        systemParameter = new SystemParameter(systemParemterPropertiesFilePath);
        return systemParameter;
    }

    /**
     * SystemParameter 인스턴스 해제
     */
    public static void releaseSystemParameter() {
        // After release, getSystemParameter() returns null until createSystemParameter or
        // setSystemParameter installs an instance again.
        systemParameter = null;
    }

    /**
     * Lets subclasses in this package hierarchy install their own instance as the shared one
     * without going through the constructor here.
     */
    protected static void setSystemParameter(SystemParameter systemParameter) {
        SystemParameter.systemParameter = systemParameter;
    }

    /**
     * 생성된 SystemParameter 인스턴스 반환
     * @return SystemParameter 인스턴스
     */
    public static SystemParameter getSystemParameter() {
        // Returns null if no instance has been created yet or if it has been released.
        return systemParameter;
    }

    /** System Parameter Path */
    private String systemParameterPath = null;

    /**
     * SystemParameter 생성자
     * @param systemParameterPath Config File Path
     * @throws Exception Exception
     */
    protected SystemParameter(String systemParameterPath) throws Exception {
        super("SYSTEM", systemParameterPath, null, true);
        // The path is kept so that reload() can read the same file again.
        this.systemParameterPath = systemParameterPath;
    }

    /**
     * System Parameter 를 다시 Load 한다.
     */
    public synchronized void reload() {
        try {
            // Clearing first makes entries removed from the file disappear on reload. Opening the
            // file comes after the clear, so if the file cannot be opened the IOException is
            // rethrown unchecked and the parameters stay empty.
            this.clear();
            // Reads from the same path given at construction. The method is synchronized so that
            // two reloads cannot interleave their clear and load steps.
            load(new FileInputStream(new File(systemParameterPath)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * sequencer enable 설정값을 반환한다.
     * @return 시퀀서 사용 여부
     */
    public boolean getSequencerEnable() {
        String value = getProperty(SystemParameterKey.SYSTEM_SEQUENCER_ENABLE);
        // Boolean.parseBoolean returns true only for "true" in any letter case. Any other text,
        // and null, give false rather than an error.
        return Boolean.parseBoolean(value);
    }

    /**
     * sequencer range 설정값을 반환한다.
     * @return 시퀀스 범위
     */
    public long getSequencerRange() {
        String value = getProperty(SystemParameterKey.SYSTEM_SEQUENCER_RANGE);
        // SYSTEM_SEQUENCER_RANGE declares no default. If the lookup yields null or non-numeric
        // text, Long.parseLong throws NumberFormatException.
        return Long.parseLong(value);
    }

    /**
     * sequencer dataSource 설정값을 반환한다.
     * @return 시퀀스 데이터 소스
     */
    public String getSequencerDataSource() {
        String value = getProperty(SystemParameterKey.SYSTEM_SEQUENCER_DATA_SOURCE);
        return value;
    }

    /**
     * strictHotDeployVersionConsistency 설정값을 반환한다.
     *
     * @return 1버전이라도 포함을 시켜줌.
     * @deprecated 더 이상 사용되지 않는다.
     */
    @Deprecated
    public boolean getStrictHotDeployVersionConsistency() {
        String value = getProperty(SystemParameterKey.SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY);
        return Boolean.parseBoolean(value);
    }


    /**
     * Application 설정값을 반환한다.
     * @return 적용할 Application 정보
     */
    public List<String> getApplications() {
        String value = getProperty(SystemParameterKey.SYSTEM_APPLICATION);

        return ProObjectParameterUtil.parseList(value);
    }

    /**
     * logHome 설정값을 반환한다.
     * @return 로 그 홈 위치 정보
     */
    public String getLogHome() {
        // ProObjectPath.getLogHomePath() is passed as the fallback, since SYSTEM_LOG_HOME declares
        // no default of its own.
        String value = getProperty(SystemParameterKey.SYSTEM_LOG_HOME, ProObjectPath.getLogHomePath());
        // Guarantees a trailing separator so that callers can append file names directly. For
        // example, "/logs" becomes "/logs/", and a value that already ends in the separator is
        // returned as is.
        if (!value.endsWith(File.separator))
            value = value + File.separator;
        return value;
    }

    /**
     * Module단위로 AsyncHandler가 사용하는 버퍼의 크기설정<br>.
     * @param module Synchronous AsyncHandler 상태로 사용할 Logger명<br>.
     * @return 크기 바이트 단위
     */
    public int getModuleLogAsyncHandlerBuffersize(Module module) {
        // The logger name is upper-cased before it fills the {0} slot, so a logger name "app"
        // reads the key "SYSTEM_APP_LOG_ASYNCHANDLER_BUFFER_SIZE".
        return getModuleLogAsyncHandlerBuffersize(module.getLoggerName().toUpperCase());
    }

    /**
     * Module단위로 AsyncHandler가 사용하는 버퍼의 크기설정<br>.
     * @param module Synchronous AsyncHandler 상태로 사용할 Logger명<br>.
     * @return 크기 바이트 단위
     */
    public int getModuleLogAsyncHandlerBuffersize(String module) {
        // The module name fills the {0} placeholder of the key. Integer.parseInt throws
        // NumberFormatException if the resolved value is not an integer.
        String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE, module);
        return Integer.parseInt(value);
    }

    /**
     * Class Loader Unit 설정값을 반환한다.
     * @return classLoader Unit 유형
     */
    public String getClassLoaderUnit() {
        String value = getProperty(SystemParameterKey.SYSTEM_CLASSLOADER_UNIT);
        return value;
    }

    /**
     * Timeout 설정값을 반환한다.
     * @return Timeout 설정값 ms
     */
    public long getTimeout() {
        String value = getProperty(SystemParameterKey.SYSTEM_TIMEOUT);
        // The value is in milliseconds. The default 60000 corresponds to 60 seconds, and a
        // non-numeric value makes parseLong throw NumberFormatException.
        return Long.parseLong(value);
    }

    /**
     * REST API 주소를 사용시 서비스 주소와 서비스 값을 구분하기 위한 방식을 지정
     * @return 서비스명 구분 방식
     */
    public String getRestApiServiceRecognitionType() {
        String value = getProperty(SystemParameterKey.SYSTEM_SERVICENAME_CASE);
        return value;
    }

    /**
     * Web Service의 Read Buffer Size 설정값을 반환한다.
     * @return 요청 전문을 읽는 버퍼 크기(byte)
     */
    public int getWebReadBufferSize() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_READ_BUFFER_SIZE);
        // The default is 16384 bytes, which is 16 KB. The same default applies to the write
        // buffer.
        return Integer.parseInt(value);
    }

    /**
     * Web Service의 Write Buffer Size 설정값을 반환한다.
     * @return 요청 전문을 쓰는 버퍼 크기(byte)
     */
    public int getWebWriteBufferSize() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_WRITE_BUFFER_SIZE);
        return Integer.parseInt(value);
    }

    /**
     * Web UI<->WAS 간의 파라메터 교환 시 사용될 파라메터의 Charset. Default값은  ISO-8859-1.
     * @return 파라메터를 쓰기 위한 Charset명
     */
    public String getWebParameterCharset() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_PARAMETER_CHARSET);
        return value;
    }

    /**
     * ProObject System Charset. Default값은 UTF-8.
     * @return 시스템에서 사용하는 기본 캐릭터셋 명
     */
    public String getCharset() {
        String value = getProperty(SystemParameterKey.SYSTEM_CHARSET);
        return value;
    }

    /**
     * Web Service Header allow 설정값을 반환한다.
     * @return 웹 서비스 처리 시 설정할 Allow 값
     */
    public String getWebAllowHeader() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_HEADER);
        return value;
    }

    /**
     * Web Service의 Origin allow 설정값을 반환한다.
     * @return 웹 서비스 처리 시 설정할 Origin allow
     */
    public String getWebAllowOrigin() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_ORIGIN);
        return value;
    }

    /**
     * Web Download Client가 서버에 다운로드 요청시 파일 사이즈 제한(kb)
     * @return 서비스측 다운로드 전송 용량 제한
     */
    public long getWebDownloadFileSizeLimit() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT);
        // The value is in kilobytes, so the default 1024 allows 1024 KB, which is 1 MB.
        return Long.parseLong(value);
    }

    /**
     * Web UI에서 Exception 발생 시 Client에서 StackTrace 정보 수신 제외 여부
     * @return Exception발생시 StacktraceData 전송 제외 여부
     */
    public boolean getWebResponseExceptionStrackeTraceExclude() {
        String value = getProperty(SystemParameterKey.SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE);
        return Boolean.parseBoolean(value);
    }

    /**
     * 현재 적용된 Module 배포 Version을 반환한다.(ProObject Temporary Value)
     * @return 글로벌 버전
     */
    public long getGlobalDeployVersion() {
        String value = getProperty(SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION);
        // The default is "0". The value is parsed as a long, so a non-numeric value throws
        // NumberFormatException.
        return Long.parseLong(value);
    }

    /**
     * SystemParameter 내의 Security 전체 설정 key 반환
     * @return 접근 권한 여부
     */
    public boolean getSecurityEnabled() {
        String value = getProperty(SystemParameterKey.SYSTEM_SECURITY_ENABLE);
        return Boolean.parseBoolean(value);
    }

    /**
     * IDM 인증 서비스 서버 접속 IP
     *
     * @return IDM 인증 서비스 서버 IP
     */
    public String getAuthenticationServerIp() {
        String value = getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_IP);
        return value;
    }

    /**
     * IDM 인증 서비스 서버 접속 Port
     *
     * @return IDM 인증 서비스 서버 Port
     */
    public int getAuthenticationServerPort() {
        String value = getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_PORT);
        // The default port is 6776. A non-numeric value makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * IDM 권한 서비스 서버 접속 IP
     *
     * @return IDM 권한 서비스 서버 IP
     */
    public String getAuthorizationServerIp() {
        String value = getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_IP);
        return value;
    }

    /**
     * IDM 권한 서비스 서버 접속 Port
     *
     * @return IDM 권한 서비스 서버 Port
     */
    public int getAuthorizationServerPort() {
        String value = getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_PORT);
        // The default port is 6776, the same default as the authentication server port.
        return Integer.parseInt(value);
    }

    /**
     * System 차원의 Image 로깅 설정
     * @return System 차원의 Image 로깅 설정
     */
    public boolean getSystemImageLogging() {
        // This setting has no SystemParameterKey constant. It is read by its literal name, with
        // "false" passed as the fallback.
        String value = getProperty("SYSTEM_IMAGE_LOGGING", "false");
        return Boolean.parseBoolean(value);
    }

    /**
     * DataObject Query Log에 대한 Logging Level 설정
     * <pre>
     * 1) INFO   : Logging 기능 사용
     * 2) CONFIG : Config 설정된 Logger 참조 후 Logging
     * 3) Others : Logging 기능 미사용
     * </pre>
     *
     * @return Query Log에 대한 logging수준
     */
    public String getDataObjectQueryLoggingLevel() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL);
        return value;
    }

    /**
     * DataObjectFactory의 Config log 추가 설정.
     *
     * @return config의 log
     */
    public String getDataObjectFactoryConfigLoggerLevel() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL);
        return value;
    }

    /**
     * DataObject내에서 사용자가 사용할 수 없는 System 예약 파라미터를 반환한다.
     * @return 내부에서 사용하는 예약 파라미터 목록
     */
    public List<String> getDataObjectBannedParameter() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_BANNED_PARAMETER);
        // The default value of this key is null, so the method returns null, not an empty list,
        // when no value is set. Callers must check for null.
        List<String> results = null;
        if (value != null) {
            // Each piece is kept as split, with no trimming, so "A, B" yields "A" and " B". split
            // drops trailing empty pieces: "A,B," gives two entries, while an empty value gives a
            // single empty string. The copy into an ArrayList lets callers add or remove entries,
            // which the fixed-size Arrays.asList view would reject.
            results = new ArrayList<>(Arrays.asList(value.split(",")));
        }
        return results;
    }

    /**
     * 페이징 처리기능을 수행하는 Collection 또는 MultiRowObject의 기본 패이징 처리 로우의 Size를 반환한다.
     * @return Default 페이지 당 row size
     */
    public int getDataObjectPageSize() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE);
        // The default page size is 10 rows, used when a paging DataObject has no page size of its
        // own.
        return Integer.parseInt(value);
    }

    /**
     * 페이징 처리기능을 수행하는 Collection 또는 MultiRowObject의 페이지 당 최대 Row Size를 반환한다. 0은 무제한.
     * @return Default 최대 페이지 당 row size
     */
    public int getDataObjectPageMaxSize() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_MAX_PAGE_SIZE);
        // 0, the default, means there is no maximum page row size.
        return Integer.parseInt(value);
    }

    /**
     * 페이징으로 변화될 DataObject의 Select-Query 지정값을 반환한다.
     *
     * @return 변환 대상 Select_Query
     */
    public String getDataObjectPageQuery() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_QUERY);
        return value;
    }

    /**
     *
     * @return hint
     */
    public String getDataObjectPageHint() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_HINT);
        return value;
    }

    /**
     * Caching 되는 WsObject의 Caching시 최대 Cache Size를 반환한다.
     * @return WsObject 최대 Cache Size
     */
    public int getDataObjectCacheSize() {
        String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE);
        // The default cache size is 5000. A non-numeric value makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(value);
    }
}
