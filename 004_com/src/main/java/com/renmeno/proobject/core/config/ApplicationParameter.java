package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.dataobject.DatabaseProvider;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Class ApplicationParameter.
 */
public class ApplicationParameter extends ProObjectParameter {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -6398287252354048390L;

    /** The name of the application parameter file. */
    public static final String FILENAME = "application.properties";

    /**
     * The Enum ApplicationParameterKey.
     */
    public enum ApplicationParameterKey implements ParameterKey {

        /** The application deprecated. */
        @Deprecated
        APPLICATION_DEPRECATED(new ParameterBuilder("APPLICATION_DEPRECATED")),

        /** The application changed. */
        @Changed(recommend = "RECOMMEND_PROPERTY")
        APPLICATION_CHANGED(new ParameterBuilder("APPLICATION_CHANGED")),

        /** The application data array right. */
        APPLICATION_DATA_ARRAY_RIGHT(new ParameterBuilder("APPLICATION_DATA_ARRAY_RIGHT").addDataArray(new String[] { "A", "B", "C" })),

        /** The application data range right. */
        APPLICATION_DATA_RANGE_RIGHT(new ParameterBuilder("APPLICATION_DATA_RANGE_RIGHT").addDataRange("10", "100", "10")),

        /** The application hidden. */
        APPLICATION_HIDDEN(new ParameterBuilder("APPLICATION_HIDDEN").addHiddenKey(true)),

        /** The application log level. */
        APPLICATION_LOG_LEVEL(new ParameterBuilder("APPLICATION_LOG_LEVEL").addDefaultValue("INFO")),

        /** The application log debug enable. */
        APPLICATION_LOG_DEBUG_ENABLE(new ParameterBuilder("APPLICATION_LOG_DEBUG_ENABLE").addDefaultValue("false")),

        /** The application log encoding. */
        APPLICATION_LOG_ENCODING(new ParameterBuilder("APPLICATION_LOG_ENCODING").addDefaultValue("UTF-8")),

        /** The application log filehandler interval type. */
        APPLICATION_LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_INTERVAL_TYPE")
                .addDefaultValue("DAY")),

        /** The application log filehandler interval. */
        APPLICATION_LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_INTERVAL").addDefaultValue("1")),

        /** The application log filehandler limit. */
        APPLICATION_LOG_FILEHANDLER_LIMIT(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_LIMIT").addDefaultValue("-1")),

        /** The application log filehandler removal period type. */
        APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE")
                .addDefaultValue("DAY")),

