/*
 * Runs an external command as a child process whose working directory is the Jenkins workspace of
 * a named job, and reports whether it exited with code 0. It reads JENKINS_HOME from the inherited
 * environment and logs each argument. It starts the process, then drains its output and error
 * streams on two background threads while the calling thread blocks until the process exits. Any
 * failure on the way, including a missing directory or program, is rethrown as a RuntimeException
 * carrying the stack trace text.
 */
package com.renmeno.proobject.devserver.jenkins.util;

import com.google.common.base.Throwables;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs commands inside a Jenkins job workspace.
 */
public class CommandExecuteUtil {
	
    /**
     * One static logger is shared by every call.
     */
    private static ProObjectLogger logger = ServiceLogger.getLogger();
	
	
	/**
	 * The first element of cmdArray is the program and the rest are its arguments, passed in list
	 * order; for example, jobName "Harvest" gives the working directory
	 * JENKINS_HOME/workspace/Harvest.
	 */
	public static boolean executeLocalJenkinsCommand(ArrayList<String> cmdArray, String jobName) {
		boolean result = false;
		try {
			ProcessBuilder builder = new ProcessBuilder(cmdArray);
			
			// environment() starts as a copy of this JVM's environment, so JENKINS_HOME is read
			// from the running server's environment and the child process inherits it as well.
			Map<String, String> envMap = builder.environment();
			String jenkinsHome = envMap.get("JENKINS_HOME");
			
			// set workspace
			File dir = new File(jenkinsHome + File.separatorChar + "workspace" + File.separatorChar + jobName);
			builder.directory(dir);
			
			// The array is used only for its length, which bounds the logging loop to one line per
			// argument.
			String[] finalCompileArgs = new String[cmdArray.size()];
			for(int i = 0; i < finalCompileArgs.length; i++) {
				logger.info("# Command Args: [" + cmdArray.get(i) + "]");
			}
			
			// start() throws an IOException when the program or the working directory cannot be
			// found; the outer catch turns this into a RuntimeException.
			final Process executeProcess =  builder.start();

			// drain stdout and stderr so the process does not block on full pipes
			Thread inputTh = new Thread(new Runnable() {
				@Override
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(executeProcess.getInputStream()));
					try
					{
						while(br.readLine() != null)
						{
						}
					} catch (IOException e1)
					{
					}
				}
			});
			Thread errTh = new Thread(new Runnable() {
				String data = null;
				@Override
				public void run() {
					BufferedReader br = new BufferedReader(new InputStreamReader(executeProcess.getErrorStream()));
					try
					{
						while((data = br.readLine()) != null)
						{
						}
					} catch (IOException e1)
					{
					}
				}
			});
			// Both readers start before waitFor so the child can keep writing while this thread
			// waits; the threads are not joined, so they may still be running when the method
			// returns.
			inputTh.start();
			errTh.start();
			
			int errorCode = 0;			
		 	logger.info("wait start");	    			
			// This blocks until the process ends; an InterruptedException is caught by the
			// Throwable handler below.
			errorCode = executeProcess.waitFor();
			logger.info("wait end");			
			logger.info("Command executed.");			
			if(errorCode == 0) {
				result = true;
			}
		} catch (Throwable e) {
			throw new RuntimeException(Throwables.getStackTraceAsString(e));		
		}
		return result;
	}
	
	
    private static StringBuilder processBuilderLog(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line + System.getProperty("line.separator"));
                ServiceLogger.getLogger().info(line);
            }
            return sb;
        } finally {
            br.close();
        }
    }

	
	/**
	 * Sample entry point that runs "sh buildTrigger.sh isFullBuild" in the "Harvest" workspace and
	 * ignores the returned flag.
	 */
	public static void main(String[] args) {
		CommandExecuteUtil executor = new CommandExecuteUtil();
		String jobName = "Harvest";
		ArrayList<String> jenkinsBuildTrigerArgs = new ArrayList<String>();
		jenkinsBuildTrigerArgs.add("sh");
		jenkinsBuildTrigerArgs.add("buildTrigger.sh");
		jenkinsBuildTrigerArgs.add("isFullBuild");
		
		executeLocalJenkinsCommand(jenkinsBuildTrigerArgs, jobName);
	}


}
