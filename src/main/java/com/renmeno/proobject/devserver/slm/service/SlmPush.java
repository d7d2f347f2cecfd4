/*
 * Rebuilds a list of resource records into a new request for a configured service. Each record is
 * copied into a fresh SlmRscInfoDTO, given Java file names derived from its file name and type,
 * and stamped with one shared event time. The request goes to the service named by
 * SLM_SERVICE_NAME inside a transaction that commits on success; any exception rolls back and
 * yields isSuccess false with the stack trace.
 */
package com.renmeno.proobject.devserver.slm.service;

import com.google.common.base.Throwables;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.config.ConfigMgr;
import com.renmeno.proobject.devserver.dto.SlmPushServiceDTO;
import com.renmeno.proobject.devserver.dto.SlmRscInfoDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SlmPush implements ServiceObject {
	private ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public Object service(Object input) throws Throwable {
		SlmPushServiceDTO inputDTO = (SlmPushServiceDTO)input;
		SlmPushServiceDTO outputDTO = new SlmPushServiceDTO();
		
		try {
			TxMgr.getInstance().begin();
			logger.info("SlmPush Service is start");
			logger.info("[debug] inputDTO Infomation : \n"+inputDTO);
			// This is the outgoing request that collects the rebuilt records, not the received
			// input.
			SlmPushServiceDTO inputDto = new SlmPushServiceDTO();
			
			// get time
			SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date time = new Date();
			String eventTime = timeFormat.format(time);
			logger.info("Event Time : "+eventTime);
		
			for(int i=0; i<inputDTO.getSlmRscInfoDTOList().size(); i++){
				String type = inputDTO.getSlmRscInfoDTO(i).getResource_type();
				String meta_name = inputDTO.getSlmRscInfoDTO(i).getFile_name();
				// Element zero is the text before the first dot, e.g. "Order.svc" gives "Order"; a
				// null file name throws NullPointerException here and fails the whole request.
				String[] name_parts = meta_name.split("\\.");

				SlmRscInfoDTO rscInfoDto= new SlmRscInfoDTO(); 
				
				rscInfoDto.setFile_name(inputDTO.getSlmRscInfoDTO(i).getFile_name());
				rscInfoDto.setPhysical_name(inputDTO.getSlmRscInfoDTO(i).getPhysical_name());
				rscInfoDto.setLogical_name(inputDTO.getSlmRscInfoDTO(i).getLogical_name());
				// The package name is copied only when it is non-null and non-empty; otherwise it
				// is not set.
				if(inputDTO.getSlmRscInfoDTO(i).getPackage_name() != null && !inputDTO.getSlmRscInfoDTO(i).getPackage_name().equals(""))
					rscInfoDto.setPackage_name(inputDTO.getSlmRscInfoDTO(i).getPackage_name());
				rscInfoDto.setResource_type(type);
					
				// Service groups and applications get no Java names; a null type throws
				// NullPointerException at this check.
				if(type.equals("SERVICE_GROUP") || type.equals("APPLICATION")) {
				}else{
					
					// Service and job objects map to two files, e.g. "Order.svc" to "Order.java"
					// and "OrderExecutor.java"; every other type gets only the first.
					if(type.equals("SERVICE_OBJECT") || type.equals("JOB_OBJECT")) {
						String javaName = null;
						String ecJavaName = null;
						
						javaName = name_parts[0]+".java";
						ecJavaName = name_parts[0]+"Executor.java";	
					
						rscInfoDto.addJava_name(javaName);
						rscInfoDto.addJava_name(ecJavaName);
					}else {
						String javaName = null;
						
						javaName = name_parts[0]+".java";
						
						rscInfoDto.addJava_name(javaName);
					}

				}
				rscInfoDto.setUser_id(inputDTO.getSlmRscInfoDTO(i).getUser_id());
				rscInfoDto.setApp_name(inputDTO.getSlmRscInfoDTO(i).getApp_name());
				rscInfoDto.setSg_name(inputDTO.getSlmRscInfoDTO(i).getSg_name());
				rscInfoDto.setEvent_time(eventTime);
				
				inputDto.addSlmRscInfoDTO(rscInfoDto);
				
			}
			logger.info("[debug] outputDTO Infomation : \n"+inputDto);
			
			// The target service is read from configuration on each call rather than fixed in
			// code.
			String serviceName = ConfigMgr.getString("SLM_SERVICE_NAME", "");
			logger.info("Slm App.Sg.Service Name : "+serviceName);
			
			try {
				ServiceManager.call(serviceName, inputDto);
			} catch (Throwable e) {
				outputDTO.setIsSuccess(false);
				outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
				TxMgr.getInstance().rollback();
				logger.severe(Throwables.getStackTraceAsString(e));
				return outputDTO;
			}
					
			TxMgr.getInstance().commit();
			outputDTO.setIsSuccess(true);
			logger.info("SlmPush Service is finished");
		} catch (Throwable e) {
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(Throwables.getStackTraceAsString(e));
			TxMgr.getInstance().rollback();
			logger.severe(Throwables.getStackTraceAsString(e));
		}
		return outputDTO;
	}
}
