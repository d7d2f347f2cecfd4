/*
 * Binds deploy-status and deploy-history SQL to DeployHistoryDevDTO values through the
 * DBDataObjectFactory base class, using the two tables listed in _QUERY_TABLES. A caller picks a
 * statement with setFullQuery, which sets the inherited useFullQuery flag and query, or relies on
 * getDefaultQuery for the SELECT, INSERT and DELETE cases. For GETDEPLOYSTATUS and
 * DELETE_DEPLOY_STATUS, the caller first sets the factory fields _nodeId, _groupId or _resourceId.
 * When a PreparedStatement is ready, onPrepareFullQuery sends it to the matching binder. The
 * insert binders read every value from the DTO instead of from the factory fields.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.DeployHistoryDevDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DataObject를 Database에 Mapping시켜주는 역할을 담당함.
 * Set 함수를 이용해서 Factory Field를 넣어주고, 적절한 메서드를 호출한다.
 */
public class DeployHistoryDevDof extends DBDataObjectFactory<DeployHistoryDevDTO> {

	/**
	 * Factory에서 직접 실행하는 SQL 목록.
	 */
	public enum FULLQUERY implements Query {
		/**
		 * Aliases the selected columns as nodeId, resourceId and groupId, which are the DTO's
		 * property names. Both placeholders are filled from the factory fields _nodeId and
		 * _groupId, not from the DTO.
		 */
		GETDEPLOYSTATUS("SELECT     A.NODE_ID as nodeId,  \n"
				+ "A.RESOURCE_ID as resourceId, \n"
				+ "A.GROUP_ID as groupId \n"
				+ "FROM \n"
				+ "PO_DEPLOY_STATUS    A \n"
				+ "WHERE \n"
				+ "A.NODE_ID = ? \n"
				+ "    AND A.GROUP_ID = ?"),
		/**
		 * Writes only five PO_DEPLOY_STATUS columns. The binder must supply them in this exact
		 * order: node, resource, physical name, resource type, group.
		 */
		INSERT_APP_SG_DEPLOY_STATUS("INSERT INTO PO_DEPLOY_STATUS ( \n"
				+ "NODE_ID, \n"
				+ "RESOURCE_ID, \n"
				+ "PHYSICAL_NAME, \n"
				+ "RESOURCE_TYPE, \n"
				+ "GROUP_ID \n"
				+ " \n"
				+ ") VALUES ( \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "? \n"
				+ ")"),
		/**
		 * Its binder makes one set call per column in this column order. Adding or moving a column
		 * here means editing the binder at the same position, or values land in the wrong columns.
		 */
		INSERT_DEPLOY_HIS("INSERT INTO PO_RSC_DEPLOY_HIS ( \n"
				+ "DEPLOY_ID, \n"
				+ "DEPLOY_REQUEST_ID, \n"
				+ "DEPLOY_REQUEST_NAME, \n"
				+ "NODE_ID, \n"
				+ "PROJECT_NAME, \n"
				+ "BUILD_NUMBER, \n"
				+ "GLOBAL_DEPLOY_VERSION, \n"
				+ "RESOURCE_ID, \n"
				+ "PHYSICAL_NAME, \n"
				+ "LOGICAL_NAME, \n"
				+ "RESOURCE_TYPE, \n"
				+ "RESOURCE_PATH, \n"
				+ "RESOURCE_VERSION_ID, \n"
				+ "RESOURCE_FILE_ID, \n"
				+ "GROUP_ID, \n"
				+ "GROUP_NAME, \n"
				+ "DEPLOY_UNIT, \n"
				+ "DEPLOY_TYPE, \n"
				+ "DEPLOY_FINISH_TIME, \n"
				+ "DEPLOY_RESULT, \n"
				+ "DESCRIPTION, \n"
				+ "DEPLOY_DESCRIPTION_FLAG \n"
				+ ") VALUES ( \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "?, \n"
				+ "? \n"
				+ ")"),

