/*
 * Applies a batch of parameter changes to service group parameter sets, where each entry edits
 * either the group's own parameters or those of one named service in the group. Entries are
 * handled one at a time in order, and the group's parameters are stored at the end of each entry.
 * A failure partway through therefore leaves earlier entries already saved.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ServiceParameterChangeInnerInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

/**
 * Service Parameter Update Implementation<br>
 *
 */
public class ServiceParameterUpdate implements
    EventServiceObject<ServiceParameterChangeInfo, ServiceParameterChangeInfo> {

    /**
     * @platformdescription <p>Implements business process for Service Parameter Update.<p>
     *
     * @param servParam Service Parameter List Change Request
     * @param userContext user context
     *
     * @return ServiceParameterChangeInfo     Service Parameter Change Information
     * @throws Throwable
     */
    public ServiceParameterChangeInfo service(ServiceParameterChangeInfo servParam, UserContext userContext)
       throws Throwable  {
       // A null request returns null with nothing changed.
       if(servParam == null) return null; 
		
       for(int i = 0; i < servParam.sizeParameter(); i++) {
          ServiceParameterChangeInnerInfo innerParameter =
              servParam.getParameter(i);
          String applicationName = innerParameter.getApplication();
          String servicegroup = innerParameter.getServiceGroup();
          String service = innerParameter.getService();
          String key = innerParameter.getKey();
          String value = innerParameter.getValue();
          // The group is looked up by application and service group name for every entry, even
          // when several entries share a group.
          ServiceGroupParameter groupParameter =ServiceGroupParameter.getServiceGroupParameter(applicationName, servicegroup);
          // A null or "" service name targets the group level; any other name targets that
          // service's parameters inside the group.
          if(service !=null && !service.equals("")) {
       	     if(StringUtil.isEmpty(value)) 
       		    groupParameter.getServiceParameter(service).remove(key);
       	     else
       		   groupParameter.getServiceParameter(service).setProperty(key, value);
          } else {
             // Group level follows the same rule as service level: an empty value removes the key,
             // any other value sets it.
             if(StringUtil.isEmpty(value))
        	         groupParameter.remove(key);
             else
        	         groupParameter.setProperty(key, value);
          } 
          // Storing per entry means three entries for one group cause three store calls.
          groupParameter.store();      
       
       }
       
       return servParam;
   }
}
