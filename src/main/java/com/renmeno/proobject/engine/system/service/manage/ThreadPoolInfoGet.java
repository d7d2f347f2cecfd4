/*
 * Reports thread pool figures (total, idle and working thread counts) for the service groups of
 * one application. Given a service group name, it returns a one-entry list for that group. Given a
 * null or empty name, it returns one entry per group the application manager holds, named by that
 * map's keys.
 */
package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.manage.AppAndServiceGroupInfo;
import com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfo;
import com.renmeno.proobject.engine.system.dto.manage.ThreadPoolInfoList;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.Map;

public class ThreadPoolInfoGet implements EventServiceObject<AppAndServiceGroupInfo, ThreadPoolInfoList> {
    
    @Override
    public ThreadPoolInfoList service(AppAndServiceGroupInfo inputArg, UserContext userContext) throws Throwable {

        String applicationName = inputArg.getApplicationName();
        String serviceGroupName = inputArg.getServiceGroupName();

        ApplicationManager application = ApplicationManager.getManager(applicationName);

        ThreadPoolInfoList outputList = new ThreadPoolInfoList();
        // The application name is set before the branch, so both result shapes carry it.
        outputList.setApplicationName(applicationName);

        // Null and empty both mean all groups; a non-empty name is passed straight to
        // getServiceManager with no not-found check in this method.
        if (serviceGroupName != null && !serviceGroupName.isEmpty()) {
            ServiceGroupManager manager = application.getServiceManager(serviceGroupName);

            ThreadPoolInfo info = new ThreadPoolInfo();

            info.setServiceGroupName(serviceGroupName);
            info.setTotalThreadNum(manager.getCurrentThreadCount());
            info.setIdleThreadNum(manager.getIdleThreadCount());
            info.setWorkingThreadNum(manager.getWorkingThreadCount());

            outputList.addThreadPoolInfoList(info);

            return outputList;
        } else {
            Map<String, ServiceGroupManager> managers = application.getServiceManagers();
            // Entries follow the iteration order of the map from getServiceManagers; an
            // application with no groups yields a list holding only the application name.
            for (Map.Entry<String, ServiceGroupManager> entry : managers.entrySet()) {
                ThreadPoolInfo info = new ThreadPoolInfo();

                ServiceGroupManager manager = entry.getValue();

                info.setServiceGroupName(entry.getKey());
                info.setTotalThreadNum(manager.getCurrentThreadCount());
                info.setIdleThreadNum(manager.getIdleThreadCount());
                info.setWorkingThreadNum(manager.getWorkingThreadCount());

                outputList.addThreadPoolInfoList(info);
            }

            return outputList;
        }
    }

}
