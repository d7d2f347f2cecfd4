/*
 * Holds the key values for deploy-version bookkeeping queries over PO_DEPLOY_GEN_GDV and PO_NODE
 * and binds them into prepared statements for the base data object factory. A caller sets
 * globalDeployVersion, nodeId or tempGdvNum, picks one SQL text with setFullQuery, and the base
 * class then calls onPrepareFullQuery. That method matches the stored SQL against the FULLQUERY
 * constants and binds key fields, or fields of the passed data object, in placeholder order.
 * Result rows map onto GdvManageDTO through the column aliases and the static field metadata, and
 * init clears the key fields between uses.
 */
package com.renmeno.proobject.master.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.master.util.dto.GdvManageDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GdvManageMstDof extends DBDataObjectFactory<GdvManageDTO> {
	
	public GdvManageMstDof() {
		super();
	}
	
	@Deprecated
	public GdvManageMstDof(Session session){
		super(session);
	}
	public GdvManageMstDof(String datasource) {
		super(datasource);
	}
	
	private Long _globalDeployVersion;
	
	private String _nodeId;
	
	private String _tempGdvNum;
	

	/**
	 * Returns true only when none of the three key fields has been set; setting any one of them
	 * makes it false.
	 */
	public boolean isPrepareKey() {
		return _globalDeployVersion == null && _nodeId == null && _tempGdvNum == null;
	}
	
	public Long getGlobalDeployVersion() {
		return _globalDeployVersion;
	}
	
	public void setGlobalDeployVersion( Long _globalDeployVersion) {
		this._globalDeployVersion = _globalDeployVersion;
	}
	
	public String getNodeId() {
		return _nodeId;
	}
	
	public void setNodeId( String _nodeId) {
		this._nodeId = _nodeId;
	}
	
	public String getTempGdvNum() {
		return _tempGdvNum;
	}
	
	public void setTempGdvNum( String _tempGdvNum) {
		this._tempGdvNum = _tempGdvNum;
	}
	
	
	/**
	 * Name-based counterpart of the typed getters; a null fieldName throws NullPointerException
	 * from the string switch, and any name other than the three keys throws FieldNotFoundException
	 * carrying the name and its hash code.
	 */
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch( fieldName ) {
		case "globalDeployVersion":
			return _globalDeployVersion;
		case "nodeId":
			return _nodeId;
		case "tempGdvNum":
			return _tempGdvNum;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * The casts follow getFieldClassType, so a value of another type throws ClassCastException,
	 * while null is accepted and clears the field.
	 */
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch( fieldName ) {
		case "globalDeployVersion":
			_globalDeployVersion = (Long)value;
			break;
		case "nodeId":
			_nodeId = (String)value;
			break;
		case "tempGdvNum":
			_tempGdvNum = (String)value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch( fieldName ) {
		case "globalDeployVersion":
			return Long.class;
		case "nodeId":
			return String.class;
		case "tempGdvNum":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}
	
	/**
	 * Each constant holds one complete SQL text; setFullQuery copies that text into currentSql,
	 * and onPrepareFullQuery later recognises it by string equality.
	 */
	public static enum FULLQUERY {
		SELECTDECIS("select decision as decision  \nfrom PO_DEPLOY_GEN_GDV \nwhere version_number =? \nand global_deploy_version =? "), 
		SELECTSUCCESSGDV("select success_gdv as successGDV  \nfrom PO_NODE \nwhere node_id =? \n"), 
		UPDATEDECIS("update PO_DEPLOY_GEN_GDV set  \ndecision =? \nWHERE VERSION_NUMBER =?"), 
		INSERTDECIS("insert into PO_DEPLOY_GEN_GDV  \n( \nGLOBAL_DEPLOY_VERSION, \nVERSION_NUMBER, \ndecision \n) values \n( \n?, \n?, \n? \n)"), 
		UPDATESUCCGDV("update PO_NODE set  \nsuccess_gdv =? \nWHERE node_id =?");
		 
		private final String value;
		 
		FULLQUERY(String sql) {
			this.value = sql;
		}
		
		public String value() {
	        return value;
	    }
       
	    /**
	     * valueOf looks up the constant name, so fromValue("UPDATESUCCGDV") works, but passing the
	     * SQL text itself throws IllegalArgumentException.
	     */
	    public static FULLQUERY fromValue(String value) {
	        return valueOf(value);
	    }
	    
	    /**
	     * The switch has only a default branch, so every non-null type yields null and queries
	     * come only from setFullQuery.
	     */
	    public static Query getDefaultQuery(DBType type) {
			switch(type) {
			default:
				return null;
			}
		}
	};
	
	
	/**
	 * Read through getQueryTables, which hands out a copy.
	 */
	private static String[] _QUERY_TABLES = new String[] {"PO_DEPLOY_GEN_GDV", "PO_NODE"};
		
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();
	
	static {
		_FACTORY_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false));
		_FACTORY_FIELDS.add(new MetaField("tempGdvNum", String.class, "", "", "", false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("globalDeployVersion", Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("successGDV", Long.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("targetNode", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("nodeId", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("decision", String.class, "", "", "", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("tempGdvNum", String.class, "", "", "", false, false, false));
		
		// Wrapping the filled lists makes the getters return read-only views, so callers cannot
		// add or remove metadata that every instance shares.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	
	@Override
	public void init() {
		// Clearing the keys before super.init keeps values from an earlier query from being bound
		// into the next one unless they are set again.
		_globalDeployVersion = null;
		_nodeId = null;
		_tempGdvNum = null;
		
		super.init();
	}
	
	
	public String[] getQueryTables() {
		// Cloning keeps callers from changing the shared static array.
		return _QUERY_TABLES.clone();
	}
	
	
	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public GdvManageDTO getDataObject() {
		// A fresh, empty DTO on every call.
		return new GdvManageDTO();
	}

	public void setFullQuery(FULLQUERY query) {
		// Both values are set together, because onPrepareFullQuery binds nothing while
		// useFullQuery is false and matches only the exact text stored in currentSql.
		useFullQuery = true;
		currentSql = query.value();
	}
	
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}
	
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	
	// Binds the parameters of whichever full query is currently selected
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		// SQL text that matches no constant falls through every branch and leaves the statement
		// unbound.
		if(useFullQuery) {
			if(currentSql.equals(FULLQUERY.SELECTDECIS.value)) {	
				onPrepareFullQuerySelectdecis(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.SELECTSUCCESSGDV.value)) {	
				onPrepareFullQuerySelectNodeId(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.UPDATEDECIS.value)) {	
				onPrepareFullQueryUpdatedecis(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.INSERTDECIS.value)) {	
				onPrepareFullQueryInsertdecis(ps, dataObject);
			} else if(currentSql.equals(FULLQUERY.UPDATESUCCGDV.value)) {	
				onPrepareFullQueryUpdatesuccgdv(ps, dataObject);
			}
		} 
	}
	
	/**
	 * index comes from the base factory and is post-incremented on each set call, so each value
	 * goes to the next placeholder in the order the calls are written.
	 */
	public void onPrepareFullQuerySelectdecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, _globalDeployVersion, ps);
		set(index++, String.class, _tempGdvNum, ps);
	}
	
	/**
	 * The single node_id placeholder takes the nodeId key.
	 */
	public void onPrepareFullQuerySelectNodeId(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, _nodeId, ps);
	}
	
	public void onPrepareFullQueryUpdatedecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "decision", ps);
		set(index++, Long.class, _globalDeployVersion, ps);
	}
	
	public void onPrepareFullQueryInsertdecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, dataObject, "globalDeployVersion", ps);
		set(index++, Long.class, dataObject, "globalDeployVersion", ps);
		set(index++, String.class, dataObject, "decision", ps);
	}
	
	/**
	 * successGDV comes from the passed data object rather than a key field, and nodeId selects the
	 * PO_NODE row; with nodeId "N1", the DTO's successGDV is bound first, then "N1".
	 */
	public void onPrepareFullQueryUpdatesuccgdv(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, dataObject, "successGDV", ps);
		set(index++, String.class, _nodeId, ps);
	}
	
	@Override
	public String toString() {
		// Puts the base class's own string form ahead of the three key fields.
		return "GdvManageMstDof [" + 
		       super.toString() + 
		       ", " + "globalDeployVersion=" + _globalDeployVersion + 
		       ", " + "nodeId=" + _nodeId + 
		       ", " + "tempGdvNum=" + _tempGdvNum + 
		       "]";
	}	
}
