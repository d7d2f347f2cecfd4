/*
 * Builds the detail view of one batch job execution. service reads the job execution id from the
 * incoming JobStatusDto and fills a JobDetailDto with two parts: the job's own status record and
 * the list of its task records. Each part comes from a separate data object factory query on the
 * ProManager data source, keyed by the same id, and the two queries share no state. Task rows are
 * copied into TaskStatusDto objects one at a time before they are returned.
 */
package com.renmeno.proobject.managerops.batch.service;

import com.renmeno.proobject.managerops.batch.dof.JobStatusDof;
import com.renmeno.proobject.managerops.batch.dof.TaskStatusDof;
import com.renmeno.proobject.managerops.batch.dto.JobDetailDto;
import com.renmeno.proobject.managerops.batch.dto.JobStatusDto;
import com.renmeno.proobject.managerops.batch.dto.TaskStatus;
import com.renmeno.proobject.managerops.batch.dto.TaskStatusDto;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class JobDetailGet implements ServiceObject{

	@Override
	public Object service(Object input) throws Throwable {
		// The input must be a JobStatusDto; any other type fails here with ClassCastException.
		JobStatusDto dtoIn = (JobStatusDto)input; 
		String jobExeID = dtoIn.getJob_execution_id(); 
		
		JobDetailDto dtoOut = new JobDetailDto();
		dtoOut.setJobStatusDto(getJobStatus(jobExeID));
		dtoOut.setTaskStatusDtos(getTaskStatusList(jobExeID));
		return dtoOut;
	}
	
	private JobStatusDto getJobStatus(String jobExeID){
		JobStatusDof dof = new JobStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(JobStatusDof.FULLQUERY.SELECT_JOB);
		dof.setJob_execution_id(jobExeID);
		// Returns the single record that the SELECT_JOB statement yields for the id bound just
		// above.
		return dof.get();
	}
	
	private List<TaskStatusDto> getTaskStatusList(String jobExeID){
		TaskStatusDof dof = new TaskStatusDof(ProManagerPropertyInfo.DataSourceInfo);
		dof.setFullQuery(TaskStatusDof.FULLQUERY.SELECT_BY_JOBEXEID);
		dof.setJob_execution_id(jobExeID);

		List<TaskStatusDto> taskDtoList = new ArrayList<TaskStatusDto>();
		List<TaskStatus> taskList = dof.getDataObjectList();
		// Produces one TaskStatusDto per row, in the order the factory returns the rows; with no
		// rows the result is an empty list.
		for(TaskStatus task : taskList){
			taskDtoList.add(convertToTaskStatusDto(task));
		}
		return taskDtoList;
	}
	
	private TaskStatusDto convertToTaskStatusDto(TaskStatus task){
		TaskStatusDto taskDto = new TaskStatusDto();
		taskDto.setJob_execution_id(task.getJob_execution_id());
		taskDto.setTask_seq(task.getTask_seq());
		taskDto.setStep_name(task.getStep_name());
		taskDto.setTask_name(task.getTask_name());
		taskDto.setTask_type(task.getTask_type());
		taskDto.setModification_time(task.getModification_time());
		taskDto.setStart_time(task.getStart_time());
		taskDto.setEnd_time(task.getEnd_time());
		taskDto.setNml_cnt(task.getNml_cnt());
		taskDto.setErr_cnt(task.getErr_cnt());
		taskDto.setStatus(task.getStatus());
		// This is the only pair whose names differ: the source's error_messageString feeds the
		// DTO's errMsg.
		taskDto.setErrMsg(task.getError_messageString());
		return taskDto;
	}
}
