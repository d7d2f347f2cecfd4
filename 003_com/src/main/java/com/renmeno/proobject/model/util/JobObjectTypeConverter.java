/*
 * Turns a job object into service metadata: one entry for the job itself, then one entry per task
 * block. jobTypeToServiceMetaList first calls setFileType, which writes a generated FileType onto
 * NORMAL, ETL, ONLINE and PARTITIONER blocks of the job's task list. The loop afterwards emits
 * entries only for blocks that hold a FileType. Building the list therefore changes the passed job
 * object, and blocks of other kinds get an entry only if they already carried a FileType.
 */
package com.renmeno.proobject.model.util;

import com.google.common.base.Strings;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.jobobject.JobObjectType;
import com.renmeno.proobject.model.taskobject.BlockType;
import com.renmeno.proobject.model.taskobject.FileType;

import java.util.ArrayList;
import java.util.List;

public class JobObjectTypeConverter {

	public static List<ServiceMeta> jobTypeToServiceMetaList(JobObjectType jobObjectType) {
		setFileType(jobObjectType);

		List<ServiceMeta> list = new ArrayList<ServiceMeta>();
		ServiceMeta jobObj = new ServiceMeta();
		jobObj.setName(jobObjectType.getPhysicalName());
		jobObj.setClassName(jobObjectType.getResourcePackage() + "." + jobObjectType.getPhysicalName());

		final String responseDataObj = "com.renmeno.proobject.batch.dataobject.JobResponseDataObject";
		final String defaultJobParameter = "com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject";
		String jobOriParam = jobObjectType.getParameter();
		if (Strings.isNullOrEmpty(jobOriParam)) jobOriParam = responseDataObj;

		// A null or empty parameter falls back to the default job parameter class, while the
		// output is always the job response class.
		String parameter = jobObjectType.getParameter();
		if (Strings.isNullOrEmpty(parameter)) jobObj.setInputDto(defaultJobParameter);
		else jobObj.setInputDto(parameter);

		jobObj.setOutputDto(responseDataObj);
		jobObj.setServiceType(ServiceType.COMPLEX);
		jobObj.setBatchType(BatchType.JOB);
		list.add(jobObj);
		// Adds task entries in block order after the job entry, skipping blocks with no FileType.
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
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
					case PARTITIONER: {
						taskObj.setInputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
						taskObj.setOutputDto("com.renmeno.proobject.batch.context.wrapper.ParameterInput");
						taskObj.setBatchType(BatchType.PARTITIONER);
						break;
					}
					// Reached only by other block kinds that already hold a FileType; their input
					// is the job's raw parameter, which may be null or empty, unlike the defaulted
					// job entry.
					default: {
						taskObj.setInputDto(jobObjectType.getParameter());
						taskObj.setOutputDto("com.renmeno.proobject.batch.dataobject.JobResponseDataObject");
					}
				}
				taskObj.setServiceType(ServiceType.COMPLEX);
				list.add(taskObj);
			}
		}
		return list;
	}

	// Assigns a generated task file (name and package) to every executable block.
	public static void setFileType(JobObjectType jobObjectType) {
		// idx counts only blocks that receive a file, so for blocks NORMAL, another kind, ETL
		// under job J the names are J_<type>_0 and J_<type>_1; a repeated call replaces those
		// blocks' earlier files.
		int idx = 0;
		for (BlockType blockType : jobObjectType.getTaskList().getBlock()) {
			switch (blockType.getBlockType()) {
				case NORMAL:
				case ETL:
				case ONLINE:
				case PARTITIONER: {
					FileType fileType = new FileType();
					fileType.setPhysicalName(
							jobObjectType.getPhysicalName() + "_" + blockType.getBlockType().toString() + "_" + (idx++));
					fileType.setResourcePackage(jobObjectType.getResourcePackage());
					blockType.setFileType(fileType);
				}
			}
		}
	}
}
