package com.renmeno.proobject.managerops.centercut.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;
import java.util.logging.Level;

/**
 * <pre>
 * Center Cut Job Manage Service class
 * </pre>
 * CenterCutAction
 * - Batch Job의 Node Weight Change Action을 위한 Center Cut Batch Server 단의 Batch Job Command Service 수행
 */
public class CenterCutAction implements ServiceObject<CenterCutServerDtos, ServiceResultDto> {
	/**
	 * Field- logger
	 */
	// 데이터 접근 객체를 로그출력하기 위해 선언
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * Field - DATA_SOURCE
	 */
	private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
	
	/**
	 * Field - 대상 Node 접속 정보 및 Center Cut 실행 정보
	 */
	String ip = "";
	/**
	 * cc_id and cc_exe_id are overwritten at the start of every service call. The command builders
	 * and updateCcNodeSummary read them, so they must be set before any of those run.
	 */
	String cc_exe_id = "";
	String cc_id= "";
	int port = 0;
	
	/**
	 * <pre>
	 * Method Name : service
	 * 
	 * Method description : 수신된 Service 속성값과 Command 속성에 따라 Batch Job에 대한 Command를 변경하기 위한 Service 수행
	 * 
	 * 1. WEIGHT_CHANGE : Job이 수행되는 Node의 가중치를 변경하기 위한 Job 실행상태조회 서비스 수행 - update
	 * 2. CONCURRENT_CHANGE :	Job 수행 Thread 수를 변경하기 위한 Job 실행상태조회 서비스 수행 - update
	 * 3. CHUNKSIZE_CHANGE :	Job 수행 Chunk Size를 변경하기 위한 Job 실행상태조회 서비스 수행- update
	 * 4. JOB_SUSPEND :	Job을 Suspend 하기 위한 Job실행상태조회 서비스 수행 
	 * 5. JOB_RESUME :	Job을 Suspend상태로 부터 Running하기 위한  Job실행상태조회 서비스 수행
	 * 6. JOB_TERMINATE :Job를 종료하기 위한 Job실행상태조회 서비스 수행
	 * </pre>
	 * @param input : CenterCutServerDtos - 전달 받은 Command 속성을 담고 있는 DTO Object
	 * @return output : ServiceResultDto - 서비스 성공 여부를 나타내는 속성을 갖는 DO Object
	 * @throws ProObjectException : CeneterCutAction 메소드
	 */
	@Override
	public ServiceResultDto service(CenterCutServerDtos input) throws  Throwable {
		
		JobCmdDataObject cmdInput = null;
		
		//	수신된 Dto으로부터 Command 속성값 로드
		String cmdName = input.getCmd_name();
		cc_id = input.getCc_id();
		cc_exe_id = input.getCc_exe_id();
		// An empty host or port rejects the request before any request context is built, so no
		// command reaches a node without an address.
		if(input.getHost().equals("") || input.getPort().equals("")) {
			//	Node의 Host와 port정보를 획득하지 못할 경우 에러 발생
			throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INVALID_NODE.getCode(), 
					"[CenterCutAction] - Can Not Find Node Info From PO_NODE Table");
		} else {
			ip = input.getHost();
			// The port string must be a plain decimal such as "9736", which becomes 9736. Any
			// other text makes Integer.parseInt throw NumberFormatException.
			port = Integer.parseInt(input.getPort());
		}
		
		String svcFullName = "proobject.batch.JobCmdService";
		
		if(logger.isLoggable(Level.INFO)) {
			logger.info("***********************");
			logger.info("Ip           : " + ip);
			logger.info("Port         : " + port);
			logger.info("Excution ID  : " + cc_exe_id);
			logger.info("***********************");
			logger.info("[CenterCutAction] Command Name : " + cmdName);
			logger.info("[CenterCutAction]Job Command Service Full Name : " + svcFullName);
		}

		// The JobCmdService context is redirected to the node's IP and port, so the later
		// ServiceManager.call goes to that batch server.
		RequestContext context = ServiceManager.getServiceRequestContext(svcFullName);
		ProObjectRequest requestMessage = context.getRequest();
		// JSON is used because every command builder below puts its arguments into cmdValue as a
		// JSON string.
		requestMessage.setMessageType(ProMapperMessageType.JSON);
		NetworkContext networkContext = context.getEditableRequester();
		networkContext.setIPAddress(ip);
		networkContext.setPort(port);

