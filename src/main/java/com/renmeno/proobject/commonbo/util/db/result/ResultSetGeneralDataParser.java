/*
 * Fills a caller-supplied GeneralData container from a ResultSet and returns that same container.
 * The layout follows the container's parsing rule: one of the four rule constants or, for any
 * other value, a map of row maps keyed by a key column. parse first calls init to capture the
 * column count, type codes and names from the metadata. One rule method then walks every row,
 * skips rows the optional filter rejects, and adds values to the container. The paged overload
 * ignores its paging arguments.
 */
package com.renmeno.proobject.commonbo.util.db.result;

import com.renmeno.proobject.commonbo.util.PoDevUtil;
import com.renmeno.proobject.commonbo.util.db.ent.GeneralData;
import com.renmeno.proobject.model.business.BusinessObject;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DB Result Set 처리에 사용되는 GeneralData Parser입니다.
 *
 */
public class ResultSetGeneralDataParser implements IResultSetParser, BusinessObject  {
    	
    	/** GeneralData의 구성 항목의 타입을 List(ArrayList)로 지정하기 위한 상수 */
    	public static final String SET_LIST_MAP = "LIST_MAP";
    	/** GeneralData의 구성 항목의 타입을 Map(HashMap)으로 지정하기 위한 상수 */
    	public static final String SET_MAP = "MAP";
    	/** GeneralData의 구성 항목의 타입을 List(ArrayList) 내부 List로 지정하기 위한 상수 */
    	public static final String SET_LIST_LIST = "LIST_LIST";
    	/** GeneralData의 구성 항목의 타입을 Map(HashMap) 내부 List로 지정하기 위한 상수 */
    	public static final String SET_MAP_LIST = "MAP_LIST";
    	
    	
    
    	/**
    	 * 1-based JDBC column number of the key column, read from the container at construction.
    	 * The rule methods index dataType with keyIndex-1 and the ResultSet with keyIndex.
    	 */
    	private int keyIndex;

        private int  columnCount;
        /**
         * Per-column type codes and names filled by init and indexed from 0, so column j uses
         * entry j-1. Every rule method depends on init having run first.
         */
        private byte[] dataType;
        private String[] fieldName;
        private ResultSetMetaData rsMeta = null;
    
        private GeneralData resultData;
        private boolean hasFilter = true;
        private IResultSetFilter filter = null;
   
        /**
         * Passes a null filter name, so no filter class is loaded; hasFilter false then makes
         * every row pass.
         */
        public ResultSetGeneralDataParser(Object poResult) throws SQLException {
            this(poResult, null);
            hasFilter = false;

        }
    
        /**
         * keyIndex is read from the container up front and is not re-read during parse. A filter
         * name that cannot be instantiated makes the constructor throw SQLException.
         */
        public ResultSetGeneralDataParser(Object poResult, String filteringClassName) throws SQLException {
            if (poResult == null) throw	new SQLException("[ResultSetGeneralDataParser] error ");
            resultData = (GeneralData) poResult;
            keyIndex = resultData.getKeyIndex();
            filter = ResultMgr.getResultFilter(filteringClassName);
            hasFilter = filter != null;
        }    
        
        private void init(ResultSet prsResult) throws SQLException {
            rsMeta = prsResult.getMetaData();
            columnCount = rsMeta.getColumnCount();
            dataType = new byte[columnCount];
            fieldName = new String[columnCount];
            for(int i=0; i < columnCount ;i ++){
            	dataType[i] = PoDevUtil.mapDbToObjectType(rsMeta.getColumnType(i+1));
                fieldName[i] = rsMeta.getColumnName(i+1);            	
            }    	
        }    
    
