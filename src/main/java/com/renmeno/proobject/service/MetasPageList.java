/*
 * Returns one page of meta records for a user, along with the total row count and page count.
 * Paging settings come from the first PageInfoDTO of the input and the filter from its first
 * MetaInfoDTO. A count query sizes the result and a second, paged query fills it, both inside one
 * transaction. Any exception is caught and the transaction rolled back. The caller then gets a DTO
 * with isSuccess false and the error message rather than a thrown exception.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.MetaDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.MetaVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.MetaInfoDTO;
import com.renmeno.proobject.devserver.dto.MetasPageListServiceDTO;
import com.renmeno.proobject.devserver.dto.PageInfoDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class MetasPageList implements ServiceObject {
	ProObjectLogger logger = null;
	public Object service(Object input) throws Throwable {
		logger = ServiceLogger.getLogger();

		// Paging values default to zero and are replaced only by positive input values, so zero or
		// negative input keeps the default.
		int totalCount = 0;
		int page = 0;			// 현 페이지 번호
		int pageRowNum = 0;		// 페이지당 rownum
		int totalPage = 0;
		String subCommand = "";
		String userId = "";
		
		logger.info("[debug] *********************************** ");   
        logger.info("[debug] MetasPageList Service Start !!!!!!! ");
        logger.info("[debug] *********************************** ");
		
        MetasPageListServiceDTO inputDTO = (MetasPageListServiceDTO) input;
        logger.info("[debug] ============================================");
        logger.info("[debug] inputDTO Infomation : \n" + inputDTO);
        logger.info("[debug] ============================================");
        userId = inputDTO.getUserId();
        inputDTO.getPasswd();

        TxMgr.getInstance().begin();
        MetasPageListServiceDTO outputDTO = new MetasPageListServiceDTO();
        outputDTO.setIsSuccess(true);
        PageInfoDTO outPageInfoDto = new PageInfoDTO();
        // Only the first page info element is read; any further elements are ignored.
        PageInfoDTO inputPageInfoDto = inputDTO.getPageInfoDTOArray(0);        
        
        //이 페이지 설정
        if(inputPageInfoDto.getPage() >0){
        	page = inputPageInfoDto.getPage();
        }
        //페이지당 rownum 설정
        if(inputPageInfoDto.getPageRowNum() >0){
        	pageRowNum= inputPageInfoDto.getPageRowNum();
        }
        if(inputPageInfoDto.getTotalCount() > 0 ) {
        	totalCount = inputPageInfoDto.getTotalCount();
        }
        if(inputPageInfoDto.getTotalPage() > 0) {
        	totalPage = inputPageInfoDto.getTotalPage();
        }
         
		logger.info("[DEBUG] pageSize : " + page);				// 현 페이지 번호
		logger.info("[DEBUG] pageRowNum : " + pageRowNum);		// 페이지당 rownum
		logger.info("[DEBUG] totalCount : " + totalCount);		// 전체 목록 수
		logger.info("[DEBUG] totalPage : " + totalPage);		// 전체 페이지 수
		
		try{
			logger.info("[debug] *********************************** ");
			MetaInfoDTO inputDto = inputDTO.getMetaInfoDTOArray(0);
			MetaVO	inputVo = new MetaVO();
			// The filter VO starts as a conversion of the first MetaInfoDTO, and the user id and
			// optional name filters are then added to it as keys.
			inputVo = (MetaVO)WasResourceUtil.convertMetaDto2Vo(inputDto,inputVo);
			inputVo.set("USER_ID",userId);
			// START_WITH and CONTAINS are set only when they are non-null and non-empty, so an
			// empty string adds no filter.
			if(inputPageInfoDto.getStartWith() != null && !"".equals(inputPageInfoDto.getStartWith())){
				inputVo.set("START_WITH", inputPageInfoDto.getStartWith());
			}
			if(inputPageInfoDto.getContains() != null && !"".equals(inputPageInfoDto.getContains())){
				inputVo.set("CONTAINS", inputPageInfoDto.getContains());
			}	
			if(subCommand == null){
				subCommand = "";
			}
			// The incoming totalCount and totalPage are discarded here and recomputed from the
			// count query. For example, 25 rows at 10 per page give 25/10 + 1 = 3 pages.
			totalCount = MetaDAS.selectCount(inputVo);
			totalPage = (totalCount/pageRowNum) + 1;
			logger.info("[DEBUG] totalCount: " + totalCount);
			logger.info("[DEBUG] totalPage count/pageRowNum ["+ totalPage+"] pages");
			
			
			outPageInfoDto.setTotalCount(totalCount);
			outPageInfoDto.setTotalPage(totalPage);
		
			// Rows are counted from zero. Page 2 with 10 rows per page gives firstRow 10 and
			// endRow 20, and these bounds go to the paged query as FIRST_ROW and END_ROW.
			int firstRow = (page-1)*(pageRowNum); 
			int endRow = firstRow+ pageRowNum;

			logger.info("[DEBUG] firstRow= "+firstRow +",endRow="+ endRow);	
			inputVo.set("USER_ID",userId);
			inputVo.set("paging", "true");
			inputVo.set("FIRST_ROW",firstRow);
			inputVo.set("END_ROW",endRow);
			
			
			// This is the same VO as the count query, now also carrying the paging flag and the
			// row bounds.
			MetaVL resultVl = MetaDAS.selectPage(inputVo);
			if (resultVl != null && resultVl.size() > 0) {
				logger.info("[DEBUG] resultData Count  : " + resultVl.size() );
				for (int i = 0; i < resultVl.size(); i++) {
					MetaVO metaVo = (MetaVO) resultVl.get(i);
					MetaInfoDTO metaDto = new MetaInfoDTO();
					metaDto = (MetaInfoDTO)WasResourceUtil.convertMetaVo2Dto(metaVo,metaDto);
					outputDTO.addMetaInfoDTOArray(metaDto);
				}
				// Page info is attached only when the page has rows. An empty page returns no page
				// info and no meta entries, yet still reports success.
				outputDTO.addPageInfoDTOArray(outPageInfoDto);
			} else {
				logger.info("[DEBUG] No resultData ");
			}
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n" + outputDTO);
			logger.info("[debug] ============================================");
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("[debug] MetasPageList Service Commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] MetasPageList Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}catch(Exception e){
		
			logger.warning(e.getMessage());
			e.printStackTrace();
			outputDTO.setIsSuccess(false);
			outputDTO.setErrorMsg(e.getMessage());
			TxMgr.getInstance().rollback();
			logger.info("[debug] MetasPageList Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] MetasPageList Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;			
		}
		
	}

}