		//	수신된 Command Name 속성값에 따라 Command 처리
		switch (cmdName) {
		
			//	Job Node Weight Change 서비스 수행
			case "WEIGHT_CHANGE" :			
				cmdInput = jobNodeWeightChangeAction(input.getCenterCutServerDtoList());
				break;
				
			// Job Concurrent Thread 수정 서비스 수행	
			case "CONCURRENT_CHANGE" :		
				// Concurrency and chunk size share one builder; only the command name and JSON key
				// differ. For example, a chunk size of 100 gives
				// {"JOB_EXE_ID":key,"CHUNK_SIZE":100}.
				cmdInput = jobValueChangeAction("CONCURRENT_CHANGE", "CONCURRENT_NUM", input.getConcurrent_num());
				break;
		
			//	Job Chunk Size 수정 서비스 수행
			case "CHUNKSIZE_CHANGE" :		
				cmdInput = jobValueChangeAction("CHUNKSIZE_CHANGE", "CHUNK_SIZE", input.getChunk_size());
				break;
				
			//	Job Suspend 서비스 수행								
			case "JOB_SUSPEND" :	
				cmdInput = jobStatusChangeAction("JOB_SUSPEND");
				break;
				
			//	Job Resume 서비스 수행	
			case "JOB_RESUME" :
				cmdInput = jobStatusChangeAction("JOB_RESUME");
				break;
				
			//	Job Terminate 서비스 수행
			case "JOB_TERMINATE" :
				cmdInput = jobStatusChangeAction("JOB_TERMINATE");
				break;
			default :
				break;
		}
		
		if(logger.isLoggable(Level.INFO)){			
			logger.info("[CenterCutAction]Command Service Input Value : " + cmdInput);
		}		
		// The response is cast to JobCmdDataObject, so the remote service must return that type or
		// this throws ClassCastException.
		JobCmdDataObject svcResponse = (JobCmdDataObject) ServiceManager.call(context, svcFullName, cmdInput);
		ServiceResultDto output = new ServiceResultDto();
		
		//	Job Command를 처리한 Batch Server에서의 처리 수행결과 조사
		if(svcResponse.getCmdResponse() !=null && !svcResponse.getCmdResponse().equals("")) {
			output.setValue(svcResponse.getCmdResponse());
		} else {
			output.setValue("success");			
			// Batch Job Node의 가중치가 변경 된 경우 Center Cut Batch Job Node Summary Update 
			if(cmdName.equals("WEIGHT_CHANGE")) {
				updateCcNodeSummary(input.getCenterCutServerDtoList());
			}
		}
		
		if(logger.isLoggable(Level.INFO)) {			
			logger.info("[CenterCutAction]Command Service Response : " + output.getValue());
		}
		
