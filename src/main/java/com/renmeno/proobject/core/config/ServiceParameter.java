/*
 * Resolves the settings of one service inside a service group. The nested enum declares each
 * service key as a template such as "SERVICE_{0}_TIMEOUT", where the service name fills {0}. An
 * instance holds its group and the upper-cased service name and reads every value from the group's
 * store, so it has no properties of its own. Most getters return the service-specific value when
 * one is found and otherwise the group's own setting. The static lookups find the group first and
 * then ask it for the service's instance.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.service.ServiceName;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

public class ServiceParameter extends LoggableParameter {
    private static final long serialVersionUID = -2794415810909299997L;

    /**
     * Each constant builds its parameter once, when the enum is initialised, and caches the built
     * key, default, value candidates and range for the accessors below.
     */
    public enum ServiceParameterKey implements ProObjectParameter.ParameterKey {
        @Deprecated
        SERVICE_TEST_DEPRECATED(new ParameterBuilder("SERVICE_{0}_TEST_DEPRECATED").addVarType(ParameterBuilder.VarType.SERVICE)),
        @Changed(recommend = "RECOMMEND_PROPERTY")
        SERVICE_TEST_CHANGED(new ParameterBuilder("SERVICE_{0}_TEST_CHANGED").addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_TEST_DATA_ARRAY_RIGHT(new ParameterBuilder("SERVICE_{0}_TEST_DATA_ARRAY_RIGHT")
                .addValueCandidates("A", "B", "C").addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_TEST_DATA_RANGE_RIGHT(new ParameterBuilder("SERVICE_{0}_TEST_DATA_RANGE_RIGHT")
                .addDataRange("10", "100", "10").addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_TEST_HIDDEN(new ParameterBuilder("SERVICE_{0}_TEST_HIDDEN").addHiddenKey(true)
                .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_TIMEOUT(new ParameterBuilder("SERVICE_{0}_TIMEOUT").addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_LOG_DEBUG_ENABLE(new ParameterBuilder("SERVICE_{0}_LOG_DEBUG_ENABLE").addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_MONITORING_LEVEL(new ParameterBuilder("SERVICE_{0}_MONITORING_LEVEL")
                .addDefaultValue("0").addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_IMAGELOG_ENABLE(new ParameterBuilder("SERVICE_{0}_IMAGELOG_ENABLE").addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_SEQUENCER_ID(new ParameterBuilder("SERVICE_{0}_SEQUENCER_ID").addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_WORKER_THREAD_PRIORITY(new ParameterBuilder("SERVICE_{0}_WORKER_THREAD_PRIORITY")
                .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK(
                new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK")
                        .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK(
                new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK").addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_DATAOBJECTFACTORY_QUERY_TIMEOUT(
                new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_QUERY_TIMEOUT").addVarType(ParameterBuilder.VarType.SERVICE));

        private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;

        private String key;
        private String defaultValue;
        private String[] dataArray;
        private Map<String, String> dataRangeMap;

        private ServiceParameterKey(ParameterBuilder builder) {
            this.parameter = builder.build();

            this.key = parameter.getKey();
            this.defaultValue = parameter.getDefaultValue();
            this.dataArray = parameter.getDataArray();
            this.dataRangeMap = parameter.getDataRangeMap();
        }

        @Override
        public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() { return this.parameter; }

        @Override
        public String getKey() { return this.key; }

        /**
         * Fills the template with MessageFormat, so SERVICE_TIMEOUT with "ORDER" gives
         * "SERVICE_ORDER_TIMEOUT".
         */
        @Override
        public String getKey(String... args) { String s = MessageFormat.format(key, (Object[]) args); return s; }

        @Override
        public String getDefaultValue() { return this.defaultValue; }

        @Override
        public boolean hasDefaultValue() { return this.defaultValue != null; }

        @Override
        public String[] getDataArray() { return this.dataArray; }

        @Override
        public Map<String, String> getDataRangeMap() { return this.dataRangeMap; }

        /**
         * The message key is the key's toString, which for these constants is the constant name,
         * such as SERVICE_TIMEOUT, since the enum does not override it.
         */
        @Override
        public String getDescription(ProObjectParameter.ParameterKey key) { return ParameterMessageBundle.getMessage(key.toString()); }

        @Override
        public String getDescription(ProObjectParameter.ParameterKey key, Locale locale) { return ParameterMessageBundle.getMessage(key.toString(), locale); }
    }

    public static ServiceParameter getParameter(ServiceName serviceName) throws Exception {
        return getParameter(serviceName.getApplicationName(), serviceName.getServiceGroupName(),
                serviceName.getServiceName());
    }

    /**
     * Returns null when no group is found for the application and group names. The service name is
     * upper-cased, matching the constructor, so "order" and "ORDER" resolve to the same instance.
     */
    public static ServiceParameter getParameter(String applicationName, String serviceGroupName, String serviceName) throws Exception {
        ServiceGroupParameter groupParameter =
                ServiceGroupParameter.getServiceGroupParameter(applicationName, serviceGroupName);

        if (groupParameter != null) {
            return groupParameter.getServiceParameter(serviceName.toUpperCase());
        }

        return null;
    }

    private ServiceGroupParameter groupParameter = null;
    private String serviceName = null;

    /**
     * A null groupParameter throws NullPointerException before any field is set. The properties
     * path handed to the superclass is the group file's absolute path, or null when the group has
     * no file.
     */
    public ServiceParameter(ServiceGroupParameter groupParameter, String serviceName) throws Exception {
        super("SERVICE", groupParameter.getPropertiesFile() == null ? null
                : groupParameter.getPropertiesFile().getAbsolutePath(), groupParameter, true);

        this.groupParameter = groupParameter;
        this.serviceName = serviceName.toUpperCase();
    }

    public ServiceGroupParameter getGroupParameter() {
        return groupParameter;
    }

    /**
     * Reads, writes and removals all go to the group's store, so a value set through one service
     * is seen by the group and by every other service of that group.
     */
    @Override
    public String getProperty(String key) {
        return groupParameter.getProperty(key);
    }

    @Override
    public Object setProperty(String key, String value) {
        return groupParameter.setProperty(key, value);
    }

    @Override
    public Object remove(Object key) {
        return groupParameter.remove(key);
    }

    /**
     * An unset service timeout falls back to the group's timeout. A value that is not a whole
     * number throws NumberFormatException.
     */
    public Long getTimeout() {
        String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_TIMEOUT, serviceName);

        return value == null ? groupParameter.getTimeout() : new Long(Long.parseLong(value));
    }

    /*
    * Log Parameters
    */

    @Override
    public String getLogFileHandlerRemovalPeriodType() {
        // Each log getter builds its key for this service and passes the group's current value as
        // the default, so an unset service key takes the group's setting.
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, serviceName);
        return groupParameter.getPropertyWithParameterAndDefault(key, groupParameter.getLogFileHandlerRemovalPeriodType().toString());
    }

    @Override
    public int getLogFileHandlerRemovalPeriod() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD, serviceName);
        // The group's int is turned into text only to serve as the default and is parsed back; a
        // non-numeric service value throws NumberFormatException.
        String value = groupParameter.getPropertyWithParameterAndDefault(key, Integer.toString(groupParameter.getLogFileHandlerRemovalPeriod()));

        return Integer.parseInt(value);
    }

    @Override
    public String getLogFileHandlerDateFormat() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_DATE_FORMAT, serviceName);
        return groupParameter.getPropertyWithParameterAndDefault(key, groupParameter.getLogFileHandlerDateFormat());
    }

    @Override
    public String getExecuteShellBeforeLog() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_EXECUTE_SHELL_BEFORE, serviceName);
        return groupParameter.getPropertyWithParameterAndDefault(key, groupParameter.getExecuteShellBeforeLog());
    }

    @Override
    public String getExecuteShellAfterLog() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_EXECUTE_SHELL_AFTER, serviceName);
        return groupParameter.getPropertyWithParameterAndDefault(key, groupParameter.getExecuteShellAfterLog());
    }

    @Override
    public String getLogFileHandlerIntervalType() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, serviceName);
        return groupParameter.getPropertyWithParameterAndDefault(key, groupParameter.getLogFileHandlerIntervalType().toString());
    }

    @Override
    public int getLogFileHandlerInterval() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL, serviceName);
        String value = groupParameter.getPropertyWithParameterAndDefault(key, Integer.toString(groupParameter.getLogFileHandlerInterval()));

        return Integer.parseInt(value);
    }

    @Override
    public int getLogFileHandlerLimit() {
        String key = getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_LIMIT, serviceName);
        String value = groupParameter.getPropertyWithParameterAndDefault(key, Integer.toString(groupParameter.getLogFileHandlerLimit()));

        return Integer.parseInt(value);
    }

    public boolean getLogDebugEnable() {
        String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_DEBUG_ENABLE, serviceName);

        // Boolean.parseBoolean gives true only for "true" in any case, so a misspelt value turns
        // debug logging off rather than falling back to the group.
        return value == null ? groupParameter.getLogDebugEnable() : Boolean.parseBoolean(value);
    }

    /*
     * Image Log Parameter
    */
    public boolean getImageLogEnable() {
        // The key is built by hand rather than from SERVICE_IMAGELOG_ENABLE, and "false" is passed
        // as the default; unlike the log getters there is no fallback to a group-level setting.
        String value = groupParameter.getProperty("SERVICE_" + serviceName + "_IMAGELOG_ENABLE", "false");
        return Boolean.parseBoolean(value);
    }

    /*
     * Before Image
    */
    public boolean getBeforeImageEnabled() {
        String value = groupParameter.getProperty("SERVICE_" + serviceName + "_BEFORE_IMAGE_ENABLE", "false");
        return Boolean.parseBoolean(value);
    }

    /*
     * On Error Service
     */
    public String getOnErrorService() {
        // Passes null as the default, so an unset key means no error service.
        return groupParameter.getProperty("SERVICE_" + serviceName + "_ON_ERROR_SERVICE", null);
    }

    /*
    * Link Retry Count. default 0
    */
    public int getLinkRetryCount(String calleeService) {
        // The callee name is appended as given, not upper-cased, so it must match the case used in
        // the stored key; for service ORDER and callee "pay" the key is
        // "SERVICE_ORDER_LINK_TO_pay_RETRY_COUNT".
        String value = groupParameter
                .getProperty("SERVICE_" + serviceName + "_LINK_TO_" + calleeService + "_RETRY_COUNT", "0");
        return Integer.parseInt(value);
    }

    /*
     * Monitoring Level
     */

    public int getMonitoringLevel() {
        // SERVICE_MONITORING_LEVEL is the key that declares a default, "0". If the lookup still
        // yields null or non-numeric text, parseInt throws NumberFormatException.
        String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_MONITORING_LEVEL,
                serviceName);

        return Integer.parseInt(value);
    }

    /*
     * Sequencer
    */

    public String getSequenceID() {
        return groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_SEQUENCER_ID, serviceName);
    }

    /*
     * Thread Priority
     */

    public Integer getWorkerThreadPriority() {
        // Unlike the neighbouring getters there is no group fallback: an unset priority returns
        // null.
        String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_WORKER_THREAD_PRIORITY, serviceName);
        if (value == null) {
            return null;
        }

        return Integer.parseInt(value);
    }

    /*
     * DataObjectFactory
    */
    public boolean getDataObjectFactorySingleResultCheck() {
        // Both result-check flags and the query timeout take the group's value when the service
        // key is unset.
        String value =
                groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK, serviceName);
        if (value == null) {
            return groupParameter.getDataObjectFactorySingleResultCheck();
        }

        return Boolean.parseBoolean(value);
    }

    public boolean getDataObjectFactoryEmptyResultCheck() {
        String value =
                groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK, serviceName);
        if (value == null) {
            return groupParameter.getDataObjectFactoryEmptyResultCheck();
        }

        return Boolean.parseBoolean(value);
    }

    public Integer getDataObjectFactoryQueryTimeout() {
        String value =
                groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_QUERY_TIMEOUT, serviceName);
        if (value == null) {
            return groupParameter.getDataObjectFactoryQueryTimeout();
        }

        return Integer.parseInt(value);
    }
}
