/*
 * Every test gets a fresh AsyncDatabaseServer on a free loopback port and a connection that has
 * finished connecting and logging on; both are closed after the test. Each client call only starts
 * a step, and the test then waits on that step's completion check through poll. poll also carries
 * any SQLException the check throws up to the test, which is how server errors and a dropped
 * socket are asserted.
 */
package com.renmeno.tibero.jac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dbserver.AsyncDatabaseServer;

/**
 * The async DB client as the engine's async JDBC path drives it: connect, log on, execute with bound
 * parameters, fetch, commit, each step polled until its reply is in, against the stand-in database
 * server on this machine.
 */
class AsyncDriverTest {
    private AsyncDatabaseServer server;
    private AsyncConnection conn;

    /**
     * The two polls make every test start only once the connect and logon replies are in.
     */
    @BeforeEach
    void connect() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port; getPort reads back the one chosen.
        server = new AsyncDatabaseServer(loopback, 0);
        conn = AsyncDriver.connect(loopback.getHostAddress(), server.getPort());
        conn.setAutoCommit(true);
        poll(conn::isConnected);
        // The server opens an in-memory database by this name and keeps it after the session
        // closes, so the nanoTime suffix stops tables such as ITEM from carrying over between
        // tests.
        conn.login("jacdb" + System.nanoTime(), "sa", "secret");
        poll(conn::isLoggedIn);
    }

    @AfterEach
    void close() throws Exception {
        conn.close();
        server.close();
    }

    @Test
    void rowsWrittenWithBoundParametersAreFetchedBack() throws Exception {
        execute("CREATE TABLE ITEM (ID INT, NAME VARCHAR(20), PRICE DECIMAL(10,2))");
        assertEquals(1L, execute("INSERT INTO ITEM VALUES (?, ?, ?)", 1, "apple", new BigDecimal("1.25")).getUpdateCount());
        // Long and Double bind to the same INT and DECIMAL columns as the Integer and BigDecimal
        // above.
        assertEquals(1L, execute("INSERT INTO ITEM VALUES (?, ?, ?)", 2L, "pear", 3.5d).getUpdateCount());

        // ORDER BY ID DESC makes pear (ID 2) the first row and apple the second.
        AsyncSQLResult result = execute("SELECT ID, NAME, PRICE FROM ITEM WHERE ID >= ? ORDER BY ID DESC", 1);
        assertTrue(result.isCursorResult());
        // fetch() only starts the fetch; rows can be read only once isFetchComplete is true.
        result.fetch();
        poll(result::isFetchComplete);
        assertTrue(result.next());
        assertEquals(2, result.getInt(1));
        assertEquals("pear", result.getString("NAME"));
        // compareTo ignores scale, so 3.5 stored in DECIMAL(10,2) matches whether it comes back as
        // 3.5 or 3.50.
        assertEquals(0, new BigDecimal("3.50").compareTo(result.getBigDecimal(3)));
        assertTrue(result.next());
        assertEquals("apple", result.getString(2));
        // 1.25 is exact in binary, so an exact double comparison is sound here.
        assertEquals(1.25d, result.getDouble("PRICE"));
        assertFalse(result.next());

        conn.commit();
        poll(conn::isCommit);
    }

    @Test
    void theServersErrorReachesTheCallerAndTheConnectionGoesOn() throws Exception {
        // execute() itself does not fail; the server's error is thrown by the poll on
        // isExecuteComplete.
        AsyncSQLResult missing = conn.createStatement("SELECT * FROM NO_SUCH_TABLE", null).execute();
        SQLException error = assertThrows(SQLException.class, () -> poll(missing::isExecuteComplete));
        assertTrue(error.getMessage().contains("NO_SUCH_TABLE"));

        // One placeholder with zero parameters is rejected by createStatement itself, before
        // execute is called.
        assertThrows(SQLException.class, () -> conn.createStatement("SELECT ? FROM DUAL", new Object[0]));
        // A statement after both failures still succeeds, which shows the connection is still
        // usable.
        execute("CREATE TABLE AFTER_ERROR (ID INT)");
    }

    @Test
    void aNullDateIsReadAsNullThroughACalendar() throws Exception {
        execute("CREATE TABLE EVENT (ID INT, HELD DATE)");
        execute("INSERT INTO EVENT VALUES (?, NULL)", 1);
        AsyncSQLResult result = execute("SELECT HELD FROM EVENT");
        result.fetch();
        poll(result::isFetchComplete);
        assertTrue(result.next());
        // A SQL NULL read as a date through a Calendar gives null rather than a date.
        assertNull(result.getDate(1, Calendar.getInstance()));
    }

    @Test
    void aServerThatClosesTheConnectionIsReportedInsteadOfPolledForever() throws Exception {
        // A backlog of 1 is enough for the single client, and this socket never speaks the
        // protocol.
        try (ServerSocket closing = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AsyncConnection lost = AsyncDriver.connect(closing.getInetAddress().getHostAddress(), closing.getLocalPort());
            // Accepting and closing at once drops the client before any server description is
            // sent. isConnected must then throw SQLException; if it only kept returning false,
            // poll would fail with its timeout assertion instead.
            closing.accept().close();
            assertThrows(SQLException.class, () -> poll(lost::isConnected));
        }
    }

    /**
     * Binds the varargs as the statement's parameters and returns only after the execute reply is
     * in.
     */
    private AsyncSQLResult execute(String sql, Object... params) throws Exception {
        AsyncSQLResult result = conn.createStatement(sql, params).execute();
        poll(result::isExecuteComplete);
        return result;
    }

    /**
     * Calls step every 5 ms until it returns true, and fails the test after 10 s. An exception
     * from step is not caught, so it reaches the caller.
     */
    private static void poll(Callable<Boolean> step) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!step.call()) {
            assertTrue(System.currentTimeMillis() < deadline, "no reply within 10 s");
            Thread.sleep(5);
        }
    }
}
