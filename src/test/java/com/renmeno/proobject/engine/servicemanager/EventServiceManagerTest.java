/*
 * Starts the engine once with a home holding the test application app, named as SYSTEM_APPLICATION
 * in system.properties, and runs two ordered calls. The first redeploys group sg with a request
 * that carries no files. It expects failure, with the group's servicegroup.xml still on disk. The
 * second starts app.sg.Slow on another thread and sends UnDeployServiceGroup for sg while Slow
 * runs. It checks that Slow still answers and that sg is gone afterwards.
 */
package com.renmeno.proobject.engine.servicemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.engine.application.ApplicationManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * An event service that waits on a wait object through EventServiceManager.rcall: the system service
 * UnDeployServiceGroup, asked to remove group "sg" of application "app" while app.sg.Slow runs, waits
 * until it has answered and then removes the group.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EventServiceManagerTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		// RunningEngine.copy puts the test application under the temp home, where the engine will
		// look for it.
		RunningEngine.copy(Paths.get("src/test/resources/application/app"), home.resolve("application/app"));
		Files.createDirectories(home.resolve("config"));
		Files.copy(Paths.get("proobject-home/config/system.properties"), home.resolve("config/system.properties"));
		// Swaps the empty SYSTEM_APPLICATION entry of the copied properties file for app.
		RunningEngine.edit(home.resolve("config/system.properties"), "SYSTEM_APPLICATION=\n", "SYSTEM_APPLICATION=app\n");
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	@Test
	@Order(1)
	void aFailedRedeployOfAGroupKeepsItsFiles() throws Exception {
		JsonObject reply = RunningEngine.call("/proobject/system/DeployServiceGroup?action=",
				"{\"header\":{},\"dto\":{\"applicationName\":\"app\",\"deployServiceGroupInfo\":[{\"serviceGroup\":\"sg\",\"serviceGroupConfigPathIndex\":0}]}}");
		assertFalse(reply.getAsJsonObject("dto").getAsJsonArray("success").get(0).getAsBoolean(), reply.toString());
		// The failed deploy must leave the existing group's config in place.
		assertTrue(Files.exists(home.resolve("application/app/servicegroup/sg/config/servicegroup.xml")));
	}

	@Test
	@Order(2)
	void undeployingAGroupWhileOneOfItsServicesRunsRemovesItOnceThatServiceHasAnswered() throws Exception {
		ExecutorService caller = Executors.newSingleThreadExecutor();
		try {
			Future<JsonObject> slow = caller.submit(() -> RunningEngine.call("/app/sg/Slow?action=",
					"{\"header\":{},\"dto\":{\"parameter\":[{\"application\":\"app\",\"key\":\"K\"}]}}"));
			// Half a second gives Slow's call time to start before the undeploy is sent.
			Thread.sleep(500);
			JsonObject reply = RunningEngine.call("/proobject/system/UnDeployServiceGroup?action=",
					"{\"header\":{},\"dto\":{\"application\":\"app\",\"serviceGroup\":\"sg\"}}");
			// The undeploy reply must arrive with count 1 while Slow's answer is still awaited
			// below.
			assertEquals(1, reply.getAsJsonObject("dto").get("count").getAsInt(), reply.toString());
			JsonObject answered = slow.get(30, TimeUnit.SECONDS);
			// Slow answers with the key K@Callee, showing the running service finished normally
			// despite the undeploy.
			assertEquals("K@Callee", answered.getAsJsonObject("dto").getAsJsonArray("parameter").get(0).getAsJsonObject().get("key").getAsString(), answered.toString());
			// Once Slow has answered, sg is no longer among app's service managers.
			assertFalse(ApplicationManager.getManager("app").getServiceManagers().containsKey("sg"));
		} finally {
			caller.shutdownNow();
		}
	}
}
