/*
 * Builds and binds SQL for the SEQUENCER table through the base database factory. FULLQUERY holds
 * three statements: a locking select by ID, an update of SEQUENCE by ID, and an insert of ID and
 * SEQUENCE. getDefaultQuery maps SELECT, INSERT and UPDATE to them. The single factory field, id,
 * lives in _id. setFullQuery picks a statement, and onPrepareFullQuery then binds its parameters,
 * taking ID from _id for select and update but from the data object for insert. Rows are produced
 * as SequencerDto objects.
 */
package com.renmeno.proobject.engine.system.dto.sequencer;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* data object factory for the SEQUENCER table
*/

public  class SequencerDof extends DBDataObjectFactory<SequencerDto> {

	/**
	 * The select's FOR UPDATE locks the matched row until the surrounding transaction ends, so
	 * another transaction cannot change SEQUENCE between this read and the following update.
	 */
	public static enum FULLQUERY implements Query {
		/** @value 
		* query
		*/

		SELECT_FROM_ID("SELECT * FROM SEQUENCER WHERE ID = ? FOR UPDATE"), 
		/**
		 * Placeholders are SEQUENCE then ID, the order onPrepareFullQueryUpdate_sequence binds
		 * them.
		 */
		UPDATE_SEQUENCE("UPDATE SEQUENCER SET SEQUENCE =  ?  WHERE ID= ?"), 
		INSERT_SEQEUNCE("INSERT INTO SEQUENCER (ID, SEQUENCE) VALUES(?, ? )"), 
		;

		private final String value;
		FULLQUERY(String v) {
			value = v;
		}

		@Override
		public String value() {
			return value;
		}

		/**
		 * Matches constant names, not SQL text; an unknown name throws IllegalArgumentException.
		 */
		public static FULLQUERY fromValue(String v) { 
			return valueOf(v);
		}

		public static Query getDefaultQuery(DBType type) {
			switch(type) { 
				case SELECT:
				   return SELECT_FROM_ID;
				case INSERT:
				   return INSERT_SEQEUNCE;
				case UPDATE:
				   return UPDATE_SEQUENCE;
				// Any other DBType gets null.
				default: 
					return null;
				}
			}
	}

	public SequencerDof() {
		super();
	}

	@Deprecated
	public SequencerDof(Session session) {
		super(session);
	}

	/**
	 * Bound as the ID parameter of the select and update statements; init resets it to null.
	 */
	private String _id; 

	private static String[] _QUERY_TABLES = {"SEQUENCER", };

	public SequencerDof(String datasource) {
		super(datasource);
	}

/** @value 
* FACTORY_META
*/

	private static List<MetaField> _FACTORY_FIELDS;

	static {
		_FACTORY_FIELDS = new ArrayList<>();

		_FACTORY_FIELDS.add(new MetaField("id", String.class, "", "", "", false, false));

		// Made read-only after filling so getFactoryFields can hand out the shared list directly.
		_FACTORY_FIELDS  = Collections.unmodifiableList(_FACTORY_FIELDS);
	}

	/**
	 * Initialization
	 */
	@Override
	public void init() {
		_id = null;
		super.init();
	}

	
	/** @getQueryTables
	* @return */

	
	@Override
	public String[] getQueryTables() {
		// Returns a copy so callers cannot alter the shared static array.
		return _QUERY_TABLES.clone();
	}

	@Override
	public Query getDefaultQuery(DBType type) { 
		return FULLQUERY.getDefaultQuery(type);
	}

	/** @getRecordDto
	* @return dataObject */

	@Override
	@SuppressWarnings("unchecked")
	public SequencerDto getDataObject() {
		return new SequencerDto();
	}

	
	/** @set 
	* FullQueryIdSet
	* @param FullQueryId */

	public void setFullQuery(FULLQUERY query) {
		// Sets the base-class useFullQuery and query fields that onPrepareFullQuery checks.
		this.useFullQuery = true;
		this.query = query;
	}

	/** @set 
	* FullQueryIdSet
	* @param FullQueryId */

	public void setFullQuery(String name) {
		// Takes the constant name, such as "UPDATE_SEQUENCE"; an unknown name throws
		// IllegalArgumentException before anything is set.
		FULLQUERY query = FULLQUERY.valueOf(name);
		setFullQuery(query);
	}
	

	/**
	* To obtain a factory field
	* @return Factory list
	*/
	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	
	/** @getid
	* @return id */

	public String getId() {
		return _id;
	}

	/** @setid
	* setid 
	* @param id*/

	public void setId(String _id) {
		this._id = _id;
	}


	/** @getField
	* @return */

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
	 	case "id" :
			return _id;
		default:
			// The message carries the name's hash code next to the name.
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
	 	case "id" :
			_id = (String) value;
			return;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode() + ")");
		}
	}

	/** @getFieldClassType
	* @return Class Type */

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
	 	case "id" :
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode() + ")");
		}
	}

	
	/**
	 * onPrepareFullQuery 
	 * @param ps  DataObject*/

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// Binds nothing unless setFullQuery was called; a query other than the three constants is
		// passed over.
		if(useFullQuery) {
			if(query == FULLQUERY.SELECT_FROM_ID) 
				onPrepareFullQuerySelect_from_id(ps, (SequencerDto) dataObject);
			else if(query == FULLQUERY.UPDATE_SEQUENCE) 
				onPrepareFullQueryUpdate_sequence(ps, (SequencerDto) dataObject);
			else if(query == FULLQUERY.INSERT_SEQEUNCE) 
				onPrepareFullQueryInsert_seqeunce(ps, (SequencerDto) dataObject);
			
		} 
	}

	/**
	 * Binds the data object's sequence and then _id, matching the UPDATE placeholders; index is a
	 * base-class counter advanced after each bind.
	 */
	public void onPrepareFullQueryUpdate_sequence(PreparedStatement ps, SequencerDto dataObject) {
		set(index++, Long.class, dataObject.getSequence(),"sequence", ps);
		set(index++, String.class, _id, ps);
	}

	/**
	 * Unlike select and update, the ID here comes from the data object, not from _id.
	 */
	public void onPrepareFullQueryInsert_seqeunce(PreparedStatement ps, SequencerDto dataObject) {
		set(index++, String.class, dataObject.getId(),"id", ps);
		set(index++, Long.class, dataObject.getSequence(),"sequence", ps);
	}

	/**
	 * Single bind of _id for the one ID placeholder.
	 */
	public void onPrepareFullQuerySelect_from_id(PreparedStatement ps, SequencerDto dataObject) {
		set(index++, String.class, _id, ps);
	}


	@Override
	public String toString() {
		StringBuilder str = new StringBuilder("SequencerDof [");
		str.append(super.toString());
		str.append(", ");
		str.append("id=").append(_id == null ? "null" : _id);
		str.append("]");
		return str.toString();
	}
}
