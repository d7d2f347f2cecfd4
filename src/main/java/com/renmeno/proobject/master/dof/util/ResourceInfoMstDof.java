/*
 * Data object factory that runs one of five fixed SQL statements about deployed resources, keyed
 * by a resource id, and maps result columns onto ResourceInfoMstDTO. A caller picks a statement
 * with setFullQuery and sets the key with setResourceId. The inherited query machinery then calls
 * onPrepareFullQuery, which matches the stored SQL text back to its enum constant and binds the
 * single parameter. Four statements bind the factory's own _resourceId, while UPDATEGDV reads
 * globalDeployVersion from the data object being written. The field metadata lists are built once
 * in a static block and shared read-only by every instance.
 */
package com.renmeno.proobject.master.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.ResourceInfoMstDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceInfoMstDof extends DBDataObjectFactory<ResourceInfoMstDTO>{

     /**
      * Each constant holds a complete SQL text with exactly one placeholder. The text itself, not
      * the constant, is what onPrepareFullQuery compares later, so if two constants held identical
      * text, the earlier branch there would always win.
      */
     public enum FULLQUERY{

     SELECTGROUPNAME ("select group_name as groupName \n"
                        	+"from PO_RSC_DEPLOY_HIS \n"
                        	+"where resource_id =?")
                        ,

     /**
      * SELECTRSCINFO and SELECTRSCDEPLOYEDINFO select the same three aliased columns and differ
      * only in the table: request history versus deploy history. The aliases match the DTO field
      * names resourcePath, physicalName and resourceType.
      */
     SELECTRSCINFO ("SELECT  resource_path as resourcePath, \n"
                        	+"physical_name as physicalName, \n"
                        	+"resource_type as resourceType \n"
                        	+"FROM PO_RSC_DEPLOY_REQUEST_HIS \n"
                        	+"WHERE RESOURCE_ID = ?")
                ,

     /**
      * The only placeholder is the new VERSION_NUMBER. The row is chosen by a fixed literal in the
      * WHERE clause, so no key value is bound for this statement.
      */
     UPDATEGDV ("update PO_DEPLOY_GEN_GDV set \n"
                        	+"VERSION_NUMBER = ? \n"
                        	+"WHERE GLOBAL_DEPLOY_VERSION = 'GLOBAL_DEPLOY_VERSION_ID' ")
                ,

     SELECTRSCDEPLOYEDINFO ("SELECT  resource_path as resourcePath, \n"
                        	+"physical_name as physicalName, \n"
                        	+"resource_type as resourceType \n"
                        	+"FROM PO_RSC_DEPLOY_HIS \n"
                        	+"WHERE RESOURCE_ID = ?")
                ,

     SELECTNAME ("select physical_name as physicalName \n"
                        	+"from PO_RSC_DEPLOY_HIS \n"
                        	+"where resource_id =?");

      private final String value;

      FULLQUERY(String v) {value = v;}

     public java.lang.String value() {return value;}

     /**
      * Looks up by constant name through valueOf, not by SQL text. fromValue("SELECTNAME") returns
      * SELECTNAME, while passing a query string throws IllegalArgumentException.
      */
     public static FULLQUERY fromValue(String v) {return valueOf(v);}

     /**
      * The switch has only a default branch, so this returns null for every DBType. The instance
      * getDefaultQuery simply forwards here.
      */
     public static Query getDefaultQuery(DBDataObjectFactory.DBType type)

     {

     switch(type) {

          default:
                      	return null;
     }

     }

     }

     /**
      * Handed to callers only as a copy through getQueryTables, so the static array cannot be
      * altered from outside.
      */
     private static String[] _QUERY_TABLES={"PO_RSC_DEPLOY_REQUEST_HIS"};

     private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();

     private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

     /**
      * Key value for the four select statements. Null means no key is set, which isPrepareKey
      * reports as true.
      */
     private java.lang.String _resourceId;

     static {

            // The factory side exposes one key field, resourceId. The data object side lists
            // seventeen String fields plus globalDeployVersion as a Long, which is the value
            // UPDATEGDV binds.
            _FACTORY_FIELDS.add(new MetaField("resourceId",	java.lang.String.class, "", "", "", false, false));

               _DATAOBJECT_FIELDS.add(new MetaField("deployRequestName", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("deployRequestId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("deployRequestTime", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("deployUnit", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("groupId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("groupName", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("resourceId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("physicalName", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("resourceType", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("resourceVersionId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("resourceFileId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("resourcePath", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("metaFilePath", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("appResourceId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("applicationName", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("sgResourceId", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("serviceGroupName", java.lang.String.class, "", "", "", false,	false, false));

             _DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", java.lang.Long.class, "", "", "", false,	false, false));

     // Wrapping happens after every add in the static block, so the getters hand out lists that
     // throw UnsupportedOperationException on modification. Any new field must be added above this
     // point.
     _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
     _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);

     }

     @Override
     public void init ()  {

		// Clears the key before the superclass resets its own state, so a reused factory does not
		// carry a previous resource id into the next query.
		_resourceId=null;

         super.init();

     }

     public String[] getQueryTables()

     {
     	return _QUERY_TABLES.clone();

     }


     public Query getDefaultQuery(DBDataObjectFactory.DBType dbType)

     {
		return FULLQUERY.getDefaultQuery(dbType);

     }

    public ResourceInfoMstDof(){}


     @Deprecated
     public ResourceInfoMstDof(Session session)

     {
		    super(session);

     }


     public ResourceInfoMstDof(java.lang.String datasource)

     {
		    super(datasource);

     }


     @Override

     public ResourceInfoMstDTO getDataObject()

     {

         // Each call yields a distinct, empty instance.
         return new ResourceInfoMstDTO();

     }


     public void setFullQuery(FULLQUERY query)

     {
		// Both inherited fields are set together. useFullQuery enables the branch in
		// onPrepareFullQuery, and currentSql holds the exact text that branch compares against.
		useFullQuery = true;

		currentSql = query.value();

     }


     public List<MetaField> getDataObjectFields()

     {
         return _DATAOBJECT_FIELDS;

     }

     public List<MetaField> getFactoryFields()

     {
         return _FACTORY_FIELDS;

     }


     public boolean isPrepareKey()

     {

		    // True only while no resource id is set, including right after init.
		    return _resourceId == null;


     }


     public java.lang.String getResourceId()

     {
		return _resourceId;

     }

     public void setResourceId(java.lang.String value)

     {
		    this._resourceId = value;

     }



     public Object getField(String fieldName) throws FieldNotFoundException

     {
          // A null fieldName makes the String switch throw NullPointerException before the default
          // branch is reached. Any name other than resourceId, including data object fields such
          // as groupName, throws FieldNotFoundException carrying the name and its hash code.
          switch(fieldName) {

               case"resourceId":
                    return _resourceId;

               default:

                    throw new FieldNotFoundException(

                         "unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");

          }

     }

     public void setField(String fieldName, Object value) throws FieldNotFoundException

     {

          switch(fieldName) {
               // The cast accepts null, which clears the key, but a non-String value throws
               // ClassCastException.
               case"resourceId":
		    		this._resourceId=(java.lang.String)value;
          		   return;

          default:

               throw new FieldNotFoundException(

                    "unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");

         }

     }


     public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException

     {

          switch(fieldName) {

               case"resourceId":
                    return java.lang.String.class;

               default:

                    throw new FieldNotFoundException(

                         "unknown fieldName : " + fieldName + "("+fieldName.hashCode()+")");

          }

     }


     public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject)

     {
         // When no full query has been selected, no parameter is bound here.
         if(useFullQuery) {

         	// Matching uses equals on the stored SQL text, so currentSql must come from a
         	// FULLQUERY value. Text from anywhere else matches no branch and binds nothing.
         	if(currentSql.equals(FULLQUERY.SELECTGROUPNAME.value)) {

         		onPrepareFullQuerySelectgroupname(ps, dataObject);

         	} else

         	if(currentSql.equals(FULLQUERY.SELECTRSCINFO.value)) {

         		onPrepareFullQuerySelectrscinfo(ps, dataObject);

         	} else

         	if(currentSql.equals(FULLQUERY.UPDATEGDV.value)) {

         		onPrepareFullQueryUpdategdv(ps, dataObject);

         	} else

         	if(currentSql.equals(FULLQUERY.SELECTRSCDEPLOYEDINFO.value)) {

         		onPrepareFullQuerySelectrscdeployedinfo(ps, dataObject);

         	} else

         	if(currentSql.equals(FULLQUERY.SELECTNAME.value)) {

         		onPrepareFullQuerySelectname(ps, dataObject);

         	}

         }

     }

     /**
      * The inherited index is read for the statement's single placeholder and then advanced.
      * _resourceId is bound as a String, and the three other select binders below do the same.
      */
     public void onPrepareFullQuerySelectgroupname(PreparedStatement ps, DataObject dataObject)

     {
         set(index++,	java.lang.String.class	, _resourceId					, ps);
     }

     public void onPrepareFullQuerySelectrscinfo(PreparedStatement ps, DataObject dataObject)

     {
         set(index++,	java.lang.String.class	, _resourceId					, ps);
     }

     /**
      * Unlike the select binders, the value comes from the data object passed in, read by the
      * field name globalDeployVersion as a Long. That field must therefore be set on the DTO
      * before the update runs.
      */
     public void onPrepareFullQueryUpdategdv(PreparedStatement ps, DataObject dataObject)

     {
         set(index++,	java.lang.Long.class	, dataObject					, "globalDeployVersion", ps);
     }

     public void onPrepareFullQuerySelectrscdeployedinfo(PreparedStatement ps, DataObject dataObject)

     {
         set(index++,	java.lang.String.class	, _resourceId					, ps);
     }

     public void onPrepareFullQuerySelectname(PreparedStatement ps, DataObject dataObject)

     {

         set(index++,	java.lang.String.class	, _resourceId					, ps);
     }

     @Override
     public String toString(){

		// Adds only resourceId to the superclass text.
		return "ResourceInfoMstDof [" + super.toString()
                + ", resourceId=" + _resourceId
		 + "]";

     }

}
