/*
 * One test uses the embedded database that DataObjectHome boots and walks a session through its
 * life on an event thread. The order matters: boot, create the table, mark the thread as
 * processing an event, install the container, then take a session from SessionContainer and insert
 * through its connection. After the commit, a separate JDBC connection counts the row, and
 * clearing the container must close the session's connection.
 */
package com.renmeno.proobject.engine.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.model.event.Event;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/**
 * The sessions that an event service opens on the event loop are the current event's: the commit
 * through the thread's container commits them, and clearing the container closes them.
 */
class EventSessionContainerTest {

	@Test
	void anEventsSessionIsCommittedAndClosedThroughTheContainer() throws Exception {
		// The database must be booted before any connection to DataObjectHome.URL is opened.
		DataObjectHome.boot("shop");
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS EVT (N NUMBER(4))");
		}
		// An anonymous event of type EVENT_NONE with the other two arguments null is enough to
		// mark this thread as processing an event.
		SystemEventManager.setCurrentProcessingInfo(new Event() {
			public int getType() {
				return Event.EVENT_NONE;
			}
		}, null, null);
		// The container is installed before getNonXASession, so the session opened next is
		// registered with it.
		EventSessionContainer.setContainer(new EventSessionContainer());

		DBSession session = (DBSession) SessionContainer.getInstance().getNonXASession(DataObjectHome.ALIAS, false);
		Connection connection = session.getConnection();
		try (Statement st = connection.createStatement()) {
			st.execute("INSERT INTO EVT VALUES (1)");
		}
		SessionContainer.getInstance().commit();
		// A separate connection sees the row only if the commit through the container really
		// committed it.
		try (Connection con = DriverManager.getConnection(DataObjectHome.URL); Statement st = con.createStatement();
				ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM EVT")) {
			rs.next();
			assertEquals(1, rs.getInt(1));
		}

		EventSessionContainer.clear();
		// Clearing the container closes the JDBC connection the session held.
		assertTrue(connection.isClosed());
	}
}
