/*
 * Data object factory over PO_DEPLOYED_SO with two custom full queries: a lookup by application,
 * service group and service name, and a ten-column insert. A caller chooses a query with
 * setFullQuery, sets the three key fields, and then runs it. onPrepareFullQuery compares the
 * current SQL text with each enum value to pick the binder that fills the PreparedStatement
 * placeholders. The lookup binds the factory's own key fields, while the insert reads every value
 * from the passed data object by field name. init clears the keys back to null.
 */
package com.renmeno.proobject.managerops.pomaster;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.managerops.pomaster.dto.MastserNodeInfoServiceDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Master node의 DB에 최종 SO 배포되고 있음을 기록 하는 함수
 * 
 *
 */

public class UpdateDeployedSVCsListDof extends DBDataObjectFactory<MastserNodeInfoServiceDTO>
{

	/**************************************************
	 * 커스텀 메소드
	 **************************************************/

	public enum FULLQUERY
	{	
		//해당 서비스로 이미 입력된 Node 정보가 있는지 확인.
		CHECKDUPLIC
		(
				"select * from PO_DEPLOYED_SO  \n" + 
						"where APPLICATION_NAME=? \n" + 
						"and SERVICE_GROUP_NAME=? \n" + 
						"and SERVICE_NAME =?" 
		)
		,
		/**
		 * Ten placeholders in column order from ID to SERVICE_TYPE; onPrepareFullQueryInsertso
		 * must bind values in exactly this order.
		 */
		INSERTSO
		(
				"insert into PO_DEPLOYED_SO  \n" + 
						"( \n" + 
						"ID, \n" + 
						"APPLICATION_NAME, \n" + 
						"SERVICE_GROUP_NAME, \n" + 
						"SERVICE_NAME, \n" + 
						"PHYSICAL_NAME, \n" + 
						"INPUT_DTO, \n" + 
						"OUTPUT_DTO, \n" + 
						"RESOURCE_TYPE, \n" + 
						"BATCH_TYPE, \n" + 
						"SERVICE_TYPE \n" + 
						") \n" + 
						"VALUES \n" + 
						"( \n" + 
						"?, \n" + 
						"? , \n" + 
						"? , \n" + 
						"? , \n" + 
						"?, \n" + 
						"?, \n" + 
						"? , \n" + 
						"? , \n" + 
						"? , \n" + 
						"? \n" + 
				")"
		);

		/**
		 * Get default query by DBType
		 *
		 * @param type DBType
		 * @return Query
		 */
		public static Query getDefaultQuery(DBType type)
		{
			// The switch has no cases, so every DBType falls through to return null.
			switch (type)
			{
			}
			
			return null;
		}

		/**
		 * The SQL text is also what onPrepareFullQuery compares with equals, so two constants with
		 * identical text could not be told apart.
		 */
		private final String value;

		FULLQUERY(String v)
		{
			value = v;
		}

		public String value()
		{
			return value;
		}

		/**
		 * Matches the constant name, not the SQL text: "INSERTSO" resolves, while passing the
		 * query string itself makes valueOf throw IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v)
		{
			return valueOf(v);
		}

	}

	/**
	 * Key values bound by the CHECKDUPLIC query; init sets all three back to null.
	 */
	private String _applicationName;
	private String _serviceGroupName;
	private String _serviceName;

	/**************************************************
	 * 고정 메소드
	 **************************************************/

