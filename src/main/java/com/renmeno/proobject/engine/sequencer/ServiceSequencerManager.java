/*
 * Hands out per-id counters within blocks whose upper limits are held in two buffers, firstBuffer
 * and secondBuffer. When the count reaches the lower (front) limit, the counter jumps to the start
 * of the rear block and a SequencerUpdateService request is pushed to refill the used buffer.
 * updatingDBFlag blocks further requests until putFirstBuffer or putSecondBuffer stores a new
 * limit and clears the flag. The id comes from the service parameter, then the service group, then
 * the application. All state lives in static maps created by the constructor, so getInstance must
 * run first.
 */
package com.renmeno.proobject.engine.sequencer;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.sequencer.SequencerUpdateDto;

import java.util.HashMap;

public class ServiceSequencerManager {
	
    private static ServiceSequencerManager instance;
	
	private static HashMap<String,Long> currentCount;
	
	private static HashMap<String,Long> firstBuffer;
	private static HashMap<String,Long> secondBuffer;
	private static HashMap<String,Boolean> updatingDBFlag;
	
	public ServiceSequencerManager() {
		currentCount = new HashMap<String,Long>();
		firstBuffer = new HashMap<String,Long>();
		secondBuffer = new HashMap<String,Long>();
		updatingDBFlag = new HashMap<String,Boolean>();
	}
	
	public static ServiceSequencerManager getInstance() {
		if( instance == null ) {
			instance = new ServiceSequencerManager();
		}
		
		return instance;
	}
	
	/**
	 * The stored Boolean is unboxed, so an id with no flag throws NullPointerException;
	 * generateSequence sets the flag to false first.
	 */
	public static boolean isUpdatingDB( String id ) {
		return updatingDBFlag.get(id);
	}
	
	public static void setUpdatingDB( String id, boolean updateDB ) {
		updatingDBFlag.put(id,updateDB);
	}
	
	public Long getCurrentCount( String id ) {
		return currentCount.get(id);
	}
	
	public void putCurrentCount( String id, Long max ) {
		currentCount.put(id,max);
	}
	
	/**
	 * Asks for a refill of whichever buffer holds the lower limit: with first 2000 and second 1000
	 * it requests the second, and when both are equal it requests the first.
	 */
	public SequencerUpdateDto.type getRequestType( String id ) {
		Long first = getFirstBuffer(id);
		Long second = getSecondBuffer(id);
		
		if( first > second ) {
			return SequencerUpdateDto.type.REQUEST_SECOND_BUFFER;
		}
		
		return SequencerUpdateDto.type.REQUEST_FIRST_BUFFER;
	}
	
	/**
	 * With first 2000 and second 1000, the front is 1000 and the rear is 2000.
	 */
	public Long getFrontBuffer( String id ) {
		Long first = getFirstBuffer(id);
		Long second = getSecondBuffer(id);
		
		if( first > second ) {
			return second;
		}
		
		return first;
	}
	
	public Long getRearBuffer( String id ) {
		Long first = getFirstBuffer(id);
		Long second = getSecondBuffer(id);
		
		if( first > second ) {
			return first;
		}
		
		return second;
	}
	
	public Long getFirstBuffer( String id ) {
		return firstBuffer.get(id);
	}
	
	public Long getSecondBuffer( String id ) {
		return secondBuffer.get(id);
	}
	
	/**
	 * Clearing the flag lets the next exhaustion of the front block send a new request.
	 */
	public void putFirstBuffer( String id, Long max ) {
		firstBuffer.put(id,max);
		setUpdatingDB(id,false);
	}
	
	public void putSecondBuffer( String id, Long max ) {
		secondBuffer.put(id,max);
		setUpdatingDB(id,false);
	}
	
	/**
	 * Returns -1 when the sequencer is off in the system parameters, or when the chosen id has no
	 * current count yet.
	 */
	public Long generateSequence( ServiceName serviceName ) throws Exception {
		Long currentCount = -1L;
		
		SystemParameter s = SystemParameter.getSystemParameter();
		
		if( s.getSequencerEnable() ) {
			
			Long range = s.getSequencerRange();
			String datasource = s.getSequencerDataSource();			
			String appName = serviceName.getApplicationName();
			String sg = serviceName.getServiceGroupName();
			String service = serviceName.getServiceName();
			
			ApplicationParameter app = ApplicationParameter.getParameter(appName);
			ServiceGroupParameter sgp = ServiceGroupParameter.getServiceGroupParameter(appName, sg);		
			ServiceParameter sp = ServiceParameter.getParameter(appName, sg, service);	
			String id = null;
			
			if( sp != null && StringUtil.isNotEmpty(sp.getSequenceID()) ) {
				id = sp.getSequenceID();
			} else if( sgp != null && StringUtil.isNotEmpty(sgp.getSequenceId()) ) {
				id = sgp.getSequenceId();
			} else if( app != null && StringUtil.isNotEmpty(app.getSequencerId()) ) {
				id = app.getSequencerId();
			}

			// Updating flag가 없으면 false로 초기화
			if( id != null && updatingDBFlag.get(id) == null ) {
				setUpdatingDB(id,false);
			}
			
			
			currentCount = getCurrentCount(id);
			
			// 등록된 시퀀서 변수가 없다면 -1을 리턴한다.
			if( currentCount == null ) {
				return -1L;
			}
			
			// 현재 시퀀스가 전면 시퀀스 버퍼에 도달하면 다음 버퍼 update를 요청한다.
			if( currentCount >= getFrontBuffer(id) && !isUpdatingDB(id) ) {
				currentCount = getRearBuffer(id) - range;
				
				setUpdatingDB(id,true);
				
				SequencerUpdateDto dto = new SequencerUpdateDto();
				
				dto.setType(getRequestType(id));
				dto.setRange(range);
				dto.setId(id);
				dto.setDatasource(datasource);
				
				ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
						new ServiceName("proobject", "system", "SequencerUpdateService"), dto);

				// The refill arrives later through putFirstBuffer or putSecondBuffer, which also
				// clears the flag.
				SystemEventManager.pushEvent(serviceRequestEvent, null, EventContext.DUMMY);
			}
			
			// Runs on every path, including just after a jump, so the value returned is one past
			// the stored count.
			currentCount++;
			putCurrentCount(id,currentCount);
		}
		
		return currentCount;
	}
	
	/**
	 * Only when the sequencer is on, this posts a BOOTING request through EventManager with no id,
	 * range or datasource set.
	 */
	public void generateSequenceForBooting() {

		SystemParameter s = SystemParameter.getSystemParameter();

		if (s.getSequencerEnable()) {
			SequencerUpdateDto dto = new SequencerUpdateDto();

			dto.setType(SequencerUpdateDto.type.BOOTING);

			ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
					new ServiceName("proobject", "system", "SequencerUpdateService"), dto);

			EventManager.postEvent(serviceRequestEvent);
		}
	}
}
