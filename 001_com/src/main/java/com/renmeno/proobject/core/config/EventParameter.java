/*
 * Holds the settings of one event of one application, read from the application's event.properties
 * file, and keeps every instance in a static map keyed first by application name and then by
 * upper-cased event name. addEventParameter builds and registers an instance, and getParameter
 * looks it up later, taking the application either as an argument or from the current thread. The
 * nested enum supplies the property keys, whose {0} placeholder is filled with the event name.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EventParameter extends ProObjectParameter {

    private static final long serialVersionUID = -1690350945708549919L;
    private static final String EVENT_CONFIG_FILE = "event.properties";

    public enum EventParameterKey implements ParameterKey {
        /**
         * The key is a pattern; for event ORDER it becomes EVENT_ORDER_MONITORING_LEVEL, with "0"
         * as its default value.
         */
        EVENT_MONITORING_LEVEL(new ParameterBuilder("EVENT_{0}_MONITORING_LEVEL") //
                .addDefaultValue("0") //
        );

        private String key;
        private String defaultValue;
        private String[] dataArray;
        private Map<String, String> dataRangeMap;
        private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;

        /**
         * Builds the parameter once per constant and stores its key, default, data array and range
         * map, which the getters below return.
         */
        private EventParameterKey(ParameterBuilder builder) {
            parameter = builder.build();
            key = parameter.getKey();
            defaultValue = parameter.getDefaultValue();
            dataArray = parameter.getDataArray();
            dataRangeMap = parameter.getDataRangeMap();
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public String getKey(String... arguments) {
            // MessageFormat puts arguments[0] in place of {0}, so passing "ORDER" yields
            // EVENT_ORDER_MONITORING_LEVEL.
            String value = MessageFormat.format(key, arguments);
            return value;
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        @Override
        public boolean hasDefaultValue() {
            if (this.defaultValue != null) {
                return true;
            }
            return false;
        }

        @Override
        public String getDescription(ParameterKey key) {
            return ParameterMessageBundle.getMessage(key.toString());
        }

        @Override
        public String getDescription(ParameterKey key, Locale locale) {
            return ParameterMessageBundle.getMessage(key.toString(), locale);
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
        public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
            return parameter;
        }
    }

    /**
     * The key is filled with this instance's upper-cased event name, and Integer.parseInt throws
     * NumberFormatException when the stored value is not an integer.
     */
    public int getMonitoringLevel() {
        String value = getPropertyWithParameter(EventParameterKey.EVENT_MONITORING_LEVEL, eventName);

        return Integer.parseInt(value);
    }

    private String applicationName;

    private String eventName;

    private EventParameter(String applicationName, String eventName) {
        // The file name is joined directly onto the returned path, with no separator added here.
        super(ProObjectPath.getApplicationConfigPath(applicationName) + EVENT_CONFIG_FILE);
        this.applicationName = applicationName;
        this.eventName = toUpperCase(eventName);
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getApplication() {
        return applicationName;
    }

    /**
     * The outer key is the application name and the inner key is the upper-cased event name.
     */
    private static Map<String, Map<String, EventParameter>> eventParameter = new HashMap<String, Map<String, EventParameter>>();

    /**
     * Always builds a new instance, and re-adding the same application and event replaces the
     * earlier entry.
     */
    public static EventParameter addEventParameter(String applicationName, String eventName) {
        eventName = toUpperCase(eventName);
        EventParameter parameter = new EventParameter(applicationName, eventName);

        if (eventParameter.containsKey(applicationName)) {
            Map<String, EventParameter> applicationEventParameter = eventParameter.get(applicationName);
            applicationEventParameter.put(eventName, parameter);
        } else {
            Map<String, EventParameter> applicationEventParameter = new HashMap<String, EventParameter>();
            applicationEventParameter.put(eventName, parameter);
            eventParameter.put(applicationName, applicationEventParameter);
        }

        return parameter;
    }

    public static EventParameter getParameter(String applicationName, String eventName) {
        eventName = toUpperCase(eventName);
        // Returns null both when the application is unknown and when the event is not registered
        // under it.
        if (eventParameter.containsKey(applicationName)) {
            return eventParameter.get(applicationName).get(eventName);
        } else {
            return null;
        }
    }

    /**
     * The application comes from the ProObjectThread context of the calling thread.
     */
    public static EventParameter getParameter(String eventName) {
        String applicationName = ProObjectThread.getApplication();
        return getParameter(applicationName, eventName);
    }

    /**
     * Every add and lookup passes through here, so "order" and "ORDER" reach the same entry; a
     * null name throws NullPointerException.
     */
    private static String toUpperCase(String eventName) {
        eventName = eventName.toUpperCase();

        return eventName;
    }
}
