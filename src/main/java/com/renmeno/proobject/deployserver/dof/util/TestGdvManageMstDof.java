/*
 * Builds and binds a fixed set of SQL statements for TestGdvManageDTO rows on top of
 * DBDataObjectFactory. A caller sets any of three key values on the factory (global deploy
 * version, node id, temp GDV number) and picks a statement with setFullQuery. onPrepareFullQuery
 * then matches the stored SQL text to one of four binders. Each binder fills the placeholders in
 * order, taking values from the factory's own keys or from named fields of the passed data object.
 * Two static, read-only metadata lists describe the factory keys and the data object fields.
 */
package com.renmeno.proobject.deployserver.dof.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.deployserver.dto.TestGdvManageDTO;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestGdvManageMstDof extends DBDataObjectFactory<TestGdvManageDTO> {
	public TestGdvManageMstDof() {
		super();
	}
	
	@Deprecated
	public TestGdvManageMstDof(Session session) {
		super(session);
	}
	
	public TestGdvManageMstDof(String datasource) {
		super(datasource);
	}
	
	/**
	 * Each constant carries complete SQL with positional ? placeholders; setFullQuery stores this
	 * text, and onPrepareFullQuery finds the binder again by comparing the text with equals.
	 */
	public enum FULLQUERY {
		SELECTDECIS("select decision as decision  \nfrom PO_DEPLOY_GEN_GDV \nwhere version_number =? \nand global_deploy_version =? "),
		UPDATEDECIS("update DEV_DEPLOY_GEN_GDV set  \ndecision =? \nWHERE VERSION_NUMBER =?"),
		INSERTDECIS("insert into DEV_DEPLOY_GEN_GDV  \n( \nGLOBAL_DEPLOY_VERSION, \nVERSION_NUMBER, \ndecision \n) values \n( \n?, \n?, \n? \n)"),
		UPDATESUCCGDV("update DEV_DEPLOY_NODE set  \nsuccess_gdv =? \nWHERE node_id =?");

	    private final String value;
	
	    private FULLQUERY(String v) { value = v; }
	    
	    public String value() { return value; }
	
	    /**
	     * valueOf takes the constant name, such as "SELECTDECIS", not the SQL text, and throws
	     * IllegalArgumentException for an unknown name.
	     */
	    public static FULLQUERY fromValue(String v) {
	        return FULLQUERY.valueOf(v);
	    }
	    
	    /**
	     * The switch has only a default branch, so this returns null for every DBType.
	     */
	    public static Query getDefaultQuery(DBType type) {
	    	switch (type) {
			default: return null;
			}
	    }
	}

	private static String[] _QUERY_TABLES = { "PO_DEPLOY_GEN_GDV", "PO_NODE" };

	/**
	 * Describes the three keys the factory itself holds, the same names handled by getField,
	 * setField and getFieldClassType.
	 */
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();

	/**
	 * Describes the six data object fields; the binders read decision, globalDeployVersion and
	 * successGDV from the data object by these names.
	 */
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();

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
		// The lists are wrapped only after every add, so from here on each one rejects changes
		// with UnsupportedOperationException even though the getters return it directly.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	private Long _globalDeployVersion;

	private String _nodeId;

	private String _tempGdvNum;

	/**
	 * Clears the three keys before the base init, so a reused factory does not carry keys from an
	 * earlier query into the next.
	 */
	@Override
	public void init() {
		this._globalDeployVersion = null;
		this._nodeId = null;
		this._tempGdvNum = null;
		super.init();
	}

	/**
	 * Returns a copy, so callers cannot alter the shared static array.
	 */
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	public Query getDefaultQuery(DBType type) {
		return FULLQUERY.getDefaultQuery(type);
	}

	@Override
	public TestGdvManageDTO getDataObject() {
		return new TestGdvManageDTO();
	}

	/**
	 * Must run before binding, because onPrepareFullQuery does nothing unless useFullQuery is set
	 * and currentSql holds one of the four statements.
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
	 * Returns true only when all three keys are null; setting any one of them makes it false.
	 */
	public boolean isPrepareKey() {
		if (this._globalDeployVersion != null) return false;
		if (this._nodeId != null) return false;
		if (this._tempGdvNum != null) return false;
		return true;
	}

	public Long getGlobalDeployVersion() {
		return _globalDeployVersion;
	}

	public void setGlobalDeployVersion(Long _globalDeployVersion) {
		this._globalDeployVersion = _globalDeployVersion;
	}

	public String getNodeId() {
		return _nodeId;
	}

	public void setNodeId(String _nodeId) {
		this._nodeId = _nodeId;
	}

	public String getTempGdvNum() {
		return _tempGdvNum;
	}

	public void setTempGdvNum(String _tempGdvNum) {
		this._tempGdvNum = _tempGdvNum;
	}

    /**
     * An unknown name throws FieldNotFoundException whose message appends the name's hashCode,
     * e.g. "x" gives "unknown fieldName : x(120)".
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "globalDeployVersion":
                return this._globalDeployVersion;
            case "nodeId":
                return this._nodeId;
            case "tempGdvNum":
                return this._tempGdvNum;
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * The value is cast to the key's type, so an Integer for globalDeployVersion throws
     * ClassCastException; a null fieldName throws NullPointerException from the string switch.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            case "globalDeployVersion":
                this._globalDeployVersion = (Long) value; break;
            case "nodeId":
                this._nodeId = (String) value; break;
            case "tempGdvNum":
                this._tempGdvNum = (String) value; break;
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "globalDeployVersion":
                return Long.class;
            case "nodeId":
                return String.class;
            case "tempGdvNum":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

	/**
	 * If full-query mode is off or currentSql matches none of the four texts, no placeholder is
	 * bound.
	 */
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.SELECTDECIS.value)) {
				onPrepareFullQuerySelectdecis(ps,dataObject);
			} else if (currentSql.equals(FULLQUERY.UPDATEDECIS.value)) {
				onPrepareFullQueryUpdatedecis(ps,dataObject);
			} else if (currentSql.equals(FULLQUERY.INSERTDECIS.value)) {
				onPrepareFullQueryInsertdecis(ps,dataObject);
			} else if (currentSql.equals(FULLQUERY.UPDATESUCCGDV.value)) {
				onPrepareFullQueryUpdatesuccgdv(ps,dataObject);
			}
		}
	}

	/**
	 * Values go in placeholder order through the inherited index counter, which each set call
	 * advances: version_number gets _globalDeployVersion, then global_deploy_version gets
	 * _tempGdvNum.
	 */
	public void onPrepareFullQuerySelectdecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, this._globalDeployVersion, ps);
		set(index++, String.class, this._tempGdvNum, ps);
	}

	/**
	 * decision comes from the data object, and the WHERE value comes from the factory's
	 * _globalDeployVersion key, so that key must be set first.
	 */
	public void onPrepareFullQueryUpdatedecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject, "decision", ps);
		set(index++, Long.class, this._globalDeployVersion, ps);
	}

	/**
	 * All three values come from the data object; globalDeployVersion fills both the first and the
	 * second placeholder.
	 */
	public void onPrepareFullQueryInsertdecis(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, dataObject, "globalDeployVersion", ps);
		set(index++, Long.class, dataObject, "globalDeployVersion", ps);
		set(index++, String.class, dataObject, "decision", ps);
	}

	/**
	 * successGDV comes from the data object and node_id from the factory's _nodeId key.
	 */
	public void onPrepareFullQueryUpdatesuccgdv(PreparedStatement ps, DataObject dataObject) {
		set(index++, Long.class, dataObject, "successGDV", ps);
		set(index++, String.class, this._nodeId, ps);
	}

	@Override
	public String toString() {
		return "TestGdvManageMstDof [" + super.toString() + ", globalDeployVersion=" + this._globalDeployVersion + ", nodeId=" + this._nodeId + ", tempGdvNum=" + this._tempGdvNum + "]";
	}
}
