/*
 * Supplies a database data-object factory that runs one of two fixed SQL selects over DEV_SG and
 * DEV_RSC and binds a single string key into it. A caller picks a statement through setFullQuery
 * and sets the matching key: app_resource_id for SELECTRSC_APP, sg_resource_id for SELECTRSC. The
 * inherited machinery then calls onPrepareFullQuery, which compares the current SQL text with each
 * enum value to pick the binder. The two key fields are the factory's only instance state; init
 * clears them, and getField, setField and getFieldClassType expose them by name. Static,
 * unmodifiable MetaField lists describe the factory keys and the columns a ProminerRscDto can
 * carry.
 */
package com.renmeno.proobject.manager.dev.prominer.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.prominer.dto.ProminerRscDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProminerResourceDof extends DBDataObjectFactory<ProminerRscDto> {
	/**
	 * Key bound into SELECTRSC_APP; null until set, and reset to null by init.
	 */
	private String _app_resource_id;
	/**
	 * Key bound into SELECTRSC; null until set, and reset to null by init.
	 */
	private String _sg_resource_id;

	/**
	 * Each constant holds a complete SQL text with one positional ? placeholder, so exactly one
	 * value is bound per run. The text itself is also what onPrepareFullQuery matches on.
	 */
	public enum FULLQUERY {
		SELECTRSC_APP("select sg.app_resource_id, sg.sg_resource_id, rsc.resource_id \nfrom DEV_SG sg, DEV_RSC rsc \nwhere sg.sg_resource_id = rsc.group_id \nand sg.app_resource_id =?"),
		SELECTRSC("select app_resource_id, sg_resource_id, resource_id \nfrom DEV_RSC \nwhere group_id =?");
		
		private final String value;
		
		FULLQUERY(String v) {
			value = v;
		}
		
		public String value() {
			return value;
		}
		
		/**
		 * Looks up by constant name, not by SQL text: fromValue("SELECTRSC") returns SELECTRSC,
		 * while passing the SQL string throws IllegalArgumentException from valueOf.
		 */
		public static FULLQUERY fromValue(String v) {
			return valueOf(v);
		}
		/**
		 * The switch has only a default branch, so null comes back for every non-null DBType; a
		 * null type throws NullPointerException at the switch.
		 */
		public static Query getDefaultQuery(DBType type) {
			switch(type) {
				default:
					return null;
			}
		}
	}
	/**
	 * Tables this factory reads; getQueryTables hands out a clone so callers cannot alter this
	 * shared array.
	 */
	private static String[] _QUERY_TABLES = { "DEV_SG", "DEV_RSC" };
	private static List<MetaField> _FACTORY_FIELDS;
	private static List<MetaField> _DATAOBJECT_FIELDS;

	static {
		// The lists are filled once here and wrapped unmodifiable at the end, so the getters can
		// return the shared instances directly; any add on them throws
		// UnsupportedOperationException.
		_FACTORY_FIELDS = new ArrayList<MetaField>();
		_DATAOBJECT_FIELDS = new ArrayList<MetaField>();

		// Factory fields mirror the two keys that getField and setField handle by name.
		_FACTORY_FIELDS.add(new MetaField("app_resource_id", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("sg_resource_id", String.class, "", "", "", false, false));
		
		// Column descriptions for the ProminerRscDto objects this factory yields; loc, calldepth,
		// the recycled counters and count are Integer, the rest String.
		_DATAOBJECT_FIELDS.add(new MetaField("declaring_method", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("variable_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("variable_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("declared_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("field_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("field_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("sg_resource_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("app_resource_id", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("loc", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("return_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("method_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("calldepth", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("recycled_bo", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("recycled_so", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("recycled", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("logical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("service_group_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("resource_path", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("physical_name", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("count", Integer.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("searchType", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("declaring_class", String.class, "", "", "", false, false, false));
		
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	public ProminerResourceDof() {
	}
	
	@Deprecated
	public ProminerResourceDof(Session session) {
		super(session);
	}
	
	public ProminerResourceDof(String datasource) {
		super(datasource);
	}

	/**
	 * Clears both keys before the base reset, so a reused factory does not carry a key from an
	 * earlier query into the next bind.
	 */
	@Override
	public void init() {
		_app_resource_id = null;
		_sg_resource_id = null;
		super.init();
	}

	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	public ProminerRscDto getDataObject() {
		return new ProminerRscDto();
	}
	
	/**
	 * Switches the factory into full-query mode with the chosen SQL text; onPrepareFullQuery later
	 * recognises the statement by comparing this exact string.
	 */
	public void setFullQuery(FULLQUERY query) {
		this.useFullQuery = true;
		this.currentSql = query.value();
	}

	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	/**
	 * True only while both keys are null; setting either one makes it false.
	 */
	public boolean isPrepareKey() {
		return _app_resource_id == null && _sg_resource_id == null;
	}

	public String getApp_resource_id() {
		return _app_resource_id;
	}

	public void setApp_resource_id(String _app_resource_id) {
		this._app_resource_id = _app_resource_id;
	}

	public String getSg_resource_id() {
		return _sg_resource_id;
	}

	public void setSg_resource_id(String _sg_resource_id) {
		this._sg_resource_id = _sg_resource_id;
	}

	/**
	 * Any name other than the two keys throws FieldNotFoundException, whose message carries the
	 * name and its hashCode. A null name throws NullPointerException at the string switch.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			return _app_resource_id;
		case "sg_resource_id":
			return _sg_resource_id;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * value is cast to String, so a non-String value for a known name throws ClassCastException;
	 * null is accepted and clears that key.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			_app_resource_id = (String) value;
			break;
		case "sg_resource_id":
			_sg_resource_id = (String) value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Both known keys are typed String, matching the factory MetaField list.
	 */
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "app_resource_id":
			return String.class;
		case "sg_resource_id":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	/**
	 * Chooses the binder by string equality between currentSql and each constant's text. If
	 * full-query mode is off, or the SQL matches neither constant, nothing is bound.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if(useFullQuery){
			if(currentSql.equals(FULLQUERY.SELECTRSC_APP.value)){
				onPrepareFullQuerySelectrsc_app(ps, dataObject);
				return;
			}
			if(currentSql.equals(FULLQUERY.SELECTRSC.value)){
				onPrepareFullQuerySelectrsc(ps, dataObject);
				return;
			}
		}
	}

	/**
	 * Binds app_resource_id at the inherited parameter index and advances that index, filling the
	 * single ? of SELECTRSC_APP.
	 */
	public void onPrepareFullQuerySelectrsc_app(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _app_resource_id, ps);
	}
	/**
	 * Binds sg_resource_id at the inherited parameter index and advances that index, filling the
	 * single ? of SELECTRSC.
	 */
	public void onPrepareFullQuerySelectrsc(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _sg_resource_id, ps);
	}

	public String toString() {
		return "ProminerResourceDof [" + super.toString() + ", app_resource_id=" + _app_resource_id + ", sg_resource_id=" + _sg_resource_id + "]";
	}
}
