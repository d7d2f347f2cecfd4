/*
 * Runs the login service directly, without an engine. oneUser boots the data object home for
 * application "proobject", registers an in-memory H2 database under the engine's configured data
 * source name, loads the schema with one user and installs a thread logger. login then calls the
 * service and clears the session after every call.
 */
package com.renmeno.proobject.managerops.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.dataobject.datasource.DataSourceRepository;
import com.renmeno.proobject.dataobject.datasource.NonXADataSourceDelegator;
import com.renmeno.proobject.dataobject.datasource.PairDataSource;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.managerops.common.dto.ServiceResultDto;
import com.renmeno.proobject.managerops.login.dto.UserInfoDto;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.Statement;
import java.util.logging.Level;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Manager-ops login against the PO_USR table of its schema, on H2 in Oracle mode. */
class UserInfoCheckServiceGetTest {

	/** The engine's data source as the repository of application "proobject" hands it out. */
	static class EngineDataSources extends DataSourceRepository {
		/**
		 * Wraps h2 as a non-XA pair under the engine's data source name, then puts itself into
		 * repositories under "proobject", so lookups made for that application get this database.
		 */
		EngineDataSources(JdbcDataSource h2) {
			super("no-dbio-config");
			String name = ProObject.getEngineConfig().getProObjectDatasource();
			addCachedDatasource(name, new PairDataSource(name, null, new NonXADataSourceDelegator(h2, name)));
			repositories.put("proobject", this);
		}
	}

	@BeforeAll
	static void oneUser() throws Exception {
		// the engine runs the service on a thread of application "proobject"
		DataObjectHome.boot("proobject");
		JdbcDataSource h2 = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
		// so the schema loaded here is still there when the service connects.
		h2.setURL("jdbc:h2:mem:managerops;MODE=Oracle;DB_CLOSE_DELAY=-1");
		new EngineDataSources(h2);
		try (Connection db = h2.getConnection(); Statement st = db.createStatement()) {
			// The schema script is read from the classpath, next to the manager-ops classes.
			RunScript.execute(db, new InputStreamReader(UserInfoDof.class.getResourceAsStream("/com/renmeno/proobject/managerops/schema.sql")));
			st.execute("INSERT INTO PO_USR (USER_ID, USER_PASSWD) VALUES ('admin', 's3cret')");
		}
		// Installed on the current thread, at WARNING, since the service logs through the thread's
		// logger.
		ProObjectLogger logger = new ProObjectLogger("managerops", null, "en");
		logger.setLevel(Level.WARNING);
		ProObjectThread.setCurrentLogger(logger);
	}

	private static Object login(String id, String password) throws Throwable {
		UserInfoDto input = new UserInfoDto();
		input.setUser_id(id);
		input.setUser_passwd(password);
		try {
			return new UserInfoCheckServiceGet().service(input);
		} finally {
			SessionContainer.clear(); // as the engine ends the service's transaction
		}
	}

	@Test
	void theRightPasswordLogsIn() throws Throwable {
		assertEquals("SUCCESS", ((ServiceResultDto) login("admin", "s3cret")).getValue());
	}

	@Test
	void aWrongPasswordIsRefused() {
		// A wrong password surfaces as a ProObjectException whose message pairs the MGR-8000 code
		// with NoResultInDB.
		assertEquals("[MGR-8000] : NoResultInDB", assertThrows(ProObjectException.class, () -> login("admin", "guess")).getMessage());
	}
}
