/*
 * Builds and binds the SQL for deploy-request history rows, deploy history rows and the resource
 * lists recorded per project build, on top of a base data-object factory. A caller picks a
 * statement with setFullQuery, which stores its text as the current SQL. When the statement is
 * prepared, onPrepareFullQuery matches that text against each FULLQUERY constant and runs the
 * matching binder. The insert binders read their values by name from the DataObject they are
 * given, while the select binders read key fields held on the factory itself, so those setters
 * must be called first. Two static, read-only field lists describe the factory's key fields and
 * the DTO's columns.
 */
package com.renmeno.proobject.devserver.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.master.dto.DeployHistoryDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Typed to DeployHistoryDTO, which getDataObject creates fresh for each call.
 */
public class DeployRequestHistoryDof extends DBDataObjectFactory<DeployHistoryDTO>
{
	
	//FullQuery정의
	public enum FULLQUERY
	{
		/**
		 * Seventeen placeholders, filled in column order by onPrepareFullQueryInsertrequesthis;
		 * the DEPLOY_DESCRIPTION_FLAG column takes the DTO's ddFlag value.
		 */
		INSERTREQUESTHIS("insert into DEV_RSC_DEPLOY_REQUEST_HIS  \n( \n" +
				 "DEPLOY_REQUEST_ID        , \n" +
				 "DEPLOY_REQUEST_NAME  , \n" +
				 "PROJECT_NAME     , \n" +
				 "BUILD_NUMBER         , \n" +
				 "RESOURCE_ID          , \n" +
				 "PHYSICAL_NAME            , \n" +
				 "LOGICAL_NAME            , \n" +
				 "RESOURCE_TYPE            , \n" +
				 "RESOURCE_PATH            , \n" +
				 "RESOURCE_VERSION_ID  , \n" +
				 "RESOURCE_FILE_ID         , \n" +
				 "GROUP_ID                 , \n" +
				 "GROUP_NAME               , \n" +
				 "DEPLOY_UNIT          , \n" +
				 "DEPLOY_REQUEST_TIME, \n" +
				 "DESCRIPTION  , \n" +
				 "DEPLOY_DESCRIPTION_FLAG \n" +
				")values( \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"? \n" +
				")"),
		/**
		 * Nineteen placeholders, filled by onPrepareFullQueryInserthis in exactly this column
		 * order, so adding or moving a column here needs the same change in that binder, or values
		 * land in the wrong columns.
		 */
		INSERTHIS("insert into PO_RSC_DEPLOY_HIS  \n( \n" +
				  "DEPLOY_ID                , \n" +
				  "DEPLOY_REQUEST_ID      , \n" +
				  "NODE_ID, \n" +
				  "PROJECT_NAME     , \n" +
				  "BUILD_NUMBER         , \n" +
				  "GLOBAL_DEPLOY_VERSION    , \n" +
				  "RESOURCE_ID          , \n" +
				  "PHYSICAL_NAME            , \n" +
				  "LOGICAL_NAME            , \n" +
				  "RESOURCE_TYPE            , \n" +
				  "RESOURCE_PATH            , \n" +
				  "RESOURCE_VERSION_ID  , \n" +
				  "RESOURCE_FILE_ID         , \n" +
				  "GROUP_ID                 , \n" +
				  "GROUP_NAME               , \n" +
				  "DEPLOY_UNIT          , \n" +
				  "DEPLOY_TYPE          , \n" +
				  "DEPLOY_FINISH_TIME, \n" +
				  "DEPLOY_RESULT \n" +
				 ")values( \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "?, \n" +
				 "? \n" +
				 ")"),
		/**
		 * The alias resourceCount matches the Integer field of that name in _DATAOBJECT_FIELDS, so
		 * the count can be read back into the DTO by name; both placeholders receive the same
		 * resourceId.
		 */
		SELECTFIRSTDEPLOY("select count(*) as resourceCount \n" +
				"from PO_RSC_DEPLOY_HIS \n" +
				"where (resource_id = ? or group_id = ?)"),
		/**
		 * Same columns and placeholder count as INSERTREQUESTHIS, but with different spacing, so
		 * the texts are not equal; dispatch compares exact text, and if the two strings were ever
		 * made identical the INSERTREQUESTHIS branch would always be taken.
		 */
		JKS_INSERT_REQUEST_HIS("insert into DEV_RSC_DEPLOY_REQUEST_HIS  \n( \n" +
				"DEPLOY_REQUEST_ID                , \n" +
				"DEPLOY_REQUEST_NAME          , \n" +
				"PROJECT_NAME          , \n" +
				"BUILD_NUMBER               , \n" +
				"RESOURCE_ID          , \n" +
				"PHYSICAL_NAME            , \n" +
				"LOGICAL_NAME            , \n" +
				"RESOURCE_TYPE            , \n" +
				"RESOURCE_PATH            , \n" +
				"RESOURCE_VERSION_ID  , \n" +
				"RESOURCE_FILE_ID         , \n" +
				"GROUP_ID                 , \n" +
				"GROUP_NAME               , \n" +
				"DEPLOY_UNIT          , \n" +
				"DEPLOY_REQUEST_TIME, \n" +
				"DESCRIPTION  , \n" +
				"DEPLOY_DESCRIPTION_FLAG \n" +
				")values( \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"?, \n" +
				"? \n" +
				")"),
		/**
		 * The aliases are DTO field names from _DATAOBJECT_FIELDS, so each selected column maps
		 * onto a DTO property by name; the two placeholders take projectName then buildNumber from
		 * the factory.
		 */
		SELECT_DEPLOYED_RSC_INFO("SELECT RESOURCE_ID as resourceId, \n" +
				"GROUP_NAME as groupName, \n" +
				"PHYSICAL_NAME as physicalName, \n" +
				"LOGICAL_NAME as logicalName, \n" +
				"RESOURCE_TYPE as resourceType, \n" +
				"RESOURCE_PATH as resourcePath \n" +
				"from DEV_JENKINS_BUILD_RSC_INFO \n" +
				"where (project_name = ? and build_number = ?)"),
		/**
		 * Reads the same table with the same filter as SELECT_DEPLOYED_RSC_INFO but without
		 * GROUP_NAME; its binder likewise supplies projectName then buildNumber.
		 */
		SELECT_DEPLOYED_EACH_RSC_TYPE_INFO("SELECT RESOURCE_ID as resourceId, \n" +
				"RESOURCE_TYPE as resourceType, \n" +
				"PHYSICAL_NAME as physicalName, \n" +
				"LOGICAL_NAME as logicalName, \n" +
				"RESOURCE_TYPE as resourceType, \n" +
				"RESOURCE_PATH as resourcePath \n" +
				"from DEV_JENKINS_BUILD_RSC_INFO \n" +
				"where (project_name = ? and build_number = ?)");

     

