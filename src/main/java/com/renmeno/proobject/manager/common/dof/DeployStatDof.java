/*
 * Query factory for DEV_RSC_DEPLOY_STAT that holds four string filters and produces DeployStatDto
 * rows. A caller sets node_id and resource_type, plus resource_id or group_id depending on the
 * query, and selects one of three full queries with setFullQuery. onPrepareFullQuery then
 * dispatches to a binder that writes those filters in SQL placeholder order through the inherited
 * index and set helper. The name-based field access covers the same four names as the factory
 * field list.
 */
package com.renmeno.proobject.manager.common.dof;

import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.common.dto.DeployStatDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployStatDof extends com.renmeno.proobject.dataobject.factory.DBDataObjectFactory<DeployStatDto> {

/**
 * The fields are declared in alphabetical order. Bind order is fixed by each query's binder, not
 * by this declaration order.
 */
private java.lang.String _group_id;
private java.lang.String _node_id;
private java.lang.String _resource_id;
private java.lang.String _resource_type;


public enum FULLQUERY implements com.renmeno.proobject.dataobject.factory.Query {
    /**
     * This query needs node_id, resource_type and resource_id, in that order, and returns only the
     * deploy_id column.
     */
    SELECT_DEPLOYID("SELECT deploy_id \n" +
		"FROM DEV_RSC_DEPLOY_STAT \n" +
		"WHERE node_id = ? \n" +
		"AND resource_type = ? \n" +
		"AND resource_id = ?"),
    /**
     * This is the two-filter variant, so resource_id and group_id play no part in it.
     */
    SELECT_BY_NODE_TYPE("SELECT * \n" +
		"FROM DEV_RSC_DEPLOY_STAT \n" +
		"WHERE node_id = ? \n" +
		"AND resource_type = ?"),
    SELECT_BY_NODE_TYPE_GROUP("SELECT * \n" +
		"FROM DEV_RSC_DEPLOY_STAT \n" +
		"WHERE node_id = ? \n" +
		"AND resource_type = ? \n" +
		"AND group_id = ?")
    ;
    private final String value;
    FULLQUERY(String v) { value = v; }
    public String value() { return value; }
    public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }
    /**
     * The default SELECT is the three-filter group query; every other DBType yields null.
     */
    public static com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType type) {
        switch (type) {
            case SELECT:
                return SELECT_BY_NODE_TYPE_GROUP;
            default:
                return null;
        }
    }
}

