package com.renmeno.proobject.devserver.build.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DevPartialBuildUtil {

	private static ProObjectLogger logger = ServiceLogger.getLogger();

	/**
	 * Runs gradle in the dev build folder (system/devops/devbuild of the home), where build.gradle
	 * and the gradle.properties that the services write lie. Gradle runs the named tasks in command-line order, subject
	 * to their declared dependencies, so builds come before copies, jars after class copies, and
	 * cleanDir last.
	 */
	public static void build() {

		try {
			// execute gradle command
			ArrayList<String> gradleCommand = new ArrayList<String>();

			gradleCommand.add("gradle");
			gradleCommand.add("makeEmptyDir");
			gradleCommand.add("appDtoBuild");
			gradleCommand.add("appDtoClassCopy");
			gradleCommand.add("appSrcBuild");
			gradleCommand.add("appSrcClassCopy");
			gradleCommand.add("dtoBuild");
			gradleCommand.add("dtoClassCopy");
			gradleCommand.add("srcBuild");
			gradleCommand.add("srcClassCopy");
			gradleCommand.add("appDtoJar"); // 어플리케이션 Group DTO의 Class파일을 Jar파일로 변경
			gradleCommand.add("appSrcJar"); // 어플리케이션 Group Impl의 Class파일을 Jar파일로 변경
			gradleCommand.add("dtoJar"); // 서비스그룹 DTO의 Class파일을 Jar파일로 변경
			gradleCommand.add("srcJar"); // 서비스그룹 Impl의 Class파일을 Jar파일로 변경
			gradleCommand.add("appConfigCopy");
			gradleCommand.add("sgConfigCopy");
			gradleCommand.add("cleanDir");
			gradleCommand.add("--stacktrace");
			gradleCommand.add("-b");
			gradleCommand.add("build.gradle");

			logger.info("gradle Command : " + gradleCommand);

			ProcessBuilder builder = new ProcessBuilder(gradleCommand);
			builder.directory(new File(ProObjectPath.getSystemPath() + "devops" + File.separatorChar + "devbuild"));

			final StringBuilder errorMessage = new StringBuilder();
			final Process build = builder.start();

			// Drains both streams for the same reason as the compiler call. Only standard error is
			// kept for the failure message.
			Thread inputTh = new Thread(new Runnable() {
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(build.getInputStream()));
					try {
						while (br.readLine() != null);
					} catch (IOException e) {}
				}
			});
			
			Thread errTh = new Thread(new Runnable() {
				String data = null;
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(build.getErrorStream()));
					try {
						while ((data = br.readLine()) != null) {
							errorMessage.append(data + "\n");
							logger.info(data);
						}
					} catch (IOException e) {
					}
				}
			});
			inputTh.start(); 
			errTh.start();
			
			int errorCode = 0;
			logger.info("wait start");
			errorCode = build.waitFor();
			logger.info("wait end");
			logger.info("<Build> Command executed. Is there any error? " + ((errorCode == 0) ? "No" : "Yes"));
			
			if (errorCode != 0) {
				// A nonzero exit fails the build, carrying gradle's error output.
				throw new RuntimeException("Build FAIL! \n:[" + errorMessage.toString() + "]");
			}
		} catch (Throwable e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}

}
