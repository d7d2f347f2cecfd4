/*
 * Checks that a data object factory whose record declares an encrypted column writes that column
 * as ciphertext made with the home's key and returns it as plain text on read. It also checks that
 * the key provider reads a separate key for each encryption type of an application, and that an
 * application with no key file cannot build a factory. Each test first calls DataObjectHome.boot
 * for an application. The first test commits through SessionContainer before a separate JDBC
 * connection can see the row, and it clears the session when done.
 */
package com.renmeno.proobject.dataobject.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.security.AESEncryptUtil;
import com.renmeno.proobject.dataobject.security.EncryptKeyProvider;
import com.renmeno.proobject.dataobject.session.SessionContainer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DBDataObjectFactoryEncryptionTest {

	/** The sample's record as a generated data object declares it, with its ENAME column encrypted. */
	static class SecretEmp extends SampleDataObjectTest {
		@Override
		public Map getFieldPropertyMap() {
			// A LinkedHashMap keeps the field order empno, ename, sal, which matches the column
			// order of the user query in the first test.
			Map<String, FieldProperty> map = new LinkedHashMap<>();
			map.put("empno", FieldPropertyFactory.getFieldProperty("empno", "EMPNO", "EMP", "SA", true, false, false, 162, 6, 0, null, null));
			// Of the three fields, only ename has the second boolean flag set.
			map.put("ename", FieldPropertyFactory.getFieldProperty("ename", "ENAME", "EMP", "SA", false, true, true, 66, 200, 0, null, null));
			map.put("sal", FieldPropertyFactory.getFieldProperty("sal", "SAL", "EMP", "SA", false, false, true, 163, 10, 0, null, null));
			return map;
		}
	}

	static class SecretEmpDof extends SampleDataObjectDBDataObjectFactoryTest {
		/**
		 * The third test shows that this constructor itself throws when the application has no key
		 * file, so the key is looked up when the factory is built, not when it first writes.
		 */
		SecretEmpDof() {
			super(DataObjectHome.ALIAS);
		}

		@Override
		public SampleDataObjectTest getDataObject() {
			// The factory builds its rows from this subclass, so rows read back carry the field
			// map in which ename is encrypted.
			return new SecretEmp();
		}
	}

	@Test
	void encryptsTheColumnOnWriteWithTheHomesKeyAndDecryptsItOnRead() throws Exception {
		DataObjectHome.boot("shop");
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement()) {
			// The statements use IF NOT EXISTS so that repeated runs against the same database do
			// not fail on creation.
			st.execute("CREATE TABLE IF NOT EXISTS EMP (EMPNO NUMBER(6) PRIMARY KEY, ENAME VARCHAR2(200), JOB VARCHAR2(20), SAL NUMBER(10), DEPTNO NUMBER(4))");
			// The WHERE 1 = 0 copies EMP's columns into EMP2 without copying any rows.
			st.execute("CREATE TABLE IF NOT EXISTS EMP2 AS SELECT * FROM EMP WHERE 1 = 0");
			// Emptying EMP2 keeps EMPNO 7 from clashing with a row left by an earlier run, and it
			// makes the read-back below find exactly one row.
			st.execute("DELETE FROM EMP2");
		}
		SecretEmpDof dof = new SecretEmpDof();
		SecretEmp emp = new SecretEmp();
		emp.setEmpno(7);
		emp.setEname("KING");
		emp.setSal(5000L);
		// The row is read back from EMP2 below, so this insert targets that table.
		dof.setSQL(SampleDataObjectDBDataObjectFactoryTest.SQL.INSERT1);
		// add returns the count of rows written, here 1.
		assertEquals(1, dof.add(emp, true));
		assertEquals("KING", emp.getEname(), "the caller's object keeps its plain value");
		// Without the commit, the second connection opened below would not see the inserted row.
		SessionContainer.getInstance().commit();

		String stored;
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT ENAME FROM EMP2 WHERE EMPNO = 7")) {
			rs.next();
			stored = rs.getString(1);
		}
		assertNotEquals("KING", stored);
		// Decrypting the stored text with the home's key gives back the original value.
		assertEquals("KING", new AESEncryptUtil(DataObjectHome.KEY).decrypt(stored));

		// EMP2 holds only the row inserted above, so the loop appends one name and the result is
		// exactly "KING".
		dof.setUserQuery("SELECT EMPNO, ENAME, SAL FROM EMP2");
		StringBuilder read = new StringBuilder();
		for (SampleDataObjectTest row : dof.getForwardList()) {
			read.append(row.getEname());
		}
		assertEquals("KING", read.toString());
		// Clearing the session leaves no session state behind for the next test.
		SessionContainer.clear();
	}

	@Test
	void eachEncryptionTypeOfAnApplicationGetsTheKeyOfItsOwnFolder() throws Exception {
		// boot returns the home folder, and the key of type SEED128 for application shop is read
		// from this path under it.
		Path seed = DataObjectHome.boot("shop").resolve(".security/.key/application/shop/SEED128/shop.bin");
		Files.createDirectories(seed.getParent());
		// The trailing newline is written on purpose: the assertion below expects the 16
		// characters without it. ISO-8859-1 writes each character as one byte.
		Files.write(seed, "fedcba9876543210\n".getBytes("ISO-8859-1"));
		// Type AES256 still yields the home's key while SEED128 yields the new file, so each type
		// is read from its own folder.
		assertEquals(DataObjectHome.KEY, EncryptKeyProvider.getInstance().getApplicationkey("AES256", "shop"));
		assertEquals("fedcba9876543210", EncryptKeyProvider.getInstance().getApplicationkey("SEED128", "shop"));
	}

	@Test
	void anApplicationWithoutItsKeyFileCannotMakeAFactory() throws Exception {
		// Application nokey is booted with no key file in place.
		DataObjectHome.boot("nokey");
		try {
			ProObjectRuntimeException e = assertThrows(ProObjectRuntimeException.class, SecretEmpDof::new);
			assertEquals(ProObjectExceptionCode.DATAOBJECT_ENCRYPTION_KEYNOTFOUND.getCode(), e.getReturnCode());
		} finally {
			// The finally block boots shop again so that tests running after this one find its
			// key.
			DataObjectHome.boot("shop");
		}
	}
}
