/*
 * Binds statements and results for the sample record type. A caller picks a WHERE fragment, a
 * separated SQL statement or a full executable query through the enum setters. The onPrepare hooks
 * then choose what to bind by comparing the stored text against each enum's value. Condition and
 * separated binders advance the inherited index counter, while full-query binders use fixed
 * positions from 1. Query inputs live in four fields on the factory, rows are read through
 * _DATAOBJECT_FIELDS into a new record per row by bindResult, and init clears those inputs before
 * delegating to the superclass.
 */
package com.renmeno.proobject.batch.dataobject.test;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.dataobject.model.MetaField;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class SampleDataObjectDBDataObjectFactoryTest 
	extends DBDataObjectFactory<SampleDataObjectTest> {

	public SampleDataObjectDBDataObjectFactoryTest() {
		super();
	}

	public SampleDataObjectDBDataObjectFactoryTest(String datasource) {
		super(datasource);
	}

	private SampleDataObjectTest dataObject = new SampleDataObjectTest();

	public enum CONDITION
	{
		/**
		 * Each constant holds a WHERE fragment whose placeholder order must match its binder; for
		 * example, EMPNOANDENAME binds empno to the first ? and ename to the second.
		 */
		EMPNO("EMPNO = ?")
		, ENAME("ENAME = ?")
		, EMPNOANDENAME("EMPNO = ? and ENAME = ?")
		, ENAMEORJOB("ENAME = ? OR JOB = ?")
		;

		private final String value;
		CONDITION(String v) {
			value = v;
		}
		public String value() {
			return value;
		}
		/**
		 * valueOf matches the constant name, not the SQL text: fromValue("EMPNO") returns EMPNO,
		 * while fromValue("EMPNO = ?") throws IllegalArgumentException.
		 */
		public static CONDITION fromValue(String v) {
			return valueOf(v);
		}
	}

	public enum SQL
	{
		SELECT1("SELECT ENAME, JOB, SAL FROM EMP")
		, INSERT1("INSERT INTO EMP2(EMPNO, ENAME, JOB, SAL, DEPTNO) VALUES(?,?,?,?,?)")
		, UPDATE1("UPDATE EMP SET (ENAME = ?, JOB = ?, SAL = ?)")
		;

		private final String value;
		SQL(String v) {
			value = v;
		}
		public String value() {
			return value;
		}
		public static SQL fromValue(String v) {
			return valueOf(v);
		}
	}

	public enum EXECUTABLEQUERY
	{
		/**
		 * These are complete statements bound at fixed positions by the onPrepareExecutableQuery
		 * methods, so each constant's placeholder count and order must stay in step with its
		 * binder.
		 */
		SQL1("SELECT COUNT(*) FROM EMP WHERE ENAME = ? OR JOB = ?")
		, SQL2("SELECT EMP.EMPNO, EMP.ENAME, EMP.SAL, EMP.DEPTNO, DEPT.DNAME FROM EMP, DEPT WHERE EMP.DEPTNO = DEPT.DEPTNO AND EMP.DEPTNO = ?")
		, SQL3("UPDATE EMP SET ENAME = ?, JOB = ?, SAL = ? WHERE EMPNO > ?")
		;

		private final String value;
		EXECUTABLEQUERY(String v) {
			value = v;
		}
		public String value() {
			return value;
		}
		public static EXECUTABLEQUERY fromValue(String v) {
			return valueOf(v);
		}
	}

	private static String[] _QUERY_TABLES = { 
		"EMP",
		"DEPT" };

	private static List<MetaField> _FACTORY_FIELDS = new ArrayList<>();
	private static List<MetaField> _DATAOBJECT_FIELDS = new ArrayList<>();
	static {
		// The factory fields list the four query inputs held on this factory; the column and table
		// strings for deptno are left empty here.
		_FACTORY_FIELDS.add(new MetaField("deptno", Integer.class, "", "", "", false));
		_FACTORY_FIELDS.add(new MetaField("empno", Integer.class, "EMPNO", "EMP", "SA", false));
		_FACTORY_FIELDS.add(new MetaField("ename", String.class, "ENAME", "EMP", "SA", false));
		_FACTORY_FIELDS.add(new MetaField("job", String.class, "JOB", "EMP", "SA", false));
		// These five entries drive bindResult, so each name must be a case in
		// SampleDataObjectTest.set and each Java type must match the cast there.
		_DATAOBJECT_FIELDS.add(new MetaField("empno", Integer.class, "EMPNO", "EMP", "SA", true));
		_DATAOBJECT_FIELDS.add(new MetaField("ename", String.class, "ENAME", "EMP", "SA", false));
		_DATAOBJECT_FIELDS.add(new MetaField("job", String.class, "JOB", "EMP", "SA", false));
		_DATAOBJECT_FIELDS.add(new MetaField("sal", Long.class, "SAL", "EMP", "SA", false));
		_DATAOBJECT_FIELDS.add(new MetaField("deptno", Integer.class, "DEPTNO", "EMP", "SA", false));
	}

	@Override
	public void init() {
		dataObject = new SampleDataObjectTest();

		// The query inputs are cleared so that values set for one query do not carry into the
		// next.
		_deptno = null;
		_empno = null;
		_ename = null;
		_job = null;

		super.init();
	}

	@Override
	public String[] getQueryTables() {
		// Returns a copy so a caller cannot change the shared static table list.
		return _QUERY_TABLES.clone();
	}

	@Override
	public SampleDataObjectTest getDataObject() {
		// Returns a fresh record on every call, not the dataObject field.
		return new SampleDataObjectTest();
	}

	@Override
	public String getCondition() {
		return this.currentCondition;
	}

	public void setCondition(CONDITION condition) {
		this.currentCondition = condition.value();
	}

	public void setSQL(SQL sql) {
		this.currentSql = sql.value();
	}

	public String getExecutableQuery() {
		return currentSql;
	}

	public void setExecutableQuery(EXECUTABLEQUERY query) {
		// The flag routes binding to onPrepareFullQuery; the statement text goes into the same
		// currentSql slot that setSQL uses.
		this.useFullQuery = true;
		this.currentSql = query.value();
	}

	@Override
	public List<MetaField> getDataObjectFields() {
		return _DATAOBJECT_FIELDS;
	}

	@Override
	public List<MetaField> getFactoryFields() {
		return _FACTORY_FIELDS;
	}

	private Integer _deptno;

	public Integer getDeptno() {
		return this._deptno;
	}

	public void setDeptno(Integer _deptno) {
		this._deptno = _deptno;
	}

	private Integer _empno;

	public Integer getEmpno() {
		return this._empno;
	}

	public void setEmpno(Integer _empno) {
		this._empno = _empno;
	}

	private String _ename;

	public String getEname() {
		return this._ename;
	}

	public void setEname(String _ename) {
		this._ename = _ename;
	}

	private String _job;

	public String getJob() {
		return this._job;
	}

	public void setJob(String _job) {
		this._job = _job;
	}

	@Override
	public Object getField(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "deptno":
			return this._deptno;
		case "empno":
			return this._empno;
		case "ename":
			return this._ename;
		case "job":
			return this._job;
		default:
			// Unlike the record's get, which returns null for an unknown name, the factory fails
			// and puts the name and its hash code in the message.
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void setField(String fieldName, Object value) throws FieldNotFoundException {
		switch (fieldName) {
		case "deptno":
			this._deptno = (Integer) value;
			break;
		case "empno":
			this._empno = (Integer) value;
			break;
		case "ename":
			this._ename = (String) value;
			break;
		case "job":
			this._job = (String) value;
			break;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public Class<?> getFieldClassType(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "deptno":
			return Integer.class;
		case "empno":
			return Integer.class;
		case "ename":
			return String.class;
		case "job":
			return String.class;
		default:
			throw new FieldNotFoundException("unknown fieldName : " + fieldName + "(" + fieldName.hashCode() + ")");
		}
	}

	@Override
	public void onPrepareCondition(PreparedStatement ps) {
		// With no condition chosen nothing is bound; text that matches none of the four values
		// also binds nothing.
		if (currentCondition == null)
			return;

		if (currentCondition.equals(CONDITION.EMPNO.value()) )
			onPrepareConditionEmpno(ps);
		else if (currentCondition.equals(CONDITION.ENAME.value()) )
			onPrepareConditionEname(ps);
		else if (currentCondition.equals(CONDITION.EMPNOANDENAME.value()) )
			onPrepareConditionEmpnoandename(ps);
		else if (currentCondition.equals(CONDITION.ENAMEORJOB.value()) )
			onPrepareConditionEnameorjob(ps);
	}

	public void onPrepareConditionEmpno(PreparedStatement ps) {
		set(index++, Integer.class, _empno, ps);
	}

	public void onPrepareConditionEname(PreparedStatement ps) {
		set(index++, String.class, _ename, ps);
	}

	/**
	 * Both binders post-increment the shared index, so the parameters land after any already
	 * counted and in the fragment's placeholder order.
	 */
	public void onPrepareConditionEmpnoandename(PreparedStatement ps) {
		set(index++, Integer.class, _empno, ps);
		set(index++, String.class, _ename, ps);
	}

	public void onPrepareConditionEnameorjob(PreparedStatement ps) {
		set(index++, String.class, _ename, ps);
		set(index++, String.class, _job, ps);
	}

	@Override
	public void onPrepareSeparatedQuery(PreparedStatement ps, DataObject dataObject) {
		// Only INSERT1 and UPDATE1 have binders; SELECT1 has no placeholders and falls through
		// without binding.
		if (currentSql == null)
			return;

		if (currentSql.equals(SQL.INSERT1.value()) )
			onPrepareSqlInsert1(ps, dataObject);
		else if (currentSql.equals(SQL.UPDATE1.value()) )
			onPrepareSqlUpdate1(ps, dataObject);
	}

	/**
	 * Values come by name from the passed record, in the column order of the INSERT statement:
	 * empno, ename, job, sal, deptno.
	 */
	public void onPrepareSqlInsert1(PreparedStatement ps, DataObject dataObject) {
		set(index++, Integer.class, dataObject.get("empno"), ps);
		set(index++, String.class, dataObject.get("ename"), ps);
		set(index++, String.class, dataObject.get("job"), ps);
		set(index++, Long.class, dataObject.get("sal"), ps);
		set(index++, Integer.class, dataObject.get("deptno"), ps);
	}

	public void onPrepareSqlUpdate1(PreparedStatement ps, DataObject dataObject) {
		set(index++, String.class, dataObject.get("ename"), ps);
		set(index++, String.class, dataObject.get("job"), ps);
		set(index++, Long.class, dataObject.get("sal"), ps);
	}

	@Override
	public void onPrepareFullQuery(PreparedStatement ps, DataObject dataObject) {
		if (!useFullQuery)
			return;

		if (currentSql.equals(EXECUTABLEQUERY.SQL1.value()) )
			onPrepareExecutableQuerySql1(ps, dataObject);
		else if (currentSql.equals(EXECUTABLEQUERY.SQL2.value()) )
			onPrepareExecutableQuerySql2(ps, dataObject);
		else if (currentSql.equals(EXECUTABLEQUERY.SQL3.value()) )
			onPrepareExecutableQuerySql3(ps, dataObject);
	}

	/**
	 * Positions are absolute here because the whole statement is known; the ename and job inputs
	 * come from the factory, not from the passed record.
	 */
	public void onPrepareExecutableQuerySql1(PreparedStatement ps, DataObject dataObject) {
		set(1, String.class, _ename, ps);
		set(2, String.class, _job, ps);
	}

	public void onPrepareExecutableQuerySql2(PreparedStatement ps, DataObject dataObject) {
		set(1, Integer.class, _deptno, ps);
	}

	/**
	 * The three SET values come from the passed record, while the fourth parameter, for EMPNO > ?,
	 * comes from the factory's empno input.
	 */
	public void onPrepareExecutableQuerySql3(PreparedStatement ps, DataObject dataObject) {
		set(1, String.class, dataObject.get("ename"), ps);
		set(2, String.class, dataObject.get("job"), ps);
		set(3, Long.class, dataObject.get("sal"), ps);
		set(4, Integer.class, _empno, ps);
	}

	/**
	 * Creates a new object for each row so earlier results are not overwritten.
	 */
	@Override
	public SampleDataObjectTest bindResult(ResultSet rs, SampleDataObjectTest dataObject) {
		dataObject = new SampleDataObjectTest();
		for (MetaField field : this.getDataObjectFields()) {
			// The value that the inherited get returns for each metadata field and its Java type
			// is stored by name; a name that the record's set does not know is silently dropped.
			dataObject.set(field.getFieldName(), get(field, field.getJavaType(), rs) );
		}
		return dataObject;
	}

	@Override
	public String toString() {
		return "SampleDataObjectDBDataObjectFactory [" + super.toString() + ", "
			+ "deptno=" + this._deptno + ", "
			+ "empno=" + this._empno + ", "
			+ "ename=" + this._ename + ", "
			+ "job=" + this._job + "]";
	}
}
