/*
 * Runs after the base service response handling and then starts two follow-up services. It first
 * works out the deployment mode: the channel config registered under the standalone application
 * name is scanned for a StandAloneMonitoringChannelAcceptor. That choice picks the application and
 * service-group names for both follow-up requests. The timer request is posted with an extra
 * argument of 1000, and the clean-up request is posted with the one-argument form.
 */
package com.renmeno.proobject.monitoring.master.event.custom;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.engine.event.po.eventhandler.service.ServiceEventHandler;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.master.channel.StandAloneMonitoringChannelAcceptor;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.util.List;

public class PmMasterServiceRequestEventHandler extends ServiceEventHandler{
	
	public PmMasterServiceRequestEventHandler(int eventType,int responseEventType){
		super(eventType,responseEventType);
	}

	/**
	 * 등록 완료 이후 Event 발생(TimeOutTimer, CleanUpTraceService)
	 */
	
	@Override
	public boolean onResponseEvent(Event requestEvent, Event responseEvent,
			UserContext userContext) throws Throwable {
		// The base handling runs first, but its return value is dropped; this method returns true
		// whenever it finishes without throwing.
		super.onResponseEvent(requestEvent, responseEvent, userContext);
		// One minimal JSON body, a dto object with a value field, is shared by both follow-up
		// requests.
		String requestString = "{ \"dto\" : {\"value\" : \"\"}}";
		boolean isStandAloneMode = false;
    	
    	// The lookup always uses the standalone application name, even when the result turns out
    	// to be non-standalone.
    	List<ChannelAcceptHandlerConfig> channelAcceptorList = ChannelManager.getProviderChannelManager().getChannelConfig(PmMasterEnum.STANDALONE_APPLICATION_NAME.toString()).getChannelAcceptHandler();
    	
    	// There is no break, so a match anywhere in the list is enough to select standalone mode.
    	for(ChannelAcceptHandlerConfig config : channelAcceptorList){
    		if(config.getClassName().equals(StandAloneMonitoringChannelAcceptor.class.getName())){
    			isStandAloneMode = true;
    		}
    	}
    	
    	String appName;
    	String svcGrpName;
    	
    	// For example, in standalone mode the services resolve under proobject /
    	// proobject-monitoring-master; otherwise they resolve under jeusmanager / pmmaster.
    	if (isStandAloneMode) {
    		appName = PmMasterEnum.STANDALONE_APPLICATION_NAME.toString();
    		svcGrpName = PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString();
    	} else {
    		appName = PmMasterEnum.APPLICATION_NAME.toString(); 
    		svcGrpName = PmMasterEnum.SERVICEGROUP_NAME.toString();
    	}
    	
    	// Only this request uses the type-900 subclass; the clean-up request below is a plain
    	// ServiceRequestEvent.
    	ServiceRequestEvent timeOutServiceForTimer = new PmMasterServiceRequestEvent(new ServiceName(appName, svcGrpName, "TimeOutServiceForTImer"), requestString);

        EventManager.postEvent(timeOutServiceForTimer, 1000);
		
		ServiceRequestEvent cleanUpTraceServiceRequest = new ServiceRequestEvent(new ServiceName(appName, svcGrpName, PmMasterEnum.CLEAN_UP_TRACE.toString()), requestString);

        EventManager.postEvent(cleanUpTraceServiceRequest);
		
		return true;
	}
}
