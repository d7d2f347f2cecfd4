/*
 * Runs one ETL batch task: it builds the reader, processor and writer named in the task's ETL
 * settings, passes each to the injection loader, then pushes items through them in one of two ways
 * chosen by the context's data class. For the value "MAP", a reader pulls items for a range
 * described by the context's map string, and the writer gets them in chunks of the partitioner's
 * chunk size. For any other value, the items already sit in the context, as an in-memory list or a
 * JSON string, and go to the writer in one call. On both paths the processor, when present,
 * transforms each item before it is collected, and the context's carried data string is reset to
 * an empty string once the work ends.
 */
package com.renmeno.proobject.batch.service.etl;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.batch.info.ETLTaskInfo;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.task.ItemWriter;
import com.renmeno.proobject.batch.utill.BatchInjectLoaderWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ETLTaskWrapperService extends TaskWrapperService {
    ProObjectLogger logger = ProObjectLogger.getLogger(this
        .getClass()
        .getCanonicalName());

    @Override
    protected Object taskService(Object input) {

        // The input is cast without a type check, so a non-TaskContext input fails here with
        // ClassCastException; only a null input is handed back unchanged.
        TaskContext taskContext = (TaskContext) input;

        if (taskContext == null) {
            return input;
        }

        // Any data class other than "MAP", null included, selects the data-partition path; "MAP"
        // selects the range path that reads through the reader.
        boolean dataPart = false;
        if (!"MAP".equals(taskContext.getDataClz())) {
            dataPart = true;
        }

        ETLTaskInfo etlTaskInfo = null;
        etlTaskInfo = taskContext
            .getTaskInfo()
            .getEtlTaskInfo();
        ItemReader reader = null;
        ItemProcessor processor = null;
        ItemWriter writer = null;
        // A failure here stops the task. A component with no configured class stays null, so a
        // missing processor or writer is skipped later.
        try {
            // Each component is created from its configured class name by the inherited factory
            // and passed to the injection loader before any of its init methods is called.
            if (etlTaskInfo.getReaderClass() != null) {
                reader = getReader(etlTaskInfo.getReaderClass());
                BatchInjectLoaderWrapper.inject(reader);
            }
            if (etlTaskInfo.getProcessorClass() != null) {
                processor = getProcessor(etlTaskInfo.getProcessorClass());
                BatchInjectLoaderWrapper.inject(processor);
            }
            if (etlTaskInfo.getWriterClass() != null) {
                writer = getWriter(etlTaskInfo.getWriterClass());
                BatchInjectLoaderWrapper.inject(writer);
            }

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
        if (dataPart) {
            dataPartitionTL(taskContext, processor, writer);

        } else {
            rangePartitionETL(taskContext, reader, processor, writer);
        }

        // The same context object is returned, so the caller sees any state the reader, processor
        // or writer set on it.
        return taskContext;
    }

    /**
     * On the data-partition path the reader is not used, because the items are already carried in
     * the context.
     */
    private void dataPartitionTL(
        TaskContext taskContext,
        ItemProcessor<DataObject, DataObject> processor,
        ItemWriter<DataObject> writer) {
        List<DataObject> dataList = null;

        List<DataObject> commitCntList = new ArrayList<DataObject>();// 상류(또는
                                                                     // processor)에서
                                                                     // 값이
                                                                     // 날라오는게
                                                                     // 서로
                                                                     // 약속이
                                                                     // 안되어있으면
                                                                     // resuleClz
                                                                     // 가
                                                                     // 필요없이
                                                                     // DataObject
                                                                     // 인터페이스
                                                                     // 하나로
                                                                     // 받을수
                                                                     // 있다.

        try {
            // A local wrapper carries the items as objects; otherwise they are rebuilt from the
            // context's JSON list string, typed by its data class and loaded with this class's
            // class loader.
            if (taskContext instanceof TaskContextLocalWrapper) {
                TaskContextLocalWrapper taskContextLocalWrapper = (TaskContextLocalWrapper) taskContext;
                dataList = taskContextLocalWrapper.getDataList();

            } else if (taskContext instanceof TaskContext) {
                dataList = DataConverter.jsonListTodataList(
                    taskContext.getDataClz(),
                    taskContext.getDataListStr(),
                    this
                        .getClass()
                        .getClassLoader());
            }
            // The processor is initialised once, before the first item, and then used for every
            // item.
            if (processor != null) {
                processor.init(taskContext);
            }

            for (DataObject data : dataList) {
                DataObject out = null;
                // Without a processor each item passes through as is, so the writer receives the
                // input objects themselves.
                if (processor != null) {
                    out = processor.process(data, taskContext);
                } else {
                    out = data;
                }

                commitCntList.add(out);

            }

            // All items go to the writer in a single write call, however many there are; the chunk
            // size plays no part on this path.
            if (writer != null) {
                writer.init(taskContext);
                writer.write(commitCntList, taskContext);

            }
        } finally {
            // Clearing both lists and emptying the JSON string lets the item data be collected
            // once the task ends, whether it succeeded or threw.
            commitCntList.clear();
            commitCntList = null;
            if (dataList != null) {
                taskContext.setDataListStr("");
                dataList.clear();
                dataList = null;
            }
        }

    }

    private void rangePartitionETL(
        TaskContext taskContext,
        ItemReader<DataObject> reader,
        ItemProcessor<DataObject, DataObject> processor,
        ItemWriter<DataObject> writer) {
        List<DataObject> commitCntList = new ArrayList<DataObject>();// 상류(또는
                                                                     // processor)에서
                                                                     // 값이
                                                                     // 날라오는게
                                                                     // 서로
                                                                     // 약속이
                                                                     // 안되어있으면
                                                                     // resuleClz
                                                                     // 가
                                                                     // 필요없이
                                                                     // DataObject
                                                                     // 인터페이스
                                                                     // 하나로
                                                                     // 받을수
                                                                     // 있다.
        try {
            // The context's map string describes the range this task covers and is handed to the
            // reader's init.
            Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());
            if (reader != null)
                reader.init(taskContext, rangeContext);
            if (processor != null) {
                processor.init(taskContext);
            }
            if (writer != null) {
                writer.init(taskContext);
            }

            DataObject data = null;

            // Reading stops at the first null the reader returns.
            while ((data = reader.read(taskContext)) != null) {
                if (processor != null) {
                    data = processor.process(data, taskContext);
                }
                commitCntList.add(data);
                // Commit
                if (commitCntList.size() >= taskContext.getTaskInfo()
                    .getPartitionerInfo()
                    .getChunkSize() && writer != null) {
                    writer.write(commitCntList, taskContext);
                    commitCntList.clear();
                }
            }
            // This final write runs even when the list is empty, for example when 200 items divide
            // evenly into chunks of 100.
            if (writer != null) {
                writer.write(commitCntList, taskContext);
                commitCntList.clear();

            }

        } finally {

            // Reset in finally so the range string is released on success and on failure alike.
            taskContext.setDataMapStr("");
            commitCntList.clear();
            commitCntList = null;

        }

    }

}
