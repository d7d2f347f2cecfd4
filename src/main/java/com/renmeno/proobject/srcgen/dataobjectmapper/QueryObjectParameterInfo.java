package com.renmeno.proobject.srcgen.dataobjectmapper;

import com.renmeno.proobject.model.queryobject.QueryObjectFieldDataJavaType;

/**
 * Holds one query-object parameter's name, Java type, flags and indices. The fields are set only
 * from a builder and have no setters, so a built instance does not change afterwards.
 */
public class QueryObjectParameterInfo
{
    
    /** 물리명 */
    private String physicalName = "";
    /** 자바 타입 */
    private QueryObjectFieldDataJavaType javaType = null;
    /** 파라미터 여부 */
    private boolean parameter = false;
    /** 업데이트가능여부 */
    private boolean updatable = false;
    /** 동적 키워드 여부 */
    private boolean dynamicKeyword = false;
    /** 파라미터 인덱스 */
    private int parameterIndex = -1;
    /** 동적 인덱스 */
    private int dynamicIndex = -1;

    /**
     * 물리명 반환
     * @return 물리명 
     */
    public String getPhysicalName()
    {
        return physicalName;
    }

    /**
     * 자바 타입 반환
     * @return 자바타입
     */
    public QueryObjectFieldDataJavaType getJavaType()
    {
        return javaType;
    }

    /**
     * 파라미터 여부 반환
     * @return 파라미터 여부
     */
    public boolean isParameter()
    {
        return parameter;
    }

    /**
     * 업데이트가능여부 반환
     * @return 업데이트가능여부
     */
    public boolean isUpdatable()
    {
        return updatable;
    }

    /**
     * 동적키워드 여부 반환
     * @return 동적키워드 여부
     */
    public boolean isDynamicKeyword()
    {
        return dynamicKeyword;
    }

    /**
     * 파라미터 일련 번호 
     * 
     * @return 파라미터 일련번호 반환 
     */
    public int getParameterIndex()
    {
        return parameterIndex;
    }

    public int getDynamicIndex()
    {
        return dynamicIndex;
    }

    public static class QueryObjectParameterInfoBuilder
    {
        
        /** 물리명 */
        private String physicalName = "";
        /** 자바 타입 */
        private QueryObjectFieldDataJavaType javaType = null;
        /** 파라미터 여부 */
        private boolean parameter = false;
        /** 업데이트가능여부 */
        private boolean updatable = false;
        /** 동적 키워드 여부 */
        private boolean dynamicKeyword = false;
        /** 파라미터 인덱스 */
        private int parameterIndex = -1;
        /** 동적 인덱스 */
        private int dynamicIndex = -1;
        
        public QueryObjectParameterInfoBuilder setPhysicalName(String _physicalName)
        {
            this.physicalName = _physicalName;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setJavaType(QueryObjectFieldDataJavaType _data)
        {
            this.javaType = _data;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setParameter(boolean _isParameter)
        {
            this.parameter = _isParameter;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setUpdatable(boolean _isUpdatable)
        {
            this.updatable = _isUpdatable;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setDynamicKeyword(boolean _isDynamicKeyword)
        {
            this.dynamicKeyword = _isDynamicKeyword;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setParameterIndex(int _parameterIndex)
        {
            this.parameterIndex = _parameterIndex;
            return this;
        }
        
        public QueryObjectParameterInfoBuilder setDynamicIndex(int _dynamicIndex)
        {
            this.dynamicIndex = _dynamicIndex;
            return this;
        }
        
        /**
         * Resets to the initial "" and -1. A builder reused after build()
         * therefore gives an empty physical name and index -1 for any field not set again.
         */
        public void clear()
        {
            this.physicalName = "";
            this.javaType = null;
            this.parameter = false;
            this.updatable = false;
            this.dynamicKeyword = false;
            this.parameterIndex = -1;
            this.dynamicIndex = -1;
        }
        
        /**
         * Copies the fields first and then clears them. This lets one builder produce parameter
         * after parameter without carrying values over from the previous one.
         */
        public QueryObjectParameterInfo build()
        {
            QueryObjectParameterInfo param = new QueryObjectParameterInfo(this);
            clear();
            return param;
        }
        
    }

    /**
     * Copies each builder field as it is. Indices stay -1 from a fresh or a reused builder
     * when never set.
     */
    public QueryObjectParameterInfo(QueryObjectParameterInfoBuilder builder)
    {
        this.physicalName = builder.physicalName;
        this.javaType = builder.javaType;
        this.parameter = builder.parameter;
        this.updatable = builder.updatable;
        this.parameterIndex = builder.parameterIndex;
        this.dynamicKeyword = builder.dynamicKeyword;
        this.dynamicIndex = builder.dynamicIndex;
    }

}
