/*
 * Builds the INSERT statement that writes one image-log row into the IMAGE_LOG table and binds its
 * parameters from a data object. A caller picks the statement with setFullQuery, which flags the
 * factory for full-query mode and stores the SQL text. When the inherited machinery later calls
 * onPrepareFullQuery, the text is matched against the INSERT constant and the eleven values are
 * bound in the same order as the column list. The per-field lookups all reject every name, so
 * column values are only read from the data object passed in, never from the factory itself.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageLogDof extends DBDataObjectFactory<ImageLogDto>{

    
    /**
     * Holds the fixed SQL texts this factory can run; each constant carries its statement in
     * value.
     */
    public enum FULLQUERY { 
        INSERT(
                  "INSERT INTO IMAGE_LOG \n"
                + "(APPLICATION, SERVICEGROUP, SERVICE, HEADER, DATA, INSERT_TIME, STATUS, DATATYPE, GUID, HEADERSTRING, DATASTRING) \n"
                + "VALUES \n"
                + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )"
        );
        
        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Looks up by constant name (for example "INSERT"), not by SQL text, so passing a
         * statement string throws IllegalArgumentException from valueOf.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }

    
    public ImageLogDof(){
        //empty constructor
    }

   @Deprecated
    public ImageLogDof(Session session) {
        super(session);
    }
    
    public ImageLogDof(String datasource){
        super(datasource);
    }

	 
	/**
	 * The single table this factory reports; getQueryTables hands out copies of it.
	 */
	private static String[] _QUERY_TABLES = { 
		"IMAGE_LOG", 
	};
	/**
	 * Nothing is ever added here, so the factory field list stays empty once it is wrapped below.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static  List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	static {

		_DATAOBJECT_FIELDS.add(new MetaField("application", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("servicegroup", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("service", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("header", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("data", Blob.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("insertTime", Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("status", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("datatype", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("guid", Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("headerstring", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("datastring", String.class, "", "", "", false, false, false));

		// Wrapping both lists as unmodifiable makes any later add through the getters throw
		// UnsupportedOperationException, so the shared static metadata cannot drift.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Returns a clone so a caller that edits the array cannot change the table list seen by
		// other instances.
		return _QUERY_TABLES.clone();
	}

	@Override
	public ImageLogDto getDataObject() {
		return new ImageLogDto();
	}
	

	/**
	 * Both inherited fields must be set together: onPrepareFullQuery binds values only while
	 * useFullQuery is true and currentSql equals a known statement text.
	 */
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

    
	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey() {
		return false;
	}

	/**
	 * The switch has only a default branch, so every name, known or not, throws; the hash code is
	 * appended to the message.
	 */
	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {

		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		
		// Compares the stored SQL with the INSERT text by string equality; any other statement, or
		// full-query mode switched off, binds nothing.
		if( this.useFullQuery && this.currentSql.equals(FULLQUERY.INSERT.value())) {
			onPrepareFullQueryInsert(ps,dataObject);
		}
		
	}
	
	/**
	 * The eleven calls must stay in the same order as the INSERT column list, because each one
	 * takes the next parameter position from the inherited index counter and advances it. The two
	 * Blob columns pass the raw value together with its LOB length from the data object instead of
	 * a field name.
	 */
	public void onPrepareFullQueryInsert(PreparedStatement ps, DataObject dataObject) {
		set(this.index++, String.class, dataObject, "application", ps);
		set(this.index++, String.class, dataObject, "servicegroup", ps);
		set(this.index++, String.class, dataObject, "service", ps);
		set(this.index++, Blob.class, dataObject.get("header"),dataObject.getLobLength("header"), ps);
		set(this.index++, Blob.class, dataObject.get("data"),dataObject.getLobLength("data"), ps);
		set(this.index++, Long.class, dataObject, "insertTime", ps);
		set(this.index++, String.class, dataObject, "status", ps);
		set(this.index++, String.class, dataObject, "datatype", ps);
		set(this.index++, Long.class, dataObject, "guid", ps);
		set(this.index++, String.class, dataObject, "headerstring", ps);
		set(this.index++, String.class, dataObject, "datastring", ps);
	}

	@Override
	public String toString() {
		return "ImageLogDof [" + super.toString() + "]";
	}
}
