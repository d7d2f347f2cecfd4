/*
 * Turns a batch job definition into the ServiceMeta entries the runtime registers: one for the job
 * itself and one for each task block that carries a FileType. Before that it rewrites the job
 * graph in place. Each step reached from the job's next entries, directly, through a CONDITION or
 * through an XOR's conditions, gets a PARTITIONER block in front of every successor that is not
 * one. Then each NORMAL, ONLINE, ETL and PARTITIONER block gets a generated FileType naming its
 * class, so the passed JobObjectType is mutated.
 */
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

public class JobObjectTypeConverter {
	
	/**
	 * Calls setFileType first, since the per-block loop below only emits blocks that carry a
	 * FileType. The job entry always uses JobResponseDataObject as its output.
	 */
	public static List<ServiceMeta> jobTypeToServiceMetaList(
			JobObjectType jobObjectType) {
		setFileType(jobObjectType);
		
		List<ServiceMeta> list = new ArrayList<ServiceMeta>();
		
		ServiceMeta jobObj = new ServiceMeta();
		jobObj.setName(jobObjectType.getPhysicalName());
		jobObj.setClassName(jobObjectType.getResourcePackage()
				+ "." + jobObjectType.getPhysicalName());
		
		String responseDataObj = "com.renmeno.proobject.batch.dataobject.JobResponseDataObject";
		String defaultJobParameter = "com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject";
		
		String jobOriParam = jobObjectType.getParameter();
		if (Strings.isNullOrEmpty(jobOriParam)) {
			jobOriParam = responseDataObj;
		}
		
		// A job without a parameter class falls back to DefaultJobParameterDataObject as its
		// input.
		String parameter = jobObjectType.getParameter();
		if (Strings.isNullOrEmpty(parameter)) {
			jobObj.setInputDto(defaultJobParameter);
		} else {
			jobObj.setInputDto(parameter);
		}
		
		
		jobObj.setLogicalName(jobObjectType.getLogicalName());
		jobObj.setOutputDto(responseDataObj);
		jobObj.setServiceType(ServiceType.COMPLEX);
		jobObj.setBatchType(BatchType.JOB);
		
		list.add(jobObj);
		
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			FileType fileType = blockType.getFileType();
			
			if (fileType != null) {
				ServiceMeta taskObj = new ServiceMeta();
				taskObj.setName(fileType.getPhysicalName());
				taskObj.setClassName(fileType.getResourcePackage()
						+ "." + fileType.getPhysicalName());
				
				switch (blockType.getBlockType()) {
				case NORMAL:
				case ONLINE:
				case ETL:
					taskObj.setInputDto("com.renmeno.proobject.batch.context.TaskContext");
					taskObj.setOutputDto("com.renmeno.proobject.batch.context.TaskContext");
					taskObj.setBatchType(BatchType.TASK);
					break;
				case PARTITIONER:
					taskObj.setInputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
					taskObj.setOutputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
					taskObj.setBatchType(BatchType.PARTITIONER);
					break;
				// Reached only by block types outside the four named ones that already carried a
				// FileType. These take the job's raw parameter, which may be null or empty, as
				// input and get no batch type.
				default:
					taskObj.setInputDto(jobObjectType.getParameter());
					taskObj.setOutputDto("com.renmeno.proobject.batch.dataobject.JobResponseDataObject");
					break;
				}
				taskObj.setServiceType(ServiceType.COMPLEX);
				
				list.add(taskObj);
			}
		}
		