		return output;
	}
	
	/**
	 * <pre>
	 * Method Name : jobNodeWeightChangeAction
	 * 
	 * Method description : Job Node Weight Change 서비스를 수행하는 과정에서 Job Command Service 입력값 Setting
	 * 
	 * Dto(CenterCutServerDto)으로 부터 실제 적용될 변경 데이터만 입력		
	 * </pre>
	 * @param list : Job의 Node 정보에 대한 Center Cut Server에 대한 Dto 객체 List
	 * @return output : JobCmdDataObject - Job Command Service 입력 객체
	 */
	private JobCmdDataObject jobNodeWeightChangeAction(List<CenterCutServerDto> list) {
		// Builds the WEIGHT_CHANGE input from every node in the list. Each node contributes one
		// NODE_ID/WEIGHT pair.
		JobCmdDataObject input = new JobCmdDataObject();
		input.setCmdName("WEIGHT_CHANGE");
		// All three builders derive the same key from cc_id and cc_exe_id, so every command
		// targets the same center cut execution.
		String jobMonitorKey = DataConverter.ccJobMonitorKeyGen(cc_id, cc_exe_id);
		JsonArray array = new JsonArray();
		// An empty list still produces a command, with NODE_INFO_LIST set to "[]".
		for(CenterCutServerDto info : list) {
			JsonObject obj = new JsonObject();
			obj.addProperty("NODE_ID", info.getNode_id());
			obj.addProperty("WEIGHT", info.getNode_weight());
			array.add(obj);
		}
		JsonObject jsonObj = new JsonObject();
		// NODE_INFO_LIST holds the array as a string, not a nested array. The result looks like
		// {"NODE_INFO_LIST":"[{\"NODE_ID\":…,\"WEIGHT\":…}]","JOB_EXE_ID":key}, so the receiver
		// must parse it a second time.
		jsonObj.addProperty("NODE_INFO_LIST", array.toString());
		jsonObj.addProperty("JOB_EXE_ID", jobMonitorKey);

		input.setCmdValue(jsonObj.toString());
		return input;
	}
	
	/**
	 * <pre>
	 * Method Name : jobValueChangeAction
	 * 
	 * Method description : Job  Concurrency 혹은 Chunk SizeChange 서비스를 수행하는 과정에서 Job Command Service 입력값 Setting
	 * </pre>
	 * @param commandName : Job Command 이름
	 * @param valueName : 변경할 값의 속성 이름
	 * @param changedValue : 변경할 값
	 * @return output : JobCmdDataObject - Job Command Service 입력 객체
	 */
	private JobCmdDataObject jobValueChangeAction(String commandName, String valueName, int changedValue) {
		JobCmdDataObject input = new JobCmdDataObject();
		input.setCmdName(commandName);
		JsonObject jsonObj = new JsonObject();
		String jobMonitorKey = DataConverter.ccJobMonitorKeyGen(cc_id, cc_exe_id);
		jsonObj.addProperty("JOB_EXE_ID", jobMonitorKey);
		jsonObj.addProperty(valueName, changedValue);

		input.setCmdValue(jsonObj.toString());
		return input;
	}
	
	/**
	 * <pre>
	 * Method Name : jobStatusChangeAction
	 * 
	 * Method description : Job 상태 변경  서비스를 수행하는 과정에서 Job Command Service 입력값 Setting
	 * </pre>
	 * @param commandName : Job Command 이름
	 * @return output : JobCmdDataObject - Job Command Service 입력 객체
	 */
	private JobCmdDataObject jobStatusChangeAction(String commandName) {
		JobCmdDataObject input = new JobCmdDataObject();
		input.setCmdName(commandName);
		JsonObject jsonObj = new JsonObject();

		// Status commands carry only JOB_EXE_ID; the command name alone selects suspend, resume or
		// terminate.
		String jobMonitorKey = DataConverter.ccJobMonitorKeyGen(cc_id, cc_exe_id);
		jsonObj.addProperty("JOB_EXE_ID", jobMonitorKey);
		input.setCmdValue(jsonObj.toString());
		return input;
		
	}

	
	/**
	 * Inserts or updates one PO_NODE_CC_SUMR row per node, keyed by cc_id, cc_exe_id and node_id.
	 * A write that affects zero rows throws and stops the loop. Rows already written for earlier
	 * nodes are not undone here.
	 */
	private void updateCcNodeSummary(List<CenterCutServerDto> list) throws ProObjectException {
		
		//	PO_NODE_CC_SUMR Update DAO
		CenterCutNodeDof dof = new CenterCutNodeDof(DATA_SOURCE);
		
		//	PO_NODE_CC_SUMR에서 검색된 Node Information Data
		CenterCutServerDto storedNode = null;
		
		//	Insert / Update Count
		int insert_count = 0; 
		int update_count = 0;
		
		//	Node별 PO_NODE_CC_SUMR 등록 여부 확인 후 Insert / Update
		for(CenterCutServerDto node : list) {
			// The query and keys are reset on each pass because the same dof switches between
			// select and insert or update queries.
			dof.setFullQuery(CenterCutNodeDof.FULLQUERY.SELECT_NODE_SUMR);
			dof.setCc_id(this.cc_id);
			dof.setCc_exe_id(this.cc_exe_id);
			dof.setNode_id(node.getNode_id());
			storedNode = dof.get();
			
			// Each node is stamped with the execution ids before the write, so the stored row
			// carries the same keys the select used.
			node.setCc_id(this.cc_id);
			node.setCc_exe_id(this.cc_exe_id);
			
			//	등록된 정보가 없으면 Insert, 있으면 Update
			if(storedNode == null) {
				dof.setFullQuery(CenterCutNodeDof.FULLQUERY.INSERT_NODE_SUMR);
				if(dof.add(node, true) == 0) {
					//	Insert 수행 실패 시 Exception 처리
					throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), 
							"[CenterCutAction][updateCcNodeSummary] - Insert PO_NODE_CC_SUMR Fail !!");
				}
				++insert_count;
			} else {
				dof.setFullQuery(CenterCutNodeDof.FULLQUERY.UPDATE_NODE_SUMR);
				if(dof.update(node, true) == 0) {
					//	Update 수행 실패 시 Exception 처리
					throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(), 
							"[CenterCutAction][updateCcNodeSummary] - Update PO_NODE_CC_SUMR Fail !!");
				}
				++update_count;
			}
		}
		
		if(logger.isLoggable(Level.INFO)) {
			logger.info("[CenterCutAction][updateCcNodeSummary] updated total count : " + update_count);
			logger.info("[CenterCutAction][updateCcNodeSummary] inserted total count : " + insert_count);
		}
	}
}
