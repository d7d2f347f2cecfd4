/*
 * Reads and writes deployed-service and DTO-field rows in the PO_DEPLOYED_SO and PO_DO_DETAIL
 * tables through fixed SQL statements held in an enum. A caller selects a statement with
 * setFullQuery and fills the six key fields with setters or setField. The inherited prepare path
 * then calls onPrepareFullQuery, which finds the selected statement and binds its placeholders.
 * Insert statements take their values from the passed data object, duplicate checks take them from
 * the key fields, and updates take the SET values from the data object and the WHERE values from
 * the key fields.
 */
package com.renmeno.proobject.master.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.dto.SvcInfoExtractDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SvcInfoExtractDof extends DBDataObjectFactory<SvcInfoExtractDTO>
{	
	/**
	 * Behavior query identification specifier with fully defined query.
	 */
	public enum FULLQUERY 
	{
		/**
		 * Has ten placeholders, whose column order (ID, APPLICATION_NAME, …, RESOURCE_TYPE) is the
		 * order in which onPrepareFullQueryInsertsoinfo binds data-object fields, so a column
		 * added or moved here needs the same change there.
		 */
		INSERTSOINFO("Insert into PO_DEPLOYED_SO \n( \nID , \nAPPLICATION_NAME \t, \nSERVICE_GROUP_NAME \t, \nSERVICE_NAME \t\t, \nPHYSICAL_NAME \t\t, \nINPUT_DTO \t\t\t, \nOUTPUT_DTO \t\t\t, \nSERVICE_TYPE \t\t, \nBATCH_TYPE \t\t\t, \nRESOURCE_TYPE \n)values( \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n?, \n? \n)"),
		/**
		 * Five placeholders, bound from the data object in column order: sgResourceId, dtoName,
		 * fieldName, fieldType, propertyType.
		 */
		INSERTDOINFO("Insert into PO_DO_DETAIL \n(SG_RESOURCE_ID, \nDTO_NAME, \nFIELD_NAME, \nFIELD_TYPE, \nPROPERTY_TYPE \n)values( \n?, \n?, \n?, \n?, \n? \n)"),
		/**
		 * Column aliases match the DTO field names such as applicationName and inputDto. The three
		 * WHERE placeholders are bound from the factory's own key fields, not from a data object.
		 */
		DUPLICCHECKSO("select APPLICATION_NAME as applicationName,  SERVICE_GROUP_NAME as serviceGroupName,   \nSERVICE_NAME as serviceName, INPUT_DTO as inputDto, OUTPUT_DTO as outputDto \nfrom PO_DEPLOYED_SO \nwhere APPLICATION_NAME =? \nand SERVICE_GROUP_NAME =? \nand SERVICE_NAME =?"),
		/**
		 * SG_RESOURCE_ID is aliased to serviceGroupId, a DTO field separate from sgResourceId. The
		 * WHERE values come from the _sgResourceId, _dtoName and _fieldName keys, in that order.
		 */
		DUPLICCHECKDO("select DTO_NAME as dtoName,  SG_RESOURCE_ID as serviceGroupId,  \nFIELD_TYPE as fieldType, PROPERTY_TYPE as propertyType \nfrom PO_DO_DETAIL \nwhere SG_RESOURCE_ID =? \nand DTO_NAME =? \nand FIELD_NAME =?"),
		/**
		 * The two SET placeholders come first and are bound from the data object. The three WHERE
		 * placeholders follow and are bound from the key fields, five parameters in all.
		 */
		UPDATESOINFO("UPDATE PO_DEPLOYED_SO SET   \nINPUT_DTO \t=? , \nOUTPUT_DTO \t=? \nwhere APPLICATION_NAME =? \nand SERVICE_GROUP_NAME =? \nand SERVICE_NAME =?"),
		/**
		 * Binding order is fieldType and propertyType from the data object, then sgResourceId,
		 * dtoName and fieldName from the keys.
		 */
		UPDATEDOINFO("UPDATE PO_DO_DETAIL SET \nFIELD_TYPE =?\t, \nPROPERTY_TYPE =? \nwhere SG_RESOURCE_ID =? \nand DTO_NAME=? \nand FIELD_NAME\t=?"),
		;
		/**
		 * The exact SQL text, which onPrepareFullQuery compares by content to decide which binder
		 * runs.
		 */
		private final String value;

		FULLQUERY(String v) {
			this.value = v;
		}

		public String value() {
			return value;
		}

		/**
		 * valueOf looks up the constant name, not the SQL text. For example, "INSERTSOINFO" yields
		 * INSERTSOINFO, while an unknown name throws IllegalArgumentException and null throws
		 * NullPointerException.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		/**
		 * returns Default query object for the requested Database type.
		 * @param type database type.
		 * @return The default query object for requested ID.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch (type) {
				
			default: break;
			}
			return null;

		}
	}
	
	/**
	 * Both tables the statements touch, exposed only through getQueryTables.
	 */
	private static String [] _QUERY_TABLES = {"PO_DEPLOYED_SO", "PO_DO_DETAIL"};
	
	/**
	 * Describes the six lookup keys. It is filled in the static block and then replaced by a
	 * read-only view.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	
	/**
	 * Describes the eighteen DTO properties the statements read or write, built the same way as
	 * the factory list.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	
	static {
		_FACTORY_FIELDS.add(new MetaField("applicationName", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("dtoName", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("fieldName", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("serviceGroupName", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("serviceName", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("sgResourceId", String.class, "", "", "", false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("inputDto", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceGroupName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("applicationName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physicalName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("outputDto", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("batchType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resourceType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("projectName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("appResourceId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("sgResourceId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("propertyType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("fieldType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("fieldName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("dtoName", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("serviceGroupId", String.class, "", "", "", false, false, false));
		// Each list is wrapped only after all adds, because the read-only view rejects add.
		// Callers of the list getters cannot alter the shared static lists.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}	
	
	/**
	 * The six key fields below feed the WHERE clauses of the duplicate-check and update
	 * statements.
	 */
	private String _applicationName;
	private String _dtoName;
	private String _fieldName;
	private String _serviceGroupName;
	private String _serviceName;
	private String _sgResourceId;
		
	
	@Override
	public void init() {
		_applicationName = null;
		_dtoName = null;
		_fieldName = null;
		_serviceGroupName = null;
		_serviceName = null;
		_sgResourceId = null;
		super.init();
	}

	/**
	 * Empty Constructor.
	 */
	public SvcInfoExtractDof() {
		super();
	}
	
	@Deprecated
	/**
	 * Constructor with the session.
	 * @param session.
	 */
	public SvcInfoExtractDof(Session session) {
		super(session);
	}

	
	/**
	 * Constructor with the datasource name.
	 * @param datasource name.
	 */
	public SvcInfoExtractDof(String datasource) {
		super(datasource);
	}
	
	public  String[] getQueryTables(){
		// Returns a copy so that a caller changing the array cannot change the shared static one.
		return _QUERY_TABLES.clone();
	}
	
	public  Query getDefaultQuery(DBDataObjectFactory.DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}
	
	@Override
	public SvcInfoExtractDTO getDataObject() {
		// Each call returns a new, empty DTO.
		return new SvcInfoExtractDTO();
	}

	/**
	 * set full query field.
	 * @param query full query ID.
	 */
	public void setFullQuery(FULLQUERY query) {
		// Records the SQL text itself, so the dispatcher can later recognise the statement by
		// string equality.
		useFullQuery = true;
		currentSql = query.value();
	}

	/**
	 * return DataObject field list.
	 * @return DataObject field list.
	 */
	public List<MetaField> getDataObjectFields () {
		return _DATAOBJECT_FIELDS;
	}

	/**
	 * return factory field list.
	 * @return factory field list.
	 */
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}
	 
	/**
	 * True only while all six keys are null. Setting any one of them, even to an empty string,
	 * makes it false.
	 */
	public boolean isPrepareKey() {
		return _applicationName == null &&
			_dtoName == null &&
			_fieldName == null &&
			_serviceGroupName == null &&
			_serviceName == null &&
			_sgResourceId == null;
	}	

	public String getApplicationName() {
		return _applicationName;
	}

	public void setApplicationName(String _applicationName) {
		this._applicationName = _applicationName;
	}
	public String getDtoName() {
		return _dtoName;
	}

	public void setDtoName(String _dtoName) {
		this._dtoName = _dtoName;
	}
	public String getFieldName() {
		return _fieldName;
	}

	public void setFieldName(String _fieldName) {
		this._fieldName = _fieldName;
	}
	public String getServiceGroupName() {
		return _serviceGroupName;
	}

	public void setServiceGroupName(String _serviceGroupName) {
		this._serviceGroupName = _serviceGroupName;
	}
	public String getServiceName() {
		return _serviceName;
	}

	public void setServiceName(String _serviceName) {
		this._serviceName = _serviceName;
	}
	public String getSgResourceId() {
		return _sgResourceId;
	}

	public void setSgResourceId(String _sgResourceId) {
		this._sgResourceId = _sgResourceId;
	}
	
	/**
	 * get Field data with passed field name.
	 * @param fieldName.
	 * @return field data.
	 * @throws FieldNotFoundException exception if not find field name.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		// The cases mirror the names in _FACTORY_FIELDS. Switching on a null String throws
		// NullPointerException before any case is tried, and an unknown name reaches the
		// exception, whose message adds the name's hashCode.
		switch (fieldName) {
			case "applicationName":
				return _applicationName;
			case "dtoName":
				return _dtoName;
			case "fieldName":
				return _fieldName;
			case "serviceGroupName":
				return _serviceGroupName;
			case "serviceName":
				return _serviceName;
			case "sgResourceId":
				return _sgResourceId;
				default: 
					throw new FieldNotFoundException("unknown fieldName : "+ fieldName + "(" + fieldName.hashCode() +")");
				}
	}
	
	/**
	 * set Field data with passed field name, value.
	 * @param fieldName and value.
	 * @throws FieldNotFoundException exception if not find field name.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		// Every key is a String, so a value of another type fails the cast with
		// ClassCastException. A null value is accepted and clears the key.
		switch (fieldName) {
			case "applicationName":
					_applicationName =  (String) value;
					break;				
			case "dtoName":
					_dtoName =  (String) value;
					break;				
			case "fieldName":
					_fieldName =  (String) value;
					break;				
			case "serviceGroupName":
					_serviceGroupName =  (String) value;
					break;				
			case "serviceName":
					_serviceName =  (String) value;
					break;				
			case "sgResourceId":
					_sgResourceId =  (String) value;
					break;				
			default: throw new FieldNotFoundException("unknown fieldName : "+ fieldName + "(" + fieldName.hashCode() +")");
		} 
	} 
	
	
	/**
	 * return Field Class type with passed field name.
	 * @param fieldName.
	 * @return Field Class type.
	 * @throws FieldNotFoundException exception if not find field name.
	 */
	public Class<?> getFieldClassType (String fieldName) throws FieldNotFoundException {
		// Every known key reports String.class, which matches the type given for it in
		// _FACTORY_FIELDS.
		switch (fieldName) {
			case "applicationName":
				return String.class;
			case "dtoName":
				return String.class;
			case "fieldName":
				return String.class;
			case "serviceGroupName":
				return String.class;
			case "serviceName":
				return String.class;
			case "sgResourceId":
				return String.class;
			default: throw new FieldNotFoundException("unknown fieldName : "+ fieldName + "(" + fieldName.hashCode() +")");
		}
	}

	
	/**
	 * Callback method to differentiate behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)
	{
		// Does nothing unless a full query was chosen. When the SQL text matches none of the six
		// constants, no placeholder is bound here.
		if ( useFullQuery ) {
			// Compares by content, so this works only because setFullQuery stored the constant's
			// own value. SQL text altered elsewhere would match no branch.
			if ( currentSql.equals(FULLQUERY.INSERTSOINFO.value) ) {
				// Each binder advances the inherited index once per placeholder, so its set calls
				// must keep the placeholder order of its statement.
				this.onPrepareFullQueryInsertsoinfo(ps,dataObject);
			} else if ( currentSql.equals(FULLQUERY.INSERTDOINFO.value) ) {
				this.onPrepareFullQueryInsertdoinfo(ps,dataObject);
			} else if ( currentSql.equals(FULLQUERY.DUPLICCHECKSO.value) ) {
				this.onPrepareFullQueryDupliccheckso(ps,dataObject);
			} else if ( currentSql.equals(FULLQUERY.DUPLICCHECKDO.value) ) {
				this.onPrepareFullQueryDupliccheckdo(ps,dataObject);
			} else if ( currentSql.equals(FULLQUERY.UPDATESOINFO.value) ) {
				this.onPrepareFullQueryUpdatesoinfo(ps,dataObject);
			} else if ( currentSql.equals(FULLQUERY.UPDATEDOINFO.value) ) {
				this.onPrepareFullQueryUpdatedoinfo(ps,dataObject);
			} 

		}
	}

	
	/**
	 * Callback method to differentiate insertsoinfo behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryInsertsoinfo(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject ,"id" , ps );
		set(index++, String.class, dataObject ,"applicationName" , ps );
		set(index++, String.class, dataObject ,"serviceGroupName" , ps );
		set(index++, String.class, dataObject ,"serviceName" , ps );
		set(index++, String.class, dataObject ,"physicalName" , ps );
		set(index++, String.class, dataObject ,"inputDto" , ps );
		set(index++, String.class, dataObject ,"outputDto" , ps );
		set(index++, String.class, dataObject ,"serviceType" , ps );
		set(index++, String.class, dataObject ,"batchType" , ps );
		set(index++, String.class, dataObject ,"resourceType" , ps );
	}

	
	/**
	 * Callback method to differentiate insertdoinfo behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryInsertdoinfo(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject ,"sgResourceId" , ps );
		set(index++, String.class, dataObject ,"dtoName" , ps );
		set(index++, String.class, dataObject ,"fieldName" , ps );
		set(index++, String.class, dataObject ,"fieldType" , ps );
		set(index++, String.class, dataObject ,"propertyType" , ps );
	}

	
	/**
	 * Callback method to differentiate dupliccheckso behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryDupliccheckso(PreparedStatement ps, DataObject dataObject)
	{
		set(index++,String.class,  _applicationName, ps );
		set(index++,String.class,  _serviceGroupName, ps );
		set(index++,String.class,  _serviceName, ps );
	}

	
	/**
	 * Callback method to differentiate dupliccheckdo behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryDupliccheckdo(PreparedStatement ps, DataObject dataObject)
	{
		set(index++,String.class,  _sgResourceId, ps );
		set(index++,String.class,  _dtoName, ps );
		set(index++,String.class,  _fieldName, ps );
	}

	
	/**
	 * Callback method to differentiate updatesoinfo behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryUpdatesoinfo(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject ,"inputDto" , ps );
		set(index++, String.class, dataObject ,"outputDto" , ps );
		set(index++,String.class,  _applicationName, ps );
		set(index++,String.class,  _serviceGroupName, ps );
		set(index++,String.class,  _serviceName, ps );
	}

	
	/**
	 * Callback method to differentiate updatedoinfo behavior based on fully query ID.
	 * @param ps PreparedStatement.
	 * @param dataObject Object which containing data.
	 */	
	public void onPrepareFullQueryUpdatedoinfo(PreparedStatement ps, DataObject dataObject)
	{
		set(index++, String.class, dataObject ,"fieldType" , ps );
		set(index++, String.class, dataObject ,"propertyType" , ps );
		set(index++,String.class,  _sgResourceId, ps );
		set(index++,String.class,  _dtoName, ps );
		set(index++,String.class,  _fieldName, ps );
	}

	@Override
	public String toString() {
		// Appends the base description and then the six key values, printing "null" for keys that
		// are unset.
		return "SvcInfoExtractDof [" 
			+ super.toString()
			+ ", applicationName=" + _applicationName
			+ ", dtoName=" + _dtoName
			+ ", fieldName=" + _fieldName
			+ ", serviceGroupName=" + _serviceGroupName
			+ ", serviceName=" + _serviceName
			+ ", sgResourceId=" + _sgResourceId
				+ "]";	
	}
	
}
