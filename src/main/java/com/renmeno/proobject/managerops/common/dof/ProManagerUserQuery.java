package com.renmeno.proobject.managerops.common.dof;

/**
 * Manager Data Object 에서 사용하는 유저 쿼리를 관리한다.
 * 쿼리내에 SCHEMA, TABLE 등이 :SCHEMA, :TABLE 이 아닌 {SCHEMA},{TABLE}로 처리된다.
 *
 */
public enum ProManagerUserQuery {
	//---------------------------------------------------------------------------------------------------------
	// Application Status Related SQL
	// PO_DEPLOY_STATUS 를 조회하는 SQL
	//---------------------------------------------------------------------------------------------------------
	/** 전체 타입 어플리션 리스트 조회 (중복되지 않게 최신것만) 
	* Bind parameter
	* - N/A
	*/
	SELECT_APP	(
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE ROWID \n" +
			"IN \n" + 
			"( \n" + 
			"SELECT MAX(ROWID) \n" +
			"FROM \n" +
			"( \n" + 
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'APPLICATION' \n" + 
			") \n" +
			"GROUP BY resource_id \n" + 
			")"),

	/** 노드아이디별 어플리케이션 리스트 조회
	* Bind parameter
	* - node_id
	*/
	
	SELECT_APP_BY_NODEID (
			"SELECT * \n" + 
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'APPLICATION' \n" +
			"AND node_id = :node_id"),
			
	//---------------------------------------------------------------------------------------------------------
	// application 쿼리 끝
	//---------------------------------------------------------------------------------------------------------

	/** 전체 서비스그룹 리스트 조회 (중복되지 않게 최신것만)
	* Bind parameter
	* - N/A
	*/
	SELECT_SG (
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE ROWID \n" +
			"IN \n" + 
			"( \n" + 
			"SELECT MAX(ROWID) \n" +
			"FROM \n" +
			"( \n" + 
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'SERVICE_GROUP' \n" + 
			") \n" +
			"GROUP BY resource_id \n" + 
			")"),

	/** 그룹아이디별 서비스그룹 리스트 조회 (중복되지 않게 최신것만) 
	* Bind parameter
	* - group_id
	*/
	SELECT_SG_BY_GROUPID (
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE ROWID \n" +
			"IN \n" + 
			"( \n" + 
			"SELECT MAX(ROWID) \n" +
			"FROM \n" +
			"( \n" + 
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'SERVICE_GROUP' \n" + 
			"AND group_id = :group_id \n" +
			") \n" +
			"GROUP BY resource_id \n" + 
			")"),
			
	/** 노드아이디별 서비스그룹 리스트 조회
	* Bind parameter
	* - node_id
	*/
	SELECT_SG_BY_NODEID (
			"SELECT * \n" + 
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'SERVICE_GROUP' \n" +
			"AND node_id = :node_id"),
	
	/** 노드아이디별 그룹아이디별 서비스그룹 리스트 조회
	* Bind parameter
	* - node_id
	* - group_id
	*/
	SELECT_SG_BY_GROUPID_NODEID (
			"SELECT * \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE resource_type = 'SERVICE_GROUP' \n" +
			"AND group_id = :group_id \n" +
			"AND node_id = :node_id"),
	//---------------------------------------------------------------------------------------------------------
	// Service Group 쿼리 끝
	//---------------------------------------------------------------------------------------------------------