        /** The application log filehandler removal period. */
        APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD")
                .addDefaultValue("1")),

        /** The application log filehandler date format. */
        APPLICATION_LOG_FILEHANDLER_DATE_FORMAT(new ParameterBuilder("APPLICATION_LOG_FILEHANDLER_DATE_FORMAT")),

        /** The application execute shell before log. */
        APPLICATION_EXECUTE_SHELL_BEFORE_LOG(new ParameterBuilder("APPLICATION_EXECUTE_SHELL_BEFORE_LOG")),

        /** The application execute shell after log. */
        APPLICATION_EXECUTE_SHELL_AFTER_LOG(new ParameterBuilder("APPLICATION_EXECUTE_SHELL_AFTER_LOG")),

        /** The application service group. */
        APPLICATION_SERVICEGROUP(new ParameterBuilder("APPLICATION_SERVICEGROUP").addDefaultValue("")),

        /** The application worker thread priority. */
        APPLICATION_WORKER_THREAD_PRIORITY(new ParameterBuilder("APPLICATION_WORKER_THREAD_PRIORITY")),

        /** The application timeout. */
        APPLICATION_TIMEOUT(new ParameterBuilder("APPLICATION_TIMEOUT")),

        /** The application message bundle enable. */
        APPLICATION_MESSAGE_BUNDLE_ENABLE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_ENABLE")),

        /** The application message bundle locale. */
        APPLICATION_MESSAGE_BUNDLE_LOCALE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_LOCALE")),

        /** The application message bundle datasource. */
        APPLICATION_MESSAGE_BUNDLE_DATASOURCE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_DATASOURCE")),

        /** The application message bundle table. */
        APPLICATION_MESSAGE_BUNDLE_TABLE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_TABLE")),

        /** The application message bundle schema. */
        APPLICATION_MESSAGE_BUNDLE_SCHEMA(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_SCHEMA").addDefaultValue("")),

        /** The application imagelog sync transaction enable. */
        APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE")
                .addDefaultValue("false")),

        /** The application imagelog datasource. */
        APPLICATION_IMAGELOG_DATASOURCE(new ParameterBuilder("APPLICATION_IMAGELOG_DATASOURCE")),

        /** The application imagelog enable. */
        APPLICATION_IMAGELOG_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_ENABLE").addDefaultValue("false")),

        /** The application imagelog before preprocessor. */
        APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR")
                .addDefaultValue("false")),

        /** The application imagelog before postprocessor. */
        APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR")
                .addDefaultValue("false")),

        /** The application imagelog servicegroup. */
        APPLICATION_IMAGELOG_SERVICEGROUP(new ParameterBuilder("APPLICATION_IMAGELOG_SERVICEGROUP")),

        /** The application security enable. */
        APPLICATION_SECURITY_ENABLE(new ParameterBuilder("APPLICATION_SECURITY_ENABLE").addDefaultValue("false")),

        /** The application authentication server ip. */
        APPLICATION_AUTHENTICATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_IP")
                .addDefaultValue("127.0.0.1")),

        /** The application authentication server port. */
        APPLICATION_AUTHENTICATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_PORT")
                .addDefaultValue("6776")),

        /** The application authorization server ip. */
        APPLICATION_AUTHORIZATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_IP")
                .addDefaultValue("127.0.0.1")),

        /** The application authorization server port. */
        APPLICATION_AUTHORIZATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_PORT")
                .addDefaultValue("6776")),

        /** The application permission checker server ip. */
        APPLICATION_PERMISSION_CHECKER_SERVER_IP(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_IP")
                .addDefaultValue("127.0.0.1")),

        /** The application permission checker server port. */
        APPLICATION_PERMISSION_CHECKER_SERVER_PORT(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_PORT")
                .addDefaultValue("6776")),

        /** The application authorization service resource. */
        APPLICATION_AUTHORIZATION_SERVICE_RESOURCE(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_RESOURCE")
                .addDefaultValue("${svc_name}")),

        /** The application authorization service action. */
        APPLICATION_AUTHORIZATION_SERVICE_ACTION(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_ACTION")
                .addDefaultValue("SERVICE_EXECUTE")),

        /** The application deferred service datasource. */
        APPLICATION_DEFERRED_SERVICE_DATASOURCE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_DATASOURCE")),

        /** The application deferred service database provider. */
        APPLICATION_DEFERRED_SERVICE_DATABASE_PROVIDER(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_DATABASE_PROVIDER")
                .addDefaultValue("TIBERO")),

        /** The application deferred service message factory type. */
        APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE")
                .addDefaultValue("SERIALIZE")),

        /** The application deferred service fetch server. */
        APPLICATION_DEFERRED_SERVICE_FETCH_SERVER(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_SERVER")
                .addDefaultValue("false")),

        /** The application deferred service fetch period. */
        APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD")
                .addDefaultValue("60000")),

        /** The application deferred service requesters. */
        APPLICATION_DEFERRED_SERVICE_REQUESTERS(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_REQUESTERS")),

        /** The application deferred service executors. */
        APPLICATION_DEFERRED_SERVICE_EXECUTORS(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_{0}_EXECUTORS")),

        /** The application deferred service async store buffersize. */
        APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE")
                .addDefaultValue("2048")),

        /** The application deferred service executor server. */
        APPLICATION_DEFERRED_SERVICE_EXECUTOR_SERVER(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_EXECUTOR_SERVER")
                .addDefaultValue("false")),

        /** The application deferred service executor period. */
        APPLICATION_DEFERRED_SERVICE_EXECUTOR_PERIOD(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_EXECUTOR_PERIOD")
                .addDefaultValue("60000")),

        /** The application sequencer datasource. */
        APPLICATION_SEQUENCER_DATASOURCE(new ParameterBuilder("APPLICATION_SEQUENCER_DATASOURCE")),

        /** The application sequencer enable. */
        APPLICATION_SEQUENCER_ENABLE(new ParameterBuilder("APPLICATION_SEQUENCER_ENABLE").addDefaultValue("false")),

        /** The application sequencer id. */
        APPLICATION_SEQUENCER_ID(new ParameterBuilder("APPLICATION_SEQUENCER_ID")),

        /** The application map n collection length limit. */
        APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT")),

        /** The application map n collection limit enable. */
        APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE")
                .addDefaultValue("false")), ;

        /** The key. */
        private String key;

        /** The default value. */
        private String defaultValue;

        /** The data array. */
        private String[] dataArray;

        /** The data range map. */
        private Map<String, String> dataRangeMap;

        /** The builder. */
        private ParameterBuilder builder;

        /**
         * Instantiates a new application parameter key.
         *
         * @param builder the builder
         */
        private ApplicationParameterKey(ParameterBuilder builder) {
            // Key, default, data array and range map are read from the builder once, when the enum
            // constant is built. The builder itself is kept so getParameterBuilder returns that
            // same builder instance.
            this.key = builder.getKey();
            this.defaultValue = builder.getDefaultValue();
            this.dataArray = builder.getDataArray();
            this.dataRangeMap = builder.getDataRangeMap();
            this.builder = builder;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getKey() {
            return key;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getKey(String... arguments) {
            // The key is used as a MessageFormat pattern, so each {0} takes the matching argument.
            // With "srv1" the executors key "APPLICATION_DEFERRED_SERVICE_{0}_EXECUTORS" becomes
            // "APPLICATION_DEFERRED_SERVICE_srv1_EXECUTORS". Extra arguments are ignored, and a
            // placeholder with no argument stays as literal "{0}". A single quote or brace in a
            // key would be read as MessageFormat syntax, not as text.
            String value = MessageFormat.format(this.key, (Object[]) arguments);
            return value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean hasDefaultValue() {
            // Only a null default counts as missing. An empty string default, as on
            // APPLICATION_SERVICEGROUP and APPLICATION_MESSAGE_BUNDLE_SCHEMA, still counts as
            // having a default.
            return defaultValue != null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDescription(ParameterKey key) {
            // The description is looked up by the enum constant name of the given key, not by its
            // property string. For APPLICATION_DEFERRED_SERVICE_EXECUTORS the lookup uses the
            // constant name, not the {0} pattern. The key passed in is used, not this constant.
            return ParameterMessageBundle.getMessage(key.toString());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getDescription(ParameterKey key, Locale locale) {
            // Same lookup as the overload above, but for the given locale.
            return ParameterMessageBundle.getMessage(key.toString(), locale);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String[] getDataArray() {
            return this.dataArray;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Map<String, String> getDataRangeMap() {
            return this.dataRangeMap;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ParameterBuilder getParameterBuilder() {
            return builder;
        }
    }

    /** The application parameter. */
    private static CopyOnWriteMap<String, ApplicationParameter> applicationParameter = new CopyOnWriteMap<String, ApplicationParameter>();

    /** The service groups. */
    private CopyOnWriteMap<String, ServiceGroupParameter> serviceGroups = new CopyOnWriteMap<String, ServiceGroupParameter>();

    /**
     * Adds the application parameter.
     *
     * @param applicationName the application name
     * @param parameter the parameter
     * @return the application parameter
     */
    public static ApplicationParameter addApplicationParameter(String applicationName, ApplicationParameter parameter) {
        // An existing entry under the same application name is replaced. The argument is returned
        // so the call can be chained.
        applicationParameter.put(applicationName, parameter);
        return parameter;
    }

    /**
     * Removes the application parameter.
     *
     * @param applicationName the application name
     */
    public static void removeApplicationParameter(String applicationName) {
        applicationParameter.remove(applicationName);

        // The registry is checked right after the removal, so removing the last application takes
        // this branch.
        if (applicationParameter.size() == 0) {
            applicationParameter = new CopyOnWriteMap<String, ApplicationParameter>();
        }
    }

    /**
     * Gets the parameter.
     *
     * @param applicationName the application name
     * @return the parameter
     */
    public static ApplicationParameter getParameter(String applicationName) {
        // Returns null when no parameter was added under this application name.
        ApplicationParameter parameter = applicationParameter.get(applicationName);
        return parameter;
    }

    /**
     * Instantiates a new application parameter.
     */
    public ApplicationParameter() {

    }

    /**
     * Instantiates a new application parameter.
     *
     * @param parameterPath the parameter path
     */
    public ApplicationParameter(String parameterPath) {
        super(parameterPath);
    }

    /**
     * Gets the service group parameter.
     *
     * @param serviceGroupName
     *            the service group name
     * @return the service group parameter
     */
    public ServiceGroupParameter getServiceGroupParameter(String serviceGroupName) {
        // Returns null for a service group that was never registered or has been unregistered.
        return serviceGroups.get(serviceGroupName);
    }

    /**
     * Register service group parameter.
     *
     * @param serviceGroupName the service group name
     * @param parameter the parameter
     */
    public void registerServiceGroupParameter(String serviceGroupName, ServiceGroupParameter parameter) {
        // Registering under a name already present replaces the earlier parameter for that service
        // group.
        serviceGroups.put(serviceGroupName, parameter);
    }

    /**
     * Unregister service group parameter.
     *
     * @param groupName
     *            the group name
     */
    public void unregisterServiceGroupParameter(String groupName) {
        // Removing a name that is not registered leaves the map unchanged.
        serviceGroups.remove(groupName);
    }

    /**
     * Gets the service groups.
     *
     * @return the service groups
     */
    public List<String> getServiceGroups() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_SERVICEGROUP);
        // The key defaults to the empty string, so parseList is given "" rather than null when
        // nothing is configured.
        return ProObjectParameterUtil.parseList(value);
    }

    /**
     * Gets the worker thread priority.
     *
     * @return the worker thread priority
     */
    public Integer getWorkerThreadPriority() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_WORKER_THREAD_PRIORITY);

        if (value == null) {
            return null;
        }

        // The key has no default, so null means "not configured" and is passed on rather than
        // parsed. A value that is set but not numeric throws NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * Gets the timeout.
     *
     * @return the timeout
     */
    public Long getTimeout() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_TIMEOUT);
        // Null, meaning "not configured", is returned as is. Any other value must parse as a long
        // or NumberFormatException is thrown.
        return (value == null) ? null : Long.parseLong(value);
    }

    /**
     * Gets the log level.
     *
     * @return the log level
     */
    public String getLogLevel() {
        // The system-wide log level is passed as the fallback for this key. The result is
        // upper-cased, so "info" and "INFO" both give "INFO".
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_LEVEL, SystemParameter
                .getSystemParameter().getLogLevel());
        return value.toUpperCase();
    }

    /**
     * Gets the log debug enable.
     *
     * @return the true if log debug enable or false if not.
     */
    public boolean getLogDebugEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_DEBUG_ENABLE);
        // parseBoolean returns true only for "true", ignoring case. Anything else, including "yes"
        // or "1", is false, which matches the "false" default.
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the log encoding type.
     *
     * @return the log encoding type
     */
    public String getLogEncoding() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_ENCODING);
        return value;
    }

    /**
     * Gets the log file handler interval type.
     *
     * @return the log file handler interval type
     */
    public String getLogFileHandlerIntervalType() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_INTERVAL_TYPE);
        // Upper-casing lets "day" in the file match the default form "DAY".
        return value.toUpperCase();
    }

    /**
     * Gets the interval value of log file handler.
     *
     * @return the log file handler interval
     */
    public int getLogFileHandlerInterval() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_INTERVAL);
        // The default "1" applies when the key is unset. Non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * Gets the log file handler limit.
     *
     * @return the log file handler limit
     */
    public int getLogFileHandlerLimit() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_LIMIT);
        // The default "-1" parses to a negative int. Callers must allow this value.
        return Integer.parseInt(value);
    }

    /**
     * Gets the log file handler removal interval type
     *
     * @return The log file handler removal interval type.
     */
    public String getLogFileHandlerRemovalPeriodType() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE);
        // Upper-cased like the interval type, so "day" and "DAY" are treated the same.
        return value.toUpperCase();
    }

    /**
     * Gets the interval value of log file handler for removing old log.
     *
     * @return the log file handler removal interval
     */
    public int getLogFileHandlerRemovalPeriod() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_REMOVAL_PERIOD);
        // The default "1" applies when the key is unset. Non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * Gets the log file handler date format.
     *
     * @return the log file handler date format
     */
    public String getLogFileHandlerDateFormat() {
        // No arguments are given, so the key is used without placeholder substitution. The key has
        // no default and may return null.
        String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_LOG_FILEHANDLER_DATE_FORMAT);
        return value;
    }

    /**
     * Gets the shell script executed before log.
     *
     * @return the execute shell before log
     */
    public String getExecuteShellBeforeLog() {
        // Not defaulted. Null means no shell command is configured to run before logging.
        String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_EXECUTE_SHELL_BEFORE_LOG);
        return value;
    }

    /**
     * Gets the executes shell script when after log.
     *
     * @return the execute shell when after log
     */
    public String getExecuteShellAfterLog() {
        // Not defaulted. Null means no shell command is configured to run after logging.
        String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_EXECUTE_SHELL_AFTER_LOG);
        return value;
    }

    /**
     * Gets the message bundle enable.
     *
     * @return the message bundle enable
     */
    public boolean getMessageBundleEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_ENABLE);
        // The key has no default. parseBoolean gives true only for "true" in any letter case, so
        // an unset key or any other text reads as false.
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the message bundle locale.
     *
     * @return the message bundle locale
     */
    public String getMessageBundleLocale() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_LOCALE);
        return value;
    }

    /**
     * Gets the message bundle data source.
     *
     * @return the message bundle data source
     */
    public String getMessageBundleDataSource() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_DATASOURCE);
        return value;
    }

    /**
     * Gets the message bundle table name.
     *
     * @return the message bundle table name
     */
    public String getMessageBundleTableName() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_TABLE);
        return value;
    }

    /**
     * Gets the message bundle schema name.
     *
     * @return the message bundle schema name
     */
    public String getMessageBundleSchemaName() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_SCHEMA);
        return value;
    }

    /**
     * Gets the synchronized image log transaction enable which determines a value of an
     * imagelog transaction parameter.
     *
     * @return the boolean value of a synchronized image log transaction parameter
     */
    public boolean getSyncImageLogTransactionEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE);
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the image log enable.
     *
     * @return the image log enable
     */
    public boolean getImageLogEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_ENABLE);
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the application image log before preprocessor.
     *
     * @return the application image log before preprocessor
     */
    public boolean getApplicationImageLogBeforePreProcessor() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR);
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the application image log before postprocessor.
     *
     * @return the application image log before postprocessor
     */
    public boolean getApplicationImageLogBeforePostProcessor() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR);
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the image log data source.
     *
     * @return the image log data source
     */
    public String getImageLogDataSource() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_DATASOURCE);
        return value;
    }

    /**
     * Gets the image log service group.
     *
     * @return the image log service group
     */
    public List<String> getImageLogServiceGroup() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SERVICEGROUP);

        // This key has no default, so null is returned to tell "not configured" apart from a
        // configured list.
        if (value == null) {
            return null;
        }

        List<String> serviceGroups = ProObjectParameterUtil.parseList(value);
        return serviceGroups;
    }

    /**
     * Gets The Security Enabled
     *
     * @return The security enabled
     */
    public boolean getSecurityEnabled() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_ENABLE);
        return Boolean.parseBoolean(value);
    }

    /**
     * Gets the authentication server IP.
     *
     * @return the authentication server IP
     */
    public String getAuthenticationServerIp() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_IP);
        return value;
    }

    /**
     * Gets the authentication server port.
     *
     * @return the authentication server port
     */
    public int getAuthenticationServerPort() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_PORT);
        // The default "6776" gives port 6776 when unset. Text that is not an int throws
        // NumberFormatException.
        return Integer.parseInt(value);
    }

    /**
     * Gets the authorization server IP.
     *
     * @return the authorization server IP
     */
    public String getAuthorizationServerIp() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_IP);
        return value;
    }

    /**
     * Gets the authorization server port.
     *
     * @return the authorization server port
     */
    public int getAuthorizationServerPort() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_PORT);
        // The default "6776" is shared with the other server ports.
        return Integer.parseInt(value);
    }

    /**
     * Gets the permission checker server IP.
     *
     * @return the permission checker server IP
     */
    public String getPermissionCheckerServerIp() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_IP);
        return value;
    }

    /**
     * Gets the permission checker server port.
     *
     * @return the permission checker server port
     */
    public int getPermissionCheckerServerPort() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_PORT);
        // The default "6776" is shared with the authentication and authorization ports.
        return Integer.parseInt(value);
    }

    /**
     * Gets the authorization service resource.
     *
     * @return the authorization service resource
     */
    public String getAuthorizationServiceResource() {
        // The default "${svc_name}" is returned with the placeholder unexpanded. Filling it in is
        // left to the caller.
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_RESOURCE);
        return value;
    }

    /**
     * Gets the authorization service action.
     *
     * @return the authorization service action
     */
    public String getAuthorizationServiceAction() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_ACTION);
        return value;
    }

    /**
     * Gets the deferred service datasource name.
     *
     * @return the deferred service datasource name
     */
    public String getDeferredServiceDataSource() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_DATASOURCE);
        return value;
    }

    /**
     * Gets the deferred service database provider.
     *
     * @return the deferred service database provider
     */
    public DatabaseProvider getDeferredServiceDatabaseProvider() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_DATABASE_PROVIDER);

        // The stored name is upper-cased before the enum lookup, so "tibero" matches the same
        // constant as the default "TIBERO". A name that matches no DatabaseProvider constant makes
        // valueOf throw IllegalArgumentException.
        return DatabaseProvider.valueOf(value.toUpperCase());
    }

    /**
     * Gets the deferred service message factory type.
     *
     * @return the deferred service message factory type
     */
    public String getDeferredServiceMessageFactoryType() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE);

        return value;
    }

    /**
     * Checks if the deferred service is the fetch server.
     *
     * @return the boolean value of the deferred service is the fetch server
     */
    public boolean isDeferredServiceFetchServer() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_SERVER);
        // Boolean.valueOf(String) follows the same rule as parseBoolean, and the result is unboxed
        // to the primitive return type.
        return Boolean.valueOf(value);
    }

    /**
     * Gets the deferred service fetch period.
     *
     * @return the deferred service fetch period
     */
    public Long getDeferredServiceFetchPeriod() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD);
        // The default "60000" is parsed as a Long. A configured value must be a valid long.
        return Long.valueOf(value);
    }

    /**
     * Gets the deferred service requesters.
     *
     * @return the deferred service requesters
     */
    public List<String> getDeferredServiceRequesters() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_REQUESTERS);

        // This key has no default, so parseList can be given null here.
        List<String> servers = ProObjectParameterUtil.parseList(value);

        return servers;
    }

    /**
     * Gets the deferred service executors.
     *
     * @param serverName the server name
     * @return the deferred service executors
     */
    public String getDeferredServiceExecutors(String serverName) {
        // The server name fills the {0} slot of the executors key, so each server has its own
        // property. The key has no default, so an unset server gives null.
        String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTORS,
                serverName);

        if (value != null) {
            // Colons become commas, so "a:b:c" is returned as "a,b,c". The null check is needed
            // because the key has no default and replace cannot be called on null.
            value = value.replace(":", ",");
        }

        return value;
    }

    /**
     * Gets the deferred service async store buffer size.
     *
     * @return the deferred service async store buffer size
     */
    public int getDeferredServiceAsyncStoreBufferSize() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE);
        // The default "2048" is parsed with Integer.valueOf and unboxed to int. Non-numeric text
        // throws NumberFormatException.
        return Integer.valueOf(value);
    }

    /**
     * Checks if the deferred service is the executor server.
     *
     * @return the boolean value of the deferred service is the executor server
     */
    public boolean isDeferredServiceExecutorServer() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTOR_SERVER);
        return Boolean.valueOf(value);
    }

    /**
     * Gets the deferred service executor period.
     *
     * @return the deferred service executor period
     */
    public long getDeferredServiceExecutorPeriod() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTOR_PERIOD);
        // The default "60000" is parsed with Long.valueOf and unboxed to the primitive long return
        // type.
        return Long.valueOf(value);
    }

    /**
     * Gets the sequencer datasource name.
     *
     * @return the sequencer datasource name
     */
    public String getSequencerDataSource() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_DATASOURCE);
        return value;
    }

    /**
     * Gets the sequencer enable.
     *
     * @return the sequencer enable
     */
    public String getSequencerEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ENABLE);
        // The raw string is returned without boolean parsing, so callers see the default "false"
        // or whatever text is configured.
        return value;
    }

    /**
     * Gets the sequencer id.
     *
     * @return the sequencer id
     */
    public String getSequencerId() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ID);
        return value;
    }
    
    
    /**
     * Gets the application map collection length limit enabled
     *
     * @return map collection length limit enabled
     */
    public boolean getApplicationMapNCollectionLengthLimitEnable() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE);
        // Only "true", ignoring case, enables the limit. This flag and the length limit are
        // separate keys, so the limit may be unset while the flag is on.
        return Boolean.valueOf(value);
    }    
    

    /**
     * Gets the application map collection length limit
     *
     * @return map collection length limit
     */
    public Long getApplicationMapNCollectionLengthLimit() {
        String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT);
        // This key has no default, so it must be set before this is called. Long.valueOf throws
        // NumberFormatException on null or on non-numeric text.
        return Long.valueOf(value);
    }
}
