/*
 * Inserts one row into DEV_ENCRIPT_KEY from a FieldEncryptionKeyServiceDTO through the
 * DBDataObjectFactory base. A caller selects INSERT with setFullQuery, which records both the SQL
 * text and the query constant. The base's onPrepareFullQuery callback then copies eight named
 * values from the data object into the statement. The factory has no key fields of its own, so its
 * field metadata is empty and every access to a field by name fails.
 */
package com.renmeno.proobject.devserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.devserver.dto.FieldEncryptionKeyServiceDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EncriptKeyDof extends DBDataObjectFactory<FieldEncryptionKeyServiceDTO> {

	public enum FULLQUERY implements Query {
		/**
		 * Lists eight columns and eight placeholders in the same order. onPrepareFullQueryInsert
		 * must bind its values in exactly this order.
		 */
		INSERT("INSERT INTO DEV_ENCRIPT_KEY \n(" + 
				" \n" + 
				"resource_id, \n" + 
				"group_id, \n" + 
				"physical_name, \n" + 
				"logical_name, \n" + 
				"resource_type, \n" + 
				"create_time, \n" + 
				"algorithm_type, \n" + 
				"creator \n" + 
				") \n" + 
				"VALUES \n" + 
				"( \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"?, \n" + 
				"? \n" + 
				")");
		

		private final String value;
		
		FULLQUERY(String text) {
			this.value = text;
		}

		public String value() {
			return value;
		}

		/**
		 * Takes the constant name "INSERT", not the SQL text. Any other name throws
		 * IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String text) {
			return FULLQUERY.valueOf(text);
		}
	}

	public EncriptKeyDof() {
		super();
	}
	
	@Deprecated
	public EncriptKeyDof(Session session) {
		super(session);
	}
	
	public EncriptKeyDof(String datasource) {
		super(datasource);
	}

	private static String[] _QUERY_TABLES;
	static {
		_QUERY_TABLES = new String[]{"DEV_ENCRIPT_KEY"};
	}
	private static List<MetaField> _FACTORY_FIELDS;
	static {
		// The list stays empty and is then wrapped as unmodifiable, so getFactoryFields always
		// returns an empty list.
		_FACTORY_FIELDS = new ArrayList<MetaField>() ;
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS );
	}

	@Override
	public void init() {
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}
	
	@Override
	public FieldEncryptionKeyServiceDTO getDataObject() {
		return new FieldEncryptionKeyServiceDTO();
	}

	/**
	 * Records both the SQL text and the constant. The dispatch in onPrepareFullQuery uses the
	 * constant.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
		this.query = query;
	}

	public void setFullQuery(String name) {
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}
	
	
	 public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS ;
    }

	

	/**
	 * With no fields defined, every name throws FieldNotFoundException, and a null name throws
	 * NullPointerException.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	public void setField(String fieldName, Object field_value) throws FieldNotFoundException{
		switch(fieldName){
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName
					+ "("+fieldName.hashCode()+")");
		}
	}

	 /**
	  * Binds values only when INSERT has been chosen. Otherwise the statement is left untouched.
	  */
	 public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		 if(useFullQuery) {
			if(query == FULLQUERY.INSERT){
				onPrepareFullQueryInsert(ps, dataObject);
			} 
		}
	}

	/**
	 * Reads each value from the data object by its lowercase column name and binds it at the
	 * running index. Adding a column needs a matching placeholder and a set call at the same
	 * position, or later values shift into the wrong columns.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
		set(index++,String.class,dataObject,"resource_id",ps);
		set(index++,String.class,dataObject,"group_id",ps);
		set(index++,String.class,dataObject,"physical_name",ps);
		set(index++,String.class,dataObject,"logical_name",ps);
		set(index++,String.class,dataObject,"resource_type",ps);
		set(index++,String.class,dataObject,"create_time",ps);
		set(index++,String.class,dataObject,"algorithm_type",ps);
		set(index++,String.class,dataObject,"creator",ps);
	}
	
	@Override
	 public String toString() {
		
		return "EncriptKeyDof ["+super.toString()
				+"]";
	}
}
