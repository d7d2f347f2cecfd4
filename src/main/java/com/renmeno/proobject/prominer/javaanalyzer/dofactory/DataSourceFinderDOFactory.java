/*
 * Finds the data source names reached from one method by walking the method-level call graph. It
 * collects the DATASOURCE_NAME of DATA_OBJECT_FACTORY fields and local variables declared in each
 * reached class and method. The caller sets caller_class and caller_method, selects
 * GET_DATA_SOURCE with setFullQuery, and onPrepareFullQuery binds those two values into the
 * query's five placeholders. Results fill DataSourceFinderDO objects, and init clears both keys
 * before the inherited reset.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dofactory;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.factory.SystemDBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.prominer.javaanalyzer.dto.DataSourceFinderDO;

/**
 * In GET_DATA_SOURCE, temp_table first rewrites callee_class: when is_svc_name_called is '1' the
 * column holds a call name, and it is replaced by the class_name that dev_rsc_so_det lists under
 * that name; otherwise it is kept as is. Being a scalar subquery, that lookup must find at most
 * one row per call name or the statement fails. The walk then follows rows by matching both the
 * class and the method of each callee to the caller columns of the next row.
 */
public class DataSourceFinderDOFactory extends SystemDBDataObjectFactory<DataSourceFinderDO> {
    public DataSourceFinderDOFactory() {
        super();
    }

    @Deprecated
    public DataSourceFinderDOFactory(Session session) {
        super(session);
    }

    public DataSourceFinderDOFactory(String datasource) {
        super(datasource);
    }

    // ------------------- constants ---
    public static enum FULLQUERY {
        // @formatter:off
        GET_DATA_SOURCE("WITH temp_table AS("
                + " \nSELECT DISTINCT"
                + " \ncaller_class"
                + " \n, caller_method"
                + " \n,CASE WHEN"
                + " \nis_svc_name_called = '1'"
                + " \nTHEN"
                + " \n("
                + " \nSELECT"
                + " \nclass_name"
                + " \nFROM"
                + " \ndev_rsc_so_det"
                + " \nWHERE"
                + " \ncall_name = callee_class"
                + " \n)"
                + " \nELSE"
                + " \ncallee_class"
                + " \nEND as callee_class"
                + " \n, callee_method"
                + " \nFROM"
                + " \ndev_mnr_met_rel"
                + " \nWHERE"
                + " \ncallee_type != 'OTHER'"
                + " \n)"
                + " \nSELECT DISTINCT"
                + " \nfld.DATASOURCE_NAME as FLD_DS"
                + " \n, var.DATASOURCE_NAME as VAR_DS"
                + " \nFROM"
                + " \n("
                + " \nSELECT DISTINCT"
                + " \ntemp_table.callee_class as callee_class"
                + " \n, callee_method"
                + " \nFROM"
                + " \ntemp_table"
                + " \nSTART WITH"
                + " \ncaller_class = ?"
                + " \nAND caller_method = ?"
                + " \nCONNECT BY NOCYCLE"
                + " \nPRIOR temp_table.callee_class = temp_table.caller_class"
                + " \nAND"
                + " \nPRIOR callee_method = caller_method"
                + " \nAND CONNECT_BY_ISCYCLE = 0"
                + " \n)ee"

                + " \nLEFT JOIN"
                + " \nDEV_MNR_FIELD_DEC as fld"
                + " \nON"
                + " \nee.callee_class = fld.declaring_class"
                + " \nAND"
                + " \nfld.field_type = 'DATA_OBJECT_FACTORY'"

                + " \nLEFT JOIN"
                + " \nDEV_MNR_VAR_DEC as var"
                + " \nON"
                + " \nee.callee_class = var.declaring_class"
                + " \nAND"
                + " \nee.callee_method = var.declaring_method"
                + " \nAND"
                + " \nvar.variable_type = 'DATA_OBJECT_FACTORY'"
                + " \nUNION"
                + " \nSELECT DISTINCT"
                + " \nfld.DATASOURCE_NAME as FLD_DS"
                + " \n, null"
                + " \nFROM"
                + " \nDEV_MNR_FIELD_DEC as fld"
                + " \nWHERE"
                + " \n? = fld.declaring_class"
                + " \nAND"
                + " \nfld.field_type = 'DATA_OBJECT_FACTORY'"
                + " \nUNION"
                + " \nSELECT DISTINCT"
                + " \nnull"
                + " \n, var.DATASOURCE_NAME as FLD_DS"
                + " \nFROM"
                + " \nDEV_MNR_VAR_DEC as var"
                + " \nWHERE"
                + " \n? = var.declaring_class"
                + " \nAND"
                + " \n? = var.declaring_method"
                + " \nAND"
                + " \n       var.variable_type = 'DATA_OBJECT_FACTORY'"
        /*
         * caller_class, caller_method, caller_class, caller_class,
         * caller_method
         */
        ),
        /**
         * Each reached callee class is left-joined to its DATA_OBJECT_FACTORY fields, and each
         * reached callee method to its DATA_OBJECT_FACTORY variables, so a row survives when one
         * side has no match and carries null there. A class with two factory fields and a method
         * with three factory variables yields up to six FLD_DS and VAR_DS pairs before DISTINCT
         * removes repeats.
         */
        ;
        /**
         * onPrepareFullQuery compares currentSql with this text by equality to decide whether to
         * bind.
         */
        private final java.lang.String value;