        /**
         * SQL text handed to setFullQuery, and the value onPrepareFullQuery compares currentSql
         * against to pick a binder.
         */
        private final String value;

        FULLQUERY( String v ) {
        	value = v;
        }

        public String value() {
                return value;
        }
        
        /**
         * Looks up by constant name through valueOf, not by SQL text: fromValue("INSERTHIS")
         * returns INSERTHIS, while a query string or unknown name throws IllegalArgumentException
         * and null throws NullPointerException.
         */
        public static FULLQUERY fromValue( String v ) {
            return valueOf( v );
        }
        
        /**
         * Every case of the switch is empty, so any type given leads to the final return of null;
         * a null type throws NullPointerException at the switch.
         */
        public static Query getDefaultQuery( DBType type ) {
			
        	switch(type)
        	{
        		case SELECT:
        			
        			break;
        		
        		case INSERT:
        			
        			break;
        			
        		case UPDATE:
        			
        			break;
        			
        		case DELETE:
        			
        			break;
        	
        		case USERQUERY:
        			
        			break;
        	}
        	
        	return null;
        }
        
	}
	
	//Constructor
	public DeployRequestHistoryDof() {}
	
	@Deprecated
	public DeployRequestHistoryDof(Session session) {
		super(session);
	}
	
	/**
	 * Passes the data source name straight to the base factory.
	 */
	public DeployRequestHistoryDof(String datasource) {
		super(datasource);
	}
	
