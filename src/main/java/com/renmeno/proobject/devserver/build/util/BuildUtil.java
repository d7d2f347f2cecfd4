/*
 * Compiles source files by running the ajc command as an external process. build puts together the
 * output folder, classpath, source and target level, plus one path per input file, then starts the
 * process. Two threads drain its output and error streams while the caller waits for the exit
 * code. Error-stream lines are logged and collected, and a nonzero exit becomes a RuntimeException
 * carrying them. Every failure leaves build as a RuntimeException whose message is a stack trace.
 */
package com.renmeno.proobject.devserver.build.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BuildUtil {
	private static ProObjectLogger logger = ServiceLogger.getLogger();

	public static void build(String compileDir, final String classPath, String jdkVersion, List<File> javaList) {

		try {
			final ArrayList<String> compileArgs = new ArrayList<String>();

			compileArgs.add("ajc");
			compileArgs.add("-nowarn");
			compileArgs.add("-d");
			compileArgs.add(compileDir);
			compileArgs.add("-classpath");
			compileArgs.add(classPath);
			compileArgs.add("-source");
			compileArgs.add(jdkVersion);
			compileArgs.add("-target");
			compileArgs.add(jdkVersion);

			for (File src : javaList) {
				String absName = src.getAbsolutePath();

				// Everything after the last dot is replaced by .java. For example, /w/src/Foo.aj
				// becomes /w/src/Foo.java.
				String fullPackageName = absName.substring(0, absName.lastIndexOf("."));
				String javaTypeExtension = ".java";
				fullPackageName += javaTypeExtension;

				compileArgs.add(fullPackageName);
			}

			String[] finalCompileArgs = new String[compileArgs.size()];

			for (int i = 0; i < finalCompileArgs.length; i++) {
				logger.info("# Compile Args: [" + compileArgs.get(i) + "]");
				// Each argument is trimmed, so whitespace around a path or version does not reach
				// the command.
				finalCompileArgs[i] = compileArgs.get(i).trim();
			}
			
			
			logger.info("finalCompileArgs : "+finalCompileArgs);

			// No working directory is set, so the process starts in the JVM's current directory
			// and "ajc" is looked up on the PATH.
			ProcessBuilder builder = new ProcessBuilder(finalCompileArgs);

			final StringBuilder errorMessage = new StringBuilder();
			final Process compile = builder.start();
			
			// Standard output is read and thrown away; the child process could block once its pipe
			// buffer filled if nobody read it.
			Thread inputTh = new Thread(new Runnable() {
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(compile.getInputStream()));
					try {
						while (br.readLine() != null);
					} catch (IOException e) {}
				}
			});
			
			Thread errTh = new Thread(new Runnable() {
				String data = null;
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(compile.getErrorStream()));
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
			errorCode = compile.waitFor();
			logger.info("wait end");
			logger.info("<Compile> Command executed. Is there any error? " + ((errorCode == 0) ? "No" : "Yes"));
			
			// Exit code zero is taken as success and any other value as a compile failure.
			if (errorCode != 0) {
				throw new RuntimeException("Compile FAIL! \n:[" + errorMessage.toString() + "]");
			}
		} catch (Throwable e) {
			// This also catches the compile-failure exception thrown just above, so its message
			// ends up wrapped inside a stack-trace string.
			throw new RuntimeException(Throwables.getStackTraceAsString(e));
		}
	}

	/**
	 * Reads the stream to its end, appends each line with the platform line separator, logs it and
	 * closes the reader.
	 */
	private static StringBuilder processBuilderOutputLog(InputStream inputStream) throws IOException {
		StringBuilder sb = new StringBuilder();
		BufferedReader br = null;
		String line = null;

		try {
			br = new BufferedReader(new InputStreamReader(inputStream));

			while ((line = br.readLine()) != null) {
				sb.append(line + (System.getProperty("line.separator")));
				ServiceLogger.getLogger().info(line);
			}

		} finally {
			br.close();
		}

		return sb;
	}
}
