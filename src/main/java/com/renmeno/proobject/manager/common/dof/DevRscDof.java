/*
 * Builds and binds SQL for the DEV_RSC table through the DBDataObjectFactory base. A caller picks
 * one of the fixed FULLQUERY statements with setFullQuery and sets the key fields group_id,
 * resource_id and resource_type as that statement needs. The base then calls onPrepareFullQuery,
 * which finds the chosen statement by its text and binds its placeholders in order. Insert, delete
 * and the first part of update take their values from the passed DataObject. The update's WHERE
 * key and both select filters come from this factory's own key fields, and results are read into
 * new DevRscDto objects described by the static field metadata.
 */
package com.renmeno.proobject.manager.common.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.common.dto.DevRscDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevRscDof extends DBDataObjectFactory<DevRscDto> {

    /**
     * Fixed SQL with positional placeholders; onPrepareFullQuery picks its binder by comparing the
     * current SQL with each constant's text for equality, so two constants must never share
     * identical text or the earlier branch always wins.
     */
    public enum FULLQUERY {

        /**
         * Eleven placeholders in column order; onPrepareFullQueryInsert_rsc binds exactly eleven
         * values in the same order, so adding a column here needs a matching bind there.
         */
        INSERT_RSC("INSERT INTO DEV_RSC \n"
                + "( \n"
                + "resource_id, \n"
                + "group_id, \n"
                + "physical_name, \n"
                + "logical_name, \n"
                + "resource_type, \n"
                + "description, \n"
                + "creator, \n"
                + "create_time, \n"
                + "update_time, \n"
                + "resource_path, \n"
                + "meta_file_path \n"
                + ") VALUES ( \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "?, \n"
                + "? \n"
                + ")"),
        DELETE_RSC("DELETE FROM DEV_RSC \n"
                + "WHERE resource_id = ?"),
        /**
         * Three SET placeholders, then the key; the first three are bound from the DataObject and
         * the last from the factory's resource_id, so setResource_id must be called before
         * execution.
         */
        UPDATE_RSC("UPDATE DEV_RSC SET \n"
                + "logical_name =?, \n"
                + "description =?, \n"
                + "update_time =? \n"
                + "WHERE resource_id = ?"),
        /**
         * Both filters are bound from the factory's group_id and resource_type fields, not from
         * the DataObject.
         */
        SELECT_RSC_BY_TYPE("SELECT * \n"
                + "FROM DEV_RSC \n"
                + "WHERE group_id = ? AND resource_type = ?");

        private final String value;

        FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Looks up by constant name through Enum.valueOf, so "DELETE_RSC" works, while passing a
         * constant's SQL text throws IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    };

    /**
     * Key fields filled by the setters or setField; null means unset, and init clears all three.
     */
    private String _group_id;
    private String _resource_id;
    private String _resource_type;

    private static String[] _QUERY_TABLES = { "DEV_RSC" };

    /**
     * Both lists are filled in the static block and then replaced by unmodifiable views, so any
     * later add throws UnsupportedOperationException.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    /**
     * Thirteen String fields of the result object; service_name and group_name are not bound by
     * any statement in this class.
     */
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

    static {
        _FACTORY_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("group_id", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("physical_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("logical_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("resource_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("description", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("creator", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("create_time", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("update_time", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("resource_path", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("meta_file_path", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("service_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("group_name", String.class, "", "", "", false, false, false));

        // The wrapping must come after every add above, because the unmodifiable view rejects
        // adds.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    public DevRscDof() {

    }

    @Deprecated
    public DevRscDof(Session session) {
        super(session);
    }

    public DevRscDof(String datasource) {
        super(datasource);
    }

    @Override
    public void init() {
        // Clears the keys before the base reset so a reused factory carries no filter from an
        // earlier query into the next one.
        _group_id = null;
        _resource_id = null;
        _resource_type = null;

        super.init();
    }

    public String[] getQueryTables() {
        // Returns a copy so callers cannot change the shared static array.
        return _QUERY_TABLES.clone();
    }

    @Override
    public DevRscDto getDataObject() {
        return new DevRscDto();
    }

    public void setFullQuery(FULLQUERY query) {
        // Sets the flag that onPrepareFullQuery checks and stores the SQL text it later compares
        // against.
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
     * True only when all three key fields are null; setting any one of them, for example group_id
     * to "G1", makes it false.
     */
    public boolean isPrepareKey() {
        if (_group_id == null && _resource_id == null && _resource_type == null) {
            return true;
        }

        return false;
    }

    public String getGroup_id() {
        return _group_id;
    }

    public void setGroup_id(String group_id) {
        _group_id = group_id;
    }

    public String getResource_id() {
        return _resource_id;
    }

    public void setResource_id(String resource_id) {
        _resource_id = resource_id;
    }

    public String getResource_type() {
        return _resource_type;
    }

    public void setResource_type(String resource_type) {
        _resource_type = resource_type;
    }

    /**
     * Name-based read of the three key fields; an unknown name throws FieldNotFoundException
     * carrying the name and its hash code, and a null name throws NullPointerException from the
     * string switch.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "group_id":
                return _group_id;
            case "resource_id":
                return _resource_id;
            case "resource_type":
                return _resource_type;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Casts value to String, so a non-String value throws ClassCastException, while null is
     * accepted and clears the field.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {
            case "group_id":
                _group_id = (String) value;
                break;
            case "resource_id":
                _resource_id = (String) value;
                break;
            case "resource_type":
                _resource_type = (String) value;
                break;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * All three keys are String; any other name throws the same FieldNotFoundException as
     * getField.
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "group_id":
                return String.class;
            case "resource_id":
                return String.class;
            case "resource_type":
                return String.class;
            default:
                throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Does nothing unless setFullQuery was called; the current SQL is matched by string equality
     * against each constant's text, and text matching none of them binds nothing.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            if (currentSql.equals(FULLQUERY.INSERT_RSC.value)) {
                onPrepareFullQueryInsert_rsc(ps, dataObject);
            } else if (currentSql.equals(FULLQUERY.DELETE_RSC.value)) {
                onPrepareFullQueryDelete_rsc(ps, dataObject);
            } else if (currentSql.equals(FULLQUERY.UPDATE_RSC.value)) {
                onPrepareFullQueryUpdate_rsc(ps, dataObject);
            } else if (currentSql.equals(FULLQUERY.SELECT_RSC_BY_TYPE.value)) {
                onPrepareFullQuerySelect_rsc_by_type(ps, dataObject);
            }
        }
    }

    /**
     * Each call uses the shared index counter and advances it by one, so the order of these lines
     * must follow the column order in INSERT_RSC.
     */
    public void onPrepareFullQueryInsert_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "resource_id", ps);
        set(index++, String.class, dataObject, "group_id", ps);
        set(index++, String.class, dataObject, "physical_name", ps);
        set(index++, String.class, dataObject, "logical_name", ps);
        set(index++, String.class, dataObject, "resource_type", ps);
        set(index++, String.class, dataObject, "description", ps);
        set(index++, String.class, dataObject, "creator", ps);
        set(index++, String.class, dataObject, "create_time", ps);
        set(index++, String.class, dataObject, "update_time", ps);
        set(index++, String.class, dataObject, "resource_path", ps);
        set(index++, String.class, dataObject, "meta_file_path", ps);
    }

    /**
     * Binds the single key from the DataObject, not from the factory's resource_id field.
     */
    public void onPrepareFullQueryDelete_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "resource_id", ps);
    }

    /**
     * Mixes sources: three values come from the DataObject, then the WHERE key comes from
     * _resource_id, so any resource_id held by the DataObject is ignored here.
     */
    public void onPrepareFullQueryUpdate_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "logical_name", ps);
        set(index++, String.class, dataObject, "description", ps);
        set(index++, String.class, dataObject, "update_time", ps);

        set(index++, String.class, _resource_id, ps);
    }

    /**
     * Binds group_id first and resource_type second to match the WHERE order of
     * SELECT_RSC_BY_TYPE.
     */
    public void onPrepareFullQuerySelect_rsc_by_type(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _group_id, ps);
        set(index++, String.class, _resource_type, ps);
    }

    @Override
    public String toString() {
        // Combines the base description with the three current key values.
        return "DevRscDof [" + super.toString() + ", group_id=" + _group_id + ", resource_id=" + _resource_id + ", resource_type=" + _resource_type + "]";
    }
}
