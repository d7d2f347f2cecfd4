/*
 * Stores two employee rows through DataObjectMapper using a record type whose ENAME field is
 * marked for encryption. It then checks that the column holds ciphertext and that reads by key
 * decrypt it. The nested data object supplies the field properties, and the query enum supplies
 * the SQL and parameter lists. Each setQuery call on the one mapper picks the query that the
 * following add, setParameter and get calls use. The mapper's session is committed before the
 * plain JDBC read and cleared after each test.
 */
package com.renmeno.proobject.dataobject.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory.DBType;
import com.renmeno.proobject.dataobject.factory.QueryInfo;
import com.renmeno.proobject.dataobject.model.Parameter;
import com.renmeno.proobject.dataobject.security.AESEncryptUtil;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DataObjectMapperTest {

	/** The sample's record as a generated data object declares it, with its ENAME column encrypted. */
	public static class SecretEmp extends SampleDataObjectTest {
		@Override
		public Map getFieldPropertyMap() {
			// A LinkedHashMap keeps the fields in the order empno, ename, sal, the same order as
			// the INSERT's columns and placeholders.
			Map<String, FieldProperty> map = new LinkedHashMap<>();
			map.put("empno", FieldPropertyFactory.getFieldProperty("empno", "EMPNO", "EMP2", "SA", true, false, false, 162, 6, 0, null, null));
			map.put("ename", FieldPropertyFactory.getFieldProperty("ename", "ENAME", "EMP2", "SA", false, true, true, 66, 200, 0, null, null));
			map.put("sal", FieldPropertyFactory.getFieldProperty("sal", "SAL", "EMP2", "SA", false, false, true, 163, 10, 0, null, null));
			return map;
		}
	}

	/** Queries written the way the generated query objects describe theirs. */
	enum EmpQuery implements QueryInfo {
		INSERT("INSERT INTO EMP2 (EMPNO, ENAME, SAL) VALUES (?, ?, ?)", DBType.INSERT, false, "empno", "ename", "sal"),
		BY_NO("SELECT EMPNO, ENAME, SAL FROM EMP2 WHERE EMPNO = ?", DBType.SELECT, true, "empno");

		private final String sql;
		private final DBType type;
		/**
		 * Filled once per constant in the constructor and handed out as is by getParameterInfo.
		 */
		private final List<Parameter> parameters = new ArrayList<>();

		EmpQuery(String sql, DBType type, boolean byParameter, String... names) {
			this.sql = sql;
			this.type = type;
			// Each parameter name is typed from this map: empno as Integer, ename as String, sal
			// as Long. A name missing from it would get a null type.
			Map<String, Class<?>> types = Map.of("empno", Integer.class, "ename", String.class, "sal", Long.class);
			for (String name : names) {
				// INSERT passes false, so its three fields are built as updatable values rather
				// than parameters. BY_NO passes true, so empno becomes a parameter and is not
				// updatable.
				parameters.add(new Parameter.ParameterBuilder().setPhysicalName(name).setType(types.get(name))
						.setParameter(byParameter).setUpdatable(!byParameter).build());
			}
		}

		public String value() { return sql; }
		public DBType getType() { return type; }
		public Class<? extends DataObject> getResultType() { return SecretEmp.class; }
		public List<Parameter> getParameterInfo() { return parameters; }
		public List<String> getTableList() { return Arrays.asList("EMP2"); }
		public int getDynamicKeywordCount() { return 0; }
		public boolean isDynamicQuery() { return false; }
	}

	@AfterEach
	void closeSessions() {
		// Clears the session state the mapper left behind, so the next test starts without it.
		SessionContainer.clear();
	}

	private static SecretEmp emp(int empno, String ename) {
		SecretEmp emp = new SecretEmp();
		emp.setEmpno(empno);
		emp.setEname(ename);
		// The salary follows the number, so emp(7, "KING") carries 700.
		emp.setSal(100L * empno);
		return emp;
	}

	@Test
	void writesEncryptedAndReadsEachKeyAskedFor() throws Exception {
		DataObjectHome.boot("shop");
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement()) {
			// The table is created only if absent and then emptied, so rows from an earlier run
			// cannot clash with keys 7 and 8.
			st.execute("CREATE TABLE IF NOT EXISTS EMP2 (EMPNO NUMBER(6) PRIMARY KEY, ENAME VARCHAR2(200), JOB VARCHAR2(20), SAL NUMBER(10), DEPTNO NUMBER(4))");
			st.execute("DELETE FROM EMP2");
		}
		DataObjectMapper<SecretEmp> mapper = new DataObjectMapper<>(DataObjectHome.ALIAS, SecretEmp.class);
		// Each add returns the row count, 1 here. setQuery is called again before every use rather
		// than relying on the query set earlier.
		assertEquals(1, mapper.setQuery(EmpQuery.INSERT).add(emp(7, "KING"), true));
		assertEquals(1, mapper.setQuery(EmpQuery.INSERT).add(emp(8, "FORD"), true));
		// The read below goes through its own connection, so the session's inserts are committed
		// first.
		SessionContainer.getInstance().commit();

		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT ENAME FROM EMP2 WHERE EMPNO = 7")) {
			rs.next();
			// Decrypting the stored value with the configured key gives the plain name back, which
			// shows the column holds the encrypted form and not the name itself.
			assertEquals("KING", new AESEncryptUtil(DataObjectHome.KEY).decrypt(rs.getString(1)));
		}

		// Reading both keys through the same mapper checks that each get uses the key just set: 7
		// gives KING and 8 gives FORD.
		assertEquals("KING", mapper.setQuery(EmpQuery.BY_NO).setParameter("empno", 7).get().getEname());
		assertEquals("FORD", mapper.setQuery(EmpQuery.BY_NO).setParameter("empno", 8).get().getEname());
	}
}
