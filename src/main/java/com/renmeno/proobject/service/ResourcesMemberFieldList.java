/*
 * Lists the members of one or more resources. For every ResourceDepDTO in the input, it gathers
 * fields, methods and variables from ResourceWorker and tags each with its kind. All of them are
 * returned as FieldInformationDTOs in one ResourcesMemberFieldListServiceDTO. The inputs are first
 * converted to ResourceDepVOs, and each is then queried three times in a fixed order. Everything
 * runs in one TxMgr transaction that commits on success and is rolled back on any Throwable, which
 * is reported as isSuccess false instead of being thrown.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.FieldInformationVO;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.FieldInformationDTO;
import com.renmeno.proobject.devserver.dto.ResourceDepDTO;
import com.renmeno.proobject.devserver.dto.ResourcesMemberFieldListServiceDTO;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

public class ResourcesMemberFieldList implements ServiceObject {

	/**
	 * Logger taken once, when the object is built, from the engine ServiceLogger and reused by
	 * every call.
	 */
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public Object service(Object rawInputDTO) throws Throwable {
		
		logger.info("*********************************** ");
		logger.info("ResourcesMemberFieldList Service Start !!!!!!! ");
		logger.info("*********************************** ");
	
		ResourcesMemberFieldListServiceDTO inputDTO = (ResourcesMemberFieldListServiceDTO) rawInputDTO;
		logger.info("============================================");
		logger.info("inputDTO Infomation : \n"+ inputDTO);
		logger.info("============================================");
		
		ResourcesMemberFieldListServiceDTO outputDTO = new ResourcesMemberFieldListServiceDTO();
		
		TxMgr.getInstance().begin();
		ResourceDepVL inputVl = new ResourceDepVL();
		ResourceDepDTO[] resourcesDepDtoArray = null;
		 
		try {
			
			 // A null or empty input array leaves inputVl empty, so the call commits and returns a
			 // successful DTO with no entries.
			 if(inputDTO.getResourceDepDTOArray() != null && inputDTO.getResourceDepDTOArray().length > 0)
		        {
		          resourcesDepDtoArray = inputDTO.getResourceDepDTOArray();
		          for(int i = 0; i < resourcesDepDtoArray.length; i++)
		          {
		            ResourceDepVO resourceDepVo = new ResourceDepVO();
		            resourceDepVo = WasResourceUtil.convertRscDepDto2Vo(resourcesDepDtoArray[i], resourceDepVo);
		            inputVl.add(resourceDepVo);
		          }
		        }
			 
			  // Resources follow input order, and for each resource the output order is fields,
			  // then methods, then variables. Entries are not merged or deduplicated across
			  // resources. For example, if the first resource has 2 fields and 1 method and the
			  // second has 1 variable, the output is F, F, M, V.
			  for(int i = 0; i < inputVl.size(); i++)
			  {
				  ResourceDepVO inputVo = (ResourceDepVO)inputVl.get(i);
				  FieldInformationVL resultVl = new FieldInformationVL();
				  
				  //FIELD
				  FieldInformationVL fieldVl = ResourceWorker.selectFieldList(inputVo);
				  for( int j=0; j<fieldVl.size(); j++ ) {
					  FieldInformationVO fieldVo = (FieldInformationVO) fieldVl.get(j);
					  // The kind tag F, M or V is the only thing that tells the three lists apart
					  // in the output, since all of them are FieldInformationVO rows.
					  fieldVo.setType("F");
					  resultVl.add(fieldVo);
				  }
				  
				  //METHOD
				  FieldInformationVL methodVl = ResourceWorker.selectMethodList(inputVo);
				  for( int k=0; k<methodVl.size(); k++ ) {
					  FieldInformationVO methodVo = (FieldInformationVO) methodVl.get(k);
					  methodVo.setType("M");
					  resultVl.add(methodVo);
				  }
				  
				  //VAR
				  FieldInformationVL varVl = ResourceWorker.selectVarList(inputVo);
				  for( int l=0; l<varVl.size(); l++ ) {
					  FieldInformationVO varVo = (FieldInformationVO) varVl.get(l);
					  varVo.setType("V");
					  resultVl.add(varVo);
				  }
				  
				  // resultVl is rebuilt for each resource, so each pass converts only that
				  // resource's members before moving on to the next.
				  if(resultVl.size() > 0)
				  {
				    Iterator itr = resultVl.iterator();
				    while(itr.hasNext()) 
				    {
				      FieldInformationVO fieldInfoRetVo = (FieldInformationVO)itr.next();
				      FieldInformationDTO fieldInfoRetDto = new FieldInformationDTO();
				      //FieldInformation Setting
				      fieldInfoRetDto = WasResourceUtil.convertFieldInfoVo2Dto(fieldInfoRetVo, fieldInfoRetDto);
				        // Add OutputDTO
				      outputDTO.addFieldInformationDTOArray(fieldInfoRetDto);
				    }
				  }
			  }
			  
			logger.info("============================================");
			logger.info("outputDTO Infomation : \n"+ outputDTO);
			logger.info("============================================");
			
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("ResourcesMemberFieldList Service Commit !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesMemberFieldList Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO;
			
		 } catch (Throwable e) {
			// Because Throwable is caught, Errors as well as Exceptions end in rollback. Entries
			// already appended to outputDTO remain in the returned object.
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("ResourcesMemberFieldList Service rollback !!!!!!! ");
			logger.info("*********************************** ");
			logger.info("ResourcesMemberFieldList Service End !!!!!!! ");
			logger.info("*********************************** ");
			return outputDTO;
		 }
		}

}
