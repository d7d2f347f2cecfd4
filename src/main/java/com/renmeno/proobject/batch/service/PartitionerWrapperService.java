/*
 * Runs one partitioned batch task by splitting its input into key ranges or data chunks with a
 * pluggable partitioner and sending each piece as an asynchronous call to a task service, either
 * locally or on remote nodes picked by a node allocator. service() builds the monitor and
 * partitioner, records start status for non-CC tasks, then hands control to one of two loops that
 * pull pieces until the partitioner returns null. Both loops send through callParent, which caps
 * in-flight calls at the monitor's concurrency number, collects finished results and requeues
 * failed requests when the allocator is dynamic. Each result passes through waitObjectGetAfterCall
 * and serviceEnd, which update status rows, the shared error text and the monitor's failure state.
 * service() reads that state at the end to set the response code.
 */
package com.renmeno.proobject.batch.service;

import com.google.common.base.Strings;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.BatchRequestWrapper;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.context.wrapper.ParameterInput;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.batch.exception.JobExecuteException;
import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.monitor.JobMonitor;
import com.renmeno.proobject.batch.monitor.PartitionerMonitorInstance;
import com.renmeno.proobject.batch.node.INodeAllocator;
import com.renmeno.proobject.batch.node.NodeDynamicAllocator;
import com.renmeno.proobject.batch.node.NodeInfo;
import com.renmeno.proobject.batch.node.NodeWeightInfo;
import com.renmeno.proobject.batch.node.NodeWeightRepository;
import com.renmeno.proobject.batch.partitioner.IDataPartitioner;
import com.renmeno.proobject.batch.partitioner.IPartitioner;
import com.renmeno.proobject.batch.partitioner.IRangePartitioner;
import com.renmeno.proobject.batch.partitioner.RangePartitionerImple;
import com.renmeno.proobject.batch.partitioner.cc.CCExtractDataPartitioner;
import com.renmeno.proobject.batch.partitioner.cc.CCRangePartitioner;
import com.renmeno.proobject.batch.repo.TaskRepository;
import com.renmeno.proobject.batch.repo.cc.CCSumrRepository;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.batch.utill.NodeAllocatorUtil;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields hold per-run state that service() and its helpers read and write without
 * synchronization, and errMsg, failOverQueue, requestMap, retryMax and isCCService are not reset
 * at the start of service().
 */
