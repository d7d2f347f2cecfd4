package com.renmeno.proobject.deployserver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.renmeno.proobject.RunningEngine;

import java.nio.file.Path;
import java.sql.Connection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The deploy server in the running engine, deploying to the engine on this machine (the same running engine).
 */
class DeployServerJobsTest {

	@TempDir
	static Path home;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	static JsonObject call(String service, String dto) throws Exception {
		return RunningEngine.call("/proobject/proobject-deployserver/" + service + "?action=", "{\"header\":{},\"dto\":" + dto + "}");
	}

	@Test
	void gdvDecisionIsReadForTheVersion() throws Exception {
		try (Connection connection = RunningEngine.dataSource().getConnection()) {
			connection.createStatement().executeUpdate(
					"INSERT INTO PO_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER, DECISION) VALUES ('41', '41', 'COMMIT')");
			connection.createStatement().executeUpdate(
					"INSERT INTO PO_DEPLOY_GEN_GDV (GLOBAL_DEPLOY_VERSION, VERSION_NUMBER, DECISION) VALUES ('42', '42', 'ROLLBACK')");
		}
		JsonObject reply = call("GetTestGDVDecision", "{\"globalDeployVersion\":42}");
		assertEquals("ROLLBACK", reply.getAsJsonObject("dto").get("decision").getAsString());
	}
}
