/*
 * Records locks on development resources. Each DevLockStatusDTO in the input becomes a lock
 * request carrying its resource id, its user id and the current time, passed to
 * ResourceWorker.lockResource. All requests of one call run inside a single TxMgr transaction. An
 * Exception on any entry rolls back the whole batch and the returned DTO reports isSuccess false;
 * otherwise the batch commits and the DTO reports true.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.DevLockStatusVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.ResourcesLockServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Resource Lock 처리
 */
public class ResourcesLock implements ServiceObject {

	/**
	 * Service logger, fetched anew at the start of every service call.
	 */
	ProObjectLogger logger = null;

	@Override
	public Object service(Object rawInputDTO) throws Throwable {

		logger = ServiceLogger.getLogger();
		
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesLock Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");
		
		TxMgr.getInstance().begin();
		ResourcesLockServiceDTO inputDTO = (ResourcesLockServiceDTO) rawInputDTO;
		ResourcesLockServiceDTO outputDTO = new ResourcesLockServiceDTO();
		
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n"+ inputDTO);
		logger.info("[debug] ============================================");

		new ResourceNodeVO();
		// One lockVo is reused for every entry. Resource id, user id and check date are all
		// overwritten before each lockResource call, so no value carries over from an earlier
		// entry.
		DevLockStatusVO lockVo = new DevLockStatusVO();
		try {
			// A null DevLockStatusDTO array throws here and is handled by the catch like any other
			// failure. An empty array commits without locking anything.
			for(int i=0; i<inputDTO.getDevLockStatusDTOArray().length; i++) {
				lockVo.setResourceId(inputDTO.getDevLockStatusDTOArray(i).getResourceId());
				lockVo.setUserId(inputDTO.getDevLockStatusDTOArray(i).getUserId());
				
				Calendar time = Calendar.getInstance();
				// Check date is the current time as year-month-day and 24-hour clock time to the
				// second, in the JVM default time zone.
				DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				long buildStartTime = System.currentTimeMillis();
				time.setTimeInMillis(buildStartTime);
				lockVo.setCheckDate(timeFormat.format(time.getTime()).toString());
	    			
				ResourceWorker.lockResource(lockVo);
			}
			outputDTO.setIsSuccess(true);
			
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n"+ outputDTO);
			logger.info("[debug] ============================================");
			
			TxMgr.getInstance().commit();
			logger.info("[debug] ResourcesLock Service Commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesLock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
	      
			return outputDTO;

		} catch (Exception e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesLock Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesLock Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			
			
			return outputDTO;
		}
	}
	
	

}
