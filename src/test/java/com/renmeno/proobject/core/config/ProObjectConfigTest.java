/*
 * Checks three things about the sample home folder. Booting it loads its server config and
 * system.properties. Timeouts and log levels fall back from a service to its service group, then
 * to its application, then to the system. Per-module logger settings override the system-wide
 * ones. Every test calls ProObjectHome.boot, which loads the home only once per JVM, so all tests
 * share one SystemParameter.
 */
package com.renmeno.proobject.core.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.logger.application.Module;

import java.io.File;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;

class ProObjectConfigTest {

	@Test
	void loadsTheHomeFoldersConfigAndSystemParameters() throws Exception {
		// boot returns the shared SystemParameter. A later call in the same JVM returns the
		// instance that the first call built.
		SystemParameter system = ProObjectHome.boot();

		// The home path ends with a separator, so callers append relative names such as "config/"
		// straight onto it.
		assertEquals(new File("proobject-home").getAbsolutePath() + File.separator, ProObjectPath.getProObjectHomePath());
		ProObjectConfig config = ProObject.getProObjectConfig();
		assertEquals("proobject1", config.getServerName());
		assertEquals(6776, config.getProobjectPort().intValue());
		assertEquals("http1", ProObject.getEngineConfig().getListenerName());
		assertEquals("PROOBJECT_DS", ProObject.getEngineConfig().getProObjectDatasource());
		assertTrue(ProObject.getEngineResourceBundle() != null);
		assertEquals(MonitoringMethod.OFF, config.getMonitoringMethod());

		// The 60000 ms timeout and the INFO level come from the system.properties that boot
		// loaded.
		assertEquals(60000L, system.getTimeout());
		assertEquals(Level.INFO, system.getLogLevel());
	}

	@Test
	void parametersFallBackFromServiceToServiceGroupToApplicationToSystem() throws Exception {
		ProObjectHome.boot();
		// Points the application home at the test resources, so getApplicationConfigPath("sample")
		// resolves below src/test/resources/application.
		ProObjectPath.init(new File("src/test/resources/application").getAbsolutePath());

		ApplicationParameter application = new ApplicationParameter(ProObjectPath.getApplicationConfigPath("sample") + ApplicationParameter.FILENAME);
		// Registering the parameter under "sample" is what lets the service and group lookups
		// below reach an application level.
		ApplicationParameter.addApplicationParameter("sample", application);
		ServiceGroupParameter group = ServiceGroupParameter.createServiceGroupParameter("sample", "order", false);

		// Each level carries a different timeout: 10000 for the service, 20000 for the group's
		// service, 30000 for the application. The value therefore shows which level answered.
		assertEquals(10000L, ServiceParameter.getParameter("sample", "order", "OrderCreate").getTimeout().longValue());
		assertEquals(20000L, group.getServiceParameter("ORDERDELETE").getTimeout().longValue());
		assertEquals(30000L, application.getTimeout().longValue());
		// The group answers FINE. An ApplicationParameter built without a file has nothing of its
		// own, so it falls through to the system level, INFO.
		assertEquals(Level.FINE, group.getLogLevel());
		assertEquals(Level.INFO, new ApplicationParameter().getLogLevel());
	}

	@Test
	void moduleLoggersTakeTheirOwnSettingsElseTheSystemWideOnes() throws Exception {
		SystemParameter system = ProObjectHome.boot();
		// Values are set at runtime in lower case and come back upper-cased: "fine" becomes "FINE"
		// and "hour" becomes "HOUR".
		system.setProperty("SYSTEM_EVENTMANAGER_LOG_LEVEL", "fine");
		system.setProperty("SYSTEM_LOG_FILEHANDLER_INTERVAL_TYPE", "hour");
		system.setProperty("SYSTEM_MONITORING_TRACE_LOG_FILEHANDLER_LIMIT", "1024");
		// The finally block removes the properties again, because the SystemParameter is shared by
		// every test in the JVM.
		try {
			assertEquals("FINE", system.getModuleLogLevel(Module.EVENT_MANAGER));
			// PROOBJECT has no module key of its own, so it gets the system-wide INFO.
			assertEquals("INFO", system.getModuleLogLevel(Module.PROOBJECT));
			assertEquals("HOUR", system.getModuleLogFileHandlerIntervalType(Module.EVENT_MANAGER));
			assertEquals(1024, system.getMonitoringModuleLogFileHandlerLimit("trace"));
			// Only the trace limit is set, so channel reports -1.
			assertEquals(-1, system.getMonitoringModuleLogFileHandlerLimit("channel"));
		} finally {
			system.remove("SYSTEM_EVENTMANAGER_LOG_LEVEL");
			system.remove("SYSTEM_LOG_FILEHANDLER_INTERVAL_TYPE");
			system.remove("SYSTEM_MONITORING_TRACE_LOG_FILEHANDLER_LIMIT");
		}
	}
}
