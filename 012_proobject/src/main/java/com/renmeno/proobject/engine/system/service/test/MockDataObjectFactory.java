/*
 * Prepares SQL work for the mock-info table on top of DBDataObjectFactory and produces
 * MockDataObject rows. A caller chooses one of four fixed statements with setFullQuery and sets
 * the prepare values it needs. onPrepareFullQuery then binds parameters in the order that
 * statement expects. Column values for insert and update come from the passed data object, while
 * the WHERE service name comes from this factory's own servicename field.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MockDataObjectFactory extends DBDataObjectFactory<MockDataObject> {

    public MockDataObjectFactory() {}
    public MockDataObjectFactory(Session session) {super(session);}
    public MockDataObjectFactory(String factoryAlias) {super(factoryAlias);}


    /**
     * fromValue goes through valueOf, so it takes a constant name such as "SELECT1", not SQL text.
     * Any other string throws IllegalArgumentException.
     */
    public enum FULLQUERY {
        UPDATE1("UPDATE PO_RTE_MOCK_INFO SET INPUT = ?, OUTPUT = ? WHERE SERVICENAME = ?"),
        INSERT1("INSERT INTO PO_RTE_MOCK_INFO (MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT) VALUES (?, ?, ?, ?)"),
        SELECT1("SELECT MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT FROM PO_RTE_MOCK_INFO WHERE SERVICENAME = ?"),
        SELECT2("SELECT MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT FROM PO_RTE_MOCK_INFO");

        private final String value;

        private FULLQUERY(String v) {
            value = v;
        }

        public String value() {
            return value;
        }

        public static FULLQUERY fromValue(String v) {
            return valueOf(v);
        }
    }

    /* query tables */
    private static String[] _QUERY_TABLES = {
        "PO_RTE_MOCK_INFO"
    };

    /**
     * Both lists are filled in the static block and then replaced by unmodifiable views, so any
     * later add throws UnsupportedOperationException.
     */
    private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
    private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

    // Prepare values
    private Integer  _mockinfoId;
    private java.lang.String  servicename;
    // Begin Initializer
    static {
        _FACTORY_FIELDS.add(new MetaField("mockinfoId", Integer.class, "MOCKINFO_ID",  "PO_RTE_MOCK_INFO", "PO7", true , false));

        _DATAOBJECT_FIELDS.add(new MetaField("mockinfoId", Integer.class, "MOCKINFO_ID", "PO_RTE_MOCK_INFO", "PO7", true  , false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("servicename", String.class, "SERVICENAME", "PO_RTE_MOCK_INFO", "PO7", false , false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("input", Blob.class, "INPUT", "PO_RTE_MOCK_INFO", "PO7", false , false, false));

        _DATAOBJECT_FIELDS.add(new MetaField("output", Blob.class, "OUTPUT", "PO_RTE_MOCK_INFO", "PO7", false , false, false));

        _FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
        _DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
    } // end Initializer


    /**
     * Clears the id before the base reset. servicename survives init and is reused by the next
     * SELECT1 or UPDATE1 unless it is set again.
     */
    @Override
    public void init() {
        _mockinfoId = null;

        super.init();
    }


    /**
     * Returns a copy, so a caller that changes the array cannot alter the shared static one.
     */
    public String[] getQueryTables() {
        return _QUERY_TABLES.clone();
    }


    public MockDataObject getDataObject() {
        return new MockDataObject();
    }


    /**
     * Stores the SQL text itself, because onPrepareFullQuery later identifies the statement by
     * comparing that text.
     */
    public void setFullQuery(FULLQUERY query) {
        useFullQuery = true;
        currentSql = query.value();
    }


    public List<MetaField> getDataObjectFields() {
        return _DATAOBJECT_FIELDS;
    }


    public List<MetaField> getFactoryFields() {
        return _FACTORY_FIELDS;
    }


    // Prepare Key check method
    public boolean isPrepareKey() { // @KeySet
        // Becomes true once setMockInfoId has received a non-null id; servicename plays no part.
        if(_mockinfoId != null)
            return true;
        return false;
    }


    // getters
    public Integer  getMockInfoId() {
        return this._mockinfoId;
    }


    public void setMockInfoId(Integer  _mockinfoId) { // @KeySet
        this._mockinfoId = _mockinfoId;
    }

    public void setServicename(java.lang.String servicename)  { 
        this.servicename = servicename;
    } // end of setServicename


    public java.lang.String getServicename() { 
        return this.servicename;
    } // end of getServicename


    /**
     * property 값을 가져온다. 
     * @param fieldName property 이름 
     */
    public Object getField(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // A null fieldName throws NullPointerException in the string switch. An unknown name
        // throws FieldNotFoundException with the name and its hash code in the message.
        switch(fieldName) {
        case "mockinfoId":
            return _mockinfoId;
        case "servicename":
            return servicename;
        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    /**
     * property 값을 set한다. 
     * @param fieldName property 이름 
     */
    public void setField(String fieldName, Object value) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
        case "mockinfoId":
            _mockinfoId = (Integer) value;
            break;
        case "servicename":
            servicename = (java.lang.String) value;
            break;
        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    public Class<?> getFieldClassType(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch(fieldName) {
        case "mockinfoId":
            return Integer.class;
        case "servicename":
            return String.class;
        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
        }
    }


    /**
     * Binds nothing unless setFullQuery was called, and nothing when currentSql matches none of
     * the four texts.
     */
    public void onPrepareFullQuery(java.sql.PreparedStatement ps, DataObject dataObject) {
        if(useFullQuery) {
            // prepare the full query
            if(currentSql.equals(FULLQUERY.UPDATE1.value)) {
                onPrepareFullQueryUpdate1(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.INSERT1.value)) {
                onPrepareFullQueryInsert1(ps, dataObject);
            } else if(currentSql.equals(FULLQUERY.SELECT1.value)) {
                onPrepareFullQuerySelect1(ps);
            } else if(currentSql.equals(FULLQUERY.SELECT2.value)) {
                onPrepareFullQuerySelect2(ps);
            } // end if
        } // end if
    } // end of onPrepareFullQuery


    /**
     * Binds this factory's servicename as parameter 1, so setServicename has to be called before
     * the query runs.
     */
    public void onPrepareFullQuerySelect1(java.sql.PreparedStatement ps) {
        set(1, java.lang.String.class, servicename, ps);
    }


    /**
     * SELECT2 has no placeholders, so there is nothing to bind.
     */
    public void onPrepareFullQuerySelect2(java.sql.PreparedStatement ps) {
    }

    // LOB flag: 1 = bytes, 2 = stream with int length, 3 = stream with long length, 4 = stream
    public void onPrepareFullQueryUpdate1(java.sql.PreparedStatement ps, DataObject dataObject) {
        // Fills the placeholders in SQL order, INPUT, OUTPUT and then this factory's servicename,
        // through the shared index counter. The flag picks the bind: 1 passes the byte array, 2 a
        // stream with its length cast to int, 3 a stream with its long length, 4 a stream without
        // a length, and any other value SQL NULL. A MockDataObject given only a Blob through
        // setInput has flag 0, so NULL is written instead of that Blob.
        byte flag =dataObject.getLobFlag("input");
        if(flag  == 1){
            set(index++, java.sql.Blob.class, dataObject.get("input"), ps);
        }else if(flag == 2){
            set(index++, java.sql.Blob.class, dataObject.get("input"), (int) dataObject.getLobLength("input"), ps);
        }else if(flag == 3){
            set(index++, java.sql.Blob.class, dataObject.get("input"), dataObject.getLobLength("input"), ps);
        }else if(flag == 4){
            set(index++, java.sql.Blob.class, dataObject.get("input"), ps);
        }else{
            set(index++, java.sql.Blob.class, null, ps);
        }
        // OUTPUT follows the same choice. For example, flag 3 passes a long length such as
        // 5000000000 unchanged, a value no int length could hold.
        flag =dataObject.getLobFlag("output");
        if(flag  == 1){
            set(index++, java.sql.Blob.class, dataObject.get("output"), ps);
        }else if(flag == 2){
            set(index++, java.sql.Blob.class, dataObject.get("output"), (int) dataObject.getLobLength("output"), ps);
        }else if(flag == 3){
            set(index++, java.sql.Blob.class, dataObject.get("output"), dataObject.getLobLength("output"), ps);
        }else if(flag == 4){
            set(index++, java.sql.Blob.class, dataObject.get("output"), ps);
        }else{
            set(index++, java.sql.Blob.class, null, ps);
        }
        set(index++, java.lang.String.class, servicename, ps);
    }


    /**
     * Binds MOCKINFO_ID and SERVICENAME from the data object rather than from this factory's
     * prepare fields. INPUT and OUTPUT then follow the same flag rules as the update.
     */
    public void onPrepareFullQueryInsert1(java.sql.PreparedStatement ps, DataObject dataObject) {
        set(index++, java.lang.Integer.class, dataObject.get("mockinfoId"), ps);

        set(index++, java.lang.String.class, dataObject.get("servicename"), ps);

        byte flag =dataObject.getLobFlag("input");
        if(flag  == 1){
            set(index++, java.sql.Blob.class, dataObject.get("input"), ps);
        }else if(flag == 2){
            set(index++, java.sql.Blob.class, dataObject.get("input"), (int) dataObject.getLobLength("input"), ps);
        }else if(flag == 3){
            set(index++, java.sql.Blob.class, dataObject.get("input"), dataObject.getLobLength("input"), ps);
        }else if(flag == 4){
            set(index++, java.sql.Blob.class, dataObject.get("input"), ps);
        }else{
            set(index++, java.sql.Blob.class, null, ps);
        }

        flag =dataObject.getLobFlag("output");
        if(flag  == 1){
            set(index++, java.sql.Blob.class, dataObject.get("output"), ps);
        }else if(flag == 2){
            set(index++, java.sql.Blob.class, dataObject.get("output"), (int) dataObject.getLobLength("output"), ps);
        }else if(flag == 3){
            set(index++, java.sql.Blob.class, dataObject.get("output"), dataObject.getLobLength("output"), ps);
        }else if(flag == 4){
            set(index++, java.sql.Blob.class, dataObject.get("output"), ps);
        }else{
            set(index++, java.sql.Blob.class, null, ps);
        }
    }

    @Override
    public String toString() {
        return "LobTestFactory [" + super.toString() + ", empno=" + _mockinfoId + "]";
    }
}
