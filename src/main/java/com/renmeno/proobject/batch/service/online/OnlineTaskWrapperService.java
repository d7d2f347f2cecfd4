/*
 * Runs a batch task by calling an online service once for each item. taskService joins the
 * application name, service group and service from the online task info into a dotted service
 * name. As in the ETL service, "MAP" selects range mode, where a reader fetches items within
 * parsed bounds; any other value selects data mode, where the items come from the context. A
 * failed call is printed and skipped, so the remaining items still run. Both modes blank the
 * context's serialized payload in finally, and the input object is returned.
 */
package com.renmeno.proobject.batch.service.online;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.TaskContextLocalWrapper;
import com.renmeno.proobject.batch.info.OnlineTaskInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.TaskWrapperService;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.di.internal.InjectorLoader;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;
import java.util.Map;

public class OnlineTaskWrapperService extends TaskWrapperService {

	ProObjectLogger logger = ProObjectLogger.getLogger(this.getClass().getCanonicalName());
	
	protected Object taskService(Object in) {
		
		// There is no null check here, so a null input fails on the next data class lookup.
		TaskContext taskContext = (TaskContext) in;
		
		boolean dataPart = false; //range:false, data:true
		
		if(!"MAP".equals(taskContext.getDataClz())) {
			dataPart=true;
		}
		
		TaskInfo info = taskContext.getTaskInfo();
		
		OnlineTaskInfo onlineInfo = null;
		onlineInfo = info.getOnlineTaskInfo();
		
		String applicationName = onlineInfo.getOnlineApplicationName();
		String svcGroup = onlineInfo.getOnlineServiceGroup();
		String svc = onlineInfo.getOnlineService();
		
		// For example, "app", "grp" and "svc" give "app.grp.svc"; a null part appears as "null".
		StringBuffer fullSvcName = new StringBuffer();
		fullSvcName.append(applicationName);
		fullSvcName.append(".");
		fullSvcName.append(svcGroup);
		fullSvcName.append(".");
		fullSvcName.append(svc);
		
		if(dataPart) { //DataPartition OnlineService
			dataPartitionOnline(taskContext, fullSvcName.toString());
		} else { //RangePartition OnlineService
			rangePartitionOnline(taskContext, fullSvcName.toString());
		}
		return in;
	}
	
	// DataPartition Online
	private void dataPartitionOnline(TaskContext taskContext, String fullSvcName) {
	
		List<DataObject> dataList = null;
		
		try {
		if(taskContext instanceof TaskContextLocalWrapper) {
			TaskContextLocalWrapper taskContextLocalWrapper = (TaskContextLocalWrapper) taskContext;
			dataList = taskContextLocalWrapper.getDataList();
		} else if(taskContext instanceof TaskContext) {
			dataList = DataConverter.jsonListTodataList(taskContext.getDataClz(), taskContext.getDataListStr()
					,this.getClass().getClassLoader());
		}
		
		// commitInterval is never read, so each item is sent as its own call.
		int commitInterval = 0; //현재 사용되지 않음
		
		//data List에서 데이터를 쪼개서 온라인 서비스를 Call 한다.
		for(DataObject data : dataList) {
			// Each item is caught on its own. A failing call does not stop the loop and is not
			// reported to the caller.
			try {
				ServiceManager.call(fullSvcName.toString(),data);
			} catch (ServiceNameFormatException e) {
				e.printStackTrace();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		} finally {
			// Blanked whether or not a list was obtained, unlike the ETL data mode.
			taskContext.setDataListStr("");
			
			// GC해주는 단 처리
			if(dataList != null) {
			dataList.clear();
			dataList = null;
			}
		}
	}
	
	// RangePartition Online
	private void rangePartitionOnline(TaskContext taskContext, String fullSvcName) {
		
		try {
			ItemReader<DataObject> reader = null;
			String readerClz = taskContext.getTaskInfo().getOnlineTaskInfo().getReaderClass();
			
			// When no reader class is configured, the loop below never runs and the task makes no
			// service calls.
			if(readerClz != null) {
				// A reader that cannot be created stops the task.
				try {
					reader = (ItemReader<DataObject>) getReader(readerClz);
					InjectorLoader.inject(reader);
				} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
					throw new RuntimeException(e);
				}				
			}
			
			Map<String, String> rangeContext = DataConverter.strToMap(taskContext.getDataMapStr());
			
			if(reader != null) {
			reader.init(taskContext, rangeContext);
			}
			
			DataObject data = null;
			
			//Data Read 부분
			while (reader != null && (data = reader.read(taskContext)) != null) {
				try {
					ServiceManager.call(fullSvcName.toString(),data);
				} catch (ServiceNameFormatException e) {
					e.printStackTrace();
				} catch (Throwable e) {
					e.printStackTrace();
				}			
			}
		} finally {				
			// Blanked even if creating, injecting or initialising the reader threw.
			taskContext.setDataMapStr("");
		}
	}
}
