/*
 * Prepares the two write statements for the DEV_RSC_CON table, which stores blob columns keyed by
 * resource_id. A caller picks INSERT_META or DELECT_META with setFullQuery and passes a data
 * object to onPrepareFullQuery. That method binds values taken from the data object, not from the
 * factory's own _resource_id field. The factory field is reachable through its getter, its setter
 * and the name-based accessors, and init() clears it.
 */
package com.renmeno.proobject.manager.common.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.common.dto.DevRscConDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevRscConDof extends DBDataObjectFactory<DevRscConDto> {
    /**
     * The only factory input; isPrepareKey reports true while it is null, and init() resets it to
     * null.
     */
    private String _resource_id;

    public DevRscConDof() {
        super();
    }

    @Deprecated
    public DevRscConDof(Session session) {
        super(session);
    }

    public DevRscConDof(String datasource) {
        super(datasource);
    }

    public static enum FULLQUERY {
        INSERT_META("INSERT INTO DEV_RSC_CON \n( \nresource_id, \nmeta \n) \nVALUES \n( \n?, \n? \n)"),
        /**
         * Deletes every row whose resource_id equals the bound value; if no row matches, nothing
         * is removed.
         */
        DELECT_META("DELETE FROM DEV_RSC_CON \nWHERE resource_id = ?");
        private final String value;

        FULLQUERY(final String v) {
            value = v;
        }
        public String value() {
            return value;
        }
        /**
         * Looks up by constant name, not SQL text; an unknown name throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }

    }

    private static String[] _QUERY_TABLES = new String[] {"DEV_RSC_CON"};
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

    static {
        // This single factory field must keep matching the one case in getField, setField and
        // getFieldClassType.
        _FACTORY_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false));

        // Row columns: resource_id is a string and the other five are mapped as Blob, though the
        // insert writes only resource_id and meta.
        _DATAOBJECT_FIELDS.add(new MetaField("resource_id", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("meta", Blob.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("content", Blob.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("injector", Blob.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("provider", Blob.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("so_executor", Blob.class, "", "", "", false, false, false));
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    @Override
    public void init() {
        _resource_id = null;
        super.init();
    }

    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    @Override
    public DevRscConDto getDataObject() {
        return new DevRscConDto();
    }

    public void setFullQuery(final FULLQUERY query) {
        useFullQuery  = true;
        currentSql = query.value();
    }

    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    public boolean isPrepareKey() {
        return _resource_id == null;
    }
    public String getResource_id() {
        return this._resource_id;
    }
    public void setResource_id(String _resource_id) {
        this._resource_id = _resource_id;
    }

    public Object getField(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "resource_id":
            return _resource_id;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
        case "resource_id":
            _resource_id = (String) value;
            break;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "resource_id":
            return String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Compares currentSql against the text of the two constants; nothing is bound when
     * useFullQuery is false or neither text matches.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if(useFullQuery) {
            if(currentSql.equals(FULLQUERY.INSERT_META.value)) {
                onPrepareFullQueryInsert_meta(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.DELECT_META.value)) {
                onPrepareFullQueryDelect_meta(ps, dataObject);
            }
        }
    }

    /**
     * Binds resource_id, then the meta blob with the length getLobLength reports, in the order of
     * the two VALUES placeholders; both values come from dataObject, not from the factory field.
     */
    public void onPrepareFullQueryInsert_meta(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "resource_id", ps);
        set(index++, Blob.class, dataObject.get("meta"), Long.valueOf(dataObject.getLobLength("meta")), ps);
    }

    /**
     * Takes resource_id from the data object, not from _resource_id, so the factory field has no
     * effect on which rows are deleted.
     */
    public void onPrepareFullQueryDelect_meta(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, dataObject, "resource_id", ps);
    }

    /**
     * Shows the base description plus the resource_id input.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DevRscConDof [");
        sb.append(super.toString()+", ");
        sb.append("resource_id="+this._resource_id);
        sb.append("]");
        return sb.toString();
    }
}
