/*
 * Boots a running engine once for the class and runs each dev client main in a separate java
 * process. Each child gets the test's class path and a PROOBJECT_HOME that points at the engine's
 * home. Build properties files written into the temporary work folder give the mains the engine's
 * address and job. The tests then check exit codes, the child's combined output, rows read with
 * query, or the properties files the mains rewrite. Tables are seeded beforehand through update,
 * and the git test builds a throwaway repository.
 */
package com.renmeno.proobject.devclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.RunningEngine;
import com.renmeno.proobject.core.config.ProObject;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The dev client's command-line mains, each run in its own java process against the running engine. */
class DevClientMainsTest {

	@TempDir
	static Path home;

	@TempDir
	static Path work;

	@BeforeAll
	static void boot() throws Exception {
		RunningEngine.start(home);
	}

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/** Runs a main as the command line does: java -cp ... Main args, in dir, with PROOBJECT_HOME set. */
	static String run(Class<?> main, Path dir, int expectedExit, String... args) throws Exception {
		// The child uses the java binary of the running JVM, so it runs on the same Java as the
		// tests.
		List<String> command = new ArrayList<>(Arrays.asList(
				Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath(), main.getName()));
		command.addAll(Arrays.asList(args));
		// Standard error is merged into the output, which is where the deploy tests find their
		// failure messages.
		ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true);
		builder.environment().put("PROOBJECT_HOME", RunningEngine.home.toString());
		Process process = builder.start();
		// The output is read to its end before waiting, so a child that writes a lot cannot block
		// on a full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// If the child is still running after 120 seconds, exitValue below throws
		// IllegalThreadStateException.
		process.waitFor(120, TimeUnit.SECONDS);
		// A negative expected exit, such as the -1 the build tests pass, skips the exit check and
		// leaves judging the output to the caller.
		if (expectedExit >= 0) {
			assertEquals(expectedExit, process.exitValue(), output);
		}
		return output;
	}

	static String classPath() {
		StringBuilder path = new StringBuilder(System.getProperty("java.class.path"));
		// The loader's URLs are added only when it is a URLClassLoader. Otherwise java.class.path
		// alone is passed.
		if (DevClientMainsTest.class.getClassLoader() instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) DevClientMainsTest.class.getClassLoader()).getURLs()) {
				path.append(File.pathSeparator).append(url.getPath());
			}
		}
		return path.toString();
	}

	/** The build properties file the Jenkins-side mains read: the engine's address and the job. */
	static Path buildProperties(String... more) throws Exception {
		Path file = Files.createTempFile(work, "build", ".properties");
		// Lines passed in more are written after these. Properties.load keeps the last value of a
		// repeated key, so projectName=status-job replaces orders-job.
		List<String> lines = new ArrayList<>(Arrays.asList("serverIp=localhost", "serverPort=" + RunningEngine.httpPort(),
				"projectName=orders-job", "buildNumber=7"));
		lines.addAll(Arrays.asList(more));
		Files.write(file, lines);
		return file;
	}

	static String query(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// Columns are joined by commas and each row ends with a semicolon, so one row
					// holding 22 and 2 reads as 22,2; and no rows read as an empty string.
					rows.append(i > 1 ? "," : "").append(rs.getString(i));
				}
				rows.append(';');
			}
			return rows.toString();
		}
	}

	static Properties load(Path file) throws Exception {
		Properties properties = new Properties();
		try (Reader in = Files.newBufferedReader(file)) {
			properties.load(in);
		}
		return properties;
	}

	/** Where the server takes its runtime libraries from: the folder of the engine's classes. */
	static String runtimeLibDir() {
		// For a jar location such as /x/lib/core.jar this yields /x/lib followed by
		// File.separator. For a classes folder ending in a slash, the cut falls on that slash and
		// yields the folder itself.
		String core = ProObject.class.getProtectionDomain().getCodeSource().getLocation().getPath();
		return core.substring(0, core.lastIndexOf('/')) + File.separator;
	}

	static void update(String sql) throws Exception {
		try (Connection db = RunningEngine.dataSource().getConnection(); Statement st = db.createStatement()) {
			st.execute(sql);
		}
	}

	static void git(Path dir, String... args) throws Exception {
		// The name and email are set on each command, so commits succeed even when no git identity
		// is configured on the machine.
		List<String> command = new ArrayList<>(Arrays.asList("git", "-c", "user.name=dev", "-c", "user.email=dev@localhost"));
		command.addAll(Arrays.asList(args));
		assertEquals(0, new ProcessBuilder(command).directory(dir.toFile()).inheritIO().start().waitFor());
	}

	@Test
	void buildStatusUpdateMarksTheJobBuildSuccessful() throws Exception {
		// The seeded row matches the job, build and commit passed to the main, which the query
		// below then finds with BUILD_STATUS set to Success.
		update("INSERT INTO DEV_JENKINS_BUILD_VERSION_INFO (BUILD_NUMBER, JENKINS_JOB_NAME, JOB_BUILD_NUMBER, SCM_COMMIT_VERSION) VALUES ('21', 'status-job', '21', 'abc123')");
		run(com.renmeno.proobject.devclient.jenkins.BuildStatusUpdateCall.class, work, 0,
				buildProperties("projectName=status-job", "buildNumber=21").toString(), "abc123");
		assertEquals("Success;", query("SELECT BUILD_STATUS FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'status-job'"));
	}

	@Test
	void versionInfoInsertRecordsEachCommitOfTheRepository() throws Exception {
		Path repository = Files.createDirectories(work.resolve("repository"));
		git(repository, "init", "-q");
		git(repository, "commit", "-q", "--allow-empty", "-m", "first");
		git(repository, "commit", "-q", "--allow-empty", "-m", "second");
		// Run inside the repository folder. Build 22 must record both commits made above.
		run(com.renmeno.proobject.devclient.jenkins.VersionInfoInsertCall.class, repository, 0,
				buildProperties("projectName=version-job", "buildNumber=22").toString(), "HEAD", "master", "HEAD");
		// An unknown revision makes the main exit with 1. The query below shows build 23 left no
		// row, since the highest build is still 22.
		run(com.renmeno.proobject.devclient.jenkins.VersionInfoInsertCall.class, repository, 1,
				buildProperties("projectName=version-job", "buildNumber=23").toString(), "HEAD", "no-such-revision", "HEAD");
		assertEquals("22,2;", query("SELECT MAX(JOB_BUILD_NUMBER), COUNT(DISTINCT SCM_COMMIT_VERSION) FROM DEV_JENKINS_BUILD_VERSION_INFO WHERE JENKINS_JOB_NAME = 'version-job'"));
	}

	@Test
	void poPropertiesInsertAddsTheBuildSettingsAndTheServersClassPath() throws Exception {
		Path file = buildProperties();
		// The arguments are the file, job, PO home, Jenkins home, build number 8 and the
		// full-build flag, and the main writes them back into the same file.
		run(com.renmeno.proobject.devclient.jenkins.PoPropertiesInsert.class, work, 0, file.toString(), "orders-job", "/opt/po", "/opt/jenkins", "8", "true");
		Properties written = load(file);
		// The build number read back is 8, replacing the 7 the file started with. The trailing
		// space shows patchFilePath is written as an empty string, since a missing key would print
		// null.
		assertEquals("orders-job /opt/po /opt/jenkins true 8 ", written.getProperty("projectName") + " " + written.getProperty("poHome") + " "
				+ written.getProperty("jenkinsHome") + " " + written.getProperty("IsFullBuild") + " " + written.getProperty("buildNumber") + " " + written.getProperty("patchFilePath"));
		// The runtime library path must sit under the folder that holds the engine's classes.
		assertTrue(written.getProperty("runtimeLibPath").startsWith(runtimeLibDir()), written.toString());
	}

	@Test
	void deployMainsReportTheServersRefusalWhenNoNodeIsRegistered() throws Exception {
		// The application and group rows let the mains resolve ordersApp and orders. With no node
		// registered, each main must fail with exit 1.
		update("INSERT INTO DEV_APP (RESOURCE_ID, PHYSICAL_NAME, LOGICAL_NAME) VALUES ('APP-ORDERS', 'ordersApp', 'Orders')");
		update("INSERT INTO DEV_SG (RESOURCE_ID, GROUP_ID, PHYSICAL_NAME, LOGICAL_NAME) VALUES ('SG-ORDERS', 'APP-ORDERS', 'orders', 'Orders')");
		String job = "appName=ordersApp", group = "sgName=orders";
		assertTrue(run(com.renmeno.proobject.devclient.jenkins.RscDeployCall.class, work, 1, buildProperties(job, group).toString())
				.contains("Deploy is failed : [com.renmeno.proobject.devserver.jenkins.service.JenkinsResourceToTestDeploy] There are no nodes that Deploy server."));
		assertTrue(run(com.renmeno.proobject.devclient.jenkins.SgDeployCall.class, work, 1, buildProperties(job, group, "isDeployRequest=false").toString())
				.contains("Deploy is failed : There are no nodes that Deploy server."));
		assertTrue(run(com.renmeno.proobject.devclient.jenkins.AppSgDeployCall.class, work, 1, buildProperties(job, group, "isDeployRequest=true").toString())
				.contains("Deploy is failed : com.renmeno.proobject.core.exception.ProObjectException: [MasterNodeGetException] : MasterNodeInfo doesn't Exist."));
		assertTrue(run(com.renmeno.proobject.devclient.jenkins.BatchRscDeployCall.class, work, 1, buildProperties(job, group, "isDeployRequest=true").toString())
				.contains("MasterNodeInfo doesn't Exist."));
	}

	@Test
	void buildMainsWriteTheServersClassPathIntoTheDevBuildProperties() throws Exception {
		Path gradleProperties = RunningEngine.home.resolve("system/devops/devbuild/gradle.properties");
		Files.createDirectories(gradleProperties.getParent());
		String port = String.valueOf(RunningEngine.httpPort());
		Files.write(gradleProperties, Arrays.asList("appName=ordersApp"));
		// The build mains' exit codes are not checked (-1). The output and the rewritten
		// gradle.properties carry the result.
		String out = run(com.renmeno.proobject.devclient.build.DevPartialBuildCall.class, work, -1, "localhost", port, "req-1", "ordersApp", "orders", "true");
		assertTrue(out.contains("Is Success copy Dev Resources To DevBuildDir :  true"), out);
		assertTrue(load(gradleProperties).getProperty("runtimeLibPath").startsWith(runtimeLibDir()) && "".equals(load(gradleProperties).getProperty("patchFilePath")), out);
		// The file is reset to appName alone before the second main, so the check after it cannot
		// pass on values the first main left behind.
		Files.write(gradleProperties, Arrays.asList("appName=ordersApp"));
		out = run(com.renmeno.proobject.devclient.build.SlmBuildDeployCall.class, work, -1, "localhost", port, "req-2", "ordersApp", "orders", "localhost");
		assertTrue(load(gradleProperties).getProperty("runtimeLibPath").startsWith(runtimeLibDir()) && "".equals(load(gradleProperties).getProperty("patchFilePath")), out);
	}
}
