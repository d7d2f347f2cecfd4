package com.renmeno.proobject.managerops.centercut.service;

import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.centercut.dof.CenterCutNodeDof;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDto;
import com.renmeno.proobject.managerops.centercut.dto.CenterCutServerDtos;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.exception.ProManagerOpsExceptionCode;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;
import java.util.logging.Level;

/**
 * <pre>
 * Center Cut Node List Update class
 * </pre>
 * The Class CenterCutNodeListUpdate.
 * - PO_NODE + PO_NODE_INFO => PO_NODE_JOB 등록 각 Center Cut Batch Job Node 정보 등록 테이블 
 * 
 */
public class CenterCutNodeListUpdate implements ServiceObject<CenterCutServerDtos, ServiceResultDto> {
	/**
	 * Field- DATA_SOURCE
	 */
	private static final String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
	
	/**
	 * Field- Logger
	 */
	// 데이터 접근 객체를 로그출력하기 위해 선언
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	/**
	 * <pre>
	 * Method Name : service
	 * 
	 * Method description : 수신된 Job Node 정보를 PO_NODE_JOB에 등록하기 위한 서비스
	 * 
	 * DAO(CenterCutNodeDof) 생성 
	 * 전달된 Dto(CenterCutServerDtos)에 포함된 Job Node List 수신	
	 * ServiceResultDto(결과 반환 Dto) 선언 및 생성
	 * Insert / Update Count 초기화
	 * Job Id 수신
	 * DB에 등록되어 있는 Job Node 존재 여부 및 등록 여부 검색
	 * job Id, task Id 설정
	 * 이미 job node id가 DB에 등록되어 있는 경우
	 * 	기존 등록 정보에 현재 수신 정보 update	
	 *  해당 job Node가 DB에 등록되지 않는 경우 새로이 입력
	 * 결과 반환 Dto에 성공 정보 설정
	 * </pre>
	 * @param input : CenterCutServerDtos - Job Node의 정보가 포함되어 있는 Center Cut Node List DTO Object
	 * @return output : ServiceResultDto - 작업 성공 유무에 대한 정보를 갖는 DO Object
	 * @throws ProObjectException : CenterCutNodeListUpdate 메소드
	 */
	@Override
	public ServiceResultDto service(CenterCutServerDtos input) throws Throwable {
		//	PO_NODE_JOB DAO 생성
		CenterCutNodeDof dof = new CenterCutNodeDof(DATA_SOURCE);
		
		//	Center Cut Node List DTO Object로부터 Node List 수신
		List<CenterCutServerDto> list = input.getCenterCutServerDtoList();
		
		//	서비스 수행 결과 DTO 생성
		ServiceResultDto output = new ServiceResultDto();
		CenterCutServerDto storedNode = null;
		
		// Insert / Update Count 초기화
		int insert_count = 0; 
		int update_count = 0;	
		// An empty list returns at once with no value set on output, unlike the "success" set
		// after the loop.
		String job_id = null;
		
		// The job id is taken from the first node and applied to every node. Job ids on later
		// nodes are ignored.
		if(list.size() > 0) {
			//	Center Cut Node List DTO Object로부터 Node List의 Job Id 설정(첫번째 Node의 Job Id 참조)
			job_id = list.get(0).getJob_id();
		}
		else {
			// 전송된 NodeList가 없기 때문에 바로 리턴
			return output;
		}
		
		// Node List 만큼 순회하면서 해당 Node에 대한 PO_NODE_JOB Update/Insert 수행
		for(CenterCutServerDto node : list) {
			//	DAO에 검색할 Node 정보 전송
			dof.setFullQuery(CenterCutNodeDof.FULLQUERY.SELECT_NODE_JOB);
			// The query and keys are reset on each pass because the same dof switches between
			// select and insert or update queries.
			dof.setNode_id(node.getNode_id());
			dof.setJob_id(job_id);
			
			//	PO_NODE_JOB Table에 해당 NODE가 등록되어 있는지를 확인
			storedNode = dof.get();
			
			//	PO_NODE_JOB Table Primary Key에 해당하는 내용 설정
			node.setTask_id(job_id);
			// task_id is given the same value as job_id for every row written.
			node.setJob_id(job_id);
			
			//	등록 NODE에 대한 기존 내용이 없는 경우 새로이 Insert 작업 수행
			if(storedNode == null) {
				dof.setFullQuery(CenterCutNodeDof.FULLQUERY.INSERT_NODE_JOB);
				// A zero-row insert throws. Writes already made for earlier nodes are not undone
				// here.
				if(dof.add(node, true) == 0) {
					//	Insert 수행 실패 시 Exception 처리
					throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_INSERT_EXCEPTION.getCode(), 
							"[CenterCutNodeListUpdate] - Insert PO_NODE_JOB Fail !!");
				}
				++insert_count;
			} else {
				//	이미 등록된 NODE 일 경우 Update 작업 수행 
				dof.setFullQuery(CenterCutNodeDof.FULLQUERY.UPDATE_NODE_JOB);
				if(dof.update(node, true) == 0) {
					// A zero-row update fails the same way as a failed insert, stopping the
					// remaining nodes.
					throw new ProObjectException(ProManagerOpsExceptionCode.PROMANAGEROPS_UPDATE_EXCEPTION.getCode(), 
							"[CenterCutUpdate] - Update PO_NODE_JOB Fail !!");
				}
				++update_count;
			}
		}
		
		if(logger.isLoggable(Level.INFO)) {
			logger.info("[CenterCutNodeListUpdate] updated total count : " + update_count);
			logger.info("[CenterCutNodeListUpdate] inserted total count : " + insert_count);
		}
		// "success" is set only after every node has been inserted or updated.
		output.setValue("success");		
		return output;
	}

}
