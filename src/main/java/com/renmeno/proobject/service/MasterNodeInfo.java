/*
 * Looks up master node information by opening a transaction, passing the input to
 * ResourceDAS.getMasterNodeInfo, logging the result and committing before returning it. The same
 * DTO type serves as both input and output.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.core.ServiceObject;
import com.renmeno.proobject.devserver.dto.MasterNodeInfoServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

@ServiceObject
public class MasterNodeInfo implements com.renmeno.proobject.model.service.ServiceObject<MasterNodeInfoServiceDTO, MasterNodeInfoServiceDTO> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public MasterNodeInfoServiceDTO service(MasterNodeInfoServiceDTO input) throws Throwable {
		// The logger is fetched again on every call, replacing the one taken when the instance was
		// created.
		logger = ServiceLogger.getLogger();
        logger.info("[debug] *********************************** ");   
        logger.info("[debug] MasterNodeInfo Service Start !!!!!!! ");
        logger.info("[debug] *********************************** ");    
        MasterNodeInfoServiceDTO inputDTO = input;
        MasterNodeInfoServiceDTO outputDTO = null ;
        // The transaction begins before the lookup and commits only after the lookup returns. An
        // exception from the lookup goes to the caller without reaching the commit.
        TxMgr.getInstance().begin();
        outputDTO = ResourceDAS.getMasterNodeInfo(inputDTO);
		logger .info (  "============================================" );
		logger .info (  "outputDTO Infomation : \n" + outputDTO);
		logger .info (  "============================================" );
		logger.info("MasterNodeInfo Service End !!!!!!! ");
		logger.info("*********************************** ");
		TxMgr.getInstance().commit();
		return outputDTO;
	}

}