	/**
	 * Tables used by the full queries: the request-history insert target, the deploy-history
	 * insert and count target, and the build resource table read by the two selects.
	 */
	private static String[] _QUERY_TABLES =  { "DEV_RSC_DEPLOY_REQUEST_HIS", "PO_RSC_DEPLOY_HIS",  "DEV_JENKINS_BUILD_RSC_INFO" };
	/**
	 * The five key fields held on this factory; getField, setField and getFieldClassType accept
	 * exactly these names and no others.
	 */
	private static List<MetaField> _FACTORY_FIELDS;
	/**
	 * Column properties of DeployHistoryDTO; all are String except resourceCount, an Integer that
	 * holds the count from SELECTFIRSTDEPLOY.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS;

	
	/**
	 * Runs once when the class loads, so every instance shares the same two lists.
	 */
	static
	{
		
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	        
	        _FACTORY_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false));
	        
	        _FACTORY_FIELDS.add(new MetaField("projectName", String.class, "", "", "", false, false));
	        _FACTORY_FIELDS.add(new MetaField("buildNumber", String.class, "", "", "", false, false));
	        _FACTORY_FIELDS.add(new MetaField("physicalName", String.class, "", "", "", false, false));
	        _FACTORY_FIELDS.add(new MetaField("resourcePath", String.class, "", "", "", false, false));
	        
	        _DATAOBJECT_FIELDS.add(new MetaField("deployId", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("buildNumber", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("projectName", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("resourceId", String.class, "", "", "", false, false, false));
	        
	        _DATAOBJECT_FIELDS.add(new MetaField("physicalName", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("logicalName", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("resourceType", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("resourceVersionId", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("resourceFileId", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("groupId", String.class, "", "", "", false, false, false));
	        
	        _DATAOBJECT_FIELDS.add(new MetaField("groupName", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployUnit", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployType", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployRequestTime", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployResult", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployFinishTime", String.class, "", "", "", false, false, false));
	        
	        _DATAOBJECT_FIELDS.add(new MetaField("resourceCount", Integer.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("deployRequestName", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("resourcePath", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("ddFlag", String.class, "", "", "", false, false, false));
	        _DATAOBJECT_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false, false));
	        
	        // Wrapping happens only after every add, because the unmodifiable views reject
	        // changes; callers of the getters receive these shared views, and any add or remove on
	        // them throws UnsupportedOperationException.
	        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
	        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);	
	}

	
	//MetaTable Field 정의
	private String _resourceId; 
	private String _projectName;
	private String _buildNumber;
	private String _physicalName;
	private String _resourcePath;
	
		
	/**
	 * Class Field Init
	 */
	@Override
	public void init()
	{
		// Clears all five key fields before the base reset, so a reused factory does not bind an
		// earlier request's projectName, buildNumber or resourceId into a later select.
		_resourceId = null;
		_projectName = null;
		_buildNumber = null;
	    _physicalName = null;
	    _resourcePath = null;
		super.init();
	}
	
	//implement
	public String[] getQueryTables()
	{
		// Returns a copy, so a caller editing the array cannot change the static table list shared
		// by every instance.
		return _QUERY_TABLES.clone();
	}
	
	//implement
	public Query getDefaultQuery( DBType type )
	{
		// Delegates to FULLQUERY, which yields null for every type.
		return FULLQUERY.getDefaultQuery( type );
	}
	
	//implement
	@Override
	public DeployHistoryDTO getDataObject()
	{
		// A new empty DTO on each call; nothing is shared between results.
		return new DeployHistoryDTO();
	}
	
	//implement
	public void setFullQuery(FULLQUERY query)
	{
		// Both fields are inherited from the base factory; onPrepareFullQuery binds nothing unless
		// useFullQuery is true, and it picks its binder from currentSql, so this call must come
		// before the statement is prepared.
		this.useFullQuery = true;
		this.currentSql = query.value();
	}
	
	//implement
	public List<MetaField> getDataObjectFields()
	{
		// The same read-only list for every instance and every call.
		return _DATAOBJECT_FIELDS;
	}
	
	//implement
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}
	
	//implement
	public boolean isPrepareKey()
	{
		// True only while resourceId is unset; any non-null resourceId, even an empty string,
		// makes this false.
		if( _resourceId == null ) return true;
		
		return false;
	}
	
	
	//getter, setter Column Field

	
	public String getResourceId()
	{
		return _resourceId;
	}

	public void setResourceId(String _resourceId)
	{
		this._resourceId = _resourceId;
	}
	
	public String getProjectName()
	{
		return _projectName;
	}

	public void setProjectName(String _projectName)
	{
		this._projectName = _projectName;
	}
	
	public String getBuildNumber()
	{
		return _buildNumber;
	}

	public void setBuildNumber(String _buildNumber)
	{
		this._buildNumber = _buildNumber;
	}
	
	public String getPhysicalName()
	{
		return _physicalName;
	}

	public void setPhysicalName(String _physicalName)
	{
		this._physicalName = _physicalName;
	}
	
	public String getResourcePath()
	{
		return _resourcePath;
	}

	public void setResourcePath(String _resourcePath)
	{
		this._resourcePath = _resourcePath;
	}
	
	//implement
	public Object getField(String fieldName) throws FieldNotFoundException
	{
		// Branches on the name's String hash code, then confirms with equals, so a different name
		// that shares a hash falls through to the exception; a null name throws
		// NullPointerException here.
		switch( fieldName.hashCode() )
		{
			case -1345650231 : // resourceId
			{
				if( !fieldName.equals("resourceId") ) break;
				return this._resourceId;
			}
			
			case 2111472471 : // buildNumber
			{
				if( !fieldName.equals("buildNumber") ) break;
				return this._buildNumber;
			}
			
			case -940047036 : // projectName
			{
				if( !fieldName.equals("projectName") ) break;
				return this._projectName;
			}
			
			case -1474917374 : // physicalName
			{
				if( !fieldName.equals("physicalName") ) break;
				return this._physicalName;
			}
			
			case -384506541 : // resourcePath
			{
				if( !fieldName.equals("resourcePath") ) break;
				return this._resourcePath;
			}
			
			default :
				break;
		}
		// Reached for any name outside the five key fields; the message carries both the name and
		// its hash code.
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	//implement
	public void setField(String fieldName, Object value) throws FieldNotFoundException
	{
		// Same hash-then-equals dispatch as getField: a full match assigns and returns, while a
		// hash match with a different name breaks out to the exception.
		switch( fieldName.hashCode() )
		{
			case -1345650231 : // resourceId
			{
				if( !fieldName.equals("resourceId") ) break;
				// A null value is accepted by the cast, but a non-String value throws
				// ClassCastException and leaves the field unchanged.
				this._resourceId = (String)value;
			}
			return;
			
			case 2111472471 : // buildNumber
			{
				if( !fieldName.equals("buildNumber") ) break;
				this._buildNumber = (String)value;
			}
			return;
			
			case -940047036 : // projectName
			{
				if( !fieldName.equals("projectName") ) break;
				this._projectName = (String)value;
			}
			return;
			
			case -1474917374 : // physicalName
			{
				if( !fieldName.equals("physicalName") ) break;
				this._physicalName = (String)value;
			}
			return;
			
			case -384506541 : // resourcePath
			{
				if( !fieldName.equals("resourcePath") ) break;
				this._resourcePath = (String)value;
			}
			return;
			
			default :
				break;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	//implement
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
	{
		// Reports String for each of the five key fields, matching their types in _FACTORY_FIELDS,
		// and throws for any other name.
		switch( fieldName.hashCode() )
		{
			case -1345650231 : // resourceId
			{
				if( !fieldName.equals("resourceId") ) break;
				return String.class;
			}
			
			case 2111472471 : // buildNumber
			{
				if( !fieldName.equals("buildNumber") ) break;
				return String.class;
			}
			
			case -940047036 : // projectName
			{
				if( !fieldName.equals("projectName") ) break;
				return String.class;
			}
			
			case -1474917374 : // physicalName
			{
				if( !fieldName.equals("physicalName") ) break;
				return String.class;
			}
			
			case -384506541 : // resourcePath
			{
				if( !fieldName.equals("resourcePath") ) break;
				return String.class;
			}
			
			default :
				break;
		}
		throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
	}

	
	//FUllQuery onPreparedStatement
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
		// Until setFullQuery has been called, nothing is bound here.
		if( useFullQuery )
		{		
			// Each test is exact string equality against a constant's text; if currentSql matches
			// none of the six, no parameter is bound and the method returns quietly.
			if( currentSql.equals(FULLQUERY.INSERTREQUESTHIS.value) )
			{
				// Binds seventeen request-history values read by name from the DataObject, one set
				// call per placeholder, with index++ advancing the inherited parameter counter, so
				// the name order must mirror the column list.
				onPrepareFullQueryInsertrequesthis(ps, dataObject);
			}
			else if( currentSql.equals(FULLQUERY.INSERTHIS.value) )
			{
				// Binds nineteen deploy-history values from the DataObject in the same order as
				// the INSERTHIS columns, starting with deployId, deployRequestId and nodeId.
				onPrepareFullQueryInserthis(ps, dataObject);
			}
			else if( currentSql.equals(FULLQUERY.SELECTFIRSTDEPLOY.value) )
			{
				// Ignores the DataObject and binds the factory's resourceId twice, for resource_id
				// and then group_id; for example, after setResourceId("R1") the query counts
				// history rows whose resource id or group id is "R1". If resourceId was never set,
				// its null value is what is handed to set.
				onPrepareFullQuerySelectfirstdeploy(ps, dataObject);
			}
			else if( currentSql.equals(FULLQUERY.JKS_INSERT_REQUEST_HIS.value) )
			{
				// Binds the same seventeen names in the same order as the INSERTREQUESTHIS binder,
				// read from the DataObject.
				onPrepareFullQueryJks_insert_request_his(ps, dataObject);
			}
			else if( currentSql.equals(FULLQUERY.SELECT_DEPLOYED_RSC_INFO.value) )
			{
				// Binds projectName and then buildNumber from the factory fields, matching the two
				// placeholders in order, so both setters must be called before the query runs.
				onPrepareFullQueryselect_deployed_rsc(ps, dataObject);
			}
			else if( currentSql.equals(FULLQUERY.SELECT_DEPLOYED_EACH_RSC_TYPE_INFO.value) )
			{
				// Same two bindings, in the same order, as the previous branch.
				onPrepareFullQueryselect_deploye_each_rsc_type_info(ps, dataObject);
			}
		}
	}
	
	
	/**
	 *  @FullQuery : insertRequestHis
	 */
	public void onPrepareFullQueryInsertrequesthis(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "deployRequestName", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployRequestTime", ps);
		set(index++, String.class, dataObject, "description", ps);
		set(index++, String.class, dataObject, "ddFlag", ps);
		
	}
	
	
	/**
	 *  @FullQuery : insertHis
	 */
	public void onPrepareFullQueryInserthis(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "deployId", ps);
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "nodeId", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		set(index++, String.class, dataObject, "globalDeployVersion", ps);
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployType", ps);
		set(index++, String.class, dataObject, "deployFinishTime", ps);
		set(index++, String.class, dataObject, "deployResult", ps);
		
	}
	
	
	/**
	 *  @FullQuery : selectFirstDeploy
	 */
	public void onPrepareFullQuerySelectfirstdeploy(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, _resourceId, ps);
		set(index++, String.class, _resourceId, ps);
	}
	
	
	/**
	 *  @FullQuery : jks_insert_request_his
	 */
	public void onPrepareFullQueryJks_insert_request_his(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject, "deployRequestId", ps);
		set(index++, String.class, dataObject, "deployRequestName", ps);
		set(index++, String.class, dataObject, "projectName", ps);
		set(index++, String.class, dataObject, "buildNumber", ps);
		
		set(index++, String.class, dataObject, "resourceId", ps);
		set(index++, String.class, dataObject, "physicalName", ps);
		set(index++, String.class, dataObject, "logicalName", ps);
		set(index++, String.class, dataObject, "resourceType", ps);
		set(index++, String.class, dataObject, "resourcePath", ps);
		set(index++, String.class, dataObject, "resourceVersionId", ps);
		set(index++, String.class, dataObject, "resourceFileId", ps);
		set(index++, String.class, dataObject, "groupId", ps);
		set(index++, String.class, dataObject, "groupName", ps);
		set(index++, String.class, dataObject, "deployUnit", ps);
		set(index++, String.class, dataObject, "deployRequestTime", ps);
		set(index++, String.class, dataObject, "description", ps);
		set(index++, String.class, dataObject, "ddFlag", ps);
		
	}
	
	/**
	 *  @FullQuery : select_deployed_rsc_info
	 */
	public void onPrepareFullQueryselect_deployed_rsc(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, _projectName, ps);
		set(index++, String.class, _buildNumber, ps);
	}
	
	
	/**
	 *  @FullQuery : select_deployed_each_rsc_type_info
	 */
	public void onPrepareFullQueryselect_deploye_each_rsc_type_info(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, _projectName, ps);
		set(index++, String.class, _buildNumber, ps);
	}
	
	/**
	 * Shows the base description plus resourceId only; the other four key fields are not printed.
	 */
	@Override
	public String toString()
	{
		StringBuilder sbuffer = new StringBuilder();
		sbuffer.append("DeployRequestHistoryDof [");
		sbuffer.append(super.toString());
		sbuffer.append(", resourceId=");
		sbuffer.append(_resourceId);
		sbuffer.append("]");
		return sbuffer.toString();
	}
}
