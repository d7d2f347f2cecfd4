/*
 * Static helpers that add LIKE filters, paging and total counts to a DBDataObjectFactory query. A
 * caller wraps its base query with setConditionOptions, sets it on the dof, calls setPagingOptions
 * and reads the page. It then passes the same wrapped query to setPagingResult, which reruns the
 * dof as a count query and fills the output's totals.
 */
package com.renmeno.proobject.managerops.common.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.manager.common.dto.ConditionDto;
import com.renmeno.proobject.managerops.common.dto.PageInfoDto;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * <B>ProManager</B>에 대한 
 * Paging Setter를 가지고 있는 class
 */
public class ProManagerDofPager {

    /**
     * Accepts an identifier that starts with a letter or underscore followed by letters, digits,
     * _, $ or #, so a condition key can only enter the SQL as a bare column name.
     */
    private static final Pattern COLUMN_NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*");

    private static String checkColumnName(String key) {
        if(key == null || !COLUMN_NAME_PATTERN.matcher(key).matches())
            throw new IllegalArgumentException("Invalid condition key : " + key);
        return key;
    }

    /**
     * Paging is applied when either page length or page number is positive; when sorting is on,
     * the sort field and type are passed along with the page number.
     */
    public static void setPagingOptions(DBDataObjectFactory<? extends DataObject> dof, ProManagerCommDto requestDto) {
        
        PageInfoDto pageInfo = requestDto.getPageInfoDto();

        int pageSize = pageInfo.getPageLength();
        int pageNum = pageInfo.getPageNum();
        if(pageSize >  0 || pageNum > 0) {
            dof.setPageSize(pageSize);
            if(pageInfo.getSort())
                dof.setPageNumber(pageNum, pageInfo.getSortField(), pageInfo.getSortingType());
            else
                dof.setPageNumber(pageNum);
        }
    }

    public static String setConditionOptions(String selectQuery, ProManagerCommDto requestDto) {
        
        List<ConditionDto> conditionList = requestDto.getConditionDtoList();
        // condition setting
        if(conditionList.size() != 0) {
            // Each condition becomes key LIKE '%value%', joined with AND. Keys name and state with
            // values o'k and RUN give SELECT * FROM ( base ) WHERE ( name LIKE '%o''k%' AND state
            // LIKE '%RUN%' ); an empty list returns the base query unchanged.
            String query = "SELECT * FROM ( %s ) WHERE ( %s )";
            String query_like = "%s LIKE '%s'";
            String query_and = " AND ";

            String query_where = null;
            ConditionDto dto;
            // LIKE : key / %value%
            // AND
            StringBuilder sb = new StringBuilder();
            for(int i = 0 ; i < conditionList.size() ; i++) {
                dto = conditionList.get(i);
                // escape single quotes so the value stays inside the SQL string literal
                String value = String.valueOf(dto.getValue()).replace("'", "''");
                // String.valueOf turns a null value into the text null, which is then matched
                // literally; a key failing checkColumnName throws IllegalArgumentException and no
                // query is returned.
                sb.append(String.format(query_like, checkColumnName(dto.getKey()), "%"+value+"%"));
                if(i+1 < conditionList.size()) // If not last condition, insert "AND"
                    sb.append(query_and);
            }
            query_where = sb.toString();
            selectQuery = String.format(query, selectQuery, query_where);
        }
        return selectQuery;
    }
    
    /**
     * select all user data count setting
     * @param dof
     * @param output 
     */
    public static void setPagingResult(String selectQuery, ProManagerCommDto requestDto, DBDataObjectFactory<? extends DataObject> dof, ProManagerCommDto output) {
        
        PageInfoDto pageInfo = requestDto.getPageInfoDto();
        
        // getting info for calculate totalPageNum
        int pageSize = pageInfo.getPageLength();
        int pageNum = pageInfo.getPageNum();
        
        // select total num
        String query = "SELECT count(*) as count FROM ( %s ) ";
        // The filtered query is counted as a subquery on the same dof via get, which overwrites
        // the user query set for the list.
        String countQuery = String.format(query, selectQuery);
        dof.setUserQuery(countQuery);
        ProManagerCommDto countDto = (ProManagerCommDto) dof.get();
        int totalNum = countDto.getCount();
        
        // calculate totalPageNum
        int totalPageNum,currentPage;
        // Zero rows or a zero page length give 0 pages and page 0, and a length of -1 gives one
        // page. Otherwise pages round up, so 25 rows at 10 per page give 3 pages, and the
        // requested page number is echoed back.
        if(totalNum == 0 || pageSize == 0){
            totalPageNum=0;
            currentPage = 0;
        }else if(pageSize == -1 || pageSize == 0) {
            totalPageNum = 1;
            currentPage = 1;
        }else {
            totalPageNum = (totalNum % pageSize == 0) ? totalNum / pageSize : (totalNum / pageSize) + 1;
            currentPage = pageNum;
        }
        output.getPagingResultDto().setTotalNum(totalNum);
        output.getPagingResultDto().setTotalPage(totalPageNum);
        output.getPagingResultDto().setCurrentPage(currentPage);
    }
    
    /**
     * set BindParameter into DOF by Map
     * @param dof setter
     * @param bindParameterMap 
     */
    public static void setBindParameter(DBDataObjectFactory<? extends DataObject> dof ,Map<String, String> bindParameterMap) {
        
        // Each map entry becomes one bind parameter under its own key; an empty map binds nothing.
        for(String key : bindParameterMap.keySet())
            dof.setBindParameter(key, bindParameterMap.get(key));
    }
}
