package com.renmeno.proobject.model.util;

import com.google.common.base.Strings;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.ComponentType;
import com.renmeno.proobject.model.taskobject.FileType;
import com.renmeno.proobject.model.taskobject.PartitionerType;
import com.renmeno.proobject.resource.flow.NextEntryType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that change the given JobObjectType in place. They add partitioner blocks, rewire
 * next entries and set a FileType on blocks before any ServiceMeta is built.
 */
public class JobObjectTypeConverter {
	
	/**
	 * <pre>
	 * JobObjectType을 ServiceMeta 목록으로 변환한다.
	 * 변환되기 전 JobObjectType 하단의 TaskList에 있는 각 BlockTypes 중에
	 * BlockType 타입이 NORMAL, ETL, ONLINE, PARTITIONER인 블럭에 대한 FileType을 특정 명명규칙에 의하여
	 * 생성한다.
	 * 
	 * 명명규칙의 경우 다음과 같다.
	 * 
	 * Task : PhysicalName_blockType_인덱스번호
	 * or ETL : PhysicalName_blockType_인덱스번호
	 * or Online : PhysicalName_blockType_인덱스번호
	 * or Partitioner : PhysicalName_blockType_인덱스번호
	 * 
	 * Task / ETL / Online 의 입/출력 데이터 객체는 다음과 같다.
	 * 입력 : com.renmeno.proobject.batch.context.TaskContext
	 * 출력 : com.renmeno.proobject.batch.context.TaskContext
	 * 
	 * Partitioner 의 입/출력 데이터 객체는 다음과 같다.
	 * 입력 : com.renmeno.proobject.batch.context.wrapper.ParameterInput
	 * 출력 : com.renmeno.proobject.batch.context.wrapper.ParameterInput
	 * 
	 * </pre>
	 * @param jobObjectType
	 * @return
	 */
	public static List<ServiceMeta> jobTypeToServiceMetaList(JobObjectType jobObjectType) {
		// This must run first. Only blocks that get a FileType here produce a task ServiceMeta
		// below, and that includes partitioner blocks inserted during the next-entry check.
		setFileType(jobObjectType);
		
		List<ServiceMeta> serviceMetaList = new ArrayList<>();
		ServiceMeta jobObj = new ServiceMeta();
		jobObj.setName(jobObjectType.getPhysicalName());
		jobObj.setClassName(jobObjectType.getResourcePackage() + "." + jobObjectType.getPhysicalName());

		String outputParam = "com.renmeno.proobject.batch.dataobject.JobResponseDataObject";
		String defaultInputParam = "com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject";
		String oriInputParam = jobObjectType.getParameter();
		if (Strings.isNullOrEmpty(oriInputParam)) {
			oriInputParam = outputParam;
		}
		
		String inputParam = jobObjectType.getParameter();
		// A null or empty job parameter falls back to the default job parameter class. The output
		// is always the job response class.
		if (Strings.isNullOrEmpty(inputParam)) {
			jobObj.setInputDto(defaultInputParam);
		} else {
			jobObj.setInputDto(inputParam);
		}
		
		jobObj.setOutputDto(outputParam);
		jobObj.setServiceType(ServiceType.COMPLEX);
		jobObj.setBatchType(BatchType.JOB);
		serviceMetaList.add(jobObj);
		
		List<BlockType> blockTypeList = jobObjectType.getTaskList().getBlock();
		// Blocks without a FileType, such as CONDITION and STEP, produce no ServiceMeta. Result
		// order is the job entry first, then tasks in block list order.
		for (BlockType blockType : blockTypeList) {
			FileType fileType = blockType.getFileType();
			if (fileType != null) {
				ServiceMeta taskObj = new ServiceMeta();
				taskObj.setName(fileType.getPhysicalName());
				taskObj.setClassName(fileType.getResourcePackage() + "." + fileType.getPhysicalName());
				
				switch (blockType.getBlockType()) {
					case NORMAL:
					case ETL:
					case ONLINE: {
						taskObj.setInputDto("com.renmeno.proobject.batch.context.TaskContext");
						taskObj.setOutputDto("com.renmeno.proobject.batch.context.TaskContext");
						taskObj.setBatchType(BatchType.TASK);
						break;
					}
					case PARTITIONER:{
						taskObj.setInputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
						taskObj.setOutputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
						taskObj.setBatchType(BatchType.PARTITIONER);
						break;
					}
					// Any other block type that carries a FileType takes the job parameter as
					// input, even when it is null. Its batch type is left unset.
					default: {
						taskObj.setInputDto(jobObjectType.getParameter());
						taskObj.setOutputDto("com.renmeno.proobject.batch.dataobject.JobResponseDataObject");
					}
				}
				
				taskObj.setServiceType(ServiceType.COMPLEX);
				
				serviceMetaList.add(taskObj);
			}
		}
		return serviceMetaList;
	}
	
