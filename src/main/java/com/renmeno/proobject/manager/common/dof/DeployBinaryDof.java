/*
 * Query factory for the DEV_RSC_DEPLOY_HIS_BIN table that filters on a single deploy_id field and
 * produces DeployBinaryDto rows. A caller sets deploy_id and selects SELECT_APP_XML through
 * setFullQuery. onPrepareFullQuery then binds deploy_id into the prepared statement through the
 * inherited index counter and set helper. The name-based getField, setField and getFieldClassType
 * accept the same single name that the factory field list declares.
 */
package com.renmeno.proobject.manager.common.dof;

import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.common.dto.DeployBinaryDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeployBinaryDof extends com.renmeno.proobject.dataobject.factory.DBDataObjectFactory<DeployBinaryDto> {

/**
 * This is the factory's only filter value. It is bound as the sole placeholder of SELECT_APP_XML
 * and is cleared to null by init().
 */
private java.lang.String _deploy_id;


public enum FULLQUERY implements com.renmeno.proobject.dataobject.factory.Query {
    SELECT_APP_XML("SELECT app_deploy_description \n" +
		"FROM DEV_RSC_DEPLOY_HIS_BIN \n" +
		"WHERE deploy_id = ?")
    ;
    private final String value;
    FULLQUERY(String v) { value = v; }
    public String value() { return value; }
    public static FULLQUERY fromValue(String v) { return FULLQUERY.valueOf(v); }
    /**
     * Only SELECT has a default query here; every other DBType yields null, and a null type throws
     * NullPointerException from the switch itself.
     */
    public static com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType type) {
        switch (type) {
            case SELECT:
                return SELECT_APP_XML;
            default:
                return null;
        }
    }
}

private static String[] _QUERY_TABLES = new String[] {"DEV_RSC_DEPLOY_HIS_BIN"};
public DeployBinaryDof() {
}
@Deprecated
public DeployBinaryDof(Session session) {
	super(session);
}
public DeployBinaryDof(String datasource) {
	super(datasource);
}
@Override
public void init() {
	// The filter is cleared before super.init() so that a reused factory does not bind a previous
	// caller's deploy_id.
	_deploy_id = null;
	super.init();
}
@Override
public String[] getQueryTables() {
    // Returns a copy, so callers cannot change the shared static table array.
    return _QUERY_TABLES.clone();
}
@Override
public com.renmeno.proobject.dataobject.factory.Query getDefaultQuery(DBType type) {
    return FULLQUERY.getDefaultQuery(type);
}
@Override
public DeployBinaryDto getDataObject() {
    return new DeployBinaryDto();
}
/**
 * The bind code in onPrepareFullQuery does nothing until this method sets useFullQuery.
 */
public void setFullQuery(FULLQUERY query) {
	this.useFullQuery = true;
	this.query = query;
}
public void setFullQuery(String name) {
	// valueOf needs the exact constant name, such as "SELECT_APP_XML". Any other name throws
	// IllegalArgumentException, and null throws NullPointerException.
	FULLQUERY query = FULLQUERY.valueOf(name);
	setFullQuery(query);
}
private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
static {
    _FACTORY_FIELDS.add(new MetaField("deploy_id", java.lang.String.class, "", "", "", false, false));
    // The list is wrapped after it is filled, so the list handed out by getFactoryFields rejects
    // any later change.
    _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
}
@Override
public List<MetaField> getFactoryFields() {
    return _FACTORY_FIELDS;
}
public java.lang.String getDeploy_id() {
	return _deploy_id;
}
public void setDeploy_id(java.lang.String _deploy_id) {
	this._deploy_id = _deploy_id;
}
@Override
public Object getField(String fieldName) throws FieldNotFoundException {
    // Switching on a null fieldName throws NullPointerException before the default branch is
    // reached.
    switch (fieldName) {
		case "deploy_id":
			return _deploy_id;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
@Override
public void setField(String fieldName, Object value) throws FieldNotFoundException {
    switch (fieldName) {
		case "deploy_id":
			// A value that is not a String fails this cast with ClassCastException; null is stored
			// as given.
			_deploy_id = (java.lang.String) value;
			break;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
@Override
public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
    switch (fieldName) {
		case "deploy_id":
			return java.lang.String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" +fieldName.hashCode()+ ")");
    }
}
public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
	if(useFullQuery) {
		// Enum constants are unique, so an identity comparison selects the query. When
		// useFullQuery is false, nothing is bound here.
		if(query == FULLQUERY.SELECT_APP_XML) {
			onPrepareFullQuerySelect_app_xml(ps,(DeployBinaryDto)dataObject);
		}
	}
}
/**
 * Binds the factory's own _deploy_id, not a value taken from the DTO, to the single placeholder,
 * and advances the inherited index by one.
 */
public void onPrepareFullQuerySelect_app_xml(PreparedStatement ps, DeployBinaryDto dataObject) {
	set(index++,java.lang.String.class, _deploy_id, ps);
}
@Override
public String toString() {
    return "DeployBinaryDof [" + super.toString() + ", deploy_id=" + _deploy_id + "]";
}
}