	/** 전체 타입 서비스 리스트 조회 (batch_type is null)
	* Bind parameter
	* - N/A
	*/
	SELECT_SO (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE batch_type IS NULL"),
			
	/** 서비스그룹별 서비스 리스트 조회 (batch_type is null)
	* Bind parameter
	* - group_id
	*/
	SELECT_SO_BY_GROUPID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE batch_type IS NULL \n" +
			"AND group_id = :group_id"),
			
	
	/** 노드아이디별 서비스 리스트 조회 (batch_type is null) 
	* Bind parameter
	* - node_id
	*/
	SELECT_SO_BY_NODEID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE group_id \n" +
			"IN \n" +
			"( \n" + 
			"SELECT resource_id \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE node_id = :node_id \n" +
			"AND resource_type = 'SERVICE_GROUP' \n" +
			") \n" +
			"AND batch_type IS NULL"), 
			
	/** 노드아이디별 서비스그룹별 서비스 리스트 조회 (batch_type is null)
	* Bind parameter
	* - node_id
	* - group_id
	*/
	SELECT_SO_BY_GROUPID_NODEID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE group_id \n" +
			"IN \n" +
			"( \n" + 
			"SELECT resource_id \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE node_id = :node_id  \n" +
			"AND resource_type = 'SERVICE_GROUP' \n" +
			") \n" +
			"AND batch_type IS NULL \n" +
			"AND group_id = :group_id"),

	//---------------------------------------------------------------------------------------------------------
	// SERVICE 쿼리 끝
	//---------------------------------------------------------------------------------------------------------
			
	/** 잡 리스트 조회 (batch_type = 'JOB')
	* Bind parameter
	* - N/A
	*/
	SELECT_JOB (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE batch_type = 'JOB'"),

	/** 서비스그룹별 잡 리스트 조회 (batch_type = 'JOB')
	* Bind parameter
	* - group_id
	*/
	SELECT_JOB_BY_GROUPID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE batch_type = 'JOB' \n" +
			"AND group_id = :group_id"),

	/** 노드아이디별 잡 리스트 조회 (batch_type = 'JOB')
	* Bind parameter
	* - node_id
	*/
	SELECT_JOB_BY_NODEID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE group_id \n" +
			"IN \n" +
			"( \n" + 
			"SELECT resource_id \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE node_id = :node_id \n" +
			"AND resource_type = 'SERVICE_GROUP' \n" +
			") \n" +
			"AND batch_type = 'JOB'"),
			
	/** 노드아이디별 서비스그룹별 잡 리스트 조회 (batch_type = 'JOB')
	* Bind parameter
	* - node_id
	* - group_id
	*/
	SELECT_JOB_BY_GROUPID_NODEID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE group_id \n" +
			"IN \n" +
			"( \n" +
			"SELECT resource_id \n" +
			"FROM PO_DEPLOY_STATUS \n" +
			"WHERE node_id = :node_id \n" +
			"AND resource_type = 'SERVICE_GROUP' \n" +
			") \n" +
			"AND batch_type = 'JOB' \n" +
			"AND group_id = :group_id"),

	//---------------------------------------------------------------------------------------------------------
	// JOB 쿼리 끝
	//---------------------------------------------------------------------------------------------------------
	
	/** 서비스 + 잡 리스트 조회
	* Bind parameter
	* - N/A
	*/
	SELECT_SERVICE 	(
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE batch_type = 'JOB' OR batch_type IS NULL"),
			
	/** 서비스그룹별 서비스 + 잡 리스트 조회
	* Bind parameter
	* - group_id
	*/
	SELECT_SERVICE_BY_GROUPID (
			"SELECT * \n" + 
			"FROM PO_SERVICE \n" +
			"WHERE ( batch_type = 'JOB' OR batch_type IS NULL ) \n" +
			"AND group_id = :group_id "),
	
	/** 노드아이디별 서비스 + 잡 리스트 조회
	* Bind parameter
	* - node_id
	*/
   SELECT_SERVICE_BY_NODEID (
		   "SELECT * \n" + 
		   "FROM PO_SERVICE \n" +
		   "WHERE group_id \n" +
		   "IN \n" +
		   "( \n" + 
		   "SELECT resource_id \n" +
		   "FROM PO_DEPLOY_STATUS \n" +
		   "WHERE node_id = :node_id \n" +
		   "AND resource_type = 'SERVICE_GROUP' \n" +
		   ") \n" +
		   "AND ( batch_type = 'JOB' OR batch_type IS NULL )"),

	/** 노드아이디별 서비스그룹별 서비스 + 잡 리스트 조회
	* Bind parameter
	* - node_id
	* - group_id
	*/
   SELECT_SERVICE_BY_GROUPID_NODEID (
		   "SELECT * \n" + 
		   "FROM PO_SERVICE \n" +
		   "WHERE group_id \n" +
		   "IN \n" +
		   "( \n" + 
		   "SELECT resource_id \n" +
		   "FROM PO_DEPLOY_STATUS \n" +
		   "WHERE node_id = :node_id \n" +
		   "AND resource_type = 'SERVICE_GROUP' \n" +
		   ") \n" +
		   "AND  ( batch_type = 'JOB' OR batch_type IS NULL ) \n" +
		   "AND group_id = :group_id "),

	/**
	 * Bind parameters: :app_name, :svc_grp_name and :node_id. Each is compared with =, so a null
	 * value matches no row. No latest-only reduction is applied, so every matching PO_JOB_STATUS
	 * row is returned.
	 */
	SELECT_JOB_STATUS_BY_NODE_APP_SG (			
			"SELECT * \n" +
			"FROM PO_JOB_STATUS \n" +
			"WHERE app_name = :app_name \n" +
			"AND svc_grp_name = :svc_grp_name \n" +
			"AND node_id = :node_id"),
			
			
	/**
	 * Bind parameter: :server_name. {TABLE} is not a bind parameter. It is text that must be
	 * replaced with a table name before the query runs, as described at the top of this enum.
	 */
	SELECT_DEFERRED_HISTORY_BY_SERVER (
			"SELECT * \n" +
			"FROM {TABLE} \n" +
			"WHERE server_name = :server_name"),

    //---------------------------------------------------------------------------------------------------------
    // Node Config
    //---------------------------------------------------------------------------------------------------------

    /** Node Id, Resource Id 별 설정 정보 조회하는 쿼리 (단순 Key-Value 형태인 것) 
    * Bind parameter
    * :node_id
	* :resource_id
	* :property_key
	*/
	CONFIGDOF_SELECT_APP_KEY (
			"SELECT * \n" +
			"FROM PO_CFG_APP \n" +
			"WHERE node_id = :node_id \n" +
			"AND resource_id = :resource_id \n" +
			"AND property_key = :property_key "),
	
	/** Node Id, Resource Id, Property Key, Key Parameter 별 설정 정보 조회하는 쿼리
    * Bind parameter
    * :node_id
	* :resource_id
	* :property_key
	* :key_parameter 
	*/
	CONFIGDOF_SELECT_APP_KEY_PARAMETER (
			"SELECT * \n" +
			"FROM PO_CFG_APP \n" +
			"WHERE node_id = :node_id \n" +
			"AND resource_id = :resource_id \n" +
			"AND property_key = :property_key \n" +
			"AND key_parameter = :key_parameter"),
	
	//---------------------------------------------------------------------------------------------------------
	// NODE CONFIG 쿼리 끝
	//---------------------------------------------------------------------------------------------------------
	
    /** 시스템 컨텍스트 key-value 쿼리 insert
    * Bind parameter
    * :key, :value
	*/
	INSERT_SYSTEM_CONTEXT_KEY (
			"INSERT \n" +
			"INTO {SCHEMA}.{TABLE} \n" + 
			"(key, value) \n" +
			"VALUES \n" + 
			"(:key, :value)"),
	
	/** 시스템 컨텍스트 key-value 쿼리 update
	* Bind parameter
	* :key, :value
	*/
	UPDATE_SYSTEM_CONTEXT_VALUE (
			"UPDATE \n" +
			"{SCHEMA}.{TABLE} \n" + 
			"SET \n" + 
			"value=:value \n" +
			"WHERE \n" + 
			"key=:key"),
	
	/** 시스템 컨텍스트 key-value 쿼리 delete
	* Bind parameter
	* :key
	*/
	DELETE_SYSTEM_CONTEXT_KEY (
			"DELETE FROM \n" +
			"{SCHEMA}.{TABLE} \n" + 
			"WHERE \n" + 
			"key=:key"),
	
	/** 시스템 컨텍스트 key-value 쿼리 check
	* Bind parameter
	* :key
	*/
	CHECK_SYSTEM_CONTEXT_KEY (
			"SELECT KEY \n" +
			"FROM \n" +
			"{SCHEMA}.{TABLE} \n" + 
			"WHERE \n" + 
			"key=:key");
	
	//---------------------------------------------------------------------------------------------------------
	// SYSTEM CONTEXT 쿼리 끝
	//---------------------------------------------------------------------------------------------------------
	
	private final String value;

    /**
     * Stores the SQL text unchanged. SELECT_APP, SELECT_SG and SELECT_SG_BY_GROUPID keep one
     * PO_DEPLOY_STATUS row per resource_id, the one with the highest ROWID, which is how they pick
     * the newest entry. The _BY_NODEID variants and SELECT_SG_BY_GROUPID_NODEID do not reduce this
     * way and can return several rows for the same resource_id. Service and job queries filtered
     * by node take their group_id values from SERVICE_GROUP rows deployed on that node. "Service"
     * means batch_type IS NULL and "job" means batch_type = 'JOB'. SELECT_SERVICE* returns both,
     * and rows with any other batch_type are excluded.
     */
    ProManagerUserQuery(String v) {
        value = v;
    }

    /**
     * Returns the SQL as stored, with {SCHEMA}, {TABLE} and :name placeholders still in the text.
     * The caller must substitute the brace placeholders and set every listed bind parameter.
     * UPDATE_SYSTEM_CONTEXT_VALUE and DELETE_SYSTEM_CONTEXT_KEY match on key alone, so they affect
     * every row with that key.
     */
    public String value() {
        return value;
    }
}
