/*
 * Returns one page of applications that match the request's search conditions, each with counts of
 * its service groups and of five resource types. The base SELECT is extended with conditions taken
 * from the input, paging options are set on the factory, and the resulting list is wrapped in
 * ApplicationDtos together with the paging result. The counts come from separate queries, six for
 * each listed application.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.manager.common.util.ProManagerDofPager;
import com.renmeno.proobject.manager.dev.overview.dof.ApplicationDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDtos;
import com.renmeno.proobject.model.ResourceBasicType;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.List;

public class ApplicationListGet implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {

        ApplicationDto dtoIn = (ApplicationDto) input;
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        
        //Get query
        String query = ApplicationDof.FULLQUERY.SELECT.value();
        //set paging options.
        ProManagerDofPager.setPagingOptions(dof ,dtoIn);
        //set search condition options.
        String queryWithCondition = ProManagerDofPager.setConditionOptions(query,dtoIn);
        
        // The conditioned query is set as the user query, so it is the query getDataObjectList
        // runs.
        dof.setUserQuery(queryWithCondition);
        List<ApplicationDto> appList = dof.getDataObjectList();

        // Each count is its own query, so a page of 10 applications issues 60 count queries after
        // the listing query.
        for(ApplicationDto appDto: appList){
            String appID = appDto.getResource_id();
            appDto.setSgCnt(getSgCount(appID));
            appDto.setSoCnt(getResourceCount(appID, ResourceBasicType.SERVICE_OBJECT.value()));
            appDto.setJoCnt(getResourceCount(appID, ResourceBasicType.JOB_OBJECT.value()));
            appDto.setBoCnt(getResourceCount(appID, ResourceBasicType.BIZ_OBJECT.value()));
            appDto.setDofCnt(getResourceCount(appID, ResourceBasicType.DATA_OBJECT_FACTORY.value()));
            appDto.setDoCnt(getResourceCount(appID, ResourceBasicType.DTO.value()));
        }
        
        ApplicationDtos dtoOut = new ApplicationDtos();
        dtoOut.setApplicationDto(appList);

        ProManagerDofPager.setPagingResult(query, dtoIn, dof, dtoOut);

        return dtoOut;
    }


    /**
     * Purpose : get service group count
     *
     * @param appID application id
     * @return service group count
     */
    private int getSgCount(String appID){
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_SG_CNT);
        // Service groups are counted by group_id set to the application's resource ID.
        dof.setGroup_id(appID);
        int cnt = 0;

        // The count is read from the sgCnt field of the single row the query returns.
        cnt = dof.get().getSgCnt();

        return cnt;
    }

    /**
     * Purpose : get resource count like do, dof, so, bo and jo count
     *
     * @param appID application id
     * @param rscType resource type 
     * @return resource count
     */
    private int getResourceCount(String appID, String rscType){
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_RSC_CNT);
        // Resource counts filter on appRscId and resource_type together; rscType is one of the
        // ResourceBasicType values passed in from service.
        dof.setAppRscId(appID);
        dof.setResource_type(rscType);
        int cnt = 0;

        cnt = dof.get().getRscCnt();

        return cnt;
    }
}