		/**
		 * Deletes by node and resource. Its two placeholders are bound from _nodeId and
		 * _resourceId, so those fields must be set before the statement is prepared.
		 */
		DELETE_DEPLOY_STATUS("DELETE FROM PO_DEPLOY_STATUS \n"
				+ "WHERE \n"
				+ "NODE_ID = ? \n"
				+ "    AND RESOURCE_ID = ?"),

	    /**
	     * Used as the default INSERT from getDefaultQuery, in place of
	     * INSERT_APP_SG_DEPLOY_STATUS. Its binder sets one DTO value per column, in the order
	     * listed here.
	     */
	    INSERT_DEPLOY_STATUS("INSERT INTO PO_DEPLOY_STATUS ( \n"
	        + "NODE_ID, \n"
            + "PROJECT_NAME, \n"
            + "BUILD_NUMBER, \n"
            + "GLOBAL_DEPLOY_VERSION, \n"
	        + "RESOURCE_ID, \n"
	        + "PHYSICAL_NAME, \n"
	        + "LOGICAL_NAME, \n"
	        + "RESOURCE_TYPE, \n"
	        + "RESOURCE_PATH, \n"
	        + "GROUP_ID, \n"
	        + "GROUP_NAME, \n"
	        + "DEPLOY_UNIT, \n"
	        + "DEPLOY_TYPE, \n"
	        + "DEPLOY_FINISH_TIME, \n"
	        + "DESCRIPTION \n"
	        + ") VALUES ( \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "?, \n"
	        + "? \n"
	        + ")")
		;
		
		/**
		 * Holds the SQL text, which callers read through value().
		 */
		private final String value;

