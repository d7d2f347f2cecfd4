/*
 * Unlocks each resource named in the request through ResourceWorker.unlockResource, all inside one
 * transaction. Every unlock commits together when all calls succeed, while any exception rolls
 * back the whole batch and returns isSuccess false. Progress is printed to standard output.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.devserver.dto.ResourcesUnlockServiceDTO;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesUnlock implements ServiceObject {

	public ResourcesUnlock() {

	}

	@Override
	public Object service(Object input) throws Throwable {

		System.out.println("[debug] *********************************** ");
		System.out.println("[debug] ResourcesUnlock Service Start !!!!!!! ");
		System.out.println("[debug] *********************************** ");

		TxMgr.getInstance().begin();
		
		ResourcesUnlockServiceDTO inputDTO = (ResourcesUnlockServiceDTO)input;
		ResourcesUnlockServiceDTO outputDTO = new ResourcesUnlockServiceDTO();
		

		//debug
		System.out.println("[debug] ============================================");
		System.out.println("[debug] inputDTO Infomation : \n" + inputDTO);
		System.out.println("[debug] ============================================");

		ResourceNodeVL inputVl = new ResourceNodeVL();		
		// A single VO is reused for every call; only its resource id is overwritten, so its other
		// fields stay as first constructed.
		ResourceNodeVO inputVo = new ResourceNodeVO();
		ResourceNodeVO resultvo = new ResourceNodeVO();


		try {
			// A null node array throws inside the try, so it ends as a rollback reported as
			// failure.
			for(int i = 0; i < inputDTO.getResourceNodeDTOArray().length; i++){
				inputVo.setResourceId(inputDTO.getResourceNodeDTOArray(i).getResourceId());
				ResourceWorker.unlockResource(inputVo);
			}
			
			outputDTO.setIsSuccess(true);
			
			//debug
			System.out.println("[debug] ============================================");
			System.out.println("[debug] outputDTO Infomation : \n" + outputDTO);
			System.out.println("[debug] ============================================");

			TxMgr.getInstance().commit();
			System.out.println("[debug] ResourcesUnlock Service Commit !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			System.out.println("[debug] ResourcesUnlock Service End !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			return outputDTO;
		}
		catch (Exception e){
			e.printStackTrace();

			outputDTO.setIsSuccess(false); 

			TxMgr.getInstance().rollback();
			System.out.println("[debug] ResourcesUnlock Service rollback !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			System.out.println("[debug] ResourcesUnlock Service End !!!!!!! ");
			System.out.println("[debug] *********************************** ");
			return outputDTO;	
		}
	}
}
