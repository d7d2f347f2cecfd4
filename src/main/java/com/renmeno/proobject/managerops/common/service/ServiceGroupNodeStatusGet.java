/*
 * Reads the service group rows that match the input's physical_name from the manager data source,
 * using the fixed full query SELECT_SG_BY_PHYSICALNAME, and returns them without filter conditions
 * or paging.
 */
package com.renmeno.proobject.managerops.common.service;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.managerops.common.dof.ResourceStatusDof;
import com.renmeno.proobject.managerops.common.dto.ResourceDto;
import com.renmeno.proobject.managerops.common.dto.ResourceDtos;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

import java.util.List;

public class ServiceGroupNodeStatusGet implements ServiceObject<ResourceDto, ResourceDtos> {

    private final static String DATA_SOURCE = ProManagerPropertyInfo.DataSourceInfo;
    private ProObjectLogger logger = ServiceLogger.getLogger();

    /**
     * physical name을 기준으로 Service Group 정보를 조회하여 반환한다
     */
    @Override
    public ResourceDtos service(ResourceDto input) throws Throwable {
        
        ResourceDtos output = new ResourceDtos();

        // Prepare ResourceStatusDof
        ResourceStatusDof dof = new ResourceStatusDof(DATA_SOURCE);
        // The full query and the physical name are both set before getDataObjectList runs;
        // output's paging result is not filled here.
        dof.setFullQuery(
                ResourceStatusDof.FULLQUERY.SELECT_SG_BY_PHYSICALNAME);
        dof.setPhysical_name(input.getPhysical_name());

        // Read DataObjectList from DOF
        List<ResourceDto> result = dof.getDataObjectList();
        
        output.setResourceDto(result);

        return output;
    }
}
