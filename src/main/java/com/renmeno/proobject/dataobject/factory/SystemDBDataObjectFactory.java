package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.util.StringUtil;

import java.util.logging.Level;

/**
 * 시스템 용도의 DB 접근을 위한 DataObjectFactory들의 기본 클래스. <br> <br>
 * 시스템 플래그를 설정하고 쿼리 로그 레벨을 Level.ALL로 고정하며, 쿼리 문자열의 스키마/테이블 키워드를 치환하는 기능을 제공한다. <br>
 * 
 * @see DataObjectFactory
 * @see #setLogLevel(Level)
 */
public abstract class SystemDBDataObjectFactory<T extends DataObject> extends DBDataObjectFactory<T>{
    /** 
     * SystemDBDataObjectFactory를 초기화하기 위한 구현 클래스 내부 생성자. <br>
     * <br>
     * <br> 
     * 사용방법) 
     * <block><code>
     * public UserSystemDBDataObject() {
     *    ...
     *    super();
     *    <br>
     *    ...
     * }
     * <br>
     * </code></block>
     * 시스템 플래그를 설정하고 로그 레벨을 Level.ALL로 설정한다. <br>
     **/
    public SystemDBDataObjectFactory(){
        super();
        // Set after super so these override what the parent constructor set. getConfigLogLevel
        // also returns ALL, so configuration cannot lower the level.
        this.isSystem = true;
        setLogLevel(Level.ALL);
    }
    
    /** 
     * SystemDBDataObjectFactory를 초기화하기 위한 구현 클래스 내부 생성자. <br>
     * <br>
     * <br> 
     * 사용방법) 
     * <block><code>
     * public UserSystemDBDataObject() {
     *    ...
     *    super("datasource");
     *    <br>
     *    ...
     * }
     * <br>
     * </code></block>
     * 시스템 플래그를 설정하고 로그 레벨을 Level.ALL로 설정한다. <br>
     **/
    public SystemDBDataObjectFactory(String datasource){
        super(datasource);
        this.isSystem = true;
        setLogLevel(Level.ALL);
    }
    
    /** 
     * SystemDBDataObjectFactory를 초기화하기 위한 구현 클래스 내부 생성자. <br>
     * <br>
     * <br> 
     * 사용방법) 
     * <block><code>
     * public UserSystemDBDataObject() {
     *    ...
     *    super("datasource",false);
     *    <br>
     *    ...
     * }
     * <br>
     * </code></block>
     * 시스템 플래그를 설정하고 로그 레벨을 Level.ALL로 설정한다. <br>
     **/
    public SystemDBDataObjectFactory(String datasource, boolean autocommit){
        super(datasource,autocommit);
        this.isSystem = true;
        setLogLevel(Level.ALL);
    }
    
	/** 
     * SystemDBDataObjectFactory를 초기화하기 위한 구현 클래스 내부 생성자. <br>
     * <br>
     * <br> 
     * 사용방법) 
     * <block><code>
     * public UserSystemDBDataObject(Session session) {
     *    ...
     *    super(session);
     *    <br>
     *    ...
     * }
     * <br>
     * </code></block>
     * 시스템 플래그를 설정하고 로그 레벨을 Level.ALL로 설정한다.
     **/
	public SystemDBDataObjectFactory(Session session) {
		super(session);
        this.isSystem = true;
        setLogLevel(Level.ALL);
	}
	
	/**
	 * 쿼리 로그 레벨을 설정한다.<br>
	 * <br>
	 * @param logLevel 수행할 로그 레벨
	 */
	public void setLogLevel(Level logLevel){
        this.setQueryLevel(logLevel);
	}
	
	/**
	 * config 파일에 설정된 값과 상관없이 항상 Level.ALL을 반환한다.<br>
	 * <br>
     * @return 로그레벨 처리 레벨
	 */
	@Override
	protected Level getConfigLogLevel(){
	    return Level.ALL;
	}
	
	/**
	 * 현재 설정된 쿼리의 스키마 정보와 테이블 정보 키워드를 주어진 값으로 치환한다.
	 * 시스템 테이블 등과 같이 테이블과 스키마 명이 마치 변수와 같이 다루어져야하는 때 사용.
	 * 만일 스키마 정보가 설정되지 않을 경우 <code>{SCHEMA}.</code> 키패턴이 제거된다.
	 * @param schema 스키마 명
	 * @param table 테이블 명
	 */
	public void setTableInformation(String schema, String table){
		// 현재 sql이 없으면 기본 쿼리문에서 가져온 뒤 키워드를 치환한다.
        if(StringUtil.isEmpty(currentSql)){
            // Placeholders are substituted in currentSql. The base query is read only when
            // currentSql is empty.
            currentSql = query.value();
        }
        if(StringUtil.isNotEmpty(schema)){
			replaceQueryString("{SCHEMA}", schema);
        }else{
			// With no schema the dot goes too. For example, "{SCHEMA}.{TABLE}" with schema null
			// and table "T1" gives "T1", and with schema "S" gives "S.T1".
			replaceQueryString("{SCHEMA}.", "");
        }
        // Without a table name, "{TABLE}" stays in the SQL.
        if(StringUtil.isNotEmpty(table)){
			replaceQueryString("{TABLE}", table);
        }
        // After the first call query is null and the placeholders are gone, so a later call cannot
        // switch schema or table.
        query = null;
	}
	
	/**
	 * 현재 설정된 쿼리에서 특정한 키워드를 치환하기 위한 함수.<br>
	 * <br>
	 * @param key 처리대상 문자열
	 * @param value 변환을 위한 값
	 */
	public void replaceQueryString(String key, String value){
		// String.replace replaces every literal occurrence; currentSql must be non-null.
		currentSql = currentSql.replace(key,value);
	}

}
