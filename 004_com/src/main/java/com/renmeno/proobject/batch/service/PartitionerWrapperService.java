/*
 * Runs the partitioner of one batch task. It picks and initializes a partitioner, asks it
 * repeatedly for the next unit of work (a key-range map or a chunk of data objects), and sends
 * each unit asynchronously to a task service, either in this process or on a node chosen by the
 * node allocator. callParent is the one dispatch point. It keeps the number of outstanding calls
 * under the monitor's concurrency number, handles finished calls through waitObjectGetAfterCall
 * and serviceEnd, and resends failed requests from failOverQueue when the allocator is dynamic.
 * The PartitionerMonitorInstance built in init holds the shared status and the allocator, and
 * service turns that status and errMsg into the task's response code.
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
import com.renmeno.proobject.batch.utill.BatchInjectLoaderWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.batch.utill.LoggerSwitchUtil;
import com.renmeno.proobject.batch.utill.NodeAllocatorUtil;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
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
 * partitioner 를 처리하는 서비스.
 * 파티셔너와 타스크 사이의 파라미터 공유에는 BatchRequestWrapper 를 사용한다.
 */
public class PartitionerWrapperService implements ServiceObject {

    ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());;

    /**
     * Status values written to the summary repository and read back from the monitor; the process
     * loops react only to SUSPENDED and TERMINATED, and FAILED selects the error response code in
     * service.
     */
    public static enum Status {
        /** 신규생성시 상태 */
        NEW,
        /** 파티셔너 작업 상세 실행 상태 */
        RUNNING,
        /** 잠시 파티셔너의 작업을 잠시 중지하는 상태 */
        SUSPENDED,
        /** 파티셔너를 종료해야하는 상태 */
        TERMINATED,
        /** 파티셔너 작업 완료 상태 */
        COMPLETED,
        /** 파티셔너 작업 실패 상태 */
        FAILED
    }

    private IPartitioner partitioner = null; // 파티셔너
    private PartitionerMonitorInstance instance; // 각종 파티셔너 상태 관리 유틸 클래스
    /**
     * Collects the text of each failure during a run; service copies it into the task context when
     * the monitor status is FAILED, and the status updates send it along.
     */
    private StringBuilder errMsg = new StringBuilder();
    /**
     * Set in service when the task type is CC; it chooses the partitioner path by the retry flag
     * and skips the task-status repository writes.
     */
    private boolean isCCService = false;
    /**
     * Maps each WaitObject from ServiceManager.acall to the request that produced it, so a
     * finished or failed call can be traced back to its TaskContext and node; callParent removes
     * the entry once the call is handled.
     */
    private Map<WaitObject, BatchRequestWrapper> requestMap = new HashMap<>();
    /**
     * Requests whose call failed under a dynamic node allocator, resent oldest first when
     * callParent runs without a new context; the end-of-input loops keep calling until this queue
     * and the wait list are both empty.
     */
    private final List<TaskContext> failOverQueue = new ArrayList<>();
    /**
     * The service input, returned as the result; callParent replaces its TaskContext with each
     * finished call's context, so the finally block in service reads the last returned one.
     */
    private ParameterInput outVar;

    /**
     * Acquiring and at once releasing the monitor's lock makes the caller wait until the lock is
     * free; the summary status is set to SUSPENDED before that wait and back to RUNNING after it.
     */
    public void loopCheck(TaskContext taskContext) {
        CCSumrRepository.getInstance().sendsumrStatusUpdate(taskContext, Status.SUSPENDED);
        instance.lockAcquire();
        instance.lockRelease();
        CCSumrRepository.getInstance().sendsumrStatusUpdate(taskContext, Status.RUNNING);
    }

    /**
     * No-argument hook with an empty body; the real setup is the three-argument init that service
     * calls.
     */
    public void init() {

    }

    /**
     * Casts the input to ParameterInput, builds the partitioner and picks the task service, then
     * runs the matching process loop. The finally block always clears the JobMonitor entry and
     * sets the response code: an error code with errMsg when the monitor is missing or FAILED,
     * otherwise the completion code.
     */
    @Override
    public Object service(Object input) throws JobExecuteException {
        ParameterInput paramInput = (ParameterInput) input;
        outVar = (ParameterInput) paramInput;
        TaskContext taskContext = paramInput.getTaskContext();
        StepContext stepContext = taskContext.getStepContext();
        Map<String, String> jobParamter = paramInput.getJobParatmer();
        String taskServiceName = null;

        // Switches the logger to the job's id before anything in this run logs.
        LoggerSwitchUtil.switchLogger(taskContext.getStepContext().getJobContext().getJobInfo().getJobId());

        TaskInfo taskInfo = taskContext.getTaskInfo();
        if (BatchInfo.TaskType.CC.name().equals(taskInfo.getTaskType())) {
          isCCService = true;
        }

        // JOB_KEY names the JobMonitor entry; the same key and task id are used to add the entry
        // before dispatching and to remove it in finally.
        String jobMonitorKey = jobParamter.get("JOB_KEY");
        String taskId = taskInfo.getTaskId();
        PartitionerInfo parInfo = taskInfo.getPartitionerInfo();

        try {
            // init creates instance and partitioner; if it throws before instance is assigned, the
            // finally block sees a null instance and reports an error.
            init(taskContext, jobParamter, taskInfo);
            taskServiceName = getTaskService(taskInfo);

            if (!isCCService) {
              // For non-CC tasks two status rows are written: one for the partitioner block itself
              // and one, through insertTaskStatus, for the task with the INITIALIZE code.
              TaskRepository.getInstance().sendpoTaskStatusInsert(stepContext.getJobContext().getJobExecutionId(),
                      parInfo.getTaskSeq(), stepContext.getStepInfo().getName(), parInfo.getName(),
                      BatchInfo.BlcokType.PARTITIONER.toString(), DataConverter.printSumrTimeFormat());

              insertTaskStatus(taskContext);
            }

            // 파티셔너가 Mass 작업중인것을 이후 TaskService에서 동일하게 인지할 수 있도록
            instance.putTaskInJobMonitor(jobMonitorKey, taskId);

            // A CC task with cc_retry_yn equal to "y" takes the data path, and any other value,
            // null included, takes the range path. Other tasks choose by the partitioner's
            // interface, so a partitioner that implements neither interface sends nothing.
            if (isCCService) {
              // CC서비스: 재처리(cc_retry_yn = y)인 경우 Data 파티셔너, 그 외에는 Range 파티셔너
              // DataPartitioner
              if ("y".equals(taskInfo.getCcTaskInfo().getCc_retry_yn())) {
                this.dataPartitionerProcess(taskContext, taskServiceName, partitioner);
                // RangePartitioner
              } else {
                this.ccRangePartitionerProcess(taskContext, taskServiceName, partitioner);
              }
            // CC서비스가 아닌 다른 서비스들은 파티셔너 종류에 따라 데이터 추출 방법을 나누어 수행한다.
            } else {
              // DataPartitioner
              if (partitioner instanceof IDataPartitioner) {
                this.dataPartitionerProcess(taskContext, taskServiceName, partitioner);
              } else if (partitioner instanceof IRangePartitioner) {
                this.ccRangePartitionerProcess(taskContext, taskServiceName, partitioner);
              }
            }
        } finally {
            // Rereads the context from outVar: after any finished call this is the last returned
            // context, otherwise it is the input's own.
            taskContext = outVar.getTaskContext();

            // JobMonitor 에서 파티셔너가 처리하던 TaskId 를 제거
            JobMonitor.getInstance().removeTaskParttitioner(jobMonitorKey, taskId);

            if (instance == null || Status.FAILED == instance.getStatus()) {
                taskContext.setTaskResponseCode(CCConstants.PROCESSING_ERRROR);
                taskContext.setErrMsg(errMsg.toString());
            } else {
                taskContext.setTaskResponseCode(CCConstants.COMPLETE_PROCESSING);
            }
            // Non-CC tasks close both status rows opened above, passing the response code just
            // set.
            if (!isCCService) {
                endTaskStatus(taskContext);
                TaskRepository.getInstance().sendpoTaskStatusEndUpdate(stepContext.getJobContext().getJobExecutionId(),
                        parInfo.getTaskSeq(), DataConverter.printSumrTimeFormat(), (int) taskContext.getTaskResponseCode(), "");
            }
        }

        // Runs only when no exception left the try block, after the JobMonitor entry is gone.
        if (partitioner instanceof CCExtractDataPartitioner) {
            ((CCExtractDataPartitioner) partitioner).postProcess(jobParamter);
            return outVar;
        }
        return outVar;
    }

    /**
     * Returns the configured task service name when it is non-empty. Otherwise it picks a default
     * by task type (ETL, ONLINE, CC or NORMAL) and returns null for any other type. Remote calls
     * need the name to have three dot-separated parts.
     */
    private String getTaskService(TaskInfo taskInfo) {
        String taskServiceName = null;
        // TaskService 명을 지정해주지 않았을 경우 기본값 설정
        if (Strings.isNullOrEmpty(taskInfo.getTaskSvc())) {
            if (BatchInfo.TaskType.ETL.toString().equals(taskInfo.getTaskType())) {
                taskServiceName = "test.example.ETLTaskWrapperService";
            } else if (BatchInfo.TaskType.ONLINE.toString().equals(taskInfo.getTaskType())) {
                taskServiceName = "test.example.OnlineTaskWrapperService";
            } else if (BatchInfo.TaskType.CC.toString().equals(taskInfo.getTaskType())) {
              taskServiceName = "test.batch.CCTaskWrapperService";
            } else if (BatchInfo.TaskType.NORMAL.toString().equals(taskInfo.getTaskType())) {
                taskServiceName = "test.example.NormalTaskWrapperService";
            }
        } else {
            taskServiceName = taskInfo.getTaskSvc();
        }
        return taskServiceName;
    }

    /**
         * 초기화작업
     */
    private void init(TaskContext taskContext, Map<String, String> jobParamter, TaskInfo taskInfo) {
        // The monitor is created before getPartitioner, because the failure path of getPartitioner
        // calls instance.fail(); the partitioner has its dependencies injected before its own init
        // runs.
        INodeAllocator nodeAllocator = initNodeAllocator(taskContext);
        PartitionerInfo parInfo = taskInfo.getPartitionerInfo();
        instance = new PartitionerMonitorInstance(parInfo, nodeAllocator);
        partitioner = getPartitioner(parInfo);
        BatchInjectLoaderWrapper.inject(partitioner);
        // 파티셔너 초기화 작업
        partitioner.init(taskContext, jobParamter);
    }

    /**
     * Loads the node weights for this job and task; NodeAllocatorUtil picks the allocator kind,
     * which callers later test with isLocalAllocator and isNodeDynamicAllocator.
     */
    private INodeAllocator initNodeAllocator(TaskContext taskContext) {
        String jobId = taskContext.getStepContext().getJobContext().getJobInfo().getJobId();
        String taskId = taskContext.getTaskInfo().getTaskId();
        List<NodeWeightInfo> nodeWeightList = NodeWeightRepository.getInstance().getWeightNodeList(jobId, taskId);
        INodeAllocator nodeAllocator = NodeAllocatorUtil.getNodeAllocator(nodeWeightList);
        return nodeAllocator;
    }

    /**
     * Handles every IRangePartitioner; only a CCRangePartitioner also gets the start, end and
     * per-node summary hooks.
     */
    private void ccRangePartitionerProcess(TaskContext originTaskContext, String taskServiceName,
            IPartitioner partitioner) {
        IRangePartitioner rangePartitioner = (IRangePartitioner) partitioner;
        List<WaitObject> woList = new ArrayList<>();

        if (partitioner instanceof CCRangePartitioner) {

            // Per-node summaries start only when work goes to remote nodes.
            if(!instance.isLocalAllocator()) {
                ((CCRangePartitioner) partitioner).startNodeSumrProcess(originTaskContext,
                        instance.getNodeAllocator().getNodeIdList());
            }

            ((CCRangePartitioner) partitioner).startProcess(originTaskContext);
        }

        while (true) {
            Status status = instance.getStatus();

            // After a suspension ends, the same pass goes on to partition; a TERMINATED status
            // returns at once, leaving any outstanding calls unhandled.
            if (Status.SUSPENDED.equals(status)) {
                loopCheck(originTaskContext);
            } else if (Status.TERMINATED.equals(status)) {
                CCSumrRepository.getInstance().sendsumrStatusUpdate(originTaskContext, Status.TERMINATED);
                return;
            }

            // RangePartitioner 를 이용하여 TaskContext 안에 DataMapStr 을 설정
            Map<String, String> rangeKeyValue = rangePartitioner.partition(originTaskContext);
            // A null map from partition marks the end of the ranges.
            boolean isPartitionerEnd = (rangeKeyValue == null);

            if (isPartitionerEnd) {
              // Each callParent with a null context either handles one outstanding call or resends
              // one failed request, so this loop ends only when both lists are empty.
              while (woList.size() > 0 || failOverQueue.size() > 0)
                this.callParent(woList, taskServiceName, null, partitioner);

              if (partitioner instanceof CCRangePartitioner) {
                ((CCRangePartitioner) partitioner).endProcess(originTaskContext);
              }

              break;
            }

            // Each range gets its own clone, so outstanding requests do not share one data string;
            // "MAP" marks the payload as a map serialized by mapToStr.
            TaskContext cloneContext = (TaskContext) originTaskContext.clone();
            cloneContext.setDataClz("MAP");
            cloneContext.setDataMapStr(DataConverter.mapToStr(rangeKeyValue));
            this.callParent(woList, taskServiceName, cloneContext, partitioner);
        }
    }

    /**
     * mapping yields one object per call, and the objects are grouped into chunks of chunkSize.
     * For example, chunkSize 3 and seven objects give calls of 3, 3 and then 1 when mapping
     * returns null.
     */
    private void dataPartitionerProcess(TaskContext originTaskContext, String taskServiceName,
            IPartitioner partitioner) {
        Message dataMsg = null;
        PartitionerInfo parInfo = originTaskContext.getTaskInfo().getPartitionerInfo();
        List<WaitObject> woList = new ArrayList<>();
        IDataPartitioner<?> dataPartitioner = (IDataPartitioner<?>) partitioner;
        List<DataObject> dataList = new ArrayList<>();

        while (true) {
            if (Status.SUSPENDED.equals(instance.getStatus())) {
                loopCheck(originTaskContext);
            } else if (Status.TERMINATED.equals(instance.getStatus())) {
                CCSumrRepository.getInstance().sendsumrStatusUpdate(originTaskContext, Status.TERMINATED);
                return;
            }

            DataObject dataObject = dataPartitioner.mapping(originTaskContext);
            // IDataPartitioner 로 부터 더이상 생성할 dataObject 가 없다면 반복문을 종료한다.
            if (dataObject == null) {
              // Sends the partial last chunk before waiting for the outstanding calls.
              if (dataList.size() > 0) {
                  this.taskServiceCall(originTaskContext, woList, dataList, taskServiceName, dataMsg, partitioner);
                  dataList = new ArrayList<>();
              }
              while (woList.size() > 0 || failOverQueue.size() > 0) {
                this.callParent(woList, taskServiceName, null, partitioner);
              }
              break;
            }

            // The data class and its Message come from the first object only and are reused for
            // every later chunk.
            dataMsg = this.initDataClz(originTaskContext, dataMsg, dataObject);
            dataList.add(dataObject);

            if (dataList.size() == parInfo.getChunkSize().intValue()) {
                this.taskServiceCall(originTaskContext, woList, dataList, taskServiceName, dataMsg, partitioner);
                dataList = new ArrayList<>();
            }
        }
    }

    /**
     * Fixes the context's data class on first use; for a CCExtractInputDataObject it takes the
     * class of the wrapped CC data object. The Message is built only while dataMsg is still null.
     */
    private Message initDataClz(TaskContext taskContext, Message dataMsg, DataObject dataObject) {
        if (taskContext.getDataClz() == null) {
            if(dataObject instanceof CCExtractInputDataObject) {
                taskContext.setDataClz(((CCExtractInputDataObject)dataObject).getCcDataObject().getClass().getCanonicalName());
            } else {
                taskContext.setDataClz(dataObject.getClass().getCanonicalName());
            }
        }

        if (dataMsg == null)
            dataMsg = DataConverter.getMessage(taskContext.getDataClz(), this.getClass().getClassLoader());

        return dataMsg;
    }

    /**
     * Remote calls carry the chunk as JSON strings made with dataMsg. Local calls wrap the clone
     * in a TaskContextLocalWrapper that holds the list and Message objects directly.
     */
    private TaskContext taskServiceCall(TaskContext originTaskContext, List<WaitObject> woList,
            List<DataObject> dataList, String taskServiceName, Message dataMsg, IPartitioner partitioner) {
        TaskContext cloneContext = (TaskContext) originTaskContext.clone();
        if (!instance.isLocalAllocator()) {
            cloneContext
                    .setDataListStr(DataConverter.dataListToJsonList(originTaskContext.getDataClz(), dataList, dataMsg));
        } else {
            TaskContextLocalWrapper wrapper = new TaskContextLocalWrapper();
            wrapper.setTaskContext(cloneContext);
            wrapper.setDataList(dataList);
            wrapper.setDataMsg(dataMsg);
            cloneContext = wrapper;
        }
        TaskContext retContext = null;
        this.callParent(woList, taskServiceName, cloneContext, partitioner);
        return retContext;
    }

    /**
     * Retry budget for call failures under a local allocator; it is counted down across the whole
     * run, not per request.
     */
    private int retryMax = 10;

    /**
     * Sends one request after making room for it. The request is cloneContext, or, when that is
     * null, the oldest failover request. While the in-flight count is at the concurrency limit, or
     * while there is nothing to send, it handles one finished call per pass.
     */
    private TaskContext callParent(List<WaitObject> woList, String taskServiceName,
            TaskContext cloneContext, IPartitioner partitioner) {

        TaskContext retTaskContext = null;
        WaitObject retWo = null;
        try {
            WaitObject sWo = null;
            int conNum = instance.getConcurrentNum();

            TaskContext requestContext = cloneContext;

            // 여기서 파티셔너를 끝내면 안됨!
            // FailOver 컨텍스트라도 있으면 재호출하도록 처리해야.
            if (cloneContext == null && failOverQueue.size() > 0) {
                TaskContext peekContext = failOverQueue.get(0);
                failOverQueue.remove(0);
                requestContext = peekContext;
            }

            // For example, with a limit of 4 and 4 calls outstanding, it handles one finished
            // call, leaving 3, and then sends. With no request it keeps handling calls until none
            // are left.
            while (conNum <= woList.size() || requestContext == null)  {
                boolean onError = false;
                try {
                    if (woList.size() > 1) {
                        // Waits on all outstanding calls together and takes the first one in the
                        // returned array that is done.
                        WaitObject woOr = WaitObject.Or(woList.toArray(new WaitObject[woList.size()]));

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
                        // 대기 중인 WaitObject 가 없는 경우
                        break;
                    }
                    woList.remove(retWo);

                    // Running the result through serviceEnd updates the statuses and returns the
                    // node; outVar then carries this context.
                    retTaskContext = (TaskContext) this.waitObjectGetAfterCall(retWo);
                    outVar.setTaskContext(retTaskContext);
                } catch (Throwable e) {
                    onError = true;
                    // Under a dynamic allocator a failed call does not fail the partitioner,
                    // because the request is queued again below; with any other allocator the
                    // monitor is marked FAILED.
                    if (!instance.isNodeDynamicAllocator()) {
                        instance.fail();
                        errMsg.append(e.toString());
                    }
                    logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION.getCodeName(),
                            new ProObjectException(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION, e));
                } finally {
                    // The requestMap entry is read and dropped whether or not the call failed.
                    BatchRequestWrapper reqWrapper = requestMap.get(retWo);
                    requestMap.remove(retWo);

                    if (onError) {
                        if (instance.isLocalAllocator()) {
                            if (retryMax < 0) {
                                continue;
                            }
                            retryMax--;
                        }

                        // Requeues the failed request and disables the node that served it, so the
                        // allocator stops choosing that node.
                        if (instance.isNodeDynamicAllocator()) {
                            failOverQueue.add(reqWrapper.getTaskContext());
                            ((NodeDynamicAllocator) instance.getNodeAllocator()).disableNode(reqWrapper.getNodeInfo());
                        }
                    }
                }
            }

            // With nothing to send, the call only waited for outstanding work.
            if (requestContext == null) {
                return null;
            }

            if (!instance.isLocalAllocator()) {
                sWo = this.taskServiceCallremote(taskServiceName, requestContext);
            } else {
                sWo = this.taskServiceCallLocal(taskServiceName, requestContext);
            }
            woList.add(sWo);
        } catch (Throwable t) {
          instance.fail();
          errMsg.append(t.toString());
          logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION.getCodeName(),
                  new ProObjectException(ProObjectExceptionCode.BATCH_PARTITIONER_PROCESS_EXCEPTION, t));
        }
        return retTaskContext;
    }

    private void insertTaskStatus(TaskContext taskContext) {
        StepContext stepContext = taskContext.getStepContext();
        String jobExecutionId = stepContext.getJobContext().getJobExecutionId();
        TaskInfo taskInfo = taskContext.getTaskInfo();

        TaskRepository.getInstance().sendpoTaskStatusInsert(jobExecutionId, taskInfo.getTaskSeq(),
                stepContext.getStepInfo().getName(), taskInfo.getName(), taskInfo.getTaskType(),
                DataConverter.printSumrTimeFormat(), CCConstants.INITIALIZE);

    }

    /**
     * Sends the errMsg collected so far along with the status code.
     */
    private void updateTaskStatus(TaskContext taskContext, int statusCode) {
        TaskRepository.getInstance().sendpoTaskStatusUpdate(taskContext, statusCode, errMsg.toString());
    }

    private void endTaskStatus(TaskContext taskContext) {
        StepContext stepContext = taskContext.getStepContext();
        String jobExecutionId = stepContext.getJobContext().getJobExecutionId();
        TaskInfo taskInfo = taskContext.getTaskInfo();

        TaskRepository.getInstance().sendpoTaskStatusEndUpdate(jobExecutionId, taskInfo.getTaskSeq(),
                DataConverter.printSumrTimeFormat(), (int) taskContext.getTaskResponseCode(), errMsg.toString());
    }

    /**
     * The local wrapper has no node info, so serviceEnd receives a null node for local calls.
     */
    private WaitObject taskServiceCallLocal(String taskServiceName, TaskContext taskContext)
            throws ServiceNameFormatException, Throwable {
        WaitObject wo = null;
        wo = ServiceManager.acall(taskServiceName, taskContext);

        BatchRequestWrapper wrapper = new BatchRequestWrapper();
        wrapper.setTaskServiceName(taskServiceName);
        wrapper.setTaskContext(taskContext);
        requestMap.put(wo, wrapper);
        return wo;
    }

    /**
     * Sets a fixed response code on the context before sending. The allocator's next node is
     * recorded in the wrapper so that serviceEnd can return it and a failover can disable it.
     */
    private WaitObject taskServiceCallremote(String taskServiceName, TaskContext taskContext)
            throws ServiceNameFormatException, Throwable {
        WaitObject wo = null;
        taskContext.setTaskResponseCode(1311L);
        NodeInfo nextNode = instance.getNodeAllocator().getNextNode();
        RequestContext requestContext = createRequestContext(taskServiceName, nextNode.getIp(), nextNode.getPort());
        wo = ServiceManager.acall(requestContext, taskServiceName, taskContext);
        BatchRequestWrapper wrapper = new BatchRequestWrapper();
        wrapper.setNodeInfo(nextNode);
        wrapper.setTaskServiceName(taskServiceName);
        wrapper.setTaskContext(taskContext);
        requestMap.put(wo, wrapper);
        return wo;
    }

    /**
     * Splits the name on dots and uses the first three tokens, so "a.b.c" becomes
     * ServiceName("a","b","c") and a name with fewer parts throws. The requester address and port
     * are replaced with the chosen node's, and the request is sent as JSON.
     */
    private RequestContext createRequestContext(String taskServiceName, String ip, int port)
            throws ServiceGroupNotFoundException, Exception {
        String[] tokens = taskServiceName.split("\\.");
        ServiceName serviceName = new ServiceName(tokens[0], tokens[1], tokens[2]);

        RequestContext requestContext = ServiceManager.getServiceRequestContext(serviceName);

        NetworkContext request = requestContext.getEditableRequester();
        request.setIPAddress(ip);
        request.setPort(port);
        requestContext.getRequest().setRequestMessageType(ProMapperMessageType.JSON);

        return requestContext;
    }

    /**
     * An empty class name gives a RangePartitionerImple. Otherwise the class is loaded through
     * this class's loader and built with its no-argument constructor, and on failure the monitor
     * is marked FAILED and null is returned.
     */
    protected IPartitioner getPartitioner(PartitionerInfo parInfo) {
        IPartitioner part = null;
        try {
            if (Strings.isNullOrEmpty(parInfo.getPartitionerClass())) {
                part = new RangePartitionerImple();
                return part;
            }
            part = (IPartitioner) this.getClass().getClassLoader().loadClass(parInfo.getPartitionerClass())
                    .newInstance();
        } catch (Exception e) {
            instance.fail();
            logger.severe(ProObjectExceptionCode.BATCH_PARTITIONER_CLASS_INIT_EXCEPTION.getCodeName(),
                    new ProObjectException(ProObjectExceptionCode.BATCH_PARTITIONER_CLASS_INIT_EXCEPTION, e));
        }
        return part;
    }

    /**
     * A CCRangePartitioner records summaries, with per-node summaries only for remote calls. For
     * other partitioners a response code other than completion marks the monitor FAILED and adds
     * the task's message to errMsg, and the task status is updated either way.
     */
    protected void serviceEnd(TaskContext ret, IPartitioner partitioner, NodeInfo nodeInfo) {
        if(partitioner instanceof CCRangePartitioner) {
            ((CCRangePartitioner) partitioner).afterSumrProcess(ret);

            if(!instance.isLocalAllocator()) {
                ((CCRangePartitioner) partitioner).afterNodeSumrProcess(ret, nodeInfo);
            }
        } else {
            if (ret.getTaskResponseCode() != CCConstants.COMPLETE_PROCESSING) {
                instance.fail();
                errMsg.append(ret.getErrMsg());
            }

            updateTaskStatus(ret, (int) ret.getTaskResponseCode());
        }

        // A node is handed back to a dynamic allocator only after the call succeeds; a failed call
        // skips this method and the node is disabled instead.
        if (instance.isNodeDynamicAllocator()) {
            ((NodeDynamicAllocator) instance.getNodeAllocator()).returnNode(nodeInfo);
        }
    }

    /**
     * wo.get() returns the task's context or rethrows its failure to callParent. The request
     * wrapper is read here, before callParent drops the entry, so serviceEnd still gets the node.
     */
    protected Object waitObjectGetAfterCall(WaitObject wo) throws Throwable {
        Object retObj = wo.get();
        BatchRequestWrapper reqWrapper = requestMap.get((WaitObject) wo);

        // Only results that come back as TaskContextLocalWrapper are counted by pullCnt.
        if (retObj instanceof TaskContextLocalWrapper) {
          TaskContext retTaskContext = (TaskContext) retObj;

          if (partitioner instanceof CCExtractDataPartitioner) {
            ((CCExtractDataPartitioner) partitioner).pullCnt(retTaskContext);
          }
        }

        serviceEnd((TaskContext)retObj, partitioner, reqWrapper.getNodeInfo());
        return retObj;
    }
}