		return list;
	}
	
	/**
	 * Job 객체의 blockList 중 NORMAL, ONLINE, ETL, PARTITIONER 타입은 FileType을 설정하고
	 * Job 객체의 nextEntry 중 PARTITIONER가 아닐 시에 forward 목록에 PARTITIONER를 삽입
	 * @param jobObjectType
	 */
	public static void setFileType(JobObjectType jobObjectType) {
		// The graph rewrite runs before the loop so that the PARTITIONER blocks it appends to the
		// task list also receive a FileType.
		checkJobObjectNextEntry(jobObjectType);
		// One counter is shared by all four types, so every generated name is unique within the
		// job. For example, blocks NORMAL, CONDITION, PARTITIONER in job J give J_<type>_0 and
		// J_<type>_1, with the CONDITION skipped and <type> being the block type's toString.
		int idx = 0;
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			switch (blockType.getBlockType()) {
				case NORMAL:
				case ONLINE:
				case ETL:
				case PARTITIONER:
					FileType fileType = new FileType();
					fileType.setPhysicalName(jobObjectType.getPhysicalName() 
							+ "_" + blockType.getBlockType().toString() + "_" + (idx++));
					fileType.setResourcePackage(jobObjectType.getResourcePackage());
					
					blockType.setFileType(fileType);
					break;
				default:
					break;
			}
		}
		
	}
	
	/**
	 * Every id in the job's and the XOR blocks' next entries must be in the block map; an unknown
	 * id yields a null block, and getBlockType then throws NullPointerException. Blocks of any
	 * other type are left as they are.
	 */
	private static void checkJobObjectNextEntry(JobObjectType jobObjectType) {
		Map<String, BlockType> localBlockMap = new HashMap<String, BlockType>();
		
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			localBlockMap.put(blockType.getId(), blockType);
		}
		
		String blockId;
		BlockType blockType;
		
		for (Iterator<String> idIter = jobObjectType.getNextEntry().getId().iterator(); idIter.hasNext();) {
			blockId = idIter.next();
			blockType = localBlockMap.get(blockId);
			
			if (ComponentType.CONDITION.equals(blockType.getBlockType())) {
				checkConditionTypeNextEntry(localBlockMap, jobObjectType, blockType);
			} else if (ComponentType.STEP.equals(blockType.getBlockType())) {
				setNonePartitionMeta(localBlockMap, jobObjectType, blockType);
			} else if (ComponentType.XOR.equals(blockType.getBlockType())) {
				for (Iterator<String> condIdIter = blockType.getNextEntries().getId().iterator(); condIdIter.hasNext();) {
					String condId = condIdIter.next();
					BlockType condBlockType = localBlockMap.get(condId);
					checkConditionTypeNextEntry(localBlockMap, jobObjectType, condBlockType);
				}
			}
		}
		
	}
	
	private static void checkConditionTypeNextEntry(Map<String, BlockType> localBlockMap, JobObjectType jobObjectType, BlockType condBlockType) {
		for (Iterator<String> stepIdIter = condBlockType.getNextEntries().getId().iterator(); stepIdIter.hasNext();) {
			String stepId = stepIdIter.next();
			BlockType stepBlockType = localBlockMap.get(stepId);
			setNonePartitionMeta(localBlockMap, jobObjectType, stepBlockType);
		}
	}
	
	/**
	 * For each successor of the step that is not a PARTITIONER, adds a partitioner with id
	 * <id>_part, concurrentNum 1 and chunk size 10, whose only next entry is the original
	 * successor. It registers that partitioner in the map and appends it to the job's task list.
	 * Example: successors [A, P], with P a partitioner, become [A_part, P]. Running it again
	 * changes nothing, since every successor is then a partitioner.
	 */
	private static void setNonePartitionMeta(Map<String, BlockType> localBlockMap, JobObjectType jobObjectType, BlockType stepBlockType) {
		
		String partitionId;
		BlockType partitionBlockType;
		List<String> backUpList = new ArrayList<String>();
		
		for (Iterator<String> partitionIdIter = stepBlockType.getNextEntries().getId().iterator(); partitionIdIter.hasNext();) {
			partitionId = partitionIdIter.next();
			partitionBlockType = localBlockMap.get(partitionId);
			if (!ComponentType.PARTITIONER.equals(partitionBlockType.getBlockType())) {
				PartitionerType partType = new PartitionerType();
				partType.setNextEntries(new NextEntryType());
				
				partType.setBlockType(ComponentType.PARTITIONER);
				partType.setConcurrentNum(BigInteger.ONE);
				partType.setChunkSize(BigInteger.TEN);
				
				partType.getNextEntries().getId().add(partitionId);
				partitionId += "_part";
				partType.setId(partitionId);
				localBlockMap.put(partitionId, partType);
				
				jobObjectType.getTaskList().getBlock().add(partType);
			}
			backUpList.add(partitionId);
		}
		// The step's list is rebuilt only after the loop, because changing it while its iterator
		// is open would throw ConcurrentModificationException; the original order is kept.
		stepBlockType.getNextEntries().getId().clear();
		stepBlockType.getNextEntries().getId().addAll(backUpList);
	}
	

}
