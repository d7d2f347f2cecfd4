/*
 * Runs one schedule execution: it waits the requested delay, then calls the configured service one
 * or more times according to the trigger's repeat count, sleeping the repeat interval after each
 * call. The schedule model set is looked up by id in the shared master repository at the start and
 * again before every call. A missing entry or a changed model version aborts the run. When status
 * tracking is enabled, each call is marked RUNNING first, and one COMPLETED or FAILED record with
 * the start time and any stack trace is written once the run ends.
 */
package com.renmeno.proobject.schedule.agent;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleAgentDataObject;
import com.renmeno.proobject.schedule.model.ScheduleModelSet;
import com.renmeno.proobject.schedule.repository.ScheduleMasterRepository;
import com.renmeno.proobject.schedule.repository.ScheduleStatusRepository;
import com.renmeno.proobject.schedule.status.ScheduleStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/*
 * Object:
 * 		Schedule을 수행하는 서비스. 대기 후 등록된 서비스를 반복 호출하고 수행상태를 변경한다.
 */
public class ScheduleAgentService implements ServiceObject<ScheduleAgentDataObject, ScheduleAgentDataObject>
{
	/**
	 * Counts calls whose post-call sleep finished, and is reported as the repeat count before each
	 * call, so the first call reports 0. It lives on the instance, so it is not reset between
	 * service() calls.
	 */
	private int nowRepeatCnt = 0;
	/**
	 * Model version seen at the start of service(); every later iteration must see the same
	 * version or the run aborts.
	 */
	private String startScheduleModelVersion = null;
	@Override
	public ScheduleAgentDataObject service(ScheduleAgentDataObject dto) throws Throwable 
	{
		//Schedule model 정보 get
		String sId = dto.getSId();
		Map<String, ScheduleModelSet> map = ScheduleMasterRepository.getInstance().getScheduleModelSetMap();
		ScheduleModelSet set = map.get(sId);
		// sId must have an entry in the master map at this point, because this set is not
		// null-checked until the per-call lookup.
		this.startScheduleModelVersion = set.getModelVersion();
		
		//start if interval 
		Integer nextInterval = dto.getNextInvokeInterval();
		String sExNum = dto.getSExNum();
		// Initial delay in milliseconds; the value must be non-null because it is unboxed here.
		Thread.sleep(nextInterval.intValue());

		String errMsg = null;
		// Stays COMPLETED unless the catch below runs.
		String historyStatus = ScheduleStatus.COMPLETED.name();
		
		// Taken after the initial delay, as 14 digits of local time.
		String startTime = this.getStartTime();		//ScheduleStatus start time용
		
		ServiceName serviceName = new ServiceName(set.getExJobModel().getExname1(), set.getExJobModel().getExname2(), set.getExJobModel().getExname3());
		// Built once and reused for every call; null when the job has no input data.
		DataObject dto1 = this.getInDateObject(set, serviceName);
		
		try
		{
			// A negative max count never leaves the while loop normally. Only a throwable from a
			// call ends it, so such runs always finish as FAILED.
			if(set.getTriggerModel().getRepeatmaxcnt() < 0)
			{
				while(true)	// repeatmaxcnt가 음수이면 무한 반복
				{
					this.serviceCallAndInterval(sId, sExNum, serviceName, dto1);
				}
			}
			// Zero runs the service once, and a positive count n runs it n times; for example, 3
			// gives three calls, each followed by a sleep.
			if(set.getTriggerModel().getRepeatmaxcnt() == 0)
			{
				this.serviceCallAndInterval(sId, sExNum, serviceName, dto1);
			}
			else
			{
				for(int i=0; i<set.getTriggerModel().getRepeatmaxcnt(); i++)
				{
					this.serviceCallAndInterval(sId, sExNum, serviceName, dto1);
				}
			}
		}
		catch(Throwable t)
		{
			errMsg = Throwables.getStackTraceAsString(t);
			historyStatus = ScheduleStatus.FAILED.name();
		}
		
		if(ScheduleStatusRepository.getInstance().isStatusEnable())
		{
			// Written once per run, after the loop, with the stack trace or null.
			ScheduleStatusRepository.getInstance().completeAndFailDelnInsert(sId, sExNum, historyStatus, startTime, errMsg);
		}
		
		return new ScheduleAgentDataObject();
	}
	
	private String getStartTime()
	{
		Date now = Calendar.getInstance().getTime();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss"); 
		return format.format(now);
	}
	
	/**
	 * Re-reads the model set on every call so that a reload is noticed between repetitions. The
	 * order is: validate, mark RUNNING, call, check the batch error message, then sleep.
	 */
	private void serviceCallAndInterval(String sId, String sExNum, ServiceName serviceName, DataObject indto) throws Throwable						 
	{
		Map<String, ScheduleModelSet> map = ScheduleMasterRepository.getInstance().getScheduleModelSetMap();
		ScheduleModelSet set = map.get(sId);
		
		if(set == null)
		{
			// scheduler reload로 인해 해당 master가 삭제되었을 경우 
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_SCHEDULE_INVALID_EXCEPTION);
		}
		
		if(!this.startScheduleModelVersion.equals(set.getModelVersion()))
		{
			// 시작시점의 Model version과 Reload되어 수행시점의 version이 다르면 중단
			throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_SCHEDULE_INVALID_EXCEPTION);
		}
		
        if(ScheduleStatusRepository.getInstance().isStatusEnable())
        {
			// 서비스 호출 전 RUNNING 상태로 갱신
			ScheduleStatusRepository.getInstance().updateStatus(sId, sExNum, ScheduleStatus.RUNNING.name(), this.nowRepeatCnt);
        }
        
		Object obj = ServiceManager.call(serviceName.getFullName(), indto);
		// Results of any other type are not checked for errors.
		if(obj instanceof JobResponseDataObject)	// 배치서비스일경우  err_msg가 있으면
		{
			JobResponseDataObject response = (JobResponseDataObject)obj;
			if(!Strings.isNullOrEmpty(response.getErr_msg()))
			{
				throw new ProObjectRuntimeException(ProObjectExceptionCode.BATCH_SCHEDULE_RUNTIME_EXCEPTION , response.getErr_msg());
			}
		}
		
        try 
        {
        	// Uses the interval from the freshly read set and also sleeps after the last call. An
        	// interrupted sleep is swallowed and the count is not advanced.
        	Thread.sleep(set.getTriggerModel().getRepeatinterval());
        	this.nowRepeatCnt++;
        } 
        catch (Exception e) 
        {
        }
	}
	
	
	
	/**
	 * Returns null when the job has no input data. Otherwise it decodes the text with the message
	 * registered under the service's input DTO name plus MsgJson, and getBytes() uses the platform
	 * default charset.
	 */
	private DataObject getInDateObject(ScheduleModelSet set, ServiceName serviceName) throws ServiceGroupNotFoundException, Throwable, Exception
	{
		DataObject dto = null;
		if(!Strings.isNullOrEmpty(set.getExJobModel().getExinputdata()))
		{
			ServiceGroupManager serviceGroupManager = ServiceGroupManager.getInstance(serviceName);
			ServiceMeta meta = serviceGroupManager.getServiceMeta(ProObject.getGlobalDeployVersion(), serviceName);
	
			Message msg = serviceGroupManager.getMsg(meta.getInputDto()+"MsgJson");
			dto = msg.unmarshal(set.getExJobModel().getExinputdata().getBytes());
		}
		return dto;
	}
}