		FULLQUERY(String v) {
			value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * Matches the constant name, not the SQL text. For example, "DELETE_DEPLOY_STATUS"
		 * resolves, but the statement string itself would fail in valueOf.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		
		/**
		 * Only SELECT, INSERT and DELETE are mapped. Any other DBType value falls out of the
		 * switch and returns null.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
			case SELECT :
				return GETDEPLOYSTATUS;
			case INSERT :
				return INSERT_DEPLOY_STATUS;
			case DELETE :
				return DELETE_DEPLOY_STATUS;
			}
			return null;
		}
		
	}
	
	public DeployHistoryDevDof() {
		super();
	}

	public DeployHistoryDevDof(Session session) {
		super(session);
	}
	
	public DeployHistoryDevDof(String datasource) {
		super(datasource);
	}

	/**
	 * 이 Factory가 사용하는 Table 목록.
	 */
	private static String[] _QUERY_TABLES = {"PO_DEPLOY_STATUS","PO_RSC_DEPLOY_HIS"};

	/**
	 * FactoryField List
	 */
	private static List<MetaField> _FACTORY_FIELDS;

	static {
		// The three names here must match the cases handled by getField, setField and
		// getFieldClassType, since each lookup throws for any name it does not know.
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_FACTORY_FIELDS.add(new MetaField("groupId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));

		// Wrapping the list makes the shared static list read-only for every caller of
		// getFactoryFields.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * These three fields are the factory-level keys. Only the GETDEPLOYSTATUS and
	 * DELETE_DEPLOY_STATUS binders read them.
	 */
	private String _groupId;
	private String _nodeId;
	private String _resourceId;

	/**
	 * Factory Field 들을 초기화한다. Factory Field 들은 '_' 로 시작함.
	 */
	@Override
	public void init() {
		// Clears the keys before delegating to the base init. Without this, a reused factory would
		// bind the previous node, group or resource into the next select or delete.
		_groupId = null;
		_nodeId = null;
		_resourceId = null;
		super.init();
	}

	public String[] getQueryTables() {
		// Returns a copy, so callers cannot change the static table array through the returned
		// reference.
		return _QUERY_TABLES.clone();
	}
	
	/**
	 * Delegates to the enum so the mapping from statement type to query lives in one place.
	 */
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public DeployHistoryDevDTO getDataObject() {
		// Returns a new, empty DTO on each call.
		return new DeployHistoryDevDTO();
	}

	/**
	 * 실행할 FULLQUERY를 지정한다.
	 */
	public void setFullQuery(FULLQUERY fullQuery) {
    	// Both assignments are needed, because onPrepareFullQuery dispatches only when
    	// useFullQuery is true and query equals one of the FULLQUERY constants.
    	this.useFullQuery = true;
    	this.query = fullQuery;
    }
	
	/**
	 * 이름으로 실행할 FULLQUERY를 지정한다.
	 */
	public void setFullQuery(String fullQueryName) {
		// Enum.valueOf throws IllegalArgumentException for an unknown name and
		// NullPointerException for null. In either case the inherited query state is left
		// unchanged.
		FULLQUERY fullQuery = FULLQUERY.valueOf(fullQueryName);
    	setFullQuery(fullQuery);
    }

    /**
     * Returns the same unmodifiable list on every call, with no copy.
     */
    public List<MetaField> getFactoryFields() {
    	return _FACTORY_FIELDS;
    }
	
	public String getGroupId()  {
		return _groupId;
	}
	
	public void setGroupId(String groupId) {
		_groupId = groupId;
	}

	public String getNodeId()  {
		return _nodeId;
	}
	
	public void setNodeId(String nodeId) {
		_nodeId = nodeId;
	}

	public String getResourceId()  {
		return _resourceId;
	}
	
	public void setResourceId(String resourceId) {
		_resourceId = resourceId;
	}

   /**
	* Factory Field의 데이터를 Field명으로 추출한다. 
	*/
	public Object getField(String fieldName)  throws FieldNotFoundException {
		// The hash switch narrows the candidates, and the equals check confirms the exact name. A
		// different string with a matching hash breaks out of the switch and reaches the
		// exception. A null fieldName throws NullPointerException at hashCode.
		switch(fieldName.hashCode()) {
		case 293428218 :		
			if (fieldName.equals("groupId")) return _groupId;
			break;
		case -1040171331 :		
			if (fieldName.equals("nodeId")) return _nodeId;
			break;
		case -1345650231 :		
			if (fieldName.equals("resourceId")) return _resourceId;
			break;
		}
		// Puts the name's hash code in the message, which helps when comparing it with the case
		// labels above.
		throw new FieldNotFoundException("unknown fieldName : "
				+ fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * Factory Field의 데이터를 Field명으로 설정한다. 
	 */
	public void setField(String fieldName, Object value)
			throws FieldNotFoundException {
		// The String cast accepts null but throws ClassCastException for any non-String value,
		// leaving the field unchanged. An unknown name falls through to FieldNotFoundException.
		switch(fieldName.hashCode()) {
		case 293428218 :		
			if (fieldName.equals("groupId")) {
				_groupId = (java.lang.String)value;
				return;
			}
			break;
		case -1040171331 :		
			if (fieldName.equals("nodeId")) {
				_nodeId = (java.lang.String)value;
				return;
			}
			break;
		case -1345650231 :		
			if (fieldName.equals("resourceId")) {
				_resourceId = (java.lang.String)value;
				return;
			}
			break;
		}
		throw new FieldNotFoundException("unknown fieldName : "
				+ fieldName + "(" + fieldName.hashCode() + ")");
	}
	/**
	 * Factory Field의 class Type을 Field명으로 추출한다. 
	 */
	public Class<?> getFieldClassType(String fieldName)  throws FieldNotFoundException {
		// Each of the three fields is String, so every known name returns String.class. Names are
		// matched the same way as in getField.
		switch (fieldName.hashCode()) {
		case 293428218 :		
			if (fieldName.equals("groupId")) return java.lang.String.class;
			break;
		case -1040171331 :		
			if (fieldName.equals("nodeId")) return java.lang.String.class;
			break;
		case -1345650231 :		
			if (fieldName.equals("resourceId")) return java.lang.String.class;
			break;
		}
		throw new FieldNotFoundException("unknown fieldName : "
				+ fieldName + "(" + fieldName.hashCode() + ")");
	}

	/**
	 * 지정된 FULLQUERY에 맞춰 파라미터 설정 메서드를 호출한다.
	 */
	public void onPrepareFullQuery(PreparedStatement preparedStatement, DataObject dataObject) {
		// Does nothing when useFullQuery is false or the query is not one of these constants. The
		// cast throws ClassCastException if dataObject is not a DeployHistoryDevDTO.
		if (useFullQuery && query == FULLQUERY.GETDEPLOYSTATUS) {
			onPrepareFullQueryGetdeploystatus(preparedStatement, (DeployHistoryDevDTO)dataObject);
		} else if (useFullQuery && query == FULLQUERY.INSERT_APP_SG_DEPLOY_STATUS) {
            // Binds the five DTO values in the order the INSERT_APP_SG_DEPLOY_STATUS columns are
            // listed. Each set call uses the inherited index and then increments it.
            onPrepareFullQueryInsert_app_sg_deploy_status(preparedStatement, (DeployHistoryDevDTO)dataObject);
		} else if (useFullQuery && query == FULLQUERY.INSERT_DEPLOY_HIS) {
			// Binds the history row from the DTO. The deploy identifiers come first and the
			// description flag last, mirroring the column list in INSERT_DEPLOY_HIS.
			onPrepareFullQueryInsert_deploy_his(preparedStatement, (DeployHistoryDevDTO)dataObject);
		} else if (useFullQuery && query == FULLQUERY.DELETE_DEPLOY_STATUS) {
			// Ignores the DTO and binds _nodeId and then _resourceId, matching the order of the
			// WHERE clause.
			onPrepareFullQueryDelete_deploy_status(preparedStatement, (DeployHistoryDevDTO)dataObject);
		} else if (useFullQuery && query == FULLQUERY.INSERT_DEPLOY_STATUS) {
			// Binds the DTO's node, project, build and resource details through to the
			// description, in the INSERT_DEPLOY_STATUS column order.
			onPrepareFullQueryInsert_deploy_status(preparedStatement, (DeployHistoryDevDTO)dataObject);
		}
	}
	/**
	 * insert deploy status 쿼리에 대하여 파라미터 설정을 한다.
	 */
	public void onPrepareFullQueryInsert_deploy_status(PreparedStatement preparedStatement, DeployHistoryDevDTO dataObject)  {
		set(index++, String.class, dataObject.getNodeId(), "nodeId", preparedStatement);
		set(index++, String.class, dataObject.getProjectName(), "projectName", preparedStatement);
		set(index++, String.class, dataObject.getBuildNumber(), "buildNumber", preparedStatement);
		set(index++, String.class, dataObject.getGlobalDeployVersion(), "globalDeployVersion", preparedStatement);
		set(index++, String.class, dataObject.getResourceId(), "resourceId", preparedStatement);
		set(index++, String.class, dataObject.getPhysicalName(), "physicalName", preparedStatement);
		set(index++, String.class, dataObject.getLogicalName(), "logicalName", preparedStatement);
		set(index++, String.class, dataObject.getResourceType(), "resourceType", preparedStatement);
		set(index++, String.class, dataObject.getResourcePath(), "resourcePath", preparedStatement);
		set(index++, String.class, dataObject.getGroupId(), "groupId", preparedStatement);
		set(index++, String.class, dataObject.getGroupName(), "groupName", preparedStatement);
		set(index++, String.class, dataObject.getDeployUnit(), "deployUnit", preparedStatement);
		set(index++, String.class, dataObject.getDeployType(), "deployType", preparedStatement);
		set(index++, String.class, dataObject.getDeployFinishTime(), "deployFinishTime", preparedStatement);
		set(index++, String.class, dataObject.getDescription(), "description", preparedStatement);
		
	}
	/**
	 * insert app sg deploy status 쿼리에 대하여 파라미터 설정을 한다.
	 */
	public void onPrepareFullQueryInsert_app_sg_deploy_status(PreparedStatement preparedStatement, DeployHistoryDevDTO dataObject)  {		
		set(index++, String.class, dataObject.getNodeId(), "nodeId", preparedStatement);
		set(index++, String.class, dataObject.getResourceId(), "resourceId", preparedStatement);
		set(index++, String.class, dataObject.getPhysicalName(), "physicalName", preparedStatement);
		set(index++, String.class, dataObject.getResourceType(), "resourceType", preparedStatement);				
		set(index++, String.class, dataObject.getGroupId(), "groupId", preparedStatement);
	}
	/**
	 * insert deploy history 쿼리에 대하여 파라미터 설정을 한다.
	 */
	public void onPrepareFullQueryInsert_deploy_his(PreparedStatement preparedStatement, DeployHistoryDevDTO dataObject)  {
		set(index++, String.class, dataObject.getDeployId(), "deployId", preparedStatement);
		set(index++, String.class, dataObject.getDeployRequestId(), "deployRequestId", preparedStatement);
		set(index++, String.class, dataObject.getDeployRequestName(), "deployRequestName", preparedStatement);
		set(index++, String.class, dataObject.getNodeId(), "nodeId", preparedStatement);
		set(index++, String.class, dataObject.getProjectName(), "projectName", preparedStatement);
        set(index++, String.class, dataObject.getBuildNumber(), "buildNumber", preparedStatement);
        set(index++, String.class, dataObject.getGlobalDeployVersion(), "globalDeployVersion", preparedStatement);
		set(index++,String.class,dataObject.getResourceId(),"resourceId",preparedStatement);
		set(index++,String.class,dataObject.getPhysicalName(),"physicalName",preparedStatement);
		set(index++,String.class,dataObject.getLogicalName(),"logicalName",preparedStatement);
		set(index++,String.class,dataObject.getResourceType(),"resourceType",preparedStatement);
		set(index++,String.class,dataObject.getResourcePath(),"resourcePath",preparedStatement);
		set(index++,String.class,dataObject.getResourceVersionId(),"resourceVersionId",preparedStatement);
		set(index++,String.class,dataObject.getResourceFileId(),"resourceFileId",preparedStatement);
		set(index++,String.class,dataObject.getGroupId(),"groupId",preparedStatement);
		set(index++,String.class,dataObject.getGroupName(),"groupName",preparedStatement);
		set(index++,String.class,dataObject.getDeployUnit(),"deployUnit",preparedStatement);
		set(index++,String.class,dataObject.getDeployType(),"deployType",preparedStatement);
        set(index++, String.class, dataObject.getDeployFinishTime(), "deployFinishTime", preparedStatement);
		set(index++,String.class,dataObject.getDeployResult(),"deployResult",preparedStatement);
		set(index++,String.class,dataObject.getDescription(),"description",preparedStatement);
		set(index++, String.class, dataObject.getDeployDescriptionFlag(), "deployDescriptionFlag", preparedStatement);
	}
	
	/**
     * delete deploy status 쿼리에 대하여 Factory Field로 파라미터 설정을 한다.
     */
    public void onPrepareFullQueryDelete_deploy_status(PreparedStatement preparedStatement, DeployHistoryDevDTO dataObject)  {
        set(index++, String.class, _nodeId, preparedStatement);
        set(index++, String.class, _resourceId, preparedStatement);
    }
    
    /**
	 * select deploystatus 쿼리에 대하여 Factory Field로 파라미터 설정을 한다.
	 */
	public void onPrepareFullQueryGetdeploystatus(PreparedStatement preparedStatement, DeployHistoryDevDTO dataObject)  {
		set(index++, String.class, _nodeId, preparedStatement);
		set(index++, String.class, _groupId, preparedStatement);
	}

	/**
	 * Factory Field를 dump한다.
	 */	
	@Override
	public String toString() {
		// Adds the three factory keys to the base class's dump, which helps show which node, group
		// or resource a select or delete will bind.
		return "DeployHistoryDevDof [" + super.toString() + ", groupId=" + _groupId + ", nodeId=" + _nodeId + ", resourceId=" + _resourceId + "]";
	}
}
