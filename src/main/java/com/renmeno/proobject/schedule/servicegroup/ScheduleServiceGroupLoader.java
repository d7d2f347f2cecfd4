/*
 * Describes the schedule service group for the engine's service manager. createServiceGroup builds
 * a group named schedule that holds four service entries. Each entry gets its simple class name,
 * its full class name, one data-object class as both input and output, a service type and a
 * timeout of -1. The method also makes sure a ServiceGroupParameter exists for application
 * proobject and group schedule, creating one only when the lookup returns null.
 */
package com.renmeno.proobject.schedule.servicegroup;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.schedule.agent.ScheduleAgentService;
import com.renmeno.proobject.schedule.control.ScheduleControlService;
import com.renmeno.proobject.schedule.dataobject.ScheduleAgentDataObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleControlDataObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleMainDataObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleTimeoutDataObject;
import com.renmeno.proobject.schedule.master.service.ScheduleMasterService;
import com.renmeno.proobject.schedule.timeout.service.ScheduleTimeOutEventService;

public class ScheduleServiceGroupLoader implements IServiceGroupLoader {
	/**
	 * Application and group names used for the parameter lookup and creation below.
	 */
	private static final String PROOBJECT = "proobject";
	private static final String SCHEDULE = "schedule";


	/**
	 * Proobject 관련된 기본 서비스 그룹을 생성한다
	 */
	public ServiceGroupMeta createServiceGroup() {
		ServiceGroupMeta systemServiceGroupMeta = null;

		systemServiceGroupMeta = new ServiceGroupMeta();
		// Written as a literal rather than SCHEDULE, so both must be changed together to keep the
		// meta and its parameter on the same group name.
		systemServiceGroupMeta.setGroupName("schedule");

		ServiceMeta scheduleMasterService = new ServiceMeta();
		scheduleMasterService.setName(ScheduleMasterService.class.getSimpleName());
		scheduleMasterService.setClassName(ScheduleMasterService.class.getName());
		scheduleMasterService.setInputDto(ScheduleMainDataObject.class.getName());
		scheduleMasterService.setOutputDto(ScheduleMainDataObject.class.getName());
		scheduleMasterService.setServiceType(ServiceType.COMPLEX);
		scheduleMasterService.setTimeout(-1L);
		systemServiceGroupMeta.getServiceObject().add(scheduleMasterService);

		// Registered under its simple class name, which matches the ServiceName that
		// ScheduleTimeOutEventService builds when it posts requests to the agent.
		ServiceMeta scheduleAgentService = new ServiceMeta();
		scheduleAgentService.setName(ScheduleAgentService.class.getSimpleName());
		scheduleAgentService.setClassName(ScheduleAgentService.class.getName());
		scheduleAgentService.setInputDto(ScheduleAgentDataObject.class.getName());
		scheduleAgentService.setOutputDto(ScheduleAgentDataObject.class.getName());
		scheduleAgentService.setServiceType(ServiceType.COMPLEX);
		scheduleAgentService.setTimeout(-1L);
		systemServiceGroupMeta.getServiceObject().add(scheduleAgentService);

		ServiceMeta scheduleControlService = new ServiceMeta();
		scheduleControlService.setName(ScheduleControlService.class.getSimpleName());
		scheduleControlService.setClassName(ScheduleControlService.class.getName());
		scheduleControlService.setInputDto(ScheduleControlDataObject.class.getName());
		scheduleControlService.setOutputDto(ScheduleControlDataObject.class.getName());
		scheduleControlService.setServiceType(ServiceType.COMPLEX);
		scheduleControlService.setTimeout(-1L);
		systemServiceGroupMeta.getServiceObject().add(scheduleControlService);

		ServiceMeta timeoutService = new ServiceMeta();
		timeoutService.setName(ScheduleTimeOutEventService.class.getSimpleName());
		timeoutService.setClassName(ScheduleTimeOutEventService.class.getName());
		timeoutService.setInputDto(ScheduleTimeoutDataObject.class.getName());
		timeoutService.setOutputDto(ScheduleTimeoutDataObject.class.getName());
		// The only entry of type EVENT, while the other three are COMPLEX; this matches the class
		// implementing EventServiceObject.
		timeoutService.setServiceType(ServiceType.EVENT);
		timeoutService.setTimeout(-1L);
		systemServiceGroupMeta.getServiceObject().add(timeoutService);

		/* 서버 환경 설정 값을 설정한다 */
		ServiceGroupParameter param = ServiceGroupParameter.getServiceGroupParameter(PROOBJECT, SCHEDULE);
		// The parameter is created only when absent, so calling createServiceGroup again does not
		// create another.
		if (param == null) {
			ServiceGroupParameter.createServiceGroupParameter(PROOBJECT, SCHEDULE);
		}

		// Each call builds a new meta object with new entries.
		return systemServiceGroupMeta;
	}
}
