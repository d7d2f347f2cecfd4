/*
 * Runs the sample DB data object factory against shop's in-memory database. It covers paging with
 * ordering and a size cap, batched and immediate writes, commit and rollback, reuse after cleanUp
 * and init, repeated list selects with new conditions, and row limits on scrollable lists. Every
 * test starts from five EMP rows and an empty EMP2 made by fiveEmployees, and ends by clearing the
 * sessions. Results are checked through a separate JDBC connection, which sees only committed
 * data.
 */
package com.renmeno.proobject.dataobject.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest.CONDITION;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest.EXECUTABLEQUERY;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest.SQL;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.dataobject.util.ScrollableList;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DBDataObjectFactoryTest {

	@BeforeEach
	void fiveEmployees() throws Exception {
		DataObjectHome.boot("shop");
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS EMP (EMPNO NUMBER(6) PRIMARY KEY, ENAME VARCHAR2(200), JOB VARCHAR2(20), SAL NUMBER(10), DEPTNO NUMBER(4))");
			st.execute("CREATE TABLE IF NOT EXISTS EMP2 AS SELECT * FROM EMP WHERE 1 = 0");
			st.execute("DELETE FROM EMP");
			st.execute("DELETE FROM EMP2");
			for (int i = 1; i <= 5; i++) {
				// Employee i is named Ei, earns 100 times i, and is a CLERK when i is even, a
				// SALESMAN otherwise. So E1 earns 100 as SALESMAN and E2 earns 200 as CLERK, and
				// so on up to E5 at 500.
				st.execute("INSERT INTO EMP VALUES (" + i + ", 'E" + i + "', '" + (i % 2 == 0 ? "CLERK" : "SALESMAN") + "', " + 100 * i + ", 10)");
			}
		}
	}

	@AfterEach
	void closeSessions() {
		SessionContainer.clear();
	}

	/**
	 * Joins the first two columns of each row as "a:b", separated by spaces. No rows gives "".
	 */
	static String query(String sql) throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			while (rs.next()) {
				rows.append(rs.getString(1)).append(':').append(rs.getString(2)).append(' ');
			}
		}
		return rows.toString().trim();
	}

	/**
	 * Formats each row as ename:sal, separated by spaces.
	 */
	static String names(Iterable<SampleDataObjectTest> rows) {
		StringBuilder names = new StringBuilder();
		for (SampleDataObjectTest row : rows) {
			names.append(row.getEname()).append(':').append(row.getSal()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	void insertsPagesUpdatesAndDeletesThroughTheSession() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setSQL(SQL.SELECT1);
		dof.setPageSize(2);
		// With 2 rows a page ordered by ENAME DESC, the pages are E5 E4, then E3 E2, then E1. Page
		// 2 is therefore E3, E2.
		dof.setPageNumber(2, "ENAME", "DESC");
		List<SampleDataObjectTest> page = new ArrayList<>();
		for (SampleDataObjectTest row : dof.getForwardList()) {
			page.add(row);
		}
		assertEquals("E3:300 E2:200", names(page));

		dof.setSQL(SQL.INSERT1);
		for (SampleDataObjectTest row : page) {
			// Each row goes into EMP2 with its salary as EMPNO, giving keys 300 and 200. add
			// without the flag queues the row.
			row.setEmpno(row.getSal().intValue());
			dof.add(row);
		}
		// executeAll sends both queued rows and returns 2.
		assertEquals(2, dof.executeAll());
		assertEquals("", query("SELECT EMPNO, ENAME FROM EMP2"), "nothing is visible before the session commits");

		SampleDataObjectTest raise = new SampleDataObjectTest();
		raise.setEname("SENIOR");
		raise.setJob("MANAGER");
		raise.setSal(900L);
		dof.setExecutableQuery(EXECUTABLEQUERY.SQL3);
		dof.setEmpno(3);
		// The true flag runs SQL3 immediately with empno 3 bound. It changes 2 rows, which the
		// final EMP contents show to be EMPNO 4 and 5.
		assertEquals(2, dof.update(raise, true));

		dof.setUserQuery("DELETE FROM EMP WHERE EMPNO = :empno");
		dof.setBindParameter("empno", 1);
		assertEquals(1, dof.remove());
		SessionContainer.getInstance().commit();

		// After one commit all three changes appear together: EMP2 holds 200 and 300, and EMP has
		// lost row 1, with rows 4 and 5 renamed SENIOR.
		assertEquals("200:E2 300:E3", query("SELECT EMPNO, ENAME FROM EMP2 ORDER BY EMPNO"));
		assertEquals("2:E2 3:E3 4:SENIOR 5:SENIOR", query("SELECT EMPNO, ENAME FROM EMP ORDER BY EMPNO"));
	}

	@Test
	void pagesAreCappedByTheMaximumSizeAndPagedUserQueriesBindTheirRowNumbersByName() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setPageSize(3);
		// The maximum caps the page size of 3 down to 2. Ordered by SAL, the pages are 100 200,
		// then 300 400, then 500. Page 3 holds only E5, and page 4 is empty.
		dof.setPageSizeMax(2);
		dof.setSQL(SQL.SELECT1);
		dof.setPageNumber(3, "SAL", null);
		assertEquals("E5:500", names(dof.getForwardList()), "the last page holds what is left");

		dof.setSQL(SQL.SELECT1);
		dof.setPageNumber(4, "SAL", null);
		assertEquals("", names(dof.getForwardList()));

		// The user query is paged as well, with its row-number bounds bound by name next to :job.
		// The salesmen by SAL DESC are E5 E3, then E1, so page 2 is E1.
		dof.setUserQuery("SELECT ENAME, SAL FROM EMP WHERE JOB = :job");
		dof.setBindParameter("job", "SALESMAN");
		dof.setPageNumber(2, "SAL", "DESC");
		assertEquals("E1:100", names(dof.getForwardList()));
	}

	@Test
	void aRolledBackSessionLeavesNothingAndAnUnknownDataSourceFails() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setUserQuery("DELETE FROM EMP");
		assertEquals(5, dof.remove());
		SessionContainer.getInstance().rollback();
		// The rollback restores all five deleted rows, counted here by splitting on spaces.
		assertEquals(5, query("SELECT EMPNO, ENAME FROM EMP").split(" ").length);

		// Constructing with an unknown alias succeeds. The failure surfaces on the first read, as
		// DBSESSION_CREATE_FAIL.
		SampleDataObjectDBDataObjectFactoryTest missing = new SampleDataObjectDBDataObjectFactoryTest("NO_SUCH_DS");
		missing.setSQL(SQL.SELECT1);
		ProObjectRuntimeException e = assertThrows(ProObjectRuntimeException.class, missing::getForwardList);
		assertEquals(ProObjectExceptionCode.DATAOBJECT_DBSESSION_CREATE_FAIL.getCode(), e.getReturnCode());
	}

	@Test
	void aFactoryCleanedUpAndInitializedAgainRunsTheNextQuery() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setUserQuery("DELETE FROM EMP WHERE EMPNO = :empno");
		dof.setBindParameter("empno", 1);
		assertEquals(1, dof.remove());
		// cleanUp followed by init readies the factory for a new query. The second delete uses a
		// literal and binds nothing.
		dof.cleanUp();
		dof.init();
		dof.setUserQuery("DELETE FROM EMP WHERE EMPNO = 2");
		assertEquals(1, dof.remove());
		SessionContainer.getInstance().commit();
		// Both deletes ran in the same session, so the one commit removes rows 1 and 2.
		assertEquals("3:E3 4:E4 5:E5", query("SELECT EMPNO, ENAME FROM EMP ORDER BY EMPNO"));
	}

	@Test
	void batchedUserQueryRowsAreSent() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		for (int i = 6; i <= 7; i++) {
			// The query and its binding are set again before each add, and each add queues one
			// row. The commit then makes both rows 6 and 7 visible.
			dof.setUserQuery("INSERT INTO EMP2 (EMPNO, ENAME) VALUES (:empno, 'B')");
			dof.setBindParameter("empno", i);
			dof.add(new SampleDataObjectTest());
		}
		SessionContainer.getInstance().commit();
		assertEquals("6:B 7:B", query("SELECT EMPNO, ENAME FROM EMP2 ORDER BY EMPNO"));
	}

	@Test
	void aUserQuerySelectRunsAfterABatchedAdd() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		SampleDataObjectTest row = new SampleDataObjectTest();
		row.setEmpno(6);
		row.setEname("B");
		dof.setSQL(SQL.INSERT1);
		// The queued insert must reach the database before the select in the same session;
		// otherwise get would not find "B".
		dof.add(row);
		dof.setUserQuery("SELECT ENAME, SAL FROM EMP2 WHERE EMPNO = :empno");
		dof.setBindParameter("empno", 6);
		assertEquals("B", dof.get().getEname());
	}

	@Test
	void aSecondListSelectUsesItsOwnCondition() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setSQL(SQL.SELECT1);
		dof.setCondition(CONDITION.EMPNO);
		dof.setEmpno(2);
		assertEquals("E2:200", names(dof.getDataObjectList()));

		dof.setSQL(SQL.SELECT1);
		// The second select uses only the ENAME condition. If the earlier EMPNO condition were
		// still applied, E4 would not be found.
		dof.setCondition(CONDITION.ENAME);
		dof.setEname("E4");
		assertEquals("E4:400", names(dof.getDataObjectList()));
	}

	@Test
	void aRowLimitAllowsAsManyRowsAsItNamesReadInEitherWay() throws Exception {
		SampleDataObjectDBDataObjectFactoryTest dof = new SampleDataObjectDBDataObjectFactoryTest(DataObjectHome.ALIAS);
		dof.setSQL(SQL.SELECT1);
		ScrollableList<SampleDataObjectTest> list = dof.getScrollableList();
		list.setLimitMaxRowCount(true);
		// A limit of 5 on 5 rows reads them all through repeated get calls.
		list.setMaxRowCount(5);
		int rows = 0;
		while (list.get() != null) {
			rows++;
		}
		assertEquals(5, rows);

		dof.setSQL(SQL.SELECT1);
		ScrollableList<SampleDataObjectTest> limited = dof.getScrollableList();
		limited.setLimitMaxRowCount(true);
		limited.setMaxRowCount(4);
		// With a limit of 4, iterating past the fourth row throws MAX_ROW_EXCEPTION.
		ProObjectRuntimeException e = assertThrows(ProObjectRuntimeException.class, () -> names(limited));
		assertEquals(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION.getCode(), e.getReturnCode());
	}
}
