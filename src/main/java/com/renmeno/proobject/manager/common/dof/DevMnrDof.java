/*
 * Binds parameters for a fixed set of read-only SQL queries over class-hierarchy, module-relation
 * and method-relation tables, and returns rows as DevMnrDto objects. A caller fills the six string
 * inputs through the setters or setField and picks a FULLQUERY with setFullQuery.
 * onPrepareFullQuery, given the statement, then matches the chosen SQL text and binds those inputs
 * in placeholder order. Most queries are Oracle hierarchical CONNECT BY walks that follow call
 * edges forward from a caller or backward from a callee, some with a depth limit. Inputs stay set
 * across runs until init() clears them.
 */
package com.renmeno.proobject.manager.common.dof;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DevMnrDof extends DBDataObjectFactory<DevMnrDto> {
    /**
     * Query inputs, not row data, all held as strings and bound as statement parameters; each
     * stays null until set and goes back to null on init(). _maxLevel is a string even where the
     * SQL compares it with LEVEL.
     */
    private String _calleeClass;
    private String _calleeMethod;
    private String _callerClass;
    private String _callerMethod;
    private String _class0;
    private String _maxLevel;

    public DevMnrDof() {
        super();
    }

    @Deprecated
    public DevMnrDof(Session session) {
        super(session);
    }

    public DevMnrDof(String datasource) {
        super(datasource);
    }

    /**
     * Each constant carries one complete SQL text, and onPrepareFullQuery uses that text as the
     * key for choosing a binder, so two constants must never share identical text.
     */
    public static enum FULLQUERY {
        SELECTCLSHIERA("SELECT * \nFROM DEV_MNR_CLS_HIERA \nWHERE class = ?"),
        /**
         * Forward walk from caller_class = ? through callee edges, skipping service-object callees
         * both at the start and during the walk, with the depth capped by the second placeholder.
         * With maxLevel "2", rows at callDepth 1 are direct callees of the root and rows at
         * callDepth 2 are their callees; NOCYCLE stops a loop A→B→A from recursing, and the start
         * filter drops self-calls.
         */
        SELECT_USING_LEVEL_RELATED_RSC("SELECT DISTINCT  \nLevel as callDepth \n, caller_class \n, callee_class \n, callee_type \n, CONNECT_BY_ROOT caller_class \"ROOT_CLASS\" \nFROM DEV_MNR_MOD_REL \nWHERE callee_type != 'OTHER' AND callee_type != 'SERVICE_OBJECT' \nSTART WITH caller_class = ? AND callee_type != 'SERVICE_OBJECT' AND callee_class != caller_class \nCONNECT BY NOCYCLE \nPRIOR callee_class = caller_class AND LEVEL <= ? "),
        /**
         * Same forward walk without the depth cap or the service-object exclusion, so it needs one
         * placeholder and reaches every transitively called class.
         */
        SELECT_ALL_RELATED_RSC("SELECT DISTINCT  \nLevel as callDepth \n, caller_class \n, callee_class \n, callee_type \n, CONNECT_BY_ROOT caller_class \"ROOT_CLASS\" \nFROM DEV_MNR_MOD_REL \nWHERE callee_type != 'OTHER' \nSTART WITH caller_class = ? AND callee_class != caller_class \nCONNECT BY NOCYCLE \nPRIOR callee_class = caller_class"),
        /**
         * Backward walk: starts at callee_class = ? and follows edges to the classes that call it,
         * then to their callers, and also returns caller_type.
         */
        SELECT_ALL_BACKWORD_RSC("SELECT DISTINCT   \nLevel as callDepth \n, callee_class \n, caller_class \n, callee_type \n, caller_type \n, CONNECT_BY_ROOT callee_class \"ROOT_CLASS\" \nFROM DEV_MNR_MOD_REL \nWHERE callee_type != 'OTHER' \nSTART WITH callee_class =? AND callee_class != caller_class \nCONNECT BY NOCYCLE \nPRIOR  caller_class = callee_class"),
        /**
         * Counts rows whose callee is the given class and whose caller is a service object;
         * count(*) is aliased callDepth so the single number lands in the callDepth field of the
         * result object.
         */
        SELECT_SO_RECYCLED("Select count(*) as callDepth \nfrom DEV_MNR_MOD_REL \nwhere caller_type = 'SERVICE_OBJECT' \nand callee_class =?"),
        /**
         * Same count, limited to business-object callers.
         */
        SELECT_BO_RECYCLED("Select count(*) as callDepth \nfrom DEV_MNR_MOD_REL \nwhere caller_type = 'BIZ_OBJECT' \nand callee_class =?"),
        /**
         * Counts every caller row of the given class, whatever the caller type.
         */
        SELECT_RECYCLED("Select count(*) as callDepth \nfrom DEV_MNR_MOD_REL \nwhere callee_class =?"),
        /**
         * Backward counterpart of the capped forward walk: starts at callee_class = ?, leaves out
         * service-object callees and caps the depth with the second placeholder.
         */
        SELECT_USING_LEVEL_BACK_RSC("SELECT DISTINCT   \nLevel as callDepth \n, callee_class \n, caller_class \n, callee_type \n, caller_type \n, CONNECT_BY_ROOT callee_class \"ROOT_CLASS\" \nFROM DEV_MNR_MOD_REL \nWHERE callee_type != 'OTHER' AND callee_type != 'SERVICE_OBJECT' \nSTART WITH callee_class =?  AND callee_type != 'SERVICE_OBJECT' AND callee_class != caller_class \nCONNECT BY NOCYCLE \nPRIOR  caller_class = callee_class AND LEVEL <= ? "),
        /**
         * Method-level forward walk over DEV_MNR_MET_REL from the given caller class and method;
         * the CONNECT BY step matches on method name alone, and the root column reports the
         * starting method name under the alias ROOT_CLASS.
         */
        SELECT_METHOD_RELATED_FOR(" SELECT DISTINCT \nLevel as callDepth \n, caller_class \n, caller_method \n, callee_class \n, callee_method \n, callee_type \n, CONNECT_BY_ROOT caller_method \"ROOT_CLASS\" \nFROM DEV_MNR_MET_REL \nWHERE callee_type != 'OTHER' \nSTART WITH caller_class =?  and caller_method =? \nCONNECT BY NOCYCLE \nPRIOR callee_method = caller_method  "),
        /**
         * Method-level backward walk from the given callee class and method, linking each row's
         * caller_method to the next row's callee_method.
         */
        SELECT_METHOD_RELATED_BACK("SELECT DISTINCT   \nLevel as callDepth \n, caller_class \n, caller_method \n, callee_class \n, callee_method \n, callee_type \n, CONNECT_BY_ROOT callee_method \"ROOT_CLASS\" \nFROM DEV_MNR_MET_REL \nWHERE callee_type != 'OTHER' \nSTART WITH callee_class =?  AND callee_method =? \nCONNECT BY NOCYCLE \nPRIOR  caller_method = callee_method ");
        private final String value;

        FULLQUERY(final String v) {
            value = v;
        }
        public String value() {
            return value;
        }
        /**
         * valueOf matches the constant name, such as SELECT_RECYCLED, not the SQL text, and throws
         * IllegalArgumentException for an unknown name.
         */
        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }

        /**
         * The switch has only a default branch, so every DBType yields null; a null type throws
         * NullPointerException when switched on.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
            switch(type) {
                default:
                    return null;
            }
        }
    }

    /**
     * Tables read by these queries; getQueryTables returns a clone so callers cannot change this
     * shared array.
     */
    private static String[] _QUERY_TABLES = new String[] {"DEV_MNR_CLS_HIERA","DEV_MNR_MOD_REL","DEV_MNR_MET_REL"};
    /**
     * Describes the six factory inputs; these names must match the cases in getField, setField and
     * getFieldClassType.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    /**
     * Column and alias names the result rows can carry across the three tables, including
     * callDepth, which the walk and count queries produce as an alias.
     */
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

    static {
        _FACTORY_FIELDS.add(new MetaField("calleeClass", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("calleeMethod", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("callerClass", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("callerMethod", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("class0", String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("maxLevel", String.class, "", "", "", false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("class0", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("parent_class", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("impl_interfaces", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("dof_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("query_tables", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("do_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("declaring_class", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("declared_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("field_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("field_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("datasource_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("is_injection", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("return_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("method_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("loc", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("rendezvous", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("has_rcall_return", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("caller_class", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("caller_method", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("caller_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("callee_class", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("callee_method", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("callee_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("svc_call_method", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("is_svc_name_called", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("method_modifier", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("declaring_method", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("variable_name", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("variable_type", String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("callDepth", String.class, "", "", "", false, false, false));
        // Once filled, both lists are replaced by unmodifiable views, so the getters return
        // read-only lists and any add on them throws UnsupportedOperationException.
        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    /**
     * Clears all six inputs before the base reset, so a reused factory does not bind values left
     * over from the previous query.
     */
    @Override
    public void init() {
        _calleeClass = null;
        _calleeMethod = null;
        _callerClass = null;
        _callerMethod = null;
        _class0 = null;
        _maxLevel = null;
        super.init();
    }

    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public DevMnrDto getDataObject() {
        return new DevMnrDto();
    }

    /**
     * Tells the factory to run this constant's SQL as written; currentSql holds the exact text
     * that onPrepareFullQuery later compares against each constant.
     */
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

    /**
     * True only while all six inputs are null, for example right after init(); setting any one of
     * them, even to an empty string, makes it false.
     */
    public boolean isPrepareKey() {
        return _calleeClass == null && _calleeMethod == null && _callerClass == null && _callerMethod == null && _class0 == null && _maxLevel == null;
    }
    public String getCalleeClass() {
        return this._calleeClass;
    }
    public void setCalleeClass(String _calleeClass) {
        this._calleeClass = _calleeClass;
    }
    public String getCalleeMethod() {
        return this._calleeMethod;
    }
    public void setCalleeMethod(String _calleeMethod) {
        this._calleeMethod = _calleeMethod;
    }
    public String getCallerClass() {
        return this._callerClass;
    }
    public void setCallerClass(String _callerClass) {
        this._callerClass = _callerClass;
    }
    public String getCallerMethod() {
        return this._callerMethod;
    }
    public void setCallerMethod(String _callerMethod) {
        this._callerMethod = _callerMethod;
    }
    public String getClass0() {
        return this._class0;
    }
    public void setClass0(String _class0) {
        this._class0 = _class0;
    }
    public String getMaxLevel() {
        return this._maxLevel;
    }
    public void setMaxLevel(String _maxLevel) {
        this._maxLevel = _maxLevel;
    }

    /**
     * Reads the six inputs by name; an unknown name throws FieldNotFoundException with the name's
     * hashCode in the message, and a null name throws NullPointerException from the string switch.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "calleeClass":
            return _calleeClass;
        case "calleeMethod":
            return _calleeMethod;
        case "callerClass":
            return _callerClass;
        case "callerMethod":
            return _callerMethod;
        case "class0":
            return _class0;
        case "maxLevel":
            return _maxLevel;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Writes an input by name; the value is cast to String, so null is accepted but a non-String
     * value throws ClassCastException before any field changes.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch(fieldName) {
        case "calleeClass":
            _calleeClass = (String) value;
            break;
        case "calleeMethod":
            _calleeMethod = (String) value;
            break;
        case "callerClass":
            _callerClass = (String) value;
            break;
        case "callerMethod":
            _callerMethod = (String) value;
            break;
        case "class0":
            _class0 = (String) value;
            break;
        case "maxLevel":
            _maxLevel = (String) value;
            break;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Every known input reports String.class; it accepts the same six names as getField.
     */
    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "calleeClass":
            return String.class;
        case "calleeMethod":
            return String.class;
        case "callerClass":
            return String.class;
        case "callerMethod":
            return String.class;
        case "class0":
            return String.class;
        case "maxLevel":
            return String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : "+fieldName+"("+fieldName.hashCode()+")");
        }
    }

    /**
     * Picks a binder by comparing currentSql with each constant's text in declaration order;
     * nothing is bound when useFullQuery is false or when the text matches no constant.
     */
    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        if(useFullQuery) {
            if(currentSql.equals(FULLQUERY.SELECTCLSHIERA.value)) {
                onPrepareFullQuerySelectclshiera(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_USING_LEVEL_RELATED_RSC.value)) {
                onPrepareFullQuerySelect_using_level_related_rsc(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_ALL_RELATED_RSC.value)) {
                onPrepareFullQuerySelect_all_related_rsc(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_ALL_BACKWORD_RSC.value)) {
                onPrepareFullQuerySelect_all_backword_rsc(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_SO_RECYCLED.value)) {
                onPrepareFullQuerySelect_so_recycled(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_BO_RECYCLED.value)) {
                onPrepareFullQuerySelect_bo_recycled(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_RECYCLED.value)) {
                onPrepareFullQuerySelect_recycled(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_USING_LEVEL_BACK_RSC.value)) {
                onPrepareFullQuerySelect_using_level_back_rsc(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_METHOD_RELATED_FOR.value)) {
                onPrepareFullQuerySelect_method_related_for(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT_METHOD_RELATED_BACK.value)) {
                onPrepareFullQuerySelect_method_related_back(ps, dataObject);
            }
        }
    }

    /**
     * Binds the one placeholder of SELECTCLSHIERA from _class0; index++ moves the inherited
     * parameter position forward, so each set call fills the next placeholder.
     */
    public void onPrepareFullQuerySelectclshiera(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _class0, ps);
    }

    /**
     * Binds the caller class, then the depth limit, in the same order as the two placeholders in
     * the SQL; swapping the calls would compare caller_class with the depth string.
     */
    public void onPrepareFullQuerySelect_using_level_related_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _callerClass, ps);
        set(index++, String.class, _maxLevel, ps);
    }

    /**
     * One placeholder: the caller class the walk starts from.
     */
    public void onPrepareFullQuerySelect_all_related_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _callerClass, ps);
    }

    /**
     * One placeholder: the class whose callers are walked backward.
     */
    public void onPrepareFullQuerySelect_all_backword_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
    }

    /**
     * Each of the three count queries binds only _calleeClass; the caller-type filter is fixed in
     * the SQL text.
     */
    public void onPrepareFullQuerySelect_so_recycled(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
    }

    public void onPrepareFullQuerySelect_bo_recycled(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
    }

    public void onPrepareFullQuerySelect_recycled(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
    }

    /**
     * Callee class first, then the depth limit, matching the placeholder order of
     * SELECT_USING_LEVEL_BACK_RSC.
     */
    public void onPrepareFullQuerySelect_using_level_back_rsc(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
        set(index++, String.class, _maxLevel, ps);
    }

    /**
     * Binds the caller class, then the caller method, for the forward method walk.
     */
    public void onPrepareFullQuerySelect_method_related_for(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _callerClass, ps);
        set(index++, String.class, _callerMethod, ps);
    }

    /**
     * Binds the callee class, then the callee method, for the backward method walk.
     */
    public void onPrepareFullQuerySelect_method_related_back(PreparedStatement ps, DataObject dataObject) {
        set(index++, String.class, _calleeClass, ps);
        set(index++, String.class, _calleeMethod, ps);
    }

    /**
     * Includes the base description and all six inputs, printing null for any that are unset.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DevMnrDof [");
        sb.append(super.toString()+", ");
        sb.append("calleeClass="+this._calleeClass+", ");
        sb.append("calleeMethod="+this._calleeMethod+", ");
        sb.append("callerClass="+this._callerClass+", ");
        sb.append("callerMethod="+this._callerMethod+", ");
        sb.append("class0="+this._class0+", ");
        sb.append("maxLevel="+this._maxLevel);
        sb.append("]");
        return sb.toString();
    }
}
