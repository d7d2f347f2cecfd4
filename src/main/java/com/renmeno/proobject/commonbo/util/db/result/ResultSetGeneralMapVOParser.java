/*
 * Loads rows into a GeneralMapVO and returns the container's map. Each accepted row becomes a VO
 * copied from the container's template (tempVO) and is stored under the value of its key field.
 * init reads the column count, then the parsing rule picks the layout: "MAP" matches result
 * columns to VO fields by column name, and any other rule fills VO fields by position. Each row VO
 * is grown with ResultMgr.resize when the query returns more columns than the template has fields.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.db.ent.AbstractVO;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralMapVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * DB Result Set 처리에 사용되는 GeneralMapVO Parser입니다.
 *
 */
public class ResultSetGeneralMapVOParser implements IResultSetParser, BusinessObject {
     
    private boolean hasFilter = true;
    private IResultSetFilter filter = null;
    /**
     * Index of the VO field whose value becomes the map key. It is passed to the VO's get, so it
     * addresses a VO field, not a JDBC column.
     */
    private int keyFieldIndex;
    private int columnCount;
    
    private GeneralMapVO targetResult = null;
    private ResultSetMetaData rsMeta = null;
    
    public ResultSetGeneralMapVOParser (Object poResult) throws SQLException {
        this(poResult, null);
        hasFilter = false;
    }
    
    public ResultSetGeneralMapVOParser (Object poResult, String filteringClassName) throws SQLException {
        if (poResult == null) throw new SQLException("[ResultSetGeneralMapVOParser] error ");
        targetResult = (GeneralMapVO) poResult;
        keyFieldIndex = targetResult.getKeyIndex();
        filter = ResultMgr.getResultFilter(filteringClassName);
        hasFilter = filter != null;
    }
    
    /**
     * 초기화
     */
    private void init(ResultSet prsResult) throws SQLException{
        rsMeta = prsResult.getMetaData();
        columnCount = rsMeta.getColumnCount();        
    }
    
    public Object parse(ResultSet prsResult) throws SQLException {
        try {
            init(prsResult);
            // A null rule throws NullPointerException, which surfaces as SQLException; any rule
            // other than "MAP" uses positional filling.
            if(targetResult.getPasingRule().equals("MAP")){
                return parseByMapRule(prsResult);
            }
            else{
                return parseByListRule(prsResult);
            }
        } catch(Exception e){
            e.printStackTrace();
            throw new SQLException(e.getMessage());
        }
    } // end of parse
    
    private Object parseByMapRule (ResultSet prsResult) throws SQLException {
        
        int[] fieldIndex = new int[columnCount];
        
        try {
            // The column-to-field mapping is computed once on a separate resized template and
            // reused for every row. Each row VO is resized the same way, so the indices stay valid
            // for it.
            AbstractVO tmpVo = targetResult.tempVO();
            ResultMgr.resize(tmpVo, rsMeta, columnCount); 	// 복사한 VO 필드의 개수를 조정
            
            // temp VO 에 대해 DB 결과가 매핑되는 위치를 추출한다.
            for (int i=0; i < columnCount; i++) {
                fieldIndex[i] = tmpVo.getFieldIndex(rsMeta.getColumnName(i+1));
            }

            while (prsResult.next()){
                if(!hasFilter || filter.isValid(prsResult)){
                    // VO를 추출후 하나의 ROW를 set한다.
                    AbstractVO voTargetResult = targetResult.tempVO();
                    ResultMgr.resize(voTargetResult, rsMeta, columnCount); 	// 복사한 VO 필드의 개수를 조정
    
                    for(int i = 1; i <= columnCount; i++) {
                    	// The type code comes from the VO field, not from the column metadata, so
                    	// the VO's declared field type decides how the column is read.
                    	byte dataType = voTargetResult.getDataType(fieldIndex[i-1]);
                        ResultMgr.setVoResult(voTargetResult, prsResult, dataType, fieldIndex[i-1], i);
                    }
                    
                    targetResult.set(voTargetResult.get(keyFieldIndex), voTargetResult);
                } // end of if isValid Filtering	        	
            } // end of Select rows
        } catch(Exception e){
            throw new SQLException(e.getMessage());
        }
        return targetResult.getMap();
    } // end of parseByMapRule
    
    
    private Object parseByListRule(ResultSet prsResult) throws SQLException {
        try{
            while (prsResult.next()){
                if(!hasFilter || filter.isValid(prsResult)){
                    // VO를 추출후 하나의 ROW를 set한다.
                    AbstractVO voTargetResult = targetResult.tempVO();
                    ResultMgr.resize(voTargetResult, rsMeta, columnCount); 	// 복사한 VO 필드의 개수를 조정
    
                    for(int i = 1; i <= columnCount; i++) {
                    	// Column i fills field i-1, so the VO's leading fields must line up with
                    	// the query's column order.
                    	byte dataType = voTargetResult.getDataType(i-1);
                        ResultMgr.setVoResult(voTargetResult, prsResult, dataType, i-1, i);
                    }
                    
                    targetResult.set(voTargetResult.get(keyFieldIndex), voTargetResult);
                } // end filter
            } // end while(Result Loop)
        } catch(Exception e){
            throw new SQLException(e.getMessage());
        }
        return targetResult.getMap();
    } // end of parseByListRule
    
    /**
     * Paging arguments are ignored; the whole result is parsed.
     */
    public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException {
    	return parse(prsResult);
    } // end of parse
} // end of ResultSetGeneralMapVOParser
