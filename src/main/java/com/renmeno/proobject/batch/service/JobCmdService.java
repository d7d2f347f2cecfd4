/*
 * Applies runtime control commands to a running batch job. cmdValue is parsed as JSON, and its
 * JOB_EXE_ID selects the JobInstance from JobMonitor. cmdName then chooses a change of node
 * weights, concurrency or chunk size for one task, or a suspend, resume or terminate of the whole
 * job. The input object is returned in every case, with cmdResponse set only when the value is
 * empty or no running job matches.
 */
package com.renmeno.proobject.batch.service;

import com.google.common.base.Strings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.batch.monitor.JobInstance;
import com.renmeno.proobject.batch.monitor.JobMonitor;
import com.renmeno.proobject.batch.node.INodeAllocator;
import com.renmeno.proobject.batch.node.NodeWeightInfo;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.batch.utill.NodeAllocatorUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class JobCmdService implements ServiceObject {
	
	/** 소비자단에서 전송한 노드 정보 */
	public static final String WEIGHT_CHANGE =  "WEIGHT_CHANGE";
	/** 소비자단에서 전송한 실행중인 Job execution_id */
	public static final String JOB_EXE_ID =  "JOB_EXE_ID";
	/** 동시 실행 변경 명령어*/
	public static final String CONCURRENT_CHANGE =  "CONCURRENT_CHANGE";
	/** 실행 멈춤 명령어 */
	public static final String JOB_SUSPEND =  "JOB_SUSPEND";
	/** Suspend 상태의 명령을 실행 하는 명령어*/
	public static final String JOB_RESUME =  "JOB_RESUME";
	/** Execution 종료 명령어 */
	public static final String JOB_TERMINATE =  "JOB_TERMINATE";
	/** 노드 정보 리스트 */
	public static final String NODE_WEIGHT_INFO_LIST = "NODE_INFO_LIST";
	/** 동시 실행 개수 */
	public static final String CONCURRENT_NUM = "CONCURRENT_NUM";
	/** 청크 사이즈 변경*/
	public static final String CHUNKSIZE_CHANGE =  "CHUNKSIZE_CHANGE";
	/** 청크 사이즈 값*/
	public static final String CHUNK_SIZE= "CHUNK_SIZE";
	
	ProObjectLogger logger = ProObjectLogger.getLogger(getClass().getCanonicalName());
	
	/**
	 * PO Batch Job 컨트롤 서비스
	 * Job 실행 중 동적으로 명령을 통해서 Job 실행 상태를 컨트롤 하는 서비스
	 * */
	@Override
	public Object service(Object input) {
		JobCmdDataObject cmdDataObject = (JobCmdDataObject) input;
		String val = cmdDataObject.getCmdValue();
		JsonParser parser = new JsonParser();
		
		if(Strings.isNullOrEmpty(val)){
			cmdDataObject.setCmdResponse("CmdValue is Null");
			return input;
		}
		

		// JSON that is not an object leaves jobKey null, which is passed on to getCmdJobInstance
		// as is.
		JsonElement ele = parser.parse(val);
		
		JsonObject cmdVal = null;
		String jobKey = null;
		if(ele.isJsonObject()){
			cmdVal = ele.getAsJsonObject();
			jobKey = cmdVal.get(JOB_EXE_ID).getAsString();
		}

		JobMonitor monitor = JobMonitor.getInstance();
		JobInstance instance = monitor.getCmdJobInstance(jobKey);

		if(instance == null){
			cmdDataObject.setCmdResponse("실행중인 Job이 없음");
			return input;
		}

		String taskId = null;
		// Task-level commands target TASK_ID when present, otherwise the job key itself.
		JsonElement taskIdele = cmdVal.get("TASK_ID");
		if(taskIdele != null){
			taskId = taskIdele.getAsString();
		} else {
			taskId = jobKey;
		}
		
		// An unrecognised command name changes nothing and the input is returned unchanged.
		if(WEIGHT_CHANGE.equals(cmdDataObject.getCmdName())){
			//use instance update nodeAllocaotr
			weightChangeProcess(cmdVal, instance, taskId);
		} else if(CONCURRENT_CHANGE.equals(cmdDataObject.getCmdName())){
			int conNum = cmdVal.get(CONCURRENT_NUM).getAsInt();
			instance.concurrentNumUpdate(taskId, conNum);
		} else if(CHUNKSIZE_CHANGE.equals(cmdDataObject.getCmdName())){
			int chunkSize = cmdVal.get(CHUNK_SIZE).getAsInt();
			instance.changeChunkSize(taskId, chunkSize);
		}else if(JOB_SUSPEND.equals(cmdDataObject.getCmdName())){
			instance.suspendAll();
		}else if(JOB_RESUME.equals(cmdDataObject.getCmdName())){
			instance.resumeAll();
		} else if(JOB_TERMINATE.equals(cmdDataObject.getCmdName())){
			instance.terminateAll();
		}
		
		return input;
	}

	/**
	 * 노드 가중치 변경 로직
	 * */
	private void weightChangeProcess(JsonObject cmdVal, JobInstance instance, String taskId){
		
		// NODE_INFO_LIST holds the node list as a JSON string; a new allocator is built from it
		// and swapped in for the task.
		List<NodeWeightInfo> list =  DataConverter.jsonToNodeInfoList(cmdVal.get(NODE_WEIGHT_INFO_LIST).getAsString()); 
		INodeAllocator nodeAllocator = NodeAllocatorUtil.getNodeAllocator(list);
		instance.nodeAllocatorSwap(taskId, nodeAllocator);
	}
}
