/*
 * Finds the resources that depend on given database table columns. Each incoming TableColDTO is
 * turned into a TableColVO, and the resulting list is passed to ResourceWorker.wasSelectTableDep
 * inside a transaction. Each returned VO is marked with hasRevDep "T" and converted to a
 * ResourceDepRetDTO for the output. A null query result is treated as success with no entries. Any
 * Exception rolls the transaction back and returns the output with isSuccess false.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetType2VL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceDepRetType2VO;
import com.renmeno.proobject.commonbo.act.dbio.ent.TableColVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.TableColVO;
import com.renmeno.proobject.commonbo.act.worker.ResourceWorker;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.PageInfoDTO;
import com.renmeno.proobject.devserver.dto.ResourceDepRetDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepDbioTableListServiceDTO;
import com.renmeno.proobject.devserver.dto.ResourcesDepListServiceDTO;
import com.renmeno.proobject.devserver.dto.TableColDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

import java.util.Iterator;

/*
 * DBIOTable이 특정 리소스와 연결 되어 있는지 여부를 확인 한다.
 */
public class ResourcesDBIODepList implements ServiceObject {
	/**
	 * Replaced with the current ServiceLogger logger on each service call.
	 */
	ProObjectLogger logger = null;

	/**
	 * @service
	 * id : ResourcesDBIODepList
	 * name : ResourcesDBIODepList
	 * input : ResourcesDepDbioTableListServiceDTO
	 * output : ResourcesDepListServiceDTO
	 * @throws Throwable
	 */
	@Override
	public Object service(Object input) throws Throwable {
		// The logger is fetched per call before any logging. service casts its input to
		// ResourcesDepDbioTableListServiceDTO, so a different input type throws ClassCastException
		// before a transaction begins.
		this.logger = ServiceLogger.getLogger();		
		logger.info(" *********************************** ");
		logger.info(" ResourcesDBIODepList Service Start !!!!!!! ");
		logger.info(" *********************************** ");
		
		// --------------------------------------------------------------------------------
		// 1-1.입력변수 저장하기
		// --------------------------------------------------------------------------------
		// ResourcesDepDbioTableListServiceDTO ==> inputDTO
		ResourcesDepDbioTableListServiceDTO inputDTO = (ResourcesDepDbioTableListServiceDTO) input;
		logger.info(" ============================================");
		logger.info(" inputDTO Infomation : " + "\n" + inputDTO);
		logger.info(" ============================================");
		
		String userId = inputDTO.getUserId();
		String passwd = inputDTO.getPasswd();
		
		ResourcesDepListServiceDTO outputDTO = new ResourcesDepListServiceDTO();
		PageInfoDTO pageInfoDTO = new PageInfoDTO();
		
		// --------------------------------------------------------------------------------
		// 1-2.트랜젝션 시작
		// --------------------------------------------------------------------------------
		TxMgr.getInstance().begin();
		
		ResourceDepRetType2VL outputVL = new ResourceDepRetType2VL();
		
		// --------------------------------------------------------------------------------
		// 5-1. 입력값에 대한 처리
		// --------------------------------------------------------------------------------
		// userId get
		String loginId = inputDTO.getUserId();
		String password = inputDTO.getPasswd();
		
		
		TableColDTO[] tableColDtoArray = null;
		TableColVL inputVl = new TableColVL();
		TableColVO tableColVo = null;
		// Exceptions from building the VO list, the query or the conversion are caught below and
		// turned into a failed result instead of propagating.
		try {
			
			// A null or empty column array leaves inputVl empty, and the query is still run with
			// that empty list.
			if (inputDTO.getTableColDtoArray() != null && inputDTO.getTableColDtoArray().length > 0) {
				tableColDtoArray = inputDTO.getTableColDtoArray();
				for (int i = 0; i < tableColDtoArray.length; i++)
				{
					// A new VO is created for each entry, so every input column becomes its own
					// list element.
					tableColVo = new TableColVO();
					// Null or empty table and column names are left unset on the VO rather than
					// copied as empty strings.
					if (tableColDtoArray[i].getTableNm() != null &&  !"".equals(tableColDtoArray[i].getTableNm())) {
						tableColVo.setTableNm(tableColDtoArray[i].getTableNm());
					}
					if (tableColDtoArray[i].getColNm() != null &&  !"".equals(tableColDtoArray[i].getColNm())) {
						tableColVo.setColNm(tableColDtoArray[i].getColNm());
					}
					// sqlType is copied unconditionally, including any default value.
					tableColVo.setSqlType(tableColDtoArray[i].getSqlType());
					inputVl.add(tableColVo);
				}
			}
			
			// inputDTO --> inputVO
			
			// --------------------------------------------------------------------------------
			// 1-4.서비스 수행
			// --------------------------------------------------------------------------------
			ResourceDepRetType2VL retVL = ResourceWorker.wasSelectTableDep(inputVl);  
			ResourceDepRetType2VO retVO = null;
			
			// A null result from the worker is treated as no dependencies: the call commits and
			// returns success with no entries.
			if (retVL == null) {
				// outputDTO -> Success
				outputDTO.setIsSuccess(true);
	        	//커밋
	        	TxMgr.getInstance().commit();
	        	logger.info(" *********************************** ");
	        	logger.info(" ResourcesDBIODepList Service End !!!!!!! ");
	        	logger.info(" *********************************** ");
	        	return outputDTO;
			}
			
			new ResourceDepRetType2VL();
			
			// Each returned row becomes one output entry, in the order the worker's list iterates.
			for (Iterator itr = retVL.iterator(); itr.hasNext();) {
				retVO = (ResourceDepRetType2VO) itr.next();
				logger.info(" resource id : " + retVO.getResourceId());
				logger.info(" getPhysicalName : " + retVO.getPhysicalName());
				logger.info(" getLogicalName : " + retVO.getLogicalName());
				logger.info(" getResourcePath : " + retVO.getResourcePath());
				logger.info(" getResourceType : " + retVO.getResourceType());
				logger.info(" getCreator : " + retVO.getCreator());
				logger.info(" getDescription : " + retVO.getDescription());
				logger.info(" getUpdateTime : " + retVO.getUpdateTime()); 
				// The flag is set on the VO before conversion, so the DTO built from it carries
				// "T".
				retVO.setHasRevDep("T");
				ResourceDepRetDTO resourceDepRetDto = new ResourceDepRetDTO();
				// The conversion's return value replaces the freshly created DTO, so the returned
				// object is the one added to the output.
				resourceDepRetDto = WasResourceUtil.convertRscDepRetVo2Dto(retVO, resourceDepRetDto);
				
				outputDTO.addResourceDepRetDTOArray(resourceDepRetDto);
			}
			
			// --------------------------------------------------------------------------------
			// 1-5.SUCCESS 처리결과 로그 출력후 서비스 종료
			// --------------------------------------------------------------------------------
			logger.info(" ============================================");
			// The output is logged before the success flag is set, so the logged copy does not yet
			// show that flag.
			logger.info(" outputDTO Infomation : " + "\n" + outputDTO);
			logger.info(" ============================================");
			
			// outputDTO -> Success
			outputDTO.setIsSuccess(true);
			
        	//커밋
        	TxMgr.getInstance().commit();
        	logger.info(" *********************************** ");
        	logger.info(" ResourcesDBIODepList Service End !!!!!!! ");
        	logger.info(" *********************************** ");
        	return outputDTO;
			
		} catch (Exception e) {
			// Only Exception is caught, so Errors thrown here propagate without this rollback.
			logger.info(" *********************************** ");
			// outputDTO -> Fail
			outputDTO.setIsSuccess(false);
        	// After the rollback the same output is returned. Any entries added before the failure
        	// remain, with isSuccess false.
        	TxMgr.getInstance().rollback();
        	logger.info(" ResourcesDBIODepList Service rollback !!!!!!! ");
        	logger.info(" ResourcesDBIODepList Service End !!!!!!! ");
        	logger.info(" *********************************** ");

        	return outputDTO;
		}
	}

	

}
