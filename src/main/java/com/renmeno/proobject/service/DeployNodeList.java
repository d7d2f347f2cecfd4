/*
 * Lists deployment nodes inside a transaction. It queries ResourceDAS with a newly created
 * DeployNodeInfoVO, copies every returned row into a DeployNodeDTO and returns them together in a
 * DeployNodeListServiceDTO. Each exit from the try block ends the transaction opened at the start:
 * a null list or any Throwable rolls it back, and a successful copy commits it.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployNodeInfoVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.DeployNodeInfoVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.DeployNodeDTO;
import com.renmeno.proobject.devserver.dto.DeployNodeListServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class DeployNodeList implements ServiceObject {
        private ProObjectLogger logger = null;
        
        /**
         * The input is only cast and logged, never read for query criteria. The logger field is
         * reassigned on every call.
         */
        public Object service(Object input) throws Throwable {
	    logger = ServiceLogger.getLogger();
		TxMgr.getInstance().begin();
		
		logger.info("*********************************** ");
		logger.info("DeployNodeList Service Start !!!!!!! ");
		logger.info("*********************************** ");
		
		DeployNodeListServiceDTO inputDTO = (DeployNodeListServiceDTO)input;		
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		
		DeployNodeListServiceDTO outputDTO = new DeployNodeListServiceDTO();
		DeployNodeInfoVO nodeVo = null;
		DeployNodeInfoVL nodeVl = null;
		
		try {
		    nodeVo = new DeployNodeInfoVO();
		    nodeVl = new DeployNodeInfoVL();
		    
		    // A non-null but empty list is not an error here. The loop adds nothing, and the
		    // service commits and reports success with no nodes.
		    nodeVl = ResourceDAS.selectDeployNodeList(nodeVo);
		    
			   if(nodeVl == null) {			
			   		outputDTO.setIsSuccess(false);
			   	outputDTO.setErrorMsg("DeployNodeList is null");
			   	TxMgr.getInstance().rollback();
			   	return outputDTO;
			   
			   } else {
		    	    // Each row is copied field by field into a new DTO, keeping the order returned
		    	    // by selectDeployNodeList.
		    	    for ( int i = 0; i < nodeVl.size(); i++){
			      DeployNodeDTO outputDto = new DeployNodeDTO();
			      DeployNodeInfoVO outputVo = (DeployNodeInfoVO)nodeVl.get(i);
			      outputDto.setNodeId(outputVo.getNodeId());
			      outputDto.setNodeType(outputVo.getNodeType());
			      outputDto.setNodeName(outputVo.getNodeName());
			      outputDto.setNodeIp(outputVo.getNodeIp());
			      outputDto.setNodeFilePort(outputVo.getNodeFilePort());
			      outputDto.setNodeTcpPort(outputVo.getNodeTcpPort());
			      outputDto.setNodePath(outputVo.getNodePath());
			      outputDto.setNodeAdmin(outputVo.getNodeAdmin());
			      outputDto.setNodeHttpPort(outputVo.getNodeHttpPort());
			      outputDto.setDescription(outputVo.getDescription());
			      outputDTO.addDeployNodeDTO(outputDto);
		    	    }
				logger.info("[debug] ============================================");
				logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
				logger.info("[debug] ============================================");

		    		outputDTO.setIsSuccess(true);
			   	TxMgr.getInstance().commit();
			   				
			   	logger.info("[debug] DeployNodeList Service Commit !!!!!!! ");
			   	logger.info("[debug] *********************************** ");
			   	logger.info("[debug] DeployNodeList Service End !!!!!!! ");
			   	logger.info("[debug] *********************************** ");
			   	return outputDTO;
			   }
		} catch (Throwable e) {
			logger.severe("[DeployNodeList] service() - ", e);
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("DeployNodeList Service rollback !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("DeployNodeList Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO;
		}
	}
}
