package com.renmeno.proobject.monitoring;

import java.util.ArrayList;

/**
 * Service 또는 Event 의 level 별 Monitoring 설정 정보와
 * Engine Monitoring 여부를 담고 있는 객체
 * 
 */
public class MonitoringConfigMessageBuilder {
	
	private ArrayList<ServiceMonitoring> service;
	private ArrayList<EventMonitoring> event;
	private boolean engine;
	
	/**
	 * The builder's lists are taken as they are, not copied, so adding to the same Builder after
	 * build() also changes this object's lists.
	 */
	private MonitoringConfigMessageBuilder(Builder builder) {
		service = builder.service;
		event = builder.event;
		engine = builder.engine;
	}
	
	/**
	 * Returns the stored list itself, so callers can change this object's contents through it.
	 */
	public ArrayList<ServiceMonitoring> getServiceMonitoringList() {
		return service;
	}
	
	public ArrayList<EventMonitoring> getEventMonitoringList() {
		return event;
	}
	
	public boolean isEngineMonitoring() {
		return engine;
	}
	
	/**
	 * MonitoringConfigMessage 를 만들기 위한 Builder 클래스로 fluent style 구현
	 * 
	 */
	public static class Builder {
		private ArrayList<ServiceMonitoring> service = new ArrayList<ServiceMonitoring>();
		private ArrayList<EventMonitoring> event = new ArrayList<EventMonitoring>();
		private boolean engine = false;

		/**
		 * Entries are only appended: the same service name added twice yields two entries, and the
		 * level is not range-checked here.
		 */
		public Builder addService(String serviceName, int level) {
			service.add(new ServiceMonitoring(serviceName, level));
			return this;
		}

		/**
		 * Throws IndexOutOfBoundsException for a level outside 0..4, e.g. 5, before anything is
		 * added.
		 */
		public Builder addEvent(String eventName, int level) {
			event.add(new EventMonitoring(eventName, level));
			return this;
		}

		public Builder setEngineMonitoring(boolean value) {
			this.engine = value;
			return this;
		}

		public MonitoringConfigMessageBuilder build() {
			return new MonitoringConfigMessageBuilder(this);
		}
	}

	/*
	 * Service 의 Monitoring level 설정시 사용하는 객체
	 * ServiceMonitoring(String serviceName, int level)
	 * * Constructor
	 * * serviceName: setting 할 Service 이름
	 * * level: OFF or SERVICE or BIZOBJECT or DATAOBJECT 의 int 값
	 * @see ServiceMonitoringLevel
	 */
	static class ServiceMonitoring {
		private String serviceName;
		private int level;

		public ServiceMonitoring(String serviceName, int level) {
			this.serviceName = serviceName;
			this.level = level;
		}

		public String getServiceName() {
			return serviceName;
		}

		public int getLevel() {
			return level;
		}
	}
	
	/*
	 * Event 의 Monitoring level 설정시 사용하는 객체
	 * EventMonitoring(String eventName, int level)
	 * Constructor
	 * eventName: setting 할 Event 이름
	 * level: LEVEL0 or LEVEL1 or LEVEL2 or LEVEL3 or LEVEL4 의 int 값
	 */
	static class EventMonitoring {
		public final static int LEVEL0 = 0;
		public final static int LEVEL1 = 1;
		public final static int LEVEL2 = 2;
		public final static int LEVEL3 = 3;
		public final static int LEVEL4 = 4;

		private String eventName;
		private int level;

		public EventMonitoring(String eventName, int level) {
			// Bounds are inclusive: 0 and 4 pass, while -1 and 5 throw.
			if(level < LEVEL0 || level > LEVEL4)
				throw new IndexOutOfBoundsException("The value of MonitoringEvent level must be 0~4 integer value");
			this.eventName = eventName;
			this.level = level;
		}

		public String getEventName() {
			return eventName;
		}

		public int getLevel() {
			return level;
		}
	}
}
