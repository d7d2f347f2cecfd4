/*
 * Holds one SQL statement for source generation: its alias, SQL kind, SQL text, parameter infos,
 * tables used and dynamic keyword flag and count. Instances come from the nested builder, whose
 * build() passes itself to the constructor and then clears itself. The two lists move by reference
 * from builder to instance and out through the getters, so a change made through a returned list
 * shows up in the statement.
 */
package com.renmeno.proobject.srcgen.dataobjectmapper;

import com.renmeno.proobject.model.queryobject.SqlType;
import com.renmeno.proobject.model.queryobject.TableType;

import java.util.ArrayList;
import java.util.List;

public class QueryObjectStatementInfo
{
    /** attribute 문장 별칭 */
    private String alias = null;
    /** 요청 구분 SELECT INSERT UPDATE DELETE 등 */
    private SqlType sqlType = null;
    /** SQL 문장 */
    private String sql = null;
    /** 매개변수 list */
    private List<QueryObjectParameterInfo> params =new ArrayList<QueryObjectParameterInfo>();
    /** 사용테이블 list */
    private List<TableType> tables = new ArrayList<TableType>();
    /** 동적 키워드 여부 */
    private boolean dynamicKeyword = false;
    /** 동적키워드 개수 */
    private int dynamicKeywordCnt = 0;
    
    public String getAlias()
    {
        return alias;
    }

    public SqlType getSqlType()
    {
        return sqlType;
    }

    public String getSql()
    {
        return sql;
    }

    /**
     * Returns the stored list itself, not a copy; for a statement built after clear() without a
     * new setParams call, this is null.
     */
    public List<QueryObjectParameterInfo> getParams()
    {
        return params;
    }

    public List<TableType> getTables()
    {
        return tables;
    }

    public boolean isDynamicKeyword()
    {
        return dynamicKeyword;
    }

    public int getDynamicKeywordCnt()
    {
        return dynamicKeywordCnt;
    }
    
    public static class QueryObjectStatementInfoBuilder
    {
        /** attribute 문장 별칭 */
        private String alias = null;
        /** 요청 구분 SELECT INSERT UPDATE DELETE 등 */
        private SqlType sqlType = null;
        /** SQL 문장 */
        private String sql = null;
        /** 매개변수 list */
        private List<QueryObjectParameterInfo> params =new ArrayList<QueryObjectParameterInfo>();
        /** 사용테이블 list */
        private List<TableType> tables = new ArrayList<TableType>();
        /** 동적 키워드 여부 */
        private boolean dynamicKeyword = false;
        /** 동적키워드 개수 */
        private int dynamicKeywordCnt = 0;
        
        public QueryObjectStatementInfoBuilder setAlias(String _alias)
        {
            this.alias = _alias;
            return this;
        }
        
        public QueryObjectStatementInfoBuilder setSqlType(SqlType _sqlType)
        {
            this.sqlType = _sqlType;
            return this;
        }
        
        public QueryObjectStatementInfoBuilder setSql(String _sql)
        {
            this.sql = _sql;
            return this;
        }
        
        /**
         * Keeps the caller's list reference and replaces the default empty list, so later changes
         * to the caller's list reach the built statement.
         */
        public QueryObjectStatementInfoBuilder setParams(List<QueryObjectParameterInfo> _params)
        {
            this.params = _params;
            return this;
        }
        
        public QueryObjectStatementInfoBuilder setTables(List<TableType> _tables)
        {
            this.tables = _tables;
            return this;
        }
        
        public QueryObjectStatementInfoBuilder setDynamicKeyword(boolean _dynKeyword)
        {
            this.dynamicKeyword = _dynKeyword;
            return this;
        }
        
        public QueryObjectStatementInfoBuilder setDynamicKeywordCnt(int _dynKeywordCnt)
        {
            this.dynamicKeywordCnt = _dynKeywordCnt;
            return this;
        }
        
        /**
         * Clearing after construction lets one builder produce several statements without carrying
         * values over, but each later build() needs setParams and setTables again, since clear()
         * leaves both null.
         */
        public QueryObjectStatementInfo build()
        {
            QueryObjectStatementInfo statement = new QueryObjectStatementInfo(this);
            clear();
            return statement;
        }
        
        /**
         * Unlike the field initialisers, this sets params and tables to null rather than new empty
         * lists, so only a builder's first build() gets the empty-list defaults.
         */
        public void clear()
        {
            this.alias = null;
            this.sqlType = null;
            this.sql = null;
            this.params = null;
            this.tables = null;
            this.dynamicKeyword = false;
            this.dynamicKeywordCnt = 0;
        }
    }
    
    /**
     * Copies field values as they are; the two lists are shared with the builder until clear()
     * drops the builder's references.
     */
    public QueryObjectStatementInfo(QueryObjectStatementInfoBuilder builder)
    {
        this.alias = builder.alias;
        this.sql = builder.sql;
        this.sqlType = builder.sqlType;
        this.params = builder.params;
        this.tables = builder.tables;
        this.dynamicKeyword = builder.dynamicKeyword;
        this.dynamicKeywordCnt = builder.dynamicKeywordCnt;
    }

}
