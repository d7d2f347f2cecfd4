/*
 * Runs one online batch task by calling an application service once for each item it gets, naming
 * the service as application, group and service joined by dots. As in the other task services, a
 * data class of "MAP" makes a configured reader pull items for the range in the context's map
 * string, while any other value takes the items already held in the context. A failing service
 * call is printed and skipped, so the remaining items are still sent, and the context's carried
 * data string is emptied when the work ends. The input is returned as it was given.
 */
package com.renmeno.proobject.batch.service.online;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.batch.info.OnlineTaskInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.utill.BatchInjectLoaderWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;
import java.util.Map;

public class OnlineTaskWrapperService extends TaskWrapperService {
    ProObjectLogger logger = ProObjectLogger.getLogger(this
        .getClass()
        .getCanonicalName());

    @Override
    protected Object taskService(Object input) {

        TaskContext taskContext = (TaskContext) input;

        // A data class other than "MAP", null included, selects the item-list path.
        boolean dataPart = false;
        if (!"MAP".equals(taskContext.getDataClz())) {
            dataPart = true;
        }

        // 온라인태스크의 서비스 정보를 보고 서비스 이름으로 서비스 실행
        TaskInfo info = taskContext.getTaskInfo();

        OnlineTaskInfo onlineInfo = null;

        // 서비스 명 생성
        onlineInfo = info.getOnlineTaskInfo();
        String applicationName = onlineInfo.getOnlineApplicationName();
        String svcGroup = onlineInfo.getOnlineServiceGroup();
        String svc = onlineInfo.getOnlineService();
        // For example, application "app", group "grp" and service "svc" give "app.grp.svc".
        String fullSvcName = applicationName + "." + svcGroup + "." + svc;

        if (dataPart) {
            // 입력데이터를 받아서 서비스 실행
            this.dataPartitionOnline(taskContext, fullSvcName);

        } else {
            // rangeContext를 받아서 서비스 실행
            this.rangePartitionOnline(taskContext, fullSvcName);

        }

        return input;

    }

    /*
     * 범위조건을 리더에 넘겨 읽은 데이터를 서비스 입력으로 삼는다. 결국 read해서 service를 콜하게 하는게 포인트
     */
    private void rangePartitionOnline(
        TaskContext taskContext,
        String fullSvcName) {

        try {
            ItemReader reader = null;
            String readerClz = taskContext
                .getTaskInfo()
                .getOnlineTaskInfo()
                .getReaderClass();
            // Without a reader class the reader stays null and the loop below never runs, so no
            // service is called.
            if (readerClz != null) {
                // A failure to create the reader stops the task.
                try {
                    reader = getReader(readerClz);
                    BatchInjectLoaderWrapper.inject(reader);
                } catch (InstantiationException | IllegalAccessException |
                    ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }

            }

            Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());

            if (reader != null)
                reader.init(taskContext, rangeContext);

            DataObject data = null;

            // Items are read one at a time and each is sent before the next read, so only the
            // current item is held.
            while (reader != null && (data = reader.read(taskContext)) != null) {
                try {
                    ServiceManager.call(fullSvcName.toString(), data);
                } catch (ServiceNameFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        } finally {
            taskContext.setDataMapStr("");
        }
    }

    private void dataPartitionOnline(
        TaskContext taskContext,
        String fullSvcName) {
        List<DataObject> dataList = null;
        try {

            // Items come from the local wrapper's list or are rebuilt from the JSON list string
            // with the context's data class and this class's class loader.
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
            int commitInterval = 0;

            for (DataObject data : dataList) {
                try {
                    ServiceManager.call(fullSvcName.toString(), data);
                } catch (ServiceNameFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // The JSON string is emptied even when the list was never built, and the list is
            // cleared so its items can be collected.
            taskContext.setDataListStr("");
            if (dataList != null) {
                dataList.clear();
                dataList = null;
            }

        }
    }
}