public class PartitionerWrapperService implements ServiceObject {
	ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass()
			.getCanonicalName());

	/**
	 * Status values reported by the monitor; the loops act on SUSPENDED and TERMINATED, and
	 * service() on FAILED.
	 */
	public enum Status {
		NEW, RUNNING, SUSPENDED, TERMINATED, COMPLETED, FAILED
	};

	private IPartitioner partitioner = null;

	private PartitionerMonitorInstance instance;

	private StringBuilder errMsg = new StringBuilder();

	private boolean isCCService = false;

	/**
	 * Maps each in-flight wait object to the request sent with it, so a failed call can be
	 * requeued and its node disabled or returned.
	 */
	private Map<WaitObject, BatchRequestWrapper> requestMap = new HashMap<>();
	/**
	 * Contexts whose calls failed under a dynamic allocator; callParent resends them when it is
	 * called with a null context.
	 */
	private final List<TaskContext> failOverQueue = new ArrayList<>();

	/**
	 * Reports SUSPENDED, then uses the monitor's lock acquire and release as a wait point, so the
	 * caller's loop can only go on after lockAcquire returns; RUNNING is reported after that.
	 */
	public void loopCheck(TaskContext taskContext) {
		CCSumrRepository.getInstance().sendsumrStatusUpdate(taskContext,
				Status.SUSPENDED);
		instance.lockAcquire();
		instance.lockRelease();
		CCSumrRepository.getInstance().sendsumrStatusUpdate(taskContext,
				Status.RUNNING);
	}

	public void init() {
	}

	/**
	 * Holds the value service() returns; callParent replaces its task context with each context
	 * returned by a finished call.
	 */
	private ParameterInput outVar;

	/**
	 * Runs the whole task: init, optional status rows, dispatch loop, then final response code and
	 * status rows in the finally block, so the code is set even when dispatch throws.
	 */
	@Override
	public Object service(Object input) throws JobExecuteException {
		ParameterInput paramInput = (ParameterInput) input;
		outVar = paramInput;
		TaskContext taskContext = paramInput.getTaskContext();
		StepContext stepContext = taskContext.getStepContext();
		Map<String, String> jobParamter = paramInput.getJobParatmer();
		String taskServiceName = null;

		TaskInfo taskInfo = taskContext.getTaskInfo();
		// Only ever set to true here, so a CC run leaves the instance in CC mode for any later
		// call.
		if (BatchInfo.TaskType.CC.name().equals(taskInfo.getTaskType())) {
			isCCService = true;
		}
		String jobMonitorKey = jobParamter.get("JOB_KEY");

		String taskId = taskInfo.getTaskId();

		PartitionerInfo parInfo = taskInfo.getPartitionerInfo();

		try {
			init(taskContext, jobParamter, taskInfo);
			taskServiceName = getTaskService(taskInfo);
			if (!isCCService) {
				// Writes the partitioner's own row, under the partitioner's sequence and block
				// type PARTITIONER, before insertTaskStatus writes the task's row.
				TaskRepository.getInstance().sendpoTaskStatusInsert(
						stepContext.getJobContext().getJobExecutionId(),
						parInfo.getTaskSeq(),
						stepContext.getStepInfo().getName(),
						parInfo.getName(),
						BatchInfo.BlcokType.PARTITIONER.toString(),
						DataConverter.printSumrTimeFormat());
				insertTaskStatus(taskContext);
			}
			// Registers the task under the JOB_KEY job parameter; the finally block removes it
			// with the same key and task id.
			instance.putTaskInJobMonitor(jobMonitorKey, taskId);
			if (isCCService) {
				// CC tasks pick the loop by the retry flag, matched exactly as lowercase "y", not
				// by the partitioner's type.
				if ("y".equals(taskInfo.getCcTaskInfo().getCc_retry_yn())) {
					dataPartitionerProcess(taskContext, taskServiceName,
							partitioner);
				} else {
					ccRangePartitionerProcess(taskContext, taskServiceName,
							partitioner);
				}
			} else {
				// A non-CC partitioner that implements neither interface dispatches nothing, and
				// the task is then reported complete unless the monitor is already FAILED.
				if (partitioner instanceof IDataPartitioner) {
					dataPartitionerProcess(taskContext, taskServiceName,
							partitioner);
				} else if (partitioner instanceof IRangePartitioner) {
					ccRangePartitionerProcess(taskContext, taskServiceName,
							partitioner);
				}
			}
		} finally {
			// Re-read because callParent may have replaced the context with the last returned one,
			// so the response code is written onto that context.
			taskContext = outVar.getTaskContext();
			JobMonitor.getInstance().removeTaskParttitioner(jobMonitorKey,
					taskId);
			// A null monitor means init failed before creating it; errMsg then carries any text
			// appended by failed calls or results.
			if (instance == null || Status.FAILED == instance.getStatus()) {
				taskContext.setTaskResponseCode(CCConstants.PROCESSING_ERRROR);
				taskContext.setErrMsg(errMsg.toString());
			} else {
				taskContext.setTaskResponseCode(CCConstants.COMPLETE_PROCESSING);
			}

			if (!isCCService) {
				endTaskStatus(taskContext);
				TaskRepository.getInstance().sendpoTaskStatusEndUpdate(
						stepContext.getJobContext().getJobExecutionId(),
						parInfo.getTaskSeq(),
						DataConverter.printSumrTimeFormat(),
						(int) taskContext.getTaskResponseCode(), "");
			}
		}
		// Runs only when the try block finished without throwing, since an exception leaves
		// service() from the finally block.
		if (partitioner instanceof CCExtractDataPartitioner) {
			((CCExtractDataPartitioner) partitioner).postProcess(jobParamter);
		}
		return outVar;
	}

	/**
	 * An explicit task service name wins; otherwise a default is chosen by task type, and an
	 * unknown type yields null.
	 */
	private String getTaskService(TaskInfo taskInfo) {
		String taskServiceName = null;
		if (Strings.isNullOrEmpty(taskInfo.getTaskSvc())) {
			if (BatchInfo.TaskType.ETL.toString().equals(taskInfo.getTaskType())) {
				taskServiceName = "test.example.ETLTaskWrapperService";
			} else if (BatchInfo.TaskType.ONLINE.toString().equals(taskInfo.getTaskType())) {
				taskServiceName = "test.example.OnlineTaskWrapperService";
			} else if (BatchInfo.TaskType.CC.toString().equals(taskInfo.getTaskType())) {
				taskServiceName = "proobject.batch.CCTaskWrapperService";
			} else if (BatchInfo.TaskType.NORMAL.toString().equals(taskInfo.getTaskType())) {
				taskServiceName = "test.example.NormalTaskWrapperService";
			}
		} else {
			taskServiceName = taskInfo.getTaskSvc();
		}
		return taskServiceName;
	}

	/**
	 * The monitor is created before getPartitioner because that method calls instance.fail() when
	 * the partitioner class cannot be loaded.
	 */
	private void init(TaskContext taskContext, Map<String, String> jobParamter,
			TaskInfo taskInfo) {
		INodeAllocator nodeAllocator = initNodeAllocator(taskContext);
		PartitionerInfo parInfo = taskInfo.getPartitionerInfo();
		instance = new PartitionerMonitorInstance(parInfo, nodeAllocator);
		partitioner = getPartitioner(parInfo);
		InjectorLoader.inject(partitioner);

		partitioner.init(taskContext, jobParamter);
	}

	/**
	 * initialize weight node allocator
	 * 
	 * @param taskContext
	 * @return
	 */
	private INodeAllocator initNodeAllocator(TaskContext taskContext) {

		String jobId = taskContext.getStepContext().getJobContext()
				.getJobInfo().getJobId();
		String taskId = taskContext.getTaskInfo().getTaskId();
		// Weights are looked up by job id and task id; the allocator built from them goes to the
		// monitor in init.
		List<NodeWeightInfo> nodeWeightList = NodeWeightRepository
				.getInstance().getWeightNodeList(jobId, taskId);
		INodeAllocator nodeAllocator = NodeAllocatorUtil
				.getNodeAllocator(nodeWeightList);
		return nodeAllocator;
	}

	/**
	 * Sends one call per key range returned by the partitioner, and stops when partition returns
	 * null or the monitor reports TERMINATED.
	 */
	private void ccRangePartitionerProcess(TaskContext originTaskContext,
			String taskServiceName, IPartitioner partitioner) {
		IRangePartitioner rangePartitioner = (IRangePartitioner) partitioner;
		List<WaitObject> woList = new ArrayList<WaitObject>();
		if (partitioner instanceof CCRangePartitioner) {
			// Per-node summary processing is started only when the allocator is not local.
			if (!instance.isLocalAllocator()) {
				((CCRangePartitioner) partitioner).startNodeSumrProcess(
						originTaskContext, instance.getNodeAllocator()
								.getNodeIdList());
			}
			((CCRangePartitioner) partitioner).startProcess(originTaskContext);
		}
		while (true) {
			Status status = instance.getStatus();

			// After loopCheck returns, the status is not checked again before the next range is
			// sent, so a TERMINATED status set during suspension takes effect on the following
			// iteration.
			if (Status.SUSPENDED.equals(status)) {
				loopCheck(originTaskContext);
			} else if (Status.TERMINATED.equals(status)) {
				CCSumrRepository.getInstance().sendsumrStatusUpdate(
						originTaskContext, Status.TERMINATED);
				// Returns without waiting for in-flight calls or calling endProcess.
				return;
			}

			Map<String, String> rangeKeyValue = rangePartitioner
					.partition(originTaskContext);
			boolean isPartitionerEnd = false;
			if (rangeKeyValue == null) {
				isPartitionerEnd = true;
			}

			if (isPartitionerEnd) {
				// The first call with a null context waits for every in-flight call; later calls
				// resend failed-over contexts until both lists are empty.
				while (woList.size() > 0 || failOverQueue.size() > 0) {
					callParent(woList, taskServiceName, null, partitioner);
				}
				if (partitioner instanceof CCRangePartitioner) {
					((CCRangePartitioner) partitioner)
							.endProcess(originTaskContext);
				}
				return;
			}
			// Each range gets its own clone, so the origin context is left unchanged; the range is
			// carried as a serialized map string with data class "MAP".
			TaskContext cloneContext = (TaskContext) originTaskContext.clone();
			cloneContext.setDataClz("MAP");
			cloneContext.setDataMapStr(DataConverter.mapToStr(rangeKeyValue));
			callParent(woList, taskServiceName, cloneContext, partitioner);
		}
	}

	/**
	 * Collects mapped objects into chunks of the partitioner's chunk size and sends each full
	 * chunk; a final partial chunk is sent when mapping returns null.
	 */
	private void dataPartitionerProcess(TaskContext originTaskContext,
			String taskServiceName, IPartitioner partitioner) {
		Message dataMsg = null;
		PartitionerInfo parInfo = originTaskContext.getTaskInfo()
				.getPartitionerInfo();
		List<WaitObject> woList = new ArrayList<WaitObject>();
		@SuppressWarnings("unchecked")
		IDataPartitioner<DataObject> dataPartitioner = (IDataPartitioner<DataObject>) partitioner;
		List<DataObject> dataList = new ArrayList<DataObject>();

		while (true) {
			if (Status.SUSPENDED.equals(instance.getStatus())) {
				loopCheck(originTaskContext);
			} else if (Status.TERMINATED.equals(instance.getStatus())) {
				CCSumrRepository.getInstance().sendsumrStatusUpdate(
						originTaskContext, Status.TERMINATED);
				return;
			}

			DataObject dataObject = dataPartitioner.mapping(originTaskContext);
			if (dataObject == null) {
				// Example with chunk size 3 and 7 objects: chunks of 3 and 3 are sent in the loop,
				// and the last object is sent here.
				if (dataList.size() > 0) {
					taskServiceCall(originTaskContext, woList, dataList,
							taskServiceName, dataMsg, partitioner);
					dataList = new ArrayList<DataObject>();
				}
				while (woList.size() > 0 || failOverQueue.size() > 0) {
					callParent(woList, taskServiceName, null, partitioner);
				}
				return;
			}

			// The message is built once from the first object and reused for every later chunk.
			dataMsg = initDataClz(originTaskContext, dataMsg, dataObject);
			dataList.add(dataObject);

			// After an add the list holds at least one object, so a chunk size of zero or less
			// never matches and all objects are sent here as a single chunk at the end.
			if (dataList.size() == parInfo.getChunkSize()) {
				taskServiceCall(originTaskContext, woList, dataList,
						taskServiceName, dataMsg, partitioner);
				dataList = new ArrayList<DataObject>();
			}
		}
	}

	/**
	 * Sets the data class on the origin context only once, from the first object, or from its
	 * wrapped CC data object when it is a CCExtractInputDataObject; later objects are serialized
	 * with that class.
	 */
	private Message initDataClz(TaskContext taskContext, Message dataMsg,
			DataObject dataObject) {
		if (taskContext.getDataClz() == null) {
			if (dataObject instanceof CCExtractInputDataObject) {
				taskContext
						.setDataClz(((CCExtractInputDataObject) dataObject)
								.getCcDataObject().getClass().getCanonicalName());
			} else {
				taskContext
						.setDataClz(dataObject.getClass().getCanonicalName());
			}
		}
		if (dataMsg == null) {
			dataMsg = DataConverter.getMessage(taskContext.getDataClz(),
					this.getClass().getClassLoader());
		}
		return dataMsg;
	}

	private TaskContext taskServiceCall(TaskContext originTaskContext,
			List<WaitObject> woList, List<DataObject> dataList,
			String taskServiceName, Message dataMsg, IPartitioner partitioner) {
		TaskContext cloneContext = (TaskContext) originTaskContext.clone();
		// Remote calls receive the chunk as a JSON list string; local calls get a wrapper context
		// that carries the objects and message themselves.
		if (!instance.isLocalAllocator()) {
			cloneContext.setDataListStr(DataConverter.dataListToJsonList(
					originTaskContext.getDataClz(), dataList, dataMsg));
		} else {
			TaskContextLocalWrapper wrapper = new TaskContextLocalWrapper();
			wrapper.setTaskContext(cloneContext);
			wrapper.setDataList(dataList);
			wrapper.setDataMsg(dataMsg);
			cloneContext = wrapper;
		}
		TaskContext retContext = null;

		callParent(woList, taskServiceName, cloneContext, partitioner);
		return retContext;
	}

	/**
	 * Shared retry counter for local-allocator call failures; it is decremented on each such
	 * failure while it is zero or more and is never restored.
	 */
	private int retryMax = 10;

	/**
	 * Sends one request while keeping at most the monitor's concurrency number of calls in flight,
	 * and collects finished calls first. A null cloneContext means drain mode: take a failed-over
	 * context if one is queued, otherwise wait until no calls are in flight.
	 */
	private TaskContext callParent(List<WaitObject> woList,
			String taskServiceName, TaskContext cloneContext,
			IPartitioner partitioner) {
		TaskContext retTaskContext = null;

		WaitObject retWo = null;
		try {
			WaitObject sWo = null;
			int conNum = instance.getConcurrentNum();
			TaskContext requestContext = cloneContext;
			// Only in drain mode does the failover queue feed requests, oldest first.
			if (cloneContext == null && failOverQueue.size() > 0) {
				TaskContext peekContext = failOverQueue.get(0);
				failOverQueue.remove(0);
				requestContext = peekContext;
			}
			// wait for a running task to finish while all slots are busy or there is nothing to send
			while (conNum <= woList.size() || requestContext == null) {
				boolean onError = false;
				try {
					// With several calls in flight, the Or wait object returns an array, and the
					// first entry that is done becomes retWo.
					if (woList.size() > 1) {
						WaitObject woOr = WaitObject.Or(woList
								.toArray(new WaitObject[woList.size()]));
						WaitObject[] orWoArr = (WaitObject[]) woOr.get();

						for (int idx = 0; idx < orWoArr.length; idx++) {
							WaitObject wo = orWoArr[idx];
							if (wo != null && wo.isDone()) {
								retWo = wo;
								break;
							}
						}
					} else if (woList.size() == 1) {
						retWo = woList.get(0);
					} else {
						// Nothing is in flight, so there is nothing to wait for; the code after
						// the loop either sends the request or returns null.
						break;
					}
					woList.remove(retWo);

					// Takes the result and runs serviceEnd on it before the request entry is
					// dropped in the finally block.
					retTaskContext = (TaskContext) waitObjectGetAfterCall(retWo);

					outVar.setTaskContext(retTaskContext);
				} catch (Throwable e) {
					onError = true;
					// Under a dynamic allocator a failed call does not fail the task, because its
					// request is queued for resend on another node.
					if (!instance.isNodeDynamicAllocator()) {
						instance.fail();
						errMsg.append(e.toString());
					}
					logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION
							.getCodeName(), new ProObjectException(
							ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION,
							e));
				} finally {

					// The request entry is removed whether the call succeeded or failed, so
					// requestMap holds only calls still in flight.
					BatchRequestWrapper reqWrapper = requestMap.get(retWo);
					requestMap.remove(retWo);
					if (onError) {
						if (instance.isLocalAllocator()) {
							// Once retryMax is below zero, the continue skips the decrement and
							// the dynamic-allocator failover step for this failure.
							if (retryMax < 0) {
								continue;
							}
							retryMax--;
						}
						// Requeues the failed context and disables the node it was sent to, so
						// getNextNode is not expected to pick it while disabled.
						if (instance.isNodeDynamicAllocator()) {
							failOverQueue.add(reqWrapper.getTaskContext());
							((NodeDynamicAllocator) instance.getNodeAllocator())
									.disableNode(reqWrapper.getNodeInfo());
						}
					}
				}

			}
			// Drain mode with no queued failover work returns here after all in-flight calls have
			// finished.
			if (requestContext == null) {
				return null;
			}
			if (!instance.isLocalAllocator()) {
				sWo = taskServiceCallremote(taskServiceName, requestContext);
			} else {
				sWo = taskServiceCallLocal(taskServiceName, requestContext);
			}
			woList.add(sWo);
		} catch (Throwable t) {
			instance.fail();
			errMsg.append(t.toString());
			logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION
					.getCodeName(), new ProObjectException(
					ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION,
					t));
		}
		return retTaskContext;
	}

	/**
	 * taskStats DB Insert
	 * 
	 * @param taskContext
	 */
	private void insertTaskStatus(TaskContext taskContext) {
		StepContext stepContext = taskContext.getStepContext();
		String jobExecutionId = stepContext.getJobContext().getJobExecutionId();
		TaskInfo taskInfo = taskContext.getTaskInfo();

		// Writes the task's start row with status INITIALIZE.
		TaskRepository.getInstance().sendpoTaskStatusInsert(jobExecutionId,
				taskInfo.getTaskSeq(), stepContext.getStepInfo().getName(),
				taskInfo.getName(), taskInfo.getTaskType(),
				DataConverter.printSumrTimeFormat(), CCConstants.INITIALIZE);
	}

	/**
	 * Writes the given status code together with all error text gathered so far.
	 */
	private void updateTaskStatus(TaskContext taskContext, int statusCode) {
		TaskRepository.getInstance().sendpoTaskStatusUpdate(taskContext,
				statusCode, errMsg.toString());
	}

	/**
	 * Writes the task's end row with its response code and the gathered error text.
	 */
	private void endTaskStatus(TaskContext taskContext) {
		StepContext stepContext = taskContext.getStepContext();
		String jobExecutionId = stepContext.getJobContext().getJobExecutionId();
		TaskInfo taskInfo = taskContext.getTaskInfo();

		TaskRepository.getInstance().sendpoTaskStatusEndUpdate(jobExecutionId,
				taskInfo.getTaskSeq(),
				DataConverter.printSumrTimeFormat(),
				(int) taskContext.getTaskResponseCode(), errMsg.toString());
	}

	/**
	 * Sends the call in-process and records the request without node info, so serviceEnd receives
	 * a null node for local calls.
	 */
	private WaitObject taskServiceCallLocal(String taskServiceName,
			TaskContext taskContext) throws ServiceNameFormatException,
			Throwable {
		WaitObject wo;
		wo = ServiceManager.acall(taskServiceName, taskContext);
		BatchRequestWrapper wrapper = new BatchRequestWrapper();
		wrapper.setTaskServiceName(taskServiceName);
		wrapper.setTaskContext(taskContext);
		requestMap.put(wo, wrapper);
		return wo;
	}

	/**
	 * Picks the next node from the allocator, sends the call there, and records the node so the
	 * result can return it or a failure can disable it.
	 */
	private WaitObject taskServiceCallremote(String taskServiceName,
			TaskContext taskContext) throws ServiceNameFormatException,
			Throwable {
		WaitObject woremote;
		// The context is stamped with response code 1311 before sending; serviceEnd later compares
		// the returned code with COMPLETE_PROCESSING.
		taskContext.setTaskResponseCode(1311L);
		NodeInfo nextNode = instance.getNodeAllocator().getNextNode();

		RequestContext requestContext = createRequestContext(taskServiceName,
				nextNode.getIp(), nextNode.getPort());
		woremote = ServiceManager.acall(requestContext, taskServiceName,
				taskContext);

		BatchRequestWrapper wrapper = new BatchRequestWrapper();
		wrapper.setNodeInfo(nextNode);
		wrapper.setTaskServiceName(taskServiceName);
		wrapper.setTaskContext(taskContext);
		requestMap.put(woremote, wrapper);
		return woremote;
	}

	/**
	 * Create request context for remote execution.
	 * 
	 * @param taskServiceName
	 * @param ip
	 * @param port
	 * @return
	 * @throws ServiceGroupNotFoundException
	 * @throws Exception
	 */
	private RequestContext createRequestContext(String taskServiceName,
			String ip, int port) throws ServiceGroupNotFoundException,
			Exception {
		// The service name needs at least three dot-separated parts, and only the first three are
		// used. For example, "proobject.batch.CCTaskWrapperService" gives proobject, batch and
		// CCTaskWrapperService; fewer parts throw ArrayIndexOutOfBoundsException.
		String[] tokens = taskServiceName.split("\\.");

		ServiceName serviceName = new ServiceName(tokens[0], tokens[1],
				tokens[2]);

		// The service group's request context is reused, with its requester address changed to the
		// chosen node.
		RequestContext requestContext = ServiceGroupManager.getInstance(serviceName)
				.getRequestContext(serviceName);
		NetworkContext request = requestContext.getEditableRequester();
		request.setIPAddress(ip);
		request.setPort(port);
		requestContext.getRequest().setRequestMessageType(
				ProMapperMessageType.JSON);
		return requestContext;
	}

	/**
	 * An empty partitioner class name selects RangePartitionerImple; otherwise the class is loaded
	 * by name and built with its no-argument constructor, and on failure the monitor is failed and
	 * null is returned.
	 */
	protected IPartitioner getPartitioner(PartitionerInfo parInfo) {
		IPartitioner part = null;
		try {
			if (Strings.isNullOrEmpty(parInfo.getPartitionerClass())) {
				return new RangePartitionerImple();
			} else {
				part = (IPartitioner) this.getClass().getClassLoader()
						.loadClass(parInfo.getPartitionerClass()).newInstance();
			}
		} catch (Exception e) {
			instance.fail();
			logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_CLASS_INIT_EXCEPTION
					.getCodeName(), new ProObjectException(
					ProObjectExceptionCode.BATCH_PARTITIONER_CLASS_INIT_EXCEPTION,
					e));
		}
		return part;
	}

	/**
	 * Per-result bookkeeping: CC range partitioners run their summary steps and skip the failure
	 * check, other partitioners fail the task on any response code other than COMPLETE_PROCESSING,
	 * and a dynamic allocator gets its node back.
	 */
	protected void serviceEnd(TaskContext ret, IPartitioner partitioner,
			NodeInfo nodeInfo) {

		if (partitioner instanceof CCRangePartitioner) {
			((CCRangePartitioner) partitioner).afterSumrProcess(ret);
			if (!instance.isLocalAllocator()) {
				((CCRangePartitioner) partitioner).afterNodeSumrProcess(ret,
						nodeInfo);
			}
		} else {
			if (ret.getTaskResponseCode() != CCConstants.COMPLETE_PROCESSING) {
				instance.fail();
				errMsg.append(ret.getErrMsg());
			}
			updateTaskStatus(ret, (int) ret.getTaskResponseCode());
		}
		if (instance.isNodeDynamicAllocator()) {
			((NodeDynamicAllocator) instance.getNodeAllocator()).returnNode(nodeInfo);
		}
	}

	/**
	 * Looks up the request before returning, because callParent removes the requestMap entry only
	 * after this method finishes.
	 */
	protected Object waitObjectGetAfterCall(WaitObject wo) throws Throwable {
		Object retObj = wo.get();

		BatchRequestWrapper reqWrapper = requestMap.get(wo);
		// A local result arrives as the wrapper, and only then is the CC extract partitioner's
		// count updated.
		if (retObj instanceof TaskContextLocalWrapper) {
			TaskContext retTaskContext = ((TaskContext) retObj);
			if (partitioner instanceof CCExtractDataPartitioner) {
				((CCExtractDataPartitioner) partitioner).pullCnt(retTaskContext);
			}
		}
		serviceEnd((TaskContext) retObj, partitioner, reqWrapper.getNodeInfo());
		return retObj;
	}

}
