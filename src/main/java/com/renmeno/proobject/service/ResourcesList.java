/*
 * Answers a resource-list request for the first resource filter in the input. It returns either
 * one page of rows or the full list, as ResourceNodeDTOs inside a new ResourcesListServiceDTO. The
 * service method reads paging values from the first PageInfoDTO and turns the first ResourceDTO
 * into a ResourceNodeVO query object. It adds user and name-filter keys, queries through
 * ResourceDAS, and maps each returned row back through WasResourceUtil. All queries share one
 * TxMgr transaction, which is committed on success and rolled back when an Exception is caught,
 * with isSuccess reporting the outcome.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.commonbo.act.das.ResourceDAS;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVL;
import com.renmeno.proobject.commonbo.act.dbio.ent.ResourceNodeVO;
import com.renmeno.proobject.commonbo.tx.TxMgr;
import com.renmeno.proobject.commonbo.util.CommUtil;
import com.renmeno.proobject.commonbo.util.resource.WasResourceUtil;
import com.renmeno.proobject.devserver.dto.PageInfoDTO;
import com.renmeno.proobject.devserver.dto.ResourceDTO;
import com.renmeno.proobject.devserver.dto.ResourceNodeDTO;
import com.renmeno.proobject.devserver.dto.ResourcesListServiceDTO;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.service.ServiceObject;

public class ResourcesList implements ServiceObject {

	/**
	 * Service logger, fetched anew at the start of every service call rather than at construction.
	 */
	ProObjectLogger logger = null;

	@Override
	public Object service(Object rawInputDTO) throws Throwable {
		logger = ServiceLogger.getLogger();
		
		// Paging values default to 0, and each is replaced only by a positive value from the
		// input. A missing PageInfoDTO, or a page of 0 or less, therefore selects the unpaged
		// branch below.
		int 		totalCount = 0;			
		int 		page 		= 0;			
		int 		pageRowNum	= 0;		
		int 		totalPage 	= 0;			
		String subCommand = "";
		String userId = "";
		logger.info("[debug] *********************************** ");
		logger.info("[debug] ResourcesList Service Start !!!!!!! ");
		logger.info("[debug] *********************************** ");
		
		ResourcesListServiceDTO inputDTO = (ResourcesListServiceDTO) rawInputDTO;
		
		logger.info("[debug] ============================================");
		logger.info("[debug] inputDTO Infomation : \n"+ inputDTO);
		logger.info("[debug] ============================================");
		
		ResourcesListServiceDTO outputDTO = new ResourcesListServiceDTO();
		PageInfoDTO outPageInfoDto = new PageInfoDTO();
		// The transaction begins before the try, so every ResourceDAS call below shares it. It is
		// ended either by the commit after a successful run or by the rollback in the catch.
		TxMgr.getInstance().begin();
		ResourceNodeVL dbResultVl = null;
		
		
		userId 		= inputDTO.getUserId();			
		inputDTO.getPasswd();		
		PageInfoDTO inputPageInfoDto = null;
		
		// Only the first PageInfoDTO is read; any further entries are ignored.
		if( inputDTO.getPageInfoDTOArray() != null
			&& inputDTO.getPageInfoDTOArray().length > 0) {
			
			inputPageInfoDto = inputDTO.getPageInfoDTOArray(0);
			
			if(inputPageInfoDto.getPage() > 0 ) {
				page = inputPageInfoDto.getPage();
			}
			if(inputPageInfoDto.getPageRowNum() > 0 ) {
				pageRowNum = inputPageInfoDto.getPageRowNum();
			}
			if(inputPageInfoDto.getTotalCount() > 0 ) {
				totalCount = inputPageInfoDto.getTotalCount();
			}
			if(inputPageInfoDto.getTotalPage() > 0 ) {
				totalPage = inputPageInfoDto.getTotalPage();
			}
		}
		
		logger.info("[DEBUG] pageSize : " + page);
		logger.info("[DEBUG] pageRowNum : " + pageRowNum);
		logger.info("[DEBUG] totalCount : " + totalCount);
		logger.info("[DEBUG] totalPage : " + totalPage);
		
		try {
			
			// A positive page selects paged retrieval. The total row count is queried first so the
			// output can report totals, and then only the rows of the requested page are fetched.
			if( page > 0 ) {
				
				logger.info("[debug] *********************************** ");
				logger.info("[debug] USE PAGE");
				
				ResourceDTO inputDto = inputDTO.getResourceDTOArray(0);
				ResourceNodeVO inputVo = new ResourceNodeVO();
				
				inputVo = (ResourceNodeVO) WasResourceUtil.convertRscDto2RscNodeVo(inputDto, inputVo);
				totalCount = ResourceDAS.getListCount(subCommand, inputVo);
				// Page count is integer division plus one: 25 rows at 10 per page give 25 / 10 + 1
				// = 3 pages. If pageRowNum stayed 0, the division throws ArithmeticException,
				// which the catch turns into a rolled-back result with isSuccess false.
				totalPage = totalCount / pageRowNum + 1;
				
				logger.info("[DEBUG] totalCount: " + totalCount);
				logger.info("[DEBUG] totalPage count/pageRowNum [" + totalPage +"] pages");
				
				outPageInfoDto.setTotalCount(totalCount);
				outPageInfoDto.setTotalPage(totalPage);
				
				// Row window of the requested page, counted from zero: page 3 with 10 rows per
				// page gives firstRow 20 and endRow 30. These go to the query as FIRST_ROW and
				// END_ROW.
				int firstRow = (page - 1) * pageRowNum;
				int endRow = firstRow + pageRowNum;
				logger.info("[DEBUG] firstRow= "+firstRow + ",endRow="+endRow);
				
				// USER_ID, FIRST_ROW and END_ROW are set after the count query, so getListCount
				// sees only the converted filter fields, not these keys.
				inputVo.set("USER_ID", 		userId);
				inputVo.set("FIRST_ROW",	firstRow);
				inputVo.set("END_ROW",		endRow);
				
				// Name filters are added only when non-empty; a null or empty string leaves the
				// key unset.
				if( inputPageInfoDto != null &&
					inputPageInfoDto.getStartWith() != null && !"".equals(inputPageInfoDto.getStartWith()) ) {
					inputVo.set("START_WITH",	inputPageInfoDto.getStartWith());
				}
				if( inputPageInfoDto != null &&
					inputPageInfoDto.getContains() != null && !"".equals(inputPageInfoDto.getContains()) ) {
					inputVo.set("CONTAINS",		inputPageInfoDto.getContains());
				}
				
				if( subCommand == null ) {
					subCommand = "";
				}
				
				logger.info("[debug] methodFlag : " + inputVo.get("METHOD_FLAG"));
				logger.info("[debug] fmFlag : " + inputVo.get("FN_FLAG"));
				logger.info("[debug] subCommand : " + subCommand);

				// When the type, as returned by CommUtil.isNull, equals TABLE_COLUMN,
				// selectTableColumnNode is used with the same query object instead of the generic
				// paged list query.
				if( CommUtil.isNull(inputVo.getResourceType()).equals("TABLE_COLUMN")) {
					dbResultVl = ResourceDAS.selectTableColumnNode(inputVo);
				} else {
					dbResultVl = ResourceDAS.getListPaging(subCommand, inputVo, null);
				}
				
				// Each row is normalised by convertResourceNodeVo, then copied into a new
				// ResourceNodeDTO, keeping the query's row order in the output array.
				if( dbResultVl != null && dbResultVl.size() > 0 ) {
					
					for(int i=0; i<dbResultVl.size(); i++) {
						ResourceNodeVO eachInput = (ResourceNodeVO) dbResultVl.get(i);
						
						//convert ETC field
						eachInput = WasResourceUtil.convertResourceNodeVo(eachInput);
						
						
						ResourceNodeDTO retDto = new ResourceNodeDTO();
						retDto = (ResourceNodeDTO) WasResourceUtil.convertRscNodeVo2Dto(eachInput, retDto);
						outputDTO.addResourceNodeDTOArray(retDto);
						
					}
					// Page totals are attached only when the page has rows; an empty page returns
					// no PageInfoDTO even though the count was computed.
					outputDTO.addPageInfoDTOArray(outPageInfoDto);
				} else {
					logger.info("[DEBUG] No resultData ");
				}
			} else {
				
				// Unpaged branch: same conversion and name filters, but no count query and no row
				// window. getList therefore returns every matching row, and the output never
				// carries a PageInfoDTO.
				logger.info("[debug] *********************************** ");
				logger.info("[debug] NO PAGE");
				ResourceDTO inputDto = inputDTO.getResourceDTOArray(0);
				ResourceNodeVO inputVo = new ResourceNodeVO();
				
				inputVo = (ResourceNodeVO) WasResourceUtil.convertRscDto2RscNodeVo(inputDto, inputVo);
				
				inputVo.set("USER_ID", 		inputDTO.getUserId());

				if( inputPageInfoDto != null &&
					inputPageInfoDto.getStartWith() != null && !"".equals(inputPageInfoDto.getStartWith()) ) {
					inputVo.set("START_WITH",	inputPageInfoDto.getStartWith());
				}
				if( inputPageInfoDto != null &&
					inputPageInfoDto.getContains() != null && !"".equals(inputPageInfoDto.getContains()) ) {
					inputVo.set("CONTAINS",		inputPageInfoDto.getContains());
				}
				
				
				if( subCommand == null ) {
					subCommand = "";
				}
				
				logger.info("[debug] subCommand : " + subCommand);

				// TABLE_COLUMN resources use the same column query as the paged branch; all other
				// types use the unpaged getList.
				if( CommUtil.isNull(inputVo.getResourceType()).equals("TABLE_COLUMN")) {
					dbResultVl = ResourceDAS.selectTableColumnNode(inputVo);
				} else {
					dbResultVl = ResourceDAS.getList(subCommand, inputVo);
				}
				
				if( dbResultVl != null && dbResultVl.size() > 0 ) {
					logger.info("[DEBUG] resultData Count  : " + dbResultVl.size());
					
					for(int i=0; i<dbResultVl.size(); i++) {
						ResourceNodeVO eachInput = (ResourceNodeVO) dbResultVl.get(i);
						
						//convert ETC field
						eachInput = WasResourceUtil.convertResourceNodeVo(eachInput);
						
						
						ResourceNodeDTO retDto = new ResourceNodeDTO();
						retDto = (ResourceNodeDTO) WasResourceUtil.convertRscNodeVo2Dto(eachInput, retDto);
						outputDTO.addResourceNodeDTOArray(retDto);
						
					}
				} else {
					logger.info("[DEBUG] No resultData ");
				}
				
			}
			
			logger.info("[debug] ============================================");
			logger.info("[debug] outputDTO Infomation : \n"+ outputDTO);
			logger.info("[debug] ============================================");
			
			// isSuccess is set before the commit, so a commit that throws still reaches the catch,
			// which resets it to false and rolls back.
			outputDTO.setIsSuccess(true);
			TxMgr.getInstance().commit();
			logger.info("[debug] ResourcesList Service commit !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesList Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
			
		} catch(Exception e) {
			// Failures are reported through isSuccess false rather than rethrown. Rows already
			// added to outputDTO before the failure stay in the returned object.
			outputDTO.setIsSuccess(false);
			TxMgr.getInstance().rollback();
			logger.info("[debug] ResourcesList Service rollback !!!!!!! ");
			logger.info("[debug] *********************************** ");
			logger.info("[debug] ResourcesList Service End !!!!!!! ");
			logger.info("[debug] *********************************** ");
			return outputDTO;
		}
	}
	
	

}
