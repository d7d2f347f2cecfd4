/*
 * Checks the service group configuration of the built-in DevOps binaries. The first test loads
 * every group from the DevOps binary home of the sample home. It asserts the exact set of group
 * names, then checks that every initializer, service executor and DTO class named in the groups
 * loads and that no service name appears twice in a group. The second test feeds
 * findServiceGroupPatchBinaries one patch holding only an "acct-lib" folder. It checks that the
 * jar becomes a lib patch of group "acct" and nothing else.
 */
package com.renmeno.proobject.engine.system.servicegroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.core.config.ProObjectDevOpsPath;
import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DevOpsServiceGroupConfigTest {

	/**
	 * The built-in application "proobject" loads its service groups from the DevOps binary home of
	 * the sample home folder; every class a servicegroup.xml names must exist, so a typo fails.
	 */
	@Test
	void everyServiceGroupOfTheHomeFolderNamesClassesThatExist() throws Exception {
		// Booting the home is needed before the DevOps binary home path can be resolved.
		ProObjectHome.boot();
		Map<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary> binaries =
				DevOpsBinaryLoader.findServiceGroupBinaries(new File(ProObjectDevOpsPath.getDevOpsBinaryHome()), null);

		// Both sides are TreeSets, so order does not matter and a mismatch prints in sorted order.
		assertEquals(new TreeSet<String>(Set.of("proobject-devserver", "proobject-manager", "proobject-managerops",
				"proobject-master", "proobject-monitoring-master", "proobject-deployserver", "proobject-testserver")),
				new TreeSet<String>(binaries.keySet()));
		for (DevOpsBinaryLoader.DevOpsServiceGroupBinary binary : binaries.values()) {
			ServiceGroupMeta meta = binary.getMeta();
			assertExists(meta.getInitializer());
			Set<String> names = new HashSet<String>();
			for (ServiceMeta service : meta.getServiceObject()) {
				// Set.add returns false on a repeat, so a duplicated service name fails with the
				// group and service in the message.
				assertTrue(names.add(service.getName()), meta.getGroupName() + " registers " + service.getName() + " twice");
				// For each service, the class named in the file with "Executor" appended must
				// exist, the same pattern as CalleeExecutor for Callee.
				assertExists(service.getClassName() + "Executor");
				assertExists(service.getInputDto());
				assertExists(service.getOutputDto());
			}
		}
		// Guards against a vacuous pass: at least one group must really list services for the loop
		// to check them.
		assertFalse(binaries.get("proobject-manager").getMeta().getServiceObject().isEmpty());
	}

	/**
	 * A patch that carries a "<group>-lib" folder adds the jars inside it as lib patches of that
	 * group, and as nothing else.
	 */
	@Test
	void theJarsOfALibFolderInAPatchBecomeLibPatchesOfTheGroup(@TempDir Path patch) throws Exception {
		// Builds patch/acct-lib/fix.jar as an empty file; its path is all the loader needs here.
		File jar = Files.createFile(Files.createDirectories(patch.resolve("acct-lib")).resolve("fix.jar")).toFile();
		ServiceGroupMeta meta = new ServiceGroupMeta();
		meta.setGroupName("acct");
		DevOpsBinaryLoader.DevOpsServiceGroupBinary binary = new DevOpsBinaryLoader.DevOpsServiceGroupBinary();
		binary.setMeta(meta);
		Map<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary> binaries = new HashMap<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary>();
		// The binary is keyed by its group name "acct", the prefix of the lib folder.
		binaries.put("acct", binary);
		DevOpsPatchBinary patchBinary = new DevOpsPatchBinary();
		// The patch files are the top-level entries of the patch directory, here only the acct-lib
		// folder.
		patchBinary.setPatchFiles(patch.toFile().listFiles());

		DevOpsBinaryLoader.findServiceGroupPatchBinaries(binaries, List.of(patchBinary));

		// Exactly the one jar, compared as a list so both its count and its file are checked.
		assertEquals(List.of(jar), List.copyOf(binary.getLibPatches()));
		assertTrue(binary.getServiceGroupPatches().isEmpty() && binary.getDtoPatches().isEmpty()
				&& binary.getEventServicePatches().isEmpty());
	}

	private static void assertExists(String className) {
		try {
			// initialize is false, so the class is located without running its static
			// initializers.
			Class.forName(className, false, DevOpsServiceGroupConfigTest.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(className + " is not built", e);
		}
	}
}
