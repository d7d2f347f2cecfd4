/*
 * Looks up SQL similarity results for a list of resource dependencies. Input DTOs are converted to
 * VOs, each VO is queried through ResourceWorker.wasSelectSqlSim, and every returned row is copied
 * into the output DTO. All queries run inside one transaction, which commits on success and rolls
 * back on any exception, and isSuccess reports the outcome.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.SqlSimRetVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.SqlSimRetVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.ResourceDepDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO;
import com.renmeno.proobject.devserver.dto.SqlSimListServiceDTO;
import com.renmeno.proobject.devserver.dto.SqlSimRetDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

public class ResourcesSqlSimList  implements ServiceObject {
	
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public Object service(Object inputVO) throws Throwable {

		logger.info("*********************************** ");
		logger.info("["+this.getClass().getName()+"] Service Start !!!!!!! ");
		logger.info("*********************************** ");
		ResourcesDepListServiceDTO inputDTO = (ResourcesDepListServiceDTO)inputVO;
		
		//debug
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n" + inputDTO);
		logger.info("============================================");
		
		SqlSimListServiceDTO outputDTO = new SqlSimListServiceDTO();
		
		TxMgr.getInstance().begin();
				
		ResourceDepVL inputVl = new ResourceDepVL();
		ResourceDepDTO[] resourceDepDtoArray = null; 
		//param값 처리.
		try {


			// A null or empty dependency array leaves inputVl empty, so no query runs and success
			// is returned with no results.
			if( inputDTO.getResourceDepDTOArray() != null && inputDTO.getResourceDepDTOArray().length > 0 ) {

				resourceDepDtoArray = inputDTO.getResourceDepDTOArray();

				for(int i = 0 ; i < resourceDepDtoArray.length ; i++){
					ResourceDepVO resourceDepVo = new ResourceDepVO();
					// The converter receives a fresh VO, and its return value is what gets stored.
					resourceDepVo = WasResourceUtil.convertRscDepDto2Vo(resourceDepDtoArray[i], resourceDepVo);
					inputVl.add(resourceDepVo);
				}
			}
		
			SqlSimRetVO rscVo = null;
			SqlSimRetDTO sqlSimRetDTO = null;
			
			int n = inputVl.size();
			
			for ( int i = 0; i < n ; i++ ) {

				ResourceDepVO inputVo = (ResourceDepVO)inputVl.get(i);
				// Results accumulate across all inputs in input order; rows from different
				// dependencies are neither merged nor deduplicated.
				SqlSimRetVL rsvDepVL = ResourceWorker.wasSelectSqlSim(inputVo);
			
				if ( rsvDepVL.size() > 0 ) {
					for (Iterator itr = rsvDepVL.iterator(); itr.hasNext();) {				
						rscVo = (SqlSimRetVO)itr.next();
						sqlSimRetDTO = new SqlSimRetDTO();
						
						// Only non-null values are copied, so a null field keeps the DTO's
						// default.
						if( rscVo.getDoNameA() != null) sqlSimRetDTO.setDO_NAME_A(rscVo.getDoNameA());
						if( rscVo.getDoNameB() != null) sqlSimRetDTO.setDO_NAME_B(rscVo.getDoNameB());
						if( rscVo.getType() != null) sqlSimRetDTO.setSIM_TYPE(rscVo.getType());
						
						outputDTO.addSqlSimRetDtoArray(sqlSimRetDTO);
					}
				}
			}			logger.info("============================================");
			logger.info("outputDTO Infomation : \n" + outputDTO);
			logger.info("============================================");

			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("["+this.getClass().getName()+"] Service Commit !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("["+this.getClass().getName()+"] Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO;

		}
		catch(Exception e){
			e.printStackTrace();

			outputDTO.setIsSuccess(false); 

			TxMgr.getInstance().rollback();
			logger.info("["+this.getClass().getName()+"] Service rollback !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("["+this.getClass().getName()+"] Service End !!!!!!! ");
			logger.info("*********************************** ");

			return outputDTO;
		}
	
	}
}
