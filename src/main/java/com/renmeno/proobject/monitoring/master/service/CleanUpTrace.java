/*
 * Periodically removes old end-service traces. service posts a timer of the configured holding
 * time tagged with onTimeOut. When the timer fires, onTimeOut removes traces older than a cutoff
 * from ActiveEndServices and logs the count. It then asynchronously calls the CLEAN_UP_TRACE
 * service under the application and service group for the current mode.
 */
package com.renmeno.proobject.monitoring.master.service;

import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceInput;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;
import com.renmeno.proobject.monitoring.master.parameter.PmMasterParameter;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveEndServices;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveServices;
import com.renmeno.proobject.service.PostEventResponse;

import java.util.logging.Level;

public class CleanUpTrace implements EventServiceObject<UserServiceInput, UserServiceOutput> {
	
	public static final String TIME_OUT_METHOD = "onTimeOut";
	
	private String emptyInput = "{\"value\" : \"\"}";
	
	// 설정된 설정값 사용 
	private static final int CleanUpTimer = PmMasterParameter.getPmMasterParameter().getEndSvcInfoHoldingTime();
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	
	/**
	 * END_SVC_INFO_HOLDING_TIME 후에 onTimeOut 이 호출되도록 타이머를 등록한다.
	 */
	@Override
	public UserServiceOutput service(UserServiceInput userServiceInput,	UserContext userContext) throws Throwable {
		
		// The timer is tagged with TIME_OUT_METHOD, so the executor sends the response to
		// onTimeOut.
		TimerSetupEvent timer = new TimerSetupEvent(CleanUpTimer);
		EventServiceManager.postEvent(timer, TIME_OUT_METHOD);
		
		return null;
	}
	
	/**
	 * ActiveEndServices 에서 Trace 정보 지워주는 로직 수행<br>
	 * Holding 시간과 네트워크 지연 시간보다 오래된 Trace 만 제거한다.<br>
	 * @param usi
	 * @param uctx
	 */
	@PostEventResponse
	public void onTimeOut(Object usi, UserContext uctx) {
	
		// The isLoggable check skips computing the trace count when FINEST logging is off.
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("[CleanUpTrace][Before] end trace count [{0}]", 
					new Object[]{ActiveEndServices.getInstance().getCurrentTracesCount()});
		}
		
		
		// Holding 시간과 NW_DELAY 이전의 데이터까지만 지운다.
		long cutTime = System.currentTimeMillis()-PmMasterParameter.getPmMasterParameter().getEndSvcInfoHoldingTime() 
				- ActiveServices.NW_DELAY;
		// Returns how many traces were removed, which is logged below.
		int removedCount = ActiveEndServices.getInstance().cleanUpServices(cutTime);
		
		if(logger.isLoggable(Level.INFO)){
			logger.info("[CleanUpTrace] RemovedCount[{0}]", new Object[]{removedCount});
		}
		
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("[CleanUpTrace][After] end trace count [{0}]", 
					new Object[]{ActiveEndServices.getInstance().getCurrentTracesCount()});
		}
		
		String svcName = PmMasterEnum.CLEAN_UP_TRACE.toString();
		String appName;
		String svcGrpName;
		// The mode flag chooses the standalone or plugin names for the "app.group.service" call
		// target.
		if(PmMasterParameter.getIsStandAloneNotPlugin()){
			appName = PmMasterEnum.STANDALONE_APPLICATION_NAME.toString();
			svcGrpName = PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString();			
		}else{
			appName = PmMasterEnum.APPLICATION_NAME.toString();
			svcGrpName = PmMasterEnum.SERVICEGROUP_NAME.toString();
		}

		
		try{
			EventServiceManager.acall(appName +"."+ svcGrpName +"."+ svcName,		
					new UserServiceInput());
		}catch(NoSuchServiceResourceException e){
			// If the target is not found, the exception is only logged, and no further call is
			// made from here.
			logger.info(e.getMessage());
		}
	}
}
