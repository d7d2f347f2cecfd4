/*
 * Creates a development application record. It rejects the request when a DEV_APP row already has
 * the same physical name, assigns a generated resource ID and a creation time to the input DTO,
 * and then writes three rows: DEV_APP, a DEV_RSC row of type APPLICATION, and a DEV_RSC_CON row
 * holding the application metadata as UTF-8 XML. The ID and time stored on the DTO are the shared
 * state the three insert methods read, so they are set before any insert runs. Any insert that
 * affects zero rows throws ProObjectException, which skips the steps after it, and "success" is
 * returned only after all three inserts succeed.
 */
package com.renmeno.proobject.manager.dev.overview;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.util.SystemUtil;
import com.renmeno.proobject.commonbo.util.TimeUtil;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.manager.common.dof.DevRscConDof;
import com.renmeno.proobject.manager.common.dof.DevRscDof;
import com.renmeno.proobject.manager.common.dto.DevRscConDto;
import com.renmeno.proobject.manager.common.dto.DevRscDto;
import com.renmeno.proobject.manager.dev.overview.dof.ApplicationDof;
import com.renmeno.proobject.manager.dev.overview.dto.ApplicationDto;
import com.renmeno.proobject.manager.exception.ProManagerExceptionCode;
import com.renmeno.proobject.manager.login.dto.UserServiceOutput;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.IOException;

/**
 * Holds no fields; every method builds its own data object factory on the shared data source.
 */
public class ApplicationCreate implements ServiceObject {

    /*
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    @Override
    public Object service(Object input) throws Throwable {

        // The engine passes the request as Object, so any other input type fails here with
        // ClassCastException before the database is touched.
        ApplicationDto dtoIn = (ApplicationDto) input;
        //check physical name duplicated
        if(isDuplicatedPhysicalName(dtoIn.getPhysical_name())){
            // Thrown before an ID is generated or a row is written; the check only reads, so a
            // rejected request leaves the tables as they were.
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_DUPLICATED_DATA.getCode(),
                                         "[ApplicationCreate] Physical Name is duplicated !");
        }
        
        //set application ID & create time
        String appID = SystemUtil.genResourceGuid(dtoIn.getPackage_prefix(), dtoIn.getPhysical_name(), "APPLICATION");
        // The ID is stored on the DTO because insertApp passes the DTO itself to the factory,
        // while insertRsc and insertRscCon copy the ID from it, so all three rows carry the same
        // ID.
        dtoIn.setResource_id(appID);

        String currentTime = TimeUtil.getCurrentTime();
        // The time is taken once and kept on the DTO, so the DEV_APP and DEV_RSC rows share one
        // creation time and insertRsc can reuse it as the first update time.
        dtoIn.setCreate_time(currentTime);

        //insert data
        insertApp(dtoIn);
        // Runs only if insertApp did not throw; likewise insertRscCon runs only if this step
        // succeeds.
        insertRsc(dtoIn);
        insertRscCon(dtoIn);

        //return result
        UserServiceOutput dtoOut = new UserServiceOutput();
        dtoOut.setValue("success");

        return dtoOut;
    }

    /**
     * Purpose   : check duplicated physical name in DEV_APP table
     * 
     * @param physicalName physical name of the application.
     * @return boolean true = duplicated, false = not duplicated
     */
    private boolean isDuplicatedPhysicalName(String physicalName){
        // Any row found by physical name counts as a duplicate. No resource ID is compared,
        // because the new application has no ID yet when this runs.
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.SELECT_BY_PHYSICAL_NAME);
        dof.setPhysical_name(physicalName);
        
        // get returns null when no row matches the name, which means the name is free.
        if(dof.get() != null){
            return true;//duplicated
        }
        return false;
    }
    
    /**
     * Purpose   : insert application information in DEV_APP table
     *
     * @param dtoIn ApplicationDto having application information.
     * @return void
     * @throws ProObjectException
     */
    public void insertApp(ApplicationDto dtoIn) throws ProObjectException{
        ApplicationDof dof = new ApplicationDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(ApplicationDof.FULLQUERY.INSERT_APP);

        // A zero affected-row count is treated as failure and reported with the insert-failure
        // code.
        if (dof.add(dtoIn, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ApplicationCreate] - Insert DEV_APP Fail !!");
        }
    }

    /**
     * Purpose   : insert application information in DEV_RSC table
     *
     * @param dtoIn ApplicationDto having application information.
     * @return void
     * @throws ProObjectException
     */
    public void insertRsc(ApplicationDto dtoIn) throws ProObjectException{
        DevRscDof dof = new DevRscDof(ProManagerPropertyInfo.DataSourceInfo);
        // A separate resource DTO is filled field by field from the application DTO, since DEV_RSC
        // is written through its own factory.
        DevRscDto rscDto = new DevRscDto();
        
        rscDto.setResource_id(dtoIn.getResource_id());
        // The group ID is generated from three newly created empty strings rather than from this
        // application's prefix or name.
        rscDto.setGroup_id(SystemUtil.genResourceGuid(new String(),new String(),new String()));
        rscDto.setPhysical_name(dtoIn.getPhysical_name());
        rscDto.setLogical_name(dtoIn.getLogical_name());
        // Uses the same resource type literal that service passes to genResourceGuid.
        rscDto.setResource_type("APPLICATION");
        rscDto.setDescription(dtoIn.getDescription());
        rscDto.setCreator(dtoIn.getCreator());
        rscDto.setCreate_time(dtoIn.getCreate_time());
        // On a new row the update time equals the creation time.
        rscDto.setUpdate_time(dtoIn.getCreate_time());
        
        dof.setFullQuery(DevRscDof.FULLQUERY.INSERT_RSC);
        
        if(dof.add(rscDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ApplicationCreate] - Insert DEV_RSC Fail !!");            
        }        
    }

    /**
     * Purpose   : insert application information in DEV_RSC_CON table
     *
     * @param dtoIn ApplicationDto having application information.
     * @return void
     * @throws ProObjectException
     * @throws IOException
     */
    public void insertRscCon(ApplicationDto dtoIn) throws ProObjectException, IOException{
        DevRscConDof dof = new DevRscConDof(ProManagerPropertyInfo.DataSourceInfo);
        dof.setFullQuery(DevRscConDof.FULLQUERY.INSERT_META);
        
        DevRscConDto rscConDto = new DevRscConDto();
        rscConDto.setResource_id(dtoIn.getResource_id());
        
        // Only the name is set on the metadata object, and it takes the physical name.
        ApplicationMeta applicationMeta = new ApplicationMeta();
        applicationMeta.setName(dtoIn.getPhysical_name());
        
        String appXml = JaxbUtil.marshalApplicationMeta(applicationMeta);
        // getBytes with a charset name declares UnsupportedEncodingException, a subclass of
        // IOException, which is why this method declares IOException.
        byte[] appXmlBytes = appXml.getBytes("UTF-8");
        
        rscConDto.setMetaBytes(appXmlBytes);
        
        // The metadata row is keyed by the resource ID set above, the same ID used for the DEV_APP
        // and DEV_RSC rows.
        if(dof.add(rscConDto, true) == 0){
            throw new ProObjectException(ProManagerExceptionCode.PROMANAGER_INSERT_EXCEPTION.getCode(),
                                         "[ApplicationCreate] - Insert DEV_RSC_CON Fail !!");            
        }
    }
}