	/**
	 * <pre>
	 * NORMAL / ETL / ONLINE / PARTITIONER 경우만 FileType을 생성해서 설정값 넣음.
	 * 그 외의 블럭 타입은 아무것도 안함.
	 * </pre>
	 * @param jobObjectType
	 */
	public static void setFileType(JobObjectType jobObjectType) {
		// This runs before numbering so that partitioner blocks appended to the task list are also
		// named and given a FileType.
		checkJobObjectNextEntry(jobObjectType);
		
		// One counter is shared by all named types and advances only for named blocks. For job J
		// with blocks NORMAL, STEP, ETL, the names are J_NORMAL_0 and J_ETL_1, using the type's
		// toString text.
		int idx = 0;
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			switch (blockType.getBlockType()) {
				case NORMAL:
				case ETL:
				case ONLINE:
				case PARTITIONER:{
					FileType fileType = new FileType();
					fileType.setPhysicalName(jobObjectType.getPhysicalName() + "_" + blockType.getBlockType().toString() + "_"+ idx++);
					fileType.setResourcePackage(jobObjectType.getResourcePackage());
					blockType.setFileType(fileType);
					break;
				}
				
				case CONDITION:
				case STEP: {
					break;
				}
				default: {
					break;
				}
			}
		}
	}
	
	/**
	 * <pre>
	 * NextEntry 세팅을 점검한다.
	 * 1. Step은 파티션이 붙어야함.
	 *    - 만약 파티션 메타가 없다면 최소한의 파티션 메타를 추가해야함. 이 경우 concurrentNum은 1이고, chunkSize는 10으로 설정.
	 * 2. Condition 블럭(및 XOR 블럭 다음의 Condition 블럭)의 다음 Step 블럭도 같은 기준에 따라 처리.
	 * </pre>
	 * @param jobObjectType
	 */
	private static void checkJobObjectNextEntry(JobObjectType jobObjectType) {
		// Block ids are the lookup key, so for a duplicate id the last block wins. Every id
		// referenced in next entries must exist here, or the type check below fails with a
		// NullPointerException.
		Map<String, BlockType> localBlockMap = new HashMap<>();
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			localBlockMap.put(blockType.getId(), blockType);
		}
		
		// Only the job's entry blocks are examined. A STEP is handled directly, a CONDITION
		// through its next steps, and an XOR through its next conditions and then their steps.
		// Other types and deeper steps are left as they are.
		for (String id : jobObjectType.getNextEntry().getId()) {
			BlockType blockType = localBlockMap.get(id);
			if (ComponentType.CONDITION.equals(blockType.getBlockType())) {
				checkConditionTypeNextEntry(localBlockMap, jobObjectType, blockType);
			} else if (ComponentType.STEP.equals(blockType.getBlockType())) {
				setNonePartitionMeta(localBlockMap, jobObjectType, blockType);
			} else if (ComponentType.XOR.equals(blockType.getBlockType())) {
				Iterator<String> condIdIter = blockType.getNextEntries().getId().iterator();
				while(condIdIter.hasNext()) {
					String condId = condIdIter.next();
					BlockType condBlockType = localBlockMap.get(condId);
					checkConditionTypeNextEntry(localBlockMap, jobObjectType, condBlockType);
				}
			}
		}
	}

	private static void checkConditionTypeNextEntry(Map<String, BlockType> localBlockMap, JobObjectType jobObjectType, BlockType condBlockType) {
		Iterator<String> stepIdIter = condBlockType.getNextEntries().getId().iterator();
		while(stepIdIter.hasNext()) {
			String stepId = stepIdIter.next();
			BlockType stepBlockType = localBlockMap.get(stepId);
			setNonePartitionMeta(localBlockMap, jobObjectType, stepBlockType);
		}
	}

	/**
	 * Each next entry of the step that is not a PARTITIONER is wrapped in a new partitioner with
	 * id "<id>_part", concurrentNum 1 and chunkSize 10, which points at the original target. For
	 * next [A (NORMAL), P (PARTITIONER)] the result is [A_part, P], with A_part pointing to A.
	 */
	private static void setNonePartitionMeta(Map<String, BlockType> localBlockMap, JobObjectType jobObjectType, BlockType stepBlockType) {
		Iterator<String> partitionIdIter = stepBlockType.getNextEntries().getId().iterator();
		// Ids are collected in their original order and written back after the loop, so the list
		// is never changed while it is being iterated.
		List<String> backUpList = new ArrayList<>();
		while(partitionIdIter.hasNext()) {
			String partitionId = partitionIdIter.next();
			BlockType partitionBlockType = localBlockMap.get(partitionId);
			if (!ComponentType.PARTITIONER.equals(partitionBlockType.getBlockType())) {
				PartitionerType partType = new PartitionerType();
				partType.setNextEntries(new NextEntryType());
				partType.setBlockType(ComponentType.PARTITIONER);
				partType.setConcurrentNum(BigInteger.ONE);
				partType.setChunkSize(BigInteger.TEN);
				partType.getNextEntries().getId().add(partitionId);
				partitionId = partitionId + "_part";
				partType.setId(partitionId);
				// The new partitioner is appended to the task list and to the lookup map.
				jobObjectType.getTaskList().getBlock().add(partType);
				localBlockMap.put(partitionId, partType);
			}
			backUpList.add(partitionId);
		}
		stepBlockType.getNextEntries().getId().clear();
		stepBlockType.getNextEntries().getId().addAll(backUpList);
	}
}