	private static String[] _QUERY_TABLES = new String[] { "PO_DEPLOYED_SO" };
	/**
	 * Describes the three key fields the factory itself holds.
	 */
	private static List<MetaField> _FACTORY_FIELDS;
	/**
	 * Describes the properties of MastserNodeInfoServiceDTO rows, including the ten columns the
	 * insert reads by name.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS;

	static
	{
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>();
		_FACTORY_FIELDS.add(new MetaField("applicationName", java.lang.String.class, "", "", "", false, false));
			 _FACTORY_FIELDS.add(new MetaField("serviceGroupName", java.lang.String.class, "", "", "", false, false));
			 _FACTORY_FIELDS.add(new MetaField("serviceName", java.lang.String.class, "", "", "", false, false));
		
			_DATAOBJECT_FIELDS.add(new MetaField("nodeIp", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("nodePort", java.lang.Integer.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("serviceName", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("serviceGroupName", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("applicationName", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("logicalName", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("physicalName", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("IsSuccess", java.lang.Boolean.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("id", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("resourceType", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("batchType", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("serviceType", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("inputDto", java.lang.String.class, "", "", "", false, false, false));
			_DATAOBJECT_FIELDS.add(new MetaField("outputDto", java.lang.String.class, "", "", "", false, false, false));
		// Wrapped after filling, so the getters can hand out the shared static lists while no
		// caller can add to them.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}


	public UpdateDeployedSVCsListDof()
	{
		super();
	}
	
	public UpdateDeployedSVCsListDof(Session session)
	{
		super(session);
	}

	public UpdateDeployedSVCsListDof(String datasource)
	{
		super(datasource);
	}

	@Override
	public void init()
	{
		_applicationName = null;
		_serviceGroupName = null;
		_serviceName = null;

		super.init();
	}

	@Override
	public String[] getQueryTables()
	{
		// Returns a copy so a caller changing the array cannot alter the shared static table list.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType type)
	{
		return FULLQUERY.getDefaultQuery(type);
	}


	@Override
	public MastserNodeInfoServiceDTO getDataObject()
	{
		return new MastserNodeInfoServiceDTO();
	}

	public void setFullQuery(FULLQUERY query)
	{
		// The flag makes onPrepareFullQuery bind parameters, and the stored text is what it
		// compares to choose the binder.
		useFullQuery = true;
		this.currentSql = query.value();
	}

	@Override
	public List<MetaField> getDataObjectFields()
	{
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields()
	{
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey()
	{
		// True only when all three keys are null; setting any single one of them makes this return
		// false.
		if(_applicationName == null && _serviceGroupName == null && _serviceName == null)
			return true;

		return false;
	}

	public String getApplicationName()
	{
		return _applicationName;
	}

	public void setApplicationName(String _applicationName)
	{
		this._applicationName = _applicationName;
	}

	public String getServiceGroupName()
	{
		return _serviceGroupName;
	}

	public void setServiceGroupName(String _serviceGroupName)
	{
		this._serviceGroupName = _serviceGroupName;
	}

	public String getServiceName()
	{
		return _serviceName;
	}

	public void setServiceName(String _serviceName)
	{
		this._serviceName = _serviceName;
	}

	/**
	 * Knows only the three key names; any other name, including data object fields such as nodeIp,
	 * ends in FieldNotFoundException, and a null name throws NullPointerException from the string
	 * switch.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException
		{
			switch (fieldName)
			{
				case "applicationName":
					return _applicationName;
				case "serviceGroupName":
					return _serviceGroupName;
				case "serviceName":
					return _serviceName;
			}

			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException
		{
			// Each value is cast to String, so a value of another type throws ClassCastException
			// instead of being stored.
			switch (fieldName)
			{
				case "applicationName":
					_applicationName = (String)value;
					return;
				case "serviceGroupName":
					_serviceGroupName = (String)value;
					return;
				case "serviceName":
					_serviceName = (String)value;
					return;
			}

			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}

	/**
	 * All three keys are reported as String; the message for an unknown name carries its hashCode.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException
		{
			switch (fieldName)
			{
				case "applicationName":
					return String.class;
					case "serviceGroupName":
					return String.class;
					case "serviceName":
					return String.class;
			}

			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) 
	{
		if(useFullQuery)
		{
			// Chosen by string equality against the enum texts; if the current SQL matches neither
			// text, or useFullQuery is false, nothing is bound here.
			if(currentSql.equals(FULLQUERY.CHECKDUPLIC.value))
				onPrepareFullQueryCheckduplic(ps, dataObject);
			else if(currentSql.equals(FULLQUERY.INSERTSO.value))
				onPrepareFullQueryInsertso(ps, dataObject);
		}
	}

	/**
	 * Binds in WHERE order; each index++ advances the inherited counter, so each call fills the
	 * next placeholder, 1 to 3.
	 */
	public void onPrepareFullQueryCheckduplic(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, _applicationName, ps);
		set(index++, java.lang.String.class, _serviceGroupName, ps);
		set(index++, java.lang.String.class, _serviceName, ps);

	}
	/**
	 * Takes values from the data object by name rather than from the key fields; positions 1 to 10
	 * follow the INSERTSO column list.
	 */
	public void onPrepareFullQueryInsertso(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, java.lang.String.class, dataObject, "id", ps);
		set(index++, java.lang.String.class, dataObject, "applicationName", ps);
		set(index++, java.lang.String.class, dataObject, "serviceGroupName", ps);
		set(index++, java.lang.String.class, dataObject, "serviceName", ps);
		set(index++, java.lang.String.class, dataObject, "physicalName", ps);
		set(index++, java.lang.String.class, dataObject, "inputDto", ps);
		set(index++, java.lang.String.class, dataObject, "outputDto", ps);
		set(index++, java.lang.String.class, dataObject, "resourceType", ps);
		set(index++, java.lang.String.class, dataObject, "batchType", ps);
		set(index++, java.lang.String.class, dataObject, "serviceType", ps);

	}


	@Override
	public String toString() {
		// Adds the three key values to the parent's description.
		return "UpdateDeployedSVCsListDof ["
				+ super.toString()
				 + ", applicationName=" + _applicationName
				 + ", serviceGroupName=" + _serviceGroupName
				 + ", serviceName=" + _serviceName
				+ "]";
	}
}
