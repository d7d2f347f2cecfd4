/*
 * Keeps named counters in a static map of Sequence objects, each wrapping once it passes its
 * range. On the event loop thread the counter is incremented directly; other threads send an
 * increment request to the event manager through a PipeBuffer and read the value from the reply.
 * Saving to and loading from file goes through FileSequencerUpdateService requests, posted via
 * EventManager on the event loop and pushed via SystemEventManager elsewhere. The map is created
 * only by the constructor, so getInstance or boot must run before createSequencer or getSequence.
 */
package com.renmeno.proobject.engine.sequencer;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerServiceDto;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.File;
import java.util.HashMap;

public class SequencerManger {

	/**
	 * Built as the system path, then "sequencer", a separator, and "sequencer" again.
	 */
	private static final String path = new StringBuilder(String.valueOf(ProObjectPath.getSystemPath())).append("sequencer")
			.append(File.separator).append("sequencer").toString();

	private static SequencerManger instance;
	private static HashMap<String, Sequence> sequence;

	/**
	 * The constructor replaces the static map, so another instance would drop every registered
	 * sequence.
	 */
	public SequencerManger() {
		sequence = new HashMap<String, Sequence>();
	}

	public static SequencerManger getInstance() {
		if (instance == null) {
			instance = new SequencerManger();
		}
		return instance;
	}

	public static HashMap<String, Sequence> getSequence() {
		return sequence;
	}

	public static String getPath() {
		return path;
	}

	/**
	 * The id must be registered, since the map lookup is dereferenced directly. The counter wraps
	 * to the excess over the range: with range 999 and current value 999, the next value is 1000,
	 * which is greater than 999, so the counter becomes 1000 - 999 = 1.
	 */
	public long getSequenceAtEventManager(String id) {
		long recycleRange = sequence.get(id).getRange();
		long currentSequence = sequence.get(id).getSequence();
		currentSequence++;
		if (recycleRange < currentSequence) {
			long initialSequence = currentSequence - recycleRange;
			currentSequence = initialSequence;
		}
		sequence.get(id).setSequence(currentSequence);
		return currentSequence;
	}

	/**
	 * Building the singleton here also creates the sequence map.
	 */
	public static void boot() {
		getInstance();
	}

	/**
	 * Boot-time loading always takes the event loop path.
	 */
	public static void loadFromFileForBooting() {
		// Booting 할때 사용되어 지는 API
		loadFromFileEventLoop();
	}

	public static void loadFromFileEventLoop() {

		FileSequencerServiceDto dto = new FileSequencerServiceDto();
		dto.setType(FileSequencerServiceDto.type.LOAD);

		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
				new ServiceName("proobject", "system", "FileSequencerUpdateService"), dto);
		EventManager.postEvent(serviceRequestEvent);

	}

	/**
	 * Used off the event loop: the request is pushed with no extra argument and the DUMMY event
	 * context.
	 */
	public static void loadFromFileServiceWorkerThread() {

		FileSequencerServiceDto dto = new FileSequencerServiceDto();
		dto.setType(FileSequencerServiceDto.type.LOAD);

		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
				new ServiceName("proobject", "system", "FileSequencerUpdateService"), dto);
		SystemEventManager.pushEvent(serviceRequestEvent, null, EventContext.DUMMY);

	}

	public static void updateToFileEventLoop() {

		FileSequencerServiceDto dto = new FileSequencerServiceDto();
		dto.setType(FileSequencerServiceDto.type.UPDATE);

		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
				new ServiceName("proobject", "system", "FileSequencerUpdateService"), dto);
		EventManager.postEvent(serviceRequestEvent);

	}

	public static void updateToFileServiceWorkerThread() {

		FileSequencerServiceDto dto = new FileSequencerServiceDto();
		dto.setType(FileSequencerServiceDto.type.UPDATE);

		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
				new ServiceName("proobject", "system", "FileSequencerUpdateService"), dto);
		SystemEventManager.pushEvent(serviceRequestEvent, null, EventContext.DUMMY);

	}

	/**
	 * The range is 10 to the power of length, minus 1: length 3 gives 999 and length 0 gives 0. At
	 * length 19 or more the product wraps past Long.MAX_VALUE. The initial value is stored as
	 * given and is not checked against the range.
	 */
	public static void createSequencer(String id, long length, long initialSeqence) {

		long recycleRange = 1;
		for (long i = 0; i < length; i++) {
			recycleRange *= 10;
		}

		recycleRange -= 1;

		sequence.put(id, new Sequence(recycleRange, initialSeqence));
	}

	/**
	 * Returns null when the reply carries a Throwable or no information buffer.
	 */
	public static Long getSequence(String id) {

		Long curSeq = null;

		if (ProObjectThread.isEventLoopThread()) {

			curSeq = getInstance().getSequenceAtEventManager(id);
			// Saves once every tenth of the range. With range 999 the step is 99, so saves happen
			// at 99, 198, and so on. A range below 10 uses a step of 1, so every value is saved.
			if (curSeq > 0 && curSeq % Math.max(1L, sequence.get(id).getRange() / 10) == 0) {
				// range의 10% 단위마다 파일에 저장
				updateToFileEventLoop();
			}
		} else {

			// 현재 Service Worker 로 처리되는 THREAD를 위해 PipeBuffer로 Event Manager로
			// 시퀀스값을 가져와야함
			InformationBuffer reqInfoBuffer = new InformationBuffer(InformationBuffer.InfoType.MEMORY_SEQUENCER_INCREMENT,
					ServiceManager.getCurrentServiceName(), id);

			// The request names the current service and the sequence id, and the event manager
			// side does the increment.
			PipeBuffer requestBuffer = new PipeBuffer(ServicePipeMessageCode.INFORMATION_REQUEST, reqInfoBuffer);
			PipeBuffer responseBuffer = ServiceGroupManager.sendEventToEventManager(requestBuffer);
			InformationBuffer resInfoBuffer = ((InformationBuffer) responseBuffer.getContentsBuffer());
			if (resInfoBuffer != null) {
				Object object = resInfoBuffer.getInformation();
				if (object instanceof Throwable) {
					return curSeq;
				} else {
					curSeq = (Long) object;
					// The save step is computed from this process's own entry for the id, so the
					// id must be registered here as well.
					if (curSeq > 0 && curSeq % Math.max(1L, sequence.get(id).getRange() / 10) == 0) {
						updateToFileServiceWorkerThread();
					}
				}
			}
		}

		return curSeq;

	}

	/**
	 * The request has to be routed by thread type: the event loop posts it, and other threads push
	 * it.
	 */
	public static void loadFromFile() {
		// 이 경우는 event loop 와 service worker 구분해야함
		if (ProObjectThread.isEventLoopThread()) {
			loadFromFileEventLoop();
		} else {
			loadFromFileServiceWorkerThread();
		}
	}

	public static void updateToFile() {
		if (ProObjectThread.isEventLoopThread()) {
			updateToFileEventLoop();
		} else {
			updateToFileServiceWorkerThread();
		}
	}

}
