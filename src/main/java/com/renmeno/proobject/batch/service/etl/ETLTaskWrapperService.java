/*
 * Runs one batch task as a read, process and write pipeline, using components named in the task's
 * ETL info. taskService builds and injects the reader, processor and writer, then picks a mode
 * from the context's data class. "MAP" means range mode: the context carries a range string and
 * the reader pulls items, which are written in chunks. Any other value means data mode: the
 * context already carries the items, which are all processed and then written in one call. Both
 * modes blank the context's serialized payload in their finally blocks, so it is not kept after
 * the task.
 */
package com.renmeno.proobject.batch.service.etl;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.batch.info.ETLTaskInfo;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.task.ItemWriter;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ETLTaskWrapperService extends TaskWrapperService {

	ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());

	/**
	 * Returns the same context it was given. A null input is returned unchanged, and a
	 * non-TaskContext input fails at the cast.
	 */
	protected Object taskService(Object in) {

		TaskContext taskContext = (TaskContext) in;
		
		if (taskContext == null)
			return in;

		boolean dataPart = false; //range:false, data:true
		
		// The literal is compared first, so a null data class also selects data mode.
		if(!"MAP".equals(taskContext.getDataClz())) {
			dataPart=true;
		}

		ItemReader<DataObject> reader = null;
		ItemProcessor<DataObject, DataObject> processor = null;
		ItemWriter<DataObject> writer = null;

		ETLTaskInfo etlTaskInfo = null;

		etlTaskInfo = taskContext.getTaskInfo().getEtlTaskInfo();

		// A failure creating or injecting a component stops the task. A component with no
		// configured class stays null.
		try {
			// reader, processor, writer 초기화
			if (etlTaskInfo.getReaderClass() != null) {
				reader = (ItemReader<DataObject>) getReader(etlTaskInfo.getReaderClass());			
				InjectorLoader.inject(reader);
			}
			if (etlTaskInfo.getProcessorClass() != null) {
				processor = (ItemProcessor<DataObject, DataObject>) getProcessor(etlTaskInfo.getProcessorClass());
				InjectorLoader.inject(processor);
			}

			if (etlTaskInfo.getWriterClass() != null) {
				writer = (ItemWriter<DataObject>) getWriter(etlTaskInfo.getWriterClass());
				InjectorLoader.inject(writer);
			}

		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		if (dataPart) { //Data Partition ETL
			// Data mode never uses the reader, even when a reader class is configured.
			dataPartitionTL(taskContext, processor, writer);
		} else { //RangePartition ETL
			rangePartitionETL(taskContext, reader, processor, writer);
		}

		return taskContext;
	}

	// Data Partition으로 조회된 데이터를 ETL한다.
	private void dataPartitionTL(TaskContext taskContext, ItemProcessor<DataObject, DataObject> processor, ItemWriter<DataObject> writer) {
		
		List<DataObject> dataList = null;
		List<DataObject> commitCntList = new ArrayList<DataObject>();
		try {
		
		// taskContext의 형에 따라 LocalWrapping Class와 Production Class로 나눈다.
		if (taskContext instanceof TaskContextLocalWrapper) {
			TaskContextLocalWrapper taskContextLocalWrapper = (TaskContextLocalWrapper) taskContext;
			dataList = taskContextLocalWrapper.getDataList();
		} else if (taskContext instanceof TaskContext) {			
			dataList = DataConverter.jsonListTodataList(taskContext.getDataClz(), taskContext.getDataListStr(), this.getClass().getClassLoader());
		} 
		
		// Processor init
		if(processor != null) {
		processor.init(taskContext);
		}
		
		// All items are processed before the writer is initialised, and all results are held in
		// memory. Results keep input order, so three items give one write call with three results.
		for(DataObject data : dataList) { //Data정보 입력
			DataObject out = null;
			// Processor의 Process call
			if(processor != null) {
				out = processor.process(data, taskContext);
			} else { //Processor가 Null값일경우
				out = data;
			}
			
			// Writer의 List에 Processor후 나온 데이터를 Add
			commitCntList.add(out);
		}
		
		// Writer의 init
		if(writer != null) {
		// Without a writer, the processed results are built and then discarded.
		writer.init(taskContext);

		// commitCountList를 통한 writer의 write call
		writer.write(commitCntList,taskContext);
		
		}
		}finally {
			commitCntList.clear();
			commitCntList = null;
			// The list string is blanked only when a list was obtained; the result list is cleared
			// even if processing threw.
			if(dataList!= null) {
				taskContext.setDataListStr("");
				dataList.clear();
				dataList = null;
			}
		}
	}
	
	// Range Partition ETL : 범위값이 들어오고, Reader로 조회
	private void rangePartitionETL(TaskContext taskContext, 
			ItemReader<DataObject> reader,
			ItemProcessor<DataObject, DataObject> processor, ItemWriter<DataObject> writer) {
		
		List<DataObject> commitCntList = new ArrayList<DataObject>();
		
		try {
			// The range bounds are parsed from the map string and passed only to the reader's
			// init.
			Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());

			// Reader의 init call
			if(reader != null) {
			reader.init(taskContext, rangeContext);
			}
			
			//Processor의 init
			if(processor != null) {
			processor.init(taskContext);
			}
			
			//Writer의 init
			if(writer != null) {
			writer.init(taskContext);
			}
			DataObject data = null;

			//Data Read 부분
			while ((data = reader.read(taskContext)) != null) {
				// Data 처리 부분
				if(processor != null) {
				// The processor's output replaces the item; a null result is still added to the
				// chunk.
				data = processor.process(data, taskContext);
				}
				
				//Writer에 Array 에 setting
				commitCntList.add(data);
				
				// chunk size에 도달하면 write
				if (commitCntList.size() >= taskContext.getTaskInfo().getPartitionerInfo().getChunkSize()) {
					// With chunk size 100 and 250 items, this writes 100, then 100, and the
					// remaining 50 are written after the loop. The list is cleared only after a
					// write.
					if(writer != null) {
					writer.write(commitCntList, taskContext);
					commitCntList.clear();
					}
				}
			}
			// Flushes the remainder. With 200 items and chunk size 100, this last call receives an
			// empty list.
			if(writer != null) {
			writer.write(commitCntList, taskContext);
			commitCntList.clear();
			}
		}finally {

			// Blanked even when reading, processing or writing threw.
			taskContext.setDataMapStr("");
			

			commitCntList.clear();
			commitCntList = null;
		}

	}
}
