/*
 * Reads message bundle rows (key, value and locale columns) from a database table given at
 * construction and turns them into ProObjectMessageBundleBucket objects through the inherited
 * DBDataObjectFactory machinery. The constructor passes the session up and then calls digWell,
 * which records the table and schema and builds two MetaField lists: the factory-side lookup
 * conditions and the three table columns. A caller picks a query with setFullQuery, which stores
 * the chosen FULLQUERY and its SQL in inherited state. For SELECT1 the caller also sets key and
 * locale, and onPrepareFullQuery later binds them in placeholder order.
 */
package com.renmeno.proobject.engine.locale;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.factory.Query;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is Well class.<br>
 */
public class ProObjectMessageBundleWell extends
    DBDataObjectFactory<ProObjectMessageBundleBucket>
{
    /**
     * <p>
     * Query의 이름이 곧 Query상수값으로 반영되며, 이것은 내부 코드에서 활용되고 있다.
     * 변경이 필요하다면 해당 Query를 이용하는 모든 비지니스로직도 전부 수정변경해주어야 한다.
     * </p>
     */
    public enum FULLQUERY {

        /**
         * Primary Key find the record.
         * SQL
         * SELECT
         * VALUE
         * FROM
         * <table name>
         * WHERE
         * KEY = ?
         * AND
         * LOCALE = ?
         */
        SELECT1("SELECT VALUE FROM WHERE KEY = ? AND LOCALE = ?"),

        // select the all records in a table.
        // SQL : SELECT * FROM xxx TABLE
        SELECT_ALL("SELECT * FROM");

        /**
         * Holds the SQL text given to each constant, but that text carries no table name;
         * setFullQuery builds the SQL it stores through makeTableQuery or makeTableSelectAllQuery
         * instead.
         */
        private String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        /**
         * Uses valueOf, so it takes the constant name, not the SQL text: fromValue("SELECT1")
         * returns SELECT1, while passing the stored SQL throws IllegalArgumentException.
         */
        public static FULLQUERY fromValue(String v) {
            return FULLQUERY.valueOf(v);
        }

        public static Query getDefaultQuery(DBType type) {
            switch (type) {

                default:
                    break;
            }

            return null;
        }

        /**
         * <p>
         * FullQuery의 입력변수 ?값의 순서는 변경되면 안된다.<br>
         * 즉, ?값의 순서를 변경한다면, 해당 Query를 이용하는 비지니스로직에도 수정이 필요하다.
         * </p>
         * 
         * @param table
         *            - (String) 테이블 명
         * @return - (String) 레코드 조회 SQL
         */
        public String makeTableQuery(String table) {

            // With table "MSG" this gives "SELECT VALUE FROM MSG WHERE KEY = ? AND LOCALE = ?",
            // whose placeholder order must match the binding done for SELECT1.
            String value =
                (
                    "SELECT VALUE FROM "
                        + table
                        + " WHERE KEY = ? AND LOCALE = ?"
                );

            return value;
        }

        /**
         * <p>
         * FullQuery의 입력변수 ?값의 순서는 변경되면 안된다.<br>
         * 즉, ?값의 순서를 변경한다면, 해당 Query를 이용하는 비지니스로직에도 수정이 필요하다.
         * </p>
         * 
         * @param table
         *            - (String) 테이블 명
         * @return - (String) 레코드 전체 조회 SQL
         */
        public String makeTableSelectAllQuery(String table) {

            return "SELECT * FROM " + table;
        }
    }

    /**
     * Lookup conditions for SELECT1 rather than result columns; they stay null until set through
     * setKey, setLocale or setField, and init resets them.
     */
    private String _key = null;

    private String _locale = null;

    /**
     * Slot 0 is overwritten by digWell during construction, so every query uses the table name
     * passed to the constructor.
     */
    private String[] _QUERY_TABLES = {"LOCALE"};

    /**
     * Factory fields name the lookup conditions, while data object fields describe the table
     * columns that fill each bucket.
     */
    private List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    private List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

    private ProObjectMessageBundleWell.FULLQUERY currentFullQuery = null;

    public ProObjectMessageBundleWell (
        String tableName,
        String schemaName,
        Session session
    ) {
        super(session);
        digWell(tableName, schemaName);
    }

    public void digWell(String tableName, String schemaName) {

        // Each setFullQuery call reads this slot, so a table change made here applies to queries
        // chosen afterwards.
        _QUERY_TABLES[0] = tableName;

        // Fields already in the list from an earlier call are retargeted to the new table and
        // schema before new fields are appended below.
        for (MetaField metaField : _DATAOBJECT_FIELDS) {
            metaField.setTableName(tableName);
            metaField.setSchema(schemaName);
        }

        MetaField metaField;
        /*
         * DB Table의 실제 컬럼과는 연관없는 필드
         */
        metaField = new MetaField("key", String.class, "", "", "", false, false);
        // These carry only the names "key" and "locale", with empty column, table and schema,
        // matching the names handled by getField and setField.
        _FACTORY_FIELDS.add(metaField);
        metaField =
            new MetaField("locale", String.class, "", "", "", false, false);
        _FACTORY_FIELDS.add(metaField);

        /*
         * DB Table의 실제 컬럼과 일치하는 필드
         */
        metaField = new MetaField("key", String.class, "KEY", tableName, schemaName, true, false, false);
        // Maps the bucket properties key, value and locale to the columns KEY, VALUE and LOCALE of
        // the given table and schema.
        _DATAOBJECT_FIELDS.add(metaField);
        metaField =
            new MetaField("value", String.class, "VALUE", tableName, schemaName, false, false, true);
        _DATAOBJECT_FIELDS.add(metaField);
        metaField =
            new MetaField("locale", String.class, "LOCALE", tableName, schemaName, false, false, false);
        _DATAOBJECT_FIELDS.add(metaField);

    }

    @Override
    public void init() {
        // init factory fields
        this._key = null;
        this._locale = null;

        super.init();
    }

    public String[] getQueryTables() {
        // Returns a copy of the array, so a caller writing into the result cannot change the table
        // used by setFullQuery.
        return _QUERY_TABLES.clone();
    }

    public Query getDefaultQuery(DBType type) {
        return FULLQUERY.getDefaultQuery(type);
    }

    @Override
    public ProObjectMessageBundleBucket getDataObject() {
        return new ProObjectMessageBundleBucket();
    }

    /**
     * Must run before a query is executed: it sets the inherited useFullQuery flag that
     * onPrepareFullQuery checks and puts the SQL in currentSql.
     */
    public void setFullQuery(ProObjectMessageBundleWell.FULLQUERY query) {
        useFullQuery = true;
        currentFullQuery = query;
        switch (query) {
            case SELECT1:
                this.currentSql = query.makeTableQuery(_QUERY_TABLES[0]);
                break;

            case SELECT_ALL:
                this.currentSql = query.makeTableSelectAllQuery(_QUERY_TABLES[0]);
                break;
        }
    }

    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }

    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }

    public boolean isPrepareKey() {
        // True only when both conditions are null; setting either one, for example only the key,
        // makes it false.
        return (this._key == null && this._locale == null) ? true : false;
    }

    public String getKey() {
        return _key;
    }

    public void setKey(String _key) {
        this._key = _key;
    }

    public String getLocale() {
        return _locale;
    }

    public void setLocale(String _locale) {
        this._locale = _locale;
    }

    public Object getField(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {

            case "key":
                return _key;
            case "locale":
                return _locale;
            default:
                // The message adds the name's hash code, so an unknown name "x" gives "unknown
                // fieldName : x(120)".
                throw new FieldNotFoundException (
                    "unknown fieldName : "
                        + fieldName
                        + "("
                        + fieldName.hashCode()
                        + ")"
                );
        }
    }

    public void setField(String fieldName, Object value) throws FieldNotFoundException {
        switch (fieldName) {

            case "key":
                // The value is cast to String, so passing any other type throws ClassCastException
                // instead of FieldNotFoundException.
                _key = (String) value;
                break;
            case "locale":
                _locale = (String) value;
                break;
            default:
                throw new FieldNotFoundException (
                    "unknown fieldName : "
                        + fieldName
                        + "("
                        + fieldName.hashCode()
                        + ")"
                );
        }
    }

    public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {

            case "key":
                return String.class;
            case "locale":
                return String.class;
            default:
                throw new FieldNotFoundException (
                    "unknown fieldName : "
                        + fieldName
                        + "("
                        + fieldName.hashCode()
                        + ")"
                );
        }
    }

    public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
        // Does nothing unless setFullQuery has been called, since only that method sets
        // useFullQuery and currentFullQuery.
        if (useFullQuery) {
            switch (currentFullQuery) {
                case SELECT1:
                    // Binds _key and then _locale through the inherited index counter, matching
                    // the KEY = ? AND LOCALE = ? order of the SELECT1 SQL.
                    onPrepareFullQuerySelect1(ps, dataObject);
                    break;
                case SELECT_ALL:
                    // The SELECT_ALL SQL has no placeholders, so its handler binds nothing.
                    onPrepareFullQuerySelectAll(ps, dataObject);
                    break;
            }

        }
    }

    /**
     * <p>
     * SELECT1에서의 FullQuery 실행 구현 가능.
     * </p>
     *
     * @param ps
     *            - (PreparedStatement)
     * @param dataObject
     *            - (DataObject)
     */
    public void onPrepareFullQuerySelect1(PreparedStatement ps, DataObject dataObject){
        set(index++, String.class, _key, ps);
        set(index++, String.class, _locale, ps);
    }

    /**
     * <p>
     * SELECT_ALL 에서의 FullQuery 실행 구현 가능.
     * </p>
     *
     * @param ps
     *            - (PreparedStatement)
     * @param dataObject
     *            - (DataObject)
     */
    public void onPrepareFullQuerySelectAll(PreparedStatement ps, DataObject dataObject){

    }

    @Override
    public String toString() {
        // Adds the current lookup conditions to the inherited description, e.g. key=null and
        // locale=null after init.
        return "ProObjectMessageBundleWell [" + super.toString()
            + ", key=" + _key + ", locale=" + _locale + "]";
    }

}
