/*
 * Looks up meta dependencies for each ResourceDepDTO in the input and returns every
 * ResourceDepRetDTO found, in input order, inside one ResourcesDepListServiceDTO. The inputs are
 * first converted to ResourceDepVOs. Each is then passed to ResourceWorker.selectMetaDep, and its
 * rows are converted back to DTOs. The work runs in one TxMgr transaction that is committed on
 * success and rolled back when an Exception is caught, with isSuccess carrying the outcome.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.ResourceDepDTO;
import com.renmeno.proobject.devserver.dto.ResourceDepRetDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.HashSet;
import java.util.Iterator;

public class ResourcesMetaDepList implements ServiceObject {

	/**
	 * Logger taken once, when the object is built, from the engine ServiceLogger and reused by
	 * every call.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public Object service(Object rawInputDTO) throws Throwable {
		
		logger.info("*********************************** ");
		logger.info("ResourcesMetaDepList Service Start !!!!!!! ");
		logger.info("*********************************** ");
	
		ResourcesDepListServiceDTO inputDTO = (ResourcesDepListServiceDTO) rawInputDTO;
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n"+ inputDTO);
		logger.info("============================================");
		
		ResourcesDepListServiceDTO outputDTO = new ResourcesDepListServiceDTO();
		
		TxMgr.getInstance().begin();
		ResourceDepVL inputVl = new ResourceDepVL();
		ResourceDepDTO[] resourceDepDtoArray = null;
	
		try {
			
			// A null or empty input array gives an empty inputVl, so the call commits with an
			// empty, successful result.
			if(inputDTO.getResourceDepDTOArray() != null && inputDTO.getResourceDepDTOArray().length > 0)
		    {
		    	resourceDepDtoArray = inputDTO.getResourceDepDTOArray();
		        for(int i = 0; i < resourceDepDtoArray.length; i++)
		        {
		        	ResourceDepVO resourceDepVo = new ResourceDepVO();
		            resourceDepVo = WasResourceUtil.convertRscDepDto2Vo(resourceDepDtoArray[i], resourceDepVo);
		            inputVl.add(resourceDepVo);
		        }
		    }
			
			new HashSet<>();
			ResourceDepRetVL rscDepVL;
			// Results from all inputs are appended to the same output array without deduplication,
			// so a dependency returned for two inputs appears twice.
			int n = inputVl.size();
			for(int i = 0; i < n; i++)
			{
				ResourceDepVO inputVo = (ResourceDepVO)inputVl.get(i);
				rscDepVL = ResourceWorker.selectMetaDep(inputVo);
			    // An empty result adds nothing for that input; a non-empty one converts every row
			    // in its iteration order.
			    if(rscDepVL.size() > 0)
			    {
			    	Iterator itr = rscDepVL.iterator();
			        while(itr.hasNext()) 
			        {
			        	ResourceDepRetVO rscVo = (ResourceDepRetVO)itr.next();
			        	ResourceDepRetDTO resourceDepRetDto = new ResourceDepRetDTO();
			        	resourceDepRetDto = WasResourceUtil.convertRscDepRetVo2Dto(rscVo, resourceDepRetDto);
			        	outputDTO.addResourceDepRetDTOArray(resourceDepRetDto);
			        }
			     }
			 }
			logger.info("============================================");
			logger.info("outputDTO Infomation : \n"+ outputDTO);
			logger.info("============================================");
			
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("ResourcesMetaDepList Service Commit !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesMetaDepList Service End !!!!!!! ");
			logger.info("*********************************** ");
	      
			return outputDTO;
			
		 } catch (Exception e) {
			 // Only Exception is caught here. The failed result keeps any entries added before the
			 // failure, with isSuccess set to false.
			 e.printStackTrace();
			 outputDTO.setIsSuccess(false);
			 TxMgr.getInstance().rollback();
			 logger.info("ResourcesMetaDepList Service rollback !!!!!!! ");
			 logger.info("*********************************** ");
			 logger.info("ResourcesMetaDepList Service End !!!!!!! ");
			 logger.info("*********************************** ");
			 return outputDTO;
		 }
	}
	
}