        public Object parse(ResultSet prsResult) throws SQLException {
        	try{
        		init(prsResult);
                // The rule string is compared with equals, so a null rule throws
                // NullPointerException, which the catch turns into SQLException. An unrecognized
                // rule falls through to the map-of-maps layout.
                if(resultData.getPasingRule().equals(SET_MAP)){
                	return parseByMapRule(prsResult);
                }else if(resultData.getPasingRule().equals(SET_LIST_MAP)){
                	return parseByListMapRule(prsResult);
                }else if(resultData.getPasingRule().equals(SET_LIST_LIST)){
                	return parseByListListRule(prsResult);
                }else if(resultData.getPasingRule().equals(SET_MAP_LIST)){
                	return parseByMapListRule(prsResult);
                }
                return parseByMapMapRule(prsResult);
        	}catch(Exception e){
        		// Any failure, including SQLException from the rule methods, is printed and
        		// rethrown as a new SQLException holding only the message.
        		System.out.println("[ResultSetGeneralDataParser] parse - " + e.getMessage());
        		e.printStackTrace();
        		throw new SQLException(e.getMessage());
        	}
        }
        private Object parseByMapRule(ResultSet prsResult) throws SQLException {
            
        	try{        		
            	while (prsResult.next()) {
            		// For each accepted row the key column's value is converted with toString, so
            		// a NULL key fails the parse with SQLException. put is then called once per
            		// non-key column with that same key. Example with keyIndex 1 and a row (7,
            		// "a", 30): put("7", "a") and then put("7", 30).
            		if (!hasFilter || filter.isValid(prsResult)) {
	            			String key = ResultMgr.getObject(prsResult, dataType[keyIndex-1], keyIndex).toString(); 
		            		for(int j = 1; j <= columnCount; j++){
			            		if(keyIndex != j)
			            			resultData.put(key, ResultMgr.getObject(prsResult, dataType[j-1], j));
		            		}
            		}
            	}	    
        	}catch(Exception e){
        		throw new SQLException(e.getMessage());
        	}
        	return	resultData;    	               
        }
        private Object parseByListListRule(ResultSet prsResult) throws SQLException {
            
        	try{        		
            	while (prsResult.next()) {
            		if (!hasFilter || filter.isValid(prsResult)) {

			            // One ArrayList per accepted row, holding every column value in column
			            // order, key column included.
			            List data = new ArrayList();

		            		for(int j = 1; j <= columnCount; j++){
			            			data.add(ResultMgr.getObject(prsResult, dataType[j-1], j));
		            		}
			            	resultData.add(data);
            		}
            	}	    
        	}catch(Exception e){
        		throw new SQLException(e.getMessage());
        	}
        	return	resultData;    	               
        }
        private Object parseByListMapRule(ResultSet prsResult) throws SQLException {
            
        	try{        		
            	while (prsResult.next()) {
            		if (!hasFilter || filter.isValid(prsResult)) {

			            // One HashMap per accepted row, keyed by column name; when two columns
			            // share a name, the later column's value replaces the earlier one.
			            Map data = new HashMap();

		            		for(int j = 1; j <= columnCount; j++){
			            			data.put(fieldName[j-1], ResultMgr.getObject(prsResult, dataType[j-1], j));
		            		}
			            	resultData.add(data);
            		}
            	}	    
        	}catch(Exception e){
        		throw new SQLException(e.getMessage());
        	}
        	return	resultData;    	               
        }
        private Object parseByMapListRule(ResultSet prsResult) throws SQLException {
            
        	try{        		
            	while (prsResult.next()) {
            		if (!hasFilter || filter.isValid(prsResult)) {

            			// Works like the list-of-lists layout, but each row list, which still
            			// contains the key value, is put into the container under the key column's
            			// string.
            			List data = new ArrayList();

		            			String key = ResultMgr.getObject(prsResult, dataType[keyIndex-1], keyIndex).toString(); 
		            		for(int j = 1; j <= columnCount; j++){
			            			data.add(ResultMgr.getObject(prsResult, dataType[j-1], j));
		            		}
		            			resultData.put(key, data);
            		}
            	}	    
        	}catch(Exception e){
        		throw new SQLException(e.getMessage());
        	}
        	return	resultData;    	               
        }
        private Object parseByMapMapRule(ResultSet prsResult) throws SQLException {
            
        	try{        		
            	while (prsResult.next()) {
            		if (!hasFilter || filter.isValid(prsResult)) {

			            // Default layout: each row becomes a HashMap of column name to value and
			            // is put into the container under the key column's string. A NULL key
			            // fails the whole parse.
			            Map data = new HashMap();

			            String key = ResultMgr.getObject(prsResult, dataType[keyIndex-1], keyIndex).toString(); 

		            		for(int j = 1; j <= columnCount; j++){
			            			data.put(fieldName[j-1], ResultMgr.getObject(prsResult, dataType[j-1], j));
		            		}
		            			resultData.put(key, data);
            		}
            	}	    
        	}catch(Exception e){
        		throw new SQLException(e.getMessage());
        	}
        	return	resultData;    	               
        }
    
        /**
         * No paging is applied; the whole result is parsed as in parse(ResultSet).
         */
        public Object parse(ResultSet prsResult, int piPageSize, int piPageNo) throws SQLException {
            return parse(prsResult);
        }
    
    } // end of ResultSetGeneralDataParser
