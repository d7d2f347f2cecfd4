/*
 * Lists applications, service groups or service objects from the database, depending on which of
 * resource id, application name and service group name the request fills. service picks one case
 * from the empty and non-empty fields, queries TestDAS, and copies each returned RscInfoVO row
 * into the matching list DTO appended to the output. Failures inside the try are not thrown: they
 * roll back the transaction and come back as isSuccess false with the stack trace in errorMsg.
 */
package com.renmeno.proobject.testserver.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.testserver.commonbo.act.dbio.ent.RscInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.RscInfoVO;
import com.renmeno.proobject.testserver.commonbo.util.db.das.TestDAS;
import com.renmeno.proobject.testserver.dto.AppListDto;
import com.renmeno.proobject.testserver.dto.ServiceListGetDto;
import com.renmeno.proobject.testserver.dto.SgListDto;
import com.renmeno.proobject.testserver.dto.SoListDto;

public class ServiceListGet implements ServiceObject{
	
	private ProObjectLogger logger = ServiceLogger.getLogger();
	@Override
	public Object service(Object input) throws Throwable {
		// The cast and the output creation sit before the try, so a wrong input type throws to the
		// caller instead of being reported in the output.
		ServiceListGetDto inputDTO = (ServiceListGetDto)input;
		ServiceListGetDto outputDTO = new ServiceListGetDto();
	    try{
	    	TxMgr.getInstance().begin();
	    	logger.info("ServiceListGet start");
			String resourceId = inputDTO.getResourceId();
			String appName = inputDTO.getAppName();
			String sgName = inputDTO.getSgName();
			// application 정보들 가져오기
			if(resourceId.equals("") && appName.equals("") && sgName.equals("")){
				// All three values empty: selectApp receives a VO with no fields set, and every
				// returned row becomes one AppListDto.
				RscInfoVL appVl = new RscInfoVL();
				RscInfoVO appVo = new RscInfoVO();
				appVl = TestDAS.selectApp(appVo);
				for(int i =0; i< appVl.size(); i++ ){
					AppListDto outputDto = new AppListDto();
					RscInfoVO rscInfo = (RscInfoVO)appVl.get(i);
					outputDto.setResourceId(rscInfo.getResourceId());
					outputDto.setPhysicalName(rscInfo.getPhysicalName());
					outputDto.setLogicalName(rscInfo.getLogicalName());
					outputDto.setResourceType(rscInfo.getResourceType());
					outputDto.setDescription(rscInfo.getDescription());
					outputDto.setCreator(rscInfo.getCreator());
					outputDto.setCreateTime(rscInfo.getCreateTime());
					outputDto.setUpdateTime(rscInfo.getUpdateTime());
	
					outputDTO.addAppListDtoArray(outputDto);
				}
			}
			// sg 정보들 가져오기
			if(!resourceId.equals("") && !appName.equals("") && sgName.equals("")){
				// Resource id and application name set with no group name selects service groups
				// whose group id equals the resource id. Example: resourceId "R1", appName "app",
				// sgName "" lands here.
				RscInfoVL sgVl = new RscInfoVL();
				RscInfoVO sgVo = new RscInfoVO();
				sgVo.setGroupId(resourceId);
				sgVl = TestDAS.selectSg(sgVo);
				for(int i =0; i< sgVl.size(); i++ ){
					SgListDto outputDto = new SgListDto();
					RscInfoVO rscInfo = (RscInfoVO)sgVl.get(i);
					outputDto.setResourceId(rscInfo.getResourceId());
					outputDto.setPhysicalName(rscInfo.getPhysicalName());
					outputDto.setLogicalName(rscInfo.getLogicalName());
					outputDto.setResourceType(rscInfo.getResourceType());
					outputDto.setDescription(rscInfo.getDescription());
					outputDto.setCreator(rscInfo.getCreator());
					outputDto.setCreateTime(rscInfo.getCreateTime());
					outputDto.setUpdateTime(rscInfo.getUpdateTime());
	
					outputDTO.addSgListDtoArray(outputDto);
				}
			}
			// service object 정보들 가져오기
			if(!resourceId.equals("") && appName.equals("") && !sgName.equals("")){
				// Resource id and group name set with no application name; SoListDto also takes
				// the resource path and service name. Any other combination matches no branch and
				// returns success with nothing added.
				RscInfoVL soVl = new RscInfoVL();
				RscInfoVO soVo = new RscInfoVO();
				soVo.setGroupId(resourceId);
				soVl = TestDAS.selectSo(soVo);
				for(int i =0; i< soVl.size(); i++ ){
					SoListDto outputDto = new SoListDto();
					RscInfoVO rscInfo = (RscInfoVO)soVl.get(i);
					outputDto.setResourceId(rscInfo.getResourceId());
					outputDto.setPhysicalName(rscInfo.getPhysicalName());
					outputDto.setLogicalName(rscInfo.getLogicalName());
					outputDto.setResourceType(rscInfo.getResourceType());
					outputDto.setDescription(rscInfo.getDescription());
					outputDto.setCreator(rscInfo.getCreator());
					outputDto.setCreateTime(rscInfo.getCreateTime());
					outputDto.setUpdateTime(rscInfo.getUpdateTime());
					outputDto.setResourcePath(rscInfo.getResourcePath());
					outputDto.setServiceName(rscInfo.getServiceName());
					
					outputDTO.addSoListDtoArray(outputDto);
				}
			}
			
			TxMgr.getInstance().commit();
			// Success is set only after the commit returns, so a failing commit is reported as a
			// failure.
			outputDTO.setIsSuccess(true);
			logger.info("ServiceListGet is finished");
			
	    }catch(Throwable e){
	    	outputDTO.setIsSuccess(false);
	    	outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
	    	// Rollback runs after the error fields are filled, and the output object is still
	    	// returned below.
	    	TxMgr.getInstance().rollback();
	    	logger.severe(Throwables.getStackTraceAsString(e));
	    }
		return outputDTO;
	}

}
