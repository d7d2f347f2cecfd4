/*
 * Holds per-event settings read from the application's event.properties file, where each key is a
 * pattern filled in with the event name. A static registry maps an application name to upper-cased
 * event names and then to EventParameter objects. addEventParameter creates and registers an
 * entry, replacing any earlier one for the same pair. getParameter looks an entry up, using the
 * current thread's application when none is given. getMonitoringLevel resolves this event's
 * monitoring key and parses the value as an int.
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
    
    public static enum EventParameterKey implements ParameterKey {
        /**
         * For an event named "login" the key becomes EVENT_LOGIN_MONITORING_LEVEL, with a default
         * of "0".
         */
        EVENT_MONITORING_LEVEL(
                new ParameterBuilder("EVENT_{0}_MONITORING_LEVEL")
                    .addDefaultValue("0")
        ),
        
        ;
        
        private String key;
        private String defaultValue;
        private String[] dataArray;
        private Map<String, String> dataRangeMap;
        private ParameterBuilder builder;
        
        /**
         * Key, default and value constraints are copied from the builder when the constant is
         * created; getParameterBuilder still hands out the builder itself.
         */
        private EventParameterKey(ParameterBuilder builder) {
            this.key = builder.getKey();
            this.defaultValue = builder.getDefaultValue();
            this.dataArray = builder.getDataArray();
            this.dataRangeMap = builder.getDataRangeMap();
            this.builder = builder;
        }
        
        public String getKey() {
            return key;
        }

        public String getKey(String... arguments) {
            // MessageFormat replaces {0} with the first argument, {1} with the second, and so on.
            String value = MessageFormat.format(this.key, (Object[])arguments);
            return value;
        }

        @Override
        public String getDefaultValue() {
            return this.defaultValue;
        }
        
        @Override
        public boolean hasDefaultValue() {
            // True for EVENT_MONITORING_LEVEL, whose default is "0".
            if(this.defaultValue != null) return true;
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
            return this.dataArray;
        }

        @Override
        public Map<String, String> getDataRangeMap() {
            return this.dataRangeMap;
        }

        @Override
        public ParameterBuilder getParameterBuilder() {
            return this.builder;
        }
    }

    public int getMonitoringLevel() {
        String value = getPropertyWithParameter(EventParameterKey.EVENT_MONITORING_LEVEL, this.eventName);
        // Throws NumberFormatException if the resolved value is not an integer.
        return Integer.parseInt(value);
    }
    private EventParameter(String applicationName, String eventName) {
        // The file name is appended directly to the returned configuration path.
        super(ProObjectPath.getApplicationConfigPath(applicationName)+EVENT_CONFIG_FILE);
        this.applicationName = applicationName;
        // The stored name is upper-cased so that it matches the key pattern and the registry
        // lookups.
        this.eventName = toUpperCase(eventName);
    }
    
    private String eventName;
    public String getEventName() { return this.eventName; }
    
    private String applicationName;
    public String getApplication() { return this.applicationName; }
    
    /**
     * Outer key is the application name; inner key is the upper-cased event name.
     */
    private static Map<String, Map<String, EventParameter>> eventParameter = new HashMap<String, Map<String, EventParameter>>();
    public static EventParameter addEventParameter(String applicationName, String eventName) {
        // Upper-casing here makes the registry key agree with getParameter, so "login" and "LOGIN"
        // reach the same entry.
        eventName = toUpperCase(eventName);
        EventParameter parameter = new EventParameter(applicationName, eventName);
        if (eventParameter.containsKey(applicationName)) {
            Map<String, EventParameter> applicationEventParameter = eventParameter.get(applicationName);
            // A second registration of the same event replaces the earlier object.
            applicationEventParameter.put(eventName, parameter);
        }
        else {
            Map<String, EventParameter> applicationEventParameter = new HashMap<String, EventParameter>();
            applicationEventParameter.put(eventName, parameter);
            eventParameter.put(applicationName, applicationEventParameter);
        }
        return parameter;
    }
    
    public static EventParameter getParameter(String applicationName, String eventName) {
        eventName = toUpperCase(eventName);
        // Returns null when the application has no entries or the event is not registered.
        if (eventParameter.containsKey(applicationName)) {
            return eventParameter.get(applicationName).get(eventName);
        }
        return null;
    }
    
    public static EventParameter getParameter(String eventName) {
        // Uses the application bound to the current thread.
        String applicationName = ProObjectThread.getApplication();
        return getParameter(applicationName, eventName);
    }
    
    private static String toUpperCase(String eventName) {
        // Uses the default locale's case rules, and a null name throws NullPointerException.
        eventName = eventName.toUpperCase();
        return eventName;
    }
}
