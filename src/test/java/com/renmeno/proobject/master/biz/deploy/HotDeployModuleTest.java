/*
 * Checks how HotDeployModule.decide turns the nodes' replies, each held in a WaitObject, into
 * COMMIT or ROLLBACK. With the flag true the replies are prepare results (DeployResult), and with
 * it false they are commit results. Setup boots ProObjectHome and puts a silenced logger on the
 * running thread before any module method runs. After a rollback caused by a failed part, the
 * module keeps that part's error in outErrorMessage.
 */
package com.renmeno.proobject.master.biz.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.engine.system.dto.deploy.DeployResult;
import com.renmeno.proobject.engine.system.dto.hotdeploy.HotDeployCommitInfo;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.master.dto.deploy.sg.SgDeployDTO;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Arrays;
import java.util.logging.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The global decision of the two-phase hot deploy, from the nodes' replies. */
class HotDeployModuleTest {

	@BeforeAll
	static void home() throws Exception {
		ProObjectHome.boot();
		// the engine sets the service's logger on the thread that runs it
		ProObjectLogger logger = new ProObjectLogger("master", null, "en");
		// Level OFF keeps the module's logging out of the test output.
		logger.setLevel(Level.OFF);
		ProObjectThread.setCurrentLogger(logger);
	}

	/**
	 * The replies go straight to decide, so the constructor gets no nodes and no service group
	 * deploys.
	 */
	private final HotDeployModule module = new HotDeployModule(new String[0], 7L, new SgDeployDTO[0], "REQ1", "app", "");

	/**
	 * Wraps a value as if a node had answered with it.
	 */
	private static WaitObject reply(Object value) {
		WaitObject wo = new WaitObject();
		wo.set(value);
		return wo;
	}

	/**
	 * Builds one success flag and one error entry per part, and a failed part carries the message
	 * decide is expected to report.
	 */
	private static DeployResult prepared(boolean... parts) {
		DeployResult result = new DeployResult();
		for (boolean part : parts) {
			result.addSuccess(part);
			result.addException(part ? null : "prepare of part failed");
		}
		return result;
	}

	@Test
	void everyNodePreparedGivesCommit() {
		assertEquals("COMMIT", module.decide(Arrays.asList(reply(prepared(true, true)), reply(prepared(true))), true));
	}

	@Test
	void oneFailedPartGivesRollbackWithItsError() {
		assertEquals("ROLLBACK", module.decide(Arrays.asList(reply(prepared(true)), reply(prepared(true, false))), true));
		assertEquals("prepare of part failed", module.outErrorMessage);
	}

	@Test
	void failedCommitOrUncalledNodeGivesRollback() {
		assertEquals("ROLLBACK", module.decide(Arrays.asList(reply(new HotDeployCommitInfo()), reply(new IllegalStateException("commit failed"))), false));
		// A null entry stands for a node that was never called, and it must still force ROLLBACK.
		assertEquals("ROLLBACK", module.decide(Arrays.asList(reply(new HotDeployCommitInfo()), null), false));
	}
}
