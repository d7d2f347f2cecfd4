/*
 * Maps rows of PO_RTE_MOCK_INFO to MockDataObject instances and binds parameters for a fixed set
 * of SQL statements on that table. A caller picks a statement with setFullQuery, which turns on
 * the inherited full-query mode and stores the statement's SQL text. onPrepareFullQuery then
 * compares that stored text with each FULLQUERY constant to choose which binder fills the
 * PreparedStatement. The factory's own servicename feeds the WHERE clause of SELECT1 and UPDATE1,
 * and a non-null mock id makes isPrepareKey report true. Static metadata lists describe the column
 * mapping and are made read-only when the class loads.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.Blob;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MockDataObjectFactory extends DBDataObjectFactory<MockDataObject> {
	/**
	 * Each constant's SQL text also acts as its identity: onPrepareFullQuery dispatches by
	 * comparing text, so two constants with identical SQL could not be told apart.
	 */
	public enum FULLQUERY {
		UPDATE1("UPDATE PO_RTE_MOCK_INFO SET INPUT = ?, OUTPUT = ? WHERE SERVICENAME = ?"),
		INSERT1("INSERT INTO PO_RTE_MOCK_INFO (MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT) VALUES (?, ?, ?, ?)"),
		SELECT1("SELECT MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT FROM PO_RTE_MOCK_INFO WHERE SERVICENAME = ?"),
		SELECT2("SELECT MOCKINFO_ID, SERVICENAME, INPUT, OUTPUT FROM PO_RTE_MOCK_INFO");
		
		private final String value;
		
		FULLQUERY(String val) {
			value = val;
		}
		
		public String value() {
			return value;
		}
		/**
		 * valueOf matches constant names such as "UPDATE1", not SQL text, and throws
		 * IllegalArgumentException for any other string.
		 */
		public static FULLQUERY fromValue(String val) {
			return valueOf(val);
		}
	}

	public MockDataObjectFactory() {
		super();
	}

	public MockDataObjectFactory(Session session) {
		super(session);
	}

	public MockDataObjectFactory(String datasource) {
		super(datasource);
	}

	/**
	 * getQueryTables hands out a clone, so callers cannot alter this shared array.
	 */
	private static String[] _QUERY_TABLES = new String[] {"PO_RTE_MOCK_INFO", };
	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<MetaField>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<MetaField>();

	static {
		// Only the key column is listed as a factory field, while the data object list below
		// covers all four columns.
		_FACTORY_FIELDS.add(new MetaField("mockinfoId", Integer.class, "MOCKINFO_ID", "PO_RTE_MOCK_INFO", "PO7", true, false));
		_DATAOBJECT_FIELDS.add(new MetaField("mockinfoId", Integer.class, "MOCKINFO_ID", "PO_RTE_MOCK_INFO", "PO7", true, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("servicename", String.class, "SERVICENAME", "PO_RTE_MOCK_INFO", "PO7", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("input", Blob.class, "INPUT", "PO_RTE_MOCK_INFO", "PO7", false, false, false));
		_DATAOBJECT_FIELDS.add(new MetaField("output", Blob.class, "OUTPUT", "PO_RTE_MOCK_INFO", "PO7", false, false, false));
		
		// Reassigning to unmodifiable views means the getters can return these shared lists
		// directly without callers being able to change them.
		_FACTORY_FIELDS = Collections.unmodifiableList(_FACTORY_FIELDS);
		_DATAOBJECT_FIELDS = Collections.unmodifiableList(_DATAOBJECT_FIELDS);
	}

	@Override
	public void init() {
		// The key is cleared before the superclass reset, so a reused factory no longer reports a
		// prepared key.
		_mockinfoId = null;
		super.init();
	}

	@Override
	public String[] getQueryTables() {
		return _QUERY_TABLES.clone();
	}

	@Override
	public MockDataObject getDataObject() {
		return new  MockDataObject();
	}
	
	public void setFullQuery(FULLQUERY query) {
		useFullQuery = true;
		currentSql = query.value();
	}

	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	@Override
	public boolean isPrepareKey() {
		// True only once a mock id has been set, either through setMockInfoId or through
		// setField("mockinfoId").
		if (_mockinfoId != null) {
			return true;
		}
		return false;
	}

	private Integer _mockinfoId;
	private String servicename;

	public Integer getMockInfoId() {
		return _mockinfoId;
	}
	
	public void setMockInfoId(Integer mockInfoId) {
		_mockinfoId = mockInfoId;
	}
	
	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	
	public String getServicename() {
		return servicename;
	}
	
	@Override
	public Object getField(String name) throws FieldNotFoundException {
		switch(name) {
		case "mockinfoId": return _mockinfoId;
		case "servicename": return servicename;
		// Only the key and the service name are reachable by name; the input and output blob
		// columns are not, and a null name makes the String switch throw NullPointerException.
		default: throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
	}
	
	@Override
	public void setField(String name, Object value) throws FieldNotFoundException {
		switch(name) {
		// A value of the wrong type fails here with ClassCastException rather than with
		// FieldNotFoundException.
		case "mockinfoId": _mockinfoId = (Integer)value; break;
		case "servicename": servicename = (String)value; break;
		default: throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
	}
	
	@Override
	public Class<?> getFieldClassType(String name) throws FieldNotFoundException {
		switch(name) {
		case "mockinfoId": return Integer.class;
		case "servicename": return String.class;
		default: throw new FieldNotFoundException("unknown fieldName : " + name + "(" + name.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement pstmt, DataObject dataObject) {
		// Nothing is bound when full-query mode is off or when the stored SQL matches none of the
		// constants.
		if (useFullQuery) {
			if (currentSql.equals(FULLQUERY.UPDATE1.value))  {
				onPrepareFullQueryUpdate1(pstmt, dataObject);
			} else if (currentSql.equals(FULLQUERY.INSERT1.value))  {
				onPrepareFullQueryInsert1(pstmt, dataObject);
			} else if (currentSql.equals(FULLQUERY.SELECT1.value))  {
				onPrepareFullQuerySelect1(pstmt);
			} else if (currentSql.equals(FULLQUERY.SELECT2.value))  {
				onPrepareFullQuerySelect2(pstmt);
			}
		}
	}	
	/**
	 * Binds position 1 directly instead of using the shared index counter, because SELECT1 has
	 * exactly one placeholder.
	 */
	public void onPrepareFullQuerySelect1(PreparedStatement pstmt) {
		set(1, String.class, servicename, pstmt);
	}
	
	/**
	 * SELECT2 has no placeholders, so there is nothing to bind.
	 */
	public void onPrepareFullQuerySelect2(PreparedStatement pstmt) {
	}

	/**
	 * Binding order follows the placeholders: INPUT, then OUTPUT, then SERVICENAME. The blobs come
	 * from the data object, but the WHERE value comes from this factory's servicename field. Lob
	 * flags 1 and 4 bind the value alone, 2 adds the length cast to int, 3 adds the length as a
	 * long, and any other flag binds null.
	 */
	public void onPrepareFullQueryUpdate1(PreparedStatement pstmt, DataObject dataObject) {
		byte flag = dataObject.getLobFlag("input");
		if(flag == 1) {
			set(index++, Blob.class, dataObject.get("input"),  pstmt);
		} else if(flag == 2) {
			set(index++, Blob.class, dataObject.get("input"),  (int)dataObject.getLobLength("input"),  pstmt);
		} else if(flag == 3) {
			set(index++, Blob.class, dataObject.get("input"),  dataObject.getLobLength("input"),  pstmt);
		} else if(flag == 4) {
			set(index++, Blob.class, dataObject.get("input"),  pstmt);
		} else {
			set(index++, Blob.class, null,  pstmt);
		}

		flag = dataObject.getLobFlag("output");
		if(flag == 1) {
			set(index++, Blob.class, dataObject.get("output"),  pstmt);
		} else if(flag == 2) {
			set(index++, Blob.class, dataObject.get("output"),  (int)dataObject.getLobLength("output"),  pstmt);
		} else if(flag == 3) {
			set(index++, Blob.class, dataObject.get("output"),  dataObject.getLobLength("output"),  pstmt);
		} else if(flag == 4) {
			set(index++, Blob.class, dataObject.get("output"),  pstmt);
		} else {
			set(index++, Blob.class, null,  pstmt);
		}

		set(index++, String.class, servicename, pstmt);
	}
	/**
	 * Fills the four placeholders in column order, mockinfoId, servicename, input, output, all
	 * read from the data object. Each set advances the shared index, so reordering these calls
	 * would misplace values.
	 */
	public void onPrepareFullQueryInsert1(PreparedStatement pstmt,  DataObject dataObject) {
		set(index++, Integer.class,  dataObject.get("mockinfoId"), pstmt);
		set(index++, String.class,  dataObject.get("servicename"), pstmt);

		byte flag = dataObject.getLobFlag("input");
		if(flag == 1) {
			set(index++, Blob.class, dataObject.get("input"),  pstmt);
		} else if(flag == 2) {
			set(index++, Blob.class, dataObject.get("input"),  (int)dataObject.getLobLength("input"),  pstmt);
		} else if(flag == 3) {
			set(index++, Blob.class, dataObject.get("input"),  dataObject.getLobLength("input"),  pstmt);
		} else if(flag == 4) {
			set(index++, Blob.class, dataObject.get("input"),  pstmt);
		} else {
			set(index++, Blob.class, null,  pstmt);
		}

		flag = dataObject.getLobFlag("output");
		if(flag == 1) {
			set(index++, Blob.class, dataObject.get("output"),  pstmt);
		} else if(flag == 2) {
			set(index++, Blob.class, dataObject.get("output"),  (int)dataObject.getLobLength("output"),  pstmt);
		} else if(flag == 3) {
			set(index++, Blob.class, dataObject.get("output"),  dataObject.getLobLength("output"),  pstmt);
		} else if(flag == 4) {
			set(index++, Blob.class, dataObject.get("output"),  pstmt);
		} else {
			set(index++, Blob.class, null,  pstmt);
		}
	}	

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("LobTestFactory [").append(super.toString());
		result.append(", empno=").append(_mockinfoId);
		result.append("]");
		return result.toString();
	}

}
