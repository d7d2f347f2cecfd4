/*
 * Builds a new GeneralVL from a ResultSet and stores each accepted row in the element form set by
 * the target's data type: a GeneralVO, an ArrayList, a HashMap keyed by column name, or an Object
 * array. The target object passed to the constructor supplies only that data type and is not
 * filled. parse records the column count and per-column type codes, dispatches to one add method,
 * and returns null instead of an empty list.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.PoDevUtil;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVL;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralVO;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * DB Result Set 처리에 사용되는 GeneralVL Parser입니다.
 *
 */
public class ResultSetGeneralVLParser implements IResultSetParser, BusinessObject {
      
    private boolean hasFilter = true;
    private IResultSetFilter filter = null;
    /**
     * Element form read from the target GeneralVL at construction; parse compares it with the
     * GeneralVL TYPE_ constants.
     */
    private int iDataType;
    /**
     * Column count and type codes are refreshed on each parse call and shared with the add
     * methods, which index dataType with column-1.
     */
    private int	iCount;
    private byte[] dataType;
    
    public ResultSetGeneralVLParser(Object poResult) throws SQLException {
        this(poResult, null);
        hasFilter = false;        
    }
    
    public ResultSetGeneralVLParser(Object poResult, String	filteringClassName)
    throws SQLException {
        // The target is cast and read here without a null check, so a null target fails with
        // NullPointerException rather than SQLException.
        iDataType = ((GeneralVL) poResult).getDataType();
        filter = ResultMgr.getResultFilter(filteringClassName);
        hasFilter = filter != null;
    }
    
    public Object parse(ResultSet prsResult) throws SQLException	{
        GeneralVL gvlResult = new GeneralVL(iDataType);
        try{
            iCount =  prsResult.getMetaData().getColumnCount();
            dataType = ResultMgr.getDataType(prsResult.getMetaData());
            // A data type matching none of the four constants adds nothing, so parse returns null.
            if(iDataType == GeneralVL.TYPE_VO)
            {
                addVoResult(prsResult, gvlResult); 
            }else if(iDataType == GeneralVL.TYPE_LIST)
            {
                addListResult(prsResult, gvlResult);
            }else if(iDataType == GeneralVL.TYPE_MAP)
            {
                addMapResult(prsResult, gvlResult);
            }else if(iDataType == GeneralVL.TYPE_ARRAY)
            {
                addArrayResult(prsResult, gvlResult);
            }
           
        }catch(Exception e){
        	e.printStackTrace();
            throw new SQLException(e.getMessage());
        }	
        // Returns null both for an empty result and for one where the filter rejected every row.
        return gvlResult.size() == 0 ? null : gvlResult;
    }
    
    private void addListResult(ResultSet prsResult, GeneralVL pgvlResult) throws SQLException
    {
        while(prsResult.next())
        {
            if(!hasFilter || filter.isValid(prsResult))
            {
                ArrayList alData = new ArrayList();
                for(int i = 1; i <= iCount; i++)
                {
                    alData.add(ResultMgr.getObject(prsResult, dataType[i-1], i));
                }
                pgvlResult.add(alData);
            }        
        }
    }
    private void addMapResult(ResultSet prsResult, GeneralVL pgvlResult) throws SQLException
    {
        // Column names are read from the metadata once, before the row loop, and reused as map
        // keys for every row.
        String[] sFieldName = new String[iCount];
        for(int i = 1; i <= iCount; i++)
        {
            sFieldName[i-1] = prsResult.getMetaData().getColumnName(i);    
        }
        while(prsResult.next())
        {
            if(!hasFilter || filter.isValid(prsResult))
            {
                HashMap hshData = new HashMap();
                for(int i = 1; i <= iCount ; i++)
                {
                    hshData.put(sFieldName[i-1], ResultMgr.getObject(prsResult, dataType[i-1], i));
                }
                pgvlResult.add(hshData);
            }
        }
    }
    private void addArrayResult(ResultSet prsResult, GeneralVL pgvlResult) throws SQLException
    {
	    while(prsResult.next())
	    {
	        if(!hasFilter || filter.isValid(prsResult))
	        {
		        // Element order follows JDBC column order: oData[0] holds column 1.
		        Object[] oData = new Object[iCount];
		        for(int i = 1; i <= iCount ; i++)
		        {
		            oData[i-1] = ResultMgr.getObject(prsResult, dataType[i-1], i);
		        }
		        pgvlResult.add(oData);
	        }
	    }
    }
    private void addVoResult(ResultSet prsResult, GeneralVL pgvlResult) throws SQLException
    {
        try{
            // One template VO carries the field names and types taken from the metadata. copyVO is
            // called with each new row VO before its values are set, and the template's field
            // types decide how each column is read.
            GeneralVO voTargetResult = new GeneralVO();
            ResultSetMetaData rsMeta = prsResult.getMetaData();
            voTargetResult.resizeField(iCount);
            
            for(int i=0; i < iCount; i++){
                voTargetResult.setFieldInfo(i, rsMeta.getColumnName(i+1), 
                	PoDevUtil.mapDbToObjectType(rsMeta.getColumnType(i+1)));
                }
            while (prsResult.next()){
                if(!hasFilter || filter.isValid(prsResult)){
                    GeneralVO voResult = new GeneralVO();
                    voTargetResult.copyVO(voResult);
                    for(int i = 1; i <= iCount; i++){
                        ResultMgr.setVoResult(voResult, prsResult, 
                        	voTargetResult.getDataType(i-1), i-1, i);
                    }
                    pgvlResult.add(voResult);
                }
            }
        } catch(Exception e){
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Paging arguments are ignored; the whole result is parsed.
     */
    public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException {
    	return parse(prsResult);
    }
} // end of ResultSetGeneralVLParser
