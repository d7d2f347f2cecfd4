/*
 * Looks up the dependencies of each resource in the request and returns them all in one output
 * DTO. The work runs inside a transaction that is committed on success and rolled back on an
 * Exception. The input DTOs are first converted to ResourceDepVO objects. Each one is then passed
 * to ResourceWorker.selectDep, and every row it returns is converted to a ResourceDepRetDTO and
 * added to the output.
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
import java.util.Set;

public class ResourcesDepList implements ServiceObject {

	/**
	 * Taken once when the object is constructed, not on each call.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public Object service(Object in) throws Throwable {

		logger.info("*********************************** ");
		logger.info("ResourcesDepList Service Start !!!!!!! ");
		logger.info("*********************************** ");

		ResourcesDepListServiceDTO inputDTO = (ResourcesDepListServiceDTO) in;

		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");

		ResourcesDepListServiceDTO outputDTO = new ResourcesDepListServiceDTO();

		TxMgr.getInstance().begin();

		// A local list, so each call starts with no inputs left over from earlier calls.
		ResourceDepVL inputVl = new ResourceDepVL();
		ResourceDepDTO[] resourceDepDtoArray = null;

		try {
			// A null or empty array skips the queries entirely, and the request still succeeds
			// with no dependency rows.
			if ((inputDTO.getResourceDepDTOArray() != null)
					&& (inputDTO.getResourceDepDTOArray().length > 0)) {

				ResourceDepVO resourceDepVo;

				resourceDepDtoArray = inputDTO.getResourceDepDTOArray();

				for (int i = 0; i < resourceDepDtoArray.length; i++) {

					resourceDepVo = new ResourceDepVO();
					resourceDepVo = WasResourceUtil.convertRscDepDto2Vo(resourceDepDtoArray[i], resourceDepVo);
					inputVl.add(resourceDepVo);
				}
			}

			ResourceDepVO inputVo;
			ResourceDepRetVO rscVo;
			ResourceDepRetVL rscDepVL;
			Iterator itr;
			Set distinctResourceSet = new HashSet();

			int n = inputVl.size();
			for (int i = 0; i < n; i++) {

				inputVo = (ResourceDepVO) inputVl.get(i);
				rscDepVL = ResourceWorker.selectDep(inputVo);
				// Inputs with no dependencies add nothing to the output.
				if (rscDepVL.size() > 0) {
					itr = rscDepVL.iterator();

					while (itr.hasNext()) {

						rscVo = (ResourceDepRetVO) itr.next();

						ResourceDepRetDTO resourceDepRetDto = new ResourceDepRetDTO();
						resourceDepRetDto = WasResourceUtil.convertRscDepRetVo2Dto(rscVo,
								resourceDepRetDto);
						outputDTO.addResourceDepRetDTOArray(resourceDepRetDto);
					}
				}
			}

			logger.info("============================================");
			logger.info("outputDTO Infomation : \n" + outputDTO);
			logger.info("============================================");
			// The success flag is set before the commit.
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("ResourcesDepList Service Commit !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesDepList Service End !!!!!!! ");
			logger.info("*********************************** ");

			return outputDTO;

		} catch (Exception e) {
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
