/*
 * Holds per-event settings read from an application's event.properties file and keeps one instance
 * per application and event in a static two-level map. addEventParameter upper-cases the event
 * name, creates an instance and stores it under the application name and then the event name,
 * replacing any earlier entry. getParameter looks it up the same way and returns null when nothing
 * was registered, so registration must come before lookup. getMonitoringLevel fills the event name
 * into the EVENT_MONITORING_LEVEL key pattern and parses that property as an int.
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

	/*****************************************************************
	 *
	 *  Parameter Key Enumeration
	 *
	 ******************************************************************/


	@SuppressWarnings("serial")
	public enum EventParameterKey implements ProObjectParameter.ParameterKey
	{

		/**
		 * The {0} placeholder is filled with the upper-cased event name, so an event named login
		 * reads EVENT_LOGIN_MONITORING_LEVEL, with 0 as the default.
		 */
		EVENT_MONITORING_LEVEL(
				new ParameterBuilder("EVENT_{0}_MONITORING_LEVEL")
				.addDefaultValue("0")),

		;


		/*****************************************************************
		 *
		 *  Fields
		 *
		 ******************************************************************/

		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder  builder;

		/**
		 * Copies the builder's values into the constant and also keeps the builder itself, so
		 * flags the validators set on it later are seen through getParameterBuilder.
		 */
		private EventParameterKey(ParameterBuilder builder){
			this.key = builder.getKey();
			this.defaultValue = builder.getDefaultValue();
			this.dataArray = builder.getDataArray();
			this.dataRangeMap = builder.getDataRangeMap();
			this.builder = builder;
		}

		/*****************************************************************
		 *
		 *  Accessor methods
		 *
		 ******************************************************************/

		@Override
		public String getKey()
		{
			return key;
		}

		@Override
		public String getKey(String ... arguments)
		{
			// Substitutes the arguments into the key pattern by position; when no argument is
			// passed, a {0} placeholder is left in the result as it is.
			String value = MessageFormat.format(key, (Object[])arguments);
			return value;
		}

		@Override
		public String getDefaultValue()
		{
			return defaultValue;
		}

		@Override
		public boolean hasDefaultValue() {
			return (defaultValue != null);
		}


		@Override
		public String getDescription(ProObjectParameter.ParameterKey key) {
			// The description is looked up by the passed key's enum name, not by this constant.
			return ParameterMessageBundle.getMessage(key.toString());
		}


		@Override
		public String getDescription(ProObjectParameter.ParameterKey key, Locale locale) {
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
		public ParameterBuilder getParameterBuilder() {
			return builder;
		}
	}


	/*****************************************************************
	 *
	 *  Parameter API
	 *
	 ******************************************************************/


	public int getMonitoringLevel()
	{
		// eventName is already upper-case from the constructor; a value that is not a decimal
		// integer makes parseInt throw NumberFormatException.
		String value = getPropertyWithParameter(EventParameterKey.EVENT_MONITORING_LEVEL, eventName);
		return Integer.parseInt(value);
	}

	/*****************************************************************
	 *
	 *  Instance Fields
	 *
	 ******************************************************************/
	/* the name of the event */
	private String eventName;

	/* the name of the application */
	private String applicationName;

	private EventParameter(String applicationName, String eventName) {
		// The properties path is the application's config path with event.properties appended, so
		// all events of one application read the same file.
		super(ProObjectPath.getApplicationConfigPath(applicationName) + EVENT_CONFIG_FILE);
		this.applicationName = applicationName;
		this.eventName = toUpperCase(eventName);
	}

	public String getEventName() {
		return eventName;
	}

	public String getApplication() {
		return applicationName;
	}

	private static Map<String, Map<String, EventParameter>> eventParameter = new HashMap<String, Map<String, EventParameter>>();

	public static EventParameter addEventParameter(String applicationName, String eventName) {

		// Upper-casing before the map key is used, here and in getParameter, makes lookups ignore
		// case: Login and LOGIN find the same entry.
		eventName = toUpperCase(eventName);

		EventParameter parameter = new EventParameter(applicationName, eventName);
		// An existing application map is reused; registering the same event again replaces the old
		// instance in it.
		if(eventParameter.containsKey(applicationName)) {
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

		// A null eventName throws NullPointerException here; an unknown application or an
		// unregistered event gives null.
		eventName = toUpperCase(eventName);
		if(eventParameter.containsKey(applicationName)) {
			return (eventParameter.get(applicationName).get(eventName));
		} else {
			return null;
		}
	}

	public static EventParameter getParameter(String eventName) {
		// The application comes from ProObjectThread.getApplication(), so callers need only the
		// event name.
		String applicationName = ProObjectThread.getApplication();
		return getParameter(applicationName, eventName);
	}

	private static String toUpperCase( String eventName ) {
		eventName = eventName.toUpperCase();
		return eventName;
	}
}
