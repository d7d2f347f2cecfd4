/*
 * Expands each requested method into its call graph. All input MethodInformationDTOs are first
 * converted into one MethodInformationVL. Each entry is then passed to
 * ResourceWorker.selectCallGraph, and every returned node is converted back and appended to one
 * flat output array, so results from different inputs are not grouped. One transaction wraps the
 * whole run, and any Throwable rolls it back and yields isSuccess false.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MethodInformationVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.MethodInformationDTO;
import com.renmeno.proobject.devserver.dto.ResourcesCallHierarchyListServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

public class ResourcesCallHierarchyList implements ServiceObject {
	/**
	 * The logger is fetched once, when the instance is created, from the engine logger package and
	 * reused on every call.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();
	public Object service(Object input) throws Throwable {
		logger.info("*********************************** ");
		logger.info("ResourcesCallHierarchyList Service Start !!!!!!! ");
		logger.info("*********************************** ");
		ResourcesCallHierarchyListServiceDTO inputDTO = (ResourcesCallHierarchyListServiceDTO) input;
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
        ResourcesCallHierarchyListServiceDTO outputDTO = new ResourcesCallHierarchyListServiceDTO();
        TxMgr.getInstance().begin();
        MethodInformationVL inputVl	= new MethodInformationVL();
        MethodInformationDTO methodInformationDtoArray[] = null;
        try {
        	// A null or empty input array leaves inputVl empty, so no queries run and an empty
        	// result is returned as success.
        	if( 	inputDTO.getMethodInformationDTOArray() 				!= null 		&&
        			inputDTO.getMethodInformationDTOArray().length 	> 0 	)
        	{
        		methodInformationDtoArray = inputDTO.getMethodInformationDTOArray();
        		for(int i=0 ; i<methodInformationDtoArray.length; i++ ) {
        			MethodInformationVO methodInformationVo 			= new MethodInformationVO();
        			methodInformationVo 								= WasResourceUtil.convertMetInfoDto2Vo(methodInformationDtoArray[i],methodInformationVo);
        			inputVl.add(methodInformationVo);
        		}
        	}
        	// All inputs are converted before any query runs, so a conversion failure stops the
        	// run before the first call graph lookup.
        	for(int i = 0; i < inputVl.size();i++ ) {
            	MethodInformationVO inputVo				= (MethodInformationVO) inputVl.get(i);
            	MethodInformationVL resultVl				= ResourceWorker.selectCallGraph(inputVo);
            	if(resultVl.size() > 0 ) {
            		Iterator itr 						= resultVl.iterator();
					while(itr.hasNext()){					
						MethodInformationVO metInfoRetVo 	= (MethodInformationVO) itr.next();
						MethodInformationDTO metInfoRetDto 	= new MethodInformationDTO();
						metInfoRetDto 						= WasResourceUtil.convertMetInfoVo2Dto(metInfoRetVo,metInfoRetDto);
						// Nodes are appended first in input order and then in iteration order. A
						// node shared by several call graphs is added again each time.
						outputDTO.addMethodInformationDTOArray(metInfoRetDto);
					}
            	}
            }
			logger .info (  "============================================" );
			logger .info (  "outputDTO Infomation : \n" + outputDTO);
			logger .info (  "============================================" );
			outputDTO .setIsSuccess(true);				
			TxMgr.getInstance().commit();
			logger.info("ResourcesDepList Service Commit !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesDepList Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO;						
        }  catch (Throwable e) {
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("ResourcesDepList Service rollback !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesDepList Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO; 
        }
	}
}
