package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Per-application, per-event parameters read from that application's event.properties. Instances
 * come only from addEventParameter and are cached in a static map keyed by application, then by
 * upper-cased event name.
 */
public class EventParameter extends ProObjectParameter{
	
	private static final long serialVersionUID = -1690350945708549919L;

	/**
	 * <pre>
	 * Event configuration file name
	 * </pre>
	 */
	private static final String EVENT_CONFIG_FILE = "event.properties";
	
	/** event name이 들어간다. */
	private String eventName;
	
	private String applicationName;
	
	/**
	 * @return EVENT_MONITORING_LEVEL parameter value
	 */
	public int getMonitoringLevel() {
		// The upper-cased event name is passed with a key whose pattern has a {0} slot.
		// Integer.parseInt throws NumberFormatException on a null or non-numeric value.
		String value = getPropertyWithParameter(EventParameterKey.EVENT_MONITORING_LEVEL, eventName);
		return Integer.parseInt(value);
	}
	
	/**
	 * @param applicationName application 이름
	 * @param eventName event 이름 (대문자로 변경되어 저장)
	 */
	private EventParameter(String applicationName, String eventName) {
		// The file path is the application's config directory followed by event.properties.
		super(ProObjectPath.getApplicationConfigPath(applicationName) + EVENT_CONFIG_FILE);
		this.applicationName = applicationName;
		// The name is stored upper-cased so getParameter matches whatever case callers use. A null
		// eventName throws NullPointerException here.
		this.eventName = toUpperCase(eventName);
	}
	public String getEventName() {
		return eventName;
	}
	public String getApplication() {
		return applicationName;
	}



	/**
	 * Parameter key enumeration for this class
	 */
	public enum EventParameterKey implements ProObjectParameter.ParameterKey  {
		
		/**
		 * <pre>
		 * event monitoring level
		 * default : 0
		 * </pre>
		 */
		EVENT_MONITORING_LEVEL(new ParameterBuilder("EVENT_{0}_MONITORING_LEVEL").addDefaultValue("0"));
		
		/** {@link ParameterKey} field */
		private String key;
		
		/** {@link ParameterKey} field */
		private String defaultValue;
		
		private String[] dataArray; 
		
		private Map<String, String> dataRangeMap;		
		
		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;
		
		/**
		 * Constructor for enumeration
		 * @param builder parameter builder
		 */
		EventParameterKey(ParameterBuilder builder) {
			// The builder is built once per constant during enum initialization, and the fields
			// below cache what it produced.
			parameter = builder.build();
			
			this.key = parameter.getKey();
			this.defaultValue = parameter.getDefaultValue();	
			this.dataArray = parameter.getDataArray();
			this.dataRangeMap = parameter.getDataRangeMap();
		}
		
		/**
		 * For entry that has parameter argument, returns parameter key bracing
		 * true value with arguments.
		 * @param arguments parameter arguments to brace
		 * @see java.text.MessageFormat#format(String, Object...)
		 */
		public String getKey(String... arguments) {
			// Each argument fills the matching {n}. For example, EVENT_{0}_MONITORING_LEVEL with
			// LOGIN gives EVENT_LOGIN_MONITORING_LEVEL. MessageFormat treats single quotes as
			// escapes.
			return MessageFormat.format(key, (Object[]) arguments);
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getKey() {
			return key;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getDefaultValue() {
			return defaultValue;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public boolean hasDefaultValue() {
			// A null default means the key has no default at all.
			return defaultValue != null;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getDescription(ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}
		
		/**
		 * {@inheritDoc}
		 */
		public String getDescription(ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}		
		
		/**
		 * {@inheritDoc}
		 */
		public String[] getDataArray(){
			return this.dataArray;
		}
		
		/**
		 * {@inheritDoc}
		 */
		public Map<String, String> getDataRangeMap(){
			return this.dataRangeMap;
		}		
		/**
		 * {@inheritDoc}
		 */
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
			return this.parameter;
		}
	}
	/** application별, event별 파라미터가 저장된다. */
	private static Map<String, Map<String, EventParameter>> eventParameter = new HashMap<String, Map<String, EventParameter>>();


	/**
	 * <pre>
	 * application과 event 이름으로 EventParameter를 생성하여 등록한다.
	 * </pre>
	 * @param applicationName application 이름
	 * @param eventName event 이름
	 * @return 생성된 EventParameter 객체.
	 */
	public static EventParameter addEventParameter(String applicationName, String eventName) {
		
		// The name is upper-cased before keying so add and get agree. Adding the same application
		// and event again replaces the earlier entry.
		eventName = toUpperCase(eventName);		
		EventParameter parameter = new EventParameter(applicationName, eventName);
		// The first event of an application creates that application's inner map.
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
	
	/**
	 * <pre>
	 * application과 event 이름에 해당하는 EventParameter를 가져온다.
	 * </pre>
	 * @param applicationName application 이름
	 * @param eventName event 이름
	 * @return EventParameter 객체. 없으면 null
	 */
	public static EventParameter getParameter(String applicationName, String eventName) {
		eventName = toUpperCase(eventName);
		// An unknown application or event yields null. A null eventName throws
		// NullPointerException in toUpperCase.
		if (eventParameter.containsKey(applicationName))
			return eventParameter.get(applicationName).get(eventName);
		else
			return null;
	}

	/**
	 * <pre>
	 * 현재 thread의 application에서 event 이름에 해당하는 EventParameter를 가져온다.
	 * </pre>
	 * @param eventName event 이름
	 * @return EventParameter 객체. 없으면 null
	 */
	public static EventParameter getParameter(String eventName) {
		// The application comes from the current thread, so only entries registered under that
		// thread's application are found.
		String applicationName = ProObjectThread.getApplication();
		return getParameter(applicationName, eventName);
	}
	
	/**
	 * 전달받은 event 이름을 대문자로 변경
	 * @param eventName  event 이름이 들어간다.
	 * @return  대문자로 변경된 event 이름이 반환되어 나온다.
	 */
	private static String toUpperCase(String eventName){
		// This uses the default locale's case rules.
		return eventName.toUpperCase();
	}
}
