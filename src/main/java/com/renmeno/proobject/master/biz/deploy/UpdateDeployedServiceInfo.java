/*
 * Rebuilds the PO_SERVICE rows of one service group from that group's XML descriptor. The XML is
 * unmarshalled into ServiceGroupMeta, and any rows already stored for the group are deleted. One
 * row is then inserted per service object, all through a single PoServiceDof bound to the
 * config-manager datasource. The class holds no state and is reached only through its static
 * method.
 */
package com.renmeno.proobject.master.biz.deploy;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.master.dof.PoServiceDof;
import com.renmeno.proobject.master.dof.PoServiceDof.FULLQUERY;
import com.renmeno.proobject.master.dto.PoServiceDTO;
import com.renmeno.proobject.master.util.config.ConfigOpsMgrUtil;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.business.BusinessObject;
import com.renmeno.proobject.model.util.JaxbUtil;
import com.renmeno.proobject.util.SystemUtil;

import java.io.File;
import java.util.List;

public class UpdateDeployedServiceInfo implements BusinessObject{

	private static ProObjectLogger logger = ServiceLogger.getLogger();
    
    private UpdateDeployedServiceInfo () {
    	
    }
    
    /**
     * sgId is written into every inserted row and selects which existing rows are removed; sgXml
     * must unmarshal to a ServiceGroupMeta.
     */
    public static void getServiceInfoFromServiceGroupMeta(String sgId, File sgXml) throws Throwable {

        try {
			
		    //get serviceGroupMeta.xml file
		    ServiceGroupMeta sgMeta = JaxbUtil.unmarshalServiceGroupMeta(sgXml);
			
			List<ServiceMeta> soList = sgMeta.getServiceObject();
			PoServiceDof exDof = new PoServiceDof(ConfigOpsMgrUtil.getConfigMgrdatasource());

			exDof.setFullQuery(FULLQUERY.CHECK_GROUP_EXIST);
	        exDof.setGroupId(sgId);
	    	// The delete runs only when the existence check returned a row, so a group deployed
	    	// for the first time skips it; a delete that affects zero rows is treated as failure.
	    	if (exDof.get() != null) {
	    		exDof.setFullQuery(FULLQUERY.DELETE_SERVICE_INFO);
	    		exDof.setGroupId(sgId);
	    		if(exDof.remove(true)==0)
	    		{
	    			String msg = "Service info can't be deleted";
	    			throw new RuntimeException(msg);
	    		}
			}
			PoServiceDTO exDto = null;
			
	    	for (ServiceMeta so : soList) {
	    		exDto = new PoServiceDTO();
	    		String physicalName, logicalName, resourcePath, resourceType;
	    		// Splits the fully qualified class name at its last dot: "com.a.Svc" gives
	    		// physical name "Svc" and resource path "com/a". The path, name and resource type
	    		// together produce the resource id.
	    		int index=so.getClassName().lastIndexOf(".");
	    		physicalName = so.getClassName().substring(index+1);
	    		logicalName = so.getLogicalName();
	    		resourcePath = so.getClassName().substring(0, index).replace(".", "/");
	    		resourceType = null;
	    		// A missing batch type marks the entry as a service object and leaves the DTO's
	    		// batch type unset; any batch type makes it a job object and stores that type.
	    		if (so.getBatchType() == null) {
	    			resourceType = ResourceBasicType.SERVICE_OBJECT.value();
	    		}
	    		else {
	    			resourceType = ResourceBasicType.JOB_OBJECT.value();
	    			exDto.setBatchType(so.getBatchType().value());
	    		}

	    		exDto.setResourceId(SystemUtil.genResourceGuid(resourcePath, physicalName, resourceType));
	    		exDto.setPhysicalName(physicalName);
	    		exDto.setLogicalName(logicalName);
	    		exDto.setGroupId(sgId);
	    		exDto.setServiceName(so.getName());
	    		exDto.setClassName(so.getClassName());
	    		exDto.setInputDto(so.getInputDto());
	    		exDto.setOutputDto(so.getOutputDto());
	    		exDto.setServiceType(so.getServiceType().value());

	    	    // Before the first insert the factory still holds the check or delete query, so
	    	    // the insert query is selected here; insert parameters come from the DTO, not from
	    	    // the group id set on the factory.
	    	    exDof.setFullQuery(FULLQUERY.INSERT_SERVICE_INFO);
				if(exDof.add(exDto, true)==0)
				{
					String msg = "Service info can't be inserted";
					throw new RuntimeException(msg);
				}
	    	}


        } catch (Throwable e) {
        	// Logs the full stack trace at info level and rethrows the same throwable, so callers
        	// still receive the original failure.
        	logger.info(Throwables.getStackTraceAsString(e));
        	throw e;
        }
        
        return;
    }
}
