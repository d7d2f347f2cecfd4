/*
 * Applies a batch of parameter changes, each to a service group's parameters or to one service's
 * parameters within that group. For each entry, an empty value removes the upper-cased key and any
 * other value sets it. The group is stored after every entry, so a group named by several entries
 * is stored that many times. The input is returned unchanged.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class ServiceParameterUpdate implements EventServiceObject<ServiceParameterChangeInfo, ServiceParameterChangeInfo> {

	@Override
	public ServiceParameterChangeInfo service(ServiceParameterChangeInfo input, UserContext userContext) throws Throwable {
		
		if (input == null) {
			return null;
		}
		
	    for (int i = 0; i < input.sizeParameter(); i++) {
            ServiceParameterChangeInnerInfo info = input.getParameter(i);
            String applicationName = info.getApplication();
            String servicegroup = info.getServiceGroup();
            String service = info.getService();
            String key = info.getKey();
            String value = info.getValue();
            
            // The service path below is taken only when the key is non-empty and the service is
            // not "". A null service throws NullPointerException in equals. An empty key falls to
            // the group path: key "" with service "svc" edits the group, not the service.
            ServiceGroupParameter groupParameter = ServiceGroupParameter.getServiceGroupParameter(applicationName, servicegroup);
            // 서비스가 지정되면 서비스 파라미터, 아니면 서비스그룹 파라미터를 변경
            if ( (!StringUtil.isEmpty(key)) && (!service.equals("")) ) {
                if (StringUtil.isEmpty(value)) {
                    // The service's parameters are reached through the group object, so the
                    // group's store call below also persists this change.
                    groupParameter.getServiceParameter(service).remove(key.toUpperCase());
                }
                else {
                    groupParameter.getServiceParameter(service).setProperty(key.toUpperCase(), value);
                }
            }
            else {
                // Group-level path, used when no service is named or the key is empty.
                if (StringUtil.isEmpty(value)) {
                    groupParameter.remove(key.toUpperCase());
                } else {
                    groupParameter.setProperty(key.toUpperCase(), value);
                }
            }
            
            // Stores inside the loop, once per entry rather than once per group.
            groupParameter.store();
        }

		return input;
	}
}
