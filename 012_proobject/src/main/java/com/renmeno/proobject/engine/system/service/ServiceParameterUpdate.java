/*
 * Applies service-group parameter changes. Each entry names a service group and may also name a
 * service inside it, and its key/value is set either on the group's own parameters or on that
 * service's parameter set. The group's parameters are stored after every entry, so an exception
 * partway through leaves the earlier entries already persisted. A null request returns null.
 * Otherwise the same request object is echoed back.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

/**
 * Service Group Parameter Change 이벤트를 받아 Service Group Parameter를 변경한다.
 */
public class ServiceParameterUpdate implements
	EventServiceObject<ServiceParameterChangeInfo, ServiceParameterChangeInfo> {

    @Override
    public ServiceParameterChangeInfo service(ServiceParameterChangeInfo info, UserContext userContext) throws Throwable {
        if (info == null) return null;

        for (int i = 0; i < info.sizeParameter(); i++) {
            ServiceParameterChangeInnerInfo param = info.getParameter(i);
            String key = param.getKey();
            String value = param.getValue();

            // The ServiceName is built from the entry's serviceGroup value, and it supplies both
            // the group name and the service name used to look up the ServiceGroupParameter.
            ServiceName srv = new ServiceName(param.getServiceGroup());
            // A null or empty service means the change targets the group itself. Any other value
            // selects that service's own parameter set within the group.
            if (param.getService() == null || param.getService().equals(""))
                ServiceGroupParameter.getServiceGroupParameter(srv.getServiceGroupName(), srv.getServiceName()).setProperty(key, value);
            else
                ServiceGroupParameter.getServiceGroupParameter(srv.getServiceGroupName(), srv.getServiceName()).getServiceParameter(param.getService()).setProperty(key, value);

            // Stored inside the loop, so a batch of three entries for the same group writes that
            // group three times.
            ServiceGroupParameter.getServiceGroupParameter(srv.getServiceGroupName(), srv.getServiceName()).store();
        }

        return info;
    }
}
