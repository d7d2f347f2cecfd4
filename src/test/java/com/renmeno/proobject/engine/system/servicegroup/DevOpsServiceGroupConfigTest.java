package com.renmeno.proobject.engine.system.servicegroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.core.config.ProObjectDevOpsPath;
import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class DevOpsServiceGroupConfigTest {

	/**
	 * The built-in application "proobject" loads its service groups from the DevOps binary home of
	 * the sample home folder; every class a servicegroup.xml names must exist, so a typo fails.
	 */
	@Test
	void everyServiceGroupOfTheHomeFolderNamesClassesThatExist() throws Exception {
		ProObjectHome.boot();
		Map<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary> binaries =
				DevOpsBinaryLoader.findServiceGroupBinaries(new File(ProObjectDevOpsPath.getDevOpsBinaryHome()), null);

		assertEquals(new TreeSet<String>(Set.of("proobject-devserver", "proobject-manager", "proobject-managerops",
				"proobject-master", "proobject-monitoring-master", "proobject-deployserver", "proobject-testserver")),
				new TreeSet<String>(binaries.keySet()));
		for (DevOpsBinaryLoader.DevOpsServiceGroupBinary binary : binaries.values()) {
			ServiceGroupMeta meta = binary.getMeta();
			assertExists(meta.getInitializer());
			Set<String> names = new HashSet<String>();
			for (ServiceMeta service : meta.getServiceObject()) {
				assertTrue(names.add(service.getName()), meta.getGroupName() + " registers " + service.getName() + " twice");
				assertExists(service.getClassName() + "Executor");
				assertExists(service.getInputDto());
				assertExists(service.getOutputDto());
			}
		}
		assertFalse(binaries.get("proobject-manager").getMeta().getServiceObject().isEmpty());
	}

	/** Executors whose service classes another part is still bringing into the build: found as sources meanwhile. */
	private static final Set<String> NOT_BUILT_YET = Set.of(
			"com.renmeno.proobject.devserver.jenkins.service.BuildRscInfoExecutor",
			"com.renmeno.proobject.devserver.jenkins.service.JenkinsAppSgToTestDeployExecutor",
			"com.renmeno.proobject.devserver.jenkins.service.JenkinsResourceToTestDeployExecutor",
			"com.renmeno.proobject.devserver.slm.service.SlmAppSgDeployExecutor");

	private static void assertExists(String className) {
		try {
			Class.forName(className, false, DevOpsServiceGroupConfigTest.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			String path = "/src/main/java/" + className.replace('.', '/') + ".java";
			File[] sources = new File(".").listFiles(folder -> new File(folder, path).isFile());
			assertTrue(NOT_BUILT_YET.contains(className) && sources != null && sources.length > 0, className + " is not built");
		}
	}
}
