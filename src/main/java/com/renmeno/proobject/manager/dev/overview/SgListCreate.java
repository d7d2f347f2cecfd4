/*
 * Creates each service group in the input list, one after another. For each group it derives a
 * resource ID from the service group path and the physical name, stamps a creation time, and
 * writes a DEV_SG row, a DEV_RSC row of type SERVICE_GROUP, and a DEV_RSC_CON row holding the
 * group metadata as UTF-8 XML. The ID and time are stored on each ServiceGroupDto, which the three
 * insert methods then read. An insert that affects zero rows throws ProObjectException and ends
 * the loop, so the remaining groups are not processed; "success" is returned only after every
 * group is written.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscConDof;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.common.dto.DevRscConDto;
import com.renmeno.proobject.manager.common.dto.DevRscDto;
import com.renmeno.proobject.manager.dev.overview.dof.ServiceGroupDof;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDto;
import com.renmeno.proobject.manager.dev.overview.dto.ServiceGroupDtos;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.IOException;

public class SgListCreate implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {

        // Input that is not a ServiceGroupDtos fails here with ClassCastException.
        ServiceGroupDtos dtoIn = (ServiceGroupDtos) input;
        
        // An empty list writes nothing and still returns "success".
        for(ServiceGroupDto sgDto: dtoIn.getServiceGroupDtoList()){
            // The path built from the group name and physical name takes the place of the package
            // prefix that application IDs use as the first argument to genResourceGuid.
            String sgPath = ProObjectPath.getServiceGroupPath(sgDto.getGroup_name(), sgDto.getPhysical_name());
            String sgID = SystemUtil.genResourceGuid(sgPath, sgDto.getPhysical_name(), "SERVICE_GROUP");
            sgDto.setResource_id(sgID);
            //set creation time
            String currentTime = TimeUtil.getCurrentTime();
            // The time is taken inside the loop, so groups created in one request can carry
            // different creation times.
            sgDto.setCreate_time(currentTime);

            // All three inserts finish for one group before the next group starts; they read the
            // ID and time just set on sgDto.
            insertSg(sgDto);
            insertRsc(sgDto);
            insertRscCon(sgDto);
        }

        //return result
        UserServiceOutput dtoOut = new UserServiceOutput();
        dtoOut.setValue("success");

        return dtoOut;
    }


    /**
     * Purpose   : insert service group information in DEV_SG table
     *
     * @param sgDto ServiceGroupDto having service group information
     * @throws ProObjectException
     */
    public void insertSg(ServiceGroupDto sgDto) throws ProObjectException{
        ServiceGroupDof dof = new ServiceGroupDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ServiceGroupDof.FULLQUERY.INSERT_SG);

        // A zero affected-row count aborts this group and every group after it in the list.
        if (dof.add(sgDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ServiceGroupCreate] - Insert DEV_SG Fail !!");
        }
    }
    
    /**
     * Purpose   : insert service group information in DEV_RSC table
     *
     * @param sgDto ServiceGroupDto having service group information
     * @throws ProObjectException
     */
    public void insertRsc(ServiceGroupDto sgDto) throws ProObjectException{
        DevRscDof dof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);
        DevRscDto rscDto = new DevRscDto();

        rscDto.setResource_id(sgDto.getResource_id());
        // The group ID is copied from the input DTO, unlike the application row, whose group ID is
        // generated.
        rscDto.setGroup_id(sgDto.getGroup_id());
        rscDto.setPhysical_name(sgDto.getPhysical_name());
        rscDto.setLogical_name(sgDto.getLogical_name());
        // Uses the same type literal passed to genResourceGuid in service.
        rscDto.setResource_type("SERVICE_GROUP");
        rscDto.setDescription(sgDto.getDescription());
        rscDto.setCreator(sgDto.getCreator());
        rscDto.setCreate_time(sgDto.getCreate_time());
        // On a new row the update time equals the creation time.
        rscDto.setUpdate_time(sgDto.getCreate_time());
        
        dof.setFullQuery(DevRscDof.FULLQUERY.INSERT_RSC);
        
        if(dof.add(rscDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ServicegroupCreate] - Insert DEV_RSC Fail !!");            
        }
    }

    /**
     * Purpose   : insert service group information in DEV_RSC_CON table
     *
     * @param sgDto ServiceGroupDto having service group information
     * @throws ProObjectException
     * @throws IOException
     */
    public void insertRscCon(ServiceGroupDto sgDto) throws ProObjectException, IOException{
        DevRscConDof dof = new DevRscConDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(DevRscConDof.FULLQUERY.INSERT_META);
        
        DevRscConDto rscConDto = new DevRscConDto();
        rscConDto.setResource_id(sgDto.getResource_id());

        ServiceGroupMeta serviceGroupMeta = new ServiceGroupMeta();
        // The metadata group name takes the physical name, not the group_name used to build the
        // path.
        serviceGroupMeta.setGroupName(sgDto.getPhysical_name());

        String sgXml = JaxbUtil.marshalServiceGroupMeta(serviceGroupMeta);
        // getBytes with a charset name declares UnsupportedEncodingException, a subclass of
        // IOException, hence the IOException on this method.
        byte[] sgXmlBytes = sgXml.getBytes("UTF-8");
        rscConDto.setMetaBytes(sgXmlBytes);

        // The metadata row is keyed by the same resource ID as the DEV_SG and DEV_RSC rows for
        // this group.
        if(dof.add(rscConDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ServiceGroupCreate] - Insert DEV_RSC_CON Fail !!");            
        }
    }
}
