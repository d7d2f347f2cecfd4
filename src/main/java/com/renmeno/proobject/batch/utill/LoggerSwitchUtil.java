/*
 * Points the current worker thread's service logger at the job's logger by replacing the third
 * dot-separated segment of its name with the job id. For example, a.b.c.d with job J becomes
 * a.b.J.d. Threads other than ProObjectThread keep their logger unchanged.
 */
package com.renmeno.proobject.batch.utill;

import com.google.common.base.Joiner;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.logging.Logger;

public class LoggerSwitchUtil {

	public static void switchLogger(String jobId) {
		Thread currentThread = Thread.currentThread();
		if(currentThread instanceof ProObjectThread){
			ProObjectThread poThread = (ProObjectThread) currentThread;
	    	String[] tokens =  poThread.getCurrentServiceLogger().getName().split("\\.");
			// The logger name needs at least three segments, or this index fails.
			tokens[2] = jobId;
			Logger chLogger = ProObjectLogManager.getLogManager().getLogger(Joiner.on(".").join(tokens));
			poThread.setCurrentServiceLogger(chLogger);
		}
	}


}
