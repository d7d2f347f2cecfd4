/*
 * Static helpers that drive a DB data-object factory from a ProManagerCommDto request: paging
 * options, LIKE filters wrapped around a select, a row count that fills the output's paging
 * result, and named bind values. setPagingResult leaves the factory set to its count query, so
 * data rows read later from the same factory need their query set again.
 */
package com.renmeno.proobject.manager.common.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.manager.common.dto.ConditionDto;
import com.renmeno.proobject.manager.common.dto.PageInfoDto;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;
import java.util.Map;

public class ProManagerDofPager {
	
	/**
	 * Paging is applied only when page size or page number is positive. When both are zero or
	 * less, the factory is left untouched.
	 */
	public static void setPagingOptions(DBDataObjectFactory<? extends DataObject> dof,ProManagerCommDto requestDto){
		PageInfoDto pageInfo = requestDto.getPageInfoDto();
		int pageSize = pageInfo.getPageLength();
		int pageNum  = pageInfo.getPageNum();

		//pageSize 파라미터 설정
		if(pageSize>0 || pageNum>0){

			//페이지 사이즈 설정
			dof.setPageSize(pageSize);
			
			//페이지 넘버 설정 (sort가 true면 정렬조건을 추가해준다)
			if(pageInfo.getSort()){
				dof.setPageNumber(pageNum, pageInfo.getSortField(), pageInfo.getSortingType());
			}else{
				dof.setPageNumber(pageNum);
			}
		}
	}
	
	/**
	 * Each condition becomes key LIKE '%value%', and conditions are joined by AND. For example,
	 * NAME/ab and TYPE/x give SELECT * FROM ( q ) WHERE ( NAME LIKE '%ab%' AND TYPE LIKE '%x%' ).
	 * An empty list returns the query unchanged.
	 */
	public static String setConditionOptions(String selectQuery, ProManagerCommDto requestDto){
		List<ConditionDto> conditionList = requestDto.getConditionDtoList();
		if(conditionList.size() == 0){
			return selectQuery;
		}
		
		String query = "SELECT * FROM ( %s ) WHERE ( %s )";
		String query_like = "%s LIKE '%s'";
		String query_and = " AND ";
		String query_where = null;
		
		StringBuilder sb = new StringBuilder();
		for(int i=0; i < conditionList.size(); i++){
			ConditionDto dto = conditionList.get(i);
			
			// escape quotes so the value stays inside the SQL string literal
			String value = String.valueOf(dto.getValue()).replace("'", "''");
			// the key is placed in the SQL as a column name, so only plain identifiers are accepted
			String key = String.valueOf(dto.getKey());
			// Keys may hold only word characters, dot, dollar and hash. Any other key throws, and
			// no query is returned.
			if(!key.matches("[\\w.$#]+")){
				throw new IllegalArgumentException("Invalid condition key: " + key);
			}
			sb.append(String.format(query_like, key, "%"+value+"%"));
			if(i+1 < conditionList.size()){
				sb.append(query_and);
			}						
		}
		query_where = sb.toString();		
		selectQuery = String.format(query, selectQuery, query_where);	
		
		return selectQuery;
	}
	
	public static void setPagingResult(String selectQuery,ProManagerCommDto requestDto,DBDataObjectFactory<? extends DataObject> dof,ProManagerCommDto output){
		PageInfoDto pageInfo = requestDto.getPageInfoDto();
		int pageSize = pageInfo.getPageLength();
		int pageNum  = pageInfo.getPageNum();
		
		String query = "SELECT count(*) as count FROM ( %s ) ";		
		String countQuery = String.format(query, selectQuery);
		
		dof.setUserQuery(countQuery);
		
		ProManagerCommDto countDto = (ProManagerCommDto)dof.get();
		
		int totalNum = countDto.getCount();
		int totalPageNum;
		int currentPage;
		// Size -1 counts as one page holding every row. No rows or a size of 0 give page 0.
		if(totalNum == 0 || pageSize == 0){
			totalPageNum = 0;
			currentPage  = 0;
		}else if(pageSize == -1){
			totalPageNum = 1;
			currentPage  = 1;
		}else{			
			// Rounds up: 25 rows at 10 per page gives 2 full pages plus 1, so 3.
			totalPageNum = totalNum % pageSize == 0 ? (totalNum / pageSize) : (totalNum / pageSize) + 1; 
			currentPage  = pageNum;
		}		
		
		output.getPagingResultDto().setTotalNum(totalNum);
		output.getPagingResultDto().setTotalPage(totalPageNum);
		output.getPagingResultDto().setCurrentPage(currentPage);
	}
	
	public static void setBindParameter(DBDataObjectFactory<? extends DataObject> dof, Map<String,String> bindParameterMap){
		
		for(String str:bindParameterMap.keySet()){
			
			dof.setBindParameter(str, bindParameterMap.get(str));
		}
	}
	
}