private static String[] _QUERY_TABLES = new String[] {"DEV_RSC_DEPLOY_STAT"};
public DeployStatDof() {
}
@Deprecated
public DeployStatDof(Session session) {
	super(session);
}
public DeployStatDof(String datasource) {
	super(datasource);
}
@Override
public void init() {
	// All four filters are reset before super.init() so that a reused factory starts from nulls.
	_group_id = null;
	_node_id = null;
	_resource_id = null;
	_resource_type = null;
	super.init();
}
@Override
public String[] getQueryTables() {
    // The copy keeps the shared static array from being changed by callers.
    return _QUERY_TABLES.clone();
}
@Override
public com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(DBType type) {
    return FULLQUERY.getDefaultQuery(type);
}
@Override
public DeployStatDto getDataObject() {
    return new DeployStatDto();
}
public void setFullQuery(FULLQUERY query) {
	this.useFullQuery = true;
	this.query = query;
}
public void setFullQuery(String name) {
	// Only exact constant names are accepted, such as "SELECT_BY_NODE_TYPE"; an unknown name
	// throws IllegalArgumentException.
	FULLQUERY query = FULLQUERY.valueOf(name);
	setFullQuery(query);
}
private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
static {
    _FACTORY_FIELDS.add(new MetaField("group_id", java.lang.String.class, "", "", "", false, false));
    _FACTORY_FIELDS.add(new MetaField("node_id", java.lang.String.class, "", "", "", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_id", java.lang.String.class, "", "", "", false, false));
    _FACTORY_FIELDS.add(new MetaField("resource_type", java.lang.String.class, "", "", "", false, false));
    // The list is made unmodifiable only after all four entries have been added.
    _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
}
@Override
public List<MetaField> getFactoryFields() {
    return _FACTORY_FIELDS;
}
public java.lang.String getGroup_id() {
	return _group_id;
}
public void setGroup_id(java.lang.String _group_id) {
	this._group_id = _group_id;
}
public java.lang.String getNode_id() {
	return _node_id;
}
public void setNode_id(java.lang.String _node_id) {
	this._node_id = _node_id;
}
public java.lang.String getResource_id() {
	return _resource_id;
}
public void setResource_id(java.lang.String _resource_id) {
	this._resource_id = _resource_id;
}
public java.lang.String getResource_type() {
	return _resource_type;
}
public void setResource_type(java.lang.String _resource_type) {
	this._resource_type = _resource_type;
}
@Override
public Object getField(String fieldName) throws FieldNotFoundException {
    // A null fieldName throws NullPointerException from the switch. An unknown name reaches the
    // default branch, which reports the name together with its hash code.
    switch (fieldName) {
		case "group_id":
			return _group_id;
		case "node_id":
			return _node_id;
		case "resource_id":
			return _resource_id;
		case "resource_type":
			return _resource_type;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
@Override
public void setField(String fieldName, Object value) throws FieldNotFoundException {
    // Each case casts to String, so a value that is not a String throws ClassCastException, while
    // null clears that filter.
    switch (fieldName) {
		case "group_id":
			_group_id = (java.lang.String) value;
			break;
		case "node_id":
			_node_id = (java.lang.String) value;
			break;
		case "resource_id":
			_resource_id = (java.lang.String) value;
			break;
		case "resource_type":
			_resource_type = (java.lang.String) value;
			break;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
@Override
public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
		case "group_id":
			return java.lang.String.class;
		case "node_id":
			return java.lang.String.class;
		case "resource_id":
			return java.lang.String.class;
		case "resource_type":
			return java.lang.String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
/**
 * This method does nothing unless setFullQuery has run. The branches exclude each other because
 * query is compared by identity against each constant.
 */
public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
	if(useFullQuery) {
		if(query == FULLQUERY.SELECT_DEPLOYID) {
			onPrepareFullQuerySelect_deployid(ps,(DeployStatDto)dataObject);
		} else if(query == FULLQUERY.SELECT_BY_NODE_TYPE) {
			onPrepareFullQuerySelect_by_node_type(ps,(DeployStatDto)dataObject);
		} else if(query == FULLQUERY.SELECT_BY_NODE_TYPE_GROUP) {
			onPrepareFullQuerySelect_by_node_type_group(ps,(DeployStatDto)dataObject);
		}
	}
}
/**
 * Bind order follows the SQL, not the field order. With node_id "n1", resource_type "APP" and
 * resource_id "r9", the next three positions receive n1, APP and r9, and index grows by three.
 */
public void onPrepareFullQuerySelect_deployid(PreparedStatement ps, DeployStatDto dataObject) {
	set(index++,java.lang.String.class, _node_id, ps);
	set(index++,java.lang.String.class, _resource_type, ps);
	set(index++,java.lang.String.class, _resource_id, ps);
}
/**
 * The third placeholder takes group_id; an unset group_id is passed to set as null.
 */
public void onPrepareFullQuerySelect_by_node_type_group(PreparedStatement ps, DeployStatDto dataObject) {
	set(index++,java.lang.String.class, _node_id, ps);
	set(index++,java.lang.String.class, _resource_type, ps);
	set(index++,java.lang.String.class, _group_id, ps);
}
/**
 * Only two values are bound, so index advances by two, and resource_id and group_id are left out
 * of this query.
 */
public void onPrepareFullQuerySelect_by_node_type(PreparedStatement ps, DeployStatDto dataObject) {
	set(index++,java.lang.String.class, _node_id, ps);
	set(index++,java.lang.String.class, _resource_type, ps);
}
@Override
public String toString() {
    // Appends all four filter values after the superclass text.
    return "DeployStatDof [" + super.toString() + ", group_id=" + _group_id + ", node_id=" + _node_id + ", resource_id=" + _resource_id + ", resource_type=" + _resource_type + "]";
}
}