        private FULLQUERY(java.lang.String v) {
            value = v;
        }

        public java.lang.String value() {
            return value;
        }

        /**
         * Resolves by constant name through valueOf, so passing SQL text throws
         * IllegalArgumentException.
         */
        public static FULLQUERY fromValue(java.lang.String v) {
            return valueOf(v);
        }

        /**
         * Every DBType falls to the default branch and gets null.
         */
        public static Query getDefaultQuery(DBDataObjectFactory.DBType type) {
            switch (type) {
            default:
                return null;
            }
        }
    }

    // @formatter:on
    private static String[] _QUERY_TABLES = new String[] { "dev_rsc_so_det", "dev_mnr_met_rel", "temp_table",
            "DEV_MNR_FIELD_DEC", "DEV_MNR_VAR_DEC" };
    // STATIC variables
    private static java.util.List<MetaField> _FACTORY_FIELDS = new java.util.ArrayList<MetaField>();
    /**
     * Every data-object entry here has an empty column name, so none is tied to FLD_DS or VAR_DS
     * through this metadata.
     */
    private static java.util.List<MetaField> _DATAOBJECT_FIELDS = new java.util.ArrayList<MetaField>();
    static {
        // caller_class and caller_method are the only names getField, setField and
        // getFieldClassType accept.
        _FACTORY_FIELDS.add(new MetaField("caller_class", java.lang.String.class, "", "", "", false, false));
        _FACTORY_FIELDS.add(new MetaField("caller_method", java.lang.String.class, "", "", "", false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("var_ds", java.lang.String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("fld_ds", java.lang.String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS
                .add(new MetaField("caller_class", java.lang.String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS
                .add(new MetaField("caller_method", java.lang.String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(new MetaField("dataSource", java.lang.String.class, "", "", "", false, false, false));
        _DATAOBJECT_FIELDS.add(
                new MetaField("numberOfDistinctDataSource", java.lang.Integer.class, "", "", "", false, false, false));
        // Made read-only so the shared static metadata cannot be changed through the getters.
        _FACTORY_FIELDS = java.util.Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = java.util.Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    }

    @Override
    public void init() {
        // Clears both keys before super.init() so a reused factory does not keep the previous
        // class or method.
        _caller_class = null;
        _caller_method = null;

        super.init();
    }

    /**
     * Returns a copy of the table names, which include temp_table, the name the query itself
     * defines in its WITH clause.
     */
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBDataObjectFactory.DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public DataSourceFinderDO getDataObject() {
        return new DataSourceFinderDO();
    }

    /**
     * Enables full-query mode and stores the text that onPrepareFullQuery compares; this must run
     * before the statement is prepared.
     */
    public void setFullQuery(FULLQUERY fullSql) {
        this.useFullQuery = true;
        this.currentSql = fullSql.value();
    }

    public java.util.List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    public java.util.List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    /**
     * True only while both caller_class and caller_method are unset; setting either one makes it
     * false.
     */
    public boolean isPrepareKey() {
        // caller_class_caller_method key
        return _caller_class == null && _caller_method == null;
    }

    // ------------------- get/setter functions ---
    // field getter/setter
    // field:_caller_class
    private java.lang.String _caller_class;

    public java.lang.String getCaller_class() {
        return _caller_class;
    }

    public void setCaller_class(java.lang.String aCaller_class) {
        this._caller_class = aCaller_class;
    }

    // field:_caller_method
    private java.lang.String _caller_method;

    public java.lang.String getCaller_method() {
        return _caller_method;
    }

    public void setCaller_method(java.lang.String aCaller_method) {
        this._caller_method = aCaller_method;
    }

    /**
     * An unknown name throws FieldNotFoundException with the name and its hashCode; a null name
     * throws NullPointerException from the String switch.
     */
    public Object getField(String fieldName) throws FieldNotFoundException {
        switch ((fieldName)) {
        case "caller_class":
            return _caller_class;
        case "caller_method":
            return _caller_method;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * The value is cast to String, so a non-String value for a known name throws
     * ClassCastException, while null clears that key.
     */
    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch ((fieldName)) {
        case "caller_class":
            _caller_class = (java.lang.String) value;
            return;
        case "caller_method":
            _caller_method = (java.lang.String) value;
            return;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch ((fieldName)) {
        case "caller_class":
            return java.lang.String.class;
        case "caller_method":
            return java.lang.String.class;
        default:
            throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }

    /**
     * Binds only for GET_DATA_SOURCE; with full-query mode off or any other text, no parameters
     * are set.
     */
    public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject) {
        if (useFullQuery) {
            if (currentSql.equals(FULLQUERY.GET_DATA_SOURCE.value)) {
                onPrepareFullQueryGet_data_source(ps, dataObject);
            }
        }
    }

    /**
     * The five placeholders take values in text order. caller_class and caller_method start the
     * walk, where NOCYCLE and CONNECT_BY_ISCYCLE = 0 stop at a call that returns to an earlier
     * class and method. caller_class then feeds the second UNION branch, which adds the start
     * class's own factory fields. caller_class and caller_method feed the third branch, which adds
     * the start method's own factory variables. UNION takes column names from its first SELECT, so
     * the third branch's FLD_DS alias still lands in VAR_DS.
     */
    public void onPrepareFullQueryGet_data_source(java.sql.PreparedStatement ps, DataObject dataObject) {
        /*
         * caller_class, caller_method, caller_class, caller_class,
         * caller_method
         */
        set(index++, java.lang.String.class, _caller_class, ps);
        set(index++, java.lang.String.class, _caller_method, ps);
        set(index++, java.lang.String.class, _caller_class, ps);
        set(index++, java.lang.String.class, _caller_class, ps);
        set(index++, java.lang.String.class, _caller_method, ps);
    }

    @Override
    public String toString() {
        // Includes the inherited toString output ahead of the two keys.
        StringBuilder builder2 = new StringBuilder();
        builder2.append("DataSourceFinderDOFactory [");
        builder2.append(super.toString()).append(", ");
        builder2.append("caller_class=").append(_caller_class).append(", ");
        builder2.append("caller_method=").append(_caller_method);
        builder2.append("]");
        return builder2.toString();
    }

}
